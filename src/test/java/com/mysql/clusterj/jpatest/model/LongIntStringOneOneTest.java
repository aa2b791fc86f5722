/*
 * Stores a parent and a child linked to it under key 50, then reads both back in one
 * EntityManager. It checks that each prints as it was stored and that the child's link resolves to
 * the very instance found for the parent.
 */
package com.mysql.clusterj.jpatest.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import javax.persistence.EntityManager;

import org.junit.Test;

public class LongIntStringOneOneTest extends JpaTestCase {

    @Test
    public void storeFindAndFollowTheLink() {
        // The child is cleared before the parent it refers to.
        removeIfPresent(LongIntStringFKOneOne.class, LongIntStringFKOneOne.createOid(50));
        removeIfPresent(LongIntStringPKOneOne.class, LongIntStringPKOneOne.createOid(50));
        LongIntStringPKOneOne parent = LongIntStringPKOneOne.create(50);
        LongIntStringFKOneOne child = LongIntStringFKOneOne.create(50);
        child.setLongIntStringPKOneOne(parent);
        store(parent, child);

        EntityManager em = em();
        LongIntStringPKOneOne foundParent =
                em.find(LongIntStringPKOneOne.class, LongIntStringPKOneOne.createOid(50));
        LongIntStringFKOneOne foundChild =
                em.find(LongIntStringFKOneOne.class, LongIntStringFKOneOne.createOid(50));
        assertEquals(parent.toString(), foundParent.toString());
        assertEquals(child.toString(), foundChild.toString());
        // assertSame holds because both finds share one EntityManager, whose persistence context
        // keeps a single instance per identity.
        assertSame(foundParent, foundChild.getLongIntStringPKOneOne());
        em.close();
    }

}

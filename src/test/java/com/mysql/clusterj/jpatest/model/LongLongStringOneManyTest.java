/*
 * Stores a parent under key 40 and three children under keys 41 to 43, each linked to it. One
 * EntityManager then checks that every child prints as stored, points at the same parent instance,
 * and appears in the parent's collection by its string key. One child's link is then cleared in a
 * committed transaction. A new EntityManager confirms that this child has no parent and the
 * collection holds only the other two.
 */
package com.mysql.clusterj.jpatest.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.HashSet;
import java.util.Set;

import javax.persistence.EntityManager;

import org.junit.Test;

public class LongLongStringOneManyTest extends JpaTestCase {

    /**
     * Gathers each child's string key from the parent's collection, so membership is compared
     * without depending on order.
     */
    private static Set<String> children(LongLongStringPKOneMany parent) {
        Set<String> result = new HashSet<>();
        for (LongLongStringFKManyOne child : parent.getLongLongStringFKRelationships()) {
            result.add(child.getStringpk());
        }
        return result;
    }

    @Test
    public void storeFindLinkAndUnlink() {
        // The children are cleared before the parent they point to.
        removeIfPresent(LongLongStringFKManyOne.class, LongLongStringFKManyOne.createOid(41),
                LongLongStringFKManyOne.createOid(42), LongLongStringFKManyOne.createOid(43));
        removeIfPresent(LongLongStringPKOneMany.class, LongLongStringPKOneMany.createOid(40));
        LongLongStringPKOneMany parent = LongLongStringPKOneMany.create(40);
        LongLongStringFKManyOne[] children = new LongLongStringFKManyOne[3];
        for (int j = 0; j < 3; j++) {
            // For j of 0, 1 and 2, the keys are 41, 42 and 43.
            children[j] = LongLongStringFKManyOne.create(41 + j);
            children[j].setLongLongStringPKRelationship(parent);
        }
        store(parent, children[0], children[1], children[2]);

        EntityManager em = em();
        LongLongStringPKOneMany foundParent =
                em.find(LongLongStringPKOneMany.class, LongLongStringPKOneMany.createOid(40));
        assertEquals(parent.toString(), foundParent.toString());
        for (int j = 0; j < 3; j++) {
            LongLongStringFKManyOne found =
                    em.find(LongLongStringFKManyOne.class, LongLongStringFKManyOne.createOid(41 + j));
            // the printed child holds its values and those of its parent
            assertEquals(children[j].toString(), found.toString());
            assertSame(foundParent, found.getLongLongStringPKOneMany());
        }
        // The expected set is built with getPK3 on the child keys, and the test expects it to
        // match what each child's getStringpk returns.
        assertEquals(Set.of(LongLongStringConstants.getPK3(41), LongLongStringConstants.getPK3(42),
                LongLongStringConstants.getPK3(43)), children(foundParent));
        em.close();

        // Only the child side of the link is set to null, yet the parent's collection, read later
        // in a new EntityManager, is expected to drop child 41.
        inTransaction(tx -> tx.find(LongLongStringFKManyOne.class, LongLongStringFKManyOne.createOid(41))
                .setLongLongStringPKRelationship(null));
        // A new EntityManager is needed because the earlier one is closed, and its finds see the
        // state left by the commit.
        em = em();
        assertNull(em.find(LongLongStringFKManyOne.class, LongLongStringFKManyOne.createOid(41))
                .getLongLongStringPKOneMany());
        assertEquals(Set.of(LongLongStringConstants.getPK3(42), LongLongStringConstants.getPK3(43)),
                children(em.find(LongLongStringPKOneMany.class, LongLongStringPKOneMany.createOid(40))));
        em.close();
    }

}

/*
 * Stores an A with two B0s pointing at it, then checks how the found instances print and that the
 * A's b0s hold both ids. It then changes a column in one transaction and removes all three rows in
 * another. Each read uses a new EntityManager or the base class's find.
 */
package com.mysql.clusterj.jpatest.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Set;

import javax.persistence.EntityManager;

import org.junit.Test;

public class AB0Test extends JpaTestCase {

    @Test
    public void storeFindPrintChangeRemove() {
        // The B0s go before the A that they point at.
        removeIfPresent(B0.class, 11, 12);
        removeIfPresent(A.class, 10);
        A a = A.create(10);
        B0 first = B0.create(11);
        B0 second = B0.create(12);
        first.setA(a);
        second.setA(a);
        store(a, first, second);

        // found, then printed once the EntityManager is closed and b0s was never read
        EntityManager em = em();
        A foundA = em.find(A.class, 10);
        B0 foundB0 = em.find(B0.class, 11);
        em.close();
        String printedA = "A id: 10; cint: 10; clong: 10; cfloat: 10.0; cdouble: 10.0; cstring: 10";
        // startsWith lets text after cstring differ, so only the columns are checked.
        assertTrue(foundA.toString(), foundA.toString().startsWith(printedA));
        assertTrue(foundB0.toString(), foundB0.toString().startsWith(
                "B0 id: 11; cint: 11; clong: 11; cfloat: 11.0; cdouble: 11.0; cstring: 11; a: " + printedA));

        em = em();
        Set<Integer> ids = new HashSet<>();
        for (B0 b0 : em.find(A.class, 10).getB0s()) {
            ids.add(b0.getId());
        }
        em.close();
        // A set compares the ids in any order the relation returns them.
        assertEquals(Set.of(11, 12), ids);

        inTransaction(tx -> tx.find(A.class, 10).setCstring("changed"));
        assertEquals("changed", find(A.class, 10).getCstring());

        inTransaction(tx -> {
            tx.remove(tx.find(B0.class, 11));
            tx.remove(tx.find(B0.class, 12));
            tx.remove(tx.find(A.class, 10));
        });
        assertNull(find(A.class, 10));
        assertNull(find(B0.class, 11));
    }

}

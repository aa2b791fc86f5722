/*
 * Runs an Embedding and its Embedded value through the persistence unit using the JpaTestCase
 * helpers. The value is stored, read back by key in a new EntityManager, changed inside a
 * committed transaction, and removed. Another test checks that a row stored as an Employee reads
 * back as an Embedding, and a third checks how an Embedding with no embedded value prints.
 */
package com.mysql.clusterj.jpatest.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class EmbeddingTest extends JpaTestCase {

    @Test
    public void storeFindPrintChangeRemove() {
        // Key 30 is cleared first so that a row left by an earlier failed run is not there when
        // the new one is stored.
        removeIfPresent(Embedding.class, 30);
        Embedding embedding = new Embedding();
        embedding.setId(30);
        embedding.setMagic(3030);
        Embedded embedded = new Embedded();
        embedded.setName("Embedded 30");
        embedded.setAge(33);
        embedding.setEmbedded(embedded);
        store(embedding);

        // find reads through a new EntityManager, so the printed string comes from what was
        // stored, covering the id, magic and both Embedded fields.
        assertEquals("Embedding id: 30; magic: 3030; embedded: Embedded name: Embedded 30; age: 33",
                find(Embedding.class, 30).toString());

        // The name is set on the managed instance, and the commit carries the change to a later
        // find in another EntityManager.
        inTransaction(em -> em.find(Embedding.class, 30).getEmbedded().setName("changed"));
        assertEquals("changed", find(Embedding.class, 30).getEmbedded().getName());

        inTransaction(em -> em.remove(em.find(Embedding.class, 30)));
        assertNull(find(Embedding.class, 30));
    }

    @Test
    public void employeeIsFoundAsEmbeddingInTheSameTable() {
        removeIfPresent(Employee.class, 31);
        Employee employee = new Employee();
        employee.setId(31);
        employee.setName("Employee 31");
        employee.setMagic(3131);
        employee.setAge(41);
        store(employee);

        // Employee key 31 is read as an Embedding, and the asserts require its magic, name and age
        // to appear on the embedding and its Embedded part.
        Embedding found = find(Embedding.class, 31);
        assertEquals(3131, found.getMagic());
        assertEquals("Employee 31", found.getEmbedded().getName());
        assertEquals(41, found.getEmbedded().getAge());
    }

    @Test
    public void printsAMissingEmbeddedValueAsNull() {
        // A bare Embedding prints zeros for id and magic and the word null for the embedded value,
        // rather than failing.
        assertEquals("Embedding id: 0; magic: 0; embedded: null", new Embedding().toString());
    }

}

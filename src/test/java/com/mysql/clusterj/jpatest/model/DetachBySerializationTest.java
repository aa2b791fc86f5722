/*
 * Serializes an A found by an open EntityManager and reads the bytes back as a separate copy. It
 * checks that the copy answers null to pcIsDetached while holding the DESERIALIZED marker, then
 * merges a change made on the copy and finds that change stored.
 */
package com.mysql.clusterj.jpatest.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import javax.persistence.EntityManager;

import org.apache.openjpa.enhance.PersistenceCapable;
import org.junit.Test;

public class DetachBySerializationTest extends JpaTestCase {

    @Test
    public void serializedCopyIsDeserializedAndMergesItsChange() throws Exception {
        removeIfPresent(A.class, 60);
        store(A.create(60));

        // The EntityManager is closed only after the write, so the instance is still managed while
        // it is serialized.
        EntityManager em = em();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(em.find(A.class, 60));
        }
        em.close();
        A copy;
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            copy = (A) in.readObject();
        }
        assertNull(copy.pcIsDetached());
        assertSame(PersistenceCapable.DESERIALIZED, copy.pcGetDetachedState());
        assertEquals(60, copy.getCint());

        copy.setCstring("merged");
        // merge receives the copy read from the stream, and the find below shows that the change
        // reached the store.
        inTransaction(tx -> tx.merge(copy));
        assertEquals("merged", find(A.class, 60).getCstring());
    }

}

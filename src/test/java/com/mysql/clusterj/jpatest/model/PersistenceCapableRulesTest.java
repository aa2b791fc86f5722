/*
 * Builds each listed class through its no-argument constructor and checks its PersistenceCapable
 * methods without touching a database. A field index past the registered count must be rejected,
 * and copying fields requires both instances to hold one shared state manager. Detached status
 * without a state manager must depend on the detached state. Classes keyed by one int, byte or
 * short value must make an OpenJPA id of the matching kind that holds the key. Any other class is
 * skipped in that last check.
 */
package com.mysql.clusterj.jpatest.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.List;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;
import org.apache.openjpa.util.ByteId;
import org.apache.openjpa.util.IntId;
import org.apache.openjpa.util.OpenJPAId;
import org.apache.openjpa.util.ShortId;
import org.junit.Test;

/**
 * The rules of the hand-enhanced form that OpenJPA relies on, checked on every class of the model.
 */
public class PersistenceCapableRulesTest {

    /**
     * All four tests loop over this list, so a model class is covered only once it is listed here.
     * newInstance is called without setAccessible, so each class needs a non-private no-argument
     * constructor.
     */
    private static final List<Class<? extends PersistenceCapable>> CLASSES = Arrays.asList(
            A.class, B0.class, BigIntegerTypes.class, BlobTypes.class, BytePK.class,
            DateAsSqlDateTypes.class, DateAsUtilDateTypes.class, DatetimeAsSqlTimestampTypes.class,
            DatetimeAsUtilDateTypes.class, Embedded.class, Embedding.class, Employee.class,
            LongIntStringFKOneOne.class, LongIntStringPKOneOne.class, LongLongStringFKManyOne.class,
            LongLongStringPKOneMany.class, ShortPK.class, TimeAsSqlTimeTypes.class,
            TimestampAsSqlTimestampTypes.class, TimestampAsUtilDateTypes.class);

    private static PersistenceCapable newInstance(Class<? extends PersistenceCapable> cls) throws Exception {
        return cls.getDeclaredConstructor().newInstance();
    }

    @Test
    public void fieldIndexPastTheLastIsRejected() throws Exception {
        for (Class<? extends PersistenceCapable> cls : CLASSES) {
            PersistenceCapable pc = newInstance(cls);
            // The length of the registered field names is taken as the first index past the last
            // field, so a class registering three names is asked for index 3.
            int past = PCRegistry.getFieldNames(cls).length;
            assertThrows(cls.getName(), IllegalArgumentException.class, () -> pc.pcReplaceField(past));
            assertThrows(cls.getName(), IllegalArgumentException.class, () -> pc.pcProvideField(past));
        }
    }

    @Test
    public void copyFieldsNeedsOneSharedStateManager() throws Exception {
        // This proxy answers every StateManager call with null, and the checks below depend only
        // on which instances hold it.
        StateManager sm = (StateManager) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {StateManager.class}, (proxy, method, args) -> null);
        for (Class<? extends PersistenceCapable> cls : CLASSES) {
            PersistenceCapable managed = newInstance(cls);
            PersistenceCapable unmanaged = newInstance(cls);
            PersistenceCapable otherUnmanaged = newInstance(cls);
            managed.pcReplaceStateManager(sm);
            // An empty index array copies no fields, so only the manager check can throw. Here one
            // side has the proxy and the other has none, which must give IllegalArgumentException.
            assertThrows(cls.getName(), IllegalArgumentException.class,
                    () -> managed.pcCopyFields(unmanaged, new int[0]));
            // When neither instance has a manager, the result must be IllegalStateException
            // instead.
            assertThrows(cls.getName(), IllegalStateException.class,
                    () -> unmanaged.pcCopyFields(otherUnmanaged, new int[0]));
        }
    }

    @Test
    public void detachedWithoutStateManagerOnlyForADetachedState() throws Exception {
        for (Class<? extends PersistenceCapable> cls : CLASSES) {
            PersistenceCapable pc = newInstance(cls);
            // With no state manager and no detached state set, pcIsDetached gives null.
            assertNull(cls.getName(), pc.pcIsDetached());
            // The DESERIALIZED marker still gives null, so it does not count as a detached state.
            pc.pcSetDetachedState(PersistenceCapable.DESERIALIZED);
            assertNull(cls.getName(), pc.pcIsDetached());
            // Any other object counts as detached, and the answer must be the shared Boolean.TRUE,
            // which assertSame checks.
            pc.pcSetDetachedState(new Object());
            assertSame(cls.getName(), Boolean.TRUE, pc.pcIsDetached());
        }
    }

    @Test
    public void singleKeyClassesMakeAnIdOfTheirKind() throws Exception {
        for (Class<? extends PersistenceCapable> cls : CLASSES) {
            PersistenceCapable pc = newInstance(cls);
            // These are the defaults for int-keyed classes: key 7 and IntId. The byte and short
            // branches replace both.
            Object key = 7;
            Class<?> kind = IntId.class;
            // Each branch gives the instance the key 7 in its own way, and A and B0 are replaced
            // by instances from their create methods.
            if (pc instanceof IdBase) {
                ((IdBase) pc).setId(7);
            } else if (pc instanceof A) {
                pc = A.create(7);
            } else if (pc instanceof B0) {
                pc = B0.create(7);
            } else if (pc instanceof BytePK) {
                ((BytePK) pc).setId((byte) 7);
                key = (byte) 7;
                kind = ByteId.class;
            } else if (pc instanceof ShortPK) {
                ((ShortPK) pc).setId((short) 7);
                key = (short) 7;
                kind = ShortId.class;
            } else {
                continue;
            }
            // The id must be of the chosen kind, name the class itself as its type, and hold the
            // key. The key is boxed as Integer, Byte or Short so that equals can match
            // getIdObject.
            OpenJPAId id = (OpenJPAId) pc.pcNewObjectIdInstance();
            assertSame(cls.getName(), kind, id.getClass());
            assertSame(cls.getName(), cls, id.getType());
            assertEquals(cls.getName(), key, id.getIdObject());
        }
    }

}

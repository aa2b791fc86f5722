/*
 * Maps a table row with an int key and a byte-array large object to an object that OpenJPA manages
 * through the PersistenceCapable contract. The public getters and setters go through private
 * static accessors. When no StateManager is attached, those accessors read or write the field
 * directly; otherwise they report each access or change to that manager. The manager in turn pulls
 * and pushes field values by number through pcProvideField and pcReplaceField. Field numbers come
 * from a static table registered with PCRegistry at class load, so every index used below must
 * agree with that table.
 */
package com.mysql.clusterj.jpatest.model;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Lob;
import javax.persistence.Table;

import org.apache.openjpa.enhance.FieldConsumer;
import org.apache.openjpa.enhance.FieldSupplier;
import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.RedefinitionHelper;
import org.apache.openjpa.enhance.StateManager;
import org.apache.openjpa.util.IntId;
import org.apache.openjpa.util.InternalException;

/**
 * Mapped to the blobtypes table; persistence state is handled field by field through the numbered
 * pc members below.
 */
@Entity
@Table(name="blobtypes")
public class BlobTypes implements IdBase, PersistenceCapable {

    @Id
    private int id;
    /**
     * Goes through pcGetid, so a managed instance reports the read of field 1 before the value is
     * returned.
     */
    public int getId() {
        return pcGetid(this);
    }
    /**
     * Goes through pcSetid; when a StateManager is attached, the manager is handed the change
     * instead of the field being assigned here.
     */
    public void setId(int id) {
        pcSetid(this, id);
    }

    /**
     * Mapped as a large object; the array reference is shared, not copied, by the accessors and by
     * pcCopyField.
     */
    @Lob
    private byte[] blobbytes;
    public byte[] getBlobbytes() {
        return pcGetblobbytes(this);
    }
    /**
     * A null value is stored as is; when managed, the old and new arrays are both passed to the
     * manager.
     */
    public void setBlobbytes(byte[] value) {
        pcSetblobbytes(this, value);
    }

    /**
     * No-argument constructor, used by the static registration and by both pcNewInstance methods.
     */
    public BlobTypes() {
        super();
    }

    // lazily resolved class references
    static Class byteArrayClass;
    static Class blobTypesClass;
    /**
     * Zero because there is no persistent superclass, so an absolute index equals the local switch
     * case (index 1 - 0 = case 1, id).
     */
    private static int pcInheritedFieldCount = 0;
    /**
     * Filled in by the static block; its length, taken from pcFieldTypes, is the managed field
     * count.
     */
    private static String[] pcFieldNames = null;
    /**
     * Types by field number: 0 is byte[] (resolved from the JVM name "[B" and cached in
     * byteArrayClass), 1 is primitive int. This initializer runs before the static block because
     * it appears earlier in the class.
     */
    private static Class[] pcFieldTypes = new Class[]{
        (byteArrayClass != null) ? byteArrayClass : (byteArrayClass = classForName("[B")), 
        java.lang.Integer.TYPE, 
    };
    /**
     * One flag per field, in the same order as the names and types; the registry receives the
     * three arrays together.
     */
    private static byte[] pcFieldFlags = new byte[]{26, 26, };
    private static Class pcPCSuperclass = null;
    /**
     * Null while the object is unmanaged, and transient so default serialization leaves it out;
     * nearly every pc method branches on it.
     */
    protected transient StateManager pcStateManager;
    // register the persistent field metadata with OpenJPA
    static {
        // Names are indexed like pcFieldTypes in alphabetical order (0 blobbytes, 1 id), which the
        // switch cases and the accessor offsets must match.
        pcFieldNames = new String[pcFieldTypes.length];
        pcFieldNames[0] = "blobbytes";
        pcFieldNames[1] = "id";
        // Registers the class with its metadata and a fresh instance; this runs once, when the
        // class initializes.
        PCRegistry.register(
            (blobTypesClass != null) ? blobTypesClass : (blobTypesClass = classForName("com.mysql.clusterj.jpatest.model.BlobTypes")), 
            pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "BlobTypes", new BlobTypes()
        );
    }
    public int pcGetEnhancementContractVersion() {
        return 1468245;
    }
    /**
     * Turns a missing class into NoClassDefFoundError, so callers such as static initializers need
     * no checked exception handling.
     */
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    /**
     * Resets both fields to Java defaults (null array, id 0); pcNewInstance calls it only when
     * clear is true.
     */
    protected void pcClearFields() {
        this.blobbytes = null;
        this.id = 0;
    }
    /**
     * Clears if asked, attaches sm, then writes the key from oid straight into id without
     * notifying sm. The oid must be an IntId, or the cast in pcCopyKeyFieldsFromObjectId fails.
     */
    public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear) {
        BlobTypes result = new BlobTypes();
        if (clear) {
            result.pcClearFields();
        }
        result.pcStateManager = sm;
        result.pcCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    /**
     * Same as the keyed variant, but id stays 0 whether or not clearing happens.
     */
    public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
        BlobTypes result = new BlobTypes();
        if (clear) {
            result.pcClearFields();
        }
        result.pcStateManager = sm;
        return result;
    }
    /**
     * Counts only this class's fields, here 2, since nothing is inherited.
     */
    protected static int pcGetManagedFieldCount() {
        return pcFieldNames.length;
    }
    /**
     * Asks the manager for a new value and assigns it: index 0 takes an Object cast to byte[],
     * index 1 takes an int. A negative or larger index throws IllegalArgumentException, and a
     * manager must be attached.
     */
    public void pcReplaceField(int index) {
        int fieldIndex = index - pcInheritedFieldCount;
        if (fieldIndex < 0) {
            throw new IllegalArgumentException();
        }
        switch (fieldIndex) {
            case 0:
                blobbytes = (byte[]) pcStateManager.replaceObjectField(this, index);
                return;
            case 1:
                id = pcStateManager.replaceIntField(this, index);
                return;
        }
        throw new IllegalArgumentException();
    }

    /**
     * Replaces fields in array order; an invalid entry throws midway, leaving earlier fields
     * already replaced.
     */
    public void pcReplaceFields(int[] fields) {
        for (int index = 0; index < fields.length; index++)
            pcReplaceField(fields[index]);

    }
    /**
     * Pushes one field's current value to the manager, e.g. index 1 sends id through
     * providedIntField. A negative index falls through to the same exception as an unknown one.
     */
    public void pcProvideField(int index) {
        int fieldIndex = index - pcInheritedFieldCount;
        if (fieldIndex >= 0) {
            switch (fieldIndex) {
                case 0:
                    pcStateManager.providedObjectField(this, index, blobbytes);
                    return;
                case 1:
                    pcStateManager.providedIntField(this, index, id);
                    return;
            }
        }
        throw new IllegalArgumentException();
    }

    public void pcProvideFields(int[] fields) {
        for (int index = 0; index < fields.length; index++)
            pcProvideField(fields[index]);

    }
    /**
     * Copies directly from the source with no manager calls; after index 0, both objects share one
     * byte array.
     */
    protected void pcCopyField(BlobTypes sourceObject, int index) {
        int fieldIndex = index - pcInheritedFieldCount;
        if (fieldIndex < 0) {
            throw new IllegalArgumentException();
        }
        switch (fieldIndex) {
            case 0:
                this.blobbytes = sourceObject.blobbytes;
                return;
            case 1:
                this.id = sourceObject.id;
                return;
            default:
                throw new IllegalArgumentException();
        }
    }
    /**
     * Both objects must share the same non-null manager: two unmanaged objects pass the first
     * check but fail the second with IllegalStateException. A source that is not a BlobTypes fails
     * the cast.
     */
    public void pcCopyFields(Object sourceObject, int[] fields) {
        BlobTypes source = (BlobTypes) sourceObject;
        if (source.pcStateManager != pcStateManager) {
            throw new IllegalArgumentException();
        }
        if (pcStateManager == null) {
            throw new IllegalStateException();
        }
        for (int index = 0; index < fields.length; index++)
            pcCopyField(source, fields[index]);

    }
    /**
     * This and the following state queries give a neutral value (null or false) when unmanaged and
     * otherwise delegate to the manager.
     */
    public Object pcGetGenericContext() {
        if (pcStateManager == null) {
            return null;
        } else {
            return pcStateManager.getGenericContext();
        }
    }
    public Object pcFetchObjectId() {
        if (pcStateManager == null) {
            return null;
        } else {
            return pcStateManager.fetchObjectId();
        }
    }
    public boolean pcIsDeleted() {
        if (pcStateManager == null) {
            return false;
        } else {
            return pcStateManager.isDeleted();
        }
    }
    /**
     * Runs RedefinitionHelper.dirtyCheck on the manager before reading isDirty, using one local
     * reference for both calls.
     */
    public boolean pcIsDirty() {
        if (pcStateManager == null) {
            return false;
        } else {
            StateManager sm = pcStateManager;
            RedefinitionHelper.dirtyCheck(sm);
            return sm.isDirty();
        }
    }
    public boolean pcIsNew() {
        if (pcStateManager == null) {
            return false;
        } else {
            return pcStateManager.isNew();
        }
    }
    public boolean pcIsPersistent() {
        if (pcStateManager == null) {
            return false;
        } else {
            return pcStateManager.isPersistent();
        }
    }
    public boolean pcIsTransactional() {
        if (pcStateManager == null) {
            return false;
        } else {
            return pcStateManager.isTransactional();
        }
    }
    public boolean pcSerializing() {
        if (pcStateManager == null) {
            return false;
        } else {
            return pcStateManager.serializing();
        }
    }
    /**
     * Does nothing for an unmanaged object.
     */
    public void pcDirty(String fieldName) {
        if (pcStateManager == null) {
            return;
        } else {
            pcStateManager.dirty(fieldName);
            return;
        }
    }
    public StateManager pcGetStateManager() {
        return pcStateManager;
    }
    public Object pcGetVersion() {
        if (pcStateManager == null) {
            return null;
        } else {
            return pcStateManager.getVersion();
        }
    }
    /**
     * An attached manager decides what replaces it through its replaceStateManager result; only an
     * empty slot is overwritten directly.
     */
    public void pcReplaceStateManager(StateManager sm)
            throws SecurityException {
        if (pcStateManager != null) {
            pcStateManager = pcStateManager.replaceStateManager(sm);
        } else {
            pcStateManager = sm;
        }
    }
    public void pcCopyKeyFieldsToObjectId(FieldSupplier fs, Object oid) {
        throw new InternalException();
    }
    public void pcCopyKeyFieldsToObjectId(Object oid) {
        throw new InternalException();
    }
    /**
     * Passes the IntId's value to the consumer as field 1 (pcInheritedFieldCount+1), the id slot
     * in the name table.
     */
    public void pcCopyKeyFieldsFromObjectId(FieldConsumer fc, Object oid) {
        IntId o = (IntId) oid;
        fc.storeIntField(pcInheritedFieldCount+1, o.getId());
    }
    /**
     * Sets id directly, bypassing the manager; pcNewInstance calls it right after attaching one.
     */
    public void pcCopyKeyFieldsFromObjectId(Object oid) {
        IntId o = (IntId) oid;
        id = o.getId();
    }
    /**
     * The argument must be a String, which becomes the IntId's key text; any other type throws
     * ClassCastException.
     */
    public Object pcNewObjectIdInstance(Object o) {
        return new IntId((blobTypesClass != null) ? blobTypesClass : (blobTypesClass = classForName("com.mysql.clusterj.jpatest.model.BlobTypes")), (String)o);
    }

    /**
     * Built from the raw field with no manager call; with id 7 the result is an IntId for
     * BlobTypes holding 7.
     */
    public Object pcNewObjectIdInstance() {
        return new IntId((blobTypesClass != null) ? blobTypesClass : (blobTypesClass = classForName("com.mysql.clusterj.jpatest.model.BlobTypes")), id);
    }
    /**
     * When managed, accessingField(0) goes out first so the manager can load the array before it
     * is returned; unmanaged reads return the field at once.
     */
    private static final byte[] pcGetblobbytes(BlobTypes pc) {
        if (pc.pcStateManager == null) {
            return pc.blobbytes;
        }
        pc.pcStateManager.accessingField(pcInheritedFieldCount+0);
        return pc.blobbytes;
    }
    /**
     * Unmanaged writes assign directly; managed writes hand the old and new arrays to
     * settingObjectField for field 0 and assign nothing here.
     */
    private static final void pcSetblobbytes(BlobTypes pc, byte[] value) {
        if (pc.pcStateManager == null) {
            pc.blobbytes = value;
            return;
        }
        pc.pcStateManager.settingObjectField(pc, pcInheritedFieldCount+0, pc.blobbytes, value, 0);
    }
    /**
     * Same read pattern as pcGetblobbytes, for field 1.
     */
    private static final int pcGetid(BlobTypes pc) {
        if (pc.pcStateManager == null) {
            return pc.id;
        }
        pc.pcStateManager.accessingField(pcInheritedFieldCount+1);
        return pc.id;
    }
    /**
     * Same write pattern, through settingIntField for field 1.
     */
    private static final void pcSetid(BlobTypes pc, int value) {
        if (pc.pcStateManager == null) {
            pc.id = value;
            return;
        }
        pc.pcStateManager.settingIntField(pc, pcInheritedFieldCount+1, pc.id, value, 0);
    }


    /**
     * Gives a three-way answer: the manager's verdict when one is attached, and TRUE when a
     * detached state other than the DESERIALIZED marker is set. Otherwise it returns null, meaning
     * unknown, because pcisDetachedStateDefinitive returns false.
     */
    public Boolean pcIsDetached() {
        if (pcStateManager != null)
            return (pcStateManager.isDetached()) ? Boolean.TRUE : Boolean.FALSE;
        if (pcGetDetachedState() != null && pcGetDetachedState() != PersistenceCapable.DESERIALIZED)
            return Boolean.TRUE;
        if (!pcisDetachedStateDefinitive())
            return null;
        return Boolean.FALSE;
    }
    private boolean pcisDetachedStateDefinitive() {
        return false;
    }
    /**
     * Transient slot for detached state; it is null unless pcSetDetachedState stores something.
     */
    private transient Object pcDetachedState;
    public Object pcGetDetachedState() {
        return pcDetachedState;
    }

    public void pcSetDetachedState(Object state) {
        pcDetachedState = state;
    }

}

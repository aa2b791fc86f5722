/*
 * Maps the bytepk table, keyed by a byte and holding four more byte columns, to an object that
 * OpenJPA manages through the PersistenceCapable contract. Public accessors go through private
 * static ones. These touch the field directly when no StateManager is attached and otherwise
 * report the access or change to it. The manager reads and writes fields by number through
 * pcProvideField and pcReplaceField, using the numbering from the static name table registered at
 * class load. Custom writeObject and readObject keep the detached-state marker consistent across
 * Java serialization.
 */
package com.mysql.clusterj.jpatest.model;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import org.apache.openjpa.enhance.FieldConsumer;
import org.apache.openjpa.enhance.FieldSupplier;
import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.RedefinitionHelper;
import org.apache.openjpa.enhance.StateManager;
import org.apache.openjpa.util.ByteId;
import org.apache.openjpa.util.InternalException;

/**
 * Serializable as well as PersistenceCapable, so instances can leave a manager as byte streams;
 * see writeObject and readObject.
 */
@Entity
@Table(name="bytepk")
public class BytePK implements Serializable, PersistenceCapable {

    private static final long serialVersionUID = 1L;

    /**
     * Key field, number 4; as a byte its range is -128 to 127, and both a new instance and
     * pcClearFields leave it at 0.
     */
    @Id
    private byte id;
    public byte getId() {
        return pcGetid(this);
    }
    public void setId(byte id) {
        pcSetid(this, id);
    }

    /**
     * Field number 3; the four byte_null_* fields have identical handling and differ only in their
     * number.
     */
    private byte byte_null_none;
    public byte getByte_null_none() {
        return pcGetbyte_null_none(this);
    }
    public void setByte_null_none(byte byte_null_none) {
        pcSetbyte_null_none(this, byte_null_none);
    }

    /**
     * Field number 1.
     */
    private byte byte_null_btree;
    public byte getByte_null_btree() {
        return pcGetbyte_null_btree(this);
    }
    public void setByte_null_btree(byte byte_null_btree) {
        pcSetbyte_null_btree(this, byte_null_btree);
    }

    /**
     * Field number 2.
     */
    private byte byte_null_hash;
    public byte getByte_null_hash() {
        return pcGetbyte_null_hash(this);
    }
    public void setByte_null_hash(byte byte_null_hash) {
        pcSetbyte_null_hash(this, byte_null_hash);
    }

    /**
     * Field number 0, first in alphabetical order.
     */
    private byte byte_null_both;
    public byte getByte_null_both() {
        return pcGetbyte_null_both(this);
    }
    public void setByte_null_both(byte byte_null_both) {
        pcSetbyte_null_both(this, byte_null_both);
    }

    /**
     * No-argument constructor, used by the static registration and by both pcNewInstance methods.
     */
    public BytePK() {
        super();
    }

    /**
     * Zero because there is no persistent superclass, so an absolute index like 4 maps straight to
     * switch case 4, the id.
     */
    private static int pcInheritedFieldCount = 0;
    private static String[] pcFieldNames = null;
    /**
     * All five entries are primitive byte, ordered like pcFieldNames and pcFieldFlags.
     */
    private static Class[] pcFieldTypes = new Class[]{
        java.lang.Byte.TYPE, 
        java.lang.Byte.TYPE, 
        java.lang.Byte.TYPE, 
        java.lang.Byte.TYPE, 
        java.lang.Byte.TYPE, 
    };
    private static byte[] pcFieldFlags = new byte[]{26, 26, 26, 26, 26, };
    private static Class pcPCSuperclass = null;
    /**
     * Transient and null until a manager attaches, so a deserialized copy starts unmanaged.
     */
    protected transient StateManager pcStateManager;
    // lazily resolved class reference
    static Class bytePKClass;
    // register the persistent field metadata with OpenJPA
    static {
        // Fixes the numbering used everywhere below, alphabetically: 0 byte_null_both, 1
        // byte_null_btree, 2 byte_null_hash, 3 byte_null_none, 4 id. Adding a field means updating
        // this table, both arrays above, every switch and the accessor offsets together.
        pcFieldNames = new String[pcFieldTypes.length];
        pcFieldNames[0] = "byte_null_both";
        pcFieldNames[1] = "byte_null_btree";
        pcFieldNames[2] = "byte_null_hash";
        pcFieldNames[3] = "byte_null_none";
        pcFieldNames[4] = "id";
        // Runs during class initialization; the instance passed here is created while that
        // initialization is still in progress.
        PCRegistry.register(
            (bytePKClass != null) ? bytePKClass : (bytePKClass = classForName("com.mysql.clusterj.jpatest.model.BytePK")), 
            pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "BytePK", new BytePK()
        );
    }

    public int pcGetEnhancementContractVersion() {
        return 1468245;
    }
    /**
     * Wraps ClassNotFoundException in NoClassDefFoundError, so the static initializer and the id
     * methods need no checked handling.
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
     * Sets all five bytes to 0, the same values a fresh instance has.
     */
    protected void pcClearFields() {
        this.byte_null_both = 0;
        this.byte_null_btree = 0;
        this.byte_null_hash = 0;
        this.byte_null_none = 0;
        this.id = 0;
    }
    /**
     * Clears if asked, attaches sm, then copies the ByteId's key straight into id without
     * notifying sm; a non-ByteId oid fails the cast.
     */
    public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear) {
        BytePK result = new BytePK();
        if (clear) {
            result.pcClearFields();
        }
        result.pcStateManager = sm;
        result.pcCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    /**
     * Variant without a key, so id stays 0.
     */
    public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
        BytePK result = new BytePK();
        if (clear) {
            result.pcClearFields();
        }
        result.pcStateManager = sm;
        return result;
    }

    /**
     * Five here, since nothing is inherited.
     */
    protected static int pcGetManagedFieldCount() {
        return pcFieldNames.length;
    }
    /**
     * Each case takes a byte from replaceByteField, e.g. index 2 replaces byte_null_hash. A
     * negative index or one above 4 throws IllegalArgumentException, and a null manager causes
     * NullPointerException.
     */
    public void pcReplaceField(int index) {
        int fieldIndex = index - pcInheritedFieldCount;
        if (fieldIndex < 0) {
            throw new IllegalArgumentException();
        }
        switch (fieldIndex) {
            case 0:
                this.byte_null_both = pcStateManager.replaceByteField(this, index);
                return;
            case 1:
                this.byte_null_btree = pcStateManager.replaceByteField(this, index);
                return;
            case 2:
                this.byte_null_hash = pcStateManager.replaceByteField(this, index);
                return;
            case 3:
                this.byte_null_none = pcStateManager.replaceByteField(this, index);
                return;
            case 4:
                this.id = pcStateManager.replaceByteField(this, index);
                return;
        }
        throw new IllegalArgumentException();
    }
    /**
     * Processes entries in order; an invalid index aborts after the earlier fields are already
     * replaced.
     */
    public void pcReplaceFields(int[] fields) {
        for (int index = 0; index < fields.length; index++)
            pcReplaceField(fields[index]);

    }
    /**
     * Sends the current byte through providedByteField under the same index the manager asked for;
     * an unknown or negative index throws.
     */
    public void pcProvideField(int index) {
        int fieldIndex = index - pcInheritedFieldCount;
        if (fieldIndex >= 0) {
            switch (fieldIndex) {
                case 0:
                    pcStateManager.providedByteField(this, index, this.byte_null_both);
                    return;
                case 1:
                    pcStateManager.providedByteField(this, index, this.byte_null_btree);
                    return;
                case 2:
                    pcStateManager.providedByteField(this, index, this.byte_null_hash);
                    return;
                case 3:
                    pcStateManager.providedByteField(this, index, this.byte_null_none);
                    return;
                case 4:
                    pcStateManager.providedByteField(this, index, this.id);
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
     * Plain field copy between two instances, with no manager involvement.
     */
    protected void pcCopyField(BytePK sourceObject, int index) {
        int fieldIndex = index - pcInheritedFieldCount;
        if (fieldIndex < 0) {
            throw new IllegalArgumentException();
        }
        switch (fieldIndex) {
            case 0:
                this.byte_null_both = sourceObject.byte_null_both;
                return;
            case 1:
                this.byte_null_btree = sourceObject.byte_null_btree;
                return;
            case 2:
                this.byte_null_hash = sourceObject.byte_null_hash;
                return;
            case 3:
                this.byte_null_none = sourceObject.byte_null_none;
                return;
            case 4:
                this.id = sourceObject.id;
                return;
            default:
                throw new IllegalArgumentException();
        }
    }

    /**
     * Requires the same non-null manager on both objects; if both are null, the first check passes
     * and IllegalStateException follows.
     */
    public void pcCopyFields(Object sourceObject, int[] fields) {
        BytePK source = (BytePK) sourceObject;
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
     * Like the queries below, yields null or false when unmanaged.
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
     * dirtyCheck runs on the manager before its isDirty result is read.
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
     * A current manager supplies its own replacement; only an empty slot is set directly.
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
     * Stores the key under field 4, the id slot, through storeByteField.
     */
    public void pcCopyKeyFieldsFromObjectId(FieldConsumer fc, Object oid) {
        ByteId o = (ByteId) oid;
        fc.storeByteField(pcInheritedFieldCount+4, o.getId());
    }

    /**
     * Writes id directly, with no manager notification.
     */
    public void pcCopyKeyFieldsFromObjectId(Object oid) {
        ByteId o = (ByteId) oid;
        this.id = o.getId();
    }

    /**
     * Casts the argument to String for the ByteId constructor; a non-String throws
     * ClassCastException.
     */
    public Object pcNewObjectIdInstance(Object o) {
        return new ByteId((bytePKClass != null) ? bytePKClass : (bytePKClass = classForName("com.mysql.clusterj.jpatest.model.BytePK")), (String)o);
    }
    /**
     * Built from the raw field; with id -5 the result is a ByteId for BytePK holding -5.
     */
    public Object pcNewObjectIdInstance() {
        return new ByteId((bytePKClass != null) ? bytePKClass : (bytePKClass = classForName("com.mysql.clusterj.jpatest.model.BytePK")), this.id);
    }
    /**
     * Managed reads first call accessingField with the field's number so the manager can load it;
     * unmanaged reads return at once. The other getters follow this form with numbers 1 to 4.
     */
    private static final byte pcGetbyte_null_both(BytePK pc) {
        if (pc.pcStateManager == null) {
            return pc.byte_null_both;
        }
        pc.pcStateManager.accessingField(pcInheritedFieldCount+0);
        return pc.byte_null_both;
    }
    /**
     * Managed writes pass the old and new values to settingByteField and leave the assignment to
     * the manager; the other setters follow this form.
     */
    private static final void pcSetbyte_null_both(BytePK pc, byte value) {
        if (pc.pcStateManager == null) {
            pc.byte_null_both = value;
            return;
        }
        pc.pcStateManager.settingByteField(pc, pcInheritedFieldCount+0, pc.byte_null_both, value, 0);
    }
    private static final byte pcGetbyte_null_btree(BytePK pc) {
        if (pc.pcStateManager == null) {
            return pc.byte_null_btree;
        }
        pc.pcStateManager.accessingField(pcInheritedFieldCount+1);
        return pc.byte_null_btree;
    }
    private static final void pcSetbyte_null_btree(BytePK pc, byte value) {
        if (pc.pcStateManager == null) {
            pc.byte_null_btree = value;
            return;
        }
        pc.pcStateManager.settingByteField(pc, pcInheritedFieldCount+1, pc.byte_null_btree, value, 0);
    }
    private static final byte pcGetbyte_null_hash(BytePK pc) {
        if (pc.pcStateManager == null) {
            return pc.byte_null_hash;
        }
        pc.pcStateManager.accessingField(pcInheritedFieldCount+2);
        return pc.byte_null_hash;
    }
    private static final void pcSetbyte_null_hash(BytePK pc, byte value) {
        if (pc.pcStateManager == null) {
            pc.byte_null_hash = value;
            return;
        }
        pc.pcStateManager.settingByteField(pc, pcInheritedFieldCount+2, pc.byte_null_hash, value, 0);
    }
    private static final byte pcGetbyte_null_none(BytePK pc) {
        if (pc.pcStateManager == null) {
            return pc.byte_null_none;
        }
        pc.pcStateManager.accessingField(pcInheritedFieldCount+3);
        return pc.byte_null_none;
    }
    private static final void pcSetbyte_null_none(BytePK pc, byte value) {
        if (pc.pcStateManager == null) {
            pc.byte_null_none = value;
            return;
        }
        pc.pcStateManager.settingByteField(pc, pcInheritedFieldCount+3, pc.byte_null_none, value, 0);
    }
    private static final byte pcGetid(BytePK pc) {
        if (pc.pcStateManager == null) {
            return pc.id;
        }
        pc.pcStateManager.accessingField(pcInheritedFieldCount+4);
        return pc.id;
    }
    private static final void pcSetid(BytePK pc, byte value) {
        if (pc.pcStateManager == null) {
            pc.id = value;
            return;
        }
        pc.pcStateManager.settingByteField(pc, pcInheritedFieldCount+4, pc.id, value, 0);
    }

    /**
     * Returns the manager's answer when one is attached, and TRUE when the detached state holds
     * anything besides the DESERIALIZED marker. Otherwise it returns null, because
     * pcisDetachedStateDefinitive is false. A freshly deserialized object, with no manager and the
     * marker set, therefore gets null.
     */
    public Boolean pcIsDetached() {
        if (pcStateManager != null)
            return (pcStateManager.isDetached()) ? Boolean.TRUE : Boolean.FALSE;
        if (pcGetDetachedState() != null && pcGetDetachedState() != PersistenceCapable.DESERIALIZED)
            return Boolean.TRUE;
        if (!pcisDetachedStateDefinitive())
            return null;
        return pcGetDetachedState() == null ? Boolean.FALSE : null;
    }

    private boolean pcisDetachedStateDefinitive() {
        return false;
    }

    /**
     * Transient, so default serialization leaves it out; readObject sets it to DESERIALIZED
     * instead.
     */
    private transient Object pcDetachedState;
    public Object pcGetDetachedState() {
        return pcDetachedState;
    }

    public void pcSetDetachedState(Object state) {
        pcDetachedState = state;
    }

    /**
     * pcSerializing is read before the default write, so whatever the manager does in response
     * happens before the fields go out. Afterwards a serializing instance has its detached state
     * reset to null.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        boolean serializing = pcSerializing();
        out.defaultWriteObject();
        if (serializing) {
            pcSetDetachedState(null);
        }
    }

    /**
     * The marker is set before the default read, which restores only the five non-transient byte
     * fields; the manager stays null and the detached state keeps the marker.
     */
    private void readObject(ObjectInputStream in)
            throws IOException, ClassNotFoundException {
        pcSetDetachedState(PersistenceCapable.DESERIALIZED);
        in.defaultReadObject();
    }
    
}

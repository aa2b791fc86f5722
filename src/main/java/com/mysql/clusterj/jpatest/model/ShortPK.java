/*
 * Maps a JPA entity to table shortpk, with a short primary key and four short columns, and
 * implements the OpenJPA PersistenceCapable contract directly. Public getters and setters go
 * through static pcGet/pcSet helpers, which touch the field directly when no StateManager is
 * attached and otherwise report each access or change to the manager. The StateManager loads and
 * flushes values by field index through pcReplaceField and pcProvideField. Those indices are fixed
 * by the order of pcFieldNames. A static initializer registers the field metadata with PCRegistry,
 * and object ids are OpenJPA ShortId values built from id.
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
import org.apache.openjpa.util.InternalException;
import org.apache.openjpa.util.ShortId;

@Entity
@Table(name="shortpk")
public class ShortPK implements Serializable, PersistenceCapable {
    private static final long serialVersionUID = 1L;
    
    /**
     * The primary key; pcCopyKeyFieldsFromObjectId and pcNewObjectIdInstance move it to and from a
     * ShortId.
     */
    @Id
    private short id;
    
    private short short_null_none;
    
    private short short_null_btree;
    
    private short short_null_hash;
    
    private short short_null_both;

    /**
     * Reads through pcGetid so an attached StateManager is told of the access; an unmanaged
     * instance just returns the field.
     */
    public short getId() {
        return pcGetid(this);
    }

    /**
     * Writes through pcSetid, so on a managed instance the new value is handed to the StateManager
     * rather than assigned here.
     */
    public void setId(short id) {
        pcSetid(this, id);
    }

    public short getShort_null_none() {
        return pcGetshort_null_none(this);
    }

    public void setShort_null_none(short short_null_none) {
        pcSetshort_null_none(this, short_null_none);
    }

    public short getShort_null_btree() {
        return pcGetshort_null_btree(this);
    }

    public void setShort_null_btree(short short_null_btree) {
        pcSetshort_null_btree(this, short_null_btree);
    }

    public short getShort_null_hash() {
        return pcGetshort_null_hash(this);
    }

    public void setShort_null_hash(short short_null_hash) {
        pcSetshort_null_hash(this, short_null_hash);
    }

    public short getShort_null_both() {
        return pcGetshort_null_both(this);
    }

    public void setShort_null_both(short short_null_both) {
        pcSetshort_null_both(this, short_null_both);
    }
    
    //// OpenJPA Enhanced methods ////
    
    private static int pcInheritedFieldCount = 0;
    /**
     * The order here defines the managed field indices: id 0, short_null_both 1, short_null_btree
     * 2, short_null_hash 3, short_null_none 4. That is alphabetical, not declaration order. Every
     * switch and every pc accessor offset uses the same numbering, so they must all change
     * together.
     */
    private static String[] pcFieldNames = new String[] {
        "id",
        "short_null_both",
        "short_null_btree",
        "short_null_hash",
        "short_null_none",
    };
    /**
     * Parallel to pcFieldNames, one type per index.
     */
    private static Class[] pcFieldTypes = new Class[] {
        short.class,
        short.class,
        short.class,
        short.class,
        short.class,
    };
    /**
     * One flag byte per index, passed unchanged to PCRegistry.
     */
    private static byte[] pcFieldFlags = new byte[] {
        26,
        26,
        26,
        26,
        26,
    };
    /**
     * No persistent superclass. Together with pcInheritedFieldCount of 0, this makes absolute and
     * local field indices equal.
     */
    private static Class pcPCSuperclass = null;
    /**
     * Transient, so a deserialized copy starts with no manager and every accessor falls back to
     * direct field access.
     */
    protected transient StateManager pcStateManager;

    /**
     * Returns a fixed constant; nothing in this class reads it.
     */
    public int pcGetEnhancementContractVersion() {
        return 1468245;
    }

    // class of this entity, resolved by name on first use
    static Class shortPKClass; 
    
    static {
        // This runs after the static arrays above are initialised, since static initialisers run
        // in textual order. Moving it above them would register null metadata.
        PCRegistry.register((shortPKClass != null) ? shortPKClass :
            (shortPKClass = classForName("com.mysql.clusterj.jpatest.model.ShortPK")),
                pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass,
                "ShortPK",
                new ShortPK());
    }

    /**
     * Turns ClassNotFoundException into NoClassDefFoundError, so the static initializer and the id
     * factories can call it without handling a checked exception.
     */
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError (e.getMessage());
        }
    }

    /**
     * Resets every managed field to 0; pcNewInstance uses it when clear is true.
     */
    protected void pcClearFields() {
        id = 0;
        short_null_both = 0;
        short_null_btree = 0;
        short_null_hash = 0;
        short_null_none = 0;
    }

    /**
     * Binds a new instance to sm and copies the key from oid. oid must be a ShortId, or the cast
     * in pcCopyKeyFieldsFromObjectId throws ClassCastException. The manager is assigned directly,
     * not through pcReplaceStateManager.
     */
    public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear) {
        ShortPK result = new ShortPK();
        if (clear) {result.pcClearFields();}
        result.pcStateManager = sm;
        result.pcCopyKeyFieldsFromObjectId(oid);
        return result;
    }
    /**
     * Same as the overload above, except that no key is copied into id.
     */
    public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
        ShortPK result = new ShortPK();
        if (clear) {result.pcClearFields();}
        result.pcStateManager = sm;
        return result;
    }

    /**
     * Must equal the length of pcFieldNames, because the switches accept only indices 0 to 4.
     */
    protected static int pcGetManagedFieldCount() {
        return 5;
    }

    /**
     * Pulls a new value for one field from the state manager. Example: index 3 minus 0 inherited
     * fields gives case 3, so short_null_hash is replaced. A negative index or one above 4 throws
     * IllegalArgumentException, and with no manager attached the call fails with
     * NullPointerException.
     */
    public void pcReplaceField(int fieldIndex) {
        int i = fieldIndex - pcInheritedFieldCount;
        if (i < 0) {
            throw new IllegalArgumentException();
        }
        switch (i) {
            case 0:
                this.id = pcStateManager.replaceShortField(this, fieldIndex);
                return;
            case 1:
                this.short_null_both = pcStateManager.replaceShortField(this, fieldIndex);
                return;
            case 2:
                this.short_null_btree = pcStateManager.replaceShortField(this, fieldIndex);
                return;
            case 3:
                this.short_null_hash = pcStateManager.replaceShortField(this, fieldIndex);
                return;
            case 4:
                this.short_null_none = pcStateManager.replaceShortField(this, fieldIndex);
                return;
            default:
                throw new IllegalArgumentException();
        }
    }

    /**
     * Works in array order, so an invalid index stops the loop after the earlier fields have
     * already been replaced.
     */
    public void pcReplaceFields(int[] fieldIndices) {
        for (int i = 0; i < fieldIndices.length; i++) {
            pcReplaceField(fieldIndices[i]);
        }
    }

    /**
     * The reverse of pcReplaceField: it hands the current value of one field to the state manager,
     * using the same index mapping.
     */
    public void pcProvideField(int fieldIndex) {
        int i = fieldIndex - pcInheritedFieldCount;
        if (i < 0) {
            throw new IllegalArgumentException();
        }
        switch (i) {
            case 0:
                pcStateManager.providedShortField
                    (this, fieldIndex, this.id);
                return;
            case 1:
                pcStateManager.providedShortField
                    (this, fieldIndex, this.short_null_both);
                return;
            case 2:
                pcStateManager.providedShortField
                    (this, fieldIndex, this.short_null_btree);
                return;
            case 3:
                pcStateManager.providedShortField
                    (this, fieldIndex, this.short_null_hash);
                return;
            case 4:
                pcStateManager.providedShortField
                    (this, fieldIndex, this.short_null_none);
                return;
            default:
                throw new IllegalArgumentException();
        }
    }

    /**
     * Same ordering as pcReplaceFields: a bad index aborts partway through.
     */
    public void pcProvideFields(int[] fieldIndices) {
        for (int i = 0; i < fieldIndices.length; i++) {
            pcProvideField(fieldIndices[i]);
        }
    }

    /**
     * Copies one field from another instance without involving any state manager.
     */
    protected void pcCopyField(ShortPK from, int fieldIndex) {
        int i = fieldIndex - pcInheritedFieldCount;
        if (i < 0) {
            throw new IllegalArgumentException();
        }
        switch (i) {
            case 0:
                this.id = from.id;
                return;
            case 1:
                this.short_null_both = from.short_null_both;
                return;
            case 2:
                this.short_null_btree = from.short_null_btree;
                return;
            case 3:
                this.short_null_hash = from.short_null_hash;
                return;
            case 4:
                this.short_null_none = from.short_null_none;
                return;
            default:
                throw new IllegalArgumentException();
        }
    }

    /**
     * Both instances must share the same manager. Different managers throw
     * IllegalArgumentException, and if both are null the second check throws
     * IllegalStateException. An argument that is not a ShortPK fails the cast before either check.
     */
    public void pcCopyFields(Object fromObject, int[] indices) {
        ShortPK other = (ShortPK) fromObject;
        if (other.pcStateManager != pcStateManager) {
            throw new IllegalArgumentException();
        }
        if (pcStateManager == null) {
            throw new IllegalStateException();
        }
        for (int i = 0; i < indices.length; i++) {
            pcCopyField(other, indices[i]);
        }
    }

    /**
     * An unmanaged instance has no context. This query and the state queries that follow return
     * null or false when pcStateManager is null.
     */
    public Object pcGetGenericContext() {
        if (pcStateManager == null) {
            return null;
        }
        return pcStateManager.getGenericContext();
    }

    public Object pcFetchObjectId() {
        if (pcStateManager == null) {
            return null;
        }
        return pcStateManager.fetchObjectId();
    }

    public boolean pcIsDeleted() {
        if (pcStateManager == null) {
            return false;
        }
        return pcStateManager.isDeleted();
    }

    /**
     * Keeps the manager in a local and has RedefinitionHelper run its dirty check on it before
     * reading the dirty flag.
     */
    public boolean pcIsDirty() {
        if (pcStateManager == null) {
            return false;
        }
        StateManager sm = pcStateManager;
        RedefinitionHelper.dirtyCheck(sm);
        return sm.isDirty();
    }

    public boolean pcIsNew() {
        if (pcStateManager == null) {
            return false;
        }
        return pcStateManager.isNew();
    }

    public boolean pcIsPersistent() {
        if (pcStateManager == null) {
            return false;
        }
        return pcStateManager.isPersistent();
    }

    public boolean pcIsTransactional() {
        if (pcStateManager == null) {
            return false;
        }
        return pcStateManager.isTransactional();
    }

    public boolean pcSerializing() {
        if (pcStateManager == null) {
            return false;
        }
        return pcStateManager.serializing();
    }

    /**
     * Silently ignored on an unmanaged instance.
     */
    public void pcDirty(String fieldName) {
        if (pcStateManager == null) {
            return;
        }
        pcStateManager.dirty(fieldName);
    }

    public StateManager pcGetStateManager() {
        return pcStateManager;
    }

    public Object pcGetVersion() {
        if (pcStateManager == null) {
            return null;
        }
        return pcStateManager.getVersion();
    }

    /**
     * An existing manager decides its own replacement, and whatever it returns is stored. sm is
     * taken directly only when no manager is attached.
     */
    public void pcReplaceStateManager(StateManager sm) throws SecurityException {
        if (pcStateManager != null) {
            pcStateManager = pcStateManager.replaceStateManager(sm);
        } else {
            pcStateManager = sm;
        }
    }

    /**
     * Both key-to-id copies throw InternalException; ids for this class are built by
     * pcNewObjectIdInstance from the id field.
     */
    public void pcCopyKeyFieldsToObjectId(FieldSupplier fs, Object oid) {
        throw new InternalException();
    }

    public void pcCopyKeyFieldsToObjectId(Object oid) {
        throw new InternalException();
    }

    /**
     * Pushes the key from a ShortId into the consumer at index 0, the id slot.
     */
    public void pcCopyKeyFieldsFromObjectId(FieldConsumer fc, Object oid) {
        ShortId o = (ShortId) oid;
        fc.storeShortField(0 + pcInheritedFieldCount, o.getId());
    }

    /**
     * Writes the key straight into id, bypassing the state manager; oid must be a ShortId.
     */
    public void pcCopyKeyFieldsFromObjectId(Object oid) {
        ShortId o = (ShortId) oid;
        id = o.getId();
    }

    /**
     * Builds an id from its string form; o must be a String, or the cast throws
     * ClassCastException.
     */
    public Object pcNewObjectIdInstance(Object o) {
        return new ShortId((shortPKClass != null) ? shortPKClass :
            (shortPKClass = classForName("com.mysql.clusterj.jpatest.model.ShortPK")),
                (String) o);
    }

    /**
     * Wraps the current id value, reading the field directly rather than through pcGetid.
     */
    public Object pcNewObjectIdInstance() {
        return new ShortId((shortPKClass != null) ? shortPKClass :
            (shortPKClass = classForName("com.mysql.clusterj.jpatest.model.ShortPK")),
                id);
    }

    /**
     * Reports the read of index 0 to the manager before returning the field.
     */
    private static final short pcGetid(ShortPK instance) {
        if (instance.pcStateManager == null) {
            return instance.id;
        }
        instance.pcStateManager.accessingField
            (pcInheritedFieldCount + 0);
        return instance.id;
    }

    /**
     * When managed, the field is not assigned here. The manager receives the old and new values
     * and is responsible for storing the new one.
     */
    private static final void pcSetid(ShortPK instance, short val) {
        if (instance.pcStateManager == null) {
            instance.id = val;
            return;
        }
        instance.pcStateManager.settingShortField(instance,
            pcInheritedFieldCount + 0, instance.id, val, 0);
    }

    /**
     * Same pattern as pcGetid, at index 1.
     */
    private static final short pcGetshort_null_both(ShortPK instance) {
        if (instance.pcStateManager == null) {
            return instance.short_null_both;
        }
        instance.pcStateManager.accessingField
            (pcInheritedFieldCount + 1);
        return instance.short_null_both;
    }

    private static final void pcSetshort_null_both(ShortPK instance, short val) {
        if (instance.pcStateManager == null) {
            instance.short_null_both = val;
            return;
        }
        instance.pcStateManager.settingShortField(instance,
            pcInheritedFieldCount + 1, instance.short_null_both, val, 0);
    }

    /**
     * Same pattern, at index 2.
     */
    private static final short pcGetshort_null_btree(ShortPK instance) {
        if (instance.pcStateManager == null) {
            return instance.short_null_btree;
        }
        instance.pcStateManager.accessingField
            (pcInheritedFieldCount + 2);
        return instance.short_null_btree;
    }

    private static final void pcSetshort_null_btree(ShortPK instance, short val) {
        if (instance.pcStateManager == null) {
            instance.short_null_btree = val;
            return;
        }
        instance.pcStateManager.settingShortField(instance,
            pcInheritedFieldCount + 2, instance.short_null_btree, val, 0);
    }

    /**
     * Same pattern, at index 3.
     */
    private static final short pcGetshort_null_hash(ShortPK instance) {
        if (instance.pcStateManager == null) {
            return instance.short_null_hash;
        }
        instance.pcStateManager.accessingField
            (pcInheritedFieldCount + 3);
        return instance.short_null_hash;
    }

    private static final void pcSetshort_null_hash(ShortPK instance, short val) {
        if (instance.pcStateManager == null) {
            instance.short_null_hash = val;
            return;
        }
        instance.pcStateManager.settingShortField(instance,
            pcInheritedFieldCount + 3, instance.short_null_hash, val, 0);
    }

    /**
     * Same pattern, at index 4, the last slot in pcFieldNames.
     */
    private static final short pcGetshort_null_none(ShortPK instance) {
        if (instance.pcStateManager == null) {
            return instance.short_null_none;
        }
        instance.pcStateManager.accessingField
            (pcInheritedFieldCount + 4);
        return instance.short_null_none;
    }

    /**
     * Like pcSetid: a managed instance leaves the store to the manager, with offset 4.
     */
    private static final void pcSetshort_null_none(ShortPK instance, short val) {
        if (instance.pcStateManager == null) {
            instance.short_null_none = val;
            return;
        }
        instance.pcStateManager.settingShortField(instance,
            pcInheritedFieldCount + 4, instance.short_null_none, val, 0);
    }

    /**
     * With a manager, its answer is boxed. Without one, a detached state other than DESERIALIZED
     * means TRUE. Because pcisDetachedStateDefinitive returns false, every remaining case returns
     * null, which means undetermined.
     */
    public Boolean pcIsDetached() {
        if (pcStateManager != null) {
            return (pcStateManager.isDetached()) ? Boolean.TRUE : Boolean.FALSE;
        }
        if ((pcGetDetachedState() != null)
            && (pcGetDetachedState() != PersistenceCapable.DESERIALIZED)) {
            return Boolean.TRUE;
        }
        if (!pcisDetachedStateDefinitive()) {return null;}
        if (pcGetDetachedState() == null) {
            return Boolean.FALSE;
        }
        return null;
    }

    /**
     * Returning false makes pcIsDetached answer null rather than FALSE for an instance with no
     * detached state.
     */
    private boolean pcisDetachedStateDefinitive() {
        return false;
    }

    public Object pcGetDetachedState() {
        return pcDetachedState;
    }

    public void pcSetDetachedState(Object state) {
        pcDetachedState = state;
    }

    /**
     * Transient, so default serialization neither writes nor restores it; readObject sets it by
     * hand.
     */
    private transient Object pcDetachedState;

    /**
     * Reads pcSerializing before writing the fields. The detached state is cleared afterwards only
     * if the manager reported that serialization was in progress.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {   
        boolean serializing = pcSerializing ();
        out.defaultWriteObject();
        if (serializing) {pcSetDetachedState(null);}
    }

    /**
     * Marks the copy as DESERIALIZED before reading the fields. The detached state is transient,
     * so defaultReadObject leaves that mark in place, and pcIsDetached returns null for the copy.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        pcSetDetachedState (PersistenceCapable.DESERIALIZED);
        in.defaultReadObject();
    }
}

/*
 * Maps a table row with an int key and four BigInteger columns into an object that OpenJPA can
 * manage through its PersistenceCapable contract. Public getters and setters go through static
 * pcGet/pcSet helpers: with no StateManager attached these read and write the fields directly, and
 * otherwise they report each access or change to the attached StateManager by field index. The
 * static initializer registers field names, types and flags with PCRegistry, and the replace,
 * provide and copy methods let the StateManager move values in and out using the same indices.
 * Object identity is an IntId built from the id field.
 */
package com.mysql.clusterj.jpatest.model;

import java.math.BigInteger;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import org.apache.openjpa.enhance.FieldConsumer;
import org.apache.openjpa.enhance.FieldSupplier;
import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.RedefinitionHelper;
import org.apache.openjpa.enhance.StateManager;
import org.apache.openjpa.util.IntId;
import org.apache.openjpa.util.InternalException;

@Entity
@Table(name = "bigintegertypes")
public class BigIntegerTypes implements IdBase, PersistenceCapable {
    /**
     * Primary key, field index 4 in the managed order; read and written through pcGetid/pcSetid
     * and copied to and from IntId identities.
     */
    @Id
    int id;
    /**
     * Each of the four BigInteger fields may hold null, and pcClearFields resets every one of them
     * to null.
     */
    BigInteger decimal_null_hash;
    BigInteger decimal_null_btree;
    BigInteger decimal_null_both;
    BigInteger decimal_null_none;

    /**
     * Reads through pcGetid, so an attached StateManager is told of the access before the value is
     * returned.
     */
    @Override
    public int getId() {
        return pcGetid(this);
    }

    public void setId(int id) {
       pcSetid(this, id);
    }

    public BigInteger getDecimal_null_hash() {
        return pcGetdecimal_null_hash(this);
    }

    /**
     * With a StateManager attached, the setters do not assign the field themselves; the pcSet
     * helper hands the old and new values to the manager instead.
     */
    public void setDecimal_null_hash(BigInteger decimal_null_hash) {
        pcSetdecimal_null_hash(this, decimal_null_hash);
    }

    public BigInteger getDecimal_null_btree() {
        return pcGetdecimal_null_btree(this);
    }

    public void setDecimal_null_btree(BigInteger decimal_null_btree) {
        pcSetdecimal_null_btree(this, decimal_null_btree);
    }

    public BigInteger getDecimal_null_both() {
        return pcGetdecimal_null_both(this);
    }

    public void setDecimal_null_both(BigInteger decimal_null_both) {
        pcSetdecimal_null_both(this, decimal_null_both);
    }

    public BigInteger getDecimal_null_none() {
        return pcGetdecimal_null_none(this);
    }

    public void setDecimal_null_none(BigInteger decimal_null_none) {
        pcSetdecimal_null_none(this, decimal_null_none);
    }

    /**
     * Lazily filled class caches: the conditional expressions below call loadClass only while a
     * cache is still null, so each class is looked up once and then reused.
     */
    static Class bigIntegerClass;
    static Class bigIntegerTypesClass;
    private static int pcInheritedFieldCount = 0;
    /**
     * Alphabetical, not declaration order, and a name's position is its field index relative to
     * pcInheritedFieldCount: both is 0, btree 1, hash 2, none 3, id 4. Every switch and accessor
     * below relies on these indices.
     */
    private static String[] pcFieldNames = new String[] {
        "decimal_null_both",
        "decimal_null_btree",
        "decimal_null_hash",
        "decimal_null_none",
        "id",
    };
    /**
     * Parallel to pcFieldNames: entry n is the type of field n, so the four BigInteger entries
     * come first and int comes last.
     */
    private static Class[] pcFieldTypes = new Class[] {
           (bigIntegerClass != null)?bigIntegerClass:(bigIntegerClass = loadClass("java.math.BigInteger")),
           (bigIntegerClass != null)?bigIntegerClass:(bigIntegerClass = loadClass("java.math.BigInteger")),
           (bigIntegerClass != null)?bigIntegerClass:(bigIntegerClass = loadClass("java.math.BigInteger")),
           (bigIntegerClass != null)?bigIntegerClass:(bigIntegerClass = loadClass("java.math.BigInteger")),
           int.class,
    };
    private static byte[] pcFieldFlags = new byte[] {
        26,
        26,
        26,
        26,
        26,
    };
    /**
     * No persistent superclass, which is why pcInheritedFieldCount is 0 and absolute indices equal
     * local ones.
     */
    private static Class pcPCSuperclass = null;

    static {
        // Registers the metadata arrays and a prototype instance when the class initializes; the
        // arrays are declared above this block, so their initializers have already run by the time
        // it executes.
        PCRegistry.register(
            (bigIntegerTypesClass != null)?bigIntegerTypesClass:(bigIntegerTypesClass = loadClass("com.mysql.clusterj.jpatest.model.BigIntegerTypes")),
            pcFieldNames,
            pcFieldTypes,
            pcFieldFlags,
            pcPCSuperclass,
            "BigIntegerTypes",
            new BigIntegerTypes());
    }

    /**
     * Null while the object is unmanaged; most pc methods check it and fall back to plain field
     * access or default answers.
     */
    protected transient StateManager pcStateManager;

    @Override
    public int pcGetEnhancementContractVersion() {
        return 2;
    }

    /**
     * Turns a missing class into NoClassDefFoundError, an unchecked Error, so it can be raised
     * from static field initializers without a checked exception.
     */
    static Class loadClass(String clsName) {
        try {
            return Class.forName(clsName);
        } catch (ClassNotFoundException cnfe) {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }

    /**
     * Resets every managed field to its Java default: null for the BigIntegers, 0 for id.
     */
    protected void pcClearFields() {
        this.decimal_null_both = null;
        this.decimal_null_btree = null;
        this.decimal_null_hash = null;
        this.decimal_null_none = null;
        this.id = 0;
    }

    /**
     * Clears first if asked, then attaches sm, then copies the key from oid, so the id taken from
     * the object id is not wiped by pcClearFields; oid must be an IntId or the cast in
     * pcCopyKeyFieldsFromObjectId fails.
     */
    @Override
    public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear) {
        BigIntegerTypes pc = new BigIntegerTypes();
        if (clear) {
            pc.pcClearFields();
        }
        pc.pcStateManager = sm;
        pc.pcCopyKeyFieldsFromObjectId(oid);
        return pc;
    }

    /**
     * Same as the variant above but without copying a key, so id stays 0.
     */
    @Override
    public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
        BigIntegerTypes pc = new BigIntegerTypes();
        if (clear) {
            pc.pcClearFields();
        }
        pc.pcStateManager = sm;
        return pc;
    }

    /**
     * Matches the five entries of pcFieldNames and must change together with it.
     */
    protected static int pcGetManagedFieldCount() {
        return 5;
    }

    @Override
    public void pcReplaceField(int fieldIndex) {
        // Converts the absolute index to a local one; a negative result would mean a superclass
        // field, which this class has none of. Example: fieldIndex 2 gives i = 2, so
        // decimal_null_hash receives the object the StateManager returns.
        int i = fieldIndex - pcInheritedFieldCount;
        if (i < 0) {
            throw new IllegalArgumentException();
        }
        switch (i) {
        case 0:
            this.decimal_null_both = (BigInteger) this.pcStateManager.replaceObjectField(this, fieldIndex);
            return;
        case 1:
            this.decimal_null_btree = (BigInteger) this.pcStateManager.replaceObjectField(this, fieldIndex);
            return;
        case 2:
            this.decimal_null_hash = (BigInteger) this.pcStateManager.replaceObjectField(this, fieldIndex);
            return;
        case 3:
            this.decimal_null_none = (BigInteger) this.pcStateManager.replaceObjectField(this, fieldIndex);
            return;
        case 4:
            // The id uses the int-specific call, so no boxing or cast is needed.
            this.id = this.pcStateManager.replaceIntField(this, fieldIndex);
            return;
      }
        // Any index above 4 falls out of the switch and ends here.
        throw new IllegalArgumentException();
    }

    @Override
    public void pcReplaceFields(int[] fieldIndices) {
        // Indices are processed in array order; an invalid one throws midway, leaving earlier
        // fields already replaced.
        for (int i = 0; i < fieldIndices.length; i++) {
            pcReplaceField(fieldIndices[i]);
        }
    }

    /**
     * Inverse of pcReplaceField: pushes the current value of the indexed field to the StateManager
     * instead of pulling a new one in.
     */
    @Override
    public void pcProvideField(int fieldIndex) {
        int i = fieldIndex - pcInheritedFieldCount;
        if (i < 0) {
            throw new IllegalArgumentException();
        }
        switch (i) {
        case 0:
            this.pcStateManager.providedObjectField(this, fieldIndex, this.decimal_null_both);
            return;
        case 1:
            this.pcStateManager.providedObjectField(this, fieldIndex, this.decimal_null_btree);
            return;
        case 2:
            this.pcStateManager.providedObjectField(this, fieldIndex, this.decimal_null_hash);
            return;
        case 3:
            this.pcStateManager.providedObjectField(this, fieldIndex, this.decimal_null_none);
            return;
        case 4:
            this.pcStateManager.providedIntField(this, fieldIndex, this.id);
            return;
      }
        throw new IllegalArgumentException();
    }

    @Override
    public void pcProvideFields(int[] fieldIndices) {
        for (int i = 0; i < fieldIndices.length; i++) {
            pcProvideField(fieldIndices[i]);
        }
    }

    /**
     * Plain assignment from another instance of this class; the BigInteger references are shared,
     * and since BigInteger is immutable the two objects cannot affect each other through them.
     */
    protected void pcCopyField(BigIntegerTypes other, int fieldIndex) {
        int i = fieldIndex - pcInheritedFieldCount;
        if (i < 0) {
            throw new IllegalArgumentException();
        }
        switch (i) {
        case 0:
            this.decimal_null_both = other.decimal_null_both;
            return;
        case 1:
            this.decimal_null_btree = other.decimal_null_btree;
            return;
        case 2:
            this.decimal_null_hash = other.decimal_null_hash;
            return;
        case 3:
            this.decimal_null_none = other.decimal_null_none;
            return;
        case 4:
            this.id = other.id;
            return;
      }
        throw new IllegalArgumentException();
    }

    public void pcCopyFields(Object other, int[] fieldIndices) {
        BigIntegerTypes o = (BigIntegerTypes) other;
        // Both instances must share the same StateManager, and it must not be null; both checks
        // happen before any field is copied, so a failure copies nothing.
        if (o.pcStateManager != this.pcStateManager) {
            throw new IllegalArgumentException();
        }
        if (this.pcStateManager == null) {
            throw new IllegalStateException();
        }
        for (int i = 0; i < fieldIndices.length; i++) {
            pcCopyField(o, fieldIndices[i]);
        }
    }

    /**
     * The status queries below answer null or false for an unmanaged object instead of failing,
     * and otherwise forward to the manager.
     */
    @Override
    public Object pcGetGenericContext() {
        if (this.pcStateManager == null) {
            return null;
        }
        return this.pcStateManager.getGenericContext();
    }

    @Override
    public Object pcFetchObjectId() {
        if (this.pcStateManager == null) {
            return null;
        }
        return this.pcStateManager.fetchObjectId();
    }

    @Override
    public boolean pcIsDeleted() {
        if (this.pcStateManager == null) {
            return false;
        }
        return this.pcStateManager.isDeleted();
    }

    @Override
    public boolean pcIsDirty() {
        if (this.pcStateManager == null) {
            return false;
        }
        StateManager sm = this.pcStateManager;
        RedefinitionHelper.dirtyCheck(sm);
        return sm.isDirty();
    }

    @Override
    public boolean pcIsNew() {
        if (this.pcStateManager == null) {
            return false;
        }
        return this.pcStateManager.isNew();
    }

    @Override
    public boolean pcIsPersistent() {
        if (this.pcStateManager == null) {
            return false;
        }
        return this.pcStateManager.isPersistent();
    }

    @Override
    public boolean pcIsTransactional() {
        if (this.pcStateManager == null) {
            return false;
        }
        return this.pcStateManager.isTransactional();
    }

    public boolean pcSerializing() {
        if (this.pcStateManager == null) {
            return false;
        }
        return this.pcStateManager.serializing();
    }

    /**
     * A no-op when unmanaged, so marking a field dirty on a plain object is silently ignored.
     */
    @Override
    public void pcDirty(String fieldName) {
        if (this.pcStateManager == null) {
            return;
        }
        this.pcStateManager.dirty(fieldName);
    }

    @Override
    public StateManager pcGetStateManager() {
        return this.pcStateManager;
    }

    @Override
    public Object pcGetVersion() {
        if (this.pcStateManager == null) {
            return null;
        }
        return this.pcStateManager.getVersion();
    }

    /**
     * Synchronized so concurrent replacements do not interleave; when a manager is already
     * attached it decides the replacement and its returned manager is stored, and only an
     * unmanaged object takes sm directly.
     */
    @Override
    public synchronized void pcReplaceStateManager(StateManager sm) throws SecurityException {
        if (this.pcStateManager != null) {
            this.pcStateManager = this.pcStateManager.replaceStateManager(sm);
            return;
      }
        this.pcStateManager = sm;
    }

    /**
     * Both overloads that copy keys into an object id throw InternalException; keys here only flow
     * from an object id into the object.
     */
    @Override
    public void pcCopyKeyFieldsToObjectId(FieldSupplier fs, Object oid) {
        throw new InternalException();
    }

    @Override
    public void pcCopyKeyFieldsToObjectId(Object oid) {
        throw new InternalException();
    }

    @Override
    public void pcCopyKeyFieldsFromObjectId(FieldConsumer fc, Object oid) {
        // Feeds the id to the consumer at absolute index 4, the id's slot.
        IntId o = (IntId) oid;
        fc.storeIntField(4 + pcInheritedFieldCount, o.getId());
    }

    /**
     * Assigns id directly without notifying any StateManager; pcNewInstance calls this before
     * returning the new instance.
     */
    public void pcCopyKeyFieldsFromObjectId(Object oid) {
       id = ((IntId) oid).getId();
    }

    @Override
    public Object pcNewObjectIdInstance(Object oid) {
      // Builds an IntId from a String form of the key; the argument is cast, so a non-String oid
      // raises ClassCastException.
      return new IntId((bigIntegerTypesClass != null)?bigIntegerTypesClass:(bigIntegerTypesClass = loadClass("com.mysql.clusterj.jpatest.model.BigIntegerTypes")), (String) oid);
    }

    @Override
    public Object pcNewObjectIdInstance() {
      // Builds the identity from the current id value, read directly rather than through pcGetid.
      return new IntId((bigIntegerTypesClass != null)?bigIntegerTypesClass:(bigIntegerTypesClass = loadClass("com.mysql.clusterj.jpatest.model.BigIntegerTypes")), id);
    }

    /**
     * Unmanaged: a plain read. Managed: accessingField is called first with absolute index 0, so
     * the manager is told of the read before the field's value is returned.
     */
    static final BigInteger pcGetdecimal_null_both(BigIntegerTypes obj) {
        if (obj.pcStateManager == null) {
            return obj.decimal_null_both;
        }
        obj.pcStateManager.accessingField(0 + pcInheritedFieldCount);
        return obj.decimal_null_both;
    }

    static final void pcSetdecimal_null_both(BigIntegerTypes obj, BigInteger val) {
        if (obj.pcStateManager == null) {
            obj.decimal_null_both = val;
            return;
        }
        // The field is not assigned here; the manager receives the index, old value and new value,
        // and any write back to the field reaches it through pcReplaceField.
        obj.pcStateManager.settingObjectField(obj, 0 + pcInheritedFieldCount, obj.decimal_null_both, val, 0);
    }

    static final BigInteger pcGetdecimal_null_btree(BigIntegerTypes obj) {
        if (obj.pcStateManager == null) {
            return obj.decimal_null_btree;
        }
        obj.pcStateManager.accessingField(1 + pcInheritedFieldCount);
        return obj.decimal_null_btree;
    }

    static final void pcSetdecimal_null_btree(BigIntegerTypes obj, BigInteger val) {
        if (obj.pcStateManager == null) {
            obj.decimal_null_btree = val;
            return;
        }
        obj.pcStateManager.settingObjectField(obj, 1 + pcInheritedFieldCount, obj.decimal_null_btree, val, 0);
    }

    static final BigInteger pcGetdecimal_null_hash(BigIntegerTypes obj) {
        if (obj.pcStateManager == null) {
            return obj.decimal_null_hash;
        }
        obj.pcStateManager.accessingField(2 + pcInheritedFieldCount);
        return obj.decimal_null_hash;
    }

    static final void pcSetdecimal_null_hash(BigIntegerTypes obj, BigInteger val) {
        if (obj.pcStateManager == null) {
            obj.decimal_null_hash = val;
            return;
        }
        obj.pcStateManager.settingObjectField(obj, 2 + pcInheritedFieldCount, obj.decimal_null_hash, val, 0);
    }

    static final BigInteger pcGetdecimal_null_none(BigIntegerTypes obj) {
        if (obj.pcStateManager == null) {
            return obj.decimal_null_none;
        }
        obj.pcStateManager.accessingField(3 + pcInheritedFieldCount);
        return obj.decimal_null_none;
    }

    static final void pcSetdecimal_null_none(BigIntegerTypes obj, BigInteger val) {
        if (obj.pcStateManager == null) {
            obj.decimal_null_none = val;
            return;
        }
        obj.pcStateManager.settingObjectField(obj, 3 + pcInheritedFieldCount, obj.decimal_null_none, val, 0);
    }

    /**
     * The id follows the same get/set pattern using index 4 and the int-specific StateManager
     * calls.
     */
    static final int pcGetid(BigIntegerTypes obj) {
        if (obj.pcStateManager == null) {
            return obj.id;
        }
        obj.pcStateManager.accessingField(4 + pcInheritedFieldCount);
        return obj.id;
    }

    static final void pcSetid(BigIntegerTypes obj, int val) {
        if (obj.pcStateManager == null) {
            obj.id = val;
            return;
        }
        obj.pcStateManager.settingIntField(obj, 4 + pcInheritedFieldCount, obj.id, val, 0);
    }

    /**
     * With a manager, returns its isDetached answer. Without one, returns TRUE when a detached
     * state other than null or DESERIALIZED is held; otherwise FALSE only if the state is
     * definitive, and since pcisDetachedStateDefinitive returns false that case yields null,
     * meaning unknown.
     */
    @Override
    public Boolean pcIsDetached() {
        if (pcStateManager != null) {
            if (pcStateManager.isDetached()) return Boolean.TRUE; else return Boolean.FALSE;
        }else
            if (pcGetDetachedState() == null || pcGetDetachedState() == PersistenceCapable.DESERIALIZED ) {
                if(pcisDetachedStateDefinitive()) return Boolean.FALSE; 
                else return null;
            }
            else return Boolean.TRUE;
    }

    private boolean pcisDetachedStateDefinitive() {
        return false;
    }

    /**
     * Transient, so Java serialization does not write it; read and written only through
     * pcGetDetachedState and pcSetDetachedState.
     */
    private transient Object pcDetachedState;

    @Override
    public Object pcGetDetachedState() {
        return pcDetachedState;
    }

    @Override
    public void pcSetDetachedState(Object state) {
        pcDetachedState = state;
     }
}

package com.mysql.clusterj.jpatest.model;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.apache.openjpa.enhance.FieldConsumer;
import org.apache.openjpa.enhance.FieldSupplier;
import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.RedefinitionHelper;
import org.apache.openjpa.enhance.StateManager;
import org.apache.openjpa.persistence.jdbc.Index;
import org.apache.openjpa.util.ObjectId;

/**
 * Entity with a composite primary key and a many-to-one relationship,
 * enhanced for OpenJPA.
 *
 * 0 longLongStringPKOneMany com.mysql.clusterj.jpatest.model.LongLongStringPKOneMany
 * 1 longpk1 long
 * 2 longpk2 long
 * 3 stringpk java.lang.String
 * 4 stringvalue java.lang.String
 *
 */
@Entity
@Table(name = "longlongstringfk")
@IdClass(LongLongStringOid.class)
public class LongLongStringFKManyOne extends LongLongStringConstants implements PersistenceCapable, Serializable {

    private static final long serialVersionUID = -5643834359313061598L;

    @Id
    @Column(name = "longpk1")
    private long longpk1;

    @Id
    @Column(name = "longpk2")
    private long longpk2;

    @Id
    @Column(name = "stringpk")
    private java.lang.String stringpk;

    @ManyToOne
    @JoinColumns(
            value = {
                @JoinColumn (name = "longfk1", referencedColumnName="longpk1")
                ,@JoinColumn (name = "longfk2", referencedColumnName="longpk2")
                ,@JoinColumn (name = "stringfk", referencedColumnName="stringpk")
            }
    )
    @Index (name = "FK_longfk1longfk2stringfk")
    private LongLongStringPKOneMany longLongStringPKOneMany;

    @Column(name = "stringvalue")
    private java.lang.String stringvalue;

    public LongLongStringFKManyOne() {
        super();
    }

    public long getLongpk1() {
        return pcGetlongpk1(this);
    }

    public void setLongpk1(long longpk1) {
        pcSetlongpk1 (this, longpk1);
    }

    public long getLongpk2() {
        return pcGetlongpk2(this);
    }

    public void setLongpk2(long longpk2) {
        pcSetlongpk2 (this, longpk2);
    }

    public java.lang.String getStringpk() {
        return pcGetstringpk(this);
    }

    public void setStringpk(java.lang.String stringpk) {
        pcSetstringpk (this, stringpk);
    }

    public LongLongStringPKOneMany getLongLongStringPKOneMany() {
        return pcGetlongLongStringPKOneMany(this);
    }

    /**
     * This sets the relation at field index 0 through the managed setter, so a managed instance
     * records the change.
     */
    public void setLongLongStringPKRelationship(LongLongStringPKOneMany longLongStringPKOneMany) {
        pcSetlongLongStringPKOneMany(this, longLongStringPKOneMany );
    }

    public static LongLongStringFKManyOne create(int i) {
        LongLongStringFKManyOne result = new LongLongStringFKManyOne();
        // The values go through the field setters. A new instance has no state manager, so they
        // are stored directly. All four values are derived from i by the inherited helpers.
        pcSetlongpk1 (result, getPK1(i));
        pcSetlongpk2 (result, getPK2(i));
        pcSetstringpk (result, getPK3(i));
        pcSetstringvalue (result, getValue(i));
        return result;
    }

    public static LongLongStringOid createOid(int i) {
        return new LongLongStringOid(i);
    }

    @Override
    public String toString() {
        StringBuffer result = new StringBuffer();
        result.append("LongLongStringFK[");
        // Reads go through the field getters, so on a managed instance each one notifies the state
        // manager of the access. A missing relation is printed as "null".
        result.append(pcGetlongpk1(this));
        result.append(",");
        result.append(pcGetlongpk2(this));
        result.append(",\"");
        result.append(pcGetstringpk(this));
        result.append("\"]: ");
        result.append(pcGetstringvalue(this));
        result.append(" -> (");
        result.append(pcGetlongLongStringPKOneMany(this)==null?"null":pcGetlongLongStringPKOneMany(this).toString());
        result.append(").");
        return result.toString();
    }

// PersistenceCapable implementation for LongLongStringFKManyOne
    /**
     * The {@link StateManager} associated with this instance.
     */
    protected transient StateManager pcStateManager;

   /**
    * The number of fields inherited from the persistent superclass.
    */
    private static int pcInheritedFieldCount;

    /**
     * The names of the fields.
     */
    private static String[] pcFieldNames = new String[]{
        "longLongStringPKOneMany", "longpk1", "longpk2", "stringpk", "stringvalue"
    };

    /**
     * The types of the fields.
     */
    static Class pkOneManyClass;
    static Class stringClass;
    static Class fkManyOneClass;
    /**
     * The order of this array must match pcFieldNames, pcFieldFlags and the case numbers in the
     * switches below: index 0 is the relation, 1 to 3 are the key fields and 4 is stringvalue. The
     * Class fields declared above are still null when this runs, so each entry loads and caches
     * its class. stringClass is loaded for index 3 and reused for index 4.
     */
    private static Class[] pcFieldTypes = new Class[]{
        pkOneManyClass != null ? pkOneManyClass : (pkOneManyClass = loadClass("com.mysql.clusterj.jpatest.model.LongLongStringPKOneMany")), Long.TYPE, Long.TYPE, stringClass != null ? stringClass : (stringClass = loadClass ("java.lang.String")), stringClass != null ? stringClass : (stringClass = loadClass ("java.lang.String"))
    };

    /**
     * The synthetic modes of the fields.
     */
    private static byte[] pcFieldFlags = new byte[]{
        26, 26, 26, 26, 26
    };

    private static Class pcPCSuperclass = null;

    static {
        // Static initializers run in textual order, so this runs after the arrays above are
        // filled; moved earlier, it would register null arrays. The instance passed here is built
        // during class initialization and has no state manager.
        PCRegistry.register(fkManyOneClass != null ? fkManyOneClass : (fkManyOneClass = loadClass ("com.mysql.clusterj.jpatest.model.LongLongStringFKManyOne")),
                pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass,
                "LongLongStringFKManyOne", new LongLongStringFKManyOne());
    }

    @Override 
    public int pcGetEnhancementContractVersion() {
        return 2;
    }

    /**
     * The checked exception is wrapped in an error so the method can be used from static
     * initializers. A missing class then appears as NoClassDefFoundError during class
     * initialization.
     */
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException cnfe) {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }

    /**
     * Clear fields.
     */
    protected void pcClearFields() {
        longLongStringPKOneMany  = null;
        // Together with the nulls, these zeros are the Java default values for every managed field.
        longpk1 = 0;
        longpk2 = 0;
        stringpk = null;
        stringvalue = null;
    }

    /**
     * Returns a new instance of this class with the {@link StateManager}
     * set to <code>sm</code>.
     * Use this method to construct an instance using an Object Identity.
     *
     * @param sm the StateManager to set 
     * @param obj the ObjectId whose key fields are copied into the new instance
     * @param clear if true, initialize all the fields to the Java language default value.
     */
    public PersistenceCapable pcNewInstance(StateManager sm, Object obj, boolean clear) {
        LongLongStringFKManyOne result = new LongLongStringFKManyOne();
        
        if (clear) {
            result.pcClearFields();
        }
        result.pcStateManager = sm;
        // The key fields are copied after the optional clear, so with clear true the result keeps
        // its key from obj and has default values everywhere else.
        result.pcCopyKeyFieldsFromObjectId(obj);
        return result;
    }

    /**
     * Returns a new instance of this class with the {@link StateManager}
     * set to <code>sm</code>.
     *
     * @param sm the StateManager to set 
     * @param clear if true, initialize all the fields to the Java language default value.
     */
    public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
        LongLongStringFKManyOne result = new LongLongStringFKManyOne();
        if (clear) {
            result.pcClearFields();
        }
        result.pcStateManager = sm;
        return result;
    }

    /**
     * This count must equal the length of pcFieldNames and the number of cases in the switches
     * below.
     */
    protected static int pcGetManagedFieldCount() {
        return 5;
    }

    /**
     * Replaces the field identified by <code>index</code>
     * with the value from the StateManager. Note that the field may be
     * primitive or a managed object.
     *
     * @param index field index to read.
     */
    public void pcReplaceField(int index) {
        // pcInheritedFieldCount is never assigned in this class and pcPCSuperclass is null, so the
        // count stays 0 and absolute and relative indices are equal. A negative index is rejected
        // before the switch, and an index above 4 is rejected by the default case.
        int relativeIndex = index - pcInheritedFieldCount;
        if (relativeIndex < 0) {
            throw new IllegalArgumentException();
        }
        switch (relativeIndex) {
            case 0:
                this.longLongStringPKOneMany = (LongLongStringPKOneMany) pcStateManager.replaceObjectField(this, index);
                break;
            case 1:
                this.longpk1 = pcStateManager.replaceLongField(this, index);
                break;
            case 2:
                this.longpk2 = pcStateManager.replaceLongField(this, index);
                break;
            case 3:
                this.stringpk = pcStateManager.replaceStringField(this, index);
                break;
            case 4:
                this.stringvalue = pcStateManager.replaceStringField(this, index);
                break;
            default:
                throw new IllegalArgumentException();
        }
    }

    /**
     * Replace the fields managed by <code>sm</code>
     * with values from the StateManager. I.e., completely replace the values in the instance with
     * values from the StateManager. Use the field index 
     * values in <code>indices</code> and invoke the {@link #pcReplaceField} method
     * once for each field index. 
     * 
     * @param indices Each number is a unique field number.
     */
    public void pcReplaceFields(int indices[]) {
        // Indices are not deduplicated, so a repeated index replaces the same field twice. An
        // invalid index throws partway through, and fields handled before it stay replaced.
        for (int i = 0; i < indices.length; i++) {
            pcReplaceField(indices[i]);
        }
    }

    /**
     * Provides the field identified by <code>index</code> by supplying
     * the value from the instance to the current {@link StateManager}.
     * 
     * @param index field index to provide.
     */
    public void pcProvideField(int index) {
        int relativeIndex = index - pcInheritedFieldCount;
        if (relativeIndex < 0) {
            throw new IllegalArgumentException();
        }
        switch (relativeIndex) {
            case 0:
                this.pcStateManager.providedObjectField(this, index, longLongStringPKOneMany);
                break;
            case 1:
                this.pcStateManager.providedLongField(this, index, longpk1);
                break;
            case 2:
                this.pcStateManager.providedLongField(this, index, longpk2);
                break;
            case 3:
                this.pcStateManager.providedStringField(this, index, stringpk);
                break;
            case 4:
                this.pcStateManager.providedStringField(this, index, stringvalue);
                break;
            default:
                throw new IllegalArgumentException();
        }
    }

    /**
     * Provide the fields managed by <code>StateManager</code>
     * with values from the instance.
     * Use the field number 
     * values in <code>indices</code> and invoke the {@link #pcProvideField} method
     * once for each field number. 
     * 
     * @param indices field indices to provide.
     */
    public void pcProvideFields(int indices[]) {
        // Same as pcReplaceFields: duplicates are provided twice, and an invalid index stops the
        // loop after earlier fields were already provided.
        for (int i = 0; i < indices.length; i++) {
            pcProvideField(indices[i]);
        }
    }

    /**
     * Copy the field from the <code>other</code> instance. The field is
     * identified by <code>index</code>.
     *
     * @param other the instance to copy the field from.
     * @param index field index.
     */
    protected void pcCopyField(LongLongStringFKManyOne other, int index) {
        index -= pcInheritedFieldCount;
        if (index < 0) {
            throw new IllegalArgumentException();
        }
        switch (index) {
            case 0:
                this.longLongStringPKOneMany = other.longLongStringPKOneMany;
                return;
            case 1:
                this.longpk1 = other.longpk1;
                return;
            case 2:
                this.longpk2 = other.longpk2;
                return;
            case 3:
                this.stringpk = other.stringpk;
                return;
            case 4:
                this.stringvalue = other.stringvalue;
                return;
            default:
                throw new IllegalArgumentException();
        }
    }
    
    /**
     * Copies the fields identified by <code>indices</code> from another instance into this instance.
     * For each index in the set of indices, call {@link #pcCopyField}.
     *
     * @param obj the instance to copy field values from.
     * @param indices the set of indices to copy.
     */
    public void pcCopyFields(Object obj, int indices[]) {
        LongLongStringFKManyOne other = (LongLongStringFKManyOne) obj;
        // Both instances must share one state manager. This test comes before the null check, so
        // two unmanaged instances pass it and then fail with IllegalStateException.
        if (other.pcStateManager != this.pcStateManager) {
            throw new IllegalArgumentException();
        }
        if (this.pcStateManager == null) {
            throw new IllegalStateException();
        }
        // An invalid index stops the copy partway through, and the fields already copied keep
        // their new values.
        for (int i = 0; i < indices.length; i++) {
            pcCopyField(other, indices[i]);
        }
    }

    /**
     * Returns the generic context object from the {@link StateManager}.
     *
     * @return the generic context object from the {@link StateManager}.
     */
    public Object pcGetGenericContext() {
        StateManager sm = this.pcStateManager;
        // An unmanaged instance has no context and returns null; the status methods below likewise
        // return false or null without a state manager.
        if (sm == null) {
            return null;
        }
        return sm.getGenericContext();
    }

    /**
     * Return the ObjectId for this instance.
     *
     * @return the ObjectId for this instance.
     */
    public Object pcFetchObjectId() {
        StateManager sm = this.pcStateManager;
        if (sm == null) {
            return null;
        }
        return sm.fetchObjectId();
    }

    /**
     * Indicates if this instance is deleted.
     *
     * @return true if this instance is deleted.
     */
    public boolean pcIsDeleted() {
        StateManager sm = this.pcStateManager;
        if (sm == null) {
            return false;
        }
        return sm.isDeleted();
    }

    /**
     * Indicates if this instance is dirty. I.e., if it has changes that must
     * be written to the underlying data store. Ask the StateManager if
     * this instance is dirty.
     *
     * @see StateManager#isDirty
     * @return true if this instance is dirty.
     */
    public boolean pcIsDirty() {
        if (this.pcStateManager == null) {
            return false;
        }
        StateManager sm = this.pcStateManager;
        // This gives the state manager a dirty check before isDirty is asked. An unmanaged
        // instance never reports dirty.
        RedefinitionHelper.dirtyCheck(sm);
        return sm.isDirty();
    }

    /**
     * Indicates if this instance is new.
     *
     * @return <code>true</code> if this instance is new
     */
    public boolean pcIsNew() {
        StateManager sm = this.pcStateManager;
        if (sm == null) {
            return false;
        }
        return sm.isNew();
    }

    /**
     * Indicates if this instance is persistent.
     *
     * @return <code>true</code> if this instance is persistent.
     */
    public boolean pcIsPersistent() {
        StateManager sm = this.pcStateManager;
        if (sm == null) {
            return false;
        }
        return sm.isPersistent();
    }

    /**
     * Indicates if this instance is transactional.
     *
     * @return <code>true</code> if this instance is transactional.
     */
    public boolean pcIsTransactional() {
        StateManager sm = this.pcStateManager;
        if (sm == null) {
            return false;
        }
        return sm.isTransactional();
    }

    /**
     * Indicates if the instance is being serialized.
     * 
     * @return <code>true</code> if the instance is being serialized.
     */
    public boolean pcSerializing() {
        StateManager sm = this.pcStateManager;
        if (sm == null) {
            return false;
        }
        return sm.serializing();
    }

    /**
     * Marks the given field as dirty.
     *
     * @param fieldName the field to mark as dirty.
     */
    public void pcDirty(String fieldName) {
        StateManager sm = this.pcStateManager;
        if (sm == null) {
            return;
        }
        sm.dirty(fieldName);
    }


    /**
     * Returns the current instance's StateManager.
     *
     * @return the {@link StateManager}
     */
    public StateManager pcGetStateManager() {
        return this.pcStateManager;
    }

    /**
     * Returns the version from the {@link StateManager}.
     *
     * @return the version from the {@link StateManager}.
     */
    public Object pcGetVersion() {
        StateManager sm = this.pcStateManager;
        if (sm == null) {
            return null;
        }
        return sm.getVersion();
    }

    /**
     * Replace the current StateManager for the instance.
     */
    public synchronized void pcReplaceStateManager(final StateManager sm)
        throws SecurityException {
        if (this.pcStateManager != null) {
            // When a manager is already present, that manager decides what replaces it, and its
            // return value is stored, which may differ from sm. The method is synchronized so that
            // concurrent replacements do not interleave.
            this.pcStateManager = this.pcStateManager.replaceStateManager(sm);
        } else {
            this.pcStateManager = sm;
        }
    }

    /**
     * Copy the key fields into the ObjectId instance <code>obj</code>,
     * fetching their values from the field supplier.
     */
    public void pcCopyKeyFieldsToObjectId(FieldSupplier supplier, Object obj) {
        // obj must be an ObjectId wrapping a LongLongStringOid. Offsets 1, 2 and 3 are the key
        // fields in pcFieldNames; if that order changes, these offsets must change with it.
        LongLongStringOid oid = (LongLongStringOid) ((org.apache.openjpa.util.ObjectId) obj).getId();

        // copy field values
        oid.longpk1 = supplier.fetchLongField(pcInheritedFieldCount + 1);
        oid.longpk2 = supplier.fetchLongField(pcInheritedFieldCount + 2);
        oid.stringpk = supplier.fetchStringField(pcInheritedFieldCount + 3);
    }

    /**
     * Copy the key fields from this instance into the ObjectId instance
     * <code>obj</code>.
     */
    public void pcCopyKeyFieldsToObjectId(Object obj) {
        LongLongStringOid oid = (LongLongStringOid) ((org.apache.openjpa.util.ObjectId) obj).getId();
        // copy field values
        oid.longpk1 = longpk1;
        oid.longpk2 = longpk2;
        oid.stringpk = stringpk;
    }

    /**
     * Copy the key fields from the ObjectId instance <code>obj</code>
     * into the field consumer.
     */
    public void pcCopyKeyFieldsFromObjectId(FieldConsumer consumer,
        Object obj) {
        LongLongStringOid oid = (LongLongStringOid) ((org.apache.openjpa.util.ObjectId) obj).getId();

        // copy field values
        consumer.storeLongField(pcInheritedFieldCount + 1, oid.longpk1);
        // The same offsets apply here: 1 and 2 are the long keys and 3 is the string key.
        consumer.storeLongField(pcInheritedFieldCount + 2, oid.longpk2);
        consumer.storeStringField(pcInheritedFieldCount + 3, oid.stringpk);
    }

    /**
     * Copy the key fields into this instance from the ObjectId instance
     * <code>obj</code>.
     */
    public void pcCopyKeyFieldsFromObjectId(Object obj) {
        // The fields are assigned directly, so the state manager is not told of the change. obj
        // must be an ObjectId wrapping a LongLongStringOid, or the cast fails with
        // ClassCastException.
        LongLongStringOid oid = (LongLongStringOid) ((org.apache.openjpa.util.ObjectId) obj).getId();
        // copy field values
        longpk1 = oid.longpk1;
        longpk2 = oid.longpk2;
        stringpk = oid.stringpk;
    }

    /**
     * Not supported for this identity class; always throws.
     */
    public Object pcNewObjectIdInstance(Object obj) {
        throw new IllegalArgumentException("The id type \"" + "class com.mysql.clusterj.jpatest.model.LongLongStringOid" + "\" specified by persistent "
            + "type \"" + "class com.mysql.clusterj.jpatest.model.LongLongStringFKManyOne" + "\"   ");
    }

    /**
     * Construct a new, empty ObjectId instance for this class.
     */
    public Object pcNewObjectIdInstance() {
        // The ObjectId is built for this class around an empty LongLongStringOid, whose key fields
        // the pcCopyKeyFieldsToObjectId methods can fill.
        return new ObjectId(fkManyOneClass != null ? fkManyOneClass : (fkManyOneClass = loadClass ("com.mysql.clusterj.jpatest.model.LongLongStringFKManyOne")),
            new LongLongStringOid());
    }

    /** Field getter for {@link #longLongStringPKOneMany}.
     */
    private static final LongLongStringPKOneMany pcGetlongLongStringPKOneMany(LongLongStringFKManyOne inst) {
        StateManager sm = inst.pcStateManager;
        if (sm == null) {
            return inst.longLongStringPKOneMany;
        }
        // managed field
        // The state manager is told about the read before the value is returned, so it can act on
        // a field it has not loaded yet. With no state manager the raw field is returned; the
        // other getters follow the same pattern.
        sm.accessingField(pcInheritedFieldCount + 0);
        return inst.longLongStringPKOneMany;
    }

    /** Field setter for {@link #longLongStringPKOneMany}.
     */
    private static final void pcSetlongLongStringPKOneMany(LongLongStringFKManyOne inst,
        LongLongStringPKOneMany val) {
        StateManager sm = inst.pcStateManager;
        // With no state manager the field is assigned directly. Otherwise it is not assigned here:
        // the state manager receives both the old and the new value so it can record the change.
        // The other setters follow the same pattern.
        if (sm == null) {
            inst.longLongStringPKOneMany = val;
        } else {
            // managed field
            sm.settingObjectField(inst, pcInheritedFieldCount + 0,
                inst.longLongStringPKOneMany, val, 0);
        }
    }

    /** Field getter for {@link #longpk1}.
     */
    private static final long pcGetlongpk1(LongLongStringFKManyOne inst) {
        StateManager sm = inst.pcStateManager;
        if (sm == null) {
            return inst.longpk1;
        }
        // managed field
        sm.accessingField(pcInheritedFieldCount + 1);
        return inst.longpk1;
    }

    /** Field setter for {@link #longpk1}.
     */
    private static final void pcSetlongpk1(LongLongStringFKManyOne inst,
        long val) {
        StateManager sm = inst.pcStateManager;
        if (sm == null) {
            inst.longpk1 = val;
        } else {
            // managed field
            sm.settingLongField(inst, pcInheritedFieldCount + 1,
                inst.longpk1, val, 0);
        }
    }

    /** Field getter for {@link #longpk2}.
     */
    private static final long pcGetlongpk2(LongLongStringFKManyOne inst) {
        StateManager sm = inst.pcStateManager;
        if (sm == null) {
            return inst.longpk2;
        }
        // managed field
        sm.accessingField(pcInheritedFieldCount + 2);
        return inst.longpk2;
    }

    /** Field setter for {@link #longpk2}.
     */
    private static final void pcSetlongpk2(LongLongStringFKManyOne inst,
        long val) {
        StateManager sm = inst.pcStateManager;
        if (sm == null) {
            inst.longpk2 = val;
        } else {
            // managed field
            sm.settingLongField(inst, pcInheritedFieldCount + 2,
                inst.longpk2, val, 0);
        }
    }

    /** Field getter for {@link #stringpk}.
     */
    private static final String pcGetstringpk(LongLongStringFKManyOne inst) {
        StateManager sm = inst.pcStateManager;
        if (sm == null) {
            return inst.stringpk;
        }
        // managed field
        sm.accessingField(pcInheritedFieldCount + 3);
        return inst.stringpk;
    }

    /** Field setter for {@link #stringpk}.
     */
    private static final void pcSetstringpk(LongLongStringFKManyOne inst,
        java.lang.String val) {
        StateManager sm = inst.pcStateManager;
        if (sm == null) {
            inst.stringpk = val;
        } else {
            // managed field
            sm.settingStringField(inst, pcInheritedFieldCount + 3,
                inst.stringpk, val, 0);
        }
    }

    /** Field getter for {@link #stringvalue}.
     */
    private static final String pcGetstringvalue(LongLongStringFKManyOne inst) {
        StateManager sm = inst.pcStateManager;
        if (sm == null) {
            return inst.stringvalue;
        }
        // managed field
        sm.accessingField(pcInheritedFieldCount + 4);
        return inst.stringvalue;
    }

    /** Field setter for {@link #stringvalue}.
     */
    private static final void pcSetstringvalue(LongLongStringFKManyOne inst,
        java.lang.String val) {
        StateManager sm = inst.pcStateManager;
        if (sm == null) {
            inst.stringvalue = val;
        } else {
            // managed field
            sm.settingStringField(inst, pcInheritedFieldCount + 4,
                inst.stringvalue, val, 0);
        }
    }

// END PersistenceCapable implementation for LongLongStringFKManyOne

    /**
     * Instead of a converse relation to the {@link StateManager},
     * store here the detached state. This field is set during serialization and
     * deserialization.
     */
    private transient Object pcDetachedState;

    /**
     * Indicates whether this instance is detached, or null if that
     * cannot be determined.
     */
    public Boolean pcIsDetached() {
        if (this.pcStateManager != null) {
            return this.pcStateManager.isDetached()
                ? Boolean.TRUE
                : Boolean.FALSE;
        }
        // Any detached state other than DESERIALIZED means detached. Because
        // pcisDetachedStateDefinitive returns false, a null or DESERIALIZED state yields null, and
        // the final expression is never reached.
        if (pcGetDetachedState() != null
            && pcGetDetachedState() != DESERIALIZED) {
            return Boolean.TRUE;
        }
        if (!pcisDetachedStateDefinitive()) {
            return null;
        }
        return (pcGetDetachedState() == null)
            ? Boolean.FALSE
            : null;
    }

    /**
     * Indicates whether the detached state is definitive.
     *
     * @return true if detached state is definitive.
     */
    private boolean pcisDetachedStateDefinitive() {
        return false;
    }

    /**
     * Returns detached state.
     *
     * @return the detached state.
     */
    public Object pcGetDetachedState() {
        return pcDetachedState;
    }

    /**
     * Sets the detached state.
     *
     * @param state the detached state.
     */
    public void pcSetDetachedState(Object state) {
        pcDetachedState = state;
    }

    private void writeObject(ObjectOutputStream out)
        throws IOException {
        // The answer is taken before defaultWriteObject and acted on after it: when the state
        // manager reports serializing, the detached state is cleared once the fields have been
        // written. pcStateManager and pcDetachedState are transient, so neither one is written.
        boolean serializing = pcSerializing();
        out.defaultWriteObject();
        if (serializing) {
            pcSetDetachedState(null);
        }
    }

    private void readObject(ObjectInputStream in)
        throws IOException, ClassNotFoundException {
        // The marker is set before the fields are read. Because pcDetachedState is transient,
        // defaultReadObject leaves the marker in place, and pcIsDetached treats it as undetermined
        // rather than detached.
        pcSetDetachedState(DESERIALIZED);
        in.defaultReadObject();
    }

}

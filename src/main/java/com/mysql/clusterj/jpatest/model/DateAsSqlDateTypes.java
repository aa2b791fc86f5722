/*
 * A JPA entity for the table "datetypes", with an int id and four java.sql.Date columns, that
 * carries OpenJPA's PersistenceCapable contract written out in the class itself. The public
 * getters and setters check pcStateManager. When it is null they read or write the fields directly
 * through the pcget/pcset methods; otherwise they report the access or change to the manager
 * first. Each field has an index: its position in pcFieldNames plus pcInheritedFieldCount. The
 * static block registers those names, types and flags with PCRegistry when the class loads. The
 * replace, provide and copy methods switch on the relative index to move raw values between this
 * instance and the manager or another instance.
 */
package com.mysql.clusterj.jpatest.model;

import java.sql.Date;

import javax.persistence.Column;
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

/**
 * Index numbering used throughout is both=0, btree=1, hash=2, none=3, id=4, each added to
 * pcInheritedFieldCount.
 */
@SuppressWarnings("serial")
@Entity
@Table(name = "datetypes")
public class DateAsSqlDateTypes implements IdBase, PersistenceCapable {

    /** id of record */
    private int id;

    /** has a hash index */
    private Date date_not_null_hash;

    /** has a btree index */
    private Date date_not_null_btree;

    /** has a hash and a btree index */
    private Date date_not_null_both;

   /** has no index */
    private Date date_not_null_none;

    @Id
    public int getId() {
        // A null manager means the instance is unmanaged, so the field is read as is; otherwise
        // accessingField lets the manager act on the access before the value is returned.
        if (pcStateManager == null)
            return pcgetId();
        // id is index 4 because "id" is the last entry in pcFieldNames.
        pcStateManager.accessingField(pcInheritedFieldCount + 4);
        return pcgetId();
    }

    public void setId(int id) {
        if (pcStateManager == null) {
            pcsetId(id);
            return;
        }
        // The setter never assigns the field itself when managed: the manager gets the old and new
        // value and the field only changes if the manager writes it back, for example through
        // pcReplaceField.
        pcStateManager.settingIntField(this, pcInheritedFieldCount + 4, pcgetId(), id, 0);
    }

    @Column(name="date_not_null_hash")
    public Date getDate_not_null_hash() {
        if (pcStateManager == null)
            return pcgetDate_not_null_hash();
        // Index 2, the third entry in pcFieldNames.
        pcStateManager.accessingField(pcInheritedFieldCount + 2);
        return pcgetDate_not_null_hash();
    }

    public void setDate_not_null_hash(Date date_not_null_hash) {
        if (pcStateManager == null) {
            pcsetDate_not_null_hash(date_not_null_hash);
            return;
        }
        pcStateManager.settingObjectField(this, pcInheritedFieldCount + 2,
            pcgetDate_not_null_hash(), date_not_null_hash, 0);
    }

    @Column(name="date_not_null_btree")
    public Date getDate_not_null_btree() {
        if (pcStateManager == null)
            return pcgetDate_not_null_btree();
        // Index 1, the second entry in pcFieldNames.
        pcStateManager.accessingField(pcInheritedFieldCount + 1);
        return pcgetDate_not_null_btree();
    }

    public void setDate_not_null_btree(Date date_not_null_btree) {
        if (pcStateManager == null) {
            pcsetDate_not_null_btree(date_not_null_btree);
            return;
        }
        pcStateManager.settingObjectField(this, pcInheritedFieldCount + 1,
            pcgetDate_not_null_btree(), date_not_null_btree, 0);
    }

    @Column(name="date_not_null_both")
    public Date getDate_not_null_both() {
        if (pcStateManager == null)
            return pcgetDate_not_null_both();
        // Index 0, the first entry in pcFieldNames.
        pcStateManager.accessingField(pcInheritedFieldCount + 0);
        return pcgetDate_not_null_both();
    }

    public void setDate_not_null_both(Date date_not_null_both) {
        if (pcStateManager == null) {
            pcsetDate_not_null_both(date_not_null_both);
            return;
        }
        pcStateManager.settingObjectField(this, pcInheritedFieldCount + 0,
            pcgetDate_not_null_both(), date_not_null_both, 0);
    }

    @Column(name="date_not_null_none")
    public Date getDate_not_null_none() {
        if (pcStateManager == null)
            return pcgetDate_not_null_none();
        // Index 3, the fourth entry in pcFieldNames.
        pcStateManager.accessingField(pcInheritedFieldCount + 3);
        return pcgetDate_not_null_none();
    }

    public void setDate_not_null_none(Date date_not_null_none) {
        if (pcStateManager == null) {
            pcsetDate_not_null_none(date_not_null_none);
            return;
        }
        pcStateManager.settingObjectField(this, pcInheritedFieldCount + 3,
            pcgetDate_not_null_none(), date_not_null_none, 0);
    }

    /**
     * Array position is the relative field index used by every switch below and must stay parallel
     * to pcFieldTypes and pcFieldFlags; reordering it silently remaps getters, setters and stored
     * values.
     */
    private static String[] pcFieldNames = new String[] {
        "date_not_null_both",
        "date_not_null_btree",
        "date_not_null_hash",
        "date_not_null_none",
        "id"
    };

    /**
     * The first entry loads java.sql.Date into the sqlDateClass cache and the next three reuse it;
     * Integer.TYPE is the primitive int of id.
     */
    private static Class[] pcFieldTypes = new Class[] {
        (DateAsSqlDateTypes.sqlDateClass != null ? DateAsSqlDateTypes.sqlDateClass
                : (DateAsSqlDateTypes.sqlDateClass = loadClass("java.sql.Date"))),
        (DateAsSqlDateTypes.sqlDateClass != null ? DateAsSqlDateTypes.sqlDateClass
                : (DateAsSqlDateTypes.sqlDateClass = loadClass("java.sql.Date"))),
        (DateAsSqlDateTypes.sqlDateClass != null ? DateAsSqlDateTypes.sqlDateClass
                : (DateAsSqlDateTypes.sqlDateClass = loadClass("java.sql.Date"))),
        (DateAsSqlDateTypes.sqlDateClass != null ? DateAsSqlDateTypes.sqlDateClass
                : (DateAsSqlDateTypes.sqlDateClass = loadClass("java.sql.Date"))),
        Integer.TYPE
    };

    /**
     * One flag byte per field, in the same order as pcFieldNames.
     */
    private static byte[] pcFieldFlags = new byte[] {
        26,
        26,
        26,
        26,
        26
    };

    /**
     * Not assigned in this class, so null is what gets registered as the persistent superclass.
     */
    private static Class pcPCSuperclass;

    /**
     * Transient, so a serialized copy arrives with no manager and behaves as unmanaged until one
     * is set.
     */
    protected transient StateManager pcStateManager;

    public int pcGetEnhancementContractVersion() {
        return 2;
    }

    /**
     * These caches have no initializers, so the values stored into them while pcFieldTypes and the
     * static block are initialized are not overwritten later in class initialization.
     */
    static Class sqlDateClass;
    static Class entityClass;

    static {
    // Runs once at class load and passes the metadata arrays together with a new instance of this
    // class, created during that same initialization.
    PCRegistry.register(
        (entityClass
           != null ? entityClass
           : (entityClass =
              loadClass("com.mysql.clusterj.jpatest.model.DateAsSqlDateTypes"))),
        pcFieldNames,
        pcFieldTypes,
        pcFieldFlags,
        pcPCSuperclass,
        "DateAsSqlDateTypes",
        new DateAsSqlDateTypes());
    }

    /**
     * Turns the checked ClassNotFoundException into an Error, so the method can be used inside
     * static field initializers and expressions without a try block.
     */
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Resets every field to its Java default: null for the four dates and 0 for id.
     */
    protected void pcClearFields() {
        pcsetDate_not_null_both(null);
        pcsetDate_not_null_btree(null);
        pcsetDate_not_null_hash(null);
        pcsetDate_not_null_none(null);
        pcsetId(0);
    }

    /**
     * oid must be an IntId, or the cast throws ClassCastException. The fields are cleared first
     * only when clear is true, but id is always set from the object id afterwards.
     */
    public PersistenceCapable pcNewInstance(StateManager sm,
        Object oid, boolean clear) {
        DateAsSqlDateTypes result = new DateAsSqlDateTypes();
        if (clear)
            result.pcClearFields();
        result.pcStateManager = sm;
        result.pcCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    /**
     * Without an object id the id is not set here, so a new instance keeps 0.
     */
    public PersistenceCapable pcNewInstance(StateManager sm,
        boolean clear) {
        DateAsSqlDateTypes result = new DateAsSqlDateTypes();
        if (clear)
            result.pcClearFields();
        result.pcStateManager = sm;
        return result;
    }

    /**
     * Not assigned in this class, so it stays 0 and absolute and relative indices coincide, e.g.
     * absolute 4 is relative 4, the id.
     */
    private static int pcInheritedFieldCount;

    /**
     * Five, matching the length of pcFieldNames and of the switches below.
     */
    protected static int pcGetManagedFieldCount() {
        return 5;
    }

    /**
     * Asks the manager for a new value and stores it through the raw pcset method, so no further
     * manager callback fires. For example, index 2 calls replaceObjectField(this, 2), casts the
     * result to Date and stores it in date_not_null_hash. An index below the inherited count or
     * above 4 throws IllegalArgumentException.
     */
    public void pcReplaceField(int index) {
        index -= pcInheritedFieldCount;
        if (index < 0)
            throw new IllegalArgumentException();
        switch (index) {
        case 0: 
            // The absolute index is rebuilt for the manager, which does not use relative
            // numbering.
            pcsetDate_not_null_both((Date)pcStateManager.replaceObjectField(this,
                index + pcInheritedFieldCount));
            break;
        case 1: 
            pcsetDate_not_null_btree((Date)pcStateManager.replaceObjectField(this,
                index + pcInheritedFieldCount));
            break;
        case 2: 
            pcsetDate_not_null_hash((Date)pcStateManager.replaceObjectField(this,
                index + pcInheritedFieldCount));
            break;
        case 3: 
            pcsetDate_not_null_none((Date)pcStateManager.replaceObjectField(this,
                index + pcInheritedFieldCount));
            break;
        case 4: 
            pcsetId(pcStateManager.replaceIntField(this,
                index + pcInheritedFieldCount));
            break;
        default: 
            throw new IllegalArgumentException();
        }
    }

    /**
     * Indexes are handled in array order; an empty array does nothing, and one bad index throws
     * after earlier fields were already replaced.
     */
    public void pcReplaceFields(int[] indexes) {
        for (int i = 0; i < indexes.length; i++)
            pcReplaceField(indexes[i]);
    }

    /**
     * The reverse of pcReplaceField: hands the current raw value of the field to the manager
     * without triggering accessingField.
     */
    public void pcProvideField(int index) {
        index -= pcInheritedFieldCount;
        if (index < 0)
            throw new IllegalArgumentException();
        switch (index) {
        case 0: 
            pcStateManager.providedObjectField(this,
                index + pcInheritedFieldCount, pcgetDate_not_null_both());
            break;
        case 1: 
            pcStateManager.providedObjectField(this,
                index + pcInheritedFieldCount, pcgetDate_not_null_btree());
            break;
        case 2: 
            pcStateManager.providedObjectField(this,
                index + pcInheritedFieldCount, pcgetDate_not_null_hash());
            break;
        case 3: 
            pcStateManager.providedObjectField(this,
                index + pcInheritedFieldCount, pcgetDate_not_null_none());
            break;
        case 4: 
            pcStateManager.providedIntField(this,
                index + pcInheritedFieldCount, pcgetId());
            break;
        default: 
            throw new IllegalArgumentException();
        }
    }

    public void pcProvideFields(int[] indexes) {
        for (int i = 0; i < indexes.length; i++)
            pcProvideField(indexes[i]);
    }

    /**
     * Copies the raw value from another instance of this class with no manager callbacks; valid
     * indices are the same 0 to 4 as above.
     */
    protected void pcCopyField(DateAsSqlDateTypes pc, int index) {
        index -= pcInheritedFieldCount;
        if (index < 0)
            throw new IllegalArgumentException();
        switch (index) {
        case 0: 
            pcsetDate_not_null_both(pc.pcgetDate_not_null_both());
            break;
        case 1: 
            pcsetDate_not_null_btree(pc.pcgetDate_not_null_btree());
            break;
        case 2: 
            pcsetDate_not_null_hash(pc.pcgetDate_not_null_hash());
            break;
        case 3: 
            pcsetDate_not_null_none(pc.pcgetDate_not_null_none());
            break;
        case 4: 
            pcsetId(pc.pcgetId());
            break;
        default: 
            throw new IllegalArgumentException();
        }
    }

    /**
     * Both instances must share the same manager, and it must not be null. The equality test comes
     * first, so two unmanaged instances pass it and then fail with IllegalStateException; an
     * argument of another class fails the cast with ClassCastException.
     */
    public void pcCopyFields(Object pc, int[] indexes) {
        DateAsSqlDateTypes other = (DateAsSqlDateTypes)pc;
        if (other.pcStateManager != pcStateManager)
            throw new IllegalArgumentException();
        if (pcStateManager == null)
            throw new IllegalStateException();
        for (int i = 0; i < indexes.length; i++)
            pcCopyField(other, indexes[i]);
    }

    public Object pcGetGenericContext() {
        if (pcStateManager == null)
            return null;
        return pcStateManager.getGenericContext();
    }

    public Object pcFetchObjectId() {
        if (pcStateManager == null)
            return null;
        return pcStateManager.fetchObjectId();
    }

    public boolean pcIsDeleted() {
        if (pcStateManager == null)
            return false;
        return pcStateManager.isDeleted();
    }

    /**
     * RedefinitionHelper.dirtyCheck is given the manager before isDirty is read.
     */
    public boolean pcIsDirty() {
        if (pcStateManager == null)
            return false;
        RedefinitionHelper.dirtyCheck(pcStateManager);
        return pcStateManager.isDirty();
    }

    public boolean pcIsNew() {
        if (pcStateManager == null)
            return false;
        return pcStateManager.isNew();
    }

    public boolean pcIsPersistent() {
        if (pcStateManager == null)
            return false;
        return pcStateManager.isPersistent();
    }

    public boolean pcIsTransactional() {
        if (pcStateManager == null)
            return false;
        return pcStateManager.isTransactional();
    }

    public boolean pcSerializing() {
        if (pcStateManager == null)
            return false;
        return pcStateManager.serializing();
    }

    public void pcDirty(String name) {
        if (pcStateManager == null)
            return;
        pcStateManager.dirty(name);
    }

    public StateManager pcGetStateManager() {
        return pcStateManager;
    }

    public Object pcGetVersion() {
        if (pcStateManager == null)
            return null;
        return pcStateManager.getVersion();
    }

    /**
     * Synchronized so two threads cannot swap the manager at once. An existing manager decides
     * what replaces it and its return value is stored; with none, sm is taken directly.
     */
    public synchronized void pcReplaceStateManager(StateManager sm)
        throws SecurityException {
        if (pcStateManager != null)
            pcStateManager = pcStateManager.replaceStateManager(sm);
        else
            pcStateManager = sm;
    }

    /**
     * Both overloads throw, so an object id is only built from this instance by
     * pcNewObjectIdInstance.
     */
    public void pcCopyKeyFieldsToObjectId(FieldSupplier fs, Object obj) {
        throw new InternalException();
    }

    public void pcCopyKeyFieldsToObjectId(Object obj) {
        throw new InternalException();
    }

    public void pcCopyKeyFieldsFromObjectId(FieldConsumer fc, Object obj) {
        IntId o = (IntId)obj;
        // Passes the id held in the IntId to the consumer at absolute index 4; obj must be an
        // IntId or the cast throws.
        fc.storeIntField(4 + pcInheritedFieldCount, o.getId());
    }

    public void pcCopyKeyFieldsFromObjectId(Object obj) {
        IntId o = (IntId)obj;
        pcsetId(o.getId());
    }

    /**
     * Builds an IntId from the string form of a key; obj must be a String or the cast throws
     * ClassCastException.
     */
    public Object pcNewObjectIdInstance(Object obj) {
        return new IntId((entityClass != null ? entityClass : (entityClass =
            loadClass("com.mysql.clusterj.jpatest.model.DateAsSqlDateTypes"))),
            (String)obj);
    }

    /**
     * Builds the IntId from the current raw id, read without notifying the manager.
     */
    public Object pcNewObjectIdInstance() {
        return new IntId((entityClass != null ? entityClass : (entityClass =
            loadClass("com.mysql.clusterj.jpatest.model.DateAsSqlDateTypes"))),
            pcgetId());
    }

    /**
     * The raw accessors below touch only the field and are what every pc method uses, so they must
     * not call the manager.
     */
    protected Date pcgetDate_not_null_both() {
        return this.date_not_null_both;
    }

    protected void pcsetDate_not_null_both(Date date_not_null_both) {
        this.date_not_null_both = date_not_null_both;
    }

    protected Date pcgetDate_not_null_btree() {
        return this.date_not_null_btree;
    }

    protected void pcsetDate_not_null_btree(Date date_not_null_btree) {
        this.date_not_null_btree = date_not_null_btree;
    }

    protected Date pcgetDate_not_null_hash() {
        return this.date_not_null_hash;
    }

    protected void pcsetDate_not_null_hash(Date date_not_null_hash) {
        this.date_not_null_hash = date_not_null_hash;
    }

    protected Date pcgetDate_not_null_none() {
        return this.date_not_null_none;
    }

    protected void pcsetDate_not_null_none(Date date_not_null_none) {
        this.date_not_null_none = date_not_null_none;
    }

    protected int pcgetId() {
        return this.id;
    }

    protected void pcsetId(int id) {
        this.id = id;
    }

    /**
     * A managed instance answers from the manager. An unmanaged one with detached state other than
     * the DESERIALIZED marker reports TRUE; otherwise the result is null, meaning unknown, because
     * pcisDetachedStateDefinitive returns false.
     */
    public Boolean pcIsDetached() {
        if (pcStateManager != null) {
            if (pcStateManager.isDetached())
                return Boolean.TRUE;
            else
                return Boolean.FALSE;
        }
        if (pcGetDetachedState() != null &&
                pcGetDetachedState() != PersistenceCapable.DESERIALIZED)
            return Boolean.TRUE;
        if (!pcisDetachedStateDefinitive())
            return null;
        return Boolean.FALSE;
    }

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
     * Transient like pcStateManager, so it is not written when the instance is serialized.
     */
    private transient Object pcDetachedState;
}

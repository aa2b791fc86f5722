/*
 * Maps an entity to the table timestamptypes, with an int key and four java.sql.Timestamp columns,
 * and implements OpenJPA's PersistenceCapable field-interception contract by hand. The public
 * accessors check pcStateManager. With no manager they read and write the fields directly. With a
 * manager they report each read and route each write to it by field index. The manager pulls
 * values through pcProvideField and pushes them back through pcReplaceField, using indices that
 * follow the pcFieldNames order (id, both, btree, hash, none), so the switches, pcFieldTypes and
 * the getter and setter offsets must stay in step. Loading the class registers this metadata with
 * PCRegistry, and identity is an IntId built from id.
 */
package com.mysql.clusterj.jpatest.model;

import java.sql.Timestamp;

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

@Table(name = "timestamptypes")
@Entity
public class TimestampAsSqlTimestampTypes implements IdBase, PersistenceCapable {

    /**
     * Key column. It is index 0 in the managed-field order and the only value copied to and from
     * IntId identities.
     */
    private int id;

    /**
     * Index 3 in the managed-field order, not 0 as declaration order might suggest; the
     * alphabetical pcFieldNames order governs.
     */
    private java.sql.Timestamp timestamp_not_null_hash;

    private java.sql.Timestamp timestamp_not_null_btree;

    private java.sql.Timestamp timestamp_not_null_both;

    private java.sql.Timestamp timestamp_not_null_none;

    /**
     * Detached or new instances have no state manager and read straight from the field; managed
     * ones first call accessingField so the manager can load the value before it is returned.
     */
    @Id
    public int getId() {
        if (pcStateManager == null) {
            return pcgetId();
        }
        pcStateManager.accessingField(pcInheritedFieldCount + 0);
        return pcgetId();
    }

    /**
     * With a manager, the field is not written here; the old and new values go to settingIntField,
     * and storing the value is left to the manager.
     */
    public void setId(int id) {
        if (pcStateManager == null) {
            pcsetId(id);
            return;
        }
        pcStateManager.settingIntField(this, pcInheritedFieldCount + 0, pcgetId(), id, 0);
    }

    @Column (name="timestamp_not_null_hash")
    public java.sql.Timestamp getTimestamp_not_null_hash() {
        if (pcStateManager == null) {
            return pcgetTimestamp_not_null_hash();
        }
        // Offset 3 matches the position of "timestamp_not_null_hash" in pcFieldNames; a mismatch
        // would make the manager track the wrong column.
        pcStateManager.accessingField(pcInheritedFieldCount + 3);
        return pcgetTimestamp_not_null_hash();
    }

    public void setTimestamp_not_null_hash(java.sql.Timestamp timestamp_not_null_hash) {
        if (pcStateManager == null) {
            pcsetTimestamp_not_null_hash(timestamp_not_null_hash);
            return;
        }
        pcStateManager.settingObjectField(this, pcInheritedFieldCount + 3, pcgetTimestamp_not_null_hash(),
                timestamp_not_null_hash, 0);
    }

    @Column (name="timestamp_not_null_btree")
    public java.sql.Timestamp getTimestamp_not_null_btree() {
        if (pcStateManager == null) {
            return pcgetTimestamp_not_null_btree();
        }
        // The btree column is index 2.
        pcStateManager.accessingField(pcInheritedFieldCount + 2);
        return pcgetTimestamp_not_null_btree();
    }

    public void setTimestamp_not_null_btree(java.sql.Timestamp timestamp_not_null_btree) {
        if (pcStateManager == null) {
            pcsetTimestamp_not_null_btree(timestamp_not_null_btree);
            return;
        }
        pcStateManager.settingObjectField(this, pcInheritedFieldCount + 2, pcgetTimestamp_not_null_btree(),
                timestamp_not_null_btree, 0);
    }

    @Column (name="timestamp_not_null_both")
    public java.sql.Timestamp getTimestamp_not_null_both() {
        if (pcStateManager == null) {
            return pcgetTimestamp_not_null_both();
        }
        // The both column is index 1.
        pcStateManager.accessingField(pcInheritedFieldCount + 1);
        return pcgetTimestamp_not_null_both();
    }

    public void setTimestamp_not_null_both(java.sql.Timestamp timestamp_not_null_both) {
        if (pcStateManager == null) {
            pcsetTimestamp_not_null_both(timestamp_not_null_both);
            return;
        }
        pcStateManager.settingObjectField(this, pcInheritedFieldCount + 1, pcgetTimestamp_not_null_both(),
                timestamp_not_null_both, 0);
    }

    @Column (name="timestamp_not_null_none")
    public java.sql.Timestamp getTimestamp_not_null_none() {
        if (pcStateManager == null) {
            return pcgetTimestamp_not_null_none();
        }
        // The none column is index 4, the last managed field.
        pcStateManager.accessingField(pcInheritedFieldCount + 4);
        return pcgetTimestamp_not_null_none();
    }

    public void setTimestamp_not_null_none(java.sql.Timestamp timestamp_not_null_none) {
        if (pcStateManager == null) {
            pcsetTimestamp_not_null_none(timestamp_not_null_none);
            return;
        }
        pcStateManager.settingObjectField(this, pcInheritedFieldCount + 4, pcgetTimestamp_not_null_none(),
                timestamp_not_null_none, 0);
    }

    @Override
    public int pcGetEnhancementContractVersion() {
        return 2;
    }

    /**
     * Resets every managed field to its Java default (0 for id, null for each timestamp),
     * bypassing the state manager.
     */
    protected void pcClearFields() {
        pcsetId(0);
        pcsetTimestamp_not_null_both(null);
        pcsetTimestamp_not_null_btree(null);
        pcsetTimestamp_not_null_hash(null);
        pcsetTimestamp_not_null_none(null);
    }

    /**
     * The objectId must be an IntId, or a ClassCastException follows.
     */
    public void pcCopyKeyFieldsFromObjectId(Object objectId) {
        pcsetId(((IntId)objectId).getId());
    }

    @Override
    public void pcCopyKeyFieldsFromObjectId(FieldConsumer fc, Object objectId) {
        IntId oid = (IntId)objectId;
        fc.storeIntField(pcInheritedFieldCount + 0, oid.getId());
    }

    @Override
    public void pcCopyKeyFieldsToObjectId(Object objectId) {
        throw new InternalException();
    }

    @Override
    public void pcCopyKeyFieldsToObjectId(FieldSupplier fs, Object objectId) {
        throw new InternalException();
    }

    @Override
    public Object pcNewObjectIdInstance() {
        return new IntId(TimestampAsSqlTimestampTypes.class, pcgetId());
    }

    /**
     * The key must be a String, which IntId parses; any other type fails the cast.
     */
    @Override
    public Object pcNewObjectIdInstance(Object key) {
        return new IntId(TimestampAsSqlTimestampTypes.class, (String)key);
    }

    @Override
    public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear) {
        TimestampAsSqlTimestampTypes result = new TimestampAsSqlTimestampTypes();
        if (clear) {
            result.pcClearFields();
        }
        result.pcStateManager = sm;
        result.pcCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    @Override
    public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
        TimestampAsSqlTimestampTypes result = new TimestampAsSqlTimestampTypes();
        if (clear) {
            result.pcClearFields();
        }
        result.pcStateManager = sm;
        return result;
    }

    /**
     * Must equal the length of pcFieldNames, pcFieldTypes and pcFieldFlags, and the number of
     * switch cases below.
     */
    protected static int pcGetManagedFieldCount() {
        return 5;
    }

    @Override
    public void pcReplaceField(int index) {
        int i = index - pcInheritedFieldCount;
        if (i < 0) throw new IllegalArgumentException();
        switch (i) {
        case 0:
            pcsetId(pcStateManager.replaceIntField(this, index));
            return;
        case 1:
            pcsetTimestamp_not_null_both((java.sql.Timestamp)pcStateManager.replaceObjectField(this, index));
            return;
        case 2:
            pcsetTimestamp_not_null_btree((java.sql.Timestamp)pcStateManager.replaceObjectField(this, index));
            return;
        case 3:
            pcsetTimestamp_not_null_hash((java.sql.Timestamp)pcStateManager.replaceObjectField(this, index));
            return;
        case 4:
            pcsetTimestamp_not_null_none((java.sql.Timestamp)pcStateManager.replaceObjectField(this, index));
            return;
        default:
            throw new IllegalArgumentException();
        }
    }

    @Override
    public void pcReplaceFields(int[] fields) {
        for (int i = 0; i < fields.length; i++) {
            pcReplaceField(fields[i]);
        }
    }

    @Override
    public void pcProvideField(int index) {
        int i = index - pcInheritedFieldCount;
        if (i < 0) throw new IllegalArgumentException();
        switch (i) {
        case 0:
            pcStateManager.providedIntField(this, index, pcgetId());
            return;
        case 1:
            pcStateManager.providedObjectField(this, index, pcgetTimestamp_not_null_both());
            return;
        case 2:
            pcStateManager.providedObjectField(this, index, pcgetTimestamp_not_null_btree());
            return;
        case 3:
            pcStateManager.providedObjectField(this, index, pcgetTimestamp_not_null_hash());
            return;
        case 4:
            pcStateManager.providedObjectField(this, index, pcgetTimestamp_not_null_none());
            return;
        default:
            throw new IllegalArgumentException();
        }
    }

    @Override
    public void pcProvideFields(int[] fields) {
        for (int i = 0; i < fields.length; i++) {
            pcProvideField(fields[i]);
        }
    }

    /**
     * Copies a raw field from another instance by index, without notifying any manager; the
     * mapping matches pcReplaceField.
     */
    protected void pcCopyField(TimestampAsSqlTimestampTypes other, int index) {
        int i = index - pcInheritedFieldCount;
        if (i < 0) throw new IllegalArgumentException();
        switch (i) {
        case 0:
            pcsetId(other.pcgetId());
            return;
        case 1:
            pcsetTimestamp_not_null_both(other.pcgetTimestamp_not_null_both());
            return;
        case 2:
            pcsetTimestamp_not_null_btree(other.pcgetTimestamp_not_null_btree());
            return;
        case 3:
            pcsetTimestamp_not_null_hash(other.pcgetTimestamp_not_null_hash());
            return;
        case 4:
            pcsetTimestamp_not_null_none(other.pcgetTimestamp_not_null_none());
            return;
        default:
            throw new IllegalArgumentException();
        }
    }

    @Override
    public void pcCopyFields(Object fromObject, int[] fields) {
        TimestampAsSqlTimestampTypes other = (TimestampAsSqlTimestampTypes)fromObject;
        if (other.pcStateManager != pcStateManager) throw new IllegalArgumentException();
        if (pcStateManager == null) throw new IllegalStateException();
        for (int i = 0; i < fields.length; i++) {
            pcCopyField(other, fields[i]);
        }
    }

    @Override
    public Object pcGetGenericContext() {
        if (this.pcStateManager == null)
            return null;
        return pcStateManager.getGenericContext();
    }

    public boolean pcIsDeleted() {
        if (this.pcStateManager == null)
            return false;
        return pcStateManager.isDeleted();
    }

    /**
     * RedefinitionHelper.dirtyCheck runs before isDirty so the manager can detect changes made
     * without the intercepting setters.
     */
    public boolean pcIsDirty() {
        if (this.pcStateManager == null)
            return false;
        StateManager sm = this.pcStateManager;
        RedefinitionHelper.dirtyCheck(sm);
        return sm.isDirty();
    }

    public boolean pcIsNew() {
        if (this.pcStateManager == null)
            return false;
        return pcStateManager.isNew();
    }

    public boolean pcIsPersistent() {
        if (this.pcStateManager == null)
            return false;
        return pcStateManager.isPersistent();
    }

    public boolean pcIsTransactional() {
        if (this.pcStateManager == null)
            return false;
        return pcStateManager.isTransactional();
    }

    public boolean pcSerializing() {
        if (this.pcStateManager == null)
            return false;
        return pcStateManager.serializing();
    }

    public void pcDirty(String fieldName) {
        if (this.pcStateManager == null)
            return;
        pcStateManager.dirty(fieldName);
    }

    public Object pcFetchObjectId() {
        if (this.pcStateManager == null)
            return null;
        return pcStateManager.fetchObjectId();
    }

    public Object pcGetVersion() {
        if (this.pcStateManager == null)
            return null;
        return pcStateManager.getVersion();
    }

    @Override
    public Boolean pcIsDetached() {
        if (this.pcStateManager != null) {
            if (this.pcStateManager.isDetached()) {
                return Boolean.TRUE;
            } else {
                return Boolean.FALSE;
            }
        }

        // Without a manager, any detached state other than null or DESERIALIZED marks the instance
        // as detached.
        if (pcGetDetachedState() != null &&
                pcGetDetachedState() != PersistenceCapable.DESERIALIZED) {
            return Boolean.TRUE;
        }

        // pcisDetachedStateDefinitive returns false, so without a manager and without a qualifying
        // detached state the result is null (unknown), not FALSE.
        if (!pcisDetachedStateDefinitive()) return null;
        return Boolean.FALSE;
    }

    private boolean pcisDetachedStateDefinitive() {
        return false;
    }

    public Object pcGetDetachedState() {
        return pcDetachedState;
    }

    public void pcSetDetachedState(Object obj) {
        this.pcDetachedState = obj;
    }

    @Override
    public StateManager pcGetStateManager() {
        return pcStateManager;
    }

    @Override
    public synchronized void pcReplaceStateManager(StateManager sm) throws SecurityException {
        if (this.pcStateManager != null) {
            this.pcStateManager = this.pcStateManager.replaceStateManager(sm);
        } else {
            this.pcStateManager = sm;
        }
    }

    /**
     * The raw accessors from here on touch only the fields and never notify the manager; the
     * interception code above relies on them to avoid recursion.
     */
    protected int pcgetId() {
          return this.id;
    }

    protected void pcsetId(int id) {
          this.id = id;
    }

    protected java.sql.Timestamp pcgetTimestamp_not_null_both() {
          return this.timestamp_not_null_both;
    }

    protected void pcsetTimestamp_not_null_both(java.sql.Timestamp timestamp_not_null_both) {
          this.timestamp_not_null_both = timestamp_not_null_both;
    }

    protected java.sql.Timestamp pcgetTimestamp_not_null_btree() {
          return this.timestamp_not_null_btree;
    }

    protected void pcsetTimestamp_not_null_btree(java.sql.Timestamp timestamp_not_null_btree) {
          this.timestamp_not_null_btree = timestamp_not_null_btree;
    }

    protected java.sql.Timestamp pcgetTimestamp_not_null_hash() {
          return this.timestamp_not_null_hash;
    }

    protected void pcsetTimestamp_not_null_hash(java.sql.Timestamp timestamp_not_null_hash) {
          this.timestamp_not_null_hash = timestamp_not_null_hash;
    }

    protected java.sql.Timestamp pcgetTimestamp_not_null_none() {
          return this.timestamp_not_null_none;
    }

    protected void pcsetTimestamp_not_null_none(java.sql.Timestamp timestamp_not_null_none) {
          this.timestamp_not_null_none = timestamp_not_null_none;
    }

    // attribute handling
    private static int pcInheritedFieldCount;
    /**
     * The position in this array defines each field's local index; the type and flag arrays must
     * use the same order.
     */
    private static String[] pcFieldNames = new String[] {
         "id",
         "timestamp_not_null_both",
         "timestamp_not_null_btree",
         "timestamp_not_null_hash",
         "timestamp_not_null_none",
     };
     // qualified names avoid illegal forward references to the lazily cached classes declared below
     private static Class[] pcFieldTypes = new Class[] {
         int.class,
                      TimestampAsSqlTimestampTypes.timestampClass != null ? TimestampAsSqlTimestampTypes.timestampClass : (TimestampAsSqlTimestampTypes.timestampClass = classForName("java.sql.Timestamp")),
                      TimestampAsSqlTimestampTypes.timestampClass != null ? TimestampAsSqlTimestampTypes.timestampClass : (TimestampAsSqlTimestampTypes.timestampClass = classForName("java.sql.Timestamp")),
                      TimestampAsSqlTimestampTypes.timestampClass != null ? TimestampAsSqlTimestampTypes.timestampClass : (TimestampAsSqlTimestampTypes.timestampClass = classForName("java.sql.Timestamp")),
                      TimestampAsSqlTimestampTypes.timestampClass != null ? TimestampAsSqlTimestampTypes.timestampClass : (TimestampAsSqlTimestampTypes.timestampClass = classForName("java.sql.Timestamp")),
     };
     /**
      * There is one flag byte per managed field, in the same order as pcFieldNames.
      */
     private static byte[] pcFieldFlags = new byte[] {
         26,
         26,
         26,
         26,
         26,
     };
     /**
      * Left null, which is passed to PCRegistry as the superclass argument.
      */
     private static Class pcPCSuperclass;

    static {
        // Runs once when the class is initialised. The instance passed here is created during that
        // initialisation, so the constructor must not depend on registration having finished.
        PCRegistry.register(
            TimestampAsSqlTimestampTypes.thisClass != null ? TimestampAsSqlTimestampTypes.thisClass : (TimestampAsSqlTimestampTypes.thisClass = classForName("com.mysql.clusterj.jpatest.model.TimestampAsSqlTimestampTypes")),
            pcFieldNames,
            pcFieldTypes,
            pcFieldFlags,
            pcPCSuperclass,
            "TimestampAsSqlTimestampTypes",
            new TimestampAsSqlTimestampTypes());
    }

    /**
     * Transient, so Java serialization does not carry the manager. A deserialized copy has none
     * until the manager is replaced.
     */
    protected transient StateManager pcStateManager;

    /**
     * This is the value that pcIsDetached inspects when no manager is attached.
     */
    private transient Object pcDetachedState;

    /**
     * It has no initializer, so the caching assignments made earlier in static initialisation are
     * not reset when this declaration is reached. The first pcFieldTypes entry loads the class,
     * and the later entries reuse it.
     */
    static Class timestampClass;

    /**
     * Turns a checked ClassNotFoundException into NoClassDefFoundError, so the static initializers
     * can call this without a try block.
     */
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    /**
     * Cached like timestampClass, and filled by the PCRegistry call in the static block.
     */
    static Class thisClass;
}

/*
 * JPA entity for table datetimetypes, with an int id and four java.util.Date columns, that
 * implements OpenJPA's PersistenceCapable contract directly. The public getters and setters hand
 * each read and write to the attached StateManager, which identifies every field by an absolute
 * index: pcInheritedFieldCount plus the field's position in pcFieldNames. The StateManager then
 * pushes values in through pcReplaceField and pulls them out through pcProvideField. The static
 * initializer registers the field metadata with PCRegistry when the class loads. Instances with no
 * StateManager read and write their fields directly, and the status methods return null or false
 * for them.
 */
package com.mysql.clusterj.jpatest.model;

import java.util.Date;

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

@Entity
@Table(name = "datetimetypes")
public class DatetimeAsUtilDateTypes implements IdBase, PersistenceCapable
{
    /**
     * With no StateManager the field is read directly; otherwise accessingField is called first
     * with index pcInheritedFieldCount + 4, id's slot in pcFieldNames, so the manager can load the
     * value before it is returned.
     */
    @Id
    public int getId() {
        if (pcStateManager == null) { return this.pcgetId(); }
        pcStateManager.accessingField(pcInheritedFieldCount + 4);
        return this.pcgetId();
    }
    
    /**
     * When managed, the write is not done here: the old and new values go to settingIntField,
     * which is expected to store the value back through pcReplaceField using the same index 4.
     */
    public void setId(int x) {
        if (pcStateManager == null) { this.pcsetId(x); return; }
        pcStateManager.settingIntField(this, pcInheritedFieldCount + 4, this.pcgetId(), x, 0);
    }
    
    /**
     * Index 2 is this field's position in the alphabetical pcFieldNames, not its declaration
     * order; the getter and setter must agree on it.
     */
    @Column(name = "datetime_not_null_hash")
    public Date getDatetime_not_null_hash() {
        if (pcStateManager == null) { return this.pcgetDatetime_not_null_hash(); }
        pcStateManager.accessingField(pcInheritedFieldCount + 2);
        return this.pcgetDatetime_not_null_hash();
    }
    
    public void setDatetime_not_null_hash(Date x) {
        if (pcStateManager == null) { this.pcsetDatetime_not_null_hash(x); return; }
        pcStateManager.settingObjectField(this, pcInheritedFieldCount + 2, this.pcgetDatetime_not_null_hash(), x, 0);
    }
    
    /**
     * Uses relative index 1, matching case 1 in pcReplaceField, pcProvideField and pcCopyField.
     */
    @Column(name = "datetime_not_null_btree")
    public Date getDatetime_not_null_btree() {
        if (pcStateManager == null) { return this.pcgetDatetime_not_null_btree(); }
        pcStateManager.accessingField(pcInheritedFieldCount + 1);
        return this.pcgetDatetime_not_null_btree();
    }
    
    public void setDatetime_not_null_btree(Date x) {
        if (pcStateManager == null) { this.pcsetDatetime_not_null_btree(x); return; }
        pcStateManager.settingObjectField(this, pcInheritedFieldCount + 1, this.pcgetDatetime_not_null_btree(), x, 0);
    }
    
    /**
     * Uses relative index 0 because "datetime_not_null_both" sorts first in pcFieldNames.
     */
    @Column(name = "datetime_not_null_both")
    public Date getDatetime_not_null_both() {
        if (pcStateManager == null) { return this.pcgetDatetime_not_null_both(); }
        pcStateManager.accessingField(pcInheritedFieldCount + 0);
        return this.pcgetDatetime_not_null_both();
    }
    
    public void setDatetime_not_null_both(Date x) {
        if (pcStateManager == null) { this.pcsetDatetime_not_null_both(x); return; }
        pcStateManager.settingObjectField(this, pcInheritedFieldCount + 0, this.pcgetDatetime_not_null_both(), x, 0);
    }
    
    /**
     * Uses relative index 3; a mismatch with pcFieldNames would make the manager track a different
     * column.
     */
    @Column(name = "datetime_not_null_none")
    public Date getDatetime_not_null_none() {
        if (pcStateManager == null) { return this.pcgetDatetime_not_null_none(); }
        pcStateManager.accessingField(pcInheritedFieldCount + 3);
        return this.pcgetDatetime_not_null_none();
    }
    
    public void setDatetime_not_null_none(Date x) {
        if (pcStateManager == null) { this.pcsetDatetime_not_null_none(x); return; }
        pcStateManager.settingObjectField(this, pcInheritedFieldCount + 3, this.pcgetDatetime_not_null_none(), x, 0);
    }
    
    
    /**
     * These fields hold the values. Each one's managed index comes from its position in
     * pcFieldNames, not from the order declared here.
     */
    private int id;
    private Date datetime_not_null_hash;
    private Date datetime_not_null_btree;
    private Date datetime_not_null_both;
    private Date datetime_not_null_none;
    
    
    //////////////////////////////////////////////////////////////////////////////
    // OpenJPA Enhancement Components
    //////////////////////////////////////////////////////////////////////////////
    
    /*
     * This enhancement information identifies the fields as follows
     * int id;
     * Date datetime_not_null_hash;
     * Date datetime_not_null_btree;
     * Date datetime_not_null_both;
     * Date datetime_not_null_none;
     */
         private static int pcInheritedFieldCount;
         /**
          * Names are sorted alphabetically, and an array position is the relative index used by
          * every switch below. For example, id sits at 4, so with pcInheritedFieldCount at 0 its
          * absolute index is 4.
          */
         private static String pcFieldNames[] = { "datetime_not_null_both", "datetime_not_null_btree", "datetime_not_null_hash", "datetime_not_null_none", "id" };
         /**
          * Parallel to pcFieldNames: four Date entries share the lazily cached dateClass, and
          * Integer.TYPE describes the primitive id. Reordering either array alone would mismatch
          * types and names.
          */
         private static Class pcFieldTypes[] = { DatetimeAsUtilDateTypes.dateClass  != null ? DatetimeAsUtilDateTypes.dateClass  : ( DatetimeAsUtilDateTypes.dateClass  = DatetimeAsUtilDateTypes.loadClass("java.util.Date")), DatetimeAsUtilDateTypes.dateClass  != null ? DatetimeAsUtilDateTypes.dateClass  : ( DatetimeAsUtilDateTypes.dateClass  = DatetimeAsUtilDateTypes.loadClass("java.util.Date")), DatetimeAsUtilDateTypes.dateClass  != null ? DatetimeAsUtilDateTypes.dateClass  : ( DatetimeAsUtilDateTypes.dateClass  = DatetimeAsUtilDateTypes.loadClass("java.util.Date")), DatetimeAsUtilDateTypes.dateClass  != null ? DatetimeAsUtilDateTypes.dateClass  : ( DatetimeAsUtilDateTypes.dateClass  = DatetimeAsUtilDateTypes.loadClass("java.util.Date")), Integer.TYPE };
         /**
          * One flag byte per field, kept parallel to pcFieldNames and pcFieldTypes.
          */
         private static byte pcFieldFlags[] = { 26, 26, 26, 26, 26 };
         /**
          * No persistent superclass, and pcInheritedFieldCount is never assigned, so it stays 0
          * and absolute indices equal relative ones.
          */
         private static Class pcPCSuperclass = null;
         /**
          * Transient, so it is not serialized. It is null while the object is unmanaged, which is
          * why every accessor checks it first.
          */
         protected transient StateManager pcStateManager;
         static Class dateClass;
         static Class entityClass;
         /**
          * Transient holder returned by pcGetDetachedState; pcIsDetached compares it with
          * PersistenceCapable.DESERIALIZED.
          */
         private transient Object pcDetachedState; 
         
         static  {
             // Runs once at class initialization, before any instance can be managed. It passes
             // the three parallel arrays, the entity name and a fresh instance to PCRegistry.
             PCRegistry.register( entityClass  != null ? entityClass  : ( entityClass  = loadClass ("com.mysql.clusterj.jpatest.model.DatetimeAsUtilDateTypes"  )), 
              pcFieldNames, 
              pcFieldTypes, 
              pcFieldFlags, 
              pcPCSuperclass, 
              "DatetimeAsUtilDateTypes", 
              new DatetimeAsUtilDateTypes() );
         }


	/**
     * @see org.apache.openjpa.enhance.PersistenceCapable#pcGetEnhancementContractVersion()
     */
    public int pcGetEnhancementContractVersion() {
        return 2;
    }
         

    /**
     * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError so the
     * method can be called inside static field initializers.
     */
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }


    /**
     * Resets every field to its Java default. Only the pcNewInstance overloads call it, and only
     * when clear is true.
     */
    protected void pcClearFields() {
     datetime_not_null_both = null;
     datetime_not_null_btree = null;
     datetime_not_null_hash = null;
     datetime_not_null_none = null;
     id = 0;
    }

    /**
     * The oid must be an IntId, or pcCopyKeyFieldsFromObjectId throws ClassCastException. The id
     * is written through pcsetId, so the new StateManager is not notified.
     */
    public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear) {
        DatetimeAsUtilDateTypes result = new DatetimeAsUtilDateTypes();
        if (clear) { result.pcClearFields(); }
        result.pcStateManager = sm;
        result.pcCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
        DatetimeAsUtilDateTypes result = new DatetimeAsUtilDateTypes();
        if (clear) { result.pcClearFields(); }
        result.pcStateManager = sm;
        return result;
    }


    /**
     * Must equal pcFieldNames.length; index 4 is the highest that any switch accepts.
     */
    protected static int pcGetManagedFieldCount() {
        return 5;
    }

    /**
     * Converts the absolute index to a relative one by subtracting pcInheritedFieldCount. Negative
     * results and anything above 4 throw IllegalArgumentException. For example, index 2 stores the
     * Date returned by replaceObjectField into datetime_not_null_hash.
     */
    public void pcReplaceField(int index) {
        if ((index-=pcInheritedFieldCount) < 0)
        { throw new IllegalArgumentException(); }
            
        switch (index) {
            case 0:
                datetime_not_null_both = (Date) this.pcStateManager.replaceObjectField(this, pcInheritedFieldCount + index);
                return;
            case 1:
                datetime_not_null_btree = (Date) this.pcStateManager.replaceObjectField(this, pcInheritedFieldCount + index);
                return;
            case 2:
                datetime_not_null_hash = (Date) this.pcStateManager.replaceObjectField(this, pcInheritedFieldCount + index);
                return;
            case 3:
                datetime_not_null_none = (Date) this.pcStateManager.replaceObjectField(this, pcInheritedFieldCount + index);
                return;
            case 4:
                id = this.pcStateManager.replaceIntField(this, pcInheritedFieldCount + index);
                return;
        }
        
        throw new IllegalArgumentException();
    }

    /**
     * Indices are replaced in array order; if one throws, the earlier ones stay replaced.
     */
    public void pcReplaceFields(int[] indices) {
        for (int i = 0; i < indices.length; i++)
            pcReplaceField(indices[i]);
    }

    /**
     * The reverse of pcReplaceField: it hands the current value to the StateManager instead of
     * taking one, with the same index rules.
     */
    public void pcProvideField(int index) {
        if ((index-=pcInheritedFieldCount) < 0)
        { throw new IllegalArgumentException(); }
        switch (index) {
            case 0:
                this.pcStateManager.providedObjectField(this, pcInheritedFieldCount + index, this.datetime_not_null_both);
                return;
            case 1:
                this.pcStateManager.providedObjectField(this, pcInheritedFieldCount + index, this.datetime_not_null_btree);
                return;
            case 2:
                this.pcStateManager.providedObjectField(this, pcInheritedFieldCount + index, this.datetime_not_null_hash);
                return;
            case 3:
                this.pcStateManager.providedObjectField(this, pcInheritedFieldCount + index, this.datetime_not_null_none);
                return;
            case 4:
                this.pcStateManager.providedIntField(this, pcInheritedFieldCount + index, this.id);
                return;
        }
        
        throw new IllegalArgumentException();
    }

    public void pcProvideFields(int[] indices) {
        for (int i = 0; i < indices.length; i++)
            pcProvideField(indices[i]);
    }

    /**
     * Plain field assignment with no StateManager call, so the manager gets no dirty or load
     * notification for copied fields.
     */
    protected void pcCopyField(DatetimeAsUtilDateTypes from, int index) {
        if ((index-=pcInheritedFieldCount) < 0)
        { throw new IllegalArgumentException(); }
            
        switch (index) {
            case 0:
                datetime_not_null_both = from.datetime_not_null_both;
                return;
            case 1:
                datetime_not_null_btree = from.datetime_not_null_btree;
                return;
            case 2:
                datetime_not_null_hash = from.datetime_not_null_hash;
                return;
            case 3:
                datetime_not_null_none = from.datetime_not_null_none;
                return;
            case 4:
                id = from.id;
                return;
        }

        throw new IllegalArgumentException();
    }

    /**
     * The cast throws ClassCastException for any other type. Differing managers are checked first
     * and give IllegalArgumentException. Only when both managers are the same does a null manager
     * give IllegalStateException.
     */
    public void pcCopyFields (Object fromObject, int[] indices) {
        DatetimeAsUtilDateTypes other = (DatetimeAsUtilDateTypes)fromObject;
        
        if (other.pcStateManager != pcStateManager)
            { throw new IllegalArgumentException (); }
        if (pcStateManager == null)
            { throw new IllegalStateException (); }
            
        for (int i = 0; i < indices.length; i++)
            pcCopyField(other, indices[i]);
    }

    /**
     * This and the status queries below answer from the StateManager, returning null or false
     * while the object is unmanaged.
     */
    public Object pcGetGenericContext() {
        if (pcStateManager == null) { return null; }
        return pcStateManager.getGenericContext();
    }

    public Object pcFetchObjectId() {
        if (pcStateManager == null) { return null; }
        return pcStateManager.fetchObjectId();
    }

    public boolean pcIsDeleted() {
        if (pcStateManager == null) { return false; }
        return pcStateManager.isDeleted();
    }

    /**
     * RedefinitionHelper.dirtyCheck is invoked on the manager before isDirty is read.
     */
    public boolean pcIsDirty() {
        if (pcStateManager == null) { return false; }
        RedefinitionHelper.dirtyCheck(pcStateManager);
        return pcStateManager.isDirty();
    }

    public boolean pcIsNew() {
        if (pcStateManager == null) { return false; }
        return pcStateManager.isNew();
    }

    public boolean pcIsPersistent() {
        if (pcStateManager == null) { return false; }
        return pcStateManager.isPersistent();
    }

    public boolean pcIsTransactional() {
        if (pcStateManager == null) { return false; }
        return pcStateManager.isTransactional();
    }

    public boolean pcSerializing() {
        if (pcStateManager == null) { return false; }
        return pcStateManager.serializing();
    }

    public void pcDirty(String fieldName) {
        if (pcStateManager == null) { return; }
        pcStateManager.dirty(fieldName);
    }

    public StateManager pcGetStateManager() {
        return pcStateManager;
    }

    public Object pcGetVersion() {
        if (pcStateManager == null) { return null; }
        return pcStateManager.getVersion();
    }

    /**
     * Synchronized so concurrent replacements do not interleave. An existing manager chooses its
     * successor through replaceStateManager; otherwise sm is assigned directly.
     */
    synchronized public void pcReplaceStateManager(StateManager sm)
        throws SecurityException {
        if (pcStateManager != null) {
            pcStateManager = pcStateManager.replaceStateManager(sm);
        } else {
            pcStateManager = sm;
        }
    }

    /**
     * Both overloads that copy key fields into an object id throw InternalException
     * unconditionally.
     */
    public void pcCopyKeyFieldsToObjectId(FieldSupplier supplier, Object oid) {
        throw new InternalException();
    }
    public void pcCopyKeyFieldsToObjectId(Object oid) {
        throw new InternalException();
    }
    /**
     * Reads the key from the IntId and hands it to the consumer at absolute index 4 +
     * pcInheritedFieldCount, the id slot.
     */
    public void pcCopyKeyFieldsFromObjectId(FieldConsumer consumer, Object oid) {
        IntId o = (IntId) oid;
        consumer.storeIntField (4 + pcInheritedFieldCount, o.getId());
    }
    /**
     * Writes the key straight into the field through pcsetId, bypassing the StateManager.
     */
    public void pcCopyKeyFieldsFromObjectId(Object oid) {
        IntId o = (IntId) oid;
        pcsetId(o.getId());
    }

    /**
     * Builds the identity from the entity class, loaded and cached on first use, and the current
     * raw id.
     */
    public Object pcNewObjectIdInstance() {
        return new IntId( entityClass != null ? entityClass : ( entityClass = loadClass("com.mysql.clusterj.jpatest.model.DatetimeAsUtilDateTypes")), pcgetId());
    }

    /**
     * The argument is cast to String, so a non-String argument throws ClassCastException before
     * IntId is constructed.
     */
    public Object pcNewObjectIdInstance(Object oid) {
        return new IntId(entityClass != null ? entityClass : ( entityClass = loadClass("com.mysql.clusterj.jpatest.model.DatetimeAsUtilDateTypes")), (String) oid);
    }


    /**
     * Raw accessors with no StateManager involvement; the public accessors call them after
     * notifying the manager.
     */
    protected Date pcgetDatetime_not_null_both() { return datetime_not_null_both; }
    protected void pcsetDatetime_not_null_both(Date val) { datetime_not_null_both=val; }

    protected Date pcgetDatetime_not_null_btree() { return datetime_not_null_btree; }
    protected void pcsetDatetime_not_null_btree(Date val) { datetime_not_null_btree=val; }

    protected Date pcgetDatetime_not_null_hash() { return datetime_not_null_hash; }
    protected void pcsetDatetime_not_null_hash(Date val) { datetime_not_null_hash=val; }

    protected Date pcgetDatetime_not_null_none() { return datetime_not_null_none; }
    protected void pcsetDatetime_not_null_none(Date val) { datetime_not_null_none=val; }

    protected int pcgetId() { return id; }
    protected void pcsetId(int val) { id=val; }

    
    /**
     * When managed, the manager decides. Otherwise a detached state other than the DESERIALIZED
     * marker means detached. Because pcisDetachedStateDefinitive returns false, every remaining
     * case yields null rather than FALSE.
     */
    public Boolean pcIsDetached() {
        if (pcStateManager != null) {
            return (pcStateManager.isDetached()) ? Boolean.TRUE : Boolean.FALSE;
        }
        if(pcGetDetachedState() != null && pcGetDetachedState() != PersistenceCapable.DESERIALIZED) {
            return Boolean.TRUE;
        }else if (pcisDetachedStateDefinitive()) {
            return Boolean.FALSE;
        }
        return null;
    }

    /**
     * Constant false, so pcIsDetached never returns FALSE for an unmanaged instance.
     */
    private boolean pcisDetachedStateDefinitive() {
        return false;
    }
    
    /**
     * detached state
     */
 	public Object pcGetDetachedState() {
 		// Returns whatever pcSetDetachedState last stored, or null if it was never called.
 		return pcDetachedState;
 	}
     /**
      * detached state
      */
 	public void pcSetDetachedState(Object state) {
 		// Stores the value as given; pcIsDetached treats any non-null value other than
 		// DESERIALIZED as detached.
 		pcDetachedState = state;
 	}
}

/*
 * Maps a row of the datetypes table to an entity with an int key and four java.util.Date columns,
 * and implements OpenJPA's PersistenceCapable contract so a StateManager can track it. Public
 * getters and setters read or write the private fields directly when no StateManager is attached;
 * otherwise they first report the access or change to it by absolute field index. The static
 * pcFieldNames array fixes those indices, and pcReplaceField, pcProvideField and pcCopyField
 * switch on the same numbering. The static block registers the class's metadata with PCRegistry
 * when the class loads, and object ids are IntId values built from the id field.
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
@Table(name="datetypes")
public class DateAsUtilDateTypes implements IdBase, PersistenceCapable {

    private int id;

    private Date date_not_null_hash;

    private Date date_not_null_btree;

    private Date date_not_null_both;

    private Date date_not_null_none;
    // managed field indices follow the order of pcFieldNames
    @Id
    public int getId() {
        if (pcStateManager == null) {
            return pcgetId();
        }
        // Index 4 is id in pcFieldNames; reporting the access first lets the StateManager act on
        // the field before pcgetId reads it.
        pcStateManager.accessingField(pcInheritedFieldCount + 4);
        return pcgetId();
    }

    public void setId(int id) {
        if (pcStateManager == null) {
            pcsetId(id);
            return;
        }
        // With a StateManager attached, the new value is handed to it along with the current one
        // instead of being stored here, so storing it is left to the StateManager.
        pcStateManager.settingIntField(this, pcInheritedFieldCount + 4, pcgetId(), id, 0);
    }
    @Column(name="date_not_null_hash")
    public Date getDate_not_null_hash() {
        if (pcStateManager == null) {
            return pcgetDate_not_null_hash();
        }
        // Index 2 is date_not_null_hash: getter offsets differ from the declaration order above
        // because pcFieldNames lists the fields alphabetically.
        pcStateManager.accessingField(pcInheritedFieldCount + 2);
        return pcgetDate_not_null_hash();
    }

    public void setDate_not_null_hash(Date date) {
        if (pcStateManager == null) {
            pcsetDate_not_null_hash(date);
            return;
        }
        pcStateManager.settingObjectField(this, pcInheritedFieldCount + 2, pcgetDate_not_null_hash(), date, 0);
    }
    @Column(name="date_not_null_btree")
    public Date getDate_not_null_btree() {
        if (pcStateManager == null) {
            return pcgetDate_not_null_btree();
        }
        pcStateManager.accessingField(pcInheritedFieldCount + 1);
        return pcgetDate_not_null_btree();
    }

    public void setDate_not_null_btree(Date date) {
        if (pcStateManager == null) {
            pcsetDate_not_null_btree(date);
            return;
        }
        pcStateManager.settingObjectField(this, pcInheritedFieldCount + 1, pcgetDate_not_null_btree(), date, 0);
    }
    @Column(name="date_not_null_both")
    public Date getDate_not_null_both() {
        if (pcStateManager == null) {
            return pcgetDate_not_null_both();
        }
        pcStateManager.accessingField(pcInheritedFieldCount + 0);
        return pcgetDate_not_null_both();
    }

    public void setDate_not_null_both(Date date) {
        if (pcStateManager == null) {
            pcsetDate_not_null_both(date);
            return;
        }
        pcStateManager.settingObjectField(this, pcInheritedFieldCount + 0, pcgetDate_not_null_both(), date, 0);
    }
    @Column(name="date_not_null_none")
    public Date getDate_not_null_none() {
        if (pcStateManager == null) {
            return pcgetDate_not_null_none();
        }
        pcStateManager.accessingField(pcInheritedFieldCount + 3);
        return pcgetDate_not_null_none();
    }

    public void setDate_not_null_none(Date date) {
        if (pcStateManager == null) {
            pcsetDate_not_null_none(date);
            return;
        }
        pcStateManager.settingObjectField(this, pcInheritedFieldCount + 3, pcgetDate_not_null_none(), date, 0);
    }

	public int pcGetEnhancementContractVersion() {
		return 2;
	}

	/**
	 * Resolves a class by name and turns the checked ClassNotFoundException into an unchecked
	 * NoClassDefFoundError, so it can be used inside static field initializers.
	 */
	static Class loadClass (String s)
	{
		try
		{
			return Class.forName (s);
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError (e.getMessage ());
		}
	}
	/**
	 * Cached Class objects, filled lazily by the (x!=null)?x:(x=loadClass(...)) pattern so a name
	 * is looked up only on its first use.
	 */
	static Class dateClass;
	static Class modelClass;
	private static int pcInheritedFieldCount = 0;
	private static String [] pcFieldNames = {"date_not_null_both", "date_not_null_btree", "date_not_null_hash", "date_not_null_none", "id", };
	/**
	 * Types run parallel to pcFieldNames: four Date entries, then the primitive int for id; the
	 * first element loads Date and the other three reuse the cached dateClass.
	 */
	private static Class [] pcFieldTypes = { (dateClass!=null)?dateClass:(dateClass=loadClass("java.util.Date")), (dateClass!=null)?dateClass:(dateClass=loadClass("java.util.Date")), (dateClass!=null)?dateClass:(dateClass=loadClass("java.util.Date")), (dateClass!=null)?dateClass:(dateClass=loadClass("java.util.Date")), Integer.TYPE, };
	private static byte[] pcFieldFlags = {26, 26, 26, 26, 26, };
	private static Class pcPCSuperclass = null;
	/**
	 * Static initializers run in textual order, so this block sees the arrays above already
	 * filled; moving it above them would register null arrays.
	 */
	static
	{
		PCRegistry.register((modelClass!=null)?modelClass:(modelClass=loadClass("com.mysql.clusterj.jpatest.model.DateAsUtilDateTypes")),pcFieldNames,pcFieldTypes,pcFieldFlags,pcPCSuperclass,"DateAsUtilDateTypes", new DateAsUtilDateTypes());
	}
	/**
	 * Resets each managed field to its Java default; pcNewInstance calls it only when clear is
	 * true.
	 */
	protected void pcClearFields()
	{
		pcsetDate_not_null_both(null);
		pcsetDate_not_null_btree(null);
		pcsetDate_not_null_hash(null);
		pcsetDate_not_null_none(null);
		pcsetId(0);
	}
	/**
	 * Builds an instance bound to sm and copies id from oid, which must be an IntId or the cast in
	 * pcCopyKeyFieldsFromObjectId throws ClassCastException.
	 */
	public PersistenceCapable pcNewInstance(StateManager sm,Object oid,boolean clear)
	{
		DateAsUtilDateTypes result = new DateAsUtilDateTypes();
		if (clear) {
			result.pcClearFields();
		}
		result.pcStateManager = sm;
		result.pcCopyKeyFieldsFromObjectId(oid);
		return result;
	}
	public PersistenceCapable pcNewInstance(StateManager sm,boolean clear)
	{
		DateAsUtilDateTypes result = new DateAsUtilDateTypes();
		if (clear) {
			result.pcClearFields();
		}
		result.pcStateManager = sm;
		return result;
	}
	/**
	 * Five matches the length of pcFieldNames and the cases 0 to 4 in the switch methods.
	 */
	protected static int pcGetManagedFieldCount()
	{
		return 5;
	}
	public void pcReplaceField(int index)
	{
		// Converts the absolute index to a local one; with pcInheritedFieldCount 0, index 3
		// selects date_not_null_none, while a negative index or one above 4 throws
		// IllegalArgumentException.
		int i = index - pcInheritedFieldCount;
		if (i < 0) {
			throw new IllegalArgumentException();
		}
		switch (i)
		{
		case 0:
			// Values come from the StateManager and are cast back to Date; the protected setters
			// skip the StateManager calls made by the public setters, so no loop arises.
			this.pcsetDate_not_null_both((java.util.Date)pcStateManager.replaceObjectField(this,index));
			return;
		case 1:
			this.pcsetDate_not_null_btree((java.util.Date)pcStateManager.replaceObjectField(this,index));
			return;
		case 2:
			this.pcsetDate_not_null_hash((java.util.Date)pcStateManager.replaceObjectField(this,index));
			return;
		case 3:
			this.pcsetDate_not_null_none((java.util.Date)pcStateManager.replaceObjectField(this,index));
			return;
		case 4:
			this.pcsetId(pcStateManager.replaceIntField(this,index));
			return;
		default:
			throw new IllegalArgumentException();
		}
	}
	public void pcReplaceFields (int[] indices)
	{
		// Processes indices in array order; an invalid index throws partway, leaving the earlier
		// fields already replaced.
		for (int i = 0; i < indices.length; i++) {
			pcReplaceField(indices[i]);
		}
	}
	/**
	 * Works in the opposite direction to pcReplaceField, handing the current value of one field to
	 * the StateManager.
	 */
	public void pcProvideField(int index)
	{
		int i = index - pcInheritedFieldCount;
		if (i < 0) {
			throw new IllegalArgumentException();
		}
		switch (i)
		{
		case 0:
			pcStateManager.providedObjectField(this,index,pcgetDate_not_null_both());
			return;
		case 1:
			pcStateManager.providedObjectField(this,index,pcgetDate_not_null_btree());
			return;
		case 2:
			pcStateManager.providedObjectField(this,index,pcgetDate_not_null_hash());
			return;
		case 3:
			pcStateManager.providedObjectField(this,index,pcgetDate_not_null_none());
			return;
		case 4:
			pcStateManager.providedIntField(this,index,pcgetId());
			return;
		default:
			throw new IllegalArgumentException();
		}
	}
	public void pcProvideFields (int[] indices)
	{
		for (int i = 0; i < indices.length; i++) {
			pcProvideField(indices[i]);
		}
	}
	/**
	 * Copies one field from another instance by local index, using the same index checks as
	 * pcReplaceField.
	 */
	protected void pcCopyField(DateAsUtilDateTypes from,int index)
	{
		int i = index - pcInheritedFieldCount;
		if (i < 0) {
			throw new IllegalArgumentException();
		}
		switch (i)
		{
		case 0:
			pcsetDate_not_null_both(from.pcgetDate_not_null_both());
			return;
		case 1:
			pcsetDate_not_null_btree(from.pcgetDate_not_null_btree());
			return;
		case 2:
			pcsetDate_not_null_hash(from.pcgetDate_not_null_hash());
			return;
		case 3:
			pcsetDate_not_null_none(from.pcgetDate_not_null_none());
			return;
		case 4:
			pcsetId(from.pcgetId());
			return;
		default:
			throw new IllegalArgumentException();
		}
	}
	public void pcCopyFields(Object fromObject,int[] indices)
	{
		// A fromObject of any other class fails this cast with ClassCastException.
		DateAsUtilDateTypes other = (DateAsUtilDateTypes) fromObject;
		// Both instances must share one non-null StateManager; because the mismatch check runs
		// first, two unmanaged instances fail with IllegalStateException rather than
		// IllegalArgumentException.
		if (other.pcStateManager != pcStateManager) {
			throw new IllegalArgumentException();
		}
		if (pcStateManager == null) {
			throw new IllegalStateException();
		}
		for (int i = 0; i < indices.length; i++) {
			pcCopyField(other,indices[i]);
		}
	}
	public Object pcGetGenericContext()
	{
		// This and the status queries below report null or false for an unmanaged instance rather
		// than throwing.
		if (pcStateManager == null) {
			return null;
		}
		return pcStateManager.getGenericContext();
	}
	public Object pcFetchObjectId()
	{
		if (pcStateManager == null) {
			return null;
		}
		return pcStateManager.fetchObjectId();
	}
	public boolean pcIsDeleted()
	{
		if (pcStateManager == null) {
			return false;
		}
		return pcStateManager.isDeleted();
	}
	public boolean pcIsDirty()
	{
		if (pcStateManager == null) {
			return false;
		}
		// Gives RedefinitionHelper a chance to update the dirty state before isDirty is read.
		RedefinitionHelper.dirtyCheck(pcStateManager);
		return pcStateManager.isDirty();
	}
	public boolean pcIsNew()
	{
		if (pcStateManager == null) {
			return false;
		}
		return pcStateManager.isNew();
	}
	public boolean pcIsPersistent()
	{
		if (pcStateManager == null) {
			return false;
		}
		return pcStateManager.isPersistent();
	}
	public boolean pcIsTransactional()
	{
		if (pcStateManager == null) {
			return false;
		}
		return pcStateManager.isTransactional();
	}
	public boolean pcSerializing()
	{
		if (pcStateManager == null) {
			return false;
		}
		return pcStateManager.serializing();
	}
	public void pcDirty(String fieldName)
	{
		if (pcStateManager == null) {
			return;
		}
		pcStateManager.dirty(fieldName);
	}
	public StateManager pcGetStateManager()
	{
		return pcStateManager;
	}
	public Object pcGetVersion()
	{
		if (pcStateManager == null) {
			return null;
		}
		return pcStateManager.getVersion();
	}
	public synchronized void pcReplaceStateManager(StateManager sm)
	throws SecurityException
	{
		// An attached StateManager decides the replacement and its return value becomes the new
		// one; only an unmanaged instance takes sm directly. The method is synchronized so
		// concurrent replacements do not interleave.
		if (pcStateManager != null)
		{
			pcStateManager = pcStateManager.replaceStateManager(sm);
			return;
		}
		pcStateManager = sm;
	}
	/**
	 * Transient, so the StateManager is not serialized with the entity.
	 */
	protected transient StateManager pcStateManager;
	/**
	 * Both overloads of this method throw InternalException whenever they are called.
	 */
	public void pcCopyKeyFieldsToObjectId (FieldSupplier fs, Object oid)
	{
		throw new InternalException();
	}
	public void pcCopyKeyFieldsToObjectId (Object oid)
	{
		throw new InternalException();
	}
	public void pcCopyKeyFieldsFromObjectId (FieldConsumer fc,Object oid)
	{
		IntId o = (IntId) oid;
		// Hands the IntId's value to the consumer under id's absolute index rather than setting
		// the field here.
		fc.storeIntField(pcInheritedFieldCount + 4, o.getId());
	}
	public void pcCopyKeyFieldsFromObjectId (Object oid)
	{
		IntId o = (IntId) oid;
		pcsetId(o.getId());
	}
	public Object pcNewObjectIdInstance (Object o)
	{
		// Builds an id from its String form; an argument of any other type causes
		// ClassCastException.
		return new IntId((modelClass!=null)?modelClass:(modelClass=loadClass("com.mysql.clusterj.jpatest.model.DateAsUtilDateTypes")),(String)o);
	}
	public Object pcNewObjectIdInstance ()
	{
		// Builds the id from the current id field, read through pcgetId without notifying the
		// StateManager.
		return new IntId((modelClass!=null)?modelClass:(modelClass=loadClass("com.mysql.clusterj.jpatest.model.DateAsUtilDateTypes")),this.pcgetId());
	}
	/**
	 * These protected accessors read and write the fields with no StateManager call; the switch
	 * methods and the public accessors route through them.
	 */
	protected java.util.Date pcgetDate_not_null_both ()
	{
		return date_not_null_both;
	}
	protected void pcsetDate_not_null_both (java.util.Date date)
	{
		this.date_not_null_both = date;
	}
	protected java.util.Date pcgetDate_not_null_btree ()
	{
		return date_not_null_btree;
	}
	protected void pcsetDate_not_null_btree (java.util.Date date)
	{
		this.date_not_null_btree = date;
	}
	protected java.util.Date pcgetDate_not_null_hash ()
	{
		return date_not_null_hash;
	}
	protected void pcsetDate_not_null_hash (java.util.Date date)
	{
		this.date_not_null_hash = date;
	}
	protected java.util.Date pcgetDate_not_null_none ()
	{
		return date_not_null_none;
	}
	protected void pcsetDate_not_null_none (java.util.Date date)
	{
		this.date_not_null_none = date;
	}
	protected int pcgetId ()
	{
		return id;
	}
	protected void pcsetId (int i)
	{
		this.id = i;
	}
	/**
	 * Transient like pcStateManager; pcIsDetached consults it only when no StateManager is
	 * attached.
	 */
	private transient Object pcDetachedState;
	public java.lang.Boolean pcIsDetached()
	{
		// An attached StateManager answers directly; without one, a null or DESERIALIZED detached
		// state yields null, because pcisDetachedStateDefinitive returns false, and any other
		// detached state yields TRUE.
		if (pcStateManager != null)
		{
			if (pcStateManager.isDetached ())
			{
				return Boolean.TRUE;
			}
			else
			{
				return Boolean.FALSE;
			}
		}		
		else if (pcGetDetachedState() == null || pcGetDetachedState () == PersistenceCapable.DESERIALIZED)
		{
			return pcisDetachedStateDefinitive () ? Boolean.FALSE : null;
		}
		else
		{
			return  Boolean.TRUE;
		}
	}
	private boolean pcisDetachedStateDefinitive () {return false;}
	public java.lang.Object pcGetDetachedState ()
	{
		return pcDetachedState;
	}
	public void pcSetDetachedState (java.lang.Object o)
	{
		pcDetachedState = o;
	}
}

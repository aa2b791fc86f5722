/*
 * Maps a table row with an int key and four Date columns to a persistent object that a JPA state
 * manager can track. Each public getter and setter checks pcStateManager: with none attached it
 * reads or writes the private field directly; with one attached it first reports the access or
 * change by a numeric field index. The state manager then drives the object through the pc*
 * methods, which use the same numbering to replace, provide or copy fields. The static block
 * registers the name, type and flag tables for that numbering.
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

/**
 * Column annotations sit on the getters rather than the fields, so columns are mapped through the
 * properties; the names in pcFieldNames come from the getter names, not from the private field
 * names.
 */
@Entity
@Table(name="datetimetypes")
public class TimestampAsUtilDateTypes implements IdBase, PersistenceCapable {


    private int id;

    /**
     * The four Date fields are read and written only by the pcget/pcset helpers further down,
     * never directly by the public accessors.
     */
    private Date datetime_not_null_hash;

    private Date datetime_not_null_btree;

    private Date datetime_not_null_both;

    private Date datetime_not_null_none;

    @Id
    public int getId() {
        if (pcStateManager == null) {
            return pcgetId();
        }
        // The offset after pcInheritedFieldCount must match this field's position in pcFieldNames,
        // not the order the fields are declared in. Here id is 0, both is 1, btree is 2, hash is 3
        // and none is 4. Every getter, setter and switch below relies on that numbering.
        // The state manager is told of the read before the field is returned, so it can load the
        // value first.
        pcStateManager.accessingField(pcInheritedFieldCount + 0);
        return pcgetId();
    }

    /**
     * Unmanaged, the value is stored at once; managed, this method never writes the field itself.
     */
    public void setId(int id) {
        if (pcStateManager == null) {
            pcsetId(id);
            return;
        }
        // The current and new values both go to the state manager, which decides whether and how
        // to store the new one, usually by calling back into pcReplaceField.
        pcStateManager.settingIntField(this, pcInheritedFieldCount + 0, pcgetId(), id, 0);
    }

    /**
     * Although hash is the first Date field declared, it uses offset 3 because offsets follow the
     * alphabetical order of pcFieldNames.
     */
    @Column(name="datetime_not_null_hash")
    public java.util.Date getTimestamp_not_null_hash() {
        if (pcStateManager == null) {
            return pcgetTimestamp_not_null_hash();
        }
        pcStateManager.accessingField(pcInheritedFieldCount + 3);
        return pcgetTimestamp_not_null_hash();
    }

    public void setTimestamp_not_null_hash(java.util.Date datetime_not_null_hash) {
        if (pcStateManager == null) {
            pcsetTimestamp_not_null_hash(datetime_not_null_hash);
            return;
        }
        pcStateManager.settingObjectField(this, pcInheritedFieldCount + 3, pcgetTimestamp_not_null_hash(), datetime_not_null_hash, 0);
    }

    @Column(name="datetime_not_null_btree")
    public java.util.Date getTimestamp_not_null_btree() {
        if (pcStateManager == null) {
            return pcgetTimestamp_not_null_btree();
        }
        pcStateManager.accessingField(pcInheritedFieldCount + 2);
        return pcgetTimestamp_not_null_btree();
    }

    public void setTimestamp_not_null_btree(java.util.Date datetime_not_null_btree) {
        if (pcStateManager == null) {
            pcsetTimestamp_not_null_btree(datetime_not_null_btree);
            return;
        }
        pcStateManager.settingObjectField(this, pcInheritedFieldCount + 2, pcgetTimestamp_not_null_btree(), datetime_not_null_btree, 0);
    }

    @Column(name="datetime_not_null_both")
    public Date getTimestamp_not_null_both() {
        if (pcStateManager == null) {
            return pcgetTimestamp_not_null_both();
        }
        pcStateManager.accessingField(pcInheritedFieldCount + 1);
        return pcgetTimestamp_not_null_both();
    }

    public void setTimestamp_not_null_both(Date datetime_not_null_both) {
        if (pcStateManager == null) {
            pcsetTimestamp_not_null_both(datetime_not_null_both);
            return;
        }
        pcStateManager.settingObjectField(this, pcInheritedFieldCount + 1, pcgetTimestamp_not_null_both(), datetime_not_null_both, 0);
    }

    @Column(name="datetime_not_null_none")
    public Date getTimestamp_not_null_none() {
        if (pcStateManager == null) {
            return pcgetTimestamp_not_null_none();
        }
        pcStateManager.accessingField(pcInheritedFieldCount + 4);
        return pcgetTimestamp_not_null_none();
    }

    public void setTimestamp_not_null_none(Date datetime_not_null_none) {
        if (pcStateManager == null) {
            pcsetTimestamp_not_null_none(datetime_not_null_none);
            return;
        }
        pcStateManager.settingObjectField(this, pcInheritedFieldCount + 4, pcgetTimestamp_not_null_none(), datetime_not_null_none, 0);
    }

    public int pcGetEnhancementContractVersion() {
        return 2;
    }
/**
 * A missing class is rethrown as NoClassDefFoundError, an Error, so it can be thrown from the
 * static initializers without a checked exception.
 */
static Class loadClass (String s)
   {
   try
      {
      return Class.forName(s);
      }
   catch (ClassNotFoundException e)
      {
      throw new NoClassDefFoundError(e.getMessage());
      }
   }
   /**
    * Resets every managed field to its Java default, 0 for the key and null for each Date, without
    * involving any state manager.
    */
   protected void pcClearFields ()
   {
      pcsetId(0);
      pcsetTimestamp_not_null_both(null);
      pcsetTimestamp_not_null_btree(null);
      pcsetTimestamp_not_null_hash(null);
      pcsetTimestamp_not_null_none(null);
   }
   public PersistenceCapable pcNewInstance (StateManager sm, Object oid, boolean clear)
   {
      TimestampAsUtilDateTypes result = new TimestampAsUtilDateTypes();
      if (clear)
         result.pcClearFields();
      // The key is copied from oid after clearing, so a clear request cannot wipe the id just
      // taken from the object id.
      result.pcStateManager = sm;
      result.pcCopyKeyFieldsFromObjectId(oid);
      return result;
      }
   /**
    * Same as the overload above but leaves id at whatever the constructor or clear produced.
    */
   public PersistenceCapable pcNewInstance (StateManager sm, boolean clear)
   {
      TimestampAsUtilDateTypes result = new TimestampAsUtilDateTypes();
      if (clear)
         result.pcClearFields();
      result.pcStateManager = sm;
      return result;
      }
    /**
     * Null means the object is unmanaged; transient keeps the manager out of Java serialization.
     */
    protected transient StateManager pcStateManager;
    /**
     * Lazily filled caches for Class lookups, shared by the static tables and the object id
     * factories below.
     */
    static Class dateClass;
    static Class entityClass;
    private transient Object pcDetachedState;
   /**
    * Must equal the length of pcFieldNames and the number of switch cases in the replace, provide
    * and copy methods; adding a field means updating all of them together.
    */
   protected static int pcGetManagedFieldCount ()
   {
      return 5;
   }
   public void pcReplaceField (int index)
   {
      // Converts the absolute index to a local offset; with pcInheritedFieldCount at 0, index 2
      // gives i = 2 and loads the btree Date.
      int i = index - pcInheritedFieldCount;
      if (i < 0)
         throw new IllegalArgumentException();
      switch (i)
      {
         case 0:
            pcsetId(pcStateManager.replaceIntField(this, index));
            return;
         case 1:
            pcsetTimestamp_not_null_both((Date)pcStateManager.replaceObjectField(this, index));
            return;
         case 2:
            pcsetTimestamp_not_null_btree((Date)pcStateManager.replaceObjectField(this, index));
            return;
         case 3:
            pcsetTimestamp_not_null_hash((Date)pcStateManager.replaceObjectField(this, index));
            return;
         case 4:
            pcsetTimestamp_not_null_none((Date)pcStateManager.replaceObjectField(this, index));
            return;
      }
      // Reached only for an offset above 4, since every listed case returns.
      throw new IllegalArgumentException();
   }
   /**
    * Indices are processed in order; a bad index throws after the earlier ones have already been
    * replaced.
    */
   public void pcReplaceFields (int[] indices)
   {
      for (int i = 0; i < indices.length; i++)
      {
         pcReplaceField(indices[i]);
      }
   }
   /**
    * The reverse of pcReplaceField: hands the current raw value of one field to the state manager
    * instead of taking a new one from it.
    */
   public void pcProvideField (int index)
   {
      int i = index - pcInheritedFieldCount;
      if (i < 0)
         throw new IllegalArgumentException();
      switch (i)
      {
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
      }
      throw new IllegalArgumentException();
   }
   public void pcProvideFields (int[] indices)
   {
      for (int i = 0; i < indices.length; i++)
      {
         pcProvideField(indices[i]);
      }
   }
   /**
    * Copies raw values from fromObj through the pcget/pcset helpers, so neither object's state
    * manager hears of the reads or writes.
    */
   protected void pcCopyField (TimestampAsUtilDateTypes fromObj, int index)
   {
      int i = index - pcInheritedFieldCount;
      if (i < 0)
         throw new IllegalArgumentException();
      switch (i)
      {
         case 0:
            pcsetId(fromObj.pcgetId());
            return;
         case 1:
            pcsetTimestamp_not_null_both(fromObj.pcgetTimestamp_not_null_both());
            return;
         case 2:
            pcsetTimestamp_not_null_btree(fromObj.pcgetTimestamp_not_null_btree());
            return;
         case 3:
            pcsetTimestamp_not_null_hash(fromObj.pcgetTimestamp_not_null_hash());
            return;
         case 4:
            pcsetTimestamp_not_null_none(fromObj.pcgetTimestamp_not_null_none());
            return;
      }
      throw new IllegalArgumentException();
   }
   public void pcCopyFields (Object fromObj, int[] indices)
   {
      // The shared-manager check runs first, so two unmanaged objects pass it and are then refused
      // by the null check below.
      if ((((TimestampAsUtilDateTypes)fromObj).pcStateManager != pcStateManager))
         throw new IllegalArgumentException();
      if (pcStateManager == null)
         throw new IllegalStateException();
      for (int i = 0; i < indices.length; i++)
      {
         pcCopyField((TimestampAsUtilDateTypes)fromObj, indices[i]);
      }
   }
   public Object pcGetGenericContext ()
   {
      // The query methods that follow answer null or false for an unmanaged object instead of
      // throwing.
      return (pcStateManager == null) ? null : pcStateManager.getGenericContext();
      }
   public Object pcFetchObjectId ()
   {
      return (pcStateManager == null) ? null : pcStateManager.fetchObjectId();
      }
   public boolean pcIsDeleted ()
   {
      return (pcStateManager == null) ? false : pcStateManager.isDeleted();
      }
   public boolean pcIsDirty() 
   {
      if (this.pcStateManager == null) 
         return false;
     StateManager sm = this.pcStateManager;
      // The helper is handed the state manager before isDirty is read, so any changes it records
      // are reflected in the answer.
      RedefinitionHelper.dirtyCheck(sm); 
           return sm.isDirty();
    }
   public boolean pcIsNew ()
   {
      return (pcStateManager == null) ? false : pcStateManager.isNew();
      }
   public boolean pcIsPersistent ()
   {
      return (pcStateManager == null) ? false : pcStateManager.isPersistent();
      }
   public boolean pcIsTransactional ()
   {
      return (pcStateManager == null) ? false : pcStateManager.isTransactional();
      }
   public boolean pcSerializing ()
   {
      return (pcStateManager == null) ? false : pcStateManager.serializing();
      }
   public void pcDirty (String fieldName)
   {
      if (pcStateManager == null)
          return;
      pcStateManager.dirty(fieldName);
   }
   public StateManager pcGetStateManager ()
   {
      return pcStateManager;
   }
   public Object pcGetVersion ()
   {
      return (pcStateManager == null) ? null : pcStateManager.getVersion();
      }
   /**
    * An existing manager decides, through replaceStateManager, which manager is kept; synchronized
    * keeps two concurrent swaps from interleaving.
    */
   public synchronized void pcReplaceStateManager (StateManager sm)
      throws SecurityException
   {
      if (pcStateManager != null)
         pcStateManager = pcStateManager.replaceStateManager(sm);
      else
         pcStateManager = sm;
   }
   public void pcCopyKeyFieldsToObjectId (FieldSupplier fs, Object oid)
   {
      throw new InternalException();
   }
   public void pcCopyKeyFieldsToObjectId (Object oid)
   {
      throw new InternalException();
   }
   public void pcCopyKeyFieldsFromObjectId (FieldConsumer fc, Object oid)
   {
      IntId o = (IntId)oid;
      // Writes the key from an IntId into the consumer at its absolute index; any other oid type
      // fails the cast with ClassCastException.
      fc.storeIntField(0 + pcInheritedFieldCount, o.getId());
   }
   public void pcCopyKeyFieldsFromObjectId (Object oid)
   {
      IntId o = (IntId)oid;
      // Used by pcNewInstance to set the key directly, bypassing the state manager.
      pcsetId(o.getId());
   }
   public Object pcNewObjectIdInstance (Object obj)
   {
      // obj must be a String; the IntId built from it names this class, loaded once and cached in
      // entityClass.
      return new IntId(((TimestampAsUtilDateTypes.entityClass != null)? TimestampAsUtilDateTypes.entityClass : (TimestampAsUtilDateTypes.entityClass = loadClass("com.mysql.clusterj.jpatest.model.TimestampAsUtilDateTypes"))), (String)obj);
   }
   public Object pcNewObjectIdInstance ()
   {
      // Builds the id from the raw id field, so a cleared instance yields an IntId of 0.
      return new IntId(((TimestampAsUtilDateTypes.entityClass != null)? TimestampAsUtilDateTypes.entityClass : (TimestampAsUtilDateTypes.entityClass = loadClass("com.mysql.clusterj.jpatest.model.TimestampAsUtilDateTypes"))), pcgetId());
   }
   /**
    * Never assigned in the code shown, so it stays 0 and absolute indices equal local offsets;
    * pcPCSuperclass is null accordingly.
    */
   private static int pcInheritedFieldCount;
   protected int pcgetId ()
   {
      return id;
   }
   protected void pcsetId (int val)
   {
      id = val;
   }
   protected Date pcgetTimestamp_not_null_both ()
   {
      return datetime_not_null_both;
   }
   protected void pcsetTimestamp_not_null_both (Date val)
   {
      datetime_not_null_both = val;
   }
   protected Date pcgetTimestamp_not_null_btree ()
   {
      return datetime_not_null_btree;
   }
   protected void pcsetTimestamp_not_null_btree (Date val)
   {
      datetime_not_null_btree = val;
   }
   protected Date pcgetTimestamp_not_null_hash ()
   {
      return datetime_not_null_hash;
   }
   protected void pcsetTimestamp_not_null_hash (Date val)
   {
      datetime_not_null_hash = val;
   }
   protected Date pcgetTimestamp_not_null_none ()
   {
      return datetime_not_null_none;
   }
   protected void pcsetTimestamp_not_null_none (Date val)
   {
      datetime_not_null_none = val;
   }
   /**
    * Position in this array defines each field's offset; the switches and the accessors'
    * hard-coded offsets depend on it.
    */
   private static String[] pcFieldNames = new String[]
    {
        "id", "timestamp_not_null_both", "timestamp_not_null_btree", "timestamp_not_null_hash", "timestamp_not_null_none",
    };
   /**
    * The first Date entry loads java.util.Date and caches it in dateClass; the next three reuse
    * the cached Class.
    */
   private static Class[] pcFieldTypes = new Class[]
    {
        Integer.TYPE, (TimestampAsUtilDateTypes.dateClass!=null) ? TimestampAsUtilDateTypes.dateClass : (TimestampAsUtilDateTypes.dateClass = loadClass("java.util.Date")), (TimestampAsUtilDateTypes.dateClass!=null) ? TimestampAsUtilDateTypes.dateClass : (TimestampAsUtilDateTypes.dateClass = loadClass("java.util.Date")), (TimestampAsUtilDateTypes.dateClass!=null) ? TimestampAsUtilDateTypes.dateClass : (TimestampAsUtilDateTypes.dateClass = loadClass("java.util.Date")), (TimestampAsUtilDateTypes.dateClass!=null) ? TimestampAsUtilDateTypes.dateClass : (TimestampAsUtilDateTypes.dateClass = loadClass("java.util.Date")),
    };
   private static byte[] pcFieldFlags = new byte[]
    {
        26, 26, 26, 26, 26,
    };
   private static Class pcPCSuperclass = null;
    // registers the field metadata once the static tables above are initialized
    static 
    {
      // The new instance passed in serves as a template from which further instances can be
      // produced through pcNewInstance.
      PCRegistry.register((TimestampAsUtilDateTypes.entityClass!=null) ? TimestampAsUtilDateTypes.entityClass : (TimestampAsUtilDateTypes.entityClass = loadClass("com.mysql.clusterj.jpatest.model.TimestampAsUtilDateTypes")), pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "TimestampAsUtilDateTypes", new TimestampAsUtilDateTypes());
    }
   /**
    * Returns a three-way answer: TRUE or FALSE from an attached manager, FALSE when no manager is
    * attached but the detached state is definitive, TRUE when there is no manager and the detached
    * state is set to something other than DESERIALIZED.
    */
   public Boolean pcIsDetached ()
   {
      if (pcStateManager != null)
      {
          if (pcStateManager.isDetached()) 
              return Boolean.TRUE; 
          return Boolean.FALSE;
      }
      if ((pcGetDetachedState() == null) || (pcGetDetachedState() == PersistenceCapable.DESERIALIZED))
      {
          // pcisDetachedStateDefinitive always returns false, so an unmanaged object with null or
          // DESERIALIZED detached state yields null, meaning undetermined.
          if (!pcisDetachedStateDefinitive())
              return null;
          return Boolean.FALSE; 
       }
      return Boolean.TRUE; 
   }
    private boolean pcisDetachedStateDefinitive()
    {
       return false;
    }

   /**
    * The detached state is an opaque object owned by the runtime; this class only stores and
    * returns it.
    */
   public Object pcGetDetachedState ()
   {
      return pcDetachedState;
   }
   public void pcSetDetachedState (Object obj)
   {
      pcDetachedState = obj;
   }
}

/*
 * Maps rows of the timetypes table to an entity holding an int id and four java.sql.Time values,
 * and implements the OpenJPA persistence-capable contract so the runtime can manage it. While no
 * state manager is attached, the public getters and setters read and write the private fields
 * directly; once one is attached, they notify it and route writes through it. The runtime reads
 * and writes fields by absolute index through pcProvideField and pcReplaceField, in the order of
 * pcFieldNames: id, both, btree, hash, none. A static block registers names, types and flags with
 * PCRegistry, and identity is an IntId built from the id.
 */
package com.mysql.clusterj.jpatest.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;

/**
 * Every Time property is mapped with TemporalType.TIME, so each column is handled as an SQL TIME
 * value.
 */
@Entity
@Table(name="timetypes")
// this class implements IdBase
public class TimeAsSqlTimeTypes implements IdBase, PersistenceCapable {

    /** The id of the entity */
    private int id;

    /**
     * Field indices follow pcFieldNames, not declaration order: this field is index 3, btree is 2,
     * both is 1 and none is 4.
     */
    private java.sql.Time time_not_null_hash;

    private java.sql.Time time_not_null_btree;

    private java.sql.Time time_not_null_both;

    private java.sql.Time time_not_null_none;

    /**
     * Default constructor for JPA implementation.
     */
    public TimeAsSqlTimeTypes() {
    }

    /**
     * With no state manager the raw field is returned; otherwise accessingField is called with
     * index 0 first, so the manager sees the read before the local value is returned.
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
     * Unmanaged instances assign directly; managed ones do not assign the field on this path and
     * instead pass the old and new values to settingIntField.
     */
    public void setId(int id) {
        if (pcStateManager == null) {
            pcsetId(id);
            return;
        }
        pcStateManager.settingIntField(this, pcInheritedFieldCount + 0, pcgetId(), id, 0);
    }
    
    @Column(name = "time_not_null_hash")
    @Temporal(TemporalType.TIME)
    public java.sql.Time getTime_not_null_hash() {
        if (pcStateManager == null) {
            return pcgetTime_not_null_hash();
        }
        // Index 3 must match the position of time_not_null_hash in pcFieldNames, or the manager
        // would track the wrong field.
        pcStateManager.accessingField(pcInheritedFieldCount + 3);
        return pcgetTime_not_null_hash();
    }
    
    public void setTime_not_null_hash(java.sql.Time time_not_null_hash) {
        if (pcStateManager == null) {
            pcsetTime_not_null_hash(time_not_null_hash);
            return;
        }
        pcStateManager.settingObjectField(this, pcInheritedFieldCount + 3, pcgetTime_not_null_hash(), time_not_null_hash, 0);
    }
    
    @Column(name = "time_not_null_btree")
    @Temporal(TemporalType.TIME)
    public java.sql.Time getTime_not_null_btree() {
        if (pcStateManager == null) {
            return pcgetTime_not_null_btree();
        }
        // btree is index 2 because pcFieldNames is sorted by name, not by the order in which the
        // accessors appear.
        pcStateManager.accessingField(pcInheritedFieldCount + 2);
        return pcgetTime_not_null_btree();
    }
    
    public void setTime_not_null_btree(java.sql.Time time_not_null_btree) {
        if (pcStateManager == null) {
            pcsetTime_not_null_btree(time_not_null_btree);
            return;
        }
        pcStateManager.settingObjectField(this, pcInheritedFieldCount + 2, pcgetTime_not_null_btree(), time_not_null_btree, 0);
    }
    
    @Column(name = "time_not_null_both")
    @Temporal(TemporalType.TIME)
    public java.sql.Time getTime_not_null_both() {
        if (pcStateManager == null) {
            return pcgetTime_not_null_both();
        }
        pcStateManager.accessingField(pcInheritedFieldCount + 1);
        return pcgetTime_not_null_both();
    }
    
    public void setTime_not_null_both(java.sql.Time time_not_null_both) {
        if (pcStateManager == null) {
            pcsetTime_not_null_both(time_not_null_both);
            return;
        }
        pcStateManager.settingObjectField(this, pcInheritedFieldCount + 1, pcgetTime_not_null_both(), time_not_null_both, 0);
    }
    
    @Column(name = "time_not_null_none")
    @Temporal(TemporalType.TIME)
    public java.sql.Time getTime_not_null_none() {
        if (pcStateManager == null) {
            return pcgetTime_not_null_none();
        }
        pcStateManager.accessingField(pcInheritedFieldCount + 4);
        return pcgetTime_not_null_none();
    }
    
    public void setTime_not_null_none(java.sql.Time time_not_null_none) {
        if (pcStateManager == null) {
            pcsetTime_not_null_none(time_not_null_none);
            return;
        }
        pcStateManager.settingObjectField(this, pcInheritedFieldCount + 4, pcgetTime_not_null_none(), time_not_null_none, 0);
    }
    
/**
 * Null means the instance is unmanaged; transient keeps it out of Java serialization of the
 * entity.
 */
protected transient org.apache.openjpa.enhance.StateManager pcStateManager;
/**
 * It is never assigned in this class, so it stays 0 and absolute indices equal local ones; every
 * index computation still adds it.
 */
private static int pcInheritedFieldCount;

public int pcGetEnhancementContractVersion() {
     return 2;
}
private static Class pcPCSuperclass = null;
static Class timeClass;
static Class entityClass;
/**
 * The names of the managed fields.
 */
private static String[] pcFieldNames = new String[] {
    "id",
            "time_not_null_both",
            "time_not_null_btree",
            "time_not_null_hash",
            "time_not_null_none"
};
/**
 * Rethrows a missing class as NoClassDefFoundError, an Error, so static initialization fails
 * instead of going on with a null type. The ternaries in pcFieldTypes load java.sql.Time once and
 * reuse the cached timeClass for the other three entries.
 */
static Class loadClass(String name) {
     try {
          return Class.forName(name);
     } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
     }
}
/**
 * The types of the managed fields.
 */
private static Class[] pcFieldTypes = new Class[] {
    int.class,
        (TimeAsSqlTimeTypes.timeClass != null ? TimeAsSqlTimeTypes.timeClass : (TimeAsSqlTimeTypes.timeClass = loadClass("java.sql.Time"))),
        (TimeAsSqlTimeTypes.timeClass != null ? TimeAsSqlTimeTypes.timeClass : (TimeAsSqlTimeTypes.timeClass = loadClass("java.sql.Time"))),
        (TimeAsSqlTimeTypes.timeClass != null ? TimeAsSqlTimeTypes.timeClass : (TimeAsSqlTimeTypes.timeClass = loadClass("java.sql.Time"))),
        (TimeAsSqlTimeTypes.timeClass != null ? TimeAsSqlTimeTypes.timeClass : (TimeAsSqlTimeTypes.timeClass = loadClass("java.sql.Time")))
};
/**
 * The flags of the managed fields.
 */
private static byte[] pcFieldFlags = new byte[] {
     26,
     26,
     26,
     26,
     26
};

static {
    // Runs after the static arrays above are set, because Java runs static initializers in textual
    // order; moving this block above them would register null arrays. entityClass is loaded and
    // cached on first use, and a fresh instance is passed along.
    PCRegistry.register(
        TimeAsSqlTimeTypes.entityClass != null ? TimeAsSqlTimeTypes.entityClass : (TimeAsSqlTimeTypes.entityClass = loadClass("com.mysql.clusterj.jpatest.model.TimeAsSqlTimeTypes")),
        pcFieldNames,
        pcFieldTypes,
        pcFieldFlags,
        pcPCSuperclass,
        "TimeAsSqlTimeTypes",
        new TimeAsSqlTimeTypes());
}

/**
 * Resets each field to its Java default: id to 0 and every Time to null.
 */
protected void pcClearFields() {
pcsetId(0);
pcsetTime_not_null_both(null);
pcsetTime_not_null_btree(null);
pcsetTime_not_null_hash(null);
pcsetTime_not_null_none(null);

}
/**
 * Builds an instance for the manager: it optionally clears the fields, then attaches sm, then
 * copies the key from oid, which must be an IntId or the cast fails.
 */
public org.apache.openjpa.enhance.PersistenceCapable pcNewInstance(org.apache.openjpa.enhance.StateManager sm,
    Object oid, boolean clear) {
    TimeAsSqlTimeTypes result = new TimeAsSqlTimeTypes();
    if (clear) {
        result.pcClearFields();
    }
    result.pcStateManager = sm;
    result.pcCopyKeyFieldsFromObjectId(oid);
    return result;
}

/**
 * Same as above without an id; the key stays 0 from the field default or from clearing.
 */
public org.apache.openjpa.enhance.PersistenceCapable pcNewInstance(org.apache.openjpa.enhance.StateManager sm,
    boolean clear) {
    TimeAsSqlTimeTypes result = new TimeAsSqlTimeTypes();
    if (clear) {
        result.pcClearFields();
    }
    result.pcStateManager = sm;
    return result;
}
/**
 * Must equal the length of pcFieldNames and the number of switch cases below.
 */
protected static int pcGetManagedFieldCount() {
     return 5;}
/**
 * Converts the absolute index to a local one, pulls the value from the manager and stores it with
 * the raw setter, bypassing the public setter so the change is not reported back. Example: with
 * offset 0, index 2 writes time_not_null_btree, while 5 or -1 throws IllegalArgumentException.
 */
public void pcReplaceField(int index) {
    index -= pcInheritedFieldCount;
    if (index < 0)
         throw new IllegalArgumentException();
    switch (index) {
        case 0:
            pcsetId(pcStateManager.replaceIntField(this, pcInheritedFieldCount + 0));
            return;
        case 1:
            pcsetTime_not_null_both((java.sql.Time) pcStateManager.replaceObjectField(this, pcInheritedFieldCount + 1));
            return;
        case 2:
            pcsetTime_not_null_btree((java.sql.Time) pcStateManager.replaceObjectField(this, pcInheritedFieldCount + 2));
            return;
        case 3:
            pcsetTime_not_null_hash((java.sql.Time) pcStateManager.replaceObjectField(this, pcInheritedFieldCount + 3));
            return;
        case 4:
            pcsetTime_not_null_none((java.sql.Time) pcStateManager.replaceObjectField(this, pcInheritedFieldCount + 4));
            return;
    }
    throw new IllegalArgumentException();
}
/**
 * Applies the indices in array order; an invalid index throws midway, leaving earlier fields
 * already replaced.
 */
public void pcReplaceFields(int[] indices) {
    for (int i = 0; i < indices.length; i++)
        pcReplaceField(indices[i]);
}

/**
 * Mirror of pcReplaceField: it pushes one raw field value to the manager without calling
 * accessingField.
 */
public void pcProvideField(int index) {
    index -= pcInheritedFieldCount;
    if (index < 0)
         throw new IllegalArgumentException();
    switch (index) {
        case 0:
            pcStateManager.providedIntField (this, pcInheritedFieldCount + 0, pcgetId());
            return;
        case 1:
            pcStateManager.providedObjectField (this, pcInheritedFieldCount + 1, pcgetTime_not_null_both());
            return;
        case 2:
            pcStateManager.providedObjectField (this, pcInheritedFieldCount + 2, pcgetTime_not_null_btree());
            return;
        case 3:
            pcStateManager.providedObjectField (this, pcInheritedFieldCount + 3, pcgetTime_not_null_hash());
            return;
        case 4:
            pcStateManager.providedObjectField (this, pcInheritedFieldCount + 4, pcgetTime_not_null_none());
            return;
    }
    throw new IllegalArgumentException();
}
public void pcProvideFields(int[] indices) {
    for (int i = 0; i < indices.length; i++)
        pcProvideField(indices[i]);
}
/**
 * Copies one raw field from another instance, using the same index rules as pcReplaceField.
 */
protected void pcCopyField(TimeAsSqlTimeTypes that, int index) {
    index -= pcInheritedFieldCount;
    if (index < 0)
         throw new IllegalArgumentException ();
    switch (index) {
        case 0:
            pcsetId(that.pcgetId());
            return;
        case 1:
            pcsetTime_not_null_both(that.pcgetTime_not_null_both());
            return;
        case 2:
            pcsetTime_not_null_btree(that.pcgetTime_not_null_btree());
            return;
        case 3:
            pcsetTime_not_null_hash(that.pcgetTime_not_null_hash());
            return;
        case 4:
            pcsetTime_not_null_none(that.pcgetTime_not_null_none());
            return;
    }
    throw new IllegalArgumentException();
}
/**
 * Both instances must share the same state manager, and it must be non-null. The shared-manager
 * check runs first, so two unmanaged instances fail with IllegalStateException and mismatched
 * managers fail with IllegalArgumentException.
 */
public void pcCopyFields(Object obj, int[] indices) {
    TimeAsSqlTimeTypes that = (TimeAsSqlTimeTypes)obj;
    if (that.pcStateManager != pcStateManager)
         throw new IllegalArgumentException();
    if (pcStateManager == null)
         throw new IllegalStateException();
    for (int i = 0; i < indices.length; i++)
         pcCopyField(that, indices[i]);
}
public Object pcGetGenericContext() {return pcStateManager == null ? null : pcStateManager.getGenericContext();}

public Object pcFetchObjectId() {return pcStateManager == null
    ? null
    : pcStateManager.fetchObjectId();}
public boolean pcIsDeleted() {return pcStateManager == null
    ? false
    : pcStateManager.isDeleted();}
/**
 * Runs RedefinitionHelper.dirtyCheck on the manager before reading isDirty; unmanaged instances
 * report false.
 */
public boolean pcIsDirty() {if (pcStateManager == null) return false;
    org.apache.openjpa.enhance.StateManager sm = pcStateManager;
    org.apache.openjpa.enhance.RedefinitionHelper.dirtyCheck(sm);
    return sm.isDirty();}
public boolean pcIsNew() {return pcStateManager == null
    ? false
    : pcStateManager.isNew();}
public boolean pcIsPersistent() {return pcStateManager == null
    ? false
    : pcStateManager.isPersistent();}
public boolean pcIsTransactional() {return pcStateManager == null
    ? false
    : pcStateManager.isTransactional();}
public boolean pcSerializing() {return pcStateManager == null
    ? false
    : pcStateManager.serializing();}
public void pcDirty(String fieldname) {if (pcStateManager == null) return;
    pcStateManager.dirty (fieldname);}
public org.apache.openjpa.enhance.StateManager pcGetStateManager() {
	return pcStateManager;
}
public Object pcGetVersion() {
    return (pcStateManager == null)
        ? null
        : pcStateManager.getVersion();}
/**
 * An existing manager is asked for its successor through replaceStateManager rather than being
 * overwritten; synchronized serializes concurrent replacements.
 */
public synchronized void pcReplaceStateManager(org.apache.openjpa.enhance.StateManager sm) 
         throws SecurityException {
    if (pcStateManager != null)
        pcStateManager = pcStateManager.replaceStateManager(sm);
    else
        pcStateManager = sm;
}
/**
 * Writing the key into an existing id object is not supported; both overloads throw
 * InternalException.
 */
public void pcCopyKeyFieldsToObjectId(org.apache.openjpa.enhance.FieldSupplier fs, Object oid) {
    throw new org.apache.openjpa.util.InternalException();
}
public void pcCopyKeyFieldsToObjectId(Object oid) {
    throw new org.apache.openjpa.util.InternalException();
}

/**
 * Hands the IntId's key to the consumer at index 0 plus the offset instead of setting the field.
 */
public void pcCopyKeyFieldsFromObjectId(org.apache.openjpa.enhance.FieldConsumer fc, Object oid) {
    org.apache.openjpa.util.IntId o = (org.apache.openjpa.util.IntId) oid;
    fc.storeIntField(pcInheritedFieldCount + 0, o.getId());
}
/**
 * oid must be an IntId; its id is written straight to the field, so nothing is reported to the
 * manager.
 */
public void pcCopyKeyFieldsFromObjectId(Object oid) {
    org.apache.openjpa.util.IntId o = (org.apache.openjpa.util.IntId) oid;
    pcsetId(o.getId());
}
/**
 * The argument is cast to String and passed with the entity class to IntId; any other type throws
 * ClassCastException.
 */
public Object pcNewObjectIdInstance(Object o) {
    return new org.apache.openjpa.util.IntId(TimeAsSqlTimeTypes.entityClass != null ? TimeAsSqlTimeTypes.entityClass : (TimeAsSqlTimeTypes.entityClass = loadClass("com.mysql.clusterj.jpatest.model.TimeAsSqlTimeTypes")), (String) o);
}
/**
 * Builds the identity from the current raw id; for example, id 7 gives an IntId for this class
 * holding 7.
 */
public Object pcNewObjectIdInstance() {
     return new org.apache.openjpa.util.IntId(TimeAsSqlTimeTypes.entityClass != null ? TimeAsSqlTimeTypes.entityClass : (TimeAsSqlTimeTypes.entityClass = loadClass("com.mysql.clusterj.jpatest.model.TimeAsSqlTimeTypes")), pcgetId());
}

protected int pcgetId() {
    return this.id;
}
protected void pcsetId(int val) {
    this.id = val;
}
protected java.sql.Time pcgetTime_not_null_both() {
    return this.time_not_null_both;
}
protected void pcsetTime_not_null_both(java.sql.Time val) {
    this.time_not_null_both = val;
}
protected java.sql.Time pcgetTime_not_null_btree() {
    return this.time_not_null_btree;
}
protected void pcsetTime_not_null_btree(java.sql.Time val) {
    this.time_not_null_btree = val;
}
protected java.sql.Time pcgetTime_not_null_hash() {
    return this.time_not_null_hash;
}
protected void pcsetTime_not_null_hash(java.sql.Time val) {
    this.time_not_null_hash = val;
}
protected java.sql.Time pcgetTime_not_null_none() {
    return this.time_not_null_none;
}
protected void pcsetTime_not_null_none(java.sql.Time val) {
    this.time_not_null_none = val;
}
/**
 * Detached state is held apart from the manager and is transient, so Java serialization does not
 * carry it.
 */
private transient Object pcDetachedState;
/**
 * Gives a three-way answer: the manager's view when attached, and TRUE when detached state is set
 * and is not the DESERIALIZED marker. Otherwise it returns null rather than FALSE, because
 * pcisDetachedStateDefinitive returns false.
 */
public Boolean pcIsDetached() {
    if (pcStateManager != null) return pcStateManager.isDetached() ? Boolean.TRUE : Boolean.FALSE;
    if (pcGetDetachedState() != null && pcGetDetachedState() != org.apache.openjpa.enhance.PersistenceCapable.DESERIALIZED) return Boolean.TRUE;
    return (pcisDetachedStateDefinitive ()) ? Boolean.FALSE : null;
}
private boolean pcisDetachedStateDefinitive() {
     return false;
}
public Object pcGetDetachedState() {
     return pcDetachedState;
}
public void pcSetDetachedState(Object obj) {
     pcDetachedState = obj;
}
}

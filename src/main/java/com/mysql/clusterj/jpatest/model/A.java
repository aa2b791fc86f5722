/*
 * Defines the persistent entity for table a: an int key, five scalar columns and a one-to-many
 * collection of B0 that is mapped by B0's a field, built so OpenJPA's runtime can manage it. Every
 * public getter and setter goes through a private static pc accessor. That accessor works on the
 * raw field when no StateManager is attached, and otherwise reports the read or write to the
 * attached manager. The manager reaches fields by number through pcReplaceField, pcProvideField
 * and pcCopyField, whose switch cases must stay in step with the order of pcFieldNames and
 * pcFieldTypes. Class initialization registers this metadata with PCRegistry, and custom
 * serialization hooks handle the transient detached state.
 */
package com.mysql.clusterj.jpatest.model;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Collection;
import java.util.HashSet;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Table;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;

@Entity
@Table(name="a")
public class A implements Serializable, PersistenceCapable {

    /**
     * Primary key; pcNewObjectIdInstance wraps it in an IntId and pcCopyKeyFieldsFromObjectId
     * restores it from one.
     */
    @Id private int id;
    private int cint;
    private long clong;
    private float cfloat;
    private double cdouble;
    private String cstring;
    /**
     * Inverse side of the relation, owned by B0's a field. It starts as an empty set, but
     * pcClearFields resets it to null, which is why toString guards against null.
     */
    @OneToMany(mappedBy="a") private Collection<B0> b0s
            = new HashSet<B0>();



    /** Return a new A with the given id
     * @param id the id for the new A
     * @return the new A instance
     */
    public static A create(int id) {
        // Seeds every scalar column from the id, so create(7) yields cint 7, clong 7, cfloat 7.0,
        // cdouble 7.0 and cstring "7", while b0s keeps its empty initial set. A new instance has
        // no state manager, so each setter writes its field directly.
        A a = new A();
        a.setId(id);
        a.setCint(id);
        a.setClong(id);
        a.setCfloat(id);
        a.setCdouble(id);
        a.setCstring(String.valueOf(id));
        return a;
    }
    
    public int getId() {
        return pcGetid(this);
    }

    public void setId(int id) {
        pcSetid(this, id);
    }

    public int getCint() {
        return pcGetcint(this);
    }

    public void setCint(int cint) {
        pcSetcint(this, cint);
    }

    public long getClong() {
        return pcGetclong(this);
    }

    public void setClong(long clong) {
        pcSetclong(this, clong);
    }

    public float getCfloat() {
        return pcGetcfloat(this);
    }

    public void setCfloat(float cfloat) {
        pcSetcfloat(this, cfloat);
    }

    public double getCdouble() {
        return pcGetcdouble(this);
    }

    public void setCdouble(double cdouble) {
        pcSetcdouble(this, cdouble);
    }

    public String getCstring() {
        return pcGetcstring(this);
    }

    public void setCstring(String cstring) {
        pcSetcstring(this, cstring);
    }

    /**
     * Returns the stored collection object itself, not a copy, so callers that change it change
     * this entity's relation.
     */
    public Collection<B0> getB0s(){
	return pcGetb0s(this);
    }
	
    public void setB0s(Collection<B0> b0s){
	pcSetb0s(this, b0s);
    }

    private void writeObject(ObjectOutputStream out)
        throws IOException {
        // The serializing flag is read before writing because the detached state may be cleared
        // afterwards; pcDetachedState is transient, so defaultWriteObject never writes it.
        boolean serializing = pcSerializing ();
        out.defaultWriteObject();
        if (serializing) {
            pcSetDetachedState(null);
        }
    }

    private void readObject(ObjectInputStream in)
        throws IOException,
            ClassNotFoundException {
        // Marks the instance as deserialized before its fields arrive. Because pcDetachedState is
        // transient, defaultReadObject leaves this marker in place, and pcIsDetached treats
        // DESERIALIZED differently from other detached states.
        pcSetDetachedState(PersistenceCapable.DESERIALIZED);
        in.defaultReadObject();
    }

    /**
     * Equality requires exactly the same class and an equal id; hashCode is the id itself, so
     * equal objects hash alike.
     */
    public static class Oid implements Serializable {
        public int id;
        public boolean equals(Object obj) {
            if (obj == null 
                    || !getClass().equals(obj.getClass()))
                return false;
            Oid o = (Oid)obj;
            return (id == o.id);
        }
        public int hashCode() {
            return id;
        }
    }

    @Override
    public String toString() {
        // Reads through the pc accessors, so a managed instance reports each access to its
        // manager. For create(1) with no B0s this gives "A id: 1; cint: 1; clong: 1; cfloat: 1.0;
        // cdouble: 1.0; cstring: 1; collection<b0>(0): []". A null collection prints as size 0.
        StringBuffer buffer = new StringBuffer();
        buffer.append("A id: ");
        buffer.append(pcGetid(this));
        buffer.append("; cint: ");
        buffer.append(pcGetcint(this));
        buffer.append("; clong: ");
        buffer.append(pcGetclong(this));
        buffer.append("; cfloat: ");
        buffer.append(pcGetcfloat(this));
        buffer.append("; cdouble: ");
        buffer.append(pcGetcdouble(this));
        buffer.append("; cstring: ");
        buffer.append(pcGetcstring(this));
        buffer.append("; collection<b0>(");
        Collection<B0> b0s = pcGetb0s(this);
        if (b0s == null) b0s = new HashSet<B0>();
        buffer.append(b0s.size());
        buffer.append("): [");
        String separator = "";
        for (B0 b0: b0s) {
            buffer.append(separator);
            buffer.append(b0.getId());
            separator = "; ";
        }
        buffer.append("]");
        return buffer.toString();
    }

    
//               OpenJPA generated code after this point
                
    private static final long serialVersionUID = -3359921162347129079L;
    private static int pcInheritedFieldCount = 0;
    
    /**
     * Position in this array is each field's number, so b0s is 0 and id is 6. pcFieldTypes,
     * pcFieldFlags, the switch cases and the constants in the pc accessors all use this numbering,
     * so any new or renamed field must take the same position in all of them.
     */
    private static String[] pcFieldNames = {
	"b0s",
	"cdouble",
	"cfloat",
	"cint",
	"clong",
	"cstring",
	"id"
    };

    /**
     * Reference types are resolved through classForName and cached in the static fields declared
     * below. Those fields are still null while this initializer runs, so the lookup happens here.
     */
    private static Class[] pcFieldTypes = new Class[] {
        (A.collectionClass != null)?A.collectionClass : (A.collectionClass = classForName ("java.util.Collection")),
        double.class,
        float.class,
        int.class,
        long.class,
        (A.stringClass != null)?A.stringClass : (A.stringClass = classForName ("java.lang.String")),
        int.class
    };
    
    private static byte[] pcFieldFlags = new byte[] {
        5,
        26,
        26,
        26,
        26,
        26,
        26
    };
    
    private static Class pcPCSuperclass = null;
    static {
    	// Runs at class initialization and hands the field metadata, together with a prototype
    	// instance built by the no-argument constructor, to PCRegistry.
    	PCRegistry.register((A.aClass != null)?A.aClass : (A.aClass = classForName ("com.mysql.clusterj.jpatest.model.A")),
    		pcFieldNames, pcFieldTypes, pcFieldFlags,
    		pcPCSuperclass, "A", new A ());
    }
    
    /**
     * Null while the object is unmanaged; every pc accessor and status query branches on it.
     */
    protected transient org.apache.openjpa.enhance.StateManager pcStateManager;
    static Class collectionClass;
    static Class stringClass;
    static Class aClass;
    
    /**
     * Transient, so it is never written by default serialization; readObject and writeObject set
     * it explicitly.
     */
    private transient Object pcDetachedState;
    
    public A () {
        super ();
    }
    
    public int pcGetEnhancementContractVersion () {
    	return 2;
    }
    
    /**
     * Turns a missing class into NoClassDefFoundError, an unchecked error, so the lookup can
     * appear inside static field initializers.
     */
    static Class classForName (String name) {
    	try {
    		return Class.forName (name);
    	} catch (ClassNotFoundException e) {
    		throw new NoClassDefFoundError (e.getMessage ());
    	}
    }
        
    /**
     * Resets every managed field to its type default; b0s becomes null rather than an empty set.
     */
    protected void pcClearFields () {
    	b0s = null;
    	cdouble = 0;
    	cfloat = 0;
    	cint = 0;
    	clong = 0;
    	cstring = null;
    	id = 0;
    }
    
    /**
     * Builds a fresh instance bound to sm and clears it if asked. It then copies the key out of
     * oid, which must be an IntId or the cast fails.
     */
    public PersistenceCapable pcNewInstance (org.apache.openjpa.enhance.StateManager sm,
    		Object oid, boolean clear) {
    	A result = new A ();
	if (clear) {
	    result.pcClearFields ();
	}
    	result.pcStateManager = sm;
    	result.pcCopyKeyFieldsFromObjectId (oid);
    	return result;
    }
    
    public PersistenceCapable pcNewInstance (org.apache.openjpa.enhance.StateManager sm,
    		boolean clear) {
    	A result = new A ();
    	if (clear) {
    	    result.pcClearFields ();
    	}
	result.pcStateManager = sm;
	return result;
    }
    
    protected static int pcGetManagedFieldCount () {
    	return 7;
    }
    
    /**
     * Pulls one field's value from the state manager, so a manager must be attached. The absolute
     * index is shifted by pcInheritedFieldCount, which is 0 here, so index 3 assigns cint. A
     * negative or out-of-range number throws IllegalArgumentException.
     */
    public void pcReplaceField (int index) {
    	int field = index - pcInheritedFieldCount;
    	if (field < 0) {
    		throw new IllegalArgumentException ();
    	}
    	switch (field) {
    		case 0:
    			this.b0s = (java.util.Collection) this.pcStateManager.replaceObjectField(
	this, index);
		    break;
    		case 1:
    			this.cdouble = this.pcStateManager.replaceDoubleField(
	this, index);
		    break;
    		case 2:
    			this.cfloat = this.pcStateManager.replaceFloatField(
	this, index);
		    break;
    		case 3:
    			this.cint = this.pcStateManager.replaceIntField(
	this, index);
		    break;
    		case 4:
    			this.clong = this.pcStateManager.replaceLongField(
	this, index);
		    break;
    		case 5:
    			this.cstring = this.pcStateManager.replaceStringField(
	this, index);
		    break;
    		case 6:
    			this.id = this.pcStateManager.replaceIntField(
	this, index);
		    break;
    		default:
    		    throw new IllegalArgumentException ();
    	}
    }
    
    /**
     * Processes indices in array order, so an invalid index throws partway through and leaves the
     * earlier fields already replaced.
     */
    public void pcReplaceFields (int[] indices) {
    	for (int i = 0; i < indices.length; i++) {
    		pcReplaceField (indices[i]);
    	}
    }
    
    /**
     * Mirror of pcReplaceField: hands the current raw value of the numbered field to the state
     * manager instead of receiving one.
     */
    public void pcProvideField (int index) {
    	int field = index - pcInheritedFieldCount;
    	if (field < 0) {
    		throw new IllegalArgumentException ();
    	}
    	switch (field) {
    		case 0:
    			this.pcStateManager.providedObjectField(
	this, index, this.b0s);
		    break;
    		case 1:
    			this.pcStateManager.providedDoubleField(
	this, index, this.cdouble);
		    break;
    		case 2:
    			this.pcStateManager.providedFloatField(
	this, index, this.cfloat);
		    break;
    		case 3:
    			this.pcStateManager.providedIntField(
	this, index, this.cint);
		    break;
    		case 4:
    			this.pcStateManager.providedLongField(
	this, index, this.clong);
		    break;
    		case 5:
    			this.pcStateManager.providedStringField(
	this, index, this.cstring);
		    break;
    		case 6:
    			this.pcStateManager.providedIntField(
	this, index, this.id);
		    break;
    		default:
    		    throw new IllegalArgumentException ();
    	}
    }
    
    public void pcProvideFields (int[] indices) {
    	for (int i = 0; i < indices.length; i++) {
    		pcProvideField (indices[i]);
    	}
    }
    
    /**
     * Copies raw values directly and bypasses the state manager; for b0s both instances end up
     * sharing one collection object.
     */
    protected void pcCopyField (A from, int index) {
    	int field = index - pcInheritedFieldCount;
    	if (field < 0) {
    		throw new IllegalArgumentException ();
    	}
    	switch (field) {
    		case 0:
    		    this.b0s = from.b0s;
		    break;
    		case 1:
    		    this.cdouble = from.cdouble;
		    break;
    		case 2:
    		    this.cfloat = from.cfloat;
		    break;
    		case 3:
    		    this.cint = from.cint;
		    break;
    		case 4:
    		    this.clong = from.clong;
		    break;
    		case 5:
    		    this.cstring = from.cstring;
		    break;
    		case 6:
    		    this.id = from.id;
		    break;
    		default:
    		    throw new IllegalArgumentException ();
    	}
    }
    
    /**
     * Both instances must share the same state manager, and it must be non-null. Two unmanaged
     * instances pass the first check but fail the second.
     */
    public void pcCopyFields (Object from, int[] indices) {
    	A other = (A)from;
    	if ((other.pcStateManager != this.pcStateManager)) {
    	    throw new IllegalArgumentException ();
    	}
    	if (this.pcStateManager == null) {
	    throw new IllegalStateException ();
	}
    	for (int i = 0; i < indices.length; i++) {
    		pcCopyField (other, indices[i]);
    	}
    }
    
    /**
     * This and the status queries that follow return null or false when no state manager is
     * attached, and otherwise delegate to the manager.
     */
    public Object pcGetGenericContext () {
    	if (this.pcStateManager == null) {
    	    return null;
    	}
	return this.pcStateManager.getGenericContext ();
    }
    
    public Object pcFetchObjectId () {
    	if (this.pcStateManager == null) {
    	    return null;
    	}
	return this.pcStateManager.fetchObjectId ();
    }
    
    public boolean pcIsDeleted () {
    	if (this.pcStateManager == null) {
    	    return false;
    	}
	return this.pcStateManager.isDeleted ();
    }
    
    public boolean pcIsDirty () {
    	if (this.pcStateManager == null) {
    	    return false;
    	}
	org.apache.openjpa.enhance.StateManager sm = this.pcStateManager;
	// Runs a dirty check on the manager before asking isDirty.
	org.apache.openjpa.enhance.RedefinitionHelper.dirtyCheck(sm);
	return sm.isDirty ();
    }
    
    public boolean pcIsNew () {
    	if (this.pcStateManager == null) {
    	    return false;
    	}
	return this.pcStateManager.isNew ();
    }
    
    public boolean pcIsPersistent () {
    	if (this.pcStateManager == null) {
    	    return false;
    	}
	return this.pcStateManager.isPersistent ();
    }
    
    public boolean pcIsTransactional () {
    	if (this.pcStateManager == null) {
    	    return false;
    	}
	return this.pcStateManager.isTransactional ();
    }
    
    public boolean pcSerializing () {
    	if (this.pcStateManager == null) {
    	    return false;
    	}
	return this.pcStateManager.serializing ();
    }
    
    public void pcDirty (String field) {
    	if (this.pcStateManager == null) {
    	    return;
    	}
	this.pcStateManager.dirty (field);
    }
    
    public org.apache.openjpa.enhance.StateManager pcGetStateManager () {
    	return this.pcStateManager;
    }
    
    public Object pcGetVersion () {
    	if (this.pcStateManager == null) {
    	    return null;
    	}
	return this.pcStateManager.getVersion ();
    }
    
    /**
     * When a manager is already attached, it is asked for the replacement and its return value is
     * stored; only an unmanaged instance takes sm directly. Synchronized so that concurrent
     * replacements on this instance are applied one at a time.
     */
    public synchronized void pcReplaceStateManager (org.apache.openjpa.enhance.StateManager sm)
    	    throws java.lang.SecurityException {
    	if (this.pcStateManager != null) {
    		this.pcStateManager = this.pcStateManager.replaceStateManager (sm);
    		return;
	}
    	this.pcStateManager = sm;
    }
    
    public void pcCopyKeyFieldsToObjectId (org.apache.openjpa.enhance.FieldSupplier fm, Object oid) {
       throw new org.apache.openjpa.util.InternalException();
    }
    
    public void pcCopyKeyFieldsToObjectId (Object oid) {
       throw new org.apache.openjpa.util.InternalException();
    }
    
    /**
     * Reads the int key from an IntId and pushes it into the consumer as absolute field 6, the id
     * slot.
     */
    public void pcCopyKeyFieldsFromObjectId (org.apache.openjpa.enhance.FieldConsumer fm,
    		Object oid) {
       org.apache.openjpa.util.IntId id = (org.apache.openjpa.util.IntId) oid;
       fm.storeIntField(6 + pcInheritedFieldCount, id.getId());
    }
    
    public void pcCopyKeyFieldsFromObjectId (Object oid) {
       id = ((org.apache.openjpa.util.IntId) oid).getId();
    }
    
    /**
     * Builds an IntId for this class from a String form of the key; o must be a String or the cast
     * fails.
     */
    public Object pcNewObjectIdInstance (Object o) {
        return new org.apache.openjpa.util.IntId ((aClass != null)?aClass : (aClass = classForName ("com.mysql.clusterj.jpatest.model.A")), (java.lang.String) o);
    }
    
    /**
     * Wraps the raw id field directly, without notifying the state manager.
     */
    public Object pcNewObjectIdInstance () {
       return new org.apache.openjpa.util.IntId ((aClass != null)?aClass : (aClass = classForName ("com.mysql.clusterj.jpatest.model.A")), this.id);
    }

    /**
     * With no manager the raw field is returned. Otherwise accessingField is called with the
     * field's number first, so the manager sees the read before the value is returned.
     */
    private static final java.util.Collection pcGetb0s (A instance) {
    	if (instance.pcStateManager == null) {
	    return instance.b0s;
	}
	instance.pcStateManager.accessingField (0 + pcInheritedFieldCount);
        return instance.b0s;
    }
    /**
     * With a manager attached, the field is not assigned here. The old and new values go to
     * settingObjectField, so the new value reaches b0s only through the manager.
     */
    private static final void pcSetb0s (A instance, java.util.Collection val) {
    	if (instance.pcStateManager == null) {
	    instance.b0s = val;
	} else {
	    instance.pcStateManager.settingObjectField (
	    	instance, pcInheritedFieldCount + 0, instance.b0s, val, 0);
	}
	return;
    }

    /**
     * Same pattern as the b0s accessors, using field number 1 for cdouble.
     */
    private static final double pcGetcdouble (A instance) {
    	if (instance.pcStateManager == null) {
	    return instance.cdouble;
	}
	instance.pcStateManager.accessingField (1 + pcInheritedFieldCount);
        return instance.cdouble;
    }
    private static final void pcSetcdouble (A instance, double val) {
    	if (instance.pcStateManager == null) {
	    instance.cdouble = val;
	} else {
	    instance.pcStateManager.settingDoubleField (
	    	instance, pcInheritedFieldCount + 1, instance.cdouble, val, 0);
	}
	return;
    }

    private static final float pcGetcfloat (A instance) {
    	if (instance.pcStateManager == null) {
	    return instance.cfloat;
	}
	instance.pcStateManager.accessingField (2 + pcInheritedFieldCount);
        return instance.cfloat;
    }
    /**
     * Field number 2, matching the cfloat case in the switches.
     */
    private static final void pcSetcfloat (A instance, float val) {
    	if (instance.pcStateManager == null) {
	    instance.cfloat = val;
	} else {
	    instance.pcStateManager.settingFloatField (
	    	instance, pcInheritedFieldCount + 2, instance.cfloat, val, 0);
	}
	return;
    }

    private static final int pcGetcint (A instance) {
    	if (instance.pcStateManager == null) {
	    return instance.cint;
	}
	instance.pcStateManager.accessingField (3 + pcInheritedFieldCount);
        return instance.cint;
    }
    /**
     * Field number 3; setId, setCint and create all route int writes through settingIntField when
     * a manager is attached.
     */
    private static final void pcSetcint (A instance, int val) {
    	if (instance.pcStateManager == null) {
	    instance.cint = val;
	} else {
	    instance.pcStateManager.settingIntField (
	    	instance, pcInheritedFieldCount + 3, instance.cint, val, 0);
	}
	return;
    }

    private static final long pcGetclong (A instance) {
    	if (instance.pcStateManager == null) {
	    return instance.clong;
	}
	instance.pcStateManager.accessingField (4 + pcInheritedFieldCount);
        return instance.clong;
    }
    private static final void pcSetclong (A instance, long val) {
    	if (instance.pcStateManager == null) {
	    instance.clong = val;
	} else {
	    instance.pcStateManager.settingLongField (
	    	instance, pcInheritedFieldCount + 4, instance.clong, val, 0);
	}
	return;
    }

    private static final java.lang.String pcGetcstring (A instance) {
    	if (instance.pcStateManager == null) {
	    return instance.cstring;
	}
	instance.pcStateManager.accessingField (5 + pcInheritedFieldCount);
        return instance.cstring;
    }
    private static final void pcSetcstring (A instance, java.lang.String val) {
    	if (instance.pcStateManager == null) {
	    instance.cstring = val;
	} else {
	    instance.pcStateManager.settingStringField (
	    	instance, pcInheritedFieldCount + 5, instance.cstring, val, 0);
	}
	return;
    }

    /**
     * Field number 6, matching the id case in every switch and in pcCopyKeyFieldsFromObjectId.
     */
    private static final int pcGetid (A instance) {
    	if (instance.pcStateManager == null) {
	    return instance.id;
	}
	instance.pcStateManager.accessingField (6 + pcInheritedFieldCount);
        return instance.id;
    }
    private static final void pcSetid (A instance, int val) {
    	if (instance.pcStateManager == null) {
	    instance.id = val;
	} else {
	    instance.pcStateManager.settingIntField (
	    	instance, pcInheritedFieldCount + 6, instance.id, val, 0);
	}
	return;
    }
    /**
     * An attached manager answers for itself. Without one, any stored detached state other than
     * the DESERIALIZED marker means detached; the remaining cases depend on
     * pcisDetachedStateDefinitive.
     */
    public Boolean pcIsDetached() {
        if (pcStateManager != null) {
            return pcStateManager.isDetached() ? Boolean.TRUE : Boolean.FALSE;
        } else if (pcGetDetachedState() != null 
            && pcGetDetachedState() != PersistenceCapable.DESERIALIZED) {
            return Boolean.TRUE;
        } else if (pcisDetachedStateDefinitive()) {
            return pcGetDetachedState() == null ? Boolean.FALSE : null;
        } else {
            return null;
        }
    }
    private boolean pcisDetachedStateDefinitive() {
        return false;
    }
    /**
     * Plain access to the transient marker that readObject, writeObject and pcIsDetached rely on.
     */
    public Object pcGetDetachedState() {
        return pcDetachedState;
    }
    public void pcSetDetachedState(Object detachedState) {
        pcDetachedState= detachedState;
    }
}

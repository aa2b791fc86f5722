/*
 * Holds an age and a name as an embeddable value and implements OpenJPA's PersistenceCapable
 * contract, so that each field read and write can go through a StateManager. The public getters,
 * setters and toString call private static pcGet/pcSet helpers. These helpers touch the field
 * directly while no StateManager is attached and otherwise report to it first. The static
 * initializer registers field names, types and flags with PCRegistry. A field's position in
 * pcFieldNames (age 0, name 1) is the index used by the replace, provide and copy switches and by
 * the helpers, so all of these must change together.
 */
package com.mysql.clusterj.jpatest.model;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Embeddable;

import org.apache.openjpa.enhance.FieldConsumer;
import org.apache.openjpa.enhance.FieldSupplier;
import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.RedefinitionHelper;
import org.apache.openjpa.enhance.StateManager;

/**
 * Unit test model class for an embedded value.
 */
@Embeddable
public class Embedded implements Serializable, PersistenceCapable {
    
    private static final long serialVersionUID = -7939440091193693312L;
    
    @Basic
    private int age;

    @Basic
    private String name;

    public Embedded() {
    }

    public int getAge() {
        return pcGetage(this);
    }

    public void setAge(final int age) {
        // With a StateManager attached, pcSetage hands the new value to it instead of assigning
        // the field here.
        pcSetage(this, age);
    }

    public String getName() {
        return pcGetname(this);
    }

    public void setName(final String name) {
        pcSetname(this, name);
    }

    /**
     * pcSerializing is asked before writing because its answer comes from the StateManager. The
     * detached state is cleared only after the default fields have been written.
     */
    private void writeObject(final ObjectOutputStream out) throws IOException {
        final boolean serializing = pcSerializing();
        
        out.defaultWriteObject();
        if (serializing) {
            pcSetDetachedState(null);
        }
    }

    /**
     * The detached state is marked DESERIALIZED before the fields are read. pcStateManager is
     * transient, so the read object has no StateManager and pcIsDetached relies on this marker.
     */
    private void readObject(final ObjectInputStream in) throws IOException, ClassNotFoundException {
        pcSetDetachedState(PersistenceCapable.DESERIALIZED);
        in.defaultReadObject();
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    public String toString() {
        // Both values are read through the pc helpers so an attached StateManager sees the
        // accesses; name "x" and age 3 give "Embedded name: x; age: 3".
        final StringBuffer rc = new StringBuffer();
    
        rc.append("Embedded name: ");
        rc.append(pcGetname(this));
        rc.append("; age: ");
        rc.append(pcGetage(this));
        
        return rc.toString();
    }
    
    /*---- OpenJPA Enhanced externally ----*/
    private static int pcInheritedFieldCount;

    /**
     * The position of each name is its field index; pcGetManagedFieldCount and every switch below
     * assume this order and length.
     */
    private static String[] pcFieldNames = new String[] {"age", "name"};

    /**
     * The String class is cached in stringClass and loaded through loadClass only when the cache
     * is still null.
     */
    private static Class[] pcFieldTypes = new Class[] {int.class, Embedded.stringClass != null ? Embedded.stringClass : (Embedded.stringClass = loadClass("java.lang.String"))};

    private static byte[] pcFieldFlags = new byte[] {26, 26};
    
    private static Class pcPCSuperclass = null;
    
    /**
     * Null while the instance is unmanaged; every method that delegates to it checks for null
     * first, and being transient it is never serialized.
     */
    protected transient StateManager pcStateManager;
    
    static Class stringClass;
    
    static Class embeddedClass;

    // Registers the enhanced class metadata with OpenJPA.
    static {
        // Passes a null alias where Embedding passes its entity name, plus a new instance of this
        // class.
        PCRegistry.register(embeddedClass != null ? embeddedClass : (embeddedClass = loadClass("com.mysql.clusterj.jpatest.model.Embedded")),
                pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, null, new Embedded());
    }
    
    public int pcGetEnhancementContractVersion() {
        return 2;
    }
    
    /**
     * Turns ClassNotFoundException into the unchecked NoClassDefFoundError, so it can be called
     * from static field initializers and the static block.
     */
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
    /**
     * Resets both fields to Java defaults; the pcNewInstance methods call it only when clear is
     * true.
     */
    protected void pcClearFields() {
        this.age = 0;
        this.name = null;
    }

    public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear) {
        Embedded ret = new Embedded();
        if (clear)
            ret.pcClearFields();
        ret.pcStateManager = sm;
        // No key fields exist, so pcCopyKeyFieldsFromObjectId does nothing and oid has no effect
        // here.
        ret.pcCopyKeyFieldsFromObjectId(oid);
        return ret;
    }
    
    public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
        Embedded ret = new Embedded();
        if (clear)
            ret.pcClearFields();
        ret.pcStateManager = sm;
        return ret;
    }

    /**
     * Must equal the length of pcFieldNames and the number of switch cases.
     */
    protected static int pcGetManagedFieldCount() {
        return 2;
    }
    
    public void pcReplaceField(int index) {
        // pcInheritedFieldCount is never assigned in this class, so it stays 0: index 1 gives
        // field 1, which is name, and a negative index throws.
        int field = index - pcInheritedFieldCount;
        if (field < 0)
            throw new IllegalArgumentException();
        
        switch (field) {
            case 0:
                // Pulls the value from the StateManager into the field; this is the opposite
                // direction to pcProvideField.
                this.age = pcStateManager.replaceIntField(this, index); break;
            case 1:
                this.name = pcStateManager.replaceStringField(this, index); break;
            default:
                throw new IllegalArgumentException();            
        }
    }

    public void pcReplaceFields(int[] fields) {
        // Indexes are handled in array order, so an invalid index throws after the earlier fields
        // have already been replaced.
        for (int i = 0; i < fields.length; i++)
            pcReplaceField(fields[i]);
    }

    public void pcProvideField(int index) {
        int field = index - pcInheritedFieldCount;
        if (field < 0)
            throw new IllegalArgumentException();

        switch (field) {
            case 0:
                // Pushes the current field value to the StateManager without changing the field.
                pcStateManager.providedIntField(this, index, this.age); break;
            case 1:
                pcStateManager.providedStringField(this, index, this.name); break;
            default:
                throw new IllegalArgumentException();            
        }
    }

    public void pcProvideFields(int[] fields) {
        for (int i = 0; i < fields.length; i++)
            pcProvideField(fields[i]);
    }
    
    /**
     * Copies directly from the other instance and bypasses the StateManager.
     */
    protected void pcCopyField(Embedded fromObject, int index) {
        int field = index - pcInheritedFieldCount;
        if (field < 0)
            throw new IllegalArgumentException();
            
        switch (field) {
            case 0:
                this.age = fromObject.age; break;
            case 1:
                this.name = fromObject.name; break;
            default:
                throw new IllegalArgumentException();            
        }
    }

    public void pcCopyFields(Object fromObject, int[] fields) {
        Embedded other = (Embedded)fromObject;
        // Both instances must share the same StateManager, and it must not be null; a non-Embedded
        // argument fails at the cast with ClassCastException.
        if (other.pcStateManager != pcStateManager)
            throw new IllegalArgumentException();
        if (pcStateManager == null)
            throw new IllegalStateException();
        for (int i = 0; i < fields.length; i++)
            pcCopyField(other, fields[i]);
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

    public boolean pcIsDirty() {
        if (pcStateManager == null)
            return false;
        StateManager sm = pcStateManager;
        // RedefinitionHelper.dirtyCheck runs on the StateManager before isDirty is asked.
        RedefinitionHelper.dirtyCheck(sm);
        return sm.isDirty();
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

    public void pcDirty(String field) {
        if (pcStateManager == null)
            return;
        pcStateManager.dirty(field);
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
     * If a StateManager is already attached, its replaceStateManager decides what the new one is;
     * otherwise sm is taken as is.
     */
    public synchronized void pcReplaceStateManager(StateManager sm) throws java.lang.SecurityException {
        if (pcStateManager != null)
            pcStateManager = pcStateManager.replaceStateManager(sm);
        else
            pcStateManager = sm;
    }

    /**
     * Embedded has no key fields, so this and the next three methods do nothing and both
     * pcNewObjectIdInstance methods return null.
     */
    public void pcCopyKeyFieldsToObjectId(FieldSupplier fm, Object oid) {
    }
    
    public void pcCopyKeyFieldsToObjectId(Object oid) {
    }

    public void pcCopyKeyFieldsFromObjectId(FieldConsumer fm, Object oid) {
    }

    public void pcCopyKeyFieldsFromObjectId(Object oid) {
    }

    public Object pcNewObjectIdInstance() {
        return null;
    }

    public Object pcNewObjectIdInstance(Object key) {
        return null;
    }

    private static final int pcGetage(Embedded fieldHolder) {
        if (fieldHolder.pcStateManager == null)
            return fieldHolder.age;
        // The StateManager is told about the access before the field is read, so anything it does
        // on access happens before the value is returned.
        fieldHolder.pcStateManager.accessingField(0 + pcInheritedFieldCount);
        return fieldHolder.age;
    }
    
    private static final void pcSetage(Embedded fieldHolder, int value) {
        if (fieldHolder.pcStateManager == null) {
            fieldHolder.age = value;
            return;
        }
        // The field is not assigned here; it holds the new value only if the StateManager writes
        // it back, for example through pcReplaceField.
        fieldHolder.pcStateManager.settingIntField(fieldHolder, 0 + pcInheritedFieldCount, fieldHolder.age, value, 0);
    }
    
    private static final String pcGetname(Embedded fieldHolder) {
        if (fieldHolder.pcStateManager == null)
            return fieldHolder.name;
        fieldHolder.pcStateManager.accessingField(1 + pcInheritedFieldCount);
        return fieldHolder.name;
    }
    
    private static final void pcSetname(Embedded fieldHolder, String value) {
        if (fieldHolder.pcStateManager == null) {
            fieldHolder.name = value;
            return;
        }
        fieldHolder.pcStateManager.settingStringField(fieldHolder, 1 + pcInheritedFieldCount, fieldHolder.name, value, 0);
    }
    
    /**
     * Returns TRUE, FALSE or null for unknown. Without a StateManager, a detached state that is
     * neither null nor DESERIALIZED means TRUE. Because pcisDetachedStateDefinitive returns false,
     * any other case returns null.
     */
    public Boolean pcIsDetached() {
        if (pcStateManager != null) {
            if (pcStateManager.isDetached())
                return Boolean.TRUE;
            else
                return Boolean.FALSE;
        }
    
        if (pcGetDetachedState() != null && pcGetDetachedState() != PersistenceCapable.DESERIALIZED)
            return Boolean.TRUE;
    
        if (!pcisDetachedStateDefinitive())
            return null;
    
        return pcGetDetachedState() == null ? Boolean.FALSE : null;
    }
    
    private boolean pcisDetachedStateDefinitive() {
        return false;
    }
    
    /**
     * Transient, so readObject's DESERIALIZED marker is what a deserialized copy starts with.
     */
    private transient Object pcDetachedState;
    
    public Object pcGetDetachedState() {
        return pcDetachedState;
    }

    public void pcSetDetachedState(Object state) {
        pcDetachedState = state;
    }
    /*---- End OpenJPA enhancement ----*/
}

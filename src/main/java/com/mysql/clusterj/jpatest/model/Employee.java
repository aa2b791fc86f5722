/*
 * Persistent entity mapped to table t_basic with an integer key and three other fields, which
 * implements OpenJPA's PersistenceCapable contract by hand. Each public getter and setter goes
 * through a static pcGet/pcSet helper. When no StateManager is attached, the helper touches the
 * field directly; otherwise it reports the access or change to the StateManager by field index.
 * Indices 0 to 3 follow the alphabetical pcFieldNames order (age, id, magic, name), and
 * pcReplaceField, pcProvideField and pcCopyField all switch on that order. A static initializer
 * registers the class metadata with PCRegistry at load time, and serialization hooks maintain the
 * detached-state marker.
 */
package com.mysql.clusterj.jpatest.model;

import java.io.Serializable;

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
@Table(name="t_basic")
public class Employee implements IdBase, Serializable, PersistenceCapable {

    @Id
    private Integer id;

    private String name;
    private int magic;
    private Integer age;

    /**
     * Returns the key unboxed to int, so an instance whose id is still null, for example after
     * pcClearFields, throws NullPointerException here.
     */
    public int getId() {
        return pcGetid(this);
    }

    /**
     * The int is boxed to Integer before pcSetid records it.
     */
    public void setId(int id) {
        pcSetid(this, id);
    }

    public String getName() {
        return pcGetname(this);
    }

    public void setName(String name) {
        pcSetname(this, name);
    }

    public int getMagic() {
        return pcGetmagic(this);
    }

    public void setMagic(int magic) {
        pcSetmagic(this, magic);
    }

    public Integer getAge() {
        return pcGetage(this);
    }

    public void setAge(Integer age) {
        pcSetage(this, age);
    }

    /**
     * Lazily cached Class objects, filled by the check-then-assign expressions below so later uses
     * reuse the first Class.forName lookup.
     */
    private static Class integerClass;
    private static Class stringClass;
    private static Class employeeClass;
/**
 * Zero because there is no persistent superclass; each index calculation adds or subtracts it to
 * map absolute field numbers onto the local slots 0 to 3.
 */
private static int pcInheritedFieldCount = 0;
    /**
     * The position of each name is its field index, e.g. magic is index 2, matching case 2 in
     * every switch below.
     */
    private static String[] pcFieldNames = {"age", "id", "magic", "name"};
    /**
     * Same order as pcFieldNames: age and id are Integer, magic is primitive int (Integer.TYPE),
     * and name is String.
     */
    private static Class[] pcFieldTypes =
        new Class[]{(integerClass != null) ? integerClass : (integerClass = classForName("java.lang.Integer")), (integerClass != null) ? integerClass : (integerClass = classForName("java.lang.Integer")), Integer.TYPE, (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String"))};
    /**
     * One flag byte per field in pcFieldNames order, passed unchanged to PCRegistry.
     */
    private static byte[] pcFieldFlags = {26, 26, 26, 26};
    /**
     * Null registers the class as the root of its persistence hierarchy.
     */
    private static Class pcPCSuperclass = null;
static {
    // Must stay after the static arrays above, because static initializers run in textual order;
    // if it were moved above them, pcRegister would see null arrays.
    pcRegister();
    }
    /**
     * Null while the object is unmanaged; every accessor and status query checks it first and then
     * falls back to plain field access or a default answer.
     */
    protected transient StateManager pcStateManager;
    
    public int pcGetEnhancementContractVersion() {
        return 2;
    }
    
    static Class classForName(String className) {
        // Turns a missing class into an unchecked NoClassDefFoundError, so it can be used inside
        // static field initializers and expressions.
        try { return Class.forName(className); } catch (ClassNotFoundException e) {throw new NoClassDefFoundError(e.getMessage()); }
    }
    
    /**
     * This method is for internal use only.
     */
    protected void pcClearFields() {
        // Resets every managed field to its Java default, which leaves id null.
        this.age = null;
        this.id = null;
        this.magic = 0;
        this.name = null;
    }
    
    /**
     * This method is for internal use only.
     */
    public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear) {
        Employee result = new Employee();
        if (clear) result.pcClearFields();
        result.pcStateManager = sm;
        // Runs after the optional clear, so clearing cannot wipe the key; oid must be an IntId,
        // otherwise the cast in pcCopyKeyFieldsFromObjectId throws ClassCastException.
        result.pcCopyKeyFieldsFromObjectId(oid);
        return result;
    }
    
    /**
     * This method is for internal use only.
     */
    public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
        // Unlike the other overload, this one copies no object id, so id stays null.
        Employee result = new Employee();
        if (clear) result.pcClearFields();
        result.pcStateManager = sm;
        return result;
    }
    
    protected static int pcGetManagedFieldCount() {
        // Must equal the length of pcFieldNames and the number of switch cases.
        return 4;
    }
    
    public void pcReplaceField(int index) {
        // With pcInheritedFieldCount at 0, index 3 maps to case 3 and pulls name from the
        // StateManager; negative indices or indices above 3 throw IllegalArgumentException.
        int i = index - pcInheritedFieldCount;
        if (i < 0) throw new IllegalArgumentException();
        switch (i) {
            // Requires an attached StateManager; the value it supplies is written to the field
            // directly, bypassing the pcSet helpers, so no change is reported back.
            case 0: this.age = (Integer)this.pcStateManager.replaceObjectField(this, index);
                return;
            case 1: this.id = (Integer)this.pcStateManager.replaceObjectField(this, index);
                return;
            case 2: this.magic = this.pcStateManager.replaceIntField(this, index);
                return;
            case 3: this.name = this.pcStateManager.replaceStringField(this, index);
                return;
        }
        throw new IllegalArgumentException();
    }
    
    public void pcReplaceFields(int[] indices) {
        // Indices are processed in order, so an invalid one throws midway and leaves the earlier
        // fields already replaced.
        for (int i = 0; i < indices.length; i++) pcReplaceField(indices[i]);
    }
    
    public void pcProvideField(int index) {
        int i = index - pcInheritedFieldCount;
        if (i < 0) throw new IllegalArgumentException();
        switch (i) {
            // Pushes the current value to the StateManager, the reverse of pcReplaceField; the
            // typed callback follows pcFieldTypes, so magic uses the int variant.
            case 0: this.pcStateManager.providedObjectField(this, index, this.age);
                return;
            case 1: this.pcStateManager.providedObjectField(this, index, this.id);
                return;
            case 2: this.pcStateManager.providedIntField(this, index, this.magic);
                return;
            case 3: this.pcStateManager.providedStringField(this, index, this.name);
                return;
        }
        throw new IllegalArgumentException();
    }
    
    public void pcProvideFields(int[] indices) {
        for (int i = 0; i < indices.length; i++) pcProvideField(indices[i]);
    }
    
    /**
     * Plain field-to-field copy with no StateManager notification.
     */
    protected void pcCopyField(Employee from, int index) {
        int i = index - pcInheritedFieldCount;
        if (i < 0) throw new IllegalArgumentException();
        switch (i) {
            case 0: this.age = from.age;
                return;
            case 1: this.id = from.id;
                return;
            case 2: this.magic = from.magic;
                return;
            case 3: this.name = from.name;
                return;
        }
        throw new IllegalArgumentException();
    }
    
    public void pcCopyFields(Object fromObject, int[] indices) {
        // A non-Employee argument fails this cast with ClassCastException.
        Employee other = (Employee)fromObject;
        // Both objects must share one StateManager, and it must be non-null, before any field is
        // copied.
        if (other.pcStateManager != this.pcStateManager) throw new IllegalArgumentException();
        if (this.pcStateManager == null) throw new IllegalStateException();
        for (int i = 0; i < indices.length; i++) pcCopyField(other, indices[i]);
    }
    
    public Object pcGetGenericContext() {
        return (this.pcStateManager == null) ? null : this.pcStateManager.getGenericContext();
    }
    
    public Object pcFetchObjectId() {
        return (this.pcStateManager == null) ? null : this.pcStateManager.fetchObjectId();
    }
    
    public boolean pcIsDeleted() {
        return (this.pcStateManager == null) ? false : this.pcStateManager.isDeleted();
    }
    
    public boolean pcIsDirty() {
        // An unmanaged instance is never reported dirty; for a managed one, the RedefinitionHelper
        // check runs on sm before the flag is read.
        if (this.pcStateManager == null) return false;
        StateManager sm = this.pcStateManager;
        RedefinitionHelper.dirtyCheck(sm);
        return sm.isDirty();
    }
    
    public boolean pcIsNew() {
        return (this.pcStateManager == null) ? false : this.pcStateManager.isNew();
    }
    
    public boolean pcIsPersistent() {
        return (this.pcStateManager == null) ? false : this.pcStateManager.isPersistent();
    }
    
    public boolean pcIsTransactional() {
        return (this.pcStateManager == null) ? false : this.pcStateManager.isTransactional();
    }
    
    public boolean pcSerializing() {
        return (this.pcStateManager == null) ? false : this.pcStateManager.serializing();
    }
    
    public void pcDirty(String fieldName) {
        // Reads the field into a local so the null check and the call see the same StateManager;
        // an unmanaged instance ignores the request.
        StateManager sm = this.pcStateManager;
        if (sm == null) return;
        sm.dirty(fieldName);
    }
    
    public org.apache.openjpa.enhance.StateManager pcGetStateManager() {
        return this.pcStateManager;
    }
    
    public Object pcGetVersion() {
        return (this.pcStateManager == null) ? null : this.pcStateManager.getVersion();
    }
    
    public synchronized void pcReplaceStateManager(StateManager sm) throws SecurityException {
        // When a StateManager is attached, it decides the replacement and its return value becomes
        // the new one; only an unmanaged instance takes sm directly.
        if (this.pcStateManager != null) {
            this.pcStateManager = this.pcStateManager.replaceStateManager(sm);
            return;
        }
        this.pcStateManager = sm;
    }
    
    public void pcCopyKeyFieldsToObjectId(FieldSupplier supplier, Object oid) {
        throw new InternalException();
    }
    
    public void pcCopyKeyFieldsToObjectId(Object oid) {
        throw new InternalException();
    }
    
    public void pcCopyKeyFieldsFromObjectId(FieldConsumer consumer, Object oid) {
        IntId o = (IntId)oid;
        // Hands the key to the consumer under absolute index 1, the id slot, instead of writing
        // the field.
        consumer.storeObjectField(1 + pcInheritedFieldCount, new Integer(o.getId()));
    }
    
    public void pcCopyKeyFieldsFromObjectId(Object oid) {
        IntId o = (IntId)oid;
        // Writes id directly from the IntId's value, with no StateManager notification.
        this.id = new Integer(o.getId());
    }
    
    public Object pcNewObjectIdInstance(Object o) {
        // o is cast to String, so any other type throws ClassCastException.
        return new IntId((employeeClass != null) ? employeeClass : (employeeClass = classForName("com.mysql.clusterj.jpatest.model.Employee")), (String)o);
    }
    
    public Object pcNewObjectIdInstance() {
        return new IntId((employeeClass != null) ? employeeClass : (employeeClass = classForName("com.mysql.clusterj.jpatest.model.Employee")), this.id);
    }
    
    private static final Integer pcGetage(Employee instance) {
        if (instance.pcStateManager == null) return instance.age;
        // The StateManager is notified of the read of slot 0 before the field is returned, so any
        // value it stores during that call is the one returned.
        instance.pcStateManager.accessingField(pcInheritedFieldCount + 0);
        return instance.age;
    }
    
    private static final void pcSetage(Employee instance, Integer value) {
        if (instance.pcStateManager == null) {
            instance.age = value;
            return;
        }
        // When managed, the field is not assigned here; the StateManager receives the slot with
        // the old and new values, and the field changes only if the StateManager writes it back.
        instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 0, instance.age, value, 0);
    }
    
    private static final Integer pcGetid(Employee instance) {
        if (instance.pcStateManager == null) return instance.id;
        instance.pcStateManager.accessingField(pcInheritedFieldCount + 1);
        return instance.id;
    }
    
    private static final void pcSetid(Employee instance, Integer value) {
        if (instance.pcStateManager == null) {
            instance.id = value;
            return;
        }
        // Same pattern for slot 1, so while managed the key changes only through the StateManager.
        instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 1, instance.id, value, 0);
    }
    
    private static final int pcGetmagic(Employee instance) {
        if (instance.pcStateManager == null) return instance.magic;
        instance.pcStateManager.accessingField(pcInheritedFieldCount + 2);
        return instance.magic;
    }
    
    private static final void pcSetmagic(Employee instance, int value) {
        if (instance.pcStateManager == null) {
            instance.magic = value;
            return;
        }
        // Uses the int variant because magic is primitive, matching Integer.TYPE in pcFieldTypes.
        instance.pcStateManager.settingIntField(instance, pcInheritedFieldCount + 2, instance.magic, value, 0);
    }
    
    private static final String pcGetname(Employee instance) {
        if (instance.pcStateManager == null) return instance.name;
        instance.pcStateManager.accessingField(pcInheritedFieldCount + 3);
        return instance.name;
    }
    
    private static final void pcSetname(Employee instance, String value) {
        if (instance.pcStateManager == null) {
            instance.name = value;
            return;
        }
        instance.pcStateManager.settingStringField(instance, pcInheritedFieldCount + 3, instance.name, value, 0);
    }
    
    public Boolean pcIsDetached() {
        // With a StateManager, its answer is final; without one, a detached state other than
        // DESERIALIZED means detached, and because pcisDetachedStateDefinitive returns false,
        // every other unmanaged case yields null.
        if (pcStateManager != null)
            return pcStateManager.isDetached() ? Boolean.TRUE : Boolean.FALSE;
        if ((this.pcGetDetachedState() != null) && (this.pcGetDetachedState() !=
            org.apache.openjpa.enhance.PersistenceCapable.DESERIALIZED))
            return Boolean.TRUE;
        else if (!pcisDetachedStateDefinitive())
            return null;
        else if (this.pcGetDetachedState() == null)
            return Boolean.FALSE;
        else
            return null;
    }

    private boolean pcisDetachedStateDefinitive() {
        return false;
    }
    /**
     * Set to DESERIALIZED by readObject and cleared by writeObject after a serializing write.
     */
    private transient Object pcDetachedState;

    public Object pcGetDetachedState() {
        return pcDetachedState;
    }

    public void pcSetDetachedState(Object detachedState) {
        pcDetachedState = detachedState;
    }

    private void writeObject(java.io.ObjectOutputStream out)
        throws java.io.IOException {
        // Captures the serializing flag before defaultWriteObject, which skips the transient
        // fields; if the flag was set, the detached state is cleared after the write.
        boolean pcSerializing = this.pcSerializing();
        out.defaultWriteObject();
        if (pcSerializing)
            pcSetDetachedState(null);
    }

    private void readObject(java.io.ObjectInputStream in)
        throws java.io.IOException, ClassNotFoundException {
        // Set before the fields are read; the transient pcStateManager stays null in the copy.
        pcSetDetachedState(org.apache.openjpa.enhance.PersistenceCapable.DESERIALIZED);
        in.defaultReadObject();
    }

    private static final long serialVersionUID = -4965051201664782121L;

    /**
     * This method is for internal use only.
     */
    private static void pcRegister() {
        // Registers names, types, flags, a null superclass, the alias Employee and a prototype
        // instance created during class initialization.
        PCRegistry.register((employeeClass != null) ? employeeClass : (employeeClass = classForName("com.mysql.clusterj.jpatest.model.Employee")), pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "Employee", new Employee());
    }
}

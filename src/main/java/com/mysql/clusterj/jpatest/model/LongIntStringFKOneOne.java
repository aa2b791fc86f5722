/*
 * Defines a JPA entity for table longintstringfk, keyed by a Long, an int and a String together,
 * with a one-to-one reference to a LongIntStringPKOneOne through three join columns. It implements
 * OpenJPA's PersistenceCapable contract: each public accessor goes through a static pcGet/pcSet
 * helper, which touches the field directly when no StateManager is attached and otherwise defers
 * to the manager. The manager reads and writes fields by absolute index through pcProvideField and
 * pcReplaceField, in the alphabetical order of pcFieldNames. A static block registers the field
 * metadata with PCRegistry when the class loads, and the serialization hooks keep the
 * detached-state marker consistent.
 */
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
import javax.persistence.OneToOne;
import javax.persistence.Table;

import org.apache.openjpa.enhance.FieldConsumer;
import org.apache.openjpa.enhance.FieldSupplier;
import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.RedefinitionHelper;
import org.apache.openjpa.enhance.StateManager;
import org.apache.openjpa.persistence.jdbc.Index;
import org.apache.openjpa.util.ObjectId;

@SuppressWarnings("serial")
@Entity
@Table(name="longintstringfk")
@IdClass(LongIntStringOid.class)
public class LongIntStringFKOneOne 
        extends LongIntStringConstants 
        implements Serializable, PersistenceCapable {
  
    /**
     * First of the three key columns; it is a boxed Long, so unlike intpk it can be null, and
     * pcClearFields resets it to null rather than 0.
     */
    @Id
    @Column(name="longpk")
    private Long longpk;

    @Id
    @Column(name="intpk")
    private int intpk;

    @Id
    @Column(name="stringpk")
    private String stringpk;

    // one to one from this entity to its parent 
    @OneToOne 
    @Index(name="FK_longfkintfkstringfk")
    @JoinColumns({
        // Each foreign-key column pairs with one of the parent's three primary-key columns, so the
        // relationship resolves only when all three values match a parent row.
        @JoinColumn(name="longfk", referencedColumnName="longpk"),
        @JoinColumn(name="intfk", referencedColumnName="intpk"),
        @JoinColumn(name="stringfk", referencedColumnName="stringpk")
    })
    private LongIntStringPKOneOne longIntStringPKOneOne;

    @Column(name="stringvalue")
    private String stringvalue;

    /**
     * No-argument constructor; the static block also uses it to build the prototype instance it
     * hands to PCRegistry.
     */
    public LongIntStringFKOneOne() {
    }

    public Long getLongpk() {
        // Goes through the static helper rather than the field so an attached StateManager is told
        // the field is being read.
        return pcGetlongpk(this);
    }

    public void setLongpk(Long value) {
        // With a StateManager attached, the helper hands the old and new values to the manager
        // instead of assigning the field itself.
        pcSetlongpk(this, value);
    }

    public int getIntpk() {
        return pcGetintpk(this);
    }

    public void setIntpk(int value) {
        pcSetintpk(this, value);
    }

    public String getStringpk() {
        return pcGetstringpk(this);
    }

    public void setStringpk(String value) {
        pcSetstringpk(this, value);
    }

    public void setLongIntStringPKOneOne(LongIntStringPKOneOne value) {
        pcSetlongIntStringPKOneOne(this, value);
    }
    
    public LongIntStringPKOneOne getLongIntStringPKOneOne() {
        return pcGetlongIntStringPKOneOne(this);
    }
    
    /**
     * Fills the key fields and stringvalue from i through the inherited
     * getPK1/getPK2/getPK3/getValue helpers; the relationship stays null. A fresh instance has no
     * StateManager, so each pcSet call writes its field directly.
     */
    public static LongIntStringFKOneOne create(int i) {
        LongIntStringFKOneOne result = new LongIntStringFKOneOne();
        pcSetlongpk(result,getPK1(i));
        pcSetintpk(result,getPK2(i));
        pcSetstringpk(result,getPK3(i));
        pcSetstringvalue(result,getValue(i));
        return result;
    }

    /**
     * Builds the matching id for index i, presumably the same key values create(i) assigns, so the
     * two can be paired in tests.
     */
    public static LongIntStringOid createOid(int i) {
        return new LongIntStringOid(i);
    }

    /**
     * Reads every value through the pcGet helpers, so an attached manager sees each access; for
     * longpk 5, intpk 7, stringpk "a" and stringvalue "v" this yields LongIntStringFK[5,7,"a"]:
     * v).
     */
    public String toString() {
        StringBuffer result = new StringBuffer();
        result.append("LongIntStringFK[");
        result.append(pcGetlongpk(this));
        result.append(",");
        result.append(pcGetintpk(this));
        result.append(",\"");
        result.append(pcGetstringpk(this));
        result.append("\"]: ");
        result.append(pcGetstringvalue(this));
        result.append(").");
        return result.toString();
    }

    public int pcGetEnhancementContractVersion() {
        return 2;
    }
    /**
     * Zero because pcPCSuperclass is null, so absolute field indexes equal the positions in
     * pcFieldNames.
     */
    private static int pcInheritedFieldCount = 0;
    static Class longIntStringPKOneOneClass;
    static Class longClass;
    static Class stringClass;
    /**
     * The order here defines each field's index: intpk 0, longIntStringPKOneOne 1, longpk 2,
     * stringpk 3, stringvalue 4; pcFieldTypes and pcFieldFlags must follow the same order.
     */
    private static String[] pcFieldNames = new String[] {"intpk", "longIntStringPKOneOne", "longpk", "stringpk", "stringvalue"};
    /**
     * Each class entry is loaded lazily and cached in a static field; the final entry reuses
     * stringClass, which the entry before it has already filled.
     */
    private static Class[] pcFieldTypes = new Class[] {Integer.TYPE, longIntStringPKOneOneClass != null ? longIntStringPKOneOneClass : (longIntStringPKOneOneClass = LongIntStringFKOneOne.loadClass("com.mysql.clusterj.jpatest.model.LongIntStringPKOneOne")), longClass != null ? longClass : (longClass = LongIntStringFKOneOne.loadClass("java.lang.Long")), stringClass != null ? stringClass : (stringClass = LongIntStringFKOneOne.loadClass("java.lang.String")), stringClass != null ? stringClass : (stringClass = LongIntStringFKOneOne.loadClass("java.lang.String"))};
    /**
     * One flag byte per managed field, in pcFieldNames order, passed to PCRegistry unchanged.
     */
    private static byte[] pcFieldFlags = new byte[] {26, 26, 26, 26, 26};
    private static Class pcPCSuperclass = null;
    /**
     * Null while the object is transient or unmanaged; most pc methods test for null first and
     * then either act on the fields alone or return a neutral default.
     */
    protected transient StateManager pcStateManager;
    static Class longIntStringFKOneOneClass;
    private transient Object pcDetachedState;
    private static final long serialVersionUID = -1796130995654164935L;

    static {
        // Runs after the static field initializers above, since they appear earlier in the class,
        // so the names, types and flags arrays are filled before registration.
        PCRegistry.register(longIntStringFKOneOneClass != null ? longIntStringFKOneOneClass : (longIntStringFKOneOneClass = LongIntStringFKOneOne.loadClass("com.mysql.clusterj.jpatest.model.LongIntStringFKOneOne")), pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "LongIntStringFKOneOne", new LongIntStringFKOneOne());
    }

    /**
     * Wraps the checked ClassNotFoundException in NoClassDefFoundError, an unchecked Error, so the
     * lookup can be used in field initializers and the static block.
     */
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    /**
     * Resets every managed field to its Java default, including the relationship reference.
     */
    protected void pcClearFields() {
        intpk = 0;
        longIntStringPKOneOne = null;
        longpk = null;
        stringpk = null;
        stringvalue = null;
    }

    /**
     * The StateManager is attached before the key fields are copied from oid, and the copy writes
     * fields directly, so those writes are not reported to the manager.
     */
    public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear) {
        LongIntStringFKOneOne result = new LongIntStringFKOneOne();
        if (clear) {
            result.pcClearFields();
        }
        result.pcStateManager = sm;
        result.pcCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
        LongIntStringFKOneOne result = new LongIntStringFKOneOne();
        if (clear) {
            result.pcClearFields();
        }
        result.pcStateManager = sm;
        return result;
    }
    /**
     * Must equal the length of pcFieldNames; the switch statements below cover cases 0 to 4 to
     * match.
     */
    protected static int pcGetManagedFieldCount() {
        return 5;
    }

    /**
     * Index is absolute; subtracting pcInheritedFieldCount (0 here) gives the local case, so
     * pcReplaceField(2) asks the manager for a new longpk. Negative or out-of-range indexes throw
     * IllegalArgumentException.
     */
    public void pcReplaceField(int index) {
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            throw new IllegalArgumentException();
        }
        switch (i) {
            case 0:
                intpk = pcStateManager.replaceIntField(this, index);
                return;
            case 1:
                // The cast assumes the manager supplies a LongIntStringPKOneOne or null for index
                // 1; any other type fails with ClassCastException.
                longIntStringPKOneOne = (LongIntStringPKOneOne) pcStateManager.replaceObjectField(this, index);
                return;
            case 2:
                longpk = (Long) pcStateManager.replaceObjectField(this, index);
                return;
            case 3:
                stringpk = pcStateManager.replaceStringField(this, index);
                return;
            case 4:
                stringvalue = pcStateManager.replaceStringField(this, index);
                return;
            default:
                throw new IllegalArgumentException();
        }
    }

    /**
     * Replaces the fields one at a time in the order given; an invalid index partway through stops
     * the loop and leaves the earlier fields already replaced.
     */
    public void pcReplaceFields(int[] fields) {
        for (int i = 0; i < fields.length; i++) {
            pcReplaceField(fields[i]);
        }
    }

    /**
     * Mirrors pcReplaceField: pushes the current raw value for the given index to the manager
     * without going through the pcGet helpers.
     */
    public void pcProvideField(int index) {
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            throw new IllegalArgumentException();
        }
        switch (i) {
            case 0:
                pcStateManager.providedIntField(this, index, intpk);
                return;
            case 1:
                pcStateManager.providedObjectField(this, index, longIntStringPKOneOne);
                return;
            case 2:
                pcStateManager.providedObjectField(this, index, longpk);
                return;
            case 3:
                pcStateManager.providedStringField(this, index, stringpk);
                return;
            case 4:
                pcStateManager.providedStringField(this, index, stringvalue);
                return;
            default:
                throw new IllegalArgumentException();
        }
    }

    public void pcProvideFields(int[] fields) {
        for (int i = 0; i < fields.length; i++) {
            pcProvideField(fields[i]);
        }
    }

    /**
     * Plain field assignment, so the relationship and the Long and String values end up shared
     * with the source object.
     */
    protected void pcCopyField(LongIntStringFKOneOne from, int index) {
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            throw new IllegalArgumentException();
        }
        switch (i) {
            case 0:
                intpk = from.intpk;
                return;
            case 1:
                longIntStringPKOneOne = from.longIntStringPKOneOne;
                return;
            case 2:
                longpk = from.longpk;
                return;
            case 3:
                stringpk = from.stringpk;
                return;
            case 4:
                stringvalue = from.stringvalue;
                return;
            default:
                throw new IllegalArgumentException();
        }
    }

    /**
     * Both objects must share the same non-null StateManager: a mismatch throws
     * IllegalArgumentException before the null check, and two unmanaged objects pass the first
     * test but fail with IllegalStateException.
     */
    public void pcCopyFields(Object obj, int[] fields) {
        LongIntStringFKOneOne other = (LongIntStringFKOneOne) obj;
        if (other.pcStateManager != pcStateManager) {
            throw new IllegalArgumentException();
        }
        if (pcStateManager == null) throw new IllegalStateException();
        for (int i = 0; i < fields.length; i++) {
            pcCopyField(other, fields[i]);
        }
    }

    public Object pcGetGenericContext() {
        if (pcStateManager == null) return null;
        return pcStateManager.getGenericContext();
    }

    public Object pcFetchObjectId() {
        if (pcStateManager == null) return null;
        return pcStateManager.fetchObjectId();
    }

    public boolean pcIsDeleted() {
        if (pcStateManager == null) return false;
        return pcStateManager.isDeleted();
    }

    public boolean pcIsDirty() {
        if (pcStateManager == null) return false;
        StateManager sm = pcStateManager;
        // The manager's dirty flag is read only after RedefinitionHelper.dirtyCheck has been run
        // on it.
        RedefinitionHelper.dirtyCheck(sm);
        return sm.isDirty();
    }

    public boolean pcIsNew() {
        if (pcStateManager == null) return false;
        return pcStateManager.isNew();
    }

    public boolean pcIsPersistent() {
        if (pcStateManager == null) return false;
        return pcStateManager.isPersistent();
    }

    public boolean pcIsTransactional() {
        if (pcStateManager == null) return false;
        return pcStateManager.isTransactional();
    }

    public boolean pcSerializing() {
        if (pcStateManager == null) return false;
        return pcStateManager.serializing();
    }

    public void pcDirty(String fieldName) {
        if (pcStateManager == null) return;
        pcStateManager.dirty(fieldName);
    }

    public StateManager pcGetStateManager() {
        return pcStateManager;
    }

    public Object pcGetVersion() {
        if (pcStateManager == null) return null;
        return pcStateManager.getVersion();
    }

    /**
     * With a manager already attached, that manager decides the replacement and its return value
     * is stored; only an unmanaged object takes sm directly. Synchronized so two concurrent
     * replacements cannot interleave.
     */
    public synchronized void pcReplaceStateManager(StateManager sm) throws SecurityException {
        if (pcStateManager != null) {
            pcStateManager = pcStateManager.replaceStateManager(sm);
        } else {
            pcStateManager = sm;
        }
    }

    /**
     * Only indexes 0, 2 and 3, the key fields, are copied; index 1 and index 4 are not part of the
     * identity. oid must be an ObjectId whose wrapped value is a LongIntStringOid, or the casts
     * fail.
     */
    public void pcCopyKeyFieldsToObjectId(FieldSupplier fs, Object oid) {
        LongIntStringOid id = (LongIntStringOid) ((ObjectId) oid).getId();
        id.intpk = fs.fetchIntField(0 + pcInheritedFieldCount);
        id.longpk = (Long) fs.fetchObjectField(2 + pcInheritedFieldCount);
        id.stringpk = fs.fetchStringField(3 + pcInheritedFieldCount);
    }

    /**
     * Like the supplier version but reads this object's raw fields, bypassing any StateManager.
     */
    public void pcCopyKeyFieldsToObjectId(Object oid) {
        LongIntStringOid o = (LongIntStringOid) ((ObjectId) oid).getId();
        o.intpk = intpk;
        o.longpk = longpk;
        o.stringpk = stringpk;
    }

    /**
     * Reverse direction: the key values in oid are pushed to the consumer under the same absolute
     * indexes 0, 2 and 3.
     */
    public void pcCopyKeyFieldsFromObjectId(FieldConsumer fc, Object oid) {
        LongIntStringOid o = (LongIntStringOid) ((ObjectId) oid).getId();
        fc.storeIntField(0 + pcInheritedFieldCount, o.intpk);
        fc.storeObjectField(2 + pcInheritedFieldCount, o.longpk);
        fc.storeStringField(3 + pcInheritedFieldCount, o.stringpk);
    }

    public void pcCopyKeyFieldsFromObjectId(Object oid) {
        LongIntStringOid o = (LongIntStringOid) ((ObjectId) oid).getId();
        intpk = o.intpk;
        longpk = o.longpk;
        stringpk = o.stringpk;
    }

    public Object pcNewObjectIdInstance(Object oid) {
        throw new IllegalArgumentException("The id type \"class com.mysql.clusterj.jpatest.model.LongIntStringOid\" specified by persistent type \"class com.mysql.clusterj.jpatest.model.LongIntStringFKOneOne\"   ");
    }

    /**
     * Wraps an empty LongIntStringOid together with this entity class in an ObjectId, the form the
     * key-copy methods expect to unwrap.
     */
    public Object pcNewObjectIdInstance() {
        return new ObjectId(longIntStringFKOneOneClass != null ? longIntStringFKOneOneClass : (longIntStringFKOneOneClass = LongIntStringFKOneOne.loadClass("com.mysql.clusterj.jpatest.model.LongIntStringFKOneOne")), new LongIntStringOid());
    }

    private static final int pcGetintpk(LongIntStringFKOneOne inst) {
        // Without a manager there is nothing to notify, so the raw value is returned as is.
        if (inst.pcStateManager == null) return inst.intpk;
        inst.pcStateManager.accessingField(pcInheritedFieldCount + 0);
        return inst.intpk;
    }

    private static final void pcSetintpk(LongIntStringFKOneOne inst, int val) {
        if (inst.pcStateManager == null) {
            inst.intpk = val;
            return;
        }
        // The final argument is passed as 0; the field is not assigned here, so the value reaches
        // intpk only if the manager writes it back, for example through pcReplaceField.
        inst.pcStateManager.settingIntField(inst, pcInheritedFieldCount + 0, inst.intpk, val, 0);
    }

    private static final LongIntStringPKOneOne pcGetlongIntStringPKOneOne(LongIntStringFKOneOne inst) {
        if (inst.pcStateManager == null) return inst.longIntStringPKOneOne;
        inst.pcStateManager.accessingField(pcInheritedFieldCount + 1);
        return inst.longIntStringPKOneOne;
    }

    private static final void pcSetlongIntStringPKOneOne(LongIntStringFKOneOne inst, LongIntStringPKOneOne val) {
        if (inst.pcStateManager == null) {
            inst.longIntStringPKOneOne = val;
            return;
        }
        inst.pcStateManager.settingObjectField(inst, pcInheritedFieldCount + 1, inst.longIntStringPKOneOne, val, 0);
    }

    private static final Long pcGetlongpk(LongIntStringFKOneOne inst) {
        if (inst.pcStateManager == null) return inst.longpk;
        inst.pcStateManager.accessingField(pcInheritedFieldCount + 2);
        return inst.longpk;
    }

    private static final void pcSetlongpk(LongIntStringFKOneOne inst, Long val) {
        if (inst.pcStateManager == null) {
            inst.longpk = val;
            return;
        }
        inst.pcStateManager.settingObjectField(inst, pcInheritedFieldCount + 2, inst.longpk, val, 0);
    }

    private static final String pcGetstringpk(LongIntStringFKOneOne inst) {
        if (inst.pcStateManager == null) return inst.stringpk;
        inst.pcStateManager.accessingField(pcInheritedFieldCount + 3);
        return inst.stringpk;
    }

    private static final void pcSetstringpk(LongIntStringFKOneOne inst, String val) {
        if (inst.pcStateManager == null) {
            inst.stringpk = val;
            return;
        }
        inst.pcStateManager.settingStringField(inst, pcInheritedFieldCount + 3, inst.stringpk, val, 0);
    }

    private static final String pcGetstringvalue(LongIntStringFKOneOne inst) {
        if (inst.pcStateManager == null) return inst.stringvalue;
        inst.pcStateManager.accessingField(pcInheritedFieldCount + 4);
        return inst.stringvalue;
    }

    private static final void pcSetstringvalue(LongIntStringFKOneOne inst, String val) {
        if (inst.pcStateManager == null) {
            inst.stringvalue = val;
            return;
        }
        inst.pcStateManager.settingStringField(inst, pcInheritedFieldCount + 4, inst.stringvalue, val, 0);
    }

    /**
     * Three-valued answer: TRUE or FALSE from an attached manager, TRUE for any stored detached
     * state other than DESERIALIZED, and null (unknown) otherwise, because
     * pcisDetachedStateDefinitive returns false.
     */
    public Boolean pcIsDetached() {
        if (pcStateManager != null) {
            if (pcStateManager.isDetached()) return Boolean.TRUE;
            else return Boolean.FALSE;
        }
        if (pcGetDetachedState() != null && pcGetDetachedState() != PersistenceCapable.DESERIALIZED) return Boolean.TRUE;
        if (!pcisDetachedStateDefinitive()) return null;
        if (pcGetDetachedState() == null) return Boolean.FALSE;
        else return null;
    }

    private boolean pcisDetachedStateDefinitive() {
        return false;
    }

    /**
     * Holds whatever the detach machinery stores, or the DESERIALIZED marker set by readObject;
     * the field is transient and so is not itself written out.
     */
    public Object pcGetDetachedState() {
        return pcDetachedState;
    }

    public void pcSetDetachedState(Object state) {
        pcDetachedState = state;
    }

    private void writeObject(java.io.ObjectOutputStream out) throws IOException {
        // The flag is captured before writing because it depends on the manager, which is
        // transient and is not part of the written data.
        boolean serializing = pcSerializing();
        out.defaultWriteObject();
        if (serializing) pcSetDetachedState(null);
    }

    private void readObject(java.io.ObjectInputStream in) throws IOException, ClassNotFoundException {
        // Set before defaultReadObject; pcDetachedState is transient, so the read does not
        // overwrite the marker, and pcIsDetached then reports null for the copy.
        pcSetDetachedState(PersistenceCapable.DESERIALIZED);
        in.defaultReadObject();
    }

}

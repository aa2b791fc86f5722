/*
 * Maps the b0 table as a JPA entity with an int key, five scalar columns, a byte array and a
 * many-to-one reference a stored in column a_id, and implements the OpenJPA PersistenceCapable
 * contract directly in the class. Public getters and setters go through static pcGet/pcSet
 * helpers, which touch the field directly when no StateManager is attached and otherwise report
 * each read or change to pcStateManager. The state manager loads and flushes values by field index
 * through pcReplaceField and pcProvideField, using the order fixed in pcFieldNames, pcFieldTypes
 * and pcFieldFlags. A static initializer registers the class with PCRegistry, and custom
 * serialization keeps the transient detached state consistent.
 */
package com.mysql.clusterj.jpatest.model;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.apache.openjpa.enhance.FieldConsumer;
import org.apache.openjpa.enhance.FieldSupplier;
import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.RedefinitionHelper;
import org.apache.openjpa.enhance.StateManager;
import org.apache.openjpa.persistence.jdbc.Index;
import org.apache.openjpa.util.IntId;
import org.apache.openjpa.util.InternalException;

@Entity
@Table(name="b0")
public class B0 implements Serializable, PersistenceCapable {


    private static final long serialVersionUID = 4644052765183330073L;

    @Id
    private int id;
    private int cint;
    private long clong;
    private float cfloat;
    private double cdouble;

    private String cstring;

    private byte[] bytes;

    /**
     * Stored in column a_id, which is indexed as FK_a_id; in the managed-field order this is index
     * 0, the first alphabetically.
     */
    @ManyToOne
    @Column(name="a_id")
    @Index(name = "FK_a_id")
    private A a;

    /**
     * Fills every scalar column from the same number and leaves bytes and a null: create(7) gives
     * id 7, cint 7, clong 7L, cfloat 7.0f, cdouble 7.0 and cstring "7". Large values lose
     * precision in the float column, for example 16777217 is stored as 16777216.0f.
     */
    public static B0 create(int i) {
        B0 o = new B0();
        o.setId(i);
        o.setCint(i);
        o.setClong(i);
        o.setCfloat(i);
        o.setCdouble(i);
        o.setCstring(String.valueOf(i));
        return o;
    }

    /**
     * Every public accessor delegates to its static pc helper so that reads and writes are
     * reported to an attached state manager; new code that reads or writes the fields directly
     * would skip that tracking.
     */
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

    public void setBytes(byte[] value) {
        pcSetbytes(this, value);
    }

    public byte[] getBytes() {
        return pcGetbytes(this);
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

    public A getA() {
        return pcGeta(this);
    }

    public void setA(A a) {
        pcSeta(this, a);
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        // When the state manager reports it is serializing, the detached state of this live object
        // is cleared after the fields are written. pcDetachedState is transient, so it is never
        // written to the stream either way.
        final boolean serializing = pcSerializing();

        out.defaultWriteObject();

        if (serializing) {
            pcSetDetachedState(null);
        }
    }

    private void readObject(final ObjectInputStream in) throws IOException, ClassNotFoundException {
        // The marker is set before the fields are read, so every deserialized copy carries
        // DESERIALIZED; with no state manager attached, pcIsDetached then returns null for it.
        pcSetDetachedState(PersistenceCapable.DESERIALIZED);
        in.defaultReadObject();
    }

    /**
     * Key holder that compares by id and exact class only, so two Oid objects with the same id are
     * equal and share the hash code, which is simply the id.
     */
    public static class Oid implements java.io.Serializable {
        public int id;

        public boolean equals(Object other) {
            if (other == null || !getClass().equals(other.getClass())) {
                return false;
            }
            Oid key = (Oid)other;
            return id == key.id;
        }

        public int hashCode() {
            return id;
        }
    }

    /**
     * Reads go through the pcGet helpers, so with a state manager attached each field read is
     * reported just like a getter call; a null cstring or a is appended as the text "null", and
     * bytes is not printed.
     */
    public String toString() {
        StringBuffer result = new StringBuffer();
        result.append("B0 id: "); result.append(pcGetid(this));
        result.append("; cint: "); result.append(pcGetcint(this));
        result.append("; clong: "); result.append(pcGetclong(this));
        result.append("; cfloat: "); result.append(pcGetcfloat(this));
        result.append("; cdouble: "); result.append(pcGetcdouble(this));
        result.append("; cstring: "); result.append(pcGetcstring(this));
        result.append("; a: "); result.append(pcGeta(this));

        return result.toString();
    }
    /**
     * JPA-generated methods
     *
     */

      @Override
    public int pcGetEnhancementContractVersion() {
        return 2;
    }


    /**
     * Turns a checked ClassNotFoundException into a NoClassDefFoundError with the same message, so
     * the static field initializers that call this need no try block.
     */
    static Class classForName(final String typeName) {
        try {
            return Class.forName (typeName);
        } catch (java.lang.ClassNotFoundException e) {
            throw new NoClassDefFoundError (e.getMessage());
        }
    }

    /**
     * Resets all eight managed fields to Java defaults, including the key id back to 0, so a
     * cleared instance carries no values from earlier use.
     */
    protected void pcClearFields() {

        this.a = null;
        this.bytes = null;
        this.cdouble = 0.0D;
        this.cfloat = 0.0F;
        this.cint = 0;
        this.clong = 0L;
        this.cstring = null;
        this.id = 0;
    }

    /**
     * Builds a fresh instance for the given state manager, optionally clears it, then sets id from
     * oid. The oid must be an IntId, since pcCopyKeyFieldsFromObjectId casts it; any other type
     * throws ClassCastException.
     */
    public PersistenceCapable pcNewInstance(StateManager sm,
        Object oid, boolean clear) {
        com.mysql.clusterj.jpatest.model.B0 result = new com.mysql.clusterj.jpatest.model.B0 ();

        if (clear)
            result.pcClearFields();
        result.pcStateManager = sm;
        result.pcCopyKeyFieldsFromObjectId (oid);
        return result;
    }

    /**
     * Same as the other overload but leaves id untouched, so the key stays 0 unless clear is false
     * and the constructor set something else.
     */
    public PersistenceCapable pcNewInstance(StateManager sm,
        boolean clear) {
        com.mysql.clusterj.jpatest.model.B0 result = new com.mysql.clusterj.jpatest.model.B0 ();

        if (clear)
            result.pcClearFields();
        result.pcStateManager = sm;
        return result;
    }

    /**
     * Return the number of managed fields in this class (excluding superclass).
     */
    protected static int pcGetManagedFieldCount() {
        // Must equal the length of the three field arrays below and the number of switch cases in
        // the index-based methods.
        return 8;
    }

    // array of field names
    private static String[] pcFieldNames = new String[]{
      "a",
      "bytes",
      "cdouble",
      "cfloat",
      "cint",
      "clong",
      "cstring",
      "id"};

    // array of field types
    private static Class[] pcFieldTypes = new Class[]{
        (com.mysql.clusterj.jpatest.model.B0.classA != null)
        ? com.mysql.clusterj.jpatest.model.B0.classA
        : (com.mysql.clusterj.jpatest.model.B0.classA =
        com.mysql.clusterj.jpatest.model.B0.classForName(
            "com.mysql.clusterj.jpatest.model.A")),
        (B0.classByteArray != null) ? B0.classByteArray
        : (classByteArray = classForName("[B")),
        Double.TYPE,
        Float.TYPE,
        Integer.TYPE,
        Long.TYPE,
        (B0.classString != null) ? B0.classString
        : (classString = classForName("java.lang.String")),
        Integer.TYPE};

    // array of field flags
    private static byte[] pcFieldFlags = new byte[]{
      26,
      26,
      26,
      26,
      26,
      26,
      26,
      26};

    // the persistence-capable superclass, if any
    private static Class pcPCSuperclass;

    /**
     * Runs when the class is initialized and registers names, types, flags, the null superclass,
     * the alias "B0" and a sample instance with PCRegistry. Constructing new B0() here is safe
     * because the constructor does no work.
     */
    static
    {
      PCRegistry.register (
        (com.mysql.clusterj.jpatest.model.B0.classB0 != null)
          ? com.mysql.clusterj.jpatest.model.B0.classB0
          : (com.mysql.clusterj.jpatest.model.B0.classB0 =
          com.mysql.clusterj.jpatest.model.B0.classForName(
            "com.mysql.clusterj.jpatest.model.B0")),
        pcFieldNames, pcFieldTypes, pcFieldFlags,
        pcPCSuperclass, "B0", new B0 ());
    }

    // field index of the first field managed from this class, relative to superclass
    private static int pcInheritedFieldCount;

    /**
     * Null while the object is unmanaged; every pc helper checks it first and falls back to plain
     * field access or a default result.
     */
    transient protected StateManager pcStateManager;
    /**
     * Holds null, PersistenceCapable.DESERIALIZED or other detached state set by
     * pcSetDetachedState; pcIsDetached reads it when no state manager is attached.
     */
    transient private Object pcDetachedState;

    // cached Class objects, resolved lazily by name
    static Class classA;
    /**
     * These cache fields have no initializers, so the values stored in them while pcFieldTypes is
     * built earlier in static initialization are not reset when their declarations are reached.
     */
    static Class classByteArray;
    static Class classString;
    static Class classB0;

    /**
     * Pulls the value for one absolute field index from the state manager into the field.
     * pcInheritedFieldCount is never assigned in this class, so it stays 0 and index 4 maps to
     * cint through replaceIntField; negative indices or indices above 7 throw
     * IllegalArgumentException.
     */
    public void pcReplaceField(int index) {
      int i = index - pcInheritedFieldCount;
      if (i < 0)
        throw new IllegalArgumentException ();
      switch (i) {
       case 0:
        this.a = (com.mysql.clusterj.jpatest.model.A) this.pcStateManager.
          replaceObjectField(this, index);
        break;
       case 1:
        this.bytes = (byte[]) this.pcStateManager.
          replaceObjectField(this, index);
        break;
       case 2:
        this.cdouble = this.pcStateManager.replaceDoubleField(this, index);
        break;
       case 3:
        this.cfloat = this.pcStateManager.replaceFloatField(this, index);
        break;
       case 4:
        this.cint = this.pcStateManager.replaceIntField(this, index);
        break;
       case 5:
        this.clong = this.pcStateManager.replaceLongField(this, index);
        break;
       case 6:
        this.cstring = this.pcStateManager.
          replaceStringField(this, index);
        break;
       case 7:
        this.id = this.pcStateManager.replaceIntField(this, index);
        break;
       default:
        throw new IllegalArgumentException ();
      }
    }

    /**
     * Replaces fields in array order; if one index is out of range the fields before it have
     * already been replaced when the exception is thrown.
     */
    public void pcReplaceFields(int[] indices) {
      for (int i = 0; i < indices.length; i++)
        pcReplaceField(indices[i]);
    }

    /**
     * The reverse of pcReplaceField: hands the current value of one field to the state manager
     * through the typed provided call, with the same index rules.
     */
    public void pcProvideField(int index) {
      int i = index - pcInheritedFieldCount;
      if (i < 0)
        throw new IllegalArgumentException ();
      switch (i) {
       case 0:
        this.pcStateManager.providedObjectField(this, index, this.a);
        return;
       case 1:
        this.pcStateManager.providedObjectField(this, index, this.bytes);
        return;
       case 2:
        this.pcStateManager.providedDoubleField(this, index, this.cdouble);
        return;
       case 3:
        this.pcStateManager.providedFloatField(this, index, this.cfloat);
        return;
       case 4:
        this.pcStateManager.providedIntField(this, index, this.cint);
        return;
       case 5:
        this.pcStateManager.providedLongField(this, index, this.clong);
        return;
       case 6:
        this.pcStateManager.providedStringField(this, index, this.cstring);
        return;
       case 7:
        this.pcStateManager.providedIntField(this, index, this.id);
        return;
       default:
        throw new IllegalArgumentException ();
      }
    }

    public void pcProvideFields(int[] indices) {
      for (int i = 0; i < indices.length; i++)
        pcProvideField(indices[i]);
    }

    /**
     * Copies by plain assignment, so the bytes array and the a reference end up shared between
     * both instances rather than duplicated.
     */
    protected void pcCopyField(com.mysql.clusterj.jpatest.model.B0 from,
        int index) {
      int i = index - pcInheritedFieldCount;
      if (i < 0)
        throw new IllegalArgumentException ();
      switch (i) {
       case 0:
        this.a = from.a;
        return;
       case 1:
        this.bytes = from.bytes;
        return;
       case 2:
        this.cdouble = from.cdouble;
        return;
       case 3:
        this.cfloat = from.cfloat;
        return;
       case 4:
        this.cint = from.cint;
        return;
       case 5:
        this.clong = from.clong;
        return;
       case 6:
        this.cstring = from.cstring;
        return;
       case 7:
        this.id = from.id;
        return;
       default:
        throw new IllegalArgumentException ();
      }
    }

    public void pcCopyFields(Object fromObject, int[] indices) {
      com.mysql.clusterj.jpatest.model.B0 other =
        (com.mysql.clusterj.jpatest.model.B0) fromObject;
      // Both instances must share the same state manager. If both have none the first check
      // passes, and the second one throws IllegalStateException; a fromObject that is not a B0
      // fails earlier with ClassCastException.
      if (other.pcStateManager != this.pcStateManager)
        throw new IllegalArgumentException ();
      if (this.pcStateManager == null)
        throw new IllegalStateException ();
      for (int i = 0; i < indices.length; i++)
        pcCopyField(other, indices[i]);
    }

    /**
     * This and the status queries below give null or false when unmanaged and otherwise return
     * what the state manager reports.
     */
    public Object pcGetGenericContext() {
      if (this.pcStateManager == null)
        return null;
      return this.pcStateManager.getGenericContext();
    }

    public Object pcFetchObjectId()
        {
            if (this.pcStateManager == null)
                return null;
            return this.pcStateManager.fetchObjectId();
        }

    public boolean pcIsDeleted()
        {
            if (this.pcStateManager == null)
                return false;
            return this.pcStateManager.isDeleted();
        }

    public boolean pcIsDirty()
        {
            if (this.pcStateManager == null)
                return false;
            StateManager sm = this.pcStateManager;
            // RedefinitionHelper.dirtyCheck is given the state manager before isDirty is asked, so
            // the answer is read only after that call.
            RedefinitionHelper.dirtyCheck(sm);
            return sm.isDirty();
        }

    public boolean pcIsNew()
        {
            if (this.pcStateManager == null)
                return false;
            return this.pcStateManager.isNew();
        }

    public boolean pcIsPersistent()
        {
            if (this.pcStateManager == null)
                return false;
            return this.pcStateManager.isPersistent();
        }

    public boolean pcIsTransactional()
        {
            if (this.pcStateManager == null)
                return false;
            return this.pcStateManager.isTransactional();
        }

    public boolean pcSerializing()
        {
            if (this.pcStateManager == null)
                return false;
            return this.pcStateManager.serializing();
        }

    public void pcDirty(String fieldName) {
       if (this.pcStateManager == null)
            return;
        this.pcStateManager.dirty(fieldName);
    }

    public StateManager pcGetStateManager()
        {
            return this.pcStateManager;
        }

    public Object pcGetVersion() {
      if (this.pcStateManager == null)
        return null;
      return this.pcStateManager.getVersion();
    }

    /**
     * An attached manager decides what replaces it through its replaceStateManager return value;
     * only an unmanaged object takes sm as is. Synchronized so that two callers cannot both see
     * the old manager.
     */
    public synchronized void pcReplaceStateManager(StateManager sm)
        throws SecurityException
        {
            if (this.pcStateManager != null)
                this.pcStateManager = this.pcStateManager.replaceStateManager(sm);
            else
                this.pcStateManager = sm;
        }

    public void pcCopyKeyFieldsToObjectId(FieldSupplier fm, Object oid) {
      throw new InternalException();
    }

    public void pcCopyKeyFieldsToObjectId(Object oid) {
      throw new InternalException();
    }

    /**
     * Writes the key to the consumer at absolute index pcInheritedFieldCount + 7, which is id's
     * place in the field order; a non-IntId oid throws ClassCastException.
     */
    public void pcCopyKeyFieldsFromObjectId(FieldConsumer fm, Object oid) {
      IntId o = (IntId) oid;
      fm.storeIntField (pcInheritedFieldCount + 7, o.getId()  );
    }

    public void pcCopyKeyFieldsFromObjectId(Object oid) {
      IntId o = (IntId) oid;
      this.id =  o.getId() ;
    }

    /**
     * The argument is cast to String and passed to IntId together with the class, so a non-String
     * argument throws ClassCastException.
     */
    public Object pcNewObjectIdInstance(final Object o) {
       return new IntId (
        (com.mysql.clusterj.jpatest.model.B0.classB0 != null)
            ? com.mysql.clusterj.jpatest.model.B0.classB0
                : (com.mysql.clusterj.jpatest.model.B0.classB0 =
                        com.mysql.clusterj.jpatest.model.B0.classForName(
                                "com.mysql.clusterj.jpatest.model.B0")), (java.lang.String) o);
        }

    /**
     * Builds the identity from the current raw id field without going through pcGetid, so the
     * state manager is not told about this read.
     */
    public Object pcNewObjectIdInstance() {
      return new IntId (
        (com.mysql.clusterj.jpatest.model.B0.classB0 != null)
            ? com.mysql.clusterj.jpatest.model.B0.classB0
                : (com.mysql.clusterj.jpatest.model.B0.classB0 =
                        com.mysql.clusterj.jpatest.model.B0.classForName(
                                "com.mysql.clusterj.jpatest.model.B0")), this.id);
        }

    /**
     * Getter pattern shared by all eight helpers: when unmanaged the raw field is returned;
     * otherwise accessingField is called with the absolute index before the field is read.
     */
    private static final com.mysql.clusterj.jpatest.model.A
        pcGeta(com.mysql.clusterj.jpatest.model.B0 instance) {
        if (instance.pcStateManager == null)
            return instance.a;
        instance.pcStateManager.accessingField(pcInheritedFieldCount + 0);
        return instance.a;
    }

    private static final void pcSeta(com.mysql.clusterj.jpatest.model.B0 instance,
        com.mysql.clusterj.jpatest.model.A newA) {
        if (instance.pcStateManager == null) {
            instance.a = newA;
                return;
        }
        // Setter pattern shared by all eight helpers: when managed this method does not assign the
        // field itself but hands the old and new values to the typed setting call, so the field
        // changes only if the state manager writes it back.
        instance.pcStateManager.settingObjectField(instance,
            pcInheritedFieldCount + 0, instance.a, newA, 0);
    }

    private static final byte[]
        pcGetbytes(com.mysql.clusterj.jpatest.model.B0 instance) {
        if (instance.pcStateManager == null)
            return instance.bytes;
        instance.pcStateManager.accessingField(pcInheritedFieldCount + 1);
        return instance.bytes;
    }

    private static final void pcSetbytes(com.mysql.clusterj.jpatest.model.B0 instance,
        byte[] newBytes) {
        if (instance.pcStateManager == null) {
            instance.bytes = newBytes;
                return;
        }
        instance.pcStateManager.settingObjectField(instance,
            pcInheritedFieldCount + 1, instance.bytes, newBytes, 0);
    }

    private static final double
        pcGetcdouble(com.mysql.clusterj.jpatest.model.B0 instance) {
        if (instance.pcStateManager == null)
            return instance.cdouble;
        instance.pcStateManager.accessingField(pcInheritedFieldCount + 2);
        return instance.cdouble;
    }

    private static final void pcSetcdouble(com.mysql.clusterj.jpatest.model.B0 instance,
        double newCdouble) {
        if (instance.pcStateManager == null) {
            instance.cdouble = newCdouble;
                return;
        }
        instance.pcStateManager.settingDoubleField(instance,
            pcInheritedFieldCount + 2, instance.cdouble, newCdouble, 0);
    }

    private static final float
        pcGetcfloat(com.mysql.clusterj.jpatest.model.B0 instance) {
        if (instance.pcStateManager == null)
            return instance.cfloat;
        instance.pcStateManager.accessingField(pcInheritedFieldCount + 3);
        return instance.cfloat;
    }

    private static final void pcSetcfloat(com.mysql.clusterj.jpatest.model.B0 instance,
        float newCfloat) {
        if (instance.pcStateManager == null) {
            instance.cfloat = newCfloat;
                return;
        }
        instance.pcStateManager.settingFloatField(instance,
            pcInheritedFieldCount + 3, instance.cfloat, newCfloat, 0);
    }

    private static final int
        pcGetcint(com.mysql.clusterj.jpatest.model.B0 instance) {
        if (instance.pcStateManager == null)
            return instance.cint;
        instance.pcStateManager.accessingField(pcInheritedFieldCount + 4);
        return instance.cint;
    }

    private static final void pcSetcint(com.mysql.clusterj.jpatest.model.B0 instance,
        int newCint) {
        if (instance.pcStateManager == null) {
            instance.cint = newCint;
                return;
        }
        instance.pcStateManager.settingIntField(instance,
            pcInheritedFieldCount + 4, instance.cint, newCint, 0);
    }

    private static final long
        pcGetclong(com.mysql.clusterj.jpatest.model.B0 instance) {
        if (instance.pcStateManager == null)
            return instance.clong;
        instance.pcStateManager.accessingField(pcInheritedFieldCount + 5);
        return instance.clong;
    }

    private static final void pcSetclong(com.mysql.clusterj.jpatest.model.B0 instance,
        long newClong) {
        if (instance.pcStateManager == null) {
            instance.clong = newClong;
                return;
        }
        instance.pcStateManager.settingLongField(instance,
            pcInheritedFieldCount + 5, instance.clong, newClong, 0);
    }

    private static final String
        pcGetcstring(com.mysql.clusterj.jpatest.model.B0 instance) {
        if (instance.pcStateManager == null)
            return instance.cstring;
        instance.pcStateManager.accessingField(pcInheritedFieldCount + 6);
        return instance.cstring;
    }

    private static final void pcSetcstring(com.mysql.clusterj.jpatest.model.B0 instance,
        String newCstring) {
        if (instance.pcStateManager == null) {
            instance.cstring = newCstring;
                return;
        }
        instance.pcStateManager.settingStringField(instance,
            pcInheritedFieldCount + 6, instance.cstring, newCstring, 0);
    }

    private static final int
        pcGetid(com.mysql.clusterj.jpatest.model.B0 instance) {
        if (instance.pcStateManager == null)
            return instance.id;
        instance.pcStateManager.accessingField(pcInheritedFieldCount + 7);
        return instance.id;
    }

    private static final void pcSetid(com.mysql.clusterj.jpatest.model.B0 instance,
        int newId) {
        if (instance.pcStateManager == null) {
            instance.id = newId;
                return;
        }
        instance.pcStateManager.settingIntField(instance,
            pcInheritedFieldCount + 7, instance.id, newId, 0);
    }

    /**
     * Returns a tri-state Boolean attribute indicating whether or not this
     * instance is detached. The <code>false</code> value indicates
     * an unmanaged PC instance, while the <code>null</code> value indicates
     * a managed instance that requires further processing to determine its
     * field values' availability.
     */
    @Override
    public Boolean pcIsDetached()
    {
        // With a manager attached, its isDetached answer becomes TRUE or FALSE. Without one, any
        // detached state other than null or DESERIALIZED gives TRUE; since
        // pcisDetachedStateDefinitive returns false, both null and DESERIALIZED lead to null.
        if (this.pcStateManager != null)
            return (this.pcStateManager.isDetached()) ? Boolean.TRUE : Boolean.FALSE;
        if ((this.pcGetDetachedState() == null) || (this.pcGetDetachedState() == PersistenceCapable.DESERIALIZED)) {
            return (this.pcisDetachedStateDefinitive()) ? ((this.pcGetDetachedState() == null) ? Boolean.FALSE : null) : null;
        }
        return Boolean.TRUE;
    }

    /**
     * Returning false here makes pcIsDetached give null instead of FALSE for an unmanaged object
     * with no detached state.
     */
    private boolean pcisDetachedStateDefinitive()
    {
        return false;
    }

    public Object pcGetDetachedState()
        {
            return this.pcDetachedState;
        }

    /**
     * Called with DESERIALIZED by readObject and with null by writeObject, besides any calls from
     * the persistence runtime.
     */
    public void pcSetDetachedState(Object state)
        {
            this.pcDetachedState = state;
                }
            }

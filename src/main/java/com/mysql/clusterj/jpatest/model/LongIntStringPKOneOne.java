/*
 * Maps one row of longintstringpk, keyed by three columns, and holds the OpenJPA
 * PersistenceCapable contract inside the class. Every field read and write goes through a static
 * pc getter or setter that calls the attached StateManager when there is one and touches the field
 * directly when there is none. The runtime loads and reads fields by index through pcReplaceField
 * and pcProvideField. It moves the key between the fields and a LongIntStringOid wrapped in an
 * ObjectId through the pcCopyKeyFields methods. The static block registers the field names, types
 * and flags with PCRegistry when the class loads, and every index follows pcFieldNames.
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
import javax.persistence.Table;

import org.apache.openjpa.enhance.FieldConsumer;
import org.apache.openjpa.enhance.FieldSupplier;
import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.RedefinitionHelper;
import org.apache.openjpa.enhance.StateManager;
import org.apache.openjpa.util.ObjectId;

/** This implementation of LongIntStringPK is the target of the one-to-one relationship from
 * LongIntStringFKOneOne, which joins on its columns longpk, intpk and stringpk.
 */

@Entity
@Table(name="longintstringpk")
@IdClass(LongIntStringOid.class)
public class LongIntStringPKOneOne extends LongIntStringConstants implements Serializable, PersistenceCapable {

    @Id
    @Column(name="longpk") private Long longpk;

    @Id
    @Column(name="intpk") private int intpk;

    @Id
    @Column(name="stringpk") private String stringpk;

    /**
     * The only column that is not part of the key, at field index 3.
     */
    @Column(name="stringvalue") private String stringvalue;

    /**
     * Accessors go through the pc helpers so a managed instance tells its state manager about
     * every read and write.
     */
    public Long getLongpk() {
        return pcGetlongpk(this);
    }

    public void setLongpk(Long longpk) {
        pcSetlongpk(this, longpk);
    }

    public int getIntpk() {
        return pcGetintpk(this);
    }

    public void setIntpk(int intpk) {
        pcSetintpk(this, intpk);
    }

    public String getStringpk() {
        return pcGetstringpk(this);
    }

    public void setStringpk(String stringpk) {
        pcSetstringpk(this, stringpk);
    }

    /**
     * A new instance has no state manager, so these pc setters simply assign the fields.
     */
    public static LongIntStringPKOneOne create(int i) {
        // For example, create(1) gives longpk 3000000001, intpk 1, stringpk "string pk 1" and
        // stringvalue "value 1", and createOid(1) holds an equal key.
        LongIntStringPKOneOne result = new LongIntStringPKOneOne();
        pcSetlongpk(result, getPK1(i));
        pcSetintpk(result, getPK2(i));
        pcSetstringpk(result, getPK3(i));
        pcSetstringvalue(result, getValue(i));
        return result;
    }

    public static LongIntStringOid createOid(int i) {
        return new LongIntStringOid(i);
    }

    @Override
    public String toString() {
        // Reads go through the pc getters, so on a managed instance each read is reported to the
        // state manager. create(1) prints LongIntStringPK[3000000001,1,"string pk 1"]: value 1.
        StringBuffer buf = new StringBuffer();
        buf.append("LongIntStringPK[");
        buf.append(pcGetlongpk(this));
        buf.append(",");
        buf.append(pcGetintpk(this));
        buf.append(",\"");
        buf.append(pcGetstringpk(this));
        buf.append("\"]: ");
        buf.append(pcGetstringvalue(this));
        buf.append(".");
        return buf.toString();
    }

    // enhancement by OpenJPA

  public int pcGetEnhancementContractVersion() {
    return 2;
  }

  /**
   * Turns the checked ClassNotFoundException into a NoClassDefFoundError, so the static
   * initializers below can call it.
   */
  static Class classForName(String name) {
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException cnfe) {
      throw new NoClassDefFoundError(cnfe.getMessage());
    }
  }

  /**
   * Filled on first use by the ternaries below, so each class is looked up only once.
   */
  static Class longClass;

  static Class stringClass;

  static Class entityClass;

  /**
   * Zero because pcPCSuperclass is null, so each absolute field index equals the local index in
   * the switches.
   */
  private static int pcInheritedFieldCount = 0;

  /**
   * Field indexes come from this order: 0 is intpk, 1 is longpk, 2 is stringpk, 3 is
   * stringvalue. The switch cases, the pc getters and setters, and the key copy methods all use
   * these numbers.
   */
  private static String[] pcFieldNames = { "intpk", "longpk", "stringpk", "stringvalue" };

  /**
   * One type per name in pcFieldNames order: the primitive int uses Integer.TYPE, and the String
   * class, once looked up, is reused for both string fields.
   */
  private static Class[] pcFieldTypes =
      {
          Integer.TYPE,
          (longClass != null ? longClass
              : (longClass = classForName("java.lang.Long"))),
          (stringClass != null ? stringClass
              : (stringClass = classForName("java.lang.String"))),
          (stringClass != null ? stringClass
              : (stringClass = classForName("java.lang.String"))) };

  /**
   * One flag per field, in pcFieldNames order.
   */
  private static byte[] pcFieldFlags = { 26, 26, 26, 26 };

  private static Class pcPCSuperclass = null;

  static {
    // Runs at class load and passes a blank instance whose pcNewInstance methods can build further
    // instances.
    PCRegistry.register((entityClass != null ? entityClass
        : (entityClass = classForName("com.mysql.clusterj.jpatest.model.LongIntStringPKOneOne"))),
        pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass,
        "LongIntStringPKOneOne", new LongIntStringPKOneOne());
  }

  /**
   * Null until the runtime attaches one; every pc method checks for null first. Being transient,
   * it is never written by serialization.
   */
  protected transient StateManager pcStateManager;

  private static final long serialVersionUID = 1L;

  /**
   * Resets every field to its Java default: 0 for the int and null for the objects.
   */
  protected void pcClearFields() {
    intpk = 0;
    longpk = null;
    stringpk = null;
    stringvalue = null;
  }

  /**
   * The oid must be an ObjectId that wraps a LongIntStringOid, or the key copy throws
   * ClassCastException. The key is copied after the clear, so the new instance keeps it.
   */
  public PersistenceCapable pcNewInstance(StateManager sm, Object oid,
      boolean clear) {
    LongIntStringPKOneOne result = new LongIntStringPKOneOne();
    if (clear)
      result.pcClearFields();
    result.pcStateManager = sm;
    result.pcCopyKeyFieldsFromObjectId(oid);
    return result;
  }

  public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
    LongIntStringPKOneOne result = new LongIntStringPKOneOne();
    if (clear)
      result.pcClearFields();
    result.pcStateManager = sm;
    return result;
  }

  /**
   * Matches the four entries of pcFieldNames.
   */
  protected static int pcGetManagedFieldCount() {
    return 4;
  }

  /**
   * Takes each value from the state manager and assigns the field directly, bypassing the pc
   * setters. Any index below 0 or above 3 throws IllegalArgumentException; for example, index 1
   * selects longpk.
   */
  public void pcReplaceField(int fieldIndex) {
    int nfield = fieldIndex - pcInheritedFieldCount;
    if (nfield < 0)
      throw new IllegalArgumentException();
    switch (nfield) {
      case 0:
        intpk = pcStateManager.replaceIntField(this, fieldIndex);
        return;
      case 1:
        // A Long is an object and not a primitive, so it comes through replaceObjectField and must
        // be cast.
        longpk = (Long) pcStateManager.replaceObjectField(this, fieldIndex);
        return;
      case 2:
        stringpk = pcStateManager.replaceStringField(this, fieldIndex);
        return;
      case 3:
        stringvalue = pcStateManager.replaceStringField(this, fieldIndex);
        return;
    }
    throw new IllegalArgumentException();
  }

  /**
   * Stops at the first bad index, and the fields replaced before it keep their new values.
   */
  public void pcReplaceFields(int[] setIndex) {
    for (int i = 0; i < setIndex.length; i++)
      pcReplaceField(setIndex[i]);
  }

  /**
   * The reverse of pcReplaceField: hands the current field value to the state manager, using the
   * same index mapping.
   */
  public void pcProvideField(int fieldIndex) {
    int nfield = fieldIndex - pcInheritedFieldCount;
    if (nfield < 0)
      throw new IllegalArgumentException();
    switch (nfield) {
      case 0:
        pcStateManager.providedIntField(this, fieldIndex, intpk);
        return;
      case 1:
        pcStateManager.providedObjectField(this, fieldIndex, longpk);
        return;
      case 2:
        pcStateManager.providedStringField(this, fieldIndex, stringpk);
        return;
      case 3:
        pcStateManager.providedStringField(this, fieldIndex, stringvalue);
        return;
    }
    throw new IllegalArgumentException();
  }

  public void pcProvideFields(int[] setIndex) {
    for (int i = 0; i < setIndex.length; i++)
      pcProvideField(setIndex[i]);
  }

  protected void pcCopyField(LongIntStringPKOneOne from, int fieldIndex) {
    int nfield = fieldIndex - pcInheritedFieldCount;
    if (nfield < 0)
      throw new IllegalArgumentException();
    switch (nfield) {
      case 0:
        intpk = from.intpk;
        return;
      case 1:
        longpk = from.longpk;
        return;
      case 2:
        stringpk = from.stringpk;
        return;
      case 3:
        stringvalue = from.stringvalue;
        return;
    }
    throw new IllegalArgumentException();
  }

  /**
   * Both instances must share one state manager, and it must not be null. If both are null, the
   * first check passes and the second throws IllegalStateException. An argument of another class
   * fails the cast with ClassCastException.
   */
  public void pcCopyFields(Object fromObject, int[] setIndex) {
    LongIntStringPKOneOne other = (LongIntStringPKOneOne) fromObject;
    if (other.pcStateManager != pcStateManager)
      throw new IllegalArgumentException();
    if (pcStateManager == null)
      throw new IllegalStateException();
    for (int i = 0; i < setIndex.length; i++)
      pcCopyField(other, setIndex[i]);
  }

  /**
   * This and the state queries below answer null or false for an instance with no state manager,
   * such as one made with new.
   */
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

  /**
   * On an unmanaged instance there is nothing to tell, so the call does nothing.
   */
  public void pcDirty(String fieldName) {
    if (pcStateManager == null)
      return;
    pcStateManager.dirty(fieldName);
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
   * An attached state manager decides what replaces it through replaceStateManager; only when none
   * is attached is sm taken as is.
   */
  public synchronized void pcReplaceStateManager(StateManager sm)
      throws SecurityException {
    if (pcStateManager != null)
      pcStateManager = pcStateManager.replaceStateManager(sm);
    else
      pcStateManager = sm;
  }

  /**
   * Writes the key values into the LongIntStringOid held by oid. The indexes 0 to 2 must match
   * pcFieldNames.
   */
  public void pcCopyKeyFieldsToObjectId(FieldSupplier fs, Object oid) {
    // The values come from fs by index, not from this instance, and are written into the
    // LongIntStringOid that the ObjectId wraps. That object is changed in place.
    LongIntStringOid copy = (LongIntStringOid) ((ObjectId) oid).getId();
    copy.intpk = fs.fetchIntField(0 + pcInheritedFieldCount);
    copy.longpk = (Long) fs.fetchObjectField(1 + pcInheritedFieldCount);
    copy.stringpk = fs.fetchStringField(2 + pcInheritedFieldCount);
  }

  /**
   * Reads the fields directly, so the state manager is not told of these reads.
   */
  public void pcCopyKeyFieldsToObjectId(Object oid) {
    LongIntStringOid copy = (LongIntStringOid) ((ObjectId) oid).getId();
    copy.intpk = intpk;
    copy.longpk = longpk;
    copy.stringpk = stringpk;
  }

  /**
   * The reverse direction: the stored key values go to fc at indexes 0 to 2.
   */
  public void pcCopyKeyFieldsFromObjectId(FieldConsumer fc, Object oid) {
    LongIntStringOid copy = (LongIntStringOid) ((ObjectId) oid).getId();
    fc.storeIntField(0 + pcInheritedFieldCount, copy.intpk);
    fc.storeObjectField(1 + pcInheritedFieldCount, copy.longpk);
    fc.storeStringField(2 + pcInheritedFieldCount, copy.stringpk);
  }

  /**
   * Assigns the fields directly; pcNewInstance relies on this to give a new instance its key.
   */
  public void pcCopyKeyFieldsFromObjectId(Object oid) {
    LongIntStringOid copy = (LongIntStringOid) ((ObjectId) oid).getId();
    intpk = copy.intpk;
    longpk = copy.longpk;
    stringpk = copy.stringpk;
  }

  public Object pcNewObjectIdInstance(Object oid) {
    throw new IllegalArgumentException(
        "The id type \"class com.mysql.clusterj.jpatest.model.LongIntStringOid\" specified by persistent type \"class com.mysql.clusterj.jpatest.model.LongIntStringPKOneOne\"   ");
  }

  /**
   * Wraps an empty LongIntStringOid, which the pcCopyKeyFieldsToObjectId methods can then fill in
   * place.
   */
  public Object pcNewObjectIdInstance() {
    return new ObjectId(
        (entityClass != null ? entityClass
            : (entityClass = classForName("com.mysql.clusterj.jpatest.model.LongIntStringPKOneOne"))),
        new LongIntStringOid());
  }

  /**
   * The field is read after accessingField, so a value the state manager loads during that call is
   * the one returned. The other three getters follow the same pattern.
   */
  private static final int pcGetintpk(LongIntStringPKOneOne inst) {
    if (inst.pcStateManager == null)
      return inst.intpk;
    inst.pcStateManager.accessingField(0 + pcInheritedFieldCount);
    return inst.intpk;
  }

  /**
   * With a state manager the field is not assigned here. settingIntField receives the old and the
   * new value, and the field only changes if the state manager writes it back, for example through
   * pcReplaceField. The other three setters follow the same pattern.
   */
  private static final void pcSetintpk(LongIntStringPKOneOne inst, int val) {
    if (inst.pcStateManager == null) {
      inst.intpk = val;
      return;
    }
    inst.pcStateManager.settingIntField(inst, 0 + pcInheritedFieldCount,
        inst.intpk, val, 0);
  }

  private static final Long pcGetlongpk(LongIntStringPKOneOne inst) {
    if (inst.pcStateManager == null)
      return inst.longpk;
    inst.pcStateManager.accessingField(1 + pcInheritedFieldCount);
    return inst.longpk;
  }

  private static final void pcSetlongpk(LongIntStringPKOneOne inst, Long val) {
    if (inst.pcStateManager == null) {
      inst.longpk = val;
      return;
    }
    inst.pcStateManager.settingObjectField(inst, 1 + pcInheritedFieldCount,
        inst.longpk, val, 0);
  }

  private static final java.lang.String pcGetstringpk(
      LongIntStringPKOneOne inst) {
    if (inst.pcStateManager == null)
      return inst.stringpk;
    inst.pcStateManager.accessingField(2 + pcInheritedFieldCount);
    return inst.stringpk;
  }

  private static final void pcSetstringpk(LongIntStringPKOneOne inst,
      java.lang.String val) {
    if (inst.pcStateManager == null) {
      inst.stringpk = val;
      return;
    }
    inst.pcStateManager.settingStringField(inst, 2 + pcInheritedFieldCount,
        inst.stringpk, val, 0);
  }

  private static final java.lang.String pcGetstringvalue(
      LongIntStringPKOneOne inst) {
    if (inst.pcStateManager == null)
      return inst.stringvalue;
    inst.pcStateManager.accessingField(3 + pcInheritedFieldCount);
    return inst.stringvalue;
  }

  private static final void pcSetstringvalue(LongIntStringPKOneOne inst,
      java.lang.String val) {
    if (inst.pcStateManager == null) {
      inst.stringvalue = val;
      return;
    }
    inst.pcStateManager.settingStringField(inst, 3 + pcInheritedFieldCount,
        inst.stringvalue, val, 0);
  }

  // managed by OpenJPA as a hidden field
  private transient Object pcDetachedState;

  /**
   * Gives three answers: the state manager's verdict when one is attached, TRUE when the detached
   * state is set to anything but DESERIALIZED, and null otherwise. A copy read from a stream has
   * no state manager and holds DESERIALIZED, so it gets null.
   */
  public Boolean pcIsDetached() {
    if (pcStateManager != null)
      return pcStateManager.isDetached() ? Boolean.TRUE : Boolean.FALSE;
    if (pcGetDetachedState() != null
        && pcGetDetachedState() != PersistenceCapable.DESERIALIZED)
      return Boolean.TRUE;
    if (!pcisDetachedStateDefinitive()) {
      return null;
    } else
      return (pcGetDetachedState() == null) ? Boolean.FALSE : null;
  }

  private boolean pcisDetachedStateDefinitive() {
    return false;
  }

  public Object pcGetDetachedState() {
    return pcDetachedState;
  }

  public void pcSetDetachedState(Object state) {
    pcDetachedState = state;
  }

  // managed by OpenJPA via custom serialization/deserialization
  private void writeObject(ObjectOutputStream out) throws IOException {
    // The flag is read before writing; if the state manager reported that it is serializing, the
    // detached state is cleared once the fields are written.
    boolean serializing = pcSerializing();
    out.defaultWriteObject();
    if (serializing)
      pcSetDetachedState(null);
  }

  private void readObject(ObjectInputStream in) throws IOException,
      ClassNotFoundException {
    // The marker is set before the default read, and the field is transient, so defaultReadObject
    // leaves it in place.
    pcSetDetachedState(PersistenceCapable.DESERIALIZED);
    in.defaultReadObject();
  }

}

/*
 * Defines a JPA entity mapped to table longlongstringpk. It is keyed by two longs and a string
 * through the LongLongStringOid id class, and it holds one string value and a one-to-many
 * collection of LongLongStringFKManyOne rows. Public accessors and toString never touch fields
 * directly: they call static pcGet/pcSet helpers, which report each read or write to the attached
 * StateManager by field index, or act on the field plainly when none is attached. The static block
 * registers the field names, types and flags with PCRegistry. A field's position in those arrays
 * is the index that pcReplaceField, pcProvideField, pcCopyField and the key-copy methods use, and
 * key values move between the instance and an ObjectId wrapping a LongLongStringOid.
 */
package com.mysql.clusterj.jpatest.model;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Collection;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.OneToMany;
import javax.persistence.Table;

import org.apache.openjpa.enhance.FieldConsumer;
import org.apache.openjpa.enhance.FieldSupplier;
import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.RedefinitionHelper;
import org.apache.openjpa.enhance.StateManager;
import org.apache.openjpa.util.ObjectId;

/** This implementation of LongLongStringPK has a one-to-many relationship to LongLongStringFK.
 * 
 */

@Entity
@Table(name="longlongstringpk")
@IdClass(LongLongStringOid.class)
public class LongLongStringPKOneMany extends LongLongStringConstants implements Serializable, PersistenceCapable {

    /**
     * longpk1, longpk2 and stringpk together form the composite key; the key-copy methods assign
     * LongLongStringOid fields of the same names, so renaming one side requires renaming the
     * other.
     */
    @Id
    @Column(name="longpk1") private long longpk1;

    @Id
    @Column(name="longpk2") private long longpk2;

    @Id
    @Column(name="stringpk") private String stringpk;

    /**
     * The only plain value column, at field index 4.
     */
    @Column(name="stringvalue") private String stringvalue;

    // one-to-many relationship to LongLongStringFKManyOne, mapped by its longLongStringPKOneMany field
    @OneToMany(mappedBy="longLongStringPKOneMany")
    private Collection<LongLongStringFKManyOne> longLongStringFKManyOnes;

    /**
     * With a StateManager attached, the read is first reported through accessingField at index 1,
     * so the manager can load the value before it is returned.
     */
    public long getLongpk1() {
        return pcGetlongpk1(this);
    }

    /**
     * With a StateManager attached, this passes the old and new values to settingLongField and
     * does not assign the field itself; the assignment is left to the manager.
     */
    public void setLongpk1(long longpk1) {
        pcSetlongpk1(this, longpk1);
    }

    public long getLongpk2() {
        return pcGetlongpk2(this);
    }

    public void setLongpk2(long longpk2) {
        pcSetlongpk2(this, longpk2);
    }

    public String getStringpk() {
        return pcGetstringpk(this);
    }

    public void setStringpk(String stringpk) {
        pcSetstringpk(this, stringpk);
    }

    /**
     * The accessor name differs from the field name; both refer to the collection at field index
     * 0.
     */
    public Collection<LongLongStringFKManyOne> getLongLongStringFKRelationships() {
        return pcGetlongLongStringFKManyOnes(this);
    }

    public void setLongLongStringFKRelationships(Collection<LongLongStringFKManyOne> longLongStringFKManyOnes) {
        pcSetlongLongStringFKManyOnes(this, longLongStringFKManyOnes);
    }

    /**
     * A new instance has no StateManager, so each pcSet call below assigns its field directly; the
     * relationship collection stays null.
     */
    public static LongLongStringPKOneMany create(int i) {
        LongLongStringPKOneMany result = new LongLongStringPKOneMany();
        pcSetlongpk1(result, getPK1(i));
        pcSetlongpk2(result, getPK2(i));
        pcSetstringpk(result, getPK3(i));
        pcSetstringvalue(result, getValue(i));
        return result;
    }

    /**
     * Builds only the id object for index i, without creating an entity.
     */
    public static LongLongStringOid createOid(int i) {
        return new LongLongStringOid(i);
    }

    @Override
    public String toString() {
        // Reads go through the pcGet helpers, so on a managed instance each access is reported;
        // with longpk1=1, longpk2=2, stringpk "x" and stringvalue "v" the result is
        // LongLongStringPK[1,2,"x"]: v.
        StringBuffer buf = new StringBuffer();
        buf.append("LongLongStringPK[");
        buf.append(pcGetlongpk1(this));
        buf.append(",");
        buf.append(pcGetlongpk2(this));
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
   * Converts the checked ClassNotFoundException into NoClassDefFoundError, an Error, so the lookup
   * can run inside static field initializers, which cannot throw checked exceptions.
   */
  static Class classForName(String name) {
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException cnfe) {
      throw new NoClassDefFoundError(cnfe.getMessage());
    }
  }

  /**
   * These Class caches are filled lazily by the conditional expressions in the static initializers
   * and in pcNewObjectIdInstance.
   */
  static Class collectionClass;

  static Class stringClass;

  static Class entityClass;

  /**
   * Zero because pcPCSuperclass is null, so an absolute field index equals the local index used in
   * every switch below.
   */
  private static int pcInheritedFieldCount = 0;

  /**
   * The order here fixes the field indices 0 to 4; pcFieldTypes and pcFieldFlags are parallel
   * arrays of the same length, and reordering them also means changing every switch case and the
   * literal key indices 1, 2 and 3.
   */
  private static String[] pcFieldNames = { "longLongStringFKManyOnes",
      "longpk1", "longpk2", "stringpk", "stringvalue" };

  /**
   * The first String entry caches stringClass, and the second entry reuses it; these initializers
   * run before the static block because they come earlier in the text.
   */
  private static Class[] pcFieldTypes =
      {
          collectionClass != null ? collectionClass
              : (collectionClass = classForName("java.util.Collection")),
          Long.TYPE, Long.TYPE,
          (stringClass != null ? stringClass
              : (stringClass = classForName("java.lang.String"))),
          (stringClass != null ? stringClass
              : (stringClass = classForName("java.lang.String"))) };

  private static byte[] pcFieldFlags = { 5, 26, 26, 26, 26 };

  private static Class pcPCSuperclass = null;

  static {
    // Runs when the class is initialized and needs the arrays above to be set already; it also
    // builds one instance through the no-argument constructor.
    PCRegistry.register((entityClass != null ? entityClass
        : (entityClass = classForName("com.mysql.clusterj.jpatest.model.LongLongStringPKOneMany"))),
        pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass,
        "LongLongStringPKOneMany", new LongLongStringPKOneMany());
  }

  /**
   * Transient, so the manager is never serialized; null means the instance is unmanaged, and every
   * pc helper tests for that first.
   */
  protected transient StateManager pcStateManager;

  private static final long serialVersionUID = 4867778775168474721L;

  /**
   * Resets all five fields to Java defaults.
   */
  protected void pcClearFields() {
    longLongStringFKManyOnes = null;
    longpk1 = 0;
    longpk2 = 0;
    stringpk = null;
    stringvalue = null;
  }

  /**
   * When clear is set, the fields are cleared first. The key fields are then filled from oid,
   * which must be an ObjectId wrapping a LongLongStringOid, or the cast fails.
   */
  public PersistenceCapable pcNewInstance(StateManager sm, Object oid,
      boolean clear) {
    // The StateManager is set before the key copy, but pcCopyKeyFieldsFromObjectId(Object) writes
    // the fields directly, so the manager is not told about these assignments.
    LongLongStringPKOneMany result = new LongLongStringPKOneMany();
    if (clear)
      result.pcClearFields();
    result.pcStateManager = sm;
    result.pcCopyKeyFieldsFromObjectId(oid);
    return result;
  }

  public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
    LongLongStringPKOneMany result = new LongLongStringPKOneMany();
    if (clear)
      result.pcClearFields();
    result.pcStateManager = sm;
    return result;
  }

  /**
   * Must equal the length of pcFieldNames.
   */
  protected static int pcGetManagedFieldCount() {
    return 5;
  }

  /**
   * Pulls a new value for one field from the StateManager; a negative local index would belong to
   * a superclass, and any index above 4 falls out of the switch into the exception, so fieldIndex
   * 3, for example, sets stringpk through replaceStringField.
   */
  public void pcReplaceField(int fieldIndex) {
    int nfield = fieldIndex - pcInheritedFieldCount;
    if (nfield < 0)
      throw new IllegalArgumentException();
    switch (nfield) {
      case 0:
        longLongStringFKManyOnes = (java.util.Collection) pcStateManager
            .replaceObjectField(this, fieldIndex);
        return;
      case 1:
        longpk1 = pcStateManager.replaceLongField(this, fieldIndex);
        return;
      case 2:
        longpk2 = pcStateManager.replaceLongField(this, fieldIndex);
        return;
      case 3:
        stringpk = pcStateManager.replaceStringField(this, fieldIndex);
        return;
      case 4:
        stringvalue = pcStateManager.replaceStringField(this, fieldIndex);
        return;
    }
    throw new IllegalArgumentException();
  }

  /**
   * Indices are processed in array order, so a bad index throws after earlier fields have already
   * been replaced.
   */
  public void pcReplaceFields(int[] setIndex) {
    for (int i = 0; i < setIndex.length; i++)
      pcReplaceField(setIndex[i]);
  }

  /**
   * The reverse of pcReplaceField: pushes the current field value to the StateManager.
   */
  public void pcProvideField(int fieldIndex) {
    int nfield = fieldIndex - pcInheritedFieldCount;
    if (nfield < 0)
      throw new IllegalArgumentException();
    switch (nfield) {
      case 0:
        pcStateManager.providedObjectField(this, fieldIndex,
            longLongStringFKManyOnes);
        return;
      case 1:
        pcStateManager.providedLongField(this, fieldIndex, longpk1);
        return;
      case 2:
        pcStateManager.providedLongField(this, fieldIndex, longpk2);
        return;
      case 3:
        pcStateManager.providedStringField(this, fieldIndex, stringpk);
        return;
      case 4:
        pcStateManager.providedStringField(this, fieldIndex, stringvalue);
        return;
    }
    throw new IllegalArgumentException();
  }

  public void pcProvideFields(int[] setIndex) {
    for (int i = 0; i < setIndex.length; i++)
      pcProvideField(setIndex[i]);
  }

  /**
   * Copies the raw field from another instance without notifying any StateManager; for index 0 the
   * collection reference is shared, not duplicated.
   */
  protected void pcCopyField(LongLongStringPKOneMany from, int fieldIndex) {
    int nfield = fieldIndex - pcInheritedFieldCount;
    if (nfield < 0)
      throw new IllegalArgumentException();
    switch (nfield) {
      case 0:
        longLongStringFKManyOnes = from.longLongStringFKManyOnes;
        return;
      case 1:
        longpk1 = from.longpk1;
        return;
      case 2:
        longpk2 = from.longpk2;
        return;
      case 3:
        stringpk = from.stringpk;
        return;
      case 4:
        stringvalue = from.stringvalue;
        return;
    }
    throw new IllegalArgumentException();
  }

  public void pcCopyFields(Object fromObject, int[] setIndex) {
    // A different runtime type fails this cast with ClassCastException.
    LongLongStringPKOneMany other = (LongLongStringPKOneMany) fromObject;
    // The mismatch check runs first, so two unmanaged instances pass it and are then rejected by
    // the null check as IllegalStateException.
    if (other.pcStateManager != pcStateManager)
      throw new IllegalArgumentException();
    if (pcStateManager == null)
      throw new IllegalStateException();
    for (int i = 0; i < setIndex.length; i++)
      pcCopyField(other, setIndex[i]);
  }

  /**
   * This and the following state queries return null or false when unmanaged and otherwise
   * delegate to the StateManager.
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
    // Gives the helper a chance to detect changes before the manager's dirty flag is read.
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
   * Ignored on an unmanaged instance.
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
   * Synchronized; when a manager is already attached, it decides the replacement through
   * replaceStateManager, and otherwise sm is taken as is.
   */
  public synchronized void pcReplaceStateManager(StateManager sm)
      throws SecurityException {
    if (pcStateManager != null)
      pcStateManager = pcStateManager.replaceStateManager(sm);
    else
      pcStateManager = sm;
  }

  public void pcCopyKeyFieldsToObjectId(FieldSupplier fs, Object oid) {
    // oid must be an ObjectId wrapping a LongLongStringOid; the wrapped object is changed in place
    // with values taken from the supplier at the key indices 1, 2 and 3.
    LongLongStringOid copy = (LongLongStringOid) ((ObjectId) oid).getId();
    copy.longpk1 = fs.fetchLongField(1 + pcInheritedFieldCount);
    copy.longpk2 = fs.fetchLongField(2 + pcInheritedFieldCount);
    copy.stringpk = fs.fetchStringField(3 + pcInheritedFieldCount);
  }

  public void pcCopyKeyFieldsToObjectId(Object oid) {
    // Reads the fields directly, with no accessingField calls.
    LongLongStringOid copy = (LongLongStringOid) ((ObjectId) oid).getId();
    copy.longpk1 = longpk1;
    copy.longpk2 = longpk2;
    copy.stringpk = stringpk;
  }

  public void pcCopyKeyFieldsFromObjectId(FieldConsumer fc, Object oid) {
    // Pushes the three key values from the wrapped id into the consumer at the same key indices.
    LongLongStringOid copy = (LongLongStringOid) ((ObjectId) oid).getId();
    fc.storeLongField(1 + pcInheritedFieldCount, copy.longpk1);
    fc.storeLongField(2 + pcInheritedFieldCount, copy.longpk2);
    fc.storeStringField(3 + pcInheritedFieldCount, copy.stringpk);
  }

  public void pcCopyKeyFieldsFromObjectId(Object oid) {
    LongLongStringOid copy = (LongLongStringOid) ((ObjectId) oid).getId();
    longpk1 = copy.longpk1;
    longpk2 = copy.longpk2;
    stringpk = copy.stringpk;
  }

  public Object pcNewObjectIdInstance(Object oid) {
    // Always throws, so no id can be built from another object through this route.
    throw new IllegalArgumentException(
        "The id type \"class com.mysql.clusterj.jpatest.model.LongLongStringOid\" specified by persistent type \"class com.mysql.clusterj.jpatest.model.LongLongStringPKOneMany\"   ");
  }

  public Object pcNewObjectIdInstance() {
    // Starts with an empty LongLongStringOid tied to this class; the pcCopyKeyFieldsToObjectId
    // methods fill in the keys afterwards.
    return new ObjectId(
        (entityClass != null ? entityClass
            : (entityClass = classForName("com.mysql.clusterj.jpatest.model.LongLongStringPKOneMany"))),
        new LongLongStringOid());
  }

  /**
   * Every pcGet/pcSet pair below follows the same pattern: plain field access when unmanaged, and
   * otherwise notification by field index with the old and new values passed on writes.
   */
  private static final java.util.Collection pcGetlongLongStringFKManyOnes(
      LongLongStringPKOneMany inst) {
    if (inst.pcStateManager == null)
      return inst.longLongStringFKManyOnes;
    inst.pcStateManager.accessingField(0 + pcInheritedFieldCount);
    return inst.longLongStringFKManyOnes;
  }

  private static final void pcSetlongLongStringFKManyOnes(
      LongLongStringPKOneMany inst, java.util.Collection val) {
    if (inst.pcStateManager == null) {
      inst.longLongStringFKManyOnes = val;
      return;
    }
    inst.pcStateManager
        .settingObjectField(inst, 0 + pcInheritedFieldCount,
            inst.longLongStringFKManyOnes, val, 0);
  }

  private static final long pcGetlongpk1(LongLongStringPKOneMany inst) {
    if (inst.pcStateManager == null)
      return inst.longpk1;
    inst.pcStateManager.accessingField(1 + pcInheritedFieldCount);
    return inst.longpk1;
  }

  private static final void pcSetlongpk1(LongLongStringPKOneMany inst, long val) {
    if (inst.pcStateManager == null) {
      inst.longpk1 = val;
      return;
    }
    inst.pcStateManager.settingLongField(inst, 1 + pcInheritedFieldCount,
        inst.longpk1, val, 0);
  }

  private static final long pcGetlongpk2(LongLongStringPKOneMany inst) {
    if (inst.pcStateManager == null)
      return inst.longpk2;
    inst.pcStateManager.accessingField(2 + pcInheritedFieldCount);
    return inst.longpk2;
  }

  private static final void pcSetlongpk2(LongLongStringPKOneMany inst, long val) {
    if (inst.pcStateManager == null) {
      inst.longpk2 = val;
      return;
    }
    inst.pcStateManager.settingLongField(inst, 2 + pcInheritedFieldCount,
        inst.longpk2, val, 0);
  }

  private static final java.lang.String pcGetstringpk(
      LongLongStringPKOneMany inst) {
    if (inst.pcStateManager == null)
      return inst.stringpk;
    inst.pcStateManager.accessingField(3 + pcInheritedFieldCount);
    return inst.stringpk;
  }

  private static final void pcSetstringpk(LongLongStringPKOneMany inst,
      java.lang.String val) {
    if (inst.pcStateManager == null) {
      inst.stringpk = val;
      return;
    }
    inst.pcStateManager.settingStringField(inst, 3 + pcInheritedFieldCount,
        inst.stringpk, val, 0);
  }

  private static final java.lang.String pcGetstringvalue(
      LongLongStringPKOneMany inst) {
    if (inst.pcStateManager == null)
      return inst.stringvalue;
    inst.pcStateManager.accessingField(4 + pcInheritedFieldCount);
    return inst.stringvalue;
  }

  private static final void pcSetstringvalue(LongLongStringPKOneMany inst,
      java.lang.String val) {
    if (inst.pcStateManager == null) {
      inst.stringvalue = val;
      return;
    }
    inst.pcStateManager.settingStringField(inst, 4 + pcInheritedFieldCount,
        inst.stringvalue, val, 0);
  }

  // managed by OpenJPA as a hidden field
  private transient Object pcDetachedState;

  /**
   * Returns TRUE, FALSE or null for unknown: a manager answers directly; without one, a detached
   * state other than the DESERIALIZED marker means detached. Every other case returns null because
   * pcisDetachedStateDefinitive reports false.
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
    // The serializing flag is read before the fields are written; when the manager reported
    // serializing, the detached state is cleared afterwards.
    boolean serializing = pcSerializing();
    out.defaultWriteObject();
    if (serializing)
      pcSetDetachedState(null);
  }

  private void readObject(ObjectInputStream in) throws IOException,
      ClassNotFoundException {
    // Setting the DESERIALIZED marker first makes pcIsDetached return null rather than TRUE for a
    // deserialized copy without a StateManager.
    pcSetDetachedState(PersistenceCapable.DESERIALIZED);
    in.defaultReadObject();
  }

}

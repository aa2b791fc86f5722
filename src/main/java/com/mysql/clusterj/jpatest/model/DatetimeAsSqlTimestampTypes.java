/*
 * Defines a JPA entity for table datetimetypes with an int key and four Timestamp columns, and
 * implements OpenJPA's PersistenceCapable contract in the class itself. Each public getter and
 * setter checks pcStateManager: when it is null they read or write the field directly, otherwise
 * they first report the field's absolute index to the state manager. Each managed field has a
 * fixed relative index (0 both, 1 btree, 2 hash, 3 none, 4 id) that matches its position in
 * pcFieldNames, pcFieldTypes and pcFieldFlags, and absolute indices add pcInheritedFieldCount. The
 * static initializer registers this metadata and a prototype instance with PCRegistry, and
 * pcReplaceField, pcProvideField and pcCopyField move values by index.
 */
package com.mysql.clusterj.jpatest.model;

import java.sql.Timestamp;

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
 * This entity contains java.sql.Timestamp fields in 4 different configurations.
 */
@Entity
@Table(name = "datetimetypes")
public class DatetimeAsSqlTimestampTypes implements IdBase, PersistenceCapable {

    /** key */
    private int id;

    /** a column that is indexed using hash index */
    private Timestamp datetime_not_null_hash;

    /** a column that is indexed using btree index */
    private Timestamp datetime_not_null_btree;

    /** a column that is indexed using both btree and hash indexes */
    private Timestamp datetime_not_null_both;

    /** a column that is not indexed */
    private Timestamp datetime_not_null_none;
    
    /**
     * The key property, relative index 4. With a state manager present, accessingField runs before
     * the read so the manager can load the value first.
     */
    @Id
    public int getId(){
        if (pcStateManager == null)
            return pcgetId();
        pcStateManager.accessingField(pcInheritedFieldCount + 4);
        return pcgetId();
    }
    public void setId(int id){
        if (pcStateManager == null) {
            pcsetId(id);
            return;
        }
        // The field is not written here. The state manager gets the old and the new value, so a
        // managed instance's id changes only through the state manager.
        pcStateManager.settingIntField(this, pcInheritedFieldCount + 4, pcgetId(), id, 0);
    }

    /**
     * Relative index 2. Each Timestamp accessor pair follows the same null-check-then-notify
     * pattern as id, but uses the object-field calls.
     */
    @Column(name="datetime_not_null_hash")
    public Timestamp getDatetime_not_null_hash(){
        if (pcStateManager == null)
            return pcgetDatetime_not_null_hash();
        pcStateManager.accessingField(pcInheritedFieldCount + 2);
        return pcgetDatetime_not_null_hash();
    }
    /**
     * Like setId, a managed instance does not assign the field here. The value is handed to
     * settingObjectField with the current one.
     */
    public void setDatetime_not_null_hash(Timestamp datetime_not_null_hash){
        if (pcStateManager == null) {
            pcsetDatetime_not_null_hash(datetime_not_null_hash);
            return;
        }
        pcStateManager.settingObjectField(this, pcInheritedFieldCount + 2, pcgetDatetime_not_null_hash(), datetime_not_null_hash, 0);
    }

    /**
     * Relative index 1, so absolute index pcInheritedFieldCount + 1.
     */
    @Column(name="datetime_not_null_btree")
    public Timestamp getDatetime_not_null_btree(){
        if (pcStateManager == null)
            return pcgetDatetime_not_null_btree();
        pcStateManager.accessingField(pcInheritedFieldCount + 1);
        return pcgetDatetime_not_null_btree();
    }
    public void setDatetime_not_null_btree(Timestamp datetime_not_null_btree){
        if (pcStateManager == null) {
            pcsetDatetime_not_null_btree(datetime_not_null_btree);
            return;
        }
        pcStateManager.settingObjectField(this, pcInheritedFieldCount + 1, pcgetDatetime_not_null_btree(), datetime_not_null_btree, 0);
    }

    /**
     * Relative index 0, which is first in pcFieldNames.
     */
    @Column(name="datetime_not_null_both")
    public Timestamp getDatetime_not_null_both(){
        if (pcStateManager == null)
            return pcgetDatetime_not_null_both();
        pcStateManager.accessingField(pcInheritedFieldCount + 0);
        return pcgetDatetime_not_null_both();
    }
    public void setDatetime_not_null_both(Timestamp datetime_not_null_both){
        if (pcStateManager == null) {
            pcsetDatetime_not_null_both(datetime_not_null_both);
            return;
        }
        pcStateManager.settingObjectField(this, pcInheritedFieldCount + 0, pcgetDatetime_not_null_both(), datetime_not_null_both, 0);
    }

    /**
     * Relative index 3, the unindexed column.
     */
    @Column(name="datetime_not_null_none")
    public Timestamp getDatetime_not_null_none(){
        if (pcStateManager == null)
            return pcgetDatetime_not_null_none();
        pcStateManager.accessingField(pcInheritedFieldCount + 3);
        return pcgetDatetime_not_null_none();
    }
    public void setDatetime_not_null_none(Timestamp datetime_not_null_none){
        if (pcStateManager == null) {
            pcsetDatetime_not_null_none(datetime_not_null_none);
            return;
        }
        pcStateManager.settingObjectField(this, pcInheritedFieldCount + 3, pcgetDatetime_not_null_none(), datetime_not_null_none, 0);
    }

    /**
     * Reports which version of the PersistenceCapable method contract this class implements.
     */
    public int pcGetEnhancementContractVersion() {return 2;}
  /**
   * Never assigned in this class, so it stays 0, which fits pcPCSuperclass being null. Every
   * absolute index is then equal to its relative index.
   */
  private static int pcInheritedFieldCount;
  private static Class pcPCSuperclass = null;
  /**
   * The order of this array defines the relative field indices used in every switch below, and the
   * type and flag arrays must keep the same order.
   */
  private static String[] pcFieldNames = new String[] { "datetime_not_null_both", "datetime_not_null_btree", "datetime_not_null_hash", "datetime_not_null_none", "id" };
  /**
   * The four Timestamp entries share the cached timestampClass, which is loaded on first use.
   * timestampClass is declared later without an initializer, so the value set here is not cleared
   * when that declaration is reached.
   */
  private static Class[] pcFieldTypes = new Class[] { (DatetimeAsSqlTimestampTypes.timestampClass != null) ? DatetimeAsSqlTimestampTypes.timestampClass : (DatetimeAsSqlTimestampTypes.timestampClass = loadClass("java.sql.Timestamp")), (DatetimeAsSqlTimestampTypes.timestampClass != null) ? DatetimeAsSqlTimestampTypes.timestampClass : (DatetimeAsSqlTimestampTypes.timestampClass = loadClass("java.sql.Timestamp")), (DatetimeAsSqlTimestampTypes.timestampClass != null) ? DatetimeAsSqlTimestampTypes.timestampClass : (DatetimeAsSqlTimestampTypes.timestampClass = loadClass("java.sql.Timestamp")), (DatetimeAsSqlTimestampTypes.timestampClass != null) ? DatetimeAsSqlTimestampTypes.timestampClass : (DatetimeAsSqlTimestampTypes.timestampClass = loadClass("java.sql.Timestamp")), Integer.TYPE };
  /**
   * One flag per managed field, in pcFieldNames order.
   */
  private static byte[] pcFieldFlags = new byte[] { 26, 26, 26, 26, 26 };
  /**
   * Transient, so it is not serialized. A null value means the instance is unmanaged, and the
   * accessors then touch the fields directly.
   */
  protected transient StateManager pcStateManager;

  /**
   * Turns a checked ClassNotFoundException into an Error, so the static initializers that call
   * this need no try block.
   */
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * Resets every field to its Java default. It uses the raw setters, so no state manager is
   * notified.
   */
  protected void pcClearFields() {
    pcsetDatetime_not_null_both(null);
    pcsetDatetime_not_null_btree(null);
    pcsetDatetime_not_null_hash(null);
    pcsetDatetime_not_null_none(null);
    pcsetId(0);
  }

  /**
   * Clearing happens before the key copy, so the id taken from objectId is not reset afterwards.
   * objectId must be an IntId, or the cast in pcCopyKeyFieldsFromObjectId throws
   * ClassCastException.
   */
  public PersistenceCapable pcNewInstance(StateManager stateManager, Object objectId, boolean clearFields) {
    DatetimeAsSqlTimestampTypes instance = new DatetimeAsSqlTimestampTypes();
    if (clearFields)
      instance.pcClearFields();
    instance.pcStateManager = stateManager;
    instance.pcCopyKeyFieldsFromObjectId(objectId);
    return instance;
  }

  /**
   * Same as the overload above, but it sets no key, so id keeps its default or cleared value of 0.
   */
  public PersistenceCapable pcNewInstance(StateManager stateManager, boolean clearFields) {
    DatetimeAsSqlTimestampTypes instance = new DatetimeAsSqlTimestampTypes();
    if (clearFields)
      instance.pcClearFields();
    instance.pcStateManager = stateManager;
    return instance;
  }

  /**
   * Must equal the length of the metadata arrays and the number of switch cases below.
   */
  protected static int pcGetManagedFieldCount() {
    return 5;
  }

  /**
   * Converts the absolute index to a relative one. For example, with pcInheritedFieldCount 0,
   * index 4 gives i = 4 and stores replaceIntField's result as id. Indices below the base or above
   * 4 throw IllegalArgumentException, and a null pcStateManager causes a NullPointerException.
   */
  public void pcReplaceField(int fieldIndex)
  {
    int i = fieldIndex - pcInheritedFieldCount;
    if (i < 0)
      throw new IllegalArgumentException();
    switch (i)
    {
    case 0:
      pcsetDatetime_not_null_both((Timestamp)this.pcStateManager.replaceObjectField(this, fieldIndex));
      break;
    case 1:
      pcsetDatetime_not_null_btree((Timestamp)this.pcStateManager.replaceObjectField(this, fieldIndex));
      break;
    case 2:
      pcsetDatetime_not_null_hash((Timestamp)this.pcStateManager.replaceObjectField(this, fieldIndex));
      break;
    case 3:
      pcsetDatetime_not_null_none((Timestamp)this.pcStateManager.replaceObjectField(this, fieldIndex));
      break;
    case 4:
      pcsetId(this.pcStateManager.replaceIntField(this, fieldIndex));
      break;
    default:
      throw new IllegalArgumentException();
    }
  }

  /**
   * Replaces fields in array order. An invalid index throws after the earlier indices have already
   * been applied.
   */
  public void pcReplaceFields(int[] fieldIndices) {
    for (int i = 0; i < fieldIndices.length; i++)
      pcReplaceField(fieldIndices[i]);
  }

  /**
   * The reverse of pcReplaceField. It pushes each current raw value to the state manager under the
   * same index mapping.
   */
  public void pcProvideField(int fieldIndex)
  {
    int i = fieldIndex - pcInheritedFieldCount;
    if (i < 0)
      throw new IllegalArgumentException();
    switch (i)
    {
    case 0:
      this.pcStateManager.providedObjectField(this, fieldIndex, pcgetDatetime_not_null_both());
      break;
    case 1:
      this.pcStateManager.providedObjectField(this, fieldIndex, pcgetDatetime_not_null_btree());
      break;
    case 2:
      this.pcStateManager.providedObjectField(this, fieldIndex, pcgetDatetime_not_null_hash());
      break;
    case 3:
      this.pcStateManager.providedObjectField(this, fieldIndex, pcgetDatetime_not_null_none());
      break;
    case 4:
      this.pcStateManager.providedIntField(this, fieldIndex, pcgetId());
      break;
    default:
      throw new IllegalArgumentException();
    }
  }

  public void pcProvideFields(int[] fieldIndices) {
    for (int i = 0; i < fieldIndices.length; i++)
      pcProvideField(fieldIndices[i]);
  }

  /**
   * Copies straight between the raw fields of the two instances, with no state manager involved,
   * using the same index mapping.
   */
  protected void pcCopyField(DatetimeAsSqlTimestampTypes source, int fieldIndex)
  {
    int i = fieldIndex - pcInheritedFieldCount;
    if (i < 0)
      throw new IllegalArgumentException();
    switch (i)
    {
    case 0:
      pcsetDatetime_not_null_both(source.pcgetDatetime_not_null_both());
      break;
    case 1:
      pcsetDatetime_not_null_btree(source.pcgetDatetime_not_null_btree());
      break;
    case 2:
      pcsetDatetime_not_null_hash(source.pcgetDatetime_not_null_hash());
      break;
    case 3:
      pcsetDatetime_not_null_none(source.pcgetDatetime_not_null_none());
      break;
    case 4:
      pcsetId(source.pcgetId());
      break;
    default:
      throw new IllegalArgumentException();
    }
  }

  /**
   * Both instances must share one non-null state manager. Two unmanaged instances pass the
   * equality test, then fail the null check with IllegalStateException. A non-matching type fails
   * the cast first.
   */
  public void pcCopyFields(Object other, int[] fieldIndices) {
    DatetimeAsSqlTimestampTypes source = (DatetimeAsSqlTimestampTypes)other;
    if (source.pcStateManager != this.pcStateManager)
      throw new IllegalArgumentException();
    if (this.pcStateManager == null)
      throw new IllegalStateException();
    for (int i = 0; i < fieldIndices.length; i++)
      pcCopyField(source, fieldIndices[i]);
  }

  /**
   * This and the status queries below return null or false for an unmanaged instance instead of
   * delegating.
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
    StateManager stateManager = this.pcStateManager;
    // dirtyCheck runs before isDirty so the state manager can look for changes before it answers.
    RedefinitionHelper.dirtyCheck(stateManager);
    return stateManager.isDirty();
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

  public void pcDirty(String fieldName)
  {
    if (this.pcStateManager == null)
      return;
    this.pcStateManager.dirty(fieldName);
  }

  public StateManager pcGetStateManager()
  {
    return this.pcStateManager;
  }

  public Object pcGetVersion()
  {
    if (this.pcStateManager == null)
      return null;
    return this.pcStateManager.getVersion();
  }

  /**
   * Synchronized so concurrent swaps are serialized. An existing manager is asked to produce its
   * replacement, and its return value is stored, not the argument.
   */
  public synchronized void pcReplaceStateManager(StateManager stateManager) throws SecurityException {
    if (this.pcStateManager != null)
      this.pcStateManager = this.pcStateManager.replaceStateManager(stateManager);
    else
      this.pcStateManager = stateManager;
  }

  /**
   * Both overloads throw InternalException, so key values cannot be copied into an object id from
   * this class.
   */
  public void pcCopyKeyFieldsToObjectId(FieldSupplier supplier, Object objectId) {
    throw new InternalException();
  }

  public void pcCopyKeyFieldsToObjectId(Object objectId) {
    throw new InternalException();
  }

  /**
   * Hands the IntId's value to the consumer under id's absolute index, instead of setting the
   * field.
   */
  public void pcCopyKeyFieldsFromObjectId(FieldConsumer consumer, Object objectId) {
    IntId intId = (IntId)objectId;
    consumer.storeIntField(pcInheritedFieldCount + 4, intId.getId());
  }

  /**
   * Writes id directly through the raw setter, so no state manager is notified.
   */
  public void pcCopyKeyFieldsFromObjectId(Object objectId) {
    IntId intId = (IntId)objectId;
    pcsetId(intId.getId());
  }

  /**
   * The key is cast to String, and any other non-null type throws ClassCastException.
   */
  public Object pcNewObjectIdInstance(Object key) {
    return new IntId((entityClass != null) ? entityClass : (entityClass = loadClass("com.mysql.clusterj.jpatest.model.DatetimeAsSqlTimestampTypes")), (String)key);
  }

  public Object pcNewObjectIdInstance() {
    // Builds the id from the current raw id value, using the lazily loaded entity class.
    return new IntId((entityClass != null) ? entityClass : (entityClass = loadClass("com.mysql.clusterj.jpatest.model.DatetimeAsSqlTimestampTypes")), pcgetId());
  }

  /**
   * Runs when the class is initialized, so the metadata is registered before the runtime asks for
   * this type. The prototype passed last is what pcNewInstance is called on.
   */
  static
  {
    PCRegistry.register((DatetimeAsSqlTimestampTypes.entityClass != null) ? DatetimeAsSqlTimestampTypes.entityClass : (DatetimeAsSqlTimestampTypes.entityClass = loadClass("com.mysql.clusterj.jpatest.model.DatetimeAsSqlTimestampTypes")), 
      pcFieldNames, 
      pcFieldTypes, 
      pcFieldFlags, 
      pcPCSuperclass, 
      "DatetimeAsSqlTimestampTypes", 
      new DatetimeAsSqlTimestampTypes());
  }

  /**
   * Raw accessors. They bypass the state manager and are used by every path above.
   */
  protected Timestamp pcgetDatetime_not_null_both()
  {
    return this.datetime_not_null_both;
  }

  protected void pcsetDatetime_not_null_both(Timestamp value)
  {
    this.datetime_not_null_both = value;
  }

  protected Timestamp pcgetDatetime_not_null_btree()
  {
    return this.datetime_not_null_btree;
  }

  protected void pcsetDatetime_not_null_btree(Timestamp value)
  {
    this.datetime_not_null_btree = value;
  }

  protected Timestamp pcgetDatetime_not_null_hash()
  {
    return this.datetime_not_null_hash;
  }

  protected void pcsetDatetime_not_null_hash(Timestamp value)
  {
    this.datetime_not_null_hash = value;
  }

  protected Timestamp pcgetDatetime_not_null_none()
  {
    return this.datetime_not_null_none;
  }

  protected void pcsetDatetime_not_null_none(Timestamp value)
  {
    this.datetime_not_null_none = value;
  }

  protected int pcgetId()
  {
    return this.id;
  }

  protected void pcsetId(int value)
  {
    this.id = value;
  }

  /**
   * Lazily filled Class caches, shared by the static initializers and the object-id factories.
   */
  static Class timestampClass;
  static Class entityClass;

  /**
   * Three-valued result: TRUE or FALSE when a state manager decides, TRUE when a non-default
   * detached state is stored, and otherwise null.
   */
  public Boolean pcIsDetached()
  {
    if (this.pcStateManager != null)
      if (this.pcStateManager.isDetached())
        return Boolean.TRUE;
      else
        return Boolean.FALSE;
    // A stored detached state means detached, unless it is the DESERIALIZED marker.
    if ((this.pcGetDetachedState() != null) && (this.pcGetDetachedState() != PersistenceCapable.DESERIALIZED)) {
      return Boolean.TRUE;
    }

    // pcisDetachedStateDefinitive returns false here, so this branch yields null, meaning the
    // status is not known.
    return !pcisDetachedStateDefinitive() ? null : Boolean.FALSE;
  }

  private boolean pcisDetachedStateDefinitive()
  {
    return false;
  }
  /**
   * Transient, so it is not part of Java serialization. It stays null until pcSetDetachedState is
   * called.
   */
  private transient Object pcDetachedState;

  public Object pcGetDetachedState() {
    return this.pcDetachedState;
  }

  /**
   * Stores the argument as given. pcIsDetached compares it against null and DESERIALIZED.
   */
  public void pcSetDetachedState(Object detachedState) {
    this.pcDetachedState = detachedState;
  }
}

/*
 * Defines an entity mapped to table t_basic with an int id key, an int magic value and an Embedded
 * value, and implements OpenJPA's PersistenceCapable contract the same way Embedded does. Getters,
 * setters and toString go through private static pcGet/pcSet helpers, which skip the StateManager
 * only while none is attached. Fields are indexed as in pcFieldNames (embedded 0, id 1, magic 2).
 * Those indexes must match the switch cases, the helpers and the key-field methods, which treat
 * index 1 as the identity. Object ids are IntId values built from the id field, and registration
 * passes the alias "Embedding".
 */
package com.mysql.clusterj.jpatest.model;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import javax.persistence.Basic;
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
 * Unit test model class for an embedding value.
 */
@Entity
@Table (name="t_basic")
public class Embedding implements IdBase, Serializable, PersistenceCapable {
    
    private static final long serialVersionUID = -5449615148226881972L;
    
    @Id
    private int id;

    @Basic
    private int magic;

    // Has no mapping annotation; it is handled as an object field by replaceObjectField,
    // providedObjectField and settingObjectField.
    private Embedded embedded;

    public Embedding() {
    }

    public int getId() {
        return pcGetid(this);
    }

    public void setId(final int id) {
        pcSetid(this, id);
    }

    public int getMagic() {
        return pcGetmagic(this);
    }

    public void setMagic(final int magic) {
        pcSetmagic(this, magic);
    }

    public Embedded getEmbedded() {
        return pcGetembedded(this);
    }

    public void setEmbedded(final Embedded embedded) {
        pcSetembedded(this, embedded);
    }

    // Same order as Embedded: pcSerializing is asked first, and the detached state is cleared only
    // after the fields are written.
    private void writeObject(final ObjectOutputStream out) throws IOException {
        final boolean serializing = pcSerializing();
        
        out.defaultWriteObject();
        if (serializing) {
            pcSetDetachedState(null);
        }
    }

    // The DESERIALIZED marker is set before reading; the transient StateManager is absent
    // afterwards.
    private void readObject(final ObjectInputStream in) throws IOException, ClassNotFoundException {
        pcSetDetachedState(PersistenceCapable.DESERIALIZED);
        in.defaultReadObject();
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    public String toString() {
        // All three values are read through the pc helpers; id 1, magic 7 and a null embedded give
        // "Embedding id: 1; magic: 7; embedded: null", because StringBuffer appends "null" for a
        // null object.
        final StringBuffer rc = new StringBuffer();
    
        rc.append("Embedding id: ");
        rc.append(pcGetid(this));
        rc.append("; magic: ");
        rc.append(pcGetmagic(this));
        rc.append("; embedded: ");
        rc.append(pcGetembedded(this));
        
        return rc.toString();
    }
    
    /*---- OpenJPA enhanced externally ----*/
    private static int pcInheritedFieldCount;

    // The position of each name is its index: embedded 0, id 1, magic 2; the switches and helpers
    // hard-code these.
    private static String[] pcFieldNames = new String[] {"embedded", "id", "magic"};

    // The type of the embedded field is resolved once and cached in embeddedClass.
    private static Class[] pcFieldTypes = new Class[] {Embedding.embeddedClass != null ? Embedding.embeddedClass : (Embedding.embeddedClass = loadClass("com.mysql.clusterj.jpatest.model.Embedded")), int.class, int.class};

    private static byte[] pcFieldFlags = new byte[] {26, 26, 26};
    
    private static Class pcPCSuperclass = null;
    
    // Null while unmanaged and transient, so it is never serialized; each delegating method checks
    // it for null first.
    protected transient StateManager pcStateManager;
    
    static Class embeddedClass;
    
    static Class embeddingClass;

    // Registers the enhanced class metadata with OpenJPA.
    static {
        // Unlike Embedded, this registers the alias "Embedding" together with a new instance of
        // this class.
        PCRegistry.register(embeddingClass != null ? embeddingClass : (embeddingClass = loadClass("com.mysql.clusterj.jpatest.model.Embedding")),
                pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "Embedding", new Embedding());
    }
    
    public int pcGetEnhancementContractVersion() {
        return 2;
    }
    
    // Converts ClassNotFoundException to NoClassDefFoundError so it can be called from static
    // initializers and the object-id methods.
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
    // Resets all three fields to their Java defaults.
    protected void pcClearFields() {
        this.embedded = null;
        this.id = 0;
        this.magic = 0;
    }

    public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear) {
        Embedding ret = new Embedding();
        if (clear)
            ret.pcClearFields();
        ret.pcStateManager = sm;
        // oid must be an IntId: its value is copied into id, a different type throws
        // ClassCastException, and a null oid fails when getId is called.
        ret.pcCopyKeyFieldsFromObjectId(oid);
        return ret;
    }
    
    public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
        Embedding ret = new Embedding();
        if (clear)
            ret.pcClearFields();
        ret.pcStateManager = sm;
        return ret;
    }

    // Must equal the three entries in pcFieldNames and the three switch cases.
    protected static int pcGetManagedFieldCount() {
        return 3;
    }
    
    public void pcReplaceField(int index) {
        // pcInheritedFieldCount stays 0 because nothing assigns it, so index 2 selects magic.
        int field = index - pcInheritedFieldCount;
        if (field < 0)
            throw new IllegalArgumentException();
        
        switch (field) {
            case 0:
                // The object the StateManager returns is cast to Embedded; any other type throws
                // ClassCastException.
                this.embedded = (Embedded)pcStateManager.replaceObjectField(this, index); break;
            case 1:
                this.id = pcStateManager.replaceIntField(this, index); break;
            case 2:
                this.magic = pcStateManager.replaceIntField(this, index); break;
            default:
                throw new IllegalArgumentException();            
        }
    }

    public void pcReplaceFields(int[] fields) {
        // Processed in order; an invalid index throws after the earlier fields have been replaced.
        for (int i = 0; i < fields.length; i++)
            pcReplaceField(fields[i]);
    }

    public void pcProvideField(int index) {
        int field = index - pcInheritedFieldCount;
        if (field < 0)
            throw new IllegalArgumentException();

        switch (field) {
            case 0:
                // Pushes the current values to the StateManager; the fields themselves are left
                // unchanged.
                pcStateManager.providedObjectField(this, index, this.embedded); break;
            case 1:
                pcStateManager.providedIntField(this, index, this.id); break;
            case 2:
                pcStateManager.providedIntField(this, index, this.magic); break;
            default:
                throw new IllegalArgumentException();            
        }
    }

    public void pcProvideFields(int[] fields) {
        for (int i = 0; i < fields.length; i++)
            pcProvideField(fields[i]);
    }
    
    // Copies straight from the other instance, sharing its Embedded reference rather than copying
    // it, and bypasses the StateManager.
    protected void pcCopyField(Embedding fromObject, int index) {
        int field = index - pcInheritedFieldCount;
        if (field < 0)
            throw new IllegalArgumentException();
            
        switch (field) {
            case 0:
                this.embedded = fromObject.embedded; break;
            case 1:
                this.id = fromObject.id; break;
            case 2:
                this.magic = fromObject.magic; break;
            default:
                throw new IllegalArgumentException();            
        }
    }

    public void pcCopyFields(Object fromObject, int[] fields) {
        // The other object must be an Embedding with the same non-null StateManager, or an
        // exception is thrown before anything is copied.
        Embedding other = (Embedding)fromObject;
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
        // dirtyCheck is run on the StateManager before isDirty is read.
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

    // An attached StateManager chooses its replacement through replaceStateManager; otherwise sm
    // is stored directly.
    public synchronized void pcReplaceStateManager(StateManager sm) throws java.lang.SecurityException {
        if (pcStateManager != null)
            pcStateManager = pcStateManager.replaceStateManager(sm);
        else
            pcStateManager = sm;
    }

    // Always throws InternalException, as does the overload below; object ids are built by
    // pcNewObjectIdInstance instead.
    public void pcCopyKeyFieldsToObjectId(FieldSupplier fm, Object oid) {
        throw new InternalException();
    }
    
    public void pcCopyKeyFieldsToObjectId(Object oid) {
        throw new InternalException();
    }

    public void pcCopyKeyFieldsFromObjectId(FieldConsumer fm, Object oid) {
        // The IntId value is handed to the consumer at index 1 + pcInheritedFieldCount, which is
        // the id field, rather than being assigned here.
        IntId o = (IntId)oid;
        fm.storeIntField(1+pcInheritedFieldCount, o.getId());
    }

    public void pcCopyKeyFieldsFromObjectId(Object oid) {
        IntId o = (IntId)oid;
        // Writes the key straight into id without telling any StateManager.
        this.id = o.getId();
    }

    public Object pcNewObjectIdInstance(Object o) {
        // The key is cast to String and passed to IntId's String constructor, so a key of any
        // other type throws ClassCastException.
        return new IntId(embeddingClass != null ? embeddingClass : (embeddingClass = loadClass("com.mysql.clusterj.jpatest.model.Embedding")), (String)o);
    }

    public Object pcNewObjectIdInstance() {
        // Reads id directly, not through pcGetid, so no access is reported to the StateManager.
        return new IntId(embeddingClass != null ? embeddingClass : (embeddingClass = loadClass("com.mysql.clusterj.jpatest.model.Embedding")), this.id);
    }

    private static final Embedded pcGetembedded(Embedding fieldHolder) {
        if (fieldHolder.pcStateManager == null)
            return fieldHolder.embedded;
        // The access to index 0 (embedded) is reported to the StateManager before the field is
        // read.
        fieldHolder.pcStateManager.accessingField(0 + pcInheritedFieldCount);
        return fieldHolder.embedded;
    }
    
    private static final void pcSetembedded(Embedding fieldHolder, Embedded value) {
        if (fieldHolder.pcStateManager == null) {
            fieldHolder.embedded = value;
            return;
        }
        // Passes the old and the new Embedded reference; the field changes only if the
        // StateManager writes it back.
        fieldHolder.pcStateManager.settingObjectField(fieldHolder, 0 + pcInheritedFieldCount, fieldHolder.embedded, value, 0);
    }
    
    private static final int pcGetid(Embedding fieldHolder) {
        if (fieldHolder.pcStateManager == null)
            return fieldHolder.id;
        fieldHolder.pcStateManager.accessingField(1 + pcInheritedFieldCount);
        return fieldHolder.id;
    }
    
    private static final void pcSetid(Embedding fieldHolder, int value) {
        if (fieldHolder.pcStateManager == null) {
            fieldHolder.id = value;
            return;
        }
        // The id change goes to the StateManager as field 1 with its old and new values; it is not
        // assigned here.
        fieldHolder.pcStateManager.settingIntField(fieldHolder, 1 + pcInheritedFieldCount, fieldHolder.id, value, 0);
    }
    
    private static final int pcGetmagic(Embedding fieldHolder) {
        if (fieldHolder.pcStateManager == null)
            return fieldHolder.magic;
        fieldHolder.pcStateManager.accessingField(2 + pcInheritedFieldCount);
        return fieldHolder.magic;
    }
    
    private static final void pcSetmagic(Embedding fieldHolder, int value) {
        if (fieldHolder.pcStateManager == null) {
            fieldHolder.magic = value;
            return;
        }
        // Same as the other setters: magic is field 2, and the field is not written here while a
        // StateManager is attached.
        fieldHolder.pcStateManager.settingIntField(fieldHolder, 2 + pcInheritedFieldCount, fieldHolder.magic, value, 0);
    }
    
    // With a StateManager its isDetached answer decides. Otherwise a detached state other than
    // null or DESERIALIZED returns TRUE. Because pcisDetachedStateDefinitive returns false, all
    // remaining cases return null.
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
    
    // Transient, so a deserialized instance starts from the DESERIALIZED marker set in readObject.
    private transient Object pcDetachedState;
    
    public Object pcGetDetachedState() {
        return pcDetachedState;
    }

    public void pcSetDetachedState(Object state) {
        pcDetachedState = state;
    }
    /*---- End OpenJPA enhancement ----*/
}

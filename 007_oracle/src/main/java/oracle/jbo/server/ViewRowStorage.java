package oracle.jbo.server;

import com.sun.java.util.collections.ArrayList;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.ResultSet;

import oracle.jbo.AttributeDef;
import oracle.jbo.AttributeList;
import oracle.jbo.CSMessageBundle;
import oracle.jbo.DeadEntityAccessException;
import oracle.jbo.JboException;
import oracle.jbo.Key;
import oracle.jbo.PCollException;
import oracle.jbo.ReadOnlyAttrException;
import oracle.jbo.Row;
import oracle.jbo.RowNotFoundException;
import oracle.jbo.ValidationException;
import oracle.jbo.common.Diagnostic;
import oracle.jbo.common.JBOClass;
import oracle.jbo.common.JboEnvUtil;
import oracle.jbo.common.WeakVector;
import oracle.jbo.pcoll.PCollInputStream;
import oracle.jbo.pcoll.PCollKeyInfo;
import oracle.jbo.pcoll.PCollOutputStream;

/**
 * Storage for the state of a ViewRowImpl.  The state of the ViewRowImpl is grouped here
 * so that it can be persisted in a persistent collection (PCOLL).
 * On passivation the storage writes itself to the PCOLL and detaches from its ViewRowImpl;
 * the ViewRowImpl is lazily recreated and reattached by getRowImpl().
 */
class ViewRowStorage implements oracle.jbo.pcoll.PCollPersistable, java.io.Serializable {
    /**
     * Keep a back pointer to the main ViewRowImpl.
     */
    private ViewRowImpl mOuter = null;
    /**
     * Store the class of the ViewRowImpl so an object of the right type
     * can be constructed on rowImpl lazy reattachment.
     */
    private Class mViewRowClass = null;
    /**
     * Keep track of any secondary VR references so they can be updated on passivation
     */
    private WeakVector mSecViewRows = null;
    
    /**
     * Array of attribute values for calculated attributes for this view row's view object
     */
    private Object[] mCalcs;

    /**
     * Values of the dynamic attributes, indexed by dynamic attribute index
     */
    private ArrayList mDynAttrs;

    /**
     * Post state of the row
     */
    private byte mState = STATUS_UNMODIFIED;
    
    /**
     * Stores the ViewRowImpl "handle".  Allocated by the view object on first request
     */
    private Object mHandle = null;


    /**
     * Mapping of row array-position to entity values.  Each value is an EntityImpl (1:1 to EntityReference)
     */
    EntityImpl[] mRows;

    /**
     * Accessor helper references for quicker access
     */
    ViewObjectImpl mVO;
    ViewAttributeDefImpl[] mAttrs;

    /**
     * Buffer changed attributes here light-weight!
     */
    BufferAttribute[] mBuffer;

    class BufferAttribute implements java.io.Serializable {
        /**
         * Only mValue is written by writeObject below, so after rehydration mSource is null and
         * getAttributeChangeSource returns null for every buffered value.
         */
        Object mSource, mValue; // change source
        BufferAttribute (Object value, Object source) {
            mValue = value;
            mSource = source;
        }

        private void readObject(ObjectInputStream ois) throws ClassNotFoundException, IOException {
            mValue = ois.readObject();
        }

        private void writeObject(ObjectOutputStream oos) throws IOException {
            oos.writeObject(mValue);
        }
    }

    /**
     * Keep reference to associated QueryCollection
     */
    private QueryCollection mQC;
    
    /**
     * Count of how many concurrent objects are using this ViewRowStorage
     */
    private int mUseCount = 0;
    
    /**
     * persistence ID within a vrs query collection
     */
    private long mPersistId = 0;

    /**
     * Track the ID of next level up QC in a potentially nested query collection
     */
    private long mPCollParentId = 0;

    /**
     * mark that the VRS has been persisted to the pcoll
     */
    private boolean mHasBeenPersisted = false;

    /**
     * mark that the storage has changed and should be re-persisted.
     */
    private boolean mPCollChanged = false;

    static final byte STATUS_NEW = 0;
    static final byte STATUS_UNMODIFIED = 1;
    static final byte STATUS_MODIFIED = 2;
    static final byte STATUS_DELETED = 3;
    static final byte STATUS_DEAD = 4;
    
    /**
     * Connect a rowimpl with the storage immediately.  Used on object creation
     */
    ViewRowStorage (ViewRowImpl r) {
        mOuter = r;
        // A newly created storage counts as changed so it is written on its first passivation.
        mPCollChanged = true;
    }
    
    final void addUse() {
        mUseCount++;
    }

    final void releaseUse() {
        // Every addUse must be matched by one releaseUse; while the count is nonzero
        // canBePersisted returns false.
        if (--mUseCount < 0) {
            String lObjName = mVO == null ? "null" : mVO.getName();
            Diagnostic.ASSERT(false,
                "Object use count is negative on VR of VO "+lObjName);
        }
    }
    
    final ViewDefImpl getViewDef() {
        if (mVO == null) return null;
        else return mVO.getViewDef();
    }
    
    /**
     * Returns false if the object is in use or any of its entities is not in a row list
     */
    public boolean canBePersisted() {
        if (mUseCount != 0) {
            return false;
        }
        int count = getEntityCount();
        for (int i = 0; i < count; i++) {
            EntityImpl eo = getEntity(i);
            if (eo != null) {
                // One entity outside its row list is enough to keep the row from being persisted;
                // null entity slots are ignored.
                if (!eo.isInRowList()) return false; 
            }
        }
        return true;
    }
    
    /**
     * Checks to see if current version has been persisted at least once.
     * @see oracle.jbo.pcoll.PCollPersistable#getHasBeenPersisted()
     */
    public boolean getHasBeenPersisted() {
        return mHasBeenPersisted;
    }

    /**
     * Called by the QueryCollection to mark if VRS has been persisted
     * @param status
     * @see oracle.jbo.pcoll.PCollPersistable#setHasBeenPersisted(boolean)
     */
    public void setHasBeenPersisted(boolean status) {
        mHasBeenPersisted = status;
    }

    /**
     * Called by the QueryCollection when it needs to determine if this rowstorage layer has been changed since last passivation
     */
    public boolean getPCollChanged() {
        return mPCollChanged;
    }

    /**
     * Marks whether this rowstorage layer has been changed since last passivation
     * @param changed
     */
    public void setPCollChanged(boolean changed) {
        mPCollChanged = changed;
    }

    /**
     * @see oracle.jbo.pcoll.PCollPersistable#getPersistentId()
     */
    public long getPersistentId() {
        // Zero means no id assigned yet; the id is allocated from the query collection on first
        // request, so mQC must be set before then.
        if (mPersistId == 0) {
            mPersistId = mQC.getNextObjId();
        }
        return mPersistId;
    }

    /**
     * Used during rehydration so the VRS knows its persistence id
     */
    public void setPersistentId(long id) {
        mPersistId = id;
    }

    /**
     * @see oracle.jbo.pcoll.PCollPersistable#getPCollParentId()
     */
    public long getPCollParentId() {
        return mPCollParentId;
    }

    /**
     * @see oracle.jbo.pcoll.PCollPersistable#setPCollParentId(long qcId)
     */
    public void setPCollParentId(long parentId) {
        mPCollParentId = parentId;
    }

    private class PersKeyInfo {
        int mKeyId;
        Key mKey;
        PersKeyInfo(int keyId, Key key) {
            mKeyId = keyId;
            mKey = key;
        }
    }

    /**
     * Returns the persistence key info for each entity in this row,
     * optionally notifying the QC that the row is being passivated
     */
    private PCollKeyInfo[] getPCollKeys(boolean unmapNotification) {
        PCollKeyInfo[] keys = null;
        int count = getEntityCount();
        if (count != 0) {
            keys = new PCollKeyInfo[count];
            for (int i = 0; i < count; i++) {
                EntityImpl row = getEntity(i);
                if (row != null) {
                    //use original oldkey if it has changed
                    Key key = null;
                    // mChangedPK is sized to the entity count when first created. A stashed key
                    // takes precedence so the row is removed from the PCOLL slot it was stored
                    // under, not the slot of its changed key.
                    if ((mChangedPK != null) && (i < mChangedPK.size())) {
                        key = (Key)mChangedPK.get(i);
                    }
                    if (key == null) {
                        key = row.getPrimaryKey();
                    }
                    keys[i] = new PCollKeyInfo(row.getEntityDef().getEntityDefId(),key);
                    if (unmapNotification) {
                        mQC.viewRowPassivated(this,row,key);
                    }
                }
                else {
                    // A null entity slot still gets a placeholder so key positions stay aligned
                    // with entity positions; readObject skips null keys and leaves that entity
                    // null.
                    keys[i] = new PCollKeyInfo(-1,null);
                }
            }
        }
        //rows without entities use the row key, if any
        else {
            // A row with no entities is keyed by its row key, which may recreate the row. A null
            // key or a key with no attributes leaves keys null.
            Key k = getRowImpl().getKey();
            if ((k != null) && (k.getAttributeCount() != 0)) {
                keys = new PCollKeyInfo[1];
                keys[0] = new PCollKeyInfo(-1,k);
            }
        }
        return keys;
    }

    /**
     * Stashed away changed row primary keys, so we can remove
     * the row from the proper slot in the PCOLL
     */
    private ArrayList mChangedPK = null;

    void setChangedPK(Row row,Key key) {
        // A null key is ignored and never stashed.
        if (key == null) return;
        //check if we own this row
        int count = getEntityCount();
        for (int i = 0; i < count; i++) {
            if (getEntity(i) == row) {
                if (mChangedPK == null) {
                    mChangedPK = new ArrayList(4);
                    // The list is padded to the entity count so set(i) is valid for any entity
                    // index. Later calls overwrite the slot until writeObject clears the list.
                    JboEnvUtil.setSizeInArrayList(mChangedPK,count);
                }
                mChangedPK.set(i,key);
                // Only the first slot holding this row is recorded.
                break;
            }
        }
    }

    /**
     * Utility routine to read arrays (not strings, ints or other primitives)
     */
    private static void readArray(Object[] array, ObjectInputStream ois) throws ClassNotFoundException, IOException {
        for (int i = 0; i < array.length; i++) {
            array[i] = ois.readObject();
        }
    }

    /**
     * Rehydrate object from the PCOLL
     */
    private void readObject(ObjectInputStream ois) throws ClassNotFoundException, IOException {
        if (!(ois instanceof PCollInputStream)) {
            Diagnostic.ASSERT(false,"ObjectInputStream "+ois+" is not a PCollInputStream");
        }
        PCollInputStream pois = (PCollInputStream)ois;
        // The query collection comes from the stream's listener and must be set first, because
        // setQueryCollection also sets mVO, which the entity lookup below relies on.
        setQueryCollection((QueryCollection)pois.getListener());
        ViewDefImpl def = mQC.getViewObjectImpl().getViewDef();

        PCollKeyInfo[] keyArr = pois.getKeyArr();
        mAttrs = null;
        // Entity count comes from the stream, while the entity array is sized from the view
        // definition's entity references; one key is read per streamed entity.
        int entCount = ois.readInt();
        EntityImpl[] rows = null;
        //get the entity impls from primary keys and the entity references referencing them
        EntityReference[] entRefs = def.getEntityReferences();
        if (entRefs != null) {
            rows = new EntityImpl[entRefs.length];

            for (int i = 0; i < entCount; i++) {
                EntityImpl eh = null;
                Key keyVal = keyArr[i].mKey;
                if (keyVal != null) {
                    // The entity is located through the transaction by primary key, and the query
                    // collection is told which key the row was reactivated under.
                    eh = entRefs[i].getEntityDef().findByPrimaryKey(mVO.getDBTransactionImpl(),keyVal);
                    mQC.viewRowActivated(this,eh,keyVal);
                }
                rows[i] = eh;
            }
        }
        setEntities(rows);
        
        String vrCLs = ois.readUTF();
        // The class name written at passivation time is kept so getRowImpl can construct a row of
        // the same class.
        mViewRowClass = JBOClass.forName(vrCLs);

        mPersistId = ois.readLong();
        int len = ois.readInt();
        // A negative length is the null marker that writeArray writes, so a null array round-trips
        // as null rather than as an empty array.
        if (len < 0) mCalcs = null;
        else {
             mCalcs = new Object[len];
             readArray(mCalcs,ois);
        }
        boolean nullDynAttrs = ois.readBoolean();
        if (nullDynAttrs) mDynAttrs = null;
        else mDynAttrs = (ArrayList)ois.readObject();
        mState = ois.readByte();
        int bufLen = ois.readInt();
        if (bufLen < 0) mBuffer = null;
        else {
             mBuffer = new BufferAttribute[bufLen];
             readArray(mBuffer,ois);
        }
        //leave row null, will lazily reconnect on request
    }

    /**
     * Utility routine to write arrays (not strings, ints or other primitives)
     */
    private static void writeArray(Object[] array, ObjectOutputStream oos) throws IOException {
        if (array != null) {
            oos.writeInt(array.length); // write the array length
            for (int i = 0; i < array.length; i++) {
                oos.writeObject(array[i]);
            }
        } else {
            oos.writeInt(-1);
        }
    }

    /**
     * Serialize ourselves, keeping the storage as minimal as possible
     */
    private void writeObject(ObjectOutputStream oos) throws IOException {
        if (!(oos instanceof PCollOutputStream)) {
            Diagnostic.ASSERT(false,"ObjectInputStream "+oos+" is not a PCollOutputStream");
        }
        PCollOutputStream poos = (PCollOutputStream)oos;
        //store the entity keys so the entities can be found again on rehydration
        poos.setKeyArr(getPCollKeys(true));
        int len = getEntityCount();
        // The reads in readObject must mirror this write order exactly: entity count, row class
        // name, persistent id, calculated values, dynamic attribute flag and list, state, buffer.
        // Adding, removing or reordering a field on one side without the other misaligns every
        // later read.
        poos.writeInt(len);         // number of entities
        // getPCollKeys has already used any stashed old keys for the key array, so they are
        // cleared here; the next passivation uses the entities' current primary keys.
        mChangedPK = null;

        oos.writeUTF(mOuter.getClass().getName());  // viewrow implementation classname
        oos.writeLong(mPersistId);           // pid
        writeArray(mCalcs,oos);
        oos.writeBoolean(mDynAttrs == null);    // null-check for dyn attrs
        if (mDynAttrs != null)
            oos.writeObject(mDynAttrs);
        oos.writeByte(mState);                  // state
        writeArray(mBuffer,oos);

        //detach the view rows from this storage
        mOuter.setPersistentId(getPersistentId());
        // Detach the primary row and every live secondary row so each of them reattaches lazily
        // through its persistent id. The id is assigned first because getPersistentId may allocate
        // it from the query collection.
        mOuter.setInner(null);
        if (mSecViewRows != null) {
            for (int i = 0; i < mSecViewRows.size(); i++) {
                ViewRowImpl vr = (ViewRowImpl)mSecViewRows.elementAt(i);
                if (vr != null) {
                    vr.setPersistentId(getPersistentId());
                    vr.setInner(null);
                }
            }
        }
    }


    /**
     * Allocate (if needed) and return the ViewRowImpl
     */
    final ViewRowImpl getRowImpl() {
        // Recreates the row after rehydration. The row class needs an accessible no-argument
        // constructor; any failure is reported as a PCollException carrying the query collection
        // name and persistent id.
        if (mOuter == null) {
            try {
                mOuter = (ViewRowImpl)mViewRowClass.newInstance();
            }
            catch (Exception e) {
                PCollException.throwException(CSMessageBundle.class,
                                              "28021",
                                              new Object[]{mQC.getName(),new Long(this.getPersistentId())},null);
            }
            //tie the ViewRow and this Vrs together
            mOuter.setPersistentId(getPersistentId());
            mOuter.setInner(this);
            mOuter.initQueryCollection(mQC);
        }

        return mOuter;
    }

    /**
     * Stash away a secondary reference
     */
    final void setRowImpl(ViewRowImpl altVr) {
        // The primary row is never added as a secondary reference; duplicates are skipped.
        // Secondary rows are held weakly, so they can still be garbage collected.
        if (mOuter == altVr) return;
        
        if (altVr != null) {
            if (mSecViewRows == null) mSecViewRows = new WeakVector(2);
            if (!mSecViewRows.contains(altVr))
                mSecViewRows.addElement(altVr);
        }
    }

    /**
     * Attach this storage to a query collection and reset calculated and dynamic attributes
     */
    final void init(QueryCollection qc) {
        mQC = qc;
        mVO = mQC.getViewObjectImpl();
        mAttrs = null;
        mPCollChanged = true;

        // Calculated values are reset to nulls sized to the view object's calculated attribute
        // count.
        mCalcs = new Object[mVO.getCalculatedAttributeCount()];
        mDynAttrs = null;
    }

    /**
     * @see ViewObjectImpl#create(AttributeList php)
     */
    void create(AttributeList php) {
        mPCollChanged = true;
        mState = STATUS_NEW;
        int idx = getEntityCount();
        for (int i = 0; i < idx; i++) {
            EntityImpl er = getEntity(i);
            //only default new entities that are not yet initialized
            if ((er != null) && (er.getPostState() == STATUS_NEW) && (!er.isInitialized())) {
                mRows[i].create(php);
            }
        }
    }

    final QueryCollection getQueryCollection() {
        return mQC;
    }

    final void setQueryCollection(QueryCollection qc) {
        mQC = qc;
        mVO = qc == null ? null : mQC.getViewObjectImpl();
    }
    
    final Object getHandle() {
        // Without the persistent collection, the handle is allocated once and cached until
        // rePopulate clears it. With it, the handle is the persistent id narrowed to an Integer.
        if (!ViewObjectImpl.mUsePersColl) {
            if (mHandle == null) {
                //if forward only use the cheap version, otherwise use default rowimpl handle
                mHandle = mQC.isForwardOnly() ? mVO.nextRowHandle() : mVO.createRowHandle(mOuter);
            }
            return mHandle;
        }

        //pers collection id
        return new Integer((int) getPersistentId());
    }
    
    final ViewAttributeDefImpl getViewAttributeDef(int idx) {
        return getViewAttributeDefs()[idx];
    }

    final ViewAttributeDefImpl[] getViewAttributeDefs() {
        return mVO.getViewAttributeDefImpls();
    }


    /**
     * Returns the value of the attribute at the given index, from its entity,
     * the calculated or dynamic storage, or the accessor
     */
    Object getAttributeInternal(int idx) {
        //behave special with no index...
        if (idx == -1) return null;

        Object attrValue = null;

        MapInfo[] maps = mVO.getMapInfo();
        // Indexes below the map length are mapped attributes; indexes at or beyond it are dynamic
        // attributes.
        if (idx < maps.length) {
            MapInfo mi = maps[idx];
            int sourceIdx = mi.getSourceIndex();
            int innerIdx = mi.getIndex();

            // A source index of -1 means the attribute is not entity-backed, and its inner index
            // points into mCalcs.
            if (sourceIdx != -1) {
                //attribute is mapped to an entity of this viewrow
                EntityImpl eh = mRows[sourceIdx];
                attrValue = eh == null ? null : eh.getAttribute(innerIdx);
            }
            else {
                ViewAttributeDefImpl vAttr = mVO.getViewAttributeDefImpls()[idx];
                byte kind = vAttr.getAttributeKind();
                //accessor attribute kinds (2 and 6) are read through the attribute def
                if ((kind == 2) ||
                    (kind == 6)) {
                    attrValue = vAttr.get(mOuter);
                }
                else {
                    //return a calculated attr value from viewrow storage
                    attrValue = mCalcs[innerIdx];
                }
            }
        }
        else {
            ViewAttributeDefImpl vAttr = mVO.getViewAttributeDefImpls()[idx];
            byte kind = vAttr.getAttributeKind();
            //accessor attribute kinds (2 and 6) are read through the attribute def
            if ((kind == 2) ||
                (kind == 6)) {
                attrValue = vAttr.get(mOuter);
            }
            else {
                //get a dynamic attr from viewrow storage
                attrValue = getDynamicAttribute(getDynamicAttributeIndex(idx));
            }
        }
        
        //return a view row set in place of an entity row set
        if (attrValue instanceof EntityRowSetImpl) {
            // Callers receive a view row set over the same query collection instead of the entity
            // row set; an existing one is reused before a new one is created.
            EntityRowSetImpl ertsi = (EntityRowSetImpl)attrValue;
            QueryCollection qc = ertsi.getQueryCollection();
            ViewObjectImpl vo = ertsi.getViewObjectImpl();
            //get existing row set or create a new one
            ViewRowSetImpl rsi = vo.findRowSetForQueryCollection(qc, true);
            if (rsi == null)
                rsi = qc.createViewRowSet();
            attrValue = rsi;
        }
        return attrValue;
    }


    /**
     * @see ViewRowSetImpl.setAttributeInternal
     * @see ViewObjectImpl.setAttributesInternal
     */
    void setAttributeInternal(int idx, Object value) {
        ApplicationModuleImpl root = (ApplicationModuleImpl)mVO.getApplicationModule();
        // In deferred mode the value is not applied. It is buffered with the view object as its
        // change source, and saveBuffer later applies it through the row.
        boolean deferredMode = root.isDeferredMode();
        if (!deferredMode) setAttributeValue(idx, value);
        else {
            mPCollChanged = true;
            if (mBuffer == null)
                mBuffer = new BufferAttribute[mVO.getAttributeCount()];

            //buffer the new value with the view object as change source
            mBuffer[idx] = new BufferAttribute(value, mVO);
        }
        if (mQC == null) return;
        // A new row that is not yet in its query collection has its reference entities updated
        // from the new value. Any other row becomes modified, and setState keeps a new row new.
        if (mState == STATUS_NEW) {
            ArrayList vector = new ArrayList(2);
            ViewAttributeDefImpl attr = (ViewAttributeDefImpl)mVO.getAttributeDef(idx);
            mVO.associatedReferenceEntities(attr, vector);
            // Only attributes that have associated reference entities trigger the update, and only
            // while the row is absent from the query collection.
            if (vector.size() > 0 && mQC.indexOf(mOuter) == -1) {
                EntityImpl refHelper = (EntityImpl) getEntity(attr.getEntityReference());
                int[] vObjIndexes = new int[mVO.getAttributeCount()];
                mVO.updateReferenceEntities(mQC, refHelper, 0, vObjIndexes, vector, new Row[]{mOuter});
            }
        }
        else {
            setState(STATUS_MODIFIED);
        }
    }

    /**
     * @see ViewRowSetImpl.setAttributeInternal
     */
    void setAttributeValue(int idx, Object value) {
        MapInfo[] maps = mVO.getMapInfo();
        if (!isAttributeUpdateable(idx)) {
            throw new ReadOnlyAttrException(
                /*Message.MSG_#*/ 111, 
                CSMessageBundle.class, 
                "27008", 
                mVO.getName(), 
                mVO.getViewAttributeDefImpls()[idx].getName()
            );
        }
        else if (idx < maps.length) {
            //find the entity this attribute maps to.
            MapInfo mi = maps[idx];
            if (mi.getSourceIndex() != -1) {
                Row eph = (Row)getEntity(mi.getSourceIndex());
                if (eph == null) {
                    throw new RowNotFoundException(mVO.getName(),
                                                   mVO.getViewAttributeDefImpls()[idx].getEntityReference().getName());
                }
                //set the attribute through the entity
                eph.setAttribute(mi.getIndex(), value);
                // Entity-backed attributes return here without notifyRowUpdated; only calculated
                // and dynamic attributes are notified from this method.
                return;
            }
            else {
                mPCollChanged = true;
                //set the attr via the view calcs array
                mCalcs[mi.getIndex()] = value;
            }
        }
        else {
            setDynamicAttribute(getDynamicAttributeIndex(idx),value);
        }
        mVO.notifyRowUpdated(mQC,mOuter,new int[]{idx});
    }


    /**
     * Returns the change source of the buffered value at the given index, or null
     */
    Object getAttributeChangeSource(int idx) {
        ViewAttributeDefImpl attr = mVO.getViewAttributeDefImpls()[idx];
        // Returns null for a negative or out-of-range index and when no value is buffered at that
        // index.
        if ((mBuffer != null) && (idx >= 0) && (idx < mBuffer.length) && (mBuffer[idx] != null))
            return mBuffer[idx].mSource;
        else return null;
    }

    /**
     * @see ViewRowSetImpl#setAttributeBuffer
     * @see ViewRowImpl
     */
    void setAttributeBuffer(int idx, Object value, Object changeSource) {
        ViewAttributeDefImpl attric = mVO.getViewAttributeDefImpls()[idx];
        //Read-only view attribute
        if ((attric.getAttributeDefImpl() == null) ||
            (attric.getEntityReference() == null)) {
            throw new ReadOnlyAttrException(
                /*Message.MSG_#*/ 111, 
                CSMessageBundle.class, 
                "27008", 
                mVO.getName(), 
                attric.getName()
            );
        }
        else {
            mPCollChanged = true;
            if (mBuffer == null)
                mBuffer = new BufferAttribute[mVO.getAttributeCount()];

            mBuffer[idx] = new BufferAttribute(value, changeSource);
            setState(STATUS_MODIFIED);
        }
    }

    /**
     * Writes the buffered attribute values to the row
     */
    void saveBuffer() {
        //only do this if modified (and therefore buffered)
        if ((getPostState() != STATUS_UNMODIFIED) && (mBuffer != null)) {
            //collect the failures and raise them together
            ArrayList vector = new ArrayList();
            // Each buffered entry is cleared only after it is applied, so entries that fail stay
            // in the buffer while the others are still attempted.
            for (int i = 0; i < mBuffer.length; i++) {
                if (mBuffer[i] != null) {
                    try {
                        mOuter.setAttribute(i, mBuffer[i].mValue);
                        mPCollChanged = true;
                        mBuffer[i] = null;
                    }
                    catch (JboException e) {
                        vector.add(e);
                    }
                }
            }
            if (vector.size() > 0) {
                ValidationException.raise(CSMessageBundle.class, "27009", new Object[]{mVO.getName()}, vector);
            }
            setState(STATUS_UNMODIFIED);
        }
    }


    /**
     * @see Row
     */
    Row getEntity(EntityReference er) {
        return getEntity(getViewDef().getEntityIndex(er));
    }

    int getEntityIndex(Row r) {
        // Searches from the last entity and returns -1 when the row is not one of this row's
        // entities.
        for (int i = (getEntityCount() - 1); i >= 0; i--) {
            if (getEntity(i) == r)
                return i;
        }
        return -1;
    }

    /**
     * @see Row
     */
    int getEntityCount() {
        return mRows == null ? 0 : mRows.length;
    }

    /**
     * @see Row
     */
    final EntityImpl getEntity(int i) {
        return mRows[i];
    }

    final EntityImpl getEntity(String er) {
        int eidx = getViewDef().getEntityIndex(getViewDef().getEntityReference(er));
        if (eidx == -1) return null;
        else return getEntity(eidx);
    }

    /**
     * @see Row
     */
    EntityImpl[] getEntities() {
        if (mRows == null) return null;
        else {
            // Only the array is copied; the entities themselves are shared with this storage.
            EntityImpl[] resultar = new EntityImpl[this.mRows.length];
            System.arraycopy(mRows, 0, resultar, 0, mRows.length);
            return resultar;
        }
    }

    final void setEntities(EntityImpl[] e) {
        mPCollChanged = true;
        // The given array is kept as is, not copied.
        mRows = e;
    }

    /**
     * @see Row
     */
    void setEntity(int i, EntityImpl e) {
        mRows[i] = e;
    }


    boolean isAttributeUpdateable(int idx) {
        ViewAttributeDefImpl attr = mVO.mAttrDefs[idx];
        EntityReference er = attr.getEntityReference();
        //kind 0: entity-based attribute
        if ((attr.mKind == 0) &&
            (!er.isLockParticipant())) {
            return false;
        }
        switch (attr.mUpdateable) {
        case AttributeDef.READONLY:
            //read-only
            return false;
        case AttributeDef.UPDATEABLE_WHILE_NEW:
            //updateable only while new
            MapInfo[] maps = mVO.getMapInfo();
            if (idx < maps.length && maps[idx].getSourceIndex() != -1) {
                EntityImpl eh = mRows[maps[idx].getSourceIndex()];
                if (eh == null) {
                    return false;
                }
                return eh.getEntityState() == STATUS_NEW;
            }
            //an attribute without an entity follows the row state
            else {
                return getPostState() == STATUS_NEW;
            }
        case AttributeDef.UPDATEABLE:
            //a reference attribute without its entity is not updateable
            if ((attr.mKind == 0) &&
                (er.isReference())) {
                maps = mVO.getMapInfo();
                if (idx < maps.length && maps[idx].getSourceIndex() != -1) {
                    if (mRows[maps[idx].getSourceIndex()] == null) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    void entityCacheAdd() {
        if (mRows == null) return;
        getViewDef().getEntityReferences();
        for (int i = 0; i < mRows.length; i++) {
            if (mRows[i] != null) {
                try {
                    mPCollChanged = true;
                    // add returns the proper object (which may or may not be the same object
                    // given to it)
                    mRows[i] = mRows[i].getEntityCache().add(mRows[i]);
                }
                catch (DeadEntityAccessException de) {
                    // A dead entity is tolerated only in a reference slot, which is cleared; for
                    // any other entity reference the exception propagates.
                    if (!getViewDef().getEntityReference(i).isReference()) {
                        throw de;
                    }
                    mPCollChanged = true;
                    mRows[i] = null;
                }
            }
        }
    }

    /**
     * populate an attribute without notification
     **/
    protected void populateAttribute(int idx, Object value) {
        MapInfo mi = mVO.getMapInfo()[idx];
        // Calculated values are stored directly; entity-backed values go to the entity without
        // row-update notification.
        if (mi.getSourceIndex() == -1) {
            mPCollChanged = true;
            mCalcs[mi.getIndex()] = value;
        }
        else {
            getEntity(mi.getSourceIndex()).populateAttribute(mi.getIndex(), value);
        }
    }

    protected void populateAttributeAsChanged(int idx, Object value) {
        MapInfo mi = mVO.getMapInfo()[idx];
        if (mi.getSourceIndex() == -1) {
            mPCollChanged = true;
            mCalcs[mi.getIndex()] = value;
        }
        else {
            getEntity(mi.getSourceIndex()).populateAttributeAsChanged(mi.getIndex(), value);
        }
    }


    //dynamic attributes are stored after the offset given by the view object
    private int getDynamicAttributeIndex(int idx) {
        // Dynamic attribute indexes are relative to the view object's offset; for example, offset
        // 10 and attribute index 12 give slot 2.
        return idx - mVO.getDynamicAttributeOffset();
    }

    /**
     * Return dynamic attribute value for given index
     */
    Object getDynamicAttribute(int idx) {
        // Unset dynamic attributes read as null, whether the list is missing or shorter than the
        // index.
        if (mDynAttrs == null || idx >= mDynAttrs.size())
            return null;
        else return mDynAttrs.get(idx);
    }

    /**
     * Set dynamic attribute value for given index
     */
    void setDynamicAttribute(int idx, Object value) {
        // The list is padded to the view object's dynamic attribute count before set, since
        // ArrayList.set fails beyond the current size.
        int size = mVO.getDynamicAttributeCount(); //max size
        mPCollChanged = true;
        if (mDynAttrs == null) {
            mDynAttrs = new ArrayList();
            JboEnvUtil.setSizeInArrayList(mDynAttrs,size);
        } else if (size >= mDynAttrs.size()) {
            JboEnvUtil.setSizeInArrayList(mDynAttrs,size);
        }
        mDynAttrs.set(idx, value);
    }

    //accessor methods
    void setState(byte value) {
        mPCollChanged = true;
        // A new row stays new when it is modified, so it is still inserted rather than updated.
        if (mState == STATUS_NEW && value == STATUS_MODIFIED) {
            mState = STATUS_NEW; //set it back to NEW if it was originally a NEW row;
        } else {
            mState = value;
        }
    }

    /* return post state of the row */
    byte getPostState() {
        return mState;
    }

    void removeReference(EntityImpl entity) {
        // Every slot holding this exact entity instance is cleared, not just the first.
        for (int i = 0; i < mRows.length; i++) {
            if (mRows[i] == entity) {
                mPCollChanged = true;
                mRows[i] = null;
            }
        }
    }

    void updateReference(EntityImpl entity, int index) {
        mPCollChanged = true;
        mRows[index] = entity;
    }

    /**
     * Re-populate the row from the result set,
     * resetting it to an unmodified state
     */
    void rePopulate(ResultSet rs) {
        mPCollChanged = true;
        //reset state
        mState = STATUS_UNMODIFIED;
        int idx = getEntityCount();
        for (int i = 0; i < idx; i++) {
            if (mRows[i] != null) {
                mRows[i].cleanStorage();
            }
        }
        //set calculated attrs to null vals
        mCalcs = new Object[mVO.getCalculatedAttributeCount()];
        //prevent handle reuse
        mHandle = null;
        // Population runs only after the state, entity storage, calculated values and handle have
        // been reset.
        mOuter.populate(rs);
    }

    /**
     * @see Row.getCalcAttrs
     */
    Object[] getCalcAttrs() {
        return mCalcs;
    }

    /**
     * @see Row.setCalcAttrs
     */
    void setCalcAttrs(Object[] attrs) {
        mCalcs = attrs;
    }
    
    final DBTransactionImpl getDBTransactionImpl() {
        return mVO.getDBTransactionImpl();
    }

}

/*
 * Describes how one entity definition takes part in a view definition. It holds the view
 * attributes mapped onto that entity, its association references, and flags that say whether the
 * entity is locked, inserted or deleted through the view. The parent is expected to be the owning
 * ViewDefImpl. Attributes and associations are loaded through the setters, createViewAttribute and
 * the add methods. After that, verifyReference must run: it computes read-only status, primary-key
 * coverage and discriminator columns, then clears participation flags and may mark this as a
 * reference. Index 0 is treated apart from later indices, since only indices above 0 can become
 * references or lose insert participation over a non-updateable key.
 */
package oracle.jbo.server;

import com.sun.java.util.collections.ArrayList;

import oracle.jbo.AttributeDef;
import oracle.jbo.JboException;
import oracle.jbo.PersistenceException;

class  EntityReference extends ComponentObjectImpl {

    /**
     * The list can include references that belong to other entity references;
     * findEntityAssociationReferences only considers those whose getEntityReference() is this one.
     */
    protected ArrayList mAssocRefs = new ArrayList();
    /**
     * createViewAttribute treats a view attribute's getIndex() as its position in this list when
     * it replaces a placeholder.
     */
    protected ArrayList mAttrRefs = new ArrayList();
    protected EntityDefImpl mEOInfo;
    /**
     * Stays null until verifyDiscrColumns finds a view attribute for a discriminator column; it
     * then holds those view attributes in the entity's discriminator order.
     */
    protected ArrayList mDiscrColumns = null;
    /**
     * The three participation flags start true and are cleared only by verifyReference or the
     * setters; isDeleteParticipant also reports false whenever this is a reference.
     */
    private boolean mLockParticipant = true;
    private boolean mDeleteParticipant = true;
    private boolean mInsertParticipant = true;
    private boolean mReference = false;
    /**
     * Position among the view's entity references, -1 until set; verifyReference applies its
     * secondary-reference rules only to values above 0.
     */
    private int mIndex = -1;
  
    /**
     * Computed by verifyReference and false until it runs.
     */
    private boolean mHasPrimaryKeys = false;
    private boolean mIsReadOnly = false;
  
    /**
     * Has the same effect as setDef; the argument must be an EntityDefImpl, or the cast throws
     * ClassCastException.
     */
    void
    setReferenceObject(DefObject reference) {
        mEOInfo = (EntityDefImpl) reference;
    }

    void
    setDef(DefObject obj) {
        mEOInfo = (EntityDefImpl) obj;
    }


    EntityReference() {}
    int
    getOrderIndex() {return mIndex; }

    void
    setOrderIndex(int order) {mIndex = order; }
    EntityDefImpl
    getEntityDef() {
        return mEOInfo;
    }

    DefObject
    getDef() {
        return getEntityDef();
    }

    ViewAttributeDefImpl[]
    getViewAttributeDefImpls() {
        return (ViewAttributeDefImpl[]) mAttrRefs.toArray(new ViewAttributeDefImpl[mAttrRefs.size()]);
    }

    /**
     * Replaces the whole list with the given attributes in order and makes this reference the
     * parent of each one.
     */
    void
    setViewAttributeDefImpls(ViewAttributeDefImpl[] viewAttrs) {
        mAttrRefs.clear();
        for (int i=0; i<viewAttrs.length; i++) {
            mAttrRefs.add(viewAttrs[i]);
            viewAttrs[i].setParent(this);
        }
    }

    EntityAssociationReference[]
    getAssociationReferences() {
        return (EntityAssociationReference[])
        mAssocRefs.toArray(new EntityAssociationReference[mAssocRefs.size()]);
    }

    /**
     * Replaces the association list; unlike setViewAttributeDefImpls, it sets no parent on the
     * elements.
     */
    void
    setAssociationReferences(EntityAssociationReference[] assocs) {
        mAssocRefs.clear();
        for (int i=0; i < assocs.length; i++) {

            mAssocRefs.add(assocs[i]);
        }
    }

    /**
     * Creates a view attribute over attr and registers it, or reuses or replaces one that already
     * exists for the same base attribute and name.
     */
    ViewAttributeDefImpl
    createViewAttribute(String sName,
                        String sAlias,
                        AttributeDefImpl attr,
                        int attrIndex,
                        byte updateableFlag,
                        Class expectedType,
                        boolean isPersistent,
                        Object colDefVal,
                        RowDef calcDef,
                        boolean placeHolder) {

        ViewAttributeDefImpl vattr = null;
        int vattrIndex = -1;
        // If a match exists, a non-placeholder call just returns it, and a placeholder call builds
        // a new attribute into the same slot.
        if ((vattr = findViewAttributeDefImpl(sName, attr)) != null) {
            // view attr with same name and base attr already exists
            if (!placeHolder)
                return vattr;

            vattrIndex = vattr.getIndex();

            // A caller-supplied index must match the existing one, while -1 adopts it. Example:
            // existing index 3 with attrIndex 5 throws; attrIndex -1 becomes 3.
            if (attrIndex >= 0 && vattrIndex != attrIndex) {
                throw new JboException("Internal problem (EntityReference.createViewAttribute)" +
                    ": attr indices mismatch for " + sName +
                    " index=" + attrIndex + ", attrIndex=" + vattr.getIndex());

            }
            attrIndex = vattrIndex;
        }
        vattr = new ViewAttributeDefImpl(sName,
                                         sAlias,
                                         attr,
                                         attrIndex,
                                         updateableFlag,
                                         expectedType,
                                         isPersistent,
                                         colDefVal,
                                         calcDef,
                                         null);
        vattr.setParent(this);

        // vattrIndex is still -1 when no match was found, so new attributes are appended at the
        // end.
        if (vattrIndex >= 0)
            mAttrRefs.set(vattrIndex, vattr); // replace vattr at vattrIndex with new one
        else
            mAttrRefs.add(vattr);
  
        return vattr;
    }


    ViewDefImpl
    getViewObject() {
        // Casts the parent, so any parent that is not a ViewDefImpl throws ClassCastException.
        return (ViewDefImpl) mParent;
    }

    void
    addEntityAssociationReference(EntityAssociationReference assocRef) {
        // Duplicates are rejected through the list's equals-based contains.
        if (!mAssocRefs.contains(assocRef)) {
            mAssocRefs.add(assocRef);
        }
    }

    void
    addViewAttributeDefImpl(ViewAttributeDefImpl vattr) {
        if (!mAttrRefs.contains(vattr))
            mAttrRefs.add(vattr);
    }

    void
    setLockParticipant(boolean lock) {
        mLockParticipant = lock;
    }

    boolean
    isLockParticipant() {
        return mLockParticipant;
    }

    void
    setDeleteParticipant(boolean delete) {
        mDeleteParticipant = delete;
    }

    boolean
    isDeleteParticipant() {
        return isReference() ? false : mDeleteParticipant;
    }

    void
    setInsertParticipant(boolean insert) {
        mInsertParticipant = insert;
    }

    boolean
    isInsertParticipant() {
        return mInsertParticipant;
    }
  
    ViewAttributeDefImpl[]
    getViewAttributeDefImpls(AttributeDefImpl attr) {

        // Collects every view attribute whose base attribute is attr itself, or whose name is the
        // same String object; returns an empty array when none match.
        ArrayList list = new ArrayList();

        int s = mAttrRefs.size();
        for (int i=0; i < s; i++) {
            AttributeDefImpl baseAttr = ((ViewAttributeDefImpl) mAttrRefs.get(i)).getAttributeDefImpl();

            // compare by reference first
            if (baseAttr == attr || attr.getName() == baseAttr.getName())
                list.add(mAttrRefs.get(i));
        }

        return (ViewAttributeDefImpl[]) list.toArray(new ViewAttributeDefImpl[list.size()]);
    }
  
    void
    setReference(boolean isRef) {
        mReference = isRef;
    }
  
    boolean
    isReference() {
        return mReference;
    }

    /**
     * Matches a view attribute whose base attribute is attr and whose name is identical (==) to
     * the interned sName; returns null if none.
     */
    protected ViewAttributeDefImpl findViewAttributeDefImpl(String sName,
                                                            AttributeDefImpl attr) {
        ViewAttributeDefImpl info;
        String name = sName.intern();

        int s = mAttrRefs.size();
        for (int i=0; i < s; i++) {
            info = (ViewAttributeDefImpl) mAttrRefs.get(i);
            if (info.getAttributeDefImpl() == attr && attr.getName() == name)
                return info;
        }
        return null;
    }


    /**
     * Looks up by base attribute name only, comparing the interned sName by reference, and returns
     * the first match or null.
     */
    protected ViewAttributeDefImpl findViewAttributeDefImpl(String sName) {
        String name = sName.intern();

        int s = mAttrRefs.size();
        ViewAttributeDefImpl info;
        for (int i=0; i < s; i++) {
            info = (ViewAttributeDefImpl) mAttrRefs.get(i);

            if (info.getAttributeDefImpl().getName() == name)
                return info;
        }
        return null;
    }

  
    /**
     * Returns every view attribute based on attr, in list order, as a new list that is empty when
     * none match.
     */
    protected ArrayList findViewAttributeDefImpls(AttributeDefImpl attr) {
        ArrayList result = new ArrayList();

        int s = mAttrRefs.size();
        ViewAttributeDefImpl info;
        for (int i=0; i < s; i++) {
            info = (ViewAttributeDefImpl) mAttrRefs.get(i);
            if (info.getAttributeDefImpl() == attr)
                result.add(info);
        }
        return result;
    }

    /**
     * Meaningful only after verifyReference; false before it runs.
     */
    boolean isReadOnly() {
        return mIsReadOnly;
    }

    /**
     * Returns this reference's association references whose other accessor lists vattr's base
     * attribute among its other-side attributes. It returns null, not an empty list, when none
     * match, and adds a reference once per matching attribute.
     */
    ArrayList findEntityAssociationReferences(ViewAttributeDefImpl vattr) {
        ArrayList result = null;
        AttributeDefImpl battr = vattr.getAttributeDefImpl();
        int c = mAssocRefs.size();
        int i;

        for (i=0; i<c; i++) {
            EntityAssociationReference assocRef = (EntityAssociationReference) mAssocRefs.get(i);
            if (assocRef.getEntityReference() == this) { // can contain other EO's references
                AssociationDefImpl otherAssoc = assocRef.getOtherAccessor();
                if (otherAssoc != null) {
                    AttributeDefImpl[] attrsOther = otherAssoc.getOtherAttributeDefImpls();
                    for (int j=0; j<attrsOther.length; j++) {
                        if (attrsOther[j] ==  battr) {
                            if (result==null) result = new ArrayList(5);
                            result.add(assocRef);
                        }
                    }
                }
            }
        }

        return result;
    }

    /**
     * Asks the entity definition directly, so the answer does not depend on whether
     * verifyDiscrColumns has run.
     */
    boolean hasDiscrColumns() {
        AttributeDefImpl[] discrCols = getEntityDef().getDiscrColumns();
        return (discrCols != null && discrCols.length > 0);
    }

    ArrayList getDiscrColumns() {
        return mDiscrColumns;
    }

    /**
     * Run after all view attributes are added. The three checks come first because the rules below
     * read mHasPrimaryKeys and mIsReadOnly; a thrown PersistenceException leaves the participation
     * flags unchanged.
     */
    void verifyReference() {
        verifyReadOnly();
        verifyPrimaryKeys();
        verifyDiscrColumns();

        // A reference without all key attributes, or with only read-only attributes, loses all
        // three participation flags.
        if (!mHasPrimaryKeys || isReadOnly()) {
            setInsertParticipant(false);
            setDeleteParticipant(false);
            setLockParticipant(false);
        }

        // Only indices above 0 become references for missing keys; index 0 and an unset -1 keep
        // their flag.
        if (!mHasPrimaryKeys && mIndex > 0) { // if select does not return PK's
            setReference(true);
        }

        // A reference never inserts or deletes, even when it was marked through setReference while
        // the key check passed.
        if (isReference()) {
            setInsertParticipant(false);
            setDeleteParticipant(false);
        }

        if (isInsertParticipant()) {
            // determine if we should participate in entity insert
            AttributeDefImpl[] pks = getEntityDef().getPrimaryKeys();
            ArrayList viewAttrs;
            ViewAttributeDefImpl viewAttr;
            byte updateableFlag;
            boolean supressed;

            for (int i=0; i<pks.length; i++) {
                // Starts below any flag, so a key with no mapped view attribute keeps -1 and is
                // not suppressed.
                updateableFlag = -1;

                viewAttrs = findViewAttributeDefImpls(pks[i]);
                for (int j=0; j<viewAttrs.size(); j++) {
                    viewAttr = (ViewAttributeDefImpl) viewAttrs.get(j);
                    if (updateableFlag < viewAttr.getUpdateableFlag()) {
                        // keep the highest updateable flag among the view attrs
                        updateableFlag = viewAttr.getUpdateableFlag();
                    }
                }

                // Suppressed only when the highest flag among the mapped attributes is 0. Example:
                // flags 0 and 2 give 2, not suppressed; flags 0 and 0 give 0, suppressed.
                supressed = (updateableFlag == 0);

                // a subordinate reference with a non-updateable PK does not participate in entity insert
                if (mIndex > 0 &&
                    supressed && !pks[i].isRetrievedOnInsert())
                    setInsertParticipant(false);

            }
        }
    }

    boolean hasPrimaryKeys() {
        return mHasPrimaryKeys;
    }

    /**
     * Checks that each primary-key attribute of the entity is the base of some view attribute,
     * comparing by identity.
     */
    private void verifyPrimaryKeys() {
  
        AttributeDefImpl[] pks =  getEntityDef().getPrimaryKeys();
        boolean foundPK;

        for (int i=0; i<pks.length ; ++i) {
            foundPK = false;
            for (int j=0; j<mAttrRefs.size(); j++) {
                if (pks[i] == ((ViewAttributeDefImpl) mAttrRefs.get(j)).getAttributeDefImpl()) {
                    foundPK = true;
                    break;
                }
            }
            // A missing key leaves mHasPrimaryKeys false, then either stops when is323Compatible()
            // is true or throws PersistenceException 26028 with the view, reference and key names.
            if (!foundPK) {
                this.mHasPrimaryKeys = false;
                if (MetaObjectManager.getSingleton().is323Compatible()) {
                    return;
                }
                else
                    throw new PersistenceException("26028",
                                                   new String[] { getViewObject().getName(),
                                                   this.getName(),
                                                   pks[i].getName() });
            }
        }
        // Reached only when every key is mapped, including when the entity declares no keys at
        // all.
        this.mHasPrimaryKeys = true;
    }

    /**
     * Maps each discriminator column to the first view attribute based on it and appends that
     * attribute to mDiscrColumns. A null column array is skipped, and an unmapped column throws
     * PersistenceException 26015.
     */
    private void verifyDiscrColumns() {

        AttributeDefImpl[] discrCols =  getEntityDef().getDiscrColumns();
        boolean foundDiscr;
        ViewAttributeDefImpl viewAttr;

        for (int i=0; discrCols!=null && i<discrCols.length; i++) {
            foundDiscr = false;
            for (int j=0; j<mAttrRefs.size(); j++) {
                viewAttr = ((ViewAttributeDefImpl) mAttrRefs.get(j));
                if (discrCols[i] == viewAttr.getAttributeDefImpl()) {
                    if (mDiscrColumns==null)
                        mDiscrColumns = new ArrayList(2);
                    mDiscrColumns.add(viewAttr);
                    foundDiscr = true;
                    break;
                }
            }
            if (!foundDiscr) {
                throw new PersistenceException("26015",
                                               new String[] { getViewObject().getName(),
                                               this.getName(), discrCols[i].getName() });
            }
        }
    }

    /**
     * Read-only only when every view attribute's flag equals AttributeDef.READONLY, so an empty
     * list counts as read-only; the first other flag ends the scan.
     */
    private void verifyReadOnly() {
        for (int i=0; i<mAttrRefs.size(); i++)
            if (((ViewAttributeDefImpl) mAttrRefs.get(i)).getUpdateableFlag() != AttributeDef.READONLY) {
                mIsReadOnly = false;
                return;
            }
  
        mIsReadOnly = true;
    }
}

/*
 * Defines the accessor attribute that an entity or view row uses to reach the rows at the other
 * end of an association or view link. The static loaders build these definitions from XML. The
 * association is looked up by class name on first use, and the end names are worked out then if
 * they were not given. Reading the accessor finds or creates an internal view object in the row's
 * transaction application module under a derived name, gives it a where clause with bind
 * placeholders, and binds this row's key values to return a row set or its first row. Writing
 * copies key values from the assigned entity into this row.
 */
package oracle.jbo.server;

import com.sun.java.util.collections.ArrayList;

import oracle.jbo.CustomClassNotFoundException;
import oracle.jbo.Key;
import oracle.jbo.PersistenceException;
import oracle.jbo.ReadOnlyAttrException;
import oracle.jbo.Row;
import oracle.jbo.common.JBOClass;
import oracle.jbo.common.JboNameUtil;
import oracle.jbo.domain.NullValue;
import oracle.jbo.mom.xml.DefElementImpl;

class AssociationDefImpl extends AttributeDefImpl {
  /**
   * Filled lazily from mTempAssocClassName. It may hold an entity association or another
   * Association, and several methods return null when it is not an entity association.
   */
  protected Association mAssociation;
  /**
   * Class name read from XML. resolveEntityAssociation clears it after its first lookup, so the
   * lookup runs at most once.
   */
  private String mTempAssocClassName = null;
  /**
   * When set, this name replaces the derived view object name in getAssociationVOName.
   */
  private String mAssociationVOName = null;
  private String mEndName; // end name to which this assoc attr belongs
  private String mOtherEndName; // the end name of association def
  private boolean mReverseAccessor = false;
  
  static Class resultClass;
  static Class boClass;
  
  static {
    try {
      resultClass = Class.forName("oracle.jbo.RowIterator");
      boClass = Class.forName("oracle.jbo.Row");
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }
  
  /**
   * Kind is 2 when attrType is Row or a subtype, otherwise 6. No index and an update flag of 0 are
   * passed.
   */
  AssociationDefImpl(String name, RowDef entDef, Class attrType) {
    super(name, name, entDef, null, (byte)0, false, false, false, false, false, ((byte)0), -1, -1,
          boClass.isAssignableFrom(attrType) ? (byte)2 : (byte)6,
          attrType, (Class)null);
  }

  /**
   * Only the last part of the other end name is kept. mEndName stays null here and is filled in by
   * resolveEntityAssociation.
   */
  AssociationDefImpl(String name, RowDef entDef, String assocClassName, String assocOtherEndName,
                     Class attrType, int index, byte updateflag) {
    super(name, name, entDef, null, updateflag, false, false, false, false, false, ((byte)0), 
          index, -1, boClass.isAssignableFrom(attrType) ? (byte)2 : (byte)6, 
          attrType, (Class)null);
    mTempAssocClassName = assocClassName;
    mOtherEndName = JboNameUtil.getLastPartOfName(assocOtherEndName);
  }
  
  public void setAssociation(Association assoc) {
    mAssociation = assoc;
  }
  
  /**
   * Resolves first, so it may be called before the association has been looked up. Returns null
   * when the association is not an entity association.
   */
  public EntityAssociation getEntityAssociation() {
    resolveEntityAssociation();
    return (mAssociation instanceof EntityAssociation) ? (EntityAssociation)mAssociation : null;
  }
  
  boolean isReverseAccessor() {
    return mReverseAccessor;
  }

  void setReverseAccessor(boolean reverse) {
    mReverseAccessor = reverse;
  }

  Object get(Row row) {
    return get(row, null, null, null, false);
  }

  /**
   * Finds the internal view object by its derived name in the row's transaction application
   * module. It configures the view object only when creating it, so later calls reuse its where
   * clause and attributes. With a target view def the view object is built from that def;
   * otherwise it is built from the other end's select and from clauses. Each call then creates a
   * fresh row set bound with this row's key values.
   */
  Object get(Row row, ViewDefImpl targetVODef, ViewLinkDefImpl targetVLDef, Object[] params,
             boolean isUpdateable) {
    Object result = null;
    EntityRowSetImpl entityRS = null;
    ViewRowSetImpl viewRS = null;
    ApplicationModuleImpl amImpl =
      ((RowImpl)row).getDBTransactionImpl().getTxnApplicationModuleImpl();
    String associationVOName = getAssociationVOName(targetVODef);
    EntityAssociation bAssoc = getEntityAssociation();
    ViewObjectImpl voImpl = (ViewObjectImpl)amImpl.findViewObject(associationVOName);

    if (voImpl == null) {
      // VO doesn't already exist in this VM -- lets create it
      if (targetVODef != null) {
        voImpl = (ViewObjectImpl)amImpl.createViewObject(associationVOName, targetVODef);
        voImpl.setInternal(true);
      } else {
        if (bAssoc == null) // this should never happen, but other end should have created vo
          return null;
        AssociationEnd otherEnd = bAssoc.findEndByName(mOtherEndName);
        // create entity vo
        voImpl =
            (ViewObjectImpl)
              amImpl.createViewObjectFromQueryClauses(associationVOName, 
                                                      ((EntityDefImpl)otherEnd.getOwner()).getFullName(),
                                                      otherEnd.getAssociationSelect(),
                                                      otherEnd.getAssociationFrom(),
                                                      null, null);
        voImpl.setInternal(true);
        voImpl.getViewDef().setDefaultVO(true);
      }

      // The other end asked to suppress events, so the new view object does not listen to entity
      // events.
      if (bAssoc != null && getOtherAssociationEnd().suppressEvent()) {
        voImpl.setListenToEntityEvents(false);
      }

      // Add implicit view link attributes
      if (targetVLDef != null) {
        voImpl.addViewLinkAttrs(null, targetVLDef, isUpdateable);
      } else {
        voImpl.addEntityAssocAttrs(this, false);
      }

      voImpl.setAssocAccessorDef(this);
      // The where clause has one placeholder per bind value that getParamValues supplies, in the
      // same order.
      voImpl.setWhereClause(getAssociationClause(targetVLDef, isUpdateable));
    }

    // Add dynamic attributes if any.
    if (targetVODef != null && targetVLDef != null && row instanceof ViewRowImpl) {
      addDynamicAttributes((ViewRowImpl)row, targetVLDef, voImpl);
    }

    if (targetVODef == null) {
      entityRS = new EntityRowSetImpl(voImpl, this, getParamValues(row, params));
      viewRS = entityRS;
    } else {
      viewRS = voImpl.createViewRowSet(null, false);
      viewRS.setRangeSize(-1);
      viewRS.setParamValues(getParamValues(row, params));
    }

    // Kind 6 is what the constructors give attribute types that are not Row, so the whole row set
    // is returned, refreshed first if it is forward-only. Any other kind gets the first row.
    if (mKind == 6) {
      result = (targetVODef == null) ? entityRS : viewRS;
      if (viewRS.isForwardOnly()) {
        viewRS.refresh(true, true);
      }
    }
    else // single link
      result = (targetVODef == null) ? entityRS.first() : viewRS.first();

    return result;
  }

  /**
   * Copies the other end's key values from the assigned entity into this row's key attributes with
   * one setAttributeValues call, and a null value clears them. For example, with this end's DeptId
   * at index 3 and the other end's Id at index 0, row attribute 3 gets value.getAttribute(0).
   * Writes are refused with a read-only error when there is no entity association or the other
   * end's cardinality is -1.
   */
  void set(Row row, Object value) {
    AttributeDefImpl[] assocAttrs = null;
    AttributeDefImpl[] thisAttrs = null;
    int count = 0;
    
    if (row == null) {
      // this should never happen, but as a workaround, instead of
      // NPE, we will just return
      //
      return ;
    }
    
    if (getEntityAssociation() == null ||
        getOtherAssociationEnd().getCardinality() == -1) {
      try {
        throw new ReadOnlyAttrException(125, Class.forName("oracle.jbo.CSMessageBundle"), "27001",
                    getDef().getFullName(), mName);
      } catch (ClassNotFoundException e) {
        throw sneakyThrow(e);
      }
    }
    // set the keys for this row from the input row
    assocAttrs = getAttributeDefImpls();
    thisAttrs = getOtherAttributeDefImpls();
    count = thisAttrs.length;
    int[] indices = new int[count];
    Object[] attribValues = new Object[count];
    for (int i = 0; i < count; i++) {
      indices[i] = assocAttrs[i].getIndex();
      attribValues[i] =
       (value != null) ? ((EntityImpl)value).getAttribute(thisAttrs[i].getIndex()) : null;
    }
    ((EntityImpl)row).setAttributeValues(indices, attribValues);
  }
  
  void setAssociationVOName(String name) {
    mAssociationVOName = name;
  }
  
  /**
   * Resolves first so that mAssociation can contribute to the name. Example: attribute
   * pkg.Emp.Dept, association EmpDeptAssoc and view def DeptVO give Dept_EmpDeptAssoc_DeptVO; with
   * no view def the result is Dept_EmpDeptAssoc. Each target view def therefore gets its own
   * cached view object.
   */
  String getAssociationVOName(ViewDefImpl viewDef) {
		// make sure the association is resolved
		resolveEntityAssociation();		

    if (mAssociationVOName != null) // vo name has been explicitly set
      return mAssociationVOName;
    
    StringBuffer assocVOName = new StringBuffer(100);
    // attribute name on the view def
    assocVOName.append(getName().substring(getName().lastIndexOf('.') + 1));
    
    // add association name and view def name if applicable
    if (mAssociation != null) {
      assocVOName.append("_").append(mAssociation.getName());
    }

    if (viewDef != null) {
      assocVOName.append("_").append(viewDef.getName());
    }

    return assocVOName.toString();
  }

  Association getAssociation() {
    return mAssociation;
  }
  
  AssociationEnd getAssociationEnd() {
    EntityAssociation bAssoc = getEntityAssociation();
    return (bAssoc != null) ? bAssoc.findEndByName(mEndName) : null;
  }

  AssociationEnd getOtherAssociationEnd() {
    EntityAssociation bAssoc = getEntityAssociation();
    return (bAssoc != null) ? bAssoc.findEndByName(mOtherEndName) : null;
  }

  /**
   * Reads this end's attributes from the row by name, in end order, which matches the placeholder
   * order of the where clause. A null becomes a NullValue carrying the attribute's SQL type, so
   * the bind keeps its type.
   */
  Object[] getParamValues(Row row, Object [] params) {
    ArrayList paramValues = new ArrayList();
    AttributeDefImpl[] bindAttrs = getAttributeDefImpls();
    for (int j = 0; j < bindAttrs.length; j++) {
      Object val = row.getAttribute(bindAttrs[j].getName());
      paramValues.add((val == null) ? 
          new NullValue(bindAttrs[j].getSQLType()) : val);
    }        
    return paramValues.toArray();
  }
  /**
   * @return the value of the container for this row, given that it is being
   * invoked by the value and not by the accessor
   */
  Object getContainer(EntityImpl row) {
    if (! hasContainer())
      return null;

    AssociationEnd otherEnd = getOtherAssociationEnd();

    // When the other end's attributes are all primary key values, the container is fetched
    // directly by key instead of running the association query. Each null key part becomes a
    // NullValue of the other end's attribute type; every other part is converted to that
    // attribute's Java type.
    if (otherEnd != null && otherEnd.isPrimaryKeys()) {
      // If it is primary key direct query is possible
      AttributeDefImpl[] thisAttrs = getOtherAttributeDefImpls();
      AttributeDefImpl[] assocAttrs = getAttributeDefImpls();
      Object[] values = new Object[assocAttrs.length];
      for (int i = 0; i < thisAttrs.length; i++) {
        Object value = row.getAttribute(assocAttrs[i].mIndex);
        values[i] = value == null ? new NullValue(thisAttrs[i].mType) : thisAttrs[i].convertToJava(value);
      }
      EntityDefImpl otherRowDef =
       (EntityDefImpl) getEntityAssociation().findEndOwnerByName(mOtherEndName);
      return otherRowDef.
              findByPrimaryKey(row.getDBTransactionImpl(),
                               new Key(values));
    }

    // Otherwise this falls back to the accessor query.
    return get(row);
  }
  
  /**
   * Uses the entity association's container flag for this end, and gives false when there is no
   * entity association.
   */
  boolean hasContainer() {
    EntityAssociation bAssoc = getEntityAssociation();
    return bAssoc != null ? bAssoc.hasContainer(mEndName) : false;
  }
  
  AttributeDefImpl[] getAttributeDefImpls() {
    return mAssociation != null ? mAssociation.getAttributeDefImplsByEndName(mEndName) : null;
  }
  
  AttributeDefImpl[] getOtherAttributeDefImpls() {
    return mAssociation != null ? mAssociation.getAttributeDefImplsByEndName(mOtherEndName) : null;
  }
  
  /**
   * Builds a plain association accessor from its XML element and loads the attribute type by name.
   * A RowIterator type forces the update flag to 0. A type whose last part is the whole name is
   * first prefixed with the container part of the entity's row class name.
   */
  static AttributeDefImpl loadFromXML(DefElementImpl doc, RowDef entDef, int index) throws Exception {
    String name = doc.readString("Name");
    String assocClassName = doc.readString("Association");
    String assocOtherEndName = doc.readString("AssociationOtherEnd");
    String type = doc.readString("Type");
    String updateStr = doc.readString("IsUpdateable");
    byte updateable = convertUpdateableStringToFlag(updateStr);
    String typeName = type;
    Class attrType = null;         
    String relativeTypeName = JboNameUtil.getLastPartOfName(type);
    if( type.equals("oracle.jbo.RowIterator") ) {
      attrType = Class.forName("oracle.jbo.RowIterator");
      updateable = 0;
    } else if (relativeTypeName.length() == type.length()) {
      String parentPackageName =
        JboNameUtil.getContainerPartOfName(entDef.getRowClass().getName());
      StringBuffer buffer = new StringBuffer(parentPackageName);
      buffer.append(".").append(relativeTypeName);
      typeName = buffer.toString();
    }
    if (attrType == null) {
      try {
        attrType = JBOClass.forName(typeName);
      } catch (ClassNotFoundException ce) {
        throw new CustomClassNotFoundException(typeName, ce);
      }
    }
    return new AssociationDefImpl(name, entDef, assocClassName, assocOtherEndName,
                                  attrType, index, updateable);
  }
  
  /**
   * Accessor backed by a view link instead of an entity association. It passes no association
   * class name, so resolveEntityAssociation does nothing. The RowIterator type makes it kind 6
   * with update flag 0.
   */
  static class EntityViewLinkDefImpl extends AssociationDefImpl {
    ViewLinkDefImpl mViewLinkDef;
    String mVOName = null;
    
    EntityViewLinkDefImpl(String name, RowDef entDef, String voName, String assocOtherEndName, int index)
                           throws ClassNotFoundException {
      super(name, entDef, null, assocOtherEndName, Class.forName("oracle.jbo.RowIterator"), index, (byte)0);
      mVOName = voName;
    }
    
    /**
     * Maps each view link attribute to its underlying entity attribute, so the inherited
     * getParamValues reads entity attribute names from the row.
     */
    AttributeDefImpl[] getAttributeDefImpls() {
      ViewAttributeDefImpl[] viewAttrDefs = (ViewAttributeDefImpl[])mViewLinkDef.getAttributeDefImpls();
      AttributeDefImpl[] entityAttrs = new AttributeDefImpl[viewAttrDefs.length];
      for (int j = 0; j < entityAttrs.length; j++) {
        entityAttrs[j] = viewAttrDefs[j].getAttributeDefImpl();
      }
      return entityAttrs;
    }
    
    public Object get(Row row, ViewDefImpl targetVODef, ViewLinkDefImpl targetVLDef,
                      Object[] params, boolean isUpdateable) {
      // The view link definition is looked up by name on the first read and kept for later reads.
      if (mViewLinkDef == null) {
        mViewLinkDef = ViewLinkDefImpl.findDefObject(mVOName);
      }
      return super.get(row, ((ViewDefImpl)mViewLinkDef.getDestinationOwner()), mViewLinkDef, 
                       params, isUpdateable);
    }
  }

  /**
   * Any failure, including the RowIterator class lookup in the constructor, is rethrown unchanged.
   */
  static AttributeDefImpl loadViewLinkFromXML(DefElementImpl doc, RowDef entDef, int index) {
    try {
      String name = doc.readString("Name");
      String voName = doc.readString("ViewLink");
      String assocOtherEndName = doc.readString("ViewLinkOtherEnd");
      return new EntityViewLinkDefImpl(name, entDef, voName, assocOtherEndName, index);
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }
  
  /**
   * Fills a temporary end description from XML. An end with no attributes is rejected with error
   * 26017 naming the owner. Intersect columns are read only when an intersection entity is named,
   * and an empty list is stored as null.
   */
  protected static void loadFromXML(DefElementImpl doc, String ownerName,
                                    TempAssocEndDesc entEndDesc) {
    entEndDesc.mAssocEndName = doc.readString("Name");
    entEndDesc.mCardinality = doc.readInt("Cardinality");
    entEndDesc.mOwner = doc.readString("Owner"); 
    entEndDesc.mSource = doc.readBoolean("Source");
    entEndDesc.mUpdatable = AttributeDefImpl.convertUpdateableStringToFlag(doc.readString("IsUpdateable"));
    entEndDesc.mHasContainer = doc.readBoolean("HasOwner");
    entEndDesc.mCascadeDelete = doc.readBoolean("CascadeDelete");
    entEndDesc.mSuppressEvent = doc.readBoolean("SuppressEvent");
    entEndDesc.mDBObjectName = doc.readString("IntersectEntity");
    entEndDesc.mAliasName = doc.readString("AliasName");
    entEndDesc.mAttributes = doc.readStringArrayList("Attributes");
    if (entEndDesc.mAttributes == null || entEndDesc.mAttributes.size() == 0) {
      throw new PersistenceException("26017", 
                                     new String[]{ownerName});    
    }
    if (entEndDesc.mDBObjectName != null) {
      entEndDesc.mColumns = 
        doc.readStringArrayList("IntersectAttributes");
      if (entEndDesc.mColumns != null && entEndDesc.mColumns.size() == 0) {
        entEndDesc.mColumns = null;
      }
    }
    Object owner = null;
  }
  
  /**
   * Looks up the association only once, because the class name is cleared after the first attempt.
   * When end names were not given, the other end name is compared with the source name: a match
   * makes this the destination end, otherwise this is taken as the source end.
   */
  protected void resolveEntityAssociation() {
    if (mTempAssocClassName != null && mAssociation == null) {
      mAssociation = EntityAssociation.findEntityAssociation(mTempAssocClassName);
      mTempAssocClassName = null;
      EntityAssociation bAssoc = (EntityAssociation)mAssociation;
      if (mEndName == null) {
        // this means accessor is not fully qualified name of the source or destination ep.
        // try to guess anyway
        if (bAssoc.getSourceName().equals(mOtherEndName)) {
          setEndName(bAssoc.getDestinationName());
          setOtherEndName(bAssoc.getSourceName());
        } else {
          setEndName(bAssoc.getSourceName());
          setOtherEndName(bAssoc.getDestinationName());
        }
      }
    }
  }
  
  /**
   * Returns the accessor on the other entity that is named after the given end. Throws 26008 when
   * the entity definition is not found.
   */
  protected static AssociationDefImpl resolveReference(String entityName, TempAssocEndDesc otherEntEndDesc) {
    EntityDefImpl otherEnt = EntityDefImpl.findDefObject(entityName);
    if (otherEnt == null)
      throw new PersistenceException("26008", new String[]{entityName});
     return (AssociationDefImpl)otherEnt.getAttributeDefImpl(otherEntEndDesc.mAssocEndName);
  }
  
  /**
   * Placeholders are numbered from 0, so the clause stands alone as the view object's whole where
   * clause. On the entity path the other end builds the clause against this end.
   */
  String getAssociationClause(ViewLinkDefImpl vlDef, boolean fromViewLink) {
    StmtWithBindVars where;
    if (vlDef != null) // if involves view link definition
      where = vlDef.getAssociationClause(0, fromViewLink);
    else {
      // pure entity association
      AssociationEnd thisEnd = getEntityAssociation().findEndByName(mEndName);
      AssociationEnd otherEnd = getEntityAssociation().findEndByName(mOtherEndName);
      where = otherEnd.getAssociationWhere(thisEnd, 0);
    }
    return where.mStmt;
  }
  
  String getEndName() {
    return mEndName;
  }

  void setEndName(String endName) {
    mEndName = endName;
  }

  String getOtherEndName() {
    return mOtherEndName;
  }

  void setOtherEndName(String otherEndName) {
    mOtherEndName = otherEndName;
  }

  /**
   * For a self association the destination rows come from the source view object itself; otherwise
   * the destination of the matching view link is used. Kind 4 attributes of that view that the
   * target view object lacks by name are added to it, so repeated calls add nothing new.
   */
  private void addDynamicAttributes(ViewRowImpl row, 
                                    ViewLinkDefImpl viewLinkDef,
                                    ViewObjectImpl destViewObject) {

    ViewObjectImpl targetVO = null;
    EntityAssociation assoc = getEntityAssociation();
    ViewObjectImpl sourceVO = row.getViewObject();
    
    if (assoc != null && assoc.isSelfAssociation()) {
      targetVO = sourceVO;
    } else { // find dest view
      ViewLinkImpl vl = sourceVO.findViewLink(viewLinkDef);
      if (vl != null) 
        targetVO = (ViewObjectImpl)vl.getDestination();
    }

    if (targetVO != null && targetVO.getDynamicAttributeCount() > 0) {
      ViewAttributeDefImpl[] vaDefs = targetVO.getViewAttributeDefImpls();
      for (int i = 0; i < vaDefs.length; i++) {
        // add dynamic attributes that the destination doesn't have yet
        if (vaDefs[i].getAttributeKind() == 4) {
          if (destViewObject.lookupAttributeDef(vaDefs[i].getName()) == null) 
            destViewObject.addDynamicAttribute(vaDefs[i].getName());
        }
      }
    }
   
  }

  // rethrows any throwable unchanged without declaring it
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
  
}

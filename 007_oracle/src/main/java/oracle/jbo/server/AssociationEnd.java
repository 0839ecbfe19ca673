/*
 * Describes one side of an association: the definition that owns it, the attributes that take
 * part, its cardinality and flags, and optional intersection table details. It builds the SQL
 * select, from and where text used to query rows at this end; each is created on first request and
 * then returned unchanged. resolveIntersectColumns turns the intersection entity name and
 * attribute names into table and column names lazily, and each builder calls it before it needs
 * those values.
 */
package oracle.jbo.server;

import com.sun.java.util.collections.ArrayList;

/**
 * An entity definition within an association.
 */
class AssociationEnd extends DefObject {
  private DefObject mOwner;
  private AssociationDefImpl mAccessor;
  private String mSelect = null;
  private String mFrom = null;
  private StmtWithBindVars mWhere = null;
  private AttributeDefImpl[] mAttributes;
  private boolean mHasContainer;
  private boolean mCascadeDelete;
  /**
   * AssociationDefImpl.set refuses writes through an accessor whose other end has cardinality -1.
   */
  private int mCardinality;
  private boolean mSuppressEvent;
  /** Specifies if all attributes that participate in this association End are primary key values */
  private boolean mPrimaryKeys;
  /** Intersection entity name, replaced by its source once the intersect columns are resolved */
  protected String mDBObjectName;
  protected String mAliasName;
  /**
   * Holds intersection attribute names until resolved, then column names. Either way they are
   * index-aligned with mAttributes in getAssociationWhere.
   */
  protected ArrayList mColumns;
  /**
   * Set before resolving, so each end resolves at most once.
   */
  protected boolean mIntersectInit = false;

  /**
   * A null end name falls back to the owner's name. The primary key flag is computed only for
   * entity owners and stays false otherwise. Columns are copied, and an empty list leaves mColumns
   * null.
   */
  AssociationEnd(String endName, DefObject assoc, DefObject owner, 
                 boolean hasContainer, boolean cascadeDelete, int card,
                 boolean suppressEvent, AttributeDefImpl[] thisAttrs,
                 String dbObjName, String aliasName, ArrayList columns) {
    setParent(assoc);
    mOwner = owner;
    mAttributes = thisAttrs;
    if (endName == null) { // default to the owner's name
        endName = owner.getName();
    }
    setName(endName);
    
    mHasContainer = hasContainer;
    mCascadeDelete = cascadeDelete;
    mCardinality = card;
    mSuppressEvent = suppressEvent;
    if (mOwner instanceof EntityDefImpl)
      mPrimaryKeys = EntityDefImpl.isPrimaryKeys((EntityDefImpl)mOwner, mAttributes);
    this.mDBObjectName = dbObjName;
    if ((columns != null) && (columns.size() > 0))
      mColumns = (ArrayList) columns.clone();
  }
  
  /**
   * Sets the flag first so this runs at most once. It replaces the intersection entity name with
   * that entity's source and alias, and maps the stored intersect attribute names through the
   * parent association to their column names.
   */
  protected void resolveIntersectColumns() {
    mIntersectInit = true;
    if (mDBObjectName != null) {
      EntityDefImpl dbObject = EntityDefImpl.findDefObject(mDBObjectName);
      mDBObjectName = dbObject.getSource();
      mAliasName = dbObject.getAliasName();
      AttributeDefImpl[] attributes =
        ((EntityAssociation)getParent()).getEntityAttributeDefImpls(mColumns);
      mColumns = new ArrayList(attributes.length);
      for(int i = 0; i < attributes.length; i++) {
        mColumns.add(attributes[i].getColumnName());
      }
    }
  }

  void setDefForComponent(ComponentObjectImpl compObj) {
    // NA
  }

  void unsetDefForComponent(ComponentObjectImpl compObj) {
    // NA
  }

  AssociationDefImpl getAccessor() {
    return mAccessor;
  }
  
  void setAccessor(AssociationDefImpl accessDef) {
    mAccessor = accessDef;
  }
  
  DefObject getOwner() {
    return mOwner;
  }

  boolean isCascadeDelete() {
    return mCascadeDelete;
  }

  boolean hasContainer() {
    return mHasContainer;
  }
  
  int getCardinality() {
    return mCardinality;
  }
  
  String getDBObjectName() {
    return mDBObjectName;
  }
  
  String getAliasName() {
    return mAliasName;
  }  
  
  ArrayList getColumns() {
    if (!mIntersectInit)
      resolveIntersectColumns();
    return mColumns;
  }  

  boolean suppressEvent() {
    return mSuppressEvent;
  }

  AttributeDefImpl[] getAttributeDefImpls() {
    return mAttributes;
  }

  void setAttributeDefImpls(AttributeDefImpl[] attrs) {
    mAttributes = attrs;
  }
  
  boolean isPrimaryKeys() {
    return mPrimaryKeys;
  }
  
  /**
   * Lists each attribute of kind 0 whose load mode is not 2. Each appears as alias.COLUMN AS
   * "Name", as REF(alias) for an object-table reference, or as VALUE(alias) for load mode 1. For
   * example, alias E with attributes Id (ID) and Name (NAME) gives E.ID AS "Id", E.NAME AS "Name".
   */
  String getAssociationSelect() {
    if (mSelect != null)
      return mSelect;

    if (!mIntersectInit)
	     resolveIntersectColumns();

    StringBuffer selectClause = new StringBuffer();
    EntityDefImpl entDef = (EntityDefImpl)getOwner();
    AttributeDefImpl[] atts = entDef.getAttributeDefImpls();
    String alias = entDef.getAliasName();

    for (int i = 0; i < atts.length; i++) {
      if (atts[i].getAttributeKind() == 0 &&
          atts[i].getAttrLoad() != 2 /* not transient */) {
        if (selectClause.length() > 0)
          selectClause.append(", ");
        
        if (atts[i].isObjectTableRef()) {
          selectClause.append("REF(").append(alias).append(")");
        } else if ( atts[i].getAttrLoad() == 1 ) {
          selectClause.append("VALUE(").append(alias).append(")");
        } else {
          selectClause.append(alias).append(".").
                       append(atts[i].getColumnName()).
                       append(" AS \"").append(atts[i].getName()).append("\"");
        }          
      }
    }
    mSelect = selectClause.toString();
    return mSelect;
  }

  /**
   * Gives the owner's source and alias, plus the intersection source and alias when present, e.g.
   * EMP E, EMP_DEPT ED. Resolving before appending matters because mDBObjectName holds the entity
   * name until then.
   */
  String getAssociationFrom() {
    if (mFrom != null)
      return mFrom;
    
    StringBuffer fromClause = new StringBuffer();
    EntityDefImpl entDef = (EntityDefImpl)getOwner();
    fromClause.append(entDef.getSource()).append(" ").append(entDef.getAliasName());
    if (mDBObjectName != null) {
      if (!mIntersectInit)
        resolveIntersectColumns();
      fromClause.append(", ").append(mDBObjectName).append(" ").append(mAliasName);
    }
    mFrom = fromClause.toString();
    return mFrom;
  }

  /**
   * Gets the data part of Where clause for base query. Note that this includes
   * only the define criteria.
   * @param otherEnd the end that is "this" in the generation
   * @param paramIndex the number of params up to this point
   */
  StmtWithBindVars getAssociationWhere(AssociationEnd otherEnd, int paramIndex) {
    // Cached from the first call, so later calls return it regardless of otherEnd and paramIndex.
    if (mWhere != null)
      return mWhere;
      
    StringBuffer whereClause = new StringBuffer();
    int bindingStyle = ((RowDef)getOwner()).getBindingStyle();

    // With an intersection, each of the other end's intersect columns is compared to a bind value.
    // Each of this end's columns is then joined to the matching intersection column instead of
    // being bound.
    if (mDBObjectName != null) {
      if (!mIntersectInit)
        resolveIntersectColumns();
      AttributeDefImpl[] attrs = otherEnd.getAttributeDefImpls();
      
      ArrayList columns = otherEnd.getColumns();
      for( int i = 0; i < columns.size(); i++ ) {
          if( whereClause.length() > 0 )
              whereClause.append(" AND ");
          if (attrs[i].isObjectTableRef()) {
            whereClause.append("REF(").append(mAliasName).append(")");
          }
          else {
            whereClause.append(mAliasName).append(".").
                      append((String)columns.get(i));
          }
          if( bindingStyle == 1 )
              whereClause.append(" = :").append(++paramIndex);
          else
              whereClause.append(" = ?");
      }
    }
    // Without an intersection, two attributes DEPTNO and LOC with binding style 1 and paramIndex 0
    // give DEPTNO = :1 AND LOC = :2 and a final index of 2. Other binding styles give DEPTNO = ?
    // AND LOC = ?.
    AttributeDefImpl[] atts = getAttributeDefImpls();
    for( int i = 0; i < atts.length; i++ ) {      
      if( whereClause.length() > 0 )
          whereClause.append(" AND ");
      String attrCol = atts[i].getColumnNameForQuery();
      if (mDBObjectName != null)
        whereClause.append(attrCol).append(" = ").
                    append(mAliasName).append(".").
                    append((String)mColumns.get(i));
      else {
        if( bindingStyle == 1 )
          whereClause.append(attrCol).append(" = :").append(++paramIndex);
        else
          whereClause.append(attrCol).append(" = ?");
      }
    }
    mWhere = new StmtWithBindVars(whereClause.toString(), paramIndex);
    
    return mWhere;
  }

  /**
   * Replaces the cached clause that later getAssociationWhere calls return.
   */
  void setAssociationWhere(StmtWithBindVars stmt) {
    mWhere = stmt;
  }
}

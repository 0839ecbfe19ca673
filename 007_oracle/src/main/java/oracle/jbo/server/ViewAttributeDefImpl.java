package oracle.jbo.server;

import com.sun.java.util.collections.ArrayList;
import com.sun.java.util.collections.HashMap;
import com.sun.java.util.collections.Iterator;

import oracle.jbo.Row;
import oracle.jbo.common.JboNameUtil;

/**
 * A view attribute that may wrap an underlying attribute definition; its parent is the view object
 * when one is given, otherwise the row definition.
 */
class ViewAttributeDefImpl extends AttributeDefImpl
{
   protected AttributeDefImpl mAttrDesc;    // reference to actual attr def
   protected String        mAlias = null;  // alias name for Attribute in sql
   protected String        mGetterName = null; 
   protected String        mSetterName = null;
   protected String        mBindVar=null; /* cached column name used in the query */
   protected ViewObjectImpl    mVO = null;

   protected ArrayList     mAssocEntityRefs = null;
   protected boolean				 mAssocEntityRefsInited = false;
   private   boolean       mReverseAccessor = false;

   static Class rowClass;

   static
   {
     try
     {
       // Any failure escapes the static initializer unchanged, so the class cannot be initialized.
       rowClass = Class.forName("oracle.jbo.Row");
     }
     catch (Throwable t) { throw rethrow(t); }
   }

   public ViewAttributeDefImpl()
   {
     // An index of -1 makes getIndex search for the position later.
     mIndex = -1;
     mDef = null;
   }

   /**
    * @param name attribute name of view data object
    * @param alias alias name of view data object
    * @param attrDesc reference to the underlying attribute definition
    * @param index position in row
    * @param attrLoad the way attribute value is to be loaded from database
    * @param jtype the java class type of attribute
    * @param dcol if true, this is descriminator column
    * @param defval default value if any
    */
   ViewAttributeDefImpl(final String name, 
                    final String alias, 
                    final AttributeDefImpl attrDesc,
                    final int index, final byte attrLoad,
                    final Class jtype, final boolean dcol, 
                    final Object defval, final RowDef newDef,
                    final ViewObjectImpl txi)
   {
     setName(name.intern());
     mDef = newDef; 
     mAttrDesc = attrDesc;
     // The underlying settings are copied first, so the assignments below override them.
     if (mAttrDesc != null)
       copyAttribute (mAttrDesc);

     mAlias          = alias;
     mIndex          = index;
     mAttrLoad       = attrLoad;
     mDiscrColumn    = dcol;
     mDefaultValue   = convertToJava(defval);    

     mJavaType = jtype;
     mVO       = txi;
     if (attrDesc != null)      
     {
       mType = attrDesc.getSQLType();
       // For an association, a Row or Row-subtype java type gives kind 2 and any other gives kind
       // 6; jtype must not be null here.
       if (attrDesc instanceof AssociationDefImpl)
           mKind = rowClass.isAssignableFrom(jtype) ? (byte) 2 : (byte) 6;
        /* An underlying attribute of kind 3 is given kind 5 here */            
       else
           mKind = attrDesc.getAttributeKind()== 3 ? (byte) 5 : attrDesc.getAttributeKind();
     }
     else
     {
       // Without an underlying attribute the type is VARCHAR and the kind 3.
       mType = java.sql.Types.VARCHAR;
       mKind = 3;
     }

     //Fetch ahead is turned off for view definitions that have stream columns.
     if (( mKind == 0 || mKind == 1 ) && 
         ((ViewDefImpl)mDef).isFetchAhead() && getSQLBuilder().isStreamType(mType))
     {
      ((ViewDefImpl)mDef).setFetchAhead(false);
     }
     setParent(mVO != null ? mVO : mDef);

    }


   ViewAttributeDefImpl(final String name, final String alias,
                    final AttributeDefImpl attrDesc,
                    final int index, final byte kind,
                    final boolean dcol, final Object defval,
                    final String acc, final String mutator,
                    final RowDef newDef,
                    final ViewObjectImpl txi)
  {
      // Load mode 0 is passed, and the kind derived by the chained constructor is then replaced by
      // the given kind.
      this(name, alias, attrDesc, index, (byte) 0, (attrDesc != null) ? attrDesc.getJavaType() :
           Object.class, dcol, defval, newDef, txi);
      mKind = kind;
      mGetterName = acc;
      mSetterName = mutator;
      mDef = newDef;
      mVO  = txi;
      setParent(mVO != null ? mVO : mDef);
  }

  ViewAttributeDefImpl(final String columnName, final int index,  
                       final byte kind, final int type, final Class jtype,
                       final boolean dcol, final Object defval, final RowDef newDef,
                       final ViewObjectImpl txi)
  {
    // No underlying attribute is passed, so the VARCHAR type and kind 3 set there are replaced by
    // the given kind and type.
    this(columnName, null, null, index, (byte) 0, jtype, dcol, defval, newDef, txi);
    mKind = kind;
    mType = type;
    mGetterName = null;
    mSetterName = null;
    // The column name is set explicitly here
    mColumnName = columnName;
    mDef = newDef;
    mVO  = txi;
    setParent(mVO != null ? mVO : mDef);
  }

    public EntityReference getEntityReference() {
        // Null whenever the parent is the view object or the definition rather than an entity
        // reference.
        return mParent instanceof EntityReference ? ((EntityReference) mParent) : null;
    }

    AttributeDefImpl getAttributeDefImpl()
    {
     return mAttrDesc;
    }
    
    ViewDefImpl getViewDef()
    {
      ViewDefImpl vdi = (ViewDefImpl)getDef(); // from AttributeDefImpl

      // Falls back to the view object's definition; null only when both are null.
      return vdi == null ? (mVO == null ? null  : mVO.getViewDef()) : vdi;
    }

    ViewLinkDefImpl findViewLinkDefImpl()
    {
      // The view definition's links are searched first, then the view object's own view links.
      ViewLinkDefImpl vldi = getViewDef().findViewLinkDefImpl(this);
      if(vldi == null && mVO != null)
      {
        ViewLinkImpl vi = mVO.findViewLink(this);
        if(vi != null)
          vldi = vi.getViewLinkDef();
      }
      if(vldi != null)
        return vldi;
      else
        return null; 
    }

    /**
     *@return true if this reference attribute represents a reverse accessor
     */
        
    boolean isReverseAccessor()
    {
      return mReverseAccessor;
    }

    /**
     * Set reverse accessor flag.
     */
    void setReverseAccessor(boolean rev)
    {
      mReverseAccessor = rev;
    }    

    Object get(final Row bean)
    {
      // Kinds 2 and 6 follow the view link: a reverse accessor reads the source owner, otherwise
      // the destination; with no link the result is null. Any other bean must be a ViewRowImpl.
      if((getAttributeKind() ==  2 ||
          getAttributeKind() ==  6) && 
         bean instanceof ViewRowImpl)
      {
        ViewLinkDefImpl vwlinkDef = findViewLinkDefImpl();
        if (vwlinkDef != null)
        { 
          ViewDefImpl destOwner = (ViewDefImpl)(mReverseAccessor ? vwlinkDef.getSourceOwner(): vwlinkDef.getDestinationOwner());      
          return ((AssociationDefImpl)mAttrDesc).get(bean, destOwner, vwlinkDef, null, mReverseAccessor);
        }
        else
          return null;
      }
      else
        return ((ViewRowImpl)bean).getAttributeInternal(getIndex());
    }

    void set(final Row bean, final Object value) 
    {
        ((ViewRowImpl)bean).setAttributeValue(this.getIndex(), value);
    }
    
   /*
    * To allow for writeback and other operations that take an
    * EntityImpl, not a Row, provide this method to get to the EntityImpl 
    * in the row given the current attribute 
    */
    EntityImpl getEntityInstance(Row r)
    {
      // Returns the entity itself, or the entity at this attribute's reference index in a view
      // row; null without an entity reference or for other row types.
      if (r instanceof EntityImpl)
         return (EntityImpl)r;
      else if (r instanceof ViewRowImpl)
      {
          ViewRowImpl vrb =(ViewRowImpl)r;
          ViewDefImpl vdi = vrb.getViewDef();
          EntityReference er = getEntityReference();
          return er != null ? vrb.getEntities()[vdi.getEntityIndex(er)] : null;
      }
      else
        return null;
  }



    public DefObject getReferenceAttribute() {
        return mAttrDesc;
    }
    
    boolean isPersistableTransientAttribute()
    {
       // Only kinds 1 and 3; any value but "false", in any case, turns it on: "true" gives true,
       // "FALSE" or unset gives false.
       if ((mKind == 1 || mKind == 3))
         {
             String shouldPassivateTransient = (String)getProperty("PASSIVATE_TRANSIENT_VALUE");
             return shouldPassivateTransient!=null && !shouldPassivateTransient.equalsIgnoreCase("false");
         }
         return false;
    }

    public int getIndex()
    {
      // Found by identity in the definition's attribute array and cached; stays -1 when absent.
      if (mIndex == -1)
      {
        AttributeDefImpl adi[] = ((ViewDefImpl)mDef).getAttributeDefImpls();
        for (int i = 0; i < adi.length; i++)
          if (adi[i] == this)
            mIndex = i;
      }
      return mIndex;
    }

    // True when the owning entity reference is marked as a reference.
    boolean isFromReference()
    {
        EntityReference er = getEntityReference();
        return er != null ? er.isReference() : false;
    }


    // Resolves the accessor methods against ViewRowImpl
    void initAccessors(Class c)
    {
      try
      {
        mResolveAccessors = true;
      
        // For a name Sal this resolves getSal() and setSal taking mJavaType; failures are rethrown
        // unchanged.
        mReadMethod = JboNameUtil.findMethod(
           c, "get" + mName, new Class[0], Class.forName("oracle.jbo.server.ViewRowImpl"));
        mWriteMethod = JboNameUtil.findMethod(
           c, "set" + mName, new Class[]{mJavaType},Class.forName("oracle.jbo.server.ViewRowImpl"));
      }
      catch (Throwable t) { throw rethrow(t); }
    }


    
    public String getAliasName() 
    {
       // Falls back to the column name when no alias is set.
       return mAlias == null ? getColumnName() : mAlias;
    }
    
    public void setAliasName(String aliasName) 
    {
      mAlias = aliasName;
    }

    public String  getColumnNameForQuery()
    {
      // Cached after the first non-null result, so later alias or column changes are not
      // reflected. With entity reference Emp, column SAL gives "Emp.SAL" and column REF gives
      // "REF(Emp)".
      if (mBindVar == null)
      {
        if (mDef == null)
          return null;
        
        StringBuffer tempColumnName = new StringBuffer();
        if (((ViewDefImpl)mDef).isFullSql()) 
        {
          tempColumnName.append(getAliasName());
        }
        else
        {
          // If there is no column name then return null.
          String columnName = getColumnName();
          if (columnName == null) return null;
          EntityReference er = getEntityReference();
          if (columnName.equals("REF"))
          {
            tempColumnName.append("REF(");
            tempColumnName.append(er.getName()).append(")");
          }
          else
          {
             if (er != null)
               tempColumnName.append(er.getName()).append(".");
             tempColumnName.append(columnName);
          }       
        }
        mBindVar = tempColumnName.toString();
      }
      return mBindVar;
    }  
    
    
    public HashMap getPropertiesMap()
    {
      HashMap props = null; 
      if(getAttributeDefImpl() != null)
      {
       //Start from the underlying attribute's properties, overlaid with
       //this attribute's own properties
        props = getAttributeDefImpl().getPropertiesMap();
     }
      if ( props == null )
      {
        props = super.getPropertiesMap();
      }
      else
      {
        // This attribute's own properties are put into the underlying attribute's map, overriding
        // equal keys.
        if(mProperties!=null)
        { 
          Iterator vokeys = mProperties.keySet().iterator();
          while(vokeys.hasNext())
          {
            Object key = vokeys.next();
            props.put(key,mProperties.get(key));
          }
        }
      }
      return props;
    }
    
    public EntityDefImpl getEntityDef()
    {
      return mAttrDesc != null ? mAttrDesc.getEntityDef() : null;
    }

  ArrayList getEntityAssociationReferences()
  {
    //Calculate the entity association for this view attribute this time
    if(!mAssocEntityRefsInited && mDef != null)
    {
      ((ViewDefImpl)mDef).processEntityAssociations();
      mAssocEntityRefsInited = true;
      EntityReference refImpl = this.getEntityReference();
      if(refImpl != null)
      {
        mAssocEntityRefs = refImpl.findEntityAssociationReferences(this);
      }
    }
    return mAssocEntityRefs;
  }

  // Rethrows any throwable unchanged without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T
  {
    // The unchecked cast lets a checked throwable pass undeclared; returning RuntimeException lets
    // callers write "throw rethrow(t)".
    throw (T) t;
  }

 }

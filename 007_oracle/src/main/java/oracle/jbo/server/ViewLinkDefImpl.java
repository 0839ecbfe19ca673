/*
 * Defines a view link between two view definitions, built lazily from XML. loadFromXML records
 * names and attribute lists in a temporary descriptor and marks the def unresolved.
 * resolveReferences later looks up the view defs, the optional entity association and the
 * attributes, then builds both link ends through buildLinkEnds. The finders and setDefForComponent
 * trigger that resolution on first use, and getAssociationClause supplies the join where-clause,
 * either stored text or text generated from the link ends and cached per direction.
 */
package oracle.jbo.server;

import com.sun.java.util.collections.ArrayList;

import oracle.jbo.PersistenceException;
import oracle.jbo.common.JboNameUtil;
import oracle.jbo.mom.xml.DefElementImpl;

class ViewLinkDefImpl extends AssociationDefBase
{
  /**
   * Set only for links based on an entity association; its entity references map entity attributes
   * onto the two view defs.
   */
  protected EntityAssociationReference mAssocRef;
  /**
   * Either an explicit clause (from XML or setAssociationClause) or the text cached by
   * getAssociationClause.
   */
  protected String mAssocClause;
  /**
   * True when mAssocClause holds generated text, so it is only reused for the direction recorded
   * in mClauseReversed.
   */
  private boolean mClauseGenerated;
  private boolean mClauseReversed;
  
  public ViewLinkDefImpl()
  {
    super();
  }

  /**
   * Same lookup as findDefObject except for the false flag passed to findMetaObject; a found def
   * is resolved before it is returned, so callers always see built link ends, and null means not
   * found.
   */
  public static ViewLinkDefImpl findDefObjectNoSub(String aName)
  {
    ViewLinkDefImpl def = (ViewLinkDefImpl)
      MetaObjectManager.findMetaObject(aName,
                                12,
                                ViewLinkDefImpl.class,
                                false);
    if (def != null && !def.isObjectResolved())
    {
      def.resolveReferences();
    }
    return def;
  }


  public static ViewLinkDefImpl findDefObject(String aName)
  {
    ViewLinkDefImpl def = (ViewLinkDefImpl)
      MetaObjectManager.findMetaObject(aName,
                                12,
                                ViewLinkDefImpl.class,
                                true);
    if (def != null && !def.isObjectResolved())
    {
      def.resolveReferences();
    }
    return def;
  }  
  
  public Class getComponentClass()
  {
    return ViewLinkImpl.class;
  }
  
  /**
   * Both ends get a null owner; when eref is non-null the attribute arrays passed in are replaced
   * by setEntityAssociationReference, so resolveReferences passes null for them on that path.
   */
  void buildLinkEnds(ViewDefImpl srcvod, String srcname, int srcminvalue, AttributeDefImpl[] srcattrdefs,
                     ViewDefImpl dstvod, String dstname, int dstminvalue, AttributeDefImpl[] dstattrdefs,
                     EntityAssociationReference eref, String assocClause)
  {
    setSourceEnd(new ViewLinkEnd(null, srcname, this, srcvod, srcminvalue, srcattrdefs));
    setDestinationEnd(new ViewLinkEnd(null, dstname, this, dstvod, dstminvalue, dstattrdefs));
    if (eref != null)
    {
      setEntityAssociationReference(eref);
    }

    // Stored as given, possibly null; mClauseGenerated is left alone, so a clause from here is
    // treated as explicit unless a generated one was cached before.
    mAssocClause = assocClause;
  }

  /**
   * Taken from the destination view def, or 0 when there is none; getAssociationClause uses it to
   * decide whether generated text may be cached.
   */
  int getBindingStyle()
  {
    ViewDefImpl od = (ViewDefImpl)getDestinationOwner();
    if(od != null)
      return od.getBindingStyle();
    else
      return 0;
  }

  public EntityAssociationReference getEntityAssociationReference()
  {
    return mAssocRef;
  }

  /**
   * Needs both link ends to exist already, as buildLinkEnds ensures, because it copies the entity
   * association ends' accessors and attributes onto them.
   */
  public void setEntityAssociationReference(EntityAssociationReference aRef)
  {
    mAssocRef = aRef;
    EntityAssociation assoc = mAssocRef.getEntityAssociation();
    AssociationEnd se = assoc.getSourceEnd();
    AssociationEnd de = assoc.getDestinationEnd();

    // do not set owner for the ends, these are all based on view
    getSourceEnd().setAccessor(se.getAccessor());
    getDestinationEnd().setAccessor(de.getAccessor());
    
    mAssocRef.setEndName(se.getName());
    mAssocRef.setOtherEndName(de.getName());

    AttributeDefImpl[] sourceAttrDefs = se.getAttributeDefImpls();    
    AttributeDefImpl[] destAttrDefs = de.getAttributeDefImpls();
    
    // Each entity attribute is turned into the view attribute that exposes it through the matching
    // entity reference, which resolveReferences set on the ref before this call.
    getSourceEnd().setAttributeDefImpls(mAssocRef.getViewAttributeDefImpls(sourceAttrDefs, mAssocRef.getEntityReference()));
    getDestinationEnd().setAttributeDefImpls(mAssocRef.getViewAttributeDefImpls(destAttrDefs, mAssocRef.getOtherEntityReference()));
  }

  public EntityAssociation getEntityAssociation()
  {
    return mAssocRef == null? null: mAssocRef.getEntityAssociation();
  }
  
  public ViewAttributeDefImpl[] getDestinationBindVariables()
  {
    return null;
  }

  /**
   * Uses the first attribute's entity reference, or null when there are no attributes; the array's
   * runtime type must be ViewAttributeDefImpl[] for the cast to succeed.
   */
  EntityReference getEntityReference()
  {
    ViewAttributeDefImpl[] viewattrs = (ViewAttributeDefImpl[])this.getAttributeDefImpls();
    if (viewattrs != null && viewattrs.length  > 0)
    {
      return viewattrs[0].getEntityReference();
    }
    else
    {
      return null;
    }
  }  

  EntityReference getOtherEntityReference()
  {
    ViewAttributeDefImpl[] viewattrs = (ViewAttributeDefImpl[])this.getOtherAttributeDefImpls();
    if (viewattrs != null && viewattrs.length  > 0)
    {
      return viewattrs[0].getEntityReference();
    }
    else
    {
      return null;
    }
  }  

  /**
   * Builds the where-clause that joins the two view objects, binding from offset. An explicit
   * clause is always returned; a generated one only when isReversed matches the direction it was
   * made for. Example: generated with isReversed false and cached, a call with true regenerates
   * and replaces the cache unless the binding style is 1.
   */
  StmtWithBindVars getAssociationClause(int offset, boolean isReversed)
  {
    StmtWithBindVars swbv = null;
    if(mAssocClause != null && mAssocClause.length() != 0
       && (!mClauseGenerated || mClauseReversed == isReversed))
      return new StmtWithBindVars(mAssocClause, offset);

    AssociationEnd src = null;
    AssociationEnd dst = null;
    // In normal direction the destination end builds the clause against the source end; reversed
    // usage swaps the roles.
    if(!isReversed)
    {
      src = getDestinationEnd();
      dst = getSourceEnd();
    }
    else
    {
      src = getSourceEnd();
      dst = getDestinationEnd();
    }
    // Clears any where-clause cached on the end so it is rebuilt for this offset and direction.
    src.setAssociationWhere(null);
    swbv = src.getAssociationWhere(dst, offset);
    
    // Except for binding style 1, the generated text is cached. Later calls with the same
    // isReversed then take the early return.
    if(this.getBindingStyle() !=  1 )
    {
       mAssocClause =swbv.mStmt;
       mClauseGenerated = true;
       mClauseReversed = isReversed;
    }

    return swbv;
  }

  /**
   * Clearing mClauseGenerated makes the clause explicit, so it is returned for either direction.
   */
  void setAssociationClause(String clause)
  {
    mAssocClause = clause;
    mClauseGenerated = false;
  }

  public void setDestinationBindVariables(ViewAttributeDefImpl[] bindvars)
  {
  }

  private static void getLinkEndInfoFromXML(DefElementImpl aLinkEndElement,
                                            TempAssocEndDesc oTempAssocEnd)
  {
    oTempAssocEnd.mAssocEndName = aLinkEndElement.readString("Name");
    oTempAssocEnd.mOwner = aLinkEndElement.readString("Owner");
    oTempAssocEnd.mAttributes = aLinkEndElement.readStringArrayList("Attributes");
    // Cardinality stays -1 when the element has no Cardinality value.
    int temp = -1;
    String mCardinalityStr = aLinkEndElement.readString("Cardinality");
    if (mCardinalityStr !=null)
    {
      // A non-numeric value makes the Integer constructor throw NumberFormatException.
      temp = new Integer(mCardinalityStr);
    }
    oTempAssocEnd.mCardinality = temp;
  }

  /**
   * Only reads the XML into the temporary descriptor; view defs and attributes are looked up later
   * in resolveReferences.
   */
  public static ViewLinkDefImpl loadFromXML(DefElementImpl aViewLinkElement)
  {
    ViewLinkDefImpl od = new ViewLinkDefImpl();
    od.setName(aViewLinkElement.readString("Name"));
 
    // Create temp assoc object
    od.createTempAssocDesc();
    od.mTempAssocDesc.mBaseAssocName = aViewLinkElement.readString("EntityAssociation");
    od.mTempAssocDesc.mAssocClause = aViewLinkElement.readString("Where");
    
    ArrayList als = aViewLinkElement.getChildrenList("ViewLinkDefEnd");
    DefElementImpl de;
    // At least two ViewLinkDefEnd children are required; any beyond the first two are ignored.
    if (als.size() >= 2)
    {
      DefElementImpl srcelt = null;
      DefElementImpl dstelt = null;
      de = (DefElementImpl)als.get(0);
      // The Source flag of the first child alone decides which of the two children is the source
      // end.
      if (de.readBoolean("Source"))
      {
        srcelt = (DefElementImpl)als.get(0);
        dstelt = (DefElementImpl)als.get(1);
      }
      else
      {
        srcelt = (DefElementImpl)als.get(1);
        dstelt = (DefElementImpl)als.get(0);
      }


      getLinkEndInfoFromXML(srcelt, od.mTempAssocDesc.mSrc);
      getLinkEndInfoFromXML(dstelt, od.mTempAssocDesc.mDst);
      // Marks the def unresolved so the finders or setDefForComponent resolve it on first use.
      od.setObjectResolved(false);
    }
    else
    {
      throw new PersistenceException("26012",
                                     new String[]{od.getName()});
    }
    de = null;
    return od;
  }

  /**
   * Builds the link ends from the temporary descriptor, throwing PersistenceException when a view
   * def, the entity association or an attribute cannot be found.
   */
  protected void resolveReferences()
  {
    synchronized(this)
    {
      // Checked again under the lock so that concurrent callers resolve the def only once.
      if(!isObjectResolved())
      {
        ViewDefImpl srcVo = ViewDefImpl.findDefObject(mTempAssocDesc.mSrc.mOwner);
        if (srcVo == null)
        {
          throw new PersistenceException("26008",
                        new String[]{mTempAssocDesc.mSrc.mOwner});
        }

        ViewDefImpl dstVo = ViewDefImpl.findDefObject(mTempAssocDesc.mDst.mOwner);
        if (dstVo == null)
        {
          throw new PersistenceException("26008",
                        new String[]{mTempAssocDesc.mDst.mOwner});
        }
        
        String baseassocname = mTempAssocDesc.mBaseAssocName;

        ViewAttributeDefImpl[] sba = null;
        ViewAttributeDefImpl[] dba = null;
        
        EntityReference sref = null;
        EntityReference eref = null;
        EntityAssociationReference assocRef = null;
        String derivedOnTableName = null;
        String assocClause = null;

        // With a base entity association the attributes come from it; otherwise they come from the
        // attribute names listed in XML.
        if (baseassocname != null)
        {
          EntityAssociation ea = EntityAssociation.findEntityAssociation(baseassocname);
          if (ea == null)
          {
            throw new PersistenceException("26008",
                          new String[]{baseassocname});
          }
          
          // The reference is named after the last part of the association name plus "Ref".
          assocRef = (EntityAssociationReference)ComponentObjectImpl.createRef(JboNameUtil.getLastPartOfName(baseassocname)+"Ref", ea);


          EntityDefImpl sed = (EntityDefImpl)ea.getSourceOwner();
          EntityDefImpl ded = (EntityDefImpl)ea.getDestinationOwner();

          // Each entity reference is the one in the view def whose entity has the association's
          // owner as base, or null when there is no such reference.
          sref = findEntityRef(srcVo, sed);
          eref = findEntityRef(dstVo, ded);
          assocRef.setEntityReference(sref);
          assocRef.setOtherEntityReference(eref);

          AssociationEnd srcao = ea.getSourceAssociationEnd();
          // Copied to both link ends below; ViewLinkEnd later resolves this name into the entity's
          // source, alias and columns.
          derivedOnTableName = srcao.getDBObjectName();
        }
        else
        {
          sba = getViewAttributeDefImpls(srcVo, mTempAssocDesc.mSrc.mAttributes);
          dba = getViewAttributeDefImpls(dstVo, mTempAssocDesc.mDst.mAttributes);
        }

        buildLinkEnds(srcVo, mTempAssocDesc.mSrc.mAssocEndName, mTempAssocDesc.mSrc.mCardinality, sba,
                dstVo, mTempAssocDesc.mDst.mAssocEndName, mTempAssocDesc.mDst.mCardinality, dba,
                assocRef, mTempAssocDesc.mAssocClause);


        if(derivedOnTableName != null)
        {
          getSourceEnd().mDBObjectName = derivedOnTableName;
          getDestinationEnd().mDBObjectName = derivedOnTableName;
        }
      
        // Marked resolved inside the lock before the descriptor is dropped, so no later call reads
        // the nulled descriptor.
        setObjectResolved(true);

        // all info is consumed, null it out
        mTempAssocDesc = null;
      }
    }
  }

  /**
   * Find the EntityReference in the ViewDefImpl which reference the given EntityDefImpl
   * @return EntityReference the matched reference, or null no match found
   */
  private static EntityReference findEntityRef(ViewDefImpl aViewDef, EntityDefImpl aEntity)
  {
    // Returns the first matching reference in the order the view def lists them.
    EntityReference[] refs = aViewDef.getEntityReferences();
    for (int i = 0; i < refs.length; i++)
    {
      if (aEntity.isBaseDefFor(refs[i].getEntityDef()))
      {
        return refs[i];
      }
    }
    return null;
  }

  /**
   * Resolves each named attribute against the view def's entity references,
   * falling back to the view def's own attributes.
   * @return the matched attributes, in the order of the given names
   * @throws PersistenceException if a name cannot be resolved
   */
  private static ViewAttributeDefImpl[] getViewAttributeDefImpls(ViewDefImpl aViewDef, ArrayList aNames)
  {
    // Each name is split so its last part is the attribute name and the last part of its container
    // is the entity reference name; an empty list gives an empty array.
    ViewAttributeDefImpl[] vas = new ViewAttributeDefImpl[aNames.size()];
    for(int i = 0; i < aNames.size(); i++)
    {
      String s = aNames.get(i).toString();
      String attrname1 = JboNameUtil.getLastPartOfName(s);
      String refname = JboNameUtil.getLastPartOfName(JboNameUtil.getContainerPartOfName(s));
      EntityReference ref = aViewDef.getEntityReference(refname);
      if (ref != null)
      {
        vas[i] =  ref.findViewAttributeDefImpl(attrname1);
      }
      // Also reached when no entity reference has that name.
      if (vas[i] == null)
      {
        // Try to find the attribute from view def
        vas[i] = (ViewAttributeDefImpl)aViewDef.findAttributeDef(attrname1);
      }
      if(vas[i] == null)
      {
          throw new PersistenceException("26008",
                        new String[]{aNames.get(i).toString()});        
      }
    }
    
    return vas;
  }

  /**
   * Resolves the def lazily when a component is bound to it.
   */
  void setDefForComponent(ComponentObjectImpl aCompObj)
  {
    if (!isObjectResolved())
    {
      resolveReferences();
    }
  }

  void unsetDefForComponent(ComponentObjectImpl aCompObj)
  {
    // Only dynamic defs are removed from their package, under the "ViewLink" child kind.
    if (isDynamic())
    {
      getPackageDef().removeChild(this, "ViewLink");
    }
  }
}

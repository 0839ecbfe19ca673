/*
 * An association end for view links whose database object name and join columns are resolved
 * lazily: getDBObjectName runs resolveIntersectColumns once, which for association-based links
 * turns the stored entity def name into that entity's source and alias and copies columns from the
 * matching entity association end.
 */
package oracle.jbo.server;

/**
 * Slightly modified association end used by ViewLinks.
 */
class ViewLinkEnd extends AssociationEnd
{
  final ViewLinkDefImpl owner;

  ViewLinkEnd(ViewLinkDefImpl avlda, String n, DefObject avlod, DefObject aParentView,
              int aMinCARDINALITY, AttributeDefImpl[] aAttrs)
  {
    super(n, avlod, aParentView, false, false, aMinCARDINALITY, false, aAttrs, null, null, null);
    owner = avlda;
  }

  String getDBObjectName()
  {
    if(!this.mIntersectInit)
    {
      resolveIntersectColumns();
    }

    return mDBObjectName;
  }

  protected void resolveIntersectColumns()
  {
    // Set first, so resolution runs at most once even when nothing is resolved.
    mIntersectInit =  true;
    ViewLinkDefImpl vl = (ViewLinkDefImpl)this.getParent();
    if(mDBObjectName != null && vl.mAssocRef != null)
    {

      EntityDefImpl def = EntityDefImpl.findDefObject(mDBObjectName);
      mDBObjectName = def.getSource();
      mAliasName = def.getAliasName();
      
      AssociationEnd oAssocEnd = (this == vl.getSourceEnd())? 
         vl.mAssocRef.getEntityAssociation().getSourceEnd(): vl.mAssocRef.getEntityAssociation().getDestinationEnd();
      mColumns = oAssocEnd.getColumns();
    }
  }
}

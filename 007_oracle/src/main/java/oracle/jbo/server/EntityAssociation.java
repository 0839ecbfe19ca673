/*
 * Builds an association definition in two stages. MetaObjectManager calls the static loadFromXML
 * through reflection, and loadFromXML fills temporary end descriptors and leaves the object
 * unresolved. findEntityAssociation then resolves it on first lookup, which builds the
 * AssociationEnd objects and registers the association with its entities. The descriptors are
 * dropped once it is resolved.
 */
package oracle.jbo.server;

import com.sun.java.util.collections.ArrayList;

import oracle.jbo.PersistenceException;
import oracle.jbo.common.JboNameUtil;
import oracle.jbo.mom.xml.DefElementImpl;

/**
 * An association between two entities, read from an Association element with two
 * AssociationEnd elements (the source one marked Source="true"). Its ends are built from the
 * entities and attributes named there when its references are resolved.
 */
public class EntityAssociation extends AssociationDefBase
{
  public static EntityAssociation findEntityAssociation(String name)
  {
    // Resolution happens lazily, on the first caller that finds the definition unresolved.
    // resolveReferences is synchronized and checks the flag again, so concurrent first callers
    // resolve it only once.
    EntityAssociation ea = (EntityAssociation) MetaObjectManager.findMetaObject(name, 22, EntityAssociation.class, true);
    if (ea != null && !ea.isObjectResolved())
      ea.resolveReferences();
    return ea;
  }

  static EntityAssociation loadFromXML(DefElementImpl elem)
  {
    EntityAssociation ea = new EntityAssociation();
    ea.setName(elem.readString("Name"));
    ea.createTempAssocDesc();
    ArrayList ends = elem.getChildrenList("AssociationEnd");
    // Fewer than two ends is error 26017. Any ends after the second are ignored.
    if (ends == null || ends.size() < 2)
      throw new PersistenceException("26017", new String[] { ea.getName() });
    DefElementImpl first = (DefElementImpl) ends.get(0);
    DefElementImpl second = (DefElementImpl) ends.get(1);
    // The first end is the source when it is marked or when the second is not. So with no marks,
    // or with both marked, the first end wins. The order swaps only when just the second end is
    // marked.
    boolean firstIsSource = first.readBoolean("Source") || !second.readBoolean("Source");
    AssociationDefImpl.loadFromXML(firstIsSource ? first : second, ea.getName(), ea.mTempAssocDesc.mSrc);
    AssociationDefImpl.loadFromXML(firstIsSource ? second : first, ea.getName(), ea.mTempAssocDesc.mDst);
    ea.loadProperties(elem);
    ea.setObjectResolved(false);
    return ea;
  }

  public Class getComponentClass()
  {
    return EntityAssociationReference.class;
  }

  /**
   * Builds the ends from the owning entities and their attributes, and registers the
   * association with both entities.
   */
  protected synchronized void resolveReferences()
  {
    if (isObjectResolved())
      return;
    setSourceEnd(buildEnd(mTempAssocDesc.mSrc));
    setDestinationEnd(buildEnd(mTempAssocDesc.mDst));
    ((EntityDefImpl) getSourceOwner()).addEntityAssociation(this);
    // A self-association, with both ends on one entity, is registered only once with that entity.
    if (getDestinationOwner() != getSourceOwner())
      ((EntityDefImpl) getDestinationOwner()).addEntityAssociation(this);
    setObjectResolved(true);
    mTempAssocDesc = null;
  }

  private AssociationEnd buildEnd(TempAssocEndDesc desc)
  {
    EntityDefImpl owner = EntityDefImpl.findDefObject(desc.mOwner);
    if (owner == null)
      throw new PersistenceException("26008", new String[] { desc.mOwner });
    // Only the last part of each descriptor name is looked up on the owner. A name not found there
    // fails with 26008, which reports the full name.
    AttributeDefImpl[] attrs = new AttributeDefImpl[desc.mAttributes.size()];
    for (int i = 0; i < attrs.length; i++)
    {
      String attrName = JboNameUtil.getLastPartOfName((String) desc.mAttributes.get(i));
      attrs[i] = owner.getAttributeDefImpl(attrName);
      if (attrs[i] == null)
        throw new PersistenceException("26008", new String[] { (String) desc.mAttributes.get(i) });
    }
    AssociationEnd end = new AssociationEnd(desc.mAssocEndName, this, owner, desc.mHasContainer,
                                            desc.mCascadeDelete, desc.mCardinality, desc.mSuppressEvent,
                                            attrs, desc.mDBObjectName, desc.mAliasName, desc.mColumns);
    return end;
  }

  AssociationEnd getSourceAssociationEnd()
  {
    return getSourceEnd();
  }

  /** The source attributes that the destination's query binds. */
  AttributeDefImpl[] getBindVariables()
  {
    return getAttributeDefImpls();
  }

  AttributeDefImpl[] getOtherBindVariables()
  {
    return getOtherAttributeDefImpls();
  }

  /**
   * The attributes of the intersect entity named in the list (by last name part), in order.
   */
  AttributeDefImpl[] getEntityAttributeDefImpls(ArrayList names)
  {
    EntityDefImpl intersect = null;
    AssociationEnd[] ends = { getSourceEnd(), getDestinationEnd() };
    AttributeDefImpl[] attrs = new AttributeDefImpl[(names == null) ? 0 : names.size()];
    // A qualified name sets the intersect entity, and an unqualified name reuses the entity of the
    // last qualified name before it. A slot stays null when no entity is known yet or the
    // attribute is absent. A null list gives an empty array.
    for (int i = 0; i < attrs.length; i++)
    {
      String full = (String) names.get(i);
      String entName = JboNameUtil.getContainerPartOfName(full);
      if (entName != null)
        intersect = EntityDefImpl.findDefObject(entName);
      if (intersect != null)
        attrs[i] = intersect.getAttributeDefImpl(JboNameUtil.getLastPartOfName(full));
    }
    return attrs;
  }

  void setDefForComponent(ComponentObjectImpl comp)
  {
    // The field is package-private so that this definition can attach itself here. Components of
    // other types are ignored.
    if (comp instanceof EntityAssociationReference)
      ((EntityAssociationReference) comp).mEntityAssociation = this;
  }

  void unsetDefForComponent(ComponentObjectImpl comp)
  {
    if (comp instanceof EntityAssociationReference)
      ((EntityAssociationReference) comp).mEntityAssociation = null;
  }
}

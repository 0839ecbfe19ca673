/*
 * Records one view definition's use of an entity association: which two entity usages the ends
 * connect, and under which end names. Accessors are looked up on the association by those names.
 * The association link is set by the package-private constructor or by
 * EntityAssociation.setDefForComponent, and the accessor getters need it to be set.
 */
package oracle.jbo.server;

/**
 * The use of an entity association between two entity usages of a view definition: the
 * association, the usages at its two ends and the end names.
 */
public class EntityAssociationReference extends ComponentObjectImpl
{
  EntityAssociation mEntityAssociation;
  private EntityReference mEntityReference;
  private EntityReference mOtherEntityReference;
  private String mEndName;
  private String mOtherEndName;

  public EntityAssociationReference()
  {
  }

  EntityAssociationReference(EntityAssociation assoc, EntityReference ref, EntityReference otherRef,
                             String endName, String otherEndName)
  {
    mEntityAssociation = assoc;
    mEntityReference = ref;
    mOtherEntityReference = otherRef;
    mEndName = endName;
    mOtherEndName = otherEndName;
    // The component name is the association name plus "Ref", so two references to one association
    // get the same name.
    setName(assoc.getName() + "Ref");
  }

  EntityAssociation getEntityAssociation()
  {
    return mEntityAssociation;
  }

  EntityReference getEntityReference()
  {
    return mEntityReference;
  }

  void setEntityReference(EntityReference ref)
  {
    mEntityReference = ref;
  }

  EntityReference getOtherEntityReference()
  {
    return mOtherEntityReference;
  }

  void setOtherEntityReference(EntityReference ref)
  {
    mOtherEntityReference = ref;
  }

  String getEndName()
  {
    return mEndName;
  }

  void setEndName(String name)
  {
    mEndName = name;
  }

  String getOtherEndName()
  {
    return mOtherEndName;
  }

  void setOtherEndName(String name)
  {
    mOtherEndName = name;
  }

  AssociationDefImpl getAccessor()
  {
    // The end is found by name, so changing the name through setEndName changes which accessor is
    // returned.
    return mEntityAssociation.findEndAccessorByName(mEndName);
  }

  AssociationDefImpl getOtherAccessor()
  {
    return mEntityAssociation.findEndAccessorByName(mOtherEndName);
  }

  /** The view attributes of the entity usage that show the given entity attributes. */
  ViewAttributeDefImpl[] getViewAttributeDefImpls(AttributeDefImpl[] attrs, EntityReference ref)
  {
    // A null array gives an empty result. Otherwise each entity attribute is matched to a view
    // attribute of the usage by its name.
    ViewAttributeDefImpl[] vattrs = new ViewAttributeDefImpl[(attrs == null) ? 0 : attrs.length];
    for (int i = 0; i < vattrs.length; i++)
      vattrs[i] = ref.findViewAttributeDefImpl(attrs[i].getName());
    return vattrs;
  }
}

package oracle.jbo.server;

/**
 * An association read from a definition: its source and destination ends. Until its
 * references are resolved the ends are described by mTempAssocDesc (names as written).
 */
public abstract class AssociationDefBase extends Association
{
  /**
   * Set by createTempAssocDesc. It describes the ends by their written names until they are
   * resolved.
   */
  TempAssocDesc mTempAssocDesc;

  private AssociationEnd mSourceEnd;
  private AssociationEnd mDestinationEnd;

  void createTempAssocDesc()
  {
    mTempAssocDesc = new TempAssocDesc();
  }

  AssociationEnd getSourceEnd()
  {
    return mSourceEnd;
  }

  void setSourceEnd(AssociationEnd end)
  {
    mSourceEnd = end;
  }

  AssociationEnd getDestinationEnd()
  {
    return mDestinationEnd;
  }

  void setDestinationEnd(AssociationEnd end)
  {
    mDestinationEnd = end;
  }

  /**
   * All end getters give null while that end is unset.
   */
  String getSourceName()
  {
    return (mSourceEnd == null) ? null : mSourceEnd.getName();
  }

  String getDestinationName()
  {
    return (mDestinationEnd == null) ? null : mDestinationEnd.getName();
  }

  DefObject getSourceOwner()
  {
    return (mSourceEnd == null) ? null : mSourceEnd.getOwner();
  }

  DefObject getDestinationOwner()
  {
    return (mDestinationEnd == null) ? null : mDestinationEnd.getOwner();
  }

  /** The source end's attributes. */
  AttributeDefImpl[] getAttributeDefImpls()
  {
    return (mSourceEnd == null) ? null : mSourceEnd.getAttributeDefImpls();
  }

  /** The destination end's attributes. */
  AttributeDefImpl[] getOtherAttributeDefImpls()
  {
    return (mDestinationEnd == null) ? null : mDestinationEnd.getAttributeDefImpls();
  }

  /** The end of the name; null when neither end has it. */
  AssociationEnd findEndByName(String name)
  {
    // The source end is checked first, so it wins when both ends carry the same name.
    if (mSourceEnd != null && mSourceEnd.getName().equals(name))
      return mSourceEnd;
    if (mDestinationEnd != null && mDestinationEnd.getName().equals(name))
      return mDestinationEnd;
    return null;
  }

  AttributeDefImpl[] getAttributeDefImplsByEndName(String endName)
  {
    AssociationEnd end = findEndByName(endName);
    return (end == null) ? null : end.getAttributeDefImpls();
  }

  /** The accessor of the end of the name (or of the end whose accessor has the name). */
  AssociationDefImpl findEndAccessorByName(String name)
  {
    AssociationEnd end = findEndByName(name);
    if (end != null)
      return end.getAccessor();
    AssociationEnd[] ends = { mSourceEnd, mDestinationEnd };
    for (int i = 0; i < ends.length; i++)
    {
      // Falls back to accessor names. name must not be null once an end has an accessor.
      if (ends[i] != null && ends[i].getAccessor() != null && name.equals(ends[i].getAccessor().getName()))
        return ends[i].getAccessor();
    }
    return null;
  }

  DefObject findEndOwnerByName(String name)
  {
    AssociationEnd end = findEndByName(name);
    return (end == null) ? null : end.getOwner();
  }

  boolean hasContainer(String endName)
  {
    AssociationEnd end = findEndByName(endName);
    return end != null && end.hasContainer();
  }

  /** Whether both ends belong to the same definition. */
  boolean isSelfAssociation()
  {
    // Owners are compared by identity; two unset ends do not count as a self-association.
    return getSourceOwner() != null && getSourceOwner() == getDestinationOwner();
  }
}

package oracle.dss.metadataManager.common;

/**
 * Metadata about the members of a dimension or hierarchy (their labels, parent, ancestors or
 * level relation), with the object it depends on.
 */
public class MDMemberMetadata extends MDObject
{
  /**
   * Null until setDependency is called.
   */
  protected MDObject m_dependency = null;

  public MDMemberMetadata()
  {
    super();
    setObjectType("MemberMetadata");
  }

  public void setDependency(MDObject obj)
  {
    m_dependency = obj;
  }

  public MDObject getDependency()
  {
    return m_dependency;
  }
}

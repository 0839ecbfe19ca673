package oracle.dss.metadataManager.common;

/**
 * A saved selection in the metadata model.
 */
public class MDSelection extends MDObject
{
  /**
   * Only the object type is set; there are no services, name or parent until they are set.
   */
  public MDSelection()
  {
    super();
    setObjectType("Selection");
  }
}

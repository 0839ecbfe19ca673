package oracle.dss.dataSource.common;

/**
 * Thrown when the Hierarchy ID given to the query cannot be resolved; carries the ID.
 */
public class InvalidHierarchyException extends InvalidMetadataException
{
  public InvalidHierarchyException(String s, String id, Throwable prevException)
  {
    // The ID is held by the base class and returned by getID.
    super(s, id, prevException);
  }
}

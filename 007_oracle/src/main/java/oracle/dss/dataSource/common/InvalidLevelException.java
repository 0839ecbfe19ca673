package oracle.dss.dataSource.common;

/**
 * Thrown when the Level ID given to the query cannot be resolved; carries the ID.
 */
public class InvalidLevelException extends InvalidMetadataException
{
  public InvalidLevelException(String s, String id, Throwable prevException)
  {
    // The ID is held by the base class and returned by getID.
    super(s, id, prevException);
  }
}

package oracle.dss.dataSource.common;

/**
 * Thrown when the Dimension ID given to the query cannot be resolved; carries the ID.
 */
public class InvalidDimensionException extends InvalidMetadataException
{
  public InvalidDimensionException(String s, String id, Throwable prevException)
  {
    // The ID is held by the base class and returned by getID.
    super(s, id, prevException);
  }
}

package oracle.jbo;

/**
 * Thrown when the row in the database was changed by another user since it was read.
 */
public class RowInconsistentException extends JboException
{
  public RowInconsistentException(Key key)
  {
    // The key is the only message parameter.
    super(CSMessageBundle.class, "25014", new Object[] { key });
  }
}

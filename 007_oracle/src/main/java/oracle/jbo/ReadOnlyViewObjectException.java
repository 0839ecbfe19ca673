package oracle.jbo;

/**
 * Thrown on an attempt to change the rows of a read-only view object.
 */
public class ReadOnlyViewObjectException extends JboException
{
  public ReadOnlyViewObjectException(String voName)
  {
    // The view object name is the only message parameter.
    super(CSMessageBundle.class, "25016", new Object[] { voName });
  }
}

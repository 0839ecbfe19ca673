package oracle.jbo;

/**
 * Thrown on access to an entity row that has been removed.
 */
public class DeadEntityAccessException extends JboException
{
  public DeadEntityAccessException(String entityName, Key key)
  {
    // The entity name and key fill the message placeholders {0} and {1}.
    super(CSMessageBundle.class, "27102", new Object[] { entityName, key });
  }
}

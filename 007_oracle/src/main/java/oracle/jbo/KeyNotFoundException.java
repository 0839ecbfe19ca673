package oracle.jbo;

/**
 * Thrown when the primary key of an entity cannot be determined.
 */
public class KeyNotFoundException extends JboException
{
  public KeyNotFoundException(String entityName)
  {
    // The entity name is the only message parameter.
    super(CSMessageBundle.class, "27017", new Object[] { entityName });
  }
}

package oracle.jbo;

/**
 * Thrown when a definition cannot be loaded from, or saved to, its XML form.
 */
public class PersistenceException extends JboException
{
  public PersistenceException(String errorCode, Object[] params)
  {
    // The message code is always looked up in CSMessageBundle.
    super(CSMessageBundle.class, errorCode, params);
  }
}

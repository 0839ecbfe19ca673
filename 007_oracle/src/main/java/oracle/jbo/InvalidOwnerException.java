package oracle.jbo;

/**
 * Thrown when a component has no valid owner (for example a non-root application module without a parent).
 */
public class InvalidOwnerException extends JboException
{
  public InvalidOwnerException(Class bundleClass, String errorCode, String name, Exception ex)
  {
    super(bundleClass, errorCode, new Object[] { name });
    if (ex != null)
    {
      addToDetails(ex);
    }
  }
}

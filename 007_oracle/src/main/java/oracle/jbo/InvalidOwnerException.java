package oracle.jbo;

/**
 * Thrown when a component has no valid owner (for example a non-root application module without a parent).
 */
public class InvalidOwnerException extends JboException
{
  /**
   * @param detail the key of the owned row, or an exception that caused the failure (kept as a
   *               detail), or null
   */
  public InvalidOwnerException(Class bundleClass, String errorCode, String name, Object detail)
  {
    // An exception detail becomes a null parameter and is kept in the details instead.
    super(bundleClass, errorCode, new Object[] { name, (detail instanceof Exception) ? null : detail });
    if (detail instanceof Exception)
    {
      addToDetails(detail);
    }
  }
}

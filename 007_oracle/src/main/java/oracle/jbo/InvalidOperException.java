package oracle.jbo;

/**
 * Thrown when an operation is not allowed in the object's present state.
 */
public class InvalidOperException extends JboException
{
  public InvalidOperException(Class bundleClass, String errorCode, Object[] params)
  {
    // The caller chooses the bundle, code and parameters; they are passed through unchanged.
    super(bundleClass, errorCode, params);
  }
}

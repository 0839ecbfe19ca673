package oracle.jbo;

/**
 * Thrown when a custom class named in a definition cannot be found or does not fit its base class.
 */
public class CustomClassNotFoundException extends JboException
{
  public CustomClassNotFoundException(Class bundleClass, String errorCode, Object[] params)
  {
    super(bundleClass, errorCode, params);
  }

  public CustomClassNotFoundException(String className, Exception ex)
  {
    // The class name is the only message parameter.
    super(CSMessageBundle.class, "26022", new Object[] { className });
    // When the cause is null, no detail is recorded.
    if (ex != null)
    {
      addToDetails(ex);
    }
  }
}

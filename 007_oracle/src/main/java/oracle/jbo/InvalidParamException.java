package oracle.jbo;

/**
 * Thrown when a method is passed a parameter value it cannot take.
 */
public class InvalidParamException extends JboException
{
  public InvalidParamException(String methodName, String paramName, Object value, String reason)
  {
    // The order of these four parameters fixes the placeholders {0} to {3}.
    super(CSMessageBundle.class, "25006", new Object[] { methodName, paramName, value, reason });
  }
}

package oracle.jbo.common.ampool;

import oracle.jbo.JboException;

/**
 * Thrown when an application pool operation fails (messages 30000 on, AMPoolMessageBundle).
 */
public class ApplicationPoolException extends JboException
{
  /**
   * errorCode is a key of bundleClass, and params fill its {n} placeholders in order.
   */
  public ApplicationPoolException(Class bundleClass, String errorCode, Object[] params)
  {
    super(bundleClass, errorCode, params);
  }
}

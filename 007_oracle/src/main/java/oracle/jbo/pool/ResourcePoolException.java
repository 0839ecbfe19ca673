package oracle.jbo.pool;

import oracle.jbo.JboException;

/**
 * Thrown when a resource pool operation fails.
 */
public class ResourcePoolException extends JboException
{
  /**
   * Passes the bundle class, code and parameters to JboException unchanged.
   */
  public ResourcePoolException(Class bundleClass, String errorCode, Object[] params)
  {
    super(bundleClass, errorCode, params);
  }
}

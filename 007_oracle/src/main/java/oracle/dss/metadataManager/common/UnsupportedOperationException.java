/*
 * Reports an operation the driver type cannot perform, with message key 10309 and no message
 * arguments.
 */
package oracle.dss.metadataManager.common;

import java.util.Locale;

/**
 * Thrown when the driver does not support the requested operation.
 */
public class UnsupportedOperationException extends MetadataManagerException
{
  static Class commonBundleClass;

  public UnsupportedOperationException(String driverType, Locale locale)
  {
    // No arguments and no cause are passed, since the 10309 message has no placeholder.
    super(commonBundleClass != null ? commonBundleClass :
      (commonBundleClass = InvalidPropertyException.classForName("oracle.dss.metadataManager.common.resource.MetadataManagerCommonBundle")),
      "10309", null, locale, driverType, null);
  }
}

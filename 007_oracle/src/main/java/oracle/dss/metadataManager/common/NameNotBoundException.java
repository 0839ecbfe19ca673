/*
 * Reports a name with no object bound to it, through message key 10306 of the common bundle.
 */
package oracle.dss.metadataManager.common;

import java.util.Locale;

/**
 * Thrown when no object is bound under the name.
 */
public class NameNotBoundException extends MetadataManagerException
{
  static Class commonBundleClass;

  public NameNotBoundException(String name, Locale locale, String driverType, Throwable prevException)
  {
    // The bundle class is looked up on first use only, then read from the static field.
    super(commonBundleClass != null ? commonBundleClass :
      (commonBundleClass = InvalidPropertyException.classForName("oracle.dss.metadataManager.common.resource.MetadataManagerCommonBundle")),
      "10306", new Object[] {name}, locale, driverType, prevException);
  }
}

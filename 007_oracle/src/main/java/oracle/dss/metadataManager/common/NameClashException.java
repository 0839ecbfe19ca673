/*
 * Reports a name already in use, through message key 10305 of the common bundle.
 */
package oracle.dss.metadataManager.common;

import java.util.Locale;

/**
 * Thrown when the name is already bound in its folder.
 */
public class NameClashException extends MetadataManagerException
{
  static Class commonBundleClass;

  public NameClashException(String name, Locale locale, String driverType, Throwable prevException)
  {
    // Loads the bundle class by name on first use and keeps it in the static field; the name fills
    // the message's {0}.
    super(commonBundleClass != null ? commonBundleClass :
      (commonBundleClass = InvalidPropertyException.classForName("oracle.dss.metadataManager.common.resource.MetadataManagerCommonBundle")),
      "10305", new Object[] {name}, locale, driverType, prevException);
  }
}

package oracle.dss.util.xml;

import java.util.ListResourceBundle;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * The XMLResources class is utilized by the XML persistence framework classes to
 * retrieve language independent text for exception messages.  It currently supports
 * the English language only.
 */

public class XMLResources extends ListResourceBundle
{
  static final Object[][] resources =
  {
    {"DTD cannot be found", "BIB-2019 DTD file cannot be found"},
  };

  protected Object[][] getContents()
  {
    return resources;
  }

  public static String getResourceString(String key)
  {
    return getResourceString(key, bundle);
  }

  public static String getResourceString(String key, ResourceBundle bundle)
  {
    if (bundle == null) {
      // Without a bundle the key itself serves as the message text.
      return key;
    }
    try {
      return bundle.getString(key);
    }
    catch (MissingResourceException mre) {
      mre.printStackTrace();
      // A missing key prints a stack trace but still returns the key, so callers always get text.
      return key;
    }
  }
  
  static ResourceBundle bundle = new XMLResources();

}

/*
 * Holds the base message table for this bundle family: each key is an English pattern with {0} and
 * {1} slots, and each value is that text prefixed by a BIB- code. getResourceString looks a key up
 * in whatever bundle it is given and falls back to the key text.
 */
package oracle.dss.util.resource;

import java.util.ListResourceBundle;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class UtilBundle extends ListResourceBundle
{
  static final Object[][] resources = 
  {
    {"Column {0} exceeds boundary {1}", "BIB-2012 Column {0} exceeds boundary {1}"},
    {"Row {0} exceeds boundary {1}", "BIB-2013 Row {0} exceeds boundary {1}"},
    {"Slice {0} exceeds boundary {1}", "BIB-2015 Slice {0} exceeds boundary {1}"},
    {"Layer {0} exceeds boundary {1}", "BIB-2016 Layer {0} exceeds boundary {1}"},
    {"Series {0} exceeds boundary {1}", "BIB-2017 Series {0} exceeds boundary {1}"},
    {"Edge {0} exceeds boundary {1}", "BIB-2018 Edge {0} exceeds boundary {1}"},
    {"Current DataSource does not support required type: {0}.{1}", "BIB-2019 Current DataSource does not support required type: {0}.{1}"},
    {"DTD cannot be found", "BIB-2020 DTD file cannot be found"},
  };
  
  protected Object[][] getContents() 
  {
    return resources;
  }
  
  
  public static String getResourceString(String key, ResourceBundle rBundle)
  {
    String strTemp = null;
    
    if (rBundle == null) return(key);
    
    try
    {
      strTemp = rBundle.getString(key);
    }
    catch(MissingResourceException mre)
    {
      mre.printStackTrace();
      // A missing key is printed to the console and the key itself is returned, so looking up
      // "Foo" yields "Foo" rather than null.
      strTemp = key;
    }
    return strTemp;
  }
}

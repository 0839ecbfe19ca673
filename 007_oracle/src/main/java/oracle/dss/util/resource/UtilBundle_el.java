/*
 * Holds the el locale's text for the eight BIB messages under the same English keys as the base
 * bundle, so getBundle can choose it by locale. getResourceString is a static helper that asks the
 * supplied bundle for a key and returns the key when the bundle is null or has no entry.
 */
package oracle.dss.util.resource;

import java.util.ListResourceBundle;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class UtilBundle_el extends ListResourceBundle
{
  static final Object[][] resources = 
  {
    {"Column {0} exceeds boundary {1}", "BIB-2012 \u0397 \u03c3\u03c4\u03ae\u03bb\u03b7 {0} \u03be\u03b5\u03c0\u03b5\u03c1\u03bd\u03ac \u03c4\u03bf \u03cc\u03c1\u03b9\u03bf {1}"},
    {"Row {0} exceeds boundary {1}", "BIB-2013 \u0397 \u03b3\u03c1\u03b1\u03bc\u03bc\u03ae {0} \u03be\u03b5\u03c0\u03b5\u03c1\u03bd\u03ac \u03c4\u03bf \u03cc\u03c1\u03b9\u03bf {1}"},
    {"Slice {0} exceeds boundary {1}", "BIB-2015 \u03a4\u03bf \u03c4\u03bc\u03ae\u03bc\u03b1 {0} \u03be\u03b5\u03c0\u03b5\u03c1\u03bd\u03ac \u03c4\u03bf \u03cc\u03c1\u03b9\u03bf {1}"},
    {"Layer {0} exceeds boundary {1}", "BIB-2016 \u03a4\u03bf \u03b5\u03c0\u03af\u03c0\u03b5\u03b4\u03bf \u03b1\u03bd\u03ac\u03c0\u03c4\u03c5\u03be\u03b7\u03c2 {0} \u03be\u03b5\u03c0\u03b5\u03c1\u03bd\u03ac \u03c4\u03bf \u03cc\u03c1\u03b9\u03bf {1}"},
    {"Series {0} exceeds boundary {1}", "BIB-2017 \u0397 \u03c3\u03b5\u03b9\u03c1\u03ac {0} \u03be\u03b5\u03c0\u03b5\u03c1\u03bd\u03ac \u03c4\u03bf \u03cc\u03c1\u03b9\u03bf {1}"},
    {"Edge {0} exceeds boundary {1}", "BIB-2018 \u0397 \u03b1\u03ba\u03c1\u03b1\u03af\u03b1 \u03c0\u03bb\u03b5\u03c5\u03c1\u03ac {0} \u03be\u03b5\u03c0\u03b5\u03c1\u03bd\u03ac \u03c4\u03bf \u03cc\u03c1\u03b9\u03bf {1}"},
    {"Current DataSource does not support required type: {0}.{1}", "BIB-2019 \u0397 \u03c4\u03c1\u03ad\u03c7\u03bf\u03c5\u03c3\u03b1 \u03c0\u03c1\u03bf\u03ad\u03bb\u03b5\u03c5\u03c3\u03b7 \u03b4\u03b5\u03b4\u03bf\u03bc\u03ad\u03bd\u03c9\u03bd \u03b4\u03b5\u03bd \u03c5\u03c0\u03bf\u03c3\u03c4\u03b7\u03c1\u03af\u03b6\u03b5\u03b9 \u03c4\u03bf\u03bd \u03b1\u03c0\u03b1\u03b9\u03c4\u03bf\u03cd\u03bc\u03b5\u03bd\u03bf \u03c4\u03cd\u03c0\u03bf: {0}.{1}"},
    {"DTD cannot be found", "BIB-2020 \u0394\u03b5\u03bd \u03b5\u03af\u03bd\u03b1\u03b9 \u03b4\u03c5\u03bd\u03b1\u03c4\u03ae \u03b7 \u03b5\u03cd\u03c1\u03b5\u03c3\u03b7 \u03c4\u03bf\u03c5 \u03b1\u03c1\u03c7\u03b5\u03af\u03bf\u03c5 DTD"},
  };
  
  protected Object[][] getContents() 
  {
    // The array handed back is the static field itself, so every instance of this bundle shares
    // one table.
    return resources;
  }
  
  
  public static String getResourceString(String key, ResourceBundle rBundle)
  {
    String strTemp = null;
    
    // For example, getResourceString("Edge {0} exceeds boundary {1}", null) returns that English
    // pattern unchanged.
    if (rBundle == null) return(key);
    
    try
    {
      strTemp = rBundle.getString(key);
    }
    catch(MissingResourceException mre)
    {
      mre.printStackTrace();
      strTemp = key;
    }
    return strTemp;
  }
}

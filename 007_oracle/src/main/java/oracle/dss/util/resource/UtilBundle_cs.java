/*
 * Supplies the cs locale's text for the eight BIB messages, using the base bundle's English
 * patterns as keys. getContents exposes the table to ListResourceBundle, and getResourceString is
 * a static helper that reads from whichever bundle it is handed, not necessarily from this class.
 */
package oracle.dss.util.resource;

import java.util.ListResourceBundle;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class UtilBundle_cs extends ListResourceBundle
{
  /**
   * Every value keeps {0} and {1} so that the arguments which fill the English key fill the
   * translated text in the same way.
   */
  static final Object[][] resources = 
  {
    {"Column {0} exceeds boundary {1}", "BIB-2012 Sloupec {0} p\u0159esahuje ohrani\u010den\u00ed {1}"},
    {"Row {0} exceeds boundary {1}", "BIB-2013 \u0158\u00e1dek {0} p\u0159esahuje ohrani\u010den\u00ed {1}"},
    {"Slice {0} exceeds boundary {1}", "BIB-2015 \u0158ez {0} p\u0159esahuje ohrani\u010den\u00ed {1}"},
    {"Layer {0} exceeds boundary {1}", "BIB-2016 Vrstva {0} p\u0159esahuje ohrani\u010den\u00ed {1}"},
    {"Series {0} exceeds boundary {1}", "BIB-2017 \u0158ada {0} p\u0159esahuje ohrani\u010den\u00ed {1}"},
    {"Edge {0} exceeds boundary {1}", "BIB-2018 Okraj {0} p\u0159esahuje ohrani\u010den\u00ed {1}"},
    {"Current DataSource does not support required type: {0}.{1}", "BIB-2019 Aktu\u00e1ln\u00ed DataSource nepodporuje po\u017eadovan\u00fd typ: {0}.{1}"},
    {"DTD cannot be found", "BIB-2020 Soubor DTD nelze nal\u00e9zt"},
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
      strTemp = key;
    }
    return strTemp;
  }
}

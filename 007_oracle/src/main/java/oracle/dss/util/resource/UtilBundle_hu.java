/*
 * Provides the hu locale's wording for the eight BIB messages under the base bundle's English
 * keys, keeping every BIB- code and both placeholders. getContents hands this table to
 * ListResourceBundle, and getResourceString looks a key up in a given bundle, returning the key
 * when the bundle is null or lacks it.
 */
package oracle.dss.util.resource;

import java.util.ListResourceBundle;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class UtilBundle_hu extends ListResourceBundle
{
  /**
   * Here the placeholder moves to the front of each sentence and most values end with a period,
   * but the same arguments still fill {0} and {1}.
   */
  static final Object[][] resources = 
  {
    {"Column {0} exceeds boundary {1}", "BIB-2012 A(z) {0} oszlop meghaladta a(z) {1} hat\u00e1rt."},
    {"Row {0} exceeds boundary {1}", "BIB-2013 A(z) {0} sor meghaladta a(z) {1} hat\u00e1rt."},
    {"Slice {0} exceeds boundary {1}", "BIB-2015 A(z) {0} szelet meghaladta a(z) {1} hat\u00e1rt."},
    {"Layer {0} exceeds boundary {1}", "BIB-2016 A(z) {0} r\u00e9teg meghaladta a(z) {1} hat\u00e1rt."},
    {"Series {0} exceeds boundary {1}", "BIB-2017 A(z) {0} adatsor meghaladta a(z) {1} hat\u00e1rt."},
    {"Edge {0} exceeds boundary {1}", "BIB-2018 A(z) {0} \u00e9l meghaladta a(z) {1} hat\u00e1rt."},
    {"Current DataSource does not support required type: {0}.{1}", "BIB-2019 A jelenlegi DataSource nem t\u00e1mogatja a k\u00f6vetkez\u0151 sz\u00fcks\u00e9ges t\u00edpust: {0}.{1}"},
    {"DTD cannot be found", "BIB-2020 A DTD-f\u00e1jl nem tal\u00e1lhat\u00f3."},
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
      // Returning the key keeps callers from getting null.
      strTemp = key;
    }
    return strTemp;
  }
}

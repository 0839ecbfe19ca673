/*
 * Supplies the es locale's wording for the eight BIB messages, keyed by the base bundle's English
 * patterns and keeping each BIB- code and placeholder. getContents feeds ListResourceBundle, and
 * getResourceString fetches a key from the given bundle, returning the key when it cannot.
 */
package oracle.dss.util.resource;

import java.util.ListResourceBundle;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class UtilBundle_es extends ListResourceBundle
{
  static final Object[][] resources = 
  {
    {"Column {0} exceeds boundary {1}", "BIB-2012 La columna {0} excede el l\u00edmite {1}"},
    {"Row {0} exceeds boundary {1}", "BIB-2013 La fila {0} excede el l\u00edmite {1}"},
    {"Slice {0} exceeds boundary {1}", "BIB-2015 La porci\u00f3n {0} excede el l\u00edmite {1}"},
    {"Layer {0} exceeds boundary {1}", "BIB-2016 El nivel {0} excede el l\u00edmite {1}"},
    {"Series {0} exceeds boundary {1}", "BIB-2017 La serie {0} excede el l\u00edmite {1}"},
    {"Edge {0} exceeds boundary {1}", "BIB-2018 La posici\u00f3n {0} excede el l\u00edmite {1}"},
    {"Current DataSource does not support required type: {0}.{1}", "BIB-2019 El origen de datos actual no soporta el tipo necesario: {0}.{1}"},
    {"DTD cannot be found", "BIB-2020 No se ha encontrado el archivo DTD"},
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
      // With a bundle for this locale, the key "Row {0} exceeds boundary {1}" yields the BIB-2013
      // entry above; a key absent from the bundle and its parents goes to the catch.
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

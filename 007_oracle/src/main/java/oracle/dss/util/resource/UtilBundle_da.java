/*
 * Provides the da locale's version of the eight BIB messages behind the same English keys as the
 * base bundle, for ResourceBundle.getBundle to pick by locale. getResourceString returns the value
 * for a key, or the key itself when the bundle is null or lacks it.
 */
package oracle.dss.util.resource;

import java.util.ListResourceBundle;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class UtilBundle_da extends ListResourceBundle
{
  static final Object[][] resources = 
  {
    {"Column {0} exceeds boundary {1}", "BIB-2012 Kolonne {0} overskrider afgr\u00e6nsning {1}"},
    {"Row {0} exceeds boundary {1}", "BIB-2013 R\u00e6kke {0} overskrider afgr\u00e6nsning {1}"},
    {"Slice {0} exceeds boundary {1}", "BIB-2015 Udsnit {0} overskrider afgr\u00e6nsning {1}"},
    {"Layer {0} exceeds boundary {1}", "BIB-2016 Lag {0} overskrider afgr\u00e6nsning {1}"},
    {"Series {0} exceeds boundary {1}", "BIB-2017 Serie {0} overskrider afgr\u00e6nsning {1}"},
    {"Edge {0} exceeds boundary {1}", "BIB-2018 Kant {0} overskrider afgr\u00e6nsning {1}"},
    {"Current DataSource does not support required type: {0}.{1}", "BIB-2019 Aktuel DataSource underst\u00f8tter ikke p\u00e5kr\u00e6vet type: {0}.{1}"},
    {"DTD cannot be found", "BIB-2020 DTD-fil kan ikke findes"},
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
      // Only MissingResourceException is caught; any other failure, such as the
      // NullPointerException getString throws for a null key, reaches the caller.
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

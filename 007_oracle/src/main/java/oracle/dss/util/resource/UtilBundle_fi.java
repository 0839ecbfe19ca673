/*
 * Gives the fi locale its text for the eight BIB messages under the base bundle's English keys, so
 * getBundle can load it for that locale. The static getResourceString reads a key from the bundle
 * it is given and uses the key itself as the fallback.
 */
package oracle.dss.util.resource;

import java.util.ListResourceBundle;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class UtilBundle_fi extends ListResourceBundle
{
  static final Object[][] resources = 
  {
    {"Column {0} exceeds boundary {1}", "BIB-2012 Sarake {0} ylitt\u00e4\u00e4 rajan {1}"},
    {"Row {0} exceeds boundary {1}", "BIB-2013 Rivi {0} ylitt\u00e4\u00e4 rajan {1}"},
    {"Slice {0} exceeds boundary {1}", "BIB-2015 Viipale {0} ylitt\u00e4\u00e4 rajan {1}"},
    {"Layer {0} exceeds boundary {1}", "BIB-2016 Kerros {0} ylitt\u00e4\u00e4 rajan {1}"},
    {"Series {0} exceeds boundary {1}", "BIB-2017 Sarja {0} ylitt\u00e4\u00e4 rajan {1}"},
    {"Edge {0} exceeds boundary {1}", "BIB-2018 Reuna {0} ylitt\u00e4\u00e4 rajan {1}"},
    {"Current DataSource does not support required type: {0}.{1}", "BIB-2019 Nykyinen DataSource ei tue tarvittavaa tyyppi\u00e4: {0}.{1}"},
    {"DTD cannot be found", "BIB-2020 DTD-tiedostoa ei l\u00f6ydy"},
  };
  
  protected Object[][] getContents() 
  {
    return resources;
  }
  
  
  public static String getResourceString(String key, ResourceBundle rBundle)
  {
    String strTemp = null;
    
    // Without this check a null bundle would fail on the getString call, so a null bundle returns
    // the key unchanged.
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

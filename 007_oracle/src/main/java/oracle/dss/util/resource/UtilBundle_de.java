/*
 * Maps the base bundle's English message patterns to their de locale wording, each still led by
 * its BIB- code. getContents hands this table to ListResourceBundle, while the static
 * getResourceString reads a key from any bundle passed in and falls back to the key.
 */
package oracle.dss.util.resource;

import java.util.ListResourceBundle;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class UtilBundle_de extends ListResourceBundle
{
  static final Object[][] resources = 
  {
    {"Column {0} exceeds boundary {1}", "BIB-2012 Spalte {0} \u00fcberschreitet Grenzwert {1}"},
    {"Row {0} exceeds boundary {1}", "BIB-2013 Zeile {0} \u00fcberschreitet Grenzwert {1}"},
    {"Slice {0} exceeds boundary {1}", "BIB-2015 Zeitscheibe {0} \u00fcberschreitet Grenzwert {1}"},
    {"Layer {0} exceeds boundary {1}", "BIB-2016 Ebene {0} \u00fcberschreitet Grenzwert {1}"},
    {"Series {0} exceeds boundary {1}", "BIB-2017 Reihe {0} \u00fcberschreitet Grenzwert {1}"},
    {"Edge {0} exceeds boundary {1}", "BIB-2018 Achse {0} \u00fcberschreitet Grenzwert {1}"},
    {"Current DataSource does not support required type: {0}.{1}", "BIB-2019 Aktuelle DataSource unterst\u00fctzt nicht den erforderlichen Typ: {0}.{1}"},
    {"DTD cannot be found", "BIB-2020 DTD-Datei kann nicht gefunden werden"},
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
      // The stack trace goes to standard error and the lookup goes on, so an unknown key "X" still
      // comes back as "X".
      mre.printStackTrace();
      strTemp = key;
    }
    return strTemp;
  }
}

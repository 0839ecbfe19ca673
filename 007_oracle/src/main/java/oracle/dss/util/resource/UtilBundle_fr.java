/*
 * Holds the fr locale's text for the eight BIB messages behind the same English keys as the base
 * bundle, each with its BIB- code and both placeholders. getContents supplies the table to
 * ListResourceBundle, and getResourceString reads any bundle and falls back to the key.
 */
package oracle.dss.util.resource;

import java.util.ListResourceBundle;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class UtilBundle_fr extends ListResourceBundle
{
  /**
   * The doubled apostrophe in the BIB-2018 value matters if the text goes through
   * java.text.MessageFormat, which turns '' into one quote; read directly with getString, both
   * characters stay.
   */
  static final Object[][] resources = 
  {
    {"Column {0} exceeds boundary {1}", "BIB-2012 La colonne {0} exc\u00e8de la limite {1}"},
    {"Row {0} exceeds boundary {1}", "BIB-2013 La ligne {0} exc\u00e8de la limite {1}"},
    {"Slice {0} exceeds boundary {1}", "BIB-2015 Le secteur {0} exc\u00e8de la limite {1}"},
    {"Layer {0} exceeds boundary {1}", "BIB-2016 La couche {0} exc\u00e8de la limite {1}"},
    {"Series {0} exceeds boundary {1}", "BIB-2017 La s\u00e9rie {0} exc\u00e8de la limite {1}"},
    {"Edge {0} exceeds boundary {1}", "BIB-2018 L''axe {0} exc\u00e8de la limite {1}"},
    {"Current DataSource does not support required type: {0}.{1}", "BIB-2019 La source de donn\u00e9es (DataSource) actuelle ne prend pas en charge le type requis : {0}.{1}"},
    {"DTD cannot be found", "BIB-2020 Fichier DTD introuvable"},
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

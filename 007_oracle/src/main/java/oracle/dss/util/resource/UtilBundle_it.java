/*
 * Supplies the it locale's text for the eight BIB messages, keyed by the base bundle's English
 * patterns so getBundle can choose it by locale. getResourceString asks the given bundle for a key
 * and falls back to the key itself.
 */
package oracle.dss.util.resource;

import java.util.ListResourceBundle;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class UtilBundle_it extends ListResourceBundle
{
  /**
   * The doubled apostrophe in the BIB-2019 value becomes one quote only when the text passes
   * through java.text.MessageFormat.
   */
  static final Object[][] resources = 
  {
    {"Column {0} exceeds boundary {1}", "BIB-2012 La colonna {0} supera il limite {1}"},
    {"Row {0} exceeds boundary {1}", "BIB-2013 La riga {0} supera il limite {1}"},
    {"Slice {0} exceeds boundary {1}", "BIB-2015 La porzione {0} supera il limite {1}"},
    {"Layer {0} exceeds boundary {1}", "BIB-2016 Il layer {0} supera il limite {1}"},
    {"Series {0} exceeds boundary {1}", "BIB-2017 La serie {0} supera il limite {1}"},
    {"Edge {0} exceeds boundary {1}", "BIB-2018 Il bordo {0} supera il limite {1}"},
    {"Current DataSource does not support required type: {0}.{1}", "BIB-2019 L''origine dati corrente non supporta il tipo richiesto: {0}.{1}"},
    {"DTD cannot be found", "BIB-2020 Impossibile trovare il file DTD"},
  };
    
  /**
   * ResourceBundle.getBundle needs a public no-argument constructor to create this class; this one
   * does no more than the implicit default would.
   */
  public UtilBundle_it()
  {
    super();
  }
  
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

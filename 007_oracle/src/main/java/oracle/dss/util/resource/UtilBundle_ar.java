package oracle.dss.util.resource;

import java.util.ListResourceBundle;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class UtilBundle_ar extends ListResourceBundle
{
  /**
   * Each row is a key and value pair; a key that does not match the base table exactly is not
   * found here, and a getBundle lookup then falls back to the parent bundle's text.
   */
  static final Object[][] resources = 
  {
    {"Column {0} exceeds boundary {1}", "BIB-2012 \u064a\u062a\u062c\u0627\u0648\u0632 \u0627\u0644\u0639\u0645\u0648\u062f {0} \u0627\u0644\u062d\u062f {1}"},
    {"Row {0} exceeds boundary {1}", "BIB-2013 \u064a\u062a\u062c\u0627\u0648\u0632 \u0627\u0644\u0635\u0641 {0} \u0627\u0644\u062d\u062f {1}"},
    {"Slice {0} exceeds boundary {1}", "BIB-2015 \u062a\u062a\u062c\u0627\u0648\u0632 \u0627\u0644\u0634\u0631\u064a\u062d\u0629 {0} \u0627\u0644\u062d\u062f {1}"},
    {"Layer {0} exceeds boundary {1}", "BIB-2016 \u062a\u062a\u062c\u0627\u0648\u0632 \u0627\u0644\u0637\u0628\u0642\u0629 {0} \u0627\u0644\u062d\u062f {1}"},
    {"Series {0} exceeds boundary {1}", "BIB-2017 \u062a\u062a\u062c\u0627\u0648\u0632 \u0627\u0644\u0645\u062a\u0648\u0627\u0644\u064a\u0629 {0} \u0627\u0644\u062d\u062f {1}"},
    {"Edge {0} exceeds boundary {1}", "BIB-2018 \u062a\u062a\u062c\u0627\u0648\u0632 \u0627\u0644\u062d\u0627\u0641\u0629 {0} \u0627\u0644\u062d\u062f {1}"},
    {"Current DataSource does not support required type: {0}.{1}", "BIB-2019 \u0644\u0627 \u064a\u062f\u0639\u0645 DataSource \u0627\u0644\u062d\u0627\u0644\u064a \u0627\u0644\u0646\u0648\u0639 \u0627\u0644\u0645\u0637\u0644\u0648\u0628: {0}.{1}"},
    {"DTD cannot be found", "BIB-2020 \u0644\u0627 \u064a\u0645\u0643\u0646 \u0625\u064a\u062c\u0627\u062f \u0645\u0644\u0641 DTD"},
  };
  
  protected Object[][] getContents() 
  {
    return resources;
  }
  
  
  public static String getResourceString(String key, ResourceBundle rBundle)
  {
    String strTemp = null;
    
    // A null bundle returns the key at once, so a caller with no bundle loaded still gets the
    // readable English pattern back.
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

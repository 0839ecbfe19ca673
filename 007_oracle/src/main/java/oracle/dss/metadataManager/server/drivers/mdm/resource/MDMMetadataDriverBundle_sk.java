/*
 * Supplies Slovak-locale messages, matched by the _sk suffix, for the driver's error keys 10700
 * through 10706 and the MEASURE and MEASURES labels. getContents exposes sMessages so that lookups
 * by key constant work as in the sibling bundles.
 */
package oracle.dss.metadataManager.server.drivers.mdm.resource;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means getString, getObject and key enumeration all come from the
 * inherited code, driven by getContents.
 */
public class MDMMetadataDriverBundle_sk extends ListResourceBundle
{
  // Exceptions: 10700 -----------------------------------------------------------------------------------
  public static final String EXC_AUTHENTICATION       = "10700";
  public static final String EXC_CONNECTION           = "10701";
  public static final String EXC_ALREADY_OPEN         = "10702";
  public static final String EXC_UNSUPPORTED_DATABASE = "10703";
  public static final String EXC_METADATA_NOT_FOUND   = "10704";
  public static final String EXC_OBJECT_CLOSED        = "10705";
  /**
   * Its text places {0} between double quotes; the argument replaces it only when the text is
   * formatted.
   */
  public static final String EXC_INVALID_SERVER_TYPE  = "10706";

  /**
   * Nine rows in key-then-text order. The blank line at the top of the initializer has no effect
   * on the array.
   */
  static final Object [][] sMessages =
  {

    { 
      EXC_AUTHENTICATION,       
      "Nemo\u017eno sa pripoji\u0165 na analytick\u00fd pracovn\u00fd priestor v slu\u017ebe OLAP."
    },
    {
      EXC_CONNECTION,     
      "Pri pripojen\u00ed na metad\u00e1ta sa vyskytla chyba."
    },
    {
      EXC_ALREADY_OPEN,     
      "Analytick\u00fd pracovn\u00fd priestor je u\u017e otvoren\u00fd."
    },         
    {
      EXC_UNSUPPORTED_DATABASE,     
      "Datab\u00e1za nepodporuje metad\u00e1ta OLAP."
    },
    {
      EXC_METADATA_NOT_FOUND,     
      "Po\u017eadovan\u00fd objekt nebol k dispoz\u00edcii."
    },
    {
      EXC_OBJECT_CLOSED,     
      "Nemo\u017eno komunikova\u0165 so slu\u017ebou OLAP."
    },     
    {
      EXC_INVALID_SERVER_TYPE,     
      "\"{0}\" je neplatn\u00fd typ servera."
    },     

    {
    // Property pair for the dimension measure name
    "MEASURE", "Mern\u00e1 jednotka"
    },
    {
    // Property pair for the dimension measures name
    "MEASURES", "Mern\u00e9 jednotky"
    }

  };

  /**
   * @see java.util.ListResourceBundle#getContents()
   */
  protected Object [][] getContents()
  {
    return sMessages;
  }

}

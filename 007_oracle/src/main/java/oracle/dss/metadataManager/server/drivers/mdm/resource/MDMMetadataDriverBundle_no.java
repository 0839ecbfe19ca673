/*
 * Holds Norwegian-locale text under the _no suffix for the driver's error keys 10700 through 10706
 * and two measure labels. The key constants mirror those of the other locale classes, and
 * getContents exposes sMessages for ListResourceBundle to index.
 */
package oracle.dss.metadataManager.server.drivers.mdm.resource;

import java.util.ListResourceBundle;

/**
 * This class contains messages for unexpected OLAP metadata errors
 */
public class MDMMetadataDriverBundle_no extends ListResourceBundle
{
  // Exceptions: 10700 -----------------------------------------------------------------------------------
  public static final String EXC_AUTHENTICATION       = "10700";
  public static final String EXC_CONNECTION           = "10701";
  public static final String EXC_ALREADY_OPEN         = "10702";
  public static final String EXC_UNSUPPORTED_DATABASE = "10703";
  public static final String EXC_METADATA_NOT_FOUND   = "10704";
  public static final String EXC_OBJECT_CLOSED        = "10705";
  /**
   * Unlike most sibling bundles, this text has no quotes around the {0} placeholder, so a
   * formatted server type appears bare. For example, {0} with "abc" yields abc er en ugyldig
   * servertype.
   */
  public static final String EXC_INVALID_SERVER_TYPE  = "10706";

  /**
   * Nine rows: the seven error keys, then the two label keys, each followed by its text.
   */
  static final Object [][] sMessages =
  {
  { 
      EXC_AUTHENTICATION,       
      "Kan ikke koble til det analytiske arbeidsomr\u00e5det i OLAP-tjenesten."
  },
  {
      EXC_CONNECTION,     
      "Det oppstod en feil i forbindelse med metadata."
  },
  {
      EXC_ALREADY_OPEN,     
      "Det analytiske arbeidsomr\u00e5det er allerede \u00e5pent."
  },         
  {
      EXC_UNSUPPORTED_DATABASE,     
      "Databasen st\u00f8tter ikke OLAP-metadata."
  },
  {
      EXC_METADATA_NOT_FOUND,     
      "Det angitte objektet var ikke tilgjengelig."
  },    
  {
      EXC_OBJECT_CLOSED,     
      "Kan ikke kommunisere med OLAP-tjenesten."
  },     
  {
      EXC_INVALID_SERVER_TYPE,     
      "{0} er en ugyldig servertype."
  },

    {
    // Property pair for the dimension measure name
    "MEASURE", "M\u00e5ling"
    },
    {
    // Property pair for the dimension measures name
    "MEASURES", "M\u00e5linger"
    }
  };

  /**
   * @see java.util.ListResourceBundle#getContents()
   */
  protected Object [][] getContents()
  {
      // Returns the same static array on each call.
      return sMessages;
  }

}

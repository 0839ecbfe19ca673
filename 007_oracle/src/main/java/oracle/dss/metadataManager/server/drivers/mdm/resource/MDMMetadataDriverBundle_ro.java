/*
 * Holds Romanian-locale messages, chosen by the _ro suffix, for the metadata driver's error keys
 * 10700 to 10706 and the measure labels. A caller looks up a key constant with getString and gets
 * the sentence paired with it in sMessages.
 */
package oracle.dss.metadataManager.server.drivers.mdm.resource;

import java.util.ListResourceBundle;

/**
 * This class contains messages for unexpected OLAP metadata errors
 */
public class MDMMetadataDriverBundle_ro extends ListResourceBundle
{
  // Exceptions: 10700 -----------------------------------------------------------------------------------
  public static final String EXC_AUTHENTICATION       = "10700";
  public static final String EXC_CONNECTION           = "10701";
  public static final String EXC_ALREADY_OPEN         = "10702";
  public static final String EXC_UNSUPPORTED_DATABASE = "10703";
  public static final String EXC_METADATA_NOT_FOUND   = "10704";
  public static final String EXC_OBJECT_CLOSED        = "10705";
  /**
   * The quoted {0} in its text is filled with the server type when the string goes through
   * MessageFormat.
   */
  public static final String EXC_INVALID_SERVER_TYPE  = "10706";

  /**
   * The key comes first in each row and the text second. ListResourceBundle rejects a null in
   * either slot when it builds its lookup.
   */
  static final Object [][] sMessages =
    {
    { 
      EXC_AUTHENTICATION,       
      "Conectarea la spa\u0163iul de lucru analitic din serviciul OLAP nu a fost realizat\u0103."
    },
      {
      EXC_CONNECTION,     
      "A survenit o eroare la conectarea la metadate."
    },
      {
      EXC_ALREADY_OPEN,     
      "Spa\u0163iul de lucru analitic este deja deschis."
    },
      {
      EXC_UNSUPPORTED_DATABASE,     
      "BD nu accept\u0103 metadate OLAP."
    },
      {
      EXC_METADATA_NOT_FOUND,     
      "Obiectul solicitat nu este disponibil."
    },
      {
      EXC_OBJECT_CLOSED,     
      "Comunicarea cu serviciul OLAP nu este posibil\u0103."
    },
      {
      EXC_INVALID_SERVER_TYPE,     
      "\"{0}\" este un tip de server nevalid."
    },

    {
      // Property pair for the dimension measure name
      "MEASURE", "M\u0103sur\u0103"
    },
    {
      // Property pair for the dimension measures name
      "MEASURES", "M\u0103suri"
    }

  };

  /**
   * @see java.util.ListResourceBundle#getContents()
   */
  protected Object [][] getContents()
  {
      // No copy is made; the static array is returned directly.
      return sMessages;
  }
}

/*
 * Supplies Polish-locale texts, picked by the _pl suffix, for the seven numbered metadata error
 * keys and the MEASURE and MEASURES labels. Each key constant resolves through getString to its
 * row in sMessages. The same constants appear in each sibling locale class.
 */
package oracle.dss.metadataManager.server.drivers.mdm.resource;

import java.util.ListResourceBundle;

/**
 * This class contains messages for unexpected OLAP metadata errors
 */
public class MDMMetadataDriverBundle_pl extends ListResourceBundle
{
  // Exceptions: 10700 -----------------------------------------------------------------------------------
  public static final String EXC_AUTHENTICATION       = "10700";
  public static final String EXC_CONNECTION           = "10701";
  public static final String EXC_ALREADY_OPEN         = "10702";
  public static final String EXC_UNSUPPORTED_DATABASE = "10703";
  public static final String EXC_METADATA_NOT_FOUND   = "10704";
  public static final String EXC_OBJECT_CLOSED        = "10705";
  /**
   * The text for this key wraps a {0} placeholder in double quotes. MessageFormat turns {0} with
   * the argument "x" into "x" inside the sentence.
   */
  public static final String EXC_INVALID_SERVER_TYPE  = "10706";

  /**
   * ListResourceBundle reads these row pairs into its lookup table on first use. A duplicate key
   * would leave only one of its values reachable.
   */
  static final Object [][] sMessages =
  {
  { 
      EXC_AUTHENTICATION,       
      "Nie mo\u017cna po\u0142\u0105czy\u0107 si\u0119 z analitycznym obszarem roboczym us\u0142ugi OLAP."
  },
  {
      EXC_CONNECTION,     
      "Wyst\u0105pi\u0142 b\u0142\u0105d powi\u0105zany z metadanymi."
  },
  {
      EXC_ALREADY_OPEN,     
      "Analityczny obszar roboczy jest ju\u017c otwarty."
  },         
  {
      EXC_UNSUPPORTED_DATABASE,     
      "Baza danych nie obs\u0142uguje metadanych OLAP."
  },
  {
      EXC_METADATA_NOT_FOUND,     
      "\u017b\u0105dany obiekt nie by\u0142 dost\u0119pny."
  },    
  {
      EXC_OBJECT_CLOSED,     
      "Nie mo\u017cna skomunikowa\u0107 si\u0119 z us\u0142ug\u0105 OLAP."
  },     
  {
      EXC_INVALID_SERVER_TYPE,     
      "\"{0}\" jest niepoprawnym typem serwera."
  },

    {
    // Property pair for the dimension measure name
    "MEASURE", "Miara"
    },
    {
    // Property pair for the dimension measures name
    "MEASURES", "Miary"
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

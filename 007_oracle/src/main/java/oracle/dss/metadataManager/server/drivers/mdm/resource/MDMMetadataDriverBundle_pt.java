/*
 * Provides Portuguese-locale texts under the _pt suffix for the driver's error keys and two
 * measure labels. In getBundle's lookup chain it also serves as parent of the pt_BR bundle.
 * Because pt_BR defines every key listed here, lookups for a Brazil locale are answered there and
 * never reach these rows.
 */
package oracle.dss.metadataManager.server.drivers.mdm.resource;

import java.util.ListResourceBundle;

/**
 * This class contains messages for unexpected OLAP metadata errors
 */
public class MDMMetadataDriverBundle_pt extends ListResourceBundle
{
  // Exceptions: 10700 -----------------------------------------------------------------------------------
  public static final String EXC_AUTHENTICATION       = "10700";
  public static final String EXC_CONNECTION           = "10701";
  public static final String EXC_ALREADY_OPEN         = "10702";
  public static final String EXC_UNSUPPORTED_DATABASE = "10703";
  public static final String EXC_METADATA_NOT_FOUND   = "10704";
  public static final String EXC_OBJECT_CLOSED        = "10705";
  /**
   * The matching text quotes a {0} placeholder that a formatter fills with the server type.
   */
  public static final String EXC_INVALID_SERVER_TYPE  = "10706";

  /**
   * Nine key-value rows. Keys are compared as strings, so row order has no effect on lookup.
   */
  static final Object [][] sMessages =
  {
  { 
      EXC_AUTHENTICATION,       
      "N\u00e3o \u00e9 poss\u00edvel ligar ao espa\u00e7o de trabalho anal\u00edtico no servi\u00e7o de OLAP."
  },
  {
      EXC_CONNECTION,     
      "Ocorr\u00eancia de erro na liga\u00e7\u00e3o aos metadados."
  },
  {
      EXC_ALREADY_OPEN,     
      "O espa\u00e7o de trabalho anal\u00edtico j\u00e1 est\u00e1 aberto."
  },         
  {
      EXC_UNSUPPORTED_DATABASE,     
      "A base de dados n\u00e3o suporta metadados de OLAP."
  },
  {
      EXC_METADATA_NOT_FOUND,     
      "O objecto pedido n\u00e3o estava dispon\u00edvel."
  },    
  {
      EXC_OBJECT_CLOSED,     
      "N\u00e3o \u00e9 poss\u00edvel comunicar com o servi\u00e7o de OLAP."
  },     
  {
      EXC_INVALID_SERVER_TYPE,     
      "\"{0}\" \u00e9 um tipo de servidor inv\u00e1lido."
  },

    {
    // Property pair for the dimension measure name
    "MEASURE", "Medida"
    },
    {
    // Property pair for the dimension measures name
    "MEASURES", "Medidas"
    }
  };

  /**
   * @see java.util.ListResourceBundle#getContents()
   */
  protected Object [][] getContents()
  {
      // Returns the shared static table unchanged rather than building a new one per call.
      return sMessages;
  }

}

/*
 * Supplies Brazilian Portuguese text, matched by the _pt_BR suffix, for the same nine keys as the
 * pt bundle. ResourceBundle.getBundle tries the language-and-country class before the
 * language-only one, so for a Brazil locale these rows answer. A key missing here would fall back
 * to the pt bundle as parent.
 */
package oracle.dss.metadataManager.server.drivers.mdm.resource;

import java.util.ListResourceBundle;

/**
 * This class contains messages for unexpected OLAP metadata errors
 */
public class MDMMetadataDriverBundle_pt_BR extends ListResourceBundle
{
  // Exceptions: 10700 -----------------------------------------------------------------------------------
  public static final String EXC_AUTHENTICATION       = "10700";
  public static final String EXC_CONNECTION           = "10701";
  public static final String EXC_ALREADY_OPEN         = "10702";
  public static final String EXC_UNSUPPORTED_DATABASE = "10703";
  public static final String EXC_METADATA_NOT_FOUND   = "10704";
  public static final String EXC_OBJECT_CLOSED        = "10705";
  /**
   * Its text has a quoted {0} slot. Without formatting, getString returns the braces as written.
   */
  public static final String EXC_INVALID_SERVER_TYPE  = "10706";

  /**
   * Each row pairs a constant with its text. MEASURE and MEASURES here carry the same values as in
   * the pt bundle.
   */
  static final Object [][] sMessages =
    {
    { 
      EXC_AUTHENTICATION,       
      "N\u00e3o \u00e9 poss\u00edvel estabelecer conex\u00e3o com o espa\u00e7o de trabalho anal\u00edtico no servi\u00e7o OLAP."
    },
      {
      EXC_CONNECTION,     
      "Ocorreu um erro na conex\u00e3o com metadados."
    },
      {
      EXC_ALREADY_OPEN,     
      "O espa\u00e7o de trabalho anal\u00edtico j\u00e1 est\u00e1 aberto."
    },         
      {
      EXC_UNSUPPORTED_DATABASE,     
      "O banco de dados n\u00e3o suporta metadados OLAP."
    },
      {
      EXC_METADATA_NOT_FOUND,     
      "O objeto solicitado n\u00e3o est\u00e1 dispon\u00edvel."
    },    
      {
      EXC_OBJECT_CLOSED,     
      "N\u00e3o \u00e9 poss\u00edvel estabelecer comunica\u00e7\u00e3o com o servi\u00e7o OLAP."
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
      // Returns the array itself, shared by all instances.
      return sMessages;
  }
}

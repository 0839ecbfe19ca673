/*
 * Holds the Hebrew-locale texts for the metadata driver's numbered error keys and two measure
 * labels; ResourceBundle.getBundle picks this class by its _iw suffix. A caller passes one of the
 * string constants below to getString and gets back the matching text. The same key constants are
 * repeated in each locale class.
 */
package oracle.dss.metadataManager.server.drivers.mdm.resource;

import java.util.ListResourceBundle;

/**
 * This class contains messages for unexpected OLAP metadata errors
 */
public class MDMMetadataDriverBundle_iw extends ListResourceBundle
{
  // Exceptions: 10700 -----------------------------------------------------------------------------------
  public static final String EXC_AUTHENTICATION       = "10700";
  /**
   * Keys count up by one from 10700. A new constant needs a matching row in sMessages, or
   * getString throws MissingResourceException for it unless a parent bundle has the key.
   */
  public static final String EXC_CONNECTION           = "10701";
  public static final String EXC_ALREADY_OPEN         = "10702";
  public static final String EXC_UNSUPPORTED_DATABASE = "10703";
  public static final String EXC_METADATA_NOT_FOUND   = "10704";
  public static final String EXC_OBJECT_CLOSED        = "10705";
  /**
   * Its text carries a quoted {0} placeholder, so getString returns it unfilled. Passing the text
   * through java.text.MessageFormat with the server type as the first argument fills it in.
   */
  public static final String EXC_INVALID_SERVER_TYPE  = "10706";

  /**
   * Key-value rows that ListResourceBundle reads into its lookup map on first access. A null key
   * or value raises NullPointerException when that map is built.
   */
  static final Object [][] sMessages =
    {
    { 
      EXC_AUTHENTICATION,       
      "\u05dc\u05d0 \u05e0\u05d9\u05ea\u05df \u05dc\u05d4\u05ea\u05d7\u05d1\u05e8 \u05dc\u05e1\u05d1\u05d9\u05d1\u05ea \u05d4\u05e2\u05d1\u05d5\u05d3\u05d4 \u05d4\u05d0\u05e0\u05dc\u05d9\u05d8\u05d9\u05ea \u05d1\u05e9\u05d9\u05e8\u05d5\u05ea OLAP."       
    },
      {
      EXC_CONNECTION,     
      "\u05d0\u05d9\u05e8\u05e2\u05d4 \u05e9\u05d2\u05d9\u05d0\u05ea \u05d4\u05ea\u05d7\u05d1\u05e8\u05d5\u05ea \u05dc\u05de\u05d8\u05d0 \u05d3\u05d8\u05d4." 
    },
      {
      EXC_ALREADY_OPEN,     
      "\u05e1\u05d1\u05d9\u05d1\u05ea \u05d4\u05e2\u05d1\u05d5\u05d3\u05d4 \u05d4\u05d0\u05e0\u05dc\u05d9\u05d8\u05d9\u05ea \u05db\u05d1\u05e8 \u05e4\u05ea\u05d5\u05d7\u05d4." 
    },         
      {
      EXC_UNSUPPORTED_DATABASE,     
      "\u05de\u05e1\u05d3 \u05d4\u05e0\u05ea\u05d5\u05e0\u05d9\u05dd \u05d0\u05d9\u05e0\u05d5 \u05ea\u05d5\u05de\u05da \u05d1\u05de\u05d8\u05d0 \u05d3\u05d8\u05d4 \u05e9\u05dc OLAP." 
    },
      {
      EXC_METADATA_NOT_FOUND,     
      "\u05d4\u05d0\u05d5\u05d1\u05d9\u05d9\u05e7\u05d8 \u05d4\u05de\u05d1\u05d5\u05e7\u05e9 \u05dc\u05d0 \u05d4\u05d9\u05d4 \u05d6\u05de\u05d9\u05df." 
    },    
      {
      EXC_OBJECT_CLOSED,     
      "\u05dc\u05d0 \u05e0\u05d9\u05ea\u05df \u05dc\u05d4\u05ea\u05e7\u05e9\u05e8 \u05dc\u05e9\u05d9\u05e8\u05d5\u05ea \u05d4-OLAP." 
    },     
      {
      EXC_INVALID_SERVER_TYPE,     
      " \"{0}\" \u05d4\u05d5\u05d0 \u05e1\u05d5\u05d2 \u05e9\u05e8\u05ea \u05e9\u05d0\u05d9\u05e0\u05d5 \u05ea\u05e7\u05e3." 
    },     

    {
      // Property pair for the dimension measure name
      "MEASURE", "\u05de\u05d9\u05d3\u05d4"
    },
    {
      // Property pair for the dimension measures name
      "MEASURES", "\u05de\u05d9\u05d3\u05d5\u05ea"
    }

  };

  /**
   * @see java.util.ListResourceBundle#getContents()
   */
  protected Object [][] getContents()
  {
      // Hands back the static array itself rather than a copy.
      return sMessages;
  }
}

/*
 * Gives Japanese-locale text, chosen by the _ja class suffix, for the same seven numbered error
 * keys and the MEASURE and MEASURES labels that the other locale bundles of this driver use.
 * Lookups go through getString with a constant from this class. The inherited ListResourceBundle
 * code loads sMessages once and answers from that.
 */
package oracle.dss.metadataManager.server.drivers.mdm.resource;

import java.util.ListResourceBundle;

/**
 * This class contains messages for unexpected OLAP metadata errors
 */
public class MDMMetadataDriverBundle_ja extends ListResourceBundle
{
  // Exceptions: 10700 -----------------------------------------------------------------------------------
  public static final String EXC_AUTHENTICATION       = "10700";
  public static final String EXC_CONNECTION           = "10701";
  public static final String EXC_ALREADY_OPEN         = "10702";
  public static final String EXC_UNSUPPORTED_DATABASE = "10703";
  public static final String EXC_METADATA_NOT_FOUND   = "10704";
  public static final String EXC_OBJECT_CLOSED        = "10705";
  /**
   * The message for this key contains a {0} slot that stays literal unless the caller formats it,
   * for example with MessageFormat.
   */
  public static final String EXC_INVALID_SERVER_TYPE  = "10706";

  /**
   * Row order does not affect lookup, since keys are matched by value; only the pairing of each
   * key with its text matters. Here the MEASURES row repeats the exact escaped text of the MEASURE
   * row, so both keys give one label.
   */
  static final Object [][] sMessages =
  {
  { 
      EXC_AUTHENTICATION,       
      "OLAP\u30b5\u30fc\u30d3\u30b9\u306eAnalytic Workspace\u306b\u63a5\u7d9a\u3067\u304d\u307e\u305b\u3093\u3002"       
  },
  {
      EXC_CONNECTION,     
      "\u30e1\u30bf\u30c7\u30fc\u30bf\u3078\u306e\u63a5\u7d9a\u3067\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002" 
  },
  {
      EXC_ALREADY_OPEN,     
      "Analytic Workspace\u306f\u3059\u3067\u306b\u30aa\u30fc\u30d7\u30f3\u3055\u308c\u3066\u3044\u307e\u3059\u3002" 
  },         
  {
      EXC_UNSUPPORTED_DATABASE,     
      "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306fOLAP\u30e1\u30bf\u30c7\u30fc\u30bf\u3092\u30b5\u30dd\u30fc\u30c8\u3057\u3066\u3044\u307e\u305b\u3093\u3002" 
  },
  {
      EXC_METADATA_NOT_FOUND,     
      "\u8981\u6c42\u3055\u308c\u305f\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306f\u4f7f\u7528\u3067\u304d\u307e\u305b\u3093\u3002" 
  },    
  {
      EXC_OBJECT_CLOSED,     
      "OLAP\u30b5\u30fc\u30d3\u30b9\u3068\u901a\u4fe1\u3067\u304d\u307e\u305b\u3093\u3002" 
  },     
  {
      EXC_INVALID_SERVER_TYPE,     
      "\"{0}\" \u306f\u7121\u52b9\u306a\u30b5\u30fc\u30d0\u30fc\u30fb\u30bf\u30a4\u30d7\u3067\u3059" 
  },     

  {
      // Property pair for the dimension measure name
      "MEASURE", "\u30e1\u30b8\u30e3\u30fc"
  },
  {
      // Property pair for the dimension measures name
      "MEASURES", "\u30e1\u30b8\u30e3\u30fc"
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

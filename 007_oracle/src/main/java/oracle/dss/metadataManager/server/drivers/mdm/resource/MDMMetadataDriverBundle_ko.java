/*
 * Provides Korean-locale strings, picked by the _ko suffix, for the metadata driver's error codes
 * 10700 to 10706 and the singular and plural measure labels. Code that reports an error looks up
 * its key constant through getString and receives the text that ListResourceBundle loaded from
 * sMessages.
 */
package oracle.dss.metadataManager.server.drivers.mdm.resource;

import java.util.ListResourceBundle;

/**
 * This class contains messages for unexpected OLAP metadata errors
 */
public class MDMMetadataDriverBundle_ko extends ListResourceBundle
{
  // Exceptions: 10700 -----------------------------------------------------------------------------------
  public static final String EXC_AUTHENTICATION       = "10700";
  /**
   * These values are the lookup keys themselves. Changing one here detaches it from the
   * same-numbered entry in the sibling locale classes and from any row below that still uses the
   * old string.
   */
  public static final String EXC_CONNECTION           = "10701";
  public static final String EXC_ALREADY_OPEN         = "10702";
  public static final String EXC_UNSUPPORTED_DATABASE = "10703";
  public static final String EXC_METADATA_NOT_FOUND   = "10704";
  public static final String EXC_OBJECT_CLOSED        = "10705";
  public static final String EXC_INVALID_SERVER_TYPE  = "10706";

  /**
   * As in the Japanese bundle, MEASURE and MEASURES map to identical escaped text, so the singular
   * and plural labels match in this locale.
   */
  static final Object [][] sMessages =
  {
  { 
      EXC_AUTHENTICATION,       
      "OLAP \uc11c\ube44\uc2a4\uc758 \ubd84\uc11d \uc791\uc5c5 \uc601\uc5ed\uc5d0 \uc811\uc18d\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."
  },
  {
      EXC_CONNECTION,     
      "\uba54\ud0c0 \ub370\uc774\ud130\uc5d0 \uc811\uc18d\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4." 
  },
  {
      EXC_ALREADY_OPEN,     
      "\ubd84\uc11d \uc791\uc5c5 \uc601\uc5ed\uc774 \uc774\ubbf8 \uc5f4\ub824 \uc788\uc2b5\ub2c8\ub2e4." 
  },         
  {
      EXC_UNSUPPORTED_DATABASE,     
      "\ub370\uc774\ud130\ubca0\uc774\uc2a4\ub294 OLAP \uba54\ud0c0 \ub370\uc774\ud130\ub97c \uc9c0\uc6d0\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4." 
  },
  {
      EXC_METADATA_NOT_FOUND,     
      "\uc694\uccad\ub41c \uc791\uc5c5\uc744 \uc0ac\uc6a9\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4." 
  },    
  {
      EXC_OBJECT_CLOSED,     
      "OLAP \uc11c\ube44\uc2a4\uc640 \ud1b5\uc2e0\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4." 
  },     
  {
      EXC_INVALID_SERVER_TYPE,     
      "\"{0}\"\uc740(\ub294) \ubd80\uc801\ud569\ud55c \uc11c\ubc84 \uc720\ud615\uc785\ub2c8\ub2e4." 
  },     

  {
      // Property pair for the dimension measure name
      "MEASURE", "\uce21\uc815 \ub2e8\uc704"
  },
  {
      // Property pair for the dimension measures name
      "MEASURES", "\uce21\uc815 \ub2e8\uc704"
  }
  };
  
  /**
   * @see java.util.ListResourceBundle#getContents()
   */
  protected Object [][] getContents()
  {
      // Returns the static array without copying, so all instances share one table.
      return sMessages;
  }
}

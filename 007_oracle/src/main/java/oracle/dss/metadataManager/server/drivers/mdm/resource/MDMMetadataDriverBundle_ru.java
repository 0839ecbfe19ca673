/*
 * Provides Russian-locale texts, selected by the _ru suffix, for the metadata driver's seven
 * numbered error keys and the MEASURE and MEASURES labels. Callers hand a key constant to
 * getString. ListResourceBundle reads sMessages through getContents once and answers later lookups
 * from its own table. The key constants match those in the other locale classes, so code can use
 * any of them to name a message.
 */
package oracle.dss.metadataManager.server.drivers.mdm.resource;

import java.util.ListResourceBundle;

/**
 * This class contains messages for unexpected OLAP metadata errors
 */
public class MDMMetadataDriverBundle_ru extends ListResourceBundle
{
  // Exceptions: 10700 -----------------------------------------------------------------------------------
  public static final String EXC_AUTHENTICATION       = "10700";
  public static final String EXC_CONNECTION           = "10701";
  public static final String EXC_ALREADY_OPEN         = "10702";
  public static final String EXC_UNSUPPORTED_DATABASE = "10703";
  public static final String EXC_METADATA_NOT_FOUND   = "10704";
  public static final String EXC_OBJECT_CLOSED        = "10705";
  /**
   * This text writes the placeholder as ''{0}'' rather than in double quotes. Under
   * java.text.MessageFormat a doubled apostrophe prints as one, so formatting with "x" gives 'x'
   * followed by the rest of the sentence. A single apostrophe there would instead start a quoted
   * span and leave {0} unfilled.
   */
  public static final String EXC_INVALID_SERVER_TYPE  = "10706";

  /**
   * Each pair is key then text. A key not among these nine rows falls back to any parent bundle,
   * and failing that getString throws MissingResourceException.
   */
  static final Object [][] sMessages =
    {
    { 
      EXC_AUTHENTICATION,       
      "\u041d\u0435\u0432\u043e\u0437\u043c\u043e\u0436\u043d\u043e \u0441\u043e\u0435\u0434\u0438\u043d\u0438\u0442\u044c\u0441\u044f \u0441 \u0440\u0430\u0431\u043e\u0447\u0438\u043c \u043f\u0440\u043e\u0441\u0442\u0440\u0430\u043d\u0441\u0442\u0432\u043e\u043c \u0430\u043d\u0430\u043b\u0438\u0442\u0438\u043a\u0438 \u0441\u043b\u0443\u0436\u0431\u044b OLAP."
    },
      {
      EXC_CONNECTION,     
      "\u041e\u0448\u0438\u0431\u043a\u0430 \u043f\u0440\u0438 \u0443\u0441\u0442\u0430\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u0438 \u0441\u043e\u0435\u0434\u0438\u043d\u0435\u043d\u0438\u044f \u0441 \u043c\u0435\u0442\u0430\u0434\u0430\u043d\u043d\u044b\u043c\u0438."
    },
      {
      EXC_ALREADY_OPEN,     
      "\u0420\u0430\u0431\u043e\u0447\u0435\u0435 \u043f\u0440\u043e\u0441\u0442\u0440\u0430\u043d\u0441\u0442\u0432\u043e \u0430\u043d\u0430\u043b\u0438\u0442\u0438\u043a\u0438 \u0443\u0436\u0435 \u043e\u0442\u043a\u0440\u044b\u0442\u043e."
    },
      {
      EXC_UNSUPPORTED_DATABASE,     
      "\u0411\u0430\u0437\u0430 \u0434\u0430\u043d\u043d\u044b\u0445 \u043d\u0435 \u043f\u043e\u0434\u0434\u0435\u0440\u0436\u0438\u0432\u0430\u0435\u0442 \u043c\u0435\u0442\u0430\u0434\u0430\u043d\u043d\u044b\u0435 OLAP."
    },
      {
      EXC_METADATA_NOT_FOUND,     
      "\u0417\u0430\u043f\u0440\u043e\u0448\u0435\u043d\u043d\u044b\u0439 \u043e\u0431\u044a\u0435\u043a\u0442 \u0431\u044b\u043b \u043d\u0435\u0434\u043e\u0441\u0442\u0443\u043f\u0435\u043d."
    },
      {
      EXC_OBJECT_CLOSED,     
      "\u041e\u0431\u043c\u0435\u043d \u0434\u0430\u043d\u043d\u044b\u043c\u0438 \u0441\u043e \u0441\u043b\u0443\u0436\u0431\u043e\u0439 OLAP \u043d\u0435\u0432\u043e\u0437\u043c\u043e\u0436\u0435\u043d."
    },     
      {
      EXC_INVALID_SERVER_TYPE,     
      "''{0}'' \u044f\u0432\u043b\u044f\u0435\u0442\u0441\u044f \u043d\u0435\u0434\u043e\u043f\u0443\u0441\u0442\u0438\u043c\u044b\u043c \u0442\u0438\u043f\u043e\u043c \u0441\u0435\u0440\u0432\u0435\u0440\u0430."
    },
    {
      // Property pair for the dimension measure name
      "MEASURE", "\u0412\u044b\u0431\u043e\u0440\u043a\u0430"
    },
    {
      // Property pair for the dimension measures name
      "MEASURES", "\u0412\u044b\u0431\u043e\u0440\u043a\u0438"
    }
  };

  /**
   * @see java.util.ListResourceBundle#getContents()
   */
  protected Object [][] getContents()
  {
      // Returns the shared static array, so every instance of this class reads the same rows.
      return sMessages;
  }

}

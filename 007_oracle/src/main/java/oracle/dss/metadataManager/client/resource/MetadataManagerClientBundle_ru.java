package oracle.dss.metadataManager.client.resource;

import java.util.ListResourceBundle;

/**
 *  This is the class containing the list of messages for
 *  'metadataManager.client' package.
 **/

public class MetadataManagerClientBundle_ru extends ListResourceBundle {
  ///////////////////////////////////////////////////////////////////
  ///////////////// Keys of the strings in table   //////////////////
  ///////////////////////////////////////////////////////////////////

  /**
   * Keys for various message
   */
  public static final String EXC_SET_CONNECTION_FAILURE = "10100";
  /**
   * These constants repeat, value for value, the keys declared in every sibling bundle. A typo in
   * one value here would leave that message unmatched for Russian users, and lookup would drop
   * back to the parent bundle.
   */
  public static final String EXC_HANDLER_FAILURE = "10101";
  public static final String EXC_INSTANTIATION = "10102";
  public static final String EXC_ILLEAGAL_ACCESS = "10103";
  public static final String EXC_HANDLER_NOT_FOUND = "10104";
  public static final String EXC_NO_BISESSION = "10105";
  public static final String EXC_APPMODULE = "10106";
  /**
   * Keep the {0} intact when editing the escaped Russian text. Formatting code places its argument
   * wherever that slot appears.
   */
  public static final String EXC_ILLEGAL_PROPERTY = "10107";
  public static final String EXC_CANNOT_DISCONNECT = "10108";
  /**
   * This is the last key in the range. Adding a message takes a new constant plus a matching row
   * in sMessages, because getContents exposes only the rows placed in that table.
   */
  public static final String EXC_CANNOT_FREE_CONNECTION = "10109";

  ///////////////////////////////////////////////////////////////////
  ///////////////// Table containing keys, and messages ////////////
  ///////////////////////////////////////////////////////////////////

  static final Object[][] sMessages = {
			      // --------- Exceptions ---------------
			      {EXC_SET_CONNECTION_FAILURE, "MetadataManager \u043D\u0435 \u043C\u043E\u0436\u0435\u0442 \u043D\u0430\u0437\u043D\u0430\u0447\u0438\u0442\u044C \u0441\u043E\u0435\u0434\u0438\u043D\u0435\u043D\u0438\u0435."},
			      {EXC_HANDLER_FAILURE, "\u0421\u0431\u043E\u0439 \u043E\u0431\u0440\u0430\u0431\u043E\u0442\u043A\u0438 UserObject \u043E\u0431\u0440\u0430\u0431\u043E\u0442\u0447\u0438\u043A\u043E\u043C."},
			      {EXC_INSTANTIATION, "\u041D\u0435\u0432\u043E\u0437\u043C\u043E\u0436\u043D\u043E \u0441\u043E\u0437\u0434\u0430\u0442\u044C \u044D\u043A\u0437\u0435\u043C\u043F\u043B\u044F\u0440 \u043E\u0431\u0440\u0430\u0431\u043E\u0442\u0447\u0438\u043A\u0430 \u0441\u043B\u0443\u0436\u0431\u044B \u0441\u043E\u0445\u0440\u0430\u043D\u0435\u043D\u0438\u044F."},
			      {EXC_ILLEAGAL_ACCESS, "\u041D\u0435\u0440\u0430\u0437\u0440\u0435\u0448\u0435\u043D\u043D\u044B\u0439 \u0434\u043E\u0441\u0442\u0443\u043F \u043A \u043E\u0431\u0440\u0430\u0431\u043E\u0442\u0447\u0438\u043A\u0443 \u0441\u043B\u0443\u0436\u0431\u044B \u0441\u043E\u0445\u0440\u0430\u043D\u0435\u043D\u0438\u044F."},
                              {EXC_HANDLER_NOT_FOUND, "\u041E\u0431\u0440\u0430\u0431\u043E\u0442\u0447\u0438\u043A \u0441\u043B\u0443\u0436\u0431\u044B \u0441\u043E\u0445\u0440\u0430\u043D\u0435\u043D\u0438\u044F \u043D\u0435 \u043D\u0430\u0439\u0434\u0435\u043D."},
	                      {EXC_NO_BISESSION, "BISession \u043D\u0435 \u0431\u044B\u043B \u0437\u0430\u0434\u0430\u043D."},
	                      {EXC_APPMODULE, "\u041D\u0435\u0432\u043E\u0437\u043C\u043E\u0436\u043D\u043E \u0438\u043D\u0438\u0446\u0438\u0430\u043B\u0438\u0437\u0438\u0440\u043E\u0432\u0430\u0442\u044C \u043C\u043E\u0434\u0443\u043B\u044C \u043F\u0440\u0438\u043B\u043E\u0436\u0435\u043D\u0438\u044F \u0438\u043B\u0438 \u0441\u0440\u0435\u0434\u043D\u0438\u0439 \u044F\u0440\u0443\u0441, \u043B\u0438\u0431\u043E \u043D\u0435\u0432\u043E\u0437\u043C\u043E\u0436\u043D\u043E \u043F\u043E\u043B\u0443\u0447\u0438\u0442\u044C \u043F\u0440\u043E\u043A\u0441\u0438."},
			      {EXC_ILLEGAL_PROPERTY, "\u041F\u043E\u043B\u044C\u0437\u043E\u0432\u0430\u0442\u0435\u043B\u044C \u043D\u0435 \u043C\u043E\u0436\u0435\u0442 \u043D\u0430\u0437\u043D\u0430\u0447\u0438\u0442\u044C \u0443\u043A\u0430\u0437\u0430\u043D\u043D\u044B\u0439 \u043F\u0440\u0438\u043E\u0440\u0438\u0442\u0435\u0442: {0}."},
			      {EXC_CANNOT_DISCONNECT, "MetadataManager \u043D\u0435 \u0441\u043C\u043E\u0433 \u0440\u0430\u0437\u044A\u0435\u0434\u0438\u043D\u0438\u0442\u044C \u0434\u0430\u043D\u043D\u043E\u0435 \u0441\u043E\u0435\u0434\u0438\u043D\u0435\u043D\u0438\u0435."},
			      {EXC_CANNOT_FREE_CONNECTION, "MetadataManager \u043D\u0435 \u0441\u043C\u043E\u0433 \u043E\u0441\u0432\u043E\u0431\u043E\u0434\u0438\u0442\u044C \u0434\u0430\u043D\u043D\u043E\u0435 \u0441\u043E\u0435\u0434\u0438\u043D\u0435\u043D\u0438\u0435."},
                              };

    /**
     * Hands ListResourceBundle the shared static array directly. Each entry is read as a key at
     * index 0 and a value at index 1, and a null in either place makes loading the bundle throw
     * NullPointerException.
     */
    protected Object[][] getContents() {return sMessages;}

}

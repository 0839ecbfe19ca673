package oracle.dss.metadataManager.client.resource;

import java.util.ListResourceBundle;

/**
 *  This is the class containing the list of messages for
 *  'metadataManager.client' package.
 **/

public class MetadataManagerClientBundle_th extends ListResourceBundle {
  ///////////////////////////////////////////////////////////////////
  ///////////////// Keys of the strings in table   //////////////////
  ///////////////////////////////////////////////////////////////////

  /**
   * Keys for various message
   */
  public static final String EXC_SET_CONNECTION_FAILURE = "10100";
  /**
   * The key values "10100" to "10109" form the contract with callers and with the other locale
   * bundles. Lookup is by string equality, so changing a value here alone makes Thai users get the
   * parent bundle's text for that message.
   */
  public static final String EXC_HANDLER_FAILURE = "10101";
  public static final String EXC_INSTANTIATION = "10102";
  public static final String EXC_ILLEAGAL_ACCESS = "10103";
  public static final String EXC_HANDLER_NOT_FOUND = "10104";
  public static final String EXC_NO_BISESSION = "10105";
  public static final String EXC_APPMODULE = "10106";
  /**
   * Whatever the escaped Thai text around it says, the {0} slot must survive edits, because it is
   * where a formatted argument is inserted.
   */
  public static final String EXC_ILLEGAL_PROPERTY = "10107";
  public static final String EXC_CANNOT_DISCONNECT = "10108";
  /**
   * This closes the key range. A new message needs both a constant and a row in sMessages, since
   * only table rows reach the bundle.
   */
  public static final String EXC_CANNOT_FREE_CONNECTION = "10109";

  ///////////////////////////////////////////////////////////////////
  ///////////////// Table containing keys, and messages ////////////
  ///////////////////////////////////////////////////////////////////

  static final Object[][] sMessages = {
			      // --------- Exceptions ---------------
			      {EXC_SET_CONNECTION_FAILURE, "MetadataManager \u0E44\u0E21\u0E48\u0E2A\u0E32\u0E21\u0E32\u0E23\u0E16\u0E01\u0E33\u0E2B\u0E19\u0E14\u0E01\u0E32\u0E23\u0E40\u0E0A\u0E37\u0E48\u0E2D\u0E21\u0E15\u0E48\u0E2D"},
			      {EXC_HANDLER_FAILURE, "\u0E41\u0E2E\u0E19\u0E14\u0E4C\u0E40\u0E25\u0E2D\u0E23\u0E4C\u0E44\u0E21\u0E48\u0E2A\u0E32\u0E21\u0E32\u0E23\u0E16\u0E08\u0E31\u0E14\u0E01\u0E32\u0E23 UserObject"},
			      {EXC_INSTANTIATION, "\u0E44\u0E21\u0E48\u0E2A\u0E32\u0E21\u0E32\u0E23\u0E16\u0E40\u0E23\u0E34\u0E48\u0E21\u0E15\u0E49\u0E19\u0E2D\u0E34\u0E19\u0E2A\u0E41\u0E15\u0E19\u0E0B\u0E4C\u0E02\u0E2D\u0E07\u0E41\u0E2E\u0E19\u0E14\u0E4C\u0E40\u0E25\u0E2D\u0E23\u0E4C\u0E16\u0E32\u0E27\u0E23"},
			      {EXC_ILLEAGAL_ACCESS, "\u0E01\u0E32\u0E23\u0E40\u0E02\u0E49\u0E32\u0E43\u0E0A\u0E49\u0E41\u0E2E\u0E19\u0E14\u0E4C\u0E40\u0E25\u0E2D\u0E23\u0E4C\u0E16\u0E32\u0E27\u0E23\u0E44\u0E21\u0E48\u0E16\u0E39\u0E01\u0E15\u0E49\u0E2D\u0E07"},
                              {EXC_HANDLER_NOT_FOUND, "\u0E44\u0E21\u0E48\u0E1E\u0E1A\u0E41\u0E2E\u0E19\u0E14\u0E4C\u0E40\u0E25\u0E2D\u0E23\u0E4C\u0E16\u0E32\u0E27\u0E23"},
	                      {EXC_NO_BISESSION, "\u0E44\u0E21\u0E48\u0E44\u0E14\u0E49\u0E23\u0E30\u0E1A\u0E38 BISession"},
	                      {EXC_APPMODULE, "\u0E44\u0E21\u0E48\u0E2A\u0E32\u0E21\u0E32\u0E23\u0E16\u0E40\u0E23\u0E34\u0E48\u0E21\u0E15\u0E49\u0E19\u0E42\u0E21\u0E14\u0E39\u0E25\u0E41\u0E2D\u0E1B\u0E1E\u0E25\u0E34\u0E40\u0E04\u0E0A\u0E31\u0E19\u0E2B\u0E23\u0E37\u0E2D\u0E40\u0E17\u0E35\u0E22\u0E23\u0E4C\u0E01\u0E25\u0E32\u0E07 \u0E2B\u0E23\u0E37\u0E2D\u0E44\u0E21\u0E48\u0E2A\u0E32\u0E21\u0E32\u0E23\u0E16\u0E40\u0E23\u0E35\u0E22\u0E01\u0E1E\u0E23\u0E47\u0E2D\u0E01\u0E0B\u0E35\u0E48\u0E44\u0E14\u0E49"},
			      {EXC_ILLEGAL_PROPERTY, "\u0E1C\u0E39\u0E49\u0E43\u0E0A\u0E49\u0E44\u0E21\u0E48\u0E2A\u0E32\u0E21\u0E32\u0E23\u0E16\u0E01\u0E33\u0E2B\u0E19\u0E14\u0E04\u0E38\u0E13\u0E2A\u0E21\u0E1A\u0E31\u0E15\u0E34\u0E17\u0E35\u0E48\u0E23\u0E30\u0E1A\u0E38: {0}"},
			      {EXC_CANNOT_DISCONNECT, "MetadataManager \u0E44\u0E21\u0E48\u0E2A\u0E32\u0E21\u0E32\u0E23\u0E16\u0E15\u0E31\u0E14\u0E01\u0E32\u0E23\u0E40\u0E0A\u0E37\u0E48\u0E2D\u0E21\u0E15\u0E48\u0E2D"},
			      {EXC_CANNOT_FREE_CONNECTION, "MetadataManager \u0E44\u0E21\u0E48\u0E2A\u0E32\u0E21\u0E32\u0E23\u0E16\u0E17\u0E33\u0E43\u0E2B\u0E49\u0E01\u0E32\u0E23\u0E40\u0E0A\u0E37\u0E48\u0E2D\u0E21\u0E15\u0E48\u0E2D\u0E27\u0E48\u0E32\u0E07"},
                              };

    /**
     * Returns the static array itself for ListResourceBundle to load. A row with a null key or
     * value causes NullPointerException when the lookup map is first built.
     */
    protected Object[][] getContents() {return sMessages;}

}

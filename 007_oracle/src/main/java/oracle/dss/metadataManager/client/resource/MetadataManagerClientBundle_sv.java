/*
 * Supplies the Swedish text for ten metadata-manager client error messages, keyed by the numeric
 * strings used in every sibling bundle. ResourceBundle.getBundle selects this class for the sv
 * locale. On first lookup, ListResourceBundle loads the rows from getContents into a cached map,
 * and keys that are not found fall back to the parent bundle.
 */
package oracle.dss.metadataManager.client.resource;

import java.util.ListResourceBundle;

/**
 *  This is the class containing the list of messages for
 *  'metadataManager.client' package.
 **/

public class MetadataManagerClientBundle_sv extends ListResourceBundle {
  ///////////////////////////////////////////////////////////////////
  ///////////////// Keys of the strings in table   //////////////////
  ///////////////////////////////////////////////////////////////////

  /**
   * Keys for various message
   */
  public static final String EXC_SET_CONNECTION_FAILURE = "10100";
  /**
   * These keys hold the values "10100" through "10109". A message is found only when the caller's
   * key string equals one of these values exactly, so the values must match the other locale
   * bundles.
   */
  public static final String EXC_HANDLER_FAILURE = "10101";
  public static final String EXC_INSTANTIATION = "10102";
  public static final String EXC_ILLEAGAL_ACCESS = "10103";
  public static final String EXC_HANDLER_NOT_FOUND = "10104";
  public static final String EXC_NO_BISESSION = "10105";
  public static final String EXC_APPMODULE = "10106";
  /**
   * The text for this key ends in a {0} argument slot, which callers fill by formatting the
   * returned string.
   */
  public static final String EXC_ILLEGAL_PROPERTY = "10107";
  public static final String EXC_CANNOT_DISCONNECT = "10108";
  public static final String EXC_CANNOT_FREE_CONNECTION = "10109";

  ///////////////////////////////////////////////////////////////////
  ///////////////// Table containing keys, and messages ////////////
  ///////////////////////////////////////////////////////////////////

  static final Object[][] sMessages = {
			      // --------- Exceptions ---------------
			      {EXC_SET_CONNECTION_FAILURE, "MetadataManager kunde inte st\u00E4lla in anslutningen."},
			      {EXC_HANDLER_FAILURE, "Hanteraren kunde inte hantera UserObject."},
			      {EXC_INSTANTIATION, "Det gick inte att skapa en instans av best\u00E4ndighetshanteraren."},
			      {EXC_ILLEAGAL_ACCESS, "Otill\u00E5ten \u00E5tkomst av best\u00E4ndighetshanteraren."},
                              {EXC_HANDLER_NOT_FOUND, "Det gick inte att hitta best\u00E4ndighetshanteraren."},
	                      {EXC_NO_BISESSION, "BISession har inte angetts."},
	                      {EXC_APPMODULE, "Kunde inte initiera applikationsmodulen eller mellanniv\u00E5n, eller kunde inte h\u00E4mta proxyn."},
			      {EXC_ILLEGAL_PROPERTY, "Anv\u00E4ndaren kunde inte st\u00E4lla in den angivna egenskapen: {0}."},
			      {EXC_CANNOT_DISCONNECT, "MetadataManager kunde inte bryta anslutningen."},
			      {EXC_CANNOT_FREE_CONNECTION, "MetadataManager kunde inte frig\u00F6ra anslutningen."},
                              };

    /**
     * Gives ListResourceBundle the same static table on every call. Each row must pair a non-null
     * key with a non-null value, or building the lookup map throws NullPointerException.
     */
    protected Object[][] getContents() {return sMessages;}

}

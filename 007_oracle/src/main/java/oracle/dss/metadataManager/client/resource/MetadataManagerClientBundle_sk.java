/*
 * Provides the Slovak wording for ten metadata-manager client error messages, stored as key-value
 * rows under the numeric keys shared by the sibling locale bundles. ResourceBundle.getBundle
 * resolves this class for the sk locale. ListResourceBundle then pulls the rows through
 * getContents on first use and answers getString from its cache, deferring to the parent bundle
 * for any key not listed.
 */
package oracle.dss.metadataManager.client.resource;

import java.util.ListResourceBundle;

/**
 *  This is the class containing the list of messages for
 *  'metadataManager.client' package.
 **/

public class MetadataManagerClientBundle_sk extends ListResourceBundle {
  ///////////////////////////////////////////////////////////////////
  ///////////////// Keys of the strings in table   //////////////////
  ///////////////////////////////////////////////////////////////////

  /**
   * Keys for various message
   */
  public static final String EXC_SET_CONNECTION_FAILURE = "10100";
  /**
   * Each key is a five-digit string in the sequence "10100" to "10109". Lookup compares these
   * string values, not the constants themselves, so the values must stay identical across all
   * locale bundles.
   */
  public static final String EXC_HANDLER_FAILURE = "10101";
  public static final String EXC_INSTANTIATION = "10102";
  public static final String EXC_ILLEAGAL_ACCESS = "10103";
  public static final String EXC_HANDLER_NOT_FOUND = "10104";
  public static final String EXC_NO_BISESSION = "10105";
  public static final String EXC_APPMODULE = "10106";
  /**
   * The message for this key carries a {0} placeholder, which remains literal unless the caller
   * formats the text with an argument.
   */
  public static final String EXC_ILLEGAL_PROPERTY = "10107";
  public static final String EXC_CANNOT_DISCONNECT = "10108";
  public static final String EXC_CANNOT_FREE_CONNECTION = "10109";

  ///////////////////////////////////////////////////////////////////
  ///////////////// Table containing keys, and messages ////////////
  ///////////////////////////////////////////////////////////////////

  static final Object[][] sMessages = {
			      // --------- Exceptions ---------------
			      {EXC_SET_CONNECTION_FAILURE, "MetadataManager nemohol nastavi\u0165 pripojenie."},
			      {EXC_HANDLER_FAILURE, "Obslu\u017En\u00FD program zlyhal pri manipul\u00E1cii s objektom UserObject."},
			      {EXC_INSTANTIATION, "Obslu\u017En\u00FD program perzistencie nebolo mo\u017En\u00E9 in\u0161tancova\u0165."},
			      {EXC_ILLEAGAL_ACCESS, "Nepr\u00EDpustn\u00FD pr\u00EDstup k obslu\u017En\u00E9mu programu perzistencie."},
                              {EXC_HANDLER_NOT_FOUND, "Obslu\u017En\u00FD program perzistencie sa nena\u0161iel."},
	                      {EXC_NO_BISESSION, "Nebola zadan\u00E1 BISession."},
	                      {EXC_APPMODULE, "Nebolo mo\u017En\u00E9 iniciova\u0165 aplika\u010Dn\u00FD modul alebo stredn\u00FA vrstvu, alebo nebolo mo\u017En\u00E9 z\u00EDska\u0165 proxy."},
			      {EXC_ILLEGAL_PROPERTY, "Pou\u017E\u00EDvate\u013E nemohol nastavi\u0165 zadan\u00FA vlastnos\u0165: {0}."},
			      {EXC_CANNOT_DISCONNECT, "MetadataManager nemohol odpoji\u0165 pripojenie."},
			      {EXC_CANNOT_FREE_CONNECTION, "MetadataManager nemohol uvo\u013Eni\u0165 pripojenie."},
                              };

    /**
     * Returns sMessages as is. ListResourceBundle rejects a null key or value with
     * NullPointerException when it builds its lookup map.
     */
    protected Object[][] getContents() {return sMessages;}

}

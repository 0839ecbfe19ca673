/*
 * Holds the Brazilian Portuguese text for ten metadata-manager client error messages, each keyed
 * by a numeric string. ResourceBundle.getBundle picks this class for the pt_BR locale by its name
 * suffix. On the first lookup, ListResourceBundle calls getContents and caches the rows in a map,
 * and getString answers from that map. A key that is absent here is looked up in the parent bundle
 * of the locale chain.
 */
package oracle.dss.metadataManager.client.resource;

import java.util.ListResourceBundle;

/**
 *  This is the class containing the list of messages for
 *  'metadataManager.client' package.
 **/

public class MetadataManagerClientBundle_pt_BR extends ListResourceBundle {
  ///////////////////////////////////////////////////////////////////
  ///////////////// Keys of the strings in table   //////////////////
  ///////////////////////////////////////////////////////////////////

  /**
   * Keys for various message
   */
  public static final String EXC_SET_CONNECTION_FAILURE = "10100";
  /**
   * The keys run from "10100" to "10109", one per message. Lookup matches on the string value, so
   * each key must equal the one used for the same message in the other locale bundles. A key
   * missing here falls through to the parent bundle, and MissingResourceException is thrown if no
   * bundle in the chain has it.
   */
  public static final String EXC_HANDLER_FAILURE = "10101";
  public static final String EXC_INSTANTIATION = "10102";
  public static final String EXC_ILLEAGAL_ACCESS = "10103";
  public static final String EXC_HANDLER_NOT_FOUND = "10104";
  public static final String EXC_NO_BISESSION = "10105";
  public static final String EXC_APPMODULE = "10106";
  /**
   * Its message ends in a {0} argument slot, so the string returned by lookup keeps a literal {0}
   * until a caller formats it with a value.
   */
  public static final String EXC_ILLEGAL_PROPERTY = "10107";
  public static final String EXC_CANNOT_DISCONNECT = "10108";
  public static final String EXC_CANNOT_FREE_CONNECTION = "10109";

  ///////////////////////////////////////////////////////////////////
  ///////////////// Table containing keys, and messages ////////////
  ///////////////////////////////////////////////////////////////////

  static final Object[][] sMessages = {
			      // --------- Exceptions ---------------
			      {EXC_SET_CONNECTION_FAILURE, "O MetadataManager n\u00E3o conseguiu estabelecer conex\u00E3o."},
			      {EXC_HANDLER_FAILURE, "O handler falhou ao tratar UserObject."},
			      {EXC_INSTANTIATION, "N\u00E3o foi poss\u00EDvel instanciar o handler de Persist\u00EAncia."},
			      {EXC_ILLEAGAL_ACCESS, "Acesso inv\u00E1lido ao handler de Persist\u00EAncia."},
                              {EXC_HANDLER_NOT_FOUND, "O handler de Persist\u00EAncia n\u00E3o foi encontrado."},
	                      {EXC_NO_BISESSION, "BISession n\u00E3o foi especificada."},
	                      {EXC_APPMODULE, "N\u00E3o foi poss\u00EDvel inicializar o m\u00F3dulo de aplica\u00E7\u00E3o ou a camada intermedi\u00E1ria, ou n\u00E3o foi poss\u00EDvel obter o proxy."},
			      {EXC_ILLEGAL_PROPERTY, "O usu\u00E1rio n\u00E3o conseguiu definir a propriedade especificada: {0}."},
			      {EXC_CANNOT_DISCONNECT, "O MetadataManager n\u00E3o conseguiu encerrar a conex\u00E3o."},
			      {EXC_CANNOT_FREE_CONNECTION, "O MetadataManager n\u00E3o conseguiu liberar a conex\u00E3o."},
                              };

    /**
     * Returns the static table itself, not a copy. Every row must be a key-value pair with neither
     * part null, because ListResourceBundle throws NullPointerException on a null key or value.
     */
    protected Object[][] getContents() {return sMessages;}

}

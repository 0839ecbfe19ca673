/*
 * Supplies German message texts for the twelve exception keys through ListResourceBundle.
 * ResourceBundle calls getContents, loads the returned static table into its lookup map on first
 * use and answers later lookups from that map. Umlauts are written as Unicode escapes, which keeps
 * the source ASCII-only.
 */
package oracle.dss.metadataManager.common.resource;

import java.util.ListResourceBundle;

//------------------------------------------------------------------------------
// PUBLIC CLASSES
//------------------------------------------------------------------------------
public class MetadataManagerCommonBundle_de extends ListResourceBundle
{
    //--------------------------------------------------------------------------
    // PUBLIC MEMBERS
    //--------------------------------------------------------------------------

    // Exception error keys.
    public static final String EXC_BIND_CONTEXT             = "10300";
    public static final String EXC_INVALID_ATTRS            = "10301";
    /**
     * Key 10302; the text contains one {0} slot, which getString returns unfilled for the caller
     * to format.
     */
    public static final String EXC_INVALID_NAME             = "10302";
    public static final String EXC_INVALID_OBJ              = "10303";

    public static final String EXC_INVALID_SEARCH_CONTROL   = "10304";
    /**
     * Key 10305 has one {0} slot for the duplicate object's name.
     */
    public static final String EXC_NAME_ALREADY_BOUND       = "10305";
    /**
     * Key 10306 has one {0} slot for the name that was not found.
     */
    public static final String EXC_NAME_NOT_FOUND           = "10306";
    /**
     * Key 10307; its text takes no argument.
     */
    public static final String EXC_NO_PERMISSION            = "10307";

    public static final String EXC_NOT_CONTEXT              = "10308";
    public static final String EXC_OP_NO_SUPPORT            = "10309";
    public static final String EXC_UNKNOWN                  = "10310";
    /**
     * Last key; it and every other constant here must equal the value used in the other locale
     * classes, since lookups match the key string exactly.
     */
    public static final String EXC_ATTR_MOD                 = "10311";


    //--------------------------------------------------------------------------
    // PROTECTED METHODS
    //--------------------------------------------------------------------------

    /**
     * getContents
     * @return Object[][]
     * Returns the localized messages.
     */
    protected Object[][] getContents() {
        // Returns the shared static array; ListResourceBundle builds its map from these pairs once
        // and throws NullPointerException if a key or value is null.
        return sMessageStrings;
    }

    //--------------------------------------------------------------------------
    // PRIVATE MEMBERS
    //--------------------------------------------------------------------------

    private static final Object[][] sMessageStrings = 
    {
        // Exception error messages.
	{ EXC_BIND_CONTEXT          , "Kontextbindung nicht m\u00f6glich." },
	{ EXC_INVALID_ATTRS         , "Angegebenes Attribut ist ung\u00fcltig." },
	{ EXC_INVALID_NAME          , "Name {0} ist ung\u00fcltig. Der Name darf kein leerer String sein." },
	{ EXC_INVALID_OBJ           , "Ung\u00fcltiges Objekt angegeben." },
	{ EXC_INVALID_SEARCH_CONTROL, "Ung\u00fcltiges Steuerelement f\u00fcr die Suche angegeben." },
	{ EXC_NAME_ALREADY_BOUND    , "Objekt mit Namen {0} ist bereits vorhanden." },
	{ EXC_NAME_NOT_FOUND        , "Objekt mit Namen {0} nicht gefunden." },
	{ EXC_NO_PERMISSION         , "Der Benutzer hat keine ausreichenden Berechtigungen zum Ausf\u00fchren des Vorgangs." },
	{ EXC_NOT_CONTEXT           , "Das Objekt ist kein g\u00fcltiger Kontext." },
	{ EXC_OP_NO_SUPPORT         , "Dieser Vorgang wird derzeit nicht unterst\u00fctzt." },
	{ EXC_UNKNOWN               , "Unbekannte Exception aufgetreten" },
	{ EXC_ATTR_MOD              , "Fehler beim Hinzuf\u00fcgen, Entfernen oder \u00c4ndern von Attributen." }
    };

}

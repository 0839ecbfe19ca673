/*
 * Supplies Danish message texts for the twelve exception keys through ListResourceBundle. The
 * static table returned by getContents is read by ResourceBundle into a lookup map on first use,
 * and the public constants give callers the keys shared with the other locale classes. Letters
 * outside ASCII are written as Unicode escapes.
 */
package oracle.dss.metadataManager.common.resource;

import java.util.ListResourceBundle;

//------------------------------------------------------------------------------
// PUBLIC CLASSES
//------------------------------------------------------------------------------
public class MetadataManagerCommonBundle_da extends ListResourceBundle
{
    //--------------------------------------------------------------------------
    // PUBLIC MEMBERS
    //--------------------------------------------------------------------------

    // Exception error keys.
    public static final String EXC_BIND_CONTEXT             = "10300";
    public static final String EXC_INVALID_ATTRS            = "10301";
    /**
     * Key 10302; its text holds one {0} slot that getString leaves unfilled, so the caller formats
     * in the name.
     */
    public static final String EXC_INVALID_NAME             = "10302";
    public static final String EXC_INVALID_OBJ              = "10303";

    public static final String EXC_INVALID_SEARCH_CONTROL   = "10304";
    /**
     * Key 10305 has one {0} slot for the name of the existing object.
     */
    public static final String EXC_NAME_ALREADY_BOUND       = "10305";
    /**
     * Key 10306 has one {0} slot for the name that was looked up.
     */
    public static final String EXC_NAME_NOT_FOUND           = "10306";
    /**
     * Key 10307; no argument slot, the text is complete as stored.
     */
    public static final String EXC_NO_PERMISSION            = "10307";

    public static final String EXC_NOT_CONTEXT              = "10308";
    public static final String EXC_OP_NO_SUPPORT            = "10309";
    public static final String EXC_UNKNOWN                  = "10310";
    /**
     * Last key; a new message needs a constant here plus a row in the table, or getString finds no
     * entry in this locale and falls back to the parent bundle.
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
        // Returns the static array itself, not a copy; ListResourceBundle turns it into its lookup
        // map and throws NullPointerException on a null key or value.
        return sMessageStrings;
    }

    //--------------------------------------------------------------------------
    // PRIVATE MEMBERS
    //--------------------------------------------------------------------------

    private static final Object[][] sMessageStrings = 
    {
        // Exception error messages.
	{ EXC_BIND_CONTEXT          , "Kunne ikke binde en kontekst." },
	{ EXC_INVALID_ATTRS         , "Angivet attribut var ikke gyldigt." },
	{ EXC_INVALID_NAME          , "Navn {0} var ugyldigt; navnet m\u00e5 ikke v\u00e6re en tom streng." },
	{ EXC_INVALID_OBJ           , "Ugyldigt objekt angivet." },
	{ EXC_INVALID_SEARCH_CONTROL, "Ugyldig s\u00f8gekontrol angivet." },
	{ EXC_NAME_ALREADY_BOUND    , "Objekt med navnet {0} findes allerede." },
	{ EXC_NAME_NOT_FOUND        , "Objekt med navnet {0} kunne ikke findes." },
	{ EXC_NO_PERMISSION         , "Bruger havde ikke tilstr\u00e6kkelige privilegier til at udf\u00f8re operationen." },
	{ EXC_NOT_CONTEXT           , "Objektet var ikke en gyldig kontekst." },
	{ EXC_OP_NO_SUPPORT         , "Denne operation underst\u00f8ttes ikke p.t." },
	{ EXC_UNKNOWN               , "En ukendt undtagelse opstod." },
	{ EXC_ATTR_MOD              , "En fejl opstod under tilf\u00f8jelse, fjernelse eller \u00e6ndring af attributter." }
    };

}

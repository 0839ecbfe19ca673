/*
 * Supplies Czech message texts for the same twelve exception keys through ListResourceBundle.
 * getContents returns a static table that ResourceBundle loads into its lookup map on the first
 * message request. Accented letters are written as Unicode escapes, while plain letters stay
 * literal.
 */
package oracle.dss.metadataManager.common.resource;

import java.util.ListResourceBundle;

//------------------------------------------------------------------------------
// PUBLIC CLASSES
//------------------------------------------------------------------------------
public class MetadataManagerCommonBundle_cs extends ListResourceBundle
{
    //--------------------------------------------------------------------------
    // PUBLIC MEMBERS
    //--------------------------------------------------------------------------

    // Exception error keys.
    public static final String EXC_BIND_CONTEXT             = "10300";
    public static final String EXC_INVALID_ATTRS            = "10301";
    /**
     * Key 10302 maps to a text with one {0} slot for the rejected name; getString returns the text
     * with the slot unfilled.
     */
    public static final String EXC_INVALID_NAME             = "10302";
    public static final String EXC_INVALID_OBJ              = "10303";

    public static final String EXC_INVALID_SEARCH_CONTROL   = "10304";
    /**
     * Key 10305 also carries one {0} slot, so its caller must supply the object name when
     * formatting.
     */
    public static final String EXC_NAME_ALREADY_BOUND       = "10305";
    /**
     * Key 10306 is the third entry with a {0} slot; the other nine texts take no arguments.
     */
    public static final String EXC_NAME_NOT_FOUND           = "10306";
    /**
     * Key 10307; the key strings must match the other locale classes character for character, or
     * getBundle lookups for this locale miss and fall back to the parent bundle.
     */
    public static final String EXC_NO_PERMISSION            = "10307";

    public static final String EXC_NOT_CONTEXT              = "10308";
    public static final String EXC_OP_NO_SUPPORT            = "10309";
    public static final String EXC_UNKNOWN                  = "10310";
    /**
     * Last key; each constant has exactly one row in the table below, in the same order as the
     * constants.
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
        // Returns the shared static array; ListResourceBundle reads it once into its map and
        // rejects a null key or value with NullPointerException.
        return sMessageStrings;
    }

    //--------------------------------------------------------------------------
    // PRIVATE MEMBERS
    //--------------------------------------------------------------------------

    private static final Object[][] sMessageStrings = 
    {
        // Exception error messages.
	{ EXC_BIND_CONTEXT          , "Nebylo mo\u017en\u00e9 v\u00e1zat kontext." },
	{ EXC_INVALID_ATTRS         , "Specifikovan\u00fd atribut nebyl platn\u00fd." },
	{ EXC_INVALID_NAME          , "N\u00e1zev {0} byl neplatn\u00fd; n\u00e1zev nesm\u00ed b\u00fdt pr\u00e1zdn\u00fd \u0159et\u011bzec." },
	{ EXC_INVALID_OBJ           , "Byl specifikov\u00e1n neplatn\u00fd objekt." },
	{ EXC_INVALID_SEARCH_CONTROL, "Bylo specifikov\u00e1no neplatn\u00e9 \u0159\u00edzen\u00ed vyhled\u00e1v\u00e1n\u00ed." },
	{ EXC_NAME_ALREADY_BOUND    , "Objekt s n\u00e1zvem {0} ji\u017e existuje." },
	{ EXC_NAME_NOT_FOUND        , "Objekt s n\u00e1zvem {0} nebylo mo\u017en\u00e9 naj\u00edt." },
	{ EXC_NO_PERMISSION         , "U\u017eivatel nem\u011bl dostate\u010dn\u00e1 opr\u00e1vn\u011bn\u00ed k proveden\u00ed operace." },
	{ EXC_NOT_CONTEXT           , "Objekt nebyl platn\u00fdm kontextem." },
	{ EXC_OP_NO_SUPPORT         , "Operace nen\u00ed v sou\u010dasnosti podporov\u00e1na." },
	{ EXC_UNKNOWN               , "Vyskytla se nezn\u00e1m\u00e1 v\u00fdjimka." },
	{ EXC_ATTR_MOD              , "Vyskytla se chyba p\u0159i p\u0159id\u00e1v\u00e1n\u00ed, odstra\u0148ov\u00e1n\u00ed nebo \u00faprav\u011b atribut\u016f." }
    };

}

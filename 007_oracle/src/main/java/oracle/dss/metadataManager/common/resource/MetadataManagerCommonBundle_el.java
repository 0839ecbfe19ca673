/*
 * Supplies Greek-script message texts for the twelve exception keys through ListResourceBundle.
 * getContents returns a static table of key/text pairs, which ResourceBundle loads into a lookup
 * map when a message is first requested, then serves from that map. Each text is one string
 * literal written almost wholly as Unicode escapes, so the source stays ASCII and compiles the
 * same whatever the file encoding. A few entries keep the plain ASCII word "context" among the
 * escapes, and three texts carry a {0} argument slot.
 */
package oracle.dss.metadataManager.common.resource;

import java.util.ListResourceBundle;

//------------------------------------------------------------------------------
// PUBLIC CLASSES
//------------------------------------------------------------------------------
public class MetadataManagerCommonBundle_el extends ListResourceBundle
{
    //--------------------------------------------------------------------------
    // PUBLIC MEMBERS
    //--------------------------------------------------------------------------

    // Exception error keys.
    public static final String EXC_BIND_CONTEXT             = "10300";
    /**
     * Key 10301; its text has no argument slot and is returned complete.
     */
    public static final String EXC_INVALID_ATTRS            = "10301";
    /**
     * Key 10302 maps to a text with one {0} slot for the rejected name; getString returns the slot
     * unfilled, so the caller must format it in or the braces appear literally.
     */
    public static final String EXC_INVALID_NAME             = "10302";
    /**
     * Key 10303; a single escaped literal with no placeholder.
     */
    public static final String EXC_INVALID_OBJ              = "10303";

    /**
     * Key 10304; keys are compared as strings with equals, so only the exact text "10304" reaches
     * this entry.
     */
    public static final String EXC_INVALID_SEARCH_CONTROL   = "10304";
    /**
     * Key 10305 has one {0} slot, placed at the end of its sentence just before the final period.
     */
    public static final String EXC_NAME_ALREADY_BOUND       = "10305";
    /**
     * Key 10306 likewise ends with a {0} slot for the name that was looked up.
     */
    public static final String EXC_NAME_NOT_FOUND           = "10306";
    /**
     * Key 10307; no argument slot.
     */
    public static final String EXC_NO_PERMISSION            = "10307";

    /**
     * Key 10308; its text embeds the plain ASCII word "context" among the escapes, so searching
     * the source for that word finds this row.
     */
    public static final String EXC_NOT_CONTEXT              = "10308";
    /**
     * Key 10309; no placeholder, returned as stored.
     */
    public static final String EXC_OP_NO_SUPPORT            = "10309";
    /**
     * Key 10310; one literal with no argument slot.
     */
    public static final String EXC_UNKNOWN                  = "10310";
    /**
     * Last key; the table holds one row per constant in the same order, and a key with no row here
     * is looked up in the parent bundle instead.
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
        // Returns the static array itself; ListResourceBundle copies its pairs into the lookup map
        // once and throws NullPointerException on a null key or value.
        return sMessageStrings;
    }

    //--------------------------------------------------------------------------
    // PRIVATE MEMBERS
    //--------------------------------------------------------------------------

    private static final Object[][] sMessageStrings = 
    {
        // Exception error messages.
	{ EXC_BIND_CONTEXT          , "\u0394\u03b5\u03bd \u03ae\u03c4\u03b1\u03bd \u03b4\u03c5\u03bd\u03b1\u03c4\u03ae \u03b7 \u03b4\u03ad\u03c3\u03bc\u03b5\u03c5\u03c3\u03b7 \u03b5\u03bd\u03cc\u03c2 context." },
	{ EXC_INVALID_ATTRS         , "\u0397 \u03c0\u03b1\u03c1\u03ac\u03bc\u03b5\u03c4\u03c1\u03bf\u03c2 \u03c0\u03bf\u03c5 \u03c0\u03c1\u03bf\u03c3\u03b4\u03b9\u03bf\u03c1\u03af\u03c3\u03c4\u03b7\u03ba\u03b5 \u03b4\u03b5\u03bd \u03ae\u03c4\u03b1\u03bd \u03b1\u03c0\u03bf\u03b4\u03b5\u03ba\u03c4\u03ae." },
	{ EXC_INVALID_NAME          , "\u03a4\u03bf \u03cc\u03bd\u03bf\u03bc\u03b1 {0} \u03b4\u03b5\u03bd \u03ae\u03c4\u03b1\u03bd \u03b1\u03c0\u03bf\u03b4\u03b5\u03ba\u03c4\u03cc - \u03c4\u03bf \u03cc\u03bd\u03bf\u03bc\u03b1 \u03b4\u03b5\u03bd \u03b5\u03c0\u03b9\u03c4\u03c1\u03ad\u03c0\u03b5\u03c4\u03b1\u03b9 \u03bd\u03b1 \u03b5\u03af\u03bd\u03b1\u03b9 \u03bc\u03b9\u03b1 \u03ba\u03b5\u03bd\u03ae \u03c3\u03c5\u03bc\u03b2\u03bf\u03bb\u03bf\u03c3\u03b5\u03b9\u03c1\u03ac." },
	{ EXC_INVALID_OBJ           , "\u03a0\u03c1\u03bf\u03c3\u03b4\u03b9\u03bf\u03c1\u03af\u03c3\u03c4\u03b7\u03ba\u03b5 \u03bc\u03b7 \u03b1\u03c0\u03bf\u03b4\u03b5\u03ba\u03c4\u03cc \u03b1\u03bd\u03c4\u03b9\u03ba\u03b5\u03af\u03bc\u03b5\u03bd\u03bf." },
	{ EXC_INVALID_SEARCH_CONTROL, "\u03a0\u03c1\u03bf\u03c3\u03b4\u03b9\u03bf\u03c1\u03af\u03c3\u03c4\u03b7\u03ba\u03b5 \u03bc\u03b7 \u03b1\u03c0\u03bf\u03b4\u03b5\u03ba\u03c4\u03cc \u03c3\u03c4\u03bf\u03b9\u03c7\u03b5\u03af\u03bf \u03b5\u03bb\u03ad\u03b3\u03c7\u03bf\u03c5 \u03b1\u03bd\u03b1\u03b6\u03ae\u03c4\u03b7\u03c3\u03b7\u03c2." },
	{ EXC_NAME_ALREADY_BOUND    , "\u03a5\u03c0\u03ac\u03c1\u03c7\u03b5\u03b9 \u03ae\u03b4\u03b7 \u03ad\u03bd\u03b1 \u03b1\u03bd\u03c4\u03b9\u03ba\u03b5\u03af\u03bc\u03b5\u03bd\u03bf \u03bc\u03b5 \u03cc\u03bd\u03bf\u03bc\u03b1 {0}." },
	{ EXC_NAME_NOT_FOUND        , "\u0394\u03b5\u03bd \u03ae\u03c4\u03b1\u03bd \u03b4\u03c5\u03bd\u03b1\u03c4\u03cc \u03bd\u03b1 \u03b2\u03c1\u03b5\u03b8\u03b5\u03af \u03c4\u03bf \u03b1\u03bd\u03c4\u03b9\u03ba\u03b5\u03af\u03bc\u03b5\u03bd\u03bf \u03bc\u03b5 \u03cc\u03bd\u03bf\u03bc\u03b1 {0}." },
	{ EXC_NO_PERMISSION         , "\u039f \u03c7\u03c1\u03ae\u03c3\u03c4\u03b7\u03c2 \u03b4\u03b5\u03bd \u03b4\u03b9\u03ad\u03b8\u03b5\u03c4\u03b5 \u03b5\u03c0\u03b1\u03c1\u03ba\u03ae \u03b4\u03b9\u03ba\u03b1\u03b9\u03ce\u03bc\u03b1\u03c4\u03b1 \u03b3\u03b9\u03b1 \u03b5\u03ba\u03c4\u03ad\u03bb\u03b5\u03c3\u03b7 \u03c4\u03b7\u03c2 \u03bb\u03b5\u03b9\u03c4\u03bf\u03c5\u03c1\u03b3\u03af\u03b1\u03c2." },
	{ EXC_NOT_CONTEXT           , "\u03a4\u03bf \u03b1\u03bd\u03c4\u03b9\u03ba\u03b5\u03af\u03bc\u03b5\u03bd\u03bf \u03b4\u03b5\u03bd \u03b1\u03c0\u03bf\u03c4\u03b5\u03bb\u03bf\u03cd\u03c3\u03b5 \u03b1\u03c0\u03bf\u03b4\u03b5\u03ba\u03c4\u03cc context." },
	{ EXC_OP_NO_SUPPORT         , "\u0397 \u03c3\u03c5\u03b3\u03ba\u03b5\u03ba\u03c1\u03b9\u03bc\u03ad\u03bd\u03b7 \u03bb\u03b5\u03b9\u03c4\u03bf\u03c5\u03c1\u03b3\u03af\u03b1 \u03b4\u03b5\u03bd \u03c5\u03c0\u03bf\u03c3\u03c4\u03b7\u03c1\u03af\u03b6\u03b5\u03c4\u03b1\u03b9 \u03c0\u03c1\u03bf\u03c2 \u03c4\u03bf \u03c0\u03b1\u03c1\u03cc\u03bd." },
	{ EXC_UNKNOWN               , "\u03a0\u03b1\u03c1\u03bf\u03c5\u03c3\u03b9\u03ac\u03c3\u03c4\u03b7\u03ba\u03b5 \u03ac\u03b3\u03bd\u03c9\u03c3\u03c4\u03b7 \u03b5\u03be\u03b1\u03af\u03c1\u03b5\u03c3\u03b7." },
	{ EXC_ATTR_MOD              , "\u03a0\u03b1\u03c1\u03bf\u03c5\u03c3\u03b9\u03ac\u03c3\u03c4\u03b7\u03ba\u03b5 \u03c3\u03c6\u03ac\u03bb\u03bc\u03b1 \u03ba\u03b1\u03c4\u03ac \u03c4\u03b7\u03bd \u03c0\u03c1\u03bf\u03c3\u03b8\u03ae\u03ba\u03b7, \u03b1\u03c6\u03b1\u03af\u03c1\u03b5\u03c3\u03b7 \u03ae \u03c4\u03c1\u03bf\u03c0\u03bf\u03c0\u03bf\u03af\u03b7\u03c3\u03b7 \u03c0\u03b1\u03c1\u03b1\u03bc\u03ad\u03c4\u03c1\u03c9\u03bd." }
    };

}

/*
 * Supplies Arabic-script message texts for twelve exception keys through Java's
 * ListResourceBundle. getContents hands back one static table of key/text pairs, and
 * ResourceBundle reads it into its own lookup map the first time a message is requested; later
 * getString calls are answered from that map. Each key is a numeric string held in a public
 * constant, and the sibling locale classes use the same twelve values, so one constant fetches the
 * text for whichever locale ResourceBundle.getBundle picked. The texts are Unicode escapes, and
 * several are split into concatenated literals.
 */
package oracle.dss.metadataManager.common.resource;

import java.util.ListResourceBundle;

//------------------------------------------------------------------------------
// PUBLIC CLASSES
//------------------------------------------------------------------------------
public class MetadataManagerCommonBundle_ar extends ListResourceBundle
{
    //--------------------------------------------------------------------------
    // PUBLIC MEMBERS
    //--------------------------------------------------------------------------

    // Exception error keys.
    public static final String EXC_BIND_CONTEXT             = "10300";
    /**
     * Key 10301; its table entry has no {0} slot, so the string getString returns is already the
     * whole message.
     */
    public static final String EXC_INVALID_ATTRS            = "10301";
    /**
     * Key 10302 maps to a text with one {0} slot; ResourceBundle returns it unformatted, so the
     * caller must fill in the name, for example with java.text.MessageFormat, or the braces show
     * up literally.
     */
    public static final String EXC_INVALID_NAME             = "10302";
    /**
     * Key 10303; its entry is two literals joined with +, which the compiler folds into one
     * constant string, so the split has no runtime cost.
     */
    public static final String EXC_INVALID_OBJ              = "10303";

    /**
     * Keys are matched as String with equals, not as numbers, so only the exact text "10304" finds
     * this entry; its third literal starts with a space that separates it from the text before it.
     */
    public static final String EXC_INVALID_SEARCH_CONTROL   = "10304";
    /**
     * Key 10305 carries one {0} slot for the object name, placed mid-sentence in this entry.
     */
    public static final String EXC_NAME_ALREADY_BOUND       = "10305";
    /**
     * Key 10306 also has one {0} slot, here inside the last of its three literals.
     */
    public static final String EXC_NAME_NOT_FOUND           = "10306";
    /**
     * Key 10307; its entry is six literals, and some join with no space between them, so any
     * re-split must keep each piece's leading and trailing spaces exactly as written.
     */
    public static final String EXC_NO_PERMISSION            = "10307";

    /**
     * Key 10308; no argument slot, the text is complete as returned.
     */
    public static final String EXC_NOT_CONTEXT              = "10308";
    /**
     * Key 10309; five concatenated literals and no placeholder.
     */
    public static final String EXC_OP_NO_SUPPORT            = "10309";
    /**
     * Key 10310; four literals, no placeholder.
     */
    public static final String EXC_UNKNOWN                  = "10310";
    /**
     * Last key; the table has one row per key in key order, and a key with no row here is looked
     * up in the parent bundle, so a new message needs a constant and a matching row in each locale
     * table.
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
        // Returns the static array itself; ListResourceBundle copies each pair into its lookup map
        // and throws NullPointerException if any key or value is null.
        return sMessageStrings;
    }

    //--------------------------------------------------------------------------
    // PRIVATE MEMBERS
    //--------------------------------------------------------------------------

    private static final Object[][] sMessageStrings = 
    {
        // Exception error messages.
	{ EXC_BIND_CONTEXT,           //10300
            "\u062a\u0639\u0630\u0631 \u0631\u0628\u0637 \u0633\u064a\u0627\u0642."},		          
		
	{ EXC_INVALID_ATTRS,          //10301
            "\u0644\u0645 \u062a\u0643\u0646 \u0627\u0644\u0633\u0645\u0629 \u0627" +
                "\u0644\u0645\u062d\u062f\u062f\u0629 \u0635\u0627\u0644\u062d\u0629."},		          

	{ EXC_INVALID_NAME ,          // 10302
		    "\u0643\u0627\u0646 \u0627\u0644\u0627\u0633\u0645 {0} \u063a\u064a\u0631 " +
                "\u0635\u0627\u0644\u062d\u061b " +
                "\u064a\u062c\u0628 \u0623\u0644\u0627 \u064a\u0643\u0648\u0646 \u0627\u0644\u0627\u0633\u0645 " +
                "\u0639\u0628\u0627\u0631\u0629 \u0639\u0646 \u0633\u0644\u0633\u0644\u0629 \u0641\u0627\u0631\u063a\u0629." },
			
	{ EXC_INVALID_OBJ,            //10303
                "\u062a\u0645 \u062a\u062d\u062f\u064a\u062f \u0643\u0627\u0626\u0646 \u063a\u064a\u0631 " +
                "\u0635\u0627\u0644\u062d." },

	{ EXC_INVALID_SEARCH_CONTROL, //10304
                "\u062a\u0645 \u062a\u062d\u062f\u064a\u062f \u0639\u0646\u0635\u0631 " +
                "\u062a\u062d\u0643\u0645 \u0641\u064a \u0627\u0644\u0628\u062d\u062b" +
                " \u063a\u064a\u0631 \u0635\u0627\u0644\u062d." },

	{ EXC_NAME_ALREADY_BOUND,     //10305
		    "\u0627\u0644\u0643\u0627\u0626\u0646 \u0627\u0644\u0645\u0633\u0645\u0649 " +
                "{0} \u0645\u0648\u062c\u0648\u062f " +
                "\u0628\u0627\u0644\u0641\u0639\u0644." },
	
	{ EXC_NAME_NOT_FOUND,         //10306
		    "\u062a\u0639\u0630\u0631 \u0625\u064a\u062c\u0627\u062f " +
                "\u0627\u0644\u0643\u0627\u0626\u0646 " +
                "\u0627\u0644\u0645\u0633\u0645\u0649 {0}." },

	{ EXC_NO_PERMISSION,          //10307
		    "\u0627\u0641\u062a\u0642\u062f " +
                "\u0627\u0644\u0645\u0633\u062a\u062e\u062f\u0645" +
                " \u0644\u0644\u0627\u0645\u062a\u064a\u0627\u0632" +
                "\u0627\u062a " +
                "\u0627\u0644\u0643\u0627\u0641\u064a\u0629" +
                " \u0644\u062a\u0646\u0641\u064a\u0630 \u0627\u0644\u0639\u0645\u0644\u064a\u0629."},
		
	{ EXC_NOT_CONTEXT,            //10308
                "\u0644\u0645 \u064a\u0643\u0646 \u0627\u0644\u0643\u0627\u0626\u0646 " +
                "\u0639\u0628\u0627\u0631\u0629 \u0639\u0646 " +
                "\u0633\u064a\u0627\u0642 " +
                "\u0635\u0627\u0644\u062d." },

	{ EXC_OP_NO_SUPPORT,          //10309
		    "\u0647\u0630\u0647 " +
                "\u0627\u0644\u0639\u0645\u0644\u064a\u0629" +
                " \u063a\u064a\u0631 " +
                "\u0645\u062f\u0639\u0648\u0645\u0629 " +
                "\u062d\u0627\u0644\u064a\u064b\u0627." },

	{ EXC_UNKNOWN,                //10310
		    "\u062d\u062f\u062b " +
                "\u0627\u0633\u062a\u062b\u0646\u0627\u0621" +
                " \u063a\u064a\u0631 " +
                "\u0645\u0639\u0631\u0648\u0641." },

	{ EXC_ATTR_MOD,               //10311
		    "\u062d\u062f\u062b \u062e\u0637\u0623 " +
                      "\u0623\u062b\u0646\u0627\u0621 " +
                      "\u0625\u0636\u0627\u0641\u0629 " +
                      "\u0623\u0648 " +
                      "\u0625\u0632\u0627\u0644\u0629" +
                      " \u0623\u0648 " +
                      "\u062a\u0639\u062f\u064a\u0644 " +
                      "\u0627\u0644\u0633\u0645\u0627\u062a." }
    };

}

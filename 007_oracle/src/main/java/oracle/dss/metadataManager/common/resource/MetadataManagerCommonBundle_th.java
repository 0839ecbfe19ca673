/*
 * Supplies Thai-locale message text for twelve numeric error keys by giving ListResourceBundle a
 * static table of key and text pairs. ResourceBundle.getBundle picks this class when the requested
 * locale is Thai, matching the _th suffix of the class name. ListResourceBundle calls getContents
 * to fill its lookup table, and after that getString(key) returns the stored text. The public key
 * constants let callers ask for a message without writing the number themselves.
 */
package oracle.dss.metadataManager.common.resource;

import java.util.ListResourceBundle;

public class MetadataManagerCommonBundle_th extends ListResourceBundle
{
/**
 *  Exception string keys
 */
public static final String EXC_BIND_CONTEXT             = "10300";
/**
 * The keys run from 10300 to 10311 with no gaps, one per message. Lookup compares them as strings,
 * so the key is the text "10301", not the integer.
 */
public static final String EXC_INVALID_ATTRS            = "10301";
public static final String EXC_INVALID_NAME             = "10302";
public static final String EXC_INVALID_OBJ              = "10303";
public static final String EXC_INVALID_SEARCH_CONTROL   = "10304";
public static final String EXC_NAME_ALREADY_BOUND       = "10305";
public static final String EXC_NAME_NOT_FOUND           = "10306";
public static final String EXC_NO_PERMISSION            = "10307";
public static final String EXC_NOT_CONTEXT              = "10308";
public static final String EXC_OP_NO_SUPPORT            = "10309";
public static final String EXC_UNKNOWN                  = "10310";
public static final String EXC_ATTR_MOD                 = "10311";

/**
 * ListResourceBundle calls this, not application code. It returns the same static array every
 * time, so every instance of this bundle reads one shared table.
 */
protected Object[][] getContents()
{
    return sMessageStrings;
}

/**
 * Each row is {key, text}. A key missing from this table is not an error here, because lookup
 * moves on to the parent bundle in the locale chain, if there is one. It throws
 * MissingResourceException only when no bundle in that chain has the key.
 */
static private final Object[][] sMessageStrings = 
{
    { EXC_BIND_CONTEXT            , "\u0E44\u0E21\u0E48\u0E2A\u0E32\u0E21\u0E32\u0E23\u0E16\u0E40\u0E0A\u0E37\u0E48\u0E2D\u0E21\u0E42\u0E22\u0E07\u0E04\u0E2D\u0E19\u0E40\u0E17\u0E47\u0E01\u0E0B\u0E4C" },
	{ EXC_INVALID_ATTRS           , "\u0E41\u0E2D\u0E17\u0E17\u0E23\u0E34\u0E1A\u0E34\u0E27\u0E17\u0E35\u0E48\u0E23\u0E30\u0E1A\u0E38\u0E44\u0E21\u0E48\u0E16\u0E39\u0E01\u0E15\u0E49\u0E2D\u0E07" },
	{ EXC_INVALID_NAME            , "\u0E0A\u0E37\u0E48\u0E2D {0} \u0E44\u0E21\u0E48\u0E16\u0E39\u0E01\u0E15\u0E49\u0E2D\u0E07 \u0E0A\u0E37\u0E48\u0E2D\u0E08\u0E30\u0E15\u0E49\u0E2D\u0E07\u0E44\u0E21\u0E48\u0E40\u0E1B\u0E47\u0E19\u0E2A\u0E15\u0E23\u0E34\u0E07\u0E17\u0E35\u0E48\u0E44\u0E21\u0E48\u0E21\u0E35\u0E02\u0E49\u0E2D\u0E21\u0E39\u0E25" },
	{ EXC_INVALID_OBJ             , "\u0E2D\u0E2D\u0E1A\u0E40\u0E08\u0E01\u0E15\u0E4C\u0E17\u0E35\u0E48\u0E23\u0E30\u0E1A\u0E38\u0E44\u0E21\u0E48\u0E16\u0E39\u0E01\u0E15\u0E49\u0E2D\u0E07" },
	{ EXC_INVALID_SEARCH_CONTROL  , "\u0E01\u0E32\u0E23\u0E04\u0E27\u0E1A\u0E04\u0E38\u0E21\u0E01\u0E32\u0E23\u0E04\u0E49\u0E19\u0E2B\u0E32\u0E17\u0E35\u0E48\u0E23\u0E30\u0E1A\u0E38\u0E44\u0E21\u0E48\u0E16\u0E39\u0E01\u0E15\u0E49\u0E2D\u0E07" },
	{ EXC_NAME_ALREADY_BOUND      , "\u0E21\u0E35\u0E2D\u0E2D\u0E1A\u0E40\u0E08\u0E01\u0E15\u0E4C\u0E0A\u0E37\u0E48\u0E2D {0} \u0E41\u0E25\u0E49\u0E27" },
	{ EXC_NAME_NOT_FOUND          , "\u0E44\u0E21\u0E48\u0E1E\u0E1A\u0E2D\u0E2D\u0E1A\u0E40\u0E08\u0E01\u0E15\u0E4C\u0E0A\u0E37\u0E48\u0E2D {0}" },
	{ EXC_NO_PERMISSION           , "\u0E1C\u0E39\u0E49\u0E43\u0E0A\u0E49\u0E21\u0E35\u0E2A\u0E34\u0E17\u0E18\u0E34\u0E4C\u0E43\u0E19\u0E01\u0E32\u0E23\u0E14\u0E33\u0E40\u0E19\u0E34\u0E19\u0E01\u0E32\u0E23\u0E44\u0E21\u0E48\u0E40\u0E1E\u0E35\u0E22\u0E07\u0E1E\u0E2D" },
	{ EXC_NOT_CONTEXT             , "\u0E2D\u0E2D\u0E1A\u0E40\u0E08\u0E01\u0E15\u0E4C\u0E44\u0E21\u0E48\u0E43\u0E0A\u0E48\u0E04\u0E2D\u0E19\u0E40\u0E17\u0E47\u0E01\u0E0B\u0E4C\u0E17\u0E35\u0E48\u0E16\u0E39\u0E01\u0E15\u0E49\u0E2D\u0E07" },
	{ EXC_OP_NO_SUPPORT           , "\u0E22\u0E31\u0E07\u0E44\u0E21\u0E48\u0E23\u0E2D\u0E07\u0E23\u0E31\u0E1A\u0E01\u0E32\u0E23\u0E14\u0E33\u0E40\u0E19\u0E34\u0E19\u0E01\u0E32\u0E23\u0E19\u0E35\u0E49" },
	{ EXC_UNKNOWN                 , "\u0E40\u0E01\u0E34\u0E14\u0E02\u0E49\u0E2D\u0E1C\u0E34\u0E14\u0E1E\u0E25\u0E32\u0E14\u0E17\u0E35\u0E48\u0E44\u0E21\u0E48\u0E17\u0E23\u0E32\u0E1A\u0E2A\u0E32\u0E40\u0E2B\u0E15\u0E38" },
	{ EXC_ATTR_MOD		          , "\u0E40\u0E01\u0E34\u0E14\u0E02\u0E49\u0E2D\u0E1C\u0E34\u0E14\u0E1E\u0E25\u0E32\u0E14\u0E02\u0E13\u0E30\u0E40\u0E1E\u0E34\u0E48\u0E21 \u0E25\u0E1A \u0E2B\u0E23\u0E37\u0E2D\u0E41\u0E01\u0E49\u0E44\u0E02\u0E41\u0E2D\u0E17\u0E17\u0E23\u0E34\u0E1A\u0E34\u0E27" }
  
};

}

/*
 * Supplies the Arabic texts for the persistence error messages through the standard
 * java.util.ResourceBundle lookup. The public String constants each name a numeric message code,
 * and the static table sMessageStrings pairs every one of those codes with its text.
 * ListResourceBundle calls getContents on the first lookup and indexes the rows by key, so
 * getString(EXC_BIND_ERR) finds the row keyed "14060" and returns its text.
 * ResourceBundle.getBundle picks this class for Arabic locales by its _ar suffix, and a code
 * absent here is looked for further along the parent chain.
 */
package oracle.dss.persistence.resource;

import java.util.ListResourceBundle;

/**
 * Holds no state beyond the static table, and ResourceBundle.getBundle creates and caches the
 * instance. A key missing from the table falls through to the parent bundle; if no bundle in the
 * chain has it, getString throws MissingResourceException.
 */
public class PersistenceCommonBundle_ar extends ListResourceBundle
{
	/**
	 * Returns the key/value rows that ListResourceBundle turns into its lookup map on first use.
	 * Each row must hold a String key at index 0 and a non-null value at index 1, or building the
	 * map fails with a ClassCastException or NullPointerException.
	 */
	public Object[][] getContents() {
	    // Hands out the shared static array itself, not a copy, so a change a caller makes to it
	    // would be seen by bundle instances whose map is built afterwards.
	    return sMessageStrings;
	} 

    /**
     * Each key is the decimal message code as a String, and lookups match it by equals, so the
     * literal "14050" and this constant find the same entry.
     */
    public static final String EXC_INVALID_NAME = "14050";
    public static final String EXC_NO_CONTEXT = "14052";
    /**
     * Codes 14051 and 14054 to 14059 have no entry here, so asking for one of them goes to the
     * parent bundle and then raises MissingResourceException.
     */
    public static final String EXC_NO_INITIAL_CONTEXT = "14053";

    /**
     * These values are constant expressions, so code that references them keeps the value it was
     * built with until that code is rebuilt.
     */
    public static final String EXC_BIND_ERR = "14060";
    public static final String EXC_BIND_CONTEXT = "14061";
    public static final String EXC_INVALID_OBJ = "14062";
    
    public static final String EXC_LOOKUP_ERR = "14065";

    // Persistable Objects
    public static final String EXC_BIND_PERSISTABLE_ERR = "14066";
    public static final String EXC_LOOKUP_PERSISTABLE_ERR = "14067";

    /**
     * Codes 14070 to 14076 run without gaps. Adding a code needs both a constant and a matching
     * row in sMessageStrings, since a constant alone yields no text.
     */
    public static final String EXC_COPY_ERR = "14070";
    public static final String EXC_INVALID_COPY_MODE = "14071";
    public static final String EXC_MOVE_ERR = "14072";
    public static final String EXC_NOT_CONTEXT = "14073";
    public static final String EXC_INVALID_TARGET = "14074";
    public static final String EXC_INVALID_IDENTIFIER = "14075";
    public static final String EXC_TARGET_IDENTIFIER_MISMATCH = "14076";

    
	// For partial results exception
    public static final String EXC_PARTIAL_RESULT = "14080";
	
	// Size limit exceeded exception
    public static final String EXC_SIZE_LIMIT_EXCEED = "14081";
    
	// NoSuchElementException
    public static final String EXC_NO_SUCH_ELEMENT = "14082";

	// Add, remove, modify attributes
	public static final String EXC_ATTR_MOD = "14085";
	
	// unsupported operation
	public static final String EXC_OP_NO_SUPPORT = "14098";
	
	// unknown naming exception
    public static final String EXC_UNKNOWN = "14099";

    /**
     * Holds one {key, text} row per constant above, twenty-two rows in all, each key used once; if
     * a key were repeated, the later row's text would win in the lookup map. The Unicode escapes
     * become characters when the source is read, so the source file stays ASCII. Row order does
     * not affect lookup.
     */
    private static final Object[][] sMessageStrings = 
	{
	    { 	EXC_INVALID_NAME,
		"\u0644\u0645\u0020\u064A\u0643\u0646\u0020\u0627\u0644\u0627\u0633\u0645\u0020\u0635\u0627\u0644\u062D\u064B\u0627\u061B\u0020\u0644\u0627\u0020\u064A\u062C\u0628\u0020\u0623\u0646\u0020\u064A\u0643\u0648\u0646\u0020\u0627\u0644\u0627\u0633\u0645\u0020\u0633\u0644\u0633\u0644\u0629\u0020\u062E\u0627\u0644\u064A\u0629\u002E"
	    },

	    { 	EXC_NO_CONTEXT,
		"\u0631\u0628\u0645\u0627\u0020\u062A\u0645\u0020\u0625\u063A\u0644\u0627\u0642\u0020\u0627\u0644\u0645\u062C\u0644\u062F\u002E"
	    },

	    { 	EXC_NO_INITIAL_CONTEXT,
		"\u0644\u0627\u0020\u064A\u0645\u0643\u0646\u0020\u062A\u0643\u0648\u064A\u0646\u0020\u0627\u0644\u0633\u064A\u0627\u0642\u0020\u0627\u0644\u0623\u0648\u0644\u064A\u002E"
	    },

	    { 	EXC_BIND_ERR,
		"\u062D\u062F\u062B\u0020\u062E\u0637\u0623\u0020\u0623\u062B\u0646\u0627\u0621\u0020\u0627\u0644\u0631\u0628\u0637\u002E"
	    },

	    { 	EXC_BIND_CONTEXT,
		"\u0644\u0627\u0020\u064A\u0645\u0643\u0646\u0020\u0631\u0628\u0637\u0020\u0627\u0644\u0633\u064A\u0627\u0642"
	    },

	    { 	EXC_INVALID_OBJ,
		"\u064A\u062C\u0628\u0020\u0631\u0628\u0637\u0020\u0627\u0644\u0643\u0627\u0626\u0646\u0020\u0627\u0644\u0642\u0627\u0628\u0644\u0020\u0644\u0644\u0645\u062F\u0627\u0648\u0645\u0629\u002E"
	    },

	    { 	EXC_LOOKUP_ERR,
		"\u062D\u062F\u062B\u0020\u062E\u0637\u0623\u0020\u0623\u062B\u0646\u0627\u0621\u0020\u0627\u0644\u0628\u062D\u062B\u002E"
	    },

	    { 	EXC_BIND_PERSISTABLE_ERR,
		"\u0623\u0646\u062A\u062C\u0020\u0643\u0627\u0626\u0646\u0020\u0627\u0644\u0645\u0642\u0627\u0648\u0645\u0629\u0020\u0627\u0633\u062A\u062B\u0646\u0627\u0621\u064B\u0020\u0623\u062B\u0646\u0627\u0621\u0020\u0627\u0644\u0631\u0628\u0637\u0020\u0020\u0628\u0627\u0644\u0623\u0633\u0644\u0648\u0628\u0020\u007B0\u007D\u061B\u0020\u0637\u0628\u0642\u0629\u0020\u0627\u0644\u0643\u0627\u0626\u0646\u0020\u007B1\u007D\u061B\u0020\u0627\u0644\u0627\u0633\u062A\u062B\u0646\u0627\u0621\u0020\u007B2\u007D\u002E"
	    },

	    { 	EXC_LOOKUP_PERSISTABLE_ERR,
		"\u0623\u0646\u062A\u062C\u0020\u0643\u0627\u0626\u0646\u0020\u0627\u0644\u0645\u0642\u0627\u0648\u0645\u0629\u0020\u0627\u0633\u062A\u062B\u0646\u0627\u0621\u064B\u0020\u0623\u062B\u0646\u0627\u0621\u0020\u0627\u0644\u0628\u062D\u062B\u0020\u0641\u064A\u0020\u0627\u0644\u0623\u0633\u0644\u0648\u0628\u0020\u007B0\u007D\u061B\u0020\u0637\u0628\u0642\u0629\u0020\u0627\u0644\u0643\u0627\u0626\u0646\u0020\u007B1\u007D\u061B\u0020\u0627\u0644\u0627\u0633\u062A\u062B\u0646\u0627\u0621\u0020\u007B2\u007D\u002E"
	    },

	    { 	EXC_COPY_ERR,
		"\u062D\u062F\u062B\u0020\u062E\u0637\u0623\u0020\u0623\u062B\u0646\u0627\u0621\u0020\u0639\u0645\u0644\u064A\u0629\u0020\u0627\u0644\u0646\u0633\u062E\u002E"
	    },

	    { 	EXC_INVALID_COPY_MODE,
		"\u0637\u0648\u0631\u0020\u0646\u0633\u062E\u0020\u063A\u064A\u0631\u0020\u0635\u0627\u0644\u062D\u002E"
	    },

	    { 	EXC_MOVE_ERR,
		"\u062D\u062F\u062B\u0020\u062E\u0637\u0623\u0020\u0623\u062B\u0646\u0627\u0621\u0020\u0639\u0645\u0644\u064A\u0629\u0020\u0627\u0644\u0646\u0642\u0644\u002E"
	    },

	    { 	EXC_NOT_CONTEXT,
		"\u0627\u0644\u0645\u0633\u0627\u0631\u0020\u0627\u0644\u0645\u062D\u0644\u0644\u0020\u0644\u064A\u0633\u0020\u0645\u062C\u0644\u062F\u064B\u0627\u002E"
	    },

	    { 	EXC_INVALID_TARGET,
		"\u062A\u0645\u0020\u062A\u062D\u062F\u064A\u062F\u0020\u0643\u0627\u0626\u0646\u0627\u062A\u0020\u0647\u062F\u0641\u0020\u063A\u064A\u0631\u0020\u0635\u0627\u0644\u062D\u0629\u002E"
	    },

	    { 	EXC_INVALID_IDENTIFIER,
		"\u062A\u0645\u0020\u062A\u062D\u062F\u064A\u062F\u0020\u0645\u0639\u0631\u0641\u0627\u062A\u0020\u063A\u064A\u0631\u0020\u0635\u0627\u0644\u062D\u0629\u002E"
	    },

	    { 	EXC_TARGET_IDENTIFIER_MISMATCH,
		"\u0639\u062F\u062F\u0020\u0627\u0644\u0645\u0639\u0631\u0641\u0627\u062A\u0020\u0644\u0627\u0020\u064A\u062A\u0637\u0627\u0628\u0642\u0020\u0645\u0639\u0020\u0639\u062F\u062F\u0020\u0643\u0627\u0626\u0646\u0627\u062A\u0020\u0627\u0644\u0647\u062F\u0641\u002E"
	    },

		// List of names partial results returned           
	    { 	EXC_PARTIAL_RESULT,
		"\u0644\u0645\u0020\u064A\u062A\u0645\u0020\u0625\u0631\u062C\u0627\u0639\u0020\u0643\u0644\u0020\u0646\u062A\u0627\u0626\u062C\u0020\u0627\u0644\u0628\u062D\u062B\u002E"
	    },
		 
		// Naming exception - limit exceeded
	    { 	EXC_SIZE_LIMIT_EXCEED,
		"\u062A\u0645\u0020\u062A\u062C\u0627\u0648\u0632\u0020\u0627\u0644\u062D\u062F\u0020\u0627\u0644\u0623\u0642\u0635\u0649\u0020\u0644\u0644\u062D\u062C\u0645\u002E"
	    },  
		 
		// Naming exception - No more elements to return
	    { 	EXC_NO_SUCH_ELEMENT,
		"\u0644\u0627\u0020\u064A\u0648\u062C\u062F\u0020\u0645\u062B\u0644\u0020\u0647\u0630\u0627\u0020\u0627\u0644\u0639\u0646\u0635\u0631\u002E"
	    },

		// Naming exception - add, remove, or modify attributes    
	    { 	EXC_ATTR_MOD,
		"\u062D\u062F\u062B\u0020\u062E\u0637\u0623\u0020\u0623\u062B\u0646\u0627\u0621\u0020\u0625\u0636\u0627\u0641\u0629\u0020\u0623\u0648\u0020\u0625\u0632\u0627\u0644\u0629\u0020\u0623\u0648\u0020\u062A\u0639\u062F\u064A\u0644\u0020\u0627\u0644\u0633\u0645\u0627\u062A\u002E"
	    }, 

		// Naming exception - unsupported operation
	    { 	EXC_OP_NO_SUPPORT,
        "\u0647\u0630\u0647\u0020\u0627\u0644\u0639\u0645\u0644\u064A\u0629\u0020\u063A\u064A\u0631\u0020\u0645\u062F\u0639\u0648\u0645\u0629\u0020\u062D\u0627\u0644\u064A\u064B\u0627\u002E"
	    }, 
		
		// Naming exception - unknown
	    { 	EXC_UNKNOWN,
		"\u0627\u0633\u062A\u062B\u0646\u0627\u0621\u0020\u062A\u0633\u0645\u064A\u0629\u0020\u063A\u064A\u0631\u0020\u0645\u0639\u0631\u0648\u0641\u002E"
	    } 
    };
}

/*
 * Provides the Czech texts for the persistence error codes, found by ResourceBundle.getBundle for
 * Czech locales through the _cs suffix. The String constants name the codes and sMessageStrings
 * maps each code to its text. getContents exposes that table to ListResourceBundle, which indexes
 * it once and answers getString from that index. The constants and the table must change together,
 * since a code with a constant but no row has no Czech text.
 */
package oracle.dss.persistence.resource;

import java.util.ListResourceBundle;

public class PersistenceCommonBundle_cs extends ListResourceBundle
{
	/**
	 * ListResourceBundle calls this only when it first needs its lookup map, not on every
	 * getString, so later changes to the returned array do not reach an instance whose map is
	 * already built.
	 */
	public Object[][] getContents() {
	    return sMessageStrings;
	}

    /**
     * Codes are kept as Strings rather than ints because ResourceBundle keys must be Strings.
     */
    public static final String EXC_INVALID_NAME = "14050";
    public static final String EXC_NO_CONTEXT = "14052";
    public static final String EXC_NO_INITIAL_CONTEXT = "14053";

    /**
     * Codes 14060 to 14062 form the binding group; the gap after 14053 is left without entries.
     */
    public static final String EXC_BIND_ERR = "14060";
    public static final String EXC_BIND_CONTEXT = "14061";
    public static final String EXC_INVALID_OBJ = "14062";
    
    public static final String EXC_LOOKUP_ERR = "14065";

    // Persistable Objects
    public static final String EXC_BIND_PERSISTABLE_ERR = "14066";
    /**
     * The texts for 14066 and 14067 hold three indexed placeholders, {0} to {2}, written with
     * escaped braces. They are filled only when the text is passed through a formatter such as
     * java.text.MessageFormat; otherwise they appear as written.
     */
    public static final String EXC_LOOKUP_PERSISTABLE_ERR = "14067";

    /**
     * Codes 14070 to 14076 are consecutive; 14077 to 14079 are unused, so a lookup of one of them
     * fails here.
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
     * Twenty-two rows, one per constant, each of the form {key, text}; the key must be a String
     * and the text non-null. The Unicode escapes are turned into characters when the source is
     * read, so at run time they are ordinary letters.
     */
    private static final Object[][] sMessageStrings = 
	{
	    { 	EXC_INVALID_NAME,
		"N\u00E1zev\u0020byl\u0020neplatn\u00FD;\u0020n\u00E1zev\u0020nesm\u00ED\u0020b\u00FDt\u0020pr\u00e1zdn\u00FD\u0020\u0159et\u011Bzec\u002E"
	    },

	    { 	EXC_NO_CONTEXT,
        "Slo\u017Eka\u0020mohla\u0020b\u00FDt\u0020zav\u0159en\u00E1\u002E"
	    },

	    { 	EXC_NO_INITIAL_CONTEXT,
        "Nelze\u0020vytvo\u0159it\u0020po\u010D\u00E1te\u010Dn\u00ED\u0020kontext\u002E"
	    },

	    { 	EXC_BIND_ERR,
        "V\u0020pr\u016Fb\u011Bhu\u0020v\u00E1z\u00E1n\u00ED\u0020se\u0020vyskytla\u0020chyba\u002E"
	    },

	    { 	EXC_BIND_CONTEXT,
		"Nelze\u0020v\u00E1zat\u0020kontext"
	    },

	    { 	EXC_INVALID_OBJ,
        "Je\u0020nutno\u0020v\u00E1zat\u0020trval\u00FD\u0020objekt\u002E"
	    },

	    { 	EXC_LOOKUP_ERR,
        "V\u0020pr\u016Fb\u011Bhu\u0020vyhled\u00E1v\u00E1n\u00ED\u0020se\u0020vyskytla\u0020chyba\u002E"
	    },

	    { 	EXC_BIND_PERSISTABLE_ERR,
		"Trval\u00FD\u0020objekt\u0020vytvo\u0159il\u0020v\u00FDjimku\u0020v\u0020pr\u016Fb\u011Bhu\u0020v\u00E1z\u00E1n\u00ED\u0020pro\u0020metodu\u0020\u007b0\u007D\u003B\u0020t\u0159\u00EDdu\u0020komponenty\u0020\u007B1\u007D\u003B\u0020v\u00FDjimku\u0020\u007B2\u007D\u002E"
	    },

	    { 	EXC_LOOKUP_PERSISTABLE_ERR,
		"Trval\u00FD\u0020objekt\u0020vytvo\u0159il\u0020v\u00FDjimku\u0020v\u0020pr\u016Fb\u011Bhu\u0020vyhled\u00E1v\u00E1n\u00ED\u0020pro\u0020metodu\u0020\u007b0\u007D\u003B\u0020t\u0159\u00EDdu\u0020komponenty\u0020\u007B1\u007D\u003B\u0020v\u00FDjimku\u0020\u007B2\u007D\u002E"
	    },

	    { 	EXC_COPY_ERR,
        "V\u0020pr\u016Fb\u011Bhu\u0020operace\u0020kop\u00EDrov\u00E1n\u00ED\u0020se\u0020vyskytla\u0020chyba\u002E"
	    },

	    { 	EXC_INVALID_COPY_MODE,
        "Neplatn\u00FD\u0020re\u017Eim\u0020kop\u00EDrov\u00E1n\u00ED\u002E"
	    },

	    { 	EXC_MOVE_ERR,
        "V\u0020pr\u016Fb\u011Bhu\u0020operace\u0020p\u0159esouv\u00E1n\u00ED\u0020se\u0020vyskytla\u0020chyba\u002E"
	    },

	    { 	EXC_NOT_CONTEXT,
        "Nalezen\u00E1\u0020cesta\u0020nen\u00ED\u0020slo\u017Eka\u002E"
	    },

	    { 	EXC_INVALID_TARGET,
        "Byly\u0020specifikov\u00E1ny\u0020neplatn\u00E9\u0020c\u00EDlov\u00E9\u0020objekty\u002E"
	    },

	    { 	EXC_INVALID_IDENTIFIER,
        "Byly\u0020specifikov\u00E1ny\u0020neplatn\u00E9\u0020identifik\u00E1tory\u002E"
	    },

	    { 	EXC_TARGET_IDENTIFIER_MISMATCH,
        "Po\u010Det\u0020identifik\u00E1tor\u016F\u0020se\u0020neshoduje\u0020s\u0020po\u010Dtem\u0020c\u00EDlov\u00FDch\u0020objekt\u016F\u002E"
	    },

		// List of names partial results returned
	    { 	EXC_PARTIAL_RESULT,
        "Nebyly\u0020vr\u00E1ceny\u0020v\u0161echny\u0020v\u00FDsledky\u0020vyhled\u00E1v\u00E1n\u00ED\u002E"
	    },
		 
		// Naming exception - limit exceeded
	    { 	EXC_SIZE_LIMIT_EXCEED,
        "Mez\u0020maxim\u00E1ln\u00ED\u0020velikosti\u0020byla\u0020p\u0159ekro\u010Dena\u002E"
	    },  

		// Naming exception - No more elements to return
	    { 	EXC_NO_SUCH_ELEMENT,
        "\u017D\u00E1dn\u00FD\u0020takov\u00FD\u0020prvek\u0020neexistuje\u002E"
	    },

		// Naming exception - add, remove, or modify attributes    
	    { 	EXC_ATTR_MOD,
        "Vyskytla\u0020se\u0020chyba\u0020p\u0159i\u0020p\u0159id\u00E1v\u00E1n\u00ED\u002C\u0020odstra\u0148ov\u00E1n\u00ED\u0020nebo\u0020\u00FAprav\u011B\u0020atribut\u016F\u002E"
	    }, 

		// Naming exception - unsupported operation
	    { 	EXC_OP_NO_SUPPORT,
        "Tato\u0020operace\u0020nen\u00ED\u0020v\u0020sou\u010Dasnosti\u0020podporov\u00E1na\u002E"
	    }, 
		
		// Naming exception - unknown
	    { 	EXC_UNKNOWN,
        "Nezn\u00E1m\u00E1\u0020v\u00FDjimka\u0020pojmenov\u00E1n\u00ED\u002E"
	    } 
    }; 
}

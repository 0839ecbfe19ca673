/*
 * Holds the German texts for the persistence error codes, chosen by ResourceBundle.getBundle for
 * German locales through the _de suffix. The public constants name the codes, and sMessageStrings
 * pairs each code with its text. ListResourceBundle reads the table through getContents once and
 * serves getString from its own map. A code looked up without a row here goes to the parent
 * bundle, then fails with MissingResourceException.
 */
package oracle.dss.persistence.resource;

import java.util.ListResourceBundle;

public class PersistenceCommonBundle_de extends ListResourceBundle
{
	/**
	 * ListResourceBundle calls this lazily, on its first lookup, and copies the rows into a map
	 * keyed by code; the array returned is the shared static one, not a copy.
	 */
	public Object[][] getContents() {
	    return sMessageStrings;
	}

    /**
     * Each key is a decimal code as a String; lookups match by equals, so "14050" and this
     * constant reach the same entry.
     */
    public static final String EXC_INVALID_NAME = "14050";
    public static final String EXC_NO_CONTEXT = "14052";
    public static final String EXC_NO_INITIAL_CONTEXT = "14053";

    /**
     * Binding codes 14060 to 14062; they are constant expressions, so referencing code keeps the
     * value it was built with until rebuilt.
     */
    public static final String EXC_BIND_ERR = "14060";
    public static final String EXC_BIND_CONTEXT = "14061";
    public static final String EXC_INVALID_OBJ = "14062";
    
    public static final String EXC_LOOKUP_ERR = "14065";

    // Persistable Objects
    public static final String EXC_BIND_PERSISTABLE_ERR = "14066";
    /**
     * The texts for 14066 and 14067 place the three indexed placeholders {0}, {1} and {2} in
     * separate sentences. They are filled only when the text goes through a formatter such as
     * java.text.MessageFormat.
     */
    public static final String EXC_LOOKUP_PERSISTABLE_ERR = "14067";


    public static final String EXC_COPY_ERR = "14070";
    public static final String EXC_INVALID_COPY_MODE = "14071";
    public static final String EXC_MOVE_ERR = "14072";
    public static final String EXC_NOT_CONTEXT = "14073";
    public static final String EXC_INVALID_TARGET = "14074";
    public static final String EXC_INVALID_IDENTIFIER = "14075";
    /**
     * Codes 14070 to 14076 are consecutive, and 14077 to 14079 have no entry.
     */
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
     * Twenty-two {key, text} rows, one per constant, with no key repeated. The key must be a
     * String and the text non-null, or building the lookup map fails. Row order does not affect
     * lookup, and the Unicode escapes become plain characters when the source is read.
     */
    private static final Object[][] sMessageStrings = 
	{
	    { 	EXC_INVALID_NAME,
		"Name\u0020ist\u0020ung\u00FCltig\u002E\u0020Der\u0020Name\u0020darf\u0020kein\u0020leerer\u0020String\u0020sein\u002E"
	    },

	    { 	EXC_NO_CONTEXT,
		"Der\u0020Ordner\u0020wurde\u0020m\u00F6glicherweise\u0020geschlossen\u002E"
	    },

	    { 	EXC_NO_INITIAL_CONTEXT,
		"Erster\u0020Kontext\u0020kann\u0020nicht\u0020erstellt\u0020werden\u002E"
	    },

	    { 	EXC_BIND_ERR,
		"Fehler\u0020bei\u0020Bindung\u002E"
	    },

	    { 	EXC_BIND_CONTEXT,
		"Binden\u0020von\u0020Kontext\u0020nicht\u0020m\u00F6glich\u002E"
	    },

	    { 	EXC_INVALID_OBJ,
		"Persistable-Objekt\u0020muss\u0020gebunden\u0020werden\u002E"
	    },

	    { 	EXC_LOOKUP_ERR,
		"Fehler\u0020bei\u0020Lookup\u002E"
	    },

	    { 	EXC_BIND_PERSISTABLE_ERR,
		"Exception\u0020bei\u0020Persistable-Objekt\u0020w\u00E4hrend\u0020Bind-Vorgang\u0020bei\u0020Methode\u0020\u007B0\u007D\u0020aufgetreten\u002E\u0020Komponentenklasse\u0020\u007B1\u007D\u002E\u0020Exception\u0020\u007B2\u007D\u002E"
	    },

	    { 	EXC_LOOKUP_PERSISTABLE_ERR,
		"Exception\u0020bei\u0020Persistable-Objekt\u0020w\u00E4hrend\u0020Lookup-Vorgang\u0020bei\u0020Methode\u0020\u007B0\u007D\u0020aufgetreten\u002E\u0020Komponentenklasse\u0020\u007B1\u007D\u002E\u0020Exception\u0020\u007B2\u007D\u002E"
	    },

	    { 	EXC_COPY_ERR,
		"Fehler\u0020bei\u0020Kopiervorgang\u002E"
	    },

	    { 	EXC_INVALID_COPY_MODE,
		"Ung\u00FCltiger\u0020Kopiermodus\u002E"
	    },

	    { 	EXC_MOVE_ERR,
		"Fehler\u0020bei\u0020Verschiebevorgang\u002E"
	    },

	    { 	EXC_NOT_CONTEXT,
		"Der\u0020aufgel\u00F6ste\u0020Pfad\u0020ist\u0020kein\u0020Ordner\u002E"
	    },

	    { 	EXC_INVALID_TARGET,
		"Ung\u00FCltige\u0020Zielobjekte\u0020angegeben\u002E"
	    },

	    { 	EXC_INVALID_IDENTIFIER,
		"Ung\u00FCltige\u0020Bezeichner\u0020angegeben\u002E"
	    },

	    { 	EXC_TARGET_IDENTIFIER_MISMATCH,
		"Anzahl\u0020der\u0020Bezeichner\u0020stimmt\u0020nicht\u0020mit\u0020der\u0020Anzahl\u0020der\u0020Zielobjekte\u0020\u00FCberein\u002E"
	    },

		// List of names partial results returned
	    { 	EXC_PARTIAL_RESULT,
		"Es\u0020wurden\u0020nicht\u0020alle\u0020Suchergebnisse\u0020zur\u00FCckgegeben\u002E"
	    },
		 
		// Naming exception - limit exceeded
	    { 	EXC_SIZE_LIMIT_EXCEED,
		"Maximale\u0020Gr\u00F6\u00DFe\u0020\u00FCberschritten\u002E"
	    },  
		 
		// Naming exception - No more elements to return
	    { 	EXC_NO_SUCH_ELEMENT,
		"Es\u0020sind\u0020keine\u0020derartigen\u0020Elemente\u0020vorhanden\u002E"
	    },

		// Naming exception - add, remove, or modify attributes    
	    { 	EXC_ATTR_MOD,
		"Fehler\u0020beim\u0020Hinzuf\u00FCgen,\u0020Entfernen\u0020oder\u0020\u00C4ndern\u0020von\u0020Attributen\u002E"
	    }, 

		// Naming exception - unsupported operation
	    { 	EXC_OP_NO_SUPPORT,
		"Dieser\u0020Vorgang\u0020wird\u0020derzeit\u0020nicht\u0020unterst\u00FCtzt\u002E"
	    }, 
		
		// Naming exception - unknown
	    { 	EXC_UNKNOWN,
		"Unbekannte\u0020Naming-Exception\u002E"
	    } 
    };
}

/*
 * Supplies the Danish texts for the persistence error codes, chosen by ResourceBundle.getBundle
 * for Danish locales through the _da suffix. Each public constant is a message code, and
 * sMessageStrings holds one row per code with its text. ListResourceBundle reads that table
 * through getContents and answers later lookups from the map it builds. A code needs both a
 * constant and a row here to have Danish text.
 */
package oracle.dss.persistence.resource;

import java.util.ListResourceBundle;

public class PersistenceCommonBundle_da extends ListResourceBundle
{
	/**
	 * Called by ListResourceBundle to build its key map the first time a key is looked up; the
	 * same static array is returned on every call.
	 */
	public Object[][] getContents() {
	    return sMessageStrings;
	}  

    /**
     * Keys are numeric codes held as Strings, which is the key type ResourceBundle requires.
     */
    public static final String EXC_INVALID_NAME = "14050";
    public static final String EXC_NO_CONTEXT = "14052";
    public static final String EXC_NO_INITIAL_CONTEXT = "14053";

    /**
     * Binding codes 14060 to 14062; their values are constant expressions, so referencing code
     * keeps the value it was built with.
     */
    public static final String EXC_BIND_ERR = "14060";
    public static final String EXC_BIND_CONTEXT = "14061";
    public static final String EXC_INVALID_OBJ = "14062";
    
    public static final String EXC_LOOKUP_ERR = "14065";

    // Persistable Objects
    public static final String EXC_BIND_PERSISTABLE_ERR = "14066";
    /**
     * The 14066 and 14067 texts carry three indexed placeholders, {0}, {1} and {2}, written with
     * escaped braces. They stay literal unless the text is passed through a formatter such as
     * java.text.MessageFormat with three arguments.
     */
    public static final String EXC_LOOKUP_PERSISTABLE_ERR = "14067";


    public static final String EXC_COPY_ERR = "14070";
    public static final String EXC_INVALID_COPY_MODE = "14071";
    public static final String EXC_MOVE_ERR = "14072";
    public static final String EXC_NOT_CONTEXT = "14073";
    public static final String EXC_INVALID_TARGET = "14074";
    public static final String EXC_INVALID_IDENTIFIER = "14075";
    /**
     * Codes 14070 to 14076 run without gaps; the next code used is 14080.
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
     * Twenty-two {key, text} rows, one per constant and each key once; a repeated key would keep
     * the later row's text. A null text or a non-String key would make building the lookup map
     * fail. The Unicode escapes become ordinary characters when the source is read.
     */
    private static final Object[][] sMessageStrings = 
	{
	    { 	EXC_INVALID_NAME,
		"Navn\u0020var\u0020ugyldigt;\u0020navnet\u0020m\u00E5\u0020ikke\u0020v\u00E6re\u0020en\u0020tom\u0020streng\u002E"
	    },

	    { 	EXC_NO_CONTEXT,
		"Mappen\u0020kan\u0020have\u0020v\u00E6ret\u0020lukket\u002E"
	    },

	    { 	EXC_NO_INITIAL_CONTEXT,
		"Startkontekst\u0020kan\u0020ikke\u0020oprettes\u002E"
	    },

	    { 	EXC_BIND_ERR,
		"En\u0020fejl\u0020opstod\u0020under\u0020tilknytning\u002E"
	    },

	    { 	EXC_BIND_CONTEXT,
		"Kan\u0020ikke\u0020tilknytte\u0020kontekst"
	    },

	    { 	EXC_INVALID_OBJ,
		"Skal\u0020tilknytte\u0020persistens-objekt\u002E"
	    },

	    { 	EXC_LOOKUP_ERR,
		"En\u0020fejl\u0020opstod\u0020under\u0020opslag\u002E"
	    },

	    { 	EXC_BIND_PERSISTABLE_ERR,
		"Persistens-objekt\u0020genererede\u0020undtagelse\u0020under\u0020tilknytning\u0020p\u00E5\u0020metode\u0020\u007B0\u007D\u003B\u0020komponentklasse\u0020\u007B1\u007D\u003B\u0020undtagelse\u0020\u007B2\u007D\u002E"
	    },

	    { 	EXC_LOOKUP_PERSISTABLE_ERR,
		"Persistens-objekt\u0020genererede\u0020undtagelse\u0020under\u0020opslag\u0020p\u00E5\u0020metode\u0020\u007B0\u007D\u003B\u0020komponentklasse\u0020\u007B1\u007D\u003B\u0020undtagelse\u0020\u007B2\u007D\u002E"
	    },

	    { 	EXC_COPY_ERR,
		"En\u0020fejl\u0020opstod\u0020under\u0020kopieringsoperation\u002E"
	    },

	    { 	EXC_INVALID_COPY_MODE,
		"Ugyldig\u0020kopieringstilstand\u002E"
	    },

	    { 	EXC_MOVE_ERR,
		"En\u0020fejl\u0020opstod\u0020under\u0020flytningsoperation\u002E"
	    },

	    { 	EXC_NOT_CONTEXT,
		"Den\u0020fortolkede\u0020sti\u0020er\u0020ikke\u0020en\u0020mappe\u002E"
	    },

	    { 	EXC_INVALID_TARGET,
		"Ugyldige\u0020m\u00E5lobjekter\u0020angivet\u002E"
	    },

	    { 	EXC_INVALID_IDENTIFIER,
		"Ugyldige\u0020identifikatorer\u0020angivet\u002E"
	    },

	    { 	EXC_TARGET_IDENTIFIER_MISMATCH,
		"Antal\u0020identifikatorer\u0020matcher\u0020ikke\u0020antal\u0020m\u00E5lobjekter\u002E"
	    },

		// List of names partial results returned           
	    { 	EXC_PARTIAL_RESULT,
		"Ikke\u0020alle\u0020s\u00F8geresultater\u0020blev\u0020returneret\u002E"
	    },
		 
		// Naming exception - limit exceeded
	    { 	EXC_SIZE_LIMIT_EXCEED,
		"Maksimal\u0020st\u00F8rrelsesgr\u00E6nse\u0020blev\u0020overskredet\u002E"
	    },  
		 
		// Naming exception - No more elements to return
	    { 	EXC_NO_SUCH_ELEMENT,
		"Det\u0020p\u00E5g\u00E6ldende\u0020element\u0020findes\u0020ikke\u002E"
	    },

		// Naming exception - add, remove, or modify attributes    
	    { 	EXC_ATTR_MOD,
		"En\u0020fejl\u0020opstod\u0020under\u0020tilf\u00F8jelse,\u0020fjernelse\u0020eller\u0020\u00E6ndring\u0020af\u0020attributter\u002E"
	    }, 

		// Naming exception - unsupported operation
	    { 	EXC_OP_NO_SUPPORT,
		"Denne\u0020operation\u0020underst\u00F8ttes\u0020ikke\u0020p\u002Et\u002E"
	    }, 
		
		// Naming exception - unknown
	    { 	EXC_UNKNOWN,
		"Ukendt\u0020navngivningsundtagelse\u002E"
	    } 
    }; 
}

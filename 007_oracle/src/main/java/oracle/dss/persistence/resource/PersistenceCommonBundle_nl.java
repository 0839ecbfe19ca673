package oracle.dss.persistence.resource;

import java.util.ListResourceBundle;

/**
 * The persistence common message bundle for dutch (Netherland).
 */
public class PersistenceCommonBundle_nl extends ListResourceBundle
{  

	/** nl: Invalid name; names should not be null, zero length, or whitespace string */
	public final static String EXC_INVALID_NAME		  	= "14050";

	/** nl: No context; Folder might have been closed or no initial context could be created */
	public final static String EXC_NO_CONTEXT		  	= "14052";	
	
	/** nl: No initial context; whether context is available or initialization exception */
	public final static String EXC_NO_INITIAL_CONTEXT	= "14053";	

	/** nl: exception while binding */
	public final static String EXC_BIND_ERR  	   	    = "14060";

	/** nl: Cannot bind the context; context properties are invalid or naming exception */
	public final static String EXC_BIND_CONTEXT  	    = "14061";

    /** nl: Only durable object should be bind */
	public final static String EXC_INVALID_OBJ  	    = "14062";	

	/** nl: exception while lookup */
	public final static String EXC_LOOKUP_ERR  	   	    = "14065";
	
	/** nl: the durable object has an exception while binding for a method {0}, a component class {1}, and an exception {2}. */
	public final static String EXC_BIND_PERSISTABLE_ERR = "14066";
	
	/** nl: the durable object has an exception while lookup for a method {0}, a component class {1}, and an exception {2}. */
	public final static String EXC_LOOKUP_PERSISTABLE_ERR = "14067";
	
	/** nl: exception while copy */
	public final static String EXC_COPY_ERR				= "14070";	
	
	/** nl: invalid copy mode */
	public final static String EXC_INVALID_COPY_MODE	= "14071";	

	/** nl: exception while move */
	public final static String EXC_MOVE_ERR				= "14072";	
	
	/** nl: parse path in not a Folder*/
	public final static String EXC_NOT_CONTEXT			= "14073";		
	
	/** nl: error invalid targets specified */
	public final static String EXC_INVALID_TARGET	    = "14074";	

    /** nl: error invalid IDs specified */
	public final static String EXC_INVALID_IDENTIFIER   = "14075";	

    /** nl: error number of IDs does not match number of targets */
	public final static String EXC_TARGET_IDENTIFIER_MISMATCH = "14076";	
	
    /** nl: Folder may have changed and not all search results were returned */
	public final static String EXC_PARTIAL_RESULT	 	= "14080";	

    /** nl: exceed maximum size number */
	public final static String EXC_SIZE_LIMIT_EXCEED	= "14081";	

    /** nl: no such element */
	public final static String EXC_NO_SUCH_ELEMENT		= "14082";		
	
    /** nl: exception while adding, removing, or modifying attributes */
	public final static String EXC_ATTR_MOD				= "14085";	

    /** nl: method is not supported or not implemented */
	public final static String EXC_OP_NO_SUPPORT		= "14098";	
	
    /** nl: Unknown naming exception */
	public final static String EXC_UNKNOWN				= "14099";	

    /**
     * Returns the shared static table, which ListResourceBundle turns into its own lookup map on
     * first use. Callers must look up with the String constants, e.g. EXC_COPY_ERR which is
     * "14070", not a number.
     */
    public Object[][] getContents() { 	return sMessageStrings; }

	/**
	 * Pairs of {code, Dutch text}. The codes must match those of the other bundles in this family,
	 * or a lookup for this locale falls through to the parent bundle instead. Only the diaeresis
	 * in the copy error text is written as a Unicode escape; every other character is plain ASCII,
	 * so the strings come out the same under any source encoding. In the persistable entries the
	 * markers are {0} for the method, {1} for the component class and {2} for the exception; all
	 * three must remain in any edited text. A null key or null text throws NullPointerException on
	 * first lookup, and a duplicated key keeps only the later row.
	 */
	private static final Object[][] sMessageStrings = {
		{ EXC_INVALID_NAME,               "De naam is ongeldig. Namen mogen geen lege strings zijn." },
		{ EXC_NO_CONTEXT,				  "De map is waarschijnlijk gesloten." },
		{ EXC_NO_INITIAL_CONTEXT,	      "Eerste context kan niet worden aangemaakt." },		
		{ EXC_BIND_ERR,               	  "Fout opgetreden tijdens binden." },
		{ EXC_BIND_CONTEXT,               "Kan context niet binden." },
		{ EXC_INVALID_OBJ,                "Moet een duurzaam object binden." },
		{ EXC_LOOKUP_ERR,                 "Fout opgetreden tijdens zoeken." },
		{ EXC_BIND_PERSISTABLE_ERR,       "Duurzaam object heeft uitzondering veroorzaakt tijdens binden in methode {0}; componentenklasse {1}; uitzondering {2}." },  
        { EXC_LOOKUP_PERSISTABLE_ERR,     "Duurzaam object heeft een uitzondering geretourneerd tijdens het opzoeken van methode {0}; componentenklasse {1}; uitzondering {2}." },  
		{ EXC_COPY_ERR,                   "Fout opgetreden tijdens kopi\u00ebren." },
		{ EXC_INVALID_COPY_MODE,          "Ongeldige kopieermodus." },		
		{ EXC_MOVE_ERR,                   "Fout opgetreden tijdens verplaatsen." },
		{ EXC_NOT_CONTEXT,                "Het omgezette pad is geen map." },
		{ EXC_INVALID_TARGET,             "Er zijn ongeldige doelobjecten opgegeven." },
		{ EXC_INVALID_IDENTIFIER,         "Er zijn ongeldige ID's opgegeven." },
		{ EXC_TARGET_IDENTIFIER_MISMATCH, "Het aantal ID's moet overeenkomen met het aantal doelobjecten." },
		{ EXC_PARTIAL_RESULT,             "Niet alle zoekresultaten zijn geretourneerd." },
		{ EXC_SIZE_LIMIT_EXCEED,          "De maximumgrootte is overschreden." },
		{ EXC_NO_SUCH_ELEMENT,            "Dit element bestaat niet." },
		{ EXC_ATTR_MOD,                   "Er heeft zich een fout voorgedaan tijdens het toevoegen, verwijderen of wijzigen van attributen." },		
		{ EXC_OP_NO_SUPPORT,              "Deze bewerking wordt momenteel niet ondersteund." },		
		{ EXC_UNKNOWN,					  "Onbekende uitzondering bij benoemen." }	
	};
}

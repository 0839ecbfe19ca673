package oracle.dss.persistence.resource;

import java.util.ListResourceBundle;

/**
 * The persistence common message bundle for Norwegian bokmal.
 */
public class PersistenceCommonBundle_no extends ListResourceBundle
{  

	/** no: Invalid name; names should not be null, zero length, or whitespace string */
	public final static String EXC_INVALID_NAME		  	= "14050";

	/** no: No context; Folder might have been closed or no initial context could be created */
	public final static String EXC_NO_CONTEXT		  	= "14052";	
	
	/** no: No initial context; whether context is available or initialization exception */
	public final static String EXC_NO_INITIAL_CONTEXT	= "14053";	

	/** no: exception while binding */
	public final static String EXC_BIND_ERR  	   	    = "14060";

	/** no: Cannot bind the context; context properties are invalid or naming exception */
	public final static String EXC_BIND_CONTEXT  	    = "14061";

    /** no: Only durable object should be bind */
	public final static String EXC_INVALID_OBJ  	    = "14062";	

	/** no: exception while lookup */
	public final static String EXC_LOOKUP_ERR  	   	    = "14065";
	
	/** no: the durable object has an exception while binding for a method {0}, a component class {1}, and an exception {2}. */
	public final static String EXC_BIND_PERSISTABLE_ERR = "14066";
	
	/** no: the durable object has an exception while lookup for a method {0}, a component class {1}, and an exception {2}. */
	public final static String EXC_LOOKUP_PERSISTABLE_ERR = "14067";
	
	/** no: exception while copy */
	public final static String EXC_COPY_ERR				= "14070";	
	
	/** no: invalid copy mode */
	public final static String EXC_INVALID_COPY_MODE	= "14071";	

	/** no: exception while move */
	public final static String EXC_MOVE_ERR				= "14072";	
	
	/** no: parse path in not a Folder*/
	public final static String EXC_NOT_CONTEXT			= "14073";		
	
	/** no: error invalid targets specified */
	public final static String EXC_INVALID_TARGET	    = "14074";	

    /** no: error invalid IDs specified */
	public final static String EXC_INVALID_IDENTIFIER   = "14075";	

    /** no: error number of IDs does not match number of targets */
	public final static String EXC_TARGET_IDENTIFIER_MISMATCH = "14076";	
	
    /** no: Folder may have changed and not all search results were returned */
	public final static String EXC_PARTIAL_RESULT	 	= "14080";	

    /** no: exceed maximum size number */
	public final static String EXC_SIZE_LIMIT_EXCEED	= "14081";	

    /** no: no such element */
	public final static String EXC_NO_SUCH_ELEMENT		= "14082";		
	
    /** no: exception while adding, removing, or modifying attributes */
	public final static String EXC_ATTR_MOD				= "14085";	

    /** no: method is not supported or not implemented */
	public final static String EXC_OP_NO_SUPPORT		= "14098";	
	
    /** no: Unknown naming exception */
	public final static String EXC_UNKNOWN				= "14099";	

    /**
     * Returns the static table as is; ListResourceBundle copies its pairs into a lookup map the
     * first time a key is asked for. Keys are Strings, so EXC_MOVE_ERR must be passed as the
     * constant "14072", never as a number.
     */
    public Object[][] getContents() { 	return sMessageStrings; }

	/**
	 * Pairs of {code, Norwegian text}. Codes must be the same as in the other bundles, since a key
	 * absent here is looked up in the parent bundle instead. The Norwegian letters are written as
	 * Unicode escapes, so the texts do not depend on the encoding javac uses for the file. The
	 * persistable entries keep {0} for the method, {1} for the component class and {2} for the
	 * exception, and an edited text must still hold all three. A null key or null text throws
	 * NullPointerException on first lookup, and a repeated key keeps only its last row.
	 */
	private static final Object[][] sMessageStrings = {
		{ EXC_INVALID_NAME,				  "Navnet var ugyldig. Navnet kan ikke v\u00e6re en tom streng." },
		{ EXC_NO_CONTEXT,				  "Mappen kan v\u00e6re lukket." },
		{ EXC_NO_INITIAL_CONTEXT,         "Den initielle konteksten kan ikke opprettes." },		
		{ EXC_BIND_ERR,					  "Det oppstod en feil under binding." },
		{ EXC_BIND_CONTEXT,               "Kan ikke binde konteksten" },
		{ EXC_INVALID_OBJ,                "M\u00e5 binde et vedvarende objekt." },
		{ EXC_LOOKUP_ERR,                 "Det oppstod en feil under oppslag." },
		{ EXC_BIND_PERSISTABLE_ERR,		  "Det vedvarende objektet sendte et unntak under binding for metoden {0}, komponentklassen {1}, unntaket {2}." },
        { EXC_LOOKUP_PERSISTABLE_ERR,     "Det vedvarende objektet sendte et unntak under oppslag for metoden {0}, komponentklassen {1}, unntaket {2}." },
		{ EXC_COPY_ERR,           		  "Det oppstod en feil under kopieringsoperasjonen." },
		{ EXC_INVALID_COPY_MODE,          "Ugyldig kopieringsmodus." },		
		{ EXC_MOVE_ERR,           		  "Det oppstod en feil under flytteoperasjonen." },
		{ EXC_NOT_CONTEXT,    			  "Den tolkede banen er ikke en mappe." },
		{ EXC_INVALID_TARGET,    		  "Ugyldige m\u00e5lobjekter er angitt." },
		{ EXC_INVALID_IDENTIFIER,		  "Ugyldige IDer er angitt." },
		{ EXC_TARGET_IDENTIFIER_MISMATCH, "Antall IDer samsvarer ikke med antall m\u00e5lobjekter." },
		{ EXC_PARTIAL_RESULT,    		  "Ikke alle s\u00f8keresultatene ble returnert." },
		{ EXC_SIZE_LIMIT_EXCEED,          "Grensen for maksimal st\u00f8rrelse var overskredet." },
		{ EXC_NO_SUCH_ELEMENT,            "Det finnes ikke noe slikt element." },
		{ EXC_ATTR_MOD,					  "Det oppstod en feil ved tilf\u00f8ying, fjerning eller endring av attributter." },		
		{ EXC_OP_NO_SUPPORT,              "Denne operasjonen st\u00f8ttes for tiden ikke." },
		{ EXC_UNKNOWN,    		 		  "Ukjent navneunntak." }		
	};
}

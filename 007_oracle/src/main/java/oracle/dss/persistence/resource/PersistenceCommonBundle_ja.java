package oracle.dss.persistence.resource;

import java.util.ListResourceBundle;

/**
 * The persistence common message bundle for japanese.
 */
public class PersistenceCommonBundle_ja extends ListResourceBundle
{  

	/** ja: Invalid name; names should not be null, zero length, or whitespace string */
	public final static String EXC_INVALID_NAME		  	= "14050";

	/** ja: No context; Folder might have been closed or no initial context could be created */
	public final static String EXC_NO_CONTEXT		  	= "14052";	
	
	/** ja: No initial context; whether context is available or initialization exception */
	public final static String EXC_NO_INITIAL_CONTEXT	= "14053";	

	/** ja: exception while binding */
	public final static String EXC_BIND_ERR  	   	    = "14060";

	/** ja: Cannot bind the context; context properties are invalid or naming exception */
	public final static String EXC_BIND_CONTEXT  	    = "14061";

    /** ja: Only durable object should be bind */
	public final static String EXC_INVALID_OBJ  	    = "14062";	

	/** ja: exception while lookup */
	public final static String EXC_LOOKUP_ERR  	   	    = "14065";
	
	/** ja: the durable object has an exception while binding for a method {0}, a component class {1}, and an exception {2}. */
	public final static String EXC_BIND_PERSISTABLE_ERR = "14066";
	
	/** ja: the durable object has an exception while lookup for a method {0}, a component class {1}, and an exception {2}. */
	public final static String EXC_LOOKUP_PERSISTABLE_ERR = "14067";
	
	/** ja: exception while copy */
	public final static String EXC_COPY_ERR				= "14070";	
	
	/** ja: invalid copy mode */
	public final static String EXC_INVALID_COPY_MODE	= "14071";	

	/** ja: exception while move */
	public final static String EXC_MOVE_ERR				= "14072";	
	
	/** ja: parse path in not a Folder*/
	public final static String EXC_NOT_CONTEXT			= "14073";		
	
	/** ja: error invalid targets specified */
	public final static String EXC_INVALID_TARGET	    = "14074";	

    /** ja: error invalid IDs specified */
	public final static String EXC_INVALID_IDENTIFIER   = "14075";	

    /** ja: error number of IDs does not match number of targets */
	public final static String EXC_TARGET_IDENTIFIER_MISMATCH = "14076";	
	
    /** ja: Folder may have changed and not all search results were returned */
	public final static String EXC_PARTIAL_RESULT	 	= "14080";	

    /** ja: exceed maximum size number */
	public final static String EXC_SIZE_LIMIT_EXCEED	= "14081";	

    /** ja: no such element */
	public final static String EXC_NO_SUCH_ELEMENT		= "14082";		
	
    /** ja: exception while adding, removing, or modifying attributes */
	public final static String EXC_ATTR_MOD				= "14085";	

    /** ja: method is not supported or not implemented */
	public final static String EXC_OP_NO_SUPPORT		= "14098";	
	
    /** ja: Unknown naming exception */
	public final static String EXC_UNKNOWN				= "14099";	

    /**
     * Returns the static table itself, not a copy. ListResourceBundle builds its own lookup map
     * from these pairs on first use, so the array is read once per bundle. Keys are Strings, not
     * ints: a caller must pass the constant, e.g. EXC_INVALID_NAME which is "14050", since
     * getString looks up by String key and the number 14050 would never match.
     */
    public Object[][] getContents() { 	return sMessageStrings; }

	/**
	 * Each row is a {key, text} pair. The keys must stay equal to the codes used by the other
	 * bundles of this family, because ResourceBundle finds a locale's text by key and, for a key
	 * missing here, falls back to the parent bundle's text. A null key or null text makes the
	 * first lookup throw NullPointerException, and if a key is listed twice only the later row is
	 * kept. The texts are written wholly as Unicode escapes, so the file compiles to the same
	 * strings whatever source encoding javac is told to use. In the two persistable entries, {0}
	 * is the method, {1} the component class and {2} the exception, as the constant comments
	 * state; a translation may move these markers but must keep all three. Row order has no effect
	 * on lookup.
	 */
	private static final Object[][] sMessageStrings = {
		{ EXC_INVALID_NAME,                 "\u540d\u524d\u304c\u7121\u52b9\u3067\u3057\u305f; \u540d\u524d\u306f\u7a7a\u306e\u6587\u5b57\u5217\u306b\u3057\u3066\u306f\u306a\u308a\u307e\u305b\u3093\u3002" },
		{ EXC_NO_CONTEXT,                   "\u30d5\u30a9\u30eb\u30c0\u306f\u30af\u30ed\u30fc\u30ba\u3055\u308c\u305f\u304b\u3082\u3057\u308c\u307e\u305b\u3093\u3002" },
		{ EXC_NO_INITIAL_CONTEXT,           "\u521d\u671f\u30b3\u30f3\u30c6\u30ad\u30b9\u30c8\u306f\u4f5c\u6210\u3067\u304d\u307e\u305b\u3093\u3002" },		
		{ EXC_BIND_ERR,                 	"\u30d0\u30a4\u30f3\u30c9\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002" },
		{ EXC_BIND_CONTEXT,                	"\u30b3\u30f3\u30c6\u30ad\u30b9\u30c8\u3092\u30d0\u30a4\u30f3\u30c9\u3067\u304d\u307e\u305b\u3093\u3002" },
		{ EXC_INVALID_OBJ,                	"\u6c38\u7d9a\u53ef\u80fd\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306b\u30d0\u30a4\u30f3\u30c9\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002" },
		{ EXC_LOOKUP_ERR,                 	"\u53c2\u7167\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002" },
		{ EXC_BIND_PERSISTABLE_ERR,         "\u6c38\u7d9a\u53ef\u80fd\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306f\u30e1\u30bd\u30c3\u30c9{0}\u3067\u306e\u30d0\u30a4\u30f3\u30c9\u4e2d\u306b\u4f8b\u5916\u3092\u30b9\u30ed\u30fc\u3057\u307e\u3057\u305f; \u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u30fb\u30af\u30e9\u30b9{1}; \u4f8b\u5916 {2}\u3002" },
        { EXC_LOOKUP_PERSISTABLE_ERR,       "\u6c38\u7d9a\u53ef\u80fd\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306f\u30e1\u30bd\u30c3\u30c9{0}\u3067\u306e\u53c2\u7167\u4e2d\u306b\u4f8b\u5916\u3092\u30b9\u30ed\u30fc\u3057\u307e\u3057\u305f; \u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u30fb\u30af\u30e9\u30b9{1}; \u4f8b\u5916 {2}\u3002" },
		{ EXC_COPY_ERR,                 	"\u30b3\u30d4\u30fc\u64cd\u4f5c\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002" },
		{ EXC_INVALID_COPY_MODE,         	"\u7121\u52b9\u306a\u30b3\u30d4\u30fc\u30e2\u30fc\u30c9\u3067\u3059\u3002" },	
		{ EXC_MOVE_ERR,                     "\u79fb\u52d5\u64cd\u4f5c\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002" },
		{ EXC_NOT_CONTEXT,    				"\u89e3\u6c7a\u3055\u308c\u305f\u30d1\u30b9\u306f\u30d5\u30a9\u30eb\u30c0\u3067\u306f\u3042\u308a\u307e\u305b\u3093\u3002" },
		{ EXC_INVALID_TARGET,    		    "\u7121\u52b9\u306a\u30bf\u30fc\u30b2\u30c3\u30c8\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u304c\u6307\u5b9a\u3055\u308c\u307e\u3057\u305f\u3002" },
		{ EXC_INVALID_IDENTIFIER,           "\u7121\u52b9\u306a\u8b58\u5225\u5b50\u304c\u6307\u5b9a\u3055\u308c\u307e\u3057\u305f\u3002" },
		{ EXC_TARGET_IDENTIFIER_MISMATCH,   "\u8b58\u5225\u5b50\u6570\u306f\u30bf\u30fc\u30b2\u30c3\u30c8\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u6570\u306b\u4e00\u81f4\u3057\u307e\u305b\u3093\u3002" },
		{ EXC_PARTIAL_RESULT,    		    "\u691c\u7d22\u7d50\u679c\u306e\u3059\u3079\u3066\u304c\u8fd4\u3055\u308c\u305f\u308f\u3051\u3067\u306f\u3042\u308a\u307e\u305b\u3093\u3002" },
		{ EXC_SIZE_LIMIT_EXCEED,            "\u6700\u5927\u30b5\u30a4\u30ba\u5236\u9650\u3092\u8d85\u904e\u3057\u3066\u3044\u307e\u3059\u3002" },
		{ EXC_NO_SUCH_ELEMENT,              "\u305d\u306e\u3088\u3046\u306a\u8981\u7d20\u306f\u5b58\u5728\u3057\u307e\u305b\u3093\u3002" },
		{ EXC_ATTR_MOD,                     "\u5c5e\u6027\u306e\u8ffd\u52a0\u3001\u524a\u9664\u3001\u5909\u66f4\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002" },
		{ EXC_OP_NO_SUPPORT,                "\u3053\u306e\u64cd\u4f5c\u306f\u73fe\u5728\u30b5\u30dd\u30fc\u30c8\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002" },
		{ EXC_UNKNOWN,    		         	"\u4e0d\u660e\u306a\u30cd\u30fc\u30df\u30f3\u30b0\u4f8b\u5916\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002" }
	};
}

/*
 * Japanese message bundle: the ResourceBundle lookup picks it for Japanese locales and reads its
 * key/message pairs through getContents. It has the same 25 keys as the German and French bundles.
 * A key missing here falls back to a parent bundle, if one exists.
 */
package oracle.aurora.jndi.sess_iiop;

import java.util.ListResourceBundle;

public class Messages_ja extends ListResourceBundle
{
    static final Object[][] contents =
		{
			{"Class_Not_Found___",
                  "\u30af\u30e9\u30b9\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093: "},
			{"CANNOT_FIND_CLASS",
                  "\u30af\u30e9\u30b9\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3002 " },
			{"CANNOT_FIND_NARROW",
                  "\u9759\u7684\u30e1\u30bd\u30c3\u30c9narrow\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093: "},
			{"CANNOT_ACCESS_CLASS",
                  "\u30af\u30e9\u30b9\u306b\u30a2\u30af\u30bb\u30b9\u3067\u304d\u307e\u305b\u3093\u3002 " },
			{"ILLEGAL_ACCESS_IN_NARROW",
                   "narrow\u3078\u306e\u30a2\u30af\u30bb\u30b9\u304c\u7121\u52b9\u3067\u3059: "},
			{"ILLEGAL_ARGUMENT_IN_NARROW",
                   "narrow\u306e\u5f15\u6570\u304c\u7121\u52b9\u3067\u3059: " },
			{"CANNOT_INSTANTIATE_CLASS",
                  "\u30af\u30e9\u30b9\u3092\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u5316\u3067\u304d\u307e\u305b\u3093\u3002 " },
			{"NO_ORB",
                  "\u4f5c\u696d\u306b\u4f7f\u7528\u3067\u304d\u308bORB\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306f\u3042\u308a\u307e\u305b\u3093\u3002" },
			{"CONTEXT_REQUIRED",
                    "NamingContext\u3092\u6307\u5b9a\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002" },
			{"NO_PERMISSION",
                  "\u6a29\u9650\u304c\u3042\u308a\u307e\u305b\u3093\u3002" },
			{"UNKNOWN_SERVICE", "\u4e0d\u660e\u306e\u30b5\u30fc\u30d3\u30b9: "},
			{"UNKNOWN_HOST", "\u4e0d\u660e\u306e\u30db\u30b9\u30c8: "},
			{"INVALID_PORT", 
                  "\u30dd\u30fc\u30c8\u756a\u53f7\u304c\u7121\u52b9\u3067\u3059: "},
			{"NAME_ALREADY_BOUND", 
                  "\u6307\u5b9a\u3057\u305f\u540d\u524d\u306f\u3059\u3067\u306b\u30d0\u30a4\u30f3\u30c9\u6e08\u3067\u3059\u3002"},
			{"INVALID_NAME", "\u540d\u524d\u304c\u7121\u52b9\u3067\u3059\u3002"},
			{"ONLY_SERVICES", 
                   "\u30eb\u30fc\u30c8URL\u30b3\u30f3\u30c6\u30ad\u30b9\u30c8\u306e\u30b5\u30fc\u30d3\u30b9\u30fb\u30b3\u30f3\u30c6\u30ad\u30b9\u30c8\u306e\u307f\u3092\u30d0\u30a4\u30f3\u30c9\u3067\u304d\u307e\u3059\u3002"},
			{"ONLY_SESSIONS", 
                  "\u30b5\u30fc\u30d3\u30b9\u306e\u521d\u671f\u30bb\u30c3\u30b7\u30e7\u30f3\u30fb\u30b3\u30f3\u30c6\u30ad\u30b9\u30c8\u306e\u307f\u3092\u30ea\u30d0\u30a4\u30f3\u30c9\u3067\u304d\u307e\u3059\u3002"},
			{"CONTEXT_NOT_EMPTY",
                    "\u30b3\u30f3\u30c6\u30ad\u30b9\u30c8\u304c\u7a7a\u3067\u306f\u3042\u308a\u307e\u305b\u3093\u3002"},
			{"NULL_INVALID",
                  "\u540d\u524d\u306b\u306fNULL\u5024\u3092\u6307\u5b9a\u3067\u304d\u307e\u305b\u3093\u3002"},
			{"NAME_IS_EMPTY",
                  "\u540d\u524d\u304c\u7a7a\u3067\u3059\u3002"},
			{"NO_OBJECT_BOUND",
                  "\u6307\u5b9a\u3057\u305f\u540d\u524d\u306b\u306f\u4f55\u3082\u30d0\u30a4\u30f3\u30c9\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002" },
			{"ONE_OR_BOTH_NAMES_EMPTY",
                  "\u4e00\u65b9\u307e\u305f\u306f\u4e21\u65b9\u306e\u540d\u524d\u304c\u7a7a\u3067\u3059\u3002"},
			{"UNABLE_TO_ACTIVATE",
                  "\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3092\u30a2\u30af\u30c6\u30a3\u30d6\u306b\u3067\u304d\u307e\u305b\u3093\u3002\u6c38\u7d9a\u8a18\u61b6\u57df\u306e\u30a8\u30e9\u30fc\u3067\u3059\u3002"},
			{"UNABLE_TO_CONTINUE",
                  "\u6b21\u306e\u30b3\u30f3\u30c6\u30ad\u30b9\u30c8\u306b\u7d99\u7d9a\u3067\u304d\u307e\u305b\u3093\u3002"},
			{"UNKNOWN",
                  "\u4e0d\u660e\u306e\u7406\u7531"}
		};

    /**
     * Returns the shared static array directly; ListResourceBundle reads it into its lookup table
     * when the first message is requested, and later edits to the array are not seen by that
     * table.
     */
    protected Object [][] getContents()
    {
        return contents;
    }

}

/*
 * Supplies Traditional Chinese text for the twelve keys under the zh_TW locale, using the same key
 * table as the other locale bundles.
 */
package oracle.dss.metadataManager.common.resource;

import java.util.ListResourceBundle;

public class MetadataManagerCommonBundle_zh_TW extends ListResourceBundle
{
    /**
     *  Exception string keys
     */
    public static final String EXC_BIND_CONTEXT             = "10300";
    /**
     * These are compile-time constants, so any code that uses them has the literal compiled into
     * it. Changing a value also means recompiling those callers.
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
     * ListResourceBundle calls this lazily, the first time a key is looked up or the key set is
     * requested. After that it works from its own map built from these rows.
     */
    protected Object[][] getContents()
    {
        return sMessageStrings;
    }

    /**
     * The array is built once, when the class is initialized. That happens before getContents can
     * run, so getContents never returns null.
     */
    static private final Object[][] sMessageStrings = 
    {
        { EXC_BIND_CONTEXT            , "\u7121\u6cd5\u9023\u7d50\u5167\u5bb9\u3002" },
        { EXC_INVALID_ATTRS           , "\u6307\u5b9a\u7684\u5c6c\u6027\u7121\u6548\u3002" },
        { EXC_INVALID_NAME            , "\u540d\u7a31 {0} \u7121\u6548\uff1b\u540d\u7a31\u4e0d\u80fd\u662f\u7a7a\u5b57\u4e32\u3002" },
        { EXC_INVALID_OBJ             , "\u6307\u5b9a\u7684\u7269\u4ef6\u7121\u6548\u3002" },
        { EXC_INVALID_SEARCH_CONTROL  , "\u6307\u5b9a\u7684\u641c\u5c0b\u63a7\u5236\u7121\u6548\u3002" },
        { EXC_NAME_ALREADY_BOUND      , "\u5df2\u7d93\u6709\u540d\u7a31\u70ba {0} \u7684\u7269\u4ef6\u3002" },
        { EXC_NAME_NOT_FOUND          , "\u627e\u4e0d\u5230\u540d\u7a31\u70ba {0} \u7684\u7269\u4ef6\u3002" },
        { EXC_NO_PERMISSION           , "\u4f7f\u7528\u8005\u6b0a\u9650\u4e0d\u8db3\uff0c\u7121\u6cd5\u57f7\u884c\u4f5c\u696d\u3002" },
        { EXC_NOT_CONTEXT             , "\u7269\u4ef6\u4e0d\u662f\u6709\u6548\u7684\u5167\u5bb9\u3002" }, 
        { EXC_OP_NO_SUPPORT           , "\u76ee\u524d\u4e0d\u652f\u63f4\u9019\u9805\u4f5c\u696d\u3002" },
        { EXC_UNKNOWN                 , "\u767c\u751f\u672a\u77e5\u7684\u7570\u5e38\u72c0\u6cc1\u3002" },
        { EXC_ATTR_MOD                , "\u65b0\u589e\u3001\u79fb\u9664\u6216\u4fee\u6539\u5c6c\u6027\u6642\u767c\u751f\u932f\u8aa4\u3002" }   
    };
}

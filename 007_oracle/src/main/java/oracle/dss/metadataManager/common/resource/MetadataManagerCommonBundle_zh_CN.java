/*
 * Supplies Simplified Chinese text for the twelve keys under the zh_CN locale. getBundle looks for
 * a zh_CN class before a plain zh one, so this class answers for that exact locale.
 */
package oracle.dss.metadataManager.common.resource;

import java.util.ListResourceBundle;

public class MetadataManagerCommonBundle_zh_CN extends ListResourceBundle
{
/**
 *  Exception string keys
 */
public static final String EXC_BIND_CONTEXT             = "10300";
/**
 * Each key has the same value here as in the _th, _tr and _zh_TW classes. That shared value is
 * what lets one constant fetch the matching text in whichever locale gets loaded. Changing a value
 * in this class alone would split this locale from the others.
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

protected Object[][] getContents()
{
    return sMessageStrings;
}

/**
 * Keys must be Strings, and neither a key nor a text may be null, because ListResourceBundle
 * throws NullPointerException on either while loading. If a key appears twice, the later row
 * replaces the earlier one.
 */
static private final Object[][] sMessageStrings = 
{
    { EXC_BIND_CONTEXT            , "\u65E0\u6CD5\u7ED1\u5B9A\u4E0A\u4E0B\u6587\u3002" },
	{ EXC_INVALID_ATTRS           , "\u6307\u5B9A\u7684\u5C5E\u6027\u65E0\u6548\u3002" },
	{ EXC_INVALID_NAME            , "\u540D\u79F0 {0} \u65E0\u6548; \u540D\u79F0\u4E0D\u80FD\u4E3A\u7A7A\u5B57\u7B26\u4E32\u3002" },
	{ EXC_INVALID_OBJ             , "\u6307\u5B9A\u7684\u5BF9\u8C61\u65E0\u6548\u3002" },
	{ EXC_INVALID_SEARCH_CONTROL  , "\u6307\u5B9A\u7684\u641C\u7D22\u63A7\u5236\u65E0\u6548\u3002" },
	{ EXC_NAME_ALREADY_BOUND      , "\u5177\u6709\u540D\u79F0 {0} \u7684\u5BF9\u8C61\u5DF2\u5B58\u5728\u3002" },
	{ EXC_NAME_NOT_FOUND          , "\u627E\u4E0D\u5230\u5177\u6709\u540D\u79F0 {0} \u7684\u5BF9\u8C61\u3002" },
	{ EXC_NO_PERMISSION           , "\u7528\u6237\u4E0D\u5177\u6709\u8DB3\u591F\u7684\u6743\u9650\u6765\u6267\u884C\u8BE5\u64CD\u4F5C\u3002" },
	{ EXC_NOT_CONTEXT             , "\u5BF9\u8C61\u4E0D\u662F\u6709\u6548\u7684\u4E0A\u4E0B\u6587\u3002" },
	{ EXC_OP_NO_SUPPORT           , "\u5F53\u524D\u4E0D\u652F\u6301\u6B64\u64CD\u4F5C\u3002" },
	{ EXC_UNKNOWN                 , "\u51FA\u73B0\u672A\u77E5\u5F02\u5E38\u9519\u8BEF\u3002" },
	{ EXC_ATTR_MOD		          , "\u6DFB\u52A0, \u5220\u9664\u6216\u4FEE\u6539\u5C5E\u6027\u65F6\u51FA\u73B0\u9519\u8BEF\u3002" }
   
};

}

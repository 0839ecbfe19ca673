/*
 * Supplies Simplified Chinese message texts for the same persistence server codes, keyed by
 * five-digit strings. Callers choose a key through the public constants. getResourceString fetches
 * the pattern with the inherited getString, substitutes the caller's arguments through
 * MessageFormat, and then formats once more to put the product code and key in front. The static
 * message table, shared by every instance and exposed through getContents, is the only state.
 */
package oracle.dss.persistence.resource;

import java.text.MessageFormat;
import java.util.ListResourceBundle;

/**
 * Under the ResourceBundle naming convention, the _zh_CN suffix lets ResourceBundle.getBundle
 * resolve this class for the Chinese language with the China country code.
 */
public class PersistenceServerBundle_zh_CN extends ListResourceBundle
{

    /**
     * ListResourceBundle reads this once to build its lookup and rejects a row whose key or value
     * is null with NullPointerException.
     */
    public Object[][] getContents()
    {
        // The same static array is handed out on every call, not a copy.
        return sMessageStrings;
    }

    static String getProductCode()
    {
        // Placed in slot {0} of the format string, so every formatted message begins with this
        // code.
        return "BIB";
    }

    static String getFormatString()
    {
        // Slot {0} holds the product code, {1} the key and {2} the filled-in message; the hyphen
        // and colon are literal.
        return "{0}-{1}: {2}";
    }

    // Formats the message for the key, then prefixes it as "<product>-<key>: <message>".
    public String getResourceString(String key, Object arguments[])
    {
        // A missing key makes getString throw MissingResourceException. Each translation is a
        // MessageFormat pattern, so literal braces or single quotes in it need quoting. With a
        // null arguments array, or fewer arguments than placeholders, the unmatched {n} text is
        // kept as is.
        String message = MessageFormat.format(getString(key), arguments);
        // Because the message goes in as argument {2}, its contents are not parsed again, and the
        // String key is copied without number formatting. For example, key "14407" with arguments
        // {"3", "2"} gives "BIB-14407: " followed by the 14407 text with 3 and 2 substituted.
        return MessageFormat.format(getFormatString(), new Object[] {
            getProductCode(), key, message
        });
    }

    /**
     * Each constant matches the key of exactly one row in sMessageStrings, and both sides must
     * change together.
     */
    public static final String EXC_INVALID_ATTRS = "14100";
    public static final String EXC_NO_PERMISSION = "14102";
    public static final String EXC_NAME_ALREADY_BOUND = "14110";
    public static final String EXC_NAME_NOT_FOUND = "14111";
    public static final String EXC_INVALID_SEARCH_FILTER = "14120";
    public static final String EXC_INVALID_SEARCH_CONTROL = "14121";
    public static final String EXC_SM_CREATE = "14122";
    public static final String INF_CLEANUP_USAGE = "14400";
    public static final String ERR_CLEANUP_FOLDER_NOT_FOUND = "14401";
    public static final String ERR_CLEANUP_FOLDER_CONTENTS_NOT_FOUND = "14402";
    public static final String INF_CLEANUP_LOADED_SM = "14403";
    public static final String ERR_EVAL_INVALID_OPTION = "14404";
    public static final String ERR_EVAL_OPTION_ARGUMENT = "14405";
    public static final String ERR_EVAL_MISSING_PARAM = "14406";
    /**
     * This is the only code whose text uses both {0} (arguments supplied) and {1} (arguments
     * expected).
     */
    public static final String ERR_EVAL_ARGUMENT_MISMATCH = "14407";
    public static final String INF_EXPORT_USAGE = "14408";
    public static final String EXC_EXPORT_CANNOT_OPEN_FILE = "14409";
    public static final String EXC_EXPORT_ENCODING_NOT_SUPPORTED = "14410";
    public static final String EXC_EXPORT_FOLDER_NOT_FOUND = "14411";
    public static final String EXC_EXPORT_NO_ACCESS = "14412";
    public static final String ERR_EXPORT_FOLDER_CONTENTS_NOT_FOUND = "14413";
    public static final String ERR_EXPORT_PARENT_NO_MATCH = "14414";
    public static final String ERR_EXPORT_AGGREGATE_EMPTY = "14415";
    public static final String ERR_EXPORT_RETRIEVE_ATTRS = "14416";
    public static final String ERR_EXPORT_ACL = "14417";
    public static final String INF_EXPORT_LOADED_SM = "14418";
    public static final String INF_IMPORT_USAGE = "14419";
    public static final String ERR_IMPORT_ROOT_CLOSE = "14420";
    public static final String ERR_IMPORT_OPEN_FILE = "14421";
    public static final String EXC_IMPORT_FOLDER_NOT_FOUND = "14422";
    public static final String EXC_IMPORT_INIT_PARSER = "14423";
    public static final String EXC_IMPORT_REMOVE_TEMP_DIR = "14424";
    public static final String INF_IMPORT_SUPPORT_OBJECTS = "14425";
    public static final String EXC_IMPORT_LOST_TEMP_DIR = "14426";
    public static final String ERR_IMPORT_ADD_PERMISSION = "14427";
    public static final String ERR_IMPORT_FOLDER_CLOSE = "14428";
    public static final String ERR_IMPORT_IDREF_NOT_FOUND = "14429";
    public static final String ERR_IMPORT_DATE_PARSE = "14430";
    public static final String ERR_INIT_SECURITYDRIVER = "14431";
    public static final String INF_OPERATION_CANCELLED = "14432";
    /**
     * Lookup goes by key, not by row position. A text's placeholders must line up with the
     * arguments its callers supply.
     */
    private static final Object sMessageStrings[][] = {
        {
            "14100", "\u6307\u5b9a\u7684\u5c5e\u6027\u65e0\u6548\u3002"
        }, {
            "14102", "\u7528\u6237\u4e0d\u5177\u6709\u8db3\u591f\u7684\u6743\u9650\u6765\u6267\u884c\u6b64\u64cd\u4f5c\u3002"
        }, {
            "14110", "\u5177\u6709\u540d\u79f0 {0} \u7684\u5bf9\u8c61\u5df2\u5b58\u5728\u3002"
        }, {
            "14111", "\u627e\u4e0d\u5230\u5177\u6709\u540d\u79f0 {0} \u7684\u5bf9\u8c61\u3002"
        }, {
            "14120", "\u6307\u5b9a\u7684\u8fc7\u6ee4\u5668\u65e0\u6548\u3002"
        }, {
            "14121", "\u6307\u5b9a\u7684\u641c\u7d22\u63a7\u5236\u65e0\u6548\u3002"
        }, {
            "14122", "\u65e0\u6cd5\u521b\u5efa\u6307\u5b9a\u7684 StorageManager\u3002"
        }, {
            "14400", 
            "\u7528\u6cd5: java oracle.dss.persistence.administration.Cleanup -u username -p password -s servicename -c storagemanager [-o ownerfilter] [-a application filter] [-d database filter] [-f folder filter]"
        }, {
            "14401", "\u627e\u4e0d\u5230\u8981\u6e05\u9664\u7684\u6587\u4ef6\u5939: {0}\u3002"
        }, {
            "14402", "\u68c0\u7d22\u8981\u6e05\u9664\u7684\u6587\u4ef6\u5939\u5185\u5bb9\u65f6\u51fa\u9519\u3002"
        }, {
            "14403", "\u5df2\u52a0\u8f7d storagemanager: {0}"
        }, {
            "14404", "\u9009\u9879 [{0}] \u65e0\u6548\u3002"
        }, {
            "14405", "\u9009\u9879 [{0}] \u8981\u6c42\u6709\u4e00\u4e2a\u53c2\u6570\u3002"
        }, {
            "14406", "\u7f3a\u5931\u53c2\u6570 [{0}]"
        }, {
            "14407", "\u63d0\u4f9b\u4e86 {0} \u4e2a\u53c2\u6570, \u8981\u6c42 {1} \u4e2a\u53c2\u6570\u3002"
        }, {
            "14408", 
            "\u7528\u6cd5: java oracle.dss.persistence.administration.Export -u username -p password -s servicename -c storagemanager [-o ownerfilter] [-a application filter] [-d database filter] [-f folder filter] ExportFilename"
        }, {
            "14409", "\u65e0\u6cd5\u6253\u5f00\u8981\u5bfc\u51fa\u7684\u6587\u4ef6: {0}\u3002"
        }, {
            "14410", "\u4e0d\u652f\u6301\u7f16\u7801 {0}\u3002"
        }, {
            "14411", "\u627e\u4e0d\u5230\u8981\u5bfc\u51fa\u7684\u6587\u4ef6\u5939: {0}\u3002"
        }, {
            "14412", "\u65e0\u6cd5\u8bbf\u95ee\u5177\u6709\u4ee5\u4e0b\u540d\u79f0\u7684\u5bf9\u8c61: {0}\u3002"
        }, {
            "14413", "\u68c0\u7d22\u8981\u5bfc\u51fa\u7684\u6587\u4ef6\u5939\u5185\u5bb9\u65f6\u51fa\u9519\u3002"
        }, {
            "14414", 
            "StateAggregate \u51fa\u9519; \u7236\u7ea7\u4e0e\u5b9e\u9645\u7684\u7236\u7ea7\u4e0d\u5339\u914d; \u672a\u5bfc\u51fa\u5b50\u9879\u3002"
        }, {
            "14415", "\u805a\u96c6\u5b50\u9879\u4e3a\u7a7a; \u672a\u5bfc\u51fa\u5b50\u9879\u3002"
        }, {
            "14416", "\u68c0\u7d22 StateAgent \u5c5e\u6027\u65f6\u51fa\u9519; \u672a\u5bfc\u51fa StateAgent\u3002"
        }, {
            "14417", "\u5bfc\u51fa ACL \u65f6\u51fa\u9519\u3002"
        }, {
            "14418", "\u5df2\u52a0\u8f7d storagemanager: {0}"
        }, {
            "14419", 
            "java oracle.dss.persistence.administration.Import -u username -p password -s servicename -c storagemanager [-f Targetfolder] ImportFilename"
        }, {
            "14420", 
            "\u5173\u95ed\u6839\u6587\u4ef6\u5939\u65f6\u51fa\u9519, \u542f\u52a8\u6587\u4ef6\u5939, \u6216\u5173\u95ed\u8fd9\u4e24\u4e2a\u6587\u4ef6\u5939\u65f6\u51fa\u9519\u3002"
        }, {
            "14421", "\u65e0\u6cd5\u6253\u5f00\u8981\u5bfc\u5165\u7684\u6587\u4ef6: {0}\u3002"
        }, {
            "14422", "\u627e\u4e0d\u5230\u8981\u5bfc\u5165\u7684\u6587\u4ef6\u5939: {0}\u3002"
        }, {
            "14423", "\u521d\u59cb\u5316 XML \u8bed\u6cd5\u5206\u6790\u5668\u65f6\u51fa\u9519\u3002"
        }, {
            "14424", "\u65e0\u6cd5\u5220\u9664\u4e34\u65f6\u76ee\u5f55; \u6743\u9650\u4e0d\u8db3\u3002"
        }, {
            "14425", 
            "\u5bfc\u5165\u5bf9\u8c61\u6240\u9700\u7684\u67d0\u4e9b\u652f\u6301\u5bf9\u8c61\u5b58\u50a8\u4e8e\u6700\u65b0\u521b\u5efa\u7684\u6587\u4ef6\u5939\u4e2d: {0}\u3002"
        }, {
            "14426", "\u4e34\u65f6\u76ee\u5f55\u4e0d\u518d\u53ef\u7528"
        }, {
            "14427", "\u6dfb\u52a0\u8bb8\u53ef\u65f6\u51fa\u9519\u3002"
        }, {
            "14428", "\u5173\u95ed\u6587\u4ef6\u5939\u65f6\u51fa\u9519\u3002"
        }, {
            "14429", "IDREF: {0} \u4e0d\u5b58\u5728\u3002"
        }, {
            "14430", "\u65e5\u671f\u8bed\u6cd5\u5206\u6790\u5f02\u5e38\u9519\u8bef\u3002"
        }, {
            "14431", "\u521d\u59cb\u5316\u5b89\u5168\u9a71\u52a8\u7a0b\u5e8f\u7ba1\u7406\u5668\u65f6\u51fa\u9519\u3002"
        }, {
            "14432", "\u64cd\u4f5c\u5df2\u88ab\u5e94\u7528\u7a0b\u5e8f\u53d6\u6d88"
        }
    };

}

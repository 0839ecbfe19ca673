/*
 * Maps numeric message keys to localized message texts and formats them as error or log strings.
 * The public constants name the keys, and sMessageStrings pairs each key with its text.
 * getContents hands that table to ListResourceBundle, which answers lookups by key. Both
 * getResourceString overloads fetch a text from a bundle the caller supplies, optionally fill in
 * its arguments, and then wrap the result with getProductCode and the key using the
 * getFormatString pattern.
 */
package oracle.dss.persistence.storagemanager.bi.resource;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/**
 * Contains constants used to specify error, warning, and log
 * file Messages. String ID's are mapped to the corresponding String
 * in a Resource Bundle.
 */
public class BIStorageManagerBundle_zh_TW extends ListResourceBundle
{
  /**
   * Keys are the numeric strings 14550 to 14587, one per constant. Each constant is used both by
   * callers and as the first column of sMessageStrings. A new key needs a matching table row, or
   * the bundle's getString throws MissingResourceException for it.
   */
  public static final String EXC_EMPTY_NAME = "14550"; //$NON-NLS-1$
  public static final String EXC_NO_PARENTFOLDER = "14551"; //$NON-NLS-1$
  public static final String CNSTR_NO_ACTIVE_ADAPTER = "14552"; //$NON-NLS-1$
  public static final String CNSTR_NO_FOLDERID = "14553"; //$NON-NLS-1$
  public static final String EXC_NO_NEW_FOLDERID = "14554"; //$NON-NLS-1$
  public static final String EXC_FOLDER_NOT_FOUND = "14555"; //$NON-NLS-1$
  public static final String EXC_NAME_NOT_BOUND_TO_FOLDER = "14556"; //$NON-NLS-1$
  public static final String EXC_OBJECT_NOT_STATEAGENT = "14557"; //$NON-NLS-1$
  public static final String EXC_USER_VISIBLE_HAS_NO_OBJECT_ID = "14558"; //$NON-NLS-1$
  public static final String EXC_NO_OBJECT_TYPE_SPECIFIED = "14559"; //$NON-NLS-1$
  public static final String EXC_NO_UPDATEATTRIBUTES = "14560"; //$NON-NLS-1$
  public static final String EXC_ERROR_BUILDING_FULL_PATHNAME = "14561"; //$NON-NLS-1$
  public static final String LOG_EMPTY_STATEAGENT = "14562"; //$NON-NLS-1$
  /**
   * The text for this key contains a {0} placeholder, so it is meant for the overload that takes
   * arguments, with arg[0] filling {0}.
   */
  public static final String LOG_ATTR_IGNORED = "14563"; //$NON-NLS-1$
  public static final String EXC_OBJECT_NAME_TO_LONG = "14564"; //$NON-NLS-1$
  public static final String LOG_ATTR_IGNORED_NO_VALUE = "14565"; //$NON-NLS-1$
  /**
   * The text uses {0}, {1} and {2}, so callers pass a three-element argument array, which the
   * overload taking arguments fills in by index.
   */
  public static final String LOG_ATTR_IGNORED_WRONG_DATATYPE = "14566"; //$NON-NLS-1$
  public static final String EXC_NULL_NAME = "14567"; //$NON-NLS-1$
  public static final String EXC_OBJECT_ID_NULL = "14568"; //$NON-NLS-1$
  public static final String EXC_NOT_FOUND_EXCEPTION = "14569"; //$NON-NLS-1$
  public static final String EXC_PATHNAME_NOT_THE_SAME = "14570"; //$NON-NLS-1$
  public static final String EXC_NEW_NAME_IS_THE_SAME = "14571"; //$NON-NLS-1$
  /**
   * Like the other keys from here through LOG_CANNOT_CHANGE_OWN_ENTRY, this text expects one
   * argument in {0}.
   */
  public static final String LOG_OPERATION_IGNORED = "14572"; //$NON-NLS-1$
  public static final String LOG_ATTRIBUTE_READONLY_IGNORED = "14573"; //$NON-NLS-1$
  public static final String EXC_NOT_ALLOWED_ON_ROOT = "14574"; //$NON-NLS-1$
  public static final String EXC_DIRECTORY_NOT_FOUND = "14575"; //$NON-NLS-1$
  public static final String EXC_ENTRIES_NOT_NULL = "14576"; //$NON-NLS-1$
  public static final String LOG_ENTRY_IGNORED = "14577"; //$NON-NLS-1$
  public static final String LOG_CANNOT_CHANGE_OWN_ENTRY = "14578"; //$NON-NLS-1$
  public static final String EXC_EMPTY_USER = "14579"; //$NON-NLS-1$
  public static final String EXC_EMPTY_PRIVILEGE = "14580"; //$NON-NLS-1$
  public static final String EXC_TARGET_EMPTY_NOT_FOLDER = "14581"; //$NON-NLS-1$
  public static final String EXC_UNSUPPORTED_COPY_MODE = "14582"; //$NON-NLS-1$
  /**
   * Its text takes one argument for {0}.
   */
  public static final String LOG_NO_CHILD_STATEAGENT = "14583"; //$NON-NLS-1$
  public static final String EXC_CIRCULAR_REFERENCE = "14584"; //$NON-NLS-1$
  public static final String EXC_INVALID_ASSOC_ID = "14585"; //$NON-NLS-1$
  public static final String EXC_NO_ROOT_FOLDER = "14586"; //$NON-NLS-1$
  /**
   * The last key; its text ends with {0}, so the caller's value is appended after the fixed
   * wording.
   */
  public static final String EXC_INVALID_NAME = "14587"; //$NON-NLS-1$

  /**
   * Each row is {key, text}, and every key constant above appears in exactly one row. Row order
   * does not affect lookup, because ListResourceBundle finds texts by key rather than by position.
   */
  private static final Object[][] sMessageStrings =
  {
    {EXC_EMPTY_NAME,"\u540D\u7A31\u53C3\u6578\u662F\u7A7A\u503C\u6216\u7A7A\u7684\uFF1B\u672A\u63D0\u4F9B\u8CC7\u6599\u593E\u6216\u7269\u4EF6\u540D\u7A31\u3002"},
    {EXC_NO_PARENTFOLDER, "\u627E\u4E0D\u5230\u8981\u5EFA\u7ACB\u65B0\u8CC7\u6599\u593E\u7684\u4E0A\u5C64\u8CC7\u6599\u593E\u3002"},
    {CNSTR_NO_ACTIVE_ADAPTER, "BIStoragemanagerImpl \u6C92\u6709\u4F5C\u7528\u4E2D\u914D\u63A5\u5668\u3002"},
    {CNSTR_NO_FOLDERID, "BIStoragemanagerImpl \u6C92\u6709\u8CC7\u6599\u593E ID\u3002"},
    {EXC_NO_NEW_FOLDERID, "\u672A\u50B3\u56DE\u8CC7\u6599\u593E ID\u3002"},
    {EXC_FOLDER_NOT_FOUND,  "\u627E\u4E0D\u5230\u8CC7\u6599\u593E\u3002"},
    {EXC_NAME_NOT_BOUND_TO_FOLDER, "\u540D\u7A31\u672A\u7E6B\u7D50\u5230\u8CC7\u6599\u593E\u3002"},
    {EXC_OBJECT_NOT_STATEAGENT, "\u7269\u4EF6\u4E0D\u662F StateAgent\u3002"},
    {EXC_USER_VISIBLE_HAS_NO_OBJECT_ID, "\u5F59\u7E3D StateAgent \u7269\u4EF6\u4E4B\u4E00\u662F\u6307\u5B9A\u7684\u7269\u4EF6\uFF0C\u4F46\u662F\u6C92\u6709\u7269\u4EF6 ID\u3002"},
    {EXC_NO_OBJECT_TYPE_SPECIFIED,  "StateAgent \u6216\u5176\u5F59\u7E3D StateAgent \u7269\u4EF6\u4E4B\u4E00\u672A\u6307\u5B9A OBJECT_TYPE\u3002"},
    {EXC_NO_UPDATEATTRIBUTES, "\u672A\u66F4\u65B0 StorageManager \u5C6C\u6027\u3002"},
    {EXC_ERROR_BUILDING_FULL_PATHNAME, "\u5EFA\u7ACB\u8CC7\u6599\u593E\u7684\u5B8C\u6574\u8DEF\u5F91\u540D\u7A31\u767C\u751F\u932F\u8AA4\u3002"},
    {LOG_EMPTY_STATEAGENT, "StateAgent \u70BA\u7A7A\u503C\uFF0C\u7121\u6CD5\u5408\u4F75\u5C6C\u6027\u3002"},
    {LOG_ATTR_IGNORED, "\u7565\u904E\u7D22\u5F15\u9375\u70BA {0} \u7684\u5C6C\u6027\uFF0C\u56E0\u70BA\u5C6C\u6027\u7D22\u5F15\u9375\u7121\u6548\u3002"},
    {EXC_OBJECT_NAME_TO_LONG,"\u7269\u4EF6\u540D\u7A31\u592A\u9577\u3002"},
    {LOG_ATTR_IGNORED_NO_VALUE, "\u7565\u904E\u7D22\u5F15\u9375\u70BA {0} \u7684\u5C6C\u6027\uFF0C\u56E0\u70BA\u5C6C\u6027\u672A\u5305\u542B\u5C6C\u6027\u503C\u3002"},
    {LOG_ATTR_IGNORED_WRONG_DATATYPE, "\u7565\u904E\u7D22\u5F15\u9375\u70BA {0} \u7684\u5C6C\u6027\uFF0C\u56E0\u70BA\u6307\u5B9A\u4E4B\u5C6C\u6027\u503C\u7684\u8CC7\u6599\u985E\u578B\u932F\u8AA4\uFF1A\u6536\u5230\u7684\u8CC7\u6599\u985E\u578B\u70BA {1}\uFF0C\u4F46\u9810\u671F\u7684\u8CC7\u6599\u985E\u578B\u70BA {2}\u3002"},
    {EXC_NULL_NAME, "\u540D\u7A31\u53C3\u6578\u662F\u7A7A\u503C\uFF1B\u672A\u6307\u4F9B\u8CC7\u6599\u593E\u6216\u7269\u4EF6\u540D\u7A31\u3002"},
    {EXC_OBJECT_ID_NULL, "\u7269\u4EF6 ID \u53C3\u6578\u662F\u7A7A\u503C\u3002"},
    {EXC_NOT_FOUND_EXCEPTION, "\u627E\u4E0D\u5230\u7269\u4EF6\uFF1A\u53EF\u80FD\u662F\u6C92\u6709\u5B58\u53D6\u6B0A\u6216\u7269\u4EF6\u5DF2\u7D93\u4E0D\u5B58\u5728\u3002"},
    {EXC_PATHNAME_NOT_THE_SAME, "\u820A\u540D\u7A31\u548C\u65B0\u540D\u7A31\u7684\u9593\u63A5\u8DEF\u5F91\u540D\u7A31\u4E0D\u76F8\u7B26\u3002"},
    {EXC_NEW_NAME_IS_THE_SAME, "\u65B0\u540D\u7A31\u8207\u820A\u540D\u7A31\u76F8\u540C\u3002"},
    {LOG_OPERATION_IGNORED, "\u7565\u904E\u7D22\u5F15\u9375\u70BA {0} \u7684\u5C6C\u6027\u4FEE\u6539\u4F5C\u696D\uFF0C\u56E0\u70BA\u4E0D\u652F\u63F4\u4F5C\u696D\u3002"},
    {LOG_ATTRIBUTE_READONLY_IGNORED, "\u7565\u904E\u7D22\u5F15\u9375\u70BA {0} \u7684\u5C6C\u6027\uFF0C\u56E0\u70BA\u5C6C\u6027\u662F\u552F\u8B80\u3002"},
    {EXC_NOT_ALLOWED_ON_ROOT,"\u4E0D\u80FD\u5728\u6839\u8CC7\u6599\u593E\u57F7\u884C\u4F5C\u696D\u3002"},
    {EXC_DIRECTORY_NOT_FOUND, "\u627E\u4E0D\u5230\u8981\u57F7\u884C\u641C\u5C0B\u7684\u8CC7\u6599\u593E\u3002"},
    {EXC_ENTRIES_NOT_NULL, "\u672A\u63D0\u4F9B\u9805\u76EE\uFF0C\u4E0D\u61C9\u8A72\u662F\u7A7A\u503C\u3002"},
    {LOG_ENTRY_IGNORED, "\u7565\u904E\u9805\u76EE {0}\uFF1A\u5B83\u672A\u5BE6\u4F5C AclEntry \u6216\u672A\u6307\u5B9A\u4F7F\u7528\u8005\u6216\u6B0A\u9650\u3002"},
    {LOG_CANNOT_CHANGE_OWN_ENTRY, "\u7565\u904E\u9805\u76EE {0}\uFF1B\u4F7F\u7528\u8005\u7121\u6CD5\u8B8A\u66F4\u81EA\u5DF1\u7684\u6B0A\u9650\u3002"},
    {EXC_EMPTY_USER, "\u4F7F\u7528\u8005\u53C3\u6578\u4E0D\u80FD\u662F\u7A7A\u503C\u3002"},
    {EXC_EMPTY_PRIVILEGE, "\u6B0A\u9650\u53C3\u6578\u4E0D\u80FD\u662F\u7A7A\u503C\u3002"},
    {EXC_TARGET_EMPTY_NOT_FOLDER, "\u76EE\u6A19\u662F\u7A7A\u503C\u6216\u4E0D\u662F BIStorageManagerImpl\u3002"},
    {EXC_UNSUPPORTED_COPY_MODE, "\u672A\u652F\u63F4\u7684\u8907\u88FD\u6A21\u5F0F\u4F5C\u696D\u3002"},
    {LOG_NO_CHILD_STATEAGENT, "\u672A\u6307\u5B9A\u5B50\u9805 StateAgent\uFF1B\u7565\u904E\u805A\u7E3D\u6578\u5B57 {0}\u3002"},
    {EXC_CIRCULAR_REFERENCE,"StateAgent \u805A\u7E3D\u6A39\u72C0\u7D50\u69CB\u4E2D\u6709\u5FAA\u74B0\u53C3\u7167\u3002"},
    {EXC_INVALID_ASSOC_ID,"\u95DC\u806F ID \u7121\u6548\u3002"},
    {EXC_NO_ROOT_FOLDER,"\u8D77\u59CB\u8A2D\u5B9A\u9023\u7DDA\u767C\u751F\u932F\u8AA4\uFF1B\u7121\u6CD5\u64F7\u53D6\u6839\u8CC7\u6599\u593E\u3002"},
    {EXC_INVALID_NAME,"\u7269\u4EF6\u540D\u7A31\u4E0D\u80FD\u542B\u6709\u4E0B\u5217\u7684\u5B57\u5143\uFF1A{0}"}
  };

  /**
   * @see java.util.ListResourceBundle#getContents()
   */
  public Object[][] getContents() {
    // ListResourceBundle builds its key lookup from these rows the first time the bundle is
    // queried.
    return sMessageStrings;
  }

  /**
   * Returns the message for the key, prefixed with the product code and the key.
   * @param key message key
   * @param rb bundle to look the message up in
   * @return the formatted message
   */
  public static String getResourceString(final String key, final ResourceBundle rb) {
    // The text is only an argument to the outer pattern and is never used as a pattern itself, so
    // placeholders such as {0} stay literal in the output. For example, EXC_FOLDER_NOT_FOUND gives
    // "BIB-14555 " followed by its text. The lookup goes through rb, not this class, so rb decides
    // which locale's text is used. A key missing from rb makes getString throw
    // MissingResourceException.
    return MessageFormat.format(BIStorageManagerBundle_zh_TW.getFormatString(), BIStorageManagerBundle_zh_TW.getProductCode(), key, rb.getString(key));
  }

  /**
   * Returns the message for the key with its arguments filled in, prefixed with
   * the product code and the key.
   * @param key message key
   * @param arg message arguments
   * @param rb bundle to look the message up in
   * @return the formatted message
   */
  public static String getResourceString(final String key, final Object[] arg, final ResourceBundle rb) {
    // The stored text is used as a MessageFormat pattern, and arg[i] replaces {i}. Extra arguments
    // are ignored, and a placeholder with no matching argument stays as "{n}" in the output.
    String s = MessageFormat.format(rb.getString(key), arg);
    // The filled text becomes the {2} argument here, so any braces it received from the arguments
    // are not interpreted a second time. For example, with LOG_ATTR_IGNORED_WRONG_DATATYPE and
    // arguments {"k", "String", "Integer"}, the result is "BIB-14566 " followed by the text with
    // k, String and Integer in place.
    return MessageFormat.format(BIStorageManagerBundle_zh_TW.getFormatString(), BIStorageManagerBundle_zh_TW.getProductCode(), key, s);
  }

  /**
   * Returns error code string prefix
   */
  static String getProductCode() {
    // Both overloads use this prefix; the pattern joins it to the key with a hyphen.
    return "BIB";
  }

  /**
   * Returns the pattern combining product code, key and message.
   */
  static String getFormatString() {
    // {0} takes the product code, {1} the key, and {2} the message, so changing this pattern
    // changes every string both getResourceString overloads return.
    return "{0}-{1} {2}";
  }
}

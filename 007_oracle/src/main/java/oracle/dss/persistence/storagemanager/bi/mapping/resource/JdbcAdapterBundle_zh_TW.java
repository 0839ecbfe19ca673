/*
 * A ListResourceBundle for the zh_TW locale that maps message keys to localized texts, along with
 * static helpers that look up a key in any ResourceBundle and format the result. Each key is
 * either a numeric code or a symbolic name. Some texts contain MessageFormat placeholders such as
 * {0} or {1}. The helpers can return the raw text, or a line made by filling getFormatString()
 * with the product code, the key and the text, so every prefixed message has the same shape
 * whichever bundle supplied it.
 */
package oracle.dss.persistence.storagemanager.bi.mapping.resource;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/**
 * By the ResourceBundle naming convention, the _zh_TW suffix makes ResourceBundle.getBundle pick
 * this class for that locale, with the base-named bundle as its parent for keys missing here.
 */
public class JdbcAdapterBundle_zh_TW extends ListResourceBundle {

  /**
   * ResourceBundle.getBundle creates bundle classes reflectively, so this public no-argument
   * constructor must stay.
   */
  public JdbcAdapterBundle_zh_TW() {
  }

  /**
   * ListResourceBundle calls this once to build its lookup table. The shared static array is
   * returned directly, not a copy.
   */
  public Object[][] getContents() {
    return sMessageStrings;
  }

  /**
   * Each row is a {key, text} pair, and keys are compared as exact strings. Texts with
   * placeholders expect arguments by index: 14672 uses {0} and {1}, and 14677 uses {1} twice plus
   * {2}. Those texts only get their placeholders filled when looked up through the Object[]
   * overload of getResourceString.
   */
  private static final Object[][] sMessageStrings = {

      {"14655",
          "JdbcAdapter \u7121\u6cd5\u8d77\u59cb\u8a2d\u5b9a\uff0c\u539f\u56e0\u70ba\uff1a{0}\u3002"},
      {"14665", "\u672a\u6307\u5b9a\u5c6c\u6027 {0}\u3002"},
      {"14667", "\u4fee\u6539\u9805\u76ee\u4e0d\u80fd\u662f\u7a7a\u503c\u3002"},
      {"14668", "\u672a\u63d0\u4f9b\u5c6c\u6027 {0} \u7684\u4fee\u6539\u503c\u3002"},
      {"14669", "\u63d2\u5165\u4e00\u6b21\u4ee5\u4e0a\u7684\u5c6c\u6027 {0}\u3002"},
      {"14670",
          "\u7121\u6cd5\u4fee\u6539\u7269\u4ef6\uff1b\u540d\u7a31\u5df2\u7d93\u5b58\u5728\u3002"},
      {"14671", "\u4f7f\u7528\u8005\u7121\u6cd5\u4fee\u6539\u5c6c\u6027 {0}\u3002"},
      {"14672", "\u63d0\u4f9b\u7d66\u5c6c\u6027 {1} \u7684\u503c {0} \u7121\u6548\u3002"},
      {"14673", "\u67e5\u8a62\u8d85\u904e\u6642\u9593\u9650\u5236\u3002"},
      {"14674", "\u7269\u4ef6\u4e0d\u80fd\u91cd\u65b0\u7e6b\u7d50\u70ba\u8cc7\u6599\u593e\u3002"},
      {"14675", "\u4f5c\u696d\u5931\u6557\uff0c\u539f\u56e0\u70ba\uff1a{0}"},
      {"14676", "\u4f5c\u696d {0} \u90e8\u4efd\u6210\u529f\uff0c\u539f\u56e0\u70ba\uff1a{1}"},
      {"14677",
          "{0} \u7684\u95dc\u806f\u7e3d\u8a08\u70ba {1}\u3002\u4e0b\u5217\u7684\u95dc\u806f\u4e0d\u662f {1}\u3002{2}"},

      {"14678", "\u53c3\u6578\u7121\u6548\uff1a{0}\u3002"},
      {"14679", "\u627e\u4e0d\u5230\u95dc\u806f\u3002"},
      {"14686", "\u4f5c\u696d {0} \u7121\u6cd5\u7e7c\u7e8c\uff0c\u539f\u56e0\u70ba\uff1a{1}\u3002"},
      {"14687", "\u4f5c\u696d\u7684\u53c3\u6578\u7121\u6548\u3002"},

      {"14688", "\u8907\u88fd\u4f5c\u696d\u7121\u6548\uff1b\u7121\u6cd5\u8907\u88fd\u6839\u8cc7\u6599\u593e\u3002"},
      {"14689", "\u7121\u6cd5\u89e3\u9664\u9023\u7d50\u8cc7\u6599\u593e\u3002"},
      {"14690", "\u79fb\u52d5\u4f5c\u696d\u7121\u6548\uff1b\u76ee\u6a19\u8cc7\u6599\u593e\u662f\u4f86\u6e90\u8cc7\u6599\u593e\u7684\u5b50\u8cc7\u6599\u593e\u3002"},
      {"14691", "\u79fb\u52d5\u4f5c\u696d\u7121\u6548\uff1b\u7121\u6cd5\u79fb\u52d5\u6839\u8cc7\u6599\u593e\u3002"},
      {"14692", "\u8907\u88fd\u4f5c\u696d\u7121\u6548\uff1b\u76ee\u6a19\u8cc7\u6599\u593e\u662f\u4f86\u6e90\u8cc7\u6599\u593e\u7684\u5b50\u8cc7\u6599\u593e\u3002"},
      {"14694", "\u4e0d\u652f\u63f4\u7684\u4f5c\u696d {0}\u3002"},
      {"14695", "\u8cc7\u6599\u593e\u7684\u6b0a\u9650\u4e0d\u8db3\u3002"},
      {"14696", "\u4f86\u6e90\u8cc7\u6599\u593e\u7684\u6b0a\u9650\u4e0d\u8db3\u3002"},
      {"14697", "\u76ee\u6a19\u8cc7\u6599\u593e\u7684\u6b0a\u9650\u4e0d\u8db3\u3002"},
      {"14698", "\u968e\u5c64\u5167\u4e4b\u8cc7\u6599\u593e\u7684\u6b0a\u9650\u4e0d\u8db3\u3002"},
      {"14699", "\u4f7f\u7528\u8005\u6c92\u6709\u6b64\u8cc7\u6599\u593e\u7684\u6b0a\u9650\u3002"},
      {"14700", "\u6c92\u6709\u4f86\u6e90\u8cc7\u6599\u593e\u7684\u6b0a\u9650\u3002"},
      {"14701", "\u6c92\u6709\u76ee\u6a19\u8cc7\u6599\u593e\u7684\u6b0a\u9650\u3002"},
      {"14702", "\u968e\u5c64\u4e2d\u6c92\u6709\u8cc7\u6599\u593e\u6b0a\u9650\u3002"},
      {"14703", "\u6b0a\u9650\u7121\u6548\u3002"},
      {"14715", "\u627e\u4e0d\u5230\u6839\u8cc7\u6599\u593e\u3002"},
      {"14716", "\u627e\u4e0d\u5230\u8cc7\u6599\u593e"},
      {"14717", "\u627e\u4e0d\u5230\u4f86\u6e90\u8cc7\u6599\u593e\u3002"},
      {"14718", "\u627e\u4e0d\u5230\u76ee\u6a19\u8cc7\u6599\u593e\u3002"},
      {"14719", "\u627e\u4e0d\u5230\u4e0a\u5c64\u8cc7\u6599\u593e\u3002"},
      {"14720", "\u76ee\u6a19\u4e0d\u662f\u8cc7\u6599\u593e\u3002"},
      {"14721", "\u8cc7\u6599\u593e\u5df2\u7d93\u5b58\u5728\u3002"},
      {"14722", "\u8cc7\u6599\u593e\u6709\u76f8\u4f9d\u8cc7\u6599\u593e"},
      {"14723", "\u7121\u6cd5\u522a\u9664\u8cc7\u6599\u593e\u3002"},
      {"14724", "\u627e\u4e0d\u5230\u6307\u5b9a\u7684\u8def\u5f91\u3002"},
      {"14725", "\u627e\u4e0d\u5230\u7269\u4ef6\u3002"},
      {"14726", "\u6b64\u8cc7\u6599\u593e\u4e2d\u5df2\u7d93\u6709\u7269\u4ef6\u3002"},
      {"14727", "\u7269\u4ef6\u6709\u76f8\u4f9d\u7269\u4ef6\u3002"},
      {"14728", "\u627e\u4e0d\u5230\u4f86\u6e90\u7269\u4ef6\u3002"},
      {"14729", "\u627e\u4e0d\u5230\u76ee\u6a19\u7269\u4ef6\u3002"},
      {"14735", "\u627e\u4e0d\u5230\u4f7f\u7528\u8005\u3002"},
      {"14736", "\u7121\u6cd5\u8b58\u5225\u4f7f\u7528\u8005\u3002"},
      {"14737", "\u5df2\u7d93\u6709\u6b64\u4f7f\u7528\u8005\u3002"},
      {"14740", "\u4ea4\u6613\u6642\u767c\u751f\u932f\u8aa4\u3002"},
      {"14741", "\u78ba\u8a8d\u6642\u767c\u751f\u932f\u8aa4\u3002"},
      {"14742", "\u5012\u56de\u6642\u767c\u751f\u932f\u8aa4\u3002"},
      {"14745", "\u7121\u6cd5\u8b58\u5225\u6216\u975e\u9810\u671f\u7684\u50b3\u56de\u503c\u3002"},
      {"14746", "\u767c\u751f\u672a\u77e5\u6216\u975e\u9810\u671f\u7684 SQLException\u3002"},
      {"14747", "\u767c\u751f\u672a\u77e5\u6216\u975e\u9810\u671f\u7684 NamingException\u3002"},
      {"14748", "\u767c\u751f\u672a\u77e5\u6216\u975e\u9810\u671f\u7684 Java \u57f7\u884c\u671f\u9593\u7570\u5e38\u72c0\u6cc1\u3002"},
      {"14749", "\u767c\u751f\u672a\u77e5\u6216\u975e\u9810\u671f\u7684 Java \u7570\u5e38\u72c0\u6cc1\u3002"},

      {"FID_NOT_SPECIFIED_IN_BIND", "\u9023\u7d50\u4f5c\u696d\u672a\u6307\u5b9a\u8cc7\u6599\u593e ID\u3002"},
      {"RELATION_EXISTS", "\u95dc\u4fc2\u5df2\u7d93\u5b58\u5728\u3002"},
      {"SEC_PRINCIPAL_NOT_SPECIFIED", "\u672a\u6307\u5b9a javax.naming.Context.SECURITY_PRINCIPAL\u3002"},

      {"NAMED_OBJ_DONT_EXIST", "\u6307\u5b9a\u4e4b\u968e\u5c64\u5167\u7684\u6307\u5b9a\u7269\u4ef6\u4e0d\u5b58\u5728\u3002"},
      {"OBJ_HIER_HAS_NO_OBJ_ID", "\u7269\u4ef6\u968e\u5c64\u542b\u6709\u6c92\u6709 OBJECT_ID \u5c6c\u6027\u503c\u7684\u6307\u5b9a\u7269\u4ef6\u3002"},
      {"ANON_OBJ_CANT_BE_SHARED_BETWEEN_NAMED_AND_ANON", "\u533f\u540d\u7269\u4ef6\u4e0d\u80fd\u88ab\u6307\u5b9a\u7684\u7269\u4ef6\u548c\u533f\u540d\u7269\u4ef6\u5171\u7528\u3002"},
      {"INVALID_COPY_TYPE", "\u8907\u88fd\u985e\u578b\u7121\u6548\u3002"},
      {"UNKNOWN_SQLEXCEPTION_OCCURRED", "\u767c\u751f\u672a\u77e5\u6216\u975e\u9810\u671f\u7684 SQLException\u3002"},
      {"CIRCULAR_REFERENCE", "\u5728\u7269\u4ef6\u968e\u5c64\u4e2d\u5075\u6e2c\u5230\u5faa\u74b0\u53c3\u8003\u3002"},
      {"JDBC_FOLDER_DEPTH_EXCEEDED", "\u5df2\u7d93\u8d85\u904e 50 \u7684\u8cc7\u6599\u593e\u6700\u5927\u6df1\u5ea6\u3002"},
      {"JDBC_PATH_GREATER_THAN_2000", "\u8cc7\u6599\u593e\u8def\u5f91\u540d\u7a31\u5df2\u7d93\u8d85\u904e 2000 \u500b\u5b57\u5143\u3002"},
      {"INVALID_FOLDER_PATH", "\u8cc7\u6599\u593e\u8def\u5f91\u7121\u6548\u3002"},
      {"JDBC_UC_DRIVER_IS_NULL", "\u4f7f\u7528\u8005\u7fa4\u9ad4\u9a45\u52d5\u7a0b\u5f0f\u662f\u7a7a\u503c\u3002"},
      {"SECURITY_DRIVER_MGR_NOT_SPECIFIED", "\u672a\u6307\u5b9a\u5b89\u5168\u6027\u9a45\u52d5\u7a0b\u5f0f\u7ba1\u7406\u54e1\u3002"},
      {"BIUSER_NOT_SPECIFIED", "\u672a\u6307\u5b9a BISecurityConstants.BIUSER\u3002"},
      {"ENV_IS_NULL", "\u74b0\u5883\u53c3\u6578\u662f\u7a7a\u503c\u3002"},
      {"AUTHENTICATION_DRIVER_EXCEPTION", "\u96a8\u63d2\u5373\u7528\u7684\u8a8d\u8b49\u9a45\u52d5\u7a0b\u5f0f\u767c\u751f\u7570\u5e38\u72c0\u6cc1\u3002"},
      {"CONNECTION_DRIVER_EXCEPTION", "\u96a8\u63d2\u5373\u7528\u7684\u9023\u7dda\u9a45\u52d5\u7a0b\u5f0f\u767c\u751f\u7570\u5e38\u72c0\u6cc1\u3002"},
      {"USERCOMM_DRIVER_EXCEPTION", "\u4f7f\u7528\u8005\u7fa4\u9ad4\u9a45\u52d5\u7a0b\u5f0f\u767c\u751f\u7570\u5e38\u72c0\u6cc1\u3002"},
      {"SECURITY_DRIVER_MGR_NOT_PROPER_TYPE", "\u6307\u5b9a\u7684\u5b89\u5168\u6027\u9a45\u52d5\u7a0b\u5f0f\u7ba1\u7406\u54e1\u4e0d\u662f SecurityDriverManager \u985e\u578b\u3002"},
      {"CONNECTION_FAILED", "\u7121\u6cd5\u5efa\u7acb\u9023\u7dda\u3002"},
      {"ASSN_AND_RELATIONSHIPID_MISMATCH", "\u95dc\u4fc2 ID \u7684\u6578\u76ee\u8207\u95dc\u806f\u7684\u6578\u76ee\u4e0d\u76f8\u7b26\u3002"},
      {"RELATION_NAME_AND_VALUE_ARE_NULL", "\u95dc\u806f ID \u540d\u7a31\u548c\u503c\u662f\u7a7a\u503c\u3002"},

      {"CREATED", "\u5df2\u5efa\u7acb"},
      {"DESTROYED", "\u5df2\u6bc0\u58de"},
      {"REASON", "\u539f\u56e0"},
      {"SOURCE", "\u4f86\u6e90"},
      {"TARGET", "\u76ee\u6a19"},
      {"NULL_ATTRIBUTE", "\u7a7a\u503c\u5c6c\u6027"},
      {"NO_ASSOCIATION", "\u95dc\u806f\u4e0d\u5b58\u5728\u3002"},
      {"TARGET_SAME_AS_SOURCE", "\u76ee\u6a19\u7269\u4ef6\u8207\u4f86\u6e90\u7269\u4ef6\u76f8\u540c\u3002"},
      {"ASSOCIATION_EXISTS", "\u5df2\u7d93\u6709\u6b64 ID \u7684\u95dc\u806f\u5b58\u5728\u3002"},
      {"RELATIONSHIP_VALUE_NOT_SUPPLIED", "\u672a\u6307\u5b9a\u95dc\u806f\u503c\u3002"},
      {"RELATIONSHIP_VALUE_NOT_STRING", "\u95dc\u806f\u503c\u4e0d\u662f Java \u5b57\u4e32\u985e\u578b"}
  };

  /**
   * When convert is false, the text is returned exactly as stored, with no prefix and no
   * placeholder substitution. When it is true, the method delegates to the two-argument overload
   * to get the prefixed form. In both cases a key absent from rb and its parents makes getString
   * throw MissingResourceException.
   */
  public static String getResourceString(String key, boolean convert, ResourceBundle rb) {
    if (convert) {
      return getResourceString(key, rb);
    } else {
      return rb.getString(key);
    }
  }

  /**
   * The looked-up text is passed as argument {2}, not as the pattern, so any placeholders or
   * quotes in it come out literally. Because key is a String, it is inserted verbatim, with no
   * number grouping. For example, key "14673" yields "BIB-14673 " followed by the stored text.
   */
  public static String getResourceString(String key, ResourceBundle rb) {
    return MessageFormat.format(getFormatString(), getProductCode(), key,
        rb.getString(key));
  }

  /**
   * Unlike the two-argument overload, here the stored text is itself used as a MessageFormat
   * pattern and filled from oa. For key "14675" with oa {"x"}, the {0} in the text becomes x, and
   * the result is then prefixed as "BIB-14675 ". If oa is null or shorter than the highest index
   * used, MessageFormat leaves that placeholder as literal text such as "{1}". Single quotes in a
   * stored text would be read as MessageFormat quoting.
   */
  public static String getResourceString(String paramPublic, Object oa[], ResourceBundle rb) {
    String dMessage = MessageFormat.format(rb.getString(paramPublic), oa);
    return MessageFormat.format(getFormatString(), getProductCode(), paramPublic, dMessage);
  }

  /**
   * Fills slot {0} of getFormatString(), so it is the leading part of every prefixed message
   * produced by the helpers.
   */
  static String getProductCode() {
    return "BIB";
  }

  // {0} product code, {1} message key, {2} message text
  static String getFormatString() {
    // A hyphen joins the product code and key, and a single space separates them from the text.
    // For example, code "BIB", key "14679" and text T give "BIB-14679 T".
    return "{0}-{1} {2}";
  }
}

/*
 * Supplies Simplified Chinese message texts for a JDBC-backed storage adapter, keyed by numeric
 * codes and symbolic names, through standard ResourceBundle lookup. The static helpers read a text
 * from whatever bundle the caller passes, so they work the same for any locale variant. They
 * optionally fill its {n} placeholders through MessageFormat and prefix the result with a fixed
 * product code and the key. Each text's placeholder indices must match the order of the argument
 * array handed to the formatting helper.
 */
package oracle.dss.persistence.storagemanager.bi.mapping.resource;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

public class JdbcAdapterBundle_zh_CN extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this to build its lookup table, so each key must appear once in the
   * returned array.
   */
  public Object[][] getContents()
  {
    return sMessageStrings;
  }
  
  /**
   * Each row is a key and its text. Texts with {0}, {1} or {2} are patterns meant for
   * MessageFormat, while the others are used as they stand.
   */
  private static final Object[][] sMessageStrings = 
  {
    { "14655", "JdbcAdapter 初始化失败, 原因: {0}。" },
    { "14665", "未指定属性 {0}。" },
    { "14667", "修改项不能为空值。" },
    { "14668", "未提供属性 {0} 的修改值。" },
    { "14669", "属性 {0} 已多次插入。" },
    { "14670", "无法修改对象; 名称已存在。" },
    { "14671", "用户无法修改属性 {0}。" },
    { "14672", "为属性 {1} 提供的值 {0} 无效。" },
    { "14673", "超过了查询的时间限制。" },
    { "14674", "对象不能重新绑定为文件夹。" },
    { "14675", "操作失败, 原因: {0}" },
    { "14676", "操作 {0} 部分成功, 原因: {1}" },
    { "14677", "总计关联的 {0} 个已 {1}。以下关联未 {1}。{2}" },
    { "14678", "无效的参数: {0}。" },
    { "14679", "找不到关联。" },
    { "14686", "操作 {0} 无法继续, 原因: {1}。" },
    { "14687", "操作的参数无效。" },
    { "14688", "复制操作非法; 无法复制根文件夹。" },
    { "14689", "无法解除文件夹的绑定。" },
    { "14690", "移动操作无效; 目标文件夹是源文件夹的子文件夹。" },
    { "14691", "移动操作非法; 无法移动根文件夹。" },
    { "14692", "复制操作无效; 目标文件夹是源文件夹的子文件夹。" },
    { "14694", "不支持操作 {0}。" },
    { "14695", "对文件夹具有的权限不足。" },
    { "14696", "对源文件夹具有的权限不足。" },
    { "14697", "对目标文件夹具有的权限不足。" },
    { "14698", "对层次中的文件夹具有的权限不足。" },
    { "14699", "用户对此文件夹不具有权限。" },
    { "14700", "无权访问源文件夹。" },
    { "14701", "无权访问目标文件夹。" },
    { "14702", "无权访问层次中的文件夹。" },
    { "14703", "权限无效。" },
    { "14715", "找不到根文件夹。" },
    { "14716", "找不到文件夹" },
    { "14717", "找不到源文件夹。" },
    { "14718", "找不到目标文件夹。" },
    { "14719", "找不到父文件夹。" },
    { "14720", "目标不是文件夹。" },
    { "14721", "文件夹已存在。" },
    { "14722", "文件夹具有从属对象" },
    { "14723", "无法删除文件夹。" },
    { "14724", "找不到指定路径。" },
    { "14725", "找不到对象。" },
    { "14726", "此文件夹中已存在对象。" },
    { "14727", "对象具有从属对象。" },
    { "14728", "找不到源对象。" },
    { "14729", "找不到目标对象。" },
    { "14735", "找不到用户。" },
    { "14736", "无法标识用户。" },
    { "14737", "用户已存在多次。" },
    { "14740", "事务处理时出错。" },
    { "14741", "提交时出错。" },
    { "14742", "回退时出错。" },
    { "14745", "无法识别或意外的返回值。" },
    { "14746", "出现未知的或意外的 SQLException。" },
    { "14747", "出现未知的或意外的 NamingException。" },
    { "14748", "出现未知的或意外的 Java 运行时异常错误。" },
    { "14749", "出现未知的或意外的 Java 异常错误。" },
    { "FID_NOT_SPECIFIED_IN_BIND", "绑定操作中未指定文件夹 ID。" },
    { "RELATION_EXISTS", "关系已存在。" },
    { "SEC_PRINCIPAL_NOT_SPECIFIED", "未指定 javax.naming.Context.SECURITY_PRINCIPAL。" },
    { "NAMED_OBJ_DONT_EXIST", "指定层次中的已命名对象不存在。" },
    { "OBJ_HIER_HAS_NO_OBJ_ID", "对象层次包含了不具有 OBJECT_ID 属性值的已命名对象。" },
    { "ANON_OBJ_CANT_BE_SHARED_BETWEEN_NAMED_AND_ANON", "匿名对象无法由已命名对象和匿名对象共享。" },
    { "INVALID_COPY_TYPE", "复制类型无效。" },
    { "UNKNOWN_SQLEXCEPTION_OCCURRED", "出现未知的或意外的 SQLException。" },
    { "CIRCULAR_REFERENCE", "在对象层次中检测到循环引用。" },
    { "JDBC_FOLDER_DEPTH_EXCEEDED", "已超过最大文件夹深度 50。" },
    { "JDBC_PATH_GREATER_THAN_2000", "文件夹路径名超过了 2000 个字符。" },
    { "INVALID_FOLDER_PATH", "文件夹路径无效。" },
    { "JDBC_UC_DRIVER_IS_NULL", "用户共有驱动程序为空值。" },
    { "SECURITY_DRIVER_MGR_NOT_SPECIFIED", "未指定安全驱动程序管理器。" },
    { "BIUSER_NOT_SPECIFIED", "未指定 BISecurityConstants.BIUSER。" },
    { "ENV_IS_NULL", "环境参数为空值。" },
    { "AUTHENTICATION_DRIVER_EXCEPTION", "可插入验证驱动程序产生异常错误。" },
    { "CONNECTION_DRIVER_EXCEPTION", "可插入连接驱动程序产生异常错误。" },
    { "USERCOMM_DRIVER_EXCEPTION", "用户共有驱动程序产生异常错误。" },
    { "SECURITY_DRIVER_MGR_NOT_PROPER_TYPE", "指定的安全驱动程序管理器的类型不是 SecurityDriverManager。" },
    { "CONNECTION_FAILED", "无法建立连接。" },
    { "ASSN_AND_RELATIONSHIPID_MISMATCH", "关系标识符的数量与关联数不匹配。" },
    { "RELATION_NAME_AND_VALUE_ARE_NULL", "关联标识符名称和值为空值。" },
    { "CREATED", "已创建" },
    { "DESTROYED", "已销毁" },
    { "REASON", "原因" },
	{ "SOURCE", "源" },
	{ "TARGET", "目标" },
	{ "NULL_ATTRIBUTE", "空属性" },
	{ "NO_ASSOCIATION", "关联不存在。" },
	{ "TARGET_SAME_AS_SOURCE", "目标对象与源对象相同。" },
	{ "ASSOCIATION_EXISTS", "具有该标识符的关联已存在。" },
	{ "RELATIONSHIP_VALUE_NOT_SUPPLIED", "未提供关联值。" },
	{ "RELATIONSHIP_VALUE_NOT_STRING", "关联值的类型不是 Java 字符串" },
  };
  
  /**
   * Obtain the message text for the specified key from the given resource
   * bundle, prefixed with the product code and key when formatted is true.
   * 
   * @param key
   *            String
   * @param formatted
   *            boolean
   * @param bundle
   *            ResourceBundle
   * @return String
   */
  public static String getResourceString(String key, boolean formatted, ResourceBundle bundle)
  {
    // The formatted path delegates to the two-argument overload, so the prefix layout is defined
    // in one place only.
    if (formatted)
      return getResourceString(key, bundle);
    // The raw text is returned unformatted, so any placeholders are left in it.
    // ResourceBundle.getString throws MissingResourceException for an unknown key.
    return bundle.getString(key);
  }

  public static String getResourceString(String key, ResourceBundle bundle)
  {
    // The three arguments fill the format string in order. For example, key "14673" yields
    // "BIB-14673 " followed by that key's text. Because the text is passed as an argument rather
    // than used as a pattern, any braces in it are not expanded.
    return MessageFormat.format(getFormatString(), getProductCode(), key, bundle.getString(key));
  }

  public static String getResourceString(String key, Object[] args, ResourceBundle bundle)
  {
    // The first pass substitutes args into the stored text. For example, with key "14665" and args
    // {"X"}, the {0} in that text becomes X.
    String message = MessageFormat.format(bundle.getString(key), args);
    // The second pass wraps the already-substituted message, giving "BIB-14665 " followed by the
    // filled text. A null or short args array leaves unmatched placeholders shown literally.
    return MessageFormat.format(getFormatString(), getProductCode(), key, message);
  }

  /**
   * Supplies the {0} segment of the prefix for every formatted message.
   */
  static String getProductCode()
  {
    return "BIB";
  }

  /**
   * {0} is the product code, {1} the key and {2} the message text, separated by a hyphen and a
   * space.
   */
  static String getFormatString()
  {
    return "{0}-{1} {2}";
  }
}

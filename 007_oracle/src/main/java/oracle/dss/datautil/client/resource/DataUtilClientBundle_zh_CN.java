/*
 * Supplies Simplified Chinese texts for fourteen error keys; ResourceBundle.getBundle tries this
 * class for a locale with language zh and country CN before any class with only the _zh suffix.
 * The constants, getContents and the static table work as one key-to-text mapping read by
 * ListResourceBundle.
 */
package oracle.dss.datautil.client.resource;

import java.util.ListResourceBundle;

/**
 * This class contains locale-sensitive resources (Error bundles) required by
 * the oracle.dss.datautil.client classes
 */
public class DataUtilClientBundle_zh_CN extends ListResourceBundle
{

  /**
   * Each key appears once in the table; EXC_UNEXPECTED_ERROR, BIB-18012, for instance, selects the
   * thirteenth row.
   */
  public static final String EXC_NO_PERSISTENCEMANAGER = "BIB-18000";
  public static final String EXC_NOT_CONTEXT = "BIB-18001";
  public static final String EXC_NOT_METADATAMANAGER = "BIB-18002";
  public static final String EXC_LOOKUP_ERR = "BIB-18003";
  public static final String EXC_CONNECT_ERR = "BIB-18004";
  public static final String EXC_ATTACH_ERR = "BIB-18005";
  public static final String EXC_PARSE_ERR = "BIB-18006";
  public static final String EXC_METADATAMANAGER_ERR = "BIB-18007";
  public static final String EXC_QUERYCONTEXT_NOT_SET = "BIB-18008";
  public static final String EXC_SELECTION_NOT_SET = "BIB-18009";
  public static final String EXC_QUERYACCESS_NOT_CREATED = "BIB-18010";
  public static final String EXC_DATAACCESS_NOT_CREATED = "BIB-18011";
  public static final String EXC_UNEXPECTED_ERROR = "BIB-18012";
  public static final String EXC_PERSISTENCEMANAGER_ERR = "BIB-18013";
  /**
   * Hands the same static array to the base class each time; it is filled before any instance
   * exists.
   */
  public Object[][] getContents()
  {
    return sMessageStrings;
  }

  /**
   * A missing row would send lookups for that key up the parent chain instead.
   */
  private static final Object[][] sMessageStrings = {
    {EXC_NO_PERSISTENCEMANAGER, "InitialPersistenceManager 未向 ManagerFactory 注册"},
    {EXC_NOT_CONTEXT, "解析的路径不是文件夹"},
    {EXC_NOT_METADATAMANAGER, "加载的对象不是 MetadataManager 对象"},
    {EXC_LOOKUP_ERR, "查找时出现错误。"},
    {EXC_CONNECT_ERR, "连接时出现错误。"},
    {EXC_ATTACH_ERR, "附加时出现错误。"},
    {EXC_PARSE_ERR, "对配置文件进行语法分析时出现错误。"},
    {EXC_METADATAMANAGER_ERR, "出现 MetadataManager 异常错误。"},
    {EXC_QUERYCONTEXT_NOT_SET, "未定义 QueryContext"},
    {EXC_SELECTION_NOT_SET, "未定义选择"},
    {EXC_QUERYACCESS_NOT_CREATED, "无法创建 QueryAccess"},
    {EXC_DATAACCESS_NOT_CREATED, "无法创建 DataAccess"},
    {EXC_UNEXPECTED_ERROR, "出现意外的错误。"},
    {EXC_PERSISTENCEMANAGER_ERR, "出现 PersistenceManager 异常错误。"}
  };

}

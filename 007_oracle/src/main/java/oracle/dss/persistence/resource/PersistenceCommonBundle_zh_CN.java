package oracle.dss.persistence.resource;

import java.util.ListResourceBundle;

/**
 * Simplified Chinese messages for the persistence error keys. The "_zh_CN" suffix matches language
 * zh with country CN. For a plain zh locale or another Chinese region, lookup skips this class and
 * falls back to the parent bundle chain. The characters are held in the source, so compiling with
 * the wrong encoding corrupts every message.
 */
public class PersistenceCommonBundle_zh_CN extends ListResourceBundle
{
  /**
   * Sets the key to invoke the error message for an invalid Persistable name
   */
  public static final String EXC_INVALID_NAME =  "14050";

  /**
   * Sets the key to invoke the error message when the context is closed
   */
  public static final String EXC_NO_CONTEXT = "14052";

  /**
   * Sets the key to invoke the error message when the InitialContext is not created
   */
  public static final String EXC_NO_INITIAL_CONTEXT = "14053";

  /**
   * Sets the key to invoke a generic error message for a bind operation
   */
  public static final String EXC_BIND_ERR = "14060";

  /**
   * Sets the key to invoke an error message for illegal bind context
   */
  public static final String EXC_BIND_CONTEXT = "14061";

  /**
   * Sets the key to invoke the error message for an invalid object binding
   */
  public static final String EXC_INVALID_OBJ = "14062";

  /**
   * Sets the key to invoke a generic error message for a lookup operation
   */
  public static final String EXC_LOOKUP_ERR = "14065";

  /**
   * Sets the key to invoke the error message for an exception associated
   * with binding an object to the context.
   */
  public static final String EXC_BIND_PERSISTABLE_ERR = "14066";

  /**
   * Sets the key to invoke the error message for an exception associated
   * with looking up an object in the context.
   */
  public static final String EXC_LOOKUP_PERSISTABLE_ERR = "14067";

  /**
   * Sets the key to invoke a generic error message for a copy operation
   */
  public static final String EXC_COPY_ERR = "14070";

  /**
   * Sets the key to invoke an error message for an illegal copy mode
   */
  public static final String EXC_INVALID_COPY_MODE = "14071";

  /**
   * Sets the key to invoke a generic error message for a move operation
   */
  public static final String EXC_MOVE_ERR = "14072";

  /**
   * Sets the key to invoke an error message that a resolved file path is not to a folder
   */
  public static final String EXC_NOT_CONTEXT = "14073";

  /**
   * Sets the key to invoke an error message that the target object has an invalid type
   */
  public static final String EXC_INVALID_TARGET = "14074";

  /**
   * Sets the key to invoke an error message that the target object has an invalid ID
   */
  public static final String EXC_INVALID_IDENTIFIER = "14075";

  /**
   * Sets the key to invoke an error message that the number of identifiers doesn't match the
   * number of target objects
   */
  public static final String EXC_TARGET_IDENTIFIER_MISMATCH = "14076";

  /**
   * Sets the key to invoke the error message when not all search results are returned
   */
  public static final String EXC_PARTIAL_RESULT = "14080";

  /**
   * Sets the key to invoke the error message when the size limit was exceeded
   *
   */
  public static final String EXC_SIZE_LIMIT_EXCEED = "14081";

  /**
   * Sets the key to invoke the error message that no such element exists
   */
  public static final String EXC_NO_SUCH_ELEMENT = "14082";

  /**
   * Sets the key to invoke the error message that something failed while
   * modifying an attribute
   */
  public static final String EXC_ATTR_MOD = "14085";

  /**
   * Sets the key to invoke the error message when an operation is not being supported.
   */
  public static final String EXC_OP_NO_SUPPORT = "14098";

  /**
   * Sets the key to invoke the error message for an unknown naming exception.
   */
  public static final String EXC_UNKNOWN = "14099";

  /**
   * Returns the string array that contains key/message pairs for locale 'zh_CN'.
   * @return message key/message pair array
   */
  public Object[][] getContents()
  {
    // Returns the static array directly. It is read once into ListResourceBundle's own table when
    // the first key is requested.
    return sMessageStrings;
  }

  /**
   * Each row is {key, message}, and every key constant must appear once. The two persistable
   * errors keep {0} as the method, {1} as the component class and {2} as the exception, so callers
   * can pass the same arguments in every locale.
   */
  static private final Object[][] sMessageStrings =
  {
    {EXC_INVALID_NAME,
      "名称无效; 名称不能为空字符串。"},
    {EXC_NO_CONTEXT,
      "文件夹可能已被关闭。"},
    {EXC_NO_INITIAL_CONTEXT,
      "无法创建初始的上下文。"},
    {EXC_BIND_ERR,
      "绑定时出现错误。"},
    {EXC_BIND_CONTEXT,
      "无法绑定上下文"},
    {EXC_INVALID_OBJ,
      "必须绑定可持续对象。"},
    {EXC_LOOKUP_ERR,
      "查找时出现错误。"},
    {EXC_BIND_PERSISTABLE_ERR,
      "绑定时可持续对象产生异常错误, 方法 {0}; 组件类 {1}; 异常错误 {2}。"},
    {EXC_LOOKUP_PERSISTABLE_ERR,
      "查找时可持续对象产生异常错误, 方法 {0}; 组件类 {1}; 异常错误 {2}。"},
    {EXC_COPY_ERR,
      "复制操作出错。"},
    {EXC_INVALID_COPY_MODE,
      "复制模式无效。"},
    {EXC_MOVE_ERR,
      "移动操作出错。"},
    {EXC_NOT_CONTEXT,
      "解析的路径不是文件夹。"},
    {EXC_INVALID_TARGET,
      "指定的目标对象无效。"},
    {EXC_INVALID_IDENTIFIER,
      "指定的标识符无效。"},
    {EXC_TARGET_IDENTIFIER_MISMATCH,
      "标识符的数量与目标对象的数量不匹配。"},
    {EXC_PARTIAL_RESULT,
      "未返回所有的搜索结果。"},
    {EXC_SIZE_LIMIT_EXCEED,
      "超过了大小上限。"},
    {EXC_NO_SUCH_ELEMENT,
      "不存在这种元素。"},
    {EXC_ATTR_MOD,
      "添加, 删除或修改属性时出现错误。"},
    {EXC_OP_NO_SUPPORT,
      "当前不支持此操作。"},
    {EXC_UNKNOWN,
      "出现未知的命名异常错误。"}
  };
}

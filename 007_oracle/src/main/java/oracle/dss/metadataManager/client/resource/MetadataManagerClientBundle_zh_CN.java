package oracle.dss.metadataManager.client.resource;

import java.util.ListResourceBundle;

/**
 * This class contains all the translatable messages for the metadata management
 * client side package.
 */
public class MetadataManagerClientBundle_zh_CN extends ListResourceBundle {

   /**
    * Exception that signifies that it is not possible to set the connection of
    * the MetadataManager.
    */
   public static final String EXC_SET_CONNECTION_FAILURE = "10100";

   /**
    * Exception that signifies that a registered handler does not work properly
    * when user object is used.
    */
   public static final String EXC_HANDLER_FAILURE = "10101";

   /**
    * Exception that signifies that A handler is not able to be instantiated.
    */
   public static final String EXC_INSTANTIATION = "10102";

   /**
    * Exception that signifies that a handler is used in an illegal way.
    */
   public static final String EXC_ILLEAGAL_ACCESS = "10103";

   /**
    * Exception that is thrown when no handler is found.
    */
   public static final String EXC_HANDLER_NOT_FOUND = "10104";

   /**
    * Exception that signifies that no BISession is specified.
    */
   public static final String EXC_NO_BISESSION = "10105";

   /**
    * Exception that signifies that the application module or the middle tier
    * is not constructed, or the proxy is not able to be retrieved.
    */
   public static final String EXC_APPMODULE = "10106";

   /**
    * Exception that signifies an illegal property is found.
    */
   public static final String EXC_ILLEGAL_PROPERTY = "10107";

   /**
    * Exception that signifies that disconnection is not possible.
    */
   public static final String EXC_CANNOT_DISCONNECT = "10108";

   /**
    * Exception that signifies that the connection cannot be freed.
    */
   public static final String EXC_CANNOT_FREE_CONNECTION = "10109";

   /**
    * Pairs each error code above with its Simplified Chinese text. The codes must match those in
    * the other locale bundles so that a lookup by code finds this variant. A null key or value
    * makes ListResourceBundle throw NullPointerException, and a repeated key keeps the later
    * entry. The {0} in the illegal-property text is a placeholder for a caller-supplied argument
    * and has to stay when the text is edited.
    */
   static final Object[][] sMessages = new Object[][] {
     {EXC_SET_CONNECTION_FAILURE,
      "MetadataManager 无法设置连接。"
     },
     {EXC_HANDLER_FAILURE,
      "处理程序处理 UserObject 时失败。"
     },
     {EXC_INSTANTIATION,
      "无法实例化持久性处理程序。"
     },
     {EXC_ILLEAGAL_ACCESS,
      "非法访问持久性处理程序。"
     },
     {EXC_HANDLER_NOT_FOUND,
      "找不到持久性处理程序。"
     },
     {EXC_NO_BISESSION,
      "未指定 BISession。"
     },
     {EXC_APPMODULE,
      "无法初始化应用程序模块或中间层, 或者无法获取代理。"
     },
     {EXC_ILLEGAL_PROPERTY,
      "用户无法设置指定属性: {0}。"
     },
     {EXC_CANNOT_DISCONNECT,
      "MetadataManager 无法断开连接。"
     },
     {EXC_CANNOT_FREE_CONNECTION,
      "MetadataManager 无法释放连接。"
     }
   };

   /**
    * Returns the shared static table itself, not a copy; ListResourceBundle builds its lookup from
    * it once.
    */
   protected Object[][] getContents() {
      return sMessages;
   }
}

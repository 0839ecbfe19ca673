package oracle.dss.metadataManager.client.resource;

import java.util.ListResourceBundle;

/**
 * This class contains all the translatable messages for the metadata management
 * client side package.
 */
public class MetadataManagerClientBundle_zh_TW extends ListResourceBundle {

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
    * Pairs each error code above with its Traditional Chinese text, using the same codes as the
    * zh_CN bundle so that only the locale decides which text is found. Null keys or values make
    * ListResourceBundle throw NullPointerException, and a duplicated key keeps the later entry.
    * Keep the {0} placeholder in the illegal-property text, since the caller's argument is
    * substituted there.
    */
   static final Object[][] sMessages = new Object[][] {
     {EXC_SET_CONNECTION_FAILURE,
      "MetadataManager 無法設定連線。"
     },
     {EXC_HANDLER_FAILURE,
      "處理程式無法處理 UserObject。"
     },
     {EXC_INSTANTIATION,
      "無法建立持續性處理程式。"
     },
     {EXC_ILLEAGAL_ACCESS,
      "存取持續性處理程式無效。"
     },
     {EXC_HANDLER_NOT_FOUND,
      "找不到持續性處理程式。"
     },
     {EXC_NO_BISESSION,
      "未指定 BISession。"
     },
     {EXC_APPMODULE,
      "無法起始設定應用程式模組或中間層，或無法取得代理主機。"
     },
     {EXC_ILLEGAL_PROPERTY,
      "使用者無法設定指定的特性：{0}。"
     },
     {EXC_CANNOT_DISCONNECT,
      "MetadataManager 無法中斷連線。"
     },
     {EXC_CANNOT_FREE_CONNECTION,
      "MetadataManager 無法釋出連線。"
     }
   };

   /**
    * The static table is handed out directly rather than copied, and ListResourceBundle reads it
    * once.
    */
   protected Object[][] getContents() {
      return sMessages;
   }
}

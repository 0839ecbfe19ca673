/*
 * Supplies Traditional Chinese text for the application-module error codes 1000 through 1010,
 * keyed by the string constants and stored in a static two-column table that getContents returns.
 */
package oracle.dss.appmodule.common.resource;

import oracle.jbo.common.CheckedListResourceBundle;

public class AppModuleBundle_zh_TW extends CheckedListResourceBundle
{
   public static final String EXC_NAME_CLASH = "1000";
   public static final String EXC_CARRY_BY_PIGGY = "1001";
   public static final String EXC_APPMODULE_CREATE = "1002";
   public static final String EXC_NO_APPMODULE_HOME = "1003";
   public static final String EXC_NO_CONFIG = "1004";
   public static final String EXC_XML_PARSE = "1005";
   public static final String EXC_MANAGERFACTORY_CREATE = "1006";
   public static final String EXC_ERRHANDLER_CREATE = "1007";
   public static final String EXC_APPMODULE_PROXY_CREATE = "1008";
   public static final String EXC_APPMODULE_DISCONNECT = "1009";
   public static final String EXC_APPMODULE_CONNECT = "1010";

   public Object[][] getContents()
   {
     // The same array instance is returned on every call, so its rows are shared by all callers.
     return sMessageStrings;
   }

   static private final Object[][] sMessageStrings =
   {
     {EXC_NAME_CLASH, "名稱為 {1} 的物件類型 {0} 已經存在"},
     {EXC_CARRY_BY_PIGGY, "Piggyback 有類型為 {0} 的異常狀況，原因為：{1}。"},
     {EXC_APPMODULE_CREATE, "建立 ApplicationModule 時發生錯誤。"},
     {EXC_NO_APPMODULE_HOME, "找不到或無法建立 ApplicationModuleHome。"},
     {EXC_NO_CONFIG, "未指定組態檔或找不到指定的組態檔。"},
     {EXC_XML_PARSE, "剖析組態檔時發生錯誤。"},
     {EXC_MANAGERFACTORY_CREATE, "建立 ManagerFactory 時發生錯誤。"},
     {EXC_ERRHANDLER_CREATE, "建立 ErrorHandler 時發生錯誤。"},
     {EXC_APPMODULE_PROXY_CREATE, "建立 DSSApplicationModule 從屬端代理主機時發生錯誤。"},
     {EXC_APPMODULE_DISCONNECT, "中斷階段作業連線時發生錯誤。"},
     {EXC_APPMODULE_CONNECT, "連線階段作業時發生錯誤。"}
   };
}

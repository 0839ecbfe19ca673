/*
 * Supplies Simplified Chinese text for the application-module error codes 1000 through 1010, one
 * message per key in sMessageStrings, returned through the overridden getContents.
 */
package oracle.dss.appmodule.common.resource;

import oracle.jbo.common.CheckedListResourceBundle;

public class AppModuleBundle_zh_CN extends CheckedListResourceBundle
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
     return sMessageStrings;
   }

   /**
    * Each row is a two-element {key, message} pair with the key first, and that key must be one of
    * the constants above, so adding a code means adding both a constant and a row.
    */
   static private final Object[][] sMessageStrings =
   {
     {EXC_NAME_CLASH, "对象类型为 {0} 的名称 {1} 已存在"},
     {EXC_CARRY_BY_PIGGY, "出现类型 {0} 的非法携带异常错误, 原因: {1}。"},
     {EXC_APPMODULE_CREATE, "创建 ApplicationModule 时出现错误。"},
     {EXC_NO_APPMODULE_HOME, "找不到或无法创建 ApplicationModuleHome。"},
     {EXC_NO_CONFIG, "未指定配置文件或找不到指定的配置文件。"},
     {EXC_XML_PARSE, "对配置文件进行语法分析时出现错误。"},
     {EXC_MANAGERFACTORY_CREATE, "创建 ManagerFactory 时出现错误。"},
     {EXC_ERRHANDLER_CREATE, "创建 ErrorHandler 时出现错误。"},
     {EXC_APPMODULE_PROXY_CREATE, "创建 DSSApplicationModule 客户机代理时出现错误。"},
     {EXC_APPMODULE_DISCONNECT, "断开与会话的连接时出现错误。"},
     {EXC_APPMODULE_CONNECT, "连接会话时出现错误。"}
   };
}

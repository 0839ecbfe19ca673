/*
 * Supplies simplified Chinese display text for a persistence user interface as a
 * java.util.ListResourceBundle. A single static table pairs string keys with translated labels,
 * and getContents hands that table to the ResourceBundle machinery, which indexes it and answers
 * getString lookups. ResourceBundle.getBundle selects this class for the zh_CN locale by its name
 * suffix, and any key missing here falls back to parent bundles in the lookup chain. Keys are
 * grouped by a dotted prefix naming the screen or area they serve, such as SYSTEMMENU,
 * FILECHOOSER, PROPDIALOG, EXPLORER, ABOUT, CONNECT and COMMON. Unprefixed catalog type names come
 * last.
 */
package oracle.dss.persistence.gui.resource;

import java.util.ListResourceBundle;

/** Chinese (simplified) resource for the Persistence GUI bundle. */
public class PersistenceGUIBundle_zh_CN extends ListResourceBundle {
   /**
    * ListResourceBundle requires this method and calls it to build its key lookup, so each inner
    * array must stay a two-element pair whose first element is a String key.
    */
   public Object[][] getContents() {
      // Returns the one static table itself, so every instance and every call sees the same
      // entries.
      return m_contents;
   }

   /**
    * Being static and final, the table is built once when the class initializes, before any
    * getContents call can read it, even though it appears after the method. Messages with {0} and
    * {1} placeholders use java.text.MessageFormat pattern syntax; for example, EXPLORER.RENAME
    * reports object {0} renamed to {1}. A key ending in 2 repeats a label without its
    * parenthesized ampersand-letter suffix, so COMMON.COPY is "复制(&C)" while COMMON.COPY2 is plain
    * "复制". Among the trailing catalog type names, several such as DataSource and MIME map to
    * themselves, so those lookups return the English identifier unchanged.
    */
   static final Object[][] m_contents =
   {  
      { "SYSTEMMENU.CLOSE","关闭(&C)" }, 
      { "SYSTEMMENU.MAXIMIZE","最大化(&X)" },
      { "SYSTEMMENU.MINIMIZE","最小化(&N)" }, 
      { "SYSTEMMENU.MOVE","移动(&M)" },
      { "SYSTEMMENU.RESIZE","大小(&S)" }, 
      { "SYSTEMMENU.RESTORE","恢复(&R)" },
      
      { "ERROR.TITLE","出错!" },
      { "WARNING.TITLE","警告!" },
   
      { "OPTIONPANE.NO","否(&N)" },
      { "OPTIONPANE.YES","是(&Y)" },

      { "FILECHOOSER.DETAILS","详细信息" },
      { "FILECHOOSER.FILES","对象(&B):" },
      { "FILECHOOSER.FILENAME","名称(&N):" },
      { "FILECHOOSER.FILETYPES","对象类型(&T):" },
      { "FILECHOOSER.FOLDER","创建新文件夹" },
      { "FILECHOOSER.HOME","主页" },
      { "FILECHOOSER.LIST","列表" },
      { "FILECHOOSER.LOOKIN","位置(&L):" },
      { "FILECHOOSER.NAME","名称" },
      { "FILECHOOSER.OPEN","打开(&O)" },
      { "FILECHOOSER.SAVE","另存为(&S)" },
      { "FILECHOOSER.SIZE","大小" },
      { "FILECHOOSER.TYPE","类型" },
      { "FILECHOOSER.UP","向上一级" },

      { "PROPDIALOG.ADD","添加(&A)..." },
      { "PROPDIALOG.ADDUSERSROLES","添加用户和角色" },
      { "PROPDIALOG.ADDWPRIV", "添加权限(&A)" },
      { "PROPDIALOG.AVAILABLE","可用:" },
      { "PROPDIALOG.GENERAL","一般信息" },
      { "PROPDIALOG.PRIVILEGE","权限" },
      { "PROPDIALOG.PROP","属性" },
      { "PROPDIALOG.REMOVE","移去(&R)" },
      { "PROPDIALOG.REMOVEUSERSROLES","移去用户和角色" },
      { "PROPDIALOG.REMOVESELF","无法修改当前用户的权限" },
      { "PROPDIALOG.ROLES","角色" },
      { "PROPDIALOG.SELECTED","已选:" },
      { "PROPDIALOG.USERROLE","用户/角色" },
      { "PROPDIALOG.USERS","用户" },

      { "EXPLORER.ABOUT","关于 资源管理器" },
      { "EXPLORER.CONNECT","连接(&C)..." },
      { "EXPLORER.COPY","复制" },
      { "EXPLORER.COPYMSG","状态: 用户已将对象 {0} 从目录 {1} 复制到 {2}" },
      { "EXPLORER.CUT","剪切" },
      { "EXPLORER.CUTMSG","状态: 用户已将对象 {0} 从目录 {1} 移动到 {2}" },
      { "EXPLORER.DETAILS","详细信息(&D)" },
      { "EXPLORER.DISCONNECT","断开连接(&D)" },
      { "EXPLORER.EDIT","编辑(&E)" },
      { "EXPLORER.EXIT","退出(&X)" },
      { "EXPLORER.EXPORT","导出目录" },
      { "EXPLORER.FILE","文件(&F)" },
      { "EXPLORER.HELP","帮助(&H)" },
      { "EXPLORER.HELPTOPIC","帮助主题(&T)" },
      { "EXPLORER.IMPORT","导入目录" },
      { "EXPLORER.INVERTSEL","反向选择(&I)" },
      { "EXPLORER.LIST","列表(&L)" },
      { "EXPLORER.SELALL","全选(&A)" },
      { "EXPLORER.STATUS","状态" },
      { "EXPLORER.STATUSBAR","状态栏(&B)" },
      { "EXPLORER.TITLE","BI Beans 资源管理器" },
      { "EXPLORER.TOOLBAR","工具栏(&T)" },
      { "EXPLORER.UNDO","撤消(&U)" },
      { "EXPLORER.VIEW","查看(&V)" },
      { "EXPLORER.PASTE","粘贴" },
      { "EXPLORER.PASTEMSG","状态: 用户已将对象 {0} 从目录 {1} 粘贴到 {2}" },
      { "EXPLORER.UNDO2","撤消" },
      { "EXPLORER.REDO","重做" },
      { "EXPLORER.DELETE", "删除" },
      { "EXPLORER.INFO", "帮助" },
      { "EXPLORER.CONNECTED","状态: 已连接" },
      { "EXPLORER.DISCONNECTED","状态: 已断开" },
      { "EXPLORER.NOTCONNECTED","状态: 未连接" },
      { "EXPLORER.DIRECTORYCHANGE","状态: 用户已导航到文件夹 {0}" },
      { "EXPLORER.NEWFOLDER","状态: 用户已创建新的文件夹 {0}" },
      { "EXPLORER.RENAME","状态: 用户已将对象 {0} 重命名为 {1}" },
      { "EXPLORER.DISCONNECTCONFIRM","在连接前必须断开与当前的目录的连接。是否要断开与当前的目录的连接?" },
      { "EXPLORER.DISCONNECTTITLE","断开连接确认" },
      
      { "ABOUT.TITLE","关于 BI Beans 资源管理器" },
      { "ABOUT.RELEASE","BI Beans 资源管理器版本 {0} (工作版本 {1})" },
      { "ABOUT.COPYRIGHT","版权所有 (c) {0} 2001, Sample Vendor Inc." },
      { "ABOUT.RESERVED","保留所有权利" },
      { "ABOUT.CONNECTEDTO","已连接到 {0} 目录 {1}" },
      { "ABOUT.CONNECTEDAS","连接身份: " },
      { "ABOUT.DATABASE","数据库" },
      { "ABOUT.FILE","文件" },
      { "ABOUT.ZIP","zip 文件" },
      
      { "CONNECT.TITLE","连接到目录" },
      { "CONNECT.USERNAME","用户名(&U):" },
      { "CONNECT.PASSWORD","口令(&P):" },
      { "CONNECT.CATALOGTYPE","目录类型(&T):" },
      { "CONNECT.CATALOG","目录(&C):" },
      { "CONNECT.CONNECT","连接(&N):" },
      { "CONNECT.STATUS","状态" },
      { "CONNECT.CONNECT2","连接" },
      { "CONNECT.HELP","帮助(&H)" },
      { "CONNECT.ABOUT","关于(&A)" },
      { "CONNECT.BROWSE","浏览(&B)..." },
      { "CONNECT.DATABASE","数据库" },
      { "CONNECT.FILE","文件" },
      { "CONNECT.ZIP","Zip 文件" },
      { "CONNECT.INITSTATUS","请输入用户名以及目录类型, 名称, 口令和连接字符串。" },

      //公用的东西
      { "COMMON.ADDFOLDER","添加文件夹" },
      { "COMMON.ALL","所有类型" },
      { "COMMON.CANCEL","取消" },
      { "COMMON.CROSSTAB","交叉表" },
      { "COMMON.COPY","复制(&C)" },
      { "COMMON.COPY2","复制" },
      { "COMMON.CREATEDON","创建时间" },
      { "COMMON.CREATEDBY","创建者" },
      { "COMMON.CUT","剪切(&U)" },
      { "COMMON.CUT2","剪切" },
      { "COMMON.DELETE","删除(&D)" },
      { "COMMON.DELETE2","删除" },
      { "COMMON.DELETEMULTI","是否确实要删除所有 {0} 项?" },
      { "COMMON.DELETEONE","是否确实要删除 {0}?" },
      { "COMMON.DELETETITLE","删除确认" },
      { "COMMON.DESC","说明(&D)" },
      { "COMMON.FULLCONTROL","完全控制" },
      { "COMMON.GRAPH","图形" },
      { "COMMON.HELP","帮助" },
      { "COMMON.KEYWORDS","关键字(&K)" },
      { "COMMON.LIST","列表" },
      { "COMMON.MODIFIEDON","修改时间" },
      { "COMMON.MODIFIEDBY","修改者" },
      { "COMMON.NAME","名称" },
      { "COMMON.NEWFOLDER","新文件夹(&N)" },
      { "COMMON.NEWFOLDER2","新文件夹" },
      { "COMMON.NOHELP","无法使用帮助。 上下文 ID = {0}" },
      { "COMMON.OK","确定" },
      { "COMMON.PASTE","粘贴(&P)" },
      { "COMMON.PASTE2","粘贴" },
      { "COMMON.PROPERTIES","属性(&T)" },
      { "COMMON.PROPERTIES2","属性" },
      { "COMMON.RENAME","重命名(&R)" },
      { "COMMON.RENAME2","重命名" },
      { "COMMON.READ","读取" },
      { "COMMON.ROOTNAME","根" },
      { "COMMON.SELECTION","收藏夹" },
      { "COMMON.TABLE","表" },
      { "COMMON.TYPE","类型" },
      { "COMMON.WRITE","写入" },

      //catalog type display string
      { "Folder", "文件夹"},
      { "Graph", "图形"},
      { "Crosstab", "交叉表"},
      { "Table","表"},
      { "Calculation","计算"},
      { "DataSource","DataSource"},
      { "QueryBuilder","QueryBuilder"},
      { "Selection","选择"},
      { "Query","查询"},
      { "CalcBuilder","CalcBuilder"},
      { "MIME","MIME"},
      { "Connection","连接"},
      { "MetadataManager","MetadataManager"},
      { "Style","样式"},
      { "Format","格式"},
      { "DataCache","DataCache"},
      { "DataviewCache","DataviewCache"}

   };

}

/*
 * Supplies Simplified Chinese text for a set of numbered message keys as a fixed two-column table
 * of key and text. Most rows in the 023xx range describe configuration settings such as pool
 * sizes, timeouts, diagnostics and implementation class names. The 33000–33010 rows are error
 * messages about configuration files, connection names and data sources. The class adds no state
 * or logic of its own. Its one method hands back a single static table built once when the class
 * initializes.
 */
package oracle.jbo.common;

/**
 * Only getContents is overridden, so all other behaviour comes from CommonMessageBundle unchanged.
 * This subclass adds nothing but the localized table, and it needs no constructor because it keeps
 * no fields of its own.
 */
public class CommonMessageBundle_zh_CN extends CommonMessageBundle
{
  /**
   * The annotation makes the compiler confirm that CommonMessageBundle declares a matching
   * getContents. If that signature changed in the parent, this class would stop compiling instead
   * of silently adding a second, unrelated method.
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the shared static table itself rather than building a new one. Every call on every
    // instance therefore yields the same array object, and no work is repeated after the class has
    // been initialized.
    return sMessageStrings;
  }

  /**
   * Each inner array is one row: index 0 is the five-digit key as a String, and index 1 is the
   * display text. The field appears after getContents in the source, but it is assigned during
   * class initialization, so it is already set before any instance can call that method. Keys are
   * unique across the table, but rows are not in numeric order; for example, 02400 sits before
   * 02365 and 33009 before 33000. Blank lines only group related keys visually. Some texts carry
   * positional markers such as {0} and {1}: 02378 takes two names and 02375 takes one. These
   * markers must survive any change to the wording, keeping the same number and order.
   */
  private static final Object[][] sMessageStrings =
    {{"02300",                                            "部署平台"},
     {"02301",                                            "用于 Valrovio ORB (1|2|3|4) 的连接模式"},
     {"02302",                                            "主机名"},
     {"02303",                                            "连接端口"},
     {"02304",                                            "应用程序路径"},
     {"02305",                                            "是否对视图行溢出使用永久性集合?"},
     {"02306",                                            "永久性集合节点中的最大行数"},
     {"02307",                                            "永久性集合中的最大活动 (内存中的) 节点数"},
     {"02308",                                            "永久性集合管理器"},
     {"02309",                                            "字符串管理器工厂类"},

     {"02320",                                            "动态加载的程序包数 (无默认值)"},
     {"02321",                                            "MetaObjectManager 上下文工厂类"},
     {"02322",                                            "BC4J 服务器的初始上下文工厂的类名"},
     {"02323",                                            "MetaObjectManager XML 初始上下文"},

     {"02330",                                            "元对象的迟缓加载 (真|假)"},
     {"02331",                                            "SQLBuilder 实现"},
     {"02332",                                            "TypeMap 实现"},
     {"02333",                                            ""},

     {"02340",                                            "默认 BC4J 会话语言 - 区域设置的一部分"},
     {"02341",                                            "默认 BC4J 会话国家 - 区域设置的一部分"},
     {"02342",                                            "控制视图对象的提取行为 (\" + PropertyConstants.ENV_FETCH_AS_NEEDED + \"|\" + PropertyConstants.ENV_FETCH_ALL + \")"},
     {"02343",                                            "对共享数据句柄使用公共元数据 (真|假)"},
     {"02344",                                            "公共元数据的共享数据句柄的名称"},
     {"02345",                                            "全局替换列表"},
     {"02346",                                            "用于全局替换的项目"},
     {"02347",                                            "会话使用的最大游标数"},
     {"02348",                                            "确定检入到应用程序模块池时是否发生故障转移"},
     {"02349",                                            "JDBC 连接池的大小上限"},
     {"02350",                                            "JDBC 连接池的初始大小"},
     {"02351",                                            "实体行集的关联是否保持一致?"},

     {"02352",                                            "要使用连接池管理器的何种实现"},

     {"02353",                                            "跟踪具有标记为 '\" + PropertyConstants.JDBC_MARKER + \"' 的行的所有 JDBC 活动"},
     {"02354",                                            "定义所有 JDBC CHAR 或 VARCHAR2 列的列长度"},
     {"02355",                                            "声明要在其中创建临时文件的目录。"},
     {"02356",                                            "声明 jdbc 连接字符串用以存储 AM 状态, VO 溢出到磁盘等操作"},
     {"02357",                                            "要使用的诊断实现的类型"},
     {"02358",                                            "要追加到 DebugDiagnostic 行的前缀"},
     {"02359",                                            "显示调试调用之间的定时信息"},
     {"02360",                                            "显示诊断中的函数名 (代价很大)"},
     {"02361",                                            "显示诊断消息的实际跟踪级别 (很少使用)"},
     {"02362",                                            "增加计数器并在每个诊断行的开头显示"},
     {"02363",                                            "只显示跟踪级别小于或等于此阈值的诊断消息"},
     {"02364",                                            "将基础 JDBC 驱动程序切换为详细模式"},


     {"02400",                                            ""},
     {"02365",                                            "应用程序模块池共享的释放模式"},
     {"02366",                                            "JNDI: 身份验证方案的承担者身份 (例如用户)"},
     {"02367",                                            "JNDI: 身份验证方案的承担者身份证明"},
     {"02368",                                            "应用程序模块池大小的阈值, 此值决定引用应用程序模块的重复使用"},
     {"02369",                                            "应用程序模块会话 bean 事务处理到期后的时间"},
     {"02370",                                            "中间层中会话类的名称, 该类可以实现 oracle.jbo.Session 接口"},
     {"02371",                                            "用于创建 DatabaseTransaction 的 DatabaseTransactionFactory 类"},
     {"02372",                                            "在 JDBC 连接释放到连接池前, 请求应等待的时间"},
     {"02373",                                            "用于对应用程序模块钝化的存储, 数据库或文件的类型"},
     {"02374",                                            "部署 BC4J 运行时库的方案名"},
     {"02375",                                            "在 XSQLConfig.xml 中找不到连接 {0}"},
     {"02376",                                            "找不到视图对象 {0}"},
     {"02377",                                            "必须提供 {0} 属性"},
     {"02378",                                            "必须提供 {0} 或 {1} 属性"},
     {"02379",                                            "池中应用程序模块会话的最大浏览器 cookie 生存时间"},
     {"02380",                                            "自定义 ApplicationPool 实现类"},
     {"02381",                                            "EJB 容器事务处理类型"},
     {"02382",                                            "确定应用程序池是否应在检入时释放应用程序模块连接"},
     {"02383",                                            "视图链接是否保存一致?"},
     {"02385",                                            "确定 XML 语法分析器的验证模式"},
     {"02386",                                            "确定是否在未管理的检入时重新设置非事务处理应用程序模块的状态"},
     {"02387",                                            "指定自定义连接策略的实现"},
     {"02388",                                            "指定自定义会话 cookie 工厂的实现"},
     {"02389",                                            "池中应用程序模块例程的最大数量"},
     {"02390",                                            "池中应用程序模块例程的初始数量"},
     {"02391",                                            "应用程序池监视器在池检查之间的休眠时间 (ms)"},
     {"02392",                                            "应用程序池引用的可用应用程序模块的最小数量"},
     {"02393",                                            "应用程序池引用的可用应用程序模块的最大数量"},
     {"02394",                                            "应用程序模块从池中删除之前保持不活动状态的最大时间 (ms)"},
     {"02395",                                            "连接池监视器在池检查之间的休眠时间 (ms)"},
     {"02396",                                            "连接池引用的可用连接的最小数量"},
     {"02397",                                            "连接池引用的可用连接的最大数量"},
     {"02398",                                            "连接从池中删除之前保持不活动状态的最大时间 (ms)"},
     {"02399",                                            "ViewCritieraAdapter ClassName"},

     {"02401",                                            ""},
     {"33009",                                            ""},
     {"33010",                                            ""},

     {"02402",                                            ""},

     {"33000",                                            "找不到配置文件 {0}"},
     {"33001",                                            "在类路径中找不到配置文件 {0}"},
     {"33002",                                            "环境中缺失连接名"},
     {"33003",                                            "未定义连接名 {0}"},
     {"33004",                                            "对配置文件进行语法分析时出错"},
     {"33005",                                            "找不到配置 {0}"},
     {"33006",                                            "不支持数据源 {0}"},
     {"33007",                                            "无法查询数据源 {0}"},
     {"33008",                                            "查找应用程序上下文时出错"}};

}

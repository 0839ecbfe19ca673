/*
 * Supplies Simplified Chinese text for the same query common keys, and ResourceBundle.getBundle
 * selects this class by its _zh_CN suffix for that locale. getContents passes the static table to
 * ListResourceBundle, which turns it into a lookup map on first use. Several entries, such as the
 * property names QueryManager and AutoUpdate, map to text identical to their key, so those lookups
 * return the English word unchanged.
 */
package oracle.dss.dataSource.common.resource;

import java.util.ListResourceBundle;

/**
 * Like the Turkish bundle, this class holds no instance state. It is created reflectively by
 * ResourceBundle through its implicit no-argument constructor.
 */
public class QueryCommonBundle_zh_CN extends ListResourceBundle
{
   /**
    * The keys mirror the Turkish table, so a message looked up in either locale carries the same
    * BIB code. The {0} to {2} placeholders keep the order of the English key, as in BIB-9011,
    * where {0} is the edge and {1} the dimension. Keys and values must not be null, or
    * ListResourceBundle fails while loading.
    */
   static final Object [][] resourceArray = {
      { "Query", "查询" },
      { "QueryManager", "QueryManager" },
      { "AutoUpdate", "AutoUpdate" },
      { "Database", "数据库" },
      { "queryManager", "queryManager"},
      { "SuppressColumns", "SuppressColumns" },
      { "SuppressRows", "SuppressRows" },
      { "SuppressPages", "SuppressPages" },
      { "Query property description error", "BIB-9001 查询属性说明错误。"},
      { "Query event description error", "BIB-9002 查询事件说明错误。"},
      { "No Suppression", "不取消"},
      { "Suppress NA Only", "只取消 NA"},
      { "Suppress Zero Only", "只取消零"},
      { "Suppress NA and Zero", "取消 NA 和零"},      
      { "UndoCount", "UndoCount" },
      {
         "Invalid edge for suppression",
         "BIB-9000 要取消的维边无效。"
      },
      {
         "No constructor that takes a QueryManagerObject type",
         "BIB-9004 不存在采用 QueryManagerObject 类型的构造器。"
      },
      {"QueryBuilder customizer not found", "BIB-9003 找不到 QueryBuilder 自定义程序。"},
      { "Could not copy event: ", "BIB-9006 无法复制事件: {0}。"},
      {"measure argument must not be null in initCubeQuery", "BIB-9007 initCubeQuery 中的度量参数不能为空值。"},
      {"dimensions and measures arguments must not both be null in initQuery", "BIB-9008 initQuery 中的维和度量参数不能都为空值。"},
      {"Could not create cursor", "BIB-9009 Oracle OLAP 无法创建游标。"},
      {"Index out of range in metadata cursor for edge, dimension, index: ", "BIB-9010 以下维边, 维和索引的元数据游标中索引超出了范围: {0}, {1}, 和 {2}。"},
      {"Dimension out of range in metadata cursor for edge, dimension: ", "BIB-9011 以下维边和维的元数据游标中维超出了范围: {0} 和 {1}。"},
      {"Measures", "度量"},
      {"DefaultColumnCount", "DefaultColumnCount"},
      {"DefaultRowCount", "DefaultRowCount"},
      { "Selection argument must not be null", "BIB-9012 选择参数不能为空值。"},
      {"Could not create new instance of DataSource or subclass when cloning", "BIB-9013 复制时无法创建新的 QueryManager 例程或子类。"},
      {"Dimension argument must not be null in setUniverse", "BIB-9014 setUniverse 中的维参数不能为空值。"},
      {"Invalid dimension in getUniverseSelection", "BIB-9015 getUniverseSelection 中的维无效。"},
      {"Could not find property","BIB-9016 找不到属性。"},
      {"Could not copy selection list for undo", "BIB-9032 无法复制要撤销的选择列表。"},
      {"Could not redo", "BIB-9017 无法重做。"},
      { "Could not undo", "BIB-9033 无法撤销。"},
      {"QueryManager has not been set","BIB-9018 未设置 QueryManager 属性。"},
      {"QueryManager property description error", "BIB-9019 QueryManager 属性说明错误。"},
      {"No BISession object set", "BIB-9020 未设置 BISession 对象。"},
      {"Middle tier proxy not set", "BIB-9021 未设置中间层代理; 在使用 QueryManager 前必须调用 setSession。"},
      {"Could not construct a new BISession object.", "BIB-9022 无法构造新的 BISession 对象。"},
      {"Could not call setDeploymentOption on new BISession object", "BIB-9023 无法在新的 BISession 对象上调用 setDeploymentOption。"},
      {"Could not call connect on new BISession object", "BIB-9024 无法在新的 BISession 对象上调用连接。"},
      {"Could not call createComponentObject on BISession object", "BIB-9025 无法在 BISession 对象上调用 createComponentObject。"},
      {"Could not find getApplicationModule in BISession class", "BIB-9026 在 BISession 类中找不到 getApplicationModule。"},
      {"Could not find setDeploymentOption on new BISession object", "BIB-9027 无法在新的 BISession 对象上调用 setDeploymentOption。"},
      {"Could not call connect on new BISession object", "BIB-9028 无法在新的 BISession 对象上调用连接。"},
      {"Could not find createComponentObject on BISession object", "BIB-9005 无法在 BISession 对象上调用 createComponentObject。"},
      {"Call to createComponentObject on BISession object failed.", "BIB-9029 在 BISession 对象上调用 createComponentObject 失败。"},
      {"Cloning not supported in design time.", "BIB-9030 设计时不支持复制。"},
      {"Could not initialize application module, middle tier, or get proxy", "BIB-9031 无法初始化应用程序模块或中间层, 或者无法获取代理。"}
   };

   /**
    * Returns resources.
    *
    * @return resources
    */
protected Object[][] getContents()
   {
      // Hands back the static array without copying it. Its contents take effect only when
      // ListResourceBundle first loads its map.
      return resourceArray;
   }
}

/*
 * Supplies the Simplified Chinese text for query error messages as a ListResourceBundle, where
 * each entry pairs an English message key with a localized string that starts with a BIB error
 * code. Callers fetch a string by key through the query manager's getResourceString. Where the
 * text holds {0}, they fill it with MessageFormat.format, as AllStepEvaluator does for an invalid
 * measure dimension.
 */
package oracle.dss.dataSource.resource;

import java.util.ListResourceBundle;

public class QueryBundle_zh_CN extends ListResourceBundle {
  /**
   * Each key must match the caller's string exactly, trailing spaces included, as in "No dimension
   * source found for " and "submit failed: ". Entries with {0} expect one format argument, and
   * MessageFormat ignores extra arguments for entries without one.
   */
  static final Object[][]	resources = {
    {"Could not invoke evaluator",
     "BIB-9505 无法调用计算: {0}。"},
    {"MetadataManager not set",
     "BIB-9506 未设置 MetadataManager。"},
    {"No dimension source found for ",
     "BIB-9507 找不到 {0} 的维源。"},
    {"OLAP service could not read cursor",
     "BIB-9508 OLAP 服务无法读取游标。"},
    {"OLAP service did not create cursor",
     "BIB-9509 OLAP 服务未创建游标。"},
    {"OLAP source definition is not valid",
     "BIB-9510 OLAP 源定义无效。"},
    {"Illegal pivot operation",
     "BIB-9511 非法的透视操作。"},
    {"Illegal swap operation",
     "BIB-9512 非法的交换操作。"},
    {"Illegal swapEdges operation",
     "BIB-9513 非法的交换维边操作。"},
    {"Invalid dimension in findSelection",
     "BIB-9514 findSelection 中的维无效。"},
    {"No query defined",
     "BIB-9515 未定义查询。"},
    {"Invalid measure specified",
     "BIB-9516 指定的度量无效: {0}。"},
    {"Could not undo: can't go back to null query",
     "BIB-9517 无法撤销: 无法返回到空查询。"},
    {"Could not set state: can't go back to null query",
     "BIB-9518 无法设置状态: 无法返回到空查询。"},
    {"Could not redo: can't go back to null query",
     "BIB-9519 无法重做: 无法返回到空查询。"},
    {"Invalid saved DataSource state",
     "BIB-9520 已保存的 DataSource 状态无效。"},
    {"Could not initialize OLAPI's CORBA orb transaction service",
     "BIB-9521 无法初始化 OLAP 服务中的 CORBA 对象请求中介的事务处理服务。"},
    {"Could not commit OLAPI transaction",
     "BIB-9522 无法提交 OLAP 事务处理。"},
    {"Could not find property",
     "BIB-9523 找不到属性。"},
    {"No measures found in database",
     "BIB-9524 数据库中找不到度量。"},
    {"submit failed: ",
     "BIB-9525 提交失败: {0}。"},
    {"commit failed: ",
     "BIB-9526 提交命令失败: {0}。"},
    {"Could not prepare OLAPI transaction",
     "BIB-9527 无法准备 OLAP 事务处理。"},
    {"Could not commit OLAPI transaction",
     "BIB-9528 无法提交 OLAP 事务处理。"},
    {"The OLAPI transaction is inactive",
     "BIB-9529 未激活 OLAP 事务处理。"},
    {"The OLAPI transaction was not prepared",
     "BIB-9530 未准备 OLAP 事务处理。"},
    {"Invalid hierarchy specified",
     "BIB-9531 指定的层次无效: {0}。"},
    {"Invalid dimension specified",
     "BIB-9532 指定的维无效: {0}。"},
    {"Invalid level specified",
     "BIB-9533 指定的级别无效: {0}。"},
    {"Invalid member specified",
     "BIB-9534 指定的成员无效: {0}。"},
    {"Invalid metadata specified",
     "BIB-9535 指定的元数据无效。"},
    {"Illegal layout",
     "BIB-9536 指定的布局非法"},
    {"MetadataManager could not load persistable object",
     "BIB-9537 MetadataManager 无法加载可持续对象"}
  };

  /**
   * Hands the shared static array to ListResourceBundle, which builds its key lookup from these
   * pairs; the array itself is returned, not a copy, so it must not be changed at run time.
   */
  protected Object[][]	getContents() {
    return resources;
  }
}

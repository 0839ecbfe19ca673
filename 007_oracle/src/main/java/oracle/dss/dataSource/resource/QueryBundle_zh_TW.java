/*
 * Holds the Traditional Chinese wording of the same query error messages, keyed by the English
 * message text, with each value prefixed by its BIB code. The keys and BIB numbers line up entry
 * for entry with the zh_CN bundle, so a lookup gets the same code whichever of the two locales
 * ResourceBundle picks by the class name suffix.
 */
package oracle.dss.dataSource.resource;

import java.util.ListResourceBundle;

public class QueryBundle_zh_TW extends ListResourceBundle {
  /**
   * Values such as BIB-9516 and BIB-9531 through BIB-9534 carry a {0} slot for the offending name.
   * For example, formatting "Invalid dimension specified" with "MEASUREDIMENSION" yields the
   * BIB-9532 text with MEASUREDIMENSION in place of {0}. The full-width colons are plain
   * characters to MessageFormat.
   */
  static final Object[][]	resources = {
    {"Could not invoke evaluator",
     "BIB-9505 無法呼叫評估工具：{0}。"},
    {"MetadataManager not set",
     "BIB-9506 未設定 MetadataManager。"},
    {"No dimension source found for ",
     "BIB-9507 找不到 {0} 的維度來源。"},
    {"OLAP service could not read cursor",
     "BIB-9508 OLAP 服務無法讀取游標。"},
    {"OLAP service did not create cursor",
     "BIB-9509 OLAP 服務未建立游標。"},
    {"OLAP source definition is not valid",
     "BIB-9510 OLAP 來源定義無效。"},
    {"Illegal pivot operation",
     "BIB-9511 樞紐作業無效。"},
    {"Illegal swap operation",
     "BIB-9512 交換作業無效。"},
    {"Illegal swapEdges operation",
     "BIB-9513 交換邊軸作業無效。"},
    {"Invalid dimension in findSelection",
     "BIB-9514 findSelection 中的維度無效。"},
    {"No query defined",
     "BIB-9515 未定義查詢。"},
    {"Invalid measure specified",
     "BIB-9516 指定的計量無效：{0}。"},
    {"Could not undo: can't go back to null query",
     "BIB-9517 無法復原：無法傳回空值查詢。"},
    {"Could not set state: can't go back to null query",
     "BIB-9518 無法設定狀態：無法傳回空值查詢。"},
    {"Could not redo: can't go back to null query",
     "BIB-9519 無法重做：無法傳回空值查詢。"},
    {"Invalid saved DataSource state",
     "BIB-9520 儲存的 DataSource 狀態無效。"},
    {"Could not initialize OLAPI's CORBA orb transaction service",
     "BIB-9521 無法在 OLAP 服務起始設定 CORBA 物件要求中介的交易服務。"},
    {"Could not commit OLAPI transaction",
     "BIB-9522 無法確認 OLAP 交易。"},
    {"Could not find property",
     "BIB-9523 找不到特性。"},
    {"No measures found in database",
     "BIB-9524 在資料庫找不到計量。"},
    {"submit failed: ",
     "BIB-9525 送出失敗：{0}。"},
    {"commit failed: ",
     "BIB-9526 確認失敗：{0}。"},
    {"Could not prepare OLAPI transaction",
     "BIB-9527 無法準備 OLAP 交易。"},
    {"Could not commit OLAPI transaction",
     "BIB-9528 無法確認 OLAP 交易。"},
    {"The OLAPI transaction is inactive",
     "BIB-9529 OLAP 交易不在作用中。"},
    {"The OLAPI transaction was not prepared",
     "BIB-9530 未準備 OLAP 交易。"},
    {"Invalid hierarchy specified",
     "BIB-9531 指定的階層無效：{0}。"},
    {"Invalid dimension specified",
     "BIB-9532 指定的維度無效：{0}。"},
    {"Invalid level specified",
     "BIB-9533 指定的層次無效：{0}。"},
    {"Invalid member specified",
     "BIB-9534 指定的成員無效：{0}。"},
    {"Invalid metadata specified",
     "BIB-9535 指定的超元資料無效。"},
    {"Illegal layout",
     "BIB-9536 指定的配置無效。"},
    {"MetadataManager could not load persistable object",
     "BIB-9537 MetadataManager 無法載入持續性物件"}
  };

  /**
   * The returned array is the static table itself, and ListResourceBundle reads it to answer
   * getString and getObject by key.
   */
  protected Object[][]	getContents() {
    return resources;
  }
}

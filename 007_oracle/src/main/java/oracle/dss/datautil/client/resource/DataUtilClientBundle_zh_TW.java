/*
 * Supplies Traditional Chinese text for the data utility client's error messages through the
 * standard ListResourceBundle mechanism, which ResourceBundle.getBundle selects for the zh_TW
 * locale. The public constants serve as the lookup keys and also fill the first column of the
 * message table. Callers pass a constant to getString and receive the localized text. The table is
 * a single static array returned by getContents.
 */
package oracle.dss.datautil.client.resource;

import java.util.ListResourceBundle;

public class DataUtilClientBundle_zh_TW extends ListResourceBundle
{
  /**
   * Codes run in one sequence; adding a message needs both a new constant and a matching row in
   * the table.
   */
  public static final String  EXC_NO_PERSISTENCEMANAGER       = "BIB-18000";
  public static final String  EXC_NOT_CONTEXT                 = "BIB-18001";
  public static final String  EXC_NOT_METADATAMANAGER         = "BIB-18002";
  public static final String  EXC_LOOKUP_ERR                  = "BIB-18003";
  public static final String  EXC_CONNECT_ERR                 = "BIB-18004";
  public static final String  EXC_ATTACH_ERR                  = "BIB-18005";
  public static final String  EXC_PARSE_ERR                   = "BIB-18006";
  public static final String  EXC_METADATAMANAGER_ERR         = "BIB-18007";
  public static final String  EXC_QUERYCONTEXT_NOT_SET        = "BIB-18008";
  public static final String  EXC_SELECTION_NOT_SET           = "BIB-18009";
  public static final String  EXC_QUERYACCESS_NOT_CREATED     = "BIB-18010";
  public static final String  EXC_DATAACCESS_NOT_CREATED      = "BIB-18011";
  public static final String  EXC_UNEXPECTED_ERROR            = "BIB-18012";
  public static final String  EXC_PERSISTENCEMANAGER_ERR      = "BIB-18013";

  /**
   * Hands back the shared array itself; a null key or value in it makes the bundle throw when
   * first loaded.
   */
  public Object[][] getContents()
  {
    return sMessageStrings;
  }
  
  
  private static final Object sMessageStrings[][] = 
  {
    {EXC_NO_PERSISTENCEMANAGER,   "InitialPersistenceManager 未註冊到 ManagerFactory"},
    {EXC_NOT_CONTEXT,             "解析的路徑不是資料夾"},
    {EXC_NOT_METADATAMANAGER,     "載入的物件不是 MetadataManager 物件"},
    {EXC_LOOKUP_ERR,              "查詢時發生錯誤。"},
    {EXC_CONNECT_ERR,             "連線時發生錯誤。"},
    {EXC_ATTACH_ERR,              "連接時發生錯誤。"},
    {EXC_PARSE_ERR,               "剖析組態檔時發生錯誤。"},
    {EXC_METADATAMANAGER_ERR,     "發生 MetadataManager 異常狀況。"},
    {EXC_QUERYCONTEXT_NOT_SET,    "未定義 QueryContext"},
    {EXC_SELECTION_NOT_SET,       "未定義選取範圍"},
    {EXC_QUERYACCESS_NOT_CREATED, "無法建立 QueryAccess"},
    {EXC_DATAACCESS_NOT_CREATED,  "無法建立 DataAccess"},
    {EXC_UNEXPECTED_ERROR,        "發生非預期的錯誤。"},
    {EXC_PERSISTENCEMANAGER_ERR,  "發生 PersistenceManager 異常狀況。"},
  };
}

/*
 * Traditional Chinese message catalog for the persistence layer. Each public String constant is a
 * numeric message ID, and sMessageStrings pairs each of those IDs with a localized pattern.
 * getContents hands that table to the ListResourceBundle lookup behind getString.
 * getResourceString first fills a pattern's {n} placeholders from the caller's arguments, then
 * wraps the result in a product-code-and-ID prefix, so callers pass an ID constant rather than raw
 * text. The constants and the table rows must stay in step, because getString throws
 * MissingResourceException for a key that has no row.
 */
package oracle.dss.persistence.resource;

import java.text.MessageFormat;
import java.util.ListResourceBundle;

/**
 * Lookups use the decimal strings held by the constants, not the constant names, so two constants
 * given the same value would share one row.
 */
public class PersistenceServerBundle_zh_TW extends ListResourceBundle
{
  // Exceptions
 
  public static final String EXC_INVALID_ATTRS = 
  "14100";   

  /**
   * The exception IDs range from 14100 to 14122 with gaps, so they are identifiers only and
   * nothing may assume they are consecutive.
   */
  public static final String EXC_NO_PERMISSION =                  
  "14102";    

  /**
   * Its pattern takes one argument in slot {0}, the name that is already in use.
   */
  public static final String EXC_NAME_ALREADY_BOUND =
  "14110";


  public static final String EXC_NAME_NOT_FOUND =
  "14111";
    
  public static final String EXC_INVALID_SEARCH_FILTER =
  "14120";

  public static final String EXC_INVALID_SEARCH_CONTROL =
  "14121";

  public static final String EXC_SM_CREATE =
  "14122";



  // Common Cleanup Messages
  
  public static final String INF_CLEANUP_USAGE =
     "14400";
  
  /**
   * Its pattern takes the folder name as {0}. The next code has no placeholder, so any arguments
   * passed with it are ignored.
   */
  public static final String ERR_CLEANUP_FOLDER_NOT_FOUND =
     "14401";
  
  public static final String ERR_CLEANUP_FOLDER_CONTENTS_NOT_FOUND =
     "14402";
  
  public static final String INF_CLEANUP_LOADED_SM =
  "14403";  

  // Command line parsing messages

  public static final String ERR_EVAL_INVALID_OPTION =
  "14404";                                       

  public static final String ERR_EVAL_OPTION_ARGUMENT = 
  "14405";                                        
        
  public static final String ERR_EVAL_MISSING_PARAM =   
  "14406";                                       

  /**
   * Takes two arguments: {0} is the number supplied and {1} the number expected. For example, args
   * {2, 3} produce a message saying 2 were given and 3 were expected.
   */
  public static final String ERR_EVAL_ARGUMENT_MISMATCH =  
  "14407";            

  // Export Messages
  public static final String INF_EXPORT_USAGE =
  "14408";

  public static final String EXC_EXPORT_CANNOT_OPEN_FILE =
  "14409";

  public static final String EXC_EXPORT_ENCODING_NOT_SUPPORTED =
  "14410";                                               

  public static final String EXC_EXPORT_FOLDER_NOT_FOUND =
  "14411";

  public static final String EXC_EXPORT_NO_ACCESS =
  "14412";

  public static final String ERR_EXPORT_FOLDER_CONTENTS_NOT_FOUND =
     "14413";

  public static final String ERR_EXPORT_PARENT_NO_MATCH =
  "14414";                                                             


  public static final String ERR_EXPORT_AGGREGATE_EMPTY =
  "14415";           

  public static final String ERR_EXPORT_RETRIEVE_ATTRS = 
  "14416";                                        

  public static final String ERR_EXPORT_ACL = 
  "14417";
          

  /**
   * Shares its pattern text with INF_CLEANUP_LOADED_SM under a different ID, so the prefix added
   * by getResourceString is what tells the export and cleanup messages apart.
   */
  public static final String INF_EXPORT_LOADED_SM =
  "14418";  

  // Import Messages
  public static final String INF_IMPORT_USAGE =
  "14419";

  public static final String ERR_IMPORT_ROOT_CLOSE =
  "14420";   

  public static final String ERR_IMPORT_OPEN_FILE =
  "14421";
  
  public static final String EXC_IMPORT_FOLDER_NOT_FOUND =
  "14422";

  public static final String EXC_IMPORT_INIT_PARSER = 
  "14423";

  public static final String EXC_IMPORT_REMOVE_TEMP_DIR =
  "14424";       

  public static final String INF_IMPORT_SUPPORT_OBJECTS =
  "14425";

  public static final String EXC_IMPORT_LOST_TEMP_DIR = 
  "14426";


  public static final String ERR_IMPORT_ADD_PERMISSION = 
  "14427";                    

  public static final String ERR_IMPORT_FOLDER_CLOSE =
  "14428";           

  public static final String ERR_IMPORT_IDREF_NOT_FOUND =
  "14429";

  public static final String ERR_IMPORT_DATE_PARSE = 
  "14430"; 

  public static final String ERR_INIT_SECURITYDRIVER = 
  "14431";   

// Operation interrupted

public static final String INF_OPERATION_CANCELLED = 
"14432";

  /**
   * Needs an instance because getString is an instance method of the bundle. id must be one of the
   * constants above, and args supplies the values for that pattern's placeholders.
   */
  public String getResourceString(String id, Object[] args)
  {
    // First pass: substitutes args into the localized pattern. For example, EXC_NAME_NOT_FOUND
    // with args {"Sales"} puts Sales into slot {0}.
    String cookedString = MessageFormat.format(getString(id), args); 
    // Second pass: wraps the filled text as product, dash, ID, colon, text, so the example above
    // becomes BIB-14111: followed by the Chinese message.
    return MessageFormat.format(getFormatString(), getProductCode(),
				id, cookedString);

  }

  static String getProductCode()
  {
    return "BIB";
  }

  /**
   * Slots are {0} product code, {1} message ID and {2} the already formatted text. Reordering them
   * changes every message this class produces.
   */
  static String getFormatString()
  {
    return "{0}-{1}: {2}";
  }



  public Object[][] getContents()
  {
    return sMessageStrings;
  }


  /**
   * Each row is a key-value pair of ID constant and pattern. Row order has no effect on lookup,
   * and a constant without a row here cannot be formatted.
   */
  private static final Object[][] sMessageStrings = {
  {EXC_INVALID_ATTRS,
   "指定的屬性無效。"},

  {EXC_NO_PERMISSION,
   "使用者權限不足，無法執行這項作業。"},
  
  {EXC_NAME_ALREADY_BOUND,
   "已經有名稱為 {0} 的物件。"},

  {EXC_NAME_NOT_FOUND,                   
   "找不到名稱為 {0} 的物件。"},
                                  
  {EXC_INVALID_SEARCH_FILTER, 
   "指定的篩選器無效。"},
  
  {EXC_INVALID_SEARCH_CONTROL,
   "指定的搜尋控制無效。"},

  {EXC_SM_CREATE,
   "無法建立指定的 StorageManager。"},

  {INF_CLEANUP_USAGE,
   "用法：java oracle.dss.persistence.administration.Cleanup -u username -p password -s servicename -c " +
   "storagemanager [-o ownerfilter] [-a application filter] [-d database filter] [-f folder filter]" },

  {ERR_CLEANUP_FOLDER_NOT_FOUND,
   "找不到要清除的資料夾：{0}。"},
  
  {ERR_CLEANUP_FOLDER_CONTENTS_NOT_FOUND,
   "擷取要清除的資料夾內容時發生錯誤。"},  

  { INF_CLEANUP_LOADED_SM,
   "載入的 storagemanager：{0}" },
  
   // Command line parsing Messages
   
  { ERR_EVAL_INVALID_OPTION,
    "選項 [{0}] 無效。" },
  
  { ERR_EVAL_OPTION_ARGUMENT,
    "選項 [{0}] 應該有參數。" },
  
  { ERR_EVAL_MISSING_PARAM,
    "沒有參數 [{0}]" },
  
  { ERR_EVAL_ARGUMENT_MISMATCH,
    "提供了 {0} 個參數，預期有 {1} 個參數。" },

  {INF_EXPORT_USAGE,
  "用法：java oracle.dss.persistence.administration.Export -u username -p password -s servicename -c " +
  "storagemanager [-o ownerfilter] [-a application filter] [-d database filter] [-f folder filter] ExportFilename" },
  
  { EXC_EXPORT_CANNOT_OPEN_FILE,
    "無法開啟要匯出的檔案：{0}。" },
  
  { EXC_EXPORT_ENCODING_NOT_SUPPORTED,
    "不支援編碼 {0}。" },
  
  { EXC_EXPORT_FOLDER_NOT_FOUND,
    "找不到要匯出的資料夾：{0}。" },
  
  { EXC_EXPORT_NO_ACCESS,
    "無法存取指定的物件：{0}。" },
  
  {ERR_EXPORT_FOLDER_CONTENTS_NOT_FOUND,
  "擷取要匯出的資料夾內容時發生錯誤。"},
  
  {ERR_EXPORT_PARENT_NO_MATCH,
  "StateAggregate 有錯誤；父項與實際父項不相符；未匯出子項。"},
  
  {ERR_EXPORT_AGGREGATE_EMPTY,
  "聚總子項是空的；未匯出子項。"},
  
  {ERR_EXPORT_RETRIEVE_ATTRS,
  "擷取 StateAgent 屬性時發生錯誤；未匯出 StateAgent。"},
  
  {ERR_EXPORT_ACL,
  "匯出 ACL 時發生錯誤。"},
  {INF_EXPORT_LOADED_SM,
  "載入的 storagemanager：{0}" },
  
  /* Import Messages */
  { INF_IMPORT_USAGE,
  "java oracle.dss.persistence.administration.Import -u " +
  "使用者名稱 -p 密碼 -s 服務名稱 -c storagemanager [-f Targetfolder] ImportFilename" },
  
  { ERR_IMPORT_ROOT_CLOSE,
  "關閉根資料夾、或開始資料夾時發生錯誤或二者均發生錯誤。" },
  
  { ERR_IMPORT_OPEN_FILE,
  "無法開啟要匯入的檔案：{0}。" },
  
  { EXC_IMPORT_FOLDER_NOT_FOUND,
  "找不到要匯入的資料夾：{0}。" },
  
  { EXC_IMPORT_INIT_PARSER,
  "起始設定 XML 剖析器發生錯誤。" },
  
  { EXC_IMPORT_REMOVE_TEMP_DIR,
  "無法移除暫存目錄；權限不足。" },
  
  { INF_IMPORT_SUPPORT_OBJECTS,
  "匯入之物件需要的部份支援物件儲存在新建的資料夾：{0}。" },
  
  { EXC_IMPORT_LOST_TEMP_DIR,
  "暫存目錄已經無法取得" },
  
  { ERR_IMPORT_ADD_PERMISSION,
  "新增權限發生錯誤。" },
  
  { ERR_IMPORT_FOLDER_CLOSE,
  "關閉資料夾發生錯誤。" },
  
  { ERR_IMPORT_IDREF_NOT_FOUND,
  "IDREF: {0} 不存在。" },
  
  { ERR_IMPORT_DATE_PARSE,
  "日期剖析異常狀況。" },
  
  {ERR_INIT_SECURITYDRIVER,
  "起始設定安全性驅動程式管理員發生錯誤。"},
  
// Operation interrupted

{INF_OPERATION_CANCELLED, "應用程式取消作業" }



  };


}

/*
 * Supplies Japanese text for the persistence server's messages, keyed by five-digit numeric
 * strings held in public constants. ListResourceBundle calls getContents to get the key/template
 * table and builds its lookup from it. getResourceString looks up a template by key and fills its
 * {n} placeholders from the caller's parameters. It then wraps the result as product code, key and
 * text. The key and message text are the only state, and both are fixed at class load.
 */
package oracle.dss.persistence.resource;

import java.text.MessageFormat;
import java.util.ListResourceBundle;

/**
 * Lookup goes through the inherited getString. A key absent from the table and from any parent
 * bundle raises MissingResourceException.
 */
public class PersistenceServerBundle_ja extends ListResourceBundle
{
  /**
   * Strings for the Server. Note the naming convention -- the legal prefix
   * of the resource string is one of the following: 
   *   EXC_ - Exception
   *   ERR_ - Error
   *   WRN_ - Warning
   *   INF_ - Informational
   * The prefix is followed by the resource string name. 
   * Components of the name are separated by underscores. 
   *
   * - Within the values put a {0}, {1} etc where parameter values 
   *   should be filled in.
   */
  public static final String EXC_INVALID_ATTRS            = "14100";
  public static final String EXC_NO_PERMISSION            = "14102";
  public static final String EXC_NAME_ALREADY_BOUND       = "14110";
  public static final String EXC_NAME_NOT_FOUND           = "14111";
  public static final String EXC_INVALID_SEARCH_FILTER    = "14120";
  public static final String EXC_INVALID_SEARCH_CONTROL   = "14121";
  public static final String EXC_SM_CREATE                = "14122";

  /**
   * Keys from here to the end of the table belong to the command-line Cleanup, Export and Import
   * tools and to their argument checking. The ones above cover naming and search exceptions from
   * 14100 to 14122.
   */
  public static final String INF_CLEANUP_USAGE   = "14400";
  public static final String ERR_CLEANUP_FOLDER_NOT_FOUND           = "14401";
  public static final String ERR_CLEANUP_FOLDER_CONTENTS_NOT_FOUND  = "14402";
  public static final String INF_CLEANUP_LOADED_SM  =  "14403";
  public static final String ERR_EVAL_INVALID_OPTION      = "14404";
  public static final String ERR_EVAL_OPTION_ARGUMENT     = "14405";
  public static final String ERR_EVAL_MISSING_PARAM       = "14406";
  public static final String ERR_EVAL_ARGUMENT_MISMATCH   = "14407";
  public static final String INF_EXPORT_USAGE   = "14408";
  public static final String EXC_EXPORT_CANNOT_OPEN_FILE          = "14409";
  public static final String EXC_EXPORT_ENCODING_NOT_SUPPORTED    = "14410";
  public static final String EXC_EXPORT_FOLDER_NOT_FOUND          = "14411";
  public static final String EXC_EXPORT_NO_ACCESS                 = "14412";
  public static final String ERR_EXPORT_FOLDER_CONTENTS_NOT_FOUND = "14413";
  public static final String ERR_EXPORT_PARENT_NO_MATCH           = "14414";
  public static final String ERR_EXPORT_AGGREGATE_EMPTY           = "14415";
  public static final String ERR_EXPORT_RETRIEVE_ATTRS            = "14416";
  public static final String ERR_EXPORT_ACL                       = "14417";
  public static final String INF_EXPORT_LOADED_SM  =  "14418";
  public static final String INF_IMPORT_USAGE  =  "14419";
  public static final String ERR_IMPORT_ROOT_CLOSE                = "14420";
  public static final String ERR_IMPORT_OPEN_FILE                 = "14421";
  public static final String EXC_IMPORT_FOLDER_NOT_FOUND          = "14422";
  public static final String EXC_IMPORT_INIT_PARSER               = "14423";
  public static final String EXC_IMPORT_REMOVE_TEMP_DIR           = "14424";
  public static final String INF_IMPORT_SUPPORT_OBJECTS           = "14425";
  public static final String EXC_IMPORT_LOST_TEMP_DIR             = "14426";
  public static final String ERR_IMPORT_ADD_PERMISSION            = "14427";
  public static final String ERR_IMPORT_FOLDER_CLOSE              = "14428";
  public static final String ERR_IMPORT_IDREF_NOT_FOUND           = "14429";
  public static final String ERR_IMPORT_DATE_PARSE                = "14430";
  
  /**
   * These two keys continue the 144xx numbering but belong to no single tool.
   */
  public static final String ERR_INIT_SECURITYDRIVER = "14431";
  public static final String INF_OPERATION_CANCELLED = "14432";

   /**
    * ListResourceBundle reads this array, not the constants. A key declared above with no row in
    * the table cannot be found by getString.
    */
   public Object[][] getContents()
   {
      // The field itself is handed over, so a caller that changes the returned rows would change
      // the table it shares with every other instance.
      return sMessageStrings;
   }

   /**
    * resPrefix must be the key value, such as "14111", not the constant's name, because the same
    * string is both the lookup key and the code shown in the output.
    */
   public String getResourceString(String resPrefix, Object[] parms)
   {
        // The parameters are placed by index, so parms[0] fills {0} and so on. For
        // ERR_EVAL_ARGUMENT_MISMATCH, parms {2, 3} put 2 into {0} and 3 into {1}, even though {1}
        // comes first in the text.
        String resultString = MessageFormat.format(getString(resPrefix), parms);
        // The filled text is passed as an argument, not as a pattern, so braces or quotes in the
        // parameters are not read a second time. For EXC_NAME_NOT_FOUND with parms {"x"}, the
        // output is "BIB-14111: " followed by the template with x in place of {0}.
        return MessageFormat.format(getFormatString(), 
                                    getProductCode(),
                                    resPrefix,
                                    resultString);
   }


   /**
    * It is package-private and constant, so every message this bundle formats carries the same
    * prefix.
    */
   static String getProductCode()
   {
       return "BIB";
   }
    
   /**
    * Index 0 takes the product code, 1 the key and 2 the message that has already been formatted.
    */
   static String getFormatString()
   {
        return "{0}-{1}: {2}";
   }

    /**
     * Each row is a {key, text} pair, and each key occurs once. ListResourceBundle rejects a null
     * key or value when it builds its lookup. Placeholders follow MessageFormat rules, so a single
     * quote in a template would quote the text after it rather than print.
     */
    static private final Object[][] sMessageStrings =
    {
        {EXC_INVALID_ATTRS, "無効な属性が指定されました。"},
        {EXC_NO_PERMISSION, 
                "ユーザーにはこの操作を実行するのに必要な権限が足りません。"},
        {EXC_NAME_ALREADY_BOUND, "名前{0}のオブジェクトは既に存在しています。"},
        {EXC_NAME_NOT_FOUND, "名前{0}のオブジェクトを見つけることができませんでした。"},
        {EXC_INVALID_SEARCH_FILTER, "指定されたフィルタは無効でした。"},
        {EXC_INVALID_SEARCH_CONTROL, "無効な検索制御が指定されました。"},
        {EXC_SM_CREATE, 
                "指定されたStorageManagerが作成できませんでした。"},

        // oracle.dss.persistence.administration.Cleanup
        {INF_CLEANUP_USAGE, "使用法: java oracle.dss.persistence.administration.Cleanup -u username -p password -s servicename -c storagemanager [-o ownerfilter] [-a application filter] [-d database filter] [-f folder filter]"},
        {ERR_CLEANUP_FOLDER_NOT_FOUND, "クリーンアップするフォルダを見つけることができませんでした: {0}。"},
        {ERR_CLEANUP_FOLDER_CONTENTS_NOT_FOUND, "クリーンアップするフォルダの内容の取得でエラーが発生しました。"},
        {INF_CLEANUP_LOADED_SM, "ロードされたStorageManager: {0}"},
        {ERR_EVAL_INVALID_OPTION, "無効なオプションです: [{0}]。"},
        {ERR_EVAL_OPTION_ARGUMENT, "オプション[{0}]に引数が必要です。"},
        {ERR_EVAL_MISSING_PARAM, "パラメータ[{0}]がありません。"},
        {ERR_EVAL_ARGUMENT_MISMATCH, "{1}引数が必要なところで、{0}引数が指定されました。"},

        // Export Utility
        {INF_EXPORT_USAGE, "使用法: java oracle.dss.persistence.administration.Export -u username -p password -s servicename -c storagemanager [-o ownerfilter] [-a application filter] [-d database filter] [-f folder filter] ExportFilename"},
        {EXC_EXPORT_CANNOT_OPEN_FILE, "エクスポート用のファイルがオープンできません: {0}。"},
        {EXC_EXPORT_ENCODING_NOT_SUPPORTED, "エンコーディング{0}はサポートされていません。"},
        {EXC_EXPORT_FOLDER_NOT_FOUND, "エクスポート用のフォルダ見つけることができません: {0}。"},
        {EXC_EXPORT_NO_ACCESS, "次の名前のオブジェクトへのアクセスがありません: {0}。"},
        {ERR_EXPORT_FOLDER_CONTENTS_NOT_FOUND, "エクスポートするフォルダの内容の取得時にエラーが発生しました。"},
        {ERR_EXPORT_PARENT_NO_MATCH, "StateAggregateでエラーが発生しました; 親は実際の親と一致しません; 子はエクスポートされませんでした。"},
        {ERR_EXPORT_AGGREGATE_EMPTY, "集計する子は空です; 子はエクスポートされませんでした。"},
        {ERR_EXPORT_RETRIEVE_ATTRS, "StateAgent属性の主特注にエラーが発生しました; StateAgentはえ楠ポーとされませんでした。"},
        {ERR_EXPORT_ACL, "ACLのエクスポートでエラーが発生しました。"},
        {INF_EXPORT_LOADED_SM, "ロードされたStorageManager: {0}"},
        // Import Utility
        {INF_IMPORT_USAGE, "java oracle.dss.persistence.administration.Import -u username -p password -s servicename -c storagemanager [-f Targetfolder] ImportFilename"},
        {ERR_IMPORT_ROOT_CLOSE, "ルート・フォルダ、開始フォルダ、もしくは両方のクローズでエラーが発生しました。"},
        {ERR_IMPORT_OPEN_FILE, "インポート用ファイルをオープンできません: {0}。"},
        {EXC_IMPORT_FOLDER_NOT_FOUND, "インポート用フォルダを見つけることができません: {0}。"},
        {EXC_IMPORT_INIT_PARSER, "XMLパーサーの初期化でエラーが発生しました。"},
        {EXC_IMPORT_REMOVE_TEMP_DIR, "一時ディレクトリの削除ができません; 権限が足りません。"},
        {INF_IMPORT_SUPPORT_OBJECTS, "インポート・オブジェクトによってサポートされるオブジェクトは新規作成されたフォルダに保存されます: {0}。"},
        {EXC_IMPORT_LOST_TEMP_DIR, "一時ディレクトリは使用できません。"},
        {ERR_IMPORT_ADD_PERMISSION, "許可の追加でエラーが発生しました。"},
        {ERR_IMPORT_FOLDER_CLOSE, "フォルダのクローズでエラーが発生しました。"},
        {ERR_IMPORT_IDREF_NOT_FOUND, "IDREF: {0}は存在しません。"},
        {ERR_IMPORT_DATE_PARSE, "データ解析例外です。"},

        {ERR_INIT_SECURITYDRIVER, "セキュリティ・ドライバ・マネージャの初期化でエラーが発生しました。"},
        {INF_OPERATION_CANCELLED, "操作がアプリケーションによって取り消されました。"}

    };
}

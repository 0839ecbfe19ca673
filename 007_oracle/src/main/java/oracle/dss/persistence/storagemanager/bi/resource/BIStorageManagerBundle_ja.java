/*
 * Supplies Japanese message text for BI storage manager exceptions and log entries, keyed by
 * numeric string IDs. It works through the ListResourceBundle contract, where getContents hands
 * over the key/text pairs that ResourceBundle lookups resolve. The static getResourceString
 * helpers take whatever bundle the caller passes and look up an ID in it. They fill any {n}
 * placeholders with MessageFormat, then prefix the product code and ID, so "14555" becomes
 * "BIB-14555 " followed by the folder-not-found text.
 */
package oracle.dss.persistence.storagemanager.bi.resource;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

// Japanese for Persistence - BI Storage Manager
public class BIStorageManagerBundle_ja extends ListResourceBundle{
	// Entry string names
	public final static String EXC_EMPTY_NAME = "14550";
	/**
	 * The IDs run consecutively from 14550 to 14587, one per row of sMessageStrings. The same
	 * string is printed after the product code, so each value must stay unique and match its row.
	 */
	public final static String EXC_NO_PARENTFOLDER = "14551";
	public final static String CNSTR_NO_ACTIVE_ADAPTER = "14552";
	public final static String CNSTR_NO_FOLDERID = "14553";
	public final static String EXC_NO_NEW_FOLDERID = "14554";
	public final static String EXC_FOLDER_NOT_FOUND = "14555";
	public final static String EXC_NAME_NOT_BOUND_TO_FOLDER = "14556";
	public final static String EXC_OBJECT_NOT_STATEAGENT = "14557";
	public final static String EXC_USER_VISIBLE_HAS_NO_OBJECT_ID = "14558";
	public final static String EXC_NO_OBJECT_TYPE_SPECIFIED = "14559";
	public final static String EXC_NO_UPDATEATTRIBUTES = "14560";
	public final static String EXC_ERROR_BUILDING_FULL_PATHNAME = "14561";
	public final static String LOG_EMPTY_STATEAGENT = "14562";
	/**
	 * The text carries a {0} placeholder for the ignored attribute key, so callers need the parms
	 * overload to fill it.
	 */
	public final static String LOG_ATTR_IGNORED = "14563";
	public final static String EXC_OBJECT_NAME_TO_LONG = "14564";
	public final static String LOG_ATTR_IGNORED_NO_VALUE = "14565";
	/**
	 * The text uses three placeholders: {0} is the attribute key, {1} the received data type and
	 * {2} the expected one. The parms array must follow that order.
	 */
	public final static String LOG_ATTR_IGNORED_WRONG_DATATYPE = "14566";
	public final static String EXC_NULL_NAME = "14567";
	public final static String EXC_OBJECT_ID_NULL = "14568";
	public final static String EXC_NOT_FOUND_EXCEPTION = "14569";
	public final static String EXC_PATHNAME_NOT_THE_SAME = "14570";
	public final static String EXC_NEW_NAME_IS_THE_SAME = "14571";
	public final static String LOG_OPERATION_IGNORED = "14572";
	public final static String LOG_ATTRIBUTE_READONLY_IGNORED = "14573";
	public final static String EXC_NOT_ALLOWED_ON_ROOT = "14574";
	public final static String EXC_DIRECTORY_NOT_FOUND = "14575";
	public final static String EXC_ENTRIES_NOT_NULL = "14576";
	public final static String LOG_ENTRY_IGNORED = "14577";
	public final static String LOG_CANNOT_CHANGE_OWN_ENTRY = "14578";
	public final static String EXC_EMPTY_USER = "14579";
	public final static String EXC_EMPTY_PRIVILEGE = "14580";
	public final static String EXC_TARGET_EMPTY_NOT_FOLDER = "14581";
	public final static String EXC_UNSUPPORTED_COPY_MODE = "14582";
	public final static String LOG_NO_CHILD_STATEAGENT = "14583";
	public final static String EXC_CIRCULAR_REFERENCE = "14584";
	public final static String EXC_INVALID_ASSOC_ID = "14585";
	public final static String EXC_NO_ROOT_FOLDER = "14586";
	/**
	 * The {0} placeholder receives the list of characters that a name may not contain.
	 */
	public final static String EXC_INVALID_NAME = "14587";

	/**
	 * Each row pairs an ID constant with its Japanese text. Lookups go by key, so row order does
	 * not affect results.
	 */
	private static final Object[][] sMessageStrings = 
	{
		     {EXC_EMPTY_NAME, "名前引数はnullか空です; フォルダ名もしくはオブジェクト名が与えられませんでした。" },
		     {EXC_NO_PARENTFOLDER,"新規フォルダを作成する親フォルダを見つけることができません。"},
		     {CNSTR_NO_ACTIVE_ADAPTER,"BIStoragemanagerImplにはアクティブなアダプタがありません。"},
		     {CNSTR_NO_FOLDERID, "BIStoragemanagerImplにはフォルダ識別子がありません。"},
		     {EXC_NO_NEW_FOLDERID, "フォルダ識別子が返されませんでした。"},
		     {EXC_FOLDER_NOT_FOUND, "フォルダが見つかりません。"},
		     {EXC_NAME_NOT_BOUND_TO_FOLDER, "フォルダに名前がバインドされていません。"},
		     {EXC_OBJECT_NOT_STATEAGENT, "オブジェクトはStateAgentではありません。"},
		     {EXC_USER_VISIBLE_HAS_NO_OBJECT_ID, "集合StateAgentオブジェクトの一つが名前付きオブジェクトでしたが、オブジェクト識別子がありません。"},
		     {EXC_NO_OBJECT_TYPE_SPECIFIED, "StateAgentもしくは集合StateAgentオブジェクトはOBJECT_TYPEが指定されていません。"},
		     {EXC_NO_UPDATEATTRIBUTES, "StorageManager属性は更新されていません。"},
		     {EXC_ERROR_BUILDING_FULL_PATHNAME, "フォルダの絶対パス名の作成でエラーが発生しました。"},
		     {LOG_EMPTY_STATEAGENT, "StateAgentがnullだったため、属性をマージできませんでした。"},
		     {LOG_ATTR_IGNORED, "属性キーが無効だったため、キー{0}が指定されている属性が無視されました。"},
		     {EXC_OBJECT_NAME_TO_LONG, "オブジェクト名が長すぎます。"},
		     {LOG_ATTR_IGNORED_NO_VALUE, "属性値を持っていなかったため、キー{0}が指定されている属性が無視されました。"},
		     {LOG_ATTR_IGNORED_WRONG_DATATYPE, "指定された属性値が無効なデータ型だったため、キー{0}が指定されているAttributeは無視されました: 受け取ったデータ型は{1}ですが、期待されたデータ型は{2}です。"},
		     {EXC_NULL_NAME, "名前属性はnullでした; フォルダもしくはオブジェクト名が与えられませんでした。"},
		     {EXC_OBJECT_ID_NULL, "オブジェクト識別子はnullでした。"},
		     {EXC_NOT_FOUND_EXCEPTION, "オブジェクトが見つかりません: おそらくアクセスがないか、オブジェクトがもはや存在していません。"},
		     {EXC_PATHNAME_NOT_THE_SAME, "以前の中間パス名と新しい名前が一致しません。"},
		     {EXC_NEW_NAME_IS_THE_SAME, "新しい名前は以前の名前と同じです。"},
		     {LOG_OPERATION_IGNORED, "キー{0}を指定した属性変更操作は無視されました。この操作がサポートされていないためです。"},
		     {LOG_ATTRIBUTE_READONLY_IGNORED, "キー{0}を指定した属性が無視されました。これは読取専用属性だからです。"},
		     {EXC_NOT_ALLOWED_ON_ROOT, "操作はルート・フォルダに対しては許可されていません。"},
		     {EXC_DIRECTORY_NOT_FOUND, "検索を実行するフォルダが見つかりません。"},
		     {EXC_ENTRIES_NOT_NULL, "エントリが指定されていません。nullにしてはなりません。"},
		     {LOG_ENTRY_IGNORED, "エントリ{0}は無視されました。AclEntryの実装ではないか、ユーザーか権限のいずれかが指定されていませんでした。"},
		     {LOG_CANNOT_CHANGE_OWN_ENTRY, "エントリ{0}は無視されました。; ユーザーは自己の権限を変更できません。"},
		     {EXC_EMPTY_USER, "ユーザー引数はnullにできません。"},
		     {EXC_EMPTY_PRIVILEGE, "権限引数はnullにできません。"},
		     {EXC_TARGET_EMPTY_NOT_FOLDER, "ターゲットはnullか、BIStorageManagerImplではありません。"},
		     {EXC_UNSUPPORTED_COPY_MODE, "サポートされないコピー・モード操作です。"},
		     {LOG_NO_CHILD_STATEAGENT, "子StateAgentが指定されていません; 集合番号{0}は無視されました。"},
		     {EXC_CIRCULAR_REFERENCE, "StateAgent集合ツリーで循環参照があります。"},
		     {EXC_INVALID_ASSOC_ID, "無効なAssociation IDです。"},
		     {EXC_NO_ROOT_FOLDER, "接続の初期化でエラーです。ルート・フォルダを取得できませんでした。"},
			 {EXC_INVALID_NAME, "オブジェクトの名前は次のいずれの文字も含むことができません: {0}"}
	};



	/**
	 * @return the contents.
	 */
	public Object[][] getContents() 
	{
		// Returns the same static array on every call rather than a copy.
		return sMessageStrings;
	}

	/**
	 * Get the resource String object with this ID out of the resource bundle.
	 * 
	 * @param sID
	 * @param resource
	 * @return Resource string.
	 */
	public static String getResourceString(String sID, ResourceBundle resource) 
	{		
		// ResourceBundle.getString throws MissingResourceException when the bundle has no entry
		// for sID.
		String sMessage = resource.getString(sID);
		
		// The message goes in only as argument {2}, so its own braces are not parsed. Looking up
		// "14563" here leaves a literal "{0}" in the output.
		return MessageFormat.format(getFormatString(), new Object[]{getProductCode(), sID, sMessage});
	}

	/**
	 * For this message ID retrieve the message. Insert the parms into
	 *    a parameterized message as defined in the resource bundle.
	 *
	 * @param sID
	 * @param parms
	 * @param resource
	 * @return  Parameterized resource string
	 */
	public static String getResourceString(String sID, Object[] parms, ResourceBundle resource) 
	{
		// The looked-up text is used as a pattern and parms fill its {n} slots. A slot with no
		// matching parm stays in the text as written.
		String sMessage = MessageFormat.format(resource.getString(sID), parms);
		// Wraps the filled message the same way as the single-argument overload. For "14563" with
		// key "colour", the result is "BIB-14563 " followed by the text with "colour" in place of
		// {0}.
		return MessageFormat.format(getFormatString(), new Object[]{getProductCode(), sID, sMessage});  
	}

	/**
	 *  Get the code associated with this tier.
	 *
	 * @return BIB
	 */
	static String getProductCode()
	{
		// Always supplies "BIB", which becomes the first part of every formatted message.
		return "BIB";
	}

	/**
	 * Both getResourceString overloads share this pattern so their prefixes stay identical.
	 */
	static String getFormatString()
	{
		// Places the product code, a dash, the ID, a space and the message. For example, "BIB",
		// "14575" and a message text yield "BIB-14575 " followed by that text.
		return "{0}-{1} {2}";
	}	
}

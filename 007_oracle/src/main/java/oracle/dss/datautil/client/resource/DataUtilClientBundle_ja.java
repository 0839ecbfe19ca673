package oracle.dss.datautil.client.resource;

import java.util.ListResourceBundle;

/**
 * Japanese messages resource bundle
 */
public class DataUtilClientBundle_ja extends ListResourceBundle
{
	
	/**
	 * No PersistenceManager is registered with ManagerFactory
	 */
	public static final String EXC_NO_PERSISTENCEMANAGER = "BIB-18000";
	/**
	 * Resolved path is not a folder
	 */
	public static final String EXC_NOT_CONTEXT = "BIB-18001";
	/**
	 * The loaded object is not a MetadataManager object
	 */
	public static final String EXC_NOT_METADATAMANAGER = "BIB-18002";
	/**
	 * Lookup error
	 */
	public static final String EXC_LOOKUP_ERR = "BIB-18003";
	/**
	 * Connect error
	 */
	public static final String EXC_CONNECT_ERR = "BIB-18004";
	/**
	 * Attach error
	 */
	public static final String EXC_ATTACH_ERR = "BIB-18005";
	/**
	 * Parse error
	 */
	public static final String EXC_PARSE_ERR = "BIB-18006";
	/**
	 * MetadataManager Exception
	 */
	public static final String EXC_METADATAMANAGER_ERR = "BIB-18007";
	/**
	 * No QueryContext defined
	 */
	public static final String EXC_QUERYCONTEXT_NOT_SET = "BIB-18008";
	/**
	 * No Selection defined
	 */
	public static final String EXC_SELECTION_NOT_SET = "BIB-18009";
	/**
	 * Unable to create QueryAccess
	 */
	public static final String EXC_QUERYACCESS_NOT_CREATED = "BIB-18010";
	/**
	 * Unable to create DataAccess
	 */
	public static final String EXC_DATAACCESS_NOT_CREATED = "BIB-18011";
	/**
	 * Unexpected error
	 */
	public static final String EXC_UNEXPECTED_ERROR = "BIB-18012";
	/**
	 * PersistenceManager Exception
	 */
	public static final String EXC_PERSISTENCEMANAGER_ERR = "BIB-18013";
	
	/**
	 * @see java.util.ListResourceBundle#getContents()
	 * @return Object[][] resource bundle arrays
	 */
	public Object[][] getContents()
	{
		// Returns the shared table. ListResourceBundle copies its rows into a lookup map the first
		// time the bundle is searched.
		return sMessageStrings;
	}

    /**
     * The Japanese text is stored as raw characters, not Unicode escapes, so the compiler's source
     * encoding must match the file's encoding or the messages will be garbled. Each key is one of
     * the BIB codes above, and these codes are the same across all language bundles. A null key or
     * message throws NullPointerException on the first lookup.
     */
    private static final Object[][] sMessageStrings =
    {
    	/* Exception messages */
    	{EXC_NO_PERSISTENCEMANAGER, "InitialPersistenceManagerはManagerFactoryに登録されていません。"},
    	{EXC_NOT_CONTEXT, "解決されたパスはフォルダではありません。"},
    	{EXC_NOT_METADATAMANAGER, "ロードされたオブジェクトはMetadataManagerオブジェクトではありません。"},
    	{EXC_LOOKUP_ERR, "参照中にエラーが発生しました。"},
    	{EXC_CONNECT_ERR, "接続中にエラーが発生しました。"},
    	{EXC_ATTACH_ERR, "アタッチ中にエラーが発生しました。"},
    	{EXC_PARSE_ERR, "構成ファイルの解析中にエラーが発生しました。"},
    	{EXC_METADATAMANAGER_ERR,"MetadataManager例外が発生しました。"},
    	{EXC_QUERYCONTEXT_NOT_SET, "QueryContextが定義されていません。"},
    	{EXC_SELECTION_NOT_SET, "Selectionが定義されていません。"},
    	{EXC_QUERYACCESS_NOT_CREATED, "QueryAccessが作成できませんでした。"},
    	{EXC_DATAACCESS_NOT_CREATED, "DataAccessが作成できませんでした。"},
    	{EXC_UNEXPECTED_ERROR, "予期せぬエラーが発生しました。"},
    	{EXC_PERSISTENCEMANAGER_ERR,"PersistenceManager例外が発生しました。"},
    };
}

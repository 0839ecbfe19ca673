package oracle.dss.metadataManager.client.resource;

import java.util.ListResourceBundle;

/**
 * MetadataManagerClient message file - Japanese version
 */

public class MetadataManagerClientBundle_ja extends ListResourceBundle
{
    //
    // The string keys
    //

    public static final String EXC_SET_CONNECTION_FAILURE  = "10100";

    /**
     * Keys are plain numeric strings shared with every language bundle; a key absent here falls
     * back to the parent bundle's message.
     */
    public static final String EXC_HANDLER_FAILURE         = "10101";

    public static final String EXC_INSTANTIATION           = "10102";

    public static final String EXC_ILLEAGAL_ACCESS         = "10103";

    public static final String EXC_HANDLER_NOT_FOUND       = "10104";

    public static final String EXC_NO_BISESSION            = "10105";
    
    public static final String EXC_APPMODULE               = "10106";
    
    /**
     * {0} receives the property name and sits before the Japanese full stop; any apostrophe added
     * must be doubled for MessageFormat.
     */
    public static final String EXC_ILLEGAL_PROPERTY        = "10107";

    public static final String EXC_CANNOT_DISCONNECT        = "10108";

    public static final String EXC_CANNOT_FREE_CONNECTION   = "10109";

    //
    // The array of keys and values
    //

    /*package*/ final static Object[][] sMessages = {

    /********************************************************************
     *  Japanese exception messages
     *******************************************************************/

        // Persistence handler cannot set connection information
        { EXC_SET_CONNECTION_FAILURE, "MetadataManagerは接続を設定できませんでした。"},

        // Persistence handler cannot process the user object
        { EXC_HANDLER_FAILURE, "ハンドラは、UserObjectの処理に失敗しました。"},

        // Cannot create an instance of the persistence handler.
        { EXC_INSTANTIATION, "永続性ハンドラをインスタンス化できませんでした。"},

        // Wrong access to the persistence handler.
        { EXC_ILLEAGAL_ACCESS, "永続性ハンドラに対して無効なアクセスです。"},

        // Persistence handler not found
        { EXC_HANDLER_NOT_FOUND, "永続性ハンドラが見つかりませんでした。"},

        { EXC_NO_BISESSION, "BISessionが指定されませんでした。"},
        
        { EXC_APPMODULE, "アプリケーション・モジュールか中間層を初期化できなかったか、プロキシを取得できませんでした。"},

        { EXC_ILLEGAL_PROPERTY, "ユーザーは指定されたプロパティを設定できませんでした: {0}。"},

        { EXC_CANNOT_DISCONNECT, "MetadataManagerは接続を切断できませんでした。"},

        { EXC_CANNOT_FREE_CONNECTION, "MetadataManagerは接続を解放できませんでした。"},
    };

    /**
     * The non-ASCII literals in this array only come out right if javac reads the file in the
     * encoding it was saved in. Returns the array without a copy.
     */
    protected Object[][] getContents()
    {
        return sMessages;
    }
}

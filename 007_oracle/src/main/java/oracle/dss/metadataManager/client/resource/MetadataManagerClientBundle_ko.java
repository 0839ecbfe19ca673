package oracle.dss.metadataManager.client.resource;

import java.util.ListResourceBundle;

/**
 * MetadataManagerClient message file - Korean version
 */

    
public class MetadataManagerClientBundle_ko extends ListResourceBundle
{
    //
    // The string keys
    //

    public static final String EXC_SET_CONNECTION_FAILURE  = "10100";

    /**
     * Key values must match the other language bundles exactly; the constant names themselves play
     * no part in lookup.
     */
    public static final String EXC_HANDLER_FAILURE         = "10101";

    public static final String EXC_INSTANTIATION           = "10102";

    public static final String EXC_ILLEAGAL_ACCESS         = "10103";

    public static final String EXC_HANDLER_NOT_FOUND       = "10104";

    public static final String EXC_NO_BISESSION            = "10105";
    
    public static final String EXC_APPMODULE               = "10106";
    
    /**
     * Keep {0} in the translated text: MessageFormat puts the property name there, and an
     * apostrophe would need to be doubled.
     */
    public static final String EXC_ILLEGAL_PROPERTY        = "10107";

    public static final String EXC_CANNOT_DISCONNECT        = "10108";

    public static final String EXC_CANNOT_FREE_CONNECTION   = "10109";

    //
    // The array of keys and values
    //

    /*package*/ final static Object[][] sMessages = {
            
    /********************************************************************
     *  Korean exception messages
     *******************************************************************/

        // Persistence handler cannot set connection information
        { EXC_SET_CONNECTION_FAILURE, "MetadataManager는 접속을 설정할 수 없습니다."},

        // Persistence handler cannot process the user object
        { EXC_HANDLER_FAILURE, "처리기가 UserObject를 처리하는 데 실패했습니다."},

        // Cannot create an instance of the persistence handler.
        { EXC_INSTANTIATION, "상주 처리기를 인스턴스화할 수 없습니다."},

        // Wrong access to the persistence handler.
        { EXC_ILLEAGAL_ACCESS, "상주 처리기에 대한 잘못된 액세스입니다."},

        // Persistence handler not found
        { EXC_HANDLER_NOT_FOUND, "상주 처리기를 찾을 수 없습니다."},

        { EXC_NO_BISESSION, "BISession이 지정되지 않았습니다."},
        
        { EXC_APPMODULE, "응용 프로그램 모듈 또는 중간 계층을 초기화하거나 proxy를 가져올 수 없습니다."},

        { EXC_ILLEGAL_PROPERTY, "사용자는 지정된 다음 속성 설정 불가: {0}."},

        { EXC_CANNOT_DISCONNECT, "MetadataManager는 접속을 해제할 수 없습니다."},

        { EXC_CANNOT_FREE_CONNECTION, "MetadataManager는 접속을 해제할 수 없습니다."},
    };

    /**
     * ListResourceBundle builds its lookup from this shared array; if two rows had the same key,
     * only one of their messages would remain.
     */
    protected Object[][] getContents()
    {
        return sMessages;
    }
}

/*
 * Korean counterpart of the metadata-manager error messages: a ListResourceBundle whose
 * getContents exposes twelve key/text pairs, keyed "10300" through "10311". getBundle loads it for
 * a Korean locale, and lookups fall back to parent bundles for any key it lacks.
 */
package oracle.dss.metadataManager.common.resource;

import java.util.ListResourceBundle;

/**
 * The class has no instance state; all data sits in static fields shared by every instance.
 */
public class MetadataManagerCommonBundle_ko extends ListResourceBundle
{
    protected Object[][] getContents()
    {
       return sMessageStrings;
    }

    // The names below are used to access the String's in the bundles
    
    public final static String EXC_BIND_CONTEXT = "10300";
    public final static String EXC_INVALID_ATTRS = "10301";
    public final static String EXC_INVALID_NAME = "10302";
    public final static String EXC_INVALID_OBJ = "10303";
    public final static String EXC_INVALID_SEARCH_CONTROL = "10304";
    public final static String EXC_NAME_ALREADY_BOUND = "10305";
    public final static String EXC_NAME_NOT_FOUND = "10306";
    public final static String EXC_NO_PERMISSION = "10307";
    public final static String EXC_NOT_CONTEXT = "10308";
    public final static String EXC_OP_NO_SUPPORT = "10309";
    public final static String EXC_UNKNOWN = "10310";
    /**
     * Key for the failure while adding, removing or modifying attributes; its text takes no {0}
     * argument.
     */
    public final static String EXC_ATTR_MOD = "10311";
    
    /**
     * For example, getString("10306") returns "{0} 이름을 가진 객체를 찾을 수 없습니다.", and the caller must
     * substitute the object name for {0}.
     */
    private final static Object[][] sMessageStrings =
        {
            { EXC_BIND_CONTEXT, "컨텍스트를 바인드할 수 없습니다." },
            { EXC_INVALID_ATTRS, "지정된 속성이 적합하지 않습니다." }, 
            { EXC_INVALID_NAME, "{0} 이름이 부적합함. 이름이 빈 문자열이면 안됩니다." },
            { EXC_INVALID_OBJ, "부적합한 객체가 지정되었습니다." },
            { EXC_INVALID_SEARCH_CONTROL, "부적합한 검색 제어가 지정되었습니다." },
            { EXC_NAME_ALREADY_BOUND, "{0} 이름을 가진 객체가 존재합니다." },
            { EXC_NAME_NOT_FOUND, "{0} 이름을 가진 객체를 찾을 수 없습니다." },
            { EXC_NO_PERMISSION, "사용자가 작업을 수행할 수 있는 권한이 부족합니다." },
            { EXC_NOT_CONTEXT, "객체는 적합한 컨텍스트가 아닙니다." },
            { EXC_OP_NO_SUPPORT, "이 작업은 현재 지원되지 않습니다." },
            { EXC_UNKNOWN, "알 수 없는 예외 사항이 발생했습니다." },
            { EXC_ATTR_MOD, "속성을 추가, 제거 또는 수정하는 중 오류가 발생했습니다." }
        };
}

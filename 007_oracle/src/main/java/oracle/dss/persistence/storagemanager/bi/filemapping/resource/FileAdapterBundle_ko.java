/*
 * Supplies Korean message text for the file-adapter error codes "14800" through "14821" as a
 * java.util.ListResourceBundle. The public constants give each code a name, the static table pairs
 * each code with its Korean sentence, and getContents hands that table to the inherited
 * ResourceBundle lookup, which builds its key map from it the first time a key is requested.
 * ResourceBundle.getBundle selects this class by its _ko suffix when the requested locale's
 * language is Korean.
 */
package oracle.dss.persistence.storagemanager.bi.filemapping.resource;

import java.util.ListResourceBundle;

/**
 * Lookups use the code string as the key, so getString("14805") returns the Korean delete-failure
 * sentence. A key absent here is looked for in the parent bundle, and MissingResourceException
 * follows only if no bundle in the chain has it.
 */
public class FileAdapterBundle_ko extends ListResourceBundle{

    /**
     * Codes run consecutively from "14800" to "14821", one per constant. They are compile-time
     * constants, so code that names them has the string value copied in when it is compiled.
     */
    public static final String EXC_OP_NOT_SUPPORTED = "14800";

    public static final String EXC_BIND_ERR = "14801";

    public static final String EXC_DIR_EXISTS_IN_REBIND = "14802";

    public static final String EXC_LOOKUP_ERR =  "14803";

    public static final String EXC_UNBIND_DIR = "14804";

    public static final String EXC_DELETE_FAILED = "14805";

    public static final String EXC_RENAME_FAILED = "14806";

    public static final String EXC_CREATE_DIR_FAILED = "14807";

    public static final String EXC_DELETE_DIR_FAILED = "14808";

    public static final String EXC_GETOBJ_ERR  = "14809";

    public static final String EXC_GET_ATTRS_ERR = "14810";

    public static final String EXC_MOD_ATTRS_ERR = "14811";

    public static final String EXC_COPY_TO_SUBDIR = "14812";

    public static final String EXC_COPY_MOVE_ERR = "14813";

    public static final String EXC_CLOSE = "14814";

    public static final String EXC_ANONYMOUS_SHARED_BY_NAMED = "14815";

    public static final String EXC_NAMED_REF_NOT_EXISTS = "14816";

    public static final String EXC_NO_ROOT_PATH = "14817";

    public static final String EXC_NO_ZIP_FILE = "14818";

    public static final String EXC_ZIP_IO_ERR = "14819";

    public static final String EXC_ROOT_PATH_NOT_EXISTS = "14820";

    public static final String EXC_ROOT_PATH_NOT_DIRECTORY = "14821";

    /**
     * Returns the same static array on every call rather than a fresh copy.
     */
    public Object[][] getContents()
    {
        return sMessageStrings;
    }



    /**
     * Each row is {key, message}. ListResourceBundle throws NullPointerException while loading the
     * table if any key or message is null. All 22 constants appear exactly once here, so each
     * declared code has a Korean text.
     */
    private static final Object[][] sMessageStrings = {


    {EXC_OP_NOT_SUPPORTED, "이 작업은 현재 지원되지 않습니다."},

    {EXC_BIND_ERR, "바인드하는 중 입/출력 오류가 발생했습니다."},

    {EXC_DIR_EXISTS_IN_REBIND, "디렉토리로 이미 바인드된 이름을 가진 파일을 바인드할 수 없습니다."},

    {EXC_LOOKUP_ERR, "조회하는 중 입/출력 오류가 발생했습니다."},

    {EXC_UNBIND_DIR, "<code>unbind</code> 메소드를 사용하여 디렉토리를 삭제할 수 없습니다."},

    {EXC_DELETE_FAILED, "파일 시스템에서 지정된 파일 삭제를 실패했습니다."},

    {EXC_RENAME_FAILED, "파일 시스템에서 지정된 파일의 이름 바꾸기를 실패했습니다."},

    {EXC_CREATE_DIR_FAILED, "파일 시스템에서 지정된 디렉토리 생성을 실패했습니다."},

    {EXC_DELETE_DIR_FAILED, "파일 시스템에서 지정된 디렉토리 삭제를 실패했습니다."},

    {EXC_GETOBJ_ERR, "getObject를 수행하는 중 입/출력 오류가 발생했습니다."},

    {EXC_GET_ATTRS_ERR, "getAttribute을 수행하는 중 입/출력 오류가 발생했습니다."},

    {EXC_MOD_ATTRS_ERR, "modifyAttribute을 수행하는 중 입/출력 오류가 발생했습니다."},

    {EXC_COPY_TO_SUBDIR, "해당 하위 항목으로 디렉토리를 복사하거나 이동할 수 없습니다."},

    {EXC_COPY_MOVE_ERR, "복사하거나 이동하는 중 입/출력 오류가 발생했습니다."},

    {EXC_CLOSE, "활성 파일을 닫을 수 없습니다."},

    {EXC_ANONYMOUS_SHARED_BY_NAMED, "익명 객체는 이름이 지정된 객체와 익명 객체에 의해 공유될 수 없습니다."},

    {EXC_NAMED_REF_NOT_EXISTS, "이름이 지정된 합계 객체가 제거되었습니다."},

    {EXC_NO_ROOT_PATH, "루트 경로가 지정되지 않았습니다."},

    {EXC_NO_ZIP_FILE, "zip 또는 jar 파일이 지정되지 않았습니다."},

    {EXC_ZIP_IO_ERR, "zip 또는 jar 파일을 읽는 중 입/출력 오류가 발생했습니다."},

    {EXC_ROOT_PATH_NOT_EXISTS, "루트 경로가 존재하지 않습니다."},

    {EXC_ROOT_PATH_NOT_DIRECTORY, "지정된 루트 경로가 디렉토리가 아님"}


  };

}

package oracle.dss.persistence.storagemanager.bi.resource;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/**
 * Korean message table, looked up by ResourceBundle.getBundle for locales whose language is ko
 * under the base name BIStorageManagerBundle. The key constants below must match the first column
 * of sMessageStrings, or getString throws MissingResourceException. Their declaration order does
 * not matter, since lookup is by key and 14564 is declared before 14563.
 */
public class BIStorageManagerBundle_ko extends ListResourceBundle
{
  /**
   * Message key used when the name argument is empty or null and no folder or object name is supplied.
   */
   public static final String EXC_EMPTY_NAME         = "14550";
  /**
   * Message key when an IBIFolder at an INTERMEDIATE section of the path cannot be found.
   */
   public static final String EXC_NO_PARENTFOLDER    = "14551";
  
  /**
   * <P>Message key when a new IBIcontentManagerAdapter from IBIAdapterFactory is invoked with the no argument constructor and the adapter factory
   * does not know the old URL.</P>
   * <P>This key is used when TopInfoadapter is null in BIStoragemanangerImpl.
   */
   public static final String CNSTR_NO_ACTIVE_ADAPTER        = "14552";
  /**
   * Message key used when TopInfoFolderId is null in BIStorageManagerImpl
   */
   public static final String CNSTR_NO_FOLDERID      = "14553";
  /**
   * Message key used when null is returned for a new folder ID.
   */
   public static final String EXC_NO_NEW_FOLDERID    = "14554";
  /**
   * Message key used when a folder object cannot be found.
   */
   public static final String EXC_FOLDER_NOT_FOUND   = "14555";
  /**
   * Message key used when a user supplied name for a folder is not stored in the parent folder.
   */
   public static final String EXC_NAME_NOT_BOUND_TO_FOLDER   = "14556";
  /**
   * Message key used when a named object is not a StateAgent.
   */
   public static final String EXC_OBJECT_NOT_STATEAGENT      = "14557";
  /**
   * Message key used when any of the aggregation StateAgent Objects is a named object but has no object identifier.
   */
   public static final String EXC_USER_VISIBLE_HAS_NO_OBJECT_ID      = "14558";
  /**
   * Message key used when a StateAgent or any of the aggregation StateAgent Objects has no OBJECT_TYPE property specified.
   */
   public static final String EXC_NO_OBJECT_TYPE_SPECIFIED   = "14559";
  /**
   * Message key used when no StorageManager properties have been updated in the StateAgent.
   */
   public static final String EXC_NO_UPDATEATTRIBUTES        = "14560";
  /**
   * Message key used when a problem occurs building the full pathname of a folder.
   */
   public static final String EXC_ERROR_BUILDING_FULL_PATHNAME       = "14561";
  /**
   * Message key used when attributes cannot be merged because no state agent is specified.
   */
   public static final String LOG_EMPTY_STATEAGENT   = "14562";
    /**
     * Message key used when the object name is too long.
     */
    public static final String EXC_OBJECT_NAME_TO_LONG   = "14564";
  /**
   * Message key used when a property key indicates that the property should be ignored.
   */
   public static final String LOG_ATTR_IGNORED       = "14563";
   /**
    * <P>Message key used when an attribute is ignored because it has no value.
    */
    public static final String LOG_ATTR_IGNORED_NO_VALUE      = "14565";
    /**
     * <P>Message key used when an attribute is ignored because its value has the wrong data type.
    */
    public static final String LOG_ATTR_IGNORED_WRONG_DATATYPE      = "14566";
    /**
  * Message key used when the name argument is NULL and no folder or object name is supplied.
  */
    public static final String EXC_NULL_NAME= "14567";
    /**
     * <P>Message key when an folder object with null object id is passed to BIStorageManagerImpl sotre.</P>
     */
    public static final String EXC_OBJECT_ID_NULL= "14568";
    /**
    * <P>Message key when an object cannot be found and a NotFoundException is thrown.</P>
    */
    public static final String EXC_NOT_FOUND_EXCEPTION= "14569";
    /**
     * <P>Message key when an pathnames before the last portion does not match.</P>
     */
    public static final String EXC_PATHNAME_NOT_THE_SAME= "14570";
    /**
     * <P>Message key when new name is same as old name.</P>
     */
    public static final String EXC_NEW_NAME_IS_THE_SAME= "14571";
    /**
     * Message key used when an operation is not supported
     *
     */
    public static final String LOG_OPERATION_IGNORED = "14572";
  /**
   * <pre>
   * Message key used when an attribute is marked as being read only and the
   * application tries to write to it.
   * </pre>
   */
   public static final String LOG_ATTRIBUTE_READONLY_IGNORED = "14573";

  /**
   * Message key used when an action is not allowed on the root folder. For example, you cannot store the root folder.
   */
   public static final String EXC_NOT_ALLOWED_ON_ROOT = "14574";

  /**
   * Message key used when the specified folder cannot be found before a search is executed.
   */
   public static final String EXC_DIRECTORY_NOT_FOUND = "14575";
  /**
   * Message key used when the AclEntry array passed by the compositeState is null.
   * It is an empty list, but cannot be null!
   */
   public static final String EXC_ENTRIES_NOT_NULL    = "14576";
  /**
   * Message key used when an AclEntry is ignored. This
   * occurs as a result of not implementing AclEntry or when
   * there is no user privilege in the AclEntry.
   *
   */
   public static final String LOG_ENTRY_IGNORED   = "14577";
  /**
   * Message key used when an AclEntry is ignored to prevent
   * a user from changing thier own access control settings.
   */
   public static final String LOG_CANNOT_CHANGE_OWN_ENTRY       = "14578";
  /**
   * Message key used when the user is null.
   */
   public static final String EXC_EMPTY_USER      = "14579";
  /**
   * Message key used when the privilege string is null.
   */
   public static final String EXC_EMPTY_PRIVILEGE       = "14580";
  /**
   * Message key used when the argument passed to copy() is the wrong class.
   */
   public static final String EXC_TARGET_EMPTY_NOT_FOLDER = "14581";
  /**
   * Message key used when copy is invoked with a copy mode that is not supported.
   */
   public static final String EXC_UNSUPPORTED_COPY_MODE     = "14582";

  /**
   * <P>Message key used when searcher did not find any existing sub StateAgent
   * for relationship id.</P>
   */
   public static final String LOG_NO_CHILD_STATEAGENT = "14583";

  /**
   * Message key used when a StateAgent aggregates itself, directly, or indirectly.
   */
   public static final String EXC_CIRCULAR_REFERENCE = "14584";
    /**
   * Message key used when an invalid association id was specified.
   */
   public static final String EXC_INVALID_ASSOC_ID = "14585";
    /**
   * Message key used when an error occurred initiating the
   * connection.  The method used to get the root folder as the parent of the
   * storage manager failed.
   */
   public static final String EXC_NO_ROOT_FOLDER = "14586";
    /**
   * Message key used when the name returned from the slave is invalid.
   * This is because the name contains invalid characters.
   */
   public static final String EXC_INVALID_NAME = "14587";

  /**
   * Get the String associated with the supplied key from the supplied bundle.
   * @param The id of the String resource to retrieve.
   * @param The bundle from which to retrieve the String.
   * @return The localized String.
   */
  public static String getResourceString(String key, ResourceBundle bundle)
  {
    // The localized text is passed as argument {2}, so any {0} or apostrophe in it is copied
    // literally rather than reinterpreted. The key is passed as a String; passed as an Integer,
    // MessageFormat would group its digits as "14,555". For example, key "14555" yields "BIB-14555
    // " followed by the text. A key absent from the bundle throws MissingResourceException.
    return MessageFormat.format(getFormatString(), new Object[] { getProductCode(), key, bundle.getString(key)});
  }

  /**
   * Get the localized message format from the supplied key, and library, and format it.
   * @param The id of the String resource to retrieve.
   * @param An array of objects to use during formatting.
   * @param The bundle from which to retrieve the formatting pattern.
   * @return The localized, formatted String.
   */
  public static String getResourceString(String key, Object[] args, ResourceBundle bundle)
  {
    // Here the stored text is the pattern, so args fill its placeholders. Key 14566 needs three
    // arguments: the attribute key, the received type and the expected type. Placeholders with no
    // matching argument stay in the output as "{n}". An apostrophe in such an entry would be taken
    // by MessageFormat as a quote mark.
    String realMessageText = MessageFormat.format( bundle.getString(key), args);
    // The second pass wraps the already formatted text as a plain argument, so braces left by the
    // first pass are not expanded again.
    return MessageFormat.format(getFormatString(), new Object[] { getProductCode(), key, realMessageText});
  }

  /**
   * Each row is {key, localized text}. The placeholders must line up with the arguments callers
   * pass: 14566 takes {0} to {2}, and 14563, 14565, 14572, 14573, 14577, 14578, 14583 and 14587
   * take {0} only. Every other entry has no arguments.
   */
  private static final Object[][] sMessageStrings = {
        { "14550", "이름 인수가 널이거나 비어 있음. 제공된 폴더나 개체 이름이 없습니다." },
        { "14551", "새 폴더를 생성할 상위 폴더를 찾을 수 없습니다." },
        { "14552", "BIStoragemanagerImpl에 활성 어댑터가 없습니다." },
        { "14553", "BIStoragemanagerImpl에 폴더 식별자가 없습니다." },
        { "14554", "반환된 폴더 식별자가 없습니다." },
        { "14555", "폴더를 찾을 수 없습니다." },
        { "14556", "이름이 폴더로 바인드되지 않았습니다." },
        { "14557", "개체가 StateAgent가 아닙니다." },
        { "14558", "합계 StateAgent 개체 중 하나가 이름이 지정된 개체지만 개체 식별자를 가지고 있지 않습니다." },
        { "14559", "StateAgent 또는 합계 StateAgent 개체 중 하나가 지정된 OBJECT_TYPE을 가지고 있지 않습니다." },
        { "14560", "갱신된 StorageManager 속성이 없습니다." },
        { "14561", "폴더에 대한 전체 경로명을 작성하는 중 오류가 발생했습니다." },
        { "14562", "StateAgent가 널이기 때문에 속성을 병합할 수 없습니다." },
        { "14563", "속성 키가 부적합하기 때문에 {0} 키를 사용하는 속성은 무시됩니다." },
        { "14564", "개체 이름이 너무 깁니다." },
        { "14565", "속성값을 포함하지 않기 때문에 {0} 키를 사용하는 속성은 무시됩니다." },
        { "14566", "지정된 속성값에 잘못된 데이터 유형이 있기 때문에 {0} 키를 사용하는 속성은 무시됨. 데이터 유형 {1}을(를) 수신했지만 데이터 유형 {2}이(가) 와야 합니다." },
        { "14567", "이름 인수가 널임. 제공된 폴더나 개체 이름이 없습니다." },
        { "14568", "개체 식별자 인수가 널입니다." },
        { "14569", "개체를 찾을 수 없음. 액세스가 없거나 개체가 더 이상 존재하지 않을 수 있습니다." },
        { "14570", "이전 이름과 새 이름의 중간 경로명이 일치하지 않습니다." },
        { "14571", "새 이름이 이전 이름과 동일합니다." },
        { "14572", "작업이 지원되지 않기 때문에 {0} 키를 사용하는 속성 수정 작업은 무시됩니다." },
        { "14573", "읽기 전용 속성이기 때문에 {0} 키를 사용하는 속성은 무시됩니다." },
        { "14574", "작업은 루트 폴더에서 허용되지 않습니다." },
        { "14575", "검색을 수행할 폴더를 찾을 수 없습니다." },
        { "14576", "제공된 항목이 없습니다. 널이면 안됩니다." },
        { "14577", "{0} 항목은 무시됨. AclEntry를 구현하지 않았거나 지정된 사용자 권한이 없습니다." },
        { "14578", "{0} 항목은 무시됨. 사용자가 자신의 권한을 변경할 수 없습니다." },
        { "14579", "사용자 인수는 널일 수 없습니다." },
        { "14580", "권한 인수는 널일 수 없습니다." },
        { "14581", "대상이 널이거나 BIStorageManagerImpl이 아닙니다." },
        { "14582", "지원되지 않는 복사 모드 작업입니다." },
        { "14583", "지정된 하위 StateAgent 없음. 합계 번호 {0}은(는) 무시됩니다." },
        { "14584", "StateAgent 합계 트리에 순환 참조가 있습니다." },
        { "14585", "부적합한 연관 식별자입니다." },
        { "14586", "접속을 초기화하는 중 오류 발생. 루트 폴더를 검색할 수 없습니다." },
        { "14587", "개체 이름은 다음 문자 포함 불가: {0}" }
  };

  /**
   * Supplies the key/text pairs that ListResourceBundle turns into its lookup table when the
   * bundle is first used.
   */
  public Object[][] getContents()
  {
    // The shared static array is returned itself, not a copy.
    return sMessageStrings;
  }

  /**
   * Returns the format String used to format messages.  The placeholders are:
   * <ul>
   * <li>{0} = product code
   * <li>{1} = message key
   * <li>{2} = real message from resource bundle
   * </ul>
   * @return a format String that can be passed to java.text.MessageFormat
   */
  static String getFormatString() { return "{0}-{1} {2}"; }

  /**
   * Returns the product code used to identify the product if the supplied
   * resource bundle.
   * @return product code
   */
  static String getProductCode() { return "BIB"; }

}

package oracle.dss.persistence.storagemanager.bi.mapping.resource;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/**
 * Korean resource bundle for the JdbcAdapter messages.
 *
 */
public class JdbcAdapterBundle_ko extends ListResourceBundle
{
  /**
   * @see java.util.ListResourceBundle#getContents
   */
  public Object[][] getContents()
  {
    // ListResourceBundle builds its lookup from these key/value pairs. Each key must be a String,
    // and a repeated key would replace the earlier entry.
    return sMessageStrings;
  }

  /**
   * Message Strings Array
   */
  private static final Object[][] sMessageStrings =
  {
     {"14655", "다음 이유로 인해 JdbcAdapter를 초기화하는 데 실패: {0}."},
     {"14665", "{0} 속성이 지정되지 않았습니다."},
     {"14667", "수정 항목은 널일 수 없습니다."},
     {"14668", "수정 값이 {0} 속성에 대해 제공되지 않았습니다."},
     {"14669", "{0} 속성이 두 번 이상 삽입되었습니다."},
     {"14670", "객체를 수정할 수 없음. 이름이 존재합니다."},
      {"14671", "{0} 속성은 사용자에 의해 수정될 수 없습니다."},
     {"14672", "{1} 속성에 대해 제공된 {0} 값이 부적합합니다."},
     {"14673", "질의에 대한 시간 제한을 초과했습니다."},
     {"14674", "객체를 폴더로 다시 바인드할 수 없습니다."},
     {"14675", "다음 이유로 인해 작업을 실패함: {0}"},
     {"14676", "다음 이유로 인해 {0} 작업을 부분적으로 성공함: {1}"},
     {"14677", "총 연관의 {0}은(는) {1}입니다. 다음 연관은 {1}이(가) 아닙니다. {2}"},
     {"14678", "부적합한 인수: {0}."},
     {"14679", "연관을 찾을 수 없습니다."},
     {"14686", "다음 이유로 인해 {0} 작업 진행 불가: {1}."},
     {"14687", "작업에 대한 부적합한 인수입니다."},
     {"14688", "잘못된 복사 작업. 루트 폴더를 복사할 수 없습니다."},
     {"14689", "폴더의 바인드를 해제할 수 없습니다."},
     {"14690", "잘못된 이동 작업. 대상 폴더가 소스 폴더의 하위 폴더입니다."},
     {"14691", "잘못된 이동 작업. 루트 폴더를 이동할 수 없습니다."},
     {"14692", "부적합한 복사 작업. 대상 폴더가 소스 폴더의 하위 폴더입니다."},

     {"14694", "{0} 작업이 지원되지 않습니다."},
     {"14695", "폴더에 대한 권한이 부족합니다."},
     {"14696", "소스 폴더에 대한 권한이 부족합니다."},
     {"14697", "대상 폴더에 대한 권한이 부족합니다."},
     {"14698", "계층의 폴더에 대한 권한이 부족합니다."},
     {"14699", "사용자에게 이 폴더에 대한 권한이 없습니다."},
     {"14700", "소스 폴더에 대한 권한이 없습니다."},
     {"14701", "대상 폴더에 대한 권한이 없습니다."},
     {"14702", "계층의 폴더에 대한 권한이 없습니다."},
     {"14703", "부적합한 권한입니다."},

     {"14715", "루트 폴더를 찾을 수 없습니다."},
     {"14716", "폴더를 찾을 수 없음"},
     {"14717", "소스 폴더를 찾을 수 없습니다."},
     {"14718", "대상 폴더를 찾을 수 없습니다."},
     {"14719", "상위 폴더를 찾을 수 없습니다."},
     {"14720", "대상이 폴더가 아닙니다."},
     {"14721", "폴더가 존재합니다."},
     {"14722", "폴더에 종속 항목 있음"},
     {"14723", "폴더를 삭제할 수 없습니다."},
     {"14724", "지정된 경로를 찾을 수 없습니다."},
     {"14725", "객체를 찾을 수 없습니다."},
     {"14726", "객체가 이 폴더에 존재합니다."},
     {"14727", "객체에 종속 항목이 있습니다."},
     {"14728", "소스 객체를 찾을 수 없습니다."},
     {"14729", "대상 객체를 찾을 수 없습니다."},

     {"14735", "사용자를 찾을 수 없습니다."},
     {"14736", "사용자를 식별할 수 없습니다."},
     {"14737", "사용자가 두 명 이상 존재합니다."},

     {"14740" , "트랜잭션 중 오류가 발생했습니다."},
     {"14741", "커밋 시 오류가 발생했습니다."},
     {"14742", "롤백 시 오류가 발생했습니다."},

     {"14745", "인식할 수 없거나 예상치 않은 반환값입니다."},
     {"14746", "알 수 없거나 예상치 않은 SQLException이 발생했습니다."},
     {"14747", "알 수 없거나 예상치 않은 NamingException이 발생했습니다."},
     {"14748", "알 수 없거나 예상치 않은 Java 런타임 예외 사항이 발생했습니다."},
     {"14749", "알 수 없거나 예상치 않은 Java 예외 사항이 발생했습니다."},
     
    {"FID_NOT_SPECIFIED_IN_BIND", "폴더 ID가 바인드 작업에 지정되지 않았습니다."},
    { "RELATION_EXISTS", "관계가 존재합니다." },
    {"SEC_PRINCIPAL_NOT_SPECIFIED", "javax.naming.Context.SECURITY_PRINCIPAL이 지정되지 않았습니다."},
    {"NAMED_OBJ_DONT_EXIST", "지정된 계층에 이름이 지정된 객체가 존재하지 않습니다."},
    {"OBJ_HIER_HAS_NO_OBJ_ID", "객체 계층은 OBJECT_ID 속성값을 가지지 않는 이름이 지정된 객체를 포함합니다."},
    {"ANON_OBJ_CANT_BE_SHARED_BETWEEN_NAMED_AND_ANON", "익명 객체는 이름이 지정된 객체와 익명 객체에 의해 공유될 수 없습니다."},
    {"INVALID_COPY_TYPE", "부적합한 복사 유형입니다."},
    { "UNKNOWN_SQLEXCEPTION_OCCURRED", "알 수 없거나 예상치 않은 SQLException이 발생했습니다." },
    {"CIRCULAR_REFERENCE", "객체 계층에서 순환 참조를 감지했습니다."},
    {"JDBC_FOLDER_DEPTH_EXCEEDED", "최대 폴더 깊이 50을 초과했습니다."},
    {"JDBC_PATH_GREATER_THAN_2000", "폴더 경로명이 2000자를 초과했습니다."},
    {"INVALID_FOLDER_PATH", "부적합한 폴더 경로입니다."},
    {"JDBC_UC_DRIVER_IS_NULL", "사용자 커뮤니티 드라이버가 널입니다."},
    {"SECURITY_DRIVER_MGR_NOT_SPECIFIED", "보안 드라이버 관리자가 지정되지 않았습니다."},
    {"BIUSER_NOT_SPECIFIED", "BISecurityConstants.BIUSER가 지정되지 않았습니다."},
    {"ENV_IS_NULL", "환경 매개변수가 널입니다."},
    {"AUTHENTICATION_DRIVER_EXCEPTION", "플러그인할 수 있는 인증 드라이버에 예외 사항이 발생했습니다."},
    {"CONNECTION_DRIVER_EXCEPTION", "플러그인할 수 있는 접속 드라이버에 예외 사항이 발생했습니다."},
    {"USERCOMM_DRIVER_EXCEPTION", "사용자 커뮤니티 드라이버에 예외 사항이 발생했습니다."},
    {"SECURITY_DRIVER_MGR_NOT_PROPER_TYPE", "지정된 보안 드라이버 관리자가 SecurityDriverManager 유형이 아닙니다."},
    {"CONNECTION_FAILED", "접속을 설정할 수 없습니다."},
    {"ASSN_AND_RELATIONSHIPID_MISMATCH", "관계 식별자 수가 연관 수와 일치하지 않습니다."},
    {"RELATION_NAME_AND_VALUE_ARE_NULL", "연관 식별자 이름 및 값이 널입니다."},
    {"CREATED", "생성됨"},
    {"DESTROYED", "삭제됨"},
    {"REASON", "원인"},
    {"SOURCE", "소스"},
    {"TARGET", "대상"},
    {"NULL_ATTRIBUTE", "널 속성"},
    	{
		      "NO_ASSOCIATION",
		      "연관이 존재하지 않습니다."      
    	},
    	{
    "TARGET_SAME_AS_SOURCE",
    "대상 객체가 소스 객체와 동일합니다."
    	},
    	{
    "ASSOCIATION_EXISTS",
    "해당 식별자를 가진 연관이 존재합니다."
    	},
    	{
    	"RELATIONSHIP_VALUE_NOT_SUPPLIED",
     "연관 값이 제공되지 않았습니다."
    	},
    	{
    	"RELATIONSHIP_VALUE_NOT_STRING",
    "연관 값이 Java 문자열 유형이 아닙니다."
    	}
  };

  // --------------------------------------------------------------------------
  /**
   * Retrieves a resource string for the given key.
   *
   * @param key      The resource string key whose value is desired.
   * @param domain   Whether the product code and key should be prefixed.
   * @param bundle   The Resource Bundle to use.
   * @return String The value of the given key.
   */
  public static String getResourceString(
    final String key,
    final boolean domain,
    final ResourceBundle bundle)
  {
    if (domain == true)
    {
      // The prefixed path does no argument substitution.
      return getResourceString(key, bundle);
    }
    else
    {
      // Without the prefix, the stored text comes back unchanged, with no product code, key or
      // substitution. A missing key makes getString throw MissingResourceException.
      return bundle.getString(key);
    }
  }

  // --------------------------------------------------------------------------
  /**
   * Retrieves a resource string for the given key.
   *
   * @param key      The resource string key whose value is desired.
   * @param bundle   The Resource Bundle to use.
   * @return String The value of the given key.
   */
  public static String getResourceString(final String key, final ResourceBundle bundle)
  {
    // The bundle text goes in as the {2} argument, not as a pattern, so any placeholder in it
    // stays literal. Key "14665" yields "BIB-14665 {0} 속성이 지정되지 않았습니다.", so messages with
    // placeholders need the args overload.
    return MessageFormat.format(getFormatString(),
        new Object[] {getProductCode(), key, bundle.getString(key)});
  }

  // --------------------------------------------------------------------------
  /**
   * Retrieves a resource string for the given key containing vararg substitutions.
   *
   * @param key      The resource string key whose value is desired.
   * @param args     The argument list of objects to be substituted within the
   *                 message format.
   * @param bundle   The Resource Bundle to use.
   * @return String  The value of the given key
   */
  public static String getResourceString(
    final String key,
    final Object[] args,
    final ResourceBundle bundle)
  {
    // The key's pattern is filled with args first, and the result is then passed to the outer
    // format as an argument rather than as a pattern. Braces or quotes in the substituted values
    // are therefore not reinterpreted. For example, key "14665" with args {"NAME"} gives
    // "BIB-14665 NAME 속성이 지정되지 않았습니다."
    final String formatStr = MessageFormat.format(bundle.getString(key), args);
    // The prefix is added only after substitution, so args cannot alter the product code or key.
    return MessageFormat.format(getFormatString(),
        new Object[] {getProductCode(), key, formatStr});
  }


  // --------------------------------------------------------------------------
  /**
   * Retrieves the short 3-letter Product Code identifier for message identifier
   * syntax handling.
   *
   * @return String 3-letter Product Code.
  */
  static String getProductCode()
  {
    // This value becomes the {0} at the start of every prefixed message.
    return "BIB";
  }

  // --------------------------------------------------------------------------
  /**
   * Retrieves the Product specific format string for generating message
   * identifiable output.
   *
   * @return String Format string.
  */
  static String getFormatString()
  {
    // {0} is the product code, {1} the key and {2} the message text, giving for example
    // "BIB-CREATED 생성됨". Every prefixed message from this class takes this shape.
    return "{0}-{1} {2}";
  }

}

/*
 * Supplies the Korean text for the security layer's error codes and driver labels through the
 * standard ResourceBundle lookup, and offers static helpers that turn one key into a single
 * product-prefixed line. ListResourceBundle builds its lookup from the array that getContents
 * returns. The helpers read the text from whichever bundle the caller passes in, fill its
 * placeholders if arguments are given, and then wrap it as product code, key and message.
 */
package oracle.dss.security.resource;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

public class SecurityBundle_ko extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return sMessageStrings;
	}

	/**
	 * Each row pairs a lookup key with its text: the numeric keys are error codes, and the
	 * upper-case keys are driver labels and short messages. Markers such as {0} and {1} are
	 * MessageFormat slots, which only the overload that takes an argument array fills in.
	 */
	private static final Object[][] sMessageStrings = {
		{"17100", "구성 설정이 지정되지 않았습니다."},
		{"17101", "구성 파일 {0}을(를) 찾을 수 없습니다."},
		{"17102", "필수 항목으로 BISession 객체가 채워지지 않았습니다."},
		{"17103", "구성 파일을 읽는 중 예외 사항이 발생했습니다."},
		{"17104", "플러그인할 수 있는 인증 드라이버 클래스 이름이 지정되지 않았습니다."},
		{"17105", "플러그인할 수 있는 접속 드라이버 클래스 이름이 지정되지 않았습니다."},
		{"17106", "구성 설정에 필수 항목이 누락됨. 드라이버에 해당되는 5개 항목을 지정하십시오."},
		{"17107", "다음 이유로 인해 부적합한 구성 파일 설정: {0}."},
		{"17108", "행 번호 {0}의 첫번째 필드가 부적합합니다."},
		{"17109", "행 번호 {0}에 부적합한 두번째 필드가 있습니다."},
		{"17110", "행 번호 {0}에 부적합한 세번째 필드가 있습니다."},
		{"17111", "행 번호 {0}에 부적합한 네번째 필드가 있습니다."},
		{"17112", "구성 파일이 초기화되지 않았습니다."},
		{"17113", "다음 이유로 인해 작업 진행 불가: {0} "},
		{"17114", "플러그인할 수 있는 사용자 커뮤니티 드라이버 클래스 이름이 지정되지 않았습니다."},
		{"17115", "플러그인할 수 있는 사용자 커뮤니티는 세션에 대해서만 지정될 수 있습니다."},
		{"17116", "플러그인할 수 있는 사용자 커뮤니티 드라이버 클래스 {0}을(를) 찾을 수 없습니다."},
		{"17148", "부적합한 입력 스트림입니다."},
		{"17149", "알 수 없거나 예상치 않은 SQLException 예외 사항입니다."},
		{"17150", "알 수 없거나 예상치 않은 Java 예외 사항입니다."},
		{"17200", "플러그인할 수 있는 인증 드라이버 클래스 {0}을(를) 찾을 수 없습니다."},
		{"17201", "{0} 클래스를 인스턴스화할 수 없습니다."},
		{"17202", "{0} 레벨 인증을 실패했습니다."},
		{"17204", "BISession은 BISecurityConstants.BIUSER를 포함하지 않습니다."},
		{"17250", "플러그인할 수 있는 접속 드라이버 클래스 {0}을(를) 찾을 수 없습니다."},
		{"17251", "드라이버 클래스 {0}을(를) 인스턴스화할 수 없습니다."},
		{"17252", "접속 유형 {0}을(를) 실패했습니다."},
		{"17253", "다음 이유로 인해 접속 유형 {0}을(를) 초기화하는 데 실패함: {1}"},
		{"17254", "RDBMS 사용자 정보가 지정되지 않았습니다."},
		{"17255", "경량 사용자 정보가 지정되지 않았습니다."},
		{"17300", "DAD 파일 {0}을(를) 찾을 수 없습니다."},
		{"17301", "DAD 파일이 초기화되지 않았습니다."},
		{"17302", "DAD 파일 이름이 지정되지 않았습니다."},
		{"17309", "알 수 없거나 예상치 않은 Java 예외 사항이 발생했습니다."},
		{"17310", "DAD 파일은 항목당 셋 이상의 필드를 포함합니다."},
		{"17311", "다음 이유로 인해 부적합한 DAD 파일 설정: {0}"},
		{"17312", "DAD 파일은 항목당 둘 미만의 필드를 포함합니다."},
		{"17313", "DAD 파일은 부적합한 필드를 포함합니다."},
		{"17314", "다음 이유로 인해 DAD 파일의 Unobfuscation 실패: {0}."},

		{ "MIDDLE_TIER", "BI Beans 중간 계층" },
		{ "OLAP_AUTH_DRIVER", "OLAP 인증 드라이버" },
		{ "REPOS_AUTH_DRIVER", "BI Beans 카탈로그 인증 드라이버" },
		{ "OLAP_CONN_DRIVER", "OLAP 접속 드라이버" },
		{ "REPOS_CONN_DRIVER", "BI Beans 카탈로그 접속 드라이버" },
		{ "FEWER_FIELDS", "모든 필드가 지정되지는 않았습니다."},
		{ "NULL_ARGS", "인수가 널입니다."}
	};
	// static methods used to format messages
	static public String getResourceString(String         key,
										   ResourceBundle mb)
	{
		// The stored text goes in as argument {2} rather than as a pattern, so a {0} inside it
		// stays literal: key "17101" yields "BIB-17101 " followed by the unchanged message. If mb
		// has no such key, getString throws MissingResourceException.
		return MessageFormat.format(getFormatString(),
									getProductCode(),
									key,
									mb.getString(key));
	}
	static public String getResourceString(String         key,
										   Object []      args,
										   ResourceBundle mb)
	{
		// The message's own slots are filled before the prefix is added, so for "17253" with args
		// {"A", "B"} both {0} and {1} are replaced.
		String s = MessageFormat.format(mb.getString(key),
										args);
		return MessageFormat.format(getFormatString(),
									getProductCode(),
									key,
									s);
	}
	static String getProductCode()
	{
		return "BIB";
	}
	static String getFormatString()
	{
		return "{0}-{1} {2}";
	}
}

/*
 * Supplies Korean display text for the persistence GUI as a ListResourceBundle. The static
 * m_contents table pairs string keys with labels, messages and titles. getContents hands that
 * table to the base class, which loads it into its lookup map the first time any key is requested.
 * ResourceBundle.getBundle picks this class by its _ko suffix when a Korean locale is asked for.
 * Keys absent here are then searched for in the parent bundles of the lookup chain. If no bundle
 * has the key, getString or getObject throws MissingResourceException.
 */
package oracle.dss.persistence.gui.resource;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle creates this class reflectively, so it must keep a public no-argument
 * constructor, which here is the implicit default one.
 */
public class PersistenceGUIBundle_ko extends ListResourceBundle
{
	/**
	 * Called by ListResourceBundle when it builds its lookup table, not on every key lookup, so
	 * edits to the returned rows after that first load are not seen by lookups.
	 */
	public Object[][] getContents()
	{
		// Hands back the same static array on every call instead of building a new one.
		return m_contents;
	}
  
  /**
   * Each row must be a two-element pair of a String key and its value. The base class throws
   * NullPointerException while loading if any key or value is null. If a key appears twice, the
   * later row replaces the earlier one in the lookup map. Values containing {0}, {1} or {2} are
   * java.text.MessageFormat patterns that the bundle returns unformatted. For example, formatting
   * EXPLORER.RENAME with the arguments A and B puts A in place of {0} and B in place of {1}. The
   * parenthesised ampersand-letter markers such as (&C) are stored as plain text and are kept
   * exactly as written. Rows whose value repeats the key, such as DataSource, show that name
   * unchanged in this locale.
   */
  static final Object[][] m_contents =
  {
    {"SYSTEMMENU.CLOSE", "닫기(&C)"},
    {"SYSTEMMENU.MAXIMIZE", "최대화(&X)"},
    {"SYSTEMMENU.MINIMIZE", "최소화(&N)"},
    {"SYSTEMMENU.MOVE", "이동(&M)"},
    {"SYSTEMMENU.RESIZE", "크기(&S)"},
    {"SYSTEMMENU.RESTORE", "복원(&R)"},
    
    {"ERROR.TITLE", "오류!"},
    {"WARNING.TITLE", "경고!"},
    
    {"OPTIONPANE.NO", "아니오(&N)"},
    {"OPTIONPANE.YES", "예(&Y)"},
    
    {"FILECHOOSER.DETAILS", "세부 정보"},
    {"FILECHOOSER.FILES", "객체(&B):"},
    {"FILECHOOSER.FILENAME", "이름(&N):"},
    {"FILECHOOSER.FILETYPES", "객체 유형(&T):"},
    {"FILECHOOSER.FOLDER", "새 폴더 생성"},
    {"FILECHOOSER.HOME", "홈"},
    {"FILECHOOSER.LIST", "목록"},
    {"FILECHOOSER.LOOKIN", "위치(&L):"},
    {"FILECHOOSER.NAME", "이름"},
    {"FILECHOOSER.OPEN", "열기(&O)"},
    {"FILECHOOSER.SAVE", "다른 이름으로 저장(&S)"},
    {"FILECHOOSER.SIZE", "크기"},
    {"FILECHOOSER.TYPE", "유형"},
    {"FILECHOOSER.UP", "한 레벨 위로"},
    
    {"PROPDIALOG.ADD", "추가(&A)..."},
    {"PROPDIALOG.ADDUSERSROLES", "사용자 및 롤 추가"},
    {"PROPDIALOG.ADDWPRIV", "권한과 함께 추가(&A)"},
    {"PROPDIALOG.AVAILABLE", "사용 가능:"},
    {"PROPDIALOG.GENERAL", "일반 사항"},
    {"PROPDIALOG.PRIVILEGE", "권한"},
    {"PROPDIALOG.PROP", "등록정보"},
    {"PROPDIALOG.REMOVE", "제거(&R)"},
    {"PROPDIALOG.REMOVEUSERSROLES", "사용자 및 롤 제거"},
    {"PROPDIALOG.REMOVESELF", "현재 사용자의 권한을 수정할 수 없음"},
    {"PROPDIALOG.ROLES", "롤"},
    {"PROPDIALOG.SELECTED", "선택됨:"},
    {"PROPDIALOG.USERROLE", "사용자/롤"},
    {"PROPDIALOG.USERS", "사용자"},
    
    {"EXPLORER.ABOUT", "탐색기 정보"},
    {"EXPLORER.CONNECT", "접속(&C)..."},
    {"EXPLORER.COPY", "복사"},
    {"EXPLORER.COPYMSG", "상태: 사용자가 {0} 객체를 {1}에서 {2} 디렉토리로 복사했습니다."},
    {"EXPLORER.CUT", "잘라내기"},
    {"EXPLORER.CUTMSG", "상태: 사용자가 {0} 객체를 {1}에서 {2} 디렉토리로 이동했습니다."},
    {"EXPLORER.DETAILS", "세부 정보(&D)"},
    {"EXPLORER.DISCONNECT", "접속 해제(&D)"},
    {"EXPLORER.EDIT", "편집(&E)"},
    {"EXPLORER.EXIT", "종료(&X)"},
    {"EXPLORER.EXPORT", "엑스포트 디렉토리"},
    {"EXPLORER.FILE", "파일(&F)"},
    {"EXPLORER.HELP", "도움말(&H)"},
    {"EXPLORER.HELPTOPIC", "도움말 항목(&T)"},
    {"EXPLORER.IMPORT", "임포트 디렉토리"},
    {"EXPLORER.INVERTSEL", "선택 되돌리기(&I)"},
    {"EXPLORER.LIST", "목록(&L)"},
    {"EXPLORER.SELALL", "모두 선택(&A)"},
    {"EXPLORER.STATUS", "상태"},
    {"EXPLORER.STATUSBAR", "상태 표시줄(&B)"},
    {"EXPLORER.TITLE", "BI Beans 탐색기"},
    {"EXPLORER.TOOLBAR", "도구 모음(&T)"},
    {"EXPLORER.UNDO", "실행 취소(&U)"},
    {"EXPLORER.VIEW", "보기(&V)"},
    {"EXPLORER.PASTE", "붙여넣기"},
    {"EXPLORER.PASTEMSG", "상태: 사용자가 {0} 객체를 {1}에서 {2} 디렉토리로 붙여 넣었습니다."},
    {"EXPLORER.UNDO2", "실행 취소"},
    {"EXPLORER.REDO", "재실행"},
    {"EXPLORER.DELETE", "삭제"},
    {"EXPLORER.INFO", "도움말"},
    {"EXPLORER.CONNECTED", "상태: 접속됨"},
    {"EXPLORER.DISCONNECTED", "상태: 접속이 해제됨"},
    {"EXPLORER.NOTCONNECTED", "상태: 접속되지 않음"},
    {"EXPLORER.DIRECTORYCHANGE", "상태: 사용자가 {0} 폴더로 이동됨"},
    {"EXPLORER.NEWFOLDER", "상태: 사용자가 새 폴더 {0}을(를) 생성함"},
    {"EXPLORER.RENAME", "상태: 사용자가 객체 이름을 {0}에서 {1}(으)로 바꿈"},
    {"EXPLORER.DISCONNECTCONFIRM", "접속하기 전에 현재 카탈로그에서 접속을 해제해야 합니다. 현재 카탈로그에서 접속을 해제하겠습니까?"},
    {"EXPLORER.DISCONNECTTITLE", "접속 해제 확인"},
    
    {"ABOUT.TITLE", "BI Beans 탐색기 정보"},
    {"ABOUT.RELEASE", "BI Beans 탐색기 릴리스 {0} (빌드 {1})"},
    {"ABOUT.COPYRIGHT", "Copyright {0} 2001, Oracle Corporation"},
    {"ABOUT.RESERVED", "All rights reserved"},
    {"ABOUT.CONNECTEDTO", "{0} 카탈로그에 접속됨 {1}"},
    {"ABOUT.CONNECTEDAS", "다음으로 접속됨:"},
    {"ABOUT.DATABASE", "데이터베이스"},
    {"ABOUT.FILE", "파일"},
    {"ABOUT.ZIP", "zip 파일"},
    
    {"CONNECT.TITLE", "카탈로그에 접속"},
    {"CONNECT.USERNAME", "사용자 이름(&U):"},
    {"CONNECT.PASSWORD", "암호(&P):"},
    {"CONNECT.CATALOGTYPE", "카탈로그 유형(&T):"},
    {"CONNECT.CATALOG", "카탈로그(&C):"},
    {"CONNECT.CONNECT", "접속(&N):"},
    {"CONNECT.STATUS", "상태"},
    {"CONNECT.CONNECT2", "접속"},
    {"CONNECT.HELP", "도움말(&H)"},
    {"CONNECT.ABOUT", "정보(&A)"},
    {"CONNECT.BROWSE", "찾아보기(&B)..."},
    {"CONNECT.DATABASE", "데이터베이스"},
    {"CONNECT.FILE", "파일"},
    {"CONNECT.ZIP", "Zip 파일"},
    {"CONNECT.INITSTATUS", "사용자 이름과 카탈로그 유형, 이름, 암호 및 접속 문자열을 입력하십시오."},
    
    {"COMMON.ADDFOLDER", "폴더 추가"},
    {"COMMON.ALL", "모든 유형"},
    {"COMMON.CANCEL", "취소"},
    {"COMMON.CROSSTAB", "크로스탭"},
    {"COMMON.COPY", "복사(&C)"},
    {"COMMON.COPY2", "복사"},
    {"COMMON.CREATEDON", "생성된 위치"},
    {"COMMON.CREATEDBY", "생성자"},
    {"COMMON.CUT", "잘라내기(&U)"},
    {"COMMON.CUT2", "잘라내기"},
    {"COMMON.DELETE", "삭제(&D)"},
    {"COMMON.DELETE2", "삭제"},
    {"COMMON.DELETEMULTI", "모든 {0} 항목을 삭제하겠습니까?"},
    {"COMMON.DELETEONE", "{0} 항목을 삭제하겠습니까?"},
    {"COMMON.DELETETITLE", "삭제 확인"},
    {"COMMON.DESC", "설명(&D)"},
    {"COMMON.FULLCONTROL", "전체 제어"},
    {"COMMON.GRAPH", "그래프"},
    {"COMMON.HELP", "도움말"},
    {"COMMON.KEYWORDS", "키워드(&K)"},
    {"COMMON.LIST", "목록"},
    {"COMMON.MODIFIEDON", "수정 날짜"},
    {"COMMON.MODIFIEDBY", "수정자"},
    {"COMMON.NAME", "이름"},
    {"COMMON.NEWFOLDER", "새 폴더(&N)"},
    {"COMMON.NEWFOLDER2", "새 폴더"},
    {"COMMON.NOHELP", "도움말을 사용할 수 없습니다.  컨텍스트 ID = {0}"},
    {"COMMON.OK", "확인"},
    {"COMMON.PASTE", "붙여넣기(&P)"},
    {"COMMON.PASTE2", "붙여넣기"},
    {"COMMON.PROPERTIES", "등록정보(&T)"},
    {"COMMON.PROPERTIES2", "등록정보"},
    {"COMMON.RENAME", "이름 바꾸기(&R)"},
    {"COMMON.RENAME2", "이름 바꾸기"},
    {"COMMON.READ", "읽기"},
    {"COMMON.ROOTNAME", "루트"},
    {"COMMON.SELECTION", "원하는 항목"},
    {"COMMON.TABLE", "테이블"},
    {"COMMON.TYPE", "유형"},
    {"COMMON.WRITE", "쓰기"},

    {"Folder", "폴더"},
    {"Graph", "그래프"},
    {"Crosstab", "크로스탭"},
    {"Table", "테이블"},
    {"Calculation", "계산"},
    {"DataSource", "DataSource"},
    {"QueryBuilder", "QueryBuilder"},
    {"Selection", "선택 사항"},
    {"Query", "질의"},
    {"CalcBuilder", "CalcBuilder"},
    {"MIME", "MIME"},
    {"Connection", "접속"},
    {"MetadataManager", "MetadataManager"},
    {"Style", "스타일"},
    {"Format", "서식"},
    {"DataCache", "DataCache"},
    {"DataviewCache", "DataviewCache"},
  };
}

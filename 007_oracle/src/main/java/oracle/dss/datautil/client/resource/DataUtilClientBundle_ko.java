/*
 * Holds Korean message text for the fourteen error codes BIB-18000 through BIB-18013 as a
 * ListResourceBundle. ResourceBundle.getBundle creates it through the public no-argument
 * constructor when a lookup resolves to the ko locale, then calls getContents to build its key
 * table. The public constants name the same code strings used as row keys, so callers can look up
 * text without writing literals.
 */
package oracle.dss.datautil.client.resource;

import java.util.ListResourceBundle;

public class DataUtilClientBundle_ko extends ListResourceBundle {
   /**
    * Must stay public with no arguments, since ResourceBundle.getBundle instantiates bundle
    * classes reflectively.
    */
   public DataUtilClientBundle_ko() {
   }

   public Object[][] getContents() {
      return sMessageStrings;
   }

   public static final String EXC_NO_PERSISTENCEMANAGER = "BIB-18000";
   public static final String EXC_NOT_CONTEXT = "BIB-18001";
   public static final String EXC_NOT_METADATAMANAGER = "BIB-18002";
   public static final String EXC_LOOKUP_ERR = "BIB-18003";
   public static final String EXC_CONNECT_ERR = "BIB-18004";
   public static final String EXC_ATTACH_ERR = "BIB-18005";
   public static final String EXC_PARSE_ERR = "BIB-18006";
   public static final String EXC_METADATAMANAGER_ERR = "BIB-18007";
   public static final String EXC_QUERYCONTEXT_NOT_SET = "BIB-18008";
   public static final String EXC_SELECTION_NOT_SET = "BIB-18009";
   public static final String EXC_QUERYACCESS_NOT_CREATED = "BIB-18010";
   public static final String EXC_DATAACCESS_NOT_CREATED = "BIB-18011";
   public static final String EXC_UNEXPECTED_ERROR = "BIB-18012";
   public static final String EXC_PERSISTENCEMANAGER_ERR = "BIB-18013";
   /**
    * Rows are {code, message} pairs; a null key or value makes ListResourceBundle throw
    * NullPointerException.
    */
   private static final Object[][] sMessageStrings = new Object[][]{{"BIB-18000", "InitialPersistenceManager\uac00 ManagerFactory\ub97c 사용하여 등록되지 않음"}, {"BIB-18001", "분석된 경로는 폴더가 아님"}, {"BIB-18002", "로드된 객체는 MetadataManager 객체가 아님"}, {"BIB-18003", "조회하는 중 오류가 발생했습니다."}, {"BIB-18004", "접속하는 중 오류가 발생했습니다."}, {"BIB-18005", "첨부하는 중 오류가 발생했습니다."}, {"BIB-18006", "구성 파일의 구문을 분석하는 중 오류가 발생했습니다."}, {"BIB-18007", "MetadataManager 예외 사항이 발생했습니다."}, {"BIB-18008", "정의된 QueryContext 없음"}, {"BIB-18009", "정의된 선택 사항 없음"}, {"BIB-18010", "QueryAccess를 생성할 수 없음"}, {"BIB-18011", "DataAccess를 생성할 수 없음"}, {"BIB-18012", "예상치 않은 오류가 발생했습니다."}, {"BIB-18013", "PersistenceManager 예외 사항이 발생했습니다."}};
}

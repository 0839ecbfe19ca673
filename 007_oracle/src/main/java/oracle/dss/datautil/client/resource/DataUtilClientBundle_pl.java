/*
 * Supplies Polish messages for error codes BIB-18000 through BIB-18013 as a ListResourceBundle
 * chosen by ResourceBundle.getBundle for the pl locale. getContents returns the static table whose
 * rows pair each code with its text, and the constants give those codes names for callers.
 */
package oracle.dss.datautil.client.resource;

import java.util.ListResourceBundle;

public class DataUtilClientBundle_pl extends ListResourceBundle {
   /**
    * ResourceBundle.getBundle instantiates bundle classes reflectively, which needs this public
    * no-argument constructor.
    */
   public DataUtilClientBundle_pl() {
   }

   public Object[][] getContents() {
      return sMessageStrings;
   }

   /**
    * The fourteen constants BIB-18000 to BIB-18013 run consecutively and each matches a row key
    * below, so a new code needs both a constant and a row.
    */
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
    * Row order has no effect on lookup, since ListResourceBundle indexes the pairs by key; null
    * keys or values make it throw NullPointerException.
    */
   private static final Object[][] sMessageStrings = new Object[][]{{"BIB-18000", "InitialPersistenceManager nie jest zarejestrowany z ManagerFactory"}, {"BIB-18001", "Rozstrzygnięta ścieżka nie prowadzi do folderu"}, {"BIB-18002", "Wczytany obiekt nie jest obiektem MetadataManager (menedżer metadanych)"}, {"BIB-18003", "Wystąpił błąd podczas wyszukiwania."}, {"BIB-18004", "Wystąpił błąd podczas łączenia."}, {"BIB-18005", "Wystąpił błąd podczas dołączania."}, {"BIB-18006", "Wystąpił błąd podczas analizy składniowej pliku konfiguracyjnego."}, {"BIB-18007", "Wystąpił wyjątek Menedżera metadanych."}, {"BIB-18008", "Nie zdefiniowano kontekstu zapytania"}, {"BIB-18009", "Nie zdefiniowano wyboru"}, {"BIB-18010", "Nie udało się utworzyć dostępu do zapytania"}, {"BIB-18011", "Nie udało się utworzyć dostępu do danych"}, {"BIB-18012", "Wystąpił nieoczekiwany błąd."}, {"BIB-18013", "Wystąpił wyjątek Menedżera utrwalania."}};
}

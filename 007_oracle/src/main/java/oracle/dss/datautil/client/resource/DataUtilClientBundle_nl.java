/*
 * Provides the Dutch text for error codes BIB-18000 to BIB-18013, returned by ResourceBundle
 * lookups that resolve to the nl locale. ListResourceBundle calls getContents once it needs its
 * table and maps each row's first element to its second, and the constants expose those keys by
 * name.
 */
package oracle.dss.datautil.client.resource;

import java.util.ListResourceBundle;

public class DataUtilClientBundle_nl extends ListResourceBundle {
   /**
    * ResourceBundle.getBundle creates bundle classes through this public no-argument constructor,
    * so it must keep that form.
    */
   public DataUtilClientBundle_nl() {
   }

   /**
    * Hands back the static table; for example getString(EXC_CONNECT_ERR) searches for key
    * BIB-18004 and returns that row's Dutch sentence.
    */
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
    * Keys and values must be non-null, or ListResourceBundle throws NullPointerException while
    * building its lookup table from these rows.
    */
   private static final Object[][] sMessageStrings = new Object[][]{{"BIB-18000", "InitialPersistenceManager is niet geregistreerd bij de ManagerFactory."}, {"BIB-18001", "Het omgezette pad is geen map."}, {"BIB-18002", "Het geladen object is geen MetadataManager-object."}, {"BIB-18003", "Fout opgetreden bij zoeken."}, {"BIB-18004", "Fout opgetreden bij verbinden."}, {"BIB-18005", "Fout opgetreden bij koppelen."}, {"BIB-18006", "Fout opgetreden bij ontleden van het configuratiebestand."}, {"BIB-18007", "MetadataManager-uitzondering opgetreden."}, {"BIB-18008", "Geen QueryContext gedefinieerd."}, {"BIB-18009", "Geen selectie gedefinieerd."}, {"BIB-18010", "QueryAccess kon niet worden aangemaakt."}, {"BIB-18011", "DataAccess kon niet worden aangemaakt."}, {"BIB-18012", "Er heeft zich een onverwachte fout voorgedaan."}, {"BIB-18013", "PersistenceManager-uitzondering opgetreden."}};
}

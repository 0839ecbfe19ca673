/*
 * Gives Romanian text for error codes BIB-18000 through BIB-18013 to ResourceBundle lookups that
 * resolve to the ro locale. getContents supplies the pair table that ListResourceBundle indexes by
 * code, and the constants let callers name those codes instead of writing literals.
 */
package oracle.dss.datautil.client.resource;

import java.util.ListResourceBundle;

public class DataUtilClientBundle_ro extends ListResourceBundle {
   /**
    * ResourceBundle.getBundle needs this public no-argument constructor to instantiate the bundle.
    */
   public DataUtilClientBundle_ro() {
   }

   /**
    * Returns the static array; getString(EXC_UNEXPECTED_ERROR) looks up BIB-18012 and returns that
    * row's Romanian text.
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
   private static final Object[][] sMessageStrings = new Object[][]{{"BIB-18000", "InitialPersistenceManager nu este înregistrat cu ManagerFactory"}, {"BIB-18001", "Calea interpretată nu este un dosar"}, {"BIB-18002", "Obiectul încărcat nu este un obiect MetadataManager"}, {"BIB-18003", "A survenit o eroare la căutare."}, {"BIB-18004", "A survenit o eroare la conectare."}, {"BIB-18005", "A survenit o eroare la ata\u015fare."}, {"BIB-18006", "A survenit o eroare la analizarea fi\u015fierului de configurare."}, {"BIB-18007", "A survenit o excep\u0163ie MetadataManager."}, {"BIB-18008", "Nu este definit nici un obiect QueryContext"}, {"BIB-18009", "Nu este definită nici o selec\u0163ie"}, {"BIB-18010", "Obiectul QueryAccess nu putut fi creat"}, {"BIB-18011", "Obiectul DataAccess nu a putut fi creat"}, {"BIB-18012", "A survenit o eroare nea\u015fteptată."}, {"BIB-18013", "A survenit o excep\u0163ie PersistenceManager."}};
}

/*
 * Maps error codes BIB-18000 through BIB-18013 to Norwegian messages for ResourceBundle lookups
 * that resolve to the no locale. The public constants let callers pass a code by name, and the
 * message table returned by getContents is read by ListResourceBundle to answer those keys.
 */
package oracle.dss.datautil.client.resource;

import java.util.ListResourceBundle;

public class DataUtilClientBundle_no extends ListResourceBundle {
   /**
    * Public and argument-free so ResourceBundle.getBundle can instantiate it.
    */
   public DataUtilClientBundle_no() {
   }

   public Object[][] getContents() {
      return sMessageStrings;
   }

   /**
    * Every constant's value equals the key of one row in sMessageStrings; a key missing from that
    * table makes getString throw MissingResourceException unless a parent bundle supplies it.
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
    * Second elements are the display strings; getString(EXC_PARSE_ERR) resolves BIB-18006 and
    * returns the configuration-file parsing message.
    */
   private static final Object[][] sMessageStrings = new Object[][]{{"BIB-18000", "InitialPersistenceManager er ikke registrert med ManagerFactory"}, {"BIB-18001", "Den tolkede banen er ikke en mappe"}, {"BIB-18002", "Det lastede objektet er ikke et MetadataManager-objekt"}, {"BIB-18003", "Det har oppstått en feil under oppslag."}, {"BIB-18004", "Det har oppstått en feil under tilkobling."}, {"BIB-18005", "Det har oppstått en feil under tilknytning."}, {"BIB-18006", "Det har oppstått en feil under analyse av konfigurasjonsfilen."}, {"BIB-18007", "Det har oppstått et MetadataManager-unntak."}, {"BIB-18008", "Ingen spørringskontekst er definert"}, {"BIB-18009", "Ingen utvalg er definert"}, {"BIB-18010", "Spørringstilgang kunne ikke opprettes"}, {"BIB-18011", "Datatilgang kunne ikke opprettes"}, {"BIB-18012", "Det har oppstått en uventet feil."}, {"BIB-18013", "Det har oppstått et PersistenceManager-unntak."}};
}

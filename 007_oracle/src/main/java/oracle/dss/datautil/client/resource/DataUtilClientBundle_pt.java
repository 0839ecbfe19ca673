/*
 * Provides the Portuguese text for error codes BIB-18000 through BIB-18013, used when
 * ResourceBundle.getBundle resolves a request to the pt locale. Its constants name the code keys,
 * and getContents hands ListResourceBundle the pairs it indexes by key.
 */
package oracle.dss.datautil.client.resource;

import java.util.ListResourceBundle;

public class DataUtilClientBundle_pt extends ListResourceBundle {
   /**
    * Keep public and parameterless, as ResourceBundle.getBundle creates the class reflectively.
    */
   public DataUtilClientBundle_pt() {
   }

   /**
    * Returns the shared static array itself; a lookup such as getString(EXC_LOOKUP_ERR) finds key
    * BIB-18003 and returns the row's second element.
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
    * This table also serves as the parent for the pt_BR bundle, so a key absent from that table
    * would fall back to the matching row here.
    */
   private static final Object[][] sMessageStrings = new Object[][]{{"BIB-18000", "InitialPersistenceManager não foi registado na ManagerFactory"}, {"BIB-18001", "O percurso decifrado não é uma pasta"}, {"BIB-18002", "O objecto carregado não é um objecto MetadataManager"}, {"BIB-18003", "Ocorrência de erro durante a procura."}, {"BIB-18004", "Ocorrência de erro durante a ligação."}, {"BIB-18005", "Ocorrência de erro durante a anexação."}, {"BIB-18006", "Ocorrência de erro na análise do ficheiro de configuração."}, {"BIB-18007", "Ocorrência de excepção de MetadataManager."}, {"BIB-18008", "Não foi definido QueryContext"}, {"BIB-18009", "Não foi definido Selection"}, {"BIB-18010", "Não foi possível criar o QueryAccess"}, {"BIB-18011", "Não foi possível criar o DataAccess"}, {"BIB-18012", "Ocorrência de erro inesperado."}, {"BIB-18013", "Ocorrência de excepção de PersistenceManager."}};
}

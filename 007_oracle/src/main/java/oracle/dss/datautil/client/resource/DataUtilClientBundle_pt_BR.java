/*
 * Holds Brazilian Portuguese text for error codes BIB-18000 through BIB-18013, returned when
 * ResourceBundle.getBundle resolves a request to the pt_BR locale. Its parent chain runs through
 * the pt bundle, which answers any key this table lacks; here all fourteen codes have rows, so
 * lookups for them stop at this class.
 */
package oracle.dss.datautil.client.resource;

import java.util.ListResourceBundle;

public class DataUtilClientBundle_pt_BR extends ListResourceBundle {
   /**
    * Public no-argument form required for reflective creation by ResourceBundle.getBundle.
    */
   public DataUtilClientBundle_pt_BR() {
   }

   public Object[][] getContents() {
      return sMessageStrings;
   }

   /**
    * Constant values must match row keys exactly, including the BIB- prefix and five digits,
    * because lookups compare whole strings.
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
    * Each pair is {code, message}; null entries make ListResourceBundle throw
    * NullPointerException.
    */
   private static final Object[][] sMessageStrings = new Object[][]{{"BIB-18000", "InitialPersistenceManager não está registrado com o ManagerFactory"}, {"BIB-18001", "O caminho resolvido não é uma pasta"}, {"BIB-18002", "O objeto carregado não é um objeto MetadataManager"}, {"BIB-18003", "Ocorreu um erro durante a pesquisa."}, {"BIB-18004", "Ocorreu um erro durante a conexão."}, {"BIB-18005", "Ocorreu um erro durante a anexação."}, {"BIB-18006", "Ocorreu um erro durante a análise do arquivo de configuração."}, {"BIB-18007", "Ocorreu uma exceção do MetadataManager."}, {"BIB-18008", "Nenhum QueryContext foi definido"}, {"BIB-18009", "Nenhuma Seleção foi definida"}, {"BIB-18010", "Não foi possível criar QueryAccess"}, {"BIB-18011", "Não foi possível criar DataAccess"}, {"BIB-18012", "Ocorreu um erro inesperado."}, {"BIB-18013", "Ocorreu uma exceção do PersistenceManager."}};
}

/*
 * Supplies Brazilian Portuguese message templates for persistence-server errors and for the
 * Cleanup, Export and Import administration tools, keyed by numeric strings. getContents hands the
 * static table to ListResourceBundle, which serves lookups through getString. getResourceString
 * then fills a template's {n} placeholders and prefixes the result with the product code and the
 * key, so one key both selects the text and is shown as the message number. No state changes after
 * class load: the table and every constant are static and final.
 */
package oracle.dss.persistence.resource;

import java.text.MessageFormat;
import java.util.ListResourceBundle;

/**
 * The _pt_BR suffix lets ResourceBundle.getBundle pick this class for that locale; a key missing
 * here is sought in the parent chain, and getString throws MissingResourceException if no bundle
 * has it.
 */
public class PersistenceServerBundle_pt_BR extends ListResourceBundle
{
   /**
    * Each key is used twice, to find its row in sMessageStrings and as the number printed by
    * getResourceString, so changing a value changes both and it must stay unique within the table.
    */
   public static final String EXC_INVALID_ATTRS = "14100";

   public static final String EXC_NO_PERMISSION = "14102";

   public static final String EXC_NAME_ALREADY_BOUND = "14110";
   
   public static final String EXC_NAME_NOT_FOUND = "14111";

   public static final String EXC_INVALID_SEARCH_FILTER = "14120";

   public static final String EXC_INVALID_SEARCH_CONTROL = "14121";

   public static final String EXC_SM_CREATE = "14122";


   /********  Cleanup  ********************************/

   public static final String INF_CLEANUP_USAGE = "14400";

   public static final String ERR_CLEANUP_FOLDER_NOT_FOUND = "14401";

   public static final String ERR_CLEANUP_FOLDER_CONTENTS_NOT_FOUND = "14402";

   public static final String INF_CLEANUP_LOADED_SM = "14403";

   /********  EvalArgs ********************************/

   public static final String ERR_EVAL_INVALID_OPTION = "14404";

   public static final String ERR_EVAL_OPTION_ARGUMENT = "14405";

   public static final String ERR_EVAL_MISSING_PARAM = "14406";

   /**
    * Its template has two placeholders; if only one argument is passed, the static
    * MessageFormat.format leaves the text {1} unreplaced in the output.
    */
   public static final String ERR_EVAL_ARGUMENT_MISMATCH = "14407";

   /********  Export ********************************/

   public static final String INF_EXPORT_USAGE = "14408";

   public static final String EXC_EXPORT_CANNOT_OPEN_FILE = "14409";

   public static final String EXC_EXPORT_ENCODING_NOT_SUPPORTED = "14410";

   public static final String EXC_EXPORT_FOLDER_NOT_FOUND = "14411";

   public static final String EXC_EXPORT_NO_ACCESS = "14412";

   public static final String ERR_EXPORT_FOLDER_CONTENTS_NOT_FOUND = "14413";

   public static final String ERR_EXPORT_PARENT_NO_MATCH = "14414";

   public static final String ERR_EXPORT_AGGREGATE_EMPTY = "14415";

   public static final String ERR_EXPORT_RETRIEVE_ATTRS = "14416";

   public static final String ERR_EXPORT_ACL = "14417";

   public static final String INF_EXPORT_LOADED_SM = "14418";

   /********  Import ********************************/

   public static final String INF_IMPORT_USAGE = "14419";

   public static final String ERR_IMPORT_ROOT_CLOSE = "14420";

   public static final String ERR_IMPORT_OPEN_FILE = "14421";

   public static final String EXC_IMPORT_FOLDER_NOT_FOUND = "14422";
    
   public static final String EXC_IMPORT_INIT_PARSER = "14423";

   public static final String EXC_IMPORT_REMOVE_TEMP_DIR = "14424";

   public static final String INF_IMPORT_SUPPORT_OBJECTS = "14425";

   public static final String EXC_IMPORT_LOST_TEMP_DIR = "14426";

   public static final String ERR_IMPORT_ADD_PERMISSION = "14427";

   public static final String ERR_IMPORT_FOLDER_CLOSE = "14428";

   public static final String ERR_IMPORT_IDREF_NOT_FOUND = "14429";

   public static final String ERR_IMPORT_DATE_PARSE = "14430";

   /********  SecurityDriver ********************************/

   public static final String ERR_INIT_SECURITYDRIVER = "14431";

   public static final String INF_OPERATION_CANCELLED = "14432";


   /**
    * Returns the shared static array itself; ListResourceBundle copies its rows into its own
    * lookup map once, on first access, so later edits to the rows are not seen.
    */
   public Object[][] getContents()
   {
      return sMessageStrings;
   }

   /**
    * Each row is a {key, template} pair in MessageFormat syntax, so a literal apostrophe or brace
    * added to a template must be quoted or it will be parsed as syntax.
    */
   private static final Object[][] sMessageStrings =
   {
      {EXC_INVALID_ATTRS, "Foram especificados atributos inválidos."},
      {EXC_NO_PERMISSION, "O usuário não tem privilégios suficientes para executar esta operação."},
      {EXC_NAME_ALREADY_BOUND, "O objeto com nome {0} já existe."},
      {EXC_NAME_NOT_FOUND, "O objeto com nome {0} não foi encontrado."},
      {EXC_INVALID_SEARCH_FILTER, "O filtro especificado é inválido."},
      {EXC_INVALID_SEARCH_CONTROL, "Foi especificado um controle de pesquisa inválido."},
      {EXC_SM_CREATE, "Não foi possível criar o StorageManager especificado."},
      {INF_CLEANUP_USAGE, "Uso: java oracle.dss.persistence.administration.Cleanup " +
                          "-u username -p password -s servicename -c storagemanager " +
                          "[-o ownerfilter] [-a application filter] [-d database filter] [-f folder filter]"},
      {ERR_CLEANUP_FOLDER_NOT_FOUND, "Não é possível localizar a pasta para limpeza: {0}."},
      {ERR_CLEANUP_FOLDER_CONTENTS_NOT_FOUND, "Erro ao recuperar o conteúdo da pasta para limpeza."},
      {INF_CLEANUP_LOADED_SM, "Storagemanager carregado: {0}"},

      // evalArgs messages
      {ERR_EVAL_INVALID_OPTION, "Opção inválida [{0}]."},
      {ERR_EVAL_OPTION_ARGUMENT, "Era esperado um argumento para a opção [{0}]."},
      {ERR_EVAL_MISSING_PARAM, "Parâmetro ausente [{0}]"},
      {ERR_EVAL_ARGUMENT_MISMATCH, "{0} argumento(s) fornecido(s), onde {1} argumento(s) era(m) esperado(s)."},

      // Export messages
      {INF_EXPORT_USAGE, "Uso: java oracle.dss.persistence.administration.Export " +
                         "-u username -p password -s servicename -c storagemanager " +
                         "[-o ownerfilter] [-a application filter] [-d database filter] [-f folder filter] ExportFilename"},
      {EXC_EXPORT_CANNOT_OPEN_FILE, "Não é possível abrir o arquivo para exportação: {0}."},
      {EXC_EXPORT_ENCODING_NOT_SUPPORTED, "A codificação {0} não é suportada."},
      {EXC_EXPORT_FOLDER_NOT_FOUND, "Não é possível localizar a pasta para exportação: {0}."},
      {EXC_EXPORT_NO_ACCESS, "Não há acesso ao objeto denominado: {0}."},
      {ERR_EXPORT_FOLDER_CONTENTS_NOT_FOUND, "Erro ao recuperar o conteúdo da pasta para exportação."},
      {ERR_EXPORT_PARENT_NO_MATCH, "Erro em StateAggregate; o pai não corresponde ao pai real; o filho não foi exportado."},
      {ERR_EXPORT_AGGREGATE_EMPTY, "O filho agregado está vazio; o filho não foi exportado."},
      {ERR_EXPORT_RETRIEVE_ATTRS, "Erro ao recuperar atributos de StateAgent; StateAgent não foi exportado."},
      {ERR_EXPORT_ACL, "Erro ao exportar ACLs."},
      {INF_EXPORT_LOADED_SM, "Storagemanager carregado: {0}"},

      // Import messages
      {INF_IMPORT_USAGE, "java oracle.dss.persistence.administration.Import " +
                         "-u username -p password -s servicename -c storagemanager " +
                         "[-f Targetfolder] ImportFilename"},
      {ERR_IMPORT_ROOT_CLOSE, "Erro ao fechar a pasta-raiz e/ou a pasta inicial."},
      {ERR_IMPORT_OPEN_FILE, "Não é possível abrir o arquivo para importação: {0}."},
      {EXC_IMPORT_FOLDER_NOT_FOUND, "Não é possível localizar a pasta para importação: {0}."},
      {EXC_IMPORT_INIT_PARSER, "Erro ao inicializar o analisador XML."},
      {EXC_IMPORT_REMOVE_TEMP_DIR, "Não é possível remover o diretório temporário; privilégios insuficientes."},
      {INF_IMPORT_SUPPORT_OBJECTS, "Alguns objetos de suporte exigidos pelos objetos importados são armazenados na pasta recém-criada: {0}."},
      {EXC_IMPORT_LOST_TEMP_DIR, "O diretório temporário não está mais disponível"},
      {ERR_IMPORT_ADD_PERMISSION, "Erro ao adicionar permissões."},
      {ERR_IMPORT_FOLDER_CLOSE, "Erro ao fechar a pasta."},
      {ERR_IMPORT_IDREF_NOT_FOUND, "IDREF: {0} não existe."},
      {ERR_IMPORT_DATE_PARSE, "Exceção de análise de data."},


      // SecurityDriver messages
      {ERR_INIT_SECURITYDRIVER, "Erro ao inicializar o gerenciador do driver de segurança."},
      {INF_OPERATION_CANCELLED, "Operação cancelada pela Aplicação"}

   };

   /**
    * Formats in two passes, e.g. key 14111 with args {"Vendas"} picks "O objeto com nome {0} não
    * foi encontrado.", fills it to "O objeto com nome Vendas não foi encontrado.", then returns
    * "BIB-14111: O objeto com nome Vendas não foi encontrado."
    */
   public String getResourceString(String messageNumber, Object[] args)
   {
      // An unknown messageNumber makes getString throw MissingResourceException; a null or short
      // args array leaves placeholders as literal {n}, and numbers or dates in args follow the JVM
      // default locale, not pt_BR.
      String resource = MessageFormat.format(getString(messageNumber), args);
      // The filled text goes in as an argument rather than a pattern, so braces produced by the
      // first pass are copied as-is; messageNumber is a String, so 14111 prints without digit
      // grouping.
      return MessageFormat.format(getFormatString(), getProductCode(), messageNumber, resource);
   }

   /**
    * Constant prefix placed before every message number; package-private, so only this package can
    * read it.
    */
   static String getProductCode()
   {
      return "BIB";
   }

   /**
    * Layout of the final message: {0} product code, {1} message number, {2} filled-in text, joined
    * as code-number: text.
    */
   static String getFormatString()
   {
      return "{0}-{1}: {2}";
   }

}

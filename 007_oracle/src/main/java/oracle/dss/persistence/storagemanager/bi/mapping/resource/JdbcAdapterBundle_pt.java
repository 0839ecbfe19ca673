/*
 * Holds the JDBC adapter's messages for one language as a ListResourceBundle whose rows map
 * message keys to text, plus static helpers that build display strings from any ResourceBundle
 * handed to them. A lookup goes through getString on the supplied bundle. An expanded lookup then
 * passes the product code, the key and the text through a shared three-slot pattern. When
 * arguments are supplied, they are merged into the message pattern first, and that finished text
 * becomes the last slot of the wrapper. The helpers keep no state between calls, so they can be
 * used in any order.
 */
package oracle.dss.persistence.storagemanager.bi.mapping.resource;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/******************************************************************************
 * FILE: JdbcAdapterBundle_pt.java
 *****************************************************************************/

public class JdbcAdapterBundle_pt extends ListResourceBundle {
 
  //
  // Class methods.
  //
  static public String getResourceString(String rMsg, boolean expand,
  									ResourceBundle rRsrcBundle) {
    // The expand flag chooses between the plain stored text and the prefixed form built by the
    // two-argument overload. No argument substitution happens on either path, so any {n} in the
    // text survives as literal braces.
    if (expand) {
      return getResourceString(rMsg, rRsrcBundle);
    }
    return rRsrcBundle.getString(rMsg);
  }

  static public String getResourceString(String rMsg,
  									ResourceBundle rRsrcBundle) {
    // Key and text are both passed in as arguments. For key "14673", whose text has no
    // placeholders, the output is "BIB-14673 " plus the stored sentence. A null rMsg or an absent
    // key fails in getString before any formatting runs.
    return MessageFormat.format(getFormatString(), getProductCode(),
    	rMsg, rRsrcBundle.getString(rMsg));
  }

  static public String getResourceString(String rMsg,
  									Object[] rVarData,
  									ResourceBundle rRsrcBundle) {
    // The looked-up text is parsed as a pattern, and rVarData supplies its arguments by index. For
    // "14676", element 0 lands in {0} and element 1 lands in {1}. Extra elements are ignored,
    // while an index beyond the array is left as "{n}" in the output.
    String rTmpMsg = MessageFormat.format(rRsrcBundle.getString(rMsg),
    	rVarData);
    // Substitution runs first so that the wrapper only inserts finished text. Braces produced by
    // the arguments are therefore kept as they are instead of being read as new placeholders.
    return MessageFormat.format(getFormatString(), getProductCode(),
    	rMsg, rTmpMsg);
  }

  /**
   * Constant prefix for slot {0}. It is shared by every expanded message, whichever overload built
   * it.
   */
  static String getProductCode() {
    return "BIB";
  }

  /**
   * The pattern renders as product code, hyphen, key, space, text. Both wrapping overloads depend
   * on this slot order, so the arguments passed in those calls must follow it.
   */
  static String getFormatString() {
    return "{0}-{1} {2}";
  }
  
  /**
   * Hands ListResourceBundle the static table it indexes by key. The same array object is returned
   * on every call.
   */
  public Object[][] getContents() { return sMessageStrings; }
  /**
   * Rows are two-element String pairs, key first and text second. The keys match those of the
   * Polish table, so a lookup finds the same key in either language. Entries with {0} to {2}
   * expect their arguments through the Object[] overload. The "14746" row and the
   * "UNKNOWN_SQLEXCEPTION_OCCURRED" row hold identical text, and the closing rows give single-word
   * labels such as "SOURCE" and "TARGET" next to full sentences.
   */
  private static final Object[][] sMessageStrings = {
    {"14655", "Falha na inicializa\u00e7\u00e3o de JdbcAdapter pelo seguinte motivo: {0}."},
    {"14665", "O atributo {0} n\u00e3o foi especificado."},
    {"14667", "N\u00e3o \u00e9 poss\u00edvel que os items de modifica\u00e7\u00e3o sejam nulos."},
    {"14668", "O valor de modifica\u00e7\u00e3o do atributo {0} n\u00e3o foi fornecido."},
    {"14669", "O atributo {0} foi inserido mais do que uma vez."},
    {"14670", "N\u00e3o \u00e9 poss\u00edvel modificar o objecto; o nome j\u00e1 existe."},
    {"14671", "N\u00e3o \u00e9 poss\u00edvel que o atributo {0} seja modificado pelo utilizador."},
    {"14672", "O valor {0} fornecido para o atributo {1} \u00e9 inv\u00e1lido."},
    {"14673", "O limite de tempo da consulta foi excedido."},
    {"14674", "N\u00e3o \u00e9 poss\u00edvel reassociar o objecto como pasta."},
    {"14675", "Falha na opera\u00e7\u00e3o pelo seguinte motivo: {0}"},
    {"14676", "A opera\u00e7\u00e3o {0} foi parcialmente conclu\u00edda com \u00eaxito pelo seguinte motivo: {1}"},
    {"14677", "{0} do total de associa\u00e7\u00f5es eram {1}. As associa\u00e7\u00f5es seguintes n\u00e3o eram {1}. {2}"},
    {"14678", "Argumentos inv\u00e1lidos: {0}."},
    {"14679", "A associa\u00e7\u00e3o n\u00e3o foi encontrada."},
    {"14686", "N\u00e3o \u00e9 poss\u00edvel continuar a opera\u00e7\u00e3o {0} pelo seguinte motivo: {1}."},
    {"14687", "Argumentos inv\u00e1lidos para a opera\u00e7\u00e3o."},
    {"14688", "Opera\u00e7\u00e3o de c\u00f3pia ilegal; n\u00e3o \u00e9 poss\u00edvel copiar a pasta raiz."},
    {"14689", "N\u00e3o \u00e9 poss\u00edvel anular a associa\u00e7\u00e3o da pasta."},
    {"14690", "Opera\u00e7\u00e3o de desloca\u00e7\u00e3o inv\u00e1lida; a pasta de destino \u00e9 uma subpasta da pasta de origem."},
    {"14691", "Opera\u00e7\u00e3o de desloca\u00e7\u00e3o ilegal; n\u00e3o \u00e9 poss\u00edvel deslocar a pasta raiz."},
    {"14692", "Opera\u00e7\u00e3o de c\u00f3pia inv\u00e1lida; a pasta de destino \u00e9 uma subpasta da pasta de origem."},
    {"14694", "A opera\u00e7\u00e3o {0} n\u00e3o \u00e9 suportada."},
    {"14695", "Privil\u00e9gios insuficientes para a pasta."},
    {"14696", "Privil\u00e9gios insuficientes para a pasta de origem."},
    {"14697", "Privil\u00e9gios insuficientes para a pasta de destino."},
    {"14698", "Privil\u00e9gios insuficientes para a pasta da hierarquia."},
    {"14699", "O utilizador n\u00e3o tem privil\u00e9gios sobre esta pasta."},
    {"14700", "Sem privil\u00e9gios para a pasta de origem."},
    {"14701", "Sem privil\u00e9gios para a pasta de destino."},
    {"14702", "Sem privil\u00e9gios para a pasta da hierarquia."},
    {"14703", "Privil\u00e9gio inv\u00e1lido."},
    {"14715", "A pasta raiz n\u00e3o foi encontrada."},
    {"14716", "A pasta n\u00e3o foi encontrada"},
    {"14717", "A pasta de origem n\u00e3o foi encontrada."},
    {"14718", "A pasta de destino n\u00e3o foi encontrada."},
    {"14719", "A pasta pai n\u00e3o foi encontrada."},
    {"14720", "O destino n\u00e3o \u00e9 uma pasta."},
    {"14721", "A pasta j\u00e1 existe."},
    {"14722", "A pasta tem dependentes"},
    {"14723", "N\u00e3o \u00e9 poss\u00edvel apagar a pasta."},
    {"14724", "O percurso especificado n\u00e3o foi encontrado."},
    {"14725", "O objecto n\u00e3o foi encontrado."},
    {"14726", "O objecto j\u00e1 existe nesta pasta."},
    {"14727", "O objecto tem dependentes."},
    {"14728", "O objecto de origem n\u00e3o foi encontrado."},
    {"14729", "O objecto de destino n\u00e3o foi encontrado."},
    {"14735", "O utilizador n\u00e3o foi encontrado."},
    {"14736", "N\u00e3o foi poss\u00edvel identificar o utilizador."},
    {"14737", "O utilizador existe mais do que uma vez."},
    {"14740", "Erro durante a transac\u00e7\u00e3o."},
    {"14741", "Erro na confirma\u00e7\u00e3o."},
    {"14742", "Erro na anula\u00e7\u00e3o."},
    {"14745", "Valor de retorno n\u00e3o reconhecido ou inesperado."},
    {"14746", "Ocorr\u00eancia de Excep\u00e7\u00e3o de SQL desconhecida ou inesperada."},
    {"14747", "Ocorr\u00eancia de Excep\u00e7\u00e3o de Nomea\u00e7\u00e3o desconhecida ou inesperada."},
    {"14748", "Ocorr\u00eancia de Excep\u00e7\u00e3o de Java Runtime desconhecida ou inesperada."},
    {"14749", "Ocorr\u00eancia de Excep\u00e7\u00e3o de Java desconhecida ou inesperada."},
    {"FID_NOT_SPECIFIED_IN_BIND", "A ID da pasta n\u00e3o foi especificada na opera\u00e7\u00e3o de associa\u00e7\u00e3o."},
    {"RELATION_EXISTS", "A rela\u00e7\u00e3o j\u00e1 existe."},
    {"SEC_PRINCIPAL_NOT_SPECIFIED", "javax.naming.Context.SECURITY_PRINCIPAL n\u00e3o foi especificado."},
    {"NAMED_OBJ_DONT_EXIST", "Os objectos nomeados na hierarquia especificada n\u00e3o existem."},
    {"OBJ_HIER_HAS_NO_OBJ_ID", "A hierarquia de objectos cont\u00e9m um objecto nomeado sem valor no atributo OBJECT_ID."},
    {"ANON_OBJ_CANT_BE_SHARED_BETWEEN_NAMED_AND_ANON", "N\u00e3o \u00e9 poss\u00edvel que um objecto an\u00f3nimo seja partilhado por um objecto nomeado e por um objecto an\u00f3nimo."},
    {"INVALID_COPY_TYPE", "Tipo de c\u00f3pia inv\u00e1lido."},
    {"UNKNOWN_SQLEXCEPTION_OCCURRED", "Ocorr\u00eancia de Excep\u00e7\u00e3o de SQL desconhecida ou inesperada."},
    {"CIRCULAR_REFERENCE", "Foi detectada uma refer\u00eancia circular na hierarquia de objectos."},
    {"JDBC_FOLDER_DEPTH_EXCEEDED", "A profundidade m\u00e1xima da pasta, que \u00e9 50, foi excedida."},
    {"JDBC_PATH_GREATER_THAN_2000", "O nome do percurso da pasta excedeu 2000 caracteres."},
    {"INVALID_FOLDER_PATH", "O percurso da pasta \u00e9 inv\u00e1lido."},
    {"JDBC_UC_DRIVER_IS_NULL", "O driver da comunidade de utilizadores era nulo."},
    {"SECURITY_DRIVER_MGR_NOT_SPECIFIED", "O gestor de drivers de permiss\u00e3o de acesso n\u00e3o foi especificado."},
    {"BIUSER_NOT_SPECIFIED", "BISecurityConstants.BIUSER n\u00e3o foi especificado."},
    {"ENV_IS_NULL", "O par\u00e2metro do ambiente era nulo."},
    {"AUTHENTICATION_DRIVER_EXCEPTION", "O driver de autentica\u00e7\u00e3o associ\u00e1vel devolveu uma excep\u00e7\u00e3o."},
    {"CONNECTION_DRIVER_EXCEPTION", "O driver de liga\u00e7\u00e3o associ\u00e1vel devolveu uma excep\u00e7\u00e3o."},
    {"USERCOMM_DRIVER_EXCEPTION", "O driver da comunidade de utilizadores devolveu uma excep\u00e7\u00e3o."},
    {"SECURITY_DRIVER_MGR_NOT_PROPER_TYPE", "O gestor de drivers de permiss\u00e3o de acesso n\u00e3o era do tipo SecurityDriverManager."},
    {"CONNECTION_FAILED", "N\u00e3o foi poss\u00edvel estabelecer a liga\u00e7\u00e3o."},
    {"ASSN_AND_RELATIONSHIPID_MISMATCH", "O n\u00famero de identificadores de rela\u00e7\u00f5es n\u00e3o corresponde ao n\u00famero de associa\u00e7\u00f5es."},
    {"RELATION_NAME_AND_VALUE_ARE_NULL", "O nome e o valor do identificador da associa\u00e7\u00e3o eram nulos."},
    {"CREATED","criado"},
    {"DESTROYED","destru\u00eddo"},
    {"REASON","motivo"},
    {"SOURCE","origem"},
    {"TARGET","destino"},
    {"NULL_ATTRIBUTE","Atributo nulo"},
    {"NO_ASSOCIATION","A associa\u00e7\u00e3o n\u00e3o existe."},
      {"TARGET_SAME_AS_SOURCE","O objecto de destino \u00e9 igual ao objecto de origem."},
  {"ASSOCIATION_EXISTS","J\u00e1 existe uma associa\u00e7\u00e3o com esse identificador."},
  {"RELATIONSHIP_VALUE_NOT_SUPPLIED","O valor da associa\u00e7\u00e3o n\u00e3o foi fornecido."},
  {"RELATIONSHIP_VALUE_NOT_STRING","O valor da associa\u00e7\u00e3o n\u00e3o era do tipo cadeia de caracteres de Java"} 
  };

}

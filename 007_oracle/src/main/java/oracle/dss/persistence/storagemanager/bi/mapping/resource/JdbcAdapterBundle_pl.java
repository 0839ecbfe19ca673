/*
 * Supplies one locale's messages for the JDBC adapter as a ListResourceBundle keyed by numeric
 * codes and symbolic names, and provides static helpers that turn a key into a display string. The
 * helpers never read this class's table directly. Each one takes the ResourceBundle to search and
 * looks the key up with getString. When expansion is wanted, the text is prefixed with a product
 * code and the key through one shared pattern. The overload that takes an argument array first
 * fills the looked-up pattern's placeholders and only then wraps the result, so a caller picks the
 * overload by whether the message needs arguments.
 */
package oracle.dss.persistence.storagemanager.bi.mapping.resource;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/******************************************************************************
 * FILE: JdbcAdapterBundle_pl.java
 *****************************************************************************/

public class JdbcAdapterBundle_pl extends ListResourceBundle {
 
  //
  // Class methods.
  //
  static public String getResourceString(String rMsg, boolean expand,
  									ResourceBundle rRsrcBundle) {
    // With expand false, the raw bundle text comes back unchanged, placeholders included. With
    // expand true, the call is handed to the two-argument overload, so both routes give the same
    // prefixed form. A key missing from the bundle makes getString throw MissingResourceException
    // on either path.
    if (expand) {
      return getResourceString(rMsg, rRsrcBundle);
    }
    return rRsrcBundle.getString(rMsg);
  }

  static public String getResourceString(String rMsg,
  									ResourceBundle rRsrcBundle) {
    // The format string takes three arguments: product code, key and text. For key "14665" this
    // gives "BIB-14665 " followed by the stored sentence. The text is passed as an argument rather
    // than as part of the pattern, so its own "{0}" is printed literally instead of being filled.
    return MessageFormat.format(getFormatString(), getProductCode(),
    	rMsg, rRsrcBundle.getString(rMsg));
  }

  static public String getResourceString(String rMsg,
  									Object[] rVarData,
  									ResourceBundle rRsrcBundle) {
    // Here the stored text serves as a MessageFormat pattern: rVarData element 0 fills {0},
    // element 1 fills {1}, and so on. Key "14677" uses {1} twice, so one array element appears in
    // two places. A placeholder with no matching element stays in the output as written.
    String rTmpMsg = MessageFormat.format(rRsrcBundle.getString(rMsg),
    	rVarData);
    // Wrapping happens after substitution, so the already filled text goes in as {2} and is not
    // parsed a second time. The result has the same "BIB-key text" shape as the overload without
    // arguments.
    return MessageFormat.format(getFormatString(), getProductCode(),
    	rMsg, rTmpMsg);
  }

  /**
   * Fixed prefix placed in slot {0} of the format string, so every expanded message starts with
   * it.
   */
  static String getProductCode() {
    return "BIB";
  }

  /**
   * Slot layout is {0} product code, {1} message key and {2} message text, joined by a hyphen and
   * a space. Changing this string changes every expanded message from both wrapping overloads.
   */
  static String getFormatString() {
    return "{0}-{1} {2}";
  }
  
  /**
   * ListResourceBundle calls this to build its key lookup. The static array itself is returned,
   * not a copy, so all instances share one table.
   */
  public Object[][] getContents() { return sMessageStrings; }
  /**
   * Each row pairs a String key with its text, and keys are unique. Text holding {n} needs the
   * Object[] overload to be filled; for example, "14672" uses {0} for the value and {1} for the
   * attribute. Numeric and symbolic keys share one namespace, and "14746" and
   * "UNKNOWN_SQLEXCEPTION_OCCURRED" carry the same text. Short entries such as "CREATED" and
   * "REASON" hold single words rather than sentences.
   */
  private static final Object[][] sMessageStrings = {
    {"14655", "Nie uda\u0142o si\u0119 zainicjalizowa\u0107 adaptera JDBC; pow\u00f3d: {0}."},
    {"14665", "Nie podano atrybutu {0}."},
    {"14667", "Elementy modyfikuj\u0105ce nie mog\u0105 mie\u0107 warto\u015bci Null."},
    {"14668", "Nie podano warto\u015bci modyfikuj\u0105cej dla atrybutu {0}."},
    {"14669", "Atrybut {0} jest wstawiony wi\u0119cej ni\u017c jeden raz."},
    {"14670", "Nie mo\u017cna zmodyfikowa\u0107 obiektu; nazwa ju\u017c istnieje."},
    {"14671", "Atrybut {0} nie mo\u017ce zosta\u0107 zmodyfikowany przez u\u017cytkownika."},
    {"14672", "Warto\u015b\u0107 {0} podana dla atrybutu {1} jest niepoprawna."},
    {"14673", "Przekroczono limit czasu dla zapytania."},
    {"14674", "Obiekt nie mo\u017ce by\u0107 ponownie powi\u0105zany jako folder."},
    {"14675", "Niepowodzenie operacji; pow\u00f3d: {0}"},
    {"14676", "Operacja {0} cz\u0119\u015bciowo zako\u0144czy\u0142a si\u0119 pomy\u015blnie; pow\u00f3d: {1}"},
    {"14677", "{0} ze wszystkich powi\u0105za\u0144 by\u0142y {1}. Nast\u0119puj\u0105ce powi\u0105zania nie by\u0142y {1}. {2}"},
    {"14678", "Niepoprawne argumenty: {0}."},
    {"14679", "Nie znaleziono powi\u0105zania."},
    {"14686", "Operacja {0} nie mo\u017ce by\u0107 kontynuowana; pow\u00f3d: {1}."},
    {"14687", "Przekazano niepoprawne argumenty do operacji."},
    {"14688", "Niedozwolona operacja kopiowania; nie mo\u017cna skopiowa\u0107 folderu g\u0142\u00f3wnego."},
    {"14689", "Nie mo\u017cna od\u0142\u0105czy\u0107 folderu."},
    {"14690", "Niedozwolona operacja przenoszenia; folder docelowy jest podfolderem folderu \u017ar\u00f3d\u0142owego."},
    {"14691", "Niedozwolona operacja przenoszenia; nie mo\u017cna przenie\u015b\u0107 folderu g\u0142\u00f3wnego."},
    {"14692", "Niedozwolona operacja kopiowania; folder docelowy jest podfolderem folderu \u017ar\u00f3d\u0142owego."},
    {"14694", "Operacja {0} nie jest obs\u0142ugiwana."},
    {"14695", "Niewystarczaj\u0105ce uprawnienia do folderu."},
    {"14696", "Niewystarczaj\u0105ce uprawnienia do folderu \u017ar\u00f3d\u0142owego."},
    {"14697", "Niewystarczaj\u0105ce uprawnienia do folderu docelowego."},
    {"14698", "Niewystarczaj\u0105ce uprawnienia do folderu w hierarchii."},
    {"14699", "U\u017cytkownik nie ma uprawnie\u0144 do tego folderu."},
    {"14700", "Brak uprawnie\u0144 do folderu \u017ar\u00f3d\u0142owego."},
    {"14701", "Brak uprawnie\u0144 do folderu docelowego."},
    {"14702", "Brak uprawnie\u0144 do folderu w hierarchii."},
    {"14703", "Niepoprawne uprawnienie."},
    {"14715", "Nie znaleziono folderu g\u0142\u00f3wnego."},
    {"14716", "Nie znaleziono folderu"},
    {"14717", "Nie znaleziono folderu \u017ar\u00f3d\u0142owego."},
    {"14718", "Nie znaleziono folderu docelowego."},
    {"14719", "Nie znaleziono folderu nadrz\u0119dnego."},
    {"14720", "Miejsce docelowe nie jest folderem."},
    {"14721", "Folder ju\u017c istnieje."},
    {"14722", "Istniej\u0105 elementy zale\u017cne od folderu"},
    {"14723", "Nie mo\u017cna usun\u0105\u0107 folderu."},
    {"14724", "Nie znaleziono podanej \u015bcie\u017cki."},
    {"14725", "Nie znaleziono obiektu."},
    {"14726", "Obiekt ju\u017c istnieje w tym folderze."},
    {"14727", "Obiekt ma elementy zale\u017cne."},
    {"14728", "Nie znaleziono obiektu \u017ar\u00f3d\u0142owego."},
    {"14729", "Nie znaleziono obiektu docelowego."},
    {"14735", "Nie znaleziono u\u017cytkownika."},
    {"14736", "Nie uda\u0142o si\u0119 zidentyfikowa\u0107 u\u017cytkownika."},
    {"14737", "U\u017cytkownik istnieje wi\u0119cej ni\u017c jeden raz."},
    {"14740", "B\u0142\u0105d podczas transakcji."},
    {"14741", "B\u0142\u0105d podczas zatwierdzania."},
    {"14742", "B\u0142\u0105d podczas wycofywania."},
    {"14745", "Zosta\u0142a zwr\u00f3cona warto\u015b\u0107 nieznana lub nieoczekiwana."},
    {"14746", "Wyst\u0105pi\u0142 nieznany lub nieoczekiwany wyj\u0105tek SQL."},
    {"14747", "Wyst\u0105pi\u0142 nieznany lub nieoczekiwany wyj\u0105tek nazewniczy."},
    {"14748", "Wyst\u0105pi\u0142 nieznany lub nieoczekiwany wyj\u0105tek \u015brodowiska wykonawczego Javy."},
    {"14749", "Wyst\u0105pi\u0142 nieznany lub nieoczekiwany wyj\u0105tek Javy."},
    {"FID_NOT_SPECIFIED_IN_BIND", "W operacji wi\u0105zania nie podano identyfikatora folderu."},
    {"RELATION_EXISTS", "Relacja ju\u017c istnieje."},
    {"SEC_PRINCIPAL_NOT_SPECIFIED", "Nie podano: javax.naming.Context.SECURITY_PRINCIPAL."},
    {"NAMED_OBJ_DONT_EXIST", "Nazwane obiekty nie istniej\u0105 w podanej hierarchii."},
    {"OBJ_HIER_HAS_NO_OBJ_ID", "Hierarchia obiekt\u00f3w zawiera nazwany obiekt, kt\u00f3rego atrybut OBJECT_ID nie ma warto\u015bci."},
    {"ANON_OBJ_CANT_BE_SHARED_BETWEEN_NAMED_AND_ANON", "Obiekt anonimowy nie mo\u017ce by\u0107 wsp\u00f3\u0142u\u017cytkowany przez obiekt nazwany ani przez obiekt anonimowy."},
    {"INVALID_COPY_TYPE", "Niepoprawny typ kopiowania."},
    {"UNKNOWN_SQLEXCEPTION_OCCURRED", "Wyst\u0105pi\u0142 nieznany lub nieoczekiwany wyj\u0105tek SQL."},
    {"CIRCULAR_REFERENCE", "W hierarchii obiekt\u00f3w wykryto odwo\u0142anie cykliczne."},
    {"JDBC_FOLDER_DEPTH_EXCEEDED", "Przekroczono maksymaln\u0105 (50) g\u0142\u0119bi\u0119 folder\u00f3w."},
    {"JDBC_PATH_GREATER_THAN_2000", "\u015acie\u017cka folderu przekracza 2000 znak\u00f3w."},
    {"INVALID_FOLDER_PATH", "Niepoprawna \u015bcie\u017cka folderu."},
    {"JDBC_UC_DRIVER_IS_NULL", "Program obs\u0142ugi spo\u0142eczno\u015bci u\u017cytkownik\u00f3w ma warto\u015b\u0107 Null."},
    {"SECURITY_DRIVER_MGR_NOT_SPECIFIED", "Nie podano mened\u017cera programu obs\u0142ugi zabezpiecze\u0144."},
    {"BIUSER_NOT_SPECIFIED", "Nie podano: BISecurityConstants.BIUSER."},
    {"ENV_IS_NULL", "Parametr \u015brodowisko mia\u0142 warto\u015b\u0107 Null."},
    {"AUTHENTICATION_DRIVER_EXCEPTION", "Wtyczkowy program obs\u0142ugi identyfikacji zg\u0142osi\u0142 wyj\u0105tek."},
    {"CONNECTION_DRIVER_EXCEPTION", "Wtyczkowy program obs\u0142ugi po\u0142\u0105czenia zg\u0142osi\u0142 wyj\u0105tek."},
    {"USERCOMM_DRIVER_EXCEPTION", "Program obs\u0142ugi spo\u0142eczno\u015bci u\u017cytkownik\u00f3w zg\u0142osi\u0142 wyj\u0105tek."},
    {"SECURITY_DRIVER_MGR_NOT_PROPER_TYPE", "Podany mened\u017cer programu obs\u0142ugi zabezpiecze\u0144 nie by\u0142 typu SecurityDriverManager."},
    {"CONNECTION_FAILED", "Nie uda\u0142o si\u0119 nawi\u0105za\u0107 po\u0142\u0105czenia."},
    {"ASSN_AND_RELATIONSHIPID_MISMATCH", "Liczba identyfikator\u00f3w relacji nie odpowiada liczbie identyfikator\u00f3w powi\u0105za\u0144."},
    {"RELATION_NAME_AND_VALUE_ARE_NULL", "Nazwa identyfikatora powi\u0105zania i jego warto\u015b\u0107 by\u0142y Null."},
    {"CREATED","utworzono"},
    {"DESTROYED","usuni\u0119to"},
    {"REASON","pow\u00f3d"},
    {"SOURCE","\u017ar\u00f3d\u0142o"},
    {"TARGET","cel"},
    {"NULL_ATTRIBUTE","Atrybut Null"},
    {"NO_ASSOCIATION","Powi\u0105zanie nie istnieje."},
    {"TARGET_SAME_AS_SOURCE","Obiekt docelowy jest identyczny z obiektem \u017ar\u00f3d\u0142owym."},
    {"ASSOCIATION_EXISTS","Ju\u017c istnieje powi\u0105zanie o tym  identyfikatorze."},
    {"RELATIONSHIP_VALUE_NOT_SUPPLIED","Nie podano warto\u015bci powi\u0105zania."},
    {"RELATIONSHIP_VALUE_NOT_STRING","Warto\u015b\u0107 powi\u0105zania nie by\u0142a typu napisu Javy"} 
  };

}

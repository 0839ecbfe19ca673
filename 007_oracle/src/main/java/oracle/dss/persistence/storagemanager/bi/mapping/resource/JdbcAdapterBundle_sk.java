/*
 * Supplies Slovak message texts for a JDBC adapter as a ListResourceBundle, and offers static
 * helpers that turn a bundle key into a display string. getContents hands the key/message table to
 * ResourceBundle, which uses it for lookups. The helpers take any ResourceBundle as a parameter,
 * so they work on whichever bundle a caller has loaded. When the product code is requested, a
 * message comes out as product code, hyphen, key, space and text; the Object[] overload first
 * fills the message's {n} placeholders and only then adds that prefix.
 */
package oracle.dss.persistence.storagemanager.bi.mapping.resource;

import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/**
 * Under the standard ResourceBundle naming rule, the _sk suffix lets ResourceBundle.getBundle pick
 * this class for a Slovak locale.
 */
public class JdbcAdapterBundle_sk extends ListResourceBundle
{


  /**
   * Returns the static table itself, not a copy. ListResourceBundle reads it into its key map on
   * the first lookup, so every first column must be a String key; a repeated key would keep only
   * one of its messages.
   */
  public Object[][] getContents()
  {

    return sMessageStrings;
  }


  private static final Object[][] sMessageStrings = {
        { "14655", "JdbcAdapter zlyhal pri iniciácii z nasledujúceho dôvodu: {0}." },
        { "14665", "Atribút {0} nie je špecifikovaný." },
        { "14667", "Položky úpravy nemôžu by\u0165 nezadané." },
        { "14668", "Upravená hodnota nezadaná pre atribút {0}." },
        { "14669", "Atribút {0} je vložený viac ako raz." },
        { "14670", "Nemožno upravi\u0165 objekt; názov už existuje." },
        { "14671", "Atribút {0} nemôže by\u0165 upravený používate\u013eom." },
        { "14672", "Hodnota {0} zadaná pre atribút {1} je neplatná." },
        { "14673", "Časový limit pre dopyt prekročený." },
        { "14674", "Objekt nemôže by\u0165 opätovne viazaný ako priečinok." },
        { "14675", "Operácia zlyhala z nasledujúceho dôvodu: {0}" },
        { "14676", "Operácia {0} čiastočne úspešná z nasledujúceho dôvodu: {1}" },
        { "14677", "{0} celkových pričlenení bolo {1}. Nasledujúce pričlenenia neboli {1}. {2}" },
        { "14678", "Neplatné argumenty: {0}." },
        { "14679", "Pričlenenie nenájdené." },
        { "14686", "Operácia {0} nemôže pokračova\u0165 z nasledujúceho dôvodu: {1}." },
        { "14687", "Neplatné argumenty pre operáciu." },
        { "14688", "Neprípustná operácia kopírovania. Nemožno kopírova\u0165 hlavný priečinok." },
        { "14689", "Nemožno zruši\u0165 viazanie priečinka." },
        { "14690", "Neplatná operácia premiestnenia. Cieľový priečinok je podpriečinkom zdrojového priečinka." },
        { "14691", "Neprípustná operácia premiestňovania. Nemožno premiestni\u0165 hlavný priečinok." },
        { "14692", "Neplatná operácia kopírovania. Cieľový priečinok je podpriečinkom zdrojového priečinka." },
        { "14694", "Operácia {0} nie je podporovaná." },
        { "14695", "Nedostatočné privilégiá pre priečinok." },
        { "14696", "Nedostatočné privilégiá pre zdrojový priečinok." },
        { "14697", "Nedostatočné privilégiá pre cieľový priečinok." },
        { "14698", "Nedostatočné privilégiá pre priečinok v hierarchii." },
        { "14699", "\u017diadne privilégiá pre používate\u013ea v tomto priečinku." },
        { "14700", "\u017diadne privilégiá pre zdrojový priečinok." },
        { "14701", "\u017diadne privilégiá pre cieľový priečinok." },
        { "14702", "\u017diadne privilégiá pre priečinok v hierarchii." },
        { "14703", "Neplatné privilégium." },
        { "14715", "Hlavný priečinok sa nenašiel." },
        { "14716", "Priečinok sa nenašiel" },
        { "14717", "Zdrojový priečinok sa nenašiel." },
        { "14718", "Cieľový priečinok sa nenašiel." },
        { "14719", "Nadradený priečinok sa nenašiel." },
        { "14720", "Cie\u013e nie je priečinkom." },
        { "14721", "Priečinok už existuje." },
        { "14722", "Priečinok má závislé objekty" },
        { "14723", "Nemožno odstráni\u0165 priečinok." },
        { "14724", "Zadaná cesta sa nenašla." },
        { "14725", "Objekt sa nenašiel." },
        { "14726", "Objekt v tomto priečinku už existuje." },
        { "14727", "Objekt má závislé objekty." },
        { "14728", "Zdrojový objekt sa nenašiel." },
        { "14729", "Cieľový objekt sa nenašiel." },
        { "14735", "Používate\u013e sa nenašiel." },
        { "14736", "Používate\u013ea nebolo možné identifikova\u0165." },
        { "14737", "Používate\u013e existuje viac ako raz." },
        { "14740", "Chyba počas transakcie." },
        { "14741", "Chyba počas potvrdzovania." },
        { "14742", "Chyba počas vykonávania rollbacku." },
        { "14745", "Neznáma alebo neočakávaná návratová hodnota." },
        { "14746", "Vyskytla sa neznáma alebo neočakávaná výnimka SQLException." },
        { "14747", "Vyskytla sa neznáma alebo neočakávaná výnimka NamingException." },
        { "14748", "Vyskytla sa neznáma alebo neočakávaná výnimka Java runtime." },
        { "14749", "Vyskytla sa neznáma alebo neočakávaná výnimka Java." },
        { "FID_NOT_SPECIFIED_IN_BIND",  "V operácii viazania nie je zadané ID priečinka." },
        { "RELATION_EXISTS",            "Relácia už existuje." },
        { "SEC_PRINCIPAL_NOT_SPECIFIED","javax.naming.Context.SECURITY_PRINCIPAL nezadané." },
        { "NAMED_OBJ_DONT_EXIST",       "Pomenované objekty v zadanej hierarchii neexistujú." },
        { "OBJ_HIER_HAS_NO_OBJ_ID",     "Hierarchia objektov obsahuje pomenovaný objekt bez hodnoty pre atribút OBJECT_ID." },
        { "ANON_OBJ_CANT_BE_SHARED_BETWEEN_NAMED_AND_ANON",    "Anonymný objekt nemožno zdie\u013ea\u0165 pomenovaným objektom a anonymným objektom." },
        { "INVALID_COPY_TYPE",          "Neplatný typ kopírovania." },
        { "UNKNOWN_SQLEXCEPTION_OCCURRED",  "Vyskytla sa neznáma alebo neočakávaná výnimka SQLException." },
        { "CIRCULAR_REFERENCE",             "Zacyklený odkaz zistený v hierarchii objektov." },
        { "JDBC_FOLDER_DEPTH_EXCEEDED", "Maximálna hĺbka priečinkov 50 bola prekročená." },
        { "JDBC_PATH_GREATER_THAN_2000",  "Názov cesty priečinka prekročil 2000 znakov." },
        { "INVALID_FOLDER_PATH",  "Neplatná cesta priečinka." },
        { "JDBC_UC_DRIVER_IS_NULL", "Ovládač komunity používate\u013eov bol nezadaný." },
        { "SECURITY_DRIVER_MGR_NOT_SPECIFIED", "Správca ovládačov zabezpečenia nebol zadaný." },
        { "BIUSER_NOT_SPECIFIED", "BISecurityConstants.BIUSER nebol zadaný." },
        { "ENV_IS_NULL", "Parameter prostredia bol nezadaný." },
        { "AUTHENTICATION_DRIVER_EXCEPTION", "Pripojite\u013en\u00fd autentifikačný ovládač ohlásil výnimku." },
        { "CONNECTION_DRIVER_EXCEPTION", "Pripojite\u013en\u00fd pripojovací ovládač ohlásil výnimku." },
        { "USERCOMM_DRIVER_EXCEPTION",  "Ovládač komunity používate\u013eov ohlásil výnimku." },
        { "SECURITY_DRIVER_MGR_NOT_PROPER_TYPE",    "Zadaný správca ovládačov zabezpečenia nebol typu SecurityDriverManager." },
        { "CONNECTION_FAILED",     "Pripojenie nebolo možné nadviaza\u0165."},
        { "ASSN_AND_RELATIONSHIPID_MISMATCH",    "Počet identifikátorov vzájomných vzťahov sa nezhoduje s počtom pričlenení."},
        { "RELATION_NAME_AND_VALUE_ARE_NULL",    "Názov a hodnota identifikátora pričlenenia boli nezadané."},
        { "CREATED",                    "vytvorené" },
        { "DESTROYED",                  "zlikvidované" },
        { "REASON",                     "dôvod" },
        { "SOURCE",                     "zdroj" },
        { "TARGET",                     "cie\u013e" },
        { "NULL_ATTRIBUTE",             "Nezadaný atribút" },
        { "NO_ASSOCIATION",             "Pričlenenie neexistuje." },
        { "TARGET_SAME_AS_SOURCE",      "Cieľový objekt je ten istý ako zdrojový objekt." },
        { "ASSOCIATION_EXISTS",         "Pričlenenie s daným identifikátorom už existuje." },
        { "RELATIONSHIP_VALUE_NOT_SUPPLIED",    "Hodnota pričlenenia nebola zadaná." },
        { "RELATIONSHIP_VALUE_NOT_STRING",      "Hodnota pričlenenia nebola typu re\u0165azca Java" }
   };


  /** Returns the message, prefixed with product code and key if requested. **/
  public static String getResourceString(String key, boolean bWithProductCode,
                    ResourceBundle resources){

  // With the flag set, the two-argument overload adds the prefix; for example, key 14679 yields
  // BIB-14679 followed by a space and the message.
  if (bWithProductCode) return getResourceString(key, resources);

  // Without the flag, the raw text comes back unformatted, so placeholders such as {0} stay in it
  // literally. A key missing from the bundle makes getString throw MissingResourceException.
  return resources.getString(key);

  }


  /**
   * Builds the prefixed form without filling any placeholders in the message.
   */
  public static String getResourceString(String key,
                    ResourceBundle resources){

    // This is the same pattern getFormatString returns: slot 0 takes the product code, slot 1 the
    // key and slot 2 the message.
    String str = "{0}-{1} {2}";

    // The message is passed as an argument, not as part of the pattern, so MessageFormat inserts
    // it verbatim and does not replace any {n} inside it. For key 14665, the result still contains
    // {0}.
    return java.text.MessageFormat.format(str,
                   new Object[]{
                 getProductCode(),
                 key,
                 resources.getString(key)});
  }

  /**
   * Use this overload for messages with placeholders; oar supplies their values by index.
   */
  public static String getResourceString(String key, Object[] oar,
                    ResourceBundle resources){

    // Placeholders are filled before the prefix is added. For example, key 14678 with oar {"x"}
    // puts x where {0} stood.
    String str  = java.text.MessageFormat.format(resources.getString(key),oar);
    // Passing the already formatted text as an argument keeps any braces or quotes in the inserted
    // values from being read as pattern syntax. For the example above, the result is BIB-14678, a
    // space, then the filled text.
    return java.text.MessageFormat.format(getFormatString(),
                  new Object[]{
                getProductCode(), key,str});
  }

  static String getProductCode()
  {
    // This fixed code goes before every key in the prefixed forms built by the overloads above.
    return "BIB";
  }


  /**
   * Package-private accessor for the prefix pattern used by the Object[] overload.
   */
  static String getFormatString(){ return "{0}-{1} {2}";}
}

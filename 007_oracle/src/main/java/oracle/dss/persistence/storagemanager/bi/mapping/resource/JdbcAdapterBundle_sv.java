/*
 * Supplies Swedish message texts for a JDBC adapter as a ListResourceBundle, with static helpers
 * that render a key from any ResourceBundle as display text. ResourceBundle calls getContents to
 * get the key/message table and answers getString lookups from it. The helpers either return a
 * message bare or add a prefix built from the product code, a hyphen, the key and a space. Only
 * the overload that takes an Object[] fills the {n} placeholders in a message, and it does so
 * before adding the prefix, so the values end up inside the text that follows the key.
 */
package oracle.dss.persistence.storagemanager.bi.mapping.resource;

import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/**
 * Under the standard ResourceBundle naming rule, the _sv suffix lets ResourceBundle.getBundle
 * choose this class for a Swedish locale.
 */
public class JdbcAdapterBundle_sv extends ListResourceBundle
{


  /**
   * ListResourceBundle calls this to build its key map when a lookup first needs it. Every row
   * must therefore hold a String key first and its message second, and a key listed twice would
   * keep only one message.
   */
  public Object[][] getContents()
  {

    // The static table is returned directly, not copied. Its keys are numeric strings or
    // upper-case names. 14746 and UNKNOWN_SQLEXCEPTION_OCCURRED map to identical text, so callers
    // using either key get the same message.
    return sMessageStrings;
  }


  //Encoding: ascii
  private static final Object[][] sMessageStrings = {
        { "14655", "Det gick inte att initiera JdbcAdapter. Orsak: {0}." },
        { "14665", "Attributet {0} har inte angetts." },
        { "14667", "\u00c4ndringselementen kan inte vara null." },
        { "14668", "Inget \u00e4ndringsv\u00e4rde har angetts f\u00f6r attributet {0}." },
        { "14669", "Attributet {0} har infogats fler \u00e4n en g\u00e5ng." },
        { "14670", "Kan inte \u00e4ndra objektet; namnet finns redan." },
        { "14671", "Attributet {0} kan inte \u00e4ndras av anv\u00e4ndaren." },
        { "14672", "V\u00e4rdet {0} som har angetts f\u00f6r attributet {1} \u00e4r ogiltigt." },
        { "14673", "Tidsgr\u00e4nsen \u00f6verskreds f\u00f6r fr\u00e5gan." },
        { "14674", "Det g\u00e5r inte att \u00e5terbinda ett objekt som en mapp." },
        { "14675", "\u00c5tg\u00e4rden misslyckades. Orsak: {0}" },
        { "14676", "\u00c5tg\u00e4rden {0} lyckades delvis. Orsak: {1}" },
        { "14677", "{0} av det totala antalet association(er) var {1}. F\u00f6ljande association(er) var inte {1}. {2}" },
        { "14678", "Ogiltiga argument: {0}." },
        { "14679", "Ingen association hittades." },
        { "14686", "\u00c5tg\u00e4rden {0} kan inte forts\u00e4tta. Orsak: {1}." },
        { "14687", "Ogiltiga argument f\u00f6r \u00e5tg\u00e4rden." },
        { "14688", "Otill\u00e5ten kopierings\u00e5tg\u00e4rd. Kan inte kopiera rotmappen." },
        { "14689", "Kan inte ta bort bindningen fr\u00e5n mappen." },
        { "14690", "Ogiltig flyttnings\u00e5tg\u00e4rd. M\u00e5lmappen \u00e4r en undermapp till k\u00e4llmappen." },
        { "14691", "Otill\u00e5ten flyttnings\u00e5tg\u00e4rd. Kan inte flytta rotmappen." },
        { "14692", "Ogiltig kopierings\u00e5tg\u00e4rd. M\u00e5lmappen \u00e4r en undermapp till k\u00e4llmappen." },
        { "14694", "\u00c5tg\u00e4rden {0} st\u00f6ds inte." },
        { "14695", "Otillr\u00e4cklig beh\u00f6righet f\u00f6r mappen." },
        { "14696", "Otillr\u00e4cklig beh\u00f6righet f\u00f6r k\u00e4llmappen." },
        { "14697", "Otillr\u00e4cklig beh\u00f6righet f\u00f6r m\u00e5lmappen." },
        { "14698", "Otillr\u00e4cklig beh\u00f6righet f\u00f6r en mapp i hierarkin." },
        { "14699", "Anv\u00e4ndaren har ingen beh\u00f6righet f\u00f6r denna mapp." },
        { "14700", "Ingen beh\u00f6righet f\u00f6r k\u00e4llmappen." },
        { "14701", "Ingen beh\u00f6righet f\u00f6r m\u00e5lmappen." },
        { "14702", "Beh\u00f6righet saknas f\u00f6r en mapp i hierarkin." },
        { "14703", "Ogiltig beh\u00f6righet." },
        { "14715", "Det gick inte att hitta rotmappen." },
        { "14716", "Det gick inte att hitta mappen." },
        { "14717", "Det gick inte att hitta k\u00e4llmappen." },
        { "14718", "Det gick inte att hitta m\u00e5lmappen." },
        { "14719", "Det gick inte att hitta den \u00f6verordnade mappen." },
        { "14720", "M\u00e5let \u00e4r inte en mapp." },
        { "14721", "Mappen finns redan." },
        { "14722", "Mappen har underordnade." },
        { "14723", "Kan inte ta bort mappen." },
        { "14724", "Det gick inte att hitta den angivna s\u00f6kv\u00e4gen." },
        { "14725", "Det gick inte att hitta objektet." },
        { "14726", "Objektet finns redan i den h\u00e4r mappen." },
        { "14727", "Objektet har underordnade." },
        { "14728", "Det gick inte att hitta k\u00e4llobjektet." },
        { "14729", "Det gick inte att hitta m\u00e5lobjektet." },
        { "14735", "Det gick inte att hitta anv\u00e4ndaren." },
        { "14736", "Det gick inte att identifiera anv\u00e4ndaren." },
        { "14737", "Anv\u00e4ndaren finns fler \u00e4n en g\u00e5ng." },
        { "14740", "Fel vid transaktion." },
        { "14741", "Fel vid bekr\u00e4ftelse." },
        { "14742", "Fel vid \u00e5terst\u00e4llning." },
        { "14745", "Ok\u00e4nt eller ov\u00e4ntat returv\u00e4rde." },
        { "14746", "Ett ok\u00e4nt eller ov\u00e4ntat SQLException uppstod." },
        { "14747", "Ett ok\u00e4nt eller ov\u00e4ntat NamingException uppstod." },
        { "14748", "Ett ok\u00e4nt eller ov\u00e4ntat Java-k\u00f6rningsundantag uppstod." },
        { "14749", "Ett ok\u00e4nt eller ov\u00e4ntat Java-undantag uppstod." },
        { "FID_NOT_SPECIFIED_IN_BIND",  "Mapp-id har inte angetts i bindnings\u00e5tg\u00e4rden." },
        { "RELATION_EXISTS",            "Relationen finns redan." },
        { "SEC_PRINCIPAL_NOT_SPECIFIED","javax.naming.Context.SECURITY_PRINCIPAL har inte angetts." },
        { "NAMED_OBJ_DONT_EXIST",       "Namngivna objekt i den angivna hierarkin finns inte." },
        { "OBJ_HIER_HAS_NO_OBJ_ID",     "Objekthierarkin inneh\u00e5ller ett namngivet objekt utan v\u00e4rde f\u00f6r attributet OBJECT_ID." },
        { "ANON_OBJ_CANT_BE_SHARED_BETWEEN_NAMED_AND_ANON",    "Ett namngivet objekt och ett anonymt objekt kan inte dela p\u00e5 ett anonymt objekt." },
        { "INVALID_COPY_TYPE",          "Ogiltig kopieringstyp." },
        { "UNKNOWN_SQLEXCEPTION_OCCURRED",  "Ett ok\u00e4nt eller ov\u00e4ntat SQLException uppstod." },
        { "CIRCULAR_REFERENCE",             "Cirkelreferens p\u00e5tr\u00e4ffad i objekthierarkin." },
        { "JDBC_FOLDER_DEPTH_EXCEEDED", "Det st\u00f6rsta till\u00e5tna mappdjupet, 50, har \u00f6verskridits." },
        { "JDBC_PATH_GREATER_THAN_2000",  "Mapps\u00f6kv\u00e4gens namn \u00e4r l\u00e4ngre \u00e4n 2000 tecken." },
        { "INVALID_FOLDER_PATH",  "Ogiltig mapps\u00f6kv\u00e4g." },
        { "JDBC_UC_DRIVER_IS_NULL", "Drivrutinen f\u00f6r anv\u00e4ndar-community var null." },
        { "SECURITY_DRIVER_MGR_NOT_SPECIFIED", "Ingen hanterare f\u00f6r s\u00e4kerhetsdrivrutin har angetts." },
        { "BIUSER_NOT_SPECIFIED", "BISecurityConstants.BIUSER har inte angetts." },
        { "ENV_IS_NULL", "Milj\u00f6parametern var null." },
        { "AUTHENTICATION_DRIVER_EXCEPTION", "Den instickbara autentiseringsdrivrutinen genererade ett undantag." },
        { "CONNECTION_DRIVER_EXCEPTION", "Den instickbara anslutningsdrivrutinen genererade ett undantag." },
        { "USERCOMM_DRIVER_EXCEPTION",  "Drivrutinen f\u00f6r anv\u00e4ndar-community genererade ett undantag." },
        { "SECURITY_DRIVER_MGR_NOT_PROPER_TYPE",    "Den angivna hanteraren f\u00f6r s\u00e4kerhetsdrivrutin var inte av typen SecurityDriverManager." },
        { "CONNECTION_FAILED",     "Det gick inte att uppr\u00e4tta anslutningen."},
        { "ASSN_AND_RELATIONSHIPID_MISMATCH",    "Antalet relationsidentifierare st\u00e4mmer inte \u00f6verens med antalet associationer."},
        { "RELATION_NAME_AND_VALUE_ARE_NULL",    "Associationsidentifierarens namn och v\u00e4rde var null."},
        { "CREATED",                    "skapad" },
        { "DESTROYED",                  "raderad" },
        { "REASON",                     "orsak" },
        { "SOURCE",                     "k\u00e4lla" },
        { "TARGET",                     "m\u00e5l" },
        { "NULL_ATTRIBUTE",             "Null-attribut" },
        { "NO_ASSOCIATION",             "Associationen finns inte." },
        { "TARGET_SAME_AS_SOURCE",      "M\u00e5lobjektet \u00e4r samma som k\u00e4llobjektet." },
        { "ASSOCIATION_EXISTS",         "Det finns redan en association med den identifieraren." },
        { "RELATIONSHIP_VALUE_NOT_SUPPLIED",    "Inget associationsv\u00e4rde har angetts." },
        { "RELATIONSHIP_VALUE_NOT_STRING",      "Associationsv\u00e4rdet var inte av typen Java-str\u00e4ng" }
  };


  /** Returns the message, prefixed with product code and key if requested. **/
  public static String getResourceString(String key, boolean bWithProductCode,
                    ResourceBundle resources){

  // A true flag routes to the two-argument overload. For example, key 14703 then yields BIB-14703,
  // a space and the message.
  if (bWithProductCode) return getResourceString(key, resources);

  // A false flag returns the stored text as is, so slots such as {0} in messages like 14665 stay
  // unfilled. An unknown key makes getString throw MissingResourceException.
  return resources.getString(key);

  }


  /**
   * Produces the prefixed form but never fills the message's own placeholders.
   */
  public static String getResourceString(String key,
                    ResourceBundle resources){

    // This pattern matches getFormatString: {0} receives the product code, {1} the key and {2} the
    // message.
    String str = "{0}-{1} {2}";

    // The message goes in as an argument, so MessageFormat copies it verbatim. A text such as
    // 14668 therefore keeps its literal {0} after the prefix.
    return java.text.MessageFormat.format(str,
                   new Object[]{
                 getProductCode(),
                 key,
                 resources.getString(key)});
  }

  /**
   * Needed for messages that have slots; oar holds their values, with oar[0] filling {0}, oar[1]
   * filling {1} and so on.
   */
  public static String getResourceString(String key, Object[] oar,
                    ResourceBundle resources){

    // The stored message is used as the pattern here, so its slots are replaced. In 14677, {1}
    // appears twice, and a single oar[1] value fills both places.
    String str  = java.text.MessageFormat.format(resources.getString(key),oar);
    // The filled text is inserted as an argument rather than concatenated into the pattern, so
    // braces or apostrophes coming from oar values are not treated as pattern syntax. For example,
    // key 14678 with oar {"x"} gives BIB-14678, a space and the text with x in place of {0}.
    return java.text.MessageFormat.format(getFormatString(),
                  new Object[]{
                getProductCode(), key,str});
  }

  /**
   * This code is the first part of every prefixed message built by the overloads above.
   */
  static String getProductCode()
  {
    // A constant, so every message formatted here carries the same prefix whatever key or bundle
    // is passed.
    return "BIB";
  }


  /**
   * Returns the same pattern that the two-argument overload writes inline: product code, hyphen,
   * key, space, message.
   */
  static String getFormatString(){ return "{0}-{1} {2}";}
}

/*
 * Dutch message catalog for a JDBC-backed storage layer. It is a ListResourceBundle whose table
 * maps numeric and symbolic keys to texts, and some of those texts carry MessageFormat
 * placeholders such as {0} and {1}. ResourceBundle lookup reads the table through getContents. The
 * static getResourceString overloads work on whatever bundle the caller passes: they fetch a text
 * by key, optionally fill its placeholders, and wrap it in a "code-key text" line. The code comes
 * from getProductCode and the layout from getFormatString, so both prefixing overloads share one
 * format.
 */
package oracle.dss.persistence.storagemanager.bi.mapping.resource;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

public class JdbcAdapterBundle_nl extends ListResourceBundle
{
  /**
   * Kept public and argument-free because ResourceBundle.getBundle creates locale bundles by
   * reflection through such a constructor.
   */
  public JdbcAdapterBundle_nl()
  {
  }

  /**
   * Hands back the shared static table itself on each call; ListResourceBundle reads it once to
   * build its key lookup.
   */
  public Object[][] getContents()
  {
    return sMessageStrings;
  }

  /**
   * Each row is a {key, text} pair, and ListResourceBundle throws NullPointerException while
   * loading if either column is null. Placeholder indexes in a text must match the argument array
   * the caller supplies; for example, "14672" expects the value at index 0 and the attribute at
   * index 1. The limits 50 and 2000 in the folder messages are literal text, not arguments.
   */
  private static final Object[][] sMessageStrings = 
  {
    { "14655", "Initialiseren van JdbcAdapter is mislukt vanwege: {0}." },

    { "14665", "Attribuut {0} is niet opgegeven."},

    { "14667", "Wijzigingsitems kunnen niet NULL zijn."},

    { "14668", "Wijzigingswaarde is niet opgegeven voor attribuut {0}."},

    { "14669", "Attribuut {0} is meerdere malen ingevoegd."},

    { "14670", "Kan object niet wijzigen. De naam bestaat reeds."},

    { "14671", "Attribuut {0} kan niet worden gewijzigd door gebruikers."},

    { "14672", "De waarde {0} die is opgegeven voor attribuut {1}, is ongeldig."},

    { "14673", "De tijdslimiet voor de zoekvraag is overschreden."},

    { "14674", "Het object kan niet opnieuw als een map worden gebonden."},

    { "14675", "De bewerking is mislukt vanwege: {0}"},

    { "14676", "De bewerking {0} kon gedeeltelijk worden uitgevoerd vanwege: {1}"},

    { "14677", "{0} van het totale aantal associaties was {1}. De volgende associaties waren niet {1}. {2}" },

    { "14678", "Ongeldige argumenten: {0}."},

    { "14679", "Associatie is niet gevonden."},

    { "14686", "De bewerking {0} kan niet verder worden uitgevoerd vanwege: {1}."},

    { "14687", "Ongeldige argumenten voor bewerking."},

    { "14688", "Ongeldige kopieerbewerking. Kan de basismap niet kopiëren."},

    { "14689", "Kan map niet loskoppelen."},

    { "14690", "Ongeldige verplaatsbewerking. De doelmap is een submap van de bronmap."},

    { "14691", "Ongeldige verplaatsbewerking. Kan basismap niet verplaatsen."},

    { "14692", "Ongeldige kopieerbewerking. De doelmap is een submap van de bronmap."},

    { "14694", "Bewerking {0} wordt niet ondersteund."},

    { "14695", "Onvoldoende privileges voor map."},

    { "14696", "Onvoldoende privileges voor bronmap."},

    { "14697", "Onvoldoende privileges voor doelmap."},

    { "14698", "Onvoldoende privileges voor een map in de hiërarchie."},

    { "14699", "Geen privileges voor gebruiker van deze map."},

    { "14700", "Geen privileges voor bronmap."},

    { "14701", "Geen privileges voor doelmap."},

    { "14702", "Geen privileges voor map in de hiërarchie."},

    { "14703", "Ongeldig privilege."},

    { "14715", "Basismap is niet gevonden."},

    { "14716", "Map is niet gevonden."},

    { "14717", "Bronmap is niet gevonden."},

    { "14718", "Doelmap is niet gevonden."},

    { "14719", "Bovenliggende map is niet gevonden."},

    { "14720", "Het doel is geen map."},

    { "14721", "De map bestaat reeds."},

    { "14722", "De map heeft afhankelijkheden."},

    { "14723", "Kan map niet verwijderen."},

    { "14724", "Het opgegeven pad is niet gevonden."},

    { "14725", "Het object is niet gevonden."},

    { "14726", "Het object staat reeds in deze map."},

    { "14727", "Het object heeft afhankelijkheden."},

    { "14728", "Het bronobject is niet gevonden."},

    { "14729", "Het doelobject is niet gevonden."},

    { "14735", "De gebruiker is niet gevonden."},

    { "14736", "De gebruiker kon niet worden geïdentificeerd."},

    { "14737", "De gebruiker komt meerdere keren voor."},

    { "14740", "Fout tijdens transactie."},

    { "14741", "Fout bij vastleggen."},

    { "14742", "Fout bij rollback."},

    { "14745", "Onbekende of onverwachte geretourneerde waarde."},

    { "14746", "Er heeft zich een onbekende of onverwachte SQLException voorgedaan."},

    { "14747", "Er heeft zich een onbekende of onverwachte NamingException voorgedaan."},

    { "14748", "Er heeft zich een onbekende of onverwachte Java Runtime-uitzondering voorgedaan."},

    { "14749", "Er heeft zich een onbekende of onverwachte Java-uitzondering voorgedaan."},

    { "FID_NOT_SPECIFIED_IN_BIND", "De map-ID is niet opgegeven in de bindingsbewerking."},

    { "RELATION_EXISTS", "De relatie bestaat reeds."},

    { "SEC_PRINCIPAL_NOT_SPECIFIED", "javax.naming.Context.SECURITY_PRINCIPAL is niet opgegeven."},

    { "NAMED_OBJ_DONT_EXIST", "De benoemde objecten komen niet in de opgegeven hiërarchie voor."},

    { "OBJ_HIER_HAS_NO_OBJ_ID", "De objecthiërarchie bevat een benoemd object zonder een waarde voor het attribuut OBJECT_ID."},

    { "ANON_OBJ_CANT_BE_SHARED_BETWEEN_NAMED_AND_ANON", "Een anoniem object kan niet worden gedeeld door een benoemd object en een anoniem object."},

    { "INVALID_COPY_TYPE", "Ongeldig kopietype"},

    { "UNKNOWN_SQLEXCEPTION_OCCURRED", "Er heeft zich een onbekende of onverwachte SQLException voorgedaan."},

    { "CIRCULAR_REFERENCE", "Er is een circulaire verwijzing in de objecthiërarchie aangetroffen,"},

    { "JDBC_FOLDER_DEPTH_EXCEEDED", "De maximum mapdiepte (50) is overschreden."},

    { "JDBC_PATH_GREATER_THAN_2000", "De padnaam van de map is langer dan 2000 tekens."},

    { "INVALID_FOLDER_PATH", "Ongeldig pad naar map."},

    { "JDBC_UC_DRIVER_IS_NULL", "Gebruikerscommunity-driver was NULL."},

    { "SECURITY_DRIVER_MGR_NOT_SPECIFIED", "Er is geen driverbeheer voor de beveiliging opgegeven."},

    { "BIUSER_NOT_SPECIFIED", "BISecurityConstants.BIUSER is niet opgegeven."},

    { "ENV_IS_NULL", "De omgevingsparameter is NULL."},

    { "AUTHENTICATION_DRIVER_EXCEPTION", "De pluggable verificatiedriver heeft een uitzondering geretourneerd."},

    { "CONNECTION_DRIVER_EXCEPTION", "De pluggable verbindingsdriver heeft een uitzondering geretourneerd."},

    { "USERCOMM_DRIVER_EXCEPTION", "De gebruikerscommunity-driver heeft een uitzondering geretourneerd."},

    { "SECURITY_DRIVER_MGR_NOT_PROPER_TYPE", "Het opgegeven driverbeheer voor de beveiliging was niet van het type SecurityDriverManager."},

    { "CONNECTION_FAILED", "De verbinding kon niet tot stand worden gebracht."},

    { "ASSN_AND_RELATIONSHIPID_MISMATCH", "Het aantal relatie-ID's komt niet overeen met het aantal associaties."},

    { "RELATION_NAME_AND_VALUE_ARE_NULL", "De naam en de waarde van de associatie-ID zijn NULL."},

    { "CREATED", "aangemaakt"},

    { "DESTROYED", "vernietigd"},

    { "REASON", "reden"},

    { "SOURCE", "bron" },

    { "TARGET", "doel" },

    { "NULL_ATTRIBUTE", "Null-attribuut" },

    { "NO_ASSOCIATION", "Associatie bestaat niet." },
    { "TARGET_SAME_AS_SOURCE", "Het doelobject is hetzelfde object als het bronobject." },
    { "ASSOCIATION_EXISTS", "Er bestaat reeds een associatie met die ID." },

    { "RELATIONSHIP_VALUE_NOT_SUPPLIED", "Er is geen associatiewaarde opgegeven." },
    { "RELATIONSHIP_VALUE_NOT_STRING", "De associatiewaarde was niet van het type Java-string." } 
  };

  public static String getResourceString(String id, boolean b,
                                  ResourceBundle resourceBundle)
  {
    // With b true the text gets the "BIB-key " prefix through the two-argument overload; with b
    // false the bare bundle text comes back. For example, "14741" gives "BIB-14741 Fout bij
    // vastleggen." in the first case and "Fout bij vastleggen." in the second.
    if (b)
    {
      String msgString = getResourceString(id, resourceBundle);
      return msgString;
    }
    else
      return resourceBundle.getString(id);
  }

  public static String getResourceString(String id, ResourceBundle resourceBundle)
  {
    // The stored text is passed as an argument, not parsed as a pattern, so any {0} in it stays
    // literal: "14665" yields "BIB-14665 Attribuut {0} is niet opgegeven.". A key absent from the
    // bundle makes getString throw MissingResourceException.
    Object[] dataArr = {getProductCode(), id, resourceBundle.getString(id)};
    String fmtedMsgString = MessageFormat.format(getFormatString(), dataArr);
    return fmtedMsgString;
  }

  public static String getResourceString(String id, Object[] arrOfObj,
                                  ResourceBundle resourceBundle)
  {
    String msgString = resourceBundle.getString(id);
    // Here the stored text is parsed as a MessageFormat pattern, so an apostrophe in it acts as a
    // quote character, and a placeholder with no matching array entry stays as written. Formatting
    // uses the JVM default locale rather than this bundle's locale.
    msgString = MessageFormat.format(msgString, arrOfObj);

    // Example: id "14669" with {"NAAM"} first becomes "Attribuut NAAM is meerdere malen
    // ingevoegd." and then "BIB-14669 Attribuut NAAM is meerdere malen ingevoegd.".
    Object[] dataArr = {getProductCode(), id, msgString};
    String fmtedMsgString = MessageFormat.format(getFormatString(), dataArr);
    return fmtedMsgString;
  }

  static String getProductCode()
  {
    // Constant prefix placed at index 0 of the outer format, shared by both prefixing overloads
    // and visible to the whole package.
    return "BIB";
  }

  static String getFormatString()
  {
    // Layout filled as prefix, hyphen, key, space, then text; changing it changes every prefixed
    // message these helpers produce.
    return "{0}-{1} {2}";
  }
}

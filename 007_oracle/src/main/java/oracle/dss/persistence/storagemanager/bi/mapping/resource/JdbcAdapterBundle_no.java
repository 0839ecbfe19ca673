/*
 * Norwegian message table for the same JDBC storage errors, held in a ListResourceBundle keyed by
 * numeric codes and symbolic names, with MessageFormat slots like {0} in several texts. The JDK
 * bundle machinery reaches the table through getContents. Separately, three static
 * getResourceString overloads look up a key in a caller-supplied bundle, may substitute arguments,
 * and may prefix the result with a product code and the key using the pattern from
 * getFormatString.
 */
package oracle.dss.persistence.storagemanager.bi.mapping.resource;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

public class JdbcAdapterBundle_no extends ListResourceBundle
{
  /**
   * This no-argument public constructor lets ResourceBundle.getBundle instantiate the class
   * reflectively.
   */
  public JdbcAdapterBundle_no()
  {
  }

  /**
   * Returns the static array itself rather than a copy; the bundle builds its lookup map from it
   * on first access.
   */
  public Object[][] getContents()
  {
    return sMessageStrings;
  }

  /**
   * Rows are {key, text}, and a null in either column makes ListResourceBundle throw
   * NullPointerException while loading. Argument positions are fixed per text: "14686" takes the
   * operation at index 0 and the reason at index 1, and "14677" uses index 1 twice, so one value
   * fills both spots.
   */
  private static final Object[][] sMessageStrings = 
  {
    { "14655", "Initialiseringen av JdbcAdapter mislyktes. Årsak: {0}." },

    { "14665", "Attributtet {0} er ikke angitt."},

    { "14667", "Endringselementene kan ikke være NULL."},

    { "14668", "Endringsverdien støttes ikke for attributtet {0}."},

    { "14669", "Attributtet {0} er satt inn mer enn én gang."},

    { "14670", "Kan ikke endre objektet. Navnet finnes allerede."},

    { "14671", "Attributtet {0} kan ikke endres av brukeren."},

    { "14672", "Verdien {0} som er angitt for attributtet {1}, er ugyldig."},

    { "14673", "Tidsgrensen er overskredet for spørringen."},

    { "14674", "Objektet kunne ikke bindes på nytt som en mappe."},

    { "14675", "Operasjonen mislyktes. Årsak: {0}"},

    { "14676", "Operasjonen {0} var delvis vellykket. Årsak: {1}" },

    { "14677", "{0} av de totale tilknytningene var {1}. De følgende tilknytningene var ikke {1}. {2}" },

    { "14678", "Ugyldige argumenter: {0}."},

    { "14679", "Tilknytningen ble ikke funnet."},

    { "14686", "Operasjonen {0} kan ikke fortsette. Årsak: {1}."},

    { "14687", "Ugyldige argumenter for operasjonen."},

    { "14688", "Ulovlig kopieringsoperasjon. Kan ikke kopiere rotmappen."},

    { "14689", "Kan ikke avbinde mappen."},

    { "14690", "Ulovlig flytteoperasjon. Målmappen er kildemappens undermappe."},

    { "14691", "Ulovlig flytteoperasjon. Kan ikke flytte rotmappen."},

    { "14692", "Ulovlig kopieringsoperasjon. Målmappen er kildemappens undermappe."},

    { "14694", "Operasjonen {0} støttes ikke."},

    { "14695", "Utilstrekkelige privilegier for mappen."},

    { "14696", "Utilstrekkelige privilegier for kildemappen."},

    { "14697", "Utilstrekkelige privilegier for målmappen."},

    { "14698", "Utilstrekkelige privilegier for en mappe i hierarkiet."},

    { "14699", "Ingen privilegier for brukeren for denne mappen."},

    { "14700", "Ingen privilegier for kildemappen."},

    { "14701", "Ingen privilegier for målmappen."},

    { "14702", "Ingen privilegier for en mappe i hierarkiet."},

    { "14703", "Ugyldig privilegium."},

    { "14715", "Rotmappen ble ikke funnet."},

    { "14716", "Mappen ble ikke funnet"},

    { "14717", "Kildemappen ble ikke funnet."},

    { "14718", "Målmappen ble ikke funnet."},

    { "14719", "Den overordnede mappen ble ikke funnet."},

    { "14720", "Målet er ikke en mappe."},

    { "14721", "Mappen finnes allerede."},

    { "14722", "Mappen har avhengige objekter"},

    { "14723", "Kan ikke slette mappen."},

    { "14724", "Den angitte banen ble ikke funnet."},

    { "14725", "Objektet ble ikke funnet."},

    { "14726", "Objektet finnes allerede i denne mappen."},

    { "14727", "Objektet har avhengige objekter."},

    { "14728", "Kildeobjektet ble ikke funnet."},

    { "14729", "Målobjektet ble ikke funnet."},

    { "14735", "Brukeren ble ikke funnet."},

    { "14736", "Brukeren kunne ikke identifiseres."},

    { "14737", "Brukeren finnes mer enn én gang."},

    { "14740", "Feil under transaksjonen."},

    { "14741", "Feil ved lagring."},

    { "14742", "Feil ved tilbakestilling."},

    { "14745", "Ukjent eller uventet returverdi."},

    { "14746", "Det oppstod et ukjent eller uventet SQL-unntak."},

    { "14747", "Det oppstod et ukjent eller uventet NamingException."},

    { "14748", "Det oppstod et ukjent eller uventet Java-kjøretidsunntak."},

    { "14749", "Det oppstod et ukjent eller uventet Java-unntak."},

    { "FID_NOT_SPECIFIED_IN_BIND", "Mappe-IDen er ikke angitt i bindingsoperasjonen."},

    { "RELATION_EXISTS", "Relasjonen finnes allerede."},

    { "SEC_PRINCIPAL_NOT_SPECIFIED", "javax.naming.Context.SECURITY_PRINCIPAL er ikke angitt."},

    { "NAMED_OBJ_DONT_EXIST", "Det navngitte objektet i det angitte hierarkiet finnes ikke."},

    { "OBJ_HIER_HAS_NO_OBJ_ID", "Objekthierarkiet innehoder et navngitt objekt uten verdi for OBJECT_ID-attributtet."},

    { "ANON_OBJ_CANT_BE_SHARED_BETWEEN_NAMED_AND_ANON", "Et anonymt objekt kan ikke deles av et navngitt objekt og et anonymt objekt."},

    { "INVALID_COPY_TYPE", "Ugyldig kopieringstype."},

    { "UNKNOWN_SQLEXCEPTION_OCCURRED", "Det oppstod et ukjent eller uventet SQL-unntak."},

    { "CIRCULAR_REFERENCE", "Det ble oppdaget en sirkelreferanse i objekthierarkiet."},

    { "JDBC_FOLDER_DEPTH_EXCEEDED", "Den maksimale mappedybden på 50 er overskredet."},

    { "JDBC_PATH_GREATER_THAN_2000", "Banen til mappen overskrider 2000 tegn."},

    { "INVALID_FOLDER_PATH", "Ugyldig mappebane."},

    { "JDBC_UC_DRIVER_IS_NULL", "Driveren for brukernettverksgruppen var NULL."},

    { "SECURITY_DRIVER_MGR_NOT_SPECIFIED", "Styrer for sikkerhetsdriver var ikke angitt."},

    { "BIUSER_NOT_SPECIFIED", "BISecurityConstants.BIUSER var ikke angitt."},

    { "ENV_IS_NULL", "Miljøparameteren var NULL."},

    { "AUTHENTICATION_DRIVER_EXCEPTION", "Den pluggbare autentiseringsdriveren sendte et unntak."},

    { "CONNECTION_DRIVER_EXCEPTION", "Den pluggbare tilkoblingsdriveren sendte et unntak."},

    { "USERCOMM_DRIVER_EXCEPTION", "Driveren for brukernettverksgruppen sendte et unntak."},

    { "SECURITY_DRIVER_MGR_NOT_PROPER_TYPE", "Den angitte styreren for sikkerhetsdriveren var ikke av typen SecurityDriverManager."},

    { "CONNECTION_FAILED", "Tilkoblingen kunne ikke opprettes."},

    { "ASSN_AND_RELATIONSHIPID_MISMATCH", "Antall relasjons-IDer samsvarer ikke med antall tilknytninger."},

    { "RELATION_NAME_AND_VALUE_ARE_NULL", "Tilknytnings-ID-navnet og -verdien var NULL."},

    { "CREATED", "opprettet"},

    { "DESTROYED", "ødelagt"},

    { "REASON", "årsak"},

    { "SOURCE", "kilde" },

    { "TARGET", "mål" },

    { "NULL_ATTRIBUTE", "NULL-attributt" },

    { "NO_ASSOCIATION", "Tilknytningen finnes ikke." },
    { "TARGET_SAME_AS_SOURCE", "Målobjektet er det samme som kildeobjektet." },
    { "ASSOCIATION_EXISTS", "Det finnes allerede en tilknytning med denne IDen." },

    { "RELATIONSHIP_VALUE_NOT_SUPPLIED", "En tilknytningsverdi var ikke angitt." },
    { "RELATIONSHIP_VALUE_NOT_STRING", "Tilknytningsverdien var ikke av typen Java-streng" }  
  };

  public static String getResourceString(String id, boolean b,
                                  ResourceBundle resourceBundle)
  {
    // The flag picks the output form: true delegates to the prefixing overload, giving "BIB-14742
    // Feil ved tilbakestilling." for "14742", and false returns just "Feil ved tilbakestilling.".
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
    // Builds the three outer arguments as code, key and raw text. The raw text is only
    // substituted, never parsed, so slots such as {0} in "14694" stay unfilled. A missing key
    // throws MissingResourceException from getString.
    Object[] dataArr = {getProductCode(), id, resourceBundle.getString(id)};
    String fmtedMsgString = MessageFormat.format(getFormatString(), dataArr);
    return fmtedMsgString;
  }

  public static String getResourceString(String id, Object[] arrOfObj,
                                  ResourceBundle resourceBundle)
  {
    String msgString = resourceBundle.getString(id);
    // Formatting happens in two steps: the stored text is parsed as a pattern and filled from
    // arrOfObj, then wrapped in the outer layout. For "14671" with {"NAVN"} this gives
    // "Attributtet NAVN kan ikke endres av brukeren." and finally "BIB-14671 Attributtet NAVN kan
    // ikke endres av brukeren.". Numbers in arrOfObj are rendered with the default locale's number
    // format.
    msgString = MessageFormat.format(msgString, arrOfObj);

    Object[] dataArr = {getProductCode(), id, msgString};
    String fmtedMsgString = MessageFormat.format(getFormatString(), dataArr);
    return fmtedMsgString;
  }

  static String getProductCode()
  {
    // Product code placed at slot 0 of the outer pattern for every prefixed message.
    return "BIB";
  }

  static String getFormatString()
  {
    // Outer pattern: code, hyphen, key, one space, then the message text.
    return "{0}-{1} {2}";
  }
}

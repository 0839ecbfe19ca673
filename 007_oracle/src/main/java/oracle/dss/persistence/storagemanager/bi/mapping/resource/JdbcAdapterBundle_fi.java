/*
 * Finnish message texts for a JDBC storage adapter's errors and labels, served as a
 * ListResourceBundle, plus static helpers that turn a bundle entry into a display string. Each
 * helper reads from whatever ResourceBundle the caller passes, which need not be this class. The
 * helpers either return the stored text unchanged or prefix it as "BIB-<key> <text>". The argument
 * overload first fills the entry's {n} placeholders with MessageFormat and then wraps the result
 * the same way. The constant table is the only shared state.
 */
package oracle.dss.persistence.storagemanager.bi.mapping.resource;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

public class JdbcAdapterBundle_fi extends ListResourceBundle
{
  /**
   * ResourceBundle.getBundle builds class-based bundles reflectively, so this public no-argument
   * constructor is what lets the Finnish variant be loaded.
   */
  public JdbcAdapterBundle_fi(){}
  
  /**
   * Returns the shared static table itself rather than a copy. ListResourceBundle builds its key
   * lookup from these rows, so each row must be a two-element {String key, value} pair with a
   * non-null key.
   */
  public Object[][] getContents() 
  {
    return sMessageStrings;     
  }
    
  /**
   * Keys are either numeric message numbers or symbolic names, and all values are Strings. Entries
   * containing {n} are MessageFormat patterns meant for the arguments overload of
   * getResourceString. Entry 14677 uses {1} in two places, which MessageFormat allows.
   */
  private static final Object[][] sMessageStrings = {
    {"14655", "JdbcAdapter-objektin alustus ep\u00e4onnistui. Syy: {0}."},
    {"14665", "M\u00e4\u00e4ritett\u00e4 {0} ei ole m\u00e4\u00e4ritetty."},
    {"14667", "Muokkausalkiot eiv\u00e4t voi olla tyhji\u00e4."},
    {"14668", "Muokkauksen arvoa ei ole annettu m\u00e4\u00e4ritteelle {0}."},
    {"14669", "M\u00e4\u00e4rite {0} on lis\u00e4tty useammin kuin kerran."},
    {"14670", "Objektia ei voi muokata. Nimi on jo olemassa."},
    {"14671", "K\u00e4ytt\u00e4j\u00e4 ei voi muokata m\u00e4\u00e4ritett\u00e4 {0}."},
    {"14672", "Arvo {0}, joka on annettu m\u00e4\u00e4ritteelle {1}, on virheellinen."},
    {"14673", "Kyselyn aikaraja on ylitetty."},
    {"14674", "Objektia ei voi sitoa uudelleen kansiona."},

    {"14675", "Toiminto ep\u00e4onnistui. Syy: {0}"},
    {"14676", "Toiminto {0} onnistui osittain. Syy: {1}"},
    {"14677", "{0} liitoksista yhteens\u00e4 oli {1}. Seuraavat liitokset eiv\u00e4t olleet {1}. {2}"},
    {"14678", "Virheelliset argumentit: {0}."},
    {"14679", "Liitosta ei l\u00f6ydy."},
    {"14686", "Toimintoa {0} ei voi jatkaa. Syy: {1}."},

    {"14687", "Virheelliset argumentit toiminnolle."},
    {"14688", "Virheellinen kopiointitoiminto. P\u00e4\u00e4kansiota ei voi kopioida."},
    {"14689", "Kansion sidontaa ei voi purkaa."},
    {"14690", "Virheellinen siirtotoiminto. Kohdekansio on l\u00e4hdekansion alikansio."},
    {"14691", "Virheellinen siirtotoiminto. P\u00e4\u00e4kansiota ei voi siirt\u00e4\u00e4."},
    {"14692", "Virheellinen kopiointitoiminto. Kohdekansio on l\u00e4hdekansion alikansio."},
    {"14694", "Toimintoa {0} ei tueta."},
    {"14695", "Riitt\u00e4m\u00e4tt\u00f6m\u00e4t oikeudet kansioon."},
    {"14696", "Riitt\u00e4m\u00e4tt\u00f6m\u00e4t oikeudet l\u00e4hdekansioon."},
    {"14697", "Riitt\u00e4m\u00e4tt\u00f6m\u00e4t oikeudet kohdekansioon."},
    {"14698", "Riitt\u00e4m\u00e4tt\u00f6m\u00e4t oikeudet hierarkian kansioon."},
    {"14699", "K\u00e4ytt\u00e4j\u00e4ll\u00e4 ei ole oikeuksia t\u00e4h\u00e4n kansioon."},
    {"14700", "Ei oikeuksia l\u00e4hdekansioon."},
    {"14701", "Ei oikeuksia kohdekansioon."},
    {"14702", "Ei oikeuksia hierarkian kansioon."},
    {"14703", "Virheellinen oikeus."},

    {"14715", "P\u00e4\u00e4kansiota ei l\u00f6ydy."},
    {"14716", "Kansiota ei l\u00f6ydy"},
    {"14717", "L\u00e4hdekansiota ei l\u00f6ydy."},
    {"14718", "Kohdekansiota ei l\u00f6ydy."},
    {"14719", "P\u00e4\u00e4kansiota ei l\u00f6ydy."},
    {"14720", "Kohde ei ole kansio."},
    {"14721", "Kansio on jo olemassa."},
    {"14722", "Kansiolla on riippuvuussuhteessa olevia"},
    {"14723", "Kansiota ei voi poistaa."},
    {"14724", "M\u00e4\u00e4ritetty\u00e4 polkua ei l\u00f6ydy."},
    {"14725", "Objektia ei l\u00f6ydy."},
    {"14726", "Objekti on jo t\u00e4ss\u00e4 kansiossa."},
    {"14727", "Objektilla on riippuvuussuhteessa olevia."},
    {"14728", "L\u00e4hdeobjektia ei l\u00f6ydy."},
    {"14729", "Kohdeobjektia ei l\u00f6ydy."},

    {"14735", "K\u00e4ytt\u00e4j\u00e4\u00e4 ei l\u00f6ydy."},
    {"14736", "K\u00e4ytt\u00e4j\u00e4n tunnistus ei onnistunut."},
    {"14737", "K\u00e4ytt\u00e4j\u00e4 esiintyy useammin kuin kerran."},

    {"14740", "Virhe tapahtuman aikana."},
    {"14741", "Virhe vahvistuksessa."},
    {"14742", "Virhe peruutuksessa."},

    {"14745", "Tunnistamaton tai odottamaton palautusarvo."},
    {"14746", "Tuntematon tai odottamaton SQLException."},
    {"14747", "Tuntematon tai odottamaton NamingException."},
    {"14748", "Tuntematon tai odottamaton Javan ajonaikainen poikkeus."},
    {"14749", "Tuntematon tai odottamaton Java-poikkeus."},

    {"FID_NOT_SPECIFIED_IN_BIND", "Kansion tunnusta ei ole m\u00e4\u00e4ritetty sidostoiminnossa."},
    {"RELATION_EXISTS", "Suhde on jo olemassa."},
    {"SEC_PRINCIPAL_NOT_SPECIFIED", "javax.naming.Context.SECURITY_PRINCIPAL ei ole m\u00e4\u00e4ritetty."},
    {"NAMED_OBJ_DONT_EXIST", "M\u00e4\u00e4ritetyn hierarkian nimettyj\u00e4 objekteja ei ole."},
    {"OBJ_HIER_HAS_NO_OBJ_ID", "Objektihierarkia sis\u00e4lt\u00e4\u00e4 nimetyn objektin, jolla ei ole arvoa OBJECT_ID-m\u00e4\u00e4ritteelle."},
    {"ANON_OBJ_CANT_BE_SHARED_BETWEEN_NAMED_AND_ANON", "Nimetty ja nimet\u00f6n objekti eiv\u00e4t voi jakaa nimet\u00f6nt\u00e4 objektia."},
    {"INVALID_COPY_TYPE", "Virheellinen kopiointityyppi."},
    {"UNKNOWN_SQLEXCEPTION_OCCURRED", "Tuntematon tai odottamaton SQLException."},
    {"CIRCULAR_REFERENCE", "Objektihierarkiassa on havaittu keh\u00e4viittaus."},
    {"JDBC_FOLDER_DEPTH_EXCEEDED", "Kansioiden enimm\u00e4issyvyys 50 on ylitetty."},
    {"JDBC_PATH_GREATER_THAN_2000", "Kansiopolun nimi on pitempi kuin 2 000 merkki\u00e4."},
    {"INVALID_FOLDER_PATH", "Virheellinen kansiopolku."},
    {"JDBC_UC_DRIVER_IS_NULL", "K\u00e4ytt\u00e4j\u00e4yhteis\u00f6n ajuri oli tyhj\u00e4."},
    {"SECURITY_DRIVER_MGR_NOT_SPECIFIED", "Suojausajurin hallintaohjelmaa ei ole m\u00e4\u00e4ritetty."},
    {"BIUSER_NOT_SPECIFIED", "BISecurityConstants.BIUSER ei ole m\u00e4\u00e4ritetty."},
    {"ENV_IS_NULL", "Ymp\u00e4rist\u00f6parametri oli tyhj\u00e4."},
    {"AUTHENTICATION_DRIVER_EXCEPTION", "Vaihdettava valtuustarkistusajuri aiheutti poikkeuksen."},
    {"CONNECTION_DRIVER_EXCEPTION", "Vaihdettava yhteysajuri aiheutti poikkeuksen."},
    {"USERCOMM_DRIVER_EXCEPTION", "K\u00e4ytt\u00e4j\u00e4yhteis\u00f6n ajuri aiheutti poikkeuksen."},
    {"SECURITY_DRIVER_MGR_NOT_PROPER_TYPE", "M\u00e4\u00e4ritetyn suojausajurin hallintaohjelman tyyppi ei ollut SecurityDriverManager."},
    {"CONNECTION_FAILED", "Yhteytt\u00e4 ei voitu muodostaa."},
    {"ASSN_AND_RELATIONSHIPID_MISMATCH", "Suhteiden tunnusten m\u00e4\u00e4r\u00e4 ei vastaa liitosten m\u00e4\u00e4r\u00e4\u00e4."},
    {"RELATION_NAME_AND_VALUE_ARE_NULL", "Liitoksen tunnuksen nimi ja arvo olivat tyhji\u00e4."},
    
    {"CREATED", "luotu"},
    {"DESTROYED", "tuhottu"},
    {"REASON", "syy"},
    {"SOURCE", "l\u00e4hde"},
    {"TARGET", "kohde"},

    {"NULL_ATTRIBUTE", "Tyhj\u00e4 m\u00e4\u00e4rite"},
    {"NO_ASSOCIATION", "Liitosta ei ole."},
    {"TARGET_SAME_AS_SOURCE", "Kohdeobjekti on sama kuin l\u00e4hdeobjekti."},
    {"ASSOCIATION_EXISTS", "Liitos, jolla on t\u00e4m\u00e4 tunniste, on jo olemassa."},
    {"RELATIONSHIP_VALUE_NOT_SUPPLIED", "Liitoksen arvoa ei annettu."},
    {"RELATIONSHIP_VALUE_NOT_STRING", "Liitoksen arvon tyyppi ei ollut Java-merkkijono"}
  };
  
  /**
   * includeIds chooses between the prefixed form and the bare bundle text. The bare text is
   * returned exactly as stored, so placeholders stay literal. For example, key "14665" yields
   * "Määritettä {0} ei ole määritetty." with the brace intact.
   */
  public static String getResourceString(String key, boolean includeIds, ResourceBundle sBundle)
  {
    if (includeIds)
    {
        return getResourceString(key, sBundle);
    }
    else
    {
      return sBundle.getString(key);
    }
  }

  /**
   * Looks the key up in sBundle and slots product code, key and text into "{0}-{1} {2}". For
   * example, key "14679" gives "BIB-14679 Liitosta ei löydy.". The text goes in as an argument,
   * not as a pattern, so any braces or apostrophes in it are printed as they stand. A key missing
   * from sBundle makes getString throw MissingResourceException.
   */
  public static String getResourceString(String key, ResourceBundle sBundle)
  {
    return MessageFormat.format(getFormatString(), new Object[]{getProductCode(),
                                key, sBundle.getString(key)});
  }

  /**
   * Formats in two passes: the entry is used as a pattern and filled from arguments, then the
   * finished message is wrapped with the product code and key. For key "14678" and arguments
   * {"x"}, the first pass gives "Virheelliset argumentit: x." and the second gives "BIB-14678
   * Virheelliset argumentit: x.".
   */
  public static String getResourceString(String key, Object[] arguments, ResourceBundle sBundle)
  {
    String    formatString  = sBundle.getString(key);           
    // Only this step parses the entry as a pattern. A placeholder whose index has no matching
    // element in arguments is printed back as "{n}".
    String    message       = MessageFormat.format(formatString, arguments);

    // The substituted message becomes argument {2}, so braces that came in through the arguments
    // are not parsed a second time.
    return    MessageFormat.format(getFormatString(), new Object[]{getProductCode(),
                                key, message});
  }

  /**
   * Fixed prefix that both wrapping overloads place before the message key.
   */
  static String getProductCode()
  {
    return "BIB";
  }

  /**
   * Pattern for the wrapped form, where {0} is the product code, {1} the key and {2} the message
   * text, producing "BIB-<key> <text>".
   */
  static String getFormatString()
  {
    return "{0}-{1} {2}";
  }

}

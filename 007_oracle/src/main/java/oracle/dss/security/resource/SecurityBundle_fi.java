/*
 * Holds the Finnish texts for the security module's numbered error messages and driver labels,
 * which ListResourceBundle serves by key. The static helpers fetch an entry from the bundle the
 * caller passes and fill any arguments into it. They then wrap the text with getProductCode and
 * getFormatString, so each message starts with the product code and its key.
 */
package oracle.dss.security.resource;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

public class SecurityBundle_fi extends ListResourceBundle {


/**
 * Returns the static array itself, not a copy; ListResourceBundle reads it on first lookup to
 * build its key table.
 */
public  Object[][] getContents() { return sMessageStrings; }


  /**
   * Each row is a key and its text. Numeric keys are error messages whose {n} markers the args
   * overload fills, and upper-case keys are plain labels. A key missing here and in any parent
   * makes getString throw MissingResourceException.
   */
  private static final Object[][] sMessageStrings = {
      {"17100", "Kokoonpanoasetuksia ei ole m\u00e4\u00e4ritetty."},
      {"17101", "Kokoonpanotiedostoa {0} ei l\u00f6ydy."},
      {"17102", "BISession-objektia ei ole t\u00e4ytetty tarvittavilla sy\u00f6tt\u00f6tiedoilla."},
      {"17103", "Poikkeus luettaessa kokoonpanotiedostoa."},
      {"17104", "Vaihdettavan valtuustarkistusajurin luokan nime\u00e4 ei ole m\u00e4\u00e4ritetty."},
      {"17105", "Vaihdettavan yhteysajurin luokan nime\u00e4 ei ole m\u00e4\u00e4ritetty."},
      {"17106", "Kokoonpanoasetuksista puuttuu tarvittavia sy\u00f6tt\u00f6tietoja. M\u00e4\u00e4rit\u00e4 5 ajureita vastaavaa tietoa."},
      {"17107", "Virheelliset kokoonpanotiedoston asetukset. Syy: {0}."},
      {"17108", "Virheellinen ensimm\u00e4inen kentt\u00e4 rivinumerossa {0}."},
      {"17109", "Virheellinen toinen kentt\u00e4 rivill\u00e4 numero {0}."},
      {"17110", "Virheellinen kolmas kentt\u00e4 rivill\u00e4 numero {0}."},
      {"17111", "Virheellinen nelj\u00e4s kentt\u00e4 rivill\u00e4 numero {0}."},
      {"17112", "Kokoonpanotiedostoa ei ole alustettu."},
      {"17113", "Toimintoa ei voi jatkaa. Syy: {0} "},
      {"17114", "Vaihdettavan k\u00e4ytt\u00e4j\u00e4yhteis\u00f6n ajurin luokan nime\u00e4 ei ole m\u00e4\u00e4ritetty."},
      {"17115", "Vaihdettava k\u00e4ytt\u00e4j\u00e4yhteis\u00f6 voidaan m\u00e4\u00e4ritt\u00e4\u00e4 vain istunnolle."},
      {"17116", "Vaihdettavaa k\u00e4ytt\u00e4j\u00e4yhteis\u00f6n ajurin luokkaa {0} ei l\u00f6ydy."},
      {"17148", "Virheellinen sy\u00f6tevirta."},
      {"17149", "Tuntematon tai odottamaton SQLException-poikkeus."},
      {"17150", "Tuntematon tai odottamaton Java-poikkeus."},
      {"17200", "Vaihdettavan valtuustarkistusajurin luokkaa {0} ei l\u00f6ydy."},
      {"17201", "Luokalle {0} ei voitu m\u00e4\u00e4ritt\u00e4\u00e4 instanssia."},
      {"17202", "Tason {0} valtuustarkistus ep\u00e4onnistui."},
      {"17204", "BISession ei sis\u00e4ll\u00e4 BISecurityConstants.BIUSER."},
      {"17250", "Vaihdettavan yhteysajurin luokkaa {0} ei l\u00f6ydy."},
      {"17251", "Ajurin luokalle {0} ei voitu luoda instanssia."},
      {"17252", "Yhteyden tyyppi {0} ep\u00e4onnistui."},
      {"17253", "Yhteyden tyypin {0} alustus ep\u00e4onnistui. Syy: {1}"},
      {"17254", "RDBMS-k\u00e4ytt\u00e4j\u00e4tietoja ei ole m\u00e4\u00e4ritetty."},
      {"17255", "\"Kevyit\u00e4\" k\u00e4ytt\u00e4j\u00e4tietoja ei ole m\u00e4\u00e4ritetty."},
    {"17300", "DAD-tiedostoa {0} ei l\u00f6ydy."},
    {"17301", "DAD-tiedostoa ei ole alustettu."},
    {"17302", "DAD-tiedoston nime\u00e4 ei ole m\u00e4\u00e4ritetty."},
    {"17309", "Tuntematon tai odottamaton Java-poikkeus."},
    {"17310", "DAD-tiedosto sis\u00e4lt\u00e4\u00e4 enemm\u00e4n kuin kaksi kentt\u00e4\u00e4 merkint\u00e4\u00e4 kohti."},
    {"17311", "Virheelliset DAD-tiedostoasetukset. Syy: {0}"},
    {"17312", "DAD-tiedosto sis\u00e4lt\u00e4\u00e4 v\u00e4hemm\u00e4n kuin kaksi kentt\u00e4\u00e4 merkint\u00e4\u00e4 kohti."},
    {"17313", "DAD-tiedosto sis\u00e4lt\u00e4\u00e4 virheellisi\u00e4 kentti\u00e4."},
    {"17314", "DAD-tiedoston unobfuscation-toiminto ep\u00e4onnistui. Syy: {0}."},
    {"MIDDLE_TIER", "BI Beans -v\u00e4litaso"},
    {"OLAP_AUTH_DRIVER", "OLAP-valtuustarkistusohjain"},
    {"REPOS_AUTH_DRIVER", "BI Beans -luettelon valtuustarkistusajuri"},
    {"OLAP_CONN_DRIVER", "OLAP-yhteysajuri"},
    {"REPOS_CONN_DRIVER", "BI Beans -luettelon yhteysajuri"},
    {"FEWER_FIELDS", "Kaikkia kentti\u00e4 ei ole m\u00e4\u00e4ritetty."},
    {"NULL_ARGS", "Argumentit ovat tyhji\u00e4."},
  };



  public static String getResourceString(String key, ResourceBundle b)
  {
    // The entry goes in only as the value of {2}, so it is not parsed as a pattern and a {0} in it
    // stays literal; key "17112" yields "BIB-17112 Kokoonpanotiedostoa ei ole alustettu."
    return MessageFormat.format(getFormatString(), getProductCode(),
                                key, b.getString(key));
  }


  public static String getResourceString(String key, Object[] args,
                                         ResourceBundle b)
  {
    // Here the entry is the pattern, so key "17101" with args {"a.xml"} gives "Kokoonpanotiedostoa
    // a.xml ei löydy."; a marker with no matching argument is left as written.
    String msg = MessageFormat.format(b.getString(key), args);
    // The finished message is passed as an argument, so braces or quotes that came from the
    // substituted values are not read again.
    return MessageFormat.format(getFormatString(), getProductCode(), key, msg);
  }


  static String getProductCode()
  {
    return "BIB";
  }


  static String getFormatString()
  {
    // "BIB-17000 This is the message string"
    return "{0}-{1} {2}";
  }
}

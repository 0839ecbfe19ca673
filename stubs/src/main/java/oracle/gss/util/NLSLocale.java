// Stand-in for oracle.gss.util.NLSLocale (the database's globalization support library, not
// served): maps a Java locale to the database's NLS_LANGUAGE and NLS_TERRITORY names.
package oracle.gss.util;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class NLSLocale
{
  /** language code, NLS language, territory used when the locale names no known country */
  private static final String[][] LANGUAGES = {
    {"ar", "ARABIC", "SAUDI ARABIA"}, {"cs", "CZECH", "CZECH REPUBLIC"},
    {"da", "DANISH", "DENMARK"}, {"de", "GERMAN", "GERMANY"}, {"el", "GREEK", "GREECE"},
    {"en", "ENGLISH", "AMERICA"}, {"es", "SPANISH", "SPAIN"}, {"fi", "FINNISH", "FINLAND"},
    {"fr", "FRENCH", "FRANCE"}, {"hu", "HUNGARIAN", "HUNGARY"}, {"it", "ITALIAN", "ITALY"},
    {"iw", "HEBREW", "ISRAEL"}, {"ja", "JAPANESE", "JAPAN"}, {"ko", "KOREAN", "KOREA"},
    {"nl", "DUTCH", "THE NETHERLANDS"}, {"no", "NORWEGIAN", "NORWAY"}, {"pl", "POLISH", "POLAND"},
    {"pt", "PORTUGUESE", "PORTUGAL"}, {"ro", "ROMANIAN", "ROMANIA"}, {"ru", "RUSSIAN", "RUSSIA"},
    {"sk", "SLOVAK", "SLOVAKIA"}, {"sv", "SWEDISH", "SWEDEN"}, {"th", "THAI", "THAILAND"},
    {"tr", "TURKISH", "TURKEY"}, {"zh", "SIMPLIFIED CHINESE", "CHINA"}};

  /** languages whose NLS name depends on the country (language_COUNTRY, or language_ alone) */
  private static final String[][] VARIANTS = {
    {"en_", "AMERICAN"}, {"en_US", "AMERICAN"}, {"zh_TW", "TRADITIONAL CHINESE"},
    {"zh_HK", "TRADITIONAL CHINESE"}, {"pt_BR", "BRAZILIAN PORTUGUESE"},
    {"fr_CA", "CANADIAN FRENCH"}};

  private static final String[][] TERRITORIES = {
    {"AE", "UNITED ARAB EMIRATES"}, {"AR", "ARGENTINA"}, {"AT", "AUSTRIA"}, {"AU", "AUSTRALIA"},
    {"BE", "BELGIUM"}, {"BR", "BRAZIL"}, {"CA", "CANADA"}, {"CH", "SWITZERLAND"},
    {"CN", "CHINA"}, {"CZ", "CZECH REPUBLIC"}, {"DE", "GERMANY"}, {"DK", "DENMARK"},
    {"EG", "EGYPT"}, {"ES", "SPAIN"}, {"FI", "FINLAND"}, {"FR", "FRANCE"},
    {"GB", "UNITED KINGDOM"}, {"GR", "GREECE"}, {"HK", "HONG KONG"}, {"HU", "HUNGARY"},
    {"IE", "IRELAND"}, {"IL", "ISRAEL"}, {"IT", "ITALY"}, {"JP", "JAPAN"}, {"KR", "KOREA"},
    {"MX", "MEXICO"}, {"NL", "THE NETHERLANDS"}, {"NO", "NORWAY"}, {"PL", "POLAND"},
    {"PT", "PORTUGAL"}, {"RO", "ROMANIA"}, {"RU", "RUSSIA"}, {"SA", "SAUDI ARABIA"},
    {"SE", "SWEDEN"}, {"SK", "SLOVAKIA"}, {"TH", "THAILAND"}, {"TR", "TURKEY"},
    {"TW", "TAIWAN"}, {"US", "AMERICA"}};

  private static NLSLocale s_instance;

  private final Map m_languages = new HashMap();
  private final Map m_homeTerritories = new HashMap();
  private final Map m_territories = new HashMap();

  private NLSLocale()
  {
    for (int i = 0; i < LANGUAGES.length; i++)
    {
      m_languages.put(LANGUAGES[i][0], LANGUAGES[i][1]);
      m_homeTerritories.put(LANGUAGES[i][0], LANGUAGES[i][2]);
    }
    for (int i = 0; i < VARIANTS.length; i++)
      m_languages.put(VARIANTS[i][0], VARIANTS[i][1]);
    for (int i = 0; i < TERRITORIES.length; i++)
      m_territories.put(TERRITORIES[i][0], TERRITORIES[i][1]);
  }

  public static synchronized NLSLocale getInstance()
  {
    if (s_instance == null)
      s_instance = new NLSLocale();
    return s_instance;
  }

  /** The NLS language of the locale; AMERICAN for a language the table does not know. */
  public String getNLSLanguage(Locale locale)
  {
    String lang = locale.getLanguage();
    String name = (String)m_languages.get(lang + "_" + locale.getCountry());
    if (name == null && lang.equals("es") && locale.getCountry().length() > 0)
      name = "LATIN AMERICAN SPANISH";
    if (name == null)
      name = (String)m_languages.get(lang);
    return name != null ? name : "AMERICAN";
  }

  /** The NLS territory of the locale's country, else the language's home, else AMERICA. */
  public String getNLSTerritory(Locale locale)
  {
    String name = (String)m_territories.get(locale.getCountry());
    if (name == null)
      name = (String)m_homeTerritories.get(locale.getLanguage());
    return name != null ? name : "AMERICA";
  }
}

/*
 * Supplies Slovak texts for security error messages as a ListResourceBundle, plus static helpers
 * that turn a bundle entry into a coded message line. The helpers read the text from whichever
 * ResourceBundle the caller passes, not necessarily this one. They can fill its placeholders from
 * an argument array, then prefix it with the product code and key using the pattern from
 * getFormatString. They keep no state, so calls may come in any order.
 */
package oracle.dss.security.resource;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

public class SecurityBundle_sk extends ListResourceBundle
{
  /**
   * Returns the shared static table itself, from which ListResourceBundle builds its key lookup.
   */
  public Object[][] getContents() {
    return sMessageStrings;
  }

  /**
   * Each row must stay a two-element key and text pair. The numeric codes have gaps, so looking up
   * an absent code such as 17117 fails instead of falling back.
   */
  private static final Object[][] sMessageStrings = {
    {"17100", "Konfiguračné nastavenia nezadané."},
    {"17101", "Konfiguračný súbor {0} nenájdený."},
    {"17102", "Objekt BISession nebol osadený požadovanými položkami."},
    {"17103", "Počas čítania konfiguračného súboru sa vyskytla výnimka."},
    {"17104", "Názov triedy pripojiteľného autentifikačného ovládača nebol zadaný."},
    {"17105", "Názov triedy pripojiteľného pripojovacieho ovládača nebol zadaný."},
    {"17106", "V konfiguračných nastaveniach chýbajú požadované položky. Zadajte 5 položiek, ktoré zodpovedajú ovládačom."},
    {"17107", "Neplatné nastavenia konfiguračného súboru z nasledujúceho dôvodu: {0}."},
    {"17108", "Neplatné prvé pole na riadku číslo {0}."},
    {"17109", "Neplatné druhé pole na riadku číslo {0}."},
    {"17110", "Neplatné tretie pole na riadku číslo {0}."},
    {"17111", "Neplatné štvrté pole na riadku číslo {0}."},
    {"17112", "Konfiguračný súbor neiniciovaný."},
    {"17113", "Operácia nemôže pokračovať z nasledujúceho dôvodu: {0} "},
    {"17114", "Názov triedy pripojiteľného ovládača komunity používateľov nebol zadaný."},
    {"17115", "Pripojiteľná komunita používateľov môže byť zadaná len pre reláciu."},
    {"17116", "Trieda pripojiteľného ovládača komunity používateľov {0} sa nenašla."},

    {"17148", "Neplatný vstupný tok."},
    {"17149", "Neznáma alebo neočakávaná výnimka SQLException."},
    {"17150", "Neznáma alebo neočakávaná výnimka Java."},

    {"17200", "Trieda pripojiteľného autentifikačného ovládača {0} sa nenašla."},
    {"17201", "Triedu {0} nebolo možné inštancovať."},
    {"17202", "Autentifikácia úrovne {0} zlyhala."},
    {"17204", "BISession neobsahuje BISecurityConstants.BIUSER."},

    {"17250", "Trieda pripojiteľného pripojovacieho ovládača {0} sa nenašla."},
    {"17251", "Triedu ovládača {0} nebolo možné inštancovať."},
    {"17252", "Typ pripojenia {0} zlyhal."},
    {"17253", "Typ pripojenia {0} zlyhal pri iniciácii z nasledujúceho dôvodu: {1}"},
    {"17254", "Informácie o používateľovi RDBMS neboli zadané."},
    {"17255", "Informácie o používateľovi zjednodušeného systému neboli zadané."},

    {"17300", "Súbor DAD {0} nenájdený."},
    {"17301", "Súbor DAD neiniciovaný."},
    {"17302", "Názov súboru DAD nezadaný."},
    {"17309", "Vyskytla sa neznáma alebo neočakávaná výnimka Java."},
    {"17310", "Súbor DAD obsahuje viac ako dve polia na jednu položku."},
    {"17311", "Neplatné nastavenia súboru DAD z nasledujúceho dôvodu: {0}"},
    {"17312", "Súbor DAD obsahuje menej ako dve polia na jednu položku."},
    {"17313", "Súbor DAD obsahuje neplatné polia."},
    {"17314", "Odstránenie zatemnenia pre súbor DAD zlyhalo z nasledujúceho dôvodu: {0}."},

    {"MIDDLE_TIER",       "Stredná vrstva BI Beans"},
    {"OLAP_AUTH_DRIVER",  "Autentifikačný ovládač OLAP"},
    {"REPOS_AUTH_DRIVER", "Autentifikačný ovládač katalógu BI Beans"},
    {"OLAP_CONN_DRIVER",  "Pripojovací ovládač OLAP"},
    {"REPOS_CONN_DRIVER", "Pripojovací ovládač katalógu BI Beans"},
    {"FEWER_FIELDS",      "Nie sú zadané všetky polia."},
    {"NULL_ARGS",         "Argumenty sú nezadané."}
  };

  public static String getResourceString( String key, ResourceBundle icuBundle )
    {
        // Throws MissingResourceException when the key is absent from icuBundle and its parents.
        // The text is used unformatted, so a placeholder such as {0} stays literal.
        String bundleVal = icuBundle.getString( key );

        // For key 17101 this gives BIB-17101 followed by the text. The text goes in as an
        // argument, so braces inside it are not parsed again.
        String retStr = MessageFormat.format( getFormatString(),        // get the product specific resource string
                                              getProductCode(),
                                              key,
                                              bundleVal);
        return retStr;
    }

    public static String getResourceString( String key, Object[] o, ResourceBundle icuBundle )
    {

        String bundleVal = icuBundle.getString( key );

        // Filling happens before wrapping, so 17108 with o holding 12 puts 12 into the text.
        // Numbers follow the default locale, so 1234 may gain a grouping separator. A placeholder
        // with no matching element, such as {1} for 17253 given one argument, is left as written.
        bundleVal = MessageFormat.format( bundleVal ,o );               // replace the {0} with a runtime variable value


        String retStr = MessageFormat.format( getFormatString(),        // get the product specific resource string
                                              getProductCode(),
                                              key,
                                              bundleVal);
        return retStr;
    }

    static String getProductCode() { return "BIB";}
    /**
     * Argument 0 is the product code, 1 the key and 2 the message text.
     */
    static String getFormatString(){ return "{0}-{1} {2}"; }
}

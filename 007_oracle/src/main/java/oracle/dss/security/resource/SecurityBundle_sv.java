/*
 * Holds the Swedish message texts for security errors as a ListResourceBundle, alongside static
 * helpers that build a coded message line from a bundle entry. Each helper looks the key up in the
 * ResourceBundle passed to it, whatever its locale, and may substitute runtime values into the
 * text. It then wraps the result as product code, dash, key, space, text. No fields change at run
 * time, so the helpers need no setup and can be called in any order.
 */
package oracle.dss.security.resource;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

public class SecurityBundle_sv extends ListResourceBundle
{
  /**
   * ListResourceBundle reads its key lookup from this static array, which is handed over directly
   * rather than copied.
   */
  public Object[][] getContents() {
    return sMessageStrings;
  }

  /**
   * Rows are key and text pairs, with numeric message codes first and symbolic labels last. Keys
   * must be unique, and codes skipped in the numbering, such as 17203, have no text here.
   */
  private static final Object[][] sMessageStrings = {
    {"17100", "Konfigurationsinställningar har inte angetts."},
    {"17101", "Det gick inte att hitta konfigurationsfilen {0}."},
    {"17102", "BISession-objektet fylldes inte med de nödvändiga posterna."},
    {"17103", "Ett undantag uppstod vid läsningen av konfigurationsfilen."},
    {"17104", "Klassnamnet för den instickbara autentiseringsdrivrutinen har inte angetts."},
    {"17105", "Klassnamnet för den instickbara anslutningsdrivrutinen har inte angetts."},
    {"17106", "Obligatoriska poster saknas i konfigurationsinställningarna. Ange 5 poster som svarar mot drivrutinerna."},
    {"17107", "Ogiltiga konfigurationsfilinställningar. Orsak: {0}."},
    {"17108", "Ogiltigt första fält på rad nummer {0}."},
    {"17109", "Ogiltigt andra fält på rad nummer {0}."},
    {"17110", "Ogiltigt tredje fält på rad nummer {0}."},
    {"17111", "Ogiltigt fjärde fält på rad nummer {0}."},
    {"17112", "Konfigurationsfilen har inte initierats."},
    {"17113", "Åtgärden kan inte fortsätta. Orsak: {0} "},
    {"17114", "Namnet på drivrutinklassen för instickbar användar-community har inte angetts."},
    {"17115", "Instickbar användar-community kan bara anges för sessionen."},
    {"17116", "Det gick inte att hitta drivrutinklassen {0} för instickbar användar-community."},

    {"17148", "Ogiltigt indataflöde."},
    {"17149", "Okänt eller oväntat SQLException-undantag."},
    {"17150", "Okänt eller oväntat Java-undantag."},

    {"17200", "Det gick inte att hitta den instickbara autentiseringsdrivrutinens klass {0}."},
    {"17201", "Det gick inte att skapa en instans av klassen {0}."},
    {"17202", "Nivå {0}-autentisering misslyckades."},
    {"17204", "BISession innehåller inte BISecurityConstants.BIUSER."},

    {"17250", "Det gick inte att hitta den instickbara anslutningsdrivrutinens klass {0}."},
    {"17251", "Det gick inte att skapa en instans av drivrutinklassen {0}."},
    {"17252", "Anslutningstypen {0} misslyckades."},
    {"17253", "Det gick inte att initiera anslutningstypen {0}. Orsak: {1}"},
    {"17254", "RDBMS-användarinformation har inte angetts."},
    {"17255", "Användarinformation för lightweight-användare har inte angetts."},

    {"17300", "Det gick inte att hitta DAD-filen {0}."},
    {"17301", "DAD-filen är inte initierad."},
    {"17302", "Namnet på DAD-filen har inte angetts."},
    {"17309", "Ett okänt eller oväntat Java-undantag uppstod."},
    {"17310", "DAD-filen innehåller fler än två fält per post."},
    {"17311", "Ogiltiga DAD-filinställningar. Orsak: {0}"},
    {"17312", "DAD-filen innehåller färre än två fält per post."},
    {"17313", "DAD-filen innehåller ogiltiga fält."},
    {"17314", "Kunde inte återställa avkodningen av DAD-filen. Orsak: {0}."},

    {"MIDDLE_TIER",       "BI Beans mellannivå"},
    {"OLAP_AUTH_DRIVER",  "OLAP autentiseringsdrivrutin"},
    {"REPOS_AUTH_DRIVER", "BI Beans Catalog autentiseringsdrivrutin"},
    {"OLAP_CONN_DRIVER",  "OLAP anslutningsdrivrutin"},
    {"REPOS_CONN_DRIVER", "BI Beans Catalog anslutningsdrivrutin"},
    {"FEWER_FIELDS",      "Ala fält har inte angetts."},
    {"NULL_ARGS",         "Argumenten är null."}
  };

  public static String getResourceString( String key, ResourceBundle icuBundle )
    {
        // A key missing from icuBundle and its parent chain raises MissingResourceException. A
        // null icuBundle fails on this call.
        String bundleVal = icuBundle.getString( key );

        // No argument substitution happens here, so key 17300 yields BIB-17300 with {0} left
        // literally in the Swedish text.
        String retStr = MessageFormat.format( getFormatString(),        // get the product specific resource string
                                              getProductCode(),
                                              key,
                                              bundleVal);
        return retStr;
    }

    public static String getResourceString( String key, Object[] o, ResourceBundle icuBundle )
    {

        // The raw text still holds its placeholders at this point, for example {0} and {1} for key
        // 17253.
        String bundleVal = icuBundle.getString( key );

        // With key 17101 and o holding cfg.txt, the text names cfg.txt. The later wrap passes this
        // filled text as an argument, so any braces the values bring in are kept as they are.
        bundleVal = MessageFormat.format( bundleVal ,o );               // replace the {0} with a runtime variable value


        // The result for that example is BIB-17101 followed by the filled Swedish sentence.
        String retStr = MessageFormat.format( getFormatString(),        // get the product specific resource string
                                              getProductCode(),
                                              key,
                                              bundleVal);
        return retStr;
    }

    static String getProductCode() { return "BIB";}
    /**
     * In the pattern, {0} takes the product code, {1} the key and {2} the message text.
     */
    static String getFormatString(){ return "{0}-{1} {2}"; }
}

/*
 * Holds Polish text for the security error messages and for a few named labels, and adds static
 * helpers that turn a message ID into one display line. ResourceBundle lookup reads the key/value
 * table through getContents. Numeric keys are message IDs, some with {n} placeholders, and the
 * upper-case keys carry labels and two generic errors. The helpers accept any ResourceBundle, look
 * up the ID, optionally fill its placeholders, and then wrap the text in the shared "{0}-{1} {2}"
 * layout behind the product code. The only state is the constant table, so the methods have no
 * required call order.
 */
package oracle.dss.security.resource;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by the _pl suffix on the SecurityBundle family name. A
 * key absent here is looked up in the parent bundle that getBundle links in.
 */
public class SecurityBundle_pl extends ListResourceBundle {

    /**
     * Returns the contents of this ListResourceBundle.
     * @return the contents of this ListResourceBundle.
     * Each value is a Java Object. The Object[][] can be used to initialize a
     * Hashtable.
     */
    public Object[][] getContents() {
        // Returns the shared static array itself, not a copy. ListResourceBundle reads it on first
        // lookup to build its key map.
        return sMessageStrings;
    }

    /**
     * Each row is {key, text}. ListResourceBundle rejects a null key or value with
     * NullPointerException, and if a key appears twice the later row wins. The IDs have gaps (for
     * example 17117 to 17147), and looking up one of those fails unless a parent bundle defines
     * it.
     */
    private static final Object[][] sMessageStrings = {
            {"17100",
                    "Nie podano ustawie\u0144 konfiguracyjnych."},

            {"17101",
                    "Nie znaleziono konfiguracyjnego pliku {0}."},

            {"17102",
                    "Obiekt BISession nie zosta\u0142 wype\u0142niony wymaganymi wpisami."},

            {"17103",
                    "Wyst\u0105pi\u0142 wyj\u0105tek podczas odczytywania pliku konfiguracyjnego."},

            {"17104",
                    "Nie podano nazwy klasy wtyczkowego programu obs\u0142ugi identyfikacji."},

            {"17105",
                    "Nie podano nazwy klasy wtyczkowego programu obs\u0142ugi po\u0142\u0105czenia."},

            {"17106",
                    "W ustawieniach konfiguracyjnych brakuje wymaganych wpis\u00f3w; prosz\u0119 poda\u0107 5 wpis\u00f3w odpowiadaj\u0105cych programom obs\u0142ugi."},

            {"17107",
                    "Niepoprawne ustawienia pliku konfiguracyjnego; pow\u00f3d: {0}."},


            {"17108",
                    "Niepoprawne pierwsze pole w linii nr {0}."},

            {"17109",
                    "Niepoprawne drugie pole w linii nr {0}."},

            {"17110",
                    "Niepoprawne trzecie pole w linii nr {0}."},

            {"17111",
                    "Niepoprawne czwarte pole w linii nr {0}."},

            {"17112",
                    "Plik konfiguracyjny nie zosta\u0142 zainicjalizowany."},

            {"17113",
                    "Operacja nie mo\u017ce by\u0107 kontynuowana; pow\u00f3d: {0}."},

            {"17114",
                    "Nie podano nazwy klasy programu obs\u0142ugi spo\u0142eczno\u015bci wtyczkowych u\u017cytkownik\u00f3w."},

            {"17115",
                    "Spo\u0142eczno\u015b\u0107 wtyczkowych u\u017cytkownik\u00f3w mo\u017ce by\u0107 podana wy\u0142\u0105cznie dla sesji."},

            {"17116",
                    "Nie znaleziono klasy {0} programu obs\u0142ugi wtyczkowych u\u017cytkownik\u00f3w."},

            {"17148",
                    "Niepoprawny strumie\u0144 wej\u015bciowy."},

            {"17149",
                    "Nieznany lub nieoczekiwany wyj\u0105tek SQL."},

            {"17150",
                    "Wyst\u0105pi\u0142 nieznany lub nieoczekiwany wyj\u0105tek Javy."},

            {"17200",
                    "Nie znaleziono klasy {0} wtyczkowego programu obs\u0142ugi identyfikacji."},

            {"17201",
                    "Nie uda\u0142o si\u0119 zainicjalizowa\u0107 klasy {0}."},

            {"17202",
                    "Niepowodzenie identyfikacji poziomu {0}."},

            {"17204",
                    "BISession nie zawiera BISecurityConstants.BIUSER."},

            {"17250",
                    "Nie znaleziono klasy {0} wtyczkowego programu obs\u0142ugi po\u0142\u0105czenia."},

            {"17251",
                    "Nie uda\u0142o si\u0119 zainicjalizowa\u0107 klasy {0} programu obs\u0142ugi."},

            {"17252",
                    "Niepowodzenie typu po\u0142\u0105czenia {0}."},

            {"17253",
                    "Nie uda\u0142o si\u0119 zainicjalizowa\u0107 typu po\u0142\u0105czenia {0}; pow\u00f3d: {1}"},

            {"17254",
                    "Nie podano informacji o u\u017cytkowniku RDBMS."},

            {"17255",
                    "Nie podano informacji o u\u017cytkowniku LDAP."},

            {"17300",
                    "Nie znaleziono pliku DAD {0}."},

            {"17301",
                    "Plik DAD nie zosta\u0142 zainicjalizowany."},

            {"17302",
                    "Nie podano nazwy pliku DAD."},

            {"17309",
                    "Wyst\u0105pi\u0142 nieznany lub nieoczekiwany wyj\u0105tek Javy."},

            {"17310",
                    "Plik DAD zawiera wi\u0119cej ni\u017c dwa pola na jeden wpis."},

            {"17311",
                    "Niepoprawne ustawienia pliku DAD; pow\u00f3d: {0}"},

            {"17312",
                    "Plik DAD zawiera mniej ni\u017c dwa pola na jeden wpis."},

            {"17313",
                    "Plik DAD zawiera niepoprawne pola."},

            {"17314",
                    "Nie uda\u0142o si\u0119 rozstrzygn\u0105\u0107 pliku DAD z nast\u0119puj\u0105cego powodu: {0}."},

            {"MIDDLE_TIER",
                    "Warstwa po\u015brednia BI Beans"},

            {"OLAP_AUTH_DRIVER",
                    "OLAP - program obs\u0142ugi identyfikacji"},

            {"REPOS_AUTH_DRIVER",
                    "Katalog BI Beans - program  obs\u0142ugi identyfikacji"},

            {"OLAP_CONN_DRIVER",
                    "OLAP - program obs\u0142ugi po\u0142\u0105czenia"},

            {"REPOS_CONN_DRIVER",
                    "Katalog BI Beans - program  obs\u0142ugi po\u0142\u0105czenia"},

            {"FEWER_FIELDS",
                    "Nie wszystkie pola s\u0105 podane."},

            {"NULL_ARGS",
                    "Argumenty maj\u0105 warto\u015b\u0107 Null."},

    };

    /**
     * Returns the message for the input message ID from the given bundle,
     * prefixed with the product code and the message ID.
     * @param messageID input message number.
     * @param bundle a ResourceBundle.
     * @return the formatted message for the given message ID.
     */
    public static String getResourceString(String messageID,
                                           ResourceBundle bundle) {
        // For "17112" this yields "BIB-17112 " followed by the stored text. The ID is passed as a
        // String, so it appears without digit grouping. The stored text is an argument, not the
        // pattern, so any {0} inside it, as in "17101", stays literal; those IDs need the overload
        // that takes arguments.
        return MessageFormat.format(getFormatString(), getProductCode(),
                messageID,
                bundle.getString(messageID));
    }

    /**
     * Formats in two passes: first the stored text is filled with the caller's arguments, then the
     * result is wrapped in the product-code layout.
     */
    public static String getResourceString(String messageID,
                                           Object[] arguments,
                                           ResourceBundle bundle) {

        // Throws MissingResourceException when neither the bundle nor its parents define the ID,
        // and NullPointerException for a null ID.
        String baseString = bundle.getString(messageID);
        // The stored text is the MessageFormat pattern here, so a single quote in it would begin
        // quoted text. Placeholders with no matching argument stay as literal "{n}". Numeric
        // arguments are formatted for the default locale, so an Integer 1200 for "17108" prints as
        // "1,200" under US English.
        String localized = MessageFormat.format(baseString, arguments);
        // For "17253" with {"OLAP", "timeout"}, both placeholders are filled first, and the result
        // reads "BIB-17253 " plus that text. The filled text goes in as an argument, so braces it
        // contains are not parsed again.
        return MessageFormat.format(getFormatString(), getProductCode(),
                messageID, localized);
    }

    /**
     * Package-private constant that forms the first part of every line built by the helpers above.
     */
    static String getProductCode() {
        return "BIB";
    }

    /**
     * Layout: product code, a hyphen, the ID, one space, then the text. Changing it changes every
     * message both overloads return.
     */
    static String getFormatString() {
        return "{0}-{1} {2}";
    }
}

/*
 * Holds Romanian text for the security messages and labels under standard ListResourceBundle
 * lookup, plus static helpers that build a one-line message from an ID. getContents supplies the
 * table to ResourceBundle. Numeric keys are message IDs, some with {0} or {1} placeholders, and
 * the upper-case keys are labels and generic errors. Given any bundle, a helper reads the ID,
 * fills placeholders when arguments are supplied, and prefixes the product code and ID using
 * "{0}-{1} {2}". The constant table is the only state, so the methods impose no call order.
 */
package oracle.dss.security.resource;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/**
 * Selected by ResourceBundle.getBundle from the _ro suffix on the SecurityBundle family name.
 * Lookups for keys not listed here continue in the parent bundle.
 */
public class SecurityBundle_ro extends ListResourceBundle {

    /**
     * Returns the contents of this ListResourceBundle.
     * @return the contents of this ListResourceBundle.
     * Each value is a Java Object. The Object[][] can be used to initialize a
     * Hashtable.
     */
    public Object[][] getContents() {
        // Gives back the shared static array directly. ListResourceBundle builds its key map from
        // it on the first lookup.
        return sMessageStrings;
    }

    /**
     * Rows hold {key, text}. ListResourceBundle throws NullPointerException on a null key or text,
     * and a duplicated key ends up with the later row's text. An unlisted ID such as 17256 is
     * found only in a parent bundle, if any parent defines it.
     */
    private static final Object[][] sMessageStrings = {
            {"17100",
                    "Parametrii de configurare nu au fost specifica\u0163i."},

            {"17101",
                    "Fi\u015fierul de configurare {0} nu a fost g\u0103sit."},

            {"17102",
                    "Obiectul BISession nu a fost populat cu intr\u0103rile obligatorii."},

            {"17103",
                    "A survenit o excep\u0163ie la citirea fi\u015fierului de configurare."},

            {"17104",
                    "Numele clasei de drivere de autentificare pluggable nu a fost specificat."},

            {"17105",
                    "Numele clasei de drivere de conectare pluggable nu a fost specificat."},

            {"17106",
                    "Intr\u0103rile obligatorii lipsesc din parametrii de configurare; specifica\u0163i 5 intr\u0103ri care corespund driverelor."},

            {"17107",
                    "Parametrii fi\u015fierului de configurare sunt nevalizi; motiv: {0}."},

            {"17108",
                    "Primul c\u00e2mp din linia nr. {0} este nevalid."},

            {"17109",
                    "Al doilea c\u00e2mp din linia nr. {0} este nevalid."},

            {"17110",
                    "Al treilea c\u00e2mp din linia nr. {0} este nevalid."},

            {"17111",
                    "Al patrulea c\u00e2mp din linia nr. {0} este nevalid."},

            {"17112",
                    "Fi\u015fierul de configurare nu a fost ini\u0163ializat."},

            {"17113",
                    "Opera\u0163ia nu poate fi efectuat\u0103; motiv: {0} "},

            {"17114",
                    "Numele clasei de drivere pentru comunitatea de utilizatori pluggable nu a fost specificat."},

            {"17115",
                    "Comunitatea de utilizatori pluggable poate fi specificat\u0103 numai pentru sesiune."},

            {"17116",
                    "Nu a fost g\u0103sit\u0103 clasa de drivere pentru comunitatea de utilizatori pluggable: {0}."},

            {"17148",
                    "Fluxul de intrare este nevalid."},

            {"17149",
                    "Excep\u0163ie SQLException necunoscut\u0103 sau nea\u015fteptat\u0103."},

            {"17150",
                    "Excep\u0163ie Java necunoscut\u0103 sau nea\u015fteptat\u0103."},

            {"17200",
                    "Clasa de drivere de autentificare pluggable, {0}, nu a fost g\u0103sit\u0103."},

            {"17201",
                    "Clasa {0} nu a putut fi instan\u0163iat\u0103."},

            {"17202",
                    "Autentificarea la nivel {0} a e\u015fuat."},

            {"17204",
                    "BISession nu con\u0163ine BISecurityConstants.BIUSER."},

            {"17250",
                    "Clasa de drivere de conectare pluggable, {0}, nu a fost g\u0103sit\u0103."},

            {"17251",
                    "Clasa de drivere {0} nu a putut fi instan\u0163iat\u0103."},

            {"17252",
                    "Conexiunea de tip {0} a e\u015fuat."},

            {"17253",
                    "Conexiunea de tip {0} a e\u015fuat; motiv: {1}"},

            {"17254",
                    "Informa\u0163iile despre utilizatorul RDBMS nu au fost specificate."},

            {"17255",
                    "Informa\u0163iile de identificare ale utilizatorului nu au fost specificate."},

            {"17300",
                    "Fi\u015fierul DAD {0} nu a fost g\u0103sit."},

            {"17301",
                    "Fi\u015fierul DAD nu a fost ini\u0163ializat."},

            {"17302",
                    "Numele fi\u015fierului DAD nu a fost specificat."},

            {"17309",
                    "A survenit o excep\u0163ie Java necunoscut\u0103 sau nea\u015fteptat\u0103."},

            {"17310",
                    "Fi\u015fierul DAD con\u0163ine mai mult de dou\u0103 c\u00e2mpuri pentru fiecare intrare."},

            {"17311",
                    "Parametrii fi\u015fierului DAD sunt nevalizi; motiv: {0}"},

            {"17312",
                    "Fi\u015fierul DAD con\u0163ine mai pu\u0163in de dou\u0103 c\u00e2mpuri pentru fiecare intrare."},

            {"17313",
                    "Fi\u015fierul DAD con\u0163ine c\u00e2mpuri nevalide."},

            {"17314",
                    "Opera\u0163ia de clarificare a fi\u015fierului DAD a e\u015fuat; motiv: {0}."},

            {"MIDDLE_TIER",
                    "Componenta middle-tier BI Beans"},

            {"OLAP_AUTH_DRIVER",
                    "Driver de autentificare OLAP"},

            {"REPOS_AUTH_DRIVER",
                    "Driver de autentificare pentru catalogul BI Beans"},

            {"OLAP_CONN_DRIVER",
                    "Driver de conectare OLAP"},

            {"REPOS_CONN_DRIVER",
                    "Driver de conectare la catalogul BI Beans"},

            {"FEWER_FIELDS",
                    "Nu sunt specificate toate c\u00e2mpurile."},

            {"NULL_ARGS",
                    "Argumentele sunt nule."},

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
        // For "17112" the result is "BIB-17112 " and then the stored sentence. The String ID
        // avoids locale number grouping. The sentence is an argument, so its placeholders stay
        // unexpanded, and "17101", for instance, still shows "{0}".
        return MessageFormat.format(getFormatString(), getProductCode(),
                messageID,
                bundle.getString(messageID));
    }

    /**
     * Fills the stored text with the arguments first, then applies the shared product-code layout
     * to the filled text.
     */
    public static String getResourceString(String messageID,
                                           Object[] arguments,
                                           ResourceBundle bundle) {

        // Throws MissingResourceException if neither the bundle nor its parents know the ID, and
        // NullPointerException if the ID is null.
        String baseString = bundle.getString(messageID);
        // The stored sentence is parsed as a MessageFormat pattern, where a single quote would
        // begin quoted text. Missing arguments leave "{n}" visible. Numeric arguments use the
        // default locale's format, so an Integer 1200 for "17111" becomes "1,200" under US
        // English.
        String localized = MessageFormat.format(baseString, arguments);
        // With "17253" and {"OLAP", "timeout"}, the result is "BIB-17253 " followed by the
        // sentence carrying both values. The text is passed as an argument, so it is not parsed a
        // second time.
        return MessageFormat.format(getFormatString(), getProductCode(),
                messageID, localized);
    }

    /**
     * Package-private product code that leads every helper result.
     */
    static String getProductCode() {
        return "BIB";
    }

    /**
     * Order is product code, a hyphen, the ID, a space, then the text. Both overloads rely on
     * these three argument slots.
     */
    static String getFormatString() {
        return "{0}-{1} {2}";
    }
}

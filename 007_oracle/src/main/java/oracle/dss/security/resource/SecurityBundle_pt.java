/*
 * Supplies the Portuguese text for the security messages and labels through standard
 * ListResourceBundle lookup, together with static helpers that render a message ID as one line.
 * getContents hands the table to the ResourceBundle machinery. Numeric keys are message IDs,
 * several with {0} or {1} placeholders, and the upper-case keys hold labels and generic field and
 * argument errors. Each helper reads the ID from whatever bundle it receives, fills placeholders
 * when arguments are given, and prefixes the product code and ID using "{0}-{1} {2}". The only
 * shared data is the constant table, so no call order matters.
 */
package oracle.dss.security.resource;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/**
 * The _pt suffix on the SecurityBundle family name lets ResourceBundle.getBundle select this
 * class. Keys not found here fall through to the parent bundle chosen by getBundle.
 */
public class SecurityBundle_pt extends ListResourceBundle {

    /**
     * Returns the contents of this ListResourceBundle.
     * @return the contents of this ListResourceBundle.
     * Each value is a Java Object. The Object[][] can be used to initialize a
     * Hashtable.
     */
    public Object[][] getContents() {
        // Every call returns the same static array, not a copy. ListResourceBundle turns it into a
        // lookup map the first time a key is requested.
        return sMessageStrings;
    }

    /**
     * Rows are {key, text} pairs. A null in either slot makes ListResourceBundle throw
     * NullPointerException, and a repeated key keeps the last row. The trailing comma after the
     * final row is legal Java. Absent IDs such as 17203 resolve only through a parent bundle, and
     * otherwise lookup fails.
     */
    private static final Object[][] sMessageStrings = {
            {"17100",
                    "As defini\u00e7\u00f5es de configura\u00e7\u00e3o n\u00e3o foram especificadas."},

            {"17101",
                    "O ficheiro de configura\u00e7\u00e3o {0} n\u00e3o foi encontrado."},

            {"17102",
                    "O objecto BISession n\u00e3o foi preenchido com as entradas necess\u00e1rias."},

            {"17103",
                    "Ocorr\u00eancia de excep\u00e7\u00e3o na leitura do ficheiro de configura\u00e7\u00e3o."},

            {"17104",
                    "O nome da classe do driver de autentica\u00e7\u00e3o associ\u00e1vel n\u00e3o foi especificado."},

            {"17105",
                    "O nome da classe do driver de liga\u00e7\u00e3o associ\u00e1vel n\u00e3o foi especificado."},

            {"17106",
                    "Faltam entradas obrigat\u00f3rias nas defini\u00e7\u00f5es de configura\u00e7\u00e3o; especifique 5 entradas que correspondam aos drivers."},

            {"17107",
                    "As defini\u00e7\u00f5es do ficheiro de configura\u00e7\u00e3o s\u00e3o inv\u00e1lidas pelo seguinte motivo: {0}."},

            {"17108",
                    "Primeiro campo inv\u00e1lido na linha n\u00famero {0}."},

            {"17109",
                    "Segundo campo inv\u00e1lido na linha n\u00famero {0}."},

            {"17110",
                    "Terceiro campo inv\u00e1lido na linha n\u00famero {0}."},

            {"17111",
                    "Quarto campo inv\u00e1lido na linha n\u00famero {0}."},

            {"17112",
                    "O ficheiro de configura\u00e7\u00e3o n\u00e3o foi inicializado."},

            {"17113",
                    "N\u00e3o \u00e9 poss\u00edvel continuar a opera\u00e7\u00e3o pelo seguinte motivo: {0} "},

            {"17114",
                    "O nome da classe do driver da comunidade de utilizadores associ\u00e1vel n\u00e3o foi especificado."},

            {"17115",
                    "S\u00f3 \u00e9 poss\u00edvel especificar a comunidade de utilizadores associ\u00e1vel para sess\u00f5es."},

            {"17116",
                    "A classe do driver da comunidade de utilizadores associ\u00e1vel {0} n\u00e3o foi encontrada."},

            {"17148",
                    "Fluxo de entrada de dados inv\u00e1lido."},

            {"17149",
                    "Excep\u00e7\u00e3o de SQL desconhecida ou inesperada."},

            {"17150",
                    "Excep\u00e7\u00e3o de Java desconhecida ou inesperada."},

            {"17200",
                    "A classe do driver de autentica\u00e7\u00e3o associ\u00e1vel {0} n\u00e3o foi encontrada."},

            {"17201",
                    "N\u00e3o foi poss\u00edvel colocar em inst\u00e2ncias a classe {0}."},

            {"17202",
                    "Falha na autentica\u00e7\u00e3o do n\u00edvel {0}."},

            {"17204",
                    "BISession n\u00e3o cont\u00e9m BISecurityConstants.BIUSER."},

            {"17250",
                    "A classe do driver de liga\u00e7\u00e3o associ\u00e1vel {0} n\u00e3o foi encontrada."},

            {"17251",
                    "N\u00e3o foi poss\u00edvel colocar em inst\u00e2ncias a classe do driver {0}."},

            {"17252",
                    "Falha no tipo de liga\u00e7\u00e3o {0}."},

            {"17253",
                    "Falha na inicializa\u00e7\u00e3o do tipo de liga\u00e7\u00e3o {0} pelo seguinte motivo: {1}"},

            {"17254",
                    "As informa\u00e7\u00f5es do utilizador de RDBMS n\u00e3o foram especificadas."},

            {"17255",
                    "As informa\u00e7\u00f5es do utilizador normal n\u00e3o foram especificadas."},

            {"17300",
                    "O ficheiro do DAD {0} n\u00e3o foi encontrado."},

            {"17301",
                    "O ficheiro do DAD n\u00e3o foi inicializado."},

            {"17302",
                    "O nome do ficheiro do DAD n\u00e3o foi especificado."},

            {"17309",
                    "Ocorr\u00eancia de excep\u00e7\u00e3o de Java desconhecida ou inesperada."},

            {"17310",
                    "O ficheiro do DAD cont\u00e9m mais de dois campos por entrada."},

            {"17311",
                    "As defini\u00e7\u00f5es do ficheiro do DAD s\u00e3o inv\u00e1lidas pelo seguinte motivo: {0}"},

            {"17312",
                    "O ficheiro do DAD cont\u00e9m menos de dois campos por entrada."},

            {"17313",
                    "O ficheiro do DAD cont\u00e9m campos inv\u00e1lidos."},

            {"17314",
                    "Falha na anula\u00e7\u00e3o da ofusca\u00e7\u00e3o do ficheiro do DAD pelo seguinte motivo: {0}."},

            {"MIDDLE_TIER",
                    "O middle tier do BI Beans"},

            {"OLAP_AUTH_DRIVER",
                    "Driver de autentica\u00e7\u00e3o do OLAP"},

            {"REPOS_AUTH_DRIVER",
                    "Driver de autentica\u00e7\u00e3o do Cat\u00e1logo do BI Beans"},

            {"OLAP_CONN_DRIVER",
                    "Driver de liga\u00e7\u00e3o do OLAP"},

            {"REPOS_CONN_DRIVER",
                    "Driver de liga\u00e7\u00e3o do Cat\u00e1logo do BI Beans"},

            {"FEWER_FIELDS",
                    "N\u00e3o foram especificados todos os campos."},

            {"NULL_ARGS",
                    "Os argumentos s\u00e3o nulos."},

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
        // Example: "17301" gives "BIB-17301 " and then the stored sentence. Because the ID is a
        // String, MessageFormat inserts it as-is, with no grouping separator. The stored sentence
        // is passed as an argument, so a placeholder in it, as in "17300", is left as the literal
        // "{0}".
        return MessageFormat.format(getFormatString(), getProductCode(),
                messageID,
                bundle.getString(messageID));
    }

    /**
     * Resolves the ID, substitutes the arguments into its text, and only then applies the
     * product-code layout, so the placeholders are filled before wrapping.
     */
    public static String getResourceString(String messageID,
                                           Object[] arguments,
                                           ResourceBundle bundle) {

        // Fails with MissingResourceException when the ID is missing from the bundle and every
        // parent, and with NullPointerException when the ID is null.
        String baseString = bundle.getString(messageID);
        // Here the stored text acts as a MessageFormat pattern, where a single quote would open a
        // quoted section. Arguments missing for a placeholder leave "{n}" in the output. Numbers
        // follow the default locale's formatting, so an Integer 1200 for "17109" shows as "1,200"
        // in a US English locale.
        String localized = MessageFormat.format(baseString, arguments);
        // With "17253" and {"OLAP", "timeout"}, the first pass fills {0} and {1}, and this call
        // produces "BIB-17253 " followed by that filled sentence. The filled text enters as an
        // argument, so it is not parsed as a pattern again.
        return MessageFormat.format(getFormatString(), getProductCode(),
                messageID, localized);
    }

    /**
     * Package-private prefix placed before the hyphen in every helper result.
     */
    static String getProductCode() {
        return "BIB";
    }

    /**
     * Arguments map as {0} product code, {1} message ID, {2} text, joined by a hyphen and one
     * space. Both overloads depend on this order.
     */
    static String getFormatString() {
        return "{0}-{1} {2}";
    }
}

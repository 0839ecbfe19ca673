/*
 * Provides Brazilian Portuguese text for the security error messages and labels through standard
 * ListResourceBundle lookup, and adds static helpers that render an ID as one display line.
 * getContents exposes the table to the ResourceBundle machinery. Numeric keys name messages, some
 * with {n} placeholders, and the upper-case keys carry labels and the generic field and argument
 * errors. The helpers take any bundle, read the ID, optionally substitute arguments, and prefix
 * product code and ID through "{0}-{1} {2}". Nothing changes after class initialization, so the
 * methods may be called in any order.
 */
package oracle.dss.security.resource;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/**
 * ResourceBundle.getBundle reaches this class through the _pt_BR suffix, and its parent chain
 * typically continues through the _pt variant before the base bundle. Keys absent here are taken
 * from the nearest parent that defines them.
 */
public class SecurityBundle_pt_BR extends ListResourceBundle {

    /**
     * Returns the contents of this ListResourceBundle.
     * @return the contents of this ListResourceBundle.
     * Each value is a Java Object. The Object[][] can be used to initialize a
     * Hashtable.
     */
    public Object[][] getContents() {
        // Returns the single static table rather than a copy, and ListResourceBundle indexes it on
        // first use.
        return sMessageStrings;
    }

    /**
     * Each entry pairs a key with its text. A null key or value makes ListResourceBundle throw
     * NullPointerException, and a duplicate key keeps the later entry. A lookup for an ID that is
     * not listed, such as 17205, succeeds only if a parent bundle defines it.
     */
    private static final Object[][] sMessageStrings = {
            {"17100",
                    "As defini\u00e7\u00f5es de configura\u00e7\u00e3o n\u00e3o foram especificadas."},

            {"17101",
                    "O arquivo de configura\u00e7\u00e3o {0} n\u00e3o foi encontrado."},

            {"17102",
                    "O objeto de BISession n\u00e3o foi preenchido com entradas necess\u00e1rias."},

            {"17103",
                    "Ocorreu uma exce\u00e7\u00e3o durante a leitura do arquivo de configura\u00e7\u00e3o."},

            {"17104",
                    "O nome da classe do driver de autentica\u00e7\u00e3o plug\u00e1vel n\u00e3o foi especificado."},

            {"17105",
                    "O nome da classe do driver de conex\u00e3o plug\u00e1vel n\u00e3o foi especificado."},

            {"17106",
                    "Entradas necess\u00e1rias ausentes nas defini\u00e7\u00f5es de configura\u00e7\u00e3o; especifique 5 entradas que correspondam aos drivers."},

            {"17107",
                    "As defini\u00e7\u00f5es do arquivo de configura\u00e7\u00e3o s\u00e3o inv\u00e1lidas pelo motivo: {0}."},

            {"17108",
                    "Primeiro campo inv\u00e1lido na linha de n\u00famero {0}."},

            {"17109",
                    "O segundo campo da linha de n\u00famero {0} \u00e9 inv\u00e1lido."},

            {"17110",
                    "O terceiro campo da linha de n\u00famero {0} \u00e9 inv\u00e1lido."},

            {"17111",
                    "O quarto campo da linha de n\u00famero {0} \u00e9 inv\u00e1lido."},

            {"17112",
                    "O arquivo de configura\u00e7\u00e3o n\u00e3o foi inicializado."},

            {"17113",
                    "N\u00e3o \u00e9 poss\u00edvel continuar a opera\u00e7\u00e3o pelo motivo: {0} "},

            {"17114",
                    "O nome da classe do driver de comunidade de usu\u00e1rios plug\u00e1vel n\u00e3o foi especificado."},

            {"17115",
                    "A comunidade de usu\u00e1rios plug\u00e1vel pode ser especificada apenas para a sess\u00e3o."},

            {"17116",
                    "A classe de driver de comunidade de usu\u00e1rios plug\u00e1vel {0} n\u00e3o foi encontrada."},

            {"17148",
                    "Fluxo de entrada inv\u00e1lido."},

            {"17149",
                    "Exce\u00e7\u00e3o SQLException desconhecida ou n\u00e3o esperada."},

            {"17150",
                    "Exce\u00e7\u00e3o Java desconhecida ou n\u00e3o esperada."},

            {"17200",
                    "A classe de driver de autentica\u00e7\u00e3o plug\u00e1vel {0} n\u00e3o foi encontrada."},

            {"17201",
                    "N\u00e3o foi poss\u00edvel instanciar a classe {0}."},

            {"17202",
                    "Falha na autentica\u00e7\u00e3o do n\u00edvel {0}."},

            {"17204",
                    "BISession n\u00e3o cont\u00e9m BISecurityConstants.BIUSER."},

            {"17250",
                    "A classe de driver de conex\u00e3o plug\u00e1vel {0} n\u00e3o foi encontrada."},

            {"17251",
                    "N\u00e3o foi poss\u00edvel instanciar a classe de driver {0}."},

            {"17252",
                    "O tipo de conex\u00e3o {0} falhou."},

            {"17253",
                    "O tipo de conex\u00e3o {0} falhou na inicializa\u00e7\u00e3o pelo motivo: {1}"},

            {"17254",
                    "As informa\u00e7\u00f5es do usu\u00e1rio RDBMS n\u00e3o foram especificadas."},

            {"17255",
                    "As informa\u00e7\u00f5es do usu\u00e1rio b\u00e1sico n\u00e3o foram especificadas."},

            {"17300",
                    "O arquivo DAD {0} n\u00e3o foi encontrado."},

            {"17301",
                    "O arquivo DAD n\u00e3o foi inicializado."},

            {"17302",
                    "O nome do arquivo DAD n\u00e3o foi especificado."},

            {"17309",
                    "Ocorreu uma exce\u00e7\u00e3o Java desconhecida ou n\u00e3o esperada."},

            {"17310",
                    "O arquivo DAD cont\u00e9m mais de dois campos por entrada."},

            {"17311",
                    "As defini\u00e7\u00f5es do arquivo DAD s\u00e3o inv\u00e1lidas pelo motivo: {0}"},

            {"17312",
                    "O arquivo DAD cont\u00e9m menos de dois campos por entrada."},

            {"17313",
                    "O arquivo DAD cont\u00e9m campos inv\u00e1lidos."},

            {"17314",
                    "Houve falha na desofusca\u00e7\u00e3o do arquivo DAD pelo motivo: {0}."},

            {"MIDDLE_TIER",
                    "A camada intermedi\u00e1ria do BI Beans"},

            {"OLAP_AUTH_DRIVER",
                    "Driver de autentica\u00e7\u00e3o OLAP"},

            {"REPOS_AUTH_DRIVER",
                    "Driver de autentica\u00e7\u00e3o do Cat\u00e1logo do BI Beans"},

            {"OLAP_CONN_DRIVER",
                    "Driver de conex\u00e3o OLAP"},

            {"REPOS_CONN_DRIVER",
                    "Driver de conex\u00e3o do Cat\u00e1logo do BI Beans"},

            {"FEWER_FIELDS",
                    "Nem todos os campos foram especificados."},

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
        // For "17302" the output is "BIB-17302 " plus the stored text. The ID is a String, so no
        // locale digit grouping is applied. Since the text is an argument, a placeholder in it, as
        // in "17116", comes out as the literal "{0}"; the overload that takes arguments fills it.
        return MessageFormat.format(getFormatString(), getProductCode(),
                messageID,
                bundle.getString(messageID));
    }

    /**
     * Performs the lookup, fills the placeholders with the given arguments, and then wraps the
     * filled text in the product-code layout.
     */
    public static String getResourceString(String messageID,
                                           Object[] arguments,
                                           ResourceBundle bundle) {

        // If the ID is unknown to the bundle and all its parents, MissingResourceException is
        // thrown, and a null ID throws NullPointerException.
        String baseString = bundle.getString(messageID);
        // The looked-up text serves as the pattern, so a single quote in it would start a quoted
        // run. Placeholders without a matching argument remain as "{n}". Numeric arguments take
        // the default locale's format, so an Integer 1200 passed for "17110" appears as "1,200"
        // when the default is US English.
        String localized = MessageFormat.format(baseString, arguments);
        // Example: "17253" with {"OLAP", "timeout"} becomes "BIB-17253 " followed by the sentence
        // with both values in place. The filled sentence is an argument here, so any braces it now
        // contains are printed as they are.
        return MessageFormat.format(getFormatString(), getProductCode(),
                messageID, localized);
    }

    /**
     * Package-private constant that opens every helper result, ahead of the hyphen.
     */
    static String getProductCode() {
        return "BIB";
    }

    /**
     * Places the product code, a hyphen, the ID, a space and the text in that order. Editing it
     * alters every string both helpers build.
     */
    static String getFormatString() {
        return "{0}-{1} {2}";
    }
}

package oracle.dss.appmodule.common.resource;

import oracle.jbo.common.CheckedListResourceBundle;

/**
 *  DSSAppModule bundled string resources
 */
public class AppModuleBundle_sk extends CheckedListResourceBundle {

    /**
    * Name identifiers for objects of the same type
    */
    public static final String EXC_NAME_CLASH = "1000";

    /**
    * Message to carry a nested exception
    */
    public static final String EXC_CARRY_BY_PIGGY = "1001";

    /**
    * Problem creating the Application Module
    */
    public static final String EXC_APPMODULE_CREATE = "1002";

    /**
    * No application module home found
    */
    public static final String EXC_NO_APPMODULE_HOME = "1003";

    /**
    * No config file found
    */
    public static final String EXC_NO_CONFIG = "1004";

    /**
    * Problem with the parse of the config file
    */
    public static final String EXC_XML_PARSE = "1005";

    /**
    * Problem creating the Manager Factory
    */
    public static final String EXC_MANAGERFACTORY_CREATE = "1006";

    /**
    * Problem creating the ErrorHandler
    */
    public static final String EXC_ERRHANDLER_CREATE = "1007";
    /**
    * Problem creating the client Proxy for the DSS Application Module.
    */
    public static final String EXC_APPMODULE_PROXY_CREATE = "1008";

    /**
    * Problem disconnecting the session.
    */
    public static final String EXC_APPMODULE_DISCONNECT   = "1009";

    /**
    * Problem connecting the session.
    */
    public static final String EXC_APPMODULE_CONNECT      = "1010";

    /**
     * Slovak messages as {key, text} rows. The EXC_CARRY_BY_PIGGY text contains escaped double
     * quotes, which appear as literal quote marks in the message.
     */
    public Object[][] getContents()
    {
        // Returns the static table itself, shared by all callers, so it must be left unmodified.
        // Every row pairs one EXC_ constant with one string. The EXC_NO_CONFIG text is two
        // literals joined at compile time, and the comma and space at the end of the first keep
        // the sentence intact. Placeholders {0} and {1} must survive any edit, because callers
        // fill them by index.
        return sMessageStrings;
    }
    /**
     * The error string resources - as pairs of string identifiers and
     * strings
     */
    private static final Object[][] sMessageStrings =
    {
        { EXC_NAME_CLASH              ,
              "N\u00E1zov {1} typu objektu {0} u\u017E existuje"     },
        { EXC_CARRY_BY_PIGGY     ,
              "V\u00FDnimka typu \"piggyback carrying exception\" typu {0} z d\u00F4vodu: {1}." },
        { EXC_APPMODULE_CREATE     ,
              "Po\u010das vytv\u00E1rania ApplicationModule sa vyskytla chyba." },
        { EXC_NO_APPMODULE_HOME    ,
              "ApplicationModuleHome nemo\u017Eno n\u00E1js\u0165 alebo vytvori\u0165." },
        { EXC_NO_CONFIG           ,
              "Nebol zadan\u00FD \u017Eiadny konfigura\u010Dn\u00FD s\u00FAbor, " +
           "alebo zadan\u00FD konfigura\u010Dn\u00FD s\u00FAbor nemo\u017Eno n\u00E1js\u0165." },
        { EXC_XML_PARSE          ,
              "Chyba po\u010das syntaktickej anal\u00FDzy konfigura\u010Dn\u00E9ho s\u00FAboru." },
        { EXC_MANAGERFACTORY_CREATE  ,
              "Po\u010das vytv\u00E1rania ManagerFactory sa vyskytla chyba." },
        { EXC_ERRHANDLER_CREATE      ,
              "Po\u010das vytv\u00E1rania ErrorHandler sa vyskytla chyba." },
        { EXC_APPMODULE_PROXY_CREATE ,
              "Po\u010das vytv\u00E1rania proxy klienta DSSApplicationModule sa vyskytla chyba." },
        { EXC_APPMODULE_DISCONNECT   ,
              "Po\u010das odp\u00E1jania rel\u00E1cie sa vyskytla chyba." },
        { EXC_APPMODULE_CONNECT      ,
              "Po\u010das prip\u00E1jania rel\u00E1cie sa vyskytla chyba." }
    };
}

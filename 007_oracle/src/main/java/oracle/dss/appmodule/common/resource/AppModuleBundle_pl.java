package oracle.dss.appmodule.common.resource;

import oracle.jbo.common.CheckedListResourceBundle;

/**
 *  DSSAppModule bundled string resources
 */
public class AppModuleBundle_pl extends CheckedListResourceBundle {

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
     * Supplies the Polish messages as {key, text} rows. Non-ASCII letters are written as Unicode
     * escape sequences, so the file stays plain ASCII whatever source encoding the compiler
     * assumes. New or edited text has to keep that form.
     */
    public Object[][] getContents()
    {
        // Returns the shared static table directly, so editing a row through the returned array
        // alters it for every caller. Each key must stay one of the EXC_ constants, whose values
        // match across the locale bundles, or a lookup by key misses this text. In
        // EXC_CARRY_BY_PIGGY, {0} takes the exception type and {1} the reason, so callers pass
        // them in that order.
        return sMessageStrings;
    }
    /**
     * The error string resources - as pairs of string identifiers and
     * strings
     */
    private static final Object[][] sMessageStrings =
    {
        {EXC_NAME_CLASH           , "Nazwa {1} typu obiektu {0} ju\u017C istnieje"                                                 },
        {EXC_CARRY_BY_PIGGY       , "Wyj\u0105tek piggyback typu {0}; pow\u00F3d: {1}."                                            },
        {EXC_APPMODULE_CREATE     , "Wyst\u0105pi\u0142 b\u0142\u0105d podczas tworzenia modu\u0142u aplikacji."                   },
        {EXC_NO_APPMODULE_HOME    , "Nie mo\u017Cna znale\u017A\u0107 b\u0105d\u017A utworzy\u0107 podstawowego "                    + 
                                    "katalogu modu\u0142u aplikacji."                                                               },
        {EXC_NO_CONFIG            , "Nie podano pliku konfiguracyjnego lub go nie mo\u017Cna znale\u017A\u0107."                    },
        {EXC_XML_PARSE            , "Wyst\u0105pi\u0142 b\u0142\u0105d podczas analizy sk\u0142adniowej pliku konfiguracyjnego."    },
        {EXC_MANAGERFACTORY_CREATE, "Wyst\u0105pi\u0142 b\u0142\u0105d podczas tworzenia obiektu ManagerFactory."                   },
        {EXC_ERRHANDLER_CREATE    , "Wyst\u0105pi\u0142 b\u0142\u0105d podczas tworzenia obiektu ErrorHandler."                    },
        {EXC_APPMODULE_PROXY_CREATE, "Wyst\u0105pi\u0142 b\u0142\u0105d podczas tworzenia serwera proxy dla klienta DSSApplicationModule."  },
        {EXC_APPMODULE_DISCONNECT , "Wyst\u0105pi\u0142 b\u0142\u0105d podczas od\u0142\u0105czania sesji."                           },
        {EXC_APPMODULE_CONNECT    , "Wyst\u0105pi\u0142 b\u0142\u0105d podczas \u0142\u0105czenia sesji."                             }
};
}

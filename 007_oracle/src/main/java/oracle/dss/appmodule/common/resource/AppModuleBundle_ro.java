package oracle.dss.appmodule.common.resource;

import oracle.jbo.common.CheckedListResourceBundle;

/**
 *  DSSAppModule bundled string resources
 */
public class AppModuleBundle_ro extends CheckedListResourceBundle {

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
     * Romanian messages as {key, text} rows. Unlike most sibling bundles, the
     * EXC_ERRHANDLER_CREATE text translates the term instead of naming ErrorHandler. Searching
     * logs for that class name will therefore not match in this locale.
     */
    public Object[][] getContents()
    {
        // Returns the static array itself, which all callers share, so it must not be modified.
        // Text split across source lines is concatenated at compile time, so each row still yields
        // one string. The joining space sits at the end of the first piece.
        return sMessageStrings;
    }
    /**
     * The error string resources - as pairs of string identifiers and
     * strings
     */
    private static final Object[][] sMessageStrings =
    {
        {EXC_NAME_CLASH           , "Numele {1} al tipului de obiect {0} exist\u0103 deja"                         },
        {EXC_CARRY_BY_PIGGY       , "A survenit o excep\u0163ie de tip {0}; motiv: {1}."                           },
        {EXC_APPMODULE_CREATE     , "A survenit o eroare la crearea obiectului ApplicationModule."                 },
        {EXC_NO_APPMODULE_HOME    , "ApplicationModuleHome nu a fost g\u0103sit sau nu a fost creat."              },
        {EXC_NO_CONFIG            , "Nu a fost specificat nici un fi\u015fier de configurare sau fi\u015fierul " +
                    "de configurare specificat nu a fost g\u0103sit."                                            },
        {EXC_XML_PARSE            , "A survenit o eroare la analizarea fi\u015fierului de configurare."            },
        {EXC_MANAGERFACTORY_CREATE, "A survenit o eroare la crearea obiectului ManagerFactory."                    },
        {EXC_ERRHANDLER_CREATE    , "A survenit o eroare la crearea rutinei de tratare a erorilor."                },
        {EXC_APPMODULE_PROXY_CREATE, "A survenit o eroare la crearea proxy-ului pentru clientul " +
                "DSSApplicationModule." },
        {EXC_APPMODULE_DISCONNECT , "A survenit o eroare la deconectarea sesiunii."                                },
        {EXC_APPMODULE_CONNECT    , "A survenit o eroare la conectarea sesiunii."                                  }
    };
}

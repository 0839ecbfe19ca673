package oracle.dss.appmodule.common.resource;

import oracle.jbo.common.CheckedListResourceBundle;

/**
 *  DSSAppModule bundled string resources
 */
public class AppModuleBundle_sv extends CheckedListResourceBundle {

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
     * Swedish messages keyed by the numeric strings shared with the other locale bundles. As in
     * the Slovak table, the EXC_CARRY_BY_PIGGY text wraps a word in escaped double quotes, which
     * show as plain quote marks.
     */
    public Object[][] getContents()
    {
        // The returned array is the one static instance, not a copy, so writes through it would
        // change the message for every caller. In EXC_NAME_CLASH, {1} is the name and {0} the
        // object type. The sentence order differs from the index order, which is why the indices,
        // not their positions, decide which argument lands where.
        return sMessageStrings;
    }
    /**
     * The error string resources - as pairs of string identifiers and
     * strings
     */
    private static final Object[][] sMessageStrings =
    {
        {EXC_NAME_CLASH           , "Namnet {1} f\u00F6r objekttypen {0} finns redan"                                                 },
        {EXC_CARRY_BY_PIGGY       , "Undantag av typen {0} via \"piggyback\". Orsak: {1}."                                 },
        {EXC_APPMODULE_CREATE     , "Ett fel uppstod n\u00E4r ApplicationModule skulle skapas."                                             },
        {EXC_NO_APPMODULE_HOME    , "ApplicationModuleHome g\u00E5r inte att hitta eller skapa."                                               },
        {EXC_NO_CONFIG            , "Ingen konfigurationsfil har angetts eller den angivna konfigurationsfilen g\u00E5r inte att hitta."},
        {EXC_XML_PARSE              , "Ett fel uppstod vid analysen av konfigurationsfilen."                                       },
        {EXC_MANAGERFACTORY_CREATE  , "Ett fel uppstod n\u00E4r ManagerFactory skulle skapas."                                                    },
        {EXC_ERRHANDLER_CREATE      , "Ett fel uppstod n\u00E4r ErrorHandler skulle skapas."                                                      },
        {EXC_APPMODULE_PROXY_CREATE , "Ett fel uppstod n\u00E4r klientproxyn f\u00F6r DSSApplicationModule skulle skapas."                     },
        {EXC_APPMODULE_DISCONNECT   , "Ett fel uppstod n\u00E4r anslutningen f\u00F6r sessionen skulle brytas."                                        },
        {EXC_APPMODULE_CONNECT      , "Ett fel uppstod n\u00E4r sessionen skulle anslutas."                                                   }
};
}

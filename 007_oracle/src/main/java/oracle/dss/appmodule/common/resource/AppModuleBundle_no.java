package oracle.dss.appmodule.common.resource;

import oracle.jbo.common.CheckedListResourceBundle;

/**
 *  DSSAppModule bundled string resources
 */
public class AppModuleBundle_no extends CheckedListResourceBundle {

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
     * Supplies the Norwegian messages as {key, text} rows. The keys are the same numeric strings
     * as in every other locale bundle, so a lookup by key finds its text here when the Norwegian
     * bundle is chosen. Only keys absent from this table would fall back to a parent bundle.
     */
    public Object[][] getContents()
    {
        // The static array itself is handed out, not a copy, so a caller that alters a row changes
        // the message for every later lookup. Placeholders bind by index. For EXC_NAME_CLASH with
        // arguments {"Query", "Sales"}, the text reads "Navnet Sales for objekttypen Query finnes
        // allerede".
        return sMessageStrings;
    }
    /**
     * The error string resources - as pairs of string identifiers and
     * strings
     */
    private static final Object[][] sMessageStrings =
    {
        {EXC_NAME_CLASH           , "Navnet {1} for objekttypen {0} finnes allerede"                             },
        {EXC_CARRY_BY_PIGGY       , "Tilleggskortet har et unntak av typen {0}. \u00c5rsak: {1}."                },
        {EXC_APPMODULE_CREATE     , "Det oppstod en feil under oppretting av applikasjonsmodulen."               },
        {EXC_NO_APPMODULE_HOME    , "Fant ikke eller kunne ikke opprette ApplicationModuleHome."                 },
        {EXC_NO_CONFIG            , "Ingen konfigurasjonsfil er angitt eller den angitte konfigurasjonsfilen "   + 
                                    "ble ikke funnet."                                                           },
        {EXC_XML_PARSE              , "Det oppstod en feil under analyse av konfigurasjonsfilen."                },
        {EXC_MANAGERFACTORY_CREATE  , "Det oppstod en feil under oppretting av ManagerFactory."                  },
        {EXC_ERRHANDLER_CREATE      , "Det oppstod en feil under oppretting av ErrorHandler."                    },
        {EXC_APPMODULE_PROXY_CREATE , "Det oppstod en feil ved oppretting av klient-proxy for "                  + 
                                      "DSSApplicationModule."                                                  },
        {EXC_APPMODULE_DISCONNECT   , "Det oppstod en feil ved frakobling av sesjonen."                          },
        {EXC_APPMODULE_CONNECT      , "Det oppstod en feil ved tilkobling av sesjonen."                          }
    };
}

package oracle.dss.appmodule.common.resource;

import oracle.jbo.common.CheckedListResourceBundle;

/**
 *  DSSAppModule bundled string resources
 */
public class AppModuleBundle_pt_BR extends CheckedListResourceBundle {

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
     * Brazilian Portuguese messages. By the standard ResourceBundle search order, they are chosen
     * before AppModuleBundle_pt for the pt_BR locale. Every key is defined here, so none of these
     * messages comes from the parent bundle.
     */
    public Object[][] getContents()
    {
        // Hands back the single static table, not a copy. The keys are the shared numeric strings
        // 1000 to 1010. Changing one here without changing it in the other locale bundles would
        // make that message resolve to a different key in this locale. Callers fill {0} and {1} by
        // index, so both must survive any edit to the text.
        return sMessageStrings;
    }
    /**
     * The error string resources - as pairs of string identifiers and
     * strings
     */
    private static final Object[][] sMessageStrings =
    {
        {EXC_NAME_CLASH           , "O nome {1} do tipo de objeto {0} j\u00E1 existe"                                                },
        {EXC_CARRY_BY_PIGGY       , "Exce\u00E7\u00E3o de piggyback do tipo {0} pelo motivo: {1}."                                   },
        {EXC_APPMODULE_CREATE     , "Ocorreu um erro durante a cria\u00E7\u00E3o do ApplicationModule."                             },
        {EXC_NO_APPMODULE_HOME    , "N\u00E3o \u00E9 poss\u00EDvel encontrar ou criar o ApplicationModuleHome."                      },
        {EXC_NO_CONFIG            ,
            "Nenhum arquivo de configura\u00E7\u00E3o foi especificado ou o arquivo de configura\u00E7\u00E3o " + 
            "especificado n\u00E3o foi encontrado."                                                                               },
        {EXC_XML_PARSE              , "Ocorreu um erro durante a an\u00E1lise do arquivo de configura\u00E7\u00E3o."               },
        {EXC_MANAGERFACTORY_CREATE  , "Ocorreu um erro durante a cria\u00E7\u00E3o do ManagerFactory."                                },
        {EXC_ERRHANDLER_CREATE      , "Ocorreu um erro durante a cria\u00E7\u00E3o do ErrorHandler."                                  },
        {EXC_APPMODULE_PROXY_CREATE ,
            "Ocorreu um erro durante a cria\u00E7\u00E3o do proxy de cliente do DSSApplicationModule."                               },
        {EXC_APPMODULE_DISCONNECT   , "Ocorreu um erro durante a desconex\u00E3o da sess\u00E3o."                                        },
        {EXC_APPMODULE_CONNECT      , "Ocorreu um erro durante a conex\u00E3o da sess\u00E3o."                                             }
};
}

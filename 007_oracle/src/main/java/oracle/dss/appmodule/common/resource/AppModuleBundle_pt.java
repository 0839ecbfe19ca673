package oracle.dss.appmodule.common.resource;

import oracle.jbo.common.CheckedListResourceBundle;

/**
 *  DSSAppModule bundled string resources
 */
public class AppModuleBundle_pt extends CheckedListResourceBundle {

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
     * Portuguese-language messages as {key, text} rows. As the language-only bundle, this class is
     * also the parent that the standard ResourceBundle search consults for pt_BR keys the
     * Brazilian table does not define.
     */
    public Object[][] getContents()
    {
        // The array is returned without copying, so it must be treated as read-only. Each row
        // pairs one EXC_ constant with its text. A text that spans two source lines is joined with
        // + at compile time. For example, EXC_NO_CONFIG becomes one sentence, with the single
        // space kept at the end of the first piece.
        return sMessageStrings;
    }
    /**
     * The error string resources - as pairs of string identifiers and
     * strings
     */
    private static final Object[][] sMessageStrings =
    {
        {EXC_NAME_CLASH           ,
            "O nome {1} do tipo de objecto {0} j\u00E1 existe"                          },
        {EXC_CARRY_BY_PIGGY       ,
            "O Piggyback transporta uma excep\u00E7\u00E3o do tipo {0} pelo seguinte motivo: {1}."    },
        {EXC_APPMODULE_CREATE     ,
            "Ocorr\u00EAncia de erro na cria\u00E7\u00E3o de ApplicationModule."         },
        {EXC_NO_APPMODULE_HOME    ,
            "N\u00E3o \u00E9 poss\u00EDvel encontrar ou criar ApplicationModuleHome."    },
        {EXC_NO_CONFIG            ,
            "N\u00E3o foi especificado nenhum ficheiro de configura\u00E7\u00E3o ou o ficheiro de " + 
            "configura\u00E7\u00E3o especificado n\u00E3o foi encontrado."               },
        {EXC_XML_PARSE            ,
            "Ocorr\u00EAncia de erro na an\u00E1lise do ficheiro de configura\u00E7\u00E3o."},
        {EXC_MANAGERFACTORY_CREATE,
            "Ocorr\u00EAncia de erro na cria\u00E7\u00E3o de ManagerFactory."            },
        {EXC_ERRHANDLER_CREATE    ,
            "Ocorr\u00EAncia de erro na cria\u00E7\u00E3o de ErrorHandler."              },
        {EXC_APPMODULE_PROXY_CREATE,
            "Ocorr\u00EAncia de erro na cria\u00E7\u00E3o do proxy de cliente " + 
            "DSSApplicationModule."                                                      },
        {EXC_APPMODULE_DISCONNECT,  "Ocorr\u00EAncia de erro ao desligar a sess\u00E3o."},
        {EXC_APPMODULE_CONNECT,  "Ocorr\u00EAncia de erro na liga\u00E7\u00E3o da sess\u00E3o."}
};
}

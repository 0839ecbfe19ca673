/*
 * Supplies the Russian-locale error messages for the application module as a table of code and
 * message pairs. Eleven public constants give the string codes "1000" to "1010", and the private
 * table pairs each of these codes once with its translated message text. The codes and constant
 * names are the same as in the sibling locale bundles in this package, so a lookup by one constant
 * finds the matching message whichever locale's class is chosen. The first two messages carry {0}
 * and {1} placeholders in the java.text.MessageFormat style, so whoever formats them has to supply
 * those arguments; the other nine take none. The class itself only hands over the table through
 * getContents, and the locale lookup and formatting are done by the inherited bundle machinery.
 */
package oracle.dss.appmodule.common.resource;

import oracle.jbo.common.CheckedListResourceBundle;

/**
 *  DSSAppModule bundled string resources
 */
public class AppModuleBundle_ru extends CheckedListResourceBundle {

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
     * Overrides the list-bundle hook whose rows are key and value pairs, as in
     * java.util.ListResourceBundle; column 0 of each row is the lookup key and column 1 is the
     * message returned for it. Adding a message means adding both a constant and a row here, and
     * the key should also exist in the other locale bundles so that lookups line up.
     */
    public Object[][] getContents()
    {
        // Hands back the one static array instead of building a new one, so each call returns the
        // same rows. The array is declared below this method, but static initialisation runs when
        // the class loads, before any instance can call this, so the value is never null here.
        return sMessageStrings;
    }
    /**
     * The error string resources - as pairs of string identifiers and
     * strings
     */
    private static final Object[][] sMessageStrings =
    {
        {EXC_NAME_CLASH           , "\u0418\u043C\u044F {1} \u0442\u0438\u043F\u0430 \u043E\u0431\u044A\u0435\u043A\u0442\u0430 {0} \u0443\u0436\u0435 \u0441\u0443\u0449\u0435\u0441\u0442\u0432\u0443\u0435\u0442"                                                                         },
        {EXC_CARRY_BY_PIGGY       , "\u0412\u0441\u0442\u0440\u0435\u0447\u043D\u044B\u0439 \u043F\u0435\u0440\u0435\u043D\u043E\u0441 \u0438\u0441\u043A\u043B\u044E\u0447\u0435\u043D\u0438\u044F \u0442\u0438\u043F\u0430 {0} \u043F\u043E \u043F\u0440\u0438\u0447\u0438\u043D\u0435: {1}."                         },
        {EXC_APPMODULE_CREATE     , "\u041E\u0448\u0438\u0431\u043A\u0430 \u043F\u0440\u0438 \u0441\u043E\u0437\u0434\u0430\u043D\u0438\u0438 ApplicationModule."                                                                           },
        {EXC_NO_APPMODULE_HOME    , "\u041D\u0435\u0432\u043E\u0437\u043C\u043E\u0436\u043D\u043E \u043D\u0430\u0439\u0442\u0438 \u0438\u043B\u0438 \u0441\u043E\u0437\u0434\u0430\u0442\u044C ApplicationModuleHome."                                                                                    },
        {EXC_NO_CONFIG            , "\u0424\u0430\u0439\u043B \u043A\u043E\u043D\u0444\u0438\u0433\u0443\u0440\u0430\u0446\u0438\u0438 \u043D\u0435 \u0437\u0430\u0434\u0430\u043D \u0438\u043B\u0438 \u043D\u0435\u0432\u043E\u0437\u043C\u043E\u0436\u043D\u043E \u043D\u0430\u0439\u0442\u0438 \u0437\u0430\u0434\u0430\u043D\u043D\u044B\u0439 \u0444\u0430\u0439\u043B \u043A\u043E\u043D\u0444\u0438\u0433\u0443\u0440\u0430\u0446\u0438\u0438."},
        {EXC_XML_PARSE            , "\u041E\u0448\u0438\u0431\u043A\u0430 \u043F\u0440\u0438 \u0441\u0438\u043D\u0442\u0430\u043A\u0441\u0438\u0447\u0435\u0441\u043A\u043E\u043C \u0440\u0430\u0437\u0431\u043E\u0440\u0435 \u0444\u0430\u0439\u043B\u0430 \u043A\u043E\u043D\u0444\u0438\u0433\u0443\u0440\u0430\u0446\u0438\u0438."                                          },
        {EXC_MANAGERFACTORY_CREATE, "\u041E\u0448\u0438\u0431\u043A\u0430 \u043F\u0440\u0438 \u0441\u043E\u0437\u0434\u0430\u043D\u0438\u0438 ManagerFactory."                                                                      },
        {EXC_ERRHANDLER_CREATE    , "\u041E\u0448\u0438\u0431\u043A\u0430 \u043F\u0440\u0438 \u0441\u043E\u0437\u0434\u0430\u043D\u0438\u0438 ErrorHandler."                                                                        },
        {EXC_APPMODULE_PROXY_CREATE, "\u041E\u0448\u0438\u0431\u043A\u0430 \u043F\u0440\u0438 \u0441\u043E\u0437\u0434\u0430\u043D\u0438\u0438 \u043F\u0440\u043E\u043A\u0441\u0438 \u043A\u043B\u0438\u0435\u043D\u0442\u0430 DSSApplicationModule."               },
        {EXC_APPMODULE_DISCONNECT , "\u041E\u0448\u0438\u0431\u043A\u0430 \u043F\u0440\u0438 \u043E\u0442\u0441\u043E\u0435\u0434\u0438\u043D\u0435\u043D\u0438\u0438 \u0441\u0435\u0430\u043D\u0441\u0430."                                                                                    },
        {EXC_APPMODULE_CONNECT    , "\u041E\u0448\u0438\u0431\u043A\u0430 \u043F\u0440\u0438 \u0441\u043E\u0435\u0434\u0438\u043D\u0435\u043D\u0438\u0438 \u0441\u0435\u0430\u043D\u0441\u0430."                                                                                   }
    };
}

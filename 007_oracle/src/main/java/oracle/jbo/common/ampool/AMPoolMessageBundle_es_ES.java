/*
 * Supplies Spanish texts for Spain for the application module pool as a fixed table of key and
 * text pairs, built once in a static array and returned by getContents. It uses the same key
 * ranges as the plain Spanish table: 30000 to 30016 for error texts, 30100 to 30123 for statistic
 * labels, and 31024 to 31030 for headings of statistic groups. The class adds no lookup logic: it
 * only overrides getContents of AMPoolMessageBundle, so resolving a key to its text happens
 * outside this class. The locale suffix in the class name follows the naming scheme
 * java.util.ResourceBundle uses for locale variants.
 */
package oracle.jbo.common.ampool;

/**
 * Application Module Pool resource String constants.
 **/

public class AMPoolMessageBundle_es_ES  extends AMPoolMessageBundle
{
    /**
     * Public no-argument constructor that does nothing beyond calling the superclass. The class
     * keeps no per-instance data, so all instances return one shared table.
     */
    public AMPoolMessageBundle_es_ES()
    {
        // Runs the AMPoolMessageBundle no-argument constructor. The static table does not depend
        // on it, because static initialisation has already finished before any instance is built.
        super();
    }

    /**
     * Produces the table as two-cell rows, key first and text second, both Strings. This is the
     * row layout java.util.ListResourceBundle reads from getContents.
     */
    public Object[][] getContents()
    {
      // Returns the static array by reference, so repeated calls yield the same object. Any caller
      // that edits a row would change the text for all later readers, so the result must not be
      // modified.
      return sMessageStrings;
    }

    /**
     * The static final field is set when the class initialises, before any constructor or method
     * runs, so its position below getContents does not matter and the method cannot see null.
     * final protects the reference, not the contents of the rows. Keys are digit strings, not
     * numbers, and a repeated key would leave two texts competing for one entry. The Unicode
     * escapes are resolved by the compiler into accented letters. Each {n} marks a zero-based
     * argument slot in java.text.MessageFormat syntax: 30001 takes one argument, and 30010 takes
     * two.
     */
    private static final Object[][]  sMessageStrings =
    {
// AMPool message strings:
        {"30000",                  "El conjunto de m\u00F3dulos de aplicaci\u00F3n {0} ya se ha creado."     },
        {"30001",          "Cookie {0} no v\u00E1lida."  },
        {"30002",       "La firma del conjunto de cookies no es v\u00E1lida."  },
        {"30003",        "Fallo del conjunto de aplicaciones, {0}, al bloquear una instancia del m\u00F3dulo de aplicaci\u00F3n." },
        {"30004",      "Se ha intentado liberar el bloqueo de un m\u00F3dulo de aplicaci\u00F3n no bloqueado en el conjunto {0}" },
        {"30005",               "Se ha especificado una operaci\u00F3n de conjunto para una instancia del m\u00F3dulo de aplicaci\u00F3n no creada por ese conjunto."  },
        {"30006",             "La cookie para la sesi\u00F3n {0} y la aplicaci\u00F3n {1} no es un manejador v\u00E1lido para el conjunto de aplicaciones {2}. No se puede utilizar para acceder a esta instancia del conjunto."  },
        {"30007",        "El thread {0} ha intentado liberar un bloqueo de cookie de sesi\u00F3n que no hab\u00EDa adquirido."    },
        {"30008",            "El thread {0} ha sufrido un timeout al esperar la adquisici\u00F3n de un bloqueo de cookie de sesi\u00F3n." },
        {"30009", "Un thread ha intentado definir como disponible un m\u00F3dulo de aplicaci\u00F3n que puede estar en uso. La disponibilidad de un m\u00F3dulo de aplicaci\u00F3n no se puede cambiar desde fuera del conjunto si est\u00E1 disponible."  },
        {"30010",             "La cookie para la sesi\u00F3n {0} y la aplicaci\u00F3n {1} no se puede replicar con una instancia de cookie activa."    },
        {"30011",   "Se ha especificado un identificador de aplicaci\u00F3n de cookie de sesi\u00F3n, un identificador de sesi\u00F3n o una referencia de conjunto de aplicaci\u00F3n ({0}, {1}, {2}) nulo durante la construcci\u00F3n de cookie. No se ha podido construir cookie."  },
        {"30012",         "Ya se ha registrado una cookie para la sesi\u00F3n {0} y la aplicaci\u00F3n {1} con el conjunto de aplicaciones {2}. Se debe eliminar la cookie primero."      },
        {"30013",             "El entorno de cookie para la sesi\u00F3n {0} y la aplicaci\u00F3n {1} no se pueden restablecer despu\u00E9s de que se active la cookie."      },
        {"30014",             "La cookie para la sesi\u00F3n {0} y la aplicaci\u00F3n {1} no se pueden eliminar del conjunto de aplicaciones mientras tenga un m\u00F3dulo de aplicaci\u00F3n bloqueado."     },
        {"30015",             "La cookie para la sesi\u00F3n {0} y la aplicaci\u00F3n {1} no se puede serializar mientras est\u00E9 en uso."   },
        {"30016",            "El thread de solicitud para la sesi\u00F3n {0} y la aplicaci\u00F3n {1} ha sufrido un timeout al esperar un m\u00F3dulo de aplicaci\u00F3n disponible en el conjunto {2}." },


// Statistics names, descriptions, etc.
        {"30100",                   "N\u00FAmero de creaciones de m\u00F3dulos de aplicaci\u00F3n"},
        {"30101",                    "N\u00FAmero de eliminaciones de m\u00F3dulos de aplicaci\u00F3n"},
        {"30102",                   "N\u00FAmero de activaciones de estado transaccional"},
        {"30103",                  "N\u00FAmero de desactivaciones de estado transaccional"},
        {"30104",                     "N\u00FAmero de bloqueos de conjunto de aplicaciones"},
        {"30105",                      "N\u00FAmero de liberaciones de bloqueo de conjunto de aplicaciones"},
        {"30106",                     "N\u00FAmero de m\u00F3dulos de aplicaci\u00F3n a los que se hace referencia reutilizados"},
        {"30107",                "N\u00FAmero de m\u00F3dulos de aplicaci\u00F3n a los que se hace referencia reciclados"},
        {"30108",                   "N\u00FAmero de m\u00F3dulos de aplicaci\u00F3n a los que no se hace referencia reciclados"},
        {"30109",             "N\u00FAmero total de m\u00F3dulos de aplicaci\u00F3n en el conjunto"},
        {"30110",               "N\u00FAmero m\u00E1ximo de m\u00F3dulos de aplicaci\u00F3n en el conjunto"},
        {"30111",               "N\u00FAmero medio de m\u00F3dulos de aplicaci\u00F3n en el conjunto"},
        {"30112",           "N\u00FAmero total de m\u00F3dulos de aplicaci\u00F3n disponibles en el conjunto"},
        {"30113",             "N\u00FAmero medio de m\u00F3dulos de aplicaci\u00F3n disponibles en el conjunto"},
        {"30114",           "N\u00FAmero medio de m\u00F3dulos de aplicaci\u00F3n no disponibles en el conjunto"},
        {"30115",          "N\u00FAmero total de m\u00F3dulos de aplicaci\u00F3n a los que se hace referencia en el conjunto"},
        {"30116",      "N\u00FAmero de instancias a las que se hace referencia no utilizadas durante >{0} min"},
        {"30117",    "N\u00FAmero de instancias a las que se hace referencia utilizadas durante los \u00FAltimos {0} min"},
        {"30118",                "N\u00FAmero de instancias no utilizadas durante >{0} min"},
        {"30119",              "N\u00FAmero de instancias utilizadas durante los \u00FAltimos {0} min"},

        {"30120",                   "N\u00FAmero de sesiones registradas con el conjunto"},
        {"30121",           "N\u00FAmero medio de sesiones que hacen referencia al estado transaccional"},
        {"30122",                    "N\u00FAmero de sesiones inactivas durante > {0} min"},
        {"30123",                  "N\u00FAmero de sesiones activas durante los \u00FAltimos {0} min"},

        {"31024",                  "Estad\u00EDsticas de duraci\u00F3n del m\u00F3dulo de aplicaci\u00F3n" },
        {"31025",            "Estad\u00EDsticas de gesti\u00F3n de estado" },
        {"31026",                      "Estad\u00EDsticas de uso del conjunto de aplicaciones" },
        {"31027",                       "Estad\u00EDsticas de m\u00F3dulo de aplicaci\u00F3n" },
        {"31028",               "Estad\u00EDsticas de duraci\u00F3n del m\u00F3dulo de aplicaci\u00F3n" },
        {"31029",                     "Estad\u00EDsticas de sesi\u00F3n" },
        {"31030",             "Estad\u00EDsticas de duraci\u00F3n de la sesi\u00F3n" },


    };

}

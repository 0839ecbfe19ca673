/*
 * Supplies Spanish (Spain) texts as a fixed table of key/text pairs that getContents returns
 * unchanged. The _es_ES suffix follows the language_country naming that Java resource bundles use
 * to choose a locale. The class holds no per-instance state, so every instance returns the same
 * static table. Keys are five-digit strings in two ranges. Most 023xx texts describe configuration
 * settings, while 02375–02378 and the 330xx entries report errors about configuration files,
 * connections, view objects and data sources. Several of those error texts carry numbered
 * placeholders that a caller fills in when it formats the message.
 */
package oracle.jbo.common;

/*******************************************************************************
  Spanish/Spain Message Bundle for Business Components Common Infrastructure
 *******************************************************************************/
public class CommonMessageBundle_es_ES extends CommonMessageBundle {

    /**
     * Public constructor that takes no arguments and has an empty body, so it does nothing beyond
     * the implicit super() call to CommonMessageBundle's no-argument constructor. A loader that
     * creates the bundle by reflection from its class name needs a public constructor without
     * parameters, so adding parameters or narrowing its access would make that creation fail. It
     * sets no fields because all content is in the static table, which class initialization builds
     * before this constructor can run. Any number of instances can be created, and each shares
     * that one table.
     */
    public CommonMessageBundle_es_ES() {
    }

    /**
     * Returns the full Spanish table, one two-element Object array per entry, with the key string
     * at index 0 and the translated text at index 1. The method does no work per call, allocates
     * nothing and cannot throw. Its result is never null because the static initializer has
     * already filled the array by the time any instance exists. A caller that walks the result
     * sees the pairs in declaration order, which is not numeric key order. Code that builds a key
     * map from it therefore has to search by key, not by position.
     */
    public Object[][] getContents() {
        // Returns the shared array itself, not a copy, so every instance and every caller receives
        // the same object. Writing into an inner pair through this reference would change the text
        // that all later callers in the same class loader see.
        return sMessageStrings;
    }

    private static final Object[][] sMessageStrings =
    {
        {
            "02300",
            "Plataforma de Desarrollo"},
        {
            "02301",
            "Modo de Conexi\u00F3n utilizado para Valrovio ORB (1|2|3|4)"},
        {
            "02302",
            "Nombre de la M\u00E1quina Host"},
        {
            "02303",
            "Puerto de Conexi\u00F3n"},
        {
            "02304",
            "Ruta de Acceso de la Aplicaci\u00F3n"},
        {
            "02305",
            "\u00BFDesea utilizar la recopilaci\u00F3n persistente para ver el desbordamiento de filas?"},
        {
            "02306",
            "N\u00FAmero m\u00E1ximo de filas en un nodo de recopilaci\u00F3n persistente"},
        {
            "02307",
            "N\u00FAmero m\u00E1ximo de nodos activos (en memoria) en una recopilaci\u00F3n persistente"},
        {
            "02308",
            "Gestor de Recopilaci\u00F3n Persistente"},
        {
            "02309",
            "Clase de F\u00E1brica del Gestor de Cadenas"},
        {
            "02320",
            "Nombre del paquete que desea cargar de forma din\u00E1mica (no existe ning\u00FAn valor por defecto)"},
        {
            "02321",
            "Clase de f\u00E1brica de contexto de MetaObjectManager"},
        {
            "02322",
            "Nombre de clase de la f\u00E1brica de contexto inicial del servidor BC4J"},
        {
            "02323",
            "Contexto inicial XML de MetaObjectManager"},
        {
            "02330",
            "Carga lenta de metaobjetos (verdadero|falso)"},
        {
            "02331",
            "Implementaci\u00F3n de SQLBuilder"},
        {
            "02332",
            "Implementaci\u00F3n de TypeMap"},

        {
            "02333",
            ""},
        {
            "02340",
            "Idioma de la sesi\u00F3n de BC4J por defecto: Parte del c\u00F3digo local"},
        {
            "02341",
            "Pa\u00EDs de la sesi\u00F3n de BC4J por defecto: Parte del c\u00F3digo local"},
        {
            "02342",
            "Controlar Comportamiento de Recuperaci\u00F3n de Objetos de Vista (\" + PropertyConstants.ENV_FETCH_AS_NEEDED + \"|\" + PropertyConstants.ENV_FETCH_ALL + \")"},
        {
            "02343",
            "Uso de manejadores de datos compartidos para metadatos comunes (verdadero|falso)"},
        {
            "02344",
            "Nombre del manejador de datos compartidos para metadatos comunes"},
        {
            "02345",
            "Lista de sustituci\u00F3n global"},
        {
            "02346",
            "Proyecto utilizado para sustituci\u00F3n global"},
        {
            "02347",
            "N\u00FAmero m\u00E1ximo de cursores utilizados por la sesi\u00F3n"},
        {
            "02348",
            "Determina si el failover debe producirse al liberar el bloqueo del conjunto de m\u00F3dulos de aplicaci\u00F3n"},
        {
            "02349",
            "Tama\u00F1o m\u00E1ximo de un conjunto de conexiones JDBC"},
        {
            "02350",
            "Tama\u00F1o inicial de un conjunto de conexiones JDBC"},
         {
             "02351",
             "\u00BFSe mantienen consistentes las asociaciones del juego de filas de entidad?"},
        {
            "02352",
            "Implementaci\u00F3n del gestor de conjunto de conexiones que se debe utilizar"},
        {
            "02353",
            "Rastrear la actividad de JDBC con l\u00EDneas marcadas con \'\" + PropertyConstants.JDBC_MARKER + \"\'"},
        {
            "02354",
            "Definir la longitud de columna de todas las columnas JDBC CHAR o VARCHAR2"},
        {
            "02355",
            "Declarar un directorio para crear archivos temporales."},
        {
            "02356",
            "Declara la cadena de conexi\u00F3n de JDBC que se debe utilizar para almacenar el estado AM, volcado en disco VO, etc."},
        {
            "02357",
            "Tipo de implementaci\u00F3n de diagn\u00F3stico que se debe utilizar"},
        {
            "02358",
            "Prefijo antepuesto a las l\u00EDneas DebugDiagnostic"},
        {
            "02359",
            "Mostrar informaci\u00F3n de temporizaci\u00F3n entre llamadas de depuraci\u00F3n"},
        {
            "02360",
            "Mostrar el nombre de la funci\u00F3n en diagn\u00F3stico (costoso)"},
        {
            "02361",
            "Mostrar el nivel de rastreo actual del mensaje de diagn\u00F3stico (poco utilizado)"},
        {
            "02362",
            "Incrementar un contador y mostrarlo al principio de cada l\u00EDnea de diagn\u00F3stico"},
        {
            "02363",
            "Mostrar s\u00F3lo mensajes de diagn\u00F3stico con un nivel de rastreo menor o igual que este umbral"},
        {
            "02364",
            "Cambiar el controlador JDBC subyacente a modo verbose"},

        {
            "02400",
            ""},

        {
            "02365",
            "Modo de liberaci\u00F3n para el conjunto de m\u00F3dulos de aplicaci\u00F3n"},
        {
            "02366",
            "JNDI: Identidad del principal (p. ej., el usuario) para el esquema de autenticaci\u00F3n"},
        {
            "02367",
            "JNDI: Credenciales del principal para el esquema de autenticaci\u00F3n"},
        {
            "02368",
            "Tama\u00F1o umbral del conjunto de m\u00F3dulos de aplicaci\u00F3n a partir del que se deben reciclar los m\u00F3dulos de aplicaci\u00F3n a los que se hace referencia"},
        {
            "02369",
            "Tiempo tras el cual vence la transacci\u00F3n bean de la sesi\u00F3n de m\u00F3dulo de aplicaci\u00F3n"},
        {
            "02370",
            "Nombre de la clase de sesi\u00F3n de capa media que implementa la interfaz oracle.jbo.Session"},
        {
            "02371",
            "Clase DatabaseTransactionFactory que se debe utilizar para crear DatabaseTransaction"},
        {
            "02372",
            "Tiempo que debe esperar una solicitud para que una conexi\u00F3n JDBC se libere en el conjunto de conexiones"},
        {
            "02373",
            "Tipo de almacenamiento, base de datos o archivo que se debe utilizar para la desactivaci\u00F3n del m\u00F3dulo de aplicaci\u00F3n"},
        {
            "02374",
            "Nombre del esquema en el que est\u00E1n desarrolladas las bibliotecas de tiempo de ejecuci\u00F3n de BC4J"},
        {
            "02375",
            "No se ha encontrado la conexi\u00F3n {0} en XSQLConfig.xml"},
        {
            "02376",
            "No se ha encontrado el objeto de vista {0}"},
        {
            "02377",
            "Debe proporcionar el atributo {0}"},
         {
             "02378",
             "Debe proporcionar el atributo {0} o {1}"},
        {
            "02379",
            "Duraci\u00F3n m\u00E1xima de cookie del explorador para sesiones de m\u00F3dulo de aplicaci\u00F3n en conjunto"},
        {
            "02380",
            "Clase de implementaci\u00F3n de ApplicationPool personalizada"},
        {
            "02381",
            "Tipo de transacci\u00F3n de contenedor EJB"},
        {
            "02382",
            "Determina si el conjunto de aplicaciones debe liberar la conexi\u00F3n del m\u00F3dulo de aplicaci\u00F3n al liberar el bloqueo"},
        {
            "02383",
            "\u00BFSe mantienen consistentes los enlaces de vista?"},
        {
            "02385",
            "Determina el modo de validaci\u00F3n para el analizador XML"},
        {
            "02386",
            "Determina si se debe restablecer el estado del m\u00F3dulo de aplicaci\u00F3n no transaccional al liberar un bloqueo no gestionado"},
        {
            "02387",
            "Especifica una implementaci\u00F3n de estrategia de conexi\u00F3n personalizada"},
        {
            "02388",
            "Especifica una implementaci\u00F3n de f\u00E1brica de cookie de sesi\u00F3n personalizada"},
        {
            "02389",
            "N\u00FAmero m\u00E1ximo de instancias del m\u00F3dulo de aplicaci\u00F3n en un conjunto"},
        {
            "02390",
            "N\u00FAmero inicial de instancias del m\u00F3dulo de aplicaci\u00F3n en un conjunto"},
        {
            "02391",
            "Tiempo (ms) que el monitor del conjunto de aplicaciones debe suspenderse entre comprobaciones de conjuntos"},
        {
            "02392",
            "N\u00FAmero m\u00EDnimo de m\u00F3dulos de aplicaci\u00F3n disponibles a los que debe hacer referencia un conjunto de aplicaciones"},
        {
            "02393",
            "N\u00FAmero m\u00E1ximo de m\u00F3dulos de aplicaci\u00F3n disponibles a los que debe hacer referencia un conjunto de aplicaciones"},
        {
            "02394",
            "Cantidad m\u00E1xima de tiempo (ms) que un m\u00F3dulo de aplicaci\u00F3n puede permanecer inactivo antes de eliminarse del conjunto"},
        {
            "02395",
            "Tiempo (ms) que el monitor del conjunto de conexiones debe suspenderse entre comprobaciones de conjuntos"},
        {
            "02396",
            "N\u00FAmero m\u00EDnimo de conexiones disponibles a las que debe hacer referencia un conjunto de aplicaciones"},
        {
            "02397",
            "N\u00FAmero m\u00E1ximo de conexiones disponibles a las que debe hacer referencia un conjunto de aplicaciones"},
        {
            "02398",
            "Cantidad m\u00E1xima de tiempo (ms) que una conexi\u00F3n puede permanecer inactiva antes de eliminarse del conjunto"},
        {
            "02399", "ViewCritieraAdapter ClassName"
        },
        {
            "02401",
            ""},
        {
            "33009",
            ""},
        {
            "33010",
            ""},

        {
            "02402",
            ""},

        {
            "33000",
            "No se ha encontrado el archivo de configuraci\u00F3n {0}"},
        {
            "33001",
            "No se ha encontrado el archivo de configuraci\u00F3n {0} en classpath"},
        {
            "33002",
            "Falta el nombre de conexi\u00F3n en el entorno"},
        {
            "33003",
            "El nombre de conexi\u00F3n {0} no est\u00E1 definido"},
        {
            "33004",
            "Error al analizar el archivo de configuraci\u00F3n"},
        {
            "33005",
            "No se ha encontrado la configuraci\u00F3n {0}"},
        {
            "33006",
            "El origen de datos {0} no est\u00E1 soportado"},
        {
            "33007",
            "No se ha podido consultar el origen de datos {0}"},
        {
            "33008",
            "Error al buscar el contexto de aplicaci\u00F3n"}
    };
}

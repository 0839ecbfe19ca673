/*
 * Spanish message table for the same JDBC storage layer, holding the same keys as the German
 * bundle, with its own copy of the static formatting helpers. For Spanish locales,
 * ResourceBundle.getBundle loads this class by its _es suffix and reads its rows through
 * getContents. Callers then pass a ResourceBundle into getResourceString, which fetches the text
 * by key and can prefix it as BIB-key. One overload also substitutes caller arguments into the
 * text before prefixing. The helpers never read sMessageStrings themselves, so their output
 * depends only on the bundle they are given.
 */
package oracle.dss.persistence.storagemanager.bi.mapping.resource;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/**
 * Carries no per-instance data. ListResourceBundle turns the array from getContents into its
 * lookup table lazily, and it rejects any row whose key or value is null with a
 * NullPointerException.
 */
public class JdbcAdapterBundle_es extends ListResourceBundle
{
    /**
     * Hands back the static array directly, so all instances and lookups share it.
     */
    public Object[][] getContents() { return sMessageStrings; }
    /**
     * Rows are {key, text}. Numeric keys surface in prefixed output after "BIB-", while symbolic
     * keys such as CREATED or REASON are fetched the same way by exact String match. A {n} inside
     * a text is replaced only when the text passes through the overload that takes args, and in
     * that path an apostrophe would act as a MessageFormat quote.
     */
    private static final Object sMessageStrings[][] =
    {
        { "14655", "Fallo de JdbcAdapter al inicializarse por el motivo: {0}." },
        { "14665", "No se ha especificado el atributo {0}." },
        { "14667", "Los elementos de modificación no pueden ser nulos." },
        { "14668", "No se ha proporcionado el valor de modificación para el atributo {0}." },
        { "14669", "El atributo {0} se ha insertado más de una vez." },
        { "14670", "No se puede modificar el objeto. El nombre ya existe." },
        { "14671", "El usuario no puede modificar el atributo {0}." },
        { "14672", "El valor {0} proporcionado para el atributo {1} no es válido." },
        { "14673", "Se ha excedido el límite de tiempo para la consulta." },
        { "14674", "No se puede volver a enlazar el objeto como carpeta." },
        { "14675", "Fallo de la operación por el motivo: {0}" },
        { "14676", "La operación {0} ha sido correcta parcialmente por el motivo: {1}" },
        { "14677", "{0} del total de asociaciones eran {1}. Las siguientes asociaciones no eran {1}. {2}" },
        { "14678", "Argumentos no válidos: {0}." },
        { "14679", "No se ha encontrado la asociación." },
        { "14686", "No se puede continuar con la operación {0} por el motivo: {1}." },
        { "14687", "Argumentos no válidos para la operación." },
        { "14688", "Operación de copia no válida. No se puede copiar la carpeta raíz." },
        { "14689", "No se puede anular el enlace de la carpeta." },
        { "14690", "Operación de movimiento no válida. La carpeta de destino es una subcarpeta de la carpeta de origen." },
        { "14691", "Operación de movimiento no válida. No se puede mover la carpeta de origen." },
        { "14692", "Operación de copia no válida. La carpeta de destino es una subcarpeta de la carpeta de origen." },
        { "14694", "La operación {0} no está soportada." },
        { "14695", "Privilegios insuficientes para la carpeta." },
        { "14696", "Privilegios insuficientes para la carpeta de origen." },
        { "14697", "Privilegios insuficientes para la carpeta de destino." },
        { "14698", "Privilegios insuficientes para una carpeta en la jerarquía." },
        { "14699", "No hay privilegios para el usuario en esta carpeta." },
        { "14700", "No hay privilegios para la carpeta de origen." },
        { "14701", "No hay privilegios para carpeta de destino." },
        { "14702", "No hay privilegios para una carpeta de la jerarquía." },
        { "14703", "Privilegio no válido." },
        { "14715", "No se ha encontrado la carpeta raíz." },
        { "14716", "No se ha encontrado la carpeta" },
        { "14717", "No se ha encontrado la carpeta de origen." },
        { "14718", "No se ha encontrado la carpeta de destino." },
        { "14719", "No se ha encontrado la carpeta principal." },
        { "14720", "El destino no es una carpeta." },
        { "14721", "La carpeta ya existe." },
        { "14722", "La carpeta tiene dependientes" },
        { "14723", "No se puede suprimir la carpeta." },
        { "14724", "No se ha encontrado la ruta especificada." },
        { "14725", "No se ha encontrado el objeto." },
        { "14726", "El objeto ya existe en esta carpeta." },
        { "14727", "El objeto tiene dependientes." },
        { "14728", "No se ha encontrado el objeto de origen." },
        { "14729", "No se ha encontrado el objeto de destino." },
        { "14735", "No se ha encontrado el usuario." },
        { "14736", "No se ha podido identificar el usuario." },
        { "14737", "El usuario existe más de una vez." },
        { "14740", "Error durante la transacción." },
        { "14741", "Error al validar." },
        { "14742", "Error al realizar rollback." },
        { "14745", "Valor devuelto no reconocido o inesperado." },
        { "14746", "Se ha producido una excepción SQL desconocida o inesperada." },
        { "14747", "Se ha producido una excepción de nomenclatura desconocida o inesperada." },
        { "14748", "Se ha producido una excepción de Java Runtime desconocida o inesperada." },
        { "14749", "Se ha producido una excepción Java desconocida o inesperada." },
        { "FID_NOT_SPECIFIED_IN_BIND", "No se ha especificado el identificador de carpeta en la operación de enlace." },
        { "RELATION_EXISTS", "La relación ya existe." },
        { "SEC_PRINCIPAL_NOT_SPECIFIED", "javax.naming.Context.SECURITY_PRINCIPAL no especificado." },
        { "NAMED_OBJ_DONT_EXIST", "Los objetos con nombre de la jerarquía especificada no existen." },
        { "OBJ_HIER_HAS_NO_OBJ_ID", "La jerarquía de objetos contiene un objeto con nombre sin valor para el atributo OBJECT_ID." },
        { "ANON_OBJ_CANT_BE_SHARED_BETWEEN_NAMED_AND_ANON", "Un objeto con nombre y un objeto anónimo no pueden compartir un objeto anónimo." },
        { "INVALID_COPY_TYPE", "Tipo de copia no válido." },
        { "UNKNOWN_SQLEXCEPTION_OCCURRED", "Se ha producido una excepción SQL desconocida o inesperada." },
        { "CIRCULAR_REFERENCE", "Se ha detectado una referencia circular en la jerarquía de objetos." },
        { "JDBC_FOLDER_DEPTH_EXCEEDED", "Se ha excedido la profundidad máxima de 50 carpetas." },
        { "JDBC_PATH_GREATER_THAN_2000", "El nombre de la ruta de acceso de la carpeta ha excedido los 2000 caracteres." },
        { "INVALID_FOLDER_PATH", "Ruta de acceso de la carpeta no válida." },
        { "JDBC_UC_DRIVER_IS_NULL", "El controlador de la comunidad de usuarios era nulo." },
        { "SECURITY_DRIVER_MGR_NOT_SPECIFIED", "No se ha especificado el gestor de controladores de seguridad." },
        { "BIUSER_NOT_SPECIFIED", "No se ha especificado BISecurityConstants.BIUSER." },
        { "ENV_IS_NULL", "El parámetro de entorno era nulo." },
        { "AUTHENTICATION_DRIVER_EXCEPTION", "El controlador de autenticación de conexión ha devuelto una excepción." },
        { "CONNECTION_DRIVER_EXCEPTION", "El controlador de conexión ha devuelto una excepción." },
        { "USERCOMM_DRIVER_EXCEPTION", "El controlador de la comunidad de usuarios ha devuelto una excepción." },
        { "SECURITY_DRIVER_MGR_NOT_PROPER_TYPE", "El gestor de controladores de seguridad especificado no era del tipo SecurityDriverManager." },
        { "CONNECTION_FAILED", "No se ha podido establecer la conexión." },
        { "ASSN_AND_RELATIONSHIPID_MISMATCH", "El número de identificadores de relaciones no coincide con el número de asociaciones." },
        { "RELATION_NAME_AND_VALUE_ARE_NULL", "El nombre y el valor del identificador de asociación eran nulos." },
        { "CREATED", "creado" },
        { "DESTROYED", "destruido" },
        { "REASON", "motivo" },
        { "SOURCE", "origen" },
        { "TARGET", "destino" },
        { "NULL_ATTRIBUTE", "Atributo nulo" },
        { "NO_ASSOCIATION", "La asociación no existe." },
        { "TARGET_SAME_AS_SOURCE", "El objeto de destino es el mismo que el objeto de origen." },
        { "ASSOCIATION_EXISTS", "Ya existe una asociación con ese identificador." },
        { "RELATIONSHIP_VALUE_NOT_SUPPLIED", "No se ha proporcionado un valor de asociación." },
        { "RELATIONSHIP_VALUE_NOT_STRING", "El valor de asociación no era del tipo cadena Java" }
    };

    /**
     * Selects the output style. A true usePrefix routes through the two-argument overload, so key
     * 14679 becomes "BIB-14679 No se ha encontrado la asociación.", and a false one returns the
     * raw bundle text. Neither branch substitutes arguments, so key 14665 still shows "{0}". An
     * unknown key leads getString to throw MissingResourceException, and a null res fails with a
     * NullPointerException.
     */
    public static String getResourceString(java.lang.String numID, boolean usePrefix, ResourceBundle res)
    {
        // This null is never returned, because both branches below assign msgStr.
        String msgStr = null;
        if(usePrefix)
        {
            msgStr = getResourceString(numID, res);
        }
        else
        {
            msgStr = res.getString(numID);
        }
        return msgStr;
    }

    ///////////////////////////////////////////////////////////////////////////////////////
    // Method to get a message with the correct format
    ///////////////////////////////////////////////////////////////////////////////////////
    public static String getResourceString(java.lang.String numID, ResourceBundle res)
    {
        // The message is supplied as argument {2} instead of being parsed as a pattern, so it
        // appears exactly as stored. Any {n} or apostrophe in it is copied through, giving
        // "BIB-14665 No se ha especificado el atributo {0}."
        return MessageFormat.format(getFormatString(), new Object[] {getProductCode(), numID, res.getString(numID)});
    }

    ///////////////////////////////////////////////////////////////////////////////////////
    // Method to get a formatted message with the correct format
    ///////////////////////////////////////////////////////////////////////////////////////
    public static String getResourceString(java.lang.String numID, java.lang.Object[] args, ResourceBundle res)
    {
        // First pass: the bundle text acts as the pattern and args fill it by index, so key 14665
        // with args {"nombre"} gives "No se ha especificado el atributo nombre." Placeholders
        // without a matching argument are printed as-is, so key 14672 with a single argument
        // leaves {1} in the sentence.
        String str = MessageFormat.format(res.getString(numID), args);
        // Second pass wraps the filled text with the prefix. Because the text arrives as an
        // argument, braces supplied through args are not parsed again. The example becomes
        // "BIB-14665 No se ha especificado el atributo nombre."
        return MessageFormat.format(getFormatString(), new Object[] {getProductCode(), numID, str});
    }

    ///////////////////////////////////////////////////////////////////////////////////////
    // Method to specify the product code for the messages
    ///////////////////////////////////////////////////////////////////////////////////////
    static String getProductCode()
    {
        // The prefix string shared by both prefixing overloads. Editing it alters every prefixed
        // Spanish message at once.
        return "BIB";
    }

    ///////////////////////////////////////////////////////////////////////////////////////
    // Method to specify the format for the messages
    ///////////////////////////////////////////////////////////////////////////////////////
    static String getFormatString()
    {
        // Positions here are product code ({0}), key ({1}) and message ({2}), joined as code-key,
        // a space, then the message.
        return "{0}-{1} {2}";
    }

}

package oracle.dss.metadataManager.client.resource;

import java.util.ListResourceBundle;

/**
 * The class consists of a static array that describes the resources, or mnemonic parameters.
 */
public class MetadataManagerClientBundle_es extends ListResourceBundle
{

	/**
	 * The code string is the resource key. It must be identical across all locale bundles so that
	 * lookups resolve here instead of falling back to the parent locale.
	 */
	public static final String EXC_SET_CONNECTION_FAILURE = "10100"; // MetadataManager could not set connection.  (MetadataManager could not set connection.)
	public static final String EXC_HANDLER_FAILURE = "10101"; // Handler failed in processing UserObject.  (Handler failed in processing UserObject.)
	public static final String EXC_INSTANTIATION = "10102"; // Cannot instantiate persistence handler.  (Cannot instantiate persistence handler.)
	public static final String EXC_ILLEAGAL_ACCESS = "10103"; // Illegal access to persistence handler.  (Illegal access to persistence handler.)
	public static final String EXC_HANDLER_NOT_FOUND = "10104"; // Cannot find persistence handler.  (Cannot find persistence handler.)
	public static final String EXC_NO_BISESSION = "10105"; // BISession was not specified.  (BISession was not specified.)
	public static final String EXC_APPMODULE = "10106"; // Failed to initialize application module or middle tier, or failed to retrieve proxy.  (Failed to initialize application module or middle tier, or failed to retrieve proxy.)
	/**
	 * The Spanish text keeps {0}, which is replaced by the argument supplied with this message.
	 */
	public static final String EXC_ILLEGAL_PROPERTY = "10107"; // User cannot set specified property: {0}.  (User cannot set specified property: {0}.)
	public static final String EXC_CANNOT_DISCONNECT = "10108"; // MetadataManager could not disconnect the connection.  (MetadataManager could not disconnect the connection.)
	public static final String EXC_CANNOT_FREE_CONNECTION = "10109"; // MetadataManager could not free the connection.  (MetadataManager could not free the connection.)

	/**
	 * Pairs of {key, text}, loaded into a map once by ListResourceBundle. A null entry throws
	 * NullPointerException, and a duplicate key keeps the last row.
	 */
	static final Object[][] sMessages =
	{
/* dynamic string resources */
		{EXC_SET_CONNECTION_FAILURE, "MetadataManager no ha podido establecer la conexi\u00f3n."},
		{EXC_HANDLER_FAILURE, "Fallo del manejador al manejar UserObject."},
		{EXC_INSTANTIATION, "No se ha podido instanciar el manejador de persistencia."},
		{EXC_ILLEAGAL_ACCESS, "Acceso no v\u00e1lido al manejador de persistencia."},
		{EXC_HANDLER_NOT_FOUND, "No se ha encontrado el manejador de persistencia."},
        {EXC_NO_BISESSION, "No se ha especificado BI Session."},
        {EXC_APPMODULE, "No se ha podido inicializar el m\u00f3dulo de aplicaci\u00f3n o de capa media o no se ha podido obtener el proxy."},
        {EXC_ILLEGAL_PROPERTY, "El usuario no ha podido definir la propiedad especificada: {0}."},
        {EXC_CANNOT_DISCONNECT, "MetadataManager no ha podido anular la conexi\u00f3n."},
        {EXC_CANNOT_FREE_CONNECTION, "MetadataManager no ha podido liberar la conexi\u00f3n."},
	};

	/**
	 * Returns an Object array that contains mnemonic parameters. 
	 * @return The Object array that describes string resources.
	 */
	protected Object[][] getContents()
	{
		// No copy is made; callers get the static array shared by all instances.
		return sMessages;

	}
}

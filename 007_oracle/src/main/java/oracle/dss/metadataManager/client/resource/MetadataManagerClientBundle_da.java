package oracle.dss.metadataManager.client.resource;

import java.util.ListResourceBundle;

/**
 * The class consists of a static array that describes the resources, or mnemonic parameters.
 */
public class MetadataManagerClientBundle_da extends ListResourceBundle
{

	/**
	 * Codes are the keys looked up in sMessages and must match the other locale bundles exactly,
	 * or this locale falls back to the parent bundle.
	 */
	public static final String EXC_SET_CONNECTION_FAILURE = "10100"; // MetadataManager could not set connection.  (MetadataManager could not set connection.)
	public static final String EXC_HANDLER_FAILURE = "10101"; // Handler failed in processing UserObject.  (Handler failed in processing UserObject.)
	public static final String EXC_INSTANTIATION = "10102"; // Cannot instantiate persistence handler.  (Cannot instantiate persistence handler.)
	public static final String EXC_ILLEAGAL_ACCESS = "10103"; // Illegal access to persistence handler.  (Illegal access to persistence handler.)
	public static final String EXC_HANDLER_NOT_FOUND = "10104"; // Cannot find persistence handler.  (Cannot find persistence handler.)
	public static final String EXC_NO_BISESSION = "10105"; // BISession was not specified.  (BISession was not specified.)
	public static final String EXC_APPMODULE = "10106"; // Failed to initialize application module or middle tier, or failed to retrieve proxy.  (Failed to initialize application module or middle tier, or failed to retrieve proxy.)
	/**
	 * {0} receives the message argument and has to stay in the Danish text.
	 */
	public static final String EXC_ILLEGAL_PROPERTY = "10107"; // User cannot set specified property: {0}.  (User cannot set specified property: {0}.)
	public static final String EXC_CANNOT_DISCONNECT = "10108"; // MetadataManager could not disconnect the connection.  (MetadataManager could not disconnect the connection.)
	public static final String EXC_CANNOT_FREE_CONNECTION = "10109"; // MetadataManager could not free the connection.  (MetadataManager could not free the connection.)

	/**
	 * {key, text} pairs. ListResourceBundle rejects a null key or text with NullPointerException
	 * on load; with a duplicated key, the later row wins.
	 */
	static final Object[][] sMessages =
	{
/* dynamic string resources */
		{EXC_SET_CONNECTION_FAILURE, "MetadataManager kunne ikke s\u00e6tte forbindelse."},
		{EXC_HANDLER_FAILURE, "Handler kunne ikke h\u00e5ndtere UserObject."},
		{EXC_INSTANTIATION, "Persistens-handler kunne ikke instantieres."},
		{EXC_ILLEAGAL_ACCESS, "Ugyldig adgang til persistens-handler."},
		{EXC_HANDLER_NOT_FOUND, "Persistens-handler blev ikke fundet."},
		{EXC_NO_BISESSION, "BISession var ikke angivet."},
		{EXC_APPMODULE, "Kunne ikke initialisere applikationsmodul eller middle tier eller kunne ikke hente proxy."},
		{EXC_ILLEGAL_PROPERTY, "Bruger kunne ikke s\u00e6tte den angivne egenskab: {0}."},
	    {EXC_CANNOT_DISCONNECT, "MetadataManager kunne ikke afbryde forbindelsen."},
		{EXC_CANNOT_FREE_CONNECTION, "MetadataManager kunne ikke frigive forbindelsen."},
	};

	/**
	 * Returns an Object array that contains mnemonic parameters. 
	 * @return The Object array that describes string resources.
	 */
	protected Object[][] getContents()
	{
		// Same array for every instance; it is not copied.
		return sMessages;

	}
}

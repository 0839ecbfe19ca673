package oracle.dss.metadataManager.client.resource;

import java.util.ListResourceBundle;

/**
 * The class consists of a static array that describes the resources, or mnemonic parameters.
 */
public class MetadataManagerClientBundle_fi extends ListResourceBundle
{

	/**
	 * These codes are the keys of sMessages and must match the other locale bundles, otherwise
	 * lookups here miss and use the parent locale's message instead.
	 */
	public static final String EXC_SET_CONNECTION_FAILURE = "10100"; // MetadataManager could not set connection.  (MetadataManager could not set connection.)
	public static final String EXC_HANDLER_FAILURE = "10101"; // Handler failed in processing UserObject.  (Handler failed in processing UserObject.)
	public static final String EXC_INSTANTIATION = "10102"; // Cannot instantiate persistence handler.  (Cannot instantiate persistence handler.)
	public static final String EXC_ILLEAGAL_ACCESS = "10103"; // Illegal access to persistence handler.  (Illegal access to persistence handler.)
	public static final String EXC_HANDLER_NOT_FOUND = "10104"; // Cannot find persistence handler.  (Cannot find persistence handler.)
	public static final String EXC_NO_BISESSION = "10105"; // BISession was not specified.  (BISession was not specified.)
	public static final String EXC_APPMODULE = "10106"; // Failed to initialize application module or middle tier, or failed to retrieve proxy.  (Failed to initialize application module or middle tier, or failed to retrieve proxy.)
	/**
	 * The message argument is substituted for {0}, so the Finnish translation must keep that
	 * placeholder.
	 */
	public static final String EXC_ILLEGAL_PROPERTY = "10107"; // User cannot set specified property: {0}.  (User cannot set specified property: {0}.)
	public static final String EXC_CANNOT_DISCONNECT = "10108"; // MetadataManager could not disconnect the connection.  (MetadataManager could not disconnect the connection.)
	public static final String EXC_CANNOT_FREE_CONNECTION = "10109"; // MetadataManager could not free the connection.  (MetadataManager could not free the connection.)

	/**
	 * Every row is a {key, text} pair. ListResourceBundle throws NullPointerException on load if
	 * either is null; if a key repeats, the later row replaces the earlier one.
	 */
	static final Object[][] sMessages =
	{
/* dynamic string resources */
		{EXC_SET_CONNECTION_FAILURE, "MetadataManager ei voinut muodostaa yhteytt\u00e4."},
		{EXC_HANDLER_FAILURE, "K\u00e4sittelyohjelma ei pystynyt k\u00e4sittelem\u00e4\u00e4n UserObject-objektia."},
		{EXC_INSTANTIATION, "Persistence-k\u00e4sittelyohjelman instanssin luonti ei onnistunut."},
		{EXC_ILLEAGAL_ACCESS, "Virheellinen Persistence-k\u00e4sittelyohjelman k\u00e4ytt\u00f6."},
		{EXC_HANDLER_NOT_FOUND, "Persistence-k\u00e4sittelyohjelmaa ei l\u00f6ydy."},
		{EXC_NO_BISESSION, "BISession-objektia ei ole m\u00e4\u00e4ritetty."},
		{EXC_APPMODULE, "Sovellusmoduulia tai v\u00e4litasoa ei voitu alustaa tai v\u00e4lipalvelinta ei voitu hakea."},
		{EXC_ILLEGAL_PROPERTY, "K\u00e4ytt\u00e4j\u00e4 ei pystynyt m\u00e4\u00e4ritt\u00e4m\u00e4\u00e4n m\u00e4\u00e4ritetty\u00e4 ominaisuutta: {0}."},
		{EXC_CANNOT_DISCONNECT, "MetadataManager ei voinut katkaista yhteytt\u00e4."},
		{EXC_CANNOT_FREE_CONNECTION, "MetadataManager ei voinut vapauttaa yhteytt\u00e4."},
	};

	/**
	 * Returns an Object array that contains mnemonic parameters. 
	 * @return The Object array that describes string resources.
	 */
	protected Object[][] getContents()
	{
		// The static array itself is returned and shared by all instances.
		return sMessages;

	}
}

package oracle.dss.metadataManager.client.resource;

import java.util.ListResourceBundle;

/**
 * The class consists of a static array that describes the resources, or mnemonic parameters.
 */
public class MetadataManagerClientBundle_cs extends ListResourceBundle
{

	/**
	 * Codes act as keys and must equal those in the other locale bundles; a code missing here
	 * makes lookups fall back to the parent locale's text.
	 */
	public static final String EXC_SET_CONNECTION_FAILURE = "10100"; // MetadataManager could not set connection.  (MetadataManager could not set connection.)
	public static final String EXC_HANDLER_FAILURE = "10101"; // Handler failed in processing UserObject.  (Handler failed in processing UserObject.)
	public static final String EXC_INSTANTIATION = "10102"; // Cannot instantiate persistence handler.  (Cannot instantiate persistence handler.)
	public static final String EXC_ILLEAGAL_ACCESS = "10103"; // Illegal access to persistence handler.  (Illegal access to persistence handler.)
	public static final String EXC_HANDLER_NOT_FOUND = "10104"; // Cannot find persistence handler.  (Cannot find persistence handler.)
	public static final String EXC_NO_BISESSION = "10105"; // BISession was not specified.  (BISession was not specified.)
	public static final String EXC_APPMODULE = "10106"; // Failed to initialize application module or middle tier, or failed to retrieve proxy.  (Failed to initialize application module or middle tier, or failed to retrieve proxy.)
	/**
	 * The argument passed with this message replaces {0}; the Czech text keeps it so the argument
	 * is still shown.
	 */
	public static final String EXC_ILLEGAL_PROPERTY = "10107"; // User cannot set specified property: {0}.  (User cannot set specified property: {0}.)
	public static final String EXC_CANNOT_DISCONNECT = "10108"; // MetadataManager could not disconnect the connection.  (MetadataManager could not disconnect the connection.)
	public static final String EXC_CANNOT_FREE_CONNECTION = "10109"; // MetadataManager could not free the connection.  (MetadataManager could not free the connection.)

	/**
	 * Rows are {key, text} pairs. A null in either position makes ListResourceBundle throw
	 * NullPointerException when the bundle is loaded.
	 */
	static final Object[][] sMessages =
	{
/* dynamic string resources */
		{EXC_SET_CONNECTION_FAILURE, "MetadataManager nemohl nastavit p\u0159ipojen\u00ed."},
		{EXC_HANDLER_FAILURE, "Deskriptor selhal p\u0159i popisu UserObject."},
		{EXC_INSTANTIATION, "Nebylo mo\u017en\u00e9 vytvo\u0159it instanci trval\u00e9ho deskriptoru."},
		{EXC_ILLEAGAL_ACCESS, "Nedovolen\u00fd p\u0159\u00edstup k trval\u00e9mu deskriptoru."},
		{EXC_HANDLER_NOT_FOUND, "Trval\u00fd deskriptor nebyl nalezen."},
		{EXC_NO_BISESSION, "BISession nebyla specifikov\u00e1na."},
		{EXC_APPMODULE, "Nebylo mo\u017en\u00e9 inicializovat modul aplikace nebo st\u0159edn\u00ed vrstvu nebo nebylo mo\u017en\u00e9 z\u00edskat proxy server."},
		{EXC_ILLEGAL_PROPERTY, "U\u017eivatel nemohl nastavit specifikovanou vlastnost: {0}."},
		{EXC_CANNOT_DISCONNECT, "MetadataManager nemohl odpojit p\u0159ipojen\u00ed."},
		{EXC_CANNOT_FREE_CONNECTION, "MetadataManager nemohl uvolnit p\u0159ipojen\u00ed."},
	};

	/**
	 * Returns an Object array that contains mnemonic parameters. 
	 * @return The Object array that describes string resources.
	 */
	protected Object[][] getContents()
	{
		// Hands back the shared static array itself, not a copy.
		return sMessages;

	}
}

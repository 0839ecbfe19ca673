package oracle.dss.metadataManager.client.resource;

import java.util.ListResourceBundle;

/**
 * The class consists of a static array that describes the resources, or mnemonic parameters.
 */
public class MetadataManagerClientBundle_ar extends ListResourceBundle
{

	/**
	 * Each code is the lookup key of one row in sMessages. The same code must be used in every
	 * locale bundle, or a lookup in this locale misses and falls back to the parent bundle for the
	 * locale.
	 */
	public static final String EXC_SET_CONNECTION_FAILURE = "10100"; // MetadataManager could not set connection.  (MetadataManager could not set connection.)
	public static final String EXC_HANDLER_FAILURE = "10101"; // Handler failed in processing UserObject.  (Handler failed in processing UserObject.)
	public static final String EXC_INSTANTIATION = "10102"; // Cannot instantiate persistence handler.  (Cannot instantiate persistence handler.)
	public static final String EXC_ILLEAGAL_ACCESS = "10103"; // Illegal access to persistence handler.  (Illegal access to persistence handler.)
	public static final String EXC_HANDLER_NOT_FOUND = "10104"; // Cannot find persistence handler.  (Cannot find persistence handler.)
	public static final String EXC_NO_BISESSION = "10105"; // BISession was not specified.  (BISession was not specified.)
	public static final String EXC_APPMODULE = "10106"; // Failed to initialize application module or middle tier, or failed to retrieve proxy.  (Failed to initialize application module or middle tier, or failed to retrieve proxy.)
	/**
	 * The caller's first argument is substituted for {0}, so every translation must keep the {0}
	 * placeholder.
	 */
	public static final String EXC_ILLEGAL_PROPERTY = "10107"; // User cannot set specified property: {0}.  (User cannot set specified property: {0}.)
	public static final String EXC_CANNOT_DISCONNECT = "10108"; // MetadataManager could not disconnect the connection.  (MetadataManager could not disconnect the connection.)
	public static final String EXC_CANNOT_FREE_CONNECTION = "10109"; // MetadataManager could not free the connection.  (MetadataManager could not free the connection.)

	/**
	 * Each row is a {key, text} pair. ListResourceBundle reads the rows into a map on first
	 * lookup. A null key or text there raises NullPointerException, and a repeated key keeps the
	 * later row.
	 */
	static final Object[][] sMessages =
	{
/* dynamic string resources */
		{EXC_SET_CONNECTION_FAILURE, "\u062a\u0639\u0630\u0631 \u0639\u0644\u0649 \u0645\u062f\u064a\u0631 \u0628\u064a\u0627\u0646\u0627\u062a \u0627\u0644\u062a\u0639\u0631\u064a\u0641 \u062a\u0639\u064a\u064a\u0646 \u0627\u0644\u0627\u062a\u0635\u0627\u0644."},
		{EXC_HANDLER_FAILURE, "\u0641\u0634\u0644 \u0627\u0644\u0645\u0631\u062c\u0639 \u0641\u064a \u0645\u0639\u0627\u0644\u062c\u0629 UserObject."},
		{EXC_INSTANTIATION, "\u062a\u0639\u0630\u0631 \u062a\u0643\u0648\u064a\u0646 \u0637\u0628\u0642\u0629 \u0644\u0645\u0639\u0627\u0644\u062c \u0627\u0644\u062f\u0648\u0627\u0645."},
		{EXC_ILLEAGAL_ACCESS, "\u0648\u0635\u0648\u0644 \u063a\u064a\u0631 \u0645\u0634\u0631\u0648\u0639 \u0625\u0644\u0649 \u0645\u0639\u0627\u0644\u062c \u0627\u0644\u062f\u0648\u0627\u0645."},
		{EXC_HANDLER_NOT_FOUND, "\u062a\u0639\u0630\u0631 \u0627\u0644\u0639\u062b\u0648\u0631 \u0639\u0644\u0649 \u0645\u0639\u0627\u0644\u062c \u0627\u0644\u062f\u0648\u0627\u0645."},
        {EXC_NO_BISESSION, "\u0644\u0645 \u064a\u062a\u0645 \u062a\u062d\u062f\u064a\u062f BISession."},
        {EXC_APPMODULE, "\u062a\u0639\u0630\u0631\u062a \u062a\u0647\u064a\u0626\u0629 \u0648\u062d\u062f\u0629 \u0627\u0644\u062a\u0637\u0628\u064a\u0642 \u0627\u0644\u0646\u0645\u0637\u064a\u0629 \u0623\u0648 \u0627\u0644\u0637\u0628\u0642\u0629 \u0627\u0644\u0648\u0633\u0637\u0649 \u0623\u0648 \u062a\u0639\u0630\u0631 \u0625\u062d\u0636\u0627\u0631 \u0627\u0644\u0628\u0631\u0648\u0643\u0633\u064a."},
        {EXC_ILLEGAL_PROPERTY, "\u062a\u0639\u0630\u0631 \u0639\u0644\u0649 \u0627\u0644\u0645\u0633\u062a\u062e\u062f\u0645 \u062a\u062d\u062f\u064a\u062f \u0627\u0644\u062e\u0627\u0635\u064a\u0629 \u0627\u0644\u0645\u062d\u062f\u062f\u0629: {0}."},
        {EXC_CANNOT_DISCONNECT, "\u062a\u0639\u0630\u0631 \u0639\u0644\u0649 \u0645\u062f\u064a\u0631 \u0628\u064a\u0627\u0646\u0627\u062a \u0627\u0644\u062a\u0639\u0631\u064a\u0641 \u0625\u064a\u0642\u0627\u0641 \u0627\u0644\u0627\u062a\u0635\u0627\u0644."},
        {EXC_CANNOT_FREE_CONNECTION, "\u062a\u0639\u0630\u0631 \u0639\u0644\u0649 \u0645\u062f\u064a\u0631 \u0628\u064a\u0627\u0646\u0627\u062a \u0627\u0644\u062a\u0639\u0631\u064a\u0641 \u062a\u062d\u0631\u064a\u0631 \u0627\u0644\u0627\u062a\u0635\u0627\u0644."},
	};

	/**
	 * Returns an Object array that contains mnemonic parameters. 
	 * @return The Object array that describes string resources.
	 */
	protected Object[][] getContents()
	{
		// Returned without copying, so every instance of this class shares the same array.
		return sMessages;

	}
}

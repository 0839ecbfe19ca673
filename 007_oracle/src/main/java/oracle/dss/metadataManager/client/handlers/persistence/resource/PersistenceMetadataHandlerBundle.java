package oracle.dss.metadataManager.client.handlers.persistence.resource;

import java.util.ListResourceBundle;

/**
 * The class consists of a static array that describes the resources, or mnemonic parameters.
 */
public class PersistenceMetadataHandlerBundle extends ListResourceBundle
{

	/**
	 * Empty, so this bundle and its _en and _en_US subclasses hold no keys; lookups rely on a
	 * parent bundle or fail with MissingResourceException.
	 */
	public static final Object[][] sMessages =
	{
/* dynamic string resources */
	};

	/**
	 * Returns an Object array that contains mnemonic parameters. 
	 * @return The Object array that describes string resources.
	 */
	protected Object[][] getContents()
	{
		return sMessages;

	}
}

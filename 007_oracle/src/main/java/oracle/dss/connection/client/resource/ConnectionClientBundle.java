/*
 * Supplies the default English texts for the connection client, keyed by the error codes that
 * EXC_APPMODULE and EXC_NO_BISESSION hold, which locale subclasses override.
 */
package oracle.dss.connection.client.resource;

import java.util.ListResourceBundle;

public class ConnectionClientBundle extends ListResourceBundle
{
	static final Object[][] sMessages =
	{
		{ "16000", "Could not initialize application module or middle tier or could not get proxy."},
		{ "16001", "BISession was not specified."},
	};

	public static final String EXC_APPMODULE = "16000";
	public static final String EXC_NO_BISESSION = "16001";

	protected Object[][] getContents()
	{
		return sMessages;
	}
}

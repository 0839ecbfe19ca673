/*
 * Gives the cs-locale texts for error codes 16000 and 16001; ResourceBundle lookup chooses this
 * class by its suffix, and a key absent here resolves through the base bundle.
 */
package oracle.dss.connection.client.resource;

import java.util.ListResourceBundle;

public class ConnectionClientBundle_cs extends ListResourceBundle
{
	static final Object[][] sMessages =
	{
		{ "16000", "Nebylo mo\u017En\u00E9 inicializovat modul aplikace nebo st\u0159edn\u00ED vrstvu nebo nebylo mo\u017En\u00E9 z\u00EDskat proxy server."},
		{ "16001", "BISession nebyla specifikov\u00E1na."},
	};

	public static final String EXC_APPMODULE = "16000";
	public static final String EXC_NO_BISESSION = "16001";

	protected Object[][] getContents()
	{
		return sMessages;
	}
}

/*
 * Holds the da-locale texts for codes 16000 and 16001, found by ResourceBundle through the class
 * suffix, with the base bundle as parent for missing keys.
 */
package oracle.dss.connection.client.resource;

import java.util.ListResourceBundle;

public class ConnectionClientBundle_da extends ListResourceBundle
{
	static final Object[][] sMessages =
	{
		{ "16000", "Kunne ikke initialisere applikationsmodul eller middle tier eller kunne ikke hente proxy."},
		{ "16001", "BISession var ikke angivet."},
	};

	public static final String EXC_APPMODULE = "16000";
	public static final String EXC_NO_BISESSION = "16001";

	protected Object[][] getContents()
	{
		return sMessages;
	}
}

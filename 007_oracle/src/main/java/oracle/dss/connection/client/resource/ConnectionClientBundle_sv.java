/*
 * Holds sv-locale texts for the two connection error codes; each key must equal its EXC_ constant,
 * since ResourceBundle matches keys by exact string.
 */
package oracle.dss.connection.client.resource;

import java.util.ListResourceBundle;

public class ConnectionClientBundle_sv extends ListResourceBundle
{
	static final Object[][] sMessages =
	{
		{ "16000", "Kunde inte initiera applikationsmodulen eller mellanniv\u00E5n, eller kunde inte h\u00E4mta proxyn."},
		{ "16001", "BISession har inte angetts."},
	};

	public static final String EXC_APPMODULE = "16000";
	public static final String EXC_NO_BISESSION = "16001";

	protected Object[][] getContents()
	{
		return sMessages;
	}
}

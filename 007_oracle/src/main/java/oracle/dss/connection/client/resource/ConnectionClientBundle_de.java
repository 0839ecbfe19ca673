/*
 * Provides the de-locale message texts for the two connection error codes; the keys must match the
 * base bundle's, since lookup is by the code string.
 */
package oracle.dss.connection.client.resource;

import java.util.ListResourceBundle;

public class ConnectionClientBundle_de extends ListResourceBundle
{
	static final Object[][] sMessages =
	{
		{ "16000", "Initialisieren von Anwendungsmodul oder Middle-Tier bzw. Abrufen von Proxy nicht m\u00F6glich."},
		{ "16001", "BISession wurde nicht angegeben."},
	};

	public static final String EXC_APPMODULE = "16000";
	public static final String EXC_NO_BISESSION = "16001";

	protected Object[][] getContents()
	{
		return sMessages;
	}
}

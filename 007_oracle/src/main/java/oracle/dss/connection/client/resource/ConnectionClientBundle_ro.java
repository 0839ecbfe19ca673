/*
 * Holds ro-locale texts for the two connection error codes, keyed by the code strings that the
 * EXC_ constants hold, with the base bundle as fallback.
 */
package oracle.dss.connection.client.resource;

import java.util.ListResourceBundle;

public class ConnectionClientBundle_ro extends ListResourceBundle
{
	static final Object[][] sMessages =
	{
		{ "16000", "Modulul de aplica\u0163ii sau middle-tier nu au fost ini\u0163ializate sau nu au fost preluate informa\u0163iile proxy."},
		{ "16001", "BISession nu a fost specificat\u0103."},
	};

	public static final String EXC_APPMODULE = "16000";
	public static final String EXC_NO_BISESSION = "16001";

	protected Object[][] getContents()
	{
		return sMessages;
	}
}

package oracle.dss.connection.client.resource;

import java.util.ListResourceBundle;

/**
 * Bundle for language code sk. Each key must match the base bundle's constants.
 */
public class ConnectionClientBundle_sk extends ListResourceBundle
{
	static final Object[][] sMessages =
	{
		{ "16000", "Nebolo mo\u017En\u00E9 iniciova\u0165 aplika\u010Dn\u00FD modul alebo stredn\u00FA vrstvu, alebo nebolo mo\u017En\u00E9 z\u00EDska\u0165 proxy."},
		{ "16001", "Nebola zadan\u00E1 BISession."},
	};

	public static final String EXC_APPMODULE = "16000";
	public static final String EXC_NO_BISESSION = "16001";

	protected Object[][] getContents()
	{
		return sMessages;
	}
}

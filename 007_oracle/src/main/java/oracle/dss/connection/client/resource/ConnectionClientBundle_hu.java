package oracle.dss.connection.client.resource;

import java.util.ListResourceBundle;

/**
 * Bundle for language code hu. Each key must match the base bundle's constants.
 */
public class ConnectionClientBundle_hu extends ListResourceBundle
{
	static final Object[][] sMessages =
	{
		{ "16000", "Nem siker\u00FClt inicializ\u00E1lni az alkalmaz\u00E1smodult vagy a k\u00F6z\u00E9ps\u0151 r\u00E9teget, illetve a proxyt meg\u00E1llap\u00EDtani."},
		{ "16001", "BISession nincs megadva."},
	};

	public static final String EXC_APPMODULE = "16000";
	public static final String EXC_NO_BISESSION = "16001";

	protected Object[][] getContents()
	{
		return sMessages;
	}
}

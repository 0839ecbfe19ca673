package oracle.dss.connection.client.resource;

import java.util.ListResourceBundle;

public class ConnectionClientBundle_th extends ListResourceBundle
{
	/**
	 * ResourceBundle picks this class from its suffix; a key missing here is looked up in the base
	 * ConnectionClientBundle, whose English texts then appear.
	 */
	static final Object[][] sMessages =
	{
		{ "16000", "\u0E44\u0E21\u0E48\u0E2A\u0E32\u0E21\u0E32\u0E23\u0E16\u0E40\u0E23\u0E34\u0E48\u0E21\u0E15\u0E49\u0E19\u0E42\u0E21\u0E14\u0E39\u0E25\u0E41\u0E2D\u0E1B\u0E1E\u0E25\u0E34\u0E40\u0E04\u0E0A\u0E31\u0E19\u0E2B\u0E23\u0E37\u0E2D\u0E40\u0E17\u0E35\u0E22\u0E23\u0E4C\u0E01\u0E25\u0E32\u0E07 \u0E2B\u0E23\u0E37\u0E2D\u0E44\u0E21\u0E48\u0E2A\u0E32\u0E21\u0E32\u0E23\u0E16\u0E40\u0E23\u0E35\u0E22\u0E01\u0E1E\u0E23\u0E47\u0E2D\u0E01\u0E0B\u0E35\u0E48"},
		{ "16001", "\u0E44\u0E21\u0E48\u0E44\u0E14\u0E49\u0E23\u0E30\u0E1A\u0E38 BISession"},
	};

	public static final String EXC_APPMODULE = "16000";
	public static final String EXC_NO_BISESSION = "16001";

	protected Object[][] getContents()
	{
		return sMessages;
	}
}

package oracle.dss.connection.client.resource;

import java.util.ListResourceBundle;

/**
 * Bundle for language code pl. Its keys must match the base bundle's message constants.
 */
public class ConnectionClientBundle_pl extends ListResourceBundle
{
	static final Object[][] sMessages =
	{
		{ "16000", "Nie uda\u0142o si\u0119 zainicjalizowa\u0107 modu\u0142u aplikacji lub warstwy po\u015Bredniej b\u0105d\u017A nie uda\u0142o si\u0119 uzyska\u0107 dost\u0119pu do serwera proxy."},
		{ "16001", "Nie okre\u015Blono sesji BISession."},
	};

	public static final String EXC_APPMODULE = "16000";
	public static final String EXC_NO_BISESSION = "16001";

	protected Object[][] getContents()
	{
		return sMessages;
	}
}

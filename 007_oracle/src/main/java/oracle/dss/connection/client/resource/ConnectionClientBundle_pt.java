/*
 * Gives pt-locale texts for codes 16000 and 16001; it is also the parent of the pt_BR bundle, so a
 * key missing there resolves here before the base bundle.
 */
package oracle.dss.connection.client.resource;

import java.util.ListResourceBundle;

public class ConnectionClientBundle_pt extends ListResourceBundle
{
	static final Object[][] sMessages =
	{
		{ "16000", "N\u00E3o foi poss\u00EDvel inicializar o m\u00F3dulo da aplica\u00E7\u00E3o ou o middle tier ou n\u00E3o foi poss\u00EDvel obter o proxy."},
		{ "16001", "BISession n\u00E3o foi especificado."},
	};

	public static final String EXC_APPMODULE = "16000";
	public static final String EXC_NO_BISESSION = "16001";

	protected Object[][] getContents()
	{
		return sMessages;
	}
}

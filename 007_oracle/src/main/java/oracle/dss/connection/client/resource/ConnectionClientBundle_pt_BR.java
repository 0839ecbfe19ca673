/*
 * Supplies pt_BR-locale texts for codes 16000 and 16001; for that locale ResourceBundle tries this
 * class first, then pt, then the base bundle, for each key.
 */
package oracle.dss.connection.client.resource;

import java.util.ListResourceBundle;

public class ConnectionClientBundle_pt_BR extends ListResourceBundle
{
	static final Object[][] sMessages =
	{
		{ "16000", "N\u00E3o foi poss\u00EDvel inicializar o m\u00F3dulo de aplica\u00E7\u00E3o ou a camada intermedi\u00E1ria, ou n\u00E3o foi poss\u00EDvel obter o proxy."},
		{ "16001", "BISession n\u00E3o foi especificada."},
	};

	public static final String EXC_APPMODULE = "16000";
	public static final String EXC_NO_BISESSION = "16001";

	protected Object[][] getContents()
	{
		return sMessages;
	}
}

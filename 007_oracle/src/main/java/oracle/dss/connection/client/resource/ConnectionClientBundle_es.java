/*
 * Provides es-locale texts for codes 16000 and 16001; each row pairs a key with its message, and
 * the key must equal the matching EXC_ constant.
 */
package oracle.dss.connection.client.resource;

import java.util.ListResourceBundle;

public class ConnectionClientBundle_es extends ListResourceBundle
{
	static final Object[][] sMessages =
	{
		{ "16000", "No se ha podido inicializar el m\u00F3dulo de aplicaci\u00F3n o de capa media o no se ha podido obtener el proxy."},
		{ "16001", "No se ha especificado BISession."},
	};

	public static final String EXC_APPMODULE = "16000";
	public static final String EXC_NO_BISESSION = "16001";

	protected Object[][] getContents()
	{
		return sMessages;
	}
}

/*
 * Provides the it-locale message for each of the two error codes; getContents hands ResourceBundle
 * the static key-message table unchanged.
 */
package oracle.dss.connection.client.resource;

import java.util.ListResourceBundle;

public class ConnectionClientBundle_it extends ListResourceBundle
{
	static final Object[][] sMessages =
	{
		{ "16000", "Impossibile inizializzare il modulo applicativo o il livello intermedio o ottenere il proxy."},
		{ "16001", "BISession non specificata."},
	};

	public static final String EXC_APPMODULE = "16000";
	public static final String EXC_NO_BISESSION = "16001";

	protected Object[][] getContents()
	{
		return sMessages;
	}
}

/*
 * Gives the fr-locale texts for the two connection error codes, looked up by the code strings that
 * EXC_APPMODULE and EXC_NO_BISESSION hold.
 */
package oracle.dss.connection.client.resource;

import java.util.ListResourceBundle;

public class ConnectionClientBundle_fr extends ListResourceBundle
{
	static final Object[][] sMessages =
	{
		{ "16000", "Impossible d'initialiser le module d'application ou la couche interm\u00E9diaire, ou proxy introuvable."},
		{ "16001", "BISession non d\u00E9fini."},
	};

	public static final String EXC_APPMODULE = "16000";
	public static final String EXC_NO_BISESSION = "16001";

	protected Object[][] getContents()
	{
		return sMessages;
	}
}

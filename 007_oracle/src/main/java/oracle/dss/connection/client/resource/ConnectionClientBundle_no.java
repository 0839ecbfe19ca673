/*
 * Provides no-locale texts for the two connection error codes; keys are the code strings, so they
 * must stay equal to EXC_APPMODULE and EXC_NO_BISESSION.
 */
package oracle.dss.connection.client.resource;

import java.util.ListResourceBundle;

public class ConnectionClientBundle_no extends ListResourceBundle
{
	static final Object[][] sMessages =
	{
		{ "16000", "Kunne ikke initialisere applikasjonsmodulen eller det midtre laget, eller kunne ikke hente proxy."},
		{ "16001", "BISession var ikke angitt."},
	};

	public static final String EXC_APPMODULE = "16000";
	public static final String EXC_NO_BISESSION = "16001";

	protected Object[][] getContents()
	{
		return sMessages;
	}
}

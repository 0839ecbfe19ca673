/*
 * Holds fi-locale texts for codes 16000 and 16001; ResourceBundle chooses this class by its suffix
 * and falls back to the base bundle for a missing key.
 */
package oracle.dss.connection.client.resource;

import java.util.ListResourceBundle;

public class ConnectionClientBundle_fi extends ListResourceBundle
{
	static final Object[][] sMessages =
	{
		{ "16000", "Sovellusmoduulia tai v\u00E4litasoa ei voitu alustaa tai v\u00E4lipalvelinta ei voitu hakea."},
		{ "16001", "BISession-objektia ei ole m\u00E4\u00E4ritetty."},
	};

	public static final String EXC_APPMODULE = "16000";
	public static final String EXC_NO_BISESSION = "16001";

	protected Object[][] getContents()
	{
		return sMessages;
	}
}

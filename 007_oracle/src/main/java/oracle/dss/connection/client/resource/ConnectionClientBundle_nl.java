/*
 * Holds nl-locale texts for codes 16000 and 16001, picked by ResourceBundle from the class suffix,
 * with the base bundle answering missing keys.
 */
package oracle.dss.connection.client.resource;

import java.util.ListResourceBundle;

public class ConnectionClientBundle_nl extends ListResourceBundle
{
	static final Object[][] sMessages =
	{
		{ "16000", "Kon applicatiemodule of middelste laag niet initialiseren of kon proxy niet ophalen."},
		{ "16001", "BISession is niet opgegeven."},
	};

	public static final String EXC_APPMODULE = "16000";
	public static final String EXC_NO_BISESSION = "16001";

	protected Object[][] getContents()
	{
		return sMessages;
	}
}

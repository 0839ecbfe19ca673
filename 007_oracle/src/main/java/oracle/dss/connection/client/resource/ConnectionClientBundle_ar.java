/*
 * Gives the ar-locale texts for the same two error codes as the base connection bundle;
 * ResourceBundle lookup picks this class by its suffix and falls back to the base bundle for any
 * missing key.
 */
package oracle.dss.connection.client.resource;

import java.util.ListResourceBundle;

public class ConnectionClientBundle_ar extends ListResourceBundle
{
	static final Object[][] sMessages =
	{
		{ "16000", "\u062A\u0639\u0630\u0631\u062A \u062A\u0647\u064A\u0626\u0629 \u0648\u062D\u062F\u0629 \u0627\u0644\u062A\u0637\u0628\u064A\u0642 \u0627\u0644\u0646\u0645\u0637\u064A\u0629 \u0623\u0648 \u0627\u0644\u0637\u0628\u0642\u0629 \u0627\u0644\u0648\u0633\u0637\u0649 \u0623\u0648 \u062A\u0639\u0630\u0631 \u0625\u062D\u0636\u0627\u0631 \u0627\u0644\u0628\u0631\u0648\u0643\u0633\u064A."},
		{ "16001", "\u0644\u0645 \u064A\u062A\u0645 \u062A\u062D\u062F\u064A\u062F BISession."},
	};

	public static final String EXC_APPMODULE = "16000";
	public static final String EXC_NO_BISESSION = "16001";

	protected Object[][] getContents()
	{
		return sMessages;
	}
}

/*
 * Provides ru-locale texts for codes 16000 and 16001; ResourceBundle selects this class from its
 * suffix and looks up any key it lacks in the base ConnectionClientBundle.
 */
package oracle.dss.connection.client.resource;

import java.util.ListResourceBundle;

public class ConnectionClientBundle_ru extends ListResourceBundle
{
	static final Object[][] sMessages =
	{
		{ "16000", "\u041D\u0435\u0432\u043E\u0437\u043C\u043E\u0436\u043D\u043E \u0438\u043D\u0438\u0446\u0438\u0430\u043B\u0438\u0437\u0438\u0440\u043E\u0432\u0430\u0442\u044C \u043C\u043E\u0434\u0443\u043B\u044C \u043F\u0440\u0438\u043B\u043E\u0436\u0435\u043D\u0438\u044F \u0438\u043B\u0438 \u0441\u0440\u0435\u0434\u043D\u0438\u0439 \u044F\u0440\u0443\u0441, \u043B\u0438\u0431\u043E \u043D\u0435\u0432\u043E\u0437\u043C\u043E\u0436\u043D\u043E \u043F\u043E\u043B\u0443\u0447\u0438\u0442\u044C \u043F\u0440\u043E\u043A\u0441\u0438."},
		{ "16001", "BISession \u043D\u0435 \u0431\u044B\u043B \u0437\u0430\u0434\u0430\u043D."},
	};

	public static final String EXC_APPMODULE = "16000";
	public static final String EXC_NO_BISESSION = "16001";

	protected Object[][] getContents()
	{
		return sMessages;
	}
}

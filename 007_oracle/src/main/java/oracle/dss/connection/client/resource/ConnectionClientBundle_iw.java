package oracle.dss.connection.client.resource;

import java.util.ListResourceBundle;

/**
 * Bundle for language code iw. Its keys must match the base bundle; a missing key falls back to
 * the base text.
 */
public class ConnectionClientBundle_iw extends ListResourceBundle
{
	static final Object[][] sMessages =
	{
		{ "16000", "\u05D0\u05EA\u05D7\u05D5\u05DC \u05DE\u05D5\u05D3\u05D5\u05DC \u05D4\u05D9\u05D9\u05E9\u05D5\u05DD \u05D0\u05D5 \u05E9\u05DB\u05D1\u05EA \u05D4\u05D0\u05DE\u05E6\u05E2 \u05E0\u05DB\u05E9\u05DC, \u05D0\u05D5 \u05E9\u05DC\u05D0 \u05E0\u05D9\u05EA\u05DF \u05DC\u05D4\u05D1\u05D9\u05D0 \u05D0\u05EA \u05D4-proxy."},
		{ "16001", "\u05D4-BISession \u05D0\u05D9\u05E0\u05D5 \u05DE\u05D5\u05D2\u05D3\u05E8."},
	};

	public static final String EXC_APPMODULE = "16000";
	public static final String EXC_NO_BISESSION = "16001";

	protected Object[][] getContents()
	{
		return sMessages;
	}
}

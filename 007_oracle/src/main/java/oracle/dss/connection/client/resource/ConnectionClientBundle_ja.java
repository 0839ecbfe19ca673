package oracle.dss.connection.client.resource;

import java.util.ListResourceBundle;

/**
 * Bundle for language code ja. Its keys must match the base bundle; a missing key falls back to
 * the base text.
 */
public class ConnectionClientBundle_ja extends ListResourceBundle
{
	static final Object[][] sMessages =
	{
		{ "16000", "\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u30FB\u30E2\u30B8\u30E5\u30FC\u30EB\u304B\u4E2D\u9593\u5C64\u3092\u521D\u671F\u5316\u3067\u304D\u306A\u304B\u3063\u305F\u304B\u3001\u30D7\u30ED\u30AD\u30B7\u3092\u53D6\u5F97\u3067\u304D\u307E\u305B\u3093\u3067\u3057\u305F\u3002"},
		{ "16001", "BISession\u304C\u6307\u5B9A\u3055\u308C\u307E\u305B\u3093\u3067\u3057\u305F\u3002"},
	};

	public static final String EXC_APPMODULE = "16000";
	public static final String EXC_NO_BISESSION = "16001";

	protected Object[][] getContents()
	{
		return sMessages;
	}
}

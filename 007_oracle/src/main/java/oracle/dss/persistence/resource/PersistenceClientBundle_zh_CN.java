/*
 * Simplified Chinese (_zh_CN) variant of the client bundle. getBundle picks it when both the
 * language and the country match.
 */
package oracle.dss.persistence.resource;

import java.util.ListResourceBundle;

public class PersistenceClientBundle_zh_CN extends ListResourceBundle
{
    public static final String EXC_NO_BISESSION = "14000";

    /** Return contents for this bundle */
    public Object[][] getContents() { return sMessageStrings; }

    private static final Object[][] sMessageStrings = {
      { EXC_NO_BISESSION, "\u73AF\u5883\u4E2D\u672A\u6307\u5B9A BISession" },
    };

}

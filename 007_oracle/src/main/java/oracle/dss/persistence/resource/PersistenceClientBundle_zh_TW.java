/*
 * Traditional Chinese (_zh_TW) variant of the client bundle. getBundle picks it for the zh
 * language with the TW country.
 */
package oracle.dss.persistence.resource;

import java.util.ListResourceBundle;

public class PersistenceClientBundle_zh_TW extends ListResourceBundle
{
    public static final String EXC_NO_BISESSION = "14000";

    /** Return contents for this bundle */
    public Object[][] getContents() { return sMessageStrings; }

    private static final Object[][] sMessageStrings = {
      { EXC_NO_BISESSION, "\u74B0\u5883\u4E2D\u672A\u6307\u5B9A BISession\u3002" },
    };

}

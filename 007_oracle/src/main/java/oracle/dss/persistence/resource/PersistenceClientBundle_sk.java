/*
 * Slovak (_sk) variant of the client bundle. Its single entry reuses the base key "14000", and its
 * escapes may use lowercase hex digits.
 */
package oracle.dss.persistence.resource;

import java.util.ListResourceBundle;

public class PersistenceClientBundle_sk extends ListResourceBundle
{
    public static final String EXC_NO_BISESSION = "14000";

    /** Return contents for this bundle */
    public Object[][] getContents() { return sMessageStrings; }

    private static final Object[][] sMessageStrings = {
      { EXC_NO_BISESSION, "BISession nie je v prostred\u00ED zadan\u00e9" },
    };

}

/*
 * Danish (_da) variant of the client bundle. Its single entry reuses the base key "14000", so
 * ResourceBundle lookups resolve here for Danish locales.
 */
package oracle.dss.persistence.resource;

import java.util.ListResourceBundle;

public class PersistenceClientBundle_da extends ListResourceBundle
{
    public static final String EXC_NO_BISESSION = "14000";

    /** Return contents for this bundle */
    public Object[][] getContents() { return sMessageStrings; }

    private static final Object[][] sMessageStrings = {
      { EXC_NO_BISESSION, "BISession er ikke angivet i milj\u00F8et" },
    };

}

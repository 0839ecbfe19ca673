/*
 * Italian (_it) variant of the client bundle. It maps the shared key "14000" to localized text
 * that ResourceBundle returns for Italian locales.
 */
package oracle.dss.persistence.resource;

import java.util.ListResourceBundle;

public class PersistenceClientBundle_it extends ListResourceBundle
{
    public static final String EXC_NO_BISESSION = "14000";

    /** Return contents for this bundle */
    public Object[][] getContents() { return sMessageStrings; }

    private static final Object[][] sMessageStrings = {
      { EXC_NO_BISESSION, "BISession non specificata nell'ambiente" },
    };

}

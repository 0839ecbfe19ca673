/*
 * Norwegian (_no) variant of the client bundle. It maps the shared "14000" key to localized text
 * for Norwegian locales.
 */
package oracle.dss.persistence.resource;

import java.util.ListResourceBundle;

public class PersistenceClientBundle_no extends ListResourceBundle
{
    public static final String EXC_NO_BISESSION = "14000";

    /** Return contents for this bundle */
    public Object[][] getContents() { return sMessageStrings; }

    private static final Object[][] sMessageStrings = {
      { EXC_NO_BISESSION, "BISession er ikke angitt i milj\u00F8et" },
    };

}

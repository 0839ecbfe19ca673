/*
 * Turkish (_tr) variant of the client bundle. It maps the shared "14000" key to localized text for
 * Turkish locales.
 */
package oracle.dss.persistence.resource;

import java.util.ListResourceBundle;

public class PersistenceClientBundle_tr extends ListResourceBundle
{
    public static final String EXC_NO_BISESSION = "14000";

    /** Return contents for this bundle */
    public Object[][] getContents() { return sMessageStrings; }

    private static final Object[][] sMessageStrings = {
      { EXC_NO_BISESSION, "BIOturumu ortamda belirlenmedi" },
    };

}

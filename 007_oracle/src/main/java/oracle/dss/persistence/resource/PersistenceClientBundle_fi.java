/*
 * Finnish (_fi) variant of the client bundle. Its one entry uses the base key "14000", so
 * getBundle resolves lookups by that key here for Finnish locales.
 */
package oracle.dss.persistence.resource;

import java.util.ListResourceBundle;

public class PersistenceClientBundle_fi extends ListResourceBundle
{
    public static final String EXC_NO_BISESSION = "14000";

    /** Return contents for this bundle */
    public Object[][] getContents() { return sMessageStrings; }

    private static final Object[][] sMessageStrings = {
      { EXC_NO_BISESSION, "BISession-objektia ei ole m\u00E4\u00E4ritetty ymp\u00E4rist\u00F6ss\u00E4" },
    };

}

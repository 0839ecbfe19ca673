/*
 * Czech (_cs) variant of the client bundle. It maps the shared "14000" key to localized text, so
 * lookups give the same result as with the base bundle.
 */
package oracle.dss.persistence.resource;

import java.util.ListResourceBundle;

public class PersistenceClientBundle_cs extends ListResourceBundle
{
    public static final String EXC_NO_BISESSION = "14000";

    /** Return contents for this bundle */
    public Object[][] getContents() { return sMessageStrings; }

    private static final Object[][] sMessageStrings = {
      { EXC_NO_BISESSION, "BISession nen\u00ED specifikov\u00E1na v prost\u0159ed\u00ED" },
    };

}

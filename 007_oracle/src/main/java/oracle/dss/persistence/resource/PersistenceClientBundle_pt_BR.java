/*
 * Brazilian Portuguese (_pt_BR) variant of the client bundle. getBundle prefers it over _pt when
 * both the language and the country match.
 */
package oracle.dss.persistence.resource;

import java.util.ListResourceBundle;

public class PersistenceClientBundle_pt_BR extends ListResourceBundle
{
    public static final String EXC_NO_BISESSION = "14000";

    /** Return contents for this bundle */
    public Object[][] getContents() { return sMessageStrings; }

    private static final Object[][] sMessageStrings = {
      { EXC_NO_BISESSION, "BISession n\u00E3o est\u00E1 especificada no ambiente" },
    };

}

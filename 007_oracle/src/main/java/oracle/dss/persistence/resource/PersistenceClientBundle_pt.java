/*
 * Portuguese (_pt) variant of the client bundle. It is used for Portuguese locales that have no
 * more specific country bundle, such as _pt_BR.
 */
package oracle.dss.persistence.resource;

import java.util.ListResourceBundle;

public class PersistenceClientBundle_pt extends ListResourceBundle
{
    public static final String EXC_NO_BISESSION = "14000";

    /** Return contents for this bundle */
    public Object[][] getContents() { return sMessageStrings; }

    private static final Object[][] sMessageStrings = {
      { EXC_NO_BISESSION, "BISession n\u00E3o foi especificado no ambiente" },
    };

}

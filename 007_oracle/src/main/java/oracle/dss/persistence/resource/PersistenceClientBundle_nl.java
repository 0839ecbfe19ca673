/*
 * Dutch (_nl) variant of the client bundle. It keeps the base key "14000", so lookups by that key
 * resolve here for Dutch locales.
 */
package oracle.dss.persistence.resource;

import java.util.ListResourceBundle;

public class PersistenceClientBundle_nl extends ListResourceBundle
{
    public static final String EXC_NO_BISESSION = "14000";

    /** Return contents for this bundle */
    public Object[][] getContents() { return sMessageStrings; }

    private static final Object[][] sMessageStrings = {
      { EXC_NO_BISESSION, "BISession is niet opgegeven in de omgeving." },
    };

}

/*
 * German (_de) variant of the client bundle. It keeps the base key "14000" so that a lookup by
 * that key returns this text for German locales.
 */
package oracle.dss.persistence.resource;

import java.util.ListResourceBundle;

public class PersistenceClientBundle_de extends ListResourceBundle
{
    public static final String EXC_NO_BISESSION = "14000";

    /** Return contents for this bundle */
    public Object[][] getContents() { return sMessageStrings; }

    private static final Object[][] sMessageStrings = {
      { EXC_NO_BISESSION, "BISession ist nicht in der Umgebung angegeben." },
    };

}

/*
 * Supplies the default persistence-client message for key "14000". ResourceBundle uses this base
 * class when no locale subclass matches or a subclass lacks the key.
 */
package oracle.dss.persistence.resource;

import java.util.ListResourceBundle;

public class PersistenceClientBundle extends ListResourceBundle
{
    public static final String EXC_NO_BISESSION = "14000";

    /** Return contents for this bundle */
    public Object[][] getContents() { return sMessageStrings; }

    private static final Object[][] sMessageStrings = {
      { EXC_NO_BISESSION, "BISession is not specified in the environment" },
    };

}

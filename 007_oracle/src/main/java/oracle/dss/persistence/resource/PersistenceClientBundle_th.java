/*
 * Thai (_th) variant of the client bundle. It maps key "14000" to escaped Unicode text for Thai
 * locales.
 */
package oracle.dss.persistence.resource;

import java.util.ListResourceBundle;

public class PersistenceClientBundle_th extends ListResourceBundle
{
    public static final String EXC_NO_BISESSION = "14000";

    /** Return contents for this bundle */
    public Object[][] getContents() { return sMessageStrings; }

    /**
     * One escape uses lowercase hex digits among uppercase ones, and Java decodes both the same
     * way.
     */
    private static final Object[][] sMessageStrings = {
      { EXC_NO_BISESSION, "\u0E44\u0E21\u0E48\u0E44\u0E14\u0E49\u0E23\u0E30\u0E1A\u0E38 BISession \u0E43\u0E19\u0E2A\u0E20\u0E32\u0E27\u0E30\u0E41\u0E27\u0e14\u0E25\u0E49\u0E2D\u0E21" },
    };

}

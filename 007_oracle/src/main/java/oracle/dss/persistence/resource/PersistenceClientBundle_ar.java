/*
 * Arabic (_ar suffix) variant of the client bundle. It maps the same "14000" key to escaped
 * Unicode text, and ResourceBundle.getBundle selects it for Arabic locales.
 */
package oracle.dss.persistence.resource;

import java.util.ListResourceBundle;

public class PersistenceClientBundle_ar extends ListResourceBundle
{
    public static final String EXC_NO_BISESSION = "14000";

    /** Return contents for this bundle */
    public Object[][] getContents() { return sMessageStrings; }

    private static final Object[][] sMessageStrings = {
      { EXC_NO_BISESSION, "\u0644\u0645 \u064A\u062A\u0645 \u062A\u062D\u062F\u064A\u062F BISession \u0641\u064A \u0627\u0644\u0628\u064A\u0626\u0629" },
    };

}

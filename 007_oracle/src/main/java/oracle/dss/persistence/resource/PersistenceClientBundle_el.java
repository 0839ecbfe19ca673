/*
 * Greek (_el) variant of the client bundle. It maps key "14000" to escaped Unicode text that
 * ResourceBundle returns for Greek locales.
 */
package oracle.dss.persistence.resource;

import java.util.ListResourceBundle;

public class PersistenceClientBundle_el extends ListResourceBundle
{
    public static final String EXC_NO_BISESSION = "14000";

    /** Return contents for this bundle */
    public Object[][] getContents() { return sMessageStrings; }

    /**
     * The escapes mix upper- and lowercase hex digits, which Java reads the same way, so either
     * case yields the same character.
     */
    private static final Object[][] sMessageStrings = {
      { EXC_NO_BISESSION, "\u0394\u03B5\u03BD \u03AD\u03C7\u03B5\u03B9 \u03C0\u03C1\u03BF\u03C3\u03B4\u03B9\u03BF\u03C1\u03B9\u03C3\u03C4\u03B5\u03AF BISession \u03C3\u03c4\u03BF \u03c0\u03b5\u03c1\u03b9\u03B2\u03AC\u03BB\u03BB\u03BF\u03BD" },
    };

}

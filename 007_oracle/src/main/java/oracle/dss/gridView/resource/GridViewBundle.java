package oracle.dss.gridView.resource;

import java.util.ListResourceBundle;

/**
 * The base English bundle of the grid views. No key is read from it by
 * name yet; the crosstab and table bundles hold their own strings.
 */
public class GridViewBundle extends ListResourceBundle {

    /**
     * Empty, so a key is found only in a parent bundle, if one exists.
     */
    final static Object[][] resources = {
    };

    public Object[][] getContents() {
        return resources;
    }
}

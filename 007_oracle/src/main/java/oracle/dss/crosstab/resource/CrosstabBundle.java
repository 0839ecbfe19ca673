package oracle.dss.crosstab.resource;

import java.util.ListResourceBundle;

/**
 * The base English bundle of the crosstab.
 */
public class CrosstabBundle extends ListResourceBundle {

    /**
     * Each translated bundle must keep these keys. A key missing there falls back to the text
     * given here.
     */
    final static Object[][] resources = {
        // shown in place of the data body when the data source has no data
        {"No data", "No data"},
        // the name of a format added from the toolbar; {0} is its number
        {"toolbarformat", "Toolbar Format {0}"},
    };

    public Object[][] getContents() {
        return resources;
    }
}

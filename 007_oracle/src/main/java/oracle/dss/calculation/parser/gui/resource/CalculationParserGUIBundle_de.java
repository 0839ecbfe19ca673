/*
 * Localized table for the de suffix with the base bundle's six keys, written in plain ASCII so the
 * source encoding has no effect.
 */
package oracle.dss.calculation.parser.gui.resource;

import java.util.ListResourceBundle;

public class CalculationParserGUIBundle_de extends ListResourceBundle
{
    /**
     * unknownToken puts {0} before {1}, the same argument order as the base bundle.
     */
    static final Object[][] tokenList =
    {
        {"internalError", "Interner Fehler. Wenden Sie sich an den technischen "
            + "Support."},
        {"noMetadataManager", "Interner Fehler. Initialisieren Sie den "
            + "MetadataManager."},
        {"noQueryContext", "Interner Fehler. Initialisieren Sie den "
            + "QueryContext."},
        {"unknownToken", "\"{0}\" bei Index {1} aufgetreten."},
        {"unknownTokenExpected1", "Erwartet wurde:"},
        {"unknownTokenExpected2", "Erwartet wurde 1 von:"},
    };

    public Object[][] getContents()
    {
        return tokenList;
    }
}

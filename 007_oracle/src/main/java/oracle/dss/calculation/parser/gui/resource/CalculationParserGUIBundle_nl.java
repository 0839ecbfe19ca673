/*
 * Localized table for the nl suffix with the base bundle's six keys, written in plain ASCII so the
 * source encoding has no effect. unknownToken keeps {0} before {1}.
 */
package oracle.dss.calculation.parser.gui.resource;

import java.util.ListResourceBundle;

public class CalculationParserGUIBundle_nl extends ListResourceBundle
{
    static final Object[][] tokenList =
    {
        {"internalError", "Interne fout. Neem contact op met de technische "
            + "ondersteuning voor assistentie."},
        {"noMetadataManager", "Interne fout. Initialiseer de MetadataManager."},
        {"noQueryContext", "Interne fout. Initialiseer de QueryContext."},
        {"unknownToken", "\"{0}\" ontdekt bij index {1}."},
        {"unknownTokenExpected1", "Verwachtte:"},
        {"unknownTokenExpected2", "Verwachtte een van:"},
    };

    public Object[][] getContents()
    {
        return tokenList;
    }
}

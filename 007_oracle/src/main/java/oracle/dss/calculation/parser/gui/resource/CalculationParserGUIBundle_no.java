/*
 * Localized table for the no suffix with the base bundle's six keys, with non-ASCII letters as
 * Unicode escapes. Its unknownToken shows {0} without quote marks, and noQueryContext has no
 * literal QueryContext.
 */
package oracle.dss.calculation.parser.gui.resource;

import java.util.ListResourceBundle;

public class CalculationParserGUIBundle_no extends ListResourceBundle
{
    static final Object[][] tokenList =
    {
        {"internalError", "Intern feil. Ta kontakt med teknisk st\u00F8tte "
            + "for \u00E5 f\u00E5 hjelp."},
        {"noMetadataManager", "Intern feil. Initialiser MetadataManager."},
        {"noQueryContext", "Intern feil. Initialiser sp\u00F8rringskonteksten."},
        {"unknownToken", "Fant {0} ved indeksen {1}."},
        {"unknownTokenExpected1", "Forventet:"},
        {"unknownTokenExpected2", "Forventet \u00E9n av:"},
    };

    public Object[][] getContents()
    {
        return tokenList;
    }
}

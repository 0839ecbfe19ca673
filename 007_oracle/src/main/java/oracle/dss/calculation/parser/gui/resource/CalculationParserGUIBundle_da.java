/*
 * Localized table for the da suffix with the base bundle's six keys. It mixes one escaped letter
 * with raw non-ASCII ones, so the encoding given to the compiler must match the file.
 */
package oracle.dss.calculation.parser.gui.resource;

import java.util.ListResourceBundle;

public class CalculationParserGUIBundle_da extends ListResourceBundle
{
    static final Object[][] tokenList =
    {
        {"internalError", "Intern fejl. Kontakt teknisk support for at få "
            + "hj\u00E6lp."},
        {"noMetadataManager", "Intern fejl. Initialisér MetadataManager."},
        {"noQueryContext", "Intern fejl. Initialisér QueryContext."},
        {"unknownToken", "Fundet \"{0}\" ved indeks {1}."},
        {"unknownTokenExpected1", "Forventede:"},
        {"unknownTokenExpected2", "Forventede en af:"},
    };

    public Object[][] getContents()
    {
        return tokenList;
    }
}

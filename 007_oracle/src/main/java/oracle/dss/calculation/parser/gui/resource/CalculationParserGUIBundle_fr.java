/*
 * Localized table for the fr suffix with the base bundle's six keys.
 */
package oracle.dss.calculation.parser.gui.resource;

import java.util.ListResourceBundle;

public class CalculationParserGUIBundle_fr extends ListResourceBundle
{
    /**
     * Formatted with java.text.MessageFormat, each doubled apostrophe in unknownToken prints as
     * one apostrophe. A single apostrophe there would instead start quoted text and hide {0}.
     */
    static final Object[][] tokenList =
    {
        {"internalError", "Erreur interne. Contactez le support technique pour "
            + "obtenir de l'aide."},
        {"noMetadataManager", "Erreur interne. Initialisez MetadataManager."},
        {"noQueryContext", "Erreur interne. Initialisez QueryContext."},
        {"unknownToken", "''{0}'' survenu \u00E0 l''index {1}."},
        {"unknownTokenExpected1", "Attendu :"},
        {"unknownTokenExpected2",
        "Une des occurrences suivantes \u00E9tait attendue :"},
    };

    public Object[][] getContents()
    {
        return tokenList;
    }
}

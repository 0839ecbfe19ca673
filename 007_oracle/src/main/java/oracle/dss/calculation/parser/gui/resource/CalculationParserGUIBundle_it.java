/*
 * Localized table for the it suffix with the base bundle's six keys.
 */
package oracle.dss.calculation.parser.gui.resource;

import java.util.ListResourceBundle;

public class CalculationParserGUIBundle_it extends ListResourceBundle
{
    /**
     * In unknownToken, each '' around {0} and in nell''indice prints as one apostrophe under
     * java.text.MessageFormat, where a single quote would begin quoted text.
     */
    static final Object[][] tokenList =
    {
        {"internalError", "Errore interno. Per assistenza, contattare il "
            + "supporto tecnico."},
        {"noMetadataManager", "Errore interno. Inizializzare MetadataManager."},
        {"noQueryContext", "Errore interno. Inizializzare QueryContext."},
        {"unknownToken", "Riscontrato ''{0}'' nell''indice {1}."},
        {"unknownTokenExpected1", "Previsto:"},
        {"unknownTokenExpected2", "Previsto uno di:"},
    };

    public Object[][] getContents()
    {
        return tokenList;
    }
}

/*
 * Localized table for the es suffix with the base bundle's six keys. Its accented letters are
 * Unicode escapes, so the file compiles the same under any source encoding.
 */
package oracle.dss.calculation.parser.gui.resource;

import java.util.ListResourceBundle;

public class CalculationParserGUIBundle_es extends ListResourceBundle
{
    /**
     * unknownToken keeps {0} in quotes, followed by {1}.
     */
    static final Object[][] tokenList =
    {
        {"internalError", "Error interno. P\u00F3ngase en contacto con los "
            + "Servicios de Soporte Oracle para obtener ayuda."},
        {"noMetadataManager", "Error interno. Inicialice MetadataManager."},
        {"noQueryContext", "Error interno. Inicialice QueryContext."},
        {"unknownToken", "Se ha encontrado \"{0}\" en el \u00EDndice {1}."},
        {"unknownTokenExpected1", "Se esperaba:"},
        {"unknownTokenExpected2", "Se esperaba uno de:"},
    };

    public Object[][] getContents()
    {
        return tokenList;
    }
}

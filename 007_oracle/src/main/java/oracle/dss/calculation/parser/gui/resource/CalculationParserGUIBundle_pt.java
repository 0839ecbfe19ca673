/*
 * Localized table for the pt suffix with the base bundle's six keys. Its accented letters are
 * Unicode escapes, so the file compiles the same under any source encoding, and unknownToken keeps
 * {0} before {1}.
 */
package oracle.dss.calculation.parser.gui.resource;

import java.util.ListResourceBundle;

public class CalculationParserGUIBundle_pt extends ListResourceBundle
{
    static final Object[][] tokenList =
    {
        {"internalError", "Erro interno. Contacte os servi\u00E7os de apoio "
            + "t\u00E9cnico para obter assist\u00EAncia."},
        {"noMetadataManager", "Erro interno. Inicialize o MetadataManager."},
        {"noQueryContext", "Erro interno. Inicialize o QueryContext."},
        {"unknownToken", "Foi encontrado \"{0}\" no \u00EDndice {1}."},
        {"unknownTokenExpected1", "Era esperado:"},
        {"unknownTokenExpected2", "Era esperado um de:"},
    };

    public Object[][] getContents()
    {
        return tokenList;
    }
}

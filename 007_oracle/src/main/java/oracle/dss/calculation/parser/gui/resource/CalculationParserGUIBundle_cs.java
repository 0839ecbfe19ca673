/*
 * Localized message table for the cs suffix with the base bundle's six keys. Its non-ASCII letters
 * are typed directly, so the source must be compiled with the encoding it is saved in.
 */
package oracle.dss.calculation.parser.gui.resource;

import java.util.ListResourceBundle;

public class CalculationParserGUIBundle_cs extends ListResourceBundle
{
    static final Object[][] tokenList =
    {
        {"internalError", "Vnitřní chyba. Kontaktujte technickou podporu."},
        {"noMetadataManager", "Vnitřní chyba. Inicializujte MetadataManager."},
        {"noQueryContext", "Vnitřní chyba. Inicializujte QueryContext."},
        {"unknownToken", "Nalezeno \"{0}\" na indexu {1}."},
        {"unknownTokenExpected1", "Bylo očekáváno:"},
        {"unknownTokenExpected2", "Bylo očekáváno jedno z:"},
    };

    public Object[][] getContents()
    {
        return tokenList;
    }
}

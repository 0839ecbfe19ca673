/*
 * Localized table for the hu suffix with the base bundle's six keys. Its accented letters are
 * typed raw, so the compiler must read the file in the encoding it was saved with.
 */
package oracle.dss.calculation.parser.gui.resource;

import java.util.ListResourceBundle;

public class CalculationParserGUIBundle_hu extends ListResourceBundle
{
    static final Object[][] tokenList =
    {
        {"internalError", "Belső hiba. Lépjen kapcsolatba a műszaki "
            + "tanácsadással."},
        {"noMetadataManager", "Belső hiba. Inicializálja a "
            + "MetadataManagert."},
        {"noQueryContext", "Belső hiba. Inicializálja a QueryContextet."},
        {"unknownToken", "\"{0}\" jelentkezett a(z) {1} indexnél."},
        {"unknownTokenExpected1", "Várt érték:"},
        {"unknownTokenExpected2", "A várt érték a következők egyike:"},
    };

    public Object[][] getContents()
    {
        return tokenList;
    }
}

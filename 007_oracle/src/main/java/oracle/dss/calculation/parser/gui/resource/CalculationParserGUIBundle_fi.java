/*
 * Localized table for the fi suffix with the base bundle's six keys. Its non-ASCII letters are
 * Unicode escapes, so the source encoding has no effect, and unknownToken keeps both {0} and {1}.
 */
package oracle.dss.calculation.parser.gui.resource;

import java.util.ListResourceBundle;

public class CalculationParserGUIBundle_fi extends ListResourceBundle
{
    static final Object[][] tokenList =
    {
        {"internalError", "Sis\u00E4inen virhe. Ota yhteytt\u00E4 tekniseen "
            + "tukeen."},
        {"noMetadataManager", "Sis\u00E4inen virhe. Alusta MetadataManager."},
        {"noQueryContext", "Sis\u00E4inen virhe. Alusta QueryContext."},
        {"unknownToken", "Havaittiin \"{0}\" indeksiss\u00E4 {1}."},
        {"unknownTokenExpected1", "Odotettiin:"},
        {"unknownTokenExpected2", "Odotettiin jotakin seuraavista:"},
    };

    public Object[][] getContents()
    {
        return tokenList;
    }
}

/*
 * Localized table for the iw suffix with the base bundle's six keys, written as Unicode escapes
 * that the compiler turns into characters, so the source stays ASCII.
 */
package oracle.dss.calculation.parser.gui.resource;

import java.util.ListResourceBundle;

public class CalculationParserGUIBundle_iw extends ListResourceBundle
{
    /**
     * noMetadataManager and noQueryContext keep MetadataManager and QueryContext as Latin text,
     * each joined by a hyphen to an escaped letter. unknownToken stores {0} before {1}.
     * unknownTokenExpected2 is split over three pieces that the compiler joins into one constant.
     */
    static final Object[][] tokenList =
    {
        {"internalError", "\u05E9\u05D2\u05D9\u05D0\u05D4 \u05E4\u05E0"
            + "\u05D9\u05DE\u05D9\u05EA. \u05DC\u05E7\u05D1\u05DC\u05EA \u05E1"
            + "\u05D9\u05D5\u05E2, \u05E4\u05E0\u05D4 \u05DC\u05EA\u05DE"
            + "\u05D9\u05DB\u05D4 \u05D4\u05D8\u05DB\u05E0\u05D9\u05EA."},

        {"noMetadataManager", "\u05E9\u05D2\u05D9\u05D0\u05D4 \u05E4"
            + "\u05E0\u05D9\u05DE\u05D9\u05EA. \u05D0\u05EA\u05D7\u05DC "
            + "\u05D0\u05EA \u05D4-MetadataManager."},

        {"noQueryContext", "\u05E9\u05D2\u05D9\u05D0\u05D4 \u05E4\u05E0"
            + "\u05D9\u05DE\u05D9\u05EA. \u05D0\u05EA\u05D7\u05DC \u05D0\u05EA "
            + "\u05D4-QueryContext."},

        {"unknownToken", "\u05E0\u05EA\u05D2\u05DC\u05D4 \"{0}\" "
            + "\u05D1\u05D0\u05D9\u05E0\u05D3\u05E7\u05E1 {1}."},

        {"unknownTokenExpected1", "\u05D4\u05DE\u05E2\u05E8\u05DB\u05EA "
            + "\u05E6\u05D9\u05E4\u05EA\u05D4 \u05DC:"},

        {"unknownTokenExpected2",
         "\u05D4\u05DE\u05E2\u05E8\u05DB\u05EA \u05E6\u05D9\u05E4\u05EA"
         + "\u05D4 \u05DC\u05D0\u05D7\u05D3 \u05DE\u05D4\u05D1\u05D0\u05D9"
         + "\u05DD:"},
    };

    public Object[][] getContents()
    {
        return tokenList;
    }
}

/*
 * Localized table for the ja suffix with the base bundle's six keys. Its text is written as
 * Unicode escapes, so the source stays ASCII.
 */
package oracle.dss.calculation.parser.gui.resource;

import java.util.ListResourceBundle;

public class CalculationParserGUIBundle_ja extends ListResourceBundle
{
    /**
     * unknownToken places {1} before {0}; MessageFormat-style placeholders are filled by number,
     * so callers that pass the token first and the index second still get the right values.
     * MetadataManager and QueryContext stay as Latin text.
     */
    static final Object[][] tokenList =
    {
        {"internalError", "\u5185\u90E8\u30A8\u30E9\u30FC\u3002\u30AB"
            + "\u30B9\u30BF\u30DE\u30FB\u30B5\u30DD\u30FC\u30C8\u30FB\u30BB"
            + "\u30F3\u30BF\u30FC\u306B\u304A\u554F\u3044\u5408\u305B"
            + "\u304F\u3060\u3055\u3044\u3002"},

        {"noMetadataManager", "\u5185\u90E8\u30A8\u30E9\u30FC\u3002"
            + "MetadataManager\u3092\u521D\u671F\u5316\u3057\u3066"
            + "\u304F\u3060\u3055\u3044\u3002"},
        
        {"noQueryContext", "\u5185\u90E8\u30A8\u30E9\u30FC\u3002"
             + "QueryContext\u3092\u521D\u671F\u5316\u3057\u3066"
             + "\u304F\u3060\u3055\u3044\u3002"},

        {"unknownToken", "\u30A4\u30F3\u30C7\u30C3\u30AF\u30B9"
             + "{1}\u3067\"{0}\"\u304C\u898B\u3064\u304B\u308A"
             + "\u307E\u3057\u305F\u3002"}, 

        {"unknownTokenExpected1", "\u671F\u5F85\u3055\u308C\u308B"
             + "\u5024:"},

        {"unknownTokenExpected2", "\u671F\u5F85\u3055\u308C\u308B"
             + "\u5024(\u3044\u305A\u308C\u304B):"},
    };

    public Object[][] getContents()
    {
        return tokenList;
    }
}

/*
 * Localized table for the pl suffix with the base bundle's six keys. Its non-ASCII letters are
 * Unicode escapes, so the source encoding has no effect.
 */
package oracle.dss.calculation.parser.gui.resource;

import java.util.ListResourceBundle;

public class CalculationParserGUIBundle_pl extends ListResourceBundle
{
    /**
     * Neither noMetadataManager nor noQueryContext contains the literal names MetadataManager or
     * QueryContext, unlike the base entries.
     */
    static final Object[][] tokenList =
    {
        {"internalError", "B\u0142\u0105d wewn\u0119trzny. Prosz\u0119 si\u0119 "
            + "skontaktowa\u0107 z dzia\u0142em pomocy technicznej."},
        {"noMetadataManager", "B\u0142\u0105d wewn\u0119trzny. Prosz\u0119 "
            + "zainicjalizowa\u0107 mened\u017cer metadanych."},
        {"noQueryContext", "B\u0142\u0105d wewn\u0119trzny. Prosz\u0119 "
            + "zainicjalizowa\u0107 kontekst zapytania."},
        {"unknownToken", "Napotkano \"{0}\" przy indeksie {1}."},
        {"unknownTokenExpected1", "Oczekiwano:"},
        {"unknownTokenExpected2", "Oczekiwano jednego/jednej z:"},
    };

    public Object[][] getContents()
    {
        return tokenList;
    }
}

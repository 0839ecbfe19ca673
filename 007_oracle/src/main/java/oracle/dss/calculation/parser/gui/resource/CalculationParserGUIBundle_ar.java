/*
 * Localized message table for the ar locale suffix, with the same six keys as the base bundle, so
 * ResourceBundle lookup finds each message here rather than falling back.
 */
package oracle.dss.calculation.parser.gui.resource;

import java.util.ListResourceBundle;

public class CalculationParserGUIBundle_ar extends ListResourceBundle
{
    /**
     * Text is written as Unicode escapes, which the Java compiler turns into the real characters
     * before parsing, so the source stays ASCII. noMetadataManager keeps MetadataManager as Latin
     * text, while noQueryContext has no literal QueryContext; unknownToken still carries {0} and
     * {1}.
     */
    static final Object[][] tokenList =
    {
        {"internalError", "\u062E\u0637\u0623 \u062F\u0627\u062E\u0644\u064A. "
            + "\u0627\u062A\u0635\u0644 \u0628\u0627\u0644\u062F\u0639\u0645 "
            + "\u0627\u0644\u0641\u0646\u064A \u0644\u0644\u062D\u0635\u0648"
            + "\u0644 \u0639\u0644\u0649 \u0627\u0644\u0645\u0633\u0627\u0639"
            + "\u062F\u0629."},

        {"noMetadataManager", "\u062E\u0637\u0623 \u062F\u0627\u062E\u0644"
            + "\u064A. \u062A\u0647\u064A\u0626\u0629 MetadataManager."},

        {"noQueryContext", "\u062E\u0637\u0623 \u062F\u0627\u062E\u0644\u064A. "
            + "\u062A\u0647\u064A\u0626\u0629 \u0633\u064A\u0627\u0642 \u0627"
            + "\u0644\u0627\u0633\u062A\u0639\u0644\u0627\u0645."},

        {"unknownToken", "\u062A\u0645\u062A \u0645\u0635\u0627\u062F\u0641\u0629 "
            + "\"{0}\" \u0639\u0646\u062F \u0627\u0644\u0641\u0647\u0631\u0633 "
            + "{1}."},

        {"unknownTokenExpected1", "\u0643\u0627\u0646 \u0645\u062A\u0648\u0642\u0650"
            + "\u0639\u064B\u0627:"},

        {"unknownTokenExpected2",
        "\u0643\u0627\u0646 \u0645\u062A\u0648\u0642\u0650"
        + "\u0639\u064B\u0627 \u0623\u062D\u062F:"},
    };

    public Object[][] getContents()
    {
        return tokenList;
    }
}

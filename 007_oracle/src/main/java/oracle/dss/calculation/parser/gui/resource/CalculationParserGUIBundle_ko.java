/*
 * Localized table for the ko suffix with the base bundle's six keys, with its text given as
 * Unicode escapes so the source stays ASCII.
 */
package oracle.dss.calculation.parser.gui.resource;

import java.util.ListResourceBundle;

public class CalculationParserGUIBundle_ko extends ListResourceBundle
{
    /**
     * unknownToken puts {1} ahead of {0}; because placeholders are filled by number, the argument
     * order callers pass is unchanged. MetadataManager and QueryContext remain Latin text.
     */
    static final Object[][] tokenList =
    {
        {"internalError", "\uB0B4\uBD80 \uC624\uB958. \uC624\uB77C\uD074 "
            + "\uACE0\uAC1D \uC9C0\uC6D0 \uC13C\uD130\uB85C \uB3C4\uC6C0"
            + "\uC744 \uC694\uCCAD\uD558\uC2ED\uC2DC\uC624."},

        {"noMetadataManager", "\uB0B4\uBD80 \uC624\uB958. "
            + "MetadataManager\uB97C \uCD08\uAE30\uD654\uD558\uC2ED\uC2DC\uC624."},

        {"noQueryContext", "\uB0B4\uBD80 \uC624\uB958. "
            + "QueryContext\uB97C \uCD08\uAE30\uD654\uD558\uC2ED\uC2DC\uC624."},

        {"unknownToken", "{1} \uC778\uB371\uC2A4\uC5D0\uC11C \"{0}\"\uC774"
            + "(\uAC00) \uBC1C\uACAC\uB418\uC5C8\uC2B5\uB2C8\uB2E4."}, 

        {"unknownTokenExpected1", "\uC608\uC0C1\uB428:"},

        {"unknownTokenExpected2", "\uB2E4\uC74C \uC911 \uD558\uB098\uAC00 "
            + "\uC608\uC0C1\uB428:"},
    };

    public Object[][] getContents()
    {
        return tokenList;
    }
}

/*
 * Localized table for the el suffix with the base bundle's six keys, with every non-ASCII letter
 * given as a Unicode escape.
 */
package oracle.dss.calculation.parser.gui.resource;

import java.util.ListResourceBundle;

public class CalculationParserGUIBundle_el extends ListResourceBundle
{
    /**
     * The compiler turns the escapes into characters before the strings exist, so runtime values
     * hold no backslashes. Long entries are split and joined with +, and constant strings are
     * joined at compile time, so the split costs nothing at runtime. MetadataManager and
     * QueryContext appear as Latin text, and unknownToken keeps {0} before {1}.
     */
    static final Object[][] tokenList =
    {
        {"internalError", "\u0395\u03C3\u03C9\u03C4\u03B5\u03C1\u03B9\u03BA"
            + "\u03CC \u03C3\u03C6\u03AC\u03BB\u03BC\u03B1. "
            + "\u0395\u03C0\u03B9\u03BA\u03BF\u03B9\u03BD\u03C9\u03BD\u03AE"
            + "\u03C3\u03C4\u03B5 \u03BC\u03B5 \u03C4\u03B7\u03BD \u03C4"
            + "\u03B5\u03C7\u03BD\u03B9\u03BA\u03AE \u03C5\u03C0\u03BF\u03C3"
            + "\u03C4\u03AE\u03C1\u03B9\u03BE\u03B7 \u03B3\u03B9\u03B1 "
            + "\u03B2\u03BF\u03AE\u03B8\u03B5\u03B9\u03B1."},

        {"noMetadataManager", "\u0395\u03C3\u03C9\u03C4\u03B5\u03C1\u03B9"
            + "\u03BA\u03CC \u03C3\u03C6\u03AC\u03BB\u03BC\u03B1. \u0391\u03C1"
            + "\u03C7\u03B9\u03BA\u03BF\u03C0\u03BF\u03B9\u03AE\u03C3"
            + "\u03C4\u03B5 \u03C4\u03BF MetadataManager."},

        {"noQueryContext", "\u0395\u03C3\u03C9\u03C4\u03B5\u03C1\u03B9\u03BA"
            + "\u03CC \u03C3\u03C6\u03AC\u03BB\u03BC\u03B1. \u0391\u03C1\u03C7"
            + "\u03B9\u03BA\u03BF\u03C0\u03BF\u03B9\u03AE\u03C3\u03C4\u03B5 "
            + "\u03C4\u03BF QueryContext."},

        {"unknownToken", "\u03A0\u03C1\u03BF\u03AD\u03BA\u03C5\u03C8\u03B5 "
            + "\"{0}\" \u03C3\u03C4\u03BF \u03B5\u03C5\u03C1\u03B5\u03C4"
            + "\u03AE\u03C1\u03B9\u03BF {1}."},

        {"unknownTokenExpected1", "\u0391\u03BD\u03B1\u03BC\u03B5\u03BD"
            + "\u03CC\u03C4\u03B1\u03BD:"},

        {"unknownTokenExpected2", "\u0391\u03BD\u03B1\u03BC\u03B5\u03BD"
            + "\u03CC\u03C4\u03B1\u03BD \u03AD\u03BD\u03B1 \u03B1\u03C0\u03CC"
            + ":"},
    };

    public Object[][] getContents()
    {
        return tokenList;
    }
}

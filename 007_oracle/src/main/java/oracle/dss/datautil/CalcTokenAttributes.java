/*
 * Gives each calculation token name a small table of attribute pairs, held in a fixed
 * ListResourceBundle. ListResourceBundle calls getContents to build its lookup. After that,
 * getObject with a token name such as "sum" returns that token's Object[][] with its {"syntax",
 * text} and {"displaySyntax", text} rows. A name that is not listed, and is not found in any
 * parent bundle, throws MissingResourceException. Every token listed here has the same text in
 * both rows, so the expression text and the editor text match.
 */
package oracle.dss.datautil;

import java.util.ListResourceBundle;

/**
 * The token attributes of the calculation expressions: for each token name
 * (as the parser names the token kinds) its syntax, the text it has in an
 * expression, and its display syntax, the text the editor shows for it.
 * Names, dimensions, members, hierarchies and levels have no fixed text and
 * are not listed.
 */
public class CalcTokenAttributes extends ListResourceBundle
{
  /**
   * Each outer row is {tokenName, Object[][]}, and the inner table is a list of key/value rows
   * rather than a map, so a caller must scan it for the "syntax" or "displaySyntax" row. For
   * example, "leftQualifier" yields {{"syntax", "["}, {"displaySyntax", "["}}. The escaped
   * literals "\"" and "\\" are each a single character: a double quote and a backslash. Keys must
   * be Strings and no key or value may be null, since ListResourceBundle throws a
   * NullPointerException on a null entry when it loads the table. The token names are all distinct
   * here; if two rows shared a name, only one of them would be reachable through getObject.
   */
  private static final Object[][] CONTENTS =
  {
    {"hierarchyKeyword", new Object[][] {{"syntax", "HIERARCHY"}, {"displaySyntax", "HIERARCHY"}}},
    {"parent", new Object[][] {{"syntax", "PARENT"}, {"displaySyntax", "PARENT"}}},
    {"listHierarchy", new Object[][] {{"syntax", "LIST"}, {"displaySyntax", "LIST"}}},
    {"total", new Object[][] {{"syntax", "TOTAL"}, {"displaySyntax", "TOTAL"}}},
    {"allLevels", new Object[][] {{"syntax", "ALL_LEVELS"}, {"displaySyntax", "ALL_LEVELS"}}},
    {"day", new Object[][] {{"syntax", "DAY"}, {"displaySyntax", "DAY"}}},
    {"week", new Object[][] {{"syntax", "WEEK"}, {"displaySyntax", "WEEK"}}},
    {"month", new Object[][] {{"syntax", "MONTH"}, {"displaySyntax", "MONTH"}}},
    {"quarter", new Object[][] {{"syntax", "QUARTER"}, {"displaySyntax", "QUARTER"}}},
    {"year", new Object[][] {{"syntax", "YEAR"}, {"displaySyntax", "YEAR"}}},
    {"period", new Object[][] {{"syntax", "PERIOD"}, {"displaySyntax", "PERIOD"}}},
    {"ascending", new Object[][] {{"syntax", "LOWEST_TO_HIGHEST"}, {"displaySyntax", "LOWEST_TO_HIGHEST"}}},
    {"descending", new Object[][] {{"syntax", "HIGHEST_TO_LOWEST"}, {"displaySyntax", "HIGHEST_TO_LOWEST"}}},
    {"levelKeyword", new Object[][] {{"syntax", "LEVEL"}, {"displaySyntax", "LEVEL"}}},
    {"selectionKeyword", new Object[][] {{"syntax", "SELECTION"}, {"displaySyntax", "SELECTION"}}},
    {"current", new Object[][] {{"syntax", "CURRENT"}, {"displaySyntax", "CURRENT"}}},
    {"defaultSelection", new Object[][] {{"syntax", "DEFAULT"}, {"displaySyntax", "DEFAULT"}}},
    {"add", new Object[][] {{"syntax", "+"}, {"displaySyntax", "+"}}},
    {"divide", new Object[][] {{"syntax", "/"}, {"displaySyntax", "/"}}},
    {"multiply", new Object[][] {{"syntax", "*"}, {"displaySyntax", "*"}}},
    {"subtract", new Object[][] {{"syntax", "-"}, {"displaySyntax", "-"}}},
    {"leftQualifier", new Object[][] {{"syntax", "["}, {"displaySyntax", "["}}},
    {"nameQualifier", new Object[][] {{"syntax", ":"}, {"displaySyntax", ":"}}},
    {"rightQualifier", new Object[][] {{"syntax", "]"}, {"displaySyntax", "]"}}},
    {"leftParentheses", new Object[][] {{"syntax", "("}, {"displaySyntax", "("}}},
    {"rightParentheses", new Object[][] {{"syntax", ")"}, {"displaySyntax", ")"}}},
    {"separator", new Object[][] {{"syntax", ","}, {"displaySyntax", ","}}},
    {"qdrSeparator", new Object[][] {{"syntax", ";"}, {"displaySyntax", ";"}}},
    {"exponential", new Object[][] {{"syntax", "^"}, {"displaySyntax", "^"}}},
    {"doubleQuotes", new Object[][] {{"syntax", "\""}, {"displaySyntax", "\""}}},
    {"escapeChar", new Object[][] {{"syntax", "\\"}, {"displaySyntax", "\\"}}},
    {"aggregate", new Object[][] {{"syntax", "Aggregate"}, {"displaySyntax", "Aggregate"}}},
    {"average", new Object[][] {{"syntax", "Average"}, {"displaySyntax", "Average"}}},
    {"count", new Object[][] {{"syntax", "Count"}, {"displaySyntax", "Count"}}},
    {"maximum", new Object[][] {{"syntax", "Maximum"}, {"displaySyntax", "Maximum"}}},
    {"minimum", new Object[][] {{"syntax", "Minimum"}, {"displaySyntax", "Minimum"}}},
    {"percentOfTotal", new Object[][] {{"syntax", "PercentOfTotal"}, {"displaySyntax", "PercentOfTotal"}}},
    {"sum", new Object[][] {{"syntax", "Sum"}, {"displaySyntax", "Sum"}}},
    {"difference", new Object[][] {{"syntax", "Difference"}, {"displaySyntax", "Difference"}}},
    {"index", new Object[][] {{"syntax", "Index"}, {"displaySyntax", "Index"}}},
    {"percentDifference", new Object[][] {{"syntax", "PercentDifference"}, {"displaySyntax", "PercentDifference"}}},
    {"percentMarkup", new Object[][] {{"syntax", "PercentMarkup"}, {"displaySyntax", "PercentMarkup"}}},
    {"percentVariance", new Object[][] {{"syntax", "PercentVariance"}, {"displaySyntax", "PercentVariance"}}},
    {"rank", new Object[][] {{"syntax", "Rank"}, {"displaySyntax", "Rank"}}},
    {"ratio", new Object[][] {{"syntax", "Ratio"}, {"displaySyntax", "Ratio"}}},
    {"share", new Object[][] {{"syntax", "Share"}, {"displaySyntax", "Share"}}},
    {"variance", new Object[][] {{"syntax", "Variance"}, {"displaySyntax", "Variance"}}},
    {"calendarToDate", new Object[][] {{"syntax", "CalendarToDate"}, {"displaySyntax", "CalendarToDate"}}},
    {"calendarToGo", new Object[][] {{"syntax", "CalendarToGo"}, {"displaySyntax", "CalendarToGo"}}},
    {"cumulativeTotal", new Object[][] {{"syntax", "CumulativeTotal"}, {"displaySyntax", "CumulativeTotal"}}},
    {"fiscalToDate", new Object[][] {{"syntax", "FiscalToDate"}, {"displaySyntax", "FiscalToDate"}}},
    {"fiscalToGo", new Object[][] {{"syntax", "FiscalToGo"}, {"displaySyntax", "FiscalToGo"}}},
    {"lag", new Object[][] {{"syntax", "Lag"}, {"displaySyntax", "Lag"}}},
    {"lagDifference", new Object[][] {{"syntax", "LagDifference"}, {"displaySyntax", "LagDifference"}}},
    {"lagPercent", new Object[][] {{"syntax", "LagPercent"}, {"displaySyntax", "LagPercent"}}},
    {"lead", new Object[][] {{"syntax", "Lead"}, {"displaySyntax", "Lead"}}},
    {"movingAverage", new Object[][] {{"syntax", "MovingAverage"}, {"displaySyntax", "MovingAverage"}}},
    {"movingMaximum", new Object[][] {{"syntax", "MovingMaximum"}, {"displaySyntax", "MovingMaximum"}}},
    {"movingMinimum", new Object[][] {{"syntax", "MovingMinimum"}, {"displaySyntax", "MovingMinimum"}}},
    {"movingTotal", new Object[][] {{"syntax", "MovingTotal"}, {"displaySyntax", "MovingTotal"}}},
  };

  /**
   * ListResourceBundle calls this when it first needs its lookup table, then copies the outer
   * pairs into its own map. Rows added to or removed from the array after that first lookup are
   * not seen, but the nested Object[][] values are handed to callers as the same objects.
   */
  protected Object[][] getContents()
  {
    // Returns the shared static array itself, not a copy. Subclasses and classes in this package
    // that call getContents receive the same nested tables that getObject returns, so writing into
    // either one changes what every later reader of that token sees.
    return CONTENTS;
  }
}

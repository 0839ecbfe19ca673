/*
 * Exposes fixed constants through static getters to callers that need a crosstab's starting
 * values. Being compile-time constants, the fields are inlined into any code that reads them
 * directly, so such code must be recompiled after a value changes.
 */
package oracle.dss.crosstab;

import oracle.dss.gridView.GridViewDefaultValues;

/**
 * The default values of the crosstab's properties: what a new crosstab
 * starts with, what its XML leaves out and what a reset restores.
 */
public class CrosstabDefaultValues extends GridViewDefaultValues
{
  /**
   * The highlighter thickness that CrosstabDatabody applies as row highlighter width and column
   * highlighter height.
   */
  protected static final int d_highlighterSize = 8;
  /**
   * All three highlighters start hidden, matching CrosstabDatabody, whose constructor hides the
   * row and column highlighters and whose body flag starts false.
   */
  protected static final boolean d_bodyHighlighterVisible = false;
  protected static final boolean d_columnHighlighterVisible = false;
  protected static final boolean d_rowHighlighterVisible = false;
  protected static final boolean d_manualColumnHeaderRowSizingEnabled = true;
  protected static final boolean d_manualRowHeaderColumnSizingEnabled = true;
  protected static final boolean d_outline = false;
  protected static final boolean d_swapMembersAllowed = true;
  protected static final int d_reorderType = 0; /* NO_REORDER */
  protected static final int d_autoIndent = 1;
  protected static final boolean d_indentEnabled = true;
  protected static final boolean d_pivotLabelVisible = true;

  public static int getHighlighterSize() { return d_highlighterSize; }
  public static boolean isBodyHighlighterVisible() { return d_bodyHighlighterVisible; }
  public static boolean isColumnHighlighterVisible() { return d_columnHighlighterVisible; }
  public static boolean isRowHighlighterVisible() { return d_rowHighlighterVisible; }
  public static boolean isManualColumnHeaderRowSizingEnabled() { return d_manualColumnHeaderRowSizingEnabled; }
  public static boolean isManualRowHeaderColumnSizingEnabled() { return d_manualRowHeaderColumnSizingEnabled; }
  public static boolean isOutline() { return d_outline; }
  public static boolean isSwapMembersAllowed() { return d_swapMembersAllowed; }
  public static int getReorderType() { return d_reorderType; }
  public static int getAutoIndent() { return d_autoIndent; }
  public static boolean isIndentEnabled() { return d_indentEnabled; }
  public static boolean isPivotLabelVisible() { return d_pivotLabelVisible; }
}

// Stand-in for the web UI kit oracle.cabo (which cannot be had): only the
// members the thin beans call, rendering plain HTML.
package oracle.cabo.ui.beans.table;

import oracle.cabo.ui.data.DictionaryData;

/**
 * Table formats.
 */
public class TableStyle
{
  /**
   * The format that bands alternate rows (TableBean marks every second row).
   */
  public static DictionaryData getRowBandingFormat()
  {
    return new DictionaryData("tableBanding", "rowBanding");
  }
}

/*
 * Supplies the look of table data cells, giving the incremental-fetch row its own italic style and
 * leaving every other cell to the grid view manager. getCellPaintingAppearance maps the table row
 * to a data row and tests it against the data source row count. It builds the fetch-row style
 * once, on first use, and keeps it in a field. On each call it refreshes that style's font from
 * the databody style and scales it when the table is zoomed.
 */
package oracle.dss.table;

import java.awt.Color;
import java.awt.Font;

import javax.swing.UIManager;

import oracle.bali.ewt.graphics.Appearance;
import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.gridView.GridViewAppearanceMgr;

public class TableAppearanceMgr extends GridViewAppearanceMgr
{
  /**
   * Constructor.
   * @param t a Table.
   * @param tdb a TableDatabody.
   */
  public TableAppearanceMgr(Table t, TableDatabody tdb)
  {
    super(t, tdb);

    this.table = t;
    this.tableDatabody = tdb;
  }

  /**
   * Gets the appearance for painting the cell at the specified coordinates.
   * @param column a int.
   * @param row a int.
   * @return a Appearance.
   */
  @Override
  public Appearance getCellPaintingAppearance(int column, int row)
  {
    super.gridView.getGridViewModel().getDataFromTableCol(column);
    int _row = super.gridView.getGridViewModel().getDataFromTableRow(row);

    ViewStyle style = null;

    // The fetch style applies only while incremental fetch is enabled and its row is visible; with
    // a data source of 10 rows, any _row of 9 or more takes it.
    if (table.getTable() != null && table.isIncrementalFetchEnabled() &&
        table.getTable().isIncrementalFetchRowVisible() &&
        _row >= (table.getTableModel().getTableDataSource().getRowCount() - 1))
    {
      if (this.incrementalFetchRowStyle == null)
      {
        this.incrementalFetchRowStyle = this.createIncrementalFetchStyle();
      }

      style = this.incrementalFetchRowStyle;

      // The font is read again from the databody style on every call, so a changed databody font
      // reaches the cached style, forced to italic at the same name and size.
      if (tableDatabody.getViewStyle().getFont() != null)
      {
        Font font =
          tableDatabody.getViewStyle().getFont();

        if (font != null)
        {
          if (!font.isItalic())
          {
            font = new Font(font.getName(), Font.ITALIC, font.getSize());
          }

          style.setFont(font);
          style.setSelectFont(font);
        }

      }

    }


    if (style != null)
    {
      ViewStyle newStyle = style;

      // The scaled result is returned, while the cached field keeps the unscaled style.
      if (gridView.getZoomFactor() != Dataview.DEFAULT_ZOOM_FACTOR)
      {
        newStyle = style.scaleStyle(style.getFont());
      }
      return newStyle;
    }
    else
    {
      return super.getCellPaintingAppearance(column, row);
    }
  }

  // incremental fetch
  private ViewStyle createIncrementalFetchStyle()
  {
    ViewStyle tempStyle;

    Font font =
      tableDatabody.getViewStyle().getFont();

    // Font fallback order: databody font, then the UIManager "Grid.DefaultAppearance" font, then
    // 12-point italic Serif from the table's font list.
    if (font == null)
    {
      Appearance tempApp =
          (Appearance)UIManager.get("Grid.DefaultAppearance");
      font = tempApp.getFont();

      if (font == null)
      {
        font =
            table.getFontList().getFont("Serif", Font.ITALIC, 12);
      }
    }

    if (!font.isItalic())
    {
      font = table.getFontList().getFont(font.getName(), Font.ITALIC,
                                         font.getSize());
    }

    tempStyle =
      new ViewStyle(Color.white, Color.black, font,
                    2, 0,
                    false, false, false, false,
                    Color.white, 0, 7, 7, 7, 7,
                    Color.white, Color.black);
    tempStyle.setEditBackground(Color.white);
    tempStyle.setEditBackground(Color.black);
    // the style needs a reference to its view
    tempStyle.setView(table);
    // Selected cells in the fetch row use the same italic font as unselected ones.
    tempStyle.setSelectFont(tempStyle.getFont());

    return tempStyle;
  }


  // incremental fetch
  protected Table       table = null;
  protected TableDatabody tableDatabody = null;
  // incremental fetch
  protected ViewStyle     incrementalFetchRowStyle = null;
}

package oracle.dss.table;

import java.awt.Color;
import java.awt.Font;
import java.awt.Image;

import javax.swing.UIManager;
import javax.swing.plaf.ColorUIResource;

import oracle.bali.ewt.elaf.oracle.OracleUIUtils;
import oracle.bali.ewt.graphics.Appearance;
import oracle.bali.ewt.graphics.ImageUtils;
import oracle.bali.ewt.header.Header;
import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.gridView.GridView;
import oracle.dss.util.DataDirector;

/**
 * A row header is a child of the Table Rowheader area and is responsible
 * for caching and handling events for a Header object who appears in
 * the Rowheader region of this <code>Table</code>.
 */

public class RowHeader extends TableHeader
{
  /**
   * Create a row header.
   * @param model Model that supplies data for the row header.
   */
  public RowHeader(RowHeaderData model)
  {
    super(model, Header.VERTICAL);
    this.setCanMoveItems(false);
  }

  /**
   * Returns an identifier which can be used to uniquely identify the row header.
   */
   @Override
  public int getID()
  {
    return GridView.ROW_HEADER;
  }

  /**
   * Returns the component name for purposes of interaction with the automation
   * server.
   */
   @Override
  public String getComponentName()
  {
    return "RowHeader";
  }

  /**
   * Get the edge of this header.
   */
   @Override
  protected int getEdge()
  {
    return DataDirector.ROW_EDGE;
  }

  /**
   * Get the depth of the clipCoordinate.y in an item that appears in this
   * <code>TableHeader</code>.
   */
   @Override
  protected int getDepth(int column, int row)
  {
    return row;
  }

  /**
   * Get the index of the clipCoordinate.x in an item that appears in this
   * <code>TableHeader</code>.
   */
   @Override
  protected int getIndex(int column, int row)
  {
    return column;
  }

  /**
   * Get the column count of this header.
   */
   @Override
  public int getColumnCount()
  {
    // A row header always has one column, and each header item is one row.
    return(1);
  }

  /**
   * Get the row count of this row header.
   */
   @Override
  public int getRowCount()
  {
    return getItemCount();
  }

  // incremental fetch
  protected Image getGraphicImage(int index)
  {
    // Past the last data-source row the incremental-fetch arrow replaces the normal graphic. This
    // applies only when the table exists, incremental fetch is enabled and the fetch row is
    // visible. With a data-source row count of 50, indexes 49 and above get the arrow.
    if (table.getTable() != null && table.isIncrementalFetchEnabled() &&
        table.getTable().isIncrementalFetchRowVisible() &&
        index >= (table.getTableModel().getTableDataSource().getRowCount() - 1))
    {
      // The arrow image is built on first use and cached for the life of this header.
      if (incrementalFetchArrow == null)
      {
        this.incrementalFetchArrow = this.createIncrementalFetchImage();
      }

      return this.incrementalFetchArrow;
    }
    else
    {
      return super.getGraphicImage(index);
    }
  }

  // incremental fetch
  ViewStyle getStyle(int index)
  {
    ViewStyle style = null;

    if (table.getTable() != null && table.isIncrementalFetchEnabled() &&
        table.getTable().isIncrementalFetchRowVisible() &&
        index >= (table.getTableModel().getTableDataSource().getRowCount() - 1))
    {
      // The cached fetch-row style is changed in place. Its background is copied from the default
      // view style on each call, but only when that style has a font.
      if (this.incrementalFetchRowStyle == null)
      {
        this.incrementalFetchRowStyle = this.createIncrementalFetchStyle();
      }

      style = this.incrementalFetchRowStyle;

      if (defaultViewStyle.getFont() != null)
      {
         Color bg = defaultViewStyle.getBackground();
         if (bg != null) style.setBackground(bg);
      }
    }


    // When zoomed, the returned style is the result of scaleStyle, computed again on every call.
    // The cached field is never replaced by it.
    if (style != null)
    {
      // scale the style when the table is zoomed
      if (table.getZoomFactor() != Dataview.DEFAULT_ZOOM_FACTOR)
      {
        style = style.scaleStyle(style.getFont());
      }
      return style;
    }
    else
    {
      // info is set to this row and column 0 before the superclass lookup.
      info.setRowCol(index, 0);
      return super.getStyle(index);
    }

  }

  // incremental fetch
  private ViewStyle createIncrementalFetchStyle()
  {
    ViewStyle tempStyle;

    // The font is taken from the default view style first, then from the UIManager
    // "Header.DefaultAppearance", then Serif italic 12. That appearance is looked up even when the
    // default style supplies both values.
    Appearance tempApp =
        (Appearance)UIManager.get("Header.DefaultAppearance");

    Font font = defaultViewStyle.getFont();

    if (font == null)
    {
      font = tempApp.getFont();

      if (font == null)
      {
        font = table.getFontList().getFont("Serif", Font.ITALIC, 12);
      }
    }

    // The fetch row is always italic. A non-italic font is looked up again in italic with the same
    // name and size.
    if (!font.isItalic())
    {
      font = table.getFontList().getFont(font.getName(), Font.ITALIC,
                                         font.getSize());
    }

    Color bg = defaultViewStyle.getBackground();

    if (bg == null)
    {
      bg = tempApp.getBackground();

      if (bg == null)
      {
        // The last background fallback is RGB 204,204,204.
        bg = new ColorUIResource(204, 204, 204);
      }
    }

    tempStyle =
      new ViewStyle(bg, Color.black, font, 0, 0,
                    false, false, false, false,
                    Color.gray, 0, 7, 7, 7, 7,
                    bg, Color.black);
    // the style needs a reference to its view

    tempStyle.setView(table);


    return tempStyle;
  }

  // incremental fetch
  private Image createIncrementalFetchImage()
  {
    Image tempImage =
        OracleUIUtils.getImage("drilledTriangle.gif");
    tempImage = ImageUtils.createFilteredImage(tempImage, new BlackFilter());
    return tempImage;
  }

  // incremental fetch
  protected ViewStyle     incrementalFetchRowStyle = null;
  // incremental fetch
  protected Image         incrementalFetchArrow = null;
}

/*
 * Renders a grid view as a vertical flow of optional title and subtitle tables, a paging control,
 * a navigation bar shown above and below the main content, and a footnote, with the main content
 * replaced by an info message box when the data has no extent or no layers. Concrete subclasses
 * supply the bean, the navigation bar, the view node and the cell values. The view they build can
 * reuse the shared helpers here for the HTML table, data cells, corner cells, drill and header
 * drill images, band classes and inline border styles. Browser checks for Netscape and IE recur
 * throughout, and a disabled view on IE gets a printer friendly solid black border. Data errors
 * raised while rendering are reported to the bean's error handler and rethrown unchecked.
 */
package oracle.dss.thin.laf.browser.gridView;

import java.awt.Color;
import java.io.IOException;

import oracle.cabo.share.nls.LocaleContext;
import oracle.cabo.style.CSSStyle;
import oracle.cabo.style.util.CSSUtils;
import oracle.cabo.ui.BaseMutableUINode;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.Renderer;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.beans.ImageBean;
import oracle.cabo.ui.beans.StyledTextBean;
import oracle.cabo.ui.beans.layout.CellFormatBean;
import oracle.cabo.ui.beans.layout.FlowLayoutBean;
import oracle.cabo.ui.beans.layout.RowLayoutBean;
import oracle.cabo.ui.beans.layout.SpacerBean;
import oracle.cabo.ui.beans.layout.TableLayoutBean;
import oracle.cabo.ui.beans.message.MessageBoxBean;
import oracle.cabo.ui.html.HTMLWebBean;
import oracle.dss.dataView.BaseTitleAttributes;
import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.gridView.GridViewDefaultValues;
import oracle.dss.gridView.managers.GridViewDatabodyRuleStyles;
import oracle.dss.gridView.managers.GridViewRuleFormatter;
import oracle.dss.thin.beans.CaboUtils;
import oracle.dss.thin.beans.FileUtils;
import oracle.dss.thin.beans.ThinRuntimeException;
import oracle.dss.thin.beans.dataView.CellBorderBean;
import oracle.dss.thin.beans.gridView.DrillOutCallback;
import oracle.dss.thin.beans.gridView.ThinGridView;
import oracle.dss.thin.laf.browser.dataView.CellBorderRenderer;
import oracle.dss.thin.laf.browser.dataView.DataviewRenderer;
import oracle.dss.thin.laf.browser.dataView.PagingControlRenderer;
import oracle.dss.util.ColumnOutOfRangeException;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataDirector;
import oracle.dss.util.DataException;
import oracle.dss.util.RowOutOfRangeException;

/**
 * This is the base class for the various Grid View renderers.
 * It holds the rendering logic shared by the concrete grid view types:
 * the overall layout of titles, paging control, navigation bar, view and
 * footnote, and the creation of data, corner and drill cells.
 * Subclasses supply the grid view bean, the navigation bar, the view
 * itself and the cell values.
 */
public abstract class GridViewRenderer implements Renderer
{
  /*==================================================================
  // Abstract API that subclasses must implement.
  //================================================================*/

  /**
   * Returns a ThinGridView bean given the current rendering context and
   * UINode.
   */
  public abstract ThinGridView getGridView(RenderingContext context,
                                           UINode node);

  /**
   * Return the UINode, if any, that provides the navigation bar.
   * Returns null if there is no navigation bar that should be shown.
   */
  public abstract UINode getNavigationBarBean(ThinGridView gridView)
    throws DataException;

  /**
   * Supplies the main content that render places between the two navigation bar slots;
   * parentFormName is null when the view is disabled. On Netscape without Netscape borders, render
   * wraps the returned node in a one-cell "OraTable" table of the configured width.
   */
  public abstract UINode getViewUINode(RenderingContext context,
                                       UINode node,
                                       ThinGridView gridView,
                                       String parentFormName)
    throws DataException;

  /**
   * Return the value of the cell at a given row & column.  The role
   * parameter is used to specify which value to return, e.g.
   * dataFormatted or dataUnformatted.
   * Throws <code>RowOutOfRangeException</code> or
   * <code>ColumnOutOfRangeException</code> if either the row or the column
   * passed in are out of bounds.
   */
  public abstract Object getValue(RenderingContext context,
                                  ThinGridView gridView,
                                  int iRow,
                                  int iCol,
                                  String role)
    throws RowOutOfRangeException, ColumnOutOfRangeException;

  /*==================================================================
  // Actual rendering code; shared across all the supported
  // gridView types.
  //================================================================*/

  protected TableLayoutBean createGridViewTable(RenderingContext context,
                                                UINode node,
                                                ThinGridView gridView,
                                                String summary)
  {
    // Builds the outer HTML table for a grid; the caller fills in rows and cells, and the summary
    // is set as given.
    TableLayoutBean table = new TableLayoutBean();
    table.setSummary(summary);

    // On Netscape, enabled Netscape borders give a 1px table border with no spacing; otherwise the
    // table has no border and 1px spacing.
    if (CaboUtils.isNetscape(context))
    {
      if(gridView.isNetscapeBordersEnabled())
      {
        table.setBorderWidth(1);
        table.setCellSpacing(0); // no spacing between cells
      }
      else
      {
        table.setBorderWidth(0);
        table.setCellSpacing(1);
      }
    }
    else
    {
      table.setCellSpacing(0);  // no spacing between cells
    }

    // Printer friendly (disabled view on IE): draw a solid 1px border
    boolean bPrinterFriendly = !gridView.isEnabled() &&
                               CaboUtils.isIE(context);
    // Disabled views on IE are treated as printer friendly; getGridStyle applies the same rule to
    // individual cells.
    if(bPrinterFriendly)
    {
      CSSStyle style = new CSSStyle();
      style.setProperty("border", "1px solid #000000");
      ((BaseWebBean)table).setInlineStyle(style);
    }

    Integer cellPadding = gridView.getHTMLTableCellPadding();
    // Padding is only set when the bean specifies one, so a null keeps the table's default
    // padding.
    if (cellPadding != null)
      table.setCellPadding(cellPadding.intValue());

    String width = gridView.getHTMLTableWidth();
    if (width != null)
    {
      // In the Netscape-without-borders case the table is forced to 100% so it fills its
      // container; render gives the wrapping border table the configured width in that same case.
      if( CaboUtils.isNetscape(context) &&
         !gridView.isNetscapeBordersEnabled() )
      {
        table.setWidth("100%");
      }
      else
      {
        table.setWidth(width);
      }
    }

    return table;
  }

  public void render(RenderingContext context,
                     UINode node)
    throws IOException
  {
    // Everything below runs only for a visible bean; an invisible one renders nothing and returns
    // without output.
    ThinGridView gridView = getGridView(context, node);

    try
    {
      if (gridView.isVisible() == false)
        return;

      boolean noData = false;
      DataAccess da = gridView.getModel().getDataAccess();
      // Edge 0 is the column edge, edge 1 the row edge
      int colExtent = da.getEdgeExtent(DataDirector.COLUMN_EDGE);
      // The grid counts as empty when both edges have zero extent, or when neither edge has any
      // layer; for example, extents 0 and 5 with layer counts 1 and 1 still render the view.
      int rowExtent = da.getEdgeExtent(DataDirector.ROW_EDGE);

      // Number of layers on the column edge
      int colLayerCount = da.getLayerCount(DataDirector.COLUMN_EDGE);

      // Number of layers on the row edge
      int rowLayerCount = da.getLayerCount(DataDirector.ROW_EDGE);

      // No data, so we generate a MessageBox instead of the grid view.
      if (((colExtent == 0) && (rowExtent == 0)) ||
          ((colLayerCount == 0) && (rowLayerCount == 0)))
        noData = true;

      // Only looked up when the view is enabled; stays null otherwise.
      String parentFormName = null;
      // The form name is only needed for submit scripts, which are only generated for enabled
      // views.
      if (gridView.isEnabled())
        parentFormName = CaboUtils.getParentFormName(context, node);

      // Table border and tables for title, subtitle, footnote
      TableLayoutBean title = null;
      TableLayoutBean subtitle = null;
      TableLayoutBean footnote = null;
      TableLayoutBean pagingControl = null;

      String width = gridView.getHTMLTableWidth();

      // Titles use the table width, or 100% when no width is specified.
      String titleWidth = width;
      // The same width is applied to title, subtitle and footnote so they line up with the grid; a
      // null table width becomes "100%".
      if( titleWidth == null )
        titleWidth = new String("100%");

      // A title shown outside the component is not drawn here; getTitleTable may return null,
      // which leaves that slot empty.
      if (gridView.isExternalTitleVisible() == false)
        title = DataviewRenderer.getTitleTable((BaseTitleAttributes)gridView.getDataviewTitle());
      if( title != null )
        title.setWidth(titleWidth);

      if (gridView.isExternalSubtitleVisible() == false)
        subtitle = DataviewRenderer.getTitleTable((BaseTitleAttributes)gridView.getDataviewSubtitle());
      if( subtitle != null )
        subtitle.setWidth(titleWidth);

      if (gridView.isExternalFootnoteVisible() == false)
        footnote = DataviewRenderer.getTitleTable((BaseTitleAttributes)gridView.getDataviewFootnote());
      if( footnote != null )
        footnote.setWidth(titleWidth);

      // Retrieve the Paging Control bean
      if (gridView.isPagingControlVisible())
        {
          // The paging control is interactive only when both the view and the paging control
          // itself are enabled.
          boolean pagingEnabled = false;
          if( gridView.isEnabled() )
            pagingEnabled = gridView.getPagingControl().isEnabled();

          pagingControl = PagingControlRenderer.getPagingControlUINode(
                    context, gridView, gridView.getModel(),
                    parentFormName,
                    pagingEnabled,
                    gridView.getPagingControl().getViewStyle());
        }

      // Retrieve the navigation bar, if any.
      UINode navBar = getNavigationBarBean(gridView);

      // Retrieve the Data View or whatever else we're going to render, ie.
      // the message box for noData display.
      UINode view = null;
      Object content;
      // An empty grid shows a localized "noData" info message in place of the view; the paging
      // control, navigation bar and titles are still laid out around it.
      if (noData)
        {
          content = new MessageBoxBean("info", gridView.getResourceString("noData"));
        }
      else
        {
          // Retrieve the Data View
          content = getViewUINode(context, node, gridView, parentFormName);
          // Same condition as in createGridViewTable, where the inner table is forced to 100% of
          // this wrapper.
          if( CaboUtils.isNetscape(context) &&
              !gridView.isNetscapeBordersEnabled() )
            {
              // Create a table to put this view into so Netscape
              // can draw the border correctly
              TableLayoutBean tableForBorder = new TableLayoutBean();
              tableForBorder.setBorderWidth(0);
              tableForBorder.setCellSpacing(0);
              tableForBorder.setCellPadding(0);
              if( width != null )
                tableForBorder.setWidth(width);

              // Create a row for border table
              RowLayoutBean row = new RowLayoutBean();

              // Create a cell for row for border
              CellFormatBean cell = new CellFormatBean();

              // Add view content into the cell
              cell.addIndexedChild((UINode)content);

              // class name is like a table
              cell.setStyleClass("OraTable");

              // Add cells into the row
              row.addIndexedChild(cell);

              // Add row into the table
              tableForBorder.addIndexedChild(row);

              // content is the border table now
              content = tableForBorder;
            }
        }

      // Create the layout for arranging items.
      FlowLayoutBean layout = new FlowLayoutBean();

      // Position paging control and titles
      if (gridView.isPagingControlVisible() &&
          (pagingControl != null))
        {
          // Ordering rules: with no title or subtitle the paging control goes first; position 1
          // puts titles before the paging control; any other position puts the paging control
          // before the titles. Each group is followed by a 5-pixel separator.
          if( (title == null) && (subtitle == null) )
            {
              layoutUINode(layout, pagingControl);
              layoutClearSeparator(layout, 5);
            }
          else if( gridView.getPagingControlPosition() == 1 )
            {
              if (title != null)
                layoutUINode(layout, title);
              if (subtitle != null)
                layoutUINode(layout, subtitle);

              layoutClearSeparator(layout, 5);
              layoutUINode(layout, pagingControl);
              layoutClearSeparator(layout, 5);
            }
          else
            {
              layoutUINode(layout, pagingControl);
              layoutClearSeparator(layout, 5);
              if (title != null)
                layoutUINode(layout, title);
              if (subtitle != null)
                layoutUINode(layout, subtitle);

              layoutClearSeparator(layout, 5);
            }
        }
      else if( (title != null) ||
               (subtitle != null) )
        {
          // Without a paging control, titles are followed by a single separator before the
          // content; with no titles nothing is added here.
          if (title != null)
            layoutUINode(layout, title);
          if (subtitle != null)
            layoutUINode(layout, subtitle);

          layoutClearSeparator(layout, 5);
        }

      // Position navigation bar and data view
      if (navBar != null)
        layoutUINode(layout, navBar);

      // The navigation bar node is added twice, once above and once below the content, so the same
      // bar appears in both places.
      layoutUINode(layout, (UINode)content);

      if (navBar != null)
        layoutUINode(layout, navBar);

      // The footnote is separated from the content by the same 5-pixel spacer used above.
      if (footnote != null)
        {
          layoutClearSeparator(layout, 5);
          layoutUINode(layout, footnote);
        }

      // Render the stuff
      layout.render(context);
    }
  catch (DataException e)
    {
      // The exception is passed to the bean's error handler with this class and method name, then
      // wrapped with resource code "19005" so render can keep its IOException-only signature.
      gridView.getErrorHandler().error(e, getClass().getName(), "render()");
      throw new ThinRuntimeException("19005",
                                     gridView.getResourceString("19005"),
                                     e);
    }
  }

  /**
   * Appends the node to the flow layout as is, with no wrapping and no null check.
   */
  protected void layoutUINode(MutableUINode layout, UINode node)
  {
    layout.addIndexedChild(node);
  }

  protected void layoutUINode(TableLayoutBean table, UINode node)
    {
      // Table variant: delegates with no horizontal alignment.
      layoutUINode(table, node, null);
    }

  protected void layoutUINode(TableLayoutBean table, UINode node, String align)
  {
    // A null node adds nothing; otherwise the node sits alone in a one-cell row, optionally
    // aligned.
    if (node != null)
      {
        RowLayoutBean row = new RowLayoutBean();
        if (align != null)
          row.setHAlign(align);
        CellFormatBean cell = createCellFormatBean(1, 1);
        // The empty headers value is set on every layout cell this class creates, so layout cells
        // are not associated with data headers.
        cell.setHeaders("");
        cell.addIndexedChild(node);

        row.addIndexedChild(cell);
        table.addIndexedChild(row);
      }
  }

  protected void layoutClearSeparator(MutableUINode layout, int height)
  {
    // The spacer goes directly into a row of its own small table, so it spans the full width of
    // the flow and starts a new line.
    SpacerBean spacer = new SpacerBean();
    spacer.setHeight(height);
    TableLayoutBean table = new TableLayoutBean();
    RowLayoutBean row = new RowLayoutBean();
    table.addIndexedChild(row);
    row.addIndexedChild(spacer);
    layout.addIndexedChild(table);
  }

  protected void layoutClearSeparator(TableLayoutBean table, int height)
  {
    // Table variant: the spacer is 1 pixel wide and placed in a one-cell row, giving a vertical
    // gap of the given height inside an existing table.
    RowLayoutBean row = new RowLayoutBean();
    CellFormatBean cell = createCellFormatBean(1, 1);
    cell.setHeaders("");
    cell.addIndexedChild(new SpacerBean(1, height));
    row.addIndexedChild(cell);
    table.addIndexedChild(row);
  }

  protected CSSStyle getTextAlignStyle(int align)
  {
    // Maps 0 to center, 2 to left and 4 to right; any other value returns a style with no
    // properties rather than null.
    CSSStyle style = new CSSStyle();

    switch (align)
      {
      case 0:
        style.setProperty("text-align", "center");
        break;
      case 2:
        style.setProperty("text-align", "left");
        break;
      case 4:
        style.setProperty("text-align", "right");
        break;
      default:
        break;
      }

    return style;
  }

  public static String getDatabodyCellStyle(RenderingContext context,
                                            ThinGridView gridView,
                                            int iRow, int iCol)
  {
    // Banding mode 1 bands odd rows and mode 2 bands odd columns; for example, mode 1 with iRow 3
    // gives "OraBIDatabodyBand" and iRow 4 gives "OraBIDatabody". Any other mode never bands.
    boolean isBand = false;

    boolean isColBand = false;
    if(gridView.getBanding() == 2)
      isColBand = true;

    boolean isRowBand = false;
    if(gridView.getBanding() == 1)
      isRowBand = true;

    // Odd is tested with a nonzero remainder, so negative indexes such as -3 also count as odd.
    if( (isColBand == false) &&
        (isRowBand == true) &&
        ((iRow % 2) != 0) )
      isBand = true;
    if( (isColBand == true) &&
        (isRowBand == false) &&
        ((iCol % 2) != 0) )
      isBand = true;
    if( (isColBand == true) &&
        (isRowBand == true) )
    {
      boolean _col = ((iCol % 2) != 0) ? true : false;
      boolean _row = ((iRow % 2) != 0) ? true : false;
      if( _col || _row )
      {
        if( _col != _row )
          isBand = true;
      }
    }

    String style = null;
    // Returns one of two style class names; createDataCell uses them as the cell's class so
    // alternate rows or columns can be colored.
    if( isBand == false )
      style = "OraBIDatabody";
    else
      style = "OraBIDatabodyBand";

    return style;
  }

  public CSSStyle getGridStyle(RenderingContext context,
                               ThinGridView gridView,
                               ViewStyle viewStyle)
  {
    CSSStyle style = null;

    // A null view style contributes nothing; the first flag to generateInlineStyle is false on
    // Netscape and true elsewhere.
    if( viewStyle != null )
    {
      if (CaboUtils.isNetscape(context))
        style = DataviewRenderer.generateInlineStyle(viewStyle, false, true);
      else
        style = DataviewRenderer.generateInlineStyle(viewStyle, true, true);
    }

    // Printer friendly (disabled view on IE): draw a solid 1px border
    boolean bPrinterFriendly = !gridView.isEnabled() &&
                               CaboUtils.isIE(context);
    // Printer friendly cells get their own solid black border; the top and left sides are removed
    // again below when grid lines are hidden.
    if(bPrinterFriendly)
    {
      if( style == null )
        style = new CSSStyle();
      style.setProperty("border", "1px solid #000000");
    }

    if (gridView.isHGridVisible() || gridView.isVGridVisible())
    {
      Color color = gridView.getGridColor();
      // A grid color equal to the default is dropped, so a border-color is written only for
      // non-default colors.
      if (color != null
          && color.getRGB() == GridViewDefaultValues.getGridColor())
        color = null;

      if (color != null)
      {
        if( style == null)
          style = new CSSStyle();
        style.setProperty("border-color", CSSUtils.getColorValue(color));
      }
    }

    // Hiding horizontal grid lines removes the bottom border and, in printer friendly mode, the
    // top border as well; vertical lines do the same for right and left. The result may still be
    // null when nothing applies.
    if (gridView.isHGridVisible() == false)
    {
      if(style == null)
        style = new CSSStyle();
      style.setProperty("border-bottom", "none");
      if( bPrinterFriendly )
        style.setProperty("border-top", "none");
    }
    if (gridView.isVGridVisible() == false)
    {
      if(style == null)
        style = new CSSStyle();
      style.setProperty("border-right", "none");
      if( bPrinterFriendly )
        style.setProperty("border-left", "none");
    }

    return style;
  }

  public CellFormatBean createDataCell(RenderingContext context,
                                       ThinGridView gridView,
                                       String parentFormName,
                                       int iRow,
                                       int iCol,
                                       int[] currentHPos,
                                       String headers)
    throws DataException
  {
    // Both managers are cast without checks, so the bean must hold a rule formatter and a databody
    // rule-style manager.
    GridViewRuleFormatter gridViewRuleFormatter =
      ((GridViewRuleFormatter)(gridView.getGridViewFormatManager()));
    GridViewDatabodyRuleStyles gridViewDatabodyRuleStyles =
      ((GridViewDatabodyRuleStyles)(gridView.getGridViewDatabodyStyleManager()));
    Object value = null;
    Object rawValue = null; // raw value is used for applying rules
    boolean formatted = false;

    // Get data from DataAccess
    if(gridView.isDataFormattedSupported())
      {
        // A non-null formatted value wins and is also used as the raw value that rules are
        // evaluated against.
        value = getValue(context, gridView, iRow, iCol,
                         "dataFormatted");
        if(value != null)
          {
            formatted = true;
            rawValue = value;
          }
      }

    // Unformatted data is used only when no formatted value was obtained; it is then formatted
    // with the view format. When neither role is supported, value and rawValue both stay null.
    if( (formatted == false) &&
        (gridView.isDataUnformattedSupported()) )
      {
        rawValue = getValue(context, gridView, iRow, iCol,
                         "dataUnformatted");
        if(rawValue == null)
          value = null;
        else
          value = gridViewRuleFormatter.formatDataValue(gridView,
                                                        rawValue,
                                                        iCol,
                                                        iRow,
                                                        currentHPos,
                                                        gridView.getViewFormat());
      }

    // The rule-based style is dereferenced below without a null check, so getDataStyle is expected
    // to return a style for every cell.
    ViewStyle viewStyle =
      gridViewDatabodyRuleStyles.getDataStyle(gridView,
                                              rawValue,
                                              gridView.getDatabody().getViewStyle(),
                                              iRow, iCol, currentHPos);

    CellFormatBean cellFormat = createCellFormatBean(1, 1);
    if (headers != null)
      cellFormat.setHeaders(headers);
    else
      cellFormat.setHeaders("");
    // Word wrap stays off unless the style explicitly sets it.
    if(viewStyle.isWordWrapEnabledUsed())
      cellFormat.setWrappingDisabled(!viewStyle.isWordWrapEnabled());
    else
      cellFormat.setWrappingDisabled(true);

    // The same grid style object is later used as the cell's inline style, so anything added to it
    // below, such as the editing padding, also reaches the cell.
    CSSStyle style = getGridStyle(context, gridView, viewStyle);

    CSSStyle textInlineStyle = null;
    if (CaboUtils.isNetscape(context))
      textInlineStyle = DataviewRenderer.generateNetscapeTextStyle(viewStyle);
    else
      textInlineStyle = DataviewRenderer.generateIETextStyle(viewStyle);

    BaseMutableUINode text = null;
    // An editable text input is produced only for an enabled view that allows cell editing and a
    // style whose cell edit style is 1; every other case renders static text.
    if (gridView.isEnabled() &&
        gridView.isCellEditingAllowed() &&
        viewStyle.getCellEditStyle() == 1)
      {
        HTMLWebBean _text = new HTMLWebBean("input");
        text = _text;
        _text.setHTMLAttributeValue("type", "text");

        // The field name carries the row and column
        _text.setHTMLAttributeValue("name",
                        "bi_" + gridView.getThinBeanName() + iRow + "_" + iCol );
        if (value == null)
          _text.setHTMLAttributeValue("value", "");
        else
          _text.setHTMLAttributeValue("value", value.toString());

        // The input width in characters comes from the bean's configured text input size.
        _text.setHTMLAttributeValue("size",
                                    new Integer(gridView.getHTMLTextInputSize()));

        _text.setHTMLAttributeValue("class", "OraFieldNumber");

        // No padding inside the text field
        if(style == null)
          style = new CSSStyle();
        // Padding 0 is written into the cell style before merging, so both the input's style
        // attribute and the cell's inline style carry it.
        style.setProperty("padding", "0");

        // Merge with inline style for text
        if (textInlineStyle != null)
          style = DataviewRenderer.mergeInlineStyles(style, textInlineStyle);
        _text.setHTMLAttributeValue("style", style.toInlineString());
      }
    else
      {
        // A null value renders a line break so the cell still has content.
        if (value == null)
          text = new HTMLWebBean("br");
        else
          {
            // Add the text to the table
            text = new StyledTextBean();
            ((StyledTextBean)text).setText(value.toString());

            if (textInlineStyle != null)
              ((StyledTextBean)text).setInlineStyle(textInlineStyle);
          }
      }

    // Use the style that is calculated that indicates the odd and even colors.
    cellFormat.setStyleClass(getDatabodyCellStyle(context, gridView, iRow, iCol));

    // Add the style attribute with all the font attributes
    if (style != null)
      cellFormat.setInlineStyle(style);

    // Add the graphic image
    ImageBean graphicImage = null;
    // Index -1 is treated as no image, as is an index whose path lookup returns null.
    if ((viewStyle.isGraphicImageIndexUsed()) &&
        (viewStyle.getGraphicImageIndex() != -1))
      {
        String imagePath = gridView.getGraphicImagePath(viewStyle.getGraphicImageIndex());
        if (imagePath != null)
          {
            String js = null;
            String href = null;
            // Only enabled views get a drill action; a disabled view shows a non-clickable image.
            if( gridView.isEnabled() )
            {
              // Call from app to generate a URL
              DrillOutCallback callback = gridView.getDrillOutCallback();
              if( callback != null )
              {
                // An application supplied callback URI takes precedence; the form submit script is
                // built only when no callback exists or it returns null.
                href = callback.getDataDrillOutURI(gridView, iRow, iCol);
              }

              if( href == null )
              {
                // The submitted form carries the bean name as source, the event "bi_dataDrill" and
                // the cell's row and column.
                String[][] _params =
                  { { "source", gridView.getThinBeanName() },
                    { "event", "bi_dataDrill" },
                    { "bi_row", Integer.toString(iRow) },
                    { "bi_col", Integer.toString(iCol) } };
                js = CaboUtils.
                  getOnClickSubmitFormScript(context,
                                             parentFormName,
                                             null, null, _params);
              }
            }
            graphicImage = new ImageBean();

            //Set image tooltip if it exists.
            String tips = null;
            if (viewStyle.isGraphicImageTooltipUsed())
              tips = viewStyle.getGraphicImageTooltip();

            // Without a tooltip from the style, the localized "DrillToDetail" text is used.
            if (tips != null)
              graphicImage.setShortDesc(tips);
            else
              graphicImage.setShortDesc(gridView.getResourceString("DrillToDetail"));
            graphicImage.setSource(FileUtils.getImageBaseURI(context) + imagePath);
            // A script click wins over a destination; at most one of them is set.
            if (js != null)
              graphicImage.setOnClick(js);
            else if( href != null )
              graphicImage.setDestination(href);
          }
      }

    // The parent for the content is the cellFormat component
    BaseWebBean cell = null;

    // Outside Netscape, overridden borders are drawn by a CellBorderBean
    if(CaboUtils.isNetscape(context) == false &&
       CellBorderRenderer.isAnyBorderOverridden(viewStyle))
      {
        CellBorderBean cellBorder = new CellBorderBean(viewStyle);
        cellBorder.setStyleClass("OraBIDatabodyCellBorder");
        cell = cellBorder;
        cellFormat.addIndexedChild(cellBorder);
      }
    else
      {
        // Add the content to the cell.
        cell = cellFormat;
      }

    // The image, when present, precedes the text within the same parent.
    if (graphicImage != null)
      cell.addIndexedChild(graphicImage);
    cell.addIndexedChild((UINode)text);

    // The outer cell is returned in both branches, so callers always add a CellFormatBean to their
    // row.
    return cellFormat;
  }

  protected ImageBean getDrillImage(RenderingContext context,
                                    ThinGridView gridView,
                                    Integer drillState,
                                    int edge,
                                    int layer,
                                    int slice,
                                    String parentFormName)
  {
    ImageBean drillImage = null;
    // No image is returned when the view is disabled, drilling is off or there is no drill state.
    if (gridView.isEnabled() &&
        gridView.isDrillingEnabled() &&
        (drillState != null) &&
        (drillState != null))
    {
      switch (drillState.intValue())
      {
      // State 1 produces an expand image and state 2 a collapse image; any other state returns
      // null.
      case 1:
      case 2:
        {
          String path = null;
          String shortDesc = null;
          if( drillState.intValue() == 1 )
          {
            // Image paths depend on reading direction: left-to-right uses indexes 1 and 2,
            // right-to-left uses 3 and 4.
            if( context.getLocaleContext().getReadingDirection() == LocaleContext.READING_DIRECTION_LEFT_TO_RIGHT )
              path = gridView.getDrillImagePath(1);
            else
              path = gridView.getDrillImagePath(3);
            shortDesc = gridView.getResourceString("DrillExpand");
          }
          else
          {
            if( context.getLocaleContext().getReadingDirection() == LocaleContext.READING_DIRECTION_LEFT_TO_RIGHT )
              path = gridView.getDrillImagePath(2);
            else
              path = gridView.getDrillImagePath(4);
            shortDesc = gridView.getResourceString("DrillCollapse");
          }

          String source = FileUtils.getImageBaseURI(context) + path;

          drillImage = new ImageBean(source);

          drillImage.setShortDesc(shortDesc);

          // Clicking submits event "bi_drill" with the edge, layer and slice of the header and a
          // fixed flag "0".
          String[][] _params =
            { { "source", gridView.getThinBeanName() },
              { "event", "bi_drill" },
              { "bi_edge", Integer.toString(edge) },
              { "bi_layer", Integer.toString(layer) },
              { "bi_slice", Integer.toString(slice) },
              { "bi_flag", "0" } };
          String js = CaboUtils.
            getOnClickSubmitFormScript(context, parentFormName, null,
                                       null, _params);
          drillImage.setOnClick(js);
          break;
        }
      default:
        break;
      }
    }

    return drillImage;
  }

  protected ImageBean getHeaderDrillImage(RenderingContext context,
                                          ThinGridView gridView,
                                          ViewStyle vs,
                                          int edge,
                                          int layer,
                                          int slice,
                                          String parentFormName)
  {
    // The header's style supplies the image index; a null path means no image and the method
    // returns null.
    String imagePath = gridView.getGraphicImagePath(vs.getGraphicImageIndex());

    if (imagePath == null)
      return null;

    String drillOutJS = null;
    String href = null;
    // Follows the same pattern as data cells: a callback URI first, otherwise a "bi_headerDrill"
    // submit script, and nothing for a disabled view.
    if( gridView.isEnabled() )
    {
      // Call from app to generate a URL
      DrillOutCallback callback = gridView.getDrillOutCallback();
      if( callback != null )
      {
        href = callback.getHeaderDrillOutURI(gridView, edge, layer, slice);
      }

      if( href == null )
      {
        String[][] _params =
          { { "source", gridView.getThinBeanName() },
            { "event", "bi_headerDrill" },
            { "bi_edge", Integer.toString(edge) },
            { "bi_layer", Integer.toString(layer) },
            { "bi_slice", Integer.toString(slice) } };
        drillOutJS = CaboUtils.
          getOnClickSubmitFormScript(context, parentFormName, null,
                                     null, _params);
      }
    }

    ImageBean graphicImage = new ImageBean();

    //Set image tooltip if it exists.
    String tips = null;
    if (vs.isGraphicImageTooltipUsed())
    tips = vs.getGraphicImageTooltip();

    // Falls back to the localized "DrillToDetail" text when the style has no tooltip.
    if (tips != null)
      graphicImage.setShortDesc(tips);
    else
      graphicImage.setShortDesc(gridView.getResourceString("DrillToDetail"));
    graphicImage.setSource(FileUtils.getImageBaseURI(context) + imagePath);
    // When neither a script nor a URI exists, the image is shown without any click action.
    if (drillOutJS != null)
      graphicImage.setOnClick(drillOutJS);
    else if( href != null )
      graphicImage.setDestination(href);

    return graphicImage;
  }

  public CellFormatBean createCornerCell(RenderingContext context,
                                         int rowSpan, int colSpan, Color color)
  {
    // The cell gets the fixed id "corner" and the corner component style class.
    CellFormatBean cellFormat = createCellFormatBean(rowSpan,colSpan);
    cellFormat.setID("corner");
    cellFormat.setStyleClass("OraBICornerComponent");
    // A background color is written only for a non-null color that differs from the default corner
    // color; otherwise the style class alone decides the look.
    if(color != null &&
        color.getRGB() != GridViewDefaultValues.getCornerComponentColor())
    {
      CSSStyle style = new CSSStyle();
      style.setProperty("background-color", CSSUtils.getColorValue(color));
      cellFormat.setInlineStyle(style);
    }
    cellFormat.addIndexedChild(new HTMLWebBean("br")); // need to add a child
    return cellFormat;
  }

  protected CellFormatBean createCellFormatBean(int colSpan, int rowSpan)
  {
    // Spans are set only when greater than 1, so 0, 1 or negative values leave the cell at its
    // default single span.
    CellFormatBean cell = new CellFormatBean();

    if (rowSpan > 1)
      cell.setRowSpan(rowSpan);
    if (colSpan > 1)
      cell.setColumnSpan(colSpan);

    return cell;
  }
}

/*
 * Checks a Crosstab on a LocalDataSource: body and header contents, paging, printing at a fixed
 * zoom, XML round trips of settings and hidden rows, sizing after an auto fit, the options panel
 * and mouse selection. setUp gives every test a fresh crosstab on a new source, so no test sees
 * another's changes. pagesAtThreeHundredPercent takes any ViewPrinter, not only a CrosstabPrinter,
 * and counts the sheets by asking for pages until none is left.
 */
package oracle.dss.crosstab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import javax.swing.JRadioButton;

import oracle.bali.ewt.grid.Grid;
import oracle.dss.dataView.DataComponentHandle;
import oracle.dss.dataView.LocalDataSource;
import oracle.dss.dataView.ViewPrinter;
import oracle.dss.gridView.AutoFitRowRangeCallback;
import oracle.dss.gridView.gui.OptionsPanel;
import oracle.dss.util.Range;

import org.junit.Before;
import org.junit.Test;

/**
 * A crosstab on the in-memory sample source of the data views (3 rows by 4
 * columns over 2 pages).
 */
public class CrosstabTest
{
  private Crosstab ct;

  @Before
  public void setUp()
  {
    ct = new Crosstab();
    ct.setDataSource(new LocalDataSource());
  }

  /**
   * Returns the raw body value at (column, row); callers compare its toString rather than a parsed
   * number.
   */
  private Object cell(Crosstab c, int column, int row)
  {
    return c.getCrosstabModel().getCrosstabDataSource().getData(column, row);
  }

  @Test
  public void showsTheSourceInBodyAndHeaders()
  {
    CrosstabData data = ct.getCrosstabModel().getCrosstabDataSource();
    assertEquals(4, data.getColumnCount());
    assertEquals(3, data.getRowCount());
    // (0, 0) is the first cell and (3, 2) the last of the 4 by 3 body on page 0.
    assertEquals("42", cell(ct, 0, 0).toString());
    assertEquals("14", cell(ct, 3, 2).toString());
    // the headers show the members' labels
    Object colLabel = ((CrosstabHeaderCell)ct.getCrosstabColumnHeader().getModel().getData(0, 0)).getData();
    // Row header column 0 at row 2 is the third row's label; it is trimmed before comparison.
    Object rowLabel = ((CrosstabHeaderCell)ct.getCrosstabRowHeader().getModel().getData(0, 2)).getData();
    assertEquals("Column 1", colLabel);
    assertEquals("Row 3", rowLabel.toString().trim());
  }

  @Test
  public void pagingShowsTheOtherPage() throws Exception
  {
    // The page array {1} moves to the second page, whose first cell differs from page 0's 42.
    assertTrue(ct.getCrosstabModel().pageChangeHappened(ct, new int[] {1}, 0));
    assertEquals("23", cell(ct, 0, 0).toString());
  }

  @Test
  public void printsEverySheetAtThreeHundredPercent() throws Exception
  {
    // at 300% one column fits beside the row headers on a letter page
    assertEquals(4, pagesAtThreeHundredPercent(new CrosstabPrinter(ct)));
  }

  /** The pages a view's printer prints at 300% on a letter page. */
  public static int pagesAtThreeHundredPercent(ViewPrinter printer) throws Exception
  {
    // A default PageFormat is a letter page of 612 by 792 points, the same size as the image drawn
    // into below.
    printer.setPageFormat(new PageFormat());
    printer.setPrintScaleType(ViewPrinter.SCALE_TO_ZOOM_FACTOR);
    printer.setPrintZoomFactor(300);
    // startPrint must succeed before any print call, and endPrint closes the job after the loop.
    assertTrue(printer.startPrint(false));
    Graphics g = new BufferedImage(612, 792, BufferedImage.TYPE_INT_RGB).getGraphics();
    int pages = 0;
    // Pages are requested as 0, 1, 2 and so on until print stops returning PAGE_EXISTS; the number
    // of PAGE_EXISTS answers is the page count.
    while (printer.print(g, printer.getPageFormat(), pages) == Printable.PAGE_EXISTS)
      pages++;
    printer.endPrint();
    return pages;
  }

  @Test
  public void xmlKeepsTheSettings() throws Exception
  {
    ct.setHGridVisible(false);
    ct.setOutline(true);
    // The XML is taken before other exists and is then applied to a crosstab that still has the
    // defaults, as the first isHGridVisible check confirms.
    String xml = ct.getXMLAsString();

    Crosstab other = new Crosstab();
    other.setDataSource(new LocalDataSource());
    assertTrue(other.isHGridVisible());
    assertTrue(other.setXMLAsString(xml));
    assertFalse(other.isHGridVisible());
    assertTrue(other.isOutline());
  }

  @Test
  public void xmlKeepsHiddenRowsWithoutHiddenColumns() throws Exception
  {
    // Hides row 1 only, with no column hidden, so the XML carries hidden rows but no hidden
    // columns; row 0 must stay visible after the restore.
    ct.setRowVisible(1, false);
    String xml = ct.getXMLAsString();

    Crosstab other = new Crosstab();
    other.setDataSource(new LocalDataSource());
    assertTrue(other.setXMLAsString(xml));
    assertFalse(other.isRowVisible(1));
    assertTrue(other.isRowVisible(0));
  }

  @Test
  public void sizingWorksAfterAnAutoFitOverNoRows()
  {
    ct.setAutoFitRowRangeCallback(new AutoFitRowRangeCallback()
    {
      // The callback supplies the span of rows the auto fit covers; Range(2, 1) is the empty case
      // under test.
      public Range startAutoFit(int firstRowOnScreen) { return new Range(2, 1); }
      public void endAutoFit() {}
    });
    ct.autoFit();
    ct.setColumnWidth(0, 77);
    // doSizing must keep the width set after the auto fit, so the grid's column 0 ends at exactly
    // 77.
    ct.doSizing();
    assertEquals(77, ct.getPivotTable().getGrid().getColumnWidth(0));
  }

  @Test
  public void optionsPanelSwitchesToOutline()
  {
    // Selecting the panel's radio button changes nothing until apply copies the choice onto the
    // crosstab.
    OptionsPanel panel = new OptionsPanel(ct);
    outline(panel).setSelected(true);
    panel.apply();
    assertTrue(ct.isOutline());
  }

  @Test
  public void clickOnADataCellSelectsIt()
  {
    Grid g = ct.getPivotTable().getGrid();
    // The grid gets its preferred size first so cells have bounds and the click lands inside cell
    // (2, 1).
    g.setSize(g.getPreferredSize());
    Rectangle r = g.getCellBounds(2, 1);
    // Entered, pressed and released are dispatched in that order, each with button 1 down and 5
    // pixels inside the cell's top-left corner.
    for (int id : new int[] {MouseEvent.MOUSE_ENTERED, MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED})
      g.dispatchEvent(new MouseEvent(g, id, 0, MouseEvent.BUTTON1_DOWN_MASK,
                                     r.x + 5, r.y + 5, 1, false, MouseEvent.BUTTON1));
    // The selection is a handle whose row and column match the clicked cell, row 1 and column 2.
    DataComponentHandle cell = (DataComponentHandle)ct.getSelectedObject();
    assertEquals(1, cell.getRow());
    assertEquals(2, cell.getColumn());
  }

  private static JRadioButton outline(Container c)
  {
    // Depth-first search of the component tree for the radio button labelled Outline; it returns
    // null when none exists, and the caller would then fail with a NullPointerException.
    for (Component x : c.getComponents())
    {
      if (x instanceof JRadioButton && "Outline".equals(((JRadioButton)x).getText()))
        return (JRadioButton)x;
      JRadioButton b = (x instanceof Container) ? outline((Container)x) : null;
      if (b != null)
        return b;
    }
    return null;
  }
}

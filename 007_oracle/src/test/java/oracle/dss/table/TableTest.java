/*
 * Tests Table on LocalDataSource, building a new Table for each test and setting its data source
 * before any query. The tests cover the cell and header data, the extra fetch row added by
 * incremental fetch, and the fetch event a row-header press on that row raises. They also cover
 * images set from a path, hidden rows across an XML round trip, which view part a grid press
 * reports, and the print page count from CrosstabTest's helper.
 */
package oracle.dss.table;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import oracle.bali.ewt.grid.Grid;
import oracle.dss.crosstab.CrosstabTest;
import oracle.dss.dataView.LocalDataSource;
import oracle.dss.dataView.ViewMouseEvent;
import oracle.dss.dataView.ViewMouseListener;
import oracle.dss.gridView.GridViewDataListenerAdapter;

import org.junit.Test;

/**
 * A table on the in-memory sample source of the data views (3 rows by 4
 * columns).
 */
public class TableTest
{
  /**
   * Keeps only the latest requested event so the test can read its counts; the "requesting"
   * callback is ignored and the adapter supplies the other callbacks.
   */
  private static class FetchListener extends GridViewDataListenerAdapter implements TableDataListener
  {
    IncrementalFetchEvent requested;
    public void viewIncrementalFetchRequesting(IncrementalFetchEvent e) {}
    public void viewIncrementalFetchRequested(IncrementalFetchEvent e) { requested = e; }
  }

  @Test
  public void showsRowsAndAsksForMoreFromTheFetchRow()
  {
    Table t = new Table();
    t.setDataSource(new LocalDataSource());
    // The sample source has three data rows, and cell (0, 0) reads "42".
    assertEquals(3, t.getTableModel().getTableDataSource().getRowCount());
    assertEquals("42", t.getTableModel().getTableDataSource().getData(0, 0).toString());

    // incremental fetch adds the row that asks for more
    t.setIncrementalFetchEnabled(true);
    t.setFetchIncrement(10);
    // Rows 0 to 2 still hold data, so the added fetch row sits at index 3, the row the press below
    // targets.
    assertEquals(4, t.getTableModel().getTableDataSource().getRowCount());

    FetchListener l = new FetchListener();
    // The listener has to be added before the press, or requested stays null and the next
    // assertions fail.
    t.addTableDataListener(l);
    TableHeader rowHeader = t.getTableRowHeader();
    MouseEvent press = new MouseEvent(rowHeader, MouseEvent.MOUSE_PRESSED, 0,
                                      MouseEvent.BUTTON1_DOWN_MASK, 5, 5, 1, false, MouseEvent.BUTTON1);
    // Passing row 3 makes the press land on the fetch row rather than a data row.
    new TableHeaderInputHandler(t).mousePressed(press, rowHeader, 3);

    assertNotNull(l.requested);
    // The event counts the 3 data rows already shown, not the 4 rows of the model, and carries the
    // increment of 10 set above.
    assertEquals(3, l.requested.getRowCount());
    assertEquals(10, l.requested.getFetchIncrement());
  }

  @Test
  public void imagesSetFromAPathAreShown()
  {
    Table t = new Table();
    t.setDataSource(new LocalDataSource());
    t.setGraphicImagePath(1, "gui/images/Inline.gif");
    t.setDrillImagePath(3, "gui/images/Outline.gif");
    assertNotNull(t.getGraphicImage(1));
    assertNotNull(t.getDrillImage(3));
  }

  @Test
  public void headersShowTheMembersLabels()
  {
    Table t = new Table();
    t.setDataSource(new LocalDataSource());
    assertEquals("Column 2", ((TableHeaderCell)t.getTableModel().getColumnDataSource().getData(1)).getData());
    assertEquals("Row 3", ((TableHeaderCell)t.getTableModel().getRowDataSource().getData(2)).getData());
  }

  @Test
  public void xmlKeepsHiddenRowsWithoutHiddenColumns() throws Exception
  {
    Table t = new Table();
    t.setDataSource(new LocalDataSource());
    t.setRowVisible(1, false);
    Table other = new Table();
    other.setDataSource(new LocalDataSource());
    // setXMLAsString returns true when the XML is accepted; the hidden state of row 1 must come
    // across while row 0 stays visible.
    assertTrue(other.setXMLAsString(t.getXMLAsString()));
    assertFalse(other.isRowVisible(1));
    assertTrue(other.isRowVisible(0));
  }

  @Test
  public void pressBelowTheRowsIsOnTheBody()
  {
    Table t = new Table();
    t.setDataSource(new LocalDataSource());
    final List<ViewMouseEvent> heard = new ArrayList<ViewMouseEvent>();
    t.addViewMouseListener(new ViewMouseListener()
      {
        public void mouseClicked(ViewMouseEvent e) {}
        public void mousePressed(ViewMouseEvent e) { heard.add(e); }
        public void mouseReleased(ViewMouseEvent e) {}
        public void mouseEntered(ViewMouseEvent e) {}
        public void mouseExited(ViewMouseEvent e) {}
      });
    Grid g = t.getTable().getGrid();
    // The grid needs a size for the press to hit anything; at 400 by 300 the point (10, 250) lies
    // below the three rows.
    g.setSize(400, 300);
    g.dispatchEvent(new MouseEvent(g, MouseEvent.MOUSE_PRESSED, 0, MouseEvent.BUTTON1_DOWN_MASK,
                                   10, 250, 1, false, MouseEvent.BUTTON1));
    assertEquals(1, heard.size());
    // The listener hears exactly one press, and it names the data body as the part pressed.
    assertEquals("Databody", heard.get(0).getComponentHandle().getName());
  }

  @Test
  public void printsEverySheetAtThreeHundredPercent() throws Exception
  {
    // at 300% one column fits beside the row headers on a letter page
    Table t = new Table();
    t.setDataSource(new LocalDataSource());
    // With 4 columns and one column per page, the printer yields 4 pages.
    assertEquals(4, CrosstabTest.pagesAtThreeHundredPercent(new TablePrinter(t)));
  }
}

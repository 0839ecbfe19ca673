/*
 * Tests the table layout on a real display, using a cube read from table.xml. setUp loads the
 * cube, hands it to the layout as available data, records every pivoted event and finds the
 * layout's spread table by searching the component tree. The tests check the table's items, that
 * pivot and swap events reach the layout listeners, the width of an empty table and where the page
 * items checkbox ends up.
 */
package oracle.dss.util.gui.layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import oracle.dss.util.DataAvailableEvent;
import oracle.dss.util.DefaultErrorHandler;
import oracle.dss.util.datacache.CachedDataSource;

import org.junit.Assume;
import org.junit.Before;
import org.junit.Test;

/** The table layout shows the column edge in its table, whose pivots and swaps reach the layout's listeners. */
public class TableLayoutScreenTest
{
  private TableLayout layout;
  private LayoutSpreadTable table;
  /**
   * Holds the layoutPivoted events in the order they arrive, for checking after the table fires.
   */
  private final List<LayoutPivotingEvent> pivots = new ArrayList<LayoutPivotingEvent>();

  @Before
  public void setUp() throws Exception
  {
    // Skips each test when no display is available, because the layout builds real AWT components.
    Assume.assumeFalse("needs a display", GraphicsEnvironment.isHeadless());
    CachedDataSource cube = new CachedDataSource();
    InputStream in = getClass().getResourceAsStream("table.xml");
    try
    {
      cube.readXML(in);
    }
    finally
    {
      // Closed in finally, so the stream is released even if reading the XML fails.
      in.close();
    }
    layout = new TableLayout();
    layout.setErrorHandler(new DefaultErrorHandler());
    // The data-available event gives the layout the cube, which it shows in its table.
    layout.viewDataAvailable(new DataAvailableEvent(cube, cube));
    layout.addLayoutPivotingListener(new LayoutPivotingListener()
      {
        public void layoutPivoting(LayoutPivotingEvent e) { }
        public void layoutPivoted(LayoutPivotingEvent e) { pivots.add(e); }
      });
    // Searches the layout's components, because the test needs the spread table inside it.
    table = find(layout);
  }

  /**
   * Depth-first search that returns the first LayoutSpreadTable found in the tree, or null if
   * there is none.
   */
  private static LayoutSpreadTable find(Container c)
  {
    for (Component child : c.getComponents())
    {
      if (child instanceof LayoutSpreadTable)
        return (LayoutSpreadTable)child;
      if (child instanceof Container)
      {
        LayoutSpreadTable t = find((Container)child);
        if (t != null)
          return t;
      }
    }
    return null;
  }

  @Test
  public void tablePivotAndSwapReachTheLayout()
  {
    assertEquals(2, table.getElementCount());
    assertEquals("Sales total", table.getItem(1));

    // A pivot from index 0 to 1 followed by a swap from 1 to 0, both within the same table and so
    // on edge 0.
    table.firePivotEvent(table, 0, table, 1);
    table.fireSwapEvent(table, 1, table, 0);

    // Both events must reach the layout listener, the pivot first and then the swap, which reports
    // isPivot false.
    assertEquals(2, pivots.size());
    LayoutPivotingEvent pivot = pivots.get(0);
    assertTrue(pivot.isPivot());
    assertEquals(0, pivot.getSourceEdge());
    assertEquals(0, pivot.getDestinationEdge());
    assertEquals(0, pivot.getSourceIndex());
    assertEquals(1, pivot.getDestinationIndex());
    assertFalse(pivots.get(1).isPivot());
    assertEquals(1, pivots.get(1).getSourceIndex());
  }

  @Test
  public void plainLayoutShowsItsTexts()
  {
    assertEquals("Show Page Items", new Layout().m_showPageItemsChkBox.getText());
  }

  @Test
  public void emptyTableFillsItsParentLessOnePixel()
  {
    // Clearing the items is what makes the table empty before layout runs.
    table.setItems(null);
    layout.setSize(400, 300);
    layout.validate();
    // The empty table's canvas must be exactly one pixel narrower than its parent after
    // validation.
    assertEquals(table.getParent().getWidth() - 1, table.layoutCanvas().width);
  }

  @Test
  public void hidingTheDuplicateRowsBoxKeepsThePageItemsBox()
  {
    // Showing and then hiding the duplicate rows control must not move the page items checkbox out
    // of its holder panel.
    layout.setDuplicateRowsControlVisible(true);
    layout.setDuplicateRowsControlVisible(false);
    assertEquals(layout.m_chkBoxHolderPanel, layout.m_showPageItemsChkBox.getParent());
  }
}

/*
 * Drives a visible explorer window with real mouse input to check that dragging an object from its
 * list onto a folder row of its tree moves that object in a catalog built in a temporary folder.
 * Both tests skip when no display is available, build and show the explorer on the event thread
 * through Catalogs.onEdt, wait for the event queue to drain with Robot.waitForIdle, and select
 * tree row 2 so the list holds that folder's objects. The first test checks the catalog and the
 * re-read list after a move; the second steers the drag to where the tree takes no drop and checks
 * that nothing moved.
 */
package oracle.dss.persistence.gui;

import static org.junit.Assert.assertEquals;

import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.event.InputEvent;
import java.util.Collections;

import javax.naming.NameClassPair;
import javax.swing.JTree;
import javax.swing.SwingUtilities;

import oracle.dss.bicontext.BIContext;

import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The drag and drop explorer shows the catalog's folders and objects; dragging an object from the
 * list onto another folder of the tree moves it in the catalog.
 */
public class DnDExplorerTest
{
  @Rule
  public TemporaryFolder m_tmp = new TemporaryFolder();

  @Test
  public void dragMovesAnObjectToAnotherFolder() throws Exception
  {
    Assume.assumeFalse(GraphicsEnvironment.isHeadless());
    final BIContext ctx = Catalogs.open(Catalogs.make(m_tmp.newFolder("catalog")));
    // A one-element array lets the lambda run by onEdt hand the explorer back, since a lambda may
    // only capture effectively final locals.
    final DnDExplorer[] ex = new DnDExplorer[1];
    Catalogs.onEdt(() -> { ex[0] = new DnDExplorer(ctx); ex[0].setVisible(true); });
    Robot robot = new Robot();
    robot.waitForIdle();
    final JTree tree = ex[0].getTree();
    // Row 2 is the reports folder, as the assertions below show; selecting it fills the list, and
    // the waitForIdle after it lets that update land before the list is read.
    Catalogs.onEdt(() -> tree.setSelectionRow(2));
    robot.waitForIdle();
    assertEquals("archive", tree.getPathForRow(1).getLastPathComponent().toString());
    assertEquals("reports", tree.getPathForRow(2).getLastPathComponent().toString());
    // Precondition for the drag: reports holds two objects and q1 sits at index 1, the cell the
    // drag starts from.
    assertEquals(2, ex[0].m_list.getModel().getSize());
    assertEquals("q1", ex[0].m_list.getModel().getElementAt(1).toString());

    Catalogs.dragSecondObjectToFirstFolder(ex[0]);

    // The catalog is read directly rather than through the window: archive now holds q1 and
    // reports keeps one object.
    assertEquals("q1", ctx.list("archive").next().getName());
    assertEquals(1, Collections.list(ctx.list("reports")).size());
    // The list is read again only after a FULLREFRESH property change is fired on the event
    // thread, which brings it from two entries down to a1 alone.
    Catalogs.onEdt(() -> ex[0].firePropertyChangeHelper("FULLREFRESH", null, null));
    assertEquals(1, ex[0].m_list.getModel().getSize());
    assertEquals("a1", ex[0].m_list.getModel().getElementAt(0).toString());
    Catalogs.onEdt(() -> ex[0].setVisible(false));
  }

  @Test
  public void dropWhereTheTreeTakesNoDropMovesNothing() throws Exception
  {
    Assume.assumeFalse(GraphicsEnvironment.isHeadless());
    final BIContext ctx = Catalogs.open(Catalogs.make(m_tmp.newFolder("catalog")));
    final DnDExplorer[] ex = new DnDExplorer[1];
    Catalogs.onEdt(() -> { ex[0] = new DnDExplorer(ctx); ex[0].setVisible(true); });
    Robot robot = new Robot();
    robot.waitForIdle();
    final JTree tree = ex[0].getTree();
    Catalogs.onEdt(() -> tree.setSelectionRow(2));
    robot.waitForIdle();

    // q1 is dragged onto the reports row, to its bottom edge, below the last row, and then straight
    // back onto the row, where the tree is left with no target and rejects the drop
    Rectangle cell = ex[0].m_list.getCellBounds(1, 1);
    Rectangle row = tree.getRowBounds(2);
    // Four points: the middle of q1's cell, 3 pixels into the reports row, 2 pixels above its
    // bottom, then three row heights below its top; for a row at y 40 and height 20 that gives 43,
    // 58 and 100.
    Point[] path = {new Point(cell.x + 20, cell.y + cell.height / 2), new Point(row.x + 20, row.y + 3),
                    new Point(row.x + 20, row.y + row.height - 2), new Point(row.x + 20, row.y + row.height * 3)};
    // Robot moves in screen coordinates, so the first point is converted from the list and the
    // rest from the tree.
    SwingUtilities.convertPointToScreen(path[0], ex[0].m_list);
    for (int i = 1; i < path.length; i++)
      SwingUtilities.convertPointToScreen(path[i], tree);
    robot.mouseMove(path[0].x, path[0].y);
    robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
    for (int i = 1; i < path.length; i++)
    {
      for (int j = 1; j <= 20; j++)
      {
        // Each leg is walked in 20 linear steps with integer division; going from x 100 to x 140,
        // step j = 5 lands on 100 + 40 * 5 / 20 = 110.
        robot.mouseMove(path[i - 1].x + (path[i].x - path[i - 1].x) * j / 20, path[i - 1].y + (path[i].y - path[i - 1].y) * j / 20);
        // The pauses between moves give the drag machinery time to deliver its drag-over events.
        Thread.sleep(20);
      }
      Thread.sleep(200);
    }
    // The pointer jumps straight back to the first point on the row with no moves in between
    // before the button is released.
    robot.mouseMove(path[1].x, path[1].y);
    Thread.sleep(300);
    robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
    robot.waitForIdle();
    Thread.sleep(500);

    // The rejected drop leaves both objects in reports and exactly two entries at the root.
    assertEquals(2, Collections.list(ctx.list("reports")).size());
    assertEquals(2, Collections.list(ctx.list("")).size());
    Catalogs.onEdt(() -> ex[0].setVisible(false));
  }
}

package oracle.dss.persistence.gui;

import static org.junit.Assert.assertEquals;

import java.awt.GraphicsEnvironment;
import java.awt.Robot;
import java.util.Collections;

import javax.naming.NameClassPair;
import javax.swing.JTree;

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
    // Robot cannot be created without a display, so the test is skipped when headless instead of
    // failing.
    Assume.assumeFalse(GraphicsEnvironment.isHeadless());
    final BIContext ctx = Catalogs.open(Catalogs.make(m_tmp.newFolder("catalog")));
    // A one-element array lets the lambda run on the event thread hand the explorer back, because
    // captured locals must be effectively final.
    final DnDExplorer[] ex = new DnDExplorer[1];
    Catalogs.onEdt(() -> { ex[0] = new DnDExplorer(ctx); ex[0].setVisible(true); });
    Robot robot = new Robot();
    // Lets the event queue drain so the window and tree are built before this thread reads them.
    robot.waitForIdle();
    final JTree tree = ex[0].getTree();
    // Row 2 is "reports" and row 1 is "archive", as the asserts below check. Selecting row 2 fills
    // the list with that folder's two objects, a1 and q1.
    Catalogs.onEdt(() -> tree.setSelectionRow(2));
    robot.waitForIdle();
    assertEquals("archive", tree.getPathForRow(1).getLastPathComponent().toString());
    assertEquals("reports", tree.getPathForRow(2).getLastPathComponent().toString());
    assertEquals(2, ex[0].m_list.getModel().getSize());
    assertEquals("q1", ex[0].m_list.getModel().getElementAt(1).toString());

    Catalogs.dragSecondObjectToFirstFolder(ex[0]);

    assertEquals("q1", ctx.list("archive").next().getName());
    assertEquals(1, Collections.list(ctx.list("reports")).size());
    // The list is read only after this refresh has been fired on the event thread. It then shows
    // the single object left in "reports".
    Catalogs.onEdt(() -> ex[0].firePropertyChangeHelper("FULLREFRESH", null, null));
    assertEquals(1, ex[0].m_list.getModel().getSize());
    assertEquals("a1", ex[0].m_list.getModel().getElementAt(0).toString());
    Catalogs.onEdt(() -> ex[0].setVisible(false));
  }
}

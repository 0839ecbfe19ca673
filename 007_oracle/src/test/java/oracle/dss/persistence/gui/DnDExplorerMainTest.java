/*
 * Installs the catalog schema in a database under a temporary folder through DatabaseCatalogTest
 * and fills it with the same folders and queries as the file catalogs. It then starts
 * DnDExplorer's main with four arguments. After checking the tree and the list, it drags q1 onto
 * archive with the real mouse and reopens the catalog to check that the move was stored.
 */
package oracle.dss.persistence.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.GraphicsEnvironment;
import java.awt.Robot;
import java.awt.Window;

import javax.swing.JTree;

import oracle.dss.persistence.persistencemanager.common.PersistenceNameParserImpl;
import oracle.dss.persistence.storagemanager.DatabaseCatalogTest;
import oracle.dss.persistence.storagemanager.StorageManager;
import oracle.dss.persistence.storagemanager.bi.BIStorageManagerImpl;

import org.junit.After;
import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The explorer started from its main (user, password, service, principal) on a database catalog
 * shows its folders and objects; a drag moves an object, and the catalog has it in the new folder.
 */
public class DnDExplorerMainTest
{
  @Rule
  public TemporaryFolder m_tmp = new TemporaryFolder();

  @After
  public void clearSetting()
  {
    // Clears the oracle.jdbc.h2 system property after each test so it does not carry over to later
    // tests in the same JVM.
    System.clearProperty("oracle.jdbc.h2");
  }

  /**
   * Each call opens a new storage manager on the installed database, and the caller closes it.
   */
  static StorageManager open() throws Exception
  {
    StorageManager sm = new BIStorageManagerImpl();
    sm.init(DatabaseCatalogTest.env());
    return sm;
  }

  @Test
  public void mainShowsTheDatabaseCatalogAndADragMovesAnObject() throws Exception
  {
    Assume.assumeFalse(GraphicsEnvironment.isHeadless());
    DatabaseCatalogTest.useDatabase(m_tmp.newFolder("db"));
    DatabaseCatalogTest.install();
    StorageManager sm = open();
    // The filling manager is closed before the explorer opens the same catalog.
    Catalogs.fill(sm);
    sm.close();

    DnDExplorer.main(new String[] {"bism", "bism", "orcl", "admin"});
    final Window frame = Catalogs.waitForWindow(ExplorerFrame.class);
    final DnDExplorer ex = (DnDExplorer)Catalogs.find(frame, DnDExplorer.class);
    final JTree tree = ex.getTree();
    Robot robot = new Robot();
    robot.waitForIdle();
    // Rows 1 and 2 are archive and reports, as checked below. Selecting row 2 is expected to fill
    // the list with the two queries of reports.
    Catalogs.onEdt(() -> tree.setSelectionRow(2));
    robot.waitForIdle();
    assertEquals("archive", tree.getPathForRow(1).getLastPathComponent().toString());
    assertEquals("reports", tree.getPathForRow(2).getLastPathComponent().toString());
    assertEquals(2, ex.m_list.getModel().getSize());
    // q1 is at index 1, the row the drag helper picks up.
    assertEquals("q1", ex.m_list.getModel().getElementAt(1).toString());

    // Drags list row 1 (q1) onto tree row 1 (archive).
    Catalogs.dragSecondObjectToFirstFolder(ex);

    sm = open();
    // archive must now hold only q1 while reports keeps one entry, a1, so the drag moved q1 rather
    // than copying it.
    assertEquals(1, sm.list(PersistenceNameParserImpl.parseName("archive")).size());
    assertTrue(sm.list(PersistenceNameParserImpl.parseName("archive")).toString().contains("q1"));
    assertEquals(1, sm.list(PersistenceNameParserImpl.parseName("reports")).size());
    sm.close();
    Catalogs.onEdt(() -> frame.dispose());
  }
}

package oracle.dss.persistence.gui;

import java.awt.Component;
import java.awt.Container;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.event.InputEvent;
import java.awt.Window;
import java.io.File;
import java.util.Hashtable;

import javax.naming.Context;
import javax.swing.SwingUtilities;

import oracle.dss.bicontext.BIContext;
import oracle.dss.persistence.persistencemanager.common.PersistenceNameParserImpl;
import oracle.dss.persistence.persistencemanager.server.InitialPersistenceManager;
import oracle.dss.persistence.state.StateAgentImpl;
import oracle.dss.persistence.storagemanager.StorageManager;
import oracle.dss.persistence.storagemanager.bi.BIFileStorageManagerImpl;
import oracle.dss.security.BIUser;
import oracle.dss.util.DefaultErrorHandler;
import oracle.dss.util.persistence.PersistableAttributes;

/**
 * The catalog the screens' tests open: a directory catalog with the folders
 * "archive" and "reports", and the queries "a1" and "q1" in "reports".
 */
class Catalogs
{
  /**
   * Writes the folders and queries into dir and returns dir for chaining.
   */
  static File make(File dir) throws Exception
  {
    Hashtable env = new Hashtable();
    env.put("path", dir.getPath());
    env.put("user", new BIUser("admin"));
    env.put(Context.SECURITY_PRINCIPAL, "admin");
    env.put("error_handler", new DefaultErrorHandler());
    StorageManager sm = new BIFileStorageManagerImpl();
    sm.init(env);
    fill(sm);
    // Closed so later openers read only what is on disk.
    sm.close();
    return dir;
  }

  /** Puts the folders and queries into the catalog. */
  static void fill(StorageManager sm) throws Exception
  {
    // Both folders exist before any query is bound under "reports".
    sm.createSubcontext(PersistenceNameParserImpl.parseName("archive"), null);
    sm.createSubcontext(PersistenceNameParserImpl.parseName("reports"), null);
    // The binding order puts "q1" second, which the drag and the explorer test rely on.
    String[] names = {"a1", "q1"};
    for (int i = 0; i < names.length; i++)
    {
      StateAgentImpl agent = new StateAgentImpl();
      PersistableAttributes attrs = new PersistableAttributes("Query", 1, "Sales query", null, null, null);
      attrs.setObjectName(names[i]);
      agent.setPersistableAttributes(attrs);
      agent.setXMLStream("<Query/>");
      sm.bind(PersistenceNameParserImpl.parseName("reports/" + names[i]), agent, null);
    }
  }

  /**
   * Drags the second object of the explorer's list onto the first folder of its tree with the
   * mouse (the list does not let its first row be dragged).
   */
  static void dragSecondObjectToFirstFolder(DnDExplorer ex) throws Exception
  {
    Robot robot = new Robot();
    // Index 1 is the second row; the list does not let its first row be dragged.
    Rectangle cell = ex.m_list.getCellBounds(1, 1);
    Point from = new Point(cell.x + 20, cell.y + cell.height / 2);
    // Robot moves in screen coordinates, so both points are converted from their components.
    SwingUtilities.convertPointToScreen(from, ex.m_list);
    // Row 0 is the root, so row 1 is the first folder.
    Rectangle row = ex.getTree().getRowBounds(1);
    Point to = new Point(row.x + 20, row.y + row.height / 2);
    SwingUtilities.convertPointToScreen(to, ex.getTree());
    robot.mouseMove(from.x, from.y);
    robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
    // The move is split into 30 steps 20 ms apart; step 15, for example, is halfway between the
    // points.
    for (int i = 1; i <= 30; i++)
    {
      robot.mouseMove(from.x + (to.x - from.x) * i / 30, from.y + (to.y - from.y) * i / 30);
      Thread.sleep(20);
    }
    // The pauses give the drag and drop on the event thread time to finish before the caller reads
    // the catalog.
    Thread.sleep(300);
    robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
    robot.waitForIdle();
    Thread.sleep(500);
  }

  /** Opens the directory catalog as the persistence manager the screens browse. */
  static BIContext open(File dir) throws Exception
  {
    Hashtable env = new Hashtable();
    env.put(Context.INITIAL_CONTEXT_FACTORY, "oracle.dss.persistence.persistencemanager.server.InitPersistenceManagerFactory");
    env.put("user", new BIUser("admin"));
    env.put(Context.SECURITY_PRINCIPAL, "admin");
    env.put("sm_driver", "oracle.dss.persistence.storagemanager.bi.BIFileStorageManagerImpl");
    env.put("path", dir.getPath());
    return new InitialPersistenceManager(env);
  }

  /** Returns the first component of the class under the container, or null. */
  static Component find(Container c, Class cls)
  {
    Component[] children = c.getComponents();
    for (int i = 0; i < children.length; i++)
    {
      if (cls.isInstance(children[i]))
        return children[i];
      if (children[i] instanceof Container)
      {
        Component found = find((Container)children[i], cls);
        if (found != null)
          return found;
      }
    }
    return null;
  }

  /** Waits up to 10 seconds for a shown window of the class. */
  static Window waitForWindow(Class cls) throws Exception
  {
    // 100 polls of 100 ms make the 10 seconds.
    for (int i = 0; i < 100; i++)
    {
      Window[] windows = Window.getWindows();
      for (int j = 0; j < windows.length; j++)
      {
        // Only windows being shown count, so hidden or disposed windows from earlier dialogs are
        // passed over.
        if (cls.isInstance(windows[j]) && windows[j].isShowing())
          return windows[j];
      }
      Thread.sleep(100);
    }
    throw new AssertionError("no " + cls.getName() + " shown");
  }

  static void onEdt(Runnable r) throws Exception
  {
    // invokeAndWait blocks until r has run, and throws if called from the event thread itself.
    SwingUtilities.invokeAndWait(r);
  }
}

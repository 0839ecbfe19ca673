/*
 * Serves a catalog explorer page for one HTTP session from the directory catalog named by the
 * servlet's "catalog" init parameter. The constructor gives the tree the detail, registers both
 * beans with the handler so that requests reach them, and builds their two UI nodes once, tree
 * first. open builds the JNDI environment for an InitialPersistenceManager on a file storage
 * manager at a path. DialogTestSession and ThinDialogsTest also call it to reach the same catalog.
 */
package oracle.dss.thin;

import java.util.Hashtable;

import javax.naming.Context;

import oracle.cabo.ui.UINode;
import oracle.dss.bicontext.BIContext;
import oracle.dss.persistence.persistencemanager.server.InitialPersistenceManager;
import oracle.dss.security.BIUser;
import oracle.dss.thin.beans.persistence.ExplorerDetail;
import oracle.dss.thin.beans.persistence.ExplorerDetailBean;
import oracle.dss.thin.beans.persistence.ExplorerTree;
import oracle.dss.thin.beans.persistence.ExplorerTreeBean;
import oracle.dss.thin.test.TestServlet;
import oracle.dss.thin.test.TestSession;

/**
 * The catalog explorer: the folder tree and the detail list of the directory catalog that the
 * servlet's init parameter "catalog" names.
 */
public class CatalogTestSession extends TestSession
{
  /**
   * Built once in the constructor; getUINodes returns this same array on every call.
   */
  private final UINode[] m_nodes;

  public CatalogTestSession(TestServlet servlet) throws Exception
  {
    super(servlet);
    ExplorerTree tree = new ExplorerTree();
    tree.setBIContext(open(servlet.getInitParameter("catalog")));
    ExplorerDetail detail = new ExplorerDetail();
    // The tree is given the detail before either bean is registered.
    tree.setExplorerDetail(detail);
    m_handler.registerThinBean(tree);
    m_handler.registerThinBean(detail);
    m_nodes = new UINode[] { new ExplorerTreeBean(tree), new ExplorerDetailBean(detail) };
  }

  /** The directory catalog at the path, as user "admin". */
  static BIContext open(String path) throws Exception
  {
    Hashtable env = new Hashtable();
    // The environment names the factory class, the user both as a BIUser and as the security
    // principal, the file storage driver and the catalog path.
    env.put(Context.INITIAL_CONTEXT_FACTORY, "oracle.dss.persistence.persistencemanager.server.InitPersistenceManagerFactory");
    env.put("user", new BIUser("admin"));
    env.put(Context.SECURITY_PRINCIPAL, "admin");
    env.put("sm_driver", "oracle.dss.persistence.storagemanager.bi.BIFileStorageManagerImpl");
    env.put("path", path);
    return new InitialPersistenceManager(env);
  }

  public UINode[] getUINodes()
  {
    return m_nodes;
  }
}

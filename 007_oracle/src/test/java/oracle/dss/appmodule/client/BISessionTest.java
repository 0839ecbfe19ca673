/*
 * Connects a BISession without a deployment option or host, whose application module is the server
 * implementation in this JVM, and checks which class each definition name creates. The second test
 * drives SessionUtil's interactive prompt. It replaces System.in with three commands and captures
 * System.out, then looks for the new folder in the listing. The original streams are restored in
 * finally even when the tool throws.
 */
package oracle.dss.appmodule.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;

import oracle.dss.appmodule.server.DSSApplicationModuleImpl;
import oracle.dss.persistence.util.SessionUtil;
import oracle.dss.security.BIUser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * A session whose application module runs in this process.
 */
public class BISessionTest
{
  @Rule
  public TemporaryFolder m_tmp = new TemporaryFolder();

  /** The job: an in-process session creates the components by their definition names. */
  @Test
  public void localSessionCreatesComponents()
  {
    BISession session = new BISession();
    // The user is set before connect, which creates the application module for it.
    session.setBIUser(new BIUser("admin"));
    session.connect();
    assertTrue(session.getApplicationModule() instanceof DSSApplicationModuleImpl);
    assertEquals("oracle.dss.persistence.persistencemanager.server.PersistenceManagerObjectImpl",
                 session.createComponentObject(null, "oracle.dss.appmodule.Persistence").getClass().getName());
    assertEquals("oracle.dss.persistence.security.server.AclImpl",
                 session.createComponentObject(null, "oracle.dss.appmodule.AccessControl").getClass().getName());
    assertEquals("oracle.dss.test.TestImpl",
                 session.createComponentObject(null, "oracle.dss.appmodule.Test").getClass().getName());
    assertEquals("oracle.dss.dataSource.QueryManagerServer",
                 session.createComponentObject(null, "oracle.dss.appmodule.QueryManager").getClass().getName());
  }

  /** The job: the catalog tool reaches a file catalog through its session. */
  @Test
  public void sessionUtilReachesCatalogThroughSession() throws Exception
  {
    String root = m_tmp.getRoot().getAbsolutePath();
    InputStream in = System.in;
    PrintStream out = System.out;
    ByteArrayOutputStream buf = new ByteArrayOutputStream();
    try
    {
      // The input ends with exit so the tool's prompt gets its closing command before the input
      // runs out.
      System.setIn(new ByteArrayInputStream("mkdir reports\ndir\nexit\n".getBytes("UTF-8")));
      System.setOut(new PrintStream(buf, true, "UTF-8"));
      // The constructor runs the whole session: login, storage manager class and a root in the
      // temporary folder, so the catalog starts empty.
      new SessionUtil(new String[] {"-u", "bi", "-p", "bi", "-lu", "admin",
        "-c", "oracle.dss.persistence.storagemanager.bi.BIFileStorageManagerImpl", "-r", root});
    }
    finally
    {
      System.setIn(in);
      System.setOut(out);
    }
    // Decoded as UTF-8, the charset the PrintStream above was created with.
    String text = buf.toString("UTF-8");
    // (?s) lets .* span lines; the listing must show <DIR>, whitespace, then reports followed by
    // whitespace.
    assertTrue(text, text.matches("(?s).*<DIR>\\s+reports\\s.*"));
  }
}

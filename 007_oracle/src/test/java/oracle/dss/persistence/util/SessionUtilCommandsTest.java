package oracle.dss.persistence.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;

import oracle.dss.persistence.persistencemanager.common.PersistenceNameParserImpl;
import oracle.dss.persistence.storagemanager.DatabaseCatalogTest;
import oracle.dss.persistence.storagemanager.StorageManager;
import oracle.dss.persistence.storagemanager.bi.BIStorageManagerImpl;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The session shell's commands on a database catalog: folders and objects made, copied, moved,
 * looked at, removed, exported, imported and given access entries.
 */
public class SessionUtilCommandsTest
{
  @Rule
  public TemporaryFolder m_tmp = new TemporaryFolder();

  @After
  public void clearSetting()
  {
    System.clearProperty("oracle.jdbc.h2");
  }

  static String run(String script) throws Exception
  {
    InputStream in = System.in;
    PrintStream out = System.out, err = System.err;
    ByteArrayOutputStream buf = new ByteArrayOutputStream();
    try
    {
      System.setIn(new ByteArrayInputStream(script.getBytes("UTF-8")));
      System.setOut(new PrintStream(buf, true, "UTF-8"));
      System.setErr(System.out);
      new SessionUtil(new String[] {"-u", "bism", "-p", "bism", "-s", "orcl", "-lu", "admin"});
    }
    finally
    {
      System.setIn(in);
      System.setOut(out);
      System.setErr(err);
    }
    return buf.toString("UTF-8");
  }

  static int count(StorageManager sm, String folder) throws Exception
  {
    return sm.list(PersistenceNameParserImpl.parseName(folder)).size();
  }

  @Test
  public void commandsChangeTheCatalog() throws Exception
  {
    DatabaseCatalogTest.useDatabase(m_tmp.newFolder("db"));
    DatabaseCatalogTest.install();
    File file = new File(m_tmp.getRoot(), "archive.xml");
    String printed = run("mkdir reports\nmkdir archive\ncd reports\nnew q1\nnew a1\ncp q1 /archive\nmv a1 /archive\n"
                         + "attr q1\nrm q1\ncd ..\nexp -f " + file + " archive\nmkdir restored\n"
                         + "imp -f " + file + " restored\nsetacl -m scott:r,tom:w archive\ngetacl archive\ncd archive\ndir\ncd nosuch\nexit\n");
    assertTrue(printed, printed.contains("object_name:q1"));
    assertTrue(printed, printed.contains("scott:r") && printed.contains("tom:w"));
    assertTrue(printed, printed.contains("archive/nosuch could not be found"));
    StorageManager sm = new BIStorageManagerImpl();
    sm.init(DatabaseCatalogTest.env());
    assertEquals(0, count(sm, "reports"));
    assertEquals(2, count(sm, "archive"));
    assertTrue(sm.lookup(PersistenceNameParserImpl.parseName("restored/q1")) != null);
    assertTrue(sm.lookup(PersistenceNameParserImpl.parseName("restored/a1")) != null);
    // the import's temporary folder is gone (its large dummy object saved and was removed)
    assertEquals(2, count(sm, "restored"));
    sm.close();
  }
}

/*
 * Runs SessionUtil's shell against a database catalog installed through DatabaseCatalogTest,
 * feeding each script as standard input and capturing everything it prints. Tests then check the
 * printed text. Where the catalog must have changed, they reopen it with a BIStorageManagerImpl
 * and count or look up entries. Each test first installs its own catalog in a new temporary
 * folder.
 */
package oracle.dss.persistence.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.file.Files;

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
    // Clears the oracle.jdbc.h2 system property after each test so the next one starts without it.
    System.clearProperty("oracle.jdbc.h2");
  }

  /**
   * Swaps System.in, out and err for the script and a buffer, then constructs SessionUtil with the
   * same bism, orcl and admin arguments the other catalog tests use. All three streams are
   * restored even if the shell throws. The constructor is expected to run the whole script before
   * it returns.
   */
  static String run(String script) throws Exception
  {
    InputStream in = System.in;
    PrintStream out = System.out, err = System.err;
    ByteArrayOutputStream buf = new ByteArrayOutputStream();
    try
    {
      System.setIn(new ByteArrayInputStream(script.getBytes("UTF-8")));
      System.setOut(new PrintStream(buf, true, "UTF-8"));
      // Errors go into the same buffer, so assertions also see messages such as could not be
      // found.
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
    // Counts the entries directly inside the folder.
    return sm.list(PersistenceNameParserImpl.parseName(folder)).size();
  }

  @Test
  public void commandsChangeTheCatalog() throws Exception
  {
    installDatabaseCatalog();
    File file = new File(m_tmp.getRoot(), "archive.xml");
    // The script creates reports with q1 and a1, copies q1 and moves a1 to archive, and removes q1
    // from reports. It then exports archive to a file, imports that file into restored, sets and
    // reads access entries, and finally tries to enter a missing folder.
    String printed = run("mkdir reports\nmkdir archive\ncd reports\nnew q1\nnew a1\ncp q1 /archive\nmv a1 /archive\n"
                         + "attr q1\nrm q1\ncd ..\nexp -f " + file + " archive\nmkdir restored\n"
                         + "imp -f " + file + " restored\nsetacl -m scott:r,tom:w archive\ngetacl archive\ncd archive\ndir\ncd nosuch\nexit\n");
    assertTrue(printed, printed.contains("object_name:q1"));
    assertTrue(printed, printed.contains("scott:r") && printed.contains("tom:w"));
    assertTrue(printed, printed.contains("archive/nosuch could not be found"));
    StorageManager sm = new BIStorageManagerImpl();
    sm.init(DatabaseCatalogTest.env());
    // reports ends empty because a1 was moved and q1 was removed after being copied.
    assertEquals(0, count(sm, "reports"));
    // archive holds the copy of q1 and the moved a1.
    assertEquals(2, count(sm, "archive"));
    assertTrue(sm.lookup(PersistenceNameParserImpl.parseName("restored/q1")) != null);
    assertTrue(sm.lookup(PersistenceNameParserImpl.parseName("restored/a1")) != null);
    // the import's temporary folder is gone (its large dummy object saved and was removed)
    assertEquals(2, count(sm, "restored"));
    sm.close();
  }

  @Test
  public void endOfInputWithoutExitEndsTheSession() throws Exception
  {
    installDatabaseCatalog();
    // The script has no exit. Afterwards r is expected to hold no entries.
    run("mkdir r\n!\n");
    StorageManager sm = new BIStorageManagerImpl();
    sm.init(DatabaseCatalogTest.env());
    assertEquals(0, count(sm, "r"));
    sm.close();
  }

  private void installDatabaseCatalog() throws Exception
  {
    DatabaseCatalogTest.useDatabase(m_tmp.newFolder("db"));
    DatabaseCatalogTest.install();
  }

  static int occurrences(String text, String part)
  {
    // split with limit -1 keeps trailing empty pieces, so the piece count minus one is the number
    // of matches. For example, "a:x:a" split on "a" gives three pieces, which is two occurrences.
    return text.split(java.util.regex.Pattern.quote(part), -1).length - 1;
  }

  @Test
  public void crosstabOverStoredQueryAndGraphIsStoredExportedAndImported() throws Exception
  {
    installDatabaseCatalog();
    File file = new File(m_tmp.getRoot(), "r.xml");
    String printed = run("mkdir r\ncd r\nnew q1 Query\nnew g1 Graph\nnew xt1 Crosstab(q1)(g1)\ndesc xt1\ncd ..\n"
                         + "exp -f " + file + " r\nmkdir r2\nimp -f " + file + " r2\ncd r2\ndesc xt1\nexit\n");
    // desc runs twice, on the stored crosstab and on the imported one, and each must print g1
    // once, so the graph reference survives export and import.
    assertEquals(printed, 2, occurrences(printed, ":g1:Graph:1:"));
  }

  @Test
  public void subtreeSearchAfterOneLevelSearch() throws Exception
  {
    installDatabaseCatalog();
    // q0 sits at the root and q2 two levels down in a/b.
    String printed = run("new q0 Query\nmkdir a\ncd a\nmkdir b\ncd b\nnew q2 Query\ncd ..\ncd ..\n"
                         + "find -s SUBTREE_SCOPE -a object_type:Query\nfind -a object_type:Query\n"
                         + "find -s SUBTREE_SCOPE -a object_type:Query\nexit\n");
    // Both subtree searches find two queries and the one-level search between them finds only q0,
    // so a one-level search must not change the scope of the next search.
    assertEquals(printed, 2, occurrences(printed, "Total File(s): 2"));
    assertEquals(printed, 1, occurrences(printed, "Total File(s): 1"));
  }

  @Test
  public void associateListedFetchedAndRemoved() throws Exception
  {
    installDatabaseCatalog();
    // assoc links q1 to g1 under shows:chart, and la lists the associations of q1 before and after
    // dissoc.
    String printed = run("new q1 Query\nnew g1 Graph\nassoc q1 g1 -a shows:chart\nla q1\ngetAssoc q1 -a shows:chart\n"
                         + "dissoc q1 -a shows:chart\nla q1\nexit\n");
    assertTrue(printed, printed.contains("g1:Graph:shows:chart"));
    // Zero objects are listed once dissoc has removed the link.
    assertTrue(printed, printed.contains("Total Object(s): 0"));
    // Any exception text printed by the shell fails the test, even if the commands appear to
    // succeed.
    assertEquals(printed, -1, printed.indexOf("Exception"));
  }

  @Test
  public void usersOfTheCatalog() throws Exception
  {
    installDatabaseCatalog();
    String printed = run("mkdir r\nsetacl -m scott:r r\nusers\nexit\n");
    // Giving scott an access entry is expected to add scott:u to the users listing, next to
    // PUBLIC:g and admin:u.
    assertTrue(printed, printed.contains("PUBLIC:g") && printed.contains("admin:u") && printed.contains("scott:u"));
  }

  @Test
  public void textFileLoadedAndSavedBack() throws Exception
  {
    installDatabaseCatalog();
    File in = m_tmp.newFile("note.txt"), out = new File(m_tmp.getRoot(), "saved.txt");
    // The text holds a tab, a non-ASCII character, a trailing space and a final newline, and all
    // of them must come back byte for byte.
    Files.write(in.toPath(), "first line\n\tzwei: \u00fc \n".getBytes("UTF-8"));
    String printed = run("load -f " + in + " n1 text plain n\nsave -f " + out + " n1 text plain\nexit\n");
    assertTrue(printed, out.exists());
    assertArrayEquals(Files.readAllBytes(in.toPath()), Files.readAllBytes(out.toPath()));
  }

  @Test
  public void textWithMarkupCharactersLoadedAndSavedBack() throws Exception
  {
    installDatabaseCatalog();
    File in = m_tmp.newFile("t1.txt"), out = new File(m_tmp.getRoot(), "out.txt");
    // The characters <, > and & must be saved back unescaped, exactly as they were loaded.
    Files.write(in.toPath(), "a < b && c > d\nTom & Jerry\n".getBytes("UTF-8"));
    String printed = run("load -f " + in + " n1 text plain n\nsave -f " + out + " n1 text plain\nexit\n");
    assertTrue(printed, out.exists());
    assertArrayEquals(Files.readAllBytes(in.toPath()), Files.readAllBytes(out.toPath()));
  }
}

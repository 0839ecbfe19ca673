/*
 * Checks the database storage manager end to end: each test points the JDBC driver at a new
 * database directory under a temporary folder through the oracle.jdbc.h2 property, runs the
 * install scripts' mains to build the schema, then opens a BIStorageManagerImpl with the
 * environment from env. The tests then cover save, lookup and delete, subtree search, privileges,
 * associations, copy, rename and export, and one checks that a statement that cannot be prepared
 * surfaces as BINamingException. The property is cleared after every test by clearSetting.
 */
package oracle.dss.persistence.storagemanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.StringWriter;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.Locale;
import java.util.TreeSet;
import java.util.Vector;

import javax.naming.Name;
import javax.naming.NameClassPair;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.SearchControls;

import oracle.dss.bicontext.BINamingException;
import oracle.dss.bicontext.BISearchControls;
import oracle.dss.bicontext.Privilege;

import oracle.dss.persistence.administration.Export;
import oracle.dss.persistence.persistencemanager.common.TransferControl;
import oracle.dss.persistence.security.common.AclEntryImpl;
import oracle.dss.persistence.security.common.GroupImpl;
import oracle.dss.persistence.security.common.UserImpl;
import oracle.dss.persistence.state.StateAgent;
import oracle.dss.persistence.storagemanager.bi.BIStorageManagerID;
import oracle.dss.persistence.storagemanager.bi.BIStorageManagerImpl;
import oracle.dss.persistence.storagemanager.bi.mapping.JdbcSessionVariables;
import oracle.dss.persistence.storagemanager.bi.scripts.GenerateDDL;
import oracle.dss.persistence.storagemanager.bi.scripts.InstallPersistence;
import oracle.dss.persistence.storagemanager.bi.scripts.RunSQL;
import oracle.dss.security.SecurityDriverManagerImpl;
import oracle.dss.util.DefaultErrorHandler;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Installs the database catalog into the stand-in database from the scripts' mains, then saves,
 * looks up, searches and deletes an object through the database storage manager.
 */
public class DatabaseCatalogTest
{
  @Rule
  public TemporaryFolder m_tmp = new TemporaryFolder();

  /** Points the stand-in driver at a new database in the folder (see the driver's setting). */
  public static void useDatabase(File dir)
  {
    // The same directory must be set before both install and init, so the scripts and the storage
    // manager open the same database.
    System.setProperty("oracle.jdbc.h2", dir.getPath());
  }

  /** Runs InstallPersistence's main for user bism on service orcl; returns what it printed. */
  public static String install() throws Exception
  {
    // System.out is swapped for a buffer so the scripts' console output can be returned, and put
    // back in the finally block even when a main throws, so later output does not land in the
    // buffer.
    PrintStream out = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    // Autoflush is on so every println reaches the buffer before toString reads it.
    System.setOut(new PrintStream(printed, true));
    try
    {
      // InstallPersistence runs before RunSQL, both with the same user, password and service.
      InstallPersistence.main(new String[] {"bism", "bism", "orcl"});
      RunSQL.main(new String[] {"bism", "bism", "orcl"});
    }
    finally
    {
      System.setOut(out);
    }
    return printed.toString();
  }

  public static Hashtable env() throws Exception
  {
    // Starts from the shared environment (user admin, principal and error handler) and adds the
    // database credentials.
    Hashtable env = StorageManagersTest.env();
    env.put("user_name", "bism");
    env.put("password", "bism");
    env.put("service", "orcl");
    DefaultErrorHandler handler = new DefaultErrorHandler();
    // The security driver manager is built last because it receives the table itself, which by
    // then holds the credentials.
    env.put("securityDriverManager", new SecurityDriverManagerImpl(env, null, handler, Locale.getDefault()));
    return env;
  }

  @After
  public void clearSetting()
  {
    System.clearProperty("oracle.jdbc.h2");
  }

  @Test
  public void installThenSaveLookupSearchDelete() throws Exception
  {
    File ddl = m_tmp.newFile("bism.sql");
    // GenerateDDL writes its script to the path given, which must contain the objects table's
    // create statement.
    GenerateDDL.main(new String[] {ddl.getPath()});
    assertTrue(new String(Files.readAllBytes(ddl.toPath())).contains("create table BISM_OBJECTS"));

    useDatabase(m_tmp.newFolder("db"));
    String printed = install();
    // The "D O N E" marker shows the scripts ran to their end; the whole output is the assertion
    // message so a failure shows it.
    assertTrue(printed, printed.contains("D O N E"));
    // the only statements that fail are the drops of what a new database does not have yet
    assertEquals(printed, -1, printed.replaceAll("(?s)Error occured executing command:\\s+drop [^\\n]*", "").indexOf("Error occured"));

    StorageManager sm = new BIStorageManagerImpl();
    // init must run with the environment before any naming call.
    sm.init(env());
    StorageManagersTest.saveLookupSearchDelete(sm);
    sm.close();
  }

  @Test
  public void subtreeSearchFindsObjectsInNestedFolders() throws Exception
  {
    useDatabase(m_tmp.newFolder("db"));
    install();
    StorageManager sm = new BIStorageManagerImpl();
    sm.init(env());
    // Parents are created before children: a, then a/b, then a/b/c.
    sm.createSubcontext(StorageManagersTest.name("a"), null);
    sm.createSubcontext(StorageManagersTest.name("a/b"), null);
    sm.createSubcontext(StorageManagersTest.name("a/b/c"), null);
    sm.bind(StorageManagersTest.name("a/q1"), StorageManagersTest.agent("q1"), null);
    sm.bind(StorageManagersTest.name("a/b/c/q3"), StorageManagersTest.agent("q3"), null);
    BISearchControls controls = new BISearchControls();
    // Subtree scope from the root reaches q1 one level down and q3 three levels down; the TreeSet
    // sorts the names so result order does not matter, and "a/b/c/q3" precedes "a/q1" because 'b'
    // sorts before 'q'.
    controls.setSearchScope(SearchControls.SUBTREE_SCOPE);
    TreeSet<String> found = new TreeSet<String>();
    for (Object r : sm.search(StorageManagersTest.name(""), new BasicAttributes("object_type", "Query"), controls))
      found.add(((NameClassPair)r).getName());
    assertEquals("[a/b/c/q3, a/q1]", found.toString());
    // No object is named q9, so the same search gives an empty result.
    assertEquals(0, sm.search(StorageManagersTest.name(""), new BasicAttributes("object_name", "q9"), controls).size());
    sm.close();
  }

  @Test
  public void aUserHasThePrivilegesOfItsOwnEntryAndOfPublic() throws Exception
  {
    useDatabase(m_tmp.newFolder("db"));
    install();
    StorageManager sm = new BIStorageManagerImpl();
    sm.init(env());
    Name reports = StorageManagersTest.name("reports");
    sm.createSubcontext(reports, null);
    // PUBLIC is given LIST on reports, and bob is given WRITE in a separate call.
    sm.addEntries(reports, new Vector(Arrays.asList(new AclEntryImpl(new GroupImpl("PUBLIC"), Privilege.LIST))), false);
    sm.addEntries(reports, new Vector(Arrays.asList(new AclEntryImpl(new UserImpl("bob"), Privilege.WRITE))), false);
    // bob is granted the WRITE of his own entry, while admin, who has no entry of his own, gets
    // PUBLIC's LIST.
    assertEquals(Privilege.WRITE, sm.getUserPrivilege(reports, new UserImpl("bob")));
    assertEquals(Privilege.LIST, sm.getUserPrivilege(reports, new UserImpl("admin")));
    sm.close();
  }

  @Test
  public void anAssociatedFolderIsFound() throws Exception
  {
    useDatabase(m_tmp.newFolder("db"));
    install();
    StorageManager sm = new BIStorageManagerImpl();
    sm.init(env());
    sm.createSubcontext(StorageManagersTest.name("archive"), null);
    sm.bind(StorageManagersTest.name("q1"), StorageManagersTest.agent("q1"), null);
    // q1 is associated with archive under the attribute keptIn=archive, the key later used to find
    // it.
    sm.associate(StorageManagersTest.name("q1"), new Name[] {StorageManagersTest.name("archive")},
                 new Attribute[] {new BasicAttribute("keptIn", "archive")});
    // the stand-in of get_associate finds a row only through its aggregate link to the top
    Connection conn = DriverManager.getConnection("jdbc:oracle:thin:@127.0.0.1:1521:orcl", "bism", "bism");
    conn.createStatement().executeUpdate("insert into BISM_AGGREGATES (CONTAINER_ID, CONTAINEE_ID, AGGREGATE_INFO) "
                                         + "select HEXTORAW('30'), OBJECT_ID, 0 from BISM_OBJECTS where OBJECT_NAME = 'archive'");
    conn.close();
    // The result is a folder ID whose name and string form must match the ID of the archive folder
    // got through lookup.
    BIStorageManagerID folder = (BIStorageManagerID)sm.getAssociateObject(StorageManagersTest.name("q1"), new BasicAttribute("keptIn", "archive"));
    assertEquals("archive", folder.getName());
    assertEquals(((BIStorageManagerImpl)sm.lookup(StorageManagersTest.name("archive"))).getFolderID().toString(), folder.toString());
    // An attribute value with no association finds nothing and returns null.
    assertNull(sm.getAssociateObject(StorageManagersTest.name("q1"), new BasicAttribute("keptIn", "elsewhere")));
    sm.close();
  }

  @Test
  public void copyRenameAndAssociateInTheDatabase() throws Exception
  {
    useDatabase(m_tmp.newFolder("db"));
    install();
    StorageManager sm = new BIStorageManagerImpl();
    sm.init(env());
    sm.createSubcontext(StorageManagersTest.name("reports"), null);
    sm.bind(StorageManagersTest.name("reports/q1"), StorageManagersTest.agent("q1"), null);
    sm.bind(StorageManagersTest.name("reports/g1"), StorageManagersTest.agent("g1"), null);
    // The copy stays in the same manager and folder, so reports then holds q0, g1 and q2, the
    // three entries counted below.
    sm.copy(StorageManagersTest.name("reports/q1"), sm, StorageManagersTest.name("reports/q2"), 0);
    sm.rename(StorageManagersTest.name("reports/q1"), StorageManagersTest.name("reports/q0"));
    assertEquals("<Query/>", ((StateAgent)sm.lookup(StorageManagersTest.name("reports/q2"))).getXMLStream());
    assertEquals(3, sm.list(StorageManagersTest.name("reports")).size());
    try
    {
      sm.lookup(StorageManagersTest.name("reports/q1"));
      // After the rename the old name must no longer resolve.
      fail("q1 was renamed");
    }
    catch (NamingException e)
    {
    }

    sm.associate(StorageManagersTest.name("reports/q0"), new Name[] {StorageManagersTest.name("reports/g1")},
                 new Attribute[] {new BasicAttribute("shows", "chart")});
    // The associated object comes back as a StateAgent whose object_name attribute identifies it
    // as g1.
    StateAgent g = (StateAgent)sm.getAssociateObject(StorageManagersTest.name("reports/q0"), new BasicAttribute("shows", "chart"));
    assertEquals("g1", g.getAttributes().get("object_name").get());

    // Export by name writes the object with its path from below the root
    TransferControl control = new TransferControl();
    // The transfer list names only reports/q2, so only that object is exported.
    control.setTransferList(new Vector(Arrays.asList(new Name[] {StorageManagersTest.name("reports/q2")})));
    StringWriter out = new StringWriter();
    new Export().Export(sm, out, control);
    assertTrue(out.toString(), out.toString().contains("pathname=\"reports/q2\""));
    sm.close();
  }

  @Test
  public void aCallThatCannotBePreparedIsReported()
  {
    JdbcSessionVariables vars = new JdbcSessionVariables();
    // A dynamic proxy whose every method throws SQLException("Closed Connection"), so any use of
    // the connection fails.
    vars.setConnection((Connection)Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {Connection.class},
                                                          (proxy, method, args) -> { throw new SQLException("Closed Connection"); }));
    try
    {
      // Building the associate statement uses the connection, and its failure must reach the
      // caller as a BINamingException.
      vars.createAssociateStatement();
      fail("the failure is reported");
    }
    catch (Exception e)
    {
      assertTrue(e.toString(), e instanceof BINamingException);
    }
  }
}

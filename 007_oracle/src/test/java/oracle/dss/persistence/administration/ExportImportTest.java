/*
 * Round-trips a small catalog through Export into the transfer text format and Import into an
 * empty directory catalog, from both a directory-backed and a zip-backed source. open builds a
 * storage manager by class name from an environment holding a location key, user, principal and
 * error handler. sourceCatalog writes one folder with one query, and assertRoundTrip exports,
 * closes the source, imports and checks the query's XML and title. The other tests cover a
 * listener that declines one folder during import and the two privilege import modes.
 */
package oracle.dss.persistence.administration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.Hashtable;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.naming.Name;

import oracle.dss.persistence.persistencemanager.common.PersistenceManagerAbortException;
import oracle.dss.persistence.persistencemanager.common.PersistenceManagerEvent;
import oracle.dss.persistence.persistencemanager.common.PersistenceNameParserImpl;
import oracle.dss.persistence.persistencemanager.common.TransferControl;
import oracle.dss.persistence.state.StateAgent;
import oracle.dss.persistence.state.StateAgentImpl;
import oracle.dss.persistence.storagemanager.StorageManager;
import oracle.dss.security.BIUser;
import oracle.dss.util.DefaultErrorHandler;
import oracle.dss.util.persistence.PersistableAttributes;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Export and Import round trips: a directory catalog and a zip catalog are exported to the
 * transfer format and imported into an empty directory catalog.
 */
public class ExportImportTest
{
  @Rule
  public TemporaryFolder m_tmp = new TemporaryFolder();

  static StorageManager open(String cls, String key, String value) throws Exception
  {
    Hashtable env = new Hashtable();
    env.put(key, value);
    env.put("user", new BIUser("admin"));
    env.put("java.naming.security.principal", "admin");
    env.put("error_handler", new DefaultErrorHandler());
    // The class is loaded by name and needs a public no-argument constructor; init receives the
    // environment before any other call.
    StorageManager sm = (StorageManager)Class.forName(cls).newInstance();
    sm.init(env);
    return sm;
  }

  static Name name(String n) throws Exception
  {
    return PersistenceNameParserImpl.parseName(n);
  }

  /** A catalog holding the folder "reports" with the query "q1". */
  File sourceCatalog() throws Exception
  {
    // TemporaryFolder rejects a folder name that already exists, so each test may call
    // sourceCatalog, and create "target", only once.
    File dir = m_tmp.newFolder("source");
    StorageManager sm = open("oracle.dss.persistence.storagemanager.bi.BIFileStorageManagerImpl", "path", dir.getPath());
    sm.createSubcontext(name("reports"), null);
    StateAgentImpl agent = new StateAgentImpl();
    // The title "Sales query" set here is what assertRoundTrip reads back as the "title"
    // attribute.
    PersistableAttributes attrs = new PersistableAttributes("Query", 1, "Sales query", null, null, null);
    attrs.setObjectName("q1");
    agent.setPersistableAttributes(attrs);
    agent.setXMLStream("<Query><Measure>Sales</Measure></Query>");
    sm.bind(name("reports/q1"), agent, null);
    // The writing manager is closed before the caller opens the same directory again.
    sm.close();
    return dir;
  }

  void assertRoundTrip(StorageManager source) throws Exception
  {
    StringWriter out = new StringWriter();
    assertTrue(new Export().Export(source, out, new TransferControl()));
    // The source is closed after export and before the import starts.
    source.close();

    File target = m_tmp.newFolder("target");
    StorageManager sm = open("oracle.dss.persistence.storagemanager.bi.BIFileStorageManagerImpl", "path", target.getPath());
    assertTrue(new Import().Import(sm, new StringReader(out.toString())));
    StateAgent agent = (StateAgent)sm.lookup(name("reports/q1"));
    assertEquals("<Query><Measure>Sales</Measure></Query>", agent.getXMLStream());
    assertEquals("Sales query", agent.getAttributes().get("title").get());
    sm.close();
  }

  @Test
  public void directoryCatalogRoundTrip() throws Exception
  {
    File dir = sourceCatalog();
    assertRoundTrip(open("oracle.dss.persistence.storagemanager.bi.BIFileStorageManagerImpl", "path", dir.getPath()));
  }

  @Test
  public void zipCatalogRoundTrip() throws Exception
  {
    File dir = sourceCatalog();
    File zip = new File(m_tmp.getRoot(), "catalog.zip");
    ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(zip));
    // The zip mirrors the directory catalog: a folder entry "reports/" and q1's stored file copied
    // byte for byte under the same path.
    zos.putNextEntry(new ZipEntry("reports/"));
    zos.putNextEntry(new ZipEntry("reports/q1.xml"));
    FileInputStream in = new FileInputStream(new File(dir, "reports/q1.xml"));
    // InputStream.transferTo copies the whole file into the current zip entry.
    in.transferTo(zos);
    in.close();
    zos.close();
    assertRoundTrip(open("oracle.dss.persistence.storagemanager.bi.BIZIPFileStorageManagerImpl", "zip", zip.getPath()));
  }

  @Test
  public void skippedFolderKeepsLaterFoldersInTheirParent() throws Exception
  {
    File dir = sourceCatalog();
    StorageManager source = open("oracle.dss.persistence.storagemanager.bi.BIFileStorageManagerImpl", "path", dir.getPath());
    // Two subfolders give "reports" two folders for the listener to choose between.
    source.createSubcontext(name("reports/a"), null);
    source.createSubcontext(name("reports/b"), null);
    StringWriter out = new StringWriter();
    assertTrue(new Export().Export(source, out, new TransferControl()));
    source.close();

    // The user declines the first folder met in "reports"; the other one, written after it, still
    // goes into "reports".
    File target = m_tmp.newFolder("target");
    StorageManager sm = open("oracle.dss.persistence.storagemanager.bi.BIFileStorageManagerImpl", "path", target.getPath());
    final String[] declined = new String[1];
    Import skipping = new Import();
    skipping.addPersistenceManagerListener(event -> {
      // A name of two parts means a folder directly inside "reports"; the null check makes sure
      // only the first such folder met is declined.
      if (event.getEventType() == PersistenceManagerEvent.TRANSFER_BEFORE_FOLDER && event.getName().size() == 2 && declined[0] == null)
      {
        declined[0] = event.getName().toString();
        // Throwing the abort exception is how the listener refuses this one folder while the
        // import goes on.
        throw new PersistenceManagerAbortException();
      }
    });
    assertTrue(skipping.Import(sm, new StringReader(out.toString())));
    // Looks up whichever of a and b was not declined and requires it to be a folder, that is, a
    // StorageManager.
    assertTrue(sm.lookup(name("reports/a".equals(declined[0]) ? "reports/b" : "reports/a")) instanceof StorageManager);
    sm.close();
  }

  @Test
  public void roleModeKeepsOnlyGroupsAndUserModeOnlyUsers() throws Exception
  {
    // "Public" is a group of the in-memory catalog and "psrdba" a plain user.
    Hashtable env = new Hashtable();
    env.put("java.naming.security.principal", "admin");
    // Each row gives the import mode, the folder to import into, the user that must be kept and
    // the user that must be dropped.
    String[][] modes = { { "PrivilegesRole", "roles", "Public", "psrdba" }, { "PrivilegesUser", "users", "psrdba", "Public" } };
    for (String[] mode : modes)
    {
      // A fresh in-memory catalog for each mode, so the second pass does not see entries from the
      // first.
      StorageManager sm = oracle.dss.persistence.storagemanager.reference.DirectoryAdapter.getStorageManager(env);
      Import imp = new Import();
      imp.setImportPrivileges(mode[0]);
      // The folder carries one Read entry for each of the two users, and the mode decides which of
      // them is imported.
      assertTrue(imp.Import(sm, new StringReader("<PXIF><Folder object_name=\"" + mode[1] + "\"><Acl>"
        + "<Entry Privilege=\"Read\" User=\"Public\"/><Entry Privilege=\"Read\" User=\"psrdba\"/></Acl></Folder></PXIF>")));
      String users = "";
      for (Object entry : sm.entries(name(mode[1])))
        users += ((oracle.dss.persistence.security.common.AclEntry)entry).getUser().getName() + " ";
      assertTrue(mode[0] + ": " + users, users.contains(mode[2] + " ") && !users.contains(mode[3] + " "));
    }
  }
}

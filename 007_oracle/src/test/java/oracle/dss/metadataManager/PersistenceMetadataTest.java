/*
 * Writes a small catalog directly through a file storage manager, closes it, and reads it back
 * through a PERSISTENCE connection and MetadataManager. The first test checks folders, objects and
 * dependents; the second checks a rename. catalogEnv creates a new temporary folder on each call,
 * so the tests never share a catalog. The storage manager is closed before the connection opens
 * the same path. The rename test opens a fresh storage manager afterwards to read what
 * modifyMDObject wrote.
 */
package oracle.dss.metadataManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.nio.file.Files;
import java.util.Hashtable;

import javax.naming.Context;

import oracle.dss.connection.client.Connection;
import oracle.dss.metadataManager.client.MetadataManager;
import oracle.dss.metadataManager.common.MDObject;
import oracle.dss.metadataUtil.PropertyBag;
import oracle.dss.persistence.persistencemanager.common.PersistenceNameParserImpl;
import oracle.dss.persistence.state.StateAgent;
import oracle.dss.persistence.state.StateAgentImpl;
import oracle.dss.persistence.state.StateAggregateImpl;
import oracle.dss.persistence.storagemanager.StorageManager;
import oracle.dss.persistence.storagemanager.bi.BIFileStorageManagerImpl;
import oracle.dss.persistence.util.MIMEPersistable;
import oracle.dss.security.BIUser;
import oracle.dss.util.DefaultErrorHandler;
import oracle.dss.util.persistence.PersistableAttributes;

import org.junit.Test;

/**
 * Browses a directory catalog as metadata objects through the metadata manager with the
 * persistence driver attached: folder "reports" with the note "note" and the report "q1",
 * which holds the note as its dependent.
 */
public class PersistenceMetadataTest
{
  /**
   * Builds a state agent with the given type and name, leaving the other attribute fields null,
   * and the given XML as its stream.
   */
  private static StateAgentImpl agent(String type, String name, String xml)
  {
    StateAgentImpl agent = new StateAgentImpl();
    PersistableAttributes attrs = new PersistableAttributes(type, 1, name, null, null, null);
    attrs.setObjectName(name);
    agent.setPersistableAttributes(attrs);
    agent.setXMLStream(xml);
    return agent;
  }

  /** The environment of a file catalog in a new folder. */
  private static Hashtable catalogEnv() throws Exception
  {
    Hashtable env = new Hashtable();
    // A new temporary folder on each call, so the catalog starts empty.
    env.put("path", Files.createTempDirectory("catalog").toFile().getPath());
    env.put("user", new BIUser("admin"));
    // The principal matches the java.naming.security.principal that connect sets on the
    // connection.
    env.put(Context.SECURITY_PRINCIPAL, "admin");
    env.put("error_handler", new DefaultErrorHandler());
    return env;
  }

  /** A PERSISTENCE connection to the file catalog in the folder. */
  private static Connection connect(String path) throws Exception
  {
    Connection c = new Connection();
    c.setDriverType("PERSISTENCE");
    c.setUsername("admin");
    c.setProperty("java.naming.security.principal", "admin", 0, 0);
    // sm_driver names the same storage manager class the tests write with, and path points it at
    // the same folder.
    c.setProperty("sm_driver", "oracle.dss.persistence.storagemanager.bi.BIFileStorageManagerImpl", 0, 0);
    c.setProperty("path", path, 0, 0);
    assertEquals(1, c.connect());
    return c;
  }

  @Test
  public void browsesTheCatalogFoldersObjectsAndDependents() throws Exception
  {
    Hashtable env = catalogEnv();
    StorageManager sm = new BIFileStorageManagerImpl();
    sm.init(env);
    sm.createSubcontext(PersistenceNameParserImpl.parseName("reports"), null);
    MIMEPersistable text = new MIMEPersistable();
    text.setContent("text", "plain", "hello", false);
    // The note's stream is the XML of a MIMEPersistable holding text/plain hello, bound as a MIME
    // agent.
    sm.bind(PersistenceNameParserImpl.parseName("reports/note"), agent("MIME", "note", text.getXMLAsString()), null);
    StateAgentImpl report = agent("Report", "q1", "<Report/>");
    // The report's aggregate refers to the note agent read back from storage by lookup, not to a
    // new agent.
    report.addAggregate(new StateAggregateImpl(report, (StateAgent)sm.lookup(PersistenceNameParserImpl.parseName("reports/note")), 0));
    sm.bind(PersistenceNameParserImpl.parseName("reports/q1"), report, null);
    // Closed before the connection opens the same folder.
    sm.close();

    Connection c = connect((String)env.get("path"));
    MetadataManager mm = new MetadataManager();
    assertEquals(1, mm.setConnection(c));
    assertEquals(1, mm.attach());

    MDObject[] top = mm.getMDRoot().getChildren();
    // The single top-level child is the reports folder, which holds two objects, note and q1.
    assertEquals(1, top.length);
    assertEquals("Folder", top[0].getObjectType());
    // The unique ID is the driver type, an exclamation mark, and the folder's path.
    assertEquals("PERSISTENCE!/reports", top[0].getUniqueID());
    assertEquals(2, top[0].getChildren().length);
    MDObject q1 = mm.getMDObjectByPath("/reports/q1");
    assertEquals("Report", q1.getObjectType());
    // a type the catalog's object factory does not build comes back as its state agent
    assertEquals("<Report/>", ((StateAgent)q1.getUserObject("Persistence Object", "PERSISTENCE").getObject()).getXMLStream());
    // loading the report made its aggregate the dependent, holding the note's own object
    MDObject note = q1.getDependent(0);
    // The dependent is the very object a lookup by path returns, not a separate copy.
    assertSame(mm.getMDObjectByPath("/reports/note"), note);
    MIMEPersistable loaded = (MIMEPersistable)note.getUserObject("Persistence Object", "PERSISTENCE").getObject();
    assertEquals("hello", loaded.getContent("text", "plain"));

    // The manager is freed before the connection is disconnected.
    mm.free();
    c.disconnect();
  }

  @Test
  public void renameWithAnotherAttributeSetsItOnTheRenamedObject() throws Exception
  {
    Hashtable env = catalogEnv();
    StorageManager sm = new BIFileStorageManagerImpl();
    sm.init(env);
    sm.createSubcontext(PersistenceNameParserImpl.parseName("reports"), null);
    sm.bind(PersistenceNameParserImpl.parseName("reports/q1"), agent("Report", "q1", "<Report/>"), null);
    sm.close();

    Connection c = connect((String)env.get("path"));
    MetadataManager mm = new MetadataManager();
    assertEquals(1, mm.setConnection(c));
    assertEquals(1, mm.attach());
    PropertyBag change = new PropertyBag();
    // object_name carries the new name and description the second attribute, both in one change.
    change.setStrPropertyValue("object_name", "q2");
    change.setStrPropertyValue("description", "renamed");
    assertEquals(1, mm.getMetadataManagerImpl().modifyMDObject(mm.getMDObjectByPath("/reports/q1"), change));
    mm.free();
    c.disconnect();

    sm = new BIFileStorageManagerImpl();
    sm.init(env);
    // Reading under the new name reports/q2 shows the description landed on the renamed entry.
    assertEquals("renamed", sm.getAttributes(PersistenceNameParserImpl.parseName("reports/q2"), null).get("description").get());
    sm.close();
  }
}

package oracle.dss.metadataManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.io.File;
import java.nio.file.Files;
import java.util.Hashtable;

import javax.naming.Context;

import oracle.dss.connection.client.Connection;
import oracle.dss.metadataManager.client.MetadataManager;
import oracle.dss.metadataManager.common.MDObject;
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
  private static StateAgentImpl agent(String type, String name, String xml)
  {
    StateAgentImpl agent = new StateAgentImpl();
    PersistableAttributes attrs = new PersistableAttributes(type, 1, name, null, null, null);
    attrs.setObjectName(name);
    agent.setPersistableAttributes(attrs);
    agent.setXMLStream(xml);
    return agent;
  }

  @Test
  public void browsesTheCatalogFoldersObjectsAndDependents() throws Exception
  {
    File dir = Files.createTempDirectory("catalog").toFile();
    Hashtable env = new Hashtable();
    env.put("path", dir.getPath());
    env.put("user", new BIUser("admin"));
    env.put(Context.SECURITY_PRINCIPAL, "admin");
    env.put("error_handler", new DefaultErrorHandler());
    StorageManager sm = new BIFileStorageManagerImpl();
    sm.init(env);
    sm.createSubcontext(PersistenceNameParserImpl.parseName("reports"), null);
    MIMEPersistable text = new MIMEPersistable();
    text.setContent("text", "plain", "hello", false);
    sm.bind(PersistenceNameParserImpl.parseName("reports/note"), agent("MIME", "note", text.getXMLAsString()), null);
    StateAgentImpl report = agent("Report", "q1", "<Report/>");
    report.addAggregate(new StateAggregateImpl(report, (StateAgent)sm.lookup(PersistenceNameParserImpl.parseName("reports/note")), 0));
    sm.bind(PersistenceNameParserImpl.parseName("reports/q1"), report, null);
    sm.close();

    Connection c = new Connection();
    c.setDriverType("PERSISTENCE");
    c.setUsername("admin");
    c.setProperty("java.naming.security.principal", "admin", 0, 0);
    c.setProperty("sm_driver", "oracle.dss.persistence.storagemanager.bi.BIFileStorageManagerImpl", 0, 0);
    c.setProperty("path", dir.getPath(), 0, 0);
    assertEquals(1, c.connect());
    MetadataManager mm = new MetadataManager();
    assertEquals(1, mm.setConnection(c));
    assertEquals(1, mm.attach());

    MDObject[] top = mm.getMDRoot().getChildren();
    assertEquals(1, top.length);
    assertEquals("Folder", top[0].getObjectType());
    assertEquals("PERSISTENCE!/reports", top[0].getUniqueID());
    assertEquals(2, top[0].getChildren().length);
    MDObject q1 = mm.getMDObjectByPath("/reports/q1");
    assertEquals("Report", q1.getObjectType());
    // a type the catalog's object factory does not build comes back as its state agent
    assertEquals("<Report/>", ((StateAgent)q1.getUserObject("Persistence Object", "PERSISTENCE").getObject()).getXMLStream());
    // loading the report made its aggregate the dependent, holding the note's own object
    MDObject note = q1.getDependent(0);
    assertSame(mm.getMDObjectByPath("/reports/note"), note);
    MIMEPersistable loaded = (MIMEPersistable)note.getUserObject("Persistence Object", "PERSISTENCE").getObject();
    assertEquals("hello", loaded.getContent("text", "plain"));

    mm.free();
    c.disconnect();
  }
}

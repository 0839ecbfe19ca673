/*
 * Shared helpers and tests for two storage managers: an in-memory directory reached through
 * DirectoryAdapter.getStorageManager, and a file-backed BIFileStorageManagerImpl rooted in a
 * temporary folder. env builds the base environment, name parses slash-separated paths, agent
 * makes a Query object holding "<Query/>", and saveLookupSearchDelete runs the scenario that
 * DatabaseCatalogTest also calls on its database manager. The other tests cover deep nesting, an
 * unbound name, rename onto a bound name, per-session users, a leading-star search and a name
 * holding ':'.
 */
package oracle.dss.persistence.storagemanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Hashtable;
import java.util.concurrent.CountDownLatch;

import javax.naming.Name;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.SearchControls;

import oracle.dss.bicontext.BIInvalidNameException;
import oracle.dss.bicontext.BINoPermissionException;
import oracle.dss.bicontext.BISearchControls;
import oracle.dss.persistence.persistencemanager.common.PersistenceNameParserImpl;
import oracle.dss.persistence.state.StateAgent;
import oracle.dss.persistence.state.StateAgentImpl;
import oracle.dss.security.BIUser;
import oracle.dss.util.DefaultErrorHandler;
import oracle.dss.util.persistence.PersistableAttributes;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Saves, looks up, searches and deletes an object through the in-memory and the directory
 * storage managers.
 */
public class StorageManagersTest
{
  @Rule
  public TemporaryFolder m_tmp = new TemporaryFolder();

  static Hashtable env()
  {
    // The table carries the user object, the principal name and an error handler; callers add
    // their own keys to it.
    Hashtable env = new Hashtable();
    env.put("user", new BIUser("admin"));
    env.put("java.naming.security.principal", "admin");
    env.put("error_handler", new DefaultErrorHandler());
    return env;
  }

  static Name name(String n) throws NamingException
  {
    // Turns a path such as "a/b/c" into a Name with one component per segment.
    return PersistenceNameParserImpl.parseName(n);
  }

  static StateAgentImpl agent(String objectName)
  {
    StateAgentImpl agent = new StateAgentImpl();
    // "Query" is the object_type the searches below filter on.
    PersistableAttributes attrs = new PersistableAttributes("Query", 1, "Sales query", null, null, null);
    attrs.setObjectName(objectName);
    agent.setPersistableAttributes(attrs);
    // The XML stream is what the lookup assertions read back.
    agent.setXMLStream("<Query/>");
    return agent;
  }

  static void saveLookupSearchDelete(StorageManager sm) throws Exception
  {
    // The folder must exist before an object can be bound into it.
    sm.createSubcontext(name("reports"), null);
    sm.bind(name("reports/q1"), agent("q1"), null);
    assertEquals("<Query/>", ((StateAgent)sm.lookup(name("reports/q1"))).getXMLStream());

    BISearchControls controls = new BISearchControls();
    controls.setSearchScope(SearchControls.ONELEVEL_SCOPE);
    // A one-level search under reports finds q1 by object_type Query and nothing for Graph.
    assertEquals(1, sm.search(name("reports"), new BasicAttributes("object_type", "Query"), controls).size());
    assertEquals(0, sm.search(name("reports"), new BasicAttributes("object_type", "Graph"), controls).size());

    sm.unbind(name("reports/q1"));
    // After unbind the folder lists no entries.
    assertTrue(sm.list(name("reports")).isEmpty());
  }

  static StorageManager inMemory() throws Exception
  {
    // The adapter is found by name through reflection and its static getStorageManager is invoked
    // with a null target and the base environment.
    return (StorageManager)Class.forName("oracle.dss.persistence.storagemanager.reference.DirectoryAdapter")
      .getMethod("getStorageManager", new Class[] { Hashtable.class }).invoke(null, new Object[] { env() });
  }

  @Test
  public void inMemoryCatalog() throws Exception
  {
    saveLookupSearchDelete(inMemory());
  }

  @Test
  public void inMemoryFoldersNestDeeply() throws Exception
  {
    StorageManager sm = inMemory();
    sm.createSubcontext(name("a"), null);
    sm.createSubcontext(name("a/b"), null);
    sm.createSubcontext(name("a/b/c"), null);
    sm.createSubcontext(name("a/b/c/d"), null);
    // Four nested folders are made, and a/b/c lists exactly one child, d.
    assertEquals(1, sm.list(name("a/b/c")).size());
  }

  @Test
  public void missingNameIsReportedWithItsTrace() throws Exception
  {
    try
    {
      inMemory().lookup(name("none"));
      fail("found an unbound name");
    }
    catch (NamingException e)
    {
      StringWriter trace = new StringWriter();
      // The message is looked for in the printed trace, which also holds any chained causes.
      e.printStackTrace(new PrintWriter(trace));
      assertTrue(trace.toString(), trace.toString().contains("Name not bound"));
    }
  }

  @Test
  public void inMemoryRenameOntoABoundNameKeepsBothObjects() throws Exception
  {
    StorageManager sm = inMemory();
    sm.bind(name("r1"), agent("r1"), null);
    sm.bind(name("r2"), agent("r2"), null);
    try
    {
      // Renaming onto a bound name must throw, and afterwards each name still holds its own
      // object, checked through object_name.
      sm.rename(name("r1"), name("r2"));
      fail("renamed onto a bound name");
    }
    catch (NamingException e)
    {
    }
    assertEquals("r2", ((StateAgent)sm.lookup(name("r2"))).getAttributes().get("object_name").get());
    assertEquals("r1", ((StateAgent)sm.lookup(name("r1"))).getAttributes().get("object_name").get());
  }

  static StorageManager inMemory(String principal) throws Exception
  {
    Hashtable env = env();
    // Overriding the principal gives each manager returned its own session user.
    env.put("java.naming.security.principal", principal);
    return oracle.dss.persistence.storagemanager.reference.DirectoryAdapter.getStorageManager(env);
  }

  @Test
  public void inMemorySessionsKeepTheirOwnUser() throws Exception
  {
    // another session opening while a bind runs does not change the user the bind records
    final StorageManager u1 = inMemory("u1");
    // inBind tells the test that the bind has reached its attributes, and resume holds it there
    // until the test lets it go.
    final CountDownLatch inBind = new CountDownLatch(1), resume = new CountDownLatch(1);
    final BasicAttributes attrs = new BasicAttributes()
    {
      // The first put the bind makes blocks the bind thread until resume counts down, so another
      // session can be opened mid-bind.
      public Attribute put(String id, Object value)
      {
        inBind.countDown();
        try { resume.await(); } catch (InterruptedException e) {}
        return super.put(id, value);
      }
    };
    Thread bind = new Thread(() -> { try { u1.bind(name("byU1"), "text", attrs); } catch (NamingException e) {} });
    bind.start();
    inBind.await();
    Thread open = new Thread(() -> { try { inMemory("u2"); } catch (Exception e) {} });
    open.start();
    // The open thread is given up to 500 ms while the bind is paused; the test goes on whether or
    // not it has finished.
    open.join(500);
    resume.countDown();
    bind.join();
    open.join();
    // The created_by the bind recorded must still be u1 although u2's session opened while it ran.
    assertEquals("u1", attrs.get("created_by").get());

    // a folder looked up by another session is used with that session's user
    inMemory("u3").createSubcontext(name("ofU3"), null);
    // The folder u3 created is looked up through u4's session, and binding into it must be refused
    // with BINoPermissionException.
    StorageManager folder = (StorageManager)inMemory("u4").lookup(name("ofU3"));
    try
    {
      folder.bind(name("byU4"), "text", null);
      fail("wrote into another user's folder as that user");
    }
    catch (BINoPermissionException e)
    {
    }
  }

  static StorageManager directoryCatalog(String path) throws Exception
  {
    Hashtable env = env();
    // The "path" key gives the directory the file-backed manager stores its catalog under.
    env.put("path", path);
    StorageManager sm = new oracle.dss.persistence.storagemanager.bi.BIFileStorageManagerImpl();
    sm.init(env);
    return sm;
  }

  @Test
  public void directoryCatalog() throws Exception
  {
    StorageManager sm = directoryCatalog(m_tmp.getRoot().getPath());
    saveLookupSearchDelete(sm);
    sm.close();
  }

  @Test
  public void directoryCatalogSearchWithALeadingStarMatchesTheEnd() throws Exception
  {
    StorageManager sm = directoryCatalog(m_tmp.getRoot().getPath());
    sm.createSubcontext(name("reports"), null);
    sm.bind(name("reports/q1"), agent("q1"), null);
    sm.bind(name("reports/q10"), agent("q10"), null);
    BISearchControls controls = new BISearchControls();
    controls.setSearchScope(SearchControls.ONELEVEL_SCOPE);
    // "*1" matches q1 but not q10, whose name ends in 0, so exactly one result is returned.
    assertEquals(1, sm.search(name("reports"), new BasicAttributes("object_name", "*1"), controls).size());
    sm.close();
  }

  @Test
  public void nameWithFileCharacterIsRefused() throws Exception
  {
    StorageManager sm = directoryCatalog(m_tmp.getRoot().getPath());
    try
    {
      // A ':' in the name is refused with BIInvalidNameException, and the message must show the
      // ':'.
      sm.bind(name("a:b"), agent("a:b"), null);
      fail("bound a name holding ':'");
    }
    catch (BIInvalidNameException e)
    {
      assertTrue(e.getMessage().indexOf(':') >= 0);
    }
    sm.close();
  }
}

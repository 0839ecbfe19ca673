/*
 * Drives the jdbc_access naming context. A single root context, built by the URL context factory
 * from a connection URL and credentials, is shared by every test, and each operation on it goes to
 * the server. Tests bind, look up and list names and read the environment back. They also check
 * that the server's naming errors and refused values reach the client as naming exceptions.
 */
package oracle.aurora.jndi.jdbc_access;

import static org.junit.Assert.*;

import java.io.Serializable;
import java.util.Date;
import java.util.Hashtable;

import javax.naming.CommunicationException;
import javax.naming.Context;
import javax.naming.NameNotFoundException;
import javax.naming.NamingEnumeration;
import javax.naming.Reference;
import javax.naming.StringRefAddr;

import org.junit.BeforeClass;
import org.junit.Test;

public class JdbcAccessContextTest
{
  static Context ctx;

  /** The namespace of the session reached through the stand-in driver's H2 database. */
  @BeforeClass
  public static void connect() throws Exception
  {
    // Set before the factory runs; DB_CLOSE_DELAY=-1 keeps the in-memory H2 database alive after
    // its last connection closes.
    System.setProperty("oracle.jdbc.h2", "jdbc:h2:mem:jdbcaccess;DB_CLOSE_DELAY=-1");
    Hashtable env = new Hashtable();
    env.put(jdbc_accessURLContextFactory.CONNECTION_URL_PROP, "jdbc:oracle:thin:@127.0.0.1:1521:orcl");
    env.put(Context.SECURITY_PRINCIPAL, "scott");
    env.put(Context.SECURITY_CREDENTIALS, "tiger");
    // No object, name or context is given, so only the environment decides what the factory
    // connects to.
    ctx = (Context) new jdbc_accessURLContextFactory().getObjectInstance(null, null, null, env);
  }

  @Test
  public void bindsAndLooksUpThroughTheTunnel() throws Exception
  {
    Context test = ctx.createSubcontext("jdbc_access:/test");
    assertTrue(test instanceof ClientSessionContext);
    ctx.bind("jdbc_access:/test/greeting", "hello");
    assertEquals("hello", ctx.lookup("jdbc_access:/test/greeting"));
    // The subcontext resolves a relative name to the same binding that the root reached by its
    // full name.
    assertEquals("hello", test.lookup("greeting"));
    NamingEnumeration names = ctx.list("jdbc_access:/test");
    assertEquals("greeting", ((javax.naming.NameClassPair) names.next()).getName());
    // The directory holds exactly the one name bound in it.
    assertFalse(names.hasMore());
  }

  @Test
  public void theEnvironmentIsTheOneTheContextWasMadeWith() throws Exception
  {
    ctx.addToEnvironment("x", "y");
    assertEquals("y", ctx.getEnvironment().get("x"));
    // Entries added later sit beside the ones given at construction.
    assertEquals("scott", ctx.getEnvironment().get(Context.SECURITY_PRINCIPAL));
  }

  @Test(expected = NameNotFoundException.class)
  public void aNamingErrorOfTheServerIsThrownToTheClient() throws Exception
  {
    // The type of the missing-name exception survives the trip from server to client.
    ctx.lookup("jdbc_access:/nothing/here");
  }

  /** A value of a class outside the JDK's own, such as an application's or a library's. */
  static class Counter implements Serializable
  {
    int count = 1;
  }

  /** The server reads back only the kinds of values commands carry: names, references, the JDK's values. */
  @Test
  public void aCommandCarryingAnotherKindOfValueIsRefused() throws Exception
  {
    ctx.createSubcontext("jdbc_access:/kinds");
    Reference ref = new Reference("java.lang.String", new StringRefAddr("text", "hi"));
    ctx.bind("jdbc_access:/kinds/ref", ref);
    // Reference equality compares the class name and the addresses, so an equal result means both
    // came back.
    assertEquals(ref, ctx.lookup("jdbc_access:/kinds/ref"));
    // rebind also accepts a name that is not yet bound.
    ctx.rebind("jdbc_access:/kinds/number", Integer.valueOf(7));
    assertEquals(Integer.valueOf(7), ctx.lookup("jdbc_access:/kinds/number"));
    ctx.bind("jdbc_access:/kinds/date", new Date(0));
    assertEquals(new Date(0), ctx.lookup("jdbc_access:/kinds/date"));
    try {
      // Counter is neither a name, a reference nor a JDK class, so the bind fails with
      // CommunicationException.
      ctx.bind("jdbc_access:/kinds/counter", new Counter());
      fail("bound");
    } catch (CommunicationException e) {
      // refused by the server
    }
  }
}

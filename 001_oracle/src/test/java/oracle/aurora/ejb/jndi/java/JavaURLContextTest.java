/*
 * Builds a nested table for java:comp/env, installs it with javaURLContextFactory.setContextToUse,
 * and resolves java: names through an InitialContext whose package prefix routes the scheme there.
 * Set-up runs once, so both tests share the static context and the system property, which done
 * clears.
 */
package oracle.aurora.ejb.jndi.java;

import static org.junit.Assert.*;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NotContextException;
import javax.transaction.UserTransaction;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** java:comp/env as a bean sees it: the container's table for the calling thread. */
public class JavaURLContextTest
{
  static Context ic;

  @BeforeClass
  public static void container() throws Exception
  {
    // a resource reference is looked up from the default initial context
    System.setProperty(Context.URL_PKG_PREFIXES, "oracle.aurora.jndi");
    Hashtable jdbc = new Hashtable();
    // The test expects a lookup of java:comp/env/jdbc/ut to yield a UserTransaction rather than
    // this ResReference object itself.
    jdbc.put("ut", new ResReference("jdbc/ut", "javax.transaction.UserTransaction", "Container",
                                    "local://usertransaction:jdbc"));
    Hashtable env = new Hashtable();
    env.put("jdbc", jdbc);
    env.put("greeting", "hello");
    Hashtable comp = new Hashtable();
    comp.put("env", env);
    javaURLContextFactory.setContextToUse(new javaURLContext(null, comp));

    Hashtable props = new Hashtable();
    props.put(Context.URL_PKG_PREFIXES, "oracle.aurora.ejb.jndi");
    ic = new InitialContext(props);
  }

  @AfterClass
  public static void done()
  {
    System.clearProperty(Context.URL_PKG_PREFIXES);
  }

  @Test
  public void aResourceReferenceIsLookedUpByItsJndiName() throws Exception
  {
    assertEquals("hello", ic.lookup("java:comp/env/greeting"));
    assertTrue(ic.lookup("java:comp/env/jdbc/ut") instanceof UserTransaction);
  }

  @Test(expected = NotContextException.class)
  public void aValueIsNoContext() throws Exception
  {
    // "greeting" holds a plain String, so naming a part beyond it must raise NotContextException
    // instead of returning a value.
    ic.lookup("java:comp/env/greeting/more");
  }
}

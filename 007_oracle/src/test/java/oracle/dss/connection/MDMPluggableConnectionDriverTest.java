/*
 * Points oracle.jdbc.h2 at an in-memory database for the whole class and restores the previous
 * value afterwards. The tests run the driver's main with its output captured, connect and
 * disconnect one JDBC connection, and expect BISecurityException for an empty password.
 * olapProperties builds the table passed to connect: user, password, host, port and SID.
 */
package oracle.dss.connection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.sql.Connection;
import java.util.Hashtable;

import oracle.dss.connection.server.drivers.mdm.MDMPluggableConnectionDriverImpl;
import oracle.dss.security.BISecurityException;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The OLAP connection driver: its manual check (main) connects by host, port and SID to the
 * database stand-in on 127.0.0.1; an empty password is refused.
 */
public class MDMPluggableConnectionDriverTest
{
  private static String s_h2;

  @BeforeClass
  public static void inMemoryDatabase()
  {
    // setProperty returns the previous value, or null when unset, which decides between clearing
    // and restoring afterwards.
    s_h2 = System.setProperty("oracle.jdbc.h2", "jdbc:h2:mem:pluggable");
  }

  @AfterClass
  public static void restoreDatabase()
  {
    if (s_h2 == null)
      System.clearProperty("oracle.jdbc.h2");
    else
      System.setProperty("oracle.jdbc.h2", s_h2);
  }

  @Test
  public void mainConnectsAndPrintsTheConnectionClass() throws Exception
  {
    PrintStream out = System.out;
    PrintStream err = System.err;
    ByteArrayOutputStream buf = new ByteArrayOutputStream();
    ByteArrayOutputStream errBuf = new ByteArrayOutputStream();
    // Both streams are replaced and restored in finally, so the console gets them back even if
    // main throws.
    System.setOut(new PrintStream(buf, true));
    System.setErr(new PrintStream(errBuf, true));
    try
    {
      MDMPluggableConnectionDriverImpl.main(new String[0]);
    }
    finally
    {
      System.setOut(out);
      System.setErr(err);
    }
    // main prints the connection's class, or the stack trace of a failure
    assertEquals("", errBuf.toString());
    // Only checks that main printed something; the class name itself is not compared.
    assertTrue(buf.toString().trim().length() > 0);
  }

  @Test
  public void disconnectClosesTheConnection() throws Exception
  {
    MDMPluggableConnectionDriverImpl driver = new MDMPluggableConnectionDriverImpl();
    // the user and password of main, the first to reach the in-memory database
    Connection con = (Connection)driver.connect(olapProperties("<password>"));
    // A new connection is open until the driver's disconnect closes it.
    assertFalse(con.isClosed());
    driver.disconnect(con);
    assertTrue(con.isClosed());
  }

  @Test
  public void emptyPasswordIsRefused() throws Exception
  {
    try
    {
      new MDMPluggableConnectionDriverImpl().connect(olapProperties(""));
      fail("connected without a password");
    }
    catch (BISecurityException e)
    {
      // The refusal is recognised by this phrase in the exception message.
      assertTrue(e.getMessage(), e.getMessage().contains("null or empty"));
    }
  }

  private static Hashtable olapProperties(String password)
  {
    Hashtable props = new Hashtable();
    props.put("user_name", "xademo");
    props.put("password", password);
    props.put("hostname", "127.0.0.1");
    props.put("port", "1521");
    props.put("sid", "olap");
    return props;
  }
}

/*
 * Runs ModifyProperties against an in-memory H2 database in Oracle compatibility mode and reads
 * the property table back over its own JDBC connection. Each run gets a fresh ModifyProperties,
 * given its arguments by parseArgs before run. The tests check that -insert replaces a value,
 * -delete removes a key, and -show prints only the keys that have values.
 */
import static org.junit.Assert.*;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;

import org.junit.BeforeClass;
import org.junit.Test;

public class ModifyPropertiesTest
{
  /**
   * DB_CLOSE_DELAY=-1 keeps the in-memory database alive between connections, so what one run
   * writes is still there for value() and for later tests.
   */
  static final String H2 = "jdbc:h2:mem:modifyprops;DB_CLOSE_DELAY=-1;MODE=Oracle";

  static final String USER = "scott/tiger@127.0.0.1:1521:orcl";

  /** The stand-in driver reaches this H2 database, which it gives the part's tables. */
  @BeforeClass
  public static void database() throws Exception
  {
    System.setProperty("oracle.jdbc.h2", H2);
  }

  /**
   * Returns null when no row has the key. The key is pasted into the SQL text as it is.
   */
  static String value(String key) throws Exception
  {
    Connection c = DriverManager.getConnection("jdbc:oracle:thin:" + USER);
    try {
      ResultSet rs = c.createStatement().executeQuery(
          "select value from AURORA$IIOP$SYSTEM$PROPERTIES where key = '" + key + "'");
      return rs.next() ? rs.getString(1) : null;
    } finally {
      c.close();
    }
  }

  @Test
  public void insertReplacesTheValueOfAProperty() throws Exception
  {
    // The same key is inserted twice, and the check expects the second value, "2".
    for (String v : new String[] {"1", "2"}) {
      ModifyProperties mp = new ModifyProperties();
      mp.parseArgs(new String[] {"-user", USER, "-insert", "a.b", v});
      mp.run();
    }
    assertEquals("2", value("a.b"));
  }

  @Test
  public void deleteRemovesTheProperty() throws Exception
  {
    ModifyProperties mp = new ModifyProperties();
    // With no option, a key and a value are stored. The delete run logs in with -u and -p instead
    // of a single -user string.
    mp.parseArgs(new String[] {"-user", USER, "c", "3"});
    mp.run();
    mp = new ModifyProperties();
    mp.parseArgs(new String[] {"-u", "scott@127.0.0.1:1521:orcl", "-p", "tiger", "-delete", "c"});
    mp.run();
    assertNull(value("c"));
  }

  @Test
  public void showPrintsTheValueOfEachPropertyAsked() throws Exception
  {
    ModifyProperties mp = new ModifyProperties();
    mp.parseArgs(new String[] {"-user", USER, "e.f", "a value"});
    mp.run();
    java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
    java.io.PrintStream old = System.out;
    // System.out is swapped so the -show output can be compared, and the finally block puts it
    // back even if run fails. Key "g" has no stored value, so the expected text has no line for
    // it.
    System.setOut(new java.io.PrintStream(out, true));
    try {
      mp = new ModifyProperties();
      mp.parseArgs(new String[] {"-user", USER, "-show", "e.f", "g"});
      mp.run();
    } finally {
      System.setOut(old);
    }
    assertEquals("showing properties:\n    e.f a value\n", out.toString().replace("\r", ""));
  }
}

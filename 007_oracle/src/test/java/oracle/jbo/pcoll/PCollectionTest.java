package oracle.jbo.pcoll;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import oracle.jbo.Key;

import org.junit.BeforeClass;
import org.junit.Test;

/** Collections whose leaves are written to the stand-in database (the session of a manager). */
public class PCollectionTest
{
  static final String URL = "jdbc:oracle:thin:@127.0.0.1:1521:orcl";

  @BeforeClass
  public static void database() throws Exception
  {
    System.setProperty("oracle.jdbc.h2", Files.createTempDirectory("jbo-pcoll").toString());
    Class.forName("oracle.jdbc.driver.OracleDriver");
  }

  /** An element whose name is its key 0. */
  static class Elem implements PCollPersistable, Serializable
  {
    String name;
    long id;
    transient long parent;
    transient boolean stored;
    Elem(String name) { this.name = name; }
    public long getPersistentId() { return id; }
    public void setPersistentId(long id) { this.id = id; }
    public long getPCollParentId() { return parent; }
    public void setPCollParentId(long parentId) { parent = parentId; }
    public boolean canBePersisted() { return true; }
    public boolean getHasBeenPersisted() { return stored; }
    public void setHasBeenPersisted(boolean persisted) { stored = persisted; }
    public boolean getPCollChanged() { return true; }
    public void setPCollChanged(boolean changed) { }
    private void writeObject(ObjectOutputStream out) throws IOException
    {
      out.defaultWriteObject();
      ((PCollOutputStream) out).setKeyArr(new PCollKeyInfo[] { new PCollKeyInfo(0, key(name)) });
    }
  }

  static Key key(String name)
  {
    return new Key(new Object[] { name });
  }

  static Connection connect() throws Exception
  {
    return DriverManager.getConnection(URL, "scott", "tiger");
  }

  /**
   * Stores a persistent collection of one element in a session of its own; returns {collection id,
   * root id}. The table is made first, as an earlier session leaves it (the stand-in database takes
   * no storage clause).
   */
  static long[] store(String name) throws Exception
  {
    Connection conn = connect();
    conn.createStatement().execute("create table \"PS_" + name + "\"(id number(20), parentid number(20), collid number(10),"
                                   + " content blob, creation_date date default sysdate, primary key (id, collid))");
    PCollManager m = new PCollManager(conn, name, true);
    PCollection c = new PCollection(m, name, 4, 10);
    c.enableIdAccess();
    c.addElement(new Elem("a"));
    long root = c.passivate();
    m.commit();
    return new long[] { c.getId(), root };
  }

  /** A stored collection is read back in a new session: by its root, by id and by key. */
  @Test
  public void storedCollectionIsReadInNewSession() throws Exception
  {
    long[] ids = store("STORED");
    PCollection c = new PCollection(new PCollManager(connect(), "STORED", true), "STORED", 4, 10, (int) ids[0]);
    c.enableIdAccess();
    c.activate(ids[1]);
    Elem a = (Elem) c.elementAt(0);
    assertEquals("a", a.name);
    assertSame(a, c.elementWithId(a.id));
    assertArrayEquals(new long[] { a.id }, c.idsWithKey(0, key("a")));
  }

  /** A collection kept all in memory (negative leaf limit) has no stored ids for a key. */
  @Test
  public void inMemoryCollectionHasNoIdsWithKey() throws Exception
  {
    PCollection c = new PCollection(new PCollManager((Connection) null, "MEMORY", PCollManager.PERSIST_MGR_NONE), "MEMORY", 4);
    c.addElement(new Elem("a"));
    assertEquals(0, c.idsWithKey(0, key("a")).length);
  }

  /** Removing all elements in a new session deletes the stored rows (node ids as DBSerializer's manager gives them). */
  @Test
  public void removeAllInNewSessionDeletesStoredRows() throws Exception
  {
    long[] ids = store("CLEARED");
    Connection conn = connect();
    PCollManager m = new PCollManager(conn, "CLEARED", true) { public long getPersistentNextNodeId(int collId) { return -1; } };
    PCollection c = new PCollection(m, "CLEARED", 4, 10, (int) ids[0]);
    c.removeAllElements();
    PreparedStatement count = conn.prepareStatement("select count(*) from \"PS_CLEARED\" where collid = ?");
    count.setLong(1, ids[0]);
    ResultSet rs = count.executeQuery();
    rs.next();
    assertEquals(0, rs.getInt(1));
  }

  /** Closing a manager opened from a URL after its connection was replaced leaves the replacement open. */
  @Test
  public void closeKeepsSuppliedConnection() throws Exception
  {
    PCollManager m = new PCollManager("jdbc:oracle:thin:scott/tiger@127.0.0.1:1521:orcl", "Reset", null);
    Connection own = m.getConnection();
    Connection supplied = connect();
    m.resetConnection(supplied);
    m.close();
    assertFalse(supplied.isClosed());
    assertTrue(own.isClosed());
  }
}

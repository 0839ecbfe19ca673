/*
 * Runs Oracle-style SQL through two connections opened once for the class, with the
 * OracleDriver.SETTING property pointed at a fresh temporary directory. The tests share these
 * connections and the tables and sequence they create, and cover reads after a commit, session
 * locks, PL/SQL branches, error codes and tree queries.
 */
package oracle.jdbc.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.sql.Types;
import oracle.sql.CHAR;
import oracle.sql.NUMBER;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** SQL of the kinds the parts send, through two connections of the driver to one database. */
public class OracleDriverTest
{
  private static final String URL = "jdbc:oracle:thin:@localhost:1521:orcl";
  private static Connection a, b;

  @BeforeClass
  public static void connect() throws Exception
  {
    System.setProperty(OracleDriver.SETTING, Files.createTempDirectory("oracle-h2").toString());
    Class.forName("oracle.jdbc.driver.OracleDriver");
    a = DriverManager.getConnection(URL, "wksys", "secret");
    b = DriverManager.getConnection(URL, "WKSYS", "secret");
  }

  @AfterClass
  public static void close() throws SQLException { a.close(); b.close(); }

  @Test
  public void writtenByOneIsReadByTheOther() throws SQLException
  {
    a.setAutoCommit(false);
    a.createStatement().execute("ALTER SESSION SET NLS_DATE_FORMAT = 'DD-MON-YYYY'");
    // prepared before its table exists, as the database allows
    PreparedStatement ins = a.prepareStatement("INSERT INTO WK$URL (ID, URL, LAST_MODIFIED) "
        + "VALUES (?, SUBSTRB(?,1,4), TO_DATE(?,'Dy, DD Mon RRRR HH24:MI:SS \"GMT\"'))");
    ((OraclePreparedStatement) ins).setNUMBER(1, new NUMBER(7));
    a.createStatement().executeUpdate("CREATE TABLE WK$URL (ID NUMBER, URL VARCHAR2(80), LAST_MODIFIED DATE)");
    ((OraclePreparedStatement) ins).setCHAR(2, new CHAR("h\u00e9llo", null));
    ins.setString(3, "Sat, 12 Dec 2026 10:11:12 GMT");
    assertEquals(1, ins.executeUpdate());
    a.commit();

    ResultSet rs = b.createStatement().executeQuery("SELECT ID, URL, LAST_MODIFIED FROM WK$URL");
    assertTrue(rs.next());
    assertEquals(new BigDecimal(7), ((OracleResultSet) rs).getOracleObject(1).bigDecimalValue());
    assertEquals("h\u00e9l", rs.getString(2));            // 4 bytes: the split character is dropped
    assertEquals(Timestamp.valueOf("2026-12-12 10:11:12"), rs.getTimestamp(3));
    ResultSet cat = b.createStatement().executeQuery("SELECT TABLE_TYPE FROM CAT WHERE TABLE_NAME = 'WK$URL'");
    assertTrue(cat.next());
    assertEquals("TABLE", cat.getString(1));
  }

  @Test
  public void lockHeldByOneSessionIsRefusedToTheOther() throws SQLException
  {
    assertEquals(0, lock(a));
    assertEquals(1, lock(b));
  }

  private static int lock(Connection c) throws SQLException
  {
    CallableStatement s = c.prepareCall("declare lck varchar2(128);begin dbms_lock.allocate_unique(user||'.'||?, lck);"
                                        + " ? := dbms_lock.request(lck, timeout=>0);end;");
    s.registerOutParameter(2, Types.INTEGER);
    s.setString(1, "QUEUE");
    s.executeUpdate();
    return s.getInt(2);
  }

  @Test
  public void blockTakesTheBranchItsConditionChooses() throws SQLException
  {
    CallableStatement s = a.prepareCall("declare n number; r varchar2(5):='none'; begin n := ?; "
        + "if n is null then null; elsif n > 5 and not n = 7 then r := 'big'; else r := 'small'; end if; ? := r; end;");
    s.registerOutParameter(2, Types.VARCHAR);
    String[] got = new String[3];
    Integer[] values = {null, 9, 7};
    for (int i = 0; i < 3; i++)
    {
      s.setObject(1, values[i]);
      s.execute();
      got[i] = s.getString(2);
    }
    assertEquals("none big small", String.join(" ", got));
  }

  @Test
  public void errorsCarryTheDatabaseCodes() throws SQLException
  {
    Statement s = b.createStatement();
    s.executeUpdate("CREATE SEQUENCE WK$SEQ");
    assertCode(955, s, "CREATE SEQUENCE WK$SEQ");
    assertCode(2289, s, "DROP SEQUENCE WK$NONE");
    assertCode(942, s, "SELECT * FROM WK$NONE");
  }

  @Test
  public void treeWalkOverATableThatReferencesItself() throws SQLException
  {
    Statement s = a.createStatement();
    s.execute("create table WK$TREE (ID raw(16), PARENT raw(16) references WK$TREE(ID) on delete cascade,"
              + " NAME varchar2(10), constraint WK$TREE_PK primary key (ID))");
    s.execute("create or replace type WK$IDS as table of raw(16);");
    // Oracle rejects CREATE SCHEMA without AUTHORIZATION and has no CREATE ALIAS statement for
    // binding a Java static method, so these two lines run only on this driver, not on an Oracle
    // database.
    s.execute("create schema WK$PKG");
    s.execute("create alias WK$PKG.NL for 'java.lang.System.lineSeparator'");
    s.execute("insert into WK$TREE values (hextoraw('01'), null, 'top' || WK$PKG.NL)");
    s.execute("insert into WK$TREE values (hextoraw('02'), hextoraw('01'), 'a')");
    s.execute("insert into WK$TREE values (hextoraw('03'), hextoraw('02'), 'b')");
    s.execute("insert into WK$TREE values (hextoraw('04'), null, 'other')");
    PreparedStatement p = a.prepareStatement(
      "select NAME, LEVEL from WK$TREE t where NAME <> 'b' start with ID = ? connect by PARENT = prior ID order by LEVEL");
    p.setBytes(1, new byte[] {1});
    ResultSet rs = p.executeQuery();
    assertTrue(rs.next());
    assertEquals("top" + System.lineSeparator() + " 1", rs.getString(1) + " " + rs.getInt(2));
    assertTrue(rs.next());
    assertEquals("a 2", rs.getString(1) + " " + rs.getInt(2));
    assertTrue(!rs.next());
    s.execute("update WK$TREE set PARENT = hextoraw('03') where ID = hextoraw('01')");
    assertCode(1436, s, "select NAME from WK$TREE start with ID = hextoraw('01') connect by PARENT = prior ID");
    // the text is read as hex, as the database reads it for a RAW column; the children go too
    assertEquals(2, s.executeUpdate("delete from WK$TREE where ID = '01' or '04' = ID"));
    rs = s.executeQuery("select count(*) from WK$TREE");
    assertTrue(rs.next());
    assertEquals(0, rs.getInt(1));
  }

  private static void assertCode(int code, Statement s, String sql)
  {
    try { s.execute(sql); fail(sql); }
    catch (SQLException e)
    {
      assertEquals(code, e.getErrorCode());
      assertTrue(e.toString(), e.toString().contains(String.format("ORA-%05d", code)));
    }
  }
}

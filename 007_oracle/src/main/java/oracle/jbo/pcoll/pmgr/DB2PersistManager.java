/*
 * DB2 dialect for the JDBC persistence manager: it supplies the table, index and sequence DDL, the
 * control-table statements and the data-row statements with their parameter binding, all run by
 * the superclass. Data tables keep content as rows keyed by collid, id and contentidx, with each
 * chunk at most contentChunkLength() bytes. Each sql* method returns statement text whose
 * placeholders are filled by the bind* method of the same name, so each pair must change together.
 * Only dropTable, sqlNextSequenceVal and getCurrentTimeFromDb run SQL here, each through
 * getConnection().
 */
package oracle.jbo.pcoll.pmgr;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;

import oracle.jbo.CSMessageBundle;
import oracle.jbo.PCollException;
import oracle.jbo.common.Diagnostic;
import oracle.jbo.pcoll.JDBCPersistManager;

public class DB2PersistManager
  extends JDBCPersistManager
{
  private static final int DB2_ERROR_TABLE_ALREADY_EXISTS = -601;
  
  // Leaves room for the "_seq" suffix of the sequence name within DB2's 18-character limit
  public int getMaxTabNameLength()
  {
    // A 14-character table name plus "_seq" reaches exactly 18 characters.
    return 18 - "_seq".length();
  }
  
  protected String sqlCreateControlTable(String pControlTab)
  {
    // One row per data table; the primary key on tabname makes a second insert for the same name
    // fail.
    return "create table " + pControlTab + "(tabname varchar(128) not null, rowcreatedate timestamp, createdate timestamp, updatedate timestamp, constraint " + pControlTab + "_pk primary key (tabname))";
  }
  
  protected int sqlTableExistsErrorCode()
  {
    // Returns the same value as DB2_ERROR_TABLE_ALREADY_EXISTS; keep the two in step.
    return -601;
  }
  
  protected void dropTable(String pTabName)
  {
    Statement stmt = null;
    // Held on this manager for the whole drop so it cannot interleave with other code synchronized
    // on the same instance.
    synchronized (this)
    {
      try
      {
        stmt = getConnection().createStatement();
      }
      catch (SQLException e)
      {
        if (Diagnostic.isOn()) {
          Diagnostic.println("**createStatement failed**");
        }
        if (Diagnostic.isOn()) {
          Diagnostic.printStackTrace(e);
        }
        PCollException.throwException(CSMessageBundle.class, "28006", new Object[] { pTabName }, e);
      }
      // The drop steps are independent: a failure in one is only logged, so the index and sequence
      // drops are still tried when the table is already gone.
      try
      {
        // Quoted so the name matches the case-preserving quoted name used in sqlCreateTable.
        stmt.execute("drop table \"" + pTabName + "\"");
        if (Diagnostic.isOn()) {
          Diagnostic.println("**dropTable** drop table, tabname=" + pTabName);
        }
      }
      catch (SQLException e)
      {
        if (Diagnostic.isOn()) {
          Diagnostic.println("**dropTable** drop table failed, tabname=" + pTabName);
        }
      }
      try
      {
        stmt.execute("drop index \"" + pTabName + "_ci\"");
        if (Diagnostic.isOn()) {
          Diagnostic.println("**dropTable** dropped index");
        }
      }
      catch (SQLException e)
      {
        if (Diagnostic.isOn()) {
          Diagnostic.println("**dropTable** drop-index failed");
        }
      }
      // The sequence is dropped only in persistent mode, and its name is unquoted, unlike the
      // table and index.
      if (isPersistent()) {
        try
        {
          stmt.execute("drop sequence " + pTabName + "_seq restrict");
          if (Diagnostic.isOn()) {
            Diagnostic.println("**dropTable** dropped sequence");
          }
        }
        catch (SQLException e)
        {
          if (Diagnostic.isOn()) {
            Diagnostic.println("**dropTable** drop sequence failed");
          }
        }
      }
    }
  }
  
  protected String sqlCreateTable(String pTabName)
  {
    // The creation_date column is present only in persistent mode, and the content width of 20
    // must equal contentChunkLength().
    return "create table \"" + pTabName + "\"(id decimal(20) not null, parentid decimal(20), collid decimal(8) not null, " + "contentlen decimal(20), contentidx decimal(8) not null, content varchar(" + 20 + "), " + (isPersistent() ? "creation_date date DEFAULT sysdate, " : "") + "constraint " + pTabName + "_pk primary key (collid, id, contentidx))";
  }
  
  protected String sqlCreateIndex(String pTabName)
  {
    return "create index \"" + pTabName + "_ci\" on \"" + pTabName + "\" (collid)";
  }
  
  protected long sqlNextSequenceVal(String pSeq)
  {
    Statement stmt = null;
    ResultSet rs = null;
    long newval = -1L;
    try
    {
      stmt = getConnection().createStatement();
      // DB2's VALUES NEXTVAL FOR form yields a single row with the next value in column 1.
      rs = stmt.executeQuery("values nextval for " + pSeq);
      if (!rs.next()) {
        PCollException.throwException(CSMessageBundle.class, "28009", null, null);
      }
      newval = rs.getLong(1);
    }
    catch (Exception e)
    {
      PCollException.throwException(CSMessageBundle.class, "28010", new Object[] { pSeq }, e);
    }
    finally
    {
      closeResultSet(rs);
      rs = null;
      closeStmt(stmt);
      stmt = null;
    }
    return newval;
  }
  
  protected Timestamp getCurrentTimeFromDb()
  {
    Statement stmt = null;
    ResultSet rs = null;
    Timestamp newval = null;
    try
    {
      stmt = getConnection().createStatement();
      // Yields a single row whose column 1 the driver is expected to return as a Timestamp for the
      // cast below.
      rs = stmt.executeQuery("values current timestamp");
      if (!rs.next()) {
        PCollException.throwException(CSMessageBundle.class, "28009", null, null);
      }
      newval = (Timestamp)rs.getObject(1);
    }
    catch (Exception e)
    {
      PCollException.throwException(CSMessageBundle.class, "28009", null, e);
    }
    finally
    {
      closeResultSet(rs);
      rs = null;
      closeStmt(stmt);
      stmt = null;
    }
    return newval;
  }
  
  protected String sqlDeleteControlRow(String pControlTab, String pTabName)
  {
    // The table name is embedded inside single quotes as a literal, while the control table name
    // is unquoted.
    return "delete from " + pControlTab + " where tabname='" + pTabName + "'";
  }
  
  protected String sqlUpdateControlRow(String pControlTab, String pTabName, String pColName)
  {
    return "update " + pControlTab + " set " + pColName + "=current timestamp where tabname='" + pTabName + "'";
  }
  
  /**
   * FOR UPDATE takes a row lock on the control row until the surrounding transaction ends.
   */
  protected String sqlLockControlRow(String pControlTab, String pTabName)
  {
    return "select tabname, updatedate from " + pControlTab + " where tabname='" + pTabName + "' for update";
  }
  
  protected String sqlInsertControlRow(String pControlTab, String pTabName)
  {
    return "insert into " + pControlTab + " values ('" + pTabName + "', current timestamp, current timestamp, current timestamp)";
  }
  
  protected int sqlLockConflictErrorCode()
  {
    // Matches DB2_ERROR_LOCK_CONFLICT.
    return -1;
  }
  
  private static final int DB2_ERROR_LOCK_CONFLICT = -1;
  private static final int DB2_CHUNK_LENGTH = 20;
  
  protected int contentChunkLength()
  {
    // Must stay equal to the varchar width in sqlCreateTable or longer chunks will not fit.
    return 20;
  }
  
  /**
   * The id, parentid and collId arguments do not appear in the text; they are bound later by
   * bindInsertDataRow in column order.
   */
  protected String sqlInsertDataRow(String pTabName, long id, long parentid, int collId)
  {
    return "insert into \"" + pTabName + "\" (id, parentid, collid, contentlen, contentidx, content) values (?, ?, ?, ?, ?, ?)";
  }
  
  protected void bindInsertDataRow(PreparedStatement ps, long id, long parentid, int collId, int len, int i, byte[] chunk)
    throws SQLException
  {
    ps.setLong(1, id);
    ps.setLong(2, parentid);
    ps.setInt(3, collId);
    ps.setInt(4, len);
    ps.setInt(5, i);
    ps.setBytes(6, chunk);
  }
  
  protected String sqlDeleteOldChunksDataRow(String pTabName, long id, int collId, int len, int i)
  {
    // Deletes a range of chunk indexes, inclusive at both ends.
    return "delete from \"" + pTabName + "\" where id=? and collid=? and contentidx >= ? and contentidx <= ?";
  }
  
  protected void bindDeleteOldChunksDataRow(PreparedStatement ps, long id, int collId, int len, int i)
    throws SQLException
  {
    ps.setLong(1, id);
    ps.setInt(2, collId);
    // len is the lower bound and i the upper: with len 3 and i 5, chunks 3, 4 and 5 are deleted.
    ps.setInt(3, len);
    ps.setInt(4, i);
  }
  
  protected String sqlUpdateDataRow(String pTabName, long id, long parentid, int collId)
  {
    return "update \"" + pTabName + "\" set parentid=?, contentlen=?, content=? where id=? and collid=? and contentidx=?";
  }
  
  protected void bindUpdateDataRow(PreparedStatement ps, long id, long parentid, int collId, int len, int i, byte[] chunk)
    throws SQLException
  {
    // Order follows the SET list and then the WHERE clause: parentid, len, chunk, id, collId, i.
    ps.setLong(1, parentid);
    ps.setInt(2, len);
    ps.setBytes(3, chunk);
    ps.setLong(4, id);
    ps.setInt(5, collId);
    ps.setInt(6, i);
  }
  
  protected String sqlChangeParentDataRow(String pTabName, long id, long parentid, int collId)
  {
    // Changes the parent on every chunk row of the item, since contentidx is not restricted.
    return "update \"" + pTabName + "\" set parentid=? where id=? and collid=?";
  }
  
  protected void bindChangeParentDataRow(PreparedStatement ps, long id, long parentid, int collId)
    throws SQLException
  {
    ps.setLong(1, parentid);
    ps.setLong(2, id);
    ps.setInt(3, collId);
  }
  
  protected String sqlDeleteDataRow(String pTabName, long id, int collId)
  {
    return "delete from \"" + pTabName + "\" where id=? and collid=?";
  }
  
  protected void bindDeleteDataRow(PreparedStatement ps, long id, int collId)
    throws SQLException
  {
    ps.setLong(1, id);
    ps.setInt(2, collId);
  }
  
  protected String sqlDeleteAllDataRows(String pTabName, int collId)
  {
    return "delete from \"" + pTabName + "\" where collid=?";
  }
  
  protected void bindDeleteAllDataRows(PreparedStatement ps, int collId)
    throws SQLException
  {
    ps.setInt(1, collId);
  }
  
  protected String sqlRetrieveDataRow(String pTabName, long id, int collId, boolean fLenOnly)
  {
    // Both forms take the same three placeholders, so bindRetrieveDataRow ignores fLenOnly;
    // unquoted contentIdx resolves to the contentidx column.
    return fLenOnly ? "select contentlen from \"" + pTabName + "\" where id=? and collid=? and contentIdx=?" : "select parentid, contentlen, content from \"" + pTabName + "\" where id=? and collid=? and contentIdx=?";
  }
  
  protected void bindRetrieveDataRow(PreparedStatement ps, long id, int collId, int i, boolean fLenOnly)
    throws SQLException
  {
    ps.setLong(1, id);
    ps.setInt(2, collId);
    ps.setInt(3, i);
  }
  
  /**
   * Results go back through one-element arrays; column positions follow the select list chosen by
   * fLenOnly in sqlRetrieveDataRow, and null is returned when only the length is read.
   */
  protected byte[] getContentDataRow(ResultSet rs, long[] pParentId, int[] pLen, boolean fLenOnly)
    throws SQLException
  {
    byte[] chunk = null;
    if (fLenOnly)
    {
      pLen[0] = rs.getInt(1);
    }
    else
    {
      pParentId[0] = rs.getLong(1);
      pLen[0] = rs.getInt(2);
      chunk = rs.getBytes(3);
    }
    return chunk;
  }
}

package oracle.jbo.server;

import java.io.Serializable;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import oracle.jbo.ApplicationModule;
import oracle.jbo.CSMessageBundle;
import oracle.jbo.SQLStmtException;
import oracle.jbo.Transaction;
import oracle.jbo.domain.DomainInterface;
import oracle.jbo.domain.DomainOwnerInterface;

/**
 * Domain used to execute a sql command. If the command is a select,
 * then the value returned by this domain is of the wrapped java type,
 * as returned by the getObject() method on the column. If the result
 * is a number, then the value is whatever the JDBC getObject()
 * implementation returns, so the result of this may need to be
 * wrapped in oracle.jbo.domain.Number for use
 * with attributes of type Number.
 **/
public class SQLValueImpl implements DomainInterface, Serializable
{

  private String mStmt = null;
  private DBTransaction mTrans = null;
  /**
   * Null means nothing has been fetched yet. A query that yields SQL NULL leaves it null, so the
   * statement runs again on the next call.
   */
  private Object mVal = null;

  /**
   * Static method that creates a new instance and retrieves the result
   * in one call.
   **/
  public static Object createInstanceWithAM(String stmt, ApplicationModule am)
  {
    return new SQLValueImpl(stmt, am).getData();
  }

  public SQLValueImpl()
  {
  }

  /**
   * The module's transaction must be a DBTransaction.
   */
  public SQLValueImpl(String stmt, ApplicationModule am)
  {
    mStmt = stmt;
    mTrans = (DBTransaction)am.getTransaction();
  }

  public SQLValueImpl(String stmt, DBTransaction trans)
  {
    mStmt = stmt;
    mTrans = trans;
  }

  public Object getData()
  {
    Statement stmt = null;
    ResultSet resSet = null;

    if (mVal == null)
    {
      try
      {
        stmt = mTrans.createStatement(1);
        mTrans.getSQLBuilder().doStatementSetBindingStyleDefault(stmt);
        resSet = stmt.executeQuery(mStmt);
        // Only column 1 of the first row is kept; any further rows are ignored.
        resSet.next();
        mVal = resSet.getObject(1);
      }
      catch (SQLException e)
      {
        throw new SQLStmtException(CSMessageBundle.class, "27120", mStmt, e);
      }
      finally
      {
        // A failure to close throws from the finally block and replaces any exception already in
        // flight.
        try
        {
          if (resSet != null)
          {
            resSet.close();
          }
          if (stmt != null)
          {
            stmt.close();
          }
        }
        catch (SQLException e)
        {
          throw new SQLStmtException(CSMessageBundle.class, "27120", mStmt, e);
        }
      }
    }
    return mVal;
  }

  /**
   * @param context DomainOwnerInterface for parameterized domain owners.
   *                Null if no owner.
   * @param txn     ADF-BC <code>transaction</code> for transactional domains.
   *                Null if the domain owner does not have a transaction.
   * @param options       Set depending upon the concrete data domain.
   */
  public void setContext(DomainOwnerInterface context,
                         Transaction txn,
                         Object options)
  {
  }

  /**
   * toString, equals and hashCode all run the query if no value is cached yet.
   */
  public String toString()
  {
    return String.valueOf(getData());
  }
  
  /**
   * obj is unwrapped when it is an SQLValueImpl, then compared with the fetched value.
   */
  public boolean equals(Object obj)
  {
    if (obj instanceof SQLValueImpl)
    {
      obj = ((SQLValueImpl)obj).getData();
    }
    Object val = getData();
    return val == null ? obj == null : val.equals(obj);
  }
  
  public int hashCode()
  {
    Object val = getData();
    return val == null ? 0 : val.hashCode();
  }

}

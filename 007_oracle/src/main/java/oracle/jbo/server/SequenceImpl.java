package oracle.jbo.server;

import java.io.Serializable;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import oracle.jbo.ApplicationModule;
import oracle.jbo.CSMessageBundle;
import oracle.jbo.JboException;
import oracle.jbo.SQLStmtException;
import oracle.jbo.Transaction;
import oracle.jbo.domain.DomainInterface;
import oracle.jbo.domain.DomainOwnerInterface;

/**
 * Domain used to generate sequence number values.
 **/
public class SequenceImpl implements DomainInterface, Serializable
{

  private String mSeqName = null;
  private DBTransaction mTrans = null;
  /**
   * Cached after the first fetch, so each instance uses up at most one sequence value.
   */
  private Long mVal = null;

  /**
   * Static method that creates a new instance and retrieves the result
   * in one call.
   **/
  public static Object createInstanceWithAM(String seqName, ApplicationModule am)
  {
    return new SequenceImpl(seqName, am).getData();
  }

  public SequenceImpl()
  {
  }

  public SequenceImpl(String seqName, ApplicationModule am)
  {
    mSeqName = seqName;
    mTrans = (DBTransaction)am.getTransaction();
  }

  public SequenceImpl(String seqName, DBTransaction trans)
  {
    mSeqName = seqName;
    mTrans = trans;
  }

  public Object getData()
  {
    Statement stmt = null;
    ResultSet resSet = null;

    if (mVal == null)
    {
      // The name is placed directly into the SQL text, so it must be a valid sequence identifier.
      String sql = "select " + mSeqName + ".nextval from dual";

      try
      {
        stmt = mTrans.createStatement(1);
        mTrans.getSQLBuilder().doStatementSetBindingStyleDefault(stmt);
        resSet = stmt.executeQuery(sql);
        resSet.next();
        // The column is read by the label NEXTVAL, not by position.
        mVal = new Long(resSet.getLong("NEXTVAL"));
      }
      catch (SQLException e)
      {
        throw new SQLStmtException(CSMessageBundle.class, "27120", sql, e);
      }
      finally
      {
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
          throw new SQLStmtException(CSMessageBundle.class, "27120", sql, e);
        }
      }
    }
    // In compatible mode the value is cut to an int. For example, 3000000000 becomes -1294967296.
    if (MetaObjectManager.getSingleton().is323Compatible())
      return new Integer(mVal.intValue());
    else
      return mVal;
  }

  /**
   * A JboException is rethrown as is; any other failure is wrapped in a new JboException.
   */
  public oracle.jbo.domain.Number getSequenceNumber()
  {
    try
    {
      return new oracle.jbo.domain.Number(getData());
    }
    catch (JboException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new JboException(e);
    }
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
   * toString, equals and hashCode fetch the value if needed, which uses up a sequence number.
   */
  public String toString()
  {
    return getData().toString();
  }
  
  public boolean equals(Object obj)
  {
    return getData().equals(obj);
  }
  
  public int hashCode()
  {
    return getData().hashCode();
  }

}

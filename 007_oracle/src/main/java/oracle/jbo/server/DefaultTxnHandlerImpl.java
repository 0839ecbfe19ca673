package oracle.jbo.server;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.jbo.CSMessageBundle;
import oracle.jbo.DMLException;
import oracle.jbo.common.Diagnostic;

/**
 * Default implementation of <code>TransactionHandler</code>.
 * <p>
 * In order to change any functionality of the
 * transaction handling framework simply implement the TransactionHandler
 * interface and pass it in to the Transaction through the setTransactionHandler
 * method on DBTransactionImpl.
 *
 */
public class DefaultTxnHandlerImpl implements TransactionHandler
{
  /**
   * begin, end, suspend and resume do nothing for a local transaction.
   */
  public DefaultTxnHandlerImpl()
  {
  }

  public void begin()
  {
  }

  public void end()
  {
  }

  public void suspend()
  {
  }

  public void resume()
  {
  }


  /**
   * Autocommit is turned off so that changes persist only through handleCommit. A failure is
   * reported as DMLException 26061.
   */
  public void handleOpen(Connection conn)
  {
    try
    {
      // Set autocommit off for operations with this connection
      // Note that commits and rollbacks on this connection should only be done through
      // the methods in this class.
      conn.setAutoCommit(false);
      // The trace mirrors the JDBC call only after that call succeeds.
      if (JDBCInteract.mDoTrace)
        JDBCInteract.setAutoCommit(false);
    }
    catch (SQLException ex)
    {
      if(Diagnostic.isOn())
        Diagnostic.printStackTrace(ex);
      throw new DMLException(CSMessageBundle.class,
                             "26061",
                             (String []) null,
                             ex);
    }
  }

  /**
   * A failed commit is rethrown as DMLException 26065. The trace call is skipped in that case.
   */
  public void handleCommit(Connection conn, boolean local)
  {
    try
    {
      conn.commit();
      if (JDBCInteract.mDoTrace)
        JDBCInteract.commit();
    }
    catch (SQLException ex)
    {
      if(Diagnostic.isOn())
      {
        Diagnostic.println("DefaultTxnHandlerImpl.handleCommit failed...");
        Diagnostic.printStackTrace(ex);
      }
          throw new DMLException(CSMessageBundle.class,
                                 "26065",
                                 (String []) null,
                                 ex);
    }
  }

  /**
   * A failed rollback is rethrown as DMLException 26066.
   */
  public void handleRollback(Connection conn, boolean local)
  {
    try
    {
      conn.rollback();
      if (JDBCInteract.mDoTrace)
        JDBCInteract.rollback();
    }
    catch (SQLException ex)
    {
      if(Diagnostic.isOn())
      {
        Diagnostic.println("DefaultTxnHandlerImpl.handleRollback failed...");
        Diagnostic.printStackTrace(ex);
      }
      throw new DMLException(CSMessageBundle.class,
                             "26066",
                             (String []) null,
                             ex);
    }
  }

  /**
   * A null connection does nothing. A failed close is rethrown as DMLException 26062.
   */
  public void handleClose(Connection conn)
  {
    if(conn != null)
    {
      try
      {
        conn.close();
        if (JDBCInteract.mDoTrace)
          JDBCInteract.closeConn();
      }
      catch (SQLException ex)
      {
        if(Diagnostic.isOn())
        {
          Diagnostic.println("DefaultTxnHandlerImpl.handleClose failed...");
          Diagnostic.printStackTrace(ex);
        }
        throw new DMLException(CSMessageBundle.class,
                               "26062",
                               (String []) null,
                               ex);
      }
    }
  }
}

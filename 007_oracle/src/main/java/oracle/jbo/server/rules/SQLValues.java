package oracle.jbo.server.rules;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

import oracle.jbo.CSMessageBundle;
import oracle.jbo.SQLStmtException;
import oracle.jbo.ViewObject;
import oracle.jbo.server.DBTransaction;

/**
 * Fetches the values the SQL and view object rules compare with: the first column of each row
 * of a query, or the first attribute of each row of a view object.
 */
class SQLValues
{
  static Vector fromQuery(DBTransaction txn, String query)
  {
    Vector values = new Vector();
    Statement stmt = null;
    try
    {
      // The statement is closed in finally, which also releases its result set if reading fails.
      stmt = txn.createStatement(-1);
      ResultSet rs = stmt.executeQuery(query);
      while (rs.next())
        values.addElement(rs.getObject(1));
      rs.close();
    }
    catch (SQLException e)
    {
      // Any SQL failure is rethrown carrying the query text.
      throw new SQLStmtException(CSMessageBundle.class, "27120", query, e);
    }
    finally
    {
      try
      {
        // Close errors are swallowed so they never hide the result or the first exception.
        if (stmt != null)
          stmt.close();
      }
      catch (SQLException e)
      {
        // already failed or done
      }
    }
    return values;
  }

  static Vector fromViewObject(DBTransaction txn, String viewDefName)
  {
    Vector values = new Vector();
    ViewObject vo = txn.createViewObject(viewDefName);
    try
    {
      vo.executeQuery();
      while (vo.hasNext())
        values.addElement(vo.next().getAttribute(0));
    }
    finally
    {
      // The view object is removed even when the query fails, so no call leaves one behind.
      vo.remove();
    }
    return values;
  }
}

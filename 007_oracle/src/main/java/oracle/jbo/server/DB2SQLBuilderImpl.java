package oracle.jbo.server;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.jbo.common.Diagnostic;

/** SQL builder for DB2.
*/
public class DB2SQLBuilderImpl extends SQL92SQLBuilderImpl
{
  /**
   * Returns the shared mSQLBuilderInterface, creating a DB2 builder and logging its version only
   * while it is still null.
   */
  public static SQLBuilder getInterface()
  {
    if (mSQLBuilderInterface == null)
    {
      mSQLBuilderInterface = new DB2SQLBuilderImpl();
      if (Diagnostic.isOn())
      {
         Diagnostic.println((mSQLBuilderInterface).getVersion());
      }
    }
    return mSQLBuilderInterface;
  }


  /** This method returns the version information of the object */
  public String getVersion()
  {
    return "DB2 SQLBuilder version 0.0.0.1";
  }

  /**
   * Returns the db type.
   */
  public String getDbType()
  {
    return "DB2";
  }
  
  /**
   * Returns the persistance manager class name.
   */
  public String getPersistManagerClassName()
  {
    // Persistence for DB2 connections goes through the DB2-specific manager.
    return oracle.jbo.pcoll.pmgr.DB2PersistManager.class.getName();
  }

  /**
   * Returns the JDBC driver class name.
   */
  protected String getJDBCDriverClassName()
  {
    return "COM.ibm.db2.jdbc.app.DB2Driver";
  }
  
  
  /** Does nothing for DB2.
   */
  public void setSavepoint(Connection conn, String savepointName)
    throws SQLException
  {
  }

  /** Does nothing for DB2.
   */
  public void rollbackToSavepoint(Connection conn, String savepointName)
    throws SQLException
  {
  }

  /** Does nothing for DB2.
   */
  public void releaseSavepoint(Connection conn, String savepointName)
    throws SQLException
  {
  }
  
 
  
  /**
   * Lock clause that the SQL92 builder appends to locking queries; for DB2 it is FOR UPDATE.
   */
  protected String  getSqlVariantLockTrailer()
  {
    return "for update";
  }


}

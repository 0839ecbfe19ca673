package oracle.jbo.server;

import oracle.jbo.common.Diagnostic;
import oracle.jbo.common.PropertyMetadata;

/**
 * The SQLBuilder for databases reached through plain SQL-92 and JDBC: JDBC-style ('?') binding,
 * the JDBC driver named by jbo.sql92.JdbcDriverClass, and the type map of the Oracle entries.
 */
public class SQL92SQLBuilderImpl extends BaseSQLBuilderImpl
{
  /** The one builder of this kind. */
  protected static SQLBuilder mSQLBuilderInterface;

  public static SQLBuilder getInterface()
  {
    // Made on the first call; its version is printed only when diagnostics are on.
    if (mSQLBuilderInterface == null)
    {
      mSQLBuilderInterface = new SQL92SQLBuilderImpl();
      if (Diagnostic.isOn())
        Diagnostic.println(mSQLBuilderInterface.getVersion());
    }
    return mSQLBuilderInterface;
  }

  public String getVersion()
  {
    return "SQL92 SQLBuilder version 1.0";
  }

  public String getDbType()
  {
    return "SQL92";
  }

  public String getTypeMapName()
  {
    // This builder uses the Oracle type map for its type mapping.
    return "Oracle";
  }

  public String getPersistManagerClassName()
  {
    // Persistent collections go through JDBC.
    return oracle.jbo.pcoll.JDBCPersistManager.class.getName();
  }

  protected String getJDBCDriverClassName()
  {
    // The driver class name is read from the property on each call, so a change to it takes effect
    // next time.
    return PropertyMetadata.PN_JDBC_DRIVER_CLASS.getProperty();
  }
}

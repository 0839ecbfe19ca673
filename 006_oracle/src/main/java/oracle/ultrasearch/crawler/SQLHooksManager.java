package oracle.ultrasearch.crawler;

import com.objectspace.jgl.UnaryFunction;

import java.io.PrintWriter;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Hashtable;

/**
 * This class handles statistics communication between JAVA and
 * stored database procedures
 * The procedure call with the result can be specified on initialization
 */
public class SQLHooksManager implements Runnable
{
  private Connection m_jdbc_conn = null;
  private CallableStatement m_cmdHook = null;
  private CallableStatement m_resHook = null;
  private Hashtable m_cmdsTbl = null;

  private CrawlerErrorMessage m_crwerr = null;

  /*
   * PrintWriter for the log file 
   */
  private PrintWriter m_log = null;

  private boolean m_stop = false;

  private static SQLHooksManager m_instance = null;

  /**
   * Constructor
   */
  protected SQLHooksManager( String url, String username, String password,
    String oid, String cmdHook, String resHook ) throws SQLException
  {
    m_log = WebCrawler.getInstance().getLogWriter();
    m_crwerr = WebCrawler.getInstance().getCrawlerErrorMessage();

    /* get connection */
    try
    {
      // A connection failure goes straight to the caller.
      m_jdbc_conn =
        DriverManager.getConnection( url, username, password );
    }
    catch( SQLException ex )
    {
      throw ex;
    }

    /* prepare the stored procedures */
    try 
    {
      // command get hook
      m_cmdHook = m_jdbc_conn.prepareCall( cmdHook );
      // Call layout: 1 status out, 2 oid, 3 fixed argument 15, 4 command name out, 5 command
      // argument out.
      m_cmdHook.registerOutParameter( 1, Types.NUMERIC );
      m_cmdHook.setString( 2, oid );
      m_cmdHook.setInt( 3, 15 );
      m_cmdHook.registerOutParameter( 4, Types.VARCHAR );
      m_cmdHook.registerOutParameter( 5, Types.VARCHAR );
    }
    catch( SQLException ex )
    {
      m_log.println( m_crwerr.getMsg( 30101, cmdHook ) );
      throw ex;
    }
    try
    {
      m_resHook = m_jdbc_conn.prepareCall( resHook );
      m_resHook.registerOutParameter( 1, Types.NUMERIC );
      m_resHook.setString( 2, oid );
      // Result call: 1 status out, 2 oid, 3 fixed -1, 4 to 13 the ten result strings, set to null
      // until filled.
      m_resHook.setInt( 3, -1 );
      for( int i = 4; i < 14; i++ )
        m_resHook.setNull( i, Types.VARCHAR );
    }
    catch( SQLException ex )
    {
      m_log.println( m_crwerr.getMsg( 30102, resHook ) );
      throw ex;
    }

    // create the commands hashtable
    m_cmdsTbl = new Hashtable();
    
    // Command names are matched exactly; any other name gives a null result.
    m_cmdsTbl.put( "reportstatistics", StatisticsHook.instance() );
  }



  private Object executeCommand( String cmd, String cmdarg )
  {
    UnaryFunction cmd_function = null;

    if( cmd == null ) return null;

    cmd_function = (UnaryFunction)m_cmdsTbl.get( cmd );

    if( cmd_function == null ) return null;
    else return cmd_function.execute( cmdarg );
  }


  /**
   * Create the SQLHooksManager instance.
   * Call this after the crawler has been init'd.
   *
   * @param oid          the oracle ID of the crawler
   * @param gethookcall  the PL/SQL package statement to retrieve a hook
   * @param sethookcall  the PL/SQL package statement to set a hook result
   * @throws SQLException in case of JDBC related error
   */
  public static void init( String url, String username, String password,
    String oid, String gethookcall, String sethookcall ) throws SQLException
  {
    // Each call replaces the previous instance; the old connection is not closed here.
    m_instance = new SQLHooksManager( url, username, password, oid,
      gethookcall, sethookcall );
  }

  public static SQLHooksManager instance()
  {
    return m_instance;
  }

  /**
   * Run method
   */
  public void run()
  {
    int status;

    try {
      // thread loop
      while( !m_stop )
      {
        String cmd_name = null;
        String cmd_arg = null;

        // get hook command
        try
        {
          // There is no sleep in this loop, so a status of 1 makes the next call come at once.
          m_cmdHook.execute();

          status = m_cmdHook.getInt( 1 );
          switch( status )
          {
            case 0: // success, get value
              cmd_name = m_cmdHook.getString( 4 );
              cmd_arg = m_cmdHook.getString( 5 );
              break;
            case 1: // no values, continue processing
              continue;
            default: // unexpected status, log it and poll again
              m_log.println( m_crwerr.getMsg( 30101,
                "status = "+status ) );
              continue;
          }
        }
        catch( SQLException sqlex )
        {
          m_log.println( m_crwerr.getMsg( 30101, sqlex.toString() ) );
          // After a failed poll the command name stays null, so a null result is still posted
          // back.
          status = 0;
        }

        String[] cmd_result = null;

        // execute, package back results
        try
        {
          cmd_result = (String[])executeCommand( cmd_name, cmd_arg );

          if( cmd_result == null )
            m_log.println( m_crwerr.getMsg( 30103, cmd_name ) );
        }
        catch( Exception ex )
        {
          ex.printStackTrace( m_log );
          m_log.println( m_crwerr.getMsg( 30104, ex.toString() ) );
        }
        finally // ALWAYS reset results (at least to null)
        {
          // at least a null string
          if( cmd_result == null )
          {
            // The result call always gets exactly ten values, all null when the command gave
            // nothing or failed.
            cmd_result = new String[10];

            for( int i = 0; i < 10; i++ )
              cmd_result[i] = null;
          }
        }

        // set results - calling the stored procedure
        try
        {
          // Result slot i goes to parameter i+4, so the ten slots fill parameters 4 to 13.
          for( int i = 0; i < 10; i++ )
          {
            if( cmd_result[i] == null )
              m_resHook.setNull( i+4, Types.VARCHAR );
            else
              m_resHook.setString( i+4, cmd_result[i] );
          }
          m_resHook.execute();
          status = m_resHook.getInt( 1 );
          if( status != 0 )
          {
            m_log.println( m_crwerr.getMsg( 30102,
              "status = "+status ) );
          }
        }
        catch( SQLException ex1 )
        {
          m_log.println( m_crwerr.getMsg( 30102, ex1.toString() ) );
          status = 0;
        }
      }
    }
    finally // make sure the connection is properly closed
    {
      // The connection is closed once the stop flag ends the loop or an unchecked exception leaves
      // it.
      if( m_jdbc_conn != null )
      {
        try
        {
          m_jdbc_conn.close();
          m_jdbc_conn=null;
        }
        catch( SQLException ex3 )
        {
          m_log.println( m_crwerr.getMsg( 30100, ex3.toString(),
            "SQLHooksManager.close " ) );
          ex3.printStackTrace( m_log );
        }
      }
    }
  }


  /**
   * Set the stop flag to stop the thread
   */
  public void stop()
  {
    m_stop = true;
  }
}

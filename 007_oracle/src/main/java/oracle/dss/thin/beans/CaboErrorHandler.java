package oracle.dss.thin.beans;

import oracle.cabo.share.error.ErrorLog;
import oracle.dss.util.ErrorHandler;

/** 
 * Error Handler class used internally by the Thin Beans Client. This class implements 
 * oracle.dss.util.ErrorHandler interface so that it can be registered with the 
 * ErrorHandlerCallback.  
 *
 */
public class CaboErrorHandler implements ErrorHandler
{
  // default the error handler to log all errors
  private int m_mode;
  ErrorLog m_log;

  /**
   * log is not checked for null. A null ErrorLog fails only when a message passes the mode test.
   */
  public CaboErrorHandler( ErrorLog log )
  {
    // 255 has bits 2, 4 and 8 all set, so errors, problems and traces are all written.
    m_mode = 255;
    m_log = log;
  }  
  
  /**
   * Sets the debug level mode.  Bits: 2 = error, 4 = problem, 8 = trace;
   * 0 turns logging off and 255 logs everything. Other values are ignored.
   * @param mode the mode level 
   */
  public void setDebugMode( int mode )
  {
    // Any value with bit 2, 4 or 8 set is accepted. For example, 12 (4 | 8) writes problems and
    // traces but no errors, while 1 or 16 is rejected and the previous mode stays.
    if( ( ( mode & 4 ) > 0 ) ||
        ( ( mode & 8 ) > 0 ) ||
        ( ( mode & 2 ) > 0 ) ||      
        ( mode == 0 ) || 
        ( mode == 255 ) )
      m_mode = mode;
  }

  /**
   * gets the mode level of the error handler
   * @return the current mode level 
   */
  public int getDebugMode()
  {
    return m_mode;
  }    

  /**
   * logs the error as defined by the debug level mode
   * @param t the throwable information
   * @param className, the name of the class in which the error occurred
   * @param routine, the name of the method in which the error occurred
   */
  public void error( Throwable t, String className, String routine )
  {
    if(( ( m_mode & 2 ) > 0 ) || ( m_mode == 255 ) )
      m_log.log( "ERROR: In " + className + "::" + routine, t, 0 );
  }
  
  /**
   * logs the message as defined by the debug level mode
   * @param message, the log message 
   * @param className, the name of the class in which the error occurred
   * @param routine, the name of the method in which the error occurred
   */
  public void log( String message, String className, String routine )
  {
    if(( ( m_mode & 4 ) > 0 ) || ( m_mode == 255 ) )
      m_log.logMessage( "PROBLEM: In " + className + "::" + routine + " - " + message );
  }
  
  /**
   * logs the message as defined by the debug level mode, and always
   * passes it on to log as well
   * @param message, the log message 
   * @param className, the name of the class in which the error occurred
   * @param routine, the name of the method in which the error occurred
   */
  public void trace( String message, String className, String routine )
  {
    if(( ( m_mode & 8 ) > 0 ) || ( m_mode == 255 ) )
      m_log.logMessage( "TRACE: In " + className + "::" + routine + " - " + message );
    
    // This runs even when the trace bit is off. With bit 4 set, a trace is also written as a
    // PROBLEM line, so mode 12 writes it twice and mode 4 writes it only as PROBLEM.
    log( message, className, routine );
  }
}

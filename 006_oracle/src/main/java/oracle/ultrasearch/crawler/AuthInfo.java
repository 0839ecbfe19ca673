package oracle.ultrasearch.crawler;

import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import oracle.ultrasearch.util.Base64;
import oracle.ultrasearch.util.LRUCache;
import oracle.ultrasearch.util.Queue;

/**
 * This class provides access to general web crawl security information (i.e.,
 * authentication info) and caches the data to avoid having to access it from
 * the repository,
 * <p> </p>
 * <b>Note: For the Crawling Framework, only basic authentication
 * is currently supported.</b>
 */
public class AuthInfo
{
  /**
   * Size of the load test: the number of test threads and of the slots in testArr.
   */
  protected int m_test_threads = 10;
  
  /**
   * Load-test monitor: [0] becomes 1 once every test thread has finished, and [1] counts the
   * finished threads.
   */
  protected int[] m_load_monitor = new int[2];
  /** set to true to emit debug messages */
  protected final static boolean s_debug = false;
  protected static final boolean S_LOG_NUMBER_OF_CONNECTIONS = false;
  /**
   * Built when the class loads, so WebCrawler.getInstance() must already give its log, agent and
   * JDBC settings by then.
   */
  protected static AuthInfo m_singleton = new AuthInfo();
  
  /**
   * Pools prepared statements for lookup of security info by basic
   * authentication ({@link #getBasicAuthInfo}).
   */
  class PreparedStatementPool
  {    
    
   /**
    * Constructor
    *
    * @param numOfPooledStatements Number of pooled Prepared Statements.
    * To save time, so that each thread does not have to create the request
    * all the time
    */
    public PreparedStatementPool(int numOfPooledStatements) {
      m_maxsize = numOfPooledStatements;
      m_queue = new Queue();
    }

   
   /**
    * Get a prepared statement, if not prepared a new statement.
    */
    protected PreparedStatement get() {
      PreparedStatement ps = null;
      // Creating and counting statements happens under the queue lock, so no more than m_maxsize
      // statements are ever prepared.
      synchronized(m_queue) {
        if (m_queue.getCount() !=0) {
          ps = (PreparedStatement) m_queue.remove();
        } else if (m_createdPreparedStatements < m_maxsize) {
          Connection conns = null;
          try {
            // Each pooled statement gets its own connection, so the pool size also caps the
            // connections opened here.
            conns = DriverManager.getConnection(WebCrawler.getInstance().getJdbcDataSource(),                                         WebCrawler.getInstance().getJdbcUserName(),                                         WebCrawler.getInstance().getJdbcPassword());
           
          } catch (SQLException e) {
             m_log.println( m_crwerr.getMsg(30090) );
             return null;
          }
        
          // The instance is selected on the new connection before the statement is prepared, so
          // lookups through it run against that instance.
          String instanceName = WebCrawler.getInstance().getInstanceName();
          if (instanceName != null) 
	    {
              Statement stmt = null; // don't cache me
              try {
                stmt = conns.createStatement();
                // quotes are doubled so the name stays a single SQL literal
                stmt.executeQuery("BEGIN wk_adm.use_instance('"                          + instanceName.replace("'", "''") + "'); "
                                  + "EXCEPTION when others then "
                                  + "wk_err.raise; END;");
                stmt.getConnection().commit();
              } catch (SQLException ex) {
                m_log.println( m_crwerr.getMsg(30091, instanceName) );
              }
          }
            
          try {
       	    ps = conns.prepareStatement
	      ("SELECT USERNAME, PASSWORD FROM WK$AUTHBASIC WHERE HOST=? AND REALM=?");
            // Counted only after a successful prepare, so a failed attempt does not use up a pool
            // slot.
            m_createdPreparedStatements += 1;
          } catch (SQLException e) {
             m_log.println( m_crwerr.getMsg(30090) );
             ps = null;
             try { conns.close(); } catch (SQLException ignore) {}
          }            
	} else {
          // The pool is fully created, so this blocks until another thread returns a statement
          // through put().
          ps = ((PreparedStatement) m_queue.removeWithBlocking());
        }          
      }
          
      return ps;
    }

    public void put(PreparedStatement ps) {
      m_queue.append(ps); 
    }
      
    protected Queue m_queue;
    protected int m_createdPreparedStatements = 0;
    protected int m_maxsize = 0;
  }
  
  /**
   * Allows at most 20 concurrent database lookups and 20 connections.
   */
  protected PreparedStatementPool m_statementPool =
  new PreparedStatementPool(20); // space for queries        
 
    
  /**
   * Standrad instance of {@link WebCrawler}'s log file.
   */
  protected PrintWriter m_log = null;
  /**
   * Used to get credentials
   */
  protected CrawlerAgent m_agent = null;
  /**
   * Standard means of getting error messages.
   */
  protected CrawlerErrorMessage m_crwerr = new CrawlerErrorMessage();
  

  /**
   * Least recently used Cache for security info: {@link #getBasicAuthInfo}
   *
   * Generally, initialized for 8192 entries.
   */
  protected LRUCache m_basicAuthCache = new LRUCache(8192);

  /**
   * Field initializers run in textual order, so m_test_threads is already 10 here.
   */
  protected TestThread testArr[] = new TestThread[m_test_threads];
  
  /**
   * Instantiates a AuthInfo instance, which is a singleton.
   */
  protected AuthInfo()
  {
    m_log = WebCrawler.getInstance().getLogWriter();
    m_agent = WebCrawler.getInstance().getAgent();
    
    // load db driver
    try {
      // Failures are ignored here, so a missing driver shows up later as a connection error in the
      // statement pool.
      DriverManager.registerDriver((Driver)
        Class.forName(WebCrawler.getInstance().getJdbcDriver()) .newInstance());
    }
    catch (Exception ex) {}

  }

  /**
   * This method takes an <code>host</code> and <code>realm</code>
   * name, looks up basic authentication (username, password) info on
   * the <code>host</code>, <code>realm</code>, and returns it in
   * <code>credentials</code>.  This info can be used in an
   * authentication challenge.
   *
   * @param host
   * @param realm
   * @param url
   * @param credentials Placeholder for authentication info
   *                       [username, password, base64 username:password]
   *
   * @return true if authentication information found
   */
  public boolean getBasicAuthInfo(String host, String realm,
                                  String url, String[] credentials)
  {

    // generic variables, some reused in more than one place below
    char[] base64passwd;
    // credentials must have at least three slots: user, password and the Base64 form.
    boolean foundInfo = false;
    String uname = null;
    String pass = null;

    // both host and realm are needed for the lookup
    if (host == null || realm == null) return false;

    // check cache for credentials
    String[] cauthbasic = (String[])m_basicAuthCache.get(new
                          StringBuffer(host).append(":")
                          .append(realm).toString().toLowerCase());
    if (cauthbasic != null) {
      credentials[0] = cauthbasic[0];
      credentials[1] = cauthbasic[1];
      credentials[2] = cauthbasic[2];
      return true;
    }

    // check db for credentials
    // We only keep 20 PreparedStatemens in the cache, get one from the cache
    PreparedStatement ps = null;
    try {
      // Returned to the pool in the finally block, so the slot is reused even when the query
      // fails.
      ps = m_statementPool.get();
      if (ps == null) throw new SQLException("no prepared statement available");
      ps.setString(1, host);
      ps.setString(2, realm);
      ResultSet rs = ps.executeQuery();
      // Only the first matching row is used.
      if (rs.next()) {
        foundInfo = true;
        uname = rs.getString(1);
        pass  = rs.getString(2);
      }
    }
    catch(SQLException ex) {
      // A database error is logged and the lookup falls through to the crawler agent.
      m_log.println(m_crwerr.getMsg(30089,
                                    host, realm));
    } finally {
      if (ps != null) {
        m_statementPool.put(ps);
      }
    }

    // credentials not found in DB, ask the crawler agent
    if (!foundInfo) {
      if (m_agent != null) {
        String cAuth = m_agent.getCredential(host, realm, url); // returns "user:pw"
        if (cAuth != null) {
          // Splits at the first colon, so the password may contain colons: "bob:a:b" gives user
          // "bob" and password "a:b". A value with no colon, or one starting with ':', is logged
          // and rejected.
          int nPos = cAuth.indexOf(":");
          if (nPos > 0) {
            uname = cAuth.substring(0, nPos);
            pass = cAuth.substring(nPos+1);
            foundInfo = true;
          }
          else {
            m_log.println
              (m_crwerr.getMsg
               (30122,
                cAuth, host, realm, url));
          }
        }
      }
    }
   
    if (foundInfo) {
      // add auth user/pass to credentials
      cauthbasic = new String[3];
      cauthbasic[0] = uname;
      cauthbasic[1] = pass;

      // convert user:password to base64
      String authinfo = new StringBuffer(String.valueOf(uname)).append(":").
        append(pass).toString();
      // getBytes() uses the platform default charset. For example, "bob:pw" becomes "Ym9iOnB3".
      base64passwd = Base64.encode(new String(authinfo).getBytes());
      cauthbasic[2] = new String(base64passwd);

      // cache info
      credentials[0] = cauthbasic[0];
      credentials[1] = cauthbasic[1];
      credentials[2] = cauthbasic[2];
      String cacheKey = new String
        (new StringBuffer(host).append(":").append(realm).toString());
      // The cache keeps its own array. The caller gets the element values copied into credentials,
      // so changing credentials does not alter the cached entry.
      m_basicAuthCache.put(new String(cacheKey).toLowerCase(),
                           cauthbasic);
      return true;
    }
    else {
      return false;
    }
  }

  /**
   * Load-test thread that runs repeated basic-auth lookups and reports completion through
   * m_load_monitor.
   */
  static class TestThread
    extends Thread
    
  {
    protected int m_number;
    protected String m_realm;
    private final AuthInfo authInfo;

    public int getNumber()
    {
      return m_number;
    }

    public String getRealm()
    {
      return m_realm;
    }

    public TestThread(final AuthInfo authInfo, String name)
    {
      super(name);
      this.authInfo = authInfo;
    }

    public void run()
    {
      String arr[] = new String[3];
      int seq = 0;
      for (int i = 0; i < 10; i++)
      {
        // Realms run "n_0" through "n_9" for thread n, so every thread looks up distinct keys.
        String realm = new StringBuffer(String.valueOf(m_number)).append("_").append(seq).toString();
        ((TestThread)Thread.currentThread()).setRealm(realm);

        // Goes through the singleton, so all test threads share its statement pool and cache.
        AuthInfo.getInstance().getBasicAuthInfo("authtest.example", realm, "http://authtest.example", arr);

        seq++;
        try
        {
          Thread.currentThread();
          Thread.sleep(500L);
        }
        catch (Exception ex)
        {
          ex.printStackTrace();
        }
      }

      synchronized (authInfo.m_load_monitor)
      {
        authInfo.m_load_monitor[1] += 1;
        // The last thread to finish sets the done flag that runTest waits for.
        if (authInfo.m_load_monitor[1] == authInfo.m_test_threads)
        {
          authInfo.m_load_monitor[0] = 1;
        }
        // runTest rechecks the flag in a loop, so wakeups from threads before the last one are
        // harmless.
        authInfo.m_load_monitor.notify();
      }
    }

    public void setNumber(int number)
    {
      m_number = number;
    }

    public void setRealm(String realm)
    {
      m_realm = realm;
    }
  }
 
  public static AuthInfo getInstance() {
    return m_singleton;
  }
 
  public static void main(String[] args)
  {
    AuthInfo tester = new AuthInfo();
    tester.runTest();
  }

  protected void runTest()
  {
    for (int i = 0; i < m_test_threads; i++)
    {
      // Thread names are the thread index.
      TestThread thread = new TestThread(this,new String(String.valueOf(i)));            
      thread.setNumber(i);
      testArr[i] = thread;
    }

    for (int i = 0; i < m_test_threads; i++)
    {
      testArr[i].start();
    }
    synchronized (m_load_monitor)
    {
      // Loops because every finished thread notifies, not only the last one.
      while (m_load_monitor[0] != 1)
      {
        try
        {
          m_load_monitor.wait();          
        }  	
        catch (Exception ex)
        {
        }        
      }    
    }   

    // A Thread cannot be started twice, so the second round builds new threads. This round is not
    // waited for, and m_load_monitor is not reset.
    for (int i = 0; i < m_test_threads; i++)
    {
      TestThread thread = new TestThread(this,new String(String.valueOf(i)));            
      thread.setNumber(i);
      testArr[i] = thread;
    }

    for (int i = 0; i < m_test_threads; i++)
    {
      testArr[i].start();
    }  
  }
}

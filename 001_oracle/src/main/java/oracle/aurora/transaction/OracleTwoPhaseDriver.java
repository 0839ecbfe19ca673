/*
 * Drives the commit phase of a distributed transaction, either by sending the transaction's
 * serialized multi-phase arguments to a server-side procedure or by handing off to a coordinator
 * object found through JNDI. commit first checks that the URL, user and password are set, then
 * picks a route by URL prefix. A thin JDBC URL opens a connection and sends the bytes in one call.
 * A sess_iiop URL looks up the coordinator under a fixed path and asks it to commit. Inside the
 * server, inSessionCommit and stepThinTwophase use the default connection and split payloads
 * larger than 4095 bytes across several calls. Connection settings live in instance fields that
 * set2PCInfo can overwrite, while the driver-registration flag is shared by all instances.
 */
package oracle.aurora.transaction;

import java.io.ByteArrayInputStream;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.transaction.Status;
import javax.transaction.SystemException;
import javax.transaction.xa.XAException;

import oracle.aurora.jndi.sess_iiop.SystemProperties;
import oracle.aurora.transaction.oracleJTA.oracleJTAException;
import oracle.aurora.transaction.oracleJTA.subTM;
import oracle.jdbc.driver.OracleDriver;
import oracle.jdbc.xa.OracleMultiPhaseArgs;

public class OracleTwoPhaseDriver
{
  private String           jdbcCtxFacURL   = null;
  private String           url             = null;
  private String           user            = null;
  private String           pwd             = null;
  private static final String   TWOPHASECOORDINATOR  = "etc/twophasecommitcoordinator";
  /**
   * Largest chunk passed in one call to the server procedure. commonTwoPhase sends payloads up to
   * this size in a single execute and larger ones in slices of this size.
   */
  private static final int MAXALLOWEDBYTES = 4095;
  static final boolean     JTAdebug     = OracleTransactionManager.getJTAdebug();
  /**
   * Shared by all instances and read and written only under the class lock, so the driver is
   * registered with DriverManager once per loaded class.
   */
  private static boolean   driverRegistered = false;

  private OracleTwoPhaseDriver ()
  {
  }
  /**
   * Stores the settings as given, nulls included; commit rejects a missing URL, user or password
   * only when it runs.
   */
  public OracleTwoPhaseDriver (String _jdbcCtxFacURL, String _url, String _user, String _pwd)
  {
    this.jdbcCtxFacURL = _jdbcCtxFacURL;
    this.url = _url;
    this.user = _user;
    this.pwd = _pwd;

    if (JTAdebug)
    {
      System.out.println("  jdbcCtxFacURL = " + jdbcCtxFacURL);
      System.out.println("  twopc_url = " + url);
      System.out.println("  twopc_user = " + user);
    }
  }

  /**
   * Accepts only the two URL prefixes that commit knows how to route, and rejects null.
   */
  protected boolean checkURL()
  {
    if (this.url == null)
	return false;
    if (this.url.startsWith("jdbc:oracle:thin") ||
	this.url.startsWith("sess_iiop://"))
     return true;
   return false;
  }

  /**
   * Validation order matters: null settings throw IllegalStateException, while a non-null but
   * unrecognised URL returns -1 instead of throwing. Otherwise the result is whatever the chosen
   * path reports, with -1 when that path fails or has nothing to send.
   */
  protected int commit (OracleTransaction txn) throws IllegalStateException, SystemException, XAException {
    if (this.url == null)
      throw new IllegalStateException("MUST set service_URL");

    if (this.user == null)
      throw new IllegalStateException("MUST set the user_name");

    if (this.pwd == null)
      throw new IllegalStateException("MUST set the password");

    if (checkURL() == false) {
      if (JTAdebug)
	  System.out.println(this.url + " is invalid--returning -1");
      return -1;
    }

    if (this.url.startsWith("jdbc:oracle:thin")) {
	return doJDBCTwoPhaseCommit(txn);
    } else {
	return lookupCommit(); // Prepares and commits.
    }
  }

  /**
   * Calls the server procedure with a final-trip flag and a byte chunk, and returns the
   * procedure's numeric result. An SQLException, including one from a later trip, is printed and
   * yields -1. Only the statement is closed here; the connection belongs to the caller.
   */
  private static int commonTwoPhase(Connection conn, byte[] toServer) {
    if (JTAdebug)
      System.out.println("OracleTwoPhaseDriver.commonTwoPhase: begin");

    int     retValue = -1;
    CallableStatement cstmt = null;

    try
    {
       cstmt = conn.prepareCall(" begin ? := JAVA_XA.xa_doTwophase (?, ?); end; ");

       // A payload of 4095 bytes or fewer goes in one call, with the flag set to 1 to mark it as
       // the final trip.
       if (toServer.length <= MAXALLOWEDBYTES) {
	 /* Compose message from toServer */
         cstmt.registerOutParameter(1, Types.NUMERIC);
         cstmt.setInt(2, 1);
         cstmt.setBytes(3, toServer);
         cstmt.execute();

         retValue = cstmt.getInt(1);
       } else {
         // Larger payloads reuse the same prepared statement for each slice.
         retValue = OracleTwoPhaseDriver.doMultipleTrips(cstmt, toServer);
       }
    }
    catch (SQLException e)
    {
      e.printStackTrace();
    }
    finally
    {
      try
      {
        if (cstmt != null)
          cstmt.close();
      }
      catch (SQLException e)
      {
        e.printStackTrace();
      }
    }

    if (JTAdebug)
      System.out.println("OracleTwoPhaseDriver.commonTwoPhase: end: retValue = " + retValue);

    return retValue;
  }

  /**
   * Detaches the transaction from the thread and sets the manager status to committing before the
   * connection is attempted, so the status has already changed when any later step returns -1.
   */
  private int doJDBCTwoPhaseCommit (OracleTransaction txn) throws IllegalStateException, SystemException, XAException {

    int retValue = -1;
    Connection conn = null;

    try {
	txn.end();  /* Dis-assoc. txn from the current thread */
	OracleTransactionManager tm = OracleTransactionManager.getOracleTransactionManager();
	tm.setStatus(Status.STATUS_COMMITTING);

        if (JTAdebug)
          System.out.println("trying to get the connection: " + this.url + ", " + this.user);

	// Registers a driver instance only on the first call.
	synchronized (OracleTwoPhaseDriver.class) {
	    if (!driverRegistered) {
		DriverManager.registerDriver(new OracleDriver());
		driverRegistered = true;
	    }
	}
	// Opens a fresh connection for each commit with the stored URL and credentials. The finally
	// block closes it on every exit, including the early returns below.
	conn = DriverManager.getConnection (this.url, this.user, this.pwd);

        if (conn == null)
        {
	    return retValue;
        }

        // getMultiPhaseArgs(1) supplies the serialized arguments; a null result or a null byte
        // array ends the commit with -1 and no server call.
        OracleMultiPhaseArgs multiPhaseArgs = txn.getMultiPhaseArgs(1);
        if (multiPhaseArgs == null)
	  return retValue;

        byte[] toServer = multiPhaseArgs.toByteArray ();

	// This path sends the whole array to thinTwoPhase in one call, without the chunking that
	// commonTwoPhase applies.
	if (toServer != null) {
	    // -- pass the byte array to server
	    retValue = thinTwoPhase(conn, toServer);
	}
    } catch (SQLException e) {
	e.printStackTrace();
    } finally {
	try {
	    if (conn != null) 
		conn.close();
	} catch (SQLException e) {
	    e.printStackTrace();
	}
    }

    return retValue;
  }

  /**
   * Executes the statement once per slice, passing flag 0 for every slice but the last and 1 for
   * the last. Only the last call's result is returned, and an SQLException part-way through
   * propagates to commonTwoPhase.
   */
  private static int doMultipleTrips(CallableStatement cstmt, byte[] toServer) throws SQLException {

    int retValue = -1;
    /* Compose message from toServer */
    ByteArrayInputStream byteArrayIS = new ByteArrayInputStream (toServer);
    byte[] outBytes = null;
    int isFinalTrip = 0;
    int k = 0;

    /* Determine the number of round trips */

    int totalRoundTrips = (toServer.length/MAXALLOWEDBYTES);
    // For example, 10000 bytes gives 10000 / 4095 = 2 with remainder 1810, so there are 3 trips
    // carrying 4095, 4095 and 1810 bytes.
    if ((toServer.length % MAXALLOWEDBYTES) != 0) 
	totalRoundTrips++;

    for (int i=0; i<totalRoundTrips; i++) {
	if (i==totalRoundTrips-1)
	    isFinalTrip = 1;
	else
	    isFinalTrip = 0;

        cstmt.registerOutParameter(1, Types.NUMERIC);
        cstmt.setInt(2, isFinalTrip);

	if (i != (totalRoundTrips-1)) {
	    outBytes = new byte[MAXALLOWEDBYTES];
	    k = byteArrayIS.read(outBytes, 0, MAXALLOWEDBYTES);
	}else {
	    int remainingBytes = 0;
	    // An exact multiple such as 8190 bytes leaves remainder 0, so the last slice is a full
	    // 4095 bytes rather than an empty one.
	    if ((toServer.length % MAXALLOWEDBYTES) == 0) 
	    	remainingBytes = MAXALLOWEDBYTES;
	    else
	    	remainingBytes = (toServer.length % MAXALLOWEDBYTES);

	    outBytes = new byte[remainingBytes];
	    k = byteArrayIS.read(outBytes, 0, remainingBytes);
	}

        cstmt.setBytes(3, outBytes);
        cstmt.execute();

        retValue = cstmt.getInt(1);

	outBytes = null;
    }

    return retValue;
  }

  /**
   * Treats the code as running inside the database server whenever the oracle.server.version
   * property is set, read through SystemProperties.
   */
  public boolean inServer() {
    if (SystemProperties.getProperty("oracle.server.version") == null)
      return false;
    else
      return true;
  }

  /**
   * Server-side counterpart of the thin path: it sends the same serialized arguments over the
   * in-server default connection, with chunking. Unlike doJDBCTwoPhaseCommit, it neither ends the
   * transaction nor changes the manager status. A null transaction throws, and missing arguments
   * return -1.
   */
  public int inSessionCommit(OracleTransaction txn) throws IllegalStateException, SystemException {
      if (JTAdebug)
	  System.out.println("OracleTwoPhaseDriver.inSessionCommit: begin");
      
      if (txn == null)
	throw new IllegalStateException("NO_TRANSACTION");		
      
      int retValue = -1;
      OracleMultiPhaseArgs multiPhaseArgs = txn.getMultiPhaseArgs(1);
      if (multiPhaseArgs == null)
        return retValue;

      byte[] toServer = multiPhaseArgs.toByteArray ();
      if (toServer == null)
	  return retValue;
      
      retValue = OracleTwoPhaseDriver.stepThinTwophase(toServer);

      if (JTAdebug)
	  System.out.println("OracleTwoPhaseDriver.inSessionCommit: end: retValue = " + retValue);

      return retValue;
  }

  /**
   * A missing coordinator throws IllegalStateException, while an oracleJTAException from the
   * coordinator is printed and turns into -1.
   */
  private int lookupCommit()
  throws IllegalStateException, SystemException {
    /* Lookup twophasecoordinator, and call twophasecommit() */
    int     retValue = -1;
    subTM        tm = lookupTwoPhaseCoordinator();

   if (tm == null) {
      throw new IllegalStateException("two-phase coordinator not found");
   }

    try {
      retValue = tm.twoPhaseCommit ();
    } catch (oracleJTAException e) {
      System.out.println(e.className);
      System.out.println(e.message);
    }

    return retValue;
  }

  /**
   * Builds a JNDI context that logs in with the stored user and password, then looks up the fixed
   * coordinator path under the URL. A NamingException is printed and yields null, which
   * lookupCommit turns into an exception.
   */
  private subTM lookupTwoPhaseCoordinator()
  {
    subTM tm = null;

    try
    {
      Hashtable env = new Hashtable();

      // Set up ctx env

      env.put(Context.URL_PKG_PREFIXES, "oracle.aurora.jndi");

      // Set up default security-principal and credentials, needed to
      // established an IIOP connection for lookups to succeed

      env.put(Context.SECURITY_PRINCIPAL, this.user);
      env.put(Context.SECURITY_CREDENTIALS, this.pwd);
      env.put(Context.SECURITY_AUTHENTICATION, "Login");

      // The slash appended below is stored back into the url field, so it persists for later
      // commits and is added at most once.
      Context ic = new InitialContext(env);

      /* For URL ending in a name-component, append "/" */

      if (!this.url.endsWith("/"))
	this.url = this.url + "/";

      if (JTAdebug) {
	System.out.println("trying to lookup: " + this.url + TWOPHASECOORDINATOR);
      }

      // The lookup result is cast to subTM; a different bound type raises ClassCastException,
      // which only the NamingException handler does not catch.
      tm = (subTM)ic.lookup (this.url + TWOPHASECOORDINATOR);
    }
    catch (NamingException e)
    {
      e.printStackTrace();
      return null;
    }

    return tm;
  }

  /**
   * Each non-null argument replaces the stored value, whether or not one was set before. A null
   * argument leaves the current value, so this method cannot clear a setting.
   */
  void set2PCInfo (String jdbcURL, String iiopURL, String usr, String pw) {

    if (JTAdebug)
	System.out.println("OracleTwoPhaseDriver.set2PCinfo: begin");
    
    if (jdbcURL != null) {
	if (this.jdbcCtxFacURL == null) {
	    this.jdbcCtxFacURL = jdbcURL;
	} else if (!(jdbcURL.equals(this.jdbcCtxFacURL))) {
	    /* Override previous setting */
	    this.jdbcCtxFacURL = jdbcURL;
	}
    }

    if (iiopURL != null) {
	if (this.url == null) {
	    this.url = iiopURL;
	} else if (!(iiopURL.equals(this.url))) {
	    /* Override previous setting */
	    this.url = iiopURL;
	}
    }

    if (usr != null) {
	if (this.user == null) {
	    this.user = usr;
	} else if (!(usr.equals(this.user))) {
	    /* Override previous setting */
	    this.user = usr;
	}
    }

    if (pw != null) {
	if (this.pwd == null) {
	    this.pwd = pw;
	} 
	else if (!(pw.equals(this.pwd))) {
	    /* Override previous setting */
	    this.pwd = pw;
	}
    }

    if (JTAdebug) {
	System.out.println("  jdbcCtxFacURL = " + this.jdbcCtxFacURL);
	System.out.println("  twopc_url = " + this.url);
	System.out.println("  twopc_user = " + this.user);
	System.out.println("OracleTwoPhaseDriver.set2PCinfo: end");
    }
  }


  /* Uses the server-side default connection. */

  public static int stepThinTwophase (byte[] inBytes) {
    // Static, so it needs no driver instance or stored credentials.
    if (JTAdebug)
      System.out.println("OracleTwoPhaseDriver.stepThinTwophase: begin");

    Connection conn;
    int retValue = -1;

    try {
	// The kprb URL asks for the server-side default connection; failing to obtain it is printed
	// and leaves -1.
	conn = DriverManager.getConnection ("jdbc:oracle:kprb:");
	retValue = commonTwoPhase(conn, inBytes);
    } catch (SQLException e) {
	e.printStackTrace();
    }

    if (JTAdebug)
      System.out.println("OracleTwoPhaseDriver.stepThinTwophase: end: retValue = " + retValue);

    return retValue;
  }

  /**
   * Sends the whole payload, whatever its size, in one call to a different procedure than
   * commonTwoPhase uses. The caller owns and closes the connection, and SQL errors are printed and
   * give -1.
   */
  private int thinTwoPhase(Connection conn, byte[] toServer) {
    if (JTAdebug)
      System.out.println("OracleTwoPhaseDriver.thinTwoPhase: begin");

    int     retValue = -1;
    CallableStatement cstmt = null;

    try
    {
      cstmt = conn.prepareCall(" begin ? := JAVA_XA.xa_thinTwophase (?); end; ");
      cstmt.registerOutParameter(1, Types.NUMERIC);
      cstmt.setBytes(2, toServer);
      cstmt.execute();

      retValue = cstmt.getInt(1);
    }
    catch (SQLException e)
    {
      e.printStackTrace();
    }
    finally
    {
      try
      {
        if (cstmt != null)
          cstmt.close();
      }
      catch (SQLException e)
      {
        e.printStackTrace();
      }
    }

    if (JTAdebug)
      System.out.println("OracleTwoPhaseDriver.thinTwoPhase: end: retValue = " + retValue);

    return retValue;
  }
}

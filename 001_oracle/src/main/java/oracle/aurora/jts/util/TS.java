/*
 * Static registry for the TransactionService and the ORB. inServer() decides once, from whether
 * the system property oracle.server.version is present. In the server it uses the single slots tsS
 * and orbS; otherwise it uses Hashtables keyed by Thread. Because setters and getters take the
 * same branch, a value registered outside the server is visible only to the thread that registered
 * it. Getters throw NoORBException or NoTransactionServiceException when nothing is registered.
 * The XA flag can only be switched on.
 */
package oracle.aurora.jts.util;

import java.util.Hashtable;

import oracle.aurora.jndi.sess_iiop.SystemProperties;

import org.omg.CORBA.ORB;

/**  Holder for the transaction service and the ORB. Inside the server
  *  there is a single instance of each; outside the server they are
  *  kept per thread.
  */

public class TS {
 
  /**
   * Thread-to-value maps for out-of-server mode, created lazily by the setters.
   */
  static Hashtable ts;
  static Hashtable orb;

  static TransactionService tsS;
  static ORB orbS; 
  /**
   *   Distinguishes between in-server transaction service and out-of-server one.
   */
  static boolean inServer = false;
  /**
   * Marks that inServer has been computed and cached.
   */
  static boolean initialized = false;

  private static boolean XAFlag = false;

  public static synchronized ORB getORB() throws NoORBException
  {
    if (inServer()) {
      if (orbS == null) throw new NoORBException();

      return orbS;
    }

    if (orb == null) throw new NoORBException();

    // Looked up by the calling thread, so an ORB set on another thread gives NoORBException here.
    org.omg.CORBA.ORB a = (org.omg.CORBA.ORB) orb.get(Thread.currentThread());
    if(a == null) throw new NoORBException();

    return a;
  }

  public static synchronized TransactionService getTS()
    throws NoTransactionServiceException
  {
    if (inServer()) {
      if (tsS == null) throw new NoTransactionServiceException();

      return tsS;
    }

    if (ts == null) throw new NoTransactionServiceException();


    TransactionService a = (TransactionService) ts.get(Thread.currentThread());
    if(a == null) throw new NoTransactionServiceException();

    return a;
  }

  public static boolean getXAFlag()
  {
    return XAFlag;
  }

  public static boolean inServer()
  {
    if (initialized)
      return inServer;
    else {
      initialized = true;

      // Only the presence of the property matters, not its value.
      inServer = (    SystemProperties.getProperty
                            ("oracle.server.version") != null);

      return inServer;
    }
  }

  public static synchronized void setORB(ORB _orb)
    throws SecurityException
  {
    if (inServer()) {
      orbS = _orb;
    }
    else {
      if(orb == null) orb = new Hashtable();

      orb.put(Thread.currentThread(), _orb);
    }
  }

  public static synchronized void setTS(TransactionService service)
    throws SecurityException
  {
    if(inServer())
    {
      tsS = service;
    }
    else {
      if(ts == null) ts = new Hashtable();

      // Registering again from the same thread replaces that thread's earlier service.
      ts.put(Thread.currentThread(), service);
    }
  }

  public static void setXAFlag()
  {
    // No method in this class resets the flag to false.
    XAFlag = true;
  }
}

package oracle.aurora.transaction;

import java.sql.SQLException;
import java.util.Hashtable;

import javax.transaction.HeuristicMixedException;
import javax.transaction.HeuristicRollbackException;
import javax.transaction.InvalidTransactionException;
import javax.transaction.NotSupportedException;
import javax.transaction.RollbackException;
import javax.transaction.Status;
import javax.transaction.SystemException;
import javax.transaction.Transaction;
import javax.transaction.TransactionManager;
import javax.transaction.xa.XAException;
import javax.transaction.xa.XAResource;

import oracle.aurora.jndi.sess_iiop.SystemProperties;
import oracle.aurora.transaction.xa.OracleJTADataSource;
import oracle.jdbc.xa.OracleXAException;
import oracle.jdbc.xa.OracleXid;

/*
 * This class implements a Java Transaction Manager within the
 * Aurora context. In the Aurora context, management of threads
 * and transaction information is easier than in the general client
 * environment, for simplicity reasons this Transaction Manager 
 * implements Transactions of a thread and the Thread, ergo a Thread
 * can only have a single on-going Transaction, If a Resume () is 
 * issued by another Thread, the thread thus gains the association
 * and control of the on-going Transaction
 *
 * A Primary Xid represents the Transaction Originator; a Primary
 * Xid has the same 'ToString' as the Transaction itself (generated
 * by js_process_identifiers ()). 
 *
 * For each new Transaction in a Thread, an new Transaction is created
 * along with a new Transaction Context, the Context includes a Primary
 * Xid. On Commit (), rollback () this primary Xid is converted to Null.
 * 
 * This manager bypasses the twoPhase_clients layer for Local only
 * transactions;
 *
 */
public abstract class OracleTransactionManager implements TransactionManager
{
  // this service-id is used by TM, LM, TC
  public static final int SERVICE_ID = 1330790658;
  
  // by default One Transaction per Thread,
  // However this can be overridden for Automatically creating a new Branch
  // As sub-parts of the Primary Transaction; however all the branches continue
  // to have one many to one Xid<->Thread associations
  
  // Thread <-> Transaction Info
  Hashtable threadTInfo;
 
  // Primary-Xid <-> Transaction Info
  Hashtable pxidTransaction;

  protected OracleTwoPhaseDriver twoPhaseDriver = null;
  
  protected boolean branches = false;
  protected boolean migratable = false;
  
  /**
   * Timeout in seconds passed to each new transaction; setTransactionTimeout changes it.
   */
  int transactionTimeout = 60; // default 60 seconds
  
  // Default Enlistment, of a Datasource Resource
  private boolean defaultEnlistment = false;

  // For Recd Xid Local Status Triplets here
  protected Hashtable threadRecdXidLocalStatus = null;

  private static boolean JTAdebug = false;
  static
  {
    // System Property Check, for JTA debugging 
    String debug = SystemProperties.getProperty("AuroraJTADebug");
    // Debug tracing is fixed once at class load; changing the property later has no effect.
    if(debug != null && debug.equalsIgnoreCase("true"))
      JTAdebug = true;
  }
  
  protected static OracleTransactionManager singleton = null;
  
  // Default Constructor
  public OracleTransactionManager()
  {
    threadTInfo = new Hashtable ();
    pxidTransaction = new Hashtable ();
  }
 
  // Constructor; 
  // sets up a 2PC driver with the txn engine
  public OracleTransactionManager (String jdbcCtxFacURL, 
                                   String url, String user, String pwd,
                                   boolean branches, boolean migratable)
  {
    threadTInfo = new Hashtable ();
    pxidTransaction = new Hashtable ();
    
    this.branches = branches;
    this.migratable = migratable;
    
    this.twoPhaseDriver = new OracleTwoPhaseDriver (jdbcCtxFacURL, 
                                                    url, user, pwd);   
  }

  /* 
   * Add a new Primary-Xid, Transaction pair.
   */
  protected void addXidTransaction (OraclePrimaryXid pxid, OracleTransaction txn)
    throws IllegalStateException, SystemException 
  {
    if(JTAdebug)
      System.out.println ("OracleTransactionManager.addXidTransaction (): begin");

    pxidTransaction.put (pxid, txn);
 
    setPrimaryXid (pxid, txn);    

    if(JTAdebug)
      System.out.println ("OracleTransactionManager.addXidTransaction (): end");      
  }

  /* 
   * Begin a new Transaction for this current client <-> thread.
   */
  public void begin ()
    throws NotSupportedException, SystemException 
  {
    if(JTAdebug)
      System.out.println ("OracleTransactionManager.begin (): begin");      
    try
    {
      ThreadInfo ti = getOrMakeThreadInfo();
      
      // Nested Transactions not supported.. yet
      if (ti.primaryXid != null)
        throw new NotSupportedException ("Sub-transactions NOT supported");
      
      // Create a new Primary transaction and associate it to this thread
      OracleTransaction txn = new OracleTransaction (branches, migratable,
                                                     transactionTimeout, true);

      OracleTransactionContext txnContext = txn.getTransactionContext ();

      // Make an Xid here
      OracleXid xid = (OracleXid) txnContext.makeXid ();

      OraclePrimaryXid pxid = txnContext.getPrimaryXid ();
      
      if(JTAdebug)
        pxid.printHash ();

      ti.primaryXid = pxid;

      // enlist Default Resources
      ti.enlistResources (txn);

      // The pxid is mapped only after resources are enlisted; a failing enlistment maps nothing
      // and the thread's pxid is cleared again below.
      pxidTransaction.put (pxid, txn);

      // For local Transaction, as such
      // state control
      this.setStatus (Status.STATUS_ACTIVE);
    }
    catch(XAException e)
    {
      e.printStackTrace ();
      getOrMakeThreadInfo ().primaryXid = null;
      throw new SystemException (e.getMessage ());
    }
    
    if(JTAdebug)
    {
      printStatus (getStatus ());
      System.out.println ("OracleTransactionManager.begin (): end");
    }
  }
  
  protected void cleanThread ()
  {
    if(JTAdebug)
      System.out.println ("OracleTransactionManager.cleanThread (): begin");      
    cleanThreadInfo ();
       
    // The received-Xid table may never have been created, hence the null guard.
    if(threadRecdXidLocalStatus != null)
      threadRecdXidLocalStatus.remove (Thread.currentThread ());

    if(JTAdebug)
      System.out.println ("OracleTransactionManager.cleanThread (): end");      
  }
  
  protected void cleanThreadInfo ()
  {
    ThreadInfo ti = (ThreadInfo) threadTInfo.remove (Thread.currentThread ());
  }
  
  protected OracleRecdXidLocalStatus cleanthreadRecdXidLocalStatus ()
  {
    // Unlike cleanThread, this assumes setupRecdXidLocalStatus has already created the table;
    // otherwise it throws NullPointerException.
    return (OracleRecdXidLocalStatus)
            threadRecdXidLocalStatus.remove (Thread.currentThread ());
  }
  
  protected void cleanup ()
  {
    ThreadInfo ti = (ThreadInfo) threadTInfo.remove (Thread.currentThread ());
    
    if(ti != null && ti.primaryXid != null) 
    {
      Transaction txn = (Transaction)
                         pxidTransaction.remove (ti.primaryXid);
    }
  }

  /* 
   * Commit a XA Transaction associated with this current thread: Connection.
   * Does rollback, when in Marked_Rollback State.
   * Performs Single Phase Commit, when only Single Branch Context.
   * Performs Two Phase Commit, when Multiple Branch Context.
   * Performs Commit directly, when local.
   */
  public void commit ()
    throws RollbackException, HeuristicMixedException, HeuristicRollbackException, 
           SecurityException, IllegalStateException, SystemException
  {
    if(JTAdebug)
      System.out.println ("OracleTransactionManager.commit (): begin");

    // STATUS_NO_TRANSACTION : 6
    // Commit of a NULL / NON Active Transaction not allowed.
    if(getStatus () == Status.STATUS_NO_TRANSACTION)
      throw new IllegalStateException ("No-Transaction");
  
    // If internal TXN, no SUSPEND/ RESUME allowed
    // All Transactions here are internal
    // So Status has be active
    
    OracleTransaction txn = (OracleTransaction) this.getTransaction ();

    commit (txn);

    if(txn.getStatus () == OracleStatus.STATUS_COMMIT_FINAL)
    {
      // Commit a Primary Xid
      defaultEnlistment = false;

      // The originator also drops the pxid to transaction mapping; a non-originator only detaches
      // its thread, leaving the shared entry in place.
      if(txn.amITheOriginator ()) 
       this.cleanup ();
      else
       this.cleanThreadInfo ();
    } 

    if(JTAdebug)
      System.out.println ("OracleTransactionManager.commit (): end");      
  }

  /*
   * Commit a Local/ Remote / Transaction.
   * Transaction could be standalone, could be part of Coordinated Network
   * --------------------------------------------------------------------
   * Does rollback, when in Marked_Rollback State.
   * Performs Commit directly, when local.
   * Assumed that the transaction belongs by this current commit originator.
   */
  void commit (OracleTransaction txn)
    throws RollbackException, HeuristicMixedException, HeuristicRollbackException, 
           SecurityException, IllegalStateException, SystemException
  {
    if(JTAdebug)
    {
      System.out.println ("OracleTransactionManager.commit (txn): begin");
      printStatus (getStatus ());
    }

    if (txn == null) 
      throw new IllegalStateException ();
 
    /*
     *
     * Whether local / remote, only the transaction originator can
     * issue the commit, this can be checked as part of Transaction
     * context, however if the transaction has reached remote states
     * we need this flag check for proper action; Never-the-less
     * a check is made on the OraclePrimaryXid return routine itself
     *
     */

    if(txn.amITheOriginator () != true) 
      throw new SecurityException ("ONLY Originator of the Txn is allowed "
                                   + "to commit the Transaction");
       
    // Check Status of the local Transaction
    if(this.getStatus () == Status.STATUS_MARKED_ROLLBACK) 
    {
      this.rollback (txn);
      throw new RollbackException ();
    } 
    
    // Attempt to Commit, First local BeforeCompletion then remote Beforecompletion
    this.localBeforeCompletion (txn);
    this.remoteBeforeCompletion (txn);

    // Check Status of the local Transaction
    if(this.getStatus () == Status.STATUS_MARKED_ROLLBACK)
    {
      this.rollback (txn);
      throw new RollbackException ();
    }

    OracleTransactionContext txnContext = txn.getTransactionContext ();
    boolean rolledBack = false;
    
    // Replacement for setPrepare-Count, Local Commit, setCommit Count
    if(txnContext.getDBLinksCount () == 0) 
    {
      // No-Remote Links, Local Only
      txn.setStatus (Status.STATUS_COMMITTED);
    }
    else 
    {
      // Single Phase Commit, only on remote connection; Single Remote Connection
      if (txn.isItASinglePhase ()) 
        this.doSinglePhaseCommit (txn);
      else if (this.doTwoPhaseCommit (txn) != XAResource.XA_OK) // Two Phase Commit
        rolledBack = true;
    } 

    // After Commit, 
    // Single Phase / Two Phase / Local Commit, now tell Others 
    localAfterCompletion (txn);
    // After-completion callbacks run for every outcome of the branch above, local first then
    // remote.
    remoteAfterCompletion (txn);

    if (rolledBack)
    {
      if (txn.getStatus () == OracleStatus.STATUS_ROLLEDBACK_FINAL)
      {
        defaultEnlistment = false;
        this.cleanup ();
      }
      throw new RollbackException ();
    }
     
    if(JTAdebug)
    {
      System.out.println ("OracleTransactionManager.commit (txn): end");
      printStatus (getStatus ());
    }
  }

  // Do separate remote transaction rollback
  protected abstract void doRollback (OracleTransaction txn)
    throws IllegalStateException, SystemException;  
  
  // Do separate remote transaction commit
  protected abstract void doSinglePhaseCommit (OracleTransaction txn)
    throws HeuristicMixedException, HeuristicRollbackException, 
           RollbackException, SystemException;
   
  /*
   * Process Two-Phase Commit, unless things go very wrong,
   * set the appropriate status. Catch all experiences here.
   *
   */
  private int doTwoPhaseCommit (OracleTransaction txn) 
    throws HeuristicMixedException, HeuristicRollbackException, 
           RollbackException, SecurityException, SystemException
  {
    if(JTAdebug)
      System.out.println ("OracleTransactionManager.doTwoPhaseCommit (txn): begin");
    
    int retValue = -1;
  
    try 
    { 
      retValue = twoPhaseDriver.commit (txn);
      
      // JTA Compliant State Transitions
      if (retValue == XAResource.XA_OK) 
      {
        this.setStatus (Status.STATUS_COMMITTED);
      } 
      else
      {
        // A positive return value is an XA error code whose Oracle details are printed; any non-OK
        // value, positive or not, ends as rolled back rather than throwing.
        if (retValue > 0)
        {
          // Some Error
          OracleXAException oe = new OracleXAException (retValue);
          System.out.println ("Primary error = " + oe.getOracleError ());
          System.out.println ("Secondary error = " + oe.getOracleSQLError ());
        }      

        this.setStatus (Status.STATUS_ROLLEDBACK);
      }
    }
    catch (XAException e)
    {
      e.printStackTrace ();
      System.out.println ("XAException: Message = " + e.getMessage ());

      // The cast assumes the driver only throws OracleXAException; any other XAException subtype
      // raises ClassCastException here.
      int xa_error = ((OracleXAException)e).getXAError ();
      System.out.println ("Primary error = "
                          + ((OracleXAException)e).getOracleError ());
      System.out.println ("Secondary error = "
                          + ((OracleXAException)e).getOracleSQLError ());
      // XA failures are reported as IllegalStateException with the XA error code in the message,
      // not as SystemException.
      throw new IllegalStateException ("XA_ERROR code = " + xa_error);
    }

    if(JTAdebug)
      System.out.println ("OracleTransactionManager.doTwoPhaseCommit (txn): end");

    return (retValue);
  }


  // For the default, Oracle Customization, not specified
  // in the TX API and JTS APIs
  public boolean getCreateBranches ()
  {
    return (branches);
  }
  
  // Check for Default Enlistment Status
  public boolean getDefaultEnlistment ()
  {
    return defaultEnlistment;
  }
  
  // Check for JTA Debug Status
  public static boolean getJTAdebug ()
  {
    return JTAdebug;
  }
  
  /* 
   * Gets or Creates if none exists, new ThreadInfo for the
   * Current Thread
   */
  ThreadInfo getOrMakeThreadInfo ()
  {
    ThreadInfo ti = (ThreadInfo) threadTInfo.get (Thread.currentThread ());
    
    if(ti == null) 
    {
      // First time use by this Thread
      ti = new ThreadInfo ();
      threadTInfo.put (Thread.currentThread (), ti);
    }
    
    return ti;
  }

  // Return current instance of the Transaction Manager.
  public static OracleTransactionManager getOracleTransactionManager()
  {
    return(singleton);
  }

  // Return Status of the Transaction associated with the Current Thread
  // STATUS_NO_TRANSACTION is 6; Not a Terrible loss
  public int getStatus () throws SystemException 
  {
    Transaction txn = this.getTransaction ();
     
    // Threads without info or without a primary Xid report NO_TRANSACTION rather than throwing.
    if(txn == null)
      return Status.STATUS_NO_TRANSACTION;
    else
      return txn.getStatus ();
  }

  /* 
   * Return the current Transaction associated with this current client <-> thread.
   */
  public Transaction getTransaction () throws SystemException 
  {
    ThreadInfo ti = (ThreadInfo) threadTInfo.get (Thread.currentThread ());
        
    Transaction txn;
    
    if(ti != null && ti.primaryXid != null) 
    {
      //Beginned and returned
      txn = this.getTransaction (ti.primaryXid);
      return txn;
    } 
    else
      return null;
  }
  
  /* 
   * Returns a Transaction for the given Primary Xid
   */
  protected OracleTransaction getTransaction (OraclePrimaryXid pxid)
  {
    if (pxid == null)
      return null;
    else
      return (OracleTransaction) pxidTransaction.get (pxid);
  }
  
  // Get Local Xid Status
  public OracleRecdXidLocalStatus getXidStatus ()
  {
    if(threadRecdXidLocalStatus == null)
     return null;
    else
     return (OracleRecdXidLocalStatus)
             threadRecdXidLocalStatus.get (Thread.currentThread ());
  }
  
  // return true if Aurora 
  public boolean inServer()
  {
    // The server is detected only by the presence of this system property, whatever its value.
    return(System.getProperty("oracle.server.version") != null);
  }
  
  /* 
   * Join a XA Transaction associated with this current thread: Connection.
   */
  protected void join (OracleTransaction txn) 
    throws SystemException 
  {
    if(JTAdebug)
      System.out.println ("OracleTransactionManager.join (): begin");

    if(JTAdebug)
      printStatus (txn.getStatus ());

    ThreadInfo ti = getOrMakeThreadInfo ();
           
    ti.enlistResources (txn);
   
    try 
    {
      txn.join ();
    }
    catch(XAException e)
    {
      e.printStackTrace ();
      System.out.println ("XAException: Message = " + e.getMessage ());

      int xa_error = ((OracleXAException)e).getXAError ();
      System.out.println ("Primary error = "
                          + ((OracleXAException)e).getOracleError ());
      System.out.println ("Secondary error = "
                          + ((OracleXAException)e).getOracleSQLError ());
      throw new IllegalStateException ("XA_ERROR code = " + xa_error);
    }
    
    if(JTAdebug)
      System.out.println ("OracleTransactionManager.join (): end");
  }

  // Local Transaction
  protected void localAfterCompletion (OracleTransaction txn) 
    throws SystemException
  {
    if(txn == null) 
      throw new SystemException ();
    
    txn.localAfterCompletion ();
  }

  // Local Transaction
  protected void localBeforeCompletion (OracleTransaction txn) 
    throws SystemException
  {
    if(txn == null) 
      throw new SystemException ();
    
    txn.localBeforeCompletion ();
  }
  
  // Local Transaction
  protected void localEnd (OracleTransaction txn) 
    throws IllegalStateException, SystemException
  {
    if(JTAdebug)
      System.out.println ("OracleTransactionManager.localEnd (): begin");

    try 
    {
      txn.end ();
    }
    catch(XAException e)
    {
      e.printStackTrace ();
      System.out.println ("XAException: Message = " + e.getMessage ());

      int xa_error = ((OracleXAException)e).getXAError ();
      System.out.println ("Primary error = "
                          + ((OracleXAException)e).getOracleError ());
      System.out.println ("Secondary error = "
                          + ((OracleXAException)e).getOracleSQLError ());
      throw new IllegalStateException ("XA_ERROR code = " + xa_error);
    }
    
    if(JTAdebug)
      System.out.println ("OracleTransactionManager.localEnd (): end");
  }

  // Local Transaction
  protected void localRollback (OracleTransaction txn)
    throws SystemException 
  {
    txn.localRollback ();
  }
  
  // Local Transaction
  protected boolean localSinglePhaseCommit (OracleTransaction txn)
    throws HeuristicMixedException, HeuristicRollbackException, 
           RollbackException, SystemException
  {
    // If only single StandAlone Enlistment
    // For only Local Resource Enlignment, no Two Phase Commit is necessary
    if (txn.getLocalResourceCount () == 1) 
    {
      return txn.localSinglePhaseCommit ();
    }
    return false;
  }
  
  /*
   * Pre-Enlist a XA Resource
   * This Resource would be enlisted for all managed Transactions.
   * This method allows for Call-outs into the server Component to 
   * pre-enlist a Resource.
   */
  public boolean preEnlistResource (XAResource xar)
  {
    ThreadInfo ti = getOrMakeThreadInfo ();

    return ti.preEnlistResource (xar);
  }
  
  // For debug
  public int preEnlistedResourceCount ()
  {
    ThreadInfo ti = getOrMakeThreadInfo ();
    
    // No pre-enlisted list (including after a reset) counts as zero.
    if(ti.preEnlistedResources == null)
      return 0;
    else
      return ti.preEnlistedResources.size ();
  }

  // For debug
  public void printStatus (int _status) 
  {
    if(_status == Status.STATUS_ACTIVE)
      System.out.println ("STATUS_ACTIVE = "+ _status);
    
    else if(_status == Status.STATUS_COMMITTED)
      System.out.println ("STATUS_COMMITTED = "+_status);
    
    else if(_status == Status.STATUS_COMMITTING)
      System.out.println ("STATUS_COMMITTING = "+_status);
    
    else if(_status == Status.STATUS_MARKED_ROLLBACK)
      System.out.println ("STATUS_MARKED_ROLLEDBACK = "+_status);
    
    else if(_status == Status.STATUS_NO_TRANSACTION)
      System.out.println ("STATUS_NO_TRANSACTION = "+_status);
    
    else if(_status == Status.STATUS_PREPARED)
      System.out.println ("STATUS_PREPARED = "+_status);
    
    else if(_status == Status.STATUS_PREPARING)
      System.out.println ("STATUS_PREPARING = "+_status);
    
    else if(_status == Status.STATUS_ROLLEDBACK)
      System.out.println ("STATUS_ROLLEDBACK = "+_status);
    
    else if(_status == Status.STATUS_ROLLING_BACK)
      System.out.println ("STATUS_ROLLING_BACK = "+_status);
    
    else if(_status == Status.STATUS_UNKNOWN)
      System.out.println ("STATUS_UNKNOWN = "+_status);
    
    else if(_status == OracleStatus.STATUS_RESUME)
      System.out.println ("STATUS_RESUME = "+_status);
    
    else if(_status == OracleStatus.STATUS_SUSPEND)
      System.out.println ("STATUS_SUSPEND = "+_status);
    
    else if(_status == OracleStatus.STATUS_COMMIT_FINAL)
      System.out.println ("STATUS_COMMIT_FINAL = "+_status);
    
    else if(_status == OracleStatus.STATUS_ROLLEDBACK_FINAL)
      System.out.println ("STATUS_ROLLEDBACK_FINAL = "+_status);
  
  }

  /* 
   * Do separate remote transaction after completion
   */
  protected abstract void remoteAfterCompletion (OracleTransaction txn)
    throws SystemException, IllegalStateException;
   
  /* 
   * Do separate remote transaction before completion
   */
  protected abstract void remoteBeforeCompletion (OracleTransaction txn)
    throws SystemException, IllegalStateException;
   
  /* 
   * Do separate remote transaction rollback
   */
  protected abstract void remoteRollback (OracleTransaction txn)
    throws SystemException, IllegalStateException;
  
  /*
   * Forget Any pre enlisted connections
   */
  public void resetPreEnlistedResources ()
  {
    ThreadInfo ti = getOrMakeThreadInfo ();
    
    // Dropping the list means later transactions on this thread enlist no pre-enlisted resources
    // until new ones are added.
    ti.preEnlistedResources = null;
  }

  /* 
   * Resume a already SUSPENDED transaction
   */
  public void resume (Transaction txn)
    throws IllegalStateException, InvalidTransactionException,
           SystemException
  {
    if(JTAdebug)
      System.out.println ("OracleTransactionManager.resume (): begin");
  
    if (txn == null || !(txn instanceof OracleTransaction))
      throw new InvalidTransactionException (); 

    if(JTAdebug)
      this.printStatus (txn.getStatus ());

    int status = ((OracleTransaction)txn).getStatus ();

    if(status != OracleStatus.STATUS_SUSPEND)
      throw new IllegalStateException ();

    OracleTransactionContext txnContext = 
          ((OracleTransaction) txn).getTransactionContext ();

    OraclePrimaryXid pxid = txnContext.getPrimaryXid ();

    if(pxid == null) 
      throw new IllegalStateException ();

    try 
    {
      // Registering the pxid binds it to the calling thread, so a thread other than the one that
      // suspended can resume and take control; this throws if the thread already holds a different
      // pxid.
      this.addXidTransaction (pxid, (OracleTransaction) txn);
      
      ((OracleTransaction) txn).resume ();
    } 
    catch (XAException e) 
    {
      int xa_error = ((OracleXAException)e).getXAError ();
      e.printStackTrace ();
      
      throw new SystemException ("XA_ERROR code = " + xa_error);
    }

    // A transaction that was marked rollback before suspension keeps that mark; any other state
    // returns to active.
    if(status != Status.STATUS_MARKED_ROLLBACK)
      ((OracleTransaction) txn).setStatus (Status.STATUS_ACTIVE);

    if(JTAdebug)
      System.out.println ("OracleTransactionManager.resume (): end");
  }
  
  // Roll Back, the Transaction Associated with Current Thread
  public void rollback ()
    throws IllegalStateException, SecurityException, SystemException
  {
    if(JTAdebug) 
    { 
      System.out.println ("OracleTransactionManager.rollback (): begin");
      printStatus (getStatus ());
    }
    
    // If internal TXN, no SUSPEND/ RESUME allowed
    // All Transactions here are internal
    // So Status has be active

    OracleTransaction txn = (OracleTransaction) this.getTransaction ();

    if(txn == null)
      throw new IllegalStateException ();

    // roll-back a primary xid
    this.rollback (txn);

    if(JTAdebug) 
      System.out.println ("OracleTransactionManager.rollback (): end");
  }

  /*
   * Roll Back a Local or Remote Transaction
   * Transaction could be standalone, could be part of Coordinated Network
   * ---------------------------------------------------------------------
   * Rolls Back Directly, when local.
   * Assumed that the transaction belongs by this current commit originator
   */
  void rollback (OracleTransaction txn)
    throws IllegalStateException, SecurityException, SystemException
  {
    if(JTAdebug) 
    {
      System.out.println ("OracleTransactionManager.rollback (txn): begin");
      printStatus (getStatus ());
    }  
    
    if(txn == null)
      throw new IllegalStateException ();

    /*
     *
     * Whether local / remote, only the transaction originator can
     * issue the commit, this can be checked as part of Transaction
     * context, however if the transaction has reached remote states
     * we need this flag check for proper action; Never-the-less
     * a check is made on the OraclePrimaryXid return routine itself
     *
     */
    if(txn.amITheOriginator () != true) 
    {
      // Set Rollback_Only
      txn.setRollbackOnly (); // and return
      return;
    }

    // Rollback Transaction : Does nothing to phase - Enlisted 
    // Connections and does nothing to Network Selected Sessions
    // Only this transaction is rolled back.
    
    this.doRollback (txn);

    // After-Completion.. Single 
    // Phase / Two Phase / Local Roll Back
     this.localAfterCompletion (txn);
     this.remoteAfterCompletion (txn);

    if(txn.getStatus () == OracleStatus.STATUS_ROLLEDBACK_FINAL)
    {
      defaultEnlistment = false;

      // Rolled back a Primary Xid
      if(txn.amITheOriginator ()) 
       this.cleanup ();
      else  
       this.cleanThreadInfo ();
    }
  }
  
   /*
   * Set Transaction Engine Info for Two Phase Commit Support.
   * It sets the various Globals JIRTL Url 
   * for the 2PC to make a IIOP connection to. The JDBC Url is for the
   * JDBC URLs of the various various resource managers that will be present
   * in the Netowrk. No two JDBC URLs should translate to mean the same RM (domainid)
   */
  public void set2PCEngineInfo (String jdbcURL, String iiopURL, String user, String pwd)
    throws IllegalStateException
  {
    // Only the constructor that takes engine URLs creates the driver; the default constructor
    // leaves it null.
    if ( twoPhaseDriver == null) 
      throw  new IllegalStateException ("twoPhase Engine is NOT initialized");
 
    // Contact Engine
    twoPhaseDriver.set2PCInfo (jdbcURL, iiopURL, user, pwd);
  }
  
  /*
   * Set Default Transaction Engine Branching
   * By default, All Transactions will have Branches
   */
  public void setCreateBranches (boolean b) 
    throws IllegalStateException
  {
    // If there is a thread active Transaction
    // set the Create Branches for that too
    // if there are no Transactions.. 
    // this will reflect when next Transaction is created
    try
    {
      OracleTransaction txn = (OracleTransaction) this.getTransaction ();

      if(txn != null)
        txn.setCreateBranches (b);

      // The new setting applies to the current transaction, if any, and to every transaction begun
      // afterwards.
      branches = b;
    }
    catch(SystemException e)
    {
      e.printStackTrace ();
      throw new IllegalStateException (e.getMessage ());
    }
  }
  
  /*
   * Sets Default Enlistment Status, if true, then for every Transaction
   * Enlistment of the Default Datsource will be auto done.
   * This would be single instance sole datasource only
   */
  public void setDefaultEnlistment (boolean b)
    throws IllegalStateException
  {
    if(JTAdebug)
      System.out.println ("OracleTransactionManager.setDefaultEnlistment (): begin");

    try // This is to check whether there already exists a OracleJTADataSource
    {
      // Anyways in client there are no connection get/ return away of Datasource
      if(b == true && inServer ())
      {
        OracleJTADataSource ds = OracleJTADataSource.getOracleJTADataSource ("jdbc:oracle:kprb:");
        ds.getConnection ();

        defaultEnlistment = b;
      }
    }
    catch(SQLException e)
    {
      e.printStackTrace ();
      throw new IllegalStateException (e.getMessage ());
    }
  }

  /* 
   * Associate the Current Running Thread with
   * the given Primary Xid
   */
  private void setPrimaryXid (OraclePrimaryXid pxid, OracleTransaction txn)
    throws IllegalStateException, SystemException 
  {
    ThreadInfo ti = getOrMakeThreadInfo ();
    
    // One thread holds at most one primary Xid; re-associating the same pxid is allowed, a
    // different one is refused.
    if(ti.primaryXid != null && !pxid.equals (ti.primaryXid)) 
    {
      // Exception Case of a Already Assoicated Thread
      // but a new Primary Xid
      if(JTAdebug)
        System.out.println ("  already associated....");

      throw new IllegalStateException ("Already Associated with another Xid");
    } 
    
    // new Primary Xid or Thread Not associated.
    ti.primaryXid = (OraclePrimaryXid) pxid.clone ();
    
    // Set Primary Xid for the Transaction Context
    OracleTransactionContext txnContext = txn.getTransactionContext ();
    txnContext.setPrimaryXid (ti.primaryXid);
  }
  
  // Mark the current Transaction for rollback only
  public void setRollbackOnly ()
    throws IllegalStateException, SystemException 
  {
    Transaction txn = getTransaction ();
    
    if(txn == null)
      throw new IllegalStateException ();

    txn.setRollbackOnly ();
  }
  
  // Set Status of the current Transaction,
  // and of the received Xid status when it matches
  protected void setStatus (int _status)
    throws SystemException 
  {
    OracleTransaction txn = (OracleTransaction) this.getTransaction ();
    
    if(txn == null)
      throw new SystemException ();
  
    txn.setStatus (_status);
    
    // The received-Xid status for this thread is only updated when its incoming Xid equals this
    // transaction's primary Xid; statuses for other Xids stay unchanged.
    if(threadRecdXidLocalStatus != null)
    {
      OraclePrimaryXid pxid = 
         (txn.getTransactionContext ().getPrimaryXid ());
      
      OracleRecdXidLocalStatus xidStatus = 
      (OracleRecdXidLocalStatus)
        threadRecdXidLocalStatus.get (Thread.currentThread ());

      if (xidStatus != null && xidStatus.getInXid ().equals (pxid)) 
        xidStatus.setStatus (_status);
    }
  }

  // Transaction Timeout values
  public void setTransactionTimeout (int seconds)
    throws SystemException 
  {
    // The default is stored for later transactions even when no transaction is current.
    transactionTimeout = seconds;
    Transaction txn = this.getTransaction ();

    if(txn == null)
      return;

    ((OracleTransaction) txn).setTransactionTimeout (seconds);
  }
  
  /* 
   * Used upon Recd Incoming Request with primary-xid; Used After Commit
   * of the enlisted resources the Context is reset.
   * Actual handling of the request is governed by the branch-id
   */
  protected void setupRecdXidLocalStatus (OraclePrimaryXid pxid, int _status)
  {
    if(JTAdebug) 
      System.out.println ("OracleTransactionManager.setupRecdXidLocalStatus (): begin");

    OracleRecdXidLocalStatus xidStatus = new OracleRecdXidLocalStatus (pxid, _status);
    
    // The table is created lazily on the first received request; until then the getters treat it
    // as absent.
    if(threadRecdXidLocalStatus == null)
      threadRecdXidLocalStatus = new Hashtable ();

    threadRecdXidLocalStatus.put (Thread.currentThread (), xidStatus);

    if(JTAdebug) 
      System.out.println ("OracleTransactionManager.setupRecdXidLocalStatus (): end");
  }

  /* 
   * Suspend the Current Transaction
   */
  public Transaction suspend () throws SystemException 
  {
    if(JTAdebug) 
    { 
      System.out.println ("OracleTransactionManager.suspend (): begin");
      printStatus (getStatus ());
    }

    OracleTransaction txn = (OracleTransaction) this.getTransaction ();
    
    // Suspending with no current transaction is a no-op and returns null.
    if(txn == null)
      return null;

    int _status = txn.getStatus ();

    if(_status == OracleStatus.STATUS_COMMIT_FINAL
       || _status == Status.STATUS_COMMITTED
       || _status == OracleStatus.STATUS_ROLLEDBACK_FINAL
       || _status == Status.STATUS_ROLLEDBACK)
    {
      // No-Operation
      return null;
    }
   
    try 
    {
      txn.suspend ();

      return txn;
    }
    catch (XAException e) 
    {
      int xa_error = ((OracleXAException)e).getXAError ();
      e.printStackTrace ();
      
      throw new SystemException ("XA_ERROR code = " + xa_error);
    }
    finally 
    {
      // Forget pre-enlisted resources
      this.resetPreEnlistedResources ();
      
      // Default Enlistment Status Reset
      defaultEnlistment = false;

      // Removes the thread's info and its pxid entry before the thread is cleared, so a later
      // resume() of the returned transaction re-registers it through addXidTransaction; the remove
      // below then finds nothing left.
      this.cleanup ();

      ThreadInfo ti = (ThreadInfo) threadTInfo.remove (Thread.currentThread ());
      // now let the thread be cleared of all context info

      if(JTAdebug)
        System.out.println ("OracleTransactionManager.suspend (): end");
    }
  }
}

/*
 * Propagates a JTA transaction across CORBA calls, and also acts as a remote sub-transaction
 * manager that parent managers call to complete that transaction. On the caller side,
 * prepare_request ends the local branch and packs the primary xid, status, timeout, branch
 * qualifier and dblink xids into a JTAPropagationContext. On the callee side, receive_request
 * finds or creates the matching transaction and records the received xid for the thread.
 * prepare_reply then checks that xid, fills the reply with this manager's IOR when there is work
 * to report, and cleans the thread. receive_reply merges the reply's dblinks and child IORs, so
 * each caller keeps a list of sub-TMs that remoteBeforeCompletion, remoteAfterCompletion,
 * remoteRollback and remoteSinglePhaseCommit later call through the ORB. State is shared through
 * the base class's singleton and per-thread received-xid table, plus the lazily created ORB, the
 * servant tie and the saved sendReplyXid.
 */
package oracle.aurora.transaction.orb_dep;

import com.valrovio.vbroker.orb.ORB;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.NoSuchElementException;
import java.util.Vector;

import javax.transaction.HeuristicMixedException;
import javax.transaction.HeuristicRollbackException;
import javax.transaction.RollbackException;
import javax.transaction.Status;
import javax.transaction.SystemException;
import javax.transaction.xa.Xid;

import oracle.aurora.AuroraServices.ActivatableObject;
import oracle.aurora.AuroraServices.MinorCodes;
import oracle.aurora.jndi.orb_dep.Orb;
import oracle.aurora.transaction.NopSyncObj;
import oracle.aurora.transaction.OraclePrimaryXid;
import oracle.aurora.transaction.OracleRecdXidLocalStatus;
import oracle.aurora.transaction.OracleStatus;
import oracle.aurora.transaction.OracleTransaction;
import oracle.aurora.transaction.OracleTransactionContext;
import oracle.aurora.transaction.OracleTransactionManager;
import oracle.aurora.transaction.oracleJTA.JTADBLinkXid;
import oracle.aurora.transaction.oracleJTA.JTAPropagationContext;
import oracle.aurora.transaction.oracleJTA._tie_subTM;
import oracle.aurora.transaction.oracleJTA.oracleJTAException;
import oracle.aurora.transaction.oracleJTA.subTM;
import oracle.aurora.transaction.oracleJTA.subTMHelper;
import oracle.aurora.transaction.oracleJTA.subTMOperations;
import oracle.jdbc.xa.OracleXAException;

import org.omg.CORBA.BAD_CONTEXT;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.INVALID_TRANSACTION;
import org.omg.CORBA.UNKNOWN;

/**
 * Oracle CORBA Transaction Manager.
 *
 * @see javax.transaction.UserTransaction
 * @see javax.transaction.SystemException
 * @see oracle.aurora.transaction.NopSyncObj
 * @see oracle.aurora.transaction.OraclePrimaryXid
 * @see oracle.aurora.transaction.OracleTransaction
 * @see oracle.aurora.transaction.OracleTransactionContext
 * @see OracleTransactionManager
 * @see subTMOperations
 * @see _tie_subTM
 * @see ActivatableObject
 */

public class OracleCORBATM extends OracleTransactionManager implements subTMOperations, ActivatableObject
{

  /**
   * Created on first use by getORB or setupIOR. prepareBeforeSendReply and prepareOutPropCtx use
   * the field directly to stringify tie, so setupIOR must have run before either of them builds an
   * IOR.
   */
  private ORB _orb = null;
  /**
   * Servant wrapping this manager, created once by setupIOR. Its stringified IOR is what callers
   * store as a sub-TM and later call for completion and rollback.
   */
  private _tie_subTM tie = null;
  /**
   * Saved by checkifImproperXids when this manager originated the transaction and no xid arrived
   * on the thread. resumeWithReplyXid consumes it and then sets it back to null.
   */
  private OraclePrimaryXid sendReplyXid = null;
  /**
   * Read once at class load. The begin and end traces in this class are printed only when it is
   * true.
   */
  static final boolean JTAdebug = OracleTransactionManager.getJTAdebug();

  public OracleCORBATM ()
  {
    super ();
  }

  /**
   * Package-private, and called by getOracleCORBATM, which passes the connection settings and the
   * branch and migration flags straight to the base manager.
   */
  OracleCORBATM (String jdbcCtxFacURL, String url,
                 String user, String pwd,
                 boolean branches, boolean migratable)
  {
    super (jdbcCtxFacURL, url, user, pwd, branches, migratable);
  }

  /**
   * When the shared singleton is an instance of this class, returns a new tie around it, so remote
   * subTM calls land on the instance that holds the transactions. Otherwise the tie wraps this
   * object.
   */
  public  org.omg.CORBA.Object _initializeAuroraObject ()
  {
    if (singleton != null && singleton instanceof OracleCORBATM)
    {
      return new _tie_subTM ((OracleCORBATM) singleton);

    } 
    else
    {
      return new _tie_subTM (this);
    }
  }

  /**
   * Flattens the context's dblink-to-xid table into propContext.dblxid, one entry per xid. Each
   * dblink key maps to a Vector of OraclePrimaryXid, and each entry pairs the dblink name with
   * that xid's bytes. Null arguments leave propContext untouched, and a context with no resources
   * gives an empty array.
   */
  private void addXidDBlinkToPropCtx (OracleTransactionContext txnContext, 
                                      JTAPropagationContext propContext)
  {
    if (JTAdebug)
    {
      System.out.println ("OracleCORBATM.addXidDBlinkToPropCtx (): begin");
    }

    if (txnContext == null || propContext == null)
    {
      return;
    }

    if (txnContext.getResourceCount () == 0)
    {
      propContext.dblxid = new JTADBLinkXid [0];
      return;
    }

    // The array is sized from getResourceCount. The outer loop below also stops once i reaches
    // this size, so no entry beyond it is written.
    propContext.dblxid = new JTADBLinkXid [txnContext.getResourceCount ()];

    Hashtable dblinkXID = txnContext.getAllResources ();
    int i = 0;

    // Hashtable key order is not defined, so the entries in dblxid follow the table's internal
    // order rather than the order in which the resources were added.
    for (Enumeration eDBLinks = dblinkXID.keys ();
         eDBLinks.hasMoreElements () && (i < txnContext.getResourceCount ()); )
    {
      String dblink = (String) eDBLinks.nextElement ();
      Vector v = (Vector) dblinkXID.get (dblink);

      for (int j = 0; j < v.size (); j++, i++)
      {
        OraclePrimaryXid pxid = (OraclePrimaryXid) v.elementAt (j);
        byte[] xidBytes = pxid.getBytes ();

        // A single xid without bytes discards every entry already built and sends an empty array
        // instead, so a partial list never goes out.
        if (xidBytes == null || xidBytes.length == 0)
        {
          if (JTAdebug)
          {
            System.out.println ("  xidbytes is null or it's length = 0");
          }

          propContext.dblxid = null;
          propContext.dblxid = new JTADBLinkXid [0];
          return;
        }

        JTADBLinkXid dbid =  new JTADBLinkXid (dblink, xidBytes);

        propContext.dblxid [i] = dbid;
      }

      // Net effect of these two steps: i stays the same when it is already positive, and becomes 1
      // when it is still 0. Example: dblinks with 2 and 1 xids give a count of 3. The first pass
      // fills slots 0 and 1 and leaves i at 2, and the adjustment keeps 2. The second pass fills
      // slot 2 and i reaches 3, which ends the outer loop.
      if (i > 0)
      {
        i--;
      }

      i++;
    }

    if (JTAdebug)
    {
      System.out.println ("OracleCORBATM.addXidDBlinkToPropCtx (): end");
    }
  }

  /**
   * Remote after-completion entry, called by a parent manager on this sub-TM. Failures come back
   * as oracleJTAException carrying an exception class name and a message.
   */
  public void afterCompletion () throws oracleJTAException
  {
    if (JTAdebug)
    {
      System.out.println ("OracleCORBATM.afterCompletion (): begin");
    }

    try
    {
      OracleTransaction txn = (OracleTransaction) super.getTransaction ();

      // No transaction bound to this thread is reported under the IllegalStateException name, with
      // the message No-Transaction.
      if (txn == null)
      {
        throw new oracleJTAException (
          "java.lang.IllegalStateException", "No-Transaction");
      }

      // A transaction whose after-completion has already run returns here, so neither the local
      // synchronizations nor the sub-TMs are called a second time.
      if (txn.isAfterCompletionDone ())
      {
        return;
      }

      /*
       * AfterCompletion is invoked as an Operation explicitly.
       */
      super.localAfterCompletion (txn);
      // Sub-TMs are reached only after the local resources have finished. remoteAfterCompletion
      // also moves the status from STATUS_COMMITTED to STATUS_COMMIT_FINAL, or from STATUS_ROLLEDBACK
      // to STATUS_ROLLEDBACK_FINAL.
      remoteAfterCompletion (txn);
    }
    catch (SystemException e)
    {
      e.printStackTrace  ();
      throw new oracleJTAException (
        "javax.tranaction.SystemException", e.getMessage ());
    }

    if (JTAdebug)
    {
      System.out.println ("OracleCORBATM.afterCompletion (): end");
    }
  }

  /**
   * Remote before-completion entry. It runs local before-completion first, then the same call on
   * every sub-TM recorded for the transaction.
   */
  public void beforeCompletion () throws oracleJTAException
  {
    if (JTAdebug)
    {
      System.out.println ("OracleCORBATM.beforeCompletion (): begin");
    }

    try
    {
      OracleTransaction txn = (OracleTransaction) super.getTransaction ();

      if (txn == null)
      {
        throw new oracleJTAException (
          "java.lang.IllegalStateException", "No-Transaction");
      }

      /*
       * BeforeCompletion is invoked as an Operation explicitly.
       */
      if (txn.isBeforeCompletionDone ())
      {
        // Before-completion has already run, so returning here avoids a second local and remote
        // pass.
        return;
      }

      // Local work goes first and the sub-TMs follow, the same order afterCompletion uses.
      super.localBeforeCompletion (txn);
      remoteBeforeCompletion (txn);
    }
    catch (SystemException e)
    {
      e.printStackTrace  ();
      throw new oracleJTAException (
        "javax.transaction.SystemException", e.getMessage ());
    }

    if (JTAdebug)
    {
      System.out.println ("OracleCORBATM.beforeCompletion (): end");
    }
  }

 /*
  * Unless the current xid is the one received at the start of this thread,
  * or this TM is the originator and no xid was received on this thread,
  * the xids are improper: the transaction is marked in error and rolled back.
  */
  private boolean checkifImproperXids 
                        (OracleTransaction txn, JTAPropagationContext replyPropCtx) 
                                                                  throws SystemException
  {
    // Returns true only when the transaction has been rolled back and the thread state cleared. A
    // false return from the originator path leaves sendReplyXid set, and prepare_reply then
    // skips building the normal reply for that path.
    if (JTAdebug)
    {
      System.out.println ("OracleCORBATM.checkifImproperXids (): begin");
    }

  /*
   * if the xid at the beginning of the thread is the same as
   * in super.txn, there is nothing improper
   */
    if (ifSameInAndOutXids (txn))
    {
      // The xid received on this thread matches the current one, so nothing is improper and
      // prepare_reply builds the normal reply.
      return false;
    }

    OracleRecdXidLocalStatus xidStatus = null;

    // The received-xid table is keyed by thread. A missing table or a missing entry both mean no
    // xid was recorded for this thread.
    if (threadRecdXidLocalStatus != null)
    {
      xidStatus = (OracleRecdXidLocalStatus)
                      threadRecdXidLocalStatus.get (Thread.currentThread ());
    }

    if (txn != null && txn.amITheOriginator () && 
        (threadRecdXidLocalStatus == null || xidStatus == null))
    {
   /*
    * save the xid so the transaction can be resumed later
    */
      if (JTAdebug)
      {
        System.out.print ("  trying to save ReplyXid: ");
      }

      OracleTransactionContext txnContext = txn.getTransactionContext ();
      // Stores a clone rather than the context's own object. resumeWithReplyXid later looks the
      // transaction up by this saved xid.
      sendReplyXid = (OraclePrimaryXid) txnContext.getPrimaryXid ().clone ();

      if (JTAdebug)
      {
        sendReplyXid.printHash ();
        System.out.println ("OracleCORBATM.checkifImproperXids (): end");
      }

      return false;
    }

    // Reaching here means an xid was received on this thread that differs from the current one.
    // The received xid is therefore marked STATUS_MARKED_ROLLBACK before it is echoed back.
    xidStatus.setStatus (Status.STATUS_MARKED_ROLLBACK);

    // Fields are copied one by one because replyPropCtx is the caller's object. Assigning a new
    // context to the parameter would not change what the caller sends.
    JTAPropagationContext outPropCtx = prepareOutPropCtx (xidStatus);
    replyPropCtx.primaryXid = outPropCtx.primaryXid;
    replyPropCtx.txnStatus = outPropCtx.txnStatus;
    replyPropCtx.child = outPropCtx.child;
    replyPropCtx.migratable = outPropCtx.migratable;
    replyPropCtx.timeout = outPropCtx.timeout;
    replyPropCtx.latestBqual = outPropCtx.latestBqual;
    replyPropCtx.errors = outPropCtx.errors;
    replyPropCtx.dblxid = outPropCtx.dblxid;

    if (txn != null)
    {
      // The current transaction is rolled back before this thread's received-xid entry is cleared.
      super.rollback ();
    }

    // Removes this thread's received-xid entry, so later checks on the thread no longer find it.
    xidStatus = super.cleanthreadRecdXidLocalStatus ();

    if (JTAdebug)
    {
      System.out.println ("OracleCORBATM.checkifImproperXids (): end");
    }

    return true;
  }

  protected void cleanThread ()
  {
    super.cleanThread ();
  }

  /**
   * With branches, local and remote are always both rolled back. Without branches, remote sub-TMs
   * are reached only when there are no local resources, or when there are local resources and more
   * than one dblink. STATUS_ROLLEDBACK is set in every path that returns normally.
   */
  protected void doRollback (OracleTransaction txn)
                       throws IllegalStateException, SystemException
  {
    if (JTAdebug)
    {
      System.out.println ("OracleCORBATM.doRollback (txn): begin");
    }
    if (txn == null)
    {
      // A null transaction is rejected before any resource is touched.
      throw new IllegalStateException ();
    }

    if (branches)
    {
      super.localRollback (txn);
      // The status is set before the remote pass here, so sub-TMs reached through the remote pass
      // see the transaction as already at STATUS_ROLLEDBACK.
      super.setStatus (Status.STATUS_ROLLEDBACK);
      remoteRollback (txn);
      return;
    }

    // Example: 2 local resources on a single dblink roll back locally only. The same resources
    // with 2 dblinks counted also go through remoteRollback.
    if (txn.getLocalResourceCount () > 0)
    {
      OracleTransactionContext txnContext = txn.getTransactionContext ();

      super.localRollback (txn);

      if (txnContext.getDBLinksCount () > 1)
      {
        remoteRollback (txn);
      }
    }
    else
    {
      remoteRollback (txn);
    }

    // Set only after both passes. If either pass throws, the status keeps its earlier value.
    super.setStatus (Status.STATUS_ROLLEDBACK);

    if (JTAdebug)
    {
      System.out.println ("OracleCORBATM.doRollback (txn): end");
    }
  }

  /**
   * Commits locally first. When localSinglePhaseCommit returns false, the sub-TMs commit instead.
   * STATUS_COMMITTED is set only if neither step throws.
   */
  protected void doSinglePhaseCommit (OracleTransaction txn)
                throws HeuristicMixedException,
                       HeuristicRollbackException,
                       RollbackException,
                       SystemException
  {
    if (JTAdebug)
    {
      System.out.println ("OracleCORBATM.doSinglePhaseCommit (): begin");
    }

    if (txn == null)
    {
      throw new IllegalStateException ();
    }

    if (!super.localSinglePhaseCommit (txn))
    {
      remoteSinglePhaseCommit (txn);
    }

    super.setStatus (Status.STATUS_COMMITTED);

    if (JTAdebug)
    {
      System.out.println ("OracleCORBATM.doSinglePhaseCommit (): end");
    }
  }

  public ORB getORB ()
  {
    if (_orb == null)
    {
      // Initialized on the first call and reused afterwards, so every sub-TM IOR is converted
      // through the same ORB.
      _orb = oracle.aurora.jndi.orb_dep.Orb.init ();
    }

    return _orb;
  }

  public static OracleCORBATM getOracleCORBATM (String jdbcCtxFacURL, String url,
                                                String user, String pwd,
                                                boolean branches, boolean migratable)
  {
    // The first call creates the shared instance with its arguments. Later calls return that
    // instance and ignore their arguments.
    if (singleton == null)
    {
      singleton = new OracleCORBATM (jdbcCtxFacURL, url, user, pwd,
                                     branches, migratable);
    }

    return (OracleCORBATM) singleton;
  }

 /*
  * Check to see if the xid received at the start of this
  * thread equals the xid of the current transaction
  */
  private boolean ifSameInAndOutXids (OracleTransaction txn)
  {
    OracleRecdXidLocalStatus xidStatus = null;

    if (threadRecdXidLocalStatus != null)
    {
      xidStatus = (OracleRecdXidLocalStatus)
                      threadRecdXidLocalStatus.get (Thread.currentThread ());
    }
    // Returns false whenever there is no current transaction or no xid was received on this
    // thread, which leaves the caller to its other checks.
    if (txn != null && xidStatus != null)
    {
      OraclePrimaryXid inXid = xidStatus.getInXid ();
      OraclePrimaryXid currXid = txn.getTransactionContext ().getPrimaryXid ();

      if (JTAdebug)
      {
        currXid.printHash ();
        inXid.printHash ();
      }

      // Equality is decided by OraclePrimaryXid.equals between the context's primary xid and the
      // xid that arrived with the request.
      if (currXid.equals (inXid))
      {
        return true;
      }
      else
      {
        return false;
      }
    }
    else
    {
      return false;
    }
  }

  /**
   * These statuses forbid propagating a request. prepare_request also rejects STATUS_COMMIT_FINAL and
   * STATUS_ROLLEDBACK_FINAL, which
   * are not part of this set.
   */
  private boolean invalidStatus (int _status)
  {
    // Statuses not listed, such as STATUS_ACTIVE, STATUS_MARKED_ROLLBACK, STATUS_COMMITTED and
    // STATUS_ROLLEDBACK, pass this check.
    if (_status == Status.STATUS_UNKNOWN ||
        _status == Status.STATUS_NO_TRANSACTION ||
        _status == Status.STATUS_COMMITTING ||
        _status == Status.STATUS_PREPARED ||
        _status == Status.STATUS_PREPARING ||
        _status == Status.STATUS_ROLLING_BACK ||
        _status == OracleStatus.STATUS_RESUME ||
        _status == OracleStatus.STATUS_SUSPEND)
    {
      return true;
    }

    return false;
  }

 /*
  * Rejoins the current transaction unless it has already completed
  */
  protected void listener_redirect ()
  {
    if (JTAdebug)
    {
      System.out.println ("OracleCORBATM.listener_redirect (): begin");
    }

    try
    {
      // No transaction on the thread means there is nothing to rejoin, so the method returns
      // quietly.
      OracleTransaction localTxn = (OracleTransaction) super.getTransaction ();

      if (localTxn == null)
      {
        return;
      }

      int localStatus = localTxn.getStatus ();

      if (localStatus == Status.STATUS_COMMITTED ||
          localStatus == Status.STATUS_ROLLEDBACK ||
          localStatus == OracleStatus.STATUS_COMMIT_FINAL ||
          localStatus == OracleStatus.STATUS_ROLLEDBACK_FINAL)
      {
       /*
        * already completed, nothing to join
        */
      }
      else
      {
        super.join (localTxn);
      }
    }
    catch (IllegalStateException e)
    {
      e.printStackTrace ();
      // This hook declares no checked exceptions, so failures surface as CORBA system exceptions
      // with minor code 27 and COMPLETED_NO.
      throw new INVALID_TRANSACTION (MinorCodes.getMessage
        (27), 27,
         CompletionStatus.COMPLETED_NO);
    }
    catch (SystemException e)
    {
      e.printStackTrace ();
      throw new UNKNOWN (MinorCodes.getMessage
        (27), 27,
         CompletionStatus.COMPLETED_NO);
    } 

    if (JTAdebug)
    {
      System.out.println ("OracleCORBATM.listener_redirect  (): end");
    }
  }

  /**
   * Fills the reply context on the callee side from the current transaction: status, primary xid,
   * migratable flag, timeout, branch qualifier and dblink xids. When the caller must reach this
   * side later, it also adds this manager's IOR as the single child.
   */
  private void prepareBeforeSendReply (OracleTransaction txn,
                                  JTAPropagationContext replyPropCtx)
                                  throws SystemException
  {
    if (JTAdebug)
    {
      System.out.println ("OracleCORBATM.prepareBeforeSendReply (): begin");
    }

    // A non-null sub-TM Vector counts as having sub-TMs, even when it is empty.
    boolean subTMsExist = (txn.getSubTMs () != null);

    if (txn.getLocalResourceCount () > 0 || subTMsExist)
    {
      // The IOR is created only when local resources or sub-TMs exist. Otherwise tie keeps
      // whatever an earlier call left in it.
      setupIOR ();
    }

    OracleRecdXidLocalStatus xidStatus = null;
    xidStatus = super.getXidStatus ();

    OracleTransactionContext txnContext = txn.getTransactionContext ();
    byte[] primaryXidBytes = null;

    // When an xid was recorded for this thread, the reply carries that received xid back.
    // Otherwise it carries the current context's primary xid.
    if (xidStatus != null)
    {
      primaryXidBytes = xidStatus.getInXid ().getBytes ();
    }
    else
    {
      primaryXidBytes = txnContext.getPrimaryXidBytes ();
    }

    int localStatus = txn.getStatus ();

    if (JTAdebug)
    {
      System.out.print ("  localStatus:  ");
      printStatus (localStatus);
    }

    replyPropCtx.txnStatus = localStatus;
    replyPropCtx.primaryXid = primaryXidBytes;
    replyPropCtx.migratable = migratable;
    replyPropCtx.timeout = txnContext.getTransactionTimeout ();

    // Without branches the qualifier goes out as an empty array. retrieveTransaction on the
    // receiving side turns branches on only for a non-empty one.
    if (branches)
    {
      replyPropCtx.latestBqual = txnContext.getLatestBqual ();
    }
    else
    {
      replyPropCtx.latestBqual = new byte [0];
    }

    addXidDBlinkToPropCtx (txnContext, replyPropCtx);

    // The child IOR is also sent for STATUS_COMMIT_FINAL and STATUS_ROLLEDBACK_FINAL, so the caller can remove this sub-TM
    // from its list (see updateAfterRecdReply). Without a tie no IOR was ever sent, so there is
    // none to remove.
    if ((txn.getLocalResourceCount () > 0) || subTMsExist || (tie != null && ((localStatus == OracleStatus.STATUS_COMMIT_FINAL) || (localStatus == OracleStatus.STATUS_ROLLEDBACK_FINAL))))
    {
      replyPropCtx.child = new String [1];
      replyPropCtx.child [0] = _orb.object_to_string (tie);
    }
    else
    {
      replyPropCtx.child = new String [0];
    }

    // A reply built here never reports errors.
    replyPropCtx.errors = new String [0];

    if (JTAdebug)
    {
      System.out.println ("  localResource count = " +
                          txn.getLocalResourceCount ());

      System.out.println ("  allResource.size () = " +
                          txnContext.getResourceCount ());

      System.out.println ("OracleCORBATM.prepareBeforeSendReply (): end");
    }
  }

  /**
   * Fills an outgoing request context on the caller side. The child list is always empty here; the
   * callee's IOR comes back in its reply instead.
   */
  private void prepareBeforeSendRequest (OracleTransaction txn,
                                         JTAPropagationContext outJTAPropCtx)
  {
    if (JTAdebug)
    {
      System.out.println ("OracleCORBATM.prepareBeforeSendRequest (): begin");
    }

    OracleTransactionContext txnContext = txn.getTransactionContext ();
    byte[] primaryXidBytes = txnContext.getPrimaryXidBytes ();

    // A transaction without primary xid bytes cannot be propagated, so it fails with BAD_CONTEXT
    // and minor code 24 before any field is set.
    if (primaryXidBytes == null || primaryXidBytes.length == 0)
    {
      throw new BAD_CONTEXT (
        MinorCodes.getMessage (24),
          24, CompletionStatus.COMPLETED_NO);
    }

    outJTAPropCtx.timeout = txnContext.getTransactionTimeout ();

    // getStatus can throw the checked SystemException, which becomes CORBA UNKNOWN with minor code
    // 19.
    try
    {
      outJTAPropCtx.txnStatus = txn.getStatus ();
    }
    catch (SystemException e)
    {
      e.printStackTrace ();
      throw new UNKNOWN (MinorCodes.getMessage
          (19), 19,
           CompletionStatus.COMPLETED_NO);
    }

    outJTAPropCtx.primaryXid = primaryXidBytes;
    outJTAPropCtx.migratable = migratable;

    if (JTAdebug)
    {
      System.out.print ("  localStatus:  ");
      printStatus (outJTAPropCtx.txnStatus);
    }

    if (branches)
    {
      outJTAPropCtx.latestBqual = txnContext.getLatestBqual ();
    }
    else
    {
      outJTAPropCtx.latestBqual = new byte [0];
    }

    addXidDBlinkToPropCtx (txnContext, outJTAPropCtx);
    outJTAPropCtx.errors = new String [0];
    outJTAPropCtx.child = new String [0];

    if (JTAdebug)
    {
      System.out.println ("  localResource count = " +
                          txn.getLocalResourceCount ());

      System.out.println ("  allResources count = " +
                          txnContext.getResourceCount ());

      System.out.println ("OracleCORBATM.prepareBeforeSendRequest (): end");
    }
  }

 /*
  * Populate a JTAPropagationContext with the same xids and status
  * of the incoming xids and status - with the status coded appropriately
  */
  private JTAPropagationContext prepareOutPropCtx (OracleRecdXidLocalStatus xidStatus)
  {
    if (JTAdebug)
    {
      System.out.println ("OracleCORBATM.prepareOutPropCtx (xidStatus): begin");
    }

    OraclePrimaryXid inXid = xidStatus.getInXid ();
    int outStatus = xidStatus.getStatus ();

    // FINAL statuses pass through unchanged, and every other received status goes out as
    // STATUS_MARKED_ROLLBACK. Example: a received STATUS_ACTIVE is reported as
    // STATUS_MARKED_ROLLBACK.
    if (outStatus == OracleStatus.STATUS_COMMIT_FINAL ||
        outStatus == OracleStatus.STATUS_ROLLEDBACK_FINAL)
    {
      outStatus = xidStatus.getStatus ();
    }
    else
    {
      outStatus = Status.STATUS_MARKED_ROLLBACK;
    }

    JTAPropagationContext replyPropCtx = new JTAPropagationContext ();

    byte[] tmp = inXid.getBytes ();

    if (tmp.length == 0)
    {
      System.out.println ("  NO In-Xid!!!");
    }

    // The bytes are copied into a new array, so the outgoing context does not share the array
    // returned by getBytes.
    replyPropCtx.primaryXid = new byte [tmp.length];
    System.arraycopy (tmp, 0, replyPropCtx.primaryXid, 0, tmp.length);
    replyPropCtx.txnStatus = outStatus;
    replyPropCtx.child = new String [1];
    // setupIOR makes sure tie and _orb exist before the IOR is built.
    setupIOR ();
    replyPropCtx.child [0] = _orb.object_to_string (tie);
    // The remaining fields carry neutral values: not migratable, zero timeout, no branch
    // qualifier, no errors and no dblink xids.
    replyPropCtx.migratable = false;
    replyPropCtx.timeout = 0;
    replyPropCtx.latestBqual = new byte [0];
    replyPropCtx.errors = new String [0];
    replyPropCtx.dblxid = new JTADBLinkXid [0];

    if (JTAdebug)
    {
      inXid.printHash ();
      System.out.println ("  outStatus = " + outStatus);
      System.out.println ("OracleCORBATM.prepareOutPropCtx (xidStatus): end");
    }

    return replyPropCtx;
  }

  /**
   * Callee-side reply hook. It first decides what the reply carries, then ends or releases the
   * local work and cleans the thread, and only after that raises any failure recorded in the first
   * step. The thread is therefore cleaned even when the reply reports an error.
   */
  protected void prepare_reply (JTAPropagationContext replyPropCtx)
  {
    if (JTAdebug)
    {
      System.out.println ("OracleCORBATM.prepare_reply (): begin");
    }

   /*
    * saving the exception that may have occured
    * and acting on it after the thread has been cleaned up
    */
    String localException = null;
    OracleTransaction txn = null;

    try
    {
      txn = (OracleTransaction) super.getTransaction ();

      // A true result means the transaction has already been rolled back and replyPropCtx already
      // holds the received xid marked for rollback.
      boolean improperXids = checkifImproperXids (txn, replyPropCtx);

      if (improperXids)
      {
        localException = "BAD_OPERATION" + 
                          MinorCodes.getMessage (29) + " "
                          + CompletionStatus.COMPLETED_NO;
      }
      else if (txn == null || !txn.amITheOriginator () ||
               (threadRecdXidLocalStatus != null &&
                threadRecdXidLocalStatus.get (Thread.currentThread ()) != null))
      {
        // Reached when there is no transaction, when this side is not the originator, or when an
        // xid was received on this thread. The originator path with no received xid leaves the
        // reply as it is.
        prepareBeforeSendReply (txn, replyPropCtx);
      }
    }
    catch (SystemException e)
    {
      // Only whether localException is set matters below. Its text never reaches the exception
      // that is finally thrown.
      localException = e.toString ();
    } 

    try
    {
      // STATUS_NO_TRANSACTION skips the end and the cleanup, but cleanThread still runs.
      int localStatus = super.getStatus ();

      if (localStatus != Status.STATUS_NO_TRANSACTION)
      {
        // An exception recorded by the server interceptor also skips localEnd, just as a completed
        // status does.
        if (localStatus == Status.STATUS_COMMITTED ||
            localStatus == Status.STATUS_ROLLEDBACK ||
            localStatus == OracleStatus.STATUS_COMMIT_FINAL ||
            localStatus == OracleStatus.STATUS_ROLLEDBACK_FINAL ||
            OracleJTAServerInterceptor.wasThereAnException ())
        {
         /*
          * completed or failed, so a localEnd is not in order here
          */
        }
        else
        {
          super.localEnd (txn);
        }

        // A transaction whose after-completion has already finished (STATUS_COMMIT_FINAL or
        // STATUS_ROLLEDBACK_FINAL) is released here,
        // because no later call will come for it.
        if (localStatus == OracleStatus.STATUS_COMMIT_FINAL ||
            localStatus == OracleStatus.STATUS_ROLLEDBACK_FINAL)
        {
          super.cleanup ();
        }
      }

      // Runs in every case that gets past getStatus, including STATUS_NO_TRANSACTION, so the
      // thread never keeps this call's transaction state.
      super.cleanThread ();
    }
    catch (IllegalStateException e)
    {
      e.printStackTrace ();
      throw new INVALID_TRANSACTION (MinorCodes.getMessage
         (26), 26,
          CompletionStatus.COMPLETED_NO);
    }
    catch (SystemException e)
    {
      e.printStackTrace  ();
      throw new UNKNOWN (MinorCodes.getMessage
         (26), 26,
          CompletionStatus.COMPLETED_NO);
    }

    if (localException != null)
    {
      // Thrown only after the cleanup above. COMPLETED_MAYBE tells the caller that the work may or
      // may not have taken effect.
      throw new BAD_OPERATION (
        MinorCodes.getMessage (29),
          29, CompletionStatus.COMPLETED_MAYBE);
    }

    if (JTAdebug)
    {
      System.out.println ("OracleCORBATM.prepare_reply (): end");
    }
  }

  /**
   * Client-side request hook. The local branch is ended before sending, so the callee can work on
   * the same transaction, unless the status is STATUS_COMMITTED or STATUS_ROLLEDBACK.
   */
  protected void prepare_request (JTAPropagationContext outPropCtx)
  {
    if (JTAdebug)
    {
      System.out.println ("OracleCORBATM.prepare_request (): begin");
    }

    try
    {
      OracleTransaction txn = (OracleTransaction) super.getTransaction ();

      int localStatus = txn.getStatus ();

      // FINAL statuses are rejected as well, so a transaction whose after-completion has finished
      // cannot be propagated again.
      if (invalidStatus (localStatus) || 
           localStatus == OracleStatus.STATUS_COMMIT_FINAL ||
           localStatus == OracleStatus.STATUS_ROLLEDBACK_FINAL)
      {
        throw new BAD_PARAM ("In SendReq: Illegal Status " + localStatus);
      }

      if (localStatus != Status.STATUS_COMMITTED &&
          localStatus != Status.STATUS_ROLLEDBACK)
      {
        super.localEnd (txn);
      }

      // The context is filled only after the status checks and localEnd have passed, so a rejected
      // request never carries a context.
      prepareBeforeSendRequest (txn, outPropCtx);
    }
    catch (IllegalStateException e)
    {
      e.printStackTrace ();
      // Both exception types map to CORBA exceptions with minor code 24, the same code used for
      // the empty-xid BAD_CONTEXT in prepareBeforeSendRequest.
      throw new INVALID_TRANSACTION (
        MinorCodes.getMessage (24),
          24, CompletionStatus.COMPLETED_NO);
    }
    catch (SystemException e)
    {
      e.printStackTrace  ();
      throw new UNKNOWN (
        MinorCodes.getMessage (24),
          24, CompletionStatus.COMPLETED_NO);
    }

    if (JTAdebug)
    {
      System.out.println ("OracleCORBATM.prepare_request (): end");
    }
  }

  /**
   * Debug dump of a propagation context. It prints the timeout and status, the primary xid decoded
   * through the transaction context, then each dblink with its decoded xid.
   */
  private void printJTAPropCtx (OracleTransactionContext txnContext,
                                JTAPropagationContext jtaPropCtx)
  {
    // The same message is printed when either argument is null.
    if (jtaPropCtx == null || txnContext == null)
    {
      System.out.println ("jtapropagationcontext is null");
      return;
    }

    System.out.println ("printing JTAPropagationContext....:");

    /*
     * timeout, txnstatus
     */
    System.out.println ("PropCtx.timeout = " + jtaPropCtx.timeout);
    System.out.println ("PropCtx.txnStatus = " + jtaPropCtx.txnStatus);

    Xid xid = txnContext.xidBytesToXid (jtaPropCtx.primaryXid);
    System.out.println ("PropCtx.primaryXid = ");
    txnContext.printXid (xid);

   /*
    * dblink array and xid array
    */
    for (int i = 0; i < jtaPropCtx.dblxid.length; i++)
    {
      String dblink = jtaPropCtx.dblxid [i].dblink;
      System.out.println ("  dblink [" + i + "] = " + dblink);
      byte[] xidBytes = jtaPropCtx.dblxid [i].oxidByteArray;
      Xid xid1 = txnContext.xidBytesToXid (xidBytes);

      System.out.println ("xid [" + i + "] = ");
      txnContext.printXid (xid1);
    }

    System.out.println ("........printing... DONE");
  }

  /**
   * Prints each byte as a signed decimal followed by a space, then ends the line.
   */
  public void printXidBytes (byte[] bArray)
  {
    for (int i = 0; i < bArray.length; i++)
    {
      System.out.print (bArray[i] + " ");
    }

    System.out.println ();
  }

  /**
   * Caller-side hook run when a reply arrives. It finds or creates the local transaction for the
   * replied xid, merges the reply into it, and rejoins it unless it has completed or was just
   * created.
   */
  protected void receive_reply (JTAPropagationContext recdPropCtx)
  {
    if (JTAdebug)
    {
      System.out.println ("OracleCORBATM.receive_reply (): begin");
    }

    // This check sits outside the try, so a null context or an empty primary xid fails with
    // BAD_CONTEXT before any lookup.
    if (recdPropCtx == null || recdPropCtx.primaryXid.length == 0) 
    {
      throw new BAD_CONTEXT (
        MinorCodes.getMessage (27),
           27, CompletionStatus.COMPLETED_NO);
    }

    OracleTransaction localTxn = null;
    
    try
    {
      // Computed here because retrieveTransaction receives the flag by value, and its own update
      // of that parameter does not reach this variable. The flag is true only when the thread has
      // no transaction and a lookup by the received xid finds none.
      boolean createdNew = (super.getTransaction () == null) &&
                           (super.getTransaction (new OraclePrimaryXid (recdPropCtx.primaryXid)) == null);
      localTxn = retrieveTransaction (recdPropCtx, false, createdNew);  // from-RPC_from-Reply
      updateAfterRecdReply (localTxn, recdPropCtx);
      int localStatus = localTxn.getStatus ();

      if (localStatus == Status.STATUS_COMMITTED ||
          localStatus == Status.STATUS_ROLLEDBACK ||
          localStatus == OracleStatus.STATUS_COMMIT_FINAL ||
          localStatus == OracleStatus.STATUS_ROLLEDBACK_FINAL ||
          createdNew)
      {
      /*
       * completed or just created, nothing to join
       */
      }
      else
      {
        super.join (localTxn);
      }
    }
    catch (IllegalStateException e)
    {
      e.printStackTrace ();
      throw new INVALID_TRANSACTION (
        MinorCodes.getMessage (27),
           27, CompletionStatus.COMPLETED_NO);
    }
    catch (SystemException e)
    {
      e.printStackTrace  ();
      throw new UNKNOWN (
        MinorCodes.getMessage (27),
           27, CompletionStatus.COMPLETED_NO);
    }

    if (JTAdebug)
    {
      System.out.println ("OracleCORBATM.receive_reply (): end");
    }
  }

  /**
   * Callee-side hook for an incoming request. It follows the same steps as receive_reply, but
   * records the received xid for this thread through updateAfterRecdRequest, which prepare_reply
   * checks later, and uses minor code 25.
   */
  protected void receive_request (JTAPropagationContext recdPropCtx)
  {
    if (JTAdebug)
    {
      System.out.println ("OracleCORBATM.receive_request (): begin");
    }

    try
    {
      // BAD_CONTEXT is not one of the exceptions caught below, so it reaches the caller unchanged
      // even though it is thrown inside the try.
      if (recdPropCtx == null || recdPropCtx.primaryXid.length == 0) 
      {
        throw new BAD_CONTEXT (
          MinorCodes.getMessage (25),
             25, CompletionStatus.COMPLETED_NO);
      }

      boolean createdNew = (super.getTransaction () == null) &&
                           (super.getTransaction (new OraclePrimaryXid (recdPropCtx.primaryXid)) == null);
      OracleTransaction localTxn = retrieveTransaction (recdPropCtx, true, createdNew);
      updateAfterRecdRequest (localTxn, recdPropCtx);
      int localStatus = localTxn.getStatus ();

      if (localStatus == Status.STATUS_COMMITTED ||
          localStatus == Status.STATUS_ROLLEDBACK || 
          localStatus == OracleStatus.STATUS_COMMIT_FINAL ||
          localStatus == OracleStatus.STATUS_ROLLEDBACK_FINAL ||
          createdNew)
      {
      /*
       * completed or just created, nothing to join
       */
      }
      else
      {
        super.join (localTxn);
      }
    }
    catch (IllegalStateException e)
    {
      e.printStackTrace ();
      throw new INVALID_TRANSACTION (
        MinorCodes.getMessage (25),
           25, CompletionStatus.COMPLETED_NO);
    }
    catch (SystemException e)
    {
      e.printStackTrace  ();
      throw new UNKNOWN (
        MinorCodes.getMessage (25),
           25, CompletionStatus.COMPLETED_NO);
    }

    if (JTAdebug)
    {
      System.out.println ("OracleCORBATM.receive_request (): end");
    }
  }

  /**
   * Calls after-completion on each sub-TM. A sub-TM is removed from the list when the overall
   * status is STATUS_COMMITTED or STATUS_ROLLEDBACK after its call, or when its call fails.
   */
  protected void remoteAfterCompletion (OracleTransaction txn)
                   throws SystemException, IllegalStateException
  {
    if (JTAdebug)
    {
      System.out.println ("OracleCORBATM.remoteAfterCompletion (): begin");
    }

    if (txn == null)
    {
      throw new IllegalStateException ();
    }

    Vector localSubTMs = txn.getSubTMs ();

    if (localSubTMs != null)
    {
      while (localSubTMs.size () > 0)
      {
        String subTM_ior = null;

        try
        {
          // Each pass works on the head of the list. The list shrinks only through the removals
          // below, and the loop ends once it is empty.
          subTM_ior = (String) localSubTMs.firstElement ();
          org.omg.CORBA.Object obj = getORB ().string_to_object (subTM_ior);
          subTM subTM_Obj = subTMHelper.narrow (obj);

          if (JTAdebug)
          {
            System.out.println ("  calling subtm.afterCompletion()");
          }     

          subTM_Obj.afterCompletion ();

          // The status is read after the call. A sub-TM stays listed when the overall status is
          // anything other than STATUS_COMMITTED or STATUS_ROLLEDBACK.
          if (super.getStatus () == Status.STATUS_COMMITTED || super.getStatus () == Status.STATUS_ROLLEDBACK)
          {
            txn.removeSubTM (subTM_ior);
          }
        }
        catch (NoSuchElementException e)
        {
          e.printStackTrace  ();
        }
        catch (oracleJTAException e)
        {
          e.printStackTrace  ();
          // A failing sub-TM is dropped from the list, so its failure does not hold the loop on
          // it.
          txn.removeSubTM (subTM_ior);
        }
      }
    }

    // Marks after-completion as finished: STATUS_COMMITTED becomes STATUS_COMMIT_FINAL and
    // STATUS_ROLLEDBACK becomes STATUS_ROLLEDBACK_FINAL. Other statuses are left as they are.
    if (txn.getStatus () == Status.STATUS_COMMITTED)
    {
      super.setStatus (OracleStatus.STATUS_COMMIT_FINAL);
    }

    if (txn.getStatus () == Status.STATUS_ROLLEDBACK)
    {
      super.setStatus (OracleStatus.STATUS_ROLLEDBACK_FINAL);
    }

    if (JTAdebug)
    {
      System.out.println ("OracleCORBATM.remoteAfterCompletion (): end");
    }
  }

  /**
   * Calls before-completion on each sub-TM in list order. The try surrounds the whole loop, so the
   * first oracleJTAException is printed, the remaining sub-TMs are not called, and no exception
   * reaches the caller.
   */
  protected void remoteBeforeCompletion (OracleTransaction txn)
                 throws SystemException, IllegalStateException
  {
    if (JTAdebug)
    {
      System.out.println ("OracleCORBATM.remoteBeforeCompletion (): begin");
    }

    if (txn == null)
    {
      throw new IllegalStateException ();
    }

    Vector localSubTMs = txn.getSubTMs ();

    if (localSubTMs != null)
    {
      try
      {
        Enumeration eSubTM_ior = localSubTMs.elements ();

        while (eSubTM_ior.hasMoreElements ())
        {
          String subTM_ior = (String) eSubTM_ior.nextElement ();

          // Each IOR string is turned back into an object reference and narrowed to subTM before
          // the call.
          org.omg.CORBA.Object obj = getORB ().string_to_object (subTM_ior);
          subTM subTM_Obj = subTMHelper.narrow (obj);

          if (JTAdebug)
          {
            System.out.println ("  calling subtm.beforeCompletion()");
          }     

          subTM_Obj.beforeCompletion ();
        }
      }
      catch (NoSuchElementException e)
      {
        e.printStackTrace  ();
      }
      catch (oracleJTAException e)
      {
        e.printStackTrace  ();
      }
    }

    if (JTAdebug)
    {
      System.out.println ("OracleCORBATM.remoteBeforeCompletion (): end");
    }
  }

  protected void remoteRollback (OracleTransaction txn)
                 throws IllegalStateException, SystemException
  {
    if (JTAdebug)
    {
      System.out.println ("OracleCORBATM.remoteRollback (txn): begin");
    } 

    if (txn == null)
    {
      throw new IllegalStateException ();
    }

    try
    {
      Vector localSubTMs = txn.getSubTMs ();

      // The try covers the whole loop, so the first sub-TM that fails stops the calls to the rest.
      if (localSubTMs != null && localSubTMs.size () > 0)
      {
        Enumeration eSubTM_ior = localSubTMs.elements ();

        while (eSubTM_ior.hasMoreElements ())
        {
          String subTM_ior = (String) eSubTM_ior.nextElement ();

          org.omg.CORBA.Object obj = getORB ().string_to_object (subTM_ior);
          subTM subTM_Obj = subTMHelper.narrow (obj);

          subTM_Obj.rollbackRecursively ();
        }
      }
    }
    catch (NoSuchElementException e)
    {
      e.printStackTrace  ();
      throw new SystemException ();
    }
    catch (oracleJTAException e)
    {
      System.out.println (e.message);
      System.out.println (e.className);

      // The exception class name carried by the remote error decides which local exception is
      // rethrown, either SystemException or IllegalStateException.
      if (e.className.equals ("javax.transaction.SystemException"))
      {
        throw new SystemException (e.message);
      }
      else if (e.className.equals ("java.lang.IllegalStateException"))
      {
        throw new IllegalStateException (e.message);
      }
    }

    if (JTAdebug)
    {
      System.out.println ("OracleCORBATM.remoteRollback (txn): end");
    }   
  }

  /**
   * Commits through the sub-TMs only when some resources are not local. The loop stops as soon as
   * one commit brings the local status to STATUS_COMMITTED. Errors from sub-TMs are printed and rethrown as
   * SystemException, so the caller does not set STATUS_COMMITTED.
   */
  private void remoteSinglePhaseCommit (OracleTransaction txn)
                 throws HeuristicMixedException,
                        HeuristicRollbackException,
                        RollbackException,
                        SystemException
  {
    if (JTAdebug)
    {
      System.out.println ("OracleCORBATM.remoteSinglePhaseCommit (): begin");
    }

    OracleTransactionContext txnContext = txn.getTransactionContext ();
    int allRscCount = txnContext.getResourceCount ();
    int localRscCount = txn.getLocalResourceCount ();

    try
    {
      Vector localSubTMs = txn.getSubTMs ();

      // Example: a context with 3 resources, 1 of them local, goes through the sub-TMs. With all 3
      // local, the sub-TMs are skipped.
      if (localSubTMs != null && 
          localSubTMs.size () > 0 && localRscCount != allRscCount)
      {
        int localStatus = txn.getStatus ();
        Enumeration eSubTM_ior = localSubTMs.elements ();

        while (eSubTM_ior.hasMoreElements () && 
                                        localStatus != Status.STATUS_COMMITTED)
        {
          String subTM_ior = (String) eSubTM_ior.nextElement ();

          org.omg.CORBA.Object obj = getORB ().string_to_object (subTM_ior);
          subTM subTM_Obj = subTMHelper.narrow (obj);

          subTM_Obj.singlePhaseCommit ();
          // The status is re-read after each call, so the loop stops as soon as it reads
          // STATUS_COMMITTED.
          localStatus = txn.getStatus ();
        }
      } 
    }
    catch (NoSuchElementException e)
    {
      e.printStackTrace  ();
      throw new SystemException ();
    }
    catch (oracleJTAException e)
    {
      System.out.println (e.message);
      System.out.println (e.className);
      throw new SystemException (e.message);
    }

    if (JTAdebug)
    {
      System.out.println ("OracleCORBATM.remoteSinglePhaseCommit (): end");
    }
  }

 /*
  * Resumes the transaction of the xid saved in checkifImproperXids
  */
  protected boolean resumeWithReplyXid ()
  {
    if (JTAdebug)
    {
      System.out.print ("OracleCORBATM.resumeWithReplyXid (): begin: ");

      if (sendReplyXid != null)
      {
        sendReplyXid.printHash ();
      }
      else
      {
        System.out.println ();
      }
    }

    // With nothing saved, the method returns false and leaves the thread unchanged.
    if (sendReplyXid == null)
    {
      if (JTAdebug)
      {
        System.out.println ("  send-Reply Xid is NULL");
      }

      return false;
    }

    try
    {
      OracleTransaction localTxn = super.getTransaction (sendReplyXid);

      if (localTxn == null)
      {
        if (JTAdebug)
        {
          System.out.println ("  No Txn!!!");
        }

        // A failed lookup returns before sendReplyXid is cleared, so the xid stays saved for a
        // later call.
        return false;
      }

      // The saved xid is bound to the transaction again before the join.
      super.addXidTransaction (sendReplyXid, localTxn);
      int localStatus = localTxn.getStatus ();

      // Only STATUS_COMMITTED and STATUS_ROLLEDBACK skip the join here; the FINAL statuses still
      // join.
      if (localStatus != Status.STATUS_COMMITTED &&
          localStatus != Status.STATUS_ROLLEDBACK)
      {
        super.join (localTxn);
      }

      sendReplyXid = null;
    }
    catch (IllegalStateException e)
    {
      e.printStackTrace ();
      throw new INVALID_TRANSACTION (
        MinorCodes.getMessage (25),
           25, CompletionStatus.COMPLETED_NO);
    }
    catch (SystemException e)
    {
      System.out.println ("e.getMessage = " + e.getMessage ());
      System.out.println ("e.toString = " + e.toString ());
      e.printStackTrace  ();
      throw new UNKNOWN (
        MinorCodes.getMessage (25),
           25, CompletionStatus.COMPLETED_NO);
    }

    if (JTAdebug)
    {
      System.out.println ("OracleCORBATM.resumeWithReplyXid (): end");
    }

    return true;
  }

  /**
   * Returns the thread's current transaction when there is one. Otherwise it looks the transaction
   * up by the received primary xid, creates one when the lookup fails, and binds the xid to it.
   * isRequest only chooses minor code 25 for requests or 27 for replies.
   */
  private OracleTransaction retrieveTransaction 
               (JTAPropagationContext propCtx, boolean isRequest,
                boolean createdNew) throws SystemException
  {
    if (JTAdebug)
    {
      System.out.println ("OracleCORBATM.retrieveTransaction (): begin");
    }

    OracleTransaction txn = (OracleTransaction) super.getTransaction ();

    if (txn == null)
    {
      OraclePrimaryXid recdPxid = new OraclePrimaryXid (propCtx.primaryXid);

      if (recdPxid == null)
      {
        if (isRequest)
        {
          throw new BAD_CONTEXT (
            MinorCodes.getMessage (25),
              25, CompletionStatus.COMPLETED_NO);
        }
        else
        {
          throw new BAD_CONTEXT (
            MinorCodes.getMessage (27),
            27, CompletionStatus.COMPLETED_NO);
        }
      }

      if (JTAdebug)
      {
        System.out.println ("  trying to find Transaction from recd PXid");
        recdPxid.printHash ();
      }

      txn = super.getTransaction (recdPxid);

      if (txn == null)
      {
        if (JTAdebug)
        {
          System.out.println ("  Creating a New Transaction");
        }

        // A non-empty branch qualifier turns on the manager-wide branches flag. This method only
        // ever sets it to true.
        if (propCtx.latestBqual.length > 0)
        {
          branches = true;
        }

        // Unlike branches, migratable is copied from the context in both directions.
        if (propCtx.migratable)
        {
          migratable = true;
        }
        else
        {
          migratable = false;
        }

        // The new transaction takes the received timeout and the flags just set.
        txn = new OracleTransaction (branches, migratable, propCtx.timeout, false);

        /*
         * Register a no-op synchronization object with
         * the newly created transaction.
         */

        try
        {
          // A no-op synchronization is registered at once. Setting createdNew here changes only
          // this method's copy of the caller's flag.
          txn.registerSynchronization (new NopSyncObj());
          createdNew = true;
        }
        catch (RollbackException e)
        {
          e.printStackTrace  ();
          throw new INVALID_TRANSACTION (
            MinorCodes.getMessage (28),
               28, CompletionStatus.COMPLETED_NO);
        }
        catch (IllegalStateException e)
        {
          e.printStackTrace ();
          throw new INVALID_TRANSACTION (
            MinorCodes.getMessage (28),
               28, CompletionStatus.COMPLETED_NO);
        }
      }

      try
      {
        // Binding the received xid lets a later lookup by the same xid find this transaction.
        super.addXidTransaction (recdPxid, txn);
      }
      catch (IllegalStateException e)
      {
        e.printStackTrace ();
        throw new INVALID_TRANSACTION (
            MinorCodes.getMessage (28),
               28, CompletionStatus.COMPLETED_NO);
      }

      // The test reads the flag as passed in or as set above, so a transaction found by lookup
      // keeps its status.
      if (createdNew)
      {
        // Only a newly created transaction starts at STATUS_ACTIVE; a found transaction keeps its
        // status.
        super.setStatus (Status.STATUS_ACTIVE);
      }
    }

    if (JTAdebug)
    {
      System.out.println ("OracleCORBATM.retrieveTransaction (): end");
    }

    return txn;
  }

  /**
   * Remote rollback entry. It rolls back the thread's transaction with doRollback, which may in
   * turn reach this manager's own sub-TMs, and reports failures by exception class name.
   */
  public void rollbackRecursively () throws oracleJTAException
  {
    if (JTAdebug)
    {
      System.out.println ("OracleCORBATM.rollbackRecursively (): begin");
    }

    try
    {
      OracleTransaction txn = (OracleTransaction) super.getTransaction ();

      doRollback (txn);
    }
    catch (SystemException e)
    {
      e.printStackTrace  ();
      throw new oracleJTAException (
        "javax.transaction.SystemException", e.getMessage ());
    }
    catch (IllegalStateException e)
    {
      e.printStackTrace  ();
      throw new oracleJTAException (
        "java.lang.IllegalStateException", e.getMessage ());
    }

    if (JTAdebug)
    {
      System.out.println ("OracleCORBATM.rollbackRecursively (): end");
    }
  }

  private void setupIOR ()
  {
    if (JTAdebug)
    {
      System.out.println ("OracleCORBATM.setUpIOR (): begin");
    }

    // The tie is created only once, and later calls do nothing. An exception is printed and leaves
    // tie null, so a later call tries again.
    if (tie == null)
    {
      try
      {
        _orb = getORB ();
        tie = new _tie_subTM (this);
      }
      catch (Exception e)
      {
        e.printStackTrace ();
      }
    }

    if (JTAdebug)
    {
      System.out.println ("OracleCORBATM.setUpIOR (): end");
    }
  }

  /**
   * Remote entry point for a one-phase commit sent by a parent TM. The status is set to STATUS_COMMITTED after
   * local or remote commit, and exception types are carried by name in oracleJTAException.
   */
  public void singlePhaseCommit () throws oracleJTAException
  {
    if (JTAdebug)
    {
      System.out.println ("OracleCORBATM.singlePhaseCommit (): begin");
    }

    try
    {
      OracleTransaction txn = (OracleTransaction) super.getTransaction ();
      if (txn == null)
      {
        throw new oracleJTAException (
          "javax.tranaction.IllegalStateException", "No-Transaction");
      }

      // Same sequence as doSinglePhaseCommit. Here the checked JTA exceptions are converted,
      // because this method may throw only oracleJTAException.
      if (!super.localSinglePhaseCommit (txn))
      {
        remoteSinglePhaseCommit (txn);
      }

      super.setStatus (Status.STATUS_COMMITTED);
    }
    catch (HeuristicMixedException e)
    {
      e.printStackTrace  ();
      throw new oracleJTAException (
        "javax.tranaction.HeuristicMixedException", e.getMessage ());
    }
    catch (HeuristicRollbackException e)
    {
      e.printStackTrace  ();
      throw new oracleJTAException (
        "javax.tranaction.HeuristicRollbackException", e.getMessage ());
    }
    catch (RollbackException e)
    {
      e.printStackTrace  ();
      throw new oracleJTAException (
        "javax.tranaction.RollbackException", e.getMessage ());
    }
    catch (SystemException e)
    {
      e.printStackTrace  ();
      throw new oracleJTAException (
        "javax.tranaction.SystemException", e.getMessage ());
    }

    if (JTAdebug)
    {
      System.out.println ("OracleCORBATM.singlePhaseCommit (): end");
    }   
  }

  /**
   * Ends the local branch and then commits through twoPhaseDriver. Returns the driver's code: 0
   * sets STATUS_COMMITTED, anything else sets STATUS_ROLLEDBACK. A value of -1 means no XA error code is available
   * to decode.
   */
  public int twoPhaseCommit () throws oracleJTAException
  {
    if (JTAdebug)
    {
      System.out.println ("OracleCORBATM.twoPhaseCommit (): begin");
    }

    int retValue = -1;

    try
    {
      OracleTransaction txn = (OracleTransaction) super.getTransaction ();

      // The local branch is ended before the driver check, so it is ended even when the driver is
      // missing.
      super.localEnd (txn);

      if (twoPhaseDriver == null)
      {
        if (JTAdebug)
        {
          System.out.println ("  twoPhaseDriver is NULL");
        }

        throw new oracleJTAException (
          "javax.tranaction.IllegalStateException", "twoPhaseDriver is NULL");
      }

      // The status is set to STATUS_COMMITTING before the driver runs, so calls that arrive during the commit see
      // that state.
      super.setStatus (Status.STATUS_COMMITTING);

      // The driver's return value alone decides whether the status becomes STATUS_COMMITTED or
      // STATUS_ROLLEDBACK.
      retValue = twoPhaseDriver.inSessionCommit (txn);

      if (retValue == 0)
      {
        super.setStatus (Status.STATUS_COMMITTED);
      }
      else
      {
        // Any non-zero code other than -1 is decoded only to print the primary and secondary
        // errors.
        if (retValue != -1)
        {
          OracleXAException oe = new OracleXAException (retValue);

          System.out.println ("Primary error = " + oe.getOracleError ());
          System.out.println ("Secondary error = " + oe.getOracleSQLError ());
        }

        super.setStatus (Status.STATUS_ROLLEDBACK);
      }
    }
    catch (SystemException e)
    {
      e.printStackTrace  ();
      throw new oracleJTAException (
        "javax.tranaction.SystemException", e.getMessage ());
    }
    catch (IllegalStateException e)
    {
      e.printStackTrace ();
      throw new oracleJTAException (
        "javax.tranaction.IllegalStateException", e.getMessage ());
    }

    if (JTAdebug)
    {
      System.out.println ("OracleCORBATM.twoPhaseCommit (): end");
    }

    return retValue;
  }

  /**
   * Merges a callee's reply into the local transaction. A reply with STATUS_COMMIT_FINAL or
   * STATUS_ROLLEDBACK_FINAL only removes that callee from the sub-TM list. After before-completion,
   * a remote STATUS_COMMITTED or STATUS_ROLLEDBACK is copied
   * as the local status. Otherwise the error flag, branch qualifier, timeout, dblinks and child
   * IORs are merged.
   */
  private void updateAfterRecdReply 
         (OracleTransaction txn, JTAPropagationContext recdPropCtx) 
                                                    throws SystemException
  {
    if (JTAdebug)
    {
      System.out.println ("OracleCORBATM.updateAfterRecdReply (): begin");
    }

    OracleTransactionContext txnContext = txn.getTransactionContext ();
    int remoteStatus = recdPropCtx.txnStatus;
    int localStatus = txn.getStatus ();

    if (JTAdebug)
    {
      System.out.print ("  remoteStatus:  ");
      printStatus (remoteStatus);
      System.out.print ("  localStatus:  ");
      printStatus (localStatus);
    }

    if (remoteStatus == OracleStatus.STATUS_ROLLEDBACK_FINAL || remoteStatus == OracleStatus.STATUS_COMMIT_FINAL)
    {
    /*
     * The remote side has completed: delete it from the subTM vector
     * regardless of the status in the local transaction
     */
      if (recdPropCtx.child.length > 0)
      {
        // The first child entry is the callee's IOR. Removing it stops later completion calls to a
        // callee that has already finished.
        txn.removeSubTM (recdPropCtx.child [0]);
      }

      return;
    }

    if (localStatus == Status.STATUS_ACTIVE &&
        txn.isBeforeCompletionDone () &&
       (remoteStatus == Status.STATUS_COMMITTED ||
        remoteStatus == Status.STATUS_ROLLEDBACK))
    {
      super.setStatus (remoteStatus);
      return;
    }

  /*
   * A remote error marks the local transaction as well;
   * otherwise just pick up the changes
   */
    if (remoteStatus == Status.STATUS_MARKED_ROLLBACK &&
        localStatus != Status.STATUS_MARKED_ROLLBACK)
    {
      super.setStatus (Status.STATUS_MARKED_ROLLBACK);
    }

    if (recdPropCtx.latestBqual.length > 0)
    {
      txnContext.setLatestBqual (recdPropCtx.latestBqual);
    }

    // The timeout is always taken from the reply, replacing the local value.
    txnContext.setTransactionTimeout (recdPropCtx.timeout);

    for (int i = 0; i < recdPropCtx.dblxid.length; i++)
    {
      String dblink = recdPropCtx.dblxid [i].dblink;

      byte[] xidBytes = recdPropCtx.dblxid [i].oxidByteArray;
      // Dblink xids from the callee are added to the local context, so the resource count includes
      // the callee's work.
      txnContext.addResource (dblink, xidBytes, true);
    }

    for (int i = 0; i < recdPropCtx.child.length; i++)
    {
      // Each child IOR becomes a sub-TM that the remote completion and rollback methods call
      // later.
      txn.addSubTM (recdPropCtx.child [i]);
    }

    if (JTAdebug)
    {
      System.out.println ("  localResource count = " +
                           txn.getLocalResourceCount ());

      System.out.println ("  allResources count = " +
                          txnContext.getResourceCount ());

      System.out.println ("OracleCORBATM.updateAfterRecdReply (): end");
    }
  }

  private void updateAfterRecdRequest  
        (OracleTransaction txn, JTAPropagationContext recdPropCtx)
                                                    throws SystemException
  {
    if (JTAdebug)
    {
      System.out.println ("OracleCORBATM.updateAfterRecdRequest (): begin");
    }

    OracleTransactionContext txnContext = txn.getTransactionContext ();
    int remoteStatus = recdPropCtx.txnStatus;
    int localStatus = txn.getStatus ();

    // Records the received xid with the local status for this thread, before any change below.
    // checkifImproperXids and prepareBeforeSendReply read this entry when the reply is built.
    super.setupRecdXidLocalStatus (new OraclePrimaryXid (recdPropCtx.primaryXid), localStatus);

    if (JTAdebug)
    {
      System.out.print ("  remoteStatus:  ");
      printStatus (remoteStatus);
      System.out.print ("  localStatus:  ");
      printStatus (localStatus);
    }

   /*
    * a remote commit or rollback is mimicked once
    * before-completion has been done locally
    */
    if ((remoteStatus == Status.STATUS_COMMITTED ||
         remoteStatus == Status.STATUS_ROLLEDBACK) &&
         txn.isBeforeCompletionDone ())
    {
      // Before local before-completion has run, a remote STATUS_COMMITTED or STATUS_ROLLEDBACK
      // matches no branch below and leaves the transaction unchanged.
      super.setStatus (remoteStatus);
      return;
    }

   /*
    * remote error or active: pick up the changes
    */
    else if (remoteStatus == Status.STATUS_MARKED_ROLLBACK || 
             remoteStatus == Status.STATUS_ACTIVE)
    {
      if (remoteStatus == Status.STATUS_MARKED_ROLLBACK)
      {
        // A remote error (STATUS_MARKED_ROLLBACK) does not roll back here; it marks the local transaction
        // rollback-only, so it cannot commit later.
        txn.setRollbackOnly ();
      }
      if (recdPropCtx.latestBqual.length > 0)
      {
        txnContext.setLatestBqual (recdPropCtx.latestBqual);
      }

      // Child IORs are not read here, since requests built by prepareBeforeSendRequest carry an
      // empty child list. Other remote statuses leave the transaction unchanged apart from the
      // recorded xid.
      txnContext.setTransactionTimeout (recdPropCtx.timeout);

      for (int i = 0; i < recdPropCtx.dblxid.length; i++)
      {
        String dblink = recdPropCtx.dblxid [i].dblink;
      
        byte[] xidBytes = recdPropCtx.dblxid [i].oxidByteArray;
        txnContext.addResource (dblink, xidBytes, true);
      }
    }

    if (JTAdebug)
    {
      System.out.println ("  localResource count = " +
                           txn.getLocalResourceCount ());

      System.out.println ("  allResource.size () = " +
                           txnContext.getResourceCount ());

      System.out.println ("OracleCORBATM.updateAfterRecdRequest (): end");
    }
  }
}

package oracle.aurora.transaction;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.NoSuchElementException;
import java.util.Vector;

import javax.transaction.HeuristicMixedException;
import javax.transaction.HeuristicRollbackException;
import javax.transaction.RollbackException;
import javax.transaction.Status;
import javax.transaction.Synchronization;
import javax.transaction.SystemException;
import javax.transaction.Transaction;
import javax.transaction.xa.XAException;
import javax.transaction.xa.XAResource;
import javax.transaction.xa.Xid;

import oracle.aurora.transaction.xa.OracleJTADataSource;
import oracle.jdbc.driver.OracleConnection;
import oracle.jdbc.xa.OracleMultiPhaseArgs;
import oracle.jdbc.xa.OracleXAException;
import oracle.jdbc.xa.OracleXAResource;
import oracle.jdbc.xa.OracleXid;

/** 
  * Implements the <tt>javax.transaction.Transaction </tt> interface, which 
  * allows work performed by the Transactional Resources in the scope of 
  * a transaction to be committed or rolled back. 
  * 
  * @see javax.transaction.Transaction
  * @see oracle.aurora.transaction.OracleTransactionContext
  * @see oracle.aurora.transaction.OracleTransactionManager 
  * @see oracle.jdbc.xa.OracleXAResource 
  */

@SuppressWarnings("unchecked")
public class OracleTransaction implements Transaction
{

  //--------------------------------------------------------------------------------
  //                      INSTANCE VARIABLES
  //--------------------------------------------------------------------------------
  Hashtable localResources = new Hashtable();   /** Set of XAResources enlisted in this Transaction */

  Vector closedResList = null;             /** set to store OracleXAResources,  */                        
                                      /** which are closed explicitly by Client. */
  Vector localSyncObjs = new Vector();     /** Set of Synchronizations registered by this Transaction */
  
  Vector localSubTMs = null;

  private OracleTransactionContext txnContext = null;
  private boolean branches = false;
  private boolean migratable = false;
  private int status = Status.STATUS_UNKNOWN;
  private boolean beforeCompletionDone = false; 
  private boolean afterCompletionDone = false; 
  private boolean localRollbackDone = false; 
  private boolean originator = false;

  static final boolean JTAdebug = OracleTransactionManager.getJTAdebug();

  //--------------------------------------------------------------------------------
  //                      CONSTRUCTORS
  //--------------------------------------------------------------------------------
  
  /**
   * Creates a transaction with no timeout.
   */
   
  public OracleTransaction()
  {
    // A timeout of 0 is passed to the context for a transaction with no timeout.
    txnContext = new OracleTransactionContext(0);
  }

  /**
   * Constructor.
   * 
   * @param branches boolean to set the createBranches-property of this txn
   * @param migratable boolean to set the migratable-property of this txn
   * @param seconds int to represent the timeout period of this txn
   * @param originator boolean to store originator info in this Orcl-TM.
   */
  
  public OracleTransaction(boolean branches, boolean migratable, int seconds, boolean originator)
  {
    txnContext = new OracleTransactionContext(seconds);
    this.branches = branches;
    this.migratable = migratable;
    this.originator = originator;
  }

  //--------------------------------------------------------------------------------
  //                      PRIVATE METHODS
  //--------------------------------------------------------------------------------


  /**
   * Method to add a resource to this Orcl-Txn's localResourceList under a
   * specified Xid and start enlistment with specified state.
   * <br>Order of enlistment:</br>
   * <br> 1. Add to localResourceList.</br>
   * <br> 2. Add to GlobalResourceList in Orcl-TM via OracleTransactionContext.</br>
   * <br> 3. Start the resource for enlistment with the specified flag.</br>
   * A flag of -1 adds the resource to both lists, replacing its DB-link,
   * without starting it.
   *
   * @param xar XAResource to be enlisted, for e.g.OracleXAResource.
   * @param xid Xid to be used for enlistment
   * @param flag the enlistment status of this Resource
   * @see oracle.aurora.transaction.OracleTransactionContext
   * @see oracle.jdbc.xa.OracleXAResource
   * @return true on success, false if xar or xid is null
   * @throws IllegalStateException if the resource cannot be added to the global list
   * @throws XAException - if OraXAs throw XAExceptions.
   */

  private boolean addAndStartResource(XAResource xar, Xid xid, int flag) throws IllegalStateException, XAException
  {
    if (JTAdebug) System.out.println("OracleTransaction.addAndStartResource (): begin");

    
    if(xar == null || xid == null) return false;


    if (JTAdebug) 
    {
      System.out.print("  Oracle Xid: ");
      (new OraclePrimaryXid((OracleXid)xid)).printHash();
    }

    // The timeout is pushed to the resource before registration or start(), so a branch started
    // here already runs under the transaction's current timeout.
    xar.setTransactionTimeout(txnContext.getTransactionTimeout());

    // Flags of -1 or above register the resource in the local table and then in the global table,
    // in that order. A flag below -1 skips registration, and because it is also below 0 the
    // resource is not started either.
    if(flag >= -1)
    {
      // First, add this Resource to local Resource list.
      localResources.put(xar, xid);
    
      //add this Resource to GlobalResourceList in Orcl-TM
      // to support subordinate Txns, if needed.
      boolean replaceDBLink = false;
      // A flag of -1 comes from getXidwrtDBLinks(). It asks the context to replace the entry for
      // this DB-link rather than add a second one.
      if(flag == -1) replaceDBLink = true;
   
      // If the global list rejects the resource, the local table already maps xar to xid. The
      // exception leaves the two lists out of step, and the resource is not started.
      if (!txnContext.addResource(xar, xid, replaceDBLink)) 
        throw new IllegalStateException("Invalid addition of Rsc to Global List");
    }

    // Third, start enlistment of this Resource.
    if(flag > -1)
      xar.start (xid, flag);

    if (JTAdebug) 
    {
      System.out.println("  Local-Resource Count = " + getLocalResourceCount());
      System.out.println("OracleTransaction.addAndStartResource (): end");
    }

    return true;
  }

 
  /**
   * Method to register a sub TM.
   *
   * @param subTM_ior ior of sub TM
   */
  
  public void addSubTM(String subTM_ior)
  {
    if (JTAdebug) System.out.println("OracleTransaction.addSubTM (): begin");
    if(localSubTMs == null)
      localSubTMs = new Vector();

    // Registration is idempotent. An IOR already present, compared with equals(), is not added
    // twice.
    int i = 0; // id of sub TM
    for(i = 0; i < localSubTMs.size(); i++)
    {
      if(localSubTMs.elementAt(i).equals(subTM_ior)) break;
    }
    if(i == localSubTMs.size()) // not registered
      localSubTMs.addElement(subTM_ior);


    if (JTAdebug)
    {
      if (localSubTMs != null)
        System.out.println("  localSubTMs Count = " + localSubTMs.size());
      else
        System.out.println("  localSubTMs Count = 0");

      System.out.println("OracleTransaction.addSubTM (): end");
    }
  }

  
  
  /**
   * Method to store an XAResource handle closed by the Client,
   * unless a closed handle to the same RM is already stored.
   *
   * @param xar the closed resource
   */
  
  public void addToClosedResList (OracleXAResource xar) throws XAException
  {

  		if(closedResList == null) closedResList = new Vector();

  		// At most one closed handle per RM is kept, so a later join finds exactly one predecessor
  		// to take the Xid from.
  		if(!hasClientClosedXAR(xar))
  			closedResList.addElement(xar);

      if (JTAdebug)
  		{
  			System.out.println("OracleTransaction.addToClosedResList (xar): end" +
  								closedResList.size());
  		}
  }

  /**
   * @return true if this transaction manager originated the current Txn
   */
  
  public boolean amITheOriginator()
  {
    return originator;
  }



  /** Commit this Txn by calling the commit() method in Orcl-TM
   */

  public void commit() throws HeuristicMixedException,
                                HeuristicRollbackException,
                                RollbackException,
                                SecurityException,
                                SystemException
  {
    if (JTAdebug) System.out.println("OracleTransaction.commit (): begin");
    // Only the transaction manager that began this transaction may commit it. Others get a
    // SecurityException before the manager is contacted.
    if( !amITheOriginator() )
    	throw new SecurityException();
    OracleTransactionManager tm = OracleTransactionManager.getOracleTransactionManager();
    if(tm != null)
    {
      tm.commit(this);
      if (JTAdebug) System.out.println("OracleTransaction.commit (): end");
    }
    else
    {
      throw new SystemException();
    }
  }



  /** Method to delist the resource from the Transaction's scope by
    * calling end() on it with its local Xid and the given flag.
    * 
    * @return Returns true if successful
    */

  public boolean delistResource(XAResource xar, int flag)
                      throws IllegalStateException,
                             SystemException
  {
    if (JTAdebug) System.out.println("OracleTransaction.delistResource (): begin");

    // Non-migratable Txns add flag 2 to the end-flag.
    if (!migratable) flag = flag | 2;

    // Check if Resource is enlisted under this Txn
    Xid xid = (Xid)localResources.get(xar); 
    // Only resources in the local table have an Xid to end with. An unknown resource is rejected
    // before end() is called.
    if(xid == null) throw new IllegalStateException("XID is NULL");
    

    try 
    {
      xar.end (xid, flag);
    }
    catch (XAException e) 
    {
      e.printStackTrace();
      System.out.println("XAException: Message = " + e.getMessage());
      // This cast assumes every XAException thrown here is an OracleXAException. Any other
      // subclass causes a ClassCastException instead of a SystemException.
      int xa_error = ((OracleXAException)e).getXAError();
      System.out.println("Primary error = "+ 
                          ((OracleXAException)e).getOracleError());
      System.out.println("Secondary error = "+ ((OracleXAException)e).getOracleSQLError());
      
      throw new SystemException("XA_ERROR code = "+ xa_error);
    }

    if (JTAdebug) System.out.println("OracleTransaction.delistResource (): end");
    return true;
  }



  /** Ends all local resources not closed by the client, with TMSUCCESS.
    */

  protected void end() throws IllegalStateException,
                           SystemException,
                           XAException
  {
    if (JTAdebug) System.out.println("OracleTransaction.end (): begin");
    try
    {
      // Handles closed by the client are skipped. Calling end() through a closed connection would
      // fail, and their branch is finished through whichever handle replaced them.
      Enumeration eXAR = localResources.keys();

      while( eXAR. hasMoreElements( ) )
      {
        OracleXAResource xar = (OracleXAResource) eXAR.nextElement( );
        // The cast limits this method to OracleXAResource entries. Any other XAResource in the
        // table causes a ClassCastException.
        if(!hasClientClosedXAR(xar))
        	delistResource(xar, XAResource.TMSUCCESS);
      }
    } 
    catch(NoSuchElementException e)
    {
      e.printStackTrace();
      throw new IllegalStateException(e.toString());
    }
    if (JTAdebug) System.out.println("OracleTransaction.end (): end");
  }



  /** Method to enlist a resource as being involved in the particular
    * transaction.
    */

  public boolean enlistResource(XAResource xar) throws IllegalStateException,
                                  RollbackException,
                                  SystemException
  {
    if (JTAdebug) System.out.println("OracleTransaction.enlistResource (): begin");
    try
    {
      // The resource is routed by whether an open-or-closed handle of the same RM is already
      // local, decided with isSameRM(), not with equals().
      if( similarInLocalResourceList(xar))
        enlistRscInLocalList(xar);
      else
        enlistRscNotInLocalList(xar);
    
      // The status is checked only after the resource has been started. A transaction marked for
      // rollback or already prepared still ends up with the resource enlisted before the exception
      // is thrown.
      if(status == Status.STATUS_MARKED_ROLLBACK)
    		throw new RollbackException();
    	if(status == Status.STATUS_PREPARED)
    		throw new IllegalStateException();
    
    	// Any successful enlistment sets the status to ACTIVE, overwriting earlier values such as
    	// the suspended status.
    	status = Status.STATUS_ACTIVE;
    }
    catch(XAException e)
    {
      e.printStackTrace();
      System.out.println("XAException: Message = " + e.getMessage());
      int xa_error = ((OracleXAException)e).getXAError();
      System.out.println("Primary error = "+ 
                          ((OracleXAException)e).getOracleError());
      System.out.println("Secondary error = "+ ((OracleXAException)e).getOracleSQLError());
      
      throw new SystemException("XA_ERROR code = "+ xa_error);
    }

    if (JTAdebug) System.out.println("OracleTransaction.enlistResource (): end");
    return true;
  }

  private void enlistRscInLocalList(XAResource xar) throws IllegalStateException, XAException
  {
    if (JTAdebug) System.out.println("OracleTransaction.enlistRscInLocalList (): begin");
    
  	// One-element arrays act as out-parameters, so the helper methods can return both an Xid and a
  	// start flag.
  	Xid[] xid = new Xid[1];
  	int[] flag = new int[1];

  	if(branches) //Server-side && Client-side
  	{
      // When branches are on and the code runs client side, every new handle gets its own Xid.
      // Server side, the choice depends on the DB-link, through getXidwrtDBLinks().
      if( !txnContext.inServer() ) //i.e. ClientSide
      {
  		xid[0] = txnContext.makeXid();
        if(xid[0] == null) throw new IllegalStateException("makeXid Failed");
  	  	flag[0] = XAResource.TMNOFLAGS;
      }
      else //ServerSide
      {
        getXidwrtDBLinks(xar, xid, flag);
      }
  			
  	}
  	else //-branches
  	{
      // Without branches, a resource of the same RM is accepted only if it reuses a handle the
      // client closed. That closed handle is taken out of both the closed list and the local
      // table, and its Xid is joined.
      OracleXAResource localRsc= removeFromClosedRscListSimilarTo((OracleXAResource)xar);
      if(localRsc != null) // some local resource similar to the new one is closed
      {
  		xid[0] = (Xid)localResources.remove(localRsc);
  		if(xid[0] == null) throw new IllegalStateException("Improper XID in local-Res list");
  		flag[0] = XAResource.TMJOIN;
      }
  	  else // new resource is really new
      {
		Connection conn = ((OracleXAResource)xar).getConnection();
        String new_url = ((OracleConnection)conn).getURL();

        // Without branches and with no closed predecessor, a second open session on the same RM is
        // refused. The exception is a server-internal connection, whose URL starts with
        // "jdbc:oracle:kprb"; it is silently left unenlisted, because xid[0] stays null.
        if(!new_url.startsWith("jdbc:oracle:kprb"))
          throw new IllegalStateException("Two sessions canNOT be active with the same Xid Create branches");
      }
    }

    // A null Xid means "nothing to start", for example a kprb connection or a null new DB-link.
    // Such a resource is not added to either list.
    if(xid[0] != null)
      addAndStartResource(xar, xid[0], flag[0]);                      
      
    if (JTAdebug) System.out.println("OracleTransaction.enlistRscInLocalList (): end");
  }
  
 private void enlistRscNotInLocalList(XAResource xar) throws IllegalStateException, XAException
 {
   if (JTAdebug) System.out.println("OracleTransaction.enlistRscNotInLocalList (): begin");
   
 	Xid[] xid = new Xid[1];
 	int[] flag = new int[1];

 	if(branches) //Server-side && Client-side
 	{
		xid[0] = txnContext.makeXid();
     if(xid[0] == null) throw new IllegalStateException("Xid Creation Failed");
 	  	flag[0] = XAResource.TMNOFLAGS;
   }
   else if(txnContext.inGlobalResourceList(xar))
   { // TMJOIN handles this
	   
	   xid[0] = txnContext.getXID(((OracleXAResource)xar).getDBLink()); 
     if(xid[0] == null) throw new IllegalStateException("Improper XID in Global-Res list");
     //Update into localResList is done in addAndStartResource
     flag[0] = XAResource.TMJOIN;
   }
   else // new resource and no branches - use current txnID - TMNoFlags
   {
	   // This is the first resource of its RM with no branches. It starts under the transaction's
	   // primary Xid.
	   xid[0] = txnContext.getPrimaryXid().getOracleXid();
     if(xid[0] == null) throw new IllegalStateException("Improper XID in Txn-Context");
		flag[0] = XAResource.TMNOFLAGS;  
   }
                               
    if(xid[0] != null)
      addAndStartResource(xar, xid[0], flag[0]);                        
   
   if (JTAdebug) System.out.println("OracleTransaction.enlistRscNotInLocalList (): end");
 }
  
  /**
   * Get whether global attribute createBranches is true/false
   *
   * @return true - global attribute:true, false-global attribute:false
   */

  public boolean getCreateBranches()
  {
    return (branches);
  }



  /** Return the total number of local resources currently being managed 
   *  by this OracleTransaction
   * 
   * @return Returns total number of Resources in the local resource list 
   */

  public int getLocalResourceCount()
  {
    return (localResources.size());
  }
  
  /**
   * Helper Method to find a resource in the local resource list
   * that belongs to the same RM as the given one.
   *
   * @param newXAR the resource to search for in local resource list.
   * @return the similar local resource, or null if there is none
   * @throws XAException
   */

 private XAResource getLocalResourceSimilarTo(XAResource newXAR) throws XAException
  {
	Enumeration eXAR = localResources.keys();

	while(eXAR. hasMoreElements())
   	{
     XAResource localXAR = (XAResource) eXAR.nextElement(); 
   	  if(localXAR.isSameRM(newXAR))
      {
          return localXAR;
      }
     }
   
    return null;
  }



  /**
    * Method to provide protocol-specific arguments to a multi-phase transaction.
    * 
    * @param argType the stage value for which the proper arguments are requested.
    * @return OracleMultiPhaseArgs Oracle-specific TMRC args, as defined in oracle.jdbc.xa pkg,
    * or null if there is no transaction context.
    */

  protected OracleMultiPhaseArgs getMultiPhaseArgs(int argType) throws IllegalStateException
  {
  
  	// This returns null rather than throwing when no context exists.
  	if(txnContext == null) return null;
	  else return txnContext.getMultiPhaseArgs(argType);
  }




  /** Get the status of the transaction.
    * 
    * @return Returns the current status value
    */

  public int getStatus() throws SystemException
  {
    return (status);
  }


	/*
	*	Return the Vector of subTM's IOR
	*
	*/
	public Vector getSubTMs()
	{
		return localSubTMs;
	}

  /** Get the Transaction context of this Transaction
   * 
   * @return Returns the OracleTransactionContext of this Transaction
   */

  public OracleTransactionContext getTransactionContext()
  {
    return (txnContext);
  }


  private void getXidwrtDBLinks(XAResource xar, Xid[] xid, int[] flag) throws IllegalStateException, XAException
  {
  	if (JTAdebug) System.out.println("OracleTransaction.getXidwrtDBLinks (): begin");

	// -1: add to the resource lists without starting the resource
	flag[0] = -1;

	// This method is reached only when similarInLocalResourceList() found a match. The returned
	// resource is therefore expected to be non-null, and it is cast without a check.
	XAResource localRsc = getLocalResourceSimilarTo(xar);
    String old_dblink = ((OracleXAResource)localRsc).getDBLink();
    String new_dblink = ((OracleXAResource)xar).getDBLink();
    if (JTAdebug)
    {
      System.out.println("  existing_dblink = "+old_dblink);
      System.out.println("  new_dblink = "+new_dblink);
    }


    // If only the new resource carries a DB-link, the older entry is dropped and its Xid is moved
    // over. With flag -1 the new resource is then registered in place of the old one, replacing
    // the link in the global list.
    if(new_dblink != null && old_dblink == null)
    {
      if (JTAdebug) System.out.println("  Trying to replace (xar, " + 
                                       old_dblink + ") with (newXAR, " + 
                                       new_dblink + ")");
      xid[0] = (Xid)localResources.remove(localRsc);
    }
    else if(new_dblink != null && old_dblink != null)
    {
      	if(new_dblink.equals(old_dblink))
      	{
      		// The link is the same and the earlier handle was closed by the client. The new handle
      		// takes over the old Xid and joins the existing branch with TMJOIN, instead of opening
      		// a new one.
      		if(hasClientClosedXAR((OracleXAResource)localRsc)) // Join in
      		{
				if (JTAdebug) System.out.println("  old_conn was closed-Joining new-Resource");
      			xid[0] = (Xid)localResources.remove(localRsc);
      			flag[0] = XAResource.TMJOIN;
      		}
      		else // Add
      		{
              if (JTAdebug) System.out.println("  Trying to ADD new-Xid to (" + 
                                       old_dblink + ")");
           	  // The link is the same and the earlier handle is still open. Two open sessions
           	  // cannot share one Xid, so a fresh Xid starts a new branch with TMNOFLAGS.
           	  xid[0] = txnContext.makeXid();
           	  if (xid == null) throw new IllegalStateException("makeXid Failed");
         	  flag[0] = XAResource.TMNOFLAGS;
      		}
      	}
      	else
        {
          if (JTAdebug) System.out.println("  Trying to replace (" + 
                                       old_dblink + ") with (" + 
                                       new_dblink + ")");
          // The links differ, so the old entry's Xid is moved to the new resource, and the DB-link
          // in the global list is replaced with flag -1.
          xid[0] = (Xid)localResources.remove(localRsc);
      	}
    }

    if (JTAdebug) System.out.println("OracleTransaction.getXidwrtDBLinks (): end");
  }

  private void handleXAException(XAException e)
                                  throws HeuristicMixedException,
                                     HeuristicRollbackException,
                                     RollbackException,
                                     SystemException
  {
    e.printStackTrace();

    System.out.println("e.errorCode = "+e.errorCode);

    ((OracleXAException)e).getXAError();
    System.out.println("Primary error = "+ 
                        ((OracleXAException)e).getOracleError());
    System.out.println("Secondary error = "+ ((OracleXAException)e).getOracleSQLError());

    // Heuristic codes HEURMIX, HEURCOM and HEURHAZ all map to HeuristicMixedException. HEURRB maps
    // to HeuristicRollbackException, every XA_RB* code maps to RollbackException, and anything
    // else maps to SystemException.
    switch(e.errorCode)
    {
      case javax.transaction.xa.XAException.XA_HEURMIX  :
      case javax.transaction.xa.XAException.XA_HEURCOM :
      case javax.transaction.xa.XAException.XA_HEURHAZ :
                                  throw new HeuristicMixedException (e.getMessage());
      case javax.transaction.xa.XAException.XA_HEURRB :
                                  throw new HeuristicRollbackException (e.getMessage());
      case javax.transaction.xa.XAException.XA_RBROLLBACK :
      case javax.transaction.xa.XAException.XA_RBCOMMFAIL :
      case javax.transaction.xa.XAException.XA_RBDEADLOCK :
      case javax.transaction.xa.XAException.XA_RBINTEGRITY :
      case javax.transaction.xa.XAException.XA_RBOTHER :
      case javax.transaction.xa.XAException.XA_RBPROTO :
      case javax.transaction.xa.XAException.XA_RBTIMEOUT :
      case javax.transaction.xa.XAException.XA_RBTRANSIENT :
                                  throw new RollbackException ();
      default :                   throw new SystemException ();
    }
  }


  /**
   * Helper method to get the state of an OracleXAResource,
   * using XAResource.getConnection and Connection.isClosed()
   * 
   * @throws IllegalStateException when the connection state cannot be read
   * @return true if the resource has been closed by client previously, and
   * <tt>false</tt> otherwise.
   */
  
  private boolean hasClientClosedXAR(OracleXAResource xar) throws XAException
  {
		if(JTAdebug) System.out.println("OracleTransaction.hasClientClosedXAR (xar): begin");
  		try
      {
		for(int i = 0; closedResList != null && i < closedResList.size(); i++)
		{
			OracleXAResource closedXAR = (OracleXAResource) closedResList.elementAt(i);
			
			// A match needs both conditions: a closed handle to the same RM is on record, and the
			// queried handle's own connection is closed. A reopened handle of that RM therefore
			// counts as open.
			if(closedXAR.isSameRM(xar))
			{
				Connection conn = xar.getConnection();
				if (conn.isClosed()) return true;
			}
		}
      }
      catch (NoSuchElementException e)
      {
          e.printStackTrace();
          throw new IllegalStateException("OracleXAResource does NOT exists");
      }
    catch (SQLException e)
    {
      e.printStackTrace();
      throw new IllegalStateException(e.getMessage());
    }
				

         if (JTAdebug) System.out.println("OracleTransaction.hasClientClosedXAR (xar): end");
         
         return false;
  }


  /** Method to check if this RM is part of Transaction's scope.
   * 
   * @return Returns <tt>true</tt> if this rm is part of the Transaction's scope.
   */

  public boolean inLocalResourceList(XAResource xarm) throws XAException
  {
    if(localResources == null)
    {
    	return false;
    }
    else
    {
    	return localResources.containsKey(xarm);
    }
  }
  
  public boolean isAfterCompletionDone()
  {
    return (afterCompletionDone);
  }
  
  public boolean isBeforeCompletionDone()
  {
    return (beforeCompletionDone);
  }
  
  public boolean isItASinglePhase() throws SystemException
  {
    boolean ret = false;
  	
  	if(JTAdebug)
  	{
  		System.out.println("OracleTransaction.isItASinglePhase (): begin");
  		System.out.println("  dblinksCount = " + txnContext.getDBLinksCount());
  		System.out.println("  ResourcCount = " + txnContext.getResourceCount());
  		System.out.println("OracleTransaction.isItASinglePhase (): end");
  	}
    
    // With branches, each resource is its own branch, so one phase is allowed only for a single
    // resource. Without branches, resources sharing a DB-link share one Xid, so the link count
    // decides.
    if(branches)
    {
    	if(txnContext.getResourceCount() == 1)
    		ret = true;
    	else ret = false;
    }
    else
    {
    	if(txnContext.getDBLinksCount() == 1)
    		ret = true;
    	else ret = false;
    }
      
    return ret;
  }


  public boolean isLocalRollbackDone()
  {
    return (localRollbackDone);
  }


  /** Joins all local resources not closed by the client back to the
    * transaction, by calling start() on each with its saved Xid
    * and flag = TMJOIN.
    */

   protected void join() throws SystemException, XAException
  {
  	if (JTAdebug) 
    {
      System.out.println("OracleTransaction.join (): begin");
      System.out.println("  localRscCount = "+localResources.size());
    }
  	
    try
    {
        Enumeration eXAR = localResources.keys();
        while( eXAR.hasMoreElements( ) )
        {
          OracleXAResource xar = (OracleXAResource) eXAR.nextElement( ); 
         	if (!hasClientClosedXAR(xar))
         	{
        	  	Xid xid = (Xid)localResources.get(xar); 
           		xar.start(xid, XAResource.TMJOIN);
         	}
        }
    } 
    catch(NoSuchElementException e)
    {
      e.printStackTrace();
      throw new SystemException();
    }
    if (JTAdebug) System.out.println("OracleTransaction.join (): end");
  }



  protected void localAfterCompletion()
  {
    if (JTAdebug) System.out.println("OracleTransaction.localAfterCompletion (): begin ");

    // The guard flag makes the callbacks run at most once. A second call after completion does
    // nothing.
    if(afterCompletionDone) return;

    Enumeration eSObj = localSyncObjs.elements();

    while(eSObj.hasMoreElements())
    {
    	Synchronization sObj = 
        	(Synchronization) eSObj.nextElement();
     	// Each synchronization receives the status as it is at that moment, so setStatus() must
     	// record the outcome before this is called.
     	sObj.afterCompletion(status);
    }
    
    afterCompletionDone = true;
    if (JTAdebug) System.out.println("OracleTransaction.localAfterCompletion (): end ");
  }

  protected void localBeforeCompletion() throws SystemException
  {
    if (JTAdebug) System.out.println("OracleTransaction.localBeforeCompletion (): begin ");

    // This is set only after every callback returns. If a callback throws, the flag stays false
    // and a later call runs all callbacks again.
    if(beforeCompletionDone) return;

    Enumeration eSObj = localSyncObjs.elements();

    while(eSObj.hasMoreElements())
    {
    	Synchronization sObj = 
        	(Synchronization) eSObj.nextElement();
        
     	sObj.beforeCompletion();
    }
	
    beforeCompletionDone = true;
    if (JTAdebug) System.out.println("OracleTransaction.localBeforeCompletion (): end ");
  }


  /** Roll back this OracleTransaction locally, i.e.
    * rollback on all the local resources associated with this Transaction Context
	* The RM's rollback() methods will be called with the correct Xids.
    */

  protected void localRollback() throws SystemException
  {
    if( JTAdebug ) 
      System.out.println("OracleTransaction.localRollback (): begin");

    // An empty table counts as already rolled back. This keeps end() and the rollback loop from
    // running, and repeated calls return at once.
    if (localResources == null || localResources.size ()==0) 
    	localRollbackDone = true;
	
    if( localRollbackDone ) return; //to avoid multiple-entry

    try
    {
      // Branches must be ended with TMSUCCESS before rollback(). Rolling back a branch that is
      // still associated would be rejected by the RM.
      end();
      
      Enumeration eXAR = localResources.keys();

      while( eXAR.hasMoreElements( ) )
      {
      	XAResource xar = (XAResource) eXAR.nextElement( ); 
      	  
        Connection conn = ((OracleXAResource)xar).getConnection();
        boolean mustClose = false;
        // The branch outlives its session. The Xid is rolled back through a fresh connection for
        // the same URL and user, marked as XA, and closed again afterwards.
        if (conn.isClosed())
        { // session was closed: get a new connection from the data source for this url and user
        
          String url = ((OracleConnection)conn).getURL();
          OracleJTADataSource ds = OracleJTADataSource.getOracleJTADataSource(url, 
                                                   ((OracleConnection)conn).getUserName());
                                                   
          conn = ds.getConnectionFromDS();
          mustClose = true;
          if(conn == null) throw new SystemException("Connection is null");
          else  if(conn.isClosed()) throw new SystemException("Connection is closed");
          ((OracleConnection)conn).setUsingXAFlag(true);
          ((OracleXAResource)xar).setConnection(conn);
        }

      	// A failure on one resource aborts the loop. The remaining resources are not rolled back,
      	// and localRollbackDone stays false, so a retry is possible.
      	xar.rollback((Xid) localResources.get(xar)); // each resource rolls back with its own Xid
        
        if(mustClose) conn.close();

      }
    }
    catch(IllegalStateException e)
	{
      throw new SystemException(e.getMessage());
	}
    catch(NoSuchElementException e)
    {
	  throw new SystemException(e.getMessage());
    }
    catch(SQLException e)
    {
      e.printStackTrace();
      throw new SystemException();
    }
    catch(XAException e)
    {
      e.printStackTrace();
      System.out.println("XAException: Message = " + e.getMessage());
      int xa_error = ((OracleXAException)e).getXAError();
      System.out.println("Primary error = "+ 
                          ((OracleXAException)e).getOracleError());
      System.out.println("Secondary error = "+ ((OracleXAException)e).getOracleSQLError());
      
      throw new SystemException("XA_ERROR code = "+ xa_error);
    }
    localRollbackDone = true;

    if( JTAdebug ) 
      System.out.println("OracleTransaction.localRollback (): end");
  }	



  /**
  * Local Commit Procedure for single phase
  * @return true if this Txn is a singleRM; else false
  */

    protected boolean localSinglePhaseCommit() throws HeuristicMixedException,
                                HeuristicRollbackException,
                                RollbackException,
                                SystemException
  {
    if (JTAdebug) 
    {
      System.out.println("OracleTransaction.localSinglePhaseCommit (): begin ");
      System.out.println("  localRscCount = "+localResources.size());
      OraclePrimaryXid pxid = txnContext.getPrimaryXid();
      if(pxid != null) pxid.printHash();
    }
  	
    // Single-phase commit is taken only with exactly one local resource. With zero or several the
    // method returns false, and the caller must use another protocol.
    if(localResources.size() == 0 || localResources.size() > 1)
    { return false; }

    try
    {
	  XAResource xar = (XAResource)localResources.keys().nextElement();
	  Xid xid = (Xid)localResources.get(xar); 

      //Closed Connection Check
        Connection conn = ((OracleXAResource)xar).getConnection();
        boolean mustClose = false;
        if (conn.isClosed())
        { // session was closed: get a new connection from the data source for this url and user
        
          String url = ((OracleConnection)conn).getURL();
          OracleJTADataSource ds = OracleJTADataSource.getOracleJTADataSource(url, 
                                                   ((OracleConnection)conn).getUserName());
                                                   
          conn = ds.getConnectionFromDS();
          mustClose = true;
          if(conn == null) throw new SystemException("Connection is null");
          else  if(conn.isClosed()) throw new SystemException("Connection is closed");
          ((OracleConnection)conn).setUsingXAFlag(true);
          ((OracleXAResource)xar).setConnection(conn);
        }


      // The second argument, true, asks the RM for a one-phase commit, so no prepare() is issued.
      xar.commit(xid, true);

        if(mustClose) conn.close();

    }
    catch(NoSuchElementException e)
    {
      e.printStackTrace();
      throw new SystemException("Commit Failed");
    }
    catch(SQLException e)
    {
      e.printStackTrace();
      throw new SystemException("Commit Failed");
    }
    catch(XAException e)
    {
      e.printStackTrace();
      System.out.println("XAException: Message = " + e.getMessage());
      System.out.println("XAException: toString = " + e.toString());

      // Unlike the other handlers, this one checks the type before casting. A plain XAException
      // still maps to a SystemException.
      if(e instanceof OracleXAException)
      {
        int xa_error = ((OracleXAException)e).getXAError();
        System.out.println("Primary error = "+ 
                            ((OracleXAException)e).getOracleError());
        System.out.println("Secondary error = "+ ((OracleXAException)e).getOracleSQLError());
      
        throw new SystemException("XA_ERROR code = "+ xa_error);
      }
      throw new SystemException("Commit Failed");
    }

    if (JTAdebug) System.out.println("OracleTransaction.localSinglePhaseCommit (): end");
    return true;
  }

  /** Method to enable the registration of a synchronization object 
    * that is called back before completion and after the transaction
    * has committed or rolled back.
    */

  public void registerSynchronization(javax.transaction.Synchronization sync)
                                    throws RollbackException,
                                        IllegalStateException,
                                        SystemException
  {
    if (JTAdebug) System.out.println("OracleTransaction.registerSynchronization (): begin");
    // No new synchronizations are accepted after prepare, or once rollback is the only outcome.
    if(status == Status.STATUS_PREPARED)
      throw new IllegalStateException();
    if(status == Status.STATUS_MARKED_ROLLBACK)
      throw new RollbackException();

    localSyncObjs.addElement((Object)sync);
    if (JTAdebug) System.out.println("OracleTransaction.registerSynchronization (): end");
  }


  /**
  * Helper Method to find closed resources of the same RM as the given one
  * and remove them from closedResList.
  * @param xar the resource to search for in the closed resource list.
  * @return OracleXAResource similar to the xar that references a closed-resource
  * or null otherwise.
  */

 private OracleXAResource removeFromClosedRscListSimilarTo(OracleXAResource xar)
  {
	
	if(JTAdebug)
  	{	
		System.out.println("OracleTransaction.removeFromClosedRscListSimilarTo (xar): begin");
  		if(closedResList != null)
			System.out.println("  closedRscList.size = "+ closedResList.size());
  	else
			System.out.println("  closedRscList is NULL");
  	}
  		OracleXAResource closedXAR = null;
  		OracleXAResource similarXAR = null;
      try
      {
		// Every closed handle of the same RM is removed from the list, and the last match found is
		// the one returned.
		for(int i = 0; closedResList != null && i < closedResList.size(); i++)
		{
			closedXAR = (OracleXAResource) closedResList.elementAt(i);
			if(closedXAR.isSameRM(xar))
			{
				if(JTAdebug)
					System.out.println("  Resource is found in closedList");
				closedResList.removeElementAt(i);
				similarXAR = closedXAR;
			}
		}
      }
      catch (NoSuchElementException e)
      {
          e.printStackTrace();
          throw new IllegalStateException("OracleXAResource does NOT exists");
      }
      catch (XAException e)
      {
           e.printStackTrace();
           System.out.println("XAException: Message = " + e.getMessage());
           int xa_error = ((OracleXAException)e).getXAError();
           System.out.println("Primary error = "+ 
                               ((OracleXAException)e).getOracleError());
           System.out.println("Secondary error = "+ ((OracleXAException)e).getOracleSQLError());
      
           throw new IllegalStateException("XA_ERROR code = "+ xa_error);
      }

	if(JTAdebug)
  {
		System.out.print("OracleTransaction.removeFromClosedRscListSimilarTo (xar): end");
		if(closedResList != null)
			System.out.println("  closedRscList.size = "+ closedResList.size());
		else
			System.out.println("  closedRscList is NULL");
	}
	return similarXAR;
  }

   public boolean removeSubTM(String subTM_ior)
   {
  		if(localSubTMs == null) return false;
  		else return localSubTMs.removeElement(subTM_ior);
  }


   /** Resumes all local resources not closed by the client, by calling
    * start() on each with its saved Xid and flag = TMRESUME.
    * The transaction must be suspended.
    */

   protected void resume() throws SystemException, XAException
  {
  	if (JTAdebug) 
    {
      System.out.println("OracleTransaction.resume (): begin");
      System.out.println("  localRscCount = "+localResources.size());
      System.out.println("  allRscCount = "+ txnContext.getResourceCount());
    }
   
  	// Only a transaction left in the status value that suspend() writes may be resumed; any other
  	// status fails before any resource is touched, so no resource is started with TMRESUME after a
  	// partial check.
  	if(status != OracleStatus.STATUS_SUSPEND)
  		throw new SystemException("Invalid Status: "+status);
  	
    Enumeration eXAR = localResources.keys();
    while( eXAR.hasMoreElements( ) )
    {
       XAResource xar = (XAResource) eXAR.nextElement( ); 
       if (!hasClientClosedXAR((OracleXAResource)xar))
       {
        Xid xid = (Xid)localResources.get(xar); 
       	xar.start(xid, XAResource.TMRESUME);
       }
    }
    if (JTAdebug) System.out.println("OracleTransaction.resume (): end");
  }


  /** Roll back the transaction.
    * 
    * Invoke the rollback() method on the OracleTransactionManager.
    */

  public void rollback() throws IllegalStateException, SystemException
  {
    if (JTAdebug) System.out.println("OracleTransaction.rollback (): begin");
    if(status == Status.STATUS_PREPARED)
      throw new IllegalStateException();
    // The status changes before the manager is looked up, so it remains ROLLING_BACK even when the
    // manager is missing and a SystemException follows.
    status = Status.STATUS_ROLLING_BACK;
    OracleTransactionManager tm = OracleTransactionManager.getOracleTransactionManager();
    if(tm != null)
    {
      tm.rollback(this);
      if (JTAdebug) System.out.println("OracleTransaction.rollback (): end");
    }
    else
    {
      throw new SystemException();
    }
  }


  /**
  *  Method to set the Global Transaction Attribute createBranches
  *  If set to true, then each new Resource will be added as a new branch
    * 
  * @param inBranches boolean to enable/disable branches
  */

  public void setCreateBranches(boolean inBranches)
  {
    branches = inBranches;
  }


  /** Mark the transaction such that the only possible outcome
	* of the transaction is to roll back the transaction.
    */

  public void setRollbackOnly() throws IllegalStateException, SystemException
  {
    // Later enlistResource() and registerSynchronization() calls fail with RollbackException once
    // this mark is set.
    status = Status.STATUS_MARKED_ROLLBACK;
  }



  protected void setStatus(int _status)
  {
    status = _status;
  }



  /** Set the transaction timeout value for this OracleTransaction.
    * 
    * Sets the timeout on the TransactionContext and on all local resources.
    * 
    * @param seconds set timeout to int seconds
    */

  public void setTransactionTimeout(int seconds) throws SystemException
  {
    txnContext.setTransactionTimeout(seconds);
    // The value is read back from the context, so resources receive whatever the context stored,
    // not necessarily the argument as passed.
    int timeout = txnContext.getTransactionTimeout();
    Enumeration eXAR = localResources.keys();
    while(eXAR. hasMoreElements())
    {
      try
      {
        // The first failing resource stops the loop. Earlier resources keep the new timeout and
        // later ones keep the old value.
        XAResource xar = (XAResource) eXAR.nextElement(); 
        xar.setTransactionTimeout(timeout);
      }
      catch (XAException e)
      {
           e.printStackTrace();
           System.out.println("XAException: Message = " + e.getMessage());
           int xa_error = ((OracleXAException)e).getXAError();
           System.out.println("Primary error = "+ 
                               ((OracleXAException)e).getOracleError());
           System.out.println("Secondary error = "+ ((OracleXAException)e).getOracleSQLError());
      
           throw new SystemException("XA_ERROR code = "+ xa_error);
      }
    }
  }



   /**
  *  Helper method to check if an equivalent resource 
  *  is already in the local list
    * @param newXAR the resource to search for in local resource list.
    * @return true if found.
    */

  private boolean similarInLocalResourceList(XAResource newXAR) throws XAException
  {
    return (getLocalResourceSimilarTo(newXAR) != null);
  }

  /** Suspends all local resources not closed by the client, by calling
    * end() on each with flag = TMSUSPEND, and marks the transaction suspended.
    */

   protected void suspend() throws SystemException, XAException
  {
  	if (JTAdebug) 
    {
      System.out.println("OracleTransaction.suspend (): begin");
      System.out.println("  localRscCount = "+localResources.size());
      System.out.println("  allRscCount = "+ txnContext.getResourceCount());
    }
  	Enumeration eXAR = localResources.keys();
    while( eXAR.hasMoreElements( ) )
    {
       XAResource xar = (XAResource) eXAR.nextElement( ); 
       if(!hasClientClosedXAR((OracleXAResource)xar))
       {
        delistResource(xar, XAResource.TMSUSPEND);
       }
    }

  	// This value is what resume() tests for. Keep the two in step, or resume() will reject every
  	// suspended transaction.
  	status = OracleStatus.STATUS_SUSPEND;

    if (JTAdebug) System.out.println("OracleTransaction.suspend (): end");
  }
}

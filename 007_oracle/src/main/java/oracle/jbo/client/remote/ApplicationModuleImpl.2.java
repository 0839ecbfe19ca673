package oracle.jbo.client.remote;

import com.sun.java.util.collections.ArrayList;
import java.util.Hashtable;
import java.util.Locale;

import oracle.jbo.ApplicationModule;
import oracle.jbo.ConnectionMetadata;
import oracle.jbo.JboExceptionHandler;
import oracle.jbo.LocaleContext;
import oracle.jbo.Session;
import oracle.jbo.Transaction;
import oracle.jbo.ViewObject;
import oracle.jbo.common.DefLocaleContext;
import oracle.jbo.common.Diagnostic;
import oracle.jbo.common.EventGroup;
import oracle.jbo.common.InstrumentedEvent;
import oracle.jbo.common.ObjectMarshaller;
import oracle.jbo.common.PiggybackInput;
import oracle.jbo.common.PiggybackOutput;
import oracle.jbo.common.PropertiesHelper;
import oracle.jbo.common.TransPostControl;
import oracle.jbo.common.TypeMarshaller;
import oracle.jbo.common.WeakVector;
import oracle.jbo.common.remote.ObjectHandle;
import oracle.jbo.common.remote.PiggybackInt;

/**
 * Wrapper for connecting to the remote JavaBusinessObjects components.
 * This class is the engine for the JavaBusinessObjects client remote proxies implemenation of
 * JavaBusinessObjects client interfaces.
 * All instantiable JavaBusinessObjects client interface classes must be connected to a ApplicationModuleImpl instance. The two primary
 * reasons for this are first and foremost accessing the Context of remote instance. The second is to cache
 * and possibly batch operations together when possible. Therefore, it is very likely that Row object implements
 * still use this class for retrieving attribute data from the server or caching client side changes.
 * @see ApplicationModule
 * @see ViewObject
 * @see Diagnostic
 */
public abstract class ApplicationModuleImpl extends PropertiesHelper implements ApplicationModule, TransPostControl, ObjectMarshaller, JboExceptionHandler, Transaction, Session
{
  /**
   * Child AM names are removed from here when a child is reset, and the whole session is reset on
   * disconnect.
   */
  private RootAppModuleHelper session;
  private WeakVector mApplicationModules = new WeakVector();
  private WeakVector mRowSetIterators = new WeakVector();
  /**
   * 0 is the mode that lets syncTransaction sync this AM when another AM starts the transaction
   * call.
   */
  private int mSyncMode = 0;
  /**
   * This stays null until the first listener is added. Every reader checks for null.
   */
  private ArrayList mPostListeners = null;
  private LocaleContext mLocaleContext = null;

  /**
    * Establishes the remote connection to the JavaBusinessObjects object.
    * @param jndiName the fully qualified JNDI name of the registered
    * @param username the name of the user you want to connect to the remote JavaBusinessObjects context using.
    * @param password the password you want to connect the remote JavaBusinessObjects context using.
    */
  public void connect(String jndiName, String username, String password)
  {
    // make the call here
    synchronized (this.getSyncLock()) {
      // connect runs under the sync lock, while the connectToDataSource overloads call their
      // remote methods without it.
      Diagnostic.println("cs.remote.ApplicationModuleImpl.connect/3 starting");
      // Each remote call follows one pattern. With instrumentation active it is wrapped in a
      // REMOTE_METHOD_CALL event, and the finally block ends the event even when the call throws.
      if (!InstrumentedEvent.isActive)
        riConnectUsingUserPassword(jndiName, username, password);
      else
      {
        int event = 0;
        event = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: connect using user/password");
        try {
          riConnectUsingUserPassword(jndiName, username, password);
        } finally {
          InstrumentedEvent.endEvent(event);
        }
      }
    }
  }

  /**
    * Establishes the remote connection to the JavaBusinessObjects object.
    * @param dataSource the name of the data source you want to connect to the database with.
    * @param username the name of the user you want to connect to the remote JavaBusinessObjects context using.
    * @param password the password you want to connect the remote JavaBusinessObjects context using.
    */
  public void connectToDataSource(String jndiName, String dataSource, String username, String password)
  {  
    // make the call here
    if (!InstrumentedEvent.isActive)
      riConnectToDS(jndiName, dataSource, username, password);
    else
    {
      int event = 0;
      event = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: connectToDataSource");
      try {
        riConnectToDS(jndiName, dataSource, username, password);
      } finally {
        InstrumentedEvent.endEvent(event);
      }
    }
  }

  public void connectToDataSource(String jndiName, String dataSource, String username, String password, String driverClass, String url)
  {  
    // make the call here
    if (!InstrumentedEvent.isActive)
      riConnectToDS(jndiName, dataSource, username, password, driverClass, url);
    else
    {
      int event = 0;
      event = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: connectToDataSource");
      try {
        riConnectToDS(jndiName, dataSource, username, password, driverClass, url);
      } finally {
        InstrumentedEvent.endEvent(event);
      }
    }
  }

  public void connectToDataSource(Hashtable browser, String jndiName, String username, String password, boolean searchAM)
  {  
    // make the call here
    if (!InstrumentedEvent.isActive)
      riConnectToDS(browser, jndiName, username, password, searchAM);
    else
    {
      int event = 0;
      event = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: connectToDataSource");
      try {
        riConnectToDS(browser, jndiName, username, password, searchAM);
      } finally {
        InstrumentedEvent.endEvent(event);
      }
    }
  }

  public void connectToDataSource(Hashtable browser, String jndiName, boolean searchAM)
  {  
    // make the call here
    if (!InstrumentedEvent.isActive)
      riConnectToDS(browser, jndiName, null, null, searchAM);
    else
    {
      int event = 0;
      event = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: connectToDataSource");
      try {
        // This overload connects without credentials and passes null for both username and
        // password.
        riConnectToDS(browser, jndiName, null, null, searchAM);
      } finally {
        InstrumentedEvent.endEvent(event);
      }
    }
  }

  public ConnectionMetadata getConnectionMetadata()
  {

    synchronized (this.getSyncLock()) {
      if (!InstrumentedEvent.isActive)
        return riGetConnectionMetadata();
      else
      {
        int event = 0;
        event = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: getConnectionMetaData");
        try {
          return riGetConnectionMetadata();
        } finally {
          InstrumentedEvent.endEvent(event);
        }
      }   
    }
  }
  
  /**
    * Returns true if this AM is already connected to a remote server component..
    */
  public boolean isConnected()
  {

    synchronized (this.getSyncLock()) {
      if (!InstrumentedEvent.isActive)
        return riIsConnected();
      else
      {
        int event = 0;
        event = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: isConnected");
        try {
          return riIsConnected();
        } finally {
          InstrumentedEvent.endEvent(event);
        }
      } 
    }
  }
  
  /**
    * Call this method when you want to reconnect using the same environment (JNDI and password).
    * Part of session management.
    * @see #disconnect
    */
  public void reconnect(boolean onLastConnect)
  {
    synchronized (this.getSyncLock())
    {
      // Without force this is a no-op while a connection exists. The client-side cache is cleared
      // only when a reconnect really happens.
      if (onLastConnect || !isConnected())
      {    
        clearClientSide();
        if (!InstrumentedEvent.isActive)
           riReconnect(onLastConnect);
        else
        {
          int event = 0;
          event = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: reconnect");
          try {
           riReconnect(onLastConnect);
          } finally {
           InstrumentedEvent.endEvent(event);
          }
        }
      }
    }
  }

  /**
    * Call this method when you want to reconnect using the same environment (JNDI and password).
    * Part of session management.
    * @see #disconnect
    */
  public void reconnect()
  {
    synchronized (this.getSyncLock())
    {       
      // Unlike reconnect(boolean), this always clears the client side and reconnects, whether
      // connected or not.
      clearClientSide();
      if (!InstrumentedEvent.isActive)
        riReconnectWithoutForce();
      else
      {
        int event = 0;
        event = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: reconnect");
        try {
         riReconnectWithoutForce();
        } finally {
         InstrumentedEvent.endEvent(event);
        }
      }   
    }
  } 

  /**
    * Resets the AM and all of its children without disconnecting.
    * Part of session management.
    * @see #reconnect
    */
  private void resetState()
  {
    // Children are reset depth first. Each child's name is removed from the session only after its
    // own subtree is done, and null entries are skipped. This AM's client side is cleared last.
    for (int index=0; index < mApplicationModules.size(); index++)
    {
      ApplicationModuleImpl am = (ApplicationModuleImpl)mApplicationModules.elementAt(index);
      if (am != null)
      {
        am.resetState();
        session.removeAM(am.getFullName());
      }
    }
    clearClientSide();
  }
  

  /**
    * Call this method to disconnect a the ApplicationModuleImpl from its remote context.
    * Part of session management.
    * @see #connect
    */
  public void disconnect()
  {
    synchronized (this.getSyncLock())
    {       
      // Session state is reset before the remote disconnect is attempted, so it is gone even if
      // riDisconnect throws.
      session.resetAll();
      if (!InstrumentedEvent.isActive)
        riDisconnect();
      else
      {
        int event = 0;
        event = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: disconnect");
        try {
          riDisconnect();
        } finally {
          InstrumentedEvent.endEvent(event);
        }
      }      
    }
  }

  /**
    * Call this method to disconnect a the ApplicationModuleImpl from its remote context. Part of session management.
    * @see #connect
    * @param retainState pass in true if you want to release all connections but maintain state, else pass in false
    */
  public void disconnect(boolean retainState)
  {
    synchronized (this.getSyncLock())
    {
      // Only true reaches riDisconnectWithRetainState. False falls through to a full disconnect,
      // which also resets the session.
      if (retainState)
      {
        if (!InstrumentedEvent.isActive)
          riDisconnectWithRetainState(retainState);
        else
        {
          int event = 0;
          event = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: disconnect");
          try {
           riDisconnectWithRetainState(retainState);
          } finally {
           InstrumentedEvent.endEvent(event);
          }
        }  
      }
      else
        disconnect();
    }
  }

  /**
    * Calls validate on newly created and modified entities.
    */
  public void validate()
  {
    synchronized (this.getSyncLock())
    {       
      // if there's a current row and it hasn't been staged, stage it
      syncTransaction(this);
    
      // Pending client state goes out in the piggyback stream taken before the call. The piggyback
      // that comes back is applied locally only after the remote call returns.
      byte[] pbstream = getPiggyfront(true);
      byte[] piggyback = null;
      if (!InstrumentedEvent.isActive)
        piggyback = riValidate(true, pbstream);
      else
      {
        int event = 0;
        event = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: validate");
        try {
           piggyback = riValidate(true, pbstream);
        } finally {
          InstrumentedEvent.endEvent(event);
        }
      }
      processPiggyback(piggyback);
    }
  } 

  /**
    * Adds the ClientPostListner to this application module
    */
  public void addClientPostListener(ClientPostListener l)
  {
    // The list is created on first use. Duplicates are kept, so a listener added twice is notified
    // twice in the next post.
    if (mPostListeners == null)
      mPostListeners = new ArrayList(5);
    mPostListeners.add(l);
  }

  /**
    * Removes the ClientPostListner from this application module
    */
  public void removeClientPostListener(ClientPostListener l)
  {
    // Before any listener was added this does nothing. Otherwise only the first matching entry is
    // removed.
    if (mPostListeners != null)
      mPostListeners.remove(l);
  }
  
  /**
    * Posts all the transient and pending changes down to the database. This includes all trasient row changes and pending view object 
    * changes also.
    */
  public void postChanges()
  { 
    synchronized (this.getSyncLock())
    {       
      // notify listeners and remove them after the call 
      if (mPostListeners != null && mPostListeners.size()>0) 
      {
        int cnt = mPostListeners.size();
        for (int i=0; i<cnt; i++)
          ((ClientPostListener)mPostListeners.get(i)).notifyClientPostBefore();
      }
      doPostChanges();
      if (mPostListeners != null && mPostListeners.size()>0) 
      {
        int cnt = mPostListeners.size();
        for (int i=0; i<cnt; i++) 
        {
          ((ClientPostListener)mPostListeners.get(0)).notifyClientPostAfter();
          mPostListeners.remove(0);
        }
      }
    }
  }

  public void doPostChanges()
  { 
    // if there's a current row and it hasn't been staged, stage it
    syncTransaction(this);
    
    byte[] stream = getPiggyfront(true);
    byte[] piggyback;
    
    // Only this AM's default iterators drop their estimated row counts before the post, so later
    // counts are not taken from the old estimate. Child AMs are not visited here, unlike
    // resetRSIs.
    for (int i=0; i<mRowSetIterators.size(); i++)
    {
      RowSetIteratorImpl rsi = (RowSetIteratorImpl)mRowSetIterators.elementAt(i);
      if (rsi != null && rsi.isDefaultRSI())
      {
        rsi.rowSet.resetEstimatedRowCount();
      }
    }

    if (!InstrumentedEvent.isActive)
      piggyback = riPostChanges(true, stream);
    else
    {
      int event = 0;
      event = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: doPostChanges");
      try {
       piggyback = riPostChanges(true, stream);
      } finally {
       InstrumentedEvent.endEvent(event);
      }
    }      
    processPiggyback(piggyback); 
  }

  /**
    * Pushback the transient change for this row back to the database.
    */
  public void transPostPushback(int remoteId)
  { 
    // The command codes 11, 12 and 13 pick the row operation that transPostRowOp forwards. Each of
    // the three callers must keep its own code.
    transPostRowOp(11, remoteId);
  }  

  /**
    * Removes the transient row from this Transaction.
    *
    */
  public void transPostRemove(int remoteId)
  { 
    transPostRowOp(12, remoteId);
  }

  /**
    * Reverts any changes for the transient row from this Transaction.
    *
    */
  public void transPostRevert(int remoteId)
  { 
    transPostRowOp(13, remoteId);
  }  

  void transPostRowOp(int command, int remoteId)
  { 
    synchronized (this.getSyncLock())
    {       
      if (!InstrumentedEvent.isActive)
        riTransPostRowOp(command, remoteId);
      else
      {
        int event = 0;
        event = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: transPostRowOp");
        try {
          riTransPostRowOp(command, remoteId);
        } finally {
          InstrumentedEvent.endEvent(event);
        }
      }      
    }
  }

  Object transPostGetAttr(int command, int remoteId, int index, String attrName)
  { 
    synchronized (this.getSyncLock())
    {       
      byte[] piggyback;
      if (!InstrumentedEvent.isActive)
        piggyback = riTransPostGetAttr(command, remoteId, index, attrName);
      else
      {
        int event = 0;
        event = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: transPostGetAttr");
        try {
          piggyback = riTransPostGetAttr(command, remoteId, index, attrName);
        } finally {
          InstrumentedEvent.endEvent(event);
        }
      }   
      
      // A reply of 4 bytes or fewer, or no reply, is taken as carrying no value and gives null.
      // Otherwise the first piggyback entry is the attribute value, matching the single entry
      // written by transPostSetAttr.
      if (piggyback != null && piggyback.length > 4)
      {
        PiggybackInput etin = new PiggybackInput(piggyback);
        return etin.getPiggybackEntries()[0];
      }      
      else return null;
    }
  }

  void transPostSetAttr(int command, int remoteId, int index, String attrName, Object value)
  {
    synchronized (this.getSyncLock())
    {    
      // The value is sent as the only entry of a piggyback stream. transPostGetAttr reads entry 0
      // of the reply the same way.
      PiggybackOutput eout = new PiggybackOutput(null, null);
      eout.addEntry(value);
      byte[] piggyback = eout.getPiggybackStream();
      eout = null;

      if (!InstrumentedEvent.isActive)
        riTransPostSetAttr(command, remoteId, index, attrName, piggyback); 
      else
      {
        int event = 0;
        event = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: transPostSetAttr");
        try {
          riTransPostSetAttr(command, remoteId, index, attrName, piggyback);
        } finally {
          InstrumentedEvent.endEvent(event);
        }
      }    
      
      piggyback = null;
    }
  }

  /**
    * Returns true if the Transaction contains any pending changes for its Entities.
    */
  public boolean isDirty()
  { 
    synchronized (this.getSyncLock())
    {    
      // if there's a current row and it hasn't been staged, stage it
      syncTransaction(this);

      byte[] pbstream = getPiggyfront(true);
      PiggybackInt result = null;
      if (!InstrumentedEvent.isActive)
        result = riIsTransactionDirty(true, pbstream);
      else
      {
        int event = 0;
        event = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: isDirty");
        try {
          result = riIsTransactionDirty(true, pbstream);
        } finally {
          InstrumentedEvent.endEvent(event);
        }
      }
      processPiggyback(result.piggyback);

      // Any nonzero value from the server means the transaction has pending changes.
      return result.value != 0;
    }
  }

  /**
    * Posts and commits all modified Entities. 
    */
  public void commit()
  { 
    synchronized (this.getSyncLock())
    {      
      // if there's a current row and it hasn't been staged, stage it
      syncTransaction(this);
      // The post goes through postChanges only when listeners are registered, so that they get
      // their before and after calls. Otherwise commit leaves posting to riCommit. Either way the
      // listeners are gone once commit returns.
      if (mPostListeners != null && mPostListeners.size()>0)
      {
        postChanges();
      }
      byte[] pbstream = getPiggyfront(true);
      byte[] piggyback;
      if (!InstrumentedEvent.isActive)
        piggyback = riCommit(true, pbstream);
      else
      {
        int event = 0;
        event = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: commit");
        try {
          piggyback = riCommit(true, pbstream);
        } finally {
          InstrumentedEvent.endEvent(event);
        }
      }
      processPiggyback(piggyback);
    }
  }

  public int commitAndSaveChangeSet()
  {
    synchronized (this.getSyncLock())
    {
      int retVal = -1;
      
      syncTransaction(this);
      
      byte[] pbstream = getPiggyfront(true);


      PiggybackInt result = null;
      if (!InstrumentedEvent.isActive)
        result = riCommitAndSaveChangeSet(true,pbstream);      
      else
      {
        int event = 0;
        event = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: commitAndSaveChangeSet");
        try {
          result = riCommitAndSaveChangeSet(true,pbstream);
        } finally {
          InstrumentedEvent.endEvent(event);
        }
      }
      
      // The server's value is returned as is. The -1 above is always overwritten here.
      retVal = result.value;
      byte[] piggyback = result.piggyback;
      processPiggyback(piggyback);
      return retVal;
    }
  }

  /**
    * Rollsback all modified Entities to the last commit.
    */
  public void rollback()
  { 
    synchronized (this.getSyncLock())
    {
      syncTransaction(this);
    
      byte[] pbstream = getPiggyfront(true);
      byte[] piggyback;
      if (!InstrumentedEvent.isActive)
        piggyback = riRollback(true, pbstream);
      else
      {
        int event = 0;
        event = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: rollback");
        try {
          piggyback = riRollback(true,pbstream);
        } finally {
          InstrumentedEvent.endEvent(event);
        }
      }
      processPiggyback(piggyback);
    }
  }

  private void syncTransRecursive(ApplicationModule currentAm)
  {
    // The AM that started the transaction call is skipped here. Every other AM in the tree is
    // synced only while its sync mode is 0, so setting any other mode keeps it out of this pass.
    if (this!=currentAm)
    {
      if (this.getSyncMode()==0)
        this.sync();
    }
    int count = mApplicationModules.size();
    for (int index=0; index < count; index++)
    {
      ApplicationModuleImpl am = (ApplicationModuleImpl)mApplicationModules.elementAt(index);
      if (am != null)
      {
        am.syncTransRecursive(currentAm);
      }
    }
  }

  /**
   * A non-root AM hands the call to its root, so the walk always covers the whole tree, not just
   * this AM and its children.
   */
  private void syncTransaction(ApplicationModule currentAM)
  {
    if (!isRoot())
    {
      getRootAM().syncTransaction(currentAM);
    }
    else
    {
      syncTransRecursive(currentAM);
    }
  } 
  
  /**
   * The four flags act independently. estRowCount also copies mtFind into the view usage's
   * mForceMTFind, and mtFind on its own also resets each iterator for activation. Null iterator
   * entries are skipped.
   */
  private void resetRSIsRecursive(boolean estRowCount, boolean executed, boolean cached, boolean mtFind)
  {
    RowSetIteratorImpl rsi;
    for (int i=0; i<mRowSetIterators.size(); i++)
    {
      rsi = (RowSetIteratorImpl)mRowSetIterators.elementAt(i);
      if (rsi != null)
      {
        if (estRowCount && rsi.isDefaultRSI())
        {
          rsi.rowSet.resetEstimatedRowCount();
          ((ViewUsageImpl)(rsi.rowSet.getViewObject())).mForceMTFind = mtFind;
        }
        if (executed)
          rsi.rowSet.mExecuted = false;
        if (cached)
          rsi.clearClientCache();
        if (mtFind)
          rsi.resetForActivation();
      }
    }
    for (int index=0; index < mApplicationModules.size(); index++)
    {
      ApplicationModuleImpl am = (ApplicationModuleImpl)mApplicationModules.elementAt(index);
      if (am != null)
      {
        am.resetRSIsRecursive(estRowCount, executed, cached, mtFind);
      }
    }
  }

  /**
   * Like syncTransaction, this always starts at the root, so every AM's iterators are reset.
   */
  private void resetRSIs(boolean estRowCount, boolean executed, boolean cached, boolean mtFind) 
  {
    if (!isRoot())
    {
      getRootAM().resetRSIs(estRowCount, executed, cached, mtFind);
    }
    else
    {
      resetRSIsRecursive(estRowCount, executed, cached, mtFind);
    }
  } 

  /**
    * Synchronizes the local copy of this ApplicationModule with its remote server copy.
    */
  public void sync()
  { 
    synchronized (this.getSyncLock())
    {      

      byte[] pbstream = getPiggyfront(true);
      byte[] piggyback;
      if (!InstrumentedEvent.isActive)
        piggyback = riSync(pbstream);
      else
      {
        int event = 0;
        event = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: sync");
        try {
          piggyback = riSync(pbstream);
        } finally {
          InstrumentedEvent.endEvent(event);
        }
      }
      processPiggyback(piggyback);
    }
  }  

  public void setSyncMode(int syncMode)
  {
    mSyncMode=syncMode;
  }
  
  public int getSyncMode()
  {
    return mSyncMode;
  }  

  public String getVersion()
  {
    synchronized (this.getSyncLock())
    {      
      return riGetVersion();
    }
  }

  public Locale getLocale()
  {
    try
    {
      synchronized (this.getSyncLock())
      {    
        byte[] result = null;
        if (!InstrumentedEvent.isActive)
          result = riGetLocale();
        else
        {
          int event = 0;
          event = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: getLocale");
          try {
            result = riGetLocale();
          } finally {
            InstrumentedEvent.endEvent(event);
          }
        }
            
        // Class.forName can throw a checked exception. The outer catch passes every Throwable to
        // rethrow$ and throws what it returns, so getLocale declares no checked exceptions.
        return (Locale)(TypeMarshaller.readObject(Class.forName("java.util.Locale"),result));
      }
    }
    catch (Throwable undeclared)
    {
      throw rethrow$(undeclared);
    }
  }

  public void setLocale(Locale locale)
  {
    synchronized (this.getSyncLock())
    {
      byte[] streamedObject = TypeMarshaller.createStream(locale.getClass(), locale);
  
      if (!InstrumentedEvent.isActive)
        riSetLocale(streamedObject);
      else
      {
        int event = 0;
        event = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: setLocale");
        try {
          riSetLocale(streamedObject);
        } finally {
          InstrumentedEvent.endEvent(event);
        }
      }
    }
    
    // The local locale context is replaced only after the remote call returns without throwing,
    // and outside the sync lock. A null locale fails at getClass before anything is sent.
    mLocaleContext = new DefLocaleContext(locale);
  } 

  /**
    * Sets the mode for Sessions that are to be passivated.  
    * @see Session
    */
  public void setStoreForPassiveState(byte mode)
  {

    synchronized (this.getSyncLock()) {
      if (!InstrumentedEvent.isActive)
         riSetStoreForPassiveState(mode);
      else
      {
        int event = 0;
        event = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: setStoreForPassiveState");
        try {
          riSetStoreForPassiveState(mode);
        } finally {
          InstrumentedEvent.endEvent(event);
        }
      }    
    }
  }  

  public ViewObject findViewObjectUsingEntity(ViewObject[] views, String viewObjectName, String[] entityAttrNames)
  {
    synchronized (this.getSyncLock())
    {
      // Null entries in views are sent as id -1. Every non-null entry must be a ViewUsageImpl, or
      // the cast fails before any remote call.
      int[] viewIds = new int[views.length];
      for (int i=0; i<views.length; i++)
        viewIds[i] = (views[i] == null) ? -1 : ((ViewUsageImpl)views[i]).getRemoteId();

      Object[] result;

      if (!InstrumentedEvent.isActive)
        result = riFindViewObjectUsingEntity(viewIds, viewObjectName, entityAttrNames);
      else
      {
        int event = 0;
        event = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL, "Remote call: findViewObjectUsingEntity");
        try {
          result = riFindViewObjectUsingEntity(viewIds, viewObjectName, entityAttrNames);
        } finally {
          InstrumentedEvent.endEvent(event);
        }
      }

      // A null or empty result, or a null handle in entry 0, means no match, and null is returned.
      if (result == null || result.length <= 0)
        return null;
      // Entry 0 of the result is the view object handle and entry 1 the entity attribute names.
      // The names are copied into the caller's entityAttrNames array in place, so that array must
      // be at least as long as the returned names.
      int handleIndex = 0;
      if (result[handleIndex] != null)
      {
        ViewObject vo = (ViewObject)unMarshal((ObjectHandle)result[handleIndex]);
        handleIndex++;
        Object obj = result[handleIndex];
        String[] names = (String[])obj;
        if (names != null)
          for (int i=0; i<names.length; i++)
            entityAttrNames[i] = names[i];
        return vo;
      }
    }
    return null;
  }  

}

/*
 * Forwards a ComponentObjectImpl's events and exceptions into a PiggybackManager's shared queue.
 * The constructor registers the instance as listener. eventOccured wraps each event in a
 * PiggybackValueEntry tagged with mCoId, while exceptionOccured logs the exception and queues a
 * PiggybackExceptionEntry.
 */
package oracle.jbo.server.remote;

import java.util.EventObject;

import oracle.jbo.ComponentObjectListener;
import oracle.jbo.common.Diagnostic;
import oracle.jbo.common.PiggybackEntry;
import oracle.jbo.common.PiggybackExceptionEntry;
import oracle.jbo.common.PiggybackValueEntry;
import oracle.jbo.server.ComponentObjectImpl;

public class RuntimeComponentObjectInfo implements ComponentObjectListener
{
  /**
   * Leaves mMgr null, and addEntry needs the manager.
   */
  RuntimeComponentObjectInfo()
  {
  }

  /***************************************************************************
  * Constructor
  * @param pMgr - reference to the piggyback manager
  * @param pObject - the object implementation
  ***************************************************************************/  
  RuntimeComponentObjectInfo(PiggybackManager pMgr, ComponentObjectImpl pObject)
  {
    mMgr = pMgr;
    obj = pObject;

    obj.addListener(this);
  }

  public void setCompId(int pCompId)
  {
    // Entries queued before this is called carry the default id -1.
    mCoId = pCompId;
  }

  public void addEntry(PiggybackEntry pEntry)
  {
    mMgr.addEntry(pEntry);
  }  
  
  public void addException(Exception pEx)
  {
    PiggybackExceptionEntry excep = new PiggybackExceptionEntry(pEx);
    pEx.printStackTrace();
    addEntry(excep);
  }  
  
  public ComponentObjectImpl getObject()
  {
    return obj;
  }
  
  /**
   * Entries sent by the client are not applied for component objects.
   */
  public void readPiggyback(PiggybackEntry pEntry)
  {
  }
  
  public void exceptionOccured(Exception pEx)
  {
    Diagnostic.println("Piggybacking exception: " + pEx.getMessage());
    addException(pEx);
  }  
  
  public void eventOccured(EventObject pEvent)
  {
    Diagnostic.println("Piggybacking event: " + pEvent.toString());
    addEntry(new PiggybackValueEntry(mCoId, pEvent));
  }  
 
  protected PiggybackManager mMgr;
  protected ComponentObjectImpl obj;
  
  protected int mCoId = -1;
}

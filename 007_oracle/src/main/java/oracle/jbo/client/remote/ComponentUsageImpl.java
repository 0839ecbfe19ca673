/*
 * Holds the identity of a component living on the other tier and ties it to its client application
 * module. init stores the names and id and registers the object with the module under that id.
 * remove unregisters and detaches it, and finalize reports collection to the module only if remove
 * was never called. Piggyback data passes straight through to the module.
 */
package oracle.jbo.client.remote;

import java.util.Hashtable;

import oracle.jbo.ApplicationModule;
import oracle.jbo.ComponentObject;
import oracle.jbo.common.Diagnostic;
import oracle.jbo.common.PiggybackEntry;
import oracle.jbo.common.PropertiesHelper;

/** A remoted component. 
 */
public class ComponentUsageImpl 
  extends PropertiesHelper 
  implements ComponentObject {
  
  protected String mName;
  protected String mFullName;
  protected String mDefName;
  protected String mDefFullName;
  
  protected int mId;
  protected ApplicationModuleImpl mAM;
  protected boolean mIsReadOnly;  
  
  ComponentUsageImpl (ApplicationModuleImpl am,
                      int id,
                      String name,
                      String fullName,
                      String defName,
                      String defFullName) {
    init(am,id,name,fullName,defName,defFullName);
  }
  
  /**
   * For subclasses, which must call init themselves before the object is registered or usable.
   */
  protected ComponentUsageImpl() { 
  }
  
  protected void init (ApplicationModuleImpl am,
                       int id,
                       String name,
                       String fullName,
                       String defName,
                       String defFullName) {
    mAM = am;
    mId = id;
    mName = name;
    mFullName = fullName;
    mDefName = defName;
    mDefFullName = defFullName; 
    mAM.registerObject (mId,this);
  }
  
  public String getName() { 
    return mName; 
  }

  public String getFullName() { 
    return mFullName; 
  }
  
  public String getDefName() { 
    return mDefName; 
  }
  
  public String getDefFullName() { 
    return mDefFullName; 
  }

  /**
   * Setting mAM to null and mId to -1 makes a second call do nothing and stops finalize from
   * reporting the object again.
   */
  public void remove() {
    // Remove and unregister this object in the AM
    if (mAM!=null) {
      mAM.removeAndUnregisterObject (mId);  
      mAM = null;
      mId = -1;
    }
  }
  
  public void refresh() {
  }
  
  // Overrides the inherited getProperties(); no properties are held here
  public Hashtable getProperties() {
    return null;
  }
  
  protected int getRemoteId() { 
    return mId; 
  }
  
  public ComponentObject getComponentObject() {
    return this;
  }
  
  public ApplicationModule getApplicationModule() {
    return mAM;
  }
  
  /**
   * mIsReadOnly is not assigned in this class, so this returns false unless a subclass sets it.
   */
  public boolean isReadOnly() {
    return mIsReadOnly;  
  }
  
  public void update(PiggybackEntry op) {}
  
  protected byte[] getPiggyback() {
    return mAM.getPiggyback();        
  }
  
  protected void processPiggyback (byte[] piggyback) {
    mAM.processPiggyback(piggyback);    
  }
  
  protected void finalize() {
    Diagnostic.println ("--## finlCLI ComponentUsageImpl id="+mId+", name="+getName()+
                         ", obj="+this);
    if (mAM!=null)
      mAM.objectFinalized(mId);
  }
    
}

/*
 * Stores loaded definition objects separately for each running application, found through the
 * current thread's container state. Each insert, remove, lookup and snapshot resolves the calling
 * thread's application first. A thread without that context gets a JboException with message
 * 33008.
 */
package oracle.jbo.server;

import com.evermind.server.Application;
import com.evermind.server.ThreadState;
import com.sun.java.util.collections.Collections;
import com.sun.java.util.collections.HashMap;
import com.sun.java.util.collections.Map;

import javax.naming.NamingException;

import oracle.jbo.JboException;
import oracle.jbo.common.CommonMessageBundle;
import oracle.jbo.common.WeakKeyHashtable;

public class ContextMetaObjectManager extends MetaObjectManager {
  /**
   * Maps each application to its map of loaded definitions.
   */
  private WeakKeyHashtable mContextMap;

  /**
   * Creates the table only on the first call, so repeated initialization keeps the maps already
   * stored.
   */
  protected synchronized void initManager(){
    if (mContextMap == null) 
        mContextMap = new WeakKeyHashtable();
    super.initManager();
  }
  
 

  protected void insertDefinition(String name, Object defObject) {
    Map currentAMMap = getCurrentApplicationMap(true);
    currentAMMap.put(name, defObject);
  }
  
  protected Object removeDefinition(String name) {
    // Reads and removes never create a map, so an application with nothing inserted yet yields
    // null here.
    Map currentAMMap = getCurrentApplicationMap(false);
    if(currentAMMap != null)
       return currentAMMap.remove(name);
    else
       return null; 
  }

  /**
     * if the definitionObject was previously loaded then it should be in the mContextMap
     *
     * @param name the name
     *
     * @return the previously loaded object
     */
  protected Object findLoadedObject(String name) {
    Map currentAMMap = null;
    Object o = null;
    currentAMMap = getCurrentApplicationMap(false);
    if(currentAMMap != null)
       o = currentAMMap.get(name);
    return o;
  }

  
 protected HashMap getDefinitionsObjectMap() {
    Map currentAMMap = getCurrentApplicationMap(false);
    if (currentAMMap == null)
       return null;
    // Copying under the map's own lock keeps concurrent puts from changing it mid-copy. Callers
    // get a snapshot they can change freely.
    synchronized (currentAMMap) {
       return new HashMap(currentAMMap);
    }
  }
 
   private Map getCurrentApplicationMap(boolean createIfNotExist) {
    ThreadState threadState = ThreadState.getCurrentState();
    if (threadState != null && threadState.getContextContainer() != null) {
      try {
        Application application = threadState.getContextContainer().getApplication();
        Map ret = null;
        // The table lock makes the lookup and the create-and-put one step, so two threads of the
        // same application share one map.
        synchronized (mContextMap) {
          ret = (Map) mContextMap.get(application);
          if (ret == null && createIfNotExist) {
            ret = Collections.synchronizedMap(new HashMap());
            mContextMap.put(application, ret);
          }
        }
        return ret;
      } catch (NamingException e) {
        JboException je =
            new JboException(CommonMessageBundle.class, "33008", null);
        je.addToDetails(e);
        throw (je);
      }  
    } else {
      throw (new JboException(CommonMessageBundle.class, "33008", null));
    }
  }  
    
}

package oracle.jbo.client.remote;
import com.sun.java.util.collections.HashMap;
import java.util.Hashtable;

import oracle.jbo.ApplicationModule;
import oracle.jbo.AttributeDef;
import oracle.jbo.ComponentObject;
import oracle.jbo.JboExceptionHandler;
import oracle.jbo.Session;
import oracle.jbo.Transaction;
import oracle.jbo.ViewLink;
import oracle.jbo.ViewObject;
import oracle.jbo.common.EventGroup;
import oracle.jbo.common.InstrumentedEvent;
import oracle.jbo.common.JboNameUtil;
import oracle.jbo.common.JboXMLUtil;
import oracle.jbo.common.ObjectMarshaller;
import oracle.jbo.common.PropertiesHelper;
import oracle.jbo.common.TransPostControl;
import oracle.jbo.common.TypeMarshaller;
import oracle.jbo.common.WeakVector;
import oracle.jbo.common.remote.CompoundHandle;
import oracle.jbo.common.remote.ObjectHandle;

import org.w3c.dom.Node;

/**
 * Client proxy for a remote application module. Every public call holds getSyncLock() for its
 * whole duration. Each remote ri* call is made directly, or wrapped in a REMOTE_METHOD_CALL timing
 * event when instrumentation is active.
 */
public abstract class ApplicationModuleImpl extends PropertiesHelper implements ApplicationModule, TransPostControl,
                                                                               ObjectMarshaller,
                                                                               JboExceptionHandler,
                                                                               Transaction, Session
{
    
    // Reference to object that implements the session
    private RootAppModuleHelper session;

    // Vector of view-object instances for this application module
    private WeakVector mViewObjects = new WeakVector();

    // Vector of view-link instances for this application module
    private WeakVector mViewLinks = new WeakVector();

    // Vector of component-object instances for this application module
    private WeakVector mComponentObjects = new WeakVector();

    // Name, first part only
    private String mName;
    
    // Full hierarchical name
    private String mFullName;
    
    // Definition name, first part only
    private String mDefName;
    
    // Definition name, full hierarchical name
    private String mDefFullName;

    // Remote app-module instance was removed
    protected boolean mRemoved = false;
    
    // ApplicationModule: createViewObjectFromQueryClauses(...)
    public ViewObject createViewObjectFromQueryClauses(String selectClause,
                                                       String fromClause,
                                                       String whereClause,
                                                       String orderByClause,
                                                       String groupByClause,
                                                       String havingClause)
    {
      // All calls on this proxy are serialized on the shared sync lock, so a slow remote call
      // blocks every other caller using the same lock.
      synchronized (getSyncLock())
      {
        ObjectHandle ohnd = null;
        // The two branches must make the same call with the same arguments; only the timing
        // differs. A change to one branch has to be repeated in the other.
        if (!InstrumentedEvent.isActive) {
          // Null clauses are sent as empty strings via toEmpty.
          ohnd =  riCreateViewObjectFromQueryClauses(toEmpty(selectClause),
                                                     toEmpty(fromClause),
                                                     toEmpty(whereClause),
                                                     toEmpty(orderByClause),
                                                     toEmpty(groupByClause),
                                                     toEmpty(havingClause),
                                                     false);
        }
        else {
          int timeEvent = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL,
                                                       "Remote call: createViewObjectFromQueryClauses");
          try {
            ohnd =  riCreateViewObjectFromQueryClauses(toEmpty(selectClause),
                                                       toEmpty(fromClause),
                                                       toEmpty(whereClause),
                                                       toEmpty(orderByClause),
                                                       toEmpty(groupByClause),
                                                       toEmpty(havingClause),
                                                       false);
          }  finally {
            // The event is ended in finally so a throwing remote call still closes it.
            InstrumentedEvent.endEvent(timeEvent);
          }
        }
        // The remote side returns a handle, which is turned into a client-side ViewObject here.
        return (ViewObject)unMarshal(ohnd);
      }
    }
    
    //ApplicationModule: createViewObjectFromQueryStmt(...)
    public ViewObject createViewObjectFromQueryStmt(String name,
                                                    String query)
    {
      synchronized (getSyncLock())
      {
        ObjectHandle ohnd = null;
        if (!InstrumentedEvent.isActive) {
          ohnd = riCreateViewObjectFromQueryStmt(toEmpty(name),toEmpty(query),false);
        }
        else {
          int timeEvent = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL,
                                                       "Remote call: createViewObjectFromQueryStmt");
          try {
            ohnd = riCreateViewObjectFromQueryStmt(toEmpty(name),toEmpty(query),false);
          }  finally {
            InstrumentedEvent.endEvent(timeEvent);
          }
        }
        return (ViewObject)unMarshal(ohnd);
      }
    }
    
    // ApplicationModule: executeCommand(...)
    public int executeCommand(String command)
    {
      synchronized (getSyncLock())
      {
        if (!InstrumentedEvent.isActive) {
          return riExecuteCommand(toEmpty(command));
        }
        else {
          int timeEvent = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL,
                                                       "Remote call: executeCommand");
          try {
            return riExecuteCommand(toEmpty(command));
          }  finally {
            InstrumentedEvent.endEvent(timeEvent);
          }
        }
      }
    }
    
    // ApplicationModule: dumpQueryResult(...)
    public String dumpQueryResult(String whereClause, String fromClause,
                                  String [] subsFields)
    {
      synchronized (getSyncLock())
      {
        // A null substitution array becomes a one-element array holding an empty string, not an
        // empty array.
        if (subsFields == null)
          subsFields = new String[]{""};
        if (!InstrumentedEvent.isActive) {
          return riDumpQueryResult(toEmpty(whereClause),
                                   toEmpty(fromClause),
                                   subsFields);
        }
        else {
          int timeEvent = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL,
                                                       "Remote call: dumpQueryResult");
          try {
            return riDumpQueryResult(toEmpty(whereClause),
                                     toEmpty(fromClause),
                                     subsFields);
          }  finally {
            InstrumentedEvent.endEvent(timeEvent);
          }
        }
      }
    }

    // Get the estimated number of rows that can be retrieved.
    public long getEstimatedRowCount(int vohash)
    {
      synchronized (getSyncLock())
      {
        if (!InstrumentedEvent.isActive) {
          // The third argument picks which count is wanted, and the unused hash is passed as -1.
          // Mode 0 takes a view-object hash and returns a long; modes 1 and 2 take a row hash.
          return riGetRowCount(vohash,-1,0);
        }
        else {
          int timeEvent = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL,
                                                       "Remote call: getEstimatedRowCount");
          try {
            return riGetRowCount(vohash,-1,0);
          }  finally {
            InstrumentedEvent.endEvent(timeEvent);
          }
        }
      }
    }
    
    // Get the number of rows that can be retrieved.
    public int getRowCount(int rowhash)
    {
      synchronized (getSyncLock())
      {
        if (!InstrumentedEvent.isActive) {
          // The long result is narrowed to int. A count above Integer.MAX_VALUE wraps to a wrong,
          // possibly negative, value.
          return (int)riGetRowCount(-1,rowhash,1);
        }
        else {
          int timeEvent = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL,
                                                       "Remote call: getRowCount");
          try {
            return (int)riGetRowCount(-1,rowhash,1);
          }  finally {
            InstrumentedEvent.endEvent(timeEvent);
          }
        }
      }
    }
    
    // Get the number of rows retrieved from iterator.
    public int getFetchedRowCount(int rowhash)
    {
      synchronized (getSyncLock())
      {
        if (!InstrumentedEvent.isActive) {
          return (int)riGetRowCount(-1,rowhash,2);
        }
        else {
          int timeEvent = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL,
                                                       "Remote call: getFetchedRowCount");
          try {
            return (int)riGetRowCount(-1,rowhash,2);
          }  finally {
            InstrumentedEvent.endEvent(timeEvent);
          }
        }
      }
    }

    //------------------------------------------------------------------------------------------
    // Returns array of entity assoc definition names for the specified entity usage.
    //------------------------------------------------------------------------------------------
    public String[] getEntityAssociationDefNames(String entityUsageName) {
      synchronized (getSyncLock())
      {
        if (!InstrumentedEvent.isActive) {
          return riGetEntityAssociationDefNames(entityUsageName);
        }
        else {
          int timeEvent = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL,
                                                       "Remote call: getEntityAssociationDefNames");
          try {
            return riGetEntityAssociationDefNames(entityUsageName);
          }  finally {
            InstrumentedEvent.endEvent(timeEvent);
          }
        }
      }
    }
    
    //------------------------------------------------------------------------------------------
    // Returns array of all entity assoc definition names in the application module.
    //------------------------------------------------------------------------------------------
    public String[] getAllEntityAssociationDefNames() {
      synchronized (getSyncLock())
      {
        if (!InstrumentedEvent.isActive) {
          return riGetAllEntityAssociationDefNames();
        }
        else {
          int timeEvent = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL,
                                                       "Remote call: getAllEntityAssociationDefNames");
          try {
            return riGetAllEntityAssociationDefNames();
          }  finally {
            InstrumentedEvent.endEvent(timeEvent);
          }
        }
      }
    }
    
    //------------------------------------------------------------------------------------------
    // Returns array of view link definition names for the specified entity usage.
    //------------------------------------------------------------------------------------------
    public String[] getViewLinkDefNames(String entityUsageName) {
      synchronized (getSyncLock())
      {
        if (!InstrumentedEvent.isActive) {
          return riGetViewLinkDefNames(entityUsageName);
        }
        else {
          int timeEvent = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL,
                                                       "Remote call: getViewLinkDefNames");
          try {
            return riGetViewLinkDefNames(entityUsageName);
          }  finally {
            InstrumentedEvent.endEvent(timeEvent);
          }
        }
      }
    }
    
    //------------------------------------------------------------------------------------------
    // Returns array of all view link definition names in the application module.
    //------------------------------------------------------------------------------------------
    public String[] getAllViewLinkDefNames() {
      synchronized (getSyncLock())
      {
        if (!InstrumentedEvent.isActive) {
          return riGetAllViewLinkDefNames();
        }
        else {
          int timeEvent = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL,
                                                       "Remote call: getAllViewLinkDefNames");
          try {
            return riGetAllViewLinkDefNames();
          }  finally {
            InstrumentedEvent.endEvent(timeEvent);
          }
        }
      }
    }
    
    //------------------------------------------------------------------------------------------
    // Returns array of view link instance names that are accessible from this application module.
    //------------------------------------------------------------------------------------------
    public String[] getViewLinkNames() {
      synchronized (getSyncLock())
      {
        if (!InstrumentedEvent.isActive) {
          return riGetViewLinkNames();
        }
        else {
          int timeEvent = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL,
                                                       "Remote call: getViewLinkNames");
          try {
            return riGetViewLinkNames();
          }  finally {
            InstrumentedEvent.endEvent(timeEvent);
          }
        }
      }
    }

    // Get a previously created remote ViewLink instance from this app-module, or create one
    private ViewLink createRemoteViewLink(int linkHash, String linkDefFullName, String linkName,
                                          String srcUsageName, String dstUsageName,
                                          ViewObject srs, ViewObject dst)
    {
      ViewLink viewLink = null;
      // -1 is the handle value for "no remote link", so no proxy is built.
      if (linkHash == -1)
        return null;

      // If found reuse
      if ((viewLink = (ViewLink)getObject(linkHash)) != null)
        return viewLink;
        
      // Create new ViewLink pointing at a remoted ViewLink instance
      viewLink = new ViewLinkImpl(this,linkHash,linkDefFullName,linkName,srcUsageName,dstUsageName,srs,dst);
      
      return viewLink;
    }

    // Find a view link by either full name or by unqualified name
    public ViewLink findViewLink(String name)
    {
      synchronized (getSyncLock())
      {
        ViewLink viewLink = null;
        
        // If name is fully qualified then delegate the search to resolved application module
        String containerName;
        // A qualified name is delegated to the named child module. If that module is not found,
        // the local loop is skipped because the name contains '.', and the full name goes to the
        // remote find.
        if ( (name != null) && ((containerName = JboNameUtil.getContainerPartOfName(name)) != null) )
        {
          ApplicationModule am = findApplicationModule(containerName);
          if (am != null)
            return am.findViewLink(JboNameUtil.getLastPartOfName(name));
        }

        // First try to resolve against any local view link instances
        if ( (name != null) && (name.indexOf('.') < 0) )
          for(int i=0;i<mViewLinks.size();i++)
          {
            ViewLink vl = (ViewLink)mViewLinks.elementAt(i);
            // Entries of the weak vector may be null and are skipped. compareTo returning 0 is the
            // same test as equals for strings.
            if ( (vl != null) && (name.compareTo(vl.getName()) == 0) )
              viewLink = vl;
          }

        // Next execute the find on the remote manager
        if (viewLink == null)
        {
          CompoundHandle linkHandle = null;
          if (!InstrumentedEvent.isActive) {
            linkHandle = riFindViewLink(name,false);
          }
          else {
            int timeEvent = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL,
                                                         "Remote call: createRemoteViewLink");
            try {
              linkHandle = riFindViewLink(name,false);
            }  finally {
              InstrumentedEvent.endEvent(timeEvent);
            }
          }
          // A null handle means no link was found, and null is returned.
          if (linkHandle != null)
            viewLink = (ViewLink)unMarshal(linkHandle);
        }
        
        return viewLink;
      }
    }
    
    // create a link instance based on define name and accessor names
    public ViewLink createViewLink(String linkName, String linkDefName,
                                   ViewObject src, ViewObject dst)
    {
      synchronized (getSyncLock())
      {
        // A null view object is sent to the remote side as id -1.
        int srcHash = (src == null) ? -1 : ((ViewUsageImpl)src).getRemoteId();
        int dstHash = (dst == null) ? -1 : ((ViewUsageImpl)dst).getRemoteId();
        CompoundHandle linkHandle = null;
        if (!InstrumentedEvent.isActive) {
          linkHandle = riCreateViewLink(toEmpty(linkName),toEmpty(linkDefName),srcHash,dstHash,false);
        }
        else {
          int timeEvent = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL,
                                                       "Remote call: createViewLink");
          try {
            linkHandle = riCreateViewLink(toEmpty(linkName),toEmpty(linkDefName),srcHash,dstHash,false);
          }  finally {
            InstrumentedEvent.endEvent(timeEvent);
          }
        }
        // The returned handle is unmarshalled into the client ViewLink proxy.
        return (ViewLink)unMarshal(linkHandle);
      }
    }

    // create a link instance using entity association def fully-qualified name
    public ViewLink createViewLinkFromEntityAssocName(String linkName,
                                                      String entityAssocFullName,
                                                      ViewObject src, ViewObject dst)
    {
      synchronized (getSyncLock())
      {
        int srcHash = (src == null) ? -1 : ((ViewUsageImpl)src).getRemoteId();
        int dstHash = (dst == null) ? -1 : ((ViewUsageImpl)dst).getRemoteId();
        CompoundHandle linkHandle = null;
        if (!InstrumentedEvent.isActive) {
          linkHandle = riCreateViewLinkFromEntityAssocName(toEmpty(linkName), toEmpty(entityAssocFullName), srcHash,dstHash,false);
        }
        else {
          int timeEvent = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL,
                                                       "Remote call: createViewLinkFromEntityAssocName");
          try {
            linkHandle = riCreateViewLinkFromEntityAssocName(toEmpty(linkName), toEmpty(entityAssocFullName), srcHash,dstHash,false);
          }  finally {
            InstrumentedEvent.endEvent(timeEvent);
          }
        }
        return (ViewLink)unMarshal(linkHandle);
      }
    }

    // create a link instance without definition object, using attribute array
    public ViewLink createViewLinkBetweenViewObjects(String name, 
                                                     String linkName, 
                                                     ViewObject src, 
                                                     AttributeDef[] srcSrcAttributes, 
                                                     ViewObject dst, 
                                                     AttributeDef[] dstDstAttributes, 
                                                     String accessorName)
    {
      synchronized (getSyncLock())
      {
        int srcHash = (src == null) ? -1 : ((ViewUsageImpl)src).getRemoteId();
        int dstHash = (dst == null) ? -1 : ((ViewUsageImpl)dst).getRemoteId();
        CompoundHandle linkHandle = null;
        
        // Both attribute arrays must be non-null. Each AttributeDef is sent as its index only, in
        // the same order as the array.
        int srcSrcAttrsArray[] = new int[srcSrcAttributes.length];
        int dstDstAttributesArray[] = new int[dstDstAttributes.length];
        for (int i = 0; i < srcSrcAttributes.length; i++)
        {
          srcSrcAttrsArray[i] = srcSrcAttributes[i].getIndex();
        }
        for (int i = 0; i < dstDstAttributes.length; i++)
        {
          dstDstAttributesArray[i] = dstDstAttributes[i].getIndex();
        }

        if (!InstrumentedEvent.isActive) {
          linkHandle = riCreateViewLinkBetweenViewObjects(toEmpty(name), 
                                                          linkName, 
                                                          srcHash, 
                                                          srcSrcAttrsArray, 
                                                          dstHash, 
                                                          dstDstAttributesArray, 
                                                          toEmpty(accessorName), 
                                                          false);
        }
        else {
          int timeEvent = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL,
                                                       "Remote call: createViewLinkBetweenViewObjects");
          try {
            linkHandle = riCreateViewLinkBetweenViewObjects(toEmpty(name), 
                                                            linkName, 
                                                            srcHash, 
                                                            srcSrcAttrsArray, 
                                                            dstHash, 
                                                            dstDstAttributesArray, 
                                                            toEmpty(accessorName), 
                                                            false);
          }  finally {
            InstrumentedEvent.endEvent(timeEvent);
          }
        }

        // If this link is a view-link instance then add accessor to the source view object
        int callIdx = -1;
        int endIdx = -1;
        // A linkName may carry a suffix after the first ':'. Only the part before it becomes the
        // accessor name on the source view object, so "EmpDept:x" adds the accessor "EmpDept". The
        // full unsplit linkName has already been sent to the remote call above.
        if ((linkName != null) && ((callIdx = linkName.indexOf(':')) >= 0))
        {
          String linkState = linkName.substring(callIdx + 1);
          linkName = linkName.substring(0, callIdx);
        }
        // When linkName is non-null, src must be non-null too, since it is cast and given the
        // accessor; with a null src and a linkName this line throws after the remote link has
        // already been created.
        if (linkName  != null)
          ((ViewUsageImpl)src).addViewLinkAccessor(linkName);

        return (ViewLink)unMarshal(linkHandle);
      }
    }

    // Find a view usage by either full name or by unqualified name
    public ViewObject findViewObject(String name)
    {
      synchronized (getSyncLock())
      {
        // If name is fully qualified then delegate the search to resolved application module
        String containerName;
        if ( (name != null) && ((containerName = JboNameUtil.getContainerPartOfName(name)) != null) )
        {
          ApplicationModule am = findApplicationModule(containerName);
          if (am != null)
            return am.findViewObject(JboNameUtil.getLastPartOfName(name));
        }

        // Set when a local view usage is flagged to force a multi-tier find
        boolean runRemoteFind = false;
        
        ViewObject viewUsage = null;
        // First try to resolve against any local view usage instances
        if ( (name != null) && (name.indexOf('.') < 0) )
          for(int i=0;i<mViewObjects.size();i++)
          {
            // Stops at the first name match, so when names repeat, the earliest local view object
            // is used or forces the remote find.
            ViewUsageImpl vu = (ViewUsageImpl)mViewObjects.elementAt(i);
            if ( (vu != null) && (name.compareTo(vu.getName()) == 0) )
            {
              // If this view usage has been flagged to force multi-tier find then set boolean
              if (vu.mForceMTFind)
              {
                runRemoteFind = true;
                break;
              }
              else
              {
                viewUsage = vu;
                break;
              }
            }
          }

        // Next execute the find on the remote manager
        if (viewUsage == null)
        {
          ObjectHandle vuHandle = null;
          if (!InstrumentedEvent.isActive) {
            vuHandle = riFindViewObject(toEmpty(name), runRemoteFind);
          }
          else {
            int timeEvent = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL,
                                                         "Remote call: findViewObject");
            try {
              vuHandle = riFindViewObject(toEmpty(name), runRemoteFind);
            }  finally {
              InstrumentedEvent.endEvent(timeEvent);
            }
          }
          // A null handle leaves viewUsage null, and the piggyback is not processed.
          if (vuHandle != null)
          {
            viewUsage = (ViewObject)unMarshal(vuHandle);
            // After a forced remote find the piggyback is applied before the flag is cleared.
            // Later finds for this name then resolve locally again instead of repeating the round
            // trip.
            if (runRemoteFind)
            {
              // Process the piggyback
              processPiggyback(vuHandle.piggyback);

              ((ViewUsageImpl)viewUsage).mForceMTFind = false;
            }
          }
        }
        
        return viewUsage;
      }
    }
    
    // Find a component usage by either full name or by unqualified name
    public ComponentObject findComponentObject(String name)
    {
      synchronized (getSyncLock())
      {
        ComponentObject compUsage = null;
        
        // If name is fully qualified then delegate the search to resolved application module
        String containerName;
        if ( (name != null) && ((containerName = JboNameUtil.getContainerPartOfName(name)) != null) )
        {
          ApplicationModule am = findApplicationModule(containerName);
          if (am != null)
            return am.findComponentObject(JboNameUtil.getLastPartOfName(name));
        }

        // First try to resolve against any local component usage instances
        if ( (name != null) && (name.indexOf('.') < 0) )
          for(int i=0;i<mComponentObjects.size();i++)
          {
            ComponentUsageImpl cu = (ComponentUsageImpl)mComponentObjects.elementAt(i);
            // No break, so the last matching local component object is kept.
            if ( (cu != null) && (name.compareTo(cu.getName()) == 0) )
              compUsage = cu;
          }

        // Next execute the find on the remote manager
        if (compUsage == null)
        {
          ObjectHandle compHandle = null;
          if (!InstrumentedEvent.isActive) {
            compHandle = riFindComponentObject(toEmpty(name),false);
          }
          else {
            int timeEvent = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL,
                                                         "Remote call: findComponentObject");
            try {
              compHandle = riFindComponentObject(toEmpty(name),false);
            }  finally {
              InstrumentedEvent.endEvent(timeEvent);
            }
          }
          // A null handle from the remote find makes this method return null.
          if (compHandle != null)
            compUsage = (ComponentObject)unMarshal(compHandle);
        }
        
        return compUsage;
      }
    }

    // Remove this application module.
    public void remove()
    {
      synchronized (getSyncLock())
      {
        // Makes remove idempotent: a second call returns without touching the session or the
        // remote side.
        if (mRemoved)
            return;

        // Teardown order is children, then client-side state, then the session list, then the
        // remote instance. mRemoved is set only after riRemove returns, so if the remote call
        // throws, a later remove() runs all of these steps again.
        removeChildApplicationModules();
        clearClientSide();
        // Remove from the sessions app-module list
        session.removeAM(getFullName());

        // Call remove on the remote app-module instance
        if (!InstrumentedEvent.isActive) {
          riRemove();
        }
        else {
          int timeEvent = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL,
                                                       "Remote call: remove");
          try {
            riRemove();
          }  finally {
            InstrumentedEvent.endEvent(timeEvent);
          }
        }

        // Keep track of removed state of the remote instance
        mRemoved = true;
      }
    } // remove()

    // Get the definition name for this application module
    public String getDefName()
    {
      return mDefName;
    }

    // Get the full definition name for this application module
    public String getDefFullName()
    {
      return mDefFullName;
    }

    // Get the name of this application module
    public String getName()
    {
      return mName;
    }

    // Get the fully qualified name for this application module
    public String getFullName()
    {
      return mFullName;
    }

    // Fetch the property map from the remote app-module
    public Hashtable getProperties()
    {
      // The whole body sits inside the try, so any Throwable is passed through rethrow$. That
      // includes the checked exception Class.forName declares and anything from the remote call.
      try {
        synchronized (getSyncLock())
        {
          if (!InstrumentedEvent.isActive) {
            // Each call replaces mProperties with a freshly unmarshalled copy of the remote map,
            // discarding whatever was cached locally.
            mProperties =(Hashtable)TypeMarshaller.readObject(Class.forName("java.util.Hashtable"),riGetProperties());
          }
          else {
            int timeEvent = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL,
                                                         "Remote call: getProperties");
            try {
              mProperties =(Hashtable)TypeMarshaller.readObject(Class.forName("java.util.Hashtable"),riGetProperties());
            }  finally {
              InstrumentedEvent.endEvent(timeEvent);
            }
          }
          // The map is returned while still holding the lock, but callers get the shared cached
          // instance, not a copy.
          return mProperties;
        }
      } catch (Throwable t) {
        // Rethrow checked exceptions (e.g. from Class.forName) unchecked
        throw rethrow$(t);
      }
    }

    // Set the given application module property
    public void setProperty(String propName, Object propValue)
    {
      synchronized (getSyncLock())
      {
        // The local map is updated before the remote call. If riSetProperty throws, the local
        // value has already changed.
        super.setProperty(propName, propValue);
        if (!InstrumentedEvent.isActive) {
          riSetProperty(propName,propValue);
        }
        else {
          int timeEvent = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL,
                                                       "Remote call: setProperty");
          try {
            riSetProperty(propName,propValue);
          }  finally {
            InstrumentedEvent.endEvent(timeEvent);
          }
        }
      }
    }

    // Refresh the given property on this application module
    public Object refreshProperty(String propName)
    {
      synchronized (getSyncLock())
      {
        // The remote refresh only happens once a property map has been loaded. Before that the
        // value comes from getProperty and nothing is stored here.
        if (mProperties != null)
        {
          Object propValue = null;
          if (!InstrumentedEvent.isActive) {
            propValue = riRefreshProperty(propName);
          }
          else {
            int timeEvent = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL,
                                                         "Remote call: refreshProperty");
            try {
              propValue = riRefreshProperty(propName);
            }  finally {
              InstrumentedEvent.endEvent(timeEvent);
            }
          }
          // Hashtable rejects null values, so a null returned by the remote refresh throws
          // NullPointerException here rather than being cached.
          mProperties.put(propName, propValue);
          return propValue;
        }
        else
          return getProperty(propName);
      }
    }


    // Get XML fragment representing rowset contents.
    public Node writeRowSetXML(int voHash,long options,HashMap map)
    {
      synchronized (getSyncLock())
      {
        String xml = null;
        if (!InstrumentedEvent.isActive) {
          xml = riWriteRowSetXMLWithMap(voHash,options,map);
        }
        else {
          int timeEvent = InstrumentedEvent.startEvent(EventGroup.REMOTE_METHOD_CALL,
                                                       "Remote call: writeRowSetXML");
          try {
            xml = riWriteRowSetXMLWithMap(voHash,options,map);
          }  finally {
            InstrumentedEvent.endEvent(timeEvent);
          }
        }
        // The rowset arrives as an XML string and is parsed into a DOM element on the client.
        return JboXMLUtil.convertStringToElement(xml); 
      }
    }

} // ApplicationModuleImpl

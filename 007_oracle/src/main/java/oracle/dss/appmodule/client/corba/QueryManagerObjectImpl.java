/*
 * Client-side proxy that forwards query manager operations to a remote application module and
 * brings back their results and events. Each remote method takes the same path: log the call,
 * encode its arguments (most objects as bytes through objectToBytes, where null becomes a
 * zero-length array), call the matching QueryManager_ operation on the remote module with this
 * component's remote id, run processPiggyback on the returned piggyback data, then decode any
 * return bytes, where a zero-length result stands for null. Remote failures go to
 * processRemoteJboException. Methods that declare checked exceptions unwrap the carried exception
 * from the JboException it throws. Events reach update, wait in a cache, and are handed to the
 * callback client by refresh.
 */
package oracle.dss.appmodule.client.corba;

import com.sun.java.util.collections.List;

import java.util.EventObject;
import java.util.Hashtable;
import java.util.Vector;

import oracle.dss.appmodule.common.ArrayMarshaller;
import oracle.dss.appmodule.common.CallbackObject;
import oracle.dss.appmodule.common.DSSExceptionCarrier;
import oracle.dss.dataSource.common.BaseOperationQueue;
import oracle.dss.dataSource.common.CloneException;
import oracle.dss.dataSource.common.MapSupport;
import oracle.dss.dataSource.common.PropertySupport;
import oracle.dss.dataSource.common.Query;
import oracle.dss.dataSource.common.QueryManagerObject;
import oracle.dss.dataSource.common.QueryState;
import oracle.dss.metadataManager.common.MDObject;
import oracle.dss.metadataManager.common.MetadataManagerObject;
import oracle.dss.util.QDR;
import oracle.dss.util.persistence.AggregateInfo;
import oracle.dss.util.persistence.XMLContext;
import oracle.jbo.JboException;
import oracle.jbo.client.remote.ApplicationModuleImpl;
import oracle.jbo.client.remote.ComponentUsageImpl;
import oracle.jbo.client.remote.corba.CORBAApplicationModuleImpl;
import oracle.jbo.common.DebugDiagnostic;
import oracle.jbo.common.PiggybackEntry;
import oracle.jbo.common.PiggybackValueEntry;
import oracle.jbo.common.TypeMarshaller;
import oracle.jbo.common.remote.ObjectHandle;
import oracle.jbo.common.remote.PiggybackInt;
import oracle.jbo.common.remote.PiggybackReturn;
import oracle.jbo.common.remote.corba.RemoteJboException;

/**
 * Implements QueryManagerObject by delegation. Apart from pending events and the callback client,
 * it keeps no query data locally, so each answer reflects the remote side at the time of the call.
 */
public class QueryManagerObjectImpl extends ComponentUsageImpl
implements QueryManagerObject
{

  /**
   * Receiver of the events collected by update. refresh calls processEventList on it, so it must
   * be set through setCallbackObject before refresh first runs.
   */
  protected CallbackObject client;

  /**
   * Leaves mAppModule null, so the module must be supplied before any remote method runs, since
   * each of them dereferences mAppModule.
   */
  protected QueryManagerObjectImpl()
  {
  }

  /**
   * Source of the remote stub through getRemoteModule; it also marshals and unmarshals object
   * handles and handles remote exceptions. The casts to ApplicationModuleImpl and
   * CORBAApplicationModuleImpl in the methods below require the actual instance to be of those
   * types.
   */
  protected DSSApplicationModuleImpl mAppModule;

  public QueryManagerObjectImpl(DSSApplicationModuleImpl appModule)
  {
    mAppModule = appModule;
  }

  /**
   * Encodes one argument with TypeMarshaller. Null is sent as an empty array, the same zero-length
   * convention the return values use for null.
   */
  protected byte[] objectToBytes(Class cls, Object value)
  {
    if (value == null) return new byte[0];

    return TypeMarshaller.createStream(cls, value);
  }

  /**
   * Array overload, chosen at compile time when the argument's static type is an object array, as
   * in setXML. cls is the element class given to ArrayMarshaller, and a null array also becomes
   * zero bytes.
   */
  protected byte[] objectToBytes(Class cls, Object[] value2)
  {
    if (value2 == null) return new byte[0];

    return ArrayMarshaller.createStream(cls, value2);
  }

// Event Implementation


  private Vector eventCache = new Vector(5);

  /**
   * set callback object
   */
  public void setCallbackObject(CallbackObject client)
  {
    // Replaces any earlier client. Events cached but not yet refreshed go to whichever client is
    // set when refresh runs.
    this.client = client;
  }

  public void update(PiggybackEntry entry)
  {
    // Only value entries carry an event payload; any other kind of PiggybackEntry is ignored
    // without error.
    if (entry instanceof PiggybackValueEntry)
    {
      // Stored as a plain Object and cast to EventObject only in refresh, so a value of another
      // type fails there rather than here.
      this.eventCache.addElement(((PiggybackValueEntry)entry).getValue());

      DebugDiagnostic.println("   Adding events " + getName());
    }
  }

  public void refresh()
  {
    // The array is sized from the cache before copying; for example, three cached events give a
    // three-element array in arrival order, with one debug line printed per event.
    EventObject[] evts = new EventObject[eventCache.size()];
    for (int i = 0; i < eventCache.size(); i++)
    {
      evts[i] = (EventObject)eventCache.elementAt(i);

      DebugDiagnostic.println("   Updating " + getName());
    }
    // The cache is emptied before the client is called, so each cached event is delivered by one
    // refresh only. With an empty cache the client still receives a zero-length array.
    eventCache.removeAllElements();

    // By this point the cache is already cleared, so an exception thrown here does not put the
    // events back.
    client.processEventList(evts);
  }

// Remote proxy methods

  public int addQuery(Query query)
  {
    try
    {
      DebugDiagnostic.println("Component proxy: addQuery invoked");
      // The Query class is looked up on first use and kept in queryClass. The same
      // check-then-assign step guards every static Class field used for encoding or decoding
      // below.
      byte[] tmp_query = objectToBytes(queryClass == null?(queryClass = loadClass("oracle.dss.dataSource.common.Query")):queryClass, query);
      // Invoke the remote method
      PiggybackInt _pbRet = mAppModule.getRemoteModule().QueryManager_addQuery(getRemoteId(), tmp_query);
      // Process the piggy back values
      processPiggyback(_pbRet.piggyback);
      // addQuery receives a PiggybackInt rather than a PiggybackReturn, so the int result arrives
      // directly with no byte decoding and no empty-means-null check.
      return _pbRet.value;
    }
    catch (RemoteJboException ex)
    {
      // Process the jbo exception
      ((CORBAApplicationModuleImpl)mAppModule).processRemoteJboException(ex);
      // Reached only if processRemoteJboException returns normally; the caller then gets -1 in
      // place of a query id.
      return -1;
    }
  }

  public QueryManagerObject cloneQM() throws CloneNotSupportedException
  {
    try
    {
      // The clone is created on the remote side; this side only receives a reference to it.
      DebugDiagnostic.println("Component proxy: cloneQM invoked");
      // Invoke the remote method
      PiggybackReturn _pbRet = mAppModule.getRemoteModule().QueryManager_cloneQM(getRemoteId());
      // Process the piggy back values
      processPiggyback(_pbRet.mPiggyback);
      // Unpack the return value
      if (_pbRet.mReturn.length == 0) return null;
      // The return bytes decode to an ObjectHandle, and unMarshal turns that handle into the
      // QueryManagerObject it refers to on this side.
      ObjectHandle _pbHandle = (ObjectHandle)TypeMarshaller.readObject(objectHandleClass == null?(objectHandleClass = loadClass("oracle.jbo.common.remote.ObjectHandle")):objectHandleClass, _pbRet.mReturn);
      // Look up the object reference using the ObjectHandle
      return (QueryManagerObject)((ApplicationModuleImpl)mAppModule).unMarshal(_pbHandle);
    }
    catch (RemoteJboException ex)
    {
      // Process the jbo exception
      try
      {
        ((CORBAApplicationModuleImpl)mAppModule).processRemoteJboException(ex);
      }
      catch (JboException ex2)
      {
        // Any JboException raised here must be a DSSExceptionCarrier holding a
        // CloneNotSupportedException. If either cast fails, a ClassCastException replaces the
        // original error.
        throw (CloneNotSupportedException)((DSSExceptionCarrier)ex2).getException();
      }
      // Returned only if processRemoteJboException completes without throwing.
      return null;
    }
  }

  public void close()
  {
    try
    {
      // Only the remote manager is told to close; the local event cache and callback client are
      // left as they are.
      DebugDiagnostic.println("Component proxy: close invoked");
      // Invoke the remote method
      PiggybackReturn _pbRet = mAppModule.getRemoteModule().QueryManager_close(getRemoteId());
      // Process the piggy back values
      processPiggyback(_pbRet.mPiggyback);
    }
    catch (RemoteJboException ex)
    {
      // Process the jbo exception
      ((CORBAApplicationModuleImpl)mAppModule).processRemoteJboException(ex);
    }
  }

  public void closeQueries(int[] queryIds)
  {
    try
    {
      DebugDiagnostic.println("Component proxy: closeQueries invoked");
      // An int array is passed to the remote call as it is, without the byte encoding used for
      // object arguments.
      int[] tmp_queryIds = queryIds;
      // Invoke the remote method
      PiggybackReturn _pbRet = mAppModule.getRemoteModule().QueryManager_closeQueries(getRemoteId(), tmp_queryIds);
      // Process the piggy back values
      processPiggyback(_pbRet.mPiggyback);
    }
    catch (RemoteJboException ex)
    {
      // Process the jbo exception
      ((CORBAApplicationModuleImpl)mAppModule).processRemoteJboException(ex);
    }
  }

  public void closeQuery(int queryIds)
  {
    try
    {
      DebugDiagnostic.println("Component proxy: closeQuery invoked");
      // Single-id counterpart of closeQueries; the id travels as a plain int.
      int tmp_queryIds = queryIds;
      // Invoke the remote method
      PiggybackReturn _pbRet = mAppModule.getRemoteModule().QueryManager_closeQuery(getRemoteId(), tmp_queryIds);
      // Process the piggy back values
      processPiggyback(_pbRet.mPiggyback);
    }
    catch (RemoteJboException ex)
    {
      // Process the jbo exception
      ((CORBAApplicationModuleImpl)mAppModule).processRemoteJboException(ex);
    }
  }

  public void copyQueryInto(int fromQueryId, int toQueryId, boolean copyEventHandlers) throws CloneNotSupportedException
  {
    try
    {
      DebugDiagnostic.println("Component proxy: copyQueryInto invoked");
      int tmp_fromQueryId = fromQueryId;
      int tmp_toQueryId = toQueryId;
      // Both ids and the flag travel as primitives. A failure is unwrapped into
      // CloneNotSupportedException exactly as in cloneQM.
      boolean tmp_copyEventHandlers = copyEventHandlers;
      // Invoke the remote method
      PiggybackReturn _pbRet = mAppModule.getRemoteModule().QueryManager_copyQueryInto(getRemoteId(), tmp_fromQueryId, tmp_toQueryId, tmp_copyEventHandlers);
      // Process the piggy back values
      processPiggyback(_pbRet.mPiggyback);
    }
    catch (RemoteJboException ex)
    {
      // Process the jbo exception
      try
      {
        ((CORBAApplicationModuleImpl)mAppModule).processRemoteJboException(ex);
      }
      catch (JboException ex2)
      {
        throw (CloneNotSupportedException)((DSSExceptionCarrier)ex2).getException();
      }
    }
  }

  public void evaluateDBObjectClient(int queryId, MDObject object)
  {
    try
    {
      DebugDiagnostic.println("Component proxy: evaluateDBObjectClient invoked");
      int tmp_queryId = queryId;
      // The metadata object is sent as bytes through objectToBytes, so a null object reaches the
      // remote as a zero-length array.
      byte[] tmp_object = objectToBytes(mdObjectClass == null?(mdObjectClass = loadClass("oracle.dss.metadataManager.common.MDObject")):mdObjectClass, object);
      // Invoke the remote method
      PiggybackReturn _pbRet = mAppModule.getRemoteModule().QueryManager_evaluateDBObjectClient(getRemoteId(), tmp_queryId, tmp_object);
      // Process the piggy back values
      processPiggyback(_pbRet.mPiggyback);
    }
    catch (RemoteJboException ex)
    {
      // Process the jbo exception
      ((CORBAApplicationModuleImpl)mAppModule).processRemoteJboException(ex);
    }
  }

  public java.util.Hashtable getCloneList()
  {
    try
    {
      DebugDiagnostic.println("Component proxy: getCloneList invoked");
      // Invoke the remote method
      PiggybackReturn _pbRet = mAppModule.getRemoteModule().QueryManager_getCloneList(getRemoteId());
      // Process the piggy back values
      processPiggyback(_pbRet.mPiggyback);
      // Unpack the return value
      if (_pbRet.mReturn.length == 0) return null;
      
      // Decoded against java.util.Hashtable. The method returns null both when the remote sends no
      // bytes and when the exception handler returns normally.
      return (Hashtable)TypeMarshaller.readObject(hashtableClass == null?(hashtableClass = loadClass("java.util.Hashtable")):hashtableClass, _pbRet.mReturn);
    }
    catch (RemoteJboException ex)
    {
      // Process the jbo exception
      ((CORBAApplicationModuleImpl)mAppModule).processRemoteJboException(ex);
      return null;
    }
  }

  public MapSupport getMapSupport(int queryId)
  {
    try
    {
      DebugDiagnostic.println("Component proxy: getMapSupport invoked");
      // The query id selects which query's map support the remote returns.
      int tmp_queryId = queryId;
      // Invoke the remote method
      PiggybackReturn _pbRet = mAppModule.getRemoteModule().QueryManager_getMapSupport(getRemoteId(), tmp_queryId);
      // Process the piggy back values
      processPiggyback(_pbRet.mPiggyback);
      // Unpack the return value
      if (_pbRet.mReturn.length == 0) return null;
      
      // Decoded against MapSupport; the cast must match the type the remote encoded.
      return (MapSupport)TypeMarshaller.readObject(mapSupportClass == null?(mapSupportClass = loadClass("oracle.dss.dataSource.common.MapSupport")):mapSupportClass, _pbRet.mReturn);
    }
    catch (RemoteJboException ex)
    {
      // Process the jbo exception
      ((CORBAApplicationModuleImpl)mAppModule).processRemoteJboException(ex);
      return null;
    }
  }

  public java.util.Vector getPersistableComponents(int queryId)
  {
    try
    {
      DebugDiagnostic.println("Component proxy: getPersistableComponents invoked");
      int tmp_queryId = queryId;
      // Invoke the remote method
      PiggybackReturn _pbRet = mAppModule.getRemoteModule().QueryManager_getPersistableComponents(getRemoteId(), tmp_queryId);
      // Process the piggy back values
      processPiggyback(_pbRet.mPiggyback);
      // Unpack the return value
      if (_pbRet.mReturn.length == 0) return null;
      
      // Decoded against java.util.Vector. A zero-length reply yields null rather than an empty
      // Vector, so callers must check for null.
      return (Vector)TypeMarshaller.readObject(vectorClass == null?(vectorClass = loadClass("java.util.Vector")):vectorClass, _pbRet.mReturn);
    }
    catch (RemoteJboException ex)
    {
      // Process the jbo exception
      ((CORBAApplicationModuleImpl)mAppModule).processRemoteJboException(ex);
      return null;
    }
  }

  public PropertySupport getPropertySupport(int queryId)
  {
    try
    {
      DebugDiagnostic.println("Component proxy: getPropertySupport invoked");
      int tmp_queryId = queryId;
      // Invoke the remote method
      PiggybackReturn _pbRet = mAppModule.getRemoteModule().QueryManager_getPropertySupport(getRemoteId(), tmp_queryId);
      // Process the piggy back values
      processPiggyback(_pbRet.mPiggyback);
      // Unpack the return value
      if (_pbRet.mReturn.length == 0) return null;
      
      // Decoded against PropertySupport; the null rules match the other getters.
      return (PropertySupport)TypeMarshaller.readObject(propertySupportClass == null?(propertySupportClass = loadClass("oracle.dss.dataSource.common.PropertySupport")):propertySupportClass, _pbRet.mReturn);
    }
    catch (RemoteJboException ex)
    {
      // Process the jbo exception
      ((CORBAApplicationModuleImpl)mAppModule).processRemoteJboException(ex);
      return null;
    }
  }

  public List getQueryIDs()
  {
    try
    {
      DebugDiagnostic.println("Component proxy: getQueryIDs invoked");
      // Invoke the remote method
      PiggybackReturn _pbRet = mAppModule.getRemoteModule().QueryManager_getQueryIDs(getRemoteId());
      // Process the piggy back values
      processPiggyback(_pbRet.mPiggyback);
      // Unpack the return value
      if (_pbRet.mReturn.length == 0) return null;
      
      // List here is the com.sun.java.util.collections type imported at the top, not
      // java.util.List. The class name loaded must name that same type, or the cast fails.
      return (List)TypeMarshaller.readObject(listClass == null?(listClass = loadClass("com.sun.java.util.collections.List")):listClass, _pbRet.mReturn);
    }
    catch (RemoteJboException ex)
    {
      // Process the jbo exception
      ((CORBAApplicationModuleImpl)mAppModule).processRemoteJboException(ex);
      return null;
    }
  }

  public QueryState getQueryState(int queryId) throws CloneException
  {
    try
    {
      DebugDiagnostic.println("Component proxy: getQueryState invoked");
      int tmp_queryId = queryId;
      // Invoke the remote method
      PiggybackReturn _pbRet = mAppModule.getRemoteModule().QueryManager_getQueryState(getRemoteId(), tmp_queryId);
      // Process the piggy back values
      processPiggyback(_pbRet.mPiggyback);
      // Unpack the return value
      if (_pbRet.mReturn.length == 0) return null;
      
      // The query state is decoded from bytes; only the remote decides its contents.
      return (QueryState)TypeMarshaller.readObject(queryStateClass == null?(queryStateClass = loadClass("oracle.dss.dataSource.common.QueryState")):queryStateClass, _pbRet.mReturn);
    }
    catch (RemoteJboException ex)
    {
      // Process the jbo exception
      try
      {
        ((CORBAApplicationModuleImpl)mAppModule).processRemoteJboException(ex);
      }
      catch (JboException ex2)
      {
        // A carried exception must be a CloneException for this cast to hold; any other carried
        // type surfaces as ClassCastException.
        throw (CloneException)((DSSExceptionCarrier)ex2).getException();
      }
      return null;
    }
  }

  public Object getXML(int queryId, XMLContext xmlContext)
  {
    try
    {
      DebugDiagnostic.println("Component proxy: getXML invoked");
      int tmp_queryId = queryId;
      // The XML context is encoded as bytes, with null sent as zero bytes.
      byte[] tmp_xmlContext = objectToBytes(xmlContextClass == null?(xmlContextClass = loadClass("oracle.dss.util.persistence.XMLContext")):xmlContextClass, xmlContext);
      // Invoke the remote method
      PiggybackReturn _pbRet = mAppModule.getRemoteModule().QueryManager_getXML(getRemoteId(), tmp_queryId, tmp_xmlContext);
      // Process the piggy back values
      processPiggyback(_pbRet.mPiggyback);
      // Unpack the return value
      if (_pbRet.mReturn.length == 0) return null;
      
      // Decoded against java.lang.Object, so the caller receives whatever type the remote encoded
      // and must cast it.
      return TypeMarshaller.readObject(objectClass == null?(objectClass = loadClass("java.lang.Object")):objectClass, _pbRet.mReturn);
    }
    catch (RemoteJboException ex)
    {
      // Process the jbo exception
      ((CORBAApplicationModuleImpl)mAppModule).processRemoteJboException(ex);
      return null;
    }
  }

  public void removeQuery(int queryId)
  {
    try
    {
      DebugDiagnostic.println("Component proxy: removeQuery invoked");
      // Removal happens only on the remote side; any events already cached here for that query are
      // still delivered by refresh.
      int tmp_queryId = queryId;
      // Invoke the remote method
      PiggybackReturn _pbRet = mAppModule.getRemoteModule().QueryManager_removeQuery(getRemoteId(), tmp_queryId);
      // Process the piggy back values
      processPiggyback(_pbRet.mPiggyback);
    }
    catch (RemoteJboException ex)
    {
      // Process the jbo exception
      ((CORBAApplicationModuleImpl)mAppModule).processRemoteJboException(ex);
    }
  }

  public Object sendQueue(BaseOperationQueue bq) throws Exception
  {
    try
    {
      DebugDiagnostic.println("Component proxy: sendQueue invoked");
      // The whole operation queue is encoded into one byte array and sent in a single remote call.
      byte[] tmp_bq = objectToBytes(baseOperationQueueClass == null?(baseOperationQueueClass = loadClass("oracle.dss.dataSource.common.BaseOperationQueue")):baseOperationQueueClass, bq);
      // Invoke the remote method
      PiggybackReturn _pbRet = mAppModule.getRemoteModule().QueryManager_sendQueue(getRemoteId(), tmp_bq);
      // Process the piggy back values
      processPiggyback(_pbRet.mPiggyback);
      // Unpack the return value
      if (_pbRet.mReturn.length == 0) return null;
      
      // The result is decoded against java.lang.Object, as in getXML.
      return TypeMarshaller.readObject(objectClass == null?(objectClass = loadClass("java.lang.Object")):objectClass, _pbRet.mReturn);
    }
    catch (RemoteJboException ex)
    {
      // Process the jbo exception
      try
      {
        ((CORBAApplicationModuleImpl)mAppModule).processRemoteJboException(ex);
      }
      catch (JboException ex2)
      {
        // The method declares throws Exception, so the carried exception is rethrown whatever its
        // type, without the narrowing cast used by cloneQM and getQueryState.
        throw ((DSSExceptionCarrier)ex2).getException();
      }
      return null;
    }
  }

  public void setAlwaysRebuild(int queryId, boolean alwaysRebuild)
  {
    try
    {
      DebugDiagnostic.println("Component proxy: setAlwaysRebuild invoked");
      int tmp_queryId = queryId;
      // The per-query flag travels as a primitive, and no local state records it.
      boolean tmp_alwaysRebuild = alwaysRebuild;
      // Invoke the remote method
      PiggybackReturn _pbRet = mAppModule.getRemoteModule().QueryManager_setAlwaysRebuild(getRemoteId(), tmp_queryId, tmp_alwaysRebuild);
      // Process the piggy back values
      processPiggyback(_pbRet.mPiggyback);
    }
    catch (RemoteJboException ex)
    {
      // Process the jbo exception
      ((CORBAApplicationModuleImpl)mAppModule).processRemoteJboException(ex);
    }
  }

  public void setAsymmetricDrilling(int queryId, boolean asymmetricDrilling)
  {
    try
    {
      DebugDiagnostic.println("Component proxy: setAsymmetricDrilling invoked");
      int tmp_queryId = queryId;
      // Same pattern as setAlwaysRebuild: id and flag are passed unchanged.
      boolean tmp_asymmetricDrilling = asymmetricDrilling;
      // Invoke the remote method
      PiggybackReturn _pbRet = mAppModule.getRemoteModule().QueryManager_setAsymmetricDrilling(getRemoteId(), tmp_queryId, tmp_asymmetricDrilling);
      // Process the piggy back values
      processPiggyback(_pbRet.mPiggyback);
    }
    catch (RemoteJboException ex)
    {
      // Process the jbo exception
      ((CORBAApplicationModuleImpl)mAppModule).processRemoteJboException(ex);
    }
  }

  public void setDebugMode(boolean mode)
  {
    try
    {
      DebugDiagnostic.println("Component proxy: setDebugMode invoked");
      // This mode applies to the whole remote manager. setDebugModeQuery is the per-query form.
      boolean tmp_mode = mode;
      // Invoke the remote method
      PiggybackReturn _pbRet = mAppModule.getRemoteModule().QueryManager_setDebugMode(getRemoteId(), tmp_mode);
      // Process the piggy back values
      processPiggyback(_pbRet.mPiggyback);
    }
    catch (RemoteJboException ex)
    {
      // Process the jbo exception
      ((CORBAApplicationModuleImpl)mAppModule).processRemoteJboException(ex);
    }
  }

  public void setDebugModeQuery(int queryId, boolean mode)
  {
    try
    {
      DebugDiagnostic.println("Component proxy: setDebugModeQuery invoked");
      int tmp_queryId = queryId;
      // Per-query form of setDebugMode.
      boolean tmp_mode = mode;
      // Invoke the remote method
      PiggybackReturn _pbRet = mAppModule.getRemoteModule().QueryManager_setDebugModeQuery(getRemoteId(), tmp_queryId, tmp_mode);
      // Process the piggy back values
      processPiggyback(_pbRet.mPiggyback);
    }
    catch (RemoteJboException ex)
    {
      // Process the jbo exception
      ((CORBAApplicationModuleImpl)mAppModule).processRemoteJboException(ex);
    }
  }

  public void setDefaultLayoutCounts(int rows, int columns, int pages)
  {
    try
    {
      DebugDiagnostic.println("Component proxy: setDefaultLayoutCounts invoked");
      int tmp_rows = rows;
      int tmp_columns = columns;
      // The three counts are passed as separate ints in rows, columns, pages order, matching the
      // parameter order of the remote operation.
      int tmp_pages = pages;
      // Invoke the remote method
      PiggybackReturn _pbRet = mAppModule.getRemoteModule().QueryManager_setDefaultLayoutCounts(getRemoteId(), tmp_rows, tmp_columns, tmp_pages);
      // Process the piggy back values
      processPiggyback(_pbRet.mPiggyback);
    }
    catch (RemoteJboException ex)
    {
      // Process the jbo exception
      ((CORBAApplicationModuleImpl)mAppModule).processRemoteJboException(ex);
    }
  }

  public void setFetchSize(int queryId, int size)
  {
    try
    {
      DebugDiagnostic.println("Component proxy: setFetchSize invoked");
      int tmp_queryId = queryId;
      // The fetch size is forwarded unchanged; this method applies no range check.
      int tmp_size = size;
      // Invoke the remote method
      PiggybackReturn _pbRet = mAppModule.getRemoteModule().QueryManager_setFetchSize(getRemoteId(), tmp_queryId, tmp_size);
      // Process the piggy back values
      processPiggyback(_pbRet.mPiggyback);
    }
    catch (RemoteJboException ex)
    {
      // Process the jbo exception
      ((CORBAApplicationModuleImpl)mAppModule).processRemoteJboException(ex);
    }
  }

  public void setHierarchicalDrilling(int queryId, boolean hierarchicalDrilling)
  {
    try
    {
      DebugDiagnostic.println("Component proxy: setHierarchicalDrilling invoked");
      int tmp_queryId = queryId;
      // Another per-query boolean forwarded as a primitive.
      boolean tmp_hierarchicalDrilling = hierarchicalDrilling;
      // Invoke the remote method
      PiggybackReturn _pbRet = mAppModule.getRemoteModule().QueryManager_setHierarchicalDrilling(getRemoteId(), tmp_queryId, tmp_hierarchicalDrilling);
      // Process the piggy back values
      processPiggyback(_pbRet.mPiggyback);
    }
    catch (RemoteJboException ex)
    {
      // Process the jbo exception
      ((CORBAApplicationModuleImpl)mAppModule).processRemoteJboException(ex);
    }
  }

  public String setMetadataManager(MetadataManagerObject metadataManager)
  {
    try
    {
      DebugDiagnostic.println("Component proxy: setMetadataManager invoked");
      // Objects are marshaled into an ObjectHandle by ApplicationModuleImpl
      ObjectHandle tmp_metadataManager = (ObjectHandle)((ApplicationModuleImpl)mAppModule).marshal(metadataManager);
      // Invoke the remote method
      PiggybackReturn _pbRet = mAppModule.getRemoteModule().QueryManager_setMetadataManager(getRemoteId(), tmp_metadataManager);
      // Process the piggy back values
      processPiggyback(_pbRet.mPiggyback);
      // Unpack the return value
      if (_pbRet.mReturn.length == 0) return null;
      
      // The String reply is decoded from bytes; a zero-length reply gives null, not an empty
      // string.
      return (String)TypeMarshaller.readObject(stringClass == null?(stringClass = loadClass("java.lang.String")):stringClass, _pbRet.mReturn);
    }
    catch (RemoteJboException ex)
    {
      // Process the jbo exception
      ((CORBAApplicationModuleImpl)mAppModule).processRemoteJboException(ex);
      return null;
    }
  }

  public void setPageInformation(int queryId, boolean incrementPageDimensions, int pageDimensionIndex, QDR pages)
  {
    try
    {
      DebugDiagnostic.println("Component proxy: setPageInformation invoked");
      int tmp_queryId = queryId;
      boolean tmp_incrementPageDimensions = incrementPageDimensions;
      int tmp_pageDimensionIndex = pageDimensionIndex;
      // The QDR is encoded as bytes alongside three primitives; null pages reach the remote as a
      // zero-length array.
      byte[] tmp_pages = objectToBytes(qdrClass == null?(qdrClass = loadClass("oracle.dss.util.QDR")):qdrClass, pages);
      // Invoke the remote method
      PiggybackReturn _pbRet = mAppModule.getRemoteModule().QueryManager_setPageInformation(getRemoteId(), tmp_queryId, tmp_incrementPageDimensions, tmp_pageDimensionIndex, tmp_pages);
      // Process the piggy back values
      processPiggyback(_pbRet.mPiggyback);
    }
    catch (RemoteJboException ex)
    {
      // Process the jbo exception
      ((CORBAApplicationModuleImpl)mAppModule).processRemoteJboException(ex);
    }
  }

  public void setPrintQueryState(boolean print)
  {
    try
    {
      DebugDiagnostic.println("Component proxy: setPrintQueryState invoked");
      // This setting covers the whole manager; setPrintQueryStateQuery applies it to one query.
      boolean tmp_print = print;
      // Invoke the remote method
      PiggybackReturn _pbRet = mAppModule.getRemoteModule().QueryManager_setPrintQueryState(getRemoteId(), tmp_print);
      // Process the piggy back values
      processPiggyback(_pbRet.mPiggyback);
    }
    catch (RemoteJboException ex)
    {
      // Process the jbo exception
      ((CORBAApplicationModuleImpl)mAppModule).processRemoteJboException(ex);
    }
  }

  public void setPrintQueryStateQuery(int queryId, boolean print)
  {
    try
    {
      DebugDiagnostic.println("Component proxy: setPrintQueryStateQuery invoked");
      int tmp_queryId = queryId;
      // Per-query form of setPrintQueryState.
      boolean tmp_print = print;
      // Invoke the remote method
      PiggybackReturn _pbRet = mAppModule.getRemoteModule().QueryManager_setPrintQueryStateQuery(getRemoteId(), tmp_queryId, tmp_print);
      // Process the piggy back values
      processPiggyback(_pbRet.mPiggyback);
    }
    catch (RemoteJboException ex)
    {
      // Process the jbo exception
      ((CORBAApplicationModuleImpl)mAppModule).processRemoteJboException(ex);
    }
  }

  public void setSeparatePage(int queryId, boolean separatePage)
  {
    try
    {
      DebugDiagnostic.println("Component proxy: setSeparatePage invoked");
      int tmp_queryId = queryId;
      // Per-query flag forwarded unchanged.
      boolean tmp_separatePage = separatePage;
      // Invoke the remote method
      PiggybackReturn _pbRet = mAppModule.getRemoteModule().QueryManager_setSeparatePage(getRemoteId(), tmp_queryId, tmp_separatePage);
      // Process the piggy back values
      processPiggyback(_pbRet.mPiggyback);
    }
    catch (RemoteJboException ex)
    {
      // Process the jbo exception
      ((CORBAApplicationModuleImpl)mAppModule).processRemoteJboException(ex);
    }
  }

  public void setSuppressionState(int queryId, int[] suppressionState)
  {
    try
    {
      DebugDiagnostic.println("Component proxy: setSuppressionState invoked");
      int tmp_queryId = queryId;
      // Like closeQueries, the int array is passed directly without byte encoding.
      int[] tmp_suppressionState = suppressionState;
      // Invoke the remote method
      PiggybackReturn _pbRet = mAppModule.getRemoteModule().QueryManager_setSuppressionState(getRemoteId(), tmp_queryId, tmp_suppressionState);
      // Process the piggy back values
      processPiggyback(_pbRet.mPiggyback);
    }
    catch (RemoteJboException ex)
    {
      // Process the jbo exception
      ((CORBAApplicationModuleImpl)mAppModule).processRemoteJboException(ex);
    }
  }

  public void setXML(int queryId, XMLContext xmlContext, String componentID, AggregateInfo[] aggInfo)
  {
    try
    {
      DebugDiagnostic.println("Component proxy: setXML invoked");
      int tmp_queryId = queryId;
      // The XML context uses the single-object overload, while aggInfo below uses the array
      // overload.
      byte[] tmp_xmlContext = objectToBytes(xmlContextClass == null?(xmlContextClass = loadClass("oracle.dss.util.persistence.XMLContext")):xmlContextClass, xmlContext);
      // The String is passed as it is, with no byte encoding.
      String tmp_componentID = componentID;
      // Because aggInfo is an AggregateInfo array, the Object[] overload of objectToBytes is
      // chosen and the element class is handed to ArrayMarshaller.
      byte[] tmp_aggInfo = objectToBytes(aggregateInfoClass == null?(aggregateInfoClass = loadClass("oracle.dss.util.persistence.AggregateInfo")):aggregateInfoClass, aggInfo);
      // Invoke the remote method
      PiggybackReturn _pbRet = mAppModule.getRemoteModule().QueryManager_setXML(getRemoteId(), tmp_queryId, tmp_xmlContext, tmp_componentID, tmp_aggInfo);
      // Process the piggy back values
      processPiggyback(_pbRet.mPiggyback);
    }
    catch (RemoteJboException ex)
    {
      // Process the jbo exception
      ((CORBAApplicationModuleImpl)mAppModule).processRemoteJboException(ex);
    }
  }

  public void setXMLValidated(int queryId, boolean validated)
  {
    try
    {
      DebugDiagnostic.println("Component proxy: setXMLValidated invoked");
      int tmp_queryId = queryId;
      // Flag forwarded unchanged; the remote side alone tracks validation.
      boolean tmp_validated = validated;
      // Invoke the remote method
      PiggybackReturn _pbRet = mAppModule.getRemoteModule().QueryManager_setXMLValidated(getRemoteId(), tmp_queryId, tmp_validated);
      // Process the piggy back values
      processPiggyback(_pbRet.mPiggyback);
    }
    catch (RemoteJboException ex)
    {
      // Process the jbo exception
      ((CORBAApplicationModuleImpl)mAppModule).processRemoteJboException(ex);
    }
  }

  /**
   * Class objects used for encoding and decoding, filled by loadClass on first use and null until
   * then. Access is unsynchronized, so two threads may both run the lookup before one assignment
   * sticks.
   */
  static Class queryClass;

  static Class objectHandleClass;

  static Class mdObjectClass;

  static Class hashtableClass;

  static Class mapSupportClass;

  static Class vectorClass;

  static Class propertySupportClass;

  static Class listClass;

  static Class queryStateClass;

  static Class xmlContextClass;

  static Class objectClass;

  static Class baseOperationQueueClass;

  static Class stringClass;

  static Class qdrClass;

  static Class aggregateInfoClass;

  /**
   * Resolves a class by name through Class.forName for the encoding steps above.
   */
  static Class loadClass(String clsName)
  {
    try{
      return Class.forName(clsName);
    }catch(ClassNotFoundException th){
      // NoClassDefFoundError is an Error, so it escapes the RemoteJboException handlers and
      // propagates out of whichever proxy method triggered the lookup.
      throw new NoClassDefFoundError(th.getMessage());
    }
  }
}

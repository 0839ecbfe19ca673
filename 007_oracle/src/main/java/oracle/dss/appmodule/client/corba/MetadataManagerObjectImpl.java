/*
 * Client-side proxy that runs the metadata manager interface through a remote application module.
 * Each forwarding method logs the call and turns its arguments into byte arrays, sending a null
 * argument as a zero-length array. It then calls the matching MetadataManager_ operation on
 * mAppModule.getRemoteModule() with this component's remote id, hands the reply's piggyback to
 * processPiggyback, and decodes the return value, turning an empty reply into null. Component
 * objects cross as ObjectHandles via the module's marshal and unMarshal, including references held
 * inside StateAgent graphs: bindHelper converts them before sending and lookupHelper converts them
 * back after receiving. Piggyback value entries given to update wait in eventCache until refresh
 * passes them to the callback set by setCallbackObject.
 */
package oracle.dss.appmodule.client.corba;

import java.util.Enumeration;
import java.util.EventObject;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import oracle.dss.appmodule.client.JboContainer;
import oracle.dss.appmodule.common.ArrayMarshaller;
import oracle.dss.appmodule.common.CallbackObject;
import oracle.dss.appmodule.common.PiggybackLong;
import oracle.dss.bicontext.BISearchControls;
import oracle.dss.bicontext.Privilege;
import oracle.dss.metadataManager.common.MDContentBag;
import oracle.dss.metadataManager.common.MDObject;
import oracle.dss.metadataManager.common.MDRoot;
import oracle.dss.metadataManager.common.MetadataManagerObject;
import oracle.dss.metadataUtil.OrderedHashtable;
import oracle.dss.metadataUtil.Property;
import oracle.dss.metadataUtil.PropertyBag;
import oracle.dss.metadataUtil.UserObject;
import oracle.dss.persistence.state.StateAgent;
import oracle.dss.persistence.state.StateAggregate;
import oracle.jbo.ComponentObject;
import oracle.jbo.client.remote.ComponentUsageImpl;
import oracle.jbo.common.DebugDiagnostic;
import oracle.jbo.common.PiggybackEntry;
import oracle.jbo.common.PiggybackValueEntry;
import oracle.jbo.common.TypeMarshaller;
import oracle.jbo.common.remote.CompoundHandle;
import oracle.jbo.common.remote.ObjectHandle;
import oracle.jbo.common.remote.PiggybackBoolean;
import oracle.jbo.common.remote.PiggybackInt;
import oracle.jbo.common.remote.PiggybackReturn;
import oracle.jbo.common.remote.corba.RemoteJboException;

/**
 * getRemoteId, getName and processPiggyback are inherited, not defined here. The remote id picks
 * the server-side counterpart that every forwarded call acts on, so one instance always talks to
 * the same remote object.
 */
public class MetadataManagerObjectImpl extends ComponentUsageImpl
    implements MetadataManagerObject {

  /**
   * Every remote call goes through this module. It is also cast to CORBAApplicationModuleImpl for
   * exception handling and to the remote ApplicationModuleImpl for marshal and unMarshal, so the
   * runtime object must be both. It stays null after the protected no-argument constructor, and
   * any forwarding method would then throw NullPointerException.
   */
  protected DSSApplicationModuleImpl mAppModule;
  /**
   * Receiver of the cached events in refresh. It is null until setCallbackObject runs, and refresh
   * dereferences it without a check.
   */
  protected oracle.dss.appmodule.common.CallbackObject client;

  // cache the event
  private Vector eventCache = new Vector(5);

  // classes used for marshalling, loaded on first use
  static Class mdRootClass;
  /**
   * Like mdRootClass above, each of these fields is tested for null at its call sites and filled
   * from loadClass inside the same conditional expression. After the first lookup the Class object
   * is reused by all instances, and the same field serves as the key both when encoding an
   * argument and when decoding a result.
   */
  static Class propertyBagClass;
  static Class mdObjectClass;
  static Class orderedHashtableClass;
  static Class objectHandleClass;
  static Class compoundHandleClass;
  static Class propertyClass;
  /**
   * Key for the environment table sent by getUserObject, the only user of this field.
   */
  static Class hashtableClass;
  static Class userObjectClass;
  /**
   * Key for the entry Vectors sent by addEntries and removeEntries and for the Vectors returned by
   * entries, getAllUsers and search.
   */
  static Class vectorClass;
  /**
   * Used only by getAttributes, where it is the element class for the String[] passed to the array
   * overload of objectToBytes.
   */
  static Class stringClass;
  static Class mdContentBagClass;
  /**
   * Key for values of any type in getDriverSpecificObject and setDriverSpecificObject, where both
   * the name and the result are declared as Object.
   */
  static Class objectClass;
  /**
   * Shared by getLocale to decode and setLocale to encode, so both directions use the same key.
   */
  static Class localeClass;
  static Class privilegeClass;
  /**
   * Read only by search, to encode its BISearchControls argument.
   */
  static Class biSearchControlsClass;

  /**
   * JBO-INTERNAL: Constructor to be used by implementation only
   */
  public MetadataManagerObjectImpl(DSSApplicationModuleImpl am) {
    // Only stores the module. No remote call is made until the first forwarding method runs.
    mAppModule = am;
  }

  /**
   * JBO-INTERNAL: Default constructor
   */
  protected MetadataManagerObjectImpl() {
  }

  /**
   * JBO-INTERNAL: Helper method to marshal any objects
   *
   * @param     objectClass - source class used for look up 
   * @param     obj - object to marshal
   */
  protected byte[] objectToBytes(Class objectClass, Object obj)
  {
    // A zero-length array is the wire form of null. Every decoding path below tests for a
    // zero-length reply and returns null, so null round-trips without reaching TypeMarshaller.
    if (obj == null)
    {
      byte[] bytes = new byte[0];
      return bytes;
    }
    else
    {
      // The encoder is chosen by the class argument, not by obj.getClass(). For example, a
      // PropertyBag subclass passed with propertyBagClass is streamed under the PropertyBag key.
      byte[] streams = TypeMarshaller.createStream(objectClass, obj);
      return streams;
    }
  }

  /**
   * JBO-INTERNAL: Helper method to marshal any object arrays
   *
   * @param     objectClass - source class used for look up 
   * @param     objs - object array to marshal
   */
  protected byte[] objectToBytes(Class objectClass, Object[] objs)
  {
    // Overload resolution picks this method when the argument's static type is an array, as for
    // getAttributes' String[]. A null array becomes zero-length bytes like the single-object form,
    // while a non-null empty array still goes to ArrayMarshaller.
    if (objs == null)
    {
      byte[] bytes = new byte[0];
      return bytes;
    }
    else
    {
      byte[] streams = ArrayMarshaller.createStream(objectClass, objs);
      return streams;
    }
  }

  /**
   * JBO-INTERNAL: On the Proxy side
   * sets the callback object that processes the cached events.
   * @param client - the callback used for processing events
   */
  public void setCallbackObject(CallbackObject client)
  {
    // Replaces any earlier callback. Events already cached are not delivered here; they wait for
    // the next refresh.
    this.client = client;
  }

  /**
   * JBO-INTERNAL: On the Proxy side
   * caches the values of piggyback value entries as events.
   * @param p - the piggyback entry to process
   */
  public void update(PiggybackEntry p)
  {
    // Entries of any other type are ignored. Values are appended in arrival order, and their type
    // is not checked until refresh casts them.
    if(p instanceof PiggybackValueEntry)
    {
      // The value is stored as is, so every value passed through here must be an EventObject for
      // refresh to succeed.
      eventCache.addElement(((PiggybackValueEntry)p).getValue());
      DebugDiagnostic.println("   Adding events "+getName());
    }
  }

  /**
   * JBO-INTERNAL: On the Proxy side
   * process all the stored events
   */
  public void refresh()
  {
    // The array is sized from the cache at this moment. Three cached events give an array of
    // length 3, and an empty cache gives a zero-length array, never null.
    EventObject[] evts = new EventObject[eventCache.size()];
    for(int i=0; i<eventCache.size(); i++)
    {
      // If a cached value is not an EventObject, the ClassCastException leaves the loop before
      // removeAllElements runs, so the cache keeps all its entries.
      evts[i] = (EventObject)eventCache.elementAt(i);
      DebugDiagnostic.println("   Updating "+getName());
    }
    // The cache is cleared before the callback runs, so anything added during processEventList is
    // kept for the next refresh. If processEventList throws, the events in evts are not restored
    // to the cache.
    eventCache.removeAllElements();
    // Requires setCallbackObject to have been called; a null client throws NullPointerException
    // after the cache has already been emptied.
    client.processEventList(evts);
  }

  /**
  * Forwards attach to the remote MetadataManager.
  * 
  * @param     root MDRoot to attach
  * @param     props PropertyBag of properties
  */
  public MDRoot attach(MDRoot root, PropertyBag props) 
      throws oracle.dss.metadataManager.common.MetadataManagerException {
    try
    {
      DebugDiagnostic.println("Component proxy: attach invoked");
      // Both arguments are encoded before the remote call, so a null root or props travels as a
      // zero-length array rather than failing here.
      byte[] rootBytes = objectToBytes(mdRootClass == null ? (mdRootClass=loadClass("oracle.dss.metadataManager.common.MDRoot")) : mdRootClass, root);
      byte[] propsBytes = objectToBytes(propertyBagClass == null ? (propertyBagClass=loadClass("oracle.dss.metadataUtil.PropertyBag")) : propertyBagClass, props);
      // The reply carries the return bytes in mReturn and the piggyback entries in mPiggyback.
      PiggybackReturn _pbRet = mAppModule.getRemoteModule().MetadataManager_attach(getRemoteId(), rootBytes, propsBytes);
      // The piggyback is processed before the return value is examined, so it is handled even when
      // the result decodes to null.
      processPiggyback(_pbRet.mPiggyback);
      // A zero-length reply is the encoded form of a null MDRoot from the server.
      if (_pbRet.mReturn.length == 0)
        return null;
      else {
        // Decoded with the same mdRootClass key that encoded the argument, filling the field first
        // if the argument path had not already done so.
        MDRoot _obj = (MDRoot)TypeMarshaller.readObject(mdRootClass == null ? (mdRootClass=loadClass("oracle.dss.metadataManager.common.MDRoot")) : mdRootClass, _pbRet.mReturn);
        return _obj;
      }
    }
    catch (RemoteJboException ex)
    {
      // processRemoteJboException either returns normally or throws a JboException. The code below
      // assumes one of those two outcomes.
      try
      {
        ((oracle.jbo.client.remote.corba.CORBAApplicationModuleImpl)mAppModule).processRemoteJboException(ex);
        // When the exception is handled without a throw, attach returns null, which a caller
        // cannot tell apart from a server that returned null.
        return null;
      }
      catch (oracle.jbo.JboException jboEx)
      {
        // The caught JboException must implement DSSExceptionCarrier, and the exception it carries
        // must be a MetadataManagerException; otherwise the cast throws ClassCastException in its
        // place.
        throw (oracle.dss.metadataManager.common.MetadataManagerException)((oracle.dss.appmodule.common.DSSExceptionCarrier)jboEx).getException();
      }
    }
  }

  /**
  * Forwards attachDriver to the remote MetadataManager.
  * 
  * @param     props PropertyBag of properties for the driver
  */
  public int attachDriver(PropertyBag props) 
      throws oracle.dss.metadataManager.common.MetadataManagerException {
    try
    {
      DebugDiagnostic.println("Component proxy: attachDriver invoked");
      // Only the driver properties are sent; the remote id supplies the target.
      byte[] propsBytes = objectToBytes(propertyBagClass == null ? (propertyBagClass=loadClass("oracle.dss.metadataUtil.PropertyBag")) : propertyBagClass, props);
      // PiggybackInt exposes piggyback and value instead of mPiggyback and mReturn, and there is
      // no empty-reply check because a primitive int always comes back.
      PiggybackInt _pbRet = mAppModule.getRemoteModule().MetadataManager_attachDriver(getRemoteId(), propsBytes);
      processPiggyback(_pbRet.piggyback);
      // The int is passed through unchanged; its meaning is decided by the remote side.
      return _pbRet.value;
    }
    catch (RemoteJboException ex)
    {
      try
      {
        ((oracle.jbo.client.remote.corba.CORBAApplicationModuleImpl)mAppModule).processRemoteJboException(ex);
        // -1 is returned when the remote exception was handled without a throw, so callers see -1
        // for both a handled failure and a remote -1.
        return -1;
      }
      catch (oracle.jbo.JboException jboEx)
      {
        // Same unwrapping rule as in attach: the JboException must carry a
        // MetadataManagerException.
        throw (oracle.dss.metadataManager.common.MetadataManagerException)((oracle.dss.appmodule.common.DSSExceptionCarrier)jboEx).getException();
      }
    }
  }

  /**
  * Forwards detach to the remote MetadataManager.
  * 
  * @param     props PropertyBag of properties
  */
  public MDRoot detach(PropertyBag props) 
      throws oracle.dss.metadataManager.common.MetadataManagerException {
    try
    {
      DebugDiagnostic.println("Component proxy: detach invoked");
      // As in attach, a null props is sent as a zero-length array.
      byte[] propsBytes = objectToBytes(propertyBagClass == null ? (propertyBagClass=loadClass("oracle.dss.metadataUtil.PropertyBag")) : propertyBagClass, props);
      PiggybackReturn _pbRet = mAppModule.getRemoteModule().MetadataManager_detach(getRemoteId(), propsBytes);
      // Piggyback first, then the null test on the return bytes, the same order as attach.
      processPiggyback(_pbRet.mPiggyback);
      if (_pbRet.mReturn.length == 0)
        return null;
      else {
        // detach returns the MDRoot sent back by the server, decoded with the shared mdRootClass
        // key.
        MDRoot _obj = (MDRoot)TypeMarshaller.readObject(mdRootClass == null ? (mdRootClass=loadClass("oracle.dss.metadataManager.common.MDRoot")) : mdRootClass, _pbRet.mReturn);
        return _obj;
      }
    }
    catch (RemoteJboException ex)
    {
      try
      {
        ((oracle.jbo.client.remote.corba.CORBAApplicationModuleImpl)mAppModule).processRemoteJboException(ex);
        // A handled remote failure yields null, the same value as an empty reply.
        return null;
      }
      catch (oracle.jbo.JboException jboEx)
      {
        throw (oracle.dss.metadataManager.common.MetadataManagerException)((oracle.dss.appmodule.common.DSSExceptionCarrier)jboEx).getException();
      }
    }
  }

  /**
  * Forwards detachDriver to the remote MetadataManager.
  * 
  * @param     props PropertyBag of properties for the driver
  */
  public int detachDriver(PropertyBag props) 
      throws oracle.dss.metadataManager.common.MetadataManagerException {
    try
    {
      DebugDiagnostic.println("Component proxy: detachDriver invoked");
      // Encoded with the same propertyBagClass key as attachDriver, so the two calls send matching
      // forms of the bag.
      byte[] propsBytes = objectToBytes(propertyBagClass == null ? (propertyBagClass=loadClass("oracle.dss.metadataUtil.PropertyBag")) : propertyBagClass, props);
      PiggybackInt _pbRet = mAppModule.getRemoteModule().MetadataManager_detachDriver(getRemoteId(), propsBytes);
      // Processed before returning the int so queued piggyback work is not skipped.
      processPiggyback(_pbRet.piggyback);
      return _pbRet.value;
    }
    catch (RemoteJboException ex)
    {
      try
      {
        ((oracle.jbo.client.remote.corba.CORBAApplicationModuleImpl)mAppModule).processRemoteJboException(ex);
        // -1 again marks a handled remote failure.
        return -1;
      }
      catch (oracle.jbo.JboException jboEx)
      {
        throw (oracle.dss.metadataManager.common.MetadataManagerException)((oracle.dss.appmodule.common.DSSExceptionCarrier)jboEx).getException();
      }
    }
  }

  /**
  * Returns the next MDObject ID generated by the remote MetadataManager.
  *
  */
  public long generateMDObjectID() {
    try
    {
      DebugDiagnostic.println("Component proxy: generateMDObjectID invoked");
      // No arguments beyond the remote id. The reply type PiggybackLong comes from the appmodule
      // common package, unlike the other reply types, which come from the jbo remote package.
      PiggybackLong _pbRet = mAppModule.getRemoteModule().MetadataManager_generateMDObjectID(getRemoteId());
      processPiggyback(_pbRet.piggyback);
      return _pbRet.value;
    }
    catch (RemoteJboException ex)
    {
      ((oracle.jbo.client.remote.corba.CORBAApplicationModuleImpl)mAppModule).processRemoteJboException(ex);
      // The method declares no checked exception, so there is no DSSExceptionCarrier unwrapping
      // here. Anything processRemoteJboException throws reaches the caller unchanged, and a
      // handled failure returns -1 as a long.
      return -1;
    }
  }

  /**
  * Forwards getChildrenTillDepth to the remote MetadataManager.
  * 
  * @param     object MDObject
  * @param     maxLevel maximum depth that children should be retrieved
  */
  public OrderedHashtable getChildrenTillDepth(MDObject object, int maxLevel) 
      throws oracle.dss.metadataManager.common.MetadataManagerException {
    try
    {
      DebugDiagnostic.println("Component proxy: getChildrenTillDepth invoked");
      // Only the object is converted to bytes; the depth goes across as a plain int.
      byte[] objectBytes = objectToBytes(mdObjectClass == null ? (mdObjectClass=loadClass("oracle.dss.metadataManager.common.MDObject")) : mdObjectClass, object);
      // maxLevel is copied without a range check, so zero or negative values reach the server as
      // given.
      int _maxLevel = maxLevel;
      // The depth is the third parameter of the remote operation, after the remote id and the
      // object bytes.
      PiggybackReturn _pbRet = mAppModule.getRemoteModule().MetadataManager_getChildrenTillDepth(getRemoteId(), objectBytes, _maxLevel);
      processPiggyback(_pbRet.mPiggyback);
      if (_pbRet.mReturn.length == 0)
        return null;
      else {
        // The reply is decoded under the OrderedHashtable key, so the server must send that type
        // for the cast to hold.
        OrderedHashtable _obj = (OrderedHashtable)TypeMarshaller.readObject(orderedHashtableClass == null ? (orderedHashtableClass=loadClass("oracle.dss.metadataUtil.OrderedHashtable")) : orderedHashtableClass, _pbRet.mReturn);
        return _obj;
      }
    }
    catch (RemoteJboException ex)
    {
      try
      {
        ((oracle.jbo.client.remote.corba.CORBAApplicationModuleImpl)mAppModule).processRemoteJboException(ex);
        return null;
      }
      catch (oracle.jbo.JboException jboEx)
      {
        throw (oracle.dss.metadataManager.common.MetadataManagerException)((oracle.dss.appmodule.common.DSSExceptionCarrier)jboEx).getException();
      }
    }
  }

  /**
   * Returns the ConnectionObject indicated by name
   * 
   * @param     name name of ConnectionObject
   */
  public oracle.dss.connection.common.ConnectionObject getConnectionObject(String name) 
      throws oracle.dss.metadataManager.common.MetadataManagerException {
    try
    {
      DebugDiagnostic.println("Component proxy: getConnectionObject invoked");
      // Strings are passed directly rather than converted to bytes, so a null name is not turned
      // into an empty array here.
      String _name = name;
      PiggybackReturn _pbRet = mAppModule.getRemoteModule().MetadataManager_getConnectionObject(getRemoteId(), _name);
      processPiggyback(_pbRet.mPiggyback);
      if (_pbRet.mReturn.length == 0)
        return null;
      else {
        // The result is decoded in two steps: the bytes become an ObjectHandle, and the module's
        // unMarshal then turns that handle into a client-side object.
        ObjectHandle _pbHandle = (ObjectHandle)TypeMarshaller.readObject(objectHandleClass == null ? (objectHandleClass=loadClass("oracle.jbo.common.remote.ObjectHandle")) : objectHandleClass, _pbRet.mReturn);
        // The cast requires that unMarshal return a ConnectionObject for this handle.
        oracle.dss.connection.common.ConnectionObject _obj = (oracle.dss.connection.common.ConnectionObject)((oracle.jbo.client.remote.ApplicationModuleImpl)mAppModule).unMarshal(_pbHandle);
        return _obj;
      }
    }
    catch (RemoteJboException ex)
    {
      try
      {
        ((oracle.jbo.client.remote.corba.CORBAApplicationModuleImpl)mAppModule).processRemoteJboException(ex);
        return null;
      }
      catch (oracle.jbo.JboException jboEx)
      {
        throw (oracle.dss.metadataManager.common.MetadataManagerException)((oracle.dss.appmodule.common.DSSExceptionCarrier)jboEx).getException();
      }
    }
  }

  /**
  * Returns the ConnectionObjects of the remote MetadataManager.
  * 
  */
  public oracle.dss.connection.common.ConnectionObject[] getConnectionObjects() 
      throws oracle.dss.metadataManager.common.MetadataManagerException {
    try
    {
      DebugDiagnostic.println("Component proxy: getConnectionObjects invoked");
      // Takes no argument besides the remote id.
      PiggybackReturn _pbRet = mAppModule.getRemoteModule().MetadataManager_getConnectionObjects(getRemoteId());
      processPiggyback(_pbRet.mPiggyback);
      if (_pbRet.mReturn.length == 0)
        return null;
      else {
        // The reply is one CompoundHandle that wraps an array of ObjectHandles, one for each
        // connection.
        CompoundHandle _pbHandle = (CompoundHandle)TypeMarshaller.readObject(compoundHandleClass == null ? (compoundHandleClass=loadClass("oracle.jbo.common.remote.CompoundHandle")) : compoundHandleClass, _pbRet.mReturn);
        ObjectHandle[] _pbHandles = _pbHandle.hObjArray;
        // The result array matches the handle array in length and order. Two handles give a
        // two-element array with index i unmarshalled from handle i, and an empty handle array
        // gives a zero-length result, unlike an empty reply, which gives null.
        oracle.dss.connection.common.ConnectionObject[] _objs = new oracle.dss.connection.common.ConnectionObject[_pbHandles.length];
        for (int i=0; i<_pbHandles.length; i++)
           _objs[i] = (oracle.dss.connection.common.ConnectionObject)((oracle.jbo.client.remote.ApplicationModuleImpl)mAppModule).unMarshal(_pbHandles[i]);
        return _objs;
      }
    }
    catch (RemoteJboException ex)
    {
      try
      {
        ((oracle.jbo.client.remote.corba.CORBAApplicationModuleImpl)mAppModule).processRemoteJboException(ex);
        return null;
      }
      catch (oracle.jbo.JboException jboEx)
      {
        throw (oracle.dss.metadataManager.common.MetadataManagerException)((oracle.dss.appmodule.common.DSSExceptionCarrier)jboEx).getException();
      }
    }
  }

  /**
  * Returns the MDObject indicated by the objectID.
  * 
  * @param     objectID id of the MDObject
  */
  public MDObject getMDObjectByID(long objectID) 
      throws oracle.dss.metadataManager.common.MetadataManagerException {
    try
    {
      DebugDiagnostic.println("Component proxy: getMDObjectByID invoked");
      // The id is passed as a primitive long; an id from generateMDObjectID would be sent the same
      // way.
      long _objectID = objectID;
      // Lookup is by id alone; no MDObject is encoded for this call.
      PiggybackReturn _pbRet = mAppModule.getRemoteModule().MetadataManager_getMDObjectByID(getRemoteId(), _objectID);
      processPiggyback(_pbRet.mPiggyback);
      if (_pbRet.mReturn.length == 0)
        return null;
      else {
        // The decoded MDObject is whatever the server sent for that id; an unknown id yields null
        // only if the server sends an empty reply.
        MDObject _obj = (MDObject)TypeMarshaller.readObject(mdObjectClass == null ? (mdObjectClass=loadClass("oracle.dss.metadataManager.common.MDObject")) : mdObjectClass, _pbRet.mReturn);
        return _obj;
      }
    }
    catch (RemoteJboException ex)
    {
      try
      {
        ((oracle.jbo.client.remote.corba.CORBAApplicationModuleImpl)mAppModule).processRemoteJboException(ex);
        return null;
      }
      catch (oracle.jbo.JboException jboEx)
      {
        throw (oracle.dss.metadataManager.common.MetadataManagerException)((oracle.dss.appmodule.common.DSSExceptionCarrier)jboEx).getException();
      }
    }
  }

  /**
  * Forwards getMDObjectTable to the remote MetadataManager.
  * 
  * @param     objects OrderedHashtable to send
  */
  public OrderedHashtable getMDObjectTable(OrderedHashtable objects) 
      throws oracle.dss.metadataManager.common.MetadataManagerException {
    try
    {
      DebugDiagnostic.println("Component proxy: getMDObjectTable invoked");
      // The same OrderedHashtable key encodes the argument and decodes the result.
      byte[] objectsBytes = objectToBytes(orderedHashtableClass == null ? (orderedHashtableClass=loadClass("oracle.dss.metadataUtil.OrderedHashtable")) : orderedHashtableClass, objects);
      PiggybackReturn _pbRet = mAppModule.getRemoteModule().MetadataManager_getMDObjectTable(getRemoteId(), objectsBytes);
      processPiggyback(_pbRet.mPiggyback);
      if (_pbRet.mReturn.length == 0)
        return null;
      else {
        // The returned table is newly decoded from bytes, so the caller's objects table is not the
        // one returned.
        OrderedHashtable _obj = (OrderedHashtable)TypeMarshaller.readObject(orderedHashtableClass == null ? (orderedHashtableClass=loadClass("oracle.dss.metadataUtil.OrderedHashtable")) : orderedHashtableClass, _pbRet.mReturn);
        return _obj;
      }
    }
    catch (RemoteJboException ex)
    {
      try
      {
        ((oracle.jbo.client.remote.corba.CORBAApplicationModuleImpl)mAppModule).processRemoteJboException(ex);
        return null;
      }
      catch (oracle.jbo.JboException jboEx)
      {
        throw (oracle.dss.metadataManager.common.MetadataManagerException)((oracle.dss.appmodule.common.DSSExceptionCarrier)jboEx).getException();
      }
    }
  }

  /**
  * Returns the MDObjects of the remote MetadataManager.
  * 
  */
  public MDObject[] getMDObjects(PropertyBag props) 
      throws oracle.dss.metadataManager.common.MetadataManagerException {
    try
    {
      DebugDiagnostic.println("Component proxy: getMDObjects invoked");
      // The properties bag is the only selector sent for this query.
      byte[] propsBytes = objectToBytes(propertyBagClass == null ? (propertyBagClass=loadClass("oracle.dss.metadataUtil.PropertyBag")) : propertyBagClass, props);
      PiggybackReturn _pbRet = mAppModule.getRemoteModule().MetadataManager_getMDObjects(getRemoteId(), propsBytes);
      processPiggyback(_pbRet.mPiggyback);
      if (_pbRet.mReturn.length == 0)
        return null;
      else {
        // ArrayMarshaller is the counterpart of the array overload of objectToBytes and returns a
        // plain Object[].
        Object[] _temp = ArrayMarshaller.readObject(mdObjectClass == null ? (mdObjectClass=loadClass("oracle.dss.metadataManager.common.MDObject")) : mdObjectClass, _pbRet.mReturn);
        // The elements are copied into a new MDObject[] because casting the Object[] itself would
        // throw unless its runtime type were already MDObject[]. Each element must be an MDObject
        // or the cast inside the loop throws.
        MDObject[] _objs = new oracle.dss.metadataManager.common.MDObject[_temp.length];
        for (int i=0; i<_temp.length; i++)
           _objs[i] = (oracle.dss.metadataManager.common.MDObject)_temp[i];
        return _objs;
      }
    }
    catch (RemoteJboException ex)
    {
      try
      {
        ((oracle.jbo.client.remote.corba.CORBAApplicationModuleImpl)mAppModule).processRemoteJboException(ex);
        return null;
      }
      catch (oracle.jbo.JboException jboEx)
      {
        throw (oracle.dss.metadataManager.common.MetadataManagerException)((oracle.dss.appmodule.common.DSSExceptionCarrier)jboEx).getException();
      }
    }
  }

  /**
  * Returns the server's MDRoot.
  * 
  */
  public MDRoot getServerMDRoot() {
    try
    {
      DebugDiagnostic.println("Component proxy: getServerMDRoot invoked");
      // No argument besides the remote id; the server's root is fetched as a whole.
      PiggybackReturn _pbRet = mAppModule.getRemoteModule().MetadataManager_getServerMDRoot(getRemoteId());
      processPiggyback(_pbRet.mPiggyback);
      if (_pbRet.mReturn.length == 0)
        return null;
      else {
        MDRoot _obj = (MDRoot)TypeMarshaller.readObject(mdRootClass == null ? (mdRootClass=loadClass("oracle.dss.metadataManager.common.MDRoot")) : mdRootClass, _pbRet.mReturn);
        return _obj;
      }
    }
    catch (RemoteJboException ex)
    {
      ((oracle.jbo.client.remote.corba.CORBAApplicationModuleImpl)mAppModule).processRemoteJboException(ex);
      // The method declares no checked exception, so a handled remote failure simply returns null,
      // and anything processRemoteJboException throws passes through unchanged.
      return null;
    }
  }

  /**
  * Returns the named Property of the server.
  * 
  * @param     name name of Property
  */
  public Property getServerProperty(String name) {
    try
    {
      DebugDiagnostic.println("Component proxy: getServerProperty invoked");
      // The property name goes across as a plain String.
      String _name = name;
      PiggybackReturn _pbRet = mAppModule.getRemoteModule().MetadataManager_getServerProperty(getRemoteId(), _name);
      processPiggyback(_pbRet.mPiggyback);
      if (_pbRet.mReturn.length == 0)
        return null;
      else {
        // Decoded with propertyClass, the same key setServerProperty uses to encode.
        Property _obj = (Property)TypeMarshaller.readObject(propertyClass == null ? (propertyClass=loadClass("oracle.dss.metadataUtil.Property")) : propertyClass, _pbRet.mReturn);
        return _obj;
      }
    }
    catch (RemoteJboException ex)
    {
      ((oracle.jbo.client.remote.corba.CORBAApplicationModuleImpl)mAppModule).processRemoteJboException(ex);
      // null is returned both for a handled failure and for an empty reply.
      return null;
    }
  }

  // unmarshals ObjectHandle references of the agent and its aggregates
  private void lookupHelper(StateAgent agent)
  {
    // Each top-level call starts with its own visited Vector, so agents from an earlier lookup are
    // visited again.
    lookupHelper(agent, new Vector(10));
  }

  // agents holds the agents already visited in this lookup
  private void lookupHelper(StateAgent agent, Vector agents)
  {
    // The agent is recorded before its children are walked, so a child that leads back to this
    // agent is skipped by the contains test below.
    agents.addElement(agent);
    // Both the reference and the resolver are read before either is replaced, and each one is
    // converted on its own.
    Object _ref = agent.getReference();
    Object _resolver = agent.getReferenceResolver();
    // Only ObjectHandle values are converted; a reference that is already a client-side object, or
    // null, is left as it is.
    if((_ref != null) && (_ref instanceof ObjectHandle))
    {
      DebugDiagnostic.println("Lookup: Resolving reference object");
      ObjectHandle _handle = (ObjectHandle) _ref;
      // unMarshal turns the handle sent by the server back into a client-side object, reversing
      // what bindHelper did on the way out.
      Object _obj = ((oracle.jbo.client.remote.ApplicationModuleImpl)mAppModule).unMarshal(_handle);
      agent.setReference(_obj);
    }

    // The resolver gets the same handle-to-object conversion as the reference.
    if((_resolver != null) && (_resolver instanceof ObjectHandle))
    {
      DebugDiagnostic.println("Lookup: Resolving reference resolver object");
      ObjectHandle _handle = (ObjectHandle) _resolver;
      Object _obj = ((oracle.jbo.client.remote.ApplicationModuleImpl)mAppModule).unMarshal(_handle);
      // The agent is changed in place, so the caller's UserObject holds the converted resolver.
      agent.setReferenceResolver(_obj);
    }

    // look through composites
    StateAggregate[] _aggregates = agent.getAggregates();
    // Like bindHelper, this recursion keeps a visited set, so a cycle in the aggregate graph stops
    // at the contains check and each agent is visited at most once per call. getAggregates must
    // return a non-null array, because its length is read.
    for(int i=0; i<_aggregates.length; i++)
    {
      // Children are walked depth-first in the order getAggregates returns them, and contains uses
      // equals to decide whether a child was already visited.
      StateAgent _child = _aggregates[i].getChild();
      if(!agents.contains(_child)) lookupHelper(_child, agents);
    }
  }

  /**
   * Changes the caller's Hashtable in place. After getUserObject returns, the caller's environment
   * holds marshalled values instead of the original containers and component objects.
   */
  private void resolveEnvironment(Hashtable env)
  {
    // marshal any ComponentObjects to ObjectHandles
    // JboContainers are replaced by their ComponentObjects
    if (env != null)
    {
      // put only replaces the values of keys that already exist, so the set of keys does not
      // change while it is being enumerated.
      Enumeration _keys = env.keys();
      while(_keys.hasMoreElements())
      {
        Object _key = _keys.nextElement();
        Object _val = env.get(_key);
        // JboContainer is tested first, so a value that is a container sends the marshalled form
        // of its ComponentObject, not of the container itself.
        if(_val instanceof JboContainer)
        {
          ComponentObject _comp = ((JboContainer)_val).getComponentObject();
          env.put(_key, ((oracle.jbo.client.remote.ApplicationModuleImpl)mAppModule).marshal(_comp));
        }
        else if (_val instanceof ComponentObject)
        {
          // A plain ComponentObject is marshalled directly. Values of any other type are left
          // unchanged and serialized with the rest of the table.
          env.put(_key, ((oracle.jbo.client.remote.ApplicationModuleImpl)mAppModule).marshal(_val));
        }
      }
    }
  }

  /**
  * Forwards getUserObject to the remote MetadataManager and resolves the
  * references of a returned StateAgent.
  * 
  * @param     info the MDObject with information to use to retrieve the UserObject
  * @param     objectPath path of the UserObject
  * @param     name name of the UserObject
  * @param     environment environment properties needed to retrieve the UserObject
  */
  public UserObject getUserObject(MDObject info, String objectPath, 
      String name, Hashtable environment) 
      throws oracle.dss.metadataManager.common.MetadataManagerException {
    try
    {
      DebugDiagnostic.println("Component proxy: getUserObject invoked");
      // Must run before the table is encoded below so that the bytes carry marshalled values in
      // place of client-side components. A null environment is skipped here and sent as a
      // zero-length array.
      resolveEnvironment(environment);
      byte[] infoBytes = objectToBytes(mdObjectClass == null ? (mdObjectClass=loadClass("oracle.dss.metadataManager.common.MDObject")) : mdObjectClass, info);
      // Path and name go across as plain Strings, unlike info and environment, which are converted
      // to bytes.
      String _objectPath = objectPath;
      String _name = name;
      // Encoded under the Hashtable key after resolveEnvironment has replaced any component
      // values.
      byte[] environmentBytes = objectToBytes(hashtableClass == null ? (hashtableClass=loadClass("java.util.Hashtable")) : hashtableClass, environment);
      PiggybackReturn _pbRet = mAppModule.getRemoteModule().MetadataManager_getUserObject(getRemoteId(), infoBytes, _objectPath, _name, environmentBytes);
      processPiggyback(_pbRet.mPiggyback);
      if (_pbRet.mReturn.length == 0)
        return null;
      else {
        // The UserObject is decoded first, and only then is its wrapped object checked for
        // handles.
        UserObject _obj = (UserObject)TypeMarshaller.readObject(userObjectClass == null ? (userObjectClass=loadClass("oracle.dss.metadataUtil.UserObject")) : userObjectClass, _pbRet.mReturn);
        // unmarshal StateAgents in the graph here
        Object _agent = _obj.getObject();
        // Only a StateAgent payload has its references converted back; any other payload is
        // returned untouched.
        if(_agent instanceof StateAgent) lookupHelper((StateAgent)_agent);
        return _obj;
      }
    }
    catch (RemoteJboException ex)
    {
      try
      {
        ((oracle.jbo.client.remote.corba.CORBAApplicationModuleImpl)mAppModule).processRemoteJboException(ex);
        return null;
      }
      catch (oracle.jbo.JboException jboEx)
      {
        throw (oracle.dss.metadataManager.common.MetadataManagerException)((oracle.dss.appmodule.common.DSSExceptionCarrier)jboEx).getException();
      }
    }
  }

  /**
  * Returns whether the remote MetadataManager reports the driver as attached.
  * 
  * @param     props PropertyBag of properties for the driver
  */
  public boolean isDriverAttached(PropertyBag props) {
    try
    {
      DebugDiagnostic.println("Component proxy: isDriverAttached invoked");
      byte[] propsBytes = objectToBytes(propertyBagClass == null ? (propertyBagClass=loadClass("oracle.dss.metadataUtil.PropertyBag")) : propertyBagClass, props);
      // The property bag identifies which driver to ask about.
      PiggybackBoolean _pbRet = mAppModule.getRemoteModule().MetadataManager_isDriverAttached(getRemoteId(), propsBytes);
      processPiggyback(_pbRet.piggyback);
      // The boolean comes straight from the remote call; no empty-reply check applies to a
      // primitive.
      return _pbRet.value;
    }
    catch (RemoteJboException ex)
    {
      ((oracle.jbo.client.remote.corba.CORBAApplicationModuleImpl)mAppModule).processRemoteJboException(ex);
      // With no checked exception declared, a handled failure reports false, so a driver is
      // reported as not attached when the call itself failed.
      return false;
    }
  }

  /**
  * Adds a ConnectionObject to the remote MetadataManager.
  * 
  * @param     connection ConnectionObject
  */
  public int setConnectionObject(oracle.dss.connection.common.ConnectionObject connection) 
      throws oracle.dss.metadataManager.common.MetadataManagerException {
    try
    {
      DebugDiagnostic.println("Component proxy: setConnectionObject invoked");
      // The connection travels as an ObjectHandle made by marshal, not as bytes, and the cast
      // requires that marshal return an ObjectHandle for it.
      ObjectHandle _connection = (ObjectHandle)((oracle.jbo.client.remote.ApplicationModuleImpl)mAppModule).marshal(connection);
      // The handle itself is the argument of the remote operation.
      PiggybackInt _pbRet = mAppModule.getRemoteModule().MetadataManager_setConnectionObject(getRemoteId(), _connection);
      processPiggyback(_pbRet.piggyback);
      // The int result is passed back unchanged.
      return _pbRet.value;
    }
    catch (RemoteJboException ex)
    {
      try
      {
        ((oracle.jbo.client.remote.corba.CORBAApplicationModuleImpl)mAppModule).processRemoteJboException(ex);
        return -1;
      }
      catch (oracle.jbo.JboException jboEx)
      {
        throw (oracle.dss.metadataManager.common.MetadataManagerException)((oracle.dss.appmodule.common.DSSExceptionCarrier)jboEx).getException();
      }
    }
  }

  /**
  * Sets a number of ConnectionObjects in the remote MetadataManager.
  * 
  * @param     connections Array of ConnectionObjects
  */
  public int setConnectionObjects(oracle.dss.connection.common.ConnectionObject[] connections) 
      throws oracle.dss.metadataManager.common.MetadataManagerException {
    try
    {
      DebugDiagnostic.println("Component proxy: setConnectionObjects invoked");
      // connections must be non-null because its length is read directly. A zero-length array
      // sends an empty CompoundHandle.
      ObjectHandle[] _objHandles = new ObjectHandle[connections.length];
      for (int i=0; i<connections.length; i++)   
         _objHandles[i] = (ObjectHandle)((oracle.jbo.client.remote.ApplicationModuleImpl)mAppModule).marshal(connections[i]);
      // The handles are wrapped in one CompoundHandle, the same shape getConnectionObjects
      // decodes.
      CompoundHandle _connections = new CompoundHandle(_objHandles);
      PiggybackInt _pbRet = mAppModule.getRemoteModule().MetadataManager_setConnectionObjects(getRemoteId(), _connections);
      processPiggyback(_pbRet.piggyback);
      return _pbRet.value;
    }
    catch (RemoteJboException ex)
    {
      try
      {
        ((oracle.jbo.client.remote.corba.CORBAApplicationModuleImpl)mAppModule).processRemoteJboException(ex);
        return -1;
      }
      catch (oracle.jbo.JboException jboEx)
      {
        throw (oracle.dss.metadataManager.common.MetadataManagerException)((oracle.dss.appmodule.common.DSSExceptionCarrier)jboEx).getException();
      }
    }
  }

  /**
  * Forwards setMDObjectInCache to the remote MetadataManager.
  * 
  * @param     mdObject MDObject to be added
  */
  public void setMDObjectInCache(MDObject mdObject) 
      throws oracle.dss.metadataManager.common.MetadataManagerException {
    try
    {
      DebugDiagnostic.println("Component proxy: setMDObjectInCache invoked");
      // A null mdObject is sent as a zero-length array.
      byte[] mdObjectBytes = objectToBytes(mdObjectClass == null ? (mdObjectClass=loadClass("oracle.dss.metadataManager.common.MDObject")) : mdObjectClass, mdObject);
      // Only the piggyback of the reply is used; any return bytes are ignored because the method
      // is void.
      PiggybackReturn _pbRet = mAppModule.getRemoteModule().MetadataManager_setMDObjectInCache(getRemoteId(), mdObjectBytes);
      processPiggyback(_pbRet.mPiggyback);
    }
    catch (RemoteJboException ex)
    {
      // If the remote exception is handled without a throw, the method returns normally with no
      // sign that the call failed.
      try
      {
        ((oracle.jbo.client.remote.corba.CORBAApplicationModuleImpl)mAppModule).processRemoteJboException(ex);
      }
      catch (oracle.jbo.JboException jboEx)
      {
        throw (oracle.dss.metadataManager.common.MetadataManagerException)((oracle.dss.appmodule.common.DSSExceptionCarrier)jboEx).getException();
      }
    }
  }

  /**
  * Forwards setMeasureDimensionLabels to the remote MetadataManager.
  * 
  * @param     props PropertyBag of properties for the measure/dimensions
  */
  public void setMeasureDimensionLabels(PropertyBag props) 
      throws oracle.dss.metadataManager.common.MetadataManagerException {
    try
    {
      DebugDiagnostic.println("Component proxy: setMeasureDimensionLabels invoked");
      // The bag carries the label settings, encoded under the shared PropertyBag key.
      byte[] propsBytes = objectToBytes(propertyBagClass == null ? (propertyBagClass=loadClass("oracle.dss.metadataUtil.PropertyBag")) : propertyBagClass, props);
      PiggybackReturn _pbRet = mAppModule.getRemoteModule().MetadataManager_setMeasureDimensionLabels(getRemoteId(), propsBytes);
      // The reply's return bytes are ignored; only its piggyback is processed.
      processPiggyback(_pbRet.mPiggyback);
    }
    catch (RemoteJboException ex)
    {
      // As in setMDObjectInCache, a handled failure ends the method silently.
      try
      {
        ((oracle.jbo.client.remote.corba.CORBAApplicationModuleImpl)mAppModule).processRemoteJboException(ex);
      }
      catch (oracle.jbo.JboException jboEx)
      {
        throw (oracle.dss.metadataManager.common.MetadataManagerException)((oracle.dss.appmodule.common.DSSExceptionCarrier)jboEx).getException();
      }
    }
  }

  /**
  * Sets the server's MDRoot.
  * 
  * @param     root the server's MDRoot
  */
  public int setServerMDRoot(MDRoot root) {
    try
    {
      DebugDiagnostic.println("Component proxy: setServerMDRoot invoked");
      // A null root is sent as a zero-length array, which getServerMDRoot decodes back to null if
      // the server returns it unchanged.
      byte[] rootBytes = objectToBytes(mdRootClass == null ? (mdRootClass=loadClass("oracle.dss.metadataManager.common.MDRoot")) : mdRootClass, root);
      PiggybackInt _pbRet = mAppModule.getRemoteModule().MetadataManager_setServerMDRoot(getRemoteId(), rootBytes);
      processPiggyback(_pbRet.piggyback);
      // The int returned by the server is passed through.
      return _pbRet.value;
    }
    catch (RemoteJboException ex)
    {
      ((oracle.jbo.client.remote.corba.CORBAApplicationModuleImpl)mAppModule).processRemoteJboException(ex);
      // No checked exception is declared, so a handled failure returns -1 and any thrown
      // JboException passes through.
      return -1;
    }
  }

  /**
  * Sets a Property of the server.
  * 
  * @param     property Property
  */
  public int setServerProperty(Property property) {
    try
    {
      DebugDiagnostic.println("Component proxy: setServerProperty invoked");
      // Encoded with propertyClass, the key getServerProperty uses to decode.
      byte[] propertyBytes = objectToBytes(propertyClass == null ? (propertyClass=loadClass("oracle.dss.metadataUtil.Property")) : propertyClass, property);
      PiggybackInt _pbRet = mAppModule.getRemoteModule().MetadataManager_setServerProperty(getRemoteId(), propertyBytes);
      processPiggyback(_pbRet.piggyback);
      return _pbRet.value;
    }
    catch (RemoteJboException ex)
    {
      ((oracle.jbo.client.remote.corba.CORBAApplicationModuleImpl)mAppModule).processRemoteJboException(ex);
      // -1 marks a handled failure, as in setServerMDRoot.
      return -1;
    }
  }

  /**
   * Forwards addEntries to the remote MetadataManager.
   *
   * @param object The MDObject that needs to have the entries added
   * @param entries Vector of entries to be added
   * @param setAsUsedNamedFlag flag passed on to the remote MetadataManager
   *
   * @return boolean the result of the remote call, false if it failed
   */
  public boolean addEntries(MDObject object, Vector entries, boolean setAsUsedNamedFlag) 
      throws oracle.dss.metadataManager.common.MetadataManagerException {
    try
    {
      DebugDiagnostic.println("Component proxy: addEntries invoked");
      // object and entries are encoded separately, with the MDObject and Vector keys.
      byte[] objectBytes = objectToBytes(mdObjectClass == null ? (mdObjectClass=loadClass("oracle.dss.metadataManager.common.MDObject")) : mdObjectClass, object);
      byte[] entriesBytes = objectToBytes(vectorClass == null ? (vectorClass=loadClass("java.util.Vector")) : vectorClass, entries);
      // The flag is sent as a plain boolean after the two byte arrays.
      boolean _setAsUsedNamedFlag = setAsUsedNamedFlag;
      PiggybackBoolean _pbRet = mAppModule.getRemoteModule().MetadataManager_addEntries(getRemoteId(), objectBytes, entriesBytes, _setAsUsedNamedFlag);
      processPiggyback(_pbRet.piggyback);
      // The boolean result is passed through.
      return _pbRet.value;
    }
    catch (RemoteJboException ex)
    {
      try
      {
        ((oracle.jbo.client.remote.corba.CORBAApplicationModuleImpl)mAppModule).processRemoteJboException(ex);
        // false is the result after a handled remote failure.
        return false;
      }
      catch (oracle.jbo.JboException jboEx)
      {
        throw (oracle.dss.metadataManager.common.MetadataManagerException)((oracle.dss.appmodule.common.DSSExceptionCarrier)jboEx).getException();
      }
    }
  }

  /**
   * Forwards copy to the remote MetadataManager.
   *
   * @param source the source MDObject
   * @param target the target MDObject
   * @param props the PropertyBag with the settings for copying
   *
   * @return MDObject     the copied MDObject instance.
   */
  public MDObject copy(MDObject source, MDObject target, PropertyBag props) 
      throws oracle.dss.metadataManager.common.MetadataManagerException {
    try
    {
      DebugDiagnostic.println("Component proxy: copy invoked");
      // Source and target share the MDObject key; either may be null and is then sent as a
      // zero-length array.
      byte[] sourceBytes = objectToBytes(mdObjectClass == null ? (mdObjectClass=loadClass("oracle.dss.metadataManager.common.MDObject")) : mdObjectClass, source);
      byte[] targetBytes = objectToBytes(mdObjectClass == null ? (mdObjectClass=loadClass("oracle.dss.metadataManager.common.MDObject")) : mdObjectClass, target);
      // The copy settings are the last argument, after source and target.
      byte[] propsBytes = objectToBytes(propertyBagClass == null ? (propertyBagClass=loadClass("oracle.dss.metadataUtil.PropertyBag")) : propertyBagClass, props);
      PiggybackReturn _pbRet = mAppModule.getRemoteModule().MetadataManager_copy(getRemoteId(), sourceBytes, targetBytes, propsBytes);
      processPiggyback(_pbRet.mPiggyback);
      if (_pbRet.mReturn.length == 0)
        return null;
      else {
        // Returns the MDObject the server sends back, decoded as a new object rather than the
        // target passed in.
        MDObject _obj = (MDObject)TypeMarshaller.readObject(mdObjectClass == null ? (mdObjectClass=loadClass("oracle.dss.metadataManager.common.MDObject")) : mdObjectClass, _pbRet.mReturn);
        return _obj;
      }
    }
    catch (RemoteJboException ex)
    {
      try
      {
        ((oracle.jbo.client.remote.corba.CORBAApplicationModuleImpl)mAppModule).processRemoteJboException(ex);
        return null;
      }
      catch (oracle.jbo.JboException jboEx)
      {
        throw (oracle.dss.metadataManager.common.MetadataManagerException)((oracle.dss.appmodule.common.DSSExceptionCarrier)jboEx).getException();
      }
    }
  }

  /**
   * Returns the Vector of entries for this MDObject.
   *
   * @return Vector - entries object as a Vector, or null if not available
   */
  public Vector entries(MDObject object) 
      throws oracle.dss.metadataManager.common.MetadataManagerException {
    try
    {
      DebugDiagnostic.println("Component proxy: entries invoked");
      // The MDObject whose entries are requested is the only argument.
      byte[] objectBytes = objectToBytes(mdObjectClass == null ? (mdObjectClass=loadClass("oracle.dss.metadataManager.common.MDObject")) : mdObjectClass, object);
      PiggybackReturn _pbRet = mAppModule.getRemoteModule().MetadataManager_entries(getRemoteId(), objectBytes);
      processPiggyback(_pbRet.mPiggyback);
      if (_pbRet.mReturn.length == 0)
        return null;
      else {
        // The entries come back as a Vector decoded under the Vector key.
        Vector _obj = (Vector)TypeMarshaller.readObject(vectorClass == null ? (vectorClass=loadClass("java.util.Vector")) : vectorClass, _pbRet.mReturn);
        return _obj;
      }
    }
    catch (RemoteJboException ex)
    {
      try
      {
        ((oracle.jbo.client.remote.corba.CORBAApplicationModuleImpl)mAppModule).processRemoteJboException(ex);
        // null is returned both for a handled failure and for an empty reply.
        return null;
      }
      catch (oracle.jbo.JboException jboEx)
      {
        throw (oracle.dss.metadataManager.common.MetadataManagerException)((oracle.dss.appmodule.common.DSSExceptionCarrier)jboEx).getException();
      }
    }
  }

  /**
   * Forwards free to the remote MetadataManager.
   *
   * @param object The MDObject to free
   *
   * @return int the result of the remote call, -1 if it failed
   */
  public int free(MDObject object) 
      throws oracle.dss.metadataManager.common.MetadataManagerException {
    try
    {
      DebugDiagnostic.println("Component proxy: free invoked");
      // The object to free is converted to bytes; the remote side decides what freeing it means.
      byte[] objectBytes = objectToBytes(mdObjectClass == null ? (mdObjectClass=loadClass("oracle.dss.metadataManager.common.MDObject")) : mdObjectClass, object);
      PiggybackInt _pbRet = mAppModule.getRemoteModule().MetadataManager_free(getRemoteId(), objectBytes);
      processPiggyback(_pbRet.piggyback);
      // The int result is passed through unchanged.
      return _pbRet.value;
    }
    catch (RemoteJboException ex)
    {
      try
      {
        ((oracle.jbo.client.remote.corba.CORBAApplicationModuleImpl)mAppModule).processRemoteJboException(ex);
        // -1 is returned after a handled remote failure.
        return -1;
      }
      catch (oracle.jbo.JboException jboEx)
      {
        throw (oracle.dss.metadataManager.common.MetadataManagerException)((oracle.dss.appmodule.common.DSSExceptionCarrier)jboEx).getException();
      }
    }
  }

  /**
   * Returns the users reported by the remote MetadataManager.
   *
   * @return Vector the users, or null if none were returned
   */
  public Vector getAllUsers(MDObject object) 
      throws oracle.dss.metadataManager.common.MetadataManagerException {
    try
    {
      DebugDiagnostic.println("Component proxy: getAllUsers invoked");
      // Users are requested for the given object, which is sent as bytes.
      byte[] objectBytes = objectToBytes(mdObjectClass == null ? (mdObjectClass=loadClass("oracle.dss.metadataManager.common.MDObject")) : mdObjectClass, object);
      PiggybackReturn _pbRet = mAppModule.getRemoteModule().MetadataManager_getAllUsers(getRemoteId(), objectBytes);
      processPiggyback(_pbRet.mPiggyback);
      if (_pbRet.mReturn.length == 0)
        return null;
      else {
        // An empty reply gives null, not an empty Vector.
        Vector _obj = (Vector)TypeMarshaller.readObject(vectorClass == null ? (vectorClass=loadClass("java.util.Vector")) : vectorClass, _pbRet.mReturn);
        return _obj;
      }
    }
    catch (RemoteJboException ex)
    {
      try
      {
        ((oracle.jbo.client.remote.corba.CORBAApplicationModuleImpl)mAppModule).processRemoteJboException(ex);
        return null;
      }
      catch (oracle.jbo.JboException jboEx)
      {
        throw (oracle.dss.metadataManager.common.MetadataManagerException)((oracle.dss.appmodule.common.DSSExceptionCarrier)jboEx).getException();
      }
    }
  }

  /**
   * This method is used to obtain the attributes associated with an object.
   *
   * @param object - the MDObject to use
   * @param attrNames - the names of the attributes to obtain
   *
   * @return PropertyBag - Property Bag containing the attributes
   */
  public PropertyBag getAttributes(MDObject object, String[] attrNames) 
      throws oracle.dss.metadataManager.common.MetadataManagerException {
    try
    {
      DebugDiagnostic.println("Component proxy: getAttributes invoked");
      byte[] objectBytes = objectToBytes(mdObjectClass == null ? (mdObjectClass=loadClass("oracle.dss.metadataManager.common.MDObject")) : mdObjectClass, object);
      // attrNames has the static type String[], so this call uses the array overload and
      // ArrayMarshaller. A null array is sent as a zero-length array.
      byte[] attrNamesBytes = objectToBytes(stringClass == null ? (stringClass=loadClass("java.lang.String")) : stringClass, attrNames);
      PiggybackReturn _pbRet = mAppModule.getRemoteModule().MetadataManager_getAttributes(getRemoteId(), objectBytes, attrNamesBytes);
      processPiggyback(_pbRet.mPiggyback);
      if (_pbRet.mReturn.length == 0)
        return null;
      else {
        // The attributes come back in one PropertyBag.
        PropertyBag _obj = (PropertyBag)TypeMarshaller.readObject(propertyBagClass == null ? (propertyBagClass=loadClass("oracle.dss.metadataUtil.PropertyBag")) : propertyBagClass, _pbRet.mReturn);
        return _obj;
      }
    }
    catch (RemoteJboException ex)
    {
      try
      {
        ((oracle.jbo.client.remote.corba.CORBAApplicationModuleImpl)mAppModule).processRemoteJboException(ex);
        return null;
      }
      catch (oracle.jbo.JboException jboEx)
      {
        throw (oracle.dss.metadataManager.common.MetadataManagerException)((oracle.dss.appmodule.common.DSSExceptionCarrier)jboEx).getException();
      }
    }
  }

  /**
   * This method is used to retrieve the MDContentBag associated with 
   * this MDObject.
   *
   * @return MDContentBag the MDContentBag instance associated with this 
   *                      MDObject.
   */
  public MDContentBag getChildren(MDObject object) 
      throws oracle.dss.metadataManager.common.MetadataManagerException {
    try
    {
      DebugDiagnostic.println("Component proxy: getChildren invoked");
      // The parent object is the only argument.
      byte[] objectBytes = objectToBytes(mdObjectClass == null ? (mdObjectClass=loadClass("oracle.dss.metadataManager.common.MDObject")) : mdObjectClass, object);
      PiggybackReturn _pbRet = mAppModule.getRemoteModule().MetadataManager_getChildren(getRemoteId(), objectBytes);
      processPiggyback(_pbRet.mPiggyback);
      if (_pbRet.mReturn.length == 0)
        return null;
      else {
        // Children come back as an MDContentBag, the same type getRelatives returns.
        MDContentBag _obj = (MDContentBag)TypeMarshaller.readObject(mdContentBagClass == null ? (mdContentBagClass=loadClass("oracle.dss.metadataManager.common.MDContentBag")) : mdContentBagClass, _pbRet.mReturn);
        return _obj;
      }
    }
    catch (RemoteJboException ex)
    {
      try
      {
        ((oracle.jbo.client.remote.corba.CORBAApplicationModuleImpl)mAppModule).processRemoteJboException(ex);
        return null;
      }
      catch (oracle.jbo.JboException jboEx)
      {
        throw (oracle.dss.metadataManager.common.MetadataManagerException)((oracle.dss.appmodule.common.DSSExceptionCarrier)jboEx).getException();
      }
    }
  }

  /**
   * Returns an object used by the driver for processing.
   *
   * @param properties Property Bag from the application.
   * @param name name of the object.
   *
   * @return Object the driver specific object, or null if none was returned.
   */
  public Object getDriverSpecificObject(PropertyBag properties, Object name) 
      throws oracle.dss.metadataManager.common.MetadataManagerException {
    try
    {
      DebugDiagnostic.println("Component proxy: getDriverSpecificObject invoked");
      // properties comes first and name second here, the reverse of setDriverSpecificObject.
      byte[] propertiesBytes = objectToBytes(propertyBagClass == null ? (propertyBagClass=loadClass("oracle.dss.metadataUtil.PropertyBag")) : propertyBagClass, properties);
      // name is declared as Object, so it is encoded under the Object key whatever its runtime
      // class.
      byte[] nameBytes = objectToBytes(objectClass == null ? (objectClass=loadClass("java.lang.Object")) : objectClass, name);
      PiggybackReturn _pbRet = mAppModule.getRemoteModule().MetadataManager_getDriverSpecificObject(getRemoteId(), propertiesBytes, nameBytes);
      processPiggyback(_pbRet.mPiggyback);
      if (_pbRet.mReturn.length == 0)
        return null;
      else {
        // The result is returned without a cast, so callers receive whatever type the server sent.
        Object _obj = TypeMarshaller.readObject(objectClass == null ? (objectClass=loadClass("java.lang.Object")) : objectClass, _pbRet.mReturn);
        return _obj;
      }
    }
    catch (RemoteJboException ex)
    {
      try
      {
        ((oracle.jbo.client.remote.corba.CORBAApplicationModuleImpl)mAppModule).processRemoteJboException(ex);
        return null;
      }
      catch (oracle.jbo.JboException jboEx)
      {
        throw (oracle.dss.metadataManager.common.MetadataManagerException)((oracle.dss.appmodule.common.DSSExceptionCarrier)jboEx).getException();
      }
    }
  }

  /**
   * Returns the Locale of the remote MetadataManager.
   *
   * @return Locale - the Locale, or null if none was returned.
   */
  public Locale getLocale() {
    try
    {
      DebugDiagnostic.println("Component proxy: getLocale invoked");
      // Takes no argument besides the remote id.
      PiggybackReturn _pbRet = mAppModule.getRemoteModule().MetadataManager_getLocale(getRemoteId());
      processPiggyback(_pbRet.mPiggyback);
      if (_pbRet.mReturn.length == 0)
        return null;
      else {
        // Decoded with localeClass, the same key setLocale uses.
        Locale _obj = (Locale)TypeMarshaller.readObject(localeClass == null ? (localeClass=loadClass("java.util.Locale")) : localeClass, _pbRet.mReturn);
        return _obj;
      }
    }
    catch (RemoteJboException ex)
    {
      ((oracle.jbo.client.remote.corba.CORBAApplicationModuleImpl)mAppModule).processRemoteJboException(ex);
      // A handled failure returns null, which callers cannot tell apart from a server with no
      // Locale.
      return null;
    }
  }

  /**
   * This method is used to retrieve the MDObject described by the
   * propertyBag.
   *
   * @param propertyBag the PropertyBag with information to use to retrieve 
   *                    the MDObject.
   *
   * @return MDObject the MDObject instance, or null if none was returned.
   */
  public MDObject getMDObject(PropertyBag propertyBag) 
      throws oracle.dss.metadataManager.common.MetadataManagerException {
    try
    {
      DebugDiagnostic.println("Component proxy: getMDObject invoked");
      // The MDObject is selected only by the contents of the property bag.
      byte[] propertyBagBytes = objectToBytes(propertyBagClass == null ? (propertyBagClass=loadClass("oracle.dss.metadataUtil.PropertyBag")) : propertyBagClass, propertyBag);
      PiggybackReturn _pbRet = mAppModule.getRemoteModule().MetadataManager_getMDObject(getRemoteId(), propertyBagBytes);
      processPiggyback(_pbRet.mPiggyback);
      if (_pbRet.mReturn.length == 0)
        return null;
      else {
        // An empty reply means no object was sent back and gives null.
        MDObject _obj = (MDObject)TypeMarshaller.readObject(mdObjectClass == null ? (mdObjectClass=loadClass("oracle.dss.metadataManager.common.MDObject")) : mdObjectClass, _pbRet.mReturn);
        return _obj;
      }
    }
    catch (RemoteJboException ex)
    {
      try
      {
        ((oracle.jbo.client.remote.corba.CORBAApplicationModuleImpl)mAppModule).processRemoteJboException(ex);
        return null;
      }
      catch (oracle.jbo.JboException jboEx)
      {
        throw (oracle.dss.metadataManager.common.MetadataManagerException)((oracle.dss.appmodule.common.DSSExceptionCarrier)jboEx).getException();
      }
    }
  }

  /**
   * This method is used to retrieve an MDObject by its full path.
   *
   * @param fullPath the full path of the MDObject.
   *
   * @return MDObject the MDObject instance whose path was given, or null if 
   * none was returned.
   */
  public MDObject getMDObjectUsingFullPath(String fullPath) 
      throws oracle.dss.metadataManager.common.MetadataManagerException {
    try
    {
      DebugDiagnostic.println("Component proxy: getMDObjectUsingFullPath invoked");
      // The path goes across as a plain String, so a null path is passed to the server as given.
      String _fullPath = fullPath;
      PiggybackReturn _pbRet = mAppModule.getRemoteModule().MetadataManager_getMDObjectUsingFullPath(getRemoteId(), _fullPath);
      processPiggyback(_pbRet.mPiggyback);
      if (_pbRet.mReturn.length == 0)
        return null;
      else {
        // Decoded like the result of getMDObjectByID.
        MDObject _obj = (MDObject)TypeMarshaller.readObject(mdObjectClass == null ? (mdObjectClass=loadClass("oracle.dss.metadataManager.common.MDObject")) : mdObjectClass, _pbRet.mReturn);
        return _obj;
      }
    }
    catch (RemoteJboException ex)
    {
      try
      {
        ((oracle.jbo.client.remote.corba.CORBAApplicationModuleImpl)mAppModule).processRemoteJboException(ex);
        return null;
      }
      catch (oracle.jbo.JboException jboEx)
      {
        throw (oracle.dss.metadataManager.common.MetadataManagerException)((oracle.dss.appmodule.common.DSSExceptionCarrier)jboEx).getException();
      }
    }
  }

  /**
   * This method is used to obtain the privilege for an MDObject.
   *
   * @param mdmObject - the MDObject
   *
   * @return Privilege - the privilege, or null if none was returned.
   */
  public Privilege getPrivilege(MDObject mdmObject) 
      throws oracle.dss.metadataManager.common.MetadataManagerException {
    try
    {
      DebugDiagnostic.println("Component proxy: getPrivilege invoked");
      // The object whose privilege is asked for is sent as bytes.
      byte[] mdmObjectBytes = objectToBytes(mdObjectClass == null ? (mdObjectClass=loadClass("oracle.dss.metadataManager.common.MDObject")) : mdObjectClass, mdmObject);
      PiggybackReturn _pbRet = mAppModule.getRemoteModule().MetadataManager_getPrivilege(getRemoteId(), mdmObjectBytes);
      processPiggyback(_pbRet.mPiggyback);
      if (_pbRet.mReturn.length == 0)
        return null;
      else {
        // Decoded under the Privilege key, the only use of privilegeClass.
        Privilege _obj = (Privilege)TypeMarshaller.readObject(privilegeClass == null ? (privilegeClass=loadClass("oracle.dss.bicontext.Privilege")) : privilegeClass, _pbRet.mReturn);
        return _obj;
      }
    }
    catch (RemoteJboException ex)
    {
      try
      {
        ((oracle.jbo.client.remote.corba.CORBAApplicationModuleImpl)mAppModule).processRemoteJboException(ex);
        return null;
      }
      catch (oracle.jbo.JboException jboEx)
      {
        throw (oracle.dss.metadataManager.common.MetadataManagerException)((oracle.dss.appmodule.common.DSSExceptionCarrier)jboEx).getException();
      }
    }
  }

  /**
   * Returns the relatives of the MDObject as an MDContentBag.
   */
  public MDContentBag getRelatives(MDObject object) 
      throws oracle.dss.metadataManager.common.MetadataManagerException {
    try
    {
      DebugDiagnostic.println("Component proxy: getRelatives invoked");
      // The object whose relatives are fetched is the only argument.
      byte[] objectBytes = objectToBytes(mdObjectClass == null ? (mdObjectClass=loadClass("oracle.dss.metadataManager.common.MDObject")) : mdObjectClass, object);
      PiggybackReturn _pbRet = mAppModule.getRemoteModule().MetadataManager_getRelatives(getRemoteId(), objectBytes);
      processPiggyback(_pbRet.mPiggyback);
      if (_pbRet.mReturn.length == 0)
        return null;
      else {
        // Relatives come back as an MDContentBag, the same form as getChildren.
        MDContentBag _obj = (MDContentBag)TypeMarshaller.readObject(mdContentBagClass == null ? (mdContentBagClass=loadClass("oracle.dss.metadataManager.common.MDContentBag")) : mdContentBagClass, _pbRet.mReturn);
        return _obj;
      }
    }
    catch (RemoteJboException ex)
    {
      try
      {
        ((oracle.jbo.client.remote.corba.CORBAApplicationModuleImpl)mAppModule).processRemoteJboException(ex);
        return null;
      }
      catch (oracle.jbo.JboException jboEx)
      {
        throw (oracle.dss.metadataManager.common.MetadataManagerException)((oracle.dss.appmodule.common.DSSExceptionCarrier)jboEx).getException();
      }
    }
  }

  /**
   * Forwards modifyMDObject to the remote MetadataManager.
   *
   * @param mdmObject - MDObject with the new values.
   * @param propertyBag - additional information about the MDObject
   *
   * @return int the result of the remote call, -1 if it failed
   */
  public int modifyMDObject(MDObject mdmObject, PropertyBag propertyBag) 
      throws oracle.dss.metadataManager.common.MetadataManagerException {
    try
    {
      DebugDiagnostic.println("Component proxy: modifyMDObject invoked");
      // The object with the new values and the extra bag are encoded separately.
      byte[] mdmObjectBytes = objectToBytes(mdObjectClass == null ? (mdObjectClass=loadClass("oracle.dss.metadataManager.common.MDObject")) : mdObjectClass, mdmObject);
      byte[] propertyBagBytes = objectToBytes(propertyBagClass == null ? (propertyBagClass=loadClass("oracle.dss.metadataUtil.PropertyBag")) : propertyBagClass, propertyBag);
      // The int result of the modification comes back in value.
      PiggybackInt _pbRet = mAppModule.getRemoteModule().MetadataManager_modifyMDObject(getRemoteId(), mdmObjectBytes, propertyBagBytes);
      processPiggyback(_pbRet.piggyback);
      return _pbRet.value;
    }
    catch (RemoteJboException ex)
    {
      try
      {
        ((oracle.jbo.client.remote.corba.CORBAApplicationModuleImpl)mAppModule).processRemoteJboException(ex);
        // -1 after a handled failure, the same value a server might return.
        return -1;
      }
      catch (oracle.jbo.JboException jboEx)
      {
        throw (oracle.dss.metadataManager.common.MetadataManagerException)((oracle.dss.appmodule.common.DSSExceptionCarrier)jboEx).getException();
      }
    }
  }

  /**
   * Forwards move to the remote MetadataManager.
   *
   * @param source the source MDObject.
   * @param dest the destination MDObject.
   * @param properties the PropertyBag with the settings for moving.
   *
   * @return int the result of the remote call, -1 if it failed
   */
  public int move(MDObject source, MDObject dest, PropertyBag properties) 
      throws oracle.dss.metadataManager.common.MetadataManagerException {
    try
    {
      DebugDiagnostic.println("Component proxy: move invoked");
      // Source and destination share the MDObject key; the settings bag follows them.
      byte[] sourceBytes = objectToBytes(mdObjectClass == null ? (mdObjectClass=loadClass("oracle.dss.metadataManager.common.MDObject")) : mdObjectClass, source);
      byte[] destBytes = objectToBytes(mdObjectClass == null ? (mdObjectClass=loadClass("oracle.dss.metadataManager.common.MDObject")) : mdObjectClass, dest);
      byte[] propertiesBytes = objectToBytes(propertyBagClass == null ? (propertyBagClass=loadClass("oracle.dss.metadataUtil.PropertyBag")) : propertyBagClass, properties);
      // The arguments go in the order source, destination, settings.
      PiggybackInt _pbRet = mAppModule.getRemoteModule().MetadataManager_move(getRemoteId(), sourceBytes, destBytes, propertiesBytes);
      processPiggyback(_pbRet.piggyback);
      return _pbRet.value;
    }
    catch (RemoteJboException ex)
    {
      try
      {
        ((oracle.jbo.client.remote.corba.CORBAApplicationModuleImpl)mAppModule).processRemoteJboException(ex);
        return -1;
      }
      catch (oracle.jbo.JboException jboEx)
      {
        throw (oracle.dss.metadataManager.common.MetadataManagerException)((oracle.dss.appmodule.common.DSSExceptionCarrier)jboEx).getException();
      }
    }
  }

  /**
   * Forwards refresh of an MDObject to the remote MetadataManager.
   *
   * @param mdmObject the MDObject to refresh.
   * @param taskCode the task code passed to the remote MetadataManager.
   *
   * @return MDObject the refreshed MDObject, or null if none was returned.
   */
  public MDObject refresh(MDObject mdmObject, int taskCode) 
      throws oracle.dss.metadataManager.common.MetadataManagerException {
    try
    {
      // This overload differs from the no-argument refresh: it does not read or clear eventCache
      // itself, and any events in its reply arrive through processPiggyback.
      DebugDiagnostic.println("Component proxy: refresh invoked");
      byte[] mdmObjectBytes = objectToBytes(mdObjectClass == null ? (mdObjectClass=loadClass("oracle.dss.metadataManager.common.MDObject")) : mdObjectClass, mdmObject);
      // The task code is sent as a plain int without a range check.
      int _taskCode = taskCode;
      PiggybackReturn _pbRet = mAppModule.getRemoteModule().MetadataManager_refresh(getRemoteId(), mdmObjectBytes, _taskCode);
      processPiggyback(_pbRet.mPiggyback);
      if (_pbRet.mReturn.length == 0)
        return null;
      else {
        // The refreshed object comes back decoded as a new MDObject.
        MDObject _obj = (MDObject)TypeMarshaller.readObject(mdObjectClass == null ? (mdObjectClass=loadClass("oracle.dss.metadataManager.common.MDObject")) : mdObjectClass, _pbRet.mReturn);
        return _obj;
      }
    }
    catch (RemoteJboException ex)
    {
      try
      {
        ((oracle.jbo.client.remote.corba.CORBAApplicationModuleImpl)mAppModule).processRemoteJboException(ex);
        return null;
      }
      catch (oracle.jbo.JboException jboEx)
      {
        throw (oracle.dss.metadataManager.common.MetadataManagerException)((oracle.dss.appmodule.common.DSSExceptionCarrier)jboEx).getException();
      }
    }
  }

  /**
   * Forwards removeAllChildren to the remote MetadataManager.
   *
   * @param parent The parent MDObject whose children are removed.
   *
   * @return int the result of the remote call, -1 if it failed
   */
  public int removeAllChildren(MDObject parent) 
      throws oracle.dss.metadataManager.common.MetadataManagerException {
    try
    {
      DebugDiagnostic.println("Component proxy: removeAllChildren invoked");
      // Only the parent is sent; the children to remove are chosen by the server.
      byte[] parentBytes = objectToBytes(mdObjectClass == null ? (mdObjectClass=loadClass("oracle.dss.metadataManager.common.MDObject")) : mdObjectClass, parent);
      PiggybackInt _pbRet = mAppModule.getRemoteModule().MetadataManager_removeAllChildren(getRemoteId(), parentBytes);
      processPiggyback(_pbRet.piggyback);
      // The int result is passed through.
      return _pbRet.value;
    }
    catch (RemoteJboException ex)
    {
      try
      {
        ((oracle.jbo.client.remote.corba.CORBAApplicationModuleImpl)mAppModule).processRemoteJboException(ex);
        return -1;
      }
      catch (oracle.jbo.JboException jboEx)
      {
        throw (oracle.dss.metadataManager.common.MetadataManagerException)((oracle.dss.appmodule.common.DSSExceptionCarrier)jboEx).getException();
      }
    }
  }

  /**
   * Forwards removeDriverSpecificObjects to the remote MetadataManager.
   * 
   * @param     props PropertyBag describing the objects to remove
   */
  public int removeDriverSpecificObjects(PropertyBag props) 
      throws oracle.dss.metadataManager.common.MetadataManagerException {
    try
    {
      DebugDiagnostic.println("Component proxy: removeDriverSpecificObjects invoked");
      // The bag describes which driver-specific objects are removed.
      byte[] propsBytes = objectToBytes(propertyBagClass == null ? (propertyBagClass=loadClass("oracle.dss.metadataUtil.PropertyBag")) : propertyBagClass, props);
      PiggybackInt _pbRet = mAppModule.getRemoteModule().MetadataManager_removeDriverSpecificObjects(getRemoteId(), propsBytes);
      processPiggyback(_pbRet.piggyback);
      // The int result is passed through.
      return _pbRet.value;
    }
    catch (RemoteJboException ex)
    {
      try
      {
        ((oracle.jbo.client.remote.corba.CORBAApplicationModuleImpl)mAppModule).processRemoteJboException(ex);
        return -1;
      }
      catch (oracle.jbo.JboException jboEx)
      {
        throw (oracle.dss.metadataManager.common.MetadataManagerException)((oracle.dss.appmodule.common.DSSExceptionCarrier)jboEx).getException();
      }
    }
  }

  /**
   * Forwards removeEntries to the remote MetadataManager.
   *
   * @param object The MDObject that needs to have the entries removed
   * @param entries Vector of entries to be removed
   * @param setAsUsedNamedFlag flag passed on to the remote MetadataManager
   *
   * @return boolean the result of the remote call, false if it failed
   */
  public boolean removeEntries(MDObject object, Vector entries, boolean setAsUsedNamedFlag) 
      throws oracle.dss.metadataManager.common.MetadataManagerException {
    try
    {
      DebugDiagnostic.println("Component proxy: removeEntries invoked");
      // Encoded like addEntries, so the two methods send matching forms of the object and the
      // entries.
      byte[] objectBytes = objectToBytes(mdObjectClass == null ? (mdObjectClass=loadClass("oracle.dss.metadataManager.common.MDObject")) : mdObjectClass, object);
      byte[] entriesBytes = objectToBytes(vectorClass == null ? (vectorClass=loadClass("java.util.Vector")) : vectorClass, entries);
      // The flag is sent as a plain boolean, as in addEntries.
      boolean _setAsUsedNamedFlag = setAsUsedNamedFlag;
      PiggybackBoolean _pbRet = mAppModule.getRemoteModule().MetadataManager_removeEntries(getRemoteId(), objectBytes, entriesBytes, _setAsUsedNamedFlag);
      processPiggyback(_pbRet.piggyback);
      return _pbRet.value;
    }
    catch (RemoteJboException ex)
    {
      try
      {
        ((oracle.jbo.client.remote.corba.CORBAApplicationModuleImpl)mAppModule).processRemoteJboException(ex);
        // false after a handled failure.
        return false;
      }
      catch (oracle.jbo.JboException jboEx)
      {
        throw (oracle.dss.metadataManager.common.MetadataManagerException)((oracle.dss.appmodule.common.DSSExceptionCarrier)jboEx).getException();
      }
    }
  }

  /**
   * Removes the specified MDObject from the MetadataManager tree. 
   *
   * @param mdObject - the MDObject to be removed from the tree
   *
   * @return int - the result of the remote call, -1 if it failed
   */
  public int removeMDObject(MDObject mdObject) 
      throws oracle.dss.metadataManager.common.MetadataManagerException {
    try
    {
      DebugDiagnostic.println("Component proxy: removeMDObject invoked");
      // The object to remove is sent as bytes.
      byte[] mdObjectBytes = objectToBytes(mdObjectClass == null ? (mdObjectClass=loadClass("oracle.dss.metadataManager.common.MDObject")) : mdObjectClass, mdObject);
      PiggybackInt _pbRet = mAppModule.getRemoteModule().MetadataManager_removeMDObject(getRemoteId(), mdObjectBytes);
      processPiggyback(_pbRet.piggyback);
      // The int result of the removal is passed through.
      return _pbRet.value;
    }
    catch (RemoteJboException ex)
    {
      try
      {
        ((oracle.jbo.client.remote.corba.CORBAApplicationModuleImpl)mAppModule).processRemoteJboException(ex);
        return -1;
      }
      catch (oracle.jbo.JboException jboEx)
      {
        throw (oracle.dss.metadataManager.common.MetadataManagerException)((oracle.dss.appmodule.common.DSSExceptionCarrier)jboEx).getException();
      }
    }
  }

  /**
   * Removes the relationship named relName between two MDObjects.
   *
   * @param objectContainer - the MDObject that has the relationship
   * @param objectToRemove - the related MDObject to remove
   * @param relName - the relationship name
   *
   * @return int the result of the remote call, -1 if it failed
   */
  public int removeRelatedMDObject(MDObject objectContainer, MDObject objectToRemove, String relName) 
      throws oracle.dss.metadataManager.common.MetadataManagerException {
    try
    {
      DebugDiagnostic.println("Component proxy: removeRelatedMDObject invoked");
      // Container and object to remove share the MDObject key; the relationship name follows as a
      // plain String.
      byte[] objectContainerBytes = objectToBytes(mdObjectClass == null ? (mdObjectClass=loadClass("oracle.dss.metadataManager.common.MDObject")) : mdObjectClass, objectContainer);
      byte[] objectToRemoveBytes = objectToBytes(mdObjectClass == null ? (mdObjectClass=loadClass("oracle.dss.metadataManager.common.MDObject")) : mdObjectClass, objectToRemove);
      String _relName = relName;
      // The order container, object to remove, name matches setRelatedMDObject.
      PiggybackInt _pbRet = mAppModule.getRemoteModule().MetadataManager_removeRelatedMDObject(getRemoteId(), objectContainerBytes, objectToRemoveBytes, _relName);
      processPiggyback(_pbRet.piggyback);
      return _pbRet.value;
    }
    catch (RemoteJboException ex)
    {
      try
      {
        ((oracle.jbo.client.remote.corba.CORBAApplicationModuleImpl)mAppModule).processRemoteJboException(ex);
        return -1;
      }
      catch (oracle.jbo.JboException jboEx)
      {
        throw (oracle.dss.metadataManager.common.MetadataManagerException)((oracle.dss.appmodule.common.DSSExceptionCarrier)jboEx).getException();
      }
    }
  }

  /**
   * Searches the remote MetadataManager for MDObjects.
   *
   * @param filter - MDObject with values specific to the filter
   * @param matchingCriteria - PropertyBag that specifies the matching criteria
   * @param searchControls - the search controls
   *
   * @return Vector - the search result, null if none was returned
   */
  public Vector search(MDObject filter, PropertyBag matchingCriteria, BISearchControls searchControls) 
      throws oracle.dss.metadataManager.common.MetadataManagerException {
    try
    {
      DebugDiagnostic.println("Component proxy: search invoked");
      byte[] filterBytes = objectToBytes(mdObjectClass == null ? (mdObjectClass=loadClass("oracle.dss.metadataManager.common.MDObject")) : mdObjectClass, filter);
      byte[] matchingCriteriaBytes = objectToBytes(propertyBagClass == null ? (propertyBagClass=loadClass("oracle.dss.metadataUtil.PropertyBag")) : propertyBagClass, matchingCriteria);
      // Each of the three search inputs uses its own key, and any of them may be null and sent as
      // a zero-length array.
      byte[] searchControlsBytes = objectToBytes(biSearchControlsClass == null ? (biSearchControlsClass=loadClass("oracle.dss.bicontext.BISearchControls")) : biSearchControlsClass, searchControls);
      PiggybackReturn _pbRet = mAppModule.getRemoteModule().MetadataManager_search(getRemoteId(), filterBytes, matchingCriteriaBytes, searchControlsBytes);
      processPiggyback(_pbRet.mPiggyback);
      if (_pbRet.mReturn.length == 0)
        return null;
      else {
        // The result Vector is decoded under the shared Vector key.
        Vector _obj = (Vector)TypeMarshaller.readObject(vectorClass == null ? (vectorClass=loadClass("java.util.Vector")) : vectorClass, _pbRet.mReturn);
        return _obj;
      }
    }
    catch (RemoteJboException ex)
    {
      try
      {
        ((oracle.jbo.client.remote.corba.CORBAApplicationModuleImpl)mAppModule).processRemoteJboException(ex);
        return null;
      }
      catch (oracle.jbo.JboException jboEx)
      {
        throw (oracle.dss.metadataManager.common.MetadataManagerException)((oracle.dss.appmodule.common.DSSExceptionCarrier)jboEx).getException();
      }
    }
  }

  /**
   * Sets an object used by the driver for processing.
   *
   * @param name the object to set.
   * @param properties Property Bag from the application.
   *
   * @return int the result of the remote call, -1 if it failed
   */
  public int setDriverSpecificObject(Object name, PropertyBag properties) 
      throws oracle.dss.metadataManager.common.MetadataManagerException {
    try
    {
      DebugDiagnostic.println("Component proxy: setDriverSpecificObject invoked");
      // name comes first and properties second, the reverse of getDriverSpecificObject.
      byte[] nameBytes = objectToBytes(objectClass == null ? (objectClass=loadClass("java.lang.Object")) : objectClass, name);
      byte[] propertiesBytes = objectToBytes(propertyBagClass == null ? (propertyBagClass=loadClass("oracle.dss.metadataUtil.PropertyBag")) : propertyBagClass, properties);
      PiggybackInt _pbRet = mAppModule.getRemoteModule().MetadataManager_setDriverSpecificObject(getRemoteId(), nameBytes, propertiesBytes);
      processPiggyback(_pbRet.piggyback);
      // The int result is passed through.
      return _pbRet.value;
    }
    catch (RemoteJboException ex)
    {
      try
      {
        ((oracle.jbo.client.remote.corba.CORBAApplicationModuleImpl)mAppModule).processRemoteJboException(ex);
        return -1;
      }
      catch (oracle.jbo.JboException jboEx)
      {
        throw (oracle.dss.metadataManager.common.MetadataManagerException)((oracle.dss.appmodule.common.DSSExceptionCarrier)jboEx).getException();
      }
    }
  }

  /**
   * Sets the Locale of the remote MetadataManager.
   *
   * @param locale the Locale for the client
   */
  public void setLocale(Locale locale) {
    try
    {
      DebugDiagnostic.println("Component proxy: setLocale invoked");
      // A null locale is sent as a zero-length array.
      byte[] localeBytes = objectToBytes(localeClass == null ? (localeClass=loadClass("java.util.Locale")) : localeClass, locale);
      PiggybackReturn _pbRet = mAppModule.getRemoteModule().MetadataManager_setLocale(getRemoteId(), localeBytes);
      // Only the piggyback is processed; the return bytes are ignored.
      processPiggyback(_pbRet.mPiggyback);
    }
    catch (RemoteJboException ex)
    {
      ((oracle.jbo.client.remote.corba.CORBAApplicationModuleImpl)mAppModule).processRemoteJboException(ex);
    }
  }

  // used to bind any references in the object and marshal the objects
  private void bindHelper(StateAgent agent, Vector agents)
  {
    // a Vector of agents already binded
    agents.addElement(agent);
    // The reference is read and converted before the resolver, each one separately.
    Object _ref = agent.getReference();
    // Only ComponentObject values are converted; anything else, including a handle from an earlier
    // bind, is left as it is.
    if((_ref != null) && (_ref instanceof ComponentObject))
    {
      DebugDiagnostic.println("Bind: Resolving reference object");
      ComponentObject _proxy = (ComponentObject) _ref;
      // marshal replaces the client-side component with its transferable form, and the agent is
      // changed in place, so after setMDObject the caller's agent holds marshalled values.
      agent.setReference(((oracle.jbo.client.remote.ApplicationModuleImpl)mAppModule).marshal(_proxy));
    }

    // The resolver is read after the reference has been replaced, and it gets the same
    // ComponentObject test.
    Object _resolver = agent.getReferenceResolver();
    if((_resolver != null) && (_resolver instanceof ComponentObject))
    {
      DebugDiagnostic.println("Bind: Resolving reference resolver object");
      ComponentObject _proxy = (ComponentObject) _resolver;
      // This reverses lookupHelper's unMarshal of the resolver.
      agent.setReferenceResolver(((oracle.jbo.client.remote.ApplicationModuleImpl)mAppModule).marshal(_proxy));
    }

    // look through composites
    StateAggregate[] _aggregates = agent.getAggregates();
    for(int i=0; i<_aggregates.length; i++)
    {
      // Children are bound depth-first in aggregate order.
      StateAgent _child = _aggregates[i].getChild();
      // The visited Vector is shared across the recursion, so an agent reachable along two paths
      // is marshalled only once.
      if(!agents.contains(_child)) bindHelper(_child, agents);
    }
  }

  /**
   * Marshals the references of the MDObject's StateAgent, if any, and
   * forwards setMDObject to the remote MetadataManager.
   */
  public MDObject setMDObject(MDObject mdmObject, PropertyBag propertyBag) 
      throws oracle.dss.metadataManager.common.MetadataManagerException {
    try
    {
      // mdmObject is dereferenced for its StateAgent property right after this log line, so unlike
      // the other methods a null argument throws NullPointerException instead of being sent as
      // empty bytes. That property must be a StateAgent or null for its cast to hold.
      DebugDiagnostic.println("Component proxy: setMDObject invoked");

      // bind any changes - check for references in the object
      StateAgent _agent = (StateAgent) mdmObject.getObject("StateAgent");
      // Binding runs before encoding so that the MDObject bytes carry marshalled handles in place
      // of client-side components. It starts with a fresh visited Vector.
      if(_agent != null) bindHelper(_agent, new Vector(10));

      // The object is encoded after its agent graph has been changed in place.
      byte[] mdmObjectBytes = objectToBytes(mdObjectClass == null ? (mdObjectClass=loadClass("oracle.dss.metadataManager.common.MDObject")) : mdObjectClass, mdmObject);
      byte[] propertyBagBytes = objectToBytes(propertyBagClass == null ? (propertyBagClass=loadClass("oracle.dss.metadataUtil.PropertyBag")) : propertyBagClass, propertyBag);
      PiggybackReturn _pbRet = mAppModule.getRemoteModule().MetadataManager_setMDObject(getRemoteId(), mdmObjectBytes, propertyBagBytes);
      processPiggyback(_pbRet.mPiggyback);
      if (_pbRet.mReturn.length == 0)
        return null;
      else {
        // The MDObject sent back by the server is returned; its StateAgent, if any, is not passed
        // through lookupHelper here, unlike in getUserObject.
        MDObject _obj = (MDObject)TypeMarshaller.readObject(mdObjectClass == null ? (mdObjectClass=loadClass("oracle.dss.metadataManager.common.MDObject")) : mdObjectClass, _pbRet.mReturn);
        return _obj;
      }
    }
    catch (RemoteJboException ex)
    {
      try
      {
        ((oracle.jbo.client.remote.corba.CORBAApplicationModuleImpl)mAppModule).processRemoteJboException(ex);
        // A handled failure returns null, even though the caller's agent has already been
        // marshalled in place.
        return null;
      }
      catch (oracle.jbo.JboException jboEx)
      {
        throw (oracle.dss.metadataManager.common.MetadataManagerException)((oracle.dss.appmodule.common.DSSExceptionCarrier)jboEx).getException();
      }
    }
  }

  /**
   * Adds a relationship between two MDObjects through the name specified.
   * 
   * @param     object the MDObject that has a relationship
   * @param     objectToSet the MDObject to put in the relation
   * @param     relationshipName type of relation to set
   */
  public int setRelatedMDObject(MDObject object, MDObject objectToSet, String relationshipName) 
      throws oracle.dss.metadataManager.common.MetadataManagerException {
    try
    {
      DebugDiagnostic.println("Component proxy: setRelatedMDObject invoked");
      // Encoded like removeRelatedMDObject, with the relationship name sent as a plain String.
      byte[] objectBytes = objectToBytes(mdObjectClass == null ? (mdObjectClass=loadClass("oracle.dss.metadataManager.common.MDObject")) : mdObjectClass, object);
      byte[] objectToSetBytes = objectToBytes(mdObjectClass == null ? (mdObjectClass=loadClass("oracle.dss.metadataManager.common.MDObject")) : mdObjectClass, objectToSet);
      String _relationshipName = relationshipName;
      PiggybackInt _pbRet = mAppModule.getRemoteModule().MetadataManager_setRelatedMDObject(getRemoteId(), objectBytes, objectToSetBytes, _relationshipName);
      processPiggyback(_pbRet.piggyback);
      // The int result of adding the relationship is passed through.
      return _pbRet.value;
    }
    catch (RemoteJboException ex)
    {
      try
      {
        ((oracle.jbo.client.remote.corba.CORBAApplicationModuleImpl)mAppModule).processRemoteJboException(ex);
        return -1;
      }
      catch (oracle.jbo.JboException jboEx)
      {
        throw (oracle.dss.metadataManager.common.MetadataManagerException)((oracle.dss.appmodule.common.DSSExceptionCarrier)jboEx).getException();
      }
    }
  }

  /**
   * Resolves the lazily cached marshalling classes, called from the conditional expressions at
   * each call site.
   */
  static Class loadClass(String className)
  {
    try
    {
      // Class.forName with only a name uses the class loader of this class.
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      // The checked ClassNotFoundException becomes a NoClassDefFoundError, an Error, so call sites
      // need no try block or throws clause. The original message is kept.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

}

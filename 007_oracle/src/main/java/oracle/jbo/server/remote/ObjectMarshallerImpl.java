/*
 * Turns server-side objects (application modules, view objects, view links, row sets, row set
 * iterators, rows and other component objects) into handles that carry a type code, names, a
 * numeric id, small arrays of strings, ints or flags, and the piggyback bytes fetched from the
 * PiggybackManager. Every marshalled object is registered in two maps, object to id and id to
 * object, so unMarshal and getRowFromHandle can turn a handle's id back into the live object.
 * Compound handles nest the handles of related objects, such as an iterator's row set and view
 * object. Ids queued with addObjectToRemove stay mapped until finishedPiggybacking drops them,
 * unless objectId reclaims them first.
 */
package oracle.jbo.server.remote;

import com.sun.java.util.collections.ArrayList;
import com.sun.java.util.collections.HashMap;

import oracle.jbo.Row;
import oracle.jbo.RowSet;
import oracle.jbo.RowSetIterator;
import oracle.jbo.ViewLink;
import oracle.jbo.common.Diagnostic;
import oracle.jbo.common.ObjectMarshaller;
import oracle.jbo.common.PiggybackHandleEntry;
import oracle.jbo.common.remote.CompoundHandle;
import oracle.jbo.common.remote.Handle;
import oracle.jbo.common.remote.ObjectHandle;
import oracle.jbo.common.remote.RowHandle;
import oracle.jbo.server.ApplicationModuleImpl;
import oracle.jbo.server.ComponentObjectImpl;
import oracle.jbo.server.ViewObjectImpl;
import oracle.jbo.server.ViewRowImpl;
import oracle.jbo.server.ViewRowSetImpl;
import oracle.jbo.server.ViewRowSetIteratorImpl;

public class ObjectMarshallerImpl
       implements ObjectMarshaller
{
  public ObjectMarshallerImpl()
  {
  }

  /**
   * Must be set before any marshal method runs, because each of them starts by calling
   * getPiggybackManager().getPiggyback; with no manager set, that call throws a
   * NullPointerException.
   */
  public void setPiggybackManager(PiggybackManager manager)
  {
    mPiggybackManager = manager;
  }

  public PiggybackManager getPiggybackManager()
  {
    return mPiggybackManager;
  }

  /**
   * Handle string fields are never null this way; a null name becomes "".
   */
  String marshalString(String val)
  {
    if(val == null)
      val = new String("");
    return val;
  }

  ObjectHandle marshalViewObject(ViewObjectImpl vo, boolean atTopLevel,
                                 AbstractRemoteApplicationModuleImpl top)
  {
    // The piggyback is fetched before the null check, so even a null handle carries the pending
    // piggyback bytes.
    byte[] piggyback = getPiggybackManager().getPiggyback(atTopLevel, top);
    if(vo == null)
    {
      // Type code 0 marks a null handle; makeSerializable returns null for it.
      ObjectHandle nullHandle = new ObjectHandle(0);
      nullHandle.setPiggyback(piggyback);
      return nullHandle;
    }
    
    // Register the view object, or reuse its existing id
    int id = addObject(vo);
    String dnm = marshalString(vo.getName());
    String fnm = marshalString(vo.getFullName());

    String proxy_nm = vo.getProxyClassName();
    String proxyrow_nm = vo.getRowProxyClassName();
    // Order is def name, def full name, proxy class name, row proxy class name; a type 1 handle is
    // read back by position.
    String[] str = {marshalString(vo.getDefName()),
                    marshalString(vo.getDefFullName()),
                    marshalString(proxy_nm),
                    marshalString(proxyrow_nm),
                   };

    // Flags in order: read-only, internal.
    boolean[] boolArray = new boolean[2];
    boolArray[0] = vo.isReadOnly();
    boolArray[1] = vo.isInternal();
    ObjectHandle retval = new ObjectHandle(1, dnm, fnm, id, null, str, boolArray);
    retval.setPiggyback(piggyback);
    return retval;
  }

  CompoundHandle marshalViewLink(ViewLink vl, boolean atTopLevel,
                                 AbstractRemoteApplicationModuleImpl top)
  {
    byte[] piggyback = getPiggybackManager().getPiggyback(atTopLevel, top);
    if(vl == null)
    {
      CompoundHandle nullHandle = new CompoundHandle(0);
      nullHandle.setPiggyback(piggyback);
      return nullHandle;
    }

    // Register the view link, or reuse its existing id
    int id = addObject(vl);

    // Now the source and destination view objects
    ObjectHandle vobjs, vobjd;
    // Nested handles are built with atTopLevel false; only the view link's own handle gets the
    // piggyback fetched above.
    vobjs = marshalViewObject((ViewObjectImpl)vl.getSource(), false, top);
    vobjd = marshalViewObject((ViewObjectImpl)vl.getDestination(), false, top);

    String viewdef = vl.getDefName();
    String viewdeffn = vl.getDefFullName();
    String nm = marshalString(vl.getName());
    String fnm = marshalString(vl.getFullName());
    // Unlike the names, these two are not passed through marshalString, so they can be null.
    String[] str = { viewdef, viewdeffn };
    ObjectHandle holder = new ObjectHandle(2, nm, fnm, id, null, str, null);

    // Element order is link holder (type 2), source view object, destination view object.
    CompoundHandle retval = new CompoundHandle( new ObjectHandle[] {holder, vobjs, vobjd});
    retval.setPiggyback(piggyback);

    return retval;
  }


  CompoundHandle marshalRowSet(RowSet rs, boolean atTopLevel,
                               AbstractRemoteApplicationModuleImpl top)
  {
    ViewRowSetImpl vr;
    // A view object passed as a row set stands for its default row set; if that is null, a null
    // handle is returned.
    if(rs instanceof ViewObjectImpl)
      vr = ((ViewObjectImpl)rs).getDefaultRowSet();
    else
      vr = (ViewRowSetImpl)rs;

    byte[] piggyback = getPiggybackManager().getPiggyback(atTopLevel, top);
    if(vr == null)
    {
      CompoundHandle nullHandle = new CompoundHandle(0);
      nullHandle.setPiggyback(piggyback);
      return nullHandle;
    }

    // Register the view row set, or reuse its existing id
    int rsi_id = addObject(vr);
    String rs_nm = marshalString(vr.getName());

    // Now the view object for the row set object
    ObjectHandle holder;
    ObjectHandle vobj;

    vobj = marshalViewObject((ViewObjectImpl)vr.getViewObject(), false, top);
    boolean[] boolArray = new boolean[2];
    boolArray[0] = vr.isDefaultRS();
    boolArray[1] = vr.isExecuted();
    // Type 3 holder with an empty full name; flags are default-row-set and executed.
    holder = new ObjectHandle(3, rs_nm, "", rsi_id, null, null, boolArray);
    CompoundHandle retval = new CompoundHandle( new ObjectHandle[] {holder, vobj});
    retval.setPiggyback(piggyback);

    return retval;
  }


  CompoundHandle marshalRowSetIterator(RowSetIterator rsi,
                                       boolean atTopLevel,
                                       AbstractRemoteApplicationModuleImpl top)
  {
    byte[] piggyback = getPiggybackManager().getPiggyback(atTopLevel, top);

    if(rsi == null)
    {
      CompoundHandle nullHandle = new CompoundHandle(0);
      nullHandle.setPiggyback(piggyback);
      return nullHandle;
    }

    // Now get information associated with the iterator (i.e. is it the default etc.)
    RuntimeViewRowSetIteratorInfo ent = getPiggybackManager().addRowSetIterator( rsi );
    if(ent == null)
    {
      CompoundHandle nullHandle = new CompoundHandle(0);
      nullHandle.setPiggyback(piggyback);
      return nullHandle;
    }

    // Register the iterator info, or reuse its existing id
    int id = addObject(ent);
    // The id is stored back on the info object so it knows the id it is known by on the client.
    ent.setIteratorId(id);

    // Now the row set for the row set iterator and its full name
    ObjectHandle[] holder = new ObjectHandle[3];
    String nm = marshalString(ent.getRowSetIterator().getName());

    ViewRowSetIteratorImpl vrsi = (ViewRowSetIteratorImpl)ent.getRowSetIterator();
    CompoundHandle rs = marshalRowSet(vrsi.getRowSetImpl(), false, top);
    // Range start, then range size; the only flag is whether this is the default iterator.
    int[] intArray = new int[] {vrsi.getRangeStart(), vrsi.getRangeSize()}; 
    boolean[] boolArray = new boolean[] {vrsi.isDefaultRSI()};
    holder[0] = new ObjectHandle(4, nm, "", id, intArray, null, boolArray);
    // Copies the row set holder and its view object handle, so the result is iterator (type 4),
    // row set (type 3), view object (type 1).
    holder[1] = rs.hObjArray[0];
    holder[2] = rs.hObjArray[1];
    CompoundHandle retval = new CompoundHandle(holder);
    retval.setPiggyback(piggyback);

    return retval;
  }


  RowHandle marshalRow(ViewRowImpl row, boolean atTopLevel,
                       AbstractRemoteApplicationModuleImpl top)
  {
    RowHandle retval;
    if(row == null)
      return new RowHandle();

    CompoundHandle held = null;

    // Marshal the row through the default iterator of its row set.
    ViewRowSetImpl rs = row.findRowSetForRow(this.new AccessKey());
    if (rs != null)
    {
      RowSetIterator rsi = rs.getDefaultRowSetIterator();
      held = marshalRowSetIterator(rsi, atTopLevel, top);
      Integer pos = (Integer) row.getHandle();
      retval = new RowHandle(held, pos.intValue());
    }
    else
    {
      // The row does not belong to a row set
      retval = null;
    }

    return retval;
  }


  PiggybackHandleEntry makeSerializable(ObjectHandle h)
  {

    if(h.typ == 0)
      return null;
    
    PiggybackHandleEntry e = new PiggybackHandleEntry();
    e.mType = h.typ;
    e.mName = h.name;
    e.mFullName = h.fullName;
    e.mId = h.id;
    e.mIntArray = h.intArray;
    e.mStrArray = h.strArray;
    e.mBoolArray = h.boolArray;
    return e;
  }

  PiggybackHandleEntry makeSerializable(CompoundHandle ch)
  {
    // Only the first element decides nullness; any later element of type 0 becomes a null entry in
    // the array. Type 100 marks a compound entry.
    if(ch.hObjArray[0].typ == 0)
      return null;

    PiggybackHandleEntry e = new PiggybackHandleEntry();
    PiggybackHandleEntry[] le = new PiggybackHandleEntry[ch.hObjArray.length];

    for(int i = 0; i < ch.hObjArray.length; i++)
      le[i] = makeSerializable( ch.hObjArray[i] );

    e.mType = 100;
    e.mHObjArray = le;
    return e;
  }

  protected ObjectHandle marshalApplicationModule(ApplicationModuleImpl am, boolean atTopLevel, AbstractRemoteApplicationModuleImpl top)
  {
    byte[] piggyback = getPiggybackManager().getPiggyback(atTopLevel, top);
    if(am == null)
    {
      ObjectHandle nullHandle = new ObjectHandle(0);
      nullHandle.setPiggyback(piggyback);
      return nullHandle;
    }

    int id = addObject(am);
    String dnm = marshalString(am.getName());
    String fnm = marshalString(am.getFullName());

    String proxy_nm = am.getClientProxyClassName();
    String[] str = { marshalString(am.getDefName()),
                     marshalString(am.getDefFullName()),
                     marshalString(proxy_nm) };
    // Type 7 uses the five-argument constructor: no int or boolean arrays, strings are def name,
    // def full name and client proxy class name.
    ObjectHandle retval = new ObjectHandle( 7, dnm, fnm, id, str );
    retval.setPiggyback(piggyback);
    return retval;
  }

  // INTERFACE FUNCTIONS FOR THE OBJECTMARSHALLER
  public Object marshal(Object obj)
  {
    if(obj == null)
      return null;
    // Tests run in this order and the first match wins, so ComponentObjectImpl only catches
    // objects that fail every earlier test. Each call passes atTopLevel false and no top module;
    // unknown types are returned unchanged.
    if(obj instanceof ApplicationModuleImpl)
      return marshalApplicationModule((ApplicationModuleImpl)obj, false, null);
    else if(obj instanceof ViewLink)
      return marshalViewLink((ViewLink)obj, false, null);
    else if(obj instanceof ViewObjectImpl)
      return marshalViewObject((ViewObjectImpl)obj, false, null);
    else if(obj instanceof ViewRowSetImpl)
      return marshalRowSet((ViewRowSetImpl)obj, false, null);
    else if(obj instanceof ViewRowSetIteratorImpl)
      return marshalRowSetIterator((ViewRowSetIteratorImpl)obj, false, null);
    else if(obj instanceof ViewRowImpl)
      return marshalRow((ViewRowImpl)obj, false, null);
    else if(obj instanceof ComponentObjectImpl)
      return marshalComponentObject((ComponentObjectImpl)obj, false, null);

    return obj;
  }

  // INTERFACE FUNCTIONS FOR THE OBJECTMARSHALLER
  public Object unMarshal(Object obj)
  {
    if(obj instanceof ObjectHandle)
    {
      ObjectHandle holder = (ObjectHandle)obj;

      // Type codes map back as 3 row set, 7 application module, 4 iterator, 1 view object, 5
      // component object; any other code, including 2 for a view link, gives null.
      if(holder.typ == 3)
        return (ViewRowSetImpl) getObject(holder.id, ViewRowSetImpl.class);
      else if(holder.typ == 7)
        return (ApplicationModuleImpl) getObject(holder.id, ApplicationModuleImpl.class);
      else if(holder.typ == 4)
      {
        RuntimeViewRowSetIteratorInfo ent;
        ent = (RuntimeViewRowSetIteratorInfo)getObject( holder.id,
                                                        RuntimeViewRowSetIteratorInfo.class );
        // If the id is not mapped to an iterator info, ent is null and this throws a
        // NullPointerException.
        return ent.getRowSetIterator();
      }
      else if(holder.typ == 1)
        return (ViewObjectImpl) getObject(holder.id, ViewObjectImpl.class);
      else if(holder.typ == 5)
      {
        ComponentObjectImpl compObj = (ComponentObjectImpl) getObject( holder.id, ComponentObjectImpl.class );
        return compObj;
      }
      else
        return null;
    }
    else if(obj instanceof RowHandle)
    {
      return getRowFromHandle( (RowHandle)obj );
    }
    else
      return obj;
  }

  public Object getObject(int id, Class cls)
  {
    Object retval = mIdToObject.get( new Integer(id) );

    // Null when the id is unknown or the object is not an instance of cls; a null cls skips the
    // type check.
    if(retval == null || (cls != null && !cls.isInstance(retval)))
      retval = null;

    return retval;
  }

  public Row getRowFromHandle(int rsiid, int rh)
  {
    Row retval;
    Integer iid = new Integer( rh );

    RuntimeViewRowSetIteratorInfo ent;
    ent = (RuntimeViewRowSetIteratorInfo)getObject(rsiid, RuntimeViewRowSetIteratorInfo.class);
    // Same failure as in unMarshal: an unknown iterator id leaves ent null and this call throws.
    retval = ent.getRowFromHandle(iid);
    return retval;
  }

  public Row getRowFromHandle(RowHandle h)
  {
    Row retval = null;
    if( !h.isNull())
    {
      int rsiid = h.getRowSetIteratorId();
      int rh = h.getRowHandle();
      retval = getRowFromHandle(rsiid, rh);
    }

    return retval;
  }

  public int objectId(Object obj)
  {
    // Returns the ID associated with
    // an object, or -1 if it has none.
    Integer id = (Integer)mObjectToId.get(obj);

    if(id != null)
    {
      // Marshalling an object again before finishedPiggybacking takes its id off the
      // pending-removal list, so it stays mapped.
      if (mObjsToRemove.remove( id))
      {
        Diagnostic.println("--## finlMT obj reclaimed from to-remove list: id="+ id);
      }

      return id.intValue();
    }

    return -1;
  }

  public int addObject(Object obj)
  {    
    //See if it already has an ID
    int id = objectId(obj);
    if(id < 0)
    {
      // The counter is static, so ids rise across every instance and are never reused; e.g. the
      // first object gets 0, the next 1, and adding the first again returns 0.
      id = mObjIdCtr++;
      mObjectToId.put( obj, new Integer(id) );
      mIdToObject.put( new Integer(id), obj );
    }
    return id;
  }

  public void removeObject(Object obj)
  {
    // Both maps are updated together so each id and object stay paired.
    Integer id = (Integer)mObjectToId.get(obj);
    if(id != null)
    {
      mObjectToId.remove(obj);
      mIdToObject.remove(id);      
    }
  }

  public void removeId(int i)
  {    
    Integer iId = new Integer(i);
    Object obj = mIdToObject.get(iId);
    if(obj != null)
    {
      mObjectToId.remove(obj);
      mIdToObject.remove(iId);
    }
  }

  void addObjectToRemove(int idToRemove)
  {
    // Only queues the id; nothing is unmapped until finishedPiggybacking. The same id may be
    // queued twice, and removeId on an already removed id does nothing.
    Diagnostic.println("--## finlMT added to to-remove list: id="+ idToRemove);

    mObjsToRemove.add(new Integer(idToRemove));
  }

  public void finishedPiggybacking()
  {
    // Each queued id is unmapped, then the list is emptied so the next cycle starts fresh.
    for (int i=0; i < mObjsToRemove.size(); i++)
    {
      Diagnostic.println("--## finlMT removed: id="+ mObjsToRemove.get(i));

      removeId(((Integer)mObjsToRemove.get(i)).intValue());
    }
    mObjsToRemove.clear();
  }

  public boolean isCustomMarshalled(Object obj)
  {
    boolean retval = false;
    if (obj != null)
    {
      Class c = obj.getClass();
      // isAssignableFrom matches subclasses and implementations, so any RowSetIterator or Row
      // counts.
      for (int i = 0; i < sCustomMarshalledTypes.length; i++)
        if (sCustomMarshalledTypes[i].isAssignableFrom(c))
        {
          retval = true;
          break;
        }
    }
    return retval;
  }

  public String getMarshalledTypeName(Object obj)
  {
    // Every custom-marshalled object reports the Handle class name, whatever its own type.
    return Handle.class.getName();
  }

  private HashMap mIdToObject = new HashMap(10);
  private HashMap mObjectToId = new HashMap(10);
  private static int mObjIdCtr = 0;
  // ids of objects to be removed once piggybacking has finished
  private ArrayList mObjsToRemove = new ArrayList();
  private PiggybackManager mPiggybackManager;
  /**
   * Types checked by isCustomMarshalled.
   */
  private static Class[] sCustomMarshalledTypes = new Class[]
  { RowSetIterator.class, Row.class};

  /**
   * Empty token class used only as a key argument to findRowSetForRow.
   */
  private class AccessKey
  {
  }
  
  ObjectHandle marshalComponentObject(ComponentObjectImpl compObj, boolean atTopLevel,
                                             AbstractRemoteApplicationModuleImpl top )
  {
    byte[] piggyback = getPiggybackManager().getPiggyback(atTopLevel, top);
    
    ObjectHandle holder;

    RuntimeComponentObjectInfo ent = null;
    
    // Only objects flagged as registered with the piggyback manager are added to it; the compObj
    // null test keeps this call off null input.
    if( compObj != null && compObj.isRegWithPiggyMan() )
    {
      ent = getPiggybackManager().addComponentObject(compObj);
    }
    
    if(compObj == null)
    {
      holder = new ObjectHandle(0);
      holder.setPiggyback(piggyback);
      return holder;
    }
    
    int id = addObject(compObj);

    // Records the marshaller id on the manager's entry, mirroring setIteratorId for iterators.
    if( ent != null )
      ent.setCompId(id);

    String compName = marshalString(compObj.getName());
    String fullName = marshalString(compObj.getFullName());

    String proxy_nm = compObj.getProxyClassName();
    String[] str = {marshalString(compObj.getDefName()),
                    marshalString(compObj.getDefFullName()),
                    marshalString(proxy_nm) };

    // Type 5 handle; strings are def name, def full name, proxy class name.
    holder = new ObjectHandle(5, compName, fullName, id, null, str, null);
    holder.setPiggyback(piggyback);
    return holder;
  }

}

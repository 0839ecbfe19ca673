/*
 * Server-side adapter that lets a remote client drive an ApplicationModuleImpl through integer
 * handles and byte streams. Each public method resolves its handles to live server objects through
 * the ObjectMarshallerImpl, calls the wrapped module or one of its view objects, row sets or
 * iterators, and returns results as handles, numbers or serialized bytes. Most calls that change
 * state first apply the client's queued changes with readPiggyback. They then return whatever the
 * PiggybackManager has gathered (rows, events, warnings), so the client's caches follow the
 * server. The marshaller, the piggyback manager and the adaptee must all be set before any remote
 * call, and the connect methods register this object as a transaction listener so commits and
 * rollbacks reach the client as events.
 */
package oracle.jbo.server.remote;

import com.sun.java.util.collections.ArrayList;
import com.sun.java.util.collections.HashMap;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Properties;

import oracle.jbo.AttributeDef;
import oracle.jbo.AttributeList;
import oracle.jbo.ComponentObject;
import oracle.jbo.ConnectionMetadata;
import oracle.jbo.JboException;
import oracle.jbo.JboExceptionHandler;
import oracle.jbo.JboWarning;
import oracle.jbo.Key;
import oracle.jbo.Row;
import oracle.jbo.RowSet;
import oracle.jbo.RowSetIterator;
import oracle.jbo.TransactionStateEvent;
import oracle.jbo.TransactionStateListener;
import oracle.jbo.ViewCriteria;
import oracle.jbo.ViewCriteriaRow;
import oracle.jbo.ViewLink;
import oracle.jbo.ViewObject;
import oracle.jbo.common.ClientDocument;
import oracle.jbo.common.Diagnostic;
import oracle.jbo.common.JBOClass;
import oracle.jbo.common.JboXMLUtil;
import oracle.jbo.common.ObjectMarshaller;
import oracle.jbo.common.PiggybackEntry;
import oracle.jbo.common.PiggybackEventEntry;
import oracle.jbo.common.PiggybackExceptionEntry;
import oracle.jbo.common.PiggybackHandleEntry;
import oracle.jbo.common.PiggybackInput;
import oracle.jbo.common.PiggybackKeyEntry;
import oracle.jbo.common.PiggybackObjRemovedEntry;
import oracle.jbo.common.PiggybackOutput;
import oracle.jbo.common.PiggybackRowEntry;
import oracle.jbo.common.PiggybackValueEntry;
import oracle.jbo.common.PiggybackViewEntry;
import oracle.jbo.common.TypeMarshaller;
import oracle.jbo.common.remote.CompoundHandle;
import oracle.jbo.common.remote.ObjectHandle;
import oracle.jbo.common.remote.PiggybackBoolean;
import oracle.jbo.common.remote.PiggybackInt;
import oracle.jbo.common.remote.PiggybackReturn;
import oracle.jbo.common.remote.rAttributeDescription;
import oracle.jbo.domain.LobInterface;
import oracle.jbo.domain.LobStreamInterface;
import oracle.jbo.domain.NullValue;
import oracle.jbo.server.ApplicationModuleImpl;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.ComponentObjectImpl;
import oracle.jbo.server.ContainerObjectEvent;
import oracle.jbo.server.ContainerObjectListener;
import oracle.jbo.server.SessionImpl;
import oracle.jbo.server.ViewLinkImpl;
import oracle.jbo.server.ViewObjectImpl;
import oracle.jbo.server.ViewRowImpl;
import oracle.jbo.server.ViewRowSetImpl;
import oracle.jbo.server.ViewRowSetIteratorImpl;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Acts as the module's exception handler, so warnings raised inside the module are queued for the
 * client, and as a transaction listener, so commit and rollback completions are queued as event
 * entries.
 */
public abstract class AbstractRemoteApplicationModuleImpl implements JboExceptionHandler, TransactionStateListener 
{
  /**
   * Definition name used only by createRootApplicationModule; it keeps "$DefaultAppModule" until
   * setApplicationModuleDefName replaces it.
   */
  private String mAmDefName = "$DefaultAppModule";
  /**
   * The wrapped module that nearly every method delegates to. It is set by the constructor or
   * setAdaptee and cleared by remove(), and the delegating methods dereference it without a null
   * check, so it must be set before they run.
   */
  private ApplicationModuleImpl mAppModuleImpl;
  /**
   * Collects outgoing entries (rows, handles, events, warnings); the getPiggyback(sendBack, this)
   * calls turn what it holds into the reply bytes.
   */
  private PiggybackManager rvManager;
  /**
   * Two-way map between client handles and server objects: getObject turns a handle into an object
   * of the requested class, and the marshal methods and objectId turn objects back into handles.
   */
  private ObjectMarshallerImpl mMarshaller;
  /**
   * Listener attached to the adaptee in setAdaptee so that components removed from the module are
   * also removed from the marshaller's handle table.
   */
  private ContainerObjectListener containerObjListener = new ContainerObjectAdapter();
  
  public AbstractRemoteApplicationModuleImpl()
  {
  }

  /**
   * This constructor installs the exception handler but, unlike setAdaptee, does not attach
   * containerObjListener, so component removals are not forwarded to the marshaller unless
   * setAdaptee is called later.
   */
  public AbstractRemoteApplicationModuleImpl(ApplicationModuleImpl ami)
  {
    mAppModuleImpl = ami;
    mAppModuleImpl.setExceptionHandler(this);
  }
  
  public void setMarshaller(ObjectMarshallerImpl marshaller)
  {
    mMarshaller = marshaller;
  }

  public void setPiggybackManager(PiggybackManager piggyback)
  {
    rvManager = piggyback;
  }

  public PiggybackManager getPiggybackManager()
  {
    return rvManager;
  }

  public ObjectMarshallerImpl getMarshaller()
  {
    return mMarshaller;
  }

  /**
   * Builds a new session from env and a new root module from mAmDefName. The result is only
   * returned; it becomes the adaptee only if it is passed to setAdaptee.
   */
  public ApplicationModuleImpl createRootApplicationModule(Hashtable env)
  {
    SessionImpl sess = SessionImpl.init(env);
    ApplicationModuleImpl ret = 
      ApplicationModuleImpl.createRootApplicationModule(mAmDefName,sess);
    return ret;
  }

  public final void setApplicationModuleDefName(String amDefName)
  {
    mAmDefName = amDefName;
  }
  
  public final String getApplicationModuleDefName()
  {
    return mAmDefName;
  }

  /**
   * A null proxy class name is turned into the empty string, so the remote caller gets a non-null
   * value in both cases.
   */
  public String getClientProxyClassName() 
  {
    String clientClassName = mAppModuleImpl.getClientProxyClassName();

    if (clientClassName == null)
      clientClassName = "";
    return clientClassName;
  }

  public void loadPackage(String name)
  {
    mAppModuleImpl.getSession().loadPackage(name);
  }

  public String[] getPackageNames()
  {
    String[] ret = mAppModuleImpl.getSession().getPackageNames();
    return ret;
  }
  
  public String[] getViewObjectNames()
  {
    String[] ret = mAppModuleImpl.getViewObjectNames();
    return ret;
  }
  
  public String[] getEntityAssociationDefNames(String packageName)
  {
    return mAppModuleImpl.getSession().getEntityAssociationDefNames(packageName);
  }
      
  public String[] getAllEntityAssociationDefNames()
  {
    return mAppModuleImpl.getSession().getAllEntityAssociationDefNames();
  }
  
  public String[] getViewLinkDefNames(String packageName)
  {
    return mAppModuleImpl.getSession().getViewLinkDefNames(packageName);
  }
  
  public String[] getAllViewLinkDefNames()
  {
    return mAppModuleImpl.getSession().getAllViewLinkDefNames();
  }
  
  
  public String[] getViewLinkNames() 
  {
    return mAppModuleImpl.getViewLinkNames();
  }

  /**
   * Common lookup pattern: getObject resolves the handle for the named class, and a null result
   * means the handle names no live object. Here that case yields an empty description array rather
   * than null.
   */
  public rAttributeDescription[] getQueryInfo(int handle)
  {
    rAttributeDescription[] ret = null;
    try 
    {
      ViewObjectImpl vo = 
        (ViewObjectImpl)getMarshaller().getObject(handle,Class.forName("oracle.jbo.server.ViewObjectImpl"));
        
      if (vo != null)
        ret = mAppModuleImpl.getQueryInfo(vo);
      else
        ret = new rAttributeDescription[0];
    }
    catch (Throwable t) 
    {
      // rethrow throws t itself, checked or not, and its declared RuntimeException return type
      // lets "throw rethrow(t)" end the method for the compiler. This is how
      // ClassNotFoundException from Class.forName can escape a method that declares no checked
      // exceptions.
      throw rethrow(t);
    }      
    return ret;
  }
  
  // get all entity def names in the system
  public String[] getAllEntityDefNames()
  {
    return mAppModuleImpl.getSession().getAllEntityDefNames();
  }
  
  public String[] getApplicationModuleNames() 
  {
    return mAppModuleImpl.getApplicationModuleNames();
  }

  /**
   * Number of rows in the iterator's current range, or 0 when the handle resolves to nothing.
   */
  public PiggybackInt getRowCountInRange(int handle, boolean sendBack) 
  {
    int val = 0;
    try 
    {
      RuntimeViewRowSetIteratorInfo rs =
        (RuntimeViewRowSetIteratorInfo)getMarshaller().getObject(handle,Class.forName("oracle.jbo.server.remote.RuntimeViewRowSetIteratorInfo"));
      
      if (rs != null)
        val = rs.getRowSetIterator().getRowCountInRange();
    }
    catch (Throwable t) 
    {
      throw rethrow(t);
    }      
    // The piggyback is gathered only after the work is done, so any entries produced while
    // computing the value travel back in the same reply.
    return new PiggybackInt(val,getPiggybackManager().getPiggyback(sendBack, this));
  }

  public ObjectHandle getApplicationModuleInfo()
  {
    ObjectHandle retVal = new ObjectHandle();
    retVal.name = 
        mAppModuleImpl.getName();
    retVal.fullName = 
        mAppModuleImpl.getFullName();
    retVal.strArray = new String[2];
    retVal.strArray[0] = 
        mAppModuleImpl.getDefName();
    retVal.strArray[1] = 
        mAppModuleImpl.getDefFullName();
    return retVal;
  }
  
  /**
   * readPiggyback returns false when any view entry in the client's changes was refused. In that
   * case the rollback is skipped, but the pending piggyback is still returned so the client learns
   * the outcome.
   */
  public byte[] rollback(boolean sendBack, byte[] piggyback) 
  {
    if (readPiggyback(sendBack, piggyback)) 
    {
      mAppModuleImpl.getTransaction().rollback();
    }      
    return getPiggybackManager().getPiggyback(sendBack, this);
  }

  public CompoundHandle getDefaultRowSet(int handle)
  {
    ViewRowSetImpl impl = null;
    try 
    {
      ViewObjectImpl vo = 
        (ViewObjectImpl)getMarshaller().getObject(handle,Class.forName("oracle.jbo.server.ViewObjectImpl"));
      // An unknown handle leaves impl null, and that null is still handed to marshalRowSet to
      // build the reply.
      if (vo != null)
        impl = vo.getDefaultRowSet();
    }
    catch (Throwable t) 
    {
      throw rethrow(t);
    }
    return getMarshaller().marshalRowSet(impl,false,this);
  }

  public CompoundHandle getDefaultRowSetIterator(int handle) 
  {
    ViewRowSetIteratorImpl impl = null;
    try 
    {
      // Row set iterators are looked up from a ViewRowSetImpl handle, not from a view object
      // handle as in getDefaultRowSet.
      ViewRowSetImpl rs = 
        (ViewRowSetImpl)getMarshaller().getObject(handle,Class.forName("oracle.jbo.server.ViewRowSetImpl"));
      if (rs != null)
        impl = rs.getDefaultRowSetIterator();
    }
    catch (Throwable t) 
    {
      throw rethrow(t);
    }
    return getMarshaller().marshalRowSetIterator(impl,false,this);
  }
  
  public CompoundHandle createRowSet(
    int handle,  String name, boolean sendBack, byte[] piggyback)
  {

    RowSet rs = null;
    try 
    {
      // The result of readPiggyback is not checked here, so the row set is created whether or not
      // the client's changes were accepted.
      readPiggyback(sendBack, piggyback);
      ViewObject vo = 
        (ViewObject)getMarshaller().getObject(handle,Class.forName("oracle.jbo.ViewObject"));
      if (vo != null)
        rs = vo.createRowSet(name);
    }
    catch (Throwable t) 
    {
      throw rethrow(t);
    }
    return getMarshaller().marshalRowSet(rs,sendBack,this);
  }

  
  public CompoundHandle[] getRowSets(int handle) 
  { 
    CompoundHandle[] ret = null;
    try 
    {
      ViewObject vo = 
        (ViewObject)getMarshaller().getObject(handle,Class.forName("oracle.jbo.ViewObject"));
        
      if (vo != null) 
      {
        RowSet[] rowSets = vo.getRowSets();
        // An existing view object with no row sets is answered with a one-element array holding
        // CompoundHandle(-2), while an unknown handle yields a zero-length array. The client
        // therefore receives the two cases in different shapes.
        if (rowSets.length == 0) 
        {
          ret = new CompoundHandle[1];
          ret[0] = new CompoundHandle(-2);
        }
        else 
        {
          ret = new CompoundHandle[rowSets.length];
          for (int i = 0; i < rowSets.length; i++) 
          {
            RowSet rowSet = rowSets[i];
            // Each row set is marshalled with sendBack false, so no piggyback is attached to the
            // individual handles.
            ret[i] = getMarshaller().marshalRowSet(rowSet,false,this);
          }
        }
      }
      else
        ret = new CompoundHandle[0];
    }
    catch (Throwable t) 
    {
      throw rethrow(t);
    }
    return ret;
  }

  public CompoundHandle findRowSet(
    int handle, String name, boolean sendBack, byte[] piggyback)
  {
    RowSet rs = null;
    try 
    {
      readPiggyback(sendBack, piggyback);
      ViewObject vo = 
        (ViewObject)getMarshaller().getObject(handle,Class.forName("oracle.jbo.ViewObject"));
        
      if (vo != null) 
        rs = vo.findRowSet(name);
    }
    catch (Throwable t) 
    {
      throw rethrow(t);
    }
    return getMarshaller().marshalRowSet(rs,sendBack,this);
  }
  
  public CompoundHandle[] getRowSetIterators(int handle) 
  {
    CompoundHandle[] ret = null;
    try 
    {
      ViewRowSetImpl rs = 
        (ViewRowSetImpl)getMarshaller().getObject(handle, Class.forName("oracle.jbo.server.ViewRowSetImpl"));
        
      if (rs != null) 
      {
        RowSetIterator[] rsis = rs.getRowSetIterators();
        // Same -2 sentinel convention as getRowSets: one CompoundHandle(-2) for "none", and an
        // empty array for an unknown row set handle.
        if (rsis.length == 0) 
        {
          ret = new CompoundHandle[1];
          ret[0] = new CompoundHandle(-2);
        }
        else 
        {
          ret = new CompoundHandle[rsis.length];
          for (int i = 0; i < rsis.length; i++) 
          {
            RowSetIterator rsi = rsis[i];
            ret[i] = getMarshaller().marshalRowSetIterator(rsi,false,this);
          }
        }
      }
      else
        ret = new CompoundHandle[0];
    }
    catch (Throwable t) 
    {
      throw rethrow(t);
    }
    return ret;
  }

  public CompoundHandle findRowSetIterator(
    int handle, String name, boolean sendBack, byte[] piggyback)
  {
    RowSetIterator rsi = null;
    try {
      readPiggyback(sendBack, piggyback);
      ViewRowSetImpl rs = 
        (ViewRowSetImpl)getMarshaller().getObject(handle, Class.forName("oracle.jbo.server.ViewRowSetImpl"));
      if (rs != null)
        rsi = rs.findRowSetIterator(name);
    }
    catch (Throwable t) 
    {
      throw rethrow(t);
    }
    return getMarshaller().marshalRowSetIterator(rsi,sendBack,this);
  }

  public CompoundHandle createRowSetIterator(
    int handle, String name, boolean sendBack, byte[] piggyback)
  {
    RowSetIterator rsi = null;
    try 
    {
      readPiggyback(sendBack, piggyback);

      // Resolved as the RowSet interface rather than ViewRowSetImpl, so any registered row set
      // implementation is accepted.
      RowSet rs = 
        (RowSet)getMarshaller().getObject(handle, Class.forName("oracle.jbo.RowSet"));
      if (rs != null)
        rsi = rs.createRowSetIterator(name);
    }
    catch (Throwable t) 
    {
      throw rethrow(t);
    }
    return getMarshaller().marshalRowSetIterator(rsi,sendBack,this);
  }
  
  /**
   * Applies a single row operation sent by the client, after first applying its queued changes.
   * The operation itself is skipped when readPiggyback reports a refusal.
   */
  public byte[] rowOperation(
    byte[] data, boolean sendBack, byte[] piggyback)
  {
    try 
    {
      if (readPiggyback(sendBack, piggyback)) 
      {
        // Payloads of four bytes or fewer are treated as carrying no entries, the same threshold
        // readPiggyback uses.
        if (data != null && data.length > 4) 
        {
          Object[] entries =  new PiggybackInput(data).getPiggybackEntries();
          // The first entry must be a view entry, and its first row entry names both the iterator
          // (getViewId) and the row (getHandle) to act on.
          PiggybackViewEntry pve = (PiggybackViewEntry)entries[0]; 
          if (pve != null) 
          {
            PiggybackEntry[] rows = pve.getEntries();
            PiggybackRowEntry pre = (PiggybackRowEntry)rows[0];
            RuntimeViewRowSetIteratorInfo rs = (RuntimeViewRowSetIteratorInfo)
              getMarshaller().getObject(pre.getViewId(),Class.forName("oracle.jbo.server.remote.RuntimeViewRowSetIteratorInfo"));
            if (rs != null)
            {
              Row r = rs.getRowFromHandle(pre.getHandle());
              // The row entry's type code selects the operation: 10 removes the row, 11 validates
              // it and 13 locks it. Any other code does nothing, and the reply is still returned.
              switch (pre.getType()) 
              {
              case 10:
                r.remove();
                break;
              case 11:
                r.validate();
                break;
              case 13:
                r.lock();
                break;
              }
            }
          }
        }
      }
    }
    catch (Throwable t) 
    {
      throw rethrow(t);
    }
    return getPiggybackManager().getPiggyback(sendBack, this);
  }

  public String getQuery(int handle) 
  {
    // Starts as "" so an unknown handle returns an empty query string rather than null.
    String ret = "";
    try 
    {
      ViewObjectImpl vo = 
        (ViewObjectImpl)getMarshaller().getObject(handle,Class.forName("oracle.jbo.server.ViewObjectImpl"));
        
      if (vo != null)
        ret = vo.getQuery();
    }
    catch (Throwable t) 
    {
      throw rethrow(t);
    }
    return ret;
  }
  
  /**
   * The query runs only when readPiggyback accepted the client's changes; otherwise rs stays null
   * and only the piggyback is returned.
   */
  public byte[] executeQuery(int handle, boolean sendBack, byte[] piggyback)
  {
    try
    {
      ViewRowSetImpl rs = null;
      if (readPiggyback(sendBack, piggyback)) 
      {
        rs = (ViewRowSetImpl)getMarshaller().getObject(handle,Class.forName("oracle.jbo.server.ViewRowSetImpl"));
      }
      if (rs != null)
        rs.executeQuery();
    }
    catch (Throwable t) 
    {
      throw rethrow(t);
    }
    return getPiggybackManager().getPiggyback(sendBack, this);
  }

  public ApplicationModuleImpl createApplicationModule(String name, String amDefFullName)
  {
    return (ApplicationModuleImpl)mAppModuleImpl.createApplicationModule(name, amDefFullName);
  }


  // get all entity def names in package.
  public String[] getEntityDefNames(String packageName)
  {
    return mAppModuleImpl.getSession().getEntityDefNames(packageName);
  }
  
  /**
   * Changes an iterator's range size and returns the range start that results, or -1 when the
   * handle is unknown.
   */
  public PiggybackInt setViewRowSetIteratorSize(int handle, int val, boolean sendBack)
  {
    int ret = -1;
    try 
    {
      RuntimeViewRowSetIteratorInfo rs = (RuntimeViewRowSetIteratorInfo)
        getMarshaller().getObject(handle,Class.forName("oracle.jbo.server.remote.RuntimeViewRowSetIteratorInfo"));
      if (rs != null)
      {
        // Any size of zero or below is normalized to -1 before it reaches setRangeSize; for
        // example a request of 0 or -5 both become -1.
        if (val <= 0) 
          val = -1;
        rs.getRowSetIterator().setRangeSize(val);
        ret = rs.getRowSetIterator().getRangeStart();
      }
    }
    catch (Throwable t) 
    {
      throw rethrow(t);
    }
    return new PiggybackInt(ret,getPiggybackManager().getPiggyback(sendBack, this));
  }

  /**
   * Looks up one row by key and sends it back as a piggyback row entry. The reply is always built
   * with sendBack true, because the row travels only inside the piggyback.
   */
  public byte[] getRow(int handle, byte[] data)
  {
    try
    {
      Key key = null;
      Row row = null;
      if (data != null && data.length > 4) 
      {
        // The key comes from the first entry of the data stream, which must be a
        // PiggybackKeyEntry.
        PiggybackKeyEntry entry = (PiggybackKeyEntry)new PiggybackInput(data).getPiggybackEntries()[0];
        if (entry != null)
        {
          key = entry.getKey();
        }
      }
        
      // A key and a positive handle are both required; handle 0 or below skips the lookup, and the
      // reply then carries no row.
      if (key != null && handle > 0) 
      {
        RuntimeViewRowSetIteratorInfo rs = (RuntimeViewRowSetIteratorInfo)
          getMarshaller().getObject(handle,Class.forName("oracle.jbo.server.remote.RuntimeViewRowSetIteratorInfo"));
        if (rs != null)
          row = rs.getRowSetIterator().getRow(key);
      }
      if (row != null) 
      {
        // Row entries use type 2 and carry the iterator handle together with the row's own handle,
        // so the client can place the row in the right iterator cache.
        PiggybackRowEntry pre = 
          new PiggybackRowEntry(getMarshaller(), 2,
                                handle,0, row, ((ViewRowImpl)row).getHandle(),
                                null);
        getPiggybackManager().addEntry(pre);
      }
    }
    catch (Throwable t) 
    {
      throw rethrow(t);
    }
    return getPiggybackManager().getPiggyback(true,this);
  }

  /**
   * Queues a row entry for each row found through iterator ri. Rows that belong to ri's own view
   * object are tagged with iteratorHandle. For a row from another view object, the default
   * iterator of ri's view object's by-key finder row set is marshalled, its handle entry is queued
   * before the row, and the row is tagged with that handle's first object id.
   */
  void packUpRows(RowSetIterator ri, int iteratorHandle, Row[] rows)
  {
    ViewObjectImpl ivo = ((ViewObjectImpl)ri.getRowSet().getViewObject());
    for (int i = 0; i < rows.length; i++) 
    {
      ViewRowImpl vri = (ViewRowImpl)rows[i];
      CompoundHandle ch = null;
      int viewHandle = -1;
      if (ch == null) 
      {
        ViewObjectImpl vo = vri.getViewObject();
        if (vo != ivo) 
        {
          // The helper iterator is taken from ivo, the searching iterator's view object, and not
          // from the row's own view object.
          ViewRowSetIteratorImpl tempIterator = ivo.getByKeyFinderRS().getDefaultRowSetIterator();
          ch = getMarshaller().marshalRowSetIterator(tempIterator,false, this);
          // The handle entry is added before the row entry so the client already knows the helper
          // iterator when the row that refers to it arrives.
          PiggybackHandleEntry pre = getMarshaller().makeSerializable(ch);
          getPiggybackManager().addEntry(pre);
          viewHandle = ch.hObjArray[0].id;
        }
      }
      // Example: if ri's iterator handle is 12 and a row belongs to a different view object whose
      // marshalled helper iterator has id 40, the row entry is tagged 40; a row from ri's own view
      // object is tagged 12.
      PiggybackRowEntry pre = 
        new PiggybackRowEntry(getMarshaller(), 2,
                       (vri.getViewObject() == ivo)?iteratorHandle:viewHandle,0, vri, vri.getHandle(),
                       null);
      getPiggybackManager().addEntry(pre);
    }
  }

  /**
   * Like getRow, but returns up to numKeys matches of the key through RowSetIterator.findByKey,
   * and packUpRows queues them so rows from other view objects keep a resolvable handle.
   */
  public byte[] findByKey(int handle, byte[] data, int numKeys)
  {
    try
    {
      Key key = null;
      Row[] rows = null;
      RowSetIterator ri = null;
      if (data != null && data.length > 4) 
      {
        PiggybackKeyEntry entry = (PiggybackKeyEntry)new PiggybackInput(data).getPiggybackEntries()[0];
        if (entry != null)
        {
          key = entry.getKey();
        }
      }
        
      if (key != null && handle > 0) 
      {
        RuntimeViewRowSetIteratorInfo rs = (RuntimeViewRowSetIteratorInfo)
          getMarshaller().getObject(handle,Class.forName("oracle.jbo.server.remote.RuntimeViewRowSetIteratorInfo"));
        if (rs != null)
        {
          ri = rs.getRowSetIterator();
          rows = ri.findByKey(key, numKeys);
        }
      }
      // A null rows array (no key, bad handle or unknown iterator) sends back an empty piggyback;
      // it is not an error.
      if (rows != null && ri != null)
      {
        packUpRows(ri, handle, rows);
      }
    }
    catch (Throwable t) 
    {
      throw rethrow(t);
    }
    return getPiggybackManager().getPiggyback(true,this);
  }

  
  // get all application module def names in package.
  public String[] getApplicationModuleDefNames(String packageName)
  {
    return mAppModuleImpl.getSession().getApplicationModuleDefNames(packageName);
  }

  /**
   * Returns the current row's position within the iterator's range as computed by getRangeIndexOf,
   * or -1 when the handle is unknown.
   */
  public PiggybackInt getCurrentRowIndex(int handle, boolean sendBack)
  {
    int rowIndex = -1;
    try 
    {
      RuntimeViewRowSetIteratorInfo view = (RuntimeViewRowSetIteratorInfo)
        getMarshaller().getObject(handle,Class.forName("oracle.jbo.server.remote.RuntimeViewRowSetIteratorInfo"));
      if (view != null)
      {
        RowSetIterator ri = view.getRowSetIterator();
        rowIndex = ri.getRangeIndexOf(ri.getCurrentRow());
      }
    }
    catch (Throwable t) 
    {
      throw rethrow(t);
    }
    return new PiggybackInt(rowIndex,getPiggybackManager().getPiggyback(sendBack, this));
  }


  /**
   * Booleans travel as 1 or 0 inside PiggybackInt. The answer is false (0) when the client's
   * changes were refused or the handle is unknown, because view stays null.
   */
  public PiggybackInt viewIteratorHasMore(int handle, boolean forward, boolean sendBack, byte[] piggyback)
  {
    boolean hasMore = false;
    try 
    {
      RuntimeViewRowSetIteratorInfo view = null;
      if (readPiggyback(sendBack, piggyback))
      {
        view = (RuntimeViewRowSetIteratorInfo)
          getMarshaller().getObject(handle,Class.forName("oracle.jbo.server.remote.RuntimeViewRowSetIteratorInfo"));
      }
      if (view != null)
      {
        RowSetIterator ri = view.getRowSetIterator();
        // forward picks hasNext, otherwise hasPrevious, so one remote call serves both directions.
        if (forward)
          hasMore = ri.hasNext();
        else
          hasMore = ri.hasPrevious();
      }
    }
    catch (Throwable t) 
    {
      throw rethrow(t);
    }
    return new PiggybackInt(hasMore?1:0,getPiggybackManager().getPiggyback(sendBack, this));
  }

  /**
   * Tells whether the range is at the bottom (isBottom true) or the top (isBottom false), encoded
   * as 1 or 0; 0 also covers an unknown handle.
   */
  public PiggybackInt viewIteratorRangeAt(int handle, boolean isBottom, boolean sendBack, byte[] piggyback)
  {
    int val = 0;
    try 
    {
      RuntimeViewRowSetIteratorInfo view = (RuntimeViewRowSetIteratorInfo)
        getMarshaller().getObject(handle,Class.forName("oracle.jbo.server.remote.RuntimeViewRowSetIteratorInfo"));
        
      if (view != null)
      {
        RowSetIterator ri = view.getRowSetIterator();
        if (isBottom)
          val = ri.isRangeAtBottom()?1:0;
        else
          val = ri.isRangeAtTop()?1:0;
      }
    }
    catch (Throwable t) 
    {
      throw rethrow(t);
    }
    return new PiggybackInt(val,getPiggybackManager().getPiggyback(sendBack, this));
  }

  /**
   * The new view object is marshalled into a handle right away so the client can use it in later
   * calls.
   */
  public ObjectHandle createViewObject(String name, String defFullName, boolean sendBack)
  {
    return getMarshaller().marshalViewObject((ViewObjectImpl)mAppModuleImpl.createViewObject(name, defFullName), sendBack,this);
  }

  public ObjectHandle createComponentObject(String name, String defFullName, boolean sendBack)
  {
    return getMarshaller().marshalComponentObject((ComponentObjectImpl)mAppModuleImpl.createComponentObject(name, defFullName), sendBack,this);
  }


  /**
   * Scrolls the iterator's range. A rowIndex of 0 or more is a row handle, and the range is
   * scrolled so that row appears, using amount; a negative rowIndex scrolls the range by amount
   * rows. For example, rowIndex -1 with amount 5 calls scrollRange(5). Returns the iterator's
   * result, or 0 when changes were refused or the handle is unknown.
   */
  public PiggybackInt scroll(int handle, int amount, int rowIndex, boolean sendBack, byte[] piggyback)
  {
    int val = 0;
    try 
    {
      RuntimeViewRowSetIteratorInfo view =null;
      if (readPiggyback(sendBack, piggyback))
        view = (RuntimeViewRowSetIteratorInfo)
          getMarshaller().getObject(handle,Class.forName("oracle.jbo.server.remote.RuntimeViewRowSetIteratorInfo"));
        
      if (view != null)
      {
        if (rowIndex >= 0)
        {
          Row r = view.getRowFromHandle(new Integer(rowIndex));
          val = view.getRowSetIterator().scrollRangeTo(r,amount);
        }
        else 
        {
          val = view.getRowSetIterator().scrollRange(amount);
        }
      }
    }
    catch (Throwable t) 
    {
      throw rethrow(t);
    }
    return new PiggybackInt(val,getPiggybackManager().getPiggyback(sendBack, this));
  }


  
  public ObjectHandle createViewObjectFromQueryStmt(String name, String query, boolean sendBack)  
  {
    return getMarshaller().marshalViewObject((ViewObjectImpl)mAppModuleImpl.createViewObjectFromQueryStmt(name, query), sendBack, this);
  }
  
  public ObjectHandle createViewObjectFromQueryClauses(String name, String fromClause, String whereClause, String selectClause, 
                                                       String orderByClause, String lockClause, boolean sendBack)
  {
    return getMarshaller().marshalViewObject((ViewObjectImpl)mAppModuleImpl.createViewObjectFromQueryClauses(name, fromClause, whereClause, selectClause, orderByClause, lockClause), sendBack, this);
  }

  public int executeCommand(String sql)
  {
    return mAppModuleImpl.getTransaction().executeCommand(sql);
  }

  public String dumpQueryResult(String sql, String header, String[] strArray)
  {
    return mAppModuleImpl.getTransaction().dumpQueryResult(sql,header,strArray);
  }

  /**
   * Returns a row's key in its own piggyback stream, separate from the general piggyback that
   * rides in the same PiggybackReturn.
   */
  public PiggybackReturn getKeyForRow(int handle, int rowId, boolean sendback, byte[] piggyback)
  {
    RuntimeViewRowSetIteratorInfo view = null;
    try 
    {
      if (readPiggyback(sendback, piggyback)) 
      {
        view = (RuntimeViewRowSetIteratorInfo)
          getMarshaller().getObject(handle,Class.forName("oracle.jbo.server.remote.RuntimeViewRowSetIteratorInfo"));
      }
    }
    catch (Throwable t) 
    {
      throw rethrow(t);
    }
    // A fresh PiggybackOutput, built with the session locale and the module, holds only the key
    // entry, so the key does not mix with the queued entries of the manager.
    PiggybackOutput poutput = 
      new PiggybackOutput(mAppModuleImpl.getSession().getLocale(),mAppModuleImpl);
    // Only the handle lookup sits inside the try block; when the client's changes were refused,
    // view is null and the key stream goes back with no entries.
    if (view != null) 
    {
      Row r = view.getRowFromHandle(new Integer(rowId));
      poutput.addEntry(new PiggybackKeyEntry(r.getKey()));
    }
    return new PiggybackReturn(poutput.getPiggybackStream(),getPiggybackManager().getPiggyback(sendback, this));
  }

  /**
   * Reports whether one attribute of a row may be updated. It defaults to true when the handle is
   * unknown, and the readPiggyback result is not checked.
   */
  public PiggybackBoolean isAttributeUpdateable(int handle, int rowIndex, int attrIndex, boolean sendBack, byte[] piggyback)
  {
    boolean val = true;
    try 
    {
      readPiggyback(sendBack, piggyback);
      RuntimeViewRowSetIteratorInfo view = (RuntimeViewRowSetIteratorInfo)
        getMarshaller().getObject(handle,Class.forName("oracle.jbo.server.remote.RuntimeViewRowSetIteratorInfo"));
        
      if (view != null)
      {
        Row r = view.getRowFromHandle(new Integer(rowIndex));
        val = r.isAttributeUpdateable(attrIndex);
      }
    }
    catch (Throwable t) 
    {
      throw rethrow(t);
    }
    return new PiggybackBoolean(val,
      getPiggybackManager().getPiggyback(sendBack, this));
  }

  /**
   * type 0 asks the row set named by handle for its estimated row count, while types 1 and 2 read
   * the total and the fetched row count of the iterator named by iteratorId. An unknown object
   * yields 0, and an unrecognized type leaves the initial -1.
   */
  public long getRowCount(int handle, int iteratorId, int type) 
  {
    long count = -1;
    try 
    {
      switch (type)
      {
        case 0: // RowSet.getEstimatedRowCount()
          {
            RowSet rs = 
              (RowSet)getMarshaller().getObject(handle,Class.forName("oracle.jbo.RowSet"));
            if (rs != null)
              count = rs.getEstimatedRowCount();
            else
              count = 0;
          }
          break;
          case 1: // RowSetIterator.getRowCount()
          {
            RuntimeViewRowSetIteratorInfo rs = (RuntimeViewRowSetIteratorInfo)
              getMarshaller().getObject(iteratorId,Class.forName("oracle.jbo.server.remote.RuntimeViewRowSetIteratorInfo"));
            if (rs != null) 
            {
              count = rs.getRowSetIterator().getRowCount();
            }
            else
              count = 0;
          }
          break;
          case 2: // RowSetIterator.getFetchedRowCount()
          {
            RuntimeViewRowSetIteratorInfo rs =
              (RuntimeViewRowSetIteratorInfo)getMarshaller().getObject(iteratorId, Class.forName("oracle.jbo.server.remote.RuntimeViewRowSetIteratorInfo"));
            if (rs != null) 
            {
              count = rs.getRowSetIterator().getFetchedRowCount();
            }
            else
              count = 0;
          }
          break;
      }
    }
    catch (Throwable t) 
    {
      throw rethrow(t);
    }
    return count;
  }

  public CompoundHandle findViewLink(String name, boolean sendBack)
  {
    return getMarshaller().marshalViewLink(mAppModuleImpl.findViewLink(name),sendBack,this);
  }

  public CompoundHandle createViewLink(String name, String viewLinkDefName, int sourceVOHandle, int destVOHandle, boolean sendback)
  {
    ViewLink link = null;

    try 
    {
      // A negative handle stands for "no view object" and passes null to createViewLink; any other
      // handle must resolve through the marshaller.
      ViewObjectImpl source = (sourceVOHandle < 0) ? null : (ViewObjectImpl)getMarshaller().getObject(sourceVOHandle,Class.forName("oracle.jbo.server.ViewObjectImpl"));

      ViewObjectImpl dest = (destVOHandle < 0) ? null : (ViewObjectImpl)getMarshaller().getObject(destVOHandle,Class.forName("oracle.jbo.server.ViewObjectImpl"));
      link = mAppModuleImpl.createViewLink(name, viewLinkDefName, source, dest);
    }
    catch (Throwable t) 
    {
      throw rethrow(t);
    }
    return getMarshaller().marshalViewLink(link, sendback, this);
  }

  public CompoundHandle createViewLinkFromEntityAssocName(
    String name, String assocDefFullName, int sourceVOHandle, int destVOHandle, boolean sendback)
  {
    ViewLink link = null;
    try 
    {
      ViewObjectImpl source = 
        (sourceVOHandle < 0) ? null : (ViewObjectImpl)getMarshaller().getObject(sourceVOHandle, Class.forName("oracle.jbo.server.ViewObjectImpl"));
      ViewObjectImpl dest = 
        (destVOHandle < 0) ? null : (ViewObjectImpl)getMarshaller().getObject(destVOHandle, Class.forName("oracle.jbo.server.ViewObjectImpl"));

      link = mAppModuleImpl.createViewLinkFromEntityAssocName(name,assocDefFullName,source,dest);
    }
    catch (Throwable t) 
    {
      throw rethrow(t);
    }
    return getMarshaller().marshalViewLink(link,sendback,this);
  }

  /**
   * Builds a view link from explicit attribute positions. Each index in srcIndexes and destIndexes
   * is turned into the AttributeDef at that position on the source or destination view object. A
   * non-empty index array therefore needs its handle to resolve to a view object.
   */
  public CompoundHandle createViewLinkBetweenViewObjects(String name, String linkDefName, int sourceHandle, int[] srcIndexes, int destHandle, int[] destIndexes, String assocDefName, boolean sendBack)
  {
    ViewLink link = null;

    try {
      ViewObjectImpl source = (sourceHandle < 0) ? null : (ViewObjectImpl)getMarshaller().getObject(sourceHandle,Class.forName("oracle.jbo.server.ViewObjectImpl"));

      ViewObjectImpl dest = (destHandle < 0) ? null : (ViewObjectImpl)getMarshaller().getObject(destHandle,Class.forName("oracle.jbo.server.ViewObjectImpl"));
      
      AttributeDef[] srcAttrDefs = new AttributeDef[srcIndexes.length];
      AttributeDef[] destAttrDefs = new AttributeDef[destIndexes.length];
      for (int i = 0; i < srcIndexes.length; i++)
        srcAttrDefs[i] = source.getAttributeDef(srcIndexes[i]);

      for (int i = 0; i < destIndexes.length; i++)
        destAttrDefs[i] = dest.getAttributeDef(destIndexes[i]);

      link = mAppModuleImpl.createViewLinkBetweenViewObjects(name, linkDefName, source, srcAttrDefs, dest, destAttrDefs, assocDefName);
    }
    catch (Throwable t) 
    {
      throw rethrow(t);
    }
    return getMarshaller().marshalViewLink(link, sendBack, this);
  }

  /**
   * Moves or refreshes an iterator at the client's request and returns the resulting current
   * position, or -1 when no move happened or the changes were refused.
   */
  public PiggybackInt syncIterator(int handle, int number, int rangeType, boolean refreshCache, boolean sendback, byte[] piggyback)
  {
    int currentPos = -1;
    RuntimeViewRowSetIteratorInfo view = null;
    try {
      if (readPiggyback(sendback, piggyback)) 
      {
        view = (RuntimeViewRowSetIteratorInfo)
          getMarshaller().getObject(handle,Class.forName("oracle.jbo.server.remote.RuntimeViewRowSetIteratorInfo"));
      }
      if (view != null)
      {
        RowSetIterator iterator = view.getRowSetIterator();
        // The refresh flag is stored on the view before the switch, so every range operation below
        // runs with the client's choice.
        view.setRefreshCache(refreshCache);
        switch (rangeType)
        {
          case 0: // first
            // For the navigation cases the position is read only when the move returned a row. At
            // either end of the row set the move returns null and -1 goes back.
            if (iterator.first() != null)
              currentPos = iterator.getCurrentRowIndex();
            break;
          case 1: // previous
            if (iterator.previous() != null)
              currentPos = iterator.getCurrentRowIndex();
            break;
          case 2: // next
            if (iterator.next() != null)
              currentPos = iterator.getCurrentRowIndex();
            break;
          case 3: // last
            if (iterator.last() != null)
              currentPos = iterator.getCurrentRowIndex();
            break;
          case 4: // set current row by range index
            if (iterator.setCurrentRowAtRangeIndex(number))
              currentPos = view.processCurrentRow(true,false);
            break;
          case 5: // set current row by row handle
            if (iterator.setCurrentRow(view.getRowFromHandle(new Integer(number))))
              currentPos = view.processCurrentRow(false,false);
            break;
          case 6: // process current row
            // The return value is discarded here, so the reply position stays -1 even though the
            // current row is processed.
            view.processCurrentRow(false,true);
            break;
          case 7: // send row back
          {
            Row row = view.getRowFromHandle(new Integer(number));
            // Pushes the row named by number to the client as a type-2 row entry tied to this
            // iterator handle, without changing the current row.
            PiggybackRowEntry pre = 
              new PiggybackRowEntry(getMarshaller(), 2,
                                    handle,0, row, ((ViewRowImpl)row).getHandle(),
                                    null);
            getPiggybackManager().addEntry(pre);
            break;
          }
          case 20: // reset
            iterator.reset();
            break;
          case 50: // refresh cache
            view.refreshCache();
            view.processCurrentRow(false,true);
            break;
          case 70: // set range start
            try 
            {
              // Piggyback output is suppressed only while the range start moves; the finally block
              // turns it back on even if setRangeStart throws.
              view.setSuppressPiggyback(true);
              iterator.setRangeStart(number);
            }
            finally 
            {
              view.setSuppressPiggyback(false);
            }
            break;
        }
      }
    }
    catch (Throwable t) 
    {
      throw rethrow(t);
    }
    return new PiggybackInt(currentPos,getPiggybackManager().getPiggyback(sendback, this));
  }

  // get all viewdef names in package.
  public String[] getViewDefNames(String packageName)
  {
    return mAppModuleImpl.getSession().getViewDefNames(packageName);
  }
  
  
  /**
   * Makes the iterator named by masterIteratorIdHandle a master of the row set named by
   * rowsetIdHandle. The iterator is looked up only after the row set resolves.
   */
  public byte[] setMasterRowSetIterator(int rowsetIdHandle, int masterIteratorIdHandle, boolean sendBack)
  {
    try 
    {
      RowSet rs = (RowSet)getMarshaller().getObject(rowsetIdHandle,Class.forName("oracle.jbo.RowSet"));
      
      if (rs != null)
      {
        RuntimeViewRowSetIteratorInfo iterator = 
          (RuntimeViewRowSetIteratorInfo)getMarshaller().getObject(masterIteratorIdHandle,Class.forName("oracle.jbo.server.remote.RuntimeViewRowSetIteratorInfo"));
        rs.setMasterRowSetIterator(iterator.getRowSetIterator());
      }
    }
    catch (Throwable t) 
    {
      throw rethrow(t);
    }
    return getPiggybackManager().getPiggyback(sendBack, this);
  }

  /**
   * Reverse of setMasterRowSetIterator, with the same order of lookups.
   */
  public byte[] removeMasterRowSetIterator(int rowsetIdHandle, int masterIteratorIdHandle, boolean sendBack)
  {
    try 
    {
      RowSet rs = 
        (RowSet)getMarshaller().getObject(rowsetIdHandle,Class.forName("oracle.jbo.RowSet"));
      
      if (rs != null)
      {
        RuntimeViewRowSetIteratorInfo iterator = (RuntimeViewRowSetIteratorInfo)
          getMarshaller().getObject(masterIteratorIdHandle,Class.forName("oracle.jbo.server.remote.RuntimeViewRowSetIteratorInfo"));
        rs.removeMasterRowSetIterator(iterator.getRowSetIterator());
      }
    }
    catch (Throwable t) 
    {
      throw rethrow(t);
    }
    return getPiggybackManager().getPiggyback(sendBack, this);
  }

  /**
   * Uses the same -2 sentinel convention as getRowSets to tell an empty list from an unknown row
   * set.
   */
  public CompoundHandle[] getMasterRowSetIterators(int handle)
  {
    CompoundHandle[] ret = null;
    try 
    {
      RowSet rs = (RowSet)getMarshaller().getObject(handle,Class.forName("oracle.jbo.RowSet"));
      
      if (rs != null)
      {
        RowSetIterator[] iterators = rs.getMasterRowSetIterators();
        if (iterators.length == 0) 
        {
          ret = new CompoundHandle[1];
          ret[0] = new CompoundHandle(-2);
        }
        else 
        {
          ret = new CompoundHandle[iterators.length];
          for (int i = 0; i < ret.length; i++) 
          {
            ret[i] = getMarshaller().marshalRowSetIterator(iterators[i], false,this);
          }
        }
      }
      else
        ret = new CompoundHandle[0];
    }
    catch (Throwable t) 
    {
      throw rethrow(t);
    }
    return ret;
  }

  /**
   * Round trip with no other action: it applies the client's queued changes and returns everything
   * the server has queued, always with sendBack true.
   */
  public byte[] sync(byte[] piggyback) 
  {
    readPiggyback(true, piggyback);
    return getPiggybackManager().getPiggyback(true,this);
  }


  public String[] getAllApplicationModuleDefNames()
  {
    return mAppModuleImpl.getSession().getAllApplicationModuleDefNames();
  }

  /**
   * The transaction listener is removed before disconnecting, and each connect or reconnect below
   * adds it again only after the connection call returns. If a connection call throws, the
   * listener stays off.
   */
  public void disconnect()
  {
    removeTransactionListener();
    mAppModuleImpl.getTransaction().disconnect();
  }

  public void disconnectWithRetainState(boolean retainState) {
    removeTransactionListener();
    mAppModuleImpl.getTransaction().disconnect(retainState);
  }
  
  public void reconnectWithoutForce() 
  {
    mAppModuleImpl.getTransaction().reconnect();
    addTransactionListener();
  }

  public void reconnect(boolean retainState) {
    mAppModuleImpl.getTransaction().reconnect(retainState);
    addTransactionListener();
  }

  public void connectUsingURL(String connectInfo) 
  {
    mAppModuleImpl.getTransaction().connect(connectInfo);
    addTransactionListener();
  }

  /**
   * prop is a TypeMarshaller stream that is decoded into a java.util.Properties before it is
   * handed to connect.
   */
  public void connectUsingInfo(String connectInfo, byte[] prop)
  {
    try 
    {
      Object bb = TypeMarshaller.readObject(Class.forName("java.util.Properties"),prop);
      mAppModuleImpl.getTransaction().connect(connectInfo, (Properties)bb);
      addTransactionListener();
    }
    catch (Throwable t) 
    {
      throw rethrow(t);
    }
  }

  public void connectUsingUserPassword(String url, String user, String password) 
  {
    mAppModuleImpl.getTransaction().connect(url, user, password);
    addTransactionListener();
  }

  public void connectToDataSource(
    String jndiName, String username, String password, 
    String autoCommit, String transactionIsolationLevelName,
    String defaultLockingModeName) {
    mAppModuleImpl.getTransaction().
      connectToDataSource(jndiName, username, password, autoCommit,
                          transactionIsolationLevelName, defaultLockingModeName);
    addTransactionListener();
  }

  public void connectToDataSource(
    String jndiName, String username, String password, 
    String transactionIsolationLevelName)
    
  {
    mAppModuleImpl.getTransaction().
      connectToDataSource(jndiName,username,password,transactionIsolationLevelName);
    addTransactionListener();
  }

  public void connectToDataSource(
    Hashtable env, String jndiName, boolean autocommit)
  {
    mAppModuleImpl.getTransaction().connectToDataSource(env,jndiName,autocommit);
    addTransactionListener();
  }
  
  public void connectToDataSource(
    Hashtable env, String jndiName, String transactionIsolationLevel, 
    String defaultLockingMode,boolean autoCommit)
  {
    mAppModuleImpl.getTransaction().
      connectToDataSource(env,jndiName,transactionIsolationLevel,defaultLockingMode,autoCommit);
    addTransactionListener();
  }

  public ConnectionMetadata getConnectionMetadata()
  {
    return mAppModuleImpl.getTransaction().getConnectionMetadata();
  }

  public boolean isConnected()
  {
    return mAppModuleImpl.getTransaction().isConnected();
  }
  
  public void setLockingMode(int lockingMode) 
  {
    mAppModuleImpl.getTransaction().setLockingMode(lockingMode);
  }

  public int getLockingMode()
  {
    return mAppModuleImpl.getTransaction().getLockingMode();
  }

  public void setBundledExceptionMode(boolean val)
  {
    mAppModuleImpl.getTransaction().setBundledExceptionMode(val);
  }

  public boolean isBundledExceptionMode()
  {
    return mAppModuleImpl.getTransaction().isBundledExceptionMode();
  }

  public void setClearCacheOnCommit(boolean val)
  {
    mAppModuleImpl.getTransaction().setClearCacheOnCommit(val);
  }

  public boolean isClearCacheOnCommit()
  {
    return mAppModuleImpl.getTransaction().isClearCacheOnCommit();
  }

  public void setClearCacheOnRollback(boolean val)
  {
    mAppModuleImpl.getTransaction().setClearCacheOnRollback(val);
  }

  public boolean isClearCacheOnRollback()
  {
    return mAppModuleImpl.getTransaction().isClearCacheOnRollback();
  }

  /**
   * The locale arrives as a TypeMarshaller stream and is decoded into a java.util.Locale;
   * getLocale below encodes it back the same way.
   */
  public void setLocale(byte[] s) 
  {
    try 
    {
      Locale locale = (Locale)
        TypeMarshaller.readObject(Class.forName("java.util.Locale"),s);
      mAppModuleImpl.getSession().setLocale(locale);
    }
    catch (Throwable t) 
    {
      throw rethrow(t);
    }
  }

  public String getVersion()
  {
    return mAppModuleImpl.getSession().getVersion();
  }

  public byte[] getLocale()
  {
    Locale l = mAppModuleImpl.getSession().getLocale();
    // The stream is written using the locale's runtime class, which matches the class setLocale
    // reads back.
    return TypeMarshaller.createStream(l.getClass(),l);
  }

  public void setStoreForPassiveState(byte flag)
  {
    mAppModuleImpl.setStoreForPassiveState(flag);
  }
  
  public int reservePassivationId()
  {
    return (mAppModuleImpl.reservePassivationId());
  }

  /**
   * Passivates state under a given id. data is a byte array that starts with a four-byte length,
   * followed by that many bytes. Example: a length of 3 followed by three bytes yields a
   * three-byte b, a length of 0 yields an empty array, and a length of -1 leaves b null. If the
   * client's changes were refused, nothing is passivated and 0 is returned.
   */
  public int passivateState(int stateId, Object data, byte[] piggyback) 
  {
    int stateId_Out = 0;
    if (readPiggyback(true,piggyback))
    {
      byte[] b = null;
      if (data != null)
      {
        try 
        {
          ByteArrayInputStream bais = new ByteArrayInputStream((byte[])data);
          DataInputStream dis = new DataInputStream(bais);
          int size = dis.readInt();
          if (size > -1)
          {
            b = new byte[size];
            if (size > 0)
              dis.read(b);
          }
        }
        catch (IOException io)
        {
          Diagnostic.printStackTrace(io);
        }
      }
      stateId_Out = mAppModuleImpl.passivateState(stateId, b);
    }
    return stateId_Out;
  }
  /**
   * Same framing and refusal rule as the overload above; here the module picks the state id and
   * returns it.
   */
  public int passivateState(Object data, byte[] piggyback) 
  {
    int stateId = 0;
    if (readPiggyback(true, piggyback))
    {
      byte[] b = null;
      if (data != null)
      {
        try 
        {
          ByteArrayInputStream bais = new ByteArrayInputStream((byte[])data);
          DataInputStream dis = new DataInputStream(bais);
          int size = dis.readInt();
          if (size > -1)
          {
            b = new byte[size];
            if (size > 0)
              dis.read(b);
          }
        }
        catch (IOException io)
        {
          Diagnostic.printStackTrace(io);
        }
      }
      stateId = mAppModuleImpl.passivateState(b);
    }
    return stateId;
  }

  /**
   * Activates a saved state and frames the reply as [int stateLength][state bytes][int
   * piggybackLength][piggyback bytes]. Example: 10 state bytes and 20 piggyback bytes give
   * 4+10+4+20 = 38 bytes. Null state data is written as length 0 with no bytes. The piggyback is
   * always gathered with sendBack true; sendback is only passed on to activateState.
   */
  public byte[] activateState(int stateId, boolean sendback, byte[] piggyback) 
  {
    try 
    {
      byte[] stateData = null;
      if (readPiggyback(true, piggyback))
      {
        stateData = mAppModuleImpl.activateState(stateId, sendback);
      }
      // The piggyback is taken after activation so entries produced while restoring state are
      // included.
      byte[] ret = getPiggybackManager().getPiggyback(true, this);
      byte[] total = null;
      try 
      {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        DataOutputStream dos = new DataOutputStream(baos);
        if (stateData != null)
        {
          dos.writeInt(stateData.length);
          if (stateData.length > 0)
            dos.write(stateData);        
        }
        else
          dos.writeInt(0);
        dos.writeInt(ret.length);
        if (ret.length>0)
          dos.write(ret);        
        dos.flush();
        dos.close();
        total = baos.toByteArray();
      }
      catch (IOException io) 
      {
        throw new JboException(io);
      }
      return total;
    }
    catch (Throwable t) 
    {
      throw rethrow(t);
    }
  }
  
  public void removeState(int stateId)
  {
    mAppModuleImpl.removeState(stateId);
  }

  public void resetState(boolean stateful)
  {
    mAppModuleImpl.resetState(stateful);
  }

  /**
   * Applies a change set only when the client's changes were accepted, then returns the piggyback
   * with sendBack true.
   */
  public byte[] applyChangeSet(int changeSetIndex, byte[] piggyback)
  {
    if (readPiggyback(true, piggyback))
    {
      mAppModuleImpl.getTransaction().applyChangeSet(changeSetIndex);
    }
    return getPiggybackManager().getPiggyback(true,this);
  }
  
  /**
   * Returns nothing, so entries queued while removing the change set stay in the manager and are
   * not sent by this call.
   */
  public void removeChangeSet(int changeSetIndex, byte[] piggyback)
  {
    if (readPiggyback(true, piggyback))
    {
      mAppModuleImpl.getTransaction().removeChangeSet(changeSetIndex);
    }
  }
  
  public void setStyles(String key, byte[] d)
  {
    try 
    {
      ClientDocument cd = (ClientDocument)
        TypeMarshaller.readObject(Class.forName("oracle.jbo.common.ClientDocument"),d);
      mAppModuleImpl.setStyles(key,cd);
    }
    catch (Throwable t) 
    {
      throw rethrow(t);
   }
  }

  public byte[] getStyles(String key) 
  {
    ClientDocument cd = mAppModuleImpl.getStyles(key);
    return TypeMarshaller.createStream(cd.getClass(),cd);
  }

  
  /**
   * validate, postChanges and commit below share one shape: the transaction step runs only when
   * readPiggyback succeeds, and the piggyback is returned either way.
   */
  public byte[] validate(boolean sendBack, byte[] piggyback) 
  {
    if (readPiggyback(sendBack, piggyback))
    {
      mAppModuleImpl.getTransaction().validate();
    }
    return getPiggybackManager().getPiggyback(sendBack, this);
  }
  
  public byte[] postChanges(boolean sendBack, byte[] piggyback) 
  {
    if (readPiggyback(sendBack, piggyback))
    {
      mAppModuleImpl.getTransaction().postChanges();
    }
    return getPiggybackManager().getPiggyback(sendBack, this);
  }
  
  public void transPostRowOp(int rowOp, int position)
  {
    mAppModuleImpl.transPostRowOp(rowOp,position);
  }

  /**
   * Whatever the module returns is queued as a piggyback entry, so the value reaches the client
   * only inside the reply bytes.
   */
  public byte[] transPostGetAttr(int attr, int count, int type, String name)
  {
    Object ret = null;
    ret = mAppModuleImpl.transPostGetAttr(attr, count, type, name);
    getPiggybackManager().addEntry(ret);
    return getPiggybackManager().getPiggyback(true, this);
  }

  public void transPostSetAttr(int attr, int count, int type, String name, byte[] value)
  {
    PiggybackInput pei = new PiggybackInput(value);
    // Only the first entry decoded from value is passed to the module.
    mAppModuleImpl.transPostSetAttr(attr, count, type, name, pei.getPiggybackEntries()[0]);
  }
  
  /**
   * The readPiggyback result is ignored, so the dirty flag is read even when the client's changes
   * were refused. It goes back as 1 or 0.
   */
  public PiggybackInt isTransactionDirty(boolean sendBack, byte[] piggyback)
  {
    boolean val = true;
    readPiggyback(sendBack, piggyback);    
    val = mAppModuleImpl.getTransaction().isDirty();
    return new PiggybackInt(val?1:0,getPiggybackManager().getPiggyback(sendBack, this));
  }

  public byte[] commit(boolean sendBack, byte[] piggyback)
  {
    if (readPiggyback(sendBack, piggyback))
    {
      mAppModuleImpl.getTransaction().commit();
    }
    return getPiggybackManager().getPiggyback(sendBack, this);
  }

  /**
   * Returns the module's change-set result, or -1 when the client's changes were refused and no
   * commit ran.
   */
  public PiggybackInt commitAndSaveChangeSet(boolean sendBack, byte[] piggyback)
  {
    int ret = -1;
    if (readPiggyback(sendBack, piggyback))
    {
      ret = mAppModuleImpl.getTransaction().commitAndSaveChangeSet();
    }
    return new PiggybackInt(ret, getPiggybackManager().getPiggyback(sendBack, this));
  }

  public ObjectHandle findViewObject(String name, boolean sendBack)
  {
    return getMarshaller().marshalViewObject((ViewObjectImpl)mAppModuleImpl.findViewObject(name), sendBack,this);
  }

  public ObjectHandle findComponentObject(String name, boolean sendBack)
  {
    return getMarshaller().marshalComponentObject(
       (ComponentObjectImpl)mAppModuleImpl.findComponentObject(name),sendBack,this);
  }

  public byte[] getProperties()
  {
    Hashtable ht = mAppModuleImpl.getProperties();
    // A module with no properties gets an empty Hashtable, so there is always an object to
    // serialize.
    if (ht == null)
      ht = new Hashtable();
    return TypeMarshaller.createStream(ht.getClass(),ht);
  }
  
  public void setProperty(String name, Object value) 
  {
    mAppModuleImpl.setProperty(name,value);
  }
  
  public Object refreshProperty(String name)
  {
    // Returns the value as is; serializing it is left to the caller's transport.
    Object ret = mAppModuleImpl.getProperty(name);
    return ret;
  }
  
  /**
   * Same empty-Hashtable fallback as getProperties, which also covers an unknown view object
   * handle.
   */
  public byte[] getPropertiesForVO(int handle) 
  {
    Hashtable ht = null;
    try 
    {
      ViewObjectImpl vo = 
        (ViewObjectImpl)getMarshaller().getObject(handle,Class.forName("oracle.jbo.server.ViewObjectImpl"));
        
      if (vo != null) 
        ht = vo.getProperties();
      if (ht == null)
        ht = new Hashtable();
    }
    catch (Throwable t) 
    {
      throw rethrow(t);
    }
    return TypeMarshaller.createStream(ht.getClass(),ht);
  }
  
  public void setPropertyForVO(int handle, String name, Object value)
  {
    try 
    {
      ViewObjectImpl vo = 
        (ViewObjectImpl)getMarshaller().getObject(handle,Class.forName("oracle.jbo.server.ViewObjectImpl"));
       
      if (vo != null) 
        vo.setProperty(name, value);
    }
    catch (Throwable t) 
    {
      throw rethrow(t);
    }      
  }

  public Object refreshPropertyForVO(int handle, String name)
  {
    Object ret = null;
    try 
    {
      ViewObjectImpl vo = 
        (ViewObjectImpl)getMarshaller().getObject(handle,Class.forName("oracle.jbo.server.ViewObjectImpl"));
        
      if (vo != null) 
        ret = vo.getProperty(name);
    }
    catch (Throwable t) 
    {
      throw rethrow(t);
    }
    return ret;
  }


  /**
   * Properties of the attribute at attrIndex of the view object, with an empty Hashtable when
   * either the object or the properties are missing.
   */
  public byte[] getPropertiesForVOAttr(int handle, int attrIndex)
  {
    Hashtable ht = null;
    try 
    {
      ViewObjectImpl vo = 
        (ViewObjectImpl)getMarshaller().getObject(handle,Class.forName("oracle.jbo.server.ViewObjectImpl"));
        
      if (vo != null) 
      {
        AttributeDef ad = vo.getAttributeDef(attrIndex);
        ht = ad.getProperties();
      }
      if (ht == null)
        ht = new Hashtable();
    }
    catch (Throwable t) 
    {
      throw rethrow(t);
    }
    return TypeMarshaller.createStream(ht.getClass(),ht);
  }

  public String[] getAllViewDefNames()
  {
    return mAppModuleImpl.getSession().getAllViewDefNames();
  }
  
  /**
   * Creates a row through the iterator and queues it as a type-2 row entry so the client receives
   * it with its server handle. The reply is always built with sendBack true.
   */
  public byte[] createRow(int rowsetId, boolean sendBack, byte[] piggyback)
  {
    try
    {
      RuntimeViewRowSetIteratorInfo rs = null;
      if (readPiggyback(sendBack, piggyback)) 
      {
        rs = (RuntimeViewRowSetIteratorInfo)
          getMarshaller().getObject(rowsetId,Class.forName("oracle.jbo.server.remote.RuntimeViewRowSetIteratorInfo"));
      }
      if (rs != null)
      {
        Row row = rs.getRowSetIterator().createRow();
        PiggybackRowEntry pre = 
          new PiggybackRowEntry(getMarshaller(), 2,
                                rowsetId, 0, row, ((ViewRowImpl)row).getHandle(),
                                null);
        getPiggybackManager().addEntry(pre);
      }
    }
    catch (Throwable t) 
    {
      throw rethrow(t);
    }      
    return getPiggybackManager().getPiggyback(true, this);
  }

  /**
   * Returns the index of the new attribute, or -1 when the view object is unknown or no attribute
   * definition is returned.
   */
  public PiggybackInt addDynamicAttribute(int id, String label, boolean sendBack)
  {
    int index = -1;
    try 
    {
      ViewObjectImpl vo = 
        (ViewObjectImpl)getMarshaller().getObject(id,Class.forName("oracle.jbo.server.ViewObjectImpl"));
        
      if (vo != null) 
      {
        AttributeDef ad = vo.addDynamicAttribute(label);
        if (ad != null)
          index = ad.getIndex();
      }
    }
    catch (Throwable t) 
    {
      throw rethrow(t);
    }
    return new PiggybackInt(index,
      getPiggybackManager().getPiggyback(sendBack, this));
  }
  
  
  /**
   * An unknown view object yields an empty index array rather than null.
   */
  public int[] getAttrIndicesForEntityAttr(int id, String entityName, String attrName) 
  {
    int[] ret = null;
    try 
    {
      ViewObjectImpl vo = 
        (ViewObjectImpl)getMarshaller().getObject(id,Class.forName("oracle.jbo.server.ViewObjectImpl"));

      if (vo != null)
        ret = vo.getAttrIndicesForEntityAttr(entityName,attrName);
      else
        ret = new int[0];
    }
    catch (Throwable t) 
    {
      throw rethrow(t);
    }      
    return ret;
  }
  
  public String getWhereClause(int id) 
  {
    String ret = "";
    try 
    {
      ViewObjectImpl vo = 
        (ViewObjectImpl)getMarshaller().getObject(id,Class.forName("oracle.jbo.server.ViewObjectImpl"));
        
      if (vo != null)
        ret = vo.getWhereClause();
    }
    catch (Throwable t) 
    {
      throw rethrow(t);
    }
    return ret;
  }
  
  /**
   * The reply piggyback is captured before the where clause is changed, so anything the change
   * itself adds to the manager is not part of this reply.
   */
  public byte[] setWhereClause(int id, String where, boolean sendBack, byte[] piggyback) 
  {
    try 
    {
      boolean process = readPiggyback(sendBack, piggyback);
      byte[] ret = getPiggybackManager().getPiggyback(sendBack, this);
      if (process)
      {
        ViewObjectImpl vo = (ViewObjectImpl)getMarshaller().getObject(id,Class.forName("oracle.jbo.server.ViewObjectImpl"));
        if (vo != null)
          vo.setWhereClause(where);
      }
      return ret;
    }
    catch (Throwable t)
    {
      throw rethrow(t);
    }      
  }
  
  /**
   * Sends every where-clause parameter back as a value entry keyed by its position. A null
   * parameter is replaced by a NullValue marker so its position still appears; for example,
   * parameters [5, null] become entries (0, 5) and (1, NullValue).
   */
  public byte[] getWhereClauseParams(int id)
  {
    try 
    {
      ViewRowSetImpl rs = (ViewRowSetImpl)getMarshaller().getObject(id, Class.forName("oracle.jbo.server.ViewRowSetImpl"));
      if (rs != null)
      {
        Object[] whereObjs = rs.getWhereClauseParams();
        for (int i = 0; i < whereObjs.length; i++)
        {
          if (whereObjs[i]!=null)
            getPiggybackManager().addEntry(new PiggybackValueEntry(i,whereObjs[i]));
          else
            getPiggybackManager().addEntry(new PiggybackValueEntry(i,new NullValue()));
        }
      }
    }
    catch (Throwable t) 
    {
      throw rethrow(t);
    }
    return getPiggybackManager().getPiggyback(true,this);
  }
  
  /**
   * Sets one parameter from the first value entry in value; an empty stream changes nothing. As in
   * setWhereClause, the reply is captured before the change.
   */
  public byte[] setWhereClauseParam(int id, int index, byte[] value, boolean sendBack, byte[] piggyback)
  {
    try 
    {
      boolean process = readPiggyback(sendBack, piggyback);
      byte[] ret = getPiggybackManager().getPiggyback(sendBack, this);
      if (process)
      {
        ViewRowSetImpl rs = (ViewRowSetImpl)getMarshaller().getObject(id, Class.forName("oracle.jbo.server.ViewRowSetImpl"));
        if (rs != null)
        {
          PiggybackInput pi = new PiggybackInput(value);
          if (pi.getNumOfEntries() > 0)
          {
            rs.setWhereClauseParam(index, ((PiggybackValueEntry)pi.getPiggybackEntries()[0]).getValue());
          }
        }
      }
      return ret;
    }
    catch (Throwable t)
    {
      throw rethrow(t);
    }        
  }
  
  /**
   * Rebuilds the whole parameter array from value entries. Each entry is stored at its own index,
   * not at its place in the stream.
   */
  public byte[] setWhereClauseParams(int id, byte[] values, boolean sendBack, byte[] piggyback)
  {
    try 
    {
      boolean process = readPiggyback(sendBack, piggyback);
      byte[] ret = getPiggybackManager().getPiggyback(sendBack, this);
      if (process)
      {
        ViewRowSetImpl rs = (ViewRowSetImpl)getMarshaller().getObject(id, Class.forName("oracle.jbo.server.ViewRowSetImpl"));
        if (rs != null)
        {
          PiggybackInput pi = new PiggybackInput(values);
          Object[] arr = null;
          if (pi.getNumOfEntries() > 0)
          {
            // The array is sized by the number of entries, so every entry index must be below that
            // count. Example: entries with indexes 1 and 0 fill arr[1] and arr[0]. With no
            // entries, arr stays null and null is passed to setWhereClauseParams.
            arr = new Object[pi.getNumOfEntries()];
            Object[] entries = pi.getPiggybackEntries();
            for (int i = 0; i < entries.length; i++)
            {
              arr[((PiggybackValueEntry)entries[i]).getIndex()] = 
                ((PiggybackValueEntry)entries[i]).getValue();
            }
          }
          rs.setWhereClauseParams(arr);
        }
      }
      return ret;
    }
    catch (Throwable t)
    {
      throw rethrow(t);
    }        
  }
  
  public String getOrderByClause(int id) 
  {
    String ret = "";
    try 
    {
      ViewObjectImpl vo = 
        (ViewObjectImpl)getMarshaller().getObject(id,Class.forName("oracle.jbo.server.ViewObjectImpl"));
        
      if (vo != null)
        ret = vo.getOrderByClause();
    }
    catch (Throwable t) 
    {
      throw rethrow(t);
    }
    return ret;
  }
  
  public byte[] setOrderByClause(int vo_handle, String orderBy, boolean sendBack, byte[] piggyback) 
  {
    try 
    {
      boolean process = readPiggyback(sendBack, piggyback);
      byte[] ret = getPiggybackManager().getPiggyback(sendBack, this);
      if (process)
      {
        ViewObjectImpl vo = 
          (ViewObjectImpl)getMarshaller().getObject(vo_handle,Class.forName("oracle.jbo.server.ViewObjectImpl"));
        
        if (vo != null)
          vo.setOrderByClause(orderBy);
      }
      return ret;
    }
    catch (Throwable t)
    {
      throw rethrow(t);
    }        
  }
  
  /**
   * Same -2 sentinel convention as getRowSets for view objects that have no view links.
   */
  public CompoundHandle[] getViewLinks(int id)
  {
    CompoundHandle[] ret = null;
    try {
      ViewObjectImpl vo = 
        (ViewObjectImpl)getMarshaller().getObject(id,Class.forName("oracle.jbo.server.ViewObjectImpl"));
        
      if (vo != null) {
        ViewLink[] vlinks = vo.getViewLinks();
        if (vlinks.length == 0) {
          ret = new CompoundHandle[1];
          ret[0] = new CompoundHandle(-2);
        }
        else {
          ret = new CompoundHandle[vlinks.length];
          for (int i = 0; i < vlinks.length; i++) {
            ViewLink vlink = vlinks[i];
            ret[i] = getMarshaller().marshalViewLink(vlink,false,this);
          }
        }
      }
      else
        ret = new CompoundHandle[0];
    }
    catch (Throwable t) {
      throw rethrow(t);
    }
    return ret;
  }

  /**
   * Builds a ViewCriteria from the row entries of the first view entry in data and applies it to
   * the view object. Other kinds of entries are skipped.
   */
  public byte[] applyViewCriteria(int handle, byte[] data, boolean sendBack, byte[] piggyback) 
  {
    try
    {
      boolean exec = readPiggyback(sendBack, piggyback);
      byte[] ret = getPiggybackManager().getPiggyback(sendBack, this);
    
      if (exec)
      {
        PiggybackEntry[] vrows = null;
        PiggybackInput pi = new PiggybackInput(data);
        Object[] entries = pi.getPiggybackEntries();
        ViewObjectImpl vo = (ViewObjectImpl)getMarshaller().getObject(handle,Class.forName("oracle.jbo.server.ViewObjectImpl"));
        ViewCriteria vc = null;
        // With no entries, no row list or an unknown view object, vc stays null; if the view
        // object exists, applyViewCriteria is still called, with null.
        if (entries.length > 0 && (vrows = ((PiggybackViewEntry)entries[0]).getEntries()) != null && vo != null)
        {
          vc = vo.createViewCriteria();
          for (int i = 0; i < vrows.length; i++)
          {
            if (vrows[i] instanceof PiggybackRowEntry)
            {
              PiggybackRowEntry pre = (PiggybackRowEntry)vrows[i];
              ViewCriteriaRow vcr = new ViewCriteriaRow(vc, pre.getDataRow());
              // type 7 requests case-insensitive matching
              if (pre.getType() == 7)
                vcr.setUpperColumns(true);
              vc.addElement(vcr);
            }
          }
        }
        if (vo != null)
          vo.applyViewCriteria(vc);
      }
      return ret;    
    }
    catch (Throwable t)
    {
      throw rethrow(t);
    }  
  }
  
  /**
   * Removing the component does not take it out of the marshaller here; that happens through
   * containerObjListener when the module reports the removal.
   */
  public byte[] removeComponent(int handle, boolean sendBack)
  {
    try 
    {
      ComponentObject co = 
        (ComponentObject)getMarshaller().getObject(handle,Class.forName("oracle.jbo.ComponentObject"));
      if (co != null)
        co.remove();
    }
    catch (Throwable t)
    {
      throw rethrow(t);
    }      
    return getPiggybackManager().getPiggyback(sendBack,this);
  }

  /**
   * Collects the handles of view objects that use the given entity. View objects the marshaller
   * has never issued a handle for (objectId below 0) are left out, so only objects the client can
   * address are returned.
   */
  int[] getVOIdsWithEntityUsage(String entityDefName, boolean forQueriesOnly)
  {
    ArrayList voList = new ArrayList();
    // find VO instances referencing the entity object.
    mAppModuleImpl.findVOsWithEntityUsage(entityDefName,forQueriesOnly,voList);
    ArrayList voIds = new ArrayList();
    for (int i = 0; i < voList.size(); i++)
    {
      int voId = getMarshaller().objectId(voList.get(i)); 
      if (voId >= 0)
      {
        voIds.add(new Integer(voId));
      }
    }
    int[] idArray = new int[voIds.size()];
    for (int i = 0; i < voIds.size(); i++)
    {
      idArray[i] = ((Integer)voIds.get(i)).intValue();
    }
    return idArray;
  }
  
  /**
   * The handles are gathered before the cache is cleared, so the list reflects the view objects
   * that used the entity at the time of the call.
   */
  public int[] clearEntityCache(String entityDefName)
  {
    // find VO instances referencing the entity object.
    int[] voIds = getVOIdsWithEntityUsage(entityDefName,true);

    mAppModuleImpl.getTransaction().clearEntityCache(entityDefName);
    return voIds;
  }
  
  /**
   * Returns the handles of the affected view objects, gathered the same way as in
   * clearEntityCache, so the client knows which of its caches are stale.
   */
  public int[] clearVOCaches(String entityDefName, boolean forQueryOnly)
  {
    int[] voIds = getVOIdsWithEntityUsage(entityDefName,forQueryOnly);
    mAppModuleImpl.clearVOCaches(entityDefName,forQueryOnly);
    return voIds;
  }

  public void clearVOCache(int voId)
  {
    try 
    {
      ViewObjectImpl vo = 
        (ViewObjectImpl)getMarshaller().getObject(voId,Class.forName("oracle.jbo.server.ViewObjectImpl"));
      if (vo != null)
        vo.clearCache();
    }
    catch (Throwable t) 
    {
      throw rethrow(t);
    }      
  }

  /**
   * Can be called more than once: the first call removes the module and nulls the field, and later
   * calls do nothing.
   */
  public void remove() 
  {
    if (mAppModuleImpl != null) 
    {
      mAppModuleImpl.remove();
      mAppModuleImpl = null;
    }
  }

  /**
   * Applies the client's queued changes. View entries go to the readPiggyback of the iterator info
   * they name, and entries for removed objects put their ids on the marshaller's removal list.
   * Returns true unless at least one iterator refused its entry. A payload of four bytes or fewer
   * counts as empty and returns true.
   */
  private boolean readPiggyback(boolean sendBack, byte[] piggyback)
  {
    try 
    {
      boolean exec = true;
      byte[] b = piggyback;
      if (b != null && b.length > 4) 
      {
        PiggybackInput pi = new PiggybackInput(b);
        Object[] entries = pi.getPiggybackEntries();
        for (int i = 0; i < entries.length; i++) 
        {
          Object entrie = entries[i];
          if (entrie != null) 
          {
            if (entrie instanceof PiggybackViewEntry) 
            {
              PiggybackViewEntry pve = (PiggybackViewEntry)entrie;
              RuntimeViewRowSetIteratorInfo rs = (RuntimeViewRowSetIteratorInfo)
                getMarshaller().getObject(pve.getViewId(),Class.forName("oracle.jbo.server.remote.RuntimeViewRowSetIteratorInfo"));
                
              // A view entry whose id no longer resolves is skipped without affecting the result.
              if (rs != null) 
              {
                boolean exec2 = rs.readPiggyback(pve);
                // A refusal does not stop the loop; later entries are still applied, and only the
                // final result reports the refusal.
                if (!exec2)
                  exec = false;
              }
            }
            else if (entrie instanceof PiggybackObjRemovedEntry) 
            {
              PiggybackObjRemovedEntry pore = (PiggybackObjRemovedEntry)entrie;
              getMarshaller().addObjectToRemove(pore.getId());
            }
            else 
            {
              // Any other kind of entry fails an assertion.
              Diagnostic.ASSERT(false,"Unknown piggyback entry "+ entrie.toString() +", type="+ entrie.getClass().getName());
            }
          }
        }
      }
      return exec;
    }
    catch (Throwable t) 
    {
      throw rethrow(t);
    }      
  }

  /**
   * Factory hooks that subclasses can override; setMarshaller and setPiggybackManager still have
   * to be called with the results.
   */
  protected ObjectMarshallerImpl createObjectMarshaller()
  {
    return new ObjectMarshallerImpl();
  }

  protected PiggybackManager createPiggybackManager(ObjectMarshaller marshaller)
  {
    return new PiggybackManager(marshaller);
  }

  /**
   * Switches the adaptee: the container listener is detached from the old module, if there is one,
   * and attached to the new one, and this object becomes the new module's exception handler.
   */
  public void setAdaptee(ApplicationModuleImpl rootApplicationModuleImpl)
  {
    if (mAppModuleImpl != null)
      mAppModuleImpl.removeContainerListener(containerObjListener);
      
    rootApplicationModuleImpl.addContainerListener(containerObjListener);
    mAppModuleImpl = rootApplicationModuleImpl;
    mAppModuleImpl.setExceptionHandler(this);
  }

  public ApplicationModuleImpl getAdaptee() {
    return mAppModuleImpl;
  }


  /**
   * Creates a detail row set under the master iterator for the given detail view and link name,
   * and marshals it; null is marshalled when the iterator handle is unknown.
   */
  public CompoundHandle createDetailRowSet(
    int iteratorIdHandle, String detailViewURL, 
    String linkName, boolean sendBack)
  {
    RowSet detail = null;
    try 
    {
      RuntimeViewRowSetIteratorInfo masterIterator = (RuntimeViewRowSetIteratorInfo)
        getMarshaller().getObject(iteratorIdHandle,Class.forName("oracle.jbo.server.remote.RuntimeViewRowSetIteratorInfo"));
        
      if (masterIterator != null)
        detail = masterIterator.getRowSetIterator().createDetailRowSet(detailViewURL, linkName);
    }
    catch (Throwable t) 
    {
      throw rethrow(t);
    }      
    return getMarshaller().marshalRowSet(detail,sendBack,this);
  }

  /**
   * Same -2 sentinel convention as getRowSets, applied to the detail row sets of a master
   * iterator.
   */
  public CompoundHandle[] getDetailRowSets(int iteratorIdHandle) 
  {
    CompoundHandle[] ret = null;
    try 
    {
      RuntimeViewRowSetIteratorInfo masterIterator = (RuntimeViewRowSetIteratorInfo)
        getMarshaller().getObject(iteratorIdHandle,Class.forName("oracle.jbo.server.remote.RuntimeViewRowSetIteratorInfo"));
        
      if (masterIterator != null) 
      {
        RowSet[] detailRowSets = masterIterator.getRowSetIterator().getDetailRowSets();
        if (detailRowSets.length == 0)
        {
          ret = new CompoundHandle[1];
          ret[0] = new CompoundHandle(-2);
        }
        else 
        {
          ret = new CompoundHandle[detailRowSets.length];
          for (int i = 0; i < ret.length; i++) 
          {
            RowSet rowSet = detailRowSets[i];
            ret[i] = getMarshaller().marshalRowSet(rowSet, false, this);
          }
        }
      }
      else
        ret = new CompoundHandle[0];
    }
    catch (Throwable t) 
    {
      throw rethrow(t);
    }      
    return ret;
  }

  /**
   * Entry points that apply and return piggyback on their own, both with sendBack true.
   */
  public boolean processPiggyback(byte[] piggyback)
  {
      return readPiggyback(true, piggyback);
  }

  public byte[] getPiggyback()
  {
    return getPiggybackManager().getPiggyback(true, this);
  }


  /**
   * isExecuted and isFetchComplete return false for an unknown row set handle, which a client
   * cannot tell apart from a real false.
   */
  public boolean isExecuted(int rowsetId)
  {
    boolean ret = false;
    try 
    {
      ViewRowSetImpl vrs =
         (ViewRowSetImpl)getMarshaller().getObject(rowsetId,Class.forName("oracle.jbo.server.ViewRowSetImpl"));
      if (vrs != null)
         ret = vrs.isExecuted();
    }
    catch (Throwable t) 
    {
      throw rethrow(t);
    }      
    return ret;
  }

  public void setForwardOnly(int rowsetId, boolean b)
  {
    try 
    {
      ViewRowSetImpl vrs =
         (ViewRowSetImpl)getMarshaller().getObject(rowsetId,Class.forName("oracle.jbo.server.ViewRowSetImpl"));
      if (vrs != null)
	      vrs.setForwardOnly(b);
    }
    catch (Throwable t) 
    {
      throw rethrow(t);
    }      
  }

  public void setAssociationConsistent(int rowsetId, boolean b)
  {
    try 
    {
      ViewRowSetImpl vrs =
         (ViewRowSetImpl)getMarshaller().getObject(rowsetId,Class.forName("oracle.jbo.server.ViewRowSetImpl"));
      if (vrs != null)
	      vrs.setAssociationConsistent(b);
    }
    catch (Throwable t) 
    {
      throw rethrow(t);
    }      
  }

  public boolean isFetchComplete(int rowsetId)
  {
    boolean ret = false;
    try 
    {
      ViewRowSetImpl vrs =
         (ViewRowSetImpl)getMarshaller().getObject(rowsetId,Class.forName("oracle.jbo.server.ViewRowSetImpl"));
      if (vrs != null)
         ret = vrs.isFetchComplete();
    }
    catch (Throwable t) 
    {
      throw rethrow(t);
    }      
    return ret;
  }


  /**
   * Returns the attribute index of the link's source accessor, but only when that accessor belongs
   * to the given view object; otherwise, or for unknown handles, -1.
   */
  public int findViewLinkAccessor(int voHandle, int linkHandle)
  {
    int ret = -1;
    try 
    {
      ViewObjectImpl vo =
         (ViewObjectImpl)getMarshaller().getObject(voHandle,Class.forName("oracle.jbo.server.ViewObjectImpl"));
      ViewLinkImpl vl = 
        (ViewLinkImpl)getMarshaller().getObject(linkHandle,Class.forName("oracle.jbo.server.ViewLinkImpl"));
      if (vo != null && vl != null) 
      {
        AttributeDefImpl ad = (AttributeDefImpl)vl.getSourceAccessor();
        if (ad != null && ad.getParent() == vo)
          ret = ad.getIndex();
      }
    }
    catch (Throwable t) 
    {
      throw rethrow(t);
    }
    return ret;
  }


  /**
   * Calls a named method on a LOB domain value through reflection. If sendBack is set, the domain
   * object and the result are serialized together so the client gets the domain's new state along
   * with the return value.
   */
  public Object invokeDomainMethod(
    int attrHandle, int rowHandle, String attrName, 
    boolean sendBack, String methodName, String[] signature, 
    Object[] methodParams, byte[] piggyback)
  {
    try 
    {
      Object ret;
      // The readPiggyback result is ignored, so the method runs even if the client's changes were
      // refused.
      readPiggyback(true, piggyback);

      LobInterface domainObj = findLob(attrHandle, rowHandle, attrName);
      try 
      {
        Class[] paramClasses = new Class[signature.length];
        for (int i = 0; i < signature.length; i++) 
        {
          String s = signature[i];
          // Names without a dot are checked against the eight primitive type names and mapped to
          // their TYPE classes; for example, "int" gives Integer.TYPE. Any other name is loaded
          // with Class.forName.
          if (s.indexOf('.') == -1) 
          {
            if (s.equals("int"))
              paramClasses[i] = Integer.TYPE;
            else if (s.equals("boolean"))
              paramClasses[i] = Boolean.TYPE;
            else if (s.equals("byte"))
              paramClasses[i] = Byte.TYPE;
            else if (s.equals("double"))
              paramClasses[i] = Double.TYPE;
            else if (s.equals("long"))
              paramClasses[i] = Long.TYPE;
            else if (s.equals("short"))
              paramClasses[i] = Short.TYPE;
            else if (s.equals("float"))
              paramClasses[i] = Float.TYPE;
            else if (s.equals("char"))
              paramClasses[i] = Character.TYPE;
            else
              paramClasses[i] = Class.forName(signature[i]);
          }
          else
              paramClasses[i] = Class.forName(signature[i]);
        }
        
        for (int i = 0; i < methodParams.length; i++) 
        {
          Object o = methodParams[i];
          // An ObjectHandle argument stands for another LOB: intArray[0] is its iterator handle,
          // intArray[1] its row handle, and name its attribute path. It is replaced in place by
          // the resolved LOB.
          if (o instanceof ObjectHandle) 
          {
            ObjectHandle oh = (ObjectHandle)o;
            methodParams[i] = findLob(oh.intArray[0], oh.intArray[1], oh.name);
          }
        }
        Method m = domainObj.getClass().getMethod(methodName, paramClasses);
      
        Object r = m.invoke(domainObj,methodParams);
        if (sendBack)
        {
          ByteArrayOutputStream bao = new ByteArrayOutputStream();
          ObjectOutputStream obs = new ObjectOutputStream(bao);
          // The domain object is written before the result in one ObjectOutputStream, so the
          // client must read them back in that order.
          obs.writeObject(domainObj);
          obs.writeObject(r);
          obs.flush();
          obs.close();
          ret = bao.toByteArray();
        }
        else 
        {
          ret = r;
        }
      }
      catch (JboException jbo) 
      {
        throw jbo;
      }
      catch (Exception e) 
      {
        throw new JboException(e);
      }
      return ret;
    }
    catch (Throwable t) 
    {
      throw rethrow(t);
    }
  }

  /**
   * Reads at most length bytes of a LOB with a single read call and returns only the bytes
   * actually read. Example: length 100 with 40 bytes available gives a 40-byte array. At end of
   * stream, or when nothing is read, it returns null.
   */
  public Object readLob(int attrHandle, int rowHandle, String attrName, int offset, int length)
  {
    try 
    {
      byte[] s = null;
      byte[] data = new byte[length];
      int i;
      try 
      {
        LobStreamInterface lobObj =
          (LobStreamInterface)findLob(attrHandle,rowHandle,attrName);
        InputStream istream = lobObj.getInputStream();
        // offset is where the client (LobDomainInputStream) copies the reply into its own buffer
        i = istream.read(data,0,length);
        if (i > 0) 
        {
          if (i < data.length) 
          {
            s = new byte[i];
            System.arraycopy(data,0,s,0,i);
          }
          else 
          {
            s = data;
          }
        }
      }
      catch (IOException ioe) 
      {
        throw new JboException(ioe);
      }
      return s;
    }
    catch (Throwable t) 
    {
      throw rethrow(t);
    }
  }

  public void writeLob(int attrHandle, int rowHandle, String attrName, byte[] data)
  {
    try 
    {
      try 
      {
        // A zero-length array signals the end of the write and closes the LOB's output stream; any
        // other array is written to the stream.
        if (data.length != 0) 
        {
          LobStreamInterface lobObj = 
            (LobStreamInterface)findLob(attrHandle, rowHandle, attrName);
          OutputStream ostream = lobObj.getOutputStream();
          ostream.write(data,0,data.length);
        }
        else 
        {
          LobStreamInterface lobObj = 
            (LobStreamInterface)findLob(attrHandle, rowHandle, attrName);
          lobObj.closeOutputStream();
        }
      }
      catch (IOException ioe) 
      {
        throw new JboException(ioe);
      }
    }
    catch (Throwable t) 
    {
      throw rethrow(t);
    }      
  }

  /**
   * Resolves a LOB from an iterator handle, a row handle and a dot-separated attribute path.
   * Example: "3.1" takes attribute 3 of the row as an AttributeList, then returns attribute 1 of
   * that as the LOB. Returns null when the iterator is unknown or an intermediate attribute is
   * null.
   */
  LobInterface findLob(int attrHandle, int rowHandle, String attrName) 
  {
    try 
    {
      RuntimeViewRowSetIteratorInfo rsi =
         (RuntimeViewRowSetIteratorInfo)getMarshaller().getObject(attrHandle,Class.forName("oracle.jbo.server.remote.RuntimeViewRowSetIteratorInfo"));
      LobInterface ret = null;
      if (rsi != null) 
      {
        AttributeList row = rsi.getRowFromHandle(new Integer(rowHandle));
        // attrName is a dot-separated path of attribute indices
        while (true) 
        {
          int ix = attrName.indexOf('.');
          // Only a dot after the first character splits the path; a leading dot leaves the whole
          // string to be parsed as one number.
          if (ix > 0) 
          {
            String attrIndex = attrName.substring(0,ix);
            attrName = attrName.substring(ix+1);
            row = (AttributeList)row.getAttribute(new Integer(attrIndex).intValue());
            if (row == null)
            {
              break;
            }
          }
          else 
          {
            ret = (LobInterface)row.getAttribute(new Integer(attrName).intValue());
            break;
          }
        }
      }
      return ret;
    }
    catch (Throwable t) 
    {
      throw rethrow(t);
    }
  }

  /**
   * Builds a domain value by calling the domain class's static createInstanceWithAM method. The
   * caller's signature and arguments get the module appended as a last ApplicationModule
   * parameter; for example, signature {"java.lang.String"} looks up createInstanceWithAM(String,
   * ApplicationModule).
   */
  public Object getDomainValue(
    String domainClassName, String[] signature, Object[] args)
  {
    try 
    {
      Object ret = null;
      Class[] paramClasses = new Class[signature.length+1];
      try {
        for (int i = 0; i < signature.length; i++) {
          paramClasses[i] = JBOClass.forName(signature[i]);
        }
        paramClasses[signature.length] = 
          Class.forName("oracle.jbo.ApplicationModule");
        Object[] newArgs = new Object[args.length+1];
        System.arraycopy(args,0,newArgs,0,args.length);
        newArgs[args.length] = mAppModuleImpl;
  
        Class domainClass = JBOClass.forName(domainClassName);
        Method m = domainClass.getMethod("createInstanceWithAM",paramClasses);
        // The method is static, so the domainClass passed as receiver does not matter to invoke.
        Object domainObj = m.invoke(domainClass,newArgs);
        ret = domainObj;
      }
      catch (Exception e) {
        // Exceptions from inside the factory arrive wrapped in InvocationTargetException. A
        // JboException inside is thrown as is, and anything else is wrapped once in JboException.
        if (e instanceof InvocationTargetException) { // unwrap any embedded JboExceptions
          Throwable base = ((InvocationTargetException)e).getTargetException();
          if (base instanceof JboException)
            throw (JboException)base;
          else
            throw new JboException(base);
        }
        if (e instanceof JboException)  // leave alone
          throw (JboException)e;
  
        throw new JboException(e);  // wrap any other exception
      }
    
      return ret;
    }
    catch (Throwable t) 
    {
      throw rethrow(t);
    }  
  }

  /**
   * Keeps the marshaller's handle table in step with the module: each removed component is dropped
   * from it, and additions need nothing because handles are created when objects are marshalled.
   */
  class ContainerObjectAdapter implements ContainerObjectListener
  {
    public void componentAdded(ContainerObjectEvent evt)
    {
    }

    public void componentRemoved(ContainerObjectEvent evt) 
    {
      getMarshaller().removeObject(evt.getComponentObject());
    }
  }

  /**
   * Exceptions reported by the module are not queued, whereas warnings are turned into exception
   * entries that travel back in the next piggyback.
   */
  public void handleException(java.lang.Exception ex, boolean outgoing)
  {
  }

  public void handleWarning(JboWarning jw) 
  {
    getPiggybackManager().addEntry(new PiggybackExceptionEntry(jw));
  }

  public void finishedProcessingPiggyback(Exception[] pe) 
  {
  }
  
  /**
   * Resolves each handle as a RowSetIterator, lets the module choose one for the entity using
   * flags, and marshals that iterator without piggyback.
   */
  public CompoundHandle findRSIForEntity(int[] handles, int flags)
  {
    try 
    {
      RowSetIterator[] iterators = new RowSetIterator[handles.length];
      for (int i = 0; i < handles.length; i++) 
      {
        iterators[i] = (RowSetIterator)getMarshaller().getObject(
            handles[i], Class.forName("oracle.jbo.RowSetIterator"));
      }
      return getMarshaller().marshalRowSetIterator(mAppModuleImpl.findRSIForEntity(iterators, flags),
                                                   false, this);
    }
    catch (Throwable t) 
    {
      throw rethrow(t);
    }
  }


  /**
   * Finds rows through the iterator's findByEntity with entityIndex and numSteps, and queues them
   * with packUpRows. The iterator must be a ViewRowSetIteratorImpl because of the cast.
   */
  public byte[] findByEntity(int handle, int entityIndex, int numSteps)
  {
    try
    {
      Row[] r = null;
      RowSetIterator ri = null;

      ViewRowSetIteratorImpl vi = null;
      RuntimeViewRowSetIteratorInfo rs = null;
        
      rs = (RuntimeViewRowSetIteratorInfo)
          getMarshaller().getObject(handle,Class.forName("oracle.jbo.server.remote.RuntimeViewRowSetIteratorInfo"));
      if (rs != null)
      {
        vi = (ViewRowSetIteratorImpl)rs.getRowSetIterator();
        ri = vi;
        r = vi.findByEntity(entityIndex, numSteps);
      }

      if (r != null && ri != null)
      {
        packUpRows(ri, handle, r);
      }
    }
    catch (Throwable t) 
    {
      throw rethrow(t);
    }      
    return getPiggybackManager().getPiggyback(true,this);
  }
  
  /**
   * The XML is parsed before the row set is checked, so malformed XML fails even when the handle
   * is unknown.
   */
  public void readRowSetXML(int rowsetId, String xmlSource, int mode)
  {
    try
    {
      RowSet rowSet = (RowSet)getMarshaller().getObject(rowsetId,Class.forName("oracle.jbo.RowSet"));
      Element elem = JboXMLUtil.convertStringToElement(xmlSource);
      if (rowSet != null)
      {
        rowSet.readXML(elem, mode);
      }
    }
    catch (Throwable t) 
    {
      throw rethrow(t);
    }      
  }

  /**
   * For an unknown handle, xmlNode stays null and is still passed to streamXMLNodeToString.
   */
  public String writeRowSetXML(int rowsetId, long xmlNodeFilter, HashMap options)
  {
    String ret = null;
    try 
    {
      RowSet rs = (RowSet)getMarshaller().getObject(rowsetId,Class.forName("oracle.jbo.RowSet"));
      Node xmlNode = null;
      
      if (rs != null)
        xmlNode = rs.writeXML(xmlNodeFilter, options);

      ret = JboXMLUtil.streamXMLNodeToString(xmlNode);
    }
    catch (Throwable t) 
    {
      throw rethrow(t);
    }
    return ret;
  }
  
  public String writeRowSetXML(int rowsetId, int mode, long xmlNodeFilter)
  {
    String ret = null;
    try 
    {
      RowSet rs = (RowSet)getMarshaller().getObject(rowsetId,Class.forName("oracle.jbo.RowSet"));
      Node xmlNode = null;
      
      if (rs != null)
      {
        xmlNode = rs.writeXML(mode, xmlNodeFilter);
      }
      
      ret = JboXMLUtil.streamXMLNodeToString(xmlNode);
    }
    catch (Throwable t) 
    {
      throw rethrow(t);
    }
    return ret;
  }
  
  /**
   * index is a row handle inside the iterator, resolved with getRowFromHandle, not a position in
   * the range.
   */
  public void readRowXML(int rowsetId, int index, String xmlSource, int mode)
  {
    try 
    {
      RuntimeViewRowSetIteratorInfo rs = (RuntimeViewRowSetIteratorInfo)getMarshaller().getObject(rowsetId,Class.forName("oracle.jbo.server.remote.RuntimeViewRowSetIteratorInfo"));
      Element elem = JboXMLUtil.convertStringToElement(xmlSource);
      if (rs != null)
      {
        Row row = rs.getRowFromHandle(new Integer(index));
        row.readXML(elem, mode);
      }
    }
    catch (Throwable t) 
    {
      throw rethrow(t);
    }      
  }
  
  /**
   * Both writeRowXML overloads resolve the row the same way and differ only in which writeXML
   * variant they call.
   */
  public String writeRowXML(int rowsetId, int index, long xmlNodeFilter, HashMap options)
  {
    String ret = null;
    try 
    {
      RuntimeViewRowSetIteratorInfo rs = 
        (RuntimeViewRowSetIteratorInfo)getMarshaller().getObject(rowsetId, Class.forName("oracle.jbo.server.remote.RuntimeViewRowSetIteratorInfo"));
        
      Node xmlNode = null;
    
      if (rs != null)
      {
        Row row = rs.getRowFromHandle(new Integer(index));
        xmlNode = row.writeXML(xmlNodeFilter, options);
      }
    
      ret = JboXMLUtil.streamXMLNodeToString(xmlNode);
    }
    catch (Throwable t) 
    {
      throw rethrow(t);
    }
    return ret;
  }
    
  public String writeRowXML(int rowsetId, int index, int mode, long xmlNodeFilter)
  {
    String ret = null;
    try {
      RuntimeViewRowSetIteratorInfo rs =
        (RuntimeViewRowSetIteratorInfo)getMarshaller().getObject(rowsetId, Class.forName("oracle.jbo.server.remote.RuntimeViewRowSetIteratorInfo"));
        
      Node xmlNode = null;
    
      if (rs != null)
      {
        Row row = rs.getRowFromHandle(new Integer(index));
        xmlNode = row.writeXML(mode, xmlNodeFilter);
      }
    
      ret = JboXMLUtil.streamXMLNodeToString(xmlNode);
    }
    catch (Throwable t) 
    {
      throw rethrow(t);
    }
    return ret;
  }
    
 
  /**
   * Returns -1 for an unknown view object handle.
   */
  public int getMaxFetchSize(int voHandle) 
  {
    int ret = -1;
    try 
    {
      ViewObjectImpl vo = 
        (ViewObjectImpl)getMarshaller().getObject(voHandle,Class.forName("oracle.jbo.server.ViewObjectImpl"));
        
      if (vo != null)
        ret = vo.getMaxFetchSize();
    }
    catch (Throwable t) 
    {
      throw rethrow(t);
    }
    return ret;
  }
 
  public void setMaxFetchSize(int voHandle, int maxFetchSize) 
  {
    try 
    {
      ViewObjectImpl vo = 
        (ViewObjectImpl)getMarshaller().getObject(voHandle,Class.forName("oracle.jbo.server.ViewObjectImpl"));
        
      if (vo != null)
        vo.setMaxFetchSize(maxFetchSize);
    }
    catch (Throwable t) 
    {
      throw rethrow(t);
    }      
  }
  
  /**
   * Returns 0 for an unknown iterator handle.
   */
  public int getIterMode(int rsiHandle)
  {
    int ret = 0;
    try 
    {
      RuntimeViewRowSetIteratorInfo rsi =
        (RuntimeViewRowSetIteratorInfo)getMarshaller().getObject(rsiHandle,Class.forName("oracle.jbo.server.remote.RuntimeViewRowSetIteratorInfo"));
      if (rsi != null)
      {
        ret = rsi.getRowSetIterator().getIterMode();
      }
    }
    catch (Throwable t) 
    {
      throw rethrow(t);
    }      
    return ret;
  }
  
  public void setIterMode(int rsiHandle, int iterMode) 
  {
    try 
    {
      RuntimeViewRowSetIteratorInfo rsi =
        (RuntimeViewRowSetIteratorInfo)getMarshaller().getObject(rsiHandle,Class.forName("oracle.jbo.server.remote.RuntimeViewRowSetIteratorInfo"));
      if (rsi != null)
      {
        rsi.getRowSetIterator().setIterMode(iterMode);
      }
    }
    catch (Throwable t) 
    {
      throw rethrow(t);
    }      
  }
  
  public void setRowValidation(int rsiHandle, boolean b)
  {
    try 
    {
      RuntimeViewRowSetIteratorInfo rsi =
        (RuntimeViewRowSetIteratorInfo)getMarshaller().getObject(rsiHandle,Class.forName("oracle.jbo.server.remote.RuntimeViewRowSetIteratorInfo"));
      if (rsi != null)
      {
        rsi.getRowSetIterator().setRowValidation(b);
      }
    }
    catch (Throwable t) 
    {
      throw rethrow(t);
    }      
  }

  /**
   * Returns "" for an unknown view object handle.
   */
  public String getQueryOptimizerHint(int handle)
  {
    String ret = "";
    try 
    {
      ViewObjectImpl vo = 
        (ViewObjectImpl)getMarshaller().getObject(handle,Class.forName("oracle.jbo.server.ViewObjectImpl"));

      if (vo != null)
        ret = vo.getQueryOptimizerHint();
    }
    catch (Throwable t) 
    {
      throw rethrow(t);
    }      
    return ret;
  }
  
  public void setQueryOptimizerHint(int handle, String hint)
  {
    try 
    {
      ViewObjectImpl vo = 
        (ViewObjectImpl)getMarshaller().getObject(handle,Class.forName("oracle.jbo.server.ViewObjectImpl"));
      
      if (vo != null)
      {
        vo.setQueryOptimizerHint(hint);
      }
    }
    catch (Throwable t) 
    {
      throw rethrow(t);
    }      
  }

  /**
   * The module found by name, or null, is marshalled into a handle for the client.
   */
  public ObjectHandle findApplicationModule(String amInstanceName, boolean sendBack)
  {
    ApplicationModuleImpl am = 
      (ApplicationModuleImpl)mAppModuleImpl.findApplicationModule(amInstanceName);
    return getMarshaller().marshalApplicationModule(am,sendBack,this);
  }

  /**
   * The same attrNames array is returned after the module's call, so any changes the module makes
   * to its elements reach the client together with the view object handle.
   */
  public Object[] findViewObjectUsingEntity(int[] handles, String entityDefName, String[] attrNames)
  {
    // returns both the view object handle and the attribute names
    try 
    {
      ViewObject[] vos = new ViewObject[handles.length];
      for (int i = 0; i < handles.length; i++) 
      {
        vos[i] = (ViewObjectImpl)getMarshaller().getObject(handles[i],Class.forName("oracle.jbo.server.ViewObjectImpl"));
      }
  
      ViewObject vo = mAppModuleImpl.findViewObjectUsingEntity(vos,entityDefName,attrNames);
      return new Object[] {getMarshaller().marshalViewObject((ViewObjectImpl)vo,false,this),attrNames};
    }
    catch (Throwable t) 
    {
      throw rethrow(t);
    }
  }

  /**
   * Creates a nested module under the adaptee and marshals it into a handle;
   * createApplicationModule above creates the same kind of module but returns the server object
   * itself.
   */
  public ObjectHandle createLocalApplicationModule(String name, String defFullName, boolean sendBack)
  {
    ApplicationModuleImpl am = 
       (ApplicationModuleImpl)mAppModuleImpl.createApplicationModule(name, defFullName);
    return getMarshaller().marshalApplicationModule(am,sendBack,this);
  }

  /**
   * Invokes a public method on obj through reflection. The parameter types come from sig and the
   * arguments are unmarshalled first, so handles sent by the client become server objects. An
   * exception thrown by the method is unwrapped: a JboException comes out as is, and anything else
   * is wrapped once in JboException.
   */
  public Object dispatchMethod(Object obj, String methodname, String[] sig, Object[] args)
  {
    Throwable ex = null;
    try
    {
      Class[] parmTypes = getClassesFromNames(sig);

      Class sClass = obj.getClass();
      Method m = sClass.getMethod(methodname, parmTypes);
      Object[] marshalledParmas = unMarshalArgs(args);
      return m.invoke(obj, marshalledParmas);
    }
    catch (JboException jbo)
    {
      ex = jbo;
    }
    catch (java.lang.reflect.InvocationTargetException e)
    {
      ex = e.getTargetException();
    }
    catch (Exception e)
    {
      ex = e;
    }
    if (ex instanceof JboException)
      throw (JboException)ex;
    else
      throw new JboException(ex);
  }
  /**
   * Converts each argument with the marshaller's unMarshal; a null array gives null.
   */
  private Object[] unMarshalArgs(Object[] argsWithHandlesNames)
  {
    Object[] ret = null;
    if (argsWithHandlesNames != null)
    {
      ret = new Object[argsWithHandlesNames.length];
      for (int i = 0; i <  argsWithHandlesNames.length; i++)
        ret[i] = getMarshaller().unMarshal(argsWithHandlesNames[i]);
    }
    return ret;
  }

  /**
   * A null signature gives null parameter types, which getMethod treats as a method with no
   * parameters.
   */
  private Class[] getClassesFromNames(String[] sig) throws ClassNotFoundException
  {
    Class[] parmTypes = null;
    if (sig != null)
    {
        // get the Class objects for each param to use to find method to invoke
        parmTypes = new Class[sig.length];
        for (int i = 0 ; i <  sig.length; i++)
            parmTypes[i] = JBOClass.forName(sig[i]);
    }
    return parmTypes;
  }

  /**
   * Package-level helpers used by the connect and disconnect methods to register and unregister
   * this object with the transaction.
   */
  void addTransactionListener()
  {
    mAppModuleImpl.getTransaction().addTransactionStateListener(this);
  }

  void removeTransactionListener()
  {
    mAppModuleImpl.getTransaction().removeTransactionStateListener(this);
  }

  /**
   * Queues a commit event so the client learns of the commit in its next piggyback.
   */
  public void doneCommit(TransactionStateEvent evt)
  {
    // -1 marks a commit event
    PiggybackEventEntry pee = new PiggybackEventEntry(-1,-1,-1,-1,-1,-1,false);
    getPiggybackManager().addEntry(pee);
  }

  /**
   * Same as doneCommit but queues a rollback event.
   */
  public void doneRollback(TransactionStateEvent evt)
  {
    // -2 marks a rollback event
    PiggybackEventEntry pee = 
      new PiggybackEventEntry(-2, -1,-1,-1,-1,-1, false);
    getPiggybackManager().addEntry(pee);
  }



  /**
   * Adds nothing to the inherited finalize.
   */
  protected void finalize() throws Throwable
  {
    super.finalize();
  }

  // rethrows any throwable, checked or not, without wrapping it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    // The unchecked cast to T is erased at runtime, so the original throwable is thrown unchanged
    // whatever its type.
    throw (T)thrown;
  }
}

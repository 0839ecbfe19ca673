/*
 * Models one database row as an entity that tracks its current and original attribute values,
 * per-attribute change bits, a post state and an effective state, and joins validation and
 * transaction posting through listener lists. Writes go from setAttribute through the attribute
 * definition into setAttributeValueInternal. That step locks the row, saves the first original,
 * marks the change, moves the entity to a new owner when a foreign key changes, and re-keys the
 * entity cache. A composed entity registers with its container entity, while a top-level one
 * registers with the DBTransaction. validate, postChanges, afterCommit and afterRollback then walk
 * those containees. init must run before any other call, because it creates the value stores.
 */
package oracle.jbo.server;

import com.sun.java.util.collections.ArrayList;
import com.sun.java.util.collections.HashMap;

import java.io.PrintWriter;
import java.lang.reflect.InvocationTargetException;
import java.sql.Connection;
import java.sql.Types;
import java.util.BitSet;
import java.util.Vector;

import lombok.SneakyThrows;

import oracle.jbo.AttrSetValException;
import oracle.jbo.AttrValException;
import oracle.jbo.AttributeDef;
import oracle.jbo.AttributeList;
import oracle.jbo.DMLException;
import oracle.jbo.DeadEntityAccessException;
import oracle.jbo.InvalidOwnerException;
import oracle.jbo.InvalidParamException;
import oracle.jbo.JboException;
import oracle.jbo.Key;
import oracle.jbo.ReadOnlyAttrException;
import oracle.jbo.RemoveWithDetailsException;
import oracle.jbo.Row;
import oracle.jbo.RowIterator;
import oracle.jbo.RowSet;
import oracle.jbo.RowValException;
import oracle.jbo.TooManyObjectsException;
import oracle.jbo.ValidationException;
import oracle.jbo.common.Diagnostic;
import oracle.jbo.common.JboEnvUtil;
import oracle.jbo.common.JboNameUtil;
import oracle.jbo.domain.BlobDomainInterface;
import oracle.jbo.domain.DataCreationException;
import oracle.jbo.domain.DomainAttributeDef;
import oracle.jbo.domain.DomainInterface;
import oracle.jbo.domain.DomainOwnerInterface;
import oracle.jbo.server.util.PropertyChangeEvent;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;


public class EntityImpl extends RowImpl implements Entity, DomainOwnerInterface
{
  /**
   * Operation codes passed to doDML and on to the SQL builder; only DML_INSERT and DML_UPDATE take
   * the LOB handling path in doDMLWithLOBs.
   */
  static final protected int DML_INSERT = 1;
  static final protected int DML_UPDATE = 2;
  static final protected int DML_DELETE = 3;
  /**
   * getROWID uses this column name to find the attribute mapped to the ROWID column.
   */
  final protected static String ORACLE_ROWID_COLUMN = "ROWID".intern();
  final protected static int MAXATTRCONST = 0;
  /**
   * Values of mValidated. validate sets BEING_VALIDATED while it runs, so a setValidated(false)
   * made during the pass turns it into IS_INVALID and the final setValidated call leaves the
   * entity invalid.
   */
  static final byte IS_VALID = 0;
  static final byte BEING_VALIDATED = 1;
  static final byte IS_INVALID = 2;
  /**
   * Bit flags kept in mInListenerList, recording whether this entity is already in its container's
   * post listener list and in the transaction's listener list, so each add and remove happens only
   * once.
   */
  static final byte IN_POST_LISTENER_LIST = 1;
  static final byte IN_TRANS_LISTENER_LIST = 2;

  /**
   * Number of ROWID values initialRowID generates while looking for one whose key is not already
   * in the entity cache, before it gives up with TooManyObjectsException.
   */
  static final int MAX_ROWID_GEN_TRIES = 100;

  private int IN_CACHE_ROW_LIST;
  private int IN_CACHE_MODIFIED_LIST;


  /**
   * Owner resolved lazily by getContainer: the first association container that is an Entity,
   * otherwise the DBTransaction. It is set to null to force a new lookup after a foreign key
   * change, a revert or a rollback.
   */
  private Object mContainer = null;

  /**
   * Listeners that must validate before this entity can be valid, mostly containees;
   * validateChildren drops each one as soon as it reports valid.
   */
  private ArrayList mValidationListeners = null;
  /**
   * Post listeners registered on this entity as their container. The entity members among them are
   * the containees that are posted, committed and rolled back through this entity.
   */
  private ArrayList mTransactionListeners = null;

  private int mTransPostHdl = -1;
  private boolean mPostedToDB;

  /**
   * Current attribute values, indexed like the definition's mAttrAccessors.
   */
  SparseArray mData;

  /**
   * Value each attribute had before its first change while the entity was clean or dirty. It is
   * used for posting, original-key lookup, compare and rollback, and it is replaced by an empty
   * store after post, commit and rollback.
   */
  SparseArray mOrigData;

  /**
   * One bit per attribute index, set when the attribute changed since the last post; afterPost
   * moves it to mErrChanged.
   */
  private BitSet mChanged;

  // post states: 0 NEW, 1 CLEAN, 2 DIRTY, 3 DELETED, 4 DEAD
  private byte mErrState = Entity.STATUS_UNMODIFIED;

  /**
   * Change bits saved by afterPost, so that handlePostChangesError can put them back if the post
   * fails.
   */
  private BitSet mErrChanged;

  /**
   * Post state, which decides the DML that postChanges runs.
   */
  private byte mState = Entity.STATUS_UNMODIFIED;

  /**
   * Transaction-level state reported by getEntityState. For example, after a NEW entity is posted,
   * mState becomes clean but this stays NEW until afterCommit sets it clean.
   */
  private byte mEffectiveState = Entity.STATUS_UNMODIFIED;

  private byte mValidated = IS_VALID;

  private byte mInListenerList = 0;

  /**
   * Set to 1 when a key change replaced this entity's cache entry; setState(STATUS_UNMODIFIED)
   * clears it.
   */
  private byte mPKChanged = 0;

  /**
   * Bit 1 means the entity is in the cache's row list and bit 2 means it is in the cache's
   * modified list.
   */
  private byte mInCache = 0;

  private boolean mLocked = false;

  /**
   * Set once create has wired up association containers; any later create call returns at once.
   */
  private boolean mInitialized = false;

  private DBTransaction mDBTransaction;
  private EntityCache mEntityCache = null;

  EntityDefImpl mEbi;

  static final String XML_POSTSTATE_TAG = "PS";
  static final String XML_EXCEPTION_TAG = "ex";

  /**
   * Must run before any other method, since every value store and change bit set is sized here
   * from the definition's attribute count.
   */
  void init(DBTransaction dbTransaction, EntityDefImpl ebi)
  {
    mDBTransaction = dbTransaction;
    mEbi = ebi;
    int size = mEbi.mAttrAccessors.size();
    mData = new SparseArray(size);
    mOrigData = new SparseArray(size);
    mChanged = new BitSet(size);
  }

  /**
   * For each association whose end on this side has a container, copies the foreign key values
   * found in attrs, resolves the container entity from them and links this entity into it. A null
   * attrs skips the copy and only resolves the container from values already set.
   */
  @SneakyThrows
  protected void create(AttributeList attrs)
  {
    if (mInitialized)
    {
      return;
    }

    AssociationDefImpl[] asdis = getEntityDef().getAssociationDefImpls();

    if (asdis != null)
    {
      for (int i = 0; i < asdis.length; i++)
      {
        if (asdis[i].hasContainer())
        {
          if (attrs != null)
          {
            AttributeDefImpl[] sAttrDefs = asdis[i].getAttributeDefImpls();
            AttributeDefImpl[] dAttrDefs = asdis[i].getOtherAttributeDefImpls();
            for (int j = 0; j < sAttrDefs.length; j++)
            {
              AttributeDefImpl sAttrDef = sAttrDefs[j];
              // The source attribute's own name wins. The matching destination attribute's name is
              // used only when the source name is absent from attrs, and in both cases the value
              // is stored into the source attribute and marked changed.
              if (attrs.getAttributeIndexOf(sAttrDef.mName) > -1)
              {
                populateAttributeAsChanged(sAttrDef.mIndex, sAttrDef.convertToJava(attrs.getAttribute(sAttrDef.mName)));
              }
              else
                if (attrs.getAttributeIndexOf(dAttrDefs[j].mName) > -1)
                {
                  populateAttributeAsChanged(sAttrDef.mIndex,
                                             sAttrDef.convertToJava(attrs.getAttribute(dAttrDefs[j].mName)));
                }
            }
          }

          // The container is found from the foreign key values just stored; if none matches, the
          // entity cannot exist without an owner and InvalidOwnerException 25030 is raised.
          EntityImpl ei = (EntityImpl)asdis[i].getContainer(this);
                                    
          if (ei == null)
          {
            throw new InvalidOwnerException(Class.forName("oracle.jbo.CSMessageBundle"), "25030", getEntityDef().getName(),
                                            getPrimaryKey());
          }

          // Locks the root of the container chain before the container is touched, so that
          // pessimistic locking covers the whole composition.
          lockTopLevelEntity();

          // The container must revalidate and be posted now that it has a new containee, and it
          // must validate this entity before it can itself be valid.
          ei.setInvalid();

          ei.addToTransactionManager();

          ei.addToValidationListeners(this);

        }
      }
    }
    mInitialized = true;
  }


  /**
   * Marks the entity NEW and loads each attribute's default. Only attributes whose mDefaultValue
   * is non-null are marked changed, so only those take part as changes. It then generates an
   * OID/REF key or a ROWID key when the definition uses one.
   */
  void initDefaults()
  {
    setState(Entity.STATUS_NEW);

    ArrayList ar = mEbi.mAttrAccessors;

    for (int i = 0; i < ar.size(); i++)
    {
      AttributeDefImpl defImpl = (AttributeDefImpl)ar.get(i);
      
      populateAttribute(i, defImpl.getDefaultValue());
      
      if (defImpl.mDefaultValue != null)
      {
        mChanged.set(i);
      }
    }
    if (mEbi.isOIDInPrimaryKey())
    {
      initialRefAndOID();
    }
    else
    if (mEbi.isRowIDPrimaryKey())
    {
      initialRowID();
    }
  }

  public Object getAttribute(String name)
  {
    return getAttribute(getAttributeIndexOf(name));
  }

  /**
   * The attribute accessor runs through getAttrInvokeAccessor. A JboException passes through
   * unchanged, and so does one wrapped in an InvocationTargetException, which is unwrapped. Any
   * other failure becomes AttrValException 27019 for this attribute, with the cause added to its
   * details.
   */
  @SneakyThrows
  public Object getAttribute(int indx)
  {
    AttributeDefImpl _adi = getAttributeDefImpl(indx);
    try
    {
      return getAttrInvokeAccessor(indx, _adi);
    }
    catch (JboException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      Throwable t = ex;
      if (ex instanceof InvocationTargetException)
      {
        t = ((InvocationTargetException)ex).getTargetException();
        if (t instanceof JboException)
          throw (JboException)t;
      }

      AttrValException jbo_ex =
        new AttrValException(121, Class.forName("oracle.jbo.CSMessageBundle"), "27019",
                             getEntityDef().getFullName(), _adi.getName());
      jbo_ex.addToDetails(t);
      throw jbo_ex;
    }
  }

  /**
   * Hook that subclasses can override to read an attribute another way; by default the definition
   * resolves the read.
   */
  protected Object getAttrInvokeAccessor(int index, AttributeDefImpl _adi) throws Exception
  {
    return _adi.resolveGet(this);
  }

  public final void setAttribute(String name, Object value)
  {
    setAttribute(getAttributeIndexOf(name), value);
  }

  /**
   * Only a ValidationException is deferred; any other JboException is thrown even in bundled
   * exception mode.
   */
  private void processAttributeException(AttributeDef attrDef, Object val, JboException jbo_ex)
  {
        if (jbo_ex instanceof ValidationException)
          registerAttributeException(attrDef, val, jbo_ex);
        else
          throw jbo_ex;
  }

  /**
   * Keeps at most one AttrValException per attribute name in mDeferredExceptions. The first error
   * is stored as-is when it is an AttrValException and otherwise wrapped in 27025. A later error
   * joins the stored exception's peer list when it has one; otherwise both are wrapped in a new
   * 27025. For example, two failed rules on one attribute end as one 27025 holding both.
   */
  @SneakyThrows
  protected void registerAttributeException(AttributeDef attrDef, Object val, JboException jbo_ex)
  {
    AttrValException ave = null;
    String attrName = attrDef.getName();

    if (mDeferredExceptions == null)
      mDeferredExceptions = new HashMap(getAttributeCount());
    else
      ave = (AttrValException)mDeferredExceptions.get(attrName);
      
    if (ave == null) 
      if (jbo_ex instanceof AttrValException)
        ave = (AttrValException)jbo_ex;
      else
        ave = new AttrSetValException(121, Class.forName("oracle.jbo.CSMessageBundle"), "27025", 
                                      getEntityDef().getFullName(), attrName, val, new Exception[] { jbo_ex }, true);
    else
      if (ave.hasPeerExceptions())
        ave.addToExceptions(jbo_ex);
      else
        ave = new AttrSetValException(121, Class.forName("oracle.jbo.CSMessageBundle"), "27025", 
                                      getEntityDef().getFullName(), attrName, val, new Exception[] { ave, jbo_ex }, true);

    mDeferredExceptions.put(attrName, ave);
  }

  @SneakyThrows
  public void setAttribute(int index, Object value)
  {
    AttributeDefImpl _adi = getAttributeDefImpl(index);

    try 
    {
      if (!isAttributeUpdateable(index))
        throw new ReadOnlyAttrException
          (121, Class.forName("oracle.jbo.CSMessageBundle"), "27004", 
           getEntityDef().getFullName(), _adi.getName());

      // A null value skips the type check, as does an attribute with no declared Java type.
      if ((value != null) && (_adi.mJavaType != null) && !_adi.mJavaType.isInstance(value))
        {
          throw new AttrSetValException(121, Class.forName("oracle.jbo.CSMessageBundle"), "27018",
                                        getEntityDef().getFullName(), _adi.getName(), value);
        }

      // Clears the old deferred error first, so a good new value leaves no stale error; if the new
      // value fails too, it is registered again in the catch blocks.
      if (mDeferredExceptions != null)
        clearAttributeException(index);
        
      setAttrInvokeAccessor(index, value, _adi);
    }
    catch (JboException jbo_ex)
    {
      if (!getDBTransactionImpl().isBundledExceptionMode())
        throw jbo_ex;
      else
        processAttributeException(_adi, value, jbo_ex);
    }
    catch (Exception ex)
    {
      Throwable t = ex;

      if (ex instanceof InvocationTargetException)
      {
        t = ((InvocationTargetException)ex).getTargetException();
        if (t instanceof JboException)
        {
          if (!getDBTransactionImpl().isBundledExceptionMode())
            throw (JboException)t;
          else
          {
            processAttributeException(_adi, value, (JboException)t);
            // Returns here so that the unwrapped JboException is not also wrapped in a 27020
            // exception below.
            return;
          }
        }
      }

      // Any other failure becomes AttrSetValException 27020, with the original cause added to its
      // details.
      JboException jbo_ex =
        new AttrSetValException(121, Class.forName("oracle.jbo.CSMessageBundle"), "27020",
                                getEntityDef().getFullName(), _adi.getName(), value);

      ((AttrSetValException)jbo_ex).addToDetails(t);
      
      if (!getDBTransactionImpl().isBundledExceptionMode())
        throw jbo_ex;
      else
        processAttributeException(_adi, value, jbo_ex);
    }
  }

  protected void setAttrInvokeAccessor(int index, Object value, AttributeDefImpl _adi) throws Exception
  {
    _adi.resolveSet(this, value);
  }

  /**
   * Goes straight to the definition's set, skipping the updateable check, the type check and the
   * deferred-exception handling of setAttribute.
   */
  protected void setAttributeInternal(int index, Object value)
  {
    AttributeDefImpl _adi = getAttributeDefImpl(index);
    _adi.set(this, value);
  }

  void OnMessage(String source, JboMessageObject jbmo)
  {
  }

  protected EntityDefImpl getEntityDef()
  {
    return mEbi;
  }

  protected SQLBuilder getSQLBuilder()
  {
    return getDBTransactionImpl().getSQLBuilder();
  }

  /**
   * Builds a new list of the Entity members of mTransactionListeners. While this entity is not
   * valid, it also appends the Entity members of mValidationListeners, so containees still waiting
   * on validation are reached too. The list is never null.
   */
  protected ArrayList getTransactionListenersList()
  {
    ArrayList list = new ArrayList();
    if (mTransactionListeners != null) {
      for (int i=0; i<mTransactionListeners.size(); i++) {
	Object  obj = mTransactionListeners.get(i);
	if (obj instanceof Entity) {
	  list.add(obj);
	}
      }
    }
     
    if (isValid() || mValidationListeners==null) {
      return list;
    }

    for (int i=0; i < mValidationListeners.size(); i++) {
      Object obj = mValidationListeners.get(i);
      if (obj instanceof Entity) {
	list.add(obj);
      }
    }
    return list;
  }

  protected Vector getTransactionListeners()
  {
     return JboEnvUtil.convertArrayListToVector(getTransactionListenersList());
  }

  /**
   * Returns a copy that is never null; changing it does not change the listener list.
   */
  protected ArrayList getValidationListenersList()
  {
     ArrayList list = new ArrayList();

     if (mValidationListeners != null)
     {
       for (int i = 0; i < mValidationListeners.size(); i++)
       {
         list.add(mValidationListeners.get(i));
       }
       return list;
     }
     else
     {
       return list;
     }
  }
  
  protected Vector getValidationListeners()
  {
     return JboEnvUtil.convertArrayListToVector(getValidationListenersList());
  }

  /**
   * Validates each listener present at the start once and removes it when it reports valid. Index
   * i only moves past listeners that stay invalid, because a removal shifts the next one into slot
   * i. Example: [A valid, B invalid, C valid] removes A, keeps B at 0, then removes C, leaving
   * [B].
   */
  void validateChildren() throws JboException
  {
    int i=0;
    if ( mValidationListeners != null )
    {
      int count = mValidationListeners.size();
      for (int j=0; j < count; j++)
      {
        ValidationListener ve = (ValidationListener)mValidationListeners.get(i);
        ve.validate();
        if ( ve.isValid() )
        {
          mValidationListeners.remove(i); 
        }
        else
        {
          i++;
        }
      }
    }
  }

  protected void clearAttributeException(int index)
  {
    if (mDeferredExceptions != null)
      mDeferredExceptions.remove(getAttributeDefImpls()[index].getName() );
  }

  protected boolean hasAttributeException(int index)
  {
    if (mDeferredExceptions != null)
    {
      return mDeferredExceptions.containsKey(getAttributeDefImpl(index).getName());
    }
    return false;
  }

  /**
   * Repeats validateChildren up to the transaction's validation threshold while listeners remain,
   * because validating one child can invalidate another. Listeners left over raise 27015 with
   * their count, and then entity-level rules run through the definition. A threshold of 0 runs no
   * pass, so any listener present raises 27015.
   */
  @SneakyThrows
  protected void validateEntity()
  {
    if (!getDBTransactionImpl().isBundledExceptionMode())
    {
      if (mValidationListeners != null)
      {
        for (int i = 0; i < getDBTransaction().getValidationThreshold() && mValidationListeners.size() > 0; i++)
        {
          validateChildren();
        }

        if (mValidationListeners.size() > 0)
        {
          ValidationException.raise(Class.forName("oracle.jbo.CSMessageBundle"), "27015",
                                    new Object[] { new Integer(mValidationListeners.size()) }, new ArrayList());
        }
      }

      getEntityDef().validate(this);
    }
    else
    {
      // In bundled mode, errors from the child passes and from the definition are collected and
      // raised together as RowValException 27024.
      ArrayList exceptions = null;
      try
      {
        if (mValidationListeners != null)
        {
          for (int i = 0; i < getDBTransaction().getValidationThreshold() && mValidationListeners.size() > 0; i++)
          {
            try 
            {
              validateChildren();
            }
            catch (JboException e)
            {
              if (exceptions == null)
                exceptions = new ArrayList(4);
              exceptions.add(e);
            }
          }

          if (mValidationListeners.size() > 0)
          {
            ValidationException.raise(Class.forName("oracle.jbo.CSMessageBundle"), "27015",
                                      new Object[] { new Integer(mValidationListeners.size()) }, new ArrayList());
          }
        }
      }
      catch (JboException e)
      {
        if (exceptions == null)
          exceptions = new ArrayList(4);
        exceptions.add(e);
      }
      
      try
      {
        getEntityDef().validate(this);
      }
      catch (RowValException e)
      {
        // A RowValException from the definition absorbs the child errors gathered so far, so the
        // caller gets one row exception and not two.
        if (exceptions != null)
        {
          Throwable[] throwables = e.getExceptions();
          for (int i = 0; i < throwables.length; i++)
          {
            exceptions.add(throwables[i]);
          }
          e.setExceptions((Throwable[])exceptions.toArray(new Throwable[exceptions.size()]));
        }
        throw e;
      }
      catch (JboException e)
      {
        if (exceptions == null)
          exceptions = new ArrayList(4);
        exceptions.add(e);
      }

      if (exceptions != null)
      {
        throw new RowValException(Class.forName("oracle.jbo.CSMessageBundle"), "27024", getEntityDef()
            .getFullName(), getKey(), exceptions, true);
      }
    }
  }

  /**
   * Works only on an invalid entity. In bundled mode it first validates attributes again. Next it
   * runs validateEntity and merges every error into one RowValException 27024. On success it drops
   * the deferred errors and marks the entity valid, which registers it for posting through
   * setValidated.
   */
  @SneakyThrows
  public final void validate() throws JboException
  {
    if (isInvalid())
    {
      mValidated = BEING_VALIDATED;
      ArrayList exceptions = null;
      boolean bundledExceptionMode = getDBTransactionImpl().isBundledExceptionMode();
      
      if (bundledExceptionMode)
      {
        // An attribute with a deferred error whose code is not 27025 is validated again using its
        // current and original values. An attribute without an error is validated only if it has
        // changed. New failures are registered per peer exception, so they join that attribute's
        // deferred entry.
        ArrayList ar = mEbi.mAttrAccessors;
        int size = ar.size();
        HashMap attrExceptions = mDeferredExceptions;
        
        for (int i=0; i < size; i++)
        {
          AttributeDefImpl adi = (AttributeDefImpl)ar.get(i);

          AttrValException jbo_ex = attrExceptions != null ? 
                                      (AttrValException)attrExceptions.get(adi.getName()) : null;

          if (jbo_ex != null)
          {
            if (!jbo_ex.getErrorCode().equals("27025"))
            {
              jbo_ex = adi.validate(this, new PropertyChangeEvent(this, adi.mName, mData.get(i), mOrigData.get(i)), false);
              if (jbo_ex != null)
              {
                Object value = jbo_ex.getAttrValue();
                Throwable[] ta = jbo_ex.getExceptions();
                    
                for (int j=0; j < ta.length; j++)
                  registerAttributeException(adi, value, (JboException)ta[j]);
              }
            }
          }
          else
            if (isAttributeChanged(i))
            {
              Object value = mData.get(i);
              jbo_ex = adi.validate(this, new PropertyChangeEvent(this, adi.mName, value, mOrigData.get(i)), false);
              
              if (jbo_ex != null)
              {
                Throwable[] ta = jbo_ex.getExceptions();
                    
                for (int j=0; j < ta.length; j++)
                  registerAttributeException(adi, value, (JboException)ta[j]);
              }
            }
         }
       }

       try
       {
         validateEntity();
         exceptions = getAllExceptions();
       }
       catch (RowValException e)
       {
         exceptions = getAllExceptions();
         mValidated = IS_INVALID;

         if (exceptions != null)
         {
           Throwable[] throwables = e.getExceptions();
           for (int i = 0; i < throwables.length; i++)
           {
             exceptions.add(throwables[i]);
           }
           e.setExceptions((Throwable[])exceptions.toArray(new Throwable[exceptions.size()]));
         }
         throw e;
       }
       catch (Exception e)
       {
         exceptions = getAllExceptions();
         mValidated = IS_INVALID;
         
         if (bundledExceptionMode)
         {
           if (exceptions == null)
             exceptions = new ArrayList(4);
           exceptions.add(e);
         }
         else
         {
           // Outside bundled mode, a single failure is thrown as-is, and a non-Jbo one is first
           // wrapped as 27012. If attribute errors were already gathered, the failure is added to
           // them and raised as one RowValException below.
           if (exceptions != null && exceptions.size() > 0)
           {
             exceptions.add(e);
           }
           else
           {
             if (e instanceof JboException)
               throw (JboException) e;
             else
               ValidationBeanLoader.raiseException(Class.forName("oracle.jbo.CSMessageBundle"), "27012", this, null, this, "validate()", e);
           }
         }
       }

       if (exceptions != null)
       {
         mValidated = IS_INVALID;
         throw new RowValException(Class.forName("oracle.jbo.CSMessageBundle"), "27024",
                                   getEntityDef().getFullName(), getKey(), exceptions, true);
       }

       // Uses setValidated(true) only if nothing made the entity invalid during this pass;
       // otherwise it stays invalid and registered with its container.
       mDeferredExceptions = null;
       setValidated(mValidated == BEING_VALIDATED);
    }
  }

  AttributeDefImpl getAttributeDefImpl(String pAttributeName)
  {
    return mEbi.getAttributeDefImpl(pAttributeName);
  }

  AttributeDefImpl getAttributeDefImpl(int index)
  {
    return (AttributeDefImpl)mEbi.mAttrAccessors.get(index);
  }

  /**
   * A listener already present is not added again. The call always makes this entity invalid,
   * which puts it into its own container's validation listeners.
   */
  public void addToValidationListeners(ValidationListener listener)
  {
    if (mValidationListeners == null)
      mValidationListeners = new ArrayList();

    if (!mValidationListeners.contains(listener))
      mValidationListeners.add(listener);

    setValidated(false);
  }

  /**
   * A listener that still reports invalid is kept, so it is validated again later.
   */
  void removeFromValidationListeners(ValidationListener listener)
  {
    if ( mValidationListeners != null && mValidationListeners.contains(listener) )
    {
      if ( listener.isValid() )
      {
        mValidationListeners.remove(listener);
      }
    }
  }

  protected void setInvalid()
  {
    setValidated(false);
  }

  /**
   * Caches the first association container that is an Entity; with no such container, the
   * DBTransaction becomes the container.
   */
  Object getContainer()
  {
    if ( mContainer == null ) {

      AssociationDefImpl[] asdis = getEntityDef().getAssociationDefImpls();
      if (asdis != null)
      {
	for (int i = 0; i < asdis.length; i++)
	{
	  Object obj = asdis[i].getContainer(this);
	  if (obj instanceof Entity)
	  {
	    mContainer = obj;
	    break;
	  }
	}
      }
      if ( mContainer == null ) {
	mContainer = getDBTransaction();
      }
    }
    return mContainer;
  }

  /**
   * Called while the entity is not yet invalid, false registers it with its container's validation
   * listeners and true, at the end of a validation pass, registers it for posting. An entity that
   * is already invalid does neither, so a second change adds no second registration.
   */
  void setValidated(boolean isValidated)
  {
    if ( mValidated != IS_INVALID )
    {
      if ( !isValidated ) {
         ValidationManager container = (ValidationManager) getContainer();
         container.addToValidationListeners( this );
      }
      else if (mValidated == BEING_VALIDATED)
      {
        addToTransactionManager();
      }
    }
    mValidated = isValidated ? IS_VALID : IS_INVALID;
    return;
  }

  public boolean isValid()
  {
    return (mValidated == IS_VALID);
  }

  public boolean isInvalid()
  {
    return (mValidated == IS_INVALID);
  }

  /**
   * Returns null for a null definition or an unpopulated slot; unlike getAttributeInternal it
   * never faults values in from the database.
   */
  protected final Object getAttributeValue(AttributeDefImpl pAttr)
  {
    return (pAttr == null) ? null : (isAttributePopulated(pAttr.mIndex))? mData.get(pAttr.mIndex) : null;
  }

  final Object getROWID()
  {
    return getAttributeValue(getEntityDef().getAttributeDefImplByColumnName(ORACLE_ROWID_COLUMN));
  }

  protected final Object getChangeIndicator()
  {
    return getAttributeValue(getEntityDef().getChangeIndicatorColumn());
  }

  /**
   * With getOrigPKValues, each key part comes from mOrigData and falls back to the current value
   * when that is null. Example: DeptNo was 10 and is now 20, so the original key is (10) and the
   * current key is (20). The result is null only when every key part is null.
   */
  Key retrievePrimaryKey(boolean getOrigPKValues)
  {
    AttributeDefImpl[] prikeyDescriptors = getEntityDef().getPrimaryKeys();
    Object[] prikeyvalues = new Object[prikeyDescriptors.length];
    boolean shouldBeNull = true;

    for (int i = 0; i < prikeyvalues.length; i++)
    {
      Object val = null;
      if (getOrigPKValues)
        val = mOrigData.get(prikeyDescriptors[i].getIndex());
      if (val == null)
        val = mData.get(prikeyDescriptors[i].getIndex());
      prikeyvalues[i] = val;
      if (prikeyvalues[i] != null)
        shouldBeNull = false;
    }
    return shouldBeNull ? null : new Key(prikeyvalues);
  }

  Key getOrigPrimaryKey()
  {
    return retrievePrimaryKey(true);
  }

  public Key getPrimaryKey()
  {
    return retrievePrimaryKey(false);
  }

  public final int getAttributeCount()
  {
    return mEbi.mAttrAccessors.size();
  }

  /**
   * The REF built from the primary key is generated once and stored; later calls return the stored
   * value until resetPKBasedRef clears it.
   */
  protected Object getPKBasedRef(AttributeDefImpl adij)
  {
    Object ref = mData.get(adij.mIndex);

    if (ref == null)
    {
      ref = getSQLBuilder().generatePKBasedRef(this);
      populateAttribute(adij.mIndex, ref);
    }

    return ref;
  }

  protected void resetPKBasedRef()
  {
    int refIndex = getEntityDef().getRefAttrIndex();
    if(refIndex >= 0)
    {
      populateAttribute(refIndex, null);
      // Also clears the slot, so that getAttributeInternal builds a fresh REF from the new key on
      // its next read.
      mData.clear(refIndex);
    }
  }

  protected Object getAttributeInternal(int index)
  {
    AttributeDefImpl _adi = (AttributeDefImpl)mEbi.mAttrAccessors.get(index);
    // kinds 2 and 6 are not kept in the row storage
    switch (_adi.mKind)
    {
      case 2:
      case 6:
        {
          return _adi.get(this);
        }
      default:
    }

    // For an unpopulated slot, a key-based REF attribute is generated, while kinds 0 and 1 cause a
    // full select of the row. Other kinds return whatever is stored, which may be null.
    if (!isAttributePopulated(index))
    {
      if (_adi.mObjectTableRef && mEbi.isRefPKBased())
        return getPKBasedRef(_adi);
      if (_adi.mKind == 0 || _adi.mKind == 1)
      {
        populate();
      }
    }

    return mData.get(index);
  }

  /**
   * If notification fails, only the stored value is put back. When this was a key attribute and
   * the key is now null, the entity also leaves validation.
   */
  void setAttributeValue(int index, Object paramValue)
  {
    Object oldValue = mData.get(index);
    setAttributeValueInternal(index, paramValue);
    try
    {
      notifyAttributesChanged(new int[]{index}, new Object[]{oldValue});
    }
    catch (RuntimeException e)
    {
      populateAttribute(index, oldValue);
      if (getAttributeDefImpl(index).isPrimaryKey() && getPrimaryKey() == null)
        removeFromValidationManager();
      throw e;
    }
  }

  @SneakyThrows
  void setAttributeValueInternal(int index, Object paramValue)
  {
    byte status = getPostState();

    if (status == Entity.STATUS_DEAD || status == Entity.STATUS_DELETED)
    {
      throw new DeadEntityAccessException(getEntityDef().getName(), getPrimaryKey());
    }

    AttributeDefImpl pAttr = (AttributeDefImpl)mEbi.mAttrAccessors.get(index);
    // The key is captured before the change, so a key change can be detected and the old cache
    // entry replaced.
    Key primaryKey = pAttr.mPrimaryKey ? getPrimaryKey() : null;

    // In pessimistic mode, the first change to a kind-0 attribute of a non-new, unlocked entity
    // locks the row. If a key attribute is being set while the entity has no key at all, the
    // entity is made NEW instead of being locked.
    if (status != Entity.STATUS_NEW &&
        getDBTransaction().getLockingMode() == DBTransaction.LOCK_PESSIMISTIC &&
        pAttr.mKind == 0 &&
        !isLocked())
    {
      if (primaryKey == null && pAttr.mPrimaryKey)
      {
        setState(Entity.STATUS_NEW);
        status = Entity.STATUS_NEW;
      }
      else
        lock();
    }

    if (mValidated != IS_INVALID)
    {
      setValidated(false);
    }

    mChanged.set(index);

    Object oldValue = mData.get(index);
    // The original is saved only on the first change and only while the entity is clean or dirty.
    // Example: a value that goes 100, then 200, then 300 keeps 100 as its original, and a NEW
    // entity keeps no original.
    if ((status == Entity.STATUS_UNMODIFIED || status == Entity.STATUS_MODIFIED) &&
        !mOrigData.isPopulated(index))
    {
      mOrigData.set(index, oldValue);
    }

    populateAttribute(index, paramValue);

    try
    {
      // The container is looked up again only while it is an entity or not yet resolved. Changing
      // a foreign key must land the entity in another container entity; otherwise the old
      // container is restored and InvalidOwnerException 25030 is raised.
      if (mContainer instanceof EntityImpl || mContainer == null)
      {
        AttributeDefImpl[] fkattrs = getEntityDef().getForeignKeyAttrs();
        for (int j = 0; j < fkattrs.length; j++)
        {
          if (fkattrs[j].equals(pAttr))
          {

            TransactionManager oldContainer = (TransactionManager)getContainer();
            mContainer = null;
            TransactionManager newContainer = (TransactionManager)getContainer();

            if (newContainer instanceof EntityImpl)
              adjustContainership(oldContainer, newContainer, index);
            else
            {
              mContainer = oldContainer;
              throw new InvalidOwnerException(Class.forName("oracle.jbo.CSMessageBundle"), "25030", getEntityDef()
                  .getName(), getPrimaryKey());
            }

            break;
          }
        }
      }

      if (status == Entity.STATUS_UNMODIFIED)
      {
        setState(Entity.STATUS_MODIFIED);
      }

      // After a key change the REF is reset. A key that becomes null removes the entity from the
      // cache. A first key adds it. A changed key notifies listeners, sets mPKChanged and replaces
      // the cache entry stored under the old key.
      if (pAttr.mPrimaryKey)
      {
        Key newkey = getPrimaryKey();

        if (mEbi.isRefPKBased())
          resetPKBasedRef();

        if (newkey == null)
        {
          if (primaryKey != null)
          {
            notifyBeforePKChange(new int[]{index}, new Object[]{paramValue}, 1, newkey);
            getEntityCache().removeRow(this);
          }
        }
        else
          if (primaryKey == null || !newkey.equals(primaryKey))
          {
            if (primaryKey != null)
              notifyBeforePKChange(new int[]{index},
                                   new Object[]{paramValue},
                                   1, newkey);

            if (primaryKey == null)
              getEntityCache().add(this);
            else
            {
              mPKChanged = 1;
              getEntityCache().replace(this, primaryKey);
            }
          }
      }
    }
    catch (RuntimeException e)
    {
      // On failure only the stored value is restored; the change bit, the saved original and the
      // state change stay.
      populateAttribute(index, oldValue);
      if (pAttr.isPrimaryKey() && primaryKey == null)
        removeFromValidationManager();
      throw e;
    }
  }

  @SneakyThrows
  void setAttributeValues(int[] indices, Object[] values)
  {
    int n = indices.length;
    Object[] oldValues = new Object[n];
    int i;

    for (i = 0; i < n; i++)
    {
      oldValues[i] = mData.get(indices[i]);
      if (!isAttributeUpdateable(indices[i]))
      {
        throw new ReadOnlyAttrException
          (121, Class.forName("oracle.jbo.CSMessageBundle"), "27004", 
           getEntityDef().getFullName(), getAttributeDefImpl(indices[i]).getName());
      }
      setAttributeValueInternal(indices[i], values[i]);
    }

    try
    {
      notifyAttributesChanged(indices, oldValues);
    }
    catch (RuntimeException e)
    {
      boolean checkPK = false;

      for (i = 0; i < n; i++)
      {
        populateAttribute(indices[i], oldValues[i]);
        if (getAttributeDefImpl(indices[i]).isPrimaryKey())
          checkPK = true;
      }
      if (checkPK && getPrimaryKey() == null)
        removeFromValidationManager();

      throw e;
    }
  }

  public final DBTransaction getDBTransaction()
  {
    return mDBTransaction;
  }

  final DBTransactionImpl getDBTransactionImpl()
  {
    return (DBTransactionImpl)mDBTransaction;
  }

  /**
   * Looks the cache up from the transaction by definition on first use and keeps it.
   */
  public EntityCache getEntityCache()
  {
    if (mEntityCache == null)
      mEntityCache = getDBTransactionImpl().findEntityCache(getEntityDef());

    return mEntityCache;
  }

  boolean isAttributeChanged(int index)
  {
    return mChanged.get(index);
  }

  /**
   * Returns the value as last fetched or posted: the saved original when the attribute changed and
   * has one, otherwise the current value. Example: a value changed from 100 to 200 returns 100.
   */
  protected Object getPostedAttribute(int index)
  {
    return (isAttributeChanged(index) && mOrigData.isPopulated(index)) ?
            mOrigData.get(index) : getAttributeInternal(index);
  }

  boolean isAttributePopulated(int index)
  {
    return mData.isPopulated(index);
  }

  /**
   * Locking an entity whose container is not an entity registers it for posting and puts it in the
   * cache's modified list.
   */
  void setLocked(boolean locked)
  {
    mLocked = locked;
    
    if (locked && !(getContainer() instanceof EntityImpl))
    {
      addToTransactionManager();
      getEntityCache().addModifiedRow(this);
    }
  }

  public boolean isLocked()
  {
    return mLocked;
  }

  // bit 1 of mInCache: in the cache's row list
  void setInRowList(boolean status)
  {
    if (status)
      mInCache |= 1;
    else
      mInCache &= ~1;
  }

  boolean isInRowList()
  {
    return ((mInCache & 1) != 0);
  }

  // bit 2 of mInCache: in the cache's modified list
  void setInModifiedList(boolean status)
  {
    if (status)
      mInCache |= 2;
    else
      mInCache &= ~2;
  }

  boolean isInModifiedList()
  {
    return ((mInCache & 2) != 0);
  }

  /**
   * True when either cache bit is set.
   */
  public boolean isInCache()
  {
    return mInCache != 0;
  }

  /**
   * Returns false without comparing when mPKChanged is 0. Otherwise it compares the current key
   * with the key built from originals; when the current key is null, it returns true only if that
   * other key is null too.
   */
  boolean isPKChanged()
  {
    if (mPKChanged == 0)
      return false;

    Key orignalPK = getPrimaryKey();
    Key changedPK = getOrigPrimaryKey();

    if (orignalPK == null)
      return changedPK == null;

    return !orignalPK.equals(changedPK);
  }

  public byte getEntityState()
  {
    return mEffectiveState;
  }

  public byte getPostState()
  {
    return mState;
  }

  /**
   * Debug names for post states, used by dump; unknown values print as UNKNOWN.
   */
  static String getStateAsString(int state)
  {
    String s;
    switch (state)
    {
      case Entity.STATUS_NEW:
        s = "NEW";
        break;
      case Entity.STATUS_UNMODIFIED:
        s = "CLEAN";
        break;
      case Entity.STATUS_MODIFIED:
        s = "DIRTY";
        break;
      case Entity.STATUS_DELETED:
        s = "DELETED";
        break;
      case Entity.STATUS_DEAD:
        s = "DEAD";
        break;
      default:
        s = "UNKNOWN";
    }
    return s;
  }

  /**
   * Sets the post state and updates the effective state by rule. NEW sets it unless the entity is
   * dead, and UNMODIFIED leaves it alone. MODIFIED applies only from clean, and DELETED applies
   * unless the entity is dead or new. DEAD removes the entity from the cache. The cache is then
   * told the old state, and an unknown value throws InvalidParamException.
   */
  @SneakyThrows
  private void setState(byte state)
  {
    EntityCache ec = mEntityCache == null ? getEntityCache() : mEntityCache;
    byte old_state = mState;

    if (state == Entity.STATUS_UNMODIFIED)
    {
      mPKChanged = 0;
    }

    switch (state)
    {
      case Entity.STATUS_NEW:
        if (mEffectiveState != Entity.STATUS_DEAD)
          mEffectiveState = state;
        break;
      case Entity.STATUS_UNMODIFIED:
        break;
      case Entity.STATUS_MODIFIED:
        if (mEffectiveState == Entity.STATUS_UNMODIFIED)
          mEffectiveState = state;
        break;
      case Entity.STATUS_DELETED:
        if (mEffectiveState != Entity.STATUS_DEAD)
          if (mEffectiveState != Entity.STATUS_NEW)
            mEffectiveState = state;
        break;
      case Entity.STATUS_DEAD:
        ec.removeRow(this);
        mEffectiveState = state;
        break;
      default:
        throw new InvalidParamException("EntityImpl.setState","state",String.valueOf(state),"unknown state value");
    }
    mState = state;
    ec.notifyStateChange(this, old_state);
  }

  /**
   * Undoes afterPost after a failed post by restoring the saved post state and putting the saved
   * change bits back. If the state had been DEAD, it re-adds the entity to the cache. Example: a
   * NEW entity set clean by afterPost returns to NEW. It then repeats this on each containee
   * entity.
   */
  protected void handlePostChangesError()
  {
    EntityCache ec = getEntityCache();

    if (mErrState != Entity.STATUS_UNMODIFIED)
    {
      byte old_state = mState;
      mState = mErrState;

      for (int i = 0; i < mErrChanged.size(); i++)
        if (mErrChanged.get(i))
          mChanged.set(i);

      ec.notifyStateChange(this, old_state);

      switch (old_state)
      {
        case Entity.STATUS_DEAD:
          ec.add(this);
          mEffectiveState = mState;
          break;
        default:
      }
      mErrState = Entity.STATUS_UNMODIFIED;
      mErrChanged = null;
    }

    ArrayList containeeList = getTransactionListenersList();
    for (int i=0; i<containeeList.size(); i++) {

      if ( containeeList.get(i) instanceof EntityImpl ) {
	((EntityImpl)containeeList.get(i)).handlePostChangesError();
      }
    }
  }


  /**
   * Compares by reference against the interned name, so it matches only definition names that are
   * the same interned strings. It returns -1 when nothing matches.
   */
  public int getAttributeIndexOf(String pAttrName)
  {
    ArrayList ar = mEbi.mAttrAccessors;

    String ameCached = pAttrName.intern();
    for (int i = 0; i < ar.size(); i++)
    {
      if (((AttributeDefImpl)ar.get(i)).getName() == ameCached)
      {
        return i;
      }
    }
    return -1;
  }


  /**
   * For a non-new entity it sets the state clean, leaves both managers, reselects the row and sets
   * each updateable attribute back to its original through setAttribute. Because those sets can
   * mark changes and register again, it then drops originals and change bits and repeats the
   * clean-and-leave steps. A NEW entity only calls create(null), which returns at once after
   * initialization.
   */
  public void revert()
  {
    int numAttrs;
    int i;
    if (getPostState() != Entity.STATUS_NEW)
    {
      numAttrs = getAttributeCount();

      setState(Entity.STATUS_UNMODIFIED);
      removeFromValidationManager();
      removeFromTransactionManager();
      getEntityDef();
      doSelect(false);
      for (i = 0; i < numAttrs; i++)
      {
        if (isAttributeUpdateable(i))
        {
          if (mOrigData.isPopulated(i))
            setAttribute(i, mOrigData.get(i));
        }
      }
      mContainer = null;
      mOrigData = new SparseArray(numAttrs);
      mChanged = new BitSet(numAttrs);
      setState(Entity.STATUS_UNMODIFIED);
      removeFromValidationManager();
      removeFromTransactionManager();
    }
    else
    {
      create(null);
    }
  }

  @SneakyThrows
  public void lock()
  {
    if ((getPostState() != Entity.STATUS_NEW) && (!isLocked()) &&
        getDBTransaction().getLockingMode() != DBTransaction.LOCK_NONE)
    {
      if (getPostState() == Entity.STATUS_DEAD)
        throw new DeadEntityAccessException(getEntityDef().getName(), getPrimaryKey());

      lockTopLevelEntity();
      doSelect( true);
    }
  }
  
  /**
   * Walks up container entities to the top-most one and locks it; if the container is not an
   * entity, nothing is locked here.
   */
  protected void lockTopLevelEntity()
  {
    EntityImpl eCur = null;
    for (Object cont = getContainer(); cont instanceof EntityImpl; cont = eCur.getContainer())
    {
      eCur = (EntityImpl)cont;
    }

    if (eCur != null)
      eCur.lock();
  }

  /**
   * Adding is synchronized on the list. A transient listener gets the next post handle from the
   * transaction. Adding a containee entity to a top-level entity also registers this entity with
   * the transaction, so the whole tree is posted.
   */
  private void doAddTransactionPostListener( TransactionPostListener listener, 
                                             boolean checkDuplicate )
  {
    if (mTransactionListeners == null)
      mTransactionListeners = new ArrayList();
    synchronized(mTransactionListeners)
    {
      if ( !checkDuplicate || !mTransactionListeners.contains(listener)) 
      {
        mTransactionListeners.add(listener);
        if ( listener.isTransientTransactionPostListener())
        {
          getDBTransactionImpl().setNextTransactionPostHandle(listener);
        } 
        if ( listener instanceof EntityImpl && !(getContainer() instanceof EntityImpl) )
        {
          addToTransactionManager();
        }
      }
    }
  }

  /**
   * Copies this entity's values into the foreign key attributes of its containees. For each
   * association whose far end has a container, the attribute arrays of both ends are paired by
   * position. Each containee entity whose definition owns the far end then gets its destination
   * attribute l set to this entity's source attribute l through setAttribute.
   */
  protected void refreshFKInNewContainees()
  {
    ArrayList containeeList = getTransactionListenersList();
    if (containeeList == null || containeeList.size() == 0) return;

    ArrayList reverseAssocs = new ArrayList(2);
    AssociationDefImpl[] asdis = getEntityDef().getAssociationDefImpls();

    if (asdis != null)
    {
      for (int i = 0; i < asdis.length; i++)
      {
        AssociationEnd ae = asdis[i].getOtherAssociationEnd();
        if (ae != null && ae.hasContainer()) reverseAssocs.add(asdis[i]);
      }
    }

    AttributeDefImpl[] rAttrs = null;
    AttributeDefImpl[] dAttrs = null;
    ArrayList sAttrsArray = new ArrayList(2);
    ArrayList dAttrsArray = new ArrayList(2);

    for (int r=0; r < reverseAssocs.size(); r++)
    {
      AssociationDefImpl a = (AssociationDefImpl)reverseAssocs.get(r);
      rAttrs = a.getAssociationEnd().getAttributeDefImpls();
      dAttrs = a.getOtherAssociationEnd().getAttributeDefImpls();
      sAttrsArray.add(rAttrs);
      dAttrsArray.add(dAttrs);
    }

    for (int i=0; i < containeeList.size(); i++) {
      Object obj = containeeList.get(i);

      if ( obj instanceof EntityImpl )
      {
        EntityDefImpl containerEdi = ((EntityImpl)obj).mEbi;
        for (int k=0; k < reverseAssocs.size(); k++)
        {
          if (containerEdi==((AssociationDefImpl)reverseAssocs.get(k))
            .getOtherAssociationEnd().getOwner())
          {
            rAttrs = (AttributeDefImpl[])sAttrsArray.get(k);
            dAttrs = (AttributeDefImpl[])dAttrsArray.get(k);
            for (int l=0; l < rAttrs.length; l++)
              ((EntityImpl)obj).setAttribute(dAttrs[l].mIndex, getAttributeInternal(rAttrs[l].mIndex));
          }
        }
      }
    }
  }

  public void addTransactionPostListener( TransactionPostListener target)
  {
    doAddTransactionPostListener( target, true);
  }

  public void addTransactionPostListenerNoCheck(TransactionPostListener target)
  {
    doAddTransactionPostListener( target, false);
    return;
  }

  /**
   * Joins the container's post listeners once. It joins the transaction's listeners only when the
   * container is the DBTransaction, so containees are reached through their container entity.
   */
  protected void addToTransactionManager()
  {
    TransactionManager container = (TransactionManager)getContainer();

    if ((mInListenerList & IN_POST_LISTENER_LIST) == 0)
    {
      container.addTransactionPostListenerNoCheck(this);
      mInListenerList |= IN_POST_LISTENER_LIST;
    }

    if ((mInListenerList & IN_TRANS_LISTENER_LIST) == 0)
    {
      if (container instanceof DBTransaction )
      {
        DBTransaction dbTrans = (DBTransaction)container;
        dbTrans.addTransactionListenerNoCheck(this);
        mInListenerList |= IN_TRANS_LISTENER_LIST;
      }
    }
  }

  /**
   * Moves this entity from oldContainer to newContainer. An entity that is not valid first leaves
   * the old container's post and transaction lists, keeping its own listener list, which
   * removeFromTransactionManager would otherwise drop. It also leaves the old validation list with
   * mValidated briefly set valid, because removal from a container entity happens only for valid
   * listeners. It then joins the new container's validation listeners, and the old chain's root is
   * re-registered for posting.
   */
  void adjustContainership(TransactionManager oldContainer, TransactionManager newContainer, int ix)
  {
    if (mValidated != IS_VALID)
    {
      mContainer = oldContainer;
      ArrayList savedTListeners = mTransactionListeners;

      removeFromTransactionManager();
      mTransactionListeners = savedTListeners;

      byte valNum = mValidated;
      mValidated = IS_VALID;

      removeFromValidationManager();

      mValidated = valNum;
    }
    mContainer = newContainer;
    
    lockTopLevelEntity();

    ((EntityImpl)mContainer).addToValidationListeners(this);


    if (oldContainer instanceof EntityImpl)
    {
      EntityImpl eCur = (EntityImpl)oldContainer;
      Object obj;
      for (obj = eCur.getContainer(); obj instanceof EntityImpl; obj = eCur.getContainer())
      {
        eCur = (EntityImpl)obj;
      }

      if (eCur != null)
      {
        // The top of the old container chain is expected to be the DBTransactionImpl.
        if (!(obj instanceof DBTransactionImpl))
          Diagnostic.ASSERT(false, "Entity's root container " + obj + " is not a DBTransactionImpl");
          
        DBTransactionImpl dbImpl = (DBTransactionImpl)obj;
        eCur.removeFromTransactionPostManager();
        eCur.getEntityCache().addModifiedRow(eCur);
        eCur.addToTransactionManager(); 
      }
    }
    
  }

  /**
   * A transient listener is also removed from the transaction; a listener that is not found is
   * only logged when diagnostics are on.
   */
  public void removeTransactionPostListener( TransactionPostListener f )
  {
    int index=-1;

    if ( mTransactionListeners != null ) {
      index = mTransactionListeners.indexOf(f);
    }
    if (index >= 0)
    {
      if (f.isTransientTransactionPostListener())
         getDBTransaction().removeTransactionPostListener(f);
      mTransactionListeners.remove(index);
    }
    else if (Diagnostic.isOn())
      Diagnostic.println("***removeTransactionPostListener --- not found***");
  }

  /**
   * Leaves only the post listener list and the cache's modified list; transaction listener
   * membership is kept.
   */
  void removeFromTransactionPostManager()
  {
    if ((mInListenerList & IN_POST_LISTENER_LIST) != 0)
    {
      getEntityCache().removeModifiedRow(this);
      TransactionManager container = (TransactionManager)getContainer();
      container.removeTransactionPostListener(this);
      mInListenerList &= ~IN_POST_LISTENER_LIST;
    }
  }

  /**
   * Also drops this entity's own post listener list.
   */
  void removeFromTransactionManager()
  {
    TransactionManager container = (TransactionManager)getContainer();
    if ((mInListenerList & IN_POST_LISTENER_LIST) != 0)
    {
      getEntityCache().removeModifiedRow(this);
      container.removeTransactionPostListener(this);
      mInListenerList &= ~IN_POST_LISTENER_LIST;
    }

    if ((mInListenerList & IN_TRANS_LISTENER_LIST) != 0)
    {
      if (container instanceof DBTransaction)
      {
        DBTransaction dbTrans = (DBTransaction)container;
        dbTrans.removeTransactionListener(this);
        mInListenerList &= ~IN_TRANS_LISTENER_LIST;
      }
    }
    mTransactionListeners = null;
  }

  /**
   * A container entity removes this entity only when isValid() is already true, so the valid state
   * is set after the call, and the method always leaves the entity valid.
   */
  void removeFromValidationManager()
  {
    Object container = getContainer();

    if (container instanceof EntityImpl)
      ((EntityImpl)container).removeFromValidationListeners(this);
    else
    if (container instanceof DBTransactionImpl)
      ((DBTransactionImpl)container).removeFromValidationListeners(this);
    mValidated = IS_VALID;
  }

  /**
   * In optimistic mode, a non-new entity is locked just before its DML.
   */
  void beforePost(TransactionEvent event)
  {
    if ((getPostState() != Entity.STATUS_NEW) && 
        (getDBTransaction().getLockingMode() == DBTransaction.LOCK_OPTIMISTIC) &&
        !isLocked())
    {
      lock();
    }    
  }

  /**
   * Saves the pre-post state and change bits for handlePostChangesError and turns NEW and MODIFIED
   * into clean. Deleted and dead states stay, and originals and change bits start empty.
   */
  void afterPost(TransactionEvent event)
  {
    mErrState = getPostState();
    switch (mErrState)
    {
      case Entity.STATUS_NEW:
        setState(Entity.STATUS_UNMODIFIED);
        break;
      case Entity.STATUS_UNMODIFIED:
        break;
      case Entity.STATUS_MODIFIED:
        setState(Entity.STATUS_UNMODIFIED);
        break;
      case Entity.STATUS_DELETED:
        break;
      case Entity.STATUS_DEAD:
        break;
      default:
        throw new RuntimeException("Internal error:Entity.afterPost.default");
    }

    mErrChanged = mChanged;
    mChanged = new BitSet(getAttributeCount());
    mOrigData = new SparseArray(getAttributeCount());
  }

  /**
   * A post is a root post when the event is null or has no source; the root takes the source and
   * prepares batch counts for its whole tree. New and dirty entities run their own DML before
   * posting containees, so masters are inserted before details. A deleted entity posts containees
   * first unless cascade delete is on. A clean entity runs no DML but still posts containees, and
   * a dead one is skipped.
   */
  public void postChanges(TransactionEvent event)
  {
    boolean bIsRootPost = (event == null || event.getSource()==null);
    ArrayList containeeList = getTransactionListenersList();
    ArrayList batchCaches = null;
    
    if (bIsRootPost)
    {
      if (event == null)
        event = new TransactionEvent(getDBTransactionImpl(), this);
      else
        event.mSource = this;

      batchCaches = prepareForBatch(new HashMap(10), containeeList);
    }

    beforePost(event);

    switch (getPostState())
    {
      case Entity.STATUS_NEW:
        doDML(DML_INSERT, event);
        break;
      case Entity.STATUS_MODIFIED:
        doDML(DML_UPDATE, event);
        break;
      case Entity.STATUS_DELETED:
	if( !mEbi.mCascadeDelete ) {
	  getDBTransactionImpl().doPostTransactionListeners(event, containeeList, null, batchCaches, bIsRootPost,false);
	}
        doDML(DML_DELETE, event);
        break;
      case Entity.STATUS_DEAD:
        if (Diagnostic.isOn())
        {
          Diagnostic.println("***postChanges --- Ignoring Entity w/status = dead.***");
        }
        return;
    }

    if (getPostState() != Entity.STATUS_DELETED)
    {
      getDBTransactionImpl().doPostTransactionListeners(event, containeeList, null, batchCaches, bIsRootPost, false);
    }

    afterPost(event);
  }

  final void populate()
  {
    doSelect(false);
  }

  /**
   * Stores a value through the definition without marking a change, notifying listeners or
   * touching the original.
   */
  protected void populateAttribute(int index, Object pValue)
  {
    AttributeDefImpl adi = getAttributeDefImpl(index);
    adi.setValueInSparseArray(pValue, mData, this, getDBTransaction());
    return;
  }

  /**
   * Optionally marks the change and notifies. If that fails, the old value is put back and a
   * now-null key takes the entity out of validation.
   */
  protected void populateAttribute(int index, Object pValue, boolean bNotify, boolean bChanged)
  {
    Object oldValue = mData.get(index);
    try
    {
      if (bChanged)
        populateAttributeAsChanged(index, pValue);
      else
        populateAttribute(index, pValue);
      if (bNotify)
        notifyAttributesChanged(new int[]{index}, new Object[]{oldValue});
    }
    catch (RuntimeException e)
    {
      populateAttribute(index, oldValue);
      if (getAttributeDefImpl(index).isPrimaryKey() && getPrimaryKey() == null)
        removeFromValidationManager();
      throw e;
    }
  }

  protected void populateAttributeAsChanged(int index, Object pValue)
  {
    populateAttribute(index, pValue);
    mChanged.set(index);
  }
  
  /**
   * Tells whether this entity's last-known values still match values freshly read from the
   * database. A change indicator column with non-null values on both sides decides alone.
   * Otherwise each persistent attribute populated on both sides is compared, using the saved
   * original when there is one. Example: original 100 against read 150 gives false.
   */
  boolean compare(SparseArray dataValues)
  {
    SparseArray newValues = mData;
    
    AttributeDefImpl adi = mEbi.getChangeIndicatorColumn();
    if (adi != null)
    {
      int ix = adi.getIndex();
      Object val = mOrigData.isPopulated(ix) ? 
                     mOrigData.get(ix) : newValues.get(ix);
      Object refVal = dataValues.get(ix);
      
      if (val == null || refVal == null)
      {
        ;
      }
      else
        return val.equals(refVal);
    }

    ArrayList ar = mEbi.mAttrAccessors;
    
    for (int i=0; i < ar.size(); i++)
    {
      adi = (AttributeDefImpl)ar.get(i);
      
      if (!adi.isPersistent()) continue;
      
      if (newValues.isPopulated(i) && dataValues.isPopulated(i)) 
      { 
        Object val = mOrigData.isPopulated(i) ? mOrigData.get(i) : newValues.get(i);
        Object refVal = dataValues.get(i);
        
        if (val == null && refVal == null)
        {
          ;
        }
        else 
        if (refVal == null)
          return val != null;
        else
        if (val == null || !refVal.equals(val))
          return false;
      }
    }

    return true;
  }

  /**
   * When the read values disagree with ours, the whole row is reselected. Otherwise each attribute
   * present in e2 replaces our value if unchanged, with notification for ones that were populated
   * before. For a changed attribute, it becomes the new original and the user's edit is kept.
   */
  void merge(EntityImpl e2)
  {
    if (!compare(e2.mData))
    {
      populate();
      return;
    }

    int cnt = getAttributeCount();
    int[] changeList = new int[cnt];
    Object[] oldValues = new Object[cnt];
    int nChangeCount = 0;
    int i;
    
    for (i = 0; i < cnt; i++)
    {
      if (e2.isAttributePopulated(i))
      {
        if (!isAttributeChanged(i))
        {
          if (isAttributePopulated(i))
          {
            changeList[nChangeCount] = i;
            oldValues[nChangeCount++] = mData.get(i);
          }
          populateAttribute(i, e2.getAttributeInternal(i));
        }
        else
          mOrigData.set(i, e2.getAttributeInternal(i));
      }
    }

    if (nChangeCount > 0)
    {
      int[] indices = new int[nChangeCount];
      Object[] olds = new Object[nChangeCount];
      System.arraycopy(changeList, 0, indices, 0, nChangeCount);
      System.arraycopy(oldValues, 0, olds, 0, nChangeCount);
      notifyAttributesChanged(indices, olds);
    }
    
  }

  protected void notifyAttributesChanged(int[] indices, Object[] oldValues)
  {
    Diagnostic.ASSERT(indices.length == oldValues.length);
    getEntityCache().notifyColumnChange(this, indices, oldValues);
  }

  /**
   * When pCount is shorter than the arrays, only their first pCount entries are passed on; a count
   * of 0 sends nothing.
   */
  final void notifyBeforePKChange(int[] pChangeArray,Object[] pOldValueArray,int pCount,Key pNewkey)
  {
    if (pCount > 0)
    {
      if (pCount != pChangeArray.length || pCount != pOldValueArray.length)
      {
        int changeList[] = new int[pCount];
        Object oldValues[] = new Object[pCount];
        System.arraycopy(pChangeArray, 0,changeList, 0,pCount);
        System.arraycopy(pOldValueArray, 0,oldValues, 0,pCount);
        getEntityCache().notifyBeforePKChange(this,changeList, oldValues,pNewkey);
      }
      else
        getEntityCache().notifyBeforePKChange(this,pChangeArray, pOldValueArray,pNewkey);
    }
  }

  /**
   * Runs after a successful commit, when only clean or deleted post states are expected; any other
   * state throws. Deleted becomes DEAD and leaves the cache. Containees are committed and taken
   * out of the managers, then change bits are cleared and the entity is unlocked.
   */
  public void afterCommit(TransactionEvent event)
  {
    int numAttrs = getAttributeCount();
    mOrigData = new SparseArray(numAttrs); 
    switch (getPostState())
    {
      case Entity.STATUS_NEW:
        throw new RuntimeException("Internal error:Entity.afterCommit.status_new");
      case Entity.STATUS_UNMODIFIED:
        mEffectiveState = Entity.STATUS_UNMODIFIED;
        break;
      case Entity.STATUS_MODIFIED:
        throw new RuntimeException("Internal error:Entity.afterCommit.status_modified");
      case Entity.STATUS_DELETED:
        setState(Entity.STATUS_DEAD);
        break;
      case Entity.STATUS_DEAD:
        throw new RuntimeException("Internal error:Entity.afterCommit.status_dead");
      default:
        throw new RuntimeException("Internal error:Entity.afterCommit.status_default");
    }

    if (mTransactionListeners != null)
    {
      int n = mTransactionListeners.size();
      for (int i = 0; i < n; i++)
      {
        // Reads index 0 on each pass, so the loop relies on each listener leaving this list when
        // its removeFromTransactionManager runs.
        TransactionListener ev = (TransactionListener)mTransactionListeners.get(0); 
        ev.afterCommit(event);
        ((EntityImpl)ev).removeFromTransactionManager();
      }
    }

    if (getPostState() != Entity.STATUS_UNMODIFIED && getPostState() == Entity.STATUS_DEAD)
    {
    }

    mChanged = new BitSet(numAttrs);
    setLocked(false);
  }

  /**
   * Writes the saved key values back into the key attributes, so a wiped entity can still be found
   * and refetched.
   */
  void resetKey(Key prevKey)
  {
    if (prevKey == null) return;
    AttributeDefImpl[] keys = getEntityDef().getPrimaryKeys();
    Object[] keyValues = prevKey.getKeyValues();
    for (int i = 0; i < keyValues.length; i++)
      populateAttribute(keys[i].getIndex(), keyValues[i]);
  }

  /**
   * A NEW entity becomes DEAD. A clean entity gets its originals back, while a dirty or deleted
   * one is wiped except for its key and marked clean, so its values are fetched again later. A
   * dead post state here throws. Validation listeners and containees are rolled back, and the
   * managers, listeners, originals, change bits and container are reset.
   */
  public void afterRollback(TransactionEvent event)
  {
    int numAttrs = getAttributeCount();
    if (mEffectiveState == Entity.STATUS_NEW)
    {
      mEffectiveState = Entity.STATUS_DEAD;
    }
    else
    {
      if (getPostState() == Entity.STATUS_DEAD)
        throw new RuntimeException("Internal error:Entity.afterRollback.status_dead");

      if (mEffectiveState != Entity.STATUS_MODIFIED && mEffectiveState != Entity.STATUS_DELETED)
      {
        for (int i = 0; i < numAttrs; i++)
          if ( mOrigData.isPopulated(i))
            populateAttribute(i, mOrigData.get(i));
      }
      else
      {
        Key oldKey = getPrimaryKey();
        cleanStorage();
        resetKey(oldKey);
        mEffectiveState = Entity.STATUS_UNMODIFIED;
      }
    }

    if (mValidationListeners != null)
    {
      for ( int i=0; i<mValidationListeners.size(); i++ )
      {
        ((TransactionListener)mValidationListeners.get(i)).afterRollback( event );
      }
    }
    if (mTransactionListeners != null)
    {
      int n = mTransactionListeners.size();
      for (int i = 0; i < n; i++)
      {
        TransactionListener ev = (TransactionListener)mTransactionListeners.get(0); 
        ev.afterRollback(event);
        ((EntityImpl)ev).removeFromTransactionManager();
      }
    }

    if (mEffectiveState == Entity.STATUS_UNMODIFIED ||
        mEffectiveState == Entity.STATUS_DEAD)
    {
      removeFromValidationManager();
      removeFromTransactionManager();
    }

    setState(mEffectiveState);

    mValidationListeners = null;
    mOrigData = new SparseArray(numAttrs);
    mChanged = new BitSet(numAttrs);
    mContainer = null;
    setLocked(false);
  }

  /**
   * Clears both listener membership flags, since the transaction has dropped this entity.
   */
  public void afterRemove(TransactionEvent event)
  {
    mInListenerList = 0;
  }

  public boolean isTransientTransactionListener()
  {
    return true;
  }

  public void beforeCommit(TransactionEvent event)
  {
    if (mTransactionListeners != null)
    {
      for (int i = 0; i < mTransactionListeners.size(); i++)
      {
        ((TransactionListener)mTransactionListeners.get(i)).beforeCommit(event);
      }
    }
  }

  public boolean isPostedToDB()
  {
    return mPostedToDB;
  }

  public void setPostedToDB(boolean pPostedToDB)
  {
    mPostedToDB = pPostedToDB;
  }

  public int getTransPostHandle()
  {
    return mTransPostHdl;
  }

  public void setTransPostHandle(int pTransPostHdl)
  {
    mTransPostHdl = pTransPostHdl;
  }

  public boolean isTransientTransactionPostListener()
  {
    return true;
  }

  public void beforeRollback(TransactionEvent event)
  {
    if ( mValidationListeners != null )
    {
      for ( int i=0; i<mValidationListeners.size(); i++ )
      {
        ((TransactionListener)mValidationListeners.get(i)).beforeRollback( event );
      }
    }
    if ( mTransactionListeners != null )
    {
      for ( int i=0; i<mTransactionListeners.size(); i++ )
      {
        ((TransactionListener)mTransactionListeners.get(i)).beforeRollback( event );
      }
    }
  }


  protected void doSelect(boolean doLock)
  {
    getSQLBuilder().doEntitySelect(this, doLock);
  }


  /**
   * Definitions with LOB attributes go through doDMLWithLOBs.
   */
  protected void doDML(int operation, TransactionEvent event)
  {
    if (!getEntityDef().hasLOBAttrs())
      getSQLBuilder().doEntityDML(this, operation, event);
    else
      doDMLWithLOBs(operation, event);
    return;
  }

  /**
   * For insert and update, each changed non-null LOB is prepared on the JDBC connection before the
   * DML, and the rest are marked -1. After the DML their change bits are cleared and the row is
   * reselected with mOrigData pointed at mData, and restored after. Each prepared LOB is then
   * written into the value read back. For a non-STRUCT type the in-memory LOB is stored again.
   */
  @SneakyThrows
  protected void doDMLWithLOBs(int operation, TransactionEvent event)
  {
    if (operation == DML_UPDATE || operation == DML_INSERT)
    {
      ArrayList blobColumns = getEntityDef().getLOBAttrs();
      int cnt = blobColumns.size();
      int[] indexes = new int[cnt];
      AttributeDefImpl[] blobAttrs = (AttributeDefImpl[])blobColumns.toArray(new AttributeDefImpl[cnt]);
      Object[] blobs = new Object[cnt];
      Connection conn = ((DBTransactionImpl)mDBTransaction).getJdbcConnection();

      for (int i = 0; i < cnt; i++)
      {
        indexes[i] = blobAttrs[i].getIndex();
        blobs[i] = mData.get(indexes[i]);
        if (mChanged.get(indexes[i]) && blobs[i] != null)
          ((BlobDomainInterface)blobs[i]).prepareForDML(conn);
        else
          indexes[i] = -1;
      }

      getSQLBuilder().doEntityDML(this, operation, event);

      for (int i = 0; i < cnt; i++)
      {
        if (indexes[i] > -1)
          mChanged.clear(indexes[i]);
      }

      SparseArray origData = mOrigData;

      mOrigData = mData;

      doSelect(false);

      // once a STRUCT value has been saved, the row is re-read instead of populated
      boolean reselect = false;
      for (int i = 0; i < cnt; i++)
      {
        if (indexes[i] > -1)
        {
          Object blob = mData.get(indexes[i]);

          try
          {
            ((BlobDomainInterface)blobs[i]).saveToDatabase(getDBTransaction(), blob);
            if (blobAttrs[i].getSQLType() == Types.STRUCT)
              reselect = true;
            if (!reselect)
              populateAttribute(indexes[i], blobs[i]);
          }
          catch (Exception ex)
          {
            if (Diagnostic.isOn())
            {
              Diagnostic.println("EntityImpl.doDMLWithBlob failed...");
              Diagnostic.printStackTrace(ex);
            }
            throw new DMLException( operation,
                                   ex.getMessage(), ex);
          }
        }
        if (reselect)
        {
          doSelect(false);
        }
      }

      mOrigData = origData;
    }
    else
      getSQLBuilder().doEntityDML(this, operation, event);
  }


  /**
   * Runs only when the association returns details. Without cascade delete on the definition or on
   * this association end, the remove is vetoed with RemoveWithDetailsException. With cascade
   * delete it sets the flag on the shared definition and removes the details. Fetched rows are all
   * removed. For an unfetched row set with an estimated count, the first detail not yet deleted is
   * removed. If that detail's row class declares its own remove, the rest are removed too, and
   * remaining rows or a still-live detail veto the remove.
   */
  @SneakyThrows
  protected void vetoRemoveWithDetails(AttributeDef adef)
  {
    AssociationDefImpl adi = (AssociationDefImpl)adef;
    Object accessorResult = adi.get(this);
    if ( accessorResult != null )
    {
      if (!mEbi.mCascadeDelete &&
          !adi.getAssociationEnd().isCascadeDelete() )
      {
	int cardinality = adi.getOtherAssociationEnd().getCardinality();
	
	if( cardinality != -1 || (((RowIterator)accessorResult).getRowCount() != 0) 
            || (cardinality == 1 && (accessorResult != null))
          )
	  throw new RemoveWithDetailsException();
      }
      else
      {
        mEbi.mCascadeDelete = true;
        if ( accessorResult instanceof RowIterator )
        {
	  RowIterator eiter = ((RowIterator)accessorResult);
          if (eiter.getFetchedRowCount() > 0)
          {
	    while ( eiter.hasNext() )
	    {
	      eiter.next().remove();
	    }
          }
          else
            if (eiter instanceof RowSet && ((RowSet)eiter).getEstimatedRowCount() > 0)
            {
                EntityImpl lastEntity = null;
                eiter.reset();
                while (eiter.hasNext())
                {
                  lastEntity = (EntityImpl)eiter.next();
                  if (lastEntity.getPostState() < Entity.STATUS_DELETED)
                  {
                    lastEntity.remove();
                    break;
                  }
                }
                
                if( lastEntity == null )
                  return;
                
                EntityDefImpl edi = lastEntity.getEntityDef();
                Class rowClass = edi.getRowClass();
                if (edi.isUseGlueCode())
                  rowClass = rowClass.getSuperclass();
                  
                if (JboNameUtil.findMethod(rowClass, "remove",
                                           new Class[0], rowClass.getSuperclass()) != null)
                {
                  while (eiter.hasNext())
                    eiter.next().remove();

                  if (eiter.getRowCount() > 0)
                    throw new RemoveWithDetailsException();
                }
                
                if (lastEntity.getPostState() < Entity.STATUS_DELETED)
                  throw new RemoveWithDetailsException();
            }
        }
        else
          if( accessorResult instanceof Row )
            ((Row)accessorResult).remove();
      }
    }
  }

  /**
   * Marks the entity valid, takes it out of both managers and makes it DEAD, which also removes it
   * from the cache.
   */
  void removedByAnotherTrans()
  {
    setValidated(true);
    removeFromValidationManager();
    removeFromTransactionManager();
    setState(Entity.STATUS_DEAD);
  }


  /**
   * Runs the detail veto or cascade for each association that holds containees. Under cascade
   * delete, each containee not yet deleted is removed first. Live entities notify the cache before
   * removal. A NEW entity leaves the managers and becomes DEAD. A clean or dirty one becomes
   * DELETED, registers for posting and makes its container entity revalidate. A dead entity
   * throws, and removing a deleted entity again does nothing.
   */
  @SneakyThrows
  public void remove()
  {
    AssociationDefImpl[] asdis = getEntityDef().getAssociationDefImpls();
    if (asdis != null)
    {
      for (int i = 0; i < asdis.length; i++)
	{
	  AssociationEnd ae = asdis[i].getOtherAssociationEnd();
	  if ( ae != null && ae.hasContainer())
	  {
	    vetoRemoveWithDetails(asdis[i]);
	  }
	}
      if (mEbi.mCascadeDelete)
      {
        ArrayList containeeList= getTransactionListenersList();
        if (containeeList.size() > 0)
        {
          for (int j=0; j < containeeList.size(); j++) {
            EntityImpl ei = (EntityImpl)containeeList.get(j);
            if (ei.getPostState() < Entity.STATUS_DELETED)
              ei.remove();
          }
        }
      }
    }

    byte postState = getPostState();

    switch (postState)
    {
      case Entity.STATUS_NEW:
      case Entity.STATUS_UNMODIFIED:
      case Entity.STATUS_MODIFIED:
                getEntityCache().notifyBeforeRemove(this, mState);
        break;
      case Entity.STATUS_DEAD:
      case Entity.STATUS_DELETED:
        break;
    }

    switch (postState)
    {
      case Entity.STATUS_NEW:
        setValidated(true);
        removeFromValidationManager();
        removeFromTransactionManager();
        setState(Entity.STATUS_DEAD);
        break;
      case Entity.STATUS_UNMODIFIED:
      case Entity.STATUS_MODIFIED:
        setState(Entity.STATUS_DELETED);
        addToTransactionManager();
        removeFromValidationManager();
        mValidationListeners = null;
        Object container = getContainer();
        if (container instanceof EntityImpl)
        {
          EntityImpl ei = (EntityImpl)container;
          ei.setInvalid();
        }
        break;
      case Entity.STATUS_DEAD:
        throw new DeadEntityAccessException(getEntityDef().getName(), getPrimaryKey());
      case Entity.STATUS_DELETED:
        break;
      default:
        throw new RuntimeException("Internal error:Entity.remove.default");
    }

  }

  Object findAssociatedObjects(int aid)
  {
    AssociationDefImpl adi = getEntityDef().getAssociationDefImpl(aid);
    return adi.get(this);
  }

  public Key getKey()
  {
    return getPrimaryKey();
  }


  /**
   * Other update modes are fully updateable.
   */
  public boolean isAttributeUpdateable(int aid)
  {
    AttributeDefImpl adio = (AttributeDefImpl)mEbi.mAttrAccessors.get(aid);
    
    // 0: never updateable, 1: updateable only while the entity is new
    switch (adio.mUpdateable)
    {
      case AttributeDef.READONLY:
        return false;
      case AttributeDef.UPDATEABLE_WHILE_NEW:
        return (mEffectiveState == Entity.STATUS_NEW);
      default:
        return true;
    }
  }
  
  /**
   * A ROWID primary key always counts as retrieved on insert; otherwise any key attribute flagged
   * mRetrievedOnInsert makes this true.
   */
  boolean isPrimaryKeyRetrievedOnInsert()
  {
    if (mEbi.isRowIDPrimaryKey()) return true;
      
    AttributeDefImpl[] pks = mEbi.mPrimaryKeys;
    
    for (int j=0; j < pks.length; j++)
      if (pks[j].mRetrievedOnInsert) 
        return true;
    return false;
  }

  boolean isPrimaryKeyRetrievedOnUpdate()
  {
    AttributeDefImpl[] pks = mEbi.mPrimaryKeys;
    
    for (int j=0; j < pks.length; j++)
      if (pks[j].mRetrievedOnUpdate) 
        return true;
    return false;
  }

  /**
   * Fills only the first key attribute. It generates up to MAX_ROWID_GEN_TRIES values and keeps
   * the first whose key is not found in the entity cache.
   */
  @SneakyThrows
  private final void initialRowID()
  {
    AttributeDefImpl[] keys = getEntityDef().getPrimaryKeys();
    AttributeDefImpl key = keys[0];
    Key k = null;

    for (int i = 0; i < MAX_ROWID_GEN_TRIES; i++)
    {
      Object val = key.convertToJava(getSQLBuilder().generateRowID(this));
      k = new Key(new Object[]{val});
      if (getEntityCache().get(k) == null)
      {
        populateAttribute(key.getIndex(), val);
        return;
      }
    }
    throw new TooManyObjectsException(k);
  }

  /**
   * The generator returns the REF in slot 0 for the first key attribute and the OID in slot 1;
   * only the OID is marked changed.
   */
  private final void initialRefAndOID()
  {
    AttributeDefImpl _pk0 = getEntityDef().getPrimaryKeys()[0];
    AttributeDefImpl _oid = getEntityDef().getOIDAttribute();

    Object[] ref = getSQLBuilder().generateRefAndOID(this);

    populateAttribute(_pk0.getIndex(), ref[0]);
    populateAttribute(_oid.getIndex(), ref[1]);

    mChanged.set(_oid.getIndex());
  }

  /**
   * Replaces every store with empty ones and sets both states to clean; the post state is assigned
   * directly, without setState or cache notification.
   */
  void cleanStorage()
  {
    int size = getAttributeCount();

    mData = new SparseArray(size);
    mOrigData = new SparseArray(size);
    mChanged = new BitSet(size);
    mState = mEffectiveState = Entity.STATUS_UNMODIFIED;
  }

  /**
   * Arrays of different lengths never match. Each sample is compared with equals against the value
   * read through getAttributeInternal, which can fault the row in.
   */
  boolean compare(int[] changenotif,Object[] samples)
  {
    if (changenotif.length != samples.length)
    {
      return false;
    }
    Object attrV;
    for (int i = 0; i < changenotif.length; i++)
    {
      attrV = getAttributeInternal(changenotif[i]);
      if ((attrV != null) || (samples[i] != null))
        {
          if (samples[i] == null)
            {
              return (attrV != null);
            }
          else
          if (!(samples[i].equals(attrV)))
                {
                  return false;
                }
        }
      
    }
    return true;
  }

  boolean isInitialized()
  {
    return mInitialized;
  } 

  void dump(java.io.Writer aWriter, int aIndent)
  {
    PrintWriter writer
      = new PrintWriter(aWriter, true  );
    writer.println(" State: " + getStateAsString(getPostState()));
    writer.println("   Current Data: " + mData.toString(aIndent));
    writer.println("  Original Data: " + mOrigData.toString(aIndent));
  }

  void dump(java.io.Writer aWriter)
  {
    dump(aWriter, 0);
  }

  public String toString()
  {
    Key k = getPrimaryKey();
    return "Entity [" + (k == null ? "null" : k.toString()) + "]";
  }

  public void domainToBeModified(DomainInterface adi)
  {

    lock();
  }

  AttributeDefImpl[] getAttributeDefImpls()
  {
    return mEbi.getAttributeDefImpls();
  }
  /**
   * Uses the definition's XML_ROW_ELEMENT property when set; otherwise, for example, a definition
   * named Dept gives DeptRow.
   */
  String getXMLElementTag ()
  {
    String elementName = (String)mEbi.getProperty("XML_ROW_ELEMENT");
    return (elementName == null? mEbi.getName() + "Row": elementName);
  }

  public static String XML_PK_CHANGED = "PK";
  public static String XML_PK_CHANGED_YES = "Y";
  
  /**
   * Writes the effective state as the PS attribute. Unless the entity is deleted, it writes one
   * element per attribute, skipping kinds 2 and 6. Mode 0 writes every attribute. With the
   * 0x10000000 bit, only changed attributes and attributes holding a deferred error are written;
   * the latter use the value stored in the error and are tagged ex="1". Containees are written
   * under a CEO child.
   */
  @SneakyThrows
  protected void appendXMLElementNodes(Document doc, Node element, int refMode, long outputMode, AttributeDefImpl[] attrs)
    
  {
     Node newChild = null;
     // set when only changed attributes are to be written
     int updChanges = (int)(outputMode & 0x10000000L);

     ((XMLElement)element).setAttribute(XML_POSTSTATE_TAG, (new Byte(mEffectiveState)).toString());
     
     if (mEffectiveState != Entity.STATUS_DELETED)
     {
       boolean pkChanged = false;
       for (int j = 0; j < attrs.length; j++)
       {
         newChild = null;
         switch (attrs[j].mKind)
         {
           case 2:
           case 6:
	     break;
	   default:
             Object obj = null;
	     // A nonzero outputMode without the changes-only bit writes no attribute elements at all.
	     boolean appendNull = outputMode == 0;
             boolean exception = false;
             
             if (updChanges != 0)
             {
               if (isAttributeChanged(j))
               {
                 appendNull = true;
                 if (attrs[j].mPrimaryKey) pkChanged = true;
               }
               else
                 if (hasAttributeException(attrs[j].mIndex))
                 {
                   appendNull = true;
                   exception = true;
                 }
             }

             if (appendNull)
             {
               if (!exception)
                 obj = mData.get(j);
               else
                 obj = ((AttrValException)mDeferredExceptions.get(attrs[j].mName)).getAttrValue();
                 
               if (obj != null)
               {
                 boolean cdata = attrs[j].getProperty("XML_CDATA") != null;
                 newChild = DomainAttributeDef.getXMLContentNode(doc, obj, cdata);
                 if (newChild != null)
                 {
                   Node aux = newChild;                   
                   newChild = doc.createElement(attrs[j].getName());
                   newChild.appendChild(aux);
                 }
               }
               else
               {
                 // A null value is written as an empty element tagged null="true".
                 newChild = doc.createElement(attrs[j].getName());
                 ((XMLElement)newChild).setAttribute("null", "true");
               }
               
               if (exception && newChild != null)
                 ((XMLElement)newChild).setAttribute(XML_EXCEPTION_TAG, "1");
             }
             else
               newChild = null;
             break;
         }

         if (newChild != null)
         {
	   element.appendChild(newChild);
           // Once a changed key attribute has been written, the row element is tagged PK="Y".
           if (pkChanged)
           {
             ((XMLElement)element).setAttribute(XML_PK_CHANGED, XML_PK_CHANGED_YES);
           }
         }
       }
     }

     ArrayList containeeList= getTransactionListenersList();
     
     if (containeeList.size()>0)
     {
       newChild=doc.createElement("CEO");
       element.appendChild(newChild);
       for (int j=0; j < containeeList.size(); j++)
       {
         Object containee = containeeList.get(j);
          if ( containee instanceof EntityImpl )
          {
            try{
              Serializer.passivateEntity((XMLDocument)doc, (XMLElement)newChild, (EntityImpl)containee, outputMode);
            }
            catch(Exception jbexe){
              throw new JboException(jbexe);
            }
	  }
       }
     }

  }

  /**
   * Each child node is activated as an entity under this one; any failure stops the loop and is
   * wrapped in a JboException.
   */
  @SneakyThrows
  void activateChildEOs(NodeList children,boolean update) 
  {
    int i=0;
    while (i < children.getLength())
    {
      try {
        Serializer.activateEntity((XMLElement)children.item(i), getDBTransactionImpl(), this, update, null);
        i++;
      }
      catch(Exception jbexe){
        throw new JboException(jbexe);
      }
    }
  }

  protected void notifyEntityActivated(boolean bUpdate)
  {
    if (bUpdate)
      postChanges(null);
  }
  
  /**
   * A deleted row activates its containees first, then removes itself and returns false. Otherwise
   * each attribute element found is applied. With activateMode above 0 it is applied as a change
   * to updateable attributes: directly outside bundled mode, or through setAttribute in bundled
   * mode, where a conversion error in an element tagged ex is deferred. With mode 0 the value is
   * restored as baseline, going to the original for changed attributes. Containees under CEO are
   * activated last.
   */
  protected boolean readAttrsFromXML(Element element, AttributeDefImpl[] attrs, int activateMode)
  {
    if (Byte.valueOf(element.getAttribute(XML_POSTSTATE_TAG)).byteValue() == Entity.STATUS_DELETED)
    {
      NodeList children;
      children = (((XMLElement)element).getChildrenByTagName("CEO"));
      if ( children.getLength() == 1 )
      {
        activateChildEOs(children.item(0).getChildNodes(),activateMode > 0);
      }
        remove();
	return false;
      
    }
    else
    {
      NodeList children;
      AttributeDefImpl attr;
      boolean bNotBndlExMode = !mDBTransaction.isBundledExceptionMode();

    for (int j = 0; j < attrs.length; j++)
    {
      attr = attrs[j];
      switch (attr.mKind)
      {
        case 2:
        case 6:
          break;
        default:
              children = ((XMLElement)element).
               getChildrenByTagName(attr.getName());
        if (children.getLength() > 0)
        {
          if ( activateMode > 0 )
          {
                if (isAttributeUpdateable(j))
                {
                  if (bNotBndlExMode)
                    setAttributeValueInternal(j,attr.getXMLContentValue((Element)children.item(0)));
                  else
                  {
                    XMLElement el = (XMLElement)children.item(0);
                    if (el.getAttribute(XML_EXCEPTION_TAG) == null)
                      setAttribute(j,attr.getXMLContentValue(el));
                    else
                    {
            Object val = null;
            try {
              val = attr.getXMLContentValue(el);
              setAttribute(j,val);
            }
            catch (DataCreationException dce)
            {
              dce.setAttrInfo(121, getEntityDef().getFullName(), attr.getName(), val);
              processAttributeException(attr, val, dce);
            }
                    }
                  }
                }
          }
          else
          {
                if (isAttributeChanged(j))
                {
                  getAttributeDefImpl(j).setValueInSparseArray(attr.getXMLContentValue((Element)children.item(0)), mOrigData, this, getDBTransaction());
                }
                else
                  populateAttribute(j,attr.getXMLContentValue((Element)children.item(0)));
          }
            }
          }
        }
    children = ((XMLElement)element).getChildrenByTagName("CEO");
    if ( children.getLength() == 1 )
    {
      activateChildEOs(children.item(0).getChildNodes(),activateMode > 0);
    }
    return true;
  }
  }

  public final void readXML(Element element, int activateMode)   
  {
    readAttrsFromXML(element, mEbi.getAttributeDefImpls(), activateMode);
  }




  /**
   * In batch mode, a full select replaces the column refresh when the definition retrieves key or
   * other attributes on insert, for rows posted as new, or on update, for rows posted as dirty.
   * mErrState supplies the state from before the post. Each containee entity is then refreshed the
   * same way.
   */
  void doRefreshAfterBatch()
  {
    if (mEntityCache.mBatchMode)
    {
      boolean doFullSelect = false;
      switch (mErrState)
      {
        case Entity.STATUS_NEW:
          doFullSelect = !((mEbi.getRetrievedOnInsertPrimaryKeys().length <= 0)
                          && (mEbi.getRetrievedOnInsertAttributes().length <= 0));
          break;
        case Entity.STATUS_MODIFIED:
          doFullSelect = !((mEbi.getRetrievedOnUpdatePrimaryKeys().length <= 0)
                          && (mEbi.getRetrievedOnUpdateAttributes().length <= 0));
          break;
        default:
      }
      
      if (doFullSelect)
      {
        if (Diagnostic.isOn())
          Diagnostic.println("Performing full select instead of refresh_on cols only");
        doSelect(false);
      }
    }

    ArrayList containeeList = getTransactionListenersList();
    if (containeeList.size() > 0)
    {
      for (int i=0; i < containeeList.size(); i++)
        ((EntityImpl)containeeList.get(i)).doRefreshAfterBatch();
    }
  }

  /**
   * Reads mEntityCache directly, so the cache must already have been looked up. Each definition's
   * cache is added to the result once, keyed by definition name in rows, and containees receive
   * the same map. In batch mode it counts the insert, update or delete on the cache and ORs this
   * entity's change bits into the cache's insert or update bit set.
   */
  ArrayList prepareForBatch(HashMap rows, ArrayList containees)
  {
    boolean isRoot = rows != null;
    ArrayList pkList = new ArrayList(5);
    EntityCache ec = mEntityCache;
    if (ec.mBatchMode)
    {
      String oid = mEbi.getName();

      if (isRoot && rows.get(oid) == null)
      {
        rows.put(oid, oid);
        pkList.add(ec);
      }

      int attrCount = mEbi.mAttrAccessors.size();
      if (ec.mBatchUpdateBits == null)
      {
        ec.mBatchUpdateBits = new BitSet(attrCount);
        ec.mBatchInsertBits = new BitSet(attrCount);
      }
      
      BitSet bs = null;
      switch (mState)
      {
        case Entity.STATUS_NEW:
          bs = ec.mBatchInsertBits;
          ec.mInsertCount++;
          break;
        case Entity.STATUS_MODIFIED:
          bs = ec.mBatchUpdateBits;
          ec.mUpdateCount++;
          break;
        case Entity.STATUS_DELETED:
          ec.mDeleteCount++;
          break;
        default:
      }
      
      if (bs != null)
        for (int off = 0; off < attrCount; off++)
        {
          if (isAttributeChanged(off))
            bs.set(off);
        }
    }
    
    for (int i = 0; i < containees.size(); i++)
    {
      EntityImpl ei = ((EntityImpl)containees.get(i));
      ArrayList tmp = ei.prepareForBatch(rows, ei.getTransactionListenersList());
      if (isRoot && tmp.size() > 0)
        pkList.addAll(tmp);
    }

    return isRoot ? pkList : null;
  }
}

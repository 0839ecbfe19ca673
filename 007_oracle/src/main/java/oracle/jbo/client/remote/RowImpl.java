/*
 * Client-side row for a remote application module, holding a local array of attribute values and
 * reaching the server through rsi.rowSet.am. A row in the lazy state fetches its content through
 * syncIterator before it is read. Reads rethrow exceptions stored in value slots and bind mutable
 * domains to this row once per data refresh. Writes convert values, record changed indexes in a
 * bit set, mark the row modified and may sync at once; update replaces or merges server data and
 * sets the row clean.
 */
package oracle.jbo.client.remote;

import com.sun.java.util.collections.HashMap;

import java.util.BitSet;

import oracle.jbo.ApplicationModule;
import oracle.jbo.AttributeDef;
import oracle.jbo.CSMessageBundle;
import oracle.jbo.InvalidOperException;
import oracle.jbo.JboException;
import oracle.jbo.Key;
import oracle.jbo.ReadOnlyAttrException;
import oracle.jbo.Row;
import oracle.jbo.RowIterator;
import oracle.jbo.RowSetIterator;
import oracle.jbo.Transaction;
import oracle.jbo.common.JboXMLUtil;
import oracle.jbo.common.ObjectMarshaller;
import oracle.jbo.common.PiggybackExceptionEntry;
import oracle.jbo.domain.DomainInterface;
import oracle.jbo.domain.DomainOwnerInterface;
import oracle.jbo.domain.LobInterface;
import oracle.jbo.domain.MutableDomainInterface;
import oracle.jbo.domain.TypeFactory;
import oracle.xml.parser.v2.XSLStylesheet;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class RowImpl implements Row, DomainOwnerInterface {

  /**
   * Post states kept in _state; setting any state other than clean or lazy through _setState marks
   * the iterator as changed.
   */
  static final int PS_NEW      = 0;
  static final int PS_CLEAN    = 1;
  static final int PS_MODIFIED = 2;
  static final int PS_DELETED  = 3;
  static final int PS_DEAD     = 4;
  static final int PS_LAZY     = 5;/* Row content not yet fetched */

  private int _state = PS_NEW;
    
  private Object[] mData;
  /**
   * One bit per attribute index, set on its first change; mChangedCount counts set bits and
   * mPKChangedCount counts those on primary key attributes.
   */
  private java.util.BitSet mChanged = null;
  private int mChangedCount = 0;
  private int mPKChangedCount = 0;
  private Key key;
  
  private RowSetIteratorImpl rsi;  
  private Object handle;

  /**
   * Cleared by update so that the next getAttribute binds the mutable domains in the new data to
   * this row.
   */
  boolean domainsResolved = false;

  /**
   * mData is assigned before resetChanged so the bit set is sized to the new data; with null data
   * the previous bit set is kept.
   */
  protected void initialize(int postState, Object[] data, RowSetIteratorImpl rsi, Object handle) {
    this.mData = data;    
    this.rsi = rsi;
    this.handle = handle;
    _setState(postState, this.rsi);
    resetChanged();
    mPKChangedCount = 0;
  }
  
  void getContent() {
    // Asks the module to sync this row by iterator id and handle; the handle must be an Integer or
    // getHandleAsInt throws ClassCastException.
    rsi.rowSet.am.syncIterator(rsi.getRemoteId(),getHandleAsInt(), 
                               7, 
                               false, true);
  }

  public Object getAttribute(int index) {
    Object attr;
    if (_state==PS_LAZY)
      getContent();
    
    // An index past the end of the array yields null instead of throwing.
    if (index < mData.length) {
      attr = mData[index];
      
      // A slot may hold a piggybacked exception entry instead of a value; reading that slot throws
      // the carried JboException.
      if (attr instanceof PiggybackExceptionEntry) {
        PiggybackExceptionEntry pee = (PiggybackExceptionEntry)attr;
        JboException je = (JboException)pee.getMsgObject();
        throw je;
      }    
      
      
      if (attr instanceof Row || attr instanceof RowIterator) {
        // After a primary key change, a related row or iterator held in the slot may be stale, so
        // the content is fetched again and the slot reread.
        if(mPKChangedCount > 0) {
          getContent(); //expensive call if invoked multiple times.
          attr = mData[index];
        }
      }
      // The flag is set before the loop, so binding runs once per refresh; one map is reused, with
      // key "0" rewritten to each domain's index.
      if(!domainsResolved) {
        domainsResolved = true;
        Transaction ati = rsi.rowSet.am.getTransaction();
        HashMap props = new HashMap(3);
        props.put("3","1");
        for(int i=0;i< mData.length;i++) {
          if (mData[i] instanceof MutableDomainInterface) {
            props.put("0",new Integer(i));
            ((DomainInterface)mData[i]).setContext(this, ati, props);
          }          
        }
        
      }
    } else {
      attr = null;
    }
    return attr;
  }
  
  public final Object getAttribute(String attrName) {
    Object ret = null;
    int idx = getAttributeIndexOf(attrName);
    // A negative index skips the lookup and returns null.
    if (idx >= 0) {
      if (_state==PS_LAZY)
        getContent();

      ret = getAttribute(idx);
    } 
    return ret;
  }
  
  public boolean isAttributeUpdateable(int index) {
    if (_state==PS_LAZY)
      getContent();

    AttributeDefImpl attDef = (AttributeDefImpl)rsi.rowSet.getViewObject().getAttributeDef(index);
    // READONLY is never updateable; UPDATEABLE_WHILE_NEW always asks the server; UPDATEABLE asks
    // only for attributes from a reference; other flags give true.
    switch (attDef.getUpdateableFlag()) {
    case AttributeDef.READONLY : return false;
    case AttributeDef.UPDATEABLE_WHILE_NEW: return rsi.rowSet.am.isAttributeUpdateable(rsi.getRemoteId(), this, index, true);
    case AttributeDef.UPDATEABLE: if (attDef.isFromReference()) return rsi.rowSet.am.isAttributeUpdateable(rsi.getRemoteId(), this, index, true); break;
    }
    return true;
  }

  public void setAttribute(int index, Object newValue) {
    try {
      // Forward-only row sets reject every edit with message 25011.
      if (rsi.rowSet.isForwardOnly())
        throw new InvalidOperException(CSMessageBundle.class,"25011", new Object[] {rsi.rowSet.getName()});

      if (_state==PS_LAZY)
        getContent();

      // Reading first rethrows a stored exception for this slot and binds domains before the slot
      // is replaced.
      getAttribute(index);
      ViewUsageImpl vo = (ViewUsageImpl)rsi.rowSet.getViewObject();
      AttributeDef attDef = vo.getAttributeDef(index);
      try {
        if (newValue==null)
          mData[index] = null;
        else {
          if (attDef.getUpdateableFlag() == AttributeDef.READONLY)
            throw new ReadOnlyAttrException(111,CSMessageBundle.class,"27008", vo.getName(),attDef.getName());
          // convert to java type if needed
          Class aclass = attDef.getJavaType();
          // Attributes of kind 4 skip conversion. An empty string becomes null; otherwise, e.g.
          // "42" for an Integer attribute goes through TypeFactory.getInstance, except in bundled
          // exception mode.
          if (attDef.getAttributeKind() != 4 &&
              aclass != newValue.getClass()) {
            if ((newValue instanceof String) && ((String)newValue).length() == 0)
              newValue = null;
            else 
              if (!rsi.rowSet.am.getTransaction().isBundledExceptionMode()) newValue = TypeFactory.getInstance(aclass, newValue);
          }
          // Grows the array when the index lies past its end.
          if (index >= mData.length) addAttribute(index);
          if (newValue != null && MutableDomainInterface.class.isAssignableFrom(aclass)) {
            HashMap props = new HashMap(3);
            props.put("3","1");
            props.put("0",new Integer(index));
            ((DomainInterface)newValue).setContext(this, rsi.rowSet.am.getTransaction(), props);
          }
          // Writing the same reference returns early with no change recorded; mutable domains are
          // always stored and recorded.
          if (mData[index] != newValue || MutableDomainInterface.class.isAssignableFrom(aclass)) {
            mData[index] = newValue;
          } else return;
        }
      } catch (JboException ex1) { ex1.printStackTrace(); throw ex1; } 
      catch (java.lang.Exception e) { e.printStackTrace(); throw rethrow(e);}

      // Only the first change to an index raises the counts, so repeated writes to one attribute
      // count once.
      if (!mChanged.get(index)) {
        mChanged.set(index);
        mChangedCount++;
        if (attDef.isPrimaryKey())
          mPKChangedCount++;
      }
      // A new row stays new; any other state becomes modified.
      if (_getPostState() != PS_NEW)
        _setState(PS_MODIFIED, rsi);

      // In immediate sync mode each successful write is sent to the server at once.
      if (rsi.rowSet.am.getSyncMode() == ApplicationModule.SYNC_IMMEDIATE) rsi.rowSet.am.sync();
    } catch (Throwable t) { throw rethrow(t);}
  }

  public final void setAttribute(String attrName, Object newValue) {
    int idx = getAttributeIndexOf(attrName);
    setAttribute(idx, newValue);
  }

  public int getAttributeCount() {
    if (_state==PS_LAZY)
      getContent();
    
    return mData.length;
  }
  
  public int getAttributeIndexOf(String attrName) {
    return (rsi.rowSet.getViewObject().findAttributeDef(attrName)).getIndex();
  }

  public ApplicationModule getApplicationModule() {
      return rsi.rowSet.am;
  }

  Key getCachedKey() {
    return key;
  }
  void setCachedKey(Key k) {
    key = k;
  }
  
  /**
   * The key is fetched from the server once and cached; setCachedKey can replace or clear it.
   */
  public Key getKey()  {
    if (key == null) {
        key = rsi.rowSet.am.getKey(rsi.getRemoteId(), this, true);
    }
    return key;
  }

  public void validate() {
    rsi.validateRow(this);
  }

  public void revert() {
    rsi.revertRow(this);
  }

  /**
   * Modifying a domain in place locks the row first.
   */
  public void domainToBeModified(DomainInterface data) {
    lock();
  }
  
  public void lock() {
    rsi.lockRow(this);
  }

  public void remove() {
    rsi.removeRow(this);
  }

  final Object getHandle() {
    return handle;
  }

  final int getAttributeChangedCount() {
    return mChangedCount;
  }
  
  final Object[] getData() {
    if (_state==PS_LAZY)
      getContent();
    
    return mData;
  }

  /**
   * Full replacement happens when attrs is null or lengths match; otherwise data is merged by
   * position. Example: attrs {2,5} with data {a,b} sets mData[2]=a and mData[5]=b. The row always
   * ends clean with changes reset, except the lazy early return.
   */
  final void update(Object[] data, int[] attrs) {
    domainsResolved = false;
    if (attrs == null || (mData != null && data.length == mData.length)) {
      mData = data;
      mPKChangedCount = 0;
    }
    else {
      if (mData != null) 
      { 
        for(int i=0;i<attrs.length;i++) 
        { 
          // Only attributes of kind 4 grow the array; other indexes past the end are not grown
          // here.
          if(attrs[i] >= mData.length
             && rsi.rowSet.getViewObject().getAttributeDef(attrs[i]).getAttributeKind() == 4) 
          {
              addAttribute(attrs[i]);
          }
          // An incoming LOB is synced into the existing LOB object so that its identity is kept;
          // with no existing value the new one is stored.
          if (data[i] instanceof LobInterface) 
          {
            Object existingData = mData[attrs[i]];
            if (existingData != null)
            {
              ((LobInterface)existingData).syncClientLob((LobInterface)data[i]);
            }
            else
            {
              existingData = data[i];
            }
            mData[attrs[i]] = existingData;
          }
          else {
            mData[attrs[i]] = data[i];
          }
        } 
      } 
      else  {
        // A lazy row without data ignores a partial update and keeps its state.
        if (_state==PS_LAZY)
          return;
        
        mData = data;
        mPKChangedCount = 0;
      }
    }

    _setState(PS_CLEAN, rsi);
    resetChanged();
  }

  /**
   * The new length is index+1: with length 3 and index 5, slots 3 to 5 become null and length is
   * 6.
   */
  final void addAttribute(int index) {
    if (_state==PS_LAZY)
      getContent();

    Object[] temp = new Object[index + 1];
    System.arraycopy(mData,0,temp,0,mData.length);
    mData = temp;
    mChanged.clear(mData.length);
  }

  final boolean _remove() { 
    _setState(PS_DELETED, rsi);
    return true; 
  }

  final boolean _add(RowSetIteratorImpl rsi) { 
      _setState(PS_NEW, rsi); 
      return true; 
  }

  final int _getPostState() {
    return _state;
  }

  /**
   * Uses the passed iterator, which for _add may differ from the rsi field.
   */
  final void _setState(int state, RowSetIteratorImpl rsi) {
    _state = state;
    if (_state != PS_CLEAN && _state != PS_LAZY)
      rsi.setChanged(true);
  }

  final boolean hasChanged(int index) {
    return mChanged.get(index);
  }

  final boolean hasChanged(String attrName) {
    return hasChanged(getAttributeIndexOf(attrName));
  }

  private final void resetChanged() {
      // The bit set grows on demand, so its initial size only sets capacity.
      if(mData != null) mChanged = new java.util.BitSet(mData.length);
      mChangedCount = 0;
  }

  final boolean belongsTo(RowSetIteratorImpl rsi) {
    // Membership is by identity, not equality.
    return( rsi == this.rsi);
  }

  protected byte[] getPiggyback(){
    return ((ApplicationModuleImpl)getApplicationModule()).getPiggyback();
  }

  protected void processPiggyback(byte[] piggyback) {
    ((ApplicationModuleImpl)getApplicationModule()).processPiggyback(piggyback);
  }

  protected final int getRSIId() {
      return rsi.getRemoteId();
  }

  protected final int getHandleAsInt() {
      return ((Integer)handle).intValue();
  }

  public RowSetIterator getRowSetIterator() {
      return rsi;
  }

  protected ObjectMarshaller getObjectMarshaller() {
      return ((ApplicationModuleImpl)getApplicationModule()).getObjectMarshaller();
  }

  public Node writeXML(long flags, HashMap attrNames) {
    return rsi.rowSet.am.writeRowXML(rsi.getRemoteId(), this, flags, attrNames);
  }

  public Node writeXML(int viewIndent, long flags) {
    return rsi.rowSet.am.writeRowXML(rsi.getRemoteId(), this, viewIndent,flags);
  }
  
  public void readXML(Element row, int flags) {
    rsi.rowSet.am.readRowXML(rsi.getRemoteId(), this, row,flags);
  }

  /**
   * The stylesheet variants go through JboXMLUtil helpers instead of calling the module directly.
   */
  public Node writeXML(long flags, HashMap attrNames, XSLStylesheet xsl) {
    return JboXMLUtil.writeAndProcessXML(this, flags, attrNames, xsl);
  }

  public Node writeXML(int viewIndent, long flags, XSLStylesheet xsl) {
    return JboXMLUtil.writeAndProcessXML(this, viewIndent, flags, xsl);
  }
  
  public void readXML(Element row, int flags, XSLStylesheet xsl) {
    JboXMLUtil.processAndReadXML(this, row, flags,xsl);
  }

  // Rethrows any throwable unchanged, without wrapping it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
    // The cast to T is erased, so any Throwable, checked ones included, is thrown as is; the
    // return type only lets callers write throw rethrow(t).
    throw (T) t;
  }

}

/*
 * Client-side proxy for a row set that lives in a remote application module. It keeps the remote
 * instance id, registers itself with the module under that id, and forwards queries, where-clause
 * parameters, master links, estimated counts and XML reads and writes to the module by that id.
 * Navigation, range, row-creation and listener calls go to a default iterator that is created on
 * first use. Iterators of this row set are kept in a local list, which resetRowSet,
 * clearClientCache and closeRowSet walk. Closing unregisters the object and clears its module
 * reference, after which getRowSetIterators throws.
 */
package oracle.jbo.client.remote;

import com.sun.java.util.collections.ArrayList;
import com.sun.java.util.collections.HashMap;

import java.util.Enumeration;
import java.util.Hashtable;

import oracle.jbo.ApplicationModule;
import oracle.jbo.AttributeList;
import oracle.jbo.CSMessageBundle;
import oracle.jbo.InvalidObjAccessException;
import oracle.jbo.InvalidOperException;
import oracle.jbo.Key;
import oracle.jbo.Row;
import oracle.jbo.RowSet;
import oracle.jbo.RowSetIterator;
import oracle.jbo.RowSetManagementListener;
import oracle.jbo.ViewObject;
import oracle.jbo.common.Diagnostic;
import oracle.jbo.common.JboXMLUtil;
import oracle.jbo.common.RowSetHelper;
import oracle.jbo.common.remote.CompoundHandle;
import oracle.xml.parser.v2.XSLStylesheet;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

class RowSetImpl extends RowSetHelper
  implements  RowSet
{
  ApplicationModuleImpl am;
  ViewUsageImpl         mVO;
  private int mId;                  // remote RowSet instance id
  /**
   * Set through setChanged; cleared by init and by resetRowSet.
   */
  private boolean hasChanged;

  /**
   * Iterators of this row set known on the client. The default iterator counts toward the
   * forward-only limits below.
   */
  private ArrayList rowSetIterators = new ArrayList(4);
  /**
   * Stays null until a delegating call creates it through getDefaultRowSetIteratorImpl, and is
   * cleared again when that iterator is removed.
   */
  private RowSetIteratorImpl defaultIter;
  private boolean mIsDefaultRS = false;
  private boolean mIsForwardOnly = false;
  private boolean mIsAssociationConsistent = false;
  /**
   * -1 means no estimate is cached, so getEstimatedRowCount must ask the module.
   */
  private long mEstimatedRowCount = -1;
  /**
   * Set only by executeQuery, after the module call returns normally.
   */
  boolean mExecuted = false;

  /**
   * Returns the proxy for a view usage's default row set. The module's compound handle carries the
   * id, name and default flag in its first entry. An object already registered under that id is
   * reused and is asserted to be marked default. Otherwise a new proxy is built, and it registers
   * itself in init.
   */
  static RowSetImpl createDefaultRowSet(
    ApplicationModuleImpl am,
    ViewUsageImpl vd)
  {
    CompoundHandle h = am.getDefaultRowSet(vd);
    int defID = h.hObjArray[0].id; // index 0 corresponds to def id
    RowSetImpl rs = (RowSetImpl)am.getObject(defID);
    if (rs != null) {
      Diagnostic.ASSERT(rs.isDefaultRS(), "Default RS " +
        rs.getName() + " with id " + rs.getRemoteId() +
        " not marked as default");
    } else {
      rs = new RowSetImpl(am, vd, defID, h.hObjArray[0].name,
        h.hObjArray[0].boolArray[0]);
    }
    return rs;
  }

  RowSetImpl(ApplicationModuleImpl am, ViewUsageImpl vd, int id, String name,
    boolean isDefault)
  {
    this.am = am;
    this.mVO = vd;
    // am must already be assigned here, because init registers this object with it.
    init(id, name, isDefault);
  }

  public final Object getSyncLock()
  {
    return this.am.getSyncLock();
  }

  /**
   * Resets the change flag and identity, then registers this object under the id. Calling it again
   * registers it again under the new id.
   */
  void init(int id, String name, boolean isDefault)
  {
    hasChanged = false;
    mId = id;
    mIsDefaultRS = isDefault;
    setName(name);
    am.registerObject(id, this);
  }

  /**
   * Closes and forgets every tracked iterator, detaches from the view usage, then tells the module
   * the id is finalized and unregistered.
   */
  public void closeRowSet()
  {
    synchronized(getSyncLock()) 
    {
      int count = rowSetIterators.size();
      for (int i = 0; i < count; i++) {
        ((RowSetIteratorImpl)rowSetIterators.get(i)).closeRowSetIterator();
      }
      rowSetIterators.clear();

      mVO.removeRowSet(this);
      am.objectFinalized(mId); 
      am.unregisterObject(mId, this);
      // With am cleared, finalize no longer reports the id a second time, and getRowSetIterators
      // throws InvalidObjAccessException.
      am = null;
    }
  }


  /**
   * Does nothing when no default iterator has been created; other iterators are left open.
   */
  public void closeRowSetIterator()
  {
    if (defaultIter != null)
    {
        defaultIter.closeRowSetIterator();
    }
  }

  // remote method
  public boolean isFetchComplete()
  {
    return am.isFetchComplete(mId);
  }

  /**
   * Called by executeQuery before a new query, so each iterator's client state is reset before
   * fresh rows arrive.
   */
  void resetRowSet()
  {
    synchronized(getSyncLock()) 
    {
      hasChanged = false;
      int count = rowSetIterators.size();
      for (int i = 0; i < count; i++) {
        ((RowSetIteratorImpl)rowSetIterators.get(i)).resetIterator();
      }
    }
  }

  public int getRemoteId()
  {
    return mId;
  }

  /**
   * Each delegating method below goes through here, so the first such call creates the default
   * iterator.
   */
  public RowSetIteratorImpl getDefaultRowSetIteratorImpl()
  {
    if (defaultIter == null) {
      defaultIter = RowSetIteratorImpl.createDefaultRowSetIterator(this);
    }
    return defaultIter;
  }

  boolean isDefaultRS()
  {
    return mIsDefaultRS;
  }

  /**
   * For the default row set this returns the view usage's row set rather than this proxy; for any
   * other row set it returns this.
   */
  public RowSet getRowSet()
  {
    return mIsDefaultRS ? mVO.getRowSet() : (RowSet)this;
  }

  public RowSetIterator getRowSetIterator()
  {
    return mIsDefaultRS ? mVO.getRowSetIterator() : (RowSetIterator)this;
  }

  boolean hasChanged()
  {
    return hasChanged;
  }

  void setChanged(boolean v)
  {
    hasChanged = v;
  }

  public void addListener(Object l)
  {
    getDefaultRowSetIteratorImpl().addListener(l);
  }

  public void removeListener(Object l)
  {
    // With no default iterator, no listener can have been added through it, so none is created
    // just to remove from.
    if (defaultIter != null)
    {
        getDefaultRowSetIteratorImpl().removeListener(l);
    }
  }

  public void addManagementListener(RowSetManagementListener l)
  {
    getDefaultRowSetIteratorImpl().addManagementListener(l);
  }

  public void removeManagementListener(RowSetManagementListener l)
  {
    if (defaultIter != null)
    {
        getDefaultRowSetIteratorImpl().removeManagementListener(l);
    }
  }

  public Hashtable getProperties()
  {
    return mVO.getProperties();
  }

  public boolean setMasterRowSetIterator(RowSetIterator rowSetIterator)
  {
    // The caller's iterator is resolved to its implementation object to get the remote id that the
    // module call needs.
    int rowSetIteratorId =
      ViewUsageImpl.getImplObject(rowSetIterator).getRemoteId();
    return am.setMasterRowSetIterator(mId, rowSetIteratorId, false);
  }

  public boolean removeMasterRowSetIterator(RowSetIterator rowSetIterator)
  {
    int rowSetIteratorId =
      ViewUsageImpl.getImplObject(rowSetIterator).getRemoteId();
    return am.removeMasterRowSetIterator(mId, rowSetIteratorId, false);
  }
  
  /**
   * Each returned iterator is replaced by its getRowSetIterator result. A null from the module
   * gives null, and an empty array gives an empty array.
   */
  public RowSetIterator[] getMasterRowSetIterators()
  {
    int i;
    //  Get the RowSetIterator handles from AM
    RowSetIterator[] riArray = am.getMasterRowSetIterators(mId);
    RowSetIterator[] riDefArray = null;
    if (riArray != null) {
      riDefArray = new RowSetIterator[riArray.length];
      for (i = 0; i < riArray.length; i++) {
        riDefArray[i] = ((RowSetIteratorImpl)riArray[i]).getRowSetIterator();
      }
    }
    return riDefArray;
  }

  public ApplicationModule getApplicationModule()
  {
    return am;
  }

  public int setRangeStart(int rangeStart)
  {
    return getDefaultRowSetIteratorImpl().setRangeStart(rangeStart);
  }

  public int getRangeStart()
  {
    // Reports -1 while no default iterator exists, without creating one.
    return (defaultIter == null) ? -1 : getDefaultRowSetIteratorImpl().getRangeStart();
  }

  public int setRangeSize(int rangeSize)
  {
    return getDefaultRowSetIteratorImpl().setRangeSize(rangeSize);
  }

  public int getRangeSize()
  {
    // Reports 1 while no default iterator exists. setForwardOnly relies on this to skip resizing,
    // and so does not create an iterator.
    return (defaultIter == null) ? 1 : getDefaultRowSetIteratorImpl().getRangeSize();
  }

  public int getRangeIndexOf(Row row)
  {
    return getDefaultRowSetIteratorImpl().getRangeIndexOf(row);
  }

  public int scrollRange(int numRows)
  {
    return getDefaultRowSetIteratorImpl().scrollRange(numRows);
  }

  public int scrollRangeTo(Row row, int offset)
  {
    return getDefaultRowSetIteratorImpl().scrollRangeTo(row, offset);
  }

  public Row[] getAllRowsInRange()
  {
    return getDefaultRowSetIteratorImpl().getAllRowsInRange();
  }

  public Enumeration enumerateRowsInRange()
  {
    return getDefaultRowSetIteratorImpl().enumerateRowsInRange();
  }

  // Navigatable interface implementation
  public Row next()
  {
    return getDefaultRowSetIteratorImpl().next();
  }

  public Row previous()
  {
    return getDefaultRowSetIteratorImpl().previous();
  }

  public boolean hasNext()
  {
    return getDefaultRowSetIteratorImpl().hasNext();
  }

  public boolean hasPrevious()
  {
    return getDefaultRowSetIteratorImpl().hasPrevious();
  }

  public int getRowCount()
  {
    return getDefaultRowSetIteratorImpl().getRowCount();
  }

  public int getFetchedRowCount()
  {
    return getDefaultRowSetIteratorImpl().getFetchedRowCount();
  }

  public boolean isRangeAtBottom()
  {
    return getDefaultRowSetIteratorImpl().isRangeAtBottom();
  }

  public boolean isRangeAtTop()
  {
    return getDefaultRowSetIteratorImpl().isRangeAtTop();
  }

  public void insertRow(Row row)
  {
    getDefaultRowSetIteratorImpl().insertRow(row);
  }

  public void insertRowAtRangeIndex(int rangeIndex, Row row)
  {
    getDefaultRowSetIteratorImpl().insertRowAtRangeIndex(rangeIndex, row);
  }

  public void removeCurrentRow()
  {
    getDefaultRowSetIteratorImpl().removeCurrentRow();
  }

  public Row first()
  {
    return getDefaultRowSetIteratorImpl().first();
  }

  public Row last()
  {
    return getDefaultRowSetIteratorImpl().last();
  }

  public Row getCurrentRow()
  {
    return getDefaultRowSetIteratorImpl().getCurrentRow();
  }

  public int getCurrentRowIndex()
  {
    return getDefaultRowSetIteratorImpl().getCurrentRowIndex();
  }

  public int getCurrentRowSlot()
  {
    return getDefaultRowSetIteratorImpl().getCurrentRowSlot();
  }

  public Row getRow(Key key)
  {
    return getDefaultRowSetIteratorImpl().getRow(key);
  }

  public Row getRowAtRangeIndex(int rangeIndex)
  {
    return getDefaultRowSetIteratorImpl().getRowAtRangeIndex(rangeIndex);
  }

  public int getIterMode()
  {
    return getDefaultRowSetIteratorImpl().getIterMode();
  }

  public void setIterMode(int mode)
  {
    getDefaultRowSetIteratorImpl().setIterMode(mode);
  }

  public void setRowValidation(boolean validate)
  {
    // Always throws message 25007 with this row set's name, so row validation cannot be changed
    // through this proxy.
    throw new oracle.jbo.InvalidOperException(
      CSMessageBundle.class, "25007", new Object[] { getName() });
  }

  public boolean setCurrentRow(Row row)
  {
    return getDefaultRowSetIteratorImpl().setCurrentRow(row);
  }

  public boolean setCurrentRowAtRangeIndex(int rangeIndex)
  {
    return getDefaultRowSetIteratorImpl().setCurrentRowAtRangeIndex(rangeIndex);
  }

  public Row createRow()
  {
    return getDefaultRowSetIteratorImpl().createRow();
  }

  public ViewObject getViewObject()
  {
    return mVO;
  }


  public RowSetIterator createRowSetIterator(String iterName)
  {
    // The limit is checked against the client list. Once any iterator exists, including the
    // default one, a forward-only row set refuses another.
    if (mIsForwardOnly && rowSetIterators.size() > 0)
    {
      throw new InvalidOperException(CSMessageBundle.class,
                                     "25011",
                                     new Object[] { getName() });
    }

    // A forward-only rowset has one, and only one iterator.
    
    return am.createRowSetIterator(this, iterName, false);
  }

  public RowSetIterator[] getRowSetIterators()
  {
    // am is null only after closeRowSet.
    if (am == null) {
      throw new InvalidObjAccessException(112, getName());
    }

    //  Get the RowSetIterator handles from AM
    RowSetIterator[] riArray = am.getRowSetIterators(mId);
    RowSetIterator[] riJboArray = null;
    if (riArray != null) {
      riJboArray = new RowSetIterator[riArray.length];
      for (int i = 0; i < riArray.length; i++) {
        RowSetIteratorImpl rsit = (RowSetIteratorImpl)riArray[i];
        // A default iterator is reported as its row set. So the array holds the row set in place
        // of the default iterator, and the other iterators as they are.
        if (rsit.isDefaultRSI()) {
          riJboArray[i] = rsit.getRowSet();
        } else {
          riJboArray[i] = rsit;
        }
      }
    }
    return riJboArray;
  }

  public RowSetIterator findRowSetIterator(String iterName)
  {
    RowSetIterator ri = am.findRowSetIterator(this, iterName, false);
    // Returns null when the module finds no iterator by that name; a default iterator is mapped to
    // its row set as in getRowSetIterators.
    if (ri == null) return null;

    return ((RowSetIteratorImpl)ri).isDefaultRSI()?ri.getRowSet():ri;
  }

  void addRowSetIterator(RowSetIterator rsi)
  {
    rowSetIterators.add(rsi);
  }

  void removeRowSetIterator(RowSetIterator rsi)
  {
    // Removing the default iterator clears defaultIter, so the next delegating call builds a new
    // one. Iterators not in the list are ignored.
    if (rowSetIterators.contains(rsi)) {
      if (rsi == defaultIter) {
        defaultIter = null;
      }
      rowSetIterators.remove(rsi);
    }
  }

  public int getRowCountInRange()
  {
    return getDefaultRowSetIteratorImpl().getRowCountInRange();
  }

  public void reset()
  {
    getDefaultRowSetIteratorImpl().reset();
  }

  void resetEstimatedRowCount()
  {
    mEstimatedRowCount = -1;
  }

  /**
   * Adjusts only a known estimate and never below zero. For example, 2 with increment -5 becomes
   * 0, while an unknown -1 stays -1 so the next read asks the module.
   */
  void adjustEstimatedRowCount(int increment)
  {
    if (mEstimatedRowCount >= 0) 
    {
        mEstimatedRowCount += increment;
        if (mEstimatedRowCount < 0) {
          mEstimatedRowCount = 0;
        }
    }
  }

  public long getEstimatedRowCount()
  {
    // The module's answer is cached. If the module itself returns -1, it is asked again on each
    // call.
    if (mEstimatedRowCount == -1) 
    {
        mEstimatedRowCount = am.getEstimatedRowCount(mId);
    }
    return mEstimatedRowCount;
  }

  public RowSet[] getDetailRowSets()
  {
    return getDefaultRowSetIteratorImpl().getDetailRowSets();
  }

  public RowSet createDetailRowSet(String source,
                                   String linkViewAccessor)
  {
    return getDefaultRowSetIteratorImpl().
                          createDetailRowSet(source, linkViewAccessor);
  }

  public void setWhereClauseParams(Object[] params)
  {
    // No local copy of the parameters is kept; getWhereClauseParams reads them back from the
    // module.
    am.setWhereClauseParams(mId, params, true);
  }

  public void setWhereClauseParam(int index, Object param)
  {
    am.setWhereClauseParam(mId, index, param, true);
  }

  public Object[] getWhereClauseParams()
  {
    return am.getWhereClauseParams(mId);
  }

  public boolean isExecuted()
  {
    return mExecuted;
  }
  
  public void executeQuery()
  {
    synchronized ( getSyncLock() )
    {
      // Iterators are reset first, then the view usage's criteria are synced, and only then does
      // the module run the query. If the module call throws, mExecuted keeps its old value.
      resetRowSet();
        
      mVO.syncCriteria();
  
      am.executeQuery(mId, true);
      mExecuted = true;
    }    
  }  
  
  public Row[] findByKey(Key key, int maxRows)
  {
    return getDefaultRowSetIteratorImpl().findByKey(key, maxRows);
  }

  public Key createKey(AttributeList attrs)
  {
    return mVO.createKey(attrs);
  }

  public Row[] findByEntity(int entityIdx, int keyAttr)
  {
     return getDefaultRowSetIteratorImpl().findByEntity(entityIdx, keyAttr);
  }

  public boolean isForwardOnly()
  {
    return mIsForwardOnly;
  }
  
  public void setForwardOnly(boolean isForwardOnly)
  {
    // Setting the same value again does nothing, even when several iterators exist.
    if (mIsForwardOnly == isForwardOnly)
    {
      return;
    }

    // One iterator may exist when switching, since forward-only mode allows exactly one. Two or
    // more throw message 25011.
    if (rowSetIterators.size() > 1)
    {
      throw new InvalidOperException(CSMessageBundle.class,
                                     "25011",
                                     new Object[] { getName() });
    }

    mIsForwardOnly = isForwardOnly;

    // Turning forward-only on shrinks an existing default iterator's range to 1, and marks its
    // cache out of sync so it refetches.
    if (mIsForwardOnly && getRangeSize() != 1)
    {
      getDefaultRowSetIteratorImpl().setRangeSizeInternal(1);
      getDefaultRowSetIteratorImpl().setCacheInSync(false);
    }

    am.setForwardOnly(mId, mIsForwardOnly);
  }

  public boolean isAssociationConsistent()
  {
    return mIsAssociationConsistent;
  }
  
  public void setAssociationConsistent(boolean isConsistent)
  {
    // The module is told only when the value actually changes.
    if (mIsAssociationConsistent == isConsistent)
    {
      return;
    }

    mIsAssociationConsistent = isConsistent;
    
    am.setAssociationConsistent(mId, mIsAssociationConsistent);
  }

  // Method to clear the client cache of every iterator
  void clearClientCache()
  {
    int count = rowSetIterators.size();
    for (int i = 0; i < count; i++) 
    {
        ((RowSetIteratorImpl)rowSetIterators.get(i)).clearClientCache();
    }
  }

  protected void finalize()
  {
    // Logs the id, name and object identity whenever the proxy is finalized.
    Diagnostic.println("--## finlCLI RowSetImpl " + "id=" + mId + ", name=" + getName() + ", obj=" + this);
    // A closed row set has already reported its id in closeRowSet, so it is not reported again.
    if (am != null) {
      am.objectFinalized(mId);
    }
  }

  public Node writeXML(long mode, HashMap plugins)
  {
    // Both write forms and readXML send only the remote id; the module does the XML work.
    return am.writeRowSetXML(mId, mode, plugins);
  }

  public Node writeXML(int i, long mode)
  {
    return am.writeRowSetXML(mId, i, mode);
  }

  public void readXML(Element e, int mode)
  {
    am.readRowSetXML(mId, e, mode);
  }
  
  public Node writeXML(long mode, HashMap plugins, XSLStylesheet xsl)
  {
    // The stylesheet variants pass this row set and the stylesheet to JboXMLUtil.
    return JboXMLUtil.writeAndProcessXML(this, mode, plugins, xsl);
  }

  public Node writeXML(int i, long mode, XSLStylesheet xsl)
  {
    return JboXMLUtil.writeAndProcessXML(this, i, mode, xsl);
  }
  
  public void readXML(Element e, int mode, XSLStylesheet xsl)
  {
    JboXMLUtil.processAndReadXML(this, e, mode, xsl);
  }

}

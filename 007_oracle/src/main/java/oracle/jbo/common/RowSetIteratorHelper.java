/*
 * Keeps a row set iterator's name and current row, and two listener lists that are made lazily
 * (null until the first add). Subclasses call the protected fire methods when rows are navigated,
 * scrolled, refreshed, inserted, deleted or updated, or when the iterator is reset or closed. Each
 * fire method works on a snapshot of its list. The static createKey turns an attribute list into a
 * Key by the key attributes' names.
 */
package oracle.jbo.common;

import com.sun.java.util.collections.ArrayList;

import oracle.jbo.AttributeDef;
import oracle.jbo.AttributeList;
import oracle.jbo.DeleteEvent;
import oracle.jbo.InsertEvent;
import oracle.jbo.Key;
import oracle.jbo.NavigationEvent;
import oracle.jbo.RangeRefreshEvent;
import oracle.jbo.Row;
import oracle.jbo.RowSetListener;
import oracle.jbo.RowSetManagementEvent;
import oracle.jbo.RowSetManagementListener;
import oracle.jbo.ScrollEvent;
import oracle.jbo.UpdateEvent;

/**
 * Base of the row set iterators: the name, the current row, and the row set listeners and
 * management listeners with the firing of their events.
 */
public abstract class RowSetIteratorHelper
{
  private String mName;

  /** The current row, or null. */
  protected Row mCurrentRow;

  /** The RowSetListeners; null until one is added. */
  protected ArrayList listeners;

  /**
   * The RowSetManagementListeners, null until one is added; they are told only of iterator resets
   * and closes, never of row events.
   */
  private ArrayList mMgmtListeners;

  public String getName()
  {
    return mName;
  }

  public void setName(String name)
  {
    mName = name;
  }

  /**
   * Any object is accepted, but the fire methods below pass events only to those that are
   * RowSetListeners. An object already in the list (by equals, through contains) is not added
   * twice, so it gets each event once.
   */
  public void addListener(Object listener)
  {
    if (listeners == null)
      listeners = new ArrayList(2);
    if (!listeners.contains(listener))
      listeners.add(listener);
  }

  public void removeListener(Object listener)
  {
    // Removing from a list that was never made, or removing an absent listener, does nothing.
    if (listeners != null)
      listeners.remove(listener);
  }

  protected ArrayList getListenersList()
  {
    return listeners;
  }

  protected boolean hasListeners()
  {
    return listeners != null && !listeners.isEmpty();
  }

  public void addManagementListener(RowSetManagementListener listener)
  {
    if (mMgmtListeners == null)
      mMgmtListeners = new ArrayList(2);
    if (!mMgmtListeners.contains(listener))
      mMgmtListeners.add(listener);
  }

  public void removeManagementListener(RowSetManagementListener listener)
  {
    if (mMgmtListeners != null)
      mMgmtListeners.remove(listener);
  }

  protected boolean hasManagementListeners()
  {
    return mMgmtListeners != null && !mMgmtListeners.isEmpty();
  }

  /**
   * The listeners are copied to an array so that a listener which adds or removes listeners while
   * an event is fired does not upset the loop. With no list, an empty array makes every fire loop
   * do nothing.
   */
  private Object[] rowSetListeners()
  {
    return (listeners == null) ? new Object[0] : listeners.toArray();
  }

  private Object[] mgmtListeners()
  {
    return (mMgmtListeners == null) ? new Object[0] : mMgmtListeners.toArray();
  }

  /**
   * Each management listener is called in the order it was added, and the same event object goes
   * to all of them.
   */
  protected void fireMgmtIteratorReset(RowSetManagementEvent event)
  {
    Object[] ls = mgmtListeners();
    for (int i = 0; i < ls.length; i++)
      ((RowSetManagementListener) ls[i]).iteratorReset(event);
  }

  protected void fireMgmtIteratorClosed(RowSetManagementEvent event)
  {
    Object[] ls = mgmtListeners();
    for (int i = 0; i < ls.length; i++)
      ((RowSetManagementListener) ls[i]).iteratorClosed(event);
  }

  /**
   * Entries that are not RowSetListeners are skipped rather than cast. An exception from one
   * listener stops the loop, so later listeners miss the event.
   */
  protected void fireNavigationEvent(NavigationEvent event)
  {
    Object[] ls = rowSetListeners();
    for (int i = 0; i < ls.length; i++)
      if (ls[i] instanceof RowSetListener)
        ((RowSetListener) ls[i]).navigated(event);
  }

  protected void fireRangeRefreshed(RangeRefreshEvent event)
  {
    Object[] ls = rowSetListeners();
    for (int i = 0; i < ls.length; i++)
      if (ls[i] instanceof RowSetListener)
        ((RowSetListener) ls[i]).rangeRefreshed(event);
  }

  protected void fireRangeScrolled(ScrollEvent event)
  {
    Object[] ls = rowSetListeners();
    for (int i = 0; i < ls.length; i++)
      if (ls[i] instanceof RowSetListener)
        ((RowSetListener) ls[i]).rangeScrolled(event);
  }

  protected void fireRowInserted(InsertEvent event)
  {
    Object[] ls = rowSetListeners();
    for (int i = 0; i < ls.length; i++)
      if (ls[i] instanceof RowSetListener)
        ((RowSetListener) ls[i]).rowInserted(event);
  }

  protected void fireRowDeleted(DeleteEvent event)
  {
    Object[] ls = rowSetListeners();
    for (int i = 0; i < ls.length; i++)
      if (ls[i] instanceof RowSetListener)
        ((RowSetListener) ls[i]).rowDeleted(event);
  }

  protected void fireRowUpdated(UpdateEvent event)
  {
    Object[] ls = rowSetListeners();
    for (int i = 0; i < ls.length; i++)
      if (ls[i] instanceof RowSetListener)
        ((RowSetListener) ls[i]).rowUpdated(event);
  }

  /**
   * A key of the values of the key attributes, taken from the list by attribute name (a Key is
   * returned as it is).
   */
  public static Key createKey(AttributeList values, AttributeDef[] keyDefs)
  {
    // A Key is returned as it is. For anything else, the values are read by the key attributes'
    // names in keyDefs order. For example, with keyDefs named DeptNo and Loc and values holding
    // DeptNo=10 and Loc=X, the result is Key{10, X}.
    if (values instanceof Key)
      return (Key) values;
    // A null keyDefs is treated like an empty one and gives a key of no values.
    int n = (keyDefs == null) ? 0 : keyDefs.length;
    Object[] keyValues = new Object[n];
    for (int i = 0; i < n; i++)
      keyValues[i] = values.getAttribute(keyDefs[i].getName());
    return new Key(keyValues);
  }
}

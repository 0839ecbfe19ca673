/*
 * Changes to cursor evaluation and current page go through firePropertyChange. Listeners are
 * snapshotted under the lock and then called outside it. Row and column counts and universe
 * selections change without events. getState and setState pack four settings into a
 * semicolon-separated string, and setBaseState records one that setState(null) restores. The XML
 * methods persist the same four settings.
 */
package oracle.dss.dataSource.common;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.dss.selection.Selection;
import oracle.dss.util.QDR;
import oracle.dss.util.persistence.XMLContext;
import oracle.dss.util.xml.NoSuchPropertyException;
import oracle.dss.util.xml.ObjectNode;

/**
 * Holds a query's properties (cursor evaluation, current page, default
 * row and column counts, universe selections) and fires their changes to
 * property change listeners.
 */
public class PropertySupport implements java.io.Serializable, Cloneable
{
  public static final String EVALUATE_CURSOR = "EvaluateCursor";
  public static final String CURRENT_PAGE = "CurrentPage";

  /**
   * Used as the source of each PropertyChangeEvent. It is transient, so it is null after
   * deserialization until setSource is called.
   */
  protected transient Object source;
  /**
   * Stays null until the first listener is added; both add and remove check for that.
   */
  protected transient Vector listeners = null;
  protected boolean m_bNoNotification = false;

  private boolean m_evaluateCursor = true;
  private int m_currentPage = 0;
  /**
   * Replaced on every setCurrentPage. It is not part of the state string or the XML.
   */
  private QDR m_currentQDRPage = null;
  private int m_defaultRowCount = -1;
  private int m_defaultColumnCount = -1;
  /**
   * Keyed by dimension name. A Hashtable rejects null keys and values, which is why
   * setUniverseSelection handles both nulls in separate branches.
   */
  private Hashtable m_universe = new Hashtable();
  private String m_baseState = null;

  public PropertySupport(Object sourceBean)
  {
    source = sourceBean;
  }

  public void setSource(Object sourceBean)
  {
    source = sourceBean;
  }

  public synchronized void addPropertyChangeListener(PropertyChangeListener listener)
  {
    if (listeners == null)
      listeners = new Vector();
    // A listener added twice is kept once, so it receives each event once.
    if (listeners.indexOf(listener) == -1)
      listeners.addElement(listener);
  }

  public synchronized void removePropertyChangeListener(PropertyChangeListener listener)
  {
    if (listeners != null)
      listeners.removeElement(listener);
  }

  public synchronized void removeAllPropertyChangeListeners()
  {
    listeners = null;
  }

  /**
   * While set, changes are not fired (they are lost, not queued).
   */
  public void setNoNotification(boolean noNotification)
  {
    m_bNoNotification = noNotification;
  }

  public void firePropertyChange(String propertyName, Object oldValue, Object newValue)
  {
    // Read without the lock; while set, changes are dropped rather than queued.
    if (m_bNoNotification)
      return;
    Vector targets;
    synchronized (this)
    {
      if (listeners == null)
        return;
      // Delivering to a copy lets listeners add or remove themselves during delivery, and keeps
      // listener code from running while the lock is held.
      targets = (Vector)listeners.clone();
    }
    PropertyChangeEvent evt = new PropertyChangeEvent(source, propertyName, oldValue, newValue);
    for (int i = 0; i < targets.size(); i++)
      ((PropertyChangeListener)targets.elementAt(i)).propertyChange(evt);
  }

  public boolean isEvaluateCursor()
  {
    return m_evaluateCursor;
  }

  public void setEvaluateCursor(boolean evaluate)
  {
    boolean old = m_evaluateCursor;
    m_evaluateCursor = evaluate;
    // Fires only on a real change: setting true when already true sends nothing.
    if (old != evaluate)
      firePropertyChange(EVALUATE_CURSOR, Boolean.valueOf(old), Boolean.valueOf(evaluate));
  }

  public int getCurrentPage()
  {
    return m_currentPage;
  }

  public QDR getCurrentQDRPage()
  {
    return m_currentQDRPage;
  }

  public void setCurrentPage(int page, QDR qdrPage)
  {
    int old = m_currentPage;
    m_currentPage = page;
    m_currentQDRPage = qdrPage;
    // The page QDR is replaced even when the number is unchanged. For example, setCurrentPage(3,
    // q) on page 3 stores q without firing.
    if (old != page)
      firePropertyChange(CURRENT_PAGE, Integer.valueOf(old), Integer.valueOf(page));
  }

  public int getDefaultRowCount()
  {
    return m_defaultRowCount;
  }

  public void setDefaultRowCount(int count)
  {
    m_defaultRowCount = count;
  }

  public int getDefaultColumnCount()
  {
    return m_defaultColumnCount;
  }

  public void setDefaultColumnCount(int count)
  {
    m_defaultColumnCount = count;
  }

  public Selection getUniverseSelection(String dimension)
  {
    return dimension == null ? null : (Selection)m_universe.get(dimension);
  }

  /**
   * A null selection removes the dimension's universe; a null dimension
   * removes them all.
   */
  public void setUniverseSelection(String dimension, Selection selection)
  {
    if (dimension == null)
      m_universe.clear();
    else if (selection == null)
      m_universe.remove(dimension);
    else
      m_universe.put(dimension, selection);
  }

  /**
   * The settings as one string, compared by callers to tell a change of
   * state.
   */
  public String getState()
  {
    // With defaults this gives "true;0;-1;-1". The page QDR and universe selections are not
    // included.
    return m_evaluateCursor + ";" + m_currentPage + ";" + m_defaultRowCount + ";" + m_defaultColumnCount;
  }

  /**
   * Restores the settings from getState's string; null puts back the base
   * state.
   */
  public void setState(String state)
  {
    if (state == null)
      state = m_baseState;
    if (state == null)
      return;
    String[] parts = state.split(";");
    // A string with fewer than four parts, such as "true;0", changes nothing. A non-numeric part
    // throws NumberFormatException after the earlier fields were already assigned. No change
    // events are fired here.
    if (parts.length < 4)
      return;
    m_evaluateCursor = Boolean.valueOf(parts[0]).booleanValue();
    m_currentPage = Integer.parseInt(parts[1]);
    m_defaultRowCount = Integer.parseInt(parts[2]);
    m_defaultColumnCount = Integer.parseInt(parts[3]);
  }

  public void setBaseState()
  {
    m_baseState = getState();
  }

  public Object getXML(XMLContext retCons)
  {
    ObjectNode node = new ObjectNode("Properties");
    node.addProperty(EVALUATE_CURSOR, m_evaluateCursor);
    node.addProperty(CURRENT_PAGE, m_currentPage);
    node.addProperty("DefaultRowCount", m_defaultRowCount);
    node.addProperty("DefaultColumnCount", m_defaultColumnCount);
    return node;
  }

  public void setXML(XMLContext context, Object node)
  {
    if (!(node instanceof ObjectNode))
      return;
    ObjectNode root = (ObjectNode)node;
    // Each property is read on its own, so one missing from the node keeps its current value.
    try { m_evaluateCursor = root.getPropertyValueAsBoolean(EVALUATE_CURSOR); } catch (NoSuchPropertyException e) {}
    try { m_currentPage = root.getPropertyValueAsInteger(CURRENT_PAGE); } catch (NoSuchPropertyException e) {}
    try { m_defaultRowCount = root.getPropertyValueAsInteger("DefaultRowCount"); } catch (NoSuchPropertyException e) {}
    try { m_defaultColumnCount = root.getPropertyValueAsInteger("DefaultColumnCount"); } catch (NoSuchPropertyException e) {}
  }

  public Object clone() throws CloneNotSupportedException
  {
    PropertySupport ps = (PropertySupport)super.clone();
    // The copy starts with no listeners and its own universe table, but it shares the Selection
    // objects, the page QDR and the source. Callers point it at its new owner with setSource.
    ps.listeners = null;
    ps.m_universe = (Hashtable)m_universe.clone();
    return ps;
  }

  public String toString()
  {
    return getState();
  }
}

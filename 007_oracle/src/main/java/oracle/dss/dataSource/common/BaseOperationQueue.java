package oracle.dss.dataSource.common;

import java.lang.reflect.InvocationTargetException;
import java.util.Vector;

import oracle.dss.util.Operation;

/**
 * A list of operations for one query. With automatic update on, each
 * operation added runs at once (through the query manager when it is a
 * server-side manager, otherwise by update()); with it off, operations are
 * held until update() is called.
 */
public abstract class BaseOperationQueue implements java.io.Serializable
{
  protected boolean m_queryFlag;
  protected transient QueryManager m_client;
  protected int m_id;
  protected boolean m_autoUpdate = true;
  /**
   * Set when an operation is held with automatic update off; only clear() resets it.
   */
  protected boolean m_heldOps = false;
  /**
   * Kept in the order added, so getLastCursorGeneratingOperation searches from the end.
   */
  private Vector m_operations = new Vector();

  public BaseOperationQueue(boolean qf, QueryManager qmc, int id)
  {
    m_queryFlag = qf;
    m_client = qmc;
    m_id = id;
  }

  public int getID()
  {
    return m_id;
  }

  public void setID(int id)
  {
    m_id = id;
  }

  public void setQueryManager(QueryManager qm)
  {
    m_client = qm;
  }

  public QueryManager getQueryManager()
  {
    return m_client;
  }

  public boolean isAutoUpdate()
  {
    return m_autoUpdate;
  }

  public void setAutoUpdate(boolean autoUpdate)
  {
    m_autoUpdate = autoUpdate;
  }

  public Vector getOperations()
  {
    return m_operations;
  }

  /** @return the last operation that generates a cursor, or null */
  public Operation getLastCursorGeneratingOperation()
  {
    for (int i = m_operations.size() - 1; i >= 0; i--) {
      Operation o = (Operation)m_operations.elementAt(i);
      if (o.generatesCursor())
        return o;
    }
    return null;
  }

  /**
   * Adds an operation; with automatic update on, runs the queue and
   * returns the last operation's result.
   */
  public Object addOperation(Operation o) throws Throwable
  {
    m_operations.addElement(o);
    if (!m_autoUpdate) {
      m_heldOps = true;
      return null;
    }
    try {
      // A server-side manager runs the whole queue itself; any other manager leaves the run to the
      // subclass's update().
      if (m_client instanceof QueryManagerObject)
        return ((QueryManagerObject)m_client).sendQueue(this);
      return update();
    }
    catch (InvocationTargetException e) {
      // The reflective wrapper is dropped so callers see the operation's own exception.
      throw e.getTargetException();
    }
    finally {
      // Runs on success and failure alike. Operations held before automatic update was turned on
      // are sent and dropped along with this one.
      m_operations.removeAllElements();
    }
  }

  public void clear()
  {
    m_operations.removeAllElements();
    m_heldOps = false;
  }

  public abstract Object update() throws InvocationTargetException;
}

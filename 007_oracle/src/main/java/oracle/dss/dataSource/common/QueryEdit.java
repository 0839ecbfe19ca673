package oracle.dss.dataSource.common;

import oracle.dss.util.Operation;

/**
 * An undoable change of a query: the operation that made it, and the
 * query's state before and after it. Undo puts back the state before,
 * redo the state after.
 */
public class QueryEdit extends javax.swing.undo.AbstractUndoableEdit
{
  /**
   * Transient, so an edit read back from a stream has no query until setQuery gives it one.
   */
  protected transient Query m_query;
  protected Operation m_operation;
  protected QueryState m_before;
  protected QueryState m_after;

  public QueryEdit(Query query, Operation op, QueryState before, QueryState after)
  {
    m_query = query;
    m_operation = op;
    m_before = before;
    m_after = after;
  }

  public void setQuery(Query query)
  {
    m_query = query;
  }

  public Operation getOperation()
  {
    return m_operation;
  }

  public QueryState getBeforeState()
  {
    return m_before;
  }

  public QueryState getAfterState()
  {
    return m_after;
  }

  /** The name of the operation, as a user sees it in an Undo menu. */
  public String getPresentationName()
  {
    return m_operation == null ? "" : m_operation.getName();
  }

  public void undo()
  {
    // super.undo throws CannotUndoException when this edit cannot be undone, before any state is
    // touched.
    super.undo();
    restore(m_before);
  }

  public void redo()
  {
    super.redo();
    restore(m_after);
  }

  private void restore(QueryState state)
  {
    try {
      m_query.setQueryState(state);
    }
    catch (Exception e) {
      // A failed restore is reported, not thrown; the edit still counts as undone or redone.
      m_query.getErrorHandler().error(e, getClass().getName(), "restore");
    }
  }
}

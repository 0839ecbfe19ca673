package oracle.dss.dataSource.client;

import javax.swing.undo.AbstractUndoableEdit;

import oracle.dss.dataSource.common.QueryEdit;

/**
 * An <code>AbstractUndoableEdit</code> implementation that wraps a
 * <code>QueryEdit</code>.
 */
public class QueryUndoableEdit extends AbstractUndoableEdit
{
  /**
   * Constructor.
   * @param qe The <code>QueryEdit</code>.
   */
  public QueryUndoableEdit(QueryEdit qe)
  {
    super();
    m_queryEdit = qe;
  }

  /**
   * Get the presentation name.
   * @return The presentation name.
   */
  public String getPresentationName()
  {
    // The name comes from the wrapped edit, so qe must not be null.
    return m_queryEdit.getPresentationName();
  }

  /**
   * Undo the last operation.
   */
  public void undo()
  {
    // super.undo runs first. It throws CannotUndoException when undo is not allowed, so the
    // wrapped edit is undone only when it is permitted.
    super.undo();
    m_queryEdit.undo();
  }

  /**
   * Redo the last operation.
   */
  public void redo()
  {
    // super.redo runs first, for the same reason as in undo.
    super.redo();
    m_queryEdit.redo();
  }

  // -- Member variables
  /** The QueryEdit */
  protected QueryEdit m_queryEdit = null;
}

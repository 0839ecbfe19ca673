package oracle.dss.dataSource.common;

import javax.swing.undo.UndoableEdit;

/**
 * Fired when an edit of the query can be undone.
 */
public class UndoAvailableEvent extends QueryEvent
{
  protected UndoableEdit m_edit = null;

  public UndoAvailableEvent(Object source, UndoableEdit edit)
  {
    // Passes false, like the other events fired after the fact.
    super(source, false);
    m_edit = edit;
  }

  public UndoableEdit getEdit()
  {
    return m_edit;
  }
}

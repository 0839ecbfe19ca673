/*
 * Swing action that passes each invocation to the owning StepTreeShuttlePanel's moveSelectedNode
 * with false; MoveUpAction differs only by passing true.
 */
package oracle.dss.queryBuilder;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class MoveDownAction extends AbstractAction
{

  /**
   * A null parent makes actionPerformed throw NullPointerException.
   */
  protected StepTreeShuttlePanel m_parent = null;
  /**
   * Constructor.
   *
   * @param parent The parent panel
   */
  public MoveDownAction(StepTreeShuttlePanel parent)
  {
    m_parent = parent;
  }

  public void actionPerformed(ActionEvent e)
  {
    m_parent.moveSelectedNode(false);
  }
}

/*
 * Swing action that passes each invocation to the owning StepTreeShuttlePanel's moveSelectedNode
 * with true; MoveDownAction differs only by passing false.
 */
package oracle.dss.queryBuilder;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class MoveUpAction extends AbstractAction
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
  public MoveUpAction(StepTreeShuttlePanel parent)
  {
    m_parent = parent;
  }

  public void actionPerformed(ActionEvent e)
  {
    m_parent.moveSelectedNode(true);
  }
}

/*
 * Runs the parent panel's traverse-left action and then its editing action with the same event, so
 * moving left and editing happen in one action.
 */
package oracle.dss.queryBuilder;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class TraverseLeftEditAction extends AbstractAction
{
  protected StepTreeShuttlePanel m_parent = null;
  
  public TraverseLeftEditAction (StepTreeShuttlePanel  parent )
  {
    m_parent = parent;
  }

  /**
   *  @param e the event used to trigger the action
   */
  public void actionPerformed ( ActionEvent e )
  {
    m_parent.m_traverseLeftAction.actionPerformed( e );
    m_parent.m_editingAction.actionPerformed( e );
  }

}

/*
 * An action that runs the parent panel's select-down action and then its editing action, in that
 * order, from one event.
 */
package oracle.dss.queryBuilder;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class SelectDownEditAction extends AbstractAction
   {
    protected StepTreeShuttlePanel m_parent = null;
   
      public SelectDownEditAction(StepTreeShuttlePanel parent)
   {
      super();
      this.m_parent = parent;
   }


      public void actionPerformed(ActionEvent e)
      {
         m_parent.m_selectDownAction.actionPerformed(e);
         m_parent.m_editingAction.actionPerformed(e);
      }
   }

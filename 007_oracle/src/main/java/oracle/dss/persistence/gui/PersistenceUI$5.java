package oracle.dss.persistence.gui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Keyboard shortcuts for the persistence UI.
 */
class PersistenceUI$5
  extends KeyAdapter
{
  
private final PersistenceUI ui;

 PersistenceUI$5(PersistenceUI ui)
{
  super();
  this.ui = ui;
}

public void keyPressed(KeyEvent evt)
{
  int _keyCode = evt.getKeyCode();
  switch (_keyCode)
  {
    // F10 does nothing unless Shift is held.
    case KeyEvent.VK_F10: // Shift+F10
        if (evt.isShiftDown())
        {
          ui.f10ShiftDown();
        }
        break;
     case KeyEvent.VK_F4: // use F4 to get to combo box
        ui.m_directoryComboBox.requestFocus();
        ui.m_directoryComboBox.setPopupVisible(true);
        break;
     case KeyEvent.VK_HOME:
        // The home action is called with a null event, so its actionPerformed must not use the
        // event.
        ui.m_homeAction.actionPerformed(null);
        break;
     case KeyEvent.VK_F5: //F5 is to refresh action
        ui.firePropertyChangeHelper("FULLREFRESH", null, null);
        break;
     case KeyEvent.VK_F7: //F7 is to switch to list view
        // F7 acts only in mode 5, and F8 only in mode 4.
        if (ui.m_mode == 5)
        {
          ui._switchToListView();
        }
        break;
     case KeyEvent.VK_F8: //F8 is to switch to details view
        if (ui.m_mode == 4)
        {
          ui._switchToDetailsView();
        }
        break;
     case KeyEvent.VK_ESCAPE:
        // Escape handles one thing per press, in this priority: cancel an edit, then close the
        // selection popup, then close the no-selection popup.
        if (ui.__editing)
        {
            ui.resetEditIndex();
            ui.cancelEdit();
            ui.m_list.repaint();
        }
        else if (ui.m_selectionPopupMenu.isVisible())
        {
          ui.m_selectionPopupMenu.setVisible(false);
        }
        else if (ui.m_noSelectionPopupMenu.isVisible())
        {
          ui.m_noSelectionPopupMenu.setVisible(false);
        }
   }
  
}
}

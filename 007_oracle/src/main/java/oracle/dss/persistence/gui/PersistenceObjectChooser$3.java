package oracle.dss.persistence.gui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Key handling for the chooser dialog: cancel, approve and help.
 */
class PersistenceObjectChooser$3
  extends KeyAdapter
{
  
private final PersistenceObjectChooser chooser;

 PersistenceObjectChooser$3(PersistenceObjectChooser chooser)
{
  super();
  this.chooser = chooser;
}

public void keyPressed(KeyEvent evt)
{
  int _keyCode = evt.getKeyCode();
  // Escape and Enter are ignored while editing, so the editor receives them. Escape sets return
  // value 2 before disposing. Help works in every state.
  if (_keyCode == KeyEvent.VK_ESCAPE  && !chooser.__editing)
  {
    chooser.m_retValue = 2;
    chooser.m_dialog.dispose();
  }
  else if (_keyCode == KeyEvent.VK_ENTER && !chooser.__editing)
  {
    chooser.approveSelection();
  }
  else if ((_keyCode == KeyEvent.VK_H && evt.isAltDown()) || _keyCode == KeyEvent.VK_F1 )
  {
      chooser.doHelp();
  }
}
}

package oracle.dss.persistence.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Creates the new folder with the default folder name.
 */
class PersistenceUI$4
  implements ActionListener
{
  
private final PersistenceUI.NewFolderAction folderAction;

 PersistenceUI$4(PersistenceUI.NewFolderAction folderAction)
{
  super();
  this.folderAction = folderAction;
}

public void actionPerformed(ActionEvent evt)
{
  // Uses the default name, and only if no creation is running and the edit has not already been
  // handled.
  if (!folderAction.m_creating && !folderAction.m_edited)
  {
    folderAction.createNewFolder(folderAction.m_defaultFolderName);
  }
  folderAction.m_edited = true;
}
}

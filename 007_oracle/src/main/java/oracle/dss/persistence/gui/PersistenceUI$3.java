package oracle.dss.persistence.gui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * Creates the new folder from the edit cell text when the cell loses focus.
 */
class PersistenceUI$3
  extends FocusAdapter
{
  
private final PersistenceUI.NewFolderAction folderAction;

 PersistenceUI$3(PersistenceUI.NewFolderAction folderAction)
{
  super();
  this.folderAction = folderAction;
}

public void focusLost(FocusEvent evt)
{
  // Creates the folder only if no action listener has already handled this edit, which prevents a
  // duplicate folder.
  if (!folderAction.m_creating && !folderAction.m_edited)
  {
    folderAction.createNewFolder(folderAction.m_newEditCell.getText());
  }
}
}

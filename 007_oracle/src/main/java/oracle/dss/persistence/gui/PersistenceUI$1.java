package oracle.dss.persistence.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Creates the new folder from the edit cell text.
 */
class PersistenceUI$1
  implements ActionListener
{
  
private final PersistenceUI.NewFolderAction folderAction;

 PersistenceUI$1(PersistenceUI.NewFolderAction folderAction)
{
  super();
  this.folderAction = folderAction;
}

public void actionPerformed(ActionEvent evt)
{
  // Skipped while a creation is running. Setting m_edited stops the focus-lost handler from
  // creating the folder again.
  if (!folderAction.m_creating)
  {
    folderAction.createNewFolder(folderAction.m_newEditCell.getText());
  }
  folderAction.m_edited = true;
}
}

package oracle.dss.persistence.gui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * Clears the chooser's temporary node when focus is gained.
 */
class PersistenceObjectChooser$2
  extends FocusAdapter
{
  
private final PersistenceObjectChooser chooser;

 PersistenceObjectChooser$2(PersistenceObjectChooser chooser)
{
  super();
  this.chooser = chooser;
}

public void focusGained(FocusEvent evt)
{
  // Any focus gain discards the temporary node.
  chooser.m_tempNode = null;
}
}

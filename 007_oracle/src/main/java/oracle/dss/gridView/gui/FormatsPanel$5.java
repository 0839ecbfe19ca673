/*
 * On each typed key, stores the list's selected index as the panel's current item and repaints; a
 * space also toggles that item's selection.
 */
package oracle.dss.gridView.gui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class FormatsPanel$5
    extends KeyAdapter
{
  final private FormatsPanel outer;
  FormatsPanel$5(FormatsPanel pel) {
    outer = pel;
  }

  public void keyTyped(KeyEvent ke)
    {
      int index = outer.m_itemList.getSelectedIndex();
      if ( ke.getKeyChar() == ' ' )
	outer.m_myListModel.toggleSelection(index);
      outer.m_currentItem = index;
      outer.m_itemList.repaint();
    }
}

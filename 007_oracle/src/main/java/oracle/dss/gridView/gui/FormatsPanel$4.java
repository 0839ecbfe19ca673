package oracle.dss.gridView.gui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class FormatsPanel$4
    extends MouseAdapter
{
  final private FormatsPanel outer;
  FormatsPanel$4(FormatsPanel pel) {
    outer = pel;
  }
  public void mouseClicked(MouseEvent me)
    {
      // Clicking the current row toggles it. The first click on a different row only makes that
      // row current, so toggling a new row takes two clicks.
      int index = outer.m_itemList.locationToIndex(me.getPoint());
      if ( outer.m_currentItem == index )
	{
	  // The same index, toggle it.
	  outer.m_myListModel.toggleSelection(index);
	}
      else
	{
	  // The User has selected a new index. Don't toggle,
	  // update the current index to the one selected.
	  outer.m_currentItem = index;
	}

      outer.m_itemList.repaint();
    }
}

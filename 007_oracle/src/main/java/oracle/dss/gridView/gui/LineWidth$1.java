/*
 * Key listener for a LineWidth combo box that closes its popup when Enter is released.
 */
package oracle.dss.gridView.gui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class LineWidth$1
    extends KeyAdapter
{
  final private LineWidth outer;
  LineWidth$1(LineWidth pel) {
    outer = pel;
  }
  public void keyReleased(KeyEvent ke)
    {
      if (ke.getKeyCode()==KeyEvent.VK_ENTER)
	{
	  outer.hidePopup();
	}
    }
}

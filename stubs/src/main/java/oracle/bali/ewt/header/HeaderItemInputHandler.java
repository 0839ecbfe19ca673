// Stand-in for the widget kit class oracle.bali.ewt.header.HeaderItemInputHandler, written over Swing/AWT from what the callers use.
package oracle.bali.ewt.header;

import java.awt.event.MouseEvent;

/** Told of the mouse over the items of a header, with the index of the item under it. */
public interface HeaderItemInputHandler
{
  public void mouseClicked(MouseEvent e, Header header, int item);
  public void mousePressed(MouseEvent e, Header header, int item);
  public void mouseReleased(MouseEvent e, Header header, int item);
  public void mouseDragged(MouseEvent e, Header header, int item);
  public void mouseMoved(MouseEvent e, Header header, int item);
  public void mouseEntered(MouseEvent e, Header header, int item);
  public void mouseExited(MouseEvent e, Header header, int item);
}

// Stand-in for the widget kit class oracle.bali.ewt.button.PushButton, written over Swing/AWT from what the callers use.
package oracle.bali.ewt.button;

import javax.swing.Icon;
import javax.swing.JButton;

/**
 * A push button. Leftmost and rightmost mark a button at an end of a row of
 * buttons; they widen its margin on that side.
 */
public class PushButton extends JButton
{
  private boolean _leftmost;
  private boolean _rightmost;

  public PushButton() { super(); }
  public PushButton(String text) { super(text); }
  public PushButton(Icon icon) { super(icon); }
  public PushButton(String text, Icon icon) { super(text, icon); }

  public void setLeftmost(boolean leftmost) { _leftmost = leftmost; }
  public boolean isLeftmost() { return _leftmost; }
  public void setRightmost(boolean rightmost) { _rightmost = rightmost; }
  public boolean isRightmost() { return _rightmost; }
}

// Stand-in for the widget kit class oracle.bali.ewt.spinBox.SpinButtonEvent, written over Swing/AWT from what the callers use.
package oracle.bali.ewt.spinBox;

import java.util.EventObject;

/** A press of a spin button: direction is UP (2, forward) or DOWN (1, backward). */
public class SpinButtonEvent extends EventObject
{
  public static final int SPIN_BUTTON_SPINNING = 1;
  public static final int UP = 2;
  public static final int DOWN = 1;

  private int _id;
  private int _direction;

  public SpinButtonEvent(Object source, int id, int direction)
  {
    super(source);
    _id = id;
    _direction = direction;
  }

  public int getID() { return _id; }
  public int getDirection() { return _direction; }
}

// Stand-in for the widget kit class oracle.bali.ewt.spinBox.SpinBoxModel, written over Swing/AWT from what the callers use.
package oracle.bali.ewt.spinBox;

import java.util.Enumeration;

/**
 * The values of a spin box, stepped through as an enumeration in the
 * current direction.
 */
public interface SpinBoxModel extends Enumeration
{
  public void setIteratingForward(boolean forward);

  public boolean isIteratingForward();

  /** Moves count steps in the current direction and returns the value reached. */
  public Object skip(int count);

  /** How many of the desired steps can still be made. */
  public int remainingElements(int desired);
}

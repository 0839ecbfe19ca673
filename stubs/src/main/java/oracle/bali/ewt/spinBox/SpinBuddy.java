// Stand-in for the widget kit class oracle.bali.ewt.spinBox.SpinBuddy, written over Swing/AWT from what the callers use.
package oracle.bali.ewt.spinBox;

/** The component that shows the value of a spin box. */
public interface SpinBuddy
{
  public void setValue(Object value);
}

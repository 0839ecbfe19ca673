// Stand-in for the widget kit class oracle.bali.ewt.event.Cancelable, written over Swing/AWT from what the callers use.
package oracle.bali.ewt.event;

/** An event whose default action a listener may cancel. */
public interface Cancelable
{
  public void cancel();

  public boolean isCancelled();
}

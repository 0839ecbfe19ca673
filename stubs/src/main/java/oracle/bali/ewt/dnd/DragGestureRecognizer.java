// Stand-in for the widget kit class oracle.bali.ewt.dnd.DragGestureRecognizer, written over Swing/AWT from what the callers use.
package oracle.bali.ewt.dnd;

/** Recognizes drag gestures on a component and tells its listener. */
public class DragGestureRecognizer
{
  private java.awt.dnd.DragGestureRecognizer _recognizer;
  private java.awt.dnd.DragGestureListener _adapter;

  DragGestureRecognizer(java.awt.dnd.DragGestureRecognizer recognizer,
                        java.awt.dnd.DragGestureListener adapter)
  {
    _recognizer = recognizer;
    _adapter = adapter;
  }

  public java.awt.Component getComponent()
  {
    return (_recognizer == null) ? null : _recognizer.getComponent();
  }

  public void setComponent(java.awt.Component c)
  {
    if (_recognizer != null)
      _recognizer.setComponent(c);
  }

  public void removeDragGestureListener(DragGestureListener listener)
  {
    if (_recognizer != null && _adapter != null)
    {
      _recognizer.removeDragGestureListener(_adapter);
      _adapter = null;
    }
  }
}

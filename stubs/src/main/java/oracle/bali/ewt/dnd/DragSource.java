// Stand-in for the widget kit class oracle.bali.ewt.dnd.DragSource, written over Swing/AWT from what the callers use.
package oracle.bali.ewt.dnd;

import java.awt.Component;

/** Starts drags: the AWT drag source, taking the kit's listener types. */
public class DragSource extends java.awt.dnd.DragSource
{
  private static DragSource _default;

  public DragSource()
  {
    super();
  }

  public static synchronized DragSource getDefaultDragSource()
  {
    if (_default == null)
      _default = new DragSource();
    return _default;
  }

  public DragGestureRecognizer createDefaultDragGestureRecognizer(Component c, int actions,
                                                                  final DragGestureListener listener)
  {
    java.awt.dnd.DragGestureListener adapter = new java.awt.dnd.DragGestureListener()
      {
        public void dragGestureRecognized(java.awt.dnd.DragGestureEvent e)
        {
          listener.dragGestureRecognized(new DragGestureEvent(e));
        }
      };
    return new DragGestureRecognizer(super.createDefaultDragGestureRecognizer(c, actions, adapter), adapter);
  }

  /** An AWT drag source listener that tells the kit's listener. */
  static java.awt.dnd.DragSourceListener wrap(final DragSourceListener l)
  {
    if (l == null)
      return null;
    return new java.awt.dnd.DragSourceListener()
      {
        public void dragEnter(java.awt.dnd.DragSourceDragEvent e) { l.dragEnter(new DragSourceDragEvent(e)); }
        public void dragOver(java.awt.dnd.DragSourceDragEvent e) { l.dragOver(new DragSourceDragEvent(e)); }
        public void dropActionChanged(java.awt.dnd.DragSourceDragEvent e) { l.dropActionChanged(new DragSourceDragEvent(e)); }
        public void dragExit(java.awt.dnd.DragSourceEvent e) { l.dragExit(new DragSourceEvent(e)); }
        public void dragDropEnd(java.awt.dnd.DragSourceDropEvent e) { l.dragDropEnd(new DragSourceDropEvent(e)); }
      };
  }
}

// Stand-in for the widget kit class oracle.bali.ewt.dnd.DropTarget, written over Swing/AWT from what the callers use.
package oracle.bali.ewt.dnd;

import java.awt.Component;
import java.awt.dnd.DnDConstants;

/** Makes a component accept drops, telling the kit's listener. */
public class DropTarget extends java.awt.dnd.DropTarget
{
  public DropTarget(Component c, DropTargetListener listener)
  {
    this(c, DnDConstants.ACTION_COPY_OR_MOVE, listener);
  }

  public DropTarget(Component c, int actions, final DropTargetListener listener)
  {
    super(c, actions, wrap(listener));
  }

  static java.awt.dnd.DropTargetListener wrap(final DropTargetListener l)
  {
    return new java.awt.dnd.DropTargetListener()
      {
        public void dragEnter(java.awt.dnd.DropTargetDragEvent e) { l.dragEnter(new DropTargetDragEvent(e)); }
        public void dragOver(java.awt.dnd.DropTargetDragEvent e) { l.dragOver(new DropTargetDragEvent(e)); }
        public void dropActionChanged(java.awt.dnd.DropTargetDragEvent e) { l.dropActionChanged(new DropTargetDragEvent(e)); }
        public void dragExit(java.awt.dnd.DropTargetEvent e) { l.dragExit(new DropTargetEvent(e)); }
        public void drop(java.awt.dnd.DropTargetDropEvent e) { l.drop(new DropTargetDropEvent(e)); }
      };
  }
}

/*
 * Extends JList so that selected rows can be dragged, drawing a one-pixel line at the row boundary
 * where they would land. A press starts the drag, motion events work out the line's bounds into
 * m_rectangle, paint draws them, and release clears them. While Shift or Control was down at the
 * last key event, press and release handling is skipped, so ordinary range and toggle selection
 * still work. Nothing here moves rows.
 */
package oracle.dss.util.dimensionList;

import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.JList;
import javax.swing.ListModel;

public class DragList extends JList
{
    private static final int HEIGHT = 1;

    private boolean m_blnMetaKeyDown;
    private Rectangle m_rectangle;
    private boolean m_blnDragging;
    /**
     * Set when the press landed inside the selection and was kept from JList, so the release knows
     * to clear the selection.
     */
    private boolean m_blnInSelection;
    private boolean m_blnDragEnabled = true;

    public DragList()
    {
    }

    public DragList(ListModel dataModel)
    {
        super(dataModel);
    }

    public DragList(Object[] listData)
    {
        super(listData);
    }

    public DragList(Vector listData)
    {
        super(listData);
    }

    public boolean isDragEnabled()
    {
        return m_blnDragEnabled;
    }

    public void setDragEnabled(boolean blnDragEnabled)
    {
        m_blnDragEnabled = blnDragEnabled;
    }

    protected void processMouseEvent(MouseEvent e)
    {
        if (isDraggingEnabled() && !m_blnMetaKeyDown)
        {
            if (e.getID() == MouseEvent.MOUSE_PRESSED)
            {
                setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
                m_blnDragging = true;
                // A press inside the selection returns before super, so JList keeps the current
                // selection instead of selecting the pressed row. A press elsewhere falls through
                // and selects normally.
                if (inSelection(e))
                {
                    m_blnInSelection = true;
                    return;
                }
            }

            if (e.getID() == MouseEvent.MOUSE_RELEASED)
            {
                setCursor(Cursor.getDefaultCursor());
                m_blnDragging = false;
                m_rectangle = null;

                if (m_blnInSelection)
                {
                    m_blnInSelection = false;
                    clearSelection();
                }
                else
                    repaint();
            }
        }
        super.processMouseEvent(e);
    }

    // Tracks the drop position indicator line while dragging
    protected void processMouseMotionEvent(MouseEvent e)
    {
        // Motion events are never passed to super, so motion listeners on this list receive none.
        if (isDraggingEnabled())
        {
            if (m_blnDragging && !inSelection(e))
            {
                int intIndex = locationToIndex(e.getPoint());
                if (intIndex == -1 && (e.getY() > 0 && e.getY() < getSize().getHeight()))
                {
                    m_rectangle = getCellBounds(getModel().getSize() - 1,
                        getModel().getSize() - 1);
                    m_rectangle.setLocation(m_rectangle.x, m_rectangle.y +
                        m_rectangle.height);
                }
                else
                {
                    m_rectangle = getCellBounds(intIndex, intIndex);
                    if (m_rectangle != null)
                    {
                        // Example: with a cell height of 20 and a pointer y of 57, 57 % 20 = 17 >
                        // 10, so this is the lower half and the line moves to the cell's bottom
                        // edge.
                        boolean blnLowerHalf = e.getY() %
                            m_rectangle.height > m_rectangle.height / 2;

                        // The lower half of the row just above the selection, or the upper half of
                        // the row just below it, is the selection's own edge, so no line is drawn
                        // there.
                        if ((blnLowerHalf && intIndex == getMinSelectionIndex() - 1)
                            || (!blnLowerHalf && intIndex == getMaxSelectionIndex() + 1))
                            m_rectangle = null;
                        else if (blnLowerHalf)
                            m_rectangle.setLocation(m_rectangle.x, m_rectangle.y +
                                m_rectangle.height);
                    }
                }
            }
            else
                m_rectangle = null;
            repaint();
        }
    }

    protected void processKeyEvent(KeyEvent e)
    {
        super.processKeyEvent(e);

        // Updated after super has seen the key, using the modifiers of each press or release
        // event.
        if (isDraggingEnabled() && (e.getID() == KeyEvent.KEY_PRESSED ||
            e.getID() == KeyEvent.KEY_RELEASED))
            m_blnMetaKeyDown = e.isShiftDown() || e.isControlDown();
    }

    protected boolean isDraggingEnabled()
    {
        // With zero or one item there is nothing to reorder, so all drag handling is off.
        return (isDragEnabled() && getModel().getSize() > 1);
    }

    protected boolean inSelection(MouseEvent e)
    {
        int intIndex = locationToIndex(e.getPoint());
        // Tests the span from the lowest to the highest selected index, so gaps in a
        // non-contiguous selection count as inside.
        return (intIndex >= getMinSelectionIndex() &&
            intIndex <= getMaxSelectionIndex());
    }

    public void paint(Graphics g)
    {
        super.paint(g);

        if (m_rectangle != null)
            g.fillRect(m_rectangle.x, m_rectangle.y, m_rectangle.width, HEIGHT);
    }
}

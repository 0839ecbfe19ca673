/*
 * Reorders the root's direct children by mouse drag. A press records the pointer position and
 * time. A drag event that arrives after the delay, while the pointer is still within the slack of
 * the press point, starts the drag. The release over another row moves the pressed node to that
 * row's index. m_intDragState carries this sequence, and the drag and release handlers synchronize
 * on the tree while they update it. Delay, slack and enablement are bound properties that fire a
 * property change only when the value actually changes.
 */
package oracle.dss.queryBuilder;

import java.awt.AWTEvent;
import java.awt.Cursor;
import java.awt.event.MouseEvent;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
 * 
 * this class provides a drag operation for a tree.  Currently only one-dimensional move
 * among the direct children of the root is allowed.
 */
public class DragTree extends JTree
{
	/**
	 * Milliseconds after the press before a drag may begin; initDragInfo adds it to the press
	 * time.
	 */
	private long m_lngDragDelay = 100L;
	private transient TreePath m_dragStart;
	private transient TreePath m_dragEnd;
	/**
	 * 0 when idle, 1 after a press, 2 while dragging; clearDragInfo resets it to 0.
	 */
	private transient int m_intDragState;
	private transient long m_lngDragWait;
	private transient int m_intX;
	private transient int m_intY;
	/**
	 * Pixel tolerance used by isClose: with 3, offsets from -2 to 2 pass on each axis, and 3 does
	 * not.
	 */
	private int m_intSlack = 3;
	private boolean m_blnDragEnabled = true;
	
	public DragTree(TreeNode root)
	{
		super(root);
	}
	
    public void addNotify()
	{
		super.addNotify();
		// The masks are distinct bits, so adding them equals OR-ing them; enabling them delivers
		// these events to the process methods below even when no listener is registered.
		enableEvents(AWTEvent.FOCUS_EVENT_MASK + AWTEvent.KEY_EVENT_MASK + AWTEvent.MOUSE_EVENT_MASK + AWTEvent.MOUSE_MOTION_EVENT_MASK);		
	}
    
    /**
	 * Returns whether drag is enabled
	 */
	public boolean getDragEnabled() {
		return m_blnDragEnabled;
	}
	/**
	 * Sets whether drag is enabled
	 */
	public synchronized void setDragEnabled(boolean newEnabled) {
		if (newEnabled != m_blnDragEnabled) {
			boolean oldEnabled = m_blnDragEnabled;
			m_blnDragEnabled = newEnabled;
			firePropertyChange("DragEnabled", oldEnabled, m_blnDragEnabled);
		}
	}
	/**
	 * Moves a node only when both paths exist, neither node is the root, and both are children of
	 * the root. Example: with children A, B, C, D, dragging A onto C reads index 2; removal leaves
	 * B, C, D, and insertion gives B, C, A, D. Dragging D onto B gives A, D, B, C. The cursor is
	 * reset whether or not a move happened.
	 */
	protected void dragEnd()
	{
		if (m_dragStart != null && m_dragEnd != null)
		{
			DefaultTreeModel treeModel = (DefaultTreeModel)getModel();
			DefaultMutableTreeNode rootNode = (DefaultMutableTreeNode)treeModel.getRoot();
			DefaultMutableTreeNode fromNode = (DefaultMutableTreeNode)m_dragStart.getLastPathComponent();
			DefaultMutableTreeNode toNode = (DefaultMutableTreeNode)m_dragEnd.getLastPathComponent();
            if (!fromNode.equals(rootNode) && !toNode.equals(rootNode))
            {
				DefaultMutableTreeNode fromNodeParent = (DefaultMutableTreeNode)fromNode.getParent();
				DefaultMutableTreeNode toNodeParent = (DefaultMutableTreeNode)toNode.getParent();
				if (fromNodeParent.equals(rootNode) && toNodeParent.equals(rootNode))
				{
					int intToIndex = rootNode.getIndex(toNode);
					treeModel.removeNodeFromParent(fromNode);
		            treeModel.insertNodeInto(fromNode, rootNode, intToIndex);                
				}
            }
		}
		//return the cursor to the default state
		setCursor(Cursor.getDefaultCursor()); 
	}
	protected void dragStart()
	{
		if (m_blnDragEnabled)
		{
			setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR)); //change to hand cursor
		}
	}
	protected void processMouseMotionEvent(MouseEvent e)
	{
		super.processMouseMotionEvent(e);
		if(!e.isConsumed())
		{
			int id = e.getID();
			if(id == MouseEvent.MOUSE_DRAGGED)
				handleMouseDragged(e);
		}
	}
    protected void handleMouseDragged(MouseEvent me) {
		synchronized (this)
		{
			// The drag starts only from state 1, so later drag events do nothing. The start path
			// is read at this event's point, which isClose keeps within the slack of the press.
			if (m_intDragState == 1 
				&& isDragOperation(me.getX(), me.getY(), me.getWhen()))
				{
					m_dragStart = getPathForLocation(me.getX(), me.getY());
					m_intDragState = 2;
					dragStart();
				}
		}
	}
	protected void processMouseEvent(MouseEvent e)
	{
		super.processMouseEvent(e);
		if(!e.isConsumed())
		{
			int id = e.getID();
			if(id == MouseEvent.MOUSE_PRESSED)
				handleMousePressed(e);
			else
			if(id == MouseEvent.MOUSE_RELEASED)
				handleMouseReleased(e);
		}
	}
	protected void handleMousePressed(MouseEvent me) {
		if (m_blnDragEnabled)
		{
			initDragInfo(me.getX(), me.getY(), me.getWhen());
		}
	}

	protected void handleMouseReleased(MouseEvent me) {
		synchronized (this)
		{
			if (m_blnDragEnabled)
			{
				if (m_intDragState == 2)
				{
					m_dragEnd = getPathForLocation(me.getX(), me.getY());
					// Compares the two TreePath references. getPathForLocation yields null outside
					// any row, and dragEnd then skips the move.
					if (m_dragEnd != m_dragStart)
					{
						dragEnd();
					}
				}
				// Runs after every release while drag is enabled, returning to state 0 whether or
				// not a move occurred.
				clearDragInfo();
			}
		}
	}
	private void clearDragInfo() {
		m_intX = -1;
		m_intY = -1;
		m_lngDragWait = 0;
		m_intDragState = 0;
	}
	private void initDragInfo( int x, int y, long when) {
		m_intX = x;
		m_intY = y;
		// Example: a press at time 1000 with the default delay of 100 sets the wait to 1100, so
		// only drag events later than 1100 can start a drag.
		m_lngDragWait = when + m_lngDragDelay;
		m_intDragState = 1;
	}
	private boolean isClose(int startX, int endX, int startY, int endY, int slack)
	{
		boolean inVacinity = false;
		// Strict comparisons on both axes, so a pointer exactly slack pixels away counts as not
		// close.
		if (startX-slack < endX && startX+slack > endX &&
			startY-slack < endY && startY+slack > endY)
		{
			inVacinity = true;
		}
		return inVacinity;
	}
	private boolean isDragOperation(int x, int y, long when) {
		boolean inVacinity = isClose(m_intX, x, m_intY, y, m_intSlack);
		return when > m_lngDragWait && inVacinity;
	}
	public long getDragDelayValue() {
		return m_lngDragDelay;
	}
	public int getDragMinMotionValue() {
		return m_intSlack;
	}
	public synchronized void setDragDelayValue(long newValue) {
		if (newValue != m_lngDragDelay) {
			long oldValue = m_lngDragDelay;
			m_lngDragDelay = newValue;
			firePropertyChange("DragDelayValue", oldValue, m_lngDragDelay);
		}
	}
	public synchronized void setDragMinMotionValue(int newValue) {
		if (newValue != m_intSlack) {
			int oldValue = m_intSlack;
			m_intSlack = newValue;
			firePropertyChange("DragMinMotionValue", oldValue, m_intSlack);
		}
	}
}

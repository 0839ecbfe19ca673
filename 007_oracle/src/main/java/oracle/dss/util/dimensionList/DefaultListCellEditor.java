/*
 * A text field that edits one list cell in place. It stays hidden until startEdit places it over
 * the cell's bounds, fills in the cell text, shows and focuses it, and reports START. Enter, or
 * losing focus while editing, reports ACCEPT with the current text and row index, and Escape
 * reports CANCEL. m_editing stops a second report, because a focus loss after an accept or cancel
 * does nothing. Listeners are called through a copy of the list.
 */
package oracle.dss.util.dimensionList;

import java.awt.Component;
import java.awt.Rectangle;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.io.Serializable;
import java.util.Vector;

import javax.swing.JTextField;

public class DefaultListCellEditor extends JTextField implements DimListCellEditor, Serializable
{

	public DefaultListCellEditor()
	{
		setVisible(false);
		setText("");
	}

	public synchronized void addEditListener(DimListCellEditorListener listener)
	{
		if (m_listeners == null)
			m_listeners = new Vector();

		if (!m_listeners.contains(listener))
			m_listeners.addElement(listener);
	}

	public synchronized void removeEditListener(DimListCellEditorListener listener)
	{
		if (m_listeners != null && m_listeners.contains(listener))
			m_listeners.removeElement(listener);
	}

	public int getIndex()
	{
		return m_index;
	}

	public void setIndex(int index)
	{
		m_index = index;
	}

        /**
         * The index is stored before the event, so listeners calling getIndex see the row being
         * edited. Neither acceptEdit nor stopEdit hides the field again.
         */
        public synchronized void startEdit(Component parent, String extent, int index, Rectangle bounds)
        {
        	m_index = index;
        	m_editing = true;
        	setText(extent);
        	setBounds(bounds);
        	setVisible(true);
        	requestFocus();
            	DimListCellEditorEvent e = new DimListCellEditorEvent(this, DimListCellEditorEvent.START);
            	notifyListeners(e);
        }

        public synchronized void acceptEdit()
        {
		DimListCellEditorEvent e = new DimListCellEditorEvent(this,
										DimListCellEditorEvent.ACCEPT,
										getText(),
										getIndex());
		m_editing = false;
		notifyListeners(e);
        }

        public synchronized void stopEdit()
        {
        	DimListCellEditorEvent e = new DimListCellEditorEvent(this, DimListCellEditorEvent.CANCEL);
        	m_editing = false;
            notifyListeners(e);
        }

	protected void processFocusEvent(FocusEvent e)
	{
		if (e.getID() == FocusEvent.FOCUS_LOST && m_editing)
			acceptEdit();

		super.processFocusEvent(e);
	}

        protected void processKeyEvent(KeyEvent e)
        {
                super.processKeyEvent(e);
                // super runs first so the field handles the key itself. Only key-pressed events
                // count; typed and released events map to VK_UNDEFINED and trigger nothing.
                int key = e.getID() == KeyEvent.KEY_PRESSED ? e.getKeyCode() : KeyEvent.VK_UNDEFINED;
                if (key == e.VK_ENTER)
                        acceptEdit();
                else if (key == e.VK_ESCAPE)
                        stopEdit();
        }

	private void notifyListeners(DimListCellEditorEvent e)
	{
        	if(m_listeners == null || m_listeners.size() <= 0)
            		return;

        	Vector v;

        	synchronized (this)
        	{
            		// The copy is taken under the lock, so listeners may add or remove themselves
            		// during dispatch without changing this loop.
            		v = (Vector) m_listeners.clone();
        	}

        	int count = v.size();
        	DimListCellEditorListener client = null;
        	for (int i = 0; i < count; i++)
        	{
            		client = (DimListCellEditorListener) v.elementAt(i);

            		if(client != null)
            		{
                		client.DimListCellEditorAction(e);
            		}
        	}
	}

	/**
	  * transient variables
	  */
	private transient Vector m_listeners = new Vector();
	private transient int m_index = -1;
	private transient boolean m_editing = false;


}

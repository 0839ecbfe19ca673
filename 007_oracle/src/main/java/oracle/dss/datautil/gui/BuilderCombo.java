package oracle.dss.datautil.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JComboBox;

import oracle.dss.datautil.DimensionMember;

/**
 * The combo of the builders' operands. Each item is a user object added
 * with a type: the callers add list members as type 2 and the "more" entry,
 * which opens a browser dialog, as type 1. At most the non-sticky item count
 * of members is listed; a member chosen in a dialog is added to the list as a
 * further non-sticky item. User listeners hear only the selections made while
 * the combo is not being filled.
 */
@SuppressWarnings("unchecked")
public class BuilderCombo extends JComboBox
{
	/**
	 * Entry i holds the type of item i. Every insertion and removal of items must update this
	 * vector at the same index.
	 */
	private Vector m_vTypes = new Vector();
	private Vector m_vUserListeners = new Vector();
	/**
	 * MAX_VALUE means no limit, so canAddItemToCombo answers false unless the more item is forced.
	 */
	private int m_nNonStickyItemCount = Integer.MAX_VALUE;
	private boolean m_bForceMoreItem = false;
	private boolean m_bFilling = false;

	public BuilderCombo()
	{
		super();
		// This one listener relays the combo's events to the user listeners, re-sourced from this
		// combo, except while the combo is filling.
		super.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent event)
			{
				if (m_bFilling)
					return;
				// The copy lets a listener add or remove listeners during dispatch without
				// disturbing the loop.
				Vector listeners = (Vector)m_vUserListeners.clone();
				ActionEvent userEvent = new ActionEvent(BuilderCombo.this, event.getID(), event.getActionCommand());
				for (int i = 0; i < listeners.size(); i++)
					((ActionListener)listeners.elementAt(i)).actionPerformed(userEvent);
			}
		});
	}

	/** Adds a listener that hears the user's selections. */
	public void addUserListener(ActionListener listener)
	{
		if (listener != null && !m_vUserListeners.contains(listener))
			m_vUserListeners.addElement(listener);
	}

	/** Removes every item; the listeners hear nothing until initializeContents. */
	public void flushContents()
	{
		m_bFilling = true;
		removeAllItems();
		m_vTypes.removeAllElements();
	}

	/** Adds a user object of the given type; the icon is not shown. */
	public void addItem(Object userObject, int nType, Object icon)
	{
		// JComboBox selects the first item added and fires an action event. The flag keeps that
		// event from the user listeners.
		m_bFilling = true;
		m_vTypes.addElement(Integer.valueOf(nType));
		super.addItem(userObject);
	}

	/**
	 * Adds a sticky user object of the given type at the top of the list (nPosition 1, after
	 * the top items already there) or at its end (nPosition 2); the icon is not shown.
	 */
	public void addItem(Object userObject, int nType, int nPosition, Object icon)
	{
		// Any position other than 1, including 2, appends to the end.
		if (nPosition != 1)
		{
			addItem(userObject, nType, icon);
			return;
		}
		m_bFilling = true;
		int nIndex = 0;
		// Skips the items before the first member (type 2). Example: types [1, 2, 2, 1] give index
		// 1, after the existing top item.
		while (nIndex < getItemCount() && ((Integer)m_vTypes.elementAt(nIndex)).intValue() != 2)
			nIndex++;
		m_vTypes.insertElementAt(Integer.valueOf(nType), nIndex);
		insertItemAt(userObject, nIndex);
	}

	/** Ends the filling: the first item is the selection, and the user listeners hear again. */
	public void initializeContents()
	{
		// setSelectedIndex fires an action event, so the flag is cleared only afterwards. An empty
		// combo selects nothing and the listeners simply resume.
		m_bFilling = true;
		if (getItemCount() > 0)
			setSelectedIndex(0);
		m_bFilling = false;
	}

	public int getNonStickyItemCount()
	{
		return m_nNonStickyItemCount;
	}

	public void setNonStickyItemCount(int nCount)
	{
		m_nNonStickyItemCount = nCount;
	}

	public boolean isForceMoreItem()
	{
		return m_bForceMoreItem;
	}

	public void setForceMoreItem(boolean bForceMoreItem)
	{
		m_bForceMoreItem = bForceMoreItem;
	}

	/** The user objects of the items of the given type, in list order. */
	public Vector getListUserObjects(int nType)
	{
		Vector objects = new Vector();
		for (int i = 0; i < getItemCount(); i++)
			if (((Integer)m_vTypes.elementAt(i)).intValue() == nType)
				objects.addElement(getItemAt(i));
		return objects;
	}

	/**
	 * Whether the more item is needed: the list holds more members than the
	 * combo shows, and the item is not there yet.
	 */
	public boolean canAddItemToCombo(Vector listMembers, String strMoreItem)
	{
		// A forced more item is reported as needed even when it is already listed or the list is
		// short.
		if (m_bForceMoreItem)
			return true;
		// Example with a count of 10: 12 members need the item, while 10 members do not.
		if (listMembers == null || listMembers.size() <= m_nNonStickyItemCount)
			return false;
		for (int i = 0; i < getItemCount(); i++)
			if (strMoreItem != null && strMoreItem.equals(getItemAt(i)))
				return false;
		return true;
	}

	/**
	 * Adds a member chosen outside the list as a member item before the
	 * trailing items, and selects it (the user listeners hear it).
	 */
	public void replaceNonStickyItem(Object userObject, Object icon)
	{
		int nIndex = 0;
		// Inserts after the leading run of members. Example: types [2, 2, 1] give index 2. If the
		// first item is not a member, the index is 0.
		while (nIndex < getItemCount() && ((Integer)m_vTypes.elementAt(nIndex)).intValue() == 2)
			nIndex++;
		m_vTypes.insertElementAt(Integer.valueOf(2), nIndex);
		// The flag is saved and restored so the insert stays silent. The selection that follows
		// still reaches the listeners unless the combo is filling.
		boolean bFilling = m_bFilling;
		m_bFilling = true;
		insertItemAt(userObject, nIndex);
		m_bFilling = bFilling;
		setSelectedIndex(nIndex);
	}

	/** The text of a selected item, or null where there is none. */
	public String isValidDefaultItem(Object selectedItem)
	{
		if (selectedItem == null)
			return null;
		if (selectedItem instanceof DimensionMember)
			return ((DimensionMember)selectedItem).getDimMemberID();
		return selectedItem.toString();
	}

	/** A string selects the item whose member ID (or text) it is. */
	public void setSelectedItem(Object item)
	{
		if (item instanceof String)
		{
			Vector all = new Vector();
			for (int i = 0; i < getItemCount(); i++)
				all.addElement(getItemAt(i));
			// A negative index falls through to a plain selection of the string itself.
			int nIndex = Utils.getSelectedIndex(all, (String)item);
			if (nIndex >= 0)
			{
				super.setSelectedItem(getItemAt(nIndex));
				return;
			}
		}
		super.setSelectedItem(item);
	}

	public void removeAllItems()
	{
		// Clearing the types here keeps them in step whenever the list is emptied, flushContents
		// included.
		super.removeAllItems();
		m_vTypes.removeAllElements();
	}
}

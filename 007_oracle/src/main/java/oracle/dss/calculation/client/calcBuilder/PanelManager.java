package oracle.dss.calculation.client.calcBuilder;

import java.util.Vector;

import oracle.dss.datautil.gui.panel.StandardPanel;

/**
 * 
 * <p/>
 * 
 * Class to manage panels to be used in the UI. The panels are maintained in a
 * vector and can be individually shown / hidden.
 * <p/>
 * 
 * Each managed StandardPanel is identified by its id, which must be unique
 * within the manager. Panels can be added, removed, looked up and marked as
 * visible or hidden.
 * <p/>
 */

public class PanelManager
{
	/**
	 * Boolean for if content is dirty
	 */
	private boolean m_bIsDirty = false;

	/**
	 * Vector for the panels managed by this object
	 */
	private Vector m_listPanelInfo = null;

	/**
	 * Basic constructor doesn't do much.
	 */
	public PanelManager()
	{
		// Panel order in this vector is display order. Ids are unique ignoring case, which
		// validatePanel enforces.
		m_listPanelInfo = new Vector();
	}

	/**
	 * Add a panel to add. By default put on the end of the list
	 * 
	 * @param panel StandardPanel to add to the panel
	 */
	public boolean addPanel(StandardPanel panel)
	{
		return addPanel(panel, null);
	}

	/**
	 * Add a panel to add. If no id is provided, then put at the end of the
	 * list.
	 * 
	 * @param panel StandardPanel to add to the panel
	 * @param panelId Identifier for an existing StandardPanel. If this param is
	 *            provided the StandardPanel will be inserted at its position
	 */
	public boolean addPanel(StandardPanel panel, String panelId)
	{
		int nInsertIndex = -1;
		int nTargetIndex = -1;
		PanelInfo panelInfo = null;

		// panel ok?
		if (!validatePanel(panel))
			return false;

		// get index for insertion
		nTargetIndex = getPanelIndex(panelId);
		// A negative index means panelId was null or did not match; either way the panel is
		// appended. Otherwise it is inserted at that index, ahead of the panel with that id.
		if (nTargetIndex < 0)
		{
			// if this panel id is null, put the panel at the end of the list
			nInsertIndex = nTargetIndex;
		}
		else
		{
			// put the newly created panel at the position of this one
			nInsertIndex = (nTargetIndex);
		}

		// create a container and add the sub-panel
		panelInfo = new PanelInfo(panel);

		// load it
		if (nInsertIndex < 0)
			m_listPanelInfo.addElement(panelInfo);
		else
			m_listPanelInfo.insertElementAt(panelInfo, nInsertIndex);

		// mark as dirty
		if (!isDirty())
			setDirty(true);

		return true;
	}

	/**
	 * Flush all panels from the manager
	 */
	public void flush()
	{
		// Does not change the dirty flag.
		if (m_listPanelInfo.size() > 0)
			m_listPanelInfo.removeAllElements();
	}

	/**
	 * Retrieve a StandardPanel based on an id. If none match, null is returned
	 * 
	 * @param panelId Identifier for the StandardPanel returned
	 * 
	 * @return StandardPanel identified by panelId
	 */
	public StandardPanel getPanel(String panelId)
	{
		PanelInfo panelInfo = null;

		panelInfo = getPanelInfo(panelId);
		if (null == panelInfo)
			return null;

		return panelInfo.getPanel();
	}

	/**
	 * Accessor for the entire set of panels.
	 * 
	 * @return Vector containing all the StandardPanel panels managed by this
	 *         object
	 */
	public Vector getPanelList()
	{
		// The Vector is new but holds the managed panel objects themselves. Hidden panels are
		// included, since visibility is not checked here.
		int nIndex = -1;
		PanelInfo panelInfo = null;
		Vector listPanels = null;

		// create a new list to avoid returning the reference to the internal
		// list
		listPanels = new Vector();

		// add all included panel to the list
		for (nIndex = 0; nIndex < m_listPanelInfo.size(); nIndex++)
		{
			panelInfo = (PanelInfo) m_listPanelInfo.elementAt(nIndex);
			if ((null != panelInfo) && (panelInfo.getPanel() != null))
				listPanels.addElement(panelInfo.getPanel());
		}

		return listPanels;
	}

	/**
	 * Whether the given panel is visible or not. Unknown panels are reported
	 * as visible.
	 * 
	 * @param panelId Identifier of the StandardPanel to query
	 * @return Whether the given panel is visible or not
	 */
	public boolean isPanelVisible(String panelId)
	{
		// A null or unknown id counts as visible, so callers can treat unmanaged panels as shown.
		PanelInfo panelInfo = null;

		panelInfo = getPanelInfo(panelId);
		if (null == panelInfo)
			return true;

		return panelInfo.isVisible();
	}

	/**
	 * Accessor for if this dialog is dirty or not. If dirty the dialog's
	 * contents should be refreshed.
	 * 
	 * @return Whether this dialog is dirty or not.
	 */
	public boolean isDirty()
	{
		return m_bIsDirty;
	}

	/**
	 * Remove a panel from this manager. The identified StandardPanel is
	 * removed.
	 * 
	 * @param panelId Identifier for the StandardPanel to remove
	 */
	public boolean removePanel(String panelId)
	{
		// Unlike addPanel, removing a panel does not mark the manager dirty.
		int nTargetIndex = -1;

		// panel ok?
		if (null == panelId)
			return false;

		// get index of the panel
		nTargetIndex = getPanelIndex(panelId);
		if (nTargetIndex < 0)
			return false;

		// get rid of this from the list
		m_listPanelInfo.removeElementAt(nTargetIndex);

		return true;
	}

	/**
	 * Accessor to mark if the contents of this dialog is dirty or not. If dirty
	 * will need up update the contents of the dialog.
	 * 
	 * @param bIsDirty whether this object is dirty or not
	 */
	public void setDirty(boolean bIsDirty)
	{
		m_bIsDirty = bIsDirty;
	}

	/**
	 * Mark the given panel as visible or not.
	 * 
	 * @param panelId Identifier of the StandardPanel to query
	 * @param bVisible Whether to mark the panel as visible or not
	 */
	public boolean setPanelVisible(String panelId, boolean bVisible)
	{
		// Returns false for a null or unknown id. Changing visibility does not mark the manager
		// dirty.
		PanelInfo panelInfo = null;

		// panel ok?
		if (null == panelId)
			return false;

		// get panel
		panelInfo = getPanelInfo(panelId);
		if (null == panelInfo)
			return false;

		panelInfo.setVisible(bVisible);

		return true;
	}

	// --------------- private members ------------------------

	/**
	 * getPanelIndex
	 * 
	 * @param panelId Identifier of the StandardPanel
	 * @return Index in the panel list for the given PanelInfo object
	 */
	private int getPanelIndex(String panelId)
	{
		int nIndex = -1;
		PanelInfo panelInfo = null;

		// id ok?
		if (null == panelId)
			return -1;

		// look for the panel with this id
		for (nIndex = 0; nIndex < m_listPanelInfo.size(); nIndex++)
		{
			panelInfo = (PanelInfo) m_listPanelInfo.elementAt(nIndex);
			// The first match wins, ignoring case, and null entries are skipped.
			if ((null != panelInfo) && (panelId.equalsIgnoreCase(panelInfo.getPanelId())))
				return nIndex;
		}

		return -1;
	}

	/**
	 * getPanelInfo
	 * 
	 * @param panelId Identifier of the StandardPanel
	 * @return PanelInfo object for the panel
	 */
	private PanelInfo getPanelInfo(String panelId)
	{
		int nIndex = -1;

		if (null == panelId)
			return null;

		nIndex = getPanelIndex(panelId);
		if (nIndex < 0)
			return null;

		return (PanelInfo) m_listPanelInfo.elementAt(nIndex);
	}

	/**
	 * validatePanel
	 * 
	 * Verifies if a panel can co into the list of panels. The rules are that
	 * the identifier is required and it must be unique within the list.
	 * 
	 * @param panel StandardPanel to validate
	 */
	private boolean validatePanel(StandardPanel panel)
	{
		String checkPanelId = null;

		// panel exist?
		if (null == panel)
			return false;

		// panel has an id?
		checkPanelId = panel.getId();
		// A panel without an id is rejected. Uniqueness is checked ignoring case, so adding
		// "Totals" fails while "totals" is managed.
		if (null == checkPanelId)
			return false;

		// check if panel already exist w/ this id
		if (getPanelInfo(checkPanelId) != null)
			return false;

		return true;
	}

	// ---------- subclass ------------------

	/**
	 * 
	 * PanelInfo
	 * 
	 * Class to maintain information about the panels added in this object
	 */
	private class PanelInfo
	{

		/**
		 * Boolean whether the panel is displayed or not
		 */
		private boolean m_bIsVisible = true;

		/**
		 * StandardPanel to be managed by this object
		 */
		private StandardPanel m_panel = null;

		/**
		 * Constructor
		 */
		public PanelInfo(StandardPanel panel)
		{
			m_panel = panel;
			m_bIsVisible = true;
		}

		/**
		 * Accessor for the panel this class maintains
		 * 
		 * @return Panel this object maintains
		 */
		public StandardPanel getPanel()
		{
			return m_panel;
		}

		/**
		 * Accessor for the panel id of the panel this class maintains
		 * 
		 * @return Identifier of the panel this object holds
		 */
		public String getPanelId()
		{
			if (null == m_panel)
				return null;

			// The id is read from the panel each time. If a panel's id changes after it was added,
			// lookups follow the new id, and uniqueness is not checked again.
			return m_panel.getId();
		}

		/**
		 * Whether this panel is visible or not
		 * 
		 * @return Whether this panel is visible or not
		 */
		public boolean isVisible()
		{
			return m_bIsVisible;
		}

		/**
		 * Accessor to mark if the object is visible or not
		 * 
		 * @param bIsVisible whether this object is visible or not
		 */
		public void setVisible(boolean bIsVisible)
		{
			m_bIsVisible = bIsVisible;
		}
	}
}

package oracle.dss.calculation.client.calcBuilder;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;

import oracle.bali.ewt.LWComponent;
import oracle.bali.ewt.border.GrayPane;
import oracle.bali.ewt.button.DialogButtonBar;
import oracle.bali.ewt.olaf.ColorScheme;
import oracle.bali.ewt.shuttle.ListPicker;
import oracle.bali.ewt.shuttle.Shuttle;
import oracle.dss.datautil.DataUtils;
import oracle.dss.datautil.DimensionMember;
import oracle.dss.datautil.gui.Utils;
import oracle.dss.metadataManager.client.MetadataManager;

/**
 * 
 * <p/>
 * 
 * Dialog for selecting multiple measures. The available measures are shown
 * in a shuttle and the user moves the ones to use into the selected list.
 * <p/>
 * 
 * This class extends JDialog so they get the standard frame. In addition, they
 * create the contents in a JPanel and set the background to DARK_LOOK. A
 * GrayPane is used so the entire area is colored consistently.
 */

public class MultiMeasureDialog extends JDialog
{
	/**
	 * Shuttle for this dialog.
	 */
	protected Shuttle m_multiMeasShuttle = null;

	/**
	 * Boolean for if the contents have been initialized
	 */
	private boolean m_bInitialized = false;

	/**
	 * Boolean for if the dialog is cancelled
	 */
	private boolean m_bCancelled = false;

	/**
	 * Metadata Manager, needed to get measures information
	 */
	private MetadataManager m_metadataManager = null;

	/**
	 * Width of the dialog, needed w/ Dialog becaue of the shuttle
	 */
	private int m_nDlgWidth = -1;

	/**
	 * label for this shuttle box, default to short name
	 */
	private String m_displayLabelType = DIMENSION_SHORT_NAME;

	/**
	 * Selected measures or null if no selection
	 */
	private Vector m_selectedMeasures = null;

	/* insets - top, left, bottom, right */
	private static final int BUTTON_BORDER_INSET_TOP = 6;
	private static final int BUTTON_BORDER_INSET_LEFT = 10;
	private static final int BUTTON_BORDER_INSET_BOTTOM = 8;
	private static final int BUTTON_BORDER_INSET_RIGHT = 10;
	private final Border borderButtonPanel = 			
			new EmptyBorder(BUTTON_BORDER_INSET_TOP,
					BUTTON_BORDER_INSET_LEFT,
					BUTTON_BORDER_INSET_BOTTOM,
					BUTTON_BORDER_INSET_RIGHT);

	/**
	 * Constructor
	 * 
	 * @param parentFrame
	 *            parent frame (needs a frame for JDialog)
	 */

	public MultiMeasureDialog(Frame parentFrame)
	{
		// Modal, so the setVisible(true) in selectMultiMeasure blocks until OK or Cancel hides the
		// dialog; the result fields are read only after that call returns.
		super(parentFrame, true);
		setTitle(CalcBuilder.getIntlString("titleMultiMeasure"));
	}

	/**
	 * Whether the dialog was cancelled or not.
	 * 
	 * @return boolean for if the dialog was cancelled or not
	 */
	public boolean isCancelled()
	{
		// Set to true each time the dialog is shown and only OK sets it back to false, so closing
		// the window another way counts as cancelled. It starts as false.
		return m_bCancelled;
	}

	/**
	 * Returns the name of the DimMember ID's. These will be the DimMember
	 * ID's
	 * 
	 * @return Vector of member id's or null if not set
	 */
	public Vector getSelectedMeasures()
	{
		// Holds String member ids, not DimensionMember objects. It is null before OK is first
		// pressed and after an OK with an empty selected list.
		return m_selectedMeasures;
	}

	/**
	 * Given a MetadataManager object, this dialog gets the measure
	 * information.
	 * 
	 * @param invoker
	 *            invoking Component
	 * @param listInitialSel
	 *            selected measures
	 */
	public boolean selectMultiMeasure(Component invoker, Vector listInitialSel)
	{
		// Returns false without showing anything if there is no metadata manager, the UI cannot be
		// built, or there are no measures. Returns true only after the dialog has closed, and that
		// includes Cancel, so callers must also check isCancelled.
		boolean bRetVal = false;

		// need metadata manager object to get the information needed for this
		// dialog
		if (null == m_metadataManager)
			return false;

		// init UI contents
		if (!m_bInitialized)
		{
			bRetVal = initUIContents();
			if (!bRetVal)
			{
				// Clears a partial build; m_bInitialized stays false, so the next call rebuilds
				// from scratch.
				removeAll();
				return bRetVal;
			}
			m_bInitialized = true;
		}

		// init contents
		bRetVal = initDataContents(listInitialSel);
		if (!bRetVal)
			return bRetVal;

		// center
		pack();
		// pack() comes first so the size is known before centering; without an invoker the dialog
		// keeps its default position.
		if (invoker != null)
			Utils.centerComponent(this, Utils.findParentDialog(invoker));

		// make dialog visible
		m_bCancelled = true;
		setVisible(true);

		return true;
	}

	/**
	 * Set the Metadara Manager.
	 * 
	 * @param metadataManager Metadata Manager
	 */
	public void setMetadataManager(MetadataManager metadataManager)
	{
		m_metadataManager = metadataManager;
	}

	/**
	 * Set the label type used for the entries of the shuttle.
	 * 
	 * @param displayLabelType Label type to use in the display
	 */
	public void setDisplayLabelType(String displayLabelType)
	{
		m_displayLabelType = displayLabelType;
	}

	/**
	 * Processing done when "OK" is pressed
	 */
	protected void doOkProcessing()
	{
		DefaultListModel listModel = null;
		Enumeration selected = null;
		JList listSel = null;
		ListPicker toPicker = null;
		Object selItem = null;

		// get enumeration to the elements of the shuttle pane (to version)
		toPicker = (ListPicker) m_multiMeasShuttle.getToPicker();
		// Only the "to" list counts as the result; whatever is left in the "from" list is ignored.
		listSel = toPicker.getList();

		// Each OK replaces the previous result instead of adding to it.
		m_selectedMeasures = new Vector();

		// need to cast to default list model
		listModel = (DefaultListModel) listSel.getModel();

		// get elements from the list
		selected = listModel.elements();
		if (null == selected)
			return;

		// go through the To picker and get the names from the dimension members
		while (selected.hasMoreElements())
		{
			selItem = selected.nextElement();
			// Entries that are not DimensionMember are skipped. An empty result is turned into
			// null below, so callers test for null, not size 0.
			if (selItem instanceof DimensionMember)
				m_selectedMeasures.addElement(new String(((DimensionMember) selItem).getDimMemberID()));
		}

		// set to null if empty vector
		if (0 == m_selectedMeasures.size())
			m_selectedMeasures = null;
	}

	/**
	 * Initialize data related contents of the UI
	 * 
	 * @param listInitialSel selection list, if any, should be set to null of no
	 *            measures are selected
	 */
	protected boolean initDataContents(Vector listInitialSel)
	{
		boolean bRetVal = false;
		ListPicker fromPicker = null;
		ListPicker toPicker = null;
		Vector listDisplayAvailable = null;
		Vector listDisplaySel = null;

		// get the list of available measures
		listDisplayAvailable = getAvailableMeasures();
		// getAvailableMeasures returns null for an empty list, so the dialog is never shown
		// without measures to pick.
		if (null == listDisplayAvailable)
			return false;

		// at this point there is a list of the available measures, but if
		// there are some that have been predefined, need to get the labels for
		// these also and move them from the available box to the selected box
		if ((listInitialSel != null) && (listInitialSel.size() > 0))
		{
			listDisplaySel = new Vector();
			// Resolves the initial ids into display entries with the same label type as the
			// available list. filterAvailableList then matches them by member id, ignoring case.
			bRetVal = DataUtils.getMeasuresLabel(m_metadataManager, DIMENSION_NAME, m_displayLabelType, listInitialSel, listDisplaySel);
			if (!bRetVal)
				return false;
		}

		// remove from the available list of measures what should be in the
		// selection set
		filterAvailableList(listDisplayAvailable, listDisplaySel);

		// get list of measures and put in available box
		fromPicker = (ListPicker) m_multiMeasShuttle.getFromPicker();
		((DefaultListModel) fromPicker.getList().getModel()).clear();
		toPicker = (ListPicker) m_multiMeasShuttle.getToPicker();
		((DefaultListModel) toPicker.getList().getModel()).clear();
		// The available box is loaded only after filtering, so a preselected measure never appears
		// in both boxes.
		addToList(fromPicker.getList(), listDisplayAvailable);

		// get list of pre-selected measures and put in selected box
		if (listDisplaySel != null)
		{
			toPicker = (ListPicker) m_multiMeasShuttle.getToPicker();
			// The selected box is filled only when initial ids were passed in.
			addToList(toPicker.getList(), listDisplaySel);
		}

		return true;
	}

	/**
	 * Initialize non data contents of the UI
	 */
	protected boolean initUIContents()
	{
		DialogButtonBar buttonPanel = null;
		GrayPane grayPane = null;
		JButton btnOK = null;
		JButton btnCancel = null;
		JButton btnHelp = null;
		JComponent contentPane = null;
		JPanel panelDialog = null;

		contentPane = (JComponent) getContentPane();
		contentPane.setLayout(new BorderLayout());
		// The same background is used for the rigid-area strips around the GrayPane, so the
		// margins match the pane.
		contentPane.setBackground(UIManager.getColor(ColorScheme.DARK_LOOK));

		// get interior panel
		panelDialog = getDialogPanel();
		if (null == panelDialog)
			return false;

		// create a beveled GrayPane
		grayPane = new GrayPane(panelDialog);

		// set up buttons for this dialog
		buttonPanel = new DialogButtonBar();

		// set borders for the button panel
		buttonPanel.setBorder(borderButtonPanel);
				
		btnOK = new JButton(CalcBuilder.getIntlString("btnOK"));
		btnOK.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent event)
			{
				// The result and the flag must be set before setVisible(false). Hiding the dialog
				// lets the blocked setVisible(true) in selectMultiMeasure return to its caller.
				doOkProcessing();
				m_bCancelled = false;

				setVisible(false);
				// The component tree stays built after dispose, and m_bInitialized makes the next
				// call reuse it.
				dispose();

				// Repaints the area the dialog covered on its owner.
				getParent().repaint();
			}
		});
		buttonPanel.add(btnOK, DialogButtonBar.CONSTRAINT_YES);

		btnCancel = new JButton(CalcBuilder.getIntlString("btnCancel"));
		btnCancel.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent event)
			{
				m_bCancelled = true;

				setVisible(false);
				dispose();

				getParent().repaint();
			}
		});
		buttonPanel.add(btnCancel, DialogButtonBar.CONSTRAINT_CANCEL);

		btnHelp = new JButton(CalcBuilder.getIntlString("btnHelp"));
		btnHelp.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent event)
			{
			}
		});
		buttonPanel.add(btnHelp, DialogButtonBar.CONSTRAINT_HELP);

		// add the remaining panels
		contentPane.add(Box.createRigidArea(new Dimension(0,8)), BorderLayout.NORTH);
		// The side strips are BUTTON_BORDER_INSET_TOP - 1 = 5 pixels wide; the top strip is 8
		// pixels high.
		contentPane.add(Box.createRigidArea(new Dimension(BUTTON_BORDER_INSET_TOP - 1, 0)), BorderLayout.WEST);	    
				
		contentPane.add(grayPane, BorderLayout.CENTER);
		contentPane.add(Box.createRigidArea(new Dimension(BUTTON_BORDER_INSET_TOP - 1, 0)), BorderLayout.EAST);
		contentPane.add(buttonPanel, BorderLayout.SOUTH);

		return true;
	}

	/**
	 * addToList
	 * 
	 * Adds the given vector of measures to the given list.
	 * 
	 * @param list
	 *            list to add to
	 * @param listMeasures
	 *            Vector of measures
	 */
	private void addToList(JList list, Vector listMeasures)
	{
		DefaultListModel listModel = null;
		int nIndex = -1;

		// list is ok?
		if ((null == list) || (null == listMeasures))
			return;

		// need to cast to default list model
		listModel = (DefaultListModel) list.getModel();

		// add to the list
		for (nIndex = 0; nIndex < listMeasures.size(); nIndex++)
		{
			// Appends after any entries already in the model.
			listModel.addElement(listMeasures.elementAt(nIndex));
		}
	}

	/**
	 * filterAvailableList
	 * 
	 * Removes items in the selected list from the available list. Used when
	 * bringing up dialog and to make sure that the lists do not overlap.
	 * 
	 * @param listAvailable
	 *            Available choices for this dimension
	 * @param listSelected
	 *            Selected choices for this dimension
	 */
	private void filterAvailableList(Vector listAvailable, Vector listSelected)
	{
		// Matches are collected first and removed afterwards, so listAvailable is not changed
		// while it is being scanned. Ids are compared ignoring case.
		DimensionMember itemAvailable = null;
		DimensionMember itemSelected = null;
		int nIndex = -1;
		int nIndexAvail = -1;
		int nIndexSelected = -1;
		Vector listCommon = null;

		// lists ok?
		if ((null == listAvailable) || (null == listSelected))
			return;

		// create a vector to hold common elements
		listCommon = new Vector();

		// look for common elements between this two list
		for (nIndexAvail = 0; nIndexAvail < listAvailable.size(); nIndexAvail++)
		{
			// Every entry must be a DimensionMember, or the cast throws ClassCastException.
			itemAvailable = (DimensionMember) listAvailable.elementAt(nIndexAvail);
			if (null == itemAvailable)
				continue;

			for (nIndexSelected = 0; nIndexSelected < listSelected.size(); nIndexSelected++)
			{

				itemSelected = (DimensionMember) listSelected.elementAt(nIndexSelected);
				if (null == itemSelected)
					continue;

				// if these two items match, then add to the common list
				if (itemAvailable.getDimMemberID().equalsIgnoreCase(itemSelected.getDimMemberID()))
					listCommon.addElement(itemAvailable);

			}
		}

		// now remove the common list from the available list
		for (nIndex = 0; nIndex < listCommon.size(); nIndex++)
			removeFromList(listAvailable, (DimensionMember) listCommon.elementAt(nIndex));
	}

	/**
	 * getAvailableMeasures
	 * 
	 * Retrieves the list of available measures
	 */
	private Vector getAvailableMeasures()
	{
		// Success is judged only by whether any measures were added to the vector. An empty vector
		// gives null, which makes initDataContents fail.
		boolean bRetVal = false;
		Vector listAvailableMeasures = null;

		// create a vector for the measures
		listAvailableMeasures = new Vector();

		// ask datautils to get the measures
		bRetVal = DataUtils.getMeasures(m_metadataManager, m_displayLabelType, listAvailableMeasures);

		// check for measures, may not be any
		if (0 == listAvailableMeasures.size())
			return null;

		return listAvailableMeasures;
	}

	/**
	 * getDialogPanel
	 * 
	 * Get the main dialog panel for this dialog
	 */
	private JPanel getDialogPanel()
	{
		JPanel panelDialog = null;
		JPanel panelMultiMeas = null;
		JPanel panelInfo = null;

		panelDialog = new JPanel();
		panelDialog.setLayout(new BorderLayout());
		panelDialog.setBorder(BorderFactory.createEmptyBorder(5, 10, 5, 10));

		panelInfo = getInfoPanel();
		panelDialog.add(panelInfo, BorderLayout.NORTH);

		// Must come after getInfoPanel, which sets m_nDlgWidth. Before that the width is -1 and
		// the shuttle keeps its own preferred width.
		panelMultiMeas = getMultiMeasPanel();
		panelDialog.add(panelMultiMeas, BorderLayout.CENTER);

		return panelDialog;
	}

	/**
	 * getInfoPanel
	 * 
	 * Get informational messag.
	 */
	private JPanel getInfoPanel()
	{
		int nLblWidth1 = -1;
		int nLblWidth2 = -1;
		Dimension dimSep = null;
		JLabel lblInfo1 = null;
		JLabel lblInfo2 = null;
		JPanel panelInfo = null;
		LWComponent separator = null;
		String strLabel = null;

		panelInfo = new JPanel();
		panelInfo.setLayout(new BoxLayout(panelInfo, BoxLayout.Y_AXIS));

		// first informational label
		strLabel = CalcBuilder.getIntlString("infoMultiMeasure1");
		lblInfo1 = new JLabel(strLabel, SwingConstants.LEFT);

		// left-justified
		lblInfo1.setAlignmentX(Component.LEFT_ALIGNMENT);

		panelInfo.add(lblInfo1);
		nLblWidth1 = getToolkit().getFontMetrics(lblInfo1.getFont()).stringWidth(lblInfo1.getText());

		// second informational label
		strLabel = CalcBuilder.getIntlString("infoMultiMeasure2");
		lblInfo2 = new JLabel(strLabel, SwingConstants.LEFT);

		// left-justified
		lblInfo2.setAlignmentX(Component.LEFT_ALIGNMENT);

		panelInfo.add(lblInfo2);
		nLblWidth2 = getToolkit().getFontMetrics(lblInfo2.getFont()).stringWidth(lblInfo2.getText());

		// will set overall width of the dialog, but for now get biggest string
		m_nDlgWidth = nLblWidth1;
		if (nLblWidth2 > m_nDlgWidth)
			m_nDlgWidth = nLblWidth2;
		// The widest label plus 15 pixels: labels of 300 and 420 pixels give 435. The separator
		// and the shuttle both use this width.
		m_nDlgWidth += 15; /* allow pixels for panel */

		dimSep = new Dimension(m_nDlgWidth, 2);
		separator = CalcBuilderUtils.createSeparator(dimSep);

		// left-justified
		separator.setAlignmentX(Component.LEFT_ALIGNMENT);
		panelInfo.add(separator);

		return panelInfo;
	}

	/**
	 * getMultiMeasPanel
	 * 
	 * Get multiple measures panel
	 */
	private JPanel getMultiMeasPanel()
	{
		Dimension dimShuttle = null;
		JPanel panelMultiMeas = null;
		ListPicker fromPicker = null;
		ListPicker toPicker = null;
		String strLabel = null;

		m_multiMeasShuttle = new Shuttle();
		m_multiMeasShuttle.setMode(0);
		m_multiMeasShuttle.setButtonsShown(15);
		m_multiMeasShuttle.setButtonDisplayMode(1);

		strLabel = CalcBuilder.getIntlString("fromTitleMultiMeasure");
		m_multiMeasShuttle.add(new JLabel(strLabel, SwingConstants.LEFT), "FromHeader");
		fromPicker = new ListPicker(new JList());
		fromPicker.setItemsSorted(true);
		m_multiMeasShuttle.setFromPicker(fromPicker);

		strLabel = CalcBuilder.getIntlString("toTitleMultiMeasure");
		m_multiMeasShuttle.add(new JLabel(strLabel, SwingConstants.LEFT), "ToHeader");
		toPicker = new ListPicker(new JList());
		toPicker.setItemsSorted(true);
		m_multiMeasShuttle.setToPicker(toPicker);
		if (m_nDlgWidth > 0)
		{
			// Only the width is forced; the height stays at the shuttle's own preferred height.
			dimShuttle = new Dimension(m_nDlgWidth, m_multiMeasShuttle.getPreferredSize().height);
			m_multiMeasShuttle.setPreferredSize(dimShuttle);
		}

		panelMultiMeas = new JPanel();
		panelMultiMeas.setLayout(new BorderLayout());
		panelMultiMeas.add(m_multiMeasShuttle, BorderLayout.CENTER);

		return panelMultiMeas;
	}

	/**
	 * removeFromList
	 * 
	 * Removes the given item from the available list.
	 * 
	 * @param listAvailable
	 *            Available choices for this dimension
	 * @param itemRemove
	 *            Item to remove from the available choices
	 */
	private void removeFromList(Vector listAvailable, DimensionMember itemRemove)
	{
		DimensionMember itemTarget = null;
		int nIndex = -1;
		int nIndexRemove = -1;

		// lists ok?
		if ((null == listAvailable) || (null == itemRemove))
			return;

		// find the position of the item to be removed
		for (nIndex = 0; nIndex < listAvailable.size(); nIndex++)
		{
			// Only the first case-insensitive match is removed. A duplicate entry in listSelected
			// removes one more available entry with the same id, if there is one.
			itemTarget = (DimensionMember) listAvailable.elementAt(nIndex);
			if (itemTarget.getDimMemberID().equalsIgnoreCase(itemRemove.getDimMemberID()))
			{
				nIndexRemove = nIndex;
				break;
			}
		}

		// remove
		if (nIndexRemove >= 0)
			listAvailable.removeElementAt(nIndexRemove);
	}

	/**
	 * constants
	 */
	private static final String DIMENSION_SHORT_NAME = "dimShortName";
	private static final String DIMENSION_NAME = "dimName";

}

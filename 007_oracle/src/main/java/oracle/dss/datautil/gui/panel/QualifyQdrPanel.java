package oracle.dss.datautil.gui.panel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

import oracle.dss.datautil.DataUtils;
import oracle.dss.datautil.DimensionMember;
import oracle.dss.datautil.QueryAccess;
import oracle.dss.datautil.QueryContext;
import oracle.dss.datautil.gui.BuilderCombo;
import oracle.dss.datautil.gui.BuilderContext;
import oracle.dss.datautil.gui.DefaultGuiContext;
import oracle.dss.datautil.gui.GuiContext;
import oracle.dss.datautil.gui.Utils;
import oracle.dss.metadataManager.client.MetadataManager;
import oracle.dss.metadataManager.common.MDMeasure;
import oracle.dss.metadataManager.common.MetadataManagerException;
import oracle.dss.selection.OlapQDR;
import oracle.dss.selection.OlapQDRMember;

/**
   Provides a GUI used to view and edit the members being qualified in
   a Qualified Data Reference.
   Allows editing of members in the "member" column of the table.
 */
public class QualifyQdrPanel extends ListPanel {
	public static final int DIMENSION_COLUMN = 0;
	public static final int MEMBER_COLUMN = 1;

	protected static final int DEFAULT_EDITOR_COUNT = 2;    // Number of predefined members to display.
	protected static final String DIMMEMBER_EACH = "EachDimensionMember";   // Internal string.

	protected Component m_container = null;                  // Parent container --dialog box.
	protected MetadataManager m_metadataManager = null;
	private DimMemberEditorListener m_dimMemberEditorListener = new DimMemberEditorListener();
	protected int m_nEditorItemCount = DEFAULT_EDITOR_COUNT;// Number of predefined members to display.
	protected OlapQDR m_qdr = null;                          // QDR being edited.
	protected QueryContext m_queryContext = null;
	protected String m_strCurDimension = null;               // Currently selected dimension.
	protected String m_displayLabelType = "dimMediumName";   // Default name to display for dims/members.
	protected Vector m_listDimensions = null;                // List of all dims being edited.
	protected Vector m_listFilterDimensions = null;          // list of filter dimensions in the QDR.

	private static MessageFormat m_formatEachMember = null; // Formatter for "Each x".

	static     // Initialize message formatters
	{
		m_formatEachMember = new MessageFormat(Utils.getIntlString("qdrEachMember"));
	}
	private Vector m_listDimMemberEditors = new Vector();    // Contains all member editors in table.
	private boolean m_bQDRvaries = true;
	private BuilderContext m_builderContext = null;

	public boolean isQDRvaries()
	{
		return m_bQDRvaries;
	}

	public void setQDRvaries(boolean bQDRvaries)
	{
		m_bQDRvaries = bQDRvaries;
	}

	/**
	   Get the dimension in a specific row.
	   The column does not matter since there is only one.
	 */
	public String getDimensionAtRow(int rowIndex)
	{
		if (m_listDimensions != null && rowIndex >= 0 && rowIndex < m_listDimensions.size())
		{
			return (String) m_listDimensions.elementAt(rowIndex);
		}

		return null;
	}

	/**
	   Set the name of a specific column title.
	 */
	public void setColumnName(int columnIndex, String newName)
	{
		Object colInfo = null;

		if (m_listColumnInfo == null || m_listColumnInfo.size() == 0)
		{
			return;
		}

		if (newName == null || newName.length() == 0)
		{
			return;
		}

		if (columnIndex < 0 || columnIndex >= m_listColumnInfo.size())
		{
			return;
		}

		colInfo = m_listColumnInfo.elementAt(columnIndex);
		if (colInfo == null || !(colInfo instanceof ColumnInfo))
		{
			return;
		}

		((ColumnInfo) colInfo).setHeaderTitle(newName);
	}

	public void setContainer(Component container)
	{
		m_container = container;
	}

	/**
	   Set both the MetadataManager and QueryContext being used in a session.
	 */
	public void setContext(MetadataManager metadataManager, QueryContext queryContext)
	{
		m_metadataManager = metadataManager;
		m_queryContext = queryContext;
	}

	public void setBuilderContext(BuilderContext builderContext)
	{
		m_builderContext = builderContext;
	}

	/**
	   Set the type of label to display for dimensions and members (e.g., "dimMediumName").
	 */
	public void setDisplayLabelType(String displayLabelType)
	{
		m_displayLabelType = displayLabelType;
	}

	public void setEditorItemCount(int nEditorItemCount)
	{
		m_nEditorItemCount = nEditorItemCount;
	}

	/**
	   Set the list of filter dimensions (for a filter query only).
	 */
	public void setFilterDimensions(Vector listFilterDimensions)
	{
		m_listFilterDimensions = listFilterDimensions;
	}

	public void setQDR(OlapQDR qdr)
	{
		if (qdr != null)
		{
			// Stores a clone, so later edits never touch the caller's QDR; a null argument leaves
			// the QDR already held in place.
			m_qdr = (OlapQDR) qdr.clone();
		}
	}

	public OlapQDR getQDR()
	{
		// Writes the current table choices into the held QDR and returns that same object, so each
		// call updates m_qdr as well as returning it.
		return updateQDR(m_qdr);
	}

	// Build the table from the current QDR.
	public boolean updateData()
	{
		Component editor = null;
		BuilderCombo dummyEditorCombo = null;
		JTable qdrTable = null;
		QDRTableModel qdrTableModel = null;
		LabelRenderer labelRenderer = null;
		TableColumn dimensionColumn = null;
		TableColumn memberColumn = null;
		TableColumnModel columnModel = null;
		MemberEditor memberEditor;

		if (m_metadataManager == null || m_queryContext == null)
		{
			return false;
		}

		if (m_strCaption != null)
		{
			m_lblCaption.setText(m_strCaption);
		}

		qdrTable = getTable();
		if (qdrTable == null)
		{
			return false;
		}
		qdrTable.setPreferredScrollableViewportSize(new Dimension(500, 70));

		// Ends any edit still open on the old model so its editor cannot write a value into the
		// model that replaces it.
		qdrTable.removeEditor();

		qdrTableModel = new QDRTableModel(this);

		try
		{
			// A false result means no row can be shown (no QDR, no measure dimension, or every
			// dimension excluded), so the table keeps its old model.
			if (!qdrTableModel.updateData())
				return false;
		}
		catch (MetadataManagerException mme)
		{
			;
		}

		qdrTable.setModel(qdrTableModel);
		qdrTable.sizeColumnsToFit(JTable.AUTO_RESIZE_ALL_COLUMNS);

		columnModel = qdrTable.getColumnModel();
		labelRenderer = new LabelRenderer(this);
		qdrTable.setDefaultRenderer(String.class, labelRenderer);

		dimensionColumn = columnModel.getColumn(DIMENSION_COLUMN);
		dimensionColumn.setCellRenderer(labelRenderer);
		dummyEditorCombo = new BuilderCombo();
		memberColumn = columnModel.getColumn(MEMBER_COLUMN);
		// The dummy combo only satisfies DefaultCellEditor; MemberEditor hands back the
		// per-dimension combo for each row and uses the dummy only to size rows.
		memberEditor = new MemberEditor(this, dummyEditorCombo);
		memberColumn.setCellEditor(memberEditor);
		memberColumn.setCellRenderer(labelRenderer);

		// Set the height of each row to be equal to the size of a combo cell.
		qdrTable.setRowHeight(dummyEditorCombo.getPreferredSize().height);

		// Edit the first cell to open up the editor for the first cell.
		qdrTable.editCellAt(0,  MEMBER_COLUMN);
		// Row 0 exists here because the model's updateData returns false when it finds no
		// dimension.
		editor = qdrTable.getEditorComponent();
		if (editor != null)
		{
			editor.requestFocus();
		}

		return true;
	}

	/**
	   Write the qualifications in the table to the current qdr.
	 */
	protected OlapQDR updateQDR(OlapQDR qdr)
	{
		int nRow = -1;
		String strDimension = null;
		String strDimensionMember = null;
		Object value = null;
		JTable qdrTable = null;
		TableModel tableModel = null;

		qdrTable = getTable();
		if (qdrTable == null)
		{
			return qdr;
		}

		tableModel = qdrTable.getModel();
		if (tableModel == null)
		{
			return qdr;
		}

		for (nRow = 0; nRow < tableModel.getRowCount(); nRow++)
		{
			// Table row n maps to m_listDimensions element n, so rows must stay in the order the
			// model built them.
			strDimension = getDimensionAtRow(nRow);

			value = tableModel.getValueAt(nRow, MEMBER_COLUMN);
			// Rows whose label or members could not be loaded hold null and leave that dimension's
			// entry in the QDR as it was.
			if (value == null)
			{
				continue;
			}
			else
			{
				strDimensionMember = ((DimensionMember) value).getDimMemberID();

				// Add the selected member to the qdr object.
				String strHierarchy = ((DimensionMember) value).getHierarchyID();
				String strLevel = ((DimensionMember) value).getLevelID();
				// The synthetic "Each" item is recognised only by this id and is written as an
				// OlapQDRMember of type 1, the same type the model reads back as "each".
				if (strDimensionMember.equals(DIMMEMBER_EACH))
				{
					// Qualify with "each" member of the dimension.
					qdr.addDimMemberPair(strDimension, new OlapQDRMember(1));
				}
				else
				{
					qdr.addDimMemberPair(strDimension, strDimensionMember, strHierarchy, strLevel);
				}
			}
		}

		return qdr;
	}

	protected boolean createDimensionMemberEditor(DimensionMember curDimension, DimensionMember curDimensionMember)
	{
		// Never set false in this method, so an editor found in the list is filled again as well.
		// The list is emptied before each rebuild, so reuse happens only for dimension ids that
		// differ just by case.
		boolean bNeedInitialization = true;
		boolean bRetVal = false;
		BuilderCombo dimMemberEditor = null;

		int nCount = -1;
		int nIndex = -1;
		int nItemIndex = -1;
		String strEachMember = null;
		Vector listDimensionMembers = null;

		if (curDimension == null)
		{
			return false;
		}

		// Create a member editor -- this is put into a table cell by the table's editor.
		dimMemberEditor = getDimensionMemberEditor(curDimension.getDimMemberID(),
		                                           m_listDimMemberEditors);

		if (dimMemberEditor == null)
		{
			dimMemberEditor = new BuilderCombo();
			// Read when the editor is created, so setEditorItemCount affects only editors built
			// afterwards.
			dimMemberEditor.setNonStickyItemCount(m_nEditorItemCount);   // Number of members to display.
			bNeedInitialization = true;
			// Registered before any item is loaded, so an editor whose members fail to load stays
			// in the list and is found again by later lookups.
			m_listDimMemberEditors.addElement(new DimMemberEditorMapEntry(curDimension.getDimMemberID(), dimMemberEditor));
		}

		if (bNeedInitialization)
		{
			dimMemberEditor.addUserListener(m_dimMemberEditorListener);

			// Create the initial dimension member display -- "Each <dimension>".
			strEachMember = m_formatEachMember.format(new String[]
							{curDimension.toString()});

			// Create the special "Each member" in case this is an exploded QDR.
			if (isQDRvaries())
			{
				// Offered first and only while isQDRvaries() is true.
				dimMemberEditor.addItem(new DimensionMember(DIMMEMBER_EACH, strEachMember), 1, 1, m_dimMemberEditorListener);
			}

			// Get the default hierarchy for displaying the member list.
			listDimensionMembers = new Vector();
			try {
			String strHierarchyID = DataUtils.getDefaultHierarchy(m_metadataManager, curDimension.getDimMemberID());
			bRetVal = DataUtils.getDimensionMembers(m_queryContext,
			                                        curDimension.getDimMemberID(), strHierarchyID, null, m_displayLabelType, listDimensionMembers);
			}catch(Exception e) {e.printStackTrace();}
			if (!bRetVal || listDimensionMembers.size() == 0)
			{
				// The caller skips the row on false, leaving both of its cells null.
				return false;       // No fatal error, but skip this dimension and member pair.
			}

			// Add predefined items to combo box.
			nCount = dimMemberEditor.getNonStickyItemCount();  // Get number of editor items.
			// Caps the preloaded items at the member count; e.g. an item count of 2 with 5 members
			// adds 2, with 1 member adds 1.
			if (nCount > listDimensionMembers.size())
			{
				nCount = listDimensionMembers.size();
			}

			for (nIndex = 0; nIndex < nCount; nIndex++)
			{
				dimMemberEditor.addItem(listDimensionMembers.elementAt(nIndex), 2, m_dimMemberEditorListener);
			}

			// Add a special "more" item if a dialog can be displayed.
			if (dimMemberEditor.canAddItemToCombo(listDimensionMembers, "more"))
			{
				dimMemberEditor.addItem("more", 1, 2, m_dimMemberEditorListener);
			}

			dimMemberEditor.initializeContents();
		}    // End of IF boolean.

		// Set the member editor to this dimension member, if applicable,
		if (curDimensionMember != null)
		{
			dimMemberEditor.setSelectedItem(curDimensionMember);
		}

		return true;
	}

	protected BuilderCombo getDimensionMemberEditor(String dimensionName, Vector listDimensionMemberEditors)
	{
		int nIndex = -1;
		DimMemberEditorMapEntry item = null;
		String itemDimName = null;

		if (dimensionName == null || listDimensionMemberEditors == null)
		{
			return null;
		}

		// Lookup ignores case and the first match wins; null entries are skipped.
		for (nIndex = 0; nIndex < listDimensionMemberEditors.size(); nIndex++)
		{
			item = (DimMemberEditorMapEntry) listDimensionMemberEditors.elementAt(nIndex);
			if (item != null)
			{
				itemDimName = item.getDimensionName();
				if (itemDimName != null && dimensionName.equalsIgnoreCase(itemDimName))
				{
					return item.getDimensionMemberEditor();
				}
			}
		}    // End of FOR ... nIndex

		return null;
	}

	protected boolean initUITable()
	{
		boolean bRetVal = false;
		JTable qdrTable = null;
		QdrTableKeyEditAction qdrTableEditAction = null;

		// Create the basic table.
		bRetVal = super.initUITable();
		if (!bRetVal)
		{
			return false;
		}

		qdrTable = getTable();
		if (qdrTable == null)
		{
			return false;
		}

		// Reordering stays off because DIMENSION_COLUMN and MEMBER_COLUMN are used as view column
		// indexes in updateData.
		qdrTable.getTableHeader().setReorderingAllowed(false);
		qdrTableEditAction = new QdrTableKeyEditAction();
		// Space and F2 both open the editor at the anchor cell.
		qdrTable.registerKeyboardAction(qdrTableEditAction, KeyStroke.getKeyStroke(KeyEvent.VK_SPACE,
				0), JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
		qdrTable.registerKeyboardAction(qdrTableEditAction, KeyStroke.getKeyStroke(KeyEvent.VK_F2,
				0), JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);

		// Add columns 1 through n.
		addColumn(Utils.getIntlString("qdrDimensionColumn"), null);
		addColumn(Utils.getIntlString("qdrMemberColumn"), null);

		return true;
	}

	protected void processDimMemberEditorEvent(ActionEvent event)
	{
		boolean bResetCursor = false;
		BuilderCombo dimMemberEditor = null;
		GuiContext guiContext = null;
		DimensionMember dimMember = null;
		String selectedItem = null, selDimMemberId = null;

		// Set by MemberEditor when a cell starts editing; until then no combo is known to act on.
		if (m_strCurDimension == null)
		{
			return;
		}

		dimMemberEditor = getDimensionMemberEditor(m_strCurDimension,
		                                           m_listDimMemberEditors);

		if (dimMemberEditor == null)
		{
			return;
		}

		selectedItem = dimMemberEditor.isValidDefaultItem(dimMemberEditor.getSelectedItem());
		// Only the "more" item needs work here; ordinary picks reach the model through the cell
		// editor's value.
		if (selectedItem != null && selectedItem.equalsIgnoreCase("more"))
		{
			if (m_builderContext == null)
			{
				// Without a builder context, a fresh context is built from the panel's own manager
				// and query context.
				guiContext = new DefaultGuiContext();
				guiContext.setMetadataManager(m_metadataManager);
				guiContext.setQueryContext(m_queryContext);
			}
			else {
				guiContext = m_builderContext;
			}
			try {
				dimMember = Utils.showMemberListDialog(guiContext, m_strCurDimension,
			                                         DataUtils.getDefaultHierarchy(guiContext.getMetadataManager(), m_strCurDimension),
			                                         null, m_displayLabelType, null, null, m_container, null, null, true);
			} catch (Exception e) {
			}
			// A cancelled dialog or a failure while opening it leaves dimMember null.
			if (dimMember != null)
			{
				// The chosen member takes one of the preloaded slots, so it can be picked again
				// without the dialog.
				dimMemberEditor.replaceNonStickyItem(dimMember, m_dimMemberEditorListener);
				dimMemberEditor.setSelectedItem(dimMember);
			}
			else {
				// Resets off "more"; index 0 is the "Each" item when isQDRvaries() is true,
				// otherwise the first preloaded member.
				dimMemberEditor.setSelectedIndex(0);
			}
		}     // End of IF
	}

	private static class QDRTableModel extends AbstractTableModel
	{
		private Object[][] m_qdrTableData;
		private final QualifyQdrPanel qualifyPanel;

		public QDRTableModel(QualifyQdrPanel qualifyPanel)
		{
			this.qualifyPanel = qualifyPanel;
			m_qdrTableData = null;
		}

		// Create all the member qualification editors dynamically for each dimension
		// and displays the table.
		public boolean updateData() throws MetadataManagerException
		{
			boolean bRetVal = false;
			DimensionMember dimension = null;
			DimensionMember curDimensionMember = null;
			DimensionMember selDimensionMember = null;

			Enumeration qdrDimensions = null;
			int nIndex = -1;
			OlapQDRMember qdrDimensionMember = null;
			String strCurDimension = null;

			String strMeasureDimension = null;        // Exclude this dim if present.

			if (qualifyPanel.m_qdr == null)
			{
				return false;
			}

			strMeasureDimension = qualifyPanel.m_qdr.getMeasureDim();
			if (strMeasureDimension == null || strMeasureDimension.length() == 0)
			{
				return false;
			}

			// Check whether this QDR is based on measure only.
			// If so, get valid dimensions associated with the measure
			// and create a QDR that has Data, *, ..., *
			bRetVal = preProcessQdr(qualifyPanel.m_qdr);
			if (!bRetVal)
			{
				return false;
			}

			if (qualifyPanel.m_listDimensions == null)
			{
				qualifyPanel.m_listDimensions = new Vector();
			}

			if (qualifyPanel.m_listDimensions.size() > 0) // Be sure to start with an empty list of dim names.
			{
				qualifyPanel.m_listDimensions.removeAllElements();
			}

			// Editors are rebuilt on every call, so any selections made in earlier combos are
			// dropped.
			if (qualifyPanel.m_listDimMemberEditors.size() > 0)
			{
				qualifyPanel.m_listDimMemberEditors.removeAllElements();
			}

			// Save off a list of dimension names that need to appear in the table.
			qdrDimensions = qualifyPanel.m_qdr.getDimensions();
			while (qdrDimensions.hasMoreElements())
			{
				strCurDimension = (String) qdrDimensions.nextElement();
				// Skips empty names, the measure dimension (ignoring case) and filter dimensions
				// (exact match only).
				if (strCurDimension == null || strCurDimension.length() == 0 ||
				    strCurDimension.equalsIgnoreCase(strMeasureDimension) ||
				    (qualifyPanel.m_listFilterDimensions != null &&
				     qualifyPanel.m_listFilterDimensions.size() > 0 &&
				     qualifyPanel.m_listFilterDimensions.contains(strCurDimension)))
				{
					continue;
				}

				qualifyPanel.m_listDimensions.addElement(strCurDimension);
			}

			// Error if no dimensions found in QDR.
			if (qualifyPanel.m_listDimensions.size() == 0)
			{
				// Left null so getRowCount reports 0 and getDimensionAtRow returns null.
				qualifyPanel.m_listDimensions = null;     // Reset to null.
				return false;
			}

			// Create the 2D JTable's model.
			m_qdrTableData = new Object[qualifyPanel.m_listDimensions.size()][qualifyPanel.m_listColumnInfo.size()];

			// Update all rows in the list.
			for (nIndex = 0; nIndex < qualifyPanel.m_listDimensions.size(); nIndex++)
			{
				strCurDimension = (String) qualifyPanel.m_listDimensions.elementAt(nIndex);

				// Decide what label needs to be displayed in the table.
				// By default display what is in the qdr .... usually dimension name.
				dimension = DataUtils.getDimensionLabel(qualifyPanel.m_metadataManager,
				                                        "dimName",
				                                        qualifyPanel.m_displayLabelType,     // By default the medium name will be used.
				                                        strCurDimension);
				if (dimension == null)
				{
					continue;
				}

				// Get the current dimension member saved away in the QDR, if any.
				qdrDimensionMember = (OlapQDRMember) qualifyPanel.m_qdr.getDimMember(strCurDimension);
				if (qdrDimensionMember == null)
				{
					continue;
				}

				// Type 0 is read as one specific member and type 1 as "each".
				if (qdrDimensionMember.getType() == 0)
				{
					// A specific member is qualified.
					String strHierarchyID = DataUtils.getDefaultHierarchy(qualifyPanel.m_metadataManager,
					                                                      strCurDimension);
					curDimensionMember = DataUtils.getDimensionMemberLabel(qualifyPanel.m_queryContext,
					                                                       "dimName",
					                                                       qualifyPanel.m_displayLabelType, strCurDimension, strHierarchyID,
					                                                       qdrDimensionMember.toString());
				}
				else if (1 == qdrDimensionMember.getType())
				{
					// A null member leaves the combo on whatever selection it had after loading.
					curDimensionMember = null;      // "Each" is the default.
				}

				// Create the library of all the medium level member labels for this dim.
				bRetVal = qualifyPanel.createDimensionMemberEditor(dimension, curDimensionMember);

				// Error if label not found for this member field.
				if (!bRetVal)
				{
					continue;
				}

				// Get this dimension member to store in table.
				selDimensionMember = getSelectedDimensionMember(strCurDimension);
				if (selDimensionMember == null)
				{
					continue;
				}

				// Store the label and member objects in the table data.
				m_qdrTableData[nIndex][DIMENSION_COLUMN] = dimension.toString();
				m_qdrTableData[nIndex][MEMBER_COLUMN] = selDimensionMember;
			}    // End of FOR ... nIndex

			return true;
		}

		public Class getColumnClass(int column)
		{
			Object value = null;

			// The class is taken from row 0, so it is null when there are no rows or row 0 is
			// null.
			value = getValueAt(0, column);
			if (value != null)
			{
				return value.getClass();
			}

			return null;
		}

		public int getColumnCount()
		{
			return qualifyPanel.m_listColumnInfo.size();
		}

		public String getColumnName(int column)
		{
			ColumnInfo columnInfo = null;

			columnInfo = qualifyPanel.getColumnInfoAt(column);
			if (columnInfo == null)
			{
				return null;
			}

			return columnInfo.getHeaderTitle();
		}

		public int getRowCount()
		{
			if (qualifyPanel.m_listDimensions != null)
			{
				return qualifyPanel.m_listDimensions.size();
			}

			return 0;
		}

		public Object getValueAt(int row, int column)
		{
			if (m_qdrTableData != null)
			{
				return m_qdrTableData[row][column];
			}

			return null;
		}

		public boolean isCellEditable(int row, int column)
		{
			// Only the member column is editable, and only for rows backed by a dimension.
			if (qualifyPanel.m_listDimensions != null && row < qualifyPanel.m_listDimensions.size() && column == MEMBER_COLUMN)
			{
				return true;
			}

			return false;
		}

		public void setValueAt(Object value, int row, int column)
		{
			String strDimension = null;
			String strDimensionMember = null;

			// Anything that is not a DimensionMember, such as the "more" string, is ignored.
			if (value == null || !(value instanceof DimensionMember))
			{
				return;
			}

			if (qualifyPanel.m_listDimensions != null && row < qualifyPanel.m_listDimensions.size() && column == MEMBER_COLUMN)
			{
				strDimension = (String) qualifyPanel.m_listDimensions.elementAt(row);
				// Stored in the table only; the QDR changes when getQDR runs.
				m_qdrTableData[row][MEMBER_COLUMN] = value;
			}
		}

		protected DimensionMember getSelectedDimensionMember(String strCurDimension)
		{
			BuilderCombo dimMemberEditor = null;
			Object selDimMember = null;

			dimMemberEditor = qualifyPanel.getDimensionMemberEditor(strCurDimension, qualifyPanel.m_listDimMemberEditors);
			if (dimMemberEditor == null)
			{
				return null;
			}

			selDimMember = dimMemberEditor.getSelectedItem();
			// Returns null when the selection is the "more" string or nothing is selected.
			if (selDimMember != null && (selDimMember instanceof DimensionMember))
			{
				return (DimensionMember) selDimMember;
			}

			return null;
		}

		/* This method check whether this QDR is a Data(Measure) QDR */
		protected boolean preProcessQdr(OlapQDR qdr)
		{
			boolean bRetVal = false;
			MDMeasure mdMeasure = null;
			Enumeration qdrDimensions = null;
			String strMeasure = null, strMeasureDimension = null, strCurDimension = null;
			OlapQDR qualifiedQdr = null;  // Will contain the new updated QDR
			OlapQDRMember qdrMeasureMember = null;
			QueryAccess queryAccess = null;

			if (qdr == null)
			{
				return false;
			}

			strMeasureDimension = qdr.getMeasureDim();
			if (strMeasureDimension == null)
			{
				return false;
			}

			qdrMeasureMember = (OlapQDRMember) qdr.getDimMember(strMeasureDimension);

			// A QDR holding only the measure is widened to all of the measure's dimensions, each
			// set to "each"; any other QDR passes through unchanged.
			if (qdr.size() == 1 && qdrMeasureMember != null)
				// Only measure dimension found in QDR
			{
				strMeasure = qdrMeasureMember.toString();

				// Now get the QDR associated with this measure
				queryAccess = qualifyPanel.m_queryContext.createQueryAccess();
				if (queryAccess != null)
				{
					qualifiedQdr = queryAccess.getQDR(strMeasure, null, "dimName");
					// Released right after the one lookup.
					queryAccess.release();
				}

				if (qualifiedQdr == null)
				{
					return false;
				}

				strMeasureDimension = qualifiedQdr.getMeasureDim();

				// Now add '*' - 'each' member to every dimension in the QDR
				qdrDimensions = qualifiedQdr.getDimensions();
				while (qdrDimensions.hasMoreElements())
				{
					strCurDimension = (String) qdrDimensions.nextElement();
					if (strCurDimension == null ||
					    (strMeasureDimension != null && strCurDimension.equalsIgnoreCase(strMeasureDimension)))
					{
						continue;
					}

					qualifiedQdr.addDimMemberPair(strCurDimension, new OlapQDRMember(1));
				}

				// setQDR clones, so the panel keeps its own copy of the widened QDR.
				qualifyPanel.setQDR(qualifiedQdr);
				return true;
			}

			return true;
		}
	}

	private class QdrTableKeyEditAction implements ActionListener
	{
		public void actionPerformed(ActionEvent e)
		{
			Component editor = null;
			int nAnchorColumn = -1;
			int nAnchorRow = -1;
			JTable qdrTable = null;
			ListSelectionModel rowSelectionModel = null;
			ListSelectionModel columnSelectionModel = null;

			qdrTable = getTable();
			if (qdrTable == null)
			{
				return;
			}

			rowSelectionModel = qdrTable.getSelectionModel();
			// The anchor is -1 when nothing is selected; editCellAt then opens nothing and focus
			// goes back to the table.
			nAnchorRow = rowSelectionModel.getAnchorSelectionIndex();
			columnSelectionModel = qdrTable.getColumnModel().getSelectionModel();
			nAnchorColumn = columnSelectionModel.getAnchorSelectionIndex();
			qdrTable.editCellAt(nAnchorRow, nAnchorColumn);
			editor = qdrTable.getEditorComponent();
			if (editor != null)
			{
				editor.requestFocus();
			}
			else
			{
				qdrTable.requestFocus();
			}
		}
	}

	static class MemberEditor extends DefaultCellEditor
	{
		final QualifyQdrPanel qualifyPanel;
		public MemberEditor(QualifyQdrPanel qualifyPanel, JComboBox comboBox)
		{
			super(comboBox);
			this.qualifyPanel = qualifyPanel;
		}

		// Need to override the super class's delegate to create a new one that calls JTable's editor.
		public Component getTableCellEditorComponent(JTable table,
		                                             Object value, boolean isSelected, int row, int column)
		{
			String strCurDimension = null;

			strCurDimension = qualifyPanel.getDimensionAtRow(row);
			if (strCurDimension == null)
			{
				return null;
			}

			// Get the BuilderCombo object that is associated with the selected dimension.
			final BuilderCombo dimMemberEditor = qualifyPanel.getDimensionMemberEditor(strCurDimension,
			                                                        qualifyPanel.m_listDimMemberEditors);

			if (dimMemberEditor == null)
			{
				return null;
			}

			// Drops this editor's previous delegate from the combo so re-editing the same row does
			// not register it twice.
			dimMemberEditor.removeActionListener(delegate);
			// A new delegate per edit binds reads and writes to the combo of the row being edited,
			// since one cell editor serves every row.
			delegate = new EditorDelegate()
			{
				public void actionPerformed(ActionEvent event)
				{
					// Handled before super.actionPerformed, which ends the edit, so a member
					// picked in the "more" dialog is the value committed.
					qualifyPanel.processDimMemberEditorEvent(event);
					super.actionPerformed(event);
				}

				public Object getCellEditorValue()
				{
					return dimMemberEditor.getSelectedItem();
				}

				public void setValue(Object value)
				{
					dimMemberEditor.setSelectedItem(value);
				}
			};
			dimMemberEditor.addActionListener(delegate);
			if (value != null)
			{
				dimMemberEditor.setSelectedItem(value);
			}

			dimMemberEditor.requestFocus();

			// Records the row's dimension so processDimMemberEditorEvent acts on the matching
			// combo.
			qualifyPanel.m_strCurDimension = strCurDimension;

			return dimMemberEditor;
		}
	}

	private static class LabelRenderer extends DefaultTableCellRenderer
	{
		private final QualifyQdrPanel qualifyPanel;

		private LabelRenderer(QualifyQdrPanel qualifyPanel)
		{
			this.qualifyPanel = qualifyPanel;
		}

		public Component getTableCellRendererComponent
				(JTable table, Object value, boolean isSelected,
				 boolean hasFocus, int row, int column)
		{
			Component renderer = null;

			renderer = super.getTableCellRendererComponent(table, value, isSelected,
					hasFocus, row, column);

			// Fixed colours mean selected or focused cells look the same as the rest.
			renderer.setBackground(Color.white);
			renderer.setForeground(Color.black);

			return renderer;
		}
	}

	// Inner class for providing dimension->dimension member mapping.
	private class DimMemberEditorMapEntry
	{
		private BuilderCombo m_cboDimensionMember = null;
		private String m_dimensionName = null;

		public DimMemberEditorMapEntry(String dimensionName, BuilderCombo cboDimensionMember)
		{
			m_dimensionName = dimensionName;
			m_cboDimensionMember = cboDimensionMember;
		}

		public String getDimensionName()
		{
			return m_dimensionName;
		}

		public BuilderCombo getDimensionMemberEditor()
		{
			return m_cboDimensionMember;
		}
	}

	private class DimMemberEditorListener implements ActionListener
	{
		public void actionPerformed(ActionEvent event)
		{
		}
	}
}

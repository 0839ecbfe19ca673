package oracle.dss.calculation.client.calcBuilder;

import java.util.Vector;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;

import oracle.dss.datautil.DataUtils;
import oracle.dss.datautil.DimensionMember;
import oracle.dss.datautil.gui.Utils;
import oracle.dss.datautil.gui.panel.ListPanel;
import oracle.dss.metadataManager.client.MetadataManager;
import oracle.dss.metadataManager.common.MDMeasure;
import oracle.dss.metadataManager.common.MetadataManagerException;

/*
  A panel contains a list of dimension members
*/
public class DimensionsPanel extends ListPanel {

    private MetadataManager m_metadataManager = null;
    private String m_initialSelection = null;
    private Vector m_listDimColumnInfo = null;
    private Vector m_listFilterDimensions = null;

    /**
     * Create a DimensionsPanel.
     */
    public DimensionsPanel() {
		super();
        initializeMembers();
    }

    /**
     * Add a column with the specified title and display label
     * @param strHeaderTitle - Column header title.
     * @param displayLabelType - Display label type.
     * @return The index number of the added column.
     */
    public int addColumn(String strHeaderTitle, String displayLabelType) {
        ColumnInfo columnInfo = null;

        columnInfo = createColumnInfo(strHeaderTitle, displayLabelType);
        if (null == columnInfo) {
            return -1;
        }

        m_listDimColumnInfo.addElement(columnInfo);
        return (m_listDimColumnInfo.size() - 1);
    }

    /**
     * Remove all contents.
     */
	public void flushContents() {
        if (m_listDimColumnInfo.size() > 0) {
            m_listDimColumnInfo.removeAllElements();
        }
    }

    /**
     * Get the selected DimensionMember object.
     * @return The selected DimensionMember object.
     */
    public DimensionMember getSelectedDimension() {
        Object firstSelection = null;
        Vector selectedDimensions = null;

        selectedDimensions = getSelectedDimensions();
        if (null == selectedDimensions || 0 == selectedDimensions.size()) {
            return null;
        }

        firstSelection = selectedDimensions.elementAt(0);
        if (null != firstSelection && firstSelection instanceof DimensionMember) {
            return (DimensionMember) firstSelection;
        } else {
            return null;
        }
    }
    
    /**
     * Get the selected dimensions.
     * @return Vector of all selected dimension members to be retrieved.
     */
    public Vector getSelectedDimensions() {
        
        int nIndex = -1;
        int[] arSelectedRows = null;
        JTable tableDimensions = null;
        Object userObject = null;
        Vector listSelectedDimensions = null;

        tableDimensions = getTable();
        if (null == tableDimensions) {
            return null;
        }
        
        arSelectedRows = tableDimensions.getSelectedRows();
        if (null == arSelectedRows || 0 == arSelectedRows.length) {
            return null;
        }

        listSelectedDimensions = new Vector();

        for (nIndex = 0; nIndex < arSelectedRows.length; nIndex++) {
            userObject = getUserObjectAt(arSelectedRows[nIndex], 0);

        if (null != userObject && userObject instanceof DimensionMember) {
            listSelectedDimensions.addElement(userObject);
        }
        }
        
        if (0 == listSelectedDimensions.size()) {
            return null;
        }

        return listSelectedDimensions;
    }

    /**
     * Get whether the given dimension is required by a measure. 
     * @param metadataManager - The metadata manager of the application.
     * @param strDimensionID - The unique ID of the dimension.
     * @return True if the given dimension is required by a measure, false otherwise.
     */
    public boolean isDimensionedByMeasure(MetadataManager metadataManager,
            String strDimensionID) throws MetadataManagerException {
        MDMeasure[] mdMeasures = null;

        if (null == metadataManager || null == strDimensionID) {
            return false;
        }

        mdMeasures = metadataManager.getMeasures();
        if (null == mdMeasures) {
            return false;
        }

        for (int nMeasure = 0; nMeasure < mdMeasures.length; ++nMeasure) {
            if (DataUtils.isDimensionedBy(metadataManager,
                    mdMeasures[nMeasure].getUniqueID(), strDimensionID)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Initialize the content of the DimensionsPanel.
     * This method is overrided from the parent class.
     * @return False is failed to initialize the list panel of dimensions.
     */
	public boolean initializeContents() throws MetadataManagerException {
        boolean bRetVal = false;
        boolean bFilter = false;   // flag for whether to filter the dimension

        ColumnInfo columnInfo = null;
        DimensionMember curDimension = null;
        int nIndex = -1;
        int nColIndex = -1;
        int nFilterIndex = -1;
        Object curFilterDimension = null;
        String strCurDimension = null;
        String strCurFilterDimension = null;
        
        Vector listDimensions = null;
        Vector listFilteredDimensions = null;

        if (null == m_metadataManager) {
            return false;
        }

		bRetVal = super.initializeContents();
        if (!bRetVal) {
            return bRetVal;
        }

        for (nColIndex = 0; nColIndex < m_listDimColumnInfo.size(); nColIndex++) {
            columnInfo = (ColumnInfo) m_listDimColumnInfo.elementAt(nColIndex);
            // Null column entries are skipped rather than failing the panel.
            if (null == columnInfo) {
                continue;
    }

            listDimensions = new Vector();
            bRetVal = CalcBuilderUtils.getAllDimensions(m_metadataManager,
                    columnInfo.getDisplayLabelType(), listDimensions);
            // One column with no dimensions fails the whole panel, even after earlier columns were
            // added.
            if (!bRetVal || listDimensions == null || listDimensions.size() == 0) {
                return false;
    }

            // Skip filtered dimensions and dimensions that are not required by a measure
            listFilteredDimensions = new Vector();
            for (nIndex = 0; nIndex < listDimensions.size(); nIndex++) {
                curDimension = (DimensionMember) listDimensions.elementAt(nIndex);
                bFilter = false;
                // Filter entries are matched case-insensitively against the dimension ID, and
                // non-String entries are ignored. A dimension with a null ID is dropped whenever
                // the filter holds at least one String.
                if (m_listFilterDimensions != null) {
                    for (nFilterIndex = 0; nFilterIndex < m_listFilterDimensions.size(); nFilterIndex++) {
                        curFilterDimension = m_listFilterDimensions.elementAt(nFilterIndex);
                        if (curFilterDimension instanceof String) {
                            strCurDimension = curDimension.getDimMemberID();
                            strCurFilterDimension = (String) curFilterDimension;
                            if (strCurDimension == null) {
                                bFilter = true;
                                break;
                            }
                            if (strCurDimension.equalsIgnoreCase(strCurFilterDimension)) {
                                bFilter = true;
                                break;
                            }
                        }
                    }
                }
                
                if (!bFilter) {
                    String strDimensionID = curDimension.getDimMemberID();
                    if (isDimensionedByMeasure(m_metadataManager, strDimensionID)) {
                        String strHierarchy = DataUtils.getDefaultHierarchy(m_metadataManager, strDimensionID);
                        if (strHierarchy != null) {
                            listFilteredDimensions.addElement(curDimension);
                        }
                    }
                }
            }
            // This resolves to the inherited addColumn(String, Vector) that adds table data, not
            // the overload above.
            if (addColumn(columnInfo.getHeaderTitle(), listFilteredDimensions) < 0) {
                return false;
            }
		}

        // Refreshes the table once, after every column has been added.
        updateData();
        
        return true;
	}

    /**
     * Remove a column at the specified index.
     * @param nIndex - The index number of the table column.
     * @exception ArrayIndexOutOfBoundsException - If the nIndex is not valid.
     */
	public void removeColumnAt(int nIndex) throws ArrayIndexOutOfBoundsException {
        m_listDimColumnInfo.removeElementAt(nIndex);
    }

    /**
     * Set the filter dimensions
     * @param listFilterDimensions - Vector of filter dimension members.
     */
    public void setFilterDimensions(Vector listFilterDimensions) {
        m_listFilterDimensions = listFilterDimensions;
    }

    /**
     * Set a initial selection dimension
     * @param initialSelection - THe selected dimension.
     */
	public void setInitialSelection(String initialSelection) {
        m_initialSelection = initialSelection;
    }

    /**
     * Set the metadata manager
     * @param metadataManager - The metadata manager to be set.
     */
    public void setMetadataManager(MetadataManager metadataManager) {
        m_metadataManager = metadataManager;
    }

    /**
     * Initialize the dimensions within a table.
     * This method is overrided from the parent class.
     * @return False if the table in this dimensions panel is invalid.
     */
	protected boolean initUITable() {
        boolean bRetVal = false;
        JTable tableDimensions = null;

        bRetVal = super.initUITable();
        if (!bRetVal) {
            return bRetVal;
        }

        tableDimensions = getTable();
        if (null == tableDimensions) {
            return false;
        }

		// Single selection, so getSelectedDimensions returns at most one element.
		tableDimensions.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

        return true;
	}

    /**
     * Create a column info with the specified header name and display label.
     * @param strHeaderTitle - The column header name.
     * @param strDisplayLabelType - The display label type.
     * @return The ColumnInfo object with specified header name and display label.
     */
	private ColumnInfo createColumnInfo(String strHeaderTitle, String strDisplayLabelType) {
        if (null == strHeaderTitle || 0 == strHeaderTitle.length()) {
            return null;
        }

        if (null == strDisplayLabelType || 0 == strDisplayLabelType.length()) {
            return null;
        }

        return new ColumnInfo(strHeaderTitle, strDisplayLabelType);
    }

    /**
     * Get the index of the initial selection dimension.
     * @param listContents - Vector of dimension members.
     * @return The index of the initial selection dimension within the list table, zero if not found.
     */
	private int getInitialSelectionIndex(Vector listContents) {
        int nSelIndex = -1;

        if (null == listContents || null == m_initialSelection) {
            return 0;
        }
        nSelIndex = Utils.getSelectedIndex(listContents, m_initialSelection);
        if (nSelIndex < 0) {
            nSelIndex = 0;
        }
        return nSelIndex;
	}

    /**
     * Initialize members in this DimensionsPanel.
     * This method is overrided from the parent class.
     */
	protected void initializeMembers() {
		super.initializeMembers();
        m_listDimColumnInfo = new Vector();
        
        // Add the default column
        addColumn(CalcBuilder.getIntlString("tblHdrLblDimension"),
                "dimMediumName");
	}


    /**
     * Inner class for column information. 
    */
    private class ColumnInfo {
        private String m_strHeaderTitle = null;
        private String m_strDisplayLabelType = null;

        public ColumnInfo(String strHeaderTitle, String strDisplayLabelType) {
            m_strHeaderTitle = strHeaderTitle;
            m_strDisplayLabelType = strDisplayLabelType;
        }

        public String getHeaderTitle() {
            return m_strHeaderTitle;
        }

        public String getDisplayLabelType() {
            return m_strDisplayLabelType;
        }
    }
}

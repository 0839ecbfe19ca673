package oracle.dss.calculation.client.calcBuilder;

import java.util.Vector;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;

import oracle.dss.datautil.DataUtils;
import oracle.dss.datautil.DimensionMember;
import oracle.dss.datautil.gui.Utils;
import oracle.dss.datautil.gui.panel.ListPanel;
import oracle.dss.metadataManager.client.MetadataManager;
import oracle.dss.metadataManager.common.MetadataManagerException;

/**
 * A panel listing the levels of a dimension hierarchy.
 */
public class LevelsPanel extends ListPanel
{
	// Internal classes
	/**
	 * This class holds column information.
	 */
	private class ColumnInfo
	{
		/**
		 * Both values are non-empty whenever built through createColumnInfo, which rejects a null
		 * or empty title or label type.
		 */
		private String m_strHeaderTitle		= null;
		private String m_strDisplayLabelType= null;

		/**
		 * Initialization constructor.
		 *
		 * @param strHeaderTitle	the column title
		 * @param strDisplayLabelType the display label type to use when
		 *							populating the column
		 */
		public ColumnInfo(String strHeaderTitle, String strDisplayLabelType)
		{
			m_strHeaderTitle = strHeaderTitle;
			m_strDisplayLabelType = strDisplayLabelType;
		}

		/**
		 * Retrieves the header title.
		 *
		 * @return the header title
		 */
		public String getHeaderTitle()
		{
			return m_strHeaderTitle;
		}

		/**
		 * Retrieves the display label type.
		 *
		 * @return the display label type
		 */
		public String getDisplayLabelType()
		{
			return m_strDisplayLabelType;
		}
	}


	// Member variables
	private MetadataManager m_metadataManager					= null;
	private String m_initialSelection							= null;
	private String m_strDimension								= null;
	private String m_strHierarchy								= null;

	/**
	 * Holds column definitions in the order added, and a position in it is the value addColumn
	 * returns.
	 */
	private Vector m_listLevelColumnInfo							= null;


	
	/**
	 * Default constructor.
	 */
	public LevelsPanel()
	{
		super();

		// Creates m_listLevelColumnInfo, so addColumn and the other column methods can use it
		// right after construction.
		initializeMembers();
	}


	/**
	 * Adds a column to the panel.
	 *
	 * @param strHeaderTitle	the title for the column
	 * @param displayLabelType	the display label type used to populate the column
	 * @return the column index, or -1 if an error occurred
	 */
	public int addColumn(String strHeaderTitle, String displayLabelType)
	{
		// local variables
		ColumnInfo columnInfo								= null;

		// create the column info
		columnInfo = createColumnInfo(strHeaderTitle, displayLabelType);
		// Only records the column definition. The table column is built later by
		// initializeContents. For example, a second successful call returns 1.
		if (null == columnInfo)
		{
			return -1;
		}

		// add the column info to the vector
		m_listLevelColumnInfo.addElement(columnInfo);

		// return column index
		return m_listLevelColumnInfo.size() - 1;
	}

	/**
	 * Removes all column information from the panel.
	 */
	public void flushContents()
	{
		// clear the column info vector
		if ((m_listLevelColumnInfo != null) && (m_listLevelColumnInfo.size() > 0))
		{
			// Only the column definitions are cleared. Columns already in the table from an
			// earlier initializeContents are not removed.
			m_listLevelColumnInfo.removeAllElements();
		}
	}

	/**
	 * Retrieves the selected level.
	 *
	 * @return the DimensionMember for the selected
	 *	level
	 */
	public DimensionMember getSelectedLevel()
	{
		// local variables
		Object firstSelection								= null;
		Vector  listSelectedLevels								= null;

		// find the selected levels
		listSelectedLevels = getSelectedLevels();
		if ( (null == listSelectedLevels) ||
			 (0 == listSelectedLevels.size()) )
		{
			return null;
		}

		// get the first entry -- it should be a DimensionMember
		firstSelection = listSelectedLevels.elementAt(0);
		if ( (null != firstSelection) &&
			 (firstSelection instanceof DimensionMember) )
		{
			return (DimensionMember)firstSelection;
		}
		return null;
	}

	/**
	 * Retrieves the selected levels.
	 *
	 * @return a Vector containing the DimensionMember information for the selected
	 *	levels
	 */
	public Vector getSelectedLevels()
	{
		// local variables
		int nIndex											= -1;
		// Selection is read from column 0 only, whatever other columns were added.
		int nColIndex										= 0;
		int arSelectedRows[]								= null;
		JTable tableLevels									= null;
		Object userObject									= null;
		Vector listSelectedLevels								= null;

		// select comes from table
		tableLevels = getTable();
		if (null == tableLevels)
		{
			return null;
		}

		// get the selected rows
		arSelectedRows = tableLevels.getSelectedRows();
		if ( (null == arSelectedRows) || 
			 (0 == arSelectedRows.length) )
		{
			return null;
		}

		// build a list of levels
		listSelectedLevels = new Vector();
		for (nIndex = 0; nIndex < arSelectedRows.length; ++nIndex)
		{
			// Rows whose column-0 object is not a DimensionMember are skipped rather than failing
			// the call.
			userObject = getUserObjectAt(arSelectedRows[nIndex], nColIndex);
			if ( (null != userObject) && (userObject instanceof DimensionMember) )
			{
				listSelectedLevels.addElement(userObject);
			}
		}

		// An empty result is returned as null, never as an empty Vector, so callers need only test
		// for null.
		if (0 == listSelectedLevels.size())
		{
			return null;
		}
		return listSelectedLevels;
	}

	/**
	 * Initializes the contents of the panel.
	 *
	 * @exception oracle.dss.metadataManager.common.MetadataManagerException
	 */
	public boolean initializeContents() throws MetadataManagerException
	{
		// local variables
		boolean bRetVal										= false;
		ColumnInfo columnInfo								= null;
		int nIndex											= -1;
		int nColIndex										= -1;
		Vector  listLevels									= null;

		// if we don't have a metadata manager or a dimension
		// name to load, bail out
		if ( (m_metadataManager == null) ||
			 (m_strDimension == null) ||
			 (m_strDimension.length() == 0) )
		{
			// The hierarchy is not checked here, only inside the column loop below, after the base
			// class has already initialized.
			return false;
		}

		// call the base class
		bRetVal = super.initializeContents();
		if (!bRetVal)
		{
			return bRetVal;
		}

		// fill the level columns based on the display label type
		for (nIndex = 0; nIndex < m_listLevelColumnInfo.size(); ++nIndex)
		{
			// With no column definitions the loop never checks the hierarchy. A null hierarchy
			// then still ends in updateData and true.
			columnInfo = (ColumnInfo)m_listLevelColumnInfo.elementAt(nIndex);
			if (columnInfo != null)
			{
				// create the Vector to populate the column
				listLevels = new Vector();

				// call into DataUtils to fill the Vector with levels
				// based on the dimension and hierarchy passed in and the display
				// label type
				if ( (null == m_strHierarchy) || (m_strHierarchy.length() <= 0) )
				{
					// we need a hierarchy to fill the levels vector
					return false;
				}

				bRetVal = DataUtils.getLevels(m_metadataManager,
											  m_strDimension,
											  m_strHierarchy,
											  columnInfo.getDisplayLabelType(),
											  listLevels);
				// One column with no levels fails the whole load. Columns added in earlier passes
				// stay, and updateData is not called.
				if ( (!bRetVal) || (listLevels == null) ||
					 (listLevels.size() == 0) )
				{
					return false;
				}

				// add the column
				nColIndex = addColumn(columnInfo.getHeaderTitle(), listLevels);
				// The call above passes a Vector, so it resolves to an overload other than
				// addColumn(String, String), and its result is a table column index.
				if (nColIndex < 0)
				{
					return false;
				}
			}
		}

		// update the UI contents
		updateData();

		// success!
		return true;
	}

	/**
	 * Removes the column at the given index.
	 *
	 * @param nIndex	the index of the column to remove
	 * @exception java.lang.ArrayIndexOutOfBoundsException
	 */
	public void removeColumnAt(int nIndex)
		throws ArrayIndexOutOfBoundsException
	{
		// Indexes below 0 or at or past the size throw. Later definitions shift down one: removing
		// 0 of 2 moves index 1 to 0.
		m_listLevelColumnInfo.removeElementAt(nIndex);
	}

	/**
	 * Sets the metadata manager.
	 *
	 * @param metadataManager	the metadata manager
	 */
	public void setMetadataManager(MetadataManager metadataManager)
	{
		m_metadataManager = metadataManager;
	}

	/**
	 * Sets the dimension name.
	 *
	 * @param strDimension	the name of the dimension to load
	 */
	public void setDimension(String strDimension)
	{
		m_strDimension = strDimension;
	}

	/**
	 * Sets the hierarchy name.
	 *
	 * @param strHierarchy	the name of the hierarchy whose levels are loaded.
	 *						No levels are loaded if this is null or empty.
	 */
	public void setHierarchy(String strHierarchy)
	{
		m_strHierarchy = strHierarchy;
	}

	/**
	 * Sets the initial selection in the first column.
	 *
	 * @param initialSelection	the unique non-display name of the initial selection
	 */
	public void setInitialSelection(String initialSelection)
	{
		m_initialSelection = initialSelection;
	}

	/**
	 * Initializes the UI table.
	 *
	 * @return true if successful, false if not
	 */
	protected boolean initUITable()
	{
		// local variables
		boolean bRetVal										= false;
		JTable tableLevels									= null;

		// init the base panel
		bRetVal = super.initUITable();
		if (!bRetVal)
		{
			return bRetVal;
		}

		// get the table and initialize the selection model
		tableLevels = getTable();
		// After this, only one row can be selected, so getSelectedLevels normally yields a single
		// element.
		if (null == tableLevels)
		{
			return false;
		}

		// set the selection mode
		tableLevels.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		// success
		return true;
	}

	/**
	 * Creates a ColumnInfo object.
	 *
	 * @param strHeaderTitle	the column title
	 * @param strDisplayLabelType the display label type to use when
	 *							populating the column
	 * @return the ColumnInfo object if successful, null if not
	 */
	private ColumnInfo createColumnInfo(String strHeaderTitle,
													   String strDisplayLabelType)
	{
		// error checking
		if ( (null == strHeaderTitle) || (0 == strHeaderTitle.length()) )
		{
			return null;
		}
		if ( (null == strDisplayLabelType) || (0 == strDisplayLabelType.length()) )
		{
			return null;
		}

		// return the new ColumnInfo object
		return new ColumnInfo(strHeaderTitle, strDisplayLabelType);
	}

	/**
	 * Figures out the initial selection index based upon the passed in
	 * list and the value of the m_initialSelection member.
	 *
	 * @param listContents	the list containing the list contents
	 * @return the index of the initial selection
	 */
	private int getInitialSelectionIndex(Vector listContents)
	{
		// local variables
		int nSelIndex										= -1;

		// error checking
		if ( (null == listContents) || (null == m_initialSelection) )
		{
			// Falls back to 0, the first row, when there is no list or no initial selection.
			return 0;
		}

		// search for the initial selection
		nSelIndex = Utils.getSelectedIndex(listContents, m_initialSelection);
		if (nSelIndex < 0)
		{
			// A name not found in the list also falls back to the first row.
			nSelIndex = 0;
		}
		return nSelIndex;
	}

	/**
	 * Initializes the member variables.
	 */
	protected void initializeMembers()
	{
		// call super class
		super.initializeMembers();

		// Runs from the constructor, and again wherever the base class calls it. Each run replaces
		// the Vector and drops all earlier column definitions.
		m_listLevelColumnInfo = new Vector();
	}


}

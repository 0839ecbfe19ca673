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
 * A panel listing the hierarchies of a dimension.
 */
public class HierarchyPanel extends ListPanel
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

	/**
	 * Created with the panel and again in initializeMembers. Holds column definitions in the order added, and a
	 * position in it is the value addColumn returns.
	 */
	private Vector m_listColumnInfo								= new Vector();

	/**
	 * Adds a column to the panel.
	 *
	 * @param strHeaderTitle	the title for the column
	 * @param displayLabelType	the display label type used to populate the column
	 * @return the column index, or -1 if an error occurred
	 */
	public int addColumn(String strHeaderTitle, String displayLabelType)
	{
		ColumnInfo columnInfo								= null;

		// Only records the column definition. The table column is built later by
		// initializeContents. For example, a third successful call returns 2.
		columnInfo = createColumnInfo(strHeaderTitle, displayLabelType);
		if (columnInfo == null)
		{
			return -1;
		}

		m_listColumnInfo.addElement(columnInfo);

		// return column index
		return m_listColumnInfo.size() - 1;
	}

	/**
	 * Removes all column information from the panel.
	 */
	public void flushContents()
	{
		// clear the column info vector
		if (m_listColumnInfo.size() > 0)
		{
			// Only the column definitions are cleared. Columns already placed in the table by an
			// earlier initializeContents are not touched here.
			m_listColumnInfo.removeAllElements();
		}
	}

	/**
	 * Retrieves the selected hierarchy.
	 *
	 * @return the DimensionMember for the selected
	 *	hierarchy
	 */
	public DimensionMember getSelectedHierarchy()
	{
		// local variables
		Object firstSelection								= null;
		Vector  listSelectedHierarchies							= null;

		// find the selected hierarchies
		listSelectedHierarchies = getSelectedHierarchies();
		if ( (listSelectedHierarchies == null) ||
			 (listSelectedHierarchies.size() == 0) )
		{
			return null;
		}

		// get the first entry -- it should be a DimensionMember
		firstSelection = listSelectedHierarchies.elementAt(0);
		if ( (firstSelection != null) &&
			 (firstSelection instanceof DimensionMember) )
		{
			return (DimensionMember)firstSelection;
		}
		return null;
	}

	/**
	 * Retrieves the selected hierarchies.
	 *
	 * @return a Vector containing the DimensionMember information for the selected
	 *	hierarchies
	 */
	public Vector getSelectedHierarchies()
	{
		// local variables
		int nIndex											= -1;
		// Selection is read from column 0 only, whatever other columns were added.
		int nColIndex										= 0;
		int arSelectedRows[]								= null;
		JTable tableHierarchies								= null;
		Object userObject									= null;
		Vector listSelectedHierarchies							= null;

		// select comes from table
		tableHierarchies = getTable();
		if (tableHierarchies == null)
		{
			return null;
		}

		// get the selected rows
		arSelectedRows = tableHierarchies.getSelectedRows();
		if ( (arSelectedRows == null) || 
			 (arSelectedRows.length == 0) )
		{
			return null;
		}

		// build a list of hierarchies
		listSelectedHierarchies = new Vector();
		for (nIndex = 0; nIndex < arSelectedRows.length; ++nIndex)
		{
			// Rows whose column-0 object is not a DimensionMember are skipped rather than failing
			// the call.
			userObject = getUserObjectAt(arSelectedRows[nIndex], nColIndex);
			if ( (userObject != null) && (userObject instanceof DimensionMember) )
			{
				listSelectedHierarchies.addElement(userObject);
			}
		}

		// An empty result is returned as null, never as an empty Vector, so callers need only test
		// for null.
		if (0 == listSelectedHierarchies.size())
		{
			return null;
		}
		return listSelectedHierarchies;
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
		Vector listHierarchies									= null;

		// if we don't have a metadata manager or a dimension
		// name to load, bail out
		if ( (m_metadataManager == null) ||
			 (m_strDimension == null) ||
			 (m_strDimension.length() == 0) )
		{
			// Checked before the base class initializes, so a missing manager or dimension returns
			// without touching the base contents.
			return false;
		}

		// call the base class
		bRetVal = super.initializeContents();
		if (!bRetVal)
		{
			return bRetVal;
		}

		// fill the hierarchy columns based on the display label type
		for (nIndex = 0; nIndex < m_listColumnInfo.size(); ++nIndex)
		{
			// Null entries in the definition list are skipped, not treated as failures.
			columnInfo = (ColumnInfo)m_listColumnInfo.elementAt(nIndex);
			if (columnInfo != null)
			{
				// create the list to populate the column
				listHierarchies = new Vector();

				// call into DataUtils to fill the list with hierarchies
				// based on the dimension passed in and the display label type
				//	mm, dimname, display label type, data
				bRetVal = DataUtils.getHierarchies(m_metadataManager,
												   m_strDimension,
												   columnInfo.getDisplayLabelType(),
												   listHierarchies);
				// One column with no hierarchies fails the whole load. Columns added in earlier
				// passes stay, and updateData is not called.
				if ( (!bRetVal) || (listHierarchies == null) ||
					 (listHierarchies.size() == 0) )
				{
					return false;
				}

				// add the column
				nColIndex = addColumn(columnInfo.getHeaderTitle(), listHierarchies);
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
		// 1 of 3 moves index 2 to 1.
		m_listColumnInfo.removeElementAt(nIndex);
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
		JTable tableHierarchies								= null;

		// init the base panel
		bRetVal = super.initUITable();
		if (!bRetVal)
		{
			return bRetVal;
		}

		// get the table and initialize the selection model
		tableHierarchies = getTable();
		// After this, only one row can be selected, so getSelectedHierarchies normally yields a
		// single element.
		if (tableHierarchies == null)
		{
			return false;
		}

		// set the selection mode
		tableHierarchies.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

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
		if ( (strHeaderTitle == null) || (strHeaderTitle.length() == 0) )
		{
			return null;
		}
		if ( (strDisplayLabelType == null) || (strDisplayLabelType.length() == 0) )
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
	 * @param listContents	the vector containing the list contents
	 * @return the index of the initial selection
	 */
	private int getInitialSelectionIndex(Vector listContents)
	{
		// local variables
		int nSelIndex										= -1;

		// error checking
		if ( (listContents == null) || (m_initialSelection == null) )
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

		// This replaces the Vector with a new empty one. addColumn, flushContents, removeColumnAt and
		// initializeContents dereference it without a null check.
		m_listColumnInfo = new Vector();
	}


}

package oracle.dss.persistence.gui;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.swing.AbstractListModel;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.ListModel;
import javax.swing.event.ListDataListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.tree.DefaultMutableTreeNode;

import oracle.bali.ewt.help.HelpProvider;
import oracle.dss.bicontext.BIContext;
import oracle.dss.bicontext.BISearchControls;
import oracle.dss.bicontext.BISearchResult;
import oracle.dss.bicontext.gui.DirTreeNode;
import oracle.dss.bicontext.gui.SortableModel;
import oracle.dss.util.gui.BIExceptionDialog;

/**
 * The <code>SortableTableModel</code> model sorts the contents of a column in a 
 * <code>TableModel</code> model. Please see the example below for more information.
 *
 * <pre>
 * <code>
 public class TableSortExample extends JFrame 
 {
 public TableSortExample()
 {
 super("Table Sort Example");
 BIObjectOptionsDialog dialog = new BIObjectOptionsDialog(this, new BIContext(), "ACL Test", "Access Control List");
 PersistenceOptionsPanel panel = (PersistenceOptionsPanel) dialog.getOptionsPanel(oracle.dss.persistence.BIConstants.PERSISTENCE_OPTIONS_PANEL);
 panel.setPublishEnabled(false);
 panel.setOverwriteEnabled(false);
 DirAccessControlListTableModel model = new DirAccessControlListTableModel();
 JTable table = new JTable(model);  
 TableColumnModel columnModel = table.getColumnModel();
 TableColumn column = columnModel.getColumn(0);
 column.setPreferredWidth(200);
 column = columnModel.getColumn(1);
 column.setPreferredWidth(100);  
 JTableHeader header = table.getTableHeader();
 SortButtonRenderer tableRenderer = new SortButtonRenderer();
 header.setDefaultRenderer(tableRenderer);
 SortHeaderListener list = new SortHeaderListener(header);
 header.addMouseListener(list);
 JScrollPane pane = new JScrollPane(table);
 SortButtonRenderer renderer = (SortButtonRenderer)header.getDefaultRenderer();
 renderer.setSelectedColumn(0);
 setSize(400,400);               
 getContentPane().add(pane);
 setVisible(true);
 }
 
 public static void main(String[] args) 
 {
 new TableSortExample();
 }
 }
 * </code>
 * </pre>
 */
public class SortableTableModel extends DefaultTableModel implements SortableModel, ListModel, 
    PropertyChangeListener, ActionListener
{
	/**
	 * Maps a view row to a model row in the order set by sorting. It stays null until getIndexes
	 * first builds it.
	 */
	private int [] indexes;
	private TableSorter sorter;

	/**
	 * Context whose one-level children fill the rows. m_depth is its depth, and each row node is
	 * created at m_depth + 1.
	 */
	private DirContext m_con;
	private int m_depth;
	/**
	 * Fires ListDataEvents for this model, which also serves as a ListModel. Row count and
	 * elements come from this model, not from the delegate.
	 */
	private ListModelDelegate m_listModelDelegate;
	private Attributes m_attrs;
	/**
	 * Attribute ids fetched for each entry. Each one becomes a column after the node column, in
	 * this order. With the defaults a row has 4 cells: node, object type, modified time and
	 * modified by.
	 */
	private String [] m_attrsToReturn;
	private JTable m_table;
	private SearchControls m_controls;
  	/**
  	 * Set only when an in-place edit renames an entry. m_isRenamed becomes true only for folders,
  	 * while the old and new names are kept for any rename. resetRenamed clears all three.
  	 */
  	private String m_oldName;
	private String m_newName;
        private boolean m_isRenamed = false;

	private Locale m_locale;

	private Component m_container;
	private HelpProvider m_provider;


  /**
   *      This constructs a new model.
   * @short Constructs a new model
   * @param con JNDI directory context
   */
    public SortableTableModel(DirContext con) 
    {
        m_con = con;
        m_depth = 0;
        m_attrs = null;

        m_attrsToReturn = new String[]
        {
            "object_type", 
            "time_date_modified",
            "modified_by"
        };

        m_listModelDelegate = new ListModelDelegate(this);
    }


/**
  *      Sets the directory context. 
  * @short Sets the directory context
  * @param context JNDI Directory Context
  */
	void setDirContext(DirContext context)
	{
		// A null context empties the rows. Any other context is reloaded from depth 0.
		m_con = context;
		m_depth = 0;
		if (m_con == null)
		{
			dataVector.removeAllElements();
			m_listModelDelegate.fireIntervalRemoved(this, 0, getSize());
		}
		else
		{
			refresh();
		}
	}

   /**
     *      Sets the specified container for the given <code>TableModel</code>
     * @short Sets container for <code>SortableTableModel</code>
     * @param container Container of a JDialog object
     */
     void setContainer(Component container)
  {
	m_container = container;
  }

   /**
     *      Sets the specified help provider for the given <code>SortableTableModel</code>
     * @short Sets help provider for <code>SortableTableModel</code>
     * @param provider BI help provider
     */
   void setHelpProvider(HelpProvider provider)
  {
	m_provider = provider;
  }

   /**
     *      Sets the specified table that represents the <code>TableModel</code>
     * @short Sets table for <code>SortableTableModel</code>
     * @param table table <code>TableModel</code>
     */
   void setTable(JTable table)
  {
	m_table = table;
  }

   /**
     *      Gets the value stored in <code>m_isRenamed</code>
     * @short Gets the value stored in <code>m_isRenamed</code>
     * @return boolean value
     */
   boolean isRenamed()
  { 
	return m_isRenamed; 
  }

  	/**
	  *      Gets the legacy name stored in <code>m_oldName</code>
	  * @short Gets the legacy name stored in <code>m_oldName</code>   
	  * @return String value
	  */
	String getOldName()
  {
	return m_oldName;
  }

	/**
	  *      Gets the new name stored in <code>m_newName</code>
	  * @short Gets the new name stored in <code>m_newName</code>
	  * @return String value
	  */
	String getNewName()
  {
	return m_newName;
  }

	/**
	  *      Resets <code>m_isRenamed</code> to false, and <code>m_oldName</code> and <code>m_newName</code> to null
	  * @short Resets <code>m_isRenamed</code>, <code>m_oldName</code>, and <code>m_newName</code>
	  */
	void resetRenamed()
  {
	m_isRenamed = false;
	m_oldName = null;
	m_newName = null;
  }

   /**
     *      Sets the locale for a <code>SortableTableModel</code>
     * @short Sets locale for a <code>SortableTableModel</code>
     * @param locale Locale object
     */
	void setLocale(Locale locale)
  	{
		m_locale = locale;
  	}

   /**
     *      Gets the locale for a <code>SortableTableModel</code>
     * @short Gets locale for a <code>SortableTableModel</code>
     * @return Locale object, the default locale if none has been set
     */
	Locale getLocale()
  	{
		// The default locale is stored on first use, so later changes to the JVM default are not
		// picked up.
		if (m_locale == null)
		    m_locale = Locale.getDefault();

		return m_locale;
  	}

    /**
     *      Determines if the cell is editable.
     * @short Determines if the cell is editable
     * @param row int value that defines a single row in the table
     * @param col int value that identifies a single column
     * @return boolean
     */
    public boolean isCellEditable(int row, int col) 
    { 
	// Only column 0, the node column, can be edited. An edit there renames the directory entry in
	// setValueAt.
	if (col ==0)
		return true;
	else	
        return false; 
    } 

   /**
     *      Gets the value of the specified <code>TableModel</code>
     * @short Gets the value of the specified <code>TableModel</code>
     * @param row int value that defines a single row in the table
     * @param col int value that identifies a single column
     * @return object value
     */
    public Object getValueAt(int row, int col)
    {
        // Rows are view rows. Going through getIndexes also grows or rebuilds the index map when
        // the row count has changed.
        int _realIndex = row;

        if (getIndexes() != null && _realIndex <= indexes.length)
        {
            _realIndex = indexes[row];
        }

        return super.getValueAt(_realIndex, col);
    }
    
   /**
     *      Sets the value of the specified <code>TableModel</code>
     * @short Sets the value of the specified <code>TableModel</code>     
     * @param value the value for a cell in <code>TableModel</code>
     * @param row int value that defines a single row in the table
     * @param col int value that identifies a single column
     */
    public void setValueAt(Object value, int row, int col)
    {
	// setTable must be called before any setValueAt, since the editing check reads m_table.
	// Outside an edit the value is stored as given. During an edit it is taken as a new name for
	// the entry.
	if (!m_table.isEditing())
	{
		int _realIndex = row;

		if (indexes != null)
		{
			_realIndex = indexes[row];
		}

		super.setValueAt(value, _realIndex, col);
	}
	else
	{
		String _newName = (value != null) ? value.toString() : null;
		// getElementAt maps the view row and reads column 0, which must hold a DirListNode.
		DirListNode _node = (DirListNode) getElementAt(row);
		String _oldName = _node.getName();
 		try
		{
			// A null edit is treated as an empty name.
			if (_newName == null)
				_newName = "";

			// An unchanged name makes no directory call, but the node is still rebuilt and stored
			// below.
			if (!_newName.equals(_oldName))
			{
				// The rename runs before the fields are recorded. If it fails, m_isRenamed,
				// m_oldName and m_newName keep their previous values.
				m_con.rename(_oldName, _newName);
                		if (_node.isFolder())
				    m_isRenamed = true;
		   		m_oldName = _oldName;
		   		m_newName = _newName;
			}
		}
		catch (NamingException ne)
		{
			ResourceBundle _bundle = PersistenceUtilities.getUIMessageBundle(getLocale());
			BIExceptionDialog _dialog = null;
			// The error dialog is owned by m_container when it is a Frame or Dialog. Otherwise,
			// including null, the dialog has no owner.
			if (m_container instanceof Frame)
			{
		    		_dialog = new BIExceptionDialog
                		((Frame)m_container, ne, _bundle.getString("ERROR.TITLE"), ne.getLocalizedMessage(), getLocale());
			}
			else if (m_container instanceof Dialog)
			{
		    		_dialog = new BIExceptionDialog
                		((Dialog)m_container, ne, _bundle.getString("ERROR.TITLE"), ne.getLocalizedMessage(), getLocale());
			}
			else 
			{
		    		_dialog = new BIExceptionDialog
                		((Frame) null, ne, _bundle.getString("ERROR.TITLE"), ne.getLocalizedMessage(), getLocale());
			}
			_dialog.setHelpProvider(m_provider);
            		_dialog.runDialog();
			// After a failed rename the row keeps its old node.
			return;
		}

		DirListNode _newNode = null;
		
		// The new node keeps the old depth and index. It is built from the node's search result,
		// renamed in place, or from its context and icon when there is no result.
		SearchResult _entry = _node.getSearchResult();
		if (_entry != null)
		{
			_entry.setName(_newName);
			_newNode = new DirListNode(_entry, _node.getDepth(), _node.getIndex());
		}
		else
		{
			_newNode = new DirListNode(_node.getDirContext(), _newName, _node.getDepth(), _node.getIndex(), _node.getIcon());
		}

		int _realIndex = row;

		if (indexes != null)
		{
			_realIndex = indexes[row];
		}

		super.setValueAt(_newNode, _realIndex, col);
	}
    }

    /**
     *      Sorts a table column by ascending or descending order.
     * @short Sorts a table column by ascending or descending order
     * @param col Column of a JTable
     * @param isAscent boolean value that indicates whether the file folders are sorted based on ascending or descending order
     */
    public void sort(Object col, boolean isAscent) 
    {
        // Only Integer column keys are sorted. Any other key is ignored.
        if (col instanceof Integer) 
        {
            sortByColumn(((Integer) col).intValue(), isAscent);
        }
    }

    /**
     *      Sorts a table column by ascending or descending order.
     * @short Sorts a table column by ascending or descending order
     * @param column Column of a JTable
     * @param isAscent boolean value that indicates whether the file folders are sorted based on ascending or descending order
     */
    public void sortByColumn(int column, boolean isAscent) 
        {
        // The sorter is created on first use and reused afterwards.
        if (sorter == null) 
        {
            sorter = new TableSorter(this);
        }

        sorter.sort(column, isAscent);
        // After a sort, both table listeners and list listeners are told that every row may have
        // changed.
        fireTableDataChanged();

        m_listModelDelegate.fireContentsChanged(this, 0, getSize());
    }
    
    /**
     *      Gets the indexes of a node.
     * @short Gets the indexes of a node
     * @param obj Node index value in an <code>Object</code>
     * @return int array
     */
    public int [] getIndexes(Object obj)
    {
        return getIndexes();
    }
    
    /**
     *      Gets all the indexes of a <code>TableModel</code>
     * @short Gets all the indexes of a <code>TableModel</code>
     * @return int array
     */
    public int [] getIndexes()
    {
        // The returned array is this model's own field, not a copy.
        int n = getRowCount();

        if (indexes != null)
        {
            // return if identical size
            if (indexes.length == n)
                return indexes;
            else if (indexes.length == n-1)
            {
                // copy old indexes
                int [] oldIndexes = indexes;

                // recreate indexes
                indexes = new int[n];
                // When exactly one row was added since the last call, the sorted order is kept and
                // the new row goes last. Example: {2,0,1} with 4 rows becomes {2,0,1,3}.
                for(int i = 0 ; i < n-1 ; i++)
                    indexes[i] = oldIndexes[i];
                indexes[n-1] = n-1;
                return indexes;
                
            }
        }

        // recreate indexes
        indexes = new int[n];
        // Any other change in size, including removals, resets the map to identity and drops the
        // sorted order.
        for (int i = 0 ; i < n ; i++)
        {
            indexes[i] = i;
        }

        return indexes;
    }

    /**
     *      Invoked when an action occurs.
     * @short Invoked when an action occurs
     * @param evt action event listener of a component
     */
	public void actionPerformed(ActionEvent evt)
	{
		// The event source must be a JComboBox. A selection that is not a PersistenceObjectFilter
		// is ignored.
		JComboBox _box = (JComboBox)evt.getSource();
		Object _obj = _box.getSelectedItem();
		if (_obj instanceof PersistenceObjectFilter)
		{
			PersistenceObjectFilter _filter = (PersistenceObjectFilter)_obj;
			setMatchingAttributes(_filter.getMatchingAttributes());
			setSearchControls(_filter.getSearchControls());
			refresh(m_con, m_depth);
		}	
	}
	
   /**
     *      This responds to a property change event of the given component.
     * @short This responds to a property change event of the given component
     * @param evt Propery Change event listener for a component
     */
		public void propertyChange(PropertyChangeEvent evt)
     {
		String _propName = evt.getPropertyName();
		// Property names not tested here are ignored.
		if (_propName.equals("DIRECTORY CHANGE") || _propName.equals("DIRECTORY COMBO CHANGE"))
		{
			Object _obj = evt.getNewValue();
			if (_obj instanceof DirListNode)
			{
				DirListNode _node = (DirListNode)_obj;
				DirContext _con = _node.getDirContext();
				m_con = _con;
				m_depth = _node.getDepth();
				refresh(_con, _node.getDepth());
			}
			else if (_obj instanceof DirTreeNode)
			{
				DirTreeNode _node = (DirTreeNode)_obj;
				DirContext _con = _node.getDirContext();
				m_con = _con;
				// For a tree node, the depth is its level in the tree.
				m_depth = ((DefaultMutableTreeNode)_node).getLevel();
				refresh(_con, ((DefaultMutableTreeNode)_node).getLevel());
			}
		}
		else if (_propName.equals("FILTER CHANGE"))
		{
			// The new value must be a PersistenceObjectFilter, or this cast throws.
			PersistenceObjectFilter _filter = (PersistenceObjectFilter)evt.getNewValue();
			setMatchingAttributes(_filter.getMatchingAttributes());
			setSearchControls(_filter.getSearchControls());
			refresh(m_con, m_depth);
		}
		else if (_propName.equals("FULLREFRESH"))
		{
            refresh(m_con, m_depth);
		}
		else if (_propName.equals("DELETE") || _propName.equals("REFRESH"))
		{
             refresh(m_con, m_depth);
		}
	}

   /**
     *      Sets the matching attributes for file folders.
     * @short Sets the matching attributes for file folders
     * @param attrs Attribute of a JNDI Entry for file folders
     */
	public void setMatchingAttributes(Attributes attrs)
	{
		m_attrs = attrs;
	}

   /**
     *      Sets the search controls for file folders.
     * @short Sets the search controls for file folders.
     * @param controls SearchControls associated with the search
     */
	public void setSearchControls(SearchControls controls)
	{
		// Null controls keep the current ones. If none were ever set, refresh creates defaults.
		if (controls != null) 
        {
		    m_controls = controls;
        }
	}

   /**
     *      Sets the attributes that a JNDI Search returns for file folders.
     * @short Sets the attributes that a JNDI Search returns for file folders
     * @param attrsToReturn String array of the attrs to return for the given BISearchControls object
     */
    public void setReturningAttributes(String [] attrsToReturn)
    {
        m_attrsToReturn = attrsToReturn;
    }
    
    /**
     *      This forces the model to update any sleeping listeners. 
     * @short This forces the model to update any sleeping listeners
     */
	public void fireTableStructureChanged()
	{
		super.fireTableStructureChanged();
	}
  
   /**
     *      Adds a row to the JNDI Data Vector.
     * @short Adds a row to the JNDI Data Vector
     * @param row Java Vector
     */
    public void addRow(Vector row)
    {
        super.addRow(row);
        m_listModelDelegate.fireIntervalAdded(this, getSize() - 1, getSize() - 1);
    }

   /**
     *      Removes a row from the table.
     * @short Removes a row from the table
     * @param row int value that defines a single row in the table
     */
    public void removeRow(int row)
    {
        super.removeRow(row);
        m_listModelDelegate.fireIntervalRemoved(this, row, row);
    }

   /**
     *      Refresh the whole model.
     * @short Refresh the whole model
     */
    public void refresh()
    {
        refresh(m_con, m_depth);
    }

   /**
     *      Refresh the whole model.
     * @short Refresh the whole model
     * @param con JNDI directory context
     * @param depth int index value
     */
		public void refresh(DirContext con, int depth)
     {
		// The context and depth become current even if the search below fails.
		m_con = con;
		m_depth = depth;

		// Rows are cleared before searching, so a failed search leaves the table empty.
		int _size = getSize();
		dataVector.removeAllElements();
		if (_size > 0)
			m_listModelDelegate.fireIntervalRemoved(this, 0, _size - 1);

		try
        	{
            if (m_controls == null) 
            {
                m_controls = new BISearchControls();
            }
            m_controls.setSearchScope(SearchControls.ONELEVEL_SCOPE + 100);
            // m_controls is shared, so every refresh overwrites the scope and returning
            // attributes, including controls supplied by a filter.
            m_controls.setReturningAttributes(m_attrsToReturn);
            // The context must be a BIContext, or this cast throws.
            NamingEnumeration _results = ((BIContext)con).search("", m_attrs, m_controls);
       		// Each node gets 1 plus the number of folders before it. Example: folder, report,
       		// folder gives indexes 1, 2, 2.
       		int _index = 1;
        	while (_results.hasMoreElements())
            {                
	   		 	// If reading one entry fails, the error is logged and that entry is skipped. The
	   		 	// rest still load.
	   		 	try
		 		{
				  SearchResult _result = (SearchResult)_results.next();
          		Vector _v = new Vector(4);
				  DirListNode _node = new DirListNode(_result, depth+1, _index);
			  	  _v.addElement(_node);
				  Attributes _attrs = _result.getAttributes();         
				  // Every returning attribute yields one cell, and a missing attribute gives an
				  // empty string. Every row therefore has the same width.
				  for (int i=0; i<m_attrsToReturn.length; i++)
				  {
	  				Attribute _attr = _attrs.get(m_attrsToReturn[i]);
					if (_attr != null)
					{
						Object _obj = _attr.get();
						if (_obj instanceof Date)
						{
							// Dates are shown in the short date and time style of the model's
							// locale.
							_v.addElement(DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, 
								getLocale()).format((Date)_obj));
						}
				        // Allow multi-lingual localization of Object Types...
                        else if ("object_type".equals(m_attrsToReturn[i]))
                        {
                            String _type = (String)_obj;
                            try
                            {
                                // The raw type value is the key into the message bundle. When the
                                // key is missing, the raw value is shown. The value must be a
                                // String.
                                _type = PersistenceUtilities.getUIMessageBundle(getLocale()).getString(_type);
                            }
                            
				            // Leave as-is...
				            catch (MissingResourceException mre) {}
                            _v.addElement(_type);
                        }
                        else
						{
							_v.addElement(_obj);
						}
					}
					else
					{
						_v.addElement("");
					}
				  }
				  addRow(_v); 
				  if (_node.isFolder())
					  _index++;
              }
				  catch (NamingException e)
				  {
					PersistenceUtilities.getErrorHandler(getLocale()).
						log(e.getMessage(), getClass().getName(), "refresh");
				  }
            }
          		// Table listeners are notified once, after all rows are loaded.
          		fireTableStructureChanged();
        	}
        	catch (NamingException ne)
        	{
        		ResourceBundle _bundle = PersistenceUtilities.getUIMessageBundle(getLocale());
			BIExceptionDialog _dialog = null;
			if (m_container instanceof Frame)
			{
		    		_dialog = new BIExceptionDialog
                		((Frame)m_container, ne, _bundle.getString("ERROR.TITLE"), ne.getLocalizedMessage(), getLocale());
			}
			else if (m_container instanceof Dialog)
			{
		    		_dialog = new BIExceptionDialog
                		((Dialog)m_container, ne, _bundle.getString("ERROR.TITLE"), ne.getLocalizedMessage(), getLocale());
			}
			else 
			{
		    		_dialog = new BIExceptionDialog
                		((Frame) null, ne, _bundle.getString("ERROR.TITLE"), ne.getLocalizedMessage(), getLocale());
			}
			_dialog.setHelpProvider(m_provider);
            		_dialog.runDialog();
			return;
       		}
		
		// Every successful refresh ends sorted ascending by column 0. A failed refresh returns
		// before this point.
		sortByColumn(0, true);
    }

   /**
     *      This creates a new folder.
     * @short This creates a new folder
     * @param name Name of the new folder
     * @return JNDI SearchResult
     */
	public SearchResult newFolder(String name)
        throws NamingException
	{
		// Last row is set to be the templorary editing row - remove it
		removeRow(getSize()-1);

		// Removing the last row needs at least one row, and it happens before the folder is
		// created. The row is gone even if creation fails.
		m_con.createSubcontext(name);
		
   		// Indexes are counted as in refresh, over the folders returned before the match.
   		int _index = 1;
        	SearchResult _theResult = null;
		// Only an entry whose name equals the new name is used, and the first one ends the loop.
		// Unlike refresh, object types are not translated here.
		NamingEnumeration _enum = m_con.search("", new BasicAttributes("object_name", name), m_attrsToReturn);
		while (_enum.hasMoreElements())
		{
			SearchResult _result = (SearchResult)_enum.nextElement();
			if (_result.getName().equals(name))
			{
          		Vector _v = new Vector(4);
				DirListNode _node = new DirListNode(_result, m_depth+1, _index);
			  	_v.addElement(_node);
				Attributes _attrs = _result.getAttributes();
				for (int i=0; i<m_attrsToReturn.length; i++)
				{
	  				Attribute _attr = _attrs.get(m_attrsToReturn[i]);
					if (_attr != null)
					{
						Object _obj = _attr.get();
						if (_obj instanceof Date)
						{
							_v.addElement(DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, 
								getLocale()).format((Date)_obj));
						}
						else
						{
							_v.addElement(_attr.get());
						}
					}
					else
					{
						_v.addElement("");
					}
				}
				addRow(_v); 
				_theResult = _result;
				break;
			}
			else
			{
				if (isFolder(_result))
					_index++;
			}
		}
		// Null when no result matches, even though the folder was created.
		return _theResult;
	}
	
   /**
     *      Determines if the SearchResult is a folder.
     * @short Determines if the SearchResult is a folder
     * @param entry A JNDI Search Result
     * @return boolean value
     */
	public boolean isFolder(SearchResult entry)
	{
		if (entry instanceof BISearchResult)
		{
			// Only a BISearchResult whose object type is "Folder" counts as a folder.
			return (((BISearchResult)entry).getObjectType().equals("Folder"));
		}

		return false;
	}
	
	 /**
       * Adds a listener to the list that's notified each time a change
	* to the data model occurs.
	* @param listener the <code>ListDataListener</code> to be added
        * @short Adds a listener to the list that's notified each time a change
	*/
	public void addListDataListener(ListDataListener listener)
	{
		m_listModelDelegate.addListDataListener(listener);
	}

    /**
       * Removes a listener from the list that's notified each time a change
	* to the data model occurs.
	* @param listener the <code>ListDataListener</code> to be removed 
        * @short Removes a listener from the list that's notified each time a change
	*/
	public void removeListDataListener(ListDataListener listener)
	{
		m_listModelDelegate.removeListDataListener(listener);
	}
	
   /**
     *      Returns the value at the specified index.
     * @short Returns the value at the specified index
     * @param index index of a component in a <code>JList</code>
     * @return object
     */
	public Object getElementAt(int index)
	{
		// A list element is the node in column 0, in sorted view order.
		return getValueAt(index, 0);
	}
	
   /**
     *      Get the number of rows in a table.
     * @short Get the number of rows in a table
     * @return int
     */
	public int getSize()
	{
		return getRowCount();
	}
	
	/**
	 * Declares the fire methods public so the outer model can call AbstractListModel's protected
	 * notifications from outside javax.swing.
	 */
	static class ListModelDelegate extends AbstractListModel implements ListModel
	{
		private final SortableTableModel owner;
		
		ListModelDelegate(SortableTableModel owner)
		{
			super();
			this.owner = owner;
		}
		
		public Object getElementAt(int index)
		{
			return null;
		}
		
		public int getSize()
		{
			return -1;
		}
			
		/**
     *      Notify listeners that we've changed a range of cells in our table. 
     * @short Notifies listeners that we've changed a range of cells in our table
	    * @param source
	    * @param index0 int value of index0
	    * @param index1 int value of index1       		
	    */	
		public void fireContentsChanged(Object source, int index0, int index1) 
		{
			super.fireContentsChanged(source, index0, index1);  
		}	
			
		   /** 
     *      Notify listeners that we have ended a insertion operation.
     * @short Notifies listeners that we have ended a insertion operation
	    * @param source
	    * @param index0 int value of index0
	    * @param index1 int value of index1       		
	    */
		public void fireIntervalAdded(Object source, int index0, int index1) 
		{
			super.fireIntervalAdded(source, index0, index1);
		}
			
	    /**
     *      Notify listeners that we have ended an removal operation.
     * @short Notifies listeners that we have ended an removal operation
	    * @param source
	    * @param index0 int value of index0
	    * @param index1 int value of index1       		
	    */
		public void fireIntervalRemoved(Object source, int index0, int index1) 
		{
			super.fireIntervalRemoved(source, index0, index1);
		}
	}
}

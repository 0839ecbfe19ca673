package oracle.dss.thin.beans.table;

import java.io.InputStream;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.DataviewXML;
import oracle.dss.dataView.LocalDataSource;
import oracle.dss.table.TableAttributes;
import oracle.dss.table.TableCommon;
import oracle.dss.table.TableDefaultValues;
import oracle.dss.table.TableSizingManager;
import oracle.dss.table.TableXML;
import oracle.dss.table.managers.TableRuleSizing;
import oracle.dss.thin.beans.dataView.Title;
import oracle.dss.thin.beans.gridView.GridViewDatabody;
import oracle.dss.thin.beans.gridView.GridViewHeader;
import oracle.dss.thin.beans.gridView.ThinGridView;
import oracle.dss.util.WaitDataAvailableEvent;
import oracle.dss.util.persistence.BIPersistenceException;
import oracle.dss.util.persistence.PersistableAttributes;
import oracle.dss.util.xml.BIIOException;
import oracle.dss.util.xml.BIParseException;
import oracle.dss.util.xml.BISAXException;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.XMLObjectReader;

/* Thin-client table view.
 *
 */
public class ThinTable
	extends ThinGridView
	implements TableCommon, TableAttributes
{

  private static final boolean DEBUG = false;

	/**
	 * Constructs a ThinTable.
	 */
	public ThinTable()
	{
    // The bundle is loaded before any subcomponent exists; getIntlTableString depends on it.
    updateResourceBundle();

		// Construct Default Controller
		setController(new TableControllerAdapter(this));
    
		// Controller and model receive this while the databody, headers and _tableXML are still
		// null, so their constructors must not reach them.
		setTableModel(new TableModelAdapter(this));

    // Construct Sizing manager
    m_gridViewSizingManager = new TableRuleSizing(this);

    // Start without a data source
    setDataSource(null);

		// Construct Databody
		m_databody = new TableDatabody(this);
    
		// Construct Row Header
		m_rowHeader = new RowHeader(this);

		// Construct Column Header
		m_colHeader = new ColHeader(this);
    
		// add as subcomponent to handle XML/localization
		addSubcomponent(m_databody);
		// Registration happens only after all three components exist, so none is added as null.
		addSubcomponent(m_rowHeader);
		addSubcomponent(m_colHeader);

    // Created last; resetToDefault, setXML, getObjectNode and getViewXML all use it and would fail
    // if reached earlier.
    _tableXML = new TableXML(this);

	}

  public TableSizingManager getTableSizingManager()
  {
    // setTableSizingManager does not change the field, so this returns the manager created in the
    // constructor.
    return (TableSizingManager) m_gridViewSizingManager;
  }

	protected void updateResourceBundle() {
		try
		{
      if (getLocale() != null )
		    localStrings = ResourceBundle.getBundle("oracle.dss.table.resource.TableBundle", getLocale());
      else localStrings = ResourceBundle.getBundle("oracle.dss.table.resource.TableBundle");
		}
		catch (MissingResourceException e) {
      e.printStackTrace();
			// With no bundle, localStrings stays null and getIntlTableString passes null to
			// getIntlString.
			localStrings = null;
		}
	}

  public void setTableModel(TableModel m)
  {
    setModel(m);
  }

  public TableModel getTableModel()
  {
    // The cast fails if setModel was called directly with a model that is not a TableModel.
    return (TableModel)getModel();
  }

	public void setLocale(Locale loc)
	{
		super.setLocale(loc);
		// Reloaded after the superclass call so getLocale already returns the new locale.
		updateResourceBundle();
	}

	/**
	 * Get the Databody component.
	 */
	protected TableDatabody getTableDatabody()
	{
		return m_databody;
	}

  public GridViewDatabody getDatabody()
  {
    return (GridViewDatabody)getTableDatabody();
  }

	/**
	 * Get the column header component.
	 */
	protected TableHeader getTableColumnHeader()
	{
		return m_colHeader;
	}

	/**
	 * Get the row header component.
	 */
	protected TableHeader getTableRowHeader()
	{
		return m_rowHeader;
	}

  public boolean isColumnHeaderVisible()
  {
    return getTableColumnHeader().isVisible();
  }

	public void setColumnHeaderVisible(boolean visible)
  {
    getTableColumnHeader().setVisible(visible);
  }

  public boolean isRowHeaderVisible()
  {
    return getTableRowHeader().isVisible();
  }

	public void setRowHeaderVisible(boolean visible)
  {
    getTableRowHeader().setVisible(visible);
  }

  public GridViewHeader getColumnHeader()
  {
    return (GridViewHeader) getTableColumnHeader();
  }
  
  public GridViewHeader getRowHeader()
  {
    return (GridViewHeader) getTableRowHeader();
  }

	/**
	 * gets internationalizable string
	 * @param s - key in string resource
	 */
	protected String getIntlTableString(String s){
		return getIntlString(s,localStrings);
	}

  /**
   * return a reference to this component
   */
  public Object getComponentFromID( int id )
  {
    // Superclass ids take precedence; id 21 is checked only when the superclass finds nothing.
    Object comp = super.getComponentFromID( id );
    if ( comp != null )
      return comp;
    
		switch(id){
			case 21:
      return this;
			default:
			return null;
		}
  }

  /**
   * return the name of this component
   */
  protected String getNameFromID( int id )
  {
    String name = super.getNameFromID( id );
    if ( name != null )
      return name;
    
    // return the name
		switch(id){
			// Must stay in step with getComponentFromID, which maps the same id to this table.
			case 21:
      return "Table";
			default:
			return null;
		}
	}

  /**
   * Returns a type value that identifies this DataView implementation.
   */
  public int getViewType()
  {
    return 2;
  }

  public boolean setXML(String xmlStr, int reset) throws BIIOException, BISAXException, BIParseException
  {
		XMLObjectReader xor = new XMLObjectReader(xmlStr);
		// set validation mode if flag is set
    if (m_validate)
    {
      xor.setValidationMode(true);
      try {
    // A faulty DTD is logged and parsing continues with validation still on.
    xor.setDTD("/oracle/dss/table/Table.dtd", "Table");
      }
      catch (BIParseException bipe) {
        getErrorHandler().log("Syntax error in DTD in line number " + bipe.getLineNumber(), getClass().getName(), "setXML(String xmlString, int reset)");
      }
    }
		// The document is read before reset is checked, so a parse error throws before any
		// defaults are reset.
		ObjectNode root = xor.readObjectNode();
    
		int cleanReset = reset;

		// check reset argument for valid value
		if((reset < Dataview.RESET_MIN) || (reset > Dataview.RESET_MAX)){
      getErrorHandler().log("invalid reset argument", getClass().getName(), "setXML(String xmlString, int reset)");
			cleanReset = Dataview.RESET_NONE;
		}
		
    // get defaults
		if(cleanReset != Dataview.RESET_NONE){
			// Defaults are reset before the node is applied so that values in the XML win.
			resetToDefault( cleanReset );
		}

    setXML( root, cleanReset );
    // Always true; failures surface only as exceptions.
    return true;
  }

  public boolean readXML(InputStream is, int reset) throws BIIOException, BISAXException, BIParseException
  {
		// Same steps and reset rules as setXML(String, int), reading from a stream instead.
		XMLObjectReader xor = new XMLObjectReader(is);
    // set validation mode if flag is set
    if (m_validate)
    {
      xor.setValidationMode(true);
      try {
	xor.setDTD("/oracle/dss/table/Table.dtd", "Table");
      }
      catch (BIParseException bipe) {
        getErrorHandler().log("Syntax error in DTD in line number " + bipe.getLineNumber(), getClass().getName(), "readXML(InputStream stream, int reset)");
      }
    }
		ObjectNode root = xor.readObjectNode();
    
		int cleanReset = reset;

		// check reset argument for valid value
		if((reset < Dataview.RESET_MIN) || (reset > Dataview.RESET_MAX)){
      getErrorHandler().log("invalid reset argument", getClass().getName(), "readXML(InputStream stream, int reset)");
			cleanReset = Dataview.RESET_NONE;
		}
		
    // get defaults
		if(cleanReset != Dataview.RESET_NONE){
			resetToDefault( cleanReset );
		}

    setXML( root, cleanReset );
    return true;
  }

  /**
   * Resets to default properties of the component.
   */
  public void resetToDefault(int reset)
  {
    // Repeats the range check because this method is also public and can be called directly.
    if ((reset < Dataview.RESET_MIN) || (reset > Dataview.RESET_MAX)) {
      getErrorHandler().log("invalid reset argument", getClass().getName(), "resetToDefault(int reset)");
      return;
    }

    // Reset 0 is logged separately and changes nothing.
    if (reset == Dataview.RESET_NONE)
	  {
      getErrorHandler().log("attempt to reset to default with argument of RESET_NONE", getClass().getName(), "resetToDefault(int reset)");
			return;
	  }
    
    // call super as necessary
    super.resetToDefault( reset );
    
    // reset defaults that are unique to table

    // dataView properties
    if ( reset == Dataview.RESET_EVERYTHING_CUSTOM || reset == Dataview.RESET_EVERYTHING )
      {
        // For reset 4 or 2 the model and data source are replaced by a new adapter and a new
        // LocalDataSource.
        setTableModel(new TableModelAdapter(this));
        setDataSource(new LocalDataSource());
      }

    // Return table default value
    _tableXML.resetTableXML(reset);

    // reset my children
		getTableDatabody().resetToDefault(reset);
		// Children are reset after the table-level XML defaults.
		getTableRowHeader().resetToDefault(reset);
		getTableColumnHeader().resetToDefault(reset);
    
  }

  /**
   * Gets an ObjectNode that represents the properties of the table
   * @param allProperties if <code>true</code>, all properties of the
   *                      table are returned
   * @return              the root ObjectNode
   */
  protected ObjectNode getObjectNode(boolean allProperties)
  {
		return _tableXML.getObjectNode( allProperties );
  }


  /**
   * Applies the given ObjectNode to the table.
   */
  protected void setXML(ObjectNode root, int reset)
  {
		_tableXML.setXML( root, reset );
  }

  /**
   * @return  the parser interface used for XML parsing
   */
  protected DataviewXML getViewXML()
  {
    return _tableXML;
  }

  /**
   * Parses the String as the XML string of the provided type and applies
   * it to the dataview.
   * @param xml The XML string that is parsed.
   * @exception BIPersistenceException Throws BIPersistenceException.
   */
  public boolean setXMLAsString(String xml) throws BIPersistenceException
  {
    try {
	    // Reset 0 keeps existing properties and applies only what the XML sets; any exception,
	    // including runtime ones, is wrapped.
	    return setXML(xml, 0);
    }
    catch (Exception ex)
    {
      throw new BIPersistenceException(ex.getMessage(), ex);
    }
  }

  /**
   * Returns the attributes used for persisting this object.
   * @param attrs Attributes merged into the result.
   * @returns PersistableAttributes Attributes used for persisting this object.
   */
  public PersistableAttributes getPersistableAttributes(PersistableAttributes attrs)
  {
		PersistableAttributes newAttrs = null;
    // Works on a clone so merging does not change the stored m_attrs.
    if (m_attrs == null) newAttrs = new PersistableAttributes();
    else newAttrs = (PersistableAttributes)m_attrs.clone();
    if (attrs != null) newAttrs.merge(attrs);
		// Set after the merge, so object type, title and version always override values from
		// attrs.
		newAttrs.setObjectType("Table");
		// getDataviewTitle must return a Title here or the cast throws.
		newAttrs.setTitle(((Title)getDataviewTitle()).getText());
    newAttrs.setObjectTypeVersion(1);
    return newAttrs;
  }

  /**
   * Set by TableModelAdapter.setSupportedDataLayerFlags whenever the data layer flags are
   * recomputed.
   */
  protected void setDataGroupsortSupported(boolean b) {
    m_dataGroupsortSupported = b;
  }

  public boolean isDataGroupsortSupported() {
    return m_dataGroupsortSupported;
  }


  /**
   * Called when the data for the dataview becomes available; does nothing.
   */
  public void modelWaitDataAvailable(WaitDataAvailableEvent e) {
  }

  public boolean isIncrementalFetchEnabled()
  {
    return fetchEnabled;
  }

  public boolean isIncrementalFetchRowVisible()
  {
    // Always true, whether or not incremental fetch is enabled.
    return true;
  }

  public void setIncrementalFetchEnabled(boolean b)
  {
    fetchEnabled = b;
  }

  public String getFetchMessage()
  {
    return fetchMessage;
  }

  public void setFetchMessage(String msg)
  {
    fetchMessage = msg;
  }

  public int getFetchIncrement()
  {
    return fetchIncrement;
  }

  public void setFetchIncrement(int i)
  {
    fetchIncrement = i;
  }

  public void setTableSizingManager(TableSizingManager m){

  }

  // Incremental definitions
  private  String   fetchMessage   =  TableDefaultValues.getFetchMessage();
  /**
   * Initial values are taken from TableDefaultValues when each instance is created.
   */
  private  int      fetchIncrement =  TableDefaultValues.getFetchIncrement();
  private  boolean  fetchEnabled   =  TableDefaultValues.isIncrementalFetchEnabled();

  // strings for internationalization
  private ResourceBundle localStrings = null;


  // set by the model adapter according to whether the datasource supports
  // type: DATA_GROUPSORT
  protected boolean m_dataGroupsortSupported = false;

  // Components
  protected TableDatabody       m_databody = null;
  protected ColHeader           m_colHeader = null;
  /**
   * Both headers are created in the constructor and are non-null afterwards.
   */
  protected RowHeader           m_rowHeader = null;
  private TableXML _tableXML;

}

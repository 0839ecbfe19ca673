package oracle.dss.table;

import java.util.EventListener;

import oracle.dss.gridView.GridViewModelAdapter;
import oracle.dss.util.DataDirector;
import oracle.dss.util.DataMap;
import oracle.dss.util.DataSource;
import oracle.dss.util.LayerMetadataMap;
import oracle.dss.util.MetadataMap;

/**
 * Table model that also serves as its own TableControllerActions and holds the incremental fetch
 * settings: enabled flag, message and increment.
 */
public class TableModelAdapter 
       extends GridViewModelAdapter
       implements TableModel, 
                  TableControllerActions,
                  Cloneable
{

    private static final String m_method_setfetchincrement = 
                                "setFetchIncrement (int r)";
    private static final String m_method_incrementalfetchgesturehappened =
                                "incrementalFetchGestureHappened" +
                                "(Object source, int rowCount,"   +
                                " int fetchIncrement)";
    private static final String m_method_setsupporteddatalayerflags =
                                "setSupportedDataLayerFlags ()";
    private static final String m_method_setFetchMessage =
                                "setFetchMessage";

   protected RowHeaderData rowHeaderData = null;
   protected ColHeaderData colHeaderData = null;
   protected TableData  dataSource = null;
   protected Table table = null;
   /**
    * Fetch settings start from TableDefaultValues when the adapter is built.
    */
   protected boolean m_bIncrementalFetchEnabled =
                    TableDefaultValues.isIncrementalFetchEnabled();
   protected String m_sFetchMessage =
                    TableDefaultValues.getFetchMessage();
   protected int m_iFetchIncrement =
                    TableDefaultValues.getFetchIncrement();
    
   public TableModelAdapter(Table t)
   { 
       super(t);
       table = t;
   }

   // override the default implementation
   public void setDataSource(DataSource ds)
   {
     super.setDataSource(ds);
     // Replaces the director chosen by the superclass with a relational one, but only when a
     // factory is present.
     if (dataDirectorFactory != null)
     {
       // set up a relational DataDirector
       setDataDirector(dataDirectorFactory.createRelationalDataDirector());
     }
   }
   
   /**
    * Sets the <code>TableModel</code>'s DataDirector to the given 
    * DataDirector.
    *
    * @param dd a <code>DataDirector</code>
    */
   public void setDataDirector(DataDirector dd)
   {
     // The fetch row is taken out before the new director is installed, and its visibility is
     // cleared whatever the removal returns.
     if (   table!=null 
         && table.getTable()!=null 
         && table.getTable().isIncrementalFetchRowVisible())
     {
       table.getTable().removeIncrementalFetchRow();
       table.getTable().setIncrementalFetchRowVisible(false);
     }
     super.setDataDirector(dd);
   }

   /**
    * Informs Table of supported DataLayer flags.
    */
   protected void setSupportedDataLayerFlags()
   {
      super.setSupportedDataLayerFlags();

      boolean bSupported = false;
      
      //check the DataMap
      DataMap dataMap = getDataDirector().getSupportedDataMap();
      
      // A null DataMap counts as no group-sort support.
      if(dataMap != null)
      {
        bSupported = dataMap.contains("dataGroupSort");
      }

      table.setDataGroupsortSupported(bSupported);
      
      if (!bSupported)
        table.getErrorHandler().trace
          ("Current DataSource does not support requested type: DataMap.DATA_GROUPSORT",
           getClass().getName(), 
           m_method_setsupporteddatalayerflags);
      
      //check the Layer Metadata
      LayerMetadataMap layerMap =  getDataDirector().getSupportedLayerMetadataMap();

      if(layerMap != null)
      {
        bSupported = layerMap.contains("dimCanPivot");
      }

      table.setLayerMetaCanPivotSupported(bSupported);
      if (!bSupported)
          table.getErrorHandler().trace
              ("Current DataSource does not support requested type: LayerMetadataMap.LAYER_METADATA_CANPIVOT",
               getClass().getName(), 
               m_method_setsupporteddatalayerflags);
   }

   /**
    * Retrieves the <code>ColHeaderData</code>.
    *
    * @return a <code>ColHeaderData</code>
    */
   public ColHeaderData getColumnDataSource()
  {
    return colHeaderData;
  }

   /**
    * Retrieves the <code>RowHeaderData</code>.
    *
    * @return a <code>RowHeaderData</code>
    */
   public RowHeaderData getRowDataSource()
  {
    return rowHeaderData;
  }
  
   /**
    * Retrieves the <code>TableData</code>.
    *
    * @return a <code>TableData</code>
    */
  public TableData getTableDataSource()
  {
    return dataSource;
  }

   /**
    * Creates a new <code>RowHeaderData</code>.
    *
    */
  public void newRowDataSource()
  { 
    rowHeaderData = new RowHeaderData(table);
  }
  
   /**
    * Creates a new <code>ColHeaderData</code>.
    *
    */
  public void newColDataSource()
  {
    colHeaderData = new ColHeaderData(table);
  }
  
   /**
    * Creates a new <code>TableData</code>.
    *
    */
  public void newDataSource()
  {
    try { 
          // If construction throws, dataSource keeps its old value. If registration throws, the
          // new TableData is kept but not set on the grid view. Either exception is dropped.
          dataSource = new TableData(this, table);
          super.setGridViewDataSource(dataSource);
    }
    catch(Exception ex) {}
  }
  
  /**
   * Enables or disables incremental fetching when the user reaches the last row of a table header.
   * @param enabled true enables incremental fetching, false disables it.
   */
  public void setIncrementalFetchEnabled(boolean enabled)
  {
    // Repeating the current value does nothing, so the fetch row is never added or removed twice.
    if (enabled == m_bIncrementalFetchEnabled)
      return;

    m_bIncrementalFetchEnabled = enabled;

    if (!enabled)
    {
      if (   table.getTable() != null
          && table.getTable().isIncrementalFetchRowVisible())
      {
        // Removal returning true means the row is gone. A failed removal keeps it marked visible.
        boolean visible = !table.getTable().removeIncrementalFetchRow();
        table.getTable().setIncrementalFetchRowVisible (visible);
      }
    }
    else
    {
      if (table.getTable() != null)
      {
        // Visibility follows whether the row was added. With no inner table, only the flag
        // changes.
        boolean visible = table.getTable().addIncrementalFetchRow();
        table.getTable().setIncrementalFetchRowVisible (visible);
      }
    }
  }
  
  /**
   * Returns whether incremental fetching has been enabled.
   * @return true if incremental fetching has been enabled, false otherwise.
   */
  public boolean isIncrementalFetchEnabled ()
  {
    return m_bIncrementalFetchEnabled;
  }

  /**
   * Use to specify the text to be displayed in the incremental row header.
   * Only applicable if incrementalFetchEnabled is true.
   * @param message The text of the message to be displayed.
   */
  public void setFetchMessage (String message)
  {
    // Null is logged and ignored, and the previous message is kept.
    if(message == null)
    {
      table.getErrorHandler().log("invalid fetchMessage", getClass().getName(),
        m_method_setFetchMessage);
      return;
    }
    
    m_sFetchMessage = message;
    
    // The row is updated at once only while it is shown; otherwise the message is just stored for
    // later.
    if (   m_bIncrementalFetchEnabled
        && table != null && table.getTable() != null
        && table.getTable().isIncrementalFetchRowVisible())
    {
      table.getTable().setFetchMessageInBottomRow (m_sFetchMessage);
    }
  }
  
  /**
   * Returns the fetch message displayed in the incremental row header.
   * @return The fetch message set by the user or the default.
   */
  public String getFetchMessage()
  {
    return m_sFetchMessage;
  }
   
  /**
   * Use to specify the incremental fetch size (number of rows to fetch). 
   * Only applicable if incrementalFetchEnabled is true.
   * @param numRows The number of rows to fetch next time.
   */
  public void setFetchIncrement (int numRows)
  {
    // Zero is accepted; negative counts are logged and leave the increment unchanged.
    if(numRows < 0)
    {
      table.getErrorHandler().log("invalid number of rows to fetch",
        getClass().getName(), m_method_setfetchincrement);
      return;
    }
    
    m_iFetchIncrement = numRows;
  }
  
  /**
   * Returns the number of rows to fetch the next time.
   * @return The number of rows to display next time.
   */  
  public int getFetchIncrement ()
  {
    return m_iFetchIncrement;
  }
  
  /**
   * Adds a TableDataListener object.
   * @param aListener TableDataListener
   */
  public void addTableDataListener(TableDataListener aListener)
  {
    // Registered twice, as a grid-view data listener and under the TableDataListener class, so
    // removal must undo both.
    addGridViewDataListener(aListener);
    // The class is looked up by name on first use and cached in a static field.
    listenerList.add(tableDataListenerClass == null
        ? (tableDataListenerClass = classForName("oracle.dss.table.TableDataListener"))
        : tableDataListenerClass, aListener);
  }
  
  /**
   * Removes a TableDataListener object.
   * @param aListener TableDataListener
   */
  public void  removeTableDataListener(TableDataListener aListener)
  {
    removeGridViewDataListener(aListener);
    listenerList.remove(tableDataListenerClass == null
        ? (tableDataListenerClass = classForName("oracle.dss.table.TableDataListener"))
        : tableDataListenerClass, aListener);
  }
  
  /**
   * Indicates an incremental fetch gesture has occured. Used by the controller to tell
   * the model a gesture has occured.
   * @param source source object associated with the incremental fetch gesture.
   * @param rowCount The number of rows before the fetch
   * @param fetchIncrement The number of rows to fetch next time.
   */
  public boolean incrementalFetchGestureHappened(
    Object source, int rowCount, int fetchIncrement)
  {
    // Invalid arguments return false before any listener is told.
    if(rowCount < 0)
    {
      table.getErrorHandler().log("invalid rowCount", getClass().getName(),
        m_method_incrementalfetchgesturehappened);
      return false;
    }
    
    if(fetchIncrement < 0)
    {
      table.getErrorHandler().log("invalid fetch increment",
        getClass().getName(), m_method_incrementalfetchgesturehappened);
      return false;
    }
    
    IncrementalFetchEvent ev = new IncrementalFetchEvent(source, rowCount, fetchIncrement);
    
    // Two phases: any listener that consumes the requesting event vetoes the fetch, and then false
    // is returned with no requested event.
    fireviewIncrementalFetchRequesting(ev);
    if (ev.isConsumed())
      return false;
    fireviewIncrementalFetchRequested(ev);
    return true;
  }
  
  /**
   * Returns the table controller actions for this model.
   * @return TableControllerActions this model itself.
   */
  public TableControllerActions getTableControllerActions()
  {
    return this;
  }

   /**
    * Retrieves a LayerMetadataMap object that describes the metadata available on the model's data dimensions.
    * @param edge type of edge, COLUMN or ROW.
    * @return a LayerMetadataMap object representing the available layer metadata types.
    */
  public LayerMetadataMap getLayerMetadataMap(int edge)
  {
    // Fixed lists; edge is ignored and a new map is built on every call.
    String vMaps[] = {"dimName",
        "dimLongName",
        "dimShortName",
        "dimCanPivot"};
    return new LayerMetadataMap(vMaps);
  }
  
   /**
    * Retrieves a MetadataMap object that describes the metadata available on the model's members.
    * @param edge type of edge, COLUMN or ROW.
    * @return a MetadataMap object representing the available metadata types.
    */
  public MetadataMap getMetadataMap(int edge)
  {
    String vMaps[] = {"longName",
        "shortName",
        "drillState",
        "viewStyle"};
    return new MetadataMap(vMaps);
  }
  
   /**
    * Retrieves a DataMap object that describes the data available in the model
    * @return a DataMap object representing the available data types.
    */
  public DataMap getDataMap()
  {
    String vMaps[] = {"dataUnformatted",
        "dataFormatted",
        "dataRatio",
        "dataViewFormat",
        "dataViewStyle",
        "dataGroupSort"};
    return new DataMap(vMaps);
  }

    protected void fireviewIncrementalFetchRequested(IncrementalFetchEvent e)
    {
      Object[] listeners = listenerList.getListenerList();
      // The array holds class and listener pairs. Walking from the end two at a time notifies the
      // most recently added listener first.
      for (int i = listeners.length - 2; i >= 0; i -= 2)
      {
        if (listeners[i] == (tableDataListenerClass == null
            ? (tableDataListenerClass = classForName("oracle.dss.table.TableDataListener"))
            : tableDataListenerClass))
        {
          ((TableDataListener)listeners[i + 1]).viewIncrementalFetchRequested(e);
        }
      }
    }

    protected void fireviewIncrementalFetchRequesting(IncrementalFetchEvent e)
    {
      Object[] listeners = listenerList.getListenerList();
      for (int i = listeners.length - 2; i >= 0; i -= 2)
      {
        if (listeners[i] == (tableDataListenerClass == null
            ? (tableDataListenerClass = classForName("oracle.dss.table.TableDataListener"))
            : tableDataListenerClass))
        {
          ((TableDataListener)listeners[i + 1]).viewIncrementalFetchRequesting(e);
        }
      }
    }

    public Object clone() throws CloneNotSupportedException
    {
        // Only listeners are carried over. Data sources and fetch settings are not copied, so the
        // clone starts from defaults.
        TableModelAdapter cma = new TableModelAdapter(table);
        Object[] o = listenerList.getListenerList();
        for (int l = 0; l < o.length; l += 2)
            cma.listenerList.add((Class)o[l], (EventListener) o[l + 1]);
        return cma;
    } 

  static Class tableDataListenerClass;
 
   static Class classForName(String className)
  {
    // A missing class is raised as NoClassDefFoundError, an unchecked error, so callers need no
    // catch.
    try { return Class.forName(className); }   
    catch(java.lang.ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
  }
}

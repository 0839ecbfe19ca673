/*
 * Adapts the grid-view model for a ThinTable. When a data source is set and a data director
 * factory is present, a relational data director is installed; when supported layer flags are set,
 * the table is told whether that director's supported data map includes "dataGroupSort", and a
 * message is logged if not. The three map getters build new maps of fixed ids on each call.
 */
package oracle.dss.thin.beans.table;

import oracle.dss.thin.beans.gridView.GridViewModelAdapter;
import oracle.dss.util.DataMap;
import oracle.dss.util.DataSource;
import oracle.dss.util.LayerMetadataMap;
import oracle.dss.util.MetadataMap;

/**
 * Model adapter for ThinTable.
 */
public class TableModelAdapter extends GridViewModelAdapter implements TableModel
{
  /**
   * Create a new <code>TableModelAdapter</code>.
   */

  public TableModelAdapter(ThinTable table)
  {
    super(table);
    // Kept as ThinTable, not the superclass view type, so table-only calls such as
    // setDataGroupsortSupported can be made.
    this.table = table;
  }

  /**
   * Associate the model with a dataSource.
   * @param ds A valid DataSource.
   * @see oracle.dss.util.DataSource
   */
  public void setDataSource(DataSource ds)
  {
    super.setDataSource(ds);
    if (dataDirectorFactory != null)
      setDataDirector(dataDirectorFactory.createRelationalDataDirector());
  }

  protected void setSupportedDataLayerFlags()
  {
    super.setSupportedDataLayerFlags();
    DataMap dm = getDataDirector().getSupportedDataMap();
    // Stays false when the director returns no map, so a null map counts as unsupported and is
    // logged.
    boolean success = false;
    if (dm != null)
      success = dm.contains("dataGroupSort");
    table.setDataGroupsortSupported(success);
    if (!success)
      table.getErrorHandler().log("Current DataSource does not support requested type: DataMap.DATA_GROUPSORT", getClass().getName(), m_method_setsupporteddatalayerflags);
  }

  public LayerMetadataMap getLayerMetadataMap(int axis)
  {
    // The axis argument is not used; every axis gets the same three ids.
    String[] idList = {"dimName", "dimLongName", "dimShortName"};
    return new LayerMetadataMap(idList);
  }

  public MetadataMap getMetadataMap(int layerType)
  {
    String[] idList = {"longName", "shortName", "drillState", "viewStyle"};
    return new MetadataMap(idList);
  }

  public DataMap getDataMap()
  {
    String[] idList = {"dataUnformatted", "dataFormatted", "dataViewFormat", "dataViewStyle", "dataRatio",
        "dataGroupSort"};
    DataMap dm = new DataMap(idList);
    return dm;
  }

  // Method Support - Fast Strings

  protected ThinTable table = null;
  /**
   * Passed as the method name in the error handler's log call.
   */
  private static final String m_method_setsupporteddatalayerflags = "setSupportedDataLayerFlags ()";
}

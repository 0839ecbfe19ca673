package oracle.dss.thin.beans.crosstab;

import oracle.dss.crosstab.CrosstabDefaultValues;
import oracle.dss.thin.beans.gridView.GridViewModelAdapter;
import oracle.dss.util.DataDirector;
import oracle.dss.util.DataMap;
import oracle.dss.util.DataSource;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.LayerMetadataMap;
import oracle.dss.util.MetadataMap;

/**
 * Supplies the crosstab's data, metadata and layer metadata maps, and holds its indent and outline
 * settings.
 */
public class CrosstabModelAdapter
  extends GridViewModelAdapter
  implements CrosstabModel
{
  public CrosstabModelAdapter(ThinCrosstab crosstab)
  {
    super( crosstab );
    // A typed reference is kept so that crosstab-only setters can be called without casts.
    this.crosstab = crosstab;
  }

  /**
   * Sets the DataSource and, if a DataDirector factory is available,
   * associates a new cube DataDirector with it.
   */
  public void setDataSource(DataSource ds)
  {
    super.setDataSource(ds);
    // Without a factory, the existing DataDirector is kept.
    if (dataDirectorFactory != null)
      setDataDirector(dataDirectorFactory.createCubeDataDirector());
  }

  /**
   * Set up flags that indicate which DataLayer information is supported.
   */
  protected void setSupportedDataLayerFlags()
  {
    super.setSupportedDataLayerFlags();
    // Any Metadata or LayerMetadata types that are used in component
    // should be checked here, and some sort of flag set so it is used.
    MetadataMap metaMap = getDataDirector().getSupportedMetadataMap();
    getDataDirector().getSupportedLayerMetadataMap();
    boolean typeSupported= false;

    boolean isRelIndentSupported = false;
    // A null map is treated as supporting no types.
    if(metaMap != null)
      isRelIndentSupported = metaMap.contains("relIndent");
    crosstab.setMetadataRelIndentSupported(isRelIndentSupported);

    if(metaMap != null)
      typeSupported = metaMap.contains("hierLevel");
    // The controller picks "hierLevel" over "relIndent" when this flag is set. Nothing is logged
    // unless neither type is supported.
    crosstab.setMetadataIndentSupported(typeSupported);
    if(!typeSupported && !isRelIndentSupported)
      crosstab.getErrorHandler().log("Current DataSource does not support requested types: MetadataMap.METADATA_REL_INDENT and MetadataMap.METADATA_INDENT", this.getClass().getName(), m_method_setsupporteddatalayerflags);

    // typeSupported still holds the "hierLevel" result, so it must be set again here for "value".
    if(metaMap != null)
      typeSupported = metaMap.contains("value");
    else
      typeSupported = false;
    crosstab.setMetadataValueSupported(typeSupported);
    if(!typeSupported)
      crosstab.getErrorHandler().log("Current DataSource does not support requested type: MetadataMap.METADATA_VALUE",  this.getClass().getName(), m_method_setsupporteddatalayerflags);

  } // setSupportedDataLayerFlags

  /**
   * This is used to turn on/off indenting in the Crosstab
   * @param enabled whether indenting is on
   */
  public void setIndentEnabled (boolean enabled)
  {
    // The metadata cache is cleared only on a real change, so cached metadata is rebuilt with the
    // new setting without needless rebuilds.
    if (enableIndent != enabled)
    {
      // Setting true to true or false to false does nothing.
      enableIndent = enabled;
      clearMetadataCache();
    }
  }

  /**
   * Determines whether indenting is on or off in the Crosstab
   * @return boolean
   */
  public boolean isIndentEnabled ()
  {
    return enableIndent;
  }

  /**
   * Sets the number of spaces used to manually indent based on metadata levels.
   * Negative values are logged and ignored.
   */
  public void setAutoIndent(int spaces)
  {
    // Zero is accepted. Negative values only log, and the current value is kept.
    if(spaces < 0)
      getErrorHandler().log("invalid number of spaces", this.getClass().getName(), m_method_setautoindent);
    else if(autoIndent != spaces)
    {
      // Just return if setting to same value.
      autoIndent = spaces;
      clearMetadataCache();
    }
  }

  public int getAutoIndent()
  {
    return autoIndent;
  }

  /**
   * This is used to turn on/off the outline display in the Crosstab.
   * @param o whether the outline is displayed
   */
  public void setOutline(boolean o)
  {
    // Unlike the indent settings, changing the outline does not clear the metadata cache.
    ol = o;
  }

  /**
   * Determines whether the outline indexing stub will be visible
   * @return boolean
   */
  public boolean isOutline()
  {
    return ol;
  }

  /**
   * Determines whether simple slices are visible. If slices are visible, then headers are visible, otherwise,
   * they are not.
   * @return boolean
   */
  public boolean isRowHeaderVisible()
  {
    try
    {
      // Headers show only when the edge has both layers and slices. If the edge lookup fails, the
      // error is logged and headers are hidden.
      if ((getDataAccess().getLayerCount(DataDirector.ROW_EDGE) > 0) && (getDataAccess().getEdgeExtent(DataDirector.ROW_EDGE)> 0))
        return true;
      else
        return false;
    }
    catch (EdgeOutOfRangeException e)
    {
      crosstab.getErrorHandler().error(e, this.getClass().getName (), "isRowHeaderVisible");
      return false;
    }
  }

  /**
   * Determines whether simple slices are visible. If slices are visible, then headers are visible, otherwise,
   * they are not.
   * @return boolean
   */
  public boolean isColumnHeaderVisible()
  {
    try
    {
      if ((getDataAccess().getLayerCount(DataDirector.COLUMN_EDGE) > 0) && (getDataAccess().getEdgeExtent(DataDirector.COLUMN_EDGE)> 0))
        return true;
      else
        return false;
    }
    catch (EdgeOutOfRangeException e)
    {
      crosstab.getErrorHandler().error(e, this.getClass().getName (), "isColumnHeaderVisible");
      return false;
    }
  }

  /**
   * Get the LayerMetadata used by this Component. For efficiency, the Component may wish to make this call only
   * once and save the values. Note that it is presumed that the DataSource values will not change
   * without the Component being notified, that it must get the values again.
   * @param edge one of the constants defined in DataSource.EDGE_*
   */
  public LayerMetadataMap getLayerMetadataMap(int edge)
  {
    // The edge is ignored: every edge gets the same types in a new map on each call.
    String types[] = { "dimName",
                       "dimLongName",
                       "dimShortName",
                     };
    return new LayerMetadataMap(types);
  }

  /**
   * Get the Metadata used by this Component. For efficiency, the Component may wish to make this call
   * once; and save the values, as it is presumed that the DataSource values will not change
   * without the Component being notified, that it must get the values again.
   * @param edge one of the constants defined in DataSource.EDGE_*
   */
  public MetadataMap getMetadataMap(int edge)
   {
    // This list must include every type the controller reads: longName, levelLabel, level,
    // relIndent, hierLevel and drillState. The edge is ignored.
    String types[] = { "value",
                       "longName",
                       "levelLabel",
                       "level",
                       "shortName",
                       "relIndent",
                       "hierLevel",
                       "drillState",
                       "viewStyle"
                     };
    return new MetadataMap(types);
  }

  /**
   * Get the DataMap used by the component. Note, each Component that uses the DataMap should query
   * the DataSet to see what is supported, and limit the amount of data requested. The String values
   * used should refer to the types defined in the DataMap; e.g. DataMap.CELL_LABELFORMATTED.
   * @return DataMap the DataMap used by the Component.
   */
  public DataMap getDataMap()
  {
    // A new DataMap is built on each call, which is why callers may keep the result.
    String types[] = { "dataUnformatted",
                       "dataFormatted",
                       "dataViewFormat",
                       "dataViewStyle",
                       "dataRatio"
                     };
    return new DataMap(types);
  }


  // Attributes

  protected boolean enableIndent = CrosstabDefaultValues.isIndentEnabled();
  protected int autoIndent = CrosstabDefaultValues.getAutoIndent();

  protected boolean ol = CrosstabDefaultValues.isOutline();

  protected ThinCrosstab crosstab = null;

  // error methods

  private static final String m_method_setautoindent = "setAutoIndent (int i)";
  private static final String m_method_setsupporteddatalayerflags = "setSupportedDataLayerFlags ()";
}

/*
 * Adapts a ThinGridView to its data source. The constructor binds a ViewFormat and default format,
 * header-style and databody-style managers to the grid. setSupportedDataLayerFlags reads the data
 * director's supported data, metadata and layer-metadata maps and turns each required key into a
 * supported flag on the grid. The class also keeps a shared metadata cache table. It dispatches
 * databody and header drill-out gestures as events to GridViewDataListeners, which are registered
 * both as plain data listeners and under the GridViewDataListener class key in listenerList.
 */
package oracle.dss.thin.beans.gridView;

import java.util.Hashtable;

import oracle.dss.dataView.ModelAdapter;
import oracle.dss.dataView.managers.ViewFormat;
import oracle.dss.gridView.DatabodyDrillOutEvent;
import oracle.dss.gridView.GridViewDataListener;
import oracle.dss.gridView.GridViewDatabodyStyleManager;
import oracle.dss.gridView.GridViewDefaultValues;
import oracle.dss.gridView.GridViewFormatManager;
import oracle.dss.gridView.GridViewHeaderStyleManager;
import oracle.dss.gridView.HeaderDrillOutEvent;
import oracle.dss.gridView.managers.GridViewDatabodyRuleStyles;
import oracle.dss.gridView.managers.GridViewHeaderRuleStyles;
import oracle.dss.gridView.managers.GridViewRuleFormatter;
import oracle.dss.util.DataMap;
import oracle.dss.util.LayerMetadataMap;
import oracle.dss.util.MetadataMap;
import oracle.dss.util.TypeNotSupportedException;

public abstract class GridViewModelAdapter extends ModelAdapter implements GridViewModel {
  protected ThinGridView gridView = null;
  protected GridViewFormatManager gridViewFormatManager = null;
  protected GridViewHeaderStyleManager gridViewHeaderStyleManager = null;
  protected GridViewDatabodyStyleManager gridViewDatabodyStyleManager = null;

  protected ViewFormat viewFormat = null;

  /**
   * The table is handed out as-is by getMetadataCache, so whatever callers store there stays until
   * clearMetadataCache empties it.
   */
  private transient Hashtable metadataCache = new Hashtable();

  /**
   * Method name passed to the error handler with every message that setSupportedDataLayerFlags
   * logs or raises.
   */
  private static final String m_method_setsupporteddatalayerflags = "setSupportedDataLayerFlags ()";

  public GridViewModelAdapter(ThinGridView gv) {
    gridView = gv;

    // The view format is bound to this grid before the managers and defaults are installed, and
    // initDefaults runs last, after all three managers exist.
    viewFormat = new ViewFormat();
    viewFormat.setView(gridView);

    // The format manager goes to the superclass through setFormatManager, while the header and
    // databody style managers are kept in this class's own fields.
    setGridViewFormatManager(new GridViewRuleFormatter());
    setGridViewHeaderStyleManager(new GridViewHeaderRuleStyles());
    setGridViewDatabodyStyleManager(new GridViewDatabodyRuleStyles());
    initDefaults(new GridViewDefaultValues());
  }

  /**
   * Only delegates to the superclass; because the constructor calls it as its final step, an
   * override sees all three managers already set.
   */
  protected void initDefaults(GridViewDefaultValues dv) {
    super.initDefaults(dv);
  }

  /**
   * Reads the three supported maps from the data director once and sets one grid flag per key. A
   * missing dataUnformatted or longName is raised through the error handler's error with a
   * TypeNotSupportedException. Every other missing key, and each null map, is only logged.
   */
  protected void setSupportedDataLayerFlags() {
    DataMap dm = getDataDirector().getSupportedDataMap();
    MetadataMap mdm = getDataDirector().getSupportedMetadataMap();
    LayerMetadataMap lmm = getDataDirector().getSupportedLayerMetadataMap();

    boolean isType = false;

    // A null map is logged here and then treated as supporting nothing in the checks below.
    if (dm == null) {
      gridView.getErrorHandler().log("Current DataSource has a null DataMap", getClass().getName(), m_method_setsupporteddatalayerflags);
    }

    if (mdm == null) {
      gridView.getErrorHandler().log("Current DataSource has a null MetadataMap", getClass().getName(), m_method_setsupporteddatalayerflags);
    }

    if (lmm == null) {
      gridView.getErrorHandler().log("Current DataSource has a null LayerMetadataMap", getClass().getName(), m_method_setsupporteddatalayerflags);
    }

    // data support
    if (dm != null) {
      // Example: a DataMap holding only dataFormatted leaves data-unformatted false, which goes to
      // error(), and data-formatted true, which logs nothing.
      isType = dm.contains("dataUnformatted");
    }
    else {
      isType = false;
    }
    gridView.setDataUnformattedSupported(isType);
    if (isType == false) {
      gridView.getErrorHandler().error(new TypeNotSupportedException("DataMap", "DATA_UNFORMATTED"), getClass().getName(), m_method_setsupporteddatalayerflags);
    }

    if(dm != null) {
      isType = dm.contains("dataFormatted");
    }
    else {
      isType = false;
    }

    gridView.setDataFormattedSupported(isType);
    if(isType == false) {
      gridView.getErrorHandler().log("Current DataSource does not support requested type: DataMap.DATA_FORMATTED", getClass().getName(), m_method_setsupporteddatalayerflags);
    }

    if (dm != null) {
      isType = dm.contains("dataRatio");
    }
    else {
      isType = false;
    }

    gridView.setDataRatioSupported(isType);
    if (isType == false) {
      gridView.getErrorHandler().log("Current DataSource does not support requested type: DataMap.DATA_RATIO", getClass().getName(), m_method_setsupporteddatalayerflags);
    }

    if (dm !=  null) {
      isType = dm.contains("dataViewFormat");
    }
    else {
      isType = false;
    }

    gridView.setDataViewFormatSupported(isType);
    if (isType == false) {
      gridView.getErrorHandler().log("Current DataSource does not support requested type: DataMap.DATA_VIEWFORMAT", getClass().getName(), m_method_setsupporteddatalayerflags);
    }

    if (dm != null) {
      isType = dm.contains("dataViewStyle");
    }
    else {
      isType = false;
    }

    gridView.setDataViewStyleSupported(isType);
    if (isType == false) {
      gridView.getErrorHandler().log("Current DataSource does not support requested type: DataMap.DATA_VIEWSTYLE", getClass().getName(), m_method_setsupporteddatalayerflags);
    }

    // metadata support
    if (mdm != null) {
      isType = mdm.contains("longName");
    }
    else {
      isType = false;
    }

    gridView.setMetadataLongLabelSupported(isType);
    if (isType == false) {
     gridView.getErrorHandler().error(new TypeNotSupportedException("MetadataMap", "METADATA_LONGLABEL"), getClass().getName(), m_method_setsupporteddatalayerflags);
    }

    // With mdm null, isType here still holds false from the long-label check above, so drill
    // support is reported false.
    if (mdm != null) {
      isType = mdm.contains("drillState");
    }
    gridView.setMetadataDrillSupported(isType);
    if (isType == false) {
     gridView.getErrorHandler().log("Current DataSource does not support requested type: MetadataMap.METADATA_DRILLSTATE", getClass().getName(), m_method_setsupporteddatalayerflags);
    }

    if (mdm != null) {
      isType = mdm.contains("shortName");
    }
    else {
      isType = false;
    }

    gridView.setMetadataShortLabelSupported(isType);
    if (isType == false) {
     gridView.getErrorHandler().log("Current DataSource does not support requested type: MetadataMap.METADATA_SHORTLABEL", getClass().getName(), m_method_setsupporteddatalayerflags);
    }

    if (lmm != null) {
      isType = lmm.contains("dimShortName");
    }
    else {
      isType = false;
    }

    gridView.setLayerMetaShortLabelSupported(isType);
    if (isType == false) {
     gridView.getErrorHandler().log("Current DataSource does not support requested type: LayerMetadata.LAYER_METADATA_SHORTLABEL", getClass().getName(), m_method_setsupporteddatalayerflags);
    }

    if (lmm != null) {
      isType = lmm.contains("dimLongName");
    }
    else {
      isType = false;
    }

    gridView.setLayerMetaLongLabelSupported(isType);
    if (isType == false) {
     gridView.getErrorHandler().log("Current DataSource does not support requested type: LayerMetadata.LAYER_METADATA_LONGLABEL", getClass().getName(), m_method_setsupporteddatalayerflags);
    }

    if (mdm != null) {
      isType = mdm.contains("viewStyle");
    }
    else {
      isType = false;
    }

    gridView.setMetadataViewStyleSupported(isType);
    if (isType == false) {
     gridView.getErrorHandler().log("Current DataSource does not support requested type: MetadataMap.METADATA_VIEWSTYLE", getClass().getName(), m_method_setsupporteddatalayerflags);
    }
 }

  /**
   * Casts whatever the superclass holds, so a format manager set there that is not a
   * GridViewFormatManager causes a ClassCastException here.
   */
  public GridViewFormatManager getGridViewFormatManager() {
    return (GridViewFormatManager) getFormatManager();
  }

  public void setGridViewFormatManager(GridViewFormatManager fm) {
    setFormatManager(fm);
  }

  public ViewFormat getViewFormat() {
    return viewFormat;
  }

  /**
   * Stores a clone rather than the caller's object and rebinds the clone's view to this grid; vf
   * must not be null because clone is called on it.
   */
  public void setViewFormat(ViewFormat vf) {
    viewFormat = (ViewFormat) vf.clone();
    viewFormat.setView(gridView);
  }

  public GridViewHeaderStyleManager getGridViewHeaderStyleManager() {
    return gridViewHeaderStyleManager;
  }

  public void setGridViewHeaderStyleManager(GridViewHeaderStyleManager sm) {
    gridViewHeaderStyleManager = sm;
  }

  public GridViewDatabodyStyleManager getGridViewDatabodyStyleManager() {
    return gridViewDatabodyStyleManager;
  }

  public void setGridViewDatabodyStyleManager(GridViewDatabodyStyleManager sm) {
    gridViewDatabodyStyleManager = sm;
  }

  // Used to hold cache contents
  public Hashtable getMetadataCache() {
    // Returns the live table itself, so entries added by one caller are seen by all later callers
    // until clearMetadataCache runs.
    return metadataCache;
  }

  // Use to clear current cache when value change
  public void clearMetadataCache() {
    if (metadataCache != null) {
      // Empties the table in place, keeping the same instance that getMetadataCache hands out.
      metadataCache.clear();
    }
  }

  /**
   * Adds a GridViewDataListener to listen for GridViewDataEvents.
   *
   * @param l - GridViewDataListener to add
   */

  public void addGridViewDataListener(GridViewDataListener l) {
    // The listener is added twice: once as a general data listener, and once under the
    // GridViewDataListener class key so the drill-out fire methods find it.
    addDataListener(l);
    // The class object is looked up on first use and kept in the static field, and later calls
    // reuse it.
    listenerList.add(gridViewDataListenerClass == null ?
                     (gridViewDataListenerClass = classForName("oracle.dss.gridView.GridViewDataListener")):
                     gridViewDataListenerClass, l);
  }

  public void removeGridViewDataListener(GridViewDataListener l) {
    // Mirrors addGridViewDataListener by removing both registrations.
    removeDataListener(l);
    listenerList.remove(gridViewDataListenerClass == null ?
                        (gridViewDataListenerClass = classForName("oracle.dss.gridView.GridViewDataListener")):
                        gridViewDataListenerClass, l);
  }

  // Fire on these gestures
  public void databodyDrillOutGestureHappened(Object source, int column, int row) {
    // Wraps the gesture's source and cell position in an event and sends it to each listener
    // registered under the GridViewDataListener key.
    DatabodyDrillOutEvent e = new DatabodyDrillOutEvent(source, column, row);
    fireDatabodyDrillOut(e);
  }

  public void headerDrillOutGestureHappened(Object source, int edge, int layer, int slice) {
    HeaderDrillOutEvent e = new HeaderDrillOutEvent(source, edge, layer, slice);
    fireHeaderDrillOut(e);
  }

  /**
   * Walks the listener array from the end in steps of two, reading a class key at i and its
   * listener at i+1. Only pairs keyed by GridViewDataListener get viewHeaderDrillOut.
   */
  protected void fireHeaderDrillOut(HeaderDrillOutEvent e){
    Object[] listeners = listenerList.getListenerList();
    for (int i = listeners.length - 2; i >= 0; i -= 2) {
      if (listeners[i]== (gridViewDataListenerClass == null ?
                          (gridViewDataListenerClass = classForName("oracle.dss.gridView.GridViewDataListener")):
                          gridViewDataListenerClass)){
        ((GridViewDataListener)listeners[i+1]).viewHeaderDrillOut(e);
      }
    }
  }

  /**
   * Same walk as fireHeaderDrillOut, but calls viewDatabodyDrillOut on each matching listener.
   */
  protected void fireDatabodyDrillOut(DatabodyDrillOutEvent e) {
    Object[] listeners = listenerList.getListenerList();
    for (int i = listeners.length - 2; i >= 0; i -= 2) {
      if (listeners[i]== (gridViewDataListenerClass == null ?
                          (gridViewDataListenerClass = classForName("oracle.dss.gridView.GridViewDataListener")):
                          gridViewDataListenerClass)){
        ((GridViewDataListener)listeners[i+1]).viewDatabodyDrillOut(e);
      }
    }
  }

  /**
   * Filled lazily through classForName by the first listener add, remove or fire, and shared by
   * all instances.
   */
  static Class gridViewDataListenerClass = null;

  /**
   * Turns a ClassNotFoundException into a NoClassDefFoundError carrying the same message, so
   * callers need no checked-exception handling.
   */
  static Class classForName(String s){
    try{
      return Class.forName(s);
    }
    catch(ClassNotFoundException ee){
      throw new NoClassDefFoundError(ee.getMessage());
    }
  }
}

package oracle.dss.graph;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.util.Locale;
import java.util.Vector;

import oracle.dss.dataView.BaseTitle;
import oracle.dss.dataView.ComponentHandle;
import oracle.dss.dataView.DataComponentHandle;
import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.DataviewAttributes;
import oracle.dss.dataView.GroupComponentHandle;
import oracle.dss.dataView.PageItemComponentHandle;
import oracle.dss.dataView.SeriesComponentHandle;
import oracle.dss.dataView.managers.ViewFormat;
import oracle.dss.util.DataAvailableEvent;
import oracle.dss.util.DataChangedEvent;
import oracle.dss.util.DataSource;
import tdg.ObjClassID;
import tdg.Perspective;
import tdg.PerspectiveBase;
import tdg.draw.IdentObj;

/**
 * <p>A graphics based data visualization component that provides a rendering
 * facility for displaying your data.</p>
 */
public class Graph extends Dataview implements UIGraph, DataviewAttributes
{
  /**
   * m_pfj is cast to Perspective, PerspectiveBase and Component throughout this class, and
   * m_dataCallback to DataFilterImpl. Both must be set before any of these methods run.
   */
  protected PFJ           m_pfj;
  protected DataCallback  m_dataCallback;
  protected GraphModel    m_graphModel;


  /*
  ===============================
  graph specific knobs and switches
  ===============================
  */
  protected int            m_DisplayGroupsLimit    = 50;
  protected int            m_DisplaySeriesLimit    = 50;
  protected GraphTypeConverter m_converter         = null;
  protected ToolTipTextCallback m_tooltipCallback  = null;
  protected int            m_dataDirectorType;
  protected boolean        m_fontSizeAbsolute      = true;
  protected boolean        m_isAuto                = true;
  protected int            m_automaticComponentPlacement;
  protected int            m_componentPlacementScope = 0;
  protected boolean        m_invokeCWD             = true;

  //==================================================
  // Exceptional riser methods
  //==================================================
  Vector vector = new Vector(); // vector of exceptionalRiser objects

  private int imageHeight = 400;
  private int imageWidth  = 400;


  /**
   Sets the GraphModel of this Graph and passes it on to the data callback.
 */
  public void setGraphModel(GraphModel graphModel)
  {
    // The superclass gets the model first. The callback is then pointed at the same model before
    // listeners hear of the change, with the previous model as the old value.
    super.setModel(graphModel);
    GraphModel oldModel = m_graphModel;
    m_graphModel = graphModel;
    m_dataCallback.setGraphModel(m_graphModel);
    firePropertyChange(this, "GraphModel", oldModel, m_graphModel);
  }

  /**
    Get the PerspectiveJ associated with this Graph

    @return  the pfj
   */
  public PFJ getPFJ() {return m_pfj;}


  /**
   * Returns the currently selected object.
   *
   * If the GraphController holds a selected object, that object is returned.
   * Otherwise the selection of the internal PerspectiveJ is used: null is
   * returned if nothing is selected, else a ComponentHandle built from the
   * object, series and group IDs of the selection.
   */
  public ComponentHandle getSelectedObject() {
    // A selection held by the GraphController takes precedence over the engine's own selection.
    // Titles and page items are recorded only there.
    if (getGraphController().getSelectedObject() != null)
      return getGraphController().getSelectedObject();

    IdentObj selecID = ((Perspective)m_pfj).getSelectionID();

    if (selecID == null) return null;

    // The object ID goes through ObjClassID.stripExceptionalOffset before the handle is built. The
    // series and group IDs are used as given.
    int tdgID     = ObjClassID.stripExceptionalOffset(selecID.getObjectID());
    int tdgSeries = selecID.getSeriesID();
    int tdgGroup  = selecID.getGroupID();

    return getGraphComponentHandle(tdgID, tdgSeries, tdgGroup);
  }


  /**
   * Called when the data of the model changed.
   *
   * Besides the superclass handling, this refreshes the tooltip callback's
   * data access, marks the graph dirty and, if enabled, asks the graph
   * engine to recalculate.
   */
  public  void modelDataChanged(DataChangedEvent e) {

    // The superclass handles the event first, so the tooltip callback and the recalculation below
    // see the updated data.
    super.modelDataChanged(e);

    m_tooltipCallback.getDataAccess();

    setDirty(true);

    // Recalculation is requested only while m_invokeCWD is set. The dirty flag is set either way.
    if (m_invokeCWD)
      ((Perspective) m_pfj).needRecalc();

  }

  /**
   Called when data of the model becomes available.

   An event of type 1 only stops repaints.  Any other event resumes
   repaints, refreshes the tooltip callback's data access, marks the
   graph dirty and, if enabled, asks the graph engine to recalculate.
  */
  public void modelDataAvailable(DataAvailableEvent e) {

    // Event type 1 only sets m_stopRepaints and returns before the superclass handler runs, so no
    // data access, dirty flag or recalculation happens for it. Every other type clears the flag
    // first, so repaints resume before the new data is processed.
    if (e.getType() == 1) {
      m_stopRepaints = true;
      return;
      }
    m_stopRepaints = false;
    super.modelDataAvailable(e);
    m_tooltipCallback.getDataAccess();

    setDirty(true);
    if (m_invokeCWD)
      ((Perspective) m_pfj).needRecalc();
  }

  protected void refreshData() {

    // The steps run in this order: pending row waits and the lazy-fetch message are cleared, then
    // the old selection, which may refer to data that no longer exists. The callback is marked
    // dirty before invalidate and repaint so the repaint reads fresh data.
    clearWaitDataForAllRows();
    m_pfj.setLazyDataFetchMessage(null);
    //==============================
    //  clear out old selection
    //==============================
    if (getGraphController() != null)
      getGraphController().setSelectedObject(null);
    ((DataFilterImpl)m_dataCallback).setDirty(true);
    invalidate();
    repaint();
  }

  /**
   * Use this method to set the source of data for a Dataview.  It is an
   * overridden method of Dataview.setDataSource(DataSource)
   *
   * @param ds The data source.
   **/
  public void setDataSource(DataSource ds) {
    super.setDataSource(ds);
    // The tooltip callback re-reads its data access after the new data source is installed by the
    // superclass.
    m_tooltipCallback.getDataAccess();
  }

  /**
   * Selects an object of the Graph programmatically.
   *
   * A null handle clears the selection.  Page items and titles are selected
   * through the GraphController; other components select the given series
   * and group themselves.
   *
   * @return true if the object is selected afterwards.
   */
  public boolean selectObject(ComponentHandle id) {

    if (id == null)
    {
      ((Perspective)this.getPFJ()).setSelection((IdentObj) null);
      this.getGraphController().setSelectedObject(null);
      return true;
    }

    if (!(id instanceof PageItemComponentHandle) &&  !(id.getComponent() instanceof BaseTitle))
    {
      // The controller selection is cleared before the component selects itself. Otherwise
      // getSelectedObject would keep returning the controller's object, and the check below could
      // not see the new engine selection.
      this.getGraphController().setSelectedObject(null);

      // Series and group both default to 0, so a handle that is neither a series, group nor data
      // handle selects with (0, 0).
      int series = 0; int group = 0;
      if (id instanceof SeriesComponentHandle)
      {
        series = ((SeriesComponentHandle)id).getSeries();
      }
      else if (id instanceof GroupComponentHandle)
      {
        group = ((GroupComponentHandle)id).getGroup();
      }
      else if (id instanceof DataComponentHandle)
      {
        series = ((DataComponentHandle) id).getSeries();
        group = ((DataComponentHandle)id).getGroup();
      }

      // The cast requires every handle that is not a title or page item to wrap a
      // BaseGraphComponent. Any other component throws ClassCastException here.
      BaseGraphComponent graphComponent = (BaseGraphComponent)id.getComponent();
      graphComponent.selectObject(series, group);
      // check to see:  did the action of trying to select this object work?
      if (this.getSelectedObject() != null && id.getID() == this.getSelectedObject().getID())
        return true;
      else
        return false;
    }

    // titles & page items
    getGraphController().setSelectedObject(id);
    return true;
  }

  /**
   * Set whether a Dataview is dirty.  This can be used to enforce a repaint
   * when you suspect that the Dataview is out of sync with the data source.
   *
   * @param yesNo true if the graphing component is to be set dirty.
   **/
  public void setDirty(boolean yesNo) {
    ((DataFilterImpl) m_dataCallback).setDirty(yesNo);
  }

  /**
  Enable or disable the Dataview.

  @param yesNo If true, enable the Dataview.  Otherwise, disable the
               Dataview.
  **/
  public void setEnabled(boolean yesNo) {
    super.setEnabled(yesNo);
    if (yesNo)
    {
      // Enabling restores mouse actions to 1 only when they are currently 0, so a previously
      // chosen non-zero mode such as 5 is kept. Disabling always sets 0.
      if (getMouseActions() == 0)
        setMouseActions(1);
    }
    else
    {
      setMouseActions(0);
    }
  }

  /**
   * Get the converter responsible for handling combinations of graph types.
   */
  public GraphTypeConverter getGraphTypeConverter()
  {
    return m_converter;
  }

  /**
   * Set the converter to be used to handle combined graph types.  Use this
   * method to enable combination of graph types.
   * @param converter An instance of a combination converter.
   */
  public void setGraphTypeConverter(GraphTypeConverter converter)
  {
    m_converter = converter;
  }

  /**
   * Set the locale of the Dataview.  Many things may be locale-sensitive,
   * including formatting of data in tool tip text, mark labels, slice labels,
   * etc.
   *
   * @param loc The locale to use for formatting.
   **/
  public void setLocale(Locale loc)
  {
    super.setLocale(loc);

    getMarkerText();
    getSliceLabel();

    // There are nine slots. Indices 0 to 3 hold the X1, Y1 and Y2 axis formats and the slice label
    // format. Indices 4 to 8 hold marker text formats 0 to 4, so dti 0 goes to vf[4] and dti 4 to
    // vf[8].
    ViewFormat[] vf = new ViewFormat[9];
    vf[0] = getX1Axis().getViewFormat();
    vf[1] = getY1Axis().getViewFormat();
    vf[2] = getY2Axis().getViewFormat();
    vf[3] = getSliceLabel().getViewFormat();
    // marker text view formats 0 to 4 go to vf[4] to vf[8]
    for (int dti=0; dti<=4; dti++)
    vf[dti + 4] = getMarkerText().getViewFormat(dti);

    for (int i=0; i<9; i++) {
      // Any of these formats may be null and is then skipped rather than given the locale.
      if (vf[i] != null)
        vf[i].setLocale(loc);
    }
    // Resource bundles are refreshed after the superclass locale is set, so titles and tooltips
    // pick up text for the new locale.
    updateResourceBundle();
    getY1Title().updateResourceBundle();
    getY2Title().updateResourceBundle();
    getZTitle().updateResourceBundle();
    getX1Title().updateResourceBundle();
    getO1Title().updateResourceBundle();
    ((GraphBaseTitle)getTitle()).updateResourceBundle();
    ((GraphBaseTitle)getSubtitle()).updateResourceBundle();
    ((GraphBaseTitle)getFootnote()).updateResourceBundle();
    m_tooltipCallback.updateResourceBundle();
    ((Perspective) m_pfj).setLocale(loc);

    // The converter is optional. It receives the locale only when one has been set.
    if (getGraphTypeConverter() != null)
      getGraphTypeConverter().setLocale(loc);
  }



  /**
  @param type a graph type constant
  @return the number of columns in a group for the given graph type,
  as reported by the graph engine
  */
  public int getGroupSize(int type) {
    return ((Perspective) m_pfj).getNumColumnsInGroup(type);
  }

  public int getMinimumGroups(int type) {
    // Types 31 to 40 always require at least 2 groups, whatever the engine reports. All other
    // types ask the engine.
    if  (type >= 31 && type <= 40)
      return 2;
    else
      return ((Perspective) m_pfj).getMinNumGroups(type);
  }

  public int getMinimumSeries( int type) {
    return ((Perspective) m_pfj).getMinNumSeries(type);
  }

  public ExceptionalRiser createExceptionalRiser(int series, int group) {
    // Returns null when the engine does not allow exceptional risers, so callers must check the
    // result. Created risers are kept in vector until destroyAllExceptionalRisers.
    if (((Perspective) m_pfj).isExceptionalAllowed())
    {
      ExceptionalRiser tmp = new ExceptionalRiser(this, series, group);
      vector.addElement(tmp);
      return tmp;
    }
    return null;
  }

  /**
   * Both the local list and the engine's risers are cleared, so the two stay in step.
   */
  public void destroyAllExceptionalRisers() {
      vector.removeAllElements();
      ((Perspective) m_pfj).setNoExceptionalRiser();
  }

  /**
   * Get the algorithm that determines how to layout visual components such
   * as mark and slice labels.
   *
   * @return The graph component placement algorithm.
   */
  public int getAutomaticComponentPlacement() {
    return m_automaticComponentPlacement;
  }

  /**
    Set the algorithm that determines how to layout visual components such
    as mark and slice labels.  A value of 0 disables automatic label layout;
    any other value enables it.

    @param placement The graph component placement algorithm.
   */
  public void  setAutomaticComponentPlacement(int placement) {
    m_automaticComponentPlacement = placement;
    // The placement value is stored as given. Only 0 versus non-zero reaches the engine, as auto
    // label layout off or on.
    switch (placement)
    {
      case 0:
        ((PerspectiveBase) m_pfj).setAutoLabelLayoutEnabled(false);
        break;

      default:
        ((PerspectiveBase)m_pfj).setAutoLabelLayoutEnabled(true);
        break;
    }
  }

  /**
   * Get the component placement scope.
   *
   * @return The scope.
   **/
  public int getComponentPlacementScope() {
    return m_componentPlacementScope;
  }
  /**
   * Set the component placement scope.
   *
   * @param scope The scope.
   **/
  public void setComponentPlacementScope(int scope) {
    m_componentPlacementScope = scope;
  }

  /**
   * Return the type of data director in use
   *
   * @return type 0 or 1
   */
  public int getDataDirectorType() {
    return m_dataDirectorType;
  }

  /**
   * Set the type of data director to use
   *
   * @param type 0 or 1
   */
  public void setDataDirectorType(int type) {
    // Only 0 and 1 are accepted. Other values are logged and the current type is kept.
    if (type < 0 || type > 1)
    {
      getErrorHandler().log("invalid data directory type", this.getClass().getName(),
        "setDataDirectorType(int type)");
    }
    else
    {
      m_dataDirectorType = type;
    }
  }

  /**
   * Indicate whether data rows should be interpreted as series.
   *
   * @return true if data row should be interpreted as series,
   * false otherwise.
   **/
  public boolean isDataRowShownAsASeries()
  {
    return ((Perspective) m_pfj).getSeriesAreRows();
  }

  /**
   * Set whether data rows should be interpreted as series.
   *
   * @param yesNo If true, interpret data rows as series.
   * Otherwise, interpret data columns as series.
   **/
  public void setDataRowShownAsASeries(boolean yesNo)
  {
    ((Perspective) m_pfj).setSeriesAreRows(yesNo);
    // The rows-as-series choice is pushed to the engine, the tooltip callback and the data
    // callback together, so all three read the data the same way.
    m_tooltipCallback.setDataRowShownAsASeries(yesNo);
    ((DataFilterImpl)m_dataCallback).setDataRowShownAsASeries(yesNo);
  }

  /**
   * Returns the depth angle of a 3d graph in degrees.
   *
   * @return The depth angle in degrees.
   **/
  public int getDepthAngle() {
    return ((PerspectiveBase) m_pfj).getDepthAngle();
  }

  /**
   * Set the depth angle of a 3d graph.  The depth angle sets the angle at
   * which the 3d effects are painted to the screen.
   *
   * @param angle The desired depth angle in degrees, from 0 to 180.
   **/
  public void setDepthAngle(int angle) {
    // Accepted range is 0 to 180 inclusive. Out-of-range angles are logged and the engine keeps
    // its current angle.
    if (angle < 0 || angle > 180)
    {
      getErrorHandler().log("invalid angle", this.getClass().getName(),
        "setDepthAngle(int angle)");
    }
    else
    {
      ((PerspectiveBase) m_pfj).setDepthAngle(angle);
    }
  }

  /**
  * Returns the depth radius of a 3d graph.
  *
  * @return The graph's current depth radius.
  **/
  public int getDepthRadius() {
    return ((PerspectiveBase) m_pfj).getDepthRadius();
  }
  /**
   * Set the depth radius of a 3d graph.  The depth radius defines the depth
   * of 3D graphics effects on the graph.
   *
   * @param depth The desired depth to assign to the graph.  The depth should
   *              be between 0 and 100.
   **/
  public void setDepthRadius(int depth)
  {
    // Accepted range is 0 to 100 inclusive. Out-of-range depths are logged and ignored.
    if (depth < 0 || depth > 100)
    {
      getErrorHandler().log("invalid depth", this.getClass().getName(),
        "setDepthRadius(int depth)");
    }
    else  ((PerspectiveBase) m_pfj).setDepthRadius(depth);
  }
  /**
  * Return the maximum number of groups displayed for a graph.
  *
  * @return The current maximum number of groups.
  **/
  public int getDisplayGroups()
  {
    return ((PerspectiveBase) m_pfj).getViewableGroups();
  }
  /**
   * Set the maximum number of groups displayed for a graph.  Values above
   * the DisplayGroupsLimit are reduced to that limit.
   *
   * @param maxGroup The maximum number of groups to display.
   **/
  public void setDisplayGroups(int maxGroup) {
    // Values above the limit are clamped and still applied. For example, with a limit of 50, a
    // request for 80 sets 50 viewable groups and logs an error. Negative values are logged and
    // leave the engine unchanged, while 0 is applied.
    if (maxGroup > m_DisplayGroupsLimit)
    {
      maxGroup = m_DisplayGroupsLimit;
      getErrorHandler().log("number of groups exceeds DisplayGroupsLimit",
      this.getClass().getName(),"setDisplayGroups (int maxGroup)");
    }
    else
    if (maxGroup < 0)
    {
      getErrorHandler().log("invalid maximum number of Groups", this.getClass().getName(),
        "setDisplayGroups (int maxGroup)");
      return;
    }
    ((PerspectiveBase) m_pfj).setViewableGroups(maxGroup);
    ((PerspectiveBase) m_pfj).setViewableGroupsStock(maxGroup);
  }
  /**
   * The DisplayGroupsLimit is the maximum groups value supported by the
   * Graph bean.  By default, it is 50.
   * @return maxDisplayGroups The maximum number of display groups to allow.
   */
  public int getDisplayGroupsLimit() {
    return m_DisplayGroupsLimit;
  }
  /**
   * Set the maximum number of groups to be allowed.  Valid values are
   * from 1 to 10000000.  Default value is 50.
   * @param maxDisplayGroups The maximum number of display groups to allow.
   */
  public void setDisplayGroupsLimit(int maxDisplayGroups) {
    // Accepted range is 1 to 10000000 inclusive. Lowering the limit does not reduce the group
    // count already set in the engine; it only affects later setDisplayGroups calls.
    if (maxDisplayGroups > 0 && maxDisplayGroups <= 10000000)
      m_DisplayGroupsLimit = maxDisplayGroups;
    else
      getErrorHandler().log("invalid display groups limit", this.getClass().getName(),
      "setDisplayGroupsLimit (int maxDisplayGroups)");
  }

  /**
   * Return the maximum number of series displayed for a graph.
   *
   * @return maxSeries The current maximum number of series.
   **/
  public int getDisplaySeries()
  {
    return ((PerspectiveBase) m_pfj).getViewableSeries();
  }
  /**
   * Set the maximum number of series displayed for a graph.  Values above
   * the DisplaySeriesLimit are reduced to that limit.
   */
  public void setDisplaySeries(int maxSeries) {
    // Unlike setDisplayGroups, clamping to the series limit is not logged. With a limit of 50, 80
    // silently becomes 50. Negative values are logged and ignored.
    if (maxSeries > m_DisplaySeriesLimit)
      maxSeries  = m_DisplaySeriesLimit;
    else
      if (maxSeries < 0)
      {
        getErrorHandler().log("invalid maximum number of Series",
          this.getClass().getName(), "setDisplaySeries (int maxSeries)");
        return;
      }
    ((PerspectiveBase) m_pfj).setViewableSeries(maxSeries);
    ((PerspectiveBase) m_pfj).setViewableSeriesStock(maxSeries);
  }
  /**
   * Return the maximum number of series supported by the Graph bean.  By
   * default, it is 50.
   * @return displaySeriesLimit The maximum number of series to allow.
   */
  public int getDisplaySeriesLimit() {
    return m_DisplaySeriesLimit;
  }
  /**
   * Set the maximum number of series to be allowed.
   * The default variable maximum number of series allowed is 50.
   * @param maxDisplaySeries The maximum number of series to allow.
   */
  public void setDisplaySeriesLimit(int maxDisplaySeries) {
    // A limit of 0 is neither stored nor logged, and negative values are only logged. Changing the
    // limit does not re-clamp the number of series already displayed.
    if (maxDisplaySeries > 0)
      m_DisplaySeriesLimit = maxDisplaySeries;
    else
      if (maxDisplaySeries < 0)
        getErrorHandler().log("invalid display series limit",this.getClass().getName(),
        "setDisplaySeriesLimit (int maxDisplaySeries)");
  }

  /**
   * Return a boolean value as to whether the frame size of the Graph
   * is automatic (based on graph type)
   * @return true if frame size is set to automatic graph type changes.
   */
  public boolean isFrameSizeAutomatic() {
    return m_isAuto;
  }
  /**
   * Set whether the frame size of a Graph is automatic
   * based on graph type. By default, it is true.
   * @param isAuto If isAuto is true, the frame size is set on each
   *               graph type change.
   */
  public void setFrameSizeAutomatic(boolean isAuto) {
    m_isAuto = isAuto;
  }

  /**
   * Returns the current graph type
   *
   * @return The type of graph
   **/
  public int getGraphType() {
    return ((Perspective) m_pfj).getGraphType();
  }
  /**
   * Sets the graph type.
   *
   * <p></p>
   *
   * Each graph type determines the format of data that is to be
   * graphed and how it is to be displayed.
   * If the graph type is not valid, only an error is logged.
   *
   * @param type The graph type constant
   */
  public void setGraphType(int type) {
    int colorMode;
    // Types 12 to 14 use color mode 0 and all others use mode 1. The mode is set before the type
    // is range-checked, so it changes even for a type that is then rejected below.
    if(type >= 12 && type <= 14)
        colorMode = 0;
    else
        colorMode = 1;
    if(((PerspectiveBase)m_pfj).getColorMode() != colorMode)
        ((PerspectiveBase)m_pfj).setColorMode(colorMode);
    // Valid types are 0 to 94 inclusive plus 102. Anything else is only logged, and the engine
    // keeps its previous type.
    if ((type >= 0 && type <= 94)
    || (type == 102))
    {

      // The legend must receive the old type, read from the engine before setGraphType replaces
      // it. Moving this call below the next line would pass the new type as both arguments.
      getLegendArea().graphTypeChanged(((Perspective) m_pfj).getGraphType(), type);
      ((Perspective) m_pfj).setGraphType(type);
      // The data callback is marked dirty only while m_invokeCWD is set. The graph type itself is
      // passed to the callback regardless.
      if (m_invokeCWD)
        ((DataFilterImpl)m_dataCallback).setDirty(true);
      ((ToolTipTextCallback)m_tooltipCallback).setGraphType(type);
      // These type ranges always show marker shapes in the legend. For other types the flag is
      // cleared unless a converter reports a combination type, in which case the current setting
      // is left as it is.
      if (type >= 41 && type <= 47
        || type >= 61 && type <= 64
          || type >= 89 && type <= 92
          || type >= 67 && type <= 69
          || type >= 65 && type <= 66)
      {
        setMarkerShapeInLegend(true);
      }
      // check for special case of combination types, where we signal for the converter
      else if ((m_converter == null) || (!m_converter.isCombinationType()))
      {
        setMarkerShapeInLegend(false);
      }
      ((DataFilterImpl)m_dataCallback).setGraphType(type);
      // The frame size follows the graph type only while isFrameSizeAutomatic is true.
      if (isFrameSizeAutomatic())  setFrameSize(type);

    getO1TickLabel().setAutoHorizAlignment();

      // Automatic vertical alignment of axis titles
      if (!isPie(type)) {
        autoSetAxisTitleVerticalAlignment(6);
        if (isDualY(type))
          autoSetAxisTitleVerticalAlignment(7);
        if(!isO1AxisSupported())
          autoSetAxisTitleVerticalAlignment(10);
      }
    }

    else

    {
      getErrorHandler().log("invalid graph type", this.getClass().getName(),
        "setGraphType(int type)");
    }
  }
  /**
   * Returns the label type of group tooltips.
   */
  public int getGroupTooltipLabelType() {
    return ((ToolTipTextCallback)m_tooltipCallback).getGroupTooltipLabelType();
  }

  /**
   * Sets the label type of group tooltips, from 0 to 2.
   */
  public void setGroupTooltipLabelType(int type) {
    // Accepted range is 0 to 2 inclusive. Other values are logged and the current type is kept.
    if (type < 0 || type > 2)
    {
      getErrorHandler().log("invalid tool tip type", this.getClass().getName(),
        "setGroupTooltipLabelType(int type)");
    }
    else
      ((ToolTipTextCallback)m_tooltipCallback).setGroupTooltipLabelType( type);
  }

  /**
   * Returns size of the entire bean including the borders.
   *
   * @return size
   **/
  public Dimension getImageSize() {

    // The size is read from m_pfj as an AWT Component, so m_pfj must be a Component as well as a
    // Perspective and PerspectiveBase.
    return ((Component) m_pfj).getSize();
  }
  /**
   * Sets the image size of the Graph.
   *
   * @param d Size of the image.
   **/
  public void setImageSize(Dimension d) {
    ((Perspective) m_pfj).setSize(d);
  }

  /**
   * Returns the default image size.
   *
   * @return size
   **/
  public Dimension getDefaultImageSize() {
    return new Dimension(imageWidth, imageHeight);
  }

  /**
   * Sets the default image size.
   *
   * @param d Size of the image.
   **/
  public void setDefaultImageSize(Dimension d) {
    // Only the stored default changes; the engine's current size is not touched. The default
    // starts at 400 by 400.
    imageWidth  = (int)d.width;
    imageHeight = (int)d.height;
  }

  /**
   * Indicate whether line data on the graph should be
   * connected with lines between markers.
   *
   * @return lineDataLine Whether line data on the graph
   * should be connected with lines between markers.
   **/
  public boolean isLineDataLineDisplayed()
  {
    return ((PerspectiveBase) m_pfj).getConnectLineMarkers();
  }

  /**
   * Set whether line data on the graph should be
   * connected with lines between markers.
   *
   * @param yesNo If true, connect line data on the graph
   *              with lines between markers.
   */
  public void setLineDataLineDisplayed(boolean yesNo)
  {
    ((PerspectiveBase) m_pfj).setConnectLineMarkers(yesNo);
  }

  /**
   * Indicate whether geometric graphics should be antialiased.
   *
   * @return graphicAntialiasing Whether geometric graphics should be
   * antialiased.
   **/
  public boolean isGraphicAntialiasing()
  {
    return ((PerspectiveBase) m_pfj).getPrimitiveAntialiasing();
  }
  /**
   * Set whether geometric graphics should be antialiased.
   *
   * @param yesNo If true, geometric graphics should be antialiased.
   **/
  public void setGraphicAntialiasing(boolean yesNo)
  {
    ((PerspectiveBase) m_pfj).setPrimitiveAntialiasing( yesNo);
  }

  /**
   * Indicate whether text on the graph should be antialiased.
   *
   * @return textAntialiasing Indicate whether text on the graph
   * should be antialiased.
   **/
  public boolean isTextAntialiasing()
  {
    return ((PerspectiveBase) m_pfj).getTextAntialiasing();
  }
  /**
   * Set whether text on the graph should be antialiased.
   *
   * @param yesNo If true, text on the graph will be antialiased.
   **/
  public void setTextAntialiasing(boolean yesNo)
  {
    m_pfj.setTextAntialiasing(yesNo);
  }

  /**
   * Indicate whether markers are displayed.
   *
   * @return Whether markers are displayed.
   */
  public boolean isMarkerDisplayed()
  {
    return ((PerspectiveBase) m_pfj).getMarkerDisplay();
  }

  /**
   * Set whether markers are displayed.
   *
   * @param yesNo If true, markers are displayed.
   **/
  public void setMarkerDisplayed(boolean yesNo)
  {
      ((PerspectiveBase) m_pfj).setMarkerDisplay( yesNo);
  }

  /**
   * Indicate whether marker shape and line pattern are the same as series
   * representations in the legend.
   *
   * @return markerShapeInLegend Whether marker shape and line pattern are
   * the same as series representations in the legend.
   **/
  public boolean isMarkerShapeInLegend()
  {
    return ((PerspectiveBase) m_pfj).getUseSeriesShapes();
  }

  /**
   * Set whether marker shape and line pattern are the same as series
   * representations in the legend.
   *
   * @param yesNo If true, marker shape and line pattern are the same as
   * series representations in the legend.
   **/
  public void setMarkerShapeInLegend(boolean yesNo)
  {
    ((PerspectiveBase) m_pfj).setUseSeriesShapes(yesNo);
  }


  /**
   * Returns the tooltip type of markers.
   */
  public int getMarkerTooltipType() {
    return ((ToolTipTextCallback)m_tooltipCallback).getMarkerTooltipType();
  }
  /**
   * Sets the tooltip type of markers, from 0 to 15.
   */
  public void setMarkerTooltipType(int type) {

    // Accepted range is 0 to 15 inclusive. Other values are logged and ignored.
    if (type < 0 || type >= 16)
      getErrorHandler().log("invalid marker tooltip type",this.getClass().getName(),
        "setMarkerTooltipType(int type)");
   else
      ((ToolTipTextCallback)m_tooltipCallback).setMarkerTooltipType(type);
   }

  /**
   * Return the type of mouse actions enabled.
   *
   * @return actions Type of mouse actions enabled
   **/
  public int getMouseActions() {
    return ((PerspectiveBase) m_pfj).getSelectionEnable();
  }

  /**
   * Set type of mouse actions enabled.  Only 0, 1 and 5 are accepted;
   * other values are logged as errors.
   *
   * @param actions Type of mouse actions enabled.
   **/
  public void setMouseActions(int actions) {
    // Only 0, 1 and 5 reach the engine. Any other value is logged and the current setting is kept.
    switch (actions) {
    case 0:
    case 1:
    case 5:
      ((PerspectiveBase) m_pfj).setSelectionEnable(actions);
      break;

    default:
      getErrorHandler().log("invalid mouse actions", this.getClass().getName(),
        "setMouseActions(int actions)");
    }    //  end switch
  }

  /**
   * Indicate whether mouse moving is enabled.
   *
   * @return mouseMovingEnabled Whether mouse moving is enabled.
   **/
  public boolean isMouseMovingEnabled() {
    return ((PerspectiveBase) m_pfj).getSelectionEnableMove();
  }

  /**
   * Set whether mouse moving is enabled.
   *
   * @param yesNo If true, mouse moving is enabled.
   **/
  public void setMouseMovingEnabled(boolean yesNo)
  {
    ((PerspectiveBase) m_pfj).setSelectionEnableMove(yesNo);
  }

  /**
   * Indicate whether font size is absolute.  An absolute font size is not
   * proportional to the size of the Graph that it is contained in.
   *
   * @return absolutefontSize Whether font size is absolute.
   **/
  public boolean isFontSizeAbsolute()
  {
    return m_fontSizeAbsolute;
  }
  /**
   * Set whether font size is absolute.  An absolute font size is not
   * proportional to the size of the Graph that it is contained in.
   *
   * @param yesNo If true, font size is absolute.
   **/
  public void setFontSizeAbsolute(boolean yesNo)
  {
    ((PerspectiveBase) m_pfj).setFontSizeAbsolute(((PerspectiveBase) m_pfj).getDataText(), yesNo);
    ((PerspectiveBase) m_pfj).setFontSizeAbsolute(((PerspectiveBase) m_pfj).getTitle(),    yesNo);
    ((PerspectiveBase) m_pfj).setFontSizeAbsolute(((PerspectiveBase) m_pfj).getSubtitle(), yesNo);
    ((PerspectiveBase) m_pfj).setFontSizeAbsolute(((PerspectiveBase) m_pfj).getFootnote(), yesNo);
    ((PerspectiveBase) m_pfj).setFontSizeAbsolute(((PerspectiveBase) m_pfj).getLegendText(), yesNo);
    ((PerspectiveBase) m_pfj).setFontSizeAbsolute(((PerspectiveBase) m_pfj).getY1Label(), yesNo);
    ((PerspectiveBase) m_pfj).setFontSizeAbsolute(((PerspectiveBase) m_pfj).getO1Label(), yesNo);
    ((PerspectiveBase) m_pfj).setFontSizeAbsolute(((PerspectiveBase) m_pfj).getY2Label(), yesNo);
    ((PerspectiveBase) m_pfj).setFontSizeAbsolute(((PerspectiveBase) m_pfj).getX1Label(), yesNo);
    ((PerspectiveBase) m_pfj).setFontSizeAbsolute(((PerspectiveBase) m_pfj).getPieLabel(), yesNo);
    ((PerspectiveBase) m_pfj).setFontSizeAbsolute(((PerspectiveBase) m_pfj).getPieSliceLabel(), yesNo);
    ((PerspectiveBase) m_pfj).setFontSizeAbsolute(((PerspectiveBase) m_pfj).getPieRingLabel(), yesNo);
    ((PerspectiveBase) m_pfj).setFontSizeAbsolute(((PerspectiveBase) m_pfj).getO1Title(),  yesNo);
    ((PerspectiveBase) m_pfj).setFontSizeAbsolute(((PerspectiveBase) m_pfj).getX1Title(),  yesNo);
    ((PerspectiveBase) m_pfj).setFontSizeAbsolute(((PerspectiveBase) m_pfj).getY1Title(), yesNo);
    ((PerspectiveBase) m_pfj).setFontSizeAbsolute(((PerspectiveBase) m_pfj).getY2Title(), yesNo);
    ((PerspectiveBase) m_pfj).setFontSizeAbsolute(((PerspectiveBase) m_pfj).getO2Title(), yesNo);
    ((PerspectiveBase) m_pfj).setFontSizeAbsolute(((PerspectiveBase) m_pfj).getO2Label(), yesNo);
    // The flag is updated only after every text component has been switched. isFontSizeAbsolute
    // returns this flag rather than asking the engine.
    m_fontSizeAbsolute = yesNo;
  }

  /**
   * Set the font name for all of the graph's textual components. Some examples
   * of font names are : Arial, Courier, Times Roman, Helvetica.
   *
   * @param name Font name.
   */
  public void setFontName(String name)
  {
    // A null name is logged and no font is changed.
    if (name == null) {
      getErrorHandler().log("null font name", this.getClass().getName(),
        "void setFontName(String name)");
      return;
    }
    Font font;
    // First update the graph's own fonts
    Font oldDataErrorFont = this.getDataErrorFont();
    // Each replaced font keeps its previous style and size, and only the family name changes. The
    // same is done for the Dataview title, subtitle and footnote below.
    Font newDataErrorFont = new Font(name, oldDataErrorFont.getStyle(), oldDataErrorFont.getSize());
    this.setDataErrorFont(newDataErrorFont);

    // Update all the Titles
    ((GraphTitle)getTitle()).getGraphFont().setGraphFontTypeface(name);
    ((GraphSubtitle)getSubtitle()).getGraphFont().setGraphFontTypeface(name);
    ((GraphFootnote)getFootnote()).getGraphFont().setGraphFontTypeface(name);

    // Update the Title text components
    getO1Title().getGraphFont().setGraphFontTypeface(name);
    getX1Title().getGraphFont().setGraphFontTypeface(name);
    getY1Title().getGraphFont().setGraphFontTypeface(name);
    getY2Title().getGraphFont().setGraphFontTypeface(name);
    getZTitle().getGraphFont().setGraphFontTypeface(name);

    // Update all other Graph text components
    getLegendText().getGraphFont().setGraphFontTypeface(name);
    getMarkerText().getGraphFont().setGraphFontTypeface(name);
    getO1TickLabel().getGraphFont().setGraphFontTypeface(name);
    getPieLabel().getGraphFont().setGraphFontTypeface(name);
    getRingTotalLabel().getGraphFont().setGraphFontTypeface(name);
    getSliceLabel().getGraphFont().setGraphFontTypeface(name);
    getX1TickLabel().getGraphFont().setGraphFontTypeface(name);
    getY1TickLabel().getGraphFont().setGraphFontTypeface(name);
    getY2TickLabel().getGraphFont().setGraphFontTypeface(name);
    getZTickLabel().getGraphFont().setGraphFontTypeface(name);

    // The paging controls
    getPagingControl().getViewStyle().setFontName(name);

    // Dataview title, subtitle and footnote
    font = getDataviewTitle().getFont();
    Font newFont = new Font(name, font.getStyle(), font.getSize());
    getDataviewTitle().setFont(newFont);
    font = getDataviewSubtitle().getFont();
    newFont = new Font(name, font.getStyle(), font.getSize());
    getDataviewSubtitle().setFont(newFont);
    font = getDataviewFootnote().getFont();
    newFont = new Font(name, font.getStyle(), font.getSize());
    getDataviewFootnote().setFont(newFont);
  }

  /**
   * Determines whether the pareto bars display a line connecting each bar.
   *
   * @return paretoLine If true, the pareto bars are connected with a line.
   * Otherwise, the pareto bars are not connected with a line.
   **/
  public boolean isParetoBarsConnected(){
    return ((PerspectiveBase) m_pfj).getConnectParetoBars();
  }

  /**
   * Set whether the pareto bars display a line connecting each bar.
   *
   * @param paretoLine If true, connect pareto bars with a line.
   **/
  public void setParetoBarsConnected(boolean paretoLine){
    ((PerspectiveBase) m_pfj).setConnectParetoBars(paretoLine);
  }




  /**
  * Returns the depth of the displayed pie chart.
  *
  * @return The pie chart depth.
  **/
  public int getPieDepth() {
    return ((PerspectiveBase) m_pfj).getPieDepth();
  }

}

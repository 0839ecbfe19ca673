/*
 * Supplies the behaviour shared by a graph's value axes by reading and writing properties on the
 * perspective object. Scale settings such as side, direction, grid step and log scale go through
 * m_identObj; the axis line's color, width, visibility and selection go through m_identObj2; min
 * and max label exclusion goes through m_labelIdentObj. Invalid input is logged through the
 * graph's error handler and leaves the stored value as it was. The static getDataEndPoints scans
 * the graph's data filter for the largest and smallest numbers that belong to one axis.
 */
package oracle.dss.graph;

import java.awt.Color;

import oracle.dss.dataView.managers.Formattable;
import oracle.dss.dataView.managers.ViewFormat;
import oracle.dss.dataView.managers.ViewFormatCallback;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.SeriesOutOfRangeException;

import tdg.Perspective;
import tdg.PerspectiveBase;
import tdg.draw.IdentObj;

/**
**  BaseDataAxis contains the common data axis methods as well
**  as any abstract methods
*/
public abstract class BaseDataAxis extends BaseGraphComponent implements UIDataAxis, Visible, Formattable, ViewFormatCallback {
  protected int m_id = 0;

  protected IdentObj m_identObj2;
  protected IdentObj m_labelIdentObj;

  protected static final String a_axisMaxLabelVisible = "axisMaxLabelVisible";
  protected static final String a_axisMinLabelVisible = "axisMinLabelVisible";
  protected static final String a_ascending = "ascending";
  protected static final String a_axisLocation = "axisLocation";

  private static final String m_method_setViewFormat = "setViewFormat(ViewFormat viewFormat)";

  protected ViewFormat m_viewFormat;

  public BaseDataAxis( Graph graph ){
    super(graph);

    m_viewFormat = new ViewFormat();
    m_viewFormat.setViewFormatCallback(this);
    m_viewFormat.setView(m_graph);
  }

  /**
   * Selects the global object, clears the selection, then selects the axis line, and reports
   * success only if the perspective then names that line as its selection.
   */
  public boolean selectObject(int serID, int groupID ){
    ((Perspective)m_pfj).setSelection(((PerspectiveBase)m_pfj).getGlobal());
    ((Perspective)m_pfj).setNoSelection();

    ((Perspective)m_pfj).setSelection(m_identObj2);
    if ( m_identObj2.equals( ((Perspective)m_pfj).getSelectionID() ))
      return true;

    return false;
  }

  /**
   * Only the view format returns to a fresh instance, wired up as in the constructor; properties
   * held by the perspective keep their values.
   */
  public void resetToDefault(){
    m_viewFormat = new ViewFormat();
    m_viewFormat.setViewFormatCallback(this);
    m_viewFormat.setView(m_graph);
  }

  /**
   * The perspective stores a descending flag, so ascending is written as its negation and
   * isAscending negates it back.
   */
  public void setAscending( boolean yesNo ){
    ((PerspectiveBase)m_pfj).setAxisDescending(m_identObj, !yesNo);
  }

  public boolean isAscending(){
    return ! ((PerspectiveBase)m_pfj).getAxisDescending(m_identObj);
  }

  abstract public boolean isAxisAutoScaledFromZero();

  abstract public void setAxisAutoScaledFromZero(boolean yesNo);

  abstract public boolean isAxisMaxAutoScaled();

  abstract public void setAxisMaxAutoScaled(boolean yesNo);

  abstract public boolean isAxisMinAutoScaled();

  abstract public void setAxisMinAutoScaled(boolean yesNo);

  abstract public double getAxisMaxAutoValue();

  abstract public double getAxisMaxValue();

  abstract public void setAxisMaxValue(double value);

  abstract public double getAxisMinAutoValue();

  abstract public double getAxisMinValue();

  abstract public void setAxisMinValue(double value);

  public int getAxisLocation(){
    return ((PerspectiveBase)m_pfj).getAxisSide(m_identObj);
  }

  public void setAxisLocation(int location){
    // Only 0, 1 and 2 are accepted; anything else is logged and the side is left unchanged. After
    // a change the graph re-aligns this axis's title by object ID.
    if ( (location >= 0) && (location <= 2)){
      ((PerspectiveBase)m_pfj).setAxisSide(m_identObj, location);

      // auto set the title's ver. alignment
      m_graph.autoSetAxisTitleVerticalAlignment(m_identObj.getObjectID());
    } else{
      m_graph.getErrorHandler().log("invalid value for AxisLocation", getClass().getName(), "setAxisLocation( int location )");
    }
  }

  public boolean isAxisMinLabelVisible(){
    // The perspective stores whether the label is excluded, so visibility is its negation; the max
    // label below works the same way.
    boolean visible = !((PerspectiveBase)m_pfj).getExcludeMinLabel( m_labelIdentObj );
    return visible;
  }

  public void setAxisMinLabelVisible(boolean visible){
    ((PerspectiveBase)m_pfj).setExcludeMinLabel( m_labelIdentObj, !visible );
  }

  public boolean isAxisMaxLabelVisible(){
    boolean visible = !((PerspectiveBase)m_pfj).getExcludeMaxLabel( m_labelIdentObj );
    return visible;
  }

  public void setAxisMaxLabelVisible(boolean visible){
    ((PerspectiveBase)m_pfj).setExcludeMaxLabel( m_labelIdentObj, !visible );
  }

  public Color getLineColor(){
    return ((Perspective)m_pfj).getBorderColor(m_identObj2);
  }

  public void setLineColor(Color newColor){
    if ( newColor == null ){
      m_graph.getErrorHandler().log("invalid Color value", getClass().toString(), "setLineColor( Color newColor)");
    } else{
      ((Perspective)m_pfj).setBorderColor(m_identObj2, newColor);
    }
  }

  public int getLineWidth(){
    return ((Perspective)m_pfj).getLineWidth(m_identObj2);
  }

  public void setLineWidth(int width){
    // Negative widths are rejected; zero passes through to the perspective.
    if ( width < 0 ){
      m_graph.getErrorHandler().log("invalid line width", getClass().getName(), "setLineWidth (int width)");
    } else{
      ((Perspective)m_pfj).setLineWidth(m_identObj2, width);
    }
  }

  public double getMajorTickStep(){
    return ((PerspectiveBase)m_pfj).getGridStep(m_identObj);
  }

  public void setMajorTickStep(double value){
    // Negative steps are rejected; zero is accepted.
    if ( value < 0 ){
      m_graph.getErrorHandler().log("invalid major tick step", getClass().getName(), "setMajorTickStep (double value)");
    } else{
      ((PerspectiveBase)m_pfj).setGridStep(m_identObj, value);
    }
  }

  public boolean isMajorTickStepAutomatic(){
    return ((PerspectiveBase)m_pfj).getGridStepAuto(m_identObj);
  }

  public void setMajorTickStepAutomatic(boolean yesNo){
    ((PerspectiveBase)m_pfj).setGridStepAuto(m_identObj, yesNo);
  }

  public ViewFormat getViewFormat(){
    return m_viewFormat;
  }

  public void setViewFormat( ViewFormat viewFormat ){
    // A null format is logged and the current one is kept.
    if ( viewFormat == null ){
      m_graph.getErrorHandler().log("invalid ViewFormat", getClass().getName(), "setViewFormat(ViewFormat viewFormat)");
      return;
    }
    // The axis keeps the result of clone() rather than the caller's object, wires callback and
    // view as the constructor does, then requests a recalculation.
    m_viewFormat = (ViewFormat)viewFormat.clone();
    m_viewFormat.setViewFormatCallback(this);
    m_viewFormat.setView(m_graph);
    ((Perspective)m_pfj).needRecalc();
  }

  /**
   * Every format attribute change, whatever its ID or values, only flags the perspective for
   * recalculation.
   */
  public void formatChanged(int attributeId, String attributeName, Object oldValue, Object newValue) {
      ((Perspective)m_pfj).needRecalc();
  }

  public double getLogarithmicBase(){
    return ((PerspectiveBase)m_pfj).getLogScaleBase(m_identObj);
  }

  public void setLogarithmicBase(double value){
    // The base must be positive; zero and negative values are logged and ignored.
    if ( value <= 0 ){
      m_graph.getErrorHandler().log("invalid logarithmicBase", getClass().getName(), "setLogarithmicBase (double value)");
    } else{
      ((PerspectiveBase)m_pfj).setLogScaleBase(m_identObj, value);
    }
  }

  public boolean isScaledLogarithmic(){
    return ((PerspectiveBase)m_pfj).getLogScale(m_identObj);
  }

  public void setScaledLogarithmic(boolean yesNo){
    ((PerspectiveBase)m_pfj).setLogScale(m_identObj, yesNo);
  }

  public boolean isVisible(){
    return ((PerspectiveBase)m_pfj).getDisplay(m_identObj2);
  }

  public void setVisible(boolean visible){
    ((PerspectiveBase)m_pfj).setDisplay(m_identObj2, visible);
  }

  public DataEndPoints getDataEndPoints(){
    // This axis's m_id decides which series and columns count.
    return getDataEndPoints(m_graph, m_id);
  }

  /**
   * Returns null if a count cannot be read, if there are too few columns for the start and step,
   * if any scanned cell is null, or if a series lookup fails; otherwise returns the largest and
   * smallest numeric cells.
   */
  static public DataEndPoints getDataEndPoints( UIGraph graph, int ID ){
    int columnCount = 0;
    int rowCount = 0;
    double d =0;

    try{
      // Either way, rowCount ends up as the number of series and columnCount as the number of
      // values per series.
      if ( graph.isDataRowShownAsASeries()){
        columnCount = graph.getColumnCount();
        rowCount = graph.getRowCount();
      }else{
        columnCount = graph.getRowCount();
        rowCount = graph.getColumnCount();
      }
    }catch(EdgeOutOfRangeException e){
      return null;
    }

    int skip = 0;
    int gType = graph.getGraphType();
    // With start 0 and step 1 every column is read, which holds for any graph type not listed in
    // the switch.
    int iStep = 1; int iStart = 0; // values in data spaces (rows and colms)
    boolean volumeGraph = false;
    // graph types whose series span several data columns
    switch (gType){
      case Graph.SCATTER:
      case Graph.SCATTER_2Y:
      case Graph.POLAR:
      case Graph.POLAR_2Y:
        // For these types Y1AXIS and Y2AXIS start one column in; every other ID starts at column 0.
        if ( ID == Graph.Y1AXIS || ID == Graph.Y2AXIS ) iStart=1;
        // Example: X1AXIS reads columns 0, 2, 4... while Y1AXIS or Y2AXIS reads 1, 3, 5....
        iStep=2;
        break;
      case Graph.SCATTER_LABELS:
      case Graph.SCATTER_LABELS_2Y:
      case Graph.BUBBLE:
      case Graph.BUBBLE_2Y:
        if ( ID == Graph.Y1AXIS || ID == Graph.Y2AXIS ) iStart=1;
        iStep=3;
        break;
      case Graph.STOCK_OHLC_CANDLE_VOLUME:
      case Graph.STOCK_VOLUME:
        // Y2AXIS reads one column per block of five (4, 9, 14...). Y1AXIS reads the rest through
        // skip.
        if ( ID == Graph.Y2AXIS ) {iStep=5; iStart=4;}
        if ( ID == Graph.Y1AXIS ) skip=5;
        volumeGraph=true;
        break;
      case Graph.STOCK_HILO_VOLUME:
      case Graph.STOCK_CANDLE_VOLUME:
        // Y2AXIS reads columns 2, 5, 8... while Y1AXIS, with skip 3, reads 0, 1, 3, 4, 6..., so
        // the two axes split the columns between them.
        if ( ID == Graph.Y2AXIS ) {iStep=3; iStart=2;}
        if ( ID == Graph.Y1AXIS ) skip=3;
        volumeGraph=true;
        break;
      case Graph.STOCK_HILO_CLOSE_VOLUME:
        if ( ID == Graph.Y2AXIS ) {iStep=4; iStart=3;}
        if ( ID == Graph.Y1AXIS ) skip=4;
        volumeGraph=true;
        break;
      case Graph.BUBBLE_LABELS:
      case Graph.BUBBLE_LABELS_2Y:
        if ( ID == Graph.Y1AXIS || ID == Graph.Y2AXIS ) iStart=1;
        iStep=4;
        break;
    }

    // Because iStep is at least 1, zero columns always returns null here; so does a bubble-labels
    // graph with 3 columns, where the step is 4.
    if ( iStep > columnCount || iStart > columnCount - 1 ){
      return null;
    }

    double max = 0;double min = 0;
    // For dual-Y types a series counts for Y1AXIS only when not assigned to Y2, for Y2AXIS only
    // when assigned, and for X1AXIS always; for other types every series counts.
    boolean dualyCapable = isDual(gType);
    boolean first=true;
    //get the min and max from the data
    Object objValue=null;
    try{
      for (int i=0; i < rowCount; i++){
        // for dual-Y capable graphs, the axis id decides which series are taken
        if ( (!graph.getUISeries().isAssignedToY2(i) && ID == Graph.Y1AXIS && dualyCapable)
             || (graph.getUISeries().isAssignedToY2(i) && ID == Graph.Y2AXIS && dualyCapable)
             || !dualyCapable || (dualyCapable && ID == Graph.X1AXIS) ){
          int counter = 0;
          for (int j=iStart; j < columnCount; j+=iStep ){
            // every skip-th column is left out
            if ( skip > 0 && ++counter == skip ){
              j++;
              counter = 1;
            }
            // The extra j++ above can move past the last column, so the scan stops here.
            if ( j > columnCount - 1 ) break;

            if ( graph.isDataRowShownAsASeries()){
                objValue = ((DataFilterImpl)graph.getDataFilter()).getValue(i,j);
            }else{
                objValue = ((DataFilterImpl)graph.getDataFilter()).getValue(j,i);
            }
            // One null cell abandons the whole scan rather than returning partial end points.
            if (objValue==null)
               return null;

            if (objValue instanceof Number) {
              if (objValue instanceof Double)
                      d=((Double)objValue).doubleValue();
              else if (objValue instanceof Integer)
                      d=((Integer)objValue).doubleValue();
              else if (objValue instanceof Long)
                      d=((Long)objValue).doubleValue();
              else if (objValue instanceof Float)
                      d=((Float)objValue).doubleValue();
              else if (objValue instanceof Short)
                      d=((Short)objValue).doubleValue();
              else
                      d=((Number)objValue).doubleValue();

              // Seeding both from the first number means an all-negative series does not leave max
              // at its initial 0.
              if (first) {
                max = d; min = d;
                first = false;
              }
              if (d > max)
                max = d;
              else if (d < min)
                min = d;
            }
          }
        }
      }
    } catch (SeriesOutOfRangeException se){
    	return null;
    }

    // If no numeric cell was read, both end points stay 0.
    return new DataEndPoints(max, min);
  }

  // returns the string equivalent of the AxisLocation values
  protected String convertAxisLocationToString( int alType ) {
    // Values other than AL_LEFT, AL_RIGHT and AL_BOTH produce an empty string.
    String result = "";
    switch ( alType ) {
      case AL_LEFT:
        result = "AL_LEFT";
        break;
      case AL_RIGHT:
        result = "AL_RIGHT";
        break;
      case AL_BOTH:
        result = "AL_BOTH";
        break;
    }

    return result;
  }

  // returns the int value of the string parameter
  protected int convertAxisLocationToInt( String alType ) {
    // Any string other than "AL_RIGHT" or "AL_BOTH", including "AL_LEFT", gives 0; a null argument
    // throws NullPointerException from equals.
    int result = 0;
    if ( alType.equals("AL_RIGHT")) {
      result = AL_RIGHT;
    } else if ( alType.equals("AL_BOTH")) {
      result = AL_BOTH;
    }

    return result;
  }

  /**
   * True only for the listed dual-Y types; getDataEndPoints uses it to decide whether a series' Y2
   * assignment filters it by axis.
   */
  private static boolean isDual(int gType){

    switch (gType){
      case Graph.BAR_VERT_CLUST2Y:
      case Graph.BAR_VERT_STACK2Y:
      case Graph.BAR_VERT_CLUST_SPLIT2Y:
      case Graph.BAR_VERT_STACK_SPLIT2Y:
      case Graph.BAR_HORIZ_CLUST_2Y:
      case Graph.BAR_HORIZ_STACK_2Y:
      case Graph.BAR_HORIZ_CLUST_SPLIT2Y:
      case Graph.BAR_HORIZ_STACK_SPLIT2Y:
      case Graph.AREA_VERT_ABS_SPLIT2Y:
      case Graph.AREA_VERT_STACK_SPLIT2Y:
      case Graph.AREA_HORIZ_ABS_SPLIT2Y:
      case Graph.AREA_HORIZ_STACK_SPLIT2Y:
      case Graph.LINE_VERT_ABS_2Y:
      case Graph.LINE_VERT_STACK_2Y:
      case Graph.LINE_VERT_ABS_SPLIT2Y:
      case Graph.LINE_VERT_STACK_SPLIT2Y:
      case Graph.LINE_HORIZ_ABS_2Y:
      case Graph.LINE_HORIZ_STACK_2Y:
      case Graph.LINE_HORIZ_ABS_SPLIT2Y:
      case Graph.LINE_HORIZ_STACK_SPLIT2Y:
      case Graph.SCATTER_2Y:
      case Graph.SCATTER_LABELS_2Y:
      case Graph.POLAR_2Y:
      case Graph.RADAR_LINE_2Y:
      case Graph.STOCK_HILO_2Y:
      case Graph.STOCK_HILO_SPLIT2Y:
      case Graph.STOCK_HILO_CLOSE2Y:
      case Graph.STOCK_HILO_CLOSE_SPLIT2Y:
      case Graph.STOCK_2Y:
      case Graph.STOCK_SPLIT_2Y:
      case Graph.BUBBLE_2Y:
      case Graph.BUBBLE_LABELS_2Y:
        return true;
    }
    return false;
  }
}

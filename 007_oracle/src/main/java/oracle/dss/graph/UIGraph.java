package oracle.dss.graph;

import oracle.dss.dataView.GraphAttribute;
import oracle.dss.dataView.UIDataview;
import oracle.dss.dataView.UIParetoLine;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.SliceOutOfRangeException;

/**
 * The
 * <code>UIGraph</code>
 * interface is implemented by the
 * <code>Graph</code>
 * class. This interface
 * enables several UI graph classes to reference this interface.
 * <p>
 * This interface specifically gives UI graph classes access to their container,
 * in order to reference the attributes and data tag information. The
 * <code>UIGraph</code>
 * interface is implemented for the population of the UI graph model.
 * <p>
 * A wide variety of attributes must be populated in the UI graph model. In
 * order to minimize access as well as to simplify the layout details, attribute
 * access is handled through the container. This enables transparency between
 * the axis labeling or general formatting of affected attributes.
 */
public interface UIGraph extends UIDataview, GraphAttribute
{

/*==================== Public Methods ====================*/

  /**
   * Changes the way that rows of data are treated within a graph. In a simple
   * graph, each row (y axis) of data is plotted against the corresponding
   * columns (x point), generating as many series as there are rows. When this
   * value is set to
   * <code>true</code>
   * , each row is treated as one series. An illustration of how this could
   * actually be used is a stock graph built with Low, Close, and High
   * measures, along with a date column which would be treated as a row. This
   * would result in two series, the first would contain the Low, Close, and
   * High data for the first row of data, and the second would contain the Low,
   * Close, and High data for the second row of data.
   * 
   * @param yesNo a boolean value indicating whether to change the data to be
   * in a single series or not.
   */
  void setDataRowShownAsASeries(boolean yesNo);

  /**
   * Indicates whether the rows of data are treated within the graph as one
   * series. In a simple graph, each row (y axis) of data is plotted against
   * the corresponding columns (x point), generating as many series as there
   * are rows. When this
   * <code>isDataRowShownAsASeries</code>
   * returns true, each row is treated as one series. An illustration of how
   * this could actually be used is a stock graph built with Low, Close, and
   * High measures, along with a date column which would be treated as a row.
   * This would result in two series, the first would contain the Low, Close,
   * and High data for the first row of data, and the second would contain the
   * Low, Close, and High data for the second row of data.
   * @return a boolean value indicating whether the rows of data are treated
   * within the graph as one series.
   */
  boolean isDataRowShownAsASeries();

  /**
   * Returns the number of dimensions across the X edge of the data cube.
   * @return the number of dimensions across the X edge of the data cube.
   * @exception EdgeOutOfRangeException If the number of dimensions on that edge
   * is requested, but that edge is not existent in the data cube.
   */
  int getColumnCount() throws EdgeOutOfRangeException;

  /**
   * Returns the number of dimensions across the Y edge of the data cube.
   * @return the number of dimensions across the Y edge of the data cube.
   * @exception EdgeOutOfRangeException If the number of dimensions on that edge
   * is requested, but that edge is not existent in the data cube.
   */
  int getRowCount() throws EdgeOutOfRangeException;

  /**
   * Retrieves the label of a slice on an edge of the data cube. An
   * <code>EdgeOutOfRangeException</code>
   * occurs if an edge outside the range of defined edges is specified. A
   * <code>SliceOutOfRangeException</code>
   * occurs if the slice is outside the number of slices available along the
   * specified edge.
   * 
   * @param edgeIndex the index of the dimension.
   * @param sliceIndex the index of the slice.
   * @param dataLabelValue the data label value.
   * @return an object representing the label of the slice.
   * @exception EdgeOutOfRangeException If an edge outside the range of defined
   * edges is specified.
   * @exception SliceOutOfRangeException If an slice outside the range of defined
   * slices is specified.
   */
  Object getDataAccessSliceLabel(int edgeIndex, int sliceIndex, String dataLabelValue)
    throws EdgeOutOfRangeException, SliceOutOfRangeException;

  /**
   * Sets the type of this graph to the one passed in.
   * @param graphType the graph type.
   */
  void setGraphType(int graphType);

  /**
   * Returns the type of this graph component.
   * @return the type of this graph component.
   */
  int getGraphType();

  /**
   * Sets the radius of the graph to affect 3D graph types. When measuring from
   * the boundary of the base graph, the
   * <code>rad</code>
   * value should be used to indicate the size of the depth between each of
   * groups and series on the graph.
   * 
   * @param rad the radius.
   */
  void setDepthRadius(int rad);

  /**
   * Returns the radius used to create a 3D graph when measuring the boundary
   * of the base graph.
   * @return the radius used to create a 3D graph.
   */
  int getDepthRadius();

  /**
   * Sets the depth of the cylinder of each pie or pareto within a graph. This
   * value represents the height of the 3D pie or pareto chart. The value
   * should be specified using a percentage.
   * 
   * @param depth the depth to use to create 3D pie or pareto charts.
   */
  void setPieDepth(int depth);

  /**
   * Returns the depth used to create a 3D pie or pareto chart. This depth is
   * measured in percent.
   * @return the depth to use to create 3D pie or pareto charts.
   */
  int getPieDepth();

  /**
   * Sets the label type for series in the tooltip display.
   * 
   * @param labelType the label type.
   */
  void setSeriesTooltipLabelType(int labelType);

  /**
   * Returns the label type for the tooltip display of a series.
   * @return the label type.
   */
  int getSeriesTooltipLabelType();

  /**
   * Sets the label type for the group portion of the tooltip display.
   * 
   * @param labelType the label type to set.
   */
  void setGroupTooltipLabelType(int labelType);

  /**
   * Returns the type of label used for the group portion of the tooltip
   * display label.
   * @return the type of label for the group portion of the tool tip.
   */
  int getGroupTooltipLabelType();

  /**
   * Sets the tooltip type of a marker on a graph.
   * 
   * @param type the type of tooltip to use.
   */
  void setMarkerTooltipType(int type);

  /**
   * Returns the tooltip type of a marker on a graph.
   * @return an integer specifying the marker type of a graph tooltip.
   */
  int getMarkerTooltipType();

  /**
   * Sets the property indicating whether the line part of a line representation
   * of a data set on the current graph should be displayed.
   * 
   * @param yesNo a boolean value indicating whether the line data should be
   * displayed or not.
   */
  void setLineDataLineDisplayed(boolean yesNo);

  /**
   * Returns a value indicating whether a line of data is displayed for the
   * line graph part.
   * @return a boolean value indicating whether a line of data is displayed.
   */
  boolean isLineDataLineDisplayed();

  /**
   * Sets the depth angle used to create a 3D graph.
   * 
   * @param angle the angle to depth.
   */
  void setDepthAngle(int angle);

  /**
   * Returns the depth angle used to create a 3D graph.
   * @return the current depth angle used to create a 3D graph.
   */
  int getDepthAngle();

  /**
   * Sets the tilt of the pie graph. When tilting the pie on its angle, the
   * user is actually looking at the pie graph from a different angle. This
   * value is expressed as a percentage.
   * 
   * @param tilt the tilt of the pie chart.
   */
  void setPieTilt(int tilt);

  /**
   * Returns the main title UI model.
   * @return the
   * <code>UITitle</code>
   * element for the main graph title.
   */
  UITitle getUITitle();

  /**
   * Returns the sub title UI model.
   * @return the
   * <code>UITitle</code>
   * element for the sub title of the graph.
   */
  UITitle getUISubtitle();

  /**
   * Returns the footnote title UI model.
   * @return the
   * <code>UITitle</code>
   * element for the footnote title of the graph.
   */
  UITitle getUIFootnote();

  /**
   * Returns the UI tick class model for Y1 axis on the graph.
   * @return a
   * <code>MajorTick</code>
   * , the tick class for Y1 axis on the graph.
   */
  MajorTick getUIY1MajorTick();

  /**
   * Returns the UI tick class model for X1 axis on the graph.
   * @return a
   * <code>MajorTick</code>
   * , the tick class for X1 axis on the graph.
   */
  MajorTick getUIX1MajorTick();

  /**
   * Returns the UI tick class model for Y2 axis on the graph.
   * @return a
   * <code>MajorTick</code>
   * , the tick class for Y2 axis on the graph.
   */
  MajorTick getUIY2MajorTick();

  /**
   * Returns the UI tick class model for O1 axis on the graph.
   * @return a
   * <code>MajorTick</code>
   * , the tick class for O1 axis on the graph.
   */
  MajorTick getUIO1MajorTick();

  /**
   * Returns the UITitle model for the O1 axis on the graph.
   * @return a
   * <code>UITitle</code>
   * , the title element for the O1 axis on the graph.
   */
  UITitle getUIO1Title();

  /**
   * Returns the UIO1Axis model for the O1 axis on the graph.
   * @return a
   * <code>UIO1Axis</code>
   * , containing the axis model for the O1 axis.
   */
  UIO1Axis getUIO1Axis();

  /**
   * Returns the UI tick label model for the O1 axis on the graph.
   * @return a
   * <code>UITickLabel</code>
   * , the tick label for the O1 axis of the graph.
   */
  UITickLabel getUIO1TickLabel();

  /**
   * Returns the UITitle model for the X1 axis on the graph.
   * @return a
   * <code>UITitle</code>
   * , containing the title for the X1 axis.
   */
  UITitle getUIX1Title();

  /**
   * Returns the UIDataAxis model for the X1 axis on the graph.
   * @return a
   * <code>UIDataAxis</code>
   * , containing the UI model for the X1 axis.
   */
  UIDataAxis getUIX1Axis();

  /**
   * Returns the UI title for the Y2 axis.
   * @return a
   * <code>UITitle</code>
   * , containing the title for the Y2 axis.
   */
  UITitle getUIY2Title();

  /**
   * Returns the UIDataAxis model for the Y2 UI model of the Y2 axis on the
   * graph.
   * @return a
   * <code>UIDataAxis</code>
   * , storing the UI model of the Y2 axis.
   */
  UIDataAxis getUIY2Axis();

  /**
   * Returns the title for the Y1 axis.
   * @return a
   * <code>UITitle</code>
   * , containing the title of the Y1 axis on the graph.
   */
  UITitle getUIY1Title();

  /**
   * Returns the UI data axis model for the Y1 axis.
   * @return a
   * <code>UIDataAxis</code>
   * , the data axis model for the Y1 axis.
   */
  UIDataAxis getUIY1Axis();

  /**
   * Returns the UI tick model for the X1 axis on the graph.
   * @return a
   * <code>UIGraphFontAttribute</code>
   * , the tick label model for the X1 axis.
   */
  UIGraphFontAttribute getUIX1TickLabel();

  /**
   * Returns the UI data tick label model for the X1 axis on the graph.
   * @return a
   * <code>UIDataTickLabel</code>
   * , containing the data tick label model of the X1 axis on the graph.
   */
  UIDataTickLabel getUIDataX1TickLabel();

  /**
   * Returns the UI tick model for the Y1 axis on the graph.
   * @return a
   * <code>UIGraphFontAttribute</code>
   * , the tick label model for the Y1 axis.
   */
  UIGraphFontAttribute getUIY1TickLabel();

  /**
   * Returns the UI data tick label model for the Y1 axis on the graph.
   * @return a
   * <code>UIDataTickLabel</code>
   * , containing the data tick label model of the Y1 axis on the graph.
   */
  UIDataTickLabel getUIDataY1TickLabel();

  /**
   * Returns the UI tick model for the Y2 axis on the graph.
   * @return a
   * <code>UIGraphFontAttribute</code>
   * , the tick label model for the Y2 axis.
   */
  UIGraphFontAttribute getUIY2TickLabel();

  /**
   * Returns the UI data tick label model for the Y2 axis on the graph.
   * @return a
   * <code>UIDataTickLabel</code>
   * , containing the data tick label model of the Y2 axis on the graph.
   */
  UIDataTickLabel getUIDataY2TickLabel();

  /**
   * Returns the UI legend model for the full legend on the graph.
   * @return the
   * <code>UILegendArea</code>
   * , containing the full legend model.
   */
  UILegendArea getUILegendArea();

  /**
   * Returns the UI legend text model for the text representing the legend on
   * the graph.
   * @return the
   * <code>UILegendText</code>
   * , containing the text of the legend on the graph.
   */
  UILegendText getUILegendText();

  /**
   * Returns the plot area UI model for the graph.
   * @return a
   * <code>UIBaseFrame</code>
   * , containing the UI model for the plot area.
   */
  UIBaseFrame getUIPlotArea();

  /**
   * Returns the 3D floor model for the graph.
   * @return a
   * <code>UIBase3DPanel</code>
   * , containing the UI 3D floor model.
   */
  UIBase3DPanel getUI3DFloor();

  /**
   * Returns the UI model of the pie frame.
   * @return a
   * <code>UIBaseFrame</code>
   * , containing the UI model for the pie frame.
   */
  UIBaseFrame getUIPieFrame();

  /**
   * Returns the UI model of the slice label of a pie chart.
   * @return a
   * <code>LabelPosition</code>
   * , containing the label position information for pie charts.
   */
  LabelPosition getUISlice();

  /**
   * Returns the UI model of the marker text overlaying a graph.
   * @return a
   * <code>UIMarkerText</code>
   * , containing the UI model of the marker text.
   */
  UIMarkerText getUIMarkerText();

  /**
   * Returns the UI model of the slice label.
   * @return a
   * <code>UISliceLabel</code>
   * , containing the UI model of the slice label.
   */
  UISliceLabel getUISliceLabel();

  /**
   * Returns the UI model of the series attributes.
   * @return a
   * <code>UISeries</code>
   * , containing the display information for the series on the graph.
   */
  UISeries getUISeries();

  /**
   * Returns the graph type converter used to convert between different graph
   * types.
   * @return the graph type converter used to convert between different graph
   * types.
   */
  GraphTypeConverter getGraphTypeConverter();

  /**
   * Sets the graph type converter used to convert between different graph
   * types.
   * @param converter the graph type converter used to convert between different
   * graph types.
   */
  void setGraphTypeConverter(GraphTypeConverter converter);

  /**
   * Returns a boolean value indicating whether the graph axes is placed in a
   * horizontal orientation.
   * @return a boolean value indicating whether the graph axes is placed in a
   * horizontal orientation.
   */
  boolean isHorizontal();

  /**
   * Indicates whether the paging control is currently visible in this graph.
   * 
   * @return a boolean indicating whether the paging control is visible in this
   * graph.
   */
  boolean isPagingControlVisible();

  /**
   * Sets a property indicating whether the paging control is to be visible or
   * not on this graph.
   * 
   * @param yesNo a boolean telling whether the paging control is visible or
   * not.
   */
  void setPagingControlVisible(boolean yesNo);

  /**
   * This method is used for internal purposes only.
   */
  void beginAxisChanges();

  /**
   * This method is used for internal purposes only.
   */
  void endAxisChanges();

  /**
   * This method is used for internal purposes only.
   */
  int getSeriesObjectCount();

  /**
   * Checks to see if the tool tips for the data points in the series of the
   * graph would show any sub group tooltips
   * 
   * @param seriesIndex The series index
   * @return True if the series tool tip will show its sub groups
   */
  boolean isGroupSeriesTooltipSupported(int seriesIndex);

  /**
   * This method returns the graph data filter
   * 
   * @return the graph data filter.
   */
  DataFilter getDataFilter();

  /**
   * This method returns the overlay UI Pareto Line.
   * 
   * @return the UI pareto line Tag.
   */
  UIParetoLine getParetoLine();

}

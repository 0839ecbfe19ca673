package oracle.dss.graph;

import oracle.dss.dataView.managers.ViewFormat;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataComponentInfo;
import oracle.dss.util.QDR;
import oracle.dss.util.SeriesOutOfRangeException;

import tdg.NumberFormatCallBack;

/**
Number format callback that formats the labels of a <B>Graph</B> using
the view formats of the graph's axes, slice labels and marker text.
 */
public class GraphNumberFormatCallback extends NumberFormatCallBack
{
  protected Graph m_graph;
  protected int m_valueType;

  /**
	Constructs a NumberFormatCallback for a <c>Graph</c>.
	@param g The <c>Graph</c> to associate this callback with.
	 */
  public GraphNumberFormatCallback( Graph g )
  {
    m_graph = g;
  }
  
  /**
   * Marker text formats are looked up by index; the shown callers use indexes 0 to 4.
   */
  private ViewFormat _getMarkerTextViewFormat(int value)
  {
	  return m_graph.getMarkerText().getViewFormat(value);
  }

  /**
   * Returns the marker text format for one data point and records in m_valueType the value type
   * that matches it. toString reads m_valueType right after calling this, so the two must stay
   * paired. The result is null, with m_valueType left at -1, when the series lookup throws
   * SeriesOutOfRangeException or when a negative groupID gives a negative remainder that no inner
   * case matches.
   */
  public ViewFormat getMarkerTextViewFormat(int seriesID, int groupID)
  {
	  ViewFormat markerTextVF = null;
	  int graphType = m_graph.getGraphType();
	  // Reset first, so no value type from an earlier point survives a path that assigns nothing.
	  m_valueType = -1;

	  switch(graphType)
	  {
		  case Graph.THREED_BAR:
		  case Graph.THREED_PYRAMID:
		  case Graph.THREED_OCTAGON:
		  case Graph.THREED_CUBE:
		  case Graph.THREED_DIAMOND:
		  case Graph.THREED_AREA_SERIES:
		  case Graph.THREED_RIBBON_SERIES:
		  case Graph.THREED_AREA_GROUP:
		  case Graph.THREED_RIBBON_GROUP:
		  case Graph.THREED_SURFACE:
		  case Graph.THREED_SURFACE_SIDES:
		  case Graph.THREED_SURFACE_HONEYCOMB:
		  case Graph.BAR_VERT_CLUST:
		  case Graph.BAR_VERT_STACK:
		  case Graph.BAR_VERT_PERCENT:
		  case Graph.BAR_HORIZ_CLUST:
		  case Graph.BAR_HORIZ_STACK:
		  case Graph.BAR_HORIZ_PERCENT:
		  case Graph.AREA_VERT_ABS:
		  case Graph.AREA_VERT_STACK:
		  case Graph.AREA_VERT_PERCENT:
		  case Graph.AREA_HORIZ_ABS:
		  case Graph.AREA_HORIZ_STACK:
		  case Graph.AREA_HORIZ_PERCENT:
		  case Graph.LINE_VERT_ABS:
		  case Graph.LINE_VERT_STACK:
		  case Graph.LINE_VERT_PERCENT:
		  case Graph.LINE_HORIZ_ABS:
		  case Graph.LINE_HORIZ_STACK:
		  case Graph.LINE_HORIZ_PERCENT:
		  case Graph.RADAR_LINE:
		  case Graph.RADAR_AREA:
		  case Graph.STOCK_OHLC_CANDLE:
		  case Graph.STOCK_CANDLE:
		  case Graph.STOCK_HILO:
		  case Graph.STOCK_HILO_CLOSE:
		  case Graph.STOCK_OPEN_HILO_CLOSE:
		  case Graph.PIE_BAR:
		  case Graph.RING_BAR:
		  case Graph.PARETO:
			  markerTextVF = _getMarkerTextViewFormat(BaseGraphComponent.VF_Y1);
			  m_valueType = Graph.Y1VALUE;
			  break;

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
		  case Graph.RADAR_LINE_2Y:
		  case Graph.STOCK_HILO_2Y:
		  case Graph.STOCK_HILO_SPLIT2Y:
		  case Graph.STOCK_HILO_CLOSE2Y:
		  case Graph.STOCK_HILO_CLOSE_SPLIT2Y:
		  case Graph.STOCK_2Y:
		  case Graph.STOCK_SPLIT_2Y:

			  // The format depends on whether the series is assigned to Y2.
			  try
			  {
				  if (m_graph.getSeries().isAssignedToY2(seriesID))
				  {
					  markerTextVF = _getMarkerTextViewFormat(BaseGraphComponent.VF_Y2);
					  m_valueType = Graph.Y2VALUE;
				  }
				  else
				  {
					  markerTextVF = _getMarkerTextViewFormat(BaseGraphComponent.VF_Y1);
					  m_valueType = Graph.Y1VALUE;
				  }
			  }
			  catch (SeriesOutOfRangeException e){}
			  break;

		  // Groups alternate: even groups use format 0 and odd groups use format 1.
		  case Graph.SCATTER:
		  case Graph.POLAR:
			  switch(groupID%2)
			  {
				  case 0:
					  markerTextVF = _getMarkerTextViewFormat(BaseGraphComponent.VF_X1);
					  m_valueType = Graph.XVALUE;
					  break;
				  case 1:
					  markerTextVF = _getMarkerTextViewFormat(BaseGraphComponent.VF_Y1);
					  m_valueType = Graph.Y1VALUE;
					  break;
			  }
			  break;

		  case Graph.SCATTER_2Y:
		  case Graph.POLAR_2Y:
			  switch(groupID%2)
			  {
				  case 0:
					  markerTextVF = _getMarkerTextViewFormat(BaseGraphComponent.VF_X1);
					  m_valueType = Graph.XVALUE;
					  break;
				  case 1:
					  try
					  {
						  if (m_graph.getSeries().isAssignedToY2(seriesID))
						  {
							  markerTextVF = _getMarkerTextViewFormat(BaseGraphComponent.VF_Y2);
							  m_valueType = Graph.Y2VALUE;
						  }
						  else
						  {
							  markerTextVF = _getMarkerTextViewFormat(BaseGraphComponent.VF_Y1);
							  m_valueType = Graph.Y1VALUE;
						  }
					  }
					  catch (SeriesOutOfRangeException e){}
					  break;
			  }
			  break;

		  // Every fifth group uses format 4. For example, groupID 9 gives 9%5=4, so format 4 and
		  // Y2VALUE; groupID 7 gives 2, so format 1 and Y1VALUE.
		  case Graph.STOCK_OHLC_CANDLE_VOLUME:
		  case Graph.STOCK_VOLUME:
			  switch(groupID%5)
			  {
				  case 0:
				  case 1:
				  case 2:
				  case 3:
					  markerTextVF = _getMarkerTextViewFormat(BaseGraphComponent.VF_Y1);
					  m_valueType = Graph.Y1VALUE;
					  break;
				  case 4:
					  markerTextVF = _getMarkerTextViewFormat(BaseGraphComponent.VF_STOCK_VOLUME);
					  m_valueType = Graph.Y2VALUE;
					  break;
			  }
			  break;

		  case Graph.STOCK_HILO_VOLUME:
			  switch(groupID%3)
			  {
				  case 0:
				  case 1:
					  markerTextVF = _getMarkerTextViewFormat(BaseGraphComponent.VF_Y1);
					  m_valueType = Graph.Y1VALUE;
					  break;
				  case 2:
					  markerTextVF = _getMarkerTextViewFormat(BaseGraphComponent.VF_STOCK_VOLUME);
					  m_valueType = Graph.Y2VALUE;
					  break;
			  }
			  break;

		  case Graph.STOCK_CANDLE_VOLUME:
			  switch(groupID%3)
			  {
				  case 0:
				  case 1:
					  markerTextVF = _getMarkerTextViewFormat(BaseGraphComponent.VF_Y1);
					  m_valueType = Graph.Y1VALUE;
					  break;
				  case 2:
					  markerTextVF = _getMarkerTextViewFormat(BaseGraphComponent.VF_STOCK_VOLUME);
					  m_valueType = Graph.Y2VALUE;
					  break;
			  }
			  break;

		  case Graph.STOCK_HILO_CLOSE_VOLUME:
			  switch(groupID%4)
			  {
				  case 0:
				  case 1:
				  case 2:
					  markerTextVF = _getMarkerTextViewFormat(BaseGraphComponent.VF_Y1);
					  m_valueType = Graph.Y1VALUE;
					  break;
				  case 3:
					  markerTextVF = _getMarkerTextViewFormat(BaseGraphComponent.VF_STOCK_VOLUME);
					  m_valueType = Graph.Y2VALUE;
					  break;
			  }
			  break;

		  // The cycle repeats every three groups. Types 89 and 91 differ only at remainder 1,
		  // where only 91 checks the Y2 assignment.
		  case Graph.BUBBLE:
		  case Graph.BUBBLE_2Y:
			  switch(groupID%3)
			  {
				  case 0:
					  markerTextVF = _getMarkerTextViewFormat(BaseGraphComponent.VF_X1);
					  m_valueType = Graph.XVALUE;
					  break;

				  case 1:
					  if(graphType == Graph.BUBBLE)
					  {
						  markerTextVF = _getMarkerTextViewFormat(BaseGraphComponent.VF_Y1);
						  m_valueType = Graph.Y1VALUE;
					  }
					  else
					  {
						  try
						  {
							  if (m_graph.getSeries().isAssignedToY2(seriesID))
							  {
								  markerTextVF = _getMarkerTextViewFormat(BaseGraphComponent.VF_Y2);
								  m_valueType = Graph.Y2VALUE;
							  }
							  else
							  {
								  markerTextVF = _getMarkerTextViewFormat(BaseGraphComponent.VF_Y1);
								  m_valueType = Graph.Y1VALUE;
							  }
						  }
						  catch (SeriesOutOfRangeException e){}
					  }
					  break;

				  case 2:
					  markerTextVF = _getMarkerTextViewFormat(BaseGraphComponent.VF_Z);
					  m_valueType = Graph.ZVALUE;
					  break;
			  }
			  break;

		  // Unknown graph types still get a usable default format, and m_valueType stays -1.
		  default:
			  markerTextVF = new ViewFormat();
			  m_graph.getErrorHandler().log("Unexpected GraphType","oracle.dss.graph.GraphNumberFormatCallback","getMarkerTextViewFormat");
	  }
	  return (markerTextVF);
  }

  /**
	Returns a string representation of the value.
	@param dVal The double value to represent as a string.
	@return The string representation of a single value (a date, a double).
	 */
  public String toString( double dVal )
  {
	boolean isPercent = false;
    ViewFormat viewFormat = null;
	DataAccess dataAccess = null;
	QDR qdr = null;
	String sResult;

	// This decides whether rows or columns supply the series. It swaps row and column for every
	// data lookup below.
	boolean _seriesAreRows = m_graph.isDataRowShownAsASeries();

	GraphFormatManager fm = m_graph.getGraphFormatManager();
	int gType;
    switch( getLabelType() )
    {
      case 0 :
		int axisID;
		BaseDataAxis dataAxis;
        if( isY1AxisLabel() )
        {
			axisID = Graph.Y1TICKLBL;
			dataAxis = m_graph.getY1Axis();
			viewFormat = m_graph.getY1Axis().getViewFormat();
        }
        else if( isY2AxisLabel() )
        {
			axisID = Graph.Y2TICKLBL;
			dataAxis = m_graph.getY2Axis();
			viewFormat = m_graph.getY2Axis().getViewFormat();
        }
        else if( isX1AxisLabel() )
        {
			axisID = Graph.XTICKLBL;
			dataAxis = m_graph.getX1Axis();
			viewFormat = m_graph.getX1Axis().getViewFormat();
        }
        else
        {
			axisID = Graph.Y1TICKLBL;
			dataAxis = m_graph.getY1Axis();
			viewFormat = m_graph.getY1Axis().getViewFormat();
        }

		double axisMax = getAxisMax();
		double axisMin = getAxisMin();
		double tickStep = getAxisStep();

		boolean bLogScale = dataAxis.isScaledLogarithmic();
		double logBase = dataAxis.getLogarithmicBase();
		
		gType = m_graph.getGraphType();
		if(gType == Graph.BAR_VERT_PERCENT
		|| gType == Graph.BAR_HORIZ_PERCENT
		|| gType == Graph.AREA_VERT_PERCENT
		|| gType == Graph.AREA_HORIZ_PERCENT
		|| gType == Graph.LINE_VERT_PERCENT
		|| gType == Graph.LINE_HORIZ_PERCENT)
		{
			isPercent = true;
		}

		// Call format
		sResult = fm.formatAxisValue( dVal,				// The value to be formatted
									  viewFormat,		// The current viewFormat information
									  axisMax,			// The maximum value on this axis
									  axisMin,			// The minimum value on this axis
									  tickStep,			// The current tick step value
									  axisID,			// value is Y1, Y2 or X axis
									  isPercent,		// Is it a percent value
									  bLogScale,		// Is this a log based scale axis
									  logBase);			// What is the current log base
		break;

	case 1 :
		int sliceTextType = m_graph.getSliceLabel().getTextType();
		// Text types 1 and 3 are formatted as percent, and type 3 also gets a leading space.
		if (BaseGraphComponent.LD_PERCENT == sliceTextType || BaseGraphComponent.LD_TEXT_PERCENT == sliceTextType)
		{
			isPercent = true;
		}
		viewFormat = m_graph.getSliceLabel().getViewFormat();
        int row = (_seriesAreRows)? getSeries(): getGroup();
        int column = (_seriesAreRows)? getGroup(): getSeries();
		dataAccess = m_graph.getGraphModel().getDataAccess();
		qdr = new DataComponentInfo(row, column).getQDR(dataAccess, 1);
		sResult = fm.formatPieValue( dVal,				// The value to be formatted
									 viewFormat,		// The current viewFormat information
									 isPercent,         // Whether value should be formatted as percent.
									 qdr,
									 false);
		if (BaseGraphComponent.LD_TEXT_PERCENT == sliceTextType)
		{
			sResult = " " + sResult;
		}
		break;

    case 2:
		// Uses no data cell, and is never formatted as percent.
		viewFormat = m_graph.getSliceLabel().getViewFormat();
		sResult = fm.formatPieValue( dVal,				// The value to be formatted
									 viewFormat,		// The current viewFormat information
									 false,				// Whether value should be formatted as percent.
									 null,
									 false);
		break;
		

	case 3 :

		gType = m_graph.getGraphType();
		if(gType == Graph.BAR_VERT_PERCENT
		|| gType == Graph.BAR_HORIZ_PERCENT
		|| gType == Graph.AREA_VERT_PERCENT
		|| gType == Graph.AREA_HORIZ_PERCENT
		|| gType == Graph.LINE_VERT_PERCENT
		|| gType == Graph.LINE_HORIZ_PERCENT)
		{
			isPercent = true;
		}

		// Must run before formatDataValue, because it sets the m_valueType passed there.
		viewFormat = getMarkerTextViewFormat(getSeries(), getGroup());

		row = (_seriesAreRows)? getSeries(): getGroup();
        column = (_seriesAreRows)? getGroup(): getSeries();
        
		dataAccess = m_graph.getGraphModel().getDataAccess();
		qdr = new DataComponentInfo(row, column).getQDR(dataAccess, 1);
		sResult = fm.formatDataValue( dVal,				// The value to be formatted
									  viewFormat,		// The current viewFormat information
									  m_valueType,		// What type of value, Y1VALUE, Y2VALUE etc..
									  column,			// x is the column position of the data
									  row,				// y is the row position of the data
									  isPercent,		// Is the value supposed to be a percent value 
									  qdr,
									  false);
		break;
		
	case 4 :

        row = (_seriesAreRows)? getSeries(): getGroup();
        column = (_seriesAreRows)? getGroup(): getSeries();
		dataAccess = m_graph.getGraphModel().getDataAccess();
		qdr = new DataComponentInfo(row, column).getQDR(dataAccess, 1);

		int type = m_graph.getGraphType();
		// Graph types 55 to 60, and any type from 93 up, format through the slice label. All other
		// types use the marker text format.
		if (type >= 55 && type <= 60
			|| type >= 93
			|| type >= 94)
		{
			viewFormat = m_graph.getSliceLabel().getViewFormat();
			sResult = fm.formatPieValue( dVal,				// The value to be formatted
										 viewFormat,		// The current viewFormat information
										 isPercent,         // Whether value should be formatted as percent.
										 qdr,
										 true);
		}
		else
		{
			viewFormat = getMarkerTextViewFormat(getSeries(), getGroup());
			sResult = fm.formatDataValue( dVal,				// The value to be formatted
										  viewFormat,		// The current viewFormat information
										  m_valueType,		// What type of value, Y1VALUE, Y2VALUE etc..
										  column,			// x is the column position of the data
										  row,				// y is the row position of the data
										  isPercent,		// Is the value supposed to be a percent value 
										  qdr,
										  true);
		}
		break;

	default :
        String sError = "BadLabelType";
       
		// Values above 1, and exactly 0, print as a plain double. Everything else becomes a
		// rounded percent, so 0.256 gives 26.1, then 26, then "26%". Because of the int cast, -0.5
		// gives -49.5, which truncates to "-49%".
		if( dVal > 1 || dVal == 0 )
			sResult = new Double(dVal).toString();
		else
		{
			Integer iPct = new Integer( (int)((dVal * 100.0) + 0.5) );
			sResult = iPct.toString() + "%";
		}
        break;
	}
	
	return sResult;
  }
}

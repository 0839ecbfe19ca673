package oracle.dss.graph;

import java.awt.Color;

import oracle.dss.dataView.UIStockMarker;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

import tdg.Perspective;
import tdg.PerspectiveBase;
import tdg.draw.IdentObj;

/**
 *The stock marker of the data series.
 */
public class StockMarker extends BaseDataComponent implements UIStockMarker {

	/**
	 * Default colors as ARGB ints, compared in getXML with getRGB() of the live colors.
	 */
	protected int fallingColor;
	protected int risingColor;

   /**
    * Constructs a Stock Marker for a data series.
    * @param graph  The graph using this Stock Marker for its data series.
    * @param identObj  The identifier of the graph object.
    */
	public StockMarker(Graph graph, IdentObj identObj) {
		super(graph, identObj);
		fallingColor = GraphDefaultValues.getStockMarkerFallingColor();
		risingColor = GraphDefaultValues.getStockMarkerRisingColor();
     }
     
	/** 
	 * Returns stock marker type for a specified data series and a specified data group. 
	 *          
	 * @param seriesNum  The data series. 
	 * @param groupNum  The data group. 
	 * @return A stock marker type defined in the UIStockMarker interface:
	 * 	<ul>
	 * 		<li>STOCK_FALLING</li>
	 * 		<li>STOCK_RISING</li>
	 * 		<li>NEITHER_FALLING_NOR_RISING</li>
	 * 		<li>STOCK_INAPPLICABLE</li>
	 * 	</ul>
	 */
	
	public int getStockMarkerType( int seriesNum, int groupNum ) {
		double open = 0;
		double close = 0;
		// Each graph type handled here stores several values per group, with open as the first and
		// close at a fixed offset. For case 70 there are 4 values per group, so group 2 reads open
		// at index 8 and close at index 11. Case 72 uses 2 per group, 84 uses 3 and 71 uses 5.
		switch ( m_graph.getGraphType() ) {
		case Graph.STOCK_OHLC_CANDLE:
			// When rows are shown as series, the group offset indexes the second coordinate;
			// otherwise the coordinates are swapped.
			if ( m_graph.isDataRowShownAsASeries() ) {
				open = getValue( seriesNum, 0 + 4*groupNum );
				close = getValue( seriesNum, 3 + 4*groupNum );
			} else {
				open = getValue( 0 + 4*groupNum, seriesNum );
				close = getValue( 3 + 4*groupNum, seriesNum );
			}
			break;
		case Graph.STOCK_CANDLE:
			if ( m_graph.isDataRowShownAsASeries() ) {
				open = getValue( seriesNum, 0 + 2*groupNum );
				close = getValue( seriesNum, 1 + 2*groupNum );
			} else {
				open = getValue( 0 + 2*groupNum, seriesNum );
				close = getValue( 1 + 2*groupNum, seriesNum );
			}
			break;
		case Graph.STOCK_CANDLE_VOLUME:
			if ( m_graph.isDataRowShownAsASeries() ) {
				open = getValue( seriesNum, 0 + 3 * groupNum );
				close = getValue( seriesNum, 1 + 3 * groupNum );
			} else {
				open = getValue( 0 + 3 * groupNum, seriesNum );
				close = getValue( 1 + 3 * groupNum, seriesNum );
			}
			break;
		case Graph.STOCK_OHLC_CANDLE_VOLUME:
			if ( m_graph.isDataRowShownAsASeries() ) {
				open = getValue( seriesNum, 0 + 5*groupNum );
				close = getValue( seriesNum, 3 + 5*groupNum );
			} else {
				open = getValue( 0 + 5*groupNum, seriesNum );
				close = getValue( 3 + 5*groupNum, seriesNum );
			}
			break;
		default:
			// Any other graph type has no open/close pair and returns 3.
			return 3;
		}
		// The codes are 2 when close equals open, 1 when close is above open, and 0 when it is
		// below. Non-numeric cells read as 0, so two empty cells yield 2.
		if ( close == open ) {
			return 2;
		} else if ( close > open ) {
			return 1;
		} else {
			return 0;
		}
	}


 	/**
	 * Sets the colors internally and in tree. This method will reset any multi-colored markers or multi-colored lines.
	 *
	 * @param fillColor The new falling color.
	 */
	public void setFallingColor( Color fillColor ) {
		((Perspective)m_pfj).setFillColor( ((PerspectiveBase)m_pfj).getStockFallingRiser(), fillColor );
	}
	/**
	 * Gets the falling color for this data series.
	 * @return java.awt.Color The color of the marker.
	 */
	public Color getFallingColor() {
		// The colors are read from and written to the perspective's stock riser objects, not to
		// this marker's m_identObj.
		return ((Perspective)m_pfj).getFillColor( ((PerspectiveBase)m_pfj).getStockFallingRiser() );
	}

 	/**
	 * Sets the colors internally and in tree. This method will reset any multi-colored markers or multi-colored lines.
	 *
	 * @param fillColor The new rising color.
	 */
	public void setRisingColor( Color fillColor ) {
		((Perspective)m_pfj).setFillColor( ((PerspectiveBase)m_pfj).getStockRisingRiser(), fillColor );
	}
	/**
	 * Gets the rising color for this data series.
	 * @return java.awt.Color The color of the marker.
	 */
	public Color getRisingColor() {
		return ((Perspective)m_pfj).getFillColor( ((PerspectiveBase)m_pfj).getStockRisingRiser() );
	}
	
	/**
	 * These attribute names are shared by setXML and getXML.
	 */
	private static final String ATTR_FALLING_COLOR							= "fallingColor";
	private static final String ATTR_RISING_COLOR							= "risingColor";
	
	protected void setXML( ObjectNode node ) {
		PropertyNode pNode;
		pNode = node.getProperty(ATTR_FALLING_COLOR);
		if(pNode != null)
			setFallingColor(new Color(BaseGraphComponent.hexStringToInt(pNode.getValueAsString())));
		pNode = node.getProperty(ATTR_RISING_COLOR);
		if(pNode != null)
			setRisingColor(new Color(BaseGraphComponent.hexStringToInt(pNode.getValueAsString())));
	}
	
	protected ObjectNode getXML(boolean all) {
       ObjectNode node = new ObjectNode("StockMarker");
       boolean nodeExists = false;
       
       // Only colors that differ from the defaults are written, unless all is true. Null is
       // returned when neither color is written.
       if(all || fallingColor != getFallingColor().getRGB()) {
    	   node.addProperty(ATTR_FALLING_COLOR, BaseGraphComponent.toHexString(getFallingColor().getRGB()));
    	   nodeExists = true;
       }
       if(all || risingColor != getRisingColor().getRGB()) {
    	   node.addProperty(ATTR_RISING_COLOR, BaseGraphComponent.toHexString(getRisingColor().getRGB()));
    	   nodeExists = true;
       }
       if(nodeExists)
       	return node;
       return null;
	}
	
	// data value at the given position as a double, 0 if it is not a number
	private double getValue(int i, int j) {
		// A null or non-Number cell is treated as 0.
		Object data = ((DataCallback)m_graph.getDataFilter()).getValue(i, j);
		if(data != null && data instanceof Number)
			return ((Number)data).doubleValue();
		else
			return 0.0;
	}
}

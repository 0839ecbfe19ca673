package oracle.dss.graph;

import java.awt.Color;

import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

import tdg.Perspective;
import tdg.PerspectiveBase;

/**	Y1MajorTick
* This class is responsible for controlling
* the major gridline parameters of <code>Graph</code>.
*/
public class Y1MajorTick extends BaseGraphComponent implements MajorTick
{
	
	/**
	 * Defaults for getXML's comparison. The line color is held as a packed ARGB int to match
	 * getRGB.
	 */
	protected boolean visible;
	protected int lineColor;
	protected int lineWidth;
	protected int tickStyle;

	// constructor
	/**
	 * Constructor
	 */
	public Y1MajorTick( Graph graph )
	{
		super( graph );
		m_identObj = ((PerspectiveBase)m_pfj).getY1MajorGrid();
		initDefaultValues();
	}
	
	private void initDefaultValues() 
	{
		this.visible = GraphDefaultValues.isY1MajorTickVisible();
		this.lineColor = GraphDefaultValues.getY1MajorTickLineColor();
		this.lineWidth = GraphDefaultValues.getY1MajorTickLineWidth();
		this.tickStyle = GraphDefaultValues.getY1MajorTickStyle();
	}

	/** selectObject
	*
	* Selects the object to which this
	* interface applies.
	*
	* @param series	series to pick
	* @param group		group to pick
	* @return			true if object selected, false if object could not be selected
	*/
	public boolean selectObject( int series, int group )
	{
		((Perspective)m_pfj).setSelection( m_identObj );
		// True only if the renderer actually took the selection.
		if ( m_identObj.equals( ((Perspective)m_pfj).getSelectionID() ) )
			return true;
		return false;
	}

	/**	getLineColor
	* This property returns the current
	* major tick line color.
	*
	* @return the current line color. 
	* @see Y1MajorTick#setLineColor
	*/
	public Color getLineColor()
	{
		// The tick line color is the border color of the major grid object.
		return ((Perspective)m_pfj).getBorderColor( m_identObj );
	}

	/**	setLineColor
	*
	* This property sets the
	* major tick line color.
	*
	* @param newColor the new color to use for the major tick.
	* @see Y1MajorTick#getLineColor
	*/
	public void setLineColor( Color newColor )
	{
		if ( newColor == null )
		{
			m_graph.getErrorHandler().log( "invalid Color value", getClass().toString(), "setLineColor( Color newColor )" );
			return;
		}
		((Perspective)m_pfj).setBorderColor( m_identObj, newColor );
	}

	/**	getLineWidth
	* Returns the major tick line width.
	*
	* @return the current major tick line width.
	* @see MajorTick#setLineWidth
	*/
	public int getLineWidth()
	{
		return ((Perspective)m_pfj).getLineWidth( m_identObj );
	}

	/**	setLineWidth
	*
	* Set the major tick line width.
	* Negative widths are rejected and logged as an error.
	*
	* @param    width  the new line width
	* @see MajorTick#getLineWidth
	*/
	public void setLineWidth( int width )
	{
		// Negative widths are logged and dropped; zero is passed through.
		if(width < 0)
			m_graph.getErrorHandler().log("invalid line width",
			getClass().getName(), "setLineWidth (int width)");
		else
			((Perspective)m_pfj).setLineWidth( m_identObj, width );
	}

	/**	getTickStyle
	*
	* Returns the major tick line style.
	*
	* @return the current tick style value.
	* @see MajorTick#setTickStyle
	*/
	public int getTickStyle()
	{
		return ((PerspectiveBase)m_pfj).getY1MajorGridStyle();
	}

	/**	setTickStyle
	*
	* Sets the major tick line style; valid styles are 0 to 4.
	*
	* @param style the new tick style for the axis major ticks.
	* @see MajorTick#getTickStyle
	*/
	public void setTickStyle(int style)
	{
		// Valid styles are 0 to 4 inclusive; anything else is logged and leaves the current style.
		if (style < 0 || style > 4)
         m_graph.getErrorHandler().log("invalid style", "oracle.dss.graph.Y1MajorTick", "setTickStyle(int style)");
		else
			((PerspectiveBase)m_pfj).setY1MajorGridStyle(style);
	}

	/**	isVisible
	*
	* This boolean value indicates visibility 
	* of major tick lines.
	*
	* @return true if the major tick is visible.
	* @see MajorTick#setVisible
	*/
	  public boolean isVisible()
	  {
		  // This flag is shared with Y1Axis.setVisible, which also sets it.
		  return ((PerspectiveBase)m_pfj).getY1MajorGridDisplay();
	  }

	/** setVisible
	*
	* Sets a boolean property indicating visibility of major tick lines:
	* true indicates visible.
	*
	* @param visible true will make the major tick visible.
	* @see MajorTick#isVisible
	*/
	 public void setVisible(boolean visible)
	 {
		  ((PerspectiveBase)m_pfj).setY1MajorGridDisplay(visible);
	 }

	 protected void setXML(ObjectNode oNode) {
		 // This visibility uses the same flag as Y1Axis visibility, so whichever is applied later
		 // wins.
		 PropertyNode pNode = oNode.getProperty("visible");
		 if (pNode != null) {
			 setVisible(pNode.getValueAsBoolean());
		 }
		 pNode = oNode.getProperty("lineWidth");
		 if (pNode != null) {
			 setLineWidth(pNode.getValueAsInteger());
		 }
		 pNode = oNode.getProperty("lineColor");
		 if (pNode != null) {
			 setLineColor(new Color(BaseGraphComponent.hexStringToInt(pNode.getValueAsString())));
		 }
		 pNode = oNode.getProperty("tickStyle");
		 if (pNode != null) {
			 String tmp = pNode.getValueAsString();
			 // The names mirror getXML's mapping. Any unrecognised name, including GS_SPAN, falls
			 // through to style 4.
			 if (tmp.equals("GS_GRID")) {
				 setTickStyle(GS_GRID);
			 } else if (tmp.equals("GS_EXTENDED")) {
				 setTickStyle(GS_EXTENDED);
			 } else if (tmp.equals("GS_IN")) {
				 setTickStyle(GS_IN);
			 } else if   (tmp.equals("GS_OUT")) {
				 setTickStyle(GS_OUT);
			 } else {
				 setTickStyle(GS_SPAN);
			 }
		 }
	 }

	protected ObjectNode getXML(boolean writeAll)
	{
		ObjectNode oNode = new ObjectNode("Y1MajorTick");
		boolean nodeExists = false;
		if (writeAll || this.visible != isVisible())
		{
			oNode.addProperty("visible",isVisible());
			nodeExists = true;
		}
		if (writeAll || this.lineWidth != getLineWidth())
		{
			oNode.addProperty("lineWidth",getLineWidth());
			nodeExists = true;
		}
		// Compared as packed ARGB ints, so a change in alpha alone also counts as a change.
		if (writeAll || this.lineColor != getLineColor().getRGB())
		{
			oNode.addProperty("lineColor",BaseGraphComponent.toHexString(getLineColor().getRGB()));
			nodeExists = true;
		}
		if (writeAll || this.tickStyle != getTickStyle())
		{
			int tmp = getTickStyle();
			// Style 4, and any value outside 0 to 3, is written as GS_SPAN, which setXML maps back
			// to 4.
			if (tmp == GS_GRID) {
				oNode.addProperty("tickStyle","GS_GRID");
			} else if (tmp == GS_EXTENDED) {								 
				oNode.addProperty("tickStyle","GS_EXTENDED");
			} else if (tmp == GS_IN) {
				oNode.addProperty("tickStyle","GS_IN");
			} else if (tmp == GS_OUT) {
				oNode.addProperty("tickStyle","GS_OUT");
			} else {
				oNode.addProperty("tickStyle","GS_SPAN");	
			}
			nodeExists = true;
		}
		// Null means nothing differs from the defaults and writeAll was false.
		if (nodeExists)
			return oNode;
		else
			return null;
	}

}

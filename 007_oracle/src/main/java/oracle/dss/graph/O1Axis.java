package oracle.dss.graph;

import java.awt.Color;

import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

import tdg.Perspective;
import tdg.PerspectiveBase;
import tdg.draw.IdentObj;

/**
 * Class to manipulate properties of O1 axis.
 */

public class O1Axis extends BaseGraphComponent implements UIO1Axis 
{

protected int			lineWidth;
protected Color		lineColor;
protected boolean	visible;
/**
 * m_identObj is the axis and m_identObj2 its line. The line carries the color, width, display and
 * selection handled here.
 */
protected IdentObj	m_identObj2;

/**
 * Constructor
 */
public O1Axis(Graph g)
	{
	super(g);
	m_identObj = ((PerspectiveBase)m_pfj).getO1Axis();
	m_identObj2 = ((PerspectiveBase)m_pfj).getO1AxisLine();
	// These defaults are only read by getXML, as the baseline for deciding which properties to
	// write.
	lineWidth = GraphDefaultValues.getO1LineWidth();
	lineColor = GraphDefaultValues.getO1LineColor();
	visible = GraphDefaultValues.isO1AxisVisible();
	}

/**
 * Select the object.
 * @param series the series identifier.
 * @param group the group identifier.
 * @return the result of the selection
 */
public boolean selectObject( int series, int group )
	{
	((Perspective)m_pfj).setSelection(m_identObj2);
	// The series and group are not used. Success is judged by reading the selection back.
	if(m_identObj2.equals(((Perspective)m_pfj).getSelectionID()))
		return true;
	return false;
	}

/**
 * Get Line color
 * @return the color
 */
public Color getLineColor( )
	{ return ((Perspective)m_pfj).getBorderColor(m_identObj2); }
  
/**
 * Set line color
 * @param newColor the new value
 */
public void setLineColor( Color newColor )
	{ 
	if( newColor == null)
		{
		m_graph.getErrorHandler().log(
		"invalid Color value",getClass().toString(), "setLineColor( Color newColor)");
		return;
		}
	((Perspective)m_pfj).setBorderColor(m_identObj2, newColor);
	}

/**
 * Get width of line defining the  axis
 * @return the value
 */
public int  getLineWidth( )
	{return ((Perspective)m_pfj).getLineWidth(m_identObj2); }

/**
 * Set width of line defining the
 * axis
 * @param width the new value
 */
public void  setLineWidth  ( int width )
	{
	// Zero is accepted. Negative widths are logged and the current width is kept.
	if( width < 0 )
		{
		m_graph.getErrorHandler().log
		( "invalid line width",getClass().getName(),
		  "setLineWidth (int width)");
		}
	else
		((Perspective)m_pfj).setLineWidth(m_identObj2, width);
  	}

/**
 * Returns whether the axis line is displayed.
 */
public boolean isVisible( )
	{return ((PerspectiveBase)m_pfj).getDisplay(m_identObj2); }

/**
 * Set the axis  visibility.
 * @param visible the new value  
 */
public void setVisible( boolean visible )
  {
	((PerspectiveBase)m_pfj).setO1AxisLineDisplay( visible);
	((PerspectiveBase)m_pfj).setO1LabelDisplay( visible);
	((PerspectiveBase)m_pfj).setO1MajorGridDisplay( visible);
	}

/* set XML values for O1Axis */
protected void setXML( ObjectNode obj )
    {
    int     value;
    Color   color;
	PropertyNode pNode=null;
	 
	pNode = obj.getProperty("lineWidth");
	if( pNode != null) {
   		value = pNode.getValueAsInteger();
   		setLineWidth( value );
	}

	pNode = obj.getProperty("lineColor");
	if( pNode != null) {
   		// Color(int) keeps only the low 24 bits, so the color read back is always opaque.
   		color = new Color(hexStringToInt(pNode.getValueAsString()));
   		setLineColor( color );
	}

	pNode = obj.getProperty("visible");
	// setVisible turns the line, labels and major grid on or off together.
	if( pNode != null) {
   		setVisible( pNode.getValueAsBoolean() );
	}
	
    }

protected ObjectNode getXML( boolean allProperties )
    {
	ObjectNode	valuesO    = new ObjectNode("O1Axis");
	boolean      nodeExists = false;

	if(allProperties || lineWidth != getLineWidth())
		{
		valuesO.addProperty("lineWidth", getLineWidth()); 
		nodeExists=true;
		}
	if(allProperties || !lineColor.equals(getLineColor()))
		{
		valuesO.addProperty("lineColor", toHexString(getLineColor().getRGB())); 
		nodeExists=true;
		}
	// Only the line's display is written, although setVisible also switches the labels and the
	// major grid.
	if(allProperties || visible != isVisible())
		{
		valuesO.addProperty("visible", isVisible()); 
		nodeExists=true;
		}
	if(nodeExists)
		return valuesO;
	return null;
    }

  }

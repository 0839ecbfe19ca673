/*
 * Reads and writes the pareto line of a graph and saves it to and loads it from XML. The color
 * goes to the engine as the fill of both the pareto line riser and its marker, and is read back
 * from the riser. Width and marker shape are stored on series 0 of the graph's series. When series
 * 0 is out of range the setters do nothing and the getters return 0. Color, marker shape and width
 * defaults are copied at construction, and getXML writes only values that differ from them unless
 * allProperties is set.
 */
package oracle.dss.graph;

import java.awt.Color;

import oracle.dss.dataView.UIParetoLine;
import oracle.dss.util.SeriesOutOfRangeException;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

public class ParetoLine implements UIParetoLine
{
	public ParetoLine(Graph graph)
	{
		m_graph = graph;
		m_pfj = m_graph.getPFJ();
		initDefaultValues();
	}

	private void initDefaultValues()
	{
		color = GraphDefaultValues.getParetoLineColor();
		markerShape = GraphDefaultValues.getParetoMarkerShape();
		width = GraphDefaultValues.getParetoLineWidth();
	}

	public void setColor(Color color) {
		if(color == null)
		{
			m_graph.getErrorHandler().log("invalid Color value",this.getClass().toString(), "setColor(Color color)");
			return;
		}
		// Riser and marker are given the same color; getColor reads only the riser.
		m_pfj.setFillColor(m_pfj.getParetoLineRiser(), color);
		m_pfj.setFillColor(m_pfj.getParetoLineMarker(), color);
	}
	public Color getColor() { return m_pfj.getFillColor(m_pfj.getParetoLineRiser()); }

	public void setWidth(int width) {
		try
		{
			// SeriesOutOfRangeException is swallowed, so the width is silently not set when series
			// 0 does not exist.
			m_graph.getSeries().setLineWidth(width, 0);
		}
		catch(SeriesOutOfRangeException ser){}
	}
	public int getWidth() {
		try
		{
			// A 0 returned here for a missing series is then compared by getXML against the
			// default width.
			return m_graph.getSeries().getLineWidth(0);
		}
		catch(SeriesOutOfRangeException ser){return 0;}
	}

	public void setMarkerShape(int shape) {
		try
		{
			m_graph.getSeries().setMarkerShape(shape, 0);
		}
		catch(SeriesOutOfRangeException ser){}
	}
	public int getMarkerShape() {
		try
		{
			return m_graph.getSeries().getMarkerShape(0);
		}
		catch(SeriesOutOfRangeException ser){return 0;}
	}
	protected void setXML(ObjectNode node)
	{
		PropertyNode pNode;

		pNode = node.getProperty( "color");
		if( pNode != null )
			setColor( new Color(BaseGraphComponent.hexStringToInt(pNode.getValueAsString())));

		pNode = node.getProperty( "width");
		if( pNode != null )
			this.setWidth( pNode.getValueAsInteger());

		pNode = node.getProperty( "markerShape");
		if( pNode != null )
			this.setMarkerShape(m_graph.getSeries().convertMarkerShapeToInt(pNode.getValueAsString()));
	}

	protected ObjectNode getXML(boolean allProperties)
	{
		ObjectNode node = new ObjectNode("ParetoLine");
		boolean nodeExists = false;

		// The default color is held as a packed int, so it is compared with getRGB() of the
		// current color.
		if( allProperties || (this.color != this.getColor().getRGB()))
		{
			node.addProperty( "color", BaseGraphComponent.toHexString( this.getColor().getRGB()));
			nodeExists = true;
		}

		if( allProperties || (this.width != getWidth()))
		{
			node.addProperty( "width", getWidth());
			nodeExists = true;
		}

		if( allProperties || this.markerShape != this.getMarkerShape())
		{
			node.addProperty( "markerShape", m_graph.getSeries().convertMarkerShapeToString(getMarkerShape()));
			nodeExists = true;
		}

		if( nodeExists)
			return node;

		// Returns null when nothing differs from the defaults and allProperties is false.
		return null;
	}

	protected Graph m_graph = null;
	protected PFJ m_pfj = null;
	protected int color;
	protected int markerShape;
	protected int width;
}

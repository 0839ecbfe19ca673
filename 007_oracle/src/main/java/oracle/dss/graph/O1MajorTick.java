package oracle.dss.graph;

import java.awt.Color;

import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

import tdg.Perspective;
import tdg.PerspectiveBase;

/**
 * Provides support for modifying the Major Tick lines on the Independent Y-axis
 * (horizontal for horizontal graph, vertical for vertical graph).
 */
public class O1MajorTick extends BaseGraphComponent implements MajorTick {
	/**
	 * Default visibility
	 */
	protected boolean visible;
	/**
	 * Default line color, as an integer RGB value
	 */
	protected int lineColor;
	/**
	 * Default line width
	 */
	protected int lineWidth;
	/**
	 * Default tick style
	 */
	protected int tickStyle;
	/**
	* Constructor for internal use only and is called by Graph.
	* @param graph Graph
	*/
	public O1MajorTick(Graph graph) {
		super(graph);
		// Tick properties are read and written through the major grid's identity object, so every
		// getter and setter below changes that grid entry.
		m_identObj = ((PerspectiveBase)m_pfj).getO1MajorGrid();
		// These defaults are the baseline for getXML; with allProperties false, a property is
		// written only when its current value differs from the value captured here.
		initDefaultValues();
	}
	private void initDefaultValues(){
		visible = GraphDefaultValues.isO1MajorTickVisible();
		lineColor = GraphDefaultValues.getO1MajorTickLineColor();
		lineWidth = GraphDefaultValues.getO1MajorTickLineWidth();
		tickStyle = GraphDefaultValues.getO1MajorTickStyle();
	}
	/**
	* Selects the major tick lines
	* @param series series index (not used)
	* @param group group index (not used)
	* @return true if the object is now selected
	*/
	public boolean selectObject(int series, int group) {
		((Perspective)m_pfj).setSelection(m_identObj);
		// The selection request may not take effect, so success is judged by reading back the
		// current selection ID.
		if (m_identObj.equals(((Perspective)m_pfj).getSelectionID()))
			return true;
		return false;
	}
	/**
	 * Returns a Color object used to draw axes tick lines
	 * @return Color
	 */
	public Color getLineColor() {
		return ((Perspective)m_pfj).getBorderColor(m_identObj);
	}
	/**
	 * Set major tick line color
	 * @param newColor color
	 */
	public void setLineColor(Color newColor) {
		// null color is not allowed
		if (newColor == null) {
			// A null color is logged and ignored, and the current color stays as it was.
			m_graph.getErrorHandler().log("invalid Color value",getClass().toString(),"setLineColor( Color newColor)");
			return;
		}
		((Perspective)m_pfj).setBorderColor(m_identObj, newColor);
	}
	/**
	 * Returns the width of the grid axis lines, in Pixels
	 * @return int
	 */
	public int getLineWidth() {
		return ((Perspective)m_pfj).getLineWidth(m_identObj);
	}
	/**
	 * Sets the width of the grid axis lines
	 * @param width Line width.  Must be greater or equal to zero
	 */
	public void setLineWidth(int width) {
		// Zero is accepted; only negative widths are logged and ignored.
		if (width < 0) {
			m_graph.getErrorHandler().log("invalid line width",getClass().getName(),"setLineWidth (int width)");
			return;
		}
		((Perspective)m_pfj).setLineWidth(m_identObj,width);
	}
	/**
	 * Retrieve the major tick line style: Grid, Extended, Inside, Outside, Span
	 * @return GridStyle
	 */
	public int getTickStyle() {
		return ((PerspectiveBase)m_pfj).getO1MajorGridStyle();
	}
	/**
	 * Set the major tick line style.
	 * @param style Grid Line style, 0 to 4
	 */
	public void setTickStyle(int style) {
		// The range 0 to 4 matches the five names used by setXML and getXML, from GS_GRID at 0
		// through GS_SPAN at 4.
		if (style < 0 || style > 4) {
			m_graph.getErrorHandler().log("invalid style","oracle.dss.graph.O1MajorTick","setTickStyle(int style)");
			return;
		}
		((PerspectiveBase)m_pfj).setO1MajorGridStyle(style);
	}
	/**
	 * Is the Major Tick displayed?
	 * @return true if the major tick lines are displayed, false otherwise
	 */
	public boolean isVisible() {
		return ((PerspectiveBase)m_pfj).getO1MajorGridDisplay();
	}
	/**
	 * Show/Hide major tick lines
	 * @param visible if true set major tick line to be visible
	 */
	public void setVisible(boolean visible) {
		((PerspectiveBase)m_pfj).setO1MajorGridDisplay(visible);
	}
	/**
	 * Protected method is used for internal duties
	 */
	protected void setXML(ObjectNode node) {
		// visible
		PropertyNode pNode = node.getProperty("visible");
		if (pNode != null)
			setVisible(pNode.getValueAsBoolean());
		// lineWidth
		pNode = node.getProperty("lineWidth");
		if (pNode != null)
			setLineWidth(pNode.getValueAsInteger());
		// lineColor
		pNode = node.getProperty("lineColor");
		if (pNode != null) {
			// The stored value is a hex string that is parsed to an int before it is wrapped in a
			// Color.
			int color = BaseGraphComponent.hexStringToInt(pNode.getValueAsString());
			setLineColor(new Color(color));
		}
		// tickStyle
		pNode = node.getProperty("tickStyle");
		if (pNode != null) {
			// read in correct grid style; anything unknown is GS_SPAN
			String tmp = pNode.getValueAsString();
			// Matching is exact and case-sensitive, so "gs_grid" also falls through to style 4.
			if (tmp.equals("GS_GRID"))
				setTickStyle(GS_GRID);
			else if (tmp.equals("GS_EXTENDED"))
				setTickStyle(GS_EXTENDED);
			else if (tmp.equals("GS_IN"))
				setTickStyle(GS_IN);
			else if (tmp.equals("GS_OUT"))
				setTickStyle(GS_OUT);
			else setTickStyle(GS_SPAN);
		}
	}
	/**
	 * Protected method is used for internal duties
	 */
	protected ObjectNode getXML(boolean allProperties) {
		ObjectNode node = new ObjectNode("O1MajorTick");
		boolean nodeExists = false;
		// visible
		if (allProperties || visible != isVisible()) {
			node.addProperty("visible", isVisible());
			nodeExists = true;
		}
		// lineWidth
		if (allProperties || lineWidth != getLineWidth()) {
			node.addProperty("lineWidth", getLineWidth());
			nodeExists = true;
		}
		// lineColor
		if (allProperties || lineColor != getLineColor().getRGB()) {
			node.addProperty("lineColor", BaseGraphComponent.toHexString(getLineColor().getRGB()));
			nodeExists = true;
		}
		// tickStyle
		if (allProperties || tickStyle != getTickStyle()) {
			// Any style outside 0 to 3 is written as GS_SPAN, which mirrors how setXML reads
			// unknown names.
			int tmp = getTickStyle();
			// write out correct grid style
			if (tmp == GS_GRID)
				node.addProperty("tickStyle","GS_GRID");
			else if (tmp == GS_EXTENDED)
				node.addProperty("tickStyle","GS_EXTENDED");
			else if (tmp == GS_IN)
				node.addProperty("tickStyle","GS_IN");
			else if (tmp == GS_OUT)
				node.addProperty("tickStyle","GS_OUT");
			else node.addProperty("tickStyle","GS_SPAN");
			nodeExists = true;
		}
		// When allProperties is false and every property matches its default, this returns null
		// instead of an empty node.
		if (nodeExists)
			return node;
		else return null;
	}
}

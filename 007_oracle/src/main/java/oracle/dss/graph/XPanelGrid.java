package oracle.dss.graph;

import java.awt.Color;

import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

import tdg.Perspective;
import tdg.PerspectiveBase;

/**	XPanelGrid
* This class is responsible for controlling
* the X grid lines of the <code>Graph</code> floor and right wall.
* The attributes set here apply to the grid lines of both panels.
*/
public class XPanelGrid extends PanelGrid
{
	/**
	 * The color default is kept as a hex string so getXML can compare it with the hex form of the
	 * live color.
	 */
	protected boolean visible = GraphDefaultValues.isXPanelGridVisible();
	protected String color = GraphDefaultValues.getXPanelGridColor();

	// constructor
	/**
	 * Constructor
	 */
	public XPanelGrid( Graph graph )
	{
		super( graph );
		// One component drives two grid objects, the floor grid and the right-wall grid.
		m_identObj = ((PerspectiveBase)m_pfj).getCubeFloorGridX();
		m_identObj2 = ((PerspectiveBase)m_pfj).getCubeRightWallGridX();
	}

	/**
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
		// True only if the renderer actually took the selection; only the floor grid object is
		// selected here.
		if ( m_identObj.equals( ((Perspective)m_pfj).getSelectionID() ) )
			return true;
		return false;
	}

	protected void setXML(ObjectNode oNode) {
		PropertyNode pNode = oNode.getProperty("color");
		if (pNode != null) {
			setColor(new Color(BaseGraphComponent.hexStringToInt(pNode.getValueAsString())));
		}
		pNode = oNode.getProperty("visible");
		if (pNode != null) {
			setVisible(pNode.getValueAsBoolean());
		}
	}
	
	protected ObjectNode getXML(boolean writeAll)
	{
		ObjectNode oNode = new ObjectNode("XPanelGrid");
		boolean nodeExists = false;
		// The comparison uses the hex form of getRGB, so a default written in a different hex
		// format would always be saved.
		if (writeAll || !BaseGraphComponent.toHexString(getColor().getRGB()).equals(this.color))
		{
			oNode.addProperty("color",BaseGraphComponent.toHexString(getColor().getRGB()));
			nodeExists = true;
		}
		if (writeAll || this.visible != isVisible())
		{
			oNode.addProperty("visible",isVisible());
			nodeExists = true;
		}
		if (nodeExists)
			return oNode;
		else
			return null;
	}

}

package oracle.dss.graph;

import java.awt.Color;

import oracle.dss.util.xml.ContainerNode;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

import tdg.Perspective;

/**
 * <code>ThreeDLeftWall</code> models the left wall of the <code>Graph</code>'s viewing window.
 * Following are the important properties of a <code>ThreeDLeftWall</code> object:<ol>
 * <li> <code>fillColor</code>: Used to fill interior of the panel.  Default color is light gray (192,192,192).
 * <li> <code>borderColor</code>: Used to draw the border around the panel.  Default color is black.
 * <li> <code>borderTransparent</code>: Indicates whether border is used.  Default is <code>false</code>
 * <li> <code>fillTransparent</code>: Indicates whether fill color is used.  Default is <code>false</code>
 * </ol>
 */
public class ThreeDLeftWall extends Base3DPanel
{
	/**
	 * Kept as a hex string because getXML compares it as text with toHexString of the current
	 * fill. The constructor replaces it with the configured default.
	 */
	protected String fillColor = "#c0c0c0"; // light gray is default
	/**
	 * An ARGB int in the form Color.getRGB returns, with alpha in the top byte. 0xff000000 is
	 * opaque black, which equals Color.black.getRGB() (-16777216).
	 */
	protected int    borderColor = 0xff000000; // black is default
	protected boolean borderTransparent = false;
	protected boolean fillTransparent = false;
	protected boolean sharePanelProperty = false;
	/**
	 * Created lazily by getSFX, so it is null until the first call.
	 */
	protected SFX m_sfx;

	public ThreeDLeftWall( Graph graph )
	{
		super( graph );

		// setup default values
		fillColor = GraphDefaultValues.get3DLeftWallFillColor();
		// Only the fill color is pushed to the renderer here. The values below are kept as the
		// baseline that getXML compares against.
		setFillColor(new Color(BaseGraphComponent.hexStringToInt(fillColor)));
		borderColor = GraphDefaultValues.get3DLeftWallBorderColor();
		borderTransparent = GraphDefaultValues.get3DLeftWallBorderTransparent();
		fillTransparent = GraphDefaultValues.get3DLeftWallFillTransparent();
		sharePanelProperty = GraphDefaultValues.get3DLeftWallSharePanelProperty();
	}

    /**
     * Gets a reference to the <code>SFX</code> engine for this <code>Graph</code>
     */
	public SFX getSFX()
	{
		// Created on first use, tied to m_identObj2, and then reused. getXML also calls this, so
		// saving always creates one.
		if (m_sfx == null)
		{
		   m_sfx = new SFX(m_graph, m_identObj2);
		}
		return m_sfx;
	}

	/**
	 * Selects this 3D left wall.
     *
	 * @param series Specifies series number.
	 * @param group Specifies group number.
     * @return result <code>boolean</code> <code>true</code> if the wall is now the selection.
	 */
	public boolean selectObject( int series, int group )
	{
		((Perspective)m_pfj).setSelection(m_identObj2);
		// series and group are ignored. The result is read back from the renderer, so it is false
		// if m_identObj2 did not become the selection.
		if (m_identObj2.equals(((Perspective)m_pfj).getSelectionID()))
		{
		  return true;
		}
		return false;
	}

	/**
	 * Gets the <code>border color</code> property of this <code>ThreeDLeftWall</code> object.
	 * This color is used when the <code>BorderTransparent</code> property is <code>false</code>.
	 * @return <code>java.awt.Color</code> which is used to paint the border of this
	 * <code>ThreeDLeftWall</code> object.
	 */
	public Color getBorderColor()
	{
		// Reads the renderer's current value for m_identObj2. The fields above only hold defaults.
		return ((Perspective)m_pfj).getBorderColor(m_identObj2);
    }

	/**
	 * Sets the <code>border color</code> property of this <code>ThreeDLeftWall</code> object.
	 * This color becomes effective when the <code>BorderTransparent</code> property is <code>false</code>
	 * @param newColor New <code>java.awt.Color</code> object.
	 * If <code>newColor</code> is <code>null</code>, no change is applied.
	 */
	public void setBorderColor( Color newColor )
	{
		if (newColor == null)
		{
			// A null color is logged and dropped, and the current color stays.
			m_graph.getErrorHandler().log("invalid Color value", getClass().toString(), "setBorderColor( Color newColor )");
			return;
		}
		else if (m_arePanelsTreatedAsOne)
		{
		   // When panels are treated as one, the base class handles the change instead of this
		   // wall alone.
		   super.setBorderColor(newColor);
		}
		else
		{
		   ((Perspective)m_pfj).setBorderColor(m_identObj2, newColor);
		}
	}

	/**
	 * Gets the <code>borderTransparent</code> property of this <code>ThreeDLeftWall</code> object.
	 * This property identifies whether the border is used.
	 * @return <code>true</code> indicates border is not used; otherwise return <code>false</code>.
	 */
	public boolean isBorderTransparent()
	{
		return ((Perspective)m_pfj).getTransparentBorderColor(m_identObj2);
	}

	/**
	 * Sets the <code>borderTransparent</code> property of this <code>ThreeDLeftWall</code> object.
	 * This property indicates whether the border color is used.
	 * @param yesNo Specifies whether border color is used.
	 * Setting this property to <code>false</code> means the border color property is used; otherwise no border is used.
	 */
	public void setBorderTransparent(boolean yesNo)
	{
		// Routed the same way as the color setters.
		if (m_arePanelsTreatedAsOne)
		{
		   super.setBorderTransparent(yesNo);
		}
		else
		{
		   ((Perspective)m_pfj).setTransparentBorderColor(m_identObj2, yesNo);
		}
	}

	/**
	 * Gets the <code>fillColor</code> property of this <code>ThreeDLeftWall</code> object.
	 * This color is used to fill the interior of the wall when <code>fillTransparent</code> is <code>false</code>.
	 * @return <code>java.awt.Color</code> which is used to fill the wall.
	 */
	public Color getFillColor()
	{
		return ((Perspective)m_pfj).getFillColor(m_identObj2);
	}

	/**
	 * Sets the <code>fillColor</code> property of this <code>ThreeDLeftWall</code> object.
	 * This color is used to fill the interior of the wall when <code>fillTransparent</code> is <code>false</code>.
	 * @param newColor New <code>java.awt.Color</code> object.
	 * If <code>newColor</code> is <code>null</code>, no change is applied.
	 */
	public void setFillColor( Color newColor )
	{
		if (newColor == null)
		{
			m_graph.getErrorHandler().log("invalid Color value", getClass().toString(), "setFillColor( Color newColor )");
			return;
		}
		else if (m_arePanelsTreatedAsOne)
		{
		   super.setFillColor(newColor);
		}
		else
		{
		   ((Perspective)m_pfj).setFillColor(m_identObj2, newColor);
		}
	}

	/**
	 * Gets the <code>fillTransparent</code> property of this <code>ThreeDLeftWall</code> object.
	 * This property identifies whether the fill color is used.
	 * @return <code>true</code> indicates fill is not used; otherwise return <code>false</code>.
	 */
	public boolean isFillTransparent()
	{
		return ((Perspective)m_pfj).getTransparentFillColor(m_identObj2);
	}

	/**
	 * Sets the <code>fillTransparent</code> property of this <code>ThreeDLeftWall</code> object.
	 * This property indicates whether the fill color is used.
	 * @param yesNo Specifies whether fill color is used.
	 * Setting this property to <code>false</code> means the fill property is used; otherwise no fill is used.
	 */
	public void setFillTransparent(boolean yesNo)
	{
		if (m_arePanelsTreatedAsOne)
		{
		   super.setFillTransparent(yesNo);
		}
		else
		{
		   ((Perspective)m_pfj).setTransparentFillColor(m_identObj2, yesNo);
		}
	}

    protected void setXML(ObjectNode node)
	{
		// SFX settings are applied before the plain properties. A missing property leaves the
		// current value unchanged.
		ContainerNode sfx = node.getContainer("SFX");
		if (sfx != null)
			getSFX().setXML(sfx);

		//properties
		PropertyNode pNode=node.getProperty("fillColor");
		// new Color(int) keeps only the low 24 bits and makes the color opaque, so any alpha in
		// the stored hex is dropped.
		if (pNode != null)
			setFillColor(new Color(BaseGraphComponent.hexStringToInt(pNode.getValueAsString())));

		pNode=node.getProperty("borderColor");
		if (pNode != null)
			setBorderColor(new Color(BaseGraphComponent.hexStringToInt(pNode.getValueAsString())));

		pNode=node.getProperty("borderTransparent");
		if (pNode != null)
			setBorderTransparent(pNode.getValueAsBoolean());

		pNode=node.getProperty("fillTransparent");
		if (pNode != null)
			setFillTransparent(pNode.getValueAsBoolean());

	}

    protected ObjectNode getXML(boolean allProperties)
	{
		// Unless allProperties is set, only values that differ from the defaults are written.
		// Returns null when nothing was written, so the wall can be left out.
		ObjectNode node=new ObjectNode("ThreeDLeftWall");
		boolean nodeExists=false;

		// This is a text comparison, so a fill matches the default only when toHexString yields
		// exactly the default string. Any difference in format writes the property.
		if (allProperties||
			(! (BaseGraphComponent.toHexString(this.getFillColor().getRGB()).equals(fillColor))))
		{
			node.addProperty("fillColor",BaseGraphComponent.toHexString(this.getFillColor().getRGB()));
			nodeExists=true;
		}

		// Compared as ARGB ints. A black border (0xff000000) equals the default 0xff000000 and is
		// not written.
		if (allProperties||
			borderColor != this.getBorderColor().getRGB())
		{
			node.addProperty("borderColor",BaseGraphComponent.toHexString(this.getBorderColor().getRGB()));
			nodeExists=true;
		}

		if (allProperties||
			borderTransparent != this.isBorderTransparent())
		{
			node.addProperty("borderTransparent",this.isBorderTransparent());
			nodeExists=true;
		}

		if (allProperties||
			fillTransparent != this.isFillTransparent())
		{
			node.addProperty("fillTransparent",this.isFillTransparent());
			nodeExists=true;
		}

		// An SFX container on its own is enough to make the result non-null.
		ContainerNode sfxNode = getSFX().getXML(allProperties);
		if (sfxNode != null)
		{
			node.addContainer(sfxNode);
			nodeExists=true;
		}

		if (nodeExists)
			return node;
		else
			return null;

	}
}

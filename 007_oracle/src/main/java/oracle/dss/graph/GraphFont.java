/*
 * Exposes the font properties of one graph element (typeface, point size, proportional size, style
 * bits and color) by reading and writing them on the graph's perspective object for the element
 * named by m_identObj, so no font value is held in this object. Setters check their input and
 * report bad values through the graph's error handler. setFont and getFont translate between AWT
 * Font styles and the graph's style codes, and setFont keeps the underline bit that AWT cannot
 * express. setXML and getXML load and save the same properties as a "GraphFont" node, and getXML
 * writes only what differs from caller-supplied defaults.
 */
package oracle.dss.graph;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

import tdg.Perspective;
import tdg.PerspectiveBase;
import tdg.draw.IdentObj;

public class GraphFont implements UIGraphFont
{
    protected int graphHeightInVC;
    protected int pointsPerInch;
    protected Graph m_graph;
    /**
     * Different methods cast this object to Component, Perspective and PerspectiveBase, so
     * whatever graph.getPFJ() returns must be all three, or those calls throw ClassCastException.
     */
    protected PFJ m_pfj; //perspective
    /**
     * Every getter and setter passes this to the perspective to pick out which element's font it
     * reads or writes.
     */
    protected IdentObj m_identObj;
    // XML Attributes
    protected static final String a_name = "name";
    protected static final String a_style = "style";
    protected static final String a_size = "size";
    protected static final String a_fontColor = "fontColor";
    protected static final String a_graphProportionalFontSize = "graphProportionalFontSize";
    private static final int MaxFontSizeinFullScreen = 5300;

    public GraphFont(Graph graph, IdentObj identObj)
    {
        m_graph = graph;
        // Fetched once here; every later call goes through this reference.
        m_pfj = graph.getPFJ();
        m_identObj = identObj;
        graphHeightInVC = GraphDefaultValues.getGraphFontHeightInVC();
        pointsPerInch = GraphDefaultValues.getGraphFontPointsPerInch();
    }

    private int _getGraphHeight()
    {
        // Height comes from the perspective's AWT size; a zero or negative height, as a component
        // reports before layout, falls back to 500.
        int graphHeight = ((Component) (m_pfj)).getSize().height;
        if (graphHeight <= 0)
        {
            graphHeight = 500;
        }
        return graphHeight;
    }

    private int _getScreenResolution()
    {
        // A non-positive resolution from the toolkit falls back to 96.
        int resolution = ((Component) (m_pfj)).getToolkit().getScreenResolution();
        if (resolution <= 0)
        {
            resolution = 96;
        }
        return resolution;
    }

    public Color getGraphFontColor()
    {
        // The font color is stored as the element's fill color on the perspective, so the setter
        // below writes the same value.
        return ((Perspective) m_pfj).getFillColor(m_identObj);
    }

    public void setGraphFontColor(Color newColor)
    {
        // A null color is logged and ignored, leaving the current color in place.
        if (newColor == null)
        {
            m_graph.getErrorHandler().log("invalid Color value", getClass().toString(), "setGraphFontColor( Color newColor)");
            return;
        }
        ((Perspective) m_pfj).setFillColor(m_identObj, newColor);
    }

    public int getGraphFontSize()
    {
        return ((PerspectiveBase) m_pfj).getFontSize(m_identObj);
    }

    public int getGraphProportionalFontSize()
    {
        // The proportional size is read through getFontSizeVC and is stored apart from the point
        // size returned by getGraphFontSize.
        return ((PerspectiveBase) m_pfj).getFontSizeVC(m_identObj);
    }

    public void setGraphFontSize(int size)
    {
        // Accepts 1 to 128 inclusive; 0 or 129 is logged and the current size kept. setFont and
        // setXML go through this check because they call this method.
        if ((size >= 1) && (size <= 128))
        {
            m_pfj.setFontSize(m_identObj, size);
        }
        else
        {
            m_graph.getErrorHandler().log("invalid graph font size", getClass().getName(), "setGraphFontSize(int size)");
        }
    }

    /**
     * The value is passed to the perspective without a range check.
     */
    public void setGraphProportionalFontSize(int size)
    {
        ((PerspectiveBase) m_pfj).setFontSizeVC(m_identObj, size);
    }

    public int getGraphFontStyle()
    {
        return ((PerspectiveBase) m_pfj).getFontStyle(m_identObj);
    }

    public void setGraphFontStyle(int style)
    {
        // Valid styles are 0 to 7, the eight combinations of the italic, bold and underline bits
        // listed in setFont.
        if ((style < 0) || (style > 7))
        {
            m_graph.getErrorHandler().log("invalid graph font size", getClass().getName(), "setGraphFontStyle( int style )");
        }
        m_pfj.setFontStyle(m_identObj, style);
    }

    public String getGraphFontTypeface()
    {
        return ((PerspectiveBase) m_pfj).getFontName(m_identObj);
    }

    public void setGraphFontTypeface(String name)
    {
        // A null name is logged and the typeface stays unchanged.
        if (name == null)
        {
            m_graph.getErrorHandler().log("invalid font name", getClass().toString(), "setGraphFontTypeface");
            return;
        }
        m_pfj.setFontName(m_identObj, name);
    }

    public void setFont(Font font)
    {
        if (font == null)
        {
            m_graph.getErrorHandler().log("invalid font", getClass().toString(), "setFont");
            return;
        }
        int newStyle = 0;
        // graph style values: 1 = italic, 2 = bold, 4 = underline
        int style = BaseGraphComponent.FS_PLAIN;
        // Font.getStyle yields only these four combinations of PLAIN, BOLD and ITALIC, and each
        // maps to the graph style with the same bits and no underline.
        switch (font.getStyle())
        {
        case Font.PLAIN:
            style = BaseGraphComponent.FS_PLAIN;
            break;
        case Font.ITALIC:
            style = BaseGraphComponent.FS_ITALIC;
            break;
        case Font.BOLD:
            style = BaseGraphComponent.FS_BOLD;
            break;
        case Font.ITALIC | Font.BOLD:
            style = BaseGraphComponent.FS_ITALIC_BOLD;
        }
        //don't change underline property
        newStyle = (getGraphFontStyle() & 4) | style;
        // Example: with a current style that has the underline bit set and a bold AWT font, style
        // is FS_BOLD and newStyle becomes FS_BOLD with bit 4 kept, the bold-underline combination.
        m_pfj.setFontName(m_identObj, font.getName());
        m_pfj.setFontStyle(m_identObj, newStyle);
        // Size is set last and through the checked setter, so a 200-point font still changes name
        // and style but its size is logged and left as it was.
        setGraphFontSize(font.getSize());
    }

    public Font getFont()
    {
        int style = java.awt.Font.PLAIN;
        // AWT has no underline style, so each underlined code maps to the same AWT style as its
        // plain counterpart; a value outside the eight cases leaves PLAIN.
        switch (((PerspectiveBase) m_pfj).getFontStyle(m_identObj))
        {
        case BaseGraphComponent.FS_PLAIN:
        case BaseGraphComponent.FS_UNDERLINE:
            style = java.awt.Font.PLAIN;
            break;
        case BaseGraphComponent.FS_ITALIC:
        case BaseGraphComponent.FS_ITALIC_UNDERLINE:
            style = java.awt.Font.ITALIC;
            break;
        case BaseGraphComponent.FS_BOLD:
        case BaseGraphComponent.FS_BOLD_UNDERLINE:
            style = java.awt.Font.BOLD;
            break;
        case BaseGraphComponent.FS_ITALIC_BOLD:
        case BaseGraphComponent.FS_BOLD_ITALIC_UNDERLINE:
            style = java.awt.Font.ITALIC | java.awt.Font.BOLD;
        }
        // A new Font is built on each call; changing it does not affect the graph until it is
        // passed to setFont.
        return (new Font(((PerspectiveBase) m_pfj).getFontName(m_identObj), style, ((PerspectiveBase) m_pfj).getFontSize(m_identObj)));
    }

    /**
     * Turns a style code into the name written to XML; an unknown code becomes "FS_PLAIN", and
     * convertStyleToInt maps that name back to FS_PLAIN, so a save and load round trip is stable.
     */
    protected String convertStyleToString(int style)
    {
        String styleName = "";
        switch (style)
        {
        case BaseGraphComponent.FS_PLAIN:
            styleName = "FS_PLAIN";
            break;
        case BaseGraphComponent.FS_ITALIC:
            styleName = "FS_ITALIC";
            break;
        case BaseGraphComponent.FS_BOLD:
            styleName = "FS_BOLD";
            break;
        case BaseGraphComponent.FS_ITALIC_BOLD:
            styleName = "FS_ITALIC_BOLD";
            break;
        case BaseGraphComponent.FS_UNDERLINE:
            styleName = "FS_UNDERLINE";
            break;
        case BaseGraphComponent.FS_ITALIC_UNDERLINE:
            styleName = "FS_ITALIC_UNDERLINE";
            break;
        case BaseGraphComponent.FS_BOLD_UNDERLINE:
            styleName = "FS_BOLD_UNDERLINE";
            break;
        case BaseGraphComponent.FS_BOLD_ITALIC_UNDERLINE:
            styleName = "FS_BOLD_ITALIC_UNDERLINE";
            break;
        default:
            styleName = "FS_PLAIN";
        }
        return styleName;
    }

    /**
     * Inverse of convertStyleToString. An unrecognized name yields FS_PLAIN, and a null name
     * throws NullPointerException at the first equals call.
     */
    protected int convertStyleToInt(String styleName)
    {
        int style = BaseGraphComponent.FS_PLAIN;
        if (styleName.equals("FS_PLAIN"))
        {
            style = BaseGraphComponent.FS_PLAIN;
        }
        else if (styleName.equals("FS_ITALIC"))
        {
            style = BaseGraphComponent.FS_ITALIC;
        }
        else if (styleName.equals("FS_BOLD"))
        {
            style = BaseGraphComponent.FS_BOLD;
        }
        else if (styleName.equals("FS_ITALIC_BOLD"))
        {
            style = BaseGraphComponent.FS_ITALIC_BOLD;
        }
        else if (styleName.equals("FS_UNDERLINE"))
        {
            style = BaseGraphComponent.FS_UNDERLINE;
        }
        else if (styleName.equals("FS_ITALIC_UNDERLINE"))
        {
            style = BaseGraphComponent.FS_ITALIC_UNDERLINE;
        }
        else if (styleName.equals("FS_BOLD_UNDERLINE"))
        {
            style = BaseGraphComponent.FS_BOLD_UNDERLINE;
        }
        else if (styleName.equals("FS_BOLD_ITALIC_UNDERLINE"))
        {
            style = BaseGraphComponent.FS_BOLD_ITALIC_UNDERLINE;
        }
        return style;
    }

    /**
     * Each property is optional and is applied through the public setters, so an absent one keeps
     * its current value and an invalid one is logged by that setter.
     */
    protected void setXML(ObjectNode node)
    {
        PropertyNode pNode = node.getProperty(a_name);
        if (pNode != null)
        {
            setGraphFontTypeface(pNode.getValueAsString());
        }
        pNode = node.getProperty(a_style);
        if (pNode != null)
        {
            setGraphFontStyle(convertStyleToInt(pNode.getValueAsString()));
        }
        pNode = node.getProperty(a_size);
        if (pNode != null)
        {
            setGraphFontSize(pNode.getValueAsInteger());
        }
        pNode = node.getProperty(a_graphProportionalFontSize);
        if (pNode != null)
        {
            setGraphProportionalFontSize(pNode.getValueAsInteger());
        }
        pNode = node.getProperty(a_fontColor);
        if (pNode != null)
        {
            // new Color(int) uses only the low 24 bits of the parsed value, so the color read back
            // is opaque.
            setGraphFontColor(new Color(BaseGraphComponent.hexStringToInt(pNode.getValueAsString())));
        }
    }

    /**
     * The five value parameters are the element's defaults. Unless allProperties is true, only
     * properties whose current value differs from its default are written, and name and fontColor
     * must then be non-null because equals is called on them. Returns null when nothing is
     * written, so the caller can leave the node out.
     */
    protected ObjectNode getXML(String name,
                                int style,
                                int size,
                                Color fontColor,
                                int graphProportionalFontSize, boolean allProperties)
    {
        ObjectNode node = new ObjectNode("GraphFont");
        boolean nodeExists = false;
        if (allProperties || (!(name.equals(this.getGraphFontTypeface()))))
        {
            node.addProperty(a_name, this.getGraphFontTypeface());
            nodeExists = true;
        }
        if (allProperties || (style != this.getGraphFontStyle()))
        {
            // The current style is written as its name rather than its number, through
            // convertStyleToString.
            node.addProperty(a_style, convertStyleToString(getGraphFontStyle()));
            nodeExists = true;
        }
        if (allProperties || (size != this.getGraphFontSize()))
        {
            node.addProperty(a_size, this.getGraphFontSize());
            nodeExists = true;
        }
        if (allProperties || (!(fontColor.equals(this.getGraphFontColor()))))
        {
            node.addProperty(a_fontColor, BaseGraphComponent.toHexString(this.getGraphFontColor().getRGB()));
            nodeExists = true;
        }
        if (allProperties || (graphProportionalFontSize != this.getGraphProportionalFontSize()))
        {
            node.addProperty(a_graphProportionalFontSize, this.getGraphProportionalFontSize());
            nodeExists = true;
        }
        if (nodeExists)
        {
            return node;
        }
        else
        {
            return null;
        }
    }
}

package oracle.dss.graph;

import java.awt.Color;

import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

import tdg.Perspective;
import tdg.PerspectiveBase;

/**
 *  <code>X1MajorTick</code> represents the primary gridlines that appear
 *  crossing the plot area representing labeled divisions along the X-axis. It
 *  also has the responsibility for selecting this UI element
 */
public class X1MajorTick extends BaseGraphComponent implements MajorTick
{
    /**
     * These are defaults captured at construction for getXML to compare against. lineColor is kept
     * as an int and compared with getRGB() of the live color.
     */
    protected boolean visible;
    protected int lineColor;
    protected int lineWidth;
    protected int tickStyle;

    /**
     * Creates a new instance of the X1 major tick component.
     *
     * @param graph
     */
    public X1MajorTick(Graph graph)
    {
        super(graph);
        // Set the ident object.
        m_identObj = ((PerspectiveBase) m_pfj).getX1MajorGrid();
        // Set default values.
        initDefaultValues();
    }

    private void initDefaultValues()
    {
        visible = GraphDefaultValues.isX1MajorTickVisible();
        lineColor = GraphDefaultValues.getX1MajorTickLineColor();
        lineWidth = GraphDefaultValues.getX1MajorTickLineWidth();
        tickStyle = GraphDefaultValues.getX1MajorTickStyle();
    }


    /**
     * Tries to select this X1MajorTick component on the graph. First, it tries
     * to set the selection ID to this component and then checks if this
     * component is really selected.
     *
     * @param series  - The series where the scales are defined. This parameter
     *      is ignored for the X axis.
     * @param group   - The group where the scales are defined. This parameter
     *      is ignored for the X axis.
     * @return        True if the X1MajorTick is the selection.
     */
    public boolean selectObject(int series, int group)
    {
        ((Perspective) m_pfj).setSelection(m_identObj);

        // setSelection is not assumed to succeed. The selection ID is read back to tell whether
        // this component actually became the selection.
        if (m_identObj.equals(((Perspective) m_pfj).getSelectionID()))
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * Answers the color associated with this major tick component.
     *
     * @return
     */
    public Color getLineColor()
    {
        // The gridline color is held as the border color of the major grid ident object.
        return ((Perspective) m_pfj).getBorderColor(m_identObj);
    }

    /**
     * Sets the color associated with this major tick component.
     *
     * @param newColor
     */
    public void setLineColor(Color newColor)
    {
        // A null color is logged and the current color is kept.
        if (newColor == null)
        {
            m_graph.getErrorHandler().log("invalid Color value", this.getClass().toString(), "setLineColor( Color newColor )");
            return;
        }

        ((Perspective) m_pfj).setBorderColor(m_identObj, newColor);
    }

    /**
     * Answers the line width of this major tick component.
     *
     * @return
     */
    public int getLineWidth()
    {
        return ((Perspective) m_pfj).getLineWidth(m_identObj);
    }

    /**
     * Sets the line width of this major tick component.
     *
     * @param width  - The new width; negative values are rejected.
     */
    public void setLineWidth(int width)
    {
        // Negative widths are logged and ignored. Zero is accepted.
        if (width < 0)
        {
            m_graph.getErrorHandler().log("invalid line width", getClass().getName(), "setLineWidth (int width)");
        }
        else
        {
            ((Perspective) m_pfj).setLineWidth(m_identObj, width);
        }
    }

    /**
     * Answers the <code>TickStyle</code> property of the component. Returns
     * the value of the tick style.
     *
     * @return
     */
    public int getTickStyle()
    {
        return ((PerspectiveBase) m_pfj).getX1MajorGridStyle();
    }

    /**
     * Sets the tick style of this major tick component.
     *
     * @param style  - A value from 0 (GS_GRID) to 4 (GS_SPAN).
     */
    public void setTickStyle(int style)
    {
        // Out-of-range styles are logged and leave the style unchanged.
        if (style >= 0 && style <= 4)
        {
            ((PerspectiveBase) m_pfj).setX1MajorGridStyle(style);
        }
        else
        {
            m_graph.getErrorHandler().log("invalid style", "oracle.dss.graph.X1MajorTick", "setTickStyle(int style)");
        }
    }

    /**
     * Answers whether the X1MajorTick component is visible or not on the
     * Graph.
     *
     * @return
     */
    public boolean isVisible()
    {
        // X1Axis.setVisible sets this same display flag, so hiding the axis also hides these
        // gridlines.
        return ((PerspectiveBase) m_pfj).getX1MajorGridDisplay();
    }

    /**
     * Sets the visibility of the X1MajorTick component.
     *
     * @param visible
     */
    public void setVisible(boolean visible)
    {
        ((PerspectiveBase) m_pfj).setX1MajorGridDisplay(visible);
    }

    /**
     * setXML in this component.
     *
     * @param node
     */
    protected void setXML(ObjectNode node)
    {
        PropertyNode pNode = node.getProperty("visible");
        if (pNode != null)
        {
            setVisible(pNode.getValueAsBoolean());
        }

        pNode = node.getProperty("lineWidth");
        if (pNode != null)
        {
            setLineWidth(pNode.getValueAsInteger());
        }

        pNode = node.getProperty("lineColor");
        if (pNode != null)
        {
            // Color(int) drops any alpha in the saved hex value and gives an opaque color.
            setLineColor(new Color(BaseGraphComponent.hexStringToInt(pNode.getValueAsString())));
        }

        pNode = node.getProperty("tickStyle");
        if (pNode != null)
        {
            String tmp = pNode.getValueAsString();
            // The names map to 0 through 3, and any other string, including GS_SPAN, becomes 4.
            // For example, "GS_OUT" gives 3, but "gs_out" gives 4 because equals is case
            // sensitive.
            if (tmp.equals("GS_GRID"))
            {
                setTickStyle(GS_GRID);
            }
            else if (tmp.equals("GS_EXTENDED"))
            {
                setTickStyle(GS_EXTENDED);
            }
            else if (tmp.equals("GS_IN"))
            {
                setTickStyle(GS_IN);
            }
            else if (tmp.equals("GS_OUT"))
            {
                setTickStyle(GS_OUT);
            }
            else
            {
                setTickStyle(GS_SPAN);
            }
        }
    }

    /**
     * Converts this settings of this component into it's XML equivalent.
     *
     * @param allProperties Sets all properties in the XML. Otherwise, only sets modified properties in the XML
     * @return     The XML node or null if none.
     */
    protected ObjectNode getXML(boolean allProperties)
    {
        ObjectNode node = new ObjectNode("X1MajorTick");
        boolean nodeExists = false;

        if (allProperties || (visible != isVisible()))
        {
            node.addProperty("visible", isVisible());
            nodeExists = true;
        }

        if (allProperties || (lineWidth != getLineWidth()))
        {
            node.addProperty("lineWidth", getLineWidth());
            nodeExists = true;
        }

        if (allProperties || (lineColor != getLineColor().getRGB()))
        {
            node.addProperty("lineColor", BaseGraphComponent.toHexString(getLineColor().getRGB()));
            nodeExists = true;
        }

        // This is the reverse mapping. Any style other than 0 to 3 is written as GS_SPAN, so it
        // loads back as 4.
        if (allProperties || (tickStyle != getTickStyle()))
        {
            int tmp = getTickStyle();
            if (tmp == GS_GRID)
            {
                node.addProperty("tickStyle", "GS_GRID");
            }
            else if (tmp == GS_EXTENDED)
            {
                node.addProperty("tickStyle", "GS_EXTENDED");
            }
            else if (tmp == GS_IN)
            {
                node.addProperty("tickStyle", "GS_IN");
            }
            else if (tmp == GS_OUT)
            {
                node.addProperty("tickStyle", "GS_OUT");
            }
            else
            {
                node.addProperty("tickStyle", "GS_SPAN");
            }
            nodeExists = true;
        }

        // Null means nothing differed from the defaults and allProperties was false.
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

package oracle.dss.graph;

import java.awt.Color;
import java.awt.Font;

import oracle.dss.dataView.DataviewFont;
import oracle.dss.dataView.DataviewFontAttribute;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

import tdg.Perspective;
import tdg.PerspectiveBase;

/**
 *  <code>X1TickLabel</code> represents the numerical or textual labels that
 *  appear along the X-axis to indicate the key values associated with each
 *  category.
 */
public class X1TickLabel extends BaseGraphComponent implements UIDataTickLabel, DataviewFontAttribute
{

    /**
     * The font is created on first use by getGraphFont, getUIGraphFont, setFont or getFont, and
     * all four share this one instance.
     */
    protected GraphFont m_font;
    /**
     * Font and label defaults are captured at construction. getXML passes the font defaults to
     * GraphFont as the baseline for its node.
     */
    protected String fontTypeface;
    protected int fontColor;
    protected int fontStyle;
    protected int fontSize;
    protected int graphProportionalFontSize;
    protected boolean textFittingAutomatic;
    protected int textRotation;
    protected boolean tickLabelStaggered;
    protected int horizontalAlignment;

    /**
     * Creates a new X1TickLabel component for the specified Graph.
     *
     * @param graph
     */
    public X1TickLabel(Graph graph)
    {
        super(graph);

        // Set the ident object.
        m_identObj = ((PerspectiveBase) m_pfj).getX1Label();

        // Set default values.
        initDefaultValues();
    }

    private void initDefaultValues()
    {
        fontTypeface = GraphDefaultValues.getX1TickFontTypeface();
        fontColor = GraphDefaultValues.getX1TickFontColor();
        fontStyle = GraphDefaultValues.getX1TickFontStyle();
        fontSize = GraphDefaultValues.getX1TickFontSize();
        textRotation = GraphDefaultValues.getX1TickTextRotation();
        graphProportionalFontSize = GraphDefaultValues.getX1TickGraphProportionalFontSize();
        textFittingAutomatic = GraphDefaultValues.isX1TickTextFittingAutomatic();
        tickLabelStaggered = GraphDefaultValues.isX1TickStaggered();
        horizontalAlignment = GraphDefaultValues.getX1TickHorizontalAlignment();
    }

    /**
     * Answers the GraphFont which will define the style, size, and color of
     * font used for the X1TickLabel.
     *
     * @return
     */
    public GraphFont getGraphFont()
    {
        // The font wraps the label ident object, so font changes go to the same label the
        // perspective draws.
        if (m_font == null)
        {
            m_font = new GraphFont(m_graph, m_identObj);
        }

        return m_font;
    }

    /**
     * Answers the GraphFont of the X1TickLabel as a DataviewFont.
     *
     * @return
     */
    public DataviewFont getDataviewFont()
    {
        return getGraphFont();
    }

    /**
     * Answers the GraphFont which will define the style, size, and color of
     * font used for the X1TickLabel.
     *
     * @return
     */
    public UIGraphFont getUIGraphFont()
    {
        if (m_font == null)
        {
            m_font = new GraphFont(m_graph, m_identObj);
        }

        return m_font;
    }

    /**
     * Tries to select this X1TickLabel component on the graph. First, it tries
     * to set the selection ID to this component and then checks if this
     * component is really selected.
     *
     * @param series  - The series where the scales are defined. This parameter
     *      is ignored for the X axis.
     * @param group   - The group where the scales are defined. This parameter
     *      is ignored for the X axis.
     * @return        True if the X1TickLabel is the selection.
     */
    public boolean selectObject(int series, int group)
    {
        ((Perspective) m_pfj).setSelection(m_identObj);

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
     * Answers whether font size of the label is fixed to its current setting
     * or can grow as the size of the Graph increases.
     * 
     * @return
     */
    public boolean isFontSizeAbsolute()
    {
        // getXML compares this against the graph-wide fontsizeabsolute flag, not a per-label
        // default.
        return ((PerspectiveBase) m_pfj).getFontSizeAbsolute(m_identObj);
    }

    /**
     * Sets whether the font size of the label is fixed to its current setting
     * or can grow as the size of the Graph increases.
     * 
     * @param yesNo
     */
    public void setFontSizeAbsolute(boolean yesNo)
    {
        ((PerspectiveBase) m_pfj).setFontSizeAbsolute(m_identObj, yesNo);
    }

    /**
     * Answers the <code>HorizontalAlignment</code> property. The object is
     * one of javax.swing.SwingConstants enumeration objects or the elements
     * called LEFT, CENTER, and RIGHT.
     * 
     * @return
     */
    public int getHorizontalAlignment()
    {
        // The perspective keeps its own justification codes. They are converted to SwingConstants
        // on the way out and back on the way in.
        return convertPFJHAlignmentToSwing(((PerspectiveBase) m_pfj).getTextJustHoriz(m_identObj));
    }

    /**
     * Sets the horizontal alignment of the label.
     *
     * @param swingAlignment  - The horizontal alignment. The value of the
     *      parameter is one of the values defined on the
     *      javax.swing.SwingConstants interface.
     */
    public void setHorizontalAlignment(int swingAlignment)
    {
        // The converter returns -1 for a value it cannot map. That case is logged and the
        // alignment is left as it was.
        int alignment = convertSwingHAlignmentToPFJ(swingAlignment);

        if (alignment == -1)
        {
            m_graph.getErrorHandler().log("invalid horizontal aligment", getClass().getName(), "setHorizontalAlignment(a)");
        }
        else
        {
            ((PerspectiveBase) m_pfj).setTextJustHoriz(m_identObj, convertSwingHAlignmentToPFJ(swingAlignment));
        }
    }

    /**
     * Answers whether the label text is automatically fitted.
     * 
     * @return
     */
    public boolean isTextFittingAutomatic()
    {
        return ((PerspectiveBase) m_pfj).getX1LabelAutofit();
    }

    /**
     * Sets whether the label text is automatically fitted.
     * 
     * @param yesNo
     */
    public void setTextFittingAutomatic(boolean yesNo)
    {
        ((PerspectiveBase) m_pfj).setX1LabelAutofit(yesNo);
    }

    /**
     * Sets the font for the X1TickLabel.
     *
     * @param f
     */
    public void setFont(Font f)
    {
        if (m_font == null)
        {
            m_font = new GraphFont(m_graph, m_identObj);
        }
        m_font.setFont(f);
    }

    /**
     * Answers the font used by the X1TickLabel.
     *
     * @return
     */
    public Font getFont()
    {
        if (m_font == null)
        {
            m_font = new GraphFont(m_graph, m_identObj);
        }
        return m_font.getFont();
    }

    /**
     * Answers the <code>TextRotation</code> property. Returns the value of the
     * of TextRotation property for the X1TickLabel.
     *
     * @return
     */
    public int getTextRotation()
    {
        return ((PerspectiveBase) m_pfj).getTextRotation(m_identObj);
    }

    /**
     * Sets the text rotation of the label.
     *
     * @param orient  - The orientation type, from 0 (TR_HORIZ) to 2 (TR_HORIZ_ROTATE_270).
     */
    public void setTextRotation(int orient)
    {
        // Only 0 to 2 are accepted; anything else is logged and ignored.
        if (orient >= 0 && orient <= 2)
        {
            ((PerspectiveBase) m_pfj).setTextRotation(m_identObj, orient);
        }
        else
        {
            m_graph.getErrorHandler().log("invalid value for TextRotation", getClass().getName(), "setTextRotation(int orient)");
        }
    }

    /**
     * Answers whether the tick labels are staggered. Some tick labels are high
     * and some lower.
     * 
     * @return
     */
    public boolean isTickLabelStaggered()
    {
        return ((PerspectiveBase) m_pfj).getX1LabelStagger();
    }

    /**
     * Sets whether the tick labels using a staggered strategy. Some tick
     * labels are high and some lower.
     * 
     * @param yesNo
     */
    public void setTickLabelStaggered(boolean yesNo)
    {
        ((PerspectiveBase) m_pfj).setX1LabelStagger(yesNo);
    }

    /**
     * setXML.
     *
     * @param node
     */
    protected void setXML(ObjectNode node)
    {
        // The nested GraphFont node goes through getGraphFont, which creates the shared font if
        // needed.
        ObjectNode graphFont = node.getPropertyValueAsObjectNode("GraphFont", true);
        if (graphFont != null)
        {
            getGraphFont().setXML(graphFont);
        }

        PropertyNode pNode = node.getProperty("textFittingAutomatic");
        if (pNode != null)
        {
            setTextFittingAutomatic(pNode.getValueAsBoolean());
        }

        pNode = node.getProperty("fontSizeAbsolute");
        if (pNode != null)
        {
            setFontSizeAbsolute(pNode.getValueAsBoolean());
        }

        pNode = node.getProperty("horizontalAlignment");
        if (pNode != null)
        {
            // The saved name is converted to a Swing constant and passed on. If that constant has
            // no perspective code, setHorizontalAlignment logs it and changes nothing.
            setHorizontalAlignment(convertHorizontalAlignmentToInt(pNode.getValueAsString()));
        }

        pNode = node.getProperty("textRotation");
        if (pNode != null)
        {
            // Unlike the tick style, an unrecognized rotation name is ignored here and the current
            // rotation is kept.
            String tmp = pNode.getValueAsString();
            if (tmp.equals("TR_HORIZ"))
            {
                setTextRotation(TR_HORIZ);
            }
            else
            if (tmp.equals("TR_HORIZ_ROTATE_90"))
            {
                setTextRotation(TR_HORIZ_ROTATE_90);
            }
            else
            if (tmp.equals("TR_HORIZ_ROTATE_270"))
            {
                setTextRotation(TR_HORIZ_ROTATE_270);
            }
        }

        pNode = node.getProperty("tickLabelStaggered");
        if (pNode != null)
        {
            setTickLabelStaggered(pNode.getValueAsBoolean());
        }
    }

    /**
     * Converts this settings of this component into it's XML equivalent.
     *
     * @param allProperties  Sets all properties in the XML. Otherwise, only sets modified properties in the XML
     * @return               The XML node or null if none.
     */
    protected ObjectNode getXML(boolean allProperties)
    {
        ObjectNode node = new ObjectNode("X1TickLabel");
        boolean nodeExists = false;

        // Create the graph font and add it as a property.
        ObjectNode fontNode = getGraphFont().getXML(fontTypeface, fontStyle, fontSize, new java.awt.Color(fontColor), graphProportionalFontSize, allProperties);

        if (fontNode != null)
        {
            node.addProperty(fontNode);
            nodeExists = true;
        }

        if (allProperties || (textFittingAutomatic != isTextFittingAutomatic()))
        {
            node.addProperty("textFittingAutomatic", isTextFittingAutomatic());
            nodeExists = true;
        }

        // This is written only when the label differs from the graph-wide setting.
        if (allProperties || (m_graph.fontsizeabsolute != isFontSizeAbsolute()))
        {
            node.addProperty("fontSizeAbsolute", isFontSizeAbsolute());
            nodeExists = true;
        }

        if (allProperties || (horizontalAlignment != getHorizontalAlignment()))
        {
            node.addProperty("horizontalAlignment", convertHorizontalAlignmentToString(getHorizontalAlignment()));
            nodeExists = true;
        }

        // Rotations 0, 1 and 2 are written as the same names that setXML reads, so these values
        // round-trip.
        if (allProperties || (getTextRotation() != textRotation))
        {
            if (getTextRotation() == TR_HORIZ)
            {
                node.addProperty("textRotation", "TR_HORIZ");
            }
            else
            if (getTextRotation() == TR_HORIZ_ROTATE_90)
            {
                node.addProperty("textRotation", "TR_HORIZ_ROTATE_90");
            }
            else
            if (getTextRotation() == TR_HORIZ_ROTATE_270)
            {
                node.addProperty("textRotation", "TR_HORIZ_ROTATE_270");
            }
            nodeExists = true;
        }

        if (allProperties || (tickLabelStaggered != isTickLabelStaggered()))
        {
            node.addProperty("tickLabelStaggered", isTickLabelStaggered());
            nodeExists = true;
        }

        // Null means neither the font nor any property differed and allProperties was false.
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

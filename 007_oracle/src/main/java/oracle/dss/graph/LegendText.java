package oracle.dss.graph;

import java.awt.Color;
import java.awt.Font;

import oracle.dss.dataView.DataviewFont;
import oracle.dss.dataView.DataviewFontAttribute;
import oracle.dss.dataView.FontAttribute;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

import tdg.Perspective;
import tdg.PerspectiveBase;
import tdg.draw.IdentObj;

/**
 * Represents the graph legend text and its associated properties.
 * <BR>
 */
public class LegendText extends BaseGraphComponent implements FontAttribute,
                                                              UILegendText, DataviewFontAttribute
{
    /**
     * These fields hold the defaults read at construction. The live values are kept in the
     * perspective, and getXML compares against these fields to decide which properties to write.
     */
    protected String fontTypeface;
    protected Color fontColor;
    protected int fontStyle;
    protected int fontSize;
    protected int graphProportionalFontSize;
    protected boolean textFittingAutomatic;
    protected int  horizontalAlignment;
    protected int            d_maxAutoFontSize;         /* Maximum font point size for autofitting typs*/
    protected int            d_minAutoFontSize;         /* Minimum font point size for autofitting typs*/
    private static final String a_maxAutoFontSize     = "maxAutoFontSize";
    private static final String a_minAutoFontSize     = "minAutoFontSize";

    protected GraphFont m_font;

    private static final String m_method_setMaxAutoFontSize = "void setMaxAutoFontSize(int size)";
    private static final String m_method_setMinAutoFontSize = "void setMinAutoFontSize(int size)";

    /**
     * Creates an LegendText object.
     */
    public LegendText(Graph graph)
    {
        super(graph);
        // Every getter and setter below reads or writes the perspective through this identifier,
        // which is the perspective's own legend-text object.
        m_identObj = ((PerspectiveBase) m_pfj).getLegendText();
        initDefaultValues();
    }

    private void initDefaultValues()
    {
        fontTypeface = GraphDefaultValues.getLegendFontTypeface();
        fontColor = GraphDefaultValues.getLegendFontColor();
        fontStyle = GraphDefaultValues.getLegendFontStyle();
        fontSize = GraphDefaultValues.getLegendFontSize();
        horizontalAlignment = GraphDefaultValues.getLegendHorizontalAlignment();
        graphProportionalFontSize = GraphDefaultValues.getLegendGraphProportionalFontSize();
        textFittingAutomatic = GraphDefaultValues.isLegendTextFittingAutomatic();
        d_maxAutoFontSize = GraphDefaultValues.getLegendMaxAutoFontSize();
        d_minAutoFontSize = GraphDefaultValues.getLegendMinAutoFontSize();
    }

    /**
     * Retrieves the graph font.
     * @return The graph font.
     */
    public GraphFont getGraphFont()
    {
        // The font wrapper is created lazily. getUIGraphFont, setFont and getFont create it the
        // same way, so all of them share one instance.
        if(m_font == null)
            m_font = new GraphFont(m_graph, m_identObj);
        return(m_font);
    }

    public DataviewFont getDataviewFont()
    {
        return(getGraphFont());
    }

    public UIGraphFont getUIGraphFont()
    {
        if(m_font == null)
            m_font = new GraphFont(m_graph, m_identObj);
        return(m_font);
    }

    /**
     * Selects the legend text of the given series.
     * <BR>
     * @param item Series ID
     * @param ref Ignored
     * @return true The object was selected successfully.
     * false The object was not selected successfully.
     */
    public boolean selectObject(int item, int ref)
    {
        // A negative series ID returns false without touching the selection.
        if(item >= 0)
        {
            // This copies the legend-text identifier and narrows it to one series, so the original
            // m_identObj keeps no series ID.
            IdentObj id = new IdentObj(m_identObj);
            id.setSeriesID(item);

            ((Perspective) m_pfj).setSelection(id);
            // Success means the perspective reports the requested identifier as its selection
            // after the call.
            return(id.equals(((Perspective) m_pfj).getSelectionID()));
        }
        return(false);
    }

    /**
     * Tracks the status of the absolute font size flag.
     * <BR>
     * @return A flag indicating whether the graph font size is relative to the
     * chart size (false) or in absolute font size (true).
     */
    public boolean isFontSizeAbsolute()
    {
        return(((PerspectiveBase) m_pfj).getFontSizeAbsolute(m_identObj));
    }

    /**
     * Sets the absolute font size flag.
     *<BR>
     * @param b A flag indicating whether the graph font size is relative to the chart
     * size (false) or in absolute font size (true).
     */
    public void setFontSizeAbsolute(boolean b)
    {
       ((PerspectiveBase) m_pfj).setFontSizeAbsolute(m_identObj, b);
    }

    /**
     * Tracks the status of the automatic font fitting flag.
     * <BR>
     * @return A flag indicating whether the text is automatically resized.
     */
    public boolean isTextFittingAutomatic()
    {
        return(((PerspectiveBase) m_pfj).getLegendTextAutofit());
    }

    /**
     * Sets the automatic font fitting flag.
     * <BR>
     * @param textFittingAutomatic A flag indicating whether the text is automatically resized.
     */
    public void setTextFittingAutomatic(boolean textFittingAutomatic)
    {
        ((PerspectiveBase) m_pfj).setLegendTextAutofit(textFittingAutomatic);
    }

    /**
     * Sets the font for this object.
     * <BR>
     * @param font The new font value.
     */
    public void setFont(Font font)
    {
        if(m_font == null)
            m_font = new GraphFont(m_graph, m_identObj);
        m_font.setFont(font);
    }

    /**
     * Gets the font for this object.
     * <BR>
     * @return The font for this object.
     */
    public Font getFont()
    {
        if(m_font == null)
            m_font = new GraphFont(m_graph, m_identObj);
        return(m_font.getFont());
    }

    /**
     * Retrieves the horizontal alignment value for the legend text.
     * <BR>
     * @return The horizontal alignment value.
     */
    public int getHorizontalAlignment()
    {
        // The perspective stores its own alignment code. The value returned here is the converted
        // one, which setHorizontalAlignment accepts back.
        return(convertPFJHAlignmentToSwing(((PerspectiveBase) m_pfj).getTextJustHoriz(m_identObj)));
    }

    /**
     * Sets the horizontal alignment value for the legend text.
     * <BR>
     * @param s_alignment The new horizontal alignment value.
     */
     public void setHorizontalAlignment(int s_alignment)
     {
         // A result of -1 means the value has no perspective equivalent. It is logged and the
         // current alignment is left unchanged.
         int alignment = convertSwingHAlignmentToPFJ(s_alignment);
         if(alignment == -1)
         {
            m_graph.getErrorHandler().log("invalid horizontal aligment", "oracle.dss.graph.LegendText", "setHorizontalAlignment(a)");
         }
         else
            ((PerspectiveBase) m_pfj).setTextJustHoriz(m_identObj, alignment);
     }

    /**
     * Retrieves the maximum auto font size.
     * <BR>
     * @return Max font size.
     */

    public int getMaxAutoFontSize()
    {
        return(((PerspectiveBase) m_pfj).getTextAutofitMax());
    }

    /**
     * Sets the max autofont size.
     * <BR>
     * @param size Max font size.
     */
    public void setMaxAutoFontSize(int size)
    {
        // Sizes below 1 are logged and ignored. Nothing here checks that the maximum stays at or
        // above the minimum.
        if(size < 1)
        {
            m_graph.getErrorHandler().log("invalid size", getClass().getName(), m_method_setMaxAutoFontSize);
            return;
        }

        ((PerspectiveBase) m_pfj).setTextAutofitMax(size);
    }

    /**
     * Retrieves the minimum auto font size.
     * <BR>
     * @return Min font size.
     */
    public int getMinAutoFontSize()
    {
        return(((PerspectiveBase) m_pfj).getTextAutofitMin());
    }

    /**
     * Sets the min autofont size.
     * <BR>
     * @param size Min font size.
     */
    public void setMinAutoFontSize(int size)
    {
        // Same rule as the maximum: sizes below 1 are logged and ignored, and the maximum is not
        // consulted.
        if(size < 1)
        {
            m_graph.getErrorHandler().log("invalid size", getClass().getName(), m_method_setMinAutoFontSize);
            return;
        }

        ((PerspectiveBase) m_pfj).setTextAutofitMin(size);
    }

    /**
    * Convert horizontal alignment parameter to integer.
    *
    * @param align horizontal alignment parameter
    * @return the integer value of the horizontal alignment parameter
    */
    protected int convertHorizontalAlignmentToInt(String align)
    {
        // Matching is case-sensitive. Any other string yields 0, the same code as "CENTER".
        int value = 0;
        if(align.equals("LEFT"))
            value = 2;
        else if(align.equals("CENTER"))
            value = 0;
        else if(align.equals("RIGHT"))
            value = 4;

        return(value);
    }

    /**
    * Convert integer to horizontal alignment parameter.
    *
    * @param value the integer value of the horizontal alignment parameter
    * @return the horizontal alignment parameter
    */
    protected String convertHorizontalAlignmentToString(int value)
    {
        // A value outside 2, 0 and 4 produces an empty string.
        String align = "";
        switch(value)
        {
            case 2:
                 align = "LEFT";
                 break;
            case 0:
                 align = "CENTER";
                 break;
            case 4:
                 align = "RIGHT";
                 break;
        }
        return(align);
    }

/**
 * For internal use only.
 * <BR>
 * @param root The XML root node.
 */
    protected void setXML(ObjectNode root)
    {
        PropertyNode property;

        // Each property is applied only when present, so absent ones keep their current value.
        // Invalid sizes are dropped by the setters.
        property = root.getProperty("textFittingAutomatic");
        if(property != null)
            setTextFittingAutomatic(property.getValueAsBoolean());

        property = root.getProperty("fontSizeAbsolute");
        if(property != null)
            setFontSizeAbsolute(property.getValueAsBoolean());

        property = root.getProperty("horizontalAlignment");
        if(property != null)
            setHorizontalAlignment(convertHorizontalAlignmentToInt(property.getValueAsString()));

        property = root.getProperty("maxAutoFontSize");
        if(property != null)
            setMaxAutoFontSize(property.getValueAsInteger());

        // The minimum and maximum are applied independently, and the maximum goes first.
        property = root.getProperty("minAutoFontSize");
        if(property != null)
            setMinAutoFontSize(property.getValueAsInteger());

        // The font is applied last. getGraphFont creates the wrapper if it does not exist yet.
        ObjectNode obj = root.getPropertyValueAsObjectNode("GraphFont", true);
        if(obj !=null)
            getGraphFont().setXML(obj);

    }

/**
 * For internal use only.
 * <BR>
 * @param fullSpec Specifies whether all properties are written (true),
 * or only those that differ from the defaults (false).
 * @return The XML root node.
 */
    protected ObjectNode getXML(boolean fullSpec)
    {
        // With fullSpec false, only values differing from the construction-time defaults are
        // written. If none differ, null is returned so the caller can omit the node.
        ObjectNode root = new ObjectNode("LegendText");
        boolean nodeExists = false;

        if(fullSpec || isTextFittingAutomatic() != textFittingAutomatic)
        {
            root.addProperty("textFittingAutomatic", isTextFittingAutomatic());
            nodeExists = true;
        }

        // The baseline here is the graph-wide flag, not a field of this class.
        if(fullSpec || m_graph.fontsizeabsolute != isFontSizeAbsolute())
        {
            root.addProperty("fontSizeAbsolute", isFontSizeAbsolute());
            nodeExists = true;
        }

        if(fullSpec || horizontalAlignment != getHorizontalAlignment())
        {
            // Alignment is written as its name, for example 2 becomes "LEFT", so setXML can read
            // it back through convertHorizontalAlignmentToInt.
            root.addProperty("horizontalAlignment", convertHorizontalAlignmentToString(getHorizontalAlignment()));
            nodeExists = true;
        }

        if(fullSpec || d_maxAutoFontSize != getMaxAutoFontSize())
        {
            root.addProperty(a_maxAutoFontSize, getMaxAutoFontSize());
            nodeExists = true;
        }

        if(fullSpec || d_minAutoFontSize != getMinAutoFontSize())
        {
            root.addProperty(a_minAutoFontSize, getMinAutoFontSize());
            nodeExists = true;
        }

        // The default font values go along so the font node can apply the same rule. A null result
        // means it has nothing to write.
        ObjectNode obj = getGraphFont().getXML(fontTypeface, fontStyle, fontSize, fontColor, graphProportionalFontSize, fullSpec);
        if(obj != null)
        {
            root.addProperty(obj);
            nodeExists = true;
        }

        if(nodeExists)
            return(root);

        return(null);
    }

}

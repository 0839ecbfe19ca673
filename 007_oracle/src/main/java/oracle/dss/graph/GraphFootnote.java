/*
 * Models the graph footnote as a title element whose live state (text, alignment, rectangle and
 * font) lives in the graph's perspective under the footnote's ident object. The constructor copies
 * default values from GraphDefaultValues into fields. getXML compares the live values against
 * those fields so that only changed properties are written, and it returns null when nothing
 * changed. setXML applies each present property through the public setters. The rectangle is
 * exposed with its y at the bottom edge, and getRect and setRect convert to and from the
 * perspective's top-edge form.
 */
package oracle.dss.graph;

import java.awt.Color;
import java.awt.Rectangle;

import oracle.dss.dataView.TokenSubstitution;
import oracle.dss.dataView.VerticalAlignment;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

import tdg.PerspectiveBase;

public class GraphFootnote extends GraphBaseTitle implements VerticalAlignment,
                                                             Rect
{
    /**
     * These fields hold defaults, not live state; getXML and getRectXML use them as the baseline
     * for deciding what to write.
     */
    protected boolean visible;
    protected String text;
    protected int horizontalAlignment;
    protected int verticalAlignment;
    protected String fontTypeface;
    protected java.awt.Color fontColor;
    protected int fontStyle;
    protected int fontSize;
    protected int graphProportionalFontSize;
    protected int textRotation;
    protected int rect_Height;
    protected int rect_Width;
    protected int rect_X;
    protected int rect_Y;

    public GraphFootnote(Graph graph)
    {
        super(graph);
        // Binds this object to the perspective's footnote element, so the inherited and local
        // perspective calls act on it.
        m_identObj = ((PerspectiveBase) m_pfj).getFootnote(); // PFJ Code
        m_text = "";
        m_graph = graph;
        // The footnote starts hidden; a "visible" property in setXML or a later setVisible call
        // shows it.
        setVisible(false);
        initDefaultValues();
    }

    /**
     * Changing any default read here changes which properties getXML treats as modified.
     */
    private void initDefaultValues()
    {
        visible = GraphDefaultValues.isFootnoteVisible();

        text = GraphDefaultValues.getFootnoteText();
        horizontalAlignment = GraphDefaultValues.getFootnoteHorizontalAlignment();

        fontTypeface = GraphDefaultValues.getFootnoteFontTypeface();
        fontColor = GraphDefaultValues.getFootnoteFontColor();
        fontStyle = GraphDefaultValues.getFootnoteFontStyle();
        fontSize = GraphDefaultValues.getFootnoteFontSize();

        textRotation = GraphDefaultValues.getFootnoteTextRotation();

        verticalAlignment = GraphDefaultValues.getFootnoteVerticalAlignment();

        graphProportionalFontSize = GraphDefaultValues.getFootnoteGraphProportionalFontSize();

        rect_Height = GraphDefaultValues.getFootnoteRectHeight();
        rect_Width = GraphDefaultValues.getFootnoteRectWidth();
        rect_X = GraphDefaultValues.getFootnoteRectX();
        rect_Y = GraphDefaultValues.getFootnoteRectY();
    }

    public void setText(String newText)
    {
        // A null text is logged and the current text is kept.
        if (newText == null)
        {
            m_graph.getErrorHandler().log("invalid text", getClass().toString(), "setText");
            return;
        }
        // The raw text, tokens included, is kept in m_text while the perspective receives the
        // token-substituted string, so the displayed text and the stored text can differ.
        m_text = newText;
        TokenSubstitution vs = super.m_graph.getTokenSubstitution();
        ((PerspectiveBase) m_pfj).setFootnoteString(vs.getParsedString(newText));
    }

    public int getVerticalAlignment()
    {
        // The perspective keeps its own vertical justification code, which is converted to the
        // alignment value that callers pass to setVerticalAlignment.
        return convertPFJVAlignmentToSwing(( (PerspectiveBase) m_pfj).getTextJustVert(m_identObj));
    }

    public void setVerticalAlignment(int swingAlignment)
    {
        // A result of -1 means the value has no perspective equivalent; it is logged and the
        // current alignment is kept.
        int alignment = convertSwingVAlignmentToPFJ(swingAlignment);

        if (alignment == -1)
        {
            m_graph.getErrorHandler().
                log("invalid vertical aligment", getClass().toString(),
                    "setVerticalAlignment(alignment)");
        }
        else
        {
            ( (PerspectiveBase) m_pfj).setTextJustVert(m_identObj, alignment);
        }
    }

    public Rectangle getRect()
    {
        // Copies the perspective's rectangle. Example: a stored rectangle with y 400 and height 30
        // is returned with y 430.
        Rectangle rect = new Rectangle( ( (PerspectiveBase) m_pfj).getRect(m_identObj));

        // The footnote rectangle's 'y' is reported at its bottom edge.
        rect.y = rect.y + rect.height;

        return rect;
    }

    public void setRect(Rectangle loc)
    {
        // The footnote rectangle's 'y' is given at its bottom edge.

        // The client can change the original rectangle so the original value is
        // copied so the client doesn't see any changes to it's rectangle.
        Rectangle tmpRect = new Rectangle(loc);
        // Inverse of getRect: a given bottom y of 430 with height 30 is stored as top y 400, so
        // passing getRect's result back to setRect stores the same rectangle.
        tmpRect.y = tmpRect.y - tmpRect.height;
        ( (PerspectiveBase) m_pfj).setRect(m_identObj, tmpRect);
    }

    private void setRectXML(ObjectNode node)
    {
        // Starts from the current bottom-edge rectangle, so fields absent from the XML keep their
        // values and the XML y is read as the bottom edge; changing only height from 30 to 50 with
        // bottom 430 moves the stored top from 400 to 380.
        Rectangle rect = getRect();
        PropertyNode pNode = node.getProperty("height");
        if (pNode != null)
        {
            rect.height = pNode.getValueAsInteger();
        }
        pNode = node.getProperty("width");
        if (pNode != null)
        {
            rect.width = pNode.getValueAsInteger();
        }
        pNode = node.getProperty("x");
        if (pNode != null)
        {
            rect.x = pNode.getValueAsInteger();
        }
        pNode = node.getProperty("y");
        if (pNode != null)
        {
            rect.y = pNode.getValueAsInteger();
        }
        setRect(rect);
    }

    private ObjectNode getRectXML(boolean allProperties)
    {
        ObjectNode node = new ObjectNode("Rect");
        boolean nodeExists = false;
        Rectangle rect = getRect();
        // Compares the bottom-edge rectangle with the rect_ defaults; the method returns null when
        // all four match.
        if (allProperties || (rect.height != rect_Height))
        {
            node.addProperty("height", rect.height);
            nodeExists = true;
        }
        if (allProperties || (rect.width != rect_Width))
        {
            node.addProperty("width", rect.width);
            nodeExists = true;
        }
        if (allProperties || (rect.x != rect_X))
        {
            node.addProperty("x", rect.x);
            nodeExists = true;
        }
        if (allProperties || (rect.y != rect_Y))
        {
            node.addProperty("y", rect.y);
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

    protected void setXML(ObjectNode node)
    {
        // Each property is optional and is applied in the order read.
        PropertyNode pNode = node.getProperty("text");
        if (pNode != null)
        {
            this.setText(pNode.getValueAsString());
        }

        pNode = node.getProperty("textRotation");
        if (pNode != null)
        {
            this.setTextRotation(convertTextRotationToInt(pNode.
                getValueAsString()));
        }

        pNode = node.getProperty("visible");
        if (pNode != null)
        {
            this.setVisible(pNode.getValueAsBoolean());
        }

        pNode = node.getProperty("fontSizeAbsolute");
        if (pNode != null)
        {
            this.setFontSizeAbsolute(pNode.getValueAsBoolean());
        }
        pNode = node.getProperty("horizontalAlignment");
        if (pNode != null)
        {
            this.setHorizontalAlignment(convertHorizontalAlignmentToInt(pNode.
                getValueAsString()));
        }

        pNode = node.getProperty("verticalAlignment");
        if (pNode != null)
        {
            String tmp = pNode.getValueAsString();
            // Only "TOP" and "CENTER" are matched; any other string, "BOTTOM" included, sets 2,
            // the same codes getXML writes out.
            if (tmp.equals("TOP"))
            {
                this.setVerticalAlignment(0);
            }
            else if (tmp.equals("CENTER"))
            {
                this.setVerticalAlignment(1);
            }
            else
            {
                this.setVerticalAlignment(2);
            }
        }

        // The nested font node goes to GraphFont.setXML, which applies typeface, style, size,
        // proportional size and color.
        ObjectNode graphFont = node.getPropertyValueAsObjectNode(
            "GraphFont", true);
        if (graphFont != null)
        {
            this.getGraphFont().setXML(graphFont);
        }

        ObjectNode rectXML = node.getPropertyValueAsObjectNode(
            "Rect", true);
        if (rectXML != null)
        {
            // The rectangle is applied last, after text and font have been set.
            this.setRectXML(rectXML);
        }
    }

    protected ObjectNode getXML(boolean allProperties)
    {
        ObjectNode node = new ObjectNode("Footnote");
        boolean nodeExists = false;

        // The default text must be non-null when allProperties is false, because equals is called
        // on it.
        if (allProperties || (!(text.equals(getUnParseText()))))
        {
            node.addProperty("text", getUnParseText());
            nodeExists = true;
        }
        if (allProperties || (visible != this.isVisible()))
        {
            node.addProperty("visible", this.isVisible());
            nodeExists = true;
        }
        // There is no default field for this flag; it is compared with the graph-level
        // fontsizeabsolute value.
        if (allProperties ||
            (m_graph.fontsizeabsolute != this.isFontSizeAbsolute()))
        {
            node.addProperty("fontSizeAbsolute",
                             this.isFontSizeAbsolute());
            nodeExists = true;
        }

        if (allProperties ||
            (horizontalAlignment != this.getHorizontalAlignment()))
        {
            node.addProperty("horizontalAlignment",
                             convertHorizontalAlignmentToString(this.
                getHorizontalAlignment()));
            nodeExists = true;
        }

        if (allProperties || (verticalAlignment != this.getVerticalAlignment()))
        {
            // 0 is written as TOP, 1 as CENTER and any other value as BOTTOM, which setXML maps
            // back to 0, 1 and 2.
            int tmp = this.getVerticalAlignment();
            if (tmp == 0)
            {
                node.addProperty("verticalAlignment",
                                 "TOP");
            }
            else if (tmp == 1)
            {
                node.addProperty("verticalAlignment",
                                 "CENTER");
            }
            else
            {
                node.addProperty("verticalAlignment",
                                 "BOTTOM");
            }
            nodeExists = true;
        }

        if (allProperties || (this.getTextRotation() != this.textRotation))
        {
            node.addProperty("textRotation",
                             convertTextRotationToString(this.getTextRotation()));
            nodeExists = true;
        }

        // The stored default font values are the baseline GraphFont.getXML compares against, and
        // its non-null result is nested as a child node.
        ObjectNode xml = this.getGraphFont().getXML(this.
            fontTypeface, this.fontStyle, this.fontSize, this.fontColor,
            this.graphProportionalFontSize, allProperties);

        if (xml != null)
        {
            node.addProperty(xml);
            nodeExists = true;
        }

        ObjectNode rectXML = this.getRectXML(allProperties);
        if (rectXML != null)
        {
            node.addProperty(rectXML);
            nodeExists = true;
        }

        // Null tells the caller that no footnote property differs from its default.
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

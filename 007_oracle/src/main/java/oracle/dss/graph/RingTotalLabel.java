/*
 * Holds the font and selection settings for a graph label whose identity object comes from the
 * perspective's getPieRingLabel. The constructor binds that identity and loads default font values
 * from GraphDefaultValues. A GraphFont is created lazily on first use and shared by getGraphFont,
 * setFont and getFont. Selection and font-size-absolute calls go to the perspective through the
 * same identity, and setXML/getXML round-trip fontSizeAbsolute plus a nested GraphFont node.
 */
package oracle.dss.graph;

import java.awt.Color;
import java.awt.Font;

import oracle.dss.dataView.FontAttribute;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

import tdg.Perspective;
import tdg.PerspectiveBase;
import tdg.draw.IdentObj;

public class RingTotalLabel extends BaseGraphComponent implements
        FontAttribute {
    protected String fontTypeface; // The Typeface of the TotalLabel used in a
                                   // Donut Graph
    protected Color fontColor; // The color of the text in the TotalLabel
    protected int fontStyle; // The style of the text in the TotalLabel
    protected int fontSize; // The Point size of the text in the TotalLabel
    protected int graphProportionalFontSize;
    protected GraphFont m_font;

    /**
     * m_identObj must be set here because getGraphFont, selectObject and the font-size-absolute
     * accessors all address the perspective through it.
     */
    public RingTotalLabel(Graph graph) {
        super(graph);
        m_identObj = ((PerspectiveBase) m_pfj).getPieRingLabel();
        initDefaultValues();
    }

    /**
     * These fields are not pushed to the perspective. getXML passes them to GraphFont.getXML as
     * its baseline values.
     */
    private void initDefaultValues() {
        // Set default values
        fontTypeface = GraphDefaultValues.getRingTotalLabelFontTypeface();
        fontColor = GraphDefaultValues.getRingTotalLabelFontColor();
        fontStyle = GraphDefaultValues.getRingTotalLabelFontStyle();
        fontSize = GraphDefaultValues.getRingTotalLabelFontSize();
        graphProportionalFontSize = GraphDefaultValues
                .getRingTotalLabelGraphProportionalFontSize();
    }

    /**
     * Creates the GraphFont once, bound to this label's identity, so later calls reuse the same
     * object.
     */
    public GraphFont getGraphFont() {
        if (m_font == null) {
            m_font = new GraphFont(m_graph, m_identObj);
        }
        return m_font;
    }

    /**
     * Only group is used. The shared identity object is changed in place, so its group ID stays
     * set after the call. The method returns true only if the perspective reports that same
     * identity as its selection; a negative group returns false without touching the selection.
     */
    public boolean selectObject(int series, int group) {
        if (group >= 0) {
            IdentObj oIdent = m_identObj;
            oIdent.setGroupID(group);

            // Set the selection.
            ((Perspective) m_pfj).setSelection(oIdent);

            // Check whether the selection took effect.
            if (oIdent.equals(((Perspective) m_pfj).getSelectionID()))
                return true;
        }
        return false;
    }

    public boolean isFontSizeAbsolute() {
        return ((PerspectiveBase) m_pfj).getFontSizeAbsolute(m_identObj);
    }

    public void setFontSizeAbsolute(boolean yesNo) {
        ((PerspectiveBase) m_pfj).setFontSizeAbsolute(m_identObj, yesNo);
    }

    // FontAttribute
    public void setFont(Font f) {
        if (m_font == null) {
            m_font = new GraphFont(m_graph, m_identObj);
        }
        m_font.setFont(f);
    }

    public Font getFont() {
        if (m_font == null) {
            m_font = new GraphFont(m_graph, m_identObj);
        }
        return m_font.getFont();
    }

    /**
     * Properties absent from the node leave the current settings unchanged.
     */
    protected void setXML(ObjectNode node) {
        PropertyNode pNode;
        pNode = node.getProperty("fontSizeAbsolute");
        if (pNode != null)
            setFontSizeAbsolute(pNode.getValueAsBoolean());
        ObjectNode graphFont = node.getPropertyValueAsObjectNode("GraphFont",true);
        if (graphFont != null) {
            getGraphFont().setXML(graphFont);
        }
    }

    /**
     * fontSizeAbsolute is written only when allProperties is set or it differs from the graph-wide
     * flag. If it matches and GraphFont.getXML returns null, nothing was added and the result is
     * null.
     */
    protected ObjectNode getXML(boolean allProperties) {
        ObjectNode node = new ObjectNode("RingTotalLabel");
        boolean nodeExists = false;
        if (allProperties || m_graph.fontsizeabsolute != isFontSizeAbsolute()) {
            node.addProperty("fontSizeAbsolute", isFontSizeAbsolute());
            nodeExists = true;
        }
        ObjectNode xml = getGraphFont().getXML(fontTypeface, fontStyle,
                fontSize, fontColor, graphProportionalFontSize,
                allProperties);
        if (xml != null) {
            node.addProperty(xml);
            nodeExists = true;
        }
        // only returns node if properties were set
        if (nodeExists)
            return node;
        return null;
    }
}

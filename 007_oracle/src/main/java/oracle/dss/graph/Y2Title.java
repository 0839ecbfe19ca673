/*
 * Y2Title ties the Y2 axis title of a graph to a title handle in the PerspectiveBase renderer and
 * moves its settings to and from XML. The constructor fetches that handle and takes a snapshot of
 * defaults into fields. getXML compares those fields against live renderer state, so unless
 * allProperties is set, only the properties that differ are written. setText stores the raw text
 * and sends a token-substituted copy to the renderer. setXML reads properties in a fixed order and
 * applies the font last.
 */
package oracle.dss.graph;

import java.awt.Color;

import oracle.dss.dataView.TokenSubstitution;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

import tdg.PerspectiveBase;

/**
  * Describes the title of the Y2 axis of a graph.
  *
  * @see GraphDefaultValues
  */
public class Y2Title extends GraphBaseTitle {
    /**
     * Default snapshot filled by initDefaultValues. These fields only serve as baselines for
     * getXML's change checks; the live values are read from the renderer.
     */
    protected boolean visible;
    protected String text;
    protected int horizontalAlignment;
    protected String fontTypeface;
    protected Color fontColor;
    protected int fontStyle;
    protected int fontSize;
    protected int textRotation;
    protected int graphProportionalFontSize;

    /**
      * Constructs an Y2Title component for the specified Graph object.
      * @param graph The graph
      */
    public Y2Title(Graph graph) {
        super( graph );
        m_identObj = ((PerspectiveBase)m_pfj).getY2Title();
        // m_text holds the unsubstituted title text that setText stores; it starts empty.
        m_text = "";
        m_graph = graph;
        initDefaultValues();
    }

    private void initDefaultValues() {
        visible     = GraphDefaultValues.isY2TitleVisible();
        text        = GraphDefaultValues.getY2TitleText();
        horizontalAlignment = GraphDefaultValues.getY2TitleHorizontalAlignment();
        fontTypeface= GraphDefaultValues.getY2TitleFontTypeface();
        fontColor   = GraphDefaultValues.getY2TitleFontColor();
        fontStyle   = GraphDefaultValues.getY2TitleFontStyle();
        fontSize    = GraphDefaultValues.getY2TitleFontSize();
        textRotation    = GraphDefaultValues.getY2TitleTextRotation();
        graphProportionalFontSize = GraphDefaultValues.getY2TitleGraphProportionalFontSize();
    }

    /**
     * Sets the string used to label the Y2 axis.
     * If the string is null, an error is logged and the title is left unchanged.
     *
     * @param newText The title to be displayed on the Y2 axis.
     */
    public void setText( String newText ) {
        // Null is rejected before m_text is touched, so the stored and rendered text never diverge
        // on bad input.
        if(newText == null) {
            m_graph.getErrorHandler().log("invalid text", getClass().toString(), "setText");
            return;
        }
        m_text = newText;

        // The renderer receives the token-parsed string, while m_text keeps the raw one.
        TokenSubstitution substitution = m_graph.getTokenSubstitution();

        ((PerspectiveBase)m_pfj).setY2TitleString( substitution.getParsedString(newText) );
    }

    /* ###################
    set/getXML
    ################### */
    protected void setXML( ObjectNode node ) {
        // Parse these two earlier than the others
        PropertyNode pNode = node.getProperty ("text" );
        if( pNode != null ) setText( pNode.getValueAsString() );

        pNode = node.getProperty ("visible");
        if( pNode != null ) setVisible( pNode.getValueAsBoolean() );

        pNode = node.getProperty ("fontSizeAbsolute" );
        if( pNode != null ) setFontSizeAbsolute( pNode.getValueAsBoolean() );

        pNode = node.getProperty ("horizontalAlignment" );
        if( pNode != null ) setHorizontalAlignment( convertHorizontalAlignmentToInt(pNode.getValueAsString()) );

        pNode = node.getProperty ("textRotation" );
        if( pNode != null ) setTextRotation( convertTextRotationToInt(pNode.getValueAsString()) );

        // The GraphFont child is applied after all the simple properties.
        ObjectNode graphFont = node.getPropertyValueAsObjectNode( "GraphFont", true );
        if( graphFont != null )
            getGraphFont().setXML( graphFont );
    }

    protected ObjectNode getXML( boolean allProperties ) {
        ObjectNode node = new ObjectNode("Y2Title");
        boolean nodeExists = false;
        // For example, if the defaults have visible true and the renderer reports false, then
        // without allProperties only the visible property is written.
        if( allProperties || !text.equals(getUnParseText())) {
            node.addProperty("text", getUnParseText() );
            nodeExists = true;
        }
        if( allProperties || visible != isVisible() ) {
            node.addProperty("visible", isVisible() );
            nodeExists = true;
        }
        // Unlike the other checks, fontSizeAbsolute is compared against the graph-wide setting,
        // not a per-title default field.
        if( allProperties || m_graph.fontsizeabsolute != isFontSizeAbsolute() ) {
            node.addProperty("fontSizeAbsolute", isFontSizeAbsolute() );
            nodeExists = true;
        }
        if( allProperties || horizontalAlignment != getHorizontalAlignment() ) {
            node.addProperty("horizontalAlignment", convertHorizontalAlignmentToString(getHorizontalAlignment()));
            nodeExists = true;
        }
        if( allProperties || getTextRotation() != textRotation ) {
            node.addProperty("textRotation", convertTextRotationToString(getTextRotation()) );
            nodeExists = true;
        }
        // The font node may be null when no font property differs, in which case nothing is added.
        ObjectNode xml = getGraphFont().getXML(fontTypeface, fontStyle, fontSize, fontColor, graphProportionalFontSize, allProperties);
        if( xml != null ) {
            node.addProperty( xml );
            nodeExists = true;
        }

        // Returns null rather than an empty node when no property was written.
        if( nodeExists == true )
            return node;

        return null;
    }
}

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
  * Describes the tick labels of the Y2 axis of a graph.
  *
  * @see         Visible,Axis
  */
public class Y2TickLabel extends BaseGraphComponent implements UIDataTickLabel, DataviewFontAttribute {

    /**
     * Created lazily by getGraphFont, getUIGraphFont, setFont and getFont; all four share this one
     * instance, bound to m_identObj.
     */
    protected GraphFont m_font;

    // properties
    protected  String fontTypeface;
    /**
     * These fields hold the defaults from GraphDefaultValues and no setter changes them; getXML
     * compares the live values against them so that only changed properties are written.
     */
    protected  int fontColor;
    protected  int fontStyle;
    protected  int fontSize;
    protected  int textRotation;
    protected  int graphProportionalFontSize;
    protected  boolean textFittingAutomatic;
    protected  boolean tickLabelStaggered;
    protected  int horizontalAlignment;

    /**
      * Constructs a Y2TickLabel component for the specified 
      * Graph object.
      *
      * @param graph The graph
      */
    public Y2TickLabel (Graph graph) {
        super (graph);
        // m_identObj must be set before any GraphFont is built, because the font is bound to it.
        m_identObj = ((PerspectiveBase)m_pfj).getY2Label();
        initDefaultValues();
    }

    private void initDefaultValues() {
        fontTypeface = GraphDefaultValues.getY2TickFontTypeface();
        fontColor   = GraphDefaultValues.getY2TickFontColor();
        fontStyle   = GraphDefaultValues.getY2TickFontStyle();
        fontSize    = GraphDefaultValues.getY2TickFontSize();
        textRotation    = GraphDefaultValues.getY2TickTextRotation();
        graphProportionalFontSize = GraphDefaultValues.getY2TickGraphProportionalFontSize();
        textFittingAutomatic = GraphDefaultValues.isY2TickTextFittingAutomatic();
        tickLabelStaggered = GraphDefaultValues.isY2TickStaggered();
        horizontalAlignment = GraphDefaultValues.getY2TickHorizontalAlignment();
    }

    /**
      * Returns the GraphFont Object describing the font of the Y2TickLabel.
      * @return the current GraphFont describing the font of the Y2TickLabel.
      * @see GraphFont
      */
    public GraphFont getGraphFont()  {
        if (m_font == null) {
            m_font = new GraphFont (m_graph, m_identObj);
        }
        return m_font;
    }

    public DataviewFont getDataviewFont()  {
        return getGraphFont();
    }

    /**
     * Returns the same lazily created instance as getGraphFont.
     */
    public UIGraphFont getUIGraphFont()  {
    	if (m_font == null) {
    		m_font = new GraphFont (m_graph, m_identObj);
    	}
    	return m_font;
    }

    // ***** from the base.

    /**
    * Selects this object.
    *
    * @param series Series position (ignored)
    * @param group  Group position (ignored)
    *
    * @return true if this object can be selected
    */
    public boolean selectObject( int series, int group ) {
        ((Perspective)m_pfj).setSelection( m_identObj );
        // Selection counts as successful only if the perspective now reports m_identObj as the
        // current selection.
        if( m_identObj.equals( ((Perspective)m_pfj).getSelectionID() ) )
            return true;
        return false;
    }

    /* ###################
    Y2TICKLABEL-SPECIFIC
    ################### */

    /**
      * Returns true if the Y2 Tick Label font size is 
      * absolute.
      *
      * @return true if the font size is absolute; false if it is relative
      *
      * @see #setFontSizeAbsolute
      */
    public boolean isFontSizeAbsolute() {
        return ((PerspectiveBase)m_pfj).getFontSizeAbsolute( m_identObj );
    }

    /**
      * Describes whether to interpret the Y2 Tick Label font size 
      * as absolute or relative.
      * A true value means that the labeling font is absolute.
      *
      * <P>When a font size is relative, it proportionally 
      * scales in size as the graph resizes. The larger the graph,
      * the larger the font. 
      *
      * @param yesNo true = use absolute font size, false = use relative font size.
      *
      * @see #isFontSizeAbsolute
      */
    public void setFontSizeAbsolute(boolean yesNo) {
        ((PerspectiveBase)m_pfj).setFontSizeAbsolute( m_identObj, yesNo );
    }

    /**
     * Returns the horizontal alignment of the Tick Labels.
     * The possible values are HORIZONTAL_ALIGN_CENTER, HORIZONTAL_ALIGN_RIGHT 
     * and HORIZONTAL_ALIGN_LEFT. 
     *
     * @return the horizontal alignment of the Tick Labels.
     *
     * @see #setHorizontalAlignment
     */
    public int getHorizontalAlignment() {
        return convertPFJHAlignmentToSwing( ((PerspectiveBase)m_pfj).getTextJustHoriz(m_identObj) );
    }

    /**
     * Sets the horizontal alignment of the Tick labels.
     * Valid values are HORIZONTAL_ALIGN_CENTER, HORIZONTAL_ALIGN_RIGHT 
     * and HORIZONTAL_ALIGN_LEFT.
     *
     * @param swingAlignment The horizontal alignment.
     *
     * @see #getHorizontalAlignment
     */
    public void setHorizontalAlignment( int swingAlignment ) {
        // The conversion yields -1 for a value it cannot map; such a value is logged and the
        // current alignment is left unchanged.
        int alignment = convertSwingHAlignmentToPFJ(swingAlignment);
        if (alignment == -1) {
            m_graph.getErrorHandler().log("invalid horizontal aligment", getClass().getName(), "setHorizontalAlignment(a)");
        }
        else {
             ((PerspectiveBase)m_pfj).setTextJustHoriz(m_identObj, convertSwingHAlignmentToPFJ(swingAlignment) );
        }
    }

    /**
     * Returns true if text fitting is enabled for the Y2 Tick Labels.
     *
     * @return true  if text fitting is enabled; false  otherwise.
     *
     * @see #setTextFittingAutomatic
     */
    public boolean isTextFittingAutomatic() {
        // The autofit flag is read for the whole Y2 label, not through m_identObj.
        return ((PerspectiveBase)m_pfj).getY2LabelAutofit();
    };

    /**
     * Sets text fitting enabled or disabled for the Y2 Tick Labels.
     * Valid values are true or false.
     *
     * @param yesNo true if text is automatically fitted; false  otherwise.
     *
     * @see #isTextFittingAutomatic
     */
    public void setTextFittingAutomatic(boolean yesNo) {
        ((PerspectiveBase)m_pfj).setY2LabelAutofit( yesNo );
    }

    /**
     * Sets the Abstract Window Toolkit (AWT) font of the Y2 tick labels.
     *
     * @param font The AWT font of the Y2 tick labels.
     *
     */
    public void setFont(Font font) {
        if (m_font == null) {
            m_font = new GraphFont(m_graph, m_identObj);
        }
        m_font.setFont(font);
    }

    /**
     * Returns the Abstract Window Toolkit (AWT) font of the Y2 tick labels.
     *
     * @return The AWT font of the Y2 tick labels.
     *
     */
    public Font getFont() {
        if (m_font == null) {
            m_font = new GraphFont(m_graph, m_identObj);
        }
        return m_font.getFont();
    }

    /**
      * Returns the rotation of the text, specified as an integer.
      *
      * @return the rotation of the text, specified as an integer.
      *
      * @see #setTextRotation
     */
    public int getTextRotation() {
        return ((PerspectiveBase)m_pfj).getTextRotation( m_identObj );
    }

    /**
      * Sets the orientation of the Y2 Tick labels.
      *
      * @param orient The orientation of the Y2 Tick labels as an integer; valid values are
      * 0 (TR_HORIZ), 1 (TR_HORIZ_ROTATE_90) and 2 (TR_HORIZ_ROTATE_270).
      *
      * @see #getTextRotation
     */
    public void setTextRotation( int orient ) {
        // Only 0, 1 and 2 are accepted; any other value is logged and the rotation stays as it
        // was.
        if( orient >= 0 && orient <= 2 ){
            ((PerspectiveBase)m_pfj).setTextRotation( m_identObj, orient );
        } else {
            m_graph.getErrorHandler().log("invalid value for TextRotation", getClass().getName(), "setTextRotation(int orient)");
        }
    }

    /**
      * Returns true if the Y2 tick labels are staggered.
      *
      * @return true if the Y2 tick labels are staggered; false  otherwise.
      *
      * @see #setTickLabelStaggered
      */
    public boolean isTickLabelStaggered() {
        return ((PerspectiveBase)m_pfj).getY2LabelStagger();
    }

    /**
      * If yesNo is true, Y2 tick labels are staggered.
      *
      * @param yesNo true if the Y2 tick labels are staggered; false  otherwise.
      *
      * @see #isTickLabelStaggered
      */
    public void setTickLabelStaggered( boolean  yesNo)
    {
        ((PerspectiveBase)m_pfj).setY2LabelStagger( yesNo );
    }

    // ***** xml
    protected void setXML( ObjectNode node ) {
        // The font is applied before the other properties.
        ObjectNode graphFont = node.getPropertyValueAsObjectNode( "GraphFont", true );
        if( graphFont != null )
            getGraphFont().setXML( graphFont );

        PropertyNode pNode = node.getProperty ("textFittingAutomatic" );
        if( pNode != null ) setTextFittingAutomatic( pNode.getValueAsBoolean() );

        pNode = node.getProperty ("fontSizeAbsolute" );
        if( pNode != null ) setFontSizeAbsolute( pNode.getValueAsBoolean() );

        pNode = node.getProperty ("horizontalAlignment" );
        if( pNode != null ) setHorizontalAlignment( convertHorizontalAlignmentToInt(pNode.getValueAsString()) );

        // Rotation is stored by name; an unknown name is ignored without logging.
        pNode = node.getProperty ("textRotation" );
        if( pNode != null ) {
            String rotationString = pNode.getValueAsString();
            if( rotationString.equals( "TR_HORIZ" ) ) setTextRotation  ( 0 );
            else if( rotationString.equals( "TR_HORIZ_ROTATE_90" ) ) setTextRotation  ( 1 );
            else if( rotationString.equals( "TR_HORIZ_ROTATE_270" ) ) setTextRotation  ( 2 );
        }

        pNode = node.getProperty ("tickLabelStaggered" );
        if( pNode != null ) setTickLabelStaggered( pNode.getValueAsBoolean() );
    }

    /**
     * With allProperties false, returns null when nothing differs from the defaults, so the caller
     * can leave out the element.
     */
    protected ObjectNode getXML( boolean allProperties  ) {
        ObjectNode node = new ObjectNode("Y2TickLabel");
        boolean nodeExists = false;

        // GraphFont
        ObjectNode fontNode = getGraphFont().getXML(fontTypeface, fontStyle, fontSize, new Color(fontColor), graphProportionalFontSize, allProperties);
        // A null font node means the font adds nothing; it does not by itself make this node
        // exist.
        if( fontNode != null ) {
            node.addProperty( fontNode );
            nodeExists = true;
        }
        if( allProperties || textFittingAutomatic != isTextFittingAutomatic() ) {
            node.addProperty("textFittingAutomatic", isTextFittingAutomatic() );
            nodeExists = true;
        }
        // There is no per-label default field here, so the graph-wide default from
        // GraphDefaultValues is the reference.
        if( allProperties || GraphDefaultValues.isFontsizeabsolute() != isFontSizeAbsolute() ) {
            node.addProperty("fontSizeAbsolute", isFontSizeAbsolute() );
            nodeExists = true;
        }
        if( allProperties || horizontalAlignment != getHorizontalAlignment()  ) {
            node.addProperty("horizontalAlignment", convertHorizontalAlignmentToString( getHorizontalAlignment() ) );
            nodeExists = true;
        }
        // Any rotation other than 0 or 1 is written as TR_HORIZ_ROTATE_270.
        if( allProperties || getTextRotation() != textRotation  ) {
            if( getTextRotation() == 0 ) 
                node.addProperty("textRotation", "TR_HORIZ" );
            else if( getTextRotation() == 1 ) 
                node.addProperty("textRotation", "TR_HORIZ_ROTATE_90" );
            else 
                node.addProperty("textRotation", "TR_HORIZ_ROTATE_270" );
            nodeExists = true;
        }
        if( allProperties || tickLabelStaggered != isTickLabelStaggered()  ) {
            node.addProperty("tickLabelStaggered", isTickLabelStaggered() );
            nodeExists = true;
        }

        if( nodeExists == true )
            return node;

        return null;
    }
}

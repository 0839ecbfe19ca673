/*
 * Wraps a graph's pie label: its text, absolute font sizing and a lazily created GraphFont, all
 * keyed to the identifier the perspective returns from getPieLabel. Text is kept locally in m_text
 * and also pushed to the perspective, while font sizing is read and written directly on the
 * perspective. getXML writes text and fontSizeAbsolute only when allProperties is true or they
 * differ from their baselines, then nests the GraphFont node; setXML reads the same names back in
 * that order.
 */
package oracle.dss.graph;

import java.awt.Color;
import java.awt.Font;

import oracle.dss.dataView.DataviewFont;
import oracle.dss.dataView.DataviewFontAttribute;
import oracle.dss.dataView.FontAttribute;
import oracle.dss.util.xml.PropertyNode;

import tdg.Perspective;
import tdg.PerspectiveBase;
import tdg.draw.IdentObj;

public class PieLabel extends BaseGraphComponent implements FontAttribute, DataviewFontAttribute
{
	/**
	 * Created on first use by getGraphFont, setFont or getFont, each bound to m_identObj, so all
	 * three share one instance.
	 */
	protected GraphFont m_font;
	protected String m_text;

    /**
     * Default text from GraphDefaultValues, compared with m_text in getXML; m_text holds the
     * current text.
     */
    protected String text;

    protected String fontTypeface;
    protected Color fontColor;
    protected int fontStyle;
    protected int fontSize;
    protected int graphProportionalFontSize;

	public PieLabel( Graph graph )
	{
		super( graph);
        m_identObj = ((PerspectiveBase)m_pfj).getPieLabel();
        m_text = "";
        initDefaultValues();
	}

    private void initDefaultValues()
    {
        text = GraphDefaultValues.getPieLabelText();

        fontTypeface = GraphDefaultValues.getPieLabelFontTypeface();
        fontColor = GraphDefaultValues.getPieLabelFontColor();
        fontStyle = GraphDefaultValues.getPieLabelFontStyle();
        fontSize = GraphDefaultValues.getPieLabelFontSize();
        graphProportionalFontSize = GraphDefaultValues.getPieLabelGraphProportionalFontSize();
    }

    public GraphFont getGraphFont()
	{
		if (m_font == null )
			m_font = new GraphFont(m_graph, m_identObj);
		return m_font;
	}

    public DataviewFont getDataviewFont()
    {
        return getGraphFont();
    }


    /**
     * The selection target is a copy of the label identifier with its group ID set to group; true
     * is returned only if the perspective then reports that same identifier as selected, and a
     * negative group returns false without selecting anything.
     */
    public boolean selectObject(int series, int group)
    {
        if (group >= 0)
        {
		   IdentObj identObj = new IdentObj(m_identObj);
		   identObj.setGroupID(group);
           ((Perspective)m_pfj).setSelection(identObj);
           if(identObj.equals(((Perspective)m_pfj).getSelectionID ()))
			{
           	return true;
			}
        }
        return false;
    }

	public boolean isFontSizeAbsolute()
	{
		return ((PerspectiveBase)m_pfj).getFontSizeAbsolute( m_identObj );
	}

	public void setFontSizeAbsolute( boolean yesNo )
	{
		((PerspectiveBase)m_pfj).setFontSizeAbsolute( m_identObj, yesNo );
	}

    public void setFont( Font font )
	{
		if (m_font == null )
			m_font = new GraphFont( m_graph, m_identObj );
		m_font.setFont(font);
	}

    public Font getFont( )
    {
        if (m_font == null )
            m_font = new GraphFont( m_graph, m_identObj );
        return m_font.getFont( );
    }

	/**
	 * Returns the locally stored text, not a value read back from the perspective.
	 */
	public String getText()
	{
        return m_text;
	}

	public void setText( String newText )
	{
        // A null text is logged and ignored, leaving both m_text and the perspective's label
        // string unchanged.
        if (newText == null)
		{
			m_graph.getErrorHandler().log("invalid text", getClass().toString(), "setText");
			return;
		}
        m_text = newText;
    	((PerspectiveBase)m_pfj).setPieBarLabelString( newText );
	}

    protected void setXML( oracle.dss.util.xml.ObjectNode node )
    {
        PropertyNode pNode = node.getProperty( "text" );
        if ( pNode != null )
            setText( pNode.getValueAsString() );
        pNode = node.getProperty( "fontSizeAbsolute" );
        if ( pNode != null )
            setFontSizeAbsolute(  pNode.getValueAsBoolean() );
        oracle.dss.util.xml.ObjectNode graphFont = node.getPropertyValueAsObjectNode("GraphFont", true);
        if ( graphFont != null )
            getGraphFont().setXML( graphFont );
    }

    protected oracle.dss.util.xml.ObjectNode getXML(boolean allProperties)
    {
        oracle.dss.util.xml.ObjectNode node = new oracle.dss.util.xml.ObjectNode("PieLabel");
        boolean nodeExists = false;
        if ( allProperties || ( ! ( text.equals(getText()) ) ) )
        {
            node.addProperty("text", getText() );
            nodeExists = true;
        }
        // Absolute font sizing is compared with the graph-wide fontsizeabsolute flag rather than
        // with a per-label default.
        if ( allProperties || ( ( m_graph.fontsizeabsolute != isFontSizeAbsolute() ) ) )
        {
            node.addProperty("fontSizeAbsolute", isFontSizeAbsolute());
            nodeExists = true;
        }
        // The font defaults captured by initDefaultValues are passed along with allProperties; a
        // null result means no GraphFont node is nested.
        oracle.dss.util.xml.ObjectNode objectNode = getGraphFont().getXML( fontTypeface, fontStyle, fontSize, fontColor, graphProportionalFontSize, allProperties);
        if (objectNode != null)
        {
            node.addProperty(objectNode);
            nodeExists = true;
        }
        if (nodeExists)
            return node;
        else
            return null;
    }
}

/*
 * Keeps the settings of a graph's O1 title and saves and loads them as XML. The constructor links
 * the title to the charting engine, starts with empty text and copies the default values into
 * protected fields. setText sends a token-substituted copy of the text to the engine, and setXML
 * applies the properties it finds through the setters. getXML compares each current value with the
 * default copied at construction. It writes only the values that differ, unless allProperties is
 * set.
 */
package oracle.dss.graph;

import java.awt.Color;

import oracle.dss.dataView.TokenSubstitution;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

/**
 *
 * Defines the attributes for O1Title of the graph. The methods in the Graph class can
 * be used to access the O1Title elements.Attributes that are not defined for the element explicitly
 * use the default values (as defined in GraphDefaultValues).
 *
 * @see GraphBaseTitle
 * @see oracle.dss.graph.Graph
 */

public class O1Title extends oracle.dss.graph.GraphBaseTitle
{
	/**
	* Creates an O1Title and initializes its attributes with the default values (as defined in
	* GraphDefaultValues). Use the getO1Title method in Graph to access
	* O1Title.
	*/
	public O1Title( Graph graph)
	{
		super (graph);
		// m_identObj identifies the O1 title inside the engine object m_pfj.
		m_identObj   = m_pfj.getO1Title();
		m_text= "";
		m_graph = graph;
		// The defaults are copied only once, here. Later changes to these fields change what
		// getXML treats as unchanged and so leaves out.
		initDefaultValues();
	}

	private void initDefaultValues()
	{
		visible = GraphDefaultValues.isO1TitleVisible();
		text = GraphDefaultValues.getO1TitleText();
		horizontalAlignment = GraphDefaultValues.getO1TitleHorizontalAlignment();
		fontTypeface = GraphDefaultValues.getO1TitleFontTypeface();
		fontColor = GraphDefaultValues.getO1TitleFontColor();
		fontStyle = GraphDefaultValues.getO1TitleFontStyle();
		fontSize = GraphDefaultValues.getO1TitleFontSize();
		textRotation = GraphDefaultValues.getO1TitleTextRotation();
		graphProportionalFontSize = GraphDefaultValues.getO1TitleGraphProportionalFontSize();
	}

	/**
	 *Sets the text for the title.
	 */
	public void setText(String text)
	{
		// A null text is logged and ignored, so the earlier text and the engine's string stay as
		// they were.
		if (text == null)
		{
			m_graph.getErrorHandler().log( "invalid text", this.getClass().toString(), "setText");
			return;
		}
		// m_text keeps the text as given, while the engine gets the result of token substitution,
		// so the two can differ.
		m_text = text;
		TokenSubstitution tokenSubstitution = m_graph.getTokenSubstitution();
		m_pfj.setO1TitleString(tokenSubstitution.getParsedString(text));
	}
	/**
	 * Only properties that are present in the node are applied, and absent ones keep their current
	 * values. The nested GraphFont node is applied last, through the title's GraphFont object.
	 */
	protected void setXML(ObjectNode node)
	{
		PropertyNode pNode;
		pNode = node.getProperty( "text");
		if( pNode != null)
		{
			this.setText( pNode.getValueAsString());
		}

		pNode = node.getProperty( "fontSizeAbsolute");
		if( pNode != null)
		{
			this.setFontSizeAbsolute( pNode.getValueAsBoolean());
		}

		pNode = node.getProperty( "textRotation");
		if( pNode != null)
		{
			// The XML holds rotation and alignment as strings, which the inherited helpers turn
			// into the ints the setters take.
			this.setTextRotation(convertTextRotationToInt(pNode.getValueAsString()));
		}
		pNode = node.getProperty( "visible");
		if( pNode != null)
		{
			this.setVisible(pNode.getValueAsBoolean());
		}
		pNode = node.getProperty( "horizontalAlignment");
		if( pNode != null)
		{
			this.setHorizontalAlignment(convertHorizontalAlignmentToInt(pNode.getValueAsString()));
		}

		ObjectNode graphFont = node.getPropertyValueAsObjectNode( "GraphFont", true);
		if( graphFont != null )
		{
			this.getGraphFont().setXML(graphFont );
		}
	}

	/**
	 * Returns null when allProperties is false and nothing differs from the defaults, so the
	 * caller can leave out the O1Title element.
	 */
	protected ObjectNode getXML(boolean allProperties)
	{
		ObjectNode node = new ObjectNode("O1Title");
		boolean nodeExists = false;

		if( allProperties || (!this.text.equals(this.getUnParseText())))
		{
			node.addProperty( "text", getUnParseText());
			nodeExists = true;
		}
		// fontSizeAbsolute is compared with the graph's own fontsizeabsolute field, not with a
		// default held by this title.
		if( allProperties || (m_graph.fontsizeabsolute!=this.isFontSizeAbsolute()))
		{
			node.addProperty( "fontSizeAbsolute", this.isFontSizeAbsolute());
			nodeExists = true;
		}
		if( allProperties || (this.visible!=this.isVisible()))
		{
			node.addProperty( "visible", this.isVisible());
			nodeExists = true;
		}
		if( allProperties || (this.horizontalAlignment!=this.getHorizontalAlignment()))
		{
			node.addProperty( "horizontalAlignment", convertHorizontalAlignmentToString(this.getHorizontalAlignment()));
			nodeExists = true;
		}
		if( allProperties || getTextRotation() != this.textRotation)
		{
			node.addProperty( "textRotation", convertTextRotationToString(this.getTextRotation()));
			nodeExists = true;
		}

		// Font settings are compared with the font defaults copied at construction. The font node
		// is added only when GraphFont returns one, and that also marks this node as present.
		ObjectNode fontNode = getGraphFont().getXML(this.fontTypeface, this.fontStyle, this.fontSize, this.fontColor, this.graphProportionalFontSize, allProperties);
		if( fontNode != null )
		{
			node.addProperty(fontNode);
			nodeExists = true;
		}

		if( nodeExists)
			return node;

		return null;
	}

	protected   boolean                     visible;
	protected   String                      text;
	protected   int                         horizontalAlignment;
	protected   String                      fontTypeface;
	protected   Color                       fontColor;
	protected   int                         fontStyle;
	protected   int                         fontSize;
	protected   int                         graphProportionalFontSize;
	protected   int                         textRotation;
}

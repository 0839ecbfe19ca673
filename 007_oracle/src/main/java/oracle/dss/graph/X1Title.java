/*
 * Controls the title of a graph's X1 axis and reads and writes its settings as XML property nodes.
 * The constructor records default values from GraphDefaultValues in fields. getXML compares the
 * current settings against those defaults, so only changed properties are written unless writeAll
 * is set. setXML applies whichever properties a node contains. Title text passes through the
 * graph's token substitution before it reaches the perspective.
 */
package oracle.dss.graph;

import java.awt.Color;

import oracle.dss.dataView.TokenSubstitution;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

import tdg.PerspectiveBase;

/**	X1Title
* This class is responsible for controlling
* the title of the <code>Graph X</code> axis.
*/
public class X1Title extends GraphBaseTitle
{
	
	/**
	 * Defaults captured at construction; getXML treats any live value that differs from these as
	 * worth saving.
	 */
	protected boolean visible;
	protected String text;
	protected int horizontalAlignment;
	protected String fontTypeface;
	protected Color fontColor;
	protected int fontStyle;
	protected int fontSize;
	protected int graphProportionalFontSize;
	protected int textRotation;

	// constructor
	/**
	 * Constructor
	 */
	public X1Title( Graph graph )
	{
		super( graph );
		m_identObj = ((PerspectiveBase)m_pfj).getX1Title();
		// m_text holds the text as given, before token substitution, and starts empty, separate
		// from the default in the text field.
		m_text = "";
		m_graph = graph;
		initDefaultValues();
	}

	private void initDefaultValues() 
	{
		this.visible = GraphDefaultValues.isX1TitleVisible();
		this.text = GraphDefaultValues.getX1TitleText();
		this.horizontalAlignment = GraphDefaultValues.getX1TitleHorizontalAlignment();
		this.fontTypeface = GraphDefaultValues.getX1TitleFontTypeface();
		this.fontColor = GraphDefaultValues.getX1TitleFontColor();
		this.fontStyle = GraphDefaultValues.getX1TitleFontStyle();
		this.fontSize = GraphDefaultValues.getX1TitleFontSize();
		this.textRotation = GraphDefaultValues.getX1TitleTextRotation();
		this.graphProportionalFontSize = GraphDefaultValues.getX1TitleGraphProportionalFontSize();
	}

	/**
	 * Sets text of the X1Title.
	 * @param text  the text of the title
	 */
	public void setText( String text )
	{
		// Null text is logged and ignored, so both m_text and the perspective keep their previous
		// values.
		if (text == null)
		{
			m_graph.getErrorHandler().log("invalid text", getClass().toString(), "setText");
			return;
		}
		// The unsubstituted text is kept here, while the perspective receives only the string
		// returned by getParsedString.
		m_text = text;
		TokenSubstitution tokenSubstitution =m_graph.getTokenSubstitution();
		((PerspectiveBase)m_pfj).setX1TitleString(tokenSubstitution.getParsedString(text));
	}

	/**
	 * Properties missing from the node are left unchanged; text is applied first and the GraphFont
	 * child last.
	 */
	protected void setXML(ObjectNode oNode) {
		PropertyNode pNode = oNode.getProperty("text");
		if (pNode != null) {
			setText(pNode.getValueAsString());
		}
		pNode = oNode.getProperty("visible");
		if (pNode != null) {
			setVisible(pNode.getValueAsBoolean());
		}
		pNode = oNode.getProperty("fontSizeAbsolute");
		if (pNode != null) {
			setFontSizeAbsolute(pNode.getValueAsBoolean());
		}
		pNode = oNode.getProperty("horizontalAlignment");
		if (pNode != null) {
			// Alignment and rotation are stored in XML as strings and converted back to ints
			// before being set.
			setHorizontalAlignment(convertHorizontalAlignmentToInt(pNode.getValueAsString()));
		}
		pNode = oNode.getProperty("textRotation");
		if (pNode != null) {
			setTextRotation(convertTextRotationToInt(pNode.getValueAsString()));
		}
		// Get the GraphFont
		ObjectNode graphFontOBjectNode = oNode.getPropertyValueAsObjectNode("GraphFont", true);
		if (graphFontOBjectNode !=null)
		{
			getGraphFont().setXML(graphFontOBjectNode);
		}	
	}
	
	/**
	 * Returns null when nothing differs from the defaults and writeAll is false, so the caller can
	 * omit the X1Title element.
	 */
	protected ObjectNode getXML(boolean writeAll)
	{
		ObjectNode oNode = new ObjectNode("X1Title");
		boolean nodeExists = false;
		// Text is compared in its unsubstituted form; for example, a default of "" against "Sales"
		// writes text="Sales".
		if (writeAll || !this.text.equals(getUnParseText()))
		{
			oNode.addProperty("text",getUnParseText());
			nodeExists = true;
		}
		if (writeAll || this.visible != isVisible())
		{
			oNode.addProperty("visible",isVisible());
			nodeExists = true;
		}
		// Compared against the graph-wide fontsizeabsolute flag rather than a field of this class.
		if (writeAll || this.m_graph.fontsizeabsolute != isFontSizeAbsolute())
		{
			oNode.addProperty("fontSizeAbsolute",isFontSizeAbsolute());
			nodeExists = true;
		}
		if (writeAll || this.horizontalAlignment != getHorizontalAlignment())
		{
			oNode.addProperty("horizontalAlignment",
					convertHorizontalAlignmentToString(getHorizontalAlignment()));
			nodeExists = true;
		}
		if (writeAll || getTextRotation() !=this.textRotation)
		{
			oNode.addProperty("textRotation",convertTextRotationToString(getTextRotation()));
			nodeExists = true;
		}
		// The font defaults are passed in so that GraphFont can decide for itself whether to
		// return a node.
		ObjectNode graphFontOBjectNode = getGraphFont().getXML(fontTypeface,fontStyle,
				fontSize,fontColor,graphProportionalFontSize,writeAll);
		if (graphFontOBjectNode != null){
			oNode.addProperty(graphFontOBjectNode);
			nodeExists = true;
		}
		
		if (nodeExists)
			return oNode;
		else
			return null;
	}

}

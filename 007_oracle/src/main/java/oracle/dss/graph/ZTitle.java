/*
 * Binds a z-axis title to the perspective's O2 title object and keeps its raw text apart from the
 * token-substituted string shown on the graph. Property reads and writes go through base-class
 * accessors, while setXML and getXML load and save those properties as XML. getXML writes only
 * values that differ from the static defaults, unless verbose output is asked for.
 */
package oracle.dss.graph;

import java.awt.Color;

import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.TokenSubstitution;
import oracle.dss.util.xml.BaseObjectNode;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

import tdg.PerspectiveBase;

/**
 *  The Graph z axis title class
 *
 */
public class ZTitle  extends GraphBaseTitle {
  /**
   * The constructor.
   */
  public ZTitle(Graph graph) {
    super(graph);
            // Later base-class property calls act on this identity, so it must be set before any
            // of them run. Here text is the static default, so m_text starts empty.
            m_identObj = ((PerspectiveBase)m_pfj).getO2Title();
    m_text = text;
  }

  /**
   * The parameter text hides the static default, so m_text keeps the unparsed string the caller
   * passed in, and getXML saves it through getUnParseText.
   */
  public void setText(String text) {
    m_text = text;
    // Set after substituting tokens.
    TokenSubstitution ts = ((Dataview)m_graph).getTokenSubstitution();
    
    ((PerspectiveBase)m_pfj).setO2TitleString(ts.getParsedString(text));    
  }

	/**
	 * Each property is applied only when present, and an absent one keeps its current value.
	 * Alignment and rotation strings become ints through the base-class converters.
	 */
	protected void setXML(ObjectNode objNode) {
		
		// text
		PropertyNode xNode = ((BaseObjectNode)objNode).getProperty("text");
		if (xNode != null) {
			String myText = xNode.getValueAsString();
			setText(myText);
		}
		// visible boolean true
		xNode = ((BaseObjectNode)objNode).getProperty("visible");
		if (xNode != null) {
			boolean b = xNode.getValueAsBoolean();
			setVisible(b);
		}
		// fontSizeAbsolute boolean
		xNode = ((BaseObjectNode)objNode).getProperty("fontSizeAbsolute");
		if (xNode != null) {
			boolean b = xNode.getValueAsBoolean();
			setFontSizeAbsolute(b);
		}
		// horizontalAlignment string
		xNode = ((BaseObjectNode)objNode).getProperty("horizontalAlignment");
		if (xNode != null) {
			String myAlignment = xNode.getValueAsString();
			setHorizontalAlignment(((GraphBaseTitle)this).convertHorizontalAlignmentToInt(myAlignment));
		}
		// textRotation string
		xNode = ((BaseObjectNode)objNode).getProperty("textRotation");
		if (xNode != null) {
			String myRotation = xNode.getValueAsString();
			setTextRotation(((GraphBaseTitle)this).convertTextRotationToInt(myRotation));
		}
		// GraphFont child
		ObjectNode graphFontNode = objNode.getPropertyValueAsObjectNode("GraphFont", true);
		if (graphFontNode != null)
			getGraphFont().setXML(graphFontNode);
	    
	}
	
	/**
	 * A property is written when verbose or when it differs from its default; for example, text
	 * "Sales" differs from "" and is written. Returns null when nothing was written.
	 */
	protected ObjectNode getXML(boolean isVerbose) {
		boolean changed = false;
		ObjectNode node = new ObjectNode("ZTitle");
		
		// text string
		if (isVerbose || !text.equals(getUnParseText())) {
			((BaseObjectNode)node).addProperty("text", getUnParseText());
			changed = true;
		}
		// visible boolean true
		if (isVerbose || isVisible()) {
			((BaseObjectNode)node).addProperty("visible", isVisible());
			changed = true;
		}
		// fontSizeAbsolute boolean
		if (isVerbose || !isFontSizeAbsolute()) {
			((BaseObjectNode)node).addProperty("fontSizeAbsolute", isFontSizeAbsolute());
			changed = true;
		}
		// horizontalAlignment string
		if (isVerbose || getHorizontalAlignment() != horizontalAlignment) {
			((BaseObjectNode)node).addProperty("horizontalAlignment", ((GraphBaseTitle)this).convertHorizontalAlignmentToString(getHorizontalAlignment()));	
			changed = true;
		}
		// textRotation string 
		if (isVerbose || getTextRotation() != textRotation) {
			((BaseObjectNode)node).addProperty("textRotation", ((GraphBaseTitle)this).convertTextRotationToString(getTextRotation()));   
			changed = true;
		}
		
		// GraphFont
		ObjectNode fontNode = getGraphFont().getXML(fontTypeface, fontStyle, fontSize, fontColor, graphProportionalFontSize, isVerbose);
		if (fontNode != null) {
			node.addProperty(fontNode);
			changed = true;
		}
		if (changed)
			return node;
		else
			return null;
	}
	
	
	
	/**
	 * Default value of the text.
	 */

	protected static final boolean visible = false;
	/**
	 * The constructor uses this as the starting text, and getXML compares the unparsed text with
	 * it.
	 */
	protected static final String text = "";
	protected static final int    horizontalAlignment = 0;

	/**
	 * The default font typeface of text.
	 */
	protected static final String fontTypeface = "SansSerif";
	/**
	 * The default font color of text.
	 */
	protected static final Color fontColor = Color.black;

	/**
	 * The default font style.
	 */
	protected static final int fontStyle = 2;

	/**
	 * The default font size of text.
	 */
	protected static final int fontSize = 12;
	protected static final int graphProportionalFontSize = 10*100;
	/**
	 * The default text rotation value.
	 */
	
	protected static final int textRotation = 0;	
	
}

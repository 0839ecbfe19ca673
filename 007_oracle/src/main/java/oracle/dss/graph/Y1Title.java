/*
 * Represents the Y1 axis title, keeping default settings in fields and live settings in the
 * perspective, which the constructor reaches through the perspective's Y1 title identifier.
 * setText keeps the raw text and hands a token-substituted copy to the perspective. getXML writes
 * only properties that differ from the defaults unless all are requested, and returns null when
 * nothing is written. setXML applies saved properties through the setters and applies the font
 * last.
 */
package oracle.dss.graph;

import java.awt.Color;

import oracle.dss.dataView.TokenSubstitution;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

import tdg.PerspectiveBase;

public class Y1Title extends GraphBaseTitle
{
  protected boolean visible;
  protected String text;
  protected int horizontalAlignment;
  protected String fontTypeface;
  protected Color fontColor;
  protected int fontStyle;
  protected int fontSize;
  protected int textRotation;
	protected int graphProportionalFontSize;

	public Y1Title( Graph graph )
  {
  	super( graph );
    m_identObj = ((PerspectiveBase)m_pfj).getY1Title();
    // Starts with empty raw text until setText is called.
    m_text = "";
    m_graph = graph;
    initDefaultValues();
  }

  private void initDefaultValues()
  {
		visible = GraphDefaultValues.isY1TitleVisible();
		text = GraphDefaultValues.getY1TitleText();
		horizontalAlignment = GraphDefaultValues.getY1TitleHorizontalAlignment();
		fontTypeface = GraphDefaultValues.getY1TitleFontTypeface();
		fontColor = GraphDefaultValues.getY1TitleFontColor();
		fontStyle = GraphDefaultValues.getY1TitleFontStyle();
		fontSize = GraphDefaultValues.getY1TitleFontSize();
    textRotation = GraphDefaultValues.getY1TitleTextRotation();
    graphProportionalFontSize = GraphDefaultValues.getY1TitleGraphProportionalFontSize();
  }

  public void setText( String newText )
  {
    // Null text is logged and ignored, leaving both the raw text and the displayed text as they
    // were.
    if( newText == null )
    {
      m_graph.getErrorHandler().log( "invalid text", getClass().toString(), "setText" );
      return;
    }
    // keep the unparsed text; the perspective gets the token-substituted one
    m_text = newText;

	// Tokens are substituted when the text is set, using the graph's current TokenSubstitution.
	TokenSubstitution vs = m_graph.getTokenSubstitution();
	((PerspectiveBase)m_pfj).setY1TitleString( vs.getParsedString( newText ));
  }

  /**
   * Only properties present in the node are applied; the others keep their current values.
   */
  protected void setXML( ObjectNode node )
  {
    //text
    PropertyNode pNode = node.getProperty( "text" );
    if( pNode != null )
      setText( pNode.getValueAsString() );
    
    //visible
    pNode = node.getProperty( "visible" );
    if( pNode != null )
      setVisible( pNode.getValueAsBoolean() );
    
    //fontSizeAbsolute
    pNode = node.getProperty( "fontSizeAbsolute" );
    if( pNode != null )
      setFontSizeAbsolute( pNode.getValueAsBoolean() );
    
    //horizontalAlignment
    pNode = node.getProperty( "horizontalAlignment" );
    if( pNode != null )
      setHorizontalAlignment( convertHorizontalAlignmentToInt( pNode.getValueAsString() ));
    
    //textRotation
    pNode = node.getProperty( "textRotation" );
    if( pNode != null )
      setTextRotation( convertTextRotationToInt( pNode.getValueAsString() ) );
    
    ObjectNode gfNode = node.getPropertyValueAsObjectNode( "GraphFont", true );  // obtain the specific GraphFont node from this
    if( gfNode != null )
      getGraphFont().setXML( gfNode );
  }
  
  protected ObjectNode getXML( boolean allProperties )
  {
    ObjectNode node = new ObjectNode( "Y1Title" );
    boolean nodeExists = false;
   
    //text
    if( (allProperties) || (!text.equals( getUnParseText() ) ))
    {
      node.addProperty( "text", getUnParseText() );
      nodeExists = true;
    }
    
    //visible
    if( (allProperties) || (visible != isVisible()) )
    {
      node.addProperty( "visible", isVisible() );
      nodeExists = true;
    }
    
    //fontSizeAbsolute
    if( (allProperties) || (m_graph.fontsizeabsolute != isFontSizeAbsolute()) )
    {
      node.addProperty( "fontSizeAbsolute", isFontSizeAbsolute() );
      nodeExists = true;
    }
    
    //horizontalAlignment
    if( (allProperties) || (horizontalAlignment != getHorizontalAlignment()) )
    {
      node.addProperty( "horizontalAlignment", convertHorizontalAlignmentToString( getHorizontalAlignment() ));
      nodeExists = true;
    }
    
    //textRotation
    if( (allProperties) || (this.getTextRotation() != textRotation) )
    {
      // Rotation is saved as a name and turned back into an int by convertTextRotationToInt in
      // setXML.
      node.addProperty( "textRotation", convertTextRotationToString( getTextRotation() ) );
      nodeExists = true;
    }
    
    // The defaults are handed over so that GraphFont writes only the attributes that differ from
    // them, or returns null if none do.
    ObjectNode gfNode = getGraphFont().getXML( fontTypeface, fontStyle, fontSize, fontColor, graphProportionalFontSize, allProperties );
    if( gfNode != null )
    {
      node.addProperty( gfNode );
      nodeExists = true;
    }
    
    if( nodeExists )
      return( node );
    return( null );
  }

}

/*
 * Exposes the Y1 axis tick labels as a graph component whose live settings (font, alignment,
 * rotation, autofit, staggering and absolute font size) are read from and written to the
 * perspective, mostly through the identifier m_identObj. The protected fields hold defaults
 * captured at construction, and the setters shown never change them. getXML compares these
 * defaults with the live perspective values so that, unless all properties are requested, only
 * changed settings are written. setXML feeds a saved node back through the same setters, so loaded
 * values get the same checks as direct calls.
 */
package oracle.dss.graph;

import java.awt.Color;

import oracle.dss.dataView.DataviewFont;
import oracle.dss.dataView.DataviewFontAttribute;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

import tdg.Perspective;
import tdg.PerspectiveBase;

public class Y1TickLabel extends BaseGraphComponent implements UIDataTickLabel, DataviewFontAttribute
{
	/**
	 * Created on first use by whichever font accessor runs first, and then shared by all of them,
	 * so a change made through one accessor shows through the others.
	 */
	protected GraphFont m_font;
  /**
   * Default font settings passed to GraphFont.getXML as the baseline to compare against; fontColor
   * is a packed RGB int that is turned into a Color there.
   */
  protected String  fontTypeface;  
  protected int     fontColor;
  protected int     fontStyle;
  protected int     fontSize;
  protected int     graphProportionalFontSize;
	protected boolean	textFittingAutomatic;
	protected int     textRotation;
	protected boolean tickLabelStaggered;
  protected int     horizontalAlignment;
	
	public Y1TickLabel( Graph graph )
	{
		super( graph );
		// Binds this component to the perspective's Y1 label object; most perspective calls below
		// pass this identifier.
		m_identObj = ((PerspectiveBase)m_pfj).getY1Label();
    initDefaultValues(); 
  } 

  private void initDefaultValues()
  {
  	fontTypeface  = GraphDefaultValues.getY1TickFontTypeface();
    fontColor     = GraphDefaultValues.getY1TickFontColor();
    fontStyle     = GraphDefaultValues.getY1TickFontStyle (); 
    fontSize      = GraphDefaultValues.getY1TickFontSize();
		textRotation = GraphDefaultValues.getY1TickTextRotation();
		graphProportionalFontSize = GraphDefaultValues.getY1TickGraphProportionalFontSize();
    textFittingAutomatic = GraphDefaultValues.isY1TickTextFittingAutomatic();
    tickLabelStaggered = GraphDefaultValues.isY1TickStaggered();
    horizontalAlignment = GraphDefaultValues.getY1TickHorizontalAlignment();
  }

	public GraphFont getGraphFont()
	{
    if( m_font == null )
    	m_font = new GraphFont( m_graph, m_identObj );
    return( m_font );
	}

	public DataviewFont getDataviewFont()
	{
    return( getGraphFont() );
	}

	public UIGraphFont getUIGraphFont()
	{
    if( m_font == null )
    	m_font = new GraphFont( m_graph, m_identObj );
    return( m_font );
	}

	/**
	 * The unit and qualifier numbers are not used. The selection is requested and then read back,
	 * so the result is true only if the perspective actually took this object as its selection.
	 */
	public boolean selectObject( int unitNum, int qualNum )
	{
    ((Perspective)m_pfj).setSelection( m_identObj );
    if( m_identObj.equals( ((Perspective)m_pfj).getSelectionID() ) )
        return true;
    return false;
	}

  public boolean isFontSizeAbsolute()
  {
  	return( ((PerspectiveBase)m_pfj).getFontSizeAbsolute( m_identObj ));
  }

  public void setFontSizeAbsolute( boolean yesNo )
  {
  	((PerspectiveBase)m_pfj).setFontSizeAbsolute( m_identObj, yesNo );
  }

	public int getHorizontalAlignment()
	{
		// The perspective keeps its own justification code, which is translated here so callers
		// see Swing alignment constants.
		int pfjJust = ((PerspectiveBase)m_pfj).getTextJustHoriz( m_identObj );
    return( convertPFJHAlignmentToSwing( pfjJust ) );
  }

	public void setHorizontalAlignment( int swingAlignment )
	{
    int justValue = convertSwingHAlignmentToPFJ( swingAlignment );

   	// A -1 from the conversion marks an alignment the perspective cannot express; it is logged and
   	// the current alignment stays unchanged.
   	if( justValue == -1 )
    {
  		m_graph.getErrorHandler().log( "invalid horizontal aligment", getClass().getName(), "setHorizontalAlignment(a)" );		
     	return;
    }

  	((PerspectiveBase)m_pfj).setTextJustHoriz( m_identObj, convertSwingHAlignmentToPFJ( swingAlignment ));
  }

	public boolean	isTextFittingAutomatic()
	{
		// Autofit and staggering use Y1-label-specific perspective calls rather than m_identObj.
		return( ((PerspectiveBase)m_pfj).getY1LabelAutofit() );
	}

	public void setTextFittingAutomatic( boolean yesNo )
	{
  	((PerspectiveBase)m_pfj).setY1LabelAutofit( yesNo );
	}  	

	public void setFont( java.awt.Font font )
	{
  	if( m_font == null )
    	m_font = new GraphFont( m_graph, m_identObj );
    m_font.setFont( font );
	}

	public java.awt.Font getFont()
	{      									
  	if( m_font == null )
    	m_font = new GraphFont( m_graph, m_identObj );
    return( m_font.getFont() );  	
	}   

	public int getTextRotation() 
	{
		return( ((PerspectiveBase)m_pfj).getTextRotation( m_identObj ));
	}

	public void setTextRotation( int orientation )  
	{	
		// Only orientations 0 through 2 are passed on; for example, 3 or -1 is logged and ignored,
		// leaving the current rotation.
		if( (orientation<0) || (orientation>2) )
    {
      m_graph.getErrorHandler().log( "invalid value for TextRotation", getClass().getName(), "setTextRotation(int orient)" );
			return;
    }
		((PerspectiveBase)m_pfj).setTextRotation( m_identObj, orientation );
	}

	public boolean isTickLabelStaggered()
	{
		return( ((PerspectiveBase)m_pfj).getY1LabelStagger() );
	}

	public void setTickLabelStaggered( boolean yesNo )
	{
		((PerspectiveBase)m_pfj).setY1LabelStagger( yesNo );
	}

 	/**
 	 * Properties absent from the node are left as they are, so a partial node changes only what it
 	 * names. The font is applied first.
 	 */
 	protected void setXML( ObjectNode node )
  {
    //font
    ObjectNode gfNode = node.getPropertyValueAsObjectNode( "GraphFont", true );  // obtain the specific GraphFont node from this
    if( gfNode != null )
			getGraphFont().setXML( gfNode );
      
    PropertyNode pNode = node.getProperty( "textFittingAutomatic" ); //textFittingAutomatic
    if( pNode != null )
      setTextFittingAutomatic( pNode.getValueAsBoolean() );
    
    pNode = node.getProperty( "fontSizeAbsolute" ); //fontSizeAbsolute
    if( pNode != null )
      setFontSizeAbsolute( pNode.getValueAsBoolean() );
    
    pNode = node.getProperty( "horizontalAlignment" ); //horizontalAlignment
    if( pNode != null )
			setHorizontalAlignment( convertHorizontalAlignmentToInt( pNode.getValueAsString() ));

    pNode = node.getProperty( "textRotation" ); //textRotation
    if( pNode != null )
    {
			String textValue = pNode.getValueAsString();
      // Rotation is stored by constant name; a name that matches no branch leaves the rotation
      // unchanged.
      if( textValue.equals("TR_HORIZ") )
        setTextRotation( TR_HORIZ );
      else if( textValue.equals("TR_HORIZ_ROTATE_90") )
        setTextRotation( TR_HORIZ_ROTATE_90 );
      else if (textValue.equals("TR_HORIZ_ROTATE_270") )
        setTextRotation( TR_HORIZ_ROTATE_270 );
    }
    
    pNode = node.getProperty( "tickLabelStaggered" ); //tickLabelStaggered
    if( pNode != null )
      setTickLabelStaggered( pNode.getValueAsBoolean() );
  }
  
  /**
   * Returns null when no property is written, so the caller can leave out the element. With
   * allProperties set, every property is written whatever its value.
   */
  protected ObjectNode getXML( boolean allProperties )
  {
    ObjectNode node = new ObjectNode( "Y1TickLabel" );
    boolean nodeExists = false;
   
		//font
    ObjectNode gfNode = getGraphFont().getXML( fontTypeface, fontStyle, fontSize, new Color(fontColor), graphProportionalFontSize, allProperties );
    if( gfNode != null )
    {
      node.addProperty( gfNode );
      nodeExists = true;
    }

    //textFittingAutomatic
    if( (allProperties) || (textFittingAutomatic != isTextFittingAutomatic()) )
    {
      node.addProperty( "textFittingAutomatic", isTextFittingAutomatic() );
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
      if( this.getTextRotation() == TR_HORIZ )
        node.addProperty( "textRotation", "TR_HORIZ" );
      else if( this.getTextRotation() == TR_HORIZ_ROTATE_90 )
        node.addProperty( "textRotation", "TR_HORIZ_ROTATE_90" );
      else if( this.getTextRotation() == TR_HORIZ_ROTATE_270 )
        node.addProperty( "textRotation", "TR_HORIZ_ROTATE_270" );
      nodeExists = true;
    }

		//tickStaggered
    if( (allProperties) || (tickLabelStaggered != isTickLabelStaggered()) )
    {
      node.addProperty( "tickLabelStaggered", isTickLabelStaggered() );
      nodeExists = true;
    }
    
    if( nodeExists )
      return( node );
		return( null );
  }
}

/*
 * Represents the line drawn at zero on the Y1 axis, reading and writing its color, width and
 * visibility in the perspective. The fields are defaults set where they are declared. getXML
 * compares the live values against them and writes only the differences unless all properties are
 * requested, returning null when none are written. setXML applies saved values through the
 * setters, so they get the same checks.
 */
package oracle.dss.graph;

import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

import tdg.Perspective;
import tdg.PerspectiveBase;

public class Y1ZeroLine extends BaseGraphComponent implements Line, Visible
{
  protected boolean  visible = GraphDefaultValues.isY1ZeroLineVisible();
  /**
   * The default color is kept as a hex string, so getXML compares the live color in hex form as
   * well.
   */
  protected String   lineColor = GraphDefaultValues.getY1ZeroLineLineColor();
  protected int      lineWidth = GraphDefaultValues.getY1ZeroLineLineWidth();

	public Y1ZeroLine( Graph graph )
  {
  	super( graph );
		m_identObj = ((PerspectiveBase)m_pfj).getY1ZeroLine();
  }

	public boolean selectObject( int unitNum, int qualNum )
	{
		((Perspective)m_pfj).setSelection( m_identObj );
    if( m_identObj.equals( ((Perspective)m_pfj).getSelectionID() ) )
        return true;
    return false;
	}

	public java.awt.Color getLineColor()
	{
		// The line's color is stored as the perspective's border color for this object.
		return( ((Perspective)m_pfj).getBorderColor( m_identObj ) );
	}

	public void setLineColor( java.awt.Color newColor )
	{
		// A null color is logged and ignored, leaving the current color.
		if( newColor == null )
    {
      m_graph.getErrorHandler().log( "invalid Color value", getClass().toString(), "setLineColor( Color newColor )" );
      return;
    }

		((Perspective)m_pfj).setBorderColor( m_identObj, newColor );
	}

	public int getLineWidth()
	{
		return( ((Perspective)m_pfj).getLineWidth( m_identObj ));
	}

	public void setLineWidth( int lineWidth )
	{
		// Negative widths are logged and not applied; zero is accepted.
		if( lineWidth < 0 )
    {
    	m_graph.getErrorHandler().log( "invalid line width", getClass().getName(), "setLineWidth (int width)" );
    }
		else
    	((Perspective)m_pfj).setLineWidth( m_identObj, lineWidth );
	}

  public boolean isVisible()
  {
    return(  ((PerspectiveBase)m_pfj).getY1ZeroLineDisplay() );
  }

  public void setVisible( boolean visible )
  {
  	((PerspectiveBase)m_pfj).setY1ZeroLineDisplay( visible );
  }

  protected void setXML( ObjectNode node )
  {
      //lineColor - hexadecimal color string
      PropertyNode pNode = node.getProperty( "lineColor" );
      if( pNode != null )
          setLineColor( new java.awt.Color( hexStringToInt( pNode.getValueAsString() ) ) );
      //lineWidth - integer value
      pNode = node.getProperty( "lineWidth" );
      if( pNode != null )
          setLineWidth( pNode.getValueAsInteger() );
      //visible - boolean value
      pNode = node.getProperty( "visible" );
      if( pNode != null )
          setVisible( pNode.getValueAsBoolean() );
  }
  
  protected ObjectNode getXML( boolean allProperties )
  {
      ObjectNode node = new ObjectNode( "Y1ZeroLine" );
      boolean nodeExists = false;
      
      //lineColor
      if( (allProperties) || (!toHexString( getLineColor().getRGB() ).equals( lineColor )) )
      {
        node.addProperty( "lineColor", toHexString( getLineColor().getRGB() ));
        nodeExists = true;
      }
      
      //lineWidth
      if( (allProperties) || (lineWidth != getLineWidth()) )
      {
          node.addProperty( "lineWidth", getLineWidth() );
          nodeExists = true;
      }

      //visible
      if( (allProperties) || (visible != isVisible()) )
      {
          node.addProperty( "visible", isVisible() );
          nodeExists = true;
      }
      
      if( nodeExists )
          return( node );
      return( null );
  }

}

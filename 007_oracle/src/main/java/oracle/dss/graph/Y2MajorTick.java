package oracle.dss.graph;

import java.awt.Color;

import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

import tdg.Perspective;
import tdg.PerspectiveBase;

/** This class manages properties of the major tick marks of the Y2 axis of the Graph object.
 */
public class Y2MajorTick extends BaseGraphComponent implements MajorTick {   
       
   /** Indicates whether or not the major tick mark for the Y2 axis is visible.
    */
   protected boolean visible;
   
   /** Color of the line that represents the major tick mark for the Y2 axis in the integer format of an alpha-red-green-blue (ARGB)
    */ 
   protected int     lineColor;
   
   /** Width of the line that represents the major tick mark for the Y2 axis.
    */ 
   protected int     lineWidth;
   
   /** Tick style mark for the Y2 axis.
    */ 
   protected int     tickStyle;
   
   
   public Y2MajorTick( Graph graph ){
       
      super( graph );
       
      // m_identObj names the Y2 major grid, so the line color and width calls below act on that
      // grid object.
      m_identObj = ((PerspectiveBase)m_pfj).getY2MajorGrid();
      
      initDefaultValues();
        
   }   
   
   private void initDefaultValues()
    {
      // These fields only serve as defaults for the comparison in getXML. The getters and setters
      // use the perspective.
      visible = GraphDefaultValues.isY2MajorTickVisible();
      
      lineColor = GraphDefaultValues.getY2MajorTickLineColor();
      
      lineWidth = GraphDefaultValues.getY2MajorTickLineWidth();
      
      tickStyle = GraphDefaultValues.getY2MajorTickStyle();
    }
   
   
   /** Selects the major tick for Y2.
    * @return true if the Y2 major tick is selected afterwards. 
    */
   public boolean selectObject( int series, int group ){
        ( ( Perspective )m_pfj ).setSelection( m_identObj );
        // series and group are ignored. The selection may not take, so the result is read back
        // from the perspective rather than assumed.
        if( m_identObj.equals( ( ( Perspective )m_pfj ).getSelectionID() ) ) {
            return true;
        } else {
            return false;
        }       
   }           
   
   /** Determines the color used by the line that represents the major tick mark for the Y2 axis.
    * @return The color used by the line for the major tick mark for the Y2 axis. 
    * @see #setLineColor 
    */
   public Color getLineColor(){
        return ( ( Perspective )m_pfj ).getBorderColor( m_identObj );
   }
   
   /** Sets the color to be used by the line that represents the major tick mark for the Y2 axis.
    * @param newColor Color of the line that represents the major tick mark. 
    * @see #getLineColor 
    */
   public void setLineColor( Color newColor ){
        // A null color is logged and the current color is kept.
        if( newColor == null ) {
            m_graph.getErrorHandler().log( "invalid Color value", this.getClass().toString(), "setLineColor( Color newColor )" );
            return;
        }
        ( ( Perspective )m_pfj ).setBorderColor( m_identObj, newColor );
   }
   
   /** Returns the width of the line used to represent the major tick mark for the Y2 axis.
    * @return Returns current width of the major tick line. 
    * @see #setLineWidth
    */
   public int getLineWidth(){
        return ( ( Perspective )m_pfj ).getLineWidth( m_identObj );
   }
   
   
   /** Sets the width of the line used to represent the major tick mark for the Y2 axis.
    * @param width width of the major tick line; negative values are logged and ignored. 
    * @see #getLineWidth
    */
   public void setLineWidth( int width ){
        // A width of zero is accepted. Negative widths are logged and the current width is kept.
        if( width < 0 ) {
            m_graph.getErrorHandler().log( "invalid line width", this.getClass().getName(), "setLineWidth (int width)" );
            return;
        }
        ( ( Perspective )m_pfj ).setLineWidth( m_identObj, width );
   }
   
   
   /** Returns the tick style for the Y2 axis.
    * @return Returns the tick style for the Y2 axis. 
    * @see #setTickStyle
    */
   public int getTickStyle(){
        return ( ( PerspectiveBase )m_pfj ).getY2MajorGridStyle();
   }
   
   
   /** Sets the tick style for the Y2 axis.
    * Values can be:
    * <BR><LI>0 (grid)
    * <BR><LI>1 (extended)
    * <BR><LI>2 (in)
    * <BR><LI>3 (out)
    * <BR><LI>4 (span)
    * @param style Tick style for the Y2 axis. 
    * @see #getTickStyle
    */
   public void setTickStyle( int style ){
        // Only 0 to 4 are stored. Other values are logged and the current style stays.
        if( (style < 0) || (style > 4) ) {
            m_graph.getErrorHandler().log( "invalid style" , "oracle.dss.graph.Y2MajorTick", "setTickStyle(int style)" );
            return;
        } 
        ( ( PerspectiveBase )m_pfj ).setY2MajorGridStyle( style );
   }
   
   
   /** Returns whether or not the Y2 major tick is visible.
    * @return True if the Y2 major tick displays. 
    * @see #setVisible
    */
   public boolean isVisible(){
        return ( ( PerspectiveBase )m_pfj ).getY2MajorGridDisplay();
   }
   
   /** Sets whether or not the Y2 major tick is visible.
    * @param visible True if the Y2 major tick displays. 
    * @see #isVisible
    */
   public void setVisible( boolean visible ){
        ( ( PerspectiveBase )m_pfj ).setY2MajorGridDisplay( visible );        
   }        
   
   
   protected void setXML( ObjectNode node ){
        PropertyNode pNode;
       
        pNode = node.getProperty( "visible" );
        if( pNode != null ){
            setVisible ( pNode.getValueAsBoolean() );
        }
        pNode = node.getProperty( "lineWidth" );
        if( pNode != null ){
            setLineWidth ( pNode.getValueAsInteger() );
        }     
        
        pNode = node.getProperty( "lineColor" );
        if( pNode != null ){
            // new Color(int) drops any alpha in the stored hex value, so the restored color is
            // opaque.
            setLineColor ( new Color( BaseGraphComponent.hexStringToInt( pNode.getValueAsString() ) ) );
        } 
       
        pNode = node.getProperty( "tickStyle" );
        if( pNode != null ){
            String tmp = pNode.getValueAsString();
            if( tmp.equals( "GS_GRID" )){                
                setTickStyle( GS_GRID );  
            } else if( tmp.equals( "GS_EXTENDED" )){                
                setTickStyle( GS_EXTENDED );  
            } else if( tmp.equals( "GS_IN" )){                
                setTickStyle( GS_IN );  
            } else if( tmp.equals( "GS_OUT" )){                
                setTickStyle( GS_OUT );  
            } else {                
                // Any string other than the four names maps to 4 (span). This includes GS_SPAN and
                // any unknown value.
                setTickStyle( GS_SPAN );  
            }             
        } 
   }

   protected ObjectNode getXML( boolean allProperties ){
        ObjectNode node = new ObjectNode( "Y2MajorTick" );
        boolean nodeExists = false;
       
        if (allProperties || visible != isVisible()){
            node.addProperty( "visible", isVisible() );
            nodeExists = true;
        }
        if (allProperties || lineWidth != getLineWidth()){
            node.addProperty( "lineWidth", getLineWidth() );
            nodeExists = true;
        }
        // lineColor holds an ARGB int, so it is compared with getRGB, which includes alpha.
        if (allProperties || lineColor != getLineColor().getRGB()) {
            node.addProperty( "lineColor", 
                BaseGraphComponent.toHexString( getLineColor().getRGB() ) );
            nodeExists = true;
        }        
        if (allProperties || tickStyle != getTickStyle()){
            
            int tmp = getTickStyle();
            
            // Styles are written as names. setTickStyle keeps the stored value within 0 to 4, so
            // the last branch covers span (4).
            if( tmp == GS_GRID ) {                
                node.addProperty( "tickStyle", "GS_GRID" );                
            } else if( tmp == GS_EXTENDED ) {
                node.addProperty( "tickStyle", "GS_EXTENDED" );                
            } else if( tmp == GS_IN ) {
                node.addProperty( "tickStyle", "GS_IN" );                
            } else if( tmp == GS_OUT ) {
                node.addProperty( "tickStyle", "GS_OUT" );                
            } else {
                node.addProperty( "tickStyle", "GS_SPAN" );                
            }            
            
            nodeExists = true;
        }       
        // When nothing differs from the defaults, null is returned instead of an empty node.
        if( nodeExists ){
            return node;
        }         
        return null;
    }  
}

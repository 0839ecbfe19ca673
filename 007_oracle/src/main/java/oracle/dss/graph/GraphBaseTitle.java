package oracle.dss.graph;

import java.awt.Font;
import java.util.ResourceBundle;

import oracle.dss.dataView.DataviewFont;
import oracle.dss.dataView.DataviewFontAttribute;
import oracle.dss.dataView.TokenSubstitution;

import tdg.Perspective;
import tdg.PerspectiveBase;

/**
 * Base title class for the <CODE>Graph</CODE> title components.
 * It provides the common implementation for some of the
 * <CODE>UITitle</CODE> operations.
 * 
 * 
 * @see UITitle
 *
 */
public abstract class GraphBaseTitle extends BaseGraphComponent 
									implements UITitle, 
                                                                        Visible, 
                                                                        DataviewFontAttribute
{
									
    /**
     * Resource bundle for this title, reloaded by updateResourceBundle(). It is null only until
     * the constructor has run.
     */
    protected ResourceBundle rBundle = null;									

	/**
	* Public class constructor that creates a new instance
	* of type <CODE>GraphBaseTitle</CODE> in the Graph passed
	* as a parameter.
	* @param graph associated <CODE>Graph</CODE> object
	*/
	public GraphBaseTitle( Graph graph )
	{
	    super( graph );

            // Runs after super(graph) so m_graph is already set and the bundle can follow the
            // graph's locale. With no graph, the default locale is used.
            updateResourceBundle();
	}
	
    /**
     * Lazily creates the single GraphFont that getGraphFont, getUIGraphFont, setFont and getFont
     * all share. Once created, every one of them returns or changes that same instance.
     */
    public GraphFont getGraphFont( ){
      if ( m_font == null ) {
        m_font = new GraphFont( m_graph, m_identObj );
      }
      return m_font;
    }

    public DataviewFont getDataviewFont( )
    {
      return getGraphFont();
    }

    public UIGraphFont getUIGraphFont( ){
      if ( m_font == null ) {
        m_font = new GraphFont( m_graph, m_identObj );
      }
      return m_font;
    }


  /**
   * Selects the title.
   * @param x not used
   * @param y not used
   * @return if the title has been selected
   */
  public boolean selectObject(int x, int y) {
    ((Perspective) m_pfj).setSelection(m_identObj);

    // The result is read back from the perspective rather than assumed, so it reports whether this
    // title really became the selection. The x and y arguments are ignored.
    if (m_identObj.equals(((Perspective) m_pfj).getSelectionID())) {
      return true;
    }

    return false;
  }

	/**
	* Set the title font.							
	* @param f <CODE>java.awt.Font</CODE> that will be assigned to the text.
	*/
  public void setFont(Font f) 
  {
    if ( m_font == null ){
        m_font = new GraphFont( m_graph, m_identObj );
    }
    m_font.setFont(f);
  }
  
  public java.awt.Font getFont()
  {
    if ( m_font == null ){
        m_font = new GraphFont( m_graph, m_identObj );
    }    
    return m_font.getFont();
  }

  public boolean isFontSizeAbsolute()
  {
    return ((PerspectiveBase)m_pfj).getFontSizeAbsolute(m_identObj);
   }

  public void setFontSizeAbsolute(boolean yesNo)
  {
    ((PerspectiveBase)m_pfj).setFontSizeAbsolute(m_identObj, yesNo);
  }

  public int getHorizontalAlignment()
  {
    return convertPFJHAlignmentToSwing(((PerspectiveBase)m_pfj).getTextJustHoriz(m_identObj));
  }

  public void setHorizontalAlignment(int swingAlignment)
  {        
    int alignment = convertSwingHAlignmentToPFJ(swingAlignment);
    
    // A result of -1 means the Swing value has no perspective counterpart. Such a value is logged
    // and the current alignment is left as it was.
    if (alignment == -1) {
        m_graph.getErrorHandler().log("invalid horizontal aligment", getClass().getName(), "setHorizontalAlignment(a)");
    } else {
        ((PerspectiveBase)m_pfj).setTextJustHoriz(m_identObj, convertSwingHAlignmentToPFJ(swingAlignment));
    }
  }

	/**
	* Returns a translated variable expression using the
	* active substitution variables.
	* @return The parsed <CODE>String</CODE>
	*/
  public String getText()
  {
      TokenSubstitution vs = m_graph.getTokenSubstitution();
      // m_text is kept unparsed. Tokens are substituted on every read, so the returned text
      // follows the current substitution values. getUnParseText() returns the raw form.
      return vs.getParsedString(m_text);
  }
  
  public String getUnParseText(){
      return m_text;
  }

	/**
	* Specifies the title text to display.
	* @param text The desired title
	*/
  abstract public void setText(String text);  // derived from UITitle
  
	/**
	* Returns the rotation angle of the text.
	* Rotating can be done on 90 and 270 degrees only. Possible types:
	* <OL>
	* <LI>TR_HORIZ
	* <LI>TR_HORIZ_ROTATE_90
	* <LI>TR_HORIZ_ROTATE_270
	* </OL>
	*/
  public int getTextRotation()
  {
    return ((PerspectiveBase)m_pfj).getTextRotation(m_identObj);
  }

	/**
	* Change the presentation to another rotated state.
	* Rotating can be done on 90 and 270 degrees only.
	* @param rotate New rotation type. Possible types:
	* <OL>
	* <LI>TR_HORIZ
	* <LI>TR_HORIZ_ROTATE_90
	* <LI>TR_HORIZ_ROTATE_270
	* </OL>
	*/
  public void setTextRotation(int rotate)
  {
    // Only 0 to 2 are accepted, the same range convertTextRotationToString maps. A rotation change
    // also makes the graph recompute the axis title vertical alignment for this object's id.
    if (rotate >= 0  &&  rotate <= 2) 
	{
      ((PerspectiveBase)m_pfj).setTextRotation(m_identObj, rotate);
      m_graph.autoSetAxisTitleVerticalAlignment( m_identObj.getObjectID() );
    } 
	else 
	{
      m_graph.getErrorHandler().log("invalid value for TextRotation", getClass().getName(), "setTextRotation(int rotate)");
    }
  }
  
  public boolean isVisible()
  {
      return ((PerspectiveBase)m_pfj).getDisplay( m_identObj );
  }

  public void setVisible(boolean yesNo)
  {
      ((PerspectiveBase)m_pfj).setDisplay( m_identObj, yesNo );
  }

  /**
   * Public so it can be called again to reload the bundle, for example after the graph's locale
   * changes.
   */
  public void updateResourceBundle(){
      if(m_graph != null){
          rBundle = ResourceBundle.getBundle( "oracle.dss.graph.resource.GraphBundle", m_graph.getLocale() );
      }else{
          rBundle = ResourceBundle.getBundle( "oracle.dss.graph.resource.GraphBundle" );
      }
  }  
  
  protected String convertTextRotationToString(int rotation){
    // Any rotation outside 0 to 2 yields an empty string, not an exception.
    String str = "";
    switch(rotation){
        case 0:
            str = "TR_HORIZ";
            break;
        case 1:
            str = "TR_HORIZ_ROTATE_90";
            break;
        case 2:
            str = "TR_HORIZ_ROTATE_270";
            break;
        default:
            break;
    }
    
    return str;
  }

  protected int convertTextRotationToInt(String str){
    // An unknown name maps to 0 (TR_HORIZ). A null str throws NullPointerException, because equals
    // is called on it.
    int rotation = 0;
    
    if(str.equals("TR_HORIZ")){
        rotation = 0;
    }else if(str.equals("TR_HORIZ_ROTATE_90")){
        rotation = 1;
    }else if(str.equals("TR_HORIZ_ROTATE_270")){
        rotation = 2;
    }
        
    return rotation;
  }
  
  protected GraphFont m_font;
  protected String m_text;
}

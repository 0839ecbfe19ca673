package oracle.dss.thin.beans.dataView;

import oracle.dss.dataView.BaseTitleAttributes;
import oracle.dss.dataView.BaseTitleXML;
import oracle.dss.dataView.DataviewDefaultValues;
import oracle.dss.dataView.TokenSubstitution;
import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.util.xml.ObjectNode;

/**
 * <p>The <code>BaseTitle</code> bean represents all the attributes that are of Base Title type.
 * 
 */
public abstract class BaseTitle implements oracle.dss.dataView.ViewComponent, BaseTitleAttributes
{
    /**
     *  Creates a title with the given text for the given view, using the default title settings.
     */ 
    
     public BaseTitle(String t, ThinDataview v)
     {
       // The view is stored before setText so that a null text can be logged through the view's
       // error handler. A null text leaves m_text null.
       dataView = v;
       setText(t);

       // setFont ignores sizes of zero or less, so a non-positive default size leaves m_font null.
       setFont(new java.awt.Font(DataviewDefaultValues.getBaseTitleFontName(),
                                 ViewStyle.fontStyle(DataviewDefaultValues.isBaseTitleFontBold(), 
                                                     DataviewDefaultValues.isBaseTitleFontItalic()),
                                 DataviewDefaultValues.getBaseTitleFontSize()));
                                 
       setVisible(DataviewDefaultValues.isBaseTitleVisible());
       setUnderline(DataviewDefaultValues.isBaseTitleUnderline());
       setHorizontalAlignment(DataviewDefaultValues.getBaseTitleHorizontalAlignment());
       // The setters mark the colors as explicitly used. The flags are cleared right after each
       // default is applied, so the defaults never count as a user choice.
       setForeground(ViewStyle.getDefaultForeground());
       m_foregroundUsed = false;
       setBackground(ViewStyle.getDefaultBackground());
       m_backgroundUsed = false;     
       
       _baseTitleXML = new BaseTitleXML(this);
     }    
    
    /**
     * Setter for the visible property. If a text string of length zero is set, then this
     * property is set to false, otherwise true for any String.
     *
     * @param  b  true to make the component visible; otherwise, false.
     */
   public void setVisible(boolean b)
   {
      m_visible = b;
   }

   
  /**
     * Check for the visible property.
     *
     * @return true if the component is visible; otherwise false.
     */
   public boolean isVisible()
   {
      return m_visible;
   }

   /**
     * Setter for the text property. The visible property is set true if the text string is non-zero;
     * otherwise it is set to false.
     * 
     * @param  t   The text string for the title.
     */
   public void setText(String t )
   {
     // A null text is logged and ignored, keeping the previous text and visibility. An empty text
     // hides the title. Any other text shows it, overriding an earlier setVisible(false).
     if ( t == null )
     {
       if ( null != this.dataView )
         dataView.getErrorHandler().log(dataView.getIntlString("TITLE_TEXT_NULL"),
                                        this.getClass().getName(),
                                        m_method_setText);
         
       return;
     }
     else if ( !t.equals( "" ) )
       setVisible( true );
     else
       setVisible( false );

     // Stored unparsed; token substitution happens on every getText call.
     m_text = t;
   }

   /**
    * Getter for the text property. The token substitution is done here before returning the
    * parsed String.
    *
    * @return The visible text after token substitution is done.
    */
   public String getText()
   {
      // Needs a non-null view. The result is not cached, so each call parses m_text again.
      TokenSubstitution vs = dataView.getTokenSubstitution();
      String tmp = vs.getParsedString( m_text );

      return tmp;
   }


    /**
     * Getter for the text property. 
     *
     * @return The unparsed text string.
     */
   public String getUnParseText()
   {
      return m_text;
   }


   /**
     * Setter for the font property.
     *
     * @param  f   The font for the title text.
     */
   public void setFont( java.awt.Font f )
   {
     // A null font throws NullPointerException here. A size of zero or less is logged and the
     // current font is kept.
     if ( f.getSize() <= 0 )
     {
       if ( null != dataView )
         dataView.getErrorHandler().log(m_errorSetFont,
                                        this.getClass().getName(),
                                        m_method_setFont);
       return;
     }

     m_font = f;
   }

   
  /**
     * @return The font for the title text.
     *
     */
   public java.awt.Font getFont()
   {
      return m_font;
   }

   
   /**
     * Setter for the underline property.
     *
     * @param  underline   True to make the text underlined; otherwise false.
     */
   public void setUnderline( boolean underline )
   {
      m_underline = underline;
   }

   
  /**
     * @return True if the text is underlined; otherwise false.
     *
     */
   public boolean isUnderline()
   {
      return m_underline;
   }


   
   /**
     * Setter for the horizontal alignment property.
     *
     * @param  horizontalAlignment  The horizontal alignment of the title text.
     */
   public void setHorizontalAlignment( int horizontalAlignment )
   {
      m_hAlign = horizontalAlignment;
   }

   
  /**
     * @return The horizontal alignment property.
     *
     */
   public int getHorizontalAlignment()
   {
      return m_hAlign;
   }
   
   /**
     * @return The current background color.
     *
     */
   public java.awt.Color getBackground()
   {
      return m_background;
   }

   
   /**
     * Set the background color.
     *
     * @param  bg  The background color.
     */
   public void setBackground( java.awt.Color bg )
   {
      m_background = bg;
      // Stays true until resetToDefault clears it.
      m_backgroundUsed = true;
   }

   
   /**
     * Get the foreground color.
     *
     * @return The foreground color.
     */
   public java.awt.Color getForeground()
   {
      return m_foreground;
   }

   
   /**
     * Set the foreground color.
     *
     * @param  fg   The foreground color
     */
   public void setForeground( java.awt.Color fg )
   {
      m_foreground = fg;
      // Stays true until resetToDefault clears it.
      m_foregroundUsed = true;
   }

   /**
      * Return Java Bean info.
      *
      * @return  BeanInfo
      */
  public java.beans.BeanInfo getBeanInfo()
  {
     // No bean info is provided for this component.
     return null;
  }
  
   public String toString()
   {
      return getClass().getName();
   }

   public abstract String getComponentName();
  
   /** 
    * Restores the title's properties from XML.
    */
   public void setXML(ObjectNode xmlNode, String vbName, int mode)
   {
     _baseTitleXML.setXML(xmlNode, vbName, mode);     
   }
   
   /**
   * Returns the title's properties as XML.
   */   
   public ObjectNode getXML( boolean useRef)
   {
      return _baseTitleXML.getXML(useRef);
   }
   
   /**
   * Resetting Properties to Default Values
   */
   public void resetToDefault(int mode) {
     _baseTitleXML.resetToDefault(mode); 
     // Cleared after the XML reset, so both flags read false afterwards whatever the reset did to
     // the colors.
     m_foregroundUsed = false;
     m_backgroundUsed = false;
   }
  
   public boolean isForegroundUsed() { return m_foregroundUsed; }
   public boolean isBackgroundUsed() { return m_backgroundUsed; }

   public abstract int getID();

   protected ThinDataview dataView = null;

   protected String m_text;
   protected boolean m_visible;
   protected java.awt.Font m_font;
   protected boolean m_underline;
   protected int m_hAlign;      // Horizontal Alignment
   protected java.awt.Color m_background;
   protected java.awt.Color m_foreground;
   /**
    * Package-private so other view classes in this package can read and reset them directly.
    */
   boolean m_foregroundUsed;
   boolean m_backgroundUsed;
   
   // Error Messages
   protected static final String m_errorSetFont = "Font size is less or equal to 0";

   
   // Methods
   protected static final String m_method_setText = "setText";
   protected static final String m_method_setFont = "setFont";
   
   private BaseTitleXML _baseTitleXML;
}

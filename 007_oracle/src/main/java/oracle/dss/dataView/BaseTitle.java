package oracle.dss.dataView;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.beans.BeanInfo;
import java.io.Serializable;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.SwingConstants;
import javax.swing.ToolTipManager;
import javax.swing.UIManager;
import javax.swing.border.Border;

import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.util.xml.ObjectNode;

/** 
  The abstract base class for titles, components that provide a 
  text description in a <code>Dataview</code>.
*/
public abstract class BaseTitle extends JLabel
                                implements DataviewTitles, ViewComponent, Serializable, BaseTitleAttributes
{
  /**
     Constructs the BaseTitle object with the specified text and
     <code>Dataview</code>.
     @param text  The text of the title.
     @param dataview  The top level class <code>Dataview</code> containing
     this object.
   */
   public BaseTitle(String text, Dataview dataview)
   {
      // Assigned before anything else because the overridden setters below log to, validate and
      // substitute through dataView when it is set.
      dataView = dataview;
      // Calls the superclass directly so construction does not trigger a Dataview validate.
      super.setVisible(DataviewDefaultValues.isBaseTitleVisible());
      // Set through super so b_fg stays false: default colors are not treated as explicitly set
      // and are not written by getXML.
      super.setForeground(ViewStyle.getDefaultForeground());
      // Set through super so b_bg stays false, for the same reason as the foreground.
      super.setBackground(DataviewDefaultValues.getBaseTitleBackground());
      super.setHorizontalAlignment(DataviewDefaultValues.getBaseTitleHorizontalAlignment());

      ToolTipManager toolTipManager = ToolTipManager.sharedInstance();
      // Registration makes Swing call getToolTipText(MouseEvent), which needs a non-null dataView.
      toolTipManager.registerComponent(this);

      // Set through super, so the size check in setFont is skipped for the default font.
      super.setFont(initializeFont());

      // Goes through the overridden setText, so an empty text hides the title.
      setText(text);
      setOpaque(true);
      // Created last. setXML, getXML and resetToDefault all delegate to it.
      _baseTitleXML = new BaseTitleXML(this);
   }


   /**
    * Returns false, so the component is not a tab stop
    * during keyboard navigation.
    */
   public boolean isFocusTraversable()
   {
     return false;
   }


/**
   Shows or hides this component depending on the value of the parameter. 
   If the visibility changes, it will validate <code>Dataview</code> 
   to adjust layout. 
*****/
   public void setVisible(boolean visible)
   {
      // Validates the Dataview only when visibility actually changes, so repeated calls cost no
      // layout pass.
      boolean oldVal = isVisible();

      if (oldVal != visible)
      {
         super.setVisible(visible);
   
         if (dataView != null)
         {
            dataView.validate();
         }
      }
   }

   /**
   Determines whether this component will be displayed on the screen. 
   @return Whether the component is visible.
 *****/ 
   public boolean isVisible()
   {
      return super.isVisible();
   }


/**
   Sets the text of the label. If the text is not &quot;&quot;, 
   it will call <code>Dataview.validate()</code> to adjust layout.
   @param text the text to be set.
 *****/ 
   public void setText(String text)
   {
      // A null text is logged and ignored. Text and visibility stay as they were.
      if (text == null)
      {
         if (dataView != null)
         {
            dataView.getErrorHandler().log(m_errorMsg, this.getClass().getName(), m_method_setText);
         }
         return;
      }
      // Visibility follows the raw text, before token substitution.
      if (!text.equals(""))
      {
         setVisible(true);
      }
      else
      {
         setVisible(false);
      }
        
      if (dataView != null)
      {

         String oldVal = getText();
         TokenSubstitution vs = dataView.getTokenSubstitution();
         String pstring = vs.getParsedString(text);

         // The stored and displayed text change only when the substituted result differs from what
         // getText() now yields. That change also triggers a relayout of the Dataview.
         if ((oldVal != null && !oldVal.equals(pstring)) ||
                    (oldVal == null && pstring != null))
         {
            super.setText(pstring);
            m_text = text;

            this.invalidate();
            dataView.validate();
            repaint();
         }
      }
      else
      {
        super.setText(text);
        m_text = text;
      }
   }

   /**
    * Returns the text with token substitution applied, or the
    * superclass text when no <code>Dataview</code> is set.
    * @return the displayed text.
    */
   public String getText()
   {
     // With a Dataview, the result is recomputed from m_text on every call, so tokens are resolved
     // at read time.
     if (dataView == null)
       return super.getText();

     TokenSubstitution vs = dataView.getTokenSubstitution();
     return vs.getParsedString(m_text);
   }

   /**
    * Returns the raw text with tokens unresolved. BaseTitleXML persists this form.
    */
   public String getUnParseText()
   {
      return m_text;
   }

   
/**
 * Sets the background color for this component and records that it
 * was set explicitly.
 * @see BaseTitle#setForeground
*****/
   public void setBackground(java.awt.Color bg)
   {
      // A null color is logged and ignored.
      if (bg == null)
      {
         if (dataView != null)
         {
            dataView.getErrorHandler().log(m_errorBG, this.getClass().getName(), m_method_setBG);
         }
         return;
      }

      super.setBackground(bg);
      // Marks the color as explicitly set. Only then does getXML write it without allProperties.
      b_bg = true;
   }

/**
 * Sets the foreground color for this component and records that it
 * was set explicitly.
 * @see BaseTitle#setBackground
****/
   public void setForeground(java.awt.Color fg)
   {
      if (fg == null)
      {
         if (dataView != null)
         {
            dataView.getErrorHandler().log(m_errorFG, this.getClass().getName(), m_method_setFG);
         }
         return;
      }

      super.setForeground(fg);
      // Marks the color as explicitly set. Only then does getXML write it without allProperties.
      b_fg = true;
   }


/**
   Sets the font for this <code>BaseTitle</code>.
   If the new <code>Font</code> is illegal,  
   this method returns without doing anything.
   @param f The <code>Font</code> that is to be applied to the component.
 *****/
   public void setFont(Font f)
   {
      // Sizes of zero or less are logged and the current font is kept.
      if (f.getSize() <= 0)
      {
         if (dataView != null)
         {
            dataView.getErrorHandler().log(m_errorSetFont, this.getClass().getName(), m_method_setFont);
         }
         return;
      }
      m_font = f;
      super.setFont(f);
   }


/**
   Returns the <code>Font</code> for this <code>BaseTitle</code>.
   @return A scaled <code>Font</code> with the current zoom factor.
 *****/
   public Font getFont()
   {
      Font f = getUnscaledFont();

      if (dataView != null)
      {
         // The returned font is scaled by zoomFactor. Painting and preferred size both use this
         // scaled font.
         return dataView.scaleFont(f, zoomFactor);
      }
      return f;
   }   


/**
   Returns the unscaled <code>Font</code> for the <code>BaseTitle</code>.
   @return An unscaled <code>Font</code>.
 *****/
   public Font getUnscaledFont()
   {
      return super.getFont();
   }


/**
   Determines whether component text is underlined.
   @param underline The value to set for underline.
   Underlines the label text if <code>true</code>.
   Invalidates the component and repaints it.
 *****/
   public void setUnderline(boolean underline)
   {
      // Invalidates as well as repaints, because underlining adds height in adjustForEnhancements.
      if (m_underline != underline)
      {
         // record the new value
         m_underline = underline;
         // invalidate and repaint.
         invalidate();
         repaint();
      }
   }


/**
   Returns whether component text is underlined.
   @return Whether underlined is set.
 *****/
   public boolean isUnderline()
   {
      return m_underline;
   }


/**
   Sets the horizontal alignment of the text and any included bitmap image.
   If the horizontal alignment type is valid, call super.setHorizontalAlignment to set the 
   horizontal alignment
   @param alignment one of the following constants defined in <code>SwingConstants</code>:
   @param <code>LEFT</code> 
   @param <code>CENTER</code>
   @param <code>RIGHT</code> 
   @param <code>LEADING</code> 
   @see javax.swing.SwingConstants
 *****/
   public void setHorizontalAlignment(int alignment)
   {
      // Only these four values are accepted. Any other value, TRAILING included, is logged and the
      // alignment is left unchanged.
      if (alignment == SwingConstants.LEFT ||
          alignment == SwingConstants.RIGHT ||
          alignment == SwingConstants.CENTER ||
          alignment == SwingConstants.LEADING) 
      {
         super.setHorizontalAlignment(alignment);
         return;
      }
      //invalid HA
      if (dataView != null)
      {
        dataView.getErrorHandler().log(m_errorSetHA, this.getClass().getName(), m_method_setHA);
      }
   }


/**
   Returns the horizontal alignment of the text and any included bitmap image.
   One of the following constants defined in SwingConstants
   @return a alignment value (one of SwingConstants.LEFT, SwingConstants.RIGHT, SwingConstants.CENTER, SwingConstants.LEADING)
   @see javax.swing.SwingConstants
 *****/
   public int getHorizontalAlignment()
   {
      return super.getHorizontalAlignment();
   }


/**
 * Returns whether the border of this component is opaque. If true is
 * returned, the component will paint every pixel within its bounds. Although
 * a return value of true is not guaranteed, the default return value is
 * false, which maintains the default behavior.
 *
 * @return <code>false</code>
*****/
   public boolean isBorderOpaque()
   {
      return false;
   }


   /**
    * Returns the beaninfo object for the class. NULL is returned to indicate
    * that introspection is required.
    *
    * @return <code>null</code>
   *****/
   public BeanInfo getBeanInfo()
   {
      return null;
   }

  /**
    * Used for informing the tooltip.
    * The rollover text manager of the <code>Dataview</code> provides
    * the text for this JLabel.
    *@return The tooltip text for this JLabel.
    *****/
   public String getToolTipText(MouseEvent event)
   {
      ViewComponent c = this;
      // Needs a non-null dataView. The tooltip text comes entirely from the Dataview's rollover
      // text manager.
      return dataView.getRolloverTextManager().getRolloverText( dataView, 
                  new NonDataComponentHandle(c.getID(), c.getComponentName(), c),
                                event.getX(), event.getY(), event.getModifiers());
    }

  /**
     Overrides method in JLabel. Calculate the preferred size that this component
     should be given its current flags, including border insets and
     extra lines for text that has to be wrapped.
   */
   public Dimension getPreferredSize()
   {
      // This adjusted size is returned only when there is no text. Otherwise the size is rebuilt
      // from the measured lines.
      Dimension prefSize = adjustForEnhancements(super.getPreferredSize());

      String strText = getText();
      if (strText == null)
         return prefSize;

      Border border = getBorder();
      Insets insets;
      if (border != null)
      {
         insets = border.getBorderInsets(this);
      }
      else
      {
         insets = new Insets(0, 0, 0, 0);
      }

      // Consecutive \r and \n characters count as one break, so "\r\n" is a single break and blank
      // lines add no height. Empty text gives 0 lines and a height of the insets only.
      StringTokenizer st = new StringTokenizer(strText, "\r\n");
      int iNumLines = st.countTokens();
      int iExtraLines = 0;
      int iMaxWidth = 0, iThis = 0;

      //Instantiate this only once
      fm = getToolkit().getFontMetrics(getFont());

      for (int i=0; i<iNumLines; i++)
      {
         // Each line is measured with the zoom-scaled font.
         iThis = fm.stringWidth(st.nextToken());

         //Lets check on the lenght of the strings. If it is larger
         //than the constrainWidth, then we need to add an extra lines
         //to the overall height.
         if (dataView.isPrintOrPreviewMode())
           constrainWidth=this.getBounds().width;
         else
           constrainWidth = getParent().getParent().getBounds().width;

         // A width of 0 disables wrapping and avoids dividing by zero. For example, a 250 px line
         // in a 100 px width adds 2 extra lines, leaves a 50 px remainder and caps iMaxWidth at
         // 100.
         if (iThis > constrainWidth && constrainWidth != 0)
         {
           //If the width is too large, that will result in word wrapping.
           iExtraLines += iThis/constrainWidth;
           iThis = iThis % constrainWidth;
           iMaxWidth = constrainWidth;
         }

         if (iThis > iMaxWidth)
            iMaxWidth = iThis;
      }

      //Calculate the height needed
      int iMaxHeight = (iNumLines + iExtraLines) * fm.getHeight();

      //Garbage collection
      fm = null;
      // For example, 2 lines with 2 extra wrapped lines give a height of 4 times the font height,
      // plus the top and bottom insets.
      return adjustForEnhancements(new Dimension(iMaxWidth+insets.left+insets.right, iMaxHeight+insets.top+insets.bottom));
   }


  /**
     Overrides method in <code>JComponent</code>. Paints the background,
     the word-wrapped and vertically centered text, and the focus
     indicator when the title is selected.
   */
   public void paintComponent(Graphics g)
   {
      String strText = getText();

      Border border = getBorder();
      Insets insets;
      if (border != null)
      {
         insets = border.getBorderInsets(this);
      }
      else
      {
         insets = new Insets(0, 0, 0, 0);
      }
      //Get a FontMetrics for this Font.
      fm = getToolkit().getFontMetrics(getFont());

      //Text is drawn this far below the top of each line.
      baseline = fm.getMaxAscent();

      //Start drawing in from upper left
      int x = insets.left;
      // The fm and baseline fields set above are read by drawAlignedString, so they must be set
      // before any text is drawn.
      int y = insets.top;
      //Finish drawing at end of the component's boundary.
      int boundx = getWidth() - insets.right - insets.left;
      // boundx and boundy are the width and height inside the border.
      int boundy = getHeight() - insets.bottom - insets.top;
      
      Color tempColor = g.getColor();
      g.setColor(getBackground());
      // Fills the whole component, border area included, then restores the caller's color.
      g.fillRect(0, 0, getWidth(), getHeight());
      g.setColor(tempColor);

      if (strText != null)
      {
         StringTokenizer st = new StringTokenizer(strText, "\r\n");
         String[] lines = new String[st.countTokens()];
         int iLineIndex = 0;
         while (st.hasMoreTokens())
         lines[iLineIndex++] = st.nextToken();
   
         //Vector of strings that will have the wrapped text.
         Vector outStrings = new Vector();
         // Stops producing pieces once y passes boundy, so text below the visible area is never
         // measured.
         for (iLineIndex=0; ((y <= boundy) && (iLineIndex < lines.length)); )
         {
            strText = lines[iLineIndex++];
   
            //Start from beginning of the string
            int fromIndex = 0;
    
           //find amount of text which will fit in boundx
            int pos = 0;
            // fromIndex becomes -1 once the last piece of the line has been taken, and that ends
            // this loop.
            for (;((y <= boundy) && (fromIndex != -1)); y += fm.getHeight())
            {
               //skip leading spaces
               while (fromIndex < strText.length() && strText.charAt(fromIndex) == ' ')
               {
               fromIndex++;
               if (fromIndex >= strText.length())
                 break;
               }
    
               pos = fromIndex;
               int bestpos = -1;
               String largestString = null;
               // Extends the piece one space-delimited word at a time. pos becomes -1 when no
               // space is left, which ends the scan.
               for (; pos >= fromIndex; pos++)
               {
                  pos = strText.indexOf(' ', pos);
                  //indexOf return -1 if not found. Thus we still want to keep the string
                  //that will fit in the box.
                  String s;
                  if (pos == -1)
                     s = strText.substring(fromIndex);
                  else
                     s = strText.substring(fromIndex, pos);
                  
                  if (fm.stringWidth(s) > boundx)
                  {
                      //The current word is too long to fit in the box. Break out.
                      break;
                  }
                  else
                  {
                     //The current word fit within the box. Let's keep this word and check
                     //the next.
                     largestString = s;
                     // bestpos is the space that follows the last word that fit, or -1 when the
                     // rest of the line fits.
                     bestpos = pos;
                     if (pos == -1)
                       break;
                  }  
               }
               
              // can not break on ' '. Still don't want to clip in the middle of each character
              if (largestString == null)
              {
                // Reached when not even the first word fits: the line is split between characters
                // instead.
                int totalWidth = 0;
                for (pos=fromIndex; pos<strText.length(); pos++) 
                {
                  int oneCharWidth = fm.charWidth(strText.charAt(pos));
                  if (totalWidth + oneCharWidth > boundx)
                  {
                    break;
                  }
                  totalWidth += oneCharWidth;
                }
                // When not even one character fits, an empty piece is added and fromIndex does not
                // advance; only the y bound ends the loop.
                outStrings.addElement(strText.substring(fromIndex, pos));
                //Keep going from where we left off.
                fromIndex = pos;
              }
              else
              {
                //Store the string that fits within the bounds
                outStrings.addElement(largestString);
                //Keep going from where we left off.
                fromIndex = bestpos;
              }
            } // next this
         }
   
   
         //Now draw our string(s)
      
         y = insets.top + ((boundy - outStrings.size() * fm.getHeight())/2);
         // Centers the block vertically but never starts above the inset. For example, with boundy
         // 60 and 2 pieces of height 20, drawing starts at top + 10.
         if (y < insets.top)
         {
            y = insets.top;
         }
      
         for (int i = 0; i < outStrings.size(); i++) 
         {
            drawAlignedString(g, (String) outStrings.elementAt(i), x, y, boundx, false);
            y += fm.getHeight();
            // Pieces that would start below boundy are not drawn.
            if (y > boundy) 
               break;
         }
      
         //Garbage collection
         fm = null;
         outStrings = null;
    
      }
      //Now we render the focus indicator
      if (isSelected())
      {
         // The focus rectangle covers only the area inside the border.
         Rectangle r = new Rectangle(insets.left, insets.top, boundx, boundy);
         paintFocus(g, r);
      }
   }

  /**
     Draws adornments (underline, strikethrough, etc.) of a string being 
     drawn at a given location. 
     @param metrics FontMetrics to use.
     @param g Graphics context to use.
     @param x X coordinate of string.
     @param y Y coordinate of string.
     @param sw String translated width.
     @param underline True if the string should be underlined.
     @param doubleUnderline True if the string should be double-underlined. 
     @param strikeThrough True if the string should have a strikethrough.  
   */
   public static void drawEnhancedAdornments(FontMetrics metrics,
                                             Graphics g,
                                             int x, int y,
                                             int sw,
                                             boolean underline,
                                             boolean doubleUnderline,
                                             boolean strikeThrough)
   {
      // Underline takes precedence over double underline. The lines sit 2 px, and 2 px plus 2 px,
      // below the baseline y.
      if (underline)
         g.drawLine(x, y + 2, x + sw, y + 2);
      else if (doubleUnderline)
      {
         g.drawLine(x, y + 2, x + sw, y + 2);
         g.drawLine(x, y + 2 + 2, x + sw, y + 2 + 2);
      }
      // The strikethrough is drawn half the ascent above the baseline. For example, an ascent of
      // 12 puts it 6 px above.
      if (strikeThrough)
        g.drawLine(x, y-metrics.getAscent()/2, x+sw, y-metrics.getAscent()/2);
   }


/**
   This method sets the zoom factor of this component.
   @param factor The zoom factor to be set.
   <code>factor</code> must not be negative.<BR>
   It will invalidate and then repaint the component.
 ****/
   public void setZoomFactor(int factor)
   {
      // Zero is accepted. Only negative factors are logged and ignored.
      if (factor < 0)
      {
         if (dataView != null)
         {
           dataView.getErrorHandler().log(m_errorSetZoom, this.getClass().getName(), m_method_setZoomFactor);
         }
         return;
      }
      zoomFactor = factor;
      invalidate();
      repaint();
   }


/**
  Sets whether the title is currently selected or not.
  @param sel <code>true</code> indicates the component is selected, <code>false</code> indicates the component is not selected
  ****/
   public void setSelected(boolean sel)
   {
      if (sel != isSelected())
      {
        //Only update when there is a change in selection.
        selected = sel;
        // Only a repaint is needed, because the focus rectangle is drawn inside the current bounds
        // and the size does not change.
        repaint();     //Only repaint is needed
      }
   }

  /**
  Checks the current selected status of
  this component.
  @return <code>true</code> if title is selected
          <code>false</code> if not selected
  ****/
   public boolean isSelected()
   {
       return selected;
   }


/**
   Constructs a <code>String</code> representation of this
   <code>BaseTitle</code> object.
   @return A <code>String</code> representation of this <code>BaseTitle</code> object.
 *****/
   public String toString()
   {
     return getClass().getName();
   }


  /**
    * Returns the component name of this component.
	 *
    * @return String text - the component name.
    *****/
	public abstract String getComponentName();


  /**
    * Returns the component ID of this component.  Used to map component
    * information to visual components for linkages and highlighting.
	 *
    * @return int id - the component ID
    *****/
	public abstract int getID();


  /**
   * Called by <code>BaseTitleXML</code>.
   * @see BaseTitleXML
   */
   public boolean isForegroundUsed()
   {
     return b_fg;
   }


  /**
   * Called by <code>BaseTitleXML</code>.
   * @see BaseTitleXML
   */
   public boolean isBackgroundUsed()
   {
     return b_bg;
   }


   public void setXML(ObjectNode node, String version, int reset)
   {
     _baseTitleXML.setXML(node, version, reset);
   }


   public ObjectNode getXML(boolean allProperties)
   {
     return _baseTitleXML.getXML(allProperties);
   }


   public void resetToDefault(int reset)
   {
     _baseTitleXML.resetToDefault(reset);

     // Must follow the reset. The reset calls setBackground and setForeground, which set these
     // flags to true.
     b_bg = false;
     b_fg = false;
   }


   /**
  Paint the focus rectangle on the canvas
    ****/
   protected void paintFocus(Graphics g, Rectangle focusRect)
   {
      Color tempColor = g.getColor();
      //Use getColor("Button.focus") for maximun compability
      g.setColor(focusColor);
      // Width and height are reduced by 1 so the right and bottom edges of the rectangle stay
      // inside focusRect.
      g.drawRect(focusRect.x, focusRect.y, focusRect.width - 1, focusRect.height - 1);
      g.setColor(tempColor);
   }

   /**
    * Precondition: fm and baseline must already be set by paintComponent. x and width describe the
    * area inside the border.
    */
   protected void drawAlignedString(Graphics g, String s, int x, int y,
                                      int width, boolean bDontdraw) 
   {

      int sw = fm.stringWidth(s);

      if (dataView != null && dataView.getLocale () != null)
      {
        // LEADING aligns right when the component's locale language is Arabic or Hebrew ("iw" is
        // the legacy Hebrew code).
        if (getHorizontalAlignment() == SwingConstants.LEADING)
        {
          String language = getLocale().getLanguage();
          if (language.equals("ar") ||
              language.equals("he") ||
              language.equals("iw"))
          {
            x = (x + width - sw);
          }
        }
      }

      // For example, a width of 200 and a string width of 80 shift a centered string right by 60.
      if (getHorizontalAlignment() == SwingConstants.CENTER)
        x += (width - sw)/2;
      else if (getHorizontalAlignment() == SwingConstants.RIGHT)
        x = (x + width - sw);

      if (!bDontdraw)
        g.drawString(s, x, y + baseline);


      // check for enhanced fonts
      drawEnhancedAdornments(fm, g, x, y + baseline, sw,
                             isUnderline(), false, false);

  }
         
  /**
     * Adjusts the preferred size to accomodate an underline in the font.
     * 
     * @param size
     * @return Dimension size, adjusted for underlining.
     */
   protected Dimension adjustForEnhancements(Dimension size)
   {
     // Works on a copy so the caller's Dimension is not modified. Only the height is adjusted, for
     // underlining.
     Dimension newSize = new Dimension(size);
     newSize.setSize(size.width,
                    DataviewUtils.adjustForEnhancedFont(size.height, 
                         isUnderline(),
                         false));
     return newSize;
   }

   /**
     * Initialize the BaseTitle font properties.
     * @return Font the font to be used for the baseTitle.
     */
   protected Font initializeFont()
   {
     // With a Dataview, the font is obtained from its font list. Without one, it is built directly
     // from the defaults.
     if (dataView != null)
     {
       m_font =  dataView.getFontList().getFont(DataviewDefaultValues.getBaseTitleFontName(),
                          ViewStyle.fontStyle(DataviewDefaultValues.isBaseTitleFontBold(),
                                         DataviewDefaultValues.isBaseTitleFontItalic()),
                          DataviewDefaultValues.getBaseTitleFontSize());
     }
     else
     {
       m_font = new Font(DataviewDefaultValues.getBaseTitleFontName(),
                        ViewStyle.fontStyle(DataviewDefaultValues.isBaseTitleFontBold(),
                                            DataviewDefaultValues.isBaseTitleFontItalic()),
                        DataviewDefaultValues.getBaseTitleFontSize());
     }
     return m_font;
   }

  /////////////////////////////////////////
  ////////// DATA MEMBERS ////////
  /////////////////////////////////////////
   protected Dataview dataView = null;
   protected boolean m_underline = DataviewDefaultValues.isBaseTitleUnderline();
   protected int  m_horzAlign = DataviewDefaultValues.getBaseTitleHorzAlign(); 
   protected Font m_font;
   protected boolean b_bg=false;
   protected boolean b_fg=false;
   protected FontMetrics fm;
   protected int baseline;

   protected int constrainWidth = -1;  //Will be initialized in getPreferredSize().

   //For zoom feature
   protected int zoomFactor = Dataview.DEFAULT_ZOOM_FACTOR;

  /////////////////////////////////////////
  ////////////// Constants  ///////////////
  /////////////////////////////////////////

   protected String m_text = DataviewDefaultValues.getBaseTitleText();

   // error string and method names(Static Constants)for constructor and 
   // methods
   protected static final String m_errorMsg = "Text is null";
   protected static final String m_errorBG = "Background is null";
   protected static final String m_errorFG = "Foreground is null";
   protected static final String m_errorSetFont = "Font size is less or equal to 0";
   protected static final String m_errorSetZoom = "Zoom factor is negative";
   protected static final String m_errorSetHA = "Invalid value for Horizontal Alignment";

   protected static final String m_method_setText = "setText";
   protected static final String m_method_setBG = "setBackground";
   protected static final String m_method_setFG = "setForeground";
   protected static final String m_method_setFont = "setFont";
   protected static final String m_method_setZoomFactor = "setZoomFactor";
   protected static final String m_method_setHA = "setHorizontalAlignment";

   //For focus border
   private Color focusColor = UIManager.getColor("Button.focus");
   private boolean selected = DataviewDefaultValues.isBaseTitleSelected();

   private BaseTitleXML _baseTitleXML;
}

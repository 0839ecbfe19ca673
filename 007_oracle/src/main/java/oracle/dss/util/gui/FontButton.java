package oracle.dss.util.gui;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.SwingConstants;

import oracle.bali.ewt.chooser.color.ColorChoice;
import oracle.bali.ewt.chooser.font.FontPane;
import oracle.bali.ewt.help.HelpProvider;
import oracle.bali.ewt.help.HelpUtils;
import oracle.bali.ewt.model.ArrayTwoDModel;
import oracle.bali.ewt.model.TwoDModel;

/**
 * The FontButton displays a dialog that allows the user to select a font and point size 
 * for displayed text. While the dialog is shown, further clicks on the button are ignored.
 * <P>
 */
public class FontButton extends JButton implements ActionListener, 
PropertyChangeListener {
	private ResourceBundle rBundle = ResourceBundle.getBundle("oracle.dss.util.gui.resource.UtilGUIBundle");

	protected JButton m_fontButton;

	protected Font m_font = null;

	/**
	 * 0 is SwingConstants.CENTER, so both alignments default to centered.
	 */
	protected int m_horizontalAlignment;

	protected int m_verticalAlignment;

	protected BIFontPane m_fontPane = null;

	protected boolean m_underline = false;

	protected boolean m_strikethrough = false;

	protected Color m_foreground = Color.black;

	protected Color m_background = Color.white;

	protected String m_faceStr;

	/**
	 * These masks and m_textRotationMask are only stored by their setters. They are pushed to the
	 * pane each time the dialog opens.
	 */
	protected int m_visibleStyle = 0xf;

	protected int m_visibleAlignment = 0x1df;

	protected int m_visibleColor = 7;

	/**
	 * 0 is BIFontPane.ROTATE_AUTO.
	 */
	protected int m_textRotation = 0;

	/**
	 * 0 hides the rotation pane unless setRotationButtonMask is called.
	 */
	protected int m_textRotationMask = 0;
	
        protected Locale m_locale = null;

	protected HelpProvider m_helpProvider;

	/**
	* Property key for the cancellation of the dialog. A property change event is fired 
	* each time the dialog closes; the new value is true if the user cancelled the dialog 
	* and false otherwise. This property can be listened to with a PropertyChangeListener.
	* @see #addPropertyChangeListener
	*/

	public static final String PROPERTY_CANCELLED = "fontDialogCancelled";

	/**
	 * Static, so the extended palette built by getNewColorPalette is shared by every FontButton
	 * and by both the foreground and background choices.
	 */
	private static ArrayTwoDModel m_colorPalette = null;

	private static Color[][] m_defaultColorArray = null;

	/**
	 * Next column of the extra palette row to overwrite; it is shared like the palette.
	 */
	private static int m_currentColumn = 0;
		
	private Color[][] m_colors;
	
	/**
	 * Static, so setColorPalette on one button replaces the palette handed to every button's
	 * choices. m_bColorPaletteSet stays per button.
	 */
	private static ArrayTwoDModel m_cPalette = null;
		
	private boolean m_bColorPaletteSet = false;
		
	private String m_dialogTitle = "";

	/**
	 * True from the click until the dialog returns; a second click in between is dropped.
	 */
	private boolean panelShow = false;

	public FontButton( ImageIcon icon, String str ) {
		super(str, icon);
		m_faceStr = str;
		addActionListener(this);
	}

	public FontButton( String str ) {
		this();
		// Kept so setPaneLocale can rebuild the label in a new locale.
		m_faceStr = str;
		this.setText(str);
	}

	public FontButton() {
		addActionListener(this);
	}
	
	/**
	* Sets the color palette to use for the color choices in the {@link FontPane}.
	* <p>This method can be called before the FontPane is created.
	*
	* @param colors The color palette being set.
	* @see #getColorPalette
	*/
	public void setColorPalette( Color[][] colors ) {
		// Stored as given, and getColorPalette returns this same array. A zero-length array throws
		// in getArrayTwoDModel, which reads the first row's length.
		m_colors = colors;
		if (m_colors != null) {
			m_cPalette = getArrayTwoDModel(colors);
			m_bColorPaletteSet = true;
		} else {
			m_bColorPaletteSet = false;
			m_cPalette = null;
		}
				
		// Without a pane, the palette waits until actionPerformed creates one.
		if (m_fontPane != null)
			setColorPaletteOnChoices();
	}
		
	/**
	* Returns the color palette used in the {@link FontPane}.
	*
	* @return The array of colors used by the color choice combo box.
	* @see #setColorPalette
	*/
	public Color[][] getColorPalette(){
		// Precedence: the Color[][] from setColorPalette, else the pane's current foreground
		// palette, else the shared default.
		if (m_colors != null)
			return m_colors;
		
		else if (m_fontPane != null) {
			TwoDModel cPalette = m_fontPane.getFontColorChoice().getColorPalette();
			return getColorArray(cPalette);			
		}
		else return getDefaultColorArray();
	}

		
	/**
	* Sets the arrayTwoDModel to use for the color choices in the {@link FontPane}.
	* <p>This method can be called before the FontPane is created.
	*
	* @param cPalette The color palette being set.
	* @see #getColorPalette
	*/
	public void setColorPalette(ArrayTwoDModel cPalette){
		if (cPalette == null)
			m_bColorPaletteSet = false;
		else
			m_bColorPaletteSet = true;
		
		m_cPalette = cPalette;
		
		if (m_fontPane != null)
			setColorPaletteOnChoices();
	}

	/**
	* Converts Bali horizontal alignment values to horizontal swing alignment values.
	* The Bali values used here equal the Swing constants.
	*/
	protected int convertBaliHAlignmentToSwing( int fPane ) {
		// Only LEFT, RIGHT and LEADING pass through. Any other value, TRAILING included, becomes
		// CENTER.
		int alignment = SwingConstants.CENTER;

		switch ( fPane ) {
		case SwingConstants.LEFT:
			alignment = SwingConstants.LEFT;
			break;

		case SwingConstants.RIGHT:
			alignment = SwingConstants.RIGHT;
			break;

		case SwingConstants.LEADING:
			alignment = SwingConstants.LEADING;
			break;

		default:
			alignment = SwingConstants.CENTER;
			break;
		}

		return alignment;
	}
	
	
	/**
	* Converts Bali vertical alignment values to vertical swing alignment values.
	* The Bali values used here equal the Swing constants.
	*/
	protected int convertBaliVAlignmentToSwing( int fPane ) {
		// Only TOP and BOTTOM pass through; anything else becomes CENTER.
		int alignment = SwingConstants.CENTER;

		switch ( fPane ) {
		case SwingConstants.TOP:
			alignment = SwingConstants.TOP;
			break;

		case SwingConstants.BOTTOM:
			alignment = SwingConstants.BOTTOM;
			break;

		default:
			alignment = SwingConstants.CENTER;
			break;
		}

		return alignment;
	}

	
	/**
	* Sets the help provider.
	* @param helpProvider The help provider.
	*/
	public void setHelpProvider( HelpProvider helpProvider ) {
		m_helpProvider = helpProvider;
	}


	/**
	* Returns the help provider.
	* @return The help provider.
	*/
	public HelpProvider getHelpProvider() {
		return m_helpProvider;
	}

	
	public void setText(String str)
	{
		// the superclass constructor calls this before the fields are initialized
		ResourceBundle bundle = rBundle != null ? rBundle : ResourceBundle.getBundle("oracle.dss.util.gui.resource.UtilGUIBundle");
		// The bundle's "ellipses" pattern gets str as its argument for the button label. The
		// dialog title keeps the plain string.
		String text = MessageFormat.format(bundle.getString("ellipses"), new String[]{str});
		super.setText(text);
		m_dialogTitle = str;
	}
	
	
	/**
	* Returns the FontPane for FontButton.
	* @return FontPane
	*/
	public FontPane getFontPane(){
		return m_fontPane;
	}


	/**
	* Called when the action occurs.
	* @param e ActionEvent triggering the event.
	*/
	public void actionPerformed( ActionEvent e ) {
		if(panelShow) return;
		panelShow=true;
		
		// The pane is built once on the first click and reused, so its state carries over between
		// openings.
		if ( m_fontPane == null ) {
			m_fontPane = new BIFontPane();
			
			if (m_bColorPaletteSet) {
				//setColorPalette() was called before the font pane was created,
				//so apply that palette to the choices now
				setColorPaletteOnChoices();
			}
			
			ColorChoice choice = m_fontPane.getFontBackgroundColorChoice();
		
			//if the palette has not been set then add the color to the default palette
			if (!m_bColorPaletteSet) {
				if (!ColorChoice.isColorInPalette(choice.getColorPalette(), m_background)){
					choice.setColorPalette(getNewColorPalette(choice.getColorPalette(), m_background, m_bColorPaletteSet));
				}
				choice.setSelectedColor(m_background);
			}
			
			else  {
				//The palette's been set so match to the closest color
				Color cl = choice.getClosestColor(m_background);
				choice.setSelectedColor(cl);
			}
			
			//forground
			choice = m_fontPane.getFontColorChoice();
			
			//if the palette has not been set then add the color to the default palette
			if (!m_bColorPaletteSet) {	
				if (!ColorChoice.isColorInPalette(choice.getColorPalette(), m_foreground)){
					choice.setColorPalette(getNewColorPalette(choice.getColorPalette(), m_foreground, m_bColorPaletteSet));
				}
				choice.setSelectedColor(m_foreground);
			}
			//the palette has been set so match to the closest color
			else {
				Color cl = choice.getClosestColor(m_foreground);
				choice.setSelectedColor(cl);
			}	
		}

		// Help provider, masks and locale are reapplied on every opening because their setters
		// only store values.
		HelpUtils.setHelpProvider( m_fontPane, getHelpProvider() );
		m_fontPane.setStyleButtonMask(m_visibleStyle);
		m_fontPane.setAlignmentButtonMask(m_visibleAlignment);
		m_fontPane.setColorComponentMask(m_visibleColor);
		m_fontPane.setRotationButtonMask(m_textRotationMask);
		
		if (m_locale != null ) {
			m_fontPane.setLocale(m_locale);  
		}

		// Attached before _initFontPane, so change events the pane fires while being initialised
		// are relayed to this button's listeners too.
		m_fontPane.addPropertyChangeListener( this );
		
		_initFontPane();				

		int state = FontPane.showDialog( this, m_fontPane, m_dialogTitle, false );

		// 2: the dialog was cancelled
		if ( state == 2 ) {
			firePropertyChange(PROPERTY_CANCELLED, false, true);
		} else{ 
			// applyFontPane runs before the event, so listeners reading the getters see the
			// accepted values.
			applyFontPane();
			firePropertyChange(PROPERTY_CANCELLED, true, false);
		}
		// Detached again, so pane changes are relayed only while the dialog is open.
		m_fontPane.removePropertyChangeListener( this );
		panelShow=false;
	}

 
	
	/**
	* Called when the property changes.
	* @param e PropertyChangeEvent.
	*/
	public void propertyChange( PropertyChangeEvent e ) {
		String propertyName = e.getPropertyName();

		// Alignment values pass through the Bali-to-Swing conversion. Every other property is
		// forwarded with its name and values unchanged, now with this button as source.
		if ( propertyName == "fontHorizontalAlignment" ) {
			int oldAlignment = ( (Integer) e.getOldValue() ).intValue();
			int newAlignment = ( (Integer) e.getNewValue() ).intValue();

			firePropertyChange( propertyName, convertBaliHAlignmentToSwing( 
				oldAlignment ), convertBaliHAlignmentToSwing( 
				newAlignment ) );
		} else if ( propertyName == "fontVerticalAlignment" ) {
			int oldAlignment = ( (Integer) e.getOldValue() ).intValue();
			int newAlignment = ( (Integer) e.getNewValue() ).intValue();

			firePropertyChange( propertyName, convertBaliVAlignmentToSwing( 
				oldAlignment ), convertBaliVAlignmentToSwing( 
				newAlignment ) );
			} 		
		else {
			firePropertyChange( propertyName, e.getOldValue(), 
				e.getNewValue() );
		}
	}

	/**
	 * Sets the rotation button mask to a composite of flags ORed together. The logical OR operator "|" is the ORing mechanism used. 
	 * The mask is applied to the BIFontPane when the dialog is shown.
	 * @param buttonMask Button Mask.
	 * Possible mask values are :
	 * <p>BUTTON_ROTATE_AUTO - Show the Automatic button.</p>
	 * <p>BUTTON_ROTATE_0 - Show the 0 button.</p>
	 * <p>BUTTON_ROTATE_90 - Show the 90 button.</p>
	 * <p>BUTTON_ROTATE_270 - Show the 270 button.</p>	
	 */
	public void setRotationButtonMask(int buttonMask) { m_textRotationMask=buttonMask;}
	/**
	* <p>Sets the style button mask to a composite of flags ORed together.
	* The logical OR operator "|" is the ORing mechanism used. 
	* <p>STYLE_BOLD - Show (enable) the boldface style.
	* <p>STYLE_ITALIC - Show (enable) the italicize style.
	* <p>STYLE_UNDERLINE - Show (enable) the underline style.
	* <p>STYLE_STRIKETHROUGH - Show (enable) the strikethrough style.</p>
	*
	* @param style A bitwise mask representing the desired font styles to 
	* appear in the FontPane.
	*/
	public void setStyleButtonMask( int style ) {
		m_visibleStyle = style;
	}

	/**
	* <p>Sets the alignment button mask to a composite of flags ORed together.
	* The logical OR operator "|" is the ORing mechanism used. 
	* <p>HORIZONTAL_ALIGNMENT_LEFT - Show (enable) the left alignment button.
	* <p>HORIZONTAL_ALIGNMENT_CENTER - Show (enable) the horizontal centered alignment button.
	* <p>HORIZONTAL_ALIGNMENT_RIGHT - Show (enable) the right alignment button.
	* <p>VERTICAL_ALIGNMENT_TOP - Show (enable) top alignment button.
	* <p>VERTICAL_ALIGNMENT_CENTER - Show (enable) the vertical center alignment button.
	* <p>VERTICAL_ALIGNMENT_BOTTOM - Show (enable) the bottom alignment button.</p>
	* <p>NOTE: In order to show (enable) the horizontal alignment choices, the 
	* HORIZONTAL_ALIGNMENT flag must be part of the alignmentButtonMask. Similarly, 
	* the VERTICAL_ALIGNMENT flag must be be part of the alignmentButtonMask
	* in order for any of the vertical alignment choices to dispaly.
	*
	* @param alignment A bitwise mask representing the desired alignment buttons 
	* to appear in the FontPane</p>
	*/
	public void setAlignmentButtonMask( int alignment ) {
		m_visibleAlignment = alignment;
	}

	/**
	* <p>Sets the color component mask to a composite of flags ORed together.NOTE: The logical OR operator "|" is the ORing mechanism used. 
	* <p>COLOR_FOREGROUND - Show (enable) the foreground color combo.
	* <p>COLOR_BACKGROUND - Show (enable) the background color combo.
	*
	* @param buttons A bitwise mask representing the foreground color button, 
	* background color button, or both to appear in the 
	* FontPane</p>
	*/
	public void setColorComponentMask( int buttons ) {
		m_visibleColor = buttons;
	}

	/**
	 * Returns the current text rotation.
	 * Possible values are:
	 *   <p>BIFontPane.ROTATE_AUTO - text will be rotated automatically so that the text direction
	 *                        described by the first two characters is from left to right and
	 *                        flipping  is done, if necessary, to prevent the text from being 
	 *                        drawn upside down.</p>
	 *   <p>BIFontPane.ROTATE_0    - no rotation to occur</p>
	 *   <p>BIFontPane.ROTATE_90   - rotate 90 degrees</p>
	 *   <p>BIFontPane.ROTATE_270  - rotate 270 degrees</p>
	 * @return text Text rotation
	 * @see #setTextRotation
	 */
	public int getTextRotation(){
		return m_textRotation;
	}

	/**
	 * Sets text rotation.
	 * Possible values are:
	 *   <p>BIFontPane.ROTATE_AUTO - text will be rotated automatically so that the text direction
	 *                        described by the first two characters is from left to right and
	 *                        flipping  is done, if necessary, to prevent the text from being 
	 *                        drawn upside down.</p>
	 *   <p>BIFontPane.ROTATE_0    - no rotation to occur</p>
	 *   <p>BIFontPane.ROTATE_90   - rotate 90 degrees</p>
	 *   <p>BIFontPane.ROTATE_270  - rotate 270 degrees</p>
	 * @param code Text rotation to set.
	 * @see #getTextRotation
	 */

	public void setTextRotation(int code){
		// Stored only; it reaches the pane when the dialog next opens.
		m_textRotation=code;
	}

	/**
	 * Retrieves the foreground color.
	 * @return the color of the component's foreground.
	 * #see #setComponentForeground
	 */
	public Color getComponentForeground() {
		return m_foreground;
	}

	/**
	 * Sets the current font foreground color.
	 * @param c Color to apply as foreground.
	 * #see #getComponentForeground
	 */
	public void setComponentForeground( Color c ) {
		// without a font pane only the stored color is updated
		if (m_fontPane != null) {
			// With a palette set by the caller, the choice shows the nearest palette color.
			// Otherwise c is added to the shared extra row if missing and shown exactly.
			ColorChoice choice = m_fontPane.getFontColorChoice();
		
			//if the palette has not been set then add the color to the default palette
			if (!m_bColorPaletteSet) {	
				if (!ColorChoice.isColorInPalette(choice.getColorPalette(), c)){
					// This is to update the combo box with the new color that was sent
					choice.setColorPalette(getNewColorPalette(choice.getColorPalette(), c, m_bColorPaletteSet));
				}
				choice.setSelectedColor(c);
			}
		
			//the palette has been set so match to the closest color
			else {
				m_foreground = choice.getClosestColor(c);
				choice.setSelectedColor(m_foreground);
			}
			
		}
		
		m_foreground = c;
	}

	/**
	 * Retrieves the background color.
	 * @return the color of the component's background.
	 * #see #setComponentBackground
	 */
	public Color getComponentBackground() {
		return m_background;
	}

	/**
	 * Sets the current font background color.
	 * @param c Color to apply as the background.
	 * #see #getComponentBackground
	 */
    public void setComponentBackground(Color c)
    {
        if (m_fontPane != null)
        {
            ColorChoice choice = m_fontPane.getFontBackgroundColorChoice();
            //if the palette has not been set then add the color to the default palette
            if (!m_bColorPaletteSet)
            {
                if (!ColorChoice.isColorInPalette(choice.getColorPalette(), c))
                    //update the color choice with this new color in the combo
                    choice.setColorPalette(getNewColorPalette(choice.getColorPalette(), c, m_bColorPaletteSet));
                choice.setSelectedColor(c);
            }

            //the palette has been set so match to the closest color 
            else
            {
                m_background = choice.getClosestColor(c);
                choice.setSelectedColor(m_background);
            }
        }
        
        
        
        m_background = c;
    }

	/**
	 * Retrieves the font used by this component.
	 * @return the font used by this component.
	 * @see #setComponentFont
	 */
	public Font getComponentFont() {
		return m_font;
	}

	/**
	 * Sets the font used by this component.
	 * @param f Font to apply to component.
	 * #see #getComponentFont
	 */

	public void setComponentFont( Font f ) {
		m_font = f;
	}

	/**
	* <p>Tells you whether underline style is active. 
	*
	* @return True means that the underline style is active. 
	*
	* @see setUnderlineStyle() 
	*/
	public boolean isUnderlineStyle() {
		return m_underline;
	}

	/**
	* Globally sets or unsets the underline style.
	*
	* @param yesNo Indicates whether the underline style should be set (true) 
	* or unset (false).
	* 
	* @see isUnderlineStyle() 
	*/
	public void setUnderlineStyle( boolean yesNo ) {
		m_underline = yesNo;
	}

	/**
	* Tells you whether strikethrough style is active. 
	*
	* @return True means that the strikethrough style is active. 
	*
	* @see setStrikeThroughStyle() 
	*/
	public boolean isStrikeThroughStyle() {
		return m_strikethrough;
	}

	/**
	* Globally sets or unsets the strike through style.
	*
	* @param yesNo Indicates whether the strikethrough style should be set 
	* (true) or unset (false).
	* 
	* @see isStrikeThroughStyle() 
	*/
	public void setStrikeThroughStyle( boolean yesNo ) {
		m_strikethrough = yesNo;
	}
	/**
	* Returns the horizontal alignment. 
	*
	* @return The horizontal alignment of the associated font pane
	*
	* @see setPaneHorizontalAlignment() 
	*/
	public int getPaneHorizontalAlignment() {
		return m_horizontalAlignment;
	}

	/**
	* Sets the horizontal alignment.
	*
	* @param alignment horizontal alignment that will be applied to the FontPane
	* 
	* @see getPaneHorizontalAlignment() 
	*/
	public void setPaneHorizontalAlignment( int alignment ) {
		m_horizontalAlignment = alignment;

	}

	/**
	* Returns the vertical alignment. 
	*
	* @return The vertical alignment of the associated font pane
	*
	* @see setPaneVerticalAlignment() 
	*/
	public int getPaneVerticalAlignment() {
		return m_verticalAlignment;
	}

	/**
	* Sets the vertical alignment.
	*
	* @param alignment vertical alignment that will be applied to the FontPane
	* 
	* @see getPaneVerticalAlignment() 
	*/
	public void setPaneVerticalAlignment( int alignment ) {
		m_verticalAlignment = alignment;
	}

	/**
	* Reads the current settings of the associated Font Pane into this button.
	*/
	public void applyFontPane() {
		
		// Assumes the pane exists and both colors are non-null, as after actionPerformed has shown
		// the dialog.
		if ( ! m_foreground.equals( m_fontPane.getFontColor() ) ) {
			m_foreground = m_fontPane.getFontColor();
		}

		if ( ! m_background.equals( m_fontPane.getFontBackgroundColor() ) ) {
			m_background = m_fontPane.getFontBackgroundColor();
		}

		if ( m_font == null || ! m_font.equals( m_fontPane.getCurrentFont() ) ) {
			m_font = m_fontPane.getCurrentFont();
		}
		
		if ( m_textRotation != m_fontPane.getTextRotation() ){
			m_textRotation = m_fontPane.getTextRotation();
		}

		m_horizontalAlignment = convertBaliHAlignmentToSwing( 
			m_fontPane.getFontHorizontalAlignment() );
		m_verticalAlignment = convertBaliVAlignmentToSwing( 
			m_fontPane.getFontVerticalAlignment() );

		// style flags beyond the font's own style: 4 underline, 8 strikethrough
		if ( (m_fontPane.getFontStyle() - m_font.getStyle() ) == 
		4 ) {
			// Example: a bold font with underline gives a pane style of 1|4 = 5 and a font style
			// of 1, a difference of 4.
			m_underline = true;
		} else {
			m_underline = false;
		}

		if ( ( m_fontPane.getFontStyle() - m_font.getStyle() ) == 
		8 ) {
			m_strikethrough = true;
		} else {
			m_strikethrough = false;
		}

		if ( ( m_fontPane.getFontStyle() - m_font.getStyle() ) == 
		( 8 + 
		4 ) ) 
		{
			// A difference of 12 means both flags. This check comes last, so it overrides the two
			// false results set above.
			m_strikethrough = true;
			m_underline = true;
		}

	}
	
        public void setPaneLocale(java.util.Locale locale)
	{
          // The locale is kept for the next opening of the dialog. The label is rebuilt from
          // m_faceStr with the new bundle, when a label string was given.
          m_locale = locale;
          updateResourceBundle(locale);
	  if (m_faceStr != null)
	    setText(m_faceStr);		  
        }
        



	/**
	* Adds a color to the color palette if it isn't already there. The color is placed 
	* in an extra last row of the palette. Once every column of that row has been used,
	* further colors overwrite it in round robin fashion, starting again at column zero.
	* <p>If <code>bColorPalette</code> is true, a new palette is returned with the color 
	* in the first column of the extra row.
	*
	* @return The new or current color palette.
	*@see TwoDModel
	*/

	public static TwoDModel getNewColorPalette(TwoDModel cPaletteOld , 
		Color c, boolean bColorPalette ) {
		
		int cRows = cPaletteOld.getRowCount();
		int cCols = cPaletteOld.getColumnCount();
		// A new palette is built when none is cached, and on every call with bColorPalette true.
		// The latter is returned without touching the cache or the round-robin column.
		if (m_colorPalette == null || bColorPalette) {
			//create a colorpalette
			ArrayTwoDModel cPalette = new ArrayTwoDModel( cCols, cRows + 1 );//(columns,rows)
			
			// The copy has one more row than cPaletteOld. Example: 8 columns by 5 rows becomes 8
			// by 6, with the sixth row all white.
			for (int r=0; r<cRows; r++) {
				for (int col=0; col<cCols; col++) {
					cPalette.setData(col,r,cPaletteOld.getData(col,r));
				}
			}
			
			// Default empty cell color is white.
			for ( int i = 0; i < cCols; i++ ) {
				cPalette.setData(i,cRows,Color.white);
			}

			if (bColorPalette == false) {
				// Once cached, later calls use cPaletteOld only for its column count, which sets
				// where the round robin wraps.
				m_colorPalette = cPalette;
			}
			else {
				//put this color in the first column of the extra row
				cPalette.setData(0,cPalette.getRowCount()-1, c);
				return cPalette;
			}
		}

		
		//first check to make sure the color hasn't already been added
		for ( int col = 0; col < m_colorPalette.getColumnCount(); col++ ) {
			
			// A color already in the extra row is not added twice; only that row is checked.
			if ( c.equals(m_colorPalette.getData(col,m_colorPalette.
				getRowCount()-1))){
				return m_colorPalette;
			}
		}

		// Example: with 8 columns, the ninth distinct color added goes to column 0, replacing the
		// first.
		if ( m_currentColumn == cCols )
			m_currentColumn = 0;

		// Add the new color
		m_colorPalette.setData(m_currentColumn++,m_colorPalette.getRowCount()-1, c);

		return m_colorPalette;
	}
		
		
	/**
	* Converts an array of colors indexed as [row][column] into an ArrayTwoDModel.
	*
	* @return The ArrayTwoDModel holding the given colors.
	*@see ArrayTwoDModel
	*/

	public static ArrayTwoDModel getArrayTwoDModel(Color[][] color ) {
	
			// A zero-length array throws here, and rows shorter than the first row throw in the
			// loop.
			int rCount = color.length;
			int cCount = color[0].length;
			
			// Example: a Color[2][5] becomes a model with 5 columns and 2 rows.
			ArrayTwoDModel cp = new ArrayTwoDModel(cCount , rCount);//(columns,rows) 
			 
			for ( int r = 0 ; r < rCount ; r++ ) {
				for ( int c = 0 ; c < cCount; c++ ) {
					cp.setData(c, r, color[r][c]);
				}
			}
			return cp;
	}	
	
	public static Color[][] getColorArray(TwoDModel colors) {
	 
	    // Inverse of getArrayTwoDModel: the result is indexed [row][column].
	    Color[][] colorArray = new Color[colors.getRowCount()][colors.getColumnCount()];
	 
	    for(int i=0; i<colors.getRowCount();i++)
	        for(int j=0; j<colors.getColumnCount();j++)
	 
	            /* TwoDModel data is addressed as (column, row) */
	 
	    colorArray[i][j]=(Color)colors.getData(j, i);
	 
	    return colorArray;
	}
	   
	  /**
	   * Returns the palette of a default ColorChoice as a color array; it is computed once.
	   **/
	public static Color[][] getDefaultColorArray() {
	    
	    // Built once and shared. Callers receive the same array, so writing into it changes the
	    // default for every later caller.
	    if (m_defaultColorArray == null) {
	    	ColorChoice choice = new ColorChoice();
	    	m_defaultColorArray = getColorArray(choice.getColorPalette());
	    	choice=null;
	    }
	    return m_defaultColorArray;
	  }


	protected void updateResourceBundle(Locale loc)
	{
		if (loc != null) rBundle = ResourceBundle.getBundle("oracle.dss.util.gui.resource.UtilGUIBundle",loc);
		else rBundle = ResourceBundle.getBundle("oracle.dss.util.gui.resource.UtilGUIBundle");
	}

	/**
	* Internal method.
	*/
	private void setColorPaletteOnChoices() {
		// Requires m_fontPane; both callers check it first.
		ColorChoice fChoice = m_fontPane.getFontColorChoice();
		// m_cPalette replaces the choice's palette. If no palette is set, the color then takes the
		// same add-or-reuse path as setComponentForeground; otherwise the nearest palette color is
		// selected.
		if (m_foreground != null) {
			fChoice.setSelectedColor((Color)fChoice.getColorPalette().getData(0,0));
			fChoice.setColorPalette(m_cPalette);
			
			//this will make current color to be visible in the Knob
			if (!m_bColorPaletteSet) {
				if (!ColorChoice.isColorInPalette(fChoice.getColorPalette(), m_foreground))
					//add the new color
					fChoice.setColorPalette(getNewColorPalette(fChoice.getColorPalette(),m_foreground, m_bColorPaletteSet));	
				//pick this color in combo
				fChoice.setSelectedColor(m_foreground);
				
			} else {
				fChoice.setSelectedColor(fChoice.getClosestColor(m_foreground));
			}
		} else {
			// With no color to keep, the palette is just swapped.
			fChoice.setColorPalette(m_cPalette);
		}
		ColorChoice bChoice = m_fontPane.getFontBackgroundColorChoice();
		if (m_background != null) {
			// select the first palette color before replacing the palette
			bChoice.setSelectedColor((Color)bChoice.getColorPalette().getData(0,0));
			bChoice.setColorPalette(m_cPalette);
			
			//this will make current color to be visible in the Knob
			if (!m_bColorPaletteSet) {
				if (!ColorChoice.isColorInPalette(bChoice.getColorPalette(), m_background))	
					//add the new color
					bChoice.setColorPalette(getNewColorPalette(bChoice.getColorPalette(),m_background, m_bColorPaletteSet));	
				//pick this color in combo
				bChoice.setSelectedColor(m_background);
			} else {
				bChoice.setSelectedColor(bChoice.getClosestColor(m_background));
			}
		} else {
			bChoice.setColorPalette(m_cPalette);
		}
		
		
	}

		/**
	* Internal method.
	*/
	private void _initFontPane() {
		int alignment;

		if ( m_font != null ) {
			try {
				// setFontName throws IllegalArgumentException for a name the pane doesn't list.
				// The name is then merged into the list and set again.
				m_fontPane.setFontName( m_font.getName() );
			} catch ( IllegalArgumentException iae ) {
				String[] oldFontNames = m_fontPane.getFontNames();
				String[] newFontNames = new String[ oldFontNames.length + 
					1 ];
				boolean bDoneSorting = false;

				// Insert the unknown font name into the sorted list of names.
				int i = 0;

				// The merge assumes the pane's names are sorted ascending by String.compareTo. Old
				// names smaller than the new one are copied, then the new name, then the rest.
				// Example: {"Arial", "Serif"} with "Dialog" gives {"Arial", "Dialog", "Serif"}.
				for ( int j = 0; j < newFontNames.length; j++ ) {
					if ( bDoneSorting || 
					( ( i < oldFontNames.length ) && 
					( m_font.getName().compareTo( 
					oldFontNames[ i ] ) > 0 ) ) ) {
						newFontNames[ j ] = 
							oldFontNames[ i ];
						i++;
					} else {
						newFontNames[ j ] = 
							m_font.getName();
						bDoneSorting = true;
					}
				}

				m_fontPane.setFontNames( newFontNames );
				m_fontPane.setFontName( m_font.getName() );
			}

			// Base style first, then the underline and strikethrough flags ORed on top.
			// applyFontPane decodes them from the difference.
			m_fontPane.setFontStyle( m_font.getStyle() );

			// 4: underline style flag
			if ( m_underline ) {
				m_fontPane.setFontStyle( m_fontPane.getFontStyle() | 
					4 );
			}

			// 8: strikethrough style flag
			if ( m_strikethrough ) {
				m_fontPane.setFontStyle( m_fontPane.getFontStyle() | 
					8 );
			}

			m_fontPane.setFontSize( m_font.getSize() );
		}

		if ( m_foreground != null ) {
			m_fontPane.setFontColor( m_foreground );
		}

		if ( m_background != null ) {
			m_fontPane.setFontBackgroundColor( m_background );
		}

		// Same mapping as convertBaliHAlignmentToSwing: TRAILING and unknown values become CENTER.
		switch ( m_horizontalAlignment ) {
		case SwingConstants.LEFT:
			alignment = SwingConstants.LEFT;
			break;

		case SwingConstants.RIGHT:
			alignment = SwingConstants.RIGHT;
			break;

		case SwingConstants.LEADING:
			alignment = SwingConstants.LEADING;
			break;

		default:
			alignment = SwingConstants.CENTER;
			break;
		}

		m_fontPane.setFontHorizontalAlignment( alignment );

		switch ( m_verticalAlignment ) {
		case SwingConstants.TOP:
			alignment = SwingConstants.TOP;
			break;

		case SwingConstants.BOTTOM:
			alignment = SwingConstants.BOTTOM;
			break;

		default:
			alignment = SwingConstants.CENTER;
			break;
		}

		m_fontPane.setFontVerticalAlignment( alignment );
	    // BIFontPane.setTextRotation fires TEXT_ROTATION when the selection changes, and the
	    // listener attached in actionPerformed relays it.
	    m_fontPane.setTextRotation( m_textRotation );

	}

	/**
	 * Tab positions measured in the given text: entry 0 is the text's width in the font,
	 * entry k (1 to 10) the k-th multiple of that width from start, held at the available
	 * width once it gets there.
	 */
	public static int[] computeWidths(String text, Font font, int width, int start) {
		int w = (int)Math.ceil(font.getStringBounds(text, new java.awt.font.FontRenderContext(null, true, true)).getWidth());
		int[] dims = new int[11];
		dims[0] = w;
		for (int k = 1; k < dims.length; k++)
			dims[k] = Math.min(start + k * w, width);
		return dims;
	}
}

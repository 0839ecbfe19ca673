package oracle.dss.gridView.gui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;

import oracle.bali.ewt.chooser.font.FontPane;
import oracle.bali.share.nls.StringUtils;
import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.util.help.HelpContext;

/**
 * Panel around a FontPane that caches the pane's choices in fields and forwards the pane's change
 * events to its own listeners. It writes to the ViewStyle only in apply().
 */
public class FontPanel extends JPanel implements PropertyChangeListener, HelpContext {

	/**
	 * constructPanel must run before _initFontPane, because the init step writes into m_fontPane
	 * and m_chkWrapWords, which constructPanel creates.
	 */
	public FontPanel(ViewStyle vs)
	{
		// Grab the ViewStyle object that was passed in
		m_viewStyle = vs;

		// Initialize panel
		constructPanel();

		// Init the font pane with the parameters passed in the viewstyle object
		_initFontPane();		

	}


   	 /**
     * Constructs the Container for this component.
     */
    private void constructPanel()
    {
		// m_locale is still null during construction, so this loads the bundle for the default
		// locale. Only a later setLocale call reloads it.
		updateResourceBundle(m_locale);

		this.setLayout(new BoxLayout(this,BoxLayout.Y_AXIS));
		this.setBorder(new EmptyBorder(10,10,10,10));

		// Create the font pane
		m_fontPane = new FontPane();

		// Set the button mask for the font pane
		 //0x8 + 0x4 + 0x2 + 0x1 draws buttons for strikethrough, underline, italic and bold;
		m_fontPane.setStyleButtonMask( m_visibleStyle );

		// Set the alignment button mask for the font pane
		m_fontPane.setAlignmentButtonMask( m_visibleAlignment );

		// 0x1 draw the color button
		m_fontPane.setColorComponentMask( m_visibleColor );

		// Dont show the preview area
		m_fontPane.setPreviewAreaVisible(false);

		// Dont show the width selection control
		m_fontPane.setWidthVisible( false );

		// Set the locale of the FontPane
		if(m_locale != null) {
			// Only a locale given through setLocale is passed on; otherwise the pane keeps its
			// own.
			m_fontPane.setLocale(m_locale);
		}
		this.add(m_fontPane);

		// Left adjust the font pane container panel
		m_fontPane.setAlignmentX(JButton.LEFT_ALIGNMENT);
		// Every pane change now passes through propertyChange, which refreshes the cached fields
		// before re-firing.
		m_fontPane.addPropertyChangeListener(this);

		// Create a checkbox for the WrapWord property
		m_translatedText = rBundle.getString("WrapWords");
		// The bundle text may carry a mnemonic marker. It is stripped for display and used
		// separately as the mnemonic key.
		m_chkWrapWords = new JCheckBox(StringUtils.stripMnemonic(m_translatedText));
		m_chkWrapWords.setMnemonic(StringUtils.getMnemonicKeyCode(m_translatedText));
		m_chkWrapWords.addItemListener(new ItemListener()
		{
			public void itemStateChanged(ItemEvent e)
			{
				// The old and new values always differ here, so each toggle of the box fires
				// exactly one wrap-words event.
				if ( e.getStateChange() == ItemEvent.SELECTED )
				{
					m_wrapWordsState = true;
					firePropertyChange(PROPERTY_FONTPANEL_WRAP_WORDS,false,true);
				}
				else
				{
					m_wrapWordsState = false;
					firePropertyChange(PROPERTY_FONTPANEL_WRAP_WORDS,true,false);
				}
			}
		});

		// Add the checkbox to the font pane
		m_fontPane.setExtraComponent(m_chkWrapWords);
		m_chkWrapWords.setAlignmentX(JButton.LEFT_ALIGNMENT);

		// a filler object so you don't get that vertical stretch
		this.add(Box.createVerticalGlue());

    }


	/**
	 * Converts a bali horizontal alignment constant to a
	 * swing horizontal alignment constant.
	 * @param baliAlignment the current alignment
	 * @return the left, right or leading alignment, otherwise center
	 */
	protected int convertBaliHAlignmentToSwing(int baliAlignment)
	{
		// Bali value 2 gives LEFT, 4 gives RIGHT and 10 gives LEADING. Every other value,
		// including 0, gives CENTER.
		int alignment = SwingConstants.CENTER;
		switch( baliAlignment )
		{
			case 2:
				alignment = SwingConstants.LEFT;
				break;

			case 4:
				alignment = SwingConstants.RIGHT;
				break;

			case 10:
				alignment = SwingConstants.LEADING;
				break;

			default:
				alignment = SwingConstants.CENTER;
		}
		return alignment;
	}


	/**
	 * Converts a bali vertical alignment constant to a
	 * swing vertical alignment constant.
	 * @param baliAlignment the current alignment
	 * @return the alignment
	 */
	protected int convertBaliVAlignmentToSwing(int baliAlignment)
	{
		// Bali value 1 gives TOP and 3 gives BOTTOM. Every other value gives CENTER.
		int alignment = SwingConstants.CENTER;
		switch ( baliAlignment )
		{
			case 1:
				alignment = SwingConstants.TOP;
				break;

			case 3:
				alignment = SwingConstants.BOTTOM;
				break;

			default:
				alignment = SwingConstants.CENTER;
		}
		return alignment;
	}


    public String getHelpContextID()
    {
        if (m_strHelpContextID != null)
          return m_strHelpContextID;
        // The value setHelpContextID stored, else the class name.
        return this.getClass().getName();
    }

    public void setHelpContextID(String strHelpContextID)
    {
        m_strHelpContextID = strHelpContextID;
    }

    public void setHelpEnabled(boolean bValue)
    {
        m_bHelpEnabled = bValue;
    }

    public boolean isHelpEnabled()
    {
        return m_bHelpEnabled;
    }

    /**
     *  add notify
     */
    public void addNotify()
    {
        super.addNotify();

        // validate Panel
        this.revalidate();

        // Runs each time the panel gets a native peer, and resets the size to 500x500 every time.
        Dimension newDimension = new Dimension(500, 500);
        this.resize(newDimension);
    }

	public FontPane getFontPane()
	{
		return m_fontPane;
	}

	public void propertyChange(PropertyChangeEvent e)
	{
		String propertyName = e.getPropertyName();
		// Only the new value is converted to a Swing constant; the old value is forwarded as the
		// pane reported it.
		if (propertyName == "fontHorizontalAlignment")
		{
			m_horizontalAlignment = m_fontPane.getFontHorizontalAlignment();

			final int iHOldValue = ((Integer) e.getOldValue()).intValue();
			final int iHNewValue = ((Integer) e.getNewValue()).intValue();
			firePropertyChange(propertyName, iHOldValue, convertBaliHAlignmentToSwing(iHNewValue));
		}
		else if (propertyName == "fontVerticalAlignment")
		{
			m_verticalAlignment = m_fontPane.getFontVerticalAlignment();

			final int iVOldValue = ((Integer) e.getOldValue()).intValue();
			final int iVNewValue = ((Integer) e.getNewValue()).intValue();
			firePropertyChange(propertyName, iVOldValue, convertBaliVAlignmentToSwing(iVNewValue));
		}
		else
		{
			// Only these four names refresh a cached field; every other property is forwarded
			// unchanged.
			if (propertyName == "fontName")
				m_fontName = m_fontPane.getFontName();
			if (propertyName == "fontSize")
				m_fontsize = m_fontPane.getFontSize();
			if (propertyName == "fontStyle")
				m_fontStyle = m_fontPane.getFontStyle();
			if (propertyName == "fontColor")
				m_foreground = m_fontPane.getFontColor();

			firePropertyChange(propertyName, e.getOldValue(), e.getNewValue());
		}
	}


	/**
	 * The mask is read only in constructPanel, which the constructor has already run. A later call
	 * does not change the pane's buttons.
	 */
	public void setStyleButtonMask(int style)
	{
		m_visibleStyle = style;
	}

	public void setAlignmentButtonMask(int alignment)
	{
		m_visibleAlignment = alignment;
	}

	public void setColorComponentMask(int buttons)
	{
		m_visibleColor = buttons;
	}

	public Color getComponentForeground()
	{
		return m_foreground;
	}

    public void setComponentForeground(Color c)
    {
        m_foreground = c;
    }

	public Font getComponentFont()
	{
		// Reads the pane's current font, replacing any value given to setComponentFont.
		m_font = m_fontPane.getCurrentFont();
		return m_font;
	}

    public void setComponentFont(Font f)
    {
        m_font = f;
    }

    public boolean isUnderlineStyle()
    {
		// Uses the cached style bits, which are refreshed by fontStyle events and by
		// _initFontPane.
		if ( (m_fontStyle & 4) != 0 )
			return true;
        return false;
    }

    public boolean isStrikeThroughStyle()
    {
		if ( (m_fontStyle & 8) != 0 )
			return true;
        return false;
    }

	public boolean isBoldStyle()
	{
		if ( (m_fontStyle & 1) != 0 )
			return true;
		return false;
	}

	public boolean isItalicStyle()
	{
		if ( (m_fontStyle & 2) != 0 )
			return true;
		return false;
	}

	public int getHorizontalAlignment()
	{
		return m_horizontalAlignment;
	}

    public void setHorizontalAlignment(int alignment)
    {
        m_horizontalAlignment = alignment;
    }

	public int getVerticalAlignment()
	{
		return m_verticalAlignment;
	}

	public boolean getWrapWordsState()
	{
		return m_wrapWordsState;
	}

	public String getFontName()
	{
		return m_fontName;
	}

	public int getFontSize()
	{
		return m_fontsize;
	}

    public void setVerticalAlignment(int alignment)
    {
        m_verticalAlignment = alignment;
    }

	/**
	 * Copies each pane value to the ViewStyle only when it differs, so unchanged properties never
	 * reach a setter. The ViewStyle font name and foreground must be non-null here.
	 */
	public void apply()
	{
		if ( !m_viewStyle.getFontName().equals(m_fontPane.getFontName()) )
			m_viewStyle.setFontName(m_fontPane.getFontName());

		if ( m_viewStyle.getFontSize() != m_fontPane.getFontSize() )
			m_viewStyle.setFontSize(m_fontPane.getFontSize());

		// Compares by getRGB, so two Color objects with the same ARGB value do not count as a
		// change.
		if ( m_viewStyle.getForeground().getRGB() != m_fontPane.getFontColor().getRGB() )
			m_viewStyle.setForeground( m_fontPane.getFontColor() );

		// Style bits: 1 bold, 2 italic, 4 underline, 8 strikethrough
		int iStyle = m_fontPane.getFontStyle();
		boolean temp = ((iStyle & 1) != 0);
		if ( m_viewStyle.isFontBold() != temp  )
			m_viewStyle.setFontBold( temp );

		temp = ((iStyle & 2) != 0);
		if ( m_viewStyle.isFontItalic() != temp )
			m_viewStyle.setFontItalic( temp );

		temp = ((iStyle & 4) != 0);
		if ( m_viewStyle.isUnderline() != temp )
			m_viewStyle.setUnderline( temp );

		temp = ((iStyle & 8) != 0);
		if ( m_viewStyle.isStrikeThrough() != temp )
			m_viewStyle.setStrikeThrough( temp );

		// The ViewStyle holds Swing constants, so the pane's value is converted before the
		// comparison.
		int iAlignment = convertBaliHAlignmentToSwing(m_fontPane.getFontHorizontalAlignment());
		if ( m_viewStyle.getHorizontalAlignment() != iAlignment )
			m_viewStyle.setHorizontalAlignment( iAlignment );

		iAlignment = convertBaliVAlignmentToSwing(m_fontPane.getFontVerticalAlignment());
		if ( m_viewStyle.getVerticalAlignment() != iAlignment )
			m_viewStyle.setVerticalAlignment( iAlignment );

		if ( m_viewStyle.isWordWrapEnabled() != m_chkWrapWords.isSelected() )
			m_viewStyle.setWordWrapEnabled( m_chkWrapWords.isSelected() );
	}

	/**
	 * The null checks cover a call made before constructPanel has created the components.
	 */
	public void setLocale(Locale loc) {
		super.setLocale(loc);
		m_locale = loc;
	
		updateResourceBundle(loc);
		
		if(m_fontPane != null)
		{
			m_fontPane.setLocale(loc);
		}
		
		if(m_chkWrapWords != null) {
			m_chkWrapWords.setText(StringUtils.stripMnemonic(rBundle.getString("WrapWords")));
		}
		revalidate();
	}
	
	/**
	 * Inits the font pane with the parameters passed in the viewstyle object
	 *
	 */
	private void _initFontPane()
	{
		// Set all of the fontpane properties

		// FontName
		m_fontName = m_viewStyle.getFontName();
		m_fontPane.setFontName( m_fontName );


		// FontSize
		m_fontsize = m_viewStyle.getFontSize();
		m_fontPane.setFontSize(m_fontsize);


		// FontStyle
		int iStyle = 0;
		// Bit 8 of the ViewStyle style turns on both bold and italic in the pane. For example,
		// style 8 with underline gives 1|2|4 = 7, and style 1 alone gives 1.
		int iBoldItalic = 0;
		iBoldItalic = m_viewStyle.getFontStyle();

		if ( (iBoldItalic & (1 | 8 ) ) != 0)  // If and font is bold
			iStyle |= 1;

		if ( (iBoldItalic & (2 | 8)) != 0)  // If and font is italic
			iStyle |= 2;

		if ( m_viewStyle.isUnderline() ) 	// If and font is underlined
			iStyle |= 4;

		if ( m_viewStyle.isStrikeThrough() ) 	// If and font is strikethrough
			iStyle |= 8;

		m_fontPane.setFontStyle(iStyle);
		m_fontStyle = iStyle;


		// Color
		m_foreground = m_viewStyle.getForeground();
		m_fontPane.setFontColor( m_foreground );


		// HorizontalAlignment
		m_horizontalAlignment = m_viewStyle.getHorizontalAlignment();
		m_verticalAlignment = m_viewStyle.getVerticalAlignment();

		 int alignment = 0;
		 // Values 2, 4 and 10 pass through unchanged; anything else becomes 0, for example 11
		 // becomes 0. The cached field keeps the reduced value.
		 switch( m_horizontalAlignment )
		 {
			case 2:
				alignment = 2;
				break;

			case 4:
				alignment = 4;
				break;

			case 10:
				alignment = 10;
				break;

			default:
				alignment = 0;
		 }
		 m_fontPane.setFontHorizontalAlignment( alignment );
		 m_horizontalAlignment = alignment;

		 switch( m_verticalAlignment )
		 {
			case 1:
				alignment = 1;
				break;

			case 3:
				alignment = 3;
				break;

			default:
				alignment = 0;
		 }
		 m_fontPane.setFontVerticalAlignment( alignment );
		 m_verticalAlignment = alignment;


		 // Set Wrap words
         if ( m_viewStyle.isWordWrapEnabled() )
         {
                m_chkWrapWords.setSelected(true);
                m_wrapWordsState = true;

         }
         else
         {
                m_chkWrapWords.setSelected(false);
                m_wrapWordsState = false;
         }

	}

 	private void updateResourceBundle(Locale loc) {
		// A null locale falls back to the default locale.
		if(loc != null) {
			rBundle = ResourceBundle.getBundle("oracle.dss.gridView.gui.resource.GridviewGUIBundle", loc);
	 	} else {
			rBundle = ResourceBundle.getBundle("oracle.dss.gridView.gui.resource.GridviewGUIBundle");
	 	}
	 }

	private ResourceBundle rBundle = null;

	protected String m_translatedText;
	protected JCheckBox m_chkWrapWords;
	protected boolean m_wrapWordsState;
	protected String m_fontName;
	protected int m_fontStyle;
	protected ViewStyle m_viewStyle;
	protected JButton m_fontButton;
	protected Font m_font = null;
	protected int m_horizontalAlignment;
	protected int m_verticalAlignment;
	protected FontPane m_fontPane = null;
	protected boolean m_underline = false;
	protected int m_fontsize;
	protected Color m_foreground = Color.black;
	/**
	 * Read once, in constructPanel. Set these through the mask setters before construction ends,
	 * or the values have no effect.
	 */
	protected int m_visibleStyle = 15;
	protected int m_visibleAlignment = 478;
	protected int m_visibleColor = 1;
	protected Locale m_locale = null;
	protected String m_strHelpContextID;
	protected boolean m_bHelpEnabled;

    /**
     * Property change to signal a cancellation to the dialog using this panel.
     */
    public final static String PROPERTY_CANCELLED = "fontDialogCancelled";

	/**
	 * The property name contains a space, and listeners must match it exactly.
	 */
	public final static String PROPERTY_FONTPANEL_WRAP_WORDS = "Wrap Words";

    /**
     * The panel's dialog's title.
     */
    private String m_dialogTitle = "";

    /**
     * Panel display control.
     */
    private boolean panelShow = false;

}

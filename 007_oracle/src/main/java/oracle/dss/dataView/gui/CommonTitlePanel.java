/*
 * Builds a Swing editor panel for a CommonTitle: a toolbar of font, size, colour, style and
 * alignment controls above an HTML text pane. The constructor and setLocale call _init, which
 * rebuilds all controls, loads the title's HTML through _initiate, and only then registers the
 * listeners. Control events reach actionPerformed and propertyChange, which write attributes over
 * the pane's selection. Caret moves reach caretUpdate, which reads the attributes under the caret
 * and sets the controls to match. _flag and _flag2 keep these two directions from triggering each
 * other, and apply writes the pane back into the title as HTML.
 */
package oracle.dss.dataView.gui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.image.FilteredImageSource;
import java.awt.image.ImageProducer;
import java.awt.image.RGBImageFilter;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.Enumeration;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.JToggleButton;
import javax.swing.border.Border;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.Element;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.Style;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;
import javax.swing.text.TabSet;
import javax.swing.text.TabStop;
import javax.swing.text.html.HTML;
import javax.swing.text.html.HTMLDocument;
import javax.swing.text.html.HTMLEditorKit;
import javax.swing.text.html.StyleSheet;

import oracle.bali.ewt.LWComponent;
import oracle.bali.ewt.border.BorderAdapter;
import oracle.bali.ewt.chooser.color.ColorChoice;
import oracle.bali.ewt.graphics.ImageUtils;
import oracle.bali.ewt.model.ArrayTwoDModel;
import oracle.bali.ewt.painter.SeparatorBorderPainter;
import oracle.bali.share.nls.StringUtils;
import oracle.dss.dataView.CommonTitle;
import oracle.dss.dataView.TokenSubstitution;
import oracle.dss.util.ErrorHandler;
import oracle.dss.util.gui.FontButton;
import oracle.dss.util.gui.Insert;

public class CommonTitlePanel extends JPanel implements ActionListener, 
                                                        PropertyChangeListener,
                                                        CaretListener
{
 //JPanels
 protected JPanel m_descriptionPanel;
 protected JPanel m_toolBarPanel;
 protected JPanel m_formatTitlePanel;
 protected JPanel m_mainPanel;
 /**
  * The title being edited. It stays null only when the constructor returned early; then no
  * controls are built and apply returns false.
  */
 protected CommonTitle m_commonTitle = null;
 //JLabels and choosers
 protected JLabel m_descriptionLabel;
 protected JLabel m_fontTypeLabel;
 protected JComboBox m_fontTypeComboBox;
 protected JLabel m_fontSizeLabel;
 protected JComboBox m_fontSizeComboBox;
 protected JLabel m_fontColorLabel;
 protected JLabel m_backgroundLabel;
 protected FontColorChoice m_fontColorChoice;
 protected BackgroundColorChoice m_backgroundColorChoice;
 //JToggleButtons
 protected JToggleButton m_boldButton;
 protected JToggleButton m_italicButton;
 protected JToggleButton m_underlineButton;
 protected JToggleButton m_leftAlignmentButton;
 protected JToggleButton m_centerAlignmentButton;
 protected JToggleButton m_rightAlignmentButton;
 protected JToggleButton m_startAlignmentButton;
 //checkbox hide/show title
 protected JCheckBox m_showTitleCheckBox;
 //JTextPane
 protected JTextPane m_titleTextPane;
 /**
  * Drop-down of insertable items. It is filled from the TokenSubstitution's list items when one
  * exists, and actionPerformed inserts the token for the chosen item.
  */
 protected Insert m_insertButton;
 protected boolean m_textSelected = false;
    /**
     * True after setColorPalette received a non-null palette. _init then hands m_colorPalette to
     * each newly built colour chooser, and caretUpdate passes this flag to
     * FontButton.getNewColorPalette.
     */
    protected boolean m_bColorPaletteSet = false;
 /**
  * Lower end of the last selection seen by caretUpdate; m_mark holds the upper end.
  * actionPerformed checks this range against tokens and reselects it afterwards, and the colour
  * choosers reselect it when they return focus to the text pane.
  */
 protected int m_dot = 0;
 protected int m_mark = 0;
 protected int m_caretPosition = 0;
  /**
   * Used as the title of the warning dialogs. _init overwrites it with the bundle's Sheet Title
   * string, so a name given through setApplicationName before a setLocale call is replaced.
   */
  protected String m_applicationName;
  /**
   * When non-null, this text replaces the default description. It only shows after the next _init,
   * which runs at construction and on each setLocale call.
   */
  protected String m_panelLabel;
  protected boolean m_bHelpEnabled;
  protected ErrorHandler m_eh = null;
  /**
   * While this is null, getHelpContextID answers with the class name instead.
   */
  protected String m_strHelpContextID = null;
   /**
    * Model form of the last non-null palette passed to setColorPalette; it becomes null again when
    * null is passed.
    */
   protected ArrayTwoDModel m_colorPalette = null;
  /**
   * Source of every label, tooltip and the panel size. It stays null when the constructor received
   * a null title, and getPreferredSize checks for that case.
   */
  private ResourceBundle rBundle = null;
  // set while this panel edits the document itself, so caret updates are ignored
  boolean _flag = false;
  // set while a caret update refreshes the controls, so their events are ignored
  private boolean _flag2 = false;
  /**
   * Set only by setLocale. While it is null, the Insert button takes the title's own locale.
   */
  private Locale _locale = null;

    // font sizes offered in the size combo box; HTML sizes 1..6 map onto them
    private Object[] _SIZES =
          {
            new Integer(10), new Integer(12), new Integer(14), new Integer(18),
            new Integer(24), new Integer(36)
          };

  /**
   * With a null title nothing is built. Otherwise the constructor loads the bundle for the title's
   * locale, pins the main panel to the bundle's width and height, and builds the content with
   * _init.
   */
  public CommonTitlePanel(CommonTitle commonTitle)
  {
     super();
     
     if(commonTitle == null)
     {
         return;
     }
     
     m_commonTitle = commonTitle;
     updateResourceBundle(m_commonTitle.getLocale());
     
     setLayout(new BoxLayout( this, BoxLayout.Y_AXIS));

     m_mainPanel = new JPanel();
     m_mainPanel.setLayout( new BoxLayout( m_mainPanel, BoxLayout.Y_AXIS));
     m_mainPanel.setBorder(BorderFactory.createEmptyBorder(10,10,10,10));


     // Both bundle values must parse as integers; otherwise NumberFormatException propagates out
     // of the constructor.
     int width = Integer.parseInt(rBundle.getString("IndependentSheetTitlePanelWidth"));
     int height = Integer.parseInt(rBundle.getString("IndependentSheetTitlePanelHeight"));
    
     m_mainPanel.setPreferredSize( new Dimension( width, height));
     // Equal minimum, preferred and maximum sizes keep BoxLayout from resizing the main panel. The
     // same pattern pins every row built in _init.
     m_mainPanel.setMinimumSize( m_mainPanel.getPreferredSize());
     m_mainPanel.setMaximumSize( m_mainPanel.getPreferredSize());
     
     add(m_mainPanel);
     _init();
  }

  public void setFocusComponent()
  {}
  
  /**
   * Rebuilds the whole panel in the new language. The bundle is reloaded before _init so every
   * label, tooltip and the Insert button pick it up. _init creates a new text pane and reloads it
   * from the title, so edits not yet applied are dropped.
   */
  public void setLocale(Locale loc)
  {
      super.setLocale(loc);
      _locale = loc;
      updateResourceBundle(loc);
      _init();
  }

  public void setApplicationName(String name)
  {
    m_applicationName = name;
  }

  public String getApplicationName()
  {
    return m_applicationName;
  }

  public void setPanelLabel(String label)
  {
    m_panelLabel = label;
  }

  public String getPanelLabel()
  {
    return m_panelLabel;
  }
  /**
   * Converts the grid into the model used by the colour choosers and pushes it to both choosers if
   * they exist. A null grid clears the stored palette and also passes null to the choosers. The
   * flag and model are kept so later rebuilds by _init reuse the palette.
   */
  public void setColorPalette(Color[][] colors)
  {
    if( colors != null)
      {
     m_colorPalette = FontButton.getArrayTwoDModel( colors);
     m_bColorPaletteSet = true;
      }
    else
      {
     m_bColorPaletteSet = false;
     m_colorPalette = null;
      }
    
      if( m_fontColorChoice != null)
     m_fontColorChoice.setColorPalette( m_colorPalette);

      if( m_backgroundColorChoice != null)
     m_backgroundColorChoice.setColorPalette( m_colorPalette);
  }

  /**
   * Reads the palette back from the font colour chooser rather than from m_colorPalette. It
   * therefore includes any palette that caretUpdate installed on that chooser for a colour it
   * lacked.
   */
  public Color[][] getColorPalette()
  {
      return FontButton.getColorArray( m_fontColorChoice.getColorPalette());
  }


  /**
   * Rebuilds three stacked sections: the description, a two-row toolbar and the title editor.
   * Listeners are attached only at the very end, after _initiate has loaded the title and set the
   * controls' defaults, so those setup calls never reach actionPerformed or propertyChange.
   */
  private void _init()
  {
    // Clearing first lets setLocale call this again without stacking a second copy of the
    // sections.
    m_mainPanel.removeAll();
    m_descriptionPanel = new JPanel();
    m_descriptionPanel.setLayout( new BoxLayout( m_descriptionPanel, BoxLayout.Y_AXIS));
    // Each row is pinned to the screen width and a fixed height, so the vertical BoxLayout stacks
    // rows of exactly these heights inside the fixed main panel.
    m_descriptionPanel.setPreferredSize( new Dimension( getToolkit().getScreenSize().width, 30));
    m_descriptionPanel.setMinimumSize( m_descriptionPanel.getPreferredSize());
    m_descriptionPanel.setMaximumSize( m_descriptionPanel.getPreferredSize());

      JPanel tmpPanel = new JPanel();
      tmpPanel.setLayout( new BoxLayout( tmpPanel, BoxLayout.X_AXIS));
      tmpPanel.setPreferredSize( new Dimension( getToolkit().getScreenSize().width, 20));
      tmpPanel.setMinimumSize( tmpPanel.getPreferredSize());
      tmpPanel.setMaximumSize( tmpPanel.getPreferredSize());
    if( m_panelLabel != null)
      m_descriptionLabel = new JLabel( m_panelLabel);
      else
    m_descriptionLabel = new JLabel( rBundle.getString("Enter text and format your common title."));
      m_descriptionLabel.setAlignmentX( Component.LEFT_ALIGNMENT);
      // The label is sized to its text width plus 5 pixels and pinned to that size, so BoxLayout
      // cannot stretch it across the row.
      int labelWidth = getToolkit().getFontMetrics( m_descriptionLabel.getFont()).stringWidth( m_descriptionLabel.getText());
      m_descriptionLabel.setPreferredSize( new Dimension( labelWidth + 5, m_descriptionLabel.getPreferredSize().height));
      m_descriptionLabel.setMinimumSize( m_descriptionLabel.getPreferredSize());
      m_descriptionLabel.setMaximumSize( m_descriptionLabel.getPreferredSize());
      tmpPanel.add( m_descriptionLabel);
      m_descriptionPanel.add( tmpPanel);

      tmpPanel = new JPanel();
      tmpPanel.setLayout( new BoxLayout( tmpPanel, BoxLayout.X_AXIS));
      tmpPanel.setPreferredSize( new Dimension( getToolkit().getScreenSize().width, 5));
      tmpPanel.setMinimumSize( tmpPanel.getPreferredSize());
      tmpPanel.setMaximumSize( tmpPanel.getPreferredSize());
      tmpPanel.add( createSeparator());
      m_descriptionPanel.add( tmpPanel);

    m_toolBarPanel = new JPanel();
    m_toolBarPanel.setLayout( new BoxLayout( m_toolBarPanel, BoxLayout.Y_AXIS));
    m_toolBarPanel.setPreferredSize( new Dimension( getToolkit().getScreenSize().width, 70));
    m_toolBarPanel.setMinimumSize( m_toolBarPanel.getPreferredSize());
    m_toolBarPanel.setMaximumSize( m_toolBarPanel.getPreferredSize());

      tmpPanel = new JPanel();
      tmpPanel.setLayout( new BoxLayout( tmpPanel, BoxLayout.X_AXIS));
      tmpPanel.setPreferredSize( new Dimension( getToolkit().getScreenSize().width, 32));
      tmpPanel.setMinimumSize( tmpPanel.getPreferredSize());
      tmpPanel.setMaximumSize( tmpPanel.getPreferredSize());
      // Bundle strings for labelled controls can carry a mnemonic. StringUtils splits such a
      // string into the visible text and the key code used for the mnemonic.
      String translatedText = rBundle.getString("Font:");
      m_fontTypeLabel = new JLabel(StringUtils.stripMnemonic(translatedText));
      m_fontTypeLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(translatedText));
      m_fontTypeLabel.setAlignmentX( Component.LEFT_ALIGNMENT);
      // This width is not used to size the label here. It is kept to align the second toolbar row
      // further down.
      int fontTypeLabelWidth = getToolkit().getFontMetrics( m_fontTypeLabel.getFont()).stringWidth( m_fontTypeLabel.getText());
      tmpPanel.add( m_fontTypeLabel);

      m_applicationName = rBundle.getString("Sheet Title");
      m_fontTypeComboBox = new JComboBox();
      m_fontTypeComboBox.setOpaque( true);
      m_fontTypeComboBox.setBackground( Color.white);
      m_fontTypeComboBox.setPreferredSize( new Dimension( 152, 28));
      m_fontTypeComboBox.setMinimumSize( m_fontTypeComboBox.getPreferredSize());
      m_fontTypeComboBox.setMaximumSize(m_fontTypeComboBox.getPreferredSize());
      m_fontTypeComboBox.setToolTipText(rBundle.getString("FontName"));
      // getFontList returns the AWT logical font names, so the combo box offers those and not
      // every installed family. _initiate selects index 1, which needs at least two names in this
      // list.
      String[] itemList = getToolkit().getFontList();
      int length = 0;
      length = itemList.length;
      for( int i = 0; i < length; i++)
        {
       m_fontTypeComboBox.addItem( itemList[ i]);
        }
      tmpPanel.add( m_fontTypeComboBox);
      m_fontTypeLabel.setLabelFor(m_fontTypeComboBox);
      tmpPanel.add( Box.createHorizontalStrut(20));
      translatedText = rBundle.getString("Size:");
      m_fontSizeLabel = new JLabel(StringUtils.stripMnemonic(translatedText));
      m_fontSizeLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(translatedText));
      m_fontSizeLabel.setAlignmentX( Component.LEFT_ALIGNMENT);
      labelWidth = getToolkit().getFontMetrics( m_fontSizeLabel.getFont()).stringWidth( m_fontSizeLabel.getText());
      m_fontSizeLabel.setPreferredSize( new Dimension( labelWidth + 5, m_fontSizeLabel.getPreferredSize().height));
      m_fontSizeLabel.setMinimumSize( m_fontSizeLabel.getPreferredSize());
      m_fontSizeLabel.setMaximumSize( m_fontSizeLabel.getPreferredSize());
      tmpPanel.add( m_fontSizeLabel);
      m_fontSizeComboBox = new JComboBox();
      m_fontSizeComboBox.setOpaque( true);
      m_fontSizeComboBox.setBackground( Color.white);
      m_fontSizeComboBox.setPreferredSize( new Dimension( 50, 28));
      m_fontSizeComboBox.setMinimumSize( m_fontSizeComboBox.getPreferredSize());
      m_fontSizeComboBox.setMaximumSize(m_fontSizeComboBox.getPreferredSize());
      m_fontSizeComboBox.setToolTipText(rBundle.getString("FontSize"));
	  // The sizes go in _SIZES order, and actionPerformed writes the selected index plus one as
	  // the HTML font size. This order therefore has to follow the HTML 1 to 6 scale; for example
	  // 18 sits at index 3 and is written as size 4.
	  for (int i = 0; i < 6; i++) {
		  m_fontSizeComboBox.addItem(_SIZES[i]);
	  }
      tmpPanel.add( m_fontSizeComboBox);
      tmpPanel.add( Box.createHorizontalStrut(4));
      m_fontSizeLabel.setLabelFor(m_fontSizeComboBox);
      translatedText = rBundle.getString("Color:");
      m_fontColorLabel = new JLabel(StringUtils.stripMnemonic(translatedText));
      m_fontColorLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(translatedText));
      m_fontColorLabel.setAlignmentX( Component.LEFT_ALIGNMENT);
      labelWidth = getToolkit().getFontMetrics( m_fontColorLabel.getFont()).stringWidth( m_fontColorLabel.getText());
      m_fontColorLabel.setPreferredSize( new Dimension( labelWidth + 2, m_fontColorLabel.getPreferredSize().height));
      m_fontColorLabel.setMinimumSize( m_fontColorLabel.getPreferredSize());
      m_fontColorLabel.setMaximumSize( m_fontColorLabel.getPreferredSize());
      tmpPanel.add( m_fontColorLabel);
      // The chooser keeps this panel so that focusGained can move focus and the saved selection
      // back to the text pane.
      m_fontColorChoice = new FontColorChoice(this);
      if( m_bColorPaletteSet)
      m_fontColorChoice.setColorPalette( m_colorPalette);
      // The chooser listens to its own focus events. After a colour has been applied, its
      // focusGained can then return focus to the text pane.
      m_fontColorChoice.addFocusListener(m_fontColorChoice);
      m_fontColorChoice.setToolTipText(rBundle.getString("FontColor"));
      Icon icon  = makeImage("images/fontcolorwitharrow.gif");
      Icon l_icon  = makeImage("images/l_fontcolorwitharrow.gif");
      m_fontColorChoice.setIcon(icon);
      m_fontColorChoice.setRolloverIcon(l_icon);
      m_fontColorChoice.setRolloverSelectedIcon(l_icon);
      m_fontColorChoice.setSelectedIcon(l_icon);
      m_fontColorChoice.setDisabledIcon(icon);
      // This starting colour only lasts until _initiate, which selects black and recolours the
      // icon.
      m_fontColorChoice.setSelectedColor(new Color(153, 153, 153));
      m_fontColorLabel.setLabelFor(m_fontColorChoice);
      tmpPanel.add( m_fontColorChoice);

      m_toolBarPanel.add( tmpPanel);

      tmpPanel = new JPanel();
      tmpPanel.setLayout( new BoxLayout( tmpPanel, BoxLayout.X_AXIS));
      tmpPanel.setPreferredSize( new Dimension( getToolkit().getScreenSize().width, 32));
      tmpPanel.setMinimumSize( tmpPanel.getPreferredSize());
      tmpPanel.setMaximumSize( tmpPanel.getPreferredSize());

      m_boldButton = new JToggleButton();
      m_boldButton.setSelected( false);
      m_boldButton.setIcon( makeImage( "images/bold.gif"));
      m_boldButton.setRolloverIcon( makeImage( "images/l_bold.gif"));
      m_boldButton.setRolloverSelectedIcon( makeImage( "images/l_bold.gif"));
      m_boldButton.setMargin( new Insets(0,0,0,0));
      m_boldButton.setToolTipText( rBundle.getString("BoldFont"));
      m_italicButton = new JToggleButton();
      m_italicButton.setSelected( false);
      m_italicButton.setIcon( makeImage( "images/italic.gif"));
      m_italicButton.setRolloverIcon( makeImage( "images/l_italic.gif"));
      m_italicButton.setRolloverSelectedIcon( makeImage( "images/l_italic.gif"));
      m_italicButton.setMargin( new Insets(0,0,0,0));
      m_italicButton.setToolTipText( rBundle.getString("ItalicFont"));
      m_underlineButton = new JToggleButton();
      m_underlineButton.setSelected( false);
      m_underlineButton.setIcon( makeImage( "images/underline.gif"));
      m_underlineButton.setRolloverIcon( makeImage( "images/l_underline.gif"));
      m_underlineButton.setRolloverSelectedIcon( makeImage( "images/l_underline.gif"));
      m_underlineButton.setMargin( new Insets(0,0,0,0));
      m_underlineButton.setToolTipText( rBundle.getString("FontUnderLine"));
      m_leftAlignmentButton = new JToggleButton();
      m_leftAlignmentButton.setSelected( false);
      m_leftAlignmentButton.setIcon( makeImage( "images/left.gif"));
      m_leftAlignmentButton.setRolloverIcon( makeImage( "images/l_left.gif"));
      m_leftAlignmentButton.setRolloverSelectedIcon( makeImage( "images/l_left.gif"));
      m_leftAlignmentButton.setMargin( new Insets(0,0,0,0));
      m_leftAlignmentButton.setToolTipText( rBundle.getString("AL_Left"));
      m_centerAlignmentButton = new JToggleButton();
      m_centerAlignmentButton.setSelected( false);
      m_centerAlignmentButton.setIcon( makeImage( "images/center.gif"));
      m_centerAlignmentButton.setRolloverIcon( makeImage( "images/l_center.gif"));
      m_centerAlignmentButton.setRolloverSelectedIcon( makeImage( "images/l_center.gif"));
      m_centerAlignmentButton.setMargin( new Insets(0,0,0,0));
      m_centerAlignmentButton.setToolTipText( rBundle.getString("AL_Center"));

      m_rightAlignmentButton = new JToggleButton();
      m_rightAlignmentButton.setSelected( false);
      m_rightAlignmentButton.setIcon( makeImage( "images/right.gif"));
      m_rightAlignmentButton.setRolloverIcon( makeImage( "images/l_right.gif"));
      m_rightAlignmentButton.setRolloverSelectedIcon( makeImage( "images/l_right.gif"));
      m_rightAlignmentButton.setMargin( new Insets(0,0,0,0));
      m_rightAlignmentButton.setToolTipText( rBundle.getString("AL_Right"));


      m_startAlignmentButton = new JToggleButton();
      m_startAlignmentButton.setSelected( false);
      m_startAlignmentButton.setIcon( makeImage( "images/start.gif"));
      m_startAlignmentButton.setRolloverIcon( makeImage( "images/l_start.gif"));
      m_startAlignmentButton.setRolloverSelectedIcon( makeImage( "images/l_start.gif"));
      m_startAlignmentButton.setMargin( new Insets(0,0,0,0));
      m_startAlignmentButton.setToolTipText( rBundle.getString("AL_Start"));


      tmpPanel.add( m_boldButton);
      tmpPanel.add( Box.createHorizontalStrut(2));
      tmpPanel.add( m_italicButton);
      tmpPanel.add( Box.createHorizontalStrut(2));
      tmpPanel.add( m_underlineButton);
      // Aligns the second toolbar row under the first. When the Font label is narrower than 122
      // pixels, the label is fixed at 90 pixels and a 4-pixel strut follows. Otherwise the strut
      // grows with the label: a 130-pixel label gives a strut of 12.
      if( 242 > ( fontTypeLabelWidth + 120))
      {
          m_fontTypeLabel.setPreferredSize( new Dimension( 90, m_fontTypeLabel.getPreferredSize().height));
          m_fontTypeLabel.setMinimumSize( m_fontTypeLabel.getPreferredSize());
          m_fontTypeLabel.setMaximumSize( m_fontTypeLabel.getPreferredSize());
          tmpPanel.add( Box.createHorizontalStrut(4));
      }
      else
      {
          tmpPanel.add( Box.createHorizontalStrut( fontTypeLabelWidth - 118));
      }
      tmpPanel.add( Box.createHorizontalStrut(20));
      tmpPanel.add( m_leftAlignmentButton);
      tmpPanel.add( Box.createHorizontalStrut(2));
      tmpPanel.add( m_centerAlignmentButton);
      tmpPanel.add( Box.createHorizontalStrut(2));
      tmpPanel.add( m_rightAlignmentButton);
      tmpPanel.add( Box.createHorizontalStrut(2));
      tmpPanel.add( m_startAlignmentButton);
      tmpPanel.add( Box.createHorizontalStrut(20));

      translatedText = rBundle.getString("Background color:");
      m_backgroundLabel = new JLabel(StringUtils.stripMnemonic(translatedText));
      m_backgroundLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(translatedText));
      m_backgroundLabel.setAlignmentX( Component.LEFT_ALIGNMENT);
      labelWidth = getToolkit().getFontMetrics( m_backgroundLabel.getFont()).stringWidth( m_backgroundLabel.getText());
      tmpPanel.add( m_backgroundLabel);
      m_backgroundColorChoice = new BackgroundColorChoice(this);
      if( m_bColorPaletteSet)
    	  m_backgroundColorChoice.setColorPalette( m_colorPalette);
      icon  = makeImage("images/fillcolorwitharrow.gif");
      l_icon  = makeImage("images/l_fillcolorwitharrow.gif");
      m_backgroundColorChoice.addFocusListener(m_backgroundColorChoice);
      m_backgroundColorChoice.setIcon(icon);
      m_backgroundColorChoice.setDisabledIcon(icon);
      m_backgroundColorChoice.setRolloverIcon(l_icon);
      m_backgroundColorChoice.setRolloverSelectedIcon(l_icon);
      m_backgroundColorChoice.setSelectedIcon(l_icon);
      m_backgroundColorChoice.setSelectedColor(new Color(153, 153, 153));
      m_backgroundColorChoice.setToolTipText(rBundle.getString("FillColor"));
      m_backgroundLabel.setLabelFor(m_backgroundColorChoice);
      // The background label's width comes from the first row: the size label, colour label, font
      // colour chooser, the 4-pixel strut and the size combo box, minus this chooser's width and 2
      // pixels.
      labelWidth = m_fontSizeLabel.getPreferredSize().width + m_fontColorLabel.getPreferredSize().width + m_fontColorChoice.getPreferredSize().width + 4 + m_fontSizeComboBox.getPreferredSize().width - m_backgroundColorChoice.getPreferredSize().width - 2;
      m_backgroundLabel.setPreferredSize( new Dimension( labelWidth, m_backgroundLabel.getPreferredSize().height));
      m_backgroundLabel.setMinimumSize( m_backgroundLabel.getPreferredSize());
      m_backgroundLabel.setMaximumSize( m_backgroundLabel.getPreferredSize());             
      tmpPanel.add( m_backgroundColorChoice);

      m_toolBarPanel.add( tmpPanel);

      tmpPanel = new JPanel();
      tmpPanel.setLayout( new BoxLayout( tmpPanel, BoxLayout.X_AXIS));
      tmpPanel.setPreferredSize( new Dimension( getToolkit().getScreenSize().width, 5));
      tmpPanel.setMinimumSize( tmpPanel.getPreferredSize());
      tmpPanel.setMaximumSize( tmpPanel.getPreferredSize());
      tmpPanel.add( createSeparator());

      m_toolBarPanel.add( tmpPanel);

    m_formatTitlePanel = new JPanel();
    m_formatTitlePanel.setLayout( new BoxLayout( m_formatTitlePanel, BoxLayout.Y_AXIS));
    m_formatTitlePanel.setPreferredSize( new Dimension( getToolkit().getScreenSize().width, 140));
    m_formatTitlePanel.setMinimumSize( m_formatTitlePanel.getPreferredSize());
    m_formatTitlePanel.setMaximumSize( m_formatTitlePanel.getPreferredSize());
      tmpPanel = new JPanel();
      tmpPanel.setLayout( new BoxLayout( tmpPanel, BoxLayout.X_AXIS));
      tmpPanel.setPreferredSize( new Dimension( getToolkit().getScreenSize().width, 22));
      tmpPanel.setMinimumSize( tmpPanel.getPreferredSize());
      tmpPanel.setMaximumSize( tmpPanel.getPreferredSize());
      translatedText = rBundle.getString("Show Title");
      m_showTitleCheckBox = new JCheckBox(StringUtils.stripMnemonic(translatedText));
      m_showTitleCheckBox.setMnemonic(StringUtils.getMnemonicKeyCode(translatedText));
      m_showTitleCheckBox.setAlignmentX( Component.LEFT_ALIGNMENT);
      tmpPanel.add( m_showTitleCheckBox);

      translatedText = rBundle.getString("Insert");
      // The token list comes from the title's TokenSubstitution when it has one; otherwise the
      // Insert control is built with its own default items.
      if( m_commonTitle.getTokenSubstitution() != null)
      {
       m_insertButton = new Insert(m_commonTitle.getTokenSubstitution().getListItems());
      }
      else
      {
       m_insertButton = new Insert();
      }
      // A locale given through setLocale takes precedence; otherwise the title's locale is used.
      if( _locale != null)
      {
       m_insertButton.setLocale( _locale);
      }
      else
      {
       m_insertButton.setLocale( m_commonTitle.getLocale());
      }
      m_insertButton.setType(0);
      m_insertButton.setMaximumRowCount(6);
      m_insertButton.setPreferredSize( new Dimension( 100, 24));
      m_insertButton.setMinimumSize( m_insertButton.getPreferredSize());
      m_insertButton.setMaximumSize( m_insertButton.getPreferredSize());
      m_insertButton.setAlignmentX( Component.RIGHT_ALIGNMENT);
      tmpPanel.add(Box.createHorizontalGlue());
      tmpPanel.add( m_insertButton);
      m_formatTitlePanel.add( tmpPanel);

      tmpPanel = new JPanel();
      tmpPanel.setLayout( new BoxLayout( tmpPanel, BoxLayout.X_AXIS));
      tmpPanel.setPreferredSize( new Dimension( getToolkit().getScreenSize().width, 110));
      tmpPanel.setMinimumSize( tmpPanel.getPreferredSize());
      tmpPanel.setMaximumSize( tmpPanel.getPreferredSize());
      m_titleTextPane = new JTextPane();
      // Acts only when the title has token substitution. On each typed key it takes the single
      // character before the caret (or at the caret when it is at offset 0) and compares it with
      // every token, so only one-character tokens can match. On a match it removes two characters
      // starting one before the caret, or one character at offset 0. For a tab it also adds a left
      // paragraph attribute at the caret.
      m_titleTextPane.addKeyListener( new KeyAdapter()
        {
          public void keyTyped( KeyEvent e)
          {
              if (m_commonTitle.getTokenSubstitution() == null) {
                  return;
              }
              
              SimpleAttributeSet characterAttributes = new SimpleAttributeSet();
              int length = 0;

              int index = 0;
              if( m_titleTextPane.getCaretPosition() == 0)
            {
                index = 1;
            }
              
              try
            {
                length = m_titleTextPane.getText( m_titleTextPane.getCaretPosition()-index, 1).length();
            }
              catch( javax.swing.text.BadLocationException ble)
            {
                m_commonTitle.getErrorHandler().log( "BadLocationException occured", getClass().getName(), "CommonTitlePanel-keyTyped");
            }
              if( length > 0)
            {
                characterAttributes =  (SimpleAttributeSet) m_titleTextPane.getCharacterAttributes();
            }
              else
            {
                StyleConstants.setBold( characterAttributes, false);
                characterAttributes.removeAttribute( HTML.Tag.B);
                StyleConstants.setItalic( characterAttributes, false);
                characterAttributes.removeAttribute( HTML.Tag.I);
                StyleConstants.setUnderline( characterAttributes, false);
                characterAttributes.removeAttribute( HTML.Tag.U);
                StyleConstants.setFontSize( characterAttributes, 12);
                characterAttributes.addAttribute( HTML.Tag.FONT, new SimpleAttributeSet());
                StyleConstants.setFontFamily( characterAttributes, "SansSerif");
            }                  

              // The first item's token is used only in the tab branch below, where its widths from
              // FontButton.computeWidths give the indent position.
              String title = m_commonTitle.getTokenSubstitution().getToken(
                        (String)m_insertButton.getItemAt(
                          0));                
              boolean match = false;
              
              try
            {
                String subString = "";
                int myLength = 0;
                if( m_titleTextPane.getCaretPosition() == 0)
                {
                    subString = m_titleTextPane.getText(m_titleTextPane.getCaretPosition(), 1);
                    myLength = 1;
                }
                else
                {
                    subString = m_titleTextPane.getText(m_titleTextPane.getCaretPosition() - 1, 1);
                    myLength = 2;
                }
                for (int i = 0; i < m_insertButton.getItemCount(); i++)
                {
                    if (subString.equals( m_commonTitle.getTokenSubstitution().getToken((String)m_insertButton.getItemAt( i))))
                      {
                       match = true;
                       break;
                      }
                }
                if( match == true)
                {
                    m_titleTextPane.getStyledDocument().remove(m_titleTextPane.getCaretPosition() - (myLength - 1), myLength);
                }
            }
              catch(BadLocationException e1)
            { 
                m_commonTitle.getErrorHandler().log( "BadLocationException occured", getClass().getName(), "CommonTitlePanel-keyTyped");
            }
              
              // The switch below always takes case 1, which sets no tab set. In the document, the
              // tab branch therefore only sets the HTML P attribute on the paragraph at the caret.
              if (e.getKeyChar() == KeyEvent.VK_TAB)
            {
             int[] dims = FontButton.computeWidths(title, m_titleTextPane.getFont(), m_titleTextPane.getSize().width, 0);
             int width = -32000;
             int xloc = 0;
             TabSet tabSet = null;
             for (int i = 0; i < 10; i++)
               {
                dims[i] += dims[0];
                if (dims[i] > width)
                  {
                    width = dims[i];
                    xloc = dims[i+1];
                  }
                else
                  break;
              }
             
             String fmtString = null;
             TabStop[] stops = new TabStop[1];
             stops[0] = new TabStop(xloc);
             
             switch(1)  // left justify only
               {
                  case 0:  // right just gap
                     fmtString = "<p style=\"margin-top:0; margin-bottom:0; text-align:right; margin-left:0 pt; margin-right:" + (m_titleTextPane.getSize().width - xloc) + " pt\">";
                    tabSet = new TabSet( stops );
                     break;
                  case 1:  // left just gap
                     fmtString = "<p style=\"margin-top:0; margin-bottom:0; text-align:left; margin-left:" + xloc + " pt\">";
                    break;
                  case 2:  // centered
                     int beg = (m_titleTextPane.getSize().width/2 - width/2);
                     fmtString = "<p style=\"margin-top:0; margin-bottom:0; text-align:center; margin-left:" + beg + " pt\">";
                     tabSet = new TabSet( stops );
                     break;
                  default:
                     fmtString = "<p style=\"margin-top:0; margin-bottom:0; text-align:justify; margin-left:0 pt; margin-right:" + (m_titleTextPane.getSize().width - xloc) + " pt\">";
                     tabSet = new TabSet( stops );
                     break;
               }
             MutableAttributeSet attr = null;
                if( tabSet != null)
               {
                  // set tabstops
                  attr = new SimpleAttributeSet();
                  StyleConstants.setTabSet(attr, tabSet);
                  m_titleTextPane.getStyledDocument().setParagraphAttributes(0, m_titleTextPane.getStyledDocument().getLength() - 1, attr, true);
               }
             attr = new SimpleAttributeSet();
                attr.addAttribute( HTML.Tag.P, "left");
                m_titleTextPane.getStyledDocument().setParagraphAttributes(m_titleTextPane.getCaretPosition(), 0, attr, false);
            }
          }
        });
      m_titleTextPane.setPreferredSize( new Dimension( getToolkit().getScreenSize().width, 110));
      m_titleTextPane.setMinimumSize( m_titleTextPane.getPreferredSize());
      m_titleTextPane.setMaximumSize( m_titleTextPane.getPreferredSize());
      // setContentType installs an HTML editor kit together with its own default document. The new
      // HTMLDocument is set after it, so this is the model that _initiate reads the title into.
      m_titleTextPane.setContentType( "text/html");
      HTMLDocument tmpHtmlDocument = new HTMLDocument();
      m_titleTextPane.setStyledDocument(tmpHtmlDocument);                     
      m_titleTextPane.setFont( new Font("SansSerif", Font.PLAIN, 12));
      m_titleTextPane.setBackground( Color.white);
      m_titleTextPane.setForeground( Color.black);
      // The pane sits in a scroll pane, so titles taller or wider than the fixed 110-pixel row
      // stay reachable.
      JScrollPane scrollPane = new JScrollPane( m_titleTextPane);
      scrollPane.setVerticalScrollBarPolicy( JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
      scrollPane.setHorizontalScrollBarPolicy( JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
      tmpPanel.add( scrollPane);
      m_formatTitlePanel.add( tmpPanel);

    m_mainPanel.add( m_descriptionPanel);
    m_mainPanel.add( m_toolBarPanel);
    m_mainPanel.add( m_formatTitlePanel);
      add(Box.createVerticalGlue());
      setAlignmentX( Component.LEFT_ALIGNMENT);
      m_mainPanel.setAlignmentX( Component.LEFT_ALIGNMENT);
      // The title is loaded and the defaults are set before any listener is added below, so none
      // of these calls formats text or triggers the warning dialog.
      _initiate();
      m_fontTypeComboBox.addActionListener(this);
      m_fontSizeComboBox.addActionListener(this);
      m_fontColorChoice.addPropertyChangeListener( this);
      m_backgroundColorChoice.addPropertyChangeListener( this);
      m_boldButton.addActionListener(this);
      m_italicButton.addActionListener(this);
      m_underlineButton.addActionListener(this);
      m_leftAlignmentButton.addActionListener(this);
      m_centerAlignmentButton.addActionListener(this);
      m_rightAlignmentButton.addActionListener(this);
      m_startAlignmentButton.addActionListener(this);
      m_showTitleCheckBox.addActionListener(this);
      m_titleTextPane.addCaretListener(this);
      m_insertButton.addActionListener(this);
  }

  /**
   * Loads the title's current HTML into the new text pane, then resets the controls to defaults.
   * Keys in the stored text go through getTokenString before reading, and apply uses getKeyString
   * on the way back. A read failure is logged, and the pane keeps whatever was read.
   */
  private void _initiate()
  {
      if(m_commonTitle != null && m_commonTitle.getStyledDocument() != null && m_commonTitle.getText() != null) 
      {
       try
         {
           m_titleTextPane.setContentType( "text/html");
           HTMLEditorKit kit = new HTMLEditorKit();
           String tmpStr = "";
                   // In text-property format 1 the format is switched to 0 just long enough to
                   // read the text, then set back. The title is left in the format it had.
                   if( m_commonTitle.getTextPropertyFormat() == 1)
           {
         m_commonTitle.setTextPropertyFormat( 0);
         tmpStr = m_commonTitle.getText();
         m_commonTitle.setTextPropertyFormat( 1);
           }
           else
           {
         tmpStr = m_commonTitle.getText();
           }

                   // strip the first <span ...> ... </span> wrapper, keeping its content
                   int index = tmpStr.indexOf( "<span");
                   // For example, "<span style=x>Sales</span> Q1" gives index 0, index1 13 and
                   // index2 19, and becomes "Sales Q1".
                   int index1 = tmpStr.indexOf( ">", index);
                   int index2 = tmpStr.indexOf( "</span>");
           
                   if( index < index1 && index1 < index2)
           {
         String subStr = tmpStr.substring( 0, index);
         String subStr1 = tmpStr.substring( index1+1, index2);
         String subStr2 = tmpStr.substring( index2+7);
         tmpStr = subStr + subStr1 + subStr2;
           }

           if( tmpStr.length() == 0)
           {
         tmpStr = "<P>";
           }
           
           if( m_commonTitle.getTokenSubstitution() != null)
           {
         kit.read(new StringReader( m_commonTitle.getTokenSubstitution().getTokenString(tmpStr)), m_titleTextPane.getStyledDocument(), 0);
           }
           else
           {
         kit.read(new StringReader( tmpStr), m_titleTextPane.getStyledDocument(), 0);
           }
         }
       catch(IOException io)
         {
           m_commonTitle.getErrorHandler().log( "IOException occured", getClass().getName(), "_initiate()");
         }
       catch(BadLocationException ble)
         {
           m_commonTitle.getErrorHandler().log( "BadLocationException occured", getClass().getName(), "_initiate()");
         }
      }
      m_boldButton.setSelected( false);
      m_italicButton.setSelected( false);
      m_underlineButton.setSelected( false);
      // Defaults are the second font, the second size (12), black on white and left alignment.
      // caretUpdate replaces them with the values under the caret once the caret moves.
      m_fontTypeComboBox.setSelectedIndex(1);
      m_fontSizeComboBox.setSelectedIndex(1);
      m_fontColorChoice.setSelectedColor( Color.black);
      m_fontColorChoice.updateIconColor();
      m_backgroundColorChoice.setSelectedColor( Color.white);
      m_backgroundColorChoice.updateIconColor();
      m_leftAlignmentButton.setSelected( true);
      m_centerAlignmentButton.setSelected( false);
      m_rightAlignmentButton.setSelected( false);
      m_startAlignmentButton.setSelected( false);
      // The checkbox mirrors the title's current visibility; apply copies it back.
      m_showTitleCheckBox.setSelected( m_commonTitle.isVisible());
      SimpleAttributeSet test = new SimpleAttributeSet();
      // Adds a style named MyStyle1 that sets bold, then sets it through parseElement as the
      // logical style of every paragraph that holds a leaf, starting from the root element.
      Style tmpStyle = m_titleTextPane.getStyledDocument().addStyle("MyStyle1", null);
      StyleConstants.setBold(tmpStyle, true);
      Element rootElement = m_titleTextPane.getStyledDocument().getDefaultRootElement();
      parseElement(1, rootElement, tmpStyle);
  }

  /**
   * Depth-first walk over the element tree. Each leaf's start offset is passed to setLogicalStyle,
   * which applies the style to the paragraph containing that offset. Paragraphs with several
   * leaves receive the same style once per leaf.
   */
  private void parseElement(int level, Element element, Style style) 
  {
        for (int j = 0; j < element.getElementCount (); j++)
          {
            if (element.getElement (j).isLeaf ()) 
                {
                m_titleTextPane.getStyledDocument().setLogicalStyle(element.getElement (j).getStartOffset (), style);
            } 
                else 
                {
                parseElement(level + 1, element.getElement (j), style);
            }
          }
    } 
  
  /**
   * Masks off the alpha byte and prefixes the hex digits with a pound sign, without padding
   * leading zeros. Opaque red 0xFFFF0000 gives "#ff0000", blue 0xFF0000FF gives "#ff" and black
   * gives "#0".
   */
  static String _toHexString(int value)
  {
      String hexStr = Integer.toHexString(value & 0x00ffffff);
      String poundStr = "#";
      StringBuffer buff = new StringBuffer(poundStr);
      buff.append(hexStr);
      return buff.toString();
  }

  // replaces point sizes in size="..." attributes by the matching HTML font sizes 1..6
  private String _convertFontSize(String htmlString)
  {
      String subString1, subString2;
      int index, index1;
      
      // Each pattern is 9 characters long, which is why the tail starts at index + 9. The search
      // restarts from the beginning after every replacement. A replacement ends in a single digit
      // and a quote, so no later pattern can match it. For example, size="18" becomes size="4".
      index = htmlString.indexOf("size=\"10\"");
      while (index > -1)
      {
          index1 = index + 9;
          subString1 = htmlString.substring(0, index);
          subString2 = htmlString.substring(index1);
          htmlString = new StringBuffer().append(subString1).append("size=\"1\"").append(subString2).toString();
          index = htmlString.indexOf("size=\"10\"");
      }
      
      index = htmlString.indexOf("size=\"12\"");
      while (index > -1)
      {
          index1 = index + 9;
          subString1 = htmlString.substring(0, index);
          subString2 = htmlString.substring(index1);
          htmlString = new StringBuffer().append(subString1).append("size=\"2\"").append(subString2).toString();
          index = htmlString.indexOf("size=\"12\"");
      }
      
      index = htmlString.indexOf("size=\"14\"");
      while (index > -1)
      {
          index1 = index + 9;
          subString1 = htmlString.substring(0, index);
          subString2 = htmlString.substring(index1);
          htmlString = new StringBuffer().append(subString1).append("size=\"3\"").append(subString2).toString();
          index = htmlString.indexOf("size=\"14\"");
      }
      
      index = htmlString.indexOf("size=\"18\"");
      while (index > -1)
      {
          index1 = index + 9;
          subString1 = htmlString.substring(0, index);
          subString2 = htmlString.substring(index1);
          htmlString = new StringBuffer().append(subString1).append("size=\"4\"").append(subString2).toString();
          index = htmlString.indexOf("size=\"18\"");
      }
      
      index = htmlString.indexOf("size=\"24\"");
      while (index > -1)
      {
          index1 = index + 9;
          subString1 = htmlString.substring(0, index);
          subString2 = htmlString.substring(index1);
          htmlString = new StringBuffer().append(subString1).append("size=\"5\"").append(subString2).toString();
          index = htmlString.indexOf("size=\"24\"");
      }
    
      index = htmlString.indexOf("size=\"36\"");
      while (index > -1)
      {
          index1 = index + 9;
          subString1 = htmlString.substring(0, index);
          subString2 = htmlString.substring(index1);
          htmlString = new StringBuffer().append(subString1).append("size=\"6\"").append(subString2).toString();
          index = htmlString.indexOf("size=\"36\"");
      }
    
      return htmlString;
  }

  /**
   * Handles the selectedColor property of the two colour choosers. Font colour is written as COLOR
   * inside each selected character run's FONT attribute. Background is written as BGCOLOR on the
   * paragraph at the selection start and on each paragraph the selection reaches. Other property
   * names clear _flag and return; other sources only clear _flag.
   */
  public void propertyChange( PropertyChangeEvent e)
  {
      if( _flag2) {
          return;
      }
	  
      _flag = true;
      
      if( e.getSource() == m_fontColorChoice)
  {
      // Only the font colour is checked for a selection that cuts through a token; a background
      // change is applied without this check.
      if( _checkIfPartialTokenSelected( m_dot, m_mark) == true)
       {
        String errorMsg = rBundle.getString( "formatting error");
        JOptionPane jpane = new JOptionPane( errorMsg, JOptionPane.WARNING_MESSAGE, JOptionPane.YES_NO_OPTION, new ImageIcon(ImageUtils.getImageResource(CommonTitlePanel.class, "images/Warn.gif")));
        jpane.getAccessibleContext().setAccessibleName(errorMsg);
        JDialog tmpDialog = jpane.createDialog( this, m_applicationName);
        tmpDialog.show();
        Object val = jpane.getValue();
        // 1 is JOptionPane.NO_OPTION, so the user declined and the colour is not applied. Closing
        // the dialog counts as declining too.
        if( !(val instanceof Integer) || ((Integer)val).intValue() == 1)
        {
            _flag = false;
            return;
        }
       }
    if( e.getPropertyName().equals( "selectedColor") == true)
    {
     try
            {
              // The range comes from the pane's current selection, not from the saved m_dot and
              // m_mark.
              int pos = m_titleTextPane.getSelectionStart();
              int end = m_titleTextPane.getSelectionEnd();
              // Walks the selection one character element at a time and clips the last run at the
              // selection end. A selection 3..9 over runs 0..5 and 5..12 formats 3..5, then 5..9.
              while( pos < end)
                {
                   Element elem = m_titleTextPane.getStyledDocument().getCharacterElement( pos);
                   int start = elem.getStartOffset();
                   int eleEnd = elem.getEndOffset();
                   if( end < eleEnd)
                 {
                   eleEnd = end;
                 }
                   String text = m_titleTextPane.getText( pos, eleEnd - pos);
                   SimpleAttributeSet newAttr = new SimpleAttributeSet();
                   AttributeSet a = elem.getAttributes();
                   newAttr.addAttributes(a);
                   // The run's FONT attribute set is copied, so its FACE and SIZE survive and only
                   // COLOR is replaced. Replace mode then swaps the range's whole attribute set
                   // for newAttr, which already holds a copy of the old attributes.
                   SimpleAttributeSet oldAttr = (SimpleAttributeSet)(elem.getAttributes().getAttribute( HTML.Tag.FONT));
                   SimpleAttributeSet sas = new SimpleAttributeSet();
                   if(oldAttr != null)
                 {
                   sas.addAttributes( oldAttr);
                 }
                   Color color = m_fontColorChoice.getSelectedColor();
                   sas.addAttribute(HTML.Attribute.COLOR, _toHexString( color.getRGB()));
                   newAttr.addAttribute( HTML.Tag.FONT, sas);          
                   m_titleTextPane.getStyledDocument().setCharacterAttributes( pos, eleEnd - pos, newAttr, true);
                   pos = eleEnd;
                }
            }
     catch( Exception ppp)
            {
       // A failure part way leaves earlier runs recoloured. The icon is still updated below.
       _flag = false;
            }
    // After recolouring the icon, setting m_changeFocus makes the chooser's next focusGained hand
    // focus and the saved selection back to the text pane.
    m_fontColorChoice.updateIconColor();
    m_fontColorChoice.m_changeFocus = true;
    }
    else
    {
        _flag = false;
      return;
    }
  }
      else if( e.getSource() == m_backgroundColorChoice)
  {    
    if( e.getPropertyName().equals( "selectedColor") == true)
    {
      int pos = m_titleTextPane.getSelectionStart();
      int end = m_titleTextPane.getSelectionEnd();
      // The paragraph at the selection start is always updated first, so with a bare caret the
      // background still changes for that paragraph. The loop then covers every paragraph up to
      // the selection end.
      Element elem = m_titleTextPane.getStyledDocument().getParagraphElement( pos);
                  AttributeSet a = elem.getAttributes();
      SimpleAttributeSet newAttr = new SimpleAttributeSet();
      newAttr.addAttributes(a);                  
      newAttr.addAttribute( HTML.Attribute.BGCOLOR, _toHexString(m_backgroundColorChoice.getSelectedColor().getRGB()));
      // A length of 1 is enough to reach the whole paragraph containing pos. Replace mode is
      // harmless because newAttr starts as a copy of that paragraph's attributes.
      m_titleTextPane.getStyledDocument().setParagraphAttributes( pos, 1, newAttr, true);
            
            try
            {
        while( pos < end)
          {
            elem = m_titleTextPane.getStyledDocument().getParagraphElement( pos);
                     int start = elem.getStartOffset();
                     int eleEnd = elem.getEndOffset();
                     if( end < eleEnd)
                   {
                     eleEnd = end;
                   }
                     newAttr = new SimpleAttributeSet();
                     a = elem.getAttributes();
                     newAttr.addAttributes(a);                  
                     newAttr.addAttribute( HTML.Attribute.BGCOLOR, _toHexString(m_backgroundColorChoice.getSelectedColor().getRGB()));
                     m_titleTextPane.getStyledDocument().setParagraphAttributes( pos, 1, newAttr, true);
                     pos = eleEnd;
          }
       }
      catch( Exception ppp)
            {
       _flag = false;
      }
      m_backgroundColorChoice.updateIconColor();
      m_backgroundColorChoice.m_changeFocus = true;
     }
     else
     {
         _flag = false;
       return;
     }
  }
      _flag = false;
  }

  /**
   * Central handler for the combo boxes, toggle buttons, the Show Title checkbox and the Insert
   * button. It first warns when the saved selection cuts through a token. It then applies the
   * change for the event's source to the pane's current selection, and finally returns focus to
   * the pane with the selection saved at entry. The checkbox has no branch here; apply reads its
   * state.
   */
  public void actionPerformed(ActionEvent e)
  {
   if( _flag2) {
       return;
   }
   
   _flag = true;

   // Snapshot of the selection at entry. It is used for the token check and to restore the caret
   // at the end. Edits made below run with _flag set, so caretUpdate does not update m_dot or
   // m_mark in the meantime.
   int left = m_dot;
   int right = m_mark;

      if( _checkIfPartialTokenSelected( left, right) == true)
   {
      String errorMsg = rBundle.getString( "formatting error");
       JOptionPane jpane = new JOptionPane( errorMsg, JOptionPane.WARNING_MESSAGE, JOptionPane.YES_NO_OPTION, new ImageIcon(ImageUtils.getImageResource(CommonTitlePanel.class, "images/Warn.gif")));
       jpane.getAccessibleContext().setAccessibleName(errorMsg);
       JDialog tmpDialog = jpane.createDialog( this, m_applicationName);
       tmpDialog.show();
       Object val = jpane.getValue();
        // 1 is JOptionPane.NO_OPTION, so the user declined and nothing is formatted. Closing the
        // dialog counts as declining too; yes goes on to format the selection.
        if( !(val instanceof Integer) || ((Integer)val).intValue() == 1)
      {
         _flag = false;
             return;
          }
       }
      if( e.getSource() == m_insertButton)
       {
         if( m_commonTitle.getTokenSubstitution() == null) {
             _flag = false;
             return;
          }
         
         // replaceSelection overwrites any selected text with the chosen item's token; with no
         // selection it inserts at the caret.
         String insertString = m_commonTitle.getTokenSubstitution().getToken( (String)m_insertButton.getSelectedItem());
            try
         {
               SimpleAttributeSet characterAttributes = new SimpleAttributeSet();
               m_titleTextPane.replaceSelection( insertString);
         }
            catch(Exception eee)
         {
    	     _flag = false;
         }
      }
      else if( e.getSource() == m_leftAlignmentButton)
      {
          // Same paragraph walk as the background change, but setParagraphAttributes runs in merge
          // mode, so ALIGN is added to the existing paragraph attributes.
          int pos = m_titleTextPane.getSelectionStart();
          int end = m_titleTextPane.getSelectionEnd();
          Element elem = m_titleTextPane.getStyledDocument().getParagraphElement( pos);
          AttributeSet a = elem.getAttributes();
          SimpleAttributeSet newAttr = new SimpleAttributeSet();
          newAttr.addAttributes(a);                  
          newAttr.addAttribute( HTML.Attribute.ALIGN, "left");
          m_titleTextPane.getStyledDocument().setParagraphAttributes( pos, 1, newAttr, false);
            
            try
            {
              while( pos < end)
          {
                    elem = m_titleTextPane.getStyledDocument().getParagraphElement( pos);
                    int start = elem.getStartOffset();
                    int eleEnd = elem.getEndOffset();
                    if( end < eleEnd)
                  {
                    eleEnd = end;
                  }
                    newAttr = new SimpleAttributeSet();
                    a = elem.getAttributes();
                    newAttr.addAttributes(a);
                    newAttr.addAttribute( HTML.Attribute.ALIGN, "left");
                    m_titleTextPane.getStyledDocument().setParagraphAttributes( pos, 1, newAttr, false);
                    pos = eleEnd;
          }
            }
            catch( Exception ppp)
            {
            }
    // The four alignment buttons behave as a radio group kept by hand. The pressed one is selected
    // and the others cleared, even when the document update failed, because the catch block above
    // is empty.
    m_leftAlignmentButton.setSelected( true);
         m_centerAlignmentButton.setSelected( false);
         m_rightAlignmentButton.setSelected( false);
         m_startAlignmentButton.setSelected( false);
      }
      else if( e.getSource() == m_centerAlignmentButton)
      {
         int pos = m_titleTextPane.getSelectionStart();
         int end = m_titleTextPane.getSelectionEnd();
         Element elem = m_titleTextPane.getStyledDocument().getParagraphElement( pos);
         AttributeSet a = elem.getAttributes();
         SimpleAttributeSet newAttr = new SimpleAttributeSet();
         newAttr.addAttributes(a);                  
         newAttr.addAttribute( HTML.Attribute.ALIGN, "center");
         m_titleTextPane.getStyledDocument().setParagraphAttributes( pos, 1, newAttr, false);
            
    try
             {
       while( pos < end)
         {
                 elem = m_titleTextPane.getStyledDocument().getParagraphElement( pos);
                 int start = elem.getStartOffset();
                 int eleEnd = elem.getEndOffset();
                 if( end < eleEnd)
               {
                 eleEnd = end;
               }
                 newAttr = new SimpleAttributeSet();
                 a = elem.getAttributes();
                 newAttr.addAttributes(a);
                 newAttr.addAttribute( HTML.Attribute.ALIGN, "center");
                 m_titleTextPane.getStyledDocument().setParagraphAttributes( pos, 1, newAttr, false);
                 pos = eleEnd;
             }
             }
             catch( Exception ppp)
             {
             }

    m_centerAlignmentButton.setSelected( true);
    m_leftAlignmentButton.setSelected( false);
         m_rightAlignmentButton.setSelected( false);
         m_startAlignmentButton.setSelected( false);
      }
      else if( e.getSource() == m_rightAlignmentButton)
      {
    int pos = m_titleTextPane.getSelectionStart();
    int end = m_titleTextPane.getSelectionEnd();
    Element elem = m_titleTextPane.getStyledDocument().getParagraphElement( pos);
                AttributeSet a = elem.getAttributes();
    SimpleAttributeSet newAttr = new SimpleAttributeSet();
    newAttr.addAttributes(a);                  
    newAttr.addAttribute( HTML.Attribute.ALIGN, "right");
    m_titleTextPane.getStyledDocument().setParagraphAttributes( pos, 1, newAttr, false);
            
    try
             {
       while( pos < end)
        {
                 elem = m_titleTextPane.getStyledDocument().getParagraphElement( pos);
                 int start = elem.getStartOffset();
                 int eleEnd = elem.getEndOffset();
                 if( end < eleEnd)
               {
                 eleEnd = end;
               }
                 String text = m_titleTextPane.getText( pos, eleEnd - pos);
                 newAttr = new SimpleAttributeSet();
                 a = elem.getAttributes();
                 newAttr.addAttributes(a);
                 newAttr.addAttribute( HTML.Attribute.ALIGN, "right");
                 m_titleTextPane.getStyledDocument().setParagraphAttributes( pos, 1, newAttr, false);
                 pos = eleEnd;
             }
             }
             catch( Exception ppp)
             {
             }

       m_rightAlignmentButton.setSelected( true);
       m_centerAlignmentButton.setSelected( false);
       m_leftAlignmentButton.setSelected( false);
       m_startAlignmentButton.setSelected( false);
      }
      else if( e.getSource() == m_startAlignmentButton)
      {
         // Start alignment resolves to left or right from _isLeftHeading, so it depends on the
         // panel's locale. Under an Arabic locale, for example, it writes right.
         String align = "left";
         if( _isLeftHeading() == false)
       {
        align = "right";
       }
         int pos = m_titleTextPane.getSelectionStart();
         int end = m_titleTextPane.getSelectionEnd();
         Element elem = m_titleTextPane.getStyledDocument().getParagraphElement( pos);
         AttributeSet a = elem.getAttributes();
         SimpleAttributeSet newAttr = new SimpleAttributeSet();
         newAttr.addAttributes(a);                  
         newAttr.addAttribute( HTML.Attribute.ALIGN, align);
         m_titleTextPane.getStyledDocument().setParagraphAttributes( pos, 1, newAttr, false);
            
            try
             {
        while( pos < end)
        {
                   elem = m_titleTextPane.getStyledDocument().getParagraphElement( pos);
                   int start = elem.getStartOffset();
                   int eleEnd = elem.getEndOffset();
                   if( end < eleEnd)
                 {
                   eleEnd = end;
                 }
                   newAttr = new SimpleAttributeSet();
                   a = elem.getAttributes();
                   newAttr.addAttributes(a);
                   newAttr.addAttribute( HTML.Attribute.ALIGN, align);
                   m_titleTextPane.getStyledDocument().setParagraphAttributes( pos, 1, newAttr, false);
                   pos = eleEnd;
       }
             }
             catch( Exception ppp)
             {
             }

       m_startAlignmentButton.setSelected( true);
       m_centerAlignmentButton.setSelected( false);
       m_leftAlignmentButton.setSelected( false);
       m_rightAlignmentButton.setSelected( false);
      }            
      else if( e.getSource() == m_boldButton)
      {
    // When nothing is selected, the pane call sets bold in the caret's input attributes; otherwise
    // it bolds the selection. The loop then rewrites each selected run so the HTML B tag attribute
    // matches the button state, and removes the tag when the button is off.
    SimpleAttributeSet simpleAttributeSet = new SimpleAttributeSet();
    StyleConstants.setBold(simpleAttributeSet, m_boldButton.isSelected());
    m_titleTextPane.setCharacterAttributes( simpleAttributeSet, false);
    try
    {
      int pos = m_titleTextPane.getSelectionStart();
      int end = m_titleTextPane.getSelectionEnd();
             while( pos < end)
       {
        Element elem = m_titleTextPane.getStyledDocument().getCharacterElement( pos);
                 int start = elem.getStartOffset();
                 int eleEnd = elem.getEndOffset();
                 if( end < eleEnd)
               {
                 eleEnd = end;
               }
                 String text = m_titleTextPane.getText( pos, eleEnd - pos);
                 SimpleAttributeSet newAttr = new SimpleAttributeSet();
                 AttributeSet a = elem.getAttributes();
                 newAttr.addAttributes(a);
                 if( m_boldButton.isSelected())
               {
                 StyleConstants.setBold( newAttr, true);
                 newAttr.addAttribute( HTML.Tag.B, "");
               }
                 else
               {
                 StyleConstants.setBold( newAttr, false);
                 newAttr.removeAttribute( HTML.Tag.B);
               }
                 // Removing and reinserting the same text applies newAttr to the run. pos then
                 // advances by the text length, which is the run length clipped at the selection
                 // end. The document changes fire caret events, which _flag keeps from reaching
                 // caretUpdate.
                 m_titleTextPane.getStyledDocument().remove( pos, text.length());
                 m_titleTextPane.getStyledDocument().insertString( pos, text, newAttr);
                 m_titleTextPane.validate();
                 pos += text.length();
             }
    }
    catch( Exception ppp)
    {
       _flag = false;
    }
      }
      else if( e.getSource() == m_italicButton)
      {
    SimpleAttributeSet simpleAttributeSet = new SimpleAttributeSet();
    StyleConstants.setItalic( simpleAttributeSet, m_italicButton.isSelected());
    m_titleTextPane.setCharacterAttributes( simpleAttributeSet, false);
    try
    {
      int pos = m_titleTextPane.getSelectionStart();
      int end = m_titleTextPane.getSelectionEnd();
             while( pos < end)
       {
        Element elem = m_titleTextPane.getStyledDocument().getCharacterElement( pos);
                 int start = elem.getStartOffset();
                 int eleEnd = elem.getEndOffset();
                 if( end < eleEnd)
               {
                 eleEnd = end;
               }
                 String text = m_titleTextPane.getText( pos, eleEnd - pos);
                 SimpleAttributeSet newAttr = new SimpleAttributeSet();
                 AttributeSet a = elem.getAttributes();
                 newAttr.addAttributes(a);
                 if( m_italicButton.isSelected())
               {
                 StyleConstants.setItalic( newAttr, true);
                 newAttr.addAttribute( HTML.Tag.I, "");
               }
                 else
               { 
                 StyleConstants.setItalic( newAttr, false);
                 newAttr.removeAttribute( HTML.Tag.I);
               }
         m_titleTextPane.getStyledDocument().remove( pos, text.length());
                 m_titleTextPane.getStyledDocument().insertString( pos, text, newAttr);
                 m_titleTextPane.validate();
                 pos += text.length();
       }
    }
    catch( Exception ppp)
    {
       _flag = false;
    }
      }
      else if( e.getSource() == m_underlineButton)
      {
    SimpleAttributeSet simpleAttributeSet = new SimpleAttributeSet();
    StyleConstants.setUnderline( simpleAttributeSet, m_underlineButton.isSelected());
    m_titleTextPane.setCharacterAttributes( simpleAttributeSet, false);
    try
    {
      int pos = m_titleTextPane.getSelectionStart();
      int end = m_titleTextPane.getSelectionEnd();
             while( pos < end)
       {
        Element elem = m_titleTextPane.getStyledDocument().getCharacterElement( pos);
                 int start = elem.getStartOffset();
                 int eleEnd = elem.getEndOffset();
                 if( end < eleEnd)
               {
                 eleEnd = end;
               }
                 String text = m_titleTextPane.getText( pos, eleEnd - pos);
                 SimpleAttributeSet newAttr = new SimpleAttributeSet();
                 AttributeSet a = elem.getAttributes();
                 newAttr.addAttributes(a);
                 // Unlike bold and italic, clearing only touches runs that carry the HTML U tag.
                 // Other runs are reinserted with their attributes unchanged.
                 if( m_underlineButton.isSelected())
               {
                 StyleConstants.setUnderline( newAttr, true);
                 newAttr.addAttribute( HTML.Tag.U, "");
               }
                 else if( newAttr.isDefined( HTML.Tag.U))
               { 
                 newAttr.removeAttribute( HTML.Tag.U);
                 StyleConstants.setUnderline( newAttr, false);
               }
             
        m_titleTextPane.getStyledDocument().remove( pos, text.length());
                 m_titleTextPane.getStyledDocument().insertString( pos, text, newAttr);
                 m_titleTextPane.validate();
                 pos += text.length();
       }
    }
    catch( Exception ppp)
    {
       _flag = false;
    }
      }
      else if( e.getSource() == m_fontSizeComboBox)
      {         
    SimpleAttributeSet simpleAttributeSet = new SimpleAttributeSet();
    // The pane call uses the point size from the combo box. The FONT attribute on each run gets
    // the HTML size, which is the selected index plus one; choosing 24 (index 4) writes size "5".
    StyleConstants.setFontSize(simpleAttributeSet, ((Integer) m_fontSizeComboBox.getSelectedItem()).intValue());
    m_titleTextPane.setCharacterAttributes( simpleAttributeSet, false);
    try
    {
      int pos = m_titleTextPane.getSelectionStart();
      int end = m_titleTextPane.getSelectionEnd();
             while( pos < end)
       {
        Element elem = m_titleTextPane.getStyledDocument().getCharacterElement( pos);
                 int start = elem.getStartOffset();
                 int eleEnd = elem.getEndOffset();
                 if( end < eleEnd)
               {
                 eleEnd = end;
               }
                 String text = m_titleTextPane.getText( pos, eleEnd - pos);
                 SimpleAttributeSet newAttr = new SimpleAttributeSet();
                 SimpleAttributeSet oldAttr = (SimpleAttributeSet)(elem.getAttributes().getAttribute( HTML.Tag.FONT));
                 AttributeSet a = elem.getAttributes();
                 newAttr.addAttributes(a);
                 SimpleAttributeSet sas = new SimpleAttributeSet();
                 if(oldAttr != null)
               {
                 sas.addAttributes( oldAttr);
               }
                 sas.addAttribute(HTML.Attribute.SIZE, new Integer(m_fontSizeComboBox.getSelectedIndex() + 1).toString());

                 newAttr.addAttribute( HTML.Tag.FONT, sas);             
                 m_titleTextPane.getStyledDocument().setCharacterAttributes( pos, eleEnd - pos, newAttr, true);                  
                 pos += text.length();
             }
    }
    catch( Exception ppp)
    {
       _flag = false;
    }
      }
      else if( e.getSource() == m_fontTypeComboBox)
      {
    SimpleAttributeSet simpleAttributeSet = new SimpleAttributeSet();
    // The chosen family is set for the input or selected attributes, and is also written as FACE
    // inside a copy of each run's FONT attribute, as the size branch does with SIZE.
    StyleConstants.setFontFamily(simpleAttributeSet, (String) m_fontTypeComboBox.getSelectedItem());
    m_titleTextPane.setCharacterAttributes(simpleAttributeSet, false);
    try
    {
      int pos = m_titleTextPane.getSelectionStart();
      int end = m_titleTextPane.getSelectionEnd();
             while( pos < end)
       {
        Element elem = m_titleTextPane.getStyledDocument().getCharacterElement( pos);
                 int start = elem.getStartOffset();
                 int eleEnd = elem.getEndOffset();
                 if( end < eleEnd)
               {
                 eleEnd = end;
               }
                 String text = m_titleTextPane.getText( pos, eleEnd - pos);
                 SimpleAttributeSet newAttr = new SimpleAttributeSet();
                 SimpleAttributeSet oldAttr = (SimpleAttributeSet)(elem.getAttributes().getAttribute( HTML.Tag.FONT));
                 AttributeSet a = elem.getAttributes();
                 newAttr.addAttributes(a);
                 SimpleAttributeSet sas = new SimpleAttributeSet();
                 if(oldAttr != null)
               {
                 sas.addAttributes( oldAttr);
               }
                 sas.addAttribute(HTML.Attribute.FACE, (String) m_fontTypeComboBox.getSelectedItem());
                 newAttr.addAttribute( HTML.Tag.FONT, sas);              
                 m_titleTextPane.getStyledDocument().setCharacterAttributes( pos, eleEnd - pos, newAttr, true);                  
                 pos += text.length();
             }
    }
    catch( Exception ppp)
    {
       _flag = false;
    }
      }
    // Focus goes back to the text pane and the saved selection is reselected: setDot goes to the
    // lower end, with negative values clamped to 0, and moveDot goes to the upper end.
    m_titleTextPane.requestFocus();
    m_titleTextPane.getCaret().setDot( (left > 0) ? left : 0);
    m_titleTextPane.getCaret().moveDot( right);
   
   _flag = false;
  }

  // true when the selection [left, right) cuts through a substitution token
  private boolean _checkIfPartialTokenSelected( int left, int right)
  {
      // An empty selection cannot cut through a token.
      if( left == right) {
        return false;
      }
                  
      TokenSubstitution ts = m_commonTitle.getTokenSubstitution();
      if (ts == null) {
          return false;
      }
                  
      int documentLength = m_titleTextPane.getStyledDocument().getLength();

      // Looks up the token for every list item and records the length of the longest one.
      String[] items = ts.getListItems();
      String[] tokens = new String[ items.length];
      int tokenLength = 0;
      int longest = 0;
      for( int i = 0; i < items.length; i++)
      {
      tokens[ i] = ts.getToken( items[ i]);
      tokenLength = tokens[ i].length();
              if( i == 0)
          {
              longest = tokenLength;
          }
              else if( tokenLength > longest)
          {
              longest = tokenLength;
          }
      }

            // The window is widened by the longest length minus one on each side, then clamped to
            // the document. A token that straddles either end of the selection is still inside the
            // parsed text. For example, with a longest token of 6, selection 10..12 in a
            // 40-character document parses 5..17.
            int start = (left <= 0) ? left : left - (longest - 1);
      int end = ( right >= documentLength) ? right : right + (longest - 1);

      if( start < 0) {
        start = 0;
      }
      if( end > documentLength) {
        end = documentLength;
      }
                  
      String textToBeParsed = null;
      try
      {
      textToBeParsed = m_titleTextPane.getStyledDocument().getText( start, end - start);
      }
      catch( javax.swing.text.BadLocationException ble)
      {
          m_commonTitle.getErrorHandler().log( "BadLocationException occured", getClass().getName(), "_checkIfPartialTokenSelected()");
      }
      
      int highlightedStart = left - start;
      int highlightedEnd = right - start;            
      int foundAt = 0;
      // For each token, the first occurrence in the remaining text is examined. It is a cut when
      // it starts before the selection and ends inside or past it, or starts inside it and ends
      // past its end. An occurrence wholly before the selection is dropped together with the text
      // before it, and the offsets shift. An occurrence at or after the selection end cuts the
      // text off there. One wholly inside is dropped, and the search continues after it. Example:
      // a 4-character token found at 2 with selection 3..8 ends at 6 > 3, so the result is true.
      for( int i = 0; i < tokens.length; i++)
      {
      String origStr = textToBeParsed;
      highlightedStart = left - start;
      highlightedEnd = right - start;            
          while( true)
        {
            foundAt = origStr.indexOf(tokens[i], 0);
          
          if( foundAt == -1)
              {
                  break;
              }
          
            if( foundAt < highlightedStart)
              {
                  if( foundAt + tokens[i].length() > highlightedStart)
            {
                      return true;
            }
                  else if( foundAt + tokens[i].length() <= highlightedStart)
            {
                      origStr = origStr.substring(foundAt + tokens[i].length());
                      highlightedStart = highlightedStart - (foundAt + tokens[i].length());
                      highlightedEnd = highlightedEnd - (foundAt + tokens[i].length());
            }
              }
              else if( foundAt >= highlightedStart)
              {
                  if( foundAt >= highlightedEnd )
            {
                      origStr = origStr.substring( 0, foundAt );
            }
                  else if( foundAt + tokens[i].length() > highlightedEnd)
            {
                      return true;
            }
                  else if( foundAt + tokens[i].length() <= highlightedEnd)
            {
                      origStr = origStr.substring(foundAt + tokens[i].length());
                      highlightedStart = 0;
                      highlightedEnd = highlightedEnd - (foundAt + tokens[i].length());
            }
          }
          // Once the adjusted start meets the end, no part of the selection is left to test for
          // this token.
          if( highlightedStart == highlightedEnd )
          {
              break;
          }
          }
      }
     return false;
   }

  /**
   * Returns false for Arabic and for Hebrew under both its current and its legacy ISO code; every
   * other language counts as left-to-right. A null locale falls back to the JVM default.
   */
  private boolean _isLeftHeading()
  {
      Locale loc = this.getLocale();
      if( loc == null)
        {
       loc = Locale.getDefault();
        }
      String language = loc.getLanguage();
      boolean leftHeading = true;
      
      if( language.equals("ar") || language.equals("he") || language.equals("iw"))
      {
       leftHeading = false;
      }
      
      return leftHeading;
  }
  
      /**
       * The fallback is the runtime class name, so a subclass reports its own name.
       */
      public String getHelpContextID()
      {
   if (m_strHelpContextID == null)
      {
           return getClass().getName();
   }
   else
      {
           return (m_strHelpContextID);
   }
      }

      public void setHelpContextID( String strHelpContextID)
      {
         m_strHelpContextID = strHelpContextID;
   }
  /**
   * Reflects the formatting at the caret back into the controls. It stores the selection with
   * m_dot <= m_mark and picks the attributes of one character element. Bold, italic and underline
   * come from those attributes, face, colour and size from their FONT attribute. Background and
   * alignment come from the paragraph at m_dot. _flag2 is held while the controls are set, so
   * their events do not reach the edit handlers.
   */
  public void caretUpdate(CaretEvent e)
  {
    // Caret moves caused by this panel's own edits or selection restores arrive with _flag set and
    // leave the controls alone.
    if (_flag) {
        return;
    }
    
        _flag2 = true;
  int dot = e.getDot();
  int mark = e.getMark();
    // Normalised so that m_dot is the lower end; a backwards drag from 9 to 3 stores 3 and 9.
    m_dot = (dot <= mark) ? dot : mark;
    m_mark = (dot <= mark) ? mark : dot;
        MutableAttributeSet tmpParaAttributeSet = (MutableAttributeSet)m_titleTextPane.getStyledDocument().getParagraphElement(m_dot).getAttributes();
        MutableAttributeSet tmpAttributeSet = null;
  // With a selection, the first selected character decides. Without one, the character before the
  // caret decides, except at offset 0, where the character after it is used. An empty document
  // gives an empty set, and every default below stays.
  if( m_dot != m_mark)
      {
      tmpAttributeSet = (MutableAttributeSet)m_titleTextPane.getStyledDocument().getCharacterElement(m_dot).getAttributes();
    }
  else if( m_dot != 0 && m_dot != m_titleTextPane.getStyledDocument().getLength())
    {
      tmpAttributeSet = (MutableAttributeSet)m_titleTextPane.getStyledDocument().getCharacterElement(m_dot - 1).getAttributes();
    }
  else if( m_dot == 0 && m_dot != m_titleTextPane.getStyledDocument().getLength())
    {
      tmpAttributeSet = (MutableAttributeSet)m_titleTextPane.getStyledDocument().getCharacterElement(m_dot).getAttributes();
    }
  else if( m_dot != 0 && m_dot == m_titleTextPane.getStyledDocument().getLength())
    {
      tmpAttributeSet = (MutableAttributeSet)m_titleTextPane.getStyledDocument().getCharacterElement(m_dot - 1).getAttributes();
    }
  else
    {
      tmpAttributeSet = new SimpleAttributeSet();
    }
        boolean bold = false;
        boolean italic = false;
        boolean underline = false;
        int fontSize = 12;
        String fontType = "SansSerif";
        Color fontColor = Color.black;
        Color background = Color.white;
        SimpleAttributeSet caretAttributeSet = new SimpleAttributeSet();
        caretAttributeSet.addAttributes( tmpAttributeSet);

        // The three style flags are recognised by the string form of attribute names: font-weight,
        // font-style and text-decoration with the values bold, italic and underline.
        Enumeration rules = caretAttributeSet.getAttributeNames();
        while (rules.hasMoreElements()) 
        {
            Object name = rules.nextElement();
            Object rule = caretAttributeSet.getAttribute( name);
            if( name.toString().equals("font-weight") && rule != null && rule.toString().equals("bold"))
        {
                bold = true;
        }
            if( name.toString().equals("font-style") && rule != null && rule.toString().equals("italic"))
        {
                italic = true;
        }
            if( name.toString().equals("text-decoration") && rule != null && rule.toString().equals("underline"))
        {
                underline = true;
        }
        }     
        m_boldButton.setSelected(bold);
        m_italicButton.setSelected(italic);
        m_underlineButton.setSelected(underline);

        SimpleAttributeSet sas = (SimpleAttributeSet)(caretAttributeSet.getAttribute( HTML.Tag.FONT));
        if(sas != null)
        {
            if(sas.getAttribute(HTML.Attribute.FACE) != null)
            {
                fontType = sas.getAttribute(HTML.Attribute.FACE).toString();
            }
            if(sas.getAttribute(HTML.Attribute.COLOR) != null)
            {
                fontColor = new StyleSheet().stringToColor( sas.getAttribute( HTML.Attribute.COLOR).toString());
            }
                if(sas.getAttribute(HTML.Attribute.SIZE) != null)
            {
                try
                    {
                    // HTML sizes 1 to 6 map back to the point sizes in _SIZES, so "4" gives 18.
                    // Any other number is kept as a point size, and an unparsable value leaves 12.
                    fontSize = Integer.parseInt( sas.getAttribute( HTML.Attribute.SIZE).toString());
                                 switch(fontSize)
                                   {
                                       case 1:
                               fontSize = 10;
                               break;
                                       case 2:
                               fontSize = 12;
                               break;
                                       case 3:
                               fontSize = 14;
                               break;
                                       case 4:
                               fontSize = 18;
                               break;
                                       case 5:
                               fontSize = 24;
                               break;
                                       case 6:
                               fontSize = 36;
                               break;         
                                       default:
                               break;    
                                   }
                }
                catch(Exception pppp)
                {
                }
            }                
        }

        // The background is read from the paragraph, where propertyChange stores BGCOLOR.
        if( tmpParaAttributeSet.getAttribute( HTML.Attribute.BGCOLOR) != null)
        {
            background = new StyleSheet().stringToColor(tmpParaAttributeSet.getAttribute(HTML.Attribute.BGCOLOR).toString());
        }

        // A family that is not in the list leaves the current selection of this non-editable combo
        // box unchanged. The SansSerif default is one of the logical names.
        m_fontTypeComboBox.setSelectedItem( fontType);

        // Sizes outside 10..36 first select index 4 (24). The loop then selects the last entry not
        // above the size: 20 ends on 18, 40 on 36, and 8 stays on 24.
        int size = fontSize;
        int imin = ((Number) _SIZES[0]).intValue();
        int imax = ((Number) _SIZES[_SIZES.length - 1]).intValue();
        if (size < imin || size > imax) {
            m_fontSizeComboBox.setSelectedIndex(4);
        }
        for (int i = 0; i < 6 && ((Number) _SIZES[i]).intValue() <= size; i++) {
            m_fontSizeComboBox.setSelectedIndex(i);
        }

      // When the colour is missing from the chooser's palette, the chooser receives the result of
      // FontButton.getNewColorPalette for its current palette, the colour and m_bColorPaletteSet
      // before the colour is selected.
      if(ColorChoice.isColorInPalette(m_fontColorChoice.getColorPalette(), fontColor) == false)
        { 	                
      m_fontColorChoice.setColorPalette(FontButton.getNewColorPalette((m_fontColorChoice.getColorPalette()), fontColor, m_bColorPaletteSet));               
        }
      m_fontColorChoice.setSelectedColor(fontColor);
      m_fontColorChoice.updateIconColor();

      if(ColorChoice.isColorInPalette(m_backgroundColorChoice.getColorPalette(), background) == false)
        { 	        
      m_backgroundColorChoice.setColorPalette(FontButton.getNewColorPalette((m_backgroundColorChoice.getColorPalette()), background, m_bColorPaletteSet));               
        }
      m_backgroundColorChoice.setSelectedColor(background);
      m_backgroundColorChoice.updateIconColor();

      tmpAttributeSet = (MutableAttributeSet)m_titleTextPane.getStyledDocument().getParagraphElement(m_dot).getAttributes();
      // No align attribute means left. left and right map directly, and any other value, such as
      // center, selects the center button. The start button is never selected here, even for
      // paragraphs it aligned.
      int alignment = StyleConstants.ALIGN_CENTER;
      String tmpAlign = null;
      Enumeration e6 = tmpAttributeSet.getAttributeNames();
      while (e6.hasMoreElements()) 
        {
      Object opop = e6.nextElement();
      if( opop.toString().equals("align"))
          {
        tmpAlign = (String)tmpAttributeSet.getAttribute(opop);
          }
        } 
      if( tmpAlign == null)
        {
      alignment = StyleConstants.ALIGN_LEFT;
        }
      else
        {
      if( tmpAlign.equals("left"))
          {
        alignment = StyleConstants.ALIGN_LEFT;
          }
      else if( tmpAlign.equals("right"))
          {
        alignment = StyleConstants.ALIGN_RIGHT;
          }
      else
          {
        alignment = StyleConstants.ALIGN_CENTER;
          }
        }

      switch(alignment)
        {
      case StyleConstants.ALIGN_LEFT:
          m_leftAlignmentButton.setSelected(true);
          m_centerAlignmentButton.setSelected(false);
          m_rightAlignmentButton.setSelected(false);
          m_startAlignmentButton.setSelected(false);
          break;

      case StyleConstants.ALIGN_RIGHT:
          m_rightAlignmentButton.setSelected(true);
          m_centerAlignmentButton.setSelected(false);
          m_leftAlignmentButton.setSelected(false);
          m_startAlignmentButton.setSelected(false);
          break;

      case StyleConstants.ALIGN_CENTER:
      default:
          m_centerAlignmentButton.setSelected(true);
          m_leftAlignmentButton.setSelected(false);
                  m_rightAlignmentButton.setSelected(false);
          m_startAlignmentButton.setSelected(false);
          break;
        }
      _flag2 = false;
    }
  /**
   * Swaps in a new document directly, with no token conversion and no refresh of the controls;
   * apply later writes whichever document is installed.
   */
  public void setTitle( StyledDocument title)
  {
   m_titleTextPane.setStyledDocument( title);
  }
  public StyledDocument getTitle()
  {
   return m_titleTextPane.getStyledDocument();
  }
  /**
   * Writes the whole pane document as HTML with a new HTMLEditorKit and turns point sizes into
   * HTML sizes. With token substitution, "&amp;" is turned back into "&" and the text passes
   * through getKeyString before it is stored. Visibility is copied from the checkbox even when
   * writing failed, and the result is true whenever a title exists.
   */
  public boolean apply()
  {    
      if(m_commonTitle == null) {
          return false;
      }
      
    try
      {
          HTMLEditorKit kit = new HTMLEditorKit();
          StringWriter writer = new StringWriter();
          kit.write(writer, m_titleTextPane.getStyledDocument(), 0, m_titleTextPane.getStyledDocument().getLength());
          String str = _convertFontSize( writer.toString());
          if( m_commonTitle.getTokenSubstitution() != null)
        {
              // The HTML writer escapes & in text as "&amp;", so the text is unescaped before
              // getKeyString sees it.
              String strTmp = _getParsedString( str);
              m_commonTitle.setText( m_commonTitle.getTokenSubstitution().getKeyString(
                                                                                       strTmp));
        }
          else
        {
      m_commonTitle.setText(str);
        }
      }
      catch(IOException io)
      {
          m_commonTitle.getErrorHandler().log( "IOException occured", getClass().getName(), "apply()");
      }
      catch(BadLocationException ble)
      {
          m_commonTitle.getErrorHandler().log( "BadLocationException occured", getClass().getName(), "apply()");
      }
    m_commonTitle.setVisible(m_showTitleCheckBox.isSelected());
    return true;
  }
  
  // turns every "&amp;" back into "&"
  private String _getParsedString( String str)
  {
    // Replaces every "&amp;" with "&", for example "a&amp;b" becomes "a&b". Text without "&amp;"
    // is returned unchanged.
    String token = "&amp;", parsedStr = "", finalStr = str, subStr = "";
    int startAt = 0, foundAt = 0;
    boolean found = false;
    while(true)
    {
      foundAt = str.indexOf( token, 0);
      if( foundAt == -1)
      {
        break;
      }
      // startAt stays 0, so the copy is skipped only when "&amp;" begins the remaining text.
      if( foundAt != startAt)
      {
        parsedStr += str.substring( 0, foundAt);
      }
      subStr = str.substring( foundAt, foundAt + token.length());
      if( subStr.equals(token))
      {
        parsedStr = parsedStr + "&";
      }
      else
      {
        parsedStr = parsedStr + subStr;
      }
      str = str.substring( foundAt + token.length());
      found = true;
    }
    if( found == true)
    {
      parsedStr += str; 
      finalStr = parsedStr;
    }
    return finalStr;
  }
  
  /**
   * Builds a plain DefaultStyledDocument from the pane's document. It groups consecutive
   * characters whose attributes compare equal under _checkIfAttributeSetIsEqual, passes each group
   * through getKeyString and inserts it with the group's attributes. Without token substitution it
   * returns the pane's document itself.
   */
  private StyledDocument processTokenSubstitution() 
  {
      TokenSubstitution vs = m_commonTitle.getTokenSubstitution();
    
      if( vs == null) {
          return getTitle();
      }
    
      DefaultStyledDocument document = new DefaultStyledDocument();
    
      String token = "";

      AttributeSet currentSet = getTitle().getCharacterElement(0).getAttributes();

          try
          {
               for( int i = 0; i < getTitle().getLength(); i++) 
          {
              String newChar = getTitle().getText( i, 1);
              AttributeSet newSet = getTitle().getCharacterElement( i).getAttributes();
              // A character with the same formatting extends the current group. A change flushes
              // the group and starts a new one, so runs "ab" bold and "c" plain give the groups
              // "ab" and "c".
              if( currentSet != null && _checkIfAttributeSetIsEqual( currentSet, newSet) == true)
            {
                token += newChar;
              }
              else 
            {
                if( token.equals( "") == false) 
              {
                      String subString = vs.getKeyString( token);
                      document.insertString( document.getLength(), subString, currentSet);
              }          
                  token = newChar;                
            }
              currentSet = newSet;
          }
          // The last group is flushed after the loop, since no later change of formatting flushes
          // it.
          if( token != "") 
          {
                  String subString = vs.getKeyString(token);
                  document.insertString( document.getLength(), subString, currentSet);
              }
              return document;
          }
          catch(BadLocationException BLE)
          {
              m_commonTitle.getErrorHandler().log( "BadLocationException occured", getClass().getName(), "processTokenSubstitution()");
          }
      return document;
  }

  /**
   * Same grouping as processTokenSubstitution, but over the given document and through
   * getTokenString. Without substitution the argument itself is returned.
   */
  private StyledDocument processKeySubstitution( StyledDocument styledDocument)
  {
      TokenSubstitution vs = m_commonTitle.getTokenSubstitution();
    
      if( vs == null) {
          return styledDocument;
      }
    
      DefaultStyledDocument document = new DefaultStyledDocument();    
      String token = "";
      AttributeSet currentSet = styledDocument.getCharacterElement(0).getAttributes();

      try 
      {
          for( int i = 0; i < styledDocument.getLength(); i++) 
      {
              String newChar = styledDocument.getText( i, 1);
              AttributeSet newSet = styledDocument.getCharacterElement( i).getAttributes();
              if( currentSet != null && _checkIfAttributeSetIsEqual(currentSet, newSet) == true) 
            {
                token = token + newChar;
              }
              else 
            {
                if( token.equals( "") == false)
              {
                      String subString = vs.getTokenString( token);
                      document.insertString( document.getLength(), subString, currentSet);
              }          
                  token = newChar;                
            }              
              currentSet = newSet;
          }
      if( token != "")
      {
              String subString = vs.getTokenString( token);
              document.insertString( document.getLength(), subString, currentSet);
          }
          return document;
      }
      catch(BadLocationException BLE)
      {
          m_commonTitle.getErrorHandler().log( "BadLocationException occured", getClass().getName(), "processKeySubstitution(StyledDocument styledDocument)");
      }
    
      return document;
  }
  
  /**
   * Compares only bold, italic, underline, alignment, foreground, background, font family and
   * size. Any other attributes, such as HTML tag entries, do not affect whether two characters are
   * grouped together.
   */
  private boolean _checkIfAttributeSetIsEqual( AttributeSet a1, AttributeSet a2) 
  {
    if( StyleConstants.isBold( a1) != StyleConstants.isBold( a2)) {
        return false;
    }
    if( StyleConstants.isItalic( a1)!= StyleConstants.isItalic( a2)) {
        return false;
    }
    if( StyleConstants.isUnderline( a1)!= StyleConstants.isUnderline( a2)) {
        return false;
    }
    if( StyleConstants.getAlignment( a1)!= StyleConstants.getAlignment( a2)) {
        return false;
    }
    if( StyleConstants.getForeground( a1).equals( StyleConstants.getForeground( a2)) == false) {
        return false;
    }
    if( StyleConstants.getBackground( a1).equals( StyleConstants.getBackground( a2)) == false) {
        return false;
    }
    if( StyleConstants.getFontFamily( a1)!= StyleConstants.getFontFamily( a2)) {
        return false;
    }
    if( StyleConstants.getFontSize( a1)!= StyleConstants.getFontSize( a2)) {
        return false;
    }    
    return true;
  }

  /**
   * The fixed size is read from the bundle on each call. While the bundle is null, as after a null
   * title, the superclass size is used.
   */
  public Dimension getPreferredSize() 
  {
    if( rBundle == null)
    {
        return super.getPreferredSize();
    }
    int width = Integer.parseInt(rBundle.getString("IndependentSheetTitlePanelWidth"));
    int height = Integer.parseInt(rBundle.getString("IndependentSheetTitlePanelHeight"));

    return new Dimension( width, height);
  }

  /**
   * Screen-wide, 2-pixel-high lightweight component whose border paints a separator line. It is
   * placed under the description and under the toolbar.
   */
  private LWComponent createSeparator() 
  {
      LWComponent c = new LWComponent();
      Border b = new BorderAdapter( new SeparatorBorderPainter( 1, false, 1));
      c.setBorder( b);
      c.setPreferredSize( new Dimension( getToolkit().getScreenSize().width, 2));
      c.setMinimumSize( c.getPreferredSize());
      c.setMaximumSize( c.getPreferredSize());
      c.setAlignmentX( Component.LEFT_ALIGNMENT);
      return c;
  }
  
  /**
   * Update the resource bundle for the given locale.
   */
  private void updateResourceBundle(Locale loc)
  {
      // Without a locale, the bundle for the JVM default locale is loaded; a missing bundle throws
      // MissingResourceException.
      if(loc != null)
      {
          rBundle = ResourceBundle.getBundle("oracle.dss.dataView.gui.resource.DataviewGUIBundle", loc);
      }
      else
      {
          rBundle = ResourceBundle.getBundle("oracle.dss.dataView.gui.resource.DataviewGUIBundle");
      }
  }
  
  /**
   * Image paths are resolved against ToolBar.class, not against this class.
   */
  private ImageIcon makeImage(String fileName)
  {
      return new ImageIcon(ImageUtils.getImageResource(ToolBar.class, fileName));
  }
  
  /**
   * Colour chooser for the text colour. Its icon shows the chosen colour, and after a colour has
   * been applied it returns focus and the saved selection to the text pane the next time it gains
   * focus.
   */
  static class FontColorChoice extends ColorChoice implements FocusListener
  {
      Image image = null;
      /**
       * Set by propertyChange after a colour has been applied, and cleared by the next focusGained
       * that redirects focus.
       */
      private boolean m_changeFocus = false;
      protected Image m_backgroundColorImage = null;
    
    private Filter_Font _filter;
    private final CommonTitlePanel titlePanel;

      FontColorChoice(CommonTitlePanel titlePanel)
      {
        this.titlePanel = titlePanel;
          _filter = new Filter_Font(this.titlePanel);
      }

      /**
       * Reloads both icon images and runs them through the filter, so pixels of the filter's fixed
       * colour take the selected colour. The normal icon and both rollover icons are replaced; the
       * selected and disabled icons set in _init stay as they were.
       */
      protected void updateIconColor()   
      {
          _filter.setColor(getSelectedColor());
          
          m_backgroundColorImage = ImageUtils.getImageResource(getClass(), "images/fontcolorwitharrow.gif");
    
          ImageProducer prod = new FilteredImageSource(m_backgroundColorImage.getSource(), _filter);
          Image newImage = Toolkit.getDefaultToolkit().createImage(prod);
          setIcon(new ImageIcon(newImage)); 
          
          m_backgroundColorImage = ImageUtils.getImageResource(getClass(), "images/l_fontcolorwitharrow.gif");
          prod = new FilteredImageSource(m_backgroundColorImage.getSource(), _filter);
          newImage = Toolkit.getDefaultToolkit().createImage(prod);
          setRolloverIcon(new ImageIcon(newImage));
          setRolloverSelectedIcon(new ImageIcon(newImage));
      }
    
    /**
     * Skipped while caretUpdate is setting the controls. Otherwise, if a colour was just applied,
     * focus moves back to the text pane and m_dot..m_mark is reselected with _flag set, so the
     * resulting caret event leaves the controls untouched.
     */
    public void focusGained( FocusEvent e) 
    { 
          if(titlePanel._flag2) {
          return;
          }
          
      if( m_changeFocus && titlePanel.m_titleTextPane != null)
        {
          titlePanel._flag = true;
      titlePanel.m_titleTextPane.requestFocus();
      titlePanel.m_titleTextPane.getCaret().setDot( (titlePanel.m_dot > 0) ? titlePanel.m_dot : 0);
      titlePanel.m_titleTextPane.getCaret().moveDot( titlePanel.m_mark);
      // Cleared so that only the first focus gain after a colour change redirects focus.
      m_changeFocus = false;
      titlePanel._flag = false;
        }
    }
      public void focusLost( FocusEvent e) {}    
  }
  
  
  /**
   * Works like FontColorChoice, for the background colour and with the fill images.
   */
  static class BackgroundColorChoice extends ColorChoice implements FocusListener
  {
      Image image = null;
      protected Image m_backgroundColorImage = null;
      private boolean m_changeFocus = false;

    private Filter_Font _filter;
    private final CommonTitlePanel titlePanel;

      BackgroundColorChoice(CommonTitlePanel titlePanel)
      {
        this.titlePanel = titlePanel;
          _filter = new Filter_Font(this.titlePanel);
      }

      protected void updateIconColor()   
      {     
    _filter.setColor(getSelectedColor());

          m_backgroundColorImage = 
            ImageUtils.getImageResource(getClass(), 
                                        "images/fillcolorwitharrow.gif");
          ImageProducer prod = new FilteredImageSource(m_backgroundColorImage.getSource(),
                                                       _filter);
          Image newImage = Toolkit.getDefaultToolkit().createImage(prod);
          setIcon(new ImageIcon(newImage));
          
          
          m_backgroundColorImage = 
            ImageUtils.getImageResource(getClass(), 
                                        "images/l_fillcolorwitharrow.gif");
          prod = new FilteredImageSource(m_backgroundColorImage.getSource(),
                                                       _filter);
          
          newImage = Toolkit.getDefaultToolkit().createImage(prod);
          setRolloverIcon(new ImageIcon(newImage));
          setRolloverSelectedIcon(new ImageIcon(newImage));
      }
    public void focusGained( FocusEvent e) 
    {
          if(titlePanel._flag2) {
          return;
          }
          
      if( m_changeFocus && titlePanel.m_titleTextPane != null)
        {
      titlePanel._flag = true;
      titlePanel.m_titleTextPane.requestFocus();
      titlePanel.m_titleTextPane.getCaret().setDot( (titlePanel.m_dot > 0) ? titlePanel.m_dot : 0);
      titlePanel.m_titleTextPane.getCaret().moveDot( titlePanel.m_mark);
      m_changeFocus = false;
      titlePanel._flag = false;
        }
    }
    
      public void focusLost( FocusEvent e) {}    
  }
  
  // recolours the placeholder colour of the icon images with the selected colour
  static class Filter_Font extends RGBImageFilter 
  {
      private int _color;
      /**
       * Exact ARGB value to replace, alpha included, so only fully opaque pixels of that colour
       * match.
       */
      private int _sCOLOR;
      private final CommonTitlePanel titlePanel;

      public Filter_Font(CommonTitlePanel titlePanel) 
      {
        this.titlePanel = titlePanel;
          _sCOLOR = (new Color(0,153,153)).getRGB();
          // Lets RGBImageFilter filter the colour table of indexed images such as GIFs once
          // instead of pixel by pixel. This is valid because filterRGB ignores x and y.
          canFilterIndexColorModel = true;
      }

      public void setColor(Color c) 
      {
        // null maps to 0, fully transparent black, so the recoloured pixels disappear from the
        // icon.
        _color = (c == null) ? 0 : c.getRGB();
      }

      public int filterRGB(int x, int y, int rgb) 
      {
          if (rgb == _sCOLOR) 
          {
            return _color;
          } 
          else 
          {                
            return rgb;
          }
      }
  }
}

/*
 * Builds a Swing panel for editing a grid view style's general cell format: a format name, a
 * background color with optional data bars and their color, and a color and a line width or style
 * for each border side, plus an outline control that sets all four sides at once. The constructor
 * loads the resource bundle, builds the controls and registers the panel as listener on them, then
 * copies a ViewStyle into them through _init. apply later writes the edited values back, calling a
 * setter only where the value differs. Between those two calls, itemStateChanged and
 * propertyChange re-fire each edit as a property change on this panel and keep the outline and
 * side controls in step: setting the outline copies it to every side, and moving one side away
 * from the outline clears the outline. Each width control's selection index holds either a width
 * (1-4) or a line style (0 and 5-9), and every border accessor and apply read it in that encoding.
 */
package oracle.dss.gridView.gui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

import oracle.bali.ewt.chooser.color.ColorChoice;
import oracle.bali.share.nls.StringUtils;
import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.util.ErrorHandler;
import oracle.dss.util.gui.FontButton;
import oracle.dss.util.help.HelpContext;

// Border positions used with ViewStyle: 1 top, 2 left, 4 bottom, 8 right, 15 outside.
public class FormatGeneralPanel extends JPanel  
                                implements ItemListener,
                                           PropertyChangeListener,
                                           HelpContext
{

  /**
   * The order matters: setLocale(null) must run before _initialize, because the build reads
   * rBundle for every label. With a null locale, updateResourceBundle only loads the default
   * bundle and skips relabeling, which would fail here because no label exists yet.
   */
  public   FormatGeneralPanel(ViewStyle gridViewStyle)
  {
    super();
    //use system default locale until told otherwise
    setLocale(null);
    _initialize(gridViewStyle);
  }
  public void setErrorHandler(ErrorHandler eh)
  {
    m_eh = eh;
  }
  public ErrorHandler getErrorHandler()
  {
    return(m_eh);
  }

  /**
   * Builds three stacked groups in a vertical BoxLayout (name row, Background box, Borders box)
   * and gives the border labels matching widths. It then registers this panel as item or property
   * listener on every editing control, and only after that calls _init, so any events the controls
   * raise while values load reach itemStateChanged and propertyChange.
   */
  private void _initialize(ViewStyle gridViewStyle)
  {
    m_gridViewStyle = gridViewStyle;
    setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
    setBorder(new EmptyBorder(10,10,10,10));

    
    JPanel formatNamePanel = new JPanel();
    formatNamePanel.setLayout(new BoxLayout(formatNamePanel, BoxLayout.X_AXIS));
    // Each row is as wide as the screen and has a fixed height (22 pixels here, 26 for the inner
    // rows). Minimum and maximum are pinned to the preferred size so the vertical BoxLayout can
    // neither stretch nor squeeze a row; the panel's own getPreferredSize sets the size it asks
    // for.
    formatNamePanel.setPreferredSize(new Dimension(getToolkit().getScreenSize().width, 22));
    formatNamePanel.setMinimumSize(formatNamePanel.getPreferredSize());
    formatNamePanel.setMaximumSize(formatNamePanel.getPreferredSize());
    // Bundle strings carry a mnemonic marker: stripMnemonic gives the visible text and
    // getMnemonicKeyCode the key. setLabelFor makes that key move focus to the text field rather
    // than to the label.
    String translatedText = rBundle.getString("Format name");
    m_formatNameTextField = new JTextField();
    m_formatNameLabel = new JLabel(StringUtils.stripMnemonic(translatedText));
    m_formatNameLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(translatedText));
    m_formatNameLabel.setLabelFor(m_formatNameTextField);
    formatNamePanel.add(m_formatNameLabel);
    formatNamePanel.add(m_formatNameTextField);

    m_backgroundPanel = new JPanel();
    // updateTextUsingCorrectLocale rebuilds this border with the same gray line, so only the title
    // changes on a locale switch.
    m_backgroundPanel.setBorder(new TitledBorder(new LineBorder(new Color(150,150,150)), rBundle.getString("Background")));
    m_backgroundPanel.setLayout(new BoxLayout(m_backgroundPanel, BoxLayout.Y_AXIS));
    // Two 26-pixel rows take 52 of these 80 fixed pixels; the rest is left to the titled border.
    m_backgroundPanel.setPreferredSize(new Dimension(getToolkit().getScreenSize().width, 80));
    m_backgroundPanel.setMinimumSize(m_backgroundPanel.getPreferredSize());
    m_backgroundPanel.setMaximumSize(m_backgroundPanel.getPreferredSize());

    JPanel backgroundColorPanel = new JPanel();
    backgroundColorPanel.setLayout(new BoxLayout(backgroundColorPanel, BoxLayout.X_AXIS));
    backgroundColorPanel.setPreferredSize(new Dimension(getToolkit().getScreenSize().width, 26));
    backgroundColorPanel.setMinimumSize(backgroundColorPanel.getPreferredSize());
    backgroundColorPanel.setMaximumSize(backgroundColorPanel.getPreferredSize());

    translatedText = rBundle.getString("Color");
    m_backgroundColorChoice = new ColorChoice();
    // This is the only color choice here set to allow transparency; the data bar and border
    // choices keep the ColorChoice default.
    m_backgroundColorChoice.setTransparentAllowed(true);
    m_backgroundColorLabel = new JLabel(StringUtils.stripMnemonic(translatedText));
    m_backgroundColorLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(translatedText));
    m_backgroundColorLabel.setLabelFor(m_backgroundColorChoice);
    //request focus on the background color choice on the first resize
    backgroundColorPanel.addComponentListener
      (new ComponentAdapter() {
        // Focus is requested from the first resize because that is the first point at which the
        // choice has been laid out and can take focus. The flag then stops later resizes from
        // pulling focus back.
        public void componentResized(ComponentEvent e) {
          if(isSetFocus)
          {
            m_backgroundColorChoice.requestFocus();
            isSetFocus = false;
          }
        } 
      });
    // The 15-pixel struts indent each row inside its titled box; the 5-pixel struts in the border
    // rows separate a label, its width control and its color choice.
    backgroundColorPanel.add(Box.createHorizontalStrut(15));
    backgroundColorPanel.add(m_backgroundColorLabel);
      backgroundColorPanel.add(m_backgroundColorChoice);

    JPanel dataBarPanel = new JPanel();
    dataBarPanel.setLayout(new BoxLayout(dataBarPanel, BoxLayout.X_AXIS));
    dataBarPanel.setPreferredSize(new Dimension(getToolkit().getScreenSize().width, 26));
    dataBarPanel.setMinimumSize(dataBarPanel.getPreferredSize());
    dataBarPanel.setMaximumSize(dataBarPanel.getPreferredSize());

    translatedText = rBundle.getString("Show data bars");
    // The check box holds its own text, so its mnemonic is set on the box itself rather than
    // through a label.
    m_dataBarCheckBox = new JCheckBox(StringUtils.stripMnemonic(translatedText));
    m_dataBarCheckBox.setMnemonic(StringUtils.getMnemonicKeyCode(translatedText));

    translatedText = rBundle.getString("Data bar color");
    // The data bar color choice starts enabled. Only itemStateChanged changes that, and it runs
    // only when the check box's selection actually changes.
    m_dataBarColorChoice = new ColorChoice();
    m_dataBarColorLabel = new JLabel(StringUtils.stripMnemonic(translatedText));
    m_dataBarColorLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(translatedText));
    m_dataBarColorLabel.setLabelFor(m_dataBarColorChoice);
    dataBarPanel.add(Box.createHorizontalStrut(15));
    dataBarPanel.add(m_dataBarCheckBox);
    dataBarPanel.add(Box.createHorizontalStrut(15));
    dataBarPanel.add(m_dataBarColorLabel);
    dataBarPanel.add(m_dataBarColorChoice);

    m_backgroundPanel.add(backgroundColorPanel);
    m_backgroundPanel.add(dataBarPanel);

    m_bordersPanel = new JPanel();
    m_bordersPanel.setBorder(new TitledBorder(new LineBorder(new Color(150,150,150)), rBundle.getString("Borders")));
    m_bordersPanel.setLayout(new BoxLayout(m_bordersPanel, BoxLayout.Y_AXIS));
    // 110 fixed pixels hold three 26-pixel rows, the 5-pixel strut after the outline row and the
    // titled border.
    m_bordersPanel.setPreferredSize(new Dimension(getToolkit().getScreenSize().width, 110));
    m_bordersPanel.setMinimumSize(m_bordersPanel.getPreferredSize());
    m_bordersPanel.setMaximumSize(m_bordersPanel.getPreferredSize());

    JPanel bordersOutlinePanel = new JPanel();
    bordersOutlinePanel.setLayout(new BoxLayout(bordersOutlinePanel, BoxLayout.X_AXIS));
    bordersOutlinePanel.setPreferredSize(new Dimension(getToolkit().getScreenSize().width, 26));
    bordersOutlinePanel.setMinimumSize(bordersOutlinePanel.getPreferredSize());
    bordersOutlinePanel.setMaximumSize(bordersOutlinePanel.getPreferredSize());

    translatedText = rBundle.getString("Outline");
    m_outlineColorChoice = new ColorChoice();
    // apply reads each LineWidthIncludingNone by selection index: 0 for no line, 1-4 for widths
    // and 5-9 for line styles. m_locale here is the locale chosen by the constructor's setLocale
    // call, and updateTextUsingCorrectLocale resets it on each relabel.
    m_outlineWidth = new LineWidthIncludingNone();
    m_outlineWidth.setLocale(m_locale);
    m_outlineWidth.setBackground(Color.white);
    m_outlineLabel = new JLabel(StringUtils.stripMnemonic(translatedText));
    m_outlineLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(translatedText));
    // The mnemonic focuses the width control, not the color choice that follows it.
    m_outlineLabel.setLabelFor(m_outlineWidth);
    bordersOutlinePanel.add(Box.createHorizontalStrut(15));
    bordersOutlinePanel.add(m_outlineLabel);
    bordersOutlinePanel.add(Box.createHorizontalStrut(5));
    bordersOutlinePanel.add(m_outlineWidth);
    bordersOutlinePanel.add(Box.createHorizontalStrut(5));
    bordersOutlinePanel.add(m_outlineColorChoice);

    // Left and Top share this row and Right and Bottom the next, so the Left and Right labels
    // stand in the same column as Outline, and Top and Bottom form a second column.
    JPanel bordersLeftAndTopPanel = new JPanel();
    bordersLeftAndTopPanel.setLayout(new BoxLayout(bordersLeftAndTopPanel, BoxLayout.X_AXIS));
    bordersLeftAndTopPanel.setPreferredSize(new Dimension(getToolkit().getScreenSize().width, 26));
    bordersLeftAndTopPanel.setMinimumSize(bordersLeftAndTopPanel.getPreferredSize());
    bordersLeftAndTopPanel.setMaximumSize(bordersLeftAndTopPanel.getPreferredSize());

    translatedText = rBundle.getString("Left");
    m_leftColorChoice = new ColorChoice();
    m_leftWidth = new LineWidthIncludingNone();
    m_leftWidth.setLocale(m_locale);
    m_leftWidth.setBackground(Color.white);
    m_leftLabel = new JLabel(StringUtils.stripMnemonic(translatedText));
    m_leftLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(translatedText));
    m_leftLabel.setLabelFor(m_leftWidth);
    translatedText = rBundle.getString("Top");
    m_topColorChoice = new ColorChoice();
    m_topWidth = new LineWidthIncludingNone();
    m_topWidth.setLocale(m_locale);
    m_topWidth.setBackground(Color.white);
    m_topLabel = new JLabel(StringUtils.stripMnemonic(translatedText));
    m_topLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(translatedText));
    m_topLabel.setLabelFor(m_topWidth);
    bordersLeftAndTopPanel.add(Box.createHorizontalStrut(15));
    bordersLeftAndTopPanel.add(m_leftLabel);
    bordersLeftAndTopPanel.add(Box.createHorizontalStrut(5));
    bordersLeftAndTopPanel.add(m_leftWidth);
    bordersLeftAndTopPanel.add(Box.createHorizontalStrut(5));
    bordersLeftAndTopPanel.add(m_leftColorChoice);
    bordersLeftAndTopPanel.add(Box.createHorizontalStrut(15));
    bordersLeftAndTopPanel.add(m_topLabel);
    bordersLeftAndTopPanel.add(Box.createHorizontalStrut(5));
    bordersLeftAndTopPanel.add(m_topWidth);
    bordersLeftAndTopPanel.add(Box.createHorizontalStrut(5));
    bordersLeftAndTopPanel.add(m_topColorChoice);

    JPanel bordersRightAndBottomPanel = new JPanel();
    bordersRightAndBottomPanel.setLayout(new BoxLayout(bordersRightAndBottomPanel, BoxLayout.X_AXIS));
    bordersRightAndBottomPanel.setPreferredSize(new Dimension(getToolkit().getScreenSize().width, 26));
    bordersRightAndBottomPanel.setMinimumSize(bordersRightAndBottomPanel.getPreferredSize());
    bordersRightAndBottomPanel.setMaximumSize(bordersRightAndBottomPanel.getPreferredSize());

    translatedText = rBundle.getString("Right");
    m_rightColorChoice = new ColorChoice();
    m_rightWidth = new LineWidthIncludingNone();
    m_rightWidth.setLocale(m_locale);
    m_rightWidth.setBackground(Color.white);
    m_rightLabel = new JLabel(StringUtils.stripMnemonic(translatedText));
    m_rightLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(translatedText));
    m_rightLabel.setLabelFor(m_rightWidth);
    translatedText = rBundle.getString("Bottom");
    m_bottomColorChoice = new ColorChoice();
    m_bottomWidth = new LineWidthIncludingNone();
    m_bottomWidth.setLocale(m_locale);
    m_bottomWidth.setBackground(Color.white);
    m_bottomLabel = new JLabel(StringUtils.stripMnemonic(translatedText));
    m_bottomLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(translatedText));
    m_bottomLabel.setLabelFor(m_bottomWidth);
    bordersRightAndBottomPanel.add(Box.createHorizontalStrut(15));
    bordersRightAndBottomPanel.add(m_rightLabel);
    bordersRightAndBottomPanel.add(Box.createHorizontalStrut(5));
    bordersRightAndBottomPanel.add(m_rightWidth);
    bordersRightAndBottomPanel.add(Box.createHorizontalStrut(5));
    bordersRightAndBottomPanel.add(m_rightColorChoice);
    bordersRightAndBottomPanel.add(Box.createHorizontalStrut(15));
    bordersRightAndBottomPanel.add(m_bottomLabel);
    bordersRightAndBottomPanel.add(Box.createHorizontalStrut(5));
    bordersRightAndBottomPanel.add(m_bottomWidth);
    bordersRightAndBottomPanel.add(Box.createHorizontalStrut(5));
    bordersRightAndBottomPanel.add(m_bottomColorChoice);

    m_bordersPanel.add(bordersOutlinePanel);
    m_bordersPanel.add(Box.createVerticalStrut(5));
    m_bordersPanel.add(bordersLeftAndTopPanel);
    m_bordersPanel.add(bordersRightAndBottomPanel);

    add(Box.createVerticalStrut(5)); 
    add(formatNamePanel); 
    add(Box.createVerticalStrut(10)); 
    add(m_backgroundPanel); 
    add(Box.createVerticalStrut(10)); 
    add(m_bordersPanel);

    // Outline, Left and Right head the three border rows, so all three get the width of the
    // longest text. For example, text widths of 44, 22 and 28 pixels give each label 44 pixels,
    // and the width controls after them start at the same x.
    int outlineWidth = getToolkit().getFontMetrics(m_outlineLabel.getFont()).stringWidth(m_outlineLabel.getText());
    int leftWidth = getToolkit().getFontMetrics(m_leftLabel.getFont()).stringWidth(m_leftLabel.getText());
    int rightWidth = getToolkit().getFontMetrics(m_rightLabel.getFont()).stringWidth(m_rightLabel.getText());
    int width = outlineWidth;
    if (leftWidth > width) {
      width = leftWidth;
    }
    if (rightWidth > width) {
      width = rightWidth;
    }
    // Preferred, minimum and maximum are all pinned so BoxLayout gives each label exactly the
    // shared width, neither more nor less.
    m_outlineLabel.setPreferredSize(new Dimension(width, m_outlineLabel.getPreferredSize().height));
    m_outlineLabel.setMinimumSize(m_outlineLabel.getPreferredSize());
    m_outlineLabel.setMaximumSize(m_outlineLabel.getPreferredSize());
    m_leftLabel.setPreferredSize(new Dimension(width, m_leftLabel.getPreferredSize().height));
    m_leftLabel.setMinimumSize(m_leftLabel.getPreferredSize());
    m_leftLabel.setMaximumSize(m_leftLabel.getPreferredSize());
    m_rightLabel.setPreferredSize(new Dimension(width, m_rightLabel.getPreferredSize().height));
    m_rightLabel.setMinimumSize(m_rightLabel.getPreferredSize());
    m_rightLabel.setMaximumSize(m_rightLabel.getPreferredSize());

    // Top and Bottom are the second column of their rows, so they share the wider of their own two
    // text widths, independently of the first column.
    int topWidth = getToolkit().getFontMetrics(m_topLabel.getFont()).stringWidth(m_topLabel.getText());
    int bottomWidth = getToolkit().getFontMetrics(m_bottomLabel.getFont()).stringWidth(m_bottomLabel.getText());
    width = topWidth;
    if (bottomWidth > width) {
      width = bottomWidth;
    }
    m_topLabel.setPreferredSize(new Dimension(width, m_topLabel.getPreferredSize().height));
    m_topLabel.setMinimumSize(new Dimension(width, m_topLabel.getPreferredSize().height));
    m_topLabel.setMaximumSize(new Dimension(width, m_topLabel.getPreferredSize().height));
    m_bottomLabel.setPreferredSize(new Dimension(width, m_bottomLabel.getPreferredSize().height));
    m_bottomLabel.setMinimumSize(new Dimension(width, m_bottomLabel.getPreferredSize().height));
    m_bottomLabel.setMaximumSize(new Dimension(width, m_bottomLabel.getPreferredSize().height));

    m_dataBarCheckBox.addItemListener(this);
    // Width controls report through ItemListener and color choices through property changes named
    // selectedColor. Both end in this panel's handlers, which re-fire them under the PROPERTY_
    // names.
    m_backgroundColorChoice.addPropertyChangeListener(this);
    m_dataBarColorChoice.addPropertyChangeListener(this);
    m_dataBarCheckBox.addItemListener(this);
    m_outlineColorChoice.addPropertyChangeListener(this);
    m_outlineWidth.addItemListener(this);
    m_leftColorChoice.addPropertyChangeListener(this);
    m_leftWidth.addItemListener(this);
    m_rightColorChoice.addPropertyChangeListener(this);
    m_rightWidth.addItemListener(this);
    m_topColorChoice.addPropertyChangeListener(this);
    m_topWidth.addItemListener(this);
    m_bottomColorChoice.addPropertyChangeListener(this);
    m_bottomWidth.addItemListener(this);

    _init(gridViewStyle);
  }

  /**
   * Falls back to the runtime class name when no ID was set, so each subclass gets its own name by
   * default.
   */
  public String getHelpContextID()
  {
    if (m_strHelpContextID != null)
      return m_strHelpContextID;
    return this.getClass().getName();
  }

  public void setHelpContextID(String strHelpContextID)
  {
    m_strHelpContextID = strHelpContextID;
  }

  /**
   * With a locale, loads that bundle and relabels every control. With null, loads the bundle for
   * the default locale and leaves the labels alone; that is what lets the constructor call it
   * before any label exists. A later setLocale(null) therefore changes the bundle used by
   * getPreferredSize but not the text already shown.
   */
  protected void updateResourceBundle(Locale loc)
  {
    if (loc != null) {
      rBundle = ResourceBundle.getBundle("oracle.dss.gridView.gui.resource.GridviewGUIBundle", loc);
      //update the text on this instance
      updateTextUsingCorrectLocale();
    }
    else {
      rBundle = ResourceBundle.getBundle("oracle.dss.gridView.gui.resource.GridviewGUIBundle");
    }
  }

  /**
   * Repeats the label work of _initialize against the new bundle: texts, mnemonics, the two titled
   * borders, the two shared label widths and the width controls' locale.
   */
  private void updateTextUsingCorrectLocale()
  {
    //set all titles and labels to values from the new bundle
    m_formatNameLabel.setText( StringUtils.stripMnemonic(rBundle.getString("Format name")) );

    m_backgroundPanel.setBorder(new TitledBorder(new LineBorder(new Color(150,150,150)), rBundle.getString("Background")));
    m_bordersPanel.setBorder(new TitledBorder(new LineBorder(new Color(150,150,150)), rBundle.getString("Borders")));

    String translatedText = rBundle.getString("Color");
    m_backgroundColorLabel.setText(StringUtils.stripMnemonic(translatedText));
    m_backgroundColorLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(translatedText));
    translatedText = rBundle.getString("Show data bars");
    m_dataBarCheckBox.setText(StringUtils.stripMnemonic(translatedText));
    m_dataBarCheckBox.setMnemonic(StringUtils.getMnemonicKeyCode(translatedText));

    translatedText = rBundle.getString("Data bar color");
    m_dataBarColorLabel.setText(StringUtils.stripMnemonic(translatedText));
    m_dataBarColorLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(translatedText));

    translatedText = rBundle.getString("Outline");
    m_outlineLabel.setText(StringUtils.stripMnemonic(translatedText));
    m_outlineLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(translatedText));
    
    translatedText = rBundle.getString("Left");
    m_leftLabel.setText(StringUtils.stripMnemonic(translatedText));
    m_leftLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(translatedText));

    translatedText = rBundle.getString("Top");
    m_topLabel.setText(StringUtils.stripMnemonic(translatedText));
    m_topLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(translatedText));

    translatedText = rBundle.getString("Right");
    m_rightLabel.setText(StringUtils.stripMnemonic(translatedText));
    m_rightLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(translatedText));

    translatedText = rBundle.getString("Bottom");
    m_bottomLabel.setText(StringUtils.stripMnemonic(translatedText));
    m_bottomLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(translatedText));

    // Widths are measured from the new text rather than from getPreferredSize, because the
    // preferred sizes are still pinned to the old shared width and would not reflect the new
    // strings.
    int outlineWidth = getToolkit().getFontMetrics(m_outlineLabel.getFont()).stringWidth(m_outlineLabel.getText());
    int leftWidth = getToolkit().getFontMetrics(m_leftLabel.getFont()).stringWidth(m_leftLabel.getText());
    int rightWidth = getToolkit().getFontMetrics(m_rightLabel.getFont()).stringWidth(m_rightLabel.getText());
    int width = outlineWidth;

    if (leftWidth > width) 
      width = leftWidth;

    if (rightWidth > width) 
      width = rightWidth;

    m_outlineLabel.setPreferredSize(new Dimension(width, m_outlineLabel.getPreferredSize().height));
    m_outlineLabel.setMinimumSize(m_outlineLabel.getPreferredSize());
    m_outlineLabel.setMaximumSize(m_outlineLabel.getPreferredSize());

    m_leftLabel.setPreferredSize(new Dimension(width, m_leftLabel.getPreferredSize().height));
    m_leftLabel.setMinimumSize(m_leftLabel.getPreferredSize());
    m_leftLabel.setMaximumSize(m_leftLabel.getPreferredSize());

    m_rightLabel.setPreferredSize(new Dimension(width, m_rightLabel.getPreferredSize().height));
    m_rightLabel.setMinimumSize(m_rightLabel.getPreferredSize());
    m_rightLabel.setMaximumSize(m_rightLabel.getPreferredSize());

    int topWidth = getToolkit().getFontMetrics(m_topLabel.getFont()).stringWidth(m_topLabel.getText());
    int bottomWidth = getToolkit().getFontMetrics(m_bottomLabel.getFont()).stringWidth(m_bottomLabel.getText());

    width = topWidth;
    if (bottomWidth > width) 
      width = bottomWidth;

    m_topLabel.setPreferredSize(new Dimension(width, m_topLabel.getPreferredSize().height));
    m_topLabel.setMinimumSize(new Dimension(width, m_topLabel.getPreferredSize().height));
    m_topLabel.setMaximumSize(new Dimension(width, m_topLabel.getPreferredSize().height));

    m_bottomLabel.setPreferredSize(new Dimension(width, m_bottomLabel.getPreferredSize().height));
    m_bottomLabel.setMinimumSize(new Dimension(width, m_bottomLabel.getPreferredSize().height));
    m_bottomLabel.setMaximumSize(new Dimension(width, m_bottomLabel.getPreferredSize().height));

    // getLocale already returns the new locale, because setLocale passes it to super.setLocale
    // before calling updateResourceBundle.
    m_outlineWidth.setLocale(getLocale());
    m_leftWidth.setLocale(getLocale());
    m_rightWidth.setLocale(getLocale());
    m_topWidth.setLocale(getLocale());
    m_bottomWidth.setLocale(getLocale());
  }

  /**
   * Copies a ViewStyle into the controls; with null it returns at once and every control keeps its
   * default. A color missing from a choice's palette is added first, by replacing the palette with
   * one built by FontButton.getNewColorPalette, and is then selected. Each side's border style is
   * mapped onto a style entry of its width control; any other style loads the side's numeric width
   * instead.
   */
  private void _init(ViewStyle gridViewStyle)
  {
    if (gridViewStyle == null) 
      return;

    Color color = gridViewStyle.getBackground();
    if (!ColorChoice.isColorInPalette(m_backgroundColorChoice.getColorPalette(),color)) 
    {
      m_backgroundColorChoice.setColorPalette(FontButton.getNewColorPalette(
                                       m_backgroundColorChoice.getColorPalette(),
                                                                 color, false));
    }
    m_backgroundColorChoice.setSelectedColor(color);

    color = gridViewStyle.getGraphicBarColor();
    if (!ColorChoice.isColorInPalette(m_dataBarColorChoice.getColorPalette(),color)) 
    {
      m_dataBarColorChoice.setColorPalette(FontButton.getNewColorPalette(
                                    m_dataBarColorChoice.getColorPalette(),
                                                              color, false));
    }
    m_dataBarColorChoice.setSelectedColor(color);
    // JCheckBox raises an ItemEvent, and so runs itemStateChanged, only when this value differs
    // from the box's current state, which is unchecked after construction.
    m_dataBarCheckBox.setSelected(gridViewStyle.isGraphicBarVisible());

    // Left, right, top and bottom each repeat the same three steps: widen the palette if needed,
    // select the color, then map the border style onto the width control.
    color = gridViewStyle.getBorderColor(2);
    if (!ColorChoice.isColorInPalette(m_leftColorChoice.getColorPalette(),color)) 
    {
      m_leftColorChoice.setColorPalette(FontButton.getNewColorPalette(
                                   m_leftColorChoice.getColorPalette(), color, false));
    }
    m_leftColorChoice.setSelectedColor(color);
    //style 0 maps to index 0, styles 3, 2, 4, 5, 6 to indices 5-9; any other style uses the border width
    if (gridViewStyle.getBorderStyle(2) == 0)
      m_leftWidth.setLineWidth(0);
    else if (gridViewStyle.getBorderStyle(2) == 3)
      m_leftWidth.setLineWidth(5);
    else if (gridViewStyle.getBorderStyle(2) == 2)
      m_leftWidth.setLineWidth(6);
    else if (gridViewStyle.getBorderStyle(2) == 4)
      m_leftWidth.setLineWidth(7);
    else if (gridViewStyle.getBorderStyle(2) == 5)
      m_leftWidth.setLineWidth(8);
    else if (gridViewStyle.getBorderStyle(2) == 6)
      m_leftWidth.setLineWidth(9);
    else 
    {
      // Styles other than 0 and 2-6, including 1, fall here: the control gets the side's numeric
      // width (style 1 with width 3 gives 3). The changed flag makes apply write style 1 back for
      // this side whenever a width entry 1-4 is selected.
      m_leftWidth.setLineWidth(gridViewStyle.getBorderWidth(2));
      m_leftLineWidthChanged = true;
    }

    color = gridViewStyle.getBorderColor(8);
    if (!ColorChoice.isColorInPalette(m_rightColorChoice.getColorPalette(),color)) 
    {
      m_rightColorChoice.setColorPalette(FontButton.getNewColorPalette(
                                     m_rightColorChoice.getColorPalette(), color, false));
    }
    m_rightColorChoice.setSelectedColor(color);
    if (gridViewStyle.getBorderStyle(8) == 0)
      m_rightWidth.setLineWidth(0);
    else if (gridViewStyle.getBorderStyle(8) == 3)
      m_rightWidth.setLineWidth(5);
    else if (gridViewStyle.getBorderStyle(8) == 2)
      m_rightWidth.setLineWidth(6);
    else if (gridViewStyle.getBorderStyle(8) == 4)
      m_rightWidth.setLineWidth(7);
    else if (gridViewStyle.getBorderStyle(8) == 5)
      m_rightWidth.setLineWidth(8);
    else if (gridViewStyle.getBorderStyle(8) == 6)
      m_rightWidth.setLineWidth(9);
    else 
    {
      // Same fallback as on the left, here for the right border and its own flag.
      m_rightWidth.setLineWidth(gridViewStyle.getBorderWidth(8));
      m_rightLineWidthChanged = true;
    }

    color = gridViewStyle.getBorderColor(1);
    if (!ColorChoice.isColorInPalette(m_topColorChoice.getColorPalette(),color)) 
    {
      m_topColorChoice.setColorPalette(FontButton.getNewColorPalette(
                                    m_topColorChoice.getColorPalette(), color, false));
    }
    m_topColorChoice.setSelectedColor(color);
    if (gridViewStyle.getBorderStyle(1) == 0)
      m_topWidth.setLineWidth(0);
    else if (gridViewStyle.getBorderStyle(1) == 3)
      m_topWidth.setLineWidth(5);
    else if (gridViewStyle.getBorderStyle(1) == 2)
      m_topWidth.setLineWidth(6);
    else if (gridViewStyle.getBorderStyle(1) == 4)
      m_topWidth.setLineWidth(7);
    else if (gridViewStyle.getBorderStyle(1) == 5)
      m_topWidth.setLineWidth(8);
    else if (gridViewStyle.getBorderStyle(1) == 6)
      m_topWidth.setLineWidth(9);
    else 
    {
      m_topWidth.setLineWidth(gridViewStyle.getBorderWidth(1));
      m_topLineWidthChanged = true;
    }

    color = gridViewStyle.getBorderColor(4);
    if (!ColorChoice.isColorInPalette(m_bottomColorChoice.getColorPalette(),color)) 
    {
      m_bottomColorChoice.setColorPalette(FontButton.getNewColorPalette(
                                      m_bottomColorChoice.getColorPalette(), color, false));
    }
    m_bottomColorChoice.setSelectedColor(color);
    if (gridViewStyle.getBorderStyle(4) == 0)
      m_bottomWidth.setLineWidth(0);
    else if (gridViewStyle.getBorderStyle(4) == 3)
      m_bottomWidth.setLineWidth(5);
    else if (gridViewStyle.getBorderStyle(4) == 2)
      m_bottomWidth.setLineWidth(6);
    else if (gridViewStyle.getBorderStyle(4) == 4)
      m_bottomWidth.setLineWidth(7);
    else if (gridViewStyle.getBorderStyle(4) == 5)
      m_bottomWidth.setLineWidth(8);
    else if (gridViewStyle.getBorderStyle(4) == 6)
      m_bottomWidth.setLineWidth(9);
    else 
    {
      m_bottomWidth.setLineWidth(gridViewStyle.getBorderWidth(4));
      m_bottomLineWidthChanged = true;
    }

    // The outline shows a value only when all four sides show the same line width. For example,
    // sides at 2, 2, 2, 2 load the outline from position 15 with the same style mapping, while 2,
    // 2, 2, 3 set it to -1, the unset value the side handlers also use. This branch never sets
    // m_outlineWidthChanged, even when it loads a plain width.
    if ((m_leftWidth.getLineWidth() == m_rightWidth.getLineWidth()) &&
                                         (m_rightWidth.getLineWidth() == m_topWidth.getLineWidth()) &&
                                                          (m_topWidth.getLineWidth() == m_bottomWidth.getLineWidth()))
    {
      if(gridViewStyle.getBorderStyle(15) == 0)
        m_outlineWidth.setLineWidth(0);
      else if (gridViewStyle.getBorderStyle(15) == 3)
        m_outlineWidth.setLineWidth(5);
      else if (gridViewStyle.getBorderStyle(15) == 2)
        m_outlineWidth.setLineWidth(6);
      else if (gridViewStyle.getBorderStyle(15) == 4)
        m_outlineWidth.setLineWidth(7);
      else if (gridViewStyle.getBorderStyle(15) == 5)
        m_outlineWidth.setLineWidth(8);
      else if (gridViewStyle.getBorderStyle(15) == 6)
        m_outlineWidth.setLineWidth(9);
      else
        m_outlineWidth.setLineWidth(gridViewStyle.getBorderWidth(15));
    } 
    else {
      m_outlineWidth.setLineWidth(-1);
    }

    // The four choices are compared with ==, so the outline takes a color only when all four hold
    // the same Color object. In that case it copies the top border's color (position 1) rather
    // than reading position 15; otherwise it is cleared to null.
    if ((m_leftColorChoice.getSelectedColor() == m_rightColorChoice.getSelectedColor()) &&
                                          (m_rightColorChoice.getSelectedColor() == m_topColorChoice.getSelectedColor()) &&
                                                            (m_topColorChoice.getSelectedColor() == m_bottomColorChoice.getSelectedColor())) 
    {
      color = gridViewStyle.getBorderColor(1);
      if (!ColorChoice.isColorInPalette(m_outlineColorChoice.getColorPalette(),color)) 
      {
        m_outlineColorChoice.setColorPalette(FontButton.getNewColorPalette(
                                         m_outlineColorChoice.getColorPalette(), color, false));
      }
      m_outlineColorChoice.setSelectedColor(color);
    } 
    else {
      m_outlineColorChoice.setSelectedColor(null);
    }
  }

  //sets the locale and the locale specific text of this panel
  public void setLocale(Locale loc)
  {
    // Null means the default locale for the component, but updateResourceBundle still receives the
    // original null, so no relabeling happens on that path.
    if (loc != null)
      m_locale = loc;
    else
      m_locale = Locale.getDefault();

    super.setLocale(m_locale);
    updateResourceBundle(loc);
  }

  public void setFormatName(String name)
  {
    m_formatNameTextField.setText(name);
  }

  /**
   * Disabling the field stops the user from editing the name; getFormatName still returns whatever
   * text it holds.
   */
  public void setFormatName(String name, boolean editable)
  {
    m_formatNameTextField.setText(name);
    m_formatNameTextField.setEnabled(editable);
  }

  public String getFormatName()
  {
    return m_formatNameTextField.getText();
  }

  /**
   * A null color skips the palette check and goes straight to the choice. A non-null color missing
   * from the palette is added first. The data bar, outline and four side color setters follow the
   * same steps.
   */
  public void setBackgroundColor(Color color)
  {
    if (color != null && !ColorChoice.isColorInPalette(m_backgroundColorChoice.getColorPalette(),color))
      m_backgroundColorChoice.setColorPalette(FontButton.getNewColorPalette(
                            m_backgroundColorChoice.getColorPalette(),color, false));

    m_backgroundColorChoice.setSelectedColor(color);
  }

  public Color getBackgroundColor()
  {
    return m_backgroundColorChoice.getSelectedColor();
  }

  public void setDataBarColor(Color color)
  {
    if (color != null && !ColorChoice.isColorInPalette(m_dataBarColorChoice.getColorPalette(),color))
      m_dataBarColorChoice.setColorPalette(FontButton.getNewColorPalette(
                                m_dataBarColorChoice.getColorPalette(),color, false));

    m_dataBarColorChoice.setSelectedColor(color);
  }

  public Color getDataBarColor()
  {
    return m_dataBarColorChoice.getSelectedColor();
  }

  /**
   * JCheckBox raises an ItemEvent when the state changes, so itemStateChanged fires
   * PROPERTY_DATA_BARS_VISIBLE and enables or disables the data bar color choice to match.
   */
  public void setShowDataBar(boolean trueOrFalse)
  {
    m_dataBarCheckBox.setSelected(trueOrFalse);
  }

  public  boolean isShowDataBar()
  {
    return m_dataBarCheckBox.isSelected();
  }

  /**
   * The argument is a raw index into the width control (0 none, 1-4 widths, 5-9 styles), not a
   * pixel width. If the resulting line width differs from the last one fired, itemStateChanged
   * copies the same index onto all four sides.
   */
  public void setOutlineWidth(int width)
  {
    m_outlineWidth.setSelectedIndex(width);
  }

  /**
   * Returns the index, so 0 and 5-9 stand for styles rather than widths; getOutlineStyle
   * translates those.
   */
  public int getOutlineWidth()
  {
    return m_outlineWidth.getSelectedIndex();
  }

  /**
   * Maps a ViewStyle line style onto its entry: 0 to 0, 3 to 5, 2 to 6, 4 to 7, 5 to 8 and 6 to 9.
   * Any other style, including 1, leaves the selection as it is, so a plain line keeps whichever
   * width is selected.
   */
  private void setOutlineStyle(JComboBox lineWidth, int style)
  {
    if(style == 0)
      lineWidth.setSelectedIndex(0);
    if(style == 3)
      lineWidth.setSelectedIndex(5);
    if(style == 2)
      lineWidth.setSelectedIndex(6);
    if(style == 4)
      lineWidth.setSelectedIndex(7);
    if(style == 5)
      lineWidth.setSelectedIndex(8);
    if(style == 6)
      lineWidth.setSelectedIndex(9);
  }

  /**
   * Inverse of the style mapping; index 6 gives style 2, for example. Every other index, including
   * the width entries 1-4 and -1 for no selection, returns 1, the style apply writes next to a
   * plain width.
   */
  private int getOutlineStyle(JComboBox lineWidth)
  {
    if ( lineWidth.getSelectedIndex() == 0 )
      return 0;
    else if ( lineWidth.getSelectedIndex() == 5 )
      return 3;
    else if ( lineWidth.getSelectedIndex() == 6 )
      return 2;
    else if ( lineWidth.getSelectedIndex() == 7 )
      return 4;
    else if ( lineWidth.getSelectedIndex() == 8 )
      return 5;
    else if ( lineWidth.getSelectedIndex() == 9 )
      return 6;
    else
      return 1;
  }

  /**
   * The public style accessors for the outline and each side wrap the two private helpers around
   * that side's width control.
   */
  public void setOutlineStyle(int style)
  {
    setOutlineStyle(m_outlineWidth,style);
  }

  public int getOutlineStyle()
  {
    return getOutlineStyle(m_outlineWidth); 
  }

  public void setOutlineColor(Color color)
  {
    if (color != null && !ColorChoice.isColorInPalette(m_outlineColorChoice.getColorPalette(),color))
      m_outlineColorChoice.setColorPalette(FontButton.getNewColorPalette(
                                    m_outlineColorChoice.getColorPalette(),color, false));
    m_outlineColorChoice.setSelectedColor(color);
  }

  public Color getOutlineColor()
  {
    return m_outlineColorChoice.getSelectedColor();
  }

  /**
   * Same index rules as setOutlineWidth, without the copy to other sides. A side value that
   * differs from a set outline makes itemStateChanged reset the outline to -1.
   */
  public void setTopWidth(int width)
  {
    m_topWidth.setSelectedIndex(width);
  }

  public int getTopWidth()
  {
    return m_topWidth.getSelectedIndex();
  }

  public void setTopStyle(int style)
  {
    setOutlineStyle(m_topWidth,style);
  }

  public int getTopStyle()
  {
    return getOutlineStyle(m_topWidth);
  }

  public void setLeftWidth(int width)
  {
    m_leftWidth.setSelectedIndex(width);
  }

  public int getLeftWidth()
  {
    return m_leftWidth.getSelectedIndex();
  }

  public void setLeftStyle(int style)
  {
    setOutlineStyle(m_leftWidth,style);
  }

  public int getLeftStyle()
  {
    return getOutlineStyle(m_leftWidth);
  }

  public void setBottomWidth(int width)
  {
    m_bottomWidth.setSelectedIndex(width);
  }

  public int getBottomWidth()
  {
    return m_bottomWidth.getSelectedIndex();
  }

  public void setBottomStyle(int style)
  {
    setOutlineStyle(m_bottomWidth,style);
  }

  public int getBottomStyle()
  {
    return getOutlineStyle(m_bottomWidth);
  }

  public  void setRightWidth(int width)
  {
    m_rightWidth.setSelectedIndex(width);
  }

  public int getRightWidth()
  {
    return m_rightWidth.getSelectedIndex();
  }

  public  void setRightStyle(int style)
  {
    setOutlineStyle(m_rightWidth,style);
  }

  public int getRightStyle()
  {
    return getOutlineStyle(m_rightWidth);
  }

  /**
   * When the choice reports this as a selectedColor change, propertyChange tints the top width
   * control with the color and clears the outline color if that no longer holds the same object.
   */
  public void setTopColor(Color color)
  {
    if (color != null && !ColorChoice.isColorInPalette(m_topColorChoice.getColorPalette(),color))
      m_topColorChoice.setColorPalette(FontButton.getNewColorPalette(
                                m_topColorChoice.getColorPalette(),color, false));
    m_topColorChoice.setSelectedColor(color);
  }

  public Color getTopColor()
  {
    return m_topColorChoice.getSelectedColor();
  }

  public void setLeftColor(Color color)
  {
    if (color != null && !ColorChoice.isColorInPalette(m_leftColorChoice.getColorPalette(),color))
      m_leftColorChoice.setColorPalette(FontButton.getNewColorPalette(
                                  m_leftColorChoice.getColorPalette(),color, false));
    m_leftColorChoice.setSelectedColor(color);
  }

  public Color getLeftColor()
  {
    return m_leftColorChoice.getSelectedColor();
  }

  public void  setBottomColor(Color color)
  {
    if (color != null && !ColorChoice.isColorInPalette(m_bottomColorChoice.getColorPalette(),color))
      m_bottomColorChoice.setColorPalette(FontButton.getNewColorPalette(
                                   m_bottomColorChoice.getColorPalette(),color, false));
    m_bottomColorChoice.setSelectedColor(color);
  }

  public Color getBottomColor()
  {
    return  m_bottomColorChoice.getSelectedColor();
  }

  public void  setRightColor(Color color)
  {
    if (color != null && !ColorChoice.isColorInPalette(m_rightColorChoice.getColorPalette(),color))
      m_rightColorChoice.setColorPalette(FontButton.getNewColorPalette(
                                    m_rightColorChoice.getColorPalette(),color, false));
    m_rightColorChoice.setSelectedColor(color);
  }

  public Color getRightColor()
  {
    return  m_rightColorChoice.getSelectedColor();
  }

  /**
   * Writes the panel back into a ViewStyle and calls a setter only where the value differs; a null
   * style writes nothing. The order is background, data bar color and visibility, then outline
   * (position 15) and left, top, bottom and right, each as color and then width or style.
   */
  public boolean apply(ViewStyle gridViewStyle)
  {
    if (gridViewStyle == null) return true;

    // Three cases: clear to null, set from null, or replace when both exist and getRGB differs,
    // alpha included. Two nulls, or two colors with the same RGB, write nothing.
    Color selColor = m_backgroundColorChoice.getSelectedColor();
    if (gridViewStyle.getBackground() != null && selColor == null)  
      gridViewStyle.setBackground(null);
    else if (gridViewStyle.getBackground() == null && selColor != null) 
      gridViewStyle.setBackground(m_backgroundColorChoice.getSelectedColor());
    else if (gridViewStyle.getBackground() != null && 
              selColor != null && 
              gridViewStyle.getBackground().getRGB() != selColor.getRGB()) 
    { 
      gridViewStyle.setBackground(selColor);
    }

    // Same three cases for the data bar color.
    selColor = m_dataBarColorChoice.getSelectedColor();
    if (gridViewStyle.getGraphicBarColor() != null && selColor == null)  
      gridViewStyle.setGraphicBarColor(null);
    else if (gridViewStyle.getGraphicBarColor() == null && selColor != null) 
      gridViewStyle.setGraphicBarColor(selColor);
    else if (gridViewStyle.getGraphicBarColor() != null && 
              selColor != null && 
              gridViewStyle.getGraphicBarColor().getRGB() != selColor.getRGB()) 
    { 
      gridViewStyle.setGraphicBarColor(selColor);
    }

    if (gridViewStyle.isGraphicBarVisible() != m_dataBarCheckBox.isSelected())
      gridViewStyle.setGraphicBarVisible(m_dataBarCheckBox.isSelected());

    // Unlike the background, a null outline color writes nothing. A selected color is written
    // when it differs from the style's, which may have none.
    if ((m_outlineColorChoice.getSelectedColor() != null) && 
                                                    !m_outlineColorChoice.getSelectedColor().equals(gridViewStyle.getBorderColor(15))) 
      gridViewStyle.setBorderColor(15, m_outlineColorChoice.getSelectedColor());

    //indices 1-4 are widths, 0 and 5-9 are styles
    if (m_outlineWidth.getSelectedIndex() > 0 && m_outlineWidth.getSelectedIndex() < 5) 
    {
      // A width entry writes its number as the border width. Style 1 is forced only when
      // m_outlineWidthChanged shows the outline width was edited, so an unedited width leaves the
      // stored style alone. A selection of -1 matches none of the three branches, and the outline
      // width and style are left unwritten.
      if (gridViewStyle.getBorderWidth(15) != m_outlineWidth.getSelectedIndex()) 
        gridViewStyle.setBorderWidth(15, m_outlineWidth.getSelectedIndex());
      if(m_outlineWidthChanged && gridViewStyle.getBorderStyle(15) != 1)
        gridViewStyle.setBorderStyle(15, 1);
    } 
    else if (m_outlineWidth.getSelectedIndex() == 0 && gridViewStyle.getBorderStyle(15) != 0) 
      gridViewStyle.setBorderStyle(15, 0);  
    else if (m_outlineWidth.getSelectedIndex() >= 5) 
    {
      // Style entries write the mapped style (5 to 3, 6 to 2, 7 to 4, 8 to 5, 9 to 6) and set the
      // width to 1. For example, index 7 writes style 4 and width 1.
      if (m_outlineWidth.getSelectedIndex() == 5 && gridViewStyle.getBorderStyle(15) != 3) 
        gridViewStyle.setBorderStyle(15, 3);
      else if ( (m_outlineWidth.getSelectedIndex() == 6) && (gridViewStyle.getBorderStyle( 15 ) != 2 ) )
        gridViewStyle.setBorderStyle( 15, 2 );
      else if ( (m_outlineWidth.getSelectedIndex() == 7 ) && (gridViewStyle.getBorderStyle( 15 ) != 4 ) )
        gridViewStyle.setBorderStyle( 15, 4 );
      else if ( (m_outlineWidth.getSelectedIndex() == 8) && (gridViewStyle.getBorderStyle( 15 ) != 5 ) )
        gridViewStyle.setBorderStyle( 15, 5 );
      else if ( (m_outlineWidth.getSelectedIndex() == 9) && (gridViewStyle.getBorderStyle( 15 ) != 6 ) )
        gridViewStyle.setBorderStyle( 15, 6 );

      if (gridViewStyle.getBorderWidth(15) != 1) 
        gridViewStyle.setBorderWidth(15,1);
    }

    // Each side follows the outline's rules with its own position and changed flag. A null side
    // color writes nothing, and colors are compared with equals here, not with the identity test
    // _init uses.
    if (m_leftColorChoice.getSelectedColor() != null && 
                                                         !m_leftColorChoice.getSelectedColor().equals(gridViewStyle.getBorderColor(2))) 
      gridViewStyle.setBorderColor(2, m_leftColorChoice.getSelectedColor());

    if (m_leftWidth.getSelectedIndex() > 0 && 
                                 m_leftWidth.getSelectedIndex() < 5) 
    {
      if (gridViewStyle.getBorderWidth(2) != m_leftWidth.getSelectedIndex()) 
        gridViewStyle.setBorderWidth(2, m_leftWidth.getSelectedIndex());
      // m_leftLineWidthChanged is set by a left edit or by _init loading a plain width, so a left
      // border shown as a width gets style 1 written back with it.
      if(m_leftLineWidthChanged && gridViewStyle.getBorderStyle(2) != 1)
        gridViewStyle.setBorderStyle(2, 1);
    } 
    else if (m_leftWidth.getSelectedIndex() == 0 && gridViewStyle.getBorderStyle(2) != 0) 
      gridViewStyle.setBorderStyle(2, 0);  
    else if (m_leftWidth.getSelectedIndex() >= 5) 
    {
      if (m_leftWidth.getSelectedIndex() == 5 && gridViewStyle.getBorderStyle(2) != 3) 
        gridViewStyle.setBorderStyle(2, 3);
      else if ( (m_leftWidth.getSelectedIndex() == 6 ) && (gridViewStyle.getBorderStyle( 2 ) != 2 ) )
        gridViewStyle.setBorderStyle( 2, 2 );
      else if ( (m_leftWidth.getSelectedIndex() == 7) && (gridViewStyle.getBorderStyle( 2 ) != 4 ) )
        gridViewStyle.setBorderStyle( 2, 4 );
      else if ( (m_leftWidth.getSelectedIndex() == 8 ) && (gridViewStyle.getBorderStyle( 2 ) != 5 ) )
        gridViewStyle.setBorderStyle( 2, 5 );
      else if ( (m_leftWidth.getSelectedIndex() == 9 ) && (gridViewStyle.getBorderStyle( 2 ) != 6 ) )
        gridViewStyle.setBorderStyle( 2, 6 );

      if (gridViewStyle.getBorderWidth(2) != 1) 
        gridViewStyle.setBorderWidth(2,1);
    }

    if (m_topColorChoice.getSelectedColor() != null && 
                              !m_topColorChoice.getSelectedColor().equals(gridViewStyle.getBorderColor(1))) 
      gridViewStyle.setBorderColor(1, m_topColorChoice.getSelectedColor());
    if (m_topWidth.getSelectedIndex() > 0 && 
                                 m_topWidth.getSelectedIndex() < 5) 
    {
      if (gridViewStyle.getBorderWidth(1) != m_topWidth.getSelectedIndex()) 
        gridViewStyle.setBorderWidth(1, m_topWidth.getSelectedIndex());
      if(m_topLineWidthChanged && gridViewStyle.getBorderStyle(1) != 1)
        gridViewStyle.setBorderStyle(1, 1);
    } 
    else if (m_topWidth.getSelectedIndex() == 0 && gridViewStyle.getBorderStyle(1) != 0) 
      gridViewStyle.setBorderStyle(1, 0);  
    else if (m_topWidth.getSelectedIndex() >= 5) 
    {
      if (m_topWidth.getSelectedIndex() == 5 && gridViewStyle.getBorderStyle(1) != 3) 
        gridViewStyle.setBorderStyle(1, 3);
      else if ( (m_topWidth.getSelectedIndex() == 6 ) && (gridViewStyle.getBorderStyle( 1 ) != 2 ) )
        gridViewStyle.setBorderStyle( 1, 2 );
      else if ( (m_topWidth.getSelectedIndex() == 7 ) && (gridViewStyle.getBorderStyle( 1 ) != 4 ) )
        gridViewStyle.setBorderStyle( 1, 4 );
      else if ( (m_topWidth.getSelectedIndex() == 8) && (gridViewStyle.getBorderStyle( 1 ) != 5 ) )
        gridViewStyle.setBorderStyle( 1, 5 );
      else if ( (m_topWidth.getSelectedIndex() == 9 ) && (gridViewStyle.getBorderStyle( 1 ) != 6 ) )
        gridViewStyle.setBorderStyle( 1, 6 );

      if (gridViewStyle.getBorderWidth(1) != 1) 
        gridViewStyle.setBorderWidth(1,1);
    }
    if (m_bottomColorChoice.getSelectedColor() != null && 
                              !m_bottomColorChoice.getSelectedColor().equals(gridViewStyle.getBorderColor(4))) 
      gridViewStyle.setBorderColor(4, m_bottomColorChoice.getSelectedColor());
    if (m_bottomWidth.getSelectedIndex() > 0 && 
        m_bottomWidth.getSelectedIndex() < 5) 
    {
      if (gridViewStyle.getBorderWidth(4) != m_bottomWidth.getSelectedIndex()) 
        gridViewStyle.setBorderWidth(4, m_bottomWidth.getSelectedIndex());
      if(m_bottomLineWidthChanged && gridViewStyle.getBorderStyle(4) != 1)
        gridViewStyle.setBorderStyle(4, 1);
    } 
    else if (m_bottomWidth.getSelectedIndex() == 0 && gridViewStyle.getBorderStyle(4) != 0) 
      gridViewStyle.setBorderStyle(4, 0);  
    else if (m_bottomWidth.getSelectedIndex() >= 5) 
    {
      if (m_bottomWidth.getSelectedIndex() == 5 && gridViewStyle.getBorderStyle(4) != 3) 
        gridViewStyle.setBorderStyle(4, 3);
      else if ( (m_bottomWidth.getSelectedIndex() == 6 ) && (gridViewStyle.getBorderStyle( 4 ) != 2 ) )
        gridViewStyle.setBorderStyle( 4, 2 );
      else if ( (m_bottomWidth.getSelectedIndex() == 7 ) && (gridViewStyle.getBorderStyle( 4 ) != 4 ) )
        gridViewStyle.setBorderStyle( 4, 4 );
      else if ( (m_bottomWidth.getSelectedIndex() == 8) && (gridViewStyle.getBorderStyle( 4 ) != 5 ) )
        gridViewStyle.setBorderStyle( 4, 5 );
      else if ( (m_bottomWidth.getSelectedIndex() == 9 ) && (gridViewStyle.getBorderStyle( 4 ) != 6 ) )
        gridViewStyle.setBorderStyle( 4, 6 );

      if (gridViewStyle.getBorderWidth(4) != 1) 
        gridViewStyle.setBorderWidth(4,1);
    }
    if (m_rightColorChoice.getSelectedColor() != null && 
                              !m_rightColorChoice.getSelectedColor().equals(gridViewStyle.getBorderColor(8))) 
      gridViewStyle.setBorderColor(8, m_rightColorChoice.getSelectedColor());
    if (m_rightWidth.getSelectedIndex() > 0 && 
        m_rightWidth.getSelectedIndex() < 5) 
    {
      if (gridViewStyle.getBorderWidth(8) != m_rightWidth.getSelectedIndex()) 
        gridViewStyle.setBorderWidth(8, m_rightWidth.getSelectedIndex());
      if(m_rightLineWidthChanged && gridViewStyle.getBorderStyle(8) != 1)
        gridViewStyle.setBorderStyle(8, 1);
    } 
    else if (m_rightWidth.getSelectedIndex() == 0 && gridViewStyle.getBorderStyle(8) != 0) 
      gridViewStyle.setBorderStyle(8, 0);  
    else if (m_rightWidth.getSelectedIndex() >= 5) 
    {
      if (m_rightWidth.getSelectedIndex() == 5 && gridViewStyle.getBorderStyle(8) != 3) 
        gridViewStyle.setBorderStyle(8, 3);
      else if ( (m_rightWidth.getSelectedIndex() == 6 ) && (gridViewStyle.getBorderStyle( 8 ) != 2 ) )
        gridViewStyle.setBorderStyle( 8, 2 );
      else if ( (m_rightWidth.getSelectedIndex() == 7 ) && (gridViewStyle.getBorderStyle( 8 ) != 4 ) )
        gridViewStyle.setBorderStyle( 8, 4 );
      else if ( (m_rightWidth.getSelectedIndex() == 8) && (gridViewStyle.getBorderStyle( 8 ) != 5 ) )
        gridViewStyle.setBorderStyle( 8, 5 );
      else if ( (m_rightWidth.getSelectedIndex() == 9 ) && (gridViewStyle.getBorderStyle( 8 ) != 6 ) )
        gridViewStyle.setBorderStyle( 8, 6 );

      if (gridViewStyle.getBorderWidth(8) != 1) 
        gridViewStyle.setBorderWidth(8,1);
    }

    // Every path returns true; no value is rejected.
    return true;
  }

  /**
   * Because both numbers are read from the bundle, each locale can size the panel for its own
   * text. An entry that is not an integer makes Integer.parseInt throw NumberFormatException.
   */
  public java.awt.Dimension getPreferredSize() {
    //size comes from the resource bundle
    int iWidth = Integer.parseInt ( rBundle.getString("FormatGeneralPanelWidth"));
    int iHeight = Integer.parseInt (rBundle.getString("FormatGeneralPanelHeight")) ;

    return new Dimension(iWidth, iHeight);
  } //getPreferredSize

  public void setApplicationName(String name)
  {
    m_applicationName = name;
  } 

  public String getApplicationName()
  {
    return m_applicationName;
  }

  /**
   * With minimum equal to preferred, a layout cannot shrink the panel below the bundle size.
   */
  public java.awt.Dimension getMinimumSize() {
    return getPreferredSize();
  } 

  /**
   * Turns control events into property changes on this panel and keeps the outline and sides in
   * step. The state change is not checked, and JComboBox reports a DESELECTED and a SELECTED event
   * for one change. Each width branch therefore compares the current line width with the last one
   * it fired, so a change fires once.
   */
  public void itemStateChanged(ItemEvent e)
  {
    // The check box is matched by item rather than source; for a check box both are the box.
    // SELECTED enables the data bar color choice, and any other state disables it.
    if (e.getItem() == m_dataBarCheckBox) 
    {
      if (e.getStateChange() == ItemEvent.SELECTED) 
      {
        firePropertyChange(PROPERTY_DATA_BARS_VISIBLE, false, true);
        m_dataBarColorChoice.setEnabled(true);
      } 
      else {
        firePropertyChange(PROPERTY_DATA_BARS_VISIBLE, true, false);
        m_dataBarColorChoice.setEnabled(false);
      }
    } 
    else if (e.getSource() == m_outlineWidth) 
    {
      // The index test keeps an outline with no selection from being copied onto the sides.
      // Otherwise the index goes to all four sides, whose own events run their branches below; a
      // side whose line width now equals the outline's leaves the outline alone. Example: choosing
      // index 3 fires OutLineWidth from the old value, sets each side to 3 and marks the outline
      // as edited for apply.
      if (oldOutlineWidth != m_outlineWidth.getLineWidth() && m_outlineWidth.getSelectedIndex() >= 0) 
      {
        firePropertyChange(PROPERTY_OUTLINE_WIDTH, new Integer( oldOutlineWidth ), new Integer(m_outlineWidth.getLineWidth()));
        oldOutlineWidth = m_outlineWidth.getLineWidth();
        m_topWidth.setSelectedIndex(m_outlineWidth.getSelectedIndex());
        m_leftWidth.setSelectedIndex(m_outlineWidth.getSelectedIndex());
        m_bottomWidth.setSelectedIndex(m_outlineWidth.getSelectedIndex());
        m_rightWidth.setSelectedIndex(m_outlineWidth.getSelectedIndex());
        m_outlineWidthChanged = true;
      }
    } 
    else if (e.getSource() == m_leftWidth) 
    {
      // Records the new left width and marks it edited, so apply writes style 1 beside a width
      // 1-4. If it no longer equals a set outline, the outline is reset to -1; for example,
      // outline 2 and left changed to 3 give outline -1.
      if (oldLeftLineWidth != m_leftWidth.getLineWidth()) 
      {
        firePropertyChange(PROPERTY_LEFT_LINE_WIDTH, new Integer(oldLeftLineWidth), new Integer(m_leftWidth.getLineWidth()));
        oldLeftLineWidth = m_leftWidth.getLineWidth();
        m_leftLineWidthChanged = true;
        //if left differs from the outline, the outline becomes not set
        if( (m_leftWidth.getLineWidth() != m_outlineWidth.getLineWidth() ) && (m_outlineWidth.getLineWidth() != -1))
          m_outlineWidth.setLineWidth(-1);
      }
    } 
    else if (e.getSource() == m_rightWidth) 
    {
      // Right, top and bottom repeat the left branch with their own old value, flag and property
      // name.
      if (oldRightLineWidth != m_rightWidth.getLineWidth()) 
      {
        firePropertyChange(PROPERTY_RIGHT_LINE_WIDTH, new Integer(oldRightLineWidth), new Integer(m_rightWidth.getLineWidth()));
        oldRightLineWidth = m_rightWidth.getLineWidth();
        m_rightLineWidthChanged = true;
        //if right differs from the outline, the outline becomes not set
        if( (m_rightWidth.getLineWidth() != m_outlineWidth.getLineWidth() ) && (m_outlineWidth.getLineWidth() != -1))
          m_outlineWidth.setLineWidth(-1);
      }
    } 
    else if (e.getSource() == m_topWidth) 
    {
      if (oldTopLineWidth != m_topWidth.getLineWidth()) 
      {
        firePropertyChange(PROPERTY_TOP_LINE_WIDTH, new Integer(oldTopLineWidth), new Integer(m_topWidth.getLineWidth()));
        oldTopLineWidth = m_topWidth.getLineWidth();
        m_topLineWidthChanged = true; 
        //if top differs from the outline, the outline becomes not set
        if(( m_topWidth.getLineWidth() != m_outlineWidth.getLineWidth() ) && (m_outlineWidth.getLineWidth() != -1))
          m_outlineWidth.setLineWidth(-1);
      }
    } 
    else if (e.getSource() == m_bottomWidth) 
    {
      if (oldBottomLineWidth != m_bottomWidth.getLineWidth()) 
      {
        firePropertyChange(PROPERTY_BOTTOM_LINE_WIDTH, new Integer(oldBottomLineWidth), new Integer(m_bottomWidth.getLineWidth()));
        oldBottomLineWidth = m_bottomWidth.getLineWidth();
        m_bottomLineWidthChanged = true; 
        //if bottom differs from the outline, the outline becomes not set
        if((m_bottomWidth.getLineWidth() != m_outlineWidth.getLineWidth()) && (m_outlineWidth.getLineWidth() != -1))
          m_outlineWidth.setLineWidth(-1);
      }
    }
  }

  /**
   * Reacts only to selectedColor changes from the six color choices; other property names from the
   * same sources are ignored. Background and data bar colors are forwarded with their old and new
   * values unchanged.
   */
  public  void propertyChange(PropertyChangeEvent e) 
  {
    if (e.getSource() == m_backgroundColorChoice && e.getPropertyName().equals("selectedColor")) 
    {
      firePropertyChange(PROPERTY_BACKGROUND_COLOR, e.getOldValue(), e.getNewValue());
    } 
    else if (e.getSource() == m_dataBarColorChoice && e.getPropertyName().equals("selectedColor")) 
    {
      firePropertyChange(PROPERTY_DATA_BARS_COLOR, e.getOldValue(), e.getNewValue());
    } 
    else if (e.getSource() == m_outlineColorChoice && e.getPropertyName().equals("selectedColor")) 
    {
      // set color on line widths for showing selected color on line width
      if (m_outlineColorChoice.getSelectedColor() != null) 
      {
        // A non-null outline color is fired and copied to all four sides. Each side's branch then
        // finds its color to be the same object the outline holds, so those copies do not clear
        // the outline. The outline width control is then tinted with the color.
        firePropertyChange(PROPERTY_OUTLINE_COLOR, e.getOldValue(), e.getNewValue());
        m_topColorChoice.setSelectedColor(m_outlineColorChoice.getSelectedColor());
        m_leftColorChoice.setSelectedColor(m_outlineColorChoice.getSelectedColor());
        m_bottomColorChoice.setSelectedColor(m_outlineColorChoice.getSelectedColor());
        m_rightColorChoice.setSelectedColor(m_outlineColorChoice.getSelectedColor());
        m_outlineWidth.setCellColor(m_outlineColorChoice.getSelectedColor());
        m_outlineWidth.repaint();
      } 
      else {
        // Null, which the side branches set when a side stops matching, fires nothing and tints
        // the outline width control black.
        m_outlineWidth.setCellColor(Color.black);
      }
    } 
    else if (e.getSource() == m_leftColorChoice && e.getPropertyName().equals("selectedColor")) 
    {
      firePropertyChange(PROPERTY_LEFT_LINE_COLOR, e.getOldValue(), e.getNewValue());
      // Tints this side's width control with its new color so the line sample matches the choice.
      m_leftWidth.setCellColor(m_leftColorChoice.getSelectedColor());
      m_leftWidth.repaint();
      //clear the outline color if it no longer matches
      if( (m_leftColorChoice.getSelectedColor() != m_outlineColorChoice.getSelectedColor()) && (m_outlineColorChoice.getSelectedColor() != null) )
        m_outlineColorChoice.setSelectedColor(null);
    } 
    else if (e.getSource() == m_rightColorChoice && e.getPropertyName().equals("selectedColor")) 
    {
      // Right, top and bottom repeat the left branch. Clearing the outline to null leads back into
      // this method's outline branch when the choice reports it as selectedColor.
      firePropertyChange(PROPERTY_RIGHT_LINE_COLOR, e.getOldValue(), e.getNewValue());
      m_rightWidth.setCellColor(m_rightColorChoice.getSelectedColor());
      m_rightWidth.repaint();
      if( (m_rightColorChoice.getSelectedColor() != m_outlineColorChoice.getSelectedColor()) && (m_outlineColorChoice.getSelectedColor() != null) )
        m_outlineColorChoice.setSelectedColor(null);
    }
    else if (e.getSource() == m_topColorChoice && e.getPropertyName().equals("selectedColor")) 
    {
      firePropertyChange(PROPERTY_TOP_LINE_COLOR, e.getOldValue(), e.getNewValue());
      m_topWidth.setCellColor(m_topColorChoice.getSelectedColor());
      m_topWidth.repaint();
      if( (m_topColorChoice.getSelectedColor() != m_outlineColorChoice.getSelectedColor()) && (m_outlineColorChoice.getSelectedColor() != null) )
        m_outlineColorChoice.setSelectedColor(null);
    }
    else if (e.getSource() == m_bottomColorChoice && e.getPropertyName().equals("selectedColor")) 
    {
      firePropertyChange(PROPERTY_BOTTOM_LINE_COLOR, e.getOldValue(), e.getNewValue());
      m_bottomWidth.setCellColor(m_bottomColorChoice.getSelectedColor());
      m_bottomWidth.repaint();
      if( (m_bottomColorChoice.getSelectedColor() != m_outlineColorChoice.getSelectedColor()) && (m_outlineColorChoice.getSelectedColor() != null) )
        m_outlineColorChoice.setSelectedColor(null);
    }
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
   * Set by setLocale before any control is built; every label lookup and getPreferredSize read it.
   */
  private ResourceBundle rBundle = null;
  //request focus only once, on the first resize
  boolean isSetFocus = true;
  
  private String m_applicationName;
  private JLabel m_formatNameLabel;
  private JTextField m_formatNameTextField;
  ColorChoice m_backgroundColorChoice;
  private ColorChoice m_dataBarColorChoice;
  private JCheckBox m_dataBarCheckBox;
  private ColorChoice m_outlineColorChoice;
  private LineWidthIncludingNone m_outlineWidth;
  private JLabel m_outlineLabel;
  private ColorChoice m_leftColorChoice;
  private LineWidthIncludingNone m_leftWidth;
  private JLabel m_leftLabel;
  private ColorChoice m_rightColorChoice;
  private LineWidthIncludingNone m_rightWidth;
  private JLabel m_rightLabel;
  private ColorChoice m_topColorChoice;
  private LineWidthIncludingNone m_topWidth;
  private JLabel m_topLabel;
  private ColorChoice m_bottomColorChoice;
  private LineWidthIncludingNone m_bottomWidth;
  private JLabel m_bottomLabel;
  private JLabel m_backgroundColorLabel;
  private JLabel m_dataBarColorLabel;
  private JPanel m_backgroundPanel;
  private JPanel m_bordersPanel;
  /**
   * The last line width fired by each width control. They start at 0, so the first event is
   * compared against 0, and a control whose first value is 0 fires nothing.
   */
  private int oldOutlineWidth;
  private int oldLeftLineWidth;
  private int oldRightLineWidth;
  private int oldTopLineWidth;
  private int oldBottomLineWidth;
  /**
   * Each flag is set when that width control is edited, and for a side also when _init loads it as
   * a plain width. apply writes style 1 beside a width 1-4 only when the matching flag is set.
   * Nothing here resets them, so once set they stay set for the panel's life.
   */
  private boolean m_outlineWidthChanged = false;
  private boolean m_leftLineWidthChanged = false;
  private boolean m_rightLineWidthChanged = false;
  private boolean m_topLineWidthChanged = false;
  private boolean m_bottomLineWidthChanged = false;
  private ViewStyle m_gridViewStyle = null;
  /**
   * The locale in effect, never null once the constructor's setLocale has run; it is given to the
   * width controls when they are built.
   */
  private Locale m_locale = null;

  protected String m_strHelpContextID;
  protected boolean m_bHelpEnabled;

  protected ErrorHandler m_eh = null;


  ////////////////////////////////////////////////////////
  // Property change support
  ////////////////////////////////////////////////////////

  public static final String PROPERTY_BACKGROUND_COLOR = "BackgroundColor";
  /**
   * Property names this panel fires from itemStateChanged and propertyChange; listeners added to
   * the panel receive them with the control's old and new values.
   */
  public static final String PROPERTY_DATA_BARS_VISIBLE = "DataBarsVisible";
  public static final String PROPERTY_DATA_BARS_COLOR = "DataBarsColor";
  public static final String PROPERTY_OUTLINE_WIDTH = "OutLineWidth";
  public static final String PROPERTY_OUTLINE_COLOR = "OutlineColor";
  public static final String PROPERTY_LEFT_LINE_WIDTH = "LeftLineWidth";
  public static final String PROPERTY_LEFT_LINE_COLOR = "LeftLineColor";
  public static final String PROPERTY_TOP_LINE_WIDTH = "TopLineWidth";
  public static final String PROPERTY_TOP_LINE_COLOR = "TopLineColor";
  public static final String PROPERTY_RIGHT_LINE_WIDTH = "RightLineWidth";
  public static final String PROPERTY_RIGHT_LINE_COLOR = "RightLineColor";
  public static final String PROPERTY_BOTTOM_LINE_WIDTH = "BottomLineWidth";
  public static final String PROPERTY_BOTTOM_LINE_COLOR = "BottomLineColor";
}

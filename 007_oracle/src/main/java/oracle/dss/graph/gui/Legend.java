/*
 * Builds and runs the legend options page of a graph dialog. It reads the legend's visibility,
 * position, border and fill colors and text font from a UIGraph into fields, shows them in a
 * checkbox, a location combo box, two color choosers and a font button, and previews them in the
 * nested SampleArea. Edits flow through itemStateChanged, actionPerformed and propertyChange,
 * which fire named property changes, update the fields and redraw the sample; nothing reaches the
 * graph until apply writes the fields back. The constructor must load the resource bundle and call
 * init before constructPanel, because SampleArea reads rBundle, the graph and the stored location
 * when it is built. A null color, held in c_Transparent, stands for a transparent border or fill
 * throughout, and Pareto graphs keep the legend hidden and are left alone by apply.
 */
package oracle.dss.graph.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

import oracle.bali.ewt.chooser.color.ColorChoice;
import oracle.bali.ewt.graphics.ImageUtils;
import oracle.bali.ewt.help.HelpProvider;
import oracle.bali.ewt.model.ArrayTwoDModel;
import oracle.bali.share.nls.StringUtils;
import oracle.dss.graph.Graph;
import oracle.dss.graph.UIGraph;
import oracle.dss.util.gui.FontButton;
import oracle.dss.util.gui.ViewLabel;
import oracle.dss.util.help.HelpContext;

/**
 * The m_* fields hold pending legend settings that can differ from the graph until apply runs;
 * setGraph reloads them from another graph and pushes them into the existing controls.
 */
public class Legend extends BasePanel implements ActionListener,ItemListener,PropertyChangeListener, HelpContext {
  /**
   * Set by updateResourceBundle and also read by SampleArea for the sample label texts, so it must
   * be loaded before any SampleArea is created.
   */
  private ResourceBundle rBundle = null;

  /**
   * Property names passed to firePropertyChange when the visibility checkbox, location combo box,
   * border color or background color changes; listeners receive the old and new values.
   */
  public final static String PROPERTY_LEGEND_VISIBLE =
    "Legend Visible";
  public final static String PROPERTY_LEGEND_LOCATION =
    "Legend Location";
  public final static String PROPERTY_LEGEND_BORDER_COLOR =
    "Legend Border Color";
  public final static String PROPERTY_LEGEND_BACKGROUND_COLOR =
    "Legend background color";

  protected boolean m_showLegend;
  /**
   * Doubles as the combo box index and the graph's legend position, so it must follow the order of
   * m_locationRes.
   */
  protected int m_legendLocation;
  protected JLabel m_locationLabel;
  protected JLabel m_borderColorLabel;
  protected JLabel m_bgroundColorLabel;
  /**
   * Both are null when transparent and follow the chooser selection as it changes, unlike
   * m_bdColor and m_bgColor, which keep the loaded colors.
   */
  protected Color m_borderColor;
  protected Color m_backgroundColor;
  protected Font m_font;
  protected Color m_fontColor;

  /**
   * Order matters: the bundle must exist before constructPanel reads label texts, and init must
   * fill the fields that constructPanel and SampleArea copy into the controls.
   */
  public Legend( UIGraph gview ) {

    super(gview);
    m_graph = gview;
    updateResourceBundle(m_graph.getLocale());
    init();
    constructPanel();

  }
  /**
   * Installs a caller's color palette on the font button and both color choosers, or with null
   * clears m_bColorPaletteSet. For a chooser holding a loaded color, a default palette is extended
   * when that color is missing and the exact color is selected, while a caller palette is kept as
   * given and its closest entry is selected instead.
   */
  public void setColorPalette(Color[][] colorPanelColor) {

    ArrayTwoDModel am;

    if(colorPanelColor != null) {

      am = FontButton.getArrayTwoDModel(colorPanelColor);
      m_bColorPaletteSet = true;
    }
    else {

      m_bColorPaletteSet = false;
      am = null;
    }
    // The same model object goes to the font button here and to both choosers below.
    m_fontbutton.setColorPalette(am);
    if(m_bgColor != null) {

      // Selects the current palette's first entry before the palette is replaced; the color chosen
      // in the branch below then overrides it.
      m_bgcbutton.setSelectedColor((Color)(m_bgcbutton.getColorPalette().getData(0,0)));
      m_bgcbutton.setColorPalette(am);
      if(!m_bColorPaletteSet) {

        // With no caller palette, a color absent from the palette is added by building a new
        // palette, so setSelectedColor can select it exactly.
        if(!ColorChoice.isColorInPalette(m_bgcbutton.getColorPalette(), m_bgColor))
          m_bgcbutton.setColorPalette(FontButton.getNewColorPalette(m_bgcbutton.getColorPalette(), m_bgColor,
                                                                    m_bColorPaletteSet));
        m_bgcbutton.setSelectedColor(m_bgColor);
      }
      else {

        // A caller palette is never extended, so the stored color is shown as the nearest entry
        // the palette has.
        m_bgcbutton.setSelectedColor(m_bgcbutton.getClosestColor(m_bgColor));
      }
    }
    else {

      m_bgcbutton.setColorPalette(am);
    }

    if(m_bdColor != null) {

      m_bcbutton.setSelectedColor((Color)(m_bcbutton.getColorPalette().getData(0,0)));
      m_bcbutton.setColorPalette(am);
      if(!m_bColorPaletteSet) {

        if(!ColorChoice.isColorInPalette(m_bcbutton.getColorPalette(), m_bdColor))
          m_bcbutton.setColorPalette(FontButton.getNewColorPalette(m_bcbutton.getColorPalette(), m_bdColor,
                                                                   m_bColorPaletteSet));
        m_bcbutton.setSelectedColor(m_bdColor);
      }
      else {

        m_bcbutton.setSelectedColor(m_bcbutton.getClosestColor(m_bdColor));
      }
    }
    else {

      m_bcbutton.setColorPalette(am);
    }
  }

  /**
   * Reads the palette from the border chooser only; both choosers get the same model in
   * setColorPalette, though either may later be extended with its own color.
   */
  public Color[][] getColorPalette() {

    return(FontButton.getColorArray(m_bcbutton.getColorPalette()));
  }
  private void updateResourceBundle(Locale loc) {

    // Without a locale the bundle for the default locale is loaded.
    if(loc != null)
	 rBundle = ResourceBundle.getBundle ("oracle.dss.graph.gui.resource.GraphGUIBundle", loc);
    else
	 rBundle = ResourceBundle.getBundle ("oracle.dss.graph.gui.resource.GraphGUIBundle");

    // The array order fixes the index mapping: Top 0, Bottom 1, Right 2, Left 3, the same numbers
    // used for the graph legend position and SampleArea.setOrientation.
    m_locationRes = new String[4];
    m_locationRes[0] = rBundle.getString("Top");
    m_locationRes[1] = rBundle.getString("Bottom");
    m_locationRes[2] = rBundle.getString("Right");
    m_locationRes[3] = rBundle.getString("Left");
  }
  /**
   * Refreshes rBundle and m_locationRes for later lookups; labels, combo box items and sample
   * texts already built keep the strings they were created with.
   */
  public void setLocale(Locale loc) {

    super.setLocale(loc);
    updateResourceBundle(loc);
  }
  /**
   * Copies the legend state from m_graph into the fields before any control exists; it does not
   * read the font or horizontal alignment, which constructPanel reads itself.
   */
  private void init() {

    // Pareto graphs start with the legend off whatever the graph reports, matching the disabled
    // checkbox and the early return in apply.
    if (m_graph.getGraphType() != Graph.PARETO) {
      m_showLegend = m_graph.getUILegendArea().isVisible();
    } else {
      m_showLegend = false;
    }
    m_legendLocation = m_graph.getUILegendArea().getPosition();

    // A transparent border is stored as null so the choosers and apply can tell it apart from a
    // real color.
    if( !m_graph.getUILegendArea().isBorderTransparent()) {

      m_borderColor = m_graph.getUILegendArea().getBorderColor();
    }
    else {

      m_borderColor = c_Transparent;
    }
    // Kept for setColorPalette, which reselects the loaded color in a newly installed palette.
    m_bdColor = m_borderColor;

    if( !m_graph.getUILegendArea().isFillTransparent()) {

      m_backgroundColor = m_graph.getUILegendArea().getFillColor();
    }
    else {

      m_backgroundColor = c_Transparent;
    }
    m_bgColor = m_backgroundColor;
    m_fontColor = m_graph.getUILegendText().getUIGraphFont().getGraphFontColor();
    int fontStyle = m_graph.getUILegendText().getUIGraphFont().getGraphFontStyle();

    // Styles 4 to 7 carry the underline bit
    if(fontStyle == 7 ||
       fontStyle == 6 ||
       fontStyle == 5 ||
       fontStyle == 4)
      m_bUnderline = true;
    else
      m_bUnderline = false;
  }
  /**
   * Reloads the fields for setGraph. Unlike init it reads visibility without the Pareto check,
   * which setGraph applies to the checkbox itself, and it also reads the font and horizontal
   * alignment.
   */
  private void initFromGraph() {

    m_showLegend = m_graph.getUILegendArea().isVisible();
    m_legendLocation = m_graph.getUILegendArea().getPosition();

    if( !m_graph.getUILegendArea().isBorderTransparent()) {

      m_borderColor = m_graph.getUILegendArea().getBorderColor();
    }
    else {

      m_borderColor = c_Transparent;
    }
    m_bdColor = m_borderColor;

    if( !m_graph.getUILegendArea().isFillTransparent()) {

      m_backgroundColor = m_graph.getUILegendArea().getFillColor();
    }
    else {

      m_backgroundColor = c_Transparent;
    }
    m_bgColor = m_backgroundColor;
    m_fontColor = m_graph.getUILegendText().getUIGraphFont().getGraphFontColor();
    m_hAlignment = m_graph.getUILegendText().getHorizontalAlignment();
    m_font = m_graph.getUILegendText().getFont();
  }
  /**
   * Points the panel at another graph and pushes its legend state into the controls and the
   * sample. Listeners are already attached, so setSelected and setSelectedIndex here can call
   * itemStateChanged and actionPerformed, which fire the matching property changes.
   */
  public void setGraph( UIGraph gview ) {

    super.setGraph(gview);
    initFromGraph();
    if (m_graph.getGraphType() != Graph.PARETO) {
      m_shLegendCBox.setSelected(m_showLegend);
      m_shLegendCBox.setEnabled(true);
    } else {
      m_shLegendCBox.setSelected(false);
      m_shLegendCBox.setEnabled(false);
    }
    // A transparent background leaves the chooser's current selection as it was; the same holds
    // for the border below.
    if(m_backgroundColor != c_Transparent ) {

      if(!m_bColorPaletteSet) {

        if(!ColorChoice.isColorInPalette(m_bgcbutton.getColorPalette(), m_backgroundColor))
          m_bgcbutton.setColorPalette(FontButton.getNewColorPalette(m_bgcbutton.getColorPalette(), m_backgroundColor,
                                                                    m_bColorPaletteSet));
        m_bgcbutton.setSelectedColor(m_backgroundColor);
      }
      else {

        m_bgcbutton.setSelectedColor(m_bgcbutton.getClosestColor(m_backgroundColor));
      }
    }
    // The color, location and font controls are usable only while the legend is shown.
    m_bgcbutton.setEnabled(m_showLegend);
    if(m_borderColor != c_Transparent) {

      if(!m_bColorPaletteSet) {

        if(!ColorChoice.isColorInPalette(m_bcbutton.getColorPalette(), m_borderColor))
          m_bcbutton.setColorPalette(FontButton.getNewColorPalette(m_bcbutton.getColorPalette(), m_borderColor,
                                                                  m_bColorPaletteSet));
        m_bcbutton.setSelectedColor(m_borderColor);
      }
      else {

        m_bcbutton.setSelectedColor(m_bcbutton.getClosestColor(m_borderColor));
      }
    }
    m_bcbutton.setEnabled(m_showLegend);
    m_locationComboBox.setEnabled(m_showLegend);
    m_locationComboBox.setSelectedIndex(m_legendLocation);
    // Rebuilding the sample strip replaces its labels, so the font and underline calls below must
    // follow it.
    m_sample.setOrientation(m_locationComboBox.getSelectedIndex());
    m_sample.showLegend(m_shLegendCBox.isSelected());
    m_sample.setButtonFont(m_font);
    m_fontbutton.setComponentFont(m_font);
    m_fontbutton.setEnabled(m_showLegend);
    // The code treats bit 4 of the graph font style as underline; for example style 6 gives 6 & 4
    // = 4, so underline is on.
    int iStyle = m_graph.getUILegendText().getUIGraphFont().getGraphFontStyle();
    m_bUnderline = ((iStyle & 4) == 4);
    if ((iStyle & 4) ==  4) {
      m_sample.setUnderline(true);
      m_fontbutton.setUnderlineStyle(true);
    }
    else {
      m_sample.setUnderline(false);
      m_fontbutton.setUnderlineStyle(false);
    }
    m_hAlignment = m_graph.getUILegendText().getHorizontalAlignment();
    m_fontbutton.setPaneHorizontalAlignment(m_graph.getUILegendText().getHorizontalAlignment());
    m_fontbutton.setComponentForeground(m_fontColor);
    m_sample.setButtonBackground(m_backgroundColor);
    // The sample takes the chooser's selection, which can be the closest palette entry rather than
    // m_borderColor itself.
    m_sample.setBorderColor(m_bcbutton.getSelectedColor());
  }
  /**
   * Builds the properties column (checkbox, location, border color and background color rows, then
   * the font button) beside the sample, sizes the rows to one width and attaches listeners last.
   * m_sample is created first because showLegend, setOrientation and the color setters used below
   * all need its m_outerPanel.
   */
  private void constructPanel() {

    String aboutPanelStr = rBundle.getString("legend options");
    setTitleText( aboutPanelStr );
    m_mainPanel.setLayout(new BoxLayout(m_mainPanel,BoxLayout.X_AXIS));
    m_mainPanel.setBorder(BorderFactory.createEmptyBorder(0,0,4,0));

    // ExamplePanel
    m_examplePanel = new JPanel();
    m_examplePanel.setLayout(new BoxLayout(m_examplePanel,BoxLayout.Y_AXIS));
    m_examplePanel.setBorder(BorderFactory.createCompoundBorder(
      new TitledBorder(rBundle.getString("Sample")),
      BorderFactory.createEmptyBorder(0, 5, 6, 6)));
    // SampleArea's constructor reads rBundle, m_graph and m_legendLocation, so
    // updateResourceBundle and init must already have run.
    m_sample = new SampleArea(this);
    m_examplePanel.add(m_sample);

    // Properties Panel
    JPanel propertiesPanel = new JPanel();
    propertiesPanel.setLayout(new BoxLayout(propertiesPanel,BoxLayout.Y_AXIS));
    propertiesPanel.setBorder(
    BorderFactory.createEmptyBorder(0,0,5,6));

    // Checkbox
    String translatedText = rBundle.getString("Show legend");
    m_shLegendCBox = new JCheckBox(StringUtils.stripMnemonic(translatedText), m_showLegend);
    m_shLegendCBox.setMnemonic(StringUtils.getMnemonicKeyCode(translatedText));

    // Pareto graphs keep the checkbox disabled, so the legend cannot be switched on for them.
    if (m_graph.getGraphType() == Graph.PARETO) {
      m_shLegendCBox.setEnabled(false);
    }
    else {
      m_shLegendCBox.setEnabled(true);
    }
    m_sample.showLegend(m_shLegendCBox.isSelected());
    JPanel legCBoxPanel = new JPanel();
    legCBoxPanel.setLayout(new BoxLayout(legCBoxPanel, BoxLayout.X_AXIS));
    legCBoxPanel.add(m_shLegendCBox);
    m_shLegendCBox.setAlignmentX(0.0f);
    legCBoxPanel.setAlignmentX(0.0f);
    propertiesPanel.setAlignmentX(0.0f);

    // Legend Location
    JPanel locationPanel = new JPanel();
    locationPanel.setLayout(new BoxLayout(locationPanel, BoxLayout.X_AXIS));
    locationPanel.setAlignmentX(0.0f);
    translatedText = rBundle.getString("Location");
    m_locationLabel = new JLabel(StringUtils.stripMnemonic(translatedText));
    m_locationLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(translatedText));
    m_locationLabel.setAlignmentX(0.0f);
    // Built from m_locationRes so the selected index equals the legend position; the index is set
    // before the listener is added, so no event is raised here.
    m_locationComboBox = new JComboBox(m_locationRes);
    m_locationComboBox.setAlignmentX(0.0f);
    m_locationComboBox.setSelectedIndex(m_legendLocation);
    m_locationComboBox.setEnabled(m_showLegend);

    // Label and ComboBox
    m_locationLabel.setLabelFor(m_locationComboBox);
    locationPanel.add(m_locationLabel);
    locationPanel.add(Box.createHorizontalStrut(5));
    locationPanel.add(m_locationComboBox);
    m_sample.setOrientation(m_locationComboBox.getSelectedIndex());
    m_sample.showLegend(m_shLegendCBox.isSelected());

    // Border Colors
    JPanel borderColorPanel  = new JPanel();
    borderColorPanel.setLayout(new BoxLayout(borderColorPanel, BoxLayout.X_AXIS));
    borderColorPanel.setAlignmentX(0.0f);
    translatedText = rBundle.getString("Border color");
    m_borderColorLabel = new JLabel(StringUtils.stripMnemonic(translatedText));
    m_borderColorLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(translatedText));
    m_borderColorLabel.setAlignmentX(0.0f);
    borderColorPanel.add(m_borderColorLabel);
    m_bcbutton = new ColorChoice();
    JPanel tempPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 0, 0));
    tempPanel.add(m_bcbutton);
    m_borderColorLabel.setLabelFor(m_bcbutton);

    // Same palette handling as setColorPalette: extend the default palette with the color, or snap
    // to the caller's palette.
    if(m_borderColor != c_Transparent) {

      if(!m_bColorPaletteSet) {

        if(!ColorChoice.isColorInPalette(m_bcbutton.getColorPalette(), m_borderColor))
          m_bcbutton.setColorPalette(FontButton.getNewColorPalette(m_bcbutton.getColorPalette(), m_borderColor,
                                                                  m_bColorPaletteSet));
        m_bcbutton.setSelectedColor(m_borderColor);
      }
      else {

        m_bcbutton.setSelectedColor(m_bcbutton.getClosestColor(m_borderColor));
      }
    }
    m_bcbutton.setEnabled(m_showLegend);
    m_bcbutton.setTransparentAllowed(true);
    borderColorPanel.add(tempPanel);

    // The sample is given the chooser's selection so preview and chooser agree even after
    // snapping.
    m_sample.setBorderColor(m_bcbutton.getSelectedColor());
    // Background Colors
    JPanel backgroundColorPanel = new JPanel();
    backgroundColorPanel.setLayout(new BoxLayout(backgroundColorPanel, BoxLayout.X_AXIS));
    translatedText = rBundle.getString("Legend Bg color");
    m_bgroundColorLabel = new JLabel(StringUtils.stripMnemonic(translatedText));
    m_bgroundColorLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(translatedText));
    m_bgroundColorLabel.setAlignmentX(0.0f);
    // Called once all three labels exist and before the row panels are measured, so the measured
    // row widths include the equalized label widths.
    setPerferLen();
    backgroundColorPanel.add(m_bgroundColorLabel);
    m_bgcbutton = new ColorChoice();
    JPanel tempPanel1 = new JPanel(new FlowLayout(FlowLayout.RIGHT, 0, 0));
    tempPanel1.add(m_bgcbutton);
    m_bgroundColorLabel.setLabelFor(m_bgcbutton);

    if(m_backgroundColor != c_Transparent ) {

      if(!m_bColorPaletteSet) {

        if(!ColorChoice.isColorInPalette(m_bgcbutton.getColorPalette(), m_backgroundColor))
          m_bgcbutton.setColorPalette(FontButton.getNewColorPalette(m_bgcbutton.getColorPalette(), m_backgroundColor,
                                                                    m_bColorPaletteSet));
        m_bgcbutton.setSelectedColor(m_backgroundColor);
      }
      else {

        m_bgcbutton.setSelectedColor(m_bgcbutton.getClosestColor(m_backgroundColor));
      }
    }

    m_bgcbutton.setEnabled(m_showLegend);
    m_bgcbutton.setTransparentAllowed(true);
    backgroundColorPanel.add(tempPanel1);

    backgroundColorPanel.setAlignmentX(0.0f);
    m_sample.setButtonBackground(m_bgcbutton.getSelectedColor());
    m_sample.setBorderColor(m_bcbutton.getSelectedColor());
    m_sample.setButtonTextColor(m_fontColor);

    // Picks the widest of the three rows; for example location 180, border 200 and background 190
    // take the else branch and yield 200.
    Dimension bgcdim   = backgroundColorPanel.getPreferredSize();
    Dimension bdrcdim  = borderColorPanel.getPreferredSize();
    Dimension locdim   = locationPanel.getPreferredSize();
    int maxPanelWidth;
    if (locdim.width >= bdrcdim.width) {
      if (locdim.width >= bgcdim.width) {
        maxPanelWidth =  locdim.width;
      }
      else {
        maxPanelWidth =  bgcdim.width;
      }
    }
    else {
      if (bdrcdim.width >= bgcdim.width) {
        maxPanelWidth =  bdrcdim.width;
      }
      else {
        maxPanelWidth =  bgcdim.width;
      }
    }

    JPanel cmbPanel = new JPanel();
    cmbPanel.setLayout(new BoxLayout(cmbPanel,BoxLayout.Y_AXIS));
    cmbPanel.setAlignmentX(0.0f);
    cmbPanel.add(Box.createVerticalStrut(5));
    cmbPanel.add(legCBoxPanel);
    cmbPanel.add(Box.createVerticalStrut(10));
    cmbPanel.add(locationPanel);
    cmbPanel.add(Box.createVerticalStrut(10));
    cmbPanel.add(borderColorPanel);
    cmbPanel.add(Box.createVerticalStrut(10));
    cmbPanel.add(backgroundColorPanel);
    cmbPanel.add(Box.createVerticalStrut(10));

    // Each row's preferred, minimum and maximum sizes are pinned to that width so the vertical
    // BoxLayout lines the rows up and does not stretch them.
    legCBoxPanel.setPreferredSize     (new Dimension(maxPanelWidth,legCBoxPanel.getPreferredSize().height));
    legCBoxPanel.setMaximumSize(legCBoxPanel.getPreferredSize());
    legCBoxPanel.setMinimumSize(legCBoxPanel.getPreferredSize());

    backgroundColorPanel.setPreferredSize    (new Dimension(maxPanelWidth,backgroundColorPanel.getPreferredSize().height));
    backgroundColorPanel.setMaximumSize(backgroundColorPanel.getPreferredSize());
    backgroundColorPanel.setMinimumSize(backgroundColorPanel.getPreferredSize());

    borderColorPanel.setPreferredSize     (new Dimension(maxPanelWidth,borderColorPanel.getPreferredSize().height));
    borderColorPanel.setMaximumSize(borderColorPanel.getPreferredSize());
    borderColorPanel.setMinimumSize(borderColorPanel.getPreferredSize());

    locationPanel.setPreferredSize     (new Dimension(maxPanelWidth,locationPanel.getPreferredSize().height));
    locationPanel.setMaximumSize(locationPanel.getPreferredSize());
    locationPanel.setMinimumSize(locationPanel.getPreferredSize());

    // FontButton
    JPanel fontPanel = new JPanel();
    fontPanel.setLayout(new BoxLayout(fontPanel, BoxLayout.X_AXIS));
    fontPanel.setAlignmentX(0.0f);

    translatedText = rBundle.getString("Legend Font");
    m_fontbutton = new FontButton(StringUtils.stripMnemonic(translatedText));
    m_fontbutton.setMnemonic(StringUtils.getMnemonicKeyCode(translatedText));
    m_fontbutton.setPaneLocale(m_graph.getLocale());
    m_fontbutton.setAlignmentX(0.0f);
    m_font = m_graph.getUILegendText().getFont();
    m_sample.setButtonFont(m_font);
    m_fontbutton.setComponentFont(m_font);
    m_fontbutton.setEnabled(m_showLegend);

    int iStyle = m_graph.getUILegendText().getUIGraphFont().getGraphFontStyle();
    if ((iStyle & 4) ==  4) {
      m_sample.setUnderline(true);
      m_fontbutton.setUnderlineStyle(true);
    }

    Dimension fbdim = m_fontbutton.getPreferredSize();

    // If the font button is wider, only the font row and the properties panel use the larger
    // width; the rows above were already pinned.
    if(fbdim.width > maxPanelWidth)
      maxPanelWidth = fbdim.width;

    // The strut of width diff pushes the button to the right edge; for example a row width of 200
    // and a 120 pixel button give an 80 pixel strut, and diff is never negative after the check
    // above.
    int diff = maxPanelWidth - fbdim.width;
    m_fontbutton.setMaximumSize (m_fontbutton.getPreferredSize());
    m_fontbutton.setMinimumSize (m_fontbutton.getPreferredSize());
    fontPanel.add(Box.createHorizontalStrut(diff));
    fontPanel.add(m_fontbutton);

    fontPanel.setPreferredSize     (new Dimension(maxPanelWidth, fontPanel.getPreferredSize().height));
    fontPanel.setMaximumSize(fontPanel.getPreferredSize());
    fontPanel.setMinimumSize(fontPanel.getPreferredSize());
    // The properties column gets 15 pixels beyond the row width and a fixed height of 220.
    propertiesPanel.setPreferredSize(new Dimension(maxPanelWidth + 15, 220));

    propertiesPanel.setMaximumSize(propertiesPanel.getPreferredSize());
    propertiesPanel.setMinimumSize(propertiesPanel.getPreferredSize());

    int sbutton = 7;
    int abutton = 14;
    m_fontbutton.setStyleButtonMask(sbutton);
    m_fontbutton.setAlignmentButtonMask(abutton);
    m_fontbutton.setColorComponentMask(1);
    m_fontbutton.setComponentForeground(m_fontColor);
    // First read of m_hAlignment on construction, since init does not read it.
    m_hAlignment = m_graph.getUILegendText().getHorizontalAlignment();
    m_fontbutton.setPaneHorizontalAlignment(m_hAlignment);

    cmbPanel.add(fontPanel);
    propertiesPanel.add(cmbPanel);
    propertiesPanel.add(Box.createVerticalStrut(135));

    m_propertiesPanel = propertiesPanel;
    m_mainPanel.add(propertiesPanel);
    m_mainPanel.add(m_examplePanel);


    // Add Action Listener
    m_shLegendCBox.addItemListener(this);
    // This listener and the ones around it are added only after every control holds its initial
    // value, so none of the setup calls above raise property changes.
    m_locationComboBox.addActionListener(this);
    m_fontbutton.addPropertyChangeListener(this);
    m_bcbutton.addPropertyChangeListener(this);
    m_bgcbutton.addPropertyChangeListener(this);

    // Moves focus once, on the first resize of m_mainPanel; isSetFocus then stays false, so later
    // resizes do nothing.
    m_componentListener = new ComponentAdapter(){
        public void componentResized(ComponentEvent e) {
          if(isSetFocus) {

            setFocusComponent();
            isSetFocus = false;
          }
        }
    };

    m_mainPanel.addComponentListener(m_componentListener);
  }
  /**
   * With the legend shown, focus goes to the location label; otherwise nothing is focused and the
   * disabled controls are kept from requesting focus when clicked.
   */
  public void setFocusComponent() {

    if(m_showLegend) {
      m_locationLabel.requestFocus();
    }
    else{

      m_locationComboBox.setRequestFocusEnabled(false);
      m_bcbutton.setRequestFocusEnabled(false);
      m_bgcbutton.setRequestFocusEnabled(false);
      m_fontbutton.setRequestFocusEnabled(false);
    }
  }

  /**
   * Handles the two color choosers at once but the font button in two phases: individual font
   * properties only record old and new values and set a flag, and the fontDialogCancelled event
   * then either fires every flagged change and updates the sample, or drops them all.
   */
  public void propertyChange(PropertyChangeEvent e) {

    if(e.getSource() == m_bcbutton) {

      if(e.getPropertyName().equals("selectedColor")) {

        // Fired before the field is updated so listeners receive the previous color as the old
        // value.
        firePropertyChange(PROPERTY_LEGEND_BORDER_COLOR, m_borderColor, m_bcbutton.getSelectedColor());
        m_borderColor = m_bcbutton.getSelectedColor();
        m_sample.setBorderColor(m_borderColor);
      }
    }
    else if(e.getSource() == m_bgcbutton) {

      if(e.getPropertyName().equals("selectedColor")){

        firePropertyChange(PROPERTY_LEGEND_BACKGROUND_COLOR, m_backgroundColor, m_bgcbutton.getSelectedColor());
        m_backgroundColor = m_bgcbutton.getSelectedColor();
        m_sample.setButtonBackground(m_backgroundColor);
      }
    }
    else if(e.getSource() == m_fontbutton) {

      String name = e.getPropertyName();
      // A false value commits the dialog, a true value cancels it.
      if(name == "fontDialogCancelled") {

        Boolean b = (Boolean) e.getNewValue();
        boolean cancelled = b.booleanValue();
        if(!cancelled) { // fire only if the fontDialog is not cancelled

          // The whole font is taken from the button on commit, whichever flags are set.
          m_font = m_fontbutton.getComponentFont();
          m_sample.setButtonFont(m_font);
          if(m_bFontNameChange) {

            firePropertyChange("fontName", m_oldFontName, m_newFontName );
            m_bFontNameChange = false;
          }
          if(m_bFontStyleChange) {

            firePropertyChange("fontStyle", m_oldFontStyle, m_newFontStyle);
            // Graph styles of 4 or more are treated as underlined; for example 5 turns underline
            // on and 2 turns it off.
            if (m_newFontStyle >= 4) {
              m_bUnderline = true;
              m_sample.setUnderline(true);
            }
            else {
              m_sample.setUnderline(false);
              m_bUnderline = false;
            }
            m_bFontStyleChange = false;
          }
          if(m_bFontSizeChange) {

            firePropertyChange("fontSize", m_oldFontSize, m_newFontSize );
            m_bFontSizeChange = false;
          }
          if(m_bFontColorChange){

            firePropertyChange("fontColor", m_oldFontColor, m_newFontColor);
            m_fontColor = m_newFontColor;
            m_sample.setButtonTextColor(m_newFontColor);
            m_bFontColorChange = false;
          }
          if(m_bHorizontalAlignmentChange) {

            firePropertyChange("fontHorizontalAlignment", m_oldHAlignment, m_newHAlignment);
            // Alignment goes straight onto the three sample labels, which are the ones the last
            // setOrientation created.
            m_button1.setHorizontalAlignment(m_newHAlignment);
            m_button2.setHorizontalAlignment(m_newHAlignment);
            m_button3.setHorizontalAlignment(m_newHAlignment);
            m_hAlignment = m_newHAlignment;
            m_bHorizontalAlignmentChange = false;
          }
        } // if(!cancelled)
        else {
          // Cancelling discards the recorded changes so a later commit cannot fire them.
          m_bFontNameChange = false;
          m_bFontStyleChange = false;
          m_bFontSizeChange = false;
          m_bFontColorChange = false;
          m_bHorizontalAlignmentChange = false;
        }
      } // if(name == "fontDialogCancelled")
      // Recording phase: each branch stores the old and new values and flags a change only when
      // they differ; nothing is fired until the dialog is committed.
      if(name == "fontColor") {

        m_oldFontColor = (Color)e.getOldValue();
        m_newFontColor = (Color)e.getNewValue();
        if(m_oldFontColor != m_newFontColor)
          m_bFontColorChange = true;
      }
      if(name == "fontName") {

        m_oldFontName = (String)e.getOldValue();
        m_newFontName = (String)e.getNewValue();
        if(m_oldFontName != m_newFontName)
          m_bFontNameChange = true;
      }
      if(name == "fontStyle") {

        // Style, size and alignment arrive as Integer and are unboxed, so a null value would throw
        // NullPointerException.
        Integer oldIntStyle = (Integer)e.getOldValue();
        m_oldFontStyle = oldIntStyle.intValue();
        Integer newIntStyle = (Integer)e.getNewValue();
        m_newFontStyle = newIntStyle.intValue();
        if(m_oldFontStyle != m_newFontStyle)
          m_bFontStyleChange = true;
      }
      if(name == "fontSize") {

        Integer oldIntSize = (Integer)e.getOldValue();
        m_oldFontSize = oldIntSize.intValue();
        Integer newIntSize = (Integer)e.getNewValue();
        m_newFontSize = newIntSize.intValue();
        if(m_oldFontSize != m_newFontSize)
          m_bFontSizeChange = true;
      }
      if(name == "fontHorizontalAlignment") {

        Integer oldAli = (Integer)e.getOldValue();
        m_oldHAlignment = oldAli.intValue();
        Integer newAli = (Integer)e.getNewValue();
        m_newHAlignment = newAli.intValue();
        if(m_oldHAlignment != m_newHAlignment)
          m_bHorizontalAlignmentChange = true;
      }
    }
  }

  /**
   * Showing or hiding the legend fires PROPERTY_LEGEND_VISIBLE with the opposite value as old,
   * toggles the sample strip, and enables or disables the location, color and font controls
   * together with their focus requests.
   */
  public void itemStateChanged(ItemEvent e){

    if(e.getSource() == m_shLegendCBox) {

      if(e.getStateChange() == ItemEvent.SELECTED) {
        firePropertyChange(PROPERTY_LEGEND_VISIBLE, false, true);
        m_showLegend = true;
        m_sample.showLegend(true);
        m_locationComboBox.setRequestFocusEnabled(true);
        m_bcbutton.setRequestFocusEnabled(true);
        m_bgcbutton.setRequestFocusEnabled(true);
        m_fontbutton.setRequestFocusEnabled(true);
      } else {
        firePropertyChange(PROPERTY_LEGEND_VISIBLE, true, false);
        m_showLegend = false;
        m_sample.showLegend(false);
        m_locationComboBox.setRequestFocusEnabled(false);
        m_bcbutton.setRequestFocusEnabled(false);
        m_bgcbutton.setRequestFocusEnabled(false);
        m_fontbutton.setRequestFocusEnabled(false);
      }
      m_locationComboBox.setEnabled(m_showLegend);
      m_bcbutton.setEnabled(m_showLegend);
      m_bgcbutton.setEnabled(m_showLegend);
      m_fontbutton.setEnabled(m_showLegend);
    }
    // Runs for any item event and only ever turns underline on, reasserting the flag on the sample
    // labels.
    if (m_bUnderline) {
      m_sample.setUnderline(true);
    }
  }

  /**
   * setOrientation rebuilds the sample labels, so border, background, font, text color and
   * underline are all applied again or the new labels would show defaults. The new labels take
   * their alignment from the graph's legend text, not from m_hAlignment.
   */
  public void actionPerformed(ActionEvent e) {

    if(e.getSource() == m_locationComboBox) {

      // Fired before the field changes so the old value is the previous index.
      firePropertyChange(PROPERTY_LEGEND_LOCATION, m_legendLocation, m_locationComboBox.getSelectedIndex());
      m_legendLocation = m_locationComboBox.getSelectedIndex();
      m_sample.setOrientation(m_legendLocation);
      m_sample.setBorderColor(m_bcbutton.getSelectedColor());
      m_sample.setButtonBackground(m_bgcbutton.getSelectedColor());
      m_sample.setButtonFont(m_font);
      m_sample.setButtonTextColor(m_fontColor);
      if(m_bUnderline)
        m_sample.setUnderline(true);
    }
  }
  // Save changes to the graph
  public void apply() {

    // Pareto graphs are not written to at all, matching the disabled checkbox.
    if (m_graph.getGraphType() == Graph.PARETO)
      return;

    m_graph.getUILegendArea().setVisible(m_showLegend);
    // The position is written only when it differs from the graph's current one.
    if (m_legendLocation != m_graph.getUILegendArea().getPosition()) {

      m_graph.getUILegendArea().setPosition(m_legendLocation);
    }

    // A null border color only marks the border transparent and keeps the graph's stored color; a
    // real color is written when it differs and clears transparency.
    if( m_borderColor != c_Transparent) {

      if(!(m_graph.getUILegendArea().getBorderColor()).equals(m_borderColor)) {

        m_graph.getUILegendArea().setBorderColor(m_borderColor);
      }
      m_graph.getUILegendArea().setBorderTransparent(false);
    }
    else {

      m_graph.getUILegendArea().setBorderTransparent(true);
    }

    // The fill follows the same rule as the border: null sets fill transparency, a real color is
    // written when it differs.
    if( m_backgroundColor != c_Transparent) {

      if(!(m_graph.getUILegendArea().getFillColor()).equals(m_backgroundColor)) {

        m_graph.getUILegendArea().setFillColor(m_backgroundColor);
      }
      m_graph.getUILegendArea().setFillTransparent(false);
    }
    else {

      m_graph.getUILegendArea().setFillTransparent(true);
    }

    // Font, font color and alignment are written every time, even when unchanged.
    m_graph.getUILegendText().setFont(m_font);
    m_graph.getUILegendText().getUIGraphFont().setGraphFontColor(m_fontColor);
    m_graph.getUILegendText().setHorizontalAlignment(m_hAlignment);
    // Underline is kept as bit 4 of the graph font style and the other bits are left alone; for
    // example style 1 becomes 5 with underline, and style 6 becomes 2 without.
    if( m_bUnderline)
    m_graph.getUILegendText().getUIGraphFont().setGraphFontStyle(m_graph.getUILegendText().getUIGraphFont().getGraphFontStyle() | 4);
    else
      m_graph.getUILegendText().getUIGraphFont().setGraphFontStyle(m_graph.getUILegendText().getUIGraphFont().getGraphFontStyle() & ~4);
  }

  // Maps a font style to the matching underlined graph font style
  private int getUnderlineStyle(Font f) {

    int rtnStyle = 0;
    // Java PLAIN 0 gives 4, BOLD 1 gives 6 and ITALIC 2 gives 5, values 4 to 7 map as listed, and
    // any other value returns 0.
    switch(f.getStyle()) {
      case 0:
        rtnStyle = 4;
        break;
      case 1:
        rtnStyle = 6;
        break;
      case 2:
        rtnStyle = 5;
        break;
      case 4:
        rtnStyle = 4;
        break;
      case 5:
        rtnStyle = 6;
        break;
      case 6:
        rtnStyle = 5;
        break;
      case 7:
        rtnStyle = 7;
        break;
      default:
        break;
    }
    return rtnStyle;
  }

  // Gives the three property labels the width of the widest one
  private void setPerferLen() {

    // Widths come from each label's own font and text through the toolkit's font metrics; for
    // example 50, 70 and 90 pixels give a common width of 90.
    int locationWidth = getToolkit().getFontMetrics(m_locationLabel.getFont()).stringWidth(m_locationLabel.getText());
    int borderWidth = getToolkit().getFontMetrics(m_borderColorLabel.getFont()).stringWidth(m_borderColorLabel.getText());
    int backgroundWidth = getToolkit().getFontMetrics(m_bgroundColorLabel.getFont()).stringWidth(m_bgroundColorLabel.getText());

    int dataWidth = locationWidth;
    if(borderWidth > dataWidth)
      dataWidth = borderWidth;
    if(dataWidth < backgroundWidth)
      dataWidth = backgroundWidth;

    // Pinning preferred, minimum and maximum to one width makes the combo box and choosers start
    // at the same x position in every row.
    m_locationLabel.setPreferredSize(new Dimension(dataWidth, m_locationLabel.getPreferredSize().height));
    m_locationLabel.setMinimumSize(m_locationLabel.getPreferredSize());
    m_locationLabel.setMaximumSize(m_locationLabel.getPreferredSize());

    m_borderColorLabel.setPreferredSize(new Dimension(dataWidth, m_borderColorLabel.getPreferredSize().height));
    m_borderColorLabel.setMinimumSize(m_borderColorLabel.getPreferredSize());
    m_borderColorLabel.setMaximumSize(m_borderColorLabel.getPreferredSize());

    m_bgroundColorLabel.setPreferredSize(new Dimension(dataWidth, m_bgroundColorLabel.getPreferredSize().height));
    m_bgroundColorLabel.setMinimumSize(m_bgroundColorLabel.getPreferredSize());
    m_bgroundColorLabel.setMaximumSize(m_bgroundColorLabel.getPreferredSize());
  }
// Member Classes
  static class SampleArea extends JPanel {

    /**
     * Back reference used to read the bundle, graph and location, and to store the sample labels
     * and icons in Legend's m_button fields, which Legend code also changes directly.
     */
    private final Legend legend;

    /**
     * setButtonFont resizes every font shown in the sample to this point size.
     */
    public final int SampleFontSize = 12;
    private JPanel m_outerPanel = null;
    private EmptyBorder bb = null;

    /**
     * Computed only by the first setOrientation call, while both are still 0, and used by the
     * constructor to size the panel; later orientation changes do not resize it.
     */
    private int m_maxLabellength = 0;
    private int m_sumLabellength = 0;

    private ImageIcon graphImage;
    private JLabel graphImageLabel;


    private JPanel m_button1Panel;
    private JPanel m_button2Panel;
    private JPanel m_button3Panel;

    public SampleArea(Legend obj) {

      legend = obj;
      setLayout(new BorderLayout());
      graphImage = new ImageIcon(ImageUtils.getImageResource(Legend.class, "images/sampleGraph.gif"));
      graphImageLabel = new JLabel(graphImage);
      add(graphImageLabel, BorderLayout.CENTER);

      // Must run before the size computation because it creates m_outerPanel and fills both label
      // lengths.
      setOrientation(legend.m_legendLocation);

      int lenPrefWidth = 0;
      int imageWidth = graphImage.getIconWidth();
      int imageHeight = graphImage.getIconHeight();

      // Width is the larger of three widest labels and the image, then of the whole strip, plus
      // 40; for example a 60 label, a 150 image and a 200 strip give max(180, 150) = 180, then
      // max(180, 200) + 40 = 240.
      lenPrefWidth = Math.max(m_maxLabellength*3,imageWidth);

      int PrefWidth = lenPrefWidth;

      PrefWidth = Math.max(PrefWidth,m_sumLabellength) + 40;

      // Height is fixed at 185 and all three sizes are pinned so the example panel does not resize
      // the sample.
      setPreferredSize(new Dimension(PrefWidth, 185));
      setMaximumSize(new Dimension(PrefWidth, 185));
      setMinimumSize(new Dimension(PrefWidth, 185));

      // Insets are recomputed on each call as a quarter of the gap between the parent's size and
      // this panel's width by 185, on every side. Inside this anonymous class getParent and
      // getSize refer to the enclosing SampleArea, not to c. For example a 400 by 300 parent and a
      // 240 wide sample give 40 and 28.
      bb = new EmptyBorder(0, 0, 0, 0) {
      public Insets getBorderInsets(Component c) {

        Dimension dCnter = getParent().getSize();
        Dimension dContent = new Dimension(getSize().width, 185);

        int width = (dCnter.width - dContent.width)/4;
        int height = (dCnter.height - dContent.height)/4;
        return (new Insets(height, width, height, width));
      }
      };
      setBorder(bb);
    }

    /**
     * Drops the image and detaches the sample labels, nulling Legend's label fields, so neither
     * object can update the sample afterwards. Row panels exist only if a right or left
     * orientation was ever built.
     */
    public void cleanUp() {

      setBorder(null);
      bb = null;

      graphImageLabel.setIcon(null);
      graphImage = null;

      if(m_button1Panel != null) {

        m_button1Panel.remove(legend.m_button1);
        m_button1Panel.remove(legend.m_button1Icon);
      }
      legend.m_button1 = null;
      legend.m_button1Icon.setIcon(null);

      if(m_button2Panel != null) {

        m_button2Panel.remove(legend.m_button2);
        m_button2Panel.remove(legend.m_button2Icon);
      }
      legend.m_button2Icon.setIcon(null);
      legend.m_button2 = null;

      if(m_button3Panel != null) {

        m_button3Panel.remove(legend.m_button3);
        m_button3Panel.remove(legend.m_button3Icon);
      }
      legend.m_button3Icon.setIcon(null);
      legend.m_button3 = null;
    }

    /**
     * Hides or shows only the legend strip; it needs m_outerPanel, which the constructor's
     * setOrientation creates.
     */
    public void showLegend(boolean YesNo) {

      if(YesNo)
        m_outerPanel.setVisible(true);
      else
        m_outerPanel.setVisible(false);
      repaint();
    }

    // location: 0 top, 1 bottom, 2 right, 3 left
    public void setOrientation(int location) {

      // Each call discards the old strip and builds new icons and labels, storing them in Legend's
      // fields, so callers must then apply colors, font and underline again.
      if(m_outerPanel != null)
      remove(m_outerPanel);
      m_outerPanel = new JPanel();

      // Any value other than 2 and 3 builds the horizontal strip, with glue at both ends centring
      // the three icon and label pairs.
      if(location != 3 && location != 2) {
        m_outerPanel.setLayout(new BoxLayout(m_outerPanel, BoxLayout.X_AXIS));
        legend.m_button1Icon = new JLabel(
                                    new ImageIcon(ImageUtils.getImageResource(Legend.class, "images/GREEN.gif")));
        legend.m_button1 = new ViewLabel(legend.rBundle.getString("Jan"), legend.m_graph.getUILegendText().getHorizontalAlignment());
        legend.m_button2Icon = new JLabel(
                                    new ImageIcon(ImageUtils.getImageResource(Legend.class, "images/BLUE.gif")));
        legend.m_button2 = new ViewLabel(legend.rBundle.getString("Feb"), legend.m_graph.getUILegendText().getHorizontalAlignment());
        legend.m_button3Icon = new JLabel(
                                    new ImageIcon(ImageUtils.getImageResource(Legend.class, "images/PINK.gif")));
        legend.m_button3 = new ViewLabel(legend.rBundle.getString("Mar"), legend.m_graph.getUILegendText().getHorizontalAlignment());

        m_outerPanel.add(Box.createHorizontalGlue());

        m_outerPanel.add(legend.m_button1Icon);
        m_outerPanel.add(Box.createRigidArea(new Dimension(5, 5)));
        m_outerPanel.add(legend.m_button1);

        m_outerPanel.add(Box.createRigidArea(new Dimension(10, 5)));

        m_outerPanel.add(legend.m_button2Icon);
        m_outerPanel.add(Box.createRigidArea(new Dimension(5, 5)));
        m_outerPanel.add(legend.m_button2);

        m_outerPanel.add(Box.createRigidArea(new Dimension(10, 5)));

        m_outerPanel.add(legend.m_button3Icon);
        m_outerPanel.add(Box.createRigidArea(new Dimension(5, 5)));
        m_outerPanel.add(legend.m_button3);

        m_outerPanel.add(Box.createHorizontalGlue());

        // Computed only the first time: the widest icon and label pair plus 25, and the strip's
        // full preferred width.
        if(m_maxLabellength <=0) {

          m_maxLabellength = Math.max((getToolkit().getFontMetrics(legend.m_button1.getFont())).stringWidth(legend.m_button1.getText()) + legend.m_button1Icon.getSize().width,
                                      (getToolkit().getFontMetrics(legend.m_button2.getFont())).stringWidth(legend.m_button2.getText()) + legend.m_button2Icon.getSize().width);

          m_maxLabellength = Math.max(m_maxLabellength, (getToolkit().getFontMetrics(legend.m_button3.getFont())).stringWidth(legend.m_button3.getText()) + legend.m_button3Icon.getSize().width);
          m_maxLabellength = m_maxLabellength + 25;
          m_sumLabellength = m_outerPanel.getPreferredSize().width;
      }
      }
      else {

        // Right and left stack three rows, each an icon and label in its own panel.
        m_outerPanel.setLayout(new GridLayout(3,1,0,0));

        legend.m_button1Icon = new JLabel(
                                    new ImageIcon(ImageUtils.getImageResource(Legend.class, "images/GREEN.gif")));
        legend.m_button1 = new ViewLabel(legend.rBundle.getString("Jan"), legend.m_graph.getUILegendText().getHorizontalAlignment());
        m_button1Panel = new JPanel();
        m_button1Panel.setLayout(new BoxLayout(m_button1Panel, BoxLayout.X_AXIS));
        m_button1Panel.add(legend.m_button1Icon);
        m_button1Panel.add(Box.createRigidArea(new Dimension(5, 5)));
        m_button1Panel.add(legend.m_button1);

        legend.m_button2Icon = new JLabel(
                                    new ImageIcon(ImageUtils.getImageResource(Legend.class, "images/BLUE.gif")));
        legend.m_button2 = new ViewLabel(legend.rBundle.getString("Feb"), legend.m_graph.getUILegendText().getHorizontalAlignment());
        m_button2Panel = new JPanel();
        m_button2Panel.setLayout(new BoxLayout(m_button2Panel, BoxLayout.X_AXIS));
        m_button2Panel.add(legend.m_button2Icon);
        m_button2Panel.add(Box.createRigidArea(new Dimension(5, 5)));
        m_button2Panel.add(legend.m_button2);

        legend.m_button3Icon = new JLabel(
                                    new ImageIcon(ImageUtils.getImageResource(Legend.class, "images/PINK.gif")));
        legend.m_button3 = new ViewLabel(legend.rBundle.getString("Mar"), legend.m_graph.getUILegendText().getHorizontalAlignment());
        m_button3Panel = new JPanel();
        m_button3Panel.setLayout(new BoxLayout(m_button3Panel, BoxLayout.X_AXIS));
        m_button3Panel.add(legend.m_button3Icon);
        m_button3Panel.add(Box.createRigidArea(new Dimension(5, 5)));
        m_button3Panel.add(legend.m_button3);

        // The vertical case measures whole row panels, and their sum becomes the strip length.
        if(m_maxLabellength <=0) {

          m_maxLabellength = Math.max(m_button1Panel.getPreferredSize().width, m_button2Panel.getPreferredSize().width);
          m_maxLabellength = Math.max(m_maxLabellength, m_button3Panel.getPreferredSize().width);
          m_sumLabellength = m_button1Panel.getPreferredSize().width + m_button2Panel.getPreferredSize().width + m_button3Panel.getPreferredSize().width;
      }
        m_outerPanel.add(m_button1Panel);
        m_outerPanel.add(m_button2Panel);
        m_outerPanel.add(m_button3Panel);
      }


      // Values other than 0 to 3 fall through to SOUTH, like bottom.
      if (location == 3) {
        add(m_outerPanel, BorderLayout.WEST);
      }
      else if (location == 2){
        add(m_outerPanel, BorderLayout.EAST);
      }
      else if (location == 0){
        add(m_outerPanel, BorderLayout.NORTH);
      }
      else {
        add(m_outerPanel, BorderLayout.SOUTH);
      }

      m_outerPanel.repaint();
      // invalidate and validate lay out the new strip in the BorderLayout at once.
      invalidate();
      validate();
      repaint();
    }

    public void setBorderColor(Color color) {

      // Null, the transparent color, gives an empty border instead of a line.
      if(color != c_Transparent)
        m_outerPanel.setBorder(BorderFactory.createLineBorder(color));
      else
        m_outerPanel.setBorder(BorderFactory.createEmptyBorder());
      repaint();
    }

    /**
     * The color is set on the strip and on all six icons and labels.
     */
    public void setButtonBackground(Color color) {

      m_outerPanel.setBackground(color);
      legend.m_button1Icon.setBackground(color);
      legend.m_button1.setBackground(color);
      legend.m_button2Icon.setBackground(color);      legend.m_button2.setBackground(color);
      legend.m_button3Icon.setBackground(color);      legend.m_button3.setBackground(color);      m_outerPanel.repaint();
    }

    public void setButtonTextColor(Color color) {

      legend.m_button1.setForeground(color);      legend.m_button2.setForeground(color);      legend.m_button3.setForeground(color);      m_outerPanel.repaint();
    }
    public void setUnderline(boolean b) {

    legend.m_button1.setUnderline(b);
    legend.m_button2.setUnderline(b);
    legend.m_button3.setUnderline(b);
    m_outerPanel.repaint();
    }

    /**
     * Keeps family and style but forces size 12, so the preview never changes size; for example a
     * 20 point bold font becomes 12 point bold. A null font is passed through unchanged.
     */
    public void setButtonFont(Font f) {
      Font font=null;
      if((f!=null) && (f.getSize()!=SampleFontSize))
        font = new Font(f.getName(), f.getStyle(), SampleFontSize);
      else
        font=f;

     legend.m_button1.setFont(font);
      legend.m_button2.setFont(font);
      legend.m_button3.setFont(font);
    }

  }

// Member variables
  protected String[] m_locationRes = null;
  /**
   * Controls read by the listener methods, which tell events apart by comparing the source against
   * these fields.
   */
  protected JCheckBox m_shLegendCBox;
  protected JComboBox m_locationComboBox;
  /**
   * m_bcbutton's selection feeds m_borderColor and m_bgcbutton's feeds m_backgroundColor.
   */
  protected ColorChoice m_bcbutton;
  protected ColorChoice m_bgcbutton;
  protected FontButton m_fontbutton;
  protected SampleArea m_sample;
  protected ComponentAdapter m_componentListener;
  protected JPanel m_examplePanel;
  protected JPanel m_propertiesPanel;
  /**
   * Current, new and old horizontal alignment; the new and old values hold a change recorded by
   * propertyChange until the dialog is committed.
   */
  protected int m_hAlignment, m_newHAlignment, m_oldHAlignment;
  protected boolean m_bUnderline;
  /**
   * The sample's labels and icons, replaced on every SampleArea.setOrientation call.
   */
  protected ViewLabel m_button1, m_button2, m_button3;
  protected JLabel m_button1Icon, m_button2Icon, m_button3Icon;
  /**
   * True after setColorPalette received a non-null palette; then colors are matched to the closest
   * entry instead of being added to the palette.
   */
  protected boolean m_bColorPaletteSet = false;
  /**
   * Pending font changes from the font button, set in the recording branches of propertyChange and
   * cleared on commit or cancel.
   */
  protected boolean m_bFontColorChange = false;
  protected boolean m_bFontNameChange = false;
  protected boolean m_bFontStyleChange = false;
  protected boolean m_bFontSizeChange = false;
  protected boolean m_bHorizontalAlignmentChange = false;

  protected boolean m_bHelpEnabled = true;
  protected HelpProvider m_helpProvider;
  protected String m_strHelpContextID;

  /**
   * Colors read from the graph by init or initFromGraph and used by setColorPalette to reselect
   * them; chooser edits do not update them.
   */
  protected Color m_bgColor, m_bdColor;
  protected Color m_newFontColor, m_oldFontColor;
  protected String m_newFontName, m_oldFontName;
  protected int m_newFontStyle, m_oldFontStyle;
  protected int m_newFontSize, m_oldFontSize;

  /**
   * Null stands for transparent, so every comparison with it is a null check.
   */
  private static Color c_Transparent = null;
  /**
   * Cleared after the first resize-triggered focus move.
   */
  boolean isSetFocus = true;

  // Member Methods
    /**
     * Returns the preferred size of this panel, read from the resource bundle.
     * @return the preferred size
     **/
    public Dimension getPreferredSize(){

      // A bundle value that is not an integer makes parseInt throw NumberFormatException.
      int width = Integer.parseInt(rBundle.getString("LegendPanelWidth"));
      int height = Integer.parseInt(rBundle.getString("LegendPanelHeight"));

      return new Dimension(width, height);
    }

    /**
     * Returns the minimum size of this panel, which equals the preferred size.
     * @return the minimum size
     **/
    public Dimension getMinimumSize(){
      // Keeps layouts from shrinking the panel below the size given in the bundle.
      return getPreferredSize();
    }

    public String getHelpContextID()
    {
        // Falls back to the class name when no ID was set.
        if (m_strHelpContextID != null)
          return m_strHelpContextID;
        return getClass().getName();
    }

    public void setHelpContextID( String strHelpContextID )
    {
        m_strHelpContextID = strHelpContextID;
    }

    public void setHelpProvider( oracle.bali.ewt.help.HelpProvider helpProvider )
    {
        m_helpProvider = helpProvider;
	  // Also forwarded to the font button, which exists once the constructor has run.
	  m_fontbutton.setHelpProvider(helpProvider);
    }

    public HelpProvider getHelpProvider()
    {
        return m_helpProvider;
    }

    public void setHelpEnabled( boolean bValue )
    {
        m_bHelpEnabled = bValue;
    }

    public boolean isHelpEnabled()
    {
        return m_bHelpEnabled;
    }

    public void cleanUp() {

    // Detaches this panel from the font button, both choosers and the main panel.
    m_fontbutton.removePropertyChangeListener(this);
    m_bcbutton.removePropertyChangeListener(this);
    m_bgcbutton.removePropertyChangeListener(this);
    m_mainPanel.removeComponentListener(m_componentListener);
    m_componentListener = null;

    // The font is cleared before m_sample.cleanUp, which nulls the labels setButtonFont writes to;
    // in the other order the call would throw.
    m_sample.setButtonFont(null);
    m_sample.cleanUp();
    m_examplePanel.remove(m_sample);
    // After this the panel can no longer update its sample.
    m_sample = null;

    }
}

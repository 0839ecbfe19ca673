/*
 * Builds and runs the scale page of a graph options dialog for one value axis, chosen by the
 * component ID passed to the constructor: 41 edits the X1 axis, 46 the Y1 axis and 51 the Y2 axis.
 * _init copies the axis title, line, tick-label font and scale settings from the graph into the
 * widgets. While the user edits, item and caret listeners keep the fields' enabled state in step
 * with the Automatic and logarithmic boxes and fire property changes. applyAfterCheck first runs
 * checkForBadInput, which can show error or warning dialogs, and only then writes the widgets back
 * to the axis; minimum and maximum changes are grouped between beginAxisChanges and
 * endAxisChanges. The nested NumberLocaleDocument and DoubleTextField filter and parse
 * locale-formatted numbers for the three scale fields, and cleanUp releases them, after which the
 * page must not be used again.
 */
package oracle.dss.graph.gui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ItemEvent;
import java.text.DecimalFormat;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.text.ParsePosition;
import java.util.Locale;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.CaretEvent;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.PlainDocument;

import oracle.bali.ewt.chooser.color.ColorChoice;
import oracle.bali.ewt.graphics.ImageUtils;
import oracle.bali.ewt.help.HelpProvider;
import oracle.bali.share.nls.StringUtils;
import oracle.dss.graph.DataEndPoints;
import oracle.dss.graph.Graph;
import oracle.dss.graph.UIGraph;
import oracle.dss.util.gui.FontButton;
import oracle.dss.util.help.HelpContext;

//Graphexpert dialog related Axis
public class ValueAxis extends BaseAxis implements HelpContext
{
  /**
   * Row panel holding the minimum label, field and Automatic box. It is kept as a field so cleanUp
   * can remove m_minimumField from it. The label is kept too, because its natural width feeds the
   * spacing of the logarithmic row.
   */
  protected JPanel       minimum;
  protected JLabel       minimumLabel;
  protected JPanel       maximum;
  protected JPanel       increment;
  /**
   * Scale fields are read through getNumber, which returns null for empty text, and written
   * through setNumber. Both go through the locale-aware DecimalFormat, never through
   * Double.toString.
   */
  protected DoubleTextField  m_minimumField;
  protected DoubleTextField  m_maximumField;
  protected DoubleTextField  m_incrementField;
  /**
   * Automatic boxes. While one is selected, its field is disabled and read-only, and
   * checkForBadInput uses the graph's current value for that bound in place of the field.
   */
  protected JCheckBox    m_minimumBox;
  protected JCheckBox    m_maximumBox;
  protected JCheckBox    m_incrementBox;
  /**
   * Selecting this box forces the increment box on and disables it. The increment box's earlier
   * state is kept in m_incrChecked so that deselecting can restore it.
   */
  protected JCheckBox    m_logarithmicBox;
  protected FontButton   m_scaleFontButton;
  /**
   * Entries are in the order base 2, natural log, base 10. _setLogChoiceIndex and the index switch
   * in itemStateChanged both rely on that order, so reordering the entries means changing both.
   */
  protected JComboBox    m_logChoice;
  protected JLabel       m_base;
  /**
   * Selects the axis: 41 is X1, 46 is Y1 and 51 is Y2. Any other value matches no case in _init,
   * applyAfterCheck or _initializeCurrentValues, so nothing is loaded or applied.
   */
  protected int          m_componentID;
  /**
   * Last values reported by caretUpdate. Each one is sent as the old value of the next property
   * change for its field and is then replaced by the newly parsed value.
   */
  protected double       m_oldMinimum;
  protected double       m_oldMaximum;
  protected double       m_oldIncrement;
  /**
   * m_currentLogBase is the base that applyAfterCheck writes to the axis. m_oldLogBase is the old
   * value for the next AxisLogarithmicBase event. _setLogChoiceIndex sets both to the same value.
   */
  protected double       m_oldLogBase;
  protected double       m_currentLogBase;
  protected boolean      m_bHelpEnabled;
  protected HelpProvider m_helpProvider;
  protected String       m_strHelpContextID;
  /**
   * Increment box state saved when log scale forces the box on. _init also seeds it from the axis,
   * so deselecting log scale restores what the user or the graph had.
   */
  protected boolean      m_incrChecked;
  protected boolean      m_repeatWarnings = true;  // whether or not continuous warnings should be repeated
  /**
   * Snapshot of the axis's min, max and tick step, refreshed by _initializeCurrentValues at the
   * start of each checkForBadInput. It stands in for automatic bounds. When m_repeatWarnings is
   * false, a warning appears only if the field differs from this snapshot.
   */
  protected double       m_currentMaxValue;
  protected double       m_currentMinValue;
  protected double       m_currentIncrValue;
  /**
   * Factor in the far-from-data warnings. With the default of 10 and data from 0 to 50, a manual
   * maximum above 50 + 10 * 50 = 550 warns.
   */
  protected int          m_multiplier = 10;
  /**
   * Property names used by firePropertyChange in caretUpdate and itemStateChanged. Listeners
   * outside the class can match on these constants.
   */
  public static final String PROPERTY_AXIS_MAX_VALUE = "AxisMaxValue";
  public static final String PROPERTY_AXIS_MIN_VALUE = "AxisMinValue";
  public static final String PROPERTY_AXIS_MAJOR_TICK_STEP = "AxisMajorTickStep";
  public static final String PROPERTY_AXIS_AUTO_MAX = "AxisAutoMax";
  public static final String PROPERTY_AXIS_AUTO_MIN = "AxisAutoMin";
  public static final String PROPERTY_AXIS_AUTO_TICK_STEP = "AxisAutoTickStep";
  public static final String PROPERTY_AXIS_LOG_SCALE = "AxisLogScale";
  public static final String PROPERTY_AXIS_LOG_BASE = "AxisLogarithmicBase";

  // cached class used to load the dialog images
  static Class valueAxisClass;


//Constructor
  public ValueAxis( UIGraph graph, int componentID)
  {
    // Must run first. rBundle, m_optionsLabel, m_label, m_mainPanel and the other widgets used
    // below are not declared in this class, so they come from the base class.
    super(graph);

    // Loads the resource bundle for the graph's locale before any getString call below, so every
    // label is in that locale.
    updateResourceBundle(graph.getLocale());

    m_optionsLabel.setText(rBundle.getString("axis scale"));

    // Construct the constraint
    minimum = new JPanel();
    minimum.setLayout(new BoxLayout(minimum, BoxLayout.X_AXIS));

    // Each label key is read twice: once with stripMnemonic for the visible text, and once with
    // getMnemonicKeyCode for the keyboard mnemonic. setLabelFor then ties the mnemonic to the
    // field.
    minimumLabel = new JLabel(StringUtils.stripMnemonic(rBundle.getString("Minimum")));
    minimumLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(rBundle.getString("Minimum")));

    minimum.add(minimumLabel);
    // Gaps add up to 10 px between label and field on every row: 5 + 5 here and in the increment
    // row, and a single 10 in the maximum row.
    minimum.add(Box.createRigidArea(new Dimension(5, 0)));

    m_minimumField = new DoubleTextField(this, graph.getLocale());
    minimumLabel.setLabelFor(m_minimumField);
    minimumLabel.getAccessibleContext().setAccessibleName(rBundle.getString("Minimum ADA"));

    minimum.add(Box.createRigidArea(new Dimension(5, 0)));

    // Preferred, minimum and maximum sizes are all set to 110 by 20, so BoxLayout cannot stretch
    // or shrink the field.
    m_minimumField.setPreferredSize(new Dimension(110, 20));
    m_minimumField.setMinimumSize(m_minimumField.getPreferredSize());
    m_minimumField.setMaximumSize(m_minimumField.getPreferredSize());

    minimum.add(m_minimumField);

    minimum.add(Box.createRigidArea(new Dimension(5, 0)));

    // Configuring the fourth area of the panel

    int tempWidth = 0;

    // Measured now, before the labels are widened to a common width further down, so the natural
    // width of the minimum label is used. The value feeds the spacer in the logarithmic row.
    tempWidth = minimumLabel.getPreferredSize().width + 5 + 
                m_minimumField.getPreferredSize().width + 5;

    m_minimumBox = new JCheckBox(StringUtils.stripMnemonic(rBundle.getString("Automatic 1")));
    m_minimumBox.setMnemonic(StringUtils.getMnemonicKeyCode(rBundle.getString("Automatic 1")));
    m_minimumBox.getAccessibleContext().setAccessibleName(rBundle.getString("Automatic 1 ADA"));
    m_minimumBox.setForeground(m_label.getForeground());
    minimum.add(m_minimumBox);
    // Each row asks for the full screen width and a fixed height of 35. Since minimum equals
    // maximum, the main panel's layout cannot grow any row vertically.
    minimum.setPreferredSize(new Dimension(getToolkit().getScreenSize().width, 35));
    minimum.setMinimumSize(minimum.getPreferredSize());
    minimum.setMaximumSize(minimum.getPreferredSize());

    // Construct the constraint
    maximum = new JPanel();
    maximum.setLayout(new BoxLayout(maximum, BoxLayout.X_AXIS));

    JLabel maximumLabel = new JLabel(StringUtils.stripMnemonic(rBundle.getString("Maximum")));
    maximumLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(rBundle.getString("Maximum")));

    maximum.add(maximumLabel);
    maximum.add(Box.createRigidArea(new Dimension(10, 0)));

    m_maximumField = new DoubleTextField(this, graph.getLocale());
    maximumLabel.setLabelFor(m_maximumField);
    maximumLabel.getAccessibleContext().setAccessibleName(rBundle.getString("Maximum ADA"));
    m_maximumField.setPreferredSize(new Dimension(110, 20));
    m_maximumField.setMinimumSize(m_maximumField.getPreferredSize());
    m_maximumField.setMaximumSize(m_maximumField.getPreferredSize());

    maximum.add(m_maximumField);
    maximum.add(Box.createRigidArea(new Dimension(5, 0)));

    m_maximumBox = new JCheckBox(StringUtils.stripMnemonic(rBundle.getString("Automatic 2")));
    m_maximumBox.setMnemonic(StringUtils.getMnemonicKeyCode(rBundle.getString("Automatic 2")));
    m_maximumBox.getAccessibleContext().setAccessibleName(rBundle.getString("Automatic 2 ADA"));
    m_maximumBox.setForeground(m_label.getForeground());
    maximum.add(m_maximumBox);
    maximum.setPreferredSize(new Dimension(getToolkit().getScreenSize().width, 35));
    maximum.setMinimumSize(maximum.getPreferredSize());
    maximum.setMaximumSize(maximum.getPreferredSize());

    // Construct the constraint
    increment = new JPanel();
    increment.setLayout(new BoxLayout(increment, BoxLayout.X_AXIS));

    JLabel incrementLabel = new JLabel(StringUtils.stripMnemonic(rBundle.getString("Increment")));
    incrementLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(rBundle.getString("Increment")));

    increment.add(incrementLabel);
    increment.add(Box.createRigidArea(new Dimension(5, 0)));

    m_incrementField = new DoubleTextField(this, graph.getLocale());
    incrementLabel.setLabelFor(m_incrementField);
    incrementLabel.getAccessibleContext().setAccessibleName(rBundle.getString("Increment ADA"));

    increment.add(Box.createRigidArea(new Dimension(5, 0)));

    m_incrementField.setPreferredSize(new Dimension(110, 20));
    m_incrementField.setMinimumSize(m_incrementField.getPreferredSize());
    m_incrementField.setMaximumSize(m_incrementField.getPreferredSize());

    increment.add(m_incrementField);
    increment.add(Box.createRigidArea(new Dimension(5, 0)));

    m_incrementBox = new JCheckBox(StringUtils.stripMnemonic(rBundle.getString("Automatic 3")));
    m_incrementBox.setMnemonic(StringUtils.getMnemonicKeyCode(rBundle.getString("Automatic 3")));
    m_incrementBox.getAccessibleContext().setAccessibleName(rBundle.getString("Automatic 3 ADA"));
    m_incrementBox.setForeground(m_label.getForeground());
    increment.add(m_incrementBox);
    increment.setPreferredSize(new Dimension(getToolkit().getScreenSize().width, 35));
    increment.setMinimumSize(increment.getPreferredSize());
    increment.setMaximumSize(increment.getPreferredSize());

    // calculating the maximum size for the label of the 3 components

    int minimumWidth = getToolkit().getFontMetrics(minimumLabel.getFont()).stringWidth(minimumLabel.getText());
    int maximumWidth = getToolkit().getFontMetrics(maximumLabel.getFont()).stringWidth(maximumLabel.getText());
    int incrementWidth = getToolkit().getFontMetrics(incrementLabel.getFont()).stringWidth(incrementLabel.getText());

    int width = minimumWidth;

    if (maximumWidth > width)
       width = maximumWidth;

    if (incrementWidth > width)
       width = incrementWidth;

    // The common width is set on the minimum label first, and the other two labels copy its
    // preferred size, so all three get the same height as well.
    minimumLabel.setPreferredSize(new Dimension(width, minimumLabel.getPreferredSize().height));
    minimumLabel.setMinimumSize(minimumLabel.getPreferredSize());
    minimumLabel.setMaximumSize(minimumLabel.getPreferredSize());
    maximumLabel.setPreferredSize(minimumLabel.getPreferredSize());
    maximumLabel.setMinimumSize(minimumLabel.getPreferredSize());
    maximumLabel.setMaximumSize(minimumLabel.getPreferredSize());
    incrementLabel.setPreferredSize(minimumLabel.getPreferredSize());
    incrementLabel.setMinimumSize(minimumLabel.getPreferredSize());
    incrementLabel.setMaximumSize(minimumLabel.getPreferredSize());

    // Construct the scale label
    m_scaleFontButton = new FontButton();
    // The font button gets the graph's locale; initFontButton is a base-class method that sets up
    // the button.
    m_scaleFontButton.setPaneLocale(graph.getLocale());
    initFontButton( m_scaleFontButton);
    m_scaleFontButton.setForeground(m_label.getForeground());
    // A right-aligned FlowLayout with no gaps pushes the scale font button to the far end of the
    // logarithmic row.
    JPanel scaleFontPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 0, 0));
    scaleFontPanel.add(m_scaleFontButton);

    // Construct the logarithmic check Box

    JPanel logarithmic = new JPanel();
    logarithmic.setLayout(new BoxLayout(logarithmic, BoxLayout.X_AXIS));
    m_logarithmicBox = new JCheckBox(StringUtils.stripMnemonic(rBundle.getString("Logarithmic scale")));
    m_logarithmicBox.setMnemonic(StringUtils.getMnemonicKeyCode(rBundle.getString("Logarithmic scale")));
    m_logarithmicBox.setForeground(m_label.getForeground());

    // Construct the log choice
    m_logChoice = new JComboBox(new String[]{rBundle.getString("2"),rBundle.getString("NaturalLog"), rBundle.getString("10")});
    m_logChoice.setPreferredSize(new Dimension(50, 25));
    m_logChoice.setMinimumSize(m_logChoice.getPreferredSize());
    m_logChoice.setMaximumSize(m_logChoice.getPreferredSize());

    // Construct the base label
    m_base = new JLabel(StringUtils.stripMnemonic(rBundle.getString("Base")));
    m_base.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(rBundle.getString("Base")));
    m_base.setLabelFor(m_logChoice);

    logarithmic.add(m_logarithmicBox);

    // Spacer width so that the Base label starts at a point derived from the minimum row. For
    // example, label 60 + 5 + field 110 + 5 = 180; with a log box of 120 and a Base label of 30,
    // the spacer is 180 - 120 - 30 - 3 + 10 = 37. A negative result gives no usable gap.
    tempWidth = tempWidth - m_logarithmicBox.getPreferredSize().width - 
            m_base.getPreferredSize().width - 3 + 10;

    logarithmic.add(Box.createRigidArea(new Dimension(tempWidth, 0)));
    logarithmic.add(m_base);
    logarithmic.add(Box.createRigidArea(new Dimension(3, 0)));
    logarithmic.add(m_logChoice);
    logarithmic.add(scaleFontPanel);
    logarithmic.setPreferredSize(new Dimension(getToolkit().getScreenSize().width, 35));
    logarithmic.setMinimumSize(logarithmic.getPreferredSize());
    logarithmic.setMaximumSize(logarithmic.getPreferredSize());

    // All four rows are left-aligned, so the main panel's layout places them on one left edge and
    // does not center the narrower ones.
    minimum.setAlignmentX(Component.LEFT_ALIGNMENT);
    maximum.setAlignmentX(Component.LEFT_ALIGNMENT);
    increment.setAlignmentX(Component.LEFT_ALIGNMENT);
    logarithmic.setAlignmentX(Component.LEFT_ALIGNMENT);

    m_mainPanel.add(minimum);
    m_mainPanel.add(maximum);
    m_mainPanel.add(increment);
    m_mainPanel.add(logarithmic);
    // Glue takes the spare vertical space below the four rows, so the rows stay at the top.
    m_mainPanel.add(Box.createGlue());

    // Must be set before _init, which switches on it to decide which axis to load.
    m_componentID = componentID;

    // Item listeners are registered before _init. The setSelected calls inside _init then reach
    // itemStateChanged, which enables or disables fields to match the Automatic and log boxes.
    m_minimumBox.addItemListener(this);
    m_maximumBox.addItemListener(this);
    m_incrementBox.addItemListener(this);
    m_logarithmicBox.addItemListener(this);
    m_logChoice.addItemListener(this);

    _init();

    // The caret listeners are added only after _init. The setNumber calls that fill the fields
    // therefore do not send AxisMinValue, AxisMaxValue or AxisMajorTickStep events during setup.
    m_scaleFontButton.addPropertyChangeListener(this);

    m_minimumField.addCaretListener(this);
    m_maximumField.addCaretListener(this);
    m_incrementField.addCaretListener(this);
  }

//Constructor
/**
 * @param componentID defines which Axis is to be fixed
 */
  public ValueAxis( UIGraph graph, int componentID, int errorTypes)
  {
    // m_errorTypes is read only by checkForBadInput, so setting it after the full setup in the
    // other constructor is early enough.
    this(graph, componentID);
    m_errorTypes = errorTypes;
  }

  public void setGraph(UIGraph graph)
  {
    super.setGraph(graph);
    // Reloads every widget from the new graph, using the same m_componentID chosen at
    // construction.
    _init();
  }

  public void setColorPalette( Color[][] colors)
  {
    super.setColorPalette( colors);
    // Passes the base class's m_colorPalette on to the scale font button, so both font buttons
    // offer the same colors.
    m_scaleFontButton.setColorPalette( m_colorPalette);
  }

  /**
   * Indicates whether or not continuous warnings flags are repeated each time the user changes
   * dependent information and hits OK.
   * @param repeat whether or not to repeat warnings
   */
  public void setRepeatWarnings(boolean repeat)
  {
      m_repeatWarnings = repeat;
  }

  public boolean isRepeatWarnings()
  {
      return m_repeatWarnings;
  }

//_setLogChoiceIndex  -- used to set the log base index.
/**
 * @param value the current base value.
 */
  private void _setLogChoiceIndex(double value)
  {
    // Maps any base onto the three combo entries. A base below e selects base 2, exactly e selects
    // the natural log, and above e selects base 10. A base of 5 therefore shows as 10, while
    // m_currentLogBase stays 5. NaN matches no branch and leaves the selection unchanged.
    if (value  < Math.E)
      m_logChoice.setSelectedIndex(0);
    else if (value  == Math.E)
      m_logChoice.setSelectedIndex(1);
    else if (value  > Math.E)
      m_logChoice.setSelectedIndex(2);

    // Assigned after setSelectedIndex. A selection change fires itemStateChanged, which sets
    // m_currentLogBase to 2, e or 10. Assigning here afterwards keeps the exact base read from the
    // axis.
    m_currentLogBase = value;
    m_oldLogBase = m_currentLogBase;
  }

  /**
   * Checks if the opened graph type is of percent type.
   * @return True if the graph type is of a percent type, false otherwise.
   */
  private boolean isPercentGraph()
  {
      boolean isPercentGraph = false;
      // Only the four percent graph types listed here count. For them _init fixes the scale at 0
      // to 100, and applyAfterCheck skips the Y1 scale settings.
      switch (m_graph.getGraphType())
      {
      case Graph.BAR_VERT_PERCENT :
      case Graph.BAR_HORIZ_PERCENT :
      case Graph.AREA_VERT_PERCENT :
      case Graph.LINE_VERT_PERCENT :  
          isPercentGraph = true;
          break;
      }
      return isPercentGraph;
  }

  private void _init()
  {
    // Re-enables every scale control first, so settings left by an earlier graph (percent or
    // Pareto locks, a forced increment box) do not carry over when setGraph reloads.
    m_minimumField.setEnabled(true);
    m_maximumField.setEnabled(true);
    m_incrementField.setEnabled(true);
    m_minimumBox.setEnabled(true);
    m_maximumBox.setEnabled(true);
    m_logarithmicBox.setEnabled(true);
    m_logChoice.setEnabled(true);
    m_incrementBox.setEnabled(true);
    Color color;

    switch (m_componentID)
    {
      // X1 axis. Besides the title and line settings, this branch seeds m_oldMinimum, m_oldMaximum
      // and m_oldIncrement from the axis, and it turns off title rotation with a rotation mask of
      // 0.
      case 41:
           setTitleText(rBundle.getString("X-Axis options"));
           m_showAxis.setText(StringUtils.stripMnemonic(rBundle.getString("Show X-Axis Title")));
           m_showAxis.setMnemonic(StringUtils.getMnemonicKeyCode(rBundle.getString("Show X-Axis Title")));
           m_lineLabel.setText(rBundle.getString("X-Axis line options"));
           m_fontButton.setText(StringUtils.stripMnemonic(rBundle.getString("X-Title Font")));
           m_fontButton.setMnemonic(StringUtils.getMnemonicKeyCode(rBundle.getString("X-Title Font")));
           m_fontButton.setRotationButtonMask(0);
           m_scaleFontButton.setText(StringUtils.stripMnemonic(rBundle.getString("X-Axis Label")));
           m_scaleFontButton.setMnemonic(StringUtils.getMnemonicKeyCode(rBundle.getString("X-Axis Label")));

           m_font = m_graph.getUIX1Title().getFont();
           m_oldAxisColor = m_graph.getUIX1Axis().getLineColor();
           m_oldAxisTitle = m_token.getTokenString(m_graph.getUIX1Title().getUnParseText());
           m_oldLineWidth = m_graph.getUIX1Axis().getLineWidth();
           // A stored line width of 0 is kept as 1 in m_oldLineWidth, while m_lineWidth below
           // still receives the axis's own width.
           if (m_oldLineWidth == 0)
           {
              m_oldLineWidth = 1;
           }

           m_oldMinimum = m_graph.getUIX1Axis().getAxisMinValue();
           m_oldMaximum = m_graph.getUIX1Axis().getAxisMaxValue();
           m_oldIncrement = m_graph.getUIX1Axis().getMajorTickStep();

           m_axisTitle.setText(m_token.getTokenString(m_graph.getUIX1Title().getUnParseText()));

           // Moves the caret to the end of the loaded title, so typing continues after the
           // existing text.
           if (m_axisTitle.getText() != null)
              m_axisTitle.setCaretPosition(m_axisTitle.getText().length());

           m_showAxis.setSelected(m_graph.getUIX1Title().isVisible());
           m_fontButton.setComponentFont(m_graph.getUIX1Title().getFont());

           // Font.PLAIN is 0, so any graph font style of 4 or more is shown as underlined.
           // applyAfterCheck sets or clears bit 4 to match the font button.
           if (m_graph.getUIX1Title().getUIGraphFont().getGraphFontStyle() >= Font.PLAIN + 4)
           {
              m_fontButton.setUnderlineStyle(true);
              m_axisTitle.setUnderline(true);
           }
		  else
           {
              m_fontButton.setUnderlineStyle(false);
              m_axisTitle.setUnderline(false);
           }

           m_axisTitle.setHorizontalAlignment(m_graph.getUIX1Title().getHorizontalAlignment());
           m_fontButton.setPaneHorizontalAlignment(m_graph.getUIX1Title().getHorizontalAlignment());

           m_fontButton.setComponentForeground(m_graph.getUIX1Title().getUIGraphFont().getGraphFontColor());
           m_fontButton.setTextRotation(convertToFontButtonConstants(m_graph.getUIX1Title().getTextRotation()));

           color = m_graph.getUIX1Axis().getLineColor();

           // When no palette was supplied, a line color missing from the button's palette is added
           // to it and selected exactly. With a supplied palette, the nearest palette color is
           // selected.
           if ( !m_bColorPaletteSet)
           {
              if (!ColorChoice.isColorInPalette(m_colorButton.getColorPalette(), color))
                    m_colorButton.setColorPalette(FontButton.getNewColorPalette(m_colorButton.getColorPalette(), color, m_bColorPaletteSet));

              m_colorButton.setSelectedColor(color);
           }
           else
              m_colorButton.setSelectedColor(m_colorButton.getClosestColor(color));

           m_lColor = color;
           m_lineWidth.setLineWidth(m_graph.getUIX1Axis().getLineWidth());


           // setNumber formats the values with at least two decimals in the graph's locale. For
           // example, 50 shows as "50.00" where the decimal separator is a dot.
           m_minimumField.setNumber(new Double(m_graph.getUIX1Axis().getAxisMinValue()));
           m_maximumField.setNumber(new Double(m_graph.getUIX1Axis().getAxisMaxValue()));
           m_incrementField.setNumber(new Double(m_graph.getUIX1Axis().getMajorTickStep()));
           // Changing these selections fires itemStateChanged, which disables the matching field
           // when a box turns on and enables it when a box turns off.
           m_minimumBox.setSelected(m_graph.getUIX1Axis().isAxisMinAutoScaled());
           m_maximumBox.setSelected(m_graph.getUIX1Axis().isAxisMaxAutoScaled());
           m_incrementBox.setSelected(m_graph.getUIX1Axis().isMajorTickStepAutomatic());
           // Remembers the axis's increment box state before the log box can force it on.
           // Deselecting log scale later restores this state.
           m_incrChecked = m_incrementBox.isSelected();
           m_logarithmicBox.setSelected(m_graph.getUIX1Axis().isScaledLogarithmic());

           m_scaleFontButton.setComponentFont(m_graph.getUIDataX1TickLabel().getFont());

           m_scaleFontButton.setTextRotation(convertToFontButtonConstants(m_graph.getUIDataX1TickLabel().getTextRotation()));

           if (m_graph.getUIDataX1TickLabel().getUIGraphFont().getGraphFontStyle() >= Font.PLAIN + 4)
              m_scaleFontButton.setUnderlineStyle(true);
           else
              m_scaleFontButton.setUnderlineStyle(false);

           m_scaleFontButton.setComponentForeground(m_graph.getUIDataX1TickLabel().getUIGraphFont().getGraphFontColor());
	       // Runs after the log box is set. Any combo event it fires changes only the base, and
	       // the exact axis base is stored last.
	       _setLogChoiceIndex(m_graph.getUIX1Axis().getLogarithmicBase());

           // Polar graphs: the title and line-width controls are disabled and the title box is
           // cleared.
           if (m_graph.getGraphType() == Graph.POLAR ||
               m_graph.getGraphType() == Graph.POLAR_2Y)
           {
              m_lineWidth.setEnabled(false);
              m_axisLineLabel1.setEnabled(false);
              m_showAxis.setSelected(false);
              m_showAxis.setEnabled(false);
              m_insert.setEnabled(false);
              m_fontButton.setEnabled(false);
              m_axisTitle.setEnabled(false);
           }
           else if (m_graph.getGraphType() == Graph.PIE ||
                    m_graph.getGraphType() == Graph.RING ||
                    m_graph.getGraphType() == Graph.PIE_MULTI ||
                    m_graph.getGraphType() == Graph.RING_MULTI ||
                    m_graph.getGraphType() == Graph.PIE_BAR ||
                    m_graph.getGraphType() == Graph.RING_BAR)
           {
              m_lineWidth.setEnabled(false);
              m_colorButton.setEnabled(false);
              m_axisLineLabel1.setEnabled(false);
              m_lineLabel.setEnabled(false);
              m_axisLineLabel2.setEnabled(false);
           }
           else
           {
              m_lineWidth.setEnabled(true);
              m_axisLineLabel1.setEnabled(true);
              m_showAxis.setEnabled(true);
              m_insert.setEnabled(true);
              m_fontButton.setEnabled(true);
              m_axisTitle.setEnabled(true);
           }
	       break;

      case 46:
           setTitleText(rBundle.getString("Y1-Axis options"));
           m_showAxis.setText(StringUtils.stripMnemonic(rBundle.getString("Show Y1-Axis Title")));
           m_showAxis.setMnemonic(StringUtils.getMnemonicKeyCode(rBundle.getString("Show Y1-Axis Title")));
           m_lineLabel.setText(rBundle.getString("Y1-Axis line options"));
           m_fontButton.setText(StringUtils.stripMnemonic(rBundle.getString("Y1-Title Font")));
           m_fontButton.setMnemonic(StringUtils.getMnemonicKeyCode(rBundle.getString("Y1-Title Font")));
           m_scaleFontButton.setText(StringUtils.stripMnemonic(rBundle.getString("Y1-Axis Label Font")));
           m_scaleFontButton.setMnemonic(StringUtils.getMnemonicKeyCode(rBundle.getString("Y1-Axis Label Font")));

           m_font = m_graph.getUIY1Title().getFont();
           m_oldAxisColor = m_graph.getUIY1Axis().getLineColor();
           m_oldAxisTitle = m_token.getTokenString(m_graph.getUIY1Title().getUnParseText());
           m_oldLineWidth = m_graph.getUIY1Axis().getLineWidth();

           if (m_oldLineWidth == 0)
           {
              m_oldLineWidth = 1;
           }

           m_axisTitle.setText(m_token.getTokenString(m_graph.getUIY1Title().getUnParseText()));

           if (m_axisTitle.getText() != null)
              m_axisTitle.setCaretPosition(m_axisTitle.getText().length());

           m_showAxis.setSelected(m_graph.getUIY1Title().isVisible());
           m_fontButton.setComponentFont(m_graph.getUIY1Title().getFont());

           if (m_graph.getUIY1Title().getUIGraphFont().getGraphFontStyle() >= Font.PLAIN + 4)
           {
              m_fontButton.setUnderlineStyle(true);
              m_axisTitle.setUnderline(true);
           }
           else
           {
              m_fontButton.setUnderlineStyle(false);
              m_axisTitle.setUnderline(false);
           }

           m_axisTitle.setHorizontalAlignment(m_graph.getUIY1Title().getHorizontalAlignment());
           m_fontButton.setPaneHorizontalAlignment(m_graph.getUIY1Title().getHorizontalAlignment());

           m_fontButton.setComponentForeground(m_graph.getUIY1Title().getUIGraphFont().getGraphFontColor());
           m_fontButton.setTextRotation(convertToFontButtonConstants(m_graph.getUIY1Title().getTextRotation()));

           m_lineWidth.setLineWidth(m_graph.getUIY1Axis().getLineWidth());
           color = m_graph.getUIY1Axis().getLineColor();


           if ( !m_bColorPaletteSet)
           {
              if (!ColorChoice.isColorInPalette(m_colorButton.getColorPalette(), color))
                    m_colorButton.setColorPalette(FontButton.getNewColorPalette(m_colorButton.getColorPalette(), color, m_bColorPaletteSet));

              m_colorButton.setSelectedColor(color);
           }
           else
               m_colorButton.setSelectedColor(m_colorButton.getClosestColor(color));

           m_lColor = color;

           m_minimumField.setNumber(new Double(m_graph.getUIY1Axis().getAxisMinValue()));
           m_maximumField.setNumber(new Double(m_graph.getUIY1Axis().getAxisMaxValue()));
           m_incrementField.setNumber(new Double(m_graph.getUIY1Axis().getMajorTickStep()));
           m_minimumBox.setSelected(m_graph.getUIY1Axis().isAxisMinAutoScaled());
           m_maximumBox.setSelected(m_graph.getUIY1Axis().isAxisMaxAutoScaled());
           m_incrementBox.setSelected(m_graph.getUIY1Axis().isMajorTickStepAutomatic());
           m_incrChecked = m_incrementBox.isSelected();


          // Pareto graphs cannot use a logarithmic Y1 scale: the box is cleared and disabled, and
          // the base combo is disabled with it.
          if (m_graph.getGraphType() != Graph.PARETO)
          {
              m_logarithmicBox.setEnabled(true);
              m_logarithmicBox.setSelected(m_graph.getUIY1Axis().isScaledLogarithmic());
          }
          else
          {
              m_logarithmicBox.setSelected(false);
              m_logarithmicBox.setEnabled(false);
              m_logChoice.setEnabled(false);
          }

           m_scaleFontButton.setComponentFont(m_graph.getUIDataY1TickLabel().getFont());

           if (m_graph.getUIDataY1TickLabel().getUIGraphFont().getGraphFontStyle() >= Font.PLAIN + 4)
              m_scaleFontButton.setUnderlineStyle(true);
           else
              m_scaleFontButton.setUnderlineStyle(false);

           m_scaleFontButton.setComponentForeground(m_graph.getUIDataY1TickLabel().getUIGraphFont().getGraphFontColor());
           m_scaleFontButton.setTextRotation(convertToFontButtonConstants(m_graph.getUIDataY1TickLabel().getTextRotation()));
           _setLogChoiceIndex(m_graph.getUIY1Axis().getLogarithmicBase());

	       // Y1 line controls are off for graph types from THREED_START to THREED_END inclusive,
	       // and for pie and ring types.
	       if (((m_graph.getGraphType() >= Graph.THREED_START) && (m_graph.getGraphType() <= Graph.THREED_END))||
               (m_graph.getGraphType() == Graph.PIE ||
                   m_graph.getGraphType() == Graph.RING ||
                   m_graph.getGraphType() == Graph.PIE_MULTI ||
                   m_graph.getGraphType() == Graph.RING_MULTI ||
                   m_graph.getGraphType() == Graph.PIE_BAR ||
                   m_graph.getGraphType() == Graph.RING_BAR))
           {
              m_lineWidth.setEnabled(false);
              m_colorButton.setEnabled(false);
              m_axisLineLabel1.setEnabled(false);
              m_lineLabel.setEnabled(false);
              m_axisLineLabel2.setEnabled(false);
           }
           else
           {
               m_lineWidth.setEnabled(true);
               m_colorButton.setEnabled(true);
               m_axisLineLabel1.setEnabled(true);
               m_lineLabel.setEnabled(true);
               m_axisLineLabel2.setEnabled(true);
           }
           break;

      case 51:
           setTitleText(rBundle.getString("Y2-Axis options"));
           m_showAxis.setText(StringUtils.stripMnemonic(rBundle.getString("Show Y2-Axis Title")));
           m_showAxis.setMnemonic(StringUtils.getMnemonicKeyCode(rBundle.getString("Show Y2-Axis Title")));
           m_lineLabel.setText(rBundle.getString("Y2-Axis line options"));
           m_fontButton.setText(StringUtils.stripMnemonic(rBundle.getString("Y2-Title Font")));
           m_fontButton.setMnemonic(StringUtils.getMnemonicKeyCode(rBundle.getString("Y2-Title Font")));
           m_scaleFontButton.setText(StringUtils.stripMnemonic(rBundle.getString("Y2-Axis Label Font")));
           m_scaleFontButton.setMnemonic(StringUtils.getMnemonicKeyCode(rBundle.getString("Y2-Axis Label Font")));
           m_font = m_graph.getUIY2Title().getFont();
           m_oldAxisColor = m_graph.getUIY2Axis().getLineColor();
           m_oldAxisTitle = m_token.getTokenString(m_graph.getUIY2Title().getUnParseText());
           m_oldLineWidth = m_graph.getUIY2Axis().getLineWidth();

           if (m_oldLineWidth == 0)
           {
              m_oldLineWidth = 1;
           }

           m_axisTitle.setText(m_token.getTokenString(m_graph.getUIY2Title().getUnParseText()));

           if (m_axisTitle.getText() != null)
           {
              m_axisTitle.setCaretPosition(m_axisTitle.getText().length());
           }

           m_showAxis.setSelected(m_graph.getUIY2Title().isVisible());
           m_fontButton.setComponentFont(m_graph.getUIY2Title().getFont());

           if (m_graph.getUIY2Title().getUIGraphFont().getGraphFontStyle() >= Font.PLAIN + 4)
           {
              m_fontButton.setUnderlineStyle(true);
              m_axisTitle.setUnderline(true);
           }
           else
           {
              m_fontButton.setUnderlineStyle(false);
              m_axisTitle.setUnderline(false);
           }

           m_axisTitle.setHorizontalAlignment(m_graph.getUIY2Title().getHorizontalAlignment());
           m_fontButton.setPaneHorizontalAlignment(m_graph.getUIY2Title().getHorizontalAlignment());

           m_fontButton.setComponentForeground(m_graph.getUIY2Title().getUIGraphFont().getGraphFontColor());
           m_fontButton.setTextRotation(convertToFontButtonConstants(m_graph.getUIY2Title().getTextRotation()));

           m_lineWidth.setLineWidth(m_graph.getUIY2Axis().getLineWidth());
           color = m_graph.getUIY2Axis().getLineColor();

           if ( !m_bColorPaletteSet)
           {
              if (!ColorChoice.isColorInPalette(m_colorButton.getColorPalette(), color))
                    m_colorButton.setColorPalette(FontButton.getNewColorPalette(m_colorButton.getColorPalette(), color, m_bColorPaletteSet));

              m_colorButton.setSelectedColor(color);
           }
           else
               m_colorButton.setSelectedColor(m_colorButton.getClosestColor(color));

           m_lColor = color;

           m_minimumField.setNumber(new Double(m_graph.getUIY2Axis().getAxisMinValue()));
           m_maximumField.setNumber(new Double(m_graph.getUIY2Axis().getAxisMaxValue()));
           m_incrementField.setNumber(new Double(m_graph.getUIY2Axis().getMajorTickStep()));
           m_minimumBox.setSelected(m_graph.getUIY2Axis().isAxisMinAutoScaled());
           m_maximumBox.setSelected(m_graph.getUIY2Axis().isAxisMaxAutoScaled());
           m_incrementBox.setSelected(m_graph.getUIY2Axis().isMajorTickStepAutomatic());
           m_incrChecked = m_incrementBox.isSelected();
	       // For Y2, the base is loaded before the log box is set. For Y1, it is loaded after the
	       // tick-label font.
	       _setLogChoiceIndex(m_graph.getUIY2Axis().getLogarithmicBase());
            if (m_graph.getGraphType() != Graph.PARETO)
            {
                m_logarithmicBox.setEnabled(true);
                m_logarithmicBox.setSelected(m_graph.getUIY2Axis().isScaledLogarithmic());
            }
            else
            {
                m_logarithmicBox.setSelected(false);
                m_logarithmicBox.setEnabled(false);
                m_logChoice.setEnabled(false);
            }

           m_scaleFontButton.setComponentFont(m_graph.getUIDataY2TickLabel().getFont());

           if (m_graph.getUIDataY2TickLabel().getUIGraphFont().getGraphFontStyle() >= Font.PLAIN + 4)
              m_scaleFontButton.setUnderlineStyle(true);
           else
              m_scaleFontButton.setUnderlineStyle(false);

           m_scaleFontButton.setComponentForeground(m_graph.getUIDataY2TickLabel().getUIGraphFont().getGraphFontColor());
           m_scaleFontButton.setTextRotation(convertToFontButtonConstants(m_graph.getUIDataY2TickLabel().getTextRotation()));
           break;
    }

    // The line-width cells are drawn in the currently selected axis color.
    m_lineWidth.setCellColor(m_colorButton.getSelectedColor());

    // The title field shows the font button's color, family and style but keeps its own point
    // size, so a large title font does not enlarge the text box.
    m_axisTitle.setForeground(m_fontButton.getComponentForeground());

    Font f = m_fontButton.getComponentFont();

    m_axisTitle.setFont(new Font(f.getName(), f.getStyle(),
                                 m_axisTitle.getFont().getSize()));

    // Log scale keeps the increment automatic. This covers the case where the box was already
    // selected and no item event fired during loading.
    if (m_logarithmicBox.isSelected())
    {
        m_incrementBox.setSelected(true);
        m_incrementBox.setEnabled(false);
    }

    // Each setText goes through NumberLocaleDocument, so "0.00", "100.00" and "20.00" must be
    // accepted by that filter in the graph's locale.
    if (isPercentGraph())
    {
        // percent graphs always use a fixed 0..100 scale
        m_minimumField.setText("0.00");
        m_minimumField.setEnabled(false);
        m_maximumField.setText("100.00");
        m_maximumField.setEnabled(false);
        m_incrementField.setText("20.00");
        m_incrementField.setEnabled(false);
        m_minimumBox.setSelected(true);
        m_minimumBox.setEnabled(false);
        m_maximumBox.setSelected(true);
        m_maximumBox.setEnabled(false);
        m_logarithmicBox.setSelected(false);
        m_logarithmicBox.setEnabled(false);
        m_logChoice.setEnabled(false);
        m_incrementBox.setSelected(true);
        m_incrementBox.setEnabled(false);
    }

    // Pareto graphs: the minimum and maximum fields and boxes are locked. The fields take the
    // panel background so they read as inactive.
    if (m_graph.getGraphType() == Graph.PARETO)
    {
      // min and max cannot be edited for this graph type
      m_minimumBox.setEnabled(false);
      m_maximumBox.setEnabled(false);
      m_minimumField.setEnabled(false);
      m_maximumField.setEnabled(false);
      m_minimumField.setEditable(false);
      m_minimumField.setBackground(getBackground());
      m_maximumField.setEditable(false);
      m_maximumField.setBackground(getBackground());
    }
  }

//apply  -- implementation by concrete class
   public void apply()
   {
       // Any failed validation is dropped here. Callers that need to know whether the values were
       // written should call applyAfterCheck.
       applyAfterCheck();
   }


/**
 * @return false only if validity errors on text fields
 */
   public boolean applyAfterCheck()
   {
      int   rotation;

      // Validation runs before anything is written, so a rejected dialog leaves the graph
      // unchanged.
      if (!checkForBadInput())
      {
        return false;
      }

      switch (m_componentID)
      {
        case 41:
             // Polar graphs skip the title and line width, matching the controls that _init
             // disabled. The line color and scale settings are still applied.
             if ((m_graph.getGraphType() != Graph.POLAR) && (m_graph.getGraphType() != Graph.POLAR_2Y))
             {
                m_graph.getUIX1Title().setText(m_token.getKeyString(m_axisTitle.getText()));
                m_graph.getUIX1Title().setVisible(m_showAxis.isSelected());
                m_graph.getUIX1Title().setFont(m_fontButton.getComponentFont());

                if (m_fontButton.isUnderlineStyle())
                {
                   // The OR with 4 sets the underline bit and the AND with ~4 clears it, leaving
                   // the other style bits alone. For example, style 1 becomes 5, and 5 goes back
                   // to 1.
                   m_graph.getUIX1Title().getUIGraphFont().setGraphFontStyle(m_graph.getUIX1Title().getUIGraphFont().getGraphFontStyle() | 4);
                }
				else
                {
                   m_graph.getUIX1Title().getUIGraphFont().setGraphFontStyle(m_graph.getUIX1Title().getUIGraphFont().getGraphFontStyle() & ~4);
                }

                // A rotation of -1 from the conversion is skipped, so the title keeps its current
                // rotation.
                rotation = convertFromFontButtonConstants(m_fontButton.getTextRotation());

                if (rotation != -1)
                    m_graph.getUIX1Title().setTextRotation(rotation);

                m_graph.getUIX1Title().setHorizontalAlignment(m_fontButton.getPaneHorizontalAlignment());
                m_graph.getUIX1Title().getUIGraphFont().setGraphFontColor(m_fontButton.getComponentForeground());
                m_graph.getUIX1Axis().setLineWidth(m_lineWidth.getLineWidth());
             }

             m_graph.getUIX1Axis().setLineColor(m_colorButton.getSelectedColor());
             // The tick-step mode is set before the grouped range change; the explicit step is
             // written after the group.
             m_graph.getUIX1Axis().setMajorTickStepAutomatic(m_incrementBox.isSelected());

             // set the max, min and tickStep in group
             boolean apply = false;
             // Bits mark what to send inside the group: 0x01 the auto-max flag changed, 0x02 the
             // auto-min flag changed, 0x04 a manual minimum is present, and 0x08 a manual maximum
             // differs from the axis. For example, unchecking Automatic for max and typing 500
             // against an axis max of 400 gives 0x09.
             int applyMask = 0;

             if (m_graph.getUIX1Axis().isAxisMaxAutoScaled() != m_maximumBox.isSelected())
             {
                apply = true;
                applyMask |= 0x01;
             }

             if (m_graph.getUIX1Axis().isAxisMinAutoScaled() != m_minimumBox.isSelected())
             {
                apply = true;
                applyMask |= 0x02;
             }

             Double min = m_minimumField.getNumber();
             // A manual minimum is sent whenever the field parses, even if unchanged. A manual
             // maximum is sent only when it differs from the axis's current maximum.
             if (!m_minimumBox.isSelected() && min != null)
             {
                apply = true;
                applyMask |= 0x04;
             }

             Double max = m_maximumField.getNumber();
             if (!m_maximumBox.isSelected() && max != null && m_graph.getUIX1Axis().getAxisMaxValue() != max.doubleValue())
             {
                apply = true;
                applyMask |= 0x08;
             }

             if (apply)
             {
                 // Changes are bracketed by beginAxisChanges and endAxisChanges, so the flags and
                 // values reach the axis as one group rather than one call at a time.
                 m_graph.beginAxisChanges();

                 if ((applyMask & 0x01) != 0)
                     m_graph.getUIX1Axis().setAxisMaxAutoScaled(m_maximumBox.isSelected());

                 if ((applyMask & 0x02) != 0)
                     m_graph.getUIX1Axis().setAxisMinAutoScaled(m_minimumBox.isSelected());

                 if ((applyMask & 0x04) != 0)
                     m_graph.getUIX1Axis().setAxisMinValue(min);

                 if ((applyMask & 0x08) != 0)
                     m_graph.getUIX1Axis().setAxisMaxValue(max);

                 m_graph.endAxisChanges();
             }

             // An explicit tick step is sent only when Automatic is off and the field is not
             // empty; otherwise the axis keeps its automatic step.
             if (!m_incrementBox.isSelected())
             {
                 Double incr = m_incrementField.getNumber();
				 if (incr != null)
                     m_graph.getUIX1Axis().setMajorTickStep(incr);
             }

             m_graph.getUIX1Axis().setScaledLogarithmic(m_logarithmicBox.isSelected());
             m_graph.getUIDataX1TickLabel().setFont(m_scaleFontButton.getComponentFont());

             if (m_scaleFontButton.isUnderlineStyle())
                m_graph.getUIDataX1TickLabel().getUIGraphFont().setGraphFontStyle(m_graph.getUIDataX1TickLabel().getUIGraphFont().getGraphFontStyle() | 4);
             else
                m_graph.getUIDataX1TickLabel().getUIGraphFont().setGraphFontStyle(m_graph.getUIDataX1TickLabel().getUIGraphFont().getGraphFontStyle() & ~4);

             m_graph.getUIDataX1TickLabel().getUIGraphFont().setGraphFontColor(m_scaleFontButton.getComponentForeground());
             m_graph.getUIDataX1TickLabel().setTextRotation(convertFromFontButtonConstants(m_scaleFontButton.getTextRotation()));
	         // The stored base is written even when log scale is off, so it survives toggling the
	         // scale.
	         m_graph.getUIX1Axis().setLogarithmicBase(m_currentLogBase);

             break;

        case 46:
             m_graph.getUIY1Title().setText(m_token.getKeyString(m_axisTitle.getText()));
             m_graph.getUIY1Title().setVisible(m_showAxis.isSelected());
             m_graph.getUIY1Title().setFont(m_fontButton.getComponentFont());

             if (m_fontButton.isUnderlineStyle())
                m_graph.getUIY1Title().getUIGraphFont().setGraphFontStyle(m_graph.getUIY1Title().getUIGraphFont().getGraphFontStyle() | 4);
             else
                m_graph.getUIY1Title().getUIGraphFont().setGraphFontStyle(m_graph.getUIY1Title().getUIGraphFont().getGraphFontStyle() & ~4);

             m_graph.getUIY1Title().setHorizontalAlignment(m_fontButton.getPaneHorizontalAlignment());
             m_graph.getUIY1Title().getUIGraphFont().setGraphFontColor(m_fontButton.getComponentForeground());

             rotation = convertFromFontButtonConstants(m_fontButton.getTextRotation());

             if (rotation != -1)
                 m_graph.getUIY1Title().setTextRotation(rotation);

             m_graph.getUIY1Axis().setLineWidth(m_lineWidth.getLineWidth());
             m_graph.getUIY1Axis().setLineColor(m_colorButton.getSelectedColor());

             m_graph.getUIDataY1TickLabel().setFont(m_scaleFontButton.getComponentFont());

             if (m_scaleFontButton.isUnderlineStyle())
                m_graph.getUIDataY1TickLabel().getUIGraphFont().setGraphFontStyle(m_graph.getUIDataY1TickLabel().getUIGraphFont().getGraphFontStyle() | 4);
             else
                m_graph.getUIDataY1TickLabel().getUIGraphFont().setGraphFontStyle(m_graph.getUIDataY1TickLabel().getUIGraphFont().getGraphFontStyle() & ~4);

             m_graph.getUIDataY1TickLabel().getUIGraphFont().setGraphFontColor(m_scaleFontButton.getComponentForeground());
             m_graph.getUIDataY1TickLabel().setTextRotation(convertFromFontButtonConstants(m_scaleFontButton.getTextRotation()));

             // Percent graphs stop after the title and tick-label fonts, so their fixed scale is
             // never overwritten from the disabled fields.
             if (isPercentGraph())
                return true;

             m_graph.getUIY1Axis().setMajorTickStepAutomatic(m_incrementBox.isSelected());

             // set the max, min and tickStep in group
             apply = false;
             applyMask = 0;

             if (m_graph.getUIY1Axis().isAxisMaxAutoScaled() != m_maximumBox.isSelected())
             {
                apply = true;
                applyMask |= 0x01;
             }

             if (m_graph.getUIY1Axis().isAxisMinAutoScaled() != m_minimumBox.isSelected())
             {
                apply = true;
                applyMask |= 0x02;
             }

             min = m_minimumField.getNumber();
             if (!m_minimumBox.isSelected() && min != null)
             {
                apply = true;
                applyMask |= 0x04;
             }

             max = m_maximumField.getNumber();
             if (!m_maximumBox.isSelected() && max != null && m_graph.getUIY1Axis().getAxisMaxValue() != max.doubleValue())
             {
                apply = true;
                applyMask |= 0x08;
             }

             if (apply)
             {
                 m_graph.beginAxisChanges();

                 if ((applyMask & 0x01) != 0)
                     m_graph.getUIY1Axis().setAxisMaxAutoScaled(m_maximumBox.isSelected());

                 if ((applyMask & 0x02) != 0)
                     m_graph.getUIY1Axis().setAxisMinAutoScaled(m_minimumBox.isSelected());

                 if ((applyMask & 0x04) != 0)
                     m_graph.getUIY1Axis().setAxisMinValue(min);

                 if ((applyMask & 0x08) != 0)
                     m_graph.getUIY1Axis().setAxisMaxValue(max);

                 m_graph.endAxisChanges();
             }

             if (!m_incrementBox.isSelected())
             {
                 Double incr = m_incrementField.getNumber();
				 if (incr != null)
                     m_graph.getUIY1Axis().setMajorTickStep(incr);
             }

             m_graph.getUIY1Axis().setScaledLogarithmic(m_logarithmicBox.isSelected());
	         m_graph.getUIY1Axis().setLogarithmicBase(m_currentLogBase);
             break;

        case 51:
             m_graph.getUIY2Title().setText(m_token.getKeyString(m_axisTitle.getText()));
             m_graph.getUIY2Title().setVisible(m_showAxis.isSelected());
             m_graph.getUIY2Title().setFont(m_fontButton.getComponentFont());

             if (m_fontButton.isUnderlineStyle())
                m_graph.getUIY2Title().getUIGraphFont().setGraphFontStyle(m_graph.getUIY2Title().getUIGraphFont().getGraphFontStyle() | 4);
             else
                m_graph.getUIY2Title().getUIGraphFont().setGraphFontStyle(m_graph.getUIY2Title().getUIGraphFont().getGraphFontStyle() & ~4);

             m_graph.getUIY2Title().setHorizontalAlignment(m_fontButton.getPaneHorizontalAlignment());
             m_graph.getUIY2Title().getUIGraphFont().setGraphFontColor(m_fontButton.getComponentForeground());
             rotation = convertFromFontButtonConstants(m_fontButton.getTextRotation());

             if (rotation != -1)
                 m_graph.getUIY2Title().setTextRotation(rotation);

             m_graph.getUIY2Axis().setLineWidth(m_lineWidth.getLineWidth());
             m_graph.getUIY2Axis().setLineColor(m_colorButton.getSelectedColor());
             m_graph.getUIDataY2TickLabel().setFont(m_scaleFontButton.getComponentFont());

             if (m_scaleFontButton.isUnderlineStyle())
                m_graph.getUIDataY2TickLabel().getUIGraphFont().setGraphFontStyle(m_graph.getUIDataY2TickLabel().getUIGraphFont().getGraphFontStyle() | 4);
             else
                m_graph.getUIDataY2TickLabel().getUIGraphFont().setGraphFontStyle(m_graph.getUIDataY2TickLabel().getUIGraphFont().getGraphFontStyle() & ~4);

             m_graph.getUIDataY2TickLabel().getUIGraphFont().setGraphFontColor(m_scaleFontButton.getComponentForeground());
             m_graph.getUIDataY2TickLabel().setTextRotation( convertFromFontButtonConstants(m_scaleFontButton.getTextRotation()) );
             // For Y2, the tick step is applied before the Pareto check, so Pareto graphs still
             // take it while skipping min, max and log settings.
             m_graph.getUIY2Axis().setMajorTickStepAutomatic(m_incrementBox.isSelected());

             if (!m_incrementBox.isSelected())
             {
                 Double incr = m_incrementField.getNumber();
				 if (incr != null)
                     m_graph.getUIY2Axis().setMajorTickStep(incr);
             }

             // Pareto returns here, so min, max, the log base and the log flag are left on the
             // axis as they were.
             if (m_graph.getGraphType() == Graph.PARETO)
             {
                // min and max are not applied for this graph type
                return true;
             }
             else
             {
                 // Change apply context for group
                 apply = false;
                 applyMask = 0;

                 if (m_graph.getUIY2Axis().isAxisMaxAutoScaled() != m_maximumBox.isSelected())
                 {
                    apply = true;
                    applyMask |= 0x01;
                 }

                 if (m_graph.getUIY2Axis().isAxisMinAutoScaled() != m_minimumBox.isSelected())
                 {
                    apply = true;
                    applyMask |= 0x02;
                 }

                 min = m_minimumField.getNumber();
                 if (!m_minimumBox.isSelected() && min != null)
                 {
                    apply = true;
                    applyMask |= 0x04;
                 }

                 max = m_maximumField.getNumber();
                 if (!m_maximumBox.isSelected() && max != null && m_graph.getUIY2Axis().getAxisMaxValue() != max.doubleValue())
                 {
                    apply = true;
                    applyMask |= 0x08;
                 }

                 if (apply)
                 {
                     m_graph.beginAxisChanges();

                     if ((applyMask & 0x01) != 0)
                         m_graph.getUIY2Axis().setAxisMaxAutoScaled(m_maximumBox.isSelected());

                     if ((applyMask & 0x02) != 0)
                         m_graph.getUIY2Axis().setAxisMinAutoScaled(m_minimumBox.isSelected());

                     if ((applyMask & 0x04) != 0)
                         m_graph.getUIY2Axis().setAxisMinValue(min);

                     if ((applyMask & 0x08) != 0)
                         m_graph.getUIY2Axis().setAxisMaxValue(max);

                     m_graph.endAxisChanges();
                 }

                 m_graph.getUIY2Axis().setLogarithmicBase(m_currentLogBase);
                 m_graph.getUIY2Axis().setScaledLogarithmic(m_logarithmicBox.isSelected());
                 break;
             }
      }
      return true;
   }




//caretUpdate  -- invoked when CaretEvents are received.
/**
 * @param e an instance of CaretEvent
 */
  public void caretUpdate(CaretEvent e)
  {
    // The base class handles carets in its own fields first; this override only reacts to the
    // three scale fields.
    super.caretUpdate(e);

    if (e.getSource() == m_minimumField)
    {
      Double d = null;
      try
        {
          // new Double parses Java's own number syntax, not the locale format. Text that fails to
          // parse, such as an empty field, sends no event and leaves the old value in place.
          d = new Double(m_minimumField.getText());
        }
      catch (NumberFormatException nfe)
        {
	      // need to cover against bad parse
        }

      if (d != null)
      {
        double newValue = d.doubleValue();
        // Fires on every caret move whose text parses. For example, typing "12" then "125" reports
        // 12 then 12 to 125, and moving the caret without editing reports 125 to 125.
        firePropertyChange(PROPERTY_AXIS_MIN_VALUE,new Double(m_oldMinimum),new Double(newValue));
        m_oldMinimum = newValue;
      }
    }
    else if ( e.getSource() == m_maximumField)
    {
      Double d = null;
      try
      {
        d = new Double(m_maximumField.getText());
      }
      catch (NumberFormatException nfe)
      {
	  // need to cover against bad parse
      }

      if (d != null)
      {
        double newValue = d.doubleValue();
        firePropertyChange(PROPERTY_AXIS_MAX_VALUE, new Double(m_oldMaximum), new Double(newValue));
        m_oldMaximum = newValue;
      }
    }
    else if ( e.getSource() == m_incrementField)
    {
      Double d = null;
      try
      {
        d = new Double(m_incrementField.getText());
      }
      catch (NumberFormatException nfe)
      {
	  // need to cover against bad parse
      }
      
      if (d != null)
      {
        double newValue = d.doubleValue();
        firePropertyChange(PROPERTY_AXIS_MAJOR_TICK_STEP, new Double(m_oldIncrement), new Double(newValue));
        m_oldIncrement = newValue;
      }
    }
  }

//itemStateChanged  -- invoked when a check box or the log combo is changed.
/**
 * @param e an instance of ItemEvent
 */
  public void itemStateChanged(ItemEvent e)
  {
    super.itemStateChanged(e);

    // Events from the combo and the boxes share this method; the source decides the branch and the
    // state change decides the direction.
    if (e.getStateChange() == ItemEvent.SELECTED)
    {
      if (e.getSource() == m_minimumBox)
      {
         // Selecting Automatic locks the field and gives it the panel background, then reports the
         // flag changing from false to true.
         m_minimumField.setEnabled(false);
         m_minimumField.setEditable(false);
         m_minimumField.setBackground(getBackground());

      	 firePropertyChange(PROPERTY_AXIS_AUTO_MIN, new Boolean(false), new Boolean(true));
      }
      else if (e.getSource() == m_maximumBox)
      {
         m_maximumField.setEnabled(false);
         m_maximumField.setEditable(false);
         m_maximumField.setBackground(getBackground());
         firePropertyChange(PROPERTY_AXIS_AUTO_MAX, new Boolean(false), new Boolean(true));
      }
      else if (e.getSource() == m_incrementBox)
      {
         m_incrementField.setEnabled(false);
         m_incrementField.setEditable(false);
         m_incrementField.setBackground(getBackground());
 	     firePropertyChange(PROPERTY_AXIS_AUTO_TICK_STEP, new Boolean(false), new Boolean(true));
      }

      else if (e.getSource() == m_logarithmicBox)
      {
         // Saves the increment box state, then forces a fixed automatic increment while log scale
         // is on. The combo and Base label become usable.
         m_incrChecked = m_incrementBox.isSelected();
         m_incrementBox.setSelected(true);
         m_incrementBox.setEnabled(false);
         firePropertyChange(PROPERTY_AXIS_LOG_SCALE, new Boolean(false), new Boolean(true));
         m_logChoice.setEnabled(true);
         m_base.setEnabled(true);
      }

      else if (e.getSource() == m_logChoice)
      {
        // Converts the combo index back to a base: 0 gives 2, 1 gives e and 2 gives 10. Any other
        // index falls back to 10.
        double log;
        int index = m_logChoice.getSelectedIndex();

        switch (index)
        {
          case 0:
               log = 2;
               break;

          case 1:
               log = Math.E;
               break;

          case 2:
               log = 10;
               break;
		  default:
          	   log=10;	   
        }

	    // The new base is stored first and then reported, with the previous base as the old value.
	    m_currentLogBase = log;
	    firePropertyChange(PROPERTY_AXIS_LOG_BASE, new Double(m_oldLogBase), new Double(m_currentLogBase));
	    m_oldLogBase = m_currentLogBase;
      }
    }
    else if (e.getStateChange() == ItemEvent.DESELECTED)
    {
      if (e.getSource() == m_minimumBox)
      {
        m_minimumField.setEnabled(true);
        m_minimumField.setEditable(true);
        // A re-enabled field is painted white, reversing the panel background set when it was
        // locked.
        m_minimumField.setBackground(Color.white);
        firePropertyChange(PROPERTY_AXIS_AUTO_MIN, new Boolean(true), new Boolean(false));
      }
      else if (e.getSource() == m_maximumBox)
      {
        m_maximumField.setEnabled(true);
        m_maximumField.setEditable(true);
        m_maximumField.setBackground(Color.white);
        firePropertyChange(PROPERTY_AXIS_AUTO_MAX, new Boolean(true), new Boolean(false));
      }
      else if (e.getSource() == m_incrementBox)
      {
        m_incrementField.setEnabled(true);
        m_incrementField.setEditable(true);
        m_incrementField.setBackground(Color.white);
        firePropertyChange(PROPERTY_AXIS_AUTO_TICK_STEP, new Boolean(true), new Boolean(false));
      }
      else if (e.getSource() == m_logarithmicBox)
      {
         // Restores the increment box to what it was before log scale was turned on and lets the
         // user change it again.
         m_incrementBox.setSelected(m_incrChecked);
         m_incrementBox.setEnabled(true);
		 firePropertyChange(PROPERTY_AXIS_LOG_SCALE, new Boolean(true), new Boolean(false));
         m_logChoice.setEnabled(false);
         m_base.setEnabled(false);
      }
    }
  }

	public String getHelpContextID(){
		// Falls back to the runtime class name when no ID was set, so a subclass gets its own
		// default help ID.
		if (m_strHelpContextID != null)
			return m_strHelpContextID;
		return( getClass().getName());
	}
	/**
	*	set HelpContextID
	*	@see HelpContext
	*/
	public void setHelpContextID( String strHelpContextID){
		m_strHelpContextID = strHelpContextID;
	}
	/**
	*	Define the help provider
	*	@see HelpContext
	*/
  public void setHelpProvider( HelpProvider helpProvider){
      m_helpProvider = helpProvider;
      // The help provider is also passed to both font buttons, so their dialogs share this page's
      // help.
      m_scaleFontButton.setHelpProvider( helpProvider );
      m_fontButton.setHelpProvider( helpProvider );
  }

	public HelpProvider getHelpProvider(){
		return( m_helpProvider);
	}
	/**
	*	@see HelpContext
	*/
	public void setHelpEnabled(boolean bValue){
		m_bHelpEnabled = bValue;
	}
	/**
	*	@see HelpContext
	*/
	public boolean isHelpEnabled(){
		return( m_bHelpEnabled);
	}

  /**
   * No range check is made. A multiplier of 0 makes both far-from-data warnings fire for any bound
   * beyond the data.
   */
  public void setMaxMultiplier(int multiplier)
  {
      m_multiplier = multiplier;
  }

  public int getMaxMultiplier()
  {
      return m_multiplier;
  }

//cleanUp  -- removes the listeners and releases the text fields
  public void cleanUp()
  {
    // Listeners are removed first, so the field cleanup below cannot call back into this page.
    m_minimumBox.removeItemListener(this);
    m_maximumBox.removeItemListener(this);
    m_incrementBox.removeItemListener(this);
    m_logarithmicBox.removeItemListener(this);
    m_logChoice.removeItemListener(this);

    m_scaleFontButton.removePropertyChangeListener(this);

    m_minimumField.removeCaretListener(this);
    m_maximumField.removeCaretListener(this);
    m_incrementField.removeCaretListener(this);

    // Each field is taken out of its row before its cleanUp, then the reference is nulled. Any
    // later _init, caretUpdate or checkForBadInput call would dereference null.
    minimum.remove(m_minimumField);
    m_minimumField.cleanUp();
    m_minimumField = null;
    maximum.remove(m_maximumField);
    m_maximumField.cleanUp();
    m_maximumField = null;
    increment.remove(m_incrementField);
    m_incrementField.cleanUp();  
    m_incrementField = null;
    
    // The base class cleans up its own widgets last.
    super.cleanUp();
  }

/**
 * @return if no errors are found.
 */
  protected boolean checkForBadInput()
  {
    // Refreshes m_currentMinValue, m_currentMaxValue and m_currentIncrValue from the axis first,
    // because the checks below use them for automatic bounds and for repeat-warning comparisons.
    _initializeCurrentValues();

	boolean log = m_logarithmicBox.isSelected();
	boolean autoMin = m_minimumBox.isSelected();
	boolean autoMax = m_maximumBox.isSelected();
	boolean autoIncr = m_incrementBox.isSelected();
	boolean pfjBug = false;
	boolean warnings = false;
    boolean errors = false;
    boolean nonDataErrors = false;

    // error type flags: all, errors only, warnings only, non data errors only
    if (m_errorTypes == 65535)
    {
        // 65535 turns on errors and warnings, 1 errors only, 2 warnings only, and 4 non-data
        // errors only. Any other value leaves all three off, so failed checks are only logged, and
        // the empty-field checks still reject.
        warnings = true;
        errors = true;
    }
    else if (m_errorTypes == 1)
    {
        errors = true;
    }
    else if (m_errorTypes == 2)
    {
        warnings = true;
    }
    else if (m_errorTypes == 4)
    {
        nonDataErrors = true;
    }

    // An empty field is rejected only while its Automatic box is off. The rejection happens
    // whether the message is shown in a dialog or only logged.
    if (m_minimumField.getNumber() == null && !autoMin)
    {
        if (errors)
        {
            // The class reference is loaded on first use and cached in valueAxisClass for every
            // later icon.
            ImageIcon icon = new ImageIcon(ImageUtils.getImageResource(valueAxisClass == null ? (valueAxisClass = loadClass("oracle.dss.graph.gui.ValueAxis")) : valueAxisClass, "images/stop.gif"));
            String text = rBundle.getString("Min value can't be empty");
            JOptionPane jpane = new JOptionPane(text, JOptionPane.OK_OPTION,JOptionPane.DEFAULT_OPTION, icon);
            jpane.getAccessibleContext().setAccessibleName(text);
            JDialog tmpDialog = jpane.createDialog(this, m_applicationName);
            tmpDialog.show();
        }
        else
        {
            if (m_eh != null)
                m_eh.log(rBundle.getString("min value can't be empty"), getClass().getName(), "checkForBadInput");
        }

        return false;
    }

    if (m_maximumField.getNumber() == null && !autoMax)
    {
        if (errors)
        {
            ImageIcon icon = new ImageIcon(ImageUtils.getImageResource(valueAxisClass == null ? (valueAxisClass = loadClass("oracle.dss.graph.gui.ValueAxis")) : valueAxisClass, "images/stop.gif"));
            String text = rBundle.getString("Max value can't be empty");
            JOptionPane jpane = new JOptionPane(text, JOptionPane.OK_OPTION,JOptionPane.DEFAULT_OPTION, icon);
            jpane.getAccessibleContext().setAccessibleName(text);
            JDialog tmpDialog = jpane.createDialog(this, m_applicationName);
            tmpDialog.show();
        }
        else
        {
            if (m_eh != null)
                m_eh.log(rBundle.getString("Max value can't be empty"), getClass().getName(), "checkForBadInput");
        }

        return false;
    }

    if (m_incrementField.getNumber() == null && !autoIncr)
    {
        if (errors)
        {
            ImageIcon icon = new ImageIcon(ImageUtils.getImageResource(valueAxisClass == null ? (valueAxisClass = loadClass("oracle.dss.graph.gui.ValueAxis")) : valueAxisClass, "images/stop.gif"));
            String text = rBundle.getString("Increment value can't be empty");
            JOptionPane jpane = new JOptionPane(text, JOptionPane.OK_OPTION,JOptionPane.DEFAULT_OPTION, icon);
            jpane.getAccessibleContext().setAccessibleName(text);
            JDialog tmpDialog = jpane.createDialog(this, m_applicationName);
            tmpDialog.show();
        }
        else
        {
           if (m_eh != null)
               m_eh.log(rBundle.getString("Increment value can't be empty"), getClass().getName(), "checkForBadInput");
        }

        return false;
    }

    // Effective bounds: the field value when manual, otherwise the axis's current value. For
    // example, an automatic minimum with an axis minimum of 0 and a manual maximum of 80 checks 0
    // against 80.
    double min = 0;

    if (!autoMin)
        min = m_minimumField.getNumber().doubleValue();
    else
        min = m_currentMinValue;

    double max = 0;

    if (!autoMax)
        max = m_maximumField.getNumber().doubleValue();
    else
        max = m_currentMaxValue;

    double incr = 0;

    if (!autoIncr)
        incr = m_incrementField.getNumber().doubleValue();
    else
        incr = m_currentIncrValue;

    // With max not above min and at least one manual bound, the manual maximum is blamed first,
    // otherwise the manual minimum. Without errors or nonDataErrors, the problem is only logged
    // and checking goes on.
    if (max <= min)
    {
	   // With both bounds automatic, pfjBug is set and the method returns true just below,
	   // skipping every data, log and increment check.
	   if (autoMin && autoMax)
	   {
	      // both bounds automatic: skip the remaining checks
          pfjBug = true;
       }
	   else
	   {
          ImageIcon icon = new ImageIcon(ImageUtils.getImageResource(valueAxisClass == null ? (valueAxisClass = loadClass("oracle.dss.graph.gui.ValueAxis")) : valueAxisClass, "images/stop.gif"));

          if (!autoMax)
          {
            if (errors || nonDataErrors)
            {
              String text = rBundle.getString("Max must be greater than min");
              JOptionPane jpane = new JOptionPane(text, JOptionPane.OK_OPTION,JOptionPane.DEFAULT_OPTION, icon);
              jpane.getAccessibleContext().setAccessibleName(text);
              JDialog tmpDialog = jpane.createDialog(this, m_applicationName);
              tmpDialog.show();
              m_maximumField.selectAll();
              m_maximumField.requestFocus();

              if (!autoMin)
              {
                 m_minimumField.selectAll();
                 m_minimumField.requestFocus();
              }

              return false;
            }
            else
            {
                if (m_eh != null)
                    m_eh.log("Maximum value must be greater than minimum value.", getClass().getName(), "checkForBadInput");
            }
          }
          else if (!autoMin)
          {
            if (errors || nonDataErrors)
            {
              String text = rBundle.getString("Min must be less than max");
              JOptionPane jpane = new JOptionPane(text, JOptionPane.OK_OPTION,JOptionPane.DEFAULT_OPTION, icon);
              jpane.getAccessibleContext().setAccessibleName(text);
              JDialog tmpDialog = jpane.createDialog(this, m_applicationName);
              tmpDialog.show();
              m_minimumField.selectAll();
              m_minimumField.requestFocus();

              return false;
            }
            else
            {
               if (m_eh != null)
                   m_eh.log("Minimum value must be less than maximum value.", getClass().getName(), "checkForBadInput");
            }
          }
	   }
    }

    // Both bounds automatic: nothing further is checked.
    if (pfjBug) return true;

    double minDataValue = 0;
    double maxDataValue = 0;

    DataEndPoints ends = null;

    // Data endpoints are fetched only when errors or warnings are on, so under nonDataErrors alone
    // ends stays null and every data-based check is skipped.
    if (errors || warnings)
    {
      switch (m_componentID)
      {
        case 41:
             ends = m_graph.getUIX1Axis().getDataEndPoints();
             break;

        case 46:
             ends = m_graph.getUIY1Axis().getDataEndPoints();
             break;

        case 51:
             ends = m_graph.getUIY2Axis().getDataEndPoints();
             break;
      }

 	  if (ends != null)
      {
        minDataValue = ends.minimum;
        maxDataValue = ends.maximum;
      }
    }

    if (!autoMin)
    {
      if (errors)
      {
        // A manual minimum at or above the largest data value would hide all data. For example,
        // min 100 with data up to 90 is rejected.
        if (ends != null && min >= maxDataValue)
        {
		   String[] args = { Double.toString(min), Double.toString(maxDataValue)};
           String errorMsg = MessageFormat.format(rBundle.getString("Min greater than maxDataValue"), args);
           JOptionPane jpane =  new JOptionPane(errorMsg, JOptionPane.OK_OPTION,
                           JOptionPane.DEFAULT_OPTION, new ImageIcon(ImageUtils.getImageResource( valueAxisClass == null ? (valueAxisClass = loadClass("oracle.dss.graph.gui.ValueAxis")) : valueAxisClass , "images/stop.gif")));
		   jpane.getAccessibleContext().setAccessibleName(errorMsg);
           JDialog tmpDialog = jpane.createDialog(this, m_applicationName);
           tmpDialog.show();
           m_minimumField.selectAll();
           m_minimumField.requestFocus();

           return false;
        }
      }

      if (warnings)
      {
        // Warns that data below a manual minimum will be cut off. When m_repeatWarnings is false,
        // it warns only if the field differs from the axis's current minimum.
        if (ends != null && min > minDataValue && (m_repeatWarnings || (!m_repeatWarnings && (m_currentMinValue != m_minimumField.getNumber().doubleValue()))))
        {
          String[] args = {Double.toString(min), Double.toString(minDataValue)};
		  String errorMsg = MessageFormat.format(rBundle.getString("Min greater than minDataValue"), args);
          JOptionPane jpane =  new JOptionPane(errorMsg, JOptionPane.WARNING_MESSAGE,
                                               JOptionPane.YES_NO_OPTION, new ImageIcon(ImageUtils.getImageResource(valueAxisClass == null ? (valueAxisClass = loadClass("oracle.dss.graph.gui.ValueAxis")) : valueAxisClass, "images/Warn.gif")));
          jpane.getAccessibleContext().setAccessibleName(errorMsg);
          JDialog tmpDialog = jpane.createDialog(this, m_applicationName);
          tmpDialog.show();
          // getValue is not an Integer when the dialog is closed without a choice. Both that case
          // and NO reject the input.
          Object val = jpane.getValue();

          if (!(val instanceof Integer) || ((Integer)val).intValue() == JOptionPane.NO_OPTION)
          {
             m_minimumField.selectAll();
             m_minimumField.requestFocus();

             return false;
          }
        }

        // Warns when the minimum lies more than m_multiplier data ranges below the data; log
        // scales are exempt. For example, data from 10 to 20 with a multiplier of 10 warns for a
        // minimum below 10 - 100 = -90.
        if (!log && ends != null && min - minDataValue < m_multiplier*(minDataValue - maxDataValue) && (m_repeatWarnings || (!m_repeatWarnings && m_currentMinValue != m_minimumField.getNumber().doubleValue())))
        {
            String[] args = {Double.toString(min), Double.toString(minDataValue)};
            String errorMsg = MessageFormat.format(rBundle.getString("Min is much smaller than minDataValue"), args);
            JOptionPane jpane =  new JOptionPane(errorMsg, JOptionPane.WARNING_MESSAGE,
                                                 JOptionPane.YES_NO_OPTION, new ImageIcon(ImageUtils.getImageResource(valueAxisClass == null ? (valueAxisClass = loadClass("oracle.dss.graph.gui.ValueAxis")) : valueAxisClass, "images/Warn.gif")));
            jpane.getAccessibleContext().setAccessibleName(errorMsg);
            JDialog tmpDialog = jpane.createDialog(this, m_applicationName);
            tmpDialog.show();
            Object val = jpane.getValue();

            if (!(val instanceof Integer) || ((Integer)val).intValue() == JOptionPane.NO_OPTION)
            {
               m_maximumField.selectAll();
               m_maximumField.requestFocus();

               return false;
            }
         }
      }
    }

    // A logarithmic scale needs a manual minimum above zero. Automatic minimums are not checked
    // here.
    if (log && !autoMin && min <= 0)
    {
	  if (errors || nonDataErrors)
      {
        String text = rBundle.getString("Min must be greater than zero for log");
        JOptionPane jpane = new JOptionPane(text, JOptionPane.OK_OPTION,
                                                 JOptionPane.DEFAULT_OPTION, new ImageIcon(ImageUtils.getImageResource(valueAxisClass == null ? (valueAxisClass = loadClass("oracle.dss.graph.gui.ValueAxis")) : valueAxisClass, "images/stop.gif")));
        jpane.getAccessibleContext().setAccessibleName(text);
        JDialog tmpDialog = jpane.createDialog(this, m_applicationName);
        tmpDialog.show();
        m_minimumField.selectAll();
        m_minimumField.requestFocus();

        return false;
	  }
	  else
	  {
          if (m_eh != null)
              m_eh.log("Minimum value must be greater than zero for logarithmic scale.", getClass().getName(), "checkForBadInput");
      }
    }

    // Far-above-data warnings apply only to linear scales; the below-data warning that follows
    // applies to both.
    if (!autoMax)
    {
      if (!log)
      {
        if (warnings)
        {
           // Warns when a manual maximum exceeds the data top by more than m_multiplier data
           // ranges. With data from 0 to 50 and a multiplier of 10, a maximum of 600 warns and 550
           // does not.
           if (ends != null && max - maxDataValue > m_multiplier * (maxDataValue - minDataValue) && (m_repeatWarnings || (!m_repeatWarnings && m_currentMaxValue != m_maximumField.getNumber().doubleValue())))
           {
               String[] args = { Double.toString(max), Double.toString(maxDataValue)};
               String errorMsg = MessageFormat.format(rBundle.getString("Max is much greater than maxDataValue"), args);
               JOptionPane jpane =  new JOptionPane(errorMsg, JOptionPane.WARNING_MESSAGE,
                                                JOptionPane.YES_NO_OPTION, new ImageIcon(ImageUtils.getImageResource(valueAxisClass == null ? (valueAxisClass = loadClass("oracle.dss.graph.gui.ValueAxis")) : valueAxisClass, "images/Warn.gif")));
               jpane.getAccessibleContext().setAccessibleName(errorMsg);
               JDialog tmpDialog = jpane.createDialog(this, m_applicationName);
               tmpDialog.show();
               Object val = jpane.getValue();

               if (!(val instanceof Integer) || ((Integer)val).intValue() == JOptionPane.NO_OPTION)
               {
                  m_maximumField.selectAll();
                  m_maximumField.requestFocus();

                  return false;
               }
           }
        }
      }

      if (warnings)
      {
          // Warns that data above a manual maximum will be cut off. Declining returns false and
          // focuses the maximum field.
          if (ends != null && max < maxDataValue && (m_repeatWarnings || (!m_repeatWarnings && m_currentMaxValue != m_maximumField.getNumber().doubleValue())))
          {
              String[] args = { Double.toString(max), Double.toString(maxDataValue)};
              String errorMsg = MessageFormat.format(rBundle.getString("Max is less than maxDataValue"), args);
              JOptionPane jpane =  new JOptionPane(errorMsg, JOptionPane.WARNING_MESSAGE,
                                                   JOptionPane.YES_NO_OPTION, new ImageIcon(ImageUtils.getImageResource(valueAxisClass == null ? (valueAxisClass = loadClass("oracle.dss.graph.gui.ValueAxis")) : valueAxisClass, "images/Warn.gif")));
              jpane.getAccessibleContext().setAccessibleName(errorMsg);
              JDialog tmpDialog = jpane.createDialog(this, m_applicationName);
              tmpDialog.show();
              Object val = jpane.getValue();

              if (!(val instanceof Integer) || ((Integer)val).intValue() == JOptionPane.NO_OPTION)
              {
                 m_maximumField.selectAll();
                 m_maximumField.requestFocus();

                 return false;
                }
            }
         }
    }

    // A manual increment of zero or less is rejected, or only logged when neither errors nor
    // nonDataErrors is on.
    if (!autoIncr && incr <= 0)
    {
 	  if (errors || nonDataErrors)
      {
        String text = rBundle.getString("Increment value must be greater than zero.");
        JOptionPane jpane =  new JOptionPane(text, JOptionPane.OK_OPTION,
                                             JOptionPane.DEFAULT_OPTION, 
                                             new ImageIcon(ImageUtils.getImageResource(valueAxisClass == null ? (valueAxisClass = loadClass("oracle.dss.graph.gui.ValueAxis")) : valueAxisClass, "images/stop.gif")));
         
          jpane.getAccessibleContext().setAccessibleName(text);
          JDialog tmpDialog = jpane.createDialog(this, m_applicationName);
          tmpDialog.show();
          m_incrementField.selectAll();
          m_incrementField.requestFocus();

          return false;
        }
        else
        {
           if (m_eh != null)
               m_eh.log("Increment value must be greater than zero.", getClass().getName(), "checkForBadInput");
        }
    }

    // The increment may not exceed the span between the effective bounds. For example, min 0, max
    // 100 and increment 150 are rejected.
    if (incr > max - min && !m_incrementBox.isSelected())
    {
      if (errors || nonDataErrors)
      {
         String text = rBundle.getString("Incr must not be greater than max-min");
         JOptionPane jpane =  new JOptionPane(text, JOptionPane.OK_OPTION,
                                              JOptionPane.DEFAULT_OPTION, 
                                              new ImageIcon(ImageUtils.getImageResource(valueAxisClass == null ? (valueAxisClass = loadClass("oracle.dss.graph.gui.ValueAxis")) : valueAxisClass, "images/stop.gif")));
         jpane.getAccessibleContext().setAccessibleName(text);
         JDialog tmpDialog = jpane.createDialog(this, m_applicationName);
         tmpDialog.show();
         m_incrementField.selectAll();
         m_incrementField.requestFocus();

         return false;
       }
	  else
	  {
         if (m_eh != null)
             m_eh.log("Increment value must not be greater than the difference between the maximum and the minimum.", getClass().getName(), "checkForBadInput");
      }
    }

    // Sets the allowed increment range for a manual increment, based on the bounds' signs. The
    // smallest allowed step is 1/50 of the span and the largest is the whole span. Where the span
    // would rely on missing data endpoints, displayBadIncr turns the check off.
    if (!autoIncr)
    {
      double minIncr = 0;
      double maxIncr = 0;
      boolean displayBadIncr = true;

      // Non-negative range. For example, manual 0 to 100 gives steps from 2 to 100. An automatic
      // maximum uses the data maximum in its place, except for Pareto graphs.
      if (max > 0 && min >= 0)
      {
        if (autoMax && ends != null && (m_graph.getGraphType() != Graph.PARETO))
        {
          minIncr = (maxDataValue - min)/50;
          maxIncr = (maxDataValue - min);
        }
        else if (autoMax && ends == null)
        {
	      displayBadIncr = false;
        }
		else if (!autoMax || m_graph.getGraphType() == Graph.PARETO)
		{
          minIncr = (max - min)/50;
          maxIncr = (max - min);
        }
      }
      else if (max <= 0 && min < 0)
      {
        // Range at or below zero. An automatic minimum uses the data minimum in its place.
        if (autoMin && ends != null)
        {
          minIncr = -((minDataValue - max)/50);
          maxIncr = -(minDataValue - max);
        }
        else if (autoMin && ends == null)
		{
          displayBadIncr = false;
        }
		else if (!autoMin)
  		{
            minIncr = -((min - max)/50);
            maxIncr = (max - min);
        }
      }
      else
      {
        // Range crossing zero. For example, manual -50 to 50 gives steps from 2 to 100. The three
        // mixed cases use the data endpoints in place of any automatic bound.
        if (ends == null)
        {
		  displayBadIncr = false;
        }

        if (autoMin && autoMax && ends != null)
        {
          minIncr = (maxDataValue - minDataValue)/50;
          maxIncr = (maxDataValue - minDataValue);
        }
		else if (!autoMax && !autoMin)
  		{
          minIncr = (max - min)/50;
          maxIncr = (max - min);
          displayBadIncr = true;
        }
		else if (autoMax && ends != null)
	    {
          minIncr = (maxDataValue - min)/50;
          maxIncr = (maxDataValue - min);
  	    }
		else if (autoMin && ends != null)
        {
          minIncr = (max - minDataValue)/50;
          maxIncr = (max - minDataValue);
        }
      }

      // Range errors for the increment are shown only when the errors flag is on; otherwise the
      // value passes.
      if (incr < minIncr && errors && displayBadIncr)
      {
        String[] args = {Double.toString(minIncr)};
        String errorMsg = MessageFormat.format(rBundle.getString("Too small increment"), args);
        JOptionPane jpane =  new JOptionPane(errorMsg, JOptionPane.OK_OPTION,
                                             JOptionPane.DEFAULT_OPTION, new ImageIcon(ImageUtils.getImageResource(valueAxisClass == null ? (valueAxisClass = loadClass("oracle.dss.graph.gui.ValueAxis")) : valueAxisClass, "images/stop.gif")));
        jpane.getAccessibleContext().setAccessibleName(errorMsg);
        JDialog tmpDialog = jpane.createDialog(this, m_applicationName);
        tmpDialog.show();
        m_incrementField.selectAll();
        m_incrementField.requestFocus();

        return false;
      }

      // For example, with manual bounds 0 and 100, an increment of 120 is rejected here and the
      // dialog shows the limit of 100.
      if (incr > maxIncr && errors && displayBadIncr)
      {
        String[] args = {Double.toString(maxIncr)};
        String errorMsg = MessageFormat.format(rBundle.getString("Too large increment"), args);
        JOptionPane jpane =  new JOptionPane(errorMsg, JOptionPane.OK_OPTION,
                                             JOptionPane.DEFAULT_OPTION, new ImageIcon(ImageUtils.getImageResource(valueAxisClass == null ? (valueAxisClass = loadClass("oracle.dss.graph.gui.ValueAxis")) : valueAxisClass, "images/stop.gif")));
        jpane.getAccessibleContext().setAccessibleName(errorMsg);
        JDialog tmpDialog = jpane.createDialog(this, m_applicationName);
        tmpDialog.show();
        m_incrementField.selectAll();
        m_incrementField.requestFocus();

        return false;
      }
    }

    return true;
  }

  /**
   * Reads the edited axis's current minimum, maximum and tick step into the m_current* fields. An
   * unknown m_componentID leaves them unchanged.
   */
  private void _initializeCurrentValues()
  {
    switch (m_componentID)
    {
         case 41:
              m_currentMinValue = m_graph.getUIX1Axis().getAxisMinValue();
              m_currentMaxValue = m_graph.getUIX1Axis().getAxisMaxValue();
              m_currentIncrValue = m_graph.getUIX1Axis().getMajorTickStep();
              break;
         case 46:
              m_currentMinValue = m_graph.getUIY1Axis().getAxisMinValue();
              m_currentMaxValue = m_graph.getUIY1Axis().getAxisMaxValue();
              m_currentIncrValue = m_graph.getUIY1Axis().getMajorTickStep();
              break;
         case 51:
              m_currentMinValue = m_graph.getUIY2Axis().getAxisMinValue();
              m_currentMaxValue = m_graph.getUIY2Axis().getAxisMaxValue();
	          m_currentIncrValue = m_graph.getUIY2Axis().getMajorTickStep();
              break;
  	}
  }
  
/**
 * Set the font button rotation mask on
 * <pre>Axes title font</pre>
 * based on whether the graph is horizontal
 */
  protected void initTitleFontButton(FontButton f){
      super.initTitleFontButton(f);
	  // Vertical graphs get rotation mask 12, which is bits 8 and 4; horizontal graphs get 0,
	  // which turns off the title rotation choices.
	  if (!isGraphHorizontal()){
	  // 8 | 4 = 1100
         int rbutton = 12;
         f.setRotationButtonMask(rbutton);
	  }else
		 f.setRotationButtonMask(  0);
   }
    
   /**
    * Converts ClassNotFoundException into NoClassDefFoundError, so a missing class fails as an
    * Error and callers need no checked-exception handling.
    */
   static Class loadClass(String className)
   {
      try
      {
          return Class.forName(className);
      }
      catch (ClassNotFoundException e)
      {
          throw new NoClassDefFoundError(e.getMessage());
      }
   }

  /**
   * Document filter for DoubleTextField. An insert is kept only if the resulting text parses fully
   * in the locale's number format. Rejected inserts are dropped without any message.
   */
  static protected class NumberLocaleDocument
   extends PlainDocument
  {
    private DecimalFormat   m_format;
    private JTextField      m_text;
	/**
	 * The locale's minus sign and decimal separator, read once. A lone one of either is accepted
	 * into an empty field so that typing can start with it.
	 */
	private char Minus;
	private char Dec;
    private final ValueAxis m_owner;

    // ====================================================================
    // CONSTRUCTOR NumberLocaleDocument
    // ====================================================================
    public NumberLocaleDocument(ValueAxis owner, JTextField text, Locale loc)
     {
       super();

       m_owner = owner;
       m_text = text;
        m_format = (DecimalFormat) NumberFormat.getNumberInstance(loc);
       Minus = m_format.getDecimalFormatSymbols().getMinusSign();
       Dec = m_format.getDecimalFormatSymbols().getDecimalSeparator(); 
       // Grouping is off, matching DoubleTextField's format. Text written by setNumber has no
       // group separators, which this filter would reject.
       m_format.setGroupingUsed( false);
     }

    //  The text fields use this method to ensure consistency of what can
    //  be entered as a number from what is truly a number in the local
    //  language.
    public void insertString(int offset, String insertedText, AttributeSet attributes)
    throws BadLocationException
    {
      try{ 
	    	// A lone minus sign or decimal separator typed into an empty field is kept even though
	    	// it does not parse yet; getNumber reads it as 0.
	    	if( m_text.getText().length() == 0
				&& offset == 0
				&& insertedText.length() == 1
				&& (insertedText.charAt(0) == Minus
					|| insertedText.charAt(0) == Dec))
		{
			super.insertString(offset, insertedText, attributes);
			return;
		}

	// Builds the text as it would be after the insert and parses it from the start. The insert is
	// kept only when the parse consumes every character.
	StringBuffer oldText = new StringBuffer(m_text.getText());
	oldText.insert(offset, insertedText);
	ParsePosition pos = new ParsePosition(0);
	m_format.parse(oldText.toString(), pos);
	// For example, inserting "a" after "12" gives "12a": the parse stops at index 2 of 3, and
	// since the inserted text is not ".", the insert is dropped.
	if (pos.getIndex() != oldText.length()) {
	    // One exception to the full-parse rule: a "." inserted where the parse stops on the last
	    // character is kept when the field has no dot yet.
	    if (pos.getIndex() == oldText.length() - 1 &&
			(insertedText.equals(".")) &&
		    (m_text.getText().indexOf('.') == -1)) {
		super.insertString(offset, insertedText, attributes);
	    }
	}
	else {
	    super.insertString(offset, insertedText, attributes);
	}
    }catch( Exception e){ /* invalid input is ignored */}
    }

    /**
     * Drops the format and the field reference. An insert after this throws inside insertString
     * and is swallowed, so the document stops accepting text.
     */
    public void cleanUp()
    {
      m_format = null;
      m_text = null;
    }
  }


// ===========================================================================
// INNER CLASS DoubleTextField
// ===========================================================================
  static protected class DoubleTextField
  extends JTextField
  {
    /**
     * m_format formats values for setNumber and parses text for getNumber. m_document is the
     * filter that limits what can be typed.
     */
    DecimalFormat   m_format;
    NumberLocaleDocument m_document;
    private final ValueAxis m_owner;

    public DoubleTextField(ValueAxis owner, Locale loc)
    {
      super();

      m_owner = owner;
      m_format = null;
      m_document = null;

      // Displays at least 2 and at most 19 fraction digits, so 5 shows as "5.00" and 0.125 as
      // "0.125" where the separator is a dot.
      m_format = (DecimalFormat) NumberFormat.getInstance(loc);
      
      m_format.setMinimumFractionDigits(2);
      m_format.setMaximumFractionDigits(19);
      m_format.setGroupingUsed( false);
      // The document is installed after the format is set up and replaces the text field's default
      // document.
      m_document = new NumberLocaleDocument(owner, this, loc);
      setDocument(m_document);
    }

    /**
     * Empty text gives null, which checkForBadInput reports as a missing value. A lone minus sign
     * or decimal separator gives 0. Text that only partly parses also gives 0 rather than null.
     */
    public Double getNumber()
     {
       String text = getText();

       if (text != null && !text.equals(""))
       {
          if( text.length() == 1)
          {
             char Minus = m_format.getDecimalFormatSymbols().getMinusSign();
             char Dec = m_format.getDecimalFormatSymbols().getDecimalSeparator();

             if((text.charAt(0) == Minus) || (text.charAt(0) == Dec))
                return new Double(0);
          }

          ParsePosition pos = new ParsePosition(0);
          Number  number = m_format.parse(text, pos);

          // For example, "12-" parses only up to index 2 of 3, so the result is 0.
          if (pos.getIndex() != text.length())
          {
             return new Double(0);
          }
          else{
  	         return new Double(number.doubleValue());
          }
       }
 
       return null;
     }

    /**
     * The number must not be null. Its value is formatted with the field's format and inserted
     * through the filtering document.
     */
    public void setNumber(Double number)
    {
      this.setText( m_format.format( number.doubleValue()));
    }

    public void cleanUp()
    {
      // detach the number document before releasing it
      setDocument(new DefaultStyledDocument());
      
      // The document is released only after setDocument has swapped in a fresh one, so the field
      // never holds a document whose format and field reference are null.
      m_document.cleanUp();
      m_document = null;
      m_format = null;
    }
  }    
}

/*
 * Builds a Swing options panel that edits a UIGraph's plot-area settings: background fill,
 * horizontal and vertical major grid lines, data labels, data tips and a series list. On
 * construction or setGraph, _init reads the controls from the graph. The cached graph-type code
 * decides which graph objects they map to (3D floor, pie frame and slice, or plot area and axis
 * ticks) and which controls are disabled. While the user edits, the listeners in this file only
 * fire property-change events and track old values; apply() is what copies the control states back
 * into the graph. The nested DataLabel and DataTip panels open in a modal PanelDialog, which
 * snapshots their controls and restores them on Cancel. Their choices reach the graph, or the
 * shared m_tooltipType and m_textType fields, only when PlotArea.apply runs.
 */
package oracle.dss.graph.gui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.KeyStroke;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;

import oracle.bali.ewt.border.GrayPane;
import oracle.bali.ewt.button.DialogButtonBar;
import oracle.bali.ewt.chooser.color.ColorChoice;
import oracle.bali.ewt.olaf.ColorScheme;
import oracle.bali.ewt.text.MultiLineLabel;
import oracle.bali.ewt.text.WordWrapper;
import oracle.bali.ewt.util.StringUtils;
import oracle.bali.ewt.util.WindowUtils;
import oracle.dss.dataView.FontAttribute;
import oracle.dss.graph.Fill;
import oracle.dss.graph.Line;
import oracle.dss.graph.UIGraph;
import oracle.dss.graph.UIGraphFontAttribute;
import oracle.dss.graph.Visible;
import oracle.dss.util.ErrorHandler;
import oracle.dss.util.SeriesOutOfRangeException;
import oracle.dss.util.gui.FontButton;

/**
 * The panel is its own listener for its buttons (action events), check boxes and line-width
 * choosers (item events) and color choosers (property-change events). Each handler tells its
 * sources apart by object identity, so a new control needs its own branch in the matching handler.
 */
public class PlotArea extends BasePanel implements ActionListener, ItemListener, PropertyChangeListener {

  /**
   * Holds the localized strings and the numeric panel sizes. The nested DataTip, DataLabel and
   * PanelDialog classes read it directly through their PlotArea reference, so it must be loaded
   * before any of them is built; _initialize loads it first.
   */
  private ResourceBundle rBundle;

  /**
   * Starts the series list at series 0; otherwise the same as the two-argument constructor.
   */
  public PlotArea(UIGraph graph) {

    super(graph);
    _initialize(graph, 0);
  }

  /**
   * seriesIndex is handed on to the Series list built in _initialize.
   */
  public PlotArea(UIGraph graph, int seriesIndex) {

    super(graph);
    _initialize(graph, seriesIndex);
  }

  /**
   * Rebinds the panel to another graph. _init only disables the grid and data-label controls for
   * 3D and pie types and never re-enables them, so every one is enabled here first. Without this,
   * going from a pie graph to a bar graph would leave the grid rows greyed out.
   */
  public void setGraph(UIGraph graph) {

    super.setGraph(graph);
    m_currentType = m_graph.getGraphType();
    m_tooltipType = m_graph.getMarkerTooltipType();
    m_horzBox.setSelected(true);
    m_horzBox.setEnabled(true);
    m_horzLineWidth.setEnabled(true);
    ((AbstractButton)m_horzColor).setEnabled(true);
    m_vertBox.setEnabled(true);
    m_vertLineWidth.setEnabled(true);
    ((AbstractButton)m_vertColor).setEnabled(true);
    m_vertLabel.setEnabled(true);
    m_horzLabel.setEnabled(true);
    m_dataLabelBox.setSelected(true);
    m_dataLabelBox.setEnabled(true);
    m_dataLabelOption.setEnabled(true);
    // The check-box texts embed the type word from _getDataLabelString, which can differ for the
    // new graph type, so they are rebuilt together with their mnemonics.
    String msg = MessageFormat.format(rBundle.getString("Show labels"), (new String[]{_getDataLabelString()}));
    m_dataLabelBox.setText(StringUtils.stripMnemonic(msg));
    m_dataLabelBox.setMnemonic(StringUtils.getMnemonicKeyCode(msg));
    msg = MessageFormat.format(rBundle.getString("Show tips"), (new String[]{_getDataLabelString()}));
    m_dataTipsBox.setText(StringUtils.stripMnemonic(msg));
    m_dataTipsBox.setMnemonic(StringUtils.getMnemonicKeyCode(msg));
    // Must run after the re-enabling above, so that it can disable again whatever the new type
    // does not support and reload the selections and old values.
    _init();
    // The series list is hidden while it is rebound to the new graph, then shown again.
    m_series.setVisible(false);
    m_series.setGraph(graph);
    m_series.setVisible(true);
    // Drops the option panels built for the old graph; the next click on an Options button builds
    // fresh ones from the new graph's state.
    m_dataLabel = null;
    m_dataTip = null;
  }

  /**
   * PanelDialog logs its construction failures through this handler; when it is null, the stack
   * trace is printed instead.
   */
  public void setErrorHandler(ErrorHandler eh) {
        m_eh = eh;
  }

  public ErrorHandler getErrorHandler() {
        return m_eh;
  }

  /**
  * m_horzLabel is Color1 label
  * m_horzBox is ShowHghLines check button
  * m_horzLineWidth is horizontal line line width
  * m_horzColor is Geometry1 color chooser
  * m_vertBox is ShowVglines check button
  * m_vertLineWidth is vertical line line width
  * m_vertColor is Geometry2 color chooser
  * m_backgroundColor is background color chooser
  * m_dataLabelBox is para of data label , check button left
  * m_dataTipsBox is para of data tips , check button right
  * m_dataLabelOption is data label option button , left side
  * m_dataTipsOption is data tips option button , right side
  * m_seriesLabel is label of series list
  * m_series is series list
  */
  private void _initialize(UIGraph graph, int seriesIndex) {

        // Must come first: every label below and every nested panel takes its text from rBundle.
        updateResourceBundle(graph.getLocale());
        setTitleText(rBundle.getString("plot area options"));
        m_mainPanel.setLayout(new BoxLayout(m_mainPanel, BoxLayout.Y_AXIS));
        // The type and tooltip bits are cached here. All the type tests (_isPie, _isThreeD and the
        // rest) use this cached value, so they only follow the graph after setGraph.
        m_currentType = m_graph.getGraphType();
        m_tooltipType = m_graph.getMarkerTooltipType();
        // Pie label position used by apply when the data-label box is checked. It starts at 1, so
        // if the Data Label dialog is never opened, checking the box writes label position 1.
        m_textType = 1;

        // background color
        JPanel backgroundColor = new JPanel();
        // Each row is as wide as the screen and has a fixed height (35 here, 32 or 30 below).
        // Minimum, preferred and maximum are all the same, so the vertical BoxLayout never
        // stretches or squeezes a row.
        backgroundColor.setLayout(new BoxLayout(backgroundColor,BoxLayout.X_AXIS));
        backgroundColor.setPreferredSize(new Dimension(getToolkit().getScreenSize().width,35));
        backgroundColor.setMinimumSize(backgroundColor.getPreferredSize());
        backgroundColor.setMaximumSize(backgroundColor.getPreferredSize());
        String msg = rBundle.getString("Bg color");
        // Resource strings carry a mnemonic marker. The stripped text is displayed and the marked
        // key becomes the mnemonic; the same pattern is used for every control in this file.
        m_backgroundLabel = new JLabel(StringUtils.stripMnemonic(msg));
        m_backgroundLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(msg));
        m_backgroundColor = new ColorChoice();
        // Links the label to the chooser, so pressing the label's mnemonic moves focus to the
        // color chooser.
        m_backgroundLabel.setLabelFor(m_backgroundColor);
        backgroundColor.add(m_backgroundLabel);
        backgroundColor.add(m_backgroundColor);

        // showhglines
        JPanel showHghLines = new JPanel();
        showHghLines.setLayout(new BoxLayout(showHghLines,BoxLayout.X_AXIS));
        showHghLines.setPreferredSize(new Dimension(getToolkit().getScreenSize().width,32));
        showHghLines.setMinimumSize(showHghLines.getPreferredSize());
        showHghLines.setMaximumSize(showHghLines.getPreferredSize());
        msg = rBundle.getString("Show Hg lines");
        m_horzBox = new JCheckBox(StringUtils.stripMnemonic(msg));
        m_horzBox.setMnemonic(StringUtils.getMnemonicKeyCode(msg));
        // Width picker for the horizontal grid line. It is an item source, and its cell is tinted
        // with the row's color in _init and propertyChange.
        m_horzLineWidth = new LineWidth();
        m_horzColor = new ColorChoice();
        msg = rBundle.getString("Color I");
        m_horzLabel = new JLabel(StringUtils.stripMnemonic(msg));
        m_horzLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(msg));
        m_horzLabel.setLabelFor(m_horzColor);
        showHghLines.add(m_horzBox);
        showHghLines.add(m_horzLineWidth);
        // Fixed 8-pixel gap between the line-width picker and the color label; the vertical row
        // below uses the same gap so the two rows line up.
        showHghLines.add(Box.createRigidArea(new Dimension(8,0)));
        showHghLines.add(m_horzLabel);
        showHghLines.add(m_horzColor);

        // showvglines
        JPanel showVghLines = new JPanel();
        showVghLines.setLayout(new BoxLayout(showVghLines,BoxLayout.X_AXIS));
        showVghLines.setPreferredSize(new Dimension(getToolkit().getScreenSize().width,32));
        showVghLines.setMinimumSize(showVghLines.getPreferredSize());
        showVghLines.setMaximumSize(showVghLines.getPreferredSize());
        msg = rBundle.getString("Show Vg lines");
        m_vertBox = new JCheckBox(StringUtils.stripMnemonic(msg));
        m_vertBox.setMnemonic(StringUtils.getMnemonicKeyCode(msg));
        m_vertLineWidth = new LineWidth();
        m_vertColor = new ColorChoice();
        msg = rBundle.getString("Color II");
        m_vertLabel= new JLabel(StringUtils.stripMnemonic(msg));
        m_vertLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(msg));
        m_vertLabel.setLabelFor(m_vertColor);
        showVghLines.add(m_vertBox);
        showVghLines.add(m_vertLineWidth);
        showVghLines.add(Box.createRigidArea(new Dimension(8,0)));
        showVghLines.add(m_vertLabel);
        showVghLines.add(m_vertColor);

        // datalabels
        JPanel dataLabels = new JPanel();
        dataLabels.setLayout(new BoxLayout(dataLabels,BoxLayout.X_AXIS));
        dataLabels.setPreferredSize(new Dimension(getToolkit().getScreenSize().width, 30));
        dataLabels.setMinimumSize(dataLabels.getPreferredSize());
        dataLabels.setMaximumSize(dataLabels.getPreferredSize());
        // The "Show labels" pattern takes one argument, the type word; for types 0 and 17–30 it is
        // the "bars" string, for example.
        msg = MessageFormat.format(rBundle.getString("Show labels"), (new String[]{_getDataLabelString()}));
        m_dataLabelBox = new JCheckBox(StringUtils.stripMnemonic(msg));
        m_dataLabelBox.setMnemonic(StringUtils.getMnemonicKeyCode(msg));
        msg = rBundle.getString("Options I");
        m_dataLabelOption = new JButton(StringUtils.stripMnemonic(msg));
        m_dataLabelOption.setMnemonic(StringUtils.getMnemonicKeyCode(msg));
        dataLabels.add(m_dataLabelBox);
        dataLabels.add(Box.createRigidArea(new Dimension(8,0)));
        dataLabels.add(m_dataLabelOption);

        // datatips
        JPanel dataTips = new JPanel();
        dataTips.setLayout(new BoxLayout(dataTips, BoxLayout.X_AXIS));
        dataTips.setPreferredSize(new Dimension(getToolkit().getScreenSize().width, 30));
        dataTips.setMinimumSize(dataTips.getPreferredSize());
        dataTips.setMaximumSize(dataTips.getPreferredSize());
        // Same type word as the labels row, so both rows name the same kind of graph element.
        msg = MessageFormat.format(rBundle.getString("Show tips"), (new String[]{_getDataLabelString()})); //Show tips
        m_dataTipsBox = new JCheckBox(StringUtils.stripMnemonic(msg));
        m_dataTipsBox.setMnemonic(StringUtils.getMnemonicKeyCode(msg));
        msg = rBundle.getString("Options II");
        m_dataTipsOption = new JButton(StringUtils.stripMnemonic(msg));
        m_dataTipsOption.setMnemonic(StringUtils.getMnemonicKeyCode(msg));
        dataTips.add(m_dataTipsBox);
        dataTips.add(Box.createRigidArea(new Dimension(8,0)));
        dataTips.add(m_dataTipsOption);

        // series
        msg = rBundle.getString("items options");//Items options
        m_seriesLabel = new JLabel(StringUtils.stripMnemonic(msg));
        m_seriesLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(msg));
        // The series list receives the graph, the starting series index and the stripped "items
        // options" text.
        m_series = new Series(graph, seriesIndex, StringUtils.stripMnemonic(msg));
        m_seriesLabel.setLabelFor(m_series);

        // main panel add components
        m_horzBox.setForeground(m_label.getForeground());
        m_vertBox.setForeground(m_label.getForeground());
        m_dataLabelBox.setForeground(m_label.getForeground());
        m_dataLabelOption.setForeground(m_label.getForeground());
        m_dataTipsBox.setForeground(m_label.getForeground());
        m_dataTipsOption.setForeground(m_label.getForeground());
        m_series.setForeground(m_label.getForeground());
        m_mainPanel.add(backgroundColor);
        m_mainPanel.add(Box.createRigidArea(new Dimension(0,4)));
        m_mainPanel.add(showHghLines);
        m_mainPanel.add(showVghLines);
        m_mainPanel.add(Box.createRigidArea(new Dimension(0,10)));
        m_mainPanel.add(dataLabels);
        m_mainPanel.add(dataTips);
        m_mainPanel.add(Box.createRigidArea(new Dimension(0,15)));
        m_mainPanel.add(m_seriesLabel);
        m_mainPanel.add(Box.createRigidArea(new Dimension(0,3)));
        // Adds the series list and then vertical glue, so spare height collects at the bottom
        // instead of spreading between the rows.
        if(m_series != null) m_mainPanel.add(m_series);
        m_mainPanel.add(Box.createVerticalGlue());

        // For graph type 12, the value for which _getDataLabelString picks the "surface" string,
        // the series label and list are hidden.
        if(graph.getGraphType() == 12)
        {
            m_seriesLabel.setVisible(false);
            m_series.setVisible(false);
        }

        // In a Y_AXIS BoxLayout, children are placed by their alignmentX, so every row gets the
        // same left alignment. A mix of alignments would shift some rows sideways.
        backgroundColor.setAlignmentX(Component.LEFT_ALIGNMENT);
        showHghLines.setAlignmentX(Component.LEFT_ALIGNMENT);
        showVghLines.setAlignmentX(Component.LEFT_ALIGNMENT);
        dataLabels.setAlignmentX(Component.LEFT_ALIGNMENT);
        dataTips.setAlignmentX(Component.LEFT_ALIGNMENT);
        m_seriesLabel.setAlignmentX(Component.LEFT_ALIGNMENT);
        m_series.setAlignmentX(Component.LEFT_ALIGNMENT);
        // set width of components
        int hWidth = getToolkit().getFontMetrics(m_horzBox.getFont()).stringWidth(m_horzBox.getText());
        int vWidth = getToolkit().getFontMetrics(m_vertBox.getFont()).stringWidth(m_vertBox.getText());
        int cWidth = getToolkit().getFontMetrics(m_backgroundLabel.getFont()).stringWidth(m_backgroundLabel.getText());
        int maxWidth = hWidth > vWidth ? hWidth : vWidth;
        maxWidth = maxWidth > cWidth ? maxWidth : cWidth;
        // extra room for the check box and the gap
        m_vertBox.setPreferredSize(new Dimension(maxWidth + 22, m_vertBox.getPreferredSize().height));
        m_vertBox.setMinimumSize(m_vertBox.getPreferredSize());
        m_vertBox.setMaximumSize(m_vertBox.getPreferredSize());
        // The horizontal box and the background label take the vertical box's size, so the three
        // color choosers start at the same x position.
        m_horzBox.setPreferredSize(m_vertBox.getPreferredSize());
        m_horzBox.setMinimumSize(m_vertBox.getPreferredSize());
        m_horzBox.setMaximumSize(m_vertBox.getPreferredSize());
        m_backgroundLabel.setPreferredSize(m_vertBox.getPreferredSize());
        m_backgroundLabel.setMinimumSize(m_vertBox.getPreferredSize());
        m_backgroundLabel.setMaximumSize(m_vertBox.getPreferredSize());
        // Second alignment pass for the data-label and data-tips rows. The cWidth measured here is
        // not used afterwards.
        hWidth = getToolkit().getFontMetrics(m_dataLabelBox.getFont()).stringWidth(m_dataLabelBox.getText());
        vWidth = getToolkit().getFontMetrics(m_dataTipsBox.getFont()).stringWidth(m_dataTipsBox.getText());
        cWidth = getToolkit().getFontMetrics(m_horzLabel.getFont()).stringWidth(m_horzLabel.getText());
        // The grid rows' first column plus their line-width picker. The data check boxes are made
        // at least this wide, so the Options buttons sit past the grid rows' picker.
        int lineRowWidth = maxWidth + m_horzLineWidth.getPreferredSize().width;
        maxWidth = hWidth > vWidth ? hWidth : vWidth;
        maxWidth = maxWidth > lineRowWidth ? maxWidth : lineRowWidth;
        // Worked example: with a first column of 100, a picker 60 wide and data texts of 110 and
        // 120, maxWidth is 160 and both data boxes get width 182.
        m_dataLabelBox.setPreferredSize(new Dimension(maxWidth + 22, m_dataLabelBox.getPreferredSize().height));
        m_dataLabelBox.setMinimumSize(m_dataLabelBox.getPreferredSize());
        m_dataLabelBox.setMaximumSize(m_dataLabelBox.getPreferredSize());
        m_dataTipsBox.setPreferredSize(m_dataLabelBox.getPreferredSize());
        m_dataTipsBox.setMinimumSize(m_dataLabelBox.getPreferredSize());
        m_dataTipsBox.setMaximumSize(m_dataLabelBox.getPreferredSize());

        // add item listener to these
        m_dataTipsOption.addActionListener(this);
        m_dataLabelOption.addActionListener(this);
        m_backgroundColor.addPropertyChangeListener(this);
        m_vertColor.addPropertyChangeListener(this);
        m_horzColor.addPropertyChangeListener(this);
        m_horzBox.addItemListener(this);
        m_horzLineWidth.addItemListener(this);
        m_vertBox.addItemListener(this);
        m_vertLineWidth.addItemListener(this);
        m_dataLabelBox.addItemListener(this);
        m_dataTipsBox.addItemListener(this);
        _init();
        // Option panels are created lazily in actionPerformed.
        m_dataTip = null;
        m_dataLabel = null;

        // focus the first component once the panel is laid out
        m_mainPanel.addComponentListener(new ComponentAdapter() {
            public void componentResized(ComponentEvent e) {
                if(isSetFocus)
                {
                    setFocusComponent();
                    isSetFocus = false;
                }
            }
        });

  }

  /**
   * A null locale falls back to the JVM default locale through the one-argument getBundle.
   */
  private void updateResourceBundle(Locale locale)
  {
        if (locale != null)
          rBundle = ResourceBundle.getBundle("oracle.dss.graph.gui.PlotAreaResource", locale);
        else
          rBundle = ResourceBundle.getBundle("oracle.dss.graph.gui.PlotAreaResource");
  }

  /**
   * Returns the localized word for the graph element named in the label texts, chosen by the
   * cached type. Types not listed get an empty string, which leaves an empty argument in the
   * message patterns. Example: for types 41–47 the word is "lines" when the graph displays the
   * data line, otherwise "points".
   */
  private String _getDataLabelString() {

        String dataString = "";
        switch(m_currentType)
        {
            case 0:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
            case 30:
                dataString += rBundle.getString("bars");
                break;

            case 4:
                dataString += rBundle.getString("cubes");
                break;

            case 6:
            case 31:
            case 32:
            case 33:
            case 34:
            case 35:
                dataString += rBundle.getString("areas");
                 break;

            case 7:
                dataString += rBundle.getString("ribbons");
                 break;

            case 12:
                dataString += rBundle.getString("surface");
                break;

            case 41:
            case 42:
            case 43:
            case 44:
            case 45:
            case 46:
            case 47:
                 if(m_graph.isLineDataLineDisplayed())
                 {
                     dataString += rBundle.getString("lines");
                 }
                 else
                 {
                     dataString += rBundle.getString("points");
                 }
                break;

            case 55:
            case 57:
            case 93:
                dataString += rBundle.getString("pie slices");
                break;

            case 56:
            case 58:
            case 94:
                dataString += rBundle.getString("ring slices");
                break;

            case 61:
            case 62:
            case 65:
            case 67:
                dataString += rBundle.getString("points");
                break;

            case 70:
            case 71:
            case 76:
            case 88:
                    dataString += rBundle.getString("stock markers");
                break;

            case 89:
            case 91:
                dataString += rBundle.getString("bubbles");
                break;
        }
        return dataString;
  }

  /**
   * Decides whether the location combo in DataLabel is enabled, and whether DataLabel.apply writes
   * a marker text place at all. Type 17 qualifies only when no series has a nonzero marker type.
   */
  private boolean _isDataLabelInTheCenterSupported()
  {
      switch(m_currentType)
      {
        case 17:
            if(_isCombinationType())
                return false;
            else
                return true;
        case 18:
        case 19:
        case 20:
        case 21:
        case 22:
        case 24:
        case 25:
        case 26:
        case 27:
        case 28:
        case 29:
        case 55:
        case 56:
        case 57:
        case 58:
        case 59:
        case 60:
        case 93:
        case 94:
            return true;
        default:
            return false;
      }
  }

  /**
   * True as soon as one series has a nonzero marker type. A SeriesOutOfRangeException ends the
   * scan and gives false, unless a nonzero type was found first. The count is re-read on every
   * pass of the loop.
   */
  private boolean _isCombinationType(){
      try {
        for(int index=0; index < m_graph.getSeriesObjectCount(); index++)
            if(m_graph.getUISeries().getMarkerType(index) != 0)
                return true;
      } catch (SeriesOutOfRangeException ex) {}
      return false;
  }

  /**
   * Since && binds tighter than ||, this is true for types 55–60 inclusive and for 93–94.
   */
  private boolean _isPie()
  {
      if(m_currentType >= 55 &&
         m_currentType <= 60 ||
	 m_currentType >= 93 &&
	 m_currentType <= 94)
          return true;
      else
          return false;
  }

  /**
   * Pie types plus six other listed codes. In DataTip, only these types enable the Percent check
   * box.
   */
  private boolean _isPercentGraph()
  {
      if(_isPie() ||
         m_currentType == 35 ||
         m_currentType == 23 ||
         m_currentType == 47 ||
         m_currentType == 40 ||
         m_currentType == 30 ||
         m_currentType == 54)
          return true;
      else
          return false;
  }

  /**
   * Types 0–14. _init and apply test this before _isPie; the two ranges do not overlap, so at most
   * one branch applies.
   */
  private boolean _isThreeD()
  {
      if(m_currentType >= 0 &&
         m_currentType <= 14)
          return true;
      else
          return false;
  }

  /**
   * Loads the controls from the graph in one of three exclusive ways: the 3D floor fill, the pie
   * frame and slice labels, or the plot area fill with the axis major ticks. It then records the
   * old-value baselines that the property events use. Stored colors are snapped to the nearest
   * entry the chooser offers.
   */
  private void _init(){

        if(_isThreeD())
        {
            // The 3D branch shows the floor color as the background and turns off both grid rows
            // and the data-label box. Only the background and the data tips stay editable.
            Color color = ((Fill)(m_graph.getUI3DFloor())).getFillColor();
            Color color2 = m_backgroundColor.getClosestColor(color);
            m_backgroundColor.setSelectedColor(m_backgroundColor.getClosestColor(color2));
            m_horzBox.setSelected(false);
            m_horzBox.setEnabled(false);
            m_horzLineWidth.setEnabled(false);
            ((AbstractButton)m_horzColor).setEnabled(false);
            m_vertBox.setEnabled(false);
            m_vertLineWidth.setEnabled(false);
            ((AbstractButton)m_vertColor).setEnabled(false);
            m_vertLabel.setEnabled(false);
            m_horzLabel.setEnabled(false);
            m_dataLabelBox.setSelected(false);
            m_dataLabelBox.setEnabled(false);

        }
        else if(_isPie())
        {
            m_backgroundColor.setSelectedColor(m_backgroundColor
                            .getClosestColor(m_graph.getUIPieFrame().getFillColor()));
            m_horzBox.setSelected(false);
            m_horzBox.setEnabled(false);
            m_horzLineWidth.setEnabled(false);
            ((AbstractButton)m_horzColor).setEnabled(false);
            m_vertBox.setEnabled(false);
            m_vertLineWidth.setEnabled(false);
            ((AbstractButton)m_vertColor).setEnabled(false);
            m_vertLabel.setEnabled(false);
            m_horzLabel.setEnabled(false);
            // A slice label position above 0 means the labels are shown; apply writes 0 when the
            // box is unchecked.
            if(m_graph.getUISlice().getLabelPosition() > 0)
                m_dataLabelBox.setSelected(true);
            else
                m_dataLabelBox.setSelected(false);

        }
        else
        {
            // The general branch: the plot-area fill is the background, and the grid rows mirror
            // the axis major ticks.
            m_backgroundColor.setSelectedColor(m_backgroundColor
                            .getClosestColor(m_graph.getUIPlotArea().getFillColor()));
            AbstractButton horzBox;
            AbstractButton vertBox;
            ColorChoice horzColor;
            ColorChoice vertColor;
            LineWidth horzLineWidth;
            LineWidth vertLineWidth;
            // On a horizontal graph the two rows swap roles, so the on-screen "horizontal" row
            // edits the Y1 tick through m_vertBox and friends. apply makes the same swap, so what
            // is read and what is written stay paired.
            if(!m_graph.isHorizontal())
            {
               horzBox = m_horzBox;
               vertBox = m_vertBox;
               horzColor = m_horzColor;
               vertColor = m_vertColor;
               horzLineWidth = m_horzLineWidth;
               vertLineWidth = m_vertLineWidth;
            }
            else
            {
               horzBox = m_vertBox;
               vertBox = m_horzBox;
               horzColor = m_vertColor;
               vertColor = m_horzColor;
               horzLineWidth = m_vertLineWidth;
               vertLineWidth = m_horzLineWidth;
            }
            // The Y1 major tick supplies visibility, color and width of the row mapped to
            // horizontal grid lines. The line-width cell is tinted with the chosen color.
            horzBox.setSelected(((Visible)m_graph.getUIY1MajorTick()).isVisible());
            horzColor.setSelectedColor(horzColor.getClosestColor(((Line)m_graph.getUIY1MajorTick()).getLineColor()));
            horzLineWidth.setCellColor(horzColor.getSelectedColor());
            horzLineWidth.setLineWidth(((Line)m_graph.getUIY1MajorTick()).getLineWidth());
            // Types 61–64 and 89–92 take the other grid row from the X1 major tick; every other
            // non-3D, non-pie type takes it from the O1 major tick.
            if(m_currentType >= 61
                && m_currentType <= 64 ||
                m_currentType >= 89 &&
                m_currentType <= 92)
            {
                vertBox.setSelected(((Visible)m_graph.getUIX1MajorTick()).isVisible());
                vertColor.setSelectedColor(vertColor.getClosestColor(((Line)m_graph.getUIX1MajorTick()).getLineColor()));
                vertLineWidth.setLineWidth(((Line)m_graph.getUIX1MajorTick()).getLineWidth());
            }
            else
            {
                vertBox.setSelected(((Visible)m_graph.getUIO1MajorTick()).isVisible());
                vertColor.setSelectedColor(vertColor.getClosestColor(((Line)m_graph.getUIO1MajorTick()).getLineColor()));
                vertLineWidth.setLineWidth(((Line)m_graph.getUIO1MajorTick()).getLineWidth());
            }
            vertLineWidth.setCellColor(vertColor.getSelectedColor());
            // The data-label box mirrors the marker text visibility.
            m_dataLabelBox.setSelected(((Visible)(m_graph.getUIMarkerText())).isVisible());
        }

        // Any nonzero tooltip bitmask counts as data tips being shown.
        if(m_tooltipType > 0)
            m_dataTipsBox.setSelected(true);
        else
            m_dataTipsBox.setSelected(false);

        // Baselines used as the old value in the next property-change event of each chooser. They
        // are taken after all the selections above, so events fired during loading do not leave
        // stale baselines.
        m_oldBackgroundColor = m_backgroundColor.getSelectedColor();
        m_oldHorzColor = m_horzColor.getSelectedColor();
        m_oldHorzLineWidth = m_horzLineWidth.getLineWidth();
        m_oldVertColor = m_vertColor.getSelectedColor();
        m_oldVertLineWidth = m_vertLineWidth.getLineWidth();

  }

  /**
   * Later bundle lookups, such as those made when an options panel or dialog is first built, use
   * the new locale.
   */
  public void setLocale(Locale locale) {
		super.setLocale(locale);
      	updateResourceBundle(locale);
  }

  /**
   * Writes the control states into the graph. DataLabel.apply runs first because it sets
   * m_textType, which the pie branch below reads. Example: a pie with location index 2 yields
   * m_textType 3, and so label position 3 when the box is checked.
   */
  public void apply(){

        if(m_dataLabel != null)
            m_dataLabel.apply();

        if(_isThreeD())
        {
            // The floor's share-panel-properties flag is forced on while its fill color is set,
            // then restored to its earlier value.
            boolean f = m_graph.getUI3DFloor().isSharePanelProperties();
            m_graph.getUI3DFloor().setSharePanelProperties(true);
            ((Fill)(m_graph.getUI3DFloor())).setFillColor(m_backgroundColor.getSelectedColor());
            m_graph.getUI3DFloor().setSharePanelProperties(f);
        }
        else if(_isPie())
        {
            m_graph.getUIPieFrame().setFillColor(m_backgroundColor.getSelectedColor());
            // An unchecked box writes label position 0; a checked box writes the position chosen
            // in DataLabel, or 1 if that dialog was never opened.
            if(m_dataLabelBox.isSelected())
                m_graph.getUISlice().setLabelPosition(m_textType);
            else
                m_graph.getUISlice().setLabelPosition(0);
        }
        else
        {
            m_graph.getUIPlotArea().setFillColor(m_backgroundColor.getSelectedColor());
            AbstractButton horzBox;
            AbstractButton vertBox;
            ColorChoice horzColor;
            ColorChoice vertColor;
            LineWidth horzLineWidth;
            LineWidth vertLineWidth;
            // Same swap as in _init, so the rows write back to the ticks they were read from. Both
            // the Y1 and the Y2 major ticks receive the horizontal row's visibility, width and
            // color.
            if(!m_graph.isHorizontal())
            {
               horzBox = m_horzBox;
               vertBox = m_vertBox;
               horzColor = m_horzColor;
               vertColor = m_vertColor;
               horzLineWidth = m_horzLineWidth;
               vertLineWidth = m_vertLineWidth;
            }
            else
            {
               horzBox = m_vertBox;
               vertBox = m_horzBox;
               horzColor = m_vertColor;
               vertColor = m_horzColor;
               horzLineWidth = m_vertLineWidth;
               vertLineWidth = m_horzLineWidth;
            }
            ((Visible)m_graph.getUIY1MajorTick()).setVisible(horzBox.isSelected());
            ((Line)m_graph.getUIY1MajorTick()).setLineWidth(horzLineWidth.getLineWidth());
            ((Line)m_graph.getUIY1MajorTick()).setLineColor(horzColor.getSelectedColor());

            ((Visible)m_graph.getUIY2MajorTick()).setVisible(horzBox.isSelected());
            ((Line)m_graph.getUIY2MajorTick()).setLineWidth(horzLineWidth.getLineWidth());
            ((Line)m_graph.getUIY2MajorTick()).setLineColor(horzColor.getSelectedColor());

            // Same type ranges as in _init: these types write the vertical row to the X1 major
            // tick, all others to the O1 major tick.
            if(m_currentType >= 61 &&
                m_currentType <= 64 ||
                m_currentType >= 89 &&
                m_currentType <= 92)
            {
                ((Visible)m_graph.getUIX1MajorTick()).setVisible(vertBox.isSelected());
                ((Line)m_graph.getUIX1MajorTick()).setLineWidth(vertLineWidth.getLineWidth());
                ((Line)m_graph.getUIX1MajorTick()).setLineColor(vertColor.getSelectedColor());
            }
            else
            {
                ((Visible)m_graph.getUIO1MajorTick()).setVisible(vertBox.isSelected());
                ((Line)m_graph.getUIO1MajorTick()).setLineWidth(vertLineWidth.getLineWidth());
                ((Line)m_graph.getUIO1MajorTick()).setLineColor(vertColor.getSelectedColor());
            }
            ((Visible)m_graph.getUIMarkerText()).setVisible(m_dataLabelBox.isSelected());
        }

        // When tips are on, DataTip.apply first rebuilds m_tooltipType from its boxes. A result of
        // 0, meaning no box is checked, is raised to 1 so turning tips on always sets some bit.
        // Unchecking the main box writes 0 regardless of DataTip.
        if(m_dataTipsBox.isSelected())
        {
            if (m_dataTip != null)
              m_dataTip.apply();
            if(m_tooltipType == 0)
                m_tooltipType = 1;
            m_graph.setMarkerTooltipType(m_tooltipType);
        }
        else
            m_graph.setMarkerTooltipType(0);
        // The series list applies its own settings last, on every apply.
        m_series.apply();
  }

  /**
   * The panel size comes from the resource bundle. A value that is not an integer makes parseInt
   * throw NumberFormatException.
   */
  public Dimension getPreferredSize() {

          int width = Integer.parseInt(rBundle.getString("PanelWidth"));
          int height = Integer.parseInt(rBundle.getString("PanelHeight"));
	  return new Dimension(width,height);
  }

  /**
   * Minimum equals preferred, so layouts never shrink the panel below its resource size.
   */
  public Dimension getMinimumSize(){
          return getPreferredSize();
  }

  /**
   * Each Options button lazily builds its panel once and reuses it, so unapplied choices survive
   * later openings until setGraph clears them. A new modal dialog is built every time, and show()
   * blocks until it is closed.
   */
  public void actionPerformed(ActionEvent e) {

        if(e.getSource() == m_dataLabelOption)
        {
          if (m_dataLabel == null)
              m_dataLabel = new DataLabel(this);
	  PanelDialog dialog = new PanelDialog(this,
						WindowUtils.parentFrame(this),
						rBundle.getString("Data Label Options"),
						true, m_dataLabel, m_bHelpEnabled);
          dialog.show();
        }
        else if(e.getSource() == m_dataTipsOption)
        {
          if (m_dataTip == null)
              m_dataTip = new DataTip(this);
	  PanelDialog dialog = new PanelDialog(this,
	  					WindowUtils.parentFrame(this),
						rBundle.getString("Data Tip Options"),
						true, m_dataTip, m_bHelpEnabled);
          dialog.show();
        }
  }

  /**
   * Only fires events and sets enabled states; the graph itself changes only in apply. Line-width
   * pickers are handled only on SELECTED, since a choice change also sends a DESELECTED event for
   * the old item.
   */
  public void itemStateChanged(ItemEvent e){

          if(e.getStateChange() == ItemEvent.SELECTED)
          {
              if(e.getSource() == m_horzBox)
              {
                  // Checking a grid box enables its width picker, color label and color chooser;
                  // unchecking disables them below.
                  firePropertyChange(PROPERTY_HORIZONTAL_GRID_VISIBLE, false, true);
                  m_horzLineWidth.setEnabled(true);
                  m_horzLabel.setEnabled(true);
                  ((AbstractButton)m_horzColor).setEnabled(true);
              }
              else if(e.getSource() == m_vertBox)
              {
                  firePropertyChange(PROPERTY_VERTICAL_GRID_VISIBLE, false, true);
                  m_vertLineWidth.setEnabled(true);
                  m_vertLabel.setEnabled(true);
                  ((AbstractButton)m_vertColor).setEnabled(true);
              }
              else if(e.getSource() == m_horzLineWidth)
              {
                  int newWidth = m_horzLineWidth.getLineWidth();
                  // Fires the old and new widths, then moves the baseline. Example: a baseline of
                  // 1 and a new choice of 3 fire (1, 3), and the baseline becomes 3.
                  firePropertyChange(PROPERTY_HORIZONTAL_GRID_LINE_WIDTH, m_oldHorzLineWidth, newWidth);
                  m_oldHorzLineWidth = newWidth;
              }
              else if(e.getSource() == m_vertLineWidth)
              {
                  int newWidth = m_vertLineWidth.getLineWidth();
                  firePropertyChange(PROPERTY_VERTICAL_GRID_LINE_WIDTH, m_oldVertLineWidth, newWidth);
                  m_oldVertLineWidth = newWidth;
              }
              else if(e.getSource() == m_dataLabelBox)
              {
                  // The data-label Options button is usable only while its box is checked; the
                  // data-tips row follows the same rule below.
                  firePropertyChange(PROPERTY_DATA_LABEL_VISIBLE, false, true);
                  m_dataLabelOption.setEnabled(true);
              }
              else if(e.getSource() == m_dataTipsBox)
              {
                 firePropertyChange(PROPERTY_DATA_TIPS_VISIBLE, false, true);
                 m_dataTipsOption.setEnabled(true);
              }
          }
          else if(e.getStateChange() ==  ItemEvent.DESELECTED)
          {
              // Mirrors the SELECTED branch, without a case for the width pickers.
              if(e.getSource() == m_horzBox)
              {
                 firePropertyChange(PROPERTY_HORIZONTAL_GRID_VISIBLE, true, false);
                 m_horzLineWidth.setEnabled(false);
                 m_horzLabel.setEnabled(false);
                  ((AbstractButton)m_horzColor).setEnabled(false);
              }
              else if(e.getSource() == m_vertBox)
              {
                 firePropertyChange(PROPERTY_VERTICAL_GRID_VISIBLE, true, false);
                 m_vertLineWidth.setEnabled(false);
                 m_vertLabel.setEnabled(false);
                  ((AbstractButton)m_vertColor).setEnabled(false);
              }
              else if(e.getSource() == m_dataLabelBox)
              {
                 firePropertyChange(PROPERTY_DATA_LABEL_VISIBLE, true, false);
                 m_dataLabelOption.setEnabled(false);
              }
              else if(e.getSource() == m_dataTipsBox)
              {
                 firePropertyChange(PROPERTY_DATA_TIPS_VISIBLE, true, false);
                 m_dataTipsOption.setEnabled(false);
              }
          }
  }

  /**
   * Listens to the three color choosers and reacts only to "selectedColor". Each change fires with
   * the stored old color and then moves that baseline.
   */
  public void propertyChange(PropertyChangeEvent e){

        String property = e.getPropertyName();
        if(property.equals("selectedColor"))
        {
           if(e.getSource() == m_backgroundColor)
           {
              Color newColor = m_backgroundColor.getSelectedColor();
              firePropertyChange(PROPERTY_BACKGROUND_COLOR, m_oldBackgroundColor, newColor);
              m_oldBackgroundColor = newColor;
           }
          else if(e.getSource() == m_horzColor)
          {
             Color newColor = m_horzColor.getSelectedColor();
             // A grid row's width picker is tinted to match its new color, as _init does when
             // loading.
             m_horzLineWidth.setCellColor(newColor);
             firePropertyChange(PROPERTY_HORIZONTAL_GRID_COLOR, m_oldHorzColor, newColor);
             m_oldHorzColor = newColor;
          }
          else if(e.getSource() == m_vertColor)
          {
             Color newColor = m_vertColor.getSelectedColor();
             m_vertLineWidth.setCellColor(newColor);
             firePropertyChange(PROPERTY_VERTICAL_GRID_COLOR, m_oldVertColor, newColor);
             m_oldVertColor = newColor;
          }
        }

  }


  /**
   * Picks a help-topic letter by the cached type, defaulting to "A". The result is the runtime
   * class name, an underscore and the letter; for type 43 with the data line shown, that is the
   * class name followed by "_F".
   */
  public String getHelpContextID() {

        String contextName = "A";
        switch(m_currentType)
        {
            case 17:
                                contextName = "E";
                    break;

            case 19:
            case 20:
            case 21:
            case 26:
            case 27:
            case 28:
            case 33:
            case 34:
                    contextName = "G";
                    break;

            case 41:
            case 42:
            case 47:
                                contextName = "D";
                    break;

            case 43:
            case 45:
                            // Types 43 and 45 depend on whether the graph displays the data line:
                            // "F" when it does, "C" when it does not.
                            if(m_graph.isLineDataLineDisplayed())
                                contextName = "F";
                            else
                                contextName = "C";
                            break;

            case 44:
                              contextName = "F";
                    break;

            case 61:
            case 65:
            case 67:
            case 89:
                    contextName = "B";
                    break;

            case 62:
            case 91:
                                contextName = "C";
                    break;
        }

        return getClass().getName() + "_" + contextName;
  }


  /**
   * The flag is passed into every PanelDialog created afterwards and decides whether it shows a
   * Help button.
   */
  public void setHelpEnabled(boolean enabled) {
			m_bHelpEnabled = enabled;
  }

  public boolean isHelpEnabled() {
      	return m_bHelpEnabled;
  }

  /**
   * Called once from the resize listener in _initialize; the background label is the first row.
   */
  public void setFocusComponent()
  {
     m_backgroundLabel.requestFocus();
  }

  /**
   * Cleared after the first resize so focus is moved only once.
   */
  boolean isSetFocus = true;

  /**
   * Type code cached from the graph in _initialize and setGraph; every type test in this file and
   * in the nested panels reads it.
   */
  protected int m_currentType;
  protected JLabel m_backgroundLabel;
  protected JLabel m_seriesLabel;
  protected JLabel m_horzLabel;
  protected JLabel m_vertLabel;
  /**
   * Shown color is snapped to the chooser's nearest entry; apply writes it to the 3D floor, the
   * pie frame or the plot area, depending on the type.
   */
  protected ColorChoice m_backgroundColor ; // Color choice
  /**
   * On horizontal graphs, this box and m_vertBox swap the axis ticks they control; the same holds
   * for the line-width and color fields below.
   */
  protected JCheckBox m_horzBox; // show horizontal grid line visible
  protected JCheckBox m_vertBox; // show vetical grid line visible
  protected JCheckBox m_dataLabelBox; // show data label visible
  protected JCheckBox m_dataTipsBox;  // show data tips visible
  /**
   * Width pickers for the two grid rows; their cell color follows the row's chooser.
   */
  protected LineWidth m_horzLineWidth;
  protected LineWidth m_vertLineWidth;
  protected ColorChoice m_horzColor;
  protected ColorChoice m_vertColor;
  protected JButton m_dataLabelOption;//  data label option
  protected JButton m_dataTipsOption;//  data tips option
  /**
   * Series list, rebound by setGraph and applied at the end of apply.
   */
  protected Series m_series;
  /**
   * Old-value baselines for the property-change events, set in _init and advanced by each event.
   */
  protected Color m_oldBackgroundColor;
  protected Color m_oldHorzColor;
  protected int m_oldHorzLineWidth;
  protected Color m_oldVertColor;
  protected int m_oldVertLineWidth;
  /**
   * Tooltip bitmask shared with DataTip: 1 for value, 4 for percent and 8 for item or group
   * labels; 0 means tips are off.
   */
  protected int m_tooltipType;
  /**
   * Pie label position, 1-based, written by DataLabel._init and apply and read by PlotArea.apply.
   */
  protected int m_textType;
  /**
   * Option panels built on first use and cleared by setGraph; apply skips each one while it is
   * null.
   */
  protected DataTip m_dataTip;
  protected DataLabel m_dataLabel;
  protected boolean m_bHelpEnabled;

  /**
   * Passed to PanelDialog for logging; may be null.
   */
  protected ErrorHandler m_eh;
  /** The property string for indicate the background Color option value has changed
  *
  */
  public static final String PROPERTY_BACKGROUND_COLOR = "BackgroundColor";

  /** The property string for indicate the horizontal Grid line visible option value has changed
  */
  public static final String PROPERTY_HORIZONTAL_GRID_VISIBLE = "HorizontalGridVisible";

  /** The property string for indicate the horizontal Grid line color option value has changed
  *
  */
  public static final String PROPERTY_HORIZONTAL_GRID_COLOR = "HorizontalGridColor";

  /** The property string for indicate the horizontal Grid line width option value has changed
  *
  */
  public static final String PROPERTY_HORIZONTAL_GRID_LINE_WIDTH = "HorizontalGridLineWidth";

  /** The property string for indicate the vertical Grid line visible option value has changed
  *
  */
  public static final String PROPERTY_VERTICAL_GRID_VISIBLE = "VerticalGridVisible";

  /** The property string for indicate the vertical Grid line color option value has changed
  *
  */
  public static final String PROPERTY_VERTICAL_GRID_COLOR = "VerticalGridColor";
  /** The property string for indicate the vertical Grid line width option value has changed
  *
  */
  public static final String PROPERTY_VERTICAL_GRID_LINE_WIDTH = "VerticalGridLineWidth";

  /** The property string for indicate the data label position option value has changed
  *
  */
  public static final String PROPERTY_DATA_LABEL_POSITION = "DataLabelPosition";

  /** The property string for indicate the data label visible option value has changed
  *
  */
  public static final String PROPERTY_DATA_LABEL_VISIBLE = "DataLabelVisible";

  /** The property string for indicate the data label text option value has changed
  *
  */
  public static final String PROPERTY_DATA_LABEL_TEXT = "DataLabelText";

  /** The property string for indicate the data tips visible option value has changed
  *
  */
  public static final String PROPERTY_DATA_TIPS_VISIBLE = "DataTipsVisible";

  /** The property string for indicate the data tips text option value has changed
  *
  */
  public static final String PROPERTY_DATA_TIPS_TEXT = "DataTipsText";

  /** Color column dataTips box.
  */
  public static final int COLOR_COLUMN = 1;

  /** Line dataTips box.
  */
  public static final int LINE_COLUMN = 2;

  /** Marker shape column dataTips box.
  */
  public static final int MARKER_SHAPE_COLUMN = 4;

  /** OverlappedY axis dataTips box.
  */
  public static final int YAXIS_COLUMN = 16;

  /** Marker type column dataTips box.
  */
  public static final int MARKER_TYPE_COLUMN = 32;

  /** FitLine column dataTips box.
  */
  public static final int FITLINE_COLUMN = 64;


/* =============================== */
  static class DataTip extends JPanel  implements ItemListener
  {
       /**
        * Back-reference used for the bundle, the type tests, the graph and the shared
        * m_tooltipType.
        */
       private PlotArea plotArea;
       /**
        * Wrapped description text above the check boxes; item and group map to the series and
        * group tooltip label types.
        */
       MultiLineLabel label ;
       JCheckBox value;
       JCheckBox percent;
       JCheckBox item;
       JCheckBox group;


       /**
        * Builds a vertical list: description, separator, a "Show" heading and four check boxes.
        * _init then sets them from the current tooltip bits.
        */
       public DataTip(PlotArea plotArea)
       {
            this.plotArea = plotArea;
            this.plotArea = plotArea;
            setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
            setBorder(BorderFactory.createEmptyBorder(10,10,10,10));

            label = new MultiLineLabel();
            label.setTextWrapper(WordWrapper.getTextWrapper());
            // The description embeds the same type word as the main panel's labels.
            String msg = MessageFormat.format(plotArea.rBundle.getString("displayed information"), new String[]{plotArea._getDataLabelString()});
	    label.setText(msg);

            msg = plotArea.rBundle.getString("Value");
            value = new JCheckBox(StringUtils.stripMnemonic(msg));
            value.setMnemonic(StringUtils.getMnemonicKeyCode(msg));
            msg = plotArea.rBundle.getString("Percent");
            percent = new JCheckBox(StringUtils.stripMnemonic(msg));
            percent.setMnemonic(StringUtils.getMnemonicKeyCode(msg));
            msg = plotArea.rBundle.getString("Item Label");
            item = new JCheckBox(StringUtils.stripMnemonic(msg));
            item.setMnemonic(StringUtils.getMnemonicKeyCode(msg));
            msg = plotArea.rBundle.getString("Group Label");
            group = new JCheckBox(StringUtils.stripMnemonic(msg));
            group.setMnemonic(StringUtils.getMnemonicKeyCode(msg));

            add(label);
            // Fixed 30-pixel height for the wrapped description; width is capped at the screen
            // width.
            label.setPreferredSize(new Dimension(getToolkit().getScreenSize().width,30));
            label.setMinimumSize(label.getPreferredSize());
            label.setMaximumSize(label.getPreferredSize());
            add(Box.createRigidArea(new Dimension(0,3)));
            add(plotArea.createSeparator());
            add(Box.createRigidArea(new Dimension(0,6)));
            add(new JLabel(plotArea.rBundle.getString("Show")));
            add(value);
            add(percent);
            add(item);
            add(group);
            add(Box.createVerticalGlue());

            label.setAlignmentX(Component.LEFT_ALIGNMENT);
            value.setAlignmentX(Component.LEFT_ALIGNMENT);
            percent.setAlignmentX(Component.LEFT_ALIGNMENT);
            item.setAlignmentX(Component.LEFT_ALIGNMENT);
            group.setAlignmentX(Component.LEFT_ALIGNMENT);

            // Registered before _init, so the selections _init makes fire this panel's events.
            value.addItemListener(this);
            percent.addItemListener(this);
            item.addItemListener(this);
            group.addItemListener(this);

            _init();
       }

       /**
        * Loads the boxes from the bitmask. For example, m_tooltipType 13 (1|4|8) checks Value,
        * checks Percent only on a percent graph, and checks Item or Group each only if its label
        * type is nonzero. On other graphs Percent is disabled.
        */
       public void _init()
       {

            if(plotArea._isPercentGraph())
            {
                if((4 & plotArea.m_tooltipType) == 4)
                    percent.setSelected(true);
            }
            else
                percent.setEnabled(false);

            if((1 & plotArea.m_tooltipType) == 1)
                value.setSelected(true);

            if((8 & plotArea.m_tooltipType) == 8)
            {
                if(plotArea.m_graph.getSeriesTooltipLabelType() != 0)
                    item.setSelected(true);
                if(plotArea.m_graph.getGroupTooltipLabelType() != 0)
                    group.setSelected(true);
            }

            // The edge checked for Item depends on whether data rows are shown as series: edge 1
            // when they are, edge 0 when not, and Group checks the other edge. A control is
            // disabled when only the measure dimension is on its edge.
            boolean flag = plotArea.m_graph.isDataRowShownAsASeries();
            if(plotArea.m_graph.isOnlyMeasureDimOnEdge(flag ? 1 : 0))
                item.setEnabled(false);

            if(plotArea.m_graph.isOnlyMeasureDimOnEdge(flag ? 0 : 1))
                group.setEnabled(false);
        }

        /**
         * Rebuilds the bitmask from the boxes and writes the two label types to the graph
         * directly. Item and Group share bit 8; for example, Value plus Group gives 1|8 = 9,
         * series label type 0 and group label type 1.
         */
        public void apply()
        {
          int i = 0;

          if(value.isSelected())
              i |= 1;
          if(percent.isSelected())
              i |= 4;
          if(item.isSelected())
          {
            i |= 8;
            plotArea.m_graph.setSeriesTooltipLabelType(1);
          }
          else
            plotArea.m_graph.setSeriesTooltipLabelType(0);
          if(group.isSelected())
          {
            i |= 8;
            plotArea.m_graph.setGroupTooltipLabelType(1);
          }
          else
            plotArea.m_graph.setGroupTooltipLabelType(0);
          // Stored for PlotArea.apply, which writes it as the marker tooltip type.
          plotArea.m_tooltipType = i;
        }

        /**
         * Fires the bitmask that the toggled box would produce, computed from the PlotArea's
         * stored m_tooltipType. That field changes only in apply, so each event is relative to the
         * last applied value. Example: stored 1 and Percent checked fire (1, 5). Events go to this
         * panel's own listeners.
         */
        public void itemStateChanged(ItemEvent e)
        {
              if(e.getStateChange() == ItemEvent.SELECTED)
              {
                  if(e.getSource() == value)
                  {
                      int newValue = plotArea.m_tooltipType | 1;
                      firePropertyChange(PlotArea.PROPERTY_DATA_TIPS_TEXT, plotArea.m_tooltipType, newValue);
                  }
                  else if(e.getSource() == percent)
                  {
                      int newValue = plotArea.m_tooltipType | 4;
                      firePropertyChange(PlotArea.PROPERTY_DATA_TIPS_TEXT, plotArea.m_tooltipType, newValue);
                  }
                  else if(e.getSource() == item)
                  {
                      int newValue = plotArea.m_tooltipType | 8;
                      firePropertyChange(PlotArea.PROPERTY_DATA_TIPS_TEXT, plotArea.m_tooltipType, newValue);
                  }
                  else if(e.getSource() == group)
                  {
                      int newValue = plotArea.m_tooltipType | 8;
                      firePropertyChange(PlotArea.PROPERTY_DATA_TIPS_TEXT, plotArea.m_tooltipType, newValue);
                  }
              }
              if(e.getStateChange() == ItemEvent.DESELECTED)
              {
                  if(e.getSource() == value)
                  {
                      int newValue = plotArea.m_tooltipType & ~1;
                      firePropertyChange(PlotArea.PROPERTY_DATA_TIPS_TEXT, plotArea.m_tooltipType, newValue);
                  }
                  else if(e.getSource() == percent)
                  {
                      int newValue = plotArea.m_tooltipType & ~4;
                      firePropertyChange(PlotArea.PROPERTY_DATA_TIPS_TEXT, plotArea.m_tooltipType, newValue);
                  }
                  else if(e.getSource() == item)
                  {
                      int newValue = plotArea.m_tooltipType & ~8;
                      firePropertyChange(PlotArea.PROPERTY_DATA_TIPS_TEXT, plotArea.m_tooltipType, newValue);
                  }
                  else if(e.getSource() == group)
                  {
                      int newValue = plotArea.m_tooltipType & ~8;
                      firePropertyChange(PlotArea.PROPERTY_DATA_TIPS_TEXT, plotArea.m_tooltipType, newValue);
                  }
              }
        }

        /**
         * Size comes from the bundle; a non-integer value makes parseInt throw.
         */
        public Dimension getPreferredSize() {

				int width = Integer.parseInt(plotArea.rBundle.getString("DataTipPanelWidth"));
            	int height = Integer.parseInt(plotArea.rBundle.getString("DataTipPanelHeight"));
				return new Dimension(width,height);
		}

		public Dimension getMinimumSize(){
			    return getPreferredSize();
		}
   }



/*===================================*/

   static class DataLabel extends JPanel implements ItemListener, PropertyChangeListener
   {
    /**
     * Back-reference for the bundle, the type tests, the graph and the shared m_textType.
     */
    private PlotArea plotArea;
    MultiLineLabel label;
    JRadioButton value;
    JRadioButton percent;
    JRadioButton item;
    JRadioButton itemPercent;
    /**
     * Location choices: three entries for pies, two (above or centered) otherwise.
     */
    JComboBox position;
    FontButton fontButton;
    /**
     * The label position last loaded or reported: the pie label position, or the marker text place
     * minus 1. Each location event replaces it with the value it fired.
     */
    int oldPosition;
    /**
     * Slice label text type: 0 value, 1 percent, 2 item label, 3 item label and percent, matching
     * the four radio buttons.
     */
    int textType;
    /**
     * Panel height, read from a different resource key for pies than for other types.
     */
    int height;

    /**
     * Pending-change flags for the font dialog. They are set as the font button reports each
     * change and fired or cleared when the dialog closes.
     */
    protected boolean m_bFontNameChange;
    protected boolean m_bFontStyleChange;
    protected boolean m_bFontSizeChange;
    protected boolean m_bFontColorChange;
    protected String  m_oldFontName;
    protected String  m_newFontName;
    protected int     m_oldFontStyle;
    protected int     m_newFontStyle;
    protected int     m_oldFontSize;
    protected int     m_newFontSize;
    protected Color   m_oldFontColor;
    protected Color   m_newFontColor;
    /**
     * Old value for the next text-type event.
     */
    protected int     m_oldTextType;


    /**
     * Builds the description, radio buttons (pie only), location combo and font button, in that
     * vertical order. It then loads them from the graph through _init.
     */
    public DataLabel(PlotArea plotArea)
    {
            this.plotArea = plotArea;
            this.plotArea = plotArea;
            m_bFontNameChange = false;
            m_bFontStyleChange  =false;
            m_bFontSizeChange = false;
            m_bFontColorChange = false;
            setLayout(new BoxLayout(this,BoxLayout.Y_AXIS));
            setBorder(BorderFactory.createEmptyBorder(10,10,10,10));

            label = new MultiLineLabel();
            label.setTextWrapper(WordWrapper.getTextWrapper());

            // Pie descriptions get two rows (30 pixels), others one (15). The maximum always
            // allows two rows.
            if(plotArea._isPie())
                label.setPreferredSize(new Dimension(getToolkit().getScreenSize().width,30)); // 2 rows
            else
                label.setPreferredSize(new Dimension(getToolkit().getScreenSize().width,15)); // 1 rows
            label.setMaximumSize(new Dimension(getToolkit().getScreenSize().width,30)); // 2 rows
            label.setMinimumSize(label.getPreferredSize());


            String msg = plotArea.rBundle.getString("Value");
            value = new JRadioButton(StringUtils.stripMnemonic(msg));
            value.setMnemonic(StringUtils.getMnemonicKeyCode(msg));
            msg = plotArea.rBundle.getString("Per_Value");
            percent = new JRadioButton(StringUtils.stripMnemonic(msg));
            percent.setMnemonic(StringUtils.getMnemonicKeyCode(msg));
            msg = plotArea.rBundle.getString("Item Label");
            item = new JRadioButton(StringUtils.stripMnemonic(msg));
            item.setMnemonic(StringUtils.getMnemonicKeyCode(msg));
            msg = plotArea.rBundle.getString("Item Label and % Value");
            itemPercent = new JRadioButton(StringUtils.stripMnemonic(msg));
            itemPercent.setMnemonic(StringUtils.getMnemonicKeyCode(msg));

            // Pie and non-pie use different description texts and location lists; the choice also
            // fixes the panel height.
            if(plotArea._isPie())
            {
                msg = MessageFormat.format(plotArea.rBundle.getString("data labels infomation"), new String[]{plotArea._getDataLabelString()});
                label.setText(msg);

                String s[] = {plotArea.rBundle.getString("Outside with line"),
                 plotArea.rBundle.getString("Outside Pie Slice"),
                 plotArea.rBundle.getString("Inside Pie Slice")};
                position = new JComboBox(s);
		height = Integer.parseInt(plotArea.rBundle.getString("DataLabelPanelHeightForPie"));
            }
            else
            {
               msg = MessageFormat.format(plotArea.rBundle.getString("Display data values"), new String[]{plotArea._getDataLabelString()});
               label.setText(msg);

               // Both non-pie entries embed the type word, for example the "bars" string.
               String s[] = {MessageFormat.format(plotArea.rBundle.getString("Above"), new String[] {plotArea._getDataLabelString()}),
								  MessageFormat.format(plotArea.rBundle.getString("Centered"), new String[] {plotArea._getDataLabelString()})};
               position = new JComboBox(s);
			  	height = Integer.parseInt(plotArea.rBundle.getString("DataLabelPanelHeight"));
            }

            msg = plotArea.rBundle.getString("Data Label Font");
            fontButton = new FontButton(StringUtils.stripMnemonic(msg));
            fontButton.setMnemonic(StringUtils.getMnemonicKeyCode(msg));
            // The font dialog follows the graph's locale rather than the panel's.
            fontButton.setLocale(plotArea.m_graph.getLocale());
            fontButton.setStyleButtonMask(7);
            fontButton.setAlignmentButtonMask(0);
            fontButton.setColorComponentMask(1);
            JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
            buttonPanel.add(fontButton);

	    add(label);
            add(Box.createRigidArea(new Dimension(0,3)));
            add(plotArea.createSeparator());
            add(Box.createRigidArea(new Dimension(0,6)));
            // The text-type radio buttons appear only for pies, and the ButtonGroup makes them
            // mutually exclusive.
            if(plotArea._isPie())
            {
                add(new JLabel(plotArea.rBundle.getString("Show")));
                add(value);
                add(percent);
                add(item);
                add(itemPercent);
                add(Box.createRigidArea(new Dimension(0,8)));
                ButtonGroup group = new ButtonGroup();
                group.add(value);
                group.add(percent);
                group.add(item);
                group.add(itemPercent);
            }
	    msg = plotArea.rBundle.getString("labels location");
            JLabel labelLoationLabel = new JLabel(StringUtils.stripMnemonic(msg));
            labelLoationLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(msg));
            labelLoationLabel.setLabelFor(position);
	    add(labelLoationLabel);
            add(Box.createRigidArea(new Dimension(0,3)));
            add(position);
            add(Box.createRigidArea(new Dimension(0,8)));
            add(buttonPanel);
            add(Box.createVerticalGlue());
            // Without center placement, the location combo is disabled, and apply leaves the
            // marker text place unchanged.
            if(!plotArea._isDataLabelInTheCenterSupported())
            {
                labelLoationLabel.setEnabled(false);
                position.setEnabled(false);
            }

            label.setAlignmentX(Component.LEFT_ALIGNMENT);
            value.setAlignmentX(Component.LEFT_ALIGNMENT);
            percent.setAlignmentX(Component.LEFT_ALIGNMENT);
            item.setAlignmentX(Component.LEFT_ALIGNMENT);
            itemPercent.setAlignmentX(Component.LEFT_ALIGNMENT);
            position.setAlignmentX(Component.LEFT_ALIGNMENT);
            buttonPanel.setAlignmentX(Component.LEFT_ALIGNMENT);

            // Registered before _init, so _init's selections fire DATA_LABEL_POSITION and
            // DATA_LABEL_TEXT events from this panel.
            position.addItemListener(this);
            fontButton.addPropertyChangeListener(this);
            value.addItemListener(this);
            percent.addItemListener(this);
            item.addItemListener(this);
            itemPercent.addItemListener(this);

            _init();
    }

    /**
     * Pie: the stored label position is raised from 0 to 1 and shown as index position minus 1.
     * For example, stored 0 becomes 1 and index 0, and stored 3 is index 2. That 1-based value is
     * also copied to m_textType.
     */
    private void _init()
    {
        if(plotArea._isPie())
        {
            oldPosition = plotArea.m_graph.getUISlice().getLabelPosition();
            if(oldPosition == 0)
                oldPosition++;
            position.setSelectedIndex(oldPosition - 1);
            plotArea.m_textType = oldPosition;
            // The text type is read here for pies only; otherwise textType keeps its default 0
            // unless a radio event changes it.
            textType =  plotArea.m_graph.getUISliceLabel().getTextType();
            m_oldTextType = textType;
            switch(textType)
            {
                case 0:
                    value.setSelected(true);
                    break;
                case 1:
                    percent.setSelected(true);
                    break;
                case 2:
                    item.setSelected(true);
                    break;
                case 3:
                    itemPercent.setSelected(true);
                    break;
            }
            fontButton.setComponentFont(((FontAttribute)plotArea.m_graph.getUISliceLabel()).getFont());
            // A font style value of 4 or more is shown as underline on the font button; apply sets
            // or clears bit 4 to match.
            if(((UIGraphFontAttribute)plotArea.m_graph.getUISliceLabel()).getUIGraphFont().getGraphFontStyle() >= 4)
                fontButton.setUnderlineStyle(true);
            fontButton.setComponentForeground(((UIGraphFontAttribute)
                plotArea.m_graph.getUISliceLabel()).getUIGraphFont().getGraphFontColor());
        }
        else
        {
            // Non-pie: place 1 maps to index 0. Any other place maps to index 1 when center
            // placement is supported. When it is not, the index is always 0.
            oldPosition = plotArea.m_graph.getUIMarkerText().getMarkerTextPlace() - 1;
            if(!plotArea._isDataLabelInTheCenterSupported())
                position.setSelectedIndex(0);
            else
            {
                if(oldPosition == 0)
                    position.setSelectedIndex(oldPosition);
                else
                    position.setSelectedIndex(1);
            }
            fontButton.setComponentFont(((FontAttribute)plotArea.m_graph.getUIMarkerText()).getFont());
            if(((UIGraphFontAttribute)plotArea.m_graph.getUIMarkerText()).getUIGraphFont().getGraphFontStyle() >= 4)
                fontButton.setUnderlineStyle(true);
            fontButton.setComponentForeground(((UIGraphFontAttribute)
                plotArea.m_graph.getUIMarkerText()).getUIGraphFont().getGraphFontColor());
        }
    }

    /**
     * Pie: location index 2 becomes m_textType 3, which PlotArea.apply writes as the label
     * position. Font, underline bit 4 and color go to the slice label; for other types they go to
     * the marker text.
     */
    public void apply(){
            if(plotArea._isPie())
            {
                plotArea.m_textType = position.getSelectedIndex() + 1;
                ((FontAttribute)plotArea.m_graph.getUISliceLabel()).setFont(fontButton.getComponentFont());
                if(fontButton.isUnderlineStyle())
                    ((UIGraphFontAttribute)plotArea.m_graph.getUISliceLabel()).getUIGraphFont().setGraphFontStyle
                        (((UIGraphFontAttribute)plotArea.m_graph.getUISliceLabel()).getUIGraphFont().getGraphFontStyle() | 4);
                else
                    ((UIGraphFontAttribute)plotArea.m_graph.getUISliceLabel()).getUIGraphFont().setGraphFontStyle
                        (((UIGraphFontAttribute)plotArea.m_graph.getUISliceLabel()).getUIGraphFont().getGraphFontStyle() & ~4);
                ((UIGraphFontAttribute)(plotArea.m_graph.getUISliceLabel())).getUIGraphFont().setGraphFontColor(fontButton.getComponentForeground());
            }
            else
            {
                // Only types that support centered labels write a place: index 0 writes place 1,
                // index 1 writes place 4.
                if(plotArea._isDataLabelInTheCenterSupported())
                {
                    if(position.getSelectedIndex() == 0)
		      plotArea.m_graph.getUIMarkerText().setMarkerTextPlace(1);
                    else
		      plotArea.m_graph.getUIMarkerText().setMarkerTextPlace(4);
                }
                ((FontAttribute)plotArea.m_graph.getUIMarkerText()).setFont(fontButton.getComponentFont());
                if(fontButton.isUnderlineStyle())
                    ((UIGraphFontAttribute)plotArea.m_graph.getUIMarkerText()).getUIGraphFont().setGraphFontStyle
                        (((UIGraphFontAttribute)plotArea.m_graph.getUIMarkerText()).getUIGraphFont().getGraphFontStyle()
                        | 4);
                else
                    ((UIGraphFontAttribute)plotArea.m_graph.getUIMarkerText()).getUIGraphFont().setGraphFontStyle
                        (((UIGraphFontAttribute)plotArea.m_graph.getUIMarkerText()).getUIGraphFont().getGraphFontStyle()
                        & ~4);
                ((UIGraphFontAttribute)(plotArea.m_graph.getUIMarkerText())).getUIGraphFont().setGraphFontColor(fontButton.getComponentForeground());
            }

            // The text type is written to the slice label after either branch.
            plotArea.m_graph.getUISliceLabel().setTextType(textType);
    }

  /**
   * Location events fire a value derived from the index: index plus 1 for pies, index plus 2
   * otherwise. Example: pie index 1 fires 2, non-pie index 1 fires 3. Radio events set textType
   * and fire it against the previous one.
   */
  public void itemStateChanged(ItemEvent e)
  {
            if(e.getStateChange() == ItemEvent.SELECTED)
            {
                if(e.getSource() == position)
                {
                    int i = position.getSelectedIndex();
                    if(plotArea._isPie())
                        i++;
                    else
                        i += 2;
                    firePropertyChange(PlotArea.PROPERTY_DATA_LABEL_POSITION, oldPosition, i);
                    oldPosition = i;
                }
                else if(e.getSource() == value)
                {
                    textType = 0;
                    firePropertyChange(PlotArea.PROPERTY_DATA_LABEL_TEXT, m_oldTextType, textType);
                    m_oldTextType = textType;
                }
                else if(e.getSource() == percent)
                {
                    textType = 1;
                    firePropertyChange(PlotArea.PROPERTY_DATA_LABEL_TEXT, m_oldTextType, textType);
                    m_oldTextType = textType;
                }
                else if(e.getSource() == item)
                {
                    textType = 2;
                    firePropertyChange(PlotArea.PROPERTY_DATA_LABEL_TEXT, m_oldTextType, textType);
                    m_oldTextType = textType;
                }
                else if(e.getSource() == itemPercent)
                {
                    textType = 3;
                    firePropertyChange(PlotArea.PROPERTY_DATA_LABEL_TEXT, m_oldTextType, textType);
                    m_oldTextType = textType;
                }
            }
    }

    /**
     * Collects font changes reported by the font button, then fires them only when the font dialog
     * closes. When "fontDialogCancelled" comes with false, each pending change fires once; with
     * true, the pending flags are cleared and nothing fires.
     */
    public void propertyChange(PropertyChangeEvent evt)
    {
        String propertyName = evt.getPropertyName();

        // the font dialog was closed without cancelling
        if(propertyName == "fontDialogCancelled")
        {
          if(!((Boolean)(evt.getNewValue())).booleanValue())
          {
            if(m_bFontNameChange)
            {
                firePropertyChange("fontName", m_oldFontName, m_newFontName);
                m_bFontNameChange = false;
            }
            if(m_bFontStyleChange)
            {
                firePropertyChange("fontStyle", m_oldFontStyle, m_newFontStyle);
                m_bFontStyleChange = false;
            }
            if(m_bFontSizeChange)
            {
                firePropertyChange("fontSize", m_oldFontSize, m_newFontSize);
                m_bFontSizeChange = false;
            }
            if(m_bFontColorChange)
            {
                firePropertyChange("fontColor", m_oldFontColor, m_newFontColor);
                m_bFontColorChange = false;
            }
          }
          else
          {
            m_bFontNameChange = false;
            m_bFontStyleChange = false;
            m_bFontSizeChange = false;
            m_bFontColorChange = false;
          }
}

				  // Records the old and new color; only a difference marks a pending change. The
				  // name, style and size branches below work the same way.
				  if(propertyName == "fontColor")
        {
            m_oldFontColor = (Color)(evt.getOldValue());
            m_newFontColor = (Color)(evt.getNewValue());
            if(m_oldFontColor != m_newFontColor)
               m_bFontColorChange = true;
        }

        if(propertyName == "fontName")
        {
            m_oldFontName = (String)(evt.getOldValue());
            m_newFontName = (String)(evt.getNewValue());
            if(m_oldFontName != m_newFontName)
               m_bFontNameChange = true;
        }

        if(propertyName == "fontStyle")
        {
            m_oldFontStyle = ((Integer)(evt.getOldValue())).intValue();
            m_newFontStyle = ((Integer)(evt.getNewValue())).intValue();
            if(m_oldFontStyle != m_newFontStyle)
                m_bFontStyleChange = true;
        }

        if(propertyName == "fontSize")
        {
            m_oldFontSize = ((Integer)(evt.getOldValue())).intValue();
            m_newFontSize = ((Integer)(evt.getNewValue())).intValue();
            if(m_oldFontSize != m_newFontSize)
                m_bFontSizeChange = true;
        }

    }

    /**
     * Width from the bundle; height was read in the constructor according to the pie test.
     */
    public Dimension getPreferredSize()
    {
            int width = Integer.parseInt(plotArea.rBundle.getString("DataLabelPanelWidth"));
            return new Dimension(width,height);
    }

    public Dimension getMinimumSize(){
		    return getPreferredSize();
    }
  }


  /**
   * Modal host for a DataLabel or DataTip panel. Cancel restores the panel's controls from a
   * snapshot taken at construction; OK only closes, leaving the choices in the panel for
   * PlotArea.apply.
   */
  static class PanelDialog extends JDialog implements ActionListener
  {
      /**
       * Used for the bundle and for the pie test in getHelpContextID.
       */
      private PlotArea plotArea;
      private boolean m_bHelpEnabled;
      private JButton okButton;
      private JButton cancelButton;
      private JButton helpButton;

      protected JPanel m_panel;

      /**
       * Insets around the content and around the button bar.
       */
      private final Border _sBorder = new EmptyBorder(6, 6, 8 , 5);
      private final Border _sBorderButtons = new EmptyBorder(8, 10, 0, 10);

      /**
       * Snapshot of the hosted panel's controls taken in the constructor; only the fields for the
       * hosted panel's type are filled.
       */
      private boolean value, percent, series, group;
      private int dataLabelPosition;
      private Color dataLabelcolor;
      private boolean dataLabelUnderLine;
      private Font dataLabelFont;
      private int dataLabelTextType;

      /**
       * Snapshots the hosted panel's controls, builds the layout, packs and centers on the screen.
       * Any exception during this is logged through the PlotArea's ErrorHandler, or printed when
       * none is set.
       */
      public PanelDialog(PlotArea pl, Frame parentFrame, String title, boolean model, JPanel jpanel, boolean flag)
      {

                super(parentFrame);
                this.plotArea = pl;
                this.plotArea = pl;
                // The flag argument decides whether a Help button is added.
                m_bHelpEnabled = true;
                m_bHelpEnabled = flag;
                this.setTitle(title);
                this.setModal(model);
              try
              {
                this.m_panel = jpanel;
                if(m_panel instanceof DataTip)
                {
                    // get old value
                    value =  ((DataTip)m_panel).value.isSelected();
                    percent =  ((DataTip)m_panel).percent.isSelected();
                    series =  ((DataTip)m_panel).item.isSelected();
                    group = ((DataTip)m_panel).group.isSelected();
                }
                if(m_panel instanceof DataLabel)
                {
                      // get old value
                      dataLabelPosition= ((DataLabel)m_panel).position.getSelectedIndex();
                      dataLabelcolor =  ((DataLabel)m_panel).fontButton.getComponentForeground();
                      dataLabelUnderLine = ((DataLabel)m_panel).fontButton.isUnderlineStyle();
                      // The snapshot keeps its own Font with the same name, style and size as the
                      // font button's current font.
                      dataLabelFont = new Font((((DataLabel)m_panel).fontButton.getComponentFont().getName()),(((DataLabel)m_panel).fontButton.getComponentFont().getStyle()), ((((DataLabel)m_panel).fontButton.getComponentFont().getSize())));
                      dataLabelTextType = ((DataLabel)m_panel).textType;
			    }
                this.init();

                this.pack();
                Dimension ScreenSize = Toolkit.getDefaultToolkit().getScreenSize();
                Dimension DialogSize = this.getSize();

                // keep the dialog within the screen and center it
                if(DialogSize.height > ScreenSize.height)
                    DialogSize.height = ScreenSize.height;
                if(DialogSize.width > ScreenSize.width)
                    DialogSize.width = ScreenSize.width;
                // Worked example: on a 1280×1024 screen, a 400×300 dialog goes to (440, 362). The
                // size is first capped to the screen, so the position is never negative.
                this.setLocation((ScreenSize.width - DialogSize.width) / 2, (ScreenSize.height - DialogSize.height) / 2);

              } catch(Exception exception)
              {
                if (pl.m_eh != null)
                    pl.m_eh.log("Error initiating panel dialog", getClass().getName(), "PanelDialog");
                else
                    exception.printStackTrace();
              }

      }

    /**
     * DataLabel dialogs get a pie or non-pie topic ID; DataTip dialogs get one fixed ID.
     */
    public String getHelpContextID() {
	if(m_panel instanceof DataLabel)
	    if(plotArea._isPie())
		return "oracle.dss.graph.gui.PlotArea.DataLabelOptionDialog_A";
	    else
		return "oracle.dss.graph.gui.PlotArea.DataLabelOptionDialog_B";
	else
	    return "oracle.dss.graph.gui.PlotArea.DataTipOptionDialog";
    }

    public void setHelpEnabled(boolean enabled) {
			m_bHelpEnabled = enabled;
    }

    public boolean isHelpEnabled() {
        	return m_bHelpEnabled;
    }


    /**
     * Puts the hosted panel in a GrayPane above a DialogButtonBar holding Help (optional), OK and
     * Cancel.
     */
    private void init() throws Exception
    {
        JComponent container = (JComponent)this.getContentPane();
        container.setLayout(new BoxLayout(container, BoxLayout.Y_AXIS));
        container.setBorder(_sBorder);
        container.setBackground(UIManager.getColor(ColorScheme.DARK_LOOK));
        GrayPane grayPane = new GrayPane(m_panel);
        container.add(grayPane);

        DialogButtonBar buttonBar = new DialogButtonBar();
        ((JComponent)buttonBar).setBorder(_sBorderButtons);

        // Help appears only when help is enabled.
        if (m_bHelpEnabled)
        {
			String msg = plotArea.rBundle.getString("Help");
            helpButton = new JButton(StringUtils.stripMnemonic(msg));
            helpButton.setMnemonic(StringUtils.getMnemonicKeyCode(msg));
            buttonBar.add(helpButton, DialogButtonBar.CONSTRAINT_CANCEL);
            helpButton.addActionListener(this);
        }

        JPanel jPanel1 = new JPanel();
		okButton = new JButton(plotArea.rBundle.getString("OK"));
        buttonBar.add(okButton, DialogButtonBar.CONSTRAINT_NULL);
        okButton.addActionListener(this);
        // The default button makes Enter act as OK.
        this.getRootPane().setDefaultButton(okButton);

        cancelButton = new JButton(plotArea.rBundle.getString("Cancel"));
        buttonBar.add(cancelButton, DialogButtonBar.CONSTRAINT_FINISH);
        cancelButton.addActionListener(this);
        cancelButton.registerKeyboardAction(this, KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE,0), JComponent.WHEN_IN_FOCUSED_WINDOW);   // ESC cancels the dialog

        getContentPane().add(buttonBar);

        // The packed size is kept, since the hosted panels report fixed preferred sizes.
        this.setResizable(false);

    }


    /**
     * Cancel closes the dialog and then puts the snapshot values back into the hosted panel. OK
     * only closes; changes stay in the reused panel until PlotArea.apply reads them.
     */
    public void actionPerformed(ActionEvent actionevent) {

        if(actionevent.getSource() == this.cancelButton) {
            this.setVisible(false);
            this.dispose();
            this.getParent().repaint();
            if(m_panel instanceof DataTip)
            {
                //set old value
                ((DataTip)m_panel).value.setSelected(value);
                ((DataTip)m_panel).percent.setSelected(percent);
                ((DataTip)m_panel).item.setSelected(series);
                ((DataTip)m_panel).group.setSelected(group);
            }
            // Restoring the location index and the radio selection fires DataLabel's item events
            // when the state changes. Those events also reset oldPosition and textType to the
            // restored values.
            if(m_panel instanceof DataLabel)
            {
                //set old value
                ((DataLabel)m_panel).position.setSelectedIndex(dataLabelPosition);
                ((DataLabel)m_panel).fontButton.setComponentForeground(dataLabelcolor);
                ((DataLabel)m_panel).fontButton.setUnderlineStyle(dataLabelUnderLine);
                ((DataLabel)m_panel).fontButton.setComponentFont(dataLabelFont);
                // Text types 0–3 select the matching radio button, which in turn sets textType
                // back through the item event.
                if(dataLabelTextType == 0)
                      ((DataLabel)m_panel).value.setSelected(true);
                else if(dataLabelTextType == 1)
			        ((DataLabel)m_panel).percent.setSelected(true);
				else if(dataLabelTextType == 2)
			        ((DataLabel)m_panel).item.setSelected(true);
                else if(dataLabelTextType == 3)
			        ((DataLabel)m_panel).itemPercent.setSelected(true);
            }
        } else if(actionevent.getSource() == this.okButton) {
            this.setVisible(false);
            this.dispose();
        }
    }

  }


}

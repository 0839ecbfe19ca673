/*
 * Builds the plot area options panel of a graph properties dialog, with Swing controls for the
 * background and border colors, the horizontal and vertical grid lines, data labels, data tips and
 * a per-series table, all bound to one UIGraph. _initialize lays the controls out once, _init
 * reads the graph's current state into them and records old values, the listener methods fire
 * property change events as the user edits, and apply writes the control state back to the graph.
 * The graph type in m_currentType picks one of three paths in both _init and apply: the 3D floor,
 * the pie frame or the 2D plot area. The graph's isHorizontal flag decides which of the horizontal
 * and vertical rows stands for the Y axis. DataLabel and DataTip are sub-panels built on first use
 * and shown in a modal PanelDialog, which snapshots their controls on opening and restores them on
 * Cancel or window close; their settings reach the graph only when the outer apply runs.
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
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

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
import javax.swing.JSplitPane;
import javax.swing.KeyStroke;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;

import oracle.bali.ewt.border.GrayPane;
import oracle.bali.ewt.button.DialogButtonBar;
import oracle.bali.ewt.chooser.color.ColorChoice;
import oracle.bali.ewt.help.HelpProvider;
import oracle.bali.ewt.help.HelpUnavailableException;
import oracle.bali.ewt.model.ArrayTwoDModel;
import oracle.bali.ewt.olaf.ColorScheme;
import oracle.bali.ewt.text.MultiLineLabel;
import oracle.bali.ewt.text.WordWrapper;
import oracle.bali.ewt.util.WindowUtils;
import oracle.bali.share.nls.StringUtils;
import oracle.dss.graph.BaseGraphComponent;
import oracle.dss.graph.Graph;
import oracle.dss.graph.UIGraph;
import oracle.dss.util.ErrorHandler;
import oracle.dss.util.SeriesOutOfRangeException;
import oracle.dss.util.gui.FontButton;
import oracle.dss.util.help.HelpContext;

/**
 * The panel listens to its own option buttons, check boxes, line-width choosers and color choices.
 * m_graph, m_mainPanel and m_label are not declared here, so they are inherited from BasePanel,
 * and every firePropertyChange call uses the JComponent overloads for boolean, int and Object
 * values.
 */
public class PlotArea extends BasePanel implements ActionListener, ItemListener,
                                                   PropertyChangeListener, HelpContext
{
  /**
     * Creates the panel for the given graph with a column mask of 0
     * for the list of series.
     *
     * @param  graph     Model of the <code>PlotArea</code>
     */
  public PlotArea(UIGraph graph)
  {
    super(graph);
    // Column mask 0 is passed to the series table, so which columns it shows depends on how Series
    // treats an empty mask.
    _initialize( graph, 0 );
  }
  /**
     * Creates the panel for the given graph and passes the column
     * configuration on to the list of series.
     * <p>
     * For the column constants see {@link
     * PlotArea#setGraph(UIGraph) setGraph()}.
     * </p>
     *
     * @param  graph             Model of the <code>PlotArea</code>
     * @param  columnConfig      Configuration of the columns in the
     *                           list of series
     */
  public PlotArea(UIGraph graph, int columnConfig)
  {
    super(graph);
    // columnConfig is a bit mask built from the column constants at the end of the class, which
    // are distinct powers of two; for example COLOR_COLUMN | YAXIS_COLUMN is 1 + 16 = 17 and asks
    // for both columns.
    _initialize( graph, columnConfig );
  }

  /**
     * Sets the new <code>UIGraph</code> as the model to this panel
     * and refreshes the controls from it.
     * <p>
     * The column configuration of the series list can contain
     * constants from the following list.
     *
     * <p>
     * <blockquote>
     * <TABLE BORDER="1" CELLPADDING="3" CELLSPACING="0" SUMMARY="" WIDTH="100%">
     * <TR BGCOLOR="#CCCCFF" CLASS="TableHeadingColor">
     *   <TD><B>Constant</B></TD>
     *   <TD><B>Description</B></TD>
     * </TR>
     * <TR>
     *   <TD WIDTH="143">COLOR_COLUMN</TD>
     *   <TD WIDTH="529">Marker color</TD>
     * </TR>
     * <TR>
     *   <TD WIDTH="143">MARKER_TYPE_COLUMN</TD>
     *   <TD WIDTH="529">Marker type</TD>
     * </TR>
     * <TR>
     *   <TD WIDTH="143">LINE_COLUMN</TD>
     *   <TD WIDTH="529">Line color (if lines are present)</TD>
     * </TR>
     * <TR>
     *   <TD WIDTH="143">MARKER_SHAPE_COLUMN</TD>
     *   <TD WIDTH="529">Marker style</TD>
     * </TR>
     * <TR>
     *   <TD WIDTH="143">YAXIS_COLUMN</TD>
     *   <TD WIDTH="529">Y-axis type</TD>
     * </TR>
     * <TR>
     *   <TD WIDTH="143">FITLINE_COLUMN</TD>
     *   <TD WIDTH="529">Fitline type</TD>
     * </TR>
     * </TABLE>
     * </blockquote>
     * </p>
     */
  public void setGraph(UIGraph graph)
  {
    // The base call installs the new model before anything below reads m_graph. The type and
    // tooltip type are then read again because _getDataLabelString, _init and the sub-panels all
    // branch on them.
    super.setGraph(graph);

    m_currentType = m_graph.getGraphType();
    m_tooltipType = m_graph.getMarkerTooltipType();
    // Every grid and data-label control is re-enabled first because the 3D and pie branches of
    // _init disable them, while the 2D branch re-enables only the line-width choosers, so a switch
    // from a pie to a bar graph would otherwise leave them greyed out.
    m_horzBox.setSelected(true);
    m_horzBox.setEnabled(true);
    m_horzLineWidth.setEnabled(true);
    m_horzColor.setEnabled(true);
    m_vertBox.setEnabled(true);
    m_vertLineWidth.setEnabled(true);
    m_vertColor.setEnabled(true);
    m_vertLabel.setEnabled(true);
    m_horzLabel.setEnabled(true);
    m_dataLabelBox.setSelected(true);
    m_dataLabelBox.setEnabled(true);
    m_dataLabelOption.setEnabled(true);
    // The label texts are rebuilt because they embed the item noun for the new graph type; for a
    // bar type the placeholder is filled with the "bars" resource string, and the mnemonic marker
    // is stripped for display and turned into the mnemonic key.
    String dataLabelString = MessageFormat.format(resource.getString
                                                  ("PlotArea Show labels"),
                                                  new String[]
                                                  {_getDataLabelString()});
    m_dataLabelBox.setText(StringUtils.stripMnemonic(dataLabelString));
    m_dataLabelBox.setMnemonic(StringUtils.getMnemonicKeyCode(dataLabelString));
    dataLabelString = MessageFormat.format(resource.getString("Show tips"),
                                           new String[]{_getDataLabelString()});
    m_dataTipsBox.setText(StringUtils.stripMnemonic(dataLabelString));
    m_dataTipsBox.setMnemonic(StringUtils.getMnemonicKeyCode(dataLabelString));
    // _init must run after the re-enabling above so that its 3D or pie branch can disable those
    // controls again for such types.
    _init();

    // surface graph
    if(graph.getGraphType() == Graph.THREED_SURFACE)
    {
      // Surface graphs never pass the new graph to the series table, so the hidden table keeps its
      // previous model.
      m_seriesLabel.setVisible(false);
      m_series.setVisible(false); 
    }
    else
    {
      // Just to refresh the tables
      m_seriesLabel.setVisible(true);
      m_series.setVisible(false);
      m_series.setGraph(graph);
      m_series.setVisible(true);
    }
    // The cached sub-panels read the graph type and graph state only in their constructors, so
    // they are dropped here and the next Options click builds fresh ones that match the new graph.
    m_dataLabel = null;
    m_dataTip = null;
  }
   /**
    * Sets the <code>ErrorHandler</code> for this display option panel
    * <p>
    * <code>ErrorHandler</code> has the debugging and error logging
    * ability approproiate to handle the errors and exceptions from
    * the calls.
    * </p>
    * @param  eh  error handler
    */
  public void setErrorHandler(ErrorHandler eh)
  {
    // Only PanelDialog reads this handler, to log a failure while it builds itself; when no
    // handler is set the stack trace is printed instead.
    m_eh = eh;
  }
   /**
    * Selects the series.
    * <p>
    * Series numbers serve as index to a table with first series starting
    * at zero (0).
    * </p>
    * @param  series  an integer value for series number
    */
  public void setSelectedSeries(int series)
  {
    // _initialize always creates m_series, so the null check matters only after cleanUp, which
    // sets it to null.
    if ( m_series != null )
    {
      m_series.setSelectedSeries( series );
    }
  }
   /**
    * Returns the series that is selected.
    * <p>
    * A value of less than zero in series means, no series is selected.
    * </p>
    * @return    int indicating the selected series
    * @see       #setSelectedSeries
    */
  public int getSelectedSeries()
  {
    if ( m_series != null )
    {
      return m_series.getSelectedSeries();
    }
    // -1 follows the rule that a negative value means no series is selected.
    return -1;
  }
   /**
    * Returns the same <code>ErrorHandler</code> as, which is set on the
    * calling object.
    *
    * @return    error handler
    * @see       #setErrorHandler
    */
  public ErrorHandler getErrorHandler()
  {
    return m_eh;
  }
   /**
     * Sets the new palette of colors.
     * <p>
     * These colors are used to initailize the color choice and series
     * properties. The 2d color palette is translated to an ArrayTwoDModel
     * before setting.
     * </p>
     *
     * @param array a color palette as 2d matrix of colors
     */
  public void setColorPalette(Color [][] array)
  {
    // A non-null palette switches every color choice into palette mode, where graph colors are
    // snapped to the closest palette entry; null switches back to the mode where a graph color
    // missing from the palette is appended so it can be shown exactly.
    if ( array != null )
    {
      m_colorPalette = FontButton.getArrayTwoDModel(array);
      m_bColorPaletteSet = true;
    }
    else
    {
      m_bColorPaletteSet = false;
      m_colorPalette = null;
    }
    // m_bgColor is set only by _init, so before a graph has been read it is null and only the
    // palette is replaced.
    if ( m_bgColor != null )
    {
      // The selection is first moved to the current palette's entry at row 0, column 0, then the
      // new palette is installed and the remembered graph color is selected again below.
      m_backgroundColor.setSelectedColor((Color)m_backgroundColor.getColorPalette().getData(0, 0) );
      m_backgroundColor.setColorPalette( m_colorPalette );
      // Without a caller palette the remembered color is appended when missing and selected
      // exactly; with one, getClosestColor picks the nearest entry, so the shown color can differ
      // from the graph's own color.
      if ( m_bColorPaletteSet == false )
      {
       if ( ColorChoice.isColorInPalette(m_backgroundColor.getColorPalette(),m_bgColor) == false)
       {
         m_backgroundColor.setColorPalette(FontButton.getNewColorPalette(m_backgroundColor.getColorPalette(),
                                       m_bgColor, m_bColorPaletteSet));
       }
       m_backgroundColor.setSelectedColor(m_bgColor);
      }
      else
      {
       m_backgroundColor.setSelectedColor(m_backgroundColor.getClosestColor(m_bgColor));
      }
    }
    else
      m_backgroundColor.setColorPalette( m_colorPalette );

    // The border choice goes through the same three steps, driven by m_bdColor, which _init sets
    // to the graph's border color or to c_Transparent.
    if ( m_bdColor != null )
    {
      m_borderColor.setSelectedColor((Color)m_borderColor.getColorPalette().getData(0, 0) );
      m_borderColor.setColorPalette( m_colorPalette );
      if ( m_bColorPaletteSet == false )
      {
       if ( ColorChoice.isColorInPalette(m_borderColor.getColorPalette(),m_bdColor) == false)
       {
         m_borderColor.setColorPalette(FontButton.getNewColorPalette(m_borderColor.getColorPalette(),
                                       m_bdColor, m_bColorPaletteSet));
       }
       m_borderColor.setSelectedColor(m_bdColor);
      }
      else
      {
        m_borderColor.setSelectedColor(m_borderColor.getClosestColor(m_bdColor));
      }
    }
    else
      m_borderColor.setColorPalette( m_colorPalette );
    // Which row holds the Y-axis grid depends on orientation: in a vertical graph the horizontal
    // row carries the Y gridlines and the vertical row the other axis, and in a horizontal graph
    // they swap. _init and apply use the same mapping.
    ColorChoice YAxisColor,OAxisColor;
    if( m_graph.isHorizontal() == false)
    {
      YAxisColor = m_horzColor;
      OAxisColor = m_vertColor;
    }
    else
    {
      YAxisColor = m_vertColor;
      OAxisColor = m_horzColor;
    }
    // m_yColor and m_oColor are set only in the 2D branch of _init, so for 3D and pie graphs these
    // blocks only swap the palette.
    if ( m_yColor != null )
    {
      YAxisColor.setSelectedColor((Color)YAxisColor.getColorPalette().getData(0, 0) );
      YAxisColor.setColorPalette( m_colorPalette );
      if ( m_bColorPaletteSet == false )
      {
       if ( ColorChoice.isColorInPalette(YAxisColor.getColorPalette(), m_yColor) == false)
       {
         YAxisColor.setColorPalette(FontButton.getNewColorPalette(YAxisColor.getColorPalette(),
                                    m_yColor, m_bColorPaletteSet));
       }
       YAxisColor.setSelectedColor(m_yColor);
      }
      else
      {
         YAxisColor.setSelectedColor(YAxisColor.getClosestColor(m_yColor));
      }
    }
    else
      YAxisColor.setColorPalette( m_colorPalette );
    if ( m_oColor != null )
    {
      OAxisColor.setSelectedColor((Color)OAxisColor.getColorPalette().getData(0, 0) );
      OAxisColor.setColorPalette( m_colorPalette );
      if ( m_bColorPaletteSet == false )
      {
       if ( ColorChoice.isColorInPalette(OAxisColor.getColorPalette(), m_oColor) == false)
       {
         OAxisColor.setColorPalette(FontButton.getNewColorPalette(OAxisColor.getColorPalette(),
                                    m_oColor, m_bColorPaletteSet));
       }
       OAxisColor.setSelectedColor(m_oColor);
      }
      else
      {
         OAxisColor.setSelectedColor(OAxisColor.getClosestColor(m_oColor));
      }
    }
    else
      OAxisColor.setColorPalette( m_colorPalette );

    // The series table and an already built data label sub-panel get the same palette; a DataLabel
    // created later copies m_colorPalette in its constructor when m_bColorPaletteSet is true.
    m_series.setColorPalette(m_colorPalette);
    if ( m_dataLabel != null )
      m_dataLabel.getFontButton().setColorPalette(m_colorPalette);
  }
   /**
    * Gets the current palette of colors.
    * <p>
    * These colors are used to initailize the color choice and series
    * properties.
    * </p>
    *
    * @see #setColorPalette
    */
  public Color [][] getColorPalette()
  {
    // The palette is read back from the background choice only, so it can include a color that
    // _init or setColorPalette appended to that choice.
    return FontButton.getColorArray(m_backgroundColor.getColorPalette());
  }

   /**
    * Cleans up resources associated with the calling object and all
    * internal other references
    */
  public void cleanUp()
  {
    // The resize listener and the series table are detached and released. After this m_series is
    // null, so setGraph, setColorPalette and apply, which use it without a check, must not be
    // called again.
    super.cleanUp();
    m_mainPanel.removeComponentListener(m_componentListener);
    m_componentListener = null;
    m_mainPanel.remove(m_series);
    m_series.cleanUp();
    m_series = null;
    m_dataTip = null;
    m_dataLabel = null;
  }
//**********************PRIVATE METHODS*********************************//
  //sets the state layout etc by default
  private void _initialize(UIGraph graph, int columnMask)
  {
      // The bundle must be loaded first because every label below is read from it; a null locale
      // loads the bundle for the default locale.
      updateResourceBundle(graph.getLocale());
      setTitleText (resource.getString("plot area options"));
      m_mainPanel.setLayout(new BoxLayout(m_mainPanel,BoxLayout.Y_AXIS));
      m_currentType = m_graph.getGraphType();
      m_tooltipType = m_graph.getMarkerTooltipType();
      // m_textType starts at 1, the first pie label position; for pie graphs _init overwrites it
      // from the slice label position.
      m_textType = 1;
      JPanel backgroundColorPanel = new JPanel( );
      backgroundColorPanel.setLayout( new BoxLayout( backgroundColorPanel, BoxLayout.X_AXIS ));
      // Each row is a horizontal BoxLayout whose preferred, minimum and maximum sizes are the
      // screen width by a fixed height (35 pixels here), so the vertical layout never stretches a
      // row's height and spare height goes to the glue at the bottom.
      backgroundColorPanel.setPreferredSize( new Dimension( getToolkit().getScreenSize().width, 35 ));
      backgroundColorPanel.setMinimumSize( backgroundColorPanel.getPreferredSize() );
      backgroundColorPanel.setMaximumSize( backgroundColorPanel.getPreferredSize() );

      // Resource strings carry a mnemonic marker: stripMnemonic removes it for display and
      // getMnemonicKeyCode turns it into the key passed to setDisplayedMnemonic or setMnemonic.
      // Every labelled control below follows this pattern.
      String dataLabelString = resource.getString( "PlotArea Bg color" );
      m_backgroundLabel = new JLabel( StringUtils.stripMnemonic(dataLabelString) );
      m_backgroundLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(dataLabelString));
      m_backgroundColor = new ColorChoice();
      // setLabelFor links the label's mnemonic to the color choice, so pressing the key moves
      // focus to the choice.
      m_backgroundLabel.setLabelFor(m_backgroundColor);
      backgroundColorPanel.add(m_backgroundLabel);
      backgroundColorPanel.add(m_backgroundColor);

      JPanel borderColorPanel = new JPanel();
      borderColorPanel.setLayout( new BoxLayout( borderColorPanel, BoxLayout.X_AXIS ));
      borderColorPanel.setPreferredSize( new Dimension( getToolkit().getScreenSize().width, 35 ));
      borderColorPanel.setMinimumSize( borderColorPanel.getPreferredSize() );
      borderColorPanel.setMaximumSize( borderColorPanel.getPreferredSize() );

      dataLabelString = resource.getString( "PlotArea Br color" );
      m_borderLabel = new JLabel( StringUtils.stripMnemonic(dataLabelString) );
      m_borderLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(dataLabelString));
      m_borderColor = new ColorChoice();
      // Only the border choice offers a transparent entry; apply treats a border color equal to
      // c_Transparent as a transparent border.
      m_borderColor.setTransparentAllowed(true);
      m_borderLabel.setLabelFor(m_borderColor);
      borderColorPanel.add(m_borderLabel);
      borderColorPanel.add(m_borderColor);

      JPanel horzGridLinesPanel = new JPanel();
      horzGridLinesPanel.setLayout( new BoxLayout( horzGridLinesPanel, BoxLayout.X_AXIS ));
      horzGridLinesPanel.setPreferredSize( new Dimension( getToolkit().getScreenSize().width, 32 ));
      horzGridLinesPanel.setMinimumSize( horzGridLinesPanel.getPreferredSize() );
      horzGridLinesPanel.setMaximumSize( horzGridLinesPanel.getPreferredSize() );

      dataLabelString = resource.getString( "Show Hg lines" );
      m_horzBox = new JCheckBox( StringUtils.stripMnemonic(dataLabelString) );
      m_horzBox.setMnemonic(StringUtils.getMnemonicKeyCode(dataLabelString));
      // Each grid row has a line-width chooser whose cell color follows the row's color choice,
      // set in _init and again in propertyChange.
      m_horzLineWidth = new LineWidth();
      m_horzColor = new ColorChoice();
      dataLabelString = resource.getString( "Color I" );
      m_horzLabel = new JLabel( StringUtils.stripMnemonic(dataLabelString) );
      m_horzLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(dataLabelString));
      m_horzLabel.setLabelFor(m_horzColor);

      horzGridLinesPanel.add(m_horzBox);
      horzGridLinesPanel.add(m_horzLineWidth);
      // Rigid areas give fixed gaps of 8 pixels before the color label and 4 pixels between the
      // label and its color choice.
      horzGridLinesPanel.add(Box.createRigidArea(new Dimension(8,0)));
      horzGridLinesPanel.add(m_horzLabel);
      horzGridLinesPanel.add(Box.createRigidArea(new Dimension(4,0)));
      horzGridLinesPanel.add(m_horzColor);

      JPanel vertGridLinesPanel = new JPanel();
      vertGridLinesPanel.setLayout( new BoxLayout( vertGridLinesPanel, BoxLayout.X_AXIS ));
      vertGridLinesPanel.setPreferredSize( new Dimension(getToolkit().getScreenSize().width, 32 ));
      vertGridLinesPanel.setMinimumSize( vertGridLinesPanel.getPreferredSize() );
      vertGridLinesPanel.setMaximumSize( vertGridLinesPanel.getPreferredSize() );

      dataLabelString = resource.getString( "Show Vg lines" );
      m_vertBox = new JCheckBox( StringUtils.stripMnemonic(dataLabelString) );
      m_vertBox.setMnemonic(StringUtils.getMnemonicKeyCode(dataLabelString));
      m_vertLineWidth = new LineWidth();
      m_vertColor = new ColorChoice();
      dataLabelString = resource.getString( "Color II" );
      m_vertLabel = new JLabel( StringUtils.stripMnemonic(dataLabelString) );
      m_vertLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(dataLabelString));
      m_vertLabel.setLabelFor(m_vertColor);

      vertGridLinesPanel.add(m_vertBox);
      vertGridLinesPanel.add(m_vertLineWidth);
      vertGridLinesPanel.add(Box.createRigidArea(new Dimension(8,0)));
      vertGridLinesPanel.add(m_vertLabel);
      vertGridLinesPanel.add(Box.createRigidArea(new Dimension(4,0)));
      vertGridLinesPanel.add(m_vertColor);

      JPanel dataLabelsPanel = new JPanel();
      dataLabelsPanel.setLayout( new BoxLayout( dataLabelsPanel, BoxLayout.X_AXIS ));
      // The text is formatted with the item noun from _getDataLabelString, which depends on
      // m_currentType having been read above.
      dataLabelString = MessageFormat.format(resource.getString("PlotArea Show labels"),
                                             new String[]{_getDataLabelString()});
      m_dataLabelBox = new JCheckBox( StringUtils.stripMnemonic(dataLabelString) );
      m_dataLabelBox.setMnemonic(StringUtils.getMnemonicKeyCode(dataLabelString));
      dataLabelString = resource.getString("Options I");
      m_dataLabelOption = new JButton( StringUtils.stripMnemonic(dataLabelString) );
      m_dataLabelOption.setMnemonic(StringUtils.getMnemonicKeyCode(dataLabelString));
      dataLabelsPanel.add(m_dataLabelBox);
      dataLabelsPanel.add(Box.createRigidArea(new Dimension(8,0)));
      dataLabelsPanel.add(m_dataLabelOption);

      JPanel dataTipsPanel = new JPanel();
      dataTipsPanel.setLayout( new BoxLayout( dataTipsPanel, BoxLayout.X_AXIS ));
      dataLabelString = MessageFormat.format(resource.getString("Show tips"),
                                             new String[]{_getDataLabelString()});
      m_dataTipsBox = new JCheckBox( StringUtils.stripMnemonic(dataLabelString) );
      m_dataTipsBox.setMnemonic(StringUtils.getMnemonicKeyCode(dataLabelString));
      dataLabelString = resource.getString("Options II");
      m_dataTipsOption = new JButton( StringUtils.stripMnemonic(dataLabelString) );
      m_dataTipsOption.setMnemonic(StringUtils.getMnemonicKeyCode(dataLabelString));
      dataTipsPanel.add(m_dataTipsBox);
      dataTipsPanel.add(Box.createRigidArea(new Dimension(8,0)));
      dataTipsPanel.add(m_dataTipsOption);

      dataLabelString = resource.getString("items options");
      m_seriesLabel = new JLabel(StringUtils.stripMnemonic(dataLabelString));
      m_seriesLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(dataLabelString));
      // The series table gets the column mask and the label text without its mnemonic, and the
      // label's mnemonic then targets the table's inner m_table.
      m_series =  new Series(graph,columnMask, StringUtils.stripMnemonic(dataLabelString));
      m_seriesLabel.setLabelFor(m_series.m_table);

      // Check boxes, buttons and the series table take the foreground of the inherited m_label so
      // their text matches the base panel's labels.
      m_horzBox.setForeground( m_label.getForeground() );
      m_vertBox.setForeground( m_label.getForeground() );
      m_dataLabelBox.setForeground( m_label.getForeground() );
      m_dataLabelOption.setForeground( m_label.getForeground() );
      m_dataTipsBox.setForeground( m_label.getForeground() );
      m_dataTipsOption.setForeground( m_label.getForeground() );
      m_series.setForeground( m_label.getForeground() );

      // Top-to-bottom order: background, border, the two grid rows, data labels, data tips, the
      // series label and the table, separated by fixed gaps of 4, 4, 10, 4, 19 and 3 pixels; the
      // final glue takes the remaining height.
      m_mainPanel.add(backgroundColorPanel);
      m_mainPanel.add(Box.createRigidArea(new Dimension(0,4)));
      m_mainPanel.add(borderColorPanel);
      m_mainPanel.add(Box.createRigidArea(new Dimension(0,4)));
      m_mainPanel.add(horzGridLinesPanel);
      m_mainPanel.add(vertGridLinesPanel);
      m_mainPanel.add(Box.createRigidArea(new Dimension(0,10)));
      m_mainPanel.add(dataLabelsPanel);
      m_mainPanel.add(Box.createRigidArea(new Dimension(0,4)));
      m_mainPanel.add(dataTipsPanel);
      m_mainPanel.add(Box.createRigidArea(new Dimension(0,19)));
      m_mainPanel.add(m_seriesLabel);
      m_mainPanel.add(Box.createRigidArea(new Dimension(0,3)));
      if( m_series != null )
        m_mainPanel.add(m_series);
      m_mainPanel.add(Box.createVerticalGlue());

      if ( graph.getGraphType() == Graph.THREED_SURFACE )
      {
        // Series properties are hidden for the surface graph
        m_seriesLabel.setVisible(false);
        m_series.setVisible(false);
      }
      // BoxLayout lines children up by alignmentX, so giving every child LEFT_ALIGNMENT keeps them
      // flush left instead of centered against one another.
      backgroundColorPanel.setAlignmentX( Component.LEFT_ALIGNMENT );
      borderColorPanel.setAlignmentX( Component.LEFT_ALIGNMENT );
      horzGridLinesPanel.setAlignmentX( Component.LEFT_ALIGNMENT );
      vertGridLinesPanel.setAlignmentX( Component.LEFT_ALIGNMENT );
      dataLabelsPanel.setAlignmentX( Component.LEFT_ALIGNMENT );
      dataTipsPanel.setAlignmentX ( Component.LEFT_ALIGNMENT );
      m_seriesLabel.setAlignmentX( Component.LEFT_ALIGNMENT );
      m_series.setAlignmentX( Component.LEFT_ALIGNMENT );

    //*********************SET SIZES etc************************//
    int horzWidth = getToolkit().getFontMetrics(m_horzBox.getFont()).
                    stringWidth(m_horzBox.getText());
    int vertWidth = getToolkit().getFontMetrics(m_vertBox.getFont()).
                    stringWidth(m_vertBox.getText());
    int backWidth = getToolkit().getFontMetrics(m_backgroundLabel.getFont()).
                    stringWidth(m_backgroundLabel.getText());
    // The first column is as wide as the widest of the two grid check box texts and the background
    // label text; for pixel widths of 120, 135 and 110 it is 135, and each first-column control
    // then gets 135 + 22 = 157 pixels, so the color choices and line-width choosers in all rows
    // start at the same x.
    int width = horzWidth;
    if ( vertWidth > width )
    {
      width = vertWidth;
    }
    if ( backWidth > width )
    {
      width = backWidth;
    }
    m_vertBox.setPreferredSize(new Dimension( width+22, m_vertBox.getPreferredSize().height) );
    m_vertBox.setMinimumSize(m_vertBox.getPreferredSize());
    m_vertBox.setMaximumSize(m_vertBox.getPreferredSize());
    m_horzBox.setPreferredSize(m_vertBox.getPreferredSize());
    m_horzBox.setMinimumSize(m_vertBox.getPreferredSize());
    m_horzBox.setMaximumSize(m_vertBox.getPreferredSize());

    // The background and border labels take the same size so their color choices line up with the
    // grid rows' line-width choosers.
    m_backgroundLabel.setPreferredSize(m_vertBox.getPreferredSize());
    m_backgroundLabel.setMinimumSize(m_vertBox.getPreferredSize());
    m_backgroundLabel.setMaximumSize(m_vertBox.getPreferredSize());
    m_borderLabel.setPreferredSize(m_vertBox.getPreferredSize());
    m_borderLabel.setMinimumSize(m_vertBox.getPreferredSize());
    m_borderLabel.setMaximumSize(m_vertBox.getPreferredSize());

    int dataLabelWidth = getToolkit().getFontMetrics
                         (m_dataLabelBox.getFont()).
                         stringWidth(m_dataLabelBox.getText());
    int dataTipsWidth = getToolkit().getFontMetrics
                        (m_dataTipsBox.getFont()).
                        stringWidth(m_dataTipsBox.getText());
    getToolkit().getFontMetrics(m_horzLabel.getFont()).stringWidth
                                             (m_horzLabel.getText());
    // gridWidth is the first column plus the line-width chooser. The data label and data tips
    // boxes are widened to at least that, so their Options buttons start no further left than the
    // grid rows' color labels; for example a 135-pixel column and a 60-pixel chooser give 195,
    // label texts of 150 and 170 are raised to 195, and 22 is added to make 217.
    int gridWidth = width + m_horzLineWidth.getPreferredSize().width;
    width = dataLabelWidth;
    if( dataTipsWidth > width )
    {
      width = dataTipsWidth;
    }
    if( width < gridWidth )
    {
      width = gridWidth;
    }
    m_dataLabelBox.setPreferredSize(new Dimension( width+22, m_dataLabelBox.getPreferredSize().height) );
    m_dataLabelBox.setMinimumSize(m_dataLabelBox.getPreferredSize());
    m_dataLabelBox.setMaximumSize(m_dataLabelBox.getPreferredSize());
    m_dataTipsBox.setPreferredSize(m_dataLabelBox.getPreferredSize());
    m_dataTipsBox.setMinimumSize(m_dataLabelBox.getPreferredSize());
    m_dataTipsBox.setMaximumSize(m_dataLabelBox.getPreferredSize());

    // Listeners are attached after the controls are built but before _init, so the selection
    // changes _init makes already run through itemStateChanged and propertyChange, which also set
    // the dependent controls' enabled state.
    m_dataTipsOption.addActionListener(this);
    m_dataLabelOption.addActionListener(this);
    m_backgroundColor.addPropertyChangeListener(this);
    m_borderColor.addPropertyChangeListener(this);
    m_vertColor.addPropertyChangeListener(this);
    m_horzColor.addPropertyChangeListener(this);
    m_horzBox.addItemListener(this);
    m_horzLineWidth.addItemListener(this);
    m_vertBox.addItemListener(this);
    m_vertLineWidth.addItemListener(this);
    m_dataLabelBox.addItemListener(this);
    m_dataTipsBox.addItemListener(this);
    // _init fills the controls from the graph and records the old values that later change events
    // report.
    _init();
    m_dataTip = null;
    m_dataLabel = null;
    // Keeps a split pane divider in step with the panel's height when the main panel sits directly
    // inside a JSplitPane.
    m_componentListener = new ComponentAdapter()
    {
      public void componentResized(ComponentEvent ce)
      {
        if ( m_mainPanel.getParent() instanceof JSplitPane )
        {
          JSplitPane splitPane = (JSplitPane)m_mainPanel.getParent();
          // The new location is the panel height minus the last divider location; a 500-pixel
          // panel with a last location of 120 gives 380. It is set only when positive and
          // different from the current location, so a resize that leads to the same position sets
          // nothing.
          int index = m_mainPanel.getSize().height - splitPane.getLastDividerLocation();
          if ( (index > 0) && (index != splitPane.getDividerLocation()))
          {
            splitPane.setDividerLocation(index);
          }
        }
      }
    };
    m_mainPanel.addComponentListener(m_componentListener);
  }


  private void updateResourceBundle(Locale loc)
  {
    // A null locale falls back to the default-locale bundle instead of passing null to getBundle.
    if ( loc != null )
    {
       resource =  ResourceBundle.getBundle("oracle.dss.graph.gui.resource.GraphGUIBundle", loc);
    }
    else
    {
       resource =  ResourceBundle.getBundle("oracle.dss.graph.gui.resource.GraphGUIBundle");
    }
  }
  private String _getDataLabelString()
  {
    // Maps the graph type to the localized noun for its data items, which is inserted into label
    // and dialog texts. Vertical line graphs say lines when data lines are drawn and points
    // otherwise, and any type not listed yields the empty string.
    String str = "";
    switch( m_currentType )
    {
      case Graph.THREED_BAR:
      case Graph.BAR_VERT_CLUST:
      case Graph.BAR_VERT_STACK:
      case Graph.BAR_VERT_CLUST2Y:
      case Graph.BAR_VERT_STACK2Y:
      case Graph.BAR_VERT_CLUST_SPLIT2Y:
      case Graph.BAR_VERT_STACK_SPLIT2Y:
      case Graph.BAR_VERT_PERCENT:
      case Graph.BAR_HORIZ_CLUST:
      case Graph.BAR_HORIZ_STACK:
      case Graph.BAR_HORIZ_CLUST_2Y:
      case Graph.BAR_HORIZ_STACK_2Y:
      case Graph.BAR_HORIZ_CLUST_SPLIT2Y:
      case Graph.BAR_HORIZ_STACK_SPLIT2Y:
      case Graph.BAR_HORIZ_PERCENT:
      case Graph.PARETO:str += resource.getString("bars");
                                   break;
      case Graph.THREED_CUBE: str += resource.getString("cubes"); break;
      case Graph.THREED_AREA_SERIES:
      case Graph.AREA_VERT_ABS:
      case Graph.AREA_VERT_STACK:
      case Graph.AREA_VERT_ABS_SPLIT2Y:
      case Graph.AREA_VERT_STACK_SPLIT2Y:
      case Graph.AREA_VERT_PERCENT:
          str += resource.getString("areas");
          break;
      case Graph.THREED_RIBBON_SERIES: str += resource.getString("ribbons"); break;
      case Graph.THREED_SURFACE: str += resource.getString("surface"); break;
      case Graph.LINE_VERT_ABS: 
      case Graph.LINE_VERT_STACK: 
      case Graph.LINE_VERT_ABS_2Y: 
      case Graph.LINE_VERT_STACK_2Y: 
      case Graph.LINE_VERT_ABS_SPLIT2Y: 
      case Graph.LINE_VERT_STACK_SPLIT2Y: 
      case Graph.LINE_VERT_PERCENT:
                          if ( m_graph.isLineDataLineDisplayed())
                            str += resource.getString("lines");
                          else
                            str += resource.getString("points");
                          break;
      case Graph.PIE:
      case Graph.PIE_MULTI:
      case Graph.PIE_BAR: str += resource.getString("pie slices"); break;
      case Graph.RING:
      case Graph.RING_MULTI:
      case Graph.RING_BAR: str += resource.getString("ring slices"); break;
      case Graph.SCATTER:
      case Graph.SCATTER_2Y:
      case Graph.POLAR:
      case Graph.RADAR_LINE: str += resource.getString("points"); break;
      case Graph.STOCK_OHLC_CANDLE: 
      case Graph.STOCK_OHLC_CANDLE_VOLUME: 
      case Graph.STOCK_HILO_CLOSE:
      case Graph.STOCK_HILO_CLOSE_VOLUME: str += resource.getString("stock markers"); break;
      case Graph.BUBBLE: 
      case Graph.BUBBLE_2Y: str += resource.getString("bubbles"); break;
    }
    return str;
  }
  private boolean _isDataLabelInTheCenterSupported()
  {
    // Decides whether the data label location combo is enabled and offers the centered choice.
    // Clustered vertical bars qualify only when no series has a non-default marker type, and every
    // type not listed does not qualify.
    boolean yesNo = false;
    switch( m_currentType )
    {
      case Graph.BAR_VERT_STACK:
      case Graph.BAR_VERT_CLUST2Y:
      case Graph.BAR_VERT_STACK2Y:
      case Graph.BAR_VERT_CLUST_SPLIT2Y:
      case Graph.BAR_VERT_STACK_SPLIT2Y:
      case Graph.BAR_VERT_PERCENT:
      case Graph.BAR_HORIZ_CLUST:
      case Graph.BAR_HORIZ_STACK:
      case Graph.BAR_HORIZ_CLUST_2Y:
      case Graph.BAR_HORIZ_STACK_2Y:
      case Graph.BAR_HORIZ_CLUST_SPLIT2Y:
      case Graph.BAR_HORIZ_STACK_SPLIT2Y:
      case Graph.BAR_HORIZ_PERCENT:
      case Graph.PIE:
      case Graph.RING:
      case Graph.PIE_MULTI:
      case Graph.RING_MULTI:
      case Graph.PIE_MULTI_PROP:
      case Graph.RING_MULTI_PROP:
      case Graph.STOCK_OHLC_CANDLE:
      case Graph.STOCK_OHLC_CANDLE_VOLUME:
      case Graph.STOCK_CANDLE:
      case Graph.STOCK_HILO:
      case Graph.STOCK_HILO_2Y:
      case Graph.STOCK_HILO_SPLIT2Y:
      case Graph.STOCK_HILO_CLOSE:
      case Graph.STOCK_HILO_CLOSE2Y:
      case Graph.STOCK_HILO_CLOSE_SPLIT2Y:
      case Graph.STOCK_OPEN_HILO_CLOSE:
      case Graph.STOCK_2Y:
      case Graph.STOCK_SPLIT_2Y:
      case Graph.STOCK_HILO_VOLUME:
      case Graph.STOCK_VOLUME:
      case Graph.STOCK_CANDLE_VOLUME:
      case Graph.STOCK_HILO_CLOSE_VOLUME:
      case Graph.PIE_BAR:
      case Graph.RING_BAR:
      case Graph.PARETO:yesNo = true; break;
     case Graph.BAR_VERT_CLUST:
         if(_isCombinationType())
         {
             yesNo = false; 
         }
         else
         {
             yesNo = true;
         }
         break;
      default: yesNo = false; break;
    }
    return yesNo;
  }
  private boolean _isCombinationType()
  {
        // Scans the series from index 0 to getSeriesObjectCount() - 1 and returns true at the
        // first series whose marker type is not MT_DEFAULT. A graph with no series, or a
        // SeriesOutOfRangeException during the scan, yields false.
        try
        {
            for( int i=0; i< m_graph.getSeriesObjectCount();i++)
            {
                if( m_graph.getUISeries().getMarkerType(i) != BaseGraphComponent.MT_DEFAULT)
                {
                    return true;
                }
            }
        }
        catch (SeriesOutOfRangeException soe)
        {
        }
        return false;
  }
  private boolean _isPie()
  {
    // Relies on the order of the graph type constants: the pie types are the range PIE to
    // RING_MULTI_PROP plus the range PIE_BAR to RING_BAR, both inclusive.
    if(( (m_currentType >= Graph.PIE) &&
         (m_currentType <= Graph.RING_MULTI_PROP)) ||
        ((m_currentType >= Graph.PIE_BAR) &&
         (m_currentType <= Graph.RING_BAR)))
    {

        return true;
    }
    return false;
  }
  private boolean _isPercentGraph()
  {
    // True for every pie type and the six percent area, bar and line types; DataTip uses it to
    // decide whether the percent check box is enabled.
    if ( (!_isPie()) && (m_currentType != Graph.AREA_VERT_PERCENT) &&
         (m_currentType != Graph.BAR_VERT_PERCENT) &&
         (m_currentType != Graph.LINE_VERT_PERCENT) &&
         (m_currentType != Graph.AREA_HORIZ_PERCENT) &&
         (m_currentType != Graph.BAR_HORIZ_PERCENT) &&
         (m_currentType != Graph.LINE_HORIZ_PERCENT) )
    {
      return false;
    }
    return true;
  }
  private boolean _isThreeD()
  {
    // Every type from THREED_START to THREED_END inclusive takes the 3D floor path in _init and
    // apply.
    if (( m_currentType >= Graph.THREED_START) &&
        ( m_currentType <= Graph.THREED_END))
    {
      return true ;
    }
    return false;
  }
  private void _init()
  {
    // Reads the graph into the controls along one of three paths (3D floor, pie frame or 2D plot
    // area), then sets the tips box and records the old values. Each path stores the colors it
    // read in m_bgColor, m_bdColor and, for 2D, m_yColor and m_oColor, so setColorPalette can
    // select them again later.
    if ( _isThreeD() )
    {
      // For 3D graphs the background choice edits the floor's fill color, not a plot area.
      Color floorColor = m_graph.getUI3DFloor().getFillColor();
      m_bgColor = floorColor;
      // Without a caller palette a missing color is appended to the palette so the exact value can
      // be selected; with one, the nearest palette entry is selected instead. Every color read
      // below follows this pattern.
      if ( m_bColorPaletteSet == false )
      {
       if ( ColorChoice.isColorInPalette(m_backgroundColor.getColorPalette(), floorColor) == false)
       {
         m_backgroundColor.setColorPalette(FontButton.getNewColorPalette(m_backgroundColor.getColorPalette(),
                                       floorColor, m_bColorPaletteSet));
       }
       m_backgroundColor.setSelectedColor(floorColor);
      }
      else
      {
         m_backgroundColor.setSelectedColor(m_backgroundColor.getClosestColor(floorColor));
      }

      // A transparent border is stored as c_Transparent, which apply turns back into
      // setBorderTransparent(true); the border choice then keeps whatever color it showed before.
      if ( m_graph.getUI3DFloor().isBorderTransparent() == false )
      {
         m_bColor = m_graph.getUI3DFloor().getBorderColor();
         if ( m_bColorPaletteSet == false )
         {
           if ( ColorChoice.isColorInPalette(m_borderColor.getColorPalette(), m_bColor) == false)
           {
             m_borderColor.setColorPalette(FontButton.getNewColorPalette(m_borderColor.getColorPalette(),
                                           m_bColor, m_bColorPaletteSet));
           }
           m_borderColor.setSelectedColor(m_bColor);
          }
          else
          {
            m_borderColor.setSelectedColor(m_borderColor.getClosestColor(m_bColor));
          }
        }
        else
        {
           m_bColor = c_Transparent;
        }
        m_bdColor = m_bColor;
        // 3D graphs have no grid or marker text options in this panel, so the grid rows and the
        // data labels box are cleared and disabled, while the tips box stays active.
        m_horzBox.setSelected(false);
        m_horzBox.setEnabled(false);
        m_horzLineWidth.setEnabled(false);
        m_horzColor.setEnabled(false);
        m_vertBox.setEnabled(false);
        m_vertLineWidth.setEnabled(false);
        m_vertColor.setEnabled(false);
        m_vertLabel.setEnabled(false);
        m_horzLabel.setEnabled(false);
        m_dataLabelBox.setSelected(false);
        m_dataLabelBox.setEnabled(false);
    }
    else if ( _isPie() )
    {
      // For pie graphs the background and border belong to the pie frame.
      Color color =  m_graph.getUIPieFrame().getFillColor();
      m_bgColor = color;
      if ( m_bColorPaletteSet == false )
      {
       if ( ColorChoice.isColorInPalette(m_backgroundColor.getColorPalette(), color) == false)
       {
         m_backgroundColor.setColorPalette(FontButton.getNewColorPalette(m_backgroundColor.getColorPalette(),
                                       color, m_bColorPaletteSet));
       }
       m_backgroundColor.setSelectedColor(color);
      }
      else
      {
         m_backgroundColor.setSelectedColor(m_backgroundColor.getClosestColor(color));
      }
      if ( m_graph.getUIPieFrame().isBorderTransparent() == false )
      {
         m_bColor = m_graph.getUIPieFrame().getBorderColor();
         if ( m_bColorPaletteSet == false )
         {
           if ( ColorChoice.isColorInPalette(m_borderColor.getColorPalette(), m_bColor) == false)
           {
             m_borderColor.setColorPalette(FontButton.getNewColorPalette(m_borderColor.getColorPalette(),
                                           m_bColor, m_bColorPaletteSet));
           }
           m_borderColor.setSelectedColor(m_bColor);
          }
          else
          {
            m_borderColor.setSelectedColor(m_borderColor.getClosestColor(m_bColor));
          }
        }
        else
        {
           m_bColor = c_Transparent;
        }
        m_bdColor = m_bColor;
        m_horzBox.setSelected(false);
        m_horzBox.setEnabled(false);
        m_horzLineWidth.setEnabled(false);
        m_horzColor.setEnabled(false);
        m_vertBox.setEnabled(false);
        m_vertLineWidth.setEnabled(false);
        m_vertColor.setEnabled(false);
        m_vertLabel.setEnabled(false);
        m_horzLabel.setEnabled(false);
        // A label position of 0 means pie labels are off, and any positive position checks the
        // box.
        int textDisplay =  m_graph.getUISlice().getLabelPosition();
        if ( textDisplay > 0)
        {
          m_dataLabelBox.setSelected(true);
        }
        else
        {
          m_dataLabelBox.setSelected(false);
        }
        // m_textType holds the position apply writes back when the box is checked; 0 is raised to
        // 1, so turning labels on after they were off places them at the first position.
        m_textType =  m_graph.getUISlice().getLabelPosition();
        if ( m_textType == 0 )
        {
           m_textType += 1;
        }
    }
    else
    {
        // For 2D graphs the background and border belong to the plot area.
        Color color =  m_graph.getUIPlotArea().getFillColor();
        m_bgColor = color;
        if ( m_bColorPaletteSet == false )
        {
         if ( ColorChoice.isColorInPalette(m_backgroundColor.getColorPalette(), color) == false)
         {
           m_backgroundColor.setColorPalette(FontButton.getNewColorPalette(m_backgroundColor.getColorPalette(),
                                         color, m_bColorPaletteSet));
         }
         m_backgroundColor.setSelectedColor(color);
        }
        else
        {
           m_backgroundColor.setSelectedColor(m_backgroundColor.getClosestColor(color));
        }

        if ( m_graph.getUIPlotArea().isBorderTransparent() == false )
        {
           m_bColor = m_graph.getUIPlotArea().getBorderColor();
          if ( m_bColorPaletteSet == false )
          {
            if ( ColorChoice.isColorInPalette(m_borderColor.getColorPalette(), m_bColor) == false)
            {
              m_borderColor.setColorPalette(FontButton.getNewColorPalette(m_borderColor.getColorPalette(),
                                          m_bColor, m_bColorPaletteSet));
            }
            m_borderColor.setSelectedColor(m_bColor);
          }
          else
          {
            m_borderColor.setSelectedColor(m_borderColor.getClosestColor(m_bColor));
          }
        }
        else
        {
           m_bColor = c_Transparent;
        }
        m_bdColor = m_bColor;
        JCheckBox YAxisCheckBox, OAxisCheckBox;
        ColorChoice YAxisColor,OAxisColor;
        LineWidth YAxisLineWidth, OAxisLineWidth;
        // Same orientation mapping as in setColorPalette and apply: the horizontal row is the Y
        // row of a vertical graph and the other-axis row of a horizontal one.
        if( m_graph.isHorizontal() == false)
        {
          YAxisCheckBox = m_horzBox;
          OAxisCheckBox = m_vertBox;
          YAxisColor = m_horzColor;
          OAxisColor = m_vertColor;
          YAxisLineWidth = m_horzLineWidth;
          OAxisLineWidth = m_vertLineWidth;
        }
        else
        {
          YAxisCheckBox = m_vertBox;
          OAxisCheckBox = m_horzBox;
          YAxisColor = m_vertColor;
          OAxisColor = m_horzColor;
          YAxisLineWidth = m_vertLineWidth;
          OAxisLineWidth = m_horzLineWidth;
        }
        // The Y row always shows the Y1 major tick settings, while apply writes the row to both
        // the Y1 and the Y2 major tick.
        YAxisCheckBox.setSelected(m_graph.getUIY1MajorTick().isVisible());
        color = m_graph.getUIY1MajorTick().getLineColor();
        if ( m_bColorPaletteSet == false )
        {
         if ( ColorChoice.isColorInPalette(YAxisColor.getColorPalette(), color) == false)
         {
           YAxisColor.setColorPalette(FontButton.getNewColorPalette(YAxisColor.getColorPalette(),
                                      color, m_bColorPaletteSet));
         }
         YAxisColor.setSelectedColor(color);
        }
        else
        {
           YAxisColor.setSelectedColor(YAxisColor.getClosestColor(color));
        }
        m_yColor = color;
        // The cell color is read from the choice after selection, so in palette mode the chooser
        // shows the snapped color, not the graph's own color.
        YAxisLineWidth.setCellColor(YAxisColor.getSelectedColor());
        YAxisLineWidth.setLineWidth(m_graph.getUIY1MajorTick().getLineWidth());
        // Scatter, bubble and polar types take the other grid from the X1 major tick and every
        // other 2D type from the O1 major tick; the ranges again rely on the order of the type
        // constants.
        if ( ((m_currentType >= Graph.SCATTER) &&
              (m_currentType <= Graph.SCATTER_LABELS_2Y )) ||
              ((m_currentType >= Graph.BUBBLE) &&
              (m_currentType <= Graph.BUBBLE_LABELS_2Y)) ||
              ((m_currentType >= Graph.POLAR) &&
              (m_currentType <= Graph.POLAR_2Y)) )
        {
          OAxisCheckBox.setSelected(m_graph.getUIX1MajorTick().isVisible());
          color = m_graph.getUIX1MajorTick().getLineColor();
          OAxisLineWidth.setLineWidth(m_graph.getUIX1MajorTick().getLineWidth());
        }
        else
        {
          OAxisCheckBox.setSelected(m_graph.getUIO1MajorTick().isVisible());
          color = m_graph.getUIO1MajorTick().getLineColor();
          OAxisLineWidth.setLineWidth(m_graph.getUIO1MajorTick().getLineWidth());
        }
        if ( m_bColorPaletteSet == false )
        {
         if ( ColorChoice.isColorInPalette(OAxisColor.getColorPalette(), color) == false)
         {
           OAxisColor.setColorPalette(FontButton.getNewColorPalette(OAxisColor.getColorPalette(),
                                      color, m_bColorPaletteSet));
         }
         OAxisColor.setSelectedColor(color);
        }
        else
        {
           OAxisColor.setSelectedColor(OAxisColor.getClosestColor(color));
        }
        m_oColor = color;
        OAxisLineWidth.setCellColor(OAxisColor.getSelectedColor());
        // For 2D graphs the data labels box mirrors the marker text visibility.
        m_dataLabelBox.setSelected(m_graph.getUIMarkerText().isVisible());
        // Polar graphs never allow line-width edits, radar graphs allow them only on the
        // other-axis row, and every other 2D type allows them when the row's box is checked;
        // itemStateChanged applies the same rules later.
        if ( (m_currentType == Graph.POLAR) ||
             (m_currentType == Graph.POLAR_2Y ) )
        {
          YAxisLineWidth.setEnabled(false);
          OAxisLineWidth.setEnabled(false);
        }
        else if ( (m_currentType >= Graph.RADAR_LINE) &&
                  (m_currentType <= Graph.RADAR_LINE_2Y) )
        {
          YAxisLineWidth.setEnabled(false);
          OAxisLineWidth.setEnabled(OAxisCheckBox.isSelected());
        }
        else
        {
          YAxisLineWidth.setEnabled(YAxisCheckBox.isSelected());
          OAxisLineWidth.setEnabled(OAxisCheckBox.isSelected());
        }
    }
    // Any positive tooltip type checks the tips box; the individual tooltip flags are edited in
    // DataTip.
    if ( m_tooltipType > 0 )
    {
      m_dataTipsBox.setSelected( true );
    }
    else
    {
      m_dataTipsBox.setSelected( false );
    }
    // These snapshots are reported as the old value by the next change event and then replaced by
    // the new value.
    m_oldBackgroundColor = m_backgroundColor.getSelectedColor();
    m_oldHorzColor = m_horzColor.getSelectedColor();
    m_oldHorzLineWidth = m_horzLineWidth.getLineWidth();
    m_oldVertColor = m_vertColor.getSelectedColor();
    m_oldVertLineWidth = m_vertLineWidth.getLineWidth();
  }
  public void setLocale( Locale loc ) 
  {
      // Reloads the bundle so texts built later, such as sub-panels, dialog titles and size
      // lookups, use the new locale; controls already built keep their texts.
      super.setLocale( loc );
      updateResourceBundle(loc);
  }
  //**********************PUBLIC METHODS*********************************//
  public void apply()
  {
    // Writes the panel back to the graph: the data label sub-panel first, then the type-specific
    // colors and grids, then the tooltip type and finally the series table. The sub-panels exist
    // only if their dialog has been opened since the last setGraph, otherwise their step is
    // skipped.
    if (m_dataLabel != null )
    {
      // DataLabel.apply runs first because for pie graphs it sets m_textType, which the pie branch
      // below writes as the slice label position.
      m_dataLabel.apply();
    }
    if ( _isThreeD() )
    {
      // 3D

       boolean bTemp = m_graph.getUI3DFloor().isSharePanelProperties();

       // The floor's share-panel setting is saved, forced on while the fill and border are
       // written, and then restored to the saved value.
       m_graph.getUI3DFloor().setSharePanelProperties(true);
       m_graph.getUI3DFloor().setFillColor(m_backgroundColor.getSelectedColor());
       // c_Transparent is null, so a null m_bColor counts as a transparent border; otherwise the
       // color is written only when it differs from the current one and the border is made opaque.
       if ( m_bColor != c_Transparent )
       {
         if ( m_graph.getUI3DFloor().getBorderColor().equals( m_bColor) == false )
         {
            m_graph.getUI3DFloor().setBorderColor( m_bColor );
         }
         m_graph.getUI3DFloor().setBorderTransparent(false);
       }
       else
       {
         m_graph.getUI3DFloor().setBorderTransparent(true);
       }
       m_graph.getUI3DFloor().setSharePanelProperties(bTemp);
    }
    else if ( _isPie() )
    {
       // PIE
       m_graph.getUIPieFrame().setFillColor( m_backgroundColor.getSelectedColor() );
       if ( m_bColor != c_Transparent )
       {
         if ( m_graph.getUIPieFrame().getBorderColor().equals( m_bColor) == false )
          {
           m_graph.getUIPieFrame().setBorderColor( m_bColor );
         }
         m_graph.getUIPieFrame().setBorderTransparent(false);
       }
       else
       {
         m_graph.getUIPieFrame().setBorderTransparent(true);
       }
       // With the box checked the kept m_textType, always at least 1, becomes the slice label
       // position; unchecked writes position 0.
       if ( m_dataLabelBox.isSelected() )
       {
         m_graph.getUISlice().setLabelPosition( m_textType );
       }
       else
       {
         m_graph.getUISlice().setLabelPosition( 0 );
       }
     }
     else
     {
       // 2D
       m_graph.getUIPlotArea().setFillColor(m_backgroundColor.getSelectedColor());
       if ( m_bColor != c_Transparent )
       {
         if ( m_graph.getUIPlotArea().getBorderColor().equals( m_bColor) == false )
         {
           m_graph.getUIPlotArea().setBorderColor( m_bColor );
         }
         m_graph.getUIPlotArea().setBorderTransparent(false);
       }
       else
       {
         m_graph.getUIPlotArea().setBorderTransparent(true);
       }
       JCheckBox YAxisCheckBox, OAxisCheckBox;
       ColorChoice YAxisColor,OAxisColor;
       LineWidth YAxisLineWidth, OAxisLineWidth;
       if( m_graph.isHorizontal() == false )
       {
          YAxisCheckBox = m_horzBox;
          OAxisCheckBox = m_vertBox;
          YAxisColor = m_horzColor;
          OAxisColor = m_vertColor;
          YAxisLineWidth = m_horzLineWidth;
          OAxisLineWidth = m_vertLineWidth;
      }
      else
      {
        YAxisCheckBox = m_vertBox;
        OAxisCheckBox = m_horzBox;
        YAxisColor = m_vertColor;
        OAxisColor = m_horzColor;
        YAxisLineWidth = m_vertLineWidth;
        OAxisLineWidth = m_horzLineWidth;
      }

      // The Y row drives both the Y1 and the Y2 major ticks, so the two Y axes always get the same
      // gridline settings.
      m_graph.getUIY1MajorTick().setVisible(YAxisCheckBox.isSelected());
      m_graph.getUIY1MajorTick().setLineWidth(YAxisLineWidth.getLineWidth());
      m_graph.getUIY1MajorTick().setLineColor(YAxisColor.getSelectedColor());
      m_graph.getUIY2MajorTick().setVisible(YAxisCheckBox.isSelected());
      m_graph.getUIY2MajorTick().setLineWidth(YAxisLineWidth.getLineWidth());
      m_graph.getUIY2MajorTick().setLineColor(YAxisColor.getSelectedColor());
      if ( ((m_currentType >= Graph.SCATTER) &&
            (m_currentType <= Graph.SCATTER_LABELS_2Y )) ||
           ((m_currentType >= Graph.BUBBLE) &&
            (m_currentType <= Graph.BUBBLE_LABELS_2Y)) ||
           ((m_currentType >= Graph.POLAR) &&
            (m_currentType <= Graph.POLAR_2Y)))
      {
          m_graph.getUIX1MajorTick().setVisible(OAxisCheckBox.isSelected());
          m_graph.getUIX1MajorTick().setLineWidth(OAxisLineWidth.getLineWidth());
          m_graph.getUIX1MajorTick().setLineColor(OAxisColor.getSelectedColor());
      }
      else
      {
          m_graph.getUIO1MajorTick().setVisible(OAxisCheckBox.isSelected());
          m_graph.getUIO1MajorTick().setLineWidth(OAxisLineWidth.getLineWidth());
          m_graph.getUIO1MajorTick().setLineColor(OAxisColor.getSelectedColor());
      }
      m_graph.getUIMarkerText().setVisible(m_dataLabelBox.isSelected());
    }
    // With tips on, DataTip.apply rebuilds m_tooltipType if that dialog was opened, and a type
    // equal to MTT_NONE is replaced by MTT_VALUES so a checked box never writes no tips. With tips
    // off, MTT_NONE is written but m_tooltipType keeps its flags, so checking the box again
    // restores them.
    if ( m_dataTipsBox.isSelected() )
    {
      if ( m_dataTip != null )
      {
        m_dataTip.apply();
      }
      if ( m_tooltipType == Graph.MTT_NONE )
      {
        m_tooltipType = Graph.MTT_VALUES;
      }
      m_graph.setMarkerTooltipType( m_tooltipType );
    }
    else
    {
      m_graph.setMarkerTooltipType(Graph.MTT_NONE);
    }
    // The series table applies its own edits last.
    m_series.apply();
  }
  public Dimension getPreferredSize()
  {
      // The size is read from the bundle as integer strings, so each locale can size the panel; a
      // value that is not an integer throws NumberFormatException.
      int width = Integer.parseInt(resource.getString("PlotAreaPanelWidth"));
      int height = Integer.parseInt(resource.getString("PlotAreaPanelHeight"));
      return new Dimension(width,height);
  }
  public Dimension getMinimumSize()
  {
    // Minimum equals preferred, so layouts cannot shrink the panel below the size in the bundle.
    return getPreferredSize();
  }
  //Help Context methods
  public void setHelpProvider(HelpProvider helpProvider)
  {
    // The provider is handed to a sub-panel each time its dialog opens and is used by the dialog's
    // Help button.
    m_helpProvider = helpProvider;
  }
  public HelpProvider getHelpProvider()
  {
    return m_helpProvider;
  }
  //**********************METHODS CALLED_BACK*******************************//
  public void actionPerformed(ActionEvent e)
  {
    // Each Options button builds its sub-panel once and keeps it, so its settings survive between
    // openings, while the dialog around it is created anew each time and disposed after the modal
    // show returns.
    if ( e.getSource() == m_dataLabelOption )
    {
      if ( m_dataLabel == null )
      {
        m_dataLabel = new DataLabel(this);
      }

      // The help provider is passed on every opening, so a provider set after the first opening
      // still reaches the sub-panel.
      m_dataLabel.setHelpProvider(getHelpProvider());
      PanelDialog d = new PanelDialog( this,
                                       WindowUtils.parentFrame( this ),
                                       resource.getString("Data Label Options"),
                                       true, m_dataLabel, m_bHelpEnabled );
      // show blocks because the dialog is modal. OK only hides it, Cancel, Escape and window close
      // restore the snapshot, and in each case the values reach the graph only when PlotArea.apply
      // runs.
      d.show();
      d.dispose();
      d = null;
    }
    else if ( e.getSource() == m_dataTipsOption )
    {
      if ( m_dataTip == null )
      {
        m_dataTip = new DataTip(this);
      }
      m_dataTip.setHelpProvider(getHelpProvider());
      PanelDialog d = new PanelDialog( this,
                                       WindowUtils.parentFrame( this ),
                                       resource.getString("Data Tip Options"),
                                       true, m_dataTip, m_bHelpEnabled );
      d.show();
      d.dispose();
      d = null;
    }
  }
  public void itemStateChanged(ItemEvent e)
  {
    // Each check box fires a boolean event for its own property and enables or disables its
    // dependent controls; each line-width chooser fires an int event whose old value is the last
    // recorded width. Deselection events from the line-width choosers are ignored.
    if ( e.getStateChange() == ItemEvent.SELECTED)
    {
      if ( e.getSource() == m_horzBox)
      {
        firePropertyChange(PROPERTY_HORIZONTAL_GRID_VISIBLE, false, true);
        // Polar graphs, and radar graphs when this row is the Y row (vertical orientation), keep
        // the width chooser disabled even while the grid is shown, matching _init.
        if( (m_currentType == Graph.POLAR) ||
            (m_currentType == Graph.POLAR_2Y ) ||
            ((m_graph.isHorizontal() == false ) && (( m_currentType >= Graph.RADAR_LINE) &&
                                                ( m_currentType <= Graph.RADAR_LINE_2Y))))
        {
          m_horzLineWidth.setEnabled(false);
        }
        else
        {
          m_horzLineWidth.setEnabled(true);
        }
        m_horzLabel.setEnabled(true);
        m_horzColor.setEnabled(true);
      }
      else if ( e.getSource() == m_vertBox)
      {
        firePropertyChange(PROPERTY_VERTICAL_GRID_VISIBLE, false, true);
        // Same rule for the vertical row, which is the Y row of a horizontal graph.
        if( (m_currentType == Graph.POLAR) ||
            (m_currentType == Graph.POLAR_2Y ) ||
             ((m_graph.isHorizontal() == true ) &&(( m_currentType >= Graph.RADAR_LINE) &&
                                                ( m_currentType <= Graph.RADAR_LINE_2Y))))
        {
          m_vertLineWidth.setEnabled(false);
        }
        else
        {
          m_vertLineWidth.setEnabled(true);
        }
        m_vertLabel.setEnabled(true);
        m_vertColor.setEnabled(true);
      }
      else if ( e.getSource() == m_horzLineWidth )
      {
         // Line Width
         int newLineWidth = m_horzLineWidth.getLineWidth();
         // If the recorded width is 1 and the user picks 3, the event reports 1 to 3 and 3 becomes
         // the old value of the next change; the property support sends nothing when old and new
         // are equal.
         firePropertyChange( PROPERTY_HORIZONTAL_GRID_LINE_WIDTH,
                             m_oldHorzLineWidth,
                             newLineWidth);
         m_oldHorzLineWidth = newLineWidth;
      }
      else if ( e.getSource() == m_vertLineWidth )
      {
        int newLineWidth = m_vertLineWidth.getLineWidth();
        firePropertyChange( PROPERTY_VERTICAL_GRID_LINE_WIDTH,
                            m_oldVertLineWidth,
                            newLineWidth);
        m_oldVertLineWidth = newLineWidth;
      }
      else if ( e.getSource() == m_dataLabelBox)
      {
        firePropertyChange(PROPERTY_DATA_LABEL_VISIBLE, false, true);
        m_dataLabelOption.setEnabled(true);
      }
      else if ( e.getSource() == m_dataTipsBox)
      {
        firePropertyChange(PROPERTY_DATA_TIPS_VISIBLE, false, true);
        m_dataTipsOption.setEnabled(true);
      }
    }
    else if ( e.getStateChange() == ItemEvent.DESELECTED)
    {
      if ( e.getSource() == m_horzBox )
      {
        firePropertyChange(PROPERTY_HORIZONTAL_GRID_VISIBLE, true, false);
        m_horzLineWidth.setEnabled(false);
        m_horzLabel.setEnabled(false);
        m_horzColor.setEnabled(false);
      }
      else if ( e.getSource() == m_vertBox )
      {
        firePropertyChange(PROPERTY_VERTICAL_GRID_VISIBLE, true, false);
        m_vertLineWidth.setEnabled(false);
        m_vertLabel.setEnabled(false);
        m_vertColor.setEnabled(false);
      }
      else if ( e.getSource() == m_dataLabelBox )
      {
        firePropertyChange(PROPERTY_DATA_LABEL_VISIBLE, true, false);
        m_dataLabelOption.setEnabled(false);
      }
      else if ( e.getSource() == m_dataTipsBox )
      {
        firePropertyChange(PROPERTY_DATA_TIPS_VISIBLE, true, false);
        m_dataTipsOption.setEnabled(false);
      }
    }
  }
  public void propertyChange(PropertyChangeEvent e)
  {
      String name = e.getPropertyName();
    // Only selectedColor changes from the four color choices are handled; each fires its own
    // property with the last recorded color as the old value and then records the new color.
    if ( name.equals( "selectedColor" ) )
    {
      if ( e.getSource() == m_backgroundColor )
      {
        Color newColor = m_backgroundColor.getSelectedColor();
        firePropertyChange( PROPERTY_BACKGROUND_COLOR, m_oldBackgroundColor, newColor );
        m_oldBackgroundColor =  newColor;
      }
      if ( e.getSource() == m_borderColor )
      {
        Color newColor = m_borderColor.getSelectedColor();
        // The border's old value is m_bColor, the same field apply writes as the border, so the
        // color picked here is what apply uses.
        firePropertyChange( PROPERTY_BORDER_COLOR, m_bColor, newColor );
        m_bColor = newColor;
      }
      else if ( e.getSource() == m_horzColor )
      {
        // The row's line-width chooser takes the new grid color as its cell color.
        Color newColor = m_horzColor.getSelectedColor();

         // horizontal line color
         m_horzLineWidth.setCellColor(newColor);
         firePropertyChange( PROPERTY_HORIZONTAL_GRID_COLOR,
                             m_oldHorzColor,
                             newColor );
         m_oldHorzColor = newColor;
      }
      else if ( e.getSource() == m_vertColor )
      {
        // vertical line color
        Color newColor = m_vertColor.getSelectedColor();

        m_vertLineWidth.setCellColor(newColor);
        firePropertyChange( PROPERTY_VERTICAL_GRID_COLOR,
                            m_oldVertColor,
                             newColor );
        m_oldVertColor = newColor;
      }
    }
  }
  /**
   * Gets the Help Context ID for the current chart type.
   * <p>
   * ID is obtained by appending a string for the graph type to
   * the class name of the <code>PlotArea</code>.
   * </p>
   * @return    help context ID of current graph type
   */
  public String getHelpContextID()
  {
    // An ID set through setHelpContextID wins. Otherwise the ID is the runtime class name, an
    // underscore and a letter chosen by graph type; a Pareto graph gets the suffix _H and any type
    // not listed gets _A.
    if (m_strHelpContextID != null)
      return m_strHelpContextID;
    String flavor;
    switch ( m_currentType )
    {
      case Graph.BAR_VERT_CLUST: flavor = "E";
               break;
      case Graph.BAR_VERT_CLUST2Y:
      case Graph.BAR_VERT_STACK2Y:
      case Graph.BAR_VERT_CLUST_SPLIT2Y:
      case Graph.BAR_HORIZ_CLUST_2Y:
      case Graph.BAR_HORIZ_STACK_2Y:
      case Graph.BAR_HORIZ_CLUST_SPLIT2Y:
      case Graph.AREA_VERT_ABS_SPLIT2Y:
      case Graph.AREA_VERT_STACK_SPLIT2Y: flavor = "G";
               break;
      case Graph.LINE_VERT_ABS:
      case Graph.LINE_VERT_STACK:
      case Graph.LINE_VERT_PERCENT: flavor = "D";
               break;
      case Graph.LINE_VERT_ABS_2Y: 
      case Graph.LINE_VERT_ABS_SPLIT2Y: 
          // Dual-Y line graphs get F when data lines are drawn and C when only points are shown.
          if ( m_graph.isLineDataLineDisplayed())
              flavor = "F";
          else
              flavor = "C";
          break;
      case Graph.LINE_VERT_STACK_2Y: flavor = "F";
               break;
      case Graph.SCATTER:
      case Graph.POLAR:
      case Graph.RADAR_LINE:
      case Graph.BUBBLE: flavor = "B";
               break;
      case Graph.SCATTER_2Y:
      case Graph.BUBBLE_2Y: flavor = "C";
               break;
      case Graph.PARETO: flavor = "H";
                break;
      default:flavor =  "A";
              break;
    }
    // getClass means a subclass builds IDs under its own class name.
    return getClass().getName() + "_" + flavor;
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
  public void setFocusComponent()
  {
    // The background label is the first control, so it receives the initial focus.
    m_backgroundLabel.requestFocus();
  }
  //********************** INNER CLASSES *****************************//
  static class DataLabel extends JPanel implements ItemListener,
                                                   PropertyChangeListener
  {
    /**
     * Data label options sub-panel with an explanatory text, four text-type radio buttons for pie
     * graphs, a location combo and a font button. Choices stay in the controls until apply copies
     * them to the graph; position and text-type selections are also fired as property events from
     * this sub-panel.
     */
    MultiLineLabel label;
    JRadioButton value;
    JRadioButton percent;
    JRadioButton item;
    JRadioButton itemPercent;
    JComboBox position;
    FontButton fontButton;
    /**
     * Last reported position. _init sets it to the pie label position or to the marker text place
     * minus one, and each later combo selection stores the index plus 1 for pies or plus 2 for
     * other graphs.
     */
    int oldPosition;
    /**
     * Slice label text type: 0 selects value, 1 percent, 2 item label and 3 item label with
     * percent, both in _init and in resetValues.
     */
    int textType;
    /**
     * Preferred height, read from the bundle in the constructor, with a separate value for pie
     * graphs.
     */
    int height;
    protected HelpProvider m_helpProvider;
    /**
     * Set when the font button reports a change in one property; the recorded changes are fired
     * again once the font dialog closes without cancelling, and cleared either way.
     */
    protected boolean m_bFontNameChange;
    protected boolean m_bFontStyleChange;
    protected boolean m_bFontSizeChange;
    protected boolean m_bFontColorChange;
    protected String m_oldFontName;
    protected String m_newFontName;
    protected int m_oldFontStyle;
    protected int m_newFontStyle;
    protected int m_oldFontSize;
    protected int m_newFontSize;
    protected Color m_oldFontColor;
    protected Color m_newFontColor;
    protected int m_oldTextType;
    /**
     * The owning panel, read for its bundle, graph, palette, text type and graph type tests; the
     * nested class is static, so the owner is passed in explicitly.
     */
    private final PlotArea plotArea;
    public DataLabel( PlotArea plotArea )
    {
      this.plotArea = plotArea;
      m_bFontNameChange = false;
      m_bFontStyleChange = false;
      m_bFontSizeChange = false;
      m_bFontColorChange = false;
      setLayout( new BoxLayout( this, BoxLayout.Y_AXIS ));
      setBorder(BorderFactory.createEmptyBorder(10,10,10,10));
      label = new MultiLineLabel();
      label.setTextWrapper(WordWrapper.getTextWrapper());

      // The explanatory text gets a taller preferred height for pies, whose text is the longer
      // data labels information message.
      if ( plotArea._isPie() )
      {
        label.setPreferredSize( new Dimension( getToolkit().getScreenSize().width, 33 ));
      }
      else
      {
        label.setPreferredSize( new Dimension( getToolkit().getScreenSize().width, 15 ));
      }
      label.setMaximumSize( new Dimension( getToolkit().getScreenSize().width, 30 ));
      label.setMinimumSize( label.getPreferredSize() );

      String dataLabelString = plotArea.resource.getString("Value");
      value = new JRadioButton( StringUtils.stripMnemonic(dataLabelString) );
      value.setMnemonic(StringUtils.getMnemonicKeyCode(dataLabelString));
      dataLabelString = plotArea.resource.getString("Per_Value");
      percent = new JRadioButton( StringUtils.stripMnemonic(dataLabelString) );
      percent.setMnemonic(StringUtils.getMnemonicKeyCode(dataLabelString));
      dataLabelString = plotArea.resource.getString("Item Label");
      item = new JRadioButton( StringUtils.stripMnemonic(dataLabelString) );
      item.setMnemonic(StringUtils.getMnemonicKeyCode(dataLabelString));
      dataLabelString = plotArea.resource.getString("Item Label and % Value");
      itemPercent = new JRadioButton( StringUtils.stripMnemonic(dataLabelString) );
      itemPercent.setMnemonic(StringUtils.getMnemonicKeyCode(dataLabelString));

      // Pie graphs offer three label positions, other graphs two (above and centered), both naming
      // the item noun; apply turns the pie index into positions 1 to 3 and the other index into
      // marker text place 1 or 4.
      String displayList[];
      if ( plotArea._isPie() )
      {
        label.setText( MessageFormat.format((plotArea.resource.getString
                                             ("data labels infomation")),
                                             new String[]
                                             { plotArea._getDataLabelString() }) );
        String displayStrings[] =  { plotArea.resource.getString("Outside with line"),
        plotArea.resource.getString("Outside Pie Slice" ),plotArea.resource.getString("Inside Pie Slice")};
        displayList = displayStrings;
        height = Integer.parseInt(plotArea.resource.getString("DataLabelPanelHeightForPie"));
      }
      else
      {
        label.setText( MessageFormat.format((plotArea.resource.getString
                                             ("Display data values")),
                                             new String[]
                                             { plotArea._getDataLabelString() }) );
        String displayStrings[] =  { MessageFormat.format((plotArea.resource.getString
                                                           ("Above")),
                                                           new String[]
                                     {  plotArea._getDataLabelString() }),
                                     MessageFormat.format((plotArea.resource.getString
                                                           ("Centered")),
                                                           new String[]
                                     {  plotArea._getDataLabelString() }) };
        displayList = displayStrings;
        height = Integer.parseInt(plotArea.resource.getString("DataLabelPanelHeight"));
      }
      position = new JComboBox(displayList);
      String dataMsg = plotArea.resource.getString("Data Label Font");
      fontButton = new FontButton(StringUtils.stripMnemonic(dataMsg));
      // The caller palette is copied only when one has been set; otherwise the font button keeps
      // its own palette.
      if ( plotArea.m_bColorPaletteSet == true )
      {
        fontButton.setColorPalette(plotArea.m_colorPalette);
      }
      fontButton.setMnemonic(StringUtils.getMnemonicKeyCode(dataMsg));
      fontButton.setPaneLocale( plotArea.m_graph.getLocale());
      // bold, italic and underline style buttons
      int sbutton = 7;
      // foreground color only
      int cbutton = 1;
      // The masks limit the font button to the style buttons and foreground color noted above,
      // with no alignment buttons.
      fontButton.setStyleButtonMask(sbutton);
      fontButton.setAlignmentButtonMask(0);
      fontButton.setColorComponentMask(cbutton);
      JPanel fontPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
      fontPanel.add(fontButton);

      add(label);
      add(Box.createRigidArea(new Dimension(0, 3)));
      add(plotArea.createSeparator());
      add(Box.createRigidArea(new Dimension(0, 6)));

       // Only pie graphs show the text-type radio buttons, grouped so that exactly one is
       // selected; for other graphs textType stays at Java's default of 0.
       if ( plotArea._isPie() )
       {
         dataMsg = plotArea.resource.getString("Show");
         JLabel showScaleLabel = new JLabel(dataMsg);
         add(showScaleLabel);
         add(value);
         add(percent);
         add(item);
         add(itemPercent);
         add(Box.createRigidArea(new Dimension(0, 6)));
         ButtonGroup buttonGroup = new ButtonGroup();
         buttonGroup.add(value);
         buttonGroup.add(percent);
         buttonGroup.add(item);
         buttonGroup.add(itemPercent);
       }
      dataMsg = plotArea.resource.getString("labels location");
      JLabel locationLabel = new JLabel(StringUtils.stripMnemonic(dataMsg));
      locationLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(dataMsg));
      locationLabel.setLabelFor(position);
      add(locationLabel);
      add(Box.createRigidArea(new Dimension(0, 3)));
      add(position);
      add(Box.createRigidArea(new Dimension(0, 8)));
      add(fontPanel);
      add(Box.createVerticalGlue());
      // Where centering is not supported the location label and combo are disabled, and _init
      // selects the first entry.
      if ( plotArea._isDataLabelInTheCenterSupported() == false )
      {
         locationLabel.setEnabled(false);
         position.setEnabled(false);
      }
      label.setAlignmentX( Component.LEFT_ALIGNMENT );
      value.setAlignmentX( Component.LEFT_ALIGNMENT );
      percent.setAlignmentX( Component.LEFT_ALIGNMENT );
      item.setAlignmentX( Component.LEFT_ALIGNMENT );
      itemPercent.setAlignmentX( Component.LEFT_ALIGNMENT );
      position.setAlignmentX( Component.LEFT_ALIGNMENT );
      fontPanel.setAlignmentX( Component.LEFT_ALIGNMENT );
      // Listeners are attached before _init, so its initial selections already pass through
      // itemStateChanged and can update oldPosition and m_oldTextType.
      position.addItemListener(this);
      fontButton.addPropertyChangeListener(this);
      value.addItemListener(this);
      percent.addItemListener(this);
      item.addItemListener(this);
      itemPercent.addItemListener(this);
      _init();
    }
    private void _init()
    {
      // Pie positions are 1-based, so the combo index is the position minus one; position 3
      // selects index 2. The radio button, font and font color come from the slice label.
      if ( plotArea._isPie() )
      {
        oldPosition = plotArea.m_textType;
        position.setSelectedIndex( oldPosition - 1 );
        textType = plotArea.m_graph.getUISliceLabel().getTextType();
        m_oldTextType = textType;
        switch( textType )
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
        // A graph font style of 4 or more switches the button's underline on; lower values leave
        // the button's underline as it was.
        fontButton.setComponentFont(plotArea.m_graph.getUISliceLabel().getFont());
        // underline style
        if( plotArea.m_graph.getUISliceLabel().getUIGraphFont().getGraphFontStyle() >= 4 )
         fontButton.setUnderlineStyle(true);
       fontButton.setComponentForeground(plotArea.m_graph.getUISliceLabel().getUIGraphFont().getGraphFontColor());
     }
      else
      {
         // The stored place minus one is 0 only for place 1, which selects the first entry; any
         // other place, such as 4, selects the second entry when centering is supported.
         oldPosition = plotArea.m_graph.getUIMarkerText().getMarkerTextPlace() -1;
         if ( plotArea._isDataLabelInTheCenterSupported() == false )
         {
           position.setSelectedIndex( 0 );
         }
         else
         {
           if ( oldPosition == 0 )
           {
             position.setSelectedIndex(oldPosition);
           }
           else
           {
             position.setSelectedIndex( 1 );
           }
         }
         fontButton.setComponentFont(plotArea.m_graph.getUIMarkerText().getFont());
         // underline style
         if( plotArea.m_graph.getUIMarkerText().getUIGraphFont().getGraphFontStyle() >= 4 )
            fontButton.setUnderlineStyle(true);
          fontButton.setComponentForeground(plotArea.m_graph.getUIMarkerText().getUIGraphFont().getGraphFontColor());
      }
    }
    public void apply()
    {
       // For pies the index plus one becomes m_textType, which PlotArea.apply then writes as the
       // slice label position, and the font and color go to the slice labels. For other graphs the
       // combo writes marker text place 1 for index 0 and 4 otherwise, only when centering is
       // supported, and the font goes to the marker text.
       if ( plotArea._isPie() )
       {
         plotArea.m_textType =  position.getSelectedIndex() + 1;
         plotArea.m_graph.getUISliceLabel().setFont(fontButton.getComponentFont());
        // Underline is kept as the value 4 within the graph font style: OR adds it and AND with ~4
        // removes it, leaving the other bits; style 1 becomes 5 with underline, and 5 becomes 1
        // without.
        if ( fontButton.isUnderlineStyle() )
          plotArea.m_graph.getUISliceLabel().getUIGraphFont().setGraphFontStyle( plotArea.m_graph.getUISliceLabel().getUIGraphFont().getGraphFontStyle() |  4);
        else
          plotArea.m_graph.getUISliceLabel().getUIGraphFont().setGraphFontStyle( plotArea.m_graph.getUISliceLabel().getUIGraphFont().getGraphFontStyle() & (~4));
         plotArea.m_graph.getUISliceLabel().getUIGraphFont().setGraphFontColor(fontButton.getComponentForeground());
       }
       else
       {
         if ( plotArea._isDataLabelInTheCenterSupported() )
         {
            int place = position.getSelectedIndex();
            if ( place == 0 )
            {
               plotArea.m_graph.getUIMarkerText().setMarkerTextPlace(1);
            }
            else
            {
                plotArea.m_graph.getUIMarkerText().setMarkerTextPlace(4);
            }
         }
         plotArea.m_graph.getUIMarkerText().setFont(fontButton.getComponentFont());
         if ( fontButton.isUnderlineStyle() )
           plotArea.m_graph.getUIMarkerText().getUIGraphFont().setGraphFontStyle(plotArea.m_graph.getUIMarkerText().getUIGraphFont().getGraphFontStyle() |  4);
         else
           plotArea.m_graph.getUIMarkerText().getUIGraphFont().setGraphFontStyle(plotArea.m_graph.getUIMarkerText().getUIGraphFont().getGraphFontStyle() & (~4));
         plotArea.m_graph.getUIMarkerText().getUIGraphFont().setGraphFontColor(fontButton.getComponentForeground());
       }
      // The text type is written to the slice label after either branch.
      plotArea.m_graph.getUISliceLabel().setTextType( textType );
    }
    public void itemStateChanged( ItemEvent e )
    {
      // Only selection events are handled, so the deselection of the previously selected radio
      // button is ignored. Position events report the index plus 1 for pies and plus 2 otherwise,
      // so the centered entry of a bar graph reports 3.
      if ( e.getStateChange() == ItemEvent.SELECTED)
      {
        if ( e.getSource() == position )
        {
          int newPosition = position.getSelectedIndex();
          if ( plotArea._isPie() )
          {
            newPosition += 1;
          }
          else
          {
            newPosition += 2;
          }
          firePropertyChange(PROPERTY_DATA_LABEL_POSITION, oldPosition, newPosition);
          oldPosition = newPosition;
        }
        else if ( e.getSource() == value )
        {
          // Each radio button stores its text type and reports it against the previous one.
          textType = 0;
          firePropertyChange(PROPERTY_DATA_LABEL_TEXT, m_oldTextType, textType);
          m_oldTextType = textType;
        }
        else if ( e.getSource() == percent )
        {
          textType = 1;
          firePropertyChange(PROPERTY_DATA_LABEL_TEXT, m_oldTextType, textType);
          m_oldTextType = textType;
        }
        else if ( e.getSource() == item )
        {
          textType = 2;
          firePropertyChange(PROPERTY_DATA_LABEL_TEXT, m_oldTextType, textType);
          m_oldTextType = textType;
        }
        else if ( e.getSource() == itemPercent )
        {
          textType = 3;
          firePropertyChange(PROPERTY_DATA_LABEL_TEXT, m_oldTextType, textType);
          m_oldTextType = textType;
        }
      }
    }
    public void propertyChange(PropertyChangeEvent e)
    {
        // Font button events arrive one property at a time while the font dialog is open; each is
        // recorded here, and when fontDialogCancelled arrives with false the recorded changes are
        // fired from this sub-panel and cleared, while true discards them.
        String name = e.getPropertyName();
        if (name == "fontDialogCancelled")
        {
            Boolean b = (Boolean)e.getNewValue();
            boolean cancelled = b;
            if (cancelled == false)
            {
                if (m_bFontNameChange)
                {
                    firePropertyChange ("fontName", m_oldFontName, m_newFontName);
                    m_bFontNameChange = false;
                }
                if (m_bFontStyleChange)
                {
                    firePropertyChange ("fontStyle", m_oldFontStyle, m_newFontStyle);
                    m_bFontStyleChange = false;
                }
                if (m_bFontSizeChange)
                {
                    firePropertyChange ("fontSize", m_oldFontSize, m_newFontSize);
                    m_bFontSizeChange = false;
                }
                if (m_bFontColorChange)
                {
                    firePropertyChange ("fontColor", m_oldFontColor, m_newFontColor);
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
        if (name == "fontColor")
        {
            m_oldFontColor = (Color)e.getOldValue();
            m_newFontColor = (Color)e.getNewValue();
            if (m_oldFontColor != m_newFontColor)
            {
                m_bFontColorChange = true;
            }
        }
        if (name == "fontName")
        {
            m_oldFontName = (String)e.getOldValue();
            m_newFontName = (String)e.getNewValue();
            if (m_oldFontName != m_newFontName)
            {
                m_bFontNameChange = true;
            }
        }
        if (name == "fontStyle")
        {
            // Style and size arrive as Integer objects, are unboxed and compared by value.
            Integer oldIntStyle = (Integer) e.getOldValue ();
            m_oldFontStyle = oldIntStyle.intValue ();
            Integer newIntStyle = (Integer) e.getNewValue ();
            m_newFontStyle = newIntStyle.intValue ();
            if (m_oldFontStyle != m_newFontStyle)
            {
                m_bFontStyleChange = true;
            }
        }
        if (name == "fontSize")
        {
            Integer oldIntSize = (Integer) e.getOldValue ();
            m_oldFontSize = oldIntSize.intValue ();
            Integer newIntSize = (Integer) e.getNewValue ();
            m_newFontSize = newIntSize.intValue ();
            if (m_oldFontSize != m_newFontSize)
            {
                m_bFontSizeChange = true;
            }
        }
    }
    public Dimension getPreferredSize()
    {
        // Width comes from the bundle and height from the value chosen in the constructor.
        int width = Integer.parseInt(plotArea.resource.getString("DataLabelPanelWidth"));
        return new Dimension(width, height);
    }
    public Dimension getMinimumSize()
    {
      return getPreferredSize();
    }
    public FontButton getFontButton()
    {
      // setColorPalette uses this to pass a new palette to an existing sub-panel.
      return fontButton;
    }
    //Help Context methods
    public void setHelpProvider(HelpProvider helpProvider)
    {
        // The font button gets the same provider so its own dialog can show help.
        m_helpProvider = helpProvider;
        fontButton.setHelpProvider(helpProvider);
    }
    public HelpProvider getHelpProvider()
    {
      return m_helpProvider;
    }
  }
  /**
   * Data tip options sub-panel whose four check boxes for value, percent, item label and group
   * label are combined into marker tooltip bit flags by apply.
   */
  static class DataTip extends JPanel implements ItemListener
  {
    MultiLineLabel label;
    JCheckBox value;
    JCheckBox percent;
    JCheckBox item;
    JCheckBox group;
     /**
       * Help Context Provider.
       * 
       */
    protected HelpProvider m_helpProvider;
    private final PlotArea plotArea;
    public DataTip( PlotArea plotArea )
    {
      this.plotArea = plotArea;
      setLayout( new BoxLayout( this, BoxLayout.Y_AXIS ));
      setBorder(BorderFactory.createEmptyBorder(10,10,10,10));
      label = new MultiLineLabel();
      label.setTextWrapper(WordWrapper.getTextWrapper());
      label.setText( MessageFormat.format((plotArea.resource.getString
                                             ("displayed information")),
                                             new String[]
                                             { plotArea._getDataLabelString() }) );
      JPanel pnlChecks = new JPanel();
      pnlChecks.setLayout( new BoxLayout( pnlChecks, BoxLayout.Y_AXIS ));
      // The 24-pixel left inset indents the check boxes under the Show label.
      pnlChecks.setBorder(BorderFactory.createEmptyBorder(0,24,0,0));

      String checkBoxText = plotArea.resource.getString("Value");
      value = new JCheckBox( StringUtils.stripMnemonic(checkBoxText) );
      value.setMnemonic(StringUtils.getMnemonicKeyCode(checkBoxText));
      checkBoxText = plotArea.resource.getString("Percent");
      percent = new JCheckBox( StringUtils.stripMnemonic(checkBoxText) );
      percent.setMnemonic(StringUtils.getMnemonicKeyCode(checkBoxText));
      checkBoxText = plotArea.resource.getString("Item Label");
      item = new JCheckBox( StringUtils.stripMnemonic(checkBoxText) );
      item.setMnemonic(StringUtils.getMnemonicKeyCode(checkBoxText));
      checkBoxText = plotArea.resource.getString("Group Label");
      group = new JCheckBox( StringUtils.stripMnemonic(checkBoxText) );
      group.setMnemonic(StringUtils.getMnemonicKeyCode(checkBoxText));
      // Item and group labels are listed first, then value and percent.
      pnlChecks.add(item);
      pnlChecks.add(group);
      pnlChecks.add(value);
      pnlChecks.add(percent);
      value.setAlignmentX( Component.LEFT_ALIGNMENT );
      percent.setAlignmentX( Component.LEFT_ALIGNMENT );
      item.setAlignmentX( Component.LEFT_ALIGNMENT );
      group.setAlignmentX( Component.LEFT_ALIGNMENT );

      add(label);
      label.setPreferredSize( new Dimension( getToolkit().getScreenSize().width, 33 ));
      label.setMinimumSize( label.getPreferredSize() );
      label.setMaximumSize( label.getPreferredSize() );
      add(Box.createRigidArea(new Dimension(0, 3)));
      add(plotArea.createSeparator());
      add(Box.createRigidArea(new Dimension(0, 5)));
      JLabel showScaleLabel = new JLabel(plotArea.resource.getString("Show"));
      add(showScaleLabel);

      add(pnlChecks);
      add(Box.createVerticalGlue());
      label.setAlignmentX( Component.LEFT_ALIGNMENT );
      pnlChecks.setAlignmentX( Component.LEFT_ALIGNMENT );
      value.addItemListener(this);
      percent.addItemListener(this);
      item.addItemListener(this);
      group.addItemListener(this);
      _init();
    }
    public void _init()
    {
      // Boxes are checked from the bits of m_tooltipType: a type holding MTT_VALUES and MTT_TEXT
      // checks Value, and checks Item or Group only when that tooltip label type is not TLT_NONE.
      // Percent is disabled for non-percent graphs.
      if ( plotArea._isPercentGraph() )
      {
        if ( (Graph.MTT_PERCENT_VAL & plotArea.m_tooltipType ) == Graph.MTT_PERCENT_VAL)
        {
          percent.setSelected(true);
        }
      }
      else
      {
        percent.setEnabled(false);
      }
      if ( (Graph.MTT_VALUES & plotArea.m_tooltipType ) == Graph.MTT_VALUES)
      {
        value.setSelected(true);
      }
      if ( (Graph.MTT_TEXT & plotArea.m_tooltipType ) == Graph.MTT_TEXT)
      {
         if ( plotArea.m_graph.getSeriesTooltipLabelType() != Graph.TLT_NONE )
         {
           item.setSelected(true);
        }
        if ( plotArea.m_graph.getGroupTooltipLabelType() != Graph.TLT_NONE )
        {
           group.setSelected(true);
        }
      }
      // Item is disabled when isGroupSeriesTooltipSupported returns true for 1 if rows are shown
      // as series (0 otherwise), and group when it returns true for the opposite argument.
      boolean series = plotArea.m_graph.isDataRowShownAsASeries();
      if ( plotArea.m_graph.isGroupSeriesTooltipSupported( series ? 1 : 0 ) )
      {
          item.setEnabled(false);
      }
      if ( plotArea.m_graph.isGroupSeriesTooltipSupported( series ? 0 : 1 ) )
      {
          group.setEnabled(false);
      }
    }
    //Help Context methods
    public void setHelpProvider(HelpProvider helpProvider)
    {
        m_helpProvider = helpProvider;
    }

    public HelpProvider getHelpProvider()
    {
        return m_helpProvider;
    }
    public void apply()
    {
      // Builds the flags from scratch and treats disabled boxes as unchecked; item and group share
      // MTT_TEXT, and each writes its own tooltip label type. With value and group checked the
      // result is MTT_VALUES | MTT_TEXT, series labels TLT_NONE and group labels TLT_MEMBER. The
      // result replaces m_tooltipType, which PlotArea.apply then writes to the graph.
      int type = 0;
      if ( value.isSelected() )
      {
         type |= Graph.MTT_VALUES;
      }
      if ( (percent.isEnabled()) && (percent.isSelected()) )
      {
         type |= Graph.MTT_PERCENT_VAL;
      }
      if ( (item.isEnabled()) && (item.isSelected()) )
      {
          type |= Graph.MTT_TEXT;
          plotArea.m_graph.setSeriesTooltipLabelType(Graph.TLT_MEMBER);
      }
      else
      {
          plotArea.m_graph.setSeriesTooltipLabelType(Graph.TLT_NONE);
      }
      if ( (group.isEnabled()) && (group.isSelected()) )
      {
          type |= Graph.MTT_TEXT;
          plotArea.m_graph.setGroupTooltipLabelType(Graph.TLT_MEMBER);
      }
      else
      {
          plotArea.m_graph.setGroupTooltipLabelType(Graph.TLT_NONE);
      }
      plotArea.m_tooltipType = type;
    }
    public void itemStateChanged( ItemEvent e )
    {
      // Each box fires the tooltip type with its own flag set or cleared, computed from
      // plotArea.m_tooltipType; that field changes only in apply, so each event starts from the
      // last applied value.
      if ( e.getStateChange() == ItemEvent.SELECTED)
      {
        if ( e.getSource() == value )
        {
           int type = plotArea.m_tooltipType;
           type |= Graph.MTT_VALUES;
           firePropertyChange(PROPERTY_DATA_TIPS_TEXT, plotArea.m_tooltipType, type);
        }
        else if ( e.getSource() == percent )
        {
           int type = plotArea.m_tooltipType;
           type |= Graph.MTT_PERCENT_VAL;
           firePropertyChange(PROPERTY_DATA_TIPS_TEXT, plotArea.m_tooltipType, type);
        }
        else if ( e.getSource() == item )
        {
           int type = plotArea.m_tooltipType;
           type |= Graph.MTT_TEXT;
           firePropertyChange(PROPERTY_DATA_TIPS_TEXT, plotArea.m_tooltipType, type);
        }
        else if ( e.getSource() == group )
        {
           int type = plotArea.m_tooltipType;
           type |= Graph.MTT_TEXT;
           firePropertyChange(PROPERTY_DATA_TIPS_TEXT, plotArea.m_tooltipType, type);
        }
      }
      if ( e.getStateChange() == ItemEvent.DESELECTED)
      {
        if ( e.getSource() == value )
        {
           int type = plotArea.m_tooltipType;
           type &= ~Graph.MTT_VALUES;
           firePropertyChange(PROPERTY_DATA_TIPS_TEXT, plotArea.m_tooltipType, type);
        }
        else if ( e.getSource() == percent )
        {
           int type = plotArea.m_tooltipType;
           type &= ~Graph.MTT_PERCENT_VAL;
           firePropertyChange(PROPERTY_DATA_TIPS_TEXT, plotArea.m_tooltipType, type);
        }
        else if ( e.getSource() == item )
        {
           int type = plotArea.m_tooltipType;
           type &= ~Graph.MTT_TEXT;
           firePropertyChange(PROPERTY_DATA_TIPS_TEXT, plotArea.m_tooltipType, type);
        }
        else if ( e.getSource() == group )
        {
           int type = plotArea.m_tooltipType;
           type &= ~Graph.MTT_TEXT;
           firePropertyChange(PROPERTY_DATA_TIPS_TEXT, plotArea.m_tooltipType, type);
        }
      }
    }
    public Dimension getPreferredSize()
    {
      // Both sizes come from the bundle; a value that is not an integer throws
      // NumberFormatException.
      int width = Integer.parseInt(plotArea.resource.getString("DataTipPanelWidth"));
      int height = Integer.parseInt(plotArea.resource.getString("DataTipPanelHeight"));
      return new Dimension(width,height);
    }
    public Dimension getMinimumSize()
    {
      return getPreferredSize();
    }
  }
  /**
   * Modal dialog that wraps a DataLabel or DataTip sub-panel with OK, Cancel and an optional Help
   * button. It snapshots the sub-panel's controls when built and restores them on Cancel, Escape
   * or window close, while OK keeps the edits for the next PlotArea.apply.
   */
  static class PanelDialog extends JDialog implements ActionListener, HelpContext
  {

    private boolean m_bHelpEnabled = true;
      /* Buttons */
     private JButton okButton;
     private JButton cancelButton;
     private JButton helpButton;
      /** display panel */
     protected JPanel m_panel;
     /**
       * Contains the specific help context ID for this class
       *
       */
      protected String m_strHelpContextID;
      private final Border _sBorder;
      private final Border _sBorderButtons;
      /**
       * Snapshot taken in the constructor: the four DataTip boxes, or the DataLabel position, font
       * color, underline, font and text type.
       */
      private boolean value;
      private boolean percent;
      private boolean series;
      private boolean group;
      private int dataLabelPosition;
      private Color dataLabelcolor;
      private boolean dataLabelUnderLine;
      private Font dataLabelFont;
      private int dataLabelTextType;
      private final PlotArea plotArea;
      public PanelDialog( PlotArea plotArea,
                          Frame parentFrame, String title, boolean modal, 
                          JPanel p, boolean bHelpEnabled )
      {
         super( parentFrame );
         this.plotArea = plotArea;
         m_bHelpEnabled = true;
         _sBorder = new EmptyBorder (6, 6, 8, 5);
         _sBorderButtons = new EmptyBorder (8, 10, 0, 10); 
         m_bHelpEnabled = bHelpEnabled;
         setTitle(title);
         // Modality is set before the owner calls show, which is what makes that call block.
         setModal(modal);
         try
         {
            m_panel = p;
            if ( p instanceof DataTip )
            {
               value = (((DataTip)p).value.isSelected());
               percent = (((DataTip)p).percent.isSelected());
               series = (((DataTip)p).item.isSelected());
               group = (((DataTip)p).group.isSelected());

            }
            if ( p instanceof DataLabel )
            {
               dataLabelPosition = ((DataLabel)p).position.getSelectedIndex();
               dataLabelcolor = ((DataLabel)p).fontButton.getComponentForeground();
               dataLabelUnderLine = ((DataLabel)p).fontButton.isUnderlineStyle();
               // A new Font is built from name, style and size so the snapshot holds its own Font
               // object.
               dataLabelFont = new Font(((DataLabel)p).fontButton.getComponentFont().getName(),
                                        ((DataLabel)p).fontButton.getComponentFont().getStyle(),
                                        ((DataLabel)p).fontButton.getComponentFont().getSize());
               dataLabelTextType= ((DataLabel)p).textType;
            }
            // init builds the content and buttons, pack sizes the dialog to them, and only then
            // can the size be measured for centering.
            init();
            pack();
            Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
            Dimension frameSize = getSize();
            // The packed size is clamped to the screen, then the dialog is centered; a 400 by 300
            // dialog on a 1280 by 1024 screen is placed at (440, 362).
            if (frameSize.height > screenSize.height)
            { frameSize.height = screenSize.height; }
            if (frameSize.width > screenSize.width)
            { frameSize.width = screenSize.width; }
            setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);
            // Closing through the window frame restores the snapshot just like Cancel.
            addWindowListener(new WindowAdapter() { public void windowClosing(WindowEvent e) { resetValues(); } });
            p = null;
         }
         catch (Exception e)
         {
            // A failure while building is logged through the owner's error handler or printed, and
            // the dialog is still returned in whatever state it reached.
            if ( plotArea.m_eh != null )
            {
               plotArea.m_eh.log( "Error initiating panel dialog", getClass().getName(), "PanelDialog" );
            }
            else
            {
               e.printStackTrace();
            }
         }
      }
      /**
       * Gets the Help Context ID for the displayed panel.
       *
       * @return    help context ID of the displayed panel
       */
     public  String getHelpContextID()
     {
       // An ID set through setHelpContextID wins; a DataLabel dialog gets separate IDs for pie and
       // other graphs, a DataTip dialog a fixed ID, and any other panel the dialog's class name.
       if (m_strHelpContextID != null)
         return m_strHelpContextID;
       if ( m_panel instanceof DataLabel )
       {
         if ( plotArea._isPie() )
         {
            return "oracle.dss.graph.gui.PlotArea.DataLabelOptionDialog_A";
         }
         else
         {
           return "oracle.dss.graph.gui.PlotArea.DataLabelOptionDialog_B";
         }
       }
       else if ( m_panel instanceof DataTip )
       {
         return "oracle.dss.graph.gui.PlotArea.DataTipOptionDialog";
       }
       else
       {
          return this.getClass().getName();
       }
     }
    /**
     * @param strHelpContextID
     */
    public void setHelpContextID(String strHelpContextID)
    {
      m_strHelpContextID = strHelpContextID;
    }

    /**
     * @param bValue
     */
    public void setHelpEnabled(boolean bValue)
    {
      m_bHelpEnabled = bValue;
    }

    /**
     * @return boolean
     */
    public boolean isHelpEnabled()
    {
      return m_bHelpEnabled;
    }

      private void init() throws Exception
      {
        // The sub-panel sits in a GrayPane above a DialogButtonBar, and the Help button is added
        // only when help is enabled. OK is the root pane's default button, so Enter confirms.
        JComponent content = (JComponent) getContentPane();
        content.setLayout( new BoxLayout( content, BoxLayout.Y_AXIS ));
        content.setBorder (_sBorder);
        content.setBackground
        (UIManager.getColor(ColorScheme.DARK_LOOK));
        GrayPane gp = new GrayPane(m_panel);
        content.add(gp);
        /* Create buttons */
        DialogButtonBar buttonPanel = new DialogButtonBar();
        buttonPanel.setBorder(_sBorderButtons);
        if (m_bHelpEnabled)
        {
          String helpText = plotArea.resource.getString("Help");
          helpButton = new JButton( StringUtils.stripMnemonic(helpText) );
          helpButton.setMnemonic( StringUtils.getMnemonicKeyCode(helpText) );
          buttonPanel.add(helpButton, DialogButtonBar.CONSTRAINT_CANCEL);
          helpButton.addActionListener(this);
        }
        JPanel aPanel = new JPanel();
        okButton = new JButton(plotArea.resource.getString("OK"));
        buttonPanel.add(okButton, DialogButtonBar.CONSTRAINT_NULL);
        okButton.addActionListener(this);
        getRootPane().setDefaultButton(okButton);
        cancelButton = new JButton(plotArea.resource.getString("Cancel"));
        buttonPanel.add(cancelButton, DialogButtonBar.CONSTRAINT_FINISH);
        cancelButton.addActionListener(this);
  
        // Escape anywhere in the window triggers this listener with the Cancel button as source,
        // so it restores the snapshot just like Cancel.
        cancelButton.registerKeyboardAction(this,
                                       KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE,0),
                                       JComponent.WHEN_IN_FOCUSED_WINDOW);
        getContentPane().add(buttonPanel);
        setResizable( false );
        aPanel = null;
      }
  
      public void actionPerformed(ActionEvent e)
      {
        // Cancel hides the dialog, repaints the owner and restores the snapshot; hiding ends the
        // modal show in PlotArea.actionPerformed, which then disposes the dialog.
        if (e.getSource() == cancelButton)
        {
          setVisible(false);
          getParent().repaint();
          resetValues();
        }
        else if (e.getSource() == okButton)
        {
          // OK only hides the dialog, keeping the edits in the sub-panel for the next
          // PlotArea.apply.
          setVisible(false);
        } 
        else if (e.getSource() == helpButton)
        {
         try
         {
           // Help is shown only when the owner has a provider, and a HelpUnavailableException
           // leaves the dialog as it is.
           if (plotArea.getHelpProvider() != null)
             plotArea.getHelpProvider().showHelp(this);
         }
         catch (HelpUnavailableException huex)
         {
           // help is not available; nothing is shown
         }
        }
      }
  
      public void resetValues()
      {
        // Setting the controls back fires the sub-panel's item listeners, so its property events
        // and DataLabel's textType follow the restored values. For DataLabel the radio button
        // matching the saved text type is selected, and a value outside 0 to 3 selects none.
        if ( m_panel instanceof DataTip )
        {
          ((DataTip)m_panel).value.setSelected(value);
          ((DataTip)m_panel).percent.setSelected(percent);
          ((DataTip)m_panel).item.setSelected(series);
          ((DataTip)m_panel).group.setSelected(group);
  
        }
        if ( m_panel instanceof DataLabel )
        {
          ((DataLabel)m_panel).position.setSelectedIndex(dataLabelPosition);
          ((DataLabel)m_panel).fontButton.setComponentForeground(dataLabelcolor);
          ((DataLabel)m_panel).fontButton.setUnderlineStyle(dataLabelUnderLine);
          ((DataLabel)m_panel).fontButton.setComponentFont(dataLabelFont);
          if ( dataLabelTextType == 0)
          {
            ((DataLabel)m_panel).value.setSelected(true);
          }
          else if ( dataLabelTextType == 1)
          {
            ((DataLabel)m_panel).percent.setSelected(true);
          }
          else if ( dataLabelTextType == 2)
          {
            ((DataLabel)m_panel).item.setSelected(true);
          }
          else if ( dataLabelTextType == 3)
          {
            ((DataLabel)m_panel).itemPercent.setSelected(true);
          }
        }
      }
      
  }//PanelDialog
//***************************** DATA MEMBERS *********************************//
  boolean isSetFocus = true;
  /**
    * Help
    */
  protected HelpProvider m_helpProvider;
// GUI COMPONENTS
  protected int m_currentType;
  /**
   * Receives the initial focus through setFocusComponent.
   */
  protected JLabel m_backgroundLabel;
  protected JLabel m_borderLabel;
  protected JLabel m_seriesLabel;
  protected JLabel m_horzLabel;
  protected JLabel m_vertLabel;
  /**
   * Edits the floor, pie frame or plot area fill color depending on the graph type.
   */
  protected ColorChoice m_backgroundColor;
  protected ColorChoice m_borderColor;
  protected JCheckBox m_horzBox, m_vertBox;
  protected JCheckBox m_dataLabelBox, m_dataTipsBox;
  protected LineWidth m_horzLineWidth, m_vertLineWidth;
  protected ColorChoice m_horzColor, m_vertColor;
  protected JButton m_dataLabelOption, m_dataTipsOption;
  protected Series m_series;
  /**
   * Old values reported by the next change event of each control, first taken at the end of _init.
   */
  protected Color m_oldBackgroundColor;
  /**
   * m_bColor is the border color apply writes, where null, which is also c_Transparent, means
   * transparent. The other four keep the colors _init last read so setColorPalette can select them
   * again.
   */
  protected Color m_bColor, m_bgColor, m_yColor, m_oColor,m_bdColor;
  protected Color m_oldHorzColor;
  protected int m_oldHorzLineWidth;
  protected Color m_oldVertColor;
  protected int m_oldVertLineWidth;
  /**
   * Marker tooltip bit flags; read from the graph in _initialize and setGraph, rebuilt by
   * DataTip.apply and written to the graph by apply.
   */
  protected int m_tooltipType;
  /**
   * Pie label position written by apply when the data labels box is checked; it stays at least 1.
   */
  protected int m_textType;
  /**
   * Sub-panels built on first use and set back to null by setGraph and cleanUp.
   */
  protected DataTip m_dataTip;
  protected DataLabel m_dataLabel;
  /**
   * Kept so cleanUp can remove the same listener from the main panel.
   */
  protected ComponentAdapter m_componentListener;
  /**
   * ColorPalette represented as Array of Colors
   */
  protected ArrayTwoDModel m_colorPalette = null;
  /**
    * New ColorPalette to set
    */
  protected boolean m_bColorPaletteSet = false;
  /**
   * Whether to show the help buttons for the dialog.
   *
   */
  protected boolean m_bHelpEnabled;
  /**
  * Logs errors, debug information for the calling object.
  * <p>
  * Provides the central mechanism for logging all the messages and options
  * to configure them.
  * </p>
  */
  protected ErrorHandler m_eh = null;
   /**
    * Help context name of the specific help context for this class
    */
  protected String m_strHelpContextID;
  /**
   * Bundle for every text and size; replaced by setLocale and read directly by the nested classes,
   * which as members of this class can reach its private fields.
   */
  private ResourceBundle resource = null;
  /**
   * Never assigned, so it stays null and serves as the marker for a transparent border in
   * m_bColor.
   */
  private static Color c_Transparent = null;
  /**
   * Names of the property change events. Listeners on the panel receive the color, grid and
   * visibility events, while the position and label text events are fired by DataLabel and the
   * tips text events by DataTip to their own listeners.
   */
  public static final String PROPERTY_BACKGROUND_COLOR = "BackgroundColor";
  public static final String PROPERTY_BORDER_COLOR = "BorderColor";
  public static final String PROPERTY_HORIZONTAL_GRID_VISIBLE = "HorizontalGridVisible";
  public static final String PROPERTY_HORIZONTAL_GRID_COLOR = "HorizontalGridColor";
  public static final String PROPERTY_HORIZONTAL_GRID_LINE_WIDTH = "HorizontalGridLineWidth";
  public static final String PROPERTY_VERTICAL_GRID_VISIBLE = "VerticalGridVisible";
  public static final String PROPERTY_VERTICAL_GRID_COLOR = "VerticalGridColor";
  public static final String PROPERTY_VERTICAL_GRID_LINE_WIDTH = "VerticalGridLineWidth";
  public static final String PROPERTY_DATA_LABEL_POSITION = "DataLabelPosition";
  public static final String PROPERTY_DATA_LABEL_VISIBLE = "DataLabelVisible";
  public static final String PROPERTY_DATA_LABEL_TEXT = "DataLabelText";
  public static final String PROPERTY_DATA_TIPS_VISIBLE = "DataTipsVisible";
  public static final String PROPERTY_DATA_TIPS_TEXT = "DataTipsText";
  /**
   * Bit values for the series column mask; each is a distinct power of two (8 is not used), so any
   * combination can be joined with OR.
   */
  public static final int COLOR_COLUMN = 1;
  public static final int LINE_COLUMN = 2;
  public static final int MARKER_SHAPE_COLUMN = 4;
  public static final int YAXIS_COLUMN = 16;
  public static final int MARKER_TYPE_COLUMN = 32;
  public static final int FITLINE_COLUMN = 64;

}//PlotArea

/*
 * Builds the Style page of a grid view dialog: a list of named styles beside a live preview made
 * of opaque labels and a one-renderer JTable. When the list renderer paints the selected entry, it
 * copies that UIStyle into the preview and into the linked formats, title and options panels.
 * Edits in those panels come back as property change events and build a custom style, which is
 * appended to the list. apply() writes the selected style into the grid view, and the save button
 * stores it through a CustomObjectManager. Two vectors hold display names and UIStyle objects at
 * matching indexes, and a flag stops change events from looping while this panel pushes values
 * out.
 */
package oracle.dss.gridView.gui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListCellRenderer;
import javax.swing.ListSelectionModel;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableModel;

import oracle.bali.share.nls.StringUtils;
import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.Footnote;
import oracle.dss.dataView.Subtitle;
import oracle.dss.dataView.Title;
import oracle.dss.dataView.gui.TitlePanel;
import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.gridView.UIGridView;
import oracle.dss.util.ErrorHandler;
import oracle.dss.util.help.HelpContext;
import oracle.dss.util.persistence.CustomObjectManager;
import oracle.dss.util.persistence.ObjectBinding;
import oracle.dss.util.persistence.StringXMLizable;

/**
 *
 * StylePanel provides the Style options for the grid view component.
 * This panel contains a list of predefined or custom styles, and a
 * small sample table which previews the selected style.
 *
 * Custom styles can be saved through a CustomObjectManager.
 *
 * <@nodoc>
 */
public class StylePanel extends BasePanel implements ItemListener,
                                  PropertyChangeListener, ChangeListener,
                                  java.awt.event.ActionListener, HelpContext
{

  /**
   * Constructs an instance of this class with the specified grid view as base component.
   *
   * @param gridView base grid view.
   */
  public StylePanel(UIGridView gridView)
  {
    // _initialize builds the whole layout and reads fields that come from the base class, such as
    // m_gridView and m_mainPanel, so the base constructor has to run first.
    super(gridView);
    _initialize(gridView);
  }

  /**
   * Sets the grid view this panel is based on.
   *
   * @param gridView base grid view.
   */
  public void setGridView(UIGridView gridView)
  {
    // _initialize takes the view type from the m_gridView field, not from its argument, so the
    // base class call comes before the rebuild. The panel is then cleared and rebuilt so the
    // preview matches the new grid view's table or crosstab layout.
    super.setGridView(gridView);
    m_mainPanel.removeAll();
    _initialize(gridView);
  }

  /**
   * Gets the base grid view of this panel.
   *
   * @return grid view base component.
   */
  public UIGridView getGridView()
  {
    return m_gridView;
  }

  /**
   * Sets the errorHandler to handle exception for this class.
   */
  public void setErrorHandler(ErrorHandler eh)
  {
    m_eh = eh;
  }

  /**
   * Gets the error handler for this class.
   */
  public ErrorHandler getErrorHandler()
  {
    return m_eh;
  }

  /**
   * Rebuilds the panel from nothing. It loads the locale and resource bundle, picks crosstab or
   * table preview from the grid view type, and lays out the style list with its save button on the
   * left. The preview goes on the right: title, subtitle, page item, sample table and footnote. It
   * ends with _init, which applies a default style. Most children get equal preferred, minimum and
   * maximum sizes, so BoxLayout keeps them at fixed pixel sizes instead of stretching them.
   */
  private void _initialize(UIGridView gridView)
  {
    // Clearing first lets the constructor, setGridView and any other caller reuse this method
    // without stacking duplicate children.
    m_mainPanel.removeAll();
    // The bundle must be in place before anything below runs, because every label reads rBundle.
    // With no grid view, the default-locale bundle is loaded instead.
    if (gridView != null)
      setLocale(gridView.getLocale());
    else
      updateResourceBundle(null);
    // view type 2 shows the sample as a plain table instead of a crosstab
    if (m_gridView.getViewType() == Dataview.VIEW_TYPE_TABLE)
      m_sampleTableCellRender.setCrosstab(false);
    else
      m_sampleTableCellRender.setCrosstab(true);

    m_mainPanel.setLayout(new BoxLayout(m_mainPanel, BoxLayout.Y_AXIS));
    // Crosstab and table previews get different page headings from the bundle, chosen by the mode
    // just stored in the renderer.
    String translatedText = rBundle.getString("base title");
    if (!isCrosstab())
      translatedText = rBundle.getString("base title table");
    setTitleText(translatedText);
    JPanel labelPanel = new JPanel();
    labelPanel.setLayout(new BoxLayout(labelPanel, BoxLayout.X_AXIS));
    // The width is the screen width, so this row never limits the vertical BoxLayout. The height
    // is pinned to 22 by making preferred, minimum and maximum equal.
    labelPanel.setPreferredSize(new Dimension(getToolkit().getScreenSize().width, 22));
    labelPanel.setMinimumSize(labelPanel.getPreferredSize());
    labelPanel.setMaximumSize(labelPanel.getPreferredSize());
    // labels
    translatedText = rBundle.getString("style");
    // One bundle entry drives both the label text and its mnemonic: the marker is stripped for
    // display and separately turned into a key code.
    JLabel styleLabel = new JLabel(StringUtils.stripMnemonic(translatedText));
    styleLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(translatedText));
    // 125 pixels equals the 110 pixel left column plus the 15 pixel strut after it, so the Sample
    // heading starts above the preview column.
    styleLabel.setPreferredSize(new Dimension(125, 22));
    styleLabel.setMinimumSize(styleLabel.getPreferredSize());
    styleLabel.setMaximumSize(styleLabel.getPreferredSize());

    translatedText = rBundle.getString("styleSample");
    JLabel sampleLabel = new JLabel(StringUtils.stripMnemonic(translatedText));
    labelPanel.add(styleLabel);
    labelPanel.add(sampleLabel);
    // main panel containing list and sample table
    JPanel mainPanel = new JPanel();
    mainPanel.setLayout(new BoxLayout(mainPanel, BoxLayout.X_AXIS));
    // The list column and the preview column both sit in this row, fixed at 275 pixels high.
    mainPanel.setPreferredSize(new Dimension(getToolkit().getScreenSize().width, 275));
    mainPanel.setMinimumSize(new Dimension(getToolkit().getScreenSize().width, 275));
    mainPanel.setMaximumSize(new Dimension(getToolkit().getScreenSize().width, 275));
    // align the two panels flush
    mainPanel.setAlignmentY(JComponent.TOP_ALIGNMENT);
    //panel containing the list and button
    JPanel leftPanel = new JPanel();
    leftPanel.setLayout(new BoxLayout(leftPanel, BoxLayout.Y_AXIS));
    // The left column is fixed at 110 by 275 and stacks the list panel, a 5 pixel strut and the
    // save button.
    leftPanel.setPreferredSize(new Dimension(110, 275));
    leftPanel.setMinimumSize(new Dimension(110, 275));
    leftPanel.setMaximumSize(new Dimension(110, 275));

    JPanel rightPanel = new JPanel()
    {
    };
    rightPanel.setLayout(new BoxLayout(rightPanel, BoxLayout.Y_AXIS));
    // The preview column is fixed at 265 by 275, with a raised bevel drawn outside an etched
    // border.
    rightPanel.setPreferredSize(new Dimension(265, 275));
    rightPanel.setMinimumSize(new Dimension(265, 275));
    rightPanel.setMaximumSize(new Dimension(265, 275));
    CompoundBorder border = new CompoundBorder(
      BorderFactory.createRaisedBevelBorder(),
      BorderFactory.createEtchedBorder());
    rightPanel.setBorder(border);

    // The list shows the names in m_styleVector. The matching UIStyle objects sit at the same
    // index in m_UIStyleVector, and every method that adds or removes entries changes both vectors
    // together.
    m_styleList = new JList(m_styleVector);
    styleLabel.setLabelFor(m_styleList);
    m_styleList.addFocusListener(new FocusListener()
       {
         public void focusGained(FocusEvent e)
         {
           try
           {
             // On focus with nothing selected, the first entry is selected. The renderer then
             // loads that style into the preview. Any exception from this is swallowed.
             if((m_styleList.getSelectedIndex() == -1) && m_styleVector.size() > 0)
               m_styleList.setSelectedIndex(0);
           }
           // do nothing
           catch (Exception ex){}
         }

         public void focusLost(FocusEvent e)
         {

         }

       });

    // apply and the save button each read one selected index, so only single selection is allowed.
    m_styleList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    m_styleList.setBorder(BorderFactory.createEtchedBorder());
    // This renderer does more than draw: painting the selected cell pushes that style into the
    // preview and the linked panels.
    m_styleList.setCellRenderer(new StyleListCellRenderer(this));

    JPanel listPanel = new JPanel();
    listPanel = new JPanel();
    listPanel.setLayout(new BoxLayout(listPanel, BoxLayout.X_AXIS));
    listPanel.setPreferredSize(new Dimension(110, 245));
    // The scroll pane is 110 by 245. Adding the 5 pixel strut and the 25 pixel save button gives
    // 245 + 5 + 25 = 275, the column height.
    listPanel.setAlignmentX(JComponent.LEFT_ALIGNMENT);
    scrollPaneType = new JScrollPane(m_styleList);
    scrollPaneType.setPreferredSize(new Dimension(110, 245));
    scrollPaneType.setMinimumSize(scrollPaneType.getPreferredSize());
    scrollPaneType.setMaximumSize(scrollPaneType.getPreferredSize());
    scrollPaneType.setVerticalScrollBarPolicy(
       JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
    scrollPaneType.setHorizontalScrollBarPolicy(
       JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
    listPanel.add(scrollPaneType);
    translatedText = rBundle.getString("save style as");
    m_saveStyleButton = new JButton(StringUtils.stripMnemonic(translatedText));
    m_saveStyleButton.setMnemonic(StringUtils.getMnemonicKeyCode(translatedText));
    // The button and the list share one width, the larger of the two. A translated label needing
    // 130 pixels widens the list panel to 130; one needing 90 is stretched to the list's 110.
    int width = m_saveStyleButton.getPreferredSize().width;
    if (width >= listPanel.getPreferredSize().width)
    {
      listPanel.setPreferredSize(new Dimension(width, listPanel.getPreferredSize().height));
    }
    else
    {
      width = listPanel.getPreferredSize().width;
    }
    m_saveStyleButton.setPreferredSize(new Dimension(width, 25));
    m_saveStyleButton.setMinimumSize(m_saveStyleButton.getPreferredSize());
    m_saveStyleButton.setMaximumSize(m_saveStyleButton.getPreferredSize());
    m_saveStyleButton.setAlignmentX(JComponent.LEFT_ALIGNMENT);
    m_saveStyleButton.setMargin(new Insets(0,0,0,0));
    // Saving starts disabled. It is enabled later by the list renderer, only for the custom style
    // and only when a manager is set, and setCustomObjectManager also switches it.
    m_saveStyleButton.setEnabled(false);
    // This panel is the listener; actionPerformed checks that the event source is this button
    // before acting.
    m_saveStyleButton.addActionListener(this);

    listPanel.setMinimumSize(listPanel.getPreferredSize());
    listPanel.setMaximumSize(listPanel.getPreferredSize());
    leftPanel.add(listPanel);
    leftPanel.add(Box.createVerticalStrut(5));
    leftPanel.add(m_saveStyleButton);

    titlePanel = new JPanel();
    titlePanel.setLayout(new BoxLayout(titlePanel, BoxLayout.X_AXIS));
    // The preview width is this panel's preferred width from the bundle minus the list panel
    // width. For example, 500 minus 110 gives 390. Every preview row below reuses this width.
    titlePanel.setPreferredSize(new Dimension(
      getPreferredSize().width - listPanel.getPreferredSize().width, 35));
    titlePanel.setMinimumSize(titlePanel.getPreferredSize());
    titlePanel.setMaximumSize(titlePanel.getPreferredSize());
    titlePanel.setBorder(null);
    translatedText = rBundle.getString("sample title");
    // Preview texts are labels that can also draw underline and strike-through lines, which a
    // plain JLabel cannot. The title is capped at 35 pixels high.
    m_titleButton = new JButtonSupportUnderlineAndStrikeThrough(this, translatedText);
    m_titleButton.setPreferredSize(new Dimension(titlePanel.getPreferredSize().width, 35));
    m_titleButton.setMinimumSize(m_titleButton.getPreferredSize());
    m_titleButton.setMaximumSize(m_titleButton.getPreferredSize());
    m_titleButton.setBorder(null);
    titlePanel.add(m_titleButton);
    subtitlePanel = new JPanel();
    subtitlePanel.setLayout(new BoxLayout(subtitlePanel, BoxLayout.X_AXIS));
    // The subtitle row uses the same width as the title but is only 25 pixels high.
    subtitlePanel.setPreferredSize(new Dimension(titlePanel.getPreferredSize().width, 25));
    subtitlePanel.setMinimumSize(subtitlePanel.getPreferredSize());
    subtitlePanel.setMaximumSize(subtitlePanel.getPreferredSize());
    subtitlePanel.setBorder(null);
    translatedText = rBundle.getString("sample subtitle");
    m_subtitleButton = new JButtonSupportUnderlineAndStrikeThrough(this, translatedText);
    m_subtitleButton.setPreferredSize(new Dimension(
                              titlePanel.getPreferredSize().width, 25));
    m_subtitleButton.setMinimumSize(m_subtitleButton.getPreferredSize());
    m_subtitleButton.setMaximumSize(m_subtitleButton.getPreferredSize());
    m_subtitleButton.setBorder(null);
    subtitlePanel.add(m_subtitleButton);

    // Page item row: a 5 pixel gap, an 80 pixel caption, then an etched white 170 pixel box
    // holding a grey 80 pixel panel with the page label.
    JPanel pagePanel = new JPanel();
    pagePanel.setLayout(new BoxLayout(pagePanel, BoxLayout.X_AXIS));
    pagePanel.setPreferredSize(new Dimension(
      titlePanel.getPreferredSize().width, 30));
    pagePanel.setMinimumSize(pagePanel.getPreferredSize());
    pagePanel.setMaximumSize(pagePanel.getPreferredSize());
    pagePanel.setBorder(null);
    translatedText = rBundle.getString("Page Items");
    JLabel pageLabel = new JLabel(translatedText);
    pageLabel.setPreferredSize(new Dimension(80, 30));
    pageLabel.setMinimumSize(pageLabel.getPreferredSize());
    pageLabel.setMaximumSize(pageLabel.getPreferredSize());
    pageLabel.setBorder(null);
    JPanel subPagePanel = new JPanel();
    subPagePanel.setLayout(new BoxLayout(subPagePanel, BoxLayout.X_AXIS));
    subPagePanel.setPreferredSize(new Dimension(
      170, 30));
    subPagePanel.setMinimumSize(subPagePanel.getPreferredSize());
    subPagePanel.setMaximumSize(subPagePanel.getPreferredSize());
    subPagePanel.setBorder(BorderFactory.createEtchedBorder());
    subPagePanel.setBackground(Color.white);

    tmpPagePanel = new JPanel();
    tmpPagePanel.setLayout(new BoxLayout(tmpPagePanel, BoxLayout.X_AXIS));
    tmpPagePanel.setPreferredSize(new Dimension(
      80, 30));
    tmpPagePanel.setMinimumSize(tmpPagePanel.getPreferredSize());
    tmpPagePanel.setMaximumSize(tmpPagePanel.getPreferredSize());
    // This grey panel, not the page label, later takes the page control background colour.
    tmpPagePanel.setBackground(new Color(210,210,210));
    translatedText = rBundle.getString("Page");
    m_pageButton = new JButtonSupportUnderlineAndStrikeThrough(this, translatedText);
    m_pageButton.setPreferredSize(new Dimension(80, 30));
    m_pageButton.setMinimumSize(m_pageButton.getPreferredSize());
    m_pageButton.setMaximumSize(m_pageButton.getPreferredSize());
    m_pageButton.setBorder(BorderFactory.createEtchedBorder());
    tmpPagePanel.add(m_pageButton);

    subPagePanel.add(tmpPagePanel);

    pagePanel.add(Box.createHorizontalStrut(5));
    pagePanel.add(pageLabel);
    pagePanel.add(subPagePanel);

    // The sample table area is fixed at 142 pixels high, with a lowered bevel and a white
    // background showing around the header strips and table.
    m_samplePanel = new JPanel();
    m_samplePanel.setLayout(new BoxLayout(m_samplePanel, BoxLayout.Y_AXIS));
    m_samplePanel.setBorder(BorderFactory.createLoweredBevelBorder());

    Dimension samplePanelDimension = new Dimension(titlePanel.getPreferredSize().width, 142);
    m_samplePanel.setPreferredSize(samplePanelDimension);
    m_samplePanel.setMaximumSize(samplePanelDimension);
    m_samplePanel.setMinimumSize(samplePanelDimension);
    m_samplePanel.setBackground(Color.white);

    m_sampleTableHeaderPanel = new JPanel();
    m_sampleTableHeaderPanel.setLayout(new BoxLayout(m_sampleTableHeaderPanel, BoxLayout.X_AXIS));
    Dimension sampleTableHeaderPanelDimension = new Dimension(titlePanel.getPreferredSize().width, 24);
    m_sampleTableHeaderPanel.setPreferredSize(sampleTableHeaderPanelDimension);
    m_sampleTableHeaderPanel.setMaximumSize(sampleTableHeaderPanelDimension);
    m_sampleTableHeaderPanel.setMinimumSize(sampleTableHeaderPanelDimension);
    m_sampleTableHeaderPanel.setBackground(new Color(210, 210, 210));

    // The top-left header cell is a blank, disabled button. In crosstab mode it is 70 wide, to sit
    // above the 70 pixel row header labels. In table mode it is 85 wide and no filler follows it.
    m_sampleTableHeaderButton0 = new JButton("");
    m_sampleTableHeaderButton0.setEnabled(false);
    Dimension headerButtonDimension = new Dimension(70, 24);
    if (!isCrosstab())
      headerButtonDimension = new Dimension(85, 24);
    m_sampleTableHeaderButton0.setPreferredSize(headerButtonDimension);
    m_sampleTableHeaderButton0.setMaximumSize(headerButtonDimension);
    m_sampleTableHeaderButton0.setMinimumSize(headerButtonDimension);
    // This 13 pixel filler lines up with the 13 pixel grey strip the cell renderer places beside
    // each row header. It is added only in crosstab mode.
    m_sampleTableHeaderButton01 = new JButtonSupportUnderlineAndStrikeThrough(this, "");
    headerButtonDimension = new Dimension(13, 24);
    m_sampleTableHeaderButton01.setPreferredSize(headerButtonDimension);
    m_sampleTableHeaderButton01.setMaximumSize(headerButtonDimension);
    m_sampleTableHeaderButton01.setMinimumSize(headerButtonDimension);
    translatedText = rBundle.getString("Sales");
    m_sampleTableHeaderButton1 = new JButtonSupportUnderlineAndStrikeThrough(this, translatedText);
    // The Sales and Quota headers share one 85 by 24 dimension, so together with the corner cell
    // the header row is 70 + 13 + 85 + 85 = 253 wide in crosstab mode.
    headerButtonDimension = new Dimension(85, 24);
    m_sampleTableHeaderButton1.setPreferredSize(headerButtonDimension);
    m_sampleTableHeaderButton1.setMaximumSize(headerButtonDimension);
    m_sampleTableHeaderButton1.setMinimumSize(headerButtonDimension);
    translatedText = rBundle.getString("Quota");
    m_sampleTableHeaderButton2 = new JButtonSupportUnderlineAndStrikeThrough(this, translatedText);
    m_sampleTableHeaderButton2.setPreferredSize(headerButtonDimension);
    m_sampleTableHeaderButton2.setMaximumSize(headerButtonDimension);
    m_sampleTableHeaderButton2.setMinimumSize(headerButtonDimension);

    m_sampleTableHeaderButton0.setBorder(BorderFactory.createEtchedBorder());
    m_sampleTableHeaderButton01.setBorder(BorderFactory.createEtchedBorder());
    m_sampleTableHeaderButton1.setBorder(BorderFactory.createEtchedBorder());
    m_sampleTableHeaderButton2.setBorder(BorderFactory.createEtchedBorder());

    m_sampleTableHeaderPanel.add(m_sampleTableHeaderButton0);
    if (isCrosstab())
      m_sampleTableHeaderPanel.add(m_sampleTableHeaderButton01);
    m_sampleTableHeaderPanel.add(m_sampleTableHeaderButton1);
    m_sampleTableHeaderPanel.add(m_sampleTableHeaderButton2);

    // This 12 pixel strip sits between the column headers and the table, only in crosstab mode.
    // Its first cell later takes the row header background.
    sampleTableHighlighterPanel = new JPanel();
    sampleTableHighlighterPanel.setLayout(new BoxLayout(sampleTableHighlighterPanel, BoxLayout.X_AXIS));
    Dimension sampleTableHighlighterPanelDimension = new Dimension(titlePanel.getPreferredSize().width, 12);
    sampleTableHighlighterPanel.setPreferredSize(sampleTableHighlighterPanelDimension);
    sampleTableHighlighterPanel.setMaximumSize(sampleTableHighlighterPanelDimension);
    sampleTableHighlighterPanel.setMinimumSize(sampleTableHighlighterPanelDimension);
    sampleTableHighlighterPanel.setBackground(new Color(210, 210, 210));

    m_sampleTableHighlighterButton0 = new JButton("");
    m_sampleTableHighlighterButton0.setEnabled(false);
    Dimension highlighterButtonDimension = new Dimension(70, 12);
    m_sampleTableHighlighterButton0.setPreferredSize(highlighterButtonDimension);
    m_sampleTableHighlighterButton0.setMaximumSize(highlighterButtonDimension);
    m_sampleTableHighlighterButton0.setMinimumSize(highlighterButtonDimension);
    m_sampleTableHighlighterButton01 = new JButtonSupportUnderlineAndStrikeThrough(this, "");
    highlighterButtonDimension = new Dimension(13, 12);
    m_sampleTableHighlighterButton01.setPreferredSize(highlighterButtonDimension);
    m_sampleTableHighlighterButton01.setMaximumSize(highlighterButtonDimension);
    m_sampleTableHighlighterButton01.setMinimumSize(highlighterButtonDimension);
    m_sampleTableHighlighterButton1 = new JButtonSupportUnderlineAndStrikeThrough(this, "");
    highlighterButtonDimension = new Dimension(85, 12);
    m_sampleTableHighlighterButton1.setPreferredSize(highlighterButtonDimension);
    m_sampleTableHighlighterButton1.setMaximumSize(highlighterButtonDimension);
    m_sampleTableHighlighterButton1.setMinimumSize(highlighterButtonDimension);
    m_sampleTableHighlighterButton2 = new JButtonSupportUnderlineAndStrikeThrough(this, "");
    m_sampleTableHighlighterButton2.setPreferredSize(highlighterButtonDimension);
    m_sampleTableHighlighterButton2.setMaximumSize(highlighterButtonDimension);
    m_sampleTableHighlighterButton2.setMinimumSize(highlighterButtonDimension);

    m_sampleTableHighlighterButton0.setBorder(BorderFactory.createEtchedBorder());
    m_sampleTableHighlighterButton01.setBorder(BorderFactory.createEtchedBorder());
    m_sampleTableHighlighterButton1.setBorder(BorderFactory.createEtchedBorder());
    m_sampleTableHighlighterButton2.setBorder(BorderFactory.createEtchedBorder());

    sampleTableHighlighterPanel.add(m_sampleTableHighlighterButton0);
    sampleTableHighlighterPanel.add(m_sampleTableHighlighterButton01);
    sampleTableHighlighterPanel.add(m_sampleTableHighlighterButton1);
    sampleTableHighlighterPanel.add(m_sampleTableHighlighterButton2);

    // sample data shown in the preview table
    TableModel dataModel = new AbstractTableModel()
    {
      public int getColumnCount()
      {
        return sample[0].length;
      }

      public int getRowCount()
      {
        return sample.length;
      }

      public Object getValueAt(int row, int col)
      {
        return sample[row][col];
      }

    };
    // Every cell gets the same renderer object, so the header and data body settings stored in it
    // apply to the whole table at once.
    m_sampleTable = new JTable(dataModel)
    {
      // every cell is drawn with the sample renderer
      public TableCellRenderer getCellRenderer(int row, int column)
      {
        return m_sampleTableCellRender;
      }

    };
    // Both modes fill the same height. Crosstab uses 24 header + 12 highlighter + 110 table, and
    // table mode uses 24 header + 122 table; each totals 146.
    if (isCrosstab())
      m_sampleTable.setPreferredSize(new Dimension(titlePanel.getPreferredSize().width, 110));
    else
      m_sampleTable.setPreferredSize(new Dimension(titlePanel.getPreferredSize().width, 122));
    m_sampleTable.setMaximumSize(m_sampleTable.getPreferredSize());
    m_sampleTable.setMinimumSize(m_sampleTable.getPreferredSize());

    m_samplePanel.add(m_sampleTableHeaderPanel);
    // The highlighter strip is inserted between header and table only in crosstab mode, matching
    // the taller table used in table mode.
    if (isCrosstab())
      m_samplePanel.add(sampleTableHighlighterPanel);
    m_samplePanel.add(m_sampleTable);

    footnotePanel = new JPanel();
    footnotePanel.setLayout(new BoxLayout(footnotePanel, BoxLayout.X_AXIS));
    // The footnote row is 30 pixels high, at the preview width, below the sample table.
    footnotePanel.setPreferredSize(new Dimension(titlePanel.getPreferredSize().width, 30));
    footnotePanel.setMinimumSize(footnotePanel.getPreferredSize());
    footnotePanel.setMaximumSize(footnotePanel.getPreferredSize());
    footnotePanel.setBorder(null);
    translatedText = rBundle.getString("sample footnote");
    m_footnoteButton = new JButtonSupportUnderlineAndStrikeThrough(this, translatedText);
    m_footnoteButton.setPreferredSize(new Dimension(titlePanel.getPreferredSize().width, 30));
    m_footnoteButton.setMinimumSize(m_footnoteButton.getPreferredSize());
    m_footnoteButton.setMaximumSize(m_footnoteButton.getPreferredSize());
    m_footnoteButton.setBorder(null);
    footnotePanel.add(m_footnoteButton);

    // Top to bottom, the preview column holds title, subtitle, page item row, a 5 pixel gap,
    // sample table area and footnote.
    rightPanel.add(titlePanel);
    rightPanel.add(subtitlePanel);
    rightPanel.add(pagePanel);
    rightPanel.add(Box.createVerticalStrut(5));
    rightPanel.add(m_samplePanel);
    rightPanel.add(footnotePanel);

    mainPanel.add(leftPanel);
    mainPanel.add(Box.createHorizontalStrut(15));
    mainPanel.add(rightPanel);
    mainPanel.add(Box.createHorizontalStrut(15));

    // The label row goes above the list and preview row inside the base class main panel.
    m_mainPanel.add(labelPanel);
    m_mainPanel.add(mainPanel);

    // default row height
    m_sampleTable.setRowHeight(25);

    // _init must run after every label and the table exist, because it sets their size caps and
    // styles them. Its default style may replace the 25 pixel row height once the renderer
    // measures its fonts.
    _init();
  }

  /**
   * Loads the grid view GUI bundle for the given locale, or for the default locale when the
   * argument is null. Labels and getPreferredSize all read rBundle, so this must run before
   * either. ResourceBundle.getBundle throws MissingResourceException if no bundle is found.
   */
  private void updateResourceBundle(Locale loc)
  {
    if (loc != null)
    {
      rBundle = ResourceBundle.getBundle(
        "oracle.dss.gridView.gui.resource.GridviewGUIBundle", loc);
    }
    else
    {
      rBundle = ResourceBundle.getBundle(
        "oracle.dss.gridView.gui.resource.GridviewGUIBundle");
    }
  }

  /**
   * Sets per-label font size caps before any style is applied, because the caps clamp every later
   * setFont. Title gets 30, subtitle 24, footnote and page label 27, and the two column headers
   * 200. A fresh UIStyle is then pushed so the preview starts from that style's values.
   */
  private void _init()
  {
    m_titleButton.setFontSizeLimit(30);
    m_titleButton.setHorizontalAlignment(JLabel.CENTER);
    m_subtitleButton.setFontSizeLimit(24);
    m_subtitleButton.setHorizontalAlignment(JLabel.CENTER);
    m_footnoteButton.setFontSizeLimit(27);
    m_footnoteButton.setHorizontalAlignment(JLabel.LEFT);
    m_pageButton.setFontSizeLimit(27);
    m_sampleTableHeaderButton1.setFontSizeLimit(200);
    m_sampleTableHeaderButton2.setFontSizeLimit(200);
    updateSampleTable(new UIStyle());
  }

  // title fontSize change
  private void setSampleTitleFontSize(int size)
  {
    // The font is rebuilt with the old name and style; the label's own setFont then clamps the
    // size to its cap. For example, size 36 on the title shows as 30.
    m_titleButton.setFont(new Font(m_titleButton.getFont().getName(),
      m_titleButton.getFont().getStyle(), size));
  }

  /**
   * A null name leaves the font alone; otherwise only the family changes and size and style are
   * kept.
   */
  private void setSampleTitleFontName(String fontName)
  {
    if (fontName == null)
      return;
    m_titleButton.setFont(new Font(fontName, m_titleButton.getFont().getStyle(),
      m_titleButton.getFont().getSize()));
  }

  /**
   * Only the style bits change; name and size come from the current font.
   */
  private void setSampleTitleFontStyle(int fontStyle)
  {
    m_titleButton.setFont(new Font(m_titleButton.getFont().getName(), fontStyle,
      m_titleButton.getFont().getSize()));
  }

  /**
   * The font is used whole, but the label still clamps its size to the cap.
   */
  private void setSampleTitleFont(Font font)
  {
    m_titleButton.setFont(font);
  }

  /**
   * A null colour is ignored, so a style section without a colour keeps whatever the preview
   * showed before.
   */
  private void setSampleTitleFontColor(Color fontColor)
  {
    if (fontColor == null)
      return;
    m_titleButton.setForeground(fontColor);
  }

  /**
   * The background is visible only because the label was made opaque in its constructor.
   */
  private void setSampleTitleBackground(Color background)
  {
    if (background == null)
      return;
    m_titleButton.setBackground(background);
  }

  /**
   * This only stores a flag; the line appears when the label next runs paintComponent.
   */
  private void setSampleTitleUnderline(boolean isUnderline)
  {
    m_titleButton.setUnderline(isUnderline);
  }

  private void setSampleTitleStrikeThrough(boolean isStrikeThrough)
  {
    m_titleButton.setStrikeThrough(isStrikeThrough);
  }

  // subtitle fontSize change
  private void setSampleSubtitleFontSize(int size)
  {
    // Same rebuild as for the title, but the subtitle cap of 24 applies.
    m_subtitleButton.setFont(new Font(m_subtitleButton.getFont().getName(),
      m_subtitleButton.getFont().getStyle(), size));
  }

  private void setSampleSubtitleFontName(String fontName)
  {
    if (fontName == null)
      return;
    // Keeps the current style and size and swaps only the family; null names are skipped above.
    m_subtitleButton.setFont(new Font(fontName, m_subtitleButton.getFont().getStyle(),
      m_subtitleButton.getFont().getSize()));
  }

  private void setSampleSubtitleFontStyle(int fontStyle)
  {
    m_subtitleButton.setFont(new Font(m_subtitleButton.getFont().getName(), fontStyle,
      m_subtitleButton.getFont().getSize()));
  }

  private void setSampleSubtitleFont(Font font)
  {
    m_subtitleButton.setFont(font);
  }

  private void setSampleSubtitleFontColor(Color fontColor)
  {
    if (fontColor == null)
      return;
    m_subtitleButton.setForeground(fontColor);
  }

  private void setSampleSubtitleBackground(Color background)
  {
    if (background == null)
      return;
    m_subtitleButton.setBackground(background);
  }

  private void setSampleSubtitleUnderline(boolean isUnderline)
  {
    m_subtitleButton.setUnderline(isUnderline);
  }

  private void setSampleSubtitleStrikeThrough(boolean isStrikeThrough)
  {
    m_subtitleButton.setStrikeThrough(isStrikeThrough);
  }

  // footnote fontSize change
  private void setSampleFootnoteFontSize(int size)
  {
    // The footnote is capped at 27 and left aligned, so its underline starts at the left inset.
    m_footnoteButton.setFont(new Font(m_footnoteButton.getFont().getName(),
      m_footnoteButton.getFont().getStyle(), size));
  }

  private void setSampleFootnoteFontName(String fontName)
  {
    if (fontName == null)
      return;
    m_footnoteButton.setFont(new Font(fontName, m_footnoteButton.getFont().getStyle(),
      m_footnoteButton.getFont().getSize()));
  }

  private void setSampleFootnoteFontStyle(int fontStyle)
  {
    m_footnoteButton.setFont(new Font(m_footnoteButton.getFont().getName(), fontStyle,
      m_footnoteButton.getFont().getSize()));
  }

  private void setSampleFootnoteFont(Font font)
  {
    m_footnoteButton.setFont(font);
  }

  private void setSampleFootnoteFontColor(Color fontColor)
  {
    if (fontColor == null)
      return;
    m_footnoteButton.setForeground(fontColor);
  }

  private void setSampleFootnoteBackground(Color background)
  {
    if (background == null)
      return;
    m_footnoteButton.setBackground(background);
  }

  private void setSampleFootnoteUnderline(boolean isUnderline)
  {
    m_footnoteButton.setUnderline(isUnderline);
  }

  private void setSampleFootnoteStrikeThrough(boolean isStrikeThrough)
  {
    m_footnoteButton.setStrikeThrough(isStrikeThrough);
  }

  // page control fontSize change
  private void setSamplePageControlFontSize(int size)
  {
    // The page label is capped at 27; its size changes only the label, not the fixed 80 pixel box
    // around it.
    m_pageButton.setFont(new Font(m_pageButton.getFont().getName(),
      m_pageButton.getFont().getStyle(), size));
  }

  private void setSamplePageControlFontName(String fontName)
  {
    if (fontName == null)
      return;
    m_pageButton.setFont(new Font(fontName, m_pageButton.getFont().getStyle(),
      m_pageButton.getFont().getSize()));
  }

  private void setSamplePageControlFontStyle(int fontStyle)
  {
    m_pageButton.setFont(new Font(m_pageButton.getFont().getName(), fontStyle,
      m_pageButton.getFont().getSize()));
  }

  private void setSamplePageControlFont(Font font)
  {
    m_pageButton.setFont(font);
  }

  private void setSamplePageControlFontColor(Color fontColor)
  {
    if (fontColor == null)
      return;
    m_pageButton.setForeground(fontColor);
  }

  private void setSamplePageControlBackground(Color background)
  {
    if (background == null)
      return;
    // The page control background goes to the grey panel behind the label, not to the label.
    tmpPagePanel.setBackground(background);
  }

  private void setSamplePageControlUnderline(boolean isUnderline)
  {
    m_pageButton.setUnderline(isUnderline);
  }

  private void setSamplePageControlStrikeThrough(boolean isStrikeThrough)
  {
    m_pageButton.setStrikeThrough(isStrikeThrough);
  }

  // sample table column header buttons update height
  private void updateSampleTableColumnHeaderHeight(int height)
  {
    // Keeps each header button's width and sets a new height. For a height of 23, the corner
    // button changes from 70 by 24 to 70 by 23, and the filler from 13 by 24 to 13 by 23.
    Dimension dimension = new Dimension(
      m_sampleTableHeaderButton0.getPreferredSize().width, height);
    m_sampleTableHeaderButton0.setPreferredSize(dimension);
    m_sampleTableHeaderButton0.setMaximumSize(dimension);
    m_sampleTableHeaderButton0.setMinimumSize(dimension);

    dimension = new Dimension(
      m_sampleTableHeaderButton01.getPreferredSize().width, height);
    m_sampleTableHeaderButton01.setPreferredSize(dimension);
    m_sampleTableHeaderButton01.setMaximumSize(dimension);
    m_sampleTableHeaderButton01.setMinimumSize(dimension);

    dimension = new Dimension(
      m_sampleTableHeaderButton1.getPreferredSize().width, height);
    m_sampleTableHeaderButton1.setPreferredSize(dimension);
    m_sampleTableHeaderButton1.setMaximumSize(dimension);
    m_sampleTableHeaderButton1.setMinimumSize(dimension);
    // Sales and Quota are both 85 wide, so the Quota header reuses the Sales header's new
    // dimension.
    m_sampleTableHeaderButton2.setPreferredSize(dimension);
    m_sampleTableHeaderButton2.setMaximumSize(dimension);
    m_sampleTableHeaderButton2.setMinimumSize(dimension);

    // The header panel takes the same height, and revalidate makes BoxLayout lay the row out again
    // at that size.
    dimension = new Dimension(
      m_sampleTableHeaderPanel.getPreferredSize().width, height);
    m_sampleTableHeaderPanel.setPreferredSize(dimension);
    m_sampleTableHeaderPanel.setMaximumSize(dimension);
    m_sampleTableHeaderPanel.setMinimumSize(dimension);
    m_sampleTableHeaderPanel.revalidate();
  }

  // sample table column header font size change
  private void setSampleTableColumnHeaderFontSize(int size)
  {
    // Both headers get a font built from the first header's current font, so they stay identical.
    m_sampleTableHeaderButton1.setFont(new Font(
      m_sampleTableHeaderButton1.getFont().getName(),
      m_sampleTableHeaderButton1.getFont().getStyle(), size));
    m_sampleTableHeaderButton2.setFont(new Font(
      m_sampleTableHeaderButton1.getFont().getName(),
      m_sampleTableHeaderButton1.getFont().getStyle(), size));
    // The header height follows the new font: metrics height plus 4. A font 19 pixels high gives a
    // 23 pixel header row.
    FontMetrics fm = getToolkit().getFontMetrics(
      m_sampleTableHeaderButton1.getFont());
    int height = fm.getHeight()+4;
    // re-size the column header buttons
    updateSampleTableColumnHeaderHeight(height);
  }

  private void setSampleTableColumnHeaderFontName(String fontName)
  {
    // The new family is applied to both headers, and the row height is then measured again from
    // the result.
    m_sampleTableHeaderButton1.setFont(new Font(fontName,
      m_sampleTableHeaderButton1.getFont().getStyle(),
      m_sampleTableHeaderButton1.getFont().getSize()));
    m_sampleTableHeaderButton2.setFont(new Font(fontName,
      m_sampleTableHeaderButton1.getFont().getStyle(),
      m_sampleTableHeaderButton1.getFont().getSize()));
    FontMetrics fm = getToolkit().getFontMetrics(
      m_sampleTableHeaderButton1.getFont());
    int height = fm.getHeight()+4;
    // re-size the column header buttons
    updateSampleTableColumnHeaderHeight(height);
  }

  private void setSampleTableColumnHeaderFontStyle(int fontStyle)
  {
    m_sampleTableHeaderButton1.setFont(new Font(
      m_sampleTableHeaderButton1.getFont().getName(), fontStyle,
      m_sampleTableHeaderButton1.getFont().getSize()));
    m_sampleTableHeaderButton2.setFont(new Font(
      m_sampleTableHeaderButton1.getFont().getName(), fontStyle,
      m_sampleTableHeaderButton1.getFont().getSize()));
    FontMetrics fm = getToolkit().getFontMetrics(
      m_sampleTableHeaderButton1.getFont());
    // Here the padding is 2 pixels rather than 4, so a 19 pixel high font gives a 21 pixel header
    // row.
    int height = fm.getHeight()+2;
    // re-size the column header buttons
    updateSampleTableColumnHeaderHeight(height);
  }

  private void setSampleTableColumnHeaderFont(Font font)
  {
    m_sampleTableHeaderButton1.setFont(font);
    m_sampleTableHeaderButton2.setFont(font);
    FontMetrics fm = getToolkit().getFontMetrics(
      m_sampleTableHeaderButton1.getFont());
    // The font is applied whole, then capped at 200 by each header; the height is measured from
    // the first header's resulting font.
    int height = fm.getHeight()+4;
    // re-size the column header buttons
    updateSampleTableColumnHeaderHeight(height);
  }

  private void setSampleTableColumnHeaderFontColor(Color fontColor)
  {
    if (fontColor == null)
      return;
    // Only the two titled headers change colour; the corner and filler cells keep theirs.
    m_sampleTableHeaderButton1.setForeground(fontColor);
    m_sampleTableHeaderButton2.setForeground(fontColor);
  }

  private void setSampleTableColumnHeaderBackground(Color background)
  {
    if (background == null)
      return;
    // The background goes to the panel holding the header buttons.
    m_sampleTableHeaderPanel.setBackground(background);
  }

  private void setSampleTableColumnHeaderUnderline(boolean isUnderline)
  {
    // Both titled headers get the flag; each draws its line on its next paint.
    m_sampleTableHeaderButton1.setUnderline(isUnderline);
    m_sampleTableHeaderButton2.setUnderline(isUnderline);
  }

  private void setSampleTableColumnHeaderStrikeThrough(boolean isStrikeThrough)
  {
    m_sampleTableHeaderButton1.setStrikeThrough(isStrikeThrough);
    m_sampleTableHeaderButton2.setStrikeThrough(isStrikeThrough);
  }

  // sample table row header font size change
  private void setSampleTableRowHeaderFontSize(int size)
  {
    // Row header fonts are stored in the cell renderer. After each change the renderer recomputes
    // its row height, and the table adopts it, so a taller font grows every row.
    m_sampleTableCellRender.setHeaderFont(
      new Font(m_sampleTableCellRender.getHeaderFont().getName(),
      m_sampleTableCellRender.getHeaderFont().getStyle(), size));
    m_sampleTable.setRowHeight(m_sampleTableCellRender.getRowHeight());
  }

  private void setSampleTableRowHeaderFontName(String fontName)
  {
    if (fontName == null)
      return;
    // The family is swapped and the style and size are kept; the table row height is then
    // refreshed from the renderer.
    m_sampleTableCellRender.setHeaderFont(
      new Font(fontName, m_sampleTableCellRender.getHeaderFont().getStyle(),
      m_sampleTableCellRender.getHeaderFont().getSize()));
    m_sampleTable.setRowHeight(m_sampleTableCellRender.getRowHeight());
  }

  private void setSampleTableRowHeaderFontStyle(int fontStyle)
  {
    m_sampleTableCellRender.setHeaderFont(
      new Font(m_sampleTableCellRender.getHeaderFont().getName(), fontStyle,
      m_sampleTableCellRender.getHeaderFont().getSize()));
    m_sampleTable.setRowHeight(m_sampleTableCellRender.getRowHeight());
  }

  private void setSampleTabelRowHeaderFont(Font font)
  {
    m_sampleTableCellRender.setHeaderFont(font);
    m_sampleTable.setRowHeight(m_sampleTableCellRender.getRowHeight());
  }

  private void setSampleTableRowHeaderFontColor(Color fontColor)
  {
    if (fontColor == null)
      return;
    // The colour is stored in the renderer and used the next time column 0 cells are painted.
    m_sampleTableCellRender.setHeaderFontColor(fontColor);
  }

  private void setSampleTableRowHeaderBackground(Color background)
  {
    if (background == null)
      return;
    // The first highlighter cell is coloured as well, so the strip above the row headers matches
    // them.
    m_sampleTableHighlighterButton0.setBackground(background);
    m_sampleTableCellRender.setHeaderBackground(background);
  }

  private void setSampleTableRowHeaderUnderline(boolean isUnderline)
  {
    // These flags live in the renderer and are copied onto its shared label for each column 0
    // cell.
    m_sampleTableCellRender.setHeaderUnderline(isUnderline);
  }

  private void setSampleTableRowHeaderStrikeThrough(boolean isStrikeThrough)
  {
    m_sampleTableCellRender.setHeaderStrikeThrough(isStrikeThrough);
  }

  // sample table databody font size change
  private void setSampleTableDatabodyFontSize(int size)
  {
    // Data body fonts follow the same path as row header fonts: stored in the renderer, then the
    // table takes the recomputed row height.
    m_sampleTableCellRender.setDatabodyFont(
      new Font(m_sampleTableCellRender.getDatabodyFont().getName(),
      m_sampleTableCellRender.getDatabodyFont().getStyle(), size));
    m_sampleTable.setRowHeight(m_sampleTableCellRender.getRowHeight());
  }

  private void setSampleTableDatabodyFontName(String fontName)
  {
    if (fontName == null)
      return;
    m_sampleTableCellRender.setDatabodyFont(
      new Font(fontName, m_sampleTableCellRender.getDatabodyFont().getStyle(),
      m_sampleTableCellRender.getDatabodyFont().getSize()));
    m_sampleTable.setRowHeight(m_sampleTableCellRender.getRowHeight());
  }

  private void setSampleTableDatabodyFontStyle(int fontStyle)
  {
    m_sampleTableCellRender.setDatabodyFont(
      new Font(m_sampleTableCellRender.getDatabodyFont().getName(), fontStyle,
      m_sampleTableCellRender.getDatabodyFont().getSize()));
    m_sampleTable.setRowHeight(m_sampleTableCellRender.getRowHeight());
  }

  private void setSampleTabelDatabodyFont(Font font)
  {
    m_sampleTableCellRender.setDatabodyFont(font);
    m_sampleTable.setRowHeight(m_sampleTableCellRender.getRowHeight());
  }

  private void setSampleTableDatabodyFontColor(Color fontColor)
  {
    if (fontColor == null)
      return;
    // The colour is stored and used for every cell in columns 1 and 2 on the next paint.
    m_sampleTableCellRender.setDatabodyFontColor(fontColor);
  }

  private void setSampleTableDatabodyBackground(Color background)
  {
    if (background == null)
      return;
    // The renderer's cell panel, not its label, takes this background for data body cells.
    m_sampleTableCellRender.setDatabodyBackground(background);
  }

  private void setSampleTableDatabodyUnderline(boolean isUnderline)
  {
    m_sampleTableCellRender.setDatabodyUnderline(isUnderline);
  }

  private void setSampleTableDatabodyStrikeThrough(boolean isStrikeThrough)
  {
    m_sampleTableCellRender.setDatabodyStrikeThrough(isStrikeThrough);
  }

  // sample table vertical grid line
  private void setSampleTableVerticalGridLineShow(boolean show)
  {
    // JTable draws or hides its grid lines directly; no renderer state is involved.
    m_sampleTable.setShowVerticalLines(show);
  }

  // sample table horizontal grid line
  private void setSampleTableHorizontalGridLineShow(boolean show)
  {
    m_sampleTable.setShowHorizontalLines(show);
  }

  // if the sample table is in table mode or crosstab mode
  private void setCrosstab(boolean isCrosstab)
  {
    m_sampleTableCellRender.setCrosstab(isCrosstab);
    _initialize(null);
  }

  /**
   * Crosstab mode is stored in the cell renderer, and the layout code reads it from there.
   */
  private boolean isCrosstab()
  {
    return m_sampleTableCellRender.isCrosstab();
  }

  /**
   * Pushes a UIStyle into the preview section by section; a null section is skipped and leaves
   * that part of the preview as it was. Within a section, name, size and style are applied one
   * after another. Each call rebuilds the font from the current values of the other two, so after
   * all three run every part is set. Grid lines are always applied.
   */
  private void updateSampleTable(UIStyle style)
  {
    if (style.getTitleStyle() != null)
    {
      setSampleTitleFontName(style.getTitleStyle().getFontName());
      setSampleTitleFontSize(style.getTitleStyle().getFontSize());
      setSampleTitleFontStyle(style.getTitleStyle().getFontStyle());
      setSampleTitleFontColor(style.getTitleStyle().getFontColor());
      setSampleTitleBackground(style.getTitleStyle().getBackgroundColor());
      setSampleTitleStrikeThrough(style.getTitleStyle().isStrikeThrough());
      setSampleTitleUnderline(style.getTitleStyle().isUnderline());
    }
    if (style.getSubtitleStyle() != null)
    {
      setSampleSubtitleFontName(style.getSubtitleStyle().getFontName());
      setSampleSubtitleFontSize(style.getSubtitleStyle().getFontSize());
      setSampleSubtitleFontStyle(style.getSubtitleStyle().getFontStyle());
      setSampleSubtitleFontColor(style.getSubtitleStyle().getFontColor());
      setSampleSubtitleBackground(style.getSubtitleStyle().getBackgroundColor());
      setSampleSubtitleStrikeThrough(style.getSubtitleStyle().isStrikeThrough());
      setSampleSubtitleUnderline(style.getSubtitleStyle().isUnderline());
    }
    if (style.getFootnoteStyle() != null)
    {
      setSampleFootnoteFontName(style.getFootnoteStyle().getFontName());
      setSampleFootnoteFontSize(style.getFootnoteStyle().getFontSize());
      setSampleFootnoteFontStyle(style.getFootnoteStyle().getFontStyle());
      setSampleFootnoteFontColor(style.getFootnoteStyle().getFontColor());
      setSampleFootnoteBackground(style.getFootnoteStyle().getBackgroundColor());
      setSampleFootnoteStrikeThrough(style.getFootnoteStyle().isStrikeThrough());
      setSampleFootnoteUnderline(style.getFootnoteStyle().isUnderline());
    }
    if (style.getPageControlStyle() != null)
    {
      setSamplePageControlFontName(style.getPageControlStyle().getFontName());
      setSamplePageControlFontSize(style.getPageControlStyle().getFontSize());
      setSamplePageControlFontStyle(style.getPageControlStyle().getFontStyle());
      setSamplePageControlFontColor(style.getPageControlStyle().getFontColor());
      setSamplePageControlBackground(style.getPageControlStyle().getBackgroundColor());
      setSamplePageControlStrikeThrough(style.getPageControlStyle().isStrikeThrough());
      setSamplePageControlUnderline(style.getPageControlStyle().isUnderline());
    }
    if (style.getRowHeaderStyle() != null)
    {
      setSampleTableRowHeaderFontName(style.getRowHeaderStyle().getFontName());
      setSampleTableRowHeaderFontSize(style.getRowHeaderStyle().getFontSize());
      setSampleTableRowHeaderFontStyle(style.getRowHeaderStyle().getFontStyle());
      setSampleTableRowHeaderFontColor(style.getRowHeaderStyle().getFontColor());
      setSampleTableRowHeaderBackground(style.getRowHeaderStyle().getBackgroundColor());
      setSampleTableRowHeaderStrikeThrough(style.getRowHeaderStyle().isStrikeThrough());
      setSampleTableRowHeaderUnderline(style.getRowHeaderStyle().isUnderline());
    }
    if (style.getColumnHeaderStyle() != null)
    {
      setSampleTableColumnHeaderFontName(style.getColumnHeaderStyle().getFontName());
      setSampleTableColumnHeaderFontSize(style.getColumnHeaderStyle().getFontSize());
      setSampleTableColumnHeaderFontStyle(style.getColumnHeaderStyle().getFontStyle());
      setSampleTableColumnHeaderFontColor(style.getColumnHeaderStyle().getFontColor());
      setSampleTableColumnHeaderBackground(style.getColumnHeaderStyle().getBackgroundColor());
      setSampleTableColumnHeaderStrikeThrough(style.getColumnHeaderStyle().isStrikeThrough());
      setSampleTableColumnHeaderUnderline(style.getColumnHeaderStyle().isUnderline());
    }
    if (style.getDatabodyStyle() != null)
    {
      setSampleTableDatabodyFontName(style.getDatabodyStyle().getFontName());
      setSampleTableDatabodyFontSize(style.getDatabodyStyle().getFontSize());
      setSampleTableDatabodyFontStyle(style.getDatabodyStyle().getFontStyle());
      setSampleTableDatabodyFontColor(style.getDatabodyStyle().getFontColor());
      setSampleTableDatabodyBackground(style.getDatabodyStyle().getBackgroundColor());
      setSampleTableDatabodyStrikeThrough(style.getDatabodyStyle().isStrikeThrough());
      setSampleTableDatabodyUnderline(style.getDatabodyStyle().isUnderline());
    }
    setSampleTableVerticalGridLineShow(style.isVerticalGridlines());
    setSampleTableHorizontalGridLineShow(style.isHorizontalGridlines());
  }

  /**
   * Copies a UIStyle into the linked panels: the formats panel's default view styles, the title
   * panel's texts and the options panel's grid lines. Each panel is optional. propertyChnageFlag
   * is cleared for the whole run, so the change events those panels fire back are ignored and do
   * not become a new custom style.
   */
  private void updateSubPanels(UIStyle style)
  {
    propertyChnageFlag = false;
    if (m_formatsPanel != null)
    {
      // The page control view style is fetched before its section check; each later section
      // fetches its own area's view style.
      ViewStyle tmpViewStyle = m_formatsPanel.getDefaultPageControlViewStyle();
      String fontName;
      int fontStyle;
      int fontSize;
      Font font;
      Color fontColor;
      Color background;
      boolean isUnderline;
      boolean isStrikeThrough;
      if (style.getPageControlStyle() != null)
      {
        fontName = style.getPageControlStyle().getFontName();
        fontStyle = style.getPageControlStyle().getFontStyle();
        fontSize = style.getPageControlStyle().getFontSize();
        // The style stores font name, style and size separately, so a Font is rebuilt from the
        // three before it is handed over.
        font = new Font(fontName, fontStyle, fontSize);
        fontColor = style.getPageControlStyle().getFontColor();
        background = style.getPageControlStyle().getBackgroundColor();
        isUnderline = style.getPageControlStyle().isUnderline();
        isStrikeThrough = style.getPageControlStyle().isStrikeThrough();
        tmpViewStyle.setFont(font);
        tmpViewStyle.setForeground(fontColor);
        tmpViewStyle.setBackground(background);
        tmpViewStyle.setUnderline(isUnderline);
        tmpViewStyle.setStrikeThrough(isStrikeThrough);
      }

      if (style.getRowHeaderStyle() != null)
      {
        // tmpViewStyle is switched to the default row header style before the row header values
        // are written into it.
        tmpViewStyle = m_formatsPanel.getDefaultRowHeaderViewStyle();
        fontName = style.getRowHeaderStyle().getFontName();
        fontStyle = style.getRowHeaderStyle().getFontStyle();
        fontSize = style.getRowHeaderStyle().getFontSize();
        font = new Font(fontName, fontStyle, fontSize);
        fontColor = style.getRowHeaderStyle().getFontColor();
        background = style.getRowHeaderStyle().getBackgroundColor();
        isUnderline = style.getRowHeaderStyle().isUnderline();
        isStrikeThrough = style.getRowHeaderStyle().isStrikeThrough();
        tmpViewStyle.setFont(font);
        tmpViewStyle.setForeground(fontColor);
        tmpViewStyle.setBackground(background);
        tmpViewStyle.setUnderline(isUnderline);
        tmpViewStyle.setStrikeThrough(isStrikeThrough);
      }

      if (style.getColumnHeaderStyle() != null)
      {
        tmpViewStyle = m_formatsPanel.getDefaultColumnHeaderViewStyle();
        fontName = style.getColumnHeaderStyle().getFontName();
        fontStyle = style.getColumnHeaderStyle().getFontStyle();
        fontSize = style.getColumnHeaderStyle().getFontSize();
        font = new Font(fontName, fontStyle, fontSize);
        fontColor = style.getColumnHeaderStyle().getFontColor();
        background = style.getColumnHeaderStyle().getBackgroundColor();
        isUnderline = style.getColumnHeaderStyle().isUnderline();
        isStrikeThrough = style.getColumnHeaderStyle().isStrikeThrough();
        tmpViewStyle.setFont(font);
        tmpViewStyle.setForeground(fontColor);
        tmpViewStyle.setBackground(background);
        tmpViewStyle.setUnderline(isUnderline);
        tmpViewStyle.setStrikeThrough(isStrikeThrough);
      }

      if (style.getDatabodyStyle() != null)
      {
        tmpViewStyle = m_formatsPanel.getDefaultDatabodyViewStyle();
        fontName = style.getDatabodyStyle().getFontName();
        fontStyle = style.getDatabodyStyle().getFontStyle();
        fontSize = style.getDatabodyStyle().getFontSize();
        font = new Font(fontName, fontStyle, fontSize);
        fontColor = style.getDatabodyStyle().getFontColor();
        background = style.getDatabodyStyle().getBackgroundColor();
        isUnderline = style.getDatabodyStyle().isUnderline();
        isStrikeThrough = style.getDatabodyStyle().isStrikeThrough();
        tmpViewStyle.setFont(font);
        tmpViewStyle.setForeground(fontColor);
        tmpViewStyle.setBackground(background);
        tmpViewStyle.setUnderline(isUnderline);
        tmpViewStyle.setStrikeThrough(isStrikeThrough);
      }
    }

    if (m_titlePanel != null)
    {
      String fontName;
      int fontStyle;
      int fontSize;
      Font font;
      Color fontColor;
      Color bgColor;
      boolean isUnderline;
      boolean isStrikeThrough;

      if (style.getTitleStyle() != null)
      {
        fontName = style.getTitleStyle().getFontName();
        fontStyle = style.getTitleStyle().getFontStyle();
        fontSize = style.getTitleStyle().getFontSize();
        font = new Font(fontName, fontStyle, fontSize);
        fontColor = style.getTitleStyle().getFontColor();
        bgColor = style.getTitleStyle().getBackgroundColor();
        isUnderline = style.getTitleStyle().isUnderline();
        isStrikeThrough = style.getTitleStyle().isStrikeThrough();
        // The title panel receives font, underline, strike-through and both colours in a single
        // call.
        m_titlePanel.setTitle(font, isUnderline, isStrikeThrough, fontColor, bgColor);
      }

      if (style.getSubtitleStyle() != null)
      {
        fontName = style.getSubtitleStyle().getFontName();
        fontStyle = style.getSubtitleStyle().getFontStyle();
        fontSize = style.getSubtitleStyle().getFontSize();
        font = new Font(fontName, fontStyle, fontSize);
        fontColor = style.getSubtitleStyle().getFontColor();
        bgColor = style.getSubtitleStyle().getBackgroundColor();
        isUnderline = style.getSubtitleStyle().isUnderline();
        isStrikeThrough = style.getSubtitleStyle().isStrikeThrough();
        m_titlePanel.setSubtitle(font, isUnderline, isStrikeThrough, fontColor, bgColor);
      }

      if (style.getFootnoteStyle() != null)
      {
        fontName = style.getFootnoteStyle().getFontName();
        fontStyle = style.getFootnoteStyle().getFontStyle();
        fontSize = style.getFootnoteStyle().getFontSize();
        font = new Font(fontName, fontStyle, fontSize);
        fontColor = style.getFootnoteStyle().getFontColor();
        bgColor = style.getFootnoteStyle().getBackgroundColor();
        isUnderline = style.getFootnoteStyle().isUnderline();
        isStrikeThrough = style.getFootnoteStyle().isStrikeThrough();
        m_titlePanel.setFootnote(font, isUnderline, isStrikeThrough, fontColor, bgColor);
      }
    }

    if (m_optionsPanel != null)
    {
      // Grid line flags are pushed even when no other panel is linked.
      m_optionsPanel.setVerticalGridLineShow(style.isVerticalGridlines());
      m_optionsPanel.setHorizontalGridLineShow(style.isHorizontalGridlines());
    }
    // Restored so that later edits the user makes in the linked panels are picked up again by
    // propertyChange.
    propertyChnageFlag = true;
  }

  /**
   * Reverse of updateSubPanels: reads the linked panels' current settings into the given style. It
   * overwrites the page control, row and column header, data body, title, subtitle, footnote and
   * grid line values. A panel that is not set leaves its sections unchanged. From the title panel
   * only font, colours and underline are read.
   */
  private void updateCustomStyle(UIStyle style)
  {
    if (m_formatsPanel != null)
    {
      ViewStyle tmpViewStyle = m_formatsPanel.getDefaultPageControlViewStyle();
      Font font = tmpViewStyle.getFont();
      Color fontColor = tmpViewStyle.getForeground();
      Color background = tmpViewStyle.getBackground();
      boolean isUnderline = tmpViewStyle.isUnderline();
      boolean isStrikeThrough = tmpViewStyle.isStrikeThrough();
      // Each view style's Font is split into name, size and style, because the style sections
      // store those separately.
      style.getPageControlStyle().setFontName(font.getName());
      style.getPageControlStyle().setFontSize(font.getSize());
      style.getPageControlStyle().setFontStyle(font.getStyle());
      style.getPageControlStyle().setFontColor(fontColor);
      style.getPageControlStyle().setBackgroundColor(background);
      style.getPageControlStyle().setStrikeThrough(isStrikeThrough);
      style.getPageControlStyle().setUnderline(isUnderline);

      tmpViewStyle = m_formatsPanel.getDefaultRowHeaderViewStyle();
      font = tmpViewStyle.getFont();
      fontColor = tmpViewStyle.getForeground();
      background = tmpViewStyle.getBackground();
      isUnderline = tmpViewStyle.isUnderline();
      isStrikeThrough = tmpViewStyle.isStrikeThrough();
      style.getRowHeaderStyle().setFontName(font.getName());
      style.getRowHeaderStyle().setFontSize(font.getSize());
      style.getRowHeaderStyle().setFontStyle(font.getStyle());
      style.getRowHeaderStyle().setFontColor(fontColor);
      style.getRowHeaderStyle().setBackgroundColor(background);
      style.getRowHeaderStyle().setStrikeThrough(isStrikeThrough);
      style.getRowHeaderStyle().setUnderline(isUnderline);

      tmpViewStyle = m_formatsPanel.getDefaultColumnHeaderViewStyle();
      font = tmpViewStyle.getFont();
      fontColor = tmpViewStyle.getForeground();
      background = tmpViewStyle.getBackground();
      isUnderline = tmpViewStyle.isUnderline();
      isStrikeThrough = tmpViewStyle.isStrikeThrough();
      style.getColumnHeaderStyle().setFontName(font.getName());
      style.getColumnHeaderStyle().setFontSize(font.getSize());
      style.getColumnHeaderStyle().setFontStyle(font.getStyle());
      style.getColumnHeaderStyle().setFontColor(fontColor);
      style.getColumnHeaderStyle().setBackgroundColor(background);
      style.getColumnHeaderStyle().setStrikeThrough(isStrikeThrough);
      style.getColumnHeaderStyle().setUnderline(isUnderline);

      tmpViewStyle = m_formatsPanel.getDefaultDatabodyViewStyle();
      font = tmpViewStyle.getFont();
      fontColor = tmpViewStyle.getForeground();
      background = tmpViewStyle.getBackground();
      isUnderline = tmpViewStyle.isUnderline();
      isStrikeThrough = tmpViewStyle.isStrikeThrough();
      style.getDatabodyStyle().setFontName(font.getName());
      style.getDatabodyStyle().setFontSize(font.getSize());
      style.getDatabodyStyle().setFontStyle(font.getStyle());
      style.getDatabodyStyle().setFontColor(fontColor);
      style.getDatabodyStyle().setBackgroundColor(background);
      style.getDatabodyStyle().setStrikeThrough(isStrikeThrough);
      style.getDatabodyStyle().setUnderline(isUnderline);
    }

    if (m_titlePanel != null)
    {
      // Title font parts are read one at a time from the title panel; the subtitle and footnote
      // blocks below repeat the same pattern.
      String fontName = m_titlePanel.getTitleFont().getName();
      int fontStyle = m_titlePanel.getTitleFont().getStyle();
      int fontSize = m_titlePanel.getTitleFont().getSize();
      Color fontColor = m_titlePanel.getTitleForeground();
      Color bgColor = m_titlePanel.getTitleBackground();
      boolean isUnderline = m_titlePanel.isTitleUnderline();
      style.getTitleStyle().setFontName(fontName);
      style.getTitleStyle().setFontSize(fontSize);
      style.getTitleStyle().setFontStyle(fontStyle);
      style.getTitleStyle().setFontColor(fontColor);
      style.getTitleStyle().setBackgroundColor(bgColor);
      style.getTitleStyle().setUnderline(isUnderline);

      fontName = m_titlePanel.getSubtitleFont().getName();
      fontStyle = m_titlePanel.getSubtitleFont().getStyle();
      fontSize = m_titlePanel.getSubtitleFont().getSize();
      fontColor = m_titlePanel.getSubtitleForeground();
      bgColor = m_titlePanel.getSubtitleBackground();
      isUnderline = m_titlePanel.isSubtitleUnderline();
      style.getSubtitleStyle().setFontName(fontName);
      style.getSubtitleStyle().setFontSize(fontSize);
      style.getSubtitleStyle().setFontStyle(fontStyle);
      style.getSubtitleStyle().setFontColor(fontColor);
      style.getSubtitleStyle().setBackgroundColor(bgColor);
      style.getSubtitleStyle().setUnderline(isUnderline);

      fontName = m_titlePanel.getFootnoteFont().getName();
      fontStyle = m_titlePanel.getFootnoteFont().getStyle();
      fontSize = m_titlePanel.getFootnoteFont().getSize();
      fontColor = m_titlePanel.getFootnoteForeground();
      bgColor = m_titlePanel.getFootnoteBackground();
      isUnderline = m_titlePanel.isFootnoteUnderline();
      style.getFootnoteStyle().setFontName(fontName);
      style.getFootnoteStyle().setFontSize(fontSize);
      style.getFootnoteStyle().setFontStyle(fontStyle);
      style.getFootnoteStyle().setFontColor(fontColor);
      style.getFootnoteStyle().setBackgroundColor(bgColor);
      style.getFootnoteStyle().setUnderline(isUnderline);
    }

    if (m_optionsPanel != null)
    {
      // The options panel's current grid line flags become part of the style.
      style.setVerticalGridlines(m_optionsPanel.isVerticalGridLineShow());
      style.setHorizontalGridlines(m_optionsPanel.isHorizontalGridLineShow());
    }
  }

  /**
   * Sets the locale.
   *
   * @param loc the Locale.
   */
  public void setLocale(Locale loc)
  {
    // Also reloads rBundle, and _initialize relies on this to get the bundle before reading any
    // text. Labels already built keep their old text until the panel is rebuilt.
    super.setLocale(loc);
    updateResourceBundle(loc);
  }

  /**
   * Returns the context sensitive help ID of the StylePanel, which is the
   * class name.
   *
   * @return The context sensitive help ID of the StylePanel
   */
   public String getHelpContextID()
   {
     // The value given to setHelpContextID, else the class name.
     if (m_strHelpContextID != null)
       return m_strHelpContextID;
     return getClass().getName();
   }

  /**
   * Sets the context sensitive help ID of the StylePanel.
   *
   * @param strHelpContextID The HelpContext ID of StylePanel
   */
   public void setHelpContextID(String strHelpContextID)
   {
     m_strHelpContextID = strHelpContextID;
   }

  /**
   * Applies the selected style to the underlying grid view.
   *
   * @return true if a style was applied.
   */
  public boolean apply()
  {
    // Only an index inside m_UIStyleVector is applied. With no selection the index is -1 and false
    // is returned.
    if (m_styleList.getSelectedIndex() >= 0 &&
        m_styleList.getSelectedIndex() < m_UIStyleVector.size())
    {
      UIStyle style = (UIStyle)m_UIStyleVector.elementAt(m_styleList.getSelectedIndex());
      if (style == null)
        return false;
      // Each area's ViewStyle is fetched from the grid view and its setters are called with values
      // from the matching style section.
      ViewStyle tmpViewStyle = m_gridView.getPagingControl().getViewStyle();
      String fontName = style.getPageControlStyle().getFontName();
      int fontStyle = style.getPageControlStyle().getFontStyle();
      int fontSize = style.getPageControlStyle().getFontSize();
      Font font = new Font(fontName, fontStyle, fontSize);
      Color fontColor = style.getPageControlStyle().getFontColor();
      Color background = style.getPageControlStyle().getBackgroundColor();
      boolean isUnderline = style.getPageControlStyle().isUnderline();
      boolean isStrikeThrough = style.getPageControlStyle().isStrikeThrough();
      tmpViewStyle.setFont(font);
      tmpViewStyle.setForeground(fontColor);
      tmpViewStyle.setBackground(background);
      tmpViewStyle.setUnderline(isUnderline);
      tmpViewStyle.setStrikeThrough(isStrikeThrough);


      // The row header, column header and data body blocks below repeat the page control block,
      // each against its own area's view style.
      tmpViewStyle = m_gridView.getRowHeader().getViewStyle();
      fontName = style.getRowHeaderStyle().getFontName();
      fontStyle = style.getRowHeaderStyle().getFontStyle();
      fontSize = style.getRowHeaderStyle().getFontSize();
      font = new Font(fontName, fontStyle, fontSize);
      fontColor = style.getRowHeaderStyle().getFontColor();
      background = style.getRowHeaderStyle().getBackgroundColor();
      isUnderline = style.getRowHeaderStyle().isUnderline();
      isStrikeThrough = style.getRowHeaderStyle().isStrikeThrough();
      tmpViewStyle.setFont(font);
      tmpViewStyle.setForeground(fontColor);
      tmpViewStyle.setBackground(background);
      tmpViewStyle.setUnderline(isUnderline);
      tmpViewStyle.setStrikeThrough(isStrikeThrough);


      tmpViewStyle = m_gridView.getColumnHeader().getViewStyle();
      fontName = style.getColumnHeaderStyle().getFontName();
      fontStyle = style.getColumnHeaderStyle().getFontStyle();
      fontSize = style.getColumnHeaderStyle().getFontSize();
      font = new Font(fontName, fontStyle, fontSize);
      fontColor = style.getColumnHeaderStyle().getFontColor();
      background = style.getColumnHeaderStyle().getBackgroundColor();
      isUnderline = style.getColumnHeaderStyle().isUnderline();
      isStrikeThrough = style.getColumnHeaderStyle().isStrikeThrough();
      tmpViewStyle.setFont(font);
      tmpViewStyle.setForeground(fontColor);
      tmpViewStyle.setBackground(background);
      tmpViewStyle.setUnderline(isUnderline);
      tmpViewStyle.setStrikeThrough(isStrikeThrough);

      tmpViewStyle = m_gridView.getDatabody().getViewStyle();
      fontName = style.getDatabodyStyle().getFontName();
      fontStyle = style.getDatabodyStyle().getFontStyle();
      fontSize = style.getDatabodyStyle().getFontSize();
      font = new Font(fontName, fontStyle, fontSize);
      fontColor = style.getDatabodyStyle().getFontColor();
      background = style.getDatabodyStyle().getBackgroundColor();
      isUnderline = style.getDatabodyStyle().isUnderline();
      isStrikeThrough = style.getDatabodyStyle().isStrikeThrough();
      tmpViewStyle.setFont(font);
      tmpViewStyle.setForeground(fontColor);
      tmpViewStyle.setBackground(background);
      tmpViewStyle.setUnderline(isUnderline);
      tmpViewStyle.setStrikeThrough(isStrikeThrough);

      // Title, subtitle and footnote receive font, underline and colours; no strike-through value
      // is set on them.
      Title title = (Title) m_gridView.getDataviewTitle();
      fontName = style.getTitleStyle().getFontName();
      fontStyle = style.getTitleStyle().getFontStyle();
      fontSize = style.getTitleStyle().getFontSize();
      font = new Font(fontName, fontStyle, fontSize);
      fontColor = style.getTitleStyle().getFontColor();
      background = style.getTitleStyle().getBackgroundColor();
      isUnderline = style.getTitleStyle().isUnderline();
      title.setFont(font);
      title.setUnderline(isUnderline);
      title.setForeground(fontColor);
      title.setBackground(background);


      Subtitle subtitle = (Subtitle) m_gridView.getDataviewSubtitle();
      fontName = style.getSubtitleStyle().getFontName();
      fontStyle = style.getSubtitleStyle().getFontStyle();
      fontSize = style.getSubtitleStyle().getFontSize();
      font = new Font(fontName, fontStyle, fontSize);
      fontColor = style.getSubtitleStyle().getFontColor();
      background = style.getSubtitleStyle().getBackgroundColor();
      isUnderline = style.getSubtitleStyle().isUnderline();
      subtitle.setFont(font);
      subtitle.setUnderline(isUnderline);
      subtitle.setForeground(fontColor);
      subtitle.setBackground(background);

      Footnote footnote = (Footnote) m_gridView.getDataviewFootnote();
      fontName = style.getFootnoteStyle().getFontName();
      fontStyle = style.getFootnoteStyle().getFontStyle();
      fontSize = style.getFootnoteStyle().getFontSize();
      font = new Font(fontName, fontStyle, fontSize);
      fontColor = style.getFootnoteStyle().getFontColor();
      background = style.getFootnoteStyle().getBackgroundColor();
      isUnderline = style.getFootnoteStyle().isUnderline();
      footnote.setFont(font);
      footnote.setUnderline(isUnderline);
      footnote.setForeground(fontColor);
      footnote.setBackground(background);

      // Grid line visibility is set last, from the style's horizontal and vertical flags.
      m_gridView.setHGridVisible(style.isHorizontalGridlines());
      m_gridView.setVGridVisible(style.isVerticalGridlines());

      return true;
    }

    return false;
  }

  /**
   * Adds a style to the end of the list of styles displayed
   * in this panel.
   *
   * @param style the UIStyle
   */
  public void addStyleToList(UIStyle style)
  {
    // Null styles are ignored. The UIStyle and its name are appended together so both vectors stay
    // aligned by index. The list is then given the names vector again so it shows the new entry.
    if(style == null) return;
    m_UIStyleVector.addElement(style);
    m_styleVector.addElement(style.getName());
    m_styleList.setListData(m_styleVector);
  }

  /**
   * Remove the style at the index position passed in.
   *
   * @param index the index position of the UIStyle in the list
   */
  public void removeStyleFromList(int index)
  {
    // Indexes at or past the end are ignored; a negative index is passed on to Vector, which
    // throws. Both vectors lose the same position.
    if(index >= m_UIStyleVector.size())
      return;
    m_UIStyleVector.removeElementAt(index);
    m_styleVector.removeElementAt(index);
    m_styleList.setListData(m_styleVector);
  }

  /**
   * Set the CustomObjectManager for holding saved styles.
   *
   * @param customObjectManager a storage for persistent objects
   */
  public void setCustomObjectManager(CustomObjectManager customObjectManager)
  {
    // A null manager only disables saving. Otherwise every saved object of type Style is listed
    // and appended to the list.
    m_customObjectManager = customObjectManager;
    if(customObjectManager == null)
    {
      m_saveStyleButton.setEnabled(false);
    }
    else if (m_customStyle != null)
    {
      // With a custom style present, the last list entry is removed first, and the custom style is
      // appended again after the saved styles, so it ends up last.
      removeStyleFromList(m_UIStyleVector.size()-1);
      m_saveStyleButton.setEnabled(true);
      Vector vector = customObjectManager.listAllObjects("Style");
      if(vector != null)
      {
        for(int i=0; i<vector.size(); i++)
        {
          UIStyle tmpUIStyle = (UIStyle)((ObjectBinding)vector.elementAt(i)).getObject();
          String objectName = ((ObjectBinding)vector.elementAt(i)).getLabelName();
          // Only the part after the last slash names the style; a label a/b/Blue gives Blue, and a
          // label with no slash is used whole.
          if (objectName.indexOf("/") != -1)
            tmpUIStyle.setName(objectName.substring(objectName.lastIndexOf("/")+1, objectName.length()));
          else
            tmpUIStyle.setName(objectName);
          addStyleToList(tmpUIStyle);
        }
      }
      addStyleToList(m_customStyle);
    }
    else
    {
      // Without a custom style, the saved styles are simply appended after the existing entries.
      Vector vector = customObjectManager.listAllObjects("Style");
      if(vector != null)
      {
        for(int i=0; i<vector.size(); i++)
        {
          UIStyle tmpUIStyle = (UIStyle)((ObjectBinding)vector.elementAt(i)).getObject();
          String objectName = ((ObjectBinding)vector.elementAt(i)).getLabelName();
          if (objectName.indexOf("/") != -1)
            tmpUIStyle.setName(objectName.substring(objectName.lastIndexOf("/")+1, objectName.length()));
          else
            tmpUIStyle.setName(objectName);
          addStyleToList(tmpUIStyle);
        }
      }
    }
  }

  /**
   * Get the CustomObjectManager for holding saved styles.
   *
   * @return CustomObjectManager a storage for persistent objects
   */
  public CustomObjectManager getCustomObjectManager()
  {
    return m_customObjectManager;
  }

  /**
   * Gets the preferred size of this panel
   */
  public Dimension getPreferredSize()
  {

    // Both sizes come from bundle entries parsed as integers; a non-numeric entry throws
    // NumberFormatException. The preview width in _initialize is derived from this width.
    int width = Integer.parseInt(rBundle.getString("StylePanelWidth"));
    int height = Integer.parseInt(rBundle.getString("StylePanelHeight"));
    return new Dimension(width, height);
  }

  /**
   * Sets the application name.
   *
   * @param name the name of the application
   */
  public void setApplicationName(String name)
  {
    m_applicationName = name;
  }

  /**
   * Gets the application name.
   */
  public String getApplicationName()
  {
    return m_applicationName;
  }

  /**
   * Gets the minimum size of this panel
   */
  public Dimension getMinimumSize()
  {
    // Minimum and preferred size are equal, both taken from the bundle.
    return getPreferredSize();
  }

  /**
   * Not implemented
   */
  public void stateChanged(ChangeEvent e)
  {

  }
  /**
   * Not implemented
   */
  public void itemStateChanged(ItemEvent e)
  {

  }
  /**
   * Invoked when a bound property is changed.
   */
  public void propertyChange(PropertyChangeEvent e)
  {
    // While a style is being pushed into the linked panels, their events are ignored. Without
    // this, selecting a style would copy it straight back into the custom style.
    if (!propertyChnageFlag)
      return;
    // A default format change in the formats panel creates the custom style on first use, named
    // from the StyleCustom bundle entry and appended to the list. The style is then filled from
    // all linked panels and selected. Selecting it makes the list renderer load it into the
    // preview.
    if (e.getSource() == getFormatsPanel() &&
        e.getPropertyName().equals("DefaultFormatChanged"))
    {
        if (m_customStyle == null)
        {
          m_customStyle = new UIStyle("1", "1", "1", false, false);
          m_customStyle.setName(rBundle.getString("StyleCustom"));
          addStyleToList(m_customStyle);
        }
        updateCustomStyle(m_customStyle);
        // The custom style is found by identity. If it were not in the vector, j would stay 0 and
        // the first entry would be selected.
        int j = 0;
        for  (int i = 0; i< m_UIStyleVector.size(); i++)
        {
          if (m_UIStyleVector.elementAt(i) == m_customStyle)
          {
            j = i;
            break;
          }
        }
        m_styleList.setSelectedIndex(j);
    }
    else if (e.getSource() == getTitlePanel() &&
        e.getPropertyName().equals("DefaultFormatChanged"))
    {
        // Same handling for a format change in the title panel: create the custom style if needed,
        // refresh it from every linked panel, select it.
        int j = 0;
        if (m_customStyle == null)
        {
          m_customStyle = new UIStyle("1", "1", "1", false, false);
          m_customStyle.setName(rBundle.getString("StyleCustom"));
          addStyleToList(m_customStyle);
        }
        updateCustomStyle(m_customStyle);
        for  (int i = 0; i< m_UIStyleVector.size(); i++)
        {
          if (m_UIStyleVector.elementAt(i) == m_customStyle)
          {
            j = i;
            break;
          }
        }
        m_styleList.setSelectedIndex(j);
    }
    else if (e.getSource() == getOptionsPanel() &&
             (e.getPropertyName().equals("HorizontalGridVisible") ||
             e.getPropertyName().equals("VerticalGridVisible")))
    {
        // From the options panel only the two grid line properties count; other property names are
        // ignored.
        if (m_customStyle == null)
        {
          m_customStyle = new UIStyle("1", "1", "1", false, false);
          m_customStyle.setName(rBundle.getString("StyleCustom"));
          addStyleToList(m_customStyle);
        }
        updateCustomStyle(m_customStyle);
        int j = 0;
        for  (int i = 0; i< m_UIStyleVector.size(); i++)
        {
          if (m_UIStyleVector.elementAt(i) == m_customStyle)
          {
            j = i;
            break;
          }
        }
        m_styleList.setSelectedIndex(j);
    }
  }

  /**
   * Sets the HelpEnabled flag.
   *
   */
  public void setHelpEnabled(boolean bValue)
  {
    m_bHelpEnabled = bValue;
  }

  /**
   * Invoked when actions occurred.
   */
  public void actionPerformed(ActionEvent e)
  {
    // Only the save button is handled. The UIStyle at the selected index is saved under type
    // Style; a null result leaves the list unchanged.
    if (e.getSource() == m_saveStyleButton)
    {
      // save the selected style and list it under its saved name
      if(m_styleList.getSelectedValue() == null)
        return;
      ObjectBinding newObject = m_customObjectManager.saveObjectByType("Style", (StringXMLizable)m_UIStyleVector.elementAt(m_styleList.getSelectedIndex()));
      if (newObject != null)
      {
        // The first name equal to the StyleCustom entry is removed, and the saved label is
        // appended at the end of the names list. m_UIStyleVector is not touched, so the same
        // UIStyle object stays at its index.
        m_styleVector.removeElement(rBundle.getString("StyleCustom"));
        m_styleVector.addElement(newObject.getLabelName());
        m_styleList.setListData(m_styleVector);
        m_styleList.setSelectedValue(newObject.getLabelName(), true);
        // Clearing the custom style means the next edit in a linked panel creates a fresh custom
        // entry instead of changing the saved one.
        m_customStyle = null;
      }
    }
  }

  /**
   * Gets the HelpEnabled flag.
   *
   */
  public boolean isHelpEnabled()
  {
    return m_bHelpEnabled;
  }

  /**
   * Sets the formats panel whose default format changes update the custom style.
   */
  public void setFormatsPanel(FormatsPanel formatsPanel)
  {
    // The listener is removed from the old panel before it is added to the new one. Events from a
    // replaced panel stop arriving, and setting the same panel twice leaves one registration.
    if (m_formatsPanel != null)
      m_formatsPanel.removePropertyChangeListener(this);
    m_formatsPanel = formatsPanel;
    if (m_formatsPanel != null)
      m_formatsPanel.addPropertyChangeListener(this);
  }

  /**
   * Sets the options panel whose grid line changes update the custom style.
   */
  public void setOptionsPanel(OptionsPanel optionsPanel)
  {
    if (m_optionsPanel != null)
      m_optionsPanel.removePropertyChangeListener(this);
    // Same swap for the options panel, whose grid line events feed the custom style.
    m_optionsPanel = optionsPanel;
    if (m_optionsPanel != null)
      m_optionsPanel.addPropertyChangeListener(this);
  }

  /**
   * Sets the title panel whose format changes update the custom style.
   */
  public void setTitlePanel(TitlePanel titlePanel)
  {
    if (m_titlePanel != null)
      m_titlePanel.removePropertyChangeListener(this);
    // Same swap for the title panel, whose format changes feed the custom style.
    m_titlePanel = titlePanel;
    if (m_titlePanel != null)
      m_titlePanel.addPropertyChangeListener(this);
  }

  public FormatsPanel getFormatsPanel()
  {
    return m_formatsPanel;
  }

  public OptionsPanel getOptionsPanel()
  {
    return m_optionsPanel;
  }

  public TitlePanel getTitlePanel()
  {
    return m_titlePanel;
  }

  protected String m_applicationName;
  protected boolean m_bHelpEnabled;

  protected ErrorHandler m_eh = null;
  protected JPanel m_samplePanel;
  protected JTable m_sampleTable;
  protected JList m_styleList;
  /**
   * Names shown in the list, kept aligned by index with m_UIStyleVector.
   */
  protected Vector m_styleVector = new Vector();

  // UIStyles backing the names in m_styleVector
  protected Vector m_UIStyleVector = new Vector();

  /**
   * Enabled only while the custom style is selected and a manager is set.
   */
  protected JButton m_saveStyleButton;
  protected JPanel m_sampleTableHeaderPanel;

  protected JButtonSupportUnderlineAndStrikeThrough m_titleButton;
  protected JButtonSupportUnderlineAndStrikeThrough m_subtitleButton;
  protected JButtonSupportUnderlineAndStrikeThrough m_footnoteButton;
  protected JButtonSupportUnderlineAndStrikeThrough m_pageButton;
  protected JButton m_sampleTableHeaderButton0;
  protected JButtonSupportUnderlineAndStrikeThrough m_sampleTableHeaderButton01;
  protected JButtonSupportUnderlineAndStrikeThrough m_sampleTableHeaderButton1;
  protected JButtonSupportUnderlineAndStrikeThrough m_sampleTableHeaderButton2;
  protected JButton m_sampleTableHighlighterButton0;
  protected JButtonSupportUnderlineAndStrikeThrough m_sampleTableHighlighterButton01;
  protected JButtonSupportUnderlineAndStrikeThrough m_sampleTableHighlighterButton1;
  protected JButtonSupportUnderlineAndStrikeThrough m_sampleTableHighlighterButton2;
  protected JPanel titlePanel;
  protected JPanel subtitlePanel;
  protected JPanel footnotePanel;

  /**
   * Grey panel behind the page label; it holds the page control background colour.
   */
  protected JPanel tmpPagePanel;
  /**
   * 12 pixel strip between the column headers and the table, added to the preview only in crosstab
   * mode.
   */
  protected JPanel sampleTableHighlighterPanel;
  protected JScrollPane scrollPaneType;
  protected FormatsPanel m_formatsPanel;
  protected OptionsPanel m_optionsPanel;
  protected TitlePanel m_titlePanel;
  protected CustomObjectManager m_customObjectManager = null;
  /**
   * Unsaved style built from edits in the linked panels. It is created on the first change event,
   * appended to the list, and set back to null after it is saved.
   */
  protected UIStyle m_customStyle = null;
  protected String m_strHelpContextID;

  /**
   * Loaded by updateResourceBundle; read for every label, the custom style name and the panel
   * size.
   */
  ResourceBundle rBundle = null;
  private boolean isSetFocus = true;

  /**
   * Shared cell renderer. It also holds the crosstab mode, the row header and data body fonts and
   * colours, and the row height. It is created by the field initializer, before the constructor
   * body calls _initialize, which reads it.
   */
  SampleTableCellRender m_sampleTableCellRender = new SampleTableCellRender(this);
  /**
   * Cleared while this panel pushes a style into the linked panels, so propertyChange ignores the
   * events that push causes.
   */
  private boolean propertyChnageFlag = true;

  /**
   * 4 rows of 3 cells. Column 0 is drawn with the row header settings and columns 1 and 2 with the
   * data body settings.
   */
  protected static final Object[][] sample = {
    {"Total product", "412,112.00", "675,032.00"},
    {"Total audio", "247,120.00", "984,288.00"},
    {"Total TV", "16,016.00", "596,344.00"},
    {"Received", "583,892.25", "509,064.00"}};

  /**
   * List renderer that also acts on selection. Each time the selected cell is painted, it loads
   * that style into the preview and the linked panels. It then enables saving only when the
   * selected entry is the custom style and a manager is set. Because this runs on every repaint of
   * the selected cell, the style is applied again each time.
   */
  static class StyleListCellRenderer extends JPanel implements ListCellRenderer
  {
      private JLabel m_label;
      private final StylePanel m_stylePanel;

      public StyleListCellRenderer(StylePanel stylePanel)
      {
        m_stylePanel = stylePanel;
        m_label = new JLabel ();
        setLayout (new BoxLayout (this, BoxLayout.X_AXIS));
        add(m_label);
      }

    public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus)
    {
      // The cell is as wide as the name plus 20 pixels and 18 pixels high. A name 60 pixels wide
      // gives an 80 by 18 cell.
      setPreferredSize(new Dimension(getToolkit().getFontMetrics(m_label.getFont()).stringWidth((String)value)+20, 18));
      if (isSelected) {
        setBackground (list.getSelectionBackground ());
        m_label.setForeground (list.getSelectionForeground ());
        // value is only the name; the UIStyle is fetched from the parallel vector at the same
        // index.
        m_stylePanel.updateSampleTable((UIStyle)m_stylePanel.m_UIStyleVector.elementAt(index));
        // The flag is cleared around the sub-panel update so the events it fires do not rebuild
        // the custom style.
        m_stylePanel.propertyChnageFlag = false;
        m_stylePanel.updateSubPanels((UIStyle)m_stylePanel.m_UIStyleVector.elementAt(index));
        m_stylePanel.propertyChnageFlag = true;
        // The comparison is by identity with the panel's current custom style, so a saved copy
        // with the same name does not enable saving.
        if (m_stylePanel.getCustomObjectManager() != null &&
            (UIStyle)m_stylePanel.m_UIStyleVector.elementAt(index) == m_stylePanel.m_customStyle)
          m_stylePanel.m_saveStyleButton.setEnabled(true);
        else
          m_stylePanel.m_saveStyleButton.setEnabled(false);
      }
      else
      {
        setBackground (list.getBackground ());
        m_label.setForeground (list.getForeground ());
      }
      // The same string becomes the visible text and the accessible name.
      m_label.setText((String)value);
      getAccessibleContext().setAccessibleName((String)value);

      return this;
    }

  }

  /**
   * Opaque JLabel that clamps its font size to a cap and can draw an underline and a
   * strike-through line over its text. It stays out of focus traversal because it only previews
   * formatting.
   */
  static class JButtonSupportUnderlineAndStrikeThrough extends JLabel
  {

    public JButtonSupportUnderlineAndStrikeThrough(StylePanel stylePanel, String text)
    {
      super(text);
      // The cap starts at 30 until setFontSizeLimit changes it; opacity lets background colours
      // show.
      _sizeLimit = 30;
      setOpaque(true);
    }

    public JButtonSupportUnderlineAndStrikeThrough(StylePanel stylePanel)
    {
      _sizeLimit = 30;
      setOpaque(true);
    }

    public boolean isFocusTraversable()
    {
      // Keyboard focus skips these preview labels.
      return false;
    }

    public void setUnderline(boolean isUnderline)
    {
      _isUnderline = isUnderline;
    }

    public void setStrikeThrough(boolean isStrikeThrough)
    {
      _isStrikeThrough = isStrikeThrough;
    }

    public boolean isUnderline()
    {
      return _isUnderline;
    }

    public boolean isStrikeThrough()
    {
      return _isStrikeThrough;
    }

    public void setFontSize(int size)
    {
      // Sizes above the cap are cut down to it; with a cap of 27, a size of 40 becomes 27. setFont
      // clamps again, which changes nothing here.
      if (size > _sizeLimit)
        size = _sizeLimit;
      setFont(new Font(getFont().getName(), getFont().getStyle(), size));
    }

    public void setFont(Font font)
    {
      // Every font change passes through this override, including those from the panel setters and
      // the cell renderer. It builds a new Font from the name, the style and the clamped size.
      int size = font.getSize();
      if (font.getSize() > _sizeLimit)
        size = _sizeLimit;
      super.setFont(new Font(font.getName(), font.getStyle(), size));
    }

    public void setFontSizeLimit(int sizeLimit)
    {
      // The new cap applies from the next setFont; the current font is not resized.
      _sizeLimit = sizeLimit;
    }

    public void paintComponent(Graphics g)
    {
      // The label draws itself first. When a flag is set, the lines are added over the text, which
      // is treated as vertically centred inside the border insets.
      super.paintComponent(g);
      if (isUnderline() || isStrikeThrough())
      {
        String strTxt = getText();

        Border b = getBorder();
        Insets insets;
        if( b != null )
          insets = b.getBorderInsets ( this );
        else
          insets = new Insets(0,0,0,0);
        FontMetrics fm = getToolkit().getFontMetrics(getFont());
        fm.getMaxAscent();
        int x = insets.left;
        int y = insets.top;
        // The inner box is the size minus the insets; the lines' vertical positions come from its
        // height.
        int boundx = getWidth()-insets.right-insets.left;
        int boundy = getHeight()-insets.bottom-insets.top;
        y = insets.top + (boundy-fm.getHeight())/2;
        int sw = fm.stringWidth(strTxt);
        int left = insets.left;
        if (getHorizontalAlignment() == LEFT)
        {}
        else if (getHorizontalAlignment() == CENTER)
        {
          // Centred text starts half the spare width in: an inner width of 390 and a text width of
          // 100 give left = 145.
          left = left+(boundx-sw)/2;
        }
        else if (getHorizontalAlignment() == RIGHT)
        {
          // Right-aligned text starts at the inner width minus the text width.
          left = left+boundx-sw;
        }
        if (isUnderline())
        {
          // The underline sits 4 pixels above the bottom of the centred text box. An inner height
          // of 35 and a font height of 16 give (35 + 16) / 2 - 4 = 21 below the top inset.
          g.drawLine(left, insets.top+ (boundy+fm.getHeight())/2-4,
                     left+sw, insets.top+(boundy+fm.getHeight())/2-4);
        }
        if (isStrikeThrough())
        {
          // The strike-through is drawn at half the inner height, 17 pixels below the top inset
          // when the inner height is 35.
          g.drawLine(left, insets.top+ boundy/2,
                     left+sw, insets.top+boundy/2);
        }
      }
    }

    private int _sizeLimit;

    private boolean _isUnderline;
    private boolean _isStrikeThrough;

  }

  /**
   * Single renderer for every cell of the preview table. It stores the crosstab mode and separate
   * font, colour, background, underline and strike-through settings for row header cells (column
   * 0) and data body cells. It derives the row height from the two fonts. Each call rebuilds this
   * panel's children, so one panel and one label serve all cells.
   */
  static class SampleTableCellRender extends JPanel implements TableCellRenderer
  {
    SampleTableCellRender(StylePanel stylePanel)
    {
      defaultColor = null;
      textButton = new JButtonSupportUnderlineAndStrikeThrough(stylePanel);
      panel = new JPanel();

      // set the default table cell properties
      _height = 25;
      // Defaults are a 16 point plain font with an empty name, black text, a grey 205 header
      // background, a white body, and a 25 pixel row height matching the table's initial one.
      _headerFont = new Font("", Font.PLAIN, 16);
      _databodyFont = new Font("", Font.PLAIN, 16);

      _headerFontColor = new Color(0, 0, 0);
      _databodyFontColor = new Color(0, 0, 0);
      _headerBackground = new Color(205, 205, 205);
      _databodyBackground = Color.white;

      _headerUnderline = false;
      _databodyUnderline = false;

      _headerStrikeThrough = false;
      _databodyStrikeThrough = false;

      _isCrosstab = true;
    }

    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
    {

      // Children are cleared and added again on each call because this one panel serves every
      // cell.
      removeAll();
      setLayout(new BoxLayout(this, BoxLayout.X_AXIS));

      // Preferred, minimum and maximum are equal, so the cell stays 84 pixels wide and exactly one
      // row high.
      setPreferredSize(new Dimension(84, getRowHeight()));
      setMaximumSize(getPreferredSize());
      setMinimumSize(getPreferredSize());
      setBorder(null);

      int width;
      // In crosstab mode column 0 is 70 wide, leaving room for the 13 pixel strip (83 in an 84
      // cell); other columns are 84. In table mode every label is 84.
      if (column == 0)
      {
        width = 70;
      }
      else
      {
        width = 84;
      }
      if (!isCrosstab())
      {
        width = 84;
      }
      // in any case, set the text button properties
      textButton.setPreferredSize(new Dimension(width, getRowHeight()));
      textButton.setMaximumSize(textButton.getPreferredSize());
      textButton.setMinimumSize(textButton.getPreferredSize());
      // The sample array holds strings, so value is cast directly.
      textButton.setText((String)value);
      add(textButton);
      // Column 0 always takes the row header settings and the grey 13 pixel strip, in both modes.
      if (column == 0)
      {
        // row header cell
        textButton.setBorder(BorderFactory.createEtchedBorder());
        panel.setPreferredSize(new Dimension(13, getRowHeight()));
        panel.setMaximumSize(panel.getPreferredSize());
        panel.setMinimumSize(panel.getPreferredSize());
        panel.setBorder(BorderFactory.createEtchedBorder());
        panel.setBackground(new Color(205,205,205));
        add(panel);
        // set row header properties
        textButton.setFont(_headerFont);
        textButton.setForeground(_headerFontColor);
        // The cell panel, not the label, takes the background colour.
        setBackground(_headerBackground);
        textButton.setUnderline(_headerUnderline);
        textButton.setStrikeThrough(_headerStrikeThrough);
      }
      else
      {
        textButton.setFont(_databodyFont);

        textButton.setFont(_databodyFont);
        textButton.setForeground(_databodyFontColor);
        setBackground(_databodyBackground);

        textButton.setUnderline(_databodyUnderline);
        textButton.setStrikeThrough(_databodyStrikeThrough);

        // Data body cells have no border, unlike the etched row header cells.
        textButton.setBorder(null);
      }
      return this;
    }

    boolean isCrosstab()
    {
      return _isCrosstab;
    }

    void setCrosstab(boolean isCrosstab)
    {
      _isCrosstab = isCrosstab;
    }

    void setHeaderUnderline(boolean show)
    {
      _headerUnderline = show;
    }

    boolean isHeaderUnderline()
    {
      return _headerUnderline;
    }

    void setDatabodyUnderline(boolean show)
    {
      _databodyUnderline = show;
    }

    boolean isDatabodyUnderline()
    {
      return _databodyUnderline;
    }

    void setHeaderStrikeThrough(boolean show)
    {
      _headerStrikeThrough = show;
    }

    boolean isHeaderStrikeThrough()
    {
      return _headerStrikeThrough;
    }

    void setDatabodyStrikeThrough(boolean show)
    {
      _databodyStrikeThrough = show;
    }

    boolean isDatabodyStrikeThrough()
    {
      return _databodyStrikeThrough;
    }

    void setHeaderBackground(Color color)
    {
      _headerBackground = color;
    }

    Color getHeaderBackground()
    {
      return _headerBackground;
    }

    void setDatabodyBackground(Color color)
    {
      _databodyBackground = color;
    }

    Color getDatabodyBackground()
    {
      return _databodyBackground;
    }

    void setHeaderFontColor(Color color)
    {
      _headerFontColor = color;
    }

    Color getHeaderFontColor()
    {
      return _headerFontColor;
    }

    void setDatabodyFontColor(Color color)
    {
      _databodyFontColor = color;
    }

    Color getDatabodyFontColor()
    {
      return _databodyFontColor;
    }


    /**
     * A null font is ignored. Otherwise the row height is recomputed at once, and callers hand it
     * to the table.
     */
    void setHeaderFont(Font font)
    {
      if (font == null)
        return;
      _headerFont = font;
      updateHeight();
    }

    Font getHeaderFont()
    {
      return _headerFont;
    }

    /**
     * Same rule as for the header font: null is ignored, and the height is updated from both
     * fonts.
     */
    void setDatabodyFont(Font font)
    {
      if (font == null)
        return;
      _databodyFont = font;
      updateHeight();
    }

    Font getDatabodyFont()
    {
      return _databodyFont;
    }

    /**
     * The row height is the taller font's metrics height plus 4. A header font 19 high and a body
     * font 15 high give 23 and 19, so the height is 23.
     */
    void updateHeight()
    {
      int height = getToolkit().getFontMetrics(_headerFont).getHeight()+4;
      _height = getToolkit().getFontMetrics(_databodyFont).getHeight()+4;
      if (height > _height)
        _height = height;
    }

    /**
     * Callers pass this value to JTable.setRowHeight after each font change.
     */
    int getRowHeight()
    {
      return _height;
    }


    private Color defaultColor;
    private JButtonSupportUnderlineAndStrikeThrough textButton;
    private JPanel panel;

    private int _height;

    private Font _headerFont;
    private Font _databodyFont;

    private Color _headerFontColor;
    private Color _databodyFontColor;
    private Color _headerBackground;
    private Color _databodyBackground;

    private boolean _headerUnderline;
    private boolean _databodyUnderline;

    private boolean _headerStrikeThrough;
    private boolean _databodyStrikeThrough;

    private boolean _isCrosstab;
  }

}

/*
 * Builds and runs a Swing panel that edits a graph's title, subtitle and footnote. Each of the
 * three sections gets a visibility check box, an Insert combo for tokens, a FontButton and a text
 * field. The constructor reads the graph through init and the initTitle, initSubtitle and
 * initFootnote methods. constructPanel then lays out the controls and registers this object as
 * item, action, caret and property-change listener. That order matters because the layout reads
 * the text fields, fonts and token list those steps create. Edits live in the fields and in this
 * panel's state, with font-dialog changes held as pending flags until the dialog closes, and apply
 * writes everything back to the graph.
 */
package oracle.dss.graph.gui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.text.JTextComponent;

import oracle.bali.ewt.util.StringUtils;
import oracle.dss.dataView.FontAttribute;
import oracle.dss.dataView.HorizontalAlignment;
import oracle.dss.dataView.Titles;
import oracle.dss.dataView.TokenSubstitution;
import oracle.dss.graph.UIGraph;
import oracle.dss.graph.UIGraphFontAttribute;
import oracle.dss.util.gui.FontButton;
import oracle.dss.util.gui.Insert;
import oracle.dss.util.gui.ViewTextField;

/**
 * Listens to its own controls: check boxes through itemStateChanged, Insert combos through
 * actionPerformed, text carets through caretUpdate and font buttons through propertyChange.
 */
public class Title
  extends BasePanel
  implements ActionListener, ItemListener, PropertyChangeListener, CaretListener
{
  /**
   * Property names fired by this panel; caretUpdate and itemStateChanged pass the same text as
   * string literals instead of these constants, so renaming one means changing both places.
   */
  public static final String PROPERTY_TITLE_VISIBLE = "Title Visible";
  public static final String PROPERTY_SUBTITLE_VISIBLE = "Subtitle Visible";
  public static final String PROPERTY_FOOTNOTE_VISIBLE = "Footnote Visible";
  public static final String PROPERTY_TITLE_TEXT = "Title Text";
  public static final String PROPERTY_SUBTITLE_TEXT = "Subtitle Text";
  public static final String PROPERTY_FOOTNOTE_TEXT = "Footnote Text";
  /**
   * Visibility chosen in the panel, held apart from the graph until apply; seeded from the graph's
   * Titles objects and switched by the check boxes, by caret edits and by token inserts.
   */
  protected boolean m_showTitle;
  protected boolean m_showSubtitle;
  protected boolean m_showFootnote;
  protected JCheckBox m_shTitleCBox;
  protected JCheckBox m_shSubtitleCBox;
  protected JCheckBox m_shFootnoteCBox;
  /**
   * One editable field per section, created by initTitle, initSubtitle and initFootnote so they
   * exist before constructPanel adds them to the layout.
   */
  protected ViewTextField m_TitleTxt;
  protected ViewTextField m_SubtitleTxt;
  protected ViewTextField m_FootnoteTxt;
  /**
   * Section targeted by the latest font-button or insert event; propertyChange and actionPerformed
   * set these at the start of each call, and they keep the previous section when the source
   * matches none of the three.
   */
  protected ViewTextField m_TextArea;
  /**
   * Per-section fonts that apply pushes to the graph; propertyChange stores the edited m_Font into
   * the one whose button fired.
   */
  protected Font m_TitleFont;
  protected Font m_SubtitleFont;
  protected Font m_FootnoteFont;
  protected Font m_Font;
  protected FontButton m_TitleFontButton;
  protected FontButton m_SubtitleFontButton;
  protected FontButton m_FootnoteFontButton;
  /**
   * Combos listing the names from m_token.getListItems; choosing one inserts its token at the
   * caret of the matching field.
   */
  protected Insert m_InsertTitle;
  protected Insert m_InsertSubtitle;
  protected Insert m_InsertFootnote;
  protected Insert m_Insert;
  /**
   * Converts between stored and displayed text: getTokenString when loading, getKeyString in
   * apply, getToken when inserting.
   */
  protected TokenSubstitution m_token;
  /**
   * Pending font-dialog edits, one set shared by all three font buttons; a flag is raised when an
   * event carries differing old and new values, and the name, style, size, alignment and color
   * flags are cleared when the dialog closes.
   */
  protected boolean m_bFontNameChange = false;
  protected boolean m_bFontStyleChange = false;
  protected boolean m_bFontSizeChange = false;
  protected boolean m_bHorizontalAlignmentChange = false;
  protected boolean m_bFontColorChange = false;
  protected boolean m_bFontBackgroundColorChange = false;
  protected boolean m_bHelpEnabled;
  /**
   * Old and new values from the latest event of each kind, kept until the dialog closes and then
   * fired again as a property change from this panel.
   */
  protected String m_oldFontName;
  protected String m_newFontName;
  protected int m_oldFontStyle;
  protected int m_newFontStyle;
  protected int m_oldFontSize;
  protected int m_newFontSize;
  protected int m_oldHAlignment;
  protected int m_newHAlignment;
  protected Color m_oldFontColor;
  protected Color m_newFontColor;
  protected Color m_oldFontBackgroundColor;
  protected Color m_newFontBackgroundColor;
  /**
   * Last text seen for each section; caretUpdate compares against it so caret moves that leave the
   * text unchanged are ignored, and initFromGraph resets it from the graph.
   */
  protected String m_oldTitle;
  protected String m_oldSubtitle = null;
  protected String m_oldFootnote = null;

  /**
   * Strings for labels and for the panel size, looked up for the graph's locale and replaced by
   * setLocale.
   */
  private ResourceBundle rBundle;

  /**
   * Order matters here: the bundle must be loaded before constructPanel reads labels, and init
   * must create the text fields, fonts and token substitution that constructPanel uses.
   */
  public Title(UIGraph graph)
  {
    super(graph);
    m_graph = graph;
    updateResourceBundle(m_graph.getLocale());

    init();
    constructPanel();

    // The Insert combos exist only after constructPanel has run, so their locale is set last.
    m_InsertTitle.setLocale(m_graph.getLocale());
    m_InsertSubtitle.setLocale(m_graph.getLocale());
    m_InsertFootnote.setLocale(m_graph.getLocale());
  }

  /**
   * Switches to a new graph and refreshes the existing controls in place; the panel must already
   * be built, because initFromGraph only updates components and never creates them.
   */
  public void setGraph(UIGraph graph)
  {
    super.setGraph(graph);
    initFromGraph();
  }

  private void init() {
    m_showTitle = ((Titles)m_graph.getUITitle()).isVisible();
    m_showSubtitle = ((Titles)m_graph.getUISubtitle()).isVisible();
    m_showFootnote = ((Titles)m_graph.getUIFootnote()).isVisible();
    m_token = m_graph.getTokenSubstitution();
    initTitle();
    initSubtitle();
    initFootnote();
  }

  /**
   * Reloads visibility, token list, text, fonts, alignment, color and underline for all three
   * sections from m_graph. Selecting a check box here can raise itemStateChanged, which fires the
   * matching visibility property.
   */
  private void initFromGraph() {
    m_showTitle = ((Titles)m_graph.getUITitle()).isVisible();
    m_showSubtitle = ((Titles)m_graph.getUISubtitle()).isVisible();
    m_showFootnote = ((Titles)m_graph.getUIFootnote()).isVisible();
    m_token = m_graph.getTokenSubstitution();

    m_TitleFont = ((FontAttribute)m_graph.getUITitle()).getFont();

    m_SubtitleFont = ((FontAttribute)m_graph.getUISubtitle()).getFont();

    m_FootnoteFont = ((FontAttribute)m_graph.getUIFootnote()).getFont();

    // Detach while the combo models are replaced so no insert action fires
    ((JComboBox)m_InsertTitle).removeActionListener(this);
    ((JComboBox)m_InsertSubtitle).removeActionListener(this);
    ((JComboBox)m_InsertFootnote).removeActionListener(this);

    ((JComboBox)m_InsertTitle).setModel(new DefaultComboBoxModel(m_token.getListItems()));
    m_shTitleCBox.setSelected(m_showTitle);

    // The stored text is shown in token form and also becomes the caret baseline, so the first
    // caret event after loading does not count as an edit.
    m_oldTitle = m_token.getTokenString(m_graph.getUITitle().getUnParseText());
    ((JTextComponent)m_TitleTxt).setText(m_oldTitle);

    ((JTextField)m_TitleTxt).setFont(new Font(m_TitleFont.getName(), m_TitleFont.getStyle(), ((Component)m_TitleTxt).getFont().getSize()));

    ((JTextField)m_TitleTxt).setHorizontalAlignment(((HorizontalAlignment)m_graph.getUITitle()).getHorizontalAlignment());

    ((JComponent)m_TitleTxt).setForeground(((UIGraphFontAttribute)m_graph.getUITitle()).getUIGraphFont().getGraphFontColor());

    // The button receives the whole graph font including its size, whereas the field above took
    // only name and style and kept its own point size.
    m_TitleFontButton.setComponentFont(m_TitleFont);

    // A graph font style of 4 or more counts as underlined; a stored 6 turns underline on for both
    // button and field, while 2 turns it off. The else branch clears any underline left from a
    // previous graph.
    if (((UIGraphFontAttribute)m_graph.getUITitle()).getUIGraphFont().getGraphFontStyle() >= 4) {

      m_TitleFontButton.setUnderlineStyle(true);
      m_TitleTxt.setUnderline(true);
    } else {

      m_TitleFontButton.setUnderlineStyle(false);
      m_TitleTxt.setUnderline(false);
    }
    // The button mirrors the field's alignment, which was just copied from the graph.
    m_TitleFontButton.setHorizontalAlignment(((JTextField)m_TitleTxt).getHorizontalAlignment());

    m_TitleFontButton.setComponentForeground(((UIGraphFontAttribute)m_graph.getUITitle()).getUIGraphFont().getGraphFontColor());

    ((JComboBox)m_InsertSubtitle).setModel(new DefaultComboBoxModel(m_token.getListItems()));
    m_shSubtitleCBox.setSelected(m_showSubtitle);

    m_oldSubtitle = m_token.getTokenString(m_graph.getUISubtitle().getUnParseText());
    ((JTextComponent)m_SubtitleTxt).setText(m_oldSubtitle);

    ((JTextField)m_SubtitleTxt).setFont(new Font(m_SubtitleFont.getName(), m_SubtitleFont.getStyle(), ((Component)m_SubtitleTxt).getFont().getSize()));

    ((JTextField)m_SubtitleTxt).setHorizontalAlignment(((HorizontalAlignment)m_graph.getUISubtitle()).getHorizontalAlignment());

    ((JComponent)m_SubtitleTxt).setForeground(((UIGraphFontAttribute)m_graph.getUISubtitle()).getUIGraphFont().getGraphFontColor());

    m_SubtitleFontButton.setComponentFont(m_SubtitleFont);

    if (((UIGraphFontAttribute)m_graph.getUISubtitle()).getUIGraphFont().getGraphFontStyle() >= 4) {

      m_SubtitleFontButton.setUnderlineStyle(true);
      m_SubtitleTxt.setUnderline(true);
    } else {

      m_SubtitleFontButton.setUnderlineStyle(false);
      m_SubtitleTxt.setUnderline(false);
    }
    m_SubtitleFontButton.setHorizontalAlignment(((JTextField)m_SubtitleTxt).getHorizontalAlignment());

    m_SubtitleFontButton.setComponentForeground(((UIGraphFontAttribute)m_graph.getUISubtitle()).getUIGraphFont().getGraphFontColor());

    ((JComboBox)m_InsertFootnote).setModel(new DefaultComboBoxModel(m_token.getListItems()));
    m_shFootnoteCBox.setSelected(m_showFootnote);

    m_oldFootnote = m_token.getTokenString(m_graph.getUIFootnote().getUnParseText());
    ((JTextComponent)m_FootnoteTxt).setText(m_oldFootnote);

    ((JTextField)m_FootnoteTxt).setFont(new Font(m_FootnoteFont.getName(), m_FootnoteFont.getStyle(), ((Component)m_FootnoteTxt).getFont().getSize()));

    ((JTextField)m_FootnoteTxt).setHorizontalAlignment(((HorizontalAlignment)m_graph.getUIFootnote()).getHorizontalAlignment());

    ((JComponent)m_FootnoteTxt).setForeground(((UIGraphFontAttribute)m_graph.getUIFootnote()).getUIGraphFont().getGraphFontColor());

    m_FootnoteFontButton.setComponentFont(m_FootnoteFont);

    if (((UIGraphFontAttribute)m_graph.getUIFootnote()).getUIGraphFont().getGraphFontStyle() >= 4) {

      m_FootnoteFontButton.setUnderlineStyle(true);
      m_FootnoteTxt.setUnderline(true);
    } else {

      m_FootnoteFontButton.setUnderlineStyle(false);
      m_FootnoteTxt.setUnderline(false);
    }

    m_FootnoteFontButton.setHorizontalAlignment(((JTextField)m_FootnoteTxt).getHorizontalAlignment());

    m_FootnoteFontButton.setComponentForeground(((UIGraphFontAttribute)m_graph.getUIFootnote()).getUIGraphFont().getGraphFontColor());

    ((JComboBox)m_InsertTitle).addActionListener(this);
    ((JComboBox)m_InsertSubtitle).addActionListener(this);
    ((JComboBox)m_InsertFootnote).addActionListener(this);
  }

  /**
   * Builds three rows, each a check box followed by a right-aligned group holding the Insert combo
   * and the font button. Each row has its section's text field beneath it, and everything is
   * stacked vertically in m_mainPanel.
   */
  private void constructPanel() {
    // Masks given to every FontButton to choose which style and alignment controls it offers.
    int nStyleButtonMask = 7;
    int nAlignmentButtonMask = 14;

    setTitleText(rBundle.getString("titles text"));

    // BoxLayout axis 1 is Y_AXIS, stacking the rows top to bottom; the rows use 0, X_AXIS, to lay
    // their parts side by side.
    m_mainPanel.setLayout(new BoxLayout(m_mainPanel, 1));
    m_mainPanel.setBorder(BorderFactory.createEmptyBorder(5, 10, 4, 0));

    JPanel titlePanel = new JPanel();
    titlePanel.setLayout(new BoxLayout(titlePanel, 0));
    String strText = rBundle.getString("Show Title");
    m_shTitleCBox = new JCheckBox(StringUtils.stripMnemonic(strText));
    m_shTitleCBox.setMnemonic(StringUtils.getMnemonicKeyCode(strText));
    m_shTitleCBox.setSelected(m_showTitle);
    titlePanel.add(m_shTitleCBox);

    Container panel = new JPanel();
    panel.setLayout(new BoxLayout(panel, 0));
    // The combo is filled from m_token, which init has already set; without init first this would
    // fail.
    m_InsertTitle = new Insert(m_token.getListItems());

    m_InsertTitle.setType(0);

    strText = rBundle.getString("Title Font");
    m_TitleFontButton = new FontButton(StringUtils.stripMnemonic(strText));

    m_TitleFontButton.setMnemonic(StringUtils.getMnemonicKeyCode(strText));
    m_TitleFontButton.setLocale(m_graph.getLocale());
    m_TitleFontButton.setComponentFont(m_TitleFont);

    // Same test as in initFromGraph: a graph style of 4 or more underlines both the button and the
    // new field.
    if (((UIGraphFontAttribute)m_graph.getUITitle()).getUIGraphFont().getGraphFontStyle() >= 4) {

      m_TitleFontButton.setUnderlineStyle(true);
      m_TitleTxt.setUnderline(true);
    }
    // The alignment is read from the field, which initTitle set from the graph.
    int nAlignment = ((JTextField)m_TitleTxt).getHorizontalAlignment();
    m_TitleFontButton.setHorizontalAlignment(nAlignment);

    m_TitleFontButton.setStyleButtonMask(nStyleButtonMask);

    m_TitleFontButton.setAlignmentButtonMask(nAlignmentButtonMask);

    m_TitleFontButton.setColorComponentMask(1);

    m_TitleFontButton.setComponentForeground(((UIGraphFontAttribute)m_graph.getUITitle()).getUIGraphFont().getGraphFontColor());

    panel.add(Box.createRigidArea(new Dimension(14, 0)));
    panel.add(m_InsertTitle);
    panel.add(Box.createRigidArea(new Dimension(6, 0)));
    panel.add(m_TitleFontButton);

    // FlowLayout 2 is RIGHT, which pushes the combo and button group to the row's right edge.
    JPanel pTemp = new JPanel(new FlowLayout(2));
    pTemp.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
    pTemp.add(panel);

    titlePanel.add(pTemp);
    // The row spans the full screen width at a height of 35, fixed by equal minimum and maximum
    // sizes so the vertical BoxLayout never stretches it.
    titlePanel.setPreferredSize(new Dimension(getToolkit().getScreenSize().width, 35));

    titlePanel.setMinimumSize(titlePanel.getPreferredSize());
    titlePanel.setMaximumSize(titlePanel.getPreferredSize());

    JPanel subtitlePanel = new JPanel();
    subtitlePanel.setLayout(new BoxLayout(subtitlePanel, 0));
    strText = rBundle.getString("Show Subtitle");
    m_shSubtitleCBox = new JCheckBox(StringUtils.stripMnemonic(strText));
    m_shSubtitleCBox.setMnemonic(StringUtils.getMnemonicKeyCode(strText));
    m_shSubtitleCBox.setSelected(m_showSubtitle);
    subtitlePanel.add(m_shSubtitleCBox);

    panel = new JPanel();
    panel.setLayout(new BoxLayout(panel, 0));
    m_InsertSubtitle = new Insert(m_token.getListItems());

    m_InsertSubtitle.setType(1);

    strText = rBundle.getString("Subtitle Font");
    m_SubtitleFontButton = new FontButton(StringUtils.stripMnemonic(strText));

    m_SubtitleFontButton.setMnemonic(StringUtils.getMnemonicKeyCode(strText));

    m_SubtitleFontButton.setLocale(m_graph.getLocale());
    m_SubtitleFontButton.setComponentFont(m_SubtitleFont);

    if (((UIGraphFontAttribute)m_graph.getUISubtitle()).getUIGraphFont().getGraphFontStyle() >= 4) {

      m_SubtitleFontButton.setUnderlineStyle(true);
      m_SubtitleTxt.setUnderline(true);
    }
    nAlignment = ((JTextField)m_SubtitleTxt).getHorizontalAlignment();
    m_SubtitleFontButton.setHorizontalAlignment(nAlignment);

    m_SubtitleFontButton.setStyleButtonMask(nStyleButtonMask);

    m_SubtitleFontButton.setAlignmentButtonMask(nAlignmentButtonMask);
    m_SubtitleFontButton.setColorComponentMask(1);

    m_SubtitleFontButton.setComponentForeground(((UIGraphFontAttribute)m_graph.getUISubtitle()).getUIGraphFont().getGraphFontColor());

    panel.add(Box.createRigidArea(new Dimension(14, 0)));
    panel.add(m_InsertSubtitle);
    panel.add(Box.createRigidArea(new Dimension(6, 0)));
    panel.add(m_SubtitleFontButton);

    pTemp = new JPanel(new FlowLayout(2));
    pTemp.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
    pTemp.add(panel);

    subtitlePanel.add(pTemp);
    subtitlePanel.setPreferredSize(new Dimension(getToolkit().getScreenSize().width, 35));

    subtitlePanel.setMinimumSize(subtitlePanel.getPreferredSize());
    subtitlePanel.setMaximumSize(subtitlePanel.getPreferredSize());

    JPanel footnotePanel = new JPanel();
    footnotePanel.setLayout(new BoxLayout(footnotePanel, 0));
    strText = rBundle.getString("Show Footnote");
    m_shFootnoteCBox = new JCheckBox(StringUtils.stripMnemonic(strText));
    m_shFootnoteCBox.setMnemonic(StringUtils.getMnemonicKeyCode(strText));
    m_shFootnoteCBox.setSelected(m_showFootnote);
    footnotePanel.add(m_shFootnoteCBox);

    panel = new JPanel();
    panel.setLayout(new BoxLayout(panel, 0));
    m_InsertFootnote = new Insert(m_token.getListItems());

    m_InsertFootnote.setType(2);

    strText = rBundle.getString("Footnote Font");
    m_FootnoteFontButton = new FontButton(StringUtils.stripMnemonic(strText));

    m_FootnoteFontButton.setMnemonic(StringUtils.getMnemonicKeyCode(strText));
    m_FootnoteFontButton.setLocale(m_graph.getLocale());
    m_FootnoteFontButton.setComponentFont(m_FootnoteFont);

    if (((UIGraphFontAttribute)m_graph.getUIFootnote()).getUIGraphFont().getGraphFontStyle() >= 4) {

      m_FootnoteFontButton.setUnderlineStyle(true);
      m_FootnoteTxt.setUnderline(true);
    }
    nAlignment = ((JTextField)m_FootnoteTxt).getHorizontalAlignment();
    m_FootnoteFontButton.setHorizontalAlignment(nAlignment);

    m_FootnoteFontButton.setStyleButtonMask(nStyleButtonMask);

    m_FootnoteFontButton.setAlignmentButtonMask(nAlignmentButtonMask);
    m_FootnoteFontButton.setColorComponentMask(1);

    m_FootnoteFontButton.setComponentForeground(((UIGraphFontAttribute)m_graph.getUIFootnote()).getUIGraphFont().getGraphFontColor());

    panel.add(Box.createRigidArea(new Dimension(14, 0)));
    panel.add(m_InsertFootnote);
    panel.add(Box.createRigidArea(new Dimension(5, 0)));
    panel.add(m_FootnoteFontButton);
    pTemp = new JPanel(new FlowLayout(2));
    pTemp.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
    pTemp.add(panel);
    footnotePanel.add(pTemp);

    footnotePanel.setPreferredSize(new Dimension(getToolkit().getScreenSize().width, 35));

    footnotePanel.setMinimumSize(footnotePanel.getPreferredSize());
    footnotePanel.setMaximumSize(footnotePanel.getPreferredSize());

    // Give all three font buttons the width of the widest label
    Toolkit tk = getToolkit();
    // Each label is measured with its own button's font, so the buttons can differ in text and
    // font and still end up the same size.
    FontMetrics metrics = tk.getFontMetrics(m_TitleFontButton.getFont());
    int nSize1 = metrics.stringWidth(m_TitleFontButton.getText());
    metrics = tk.getFontMetrics(m_SubtitleFontButton.getFont());
    int nSize2 = metrics.stringWidth(m_SubtitleFontButton.getText());
    metrics = tk.getFontMetrics(m_FootnoteFontButton.getFont());
    int nSize3 = metrics.stringWidth(m_FootnoteFontButton.getText());

    int nMax = nSize1;
    if (nSize2 > nMax) {
      nMax = nSize2;
    }
    if (nSize3 > nMax) {
      nMax = nSize3;
    }
    // The shared width is the widest label plus 22 pixels; label widths of 60, 75 and 70 make all
    // three buttons 97 wide at the title button's height.
    m_TitleFontButton.setPreferredSize(new Dimension(nMax + 22, m_TitleFontButton.getPreferredSize().height));

    m_TitleFontButton.setMinimumSize(m_TitleFontButton.getPreferredSize());
    m_TitleFontButton.setMaximumSize(m_TitleFontButton.getPreferredSize());
    m_SubtitleFontButton.setPreferredSize(m_TitleFontButton.getPreferredSize());
    m_SubtitleFontButton.setMinimumSize(m_TitleFontButton.getPreferredSize());
    m_SubtitleFontButton.setMaximumSize(m_TitleFontButton.getPreferredSize());
    m_FootnoteFontButton.setPreferredSize(m_TitleFontButton.getPreferredSize());
    m_FootnoteFontButton.setMinimumSize(m_TitleFontButton.getPreferredSize());
    m_FootnoteFontButton.setMaximumSize(m_TitleFontButton.getPreferredSize());

    // Each row is followed by its text field, with rigid gaps of 20 and 25 pixels between the
    // sections.
    m_mainPanel.add(titlePanel);
    m_mainPanel.add(m_TitleTxt);
    m_mainPanel.add(Box.createRigidArea(new Dimension(0, 20)));
    m_mainPanel.add(subtitlePanel);
    m_mainPanel.add(m_SubtitleTxt);
    m_mainPanel.add(Box.createRigidArea(new Dimension(0, 25)));
    m_mainPanel.add(footnotePanel);
    m_mainPanel.add(m_FootnoteTxt);

    // Listeners are attached only after all controls are set up, so the selections and fonts
    // applied above do not run the handlers.
    m_shTitleCBox.addItemListener(this);
    m_shSubtitleCBox.addItemListener(this);
    m_shFootnoteCBox.addItemListener(this);

    ((JComboBox)m_InsertTitle).addActionListener(this);
    ((JComboBox)m_InsertSubtitle).addActionListener(this);
    ((JComboBox)m_InsertFootnote).addActionListener(this);

    ((JComponent)m_TitleFontButton).addPropertyChangeListener(this);
    ((JComponent)m_SubtitleFontButton).addPropertyChangeListener(this);
    ((JComponent)m_FootnoteFontButton).addPropertyChangeListener(this);
  }

  /**
   * Loads TitleResources for the given locale, or for the JVM default locale when none is given; a
   * missing bundle throws MissingResourceException.
   */
  private void updateResourceBundle(Locale l) {
    if (l != null) {

      rBundle = ResourceBundle.getBundle("oracle.dss.graph.gui.TitleResources", l);
    }
    else {

      rBundle = ResourceBundle.getBundle("oracle.dss.graph.gui.TitleResources");
    }
  }

  /**
   * Creates the title field from the graph's unparsed text in token form and sizes it to screen
   * width by 25 pixels, with fixed minimum and maximum. It then copies font name, style, alignment
   * and color from the graph and registers the caret listener.
   */
  public void initTitle() {
    String s = m_graph.getUITitle().getUnParseText();
    s = m_token.getTokenString(s);
    m_TitleTxt = new ViewTextField(s);
    ((JComponent)m_TitleTxt).setPreferredSize(new Dimension(getToolkit().getScreenSize().width, 25));

    ((JComponent)m_TitleTxt).setMinimumSize(((JTextField)m_TitleTxt).getPreferredSize());
    ((JComponent)m_TitleTxt).setMaximumSize(((JTextField)m_TitleTxt).getPreferredSize());

    // Caches the graph font, which constructPanel and apply read later.
    m_TitleFont = ((FontAttribute)m_graph.getUITitle()).getFont();

    ((JTextField)m_TitleTxt).setFont(new Font(m_TitleFont.getName(), m_TitleFont.getStyle(), ((Component)m_TitleTxt).getFont().getSize()));

    ((JTextField)m_TitleTxt).setHorizontalAlignment(((HorizontalAlignment)m_graph.getUITitle()).getHorizontalAlignment());

    ((JComponent)m_TitleTxt).setForeground(((UIGraphFontAttribute)m_graph.getUITitle()).getUIGraphFont().getGraphFontColor());

    ((JTextComponent)m_TitleTxt).addCaretListener(this);
  }

  /**
   * Same steps as initTitle, applied to the subtitle field and m_SubtitleFont.
   */
  public void initSubtitle() {
    String s = m_graph.getUISubtitle().getUnParseText();
    s = m_token.getTokenString(s);
    m_SubtitleTxt = new ViewTextField(s);
    ((JComponent)m_SubtitleTxt).setPreferredSize(new Dimension(getToolkit().getScreenSize().width, 25));

    ((JComponent)m_SubtitleTxt).setMinimumSize(((JTextField)m_SubtitleTxt).getPreferredSize());

    ((JComponent)m_SubtitleTxt).setMaximumSize(((JTextField)m_SubtitleTxt).getPreferredSize());

    m_SubtitleFont = ((FontAttribute)m_graph.getUISubtitle()).getFont();

    ((JTextField)m_SubtitleTxt).setFont(new Font(m_SubtitleFont.getName(), m_SubtitleFont.getStyle(), ((Component)m_SubtitleTxt).getFont().getSize()));

    ((JTextField)m_SubtitleTxt).setHorizontalAlignment(((HorizontalAlignment)m_graph.getUISubtitle()).getHorizontalAlignment());

    ((JComponent)m_SubtitleTxt).setForeground(((UIGraphFontAttribute)m_graph.getUISubtitle()).getUIGraphFont().getGraphFontColor());

    ((JTextComponent)m_SubtitleTxt).addCaretListener(this);
  }

  /**
   * Same steps as initTitle, applied to the footnote field and m_FootnoteFont.
   */
  public void initFootnote() {
    String s = m_graph.getUIFootnote().getUnParseText();
    s = m_token.getTokenString(s);
    m_FootnoteTxt = new ViewTextField(s);
    ((JComponent)m_FootnoteTxt).setPreferredSize(new Dimension(getToolkit().getScreenSize().width, 25));

    ((JComponent)m_FootnoteTxt).setMinimumSize(((JTextField)m_FootnoteTxt).getPreferredSize());
    ((JComponent)m_FootnoteTxt).setMaximumSize(((JTextField)m_FootnoteTxt).getPreferredSize());

    m_FootnoteFont = ((FontAttribute)m_graph.getUIFootnote()).getFont();

    ((JTextField)m_FootnoteTxt).setFont(new Font(m_FootnoteFont.getName(), m_FootnoteFont.getStyle(), ((Component)m_FootnoteTxt).getFont().getSize()));

    ((JTextField)m_FootnoteTxt).setHorizontalAlignment(((HorizontalAlignment)m_graph.getUIFootnote()).getHorizontalAlignment());

    ((JComponent)m_FootnoteTxt).setForeground(((UIGraphFontAttribute)m_graph.getUIFootnote()).getUIGraphFont().getGraphFontColor());

    ((JTextComponent)m_FootnoteTxt).addCaretListener(this);
  }

  /**
   * Empty text, or text equal to the stored baseline, is ignored, so plain caret moves do nothing.
   * Otherwise the baseline becomes the new text; a section already shown stops there, while a
   * hidden one is shown by selecting its check box. That selection makes itemStateChanged fire the
   * visibility property and set the flag again.
   */
  public void caretUpdate(CaretEvent e) {
    if (e.getSource() == m_TitleTxt) {

      String newStr = ((JTextComponent)m_TitleTxt).getText();
      if (newStr.length() <= 0 || newStr.equals(m_oldTitle)) {
        return;
      }
      m_oldTitle = newStr;
      if (m_showTitle) {
        return;
      }
      m_showTitle = true;
      m_shTitleCBox.setSelected(m_showTitle);

      firePropertyChange("Title Text", m_oldTitle, newStr);
    }
    else if (e.getSource() == m_SubtitleTxt) {

      String newStr = ((JTextComponent)m_SubtitleTxt).getText();
      if (newStr.length() <= 0 || newStr.equals(m_oldSubtitle)) {
        return;
      }
      m_oldSubtitle = newStr;
      if (m_showSubtitle) {
        return;
      }
      m_showSubtitle = true;
      m_shSubtitleCBox.setSelected(m_showSubtitle);

      firePropertyChange("Subtitle Text", m_oldSubtitle, newStr);
    }
    else if (e.getSource() == m_FootnoteTxt) {

      String newStr = ((JTextComponent)m_FootnoteTxt).getText();
      if (newStr.length() <= 0 || newStr.equals(m_oldFootnote)) {
        return;
      }
      m_oldFootnote = newStr;
      if (m_showFootnote) {
        return;
      }
      m_showFootnote = true;
      m_shFootnoteCBox.setSelected(m_showFootnote);

      firePropertyChange("Footnote Text", m_oldFootnote, newStr);
    }
  }

  /**
   * Reloads the bundle and passes the locale to the Insert combos; labels already built keep their
   * text, while later reads such as getPreferredSize use the new bundle.
   */
  public void setLocale(Locale l) {
    super.setLocale(l);
    updateResourceBundle(l);

    m_InsertTitle.setLocale(l);
    m_InsertSubtitle.setLocale(l);
    m_InsertFootnote.setLocale(l);
  }

  /**
   * Handles FontButton events in one pass: pick the section from the source, apply or drop pending
   * changes when the dialog closes, record any pending value this event carries, then store m_Font
   * back as that section's font. The pending state is shared, so it is applied to whichever button
   * sends the closing event.
   */
  public void propertyChange(PropertyChangeEvent evt) {
    if (evt.getSource() == m_TitleFontButton) {

      m_TextArea = m_TitleTxt;
      m_Font = m_TitleFont;
    }
    else if (evt.getSource() == m_SubtitleFontButton) {

      m_TextArea = m_SubtitleTxt;
      m_Font = m_SubtitleFont;
    }
    else if (evt.getSource() == m_FootnoteFontButton) {

      m_TextArea = m_FootnoteTxt;
      m_Font = m_FootnoteFont;
    }

    String sPropName = evt.getPropertyName();
    // Pending changes are applied only once the font dialog is closed without cancelling
    if (sPropName == "fontDialogCancelled" &&
      !((Boolean)evt.getNewValue()).booleanValue()) {

      // Rebuilds m_Font with the new name; the field takes the name but keeps its own point size.
      if (m_bFontNameChange) {

        firePropertyChange("fontName", m_oldFontName, m_newFontName);
        m_Font = new Font(m_newFontName, m_Font.getStyle(), m_Font.getSize());
        ((JTextField)m_TextArea).setFont(new Font(m_newFontName, m_Font.getStyle(), ((Component)m_TextArea).getFont().getSize()));

        m_bFontNameChange = false;
      }

      if (m_bFontStyleChange) {

        firePropertyChange("fontStyle", m_oldFontStyle, m_newFontStyle);

        // Style values of 4 or more underline the field, and bit 4 is masked off because an AWT
        // Font uses only PLAIN, BOLD and ITALIC. A style of 5, for example, underlines the field
        // and builds a Font with style 1, BOLD.
        if (m_newFontStyle >= 4) {

          m_TextArea.setUnderline(true);
        } else {

          m_TextArea.setUnderline(false);
        }
        m_Font = new Font(m_Font.getName(), m_newFontStyle & ~4, m_Font.getSize());

        ((JTextField)m_TextArea).setFont(new Font(m_Font.getName(), m_newFontStyle & ~4, ((Component)m_TextArea).getFont().getSize()));

        m_bFontStyleChange = false;
      }

      // Only m_Font takes the new size; the field is rebuilt at its existing point size, so its
      // height stays the same.
      if (m_bFontSizeChange) {

        firePropertyChange("fontSize", m_oldFontSize, m_newFontSize);
        m_Font = new Font(m_Font.getName(), m_Font.getStyle(), m_newFontSize);

        ((JTextField)m_TextArea).setFont(new Font(m_Font.getName(), m_Font.getStyle(), ((Component)m_TextArea).getFont().getSize()));

        m_bFontSizeChange = false;
      }

      // The alignment goes straight to the field, and apply later copies it from the field to the
      // graph.
      if (m_bHorizontalAlignmentChange) {

        firePropertyChange("fontHorizontalAlignment", m_oldHAlignment, m_newHAlignment);

        ((JTextField)m_TextArea).setHorizontalAlignment(m_newHAlignment);
        m_bHorizontalAlignmentChange = false;
      }

      // The color becomes the field's foreground, which apply reads back as the graph font color.
      if (m_bFontColorChange) {

        firePropertyChange("fontColor", m_oldFontColor, m_newFontColor);

        ((JComponent)m_TextArea).setForeground(m_newFontColor);
        m_bFontColorChange = false;
      }
      ((Component)m_TextArea).repaint();
    }
    else if (sPropName == "fontDialogCancelled") {
      m_bFontNameChange = false;
      m_bFontStyleChange = false;
      m_bFontSizeChange = false;
      m_bHorizontalAlignmentChange = false;
      m_bFontColorChange = false;
    }

    // Each block below records old and new values for one kind of event and marks the change
    // pending only when they differ; nothing shows until the dialog closes.
    if (sPropName == "fontHorizontalAlignment") {

      Integer oldValue = (Integer)evt.getOldValue();
      Integer newValue = (Integer)evt.getNewValue();
      m_oldHAlignment = oldValue.intValue();
      m_newHAlignment = newValue.intValue();

      if (m_oldHAlignment != m_newHAlignment) {

        m_bHorizontalAlignmentChange = true;
      }
    }

    if (sPropName == "fontColor") {

      m_oldFontColor = (Color)evt.getOldValue();
      m_newFontColor = (Color)evt.getNewValue();

      // Colors and names are compared by reference, so an equal but separate object still marks a
      // change.
      if (m_oldFontColor != m_newFontColor)
      {
        m_bFontColorChange = true;
      }
    }

    if (sPropName == "fontBackgroundColor") {

      m_oldFontBackgroundColor = (Color)evt.getOldValue();
      m_newFontBackgroundColor = (Color)evt.getNewValue();

      if (m_oldFontBackgroundColor != m_newFontBackgroundColor)
      {
        m_bFontBackgroundColorChange = true;
      }
    }

    if (sPropName == "fontName") {

      m_oldFontName = (String)evt.getOldValue();
      m_newFontName = (String)evt.getNewValue();

      if (m_oldFontName != m_newFontName)
      {
        m_bFontNameChange = true;
      }
    }

    if (sPropName == "fontStyle") {

      m_oldFontStyle = ((Integer)evt.getOldValue()).intValue();
      m_newFontStyle = ((Integer)evt.getNewValue()).intValue();

      if (m_oldFontStyle != m_newFontStyle)
      {
        m_bFontStyleChange = true;
      }
    }

    if (sPropName == "fontSize") {

      m_oldFontSize = ((Integer)evt.getOldValue()).intValue();
      m_newFontSize = ((Integer)evt.getNewValue()).intValue();

      if (m_oldFontSize != m_newFontSize)
      {
        m_bFontSizeChange = true;
      }
    }

    // Writes m_Font, possibly rebuilt above, back to the section that sent the event; for events
    // that changed nothing, the same font is stored again.
    if (evt.getSource() == m_TitleFontButton) {

      m_TitleFont = m_Font;
    }
    else if (evt.getSource() == m_SubtitleFontButton) {

      m_SubtitleFont = m_Font;
    }
    else if (evt.getSource() == m_FootnoteFontButton) {

      m_FootnoteFont = m_Font;
    }
  }

  /**
   * Pushes the panel's state for all three sections into the graph: key text, visibility, font,
   * underline, alignment and color. Text goes through getKeyString, the font is the cached section
   * font, and alignment and color are read from the field that propertyChange keeps current.
   */
  public void apply() {
    ((Titles)m_graph.getUITitle()).setText(m_token.getKeyString(((JTextComponent)m_TitleTxt).getText()));

    ((Titles)m_graph.getUITitle()).setVisible(m_showTitle);
    ((FontAttribute)m_graph.getUITitle()).setFont(m_TitleFont);

    // An underlined field turns the font's AWT style into a graph style with bit 4 set. Otherwise
    // 0xFFFFFFFB, which is ~4, clears that bit and keeps the rest, so a graph style of 6 becomes
    // 2.
    if (m_TitleTxt.isUnderline()) {

      int underlineStyle = getUnderlineStyle(m_TitleFont);
      ((UIGraphFontAttribute)m_graph.getUITitle()).getUIGraphFont().setGraphFontStyle(underlineStyle);
    }
    else {

      ((UIGraphFontAttribute)m_graph.getUITitle()).getUIGraphFont().setGraphFontStyle(((UIGraphFontAttribute)m_graph.getUITitle()).getUIGraphFont().getGraphFontStyle() & 0xFFFFFFFB);
    }

    ((HorizontalAlignment)m_graph.getUITitle()).setHorizontalAlignment(((JTextField)m_TitleTxt).getHorizontalAlignment());

    ((UIGraphFontAttribute)m_graph.getUITitle()).getUIGraphFont().setGraphFontColor(((Component)m_TitleTxt).getForeground());

    ((Titles)m_graph.getUISubtitle()).setText(m_token.getKeyString(((JTextComponent)m_SubtitleTxt).getText()));
    ((Titles)m_graph.getUISubtitle()).setVisible(m_showSubtitle);
    ((FontAttribute)m_graph.getUISubtitle()).setFont(m_SubtitleFont);

    // Same underline rule as for the title.
    if (m_SubtitleTxt.isUnderline()) {

      int underlineStyle = getUnderlineStyle(m_SubtitleFont);
      ((UIGraphFontAttribute)m_graph.getUISubtitle()).getUIGraphFont().setGraphFontStyle(underlineStyle);
    }
    else {

      ((UIGraphFontAttribute)m_graph.getUISubtitle()).getUIGraphFont().setGraphFontStyle(((UIGraphFontAttribute)m_graph.getUISubtitle()).getUIGraphFont().getGraphFontStyle() & 0xFFFFFFFB);
    }

    ((HorizontalAlignment)m_graph.getUISubtitle()).setHorizontalAlignment(((JTextField)m_SubtitleTxt).getHorizontalAlignment());

    ((UIGraphFontAttribute)m_graph.getUISubtitle()).getUIGraphFont().setGraphFontColor(((Component)m_SubtitleTxt).getForeground());

    ((Titles)m_graph.getUIFootnote()).setText(m_token.getKeyString(((JTextComponent)m_FootnoteTxt).getText()));
    ((Titles)m_graph.getUIFootnote()).setVisible(m_showFootnote);
    ((FontAttribute)m_graph.getUIFootnote()).setFont(m_FootnoteFont);

    // Same underline rule as for the title.
    if (m_FootnoteTxt.isUnderline()) {

      int underlineStyle = getUnderlineStyle(m_FootnoteFont);
      ((UIGraphFontAttribute)m_graph.getUIFootnote()).getUIGraphFont().setGraphFontStyle(underlineStyle);
    }
    else {

      ((UIGraphFontAttribute)m_graph.getUIFootnote()).getUIGraphFont().setGraphFontStyle(((UIGraphFontAttribute)m_graph.getUIFootnote()).getUIGraphFont().getGraphFontStyle() & 0xFFFFFFFB);
    }

    ((HorizontalAlignment)m_graph.getUIFootnote()).setHorizontalAlignment(((JTextField)m_FootnoteTxt).getHorizontalAlignment());

    ((UIGraphFontAttribute)m_graph.getUIFootnote()).getUIGraphFont().setGraphFontColor(((Component)m_FootnoteTxt).getForeground());
  }

  // Maps a font style to the graph font style with the underline bit set
  private int getUnderlineStyle(Font f) {
    // Traced: PLAIN 0 gives 4, BOLD 1 gives 6, ITALIC 2 gives 5 and BOLD|ITALIC 3 gives 7. Inputs
    // 4 to 7 map like the value four lower, and any other style leaves 0.
    int underlineStyle = 0;
    switch (f.getStyle()) {

      case 0:
        underlineStyle = 4;
        break;
      case 1:
        underlineStyle = 6;
        break;
      case 2:
        underlineStyle = 5;
        break;
      case 3:
        underlineStyle = 7;
        break;
      case 4:
        underlineStyle = 4;
        break;
      case 5:
        underlineStyle = 6;
        break;
      case 6:
        underlineStyle = 5;
        break;
      case 7:
        underlineStyle = 7;
        break;
    }

    return underlineStyle;
  }

  /**
   * Inserts the token for the chosen item at the caret of the matching field. The new text is the
   * part before the caret, then m_token.getToken of the item, then the rest: text ABCD with the
   * caret at 2 becomes AB, the token, then CD.
   */
  public void actionPerformed(ActionEvent evt) {
    if (evt.getSource() == m_InsertTitle) {

      m_TextArea = m_TitleTxt;
      m_Insert = m_InsertTitle;
    }
    else if (evt.getSource() == m_InsertSubtitle) {

      m_TextArea = m_SubtitleTxt;
      m_Insert = m_InsertSubtitle;
    }
    else if (evt.getSource() == m_InsertFootnote) {

      m_TextArea = m_FootnoteTxt;
      m_Insert = m_InsertFootnote;
    }

    // A null selection inserts nothing and leaves visibility alone.
    String s = (String)((JComboBox)m_Insert).getSelectedItem();
    if (s != null) {

      // Insert the selected token at the caret position
      String val = ((JTextComponent)m_TextArea).getText();
      // Both caret reads happen before setText, so they return the same offset.
      String newStr = val.substring(0, ((JTextComponent)m_TextArea).getCaretPosition());
      StringBuffer sb = new StringBuffer(newStr);
      sb.append(m_token.getToken(s));
      sb.append(val.substring(((JTextComponent)m_TextArea).getCaretPosition(), val.length()));

      // Fires the section's text property with the old and new full strings before the field
      // itself changes.
      firePropertyChange(m_Insert == m_InsertSubtitle ? PROPERTY_SUBTITLE_TEXT : m_Insert == m_InsertFootnote ? PROPERTY_FOOTNOTE_TEXT : PROPERTY_TITLE_TEXT, val, sb.toString());

      // Inserting a token also shows the section; selecting the box raises itemStateChanged as
      // well.
      if (evt.getSource() == m_InsertTitle) {

        m_showTitle = true;
        m_shTitleCBox.setSelected(m_showTitle);
      }
      else if (evt.getSource() == m_InsertSubtitle) {

        m_showSubtitle = true;
        m_shSubtitleCBox.setSelected(m_showSubtitle);
      }
      else if (evt.getSource() == m_InsertFootnote) {

        m_showFootnote = true;
        m_shFootnoteCBox.setSelected(m_showFootnote);
      }

      ((JTextComponent)m_TextArea).setText(sb.toString());
    }
  }

  /**
   * State change 1 is ItemEvent.SELECTED, and anything else hides the section. Each branch fires
   * the visibility property before it updates the flag, so listeners run while the flag still
   * holds the old value.
   */
  public void itemStateChanged(ItemEvent evt) {
    if (evt.getSource() == m_shTitleCBox) {

      if (evt.getStateChange() == 1) {

        firePropertyChange("Title Visible", false, true);

        m_showTitle = true;
      }
      else {

        firePropertyChange("Title Visible", true, false);

        m_showTitle = false;
      }
    }
    if (evt.getSource() == m_shSubtitleCBox) {

      if (evt.getStateChange() == 1) {

        firePropertyChange("Subtitle Visible", false, true);
        m_showSubtitle = true;
      }
      else {

        firePropertyChange("Subtitle Visible", true, false);
        m_showSubtitle = false;
      }
    }
    if (evt.getSource() == m_shFootnoteCBox)
    {
      if (evt.getStateChange() == 1) {

        firePropertyChange("Footnote Visible", false, true);
        m_showFootnote = true;
      }
      else {

        firePropertyChange("Footnote Visible", true, false);
        m_showFootnote = false;
      }
    }
  }

  /**
   * The size comes from PanelWidth and PanelHeight in the bundle; a non-numeric value throws
   * NumberFormatException. getMinimumSize returns the same size.
   */
  public Dimension getPreferredSize() {
    int w = Integer.parseInt(rBundle.getString("PanelWidth"));
    int h = Integer.parseInt(rBundle.getString("PanelHeight"));
    return new Dimension(w, h);
  }

  public Dimension getMinimumSize() {
    return getPreferredSize();
  }

  /**
   * Uses the fully qualified class name, so a subclass reports its own name.
   */
  public String getHelpContextID() {
    return getClass().getName();
  }

  /**
   * Only stores the flag, which isHelpEnabled reports back.
   */
  public void setHelpEnabled(boolean b) {
    m_bHelpEnabled = b;
  }

  public boolean isHelpEnabled() {
    return m_bHelpEnabled;
  }
}

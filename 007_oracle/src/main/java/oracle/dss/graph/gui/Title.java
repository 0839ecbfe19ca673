/*
 * Swing panel that edits the title, subtitle and footnote of a UIGraph. The constructor reads
 * visibility and token substitution from the graph, builds the three text fields (initTitle,
 * initSubtitle, initFootnote), then lays out a row per element with a check box, an Insert token
 * combo and a FontButton (constructPanel); setGraph later refreshes the same widgets through
 * initFromGraph. Check boxes, caret moves and token inserts fire this panel's own property change
 * events right away, while FontButton edits are buffered in the m_b*Change flags and only applied
 * when the font dialog closes. apply() writes text, visibility, font, underline, alignment, color
 * and rotation back to the graph. The fields m_TextArea, m_Font, m_textRotation and m_Insert are
 * shared scratch state that each handler points at the element its event came from.
 */
package oracle.dss.graph.gui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Insets;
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
import javax.swing.JPanel;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

import oracle.bali.ewt.help.HelpProvider;
import oracle.bali.share.nls.StringUtils;
import oracle.dss.dataView.TokenSubstitution;
import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.graph.UIGraph;
import oracle.dss.util.gui.FontButton;
import oracle.dss.util.gui.Insert;
import oracle.dss.util.gui.ViewTextField;
import oracle.dss.util.help.HelpContext;

/**
 * A panel to edit Graph titles.
 *
 */
public class Title extends BasePanel implements ActionListener, ItemListener, PropertyChangeListener, CaretListener, HelpContext
{
	// Property change event
	public static final String PROPERTY_TITLE_VISIBLE    = "Title Visible";
	public static final String PROPERTY_SUBTITLE_VISIBLE = "Subtitle Visible";
	public static final String PROPERTY_FOOTNOTE_VISIBLE = "Footnote Visible";
	/**
	 * actionPerformed and caretUpdate fire the text name that matches the edited element.
	 */
	public static final String PROPERTY_TITLE_TEXT       = "Title Text";
	public static final String PROPERTY_SUBTITLE_TEXT    = "Subtitle Text";
	public static final String PROPERTY_FOOTNOTE_TEXT    = "Footnote Text";

	// Internal variables
	protected boolean				m_showTitle;
	protected boolean				m_showSubtitle;
	protected boolean				m_showFootnote;
	protected JCheckBox				m_shTitleCBox;
	protected JCheckBox				m_shSubtitleCBox;
	protected JCheckBox				m_shFootnoteCBox;
	/**
	 * m_TextArea is not shown itself; it is a scratch reference that propertyChange and
	 * actionPerformed point at the text field of the element whose control fired.
	 */
	protected ViewTextField			m_TitleTxt, m_SubtitleTxt, m_FootnoteTxt, m_TextArea;
	protected Font					m_TitleFont, m_SubtitleFont, m_FootnoteFont;
	/**
	 * Working copy of the selected element's font while propertyChange runs; it is copied back
	 * into m_TitleFont or a sibling at the end of that method.
	 */
	protected Font					m_Font;
	protected int					m_textRotation;
	/**
	 * Rotations are held in FontButton constants (1 to 3, or -1 for unknown), not graph constants;
	 * apply converts them back with convertFromFontButtonConstants.
	 */
	protected int					m_TitleTextRotation, m_SubtitleTextRotation, m_FootnoteTextRotation;
	protected FontButton			m_TitleFontButton,  m_SubtitleFontButton, m_FootnoteFontButton;
	protected Insert				m_InsertTitle, m_InsertSubtitle, m_InsertFootnote, m_Insert;
	/**
	 * Converts between the graph's stored unparsed text and the token string shown in the fields:
	 * getTokenString for display, getKeyString when apply writes back.
	 */
	protected TokenSubstitution     m_token;

	/**
	 * Create a new title panel.
	 * @param graph the parent graph for this editor panel
	 */
	public Title(UIGraph graph)
	{
		super(graph);
		m_graph = graph;
		// The bundle must be loaded before constructPanel, which reads every label from it.
		updateResourceBundle(m_graph.getLocale());
		// init must run before constructPanel, since constructPanel reads m_TitleTxt, the fonts
		// and m_token that init sets.
		init();
		constructPanel();
		// The Insert combos only exist once constructPanel has run, so their locale is set after
		// it.
		m_InsertTitle.setLocale(m_graph.getLocale());
		m_InsertSubtitle.setLocale(m_graph.getLocale());
		m_InsertFootnote.setLocale(m_graph.getLocale());
	}

	/**
	 *  Set the parent graph for this panel.
	 * @param graph the parent graph for this editor panel
	 */
	public void setGraph(UIGraph graph)
	{
		super.setGraph(graph);
		// Refreshes the existing widgets instead of rebuilding them, so it relies on the
		// constructor having created every field, combo and button.
		initFromGraph();
	}

  /**
   * Set the color palette presented by this panel
   * @param palette the palette in a 2-node (2D) array.
   */
  public void setColorPalette(Color palette[][])
  {
    // All three buttons get the same palette, which is why getColorPalette can answer from the
    // title button alone.
    m_TitleFontButton.setColorPalette(palette);
    m_SubtitleFontButton.setColorPalette(palette);
    m_FootnoteFontButton.setColorPalette(palette);
  }
  
  /**
   * Answer the color palette presented by this panel
   */
  public Color[][] getColorPalette()
  {
    return m_TitleFontButton.getColorPalette();
  }
  
  /**
   *  Nothing to clean up for this panel.
   */
  public void cleanUp()
  {
    
  }
  
	private void init()
	{
		// m_token is set here before the init calls, because each of them converts the graph text
		// with it.
		m_showTitle    = m_graph.getUITitle().isVisible();
		m_showSubtitle = m_graph.getUISubtitle().isVisible();
		m_showFootnote = m_graph.getUIFootnote().isVisible();
		m_token = m_graph.getTokenSubstitution();

		initTitle();
		initSubtitle();
		initFootnote();
	}

	private void initFromGraph()
	{
		m_showTitle    = m_graph.getUITitle().isVisible();
		m_showSubtitle = m_graph.getUISubtitle().isVisible();
		m_showFootnote = m_graph.getUIFootnote().isVisible();
		m_token = m_graph.getTokenSubstitution();
		// Fonts are re-read from the new graph; the rotation values are refreshed at the end of
		// this method.
		m_TitleFont    = m_graph.getUITitle().getFont();
		m_SubtitleFont = m_graph.getUISubtitle().getFont();
		m_FootnoteFont = m_graph.getUIFootnote().getFont();
		// Detach the insert listeners while the panel is refreshed
		m_InsertTitle.removeActionListener(this);
		// Removing this panel while the models are replaced keeps any action event from reaching
		// actionPerformed, which would insert the selected token into a text field.
		m_InsertSubtitle.removeActionListener(this);
		m_InsertFootnote.removeActionListener(this);
		// A fresh model per combo makes the token list match the new graph's token substitution.
		m_InsertTitle.setModel(new DefaultComboBoxModel<>(m_token.getListItems()));
		// The caret listeners stay attached; m_oldTitle and its siblings are set to the new text
		// first, so the caretUpdate that setText runs sees no change. When its state changes,
		// setSelected also runs itemStateChanged, which fires the visibility event.
		m_shTitleCBox.setSelected(m_showTitle);
		// Title
		m_oldTitle = m_token.getTokenString(m_graph.getUITitle().getUnParseText());
		m_TitleTxt.setText(m_oldTitle);
		// Only family and style come from the graph font; the field keeps its own point size so
		// its fixed 25 pixel row still fits.
		m_TitleTxt.setFont(new Font(m_TitleFont.getName(), m_TitleFont.getStyle(), m_TitleTxt.getFont().getSize()));
		m_TitleTxt.setHorizontalAlignment(m_graph.getUITitle().getHorizontalAlignment());
		m_TitleTxt.setForeground(m_graph.getUITitle().getUIGraphFont().getGraphFontColor());
		// Placing the caret at the end means a token inserted before the user clicks is appended,
		// since actionPerformed inserts at the caret.
		if(m_TitleTxt.getText() != null)
			m_TitleTxt.setCaretPosition(m_TitleTxt.getText().length());
		m_TitleFontButton.setComponentFont(m_TitleFont);
		// A graph font style of 4 or more is read as underlined, e.g. 5 or 7 both turn underline
		// on, matching the values getUnderlineStyle produces.
		if(m_graph.getUITitle().getUIGraphFont().getGraphFontStyle() >= 4)
		{
			m_TitleFontButton.setUnderlineStyle(true);
			m_TitleTxt.setUnderline(true);
		}
		else
		{
			m_TitleFontButton.setUnderlineStyle(false);
			m_TitleTxt.setUnderline(false);
		}
		m_TitleFontButton.setPaneHorizontalAlignment(m_TitleTxt.getHorizontalAlignment());
		m_TitleFontButton.setComponentForeground(m_graph.getUITitle().getUIGraphFont().getGraphFontColor());

		// Subtitle
		m_InsertSubtitle.setModel(new DefaultComboBoxModel<>(m_token.getListItems()));
		m_shSubtitleCBox.setSelected(m_showSubtitle);
		m_oldSubtitle = m_token.getTokenString(m_graph.getUISubtitle().getUnParseText());
		m_SubtitleTxt.setText(m_oldSubtitle);
		m_SubtitleTxt.setFont(new Font(m_SubtitleFont.getName(), m_SubtitleFont.getStyle(), m_SubtitleTxt.getFont().getSize()));
		m_SubtitleTxt.setHorizontalAlignment(m_graph.getUISubtitle().getHorizontalAlignment());
		m_SubtitleTxt.setForeground(m_graph.getUISubtitle().getUIGraphFont().getGraphFontColor());
		if(m_SubtitleTxt.getText() != null)
			m_SubtitleTxt.setCaretPosition(m_SubtitleTxt.getText().length());
		m_SubtitleFontButton.setComponentFont(m_SubtitleFont);
		if(m_graph.getUISubtitle().getUIGraphFont().getGraphFontStyle() >= 4)
		{
			m_SubtitleFontButton.setUnderlineStyle(true);
			m_SubtitleTxt.setUnderline(true);
		}
		else
		{
			m_SubtitleFontButton.setUnderlineStyle(false);
			m_SubtitleTxt.setUnderline(false);
		}
		m_SubtitleFontButton.setPaneHorizontalAlignment(m_SubtitleTxt.getHorizontalAlignment());
		m_SubtitleFontButton.setComponentForeground(m_graph.getUISubtitle().getUIGraphFont().getGraphFontColor());

		// Footnote
		m_InsertFootnote.setModel(new DefaultComboBoxModel<>(m_token.getListItems()));
		m_shFootnoteCBox.setSelected(m_showFootnote);
		m_oldFootnote = m_token.getTokenString(m_graph.getUIFootnote().getUnParseText());
		m_FootnoteTxt.setText(m_oldFootnote);
		m_FootnoteTxt.setFont(new Font(m_FootnoteFont.getName(), m_FootnoteFont.getStyle(), m_FootnoteTxt.getFont().getSize()));
		m_FootnoteTxt.setHorizontalAlignment(m_graph.getUIFootnote().getHorizontalAlignment());
		m_FootnoteTxt.setForeground(m_graph.getUIFootnote().getUIGraphFont().getGraphFontColor());
		if(m_FootnoteTxt.getText() != null)
			m_FootnoteTxt.setCaretPosition(m_FootnoteTxt.getText().length());
		m_FootnoteFontButton.setComponentFont(m_FootnoteFont);
		if(m_graph.getUIFootnote().getUIGraphFont().getGraphFontStyle() >= 4)
		{
			m_FootnoteFontButton.setUnderlineStyle(true);
			m_FootnoteTxt.setUnderline(true);
		}
		else
		{
			m_FootnoteFontButton.setUnderlineStyle(false);
			m_FootnoteTxt.setUnderline(false);
		}
		m_FootnoteFontButton.setPaneHorizontalAlignment(m_FootnoteTxt.getHorizontalAlignment());
		m_FootnoteFontButton.setComponentForeground(m_graph.getUIFootnote().getUIGraphFont().getGraphFontColor());
		// The buttons are updated here and m_TitleTextRotation and its siblings are read back
		// from them.
		m_TitleFontButton.setTextRotation(convertToFontButtonConstants(m_graph.getUITitle().getTextRotation()));
		m_SubtitleFontButton.setTextRotation(convertToFontButtonConstants(m_graph.getUISubtitle().getTextRotation()));
		m_FootnoteFontButton.setTextRotation(convertToFontButtonConstants(m_graph.getUIFootnote().getTextRotation()));
		m_TitleTextRotation     = m_TitleFontButton.getTextRotation();
		m_SubtitleTextRotation  = m_SubtitleFontButton.getTextRotation();
		m_FootnoteTextRotation  = m_FootnoteFontButton.getTextRotation();
		// restore action listeners
		m_InsertTitle.addActionListener(this);
		m_InsertSubtitle.addActionListener(this);
		m_InsertFootnote.addActionListener(this);
	}

	private void constructPanel()
	{
		// Button masks for the font buttons: style, alignment and rotation
		int sbutton = 7;
		int abutton = 14;
		int rbutton = 14;
		// Reads from rBundle, so updateResourceBundle must already have run.
		String aboutPanelStr = rBundle.getString("titles text");
		setTitleText(aboutPanelStr);
		m_mainPanel.setLayout(new BoxLayout(m_mainPanel, BoxLayout.Y_AXIS));
		m_mainPanel.setBorder(BorderFactory.createEmptyBorder(5, 10, 4, 0));

		// Construct Title panels
		// Title CheckBox Panel
		JPanel titlePanel = new JPanel();
		titlePanel.setLayout(new BoxLayout(titlePanel, BoxLayout.X_AXIS));
		String translatedText = rBundle.getString("Show Title");
		// The label is shown with its mnemonic marker stripped, and the key code is derived from
		// the same translated string.
		m_shTitleCBox = new JCheckBox(StringUtils.stripMnemonic(translatedText));
		m_shTitleCBox.setMnemonic(StringUtils.getMnemonicKeyCode(translatedText));
		// The initial selection is set before addItemListener at the end of this method, so it
		// fires no visibility event.
		m_shTitleCBox.setSelected(m_showTitle);
		titlePanel.add(m_shTitleCBox);
      // Token and FontButton Panel
		JPanel subPanel1 = new JPanel();
		subPanel1.setLayout(new BoxLayout(subPanel1, BoxLayout.X_AXIS));
		// Each Insert combo starts with the token list items and gets its own type value: 0 here,
		// 1 for the subtitle, 2 for the footnote.
		m_InsertTitle = new Insert(m_token.getListItems());
		m_InsertTitle.setType(0);
		translatedText = rBundle.getString("Title Font");
		m_TitleFontButton = new FontButton(StringUtils.stripMnemonic(translatedText));
		m_TitleFontButton.setMnemonic(StringUtils.getMnemonicKeyCode(translatedText));
		m_TitleFontButton.setPaneLocale(m_graph.getLocale());
		m_TitleFontButton.setComponentFont(m_TitleFont);
		// Only the underlined case is handled here; initFromGraph sets both branches when the
		// panel is refreshed.
		if(m_graph.getUITitle().getUIGraphFont().getGraphFontStyle() >= 4)
		{
			m_TitleFontButton.setUnderlineStyle(true);
			m_TitleTxt.setUnderline(true);
		}
		// The text field's alignment was taken from the graph in initTitle, so the button's
		// alignment pane starts in sync with it.
		int scAlign = m_TitleTxt.getHorizontalAlignment();
		m_TitleFontButton.setPaneHorizontalAlignment(scAlign);
		m_TitleFontButton.setStyleButtonMask(sbutton);
		m_TitleFontButton.setAlignmentButtonMask(abutton);
		m_TitleFontButton.setRotationButtonMask(rbutton);
		// The three buttons get identical style, alignment, rotation and color masks, so they
		// offer the same choices.
		m_TitleFontButton.setColorComponentMask(1);
		m_TitleFontButton.setComponentForeground(m_graph.getUITitle().getUIGraphFont().getGraphFontColor());

		subPanel1.add(Box.createRigidArea(new Dimension(14, 0)));
		subPanel1.add(m_InsertTitle);
		subPanel1.add(Box.createRigidArea(new Dimension(6, 0)));
		subPanel1.add(m_TitleFontButton);
		JPanel flowPanel1 = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		flowPanel1.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
		flowPanel1.add(subPanel1);
		titlePanel.add(flowPanel1);
		// Each row is as wide as the screen with a fixed 35 pixel height; preferred, minimum and
		// maximum are equal so the vertical BoxLayout cannot stretch the row.
		titlePanel.setPreferredSize(new Dimension(getToolkit().getScreenSize().width, 35));
		titlePanel.setMinimumSize(titlePanel.getPreferredSize());
		titlePanel.setMaximumSize(titlePanel.getPreferredSize());

		// Construct Subtitle panels
		// Subtitle CheckBox Panel
		JPanel subtitlePanel = new JPanel();
		subtitlePanel.setLayout(new BoxLayout(subtitlePanel, BoxLayout.X_AXIS));
		translatedText = rBundle.getString("Show Subtitle");
		m_shSubtitleCBox = new JCheckBox(StringUtils.stripMnemonic(translatedText));
		m_shSubtitleCBox.setMnemonic(StringUtils.getMnemonicKeyCode(translatedText));
		m_shSubtitleCBox.setSelected(m_showSubtitle);
		subtitlePanel.add(m_shSubtitleCBox);
      // Token and FontButton Panel
		JPanel subPanel2 = new JPanel();
		subPanel2.setLayout(new BoxLayout(subPanel2, BoxLayout.X_AXIS));
		m_InsertSubtitle = new Insert(m_token.getListItems());
		m_InsertSubtitle.setType(1);
		translatedText = rBundle.getString("Subtitle Font");
		m_SubtitleFontButton = new FontButton(StringUtils.stripMnemonic(translatedText));
		m_SubtitleFontButton.setMnemonic(StringUtils.getMnemonicKeyCode(translatedText));
		m_SubtitleFontButton.setPaneLocale(m_graph.getLocale());
		m_SubtitleFontButton.setMargin(new Insets(0, 2, 0, 2));
		m_SubtitleFontButton.setComponentFont(m_SubtitleFont);
		if(m_graph.getUISubtitle().getUIGraphFont().getGraphFontStyle() >= 4)
		{
			m_SubtitleFontButton.setUnderlineStyle(true);
			m_SubtitleTxt.setUnderline(true);
		}
		scAlign = m_SubtitleTxt.getHorizontalAlignment();
		m_SubtitleFontButton.setPaneHorizontalAlignment(scAlign);
		m_SubtitleFontButton.setStyleButtonMask(sbutton);
		m_SubtitleFontButton.setAlignmentButtonMask(abutton);
		m_SubtitleFontButton.setRotationButtonMask(rbutton);
		m_SubtitleFontButton.setColorComponentMask(1);
		m_SubtitleFontButton.setComponentForeground(m_graph.getUISubtitle().getUIGraphFont().getGraphFontColor());

		subPanel2.add(Box.createRigidArea(new Dimension(14, 0)));
		subPanel2.add(m_InsertSubtitle);
		subPanel2.add(Box.createRigidArea(new Dimension(6, 0)));
		subPanel2.add(m_SubtitleFontButton);
		JPanel flowPanel2 = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		flowPanel2.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
		flowPanel2.add(subPanel2);
		subtitlePanel.add(flowPanel2);
		subtitlePanel.setPreferredSize(new Dimension(getToolkit().getScreenSize().width, 35));
		subtitlePanel.setMinimumSize(subtitlePanel.getPreferredSize());
		subtitlePanel.setMaximumSize(subtitlePanel.getPreferredSize());

		// Construct Footnote panels
		// Footnote CheckBox Panel
		JPanel footnotePanel = new JPanel();
		footnotePanel.setLayout(new BoxLayout(footnotePanel, BoxLayout.X_AXIS));
		translatedText = rBundle.getString("Show Footnote");
		m_shFootnoteCBox = new JCheckBox(StringUtils.stripMnemonic(translatedText));
		m_shFootnoteCBox.setMnemonic(StringUtils.getMnemonicKeyCode(translatedText));
		m_shFootnoteCBox.setSelected(m_showFootnote);
		footnotePanel.add(m_shFootnoteCBox);
      // Token and FontButton Panel
		JPanel subPanel3 = new JPanel();
		subPanel3.setLayout(new BoxLayout(subPanel3, BoxLayout.X_AXIS));
		m_InsertFootnote = new Insert(m_token.getListItems());
		m_InsertFootnote.setType(2);
		translatedText = rBundle.getString("Footnote Font");
		m_FootnoteFontButton = new FontButton(StringUtils.stripMnemonic(translatedText));
		m_FootnoteFontButton.setMnemonic(StringUtils.getMnemonicKeyCode(translatedText));
		m_FootnoteFontButton.setPaneLocale(m_graph.getLocale());
		m_FootnoteFontButton.setMargin(new Insets(0, 2, 0, 2));
		m_FootnoteFontButton.setComponentFont(m_FootnoteFont);
		if(m_graph.getUIFootnote().getUIGraphFont().getGraphFontStyle() >= 4)
		{
			m_FootnoteFontButton.setUnderlineStyle(true);
			m_FootnoteTxt.setUnderline(true);
		}
		scAlign = m_FootnoteTxt.getHorizontalAlignment();
		m_FootnoteFontButton.setPaneHorizontalAlignment(scAlign);
		m_FootnoteFontButton.setStyleButtonMask(sbutton);
		m_FootnoteFontButton.setAlignmentButtonMask(abutton);
		m_FootnoteFontButton.setRotationButtonMask(rbutton);
		m_FootnoteFontButton.setColorComponentMask(1);
		m_FootnoteFontButton.setComponentForeground(m_graph.getUIFootnote().getUIGraphFont().getGraphFontColor());

		// Rotation is set only once all three buttons exist, then each per-element rotation is
		// read back from its button, so those fields hold button constants.
		m_TitleFontButton.setTextRotation(convertToFontButtonConstants(m_graph.getUITitle().getTextRotation()));
		m_SubtitleFontButton.setTextRotation(convertToFontButtonConstants(m_graph.getUISubtitle().getTextRotation()));
		m_FootnoteFontButton.setTextRotation(convertToFontButtonConstants(m_graph.getUIFootnote().getTextRotation()));

		m_TitleTextRotation     = m_TitleFontButton.getTextRotation();
		m_SubtitleTextRotation  = m_SubtitleFontButton.getTextRotation();
		m_FootnoteTextRotation  = m_FootnoteFontButton.getTextRotation();

		subPanel3.add(Box.createRigidArea(new Dimension(14, 0)));
		subPanel3.add(m_InsertFootnote);
		subPanel3.add(Box.createRigidArea(new Dimension(5, 0)));
		subPanel3.add(m_FootnoteFontButton);
		JPanel flowPanel3 = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		flowPanel3.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
		flowPanel3.add(subPanel3);
		footnotePanel.add(flowPanel3);
		footnotePanel.setPreferredSize(new Dimension(getToolkit().getScreenSize().width, 35));
		footnotePanel.setMinimumSize(footnotePanel.getPreferredSize());
		footnotePanel.setMaximumSize(footnotePanel.getPreferredSize());


		// Evaluate width for aligning each Font button width
		int TitleFontWidth = getToolkit().getFontMetrics(m_TitleFontButton.getFont()).
											stringWidth(m_TitleFontButton.getText());
		int SubtitleFontWidth  = getToolkit().getFontMetrics(m_SubtitleFontButton.getFont()).
											stringWidth(m_SubtitleFontButton.getText());
		int FootnoteFontWidth = getToolkit().getFontMetrics(m_FootnoteFontButton.getFont()).
											stringWidth(m_FootnoteFontButton.getText());
		int width = TitleFontWidth;
		if(SubtitleFontWidth > width)
			width = SubtitleFontWidth;
		if(FootnoteFontWidth > width)
			width = FootnoteFontWidth;
		m_TitleFontButton.setPreferredSize(new Dimension(width+22, m_TitleFontButton.getPreferredSize().height));
		m_TitleFontButton.setMinimumSize(m_TitleFontButton.getPreferredSize());
		m_TitleFontButton.setMaximumSize(m_TitleFontButton.getPreferredSize());
		// Subtitle and footnote buttons copy the title button's size, which already holds the
		// widest label.
		m_SubtitleFontButton.setPreferredSize(m_TitleFontButton.getPreferredSize());
		m_SubtitleFontButton.setMinimumSize(m_TitleFontButton.getPreferredSize());
		m_SubtitleFontButton.setMaximumSize(m_TitleFontButton.getPreferredSize());
		m_FootnoteFontButton.setPreferredSize(m_TitleFontButton.getPreferredSize());
		m_FootnoteFontButton.setMinimumSize(m_TitleFontButton.getPreferredSize());
		m_FootnoteFontButton.setMaximumSize(m_TitleFontButton.getPreferredSize());

		// Rows are stacked as check box row then text field per element, with 20 and 25 pixel
		// vertical gaps between elements.
		m_mainPanel.add(titlePanel);
		m_mainPanel.add(m_TitleTxt);
		m_mainPanel.add(Box.createRigidArea(new Dimension(0, 20)));
		m_mainPanel.add(subtitlePanel);
		m_mainPanel.add(m_SubtitleTxt);
		m_mainPanel.add(Box.createRigidArea(new Dimension(0, 25)));
		m_mainPanel.add(footnotePanel);
		m_mainPanel.add(m_FootnoteTxt);
		// Add listeners
		m_shTitleCBox.addItemListener(this);
		m_shSubtitleCBox.addItemListener(this);
		m_shFootnoteCBox.addItemListener(this);
		m_InsertTitle.addActionListener(this);
		m_InsertSubtitle.addActionListener(this);
		m_InsertFootnote.addActionListener(this);
		m_TitleFontButton.addPropertyChangeListener(this);
		m_SubtitleFontButton.addPropertyChangeListener(this);
		m_FootnoteFontButton.addPropertyChangeListener(this);
	}

   private void updateResourceBundle(Locale loc) 
   {
     // A null locale falls back to ResourceBundle's default-locale lookup.
     if ( loc != null ) 
        rBundle = ResourceBundle.getBundle("oracle.dss.graph.gui.resource.GraphGUIBundle", loc);
     else
        rBundle = ResourceBundle.getBundle("oracle.dss.graph.gui.resource.GraphGUIBundle");
   }

	/**
	 * Initialize the title text area.
	 */
	public void initTitle()
	{
		// Init Title
		m_TitleTxt = new ViewTextField(m_token.getTokenString(m_graph.getUITitle().getUnParseText()));
		// Fixed height 25 with screen-wide width; equal preferred, minimum and maximum sizes keep
		// the field from growing in the BoxLayout.
		m_TitleTxt.setPreferredSize(new Dimension(getToolkit().getScreenSize().width, 25));
		m_TitleTxt.setMinimumSize(m_TitleTxt.getPreferredSize());
		m_TitleTxt.setMaximumSize(m_TitleTxt.getPreferredSize());
		m_TitleFont = m_graph.getUITitle().getFont();
		m_TitleTxt.setFont(new Font(m_TitleFont.getName(), m_TitleFont.getStyle(), m_TitleTxt.getFont().getSize()));
		m_TitleTxt.setHorizontalAlignment(m_graph.getUITitle().getHorizontalAlignment());
		m_TitleTxt.setForeground(m_graph.getUITitle().getUIGraphFont().getGraphFontColor());
		// Add CaretListener
		m_TitleTxt.addCaretListener(this);

	}

	/**
	 * Initialize the subtitle text area.
	 */
	public void initSubtitle()
	{
		// Init Subtitle
		m_SubtitleTxt = new ViewTextField(m_token.getTokenString(m_graph.getUISubtitle().getUnParseText()));
		// Same fixed sizing and font handling as initTitle, for the subtitle.
		m_SubtitleTxt.setPreferredSize(new Dimension(getToolkit().getScreenSize().width, 25));
		m_SubtitleTxt.setMinimumSize(m_SubtitleTxt.getPreferredSize());
		m_SubtitleTxt.setMaximumSize(m_SubtitleTxt.getPreferredSize());
		m_SubtitleFont = m_graph.getUISubtitle().getFont();
		m_SubtitleTxt.setFont(new Font(m_SubtitleFont.getName(), m_SubtitleFont.getStyle(), m_SubtitleTxt.getFont().getSize()));
		m_SubtitleTxt.setHorizontalAlignment(m_graph.getUISubtitle().getHorizontalAlignment());
		m_SubtitleTxt.setForeground(m_graph.getUISubtitle().getUIGraphFont().getGraphFontColor());
		// Add CaretListener
		m_SubtitleTxt.addCaretListener(this);
	}

	/**
	 * Initialize the footnote text area.
	 */
	public void initFootnote()
	{
		// Init Footnote
		m_FootnoteTxt = new ViewTextField(m_token.getTokenString(m_graph.getUIFootnote().getUnParseText()));
		// Same fixed sizing and font handling as initTitle, for the footnote.
		m_FootnoteTxt.setPreferredSize(new Dimension(getToolkit().getScreenSize().width, 25));
		m_FootnoteTxt.setMinimumSize(m_FootnoteTxt.getPreferredSize());
		m_FootnoteTxt.setMaximumSize(m_FootnoteTxt.getPreferredSize());
		m_FootnoteFont = m_graph.getUIFootnote().getFont();
		m_FootnoteTxt.setFont(new Font(m_FootnoteFont.getName(), m_FootnoteFont.getStyle(), m_FootnoteTxt.getFont().getSize()));
		m_FootnoteTxt.setHorizontalAlignment(m_graph.getUIFootnote().getHorizontalAlignment());
		m_FootnoteTxt.setForeground(m_graph.getUIFootnote().getUIGraphFont().getGraphFontColor());
		// Add CaretListener
		m_FootnoteTxt.addCaretListener(this);
	}

	/**
	 * Invoked when an CaretEvent occurs.
	 */
  public void caretUpdate(CaretEvent e)
	{
		// Caret events fire on every caret move, so each branch compares with the last seen text
		// to keep only real edits. Example: title hidden, field "Sales", user types "Sales Q";
		// m_oldTitle becomes "Sales Q", the check box is selected, and PROPERTY_TITLE_TEXT fires
		// with "Sales" and "Sales Q". If the title is already visible, only m_oldTitle is updated
		// and no text event fires.
		if(e.getSource() == m_TitleTxt)
		{
			String newText = m_TitleTxt.getText();
			// Empty text is ignored and leaves m_oldTitle unchanged.
			if(newText.length() > 0)
			{
				// m_oldTitle starts as null, and equals(null) is false, so a first caret event
				// with non-empty text counts as a change unless initFromGraph has set it.
				if(newText.equals(m_oldTitle))
					return;
				String oldText = m_oldTitle;
				m_oldTitle = newText;
				if(!m_showTitle)
				{
					m_showTitle = true;
					// This setSelected runs itemStateChanged through the registered listener, so
					// the visibility event fires before the text event.
					m_shTitleCBox.setSelected(m_showTitle);
					firePropertyChange(PROPERTY_TITLE_TEXT, oldText, newText);
				}
			}
		}
		else if(e.getSource() == m_SubtitleTxt)
		{
			// Same handling as the title branch, using the subtitle field and its stored text.
			String newText = m_SubtitleTxt.getText();
			if(newText.length() > 0)
			{
				if(newText.equals(m_oldSubtitle))
					return;
				String oldText = m_oldSubtitle;
				m_oldSubtitle = newText;
				if(!m_showSubtitle)
				{
					m_showSubtitle = true;
					m_shSubtitleCBox.setSelected(m_showSubtitle);
					firePropertyChange(PROPERTY_SUBTITLE_TEXT, oldText, newText);
				}
			}
		}
		else if(e.getSource() == m_FootnoteTxt)
		{
			// Same handling as the title branch, using the footnote field and its stored text.
			String newText = m_FootnoteTxt.getText();
			if(newText.length() > 0)
			{
				if(newText.equals(m_oldFootnote))
					return;
				String oldText = m_oldFootnote;
				m_oldFootnote = newText;
				if(!m_showFootnote)
				{
					m_showFootnote = true;
					m_shFootnoteCBox.setSelected(m_showFootnote);
					firePropertyChange(PROPERTY_FOOTNOTE_TEXT, oldText, newText);
				}
			}
		}
	}
	public void setLocale(Locale loc) {
		// Only the bundle and the three Insert combos follow the new locale; labels already built
		// from the bundle are not re-read here.
		super.setLocale(loc);
		updateResourceBundle(loc);
		m_InsertTitle.setLocale(loc);
		m_InsertSubtitle.setLocale(loc);
		m_InsertFootnote.setLocale(loc);
	}
	/**
	 * Invoked when a bound property is changed.
	 */
	public void propertyChange(PropertyChangeEvent e)
	{
		// Points the scratch fields at the element whose button fired. Example: the user changes
		// the title size from 10 to 12 and confirms; the fontSize event records 10 and 12 and sets
		// the flag, the fontDialogCancelled event with false fires fontSize from this panel and
		// rebuilds m_Font at 12, and the block at the end copies m_Font into m_TitleFont.
		if(e.getSource() == m_TitleFontButton)
		{
			m_TextArea = m_TitleTxt;
			m_Font = m_TitleFont;
			m_textRotation = m_TitleTextRotation;
		}
		else if(e.getSource() == m_SubtitleFontButton)
		{
			m_TextArea = m_SubtitleTxt;
			m_Font = m_SubtitleFont;
			m_textRotation = m_SubtitleTextRotation;
		}
		else if(e.getSource() == m_FootnoteFontButton)
		{
			m_TextArea = m_FootnoteTxt;
			m_Font = m_FootnoteFont;
			m_textRotation = m_FootnoteTextRotation;
		}
		String name = e.getPropertyName();

		// == compares references; it matches only because both sides are string literals, which
		// Java interns, so a property name built at runtime would not match here or in the checks
		// below. Changes are applied in two steps: the single property events below only record
		// old and new values and set a flag, and this event, fired when the font dialog closes,
		// applies every flagged change, or clears the flags when the dialog was cancelled.
		if(name == "fontDialogCancelled")
		{
			// The new value is expected to be a Boolean that is true when the dialog was
			// cancelled.
			Boolean b = (Boolean)e.getNewValue();
			{
				boolean cancelled = b.booleanValue();
				if(!cancelled)
				{
					if(m_bFontNameChange)
					{
						// Notify/fire font name change
              			firePropertyChange("fontName", m_oldFontName, m_newFontName);
						m_Font            = new Font(m_newFontName, m_Font.getStyle(), m_Font.getSize());
						// The field takes the new family at its own point size, as in initTitle.
						m_TextArea.setFont(new Font(m_newFontName, m_Font.getStyle(), m_TextArea.getFont().getSize()));
						
						m_bFontNameChange = false;
					}
					if(m_bFontStyleChange)
					{
						// Notify/fire font style change
						int fontStyle;
              			firePropertyChange("fontStyle", m_oldFontStyle, m_newFontStyle);
              			fontStyle = m_newFontStyle;
						// The underline bit (4) drives the field's underline, and bold and italic
						// come from the Font.BOLD and Font.ITALIC bits. Example: style 7 gives
						// underline, bold and italic; style 3 gives bold and italic with no
						// underline.
						if(fontStyle >= 4)
							m_TextArea.setUnderline(true);
						else
							m_TextArea.setUnderline(false);
						boolean bold = false;
						boolean italic = false;
						if((m_newFontStyle & Font.BOLD) != 0)
							bold = true;
						if((m_newFontStyle & Font.ITALIC) != 0)
							italic = true;

						m_Font            = new Font(m_Font.getName(), ViewStyle.fontStyle(bold, italic), m_Font.getSize());
						m_TextArea.setFont(new Font(m_Font.getName(), ViewStyle.fontStyle(bold, italic), m_TextArea.getFont().getSize()));
						m_bFontStyleChange = false;
					}
					if(m_bFontSizeChange)
					{
						// Notify/fire font size change
               			firePropertyChange("fontSize", m_oldFontSize, m_newFontSize);
						// A size change updates only m_Font; the text field keeps its own size,
						// which apply later passes to the graph through the element's font.
						m_Font = new Font(m_Font.getName(), m_Font.getStyle(), m_newFontSize);
						m_bFontSizeChange = false;
					}
					if(m_bHorizontalAlignmentChange)
					{
						// Notify/fire horizontal alignment change
                		firePropertyChange("fontHorizontalAlignment", m_oldHAlignment, m_newHAlignment);
						// The field's alignment becomes the state that apply copies to the graph.
						m_TextArea.setHorizontalAlignment(m_newHAlignment);
						m_bHorizontalAlignmentChange = false;
					}
					if(m_bFontColorChange)
					{
						// Notify/fire color change
	   					firePropertyChange("fontColor", m_oldFontColor, m_newFontColor);
						// The field's foreground doubles as the stored color; apply reads it back
						// with getForeground.
						m_TextArea.setForeground(m_newFontColor);
						m_bFontColorChange = false;
					}
					if(m_bTextRotationChange)
					{
						// Notify/fire rotation change
						firePropertyChange("textRotation", m_oldRotation, m_newRotation);
						// The new rotation is a button constant; it reaches the element's rotation
						// field in the copy-back block at the end of this method.
						m_textRotation = m_newRotation;
						m_bTextRotationChange = false;
					}
					m_TextArea.repaint();
				}
				else
				{
					// On cancel the flags are cleared, so the buffered values are dropped and the
					// next dialog starts clean.
					m_bFontNameChange = false;
					m_bFontStyleChange = false;
					m_bFontSizeChange = false;
					m_bHorizontalAlignmentChange = false;
					m_bFontColorChange = false;
					m_bTextRotationChange = false;
				}
			}

		}
		// Each single-property handler only records old and new values and flags a change when
		// they differ, so picking the same value again fires nothing on confirm.
		if(name == "fontHorizontalAlignment")
		{
			Integer oldAli = (Integer)e.getOldValue();
			Integer newAli = (Integer)e.getNewValue();
			m_oldHAlignment = oldAli.intValue();
			m_newHAlignment = newAli.intValue();

			if(m_oldHAlignment != m_newHAlignment)
				m_bHorizontalAlignmentChange = true;
		}
		if(name == "textRotation")
		{
			Integer oldRotation = (Integer)e.getOldValue();
			Integer newRotation = (Integer)e.getNewValue();
			m_oldRotation = oldRotation.intValue();
			m_newRotation = newRotation.intValue();
			if (m_oldRotation != m_newRotation)
				m_bTextRotationChange = true;
		}
		if(name == "fontColor")
		{
			m_oldFontColor = (Color)e.getOldValue();
			m_newFontColor = (Color)e.getNewValue();
			// Colors are compared with !=, that is by reference, so an equal Color held in a
			// different object still sets the flag.
			if(m_oldFontColor != m_newFontColor)
				m_bFontColorChange = true;
		}
		if(name == "fontBackgroundColor")
		{
			m_oldFontBackgroundColor = (Color)e.getOldValue();
			m_newFontBackgroundColor = (Color)e.getNewValue();
			if(m_oldFontBackgroundColor != m_newFontBackgroundColor)
				m_bFontBackgroundColorChange = true;
		}
		if(name == "fontName")
		{
			m_oldFontName = (String)e.getOldValue();
			m_newFontName = (String)e.getNewValue();
			// Font names are also compared by reference rather than with equals.
			if (m_oldFontName != m_newFontName)
				m_bFontNameChange = true;
		}
		if(name == "fontStyle")
		{
			Integer oldIntStyle = (Integer)e.getOldValue();
			m_oldFontStyle = oldIntStyle.intValue();
			Integer newIntStyle = (Integer)e.getNewValue();
			m_newFontStyle = newIntStyle.intValue();
			if(m_oldFontStyle != m_newFontStyle)
				m_bFontStyleChange = true;
		}
		if(name == "fontSize")
		{
			Integer oldIntSize = (Integer)e.getOldValue();
			m_oldFontSize = oldIntSize.intValue();
			Integer newIntSize = (Integer)e.getNewValue();
			m_newFontSize = newIntSize.intValue();
			if(m_oldFontSize != m_newFontSize)
				m_bFontSizeChange = true;
		}
		// Copies the working values back to the element that fired, so the next event for another
		// element starts from that element's own font and rotation.
		if(e.getSource() == m_TitleFontButton)
		{
			m_TitleFont = m_Font;
			m_TitleTextRotation = m_textRotation;
		}
		else if(e.getSource() == m_SubtitleFontButton)
		{
			m_SubtitleFont = m_Font;
			m_SubtitleTextRotation = m_textRotation;
		}
		else if(e.getSource() == m_FootnoteFontButton)
		{
			m_FootnoteFont = m_Font;
			m_FootnoteTextRotation = m_textRotation;
		}
	}

	/**
	 * Apply any changes made in this panel to the associated graph.
	 */
	public void apply()
	{
		int style = 0;
		// Text is converted back to key form before storing, the reverse of the getTokenString
		// call used for display.
		m_graph.getUITitle().setText(m_token.getKeyString(m_TitleTxt.getText()));
		m_graph.getUITitle().setVisible(m_showTitle);
		// m_TitleFont carries any size chosen in the font dialog, even though the field shows a
		// fixed size.
		m_graph.getUITitle().setFont(m_TitleFont);
		// When not underlined, only bit 4 is cleared from the graph's current style, e.g. 6 & ~4
		// gives 2, keeping the other bits.
		if(m_TitleTxt.isUnderline())
		{
			style = getUnderlineStyle(m_TitleFont);
			m_graph.getUITitle().getUIGraphFont().setGraphFontStyle(style);
		}
		else
			m_graph.getUITitle().getUIGraphFont().setGraphFontStyle(m_graph.getUITitle().getUIGraphFont().getGraphFontStyle() & ~4);
		m_graph.getUITitle().setHorizontalAlignment(m_TitleTxt.getHorizontalAlignment());
		
		m_graph.getUITitle().getUIGraphFont().setGraphFontColor(m_TitleTxt.getForeground());
		int rotation = convertFromFontButtonConstants(m_TitleTextRotation);
		// -1 marks a rotation the button constants cannot map, so the graph's rotation is left as
		// it was.
		if (rotation != -1)
		{
			m_graph.getUITitle().setTextRotation(rotation);
		}
		// Subtitle gets the same sequence of writes as the title.
		m_graph.getUISubtitle().setText(m_token.getKeyString(m_SubtitleTxt.getText()));
		m_graph.getUISubtitle().setVisible(m_showSubtitle);
		m_graph.getUISubtitle().setFont(m_SubtitleFont);
		if(m_SubtitleTxt.isUnderline())
		{
			style = getUnderlineStyle(m_SubtitleFont);
			m_graph.getUISubtitle().getUIGraphFont().setGraphFontStyle(style);
		}
		else
			m_graph.getUISubtitle().getUIGraphFont().setGraphFontStyle(m_graph.getUISubtitle().getUIGraphFont().getGraphFontStyle() & ~4);
		m_graph.getUISubtitle().setHorizontalAlignment(m_SubtitleTxt.getHorizontalAlignment());
		m_graph.getUISubtitle().getUIGraphFont().setGraphFontColor(m_SubtitleTxt.getForeground());

		rotation = convertFromFontButtonConstants(m_SubtitleTextRotation);
		if (rotation != -1)
		{
			m_graph.getUISubtitle().setTextRotation(rotation);
		}

		// Footnote gets the same sequence of writes as the title.
		m_graph.getUIFootnote().setText(m_token.getKeyString(m_FootnoteTxt.getText()));
		m_graph.getUIFootnote().setVisible(m_showFootnote);
		m_graph.getUIFootnote().setFont(m_FootnoteFont);
		if(m_FootnoteTxt.isUnderline())
		{
			style = getUnderlineStyle(m_FootnoteFont);
			m_graph.getUIFootnote().getUIGraphFont().setGraphFontStyle(style);
		}
		else
			m_graph.getUIFootnote().getUIGraphFont().setGraphFontStyle(m_graph.getUIFootnote().getUIGraphFont().getGraphFontStyle() & ~4);
		m_graph.getUIFootnote().setHorizontalAlignment(m_FootnoteTxt.getHorizontalAlignment());
		m_graph.getUIFootnote().getUIGraphFont().setGraphFontColor(m_FootnoteTxt.getForeground());

		rotation = convertFromFontButtonConstants(m_FootnoteTextRotation);
		if (rotation != -1)
		{
			m_graph.getUIFootnote().setTextRotation(rotation);
		}
	}

	// Maps a font style to the matching underlined graph font style
	private int getUnderlineStyle(Font f)
	{
		// Maps an AWT font style to the underlined graph style: plain 0 gives 4, bold 1 gives 6,
		// italic 2 gives 5, bold and italic 3 gives 7. A style not listed yields 0, which
		// carries no underline bit.
		int rtnStyle = 0;
		switch(f.getStyle())
		{
		case Font.PLAIN:
			rtnStyle = 4;
			break;
		case Font.BOLD:
			rtnStyle = 6;
			break;
		case Font.ITALIC:
			rtnStyle = 5;
			break;
		case 3:
			rtnStyle = 7;
			break;
		// Styles that already carry bit 4 map by their low bits in the same way, e.g. 5 gives 6
		// and 6 gives 5.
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

		}
		return rtnStyle;
	}

	/**
	 * Invoked when an action occurs.
	 */
	public void actionPerformed(ActionEvent e)
	{
		// Picks the target field and combo from the event source. Example: text "Sales for " with
		// the caret at 10 becomes "Sales for " plus the selected item's token plus the empty rest.
		if(e.getSource() == m_InsertTitle)
		{
			m_TextArea = m_TitleTxt;
			m_Insert = m_InsertTitle;
		}
		else if(e.getSource() == m_InsertSubtitle)
		{
			m_TextArea = m_SubtitleTxt;
			m_Insert = m_InsertSubtitle;
		}
		else if(e.getSource() == m_InsertFootnote)
		{
			m_TextArea = m_FootnoteTxt;
			m_Insert = m_InsertFootnote;
		}

		String insertStr = (String)m_Insert.getSelectedItem();
		// A null selection inserts nothing and changes no visibility.
		if(insertStr != null)
		{
			// Insert the selected token at the caret position
			String originalStr = m_TextArea.getText();
			String newStr      = originalStr.substring(0, m_TextArea.getCaretPosition());
			newStr = newStr + m_token.getToken(insertStr);
			newStr = newStr + originalStr.substring(m_TextArea.getCaretPosition(), originalStr.length());

			// The text event fires before setText; the caretUpdate that setText triggers then only
			// stores the new text, because visibility is already on and no second text event
			// fires.
			firePropertyChange(m_Insert == m_InsertSubtitle ? PROPERTY_SUBTITLE_TEXT : m_Insert == m_InsertFootnote ? PROPERTY_FOOTNOTE_TEXT : PROPERTY_TITLE_TEXT, originalStr, newStr);
			if(e.getSource() == m_InsertTitle)
			{
				m_showTitle = true;
				m_shTitleCBox.setSelected(m_showTitle);
			}
			else if(e.getSource() == m_InsertSubtitle)
			{
				m_showSubtitle = true;
				m_shSubtitleCBox.setSelected(m_showSubtitle);
			}
			else if(e.getSource() == m_InsertFootnote)
			{
				m_showFootnote = true;
				m_shFootnoteCBox.setSelected(m_showFootnote);
			}
			m_TextArea.setText(newStr);
		}
	}

	/**
	 * Invoked when an item has been selected or deselected by the user.
	 */
	public void itemStateChanged(ItemEvent e)
	{
		// The three checks are independent ifs; each fires its visibility event before updating
		// the matching flag.
		if(e.getSource() == m_shTitleCBox)
		{
			if(e.getStateChange() == ItemEvent.SELECTED)
			{
				firePropertyChange(PROPERTY_TITLE_VISIBLE, false, true);
				m_showTitle = true;
			}
			else
			{
				firePropertyChange(PROPERTY_TITLE_VISIBLE, true, false);
				m_showTitle = false;
			}
		}
		if(e.getSource() == m_shSubtitleCBox)
		{
			if(e.getStateChange() == ItemEvent.SELECTED)
			{
				firePropertyChange(PROPERTY_SUBTITLE_VISIBLE, false, true);
				m_showSubtitle = true;
			}
			else
			{
				firePropertyChange(PROPERTY_SUBTITLE_VISIBLE, true, false);
				m_showSubtitle = false;
			}
		}
		if(e.getSource() == m_shFootnoteCBox)
		{
			if(e.getStateChange() == ItemEvent.SELECTED)
			{
				firePropertyChange(PROPERTY_FOOTNOTE_VISIBLE, false, true);
				m_showFootnote = true;
			}
			else
			{
				firePropertyChange(PROPERTY_FOOTNOTE_VISIBLE, true, false);
				m_showFootnote = false;
			}
		}
	}

	/**
	 * Gets the preferred size of the component.
	 */
	public Dimension getPreferredSize()
	{
		// These strings "TitlePanelWidth" & "TitlePanelHeight" are stored in resource file
		int width  = Integer.parseInt(rBundle.getString("TitlePanelWidth"));
		int height = Integer.parseInt(rBundle.getString("TitlePanelHeight"));
		return (new Dimension(width, height));
	}

	/**
	 * Gets the mininmum size of the component.
	 */
	public Dimension getMinimumSize()
	{
		// Minimum equals preferred, so the panel never shrinks below the bundle's size.
		return getPreferredSize();
	}

	/**
	 * Returns the context-sensitive help ID associated with this setter.
	 */
	public String getHelpContextID()
	{
		if (m_strHelpContextID != null)
			return m_strHelpContextID;
		// The set ID, else the fully qualified class name.
		return getClass().getName();
	}

	/**
	 * Specifies a context-sensitive help file ID associated with this setter.
	 */
	public void setHelpContextID(String strHelpContextID)
	{
		m_strHelpContextID = strHelpContextID;
	}

	/**
	 * Specifies a context-sensitive help file associated with this setter.
	 */
	public void setHelpProvider(HelpProvider helpProvider)
	{
		m_helpProvider = helpProvider;
		// The provider is passed on to all three font buttons so their dialogs share it.
		m_TitleFontButton.setHelpProvider(helpProvider);
		m_SubtitleFontButton.setHelpProvider(helpProvider);
		m_FootnoteFontButton.setHelpProvider(helpProvider);
	}

	/**
	 * Gets the helpProvider.
	 */
	public HelpProvider getHelpProvider()
	{
		return m_helpProvider;
	}

	/**
	 * Enables/disables context-sensitive help.
	 */
	public void setHelpEnabled(boolean bValue)
	{
		m_bHelpEnabled = bValue;
	}

	/**
	 * Determines whether this setter provides context-sensitive help.
	 */
	public boolean isHelpEnabled()
	{
		return m_bHelpEnabled;
	}

	protected int convertToFontButtonConstants(int beanConstant)
	{
		int fontConstant;

		// Maps graph rotation 0, 1, 2 to button constants 1, 2, 3; any other value gives -1.
		switch (beanConstant)
		{
		case 0:
			fontConstant = 1;
			break;
		case 1:
			fontConstant = 2;
			break;
		case 2:
			fontConstant = 3;
			break;
		default:
			fontConstant = -1;
			break;
		}
			return fontConstant;
	}

	protected int convertFromFontButtonConstants(int fontConstant)
	{
		int beanConstant;

		// Inverse of convertToFontButtonConstants, e.g. 3 gives 2; -1 or any unlisted value gives
		// -1, which apply treats as leave unchanged.
		switch (fontConstant)
		{
		case 1:
			beanConstant = 0;
			break;
		case 2:
			beanConstant = 1;
			break;
		case 3:
			beanConstant = 2;
			break;
		default:
			beanConstant = -1;
			break;
		}
		return beanConstant;
	}

	// Internal variables
	protected boolean								m_bFontNameChange = false;
	protected boolean								m_bFontStyleChange = false;
	protected boolean 								m_bFontSizeChange = false;
	protected boolean								m_bHorizontalAlignmentChange = false;
	protected boolean								m_bFontColorChange = false;
	protected boolean								m_bFontBackgroundColorChange = false;
	protected boolean								m_bHelpEnabled;
	protected boolean								m_bTextRotationChange = false;
	
	/**
	 * Old and new values buffered from FontButton events until the dialog closes.
	 */
	protected String 								m_oldFontName;
	protected String 								m_newFontName;
	protected int    								m_oldFontStyle;
	protected int    								m_newFontStyle;
	protected int    								m_oldFontSize;
	protected int    								m_newFontSize;
	protected int    								m_oldHAlignment;
	protected int    								m_newHAlignment;
	protected int									m_oldRotation; 
	protected int									m_newRotation; 
	protected Color									m_oldFontColor;
	protected Color									m_newFontColor;
	protected Color									m_oldFontBackgroundColor;
	protected Color									m_newFontBackgroundColor;
	/**
	 * Last text seen by caretUpdate for each field; initFromGraph sets them before setText so that
	 * refresh is not taken as an edit.
	 */
	protected String 								m_oldTitle    = null;
	protected String 								m_oldSubtitle = null;
	protected String 								m_oldFootnote = null;
	protected HelpProvider							m_helpProvider;
	protected String                                m_strHelpContextID;
	/**
	 * The initializer runs before the constructor body, so the bundle loaded in the constructor is
	 * the value that stays.
	 */
	private   ResourceBundle						rBundle = null;

}

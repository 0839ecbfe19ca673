/*
 * Builds and runs the dialog page for a data view's title, subtitle and footnote: for each one a
 * show check box, a token insert combo, a font button and a one-line text field for editing and
 * previewing. The constructor loads the three objects from the dataview, init builds the text
 * fields, and constructPanel lays out the rows and registers the listeners. The listener methods
 * change only the widgets and the panel's fields: they set visibility fields, record pending
 * font-dialog values and set per-element change flags, and they fire property change events. apply
 * is the only step that writes the edited text, visibility and flagged formats back to the title,
 * subtitle and footnote objects. initFromDataview reloads every widget when setDataview supplies a
 * new dataview.
 */
package oracle.dss.dataView.gui;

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
import javax.swing.SwingConstants;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

import oracle.bali.ewt.help.HelpProvider;
import oracle.bali.share.nls.StringUtils;
import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.Footnote;
import oracle.dss.dataView.Subtitle;
import oracle.dss.dataView.Title;
import oracle.dss.dataView.TokenSubstitution;
import oracle.dss.dataView.UIDataview;
import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.util.gui.FontButton;
import oracle.dss.util.gui.Insert;
import oracle.dss.util.gui.ViewTextField;
import oracle.dss.util.help.HelpContext;

/**
 * The panel registers itself as listener on its own widgets, so one object receives check box,
 * insert combo, font button and caret events, and tells them apart by comparing the event source
 * with its fields.
 */
public class TitlePanel extends BasePanel
    implements ActionListener,
               ItemListener,
               PropertyChangeListener,
               CaretListener,
               HelpContext
{

    // Property Fields.
    public static final String PROPERTY_TITLE_VISIBLE    = "Title Visible";
    public static final String PROPERTY_SUBTITLE_VISIBLE = "Subtitle Visible";
    public static final String PROPERTY_FOOTNOTE_VISIBLE = "Footnote Visible";
    /**
     * These three names, and the three visibility names above, are the names passed to
     * firePropertyChange when the user edits text or toggles a check box.
     */
    public static final String PROPERTY_TITLE_TEXT = "Title Text";
    public static final String PROPERTY_SUBTITLE_TEXT = "Subtitle Text";
    public static final String PROPERTY_FOOTNOTE_TEXT = "Footnote Text";
    /**
     * Fired with old value 0 and new value 1 after a font button event whenever that element has a
     * pending font change, so listeners learn that its format differs from what was loaded.
     */
    public static final String DEFAULT_FORMAT_CHANGED    = "DefaultFormatChanged";

    /**
     * Working visibility for each element; set from the element's isVisible when loaded, changed
     * by the check boxes, caret edits and token inserts, and written back only by apply.
     */
    protected boolean m_showTitle;
    protected boolean m_showSubtitle;
    protected boolean m_showFootnote;
    protected JCheckBox m_shTitleCBox;
    protected JCheckBox m_shSubtitleCBox;
    protected JCheckBox m_shFootnoteCBox;
    /**
     * One editable preview field per element; font, colors, underline and alignment are set on
     * these fields, and apply reads the colors, underline and alignment back from them.
     */
    protected MyViewTextField    m_TitleTxt;
    protected MyViewTextField    m_SubtitleTxt;
    protected MyViewTextField    m_FootnoteTxt;
    protected MyViewTextField    m_TextArea;
    /**
     * Full fonts, size included, that apply writes back; the preview fields use only the name and
     * style of these fonts.
     */
    protected Font m_TitleFont;
    protected Font m_SubtitleFont;
    protected Font m_FootnoteFont;
    /**
     * Scratch state shared by the event handlers: propertyChange and actionPerformed first point
     * these at the title, subtitle or footnote members that match the event source, then work
     * through them.
     */
    protected Font m_Font;
    protected FontButton m_TitleFontButton;
    protected FontButton m_SubtitleFontButton;
    protected FontButton m_FootnoteFontButton;

    /**
     * Token pickers; setType gets 0, 1 and 2 in constructPanel, the same numbering propertyChange
     * uses for its source.
     */
    protected Insert m_InsertTitle;
    protected Insert m_InsertSubtitle;
    protected Insert m_InsertFootnote;
    /**
     * Set by actionPerformed to whichever insert combo fired, so the selected item is read from
     * the right one.
     */
    protected Insert m_Insert;

    protected TokenSubstitution m_token;

    /**
     * Pending changes reported by the open font dialog; set by the individual property events and
     * either applied or cleared when the dialog-cancelled event arrives, so they span several
     * propertyChange calls.
     */
    protected boolean m_bFontNameChange = false;
    protected boolean m_bFontStyleChange = false;
    protected boolean m_bFontSizeChange = false;
    protected boolean m_bHorizontalAlignmentChange = false;
    protected boolean m_bFontColorChange = false;
    protected boolean m_bFontBackgroundColorChange = false;

    /**
     * Per-element dirty flags that apply reads; each one tells apply to write that property, and
     * apply clears it after writing. Loading through initTitle, initSubtitle, initFootnote or
     * initFromDataview resets them to false.
     */
    protected boolean m_titleFontChange = false;
    protected boolean m_titleFontAlignmentChange = false;
    protected boolean m_titleFontColorChange = false;
    protected boolean m_titleBackgroundChange = false;
    protected boolean m_titleStrikeThroughChange = false;
    protected boolean m_titleUnderlineChange = false;
    protected boolean m_subtitleFontChange = false;
    protected boolean m_subtitleFontAlignmentChange = false;
    protected boolean m_subtitleFontColorChange = false;
    protected boolean m_subtitleBackgroundChange = false;
    protected boolean m_subtitleStrikeThroughChange = false;
    protected boolean m_subtitleUnderlineChange = false;
    protected boolean m_footnoteFontChange = false;
    protected boolean m_footnoteFontAlignmentChange = false;
    protected boolean m_footnoteFontColorChange = false;
    protected boolean m_footnoteBackgroundChange = false;
    protected boolean m_footnoteStrikeThroughChange = false;
    protected boolean m_footnoteUnderlineChange = false;

    protected boolean m_bHelpEnabled;
    protected String m_strHelpContextID;
    protected HelpProvider m_helpProvider;

    /**
     * Old and new values from the most recent font dialog property events, kept until the
     * dialog-cancelled event decides whether to apply them.
     */
    protected String 	m_oldFontName;
    protected String 	m_newFontName;
    protected int    	m_oldFontStyle;
    protected int    	m_newFontStyle;
    protected int    	m_oldFontSize;
    protected int    	m_newFontSize;
    protected int    	m_oldHAlignment;
    protected int    	m_newHAlignment;
    protected Color    	m_oldFontColor;
    protected Color    	m_newFontColor;
    protected Color    	m_oldFontBackgroundColor;
    protected Color    	m_newFontBackgroundColor;
    /**
     * Last text seen by caretUpdate for each field, so a caret move that leaves the text unchanged
     * does nothing.
     */
    protected String    m_oldTitle = null;
    protected String    m_oldSubtitle = null;
    protected String    m_oldFootnote = null;

    /**
     * The dataview's title objects, fetched by init and again by initFromDataview; apply writes
     * into them.
     */
    protected Title title;
    protected Subtitle subtitle;
    protected Footnote footnote;

    /**
     * Localized strings for labels, view descriptions and the panel size; replaced by
     * updateResourceBundle each time the locale changes.
     */
    private ResourceBundle rBundle = null;

    /**
     * Also read by MyViewTextField to decide where LEADING alignment goes.
     */
    private Locale m_locale = null;

    /**
     * Order matters: the locale and bundle must exist before constructPanel reads labels from
     * rBundle, and init must run first because constructPanel uses the text fields, the token list
     * and the title objects it sets up.
     */
    public TitlePanel(UIDataview dataview)
    {
        super(dataview);

        m_dataview = dataview;

        // With no dataview the bundle comes from the default locale; setLocale is skipped, so
        // m_locale stays null.
        if (m_dataview != null)
            setLocale(m_dataview.getLocale());
        else
            updateResourceBundle(null);

        // The locale-aware child widgets do not exist yet when setLocale runs here, which is why
        // setLocale checks each of them for null.
        init();

        constructPanel();
    }


    /**
     * Replaces the dataview and reloads every widget from it through initFromDataview instead of
     * rebuilding the layout.
     */
    public void setDataview(UIDataview dataview)
    {
	super.setDataview(dataview);
	// Runs after super.setDataview so that initFromDataview reads the new m_dataview.
	initFromDataview();
    }


    /**
     * Applies a format from outside to the title. The preview field takes the font's name and
     * style but keeps its own point size, while the font button gets the full font.
     * isStrikeThrough is not read in this method.
     */
    public void setTitle(Font font, boolean isUnderline, boolean isStrikeThrough, Color fg, Color bg)
    {
        m_TitleFont = font;
        // For example, a 24-point bold Arial title with a 12-point field gives a bold Arial
        // preview at 12 points; m_TitleFont still holds the 24-point font for apply.
        m_TitleTxt.setFont(new Font(font.getName(), font.getStyle(), m_TitleTxt.getFont().getSize()));
        m_TitleTxt.setForeground(fg);
        m_TitleTxt.setBackground(bg);
        m_TitleTxt.setUnderline(isUnderline);

        m_TitleFontButton.setComponentFont(m_TitleFont);
        m_TitleFontButton.setUnderlineStyle(isUnderline);
        m_TitleFontButton.setComponentForeground(fg);
        m_TitleFontButton.setComponentBackground(bg);

        // All six title flags are raised, so the next apply writes the font, underline, alignment
        // and both colors even if some of them equal what the title already holds.
        m_titleFontChange = true;
        m_titleFontAlignmentChange = true;
        m_titleFontColorChange = true;
        m_titleBackgroundChange = true;
        m_titleStrikeThroughChange = true;
        m_titleUnderlineChange = true;
    }


    /**
     * Subtitle counterpart of setTitle, with the same font-size rule and flags raised for the next
     * apply.
     */
    public void setSubtitle(Font font, boolean isUnderline, boolean isStrikeThrough, Color fg, Color bg)
    {
        m_SubtitleFont = font;
        m_SubtitleTxt.setFont(new Font(font.getName(), font.getStyle(), m_SubtitleTxt.getFont().getSize()));
        m_SubtitleTxt.setForeground(fg);
        m_SubtitleTxt.setBackground(bg);
        m_SubtitleTxt.setUnderline(isUnderline);

        m_SubtitleFontButton.setComponentFont(m_SubtitleFont);
        m_SubtitleFontButton.setUnderlineStyle(isUnderline);
        m_SubtitleFontButton.setComponentForeground(fg);
        m_SubtitleFontButton.setComponentBackground(bg);

        m_subtitleFontChange = true;
        m_subtitleFontAlignmentChange = true;
        m_subtitleFontColorChange = true;
        m_subtitleBackgroundChange = true;
        m_subtitleStrikeThroughChange = true;
        m_subtitleUnderlineChange = true;
    }


    /**
     * Footnote counterpart of setTitle, with the same font-size rule and flags raised for the next
     * apply.
     */
    public void setFootnote(Font font, boolean isUnderline, boolean isStrikeThrough, Color fg, Color bg)
    {
        m_FootnoteFont = font;
        m_FootnoteTxt.setFont(new Font(font.getName(), font.getStyle(), m_FootnoteTxt.getFont().getSize()));
        m_FootnoteTxt.setForeground(fg);
        m_FootnoteTxt.setBackground(bg);
        m_FootnoteTxt.setUnderline(isUnderline);

        m_FootnoteFontButton.setComponentFont(m_FootnoteFont);
        m_FootnoteFontButton.setUnderlineStyle(isUnderline);
        m_FootnoteFontButton.setComponentForeground(fg);
        m_FootnoteFontButton.setComponentBackground(bg);

        m_footnoteFontChange = true;
        m_footnoteFontAlignmentChange = true;
        m_footnoteFontColorChange = true;
        m_footnoteBackgroundChange = true;
        m_footnoteStrikeThroughChange = true;
        m_footnoteUnderlineChange = true;
    }


    /**
     * Returns the stored full font, not the preview field's font, so the size is the element's own
     * size.
     */
    public Font getTitleFont()
    {
        return m_TitleFont;
    }
    public Color getTitleForeground()
    {
        // The colors, underline and strikethrough getters read the preview field, which holds the
        // latest dialog values even before apply.
        return m_TitleTxt.getForeground();
    }
    public Color getTitleBackground()
    {
        return m_TitleTxt.getBackground();
    }
    public boolean isTitleUnderline()
    {
        return m_TitleTxt.isUnderline();
    }
    public boolean isTitleStrikeThrough()
    {
        return m_TitleTxt.isStrikeThrough();
    }


    public Font getSubtitleFont()
    {
        return m_SubtitleFont;
    }
    public Color getSubtitleForeground()
    {
        return m_SubtitleTxt.getForeground();
    }
    public Color getSubtitleBackground()
    {
        return m_SubtitleTxt.getBackground();
    }
    public boolean isSubtitleUnderline()
    {
        return m_SubtitleTxt.isUnderline();
    }
    public boolean isSubtitleStrikeThrough()
    {
        return m_SubtitleTxt.isStrikeThrough();
    }


    public Font getFootnoteFont()
    {
        return m_FootnoteFont;
    }
    public Color getFootnoteForeground()
    {
        return m_FootnoteTxt.getForeground();
    }
    public Color getFootnoteBackground()
    {
        return m_FootnoteTxt.getBackground();
    }
    public boolean isFootnoteUnderline()
    {
        return m_FootnoteTxt.isUnderline();
    }
    public boolean isFootnoteStrikeThrough()
    {
        return m_FootnoteTxt.isStrikeThrough();
    }


    /**
     * Gives all three font buttons the same palette so their color choosers match.
     */
    public void setColorPalette(Color colors[][])
    {
        m_TitleFontButton.setColorPalette(colors);
        m_SubtitleFontButton.setColorPalette(colors);
        m_FootnoteFontButton.setColorPalette(colors);
    }


    /**
     * Reads only the title button, which holds the shared palette when it was set through
     * setColorPalette.
     */
    public Color[][] getColorPalette()
    {
        return m_TitleFontButton.getColorPalette();
    }


    /**
     * Loads the three objects and their visibility, then builds the three text fields.
     */
    private void init() {

        title = (Title) m_dataview.getDataviewTitle();

        subtitle = (Subtitle) m_dataview.getDataviewSubtitle();

        footnote = (Footnote) m_dataview.getDataviewFootnote();

        // A missing element leaves its visibility field false.
        if (title != null) {
            m_showTitle = title.isVisible();
        }
        if (subtitle != null) {
            m_showSubtitle = subtitle.isVisible();
        }
        if( footnote != null ) {
            m_showFootnote = footnote.isVisible();
        }

        // The token substitution must be set before initTitle, initSubtitle and initFootnote,
        // which use it to turn stored text into display text.
        m_token = m_dataview.getTokenSubstitution();

        initTitle();
        initSubtitle();
        initFootnote();
    }


    /**
     * Refreshes every existing widget from the current dataview without rebuilding anything.
     * Listeners are detached while widgets are filled and reattached at the end, so loading does
     * not look like user edits.
     */
    private void initFromDataview()
    {
	title = (Title) m_dataview.getDataviewTitle();
	subtitle = (Subtitle) m_dataview.getDataviewSubtitle();
	footnote = (Footnote) m_dataview.getDataviewFootnote();

	m_showTitle = title.isVisible();
	m_showSubtitle = subtitle.isVisible();
	m_showFootnote = footnote.isVisible();

	m_token = m_dataview.getTokenSubstitution();

	// Full fonts are kept here; the preview fields below get only name and style.
	m_TitleFont = title.getFont();
	m_SubtitleFont = subtitle.getFont();
	m_FootnoteFont = footnote.getFont();

	// title
	m_InsertTitle.removeActionListener(this);
	m_InsertSubtitle.removeActionListener(this);
	m_InsertFootnote.removeActionListener(this);
	m_TitleTxt.removeCaretListener(this);
	m_SubtitleTxt.removeCaretListener(this);
	m_FootnoteTxt.removeCaretListener(this);

	// With the insert and caret listeners detached above, setModel and setText do not reach
	// actionPerformed or caretUpdate. The check boxes keep their item listener, so setSelected can
	// still fire the visibility events through itemStateChanged.
	m_InsertTitle.setModel(new DefaultComboBoxModel<String>(m_token.getListItems()));
	m_shTitleCBox.setSelected(m_showTitle);
	m_TitleTxt.setText(m_token.getTokenString(title.getUnParseText()));
	// Keeps the field's own point size, as initTitle does, so the preview height does not depend
	// on the title font size.
	m_TitleTxt.setFont(new Font(m_TitleFont.getName(), m_TitleFont.getStyle(), m_TitleTxt.getFont().getSize()));
	m_TitleTxt.setHAlignment(title.getHorizontalAlignment());
	m_TitleTxt.setForeground(title.getForeground());
	m_TitleTxt.setBackground(title.getBackground());
	m_TitleTxt.setUnderline(title.isUnderline());
	// Puts the caret after the last character, so a token insert lands at the end of the loaded
	// text by default.
	if (m_TitleTxt.getText() != null) {
	    m_TitleTxt.setCaretPosition(m_TitleTxt.getText().length());
	}

	m_TitleFontButton.setComponentFont(m_TitleFont);
	m_TitleFontButton.setUnderlineStyle(title.isUnderline());
	m_TitleFontButton.setPaneHorizontalAlignment(title.getHorizontalAlignment());
	m_TitleFontButton.setComponentForeground(title.getForeground());
	m_TitleFontButton.setComponentBackground(title.getBackground());

	// Loading means nothing is pending, so the next apply writes only text and visibility until
	// the user changes a format.
	m_titleFontChange = false;
	m_titleFontAlignmentChange = false;
	m_titleFontColorChange = false;
	m_titleBackgroundChange = false;
	m_titleStrikeThroughChange = false;
	m_titleUnderlineChange = false;

	// subtitle
	m_InsertSubtitle.setModel(new DefaultComboBoxModel<String>(m_token.getListItems()));
	m_shSubtitleCBox.setSelected(m_showSubtitle);
	m_SubtitleTxt.setText(m_token.getTokenString(subtitle.getUnParseText()));
	m_SubtitleTxt.setFont(new Font(m_SubtitleFont.getName(), m_SubtitleFont.getStyle(), m_SubtitleTxt.getFont().getSize()));
	m_SubtitleTxt.setHAlignment(subtitle.getHorizontalAlignment());
	m_SubtitleTxt.setForeground(subtitle.getForeground());
	m_SubtitleTxt.setBackground(subtitle.getBackground());
	m_SubtitleTxt.setUnderline(subtitle.isUnderline());
	if (m_SubtitleTxt.getText() != null) {
	    m_SubtitleTxt.setCaretPosition(m_SubtitleTxt.getText().length());
	}

	m_SubtitleFontButton.setComponentFont(m_SubtitleFont);
	m_SubtitleFontButton.setUnderlineStyle(subtitle.isUnderline());
	// getHAlignment returns the requested code stored by setHAlignment, which equals
	// subtitle.getHorizontalAlignment set just above.
	m_SubtitleFontButton.setPaneHorizontalAlignment(m_SubtitleTxt.getHAlignment());
	m_SubtitleFontButton.setComponentForeground(subtitle.getForeground());
	m_SubtitleFontButton.setComponentBackground(subtitle.getBackground());
	m_subtitleFontChange = false;
	m_subtitleFontAlignmentChange = false;
	m_subtitleFontColorChange = false;
	m_subtitleBackgroundChange = false;
	m_subtitleStrikeThroughChange = false;
	m_subtitleUnderlineChange = false;

	// footnote
	m_InsertFootnote.setModel(new DefaultComboBoxModel<String>(m_token.getListItems()));
	m_shFootnoteCBox.setSelected(m_showFootnote);
	m_FootnoteTxt.setText(m_token.getTokenString(footnote.getUnParseText()));
	m_FootnoteTxt.setFont(new Font(m_FootnoteFont.getName(), m_FootnoteFont.getStyle(), m_FootnoteTxt.getFont().getSize()));
	m_FootnoteTxt.setHAlignment(footnote.getHorizontalAlignment());
	m_FootnoteTxt.setForeground(footnote.getForeground());
	m_FootnoteTxt.setBackground(footnote.getBackground());
	m_FootnoteTxt.setUnderline(footnote.isUnderline());
	if (m_FootnoteTxt.getText() != null) {
	    m_FootnoteTxt.setCaretPosition(m_FootnoteTxt.getText().length());
	}

	m_FootnoteFontButton.setComponentFont(m_FootnoteFont);
	m_FootnoteFontButton.setUnderlineStyle(footnote.isUnderline());
	m_FootnoteFontButton.setPaneHorizontalAlignment(m_FootnoteTxt.getHAlignment());
	m_FootnoteFontButton.setComponentForeground(footnote.getForeground());
	m_FootnoteFontButton.setComponentBackground(footnote.getBackground());
	m_footnoteFontChange = false;
	m_footnoteFontAlignmentChange = false;
	m_footnoteFontColorChange = false;
	m_footnoteBackgroundChange = false;
	m_footnoteStrikeThroughChange = false;
	m_footnoteUnderlineChange = false;

	// Listeners come back only after every widget is filled, so loading does not trigger
	// actionPerformed or caretUpdate.
	m_InsertTitle.addActionListener(this);
	m_InsertSubtitle.addActionListener(this);
	m_InsertFootnote.addActionListener(this);
	// The baselines are taken from the loaded text before the caret listeners return, so
	// caretUpdate treats only later edits as new text.
	m_oldTitle = m_TitleTxt.getText();
	m_oldSubtitle = m_SubtitleTxt.getText();
	m_oldFootnote = m_FootnoteTxt.getText();
	m_TitleTxt.addCaretListener(this);
	m_SubtitleTxt.addCaretListener(this);
	m_FootnoteTxt.addCaretListener(this);
    }


    /**
     * Lays out three rows, each a show check box with an insert combo and a font button aligned
     * right, followed by that element's text field. Listeners are added last, so the setSelected
     * calls made while building fire no events.
     */
    private void constructPanel()
    {
        // style and alignment button masks for the font buttons
        int sbutton = 7;
        // The font buttons receive these masks and interpret the bits; this panel passes them on
        // without reading them.
        int abutton = 30;

        // view types: 2 -- table; 0 -- crosstab; otherwise graph
        String aboutPanelStr;
        // The descriptive text at the top of the page is chosen by view type; any type that is
        // neither table nor crosstab gets the graph text.
        if( m_dataview.getViewType() == Dataview.VIEW_TYPE_TABLE ) {
            aboutPanelStr = rBundle.getString("table titles text");
        } else if( m_dataview.getViewType() == Dataview.VIEW_TYPE_CROSSTAB ) {
            aboutPanelStr = rBundle.getString("crosstab titles text");
        } else {
            aboutPanelStr = rBundle.getString("graph titles text");
        }

        setTitleText(aboutPanelStr);

        m_mainPanel.setLayout(new BoxLayout(m_mainPanel, BoxLayout.Y_AXIS));
        m_mainPanel.setBorder(BorderFactory.createEmptyBorder(5, 10, 4, 0));

        // Title Panel
        JPanel titlePanel = new JPanel();
        titlePanel.setLayout(new BoxLayout(titlePanel, BoxLayout.X_AXIS));

        String translatedText = rBundle.getString("Show Title");

        // The bundle string carries a mnemonic marker: StringUtils strips it for the label and
        // returns the key code for setMnemonic, so translations can choose their own access key.
        m_shTitleCBox = new JCheckBox(StringUtils.stripMnemonic(translatedText));

        m_shTitleCBox.setMnemonic(StringUtils.getMnemonicKeyCode(translatedText));

        m_shTitleCBox.setSelected(m_showTitle);
        titlePanel.add(m_shTitleCBox);

        JPanel subPanel1 = new JPanel();
        subPanel1.setLayout(new BoxLayout(subPanel1, BoxLayout.X_AXIS));

        // The combo is filled with the token list items; actionPerformed turns the chosen item
        // into a token through getToken.
        m_InsertTitle = new Insert(m_token.getListItems());
        m_InsertTitle.setLocale(m_locale);

        // Type 0 for the title row, 1 for subtitle and 2 for footnote.
        m_InsertTitle.setType(0);
        translatedText = rBundle.getString("Title Font");

        m_TitleFontButton = new FontButton(StringUtils.stripMnemonic(translatedText));
        m_TitleFontButton.setMnemonic(StringUtils.getMnemonicKeyCode(translatedText));
        m_TitleFontButton.setPaneLocale(m_dataview.getLocale());
        m_TitleFontButton.setComponentFont(m_TitleFont);
        m_TitleFontButton.setUnderlineStyle(title.isUnderline());
        m_TitleTxt.setUnderline(title.isUnderline());

        // Starts the font button's alignment pane at the code the field already holds, which is
        // the requested value from setHAlignment, not the resolved LEFT or RIGHT.
        int scAlign = m_TitleTxt.getHAlignment();

        m_TitleFontButton.setPaneHorizontalAlignment(scAlign);
        m_TitleFontButton.setStyleButtonMask(sbutton);
        m_TitleFontButton.setAlignmentButtonMask(abutton);

        // foreground and background color components
        m_TitleFontButton.setColorComponentMask(3);

        m_TitleFontButton.setComponentForeground(title.getForeground());
        m_TitleFontButton.setComponentBackground(title.getBackground());

        subPanel1.add(Box.createRigidArea(new Dimension(14, 0)));
        subPanel1.add(m_InsertTitle);
        subPanel1.add(Box.createRigidArea(new Dimension(6, 0)));
        subPanel1.add(m_TitleFontButton);

        // Panel same size as button.
        JPanel flowPanel1 = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        flowPanel1.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        flowPanel1.add(subPanel1);
        titlePanel.add(flowPanel1);
        // Preferred, minimum and maximum are all set to screen width by 35 pixels, which fixes the
        // row height inside the vertical BoxLayout while the row can stretch across.
        titlePanel.setPreferredSize(new Dimension(getToolkit().getScreenSize().width,
                                    35));
        titlePanel.setMinimumSize(titlePanel.getPreferredSize());
        titlePanel.setMaximumSize(titlePanel.getPreferredSize());

        // Subtitle Panel
        JPanel subtitlePanel = new JPanel();
        subtitlePanel.setLayout(new BoxLayout(subtitlePanel, BoxLayout.X_AXIS));

        translatedText = rBundle.getString("Show Subtitle");

        m_shSubtitleCBox = new JCheckBox(StringUtils.stripMnemonic(translatedText));
        m_shSubtitleCBox.setMnemonic(StringUtils.getMnemonicKeyCode(translatedText));

        m_shSubtitleCBox.setSelected(m_showSubtitle);
        subtitlePanel.add(m_shSubtitleCBox);

        JPanel subPanel2 = new JPanel();
        subPanel2.setLayout(new BoxLayout(subPanel2, BoxLayout.X_AXIS));

        m_InsertSubtitle = new Insert(m_token.getListItems());
        m_InsertSubtitle.setLocale(m_locale);

        // Subtitle row: same build as the title row, plus a small horizontal margin on its font
        // button.
        m_InsertSubtitle.setType(1);
        translatedText = rBundle.getString("Subtitle Font");

        m_SubtitleFontButton = new FontButton(StringUtils.stripMnemonic(translatedText));
        m_SubtitleFontButton.setMnemonic(StringUtils.getMnemonicKeyCode(translatedText));
        m_SubtitleFontButton.setPaneLocale(m_dataview.getLocale());
        m_SubtitleFontButton.setMargin(new Insets(0, 2, 0, 2));
        m_SubtitleFontButton.setComponentFont(m_SubtitleFont);
        m_SubtitleFontButton.setUnderlineStyle(subtitle.isUnderline());
        m_SubtitleTxt.setUnderline(subtitle.isUnderline());

        scAlign = m_SubtitleTxt.getHAlignment();
        m_SubtitleFontButton.setPaneHorizontalAlignment(scAlign);

        m_SubtitleFontButton.setStyleButtonMask(sbutton);
        m_SubtitleFontButton.setAlignmentButtonMask(abutton);

        // foreground and background color components
        m_SubtitleFontButton.setColorComponentMask(3);

        m_SubtitleFontButton.setComponentForeground(subtitle.getForeground());
        m_SubtitleFontButton.setComponentBackground(subtitle.getBackground());

        subPanel2.add(Box.createRigidArea(new Dimension(14, 0)));
        subPanel2.add(m_InsertSubtitle);
        subPanel2.add(Box.createRigidArea(new Dimension(6, 0)));
        subPanel2.add(m_SubtitleFontButton);

        // Panel same size as button.
        JPanel flowPanel2 = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        flowPanel2.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        flowPanel2.add(subPanel2);
        subtitlePanel.add(flowPanel2);

        subtitlePanel.setPreferredSize(new Dimension(getToolkit().getScreenSize().width,
                                       35));
        subtitlePanel.setMinimumSize(subtitlePanel.getPreferredSize());
        subtitlePanel.setMaximumSize(subtitlePanel.getPreferredSize());

        // Footnote Panel
        JPanel footnotePanel = new JPanel();
        footnotePanel.setLayout(new BoxLayout(footnotePanel, BoxLayout.X_AXIS));

        translatedText = rBundle.getString("Show Footnote");

        m_shFootnoteCBox = new JCheckBox(StringUtils.stripMnemonic(translatedText));
        m_shFootnoteCBox.setMnemonic(StringUtils.getMnemonicKeyCode(translatedText));

        m_shFootnoteCBox.setSelected(m_showFootnote);
        footnotePanel.add(m_shFootnoteCBox);

        JPanel subPanel3 = new JPanel();
        subPanel3.setLayout(new BoxLayout(subPanel3, BoxLayout.X_AXIS));

        m_InsertFootnote = new Insert(m_token.getListItems());
        m_InsertFootnote.setLocale(m_locale);

        // Footnote row: same build as the subtitle row; its gap before the font button is 5 pixels
        // where the other rows use 6.
        m_InsertFootnote.setType(2);
        translatedText = rBundle.getString("Footnote Font");

        m_FootnoteFontButton = new FontButton(StringUtils.stripMnemonic(translatedText));
        m_FootnoteFontButton.setMnemonic(StringUtils.getMnemonicKeyCode(translatedText));
        m_FootnoteFontButton.setPaneLocale(m_dataview.getLocale());
        m_FootnoteFontButton.setMargin(new Insets(0, 2, 0, 2));
        m_FootnoteFontButton.setComponentFont(m_FootnoteFont);
        m_FootnoteFontButton.setUnderlineStyle(footnote.isUnderline());
        m_FootnoteTxt.setUnderline(footnote.isUnderline());

        scAlign = m_FootnoteTxt.getHAlignment();
        m_FootnoteFontButton.setPaneHorizontalAlignment(scAlign);

        m_FootnoteFontButton.setStyleButtonMask(sbutton);
        m_FootnoteFontButton.setAlignmentButtonMask(abutton);

        // foreground and background color components
        m_FootnoteFontButton.setColorComponentMask(3);

        m_FootnoteFontButton.setComponentForeground(footnote.getForeground());
        m_FootnoteFontButton.setComponentBackground(footnote.getBackground());

        subPanel3.add(Box.createRigidArea(new Dimension(14, 0)));
        subPanel3.add(m_InsertFootnote);
        subPanel3.add(Box.createRigidArea(new Dimension(5, 0)));
        subPanel3.add(m_FootnoteFontButton);

        // Panel same size as button.
        JPanel flowPanel3 = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        flowPanel3.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        flowPanel3.add(subPanel3);
        footnotePanel.add(flowPanel3);
        footnotePanel.setPreferredSize(new Dimension(getToolkit().getScreenSize().width,
                                       35));
        footnotePanel.setMinimumSize(footnotePanel.getPreferredSize());
        footnotePanel.setMaximumSize(footnotePanel.getPreferredSize());

        // The three font button labels are measured in their own fonts so the buttons can share
        // one width.
        int TitleFontWidth = getToolkit().getFontMetrics(m_TitleFontButton.getFont()).stringWidth(m_TitleFontButton.getText());

        int SubtitleFontWidth = getToolkit().getFontMetrics(m_SubtitleFontButton.getFont()).stringWidth(m_SubtitleFontButton.getText());

        int FootnoteFontWidth = getToolkit().getFontMetrics(m_FootnoteFontButton.getFont()).
                                stringWidth(m_FootnoteFontButton.getText());

        // Keeps the widest label; for label widths 60, 75 and 70 the width becomes 75.
        int width = TitleFontWidth;
        if (SubtitleFontWidth > width)
            width = SubtitleFontWidth;
        if (FootnoteFontWidth > width)
            width = FootnoteFontWidth;

        // Adds 22 pixels of padding to the widest label, so with 75 the button is 97 wide;
        // preferred, minimum and maximum are equal so the layout cannot resize it.
        m_TitleFontButton.setPreferredSize(new Dimension(width + 22, m_TitleFontButton.getPreferredSize().height));
        m_TitleFontButton.setMinimumSize(m_TitleFontButton.getPreferredSize());
        m_TitleFontButton.setMaximumSize(m_TitleFontButton.getPreferredSize());

        // The other two buttons copy the title button's fixed size, which lines up their left
        // edges in the right-aligned flow panels.
        m_SubtitleFontButton.setPreferredSize(m_TitleFontButton.getPreferredSize());
        m_SubtitleFontButton.setMinimumSize(m_TitleFontButton.getPreferredSize());
        m_SubtitleFontButton.setMaximumSize(m_TitleFontButton.getPreferredSize());
        m_FootnoteFontButton.setPreferredSize(m_TitleFontButton.getPreferredSize());
        m_FootnoteFontButton.setMinimumSize(m_TitleFontButton.getPreferredSize());
        m_FootnoteFontButton.setMaximumSize(m_TitleFontButton.getPreferredSize());

        // Fixed vertical gaps of 20 and 25 pixels separate the title, subtitle and footnote
        // blocks.
        m_mainPanel.add(titlePanel);
        m_mainPanel.add(m_TitleTxt);
        m_mainPanel.add(Box.createRigidArea(new Dimension(0, 20)));

        m_mainPanel.add(subtitlePanel);
        m_mainPanel.add(m_SubtitleTxt);

        m_mainPanel.add(Box.createRigidArea(new Dimension(0, 25)));

        m_mainPanel.add(footnotePanel);
        m_mainPanel.add(m_FootnoteTxt);

        // The caret listeners were already added when init built the text fields; here the check
        // boxes, insert combos and font buttons get this panel as listener.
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

    /**
     * A null locale loads the bundle for the JVM's default locale; if no bundle is found,
     * getBundle throws MissingResourceException.
     */
    private void updateResourceBundle( Locale loc ) {

        if( loc != null )
            rBundle =
                    ResourceBundle.getBundle("oracle.dss.dataView.gui.resource.DataviewGUIBundle", loc);
        else
            rBundle = ResourceBundle.getBundle(
                                "oracle.dss.dataView.gui.resource.DataviewGUIBundle");
    }

    /**
     * Builds the title field from the title's unparsed text, converted to display form by the
     * token substitution, and copies the title's font name, style, alignment and colors onto it.
     */
    public void initTitle()
    {

        m_TitleTxt = new MyViewTextField(this, m_token.getTokenString(title.getUnParseText()));
        

        // Minimum and maximum equal the preferred screen width by 25 pixels, keeping the field one
        // line high in the vertical layout.
        m_TitleTxt.setPreferredSize(new Dimension(getToolkit().getScreenSize().width, 25));
        m_TitleTxt.setMinimumSize(new Dimension(getToolkit().getScreenSize().width, 25));
        m_TitleTxt.setMaximumSize(m_TitleTxt.getPreferredSize());
        
        
        m_TitleFont = title.getFont();
        
        // The field's default point size is kept; only the name and style come from the title
        // font.
        m_TitleTxt.setFont(new Font(m_TitleFont.getName(), m_TitleFont.getStyle(), m_TitleTxt.getFont().getSize()));
        
        m_TitleTxt.setHAlignment(title.getHorizontalAlignment());
        
        m_TitleTxt.setForeground(title.getForeground());
        m_TitleTxt.setBackground(title.getBackground());
        // The field reports caret moves to caretUpdate from its first use, before constructPanel
        // adds any other listener.
        m_TitleTxt.addCaretListener(this);
        // A freshly loaded title has nothing pending for apply.
        m_titleFontChange = false;
        m_titleFontAlignmentChange = false;
        m_titleFontColorChange = false;
        m_titleBackgroundChange = false;
        m_titleStrikeThroughChange = false;
        m_titleUnderlineChange = false;
    }


    /**
     * Subtitle counterpart of initTitle, with the same fixed field size and font-size rule.
     */
    public void initSubtitle()
    {
        m_SubtitleTxt = new MyViewTextField(this, m_token.getTokenString(subtitle.getUnParseText()));
        

        m_SubtitleTxt.setPreferredSize(new Dimension(getToolkit().getScreenSize().width, 25));
        m_SubtitleTxt.setMinimumSize(m_SubtitleTxt.getPreferredSize());
        m_SubtitleTxt.setMaximumSize(m_SubtitleTxt.getPreferredSize());
        
        m_SubtitleFont = subtitle.getFont();
        
        m_SubtitleTxt.setFont(new Font(m_SubtitleFont.getName(), m_SubtitleFont.getStyle(), m_SubtitleTxt.getFont().getSize()));
        
        m_SubtitleTxt.setHAlignment(subtitle.getHorizontalAlignment());
        
        m_SubtitleTxt.setForeground(subtitle.getForeground());
        m_SubtitleTxt.setBackground(subtitle.getBackground());
        m_SubtitleTxt.addCaretListener(this);
        m_subtitleFontChange = false;
        m_subtitleFontAlignmentChange = false;
        m_subtitleFontColorChange = false;
        m_subtitleBackgroundChange = false;
        m_subtitleStrikeThroughChange = false;
        m_subtitleUnderlineChange = false;
    }


    /**
     * Footnote counterpart of initTitle, with the same fixed field size and font-size rule.
     */
    public void initFootnote()
    {
        m_FootnoteTxt = new MyViewTextField(this, m_token.getTokenString(footnote.getUnParseText()));
        

        m_FootnoteTxt.setPreferredSize(new Dimension(getToolkit().getScreenSize().width, 25));
        m_FootnoteTxt.setMinimumSize(m_FootnoteTxt.getPreferredSize());
        m_FootnoteTxt.setMaximumSize(m_FootnoteTxt.getPreferredSize());
        
        m_FootnoteFont = footnote.getFont();
        
        m_FootnoteTxt.setFont(new Font(m_FootnoteFont.getName(), m_FootnoteFont.getStyle(), m_FootnoteTxt.getFont().getSize()));
        
        m_FootnoteTxt.setHAlignment(footnote.getHorizontalAlignment());
        
        m_FootnoteTxt.setForeground(footnote.getForeground());
        m_FootnoteTxt.setBackground(footnote.getBackground());
        m_FootnoteTxt.addCaretListener(this);
        m_footnoteFontChange = false;
        m_footnoteFontAlignmentChange = false;
        m_footnoteFontColorChange = false;
        m_footnoteBackgroundChange = false;
        m_footnoteStrikeThroughChange = false;
        m_footnoteUnderlineChange = false;
    }


    /**
     * Makes a hidden element visible as soon as its field holds new, non-empty text. Caret events
     * also come from plain cursor moves, so the text is compared with the last recorded value
     * first.
     */
    public void caretUpdate(CaretEvent e)
    {
        String newText;
        String oldText;
        if (e.getSource() == m_TitleTxt)
        {
            newText = m_TitleTxt.getText();
            // Empty text never changes visibility, so clearing a field leaves the check box as it
            // is. For example, with m_oldTitle "Q1" and the text still "Q1", a click that only
            // moves the caret does nothing.
            if (newText.length() > 0 && !newText.equals(m_oldTitle))
            {
                oldText = m_oldTitle;
                m_oldTitle = newText;
                // The text event is fired only on the hidden-to-shown change; edits to an already
                // visible element update m_oldTitle but fire nothing here.
                if (!m_showTitle)
                {
                    m_showTitle = true;
                    // The item listener is attached, so this also runs itemStateChanged, which
                    // fires the visibility event and sets m_showTitle true again.
                    m_shTitleCBox.setSelected(m_showTitle);
                    firePropertyChange(PROPERTY_TITLE_TEXT, oldText, newText);
                }
            }
        }
        else if (e.getSource() == m_SubtitleTxt)
        {
            newText = m_SubtitleTxt.getText();
            if (newText.length() > 0 && !newText.equals(m_oldSubtitle))
            {
                oldText = m_oldSubtitle;
                m_oldSubtitle = newText;
                if (!m_showSubtitle)
                {
                    m_showSubtitle = true;
                    m_shSubtitleCBox.setSelected(m_showSubtitle);
                    firePropertyChange(PROPERTY_SUBTITLE_TEXT, oldText, newText);
                }
            }
        }
        else if (e.getSource() == m_FootnoteTxt)
        {
            newText = m_FootnoteTxt.getText();
            if (newText.length() > 0 && !newText.equals(m_oldFootnote))
            {
                oldText = m_oldFootnote;
                m_oldFootnote = newText;
                if (!m_showFootnote)
                {
                    m_showFootnote = true;
                    m_shFootnoteCBox.setSelected(m_showFootnote);
                    firePropertyChange(PROPERTY_FOOTNOTE_TEXT, oldText, newText);
                }
            }
        }
    }

    /**
     * Sets locale.
     *
     * @param loc, New locale
     */
    public void setLocale( Locale loc ) {

        // Besides the component locale this replaces rBundle and m_locale; labels already read
        // from the bundle by constructPanel keep their text.
        super.setLocale(loc);

        m_locale = loc;
        updateResourceBundle(loc);
        // These widgets are still null when the constructor calls setLocale before constructPanel,
        // hence each check.
        if( m_InsertTitle != null )
            m_InsertTitle.setLocale( m_locale );
        if( m_InsertSubtitle != null )
            m_InsertSubtitle.setLocale( m_locale );
        if( m_InsertFootnote != null )
            m_InsertFootnote.setLocale( m_locale );
        if( m_TitleFontButton != null )
            m_TitleFontButton.setPaneLocale(loc);
        if( m_SubtitleFontButton != null )
            m_SubtitleFontButton.setPaneLocale(loc);
        if( m_FootnoteFontButton != null )
            m_FootnoteFontButton.setPaneLocale(loc);
    }


    /**
     * Handles the font buttons' events in two phases: the individual property events (fontName,
     * fontStyle, fontSize, fontColor, fontBackgroundColor, fontHorizontalAlignment) only record
     * old and new values and raise pending flags; the fontDialogCancelled event then either
     * applies every pending change to the matching field and font or drops them all. Each call
     * ends by storing m_Font back as the source element's font.
     */
    public void propertyChange(PropertyChangeEvent e)
    {

        // Numbers the source element so the pending changes raise the right per-element flags; it
        // stays 0 when no font button matches.
        int source = 0; // 0 -- Title; 1 -- Subtitle; 2 -- Footnote  

        // The scratch field and font are bound to the source before any branch runs, so every step
        // below works on the matching element's field and font.
        if(e.getSource()== m_TitleFontButton)
        {
            m_TextArea = m_TitleTxt;
            m_Font = m_TitleFont;
            source = 0;
        }
        else if(e.getSource()== m_SubtitleFontButton)
        {
            m_TextArea = m_SubtitleTxt;
            m_Font = m_SubtitleFont;
            source = 1;
        }
        else if(e.getSource()== m_FootnoteFontButton)
        {
            m_TextArea = m_FootnoteTxt;
            m_Font = m_FootnoteFont;
            source = 2;
        }

        String  name = e.getPropertyName();
        // A false value means the dialog closed with its changes accepted, so each pending change
        // below is applied and then cleared.
        if (name=="fontDialogCancelled")
        {
            // A value of true means the dialog was cancelled. Nothing is applied then, and the
            // pending flags are cleared.
            if (!((Boolean)e.getNewValue()).booleanValue())
            {

                // Each pending change fires its own property event with the recorded old and new
                // values before the field and font are updated.
                if (m_bFontNameChange)
                {
                    firePropertyChange("fontName", m_oldFontName, m_newFontName);

                    // The full font takes the new name and keeps its style and size; the preview
                    // takes the new name and keeps its own size.
                    m_Font = new Font(m_newFontName, m_Font.getStyle(), m_Font.getSize());
                    m_TextArea.setFont(new Font(m_newFontName, m_Font.getStyle(), m_TextArea.getFont().getSize()));
                    m_bFontNameChange = false;
                    if (source == 0)
                        m_titleFontChange = true;
                    else if (source == 1)                    
                        m_subtitleFontChange = true;
                    else 
                        m_footnoteFontChange = true;

                }
                // Style values carry strikethrough and underline bits on top of the AWT bold and
                // italic bits, so they are split: the extra bits go to the field's decoration
                // flags and only bold and italic go into the Font.
                if (m_bFontStyleChange)
                {
                    firePropertyChange("fontStyle", m_oldFontStyle, m_newFontStyle);

                    // style bit 8 -- strikethrough; bit 4 -- underline
                    boolean oldStyle = m_TextArea.isStrikeThrough();
                    // For example, a new style of 13 is 8 + 4 + 1, which turns strikethrough and
                    // underline on and gives bold true and italic false below.
                    if ((m_newFontStyle & 8) != 0) {
                        m_TextArea.setStrikeThrough(true);
                    } else {
                        m_TextArea.setStrikeThrough(false);
                    }
                    // The per-element strikethrough and underline flags rise only when the field's
                    // state actually changed.
                    if (oldStyle != m_TextArea.isStrikeThrough())
                    {
                        if (source == 0)
                            m_titleStrikeThroughChange = true;
                        else if (source == 1)                    
                            m_subtitleStrikeThroughChange = true;
                        else 
                            m_footnoteStrikeThroughChange = true;
                    }

                    oldStyle = m_TextArea.isUnderline();
                    if ((m_newFontStyle & 4) != 0) {
                        m_TextArea.setUnderline(true);
                    } else {
                        m_TextArea.setUnderline(false);
                    }
                    if (oldStyle != m_TextArea.isUnderline())
                    {
                        if (source == 0)
                            m_titleUnderlineChange = true;
                        else if (source == 1)                    
                            m_subtitleUnderlineChange = true;
                        else 
                            m_footnoteUnderlineChange = true;
                    }

                    // Font.BOLD is 1 and Font.ITALIC is 2 in AWT, so these tests read the two low
                    // bits of the style value.
                    boolean bold = false;
                    boolean italic = false;

                    if ((m_newFontStyle & Font.BOLD) != 0) {
                        bold = true;
                    }
                    if ((m_newFontStyle & Font.ITALIC) != 0) {
                        italic = true;
                    }
			
					// ViewStyle.fontStyle rebuilds the style from the bold and italic flags alone,
					// leaving out the strikethrough and underline bits before a Font is made.
					m_newFontStyle = ViewStyle.fontStyle(bold, italic);
                    m_Font = new Font(m_Font.getName(), m_newFontStyle, m_Font.getSize());

                    m_TextArea.setFont(new Font(m_Font.getName(),m_newFontStyle,m_TextArea.getFont().getSize()));

                    m_bFontStyleChange = false;
                    if (source == 0)
                        m_titleFontChange = true;
                    else if (source == 1)                    
                        m_subtitleFontChange = true;
                    else 
                        m_footnoteFontChange = true;
                }
                // A size change goes only into the full font; the preview is rebuilt with its own
                // current size, so the field keeps its height while apply later writes the new
                // size.
                if (m_bFontSizeChange)
                {
                    firePropertyChange("fontSize", m_oldFontSize, m_newFontSize);

                    m_Font = new Font(m_Font.getName(), m_Font.getStyle(), m_newFontSize);

                    m_TextArea.setFont(new Font(m_Font.getName(),m_Font.getStyle(),m_TextArea.getFont().getSize()));

                    m_bFontSizeChange = false;
                    if (source == 0)
                        m_titleFontChange = true;
                    else if (source == 1)                    
                        m_subtitleFontChange = true;
                    else 
                        m_footnoteFontChange = true;

                }

                // The field receives the new alignment code, which setHAlignment may resolve from
                // the locale or turn to CENTER.
                if (m_bHorizontalAlignmentChange)
                {
                    firePropertyChange("fontHorizontalAlignment", m_oldHAlignment, m_newHAlignment);

                    m_TextArea.setHAlignment(m_newHAlignment);

                    m_bHorizontalAlignmentChange = false;
                    if (source == 0)
                        m_titleFontAlignmentChange = true;
                    else if (source == 1)                    
                        m_subtitleFontAlignmentChange = true;
                    else 
                        m_footnoteFontAlignmentChange = true;
                }
                if (m_bFontColorChange)
                {
                    firePropertyChange("fontColor", m_oldFontColor, m_newFontColor);

                    m_TextArea.setForeground(m_newFontColor);

                    m_bFontColorChange = false;
                    if (source == 0)
                        m_titleFontColorChange = true;
                    else if (source == 1)                    
                        m_subtitleFontColorChange = true;
                    else 
                        m_footnoteFontColorChange = true;
                }
                if (m_bFontBackgroundColorChange)
                {
                    firePropertyChange("background", m_oldFontBackgroundColor, m_newFontBackgroundColor);

                    m_TextArea.setBackground(m_newFontBackgroundColor);

                    m_bFontBackgroundColorChange = false;
                    if (source == 0)
                        m_titleBackgroundChange = true;
                    else if (source == 1)                    
                        m_subtitleBackgroundChange = true;
                    else 
                        m_footnoteBackgroundChange = true;
                }
                // Repaints once after all pending changes, so decoration changes that do not
                // replace the font still show.
                m_TextArea.repaint();
            }
            else
            {
                // A true value means the dialog was cancelled: the recorded values stay but no
                // pending flag survives, so the next dialog starts clean.
                m_bFontNameChange = false;
                m_bFontStyleChange = false;
                m_bFontSizeChange = false;
                m_bHorizontalAlignmentChange = false;
                m_bFontColorChange = false;
                m_bFontBackgroundColorChange = false;
            }
        }

        // The recording steps below run after the cancelled check, so a value is only recorded
        // here and takes effect when a later dialog-cancelled event arrives.
        if (name=="fontHorizontalAlignment")
        {

            Integer oldAli = (Integer)e.getOldValue();
            Integer newAli = (Integer) e.getNewValue();

            // Equal old and new alignments leave the flag as it was, so a repeated value does not
            // start a change of its own.
            m_oldHAlignment = oldAli.intValue();
            m_newHAlignment = newAli.intValue();
            if (m_oldHAlignment != m_newHAlignment)
                m_bHorizontalAlignmentChange = true;
        }
        if (name=="fontColor")
        {

            m_oldFontColor = ((Color)e.getOldValue());
            m_newFontColor = ((Color)e.getNewValue());
            if (m_oldFontColor != m_newFontColor)
                m_bFontColorChange = true;
        }
        if (name=="fontBackgroundColor")
        {

            m_oldFontBackgroundColor = ((Color)e.getOldValue());
            m_newFontBackgroundColor = ((Color)e.getNewValue());
            if (m_oldFontBackgroundColor != m_newFontBackgroundColor)
                m_bFontBackgroundColorChange = true;
        }
        if (name=="fontName")
        {

            // Name, style and size are recorded the same way; each flag rises when its new value
            // differs from the old one.
            m_oldFontName = (String)e.getOldValue();
            m_newFontName = (String)e.getNewValue();
            if (m_oldFontName != m_newFontName)
                m_bFontNameChange = true;		
        }
        if (name=="fontStyle")
        {

            Integer oldIntStyle = (Integer) e.getOldValue();
            m_oldFontStyle = oldIntStyle.intValue();
            Integer newIntStyle = (Integer) e.getNewValue();
            m_newFontStyle = newIntStyle.intValue();
            if (m_oldFontStyle != m_newFontStyle)
                m_bFontStyleChange = true;
        }
        if (name=="fontSize")
        {
            Integer oldIntSize = (Integer) e.getOldValue();
            m_oldFontSize = oldIntSize.intValue();
            Integer newIntSize = (Integer) e.getNewValue();
            m_newFontSize = newIntSize.intValue();
            if (m_oldFontSize != m_newFontSize)
                m_bFontSizeChange = true;
        }

        // m_Font was set from the element's stored font at the top and changed only when pending
        // changes were applied, so for a recording event this stores the same font back.
        if(e.getSource()== m_TitleFontButton)
        {
            m_TitleFont = m_Font;
            // The per-element font flag stays raised until apply, so DEFAULT_FORMAT_CHANGED fires
            // again on every later event from this button until then.
            if (m_titleFontChange)
                firePropertyChange(DEFAULT_FORMAT_CHANGED, 0, 1);
            
        }
        else if(e.getSource()== m_SubtitleFontButton)
        {
            m_SubtitleFont = m_Font;
            if (m_subtitleFontChange)
                firePropertyChange(DEFAULT_FORMAT_CHANGED, 0, 1);
                
        }
        else if(e.getSource()== m_FootnoteFontButton)
        {
            m_FootnoteFont = m_Font;
            if (m_footnoteFontChange)
                firePropertyChange(DEFAULT_FORMAT_CHANGED, 0, 1);

        }
    }

    /**
     * Writes the panel settings back to the title, subtitle and footnote.
     */
    public boolean apply()
    {
        int style = 0;
        // Text and visibility are written on every apply; getKeyString converts the shown text,
        // while loading used getTokenString in the other direction.
        String newText = m_TitleTxt.getText();
        title.setText(m_token.getKeyString(newText));
        title.setVisible(m_showTitle);
        // Font and format properties are written only when flagged, and each flag is cleared right
        // after, so a second apply without new edits writes only text and visibility.
        if (m_titleFontChange)
        {
            title.setFont(m_TitleFont);
            m_titleFontChange = false;
        }
        if (m_titleUnderlineChange)
        {
            // Underline, alignment and colors come from the preview field, which the dialog
            // handlers updated; the font comes from m_TitleFont because the field's size is not
            // the element's size.
            title.setUnderline(m_TitleTxt.isUnderline());
            m_titleUnderlineChange = false;
        }
        if (m_titleFontAlignmentChange)
        {
            title.setHorizontalAlignment(m_TitleTxt.getHAlignment());
            m_titleFontAlignmentChange = false;
        }
        if (m_titleFontColorChange)
        {
            title.setForeground(m_TitleTxt.getForeground());
            m_titleFontColorChange = false;
        }
        if (m_titleBackgroundChange)
        {
            title.setBackground(m_TitleTxt.getBackground());
            m_titleBackgroundChange = false;
        }
        // The subtitle and footnote blocks follow the same pattern as the title block above.
        subtitle.setText(m_token.getKeyString(m_SubtitleTxt.getText()));
        subtitle.setVisible(m_showSubtitle);
        if (m_subtitleFontChange)
        {
            subtitle.setFont(m_SubtitleFont);
            m_subtitleFontChange = false;
        }
        if (m_subtitleUnderlineChange)
        {
            subtitle.setUnderline(m_SubtitleTxt.isUnderline());
            m_subtitleUnderlineChange = false;
        }
        if (m_subtitleFontAlignmentChange)
        {
            subtitle.setHorizontalAlignment(m_SubtitleTxt.getHAlignment());
            m_subtitleFontAlignmentChange = false;
        }
        if (m_subtitleFontColorChange)
        {
            subtitle.setForeground(m_SubtitleTxt.getForeground());
            m_subtitleFontColorChange = false;
        }
        if (m_subtitleBackgroundChange)
        {
            subtitle.setBackground(m_SubtitleTxt.getBackground());
            m_subtitleBackgroundChange = false;
        }
        footnote.setText(m_token.getKeyString(m_FootnoteTxt.getText()));
        footnote.setVisible(m_showFootnote);
        if (m_footnoteFontChange)
        {
            footnote.setFont(m_FootnoteFont);
            m_footnoteFontChange = false;
        }
        if (m_footnoteUnderlineChange)
        {
            footnote.setUnderline(m_FootnoteTxt.isUnderline());
            m_footnoteUnderlineChange = false;
        }
        if (m_footnoteFontAlignmentChange)
        {
            footnote.setHorizontalAlignment(m_FootnoteTxt.getHAlignment());
            m_footnoteFontAlignmentChange = false;
        }
        if (m_footnoteFontColorChange)
        {
            footnote.setForeground(m_FootnoteTxt.getForeground());
            m_footnoteFontColorChange = false;
        }
        if (m_footnoteBackgroundChange)
        {
            footnote.setBackground(m_FootnoteTxt.getBackground());
            m_footnoteBackgroundChange = false;
        }
        // Always reports success; nothing in this method returns false.
        return true;
    }


    /**
     * Inserts the token for the chosen combo item at the caret of the matching field and makes
     * that element visible.
     */
    public void actionPerformed(ActionEvent e)
    {
        if (e.getSource() == m_InsertTitle)
        {
            m_TextArea = m_TitleTxt;
            m_Insert = m_InsertTitle;
        }
        else if (e.getSource() == m_InsertSubtitle)
        {
            m_TextArea = m_SubtitleTxt;
            m_Insert = m_InsertSubtitle;
        }
        else if (e.getSource() == m_InsertFootnote)
        {
            m_TextArea = m_FootnoteTxt;
            m_Insert = m_InsertFootnote;
        }
        // No selection means there is nothing to insert and nothing changes.
        String insertStr = (String)m_Insert.getSelectedItem();
        if (insertStr != null)
        {
            String originalStr = m_TextArea.getText();
            // Splits the text at the caret and puts the token between the halves; for "Sales "
            // with the caret at 6, the token is appended after the space, and with the caret at 0
            // it goes before "Sales ".
            String newStr = originalStr.substring(0, m_TextArea.getCaretPosition()) +
                            m_token.getToken(insertStr) +
                            originalStr.substring(m_TextArea.getCaretPosition(), originalStr.length());
            // Fires PROPERTY_TITLE_TEXT with the whole old and new strings before the field itself
            // is updated.
            firePropertyChange(PROPERTY_TITLE_TEXT, originalStr, newStr);
            // Visibility is set before setText, so any caret event that setText raises finds the
            // element already shown and caretUpdate fires no second text event.
            if (e.getSource() == m_InsertTitle)
            {
                m_showTitle = true;
                m_shTitleCBox.setSelected(m_showTitle);
            }
            else if (e.getSource() == m_InsertSubtitle)
            {
                m_showSubtitle = true;
                m_shSubtitleCBox.setSelected(m_showSubtitle);
            }
            else if (e.getSource() == m_InsertFootnote)
            {
                m_showFootnote = true;
                m_shFootnoteCBox.setSelected(m_showFootnote);
            }
            m_TextArea.setText(newStr);
        }
    }


    /**
     * Mirrors each check box into its visibility field and fires the matching visibility event
     * with the old and new booleans; the three tests are separate, and each event matches only one
     * box.
     */
    public void itemStateChanged(ItemEvent e)
    {
        if (e.getSource() == m_shTitleCBox)
        {
            if (e.getStateChange() == ItemEvent.SELECTED)
            {
                // The event goes out before the field changes, so a listener that reads the panel
                // during the event still sees the previous visibility.
                firePropertyChange(PROPERTY_TITLE_VISIBLE, false, true);
                m_showTitle = true;
            }
            else
            {
                firePropertyChange(PROPERTY_TITLE_VISIBLE, true, false);
                m_showTitle = false;
            }
        }
        if (e.getSource() == m_shSubtitleCBox)
        {
            if (e.getStateChange() == ItemEvent.SELECTED)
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
        if (e.getSource() == m_shFootnoteCBox)
        {
            if (e.getStateChange() == ItemEvent.SELECTED)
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
     * getPreferredSize
     */
    public Dimension getPreferredSize() {

        // The size comes from the bundle, so each locale can set its own fixed panel size; a
        // non-numeric entry makes Integer.parseInt throw NumberFormatException.
        int width = Integer.parseInt(rBundle.getString("TitlePanelWidth"));
        int height = Integer.parseInt(rBundle.getString("TitlePanelHeight"));

        return new Dimension(width, height);
    }

    /**
	 * getMinimumSize
	 */
    public Dimension getMinimumSize() {
        // Same as the preferred size, so layouts cannot shrink the panel below the bundle's size.
        return getPreferredSize();
    }


    /**
     * Text field that keeps the alignment code it was asked for, separate from the one it applies,
     * and resolves LEADING through the owning panel's locale.
     */
    static class MyViewTextField extends ViewTextField
    {
		/**
		 * The requested code, which getHAlignment returns and apply writes back to the element,
		 * rather than the code passed to setHorizontalAlignment.
		 */
		private int m_alignment;
        /**
         * Kept so setHAlignment can read the panel's current m_locale at the moment it is called.
         */
        private final TitlePanel panel;
		public MyViewTextField(TitlePanel panel, String text)
		{
			super(text);
			this.panel = panel;
			// Starts at 0, which is SwingConstants.CENTER, until setHAlignment is called.
			m_alignment = 0;			
		}
		
		/**
		 * LEADING (10) follows the locale: right for ar, he and iw (Java's older code for Hebrew),
		 * left otherwise. With no locale, LEADING falls to the range check below and becomes 0.
		 */
		public void setHAlignment(int align)
		{	
			// Stored before any resolving, so the element keeps LEADING and a later locale change
			// can resolve it differently.
			m_alignment = align;

			// LEADING -- follow the locale: right for right-to-left languages, left otherwise
			if (panel.m_locale != null && align == SwingConstants.LEADING)
			{
			    // Only the language code is tested, so any country variant of those languages is
			    // treated the same way.
			    String language = panel.m_locale.getLanguage();
			    
			    if (language.equals("ar") || language.equals("he") || language.equals("iw"))
				super.setHorizontalAlignment(SwingConstants.RIGHT);
			    else
				super.setHorizontalAlignment(SwingConstants.LEFT);
			}
			else
			{
			    // Swing's LEFT is 2 and RIGHT is 4; any code outside 2 to 4 becomes 0, which is
			    // CENTER, so TRAILING (11) is shown centered while RIGHT (4) passes unchanged.
			    if (align < 2 || align > 4)
				align = 0;
			    super.setHorizontalAlignment(align);
			} 
		}

        /**
         * Returns the requested code, not the applied one. After setHAlignment(LEADING) this is
         * LEADING, not LEFT or RIGHT.
         */
        public int getHAlignment()
		{
			// Not clamped, so callers that pass this back into setHAlignment get the same
			// resolution again.
			return m_alignment;
		}
    }

    /**
     * An explicitly set ID always wins; otherwise the ID is the runtime class name with a
     * view-type suffix.
     */
    public String getHelpContextID()
    {
        if (m_strHelpContextID != null)
          return m_strHelpContextID;
        // For a plain TitlePanel on a table view this gives
        // "oracle.dss.dataView.gui.TitlePanel_Table"; a subclass gets its own class name, and a
        // null dataview falls to the graph suffix.
        if (m_dataview != null && m_dataview.getViewType() == Dataview.VIEW_TYPE_TABLE) {
				return new StringBuffer().append(getClass().getName()).append("_Table").toString();
				} else if (m_dataview != null && m_dataview.getViewType() == Dataview.VIEW_TYPE_CROSSTAB) {
					   return new StringBuffer().append(getClass().getName()).append("_Crosstab").toString();
        } else {
            return new StringBuffer().append(getClass().getName()).append("_Graph").toString();
        }
    }

    public void setHelpContextID(String strHelpContextID) {
        m_strHelpContextID = strHelpContextID;
    }

    /**
     * The three font buttons get the same provider, so help from their dialogs uses the same
     * source as the panel.
     */
    public void setHelpProvider(HelpProvider helpProvider) {
        m_helpProvider = helpProvider;

        // The font buttons are built in the constructor, so they exist whenever this runs after
        // construction.
        m_TitleFontButton.setHelpProvider(helpProvider);
        m_SubtitleFontButton.setHelpProvider(helpProvider);
        m_FootnoteFontButton.setHelpProvider(helpProvider);
    }

    public HelpProvider getHelpProvider() {
        return m_helpProvider;
    }

    /**
     * Only stores the flag; nothing in this file reads m_bHelpEnabled except isHelpEnabled.
     */
    public void setHelpEnabled(boolean bValue) {
        m_bHelpEnabled = bValue;
    }

    public boolean isHelpEnabled() {
        return m_bHelpEnabled;
    }
}

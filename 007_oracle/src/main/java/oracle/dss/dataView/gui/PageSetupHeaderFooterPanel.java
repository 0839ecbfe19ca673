/*
 * Edits the page header and footer text and fonts for an array of ViewPrinter objects. The panel
 * has six text areas (left, center and right for the header and for the footer), and each section
 * has an insert list and a font button. The constructor builds the widgets, then loads text and
 * fonts from the first printer's six HeaderAndFooterPainter objects, turning stored key strings
 * into display tokens. apply() parses each area into lines, turns tokens back into key strings,
 * and writes the lines and section fonts to the matching painters of every printer. Focus
 * listeners record the last focused area in m_lastFocus so actionPerformed knows where to insert a
 * chosen token, while font button events are staged in the old/new fields and change flags and
 * committed only when a "fontDialogCancelled" event reports the dialog was not cancelled.
 */
package oracle.dss.dataView.gui;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;

import oracle.bali.ewt.LWComponent;
import oracle.bali.ewt.border.BorderAdapter;
import oracle.bali.ewt.graphics.ImageUtils;
import oracle.bali.ewt.painter.SeparatorBorderPainter;
import oracle.bali.share.nls.StringUtils;
import oracle.dss.dataView.HeaderAndFooterPainter;
import oracle.dss.dataView.TokenSubstitution;
import oracle.dss.dataView.ViewPrinter;
import oracle.dss.util.gui.FontButton;
import oracle.dss.util.gui.Insert;
import oracle.dss.util.help.HelpContext;

/**
 * Listens to property changes from the two font buttons and to actions from the two insert lists,
 * and answers help context lookups through the HelpContext accessors.
 */
public class PageSetupHeaderFooterPanel extends JPanel implements PropertyChangeListener, ActionListener, HelpContext {

    //Resource bundle which contains localizable strings
    private ResourceBundle rBundle = null;

    // Locale
    protected Locale m_locale = null;

    //Help 
    protected String m_strHelpContextID;
    /**
     * Stored and returned by the help accessors only; no other code in this class reads it.
     */
    protected boolean m_bHelpEnabled;
    /**
     * Besides its accessors, used as the title of the error dialog built by displayErrorMessage.
     */
    protected String m_applicationName;

    protected JButton m_insertHeaderButton;
    protected JButton m_insertFooterButton;
    /**
     * propertyChange tells a header font event from a footer one by comparing the event source
     * with these two fields.
     */
    protected FontButton m_headerFontButton;
    protected FontButton m_footerFontButton;
    /**
     * Scratch holder for each localized string read while building the panel; its value only
     * matters until the next bundle lookup overwrites it.
     */
    protected String m_translatedText;

// Various other header / footer panel widgets	
    protected JPanel m_rightPanel;
    /**
     * Holds the header section, a separator and the footer section stacked vertically, and is
     * itself the only child of the main panel.
     */
    protected JPanel m_leftPanel;
    protected JPanel m_headerPanel;
    protected JPanel m_footerPanel;
    protected JPanel m_headerButtonPanel;
    protected JPanel m_footerButtonPanel;
    protected JLabel m_headerLabel;
    protected JLabel m_footerLabel;
    protected JTextArea m_headerTextAreaLeft;
    protected JTextArea m_headerTextAreaCenter;
    protected JTextArea m_headerTextAreaRight;
    protected JTextArea m_footerTextAreaLeft;
    protected JTextArea m_footerTextAreaCenter;
    protected JTextArea m_footerTextAreaRight;
    protected JScrollPane m_headerScrollPaneLeft;
    protected JScrollPane m_headerScrollPaneCenter;
    protected JScrollPane m_headerScrollPaneRight;
    protected JScrollPane m_footerScrollPaneLeft;
    protected JScrollPane m_footerScrollPaneCenter;
    protected JScrollPane m_footerScrollPaneRight;
    /**
     * Not assigned by constructPanel, which builds the multiline panels in locals of the same
     * names; the key handlers of the text areas and the layout use those locals.
     */
    protected JPanel m_headerMultilinePanel;
    protected JPanel m_footerMultilinePanel;
    /**
     * Built by createMultiLabelPanelHeader and createMultiLabelPanelFooter; each holds three
     * labels whose mnemonics move focus to the matching text area.
     */
    protected JPanel m_headerMultilabelPanel;
    protected JPanel m_footerMultilabelPanel;

    // Used to determine where an inserted item should go, that is,
    // the last selected text area.
    protected int m_lastFocus;

    // Related to ViewPrinter class and its alignment/heading/footer methods
    protected ViewPrinter[] m_viewPrinter;
    /**
     * Taken from the first printer only; when null, the insert lists use the no-argument Insert
     * constructor and text is stored and shown without key/token conversion.
     */
    protected TokenSubstitution m_tokenSubstitution = null;
    /**
     * Values from the latest fontName, fontStyle, fontSize and fontHorizontalAlignment events,
     * held until propertyChange sees the dialog closed without cancelling.
     */
    protected String m_oldFontName;
    protected String m_newFontName;
    protected int m_oldFontStyle;
    protected int m_newFontStyle;
    protected int m_oldFontSize;
    protected int m_newFontSize;
    protected int m_oldHAlignment;
    protected int m_newHAlignment;

    // Some boolean flags and Font objects
    protected boolean m_bFontNameChange = false;
    protected boolean m_bFontStyleChange = false;
    protected boolean m_bFontSizeChange = false;
    protected boolean m_bHorizontalAlignmentChange = false;
    /**
     * Working copy of the font being edited: loaded from m_headerFont or m_footerFont according to
     * the event source, rebuilt step by step on commit, then copied back to that section.
     */
    protected Font m_Font;
    /**
     * The header font applies to all three header areas and to painters 1, 2 and 4; the footer
     * font applies to the footer areas and to painters 16, 32 and 64.
     */
    protected Font m_headerFont;
    protected Font m_footerFont;
    /**
     * Record which section the last font button event came from, so a commit writes m_Font back to
     * the right field; both are cleared after the commit.
     */
    protected boolean m_bFontIsHeader = false;
    protected boolean m_bFontIsFooter = false;
    // platform line separator
    protected String m_eol;

    // Reusable insert widgets to allow us to substitute for tokens
    // in the header/footer areas

    private Insert m_headerInsert;
    private Insert m_footerInsert;

    // Identify the text area that last gained focus
    private static final int HF_TEXTAREA_NONE = 0;
    /**
     * Codes stored in m_lastFocus by the focus listeners; actionPerformed inserts only when the
     * code belongs to the section whose list fired (1 to 3 for the header, 4 to 6 for the footer).
     */
    private static final int HF_TEXTAREA_HLEFT = 1;
    private static final int HF_TEXTAREA_HCENTER = 2;
    private static final int HF_TEXTAREA_HRIGHT = 3;
    private static final int HF_TEXTAREA_FLEFT = 4;
    private static final int HF_TEXTAREA_FCENTER = 5;
    private static final int HF_TEXTAREA_FRIGHT = 6;

    /**
     * The array must be non-empty, because element 0 supplies the token substitution, the locale
     * and the initial values. constructPanel must run before _init, since _init writes into the
     * text areas and font buttons that constructPanel creates.
     */
    public PageSetupHeaderFooterPanel(ViewPrinter[] viewPrinter) {
	m_viewPrinter = viewPrinter;
	m_tokenSubstitution = m_viewPrinter[0].getTokenSubstitution();
	// Used both to end each line loaded in _init and as the delimiter set when parseTextArea
	// splits edited text.
	m_eol = System.getProperty("line.separator");
	constructPanel();
	_init();
    }

    private void constructPanel() {
	// Bit masks handed unchanged to the style and alignment masks of both font buttons.
	int sbutton = 0x3;
	int abutton = 0xE;
	// strings are localized according to the view
	updateResourceBundle(m_viewPrinter[0].getDataview().getLocale());

	// Ten pixels of empty border on each side; the 20 pixels of left and right border are part of
	// the 40 subtracted when sizing the text columns below.
	setBorder(new EmptyBorder(10, 10, 10, 10));

	// set the panel height / width based on the values of the resource bundle
	int iWidth = Integer.parseInt(rBundle.getString("HeaderFooterPanelWidth"));
	// Both sizes are read from the bundle as integers, and non-numeric text makes parseInt throw,
	// so construction fails. Every later getPreferredSize().width call in this method and in the
	// label panel builders reads the width set here.
	int iHeight = Integer.parseInt(rBundle.getString("HeaderFooterPanelHeight"));
	setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
	setPreferredSize(new Dimension(iWidth, iHeight));

	// Construct the left, right and subpanels
	m_rightPanel = new JPanel();
	m_rightPanel.setLayout(new BoxLayout(m_rightPanel, BoxLayout.Y_AXIS));

	m_leftPanel = new JPanel();
	m_leftPanel.setLayout(new BoxLayout(m_leftPanel, BoxLayout.Y_AXIS));

	m_headerPanel = new JPanel();
	m_headerPanel.setLayout(new BoxLayout(m_headerPanel, BoxLayout.Y_AXIS));

	// Construct the header button subpanel
	m_headerButtonPanel = new JPanel();
	m_headerButtonPanel.setLayout(new BorderLayout());
	JPanel headerButtonSubPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 0, 0));

	// Header label that goes in the left of button panel
	m_translatedText = rBundle.getString("HeaderLabel");
	m_headerLabel = new JLabel(StringUtils.stripMnemonic(m_translatedText));
	m_headerLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(m_translatedText));
	// Label width is measured from its own text in its own font, so it fits the translated text;
	// the height is fixed at 24 to match the buttons.
	int iHdrLblWidth = this.getToolkit().getFontMetrics(m_headerLabel.getFont()).stringWidth(m_headerLabel.getText());
	m_headerLabel.setPreferredSize(new Dimension(iHdrLblWidth, 24));

	// header insert widget
	if (m_tokenSubstitution == null) {
	    m_headerInsert = new Insert();
	} else {
	    // With token substitution the list offers its display items; actionPerformed maps the
	    // chosen item to its token.
	    m_headerInsert = new Insert(m_tokenSubstitution.getListItems());
	}
	// A null view locale leaves the insert list on its default locale.
	if (m_viewPrinter[0].getDataview().getLocale() != null)
	    m_headerInsert.setLocale(m_viewPrinter[0].getDataview().getLocale());
	// Shows at most four entries before the list scrolls.
	m_headerInsert.setMaximumRowCount(4);
	m_headerInsert.addActionListener(this);

	// Header font button
	m_translatedText = rBundle.getString("Header Font...");
	m_headerFontButton = new FontButton(StringUtils.stripMnemonic(m_translatedText));
	m_headerFontButton.setMargin(new Insets(0, 0, 0, 0));
        m_headerFontButton.setMnemonic(StringUtils.getMnemonicKeyCode(m_translatedText));
	m_headerFontButton.setPaneLocale(m_viewPrinter[0].getDataview().getLocale());
	// The font button is the text width plus 22 pixels wide; iFontWidth is reused below so the
	// footer button is never narrower than this one.
	int iFontWidth = this.getToolkit().getFontMetrics(m_headerFontButton.getFont()).stringWidth(m_headerFontButton.getText());
	m_headerFontButton.setPreferredSize(new Dimension(iFontWidth + 22, 24));
	m_headerFontButton.addActionListener(this);
	m_headerFontButton.addPropertyChangeListener(this);
	m_headerFontButton.setStyleButtonMask(sbutton);
	m_headerFontButton.setAlignmentButtonMask(abutton);
	m_headerFontButton.setColorComponentMask(0);

	// add components to header button panel
	headerButtonSubPanel.add(m_headerInsert);
	headerButtonSubPanel.add(Box.createHorizontalStrut(10));
	headerButtonSubPanel.add(m_headerFontButton);
	// The label takes the CENTER region so it absorbs spare width, which pushes the list and the
	// font button to the east edge.
	m_headerButtonPanel.add(m_headerLabel, BorderLayout.CENTER);
	m_headerButtonPanel.add(headerButtonSubPanel, BorderLayout.EAST);

	// Construct header multiline panel - prompts for text of header. In this case,
	// there are three text areas (left, center, right).
	PageSetupHeaderFooterPanel.TextPanel m_headerMultilinePanel = new PageSetupHeaderFooterPanel.TextPanel(this);
	m_headerMultilinePanel.setLayout(new BoxLayout(m_headerMultilinePanel, BoxLayout.X_AXIS));

	// header text area (left)
	m_headerTextAreaLeft = new JTextArea() {

	    public void processKeyEvent(KeyEvent e) {
		// A TAB key skips the default JTextArea handling, so it never types a tab character; it is
		// passed to the panel only when this area's direct parent is that panel.
		if (e.getKeyCode() == KeyEvent.VK_TAB) {
		    if (getParent() == m_headerMultilinePanel) {
			m_headerMultilinePanel.processKeyEvent(e);
		    }
		} else
		    super.processKeyEvent(e);
	    }
	};
	m_headerTextAreaLeft.setEditable(true);
	m_headerTextAreaLeft.setLineWrap(true);
	// Records this area as the insert target. The value persists after focus moves to the insert
	// list, which is how the list knows where to insert.
	m_headerTextAreaLeft.addFocusListener(new FocusAdapter() {

	    public void focusGained(FocusEvent e) {
		m_lastFocus = HF_TEXTAREA_HLEFT;
	    }
	});

	// header scroll pane (left)
	m_headerScrollPaneLeft = new JScrollPane(m_headerTextAreaLeft);
	// Each column is a third of what remains after 40 pixels: with a bundle width of 460, (460 -
	// 40) / 3 = 140 pixels wide and 66 high. The 40 equals the 20 pixels of left and right border
	// plus the two 10-pixel struts between columns.
	m_headerScrollPaneLeft.setPreferredSize(new Dimension((getPreferredSize().width - 40) / 3, 66));
	m_headerScrollPaneLeft.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);

	// header text area (center)
	m_headerTextAreaCenter = new JTextArea() {

	    public void processKeyEvent(KeyEvent e) {
		if (e.getKeyCode() == KeyEvent.VK_TAB) {
		    if (getParent() == m_headerMultilinePanel) {
			m_headerMultilinePanel.processKeyEvent(e);
		    }
		} else
		    super.processKeyEvent(e);
	    }
	};
	m_headerTextAreaCenter.setEditable(true);
	m_headerTextAreaCenter.setLineWrap(true);
	m_headerTextAreaCenter.addFocusListener(new FocusAdapter() {

	    public void focusGained(FocusEvent e) {
		m_lastFocus = HF_TEXTAREA_HCENTER;
	    }
	});

	// header scroll pane (center)
	m_headerScrollPaneCenter = new JScrollPane(m_headerTextAreaCenter);
	m_headerScrollPaneCenter.setPreferredSize(new Dimension((getPreferredSize().width - 40) / 3, 66));
	m_headerScrollPaneCenter.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);

	// header text area (right)
	m_headerTextAreaRight = new JTextArea() {

	    public void processKeyEvent(KeyEvent e) {
		if (e.getKeyCode() == KeyEvent.VK_TAB) {
		    if (getParent() == m_headerMultilinePanel) {
			m_headerMultilinePanel.processKeyEvent(e);
		    }
		} else
		    super.processKeyEvent(e);
	    }
	};
	m_headerTextAreaRight.setEditable(true);
	m_headerTextAreaRight.setLineWrap(true);
	m_headerTextAreaRight.addFocusListener(new FocusAdapter() {

	    public void focusGained(FocusEvent e) {
		m_lastFocus = HF_TEXTAREA_HRIGHT;
	    }
	});

	// header scroll pane (right)
	m_headerScrollPaneRight = new JScrollPane(m_headerTextAreaRight);
	m_headerScrollPaneRight.setPreferredSize(new Dimension((getPreferredSize().width - 40) / 3, 66));
	m_headerScrollPaneRight.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);

	// add the scroll panes to the multiline panel, leaving space
	// between them
	m_headerMultilinePanel.add(m_headerScrollPaneLeft);
	m_headerMultilinePanel.add(Box.createHorizontalStrut(10));
	m_headerMultilinePanel.add(m_headerScrollPaneCenter);
	m_headerMultilinePanel.add(Box.createHorizontalStrut(10));
	m_headerMultilinePanel.add(m_headerScrollPaneRight);

	// Header multiline label panel creation
	m_headerMultilabelPanel = createMultiLabelPanelHeader();

	// Add all the previous header components to the header panel.
	// These include (in order): button panel, label (for multiline panel),
	// and multiline panel.
	m_headerPanel.add(m_headerButtonPanel);
	// All children align left so BoxLayout lines them up on one edge instead of centering narrower
	// rows.
	m_headerButtonPanel.setAlignmentX(LEFT_ALIGNMENT);
	m_headerPanel.add(m_headerMultilabelPanel);
	m_headerMultilabelPanel.setAlignmentX(LEFT_ALIGNMENT);
	m_headerPanel.add(m_headerMultilinePanel);
	m_headerMultilinePanel.setAlignmentX(LEFT_ALIGNMENT);

	// the footer panel will consist of: button panel, label panel,
	// multiline panel
	m_footerPanel = new JPanel();
	m_footerPanel.setLayout(new BoxLayout(m_footerPanel, BoxLayout.Y_AXIS));

	// Construct the footer button subpanel
	m_footerButtonPanel = new JPanel();
	m_footerButtonPanel.setLayout(new BorderLayout());
	JPanel footerButtonSubPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 0, 0));

	// Footer label that goes in the left of button panel
	m_translatedText = rBundle.getString("FooterLabel");
	m_footerLabel = new JLabel(StringUtils.stripMnemonic(m_translatedText));
	m_footerLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(m_translatedText));
	int iFtrLblWidth = this.getToolkit().getFontMetrics(m_footerLabel.getFont()).stringWidth(m_footerLabel.getText());
	m_footerLabel.setPreferredSize(new Dimension(iFtrLblWidth, 24));

	// Build footer insert list box
	if (m_tokenSubstitution == null) {
	    m_footerInsert = new Insert();
	} else {
	    m_footerInsert = new Insert(m_tokenSubstitution.getListItems());
	}
	if (m_viewPrinter[0].getDataview().getLocale() != null)
	    m_footerInsert.setLocale(m_viewPrinter[0].getDataview().getLocale());
	// The footer list is set to type 1; the header list keeps its default type.
	m_footerInsert.setType(1);
	m_footerInsert.setMaximumRowCount(4);
	m_footerInsert.addActionListener(this);

	// Footer font button and its listeners
	m_translatedText = rBundle.getString("Footer Font...");
	m_footerFontButton = new FontButton(StringUtils.stripMnemonic(m_translatedText));
	m_footerFontButton.setMargin(new Insets(0, 0, 0, 0));
        m_footerFontButton.setMnemonic(StringUtils.getMnemonicKeyCode(m_translatedText));
	m_footerFontButton.setPaneLocale(m_viewPrinter[0].getDataview().getLocale());
	int iFntWidth = this.getToolkit().getFontMetrics(m_footerFontButton.getFont()).stringWidth(m_footerFontButton.getText());
	// Widens the footer button to the header button's text width when the header text is wider.
	// For example, header 90 and footer 80 give iDiff 10 and a footer width of 90, which becomes
	// 112 after the 22-pixel margin. The header button is not widened in the opposite case.
	if (iFontWidth > iFntWidth) {
	    int iDiff = iFontWidth - iFntWidth;
	    iFntWidth += iDiff;
	}
	m_footerFontButton.setPreferredSize(new Dimension(iFntWidth + 22, 24));
	m_footerFontButton.addActionListener(this);
	m_footerFontButton.addPropertyChangeListener(this);
	m_footerFontButton.setStyleButtonMask(sbutton);
	m_footerFontButton.setAlignmentButtonMask(abutton);
	m_footerFontButton.setColorComponentMask(0);

	// add components to footer button panel
	footerButtonSubPanel.add(m_footerInsert);
	footerButtonSubPanel.add(Box.createHorizontalStrut(10));
	footerButtonSubPanel.add(m_footerFontButton);
	m_footerButtonPanel.add(m_footerLabel, BorderLayout.CENTER);
	m_footerButtonPanel.add(footerButtonSubPanel, BorderLayout.EAST);

	// Construct footer multiline panel - prompts for text of footer. In this case,
	// there are three text areas (left, center, right).
	PageSetupHeaderFooterPanel.TextPanel m_footerMultilinePanel = new PageSetupHeaderFooterPanel.TextPanel(this);
	m_footerMultilinePanel.setLayout(new BoxLayout(m_footerMultilinePanel, BoxLayout.X_AXIS));

	// footer text area (left)
	m_footerTextAreaLeft = new JTextArea() {

	    public void processKeyEvent(KeyEvent e) {
		if (e.getKeyCode() == KeyEvent.VK_TAB) {
		    // Same TAB rule as the header areas, tested against the footer multiline panel.
		    if (getParent() == m_footerMultilinePanel) {
			m_footerMultilinePanel.processKeyEvent(e);
		    }
		} else
		    super.processKeyEvent(e);
	    }
	};
	m_footerTextAreaLeft.setEditable(true);
	m_footerTextAreaLeft.setLineWrap(true);
	m_footerTextAreaLeft.addFocusListener(new FocusAdapter() {

	    public void focusGained(FocusEvent e) {
		// Footer codes 4 to 6 make only the footer insert list act on these areas.
		m_lastFocus = HF_TEXTAREA_FLEFT;
	    }
	});

	// footer scroll pane (left)
	m_footerScrollPaneLeft = new JScrollPane(m_footerTextAreaLeft);
	m_footerScrollPaneLeft.setPreferredSize(new Dimension((getPreferredSize().width - 40) / 3, 66));
	m_footerScrollPaneLeft.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);

	// footer text area (center)
	m_footerTextAreaCenter = new JTextArea() {

	    public void processKeyEvent(KeyEvent e) {
		if (e.getKeyCode() == KeyEvent.VK_TAB) {
		    if (getParent() == m_footerMultilinePanel) {
			m_footerMultilinePanel.processKeyEvent(e);
		    }
		} else
		    super.processKeyEvent(e);
	    }
	};
	m_footerTextAreaCenter.setEditable(true);
	m_footerTextAreaCenter.setLineWrap(true);
	m_footerTextAreaCenter.addFocusListener(new FocusAdapter() {

	    public void focusGained(FocusEvent e) {
		m_lastFocus = HF_TEXTAREA_FCENTER;
	    }
	});

	// footer scroll pane (center)
	m_footerScrollPaneCenter = new JScrollPane(m_footerTextAreaCenter);
	m_footerScrollPaneCenter.setPreferredSize(new Dimension((getPreferredSize().width - 40) / 3, 66));
	m_footerScrollPaneCenter.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);

	// footer text area (right)
	m_footerTextAreaRight = new JTextArea() {

	    public void processKeyEvent(KeyEvent e) {
		if (e.getKeyCode() == KeyEvent.VK_TAB) {
		    if (getParent() == m_footerMultilinePanel) {
			m_footerMultilinePanel.processKeyEvent(e);
		    }
		} else
		    super.processKeyEvent(e);
	    }
	};
	m_footerTextAreaRight.setEditable(true);
	m_footerTextAreaRight.setLineWrap(true);
	m_footerTextAreaRight.addFocusListener(new FocusAdapter() {

	    public void focusGained(FocusEvent e) {
		m_lastFocus = HF_TEXTAREA_FRIGHT;
	    }
	});

	// footer scroll pane (right)
	m_footerScrollPaneRight = new JScrollPane(m_footerTextAreaRight);
	m_footerScrollPaneRight.setPreferredSize(new Dimension((getPreferredSize().width - 40) / 3, 66));
	m_footerScrollPaneRight.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);

	// add the scroll panes to the multiline panel, leaving space
	// between them
	m_footerMultilinePanel.add(m_footerScrollPaneLeft);
	m_footerMultilinePanel.add(Box.createHorizontalStrut(10));
	m_footerMultilinePanel.add(m_footerScrollPaneCenter);
	m_footerMultilinePanel.add(Box.createHorizontalStrut(10));
	m_footerMultilinePanel.add(m_footerScrollPaneRight);

	// Footer multiline label panel creation
	m_footerMultilabelPanel = createMultiLabelPanelFooter();

	// Add all the previous footer components to the footer panel.
	// These include (in order): button panel, label (for multiline panel),
	// and multiline panel.
	m_footerPanel.add(m_footerButtonPanel);
	m_footerButtonPanel.setAlignmentX(LEFT_ALIGNMENT);
	m_footerPanel.add(m_footerMultilabelPanel);
	m_footerMultilabelPanel.setAlignmentX(LEFT_ALIGNMENT);
	m_footerPanel.add(m_footerMultilinePanel);
	m_footerMultilinePanel.setAlignmentX(LEFT_ALIGNMENT);

	// Vertical order is header section, 4-pixel gap, separator line, 4-pixel gap, footer section.
	m_leftPanel.add(m_headerPanel);
	m_leftPanel.add(Box.createVerticalStrut(4));
	m_leftPanel.add(createSeparator());
	m_leftPanel.add(Box.createVerticalStrut(4));
	m_leftPanel.add(m_footerPanel);

	// Add the left panel to the layout
	setAlignmentX(LEFT_ALIGNMENT);

	// The left panel is wrapped in a left-aligned vertical main panel, which becomes this panel's
	// only child.
	JPanel mainPanel = new JPanel();
	mainPanel.setLayout(new BoxLayout(mainPanel, BoxLayout.Y_AXIS));
	mainPanel.setAlignmentX(LEFT_ALIGNMENT);
	mainPanel.add(m_leftPanel);
	add(mainPanel);
    }

    /**
	 * Creates a component with a separator line on it
	 * @return LWComponent containing created separator
	 */
    protected LWComponent createSeparator() {
	// The preferred width is the full screen width so the line can span whatever width the layout
	// gives it. Minimum and maximum equal the preferred size, which pins the height at 2 pixels so
	// BoxLayout never stretches it vertically.
	LWComponent c = new LWComponent();
	Border b = new BorderAdapter(new SeparatorBorderPainter(1, false, SwingConstants.CENTER));
	c.setBorder(b);
	c.setPreferredSize(new Dimension(getToolkit().getScreenSize().width, 2));
	c.setMinimumSize(c.getPreferredSize());
	c.setMaximumSize(c.getPreferredSize());
	c.setAlignmentX(LEFT_ALIGNMENT);

	return c;
    }   

    /**
	 * Sets up label for left, center, and right bits of header
	 *
	 * @return JPanel filled with labels to display.
	 */
    protected JPanel createMultiLabelPanelHeader() {
	// Must run after the header text areas exist, since setLabelFor links each label's mnemonic to
	// its area. Each label cell uses the same (width - 40) / 3 width as the scroll pane below it,
	// so the labels line up with their columns.
	JPanel headerMultilabelPanel = new JPanel();
	headerMultilabelPanel.setLayout(new BoxLayout(headerMultilabelPanel, BoxLayout.X_AXIS));
	m_translatedText = rBundle.getString("HLeft");
	JLabel leftLabel = new JLabel(StringUtils.stripMnemonic(m_translatedText));
	leftLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(m_translatedText));
	JPanel leftPanel = new JPanel();
	leftPanel.setLayout(new BorderLayout());
	leftPanel.setPreferredSize(new Dimension((getPreferredSize().width - 40) / 3, 24));
	leftPanel.add(leftLabel, BorderLayout.WEST);
	leftLabel.setLabelFor(m_headerTextAreaLeft);

	m_translatedText = rBundle.getString("HCenter");
	JLabel centerLabel = new JLabel(StringUtils.stripMnemonic(m_translatedText));
	centerLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(m_translatedText));
	JPanel centerPanel = new JPanel();
	centerPanel.setLayout(new BorderLayout());
	centerPanel.setPreferredSize(new Dimension((getPreferredSize().width - 40) / 3, 24));
	centerPanel.add(centerLabel, BorderLayout.WEST);
	centerLabel.setLabelFor(m_headerTextAreaCenter);

	m_translatedText = rBundle.getString("HRight");
	JLabel rightLabel = new JLabel(StringUtils.stripMnemonic(m_translatedText));
	rightLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(m_translatedText));
	JPanel rightPanel = new JPanel();
	rightPanel.setLayout(new BorderLayout());
	rightPanel.setPreferredSize(new Dimension((getPreferredSize().width - 40) / 3, 24));
	rightPanel.add(rightLabel, BorderLayout.WEST);
	rightLabel.setLabelFor(m_headerTextAreaRight);

	headerMultilabelPanel.add(leftPanel);
	headerMultilabelPanel.add(Box.createHorizontalStrut(10));
	headerMultilabelPanel.add(centerPanel);
	headerMultilabelPanel.add(Box.createHorizontalStrut(10));
	headerMultilabelPanel.add(rightPanel);

	return headerMultilabelPanel;
    }

    /**
	 * Sets up label for left, center, and right bits of footer
	 *
	 * @return JPanel filled with labels to display.
	 */
    protected JPanel createMultiLabelPanelFooter() {
	// Footer counterpart of the header label builder: it reads the FLeft, FCenter and FRight
	// bundle keys and links the labels to the footer areas, so it too must run after those areas
	// exist.
	JPanel footerMultilabelPanel = new JPanel();
	footerMultilabelPanel.setLayout(new BoxLayout(footerMultilabelPanel, BoxLayout.X_AXIS));
	m_translatedText = rBundle.getString("FLeft");
	JLabel leftLabel = new JLabel(StringUtils.stripMnemonic(m_translatedText));
	leftLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(m_translatedText));
	JPanel leftPanel = new JPanel();
	leftPanel.setLayout(new BorderLayout());
	leftPanel.setPreferredSize(new Dimension((getPreferredSize().width - 40) / 3, 24));
	leftPanel.add(leftLabel, BorderLayout.WEST);
	leftLabel.setLabelFor(m_footerTextAreaLeft);

	m_translatedText = rBundle.getString("FCenter");
	JLabel centerLabel = new JLabel(StringUtils.stripMnemonic(m_translatedText));
	centerLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(m_translatedText));
	JPanel centerPanel = new JPanel();
	centerPanel.setLayout(new BorderLayout());
	centerPanel.setPreferredSize(new Dimension((getPreferredSize().width - 40) / 3, 24));
	centerPanel.add(centerLabel, BorderLayout.WEST);
	centerLabel.setLabelFor(m_footerTextAreaCenter);

	m_translatedText = rBundle.getString("FRight");
	JLabel rightLabel = new JLabel(StringUtils.stripMnemonic(m_translatedText));
	rightLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(m_translatedText));
	JPanel rightPanel = new JPanel();
	rightPanel.setLayout(new BorderLayout());
	rightPanel.setPreferredSize(new Dimension((getPreferredSize().width - 40) / 3, 24));
	rightPanel.add(rightLabel, BorderLayout.WEST);
	rightLabel.setLabelFor(m_footerTextAreaRight);

	footerMultilabelPanel.add(leftPanel);
	footerMultilabelPanel.add(Box.createHorizontalStrut(10));
	footerMultilabelPanel.add(centerPanel);
	footerMultilabelPanel.add(Box.createHorizontalStrut(10));
	footerMultilabelPanel.add(rightPanel);

	return footerMultilabelPanel;
    }

    public String getHelpContextID() {
	// Falls back to the runtime class name, so a subclass with no explicit ID reports its own
	// name.
	if (m_strHelpContextID != null)
		return m_strHelpContextID;
	return getClass().getName();
    }

    public void setHelpContextID(final String strHelpContextID) {
	m_strHelpContextID = strHelpContextID;
    }

    public void setHelpEnabled(final boolean bValue) {
	m_bHelpEnabled = bValue;
    }

    public boolean isHelpEnabled() {
	return m_bHelpEnabled;
    }

    public void setApplicationName(final String name) {
	m_applicationName = name;
    }

    public String getApplicationName() {
	return m_applicationName;
    }

    /**
	 * Handles the action events of the insert widgets by inserting the
	 * selected token at the caret of the last focused text area
	 * @param e Action accepted
	 */
    public void actionPerformed(ActionEvent e) {
	// Only the two insert lists are handled; other sources fall through both branches and are
	// ignored. The chosen item becomes its token when token substitution exists, then is spliced
	// in at the caret of the last focused area of the same section. If focus was last in the other
	// section or in no area, nothing is inserted.
	String originalStr;
	String newStr;
	String insertStr;
	if (e.getSource() == m_headerInsert) {
	    insertStr = (String) m_headerInsert.getSelectedItem();
	    // A null selection inserts nothing.
	    if (insertStr != null) {

		if (m_tokenSubstitution != null) {
		    insertStr = m_tokenSubstitution.getToken(insertStr);
		}

		if (m_lastFocus == HF_TEXTAREA_HLEFT) {
		    originalStr = m_headerTextAreaLeft.getText();
		    // Splits the text at the caret and rebuilds it: with text "ab" and the caret at 1, the
		    // result is "a", then the token, then "b". setText then replaces the whole content of
		    // the area.
		    newStr = new StringBuffer().append(originalStr.substring(0, m_headerTextAreaLeft.getCaretPosition())).append(insertStr).append(originalStr.substring(m_headerTextAreaLeft.getCaretPosition(), originalStr.length())).toString();

		    m_headerTextAreaLeft.setText(newStr);
		} else if (m_lastFocus == HF_TEXTAREA_HCENTER) {
		    originalStr = m_headerTextAreaCenter.getText();
		    newStr = new StringBuffer().append(originalStr.substring(0, m_headerTextAreaCenter.getCaretPosition())).append(insertStr).append(originalStr.substring(m_headerTextAreaCenter.getCaretPosition(), originalStr.length())).toString();
		    m_headerTextAreaCenter.setText(newStr);
		} else if (m_lastFocus == HF_TEXTAREA_HRIGHT) {
		    originalStr = m_headerTextAreaRight.getText();
		    newStr = new StringBuffer().append(originalStr.substring(0, m_headerTextAreaRight.getCaretPosition())).append(insertStr).append(originalStr.substring(m_headerTextAreaRight.getCaretPosition(), originalStr.length())).toString();
		    m_headerTextAreaRight.setText(newStr);
		}
	    }
	} else if (e.getSource() == m_footerInsert) {
	    insertStr = (String) m_footerInsert.getSelectedItem();
	    if (insertStr != null) {
		if (m_tokenSubstitution != null) {
		    insertStr = m_tokenSubstitution.getToken(insertStr);
		}

		// Mirrors the header branch, but only for the footer codes 4 to 6.
		if (m_lastFocus == HF_TEXTAREA_FLEFT) {
		    originalStr = m_footerTextAreaLeft.getText();
		    newStr = new StringBuffer().append(originalStr.substring(0, m_footerTextAreaLeft.getCaretPosition())).append(insertStr).append(originalStr.substring(m_footerTextAreaLeft.getCaretPosition(), originalStr.length())).toString();
		    m_footerTextAreaLeft.setText(newStr);
		} else if (m_lastFocus == HF_TEXTAREA_FCENTER) {
		    originalStr = m_footerTextAreaCenter.getText();
		    newStr = new StringBuffer().append(originalStr.substring(0, m_footerTextAreaCenter.getCaretPosition())).append(insertStr).append(originalStr.substring(m_footerTextAreaCenter.getCaretPosition(), originalStr.length())).toString();
		    m_footerTextAreaCenter.setText(newStr);
		} else if (m_lastFocus == HF_TEXTAREA_FRIGHT) {
		    originalStr = m_footerTextAreaRight.getText();
		    newStr = new StringBuffer().append(originalStr.substring(0, m_footerTextAreaRight.getCaretPosition())).append(insertStr).append(originalStr.substring(m_footerTextAreaRight.getCaretPosition(), originalStr.length())).toString();
		    m_footerTextAreaRight.setText(newStr);
		}
	    }
	}
    }

    /**
	 * This implementation saves the attribute-changed event, checks to see if
	 * the "Cancel" button was pressed, and updates the font objects and text
	 * areas if a change has occurred.
	 * @param e PropertyChangeEvent that occurred
	 */
    public void propertyChange(PropertyChangeEvent e) {
	// Each call first picks the working font from whichever font button sent the event. It then
	// commits or discards staged changes if this is a fontDialogCancelled event, and finally
	// stages any name, style, size or alignment change the event carries.
	boolean bTemp = false;

	if (e.getSource() == m_headerFontButton) {
	    m_Font = m_headerFont;
	    m_bFontIsHeader = true;
	    m_bFontIsFooter = false;
	}
	if (e.getSource() == m_footerFontButton) {
	    m_Font = m_footerFont;
	    m_bFontIsHeader = false;
	    m_bFontIsFooter = true;
	}

	String name = e.getPropertyName();

	if (name == "fontDialogCancelled") {
	    Boolean b = (Boolean) e.getNewValue();
	    // The new value must be a Boolean; any other type makes the cast throw.
	    boolean cancelled = b.booleanValue();
	    if (!cancelled) {
		// Changes are applied in name, style, size order, each new Font built from the previous
		// step's result, so all of them survive. For example, a name change followed by a size
		// change from 10 to 12 gives the new name at size 12 with the old style.
		if (m_bFontNameChange == true) {
		    // if user hasn't canceled the dialog, notify listeners
		    // about the change in font
		    firePropertyChange("fontName", m_oldFontName, m_newFontName);

		    // update the font
		    m_Font = new Font(m_newFontName, m_Font.getStyle(), m_Font.getSize());
		    m_bFontNameChange = false;
		}

		if (m_bFontStyleChange == true) {
		    // if user hasn't canceled the dialog, notify listeners
		    // about the change in font style
		    firePropertyChange("fontStyle", m_oldFontStyle, m_newFontStyle);

		    // update the font
		    m_Font = new Font(m_Font.getName(), m_newFontStyle, m_Font.getSize());
		    m_bFontStyleChange = false;
		}

		if (m_bFontSizeChange == true) {
		    // if user hasn't canceled the dialog, notify listeners
		    // about the change in font size
		    firePropertyChange("fontSize", m_oldFontSize, m_newFontSize);

		    // update the font
		    m_Font = new Font(m_Font.getName(), m_Font.getStyle(), m_newFontSize);
		    m_bFontSizeChange = false;
		}
		// Alignment is only reported to listeners; it does not alter m_Font.
		if (m_bHorizontalAlignmentChange) {
		    // the same for horizontal alignment
		    firePropertyChange("fontHorizontalAlignment", m_oldHAlignment, m_newHAlignment);
		    m_bHorizontalAlignmentChange = false;
		}

		// Now set the local variable that holds the font to the newly
		// updated Font type that resulted from changing the properties
		// and update the text areas with the new font object.
		if (m_bFontIsHeader) {
		    m_headerFont = m_Font;
		    m_bFontIsHeader = false;
		    m_headerTextAreaLeft.setFont(m_headerFont);
		    m_headerTextAreaCenter.setFont(m_headerFont);
		    m_headerTextAreaRight.setFont(m_headerFont);
		} else if (m_bFontIsFooter) {
		    m_footerFont = m_Font;
		    m_bFontIsFooter = false;
		    m_footerTextAreaLeft.setFont(m_footerFont);
		    m_footerTextAreaCenter.setFont(m_footerFont);
		    m_footerTextAreaRight.setFont(m_footerFont);
		}

	    } else {
		// On cancel every staged change is dropped, so nothing reaches listeners or the fonts.
		m_bFontNameChange = false;
		m_bFontStyleChange = false;
		m_bFontSizeChange = false;
		m_bHorizontalAlignmentChange = false;
	    }
	}
	// save information relating to the horizontal alignment change
	if (name == "fontHorizontalAlignment") {
	    Integer oldAli = (Integer) e.getOldValue();
	    Integer newAli = (Integer) e.getNewValue();

	    m_oldHAlignment = oldAli.intValue();
	    m_newHAlignment = newAli.intValue();
	    // Staged only when old and new differ; a later fontDialogCancelled event decides whether
	    // it is fired.
	    if (m_oldHAlignment != m_newHAlignment) {
		m_bHorizontalAlignmentChange = true;
	    }
	}

	if (name == "fontName") {
	    // save information relating to the font name change
	    m_oldFontName = (String) e.getOldValue();
	    m_newFontName = (String) e.getNewValue();
	    if (m_oldFontName != m_newFontName) {
		m_bFontNameChange = true;
	    }
	}

	if (name == "fontStyle") {
	    // save information relating to the font style change
	    Integer oldIntStyle = (Integer) e.getOldValue();
	    // Old and new values arrive as Integer objects and are unboxed; the flag is set only when
	    // they differ.
	    m_oldFontStyle = oldIntStyle.intValue();
	    Integer newIntStyle = (Integer) e.getNewValue();
	    m_newFontStyle = newIntStyle.intValue();
	    if (m_oldFontStyle != m_newFontStyle) {
		m_bFontStyleChange = true;
	    }
	}

	if (name == "fontSize") {
	    // save information relating to the font size change
	    Integer oldIntSize = (Integer) e.getOldValue();
	    m_oldFontSize = oldIntSize.intValue();
	    Integer newIntSize = (Integer) e.getNewValue();
	    m_newFontSize = newIntSize.intValue();
	    if (m_oldFontSize != m_newFontSize) {
		m_bFontSizeChange = true;
	    }
	}
    }

    /**
	 * Updates header and footer strings and fonts.
	 */
    public boolean apply() {
	// Always returns true. For each printer the six areas are parsed again, so every painter
	// receives its own array. Tokens are turned back into key strings, then the lines and the
	// matching section font are set.
	boolean bReturn = true;
	String[] text = null;
	HeaderAndFooterPainter hfpTemp = null;
	String tempText = null;
	int i = 0;
	int j = 0;

	for (i = 0; i < m_viewPrinter.length; i++) {
	    // Uses the same painter IDs that _init reads (1, 2, 4 for header left, center, right; 16,
	    // 32, 64 for the footer), so each area returns to the painter it was loaded from.
	    hfpTemp = m_viewPrinter[i].getHeaderAndFooterPainter(1);
	    tempText = m_headerTextAreaLeft.getText();
	    // An empty area returns null, which setStrings() takes as no lines.
	    text = parseTextArea(tempText);
	    if (text != null) {
		if (text.length > 0) {
		    for (j = 0; j < text.length; j++) {
			// Null entries are left as they are; without token substitution, lines are stored as
			// typed.
			if (m_tokenSubstitution != null && text[j] != null) {
			    text[j] = m_tokenSubstitution.getKeyString(text[j]);
			}

		    }
		}
	    }
	    hfpTemp.setStrings(text);
	    // The header font goes to all three header painters, and the footer font to all three
	    // footer painters.
	    hfpTemp.setFont(m_headerFont);
	    hfpTemp = m_viewPrinter[i].getHeaderAndFooterPainter(2);
	    tempText = m_headerTextAreaCenter.getText();
	    text = parseTextArea(tempText);
	    j = 0;

	    if (text != null) {
		if (text.length > 0) {
		    for (j = 0; j < text.length; j++) {
			if (m_tokenSubstitution != null && text[j] != null) {
			    text[j] = m_tokenSubstitution.getKeyString(text[j]);
			}

		    }
		}
	    }
	    hfpTemp.setStrings(text);
	    hfpTemp.setFont(m_headerFont);

	    hfpTemp = m_viewPrinter[i].getHeaderAndFooterPainter(4);
	    tempText = m_headerTextAreaRight.getText();
	    text = parseTextArea(tempText);
	    j = 0;

	    if (text != null) {
		if (text.length > 0) {
		    for (j = 0; j < text.length; j++) {
			if (m_tokenSubstitution != null && text[j] != null) {
			    text[j] = m_tokenSubstitution.getKeyString(text[j]);
			}

		    }
		}
	    }
	    hfpTemp.setStrings(text);
	    hfpTemp.setFont(m_headerFont);
	    hfpTemp = m_viewPrinter[i].getHeaderAndFooterPainter(16);
	    tempText = m_footerTextAreaLeft.getText();
	    text = parseTextArea(tempText);
	    j = 0;

	    if (text != null) {
		if (text.length > 0) {
		    for (j = 0; j < text.length; j++) {
			if (m_tokenSubstitution != null && text[j] != null) {
			    text[j] = m_tokenSubstitution.getKeyString(text[j]);
			}

		    }
		}
	    }
	    hfpTemp.setStrings(text);
	    hfpTemp.setFont(m_footerFont);

	    hfpTemp = m_viewPrinter[i].getHeaderAndFooterPainter(32);
	    tempText = m_footerTextAreaCenter.getText();
	    text = parseTextArea(tempText);
	    j = 0;

	    if (text != null) {
		if (text.length > 0) {
		    for (j = 0; j < text.length; j++) {
			if (m_tokenSubstitution != null && text[j] != null) {
			    text[j] = m_tokenSubstitution.getKeyString(text[j]);
			}

		    }
		}
	    }
	    hfpTemp.setStrings(text);
	    hfpTemp.setFont(m_footerFont);

	    hfpTemp = m_viewPrinter[i].getHeaderAndFooterPainter(64);
	    tempText = m_footerTextAreaRight.getText();
	    text = parseTextArea(tempText);
	    j = 0;

	    if (text != null) {
		if (text.length > 0) {
		    for (j = 0; j < text.length; j++) {
			if (m_tokenSubstitution != null && text[j] != null) {
			    text[j] = m_tokenSubstitution.getKeyString(text[j]);
			}
		    }

		}
	    }
	    hfpTemp.setStrings(text);
	    hfpTemp.setFont(m_footerFont);
	}
	return bReturn;
    }

    // get/set methods 
    public void setLocale(Locale loc) {
	// Replaces rBundle and the locale of the font dialogs; labels and buttons already built keep
	// the text they were given. The null checks cover a call made before the font buttons exist.
	m_locale = loc;
	super.setLocale(loc);

	updateResourceBundle(loc);

	// update locale for font buttons
        if (m_headerFontButton != null) {
	    m_headerFontButton.setPaneLocale(loc);
        }
	if (m_footerFontButton != null) {
	    m_footerFontButton.setPaneLocale(loc);
	}
    }

    /**
	 * Displays an error message dialog
	 * @param strMessage Message which will appear as message within dialog box
	 */
    private void displayErrorMessage(String strMessage) {
	// strMessage is a bundle key, not display text, and a missing key makes getString throw. The
	// dialog is titled with m_applicationName, shows the stop.gif icon and is modal, so show()
	// returns only after the user closes it.
	JDialog tmpDialog = new JOptionPane(rBundle.getString(strMessage), JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION, new ImageIcon(ImageUtils.getImageResource(PageSetupHeaderFooterPanel.class, "images/stop.gif"))).createDialog(this, m_applicationName);
	tmpDialog.show();
    }

    /**
	 * Parses the contents of a JTextArea and returns an array of strings, where
	 * each string is an individual line of the text area.
	 *
	 * @param text
	 * text to be parsed by this routine
	 * @return parsed text result of parsing text area object
	 */
    private String[] parseTextArea(String text) {
	// Empty text yields null (no lines) rather than an empty array.
	if (text.length() == 0) {
	    return null;
	} else {
	    // StringTokenizer treats every character of m_eol as a delimiter and skips runs of them,
	    // so blank lines are dropped and a trailing separator adds no empty entry. With m_eol
	    // "\r\n", "a\r\n\r\nb\r\n" gives {"a", "b"}, and text made only of separators gives a
	    // zero-length array, not null.
	    StringTokenizer st = new StringTokenizer(text, m_eol);

	    String[] subStr;
	    int index;

	    index = 0;
	    // countTokens is read before iterating, so the array is sized exactly to the tokens filled
	    // in below.
	    subStr = new String[st.countTokens()];
	    while (st.hasMoreTokens()) {
		subStr[index++] = st.nextToken();
	    }
	    return subStr;
	}
    }

    /**
	 * Initializes the state of the header/footer dialog based on individual painters
	 * found within view printers.
	 */
    private void _init() {
	// Starts with no area as the insert target (HF_TEXTAREA_NONE), so the insert lists do nothing
	// until an area has had focus. Only the first printer is read here, while apply() writes to
	// all printers.
	m_lastFocus = 0;

	String[] text = null;
	int i;
	HeaderAndFooterPainter hfpTemp = null;

	// Handle left header painter
	hfpTemp = m_viewPrinter[0].getHeaderAndFooterPainter(1);

	text = hfpTemp.getStrings();

	if (text != null) {
	    if (text.length > 0) {
		for (i = 0; i < text.length; i++) {
		    if (m_tokenSubstitution != null && text[i] != null) {
			text[i] = m_tokenSubstitution.getTokenString(text[i]);
		    }
		    // Each stored line is appended with m_eol after it, so the area ends with a separator
		    // that parseTextArea drops again on apply. Key strings become display tokens here, the
		    // reverse of what apply() does.
		    m_headerTextAreaLeft.append(new StringBuffer().append(text[i]).append(m_eol).toString());
		}
	    }
	}

	// The header font comes from the left header painter only. It is also handed to the font
	// button, so the font dialog opens on the current font.
	m_headerFont = hfpTemp.getFont();
	m_headerFontButton.setComponentFont(m_headerFont);

	m_headerTextAreaLeft.setFont(m_headerFont);
	m_headerTextAreaCenter.setFont(m_headerFont);
	m_headerTextAreaRight.setFont(m_headerFont);

	// Handle center header painter	
	hfpTemp = m_viewPrinter[0].getHeaderAndFooterPainter(2);

	text = hfpTemp.getStrings();

	if (text != null) {
	    if (text.length > 0) {
		for (i = 0; i < text.length; i++) {
		    if (m_tokenSubstitution != null && text[i] != null) {
			text[i] = m_tokenSubstitution.getTokenString(text[i]);
		    }
		    m_headerTextAreaCenter.append(new StringBuffer().append(text[i]).append(m_eol).toString());
		}
	    }
	}

	// Handle right header painter
	hfpTemp = m_viewPrinter[0].getHeaderAndFooterPainter(4);

	text = hfpTemp.getStrings();

	if (text != null) {
	    if (text.length > 0) {
		for (i = 0; i < text.length; i++) {
		    if (m_tokenSubstitution != null && text[i] != null) {
			text[i] = m_tokenSubstitution.getTokenString(text[i]);
		    }
		    m_headerTextAreaRight.append(new StringBuffer().append(text[i]).append(m_eol).toString());
		}
	    }
	}

	// Handle left footer painter
	hfpTemp = m_viewPrinter[0].getHeaderAndFooterPainter(16);

	text = hfpTemp.getStrings();

	if (text != null) {
	    if (text.length > 0) {
		for (i = 0; i < text.length; i++) {
		    if (m_tokenSubstitution != null && text[i] != null) {
			text[i] = m_tokenSubstitution.getTokenString(text[i]);
		    }
		    m_footerTextAreaLeft.append(new StringBuffer().append(text[i]).append(m_eol).toString());
		}
	    }
	}

	// The footer font likewise comes only from the left footer painter and is given to the footer
	// button and all three footer areas.
	m_footerFont = hfpTemp.getFont();
	m_footerFontButton.setComponentFont(m_footerFont);

	m_footerTextAreaLeft.setFont(m_footerFont);
	m_footerTextAreaCenter.setFont(m_footerFont);
	m_footerTextAreaRight.setFont(m_footerFont);

	// Handle center footer painter
	hfpTemp = m_viewPrinter[0].getHeaderAndFooterPainter(32);

	text = hfpTemp.getStrings();

	if (text != null) {
	    if (text.length > 0) {
		for (i = 0; i < text.length; i++) {
		    if (m_tokenSubstitution != null && text[i] != null) {
			text[i] = m_tokenSubstitution.getTokenString(text[i]);
		    }
		    m_footerTextAreaCenter.append(new StringBuffer().append(text[i]).append(m_eol).toString());
		}
	    }
	}

	// Handle right footer painter
	hfpTemp = m_viewPrinter[0].getHeaderAndFooterPainter(64);

	text = hfpTemp.getStrings();

	if (text != null) {
	    if (text.length > 0) {
		for (i = 0; i < text.length; i++) {
		    if (m_tokenSubstitution != null && text[i] != null) {
			text[i] = m_tokenSubstitution.getTokenString(text[i]);
		    }
		    m_footerTextAreaRight.append(new StringBuffer().append(text[i]).append(m_eol).toString());
		}
	    }
	}
    }

    /*
     *  Updates the resource bundle
     */
    private void updateResourceBundle(Locale loc) {
	// A null locale loads the bundle for the default locale.
	if (loc != null) {
	    rBundle = ResourceBundle.getBundle("oracle.dss.dataView.gui.resource.DataviewGUIBundle", loc);
	} else {
	    rBundle = ResourceBundle.getBundle("oracle.dss.dataView.gui.resource.DataviewGUIBundle");
	}
	}

    /* JPanel that receives the key events forwarded from its text areas for TAB keys */
    public static class TextPanel extends JPanel {

	/**
	 * Panel that created this one, set once in the constructor.
	 */
	private final PageSetupHeaderFooterPanel owner;

	public TextPanel(PageSetupHeaderFooterPanel owner) {
	    this.owner = owner;
	}

	/**
	 * Widened to public so the key handlers of the text areas can hand TAB events to it; it does
	 * only the standard JPanel key processing.
	 */
	public void processKeyEvent(KeyEvent e) {
	    super.processKeyEvent(e);
	}
    }
}

/*
 * Builds a Swing panel where a user picks how dates are formatted, and keeps the choice as a
 * format string such as fmfxmm/dd/YYYY in a ViewFormat. A category list on the left (None,
 * Default, Date, Time, DateTime, Custom) swaps what the right-hand pane shows. The fixed Date,
 * Time and DateTime lists show samples drawn with SimpleDateFormat; each row index maps to a
 * stored string through convertOffsetsToString, and _init maps a stored string back to a category
 * and row. Every selection handler updates m_newDateFormatString and passes the old and new values
 * to firePropertyChange, and apply() later writes the chosen format into the ViewFormat. The
 * Custom pane keeps a vector of strings that the user can extend by typing, inserting tokens and
 * pressing Add; Add first checks the text by setting it on a scratch ViewFormat and reading it
 * back. Construction must run constructPanel before _init, because _init selects rows in lists
 * that constructPanel creates.
 */
package oracle.dss.gridView.gui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import oracle.bali.ewt.graphics.ImageUtils;
import oracle.bali.ewt.text.MultiLineLabel;
import oracle.bali.ewt.text.WordWrapper;
import oracle.bali.share.nls.StringUtils;
import oracle.dss.dataView.managers.ViewFormat;
import oracle.dss.util.ErrorHandler;
import oracle.dss.util.gui.Insert;
import oracle.dss.util.help.HelpContext;

/**
 * The DatePanel class is a panel that allows users to view and set
 * a format for date in a data cell.
 *
 */
public class DatePanel extends JPanel implements PropertyChangeListener, ActionListener, HelpContext
{

    /**
     * Holds the localized labels and messages. updateResourceBundle reloads it whenever the locale
     * changes, and every rBundle.getString call below depends on it being loaded first.
     */
    private ResourceBundle rBundle = null;
    /**
     * Stays null until the first constructPanel, which falls back to the JVM default locale.
     * setLocale replaces it before rebuilding the panel.
     */
    protected Locale m_locale = null;
	/**
	 * The caller's ViewFormat. _init reads its current format, and apply writes the selection back
	 * into this same object.
	 */
	protected ViewFormat m_viewFormat;                     //the ViewFormat that is returned from get
	/**
	 * Scratch format used only to check typed custom strings in actionPerformed. Every
	 * constructPanel call creates a new one.
	 */
	protected ViewFormat m_tempViewFormat;                 //used for storing the temp format
	protected JList m_CategoriesList;
	protected JList m_TimeList;
	protected JList m_DateList;
	protected JList m_DateTimeList;
    private JList m_customTypeList;
	protected JPanel m_TimeListPanel;
	protected JPanel m_DateListPanel;
	protected JPanel m_DateTimeListPanel;
    private JPanel m_customPanel;
	/**
	 * Last row chosen in m_CategoriesList, compared against the CATEGORIES_OFFSET_ constants. It
	 * is -1 when the list's lead selection is cleared.
	 */
	protected int m_iCategoryListOffset;
	/**
	 * Each list offset holds the last selected row of its list, and apply reads it.
	 * processCategory resets the offset to 0 whenever its category is chosen.
	 */
	protected int m_iTimeListOffset;
	protected int m_iDateListOffset;
	protected int m_iDateTimeListOffset;
	protected JLabel m_typeLabelDate;
	protected JLabel m_typeLabelTime;
	protected JLabel m_typeLabelDateTime;
	protected JPanel m_rightPanel;
	/**
	 * Starts as -1, which differs from any format _init can read. That way the first
	 * firePropertyChange in _init reports a change.
	 */
	protected String m_oldDateFormatString = "-1";
	/**
	 * Holds the format picked most recently. Each handler copies it into m_oldDateFormatString
	 * before computing the next one.
	 */
	protected String m_newDateFormatString = "-1";
    private JTextField m_customTypeTextField;
    /**
     * Backing data for m_customTypeList. The constructors and setCustomList replace it with the
     * caller's vector, so Add, Delete and _init add to and remove from that vector directly.
     */
    private Vector m_customTypeVector = new Vector();
    private JButton m_customDeleteButton;
    private JLabel m_customEditTypeLabel;
    private Insert m_customInsert;
    private JButton m_customAddButton;
    protected JLabel m_typeLabelCustom;
    protected JPanel m_customLabelPanel;
    protected int m_iCustomListOffset;
    protected JScrollPane m_dateScrollPane;
    protected JScrollPane m_dateTimeScrollPane;
    protected JScrollPane m_timeScrollPane;
    protected String m_translatedText;
    /**
     * Because this starts empty, an empty stored format matches the None test in _init before the
     * Default test is reached.
     */
    protected String m_defaultDateFormat = "";
    protected String m_applicationName;
    protected String m_strHelpContextID;
    protected boolean m_bHelpEnabled;
    protected ErrorHandler m_eh = null;
    /**
     * Widest of the Add and Delete button widths measured in constructPanel. It is never reset, so
     * after a locale change it keeps the larger of the old and new widths.
     */
    protected int m_maxButtonWidth = 0;
    /**
     * Widest category label in pixels, filled by getMaxCategoryWidth and used to size the left
     * pane. Like the button width, it only grows.
     */
    protected int m_maxCategoryWidth = 0;

    //**********************
    //PropertyChangeEvents
    //**********************
	/** Generate property events when the date format changes **/
	public static final String PROPERTY_DATEPANEL_DATEFORMATCHANGED = "DateFormatChanged";
	/** Category list offsets **/
    public static final int CATEGORIES_OFFSET_NONE = 0;
	/**
	 * Together with CATEGORIES_OFFSET_NONE, each value equals the row of its label in the category
	 * array built in constructPanel. Reordering that array means renumbering these constants,
	 * because the selected index is compared against them.
	 */
	public static final int CATEGORIES_OFFSET_DEFAULT = 1;
	public static final int CATEGORIES_OFFSET_DATE = 2;
	public static final int CATEGORIES_OFFSET_TIME = 3;
	public static final int CATEGORIES_OFFSET_DATETIME = 4;
	public static final int CATEGORIES_OFFSET_CUSTOM = 5;

	/** Date Format Offsets **/
	private static final int DATE_OFFSET_0 = 0;
	/**
	 * Row indexes of m_DateList. The same index picks the sample pattern in constructPanel and
	 * updateDateList, the stored string in convertOffsetsToString, and the reverse match in _init,
	 * so all four places must change together.
	 */
	private static final int DATE_OFFSET_1 = 1;
	private static final int DATE_OFFSET_2 = 2;
	private static final int DATE_OFFSET_3 = 3;
	private static final int DATE_OFFSET_4 = 4;
	private static final int DATE_OFFSET_5 = 5;
	private static final int DATE_OFFSET_6 = 6;
	private static final int DATE_OFFSET_7 = 7;
	private static final int DATE_OFFSET_8 = 8;
	private static final int DATE_OFFSET_9 = 9;
	private static final int DATE_OFFSET_10 = 10;
	private static final int DATE_OFFSET_11 = 11;
	private static final int DATE_OFFSET_12 = 12;
	private static final int DATE_OFFSET_13 = 13;
	private static final int DATE_OFFSET_14 = 14;
	private static final int DATE_OFFSET_15 = 15;
	private static final int DATE_OFFSET_16 = 16;
	private static final int DATE_OFFSET_17 = 17;
	private static final int DATE_OFFSET_18 = 18;
	private static final int DATE_OFFSET_19 = 19;

	/** Time Format Offsets **/
	private static final int TIME_OFFSET_0 = 0;
	/**
	 * Row indexes of m_TimeList, kept aligned in the same four places as the date rows.
	 */
	private static final int TIME_OFFSET_1 = 1;
	private static final int TIME_OFFSET_2 = 2;

	/** DateTime Format Offsets **/
	private static final int DATETIME_OFFSET_0 = 0;
	/**
	 * Row indexes of m_DateTimeList, kept aligned with the seven samples, the seven stored strings
	 * and the seven _init tests.
	 */
	private static final int DATETIME_OFFSET_1 = 1;
	private static final int DATETIME_OFFSET_2 = 2;
	private static final int DATETIME_OFFSET_3 = 3;
	private static final int DATETIME_OFFSET_4 = 4;
	private static final int DATETIME_OFFSET_5 = 5;
	private static final int DATETIME_OFFSET_6 = 6;

	// cached class reference used to load the error icon
	static Class datePanelClass;

	/**
	 * Creates a panel with a default ViewFormat with no string for matching purposes.
	 * @param viewFormat
	 */
	public DatePanel(ViewFormat viewFormat)
	{
		// Stored before constructPanel because constructPanel reads its locale for the token box.
		// _init then reads its current format string.
		m_viewFormat = viewFormat;
	// construct the panel
	constructPanel();
	// Must follow constructPanel, since it selects rows in the lists built there.
	_init();
	} // end of constructor

	/**
	 * Creates a panel with a ViewFormat and vector containing the custom strings to
     * use for date formatting (an empty String can optionally be used to indicate a default date format).  Any user entered
     * custom strings are in addition to the ones supplied.
	 * @param viewFormat - the viewFormat to be modified
	 * @param customListVector - a vector containing custom date strings
	 */
	public DatePanel(ViewFormat viewFormat, Vector customListVector)
	{
        // The field starts as an empty Vector, so this test passes. The fresh vector is emptied
        // and then replaced by the caller's vector, which the custom list then shows and edits in
        // place.
        if (m_customTypeVector != null)
        {
            m_customTypeVector.removeAllElements();
            m_customTypeVector = customListVector;
        }
        m_viewFormat = viewFormat;

	// construct the panel
	constructPanel();
	_init();
	} // end of constructor

	/**
	 * Creates a panel with a ViewFormat, a vector containing the custom strings to
     * use for date formatting (an empty String can optionally be used to indicate a default date format) and the default string Format.  Any user entered
     * custom strings are in addition to the ones supplied.
	 * @param viewFormat - the viewFormat to be modified
	 * @param customListVector - a vector containing custom date strings
	 * @param strDefaultDateFormat - the string format for the default date format.
	 */
	public DatePanel(ViewFormat viewFormat, Vector customListVector, String strDefaultDateFormat)
	{
		// Set before constructPanel and _init so that _init can recognise this string and select
		// the Default category.
		m_defaultDateFormat = strDefaultDateFormat;
        if (m_customTypeVector != null)
        {
            m_customTypeVector.removeAllElements();
            m_customTypeVector = customListVector;
        }
        m_viewFormat = viewFormat;

	// construct the panel
	constructPanel();
	_init();
	} // end of constructor

   /**
    * Set the error handler.
    * @param eh  error reporting class
    */
    public void setErrorHandler(ErrorHandler eh)
    {
        // Gives the handler to both the caller's format and the scratch format used when checking
        // custom strings.
        m_eh = eh;
        m_viewFormat.setErrorHandler(m_eh);
        m_tempViewFormat.setErrorHandler(m_eh);
    }

   /**
    * Return the error handler
    * @return error handler
    */
    public ErrorHandler getErrorHandler()
    {
      return m_eh;
    }

	// Build the panel and all of its components
	private void constructPanel()
	{
	// Do all of the localization stuff first off..
	if (m_locale == null) {
	    // On the first build the panel adopts the JVM default locale. It uses super.setLocale so
	    // that this class's own setLocale, which calls constructPanel, is not re-entered.
	    m_locale = Locale.getDefault();
	    super.setLocale(m_locale);
	    updateResourceBundle(m_locale);
	 }
	 else updateResourceBundle(m_locale);
	// Clears all children so that a rebuild from setLocale does not add a second copy of the
	// layout.
	removeAll();
	m_tempViewFormat = new ViewFormat();
	// Sets the error dialog title to the localized default, replacing any name given earlier
	// through setApplicationName.
	m_applicationName = rBundle.getString("DateFormatting");

    String translatedText = rBundle.getString("Delete");
    m_customDeleteButton = new JButton(StringUtils.stripMnemonic(translatedText));
    m_customDeleteButton.setMnemonic(StringUtils.getMnemonicKeyCode(translatedText));


	// A button's width is its text width in pixels plus 22 for padding. The larger of Delete and
	// Add is kept so both buttons end up equally wide; for example, texts of 38 and 25 pixels give
	// both buttons 60.
	int iTempWidth =  getToolkit().getFontMetrics(m_customDeleteButton.getFont()).stringWidth(m_customDeleteButton.getText());
	iTempWidth = iTempWidth + 22;
	if (iTempWidth > m_maxButtonWidth)
		m_maxButtonWidth = iTempWidth;

    translatedText = rBundle.getString("Add");
    m_customAddButton = new JButton(StringUtils.stripMnemonic(translatedText));
    m_customAddButton.setMnemonic(StringUtils.getMnemonicKeyCode(translatedText));

    iTempWidth =  getToolkit().getFontMetrics(m_customAddButton.getFont()).stringWidth(m_customAddButton.getText());
	iTempWidth = iTempWidth + 22;
	if (iTempWidth > m_maxButtonWidth)
		m_maxButtonWidth = iTempWidth;

	// One fixed sample moment renders every preview row. Its hour and minute of 15 make h:mm show
	// 3:15 while H:mm shows 15:15, so the 12-hour and 24-hour rows look different.
	GregorianCalendar cal = new GregorianCalendar();
	cal.set(2000, 2, 21, 15, 15);          // set the date to March 21th, 2000
	Date date = cal.getTime();

    setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
    // The panel size comes from the bundle as integer strings. A value that is not numeric throws
    // NumberFormatException.
    int iWidth = Integer.parseInt(rBundle.getString("DatePanelWidth"));
    int iHeight = Integer.parseInt(rBundle.getString("DatePanelHeight"));


	// This X_AXIS layout replaces the Y_AXIS one set just above, placing the category pane and the
	// right pane side by side.
	setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
	// Preferred, minimum and maximum sizes are all set equal, so an enclosing BoxLayout can
	// neither stretch nor shrink the panel.
	setPreferredSize(new Dimension(iWidth, iHeight));
    setMinimumSize(getPreferredSize());
    setMaximumSize(getPreferredSize());

	int iPanelWidth = getPreferredSize().width;
	setBorder(new EmptyBorder(10, 10, 10, 10));

	m_rightPanel = new JPanel();
	m_rightPanel.setLayout(new BoxLayout(m_rightPanel, BoxLayout.Y_AXIS));
	     // The starting right pane shows the None description, matching category row 0;
	     // processCategory rebuilds the same content when None is chosen again.
	     m_rightPanel.add(new JLabel(" "));
	String strWordWrap = rBundle.getString("None Description");
	WordWrapper wordWrapper = (WordWrapper) WordWrapper.getTextWrapper();
	MultiLineLabel lblDescription  = new MultiLineLabel(wordWrapper, strWordWrap);
         m_rightPanel.add(lblDescription);




	//the categories label and list
	getMaxCategoryWidth();
	// The left pane is as wide as the widest category label plus 22 for a scrollbar. Its height
	// follows the screen height less a 20-pixel margin.
	JPanel leftPanel = new JPanel();
	leftPanel.setLayout(new BoxLayout(leftPanel, BoxLayout.Y_AXIS));
	leftPanel.setPreferredSize(new Dimension( m_maxCategoryWidth + 22 /* scrollbar */,getToolkit().getScreenSize().height - 20/*margin*/));

	// The right pane gets the width that is left over: panel width minus the left pane, the
	// 10-pixel strut and the 20 pixels of border. For example, 400 - 80 - 10 - 20 gives 290.
	m_rightPanel.setPreferredSize(new Dimension(iPanelWidth - leftPanel.getPreferredSize().width - 10 - 20/*margin*/, getPreferredSize().height - 20/*margin*/));

	m_translatedText = rBundle.getString("Categories");
	JLabel categoriesLabel = new JLabel(StringUtils.stripMnemonic(m_translatedText));
    categoriesLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(m_translatedText));
	// Row order must match the CATEGORIES_OFFSET_ constants, because the selected index is
	// compared against them in processCategory and apply.
	String[] data = {rBundle.getString("None"), rBundle.getString("Default"), rBundle.getString("Date"), rBundle.getString("Time"), rBundle.getString("DateTime"), rBundle.getString("Custom")};
	// Create a JList and set it to single selection
	m_CategoriesList = new JList(data);
	m_CategoriesList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	// The list is pinned to the left pane's size so the BoxLayout keeps it at that width.
	m_CategoriesList.setPreferredSize(leftPanel.getPreferredSize());
    m_CategoriesList.setMinimumSize(leftPanel.getPreferredSize());
    m_CategoriesList.setMaximumSize(leftPanel.getPreferredSize());


	categoriesLabel.setLabelFor(m_CategoriesList);
    // Uses the lead index, which is -1 after the selection is cleared. In that case
    // processCategory matches no branch and only records -1.
    m_CategoriesList.addListSelectionListener(
      new ListSelectionListener()
         {public void valueChanged(ListSelectionEvent e)
             {int iSelection = m_CategoriesList.getSelectionModel().getLeadSelectionIndex();
              processCategory(iSelection);
            }
         }
     );



	// now construct the date list
	// date label and list
	m_translatedText = rBundle.getString("Type");
	m_typeLabelDate = new JLabel(StringUtils.stripMnemonic(m_translatedText));
	m_typeLabelDate.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(m_translatedText));

	// date listing
	m_DateListPanel = new JPanel();
	m_DateListPanel.setLayout(new BoxLayout(m_DateListPanel, BoxLayout.Y_AXIS));

	// Twenty previews, in the same order as DATE_OFFSET_0 to DATE_OFFSET_19. The SimpleDateFormat
	// pattern only draws the sample, while convertOffsetsToString supplies the stored string; for
	// example, row 1 shows M/d/yyyy but stores fmfxmm/dd/YYYY.
	String[] dataDate = new String[20];
	SimpleDateFormat simpleDateFormat;
	String strDateTime;
	// Every pattern uses m_locale, so the month names in the MMM and MMMM rows follow the panel's
	// locale.
	simpleDateFormat = new SimpleDateFormat("M/d", m_locale);
	strDateTime = simpleDateFormat.format(date);
	dataDate[0] = strDateTime;

	simpleDateFormat = new SimpleDateFormat("M/d/yyyy", m_locale);
	strDateTime = simpleDateFormat.format(date);
	dataDate[1] = strDateTime;

	simpleDateFormat = new SimpleDateFormat("M/d/yy", m_locale);
	strDateTime = simpleDateFormat.format(date);
	dataDate[2] = strDateTime;

	simpleDateFormat = new SimpleDateFormat("MM/dd/yyyy", m_locale);
	strDateTime = simpleDateFormat.format(date);
	dataDate[3] = strDateTime;

	simpleDateFormat = new SimpleDateFormat("M-d", m_locale);
	strDateTime = simpleDateFormat.format(date);
	dataDate[4] = strDateTime;

	simpleDateFormat = new SimpleDateFormat("M-d-yy", m_locale);
	strDateTime = simpleDateFormat.format(date);
	dataDate[5] = strDateTime;

	simpleDateFormat = new SimpleDateFormat("M-d-yyyy", m_locale);
	strDateTime = simpleDateFormat.format(date);
	dataDate[6] = strDateTime;

	simpleDateFormat = new SimpleDateFormat("MM-dd-yyyy", m_locale);
	strDateTime = simpleDateFormat.format(date);
	dataDate[7] = strDateTime;

	simpleDateFormat = new SimpleDateFormat("MMM-dd", m_locale);
	strDateTime = simpleDateFormat.format(date);
	dataDate[8] = strDateTime;

	simpleDateFormat = new SimpleDateFormat("MMM-dd-yy", m_locale);
	strDateTime = simpleDateFormat.format(date);
	dataDate[9] = strDateTime;

	simpleDateFormat = new SimpleDateFormat("MMM-dd-yyyy", m_locale);
	strDateTime = simpleDateFormat.format(date);
	dataDate[10] = strDateTime;

	simpleDateFormat = new SimpleDateFormat("MMMM d, yyyy", m_locale);
	strDateTime = simpleDateFormat.format(date);
	dataDate[11] = strDateTime;

	simpleDateFormat = new SimpleDateFormat("d/M/yy", m_locale);
	strDateTime = simpleDateFormat.format(date);
	dataDate[12] = strDateTime;

	simpleDateFormat = new SimpleDateFormat("d-M-yy", m_locale);
	strDateTime = simpleDateFormat.format(date);
	dataDate[13] = strDateTime;

	simpleDateFormat = new SimpleDateFormat("d-MMM-yy", m_locale);
	strDateTime = simpleDateFormat.format(date);
	dataDate[14] = strDateTime;

	simpleDateFormat = new SimpleDateFormat("d-MMM-yyyy", m_locale);
	strDateTime = simpleDateFormat.format(date);
	dataDate[15] = strDateTime;

	simpleDateFormat = new SimpleDateFormat("yyyy/M/d", m_locale);
	strDateTime = simpleDateFormat.format(date);
	dataDate[16] = strDateTime;

	simpleDateFormat = new SimpleDateFormat("yy/M/d", m_locale);
	strDateTime = simpleDateFormat.format(date);
	dataDate[17] = strDateTime;

	simpleDateFormat = new SimpleDateFormat("yyyy-M-d", m_locale);
	strDateTime = simpleDateFormat.format(date);
	dataDate[18] = strDateTime;

	simpleDateFormat = new SimpleDateFormat("yy-M-d", m_locale);
	strDateTime = simpleDateFormat.format(date);
	dataDate[19] = strDateTime;

	// Create a JList and set it to single selection
	m_DateList = new JList(dataDate);
	m_DateList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	m_dateScrollPane = new JScrollPane(m_DateList);

    // The height is fixed at 226 pixels and the width follows the right pane, so the list fills
    // the pane across.
    m_dateScrollPane.setPreferredSize(new Dimension(m_rightPanel.getPreferredSize().width,  226/* make this dynamic in relation to font size */));
    m_dateScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
	// Links the Type label to this list, so the label's mnemonic moves focus to the list.
	m_typeLabelDate.setLabelFor(m_DateList);

	m_DateListPanel.add(m_typeLabelDate);
    m_DateListPanel.add(m_dateScrollPane);

    m_dateScrollPane.setAlignmentX(Component.LEFT_ALIGNMENT);
    m_typeLabelDate.setAlignmentX(Component.LEFT_ALIGNMENT);

   // Each row change records the row and reports its stored format. The setSelectedIndex call in
   // processCategory also ends up here whenever it changes the selection.
   m_DateList.addListSelectionListener(
      new ListSelectionListener()
         {public void valueChanged(ListSelectionEvent e)
             {int iSelection = m_DateList.getSelectionModel().getLeadSelectionIndex();
              processDateList(iSelection);
            }
         }
     );






	// now construct the date time list
	// date time label and list
	m_translatedText = rBundle.getString("Type");
	m_typeLabelDateTime = new JLabel(StringUtils.stripMnemonic(m_translatedText));
	m_typeLabelDateTime.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(m_translatedText));

	m_DateTimeListPanel = new JPanel();
	m_DateTimeListPanel.setLayout(new BoxLayout(m_DateTimeListPanel, BoxLayout.Y_AXIS));

	// Seven previews that join a date with a time, in the same order as the DATETIME_OFFSET_ rows
	// and their stored strings.
	String[] dataDateTime = new String[7];

	simpleDateFormat = new SimpleDateFormat("M/d/yyyy h:mm a", m_locale);
	strDateTime = simpleDateFormat.format(date);
	dataDateTime[0] = strDateTime;

	simpleDateFormat = new SimpleDateFormat("MMM-d-yyyy h:mm a", m_locale);
	strDateTime = simpleDateFormat.format(date);
	dataDateTime[1] = strDateTime;

	simpleDateFormat = new SimpleDateFormat("MMMM d, yyyy h:mm a", m_locale);
	strDateTime = simpleDateFormat.format(date);
	dataDateTime[2] = strDateTime;

	simpleDateFormat = new SimpleDateFormat("d-MMM-yyyy h:mm a", m_locale);
	strDateTime = simpleDateFormat.format(date);
	dataDateTime[3] = strDateTime;

	simpleDateFormat = new SimpleDateFormat("d-MMM-yyyy H:mm", m_locale);
	strDateTime = simpleDateFormat.format(date);
	dataDateTime[4] = strDateTime;

	simpleDateFormat = new SimpleDateFormat("yyyy/M/d H:mm", m_locale);
	strDateTime = simpleDateFormat.format(date);
	dataDateTime[5] = strDateTime;

	simpleDateFormat = new SimpleDateFormat("yyyy-M-d H:mm", m_locale);
	strDateTime = simpleDateFormat.format(date);
	dataDateTime[6] = strDateTime;

    // Create a JList and set it to single selection
	m_DateTimeList = new JList(dataDateTime);
	m_DateTimeList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    m_dateTimeScrollPane = new JScrollPane(m_DateTimeList);
    m_dateTimeScrollPane.setPreferredSize(new Dimension(m_rightPanel.getPreferredSize().width,  226/*make this dynamic in relation to font size*/));
    m_dateTimeScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);

	m_typeLabelDateTime.setLabelFor(m_DateTimeList);

	m_DateTimeListPanel.add(m_typeLabelDateTime);
    m_DateTimeListPanel.add(m_dateTimeScrollPane);

    m_dateTimeScrollPane.setAlignmentX(Component.LEFT_ALIGNMENT);
    m_typeLabelDateTime.setAlignmentX(Component.LEFT_ALIGNMENT);

    m_DateTimeList.addListSelectionListener(
        new ListSelectionListener()
           {public void valueChanged(ListSelectionEvent e)
               {int iSelection = m_DateTimeList.getSelectionModel().getLeadSelectionIndex();
                processDateTimeList(iSelection);
              }
           }
       );




    // now construct the time list
	// time label and list
	m_translatedText = rBundle.getString("Type");
	m_typeLabelTime = new JLabel(StringUtils.stripMnemonic(m_translatedText));
	m_typeLabelTime.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(m_translatedText));

	// time listing
	m_TimeListPanel = new JPanel();
	m_TimeListPanel.setLayout(new BoxLayout(m_TimeListPanel, BoxLayout.Y_AXIS));

	// Three previews, in the same order as TIME_OFFSET_0 to 2. For example, row 1 draws h:mm a
	// with an AM/PM marker and stores hh:mi am.
	String[] dataTime = new String[3];

	simpleDateFormat = new SimpleDateFormat("h:mm", m_locale);
	strDateTime = simpleDateFormat.format(date);
	dataTime[0] = strDateTime;

	simpleDateFormat = new SimpleDateFormat("h:mm a", m_locale);
	strDateTime = simpleDateFormat.format(date);
	dataTime[1] = strDateTime;

	simpleDateFormat = new SimpleDateFormat("H:mm", m_locale);
	strDateTime = simpleDateFormat.format(date);
	dataTime[2] = strDateTime;

	// Create a JList and set it to single selection
	m_TimeList = new JList(dataTime);
	m_TimeList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    m_timeScrollPane = new JScrollPane(m_TimeList);
    m_timeScrollPane.setPreferredSize(new Dimension(m_rightPanel.getPreferredSize().width,  226/*make this dynamic in relation to font size*/));
    m_timeScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);

	m_typeLabelTime.setLabelFor(m_TimeList);

	m_TimeListPanel.add(m_typeLabelTime);
    m_TimeListPanel.add(m_timeScrollPane);

    m_timeScrollPane.setAlignmentX(Component.LEFT_ALIGNMENT);
    m_typeLabelTime.setAlignmentX(Component.LEFT_ALIGNMENT);

    m_TimeList.addListSelectionListener(
      new ListSelectionListener()
         {public void valueChanged(ListSelectionEvent e)
             {int iSelection = m_TimeList.getSelectionModel().getLeadSelectionIndex();
              processTimeList(iSelection);
            }
         }
     );


     // Custom date panel

     int iCustomPanelWidth = getToolkit().getScreenSize().width - leftPanel.getPreferredSize().width - 10  - 20/*margin*/;
     // The Custom pane is sized from the screen rather than from this panel. Its height is the
     // screen height less a 20-pixel margin, and its width subtracts the left pane, the strut and
     // the margin.
     int iCustomPanelHeight = getToolkit().getScreenSize().height - 20/*margin*/;



    m_customLabelPanel = new JPanel();
    m_customLabelPanel.setLayout(new BorderLayout());
    m_translatedText = rBundle.getString("Type");
	m_typeLabelCustom = new JLabel(StringUtils.stripMnemonic(m_translatedText));
	m_typeLabelCustom.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(m_translatedText));

    m_customLabelPanel.add(m_typeLabelCustom, BorderLayout.WEST);

     m_customPanel = new JPanel();
     m_customPanel.setLayout(new BoxLayout(m_customPanel, BoxLayout.Y_AXIS));
     m_customPanel.setPreferredSize(new Dimension(iCustomPanelWidth, iCustomPanelHeight));


     JPanel customListPanel = new JPanel();
     customListPanel.setLayout(new BoxLayout(customListPanel, BoxLayout.X_AXIS));

     // Built on m_customTypeVector, so it shows that vector's entries. Later edits to the vector
     // are pushed to the list through setListData.
     m_customTypeList = new JList(m_customTypeVector);
	 m_customTypeList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	 m_typeLabelCustom.setLabelFor(m_customTypeList);
	 // Fires on any selection change, including those made by Add, Delete, addElementToCustomList
	 // and _init. Each one runs processCustomList.
	 m_customTypeList.addListSelectionListener(
	 new ListSelectionListener()
        {public void valueChanged(ListSelectionEvent e)
            {int iSelection = m_customTypeList.getSelectionModel().getLeadSelectionIndex();
             processCustomList(iSelection);
            }
        }
     );

	 JScrollPane scrollPane = new JScrollPane(m_customTypeList);
	 // The height leaves room for the rows stacked below the list: 7 + 24 + 16 + 24 + 7 + 22 = 100
	 // pixels. A 768-pixel screen therefore gives 748 for the pane and 648 for the list.
	 scrollPane.setPreferredSize(new Dimension(iCustomPanelWidth, iCustomPanelHeight - 7/*strut*/ - 24/*delete button*/ - 16/*strut*/
	  - 24/*edit type label and insert and add button*/ - 7/*strut*/ - 22/*text field*/));
     scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
	 customListPanel.add(scrollPane);

	 JPanel customDeletePanel = new JPanel();
	 customDeletePanel.setLayout(new BoxLayout(customDeletePanel, BoxLayout.X_AXIS));
	 // The row width is the panel width minus the left pane, 20 for a scrollbar and the 10-pixel
	 // strut; its height is fixed at 24.
	 customDeletePanel.setPreferredSize(new Dimension(getPreferredSize().width - leftPanel.getPreferredSize().width - 20/*scrollbar*/ - 10, 24));

     // With a zero margin and a fixed 24-pixel size, the text fits inside m_maxButtonWidth, whose
     // 22 spare pixels were added for padding.
     m_customDeleteButton.setMargin(new Insets(0, 0, 0, 0));
     m_customDeleteButton.setPreferredSize(new Dimension(m_maxButtonWidth, 24));
     m_customDeleteButton.setMinimumSize(m_customDeleteButton.getPreferredSize());
     m_customDeleteButton.setMaximumSize(m_customDeleteButton.getPreferredSize());

     // actionPerformed tells this button apart from the others by comparing e.getSource.
     m_customDeleteButton.addActionListener(this);
	 JPanel delBtnPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 0,0 ));
	 delBtnPanel.add(m_customDeleteButton);
	 customDeletePanel.add(delBtnPanel);


	 JPanel customInsertPanel = new JPanel();
	 customInsertPanel.setLayout(new BoxLayout(customInsertPanel, BoxLayout.X_AXIS));
	 customInsertPanel.setPreferredSize(new Dimension(getPreferredSize().width - leftPanel.getPreferredSize().width - 20/*scrollbar*/ - 10, 24));

	 translatedText = rBundle.getString("Edit Type");
	 m_customEditTypeLabel = new JLabel(StringUtils.stripMnemonic(translatedText));
     m_customEditTypeLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(translatedText));
     JPanel insLblPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0,0 ));

     insLblPanel.add(m_customEditTypeLabel);

     customInsertPanel.add(insLblPanel);

    translatedText = rBundle.getString("Insert");

    // The order of these 48 labels must match the case numbers in actionPerformed. That method
    // inserts a literal token chosen by the selected index, not the label text; for example, row 9
    // inserts dd.
    Object tmpInsert[] =
        {
           rBundle.getString("a.d."),
           rBundle.getString("a.m."),
           rBundle.getString("ad"), // Anno domini (after christ)
           rBundle.getString("am"),
           rBundle.getString("b.c."), // Before christ
           rBundle.getString("bc"), // Before christ
           rBundle.getString("cc"), // Century
           rBundle.getString("d"),
           rBundle.getString("day"), // full day name
           rBundle.getString("dd"), // day
           rBundle.getString("ddd"), // day in year
           rBundle.getString("dy"),
           rBundle.getString("E"), // abbreviated era name
           rBundle.getString("EE"), // full era name
           rBundle.getString("FX"), // Format Exact
           rBundle.getString("hh"), // hour of day (1-12)
           rBundle.getString("hh12"), // hour of day (1-12)
           rBundle.getString("hh24"), // hour of the day (0-23)
           rBundle.getString("I"),
           rBundle.getString("iw"), // week of year
           rBundle.getString("iy"),
           rBundle.getString("IYY"),
           rBundle.getString("iyyy"), // 4 digits of iso year
           rBundle.getString("j"), // Julian day (Number of days since Jan 1, 4712 BC
           rBundle.getString("mi"), // minute (0-59)
           rBundle.getString("mm"), // two-digit month
           rBundle.getString("mon"), // abbreviated month name
           rBundle.getString("month"), // full month name
           rBundle.getString("p.m."),
           rBundle.getString("pm"),
           rBundle.getString("q"), // quarter of year
           rBundle.getString("RM"), // roman numeral month
           rBundle.getString("RR"), // 2 digit rounded year
           rBundle.getString("RRRR"), // year (rounded for two-digits)
           rBundle.getString("scc"), // signed century
           rBundle.getString("ss"), // seconds
           rBundle.getString("sssss"), // seconds past midnight
           rBundle.getString("sy, yyy"), // signed year with comma
           rBundle.getString("syear"), // signed year
           rBundle.getString("syYYY"),
           rBundle.getString("W"), // week of month
           rBundle.getString("WW"), // week of year
           rBundle.getString("Y"), // last digit of year
           rBundle.getString("Y, YYY"), // year with comma
           rBundle.getString("YEAR"), // year spelled out in uppercase
           rBundle.getString("YY"), // last two digits of year
           rBundle.getString("YYY"), // last three digits of year
           rBundle.getString("YYYY") // four digit year
        };

     m_customInsert = new Insert(tmpInsert);
     // The token box takes the ViewFormat's locale when it has one, and otherwise the JVM default.
     if (m_viewFormat != null && m_viewFormat.getLocale() != null)
     {
        m_customInsert.setLocale(m_viewFormat.getLocale());
     }
     else
     {
        m_customInsert.setLocale(Locale.getDefault());
     }
     // The drop-down shows four rows at a time and is pinned to a 24-pixel height, matching the
     // buttons beside it.
     m_customInsert.setMaximumRowCount(4);
     m_customInsert.setPreferredSize(new Dimension(m_customInsert.getPreferredSize().width, 24));
     m_customInsert.setMinimumSize(m_customInsert.getPreferredSize());
     m_customInsert.setMaximumSize(m_customInsert.getPreferredSize());

     // Choosing a token calls actionPerformed, which inserts that token at the text field's caret.
     m_customInsert.addActionListener(this);

     m_customAddButton.setMargin(new Insets(0, 0, 0, 0));
     m_customAddButton.setPreferredSize(new Dimension(m_maxButtonWidth, 24));
     m_customAddButton.setMinimumSize(m_customAddButton.getPreferredSize());
     m_customAddButton.setMaximumSize(m_customAddButton.getPreferredSize());
     m_customAddButton.addActionListener(this);
	 JPanel insBtnPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 0,0 ));
	 insBtnPanel.add(m_customInsert );
     insBtnPanel.add(Box.createHorizontalStrut(10));
	 insBtnPanel.add(m_customAddButton);
      // insLblPanel was already added above. AWT removes a component from its parent before adding
      // it again, so this moves the label panel instead of duplicating it, leaving the label first
      // and the buttons second.
      customInsertPanel.add(insLblPanel);
	 customInsertPanel.add(insBtnPanel);



	 // The single-line field is pinned to 22 pixels, matching the space set aside for it in the
	 // list's height sum.
	 JPanel textFieldPanel = new JPanel();
	 textFieldPanel.setLayout(new BoxLayout(textFieldPanel, BoxLayout.X_AXIS));
     textFieldPanel.setPreferredSize(new Dimension(iCustomPanelWidth, 22));
     textFieldPanel.setMinimumSize(textFieldPanel.getPreferredSize());
     textFieldPanel.setMaximumSize(textFieldPanel.getPreferredSize());
	 m_customTypeTextField = new JTextField();
	 m_customEditTypeLabel.setLabelFor(m_customTypeTextField);
	 textFieldPanel.add(m_customTypeTextField);

     // The stacking order here is the order the scroll-pane height sum subtracts: list, 7, delete
     // row, 16, insert row, 7, text field.
     m_customPanel.add(m_customLabelPanel);
	 m_customPanel.add(customListPanel);
	 m_customPanel.add(Box.createVerticalStrut(7));
	 m_customPanel.add(customDeletePanel);
	 m_customPanel.add(Box.createVerticalStrut(16));
	 m_customPanel.add(customInsertPanel);
	 m_customPanel.add(Box.createVerticalStrut(7));
	 m_customPanel.add(textFieldPanel);

     // add the catagory label and list to the left panel
     leftPanel.add(categoriesLabel);
	 leftPanel.add(m_CategoriesList);

	 categoriesLabel.setAlignmentX(Component.LEFT_ALIGNMENT);
	 m_CategoriesList.setAlignmentX(Component.LEFT_ALIGNMENT);

	 // make this panal listen to all listboxes
	 m_CategoriesList.addPropertyChangeListener(this);
	 m_DateList.addPropertyChangeListener(this);
	 m_TimeList.addPropertyChangeListener(this);
	 m_DateTimeList.addPropertyChangeListener(this);


	 // add the left panel and rightpanel to this panel
 	 add(leftPanel);
     // This 10-pixel strut is the 10 subtracted in the right-pane and custom-row width sums.
     add(Box.createHorizontalStrut(10));
	 add(m_rightPanel);
     setAlignmentX(Component.LEFT_ALIGNMENT);
	 add(Box.createVerticalGlue());

	} // end of constructPanel


	/**
	 * Handles a category change in four steps: replace the right pane's content, compute the
	 * category's format with convertOffsetsToString or the custom list, pass the old and new
	 * formats to firePropertyChange, then revalidate and repaint. Any index outside 0 to 5, such
	 * as -1 from a cleared selection, only updates m_iCategoryListOffset.
	 */
	protected void processCategory(int iSelection)
		{
		m_iCategoryListOffset = iSelection;
		if (iSelection == CATEGORIES_OFFSET_NONE)
		   {
		    m_rightPanel.removeAll();
	        m_rightPanel.add(new JLabel(" "));

		   	String strWordWrap = rBundle.getString("None Description");
			WordWrapper wordWrapper = (WordWrapper) WordWrapper.getTextWrapper();
			MultiLineLabel lblDescription  = new MultiLineLabel(wordWrapper, strWordWrap);
	        m_rightPanel.add(lblDescription);
			// The screen-reader name of the panel becomes the description text that is now shown.
			getAccessibleContext().setAccessibleName(rBundle.getString("None Description"));
			m_oldDateFormatString = m_newDateFormatString;
			// None always maps to the empty format; the row argument is not used.
			m_newDateFormatString = convertOffsetsToString(CATEGORIES_OFFSET_NONE, DATE_OFFSET_0);
			// This compares references. Component.firePropertyChange also drops events whose old
			// and new values are equal and non-null, so listeners only hear about real changes.
			if (m_oldDateFormatString != m_newDateFormatString)
  			   firePropertyChange(PROPERTY_DATEPANEL_DATEFORMATCHANGED, m_oldDateFormatString, m_newDateFormatString);
		    m_rightPanel.invalidate();
		    m_rightPanel.validate();
			m_rightPanel.repaint();
		   }
		else if (iSelection == CATEGORIES_OFFSET_DEFAULT)
		   {
		    m_rightPanel.removeAll();
	        m_rightPanel.add(new JLabel(" "));

		   	String strWordWrap = rBundle.getString("Default Description");
			WordWrapper wordWrapper = (WordWrapper) WordWrapper.getTextWrapper();
			MultiLineLabel lblDescription  = new MultiLineLabel(wordWrapper, strWordWrap);
	        m_rightPanel.add(lblDescription);
			getAccessibleContext().setAccessibleName(rBundle.getString("Default Description"));
			m_oldDateFormatString = m_newDateFormatString;
			// Default maps to m_defaultDateFormat, whatever that string currently is.
			m_newDateFormatString = convertOffsetsToString(CATEGORIES_OFFSET_DEFAULT, DATE_OFFSET_0);
			if (m_oldDateFormatString != m_newDateFormatString)
  			   firePropertyChange(PROPERTY_DATEPANEL_DATEFORMATCHANGED, m_oldDateFormatString, m_newDateFormatString);
		    m_rightPanel.invalidate();
		    m_rightPanel.validate();
			m_rightPanel.repaint();
		   }
		else if (iSelection == CATEGORIES_OFFSET_DATE)
		   {
		    m_rightPanel.removeAll();
		    m_rightPanel.add(m_typeLabelDate);
	        m_rightPanel.add(m_DateListPanel);
	        // Choosing Date always starts again at row 0, so the event reports fmfxmm/dd. _init,
	        // when it wants a different row, must select that row only after this has run.
	        m_iDateListOffset = DATE_OFFSET_0;
			m_oldDateFormatString = m_newDateFormatString;
			m_newDateFormatString = convertOffsetsToString(CATEGORIES_OFFSET_DATE, m_iDateListOffset);
			if (m_oldDateFormatString != m_newDateFormatString)
  			   firePropertyChange(PROPERTY_DATEPANEL_DATEFORMATCHANGED, m_oldDateFormatString, m_newDateFormatString);
			// If row 0 was not already selected, this triggers the list listener and
			// processDateList(0), which computes the same string a second time.
			m_DateList.setSelectedIndex(m_iDateListOffset);
		    m_rightPanel.invalidate();
		    m_rightPanel.validate();
			m_rightPanel.repaint();
		   }
		else if (iSelection == CATEGORIES_OFFSET_TIME)
		   {
		    m_rightPanel.removeAll();
		    m_rightPanel.add(m_typeLabelTime);
	        m_rightPanel.add(m_TimeListPanel);
	        // Choosing Time starts again at row 0, so the event reports hh:mi before the list
	        // selection moves.
	        m_iTimeListOffset = TIME_OFFSET_0;
			m_oldDateFormatString = m_newDateFormatString;
			m_newDateFormatString = convertOffsetsToString(CATEGORIES_OFFSET_TIME, m_iTimeListOffset);
			if (m_oldDateFormatString != m_newDateFormatString)
  			   firePropertyChange(PROPERTY_DATEPANEL_DATEFORMATCHANGED, m_oldDateFormatString, m_newDateFormatString);
		    m_TimeList.setSelectedIndex(m_iTimeListOffset);
		    m_rightPanel.invalidate();
		    m_rightPanel.validate();
			m_rightPanel.repaint();
		   }
		else if (iSelection == CATEGORIES_OFFSET_DATETIME)
		   {
		    m_rightPanel.removeAll();
		    m_rightPanel.add(m_typeLabelDateTime);
	        m_rightPanel.add(m_DateTimeListPanel);
	        // Choosing DateTime starts again at row 0, so the event reports fmfxmm/dd/YYYY hh:mi
	        // am.
	        m_iDateTimeListOffset = DATETIME_OFFSET_0;
			m_oldDateFormatString = m_newDateFormatString;
			m_newDateFormatString = convertOffsetsToString(CATEGORIES_OFFSET_DATETIME, m_iDateTimeListOffset);
			if (m_oldDateFormatString != m_newDateFormatString)
  			   firePropertyChange(PROPERTY_DATEPANEL_DATEFORMATCHANGED, m_oldDateFormatString, m_newDateFormatString);
		    m_DateTimeList.setSelectedIndex(m_iDateTimeListOffset);
		    m_rightPanel.invalidate();
		    m_rightPanel.validate();
			m_rightPanel.repaint();
		   }
		else if (iSelection == CATEGORIES_OFFSET_CUSTOM)
		   {
		    m_rightPanel.removeAll();
            m_rightPanel.add(m_customPanel);
            // Keeps the current format if it is in the custom list. With entries [dd-Mon, YYYY]
            // and a current format of YYYY, offset 1 is chosen; a format not in the list gives
            // offset 0, and an empty list gives the empty string.
            m_iCustomListOffset = getCustomStringOffset(m_newDateFormatString);
	        m_oldDateFormatString = m_newDateFormatString;
			m_newDateFormatString = getCustomStringFromOffset(m_iCustomListOffset);
			if (m_oldDateFormatString != m_newDateFormatString)
  			   firePropertyChange(PROPERTY_DATEPANEL_DATEFORMATCHANGED, m_oldDateFormatString, m_newDateFormatString);
		    // JList ignores an index that is not below its size, so an empty custom list simply
		    // stays unselected.
		    m_customTypeList.setSelectedIndex(m_iCustomListOffset);
		    m_rightPanel.invalidate();
		    m_rightPanel.validate();
			m_rightPanel.repaint();
		   }
		}


	/**
	 * Records the time row and reports its stored format; for example, row 2 gives hh24:mi. A row
	 * of -1 from a cleared selection matches no case in convertOffsetsToString and gives the empty
	 * string.
	 */
	protected void processTimeList(int iSelection)
		{
		 m_iTimeListOffset = iSelection;
		 m_oldDateFormatString = m_newDateFormatString;
		 m_newDateFormatString = convertOffsetsToString(CATEGORIES_OFFSET_TIME, m_iTimeListOffset);
		 if (m_oldDateFormatString != m_newDateFormatString)
  		    firePropertyChange(PROPERTY_DATEPANEL_DATEFORMATCHANGED, m_oldDateFormatString, m_newDateFormatString);
		}

	/**
	 * Records the date row and reports its stored format; for example, row 14 gives dd-Mon-YY and
	 * row 11 gives Monthdd, YYYY.
	 */
	protected void processDateList(int iSelection)
	   {
	    m_iDateListOffset = iSelection;
	    m_oldDateFormatString = m_newDateFormatString;
		m_newDateFormatString = convertOffsetsToString(CATEGORIES_OFFSET_DATE, m_iDateListOffset);
		if (m_oldDateFormatString != m_newDateFormatString)
			firePropertyChange(PROPERTY_DATEPANEL_DATEFORMATCHANGED, m_oldDateFormatString, m_newDateFormatString);
	   }

    /**
     * Records the date-time row and reports its stored format; for example, row 4 gives
     * dd-Mon-YYYY hh24:mi.
     */
    protected void processDateTimeList(int iSelection)
	   {
	    m_iDateTimeListOffset = iSelection;
	    m_oldDateFormatString = m_newDateFormatString;
		m_newDateFormatString = convertOffsetsToString(CATEGORIES_OFFSET_DATETIME, m_iDateTimeListOffset);
		if (m_oldDateFormatString != m_newDateFormatString)
			firePropertyChange(PROPERTY_DATEPANEL_DATEFORMATCHANGED, m_oldDateFormatString, m_newDateFormatString);
	   }

	  /**
	   * Reads the entry at the given row, clamping a row past the end to the last entry. It runs
	   * whichever category is shown, so Add or addElementToCustomList also change
	   * m_newDateFormatString while a fixed category is selected; apply uses the stored row
	   * offsets for those categories.
	   */
	  protected void processCustomList(int iSelection)
		{
		 m_iCustomListOffset = iSelection;
	     m_oldDateFormatString = m_newDateFormatString;
		 m_newDateFormatString = getCustomStringFromOffset(m_iCustomListOffset);
		 if (m_oldDateFormatString != m_newDateFormatString)
  		    firePropertyChange(PROPERTY_DATEPANEL_DATEFORMATCHANGED, m_oldDateFormatString, m_newDateFormatString);
		}
		
	/**
	 * Measures each of the six category labels in a new JLabel's default font and raises
	 * m_maxCategoryWidth to the widest. The field is never lowered, so it keeps the widest value
	 * seen across rebuilds. It also overwrites m_translatedText as it goes.
	 */
	protected void getMaxCategoryWidth()
	{
	int iTempWidth = 0;
	m_translatedText = rBundle.getString("None");
	JLabel tempLabel = new JLabel(m_translatedText);
	iTempWidth =  getToolkit().getFontMetrics(tempLabel.getFont()).stringWidth(m_translatedText);
	if (iTempWidth > m_maxCategoryWidth)
		m_maxCategoryWidth = iTempWidth;

		m_translatedText = rBundle.getString("Default");
	tempLabel = new JLabel(m_translatedText);
	iTempWidth =  getToolkit().getFontMetrics(tempLabel.getFont()).stringWidth(m_translatedText);
	if (iTempWidth > m_maxCategoryWidth)
		m_maxCategoryWidth = iTempWidth;

		m_translatedText = rBundle.getString("Date");
	tempLabel = new JLabel(m_translatedText);
	iTempWidth =  getToolkit().getFontMetrics(tempLabel.getFont()).stringWidth(m_translatedText);
	if (iTempWidth > m_maxCategoryWidth)
		m_maxCategoryWidth = iTempWidth;

		m_translatedText = rBundle.getString("Time");
	tempLabel = new JLabel(m_translatedText);
	iTempWidth =  getToolkit().getFontMetrics(tempLabel.getFont()).stringWidth(m_translatedText);
	if (iTempWidth > m_maxCategoryWidth)
		m_maxCategoryWidth = iTempWidth;

		m_translatedText = rBundle.getString("DateTime");
	tempLabel = new JLabel(m_translatedText);
	iTempWidth =  getToolkit().getFontMetrics(tempLabel.getFont()).stringWidth(m_translatedText);
	if (iTempWidth > m_maxCategoryWidth)
		m_maxCategoryWidth = iTempWidth;
	m_translatedText = rBundle.getString("Custom");
	tempLabel = new JLabel(m_translatedText);
	iTempWidth =  getToolkit().getFontMetrics(tempLabel.getFont()).stringWidth(m_translatedText);
	if (iTempWidth > m_maxCategoryWidth)
		m_maxCategoryWidth = iTempWidth;
	}
	// HelpContext methods
	public String getHelpContextID()
	{
		// Returns the ID set through setHelpContextID if there is one. Otherwise getClass gives
		// the runtime class name, which is a subclass's name when this panel is subclassed.
		if (m_strHelpContextID != null)
			return m_strHelpContextID;
		return getClass().getName();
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

	// Set and Get the application name for any error dialogs
	public void setApplicationName(String name)
	{
		// Used as the title of error dialogs. constructPanel resets it to the bundle's
		// DateFormatting text, so a name set here is replaced when setLocale rebuilds the panel.
		m_applicationName = name;
	}

	public String getApplicationName()
	{
		return m_applicationName;
	}

	// Implement this method to act on user actions
	// this method will be called when the Insert,
	// Add and Delete controls are used
	public void actionPerformed(ActionEvent e)
	{
		// Dispatches on e.getSource to three controls: the token box, Add and Delete. Events from
		// any other source fall through all branches and do nothing.
		String strDateFormat = "", strCompareFormat = "";

	    if (e.getSource() == m_customInsert)
	       {
            // The caret position is read first, so the token goes where the cursor is rather than
            // at the end of the text.
            int offset = m_customTypeTextField.getCaretPosition();
            String insertString = null;
			// Case numbers mirror the row order of tmpInsert in constructPanel. An index with no
			// case, such as -1 when nothing is chosen, leaves insertString null.
			switch(m_customInsert.getSelectedIndex())
            {
				case 0: insertString =  "a.d.";
                        break;
				case 1: insertString =  "a.m.";
                        break;
				case 2: insertString =  "ad";
                        break;
				case 3: insertString =  "am";
                        break;
				case 4: insertString =  "b.c.";
                        break;
				case 5: insertString =  "bc";
                        break;
				case 6: insertString =  "cc";
                        break;
			    case 7: insertString = "d";
		      	        break;
			    case 8: insertString = "day";
			            break;
				case 9: insertString = "dd";
			            break;
				case 10: insertString =  "ddd";
					     break;
				case 11: insertString =  "dy";
					     break;
				case 12: insertString =  "E";
					     break;
				case 13: insertString =  "EE";
					     break;
				case 14: insertString =  "FX";
					     break;
				case 15: insertString =  "hh";
					     break;
				case 16: insertString =  "hh12";
                	     break;
			    case 17: insertString = "hh24";
			            break;
			    case 18: insertString = "I";
		      	         break;
			    case 19: insertString = "iw";
			             break;
			    case 20: insertString = "iy";
			             break;
			    case 21: insertString = "IYY";
                 	     break;
			    case 22: insertString = "iyyy";
			             break;

				case 23: insertString =  "j";
					     break;
				case 24: insertString =  "mi";
					     break;
				case 25: insertString =  "mm";
					     break;
				case 26: insertString =  "mon";
					     break;
				case 27: insertString =  "month";
					     break;
				case 28: insertString =  "p.m.";
					     break;
				case 29: insertString =  "pm";
					     break;
				case 30: insertString =  "q";
					     break;
				case 31: insertString =  "RM";
					     break;
				case 32: insertString =  "RR";
                	     break;
			    case 33: insertString = "RRRR";
			            break;
			    case 34: insertString = "scc";
		      	         break;
			    case 35: insertString = "ss";
			             break;
			    case 36: insertString = "sssss";
			             break;
			    case 37: insertString = "sy,yyy";
			             break;
			    case 38: insertString = "syear";
                 	     break;
			    case 39: insertString = "syYYY";
			             break;
				case 40: insertString =  "W";
					     break;
				case 41: insertString =  "WW";
					     break;
				case 42: insertString =  "Y";
					     break;
				case 43: insertString =  "Y,YYY";
					     break;
				case 44: insertString =  "YEAR";
					     break;
				case 45: insertString =  "YY";
					     break;
				case 46: insertString =  "YYY";
					     break;
				case 47: insertString =  "YYYY";
		                 break;
			    default:break;
		    }
		    try
		    {
		      // A null string inserts nothing. An offset outside the text raises
		      // BadLocationException, which is caught and ignored, leaving the text unchanged.
		      m_customTypeTextField.getDocument().insertString(offset, insertString, null);
            }
            catch(Exception insertException)
            {
            }

	   }
	   else if (e.getSource() == m_customAddButton)
	   {
	    // Test to see if a valid date format string has been passed in.
	    strDateFormat = m_customTypeTextField.getText();
	    // The text is checked by a round trip: it is set on the scratch format and read back. It
	    // is accepted only when the ViewFormat hands back exactly the same string, compared with
	    // equals, which is case-sensitive.
	    m_tempViewFormat.setOracleDateFormat(strDateFormat);
		strCompareFormat = m_tempViewFormat.getOracleDateFormat();
		if (!strCompareFormat.equals(strDateFormat))
		   {
		    // show an error dialog and return
		    displayErrorMessage("DateFormatError");
		    // Returns focus to the field so the user can correct the text; the return leaves both
		    // the vector and the list unchanged.
		    m_customTypeTextField.requestFocus();
		    return;
		   }

	    // No duplicate check is made, so the same string can appear twice. getCustomStringOffset
	    // then finds the first copy.
	    m_customTypeVector.addElement(m_customTypeTextField.getText());
        m_customTypeList.setListData(m_customTypeVector);
	    m_customTypeList.repaint();
	    // Scrolls the new last row into view. Selecting it runs processCustomList, which reports
	    // the newly added string as the format.
	    m_customTypeList.ensureIndexIsVisible(m_customTypeVector.size()-1);
        m_customTypeList.setSelectedIndex(m_customTypeVector.size()-1);
	   }
	   else if (e.getSource() == m_customDeleteButton)
	   {
	    // Remembers the deleted row so the selection stays close to where it was. For example,
	    // deleting row 2 of three entries leaves two, and the saved 2 is clamped to 1, the new
	    // last row.
	    int iSaveIndex = 0;
	    iSaveIndex = m_customTypeList.getSelectedIndex();
	    if (m_customTypeList.getSelectedIndex() > -1)
	    {
		   if (m_customTypeVector.size() > 0)
		   {
	    	    // The row is removed from the backing vector itself, so a vector the caller
	    	    // supplied loses the entry too.
	    	    m_customTypeVector.removeElementAt(m_customTypeList.getSelectedIndex());
	    	    // setListData reloads the list from the changed vector.
	    	    m_customTypeList.setListData(m_customTypeVector);
	    	    m_customTypeList.repaint();
	    	    if (iSaveIndex > m_customTypeVector.size()-1)
	    	       iSaveIndex = m_customTypeVector.size()-1;
		        m_customTypeList.setSelectedIndex(iSaveIndex);
		   }
		}

	   }

	}

 /**
  * Required by PropertyChangeListener. The four lists registered in constructPanel call it, and it
  * has an empty body.
  */
 public void propertyChange(PropertyChangeEvent e)
 {
 }

 // This method allows the user to set the default date format string.
 public void setDefaultDateFormatString(String strFormat)
 {
   // This does not run _init again, so the current selection is not matched against the new
   // default until the panel is next rebuilt.
   m_defaultDateFormat = strFormat;
 }

 // This method allows the user to get the current default date format string.
 public String getDefaultDateFormatString()
 {
   return m_defaultDateFormat;

 }

 // apply writes the date format selected in the panel to the view format.
 // It may be called multiple times without calling a constructor and always returns true.
 public boolean apply()
 {
  String strDateFormat = "", strCompareFormat = "";
  int iType = 0;
  // Rebuilds the format from the stored category and row offsets, not from m_newDateFormatString,
  // then writes it into m_viewFormat. For example, category 3 (Time) with row 2 writes hh24:mi.
  // None and Default ignore the row, and a category of -1 reaches the default case and writes the
  // empty string.
  switch (m_iCategoryListOffset)
  {
   case CATEGORIES_OFFSET_NONE:
   case CATEGORIES_OFFSET_DEFAULT:
        break;
   case CATEGORIES_OFFSET_DATE:
        iType = m_iDateListOffset;
        break;
   case CATEGORIES_OFFSET_TIME:
        iType = m_iTimeListOffset;
        break;
   case CATEGORIES_OFFSET_DATETIME:
        iType = m_iDateTimeListOffset;
        break;
   case CATEGORIES_OFFSET_CUSTOM:
        // Custom uses the index of the current string, so a string no longer in the list falls
        // back to entry 0, and an empty list gives the empty string.
        iType = getCustomStringOffset(m_newDateFormatString);
        break;
   default:
        break;
  }

  strDateFormat = convertOffsetsToString(m_iCategoryListOffset, iType);
  m_viewFormat.setOracleDateFormat(strDateFormat);
  return true;
 }

// This method allows the user to reset the locale for this dialog box during runtime
public void setLocale(Locale loc) {
		// Reloads the resources and refreshes the three preview lists, then rebuilds the whole
		// panel with constructPanel and selects again from the ViewFormat with _init. Each update
		// method also runs _init, so the stored format is matched several times during one call.
		m_locale = loc;
		// Calls super.setLocale so this override is not entered again.
		super.setLocale(m_locale);
		updateResourceBundle(loc);
		updateDateList();
		updateTimeList();
		updateDateTimeList();
		constructPanel();
		_init();
		}



 // This method returns the viewFormat so the user may retrieve the date format string from this dialog.
 public ViewFormat getViewFormat()
 {
  // Returns the object passed to the constructor. apply writes the chosen format into it, so
  // callers should read it after apply.
  return m_viewFormat;
 }

 // This method allow the user to set a custom type list for this dialog.
 public void setCustomList(Vector strListVector)
 {
    // Empties the current vector, which may be one the caller supplied earlier, then takes the new
    // vector by reference and shows it. Later Add and Delete actions change the new vector.
    if (m_customTypeVector != null)
    {
        m_customTypeVector.removeAllElements();
        m_customTypeVector = strListVector;
        m_customTypeList.setListData(m_customTypeVector);
    }
 }

public Vector getCustomList()
 {
   // Returns the live backing vector rather than a snapshot, so it includes the user's additions
   // and deletions.
   return m_customTypeVector;
 }

 // This method allows the user to add a custom date string type to this dialog.
 public void addElementToCustomList(String strElement)
 {
    // Appends without a duplicate check and selects the new last row. That selection runs
    // processCustomList, so m_newDateFormatString becomes strElement and a change event fires.
    m_customTypeVector.addElement(strElement);
    m_customTypeList.setListData(m_customTypeVector);
    m_customTypeList.repaint();
    m_customTypeList.setSelectedIndex(m_customTypeVector.size()-1);
 }

 // This method returns the category type of the date panel
public int getCategoryType()
{
	// Returns the last category row processed, which is -1 after the selection is cleared.
	return m_iCategoryListOffset;
}

// This method allows the user to set the category type of the date panel
public void setCategoryType(int iType)
{
	// Selecting the row triggers the category listener and so processCategory. An index past the
	// last row is ignored by JList and changes nothing.
	m_CategoriesList.setSelectedIndex(iType);
}

	// updateDateList
	private void updateDateList() {

	// Draws the twenty date previews again for m_locale, in the same order as constructPanel, then
	// runs _init to select the stored format again.
	GregorianCalendar cal = new GregorianCalendar();
	cal.set(2000, 2, 21, 15, 15);          // set the date to March 21th, 2000
	Date date = cal.getTime();

	String[] dataDate = new String[20];
	SimpleDateFormat simpleDateFormat;
	String strDateTime;
	simpleDateFormat = new SimpleDateFormat("M/d", m_locale);
	strDateTime = simpleDateFormat.format(date);
	dataDate[0] = strDateTime;

	simpleDateFormat = new SimpleDateFormat("M/d/yyyy", m_locale);
	strDateTime = simpleDateFormat.format(date);
	dataDate[1] = strDateTime;

	simpleDateFormat = new SimpleDateFormat("M/d/yy", m_locale);
	strDateTime = simpleDateFormat.format(date);
	dataDate[2] = strDateTime;

	simpleDateFormat = new SimpleDateFormat("MM/dd/yyyy", m_locale);
	strDateTime = simpleDateFormat.format(date);
	dataDate[3] = strDateTime;

	simpleDateFormat = new SimpleDateFormat("M-d", m_locale);
	strDateTime = simpleDateFormat.format(date);
	dataDate[4] = strDateTime;

	simpleDateFormat = new SimpleDateFormat("M-d-yy", m_locale);
	strDateTime = simpleDateFormat.format(date);
	dataDate[5] = strDateTime;

	simpleDateFormat = new SimpleDateFormat("M-d-yyyy", m_locale);
	strDateTime = simpleDateFormat.format(date);
	dataDate[6] = strDateTime;

	simpleDateFormat = new SimpleDateFormat("MM-dd-yyyy", m_locale);
	strDateTime = simpleDateFormat.format(date);
	dataDate[7] = strDateTime;

	simpleDateFormat = new SimpleDateFormat("MMM-dd", m_locale);
	strDateTime = simpleDateFormat.format(date);
	dataDate[8] = strDateTime;

	simpleDateFormat = new SimpleDateFormat("MMM-dd-yy", m_locale);
	strDateTime = simpleDateFormat.format(date);
	dataDate[9] = strDateTime;

	simpleDateFormat = new SimpleDateFormat("MMM-dd-yyyy", m_locale);
	strDateTime = simpleDateFormat.format(date);
	dataDate[10] = strDateTime;

	simpleDateFormat = new SimpleDateFormat("MMMM d, yyyy", m_locale);
	strDateTime = simpleDateFormat.format(date);
	dataDate[11] = strDateTime;

	simpleDateFormat = new SimpleDateFormat("d/M/yy", m_locale);
	strDateTime = simpleDateFormat.format(date);
	dataDate[12] = strDateTime;

	simpleDateFormat = new SimpleDateFormat("d-M-yy", m_locale);
	strDateTime = simpleDateFormat.format(date);
	dataDate[13] = strDateTime;

	simpleDateFormat = new SimpleDateFormat("d-MMM-yy", m_locale);
	strDateTime = simpleDateFormat.format(date);
	dataDate[14] = strDateTime;

	simpleDateFormat = new SimpleDateFormat("d-MMM-yyyy", m_locale);
	strDateTime = simpleDateFormat.format(date);
	dataDate[15] = strDateTime;

	simpleDateFormat = new SimpleDateFormat("yyyy/M/d", m_locale);
	strDateTime = simpleDateFormat.format(date);
	dataDate[16] = strDateTime;
	
	simpleDateFormat = new SimpleDateFormat("yy/M/d", m_locale);
	strDateTime = simpleDateFormat.format(date);
	dataDate[17] = strDateTime;

	simpleDateFormat = new SimpleDateFormat("yyyy-M-d", m_locale);
	strDateTime = simpleDateFormat.format(date);
	dataDate[18] = strDateTime;

	simpleDateFormat = new SimpleDateFormat("yy-M-d", m_locale);
	strDateTime = simpleDateFormat.format(date);
	dataDate[19] = strDateTime;

	// Container.removeAll clears child components, not list items; setListData is what replaces
	// the entries.
	m_DateList.removeAll();
	m_DateList.setListData(dataDate);
	m_DateList.repaint();
	_init();

	} // updateDateList

	/**
	 * Draws the three time previews again for m_locale, in the same order as constructPanel, then
	 * runs _init to select the stored format again.
	 */
	private void updateTimeList() {

	GregorianCalendar cal = new GregorianCalendar();
	cal.set(2000, 2, 21, 15, 15);          // set the date to March 21th, 2000
	Date date = cal.getTime();

	String[] dataTime = new String[3];
	SimpleDateFormat simpleDateFormat;
	String strDateTime;
	simpleDateFormat = new SimpleDateFormat("h:mm", m_locale);
	strDateTime = simpleDateFormat.format(date);
	dataTime[0] = strDateTime;

	simpleDateFormat = new SimpleDateFormat("h:mm a", m_locale);
	strDateTime = simpleDateFormat.format(date);
	dataTime[1] = strDateTime;

	simpleDateFormat = new SimpleDateFormat("H:mm", m_locale);
	strDateTime = simpleDateFormat.format(date);
	dataTime[2] = strDateTime;

	m_TimeList.removeAll();
	m_TimeList.setListData(dataTime);
	m_TimeList.repaint();
	_init();

	} // updateTimeList
	
	/**
	 * Draws the seven date-time previews again for m_locale, in the same order as constructPanel,
	 * then runs _init to select the stored format again.
	 */
	private void updateDateTimeList() {

	GregorianCalendar cal = new GregorianCalendar();
	cal.set(2000, 2, 21, 15, 15);          // set the date to March 21th, 2000
	Date date = cal.getTime();

    String[] dataDateTime = new String[7];
	SimpleDateFormat simpleDateFormat;
	String strDateTime;

	simpleDateFormat = new SimpleDateFormat("M/d/yyyy h:mm a", m_locale);
	strDateTime = simpleDateFormat.format(date);
	dataDateTime[0] = strDateTime;

	simpleDateFormat = new SimpleDateFormat("MMM-d-yyyy h:mm a", m_locale);
	strDateTime = simpleDateFormat.format(date);
	dataDateTime[1] = strDateTime;

	simpleDateFormat = new SimpleDateFormat("MMMM d, yyyy h:mm a", m_locale);
	strDateTime = simpleDateFormat.format(date);
	dataDateTime[2] = strDateTime;

	simpleDateFormat = new SimpleDateFormat("d-MMM-yyyy h:mm a", m_locale);
	strDateTime = simpleDateFormat.format(date);
	dataDateTime[3] = strDateTime;

	simpleDateFormat = new SimpleDateFormat("d-MMM-yyyy H:mm", m_locale);
	strDateTime = simpleDateFormat.format(date);
	dataDateTime[4] = strDateTime;

	simpleDateFormat = new SimpleDateFormat("yyyy/M/d H:mm", m_locale);
	strDateTime = simpleDateFormat.format(date);
	dataDateTime[5] = strDateTime;

	simpleDateFormat = new SimpleDateFormat("yyyy-M-d H:mm", m_locale);
	strDateTime = simpleDateFormat.format(date);
	dataDateTime[6] = strDateTime;

    m_DateTimeList.removeAll();
	m_DateTimeList.setListData(dataDateTime);
	m_DateTimeList.repaint();
	_init();

	} // updateDateTimeList
	
	
  
  /**
   * Uses strMessage as a bundle key and shows the text in an error dialog with the stop.gif icon
   * and m_applicationName as its title. JOptionPane.createDialog makes the dialog modal, so show
   * blocks until it is dismissed. The class used to find the image is loaded once and cached in
   * datePanelClass.
   */
  private void displayErrorMessage(String strMessage)
  {
    JDialog tmpDialog = new JOptionPane(rBundle.getString(strMessage),
             JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION, new ImageIcon(
                            ImageUtils.getImageResource(datePanelClass == null? datePanelClass = loadClass("oracle.dss.gridView.gui.DatePanel"):datePanelClass, "images/stop.gif"))).createDialog(this, m_applicationName);
    tmpDialog.show();

  }


	/**
	 * Reads the ViewFormat's current format, reports it as the new value, then selects the
	 * category and row whose stored string equals it exactly. The tests run in order: empty
	 * string, default format, the fixed Date, Time and DateTime strings, then custom. So a default
	 * format equal to a fixed string selects Default, and with the default format empty, an empty
	 * string still selects None.
	 */
	private void _init()
	{
	String strTemp = "";

	// strTemp must be non-null here, since equals is called on it below.
	strTemp = m_viewFormat.getOracleDateFormat();
	m_newDateFormatString = strTemp;
	// Fired with m_oldDateFormatString, which is -1 on the first call, so listeners receive the
	// starting format.
	firePropertyChange(PROPERTY_DATEPANEL_DATEFORMATCHANGED, m_oldDateFormatString, m_newDateFormatString);
	if (strTemp.equals(""))
	   {
	    m_CategoriesList.setSelectedIndex(CATEGORIES_OFFSET_NONE);
	   }
	else if (strTemp.equals(m_defaultDateFormat))
	{
	    m_CategoriesList.setSelectedIndex(CATEGORIES_OFFSET_DEFAULT);
	}
	else if (strTemp.equals("fmfxmm/dd"))
	   {
	   	// The category is selected first and the row second. Selecting the category runs
	   	// processCategory, which resets the row to 0, so the row has to be set afterwards.
	   	m_CategoriesList.setSelectedIndex(CATEGORIES_OFFSET_DATE);
	    // Scrolls the matching row into view before selecting it, since rows far down a list would
	    // otherwise be hidden.
	    m_DateList.ensureIndexIsVisible(DATE_OFFSET_0);
	    m_DateList.setSelectedIndex(DATE_OFFSET_0);
	   }
	else if (strTemp.equals("fmfxmm/dd/YYYY"))
	   {
	   	m_CategoriesList.setSelectedIndex(CATEGORIES_OFFSET_DATE);
	    m_DateList.ensureIndexIsVisible(DATE_OFFSET_1);
	    m_DateList.setSelectedIndex(DATE_OFFSET_1);
	   }
	else if (strTemp.equals("fmfxmm/dd/YY"))
	   {
	   	m_CategoriesList.setSelectedIndex(CATEGORIES_OFFSET_DATE);
	    m_DateList.ensureIndexIsVisible(DATE_OFFSET_2);
	    m_DateList.setSelectedIndex(DATE_OFFSET_2);
	   }
	else if (strTemp.equals("mm/dd/YYYY"))
	   {
	   	m_CategoriesList.setSelectedIndex(CATEGORIES_OFFSET_DATE);
	    m_DateList.ensureIndexIsVisible(DATE_OFFSET_3);
	    m_DateList.setSelectedIndex(DATE_OFFSET_3);
	   }
	else if (strTemp.equals("fmfxmm-dd"))
	   {
	   	m_CategoriesList.setSelectedIndex(CATEGORIES_OFFSET_DATE);
	    m_DateList.ensureIndexIsVisible(DATE_OFFSET_4);
	    m_DateList.setSelectedIndex(DATE_OFFSET_4);
	   }
	else if (strTemp.equals("fmfxmm-dd-YY"))
	   {
	   	m_CategoriesList.setSelectedIndex(CATEGORIES_OFFSET_DATE);
	    m_DateList.ensureIndexIsVisible(DATE_OFFSET_5);
	    m_DateList.setSelectedIndex(DATE_OFFSET_5);
	   }
	else if (strTemp.equals("fmfxmm-dd-YYYY"))
	   {
	   	m_CategoriesList.setSelectedIndex(CATEGORIES_OFFSET_DATE);
	    m_DateList.ensureIndexIsVisible(DATE_OFFSET_6);
	    m_DateList.setSelectedIndex(DATE_OFFSET_6);
	   }
	else if (strTemp.equals("mm-dd-YYYY"))
	   {
	   	m_CategoriesList.setSelectedIndex(CATEGORIES_OFFSET_DATE);
	    m_DateList.ensureIndexIsVisible(DATE_OFFSET_7);
	    m_DateList.setSelectedIndex(DATE_OFFSET_7);
	   }
	else if (strTemp.equals("Mon-dd"))
	   {
	   	m_CategoriesList.setSelectedIndex(CATEGORIES_OFFSET_DATE);
	    m_DateList.ensureIndexIsVisible(DATE_OFFSET_8);
	    m_DateList.setSelectedIndex(DATE_OFFSET_8);
	   }
	else if (strTemp.equals("Mon-dd-YY"))
	   {
	   	m_CategoriesList.setSelectedIndex(CATEGORIES_OFFSET_DATE);
	    m_DateList.ensureIndexIsVisible(DATE_OFFSET_9);
	    m_DateList.setSelectedIndex(DATE_OFFSET_9);
	   }
	else if (strTemp.equals("Mon-dd-YYYY"))
	   {
	   	m_CategoriesList.setSelectedIndex(CATEGORIES_OFFSET_DATE);
	    m_DateList.ensureIndexIsVisible(DATE_OFFSET_10);
	    m_DateList.setSelectedIndex(DATE_OFFSET_10);
	   }
	else if (strTemp.equals("Monthdd, YYYY"))
	   {
	   	m_CategoriesList.setSelectedIndex(CATEGORIES_OFFSET_DATE);
	    m_DateList.ensureIndexIsVisible(DATE_OFFSET_11);
	    m_DateList.setSelectedIndex(DATE_OFFSET_11);
	   }
	else if (strTemp.equals("dd/fmfxmm/YY"))
	   {
	   	m_CategoriesList.setSelectedIndex(CATEGORIES_OFFSET_DATE);
	    m_DateList.ensureIndexIsVisible(DATE_OFFSET_12);
	    m_DateList.setSelectedIndex(DATE_OFFSET_12);
	   }
	else if (strTemp.equals("dd-fmfxmm-yy"))
	   {
	   	m_CategoriesList.setSelectedIndex(CATEGORIES_OFFSET_DATE);
	    m_DateList.ensureIndexIsVisible(DATE_OFFSET_13);
	    m_DateList.setSelectedIndex(DATE_OFFSET_13);
	   }
	else if (strTemp.equals("dd-Mon-YY"))
	   {
	   	m_CategoriesList.setSelectedIndex(CATEGORIES_OFFSET_DATE);
	    m_DateList.ensureIndexIsVisible(DATE_OFFSET_14);
	    m_DateList.setSelectedIndex(DATE_OFFSET_14);
	   }
	else if (strTemp.equals("dd-Mon-YYYY"))
	   {
	   	m_CategoriesList.setSelectedIndex(CATEGORIES_OFFSET_DATE);
	    m_DateList.ensureIndexIsVisible(DATE_OFFSET_15);
	    m_DateList.setSelectedIndex(DATE_OFFSET_15);
	   }
	else if (strTemp.equals("YYYY/fmfxmm/dd"))
	   {
	   	m_CategoriesList.setSelectedIndex(CATEGORIES_OFFSET_DATE);
	    m_DateList.ensureIndexIsVisible(DATE_OFFSET_16);
	    m_DateList.setSelectedIndex(DATE_OFFSET_16);
	   }
	else if (strTemp.equals("YY/fmfxmm/dd"))
	   {
	   	m_CategoriesList.setSelectedIndex(CATEGORIES_OFFSET_DATE);
	    m_DateList.ensureIndexIsVisible(DATE_OFFSET_17);
	    m_DateList.setSelectedIndex(DATE_OFFSET_17);
	   }
	else if (strTemp.equals("YYYY-fmfxmm-dd"))
	   {
	   	m_CategoriesList.setSelectedIndex(CATEGORIES_OFFSET_DATE);
	    m_DateList.ensureIndexIsVisible(DATE_OFFSET_18);
	    m_DateList.setSelectedIndex(DATE_OFFSET_18);
	   }
	else if (strTemp.equals("YY-fmfxmm-dd"))
	   {
	   	m_CategoriesList.setSelectedIndex(CATEGORIES_OFFSET_DATE);
	    m_DateList.ensureIndexIsVisible(DATE_OFFSET_19);
	    m_DateList.setSelectedIndex(DATE_OFFSET_19);
	   }
	else if (strTemp.equals("hh:mi"))
	   {
	   	// A time format selects the Time category and then its row, in the same category-then-row
	   	// order as the date cases.
	   	m_CategoriesList.setSelectedIndex(CATEGORIES_OFFSET_TIME);
	    m_TimeList.ensureIndexIsVisible(TIME_OFFSET_0);
	    m_TimeList.setSelectedIndex(TIME_OFFSET_0);
	   }
	else if (strTemp.equals("hh:mi am"))
	   {
	   	m_CategoriesList.setSelectedIndex(CATEGORIES_OFFSET_TIME);
	    m_TimeList.ensureIndexIsVisible(TIME_OFFSET_1);
	    m_TimeList.setSelectedIndex(TIME_OFFSET_1);
	   }
	else if (strTemp.equals("hh24:mi"))
	   {
	   	m_CategoriesList.setSelectedIndex(CATEGORIES_OFFSET_TIME);
	    m_TimeList.ensureIndexIsVisible(TIME_OFFSET_2);
	    m_TimeList.setSelectedIndex(TIME_OFFSET_2);
	   }
	else if (strTemp.equals("fmfxmm/dd/YYYY hh:mi am"))
	   {
	   	// A date-time format selects the DateTime category and then its row; the seven strings
	   	// tested here must match those in convertOffsetsToString.
	   	m_CategoriesList.setSelectedIndex(CATEGORIES_OFFSET_DATETIME);
	    m_DateTimeList.ensureIndexIsVisible(DATETIME_OFFSET_0);
	    m_DateTimeList.setSelectedIndex(DATETIME_OFFSET_0);
	   }
	else if (strTemp.equals("Mon-dd-YYYY hh:mi am"))
	   {
	   	m_CategoriesList.setSelectedIndex(CATEGORIES_OFFSET_DATETIME);
	    m_DateTimeList.ensureIndexIsVisible(DATETIME_OFFSET_1);
	    m_DateTimeList.setSelectedIndex(DATETIME_OFFSET_1);
	   }
	else if (strTemp.equals("Monthdd, YYYY hh:mi am"))
	   {
	   	m_CategoriesList.setSelectedIndex(CATEGORIES_OFFSET_DATETIME);
	    m_DateTimeList.ensureIndexIsVisible(DATETIME_OFFSET_2);
	    m_DateTimeList.setSelectedIndex(DATETIME_OFFSET_2);
	   }
	else if (strTemp.equals("dd-Mon-YYYY hh:mi am"))
	   {
	   	m_CategoriesList.setSelectedIndex(CATEGORIES_OFFSET_DATETIME);
	    m_DateTimeList.ensureIndexIsVisible(DATETIME_OFFSET_3);
	    m_DateTimeList.setSelectedIndex(DATETIME_OFFSET_3);
	   }
	else if (strTemp.equals("dd-Mon-YYYY hh24:mi"))
	   {
	   	m_CategoriesList.setSelectedIndex(CATEGORIES_OFFSET_DATETIME);
	    m_DateTimeList.ensureIndexIsVisible(DATETIME_OFFSET_4);
	    m_DateTimeList.setSelectedIndex(DATETIME_OFFSET_4);
	   }
	else if (strTemp.equals("YYYY/fmfxmm/dd hh24:mi"))
	   {
	   	m_CategoriesList.setSelectedIndex(CATEGORIES_OFFSET_DATETIME);
	    m_DateTimeList.ensureIndexIsVisible(DATETIME_OFFSET_5);
	    m_DateTimeList.setSelectedIndex(DATETIME_OFFSET_5);
	   }
	else if (strTemp.equals("YYYY-fmfxmm-dd hh24:mi"))
	   {
	   	m_CategoriesList.setSelectedIndex(CATEGORIES_OFFSET_DATETIME);
	    m_DateTimeList.ensureIndexIsVisible(DATETIME_OFFSET_6);
	    m_DateTimeList.setSelectedIndex(DATETIME_OFFSET_6);
	   }
	else
	   {
        // An unrecognised format is added to the custom list when it is not already there, so
        // getCustomStringOffset finds it and that entry is selected.
        if (!m_customTypeVector.contains(strTemp))
        {
            addElementToCustomList(strTemp);
		}
	   	// Selecting Custom runs processCategory, which looks up m_newDateFormatString in the
	   	// vector. The next line then selects the same entry again by its index.
	   	m_CategoriesList.setSelectedIndex(CATEGORIES_OFFSET_CUSTOM);
	    m_customTypeList.setSelectedIndex(getCustomStringOffset(m_newDateFormatString));
	   }
   } // end of _init

   /**
    * Returns the index of strValue in the custom vector, or 0 when the vector is null or empty or
    * does not contain the value. For example, [dd-Mon, YYYY] with YYYY gives 1, and with hh gives
    * 0, so callers cannot tell a miss from a match on entry 0.
    */
   private int getCustomStringOffset(String strValue)
   {
        int iReturn = 0;
        if (m_customTypeVector != null)
        {
            if (m_customTypeVector.size() > 0)
            {
                iReturn = m_customTypeVector.indexOf(strValue);
            }
            if (iReturn == -1)
                iReturn = 0;
        }
        return iReturn;
   }

   /**
    * Returns the entry at iOffset, clamping an index past the end to the last entry, or the empty
    * string when the vector is null or empty. For example, three entries with offset 5 return
    * entry 2.
    */
   private String getCustomStringFromOffset(int iOffset)
   {
        String strTemp = "";
        if (m_customTypeVector != null)
        {
            if (m_customTypeVector.size() > 0)
            {
                if (iOffset > m_customTypeVector.size() - 1)
                iOffset = m_customTypeVector.size() - 1;
                strTemp = (String) m_customTypeVector.elementAt(iOffset);
            }
        }
        return strTemp;
   }


   /**
    * Maps a category and a row offset to the stored format string. None gives the empty string,
    * Default gives m_defaultDateFormat, Custom reads the custom vector, and any unknown category
    * or row leaves the empty string. For example, (CATEGORIES_OFFSET_DATE, 11) gives Monthdd,
    * YYYY.
    */
   private String convertOffsetsToString(int iCategoryListOffset, int iTypeListOffset)
   {
     String strDateFormat = "";

   	switch (iCategoryListOffset)
	{
	  case CATEGORIES_OFFSET_NONE:
	  strDateFormat = "";
			break;
	  case CATEGORIES_OFFSET_DEFAULT:
	  strDateFormat = m_defaultDateFormat;
			break;
	  case CATEGORIES_OFFSET_DATE:
	   {
		// These twenty strings must stay identical to those tested in _init; otherwise a stored
		// format will not select its row again when the panel opens.
		switch (iTypeListOffset)
		   {
			case DATE_OFFSET_0: strDateFormat = "fmfxmm/dd";
		   				        break;
			case DATE_OFFSET_1: strDateFormat = "fmfxmm/dd/YYYY";
							    break;
			case DATE_OFFSET_2: strDateFormat = "fmfxmm/dd/YY";
							    break;
			case DATE_OFFSET_3: strDateFormat = "mm/dd/YYYY";
							    break;
			case DATE_OFFSET_4: strDateFormat = "fmfxmm-dd";
							    break;
			case DATE_OFFSET_5: strDateFormat = "fmfxmm-dd-YY";
							    break;
			case DATE_OFFSET_6: strDateFormat = "fmfxmm-dd-YYYY";
							    break;
			case DATE_OFFSET_7: strDateFormat = "mm-dd-YYYY";
							    break;
			case DATE_OFFSET_8: strDateFormat = "Mon-dd";
							    break;
			case DATE_OFFSET_9: strDateFormat = "Mon-dd-YY";
							    break;
			case DATE_OFFSET_10: strDateFormat = "Mon-dd-YYYY";
							    break;
			case DATE_OFFSET_11: strDateFormat = "Monthdd, YYYY";
							    break;
			case DATE_OFFSET_12: strDateFormat = "dd/fmfxmm/YY";
							    break;
			case DATE_OFFSET_13: strDateFormat = "dd-fmfxmm-yy";
							    break;
			case DATE_OFFSET_14: strDateFormat = "dd-Mon-YY";
							    break;
			case DATE_OFFSET_15: strDateFormat = "dd-Mon-YYYY";
							    break;
			case DATE_OFFSET_16: strDateFormat = "YYYY/fmfxmm/dd";
							    break;
			case DATE_OFFSET_17: strDateFormat = "YY/fmfxmm/dd";
							    break;
			case DATE_OFFSET_18: strDateFormat = "YYYY-fmfxmm-dd";
							    break;
			case DATE_OFFSET_19: strDateFormat = "YY-fmfxmm-dd";
							    break;
		    default: break;
		   }
	   }
	   break;
	   case CATEGORIES_OFFSET_TIME:
	   {
		switch (iTypeListOffset)
		   {
			case TIME_OFFSET_0: strDateFormat = "hh:mi";
		   				        break;
			case TIME_OFFSET_1: strDateFormat = "hh:mi am";
							    break;
			case TIME_OFFSET_2: strDateFormat = "hh24:mi";
							    break;
		    default: break;
		   }
	   }
	   break;

	  case CATEGORIES_OFFSET_DATETIME:
	   {
		switch (iTypeListOffset)
		   {
			case DATETIME_OFFSET_0: strDateFormat = "fmfxmm/dd/YYYY hh:mi am";
		   				        break;
			case DATETIME_OFFSET_1: strDateFormat = "Mon-dd-YYYY hh:mi am";
							    break;
			case DATETIME_OFFSET_2: strDateFormat = "Monthdd, YYYY hh:mi am";
							    break;
			case DATETIME_OFFSET_3: strDateFormat = "dd-Mon-YYYY hh:mi am";
							    break;
			case DATETIME_OFFSET_4: strDateFormat = "dd-Mon-YYYY hh24:mi";
							    break;
			case DATETIME_OFFSET_5: strDateFormat = "YYYY/fmfxmm/dd hh24:mi";
							    break;
			case DATETIME_OFFSET_6: strDateFormat = "YYYY-fmfxmm-dd hh24:mi";
							    break;
		    default: break;
		   }
	   }
	   break;

	  case CATEGORIES_OFFSET_CUSTOM:
        strDateFormat = getCustomStringFromOffset(iTypeListOffset);
        break;
      default: break;

	} // end of switch

   return strDateFormat;
   }
	// updateResourceBundle
	private void updateResourceBundle(Locale loc) {

	// Loads GridviewGUIBundle for loc, or for the JVM default locale when loc is null.
	// ResourceBundle throws MissingResourceException when no matching bundle can be found.
	if (loc != null)
	     rBundle =ResourceBundle.getBundle("oracle.dss.gridView.gui.resource.GridviewGUIBundle", loc);
	else rBundle =ResourceBundle.getBundle("oracle.dss.gridView.gui.resource.GridviewGUIBundle");
	}
	 /**
	  * Resolves a class by name and turns a ClassNotFoundException into a NoClassDefFoundError, so
	  * callers need no checked-exception handling. displayErrorMessage uses the result to find
	  * images relative to this class.
	  */
	 static Class loadClass(String s) {
        try {
            return Class.forName(s);
        } catch(ClassNotFoundException classnotfoundexception) {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

}

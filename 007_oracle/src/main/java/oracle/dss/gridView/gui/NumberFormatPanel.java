/*
 * Provides a Swing panel for choosing a number format: a category list on the left (None, Default,
 * Number, Currency, Percent, Custom) and, on the right, controls that change with the chosen
 * category. Switching categories happens inside TypeListCellRenderer, which swaps the right-hand
 * contents when it paints the selected row and reports the switch through typeChanged.
 * NegativeListCellRenderer reports the negative-number choice the same way and colours the red
 * variants. _initialize builds every control and _init copies a ViewFormat into them while
 * m_sentPropertyChangeEvent is false; apply writes the current choices back into a ViewFormat.
 * While that flag is true, the control listeners fire named property changes, and
 * m_use1000SeperatorCheckBox is the thousand separator switch in Number mode and the currency
 * symbol switch in Currency mode.
 */
package oracle.dss.gridView.gui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListCellRenderer;
import javax.swing.ListSelectionModel;
import javax.swing.border.EmptyBorder;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import oracle.bali.ewt.graphics.ImageUtils;
import oracle.bali.ewt.spinBox.NumericSpinBox;
import oracle.bali.ewt.text.MultiLineLabel;
import oracle.bali.ewt.text.WordWrapper;
import oracle.bali.share.nls.StringUtils;
import oracle.dss.dataView.managers.ViewFormat;
import oracle.dss.util.ErrorHandler;
import oracle.dss.util.gui.Insert;
import oracle.dss.util.help.HelpContext;

/**
 * The panel is its own listener for its controls, so actionPerformed and stateChanged work out
 * which control fired by comparing the event source; itemStateChanged and propertyChange have
 * empty bodies.
 */
public class NumberFormatPanel extends JPanel
  implements ItemListener, PropertyChangeListener, ActionListener, ChangeListener, ListSelectionListener, HelpContext
{
  // 
  // Resource bundles
  // 

  private ResourceBundle rBundle = null;

  /**
   * Supplies the scale mark letters (keys K, M, B, T and Q) that are put into the scale mark
   * checkbox label; updateResourceBundle loads it together with rBundle.
   */
  private ResourceBundle rDataviewBundle = null;

  boolean				isSetFocus = true;

  //
  // Member variables
  //

  private String m_applicationName;

  private JLabel m_categoryLabel;

  private JList m_typeList;

  private JLabel m_decimalLabel;

  NumericSpinBox m_decimalSpinBox;

  /**
   * This one checkbox is relabelled by TypeListCellRenderer: in Number mode it toggles the
   * thousand separator and in Currency mode it toggles use of the currency symbol, so its selected
   * state must be read together with the current mode.
   */
  private JCheckBox m_use1000SeperatorCheckBox;

  /**
   * Holds the thousand separator choice apart from the shared checkbox, because the checkbox is
   * reused in Currency mode; the renderer copies this value back into the checkbox when Number is
   * selected, and apply reads it for the Number type.
   */
  private boolean m_use1000Seperator;

  private JComboBox m_dollarSignComboBox;

  /**
   * Holds the currency symbol choice apart from the shared checkbox; the renderer restores the
   * checkbox from it when Currency is selected, and apply only writes a symbol when it is true.
   */
  private boolean m_useCurrencySymbol;

  private JCheckBox m_scaleCheckBox;

  private JComboBox m_scaleComboBox;

  /**
   * Its label is rewritten by actionPerformed whenever the scale combo box changes, so the mark
   * letter shown always matches the selected scale factor.
   */
  private JCheckBox m_defaultScaleMarkCheckBox = null;

  private JLabel m_negativeLabel;   

  /**
   * Shows either m_negativeListVector (Number) or m_negativeListVectorForCur (Currency); the
   * renderer's red index tells which half of the list is the red variant.
   */
  private JList m_negativeList;

  private JList m_negativeList1;

  /**
   * Three plain negative patterns followed by the same three again; with red index 3, rows 3 to 5
   * are drawn red, so list index minus 3 gives the same format as the plain row.
   */
  private Vector m_negativeListVector;

  /**
   * Eight currency negative patterns followed by the same eight again, with the current symbol put
   * into each; red index 8 marks rows 8 to 15 as the red copies.
   */
  private Vector m_negativeListVectorForCur;

  /**
   * One label shared by the None and Default views; the renderer replaces its text with the
   * matching description when either row is selected.
   */
  private MultiLineLabel m_descriptionLabel;

  /**
   * Holds only the description label and is shown for both the None and the Default category.
   */
  private JPanel m_nonePanel;

  private JPanel m_numberPanel;

  /**
   * Its children are removed and replaced by TypeListCellRenderer each time a category row is
   * painted as selected, so it never holds more than one of the category views.
   */
  private JPanel m_rightPanel;

  private JPanel m_customPanel;

  private JLabel m_customTypeLabel;

  private JLabel m_customEditTypeLabel;

  private JList m_customTypeList;

  private JButton m_customDeleteButton;

  private JComboBox m_customInsertComboBox;

  private JButton m_customInsertButton;

  private Insert m_customInsert;

  private JButton m_customAddButton;

  private JTextField m_customTypeTextField;

  /**
   * Backing store for the custom pattern list; Add, Delete and the custom pattern setters all
   * change this vector and then refresh m_customTypeList.
   */
  private Vector m_customTypeVector = new Vector();
  
  /**
   * Starts as the head-currency pattern; unless setDefaultFormat has been called, the renderer
   * replaces it with the head or tail pattern that fits the locale when Default is selected.
   */
  private String m_defaultFormat = NumberFormatPanel.HEAD_CURR_DEFAULT_STR;

  private JScrollPane m_scrollPane;

  private ViewFormat m_viewFormat = null;

  /**
   * -1 means no category has been painted as selected yet, which lets typeChanged record the first
   * selection without firing a change event.
   */
  private int m_oldSelectedType = -1;  

  /**
   * List index of the negative format last reported; -1 means none yet, and the setters below also
   * write it so a repaint of the same row fires nothing.
   */
  private int m_oldSelectedNegativeType = -1;

  private boolean m_negativeRed = false; // show negative numbers in red

  /**
   * List index, including the red offset of 3, that the Number view selects again each time it is
   * shown.
   */
  private int m_numberNegativeType = 0;

  /**
   * List index, including the red offset of 8, that the Currency view selects again each time it
   * is shown.
   */
  private int m_currencyNegativeType = 0;

  /**
   * A single renderer instance shared with the rest of the panel, because apply and the getters
   * read its red index to turn a list index into a format value.
   */
  private NegativeListCellRenderer
    m_negativeListCellRenderer = new NegativeListCellRenderer(this);

  private JScrollPane m_scrollPaneType;

  /**
   * The order of these entries is significant: indexes 0 to 9 are the predefined symbols decoded
   * by the switches in apply, actionPerformed and getDollarSign, and any index of 10 or more is
   * used as the symbol text itself.
   */
  private Vector m_vectorDollarSign;

  /**
   * Set by _init when the ViewFormat's currency symbol is not one of the predefined choices and
   * has been added to the combo box as a new item.
   */
  private Locale m_customCurrencyLocale = null;

  /**
   * Every firePropertyChange in this class is guarded by this flag; it is set to false while _init
   * loads a ViewFormat so that programmatic updates do not look like user edits.
   */
  private boolean m_sentPropertyChangeEvent = true;

  /**
   * Once setDefaultFormat has been called, the renderer keeps m_defaultFormat instead of working
   * out a head or tail pattern from the locale.
   */
  private boolean m_defaultFormatSet = false; 

  //
  // Static properties
  //

  private static String HEAD_CURR_DEFAULT_STR = "L999G999G999"; /* default currency string */

  /**
   * Paired with HEAD_CURR_DEFAULT_STR; the renderer picks the tail pattern only when the locale's
   * currency format has no positive prefix but does have a positive suffix.
   */
  private static String TAIL_CURR_DEFAULT_STR = "999G999G999L"; /* default currency string */

  /**
   * Currency negative patterns whose {0} is replaced by MessageFormat with the current symbol; for
   * example, NegCur0 with "$" becomes "($123)".
   */
  private static String
    NegCur0 = "({0}123)";
  private static String
    NegCur1 = "-{0}123";
  private static String
    NegCur2 = "{0}-123";
  private static String
    NegCur3 = "{0}123-";
  private static String
    NegCur4 = "(123{0})";
  private static String
    NegCur5 = "-123{0}";
  private static String
    NegCur6 = "123-{0}";
  private static String
    NegCur7 = "123{0}-";

  /**
   * Number negative patterns; the list holds them in the order Neg1, Neg0, Neg2, so list index 0
   * shows "(123)" and index 1 shows "-123".
   */
  private static String
    Neg0 = "-123";
  private static String
    Neg1 = "(123)";
  private static String
    Neg2 = "123-";

  /**
   * Combo box entries that show a symbol and a sample; entries with the symbol before 123 are the
   * head variants and those with it after are the tail variants, which setCurrencyIndex and
   * getPositiveFormat rely on.
   */
  private static String
    DollarSign0 = "$ ($123)";
  private static String
    DollarSign00 = "$ (123$)";
  private static String
    DollarSign1 = "\u00A3 (\u00A3123)";
  private static String
    DollarSign2 = "\u00A4 (\u00A4123)";
  private static String
    DollarSign22 = "\u00A4 (123\u00A4)";
  private static String
    DollarSign3 = "\u00A5 (\u00A5123)";
  private static String
    DollarSign4 = "F (123F)";
  private static String
    DollarSign5 = "\u20AC (\u20AC123)";
  private static String
    DollarSign55 = "\u20AC (123\u20AC)";
  private static String
    DollarSign6 = "DM (123DM)";
  
  /**
   * Code entries that land at combo indexes 10 to 15, so every switch treats them as user-defined
   * and uses the text itself as the symbol.
   */
  private static String
    DollarSign7 = "USD";
  private static String
    DollarSign8 = "JPY";
  private static String
    DollarSign9 = "GBP";
  private static String
    DollarSign10 = "DEM";
  private static String
    DollarSign11 = "FRF";
  private static String
    DollarSign12 = "EUR";
  
  // For DollarSign start
  private static String Dollar =    "$";
  /**
   * Bare symbols that the index switches map the combo entries to, and that setCurrencyIndex
   * compares against a ViewFormat's symbol.
   */
  private static String Pound =     "\u00A3";
  private static String Intl  =     "\u00A4";
  private static String Yen   =     "\u00A5";
  private static String Frank =     "F";
  private static String Euro  =     "\u20AC";
  private static String DMark =     "DM";

  protected boolean m_bHelpEnabled;

  /**
   * Set and returned by the accessors but not used elsewhere in this class; error messages are
   * shown through displayErrorMessage.
   */
  protected ErrorHandler m_eh = null;

  /**
   * When null, getHelpContextID falls back to the class name.
   */
  protected String m_strHelpContextID;

  //
  // New constant values
  //

  public static final java.lang.String PROPERTY_TYPE_CHANGE =  "TypeChange";

  /**
   * The strings behind PROPERTY_TYPE_CHANGE and this constant are the event types typeChanged
   * compares against, so changing one means changing the literals passed by the renderers.
   */
  public static final java.lang.String PROPERTY_NEGATIVENUMBER_TYPE_CHANGE =  "NegativeNumberTypeChange";

  public static final java.lang.String PROPERTY_CUSTOM_TYPE_CHANGE =  "CustomTypeChange";

  /**
   * Identifies the DecimalPlaces property. PropertyChangeListener receives this value as
   * the name in the PropertyChangeEvent object when the decimal
   * places change.
   */
  public static final java.lang.String PROPERTY_DECIMAL_PLACES =  "DecimalPlaces";

  /**
   * Identifies the UseThousandSeperator property. PropertyChangeListener receives this
   * value as the name in the PropertyChangeEvent object when
   * UseThousandSeperator is changed.
   */
  public static final java.lang.String PROPERTY_THOUSAND_SEPARATOR =  "ThousandSeparator";

  /**
   * Identifies the Scale property. Property change listeners receive this value in the
   * PropertyChangeEvent object.
   */
  public static final java.lang.String PROPERTY_SCALE = "Scale";


  /**
   * Identifies the ScaleFactor property. PropertyChangeListener receives this value as
   * the name in the PropertyChangeEvent object when the scale factor
   * changes.
   */
  public static final java.lang.String PROPERTY_SCALE_FACTOR = "ScaleFactor";

  /**
   * Identifies the ScaleSign property. PropertyChangeListener receives this value as the
   * name in the PropertyChangeEvent object when the scale sign is
   * changed.
   */
  public static final java.lang.String PROPERTY_SCALE_SIGN =  "ScaleSign";

  /**
   * Identifies the NegativeFormat property.  PropertyChangeListener receives this value as
   * the name in the PropertyChangeEvent object when the negative format
   * is changed.
   */
  public static final java.lang.String PROPERTY_NEGATIVE_FORMAT =  "NegativeFormat";

  /**
   * Identifies the DollarSign property.  PropertyChangeListener receives this value as
   * the name in the PropertyChangeEvent object when the dollar sign
   * changes.
   */
  public static final java.lang.String PROPERTY_DOLLAR_SIGN =  "DollarSign";

  /**
   * Identifies the PositiveFormat property.  PropertyChangeListener receives this value as
   * the name in the PropertyChangeEvent object when the positive format
   * changes.
   */
  public static final java.lang.String PROPERTY_POSITIVE_FORMAT =  "PositiveFormat";

  /**
   * Identifies the CurrencySymbol property.  PropertyChangeListener receives this value as
   * the name in the PropertyChangeEvent object when use currencySymbol
   * changes.
   */
  public static final java.lang.String PROPERTY_CURRENCY_SYMBOL_USED =  "CurrencySymbolUsed";

  /**
   * Constant specifies the None number format type.
   */
  public static final int NUMBER_FORMAT_TYPE_NONE = 0;

  /**
   * Constant specifies the Default number format type.
   */
  public static final int NUMBER_FORMAT_TYPE_DEFAULT = 1;

  /**
   * Constant specifies the Number number format type.
   */
  public static final int NUMBER_FORMAT_TYPE_NUMBER = 2;

  /**
   * Constant specifies the Currency number format type.
   */
  public static final int NUMBER_FORMAT_TYPE_CURRENCY = 3;

  /**
   * Constant specifies the Percent format type.
   */
  public static final int NUMBER_FORMAT_TYPE_PERCENT = 4;

  /**
   * Constant specifies the Custom format type.
   */
  public static final int NUMBER_FORMAT_TYPE_CUSTOM = 5;

  /**
   * Constructor creates a new NumberFormatPanel.
   * @param viewFormat The initialized ViewFormat to display values in the panel.
   */
  public NumberFormatPanel(ViewFormat viewFormat)
  {	
    // The ViewFormat and bundles must be set before _initialize, since building the controls reads
    // rBundle, rDataviewBundle and m_viewFormat's locale; a null locale passed to
    // updateResourceBundle loads the default-locale bundles.
    m_viewFormat = viewFormat;
	updateResourceBundle(null);
    _initialize(viewFormat);
  }

  public void setErrorHandler(ErrorHandler eh)
  {
	  m_eh = eh;
  }

  public ErrorHandler getErrorHandler()
  {
	  return m_eh;
  }
  
  private void _initialize(ViewFormat viewFormat)
  {
    // Clears earlier children because setLocale calls this method again to rebuild the whole panel
    // in the new language.
    removeAll();
    setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
    setBorder(new EmptyBorder(10,10,10,10));

    String translatedText;
	
	// left main panel which contain the left buttom added into
    
    translatedText = rBundle.getString("NumberCategories");    
	m_categoryLabel = new JLabel(
		StringUtils.stripMnemonic(translatedText));
	m_categoryLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(translatedText));
    m_categoryLabel.setAlignmentX(LEFT_ALIGNMENT);

	JPanel mainPanel = new JPanel();
    mainPanel.setLayout(new BoxLayout(mainPanel, BoxLayout.X_AXIS));
    // Size is derived from getPreferredSize, which reads the panel width and height from the
    // resource bundle rather than from the children.
    mainPanel.setPreferredSize(new Dimension(getPreferredSize().width, getPreferredSize().height - 20));
    
    JPanel leftPanel = new JPanel();
    leftPanel.setLayout(new BoxLayout(leftPanel, BoxLayout.Y_AXIS));
    leftPanel.setAlignmentX(LEFT_ALIGNMENT);
    
	// Starts from the heading width and is raised to the widest category name measured below, so
	// the fixed-width left column fits the longest translated label.
	int maxCategoryWidth = getToolkit().getFontMetrics(m_categoryLabel.getFont()).
                                   stringWidth(m_categoryLabel.getText());
	 			
	Vector typeList = new Vector();

	translatedText = rBundle.getString("None");
	maxCategoryWidth = Math.max(maxCategoryWidth, 
		getToolkit().getFontMetrics(m_categoryLabel.getFont()).stringWidth(translatedText));
	typeList.addElement(translatedText);
	translatedText = rBundle.getString("Default");
	maxCategoryWidth = Math.max(maxCategoryWidth, 
		getToolkit().getFontMetrics(m_categoryLabel.getFont()).stringWidth(translatedText));
	typeList.addElement(translatedText);
	translatedText = rBundle.getString("Number");     
	maxCategoryWidth = Math.max(maxCategoryWidth, 
		getToolkit().getFontMetrics(m_categoryLabel.getFont()).stringWidth(translatedText));
	typeList.addElement(translatedText);
	translatedText = rBundle.getString("Currency");
	maxCategoryWidth = Math.max(maxCategoryWidth, 
		getToolkit().getFontMetrics(m_categoryLabel.getFont()).stringWidth(translatedText));
	typeList.addElement(translatedText);
	translatedText = rBundle.getString("Percent");
	maxCategoryWidth = Math.max(maxCategoryWidth, 
		getToolkit().getFontMetrics(m_categoryLabel.getFont()).stringWidth(translatedText));
	typeList.addElement(translatedText);
	translatedText = rBundle.getString("Custom");
	maxCategoryWidth = Math.max(maxCategoryWidth, 
		getToolkit().getFontMetrics(m_categoryLabel.getFont()).stringWidth(translatedText));
	typeList.addElement(translatedText);
	                          	
	m_typeList = new JList(typeList);    
    m_typeList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    // Number (index 2) is the initial category; _init may select another one afterwards.
    m_typeList.setSelectedIndex(2);
    m_typeList.setCellRenderer(new TypeListCellRenderer(this));
    m_typeList.setAlignmentX(LEFT_ALIGNMENT);
        
    m_scrollPaneType = new JScrollPane(m_typeList);
    m_scrollPaneType.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
    m_scrollPaneType.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
    m_scrollPaneType.setAlignmentX(LEFT_ALIGNMENT);

    leftPanel.add(m_categoryLabel);
    leftPanel.add(Box.createVerticalStrut(3));
    leftPanel.add(m_scrollPaneType);
    
    m_categoryLabel.setLabelFor(m_typeList);

	// The left column is pinned to the widest label plus 22 pixels; for example, a widest label of
	// 80 pixels gives a 102 pixel column, and min, max and preferred sizes are all set so
	// BoxLayout cannot stretch it.
	leftPanel.setPreferredSize(new Dimension(maxCategoryWidth + 22, getToolkit().getScreenSize().height - 20));
	leftPanel.setMinimumSize(leftPanel.getPreferredSize());
	leftPanel.setMaximumSize(leftPanel.getPreferredSize());

	// Width left for the right side: with a bundle width of 400 (441 after getPreferredSize adds
	// 41) and a 102 pixel left column this gives 441 - 102 - 30 = 309.
	int width = getPreferredSize().width - leftPanel.getPreferredSize().width - 30;

	// right main panel which contain the right button added into 
	m_rightPanel = new JPanel();
    m_rightPanel.setLayout(new BoxLayout(m_rightPanel, BoxLayout.Y_AXIS));
	m_rightPanel.setPreferredSize(new Dimension(width, leftPanel.getPreferredSize().height));
	m_rightPanel.setAlignmentX(LEFT_ALIGNMENT);
	
	// panel for None display mode
	m_nonePanel = new JPanel();
    m_nonePanel.setLayout(new BoxLayout(m_nonePanel, BoxLayout.Y_AXIS));
    
    translatedText = rBundle.getString("Number Nono description"); 	        
	// The None description is word-wrapped; the same label later shows the Default description
	// too.
	m_descriptionLabel = new MultiLineLabel(WordWrapper.getTextWrapper(), translatedText);					
	m_nonePanel.add(m_descriptionLabel);

	// panel for number display mode
	m_numberPanel = new JPanel();
    m_numberPanel.setLayout(new BoxLayout(m_numberPanel, BoxLayout.Y_AXIS));
	m_numberPanel.setPreferredSize(new Dimension(width, m_numberPanel.getPreferredSize().height));
	m_numberPanel.setAlignmentX(LEFT_ALIGNMENT);
	
	// for decimal place
    JPanel decimalPanel = new JPanel();
    decimalPanel.setLayout(new BoxLayout(decimalPanel, BoxLayout.X_AXIS));
    decimalPanel.setPreferredSize(new Dimension(width, 22));
    decimalPanel.setAlignmentX(LEFT_ALIGNMENT);

    translatedText = rBundle.getString("Decimal Places:");                            
    m_decimalLabel = new JLabel(StringUtils.stripMnemonic(translatedText));
	m_decimalLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(translatedText));
    m_decimalLabel.setAlignmentX(LEFT_ALIGNMENT);
    
    // Decimal places are limited to 0 through 50, which is the range setDecimalPlaces documents.
    m_decimalSpinBox = new NumericSpinBox(0, 50);    
	m_decimalSpinBox.setPreferredSize(new Dimension(50,20));
    m_decimalSpinBox.setMinimumSize(m_decimalSpinBox.getPreferredSize());
	m_decimalSpinBox.setMaximumSize(m_decimalSpinBox.getPreferredSize());	
	m_decimalSpinBox.setAlignmentX(LEFT_ALIGNMENT);
	    
	m_decimalLabel.setLabelFor(m_decimalSpinBox);
         
	decimalPanel.add(m_decimalLabel);
    decimalPanel.add(m_decimalSpinBox);
   
    // for number separator panel
    JPanel separatorPanel = new JPanel();
    separatorPanel.setLayout(new BoxLayout(separatorPanel, BoxLayout.X_AXIS));
    separatorPanel.setPreferredSize(new Dimension(width, 22));
    separatorPanel.setAlignmentX(LEFT_ALIGNMENT);
    
    translatedText = rBundle.getString("Separator");
    DecimalFormatSymbols decimalFormatSymbols = null;
	// Without a ViewFormat or a locale, the US grouping separator is shown in the label, e.g.
	// "(,)".
	if (m_viewFormat != null && m_viewFormat.getLocale() != null)
	{
		decimalFormatSymbols = new DecimalFormatSymbols(m_viewFormat.getLocale());
	} else
	{
		decimalFormatSymbols = new DecimalFormatSymbols(Locale.US);
	}
    // The grouping separator is added to the label, so with a US locale the text becomes
    // "Separator(,) " before the mnemonic marker is removed.
    translatedText = translatedText + "(" + decimalFormatSymbols.getGroupingSeparator() + ") ";         
    m_use1000SeperatorCheckBox = new JCheckBox(StringUtils.stripMnemonic(translatedText));
	m_use1000SeperatorCheckBox.setMnemonic(StringUtils.getMnemonicKeyCode(translatedText));
	
	int separatorWidth = getToolkit().getFontMetrics(m_use1000SeperatorCheckBox.getFont()).
                                       stringWidth(m_use1000SeperatorCheckBox.getText());
	// The checkbox is fixed to its text width plus 15 pixels here; the renderer later resizes it
	// with 22 pixels of room whenever it relabels it.
	m_use1000SeperatorCheckBox.setPreferredSize(new Dimension(separatorWidth + 15, 22));
    m_use1000SeperatorCheckBox.setMinimumSize(m_use1000SeperatorCheckBox.getPreferredSize());
    m_use1000SeperatorCheckBox.setMaximumSize(m_use1000SeperatorCheckBox.getPreferredSize());    
    m_use1000SeperatorCheckBox.setAlignmentX(LEFT_ALIGNMENT);
         
    // Entries are added in the fixed order the index switches expect; moving one would change
    // which symbol and head or tail placement each index means.
    m_vectorDollarSign = new Vector();    
    m_vectorDollarSign.addElement(DollarSign0);
    m_vectorDollarSign.addElement(DollarSign00);
	m_vectorDollarSign.addElement(DollarSign1);
	m_vectorDollarSign.addElement(DollarSign2);
	m_vectorDollarSign.addElement(DollarSign22);
	m_vectorDollarSign.addElement(DollarSign3);
	m_vectorDollarSign.addElement(DollarSign4);
	m_vectorDollarSign.addElement(DollarSign5);
	m_vectorDollarSign.addElement(DollarSign55);
	m_vectorDollarSign.addElement(DollarSign6);
	
    m_vectorDollarSign.addElement(DollarSign7);
	m_vectorDollarSign.addElement(DollarSign8);
	m_vectorDollarSign.addElement(DollarSign9);
	m_vectorDollarSign.addElement(DollarSign10);
	m_vectorDollarSign.addElement(DollarSign11);
	m_vectorDollarSign.addElement(DollarSign12);
	
	m_dollarSignComboBox = new JComboBox(m_vectorDollarSign);	
	m_dollarSignComboBox.setMinimumSize(m_dollarSignComboBox.getPreferredSize());
	m_dollarSignComboBox.setMaximumSize(m_dollarSignComboBox.getPreferredSize());
    m_dollarSignComboBox.setAlignmentX(LEFT_ALIGNMENT);
	
    separatorPanel.add(m_use1000SeperatorCheckBox);
    separatorPanel.add(m_dollarSignComboBox);
        
    // for scale panel
    JPanel scalePanel = new JPanel();
    scalePanel.setLayout(new BoxLayout(scalePanel, BoxLayout.X_AXIS));
    scalePanel.setPreferredSize(new Dimension(width, 22));
    scalePanel.setAlignmentX(LEFT_ALIGNMENT);
    
	translatedText = rBundle.getString("Scale");
	m_scaleCheckBox = new JCheckBox(StringUtils.stripMnemonic(translatedText));
	m_scaleCheckBox.setMnemonic(StringUtils.getMnemonicKeyCode(translatedText));
	m_scaleCheckBox.setAlignmentX(LEFT_ALIGNMENT);
	
    Vector 
       scaleVector = new Vector();
    
	translatedText = rBundle.getString("None");      
    scaleVector.addElement(translatedText);
    translatedText = rBundle.getString("Thousands");  
    scaleVector.addElement(translatedText);
    translatedText = rBundle.getString("Millions"); 
    scaleVector.addElement(translatedText);
    translatedText = rBundle.getString("Billions"); 
    scaleVector.addElement(translatedText);
    translatedText = rBundle.getString("Trillions"); 
    scaleVector.addElement(translatedText);
    translatedText = rBundle.getString("Quadrillions"); 
    scaleVector.addElement(translatedText);
	
    // Scale item order equals the scale factor value: index 0 is none and 1 to 5 are thousands
    // through quadrillions, which is why apply and _init use the index directly as the factor.
    m_scaleComboBox = new JComboBox(scaleVector);
	m_scaleComboBox.setPreferredSize(new Dimension(100, 22));
	m_scaleComboBox.setMinimumSize(new Dimension(100, 22));
	m_scaleComboBox.setMaximumSize(new Dimension(100, 22));
	
    scalePanel.add(m_scaleCheckBox);
    scalePanel.add(m_scaleComboBox);

    // for scale mark panel
    JPanel markPanel = new JPanel();
    markPanel.setLayout(new BoxLayout(markPanel, BoxLayout.X_AXIS));
    markPanel.setPreferredSize(new Dimension(width, 22));
    markPanel.setAlignmentX(LEFT_ALIGNMENT);
	
	// The mark letter is wrapped in single quotes before it is substituted, so the label shows it
	// quoted, for example 'K'.
	String[] arg = new String[1];
	arg[0] = rDataviewBundle.getString("K");    
	arg[0] = "'" + arg[0] + "'";
    translatedText = rBundle.getString("Show 'K' for thousands");	
	translatedText = MessageFormat.format(translatedText, arg);
	m_defaultScaleMarkCheckBox = new JCheckBox(StringUtils.stripMnemonic(translatedText));
	m_defaultScaleMarkCheckBox.setMnemonic(StringUtils.getMnemonicKeyCode(translatedText));
	m_defaultScaleMarkCheckBox.setAlignmentX(LEFT_ALIGNMENT);
	
	// Indents the mark checkbox by 17 pixels so it lines up under the scale checkbox it depends
	// on.
	markPanel.add(Box.createHorizontalStrut(17));
	markPanel.add(m_defaultScaleMarkCheckBox);
		
    // for negative panel
    JPanel negativePanel = new JPanel();
    negativePanel.setLayout(new BoxLayout(negativePanel, BoxLayout.X_AXIS));
    negativePanel.setPreferredSize(new Dimension(width, 22));
    negativePanel.setAlignmentX(LEFT_ALIGNMENT);
     
    translatedText = rBundle.getString("Negative");                            
    m_negativeLabel = new JLabel(StringUtils.stripMnemonic(translatedText));
	m_negativeLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(translatedText));
    m_negativeLabel.setAlignmentX(LEFT_ALIGNMENT);
    
    negativePanel.add(m_negativeLabel);
    
    // for negative list panel
    JPanel negativeListPanel = new JPanel();
    negativeListPanel.setLayout(new BoxLayout(negativeListPanel, BoxLayout.X_AXIS));
    negativeListPanel.setPreferredSize(new Dimension(width, 90));
    negativeListPanel.setAlignmentX(LEFT_ALIGNMENT);
    
    // Plain entries come first and the red copies after them, matching the red index of 3 that the
    // Number view sets.
    m_negativeListVector = new Vector();                    	    
    
    translatedText = Neg1;        
    m_negativeListVector.addElement(translatedText);
    translatedText = Neg0;        
    m_negativeListVector.addElement(translatedText);
    translatedText = Neg2;       
    m_negativeListVector.addElement(translatedText);
    translatedText = Neg1;        
    m_negativeListVector.addElement(translatedText);
    translatedText = Neg0;        
    m_negativeListVector.addElement(translatedText);
    translatedText = Neg2;       
    m_negativeListVector.addElement(translatedText);
	
	m_negativeListVectorForCur = new Vector();

	// At this point the combo box still selects entry 0, so getDollarSign returns "$" and the
	// first currency pattern reads "($123)"; actionPerformed rebuilds this list when the symbol
	// changes.
	String[] argND = new String[1];	
	argND[0] = getDollarSign();
	translatedText = NegCur0;
	translatedText = MessageFormat.format(translatedText, argND);        
    m_negativeListVectorForCur.addElement(translatedText);
	translatedText = NegCur1;
	translatedText = MessageFormat.format(translatedText, argND);        	
    m_negativeListVectorForCur.addElement(translatedText);
	translatedText = NegCur2; 
	translatedText = MessageFormat.format(translatedText, argND);
    m_negativeListVectorForCur.addElement(translatedText);
	translatedText = NegCur3;
	translatedText = MessageFormat.format(translatedText, argND);       	
    m_negativeListVectorForCur.addElement(translatedText);
	translatedText = NegCur4;
	translatedText = MessageFormat.format(translatedText, argND);        	    
    m_negativeListVectorForCur.addElement(translatedText);
	translatedText = NegCur5;
	translatedText = MessageFormat.format(translatedText, argND);
    m_negativeListVectorForCur.addElement(translatedText);
	translatedText = NegCur6;
	translatedText = MessageFormat.format(translatedText, argND);
    m_negativeListVectorForCur.addElement(translatedText);
	translatedText = NegCur7;
	translatedText = MessageFormat.format(translatedText, argND);
    m_negativeListVectorForCur.addElement(translatedText);

	// The second set of eight repeats the first so that indexes 8 to 15 can be drawn as the red
	// variants.
	translatedText = NegCur0;
	translatedText = MessageFormat.format(translatedText, argND);        
    m_negativeListVectorForCur.addElement(translatedText);
	translatedText = NegCur1;
	translatedText = MessageFormat.format(translatedText, argND);        	
    m_negativeListVectorForCur.addElement(translatedText);
	translatedText = NegCur2; 
	translatedText = MessageFormat.format(translatedText, argND);
    m_negativeListVectorForCur.addElement(translatedText);
	translatedText = NegCur3;
	translatedText = MessageFormat.format(translatedText, argND);       	
    m_negativeListVectorForCur.addElement(translatedText);
	translatedText = NegCur4;
	translatedText = MessageFormat.format(translatedText, argND);        	    
    m_negativeListVectorForCur.addElement(translatedText);
	translatedText = NegCur5;
	translatedText = MessageFormat.format(translatedText, argND);
    m_negativeListVectorForCur.addElement(translatedText);
	translatedText = NegCur6;
	translatedText = MessageFormat.format(translatedText, argND);
    m_negativeListVectorForCur.addElement(translatedText);
	translatedText = NegCur7;
	translatedText = MessageFormat.format(translatedText, argND);
    m_negativeListVectorForCur.addElement(translatedText);
		    	    		    	    	          	    
    m_negativeList = new JList(m_negativeListVector);
    m_negativeList.setCellRenderer(m_negativeListCellRenderer);
    m_negativeList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    m_negativeList.setBorder(BorderFactory.createEtchedBorder());    	        
    // Row 0 is selected first; _init and the renderer later select the row that matches the loaded
    // format.
    m_negativeList.setSelectedIndex(0);
	m_negativeLabel.setLabelFor(m_negativeList);
       	
    m_scrollPane = new JScrollPane(m_negativeList);
    // The list scroll pane is fixed at 140 by 100 pixels, leaving it to scroll when there are more
    // rows than fit.
    m_scrollPane.setPreferredSize(new Dimension(140, 100));
    m_scrollPane.setMinimumSize(m_scrollPane.getPreferredSize());
    m_scrollPane.setMaximumSize(m_scrollPane.getPreferredSize());    
    m_scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
	if (m_scrollPane.getVerticalScrollBar() != null)
	{
		// A small unit increment makes arrow clicks scroll the short rows smoothly.
		m_scrollPane.getVerticalScrollBar().setUnitIncrement(2);   
	}
    
    negativeListPanel.add(m_scrollPane);

    m_numberPanel.add(decimalPanel);    
    m_numberPanel.add(Box.createVerticalStrut(3));
    m_numberPanel.add(separatorPanel);    
    m_numberPanel.add(Box.createVerticalStrut(3));
    m_numberPanel.add(scalePanel);    
    m_numberPanel.add(markPanel);
    m_numberPanel.add(Box.createVerticalStrut(25));
    m_numberPanel.add(Box.createVerticalGlue());    
    m_numberPanel.add(negativePanel);
    m_numberPanel.add(negativeListPanel);

	// Resizes the renderer's label to the widest negative pattern whenever the number view is
	// resized or shown, so entries are not cut off.
	m_numberPanel.addComponentListener(new ComponentAdapter()
	{
        public void componentResized(ComponentEvent e)
		{			
			// Only the Number (2) and Currency (3) views show the negative list, so other
			// categories skip the measuring.
			if (m_typeList.getSelectedIndex() == 2)	
			{
				int width = 10;

				for (int i = 0; i < m_negativeList.getModel().getSize(); ++i)
				{
					String s = (m_negativeList.getModel().getElementAt(i)).toString();

					int w = getToolkit().getFontMetrics(m_negativeList.getFont()).stringWidth(s);				

					if (w > width)
					{
						width = w;
					}
				}
				
				// The label is widened only when the panel has room for it: for example, with a
				// widest pattern of 60 pixels in a 300 pixel panel, 300 - 60 - 10 is positive and
				// the width is applied; the starting width of 10 is the minimum.
				if (m_numberPanel.getWidth() - width - 10 > 0)
				{
					// Component 0 of NegativeListCellRenderer is its label, so this sets the width
					// every row is drawn with.
					m_negativeListCellRenderer.getComponent(0).setPreferredSize(new Dimension(width, 22));
				}
				
				m_negativeList.repaint(); 
			} else if (m_typeList.getSelectedIndex() == 3)
			{
				int width = 10;

				for (int i = 0; i < m_negativeList.getModel().getSize(); ++i)
				{
					String s = (m_negativeList.getModel().getElementAt(i)).toString();

					int w = getToolkit().getFontMetrics(m_negativeList.getFont()).stringWidth(s);				

					if (w > width)
					{
						width = w;
					}
				}

				if (m_numberPanel.getWidth() - width - 10 > 0)
				{
					m_negativeListCellRenderer.getComponent(0).setPreferredSize(new Dimension(width, 22));
				}

				m_negativeList.repaint(); 
			}			
        }

		public void componentShown(ComponentEvent e)
		{
			// Repeats the resize logic when the panel becomes visible, because a newly shown panel
			// may not get a resize event.
			if (m_typeList.getSelectedIndex() == 2)	
			{
				int width = 10;

				for (int i = 0; i < m_negativeList.getModel().getSize(); ++i)
				{
					String s = (m_negativeList.getModel().getElementAt(i)).toString();

					int w = getToolkit().getFontMetrics(m_negativeList.getFont()).stringWidth(s);				

					if (w > width)
					{
						width = w;
					}
				}
				
				if (m_numberPanel.getWidth() - width - 10 > 0)
				{
					m_negativeListCellRenderer.getComponent(0).setPreferredSize(new Dimension(width, 22));
				}
				
				m_negativeList.repaint(); 
			} else if (m_typeList.getSelectedIndex() == 3)
			{
				int width = 10;

				for (int i = 0; i < m_negativeList.getModel().getSize(); ++i)
				{
					String s = (m_negativeList.getModel().getElementAt(i)).toString();

					int w = getToolkit().getFontMetrics(m_negativeList.getFont()).stringWidth(s);				

					if (w > width)
					{
						width = w;
					}
				}

				if (m_numberPanel.getWidth() - width - 10 > 0)
				{
					m_negativeListCellRenderer.getComponent(0).setPreferredSize(new Dimension(width, 22));
				}

				m_negativeList.repaint(); 
			}
		}
	});
		
	// panel for Custom display type
	int iCustomPanelWidth = getToolkit().getScreenSize().width -
                            leftPanel.getPreferredSize().width - 10 - 20;
	// The custom view is sized from the screen, not the dialog: screen width minus the left column
	// and 30 pixels, and screen height minus 20.
	int iCustomPanelHeight = getToolkit().getScreenSize().height - 20;

	m_customPanel = new JPanel();
	m_customPanel.setLayout(new BoxLayout(m_customPanel, BoxLayout.Y_AXIS));
	m_customPanel.setPreferredSize(new Dimension(iCustomPanelWidth, iCustomPanelHeight));

    JPanel customListPanel = new JPanel();	
    customListPanel.setLayout(new BoxLayout(customListPanel, BoxLayout.X_AXIS));
    
        
    m_customTypeList = new JList(m_customTypeVector);
	// The default pattern is added to the same vector the list was built on, so a new list always
	// starts with one entry that can be selected.
	if (m_customTypeVector.size() == 0) 
	{
		m_customTypeVector.addElement(getDefaultFormat());
	}

    m_customTypeList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);    
    m_customTypeList.setSelectedIndex(0);
    
    // Height left for the pattern list after the struts and rows below it (7 + 24 + 16 + 24 + 7 +
    // 22 = 100); for a 768 pixel screen that is 748 - 100 = 648 pixels.
    JScrollPane scrollPane = new JScrollPane(m_customTypeList);
    scrollPane.setPreferredSize(new Dimension(iCustomPanelWidth,
                iCustomPanelHeight - 7 - 24 - 16 - 24 - 7 - 22));            
    scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);    

	customListPanel.add(scrollPane);
	customListPanel.setAlignmentX(LEFT_ALIGNMENT);
	
	JPanel customDeletePanel = new JPanel();	
    customDeletePanel.setLayout(new BoxLayout(customDeletePanel, BoxLayout.X_AXIS));
       
    translatedText = rBundle.getString("Delete");
	m_customDeleteButton = new JButton(StringUtils.stripMnemonic(translatedText));
    m_customDeleteButton.setMargin(new Insets(0,0,0,0));
	m_customDeleteButton.setMnemonic(StringUtils.getMnemonicKeyCode(translatedText));
	m_customDeleteButton.addActionListener(this);
		
	JPanel delBtnPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT,0,0));	
	delBtnPanel.add(m_customDeleteButton);
	customDeletePanel.add(delBtnPanel);
	
	// Matches the delete row's width to the right panel and its height to the button, so the
	// right-aligned flow layout places the button at the far edge.
	customDeletePanel.setPreferredSize(new Dimension(
		m_rightPanel.getPreferredSize().width, 
		m_customDeleteButton.getPreferredSize().height));	
	customDeletePanel.setAlignmentX(LEFT_ALIGNMENT);
	
	JPanel customInsertPanel = new JPanel();	
    customInsertPanel.setLayout(new BoxLayout(customInsertPanel, BoxLayout.X_AXIS));
	customInsertPanel.setPreferredSize(new Dimension(width, 24));		
	
	translatedText = rBundle.getString("Edit Type");
	m_customEditTypeLabel = new JLabel(StringUtils.stripMnemonic(translatedText));
	m_customEditTypeLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(translatedText));
	m_customEditTypeLabel.setMinimumSize(m_customEditTypeLabel.getPreferredSize());
	m_customEditTypeLabel.setMaximumSize(m_customEditTypeLabel.getPreferredSize());	
    m_customEditTypeLabel.setAlignmentX(LEFT_ALIGNMENT);
		
	JPanel insLblPanel = new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
	insLblPanel.add(m_customEditTypeLabel);
	customInsertPanel.add(insLblPanel);
	
	translatedText = rBundle.getString("Insert");
	// The order of these eleven items must match the switch in actionPerformed that turns the
	// selected index back into the literal character inserted into the pattern field.
	Object[] tmpInsert = new Object[11];
	tmpInsert[0] = rBundle.getString("comma");
	tmpInsert[1] = rBundle.getString(".");
	tmpInsert[2] = rBundle.getString("$");
	tmpInsert[3] = rBundle.getString("0");
	tmpInsert[4] = rBundle.getString("9");
	tmpInsert[5] = rBundle.getString("D");
	tmpInsert[6] = rBundle.getString("S");
	tmpInsert[7] = rBundle.getString("G");
	tmpInsert[8] = rBundle.getString("C");
	tmpInsert[9] = rBundle.getString("L");
	tmpInsert[10] = rBundle.getString("U");
	m_customInsert = new Insert(tmpInsert);
	// Uses the ViewFormat's locale when there is one and otherwise the JVM default.
	if (m_viewFormat != null && m_viewFormat.getLocale() != null)
	{
		m_customInsert.setLocale(m_viewFormat.getLocale());
	} else
	{
		m_customInsert.setLocale(Locale.getDefault());
	}
	m_customInsert.setMaximumRowCount(4);
	m_customInsert.setPreferredSize(new Dimension(m_customInsert.getPreferredSize().width, 24));
	m_customInsert.setMinimumSize(m_customInsert.getPreferredSize());
	m_customInsert.setMaximumSize(m_customInsert.getPreferredSize());
	m_customInsert.addActionListener(this);

	translatedText = rBundle.getString("Add");
	m_customAddButton = new JButton(StringUtils.stripMnemonic(translatedText));
	m_customAddButton.setMnemonic(StringUtils.getMnemonicKeyCode(translatedText));

	// make buttons share the same width.
	int bthWidth = Math.max(m_customAddButton.getPreferredSize().width, m_customDeleteButton.getPreferredSize().width) + 18;
	// Both custom buttons get the larger of their two widths plus 18 pixels, at a height of 24, so
	// Add and Delete line up in width.
	m_customAddButton.setPreferredSize(new Dimension(bthWidth, 24));
	m_customAddButton.setMinimumSize(m_customAddButton.getPreferredSize());
	m_customAddButton.setMaximumSize(m_customAddButton.getPreferredSize());
	m_customDeleteButton.setPreferredSize(new Dimension(bthWidth, 24));
	m_customDeleteButton.setMinimumSize(m_customDeleteButton.getPreferredSize());
	m_customDeleteButton.setMaximumSize(m_customDeleteButton.getPreferredSize());

	m_customAddButton.addActionListener(this);
	// Add starts disabled and is enabled by the caret listener below only while the pattern field
	// has non-blank text.
	m_customAddButton.setEnabled(false);
	customInsertPanel.add(insLblPanel);

	JPanel insBtnPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT,0,0));
	
	insBtnPanel.add(m_customInsert);
	insBtnPanel.add(Box.createHorizontalStrut(10));
	insBtnPanel.add(m_customAddButton);
	customInsertPanel.add(insBtnPanel);
    customInsertPanel.setAlignmentX(LEFT_ALIGNMENT);

	JPanel textFieldPanel = new JPanel();
	textFieldPanel.setLayout(new BoxLayout(textFieldPanel, BoxLayout.X_AXIS));
	textFieldPanel.setPreferredSize(new Dimension(getToolkit().getScreenSize().width - 
		leftPanel.getPreferredSize().width - 30, 22));
	textFieldPanel.setMinimumSize(textFieldPanel.getPreferredSize());
	textFieldPanel.setMaximumSize(textFieldPanel.getPreferredSize());
	m_customTypeTextField = new JTextField();
	m_customTypeTextField.setPreferredSize(new Dimension(width, 22));
	m_customTypeTextField.setText("");
	m_customEditTypeLabel.setAlignmentX(LEFT_ALIGNMENT);
	m_customTypeTextField.addCaretListener(new CaretListener()
	{
		public void caretUpdate(CaretEvent  e)
		{
			// Whitespace-only text counts as empty because it is trimmed, so Add cannot store a
			// blank pattern.
			if (m_customTypeTextField.getText().trim().equals("")) 
			{
				m_customAddButton.setEnabled(false);
			} else 
			{									
				m_customAddButton.setEnabled(true);
			}
		}
	});
	textFieldPanel.add(m_customTypeTextField);
	textFieldPanel.setAlignmentX(LEFT_ALIGNMENT);
	
	m_customEditTypeLabel.setLabelFor(m_customTypeTextField);
		
	translatedText = rBundle.getString("NumberType");                            
	m_customTypeLabel = new JLabel(StringUtils.stripMnemonic(translatedText));
	m_customTypeLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(translatedText));
    m_customTypeLabel.setAlignmentX(LEFT_ALIGNMENT);

    m_customTypeLabel.setLabelFor(m_customTypeList);
	                    
	// end  of display type panel
	m_customPanel.add(m_customTypeLabel);
    m_customPanel.add(Box.createVerticalStrut(3));
	m_customPanel.add(customListPanel);	
	m_customPanel.add(Box.createVerticalStrut(7));
	m_customPanel.add(customDeletePanel);		
	m_customPanel.add(Box.createVerticalStrut(16));
	m_customPanel.add(customInsertPanel);
    m_customPanel.add(Box.createVerticalStrut(7));
	m_customPanel.add(textFieldPanel);
	m_customPanel.add(Box.createVerticalGlue());

	mainPanel.add(leftPanel);
    mainPanel.add(Box.createHorizontalStrut(10));
    m_rightPanel.add(new JLabel("   "));
    m_rightPanel.add(Box.createVerticalStrut(3));
    m_rightPanel.add(m_numberPanel);
    m_rightPanel.add(Box.createVerticalGlue());
    mainPanel.add(m_rightPanel);
	add(mainPanel);
    add(Box.createVerticalGlue());

    // Register handlers
	m_scaleComboBox.addActionListener(this);
	// Listeners are registered only after every control exists and before _init, so the loading
	// done by _init already reaches them and relies on m_sentPropertyChangeEvent to stay silent.
	m_dollarSignComboBox.addActionListener(this);
	m_defaultScaleMarkCheckBox.addActionListener(this);
	m_decimalSpinBox.addChangeListener(this);
	m_use1000SeperatorCheckBox.addActionListener(this);
	m_scaleCheckBox.addActionListener(this);    
	m_customTypeList.addListSelectionListener(this);   

	// disable property change event sent
	m_sentPropertyChangeEvent = false;

	// Runs with events off, so combo box and spin box updates made while loading the ViewFormat
	// reach the listeners without firing property changes.
	_init(viewFormat);
	
	// enable property change event send
    m_sentPropertyChangeEvent = true;
  } 

  /**
   * Returns the locale recorded for a currency symbol that is not
   * one of the predefined choices, or null.
   */
  protected Locale getCustomCurrencyLocale()
  {
	return m_customCurrencyLocale;  
  }
  
  private void updateResourceBundle(Locale loc)
  {
	// A null locale loads the bundles for the default locale; otherwise both bundles follow the
	// given locale.
	if (loc != null)
	{
		rBundle = ResourceBundle.getBundle
				("oracle.dss.gridView.gui.resource.GridviewGUIBundle",loc);
		rDataviewBundle = ResourceBundle.getBundle
			("oracle.dss.dataView.resource.DataviewBundle", loc);
	} else
	{
		rBundle = ResourceBundle.getBundle
				("oracle.dss.gridView.gui.resource.GridviewGUIBundle");
		rDataviewBundle = ResourceBundle.getBundle
			("oracle.dss.dataView.resource.DataviewBundle");
	}
  }
  
  private void _init(ViewFormat viewFormat)
  {
	// initialize	
    if (viewFormat == null)
    {
      // Without a ViewFormat only the category is set, to Number, and every other control keeps
      // the value _initialize gave it.
      m_typeList.setSelectedIndex(2);
      return;
    }
	
	// The category row is the ViewFormat's number type plus 2: type 0 selects Number, 1 selects
	// Currency and 2 selects Percent.
	m_typeList.setSelectedIndex(viewFormat.getNumberType() + 2);
    if (viewFormat.getNumberType() == 0)
	{
		m_negativeList.setSelectedIndex(viewFormat.getNegNumFmt());
		// Number uses three plain and three red rows, so the red variants start at index 3;
		// currency below uses eight, starting at 8.
		m_negativeListCellRenderer.setRedIndex(3);
	} else if (viewFormat.getNumberType() == 1)
	{
		m_negativeList.setSelectedIndex(viewFormat.getNegCurFmt());
		m_negativeListCellRenderer.setRedIndex(8);
	}

    m_decimalSpinBox.setIntValue(viewFormat.getDecimalDigit());
    // A separator of '\0' stands for no thousand separator, so any other character turns the
    // Number-mode choice on.
    if (viewFormat.getThousandSeparator() != '\0') {
    	m_use1000Seperator = true;
	} else {
		m_use1000Seperator = false;
	}
    
    m_viewFormat.setThousandSeparator(viewFormat.getThousandSeparator());
    
    m_scaleCheckBox.setSelected(viewFormat.isScaleFactorUsed());
	if (viewFormat.isScaleFactorUsed())
	{
		m_scaleComboBox.setEnabled(true);
		m_defaultScaleMarkCheckBox.setEnabled(true);
	} else
	{
		m_scaleComboBox.setEnabled(false);
		m_defaultScaleMarkCheckBox.setEnabled(false);
	}
    // The scale factor doubles as the combo index (0 none to 5 quadrillions); the switch below
    // then checks the mark only when the matching mark is in use and not the empty string.
    m_scaleComboBox.setSelectedIndex(viewFormat.getScaleFactor());
    switch (viewFormat.getScaleFactor())
    {
      case 0:
		// Factor 0 has no mark to show, so the mark checkbox is disabled even when scaling is
		// switched on.
		m_defaultScaleMarkCheckBox.setEnabled(false);
		break;
      case 1:
        if (viewFormat.isScaleDownThousandsUsed() &&
           !viewFormat.getScaleDownThousands().equals(""))
        {
          m_defaultScaleMarkCheckBox.setSelected(true);
        } else
        {
          m_defaultScaleMarkCheckBox.setSelected(false);
        }
		break;
      case 2:
        if (viewFormat.isScaleDownMillionsUsed() &&
           !viewFormat.getScaleDownMillions().equals(""))
        {
          m_defaultScaleMarkCheckBox.setSelected(true);
        } else
        {
          m_defaultScaleMarkCheckBox.setSelected(false);
        }
		break;
      case 3:
        if (viewFormat.isScaleDownBillionsUsed() &&
            !viewFormat.getScaleDownBillions().equals(""))
        {
          m_defaultScaleMarkCheckBox.setSelected(true);
        } else
        {
          m_defaultScaleMarkCheckBox.setSelected(false);
        }
		break;
      case 4:
        if (viewFormat.isScaleDownTrillionsUsed() &&
            !viewFormat.getScaleDownTrillions().equals(""))
        {
          m_defaultScaleMarkCheckBox.setSelected(true);
        } else
        {
          m_defaultScaleMarkCheckBox.setSelected(false);
        }
		break;
      case 5:
        if (viewFormat.isScaleDownQuadrillionsUsed() &&
            !viewFormat.getScaleDownQuadrillions().equals(""))
        {
          m_defaultScaleMarkCheckBox.setSelected(true);
        } else
        {
          m_defaultScaleMarkCheckBox.setSelected(false);
        }
		break;
    }

	if (viewFormat.getCurrencySymbol().length() > 0)
	{
		String currSym = viewFormat.getCurrencySymbol();
		// setCurrencyIndex returns false for a symbol that is not one of the predefined ones; the
		// symbol is then added as a new combo entry, which lands at index 10 or above and is
		// therefore used verbatim.
		if (!setCurrencyIndex(viewFormat, currSym))
		{
			m_customCurrencyLocale = viewFormat.getLocale();
			m_dollarSignComboBox.addItem(viewFormat.getCurrencySymbol());
			m_dollarSignComboBox.setSelectedItem(viewFormat.getCurrencySymbol());								
		}
		// The symbol combo box is enabled only when the loaded type is Currency, and only then is
		// the stored currency-symbol choice switched on.
		if (viewFormat.getNumberType() == 1)
		{
			m_dollarSignComboBox.setEnabled(true);
			setShowCurrencySymbol(true);
		} else
		{
			m_dollarSignComboBox.setEnabled(false);
		}		 		
	} else // check default currency symbol for locale
	{		
		// With no symbol in the ViewFormat, the locale's own currency symbol is used to preselect
		// a combo entry.
		DecimalFormatSymbols decFmtSym = 
			new DecimalFormatSymbols(viewFormat.getLocale());
		String defCurrencySymbol = decFmtSym.getCurrencySymbol();
		if (!setCurrencyIndex(viewFormat, defCurrencySymbol))
		{			
			m_dollarSignComboBox.setSelectedItem(defCurrencySymbol);
			String currencySymbol = (String)m_dollarSignComboBox.getSelectedItem();
			// A non-editable combo box keeps its old selection when asked to select an item it
			// does not contain, so a mismatch here means the symbol is missing and it is added as
			// a new entry.
			if (!(currencySymbol.equals(defCurrencySymbol)))
			{
				m_customCurrencyLocale = viewFormat.getLocale();
				m_dollarSignComboBox.addItem(defCurrencySymbol);
				m_dollarSignComboBox.setSelectedItem(defCurrencySymbol);
			}			
		}		
	}

	if (viewFormat.getNumberType() != 1)
	{
			// The shared checkbox is set from the separator only outside Currency mode, where it
			// means the thousand separator rather than the currency symbol.
			if (viewFormat.isThousandSeparatorUsed() &&
				viewFormat.getThousandSeparator() != '\0')
			{
				m_use1000SeperatorCheckBox.setSelected(true);
			} else
			{
				m_use1000SeperatorCheckBox.setSelected(false);
			}
	}	

	if (viewFormat.getNumberType() == 1)
	{
		if (viewFormat.isNegCurFmtUsed())
		{
			// The remembered currency type is stored before the row is selected, so the renderer's
			// next report matches it and fires no change; without a stored format, row 0 is used.
			setCurrencyNegativeType(viewFormat.getNegCurFmt(), false);
			m_negativeList.setSelectedIndex(viewFormat.getNegCurFmt());
		} else
		{
			setCurrencyNegativeType(0, false);
			m_negativeList.setSelectedIndex(0);
		}
	}	
	
	if (viewFormat.getNumberType() == 0)
	{
		if (viewFormat.isNegNumFmtUsed())
		{
			setNumberNegativeType(viewFormat.getNegNumFmt(), false);
			m_negativeList.setSelectedIndex(viewFormat.getNegNumFmt());
		} else
		{
			// When no negative number format is in use, row 1 ("-123") is chosen as the plain
			// default.
			m_negativeList.setSelectedIndex(1);
			setNumberNegativeType(1, false);
		}
	}
  }

  /** Specifies the Locale used for the Numeric panel. 
   * The panel is rebuilt and the locale of the current ViewFormat
   * is set to the given locale.
   * @param loc The locale object.
   */
  public void setLocale(Locale loc)
  {
    // The bundles, the ViewFormat's locale and every control are rebuilt in the new locale;
    // settings shown only in the controls and not held in m_viewFormat or the fields are lost.
    super.setLocale(loc);	
	updateResourceBundle(loc);
	if (m_viewFormat != null)
	{
		m_viewFormat.setLocale(loc);	
	}
	_initialize(m_viewFormat);
  }

  public String getHelpContextID()
  {
	  // Falls back to the fully qualified class name when no ID has been set.
	  if (m_strHelpContextID != null)
	    return m_strHelpContextID;
	  return this.getClass().getName();
  }

  public void setHelpContextID(String strHelpContextID)
  {
	  m_strHelpContextID = strHelpContextID;
  }
  
  /**
   * Applies the selected type to a ViewFormat object and returns
   * the corresponding ViewFormat.
   * @return The ViewFormat represented by the panel, or null.
   */
  public ViewFormat apply()
  {
    // None returns the panel's ViewFormat untouched, which is null when the panel was built
    // without one.
    if (m_typeList.getSelectedIndex() == 0)
    {
	  return m_viewFormat;
	}	

	if (m_typeList.getSelectedIndex() == 1)
	{
	  // Default builds a fresh ViewFormat from the default pattern string with type code 1, the
	  // same code used for custom patterns.
	  return new ViewFormat(m_defaultFormat, 1);
	}	
	
    try
	{
	  // Custom builds a ViewFormat from the selected pattern in the panel's locale, or returns the
	  // panel's own ViewFormat when nothing is selected.
	  if (m_typeList.getSelectedIndex() == 5)
	  {      
		if (m_customTypeList.getSelectedValue() != null)
		{
		  ViewFormat tmp = new ViewFormat(getCurrentCustomPatternString(), 1);
		  tmp.setLocale(getLocale()); 
		  return tmp;		
		} else
		{
		  return m_viewFormat;
		}
      }
	} catch (Exception viewFormatException) 
	{
	  // Any exception while building the custom ViewFormat, such as a pattern it refuses, makes
	  // apply return null.
	  return null;
	}

	ViewFormat viewFormat;
	if (m_viewFormat != null)
	{	
		// The panel's ViewFormat object itself is changed and returned; a new one is created only
		// when the panel has none.
		viewFormat = m_viewFormat;			// get original ViewFormat
	} else
	{
		viewFormat = new ViewFormat();
	}
	
	if (viewFormat.getDecimalDigit() != m_decimalSpinBox.getIntValue()) {
		viewFormat.setDecimalDigit(m_decimalSpinBox.getIntValue());
	}
        
    // The panel's own locale is written, which setLocale also set on the panel before rebuilding.
    viewFormat.setLocale(getLocale());
    
	if (m_typeList.getSelectedIndex() == 2) 		// number
	{	      
      // For Number, the separator is cleared to '\0' when switched off, and when switched on it is
      // set to the grouping separator of the ViewFormat's locale, or ',' without a locale.
      if (!m_use1000Seperator && viewFormat.isThousandSeparatorUsed()) {
        viewFormat.setThousandSeparator('\0');
      }
      if (m_use1000Seperator && !viewFormat.isThousandSeparatorUsed())
      {
		if (m_viewFormat != null && m_viewFormat.getLocale() != null) {
			DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols(m_viewFormat.getLocale());
        	viewFormat.setThousandSeparator(decimalFormatSymbols.getGroupingSeparator());
		} else
		{
			viewFormat.setThousandSeparator(',');
		}                          
      }      
	} 
 
	if (m_typeList.getSelectedIndex() == 3) // currency	
	{
      // Turning the symbol off in Currency mode clears it to the empty string.
      if (!m_useCurrencySymbol && viewFormat.isCurrencySymbolUsed()) {
		viewFormat.setCurrencySymbol("");
	  }	  
      
	  boolean head = false;
	  
      if (m_useCurrencySymbol)           
      {
		String cs = null;	
		// Indexes 0 to 9 are decoded here; cases without a break fall through, so index 0 (head)
		// and index 1 (tail) both give "$", and the same holds for 3 and 4 and for 7 and 8.
		if (m_dollarSignComboBox.getSelectedIndex() < 10)
		{
			switch(m_dollarSignComboBox.getSelectedIndex())
			{
				case 0:
					head = true;
				case 1:
					cs = Dollar;
					break;
				case 2:
					cs = Pound;
					head = true;
					break;
				case 3:
					head = true;
				case 4:
					cs = Intl;
					break;
				case 5:
					cs = Yen;
					head = true;
					break;
				case 6:
					cs = Frank;
					break;
				case 7:
					head = true;
				case 8:
					cs = Euro;
					break;
				case 9:
					cs = DMark;
					break;
			}
			// Only predefined symbols update the positive format; for example, index 1 keeps head
			// false and getPositiveFormat moves a head position to the matching tail one.
			viewFormat.setPosCurFmt(getPositiveFormat(viewFormat, head));
		} else
		{
			// user-defined currency symbol
			cs = (String)m_dollarSignComboBox.getSelectedItem();
		}
        // For index 10 and above the combo text itself, such as "USD", becomes the symbol.
        viewFormat.setCurrencySymbol(cs);
      }  
	}
    
    if (m_typeList.getSelectedIndex() == 3 ||
		m_typeList.getSelectedIndex() == 2)	// currency and number 
	{
	  // apply scale factor and scale mark
	  if (m_scaleCheckBox.isSelected())
	  {
		// The combo index is used directly as the scale factor; the marks written below are the
		// fixed letters K, M, B, T and Q, not the translated ones shown in the checkbox label.
		viewFormat.setScaleFactor(m_scaleComboBox.getSelectedIndex());
		switch (viewFormat.getScaleFactor())
		{
		  // whether the scale mark is shown is determined by the check box
		  case 1:
			if (m_defaultScaleMarkCheckBox.isSelected())
			{   
			  viewFormat.setScaleDownThousands("K");  
			} else if (viewFormat.isScaleDownThousandsUsed())
			{
			  viewFormat.setScaleDownThousands("");
			}
			break;
		  case 2:
			if (m_defaultScaleMarkCheckBox.isSelected())
			{
			  viewFormat.setScaleDownMillions("M");
			} else if (viewFormat.isScaleDownMillionsUsed())
			{
			  viewFormat.setScaleDownMillions("");
			}
			break;
		  case 3:
			if (m_defaultScaleMarkCheckBox.isSelected())
			{
			  viewFormat.setScaleDownBillions("B");
			} else if (viewFormat.isScaleDownBillionsUsed())
			{
			  viewFormat.setScaleDownBillions("");
			}
			break;
		  case 4:
			if (m_defaultScaleMarkCheckBox.isSelected())
			{
			  viewFormat.setScaleDownTrillions("T");
			} else if (viewFormat.isScaleDownTrillionsUsed())
			{
			  viewFormat.setScaleDownTrillions("");
			}
			break;
		  case 5:
			if (m_defaultScaleMarkCheckBox.isSelected())
			{
			  viewFormat.setScaleDownQuadrillions("Q");
			} else if (viewFormat.isScaleDownQuadrillionsUsed())
			{
			  viewFormat.setScaleDownQuadrillions("");
			}
			break;
		}
	  } else if (viewFormat.isScaleFactorUsed()) 
	  {
		// An unchecked scale box resets the factor to 0, but only when the ViewFormat reports a
		// scale factor in use.
		viewFormat.setScaleFactor(0);
	  }
	}

	// apply number type
	if (m_typeList.getSelectedIndex() > 1 &&
		   m_typeList.getSelectedIndex() < 5) 
	{
	  // Number, Currency and Percent store the row index minus 2; for example, Percent at row 4
	  // stores number type 2.
	  viewFormat.setNumberType(m_typeList.getSelectedIndex() - 2);      
	}
	
	// apply number negative type
	if (m_typeList.getSelectedIndex() == 2)
	{  
	  // A red row stores the same format as its plain copy: in Number mode row 4 is at or past red
	  // index 3, so format 4 - 3 = 1 is stored.
	  if (m_negativeList.getSelectedIndex() >= m_negativeListCellRenderer.getRedIndex())
	  {      
		viewFormat.setNegNumFmt(m_negativeList.getSelectedIndex() 
								- m_negativeListCellRenderer.getRedIndex());      
	  } else
	  {      
		viewFormat.setNegNumFmt(m_negativeList.getSelectedIndex());
	  }
	}
   
	// apply currency negative type  
	if (m_typeList.getSelectedIndex() == 3)
	{
	  // The same mapping with red index 8: currency row 10 stores format 2.
	  if (m_negativeList.getSelectedIndex() >= m_negativeListCellRenderer.getRedIndex())
	  {      
		viewFormat.setNegCurFmt(m_negativeList.getSelectedIndex() 
								- m_negativeListCellRenderer.getRedIndex());      
	  } else
	  {      
		viewFormat.setNegCurFmt(m_negativeList.getSelectedIndex());
	  }
	}
    
    return viewFormat;
  }
   
  public Dimension getPreferredSize()
  {
    // Both sizes come from the resource bundle and must parse as integers; for example, a width of
    // "400" gives 441 pixels.
    int width = Integer.parseInt(rBundle.getString("NumberFormatPanelWidth")) + 41;
    int height = Integer.parseInt(rBundle.getString("NumberFormatPanelHeight"));

    return new Dimension(width, height);
  }

  public void setApplicationName(String name)
  {
    m_applicationName = name;
  }
    
  public String getApplicationName()
  {
    return m_applicationName;
  }

  public Dimension getMinimumSize()
  {
    // The minimum size equals the preferred size, so layouts cannot shrink the panel below its
    // bundle-defined size.
    return getPreferredSize();
  }

  /**
   * Handles item events for the panel.
   * @param e An ItemEvent. 
   */
  public void itemStateChanged(ItemEvent e)
  {
  }
  
  /**
   * Called when a property has been changed.
   * @param e A PropertyChangEvent object.
   */
  public void propertyChange(PropertyChangeEvent e)
  {
  }

	/**
	* @see javax.swing.event.ChangeListener
	*/
	public void stateChanged(ChangeEvent e)
	{
    	// The old value is always -1, so every spin change fires PROPERTY_DECIMAL_PLACES; the
    	// accessible name is updated even while events are off.
    	if (e.getSource() == m_decimalSpinBox)
    	{    
      		if (m_sentPropertyChangeEvent)
			{
        		firePropertyChange(PROPERTY_DECIMAL_PLACES, -1,
                   	m_decimalSpinBox.getIntValue());
            }			
		    m_decimalSpinBox.getAccessibleContext().setAccessibleName(
			                             new Integer(m_decimalSpinBox.getIntValue()).toString());
    	}
	}
  
	/**
	 * Adds a string to the list of custom patterns.
	 * @param pattern A string representing the pattern to add.
	 */
	public void addCustomPatternString(String pattern)
	{
		// Appends to the backing vector without selecting the new pattern; repaint makes the list
		// show it.
		m_customTypeVector.addElement(pattern);
        
		m_customTypeList.repaint();
	}
  
	/**
	 * Set the current pattern string to pattern and update NumberFormatPanel
	 * This syntax should match ViewFormatting format string.
	 * @param pattern SetFormatString to be set to NumberFormatPanel
	 */
	public void setCurrentCustomPatternString(String pattern)
	{
      // Appends the pattern and selects it; if the same text is already earlier in the list,
      // setSelectedValue selects that first match.
      m_customTypeVector.addElement(pattern);		
        
		m_customTypeList.setListData(m_customTypeVector);
		m_customTypeList.setSelectedValue(pattern, true);
		
		m_customTypeList.repaint();
	}

	/**
	 * Replaces the list of custom patterns.
	 * @param patternVector A Vector of strings representing the patterns.
	 */
	public void setCustomPatternStringList(Vector patternVector)
	{
	    // A null vector leaves the list unchanged.
	    if (patternVector == null)
			return;

  	    // From here the list uses the caller's vector, so later Add and Delete actions change that
  	    // same vector.
  	    m_customTypeVector = patternVector;
			    	
    	m_customTypeList.setListData(m_customTypeVector);    	    	
    	m_customTypeList.repaint();
	}

  /**
   * Handles action events from the controls of the panel.
   * @param e ActionEvent for the panel.
   */
  public void actionPerformed(ActionEvent e)
  {    
	if (e.getSource() == m_defaultScaleMarkCheckBox)
	{
      if (m_sentPropertyChangeEvent)
      {
		// The old value is sent as the opposite of the new checkbox state, so the boolean event
		// always reports a change.
		firePropertyChange(PROPERTY_SCALE_SIGN,
		!m_defaultScaleMarkCheckBox.isSelected(),
	    m_defaultScaleMarkCheckBox.isSelected());
      }
	} else if (e.getSource() == m_scaleComboBox)
	{
	  String string = null;

	  if (m_scaleComboBox.getSelectedIndex() == 0)
	  {
		// Scale factor 0 has no mark, so the mark checkbox is disabled and keeps its old label.
		m_defaultScaleMarkCheckBox.setEnabled(false);
	  } else
	  {
			m_defaultScaleMarkCheckBox.setVisible(true);
 
      String[] args = new String[1];

			switch (m_scaleComboBox.getSelectedIndex())
			{
			case 1:
				args[0] = rDataviewBundle.getString("K");    
				// The translated mark letter is quoted before it is substituted, as in
				// _initialize, so the label shows for example 'K' for thousands.
				args[0] = "'" + args[0] + "'";
        string = rBundle.getString("Show 'K' for thousands");
			
        string = MessageFormat.format(string, args);          
				break;
			case 2:
				args[0] = rDataviewBundle.getString("M");    
				args[0] = "'" + args[0] + "'";
        string = rBundle.getString("Show 'M' for millions");
			
        string = MessageFormat.format(string, args);
      
				break;
			case 3:
				args[0] = rDataviewBundle.getString("B");    
				args[0] = "'" + args[0] + "'";
        string = rBundle.getString("Show 'B' for billions");
			
        string = MessageFormat.format(string, args);                     
				break;
			case 4:
				args[0] = rDataviewBundle.getString("T");    
				args[0] = "'" + args[0] + "'";
        string = rBundle.getString("Show 'T' for trillions");
			
        string = MessageFormat.format(string, args);          
				break;
			case 5:
				args[0] = rDataviewBundle.getString("Q");    
				args[0] = "'" + args[0] + "'";
        string = rBundle.getString("Show 'Q' for quadrillions");
			
        string = MessageFormat.format(string, args);          
				break;
			}	
				
			// The mnemonic is taken from the new label so the keyboard shortcut follows the
			// selected scale.
			m_defaultScaleMarkCheckBox.setText(StringUtils.stripMnemonic(string));
			m_defaultScaleMarkCheckBox.setMnemonic(StringUtils.getMnemonicKeyCode(string));			
			m_defaultScaleMarkCheckBox.setEnabled(true);
	  }

	  if (m_sentPropertyChangeEvent)
		{		
        // The old value -1 makes every scale selection fire PROPERTY_SCALE_FACTOR.
        firePropertyChange(PROPERTY_SCALE_FACTOR, -1,
                            m_scaleComboBox.getSelectedIndex());
      }
	} else if (e.getSource() == m_scaleCheckBox)
	{	
    if (m_scaleCheckBox.isSelected())
		{	  
	  m_scaleComboBox.setEnabled(true);
	  // The mark checkbox is re-enabled only when a factor above 0 is chosen, since factor 0 has
	  // no mark.
	  if (m_scaleComboBox.getSelectedIndex() != 0)
	  {
		m_defaultScaleMarkCheckBox.setEnabled(true);
	  }		
    }else
		{      
	  m_scaleComboBox.setEnabled(false);
	  m_defaultScaleMarkCheckBox.setEnabled(false);
    } 
      
    if (m_sentPropertyChangeEvent)
		{
      firePropertyChange(PROPERTY_SCALE, !m_scaleCheckBox.isSelected(),
                         m_scaleCheckBox.isSelected());
    }	
    } else if (e.getSource() == m_use1000SeperatorCheckBox)
	{
	  // The symbol combo box is visible only in Currency mode, so its visibility tells which of
	  // the checkbox's two meanings applies.
	  if (m_dollarSignComboBox.isVisible())
	  {
		if (m_use1000SeperatorCheckBox.isSelected())
		{
		  m_dollarSignComboBox.setEnabled(true);
  		  // Re-selects the current entry after enabling the symbol combo box.
  		  m_dollarSignComboBox.setSelectedIndex(m_dollarSignComboBox.getSelectedIndex());
		} else
		{	    
		  m_dollarSignComboBox.setEnabled(false);
		} 
        
        // In Currency mode the checkbox sets the currency symbol choice and fires
        // PROPERTY_CURRENCY_SYMBOL_USED; otherwise it sets the thousand separator choice below.
        m_useCurrencySymbol = m_use1000SeperatorCheckBox.isSelected();		
        if (m_sentPropertyChangeEvent)
        {
		  firePropertyChange(PROPERTY_CURRENCY_SYMBOL_USED,
							 !m_use1000SeperatorCheckBox.isSelected(),
							 m_use1000SeperatorCheckBox.isSelected());	
		}
	  } else
	  {
        m_use1000Seperator = m_use1000SeperatorCheckBox.isSelected();
		
        if (m_sentPropertyChangeEvent)
		{
          firePropertyChange(PROPERTY_THOUSAND_SEPARATOR,
                   !m_use1000SeperatorCheckBox.isSelected(),
                   m_use1000SeperatorCheckBox.isSelected());
        }		
      }
	} else if (e.getSource() == m_dollarSignComboBox)
	{	  
	  // The old value is always null, so listeners get no previous symbol.
	  String oldValue = null;

	  String[] argND = new String[1];
	  boolean head = false;
	  
	  // Decodes indexes 0 to 9 with the same fall-through as apply; only these predefined entries
	  // fire PROPERTY_POSITIVE_FORMAT, with the head or tail position worked out from the panel's
	  // ViewFormat.
	  if (m_dollarSignComboBox.getSelectedIndex() < 10)
	  {
		switch(m_dollarSignComboBox.getSelectedIndex())
		{
			case 0:
				head = true;
			case 1:
				argND[0] = Dollar;
				break;
			case 2:
				argND[0] = Pound;
				head = true;
				break;
			case 3:
				head = true;
			case 4:
				argND[0] = Intl;
				break;
			case 5:
				argND[0] = Yen;
				head = true;
				break;
			case 6:
				argND[0] = Frank;
				break;
			case 7:
				head = true;
			case 8:
				argND[0] = Euro;
				break;
			case 9:
				argND[0] = DMark;
				break;
		}
		if (m_sentPropertyChangeEvent)
		{
			firePropertyChange(PROPERTY_POSITIVE_FORMAT, null,
				new Integer(getPositiveFormat(m_viewFormat, head)));			
		}
	  } else
	  {
		// For index 10 and above the combo text becomes the symbol put into the patterns.
		argND[0] = (String)m_dollarSignComboBox.getSelectedItem();
	  }
	  
	  m_negativeListVectorForCur = new Vector();

	  String translatedText = NegCur0;        
      translatedText = MessageFormat.format(translatedText, argND);
      m_negativeListVectorForCur.addElement(translatedText);
	  translatedText = NegCur1;        
      translatedText = MessageFormat.format(translatedText, argND);
      m_negativeListVectorForCur.addElement(translatedText);
	  translatedText = NegCur2;        
      translatedText = MessageFormat.format(translatedText, argND);
      m_negativeListVectorForCur.addElement(translatedText);
	  translatedText = NegCur3;        
      translatedText = MessageFormat.format(translatedText, argND);
      m_negativeListVectorForCur.addElement(translatedText);
	  translatedText = NegCur4;        
      translatedText = MessageFormat.format(translatedText, argND);
    
      m_negativeListVectorForCur.addElement(translatedText);
	  translatedText = NegCur5;        
      translatedText = MessageFormat.format(translatedText, argND);
      m_negativeListVectorForCur.addElement(translatedText);
	  translatedText = NegCur6;        
      translatedText = MessageFormat.format(translatedText, argND);
      m_negativeListVectorForCur.addElement(translatedText);
	  translatedText = NegCur7;        
      translatedText = MessageFormat.format(translatedText, argND);
      m_negativeListVectorForCur.addElement(translatedText);
	  translatedText = NegCur0;        
      translatedText = MessageFormat.format(translatedText, argND);
      m_negativeListVectorForCur.addElement(translatedText);
	  translatedText = NegCur1;        
      translatedText = MessageFormat.format(translatedText, argND);
      m_negativeListVectorForCur.addElement(translatedText);
	  translatedText = NegCur2;        
      translatedText = MessageFormat.format(translatedText, argND);
      m_negativeListVectorForCur.addElement(translatedText);
	  translatedText = NegCur3;        
      translatedText = MessageFormat.format(translatedText, argND);
      m_negativeListVectorForCur.addElement(translatedText);
	  translatedText = NegCur4;        
      translatedText = MessageFormat.format(translatedText, argND);
    
      m_negativeListVectorForCur.addElement(translatedText);
	  translatedText = NegCur5;        
      translatedText = MessageFormat.format(translatedText, argND);
      m_negativeListVectorForCur.addElement(translatedText);
	  translatedText = NegCur6;        
      translatedText = MessageFormat.format(translatedText, argND);
      m_negativeListVectorForCur.addElement(translatedText);
	  translatedText = NegCur7;        
      translatedText = MessageFormat.format(translatedText, argND);
      m_negativeListVectorForCur.addElement(translatedText);
      	
	  m_negativeList.setListData(m_negativeListVectorForCur);	  

      if (m_sentPropertyChangeEvent)
	  {
		// Fires with the decoded bare symbol, for example "$" for both entry 0 and entry 1.
		firePropertyChange(PROPERTY_DOLLAR_SIGN, oldValue, argND[0]);
	  }	 
	} else if (e.getSource() == m_customInsert)
	{
		// The chosen character is inserted at the caret of the pattern field; the order of the
		// cases follows the items built in _initialize.
		int offset = m_customTypeTextField.getCaretPosition();
		String insertString = null;
		switch (m_customInsert.getSelectedIndex()) {
		case 0:
			insertString = ",";
			break;
		case 1:
			insertString = ".";
			break;
		case 2:
			insertString = "$";
			break;
		case 3:
			insertString = "0";
			break;
		case 4:
			insertString = "9";
			break;
		case 5:
			insertString = "D";
			break;
		case 6:
			insertString = "S";
			break;
		case 7:
			insertString = "G";
			break;
		case 8:
			insertString = "C";
			break;
		case 9:
			insertString = "L";
			break;
		case 10:
			insertString = "U";
			break;
		}
		// Any failure while inserting into the document is silently ignored and the field is left
		// as it was.
		try {
			m_customTypeTextField.getDocument().insertString(offset, insertString, null);
		} catch (Exception insertException) 
		{
		}
	} else if (e.getSource() == m_customAddButton)
	{
		if (m_customTypeTextField.getText() != null)
		{
			ViewFormat tmp = new ViewFormat();	
			// The text is checked with type code 1 before it is stored; an invalid pattern shows
			// the NumberFormatError message and puts focus back in the field.
			boolean valid = tmp.validateFormatString(m_customTypeTextField.getText(), 1);
			if (!valid)
			{
				displayErrorMessage("NumberFormatError");
				m_customTypeTextField.requestFocus();
				return;
			}
			// The pattern is appended even if the same text is already in the list, and the new
			// last row is selected, which fires PROPERTY_CUSTOM_TYPE_CHANGE through valueChanged.
			m_customTypeVector.addElement(m_customTypeTextField.getText());
     		m_customTypeList.setListData(m_customTypeVector);
			m_customTypeList.setSelectedIndex(m_customTypeVector.size()-1);			
		}
	} else if (e.getSource() == m_customDeleteButton)
	{
		if (m_customTypeList.getSelectedIndex() > -1) 
		{
    		int index = m_customTypeList.getSelectedIndex();
    	
    		m_customTypeVector.removeElementAt(m_customTypeList.getSelectedIndex());
    		m_customTypeList.setListData(m_customTypeVector);
    		// After a delete the same index is selected again, or the one before it at the end:
    		// deleting row 2 of three leaves two rows and selects row 1; deleting the only row
    		// leaves nothing selected.
    		if (index < m_customTypeVector.size()) 
			{
    			m_customTypeList.setSelectedIndex(index);
    		} else if (index > 0) 
			{
    			m_customTypeList.setSelectedIndex(index-1);
    		}
  		}
	}
  }
  
  // start ListSelectioinListener implementation
  public void valueChanged(ListSelectionEvent e)
  {    
	if (e.getSource() == m_customTypeList)
	{
      // Only an actual selection is reported; clearing the selection (index -1) fires nothing.
      if (m_customTypeList.getSelectedIndex() > -1)
      {
		if (m_sentPropertyChangeEvent)
		{
          firePropertyChange(PROPERTY_CUSTOM_TYPE_CHANGE, null,
                           m_customTypeList.getSelectedValue());
		}
      }
	}
  }
    
  // start HelpContext implementation
  /**
   * set the setHelpEnabled property
   * @param bValue
   */  
  public void setHelpEnabled(boolean bValue)
  {
    m_bHelpEnabled = bValue;
  }
     
  /**
   * get the helpEnabled property
   * @return boolean - helpEnabled property
   */
  public boolean isHelpEnabled()
  {
    return m_bHelpEnabled;
  }

  /**
   * Sets the custom format used for Default number format type.
   * The default custom format is used for the default number format
   * type, which is a number with currency symbol.
   * @param format 
   */
  public void setDefaultFormat(String format)
  {
	 // Marks the format as chosen by the caller so the renderer no longer replaces it with the
	 // locale-based pattern.
	 m_defaultFormatSet = true;
	 m_defaultFormat = format;
  }
  
  /**
   * Gets the custom format used for Default number format type.
   * @return Format used for default case.
   */
  public String getDefaultFormat()
  {
    return m_defaultFormat;
  }

  /**
   * Get the format type currently selected in the category list box
   * @return the format type (none, default, number, currency, percent, or custom)
   */
  public int getFormatType()
  {
	// The category rows map one-to-one onto the NUMBER_FORMAT_TYPE constants; no selection (-1)
	// falls through to NONE.
	switch (m_typeList.getSelectedIndex())
	{
	case 0:
		return NUMBER_FORMAT_TYPE_NONE;
	case 1:
		return NUMBER_FORMAT_TYPE_DEFAULT;
	case 2:
		return NUMBER_FORMAT_TYPE_NUMBER;
	case 3:    
	  return NUMBER_FORMAT_TYPE_CURRENCY;
	case 4:
	  return NUMBER_FORMAT_TYPE_PERCENT;
	case 5:
	  return NUMBER_FORMAT_TYPE_CUSTOM;
	}

	return NUMBER_FORMAT_TYPE_NONE;
  }

  /**
   * Sets the type of format that this panel represents.
   * @param formatType One of permitted format type values.
   */
  public void setFormatType(int formatType)
  {
	// Unknown values select None, the same as NUMBER_FORMAT_TYPE_NONE.
	switch (formatType)
	{
	case NUMBER_FORMAT_TYPE_NONE:
		m_typeList.setSelectedIndex(0);
		break;
	case NUMBER_FORMAT_TYPE_DEFAULT:
		m_typeList.setSelectedIndex(1);
		break;
	case NUMBER_FORMAT_TYPE_NUMBER:
		m_typeList.setSelectedIndex(2);
		break;
	case NUMBER_FORMAT_TYPE_CURRENCY:    
	  m_typeList.setSelectedIndex(3);
		break;
	case NUMBER_FORMAT_TYPE_PERCENT:
	  m_typeList.setSelectedIndex(4);
		break;
	case NUMBER_FORMAT_TYPE_CUSTOM:
	  m_typeList.setSelectedIndex(5);
		break;
	  default:
	  m_typeList.setSelectedIndex(0);
	}
  }

	/**
	 * Get the number of decimal places displayed.
	 * @see #setDecimalPlaces
	 * @return the decimal places used.
	 */
  public int getDecimalPlaces()
	{
		return m_decimalSpinBox.getIntValue();
	}

	/**
	 * Sets the number of decimal places that is displayed.
	 * @param value (possible values are 0 to 50 inclusive) specifying the number
	 * of decimal places to display.
	 */
	public void setDecimalPlaces(int value)
	{
		// Values outside 0 to 50 depend on how NumericSpinBox handles them.
		m_decimalSpinBox.setIntValue(value);
	}	

	/**
	 * Returns whether or not to show the thousand separator.
	 * @return boolean is show the thousand separator.
	 */
	public boolean isShowThousandSeparator()
	{
		return m_use1000Seperator;
	}

	/**
	 * Sets whether to show the thousand separator.
	 * @param show If true, use the appropriate thousand separator.
	 */
	public void setShowThousandSeparator(boolean show)
	{
		m_use1000Seperator = show;
		// The shared checkbox is updated only while Number is selected; otherwise the stored value
		// is applied when the Number view is next shown.
		if (getFormatType() == 2)
		{
			m_use1000SeperatorCheckBox.setSelected(show);
		}
	}	  

	/**
	 * Returns whether or not to show the currency symbol.
	 * @return boolean is show the currency symbol.
	 */
	public boolean isShowCurrencySymbol()
	{
		return m_useCurrencySymbol;
	}

	/**
	 * Sets whether to show the currency symbol.
	 * @param show If true, use the appropriate currency symbol.
	 */
	public void setShowCurrencySymbol(boolean show)
	{
		m_useCurrencySymbol = show;
		// The shared checkbox is updated only while Currency is selected, where it means the
		// currency symbol.
		if (getFormatType() == 3)
		{
			m_use1000SeperatorCheckBox.setSelected(show);
		}
	}
  
  /**
	 * add a currency symbol to the list that is displayed
	 * when using the currency format type.
	 * @param sign the currency symbol
	 */
  public void addDollarSign(String sign)
	{
		// Added items come after the sixteen built-in entries, so their index is at least 10 and
		// their text is used as the symbol.
		m_dollarSignComboBox.addItem(sign);
	}

	/**
	 * remove a currency symbol from the list
	 * @param sign the selected currency symbol to be removed
	 *
	 * @see #getDollarSign
	 * @see #setDollarSign
	 */
  public void removeDollarSign(String sign)
	{
		m_dollarSignComboBox.removeItem(sign);
	}

	/**
	 * get the currency sign used in showing the number
	 * in the Grid
	 * @return the currency symbol
	 */
	public String getDollarSign()
	{
		String cs = null;
	
		// Same decoding as apply but without head or tail: indexes 0 and 1 both give "$", and for
		// index 10 and above the item text is returned as it is.
		if (m_dollarSignComboBox.getSelectedIndex() < 10)
		{
			switch(m_dollarSignComboBox.getSelectedIndex())
			{
				case 0:
				case 1:
					cs = Dollar;
					break;
				case 2:
					cs = Pound;
					break;
				case 3:
				case 4:
					cs = Intl;
					break;
				case 5:
					cs = Yen;
					break;
				case 6:
					cs = Frank;
					break;
				case 7:
				case 8:
					cs = Euro;
					break;
				case 9:
					cs = DMark;
					break;
			}
		} else
		{
			// user-defined dollar sign
			cs = (String)m_dollarSignComboBox.getSelectedItem();
		}

		  return cs;
	}

	/**
	 * set the currency sign that is used in showing the
	 * number in the Grid
	 * @param dollarSign the currency sign used
	 * @see #addDollarSign
	 * @see #removeDollarSign
	 * @see #getDollarSign
	 */
	public void setDollarSign(String dollarSign)
  {
    // The argument must equal a combo entry, such as "$ ($123)" or "USD", because a non-editable
    // combo box does not select items it does not contain.
    m_dollarSignComboBox.setSelectedItem(dollarSign);
	}

	/**
	 * check if the scale is checked
	 * @return boolean scale is checked or not
	 */
  public boolean isScale()
	{
		return m_scaleCheckBox.isSelected();
	}

	/**
	 * set the scale that is used in showing the
	 * number in the Grid
	 * @param scale is used in showing the number in grid
	 */
  public void setScale(boolean scale)
	{
		m_scaleCheckBox.setSelected(scale);
	}

	/**
	 * set the scale factor that is used in showing the
	 * number in the Grid
	 * @param factor the scale factor that is used in showing the
	 * number in the Grid
	 */
  public void setScaleFactor(int factor)
	{	
		// The factor is used as the combo index, 0 none through 5 quadrillions.
		m_scaleComboBox.setSelectedIndex(factor);
	}


	/**
	 * check if the scale mark is checked
	 * @return boolean scale mark is checked or not
	 */
  public boolean isShowScaleMark()
	{
		return m_defaultScaleMarkCheckBox.isSelected();
	}

	/**
	 * set the scale mark that is used in showing the
	 * number in the Grid
	 * @param show the default scale mark
	 */
	public void setShowScaleMark(boolean show)
	{
		m_defaultScaleMarkCheckBox.setSelected(show);
	}

  /**
  * Retrieve the ViewFormat object used by the NumberFormatPanel.
  * @return The ViewFormat used by the panel.
  */
  public ViewFormat getViewFormat()
  {
    return m_viewFormat;
  }

  /**
  * Set the ViewFormat used by the NumberFormatPanel.
  * @param viewFormat The new viewFormat. <br>
   * Notes: If the input ViewFormat is null, the panel
   * selects the Number type.
  */
  public void setViewFormat(ViewFormat viewFormat)
  {
    m_viewFormat = viewFormat;
	//disable property change event sent
	m_sentPropertyChangeEvent = false;
	_init(viewFormat);
	//enable property change event sent
	m_sentPropertyChangeEvent = true; 
  }
      
  /**
   * return currently selected scale factor in the Grid
   * @return the scale factor that is used currently in showing the
   * number in the Grid
   */
	public int getScaleFactor()
	{
		// Returns the scale combo index for 0 to 5 and 0 when nothing is selected.
		switch(m_scaleComboBox.getSelectedIndex())
		{
			case 0:
				return 0;
			case 1:
				return 1;
			case 2:				
				return 2;
			case 3:        
			  return 3;
			case 4:
			  return 4;
			case 5:
			  return 5;
		}

		return 0;
	}

  /**
   * return the selected negative format option
   * @return the negative format option that is used currently in showing the
   * number in the Grid
   */
  public int getNegativeFormat()
  {
	// Removes the red offset of the current view; for example, currency row 10 with red index 8
	// gives format 2.
	if (m_negativeList.getSelectedIndex() >= m_negativeListCellRenderer.getRedIndex())
	{
	  return (m_negativeList.getSelectedIndex() - m_negativeListCellRenderer.getRedIndex());
	}	
	return m_negativeList.getSelectedIndex();
  }
    
  /**
   * return if the negative number is in red color
   * @return if the negative number is in red color.
   */
  public boolean isNegativeRed()
  {
    // Red means the selected row lies in the second, red half of the current list.
    if (m_negativeList.getSelectedIndex() >= m_negativeListCellRenderer.getRedIndex())
	{
      return true;
	}
    return false;
  }

  /**
   *
   * @param red
   * set if the negative number is in red color
   */
  public void setNegativeRed(boolean red)
  {	
    m_negativeRed = red;        
    // the negative format chosen takes its red (or plain) variant
    int index = m_negativeList.getSelectedIndex();
    int redIndex = m_negativeListCellRenderer.getRedIndex();
    // Red index 0 means neither list view has been set up yet, so there is no plain or red half to
    // switch between.
    if (index >= 0 && redIndex > 0)
    {
      // The row is reduced to its plain type and moved to the chosen half: in Number mode row 4
      // gives type 1, which becomes row 4 again for red and row 1 for plain.
      int type = index % redIndex;
      m_negativeList.setSelectedIndex(type + (red ? redIndex : 0));
      // kept as the type the Number (or Currency) row selects again when it is painted
      if (redIndex == 3)
        setNumberNegativeType(type, red);
      else
        setCurrencyNegativeType(type, red);
    }
  }

  /**
   * set the number negative format type
   * @param type negative option for the number type
   * @param red whether the red variant of the option is used
   */
  public void setNumberNegativeType(int type, boolean red)
  {	
    // selected recently choosed negative type
    if (red)
	{
      // Stores a list index, so a red type is offset by the 3 plain rows of the Number list.
      m_numberNegativeType = type + 3;
	} else 
	{
      m_numberNegativeType = type;
    }
    // Recording it as the last reported type stops the renderer from firing a change when it next
    // paints this row as selected.
    m_oldSelectedNegativeType = m_numberNegativeType;
  }

  /**
   * set the currency negative format type
   * @param type negative option for the currency type
   */
  public void setCurrencyNegativeType(int type, boolean red)
  {	
    // selected recently choosed negative type
    if (red)
	{
      // Red currency types are offset by the 8 plain rows of the Currency list.
      m_currencyNegativeType = type + 8;
	} else
	{
      m_currencyNegativeType = type;
    }
    m_oldSelectedNegativeType = m_currencyNegativeType;
  }

  /**
   * 
   * @return the customized pattern string.
   */
  public String getCurrentCustomPatternString()
  {
	// With no custom pattern selected, the default format is returned instead.
	if (m_customTypeList.getSelectedValue() != null)
	{
	  return  (String)m_customTypeList.getSelectedValue();
	} else 
	{
	  return getDefaultFormat();
	}
  }
  
  protected char getGroupSeparator()
  {
	// m_viewFormat must not be null here; without a locale the US grouping separator is returned.
	if (m_viewFormat.getLocale() != null)
	{
		DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols(m_viewFormat.getLocale());
        return decimalFormatSymbols.getGroupingSeparator();
	} else
	{
		DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols(Locale.US);
        return decimalFormatSymbols.getGroupingSeparator();
	}
  }	
   
  protected void typeChanged(String eventType, int currentType)
  {		
	  // Fires only when the reported value differs from the last one and a previous value exists;
	  // for example, the first call of each kind only records its value, and a later move from 2
	  // to 3 fires PROPERTY_TYPE_CHANGE with 2 and 3.
	  if (eventType.equals("TypeChange"))
	  {
		if (m_oldSelectedType != currentType && m_oldSelectedType != -1)
		{			
			if (m_sentPropertyChangeEvent)
			{
				firePropertyChange(PROPERTY_TYPE_CHANGE, m_oldSelectedType, currentType);
			}
		}	
		m_oldSelectedType = currentType;
	  } else if (eventType.equals("NegativeNumberTypeChange"))
	  {
		if (m_oldSelectedNegativeType != currentType && m_oldSelectedNegativeType != -1)
		{     
			if (m_sentPropertyChangeEvent)
			{
				firePropertyChange(PROPERTY_NEGATIVENUMBER_TYPE_CHANGE, 
							   m_oldSelectedNegativeType, currentType);			
			}
		}			 
		m_oldSelectedNegativeType = currentType;
	}
  }

  /**
   * Draws every negative list row with one shared panel and label, setting colour, text and
   * accessible name for each row before it is painted.
   */
  static class NegativeListCellRenderer extends JPanel
                                         implements ListCellRenderer
  {	  
    private int m_redIndex;
    
    private JLabel m_label;
    
    private final NumberFormatPanel panel;
	  
    public NegativeListCellRenderer(NumberFormatPanel panel)
    {
      this.panel = panel;
      // With the starting red index of 0 every row counts as red until a view sets 3 or 8.
      m_redIndex = 0;  	  
      m_label = new JLabel();  	  
      setLayout(new BoxLayout(this, BoxLayout.X_AXIS));  	  
      add(m_label);
    }

    public void setRedIndex(int redIndex)
    {
      m_redIndex = redIndex;
    }

    public int getRedIndex()
    {
      return m_redIndex;
    }
        
	public Component getListCellRendererComponent(JList list, 
												  Object value, int index, 
												  boolean isSelected, 
												  boolean cellHasFocus)
    {      
      // Rows at or past the red index are drawn in red, whether selected or not.
      if (index >=  m_redIndex)
	  {
	    m_label.setForeground(Color.red);
	  } else 
	  {
        m_label.setForeground(list.getForeground());
      }	  

      if (isSelected)
	  {
		// Painting the selected row is how the negative choice is reported; typeChanged fires only
		// when the row differs from the last one reported.
		panel.typeChanged("NegativeNumberTypeChange", index);
        setBackground(list.getSelectionBackground());		 
        // Only plain rows take the selection foreground, so a selected red row stays red on the
        // selection background.
        if (index < m_redIndex)
        {
          m_label.setForeground(list.getSelectionForeground());
        }
      } else 
	  {
        setBackground(list.getBackground());
      }
      m_label.setText((String)value);
	  getAccessibleContext().setAccessibleName((String)value);
      return this;
    }
  }

  /**
   * Draws the category rows; when it paints the selected row it also rebuilds the panel's
   * right-hand side for that category, so switching views happens as part of painting.
   */
  static class TypeListCellRenderer extends JPanel implements ListCellRenderer
  {  
    private JLabel m_label;
    
    private final NumberFormatPanel panel;
	  
    public TypeListCellRenderer(NumberFormatPanel panel)
    {
      this.panel = panel;
      m_label = new JLabel();  	  
      setLayout(new BoxLayout(this, BoxLayout.X_AXIS)); 
      add(Box.createHorizontalStrut(2)); 
      add(m_label);
    }

	public Component getListCellRendererComponent(JList list, 
												  Object value, int index, 
												  boolean isSelected, 
												  boolean cellHasFocus)
    {      
	  // All of the view switching below runs only for the selected row; other rows are just given
	  // their colours and text.
	  if (isSelected)
      {
		// if none, switch to the none description
		if (panel.m_typeList.getSelectedIndex() == 0 ||
		    index == 0)
		{
		  // None clears the right side and shows only the None description; the empty label keeps
		  // the same top spacing as the other views.
		  panel.m_rightPanel.removeAll();
		  panel.m_rightPanel.add(new JLabel("   "));          
		  panel.m_descriptionLabel.setText(panel.rBundle.getString("Number Nono description"));          
		  panel.m_rightPanel.add(panel.m_nonePanel);		  
		  panel.m_customTypeLabel.setVisible(false);
		  panel.m_nonePanel.doLayout();		  
		  panel.typeChanged("TypeChange", 0);
		} else if (panel.m_typeList.getSelectedIndex() == 1 || index == 1)
		{
		  panel.m_rightPanel.removeAll();
		  panel.m_rightPanel.add(new JLabel("   "));
		  // Unless a default format was set, the currency format of the renderer's own locale
		  // decides: a non-empty positive prefix gives the head pattern, otherwise a non-empty
		  // suffix gives the tail pattern, and neither gives the head pattern.
		  if (!panel.m_defaultFormatSet)
		  {  
			DecimalFormat numFmt = 
			  (DecimalFormat)NumberFormat.getCurrencyInstance(getLocale());

			String prefix = numFmt.getPositivePrefix();
			prefix = prefix.trim();
			String suffix = numFmt.getPositiveSuffix();
			suffix = suffix.trim();
		 
			if (prefix != null && prefix.length() > 0)
			{
				panel.m_defaultFormat = HEAD_CURR_DEFAULT_STR;
			} else if (suffix != null && suffix.length() > 0) 
			{
		        panel.m_defaultFormat = TAIL_CURR_DEFAULT_STR;
			} else 
			{		 
				panel.m_defaultFormat = HEAD_CURR_DEFAULT_STR; 
			}
		  }
		  // The Default description ends with the pattern in double quotes so the user sees which
		  // pattern will be used.
		  panel.m_descriptionLabel.setText(panel.rBundle.getString("Number Default description") + 
											  "\"" + panel.m_defaultFormat + "\"");
		  panel.m_rightPanel.add(panel.m_nonePanel);
		  panel.m_customTypeLabel.setVisible(false);
		  panel.m_nonePanel.doLayout();
		  panel.typeChanged("TypeChange", 1);
		} else if (index == 2)
	    { 
          panel.m_rightPanel.removeAll();
		  panel.m_rightPanel.add(new JLabel("   "));
		  
          String translatedText; 
          
          // The separator label is rebuilt with the grouping separator of the ViewFormat's locale
          // (US when there is none), because in Currency mode the same checkbox carries the
          // currency-symbol text.
          translatedText = panel.rBundle.getString("Separator");
				DecimalFormatSymbols decimalFormatSymbols = null;
				if (panel.m_viewFormat != null && panel.m_viewFormat.getLocale() != null)
				{
					decimalFormatSymbols = new DecimalFormatSymbols(panel.m_viewFormat.getLocale());
				} else
				{
					decimalFormatSymbols = new DecimalFormatSymbols(Locale.US);
				}
        translatedText = translatedText + "(" + decimalFormatSymbols.getGroupingSeparator() + ") ";          
          panel.m_use1000SeperatorCheckBox.setText(StringUtils.stripMnemonic(translatedText));
		  panel.m_use1000SeperatorCheckBox.setMnemonic(StringUtils.getMnemonicKeyCode(translatedText));
          int width = getToolkit().getFontMetrics(panel.m_use1000SeperatorCheckBox.getFont()).
                                       stringWidth(panel.m_use1000SeperatorCheckBox.getText());
          panel.m_use1000SeperatorCheckBox.setPreferredSize(new Dimension(width + 22, 22));
          panel.m_use1000SeperatorCheckBox.setMinimumSize(panel.m_use1000SeperatorCheckBox.getPreferredSize());
          panel.m_use1000SeperatorCheckBox.setMaximumSize(panel.m_use1000SeperatorCheckBox.getPreferredSize());
          panel.m_use1000SeperatorCheckBox.setVisible(true);          
		  panel.m_customTypeLabel.setVisible(false);
          // In Number mode the symbol combo box is hidden, which actionPerformed uses to treat the
          // shared checkbox as the thousand separator switch.
          panel.m_dollarSignComboBox.setVisible(false);
          panel.m_scaleCheckBox.setVisible(true);
          panel.m_scaleComboBox.setVisible(true);
          panel.m_defaultScaleMarkCheckBox.setVisible(true);
          panel.m_negativeLabel.setVisible(true);		  
          // Shows the six number patterns with red index 3 and selects the remembered Number type
          // again, so leaving and returning to Number keeps the negative choice.
          panel.m_negativeList.setListData(panel.m_negativeListVector);
		  panel.m_negativeListCellRenderer.setRedIndex(3);	
          panel.m_negativeList.setSelectedIndex(panel.m_numberNegativeType);   
		  panel.m_scrollPane.setVisible(true);
          panel.m_negativeList.setVisible(true);
          
          // The checkbox is restored from the stored thousand separator choice, not from its state
          // in the other view.
          panel.m_use1000SeperatorCheckBox.setSelected(panel.m_use1000Seperator);
          
          panel.m_rightPanel.add(panel.m_numberPanel);                    
          panel.m_numberPanel.doLayout();

		  panel.typeChanged("TypeChange", 2);

		  panel.m_scrollPane.revalidate();
		} else if (index == 3)
        {		
          panel.m_rightPanel.removeAll();
		  panel.m_rightPanel.add(new JLabel("   "));
          
          // The shared checkbox is relabelled as the currency symbol switch and sized to its new
          // text plus 22 pixels.
          panel.m_use1000SeperatorCheckBox.setText(StringUtils.stripMnemonic(panel.rBundle.getString("Use currency symbol")));
		  panel.m_use1000SeperatorCheckBox.setMnemonic(StringUtils.getMnemonicKeyCode(panel.rBundle.getString("Use currency symbol")));
          int width = getToolkit().getFontMetrics(panel.m_use1000SeperatorCheckBox.getFont()).
                                       stringWidth(panel.m_use1000SeperatorCheckBox.getText());
          panel.m_use1000SeperatorCheckBox.setPreferredSize(new Dimension(width + 22, 22));
          panel.m_use1000SeperatorCheckBox.setMinimumSize(panel.m_use1000SeperatorCheckBox.getPreferredSize());
          panel.m_use1000SeperatorCheckBox.setMaximumSize(panel.m_use1000SeperatorCheckBox.getPreferredSize());
          
          panel.m_dollarSignComboBox.setVisible(true);										
		  panel.m_customTypeLabel.setVisible(false);
          panel.m_use1000SeperatorCheckBox.setVisible(true);
          panel.m_scaleCheckBox.setVisible(true);
          panel.m_scaleComboBox.setVisible(true);
          panel.m_defaultScaleMarkCheckBox.setVisible(true);          
          panel.m_negativeLabel.setVisible(true);
          
		  panel.m_negativeList.setVisible(true);
          // Shows the sixteen currency patterns with red index 8 and selects the remembered
          // Currency type again.
          panel.m_negativeList.setListData(panel.m_negativeListVectorForCur);
		  panel.m_negativeListCellRenderer.setRedIndex(8);	
          panel.m_negativeList.setSelectedIndex(panel.m_currencyNegativeType);  
		  panel.m_negativeList.repaint(); 
		  
		  panel.m_scrollPane.setVisible(true);    
          
          // The checkbox is restored from the stored currency symbol choice.
          panel.m_use1000SeperatorCheckBox.setSelected(panel.m_useCurrencySymbol);
          panel.m_rightPanel.add(panel.m_numberPanel);                    
          panel.m_numberPanel.doLayout();

		  panel.typeChanged("TypeChange", 3);

		  panel.m_scrollPane.revalidate();
		} else if (index == 4)
        {		
          // Percent reuses the number view but hides everything except the decimal places row.
          panel.m_rightPanel.removeAll();
		  panel.m_rightPanel.add(new JLabel("   "));
		  
          panel.m_dollarSignComboBox.setVisible(false);										
		  panel.m_customTypeLabel.setVisible(false);
          panel.m_use1000SeperatorCheckBox.setVisible(false);
          panel.m_scaleCheckBox.setVisible(false);
          panel.m_scaleComboBox.setVisible(false);
          panel.m_defaultScaleMarkCheckBox.setVisible(false);
          panel.m_negativeLabel.setVisible(false); 
          panel.m_negativeList.setVisible(false);
		  panel.m_scrollPane.setVisible(false);
          
          panel.m_rightPanel.add(panel.m_numberPanel);                    
          panel.m_numberPanel.doLayout();

		  panel.typeChanged("TypeChange", 4);
	    } else if (index == 5)
		{ 
		  // Custom replaces the right side with the custom pattern panel, without the empty top
		  // label used by the other views.
		  panel.m_customTypeLabel.setVisible(true);
	      panel.m_rightPanel.removeAll();
		  panel.m_rightPanel.add(panel.m_customPanel);		  
          panel.m_customPanel.doLayout();		        

		  panel.typeChanged("TypeChange", 5);

		  panel.m_rightPanel.validate();
		}
		
		// Lays out, repaints and validates the right side after its children were replaced, so the
		// new view appears at once.
		panel.m_rightPanel.doLayout();
		panel.m_rightPanel.repaint();
		panel.m_rightPanel.validate();
        m_label.setForeground(list.getSelectionForeground());
        setBackground(list.getSelectionBackground());
		
      } else 
	  {
        m_label.setForeground(list.getForeground());
        setBackground(list.getBackground());
	  }
	  
      // Sets the row text; the None and Default rows get their full descriptions as accessible
      // names so screen readers announce what the category does.
      m_label.setText((String)value);
	  if (index == 0)
	  {
		  getAccessibleContext().setAccessibleName(
			  panel.rBundle.getString("Number Nono description"));
	  } else if(index == 1)
	  {
		  getAccessibleContext().setAccessibleName(
			  panel.rBundle.getString("Number Default description") + 
			  "\"" + panel.m_defaultFormat + "\"");
	  } else
	  {
		  getAccessibleContext().setAccessibleName((String)value);
	  }
      return this;
    }   
  }

  	// maps the current positive currency format to the matching
  	// format with the symbol at the head or at the tail
  	protected int getPositiveFormat(ViewFormat viewFormat, 
										boolean head)
	{
		// Converts the current positive currency format to the matching one with the symbol before
		// (head) or after (tail) the number; a format missing from the table gives 1 for tail and
		// 0 for head.
		int position = 1; 

		// Tail mapping examples: 0 gives 1, 2 gives 3, 4 gives 6, 5 gives 8 and 10 gives 9, while
		// 1, 3, 6, 7, 8, 9 and 11 are already tail formats and stay as they are.
		if (!head)
		{
			int oldPos = viewFormat.getPosCurFmt();
			switch (oldPos)
			{
				case 0:					
					position = 1;
					break;
				case 1:
				case 3:
				case 6:
				case 7:
				case 8:
				case 9:
				case 11:
					position = oldPos;
					break;
				case 2:
					position = 3;
					break;
				case 4:
					position = 6;
					break;
				case 5:
					position = 8;
					break;
				case 10:
					position = 9;
					break;
			}
		} else if (head)			
		{
			// Head mapping examples: 1 gives 0, 3 gives 2, 6 gives 4, 8 gives 5, and 7, 9 and 11
			// all give 10, while 0, 2, 4, 5 and 10 are already head formats and stay as they are.
			position = 0; 
			int oldPos = viewFormat.getPosCurFmt();
			switch (oldPos)
			{
				case 0:
				case 2:
				case 4:
				case 5:
				case 10:
					position = oldPos;
					break;
				case 1:
					position = 0;
					break;
				case 3:
					position = 2;
					break;
				case 6:
					position = 4;
					break;
				case 7:
				case 9:
				case 11:
					position = 10;
					break;
				case 8:
					position = 5;
					break;
			}
		}

		return position;
	}

	protected boolean setCurrencyIndex(ViewFormat viewFormat, String currSym)
	{		
		// Dollar, international and euro symbols have both a head and a tail entry, so the
		// positive format decides which one is selected; the other known symbols have only one
		// entry.
		if (currSym.equals(Dollar) || currSym.equals(Intl) ||
			currSym.equals(Euro))			
		{
			boolean head = false;
			// Positive formats 0, 2, 4, 5 and 10 put the symbol first, the same set
			// getPositiveFormat keeps for head.
			switch (viewFormat.getPosCurFmt())
			{
				case 0:
				case 2:
				case 4:
				case 5:
				case 10:
					head = true;
					break;
			}
			if (currSym.equals(Dollar))
			{
				if (head)
				{
					m_dollarSignComboBox.setSelectedItem(DollarSign0);
				} else
				{
					m_dollarSignComboBox.setSelectedItem(DollarSign00);
				}	
			} else if (currSym.equals(Intl))
			{
				if (head)
				{
					m_dollarSignComboBox.setSelectedItem(DollarSign2);
				} else
				{
					m_dollarSignComboBox.setSelectedItem(DollarSign22);
				}	      											
			} else if (currSym.equals(Euro))
			{
				if (head)
				{
					m_dollarSignComboBox.setSelectedItem(DollarSign5);
				} else
				{
					m_dollarSignComboBox.setSelectedItem(DollarSign55);
				}	      											
			}	      											
			
		} else if (currSym.equals(Pound))
		{	      											
			m_dollarSignComboBox.setSelectedItem(DollarSign1);	      											
		} else if (currSym.equals(Yen))
		{
			m_dollarSignComboBox.setSelectedItem(DollarSign3);
		} else if (currSym.equals(Frank))
		{
			m_dollarSignComboBox.setSelectedItem(DollarSign4);
		} else if (currSym.equals(DMark))
		{
			m_dollarSignComboBox.setSelectedItem(DollarSign6);
		} else
		{
			// False tells the caller the symbol is not predefined, so it must add the symbol as a
			// new combo entry itself.
			return false;
		}
		return true;
	}

	private void displayErrorMessage(String strMessage)
	{
		// The message text comes from rBundle under the given key; the dialog uses a stop icon and
		// m_applicationName as its title.
		String strError = rBundle.getString(strMessage);

		JOptionPane pane = new JOptionPane(
			strError,
			JOptionPane.ERROR_MESSAGE,
			JOptionPane.DEFAULT_OPTION,
			new ImageIcon(ImageUtils.getImageResource(NumberFormatPanel.class, "images/stop.gif")));

		// The dialog from createDialog is modal, so show blocks until the user closes the message.
		JDialog tmpDialog = pane.createDialog(this, m_applicationName);
		tmpDialog.show();
	}
}

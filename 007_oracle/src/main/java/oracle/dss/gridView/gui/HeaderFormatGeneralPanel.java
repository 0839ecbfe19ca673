/*
 * Builds a Swing form for editing the look of grid headers: a format name, an optional chooser for
 * the dimension whose headers are formatted, a background colour, and an outline plus four side
 * borders, each with a width/style combo and a colour choice. The constructor loads the resource
 * bundle through setLocale, lays out the rows, then runs _init with _flag cleared, which fills the
 * dimension list from the grid's data access and copies the style's colours, widths and border
 * styles into the controls. After that the panel listens to its own controls and re-fires each
 * edit as a bound property change. It also keeps the outline and the four sides in step: an
 * outline choice is copied to every side, and a side that departs from it blanks the outline.
 * apply writes the controls back into a ViewStyle and touches only values that differ.
 */
package oracle.dss.gridView.gui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

import oracle.bali.ewt.chooser.color.ColorChoice;
import oracle.bali.share.nls.StringUtils;
import oracle.dss.dataView.ColumnComponentHandle;
import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.EdgeComponentHandle;
import oracle.dss.dataView.PageItemComponentHandle;
import oracle.dss.dataView.RowComponentHandle;
import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.gridView.UIGridView;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataDirector;
import oracle.dss.util.ErrorHandler;
import oracle.dss.util.gui.FontButton;
import oracle.dss.util.help.HelpContext;

/**
 * This class is used to obtain information about general formatting of the
 * grid view object headers.
 */
public class HeaderFormatGeneralPanel extends JPanel implements ItemListener, PropertyChangeListener, HelpContext {

    /**
     * Stays null until setLocale runs, and every label, border title and the preferred size read
     * their text from it, so both constructors call setLocale before _initialize.
     */
    private ResourceBundle rBundle = null;
    /**
     * Package-visible flag read by the resize listener in _initialize; it lets the background
     * colour choice ask for focus once, on the first resize, and is then cleared.
     */
    boolean         isSetFocus = true;
    /**
     * Only stored by setApplicationName and returned by getApplicationName; nothing else in this
     * class reads it.
     */
    private String  m_applicationName;
    private JLabel m_formatNameLabel;
    private JTextField m_formatNameTextField;
    ColorChoice             m_backgroundColorChoice;          // cell background
                                                              // color
    private JLabel m_dimensionLabel;
    private JComboBox m_dimensionComboBox;
    private ColorChoice             m_outlineColorChoice;
    /**
     * Width combo for the outline; its index space is shared with the four side combos: 0 is no
     * line, 1 to 4 are plain line widths, 5 to 9 stand for border styles 3, 2, 4, 5 and 6, and -1
     * means the sides differ.
     */
    private LineWidthIncludingNoneForHeader             m_outlineWidth;
    private JLabel m_outlineLabel;
    private ColorChoice             m_leftColorChoice;
    private LineWidthIncludingNoneForHeader             m_leftWidth;
    private JLabel m_leftLabel;
    private ColorChoice             m_rightColorChoice;
    private LineWidthIncludingNoneForHeader             m_rightWidth;
    private JLabel m_rightLabel;
    private ColorChoice             m_topColorChoice;
    private LineWidthIncludingNoneForHeader             m_topWidth;
    private JLabel m_topLabel;
    private ColorChoice             m_bottomColorChoice;
    private LineWidthIncludingNoneForHeader             m_bottomWidth;
    private JLabel m_bottomLabel;
    private JLabel m_backgroundColorLabel;
    private JLabel m_dataBarColorLabel;
    private JPanel m_backgroundPanel;
    private JPanel m_bordersPanel;
    private JPanel m_dimensionPanel;
    /**
     * Last width reported for each combo; itemStateChanged compares against these so that a
     * repeated event for the same selection fires no property change, and they stay 0 through
     * _init because _flag blocks the listener then.
     */
    private int     oldOutlineWidth;
    private int     oldLeftLineWidth;
    private int     oldRightLineWidth;
    private int     oldTopLineWidth;
    private int     oldBottomLineWidth;
    /**
     * Set when _init finds a side whose border style is not 0 or 2 to 6, or when the user picks a
     * new width; apply forces border style 1 only on a side whose flag is set and whose index is 1
     * to 4.
     */
    private boolean m_outlineWidthChanged = false;
    private boolean m_leftLineWidthChanged = false; 
    private boolean m_rightLineWidthChanged = false; 
    private boolean m_topLineWidthChanged = false; 
    private boolean m_bottomLineWidthChanged = false; 
    /**
     * True unless the three-argument constructor passes false; it decides only whether the
     * dimension row is added to the panel, because the combo is built and filled either way.
     */
    private boolean m_bHeaderControlVisible = true;
    private UIGridView m_gridView;
    /**
     * Holds the long dimension names at the same positions as the entries of m_dimensionComboBox,
     * so a combo index read from getSelectedIndex picks the matching long name here.
     */
    private Vector  m_dimensionVector = new Vector();
    /**
     * Cleared by _initialize around the call to _init so that the item events raised while
     * controls are preset are ignored by itemStateChanged.
     */
    private boolean _flag             = true;
    private ViewStyle m_gridViewStyle   = null;
    /**
     * Locale handed to each width combo; setLocale replaces null with the default locale here, so
     * it is never null once a constructor has run.
     */
    private Locale m_locale = null;

    /**
     * Only stored and returned by the help accessors.
     */
    protected boolean   m_bHelpEnabled;
    protected ErrorHandler m_eh = null;
    protected String    m_strHelpContextID;

    /**
     * Names used with firePropertyChange; a listener added to this panel receives one of them
     * whenever the matching control changes after construction.
     */
    public static final String PROPERTY_BACKGROUND_COLOR = "BackgroundColor";
    public static final String PROPERTY_HEADER_DIMENSION = "HeaderDimension";
    public static final String PROPERTY_OUTLINE_WIDTH         = "OutLineWidth";
    public static final String PROPERTY_OUTLINE_COLOR      = "OutlineColor";
    public static final String PROPERTY_LEFT_LINE_WIDTH      = "LeftLineWidth";
    public static final String PROPERTY_LEFT_LINE_COLOR      = "LeftLineColor";
    public static final String PROPERTY_TOP_LINE_WIDTH      = "TopLineWidth";
    public static final String PROPERTY_TOP_LINE_COLOR      = "TopLineColor";
    public static final String PROPERTY_RIGHT_LINE_WIDTH      = "RightLineWidth";
    public static final String PROPERTY_RIGHT_LINE_COLOR      = "RightLineColor";
    public static final String PROPERTY_BOTTOM_LINE_WIDTH      = "BottomLineWidth";    
    public static final String PROPERTY_BOTTOM_LINE_COLOR      = "BottomLineColor";    

    /**
     * Create the HeaderFormatGeneralPanel.
     * @param gridViewStyle the grid view style
     * @param gridView the grid view
     */
    public HeaderFormatGeneralPanel(ViewStyle gridViewStyle, UIGridView gridView) {
        super();
        // The grid view must be stored before _initialize, because _init reads its model, view
        // type and selected object.
        m_gridView = gridView;
        // A null locale takes the branch of updateResourceBundle that loads the bundle without
        // relabelling, which is required here since the labels do not exist yet.
        setLocale(null);
        _initialize(gridViewStyle);
    }
        /**
     * Create the HeaderFormatGeneralPanel.
     * @param gridViewStyle the grid view style
     * @param gridView the grid view
     * @param isDefault indicates if it is used for default style
     */
    public HeaderFormatGeneralPanel(ViewStyle gridViewStyle, UIGridView gridView, boolean isDefault) {
        super();
        m_gridView = gridView;
        // With false, the "Format headers for" row is left out of the layout, while
        // getSelectedDimension still works on the hidden combo.
        m_bHeaderControlVisible = isDefault;
        setLocale(null);
        _initialize(gridViewStyle);
    }



    /**
     * Set the ErrorHandler for handling errors.
     * 
     * @see #getErrorHandler
     * @param eh the error handler.
     */
    public void setErrorHandler(ErrorHandler eh) {
        // Only stored and returned by getErrorHandler; no method shown here reports through it.
        m_eh = eh;
    }

    /**
     * Return the current ErrorHandler, or null if no such ErrorHandler exists.
     * 
     * @see #setErrorHandler
     */
    public ErrorHandler getErrorHandler() {
        return m_eh;
    }

    /**
     * Builds every control, fixes its size, assembles the vertical stack of rows, registers the
     * panel as listener, and presets the controls from the style; it must run after rBundle and
     * m_locale are set.
     */
    private void _initialize(ViewStyle gridViewStyle) {
        m_gridViewStyle    = gridViewStyle;
        // A vertical BoxLayout respects each child's maximum size, which is why every row below
        // pins its minimum, preferred and maximum size to the same value.
        this.setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
        this.setBorder(new EmptyBorder(10, 10, 10, 10));
        JPanel formatNamePanel = new JPanel();
        formatNamePanel.setLayout(new BoxLayout(formatNamePanel, BoxLayout.X_AXIS));
        // Asking for the full screen width with a fixed height of 22 lets the row stretch as wide
        // as the panel allows while its height can never grow or shrink.
        formatNamePanel.setPreferredSize(new Dimension(getToolkit().getScreenSize().width, 22));
        formatNamePanel.setMinimumSize(formatNamePanel.getPreferredSize());
        formatNamePanel.setMaximumSize(formatNamePanel.getPreferredSize());

        /*****************************************************
         * Format Header Panel
         ******************************************************/
        String temp = rBundle.getString("Format name"); //NLSU$
        m_formatNameTextField = new JTextField();


        m_formatNameLabel = new JLabel(StringUtils.stripMnemonic(temp));
        m_formatNameLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(temp));
        m_formatNameLabel.setLabelFor(m_formatNameTextField);

        formatNamePanel.add(m_formatNameLabel);
        formatNamePanel.add(Box.createHorizontalStrut(5));
        formatNamePanel.add(m_formatNameTextField);

        // Row for the dimension chooser, kept in a field because it is added to the panel only
        // when m_bHeaderControlVisible is true.
        m_dimensionPanel = new JPanel();
        m_dimensionPanel.setLayout(new BoxLayout(m_dimensionPanel, BoxLayout.X_AXIS));
        m_dimensionPanel.setPreferredSize(new Dimension(getToolkit().getScreenSize().width, 26));
        m_dimensionPanel.setMinimumSize(m_dimensionPanel.getPreferredSize());
        m_dimensionPanel.setMaximumSize(m_dimensionPanel.getPreferredSize());

        temp = rBundle.getString("Format headers for"); //NLSU$

        m_dimensionComboBox = new JComboBox();
        m_dimensionLabel = new JLabel(StringUtils.stripMnemonic(temp));
        m_dimensionLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(temp));
        m_dimensionLabel.setLabelFor(m_dimensionComboBox);

        // Both labels get the wider of the two measured text widths so the text field and the
        // combo start at the same x; for example widths of 80 and 110 pixels give both labels 110.
        int formatWidth = getToolkit().getFontMetrics(m_formatNameLabel.getFont()).stringWidth(m_formatNameLabel.getText());
        int dimensionWidth = getToolkit().getFontMetrics(m_dimensionLabel.getFont()).stringWidth(m_dimensionLabel.getText());
        if(dimensionWidth > formatWidth) {
        m_dimensionLabel.setPreferredSize(new Dimension(dimensionWidth, 26));
        m_dimensionLabel.setMinimumSize(m_dimensionLabel.getPreferredSize());
        m_dimensionLabel.setMaximumSize(m_dimensionLabel.getPreferredSize());
        m_formatNameLabel.setPreferredSize(new Dimension(dimensionWidth, 26));
        m_formatNameLabel.setMinimumSize(m_formatNameLabel.getPreferredSize());
        m_formatNameLabel.setMaximumSize(m_formatNameLabel.getPreferredSize());
        } else {
        m_dimensionLabel.setPreferredSize(new Dimension(formatWidth, 26));
        m_dimensionLabel.setMinimumSize(m_dimensionLabel.getPreferredSize());
        m_dimensionLabel.setMaximumSize(m_dimensionLabel.getPreferredSize());
        m_formatNameLabel.setPreferredSize(new Dimension(formatWidth, 26));
        m_formatNameLabel.setMinimumSize(m_formatNameLabel.getPreferredSize());
        m_formatNameLabel.setMaximumSize(m_formatNameLabel.getPreferredSize());
        }

        m_dimensionPanel.add(m_dimensionLabel);
        m_dimensionPanel.add(Box.createHorizontalStrut(5));
        m_dimensionPanel.add(m_dimensionComboBox);

        /*************************************************************
         * Header Background Panel
         ***************************************************************/
        m_backgroundPanel = new JPanel();
        // Grey line border titled from the bundle; updateTextUsingCorrectLocale replaces the whole
        // border because the title is fixed when the border is created.
        m_backgroundPanel.setBorder(new TitledBorder(new LineBorder(new Color(150, 150, 150)), rBundle.getString("Background"))); //NLSU$
        m_backgroundPanel.setLayout(new BoxLayout(m_backgroundPanel, BoxLayout.Y_AXIS));
        // Height 54 leaves room for the titled border around the single 26-pixel colour row.
        m_backgroundPanel.setPreferredSize(new Dimension(getToolkit().getScreenSize().width, 54));
        m_backgroundPanel.setMinimumSize(m_backgroundPanel.getPreferredSize());
        m_backgroundPanel.setMaximumSize(m_backgroundPanel.getPreferredSize());

        JPanel backgroundColorPanel = new JPanel();
        backgroundColorPanel.setLayout(new BoxLayout(backgroundColorPanel, BoxLayout.X_AXIS));
        backgroundColorPanel.setPreferredSize(new Dimension(getToolkit().getScreenSize().width, 26));
        backgroundColorPanel.setMinimumSize(backgroundColorPanel.getPreferredSize());
        backgroundColorPanel.setMaximumSize(backgroundColorPanel.getPreferredSize());

        temp = rBundle.getString("Color"); //NLSU$

        m_backgroundColorChoice = new ColorChoice();
        // Allowing transparent lets the background selection be null, which apply turns into
        // clearing the style's background.
        m_backgroundColorChoice.setTransparentAllowed(true);


        m_backgroundColorLabel = new JLabel(StringUtils.stripMnemonic(temp));
        m_backgroundColorLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(temp));
        m_backgroundColorLabel.setLabelFor(m_backgroundColorChoice);
        // Give the background color choice the focus the first time the panel is laid out
        backgroundColorPanel.addComponentListener(new ComponentAdapter(){

            // A component is resized when it is first laid out, so this grabs focus once the panel
            // is on screen; isSetFocus keeps later resizes from taking focus back.
            public void componentResized(ComponentEvent e) {
                if (isSetFocus){
                 m_backgroundColorChoice.requestFocus();
                 isSetFocus = false;
                }
            }
        });
        // The 15-pixel strut indents the row inside the titled border, matching the indent used
        // for each border row.
        backgroundColorPanel.add(Box.createHorizontalStrut(15));
        backgroundColorPanel.add(m_backgroundColorLabel);
        backgroundColorPanel.add(m_backgroundColorChoice);
        m_backgroundPanel.add(backgroundColorPanel);

        /*******************************************************************
         * Header Borders Panel
         ******************************************************************/

        m_bordersPanel = new JPanel();
        m_bordersPanel.setBorder(new TitledBorder(new LineBorder(new Color(150, 150, 150)),rBundle.getString("Borders"))); //NLSU$
        m_bordersPanel.setLayout(new BoxLayout(m_bordersPanel, BoxLayout.Y_AXIS));
        // Height 110 holds the three 26-pixel border rows, the 5-pixel gap and the titled border.
        m_bordersPanel.setPreferredSize(new Dimension(getToolkit().getScreenSize().width, 110));
        m_bordersPanel.setMinimumSize(m_bordersPanel.getPreferredSize());
        m_bordersPanel.setMaximumSize(m_bordersPanel.getPreferredSize());

        JPanel bordersOutlinePanel = new JPanel();
        bordersOutlinePanel.setLayout(new BoxLayout(bordersOutlinePanel, BoxLayout.X_AXIS));
        bordersOutlinePanel.setPreferredSize(new Dimension(getToolkit().getScreenSize().width, 26));
        bordersOutlinePanel.setMinimumSize(bordersOutlinePanel.getPreferredSize());
        bordersOutlinePanel.setMaximumSize(bordersOutlinePanel.getPreferredSize());

        temp = rBundle.getString("Outline"); //NLSU$
        m_outlineColorChoice = new ColorChoice();
        m_outlineWidth = new LineWidthIncludingNoneForHeader();
        // m_locale is already set by setLocale in the constructor, so each width combo gets a
        // non-null locale.
        m_outlineWidth.setLocale(m_locale);
        // White background for the width combo, applied the same way to all five.
        m_outlineWidth.setBackground(Color.white);
        m_outlineLabel = new JLabel(StringUtils.stripMnemonic(temp));
        m_outlineLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(temp));
        // The mnemonic moves focus to the width combo, not to the colour choice next to it.
        m_outlineLabel.setLabelFor(m_outlineWidth);

        bordersOutlinePanel.add(Box.createHorizontalStrut(15));
        bordersOutlinePanel.add(m_outlineLabel);
        bordersOutlinePanel.add(Box.createHorizontalStrut(5));
        bordersOutlinePanel.add(m_outlineWidth);
        bordersOutlinePanel.add(Box.createHorizontalStrut(5));
        bordersOutlinePanel.add(m_outlineColorChoice);

        // One row carries left and top, the next right and bottom, so the label widths equalised
        // below line up two columns.
        JPanel bordersLeftAndTopPanel = new JPanel();
        bordersLeftAndTopPanel.setLayout(new BoxLayout(bordersLeftAndTopPanel, BoxLayout.X_AXIS));
        bordersLeftAndTopPanel.setPreferredSize(new Dimension(getToolkit().getScreenSize().width, 26));
        bordersLeftAndTopPanel.setMinimumSize(bordersLeftAndTopPanel.getPreferredSize());
        bordersLeftAndTopPanel.setMaximumSize(bordersLeftAndTopPanel.getPreferredSize());
        temp = rBundle.getString("Left"); //NLSU$

        m_leftColorChoice = new ColorChoice();
        m_leftWidth = new LineWidthIncludingNoneForHeader();
        m_leftWidth.setLocale(m_locale);
        m_leftWidth.setBackground(Color.white);


        m_leftLabel = new JLabel(StringUtils.stripMnemonic(temp));
        m_leftLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(temp));
        m_leftLabel.setLabelFor(m_leftWidth);

        temp = rBundle.getString("Top"); //NLSU$

        m_topColorChoice = new ColorChoice();
        m_topWidth = new LineWidthIncludingNoneForHeader();
        m_topWidth.setLocale(m_locale);
        m_topWidth.setBackground(Color.white);

        m_topLabel = new JLabel(StringUtils.stripMnemonic(temp));
        m_topLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(temp));
        m_topLabel.setLabelFor(m_topWidth);

        bordersLeftAndTopPanel.add(Box.createHorizontalStrut(15));
        bordersLeftAndTopPanel.add(m_leftLabel);
        bordersLeftAndTopPanel.add(Box.createHorizontalStrut(5));
        bordersLeftAndTopPanel.add(m_leftWidth);
        bordersLeftAndTopPanel.add(Box.createHorizontalStrut(5));
        bordersLeftAndTopPanel.add(m_leftColorChoice);
        bordersLeftAndTopPanel.add(Box.createHorizontalStrut(15));
        bordersLeftAndTopPanel.add(m_topLabel);
        bordersLeftAndTopPanel.add(Box.createHorizontalStrut(5));
        bordersLeftAndTopPanel.add(m_topWidth);
        bordersLeftAndTopPanel.add(Box.createHorizontalStrut(5));
        bordersLeftAndTopPanel.add(m_topColorChoice);

        JPanel bordersRightAndBottomPanel = new JPanel();
        bordersRightAndBottomPanel.setLayout(new BoxLayout(bordersRightAndBottomPanel, BoxLayout.X_AXIS));
        bordersRightAndBottomPanel.setPreferredSize(new Dimension(getToolkit().getScreenSize().width, 26));
        bordersRightAndBottomPanel.setMinimumSize(bordersRightAndBottomPanel.getPreferredSize());
        bordersRightAndBottomPanel.setMaximumSize(bordersRightAndBottomPanel.getPreferredSize());
        temp = rBundle.getString("Right"); //NLSU$


        m_rightColorChoice = new ColorChoice();
        m_rightWidth = new LineWidthIncludingNoneForHeader();
        m_rightWidth.setLocale(m_locale);
        m_rightWidth.setBackground(Color.white);

        m_rightLabel = new JLabel(StringUtils.stripMnemonic(temp));
        m_rightLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(temp));
        m_rightLabel.setLabelFor(m_rightWidth);

        temp = rBundle.getString("Bottom"); //NLSU$

        m_bottomColorChoice = new ColorChoice();
        m_bottomWidth = new LineWidthIncludingNoneForHeader();
        m_bottomWidth.setLocale(m_locale);
        m_bottomWidth.setBackground(Color.white);
        // Only the bottom combo is sized to the outline combo's maximum size; the other width
        // combos keep their own sizes.
        m_bottomWidth.setPreferredSize(m_outlineWidth.getMaximumSize());
        m_bottomWidth.setMinimumSize(m_outlineWidth.getMaximumSize());
        m_bottomWidth.setMaximumSize(m_outlineWidth.getMaximumSize());

        m_bottomLabel = new JLabel(StringUtils.stripMnemonic(temp));
        m_bottomLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(temp));
        m_bottomLabel.setLabelFor(m_bottomWidth);

        bordersRightAndBottomPanel.add(Box.createHorizontalStrut(15));
        bordersRightAndBottomPanel.add(m_rightLabel);
        bordersRightAndBottomPanel.add(Box.createHorizontalStrut(5));
        bordersRightAndBottomPanel.add(m_rightWidth);
        bordersRightAndBottomPanel.add(Box.createHorizontalStrut(5));
        bordersRightAndBottomPanel.add(m_rightColorChoice);
        bordersRightAndBottomPanel.add(Box.createHorizontalStrut(15));
        bordersRightAndBottomPanel.add(m_bottomLabel);
        bordersRightAndBottomPanel.add(Box.createHorizontalStrut(5));
        bordersRightAndBottomPanel.add(m_bottomWidth);
        bordersRightAndBottomPanel.add(Box.createHorizontalStrut(5));
        bordersRightAndBottomPanel.add(m_bottomColorChoice);

        // The outline row is set apart from the four side rows by a 5-pixel strut.
        m_bordersPanel.add(bordersOutlinePanel);
        m_bordersPanel.add(Box.createVerticalStrut(5));
        m_bordersPanel.add(bordersLeftAndTopPanel);
        m_bordersPanel.add(bordersRightAndBottomPanel);

        this.add(Box.createVerticalStrut(5));

        this.add(formatNamePanel);
        this.add(Box.createVerticalStrut(5));
        // The vertical struts around this optional row are still added when it is left out.
        if(m_bHeaderControlVisible)
            this.add(m_dimensionPanel);
        this.add(Box.createVerticalStrut(10));
        this.add(m_backgroundPanel);
        this.add(Box.createVerticalStrut(10));
        this.add(m_bordersPanel);

        // Outline, left and right labels share the widest of their three text widths, so the first
        // column of width combos lines up; top and bottom share another width for the second
        // column.
        int outlineLabelWidth = getToolkit().getFontMetrics(m_outlineLabel.getFont()).stringWidth(m_outlineLabel.getText());
        int leftLabelWidth = getToolkit().getFontMetrics(m_leftLabel.getFont()).stringWidth(m_leftLabel.getText());
        int rightLabelWidth = getToolkit().getFontMetrics(m_rightLabel.getFont()).stringWidth(m_rightLabel.getText());
        int maxWidth = outlineLabelWidth;
        if (leftLabelWidth > maxWidth) maxWidth = leftLabelWidth;
        if (rightLabelWidth > maxWidth) maxWidth = rightLabelWidth;

        // Only the width is overridden; the label keeps its own preferred height.
        m_outlineLabel.setPreferredSize(new Dimension(maxWidth, m_outlineLabel.getPreferredSize().height));
        m_outlineLabel.setMinimumSize(m_outlineLabel.getPreferredSize());
        m_outlineLabel.setMaximumSize(m_outlineLabel.getPreferredSize());
        m_leftLabel.setPreferredSize(new Dimension(maxWidth, m_leftLabel.getPreferredSize().height));
        m_leftLabel.setMinimumSize(m_leftLabel.getPreferredSize());
        m_leftLabel.setMaximumSize(m_leftLabel.getPreferredSize());
        m_rightLabel.setPreferredSize(new Dimension(maxWidth, m_rightLabel.getPreferredSize().height));
        m_rightLabel.setMinimumSize(m_rightLabel.getPreferredSize());
        m_rightLabel.setMaximumSize(m_rightLabel.getPreferredSize());

        int topLabelWidth = getToolkit().getFontMetrics(m_topLabel.getFont()).stringWidth(m_topLabel.getText());
        int bottomLabelWidth = getToolkit().getFontMetrics(m_bottomLabel.getFont()).stringWidth(m_bottomLabel.getText());
        maxWidth = topLabelWidth;
        if (bottomLabelWidth > maxWidth) maxWidth = bottomLabelWidth;

        m_topLabel.setPreferredSize(new Dimension(maxWidth, m_topLabel.getPreferredSize().height));
        m_topLabel.setMinimumSize(new Dimension(maxWidth, m_topLabel.getPreferredSize().height));
        m_topLabel.setMaximumSize(new Dimension(maxWidth, m_topLabel.getPreferredSize().height));
        m_bottomLabel.setPreferredSize(new Dimension(maxWidth, m_bottomLabel.getPreferredSize().height));
        m_bottomLabel.setMinimumSize(new Dimension(maxWidth, m_bottomLabel.getPreferredSize().height));
        m_bottomLabel.setMaximumSize(new Dimension(maxWidth, m_bottomLabel.getPreferredSize().height));
        // The panel listens to every colour choice for "selectedColor" changes and to every width
        // combo for item events; _flag is false while _init presets them, so no property change is
        // fired then.
        m_backgroundColorChoice.addPropertyChangeListener(this);
        m_outlineColorChoice.addPropertyChangeListener(this);
        m_outlineWidth.addItemListener(this);
        m_leftColorChoice.addPropertyChangeListener(this);
        m_leftWidth.addItemListener(this);
        m_rightColorChoice.addPropertyChangeListener(this);
        m_rightWidth.addItemListener(this);
        m_topColorChoice.addPropertyChangeListener(this);
        m_topWidth.addItemListener(this);
        m_bottomColorChoice.addPropertyChangeListener(this);
        m_bottomWidth.addItemListener(this);
        // _flag is restored right after _init, and the dimension combo gets its listener only
        // afterwards, so filling and preselecting the combo raises no PROPERTY_HEADER_DIMENSION
        // event.
        _flag = false;
        _init(gridViewStyle);
        _flag = true;
        m_dimensionComboBox.addItemListener(this);
    }

    /**
     * Loads the GridviewGUIBundle for the given locale and relabels the panel; with null it loads
     * the bundle for the default locale and relabels nothing, which the constructors rely on.
     */
    protected void updateResourceBundle(Locale loc) {

        if (loc != null) {
            // ResourceBundle.getBundle throws MissingResourceException when no bundle of that base
            // name can be found.
            rBundle = ResourceBundle.getBundle("oracle.dss.gridView.gui.resource.GridviewGUIBundle", loc);
            updateTextUsingCorrectLocale();
        }else{
            rBundle = ResourceBundle.getBundle("oracle.dss.gridView.gui.resource.GridviewGUIBundle");
        }
    }
    
    /**
     * Resets every label text, mnemonic and titled border from the current rBundle, then measures
     * the new texts again, because widths fixed for one language may clip the words of another.
     */
    private void updateTextUsingCorrectLocale(){
        
        m_formatNameLabel.setText(StringUtils.stripMnemonic(rBundle.getString("Format name"))); //NLSU$
        String temp = rBundle.getString("Format headers for"); //NLSU$
        m_dimensionLabel.setText(StringUtils.stripMnemonic(temp));
        m_dimensionLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(temp));

        int formatWidth = getToolkit().getFontMetrics(m_formatNameLabel.getFont()).stringWidth(m_formatNameLabel.getText());
        int dimensionWidth = getToolkit().getFontMetrics(m_dimensionLabel.getFont()).stringWidth(m_dimensionLabel.getText());
        
        // Math.max gives the same result as the if/else in _initialize: both labels take the wider
        // text width, at a fixed height of 26.
        m_dimensionLabel.setPreferredSize(new Dimension(Math.max(dimensionWidth, formatWidth), 26));
        m_dimensionLabel.setMinimumSize(m_dimensionLabel.getPreferredSize());
        m_dimensionLabel.setMaximumSize(m_dimensionLabel.getPreferredSize());
        m_formatNameLabel.setPreferredSize(new Dimension(Math.max(dimensionWidth, formatWidth), 26));
        m_formatNameLabel.setMinimumSize(m_formatNameLabel.getPreferredSize());
        m_formatNameLabel.setMaximumSize(m_formatNameLabel.getPreferredSize());

        temp = rBundle.getString("Color"); //NLSU$
        m_backgroundColorLabel.setText(StringUtils.stripMnemonic(temp));
        m_backgroundColorLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(temp));
        // Both titled borders are built again, since a border's title is given only at creation.
        m_backgroundPanel.setBorder(new TitledBorder(new LineBorder(new Color(150, 150, 150)), rBundle.getString("Background"))); //NLSU$
        m_bordersPanel.setBorder(new TitledBorder(new LineBorder(new Color(150, 150, 150)),rBundle.getString("Borders"))); //NLSU$

        temp = rBundle.getString("Outline"); //NLSU$
        m_outlineLabel.setText(StringUtils.stripMnemonic(temp));
        m_outlineLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(temp));

        temp = rBundle.getString("Left"); //NLSU$
        m_leftLabel.setText(StringUtils.stripMnemonic(temp));
        m_leftLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(temp));

        temp = rBundle.getString("Top"); //NLSU$
        m_topLabel.setText(StringUtils.stripMnemonic(temp));
        m_topLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(temp));

        temp = rBundle.getString("Right"); //NLSU$
        m_rightLabel.setText(StringUtils.stripMnemonic(temp));
        m_rightLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(temp));

        temp = rBundle.getString("Bottom"); //NLSU$
        m_bottomLabel.setText(StringUtils.stripMnemonic(temp));
        m_bottomLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(temp));

        // Same column equalising as in _initialize, repeated because the measured text widths
        // change with the language.
        int outlineLabelWidth = getToolkit().getFontMetrics(m_outlineLabel.getFont()).stringWidth(m_outlineLabel.getText());
        int leftLabelWidth = getToolkit().getFontMetrics(m_leftLabel.getFont()).stringWidth(m_leftLabel.getText());
        int rightLabelWidth = getToolkit().getFontMetrics(m_rightLabel.getFont()).stringWidth(m_rightLabel.getText());
        int maxWidth = outlineLabelWidth;
        if (leftLabelWidth > maxWidth) maxWidth = leftLabelWidth;
        if (rightLabelWidth > maxWidth) maxWidth = rightLabelWidth;

        m_outlineLabel.setPreferredSize(new Dimension(maxWidth, m_outlineLabel.getPreferredSize().height));
        m_outlineLabel.setMinimumSize(m_outlineLabel.getPreferredSize());
        m_outlineLabel.setMaximumSize(m_outlineLabel.getPreferredSize());
        m_leftLabel.setPreferredSize(new Dimension(maxWidth, m_leftLabel.getPreferredSize().height));
        m_leftLabel.setMinimumSize(m_leftLabel.getPreferredSize());
        m_leftLabel.setMaximumSize(m_leftLabel.getPreferredSize());
        m_rightLabel.setPreferredSize(new Dimension(maxWidth, m_rightLabel.getPreferredSize().height));
        m_rightLabel.setMinimumSize(m_rightLabel.getPreferredSize());
        m_rightLabel.setMaximumSize(m_rightLabel.getPreferredSize());

        int topLabelWidth = getToolkit().getFontMetrics(m_topLabel.getFont()).stringWidth(m_topLabel.getText());
        int bottomLabelWidth = getToolkit().getFontMetrics(m_bottomLabel.getFont()).stringWidth(m_bottomLabel.getText());
        maxWidth = topLabelWidth;
        if (bottomLabelWidth > maxWidth) maxWidth = bottomLabelWidth;

        m_topLabel.setPreferredSize(new Dimension(maxWidth, m_topLabel.getPreferredSize().height));
        m_topLabel.setMinimumSize(new Dimension(maxWidth, m_topLabel.getPreferredSize().height));
        m_topLabel.setMaximumSize(new Dimension(maxWidth, m_topLabel.getPreferredSize().height));
        m_bottomLabel.setPreferredSize(new Dimension(maxWidth, m_bottomLabel.getPreferredSize().height));
        m_bottomLabel.setMinimumSize(new Dimension(maxWidth, m_bottomLabel.getPreferredSize().height));
        m_bottomLabel.setMaximumSize(new Dimension(maxWidth, m_bottomLabel.getPreferredSize().height));

        // Passes m_locale on so each width combo can show its own entries in the new language.
        m_outlineWidth.setLocale(m_locale);
        m_leftWidth.setLocale(m_locale);
        m_rightWidth.setLocale(m_locale);
        m_topWidth.setLocale(m_locale);
        m_bottomWidth.setLocale(m_locale);
    }

    /**
     * Fills the dimension combo and m_dimensionVector from the grid's data access, preselects the
     * dimension of the grid's selected object, and then presets colours and widths from the style;
     * it is called only while _flag is false.
     */
    private void _init(ViewStyle gridViewStyle) {

        if (m_gridView != null) {
            // Needs a non-null model from the grid view; a failure inside the try below only stops
            // the filling early.
            DataAccess dataColumnModel = m_gridView.getModel().getDataAccess();

            //Fill the dimension combobox, vector.
            int totalLayer = -1;
            try {
                Object shortName    = null;
                Object longNameObj = null;
                String longName = null;

                // Layers are added edge by edge (column edge, then row edge for a crosstab, then
                // page edge), and combo entries and vector entries are added in pairs, so combo
                // index i and vector index i always name the same layer.
                totalLayer = dataColumnModel.getLayerCount(DataDirector.COLUMN_EDGE);
                for (int i = 0; i < totalLayer; i++) {
                    shortName = dataColumnModel.getLayerMetadata(DataDirector.COLUMN_EDGE, i, "dimShortName");
                    longNameObj = dataColumnModel.getLayerMetadata(DataDirector.COLUMN_EDGE, i, "dimName");
                    if (longNameObj != null)
                        longName = longNameObj.toString();
                    // The combo shows the short name when there is one and falls back to the long
                    // name, while the vector always stores the long name; for a layer with short
                    // name "Prod" and long name "Product", the combo shows "Prod" and
                    // getSelectedDimension returns "Product".
                    if (shortName != null)
                        m_dimensionComboBox.addItem(shortName.toString());
                    else
                        m_dimensionComboBox.addItem(longName);
                    m_dimensionVector.addElement(longName);
                }
                // Only a crosstab contributes its row edge layers; any other view type lists
                // column edge and page edge layers only.
                if (m_gridView.getViewType() == Dataview.VIEW_TYPE_CROSSTAB) {
                    totalLayer = dataColumnModel.getLayerCount(DataDirector.ROW_EDGE);
                    for (int i = 0; i < totalLayer; i++) {
                        shortName = dataColumnModel.getLayerMetadata(DataDirector.ROW_EDGE, i, "dimShortName");
                        longNameObj = dataColumnModel.getLayerMetadata(DataDirector.ROW_EDGE, i, "dimName");
                        if (longNameObj != null)
                            longName = longNameObj.toString();
                        if (shortName != null)
                            m_dimensionComboBox.addItem(shortName.toString());
                        else
                            m_dimensionComboBox.addItem(longName);
                        m_dimensionVector.addElement(longName);
                    }
                }
                totalLayer = dataColumnModel.getLayerCount(DataDirector.PAGE_EDGE);
                for (int i = 0; i < totalLayer; i++) {
                    shortName = dataColumnModel.getLayerMetadata(DataDirector.PAGE_EDGE, i, "dimShortName");
                    longNameObj = dataColumnModel.getLayerMetadata(DataDirector.PAGE_EDGE, i, "dimName");
                    if (longNameObj != null)
                        longName = longNameObj.toString();
                    if (shortName != null)
                        m_dimensionComboBox.addItem(shortName.toString());
                    else
                        m_dimensionComboBox.addItem(longName);
                    m_dimensionVector.addElement(longName);
                }

                // Preselect the dimension of the currently selected grid object
                Object temp = null;
                // Each preselection step has its own empty catch, so a failed lookup leaves the
                // combo on its first entry.
                if (m_gridView.getSelectedObject() instanceof PageItemComponentHandle) {
                    try {
                        int pageItem = ((PageItemComponentHandle)m_gridView.getSelectedObject()).getPageItem();
                        // The page item number is used as the layer index on the page edge.
                        temp = dataColumnModel.getLayerMetadata(DataDirector.PAGE_EDGE, pageItem, "dimShortName");
                        if (temp != null)
                            m_dimensionComboBox.setSelectedItem(temp.toString());
                    } catch (Exception eee) {}
                } else if (m_gridView.getViewType() == Dataview.VIEW_TYPE_CROSSTAB) {
                    if (m_gridView.getSelectedObject() instanceof RowComponentHandle) {
                        try {
                            // The row named "DataRow" has no dimension layer behind it, so it is
                            // skipped and the combo keeps its default.
                            if (!((RowComponentHandle)m_gridView.getSelectedObject()).getName().equals("DataRow")) {
                                // In a crosstab the row number of a selected row header is used as
                                // the layer index on the column edge.
                                temp = dataColumnModel.getLayerMetadata(DataDirector.COLUMN_EDGE,
                                                                        ((RowComponentHandle)m_gridView.getSelectedObject()).getRow(),
                                                                        "dimShortName");
                                if (temp != null)
                                    m_dimensionComboBox.setSelectedItem(temp.toString());
                            }
                        } catch (Exception eee) {}
                    } else if (m_gridView.getSelectedObject() instanceof ColumnComponentHandle) {
                        try {
                            if (!((ColumnComponentHandle)m_gridView.getSelectedObject()).getName().equals("DataColumn")) {
                                // The column number of a selected column header is used as the
                                // layer index on the row edge.
                                temp = dataColumnModel.getLayerMetadata(DataDirector.ROW_EDGE,
                                                                        ((ColumnComponentHandle)m_gridView.getSelectedObject()).getColumn(),
                                                                        "dimShortName");
                                if (temp != null)
                                    m_dimensionComboBox.setSelectedItem(temp.toString());
                            }
                        } catch (Exception eee) {}
                    } else if (m_gridView.getSelectedObject() instanceof EdgeComponentHandle) {
                        try {
                            // An edge handle gives the edge and the depth directly, and those
                            // serve as the edge and layer index of the lookup.
                            int edge = ((EdgeComponentHandle)m_gridView.getSelectedObject()).getEdge();
                            int depth = ((EdgeComponentHandle)m_gridView.getSelectedObject()).getDepth();
                            temp = dataColumnModel.getLayerMetadata(edge, depth, "dimShortName");
                            if (temp != null)
                                m_dimensionComboBox.setSelectedItem(temp.toString());

                        } catch (Exception eee) {}
                    }

                } else {
                    // Outside a crosstab only a selected column header is mapped, with its column
                    // number taken as a layer on the column edge.
                    if (m_gridView.getSelectedObject() instanceof ColumnComponentHandle) {
                        try {
                            temp = dataColumnModel.getLayerMetadata(DataDirector.COLUMN_EDGE,
                                                                    ((ColumnComponentHandle)m_gridView.getSelectedObject()).getColumn(),
                                                                    "dimShortName");
                            if (temp != null)
                                m_dimensionComboBox.setSelectedItem(temp.toString());
                        } catch (Exception eee) {}
                    }
                }
            } catch (Exception ex0) {}
        }
        // With no style only the dimension list is filled; colours and widths keep their defaults.
        if (gridViewStyle == null)
            return;
        //Get background color from the style and add it to the palette if needed.

        Color bgColor = gridViewStyle.getBackground();
        // When the style's colour is not among the colour choice's entries, a palette with that
        // colour added is installed before it is selected.
        if (!ColorChoice.isColorInPalette(m_backgroundColorChoice.getColorPalette(), bgColor))
            m_backgroundColorChoice.setColorPalette(FontButton.getNewColorPalette(m_backgroundColorChoice.getColorPalette(), bgColor, false));
        m_backgroundColorChoice.setSelectedColor(bgColor);

        //Get the outline border color from the style.
        Color borderColor = gridViewStyle.getBorderColor(15);
        if (!ColorChoice.isColorInPalette(m_outlineColorChoice.getColorPalette(), borderColor))
            m_outlineColorChoice.setColorPalette(FontButton.getNewColorPalette(m_outlineColorChoice.getColorPalette(), borderColor, false));
        m_outlineColorChoice.setSelectedColor(borderColor);

        //Border styles 0 and 2-6 map to combo entries 0 and 5-9; other styles use the border width.

        borderColor = gridViewStyle.getBorderColor(2);
        if (!ColorChoice.isColorInPalette(m_leftColorChoice.getColorPalette(), borderColor))
            m_leftColorChoice.setColorPalette(FontButton.getNewColorPalette(m_leftColorChoice.getColorPalette(), borderColor, false));
        m_leftColorChoice.setSelectedColor(borderColor);        
        // For example, a style-2 left border selects entry 6, and a style-1 border of width 3
        // falls to the else branch and selects entry 3.
        if (gridViewStyle.getBorderStyle(2) == 0)
                m_leftWidth.setLineWidth(0);
            else if (gridViewStyle.getBorderStyle(2) == 3)
                m_leftWidth.setLineWidth(5);
            else if (gridViewStyle.getBorderStyle(2) == 2)
                m_leftWidth.setLineWidth(6);
            else if(gridViewStyle.getBorderStyle(2) == 4)
                m_leftWidth.setLineWidth(7);
            else if(gridViewStyle.getBorderStyle(2) == 5)
                m_leftWidth.setLineWidth(8);
            else if(gridViewStyle.getBorderStyle(2) == 6)
                m_leftWidth.setLineWidth(9);
            else {
            m_leftWidth.setLineWidth(gridViewStyle.getBorderWidth(2));
            // Marking the side as changed makes apply write border style 1 back for it when its
            // entry is 1 to 4.
            m_leftLineWidthChanged = true;
          }

        // Right border, with the same style-to-entry mapping and changed flag as the left.
        borderColor = gridViewStyle.getBorderColor(8);
        if (!ColorChoice.isColorInPalette(m_rightColorChoice.getColorPalette(), borderColor))
            m_rightColorChoice.setColorPalette(FontButton.getNewColorPalette(m_rightColorChoice.getColorPalette(), borderColor, false));
        m_rightColorChoice.setSelectedColor(borderColor);        
        if (gridViewStyle.getBorderStyle(8) == 0)
                m_rightWidth.setLineWidth(0);
            else if (gridViewStyle.getBorderStyle(8) == 3)
                m_rightWidth.setLineWidth(5);
            else if (gridViewStyle.getBorderStyle(8) == 2)
                m_rightWidth.setLineWidth(6);
            else if(gridViewStyle.getBorderStyle(8) == 4)
                m_rightWidth.setLineWidth(7);
            else if(gridViewStyle.getBorderStyle(8) == 5)
                m_rightWidth.setLineWidth(8);
            else if(gridViewStyle.getBorderStyle(8) == 6)
                m_rightWidth.setLineWidth(9);
            else {
            m_rightWidth.setLineWidth(gridViewStyle.getBorderWidth(8));
            m_rightLineWidthChanged = true;
          }
        
        // Top border, same mapping as the left.
        borderColor = gridViewStyle.getBorderColor(1);
        if (!ColorChoice.isColorInPalette(m_topColorChoice.getColorPalette(), borderColor))
            m_topColorChoice.setColorPalette(FontButton.getNewColorPalette(m_topColorChoice.getColorPalette(), borderColor, false));
        m_topColorChoice.setSelectedColor(borderColor);        
        if (gridViewStyle.getBorderStyle(1) == 0)
                m_topWidth.setLineWidth(0);
            else if (gridViewStyle.getBorderStyle(1) == 3)
                m_topWidth.setLineWidth(5);
            else if (gridViewStyle.getBorderStyle(1) == 2)
                m_topWidth.setLineWidth(6);
            else if(gridViewStyle.getBorderStyle(1) == 4)
                m_topWidth.setLineWidth(7);
            else if(gridViewStyle.getBorderStyle(1) == 5)
                m_topWidth.setLineWidth(8);
            else if(gridViewStyle.getBorderStyle(1) == 6)
                m_topWidth.setLineWidth(9);
            else {
            m_topWidth.setLineWidth(gridViewStyle.getBorderWidth(1));
            m_topLineWidthChanged = true;
           }
        
        // Bottom border, same mapping as the left.
        borderColor = gridViewStyle.getBorderColor(4);
        if (!ColorChoice.isColorInPalette(m_bottomColorChoice.getColorPalette(), borderColor))
            m_bottomColorChoice.setColorPalette(FontButton.getNewColorPalette(m_bottomColorChoice.getColorPalette(), borderColor, false));
        m_bottomColorChoice.setSelectedColor(borderColor);        
        if (gridViewStyle.getBorderStyle(4) == 0)
                m_bottomWidth.setLineWidth(0);
            else if (gridViewStyle.getBorderStyle(4) == 3)
                m_bottomWidth.setLineWidth(5);
            else if (gridViewStyle.getBorderStyle(4) == 2)
                m_bottomWidth.setLineWidth(6);
            else if(gridViewStyle.getBorderStyle(4) == 4)
                m_bottomWidth.setLineWidth(7);
            else if(gridViewStyle.getBorderStyle(4) == 5)
                m_bottomWidth.setLineWidth(8);
            else if(gridViewStyle.getBorderStyle(4) == 6)
                m_bottomWidth.setLineWidth(9);
            else {
            m_bottomWidth.setLineWidth(gridViewStyle.getBorderWidth(4));
            m_bottomLineWidthChanged = true;
          }

        // The outline shows a value only when all four sides hold the same width; for example
        // sides of 2, 2, 2 and 5 leave the outline at -1.
        if ((m_leftWidth.getLineWidth() == m_rightWidth.getLineWidth()) && (m_rightWidth.getLineWidth() == m_topWidth.getLineWidth())
             && (m_topWidth.getLineWidth() == m_bottomWidth.getLineWidth())) {
                   // When the sides agree, the outline value comes from border index 15 through
                   // the same style-to-entry mapping, not from the sides themselves.
                   if (gridViewStyle.getBorderStyle(15) == 0)
                       m_outlineWidth.setLineWidth(0);
                   else if (gridViewStyle.getBorderStyle(15) == 3)
                       m_outlineWidth.setLineWidth(5);
                   else if (gridViewStyle.getBorderStyle(15) == 2)
                       m_outlineWidth.setLineWidth(6);
                   else if(gridViewStyle.getBorderStyle(15) == 4)
                       m_outlineWidth.setLineWidth(7);
                   else if(gridViewStyle.getBorderStyle(15) == 5)
                       m_outlineWidth.setLineWidth(8);
                   else if(gridViewStyle.getBorderStyle(15) == 6)
                       m_outlineWidth.setLineWidth(9);
                   else
                       m_outlineWidth.setLineWidth(gridViewStyle.getBorderWidth(15));
                 } else
                    m_outlineWidth.setLineWidth(-1);
    }

    /**
     * Sets the locale.
     * The locale is the one in which the dialog will be shown.
     *
     * @param loc The locale. A null will revert to the default locale.
     */
    public void setLocale(Locale loc) {
        // m_locale falls back to the default locale, but updateResourceBundle receives the raw
        // argument, so a null never triggers relabelling.
        if (loc != null)
            m_locale = loc;
        else
            m_locale = Locale.getDefault();


        // A non-null locale relabels the existing controls, so the labels must already exist when
        // this runs with one.
        updateResourceBundle(loc);
    }

    /**
     * Sets the format name.
     *
     * @param format name
     */
    public void setFormatName(String format) {
        m_formatNameTextField.setText(format);
    }

    /**
     * Sets the format name and enable or disable the textfield.
     * @param format name
     * @param enable true to allow modifying the format name, otherwise,
     * false.
     */
    public void setFormatName(String format , boolean enable) {
        m_formatNameTextField.setText(format);
        // Disabling stops the user from editing the name; the text is still shown and returned by
        // getFormatName.
        m_formatNameTextField.setEnabled(enable);
    }

    /**
     * Returns the format name.
     * 
     * @return The name of the format
     */
    public String getFormatName() {
        return m_formatNameTextField.getText();
    }

    /**
     * Sets initial (current) background color of the object.
     * 
     * @param initialColor the initial color.
     * @see #getBackgroundColor
     */
    public void setBackgroundColor(Color initialColor) {
        // A null colour skips the palette check and is passed straight to the colour choice, which
        // the background choice accepts because transparency is allowed.
        if (initialColor != null) {
            if (!ColorChoice.isColorInPalette(m_backgroundColorChoice.getColorPalette(), initialColor))
                m_backgroundColorChoice.setColorPalette(FontButton.getNewColorPalette(m_backgroundColorChoice.getColorPalette(), initialColor, false));
        }
        m_backgroundColorChoice.setSelectedColor(initialColor);
    }

    /**
     * Returns the selected background color.
     * 
     * @return The selected background color.
     */
    public Color getBackgroundColor() {
        // May return null when the transparent entry is selected.
        return m_backgroundColorChoice.getSelectedColor();
    }

    /**
     * Set the named dimension to be the selected dimension.
     * If the dimension does not exist, the first element is selected.
     *
     * @param dimensionName The name of the dimension to be the selected dimension.
     * @see #getSelectedDimension
     */
    public void setSelectedDimension(String dimensionName) {
        // Matching is done against the long names in m_dimensionVector with equals, so a short
        // name shown in the combo is not found; a miss selects the first entry, and on an empty
        // combo JComboBox rejects index 0 with IllegalArgumentException.
        int tempIndex = m_dimensionVector.indexOf(dimensionName);
        if (tempIndex >= 0)
            m_dimensionComboBox.setSelectedIndex(tempIndex);
        else
            m_dimensionComboBox.setSelectedIndex(0);
    }

    /**
     * Returns the selected dimension.
     * 
     * @return The name of the selected dimension
     * @see #setSelectedDimension
     */
    public String getSelectedDimension() {
        // Uses the combo's index to read the vector; with no selection the index is -1 and
        // elementAt throws ArrayIndexOutOfBoundsException.
        return (String)m_dimensionVector.elementAt(m_dimensionComboBox.getSelectedIndex());
    }

    /**
     * Sets the width of the outline.
     * 
     * @param value The value of the width of outline.
     * @see #getOutlineWidth
     */
    public void setOutlineWidth(int value) {
        // The value is used as the combo index directly, so 0 is no line, 1 to 4 are widths and 5
        // to 9 are styled lines; the item event it raises copies the value to all four sides.
        m_outlineWidth.setSelectedIndex(value);
    }

    /**
     * Returns the width of the outline.
     * 
     * @return The width of the outline
     * @see #setOutlineWidth
     */
    public int getOutlineWidth() {
        // Returns the raw combo index, so for a styled line it gives 5 to 9 rather than a width,
        // and -1 when the sides differ.
        return m_outlineWidth.getSelectedIndex();
    }

    // Border style to combo index: 0 -> 0, 3 -> 5, 2 -> 6, 4 -> 7, 5 -> 8, 6 -> 9
    private void setOutlineStyle(JComboBox combo , int style){
        // The separate if tests leave the selection unchanged for style 1 or any style not listed,
        // so only the width entries 1 to 4 can stand for style 1.
        if (style == 0)
            combo.setSelectedIndex(0);
        if (style == 3)
            combo.setSelectedIndex(5);
        if (style == 2)
            combo.setSelectedIndex(6);
        if (style == 4)
            combo.setSelectedIndex(7);
        if (style == 5)
            combo.setSelectedIndex(8);
        if (style == 6)
            combo.setSelectedIndex(9);
    }

    // Combo index to border style; any other index is style 1
    private int getOutlineStyle(JComboBox combo) {
        // An index of -1, as well as 1 to 4, comes back as style 1.
        if (combo.getSelectedIndex() == 0)
            return 0;
        if (combo.getSelectedIndex() == 5)
            return 3;
        if (combo.getSelectedIndex() == 6)
            return 2;
        if (combo.getSelectedIndex() == 7)
            return 4;
        if (combo.getSelectedIndex() == 8)
            return 5;
        if (combo.getSelectedIndex() == 9)
            return 6;
            return 1;
    }

    /**
     * Get context id for this object.
     * The context id is used by the application to display
     * context-specific help on the object.
     *
     * @see #isHelpEnabled
     *
     * @return The String help context id.
     */
    public String getHelpContextID() {
        // The help id defaults to the class name until setHelpContextID stores a non-null one.
        if (m_strHelpContextID != null)
          return m_strHelpContextID;
        // The set id, else the class name.
        return getClass().getName();
    }

    /**
     * Set the context id for this JComponent.
     * The context id string is used by the application to provide
     * context-specific help on the object.
     *
     * @see #setHelpEnabled
     *
     * @param strHelpContextID The String help context id.
     */
    public void setHelpContextID(String strHelpContextID) {
        m_strHelpContextID = strHelpContextID;

    }

    /**
     * Sets the style of the outline.
     * 
     * @param value the style of the outline.
     * @see #getOutlineStyle
     */
    public void setOutlineStyle(int value) {
        // Selecting the outline entry raises an item event, so a style set here is copied to the
        // four sides like any user choice.
        setOutlineStyle(m_outlineWidth , value);
    }

    /**
     * Returns the style of the outline.
     * 
     * @return The style of the outline
     * @see #setOutlineStyle
     */
    public int getOutlineStyle() {
        // Reads back through the same index mapping, so style 1 is reported for the width entries
        // and for a blank outline.
        return getOutlineStyle(m_outlineWidth);
    }

    /**
     * Sets initial (current) color of the outline.
     * 
     * @param initialColor the initial color.
     * @see #getOutlineColor
     */
    public void setOutlineColor(Color initialColor) {
        if (initialColor != null) {
            if (!ColorChoice.isColorInPalette(m_outlineColorChoice.getColorPalette(), initialColor))
                m_outlineColorChoice.setColorPalette(FontButton.getNewColorPalette(m_outlineColorChoice.getColorPalette(), initialColor, false));
        }
        m_outlineColorChoice.setSelectedColor(initialColor);
    }

    /**
     * Returns the color of the outline.
     * 
     * @return The color of the outline
     * @see #setOutlineColor
     */
    public Color getOutlineColor() {
        return m_outlineColorChoice.getSelectedColor();
    }

    /**
     * Set the width of the top.
     *
     * @param value The value of the width of top.
     * @see #getTopWidth
     */
    public void setTopWidth(int value) {
        // Setting a side raises an item event; if the value differs from a non-blank outline, the
        // outline is blanked to -1.
        m_topWidth.setSelectedIndex(value);
    }

    /**
     * Returns the width of the top.
     * 
     * @return The width of the top
     * @see #setTopWidth
     */
    public int getTopWidth() {
        // Raw combo index, as for getOutlineWidth.
        return m_topWidth.getSelectedIndex();
    }

    /**
     * Sets the style of the top.
     * 
     * @param value The value of the style of the top.
     * @see #getTopStyle
     */
    public void setTopStyle(int value) {
        // Same mapping as setOutlineStyle; style 1 leaves the current entry in place.
        setOutlineStyle(m_topWidth,value);
    }

    /**
     * Returns the style of the top.
     * 
     * @return The style of the top
     * @see #setTopStyle
     */
    public int getTopStyle() {
        return getOutlineStyle(m_topWidth);
    }

    /**
     * Set the width of the left.
     *
     * @param value The value of the width of left.
     * @see #getLeftWidth
     */
    public void setLeftWidth(int value) {
        // Left side counterpart of setTopWidth, with the same effect on the outline.
        m_leftWidth.setSelectedIndex(value);
    }

    /**
     * Returns the width of the left.
     * 
     * @return The width of the left
     * @see #setLeftWidth
     */
    public int getLeftWidth() {
        return m_leftWidth.getSelectedIndex();
    }

    /**
     * Sets the style of the left.
     * 
     * @param value The value of the style of the left.
     * @see #getLeftStyle
     */
    public void setLeftStyle(int value) {
        // Left side counterpart of setTopStyle.
        setOutlineStyle(m_leftWidth,value);
    }

    /**
     * Returns the style of the left.
     * 
     * @return The style of the left
     * @see #setLeftStyle
     */
    public int getLeftStyle() {
        return getOutlineStyle(m_leftWidth);
    }

    /**
     * Set the width of the bottom.
     *
     * @param value The value of the width of bottom.
     * @see #getBottomWidth
     */
    public void setBottomWidth(int value) {
        // Bottom side counterpart of setTopWidth.
        m_bottomWidth.setSelectedIndex(value);
    }

    /**
     * Returns the width of the bottom.
     * 
     * @return The width of the bottom
     * @see #setBottomWidth
     */
    public int getBottomWidth() {
        return m_bottomWidth.getSelectedIndex();
    }

    /**
     * Sets the style of the bottom.
     * 
     * @param value The value of the style of the bottom.
     * @see #getBottomStyle
     */
    public void setBottomStyle(int value) {
        // Bottom side counterpart of setTopStyle.
        setOutlineStyle(m_bottomWidth,value);
    }

    /**
     * Returns the style of the bottom.
     * 
     * @return The style of the bottom
     * @see #setBottomStyle
     */
    public int getBottomStyle() {
        return getOutlineStyle(m_bottomWidth);
    }

    /**
     * Set the width of the right.
     *
     * @param value The value of the width of right.
     * @see #getRightWidth
     */
    public void setRightWidth(int value) {
        // Right side counterpart of setTopWidth.
        m_rightWidth.setSelectedIndex(value);
    }

    /**
     * Returns the width of the right.
     * 
     * @return The width of the right
     * @see #setRightWidth
     */
    public int getRightWidth() {
        return m_rightWidth.getSelectedIndex();
    }

    /**
     * Sets the style of the right.
     * 
     * @param value The value of the style of the right.
     * @see #getRightStyle
     */
    public void setRightStyle(int value) {
        // Right side counterpart of setTopStyle.
        setOutlineStyle(m_rightWidth,value);
    }

    /**
     * Returns the style of the right.
     * 
     * @return The style of the right
     * @see #setRightStyle
     */
    public int getRightStyle() {
        return getOutlineStyle(m_rightWidth);
    }

    /**
     * Sets color of the top.
     * 
     * @param initialColor the initial color.
     * @see #getTopColor
     */
    public void setTopColor(Color initialColor) {
        // A colour missing from the palette is added first so it can be shown as the selection;
        // selecting it fires PROPERTY_TOP_LINE_COLOR and may blank the outline colour.
        if (initialColor != null) {
            if (!ColorChoice.isColorInPalette(m_topColorChoice.getColorPalette(), initialColor))
                m_topColorChoice.setColorPalette(FontButton.getNewColorPalette(m_topColorChoice.getColorPalette(), initialColor, false));
        }
        m_topColorChoice.setSelectedColor(initialColor);
    }

    /**
     * Returns the color of the top.
     * 
     * @return The color of the top
     * @see #setTopColor
     */
    public Color getTopColor() {
        return m_topColorChoice.getSelectedColor();
    }

    /**
     * Sets initial (current) color of the left.
     * 
     * @param initialColor the initial color.
     * @see #getLeftColor
     */
    public void setLeftColor(Color initialColor) {
        // Same palette handling as setTopColor, for the left side.
        if (initialColor != null) {
            if (!ColorChoice.isColorInPalette(m_leftColorChoice.getColorPalette(), initialColor))
                m_leftColorChoice.setColorPalette(FontButton.getNewColorPalette(m_leftColorChoice.getColorPalette(), initialColor, false));
        }
        m_leftColorChoice.setSelectedColor(initialColor);
    }

    /**
     * Returns the color of the left.
     * 
     * @return The color of the left
     * @see #setLeftColor
     */
    public Color getLeftColor() {
        return m_leftColorChoice.getSelectedColor();
    }

    /**
     * Sets initial (current) color of the bottom.
     * 
     * @param initialColor the initial color.
     * @see #getBottomColor
     */
    public void setBottomColor(Color initialColor) {
        // Same palette handling as setTopColor, for the bottom side.
        if (initialColor != null) {
            if (!ColorChoice.isColorInPalette(m_bottomColorChoice.getColorPalette(), initialColor))
                m_bottomColorChoice.setColorPalette(FontButton.getNewColorPalette(m_bottomColorChoice.getColorPalette(), initialColor, false));
        }
        m_bottomColorChoice.setSelectedColor(initialColor);
    }

    /**
     * Returns the color of the bottom.
     * 
     * @return The color of the bottom
     * @see #setBottomColor
     */
    public Color getBottomColor() {
        return m_bottomColorChoice.getSelectedColor();
    }

    /**
     * Sets initial (current) color of the right.
     * 
     * @param initialColor the initial color.
     * @see #getRightColor
     */
    public void setRightColor(Color initialColor) {
        // Same palette handling as setTopColor, for the right side.
        if (initialColor != null) {
            if (!ColorChoice.isColorInPalette(m_rightColorChoice.getColorPalette(), initialColor))
                m_rightColorChoice.setColorPalette(FontButton.getNewColorPalette(m_rightColorChoice.getColorPalette(), initialColor, false));
        }
        m_rightColorChoice.setSelectedColor(initialColor);
    }

    /**
     * Returns the color of the right.
     * 
     * @return The color of the right
     * @see #setRightColor
     */
    public Color getRightColor() {
        return m_rightColorChoice.getSelectedColor();
    }


    /**
     * Apply the changes in the general format panel to the specified style.
     *
     * @param gridViewStyle The viewStyle containing the style criteria to be applied.
     */
    public boolean apply(ViewStyle gridViewStyle) {
        // A null style is not an error: nothing is written and true is returned.
        if(gridViewStyle == null)
            return true;
        Color selColor = null;
        selColor = m_backgroundColorChoice.getSelectedColor();
        // Three cases change the background: a style colour with no selection is cleared, a
        // selection with no style colour is set, and two colours with different RGB values are
        // replaced; when both are null nothing changes.
        if (gridViewStyle.getBackground() != null && selColor == null)
            gridViewStyle.setBackground(null);
        else
         if (gridViewStyle.getBackground() == null && selColor != null)
            gridViewStyle.setBackground(m_backgroundColorChoice.getSelectedColor());
        else
         if (gridViewStyle.getBackground() != null && selColor != null)
             if (gridViewStyle.getBackground().getRGB() != selColor.getRGB())
                 gridViewStyle.setBackground(selColor);
        // A null outline colour, which a side colour change can cause, leaves border colour 15 as
        // it was.
        if (m_outlineColorChoice.getSelectedColor() != null && !m_outlineColorChoice.getSelectedColor().equals(gridViewStyle.getBorderColor(15))) {
            gridViewStyle.setBorderColor(15, m_outlineColorChoice.getSelectedColor());
        }
        // Entries 1 to 4 are plain line widths, so the index is written as the border width; for
        // example index 3 gives border width 3.
        if ((m_outlineWidth.getSelectedIndex() > 0) && (m_outlineWidth.getSelectedIndex() < 5)) {
            if(gridViewStyle.getBorderWidth(15) != m_outlineWidth.getSelectedIndex()) {
                gridViewStyle.setBorderWidth(15, m_outlineWidth.getSelectedIndex());
            }
                 // The style is forced to 1 only when the outline was changed by the user, so an
                 // untouched styled border keeps its style while its width is updated.
                 if (m_outlineWidthChanged && gridViewStyle.getBorderStyle(15) != 1) 
                    gridViewStyle.setBorderStyle(15, 1);
                
         } else if ((m_outlineWidth.getSelectedIndex() == 0) && 
                    gridViewStyle.getBorderStyle(15) != 0) {
                        gridViewStyle.setBorderStyle(15, 0);
        } else
         if (m_outlineWidth.getSelectedIndex() >= 5) {
           if ((m_outlineWidth.getSelectedIndex() == 5) &&
               gridViewStyle.getBorderStyle(15) != 3)
             gridViewStyle.setBorderStyle(15, 3);
           else if ((m_outlineWidth.getSelectedIndex() == 6) &&
               gridViewStyle.getBorderStyle(15) != 2)
             gridViewStyle.setBorderStyle(15, 2);
           else if ((m_outlineWidth.getSelectedIndex() == 7) &&
               gridViewStyle.getBorderStyle(15) != 4)
             gridViewStyle.setBorderStyle(15, 4);
           else if ((m_outlineWidth.getSelectedIndex() == 8) &&
               gridViewStyle.getBorderStyle(15) != 5)
             gridViewStyle.setBorderStyle(15, 5);
           else if ((m_outlineWidth.getSelectedIndex() == 9) &&
               gridViewStyle.getBorderStyle(15) != 6)
             gridViewStyle.setBorderStyle(15, 6);
           if (gridViewStyle.getBorderWidth(15) != 1)
             gridViewStyle.setBorderWidth(15, 1);
         }
        // The left side, written to border index 2, follows the same colour and width rules as the
        // outline.
        if (m_leftColorChoice.getSelectedColor() != null &&
            !m_leftColorChoice.getSelectedColor().equals(gridViewStyle.getBorderColor(2))) {
              gridViewStyle.setBorderColor(2, m_leftColorChoice.getSelectedColor());
        }
        if ((m_leftWidth.getSelectedIndex() > 0) && (m_leftWidth.getSelectedIndex() < 5)) {
            if (gridViewStyle.getBorderWidth(2) != m_leftWidth.getSelectedIndex())
                        gridViewStyle.setBorderWidth(2, m_leftWidth.getSelectedIndex());
                if (m_leftLineWidthChanged && gridViewStyle.getBorderStyle(2) != 1)
                    gridViewStyle.setBorderStyle(2, 1);
            } else if ((m_leftWidth.getSelectedIndex() == 0) &&
                    gridViewStyle.getBorderStyle(2) != 0) {
                            gridViewStyle.setBorderStyle(2, 0);
            } else
                if (m_leftWidth.getSelectedIndex() >= 5) {
                  if ((m_leftWidth.getSelectedIndex() == 5) &&
                      gridViewStyle.getBorderStyle(2) != 3)
                    gridViewStyle.setBorderStyle(2, 3);
                  else if ((m_leftWidth.getSelectedIndex() == 6) &&
                      gridViewStyle.getBorderStyle(2) != 2)
                    gridViewStyle.setBorderStyle(2, 2);
                  else if ((m_leftWidth.getSelectedIndex() == 7) &&
                      gridViewStyle.getBorderStyle(2) != 4)
                    gridViewStyle.setBorderStyle(2, 4);
                    else if ((m_leftWidth.getSelectedIndex() == 8) &&
                        gridViewStyle.getBorderStyle(2) != 5)
                      gridViewStyle.setBorderStyle(2, 5);
                    else if ((m_leftWidth.getSelectedIndex() == 9) &&
                        gridViewStyle.getBorderStyle(2) != 6)
                      gridViewStyle.setBorderStyle(2, 6);
                  // A styled left line always ends up with width 1, whichever style entry was
                  // chosen.
                  if (gridViewStyle.getBorderWidth(2) != 1)

                    gridViewStyle.setBorderWidth(2, 1);
                }

        // The top side, written to border index 1, with the same rules.
        if (m_topColorChoice.getSelectedColor() != null && !m_topColorChoice.getSelectedColor().equals(gridViewStyle.getBorderColor(1))) {
            gridViewStyle.setBorderColor(1, m_topColorChoice.getSelectedColor());
        }
        if ((m_topWidth.getSelectedIndex() > 0) && (m_topWidth.getSelectedIndex() < 5)) {
            if (gridViewStyle.getBorderWidth(1) != m_topWidth.getSelectedIndex())
                        gridViewStyle.setBorderWidth(1, m_topWidth.getSelectedIndex());
                if (m_topLineWidthChanged && gridViewStyle.getBorderStyle(1) != 1)
                    gridViewStyle.setBorderStyle(1, 1);
            } else if ((m_topWidth.getSelectedIndex() == 0) &&
                    gridViewStyle.getBorderStyle(1) != 0) {
                            gridViewStyle.setBorderStyle(1, 0);
            } else
                     if (m_topWidth.getSelectedIndex() >= 5) {
                       if ((m_topWidth.getSelectedIndex() == 5) &&
                           gridViewStyle.getBorderStyle(1) != 3)
                         gridViewStyle.setBorderStyle(1, 3);
                       else if ((m_topWidth.getSelectedIndex() == 6) &&
                           gridViewStyle.getBorderStyle(1) != 2)
                         gridViewStyle.setBorderStyle(1, 2);
                       else if ((m_topWidth.getSelectedIndex() == 7) &&
                           gridViewStyle.getBorderStyle(1) != 4)
                         gridViewStyle.setBorderStyle(1, 4);
                       else if ((m_topWidth.getSelectedIndex() == 8) &&
                           gridViewStyle.getBorderStyle(1) != 5)
                         gridViewStyle.setBorderStyle(1, 5);
                       else if ((m_topWidth.getSelectedIndex() == 9) &&
                           gridViewStyle.getBorderStyle(1) != 6)
                         gridViewStyle.setBorderStyle(1, 6);
                       if (gridViewStyle.getBorderWidth(1) != 1)
                         gridViewStyle.setBorderWidth(1, 1);
                     }      

            // The bottom side, written to border index 4, with the same rules.
            if (m_bottomColorChoice.getSelectedColor() != null &&
            !m_bottomColorChoice.getSelectedColor().equals(gridViewStyle.getBorderColor(4))) {
              gridViewStyle.setBorderColor(4, m_bottomColorChoice.getSelectedColor());
        }
        if ((m_bottomWidth.getSelectedIndex() > 0) && (m_bottomWidth.getSelectedIndex() < 5)) {
            if (gridViewStyle.getBorderWidth(4) != m_bottomWidth.getSelectedIndex())
                        gridViewStyle.setBorderWidth(4, m_bottomWidth.getSelectedIndex());
                if (m_bottomLineWidthChanged && gridViewStyle.getBorderStyle(4) != 1)
                    gridViewStyle.setBorderStyle(4, 1);
            } else if ((m_bottomWidth.getSelectedIndex() == 0) &&
                    gridViewStyle.getBorderStyle(4) != 0) {
                            gridViewStyle.setBorderStyle(4, 0);
            } else
                     if (m_bottomWidth.getSelectedIndex() >= 5) {
                       if ((m_bottomWidth.getSelectedIndex() == 5) &&
                           gridViewStyle.getBorderStyle(4) != 3)
                         gridViewStyle.setBorderStyle(4, 3);
                       else if ((m_bottomWidth.getSelectedIndex() == 6) &&
                           gridViewStyle.getBorderStyle(4) != 2)
                         gridViewStyle.setBorderStyle(4, 2);
                       else if ((m_bottomWidth.getSelectedIndex() == 7) &&
                           gridViewStyle.getBorderStyle(4) != 4)
                         gridViewStyle.setBorderStyle(4, 4);
                       else if ((m_bottomWidth.getSelectedIndex() == 8) &&
                           gridViewStyle.getBorderStyle(4) != 5)
                         gridViewStyle.setBorderStyle(4, 5);
                       else if ((m_bottomWidth.getSelectedIndex() == 9) &&
                           gridViewStyle.getBorderStyle(4) != 6)
                         gridViewStyle.setBorderStyle(4, 6);
                       if (gridViewStyle.getBorderWidth(4) != 1)
                         gridViewStyle.setBorderWidth(4, 1);
                     }                    
            
        // The right side, written to border index 8, with the same rules; the outline is written
        // before the sides.
        if (m_rightColorChoice.getSelectedColor() != null && !m_rightColorChoice.getSelectedColor().equals(gridViewStyle.getBorderColor(8))) {
            gridViewStyle.setBorderColor(8, m_rightColorChoice.getSelectedColor());
        }
        if ((m_rightWidth.getSelectedIndex() > 0) && (m_rightWidth.getSelectedIndex() < 5)) {
            if (gridViewStyle.getBorderWidth(8) != m_rightWidth.getSelectedIndex())
                        gridViewStyle.setBorderWidth(8, m_rightWidth.getSelectedIndex());
                if (m_rightLineWidthChanged && gridViewStyle.getBorderStyle(8) != 1)
                    gridViewStyle.setBorderStyle(8, 1);
                
            } else if ((m_rightWidth.getSelectedIndex() == 0) &&
                    gridViewStyle.getBorderStyle(8) != 0) {
                            gridViewStyle.setBorderStyle(8, 0);
            } else
                     if (m_rightWidth.getSelectedIndex() >= 5) {
                       if ((m_rightWidth.getSelectedIndex() == 5) &&
                           gridViewStyle.getBorderStyle(8) != 3)
                         gridViewStyle.setBorderStyle(8, 3);
                       else if ((m_rightWidth.getSelectedIndex() == 6) &&
                           gridViewStyle.getBorderStyle(8) != 2)
                         gridViewStyle.setBorderStyle(8, 2);
                       else if ((m_rightWidth.getSelectedIndex() == 7) &&
                           gridViewStyle.getBorderStyle(8) != 4)
                         gridViewStyle.setBorderStyle(8, 4);
                       else if ((m_rightWidth.getSelectedIndex() == 8) &&
                           gridViewStyle.getBorderStyle(8) != 5)
                         gridViewStyle.setBorderStyle(8, 5);
                       else if ((m_rightWidth.getSelectedIndex() == 9) &&
                           gridViewStyle.getBorderStyle(8) != 6)
                         gridViewStyle.setBorderStyle(8, 6);
                       if (gridViewStyle.getBorderWidth(8) != 1)
                         gridViewStyle.setBorderWidth(8, 1);
                     }

        // Always reports success; no path in this method returns false.
        return true;
    }

    /**
     * The size comes from the bundle rather than from the layout, so every locale can give its own
     * panel size.
     */
    public java.awt.Dimension getPreferredSize()
       {
         int width, height;
         // Integer.parseInt throws NumberFormatException when the bundle entry is not a plain
         // integer.
         width = Integer.parseInt(rBundle.getString("FormatGeneralPanelWidth")); //NLS$
         height = Integer.parseInt(rBundle.getString("FormatGeneralPanelHeight")); //NLS$
         return new java.awt.Dimension(width, height);
    }

    /**
     * Sets the application name.
     *
     * @param application name
     */
    public void setApplicationName(String application) {
        m_applicationName = application;
    }

    /**
     * Returns the application name.
     */
    public String getApplicationName() {
        return m_applicationName;
    }


    /**
     * Returning the preferred size means the panel never asks for less room than the bundle sizes.
     */
    public Dimension getMinimumSize() {
        return getPreferredSize();
    }

    /**
     * Routes item events from the dimension combo and the five width combos; JComboBox reports one
     * change as a deselect and then a select event, and the stored old widths let only the first
     * of each pair fire a property change.
     */
    public void itemStateChanged(ItemEvent e) {
        // Events raised while _init presets the controls are dropped here.
        if (_flag == false) return;
        if (e.getSource() == m_dimensionComboBox) {
            // The old value is always null; the new value is the long name from m_dimensionVector,
            // not the text shown in the combo.
            firePropertyChange(PROPERTY_HEADER_DIMENSION, null, (String)m_dimensionVector.elementAt(m_dimensionComboBox.getSelectedIndex()));
        } else if (e.getSource() == m_outlineWidth) {
            // An outline change is fired only when the width differs from the last one reported.
            if (oldOutlineWidth != m_outlineWidth.getLineWidth()) {
                // A blank outline, index -1, is not copied to the sides, so blanking the outline
                // after a side change leaves the sides as they are.
                if (m_outlineWidth.getSelectedIndex() >= 0) {
                    firePropertyChange(PROPERTY_OUTLINE_WIDTH, new Integer(oldOutlineWidth), new Integer(m_outlineWidth.getLineWidth()));
                    oldOutlineWidth = m_outlineWidth.getLineWidth();
                    // Each side then raises its own event and property change, but since its index
                    // now equals the outline's, none of them blanks the outline again.
                    m_topWidth.setSelectedIndex(m_outlineWidth.getSelectedIndex());
                    m_leftWidth.setSelectedIndex(m_outlineWidth.getSelectedIndex());
                    m_bottomWidth.setSelectedIndex(m_outlineWidth.getSelectedIndex());
                    m_rightWidth.setSelectedIndex(m_outlineWidth.getSelectedIndex());
                    // Marks the outline as user-changed so apply will force border style 1 on it
                    // for the entries 1 to 4.
                    m_outlineWidthChanged =true;
                }
            }
        }else if (e.getSource() == m_leftWidth) {
            // The left change is fired when its width differs from the last reported one, and the
            // side is flagged as changed for apply.
            if (oldLeftLineWidth != m_leftWidth.getLineWidth()) {
                firePropertyChange(PROPERTY_LEFT_LINE_WIDTH,  new Integer(oldLeftLineWidth), new Integer(m_leftWidth.getLineWidth()));
                oldLeftLineWidth = m_leftWidth.getLineWidth();
                m_leftLineWidthChanged = true;
                // A side that no longer matches a non-blank outline blanks it; for example with
                // the outline at 2, choosing 3 on the left sets the outline to -1.
                if ((m_outlineWidth.getSelectedIndex() != m_leftWidth.getSelectedIndex()) && (m_outlineWidth.getLineWidth() != -1)) {
                    m_outlineWidth.setSelectedIndex(-1);
                }
            }
        }else if (e.getSource() == m_rightWidth) {
            // Right side, handled as the left.
            if (oldRightLineWidth != m_rightWidth.getLineWidth()) {
                firePropertyChange(PROPERTY_RIGHT_LINE_WIDTH, new Integer(oldRightLineWidth), new Integer(m_rightWidth.getLineWidth()));
                oldRightLineWidth = m_rightWidth.getLineWidth();
                m_rightLineWidthChanged = true;
                if ((m_outlineWidth.getSelectedIndex() != m_rightWidth.getSelectedIndex()) && (m_outlineWidth.getLineWidth() != -1)) {
                    m_outlineWidth.setSelectedIndex(-1);
                }
            }
        }else if (e.getSource() == m_topWidth) {
            // Top side, handled as the left.
            if (oldTopLineWidth != m_topWidth.getLineWidth()) {
                firePropertyChange(PROPERTY_TOP_LINE_WIDTH, new Integer(oldTopLineWidth), new Integer(m_topWidth.getLineWidth()));
                oldTopLineWidth = m_topWidth.getLineWidth();
                m_topLineWidthChanged = true;
                if ((m_outlineWidth.getSelectedIndex() != m_topWidth.getSelectedIndex()) && (m_outlineWidth.getLineWidth() != -1)) {
                    m_outlineWidth.setSelectedIndex(-1);
                }
            }
        }else if (e.getSource() == m_bottomWidth) {
            // Bottom side, handled as the left.
            if(oldBottomLineWidth != m_bottomWidth.getLineWidth()) {
                firePropertyChange(PROPERTY_BOTTOM_LINE_WIDTH, new Integer(oldBottomLineWidth), new Integer(m_bottomWidth.getLineWidth()));
                oldBottomLineWidth = m_bottomWidth.getLineWidth();
                m_bottomLineWidthChanged = true;
                if((m_outlineWidth.getSelectedIndex() != m_bottomWidth.getSelectedIndex()) && (m_outlineWidth.getLineWidth() != -1)) {
                    m_outlineWidth.setSelectedIndex(-1);
                }
            }
        }

    }

    /**
     * Forwards "selectedColor" changes from the five colour choices as this panel's own properties
     * and keeps the outline colour and the side colours in step; other property names from those
     * choices are ignored.
     */
    public void propertyChange(PropertyChangeEvent e) {
        // The background colour is only forwarded, with the choice's old and new values.
        if (e.getSource() == m_backgroundColorChoice && e.getPropertyName().equals("selectedColor")) {
            firePropertyChange(PROPERTY_BACKGROUND_COLOR, e.getOldValue(), e.getNewValue());
        } else if (e.getSource() == m_outlineColorChoice && e.getPropertyName().equals("selectedColor")) {
            // A non-null outline colour is forwarded, shown in the outline width combo and copied
            // to all four side choices.
            if (m_outlineColorChoice.getSelectedColor() != null){
               firePropertyChange(PROPERTY_OUTLINE_COLOR, e.getOldValue(), e.getNewValue());
               m_outlineWidth.setCellColor(m_outlineColorChoice.getSelectedColor());
               // Each side choice then raises its own change, but it now holds the same Color
               // object as the outline, so the reference test in its branch leaves the outline
               // colour in place.
               m_topColorChoice.setSelectedColor(m_outlineColorChoice.getSelectedColor());
               m_leftColorChoice.setSelectedColor(m_outlineColorChoice.getSelectedColor());
               m_bottomColorChoice.setSelectedColor(m_outlineColorChoice.getSelectedColor());
               m_rightColorChoice.setSelectedColor(m_outlineColorChoice.getSelectedColor());

              m_outlineWidth.repaint();
            }
            else
              m_outlineWidth.setCellColor(Color.black);              
        } else if (e.getSource() == m_leftColorChoice && e.getPropertyName().equals("selectedColor")) {
             // Forwards the left colour, draws the left width combo in it, and repaints it so the
             // combo shows the new colour at once.
             firePropertyChange(PROPERTY_LEFT_LINE_COLOR, e.getOldValue(), e.getNewValue());
             m_leftWidth.setCellColor(m_leftColorChoice.getSelectedColor());
             m_leftWidth.repaint();
             // The colours are compared by reference; a left colour that is not the outline's own
             // Color object clears a non-null outline colour, which in turn only resets the
             // outline combo to black.
             if ((m_leftColorChoice.getSelectedColor() != m_outlineColorChoice.getSelectedColor()) && (m_outlineColorChoice.getSelectedColor() != null))
                m_outlineColorChoice.setSelectedColor(null);
        } else if (e.getSource() == m_rightColorChoice && e.getPropertyName().equals("selectedColor")) {
            // Right side, handled as the left.
            firePropertyChange(PROPERTY_RIGHT_LINE_COLOR, e.getOldValue(), e.getNewValue());
            m_rightWidth.setCellColor(m_rightColorChoice.getSelectedColor());
            m_rightWidth.repaint();
            if((m_rightColorChoice.getSelectedColor() != m_outlineColorChoice.getSelectedColor()) && (m_outlineColorChoice.getSelectedColor() != null))
               m_outlineColorChoice.setSelectedColor(null);
        } else if(e.getSource() == m_topColorChoice && e.getPropertyName().equals("selectedColor")) {
            // Top side, handled as the left.
            firePropertyChange(PROPERTY_TOP_LINE_COLOR, e.getOldValue(), e.getNewValue());
            m_topWidth.setCellColor(m_topColorChoice.getSelectedColor());
            m_topWidth.repaint();
            if((m_topColorChoice.getSelectedColor() != m_outlineColorChoice.getSelectedColor()) && (m_outlineColorChoice.getSelectedColor() != null))
                m_outlineColorChoice.setSelectedColor(null);
        } else if(e.getSource() == m_bottomColorChoice && e.getPropertyName().equals("selectedColor")) {
            // Bottom side, handled as the left.
            firePropertyChange(PROPERTY_BOTTOM_LINE_COLOR, e.getOldValue(), e.getNewValue());
            m_bottomWidth.setCellColor(m_bottomColorChoice.getSelectedColor());
            m_bottomWidth.repaint();
            if ((m_bottomColorChoice.getSelectedColor() != m_outlineColorChoice.getSelectedColor()) && (m_outlineColorChoice.getSelectedColor() != null))
                m_outlineColorChoice.setSelectedColor(null);
        }

    }
    
    /**
     * Enable or disable context-specific help on this object.
     *
     * @see #isHelpEnabled
     * @see #setHelpContextID
     *
     * @param bValue True to enable help, false to disable it.
     */
    public void setHelpEnabled(boolean bValue) {
        // Only stores the flag; isHelpEnabled returns it.
        m_bHelpEnabled = bValue;
    }

    /**
     * Is context-specific help enabled on this JComponent?
     *
     * @see #setHelpEnabled
     * @see #setHelpContextID
     *
     * @return True if context-specific help is enabled on this object, false otherwise.
     */
    public boolean isHelpEnabled() {
        return m_bHelpEnabled;
    }    


}

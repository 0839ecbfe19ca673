package oracle.dss.gridView.gui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import oracle.bali.ewt.chooser.color.ColorChoice;
import oracle.bali.ewt.graphics.ImageUtils;
import oracle.bali.share.nls.StringUtils;
import oracle.dss.dataView.Dataview;
import oracle.dss.gridView.CrosstabAttribute;
import oracle.dss.gridView.UIGridView;
import oracle.dss.util.ErrorHandler;
import oracle.dss.util.gui.FontButton;
import oracle.dss.util.help.HelpContext;

/***
 ***     Used to set Normal/Crosstab gridview options
 **/

public class OptionsPanel extends BasePanel implements ItemListener, PropertyChangeListener, ChangeListener, HelpContext
{

	/**
	 * resource bundle for the current locale
	 */
	private ResourceBundle rBundle = null;
	boolean isSetFocus			   = true;
	JPanel horzGridLinesPanel;
	
	private int oldHorzLineWidth;
	private int oldVertLineWidth;
	
/**
 *    The current type of the gui
 **/
    protected int				m_currentType;

/**
 *    Show/Hide the Horizontal Grid Lines
 **/
    protected JCheckBox			m_horzBox;

/**
 *    Show/Hide the Vertical Grid Lines
 **/
    protected JCheckBox			m_vertBox;

/**
 *    Sets Show/Hide the 3D Grid Lines
 **/
    protected JCheckBox			m_3DBox;

/**
 *    Color chooser for Horizontal Grid Lines
 **/
    protected ColorChoice		m_horzColor;

/**
 *    Color chooser for Vertical Grid Lines
 **/
    protected ColorChoice		m_vertColor;

/**
 *    Line thickness chooser for Horizontal Grid Lines
 **/
    protected LineWidth			m_horzLineWidth;

/**
 *    Line thickness chooser for Vertical Grid Lines
 **/
    protected LineWidth			m_vertLineWidth;

/**
 *    Label explaining what Horizontal Grid Line ColorChoice represents
 **/
    protected JLabel			m_horzLabel;

/**
 *    Label explaining what Vertical Grid Line ColorChoice represents
 **/
    protected JLabel			m_vertLabel;

/**
 *    Check box for showing/hiding Column Headers
 **/
    protected JCheckBox			m_columnHeaderBox;

/**
 *    Check box for showing/hiding Row Headers
 **/
    protected JCheckBox			m_rowHeaderBox;

/**
 *    Label for Row Headers
 **/
    protected JLabel			m_rowHeaderStyleLabel;

/**
 *    Label for Samples
 **/
    protected JLabel			m_samplesLabel;

/**
 *    Label for Inline
 **/
    protected JLabel			m_inlineLabel;

/**
 *    Label for Outline
 **/
    protected JLabel			m_outlineLabel;

/**
 *    Radio button for Inline
 **/
    protected JRadioButton		m_inlineRadioButton;

/**
 *    Radio button for Outline
 **/
    protected JRadioButton		m_outlineRadioButton;

/**
 *    Button for Images
 **/
    protected JButton			m_imageButton;

/**
 *    Application name
 **/
    protected String			m_applicationName;

/*    help Enablement indicator */
    protected boolean           m_bHelpEnabled;

/**
 * Error handler for this panel.
 */
	protected ErrorHandler m_eh = null;


/**
 * Adjust height of this panel (used to hide some elements)
 */
	protected int m_adjustHeight = 0;

/*	Help context id */ 
	protected String    m_strHelpContextID; 
	
/**
 * Name of propertyChange event for horizontal grid line visibility.
 */
	public static final String PROPERTY_HORIZONTAL_GRID_VISIBLE     = "HorizontalGridVisible";

/**
 * Name of propertyChange event for horizontal grid line color.
 */
	public static final String PROPERTY_HORIZONTAL_GRID_COLOR       = "HorizontalGridColor";

/**
 * Name of propertyChange event for horizontal grid line width.
 */
	public static final String PROPERTY_HORIZONTAL_GRID_LINE_WIDTH  = "HorizontalGridLineWidth";

/**
 * Name of propertyChange event for vertical grid line visibility.
 */
	public static final String PROPERTY_VERTICAL_GRID_VISIBLE       = "VerticalGridVisible";

/**
 * Name of propertyChange event for vertical grid line color.
 */
	public static final String PROPERTY_VERTICAL_GRID_COLOR         = "VerticalGridColor";

/**
 * Name of propertyChange event for vertical grid line width.
 */
	public static final String PROPERTY_VERTICAL_GRID_LINE_WIDTH    = "VerticalGridLineWidth";

/**
 * Name of propertyChange event for 3D grid line visibility.
 */
	public static final String PROPERTY_3D_GRID_VISIBLE             = "3DGridLineVisible";

/**
 * Name of propertyChange event for background picture visibility.
 */
	public static final String PROPERTY_BACKGROUND_VISIBLE         = "BackgroundPictureVisible";

/**
 * Name of propertyChange event for background picture name.
 */
	public static final String PROPERTY_BACKGROUND_PICTURE_NAME    = "BackgroundPictureName";

/**
 * Name of propertyChange event for column headers visibility.
 */
	public static final String PROPERTY_COLUMN_HEADERS_VISIBLE      = "ColumnHeadersVisible";

/**
 * Name of propertyChange event for row headers visibility.
 */
	public static final String PROPERTY_ROW_HEADERS_VISIBLE         = "RowHeadersVisible";

/**
 * Name of propertyChange event for row numbers visibility.
 */
	public static final String PROPERTY_ROW_NUMBERS_VISIBLE         = "RowNumbersVisible";

/**
 * Name of propertyChange event for row header style.
 */
	public static final String PROPERTY_ROW_HEADERS_STYLE           = "RowHeadersStyle";

/**
 * Name of property changed event value for outline style.
 */
	public static final String OUTLINE                  = "outline";

/**
 * propertyChange event value for inline style.
 */
	public static final String INLINE                   = "inline";



/**
 *    Constructs a options panel for the gridview
 * @param gridView UIGridView instance
 **/
    public OptionsPanel(UIGridView gridView)
	{
	    // The base constructor must have created m_mainPanel and m_label before _initialize uses
	    // them.
	    super(gridView);

		_initialize(gridView);
	}

/**
 * Sets UIGridView instance
 *
 *  @param gridView UIGridView instance
 **/
	public void setGridView(UIGridView gridView)
	{
		// _initialize adds every sub panel again, so the old ones must be removed first.
		// revalidate then lays out the rebuilt content.
		super.setGridView(gridView);

		m_mainPanel.removeAll();

		_initialize(gridView);

		m_mainPanel.revalidate();
	}

/**
 * Returns UIGridView instance
 * @return m_gridView UIGridView instance
 **/
    public UIGridView getGridView()
	{
	    return m_gridView;
	}

	
/**
 * UDT errorHandler
 */
    public void setErrorHandler(ErrorHandler eh)
    {
        m_eh = eh;
    }

    /**
     * UDT errorHandler
     */
    public ErrorHandler getErrorHandler()
    {
        return m_eh;
    }

/**
 *    Initialize the options panel.
 *  @param gridView UIGridView instance
 **/
	private void _initialize(UIGridView gridView)
	{
		String				titleText;
	
		// update resource bundle and locale to match UIGridView instance
		if (gridView != null)
		{
			// setLocale is overridden to reload rBundle as well, so the bundle must be loaded here
			// before any getString call below; moving this lookup after the text setup would read
			// a missing or stale bundle.
			setLocale(gridView.getLocale());
		}
	
		else
		{
			updateResourceBundle(null);
		}
	
		// get the title text for the options (view type 2 is a table)
		if (m_gridView != null && m_gridView.getViewType() == Dataview.VIEW_TYPE_TABLE)
		{
			// Both the title and the row checkbox text depend on the view type. The panel must be
			// rebuilt through setGridView if the view type changes.
			titleText = rBundle.getString("Select options table");
		}
	
		else
		{
			titleText = rBundle.getString("Select options");
		}
	
		setTitleText(titleText);
	
		// create the main panel and sub panels
		m_mainPanel.setLayout(new BoxLayout(m_mainPanel, BoxLayout.Y_AXIS));
	
		horzGridLinesPanel = new JPanel();
		horzGridLinesPanel.setLayout(new BoxLayout(horzGridLinesPanel, BoxLayout.X_AXIS));
		// Each row is given the full screen width and a fixed height, with minimum and maximum
		// equal to the preferred size. This stops the vertical BoxLayout from stretching rows to
		// fill extra height. The extra width is cut off by the container.
		horzGridLinesPanel.setPreferredSize(new Dimension(getToolkit().getScreenSize().width,32));
		horzGridLinesPanel.setMinimumSize(horzGridLinesPanel.getPreferredSize());
		horzGridLinesPanel.setMaximumSize(horzGridLinesPanel.getPreferredSize());
		
		// The bundle text carries a mnemonic marker. The visible text is the stripped form, and
		// the key code comes from the marked form.
		String translatedText = rBundle.getString("Show Hg lines");
		
		m_horzBox    = new JCheckBox(StringUtils.stripMnemonic(translatedText));
		m_horzBox.setMnemonic(StringUtils.getMnemonicKeyCode(translatedText));

		m_horzLineWidth = new LineWidth();
		m_horzLineWidth.setBackground(Color.white);
		
		m_horzColor = new ColorChoice();
		m_horzColor.setTransparentAllowed(true);
		
		translatedText = rBundle.getString("Color I");
	
		m_horzLabel = new JLabel(StringUtils.stripMnemonic(translatedText));
		m_horzLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(translatedText));
		m_horzLabel.setLabelFor(m_horzColor);
				
		horzGridLinesPanel.add(m_horzBox);
		horzGridLinesPanel.add(m_horzColor);
	
		JPanel vertGridLinesPanel = new JPanel();
	
		vertGridLinesPanel.setLayout(new BoxLayout(vertGridLinesPanel, BoxLayout.X_AXIS));
		vertGridLinesPanel.setPreferredSize(new Dimension(getToolkit().getScreenSize().width,32));
		vertGridLinesPanel.setMinimumSize(vertGridLinesPanel.getPreferredSize());
		vertGridLinesPanel.setMaximumSize(vertGridLinesPanel.getPreferredSize());
	
		translatedText = rBundle.getString("Show Vg lines");
		m_vertBox    = new JCheckBox(StringUtils.stripMnemonic(translatedText));
		m_vertBox.setMnemonic(StringUtils.getMnemonicKeyCode(translatedText));

		m_vertLineWidth = new LineWidth();
		m_vertLineWidth.setBackground (Color.white);
	
		m_vertColor = new ColorChoice();
		m_vertColor.setTransparentAllowed(true);
	
		translatedText = rBundle.getString("Color II");
		m_vertLabel = new JLabel(StringUtils.stripMnemonic(translatedText));
		m_vertLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(translatedText));
		m_vertLabel.setLabelFor(m_vertColor);
			
		vertGridLinesPanel.add(m_vertBox);
		vertGridLinesPanel.add(m_vertColor);
	
		JPanel ThreeDPanel = new JPanel();
		ThreeDPanel.setLayout(new BoxLayout(ThreeDPanel, BoxLayout.X_AXIS));
		ThreeDPanel.setPreferredSize(new Dimension(getToolkit().getScreenSize().width,32));
		ThreeDPanel.setMinimumSize(ThreeDPanel.getPreferredSize());
		ThreeDPanel.setMaximumSize(ThreeDPanel.getPreferredSize());
	
		translatedText = rBundle.getString("3D Gridlines");
		m_3DBox = new JCheckBox(StringUtils.stripMnemonic(translatedText));
		m_3DBox.setMnemonic(StringUtils.getMnemonicKeyCode(translatedText));
				
		ThreeDPanel.add(m_3DBox);
		
		JPanel columnHeadersPanel = new JPanel();
	
		columnHeadersPanel.setLayout(new BoxLayout(columnHeadersPanel, BoxLayout.X_AXIS));
		// Header rows use a fixed height of 22 rather than the 32 used by the grid line rows.
		columnHeadersPanel.setPreferredSize(new Dimension(getToolkit().getScreenSize().width,22));
		columnHeadersPanel.setMinimumSize(columnHeadersPanel.getPreferredSize());
		columnHeadersPanel.setMaximumSize(columnHeadersPanel.getPreferredSize());
	
		translatedText = rBundle.getString("Show column");
	
		m_columnHeaderBox = new JCheckBox(StringUtils.stripMnemonic(translatedText));
		m_columnHeaderBox.setMnemonic(StringUtils.getMnemonicKeyCode(translatedText));
	
		columnHeadersPanel.add(m_columnHeaderBox);
	
		JPanel rowHeadersPanel = new JPanel();
	
		rowHeadersPanel.setLayout(new BoxLayout(rowHeadersPanel, BoxLayout.X_AXIS));
		rowHeadersPanel.setPreferredSize(new Dimension(getToolkit().getScreenSize().width,22));
		rowHeadersPanel.setMinimumSize(rowHeadersPanel.getPreferredSize());
		rowHeadersPanel.setMaximumSize(rowHeadersPanel.getPreferredSize());
		
		// table view shows row numbers instead of row headers
		if (m_gridView != null && m_gridView.getViewType() == Dataview.VIEW_TYPE_TABLE)
		{		
			translatedText = rBundle.getString("Show row numbers");
		}
	
		else
		{
			translatedText = rBundle.getString("Show row");
		}
	
		m_rowHeaderBox = new JCheckBox(StringUtils.stripMnemonic(translatedText));
		m_rowHeaderBox.setMnemonic(StringUtils.getMnemonicKeyCode(translatedText));
				
		rowHeadersPanel.add(m_rowHeaderBox);
		JPanel rowHeaderstylePanel = new JPanel();
		rowHeaderstylePanel.setLayout(new BoxLayout(rowHeaderstylePanel, BoxLayout.X_AXIS));
	
		JPanel subPanel = null;
		JPanel inlineAndOutlinePanel = null;
	
		
		// just show if it is a crosstab grid (view type 0)
		if (m_gridView != null && m_gridView.getViewType() == Dataview.VIEW_TYPE_CROSSTAB)
		{
			ButtonGroup	buttonGroup;
			Dimension	size;
	
			translatedText = rBundle.getString("Row header style");
			m_rowHeaderStyleLabel = new JLabel(StringUtils.stripMnemonic(translatedText));
			m_rowHeaderStyleLabel.setMinimumSize(m_rowHeaderStyleLabel.getPreferredSize());
			m_rowHeaderStyleLabel.setMaximumSize(m_rowHeaderStyleLabel.getPreferredSize());
	
			inlineAndOutlinePanel = new JPanel();
			inlineAndOutlinePanel.setLayout(new BoxLayout(inlineAndOutlinePanel, BoxLayout.Y_AXIS));
			
			inlineAndOutlinePanel.add(m_rowHeaderStyleLabel);
	
	
			translatedText = rBundle.getString("inline");
			m_inlineRadioButton = new JRadioButton(StringUtils.stripMnemonic(translatedText));
			m_inlineRadioButton.setMnemonic(StringUtils.getMnemonicKeyCode(translatedText));
			
			m_inlineRadioButton.setMinimumSize(m_inlineRadioButton.getPreferredSize());
			m_inlineRadioButton.setMaximumSize(m_inlineRadioButton.getPreferredSize());
	
	
			translatedText = rBundle.getString("outline");
			m_outlineRadioButton = new JRadioButton(StringUtils.stripMnemonic(translatedText));
			m_outlineRadioButton.setMnemonic(StringUtils.getMnemonicKeyCode(translatedText));
			
			m_outlineRadioButton.setMinimumSize(m_outlineRadioButton.getPreferredSize());
			m_outlineRadioButton.setMaximumSize(m_outlineRadioButton.getPreferredSize());
	
	
			// add to button group to deselect on another
			buttonGroup = new ButtonGroup();
			buttonGroup.add(m_inlineRadioButton);
			buttonGroup.add(m_outlineRadioButton);
	
			// add radio buttons to panel
			inlineAndOutlinePanel.add(Box.createVerticalStrut(3));
			inlineAndOutlinePanel.add(m_inlineRadioButton);
			inlineAndOutlinePanel.add(m_outlineRadioButton);
			inlineAndOutlinePanel.add(Box.createVerticalGlue());
	
			translatedText = rBundle.getString("Samples");
			m_samplesLabel = new JLabel(StringUtils.stripMnemonic(translatedText));
			m_samplesLabel.setMinimumSize(m_samplesLabel.getPreferredSize());
			m_samplesLabel.setMaximumSize(m_samplesLabel.getPreferredSize());
	
			// initially the inline sample is shown
			m_imageButton = 
                new JButton(
                    new ImageIcon(
                        ImageUtils.getImageResource(
                            OptionsPanel.class, "images/Inline.gif"))) {
						// The sample image is for display only, so keyboard traversal skips it.
						public boolean isFocusTraversable() {
								return false;	
						}
			};
			m_imageButton.setBorderPainted(false);
	
			// make the image button have the same background color of the panel
			m_imageButton.setBackground(this.getBackground());
			m_imageButton.setBorder(null);
			m_imageButton.setRequestFocusEnabled(false);
	
			// make the bottom images panel
			subPanel = new JPanel();
			subPanel.setLayout(new BoxLayout(subPanel, BoxLayout.Y_AXIS));
			subPanel.add(m_samplesLabel);
			subPanel.add(Box.createVerticalStrut(3));
			subPanel.add(m_imageButton);
	
			// The sample block is exactly as wide as the image button, and as tall as label, strut
			// and image together.
			size = new Dimension(m_imageButton.getPreferredSize().width, subPanel.getPreferredSize().height);
			subPanel.setPreferredSize(size);
			subPanel.setMinimumSize(subPanel.getPreferredSize());
			subPanel.setMaximumSize(subPanel.getPreferredSize());
	
			rowHeaderstylePanel.add(Box.createHorizontalStrut(18));
			rowHeaderstylePanel.add(inlineAndOutlinePanel);
			rowHeaderstylePanel.add(subPanel);
			rowHeaderstylePanel.add(Box.createHorizontalGlue());
			
			// Only the width of this panel's preferred size is used here, so the value of
			// m_adjustHeight does not matter at this point.
			size = new Dimension(getPreferredSize().width,subPanel.getPreferredSize().height);
			
			rowHeaderstylePanel.setPreferredSize(size);
			rowHeaderstylePanel.setMinimumSize(rowHeaderstylePanel.getPreferredSize());
			rowHeaderstylePanel.setMaximumSize(rowHeaderstylePanel.getPreferredSize());
		}

        // set the foreground the same as the mainPanel labels.
        m_horzBox.setForeground(m_label.getForeground());
        m_vertBox.setForeground(m_label.getForeground());
	
        m_horzLineWidth.setCellColor(m_label.getForeground());
		m_vertLineWidth.setCellColor(m_label.getForeground());
	
		m_3DBox.setForeground(m_label.getForeground());
		m_columnHeaderBox.setForeground(m_label.getForeground());
		m_rowHeaderBox.setForeground(m_label.getForeground());

		// just show if it is a crosstab grid
		if (m_gridView != null && m_gridView.getViewType() == Dataview.VIEW_TYPE_CROSSTAB)
		{
			m_rowHeaderStyleLabel.setForeground(m_label.getForeground());
			m_samplesLabel.setForeground(m_label.getForeground());
		}
	
		m_mainPanel.add(horzGridLinesPanel);
		m_mainPanel.add(vertGridLinesPanel);
		m_mainPanel.add(ThreeDPanel);
		
		m_mainPanel.add(Box.createRigidArea(new Dimension(0,5)));
		
	
		m_mainPanel.add(columnHeadersPanel);
		m_mainPanel.add(rowHeadersPanel);
	
		// just show if it is a crosstab grid
		m_mainPanel.setPreferredSize(getPreferredSize());
		if (m_gridView != null && m_gridView.getViewType() == Dataview.VIEW_TYPE_CROSSTAB)
		{
			// adjust the panel size
			m_adjustHeight = 0;
			m_mainPanel.setPreferredSize(getPreferredSize());
	
			m_mainPanel.add(Box.createVerticalStrut(5));
			m_mainPanel.add(rowHeaderstylePanel);
		}
	
		else
		{
			// adjust the panel size
			m_adjustHeight = 100;
			m_mainPanel.setPreferredSize(getPreferredSize());
		}
	
	
	
	
		// Align them all
		horzGridLinesPanel.setAlignmentX(Component.LEFT_ALIGNMENT);
		vertGridLinesPanel.setAlignmentX(Component.LEFT_ALIGNMENT);
		ThreeDPanel.setAlignmentX(Component.LEFT_ALIGNMENT);
		columnHeadersPanel.setAlignmentX(Component.LEFT_ALIGNMENT);
		rowHeadersPanel.setAlignmentX(Component.LEFT_ALIGNMENT);
	
		// just show if it is a crosstab grid
		if (m_gridView != null && m_gridView.getViewType() == Dataview.VIEW_TYPE_CROSSTAB)
		{
			rowHeaderstylePanel.setAlignmentX(Component.LEFT_ALIGNMENT);
		}
	
		// make them the same widths using font info
		int horzWidth = getToolkit().getFontMetrics(m_horzBox.getFont()).stringWidth(m_horzBox.getText());
		int vertWidth = getToolkit().getFontMetrics(m_vertBox.getFont()).stringWidth(m_vertBox.getText());
		int labelWidth = 0;
		if (m_gridView != null && m_gridView.getViewType() == Dataview.VIEW_TYPE_CROSSTAB)
		{
			labelWidth = getToolkit().getFontMetrics(m_rowHeaderStyleLabel.getFont()).stringWidth(m_rowHeaderStyleLabel.getText());
		}
		
	
		int width = horzWidth;
	
		if (vertWidth > width)
		{
			width = vertWidth;
		}
	
		if (m_gridView != null && m_gridView.getViewType() == Dataview.VIEW_TYPE_CROSSTAB && labelWidth > width)
		{
			width = labelWidth;
		}
	
		// the check boxes get a fixed offset on top of the text width
		Dimension prefSize = new Dimension(width + 22, m_vertBox.getPreferredSize().height);
		
		m_vertBox.setPreferredSize(prefSize);
		
		m_vertBox.setMinimumSize(m_vertBox.getPreferredSize());
		m_vertBox.setMaximumSize(m_vertBox.getPreferredSize());
	
		m_horzBox.setPreferredSize(m_vertBox.getPreferredSize());
		m_horzBox.setMinimumSize(m_vertBox.getPreferredSize());
		m_horzBox.setMaximumSize(m_vertBox.getPreferredSize());
	
		// only present for a crosstab grid
		if (inlineAndOutlinePanel != null)
		{
			// The height is taken from the style row, which was already sized to the sample image
			// block above.
			inlineAndOutlinePanel.setPreferredSize(
				new Dimension(
					width,
					rowHeaderstylePanel.getPreferredSize().height));
					
			inlineAndOutlinePanel.setMinimumSize(inlineAndOutlinePanel.getPreferredSize());
			inlineAndOutlinePanel.setMaximumSize(inlineAndOutlinePanel.getPreferredSize());
		}
	
		// Listen to changes in the UI
		m_vertColor.addPropertyChangeListener(this);
		m_horzColor.addPropertyChangeListener(this);
	
		m_horzBox.addItemListener(this);
		m_horzLineWidth.addItemListener(this);
		
		m_vertBox.addItemListener(this);
		m_vertLineWidth.addItemListener(this);
		
		m_3DBox.addItemListener(this);
	
		m_columnHeaderBox.addItemListener(this);
		m_rowHeaderBox.addItemListener(this);
	
		// just show if it is a crosstab grid
		if (m_gridView != null && m_gridView.getViewType() == Dataview.VIEW_TYPE_CROSSTAB)
		{
			m_outlineRadioButton.addChangeListener(this);
		}
	
	
		// Listeners are attached before _init runs, so each selection _init changes fires the same
		// handlers a user click would. That includes outgoing property change events and the
		// enabling or disabling of the dependent color, width and 3D controls.
		_init();
	
		setFocusComponent();

		// request focus on horzGridLinesPanel once, after the main panel is first resized
		m_mainPanel.addComponentListener(new ComponentAdapter(){
			public void componentResized(ComponentEvent e) 
			{
				// isSetFocus is set only here and at field creation. Later resizes and rebuilds
				// through setGridView therefore never move focus again.
				if (isSetFocus)
				{
					horzGridLinesPanel.requestFocus();
					isSetFocus = false;
				}
			}});
		
	}

/**
 * Update the resource bundle based on the new locale
 * @param loc the new locale
 */
	private void updateResourceBundle(Locale loc)
	{
		// With a null locale, the bundle for the default locale is loaded.
		if (loc != null)
		{
			// get the next locale's resource bundle
			rBundle = ResourceBundle.getBundle("oracle.dss.gridView.gui.resource.GridviewGUIBundle", loc);
		}

		else
		{
			// get default locale bundle
			rBundle = ResourceBundle.getBundle("oracle.dss.gridView.gui.resource.GridviewGUIBundle");
		}
	}

/**
 *    Set the initial values.
 **/
	private void _init()
	{
	    if(m_gridView == null)
		{
		    // With no grid view, the controls keep their default states.
		    return;
		}

	    m_horzBox.setSelected(m_gridView.isHGridVisible());
	    m_vertBox.setSelected(m_gridView.isVGridVisible());
	
		// A fully transparent grid color is shown as no selection in the chooser, which is why it
		// allows transparency. apply() maps no selection back to Color(255,255,255,0), so the
		// round trip keeps alpha at 0.
		if (m_gridView.getHGridColor().getAlpha() == 0)
		{
			m_horzColor.setSelectedColor(null);
		}

		else
		{	
			Color color = m_gridView.getHGridColor();
		
			// if the color is not in the palette then add it
			if (ColorChoice.isColorInPalette(m_horzColor.getColorPalette(),color) == false)
			{
				// A color outside the palette is added to it first, so that setSelectedColor has a
				// palette entry to show.
				m_horzColor.setColorPalette(FontButton.getNewColorPalette(m_horzColor.getColorPalette(),color,false));
			}	
		
			m_horzColor.setSelectedColor(color);
		}

	
		if (m_gridView.getVGridColor().getAlpha() == 0)
		{
			m_vertColor.setSelectedColor(null);
		}

		else
		{
			Color color = m_gridView.getVGridColor();
		
			if (ColorChoice.isColorInPalette(m_vertColor.getColorPalette(),color) == false)
			{	
				m_vertColor.setColorPalette(FontButton.getNewColorPalette(m_vertColor.getColorPalette(),color,false));
			}	
		
			m_vertColor.setSelectedColor(color);
		}
		
		m_3DBox.setSelected(m_gridView.isGrid3D());

		m_columnHeaderBox.setSelected(m_gridView.isColumnHeaderVisible());
		m_rowHeaderBox.setSelected(m_gridView.isRowHeaderVisible());
	
		if (m_gridView.getViewType() == Dataview.VIEW_TYPE_CROSSTAB)
		{
			// This cast relies on a view type 0 grid view being a CrosstabAttribute. The radio
			// buttons exist only if the panel was built while the view type was 0, so the type
			// must not change without a call to setGridView.
			m_outlineRadioButton.setSelected(((CrosstabAttribute)m_gridView).isOutline());

			// This is set explicitly because deselecting one button of a ButtonGroup does not
			// select the other.
			m_inlineRadioButton.setSelected(!m_outlineRadioButton.isSelected());
		}
	}

	
/**
 * Set the the locale, changing the text in this component
 * to the correct localized form.
 * @param loc The locale to use
 */
	public void setLocale(Locale loc)
	{
		// update the locale and the resource bundle
		super.setLocale(loc);
		updateResourceBundle(loc);
	
	}


/**
 *    Apply the changes to the m_gridView object
 *  @return a boolean tells you if the parent dialog should be closed or not
 *
 **/
    public boolean apply()
	{
	    // update the attributes
	    m_gridView.setHGridVisible(m_horzBox.isSelected());
	
		m_gridView.setVGridVisible(m_vertBox.isSelected());
		m_gridView.setGrid3D(m_3DBox.isSelected());

	
	 	// Colors are written only for lines that are shown, so a hidden line keeps the color the
	 	// grid view already had.
	 	if (m_horzBox.isSelected())
		{
	
		 	if (m_horzColor.getSelectedColor() == null)
			{
			  // Fully transparent white stands for no color selected, matching the alpha 0 check
			  // in _init.
			  m_gridView.setHGridColor(new Color(255,255,255,0));
			}
			
			else
			{
				m_gridView.setHGridColor(m_horzColor.getSelectedColor());	
			}
		}
			
        if (m_vertBox.isSelected())
		{
		    if (m_vertColor.getSelectedColor() == null)
			{
			  m_gridView.setVGridColor(new Color(255,255,255,0));
			}

			else
			{
			    m_gridView.setVGridColor(m_vertColor.getSelectedColor());
			}
		}

        m_gridView.setColumnHeaderVisible(m_columnHeaderBox.isSelected());
	    m_gridView.setRowHeaderVisible(m_rowHeaderBox.isSelected());

	    if (m_gridView.getViewType() == Dataview.VIEW_TYPE_CROSSTAB)
		{
			((CrosstabAttribute)m_gridView).setOutline(m_outlineRadioButton.isSelected());
		}

	    // This always returns true, so the parent dialog may always close after apply.
	    return true;
	}

/**
 *    Get the size of the options panel
 *  @return a Dimension object defining the size of the options panel
 **/
	public Dimension getPreferredSize() {

    // Both bundle entries must hold plain integer text, or parseInt throws NumberFormatException.
    // The height is then reduced by m_adjustHeight, which is 0 for a crosstab and 100 otherwise.
    int width  = Integer.parseInt(rBundle.getString("OptionsPanelWidth"));
    int height = Integer.parseInt(rBundle.getString("OptionsPanelHeight"));

    return new Dimension(width, height - m_adjustHeight);

    }

/** *******************************************************************
 * returns an id to allow this panel to be context sensitive
 * @return String identifying this component
 **********************************************************************/
	public String getHelpContextID() 
	{
		// Only view type 2 gets the table id; every other view type, not just 0, gets the crosstab
		// id. A set m_strHelpContextID comes first.
		if (m_strHelpContextID != null)
			return m_strHelpContextID;
		if (m_gridView != null && m_gridView.getViewType() == Dataview.VIEW_TYPE_TABLE)
		{
			return this.getClass().getName()+"_Table";
		}
		
		return this.getClass().getName()+"_Crosstab";					
	}

	
/******************************************************************************
 *      sets the help context id.
 * @param strID the id to set; should be the name of the component
 ***********************************************************************************/
	public void setHelpContextID( String strID )
	{
	    m_strHelpContextID = strID;
	}
    
	public void setApplicationName( String strName )
	{
	    m_applicationName = strName;
	}

	public String getApplicationName()
	{
		return m_applicationName;
	}

/**
 *    Get the minimum size of the options panel
 *  @return a Dimension object defining the minimum size of the options panel
 **/
    public Dimension getMinimumSize()
	{
	    // The minimum size is the same as the preferred size, so the panel never shrinks below its
	    // bundle dimensions.
	    return getPreferredSize();
	}

	
/**
 * Handles the image display based on the inline/outline radio button selection.
 **/
	public void stateChanged(ChangeEvent e) 
 	{
		// A ChangeListener is told of every model change on the button, such as rollover, press or
		// arming, not only of selection. Listeners may therefore get the same style event and icon
		// reload more than once. Only the outline button is watched: choosing inline deselects
		// outline, which also reaches this handler.
		if (e.getSource() == m_outlineRadioButton)
		{
			if (m_outlineRadioButton.isSelected())
			{
		 		firePropertyChange(PROPERTY_ROW_HEADERS_STYLE, 
		 							INLINE, 
		 							OUTLINE);
		 				
		 		m_imageButton.setIcon(
		 			new ImageIcon(
		 				ImageUtils.getImageResource(
		 					OptionsPanel.class, "images/Outline.gif")));

			}

			else
			{
		 		firePropertyChange(PROPERTY_ROW_HEADERS_STYLE, 
		 							OUTLINE, 
		 							INLINE);
		 						
		 		m_imageButton.setIcon(
		 			new ImageIcon(
		 				ImageUtils.getImageResource(
		 					OptionsPanel.class, "images/Inline.gif")));
			}
		}
	}

	
/**
 * Handles updates to the checkbox settings.
 **/
 	public void itemStateChanged(ItemEvent e) 
 	{
 		if (e.getItem() == m_horzBox)
 		{
 			if (e.getStateChange() == ItemEvent.SELECTED)
 			{
 				// The boolean overload reports old and new visibility. Swing sends nothing if they
 				// are equal, which never happens here.
 				firePropertyChange(PROPERTY_HORIZONTAL_GRID_VISIBLE, false, true);
 				
 				m_horzColor.setEnabled(true);
 				m_horzLineWidth.setEnabled(true);

 				
 				m_3DBox.setEnabled(true);
 			}
						
 			else
 			{
 			    firePropertyChange(PROPERTY_HORIZONTAL_GRID_VISIBLE, true, false);
 				
 				m_horzColor.setEnabled(false);
 				m_horzLineWidth.setEnabled(false);

				// The 3D box stays enabled while either grid line is shown, and is disabled only
				// when both are hidden.
				if (m_vertBox.isSelected()==false) m_3DBox.setEnabled(false);
 			}
 		}
 		
 		else if (e.getSource() == m_horzLineWidth)
 		{
 			// oldHorzLineWidth starts at 0, so the first reported change carries 0 as its old
 			// value. The event fires only when the width differs from the last one reported.
 			if (oldHorzLineWidth != m_horzLineWidth.getLineWidth())
 			{
 				firePropertyChange(PROPERTY_HORIZONTAL_GRID_LINE_WIDTH, new Integer(oldHorzLineWidth),new Integer(m_horzLineWidth.getLineWidth()));
				oldHorzLineWidth = m_horzLineWidth.getLineWidth();
 			}	
 		}	
 		
 		
 		else if (e.getItem() == m_vertBox)
 		{
 			if (e.getStateChange() == ItemEvent.SELECTED)
 			{
 				firePropertyChange(PROPERTY_VERTICAL_GRID_VISIBLE, false, true);
 				
 				m_vertColor.setEnabled(true);
				m_vertLineWidth.setEnabled(true);
				 				
 				m_3DBox.setEnabled(true);
 			}
						
 			else
 			{
 			    firePropertyChange(PROPERTY_VERTICAL_GRID_VISIBLE, true, false);
 				
 				m_vertColor.setEnabled(false);
				m_vertLineWidth.setEnabled(false);


				// The 3D box stays enabled while either grid line is shown, and is disabled only
				// when both are hidden.
				if (m_horzBox.isSelected()==false) m_3DBox.setEnabled(false);
 			}
 		}
 		
 		else if (e.getSource() == m_vertLineWidth)
 		{
 			// oldVertLineWidth starts at 0, so the first reported change carries 0 as its old
 			// value. The event fires only when the width differs from the last one reported.
 			if (oldVertLineWidth != m_vertLineWidth.getLineWidth())
 			{
 			    firePropertyChange(PROPERTY_VERTICAL_GRID_LINE_WIDTH, new Integer(oldVertLineWidth), new Integer(m_vertLineWidth.getLineWidth()));
				oldVertLineWidth = m_vertLineWidth.getLineWidth();
 			}	
 		}	
 	
 		else if (e.getItem() == m_3DBox)
 		{
 			if (e.getStateChange() == ItemEvent.SELECTED)
 			{
 		        firePropertyChange(PROPERTY_3D_GRID_VISIBLE, false, true);
 			}
			
 			else
 			{		
 				firePropertyChange(PROPERTY_3D_GRID_VISIBLE, true, false);
 			}
 		}
 	
 		else if (e.getItem() == m_columnHeaderBox)
		{
 			if (e.getStateChange() == ItemEvent.SELECTED)
 			{
 				firePropertyChange(PROPERTY_COLUMN_HEADERS_VISIBLE, false, true);
 			}
						
 			else
 			{
 				firePropertyChange(PROPERTY_COLUMN_HEADERS_VISIBLE, true, false);
 			}
 		}
 	
 		else if (e.getItem() == m_rowHeaderBox)
 		{
 			if (e.getStateChange() == ItemEvent.SELECTED)
 			{
 				firePropertyChange(PROPERTY_ROW_HEADERS_VISIBLE, false, true);
 						
 				// The radio buttons are null unless the panel was built for a crosstab, hence the
 				// checks.
 				if (m_inlineRadioButton != null)
				{
 					m_inlineRadioButton.setEnabled(true);
				}
				if (m_outlineRadioButton != null)
				{
 					m_outlineRadioButton.setEnabled(true);
				}
 			}
						
 			else
 			{		
 				firePropertyChange(PROPERTY_ROW_HEADERS_VISIBLE, true, false);
 						
 				if (m_inlineRadioButton != null)
				{
 					m_inlineRadioButton.setEnabled(false);
				}

 				if (m_outlineRadioButton != null)
				{
 					m_outlineRadioButton.setEnabled(false);
				}
 			}
 		}
	}
	
/**
 * Handles changes to the grid line colors.
 **/
 	public void propertyChange(PropertyChangeEvent e) 
 	{
 		// The chooser reports its choice under the property name "selectedColor". Other property
 		// changes from the chooser are ignored.
 		if (e.getSource() == m_horzColor && e.getPropertyName().equals("selectedColor"))
 		{
 			firePropertyChange(PROPERTY_HORIZONTAL_GRID_COLOR, e.getOldValue(), e.getNewValue());
			// The chooser may now return null for a transparent color. The width preview takes the
			// chosen color so its sample matches the line.
			m_horzLineWidth.setCellColor(m_horzColor.getSelectedColor());	
			m_horzLineWidth.repaint();			
 		}
 		
 		else if (e.getSource() == m_vertColor && e.getPropertyName().equals("selectedColor"))
 		{
 			firePropertyChange(PROPERTY_VERTICAL_GRID_COLOR, e.getOldValue(), e.getNewValue());
			m_vertLineWidth.setCellColor(m_vertColor.getSelectedColor());
			m_vertLineWidth.repaint();			
 		}
	}


/*    setHelpEnabled   */
    public void setHelpEnabled(boolean bValue)
    {
        m_bHelpEnabled = bValue;
    }

/*   isHelpEnabled   */
    public boolean  isHelpEnabled()
    {
        return m_bHelpEnabled;
    }

	public void setHorizontalGridLineShow(boolean bShow)
	{
		// If the state changes, this fires itemStateChanged just like a click, which sends the
		// visibility event and updates the dependent controls. Setting the current value fires
		// nothing.
		m_horzBox.setSelected(bShow);
	}
	
	public boolean isHorizontalGridLineShow()
	{
		return m_horzBox.isSelected();
	}
	
	public void setVerticalGridLineShow(boolean bShow)
	{
		// If the state changes, this fires itemStateChanged just like a click, which sends the
		// visibility event and updates the dependent controls. Setting the current value fires
		// nothing.
		m_vertBox.setSelected(bShow);
	}
	
	public boolean isVerticalGridLineShow()
	{
		return m_vertBox.isSelected();
	}
}

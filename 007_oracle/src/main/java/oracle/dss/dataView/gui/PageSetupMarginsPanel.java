/*
 * Lets the user edit six page margins (top, left, bottom, right, header and footer) in pixels,
 * inches or centimetres, and writes them to an array of ViewPrinter objects. The margins are
 * cached as pixel values in the _top to _footer fields, while the spin boxes show them in the unit
 * picked in the combo box. A unit switch converts through pixels, using the first printer's page
 * resolution, or 72 per inch when it has no print job. Each spin box pairs one of two step models
 * (hundredths or whole numbers) with a text field whose locale-aware document refuses text that is
 * not a number. _init builds the form and can be re-run by setViewPrinter and setLocale; apply
 * converts the displayed values and writes them to every printer.
 */
package oracle.dss.dataView.gui;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

import oracle.bali.ewt.spinBox.SpinBox;
import oracle.bali.ewt.spinBox.SpinBoxModel;
import oracle.bali.ewt.spinBox.SpinBuddy;
import oracle.bali.ewt.spinBox.SpinButtonEvent;
import oracle.bali.share.nls.StringUtils;
import oracle.dss.dataView.ViewPrinter;
import oracle.dss.util.ErrorHandler;

/**
 * Acts as the ActionListener of the units combo box and the PropertyChangeListener of all six spin
 * boxes, so both kinds of edit reach the same cached pixel fields.
 */
public class PageSetupMarginsPanel extends JPanel implements ActionListener,PropertyChangeListener
{
	/**
	 * Index 0 alone supplies the locale, the starting margins and the resolution used in every
	 * conversion; apply writes to every element.
	 */
	protected ViewPrinter[] m_viewPrinter;

	protected JPanel m_marginsPanel;
	protected JLabel m_marginsLabel;

	protected JPanel m_centerOnPagePanel;
	protected JLabel m_centerOnPageLabel;

	protected JComboBox m_unitsComboBox;
	protected JLabel m_unitsLabel;

	protected MyNumericSpinBox m_topNumericSpinBox;
	protected JLabel m_topLabel;

	protected MyNumericSpinBox m_leftNumericSpinBox;
	protected JLabel m_leftLabel;

	protected MyNumericSpinBox m_bottomNumericSpinBox;
	protected JLabel m_bottomLabel;

	protected MyNumericSpinBox m_rightNumericSpinBox;
	protected JLabel m_rightLabel;

	protected MyNumericSpinBox m_headerNumericSpinBox;
	protected JLabel m_headerLabel;

	protected MyNumericSpinBox m_footerNumericSpinBox;
	protected JLabel m_footerLabel;
	
	protected JCheckBox m_horizontallyCheckBox;
	protected JCheckBox m_verticallyCheckBox;

	// Here is left panel.
	protected JPanel m_leftPanel;

	// Here is right panel.
	protected JPanel m_rightPanel;

	// Here is the main panel
	protected JPanel m_mainPanel;

	// Here is preview panel.
	protected JLabel m_previewLabel;
	protected boolean m_bHelpEnabled;

	public PageSetupMarginsPanel(ViewPrinter[] viewPrinter)
	{
		// A null array leaves the panel with no children and no resource bundle, since nothing
		// below runs.
		if(viewPrinter == null)
			return;
		m_viewPrinter = viewPrinter;
		// The locale comes from the first printer's data view, so the array must hold at least one
		// element.
		m_locale = m_viewPrinter[0].getDataview().getLocale();
		updateResourceBundle(m_locale);

		setLayout(new BoxLayout(this,BoxLayout.Y_AXIS));
		// UI setup
		m_mainPanel = new JPanel();
		m_mainPanel.setLayout(new BoxLayout(m_mainPanel,BoxLayout.X_AXIS));

		m_mainPanel.setBorder(BorderFactory.createEmptyBorder(10,10,10,10));
		// The panel size is read from the bundle as text; a value that is not a plain integer
		// makes Integer.parseInt throw NumberFormatException.
		int width = Integer.parseInt(rBundle.getString("PageSetupMarginsPanelWidth"));
		int height = Integer.parseInt(rBundle.getString("PageSetupMarginsPanelHeight"));
		m_mainPanel.setPreferredSize(new Dimension(width,height));
		// Pinning minimum and maximum to the preferred size stops this panel's vertical BoxLayout
		// from stretching or shrinking the main panel.
		m_mainPanel.setMinimumSize(m_mainPanel.getPreferredSize());
		m_mainPanel.setMaximumSize(m_mainPanel.getPreferredSize());
		this.add(m_mainPanel);
		_init();
	}
	/**
	 * Builds the whole form from scratch into m_mainPanel, then loads values through _initiate;
	 * removeAll first lets later calls from setViewPrinter and setLocale run it again without
	 * stacking duplicate rows.
	 */
	private void _init()
	{
		m_mainPanel.removeAll();
		m_rightPanel = new JPanel();
		m_rightPanel.setLayout(new BoxLayout(m_rightPanel, BoxLayout.Y_AXIS));

		// Both side panels take the bundle-defined size through the overridden getPreferredSize;
		// the right one gets no children and only reserves space.
		m_rightPanel.setPreferredSize(getPreferredSize());
		m_rightPanel.setMinimumSize(m_rightPanel.getPreferredSize());
		m_rightPanel.setMaximumSize(m_rightPanel.getPreferredSize());

		m_leftPanel = new JPanel();
		m_leftPanel.setLayout(new BoxLayout(m_leftPanel, BoxLayout.Y_AXIS));

		m_leftPanel.setPreferredSize(getPreferredSize());
		m_leftPanel.setMinimumSize(m_leftPanel.getPreferredSize());
		m_leftPanel.setMaximumSize(m_leftPanel.getPreferredSize());
		
		// UI setup of spin box.
		JPanel tmpPanel = new JPanel();
		tmpPanel.setLayout(new BoxLayout(tmpPanel,BoxLayout.X_AXIS));
		// Every row is as wide as the screen and fixed in height, so BoxLayout gives each row its
		// exact height while the narrower parent clips the spare width; this first row is only a
		// 10-pixel spacer.
		tmpPanel.setPreferredSize(new Dimension(getToolkit().getScreenSize().width,10));
		tmpPanel.setMinimumSize(tmpPanel.getPreferredSize());    
		tmpPanel.setMaximumSize(tmpPanel.getPreferredSize());

		m_marginsPanel = new JPanel();
		m_marginsPanel.setLayout(new BoxLayout(m_marginsPanel,BoxLayout.Y_AXIS));

		m_marginsPanel.setPreferredSize(new Dimension(getToolkit().getScreenSize().width,180));
		m_marginsPanel.setMinimumSize(m_marginsPanel.getPreferredSize());    
		m_marginsPanel.setMaximumSize(m_marginsPanel.getPreferredSize());

		m_marginsPanel.add(tmpPanel);


		tmpPanel = new JPanel();
		tmpPanel.setLayout(new BoxLayout(tmpPanel,BoxLayout.X_AXIS));
		tmpPanel.setPreferredSize(new Dimension(getToolkit().getScreenSize().width,40));
		tmpPanel.setMinimumSize(tmpPanel.getPreferredSize());    
		tmpPanel.setMaximumSize(tmpPanel.getPreferredSize());    
		String stringWithMnemonic = rBundle.getString("Units");
		m_unitsLabel = new JLabel(StringUtils.stripMnemonic(stringWithMnemonic));
		m_unitsLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(stringWithMnemonic));
		m_unitsLabel.setAlignmentX(Component.LEFT_ALIGNMENT);

		// Width is the measured text plus 5, and is widened again further down to match the other
		// first-column labels.
		int labelWidth = getToolkit().getFontMetrics(m_unitsLabel.getFont()).stringWidth(m_unitsLabel.getText());
		m_unitsLabel.setPreferredSize(new Dimension(labelWidth+5,m_unitsLabel.
			getPreferredSize().height));

		m_unitsLabel.setMinimumSize(m_unitsLabel.getPreferredSize());    
		m_unitsLabel.setMaximumSize(m_unitsLabel.getPreferredSize());   

		tmpPanel.add(m_unitsLabel);
		m_unitsComboBox = new JComboBox();
		// Item order fixes the unit codes used by every switch on getSelectedIndex: 0 pixels, 1
		// inches, 2 centimetres. The action listener is added only after filling, so adding items
		// triggers no unit conversion.
		stringWithMnemonic = rBundle.getString("Pixels");
		m_unitsComboBox.addItem(stringWithMnemonic);
		stringWithMnemonic = rBundle.getString("Inches");
		m_unitsComboBox.addItem(stringWithMnemonic);
		stringWithMnemonic = rBundle.getString("cm");
		m_unitsComboBox.addItem(stringWithMnemonic);
		m_unitsComboBox.setOpaque(true);

		m_unitsComboBox.setPreferredSize(new Dimension(60,22));
		m_unitsComboBox.setMinimumSize(m_unitsComboBox.getPreferredSize());    
		m_unitsComboBox.setMaximumSize(m_unitsComboBox.getPreferredSize());     
		m_unitsLabel.setLabelFor(m_unitsComboBox);
		tmpPanel.add(m_unitsComboBox);
		m_marginsPanel.add(tmpPanel);

		tmpPanel = new JPanel();
		tmpPanel.setLayout(new BoxLayout(tmpPanel,BoxLayout.X_AXIS));
		tmpPanel.setPreferredSize(new Dimension(getToolkit().getScreenSize().width,30));
		tmpPanel.setMinimumSize(tmpPanel.getPreferredSize());    
		tmpPanel.setMaximumSize(tmpPanel.getPreferredSize());    
		
		stringWithMnemonic = rBundle.getString("Top");
		m_topLabel = new JLabel(StringUtils.stripMnemonic(stringWithMnemonic));
		m_topLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(stringWithMnemonic));
		m_topLabel.setAlignmentX(Component.LEFT_ALIGNMENT);

		// The constructor gives each spin box a fractional MySpinBoxModel; _initiate replaces it
		// with a whole-number model before any value is loaded.
		m_topNumericSpinBox = new MyNumericSpinBox(this, 1,1000);

		m_topNumericSpinBox.setPreferredSize(new Dimension(60,22));
		m_topNumericSpinBox.setMinimumSize(m_topNumericSpinBox.getPreferredSize());    
		m_topNumericSpinBox.setMaximumSize(m_topNumericSpinBox.getPreferredSize());    
		m_topLabel.setLabelFor(m_topNumericSpinBox);

		stringWithMnemonic = rBundle.getString("Left");
		m_leftLabel = new JLabel(StringUtils.stripMnemonic(stringWithMnemonic));
		m_leftLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(stringWithMnemonic));
		m_leftLabel.setAlignmentX(Component.LEFT_ALIGNMENT);
		m_leftNumericSpinBox = new MyNumericSpinBox(this, 1,1000);

		m_leftNumericSpinBox.setPreferredSize(new Dimension(60,22));
		m_leftNumericSpinBox.setMinimumSize(m_leftNumericSpinBox.getPreferredSize());    
		m_leftNumericSpinBox.setMaximumSize(m_leftNumericSpinBox.getPreferredSize());   

		m_leftLabel.setLabelFor(m_leftNumericSpinBox);
		tmpPanel.add(m_topLabel);
		tmpPanel.add(m_topNumericSpinBox);
		// The 26-pixel strut separates the first label column from the second column of Left and
		// Right.
		tmpPanel.add(Box.createHorizontalStrut(26));
		tmpPanel.add(m_leftLabel);
		tmpPanel.add(m_leftNumericSpinBox);

		m_marginsPanel.add(tmpPanel);

		tmpPanel = new JPanel();
		tmpPanel.setLayout(new BoxLayout(tmpPanel,BoxLayout.X_AXIS));
		tmpPanel.setPreferredSize(new Dimension(getToolkit().getScreenSize().width, 40));
		tmpPanel.setMinimumSize(tmpPanel.getPreferredSize());    
		tmpPanel.setMaximumSize(tmpPanel.getPreferredSize());    
		stringWithMnemonic = rBundle.getString("Bottom");
		m_bottomLabel = new JLabel(StringUtils.stripMnemonic(stringWithMnemonic));
		m_bottomLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(stringWithMnemonic));
		m_bottomLabel.setAlignmentX(Component.LEFT_ALIGNMENT);
		m_bottomNumericSpinBox = new MyNumericSpinBox(this, 1,1000);

		m_bottomNumericSpinBox.setPreferredSize(new Dimension(60,22));
		m_bottomNumericSpinBox.setMinimumSize(m_bottomNumericSpinBox.getPreferredSize());    
		m_bottomNumericSpinBox.setMaximumSize(m_bottomNumericSpinBox.getPreferredSize());     
		m_bottomLabel.setLabelFor(m_bottomNumericSpinBox);

		stringWithMnemonic = rBundle.getString("Right");
		m_rightLabel = new JLabel(StringUtils.stripMnemonic(stringWithMnemonic));
		m_rightLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(stringWithMnemonic));
		m_rightLabel.setAlignmentX(Component.LEFT_ALIGNMENT);
		m_rightNumericSpinBox = new MyNumericSpinBox(this, 1,1000);

		m_rightNumericSpinBox.setPreferredSize(new Dimension(60,22));
		m_rightNumericSpinBox.setMinimumSize(m_rightNumericSpinBox.getPreferredSize());    
		m_rightNumericSpinBox.setMaximumSize(m_rightNumericSpinBox.getPreferredSize());   
		m_rightLabel.setLabelFor(m_rightNumericSpinBox);
		tmpPanel.add(m_bottomLabel);
		tmpPanel.add(m_bottomNumericSpinBox);
		tmpPanel.add(Box.createHorizontalStrut(26));
		tmpPanel.add(m_rightLabel);
		tmpPanel.add(m_rightNumericSpinBox);

		m_marginsPanel.add(tmpPanel);

		tmpPanel = new JPanel();
		tmpPanel.setLayout(new BoxLayout(tmpPanel,BoxLayout.X_AXIS));
		tmpPanel.setPreferredSize(new Dimension(getToolkit().getScreenSize().width,30));
		tmpPanel.setMinimumSize(tmpPanel.getPreferredSize());    
		tmpPanel.setMaximumSize(tmpPanel.getPreferredSize());    
		stringWithMnemonic = rBundle.getString("Header");
		m_headerLabel = new JLabel(StringUtils.stripMnemonic(stringWithMnemonic));
		m_headerLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(stringWithMnemonic));
		m_headerLabel.setAlignmentX(Component.LEFT_ALIGNMENT);
		m_headerNumericSpinBox = new MyNumericSpinBox(this, 1,1000);

		m_headerNumericSpinBox.setPreferredSize(new Dimension(60,22));
		m_headerNumericSpinBox.setMinimumSize(m_headerNumericSpinBox.getPreferredSize());    
		m_headerNumericSpinBox.setMaximumSize(m_headerNumericSpinBox.getPreferredSize());     
		m_headerLabel.setLabelFor(m_headerNumericSpinBox);
		tmpPanel.add(m_headerLabel);
		tmpPanel.add(m_headerNumericSpinBox);
		m_marginsPanel.add(tmpPanel);

		tmpPanel = new JPanel();
		tmpPanel.setLayout(new BoxLayout(tmpPanel,BoxLayout.X_AXIS));
		tmpPanel.setPreferredSize(new Dimension(getToolkit().getScreenSize().width,30));
		tmpPanel.setMinimumSize(tmpPanel.getPreferredSize());    
		tmpPanel.setMaximumSize(tmpPanel.getPreferredSize());    
		stringWithMnemonic = rBundle.getString("Footer");
		m_footerLabel = new JLabel(StringUtils.stripMnemonic(stringWithMnemonic));
		m_footerLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(stringWithMnemonic));
		m_footerLabel.setAlignmentX(Component.LEFT_ALIGNMENT);
		m_footerNumericSpinBox = new MyNumericSpinBox(this, 1,1000);

		m_footerNumericSpinBox.setPreferredSize(new Dimension(60,22));
		m_footerNumericSpinBox.setMinimumSize(m_footerNumericSpinBox.getPreferredSize());    
		m_footerNumericSpinBox.setMaximumSize(m_footerNumericSpinBox.getPreferredSize());     
		m_footerLabel.setLabelFor(m_footerNumericSpinBox);
		tmpPanel.add(m_footerLabel);
		tmpPanel.add(m_footerNumericSpinBox);
		m_marginsPanel.add(tmpPanel);
		m_leftPanel.add(m_marginsPanel);

		m_mainPanel.add(m_leftPanel);

		m_mainPanel.add(Box.createHorizontalGlue());

		m_mainPanel.add(Box.createHorizontalStrut(12));

		m_mainPanel.add(m_rightPanel);
		m_mainPanel.add(Box.createHorizontalStrut(20));

		// Vertical glue below the fixed-size main panel takes any extra height, so the form stays
		// at the top.
		this.add(Box.createVerticalGlue());
		this.setAlignmentX(Component.LEFT_ALIGNMENT);
		m_mainPanel.setAlignmentX(Component.LEFT_ALIGNMENT);
		// Aligns the first column: each of its five labels gets the widest one's width plus 4,
		// e.g. widths 30, 45, 50, 35 and 40 give 54 for all, so the spin boxes after them line up.
		int firstLabelWidth = m_topLabel.getPreferredSize().width;
		if(firstLabelWidth < m_bottomLabel.getPreferredSize().width)
			firstLabelWidth = m_bottomLabel.getPreferredSize().width;
		if(firstLabelWidth < m_headerLabel.getPreferredSize().width)
			firstLabelWidth = m_headerLabel.getPreferredSize().width;
		if(firstLabelWidth < m_unitsLabel.getPreferredSize().width)
			firstLabelWidth = m_unitsLabel.getPreferredSize().width;
		if(firstLabelWidth < m_footerLabel.getPreferredSize().width)
			firstLabelWidth = m_footerLabel.getPreferredSize().width;
		firstLabelWidth = firstLabelWidth + 4;
		m_topLabel.setPreferredSize(new Dimension(firstLabelWidth,m_topLabel.getPreferredSize().height));
		m_topLabel.setMinimumSize(m_topLabel.getPreferredSize());
		m_topLabel.setMaximumSize(m_topLabel.getPreferredSize());
		m_bottomLabel.setPreferredSize(new Dimension(firstLabelWidth,m_bottomLabel.getPreferredSize().height));
		m_bottomLabel.setMinimumSize(m_bottomLabel.getPreferredSize());
		m_bottomLabel.setMaximumSize(m_bottomLabel.getPreferredSize());
		m_headerLabel.setPreferredSize(new Dimension(firstLabelWidth,m_headerLabel.getPreferredSize().height));
		m_headerLabel.setMinimumSize(m_headerLabel.getPreferredSize());
		m_headerLabel.setMaximumSize(m_headerLabel.getPreferredSize());
		m_unitsLabel.setPreferredSize(new Dimension(firstLabelWidth,m_unitsLabel.getPreferredSize().height));
		m_unitsLabel.setMinimumSize(m_unitsLabel.getPreferredSize());
		m_unitsLabel.setMaximumSize(m_unitsLabel.getPreferredSize());
		m_footerLabel.setPreferredSize(new Dimension(firstLabelWidth,m_footerLabel.getPreferredSize().height));
		m_footerLabel.setMinimumSize(m_footerLabel.getPreferredSize());
		m_footerLabel.setMaximumSize(m_footerLabel.getPreferredSize());

		// The Left and Right labels are aligned the same way, independently of the first column.
		int seconeLabelWidth = m_leftLabel.getPreferredSize().width;
		if( seconeLabelWidth < m_rightLabel.getPreferredSize().width)
			seconeLabelWidth = m_rightLabel.getPreferredSize().width;		
		seconeLabelWidth = seconeLabelWidth + 4;
		m_leftLabel.setPreferredSize(new Dimension(seconeLabelWidth,m_leftLabel.getPreferredSize().height));
		m_leftLabel.setMinimumSize(m_leftLabel.getPreferredSize());
		m_leftLabel.setMaximumSize(m_leftLabel.getPreferredSize());
		m_rightLabel.setPreferredSize(new Dimension(seconeLabelWidth,m_rightLabel.getPreferredSize().height));
		m_rightLabel.setMinimumSize(m_rightLabel.getPreferredSize());
		m_rightLabel.setMaximumSize(m_rightLabel.getPreferredSize());
		// Listeners are attached only once every widget they read exists.
		m_unitsComboBox.addActionListener(this);

		m_topNumericSpinBox.addPropertyChangeListener(this);
		m_leftNumericSpinBox.addPropertyChangeListener(this);
		m_bottomNumericSpinBox.addPropertyChangeListener(this);
		m_rightNumericSpinBox.addPropertyChangeListener(this);
		m_headerNumericSpinBox.addPropertyChangeListener(this);
		m_footerNumericSpinBox.addPropertyChangeListener(this);

		_initiate();
	}

	/**
	 * Whole-number models match the pixel unit the rebuilt combo box starts on. The cached fields
	 * are assigned after the spin values and straight from the printer, so they hold the printer's
	 * margins whatever events the setValue calls raised.
	 */
	private void _initiate()
	{
		m_footerNumericSpinBox.setModel(new MySecondSpinBoxModel());
		m_headerNumericSpinBox.setModel(new MySecondSpinBoxModel());
		m_topNumericSpinBox.setModel(new MySecondSpinBoxModel());
		m_leftNumericSpinBox.setModel(new MySecondSpinBoxModel());
		m_rightNumericSpinBox.setModel(new MySecondSpinBoxModel());
		m_bottomNumericSpinBox.setModel(new MySecondSpinBoxModel());

		
		m_headerNumericSpinBox.setValue(m_viewPrinter[0].getHeaderMargin());
		m_footerNumericSpinBox.setValue(m_viewPrinter[0].getFooterMargin());
		m_topNumericSpinBox.setValue(m_viewPrinter[0].getTopMargin());
		m_leftNumericSpinBox.setValue(m_viewPrinter[0].getLeftMargin());
		m_rightNumericSpinBox.setValue(m_viewPrinter[0].getRightMargin());
		m_bottomNumericSpinBox.setValue(m_viewPrinter[0].getBottomMargin());
		
		_header = m_viewPrinter[0].getHeaderMargin();
		_footer = m_viewPrinter[0].getFooterMargin();
		_top = m_viewPrinter[0].getTopMargin();
		_left = m_viewPrinter[0].getLeftMargin();
		_bottom = m_viewPrinter[0].getBottomMargin();
		_right = m_viewPrinter[0].getRightMargin();
		// The rebuilt combo box selects pixels, so the tracked units follow it.
		m_units = 0;
	}

	/**
	 * Recomputes the cached pixel margin of whichever spin box raised the event, from its
	 * displayed value and the unit selected now; any property name triggers it, not just "change".
	 * Centimetre example: 2.54 becomes 1.005 inches via getInchesFromCM, getPixels truncates that
	 * to 1.00 and, at 72 per inch, returns 72.
	 */
	public void propertyChange(PropertyChangeEvent e) 
	{
		if(e.getSource() == m_topNumericSpinBox)
		{
			switch (m_unitsComboBox.getSelectedIndex())
			{
			case 0:
				_top = ((Double)m_topNumericSpinBox.getValue()).floatValue();
				break;
			case 1:
				// Inches go straight to getPixels: 1.259 truncates to 1.25 and gives 90 at 72 per
				// inch.
				_top = getPixels((Double)m_topNumericSpinBox.getValue());
				break;
			case 2:
				_top = (getPixels((getInchesFromCM(((Double)m_topNumericSpinBox.getValue()).floatValue())))) ;
				break;
			}

		}
		else if(e.getSource() == m_leftNumericSpinBox)
		{
			switch (m_unitsComboBox.getSelectedIndex())
			{
			case 0:
				_left = ((Double)m_leftNumericSpinBox.getValue()).floatValue();
				break;
			case 1:

				_left = getPixels((Double)m_leftNumericSpinBox.getValue());
				break;
			case 2:
				_left = (getPixels(getInchesFromCM(((Double)m_leftNumericSpinBox.getValue()).floatValue())));
				break;
			}

		}
		else if(e.getSource() == m_rightNumericSpinBox)
		{		
			switch (m_unitsComboBox.getSelectedIndex())
			{
			case 0:
				_right = ((Double)m_rightNumericSpinBox.getValue()).floatValue();
				break;
			case 1:
				_right = getPixels((Double)m_rightNumericSpinBox.getValue());
				break;
			case 2:
				_right = (getPixels(getInchesFromCM(((Double)m_rightNumericSpinBox.getValue()).floatValue())));
				break;
			}

		}
		else if(e.getSource() == m_bottomNumericSpinBox)
		{
			
			switch (m_unitsComboBox.getSelectedIndex())
			{
			case 0:
				_bottom = ((Double)m_bottomNumericSpinBox.getValue()).floatValue();
				break;
			case 1:
				_bottom = getPixels((Double)m_bottomNumericSpinBox.getValue());
				break;
			case 2:
				_bottom = (getPixels(getInchesFromCM(((Double)m_bottomNumericSpinBox.getValue()).floatValue())));
				break;
			}
		}
		else if(e.getSource() == m_headerNumericSpinBox)
		{
			switch (m_unitsComboBox.getSelectedIndex())
			{
			case 0:
				_header = ((Double)m_headerNumericSpinBox.getValue()).floatValue();
				break;
			case 1:
				_header = getPixels((Double)m_headerNumericSpinBox.getValue());
				break;
			case 2:
				_header = (getPixels(getInchesFromCM(((Double)m_headerNumericSpinBox.getValue()).floatValue())));
				break;
			}
		}
		else if(e.getSource() == m_footerNumericSpinBox)
		{

			switch (m_unitsComboBox.getSelectedIndex())
			{
			case 0:
				_footer = ((Double)m_footerNumericSpinBox.getValue()).floatValue();
				break;
			case 1:
				_footer = getPixels((Double)m_footerNumericSpinBox.getValue());
				break;
			case 2:
				_footer = (getPixels(getInchesFromCM(((Double)m_footerNumericSpinBox.getValue()).floatValue())));
				break;
			}
		}
	}

	/**
	 * The truncated inches are multiplied by the print job's page resolution, or by 72 when the
	 * first printer has no print job, and rounded half up by adding 0.5 before the int cast; e.g.
	 * 2.005 becomes 2.00, then 144.5, then 144.
	 */
	private int getPixels(double inch) 
	{
		// Truncate to two decimal places.
		double tmp = (int)(inch * 100)/100.0;
		if(m_viewPrinter[0].getPrintJob() != null)
			return (int) (tmp * m_viewPrinter[0].getPrintJob().getPageResolution() + 0.5);
		else
			return (int)(tmp * 72.0 + 0.5);
	}

	/**
	 * Inverse of getPixels with the same resolution choice. Adding 0.005 makes a later truncation
	 * to hundredths act as rounding: 100 at 72 per inch is 1.3889, plus 0.005 is 1.3939, which
	 * truncates to 1.39.
	 */
	private double getInches(float pixel) 
	{
		if(m_viewPrinter[0].getPrintJob() != null)
			return pixel / m_viewPrinter[0].getPrintJob().getPageResolution() * 1.0 + 0.005;
		else
			return pixel / 72.0 + 0.005;
	}

	/**
	 * Truncates to hundredths, scales by 2.54 and adds 0.005 for the same rounding-by-truncation
	 * effect; e.g. 1.005 inches becomes 1.00, then 2.545.
	 */
	private double getCM(double inch) {

		double tmp = ((int)(inch * 100D)) / 100D;
		return(tmp * 2.54 + 0.005);
	}
	/**
	 * The added 0.005 turns getPixels's truncation into rounding: 5 cm is 1.9685, plus 0.005 is
	 * 1.9735, kept as 1.97, which gives 142 at 72 per inch.
	 */
	private double getInchesFromCM(double cm)
	{
		return (cm / 2.54D + 0.005);
	}

	/**
	 * Acts only when the selection differs from m_units. All six values are read while the old
	 * models are still installed, because the models swapped in below start at zero; they are
	 * turned into pixels with the old unit and then shown in the new one.
	 */
	public void actionPerformed(ActionEvent e)
	{
		if(e.getSource() == m_unitsComboBox && m_units != m_unitsComboBox.getSelectedIndex()){
			int oldUnits = m_units;
			_footer = ((Double)m_footerNumericSpinBox.getValue()).floatValue();
			_header = ((Double)m_headerNumericSpinBox.getValue()).floatValue();
			_top = ((Double)m_topNumericSpinBox.getValue()).floatValue();
			_left = ((Double)m_leftNumericSpinBox.getValue()).floatValue();
			_right = ((Double)m_rightNumericSpinBox.getValue()).floatValue();
			_bottom = ((Double)m_bottomNumericSpinBox.getValue()).floatValue();
			// Old unit 0 needs no conversion because the values are already pixels.
			if(oldUnits == 1)
			{
				_footer = getPixels(_footer);
				_header = getPixels(_header);
				_top = getPixels(_top);
				_left = getPixels(_left);
				_right = getPixels( _right);
				_bottom = getPixels(_bottom);
			}
			else if(oldUnits == 2)
			{
				_footer = getPixels(getInchesFromCM(_footer));
				_header = getPixels(getInchesFromCM(_header));
				_top = getPixels(getInchesFromCM(_top));
				_left = getPixels(getInchesFromCM(_left));
				_right = getPixels(getInchesFromCM(_right));
				_bottom = getPixels(getInchesFromCM(_bottom));
			}
			// Updated before the branches, which pick the target unit from it, and so the next
			// event compares against the new unit.
			m_units = m_unitsComboBox.getSelectedIndex();

			// Pixels use whole-number models, inches and centimetres use models stepping by
			// hundredths; fresh models are installed because each kind has its own value type and
			// step rule.
			if (m_units == 0) // to pixels
			{
				m_footerNumericSpinBox.setModel(new MySecondSpinBoxModel());
				m_headerNumericSpinBox.setModel(new MySecondSpinBoxModel());
				m_topNumericSpinBox.setModel(new MySecondSpinBoxModel());
				m_leftNumericSpinBox.setModel(new MySecondSpinBoxModel());
				m_rightNumericSpinBox.setModel(new MySecondSpinBoxModel());
				m_bottomNumericSpinBox.setModel(new MySecondSpinBoxModel());
				
				m_footerNumericSpinBox.setValue(_footer);
				m_headerNumericSpinBox.setValue(_header);
				m_topNumericSpinBox.setValue(_top);
				m_leftNumericSpinBox.setValue(_left);
				m_rightNumericSpinBox.setValue(_right);
				m_bottomNumericSpinBox.setValue(_bottom);			
			}
			else if (m_units == 1) // to inches
			{
				m_footerNumericSpinBox.setModel(new MySpinBoxModel());
				m_headerNumericSpinBox.setModel(new MySpinBoxModel());
				m_topNumericSpinBox.setModel(new MySpinBoxModel());
				m_leftNumericSpinBox.setModel(new MySpinBoxModel());
				m_rightNumericSpinBox.setModel(new MySpinBoxModel());
				m_bottomNumericSpinBox.setModel(new MySpinBoxModel());
				// Round trip at 72 per inch: 144 pixels shows as 2.005 inches, and switching back
				// reads 2.005, getPixels truncates it to 2.00 and yields 144 again.
				m_footerNumericSpinBox.setValue((float)getInches(_footer));
				m_headerNumericSpinBox.setValue((float)getInches(_header));
				m_topNumericSpinBox.setValue((float)getInches(_top));
				m_leftNumericSpinBox.setValue((float)getInches(_left));
				m_rightNumericSpinBox.setValue((float)getInches(_right));
				m_bottomNumericSpinBox.setValue((float)getInches(_bottom));
			}
			else // to cm
			{
				m_footerNumericSpinBox.setModel(new MySpinBoxModel());
				m_headerNumericSpinBox.setModel(new MySpinBoxModel());
				m_topNumericSpinBox.setModel(new MySpinBoxModel());
				m_leftNumericSpinBox.setModel(new MySpinBoxModel());
				m_rightNumericSpinBox.setModel(new MySpinBoxModel());
				m_bottomNumericSpinBox.setModel(new MySpinBoxModel());
				// Centimetres are reached through inches: 72 pixels gives 1.005 inches, which
				// getCM turns into 2.545.
				m_footerNumericSpinBox.setValue((float)getCM(getInches(_footer)));
				m_headerNumericSpinBox.setValue((float)getCM(getInches(_header)));
				m_topNumericSpinBox.setValue((float)getCM(getInches(_top))); 
				m_leftNumericSpinBox.setValue((float)getCM(getInches(_left)));
				m_rightNumericSpinBox.setValue((float)getCM(getInches(_right)));
				m_bottomNumericSpinBox.setValue((float)getCM(getInches(_bottom)));
			}
		}
	}
	/**
	 * Commits the form: re-reads all six spin boxes, converts them to pixels with the unit
	 * selected now, and writes them to every printer. It overwrites the cached fields first, so it
	 * does not depend on earlier property events having kept them current.
	 */
	public void apply()
	{
	
		int oldUnits = m_unitsComboBox.getSelectedIndex();
		// Convert the spin box values to pixels.
		{
			_footer = ((Double)m_footerNumericSpinBox.getValue()).floatValue();
			_header = ((Double)m_headerNumericSpinBox.getValue()).floatValue();
			_top = ((Double)m_topNumericSpinBox.getValue()).floatValue();
			_left = ((Double)m_leftNumericSpinBox.getValue()).floatValue();
			_right = ((Double)m_rightNumericSpinBox.getValue()).floatValue();
			_bottom = ((Double)m_bottomNumericSpinBox.getValue()).floatValue();
			if(oldUnits == 1)
			{
				_footer = getPixels(_footer);
				_header = getPixels(_header);
				_top = getPixels(_top);
				_left = getPixels(_left);
				_right = getPixels( _right);
				_bottom = getPixels(_bottom);
			}
			else if(oldUnits == 2)
			{
				_footer = getPixels(getInchesFromCM(_footer));
				_header = getPixels(getInchesFromCM(_header));
				_top = getPixels(getInchesFromCM(_top));
				_left = getPixels(getInchesFromCM(_left));
				_right = getPixels(getInchesFromCM(_right));
				_bottom = getPixels(getInchesFromCM(_bottom));
			}
		}
		// The float pixel values are cast to int, dropping any fraction; in the pixel unit the
		// whole-number models already hold integers.
		for (int i = 0; i < m_viewPrinter.length; i++)
		{
			m_viewPrinter[i].setTopMargin((int)_top);
			m_viewPrinter[i].setLeftMargin((int)_left);
			m_viewPrinter[i].setRightMargin((int)_right);
			m_viewPrinter[i].setBottomMargin((int)_bottom);
			m_viewPrinter[i].setHeaderMargin((int)_header);
			m_viewPrinter[i].setFooterMargin((int)_footer);
		}
	}

	/**
	 * Parses the size from the resource bundle on each call; the constructor and _init size the
	 * main and side panels from it, and Swing layout calls it too.
	 */
	public Dimension getPreferredSize()
	{
		int width = Integer.parseInt(rBundle.getString("PageSetupMarginsPanelWidth"));
		int height = Integer.parseInt(rBundle.getString("PageSetupMarginsPanelHeight"));
		return new Dimension(width,height);
	}

	/**
	 * A null argument keeps the current printers; either way the form is rebuilt and reloaded from
	 * the first printer. The locale is not re-read from the new printers.
	 */
	public void setViewPrinter(ViewPrinter[] viewPrinter)
	{
		if(viewPrinter != null)
			m_viewPrinter = viewPrinter;
		// update the spin value.
		_init();
	}
	public void setFocusComponent()
	{
	}
	/**
	 * m_locale must be set before _init, because each rebuilt MySpinBuddy reads it to build its
	 * number document; the new bundle supplies the rebuilt labels.
	 */
	public void setLocale(Locale loc)
	{
		super.setLocale(loc);
		this.m_locale = loc;
		updateResourceBundle(loc);
		_init();
	}
	
	public void setPaperWidth( double width )
	{
		this.paperWidth = width;
	}
	
	public double getPaperWidth()
	{
		return paperWidth;
	}
	
	public void setPaperHeight( double height )
	{
		this.paperHeight = height;
	}
	
	public double getPaperHeight()
	{
		return paperHeight;
	}
	/**
	 * Without a locale, getBundle looks the bundle up for the JVM's default locale.
	 */
	private void updateResourceBundle(Locale loc)
	{
		if(loc != null)
			rBundle = ResourceBundle.getBundle("oracle.dss.dataView.gui.resource.DataviewGUIBundle", loc);
		else
			rBundle = ResourceBundle.getBundle("oracle.dss.dataView.gui.resource.DataviewGUIBundle");
	}
	/**
	 * When set, NumberLocaleDocument logs failed number parses through it; while null, parse
	 * failures pass silently.
	 */
	protected ErrorHandler m_eh = null;
	protected String m_strHelpContextID;
	
	private double paperWidth = 8.27;
	private double paperHeight = 11.69;
	
	private boolean isVersionSupportOrientation = false;
	
	/**
	 * Set by updateResourceBundle; stays null if the constructor returned early on a null array.
	 */
	private ResourceBundle rBundle = null;
	/**
	 * Replaced in the constructor by the first printer's locale; MySpinBuddy reads it when
	 * building its number document.
	 */
	private Locale m_locale = Locale.US;
	/**
	 * Unit code the spin boxes currently display (0 pixels, 1 inches, 2 centimetres), kept apart
	 * from the combo box so actionPerformed can tell the old unit from the new selection.
	 */
	private int m_units = 0;
	
	/**
	 * Margins in pixels of the current resolution, held as float so converted values pass along
	 * unchanged until apply casts them to int.
	 */
	private float _top = 0;
	private float _left = 0;
	private float _bottom = 0;
	private float _right = 0;
	private float _header = 0;
	private float _footer = 0;
	
	/**
	 * Spin box whose value lives in one of the panel's two models and whose editor is a
	 * MySpinBuddy. Being a static nested class, it keeps the panel in outer, which it needs to
	 * create the non-static MySpinBoxModel.
	 */
	static class MyNumericSpinBox extends SpinBox
	{
		private MySpinBuddy mySpinBuddy;
		private MySpinBoxModel mySpinBoxModel;
		private final PageSetupMarginsPanel outer;
		MyNumericSpinBox(PageSetupMarginsPanel outer, int min, int max)
		{
			this.outer = outer;
			mySpinBuddy = null;
			// Fallback model, used by getValue and setValue when the installed model is of neither
			// known type.
			mySpinBoxModel = this.outer.new MySpinBoxModel();
			
			mySpinBuddy = new MySpinBuddy(outer, this);
			setSpinBuddy(mySpinBuddy);
			setModel(mySpinBoxModel);
		}

		public Object getValue()
		{
			// mySpinBoxModel is null only until the constructor body assigns it, so this covers
			// any call that arrives earlier, such as during superclass construction.
			if (mySpinBoxModel == null) return new Integer(10);
			
			// Callers cast the result to Double, so every path after the guard wraps the value as
			// a Double, including the integer model's whole value.
			if (getModel() instanceof MySpinBoxModel) 
				return new Double(((MySpinBoxModel)getModel()).getValue());
			else if(getModel() instanceof MySecondSpinBoxModel)
				return new Double(((MySecondSpinBoxModel)getModel()).getValue());
			return new Double(mySpinBoxModel.getValue());
		}

		/**
		 * Stores the value in the installed model and then refreshes the text. It calls the
		 * superclass spin handler directly, skipping this class's override, so the buddy text is
		 * not parsed back over the new value and no "change" event fires from here.
		 */
		public void setValue(float value)
		{
			if (mySpinBoxModel == null) return ;	
			if (getModel() instanceof MySpinBoxModel) 
				((MySpinBoxModel)getModel()).setValue(value);
			else if(getModel() instanceof MySecondSpinBoxModel)
				((MySecondSpinBoxModel)getModel()).setValue(value);
			else
				mySpinBoxModel.setValue(value);
			
			// Spin events that refresh the buddy text.
			super.spinButtonSpinning(new SpinButtonEvent(this, SpinButtonEvent.SPIN_BUTTON_SPINNING, SpinButtonEvent.UP));
			super.spinButtonSpinning(new SpinButtonEvent(this, SpinButtonEvent.SPIN_BUTTON_SPINNING, SpinButtonEvent.DOWN));
		}
		/**
		 * Stores the value without any spin events, so the text field keeps what was typed;
		 * MySpinBuddy uses it to commit its own text. The flag is not read.
		 */
		public void setValue(float value, boolean flag)
		{
			if (mySpinBoxModel == null) return ;	
			if (getModel() instanceof MySpinBoxModel) 
				((MySpinBoxModel)getModel()).setValue(value);
			else if(getModel() instanceof MySecondSpinBoxModel)
				((MySecondSpinBoxModel)getModel()).setValue(value);
			else
				mySpinBoxModel.setValue(value);
		}

		/**
		 * Before stepping, the buddy's current text is pushed into the model, so a typed but
		 * uncommitted number is the starting point; unparsable text leaves the model as it was.
		 * After the superclass steps, a "change" event with old value 0 and new value 1 is fired,
		 * which is never suppressed as unchanged.
		 */
		public void spinButtonSpinning(SpinButtonEvent event)
		{
			String str = mySpinBuddy.getText();

			// Strip a trailing inch mark before parsing.
			if (str.endsWith("\""))
					str = str.substring(0,str.length()-1);
			Float tmpFloat = null;
			try{
				tmpFloat = mySpinBuddy.parseAsFloat(str);
			}catch(Exception ex){}
			
			if (tmpFloat != null){
				this.setValue(tmpFloat.floatValue());
			}
			super.spinButtonSpinning(event);
			this.firePropertyChange("change", 0, 1);
		}
	}

	/**
	 * Fractional model for inches and centimetres: it steps by hundredths and clamps at zero when
	 * stepping down. As an inner class, each instance needs a panel instance to be created.
	 */
	class MySpinBoxModel implements SpinBoxModel
	{

		/**
		 * The extra thousandth keeps float error from truncating a step away, and a step up
		 * followed by a step down lands back on the start: 1.25 goes to 1.261, kept as 1.26, then
		 * to 1.251, kept as 1.25. A raw value such as 1.3939 snaps to 1.40 going up.
		 */
		public final Object nextElement() {
			if (m_forward) m_value = (float) (m_value + 0.011);
			else {
				m_value = (float) (m_value - 0.009);
				if (m_value < 0) m_value = 0;
			}
			int tmp = (int)(m_value * 100);
			m_value = (float) (tmp / 100.0D);;
			return new Float(m_value);
		}

		/**
		 * Only a downward step at exactly zero ends the sequence; upward there is no limit.
		 */
		public boolean hasMoreElements() {
			if (!m_forward && m_value == 0) return false;
			return true;
		}

		public void setIteratingForward(boolean forward) {
			m_forward = forward;
		}

		public boolean isIteratingForward() {
			return m_forward;
		}

		/**
		 * Moves count hundredths at once without truncating, clamping at zero downward.
		 */
		public Object skip(int count) {
			if (m_forward) {
				m_value = (float) (m_value + 0.01 * count);
				return new Float(m_value);
			} else {
				m_value = (float) (m_value - 0.01 * count);
				if (m_value < 0) m_value = 0;
				return new Float(m_value);
			}
		}

		/**
		 * Number of hundredth steps from the current value to desired, truncated; e.g. from 1.00
		 * to 3 it is 200, and it is negative when desired is lower.
		 */
		public int remainingElements(int desired) {
			return (int) ((desired - m_value) / 0.01);
		}

		public void setValue(float value) {
			m_value = value;
		}

		public float getValue() {
			return m_value;
		}


		float m_value = 0;
		boolean m_forward = true;
	}
	/**
	 * Whole-number model for pixels, also clamped at zero when stepping down.
	 */
	class MySecondSpinBoxModel implements SpinBoxModel
	{

		public final Object nextElement() {
			// Adding 1.1 or subtracting 0.9 before the int cast moves an integer by exactly one
			// each way: 5 goes to int(6.1) = 6 and back to int(5.1) = 5.
			if (m_forward) m_value = (int) (m_value + 1.1);
			else {
				m_value = (int) (m_value - 0.9);
				if (m_value < 0) m_value = 0;
			}
			return new Integer(m_value);
		}

		public boolean hasMoreElements() {
			if (!m_forward && m_value == 0) return false;
			return true;
		}

		public void setIteratingForward(boolean forward) {
			m_forward = forward;
		}

		public boolean isIteratingForward() {
			return m_forward;
		}

		public Object skip(int count) {
			if (m_forward) {
				m_value += count;
				return new Float(m_value);
			} else {
				m_value -= count;
				if (m_value < 0) m_value = 0;
				return new Float(m_value);
			}
		}

		public int remainingElements(int desired) {
			return desired-m_value;
		}

		/**
		 * Fractional input is truncated toward zero, e.g. 90.7 is stored as 90; getValue returns
		 * it as a float.
		 */
		public void setValue(float value) {
			m_value = (int)value;
		}

		public float getValue() {
			return m_value;
		}


		int m_value = 0;
		boolean m_forward = true;
	}

	/**
	 * Text editor of a MyNumericSpinBox, backed by a NumberLocaleDocument for the panel's current
	 * locale. Typed numbers reach the model when focus leaves, on Up or Down key presses, and when
	 * the spin box steps.
	 */
	static class MySpinBuddy extends JTextField implements SpinBuddy, FocusListener
	{
		int p=0;
		MyNumericSpinBox m_myNumericSpinBox = null;
		NumberLocaleDocument m_numberLocaleDocument;
		private final PageSetupMarginsPanel outer;

	    MySpinBuddy(PageSetupMarginsPanel outer, MyNumericSpinBox myNumericSpinBox)
		{
			this.outer = outer;
			m_numberLocaleDocument = new NumberLocaleDocument(this.outer, this, this.outer.m_locale);
			this.setBorder(null);
			this.setDocument(m_numberLocaleDocument);
			m_myNumericSpinBox = myNumericSpinBox;
			this.addFocusListener(this);
		}

	    public void focusGained(FocusEvent e) {

	    }
		/**
		 * Commits the typed number without spin events; empty or unparsable text leaves the model
		 * unchanged.
		 */
		public void focusLost(FocusEvent e) {
			if( getText() == null || getText().length() == 0)
				return;

			try{
				Float num = parseAsFloat(this.getText());
				if (num != null){
					m_myNumericSpinBox.setValue(num.floatValue(),false);
				}
			}catch(Exception ex){}
		}
		/**
		 * For each spin box except the top one, an Up or Down key press first stores the typed
		 * number in the model and selects the text; the event then goes on to normal handling in
		 * every case.
		 */
		protected void processKeyEvent(KeyEvent e) {
			if(this.m_myNumericSpinBox != this.outer.m_topNumericSpinBox)
			{
				if(e.getKeyCode() == KeyEvent.VK_UP && e.getID() == KeyEvent.KEY_PRESSED)
				{
					Float num = parseAsFloat(this.getText());
					if (num != null)
						m_myNumericSpinBox.setValue(num.floatValue(),false);
					this.selectAll();
				}
				else if(e.getKeyCode() == KeyEvent.VK_DOWN && e.getID() == KeyEvent.KEY_PRESSED)
				{
					Float num = parseAsFloat(this.getText());
					if (num != null)
						m_myNumericSpinBox.setValue(num.floatValue(),false);
					this.selectAll();
				}
			}
			super.processKeyEvent(e);
		}

		/**
		 * Replaces the whole text with val formatted for the locale; removing first means the
		 * document's filter checks the new text on its own. A BadLocationException is swallowed,
		 * leaving whatever text remains.
		 */
		public void setValue(Object val) {
			try {
				m_numberLocaleDocument.remove(0, m_numberLocaleDocument.getLength());
				m_numberLocaleDocument.insertString(val);
			} catch (BadLocationException ex) {
			}
		}

		protected Float parseAsFloat(String text)
		{
			return  m_numberLocaleDocument.parseAsFloat(text);
		}
	}

	/**
	 * Document that keeps only insertions that leave the field's text a number in the given
	 * locale, and formats and parses values with one shared DecimalFormat.
	 */
	static class NumberLocaleDocument extends PlainDocument
		{
		private DecimalFormat m_format;
		private JTextField m_text;
		private char Minus ;
		private char Dec;
		private final PageSetupMarginsPanel outer;
		public NumberLocaleDocument(PageSetupMarginsPanel outer, JTextField text,Locale loc)
			{
			this.outer = outer;
			m_text = text;
			// The locale's number instance is cast to DecimalFormat. Grouping is turned off so
			// values such as 1234 are written without separators.
			m_format = (DecimalFormat)NumberFormat.getNumberInstance(loc);
			Minus = m_format.getDecimalFormatSymbols().getMinusSign();
			Dec = m_format.getDecimalFormatSymbols().getDecimalSeparator();
			m_format.setGroupingUsed(false);
		}

		/**
		 * Double and Float are formatted with the locale's decimal separator; any other value,
		 * such as the Integer from getValue's guard, uses toString. The text then goes through the
		 * filtering insertString at offset 0.
		 */
		protected void insertString(Object value) throws BadLocationException {
			String valString = null;
			if (value instanceof Double)
			{
				double dVal = ((Double) value).doubleValue();
				valString = m_format.format(dVal);
			} else if (value instanceof Float) {
				double dVal = ((Float) value).doubleValue();
				valString = m_format.format(dVal);
			} else {
				valString = value.toString();
			}
			insertString(0, valString, null);
		}

		/**
		 * DecimalFormat.parse reads a leading number and ignores what follows, so "2.5x" yields
		 * 2.5. Only text without a leading number throws ParseException, which is logged when an
		 * error handler is set and turned into a null result.
		 */
		protected Float parseAsFloat(String text) {
			Number num = null;
			try {
				num = m_format.parse(text);
			} catch(ParseException pe) {
				if (this.outer.m_eh != null){
					this.outer.m_eh.log("ParseException while parsing String as Number", getClass().getName(), "Float parseAsFloat(String text)");
				}
			}
			if (num != null) {
				return new Float(num.floatValue());
			}
			return null;
		}

		/**
		 * Builds the text as it would be after the insertion and parses it from the start. The
		 * insertion is kept when the whole text parses, or when parsing stops one character short
		 * and the inserted text is a decimal separator the field lacks. Otherwise it is dropped
		 * silently: typing a after 12 gives 12a, parsing stops after 2 of 3 characters, so the a
		 * is refused. Any exception also drops the insertion.
		 */
		public void insertString(int offset, String str, AttributeSet a) throws BadLocationException {
			try {
				StringBuffer oldText = new StringBuffer(m_text.getText());
				oldText.insert(offset, str);
				ParsePosition pos = new ParsePosition(0);
				m_format.parse(oldText.toString(), pos);
				String decSep = new Character(Dec).toString();
				if (pos.getIndex() == oldText.length()) {
					super.insertString(offset, str, a);

				} else if (pos.getIndex() == oldText.length() - 1) {
					if (str.equals(decSep) && m_text.getText().indexOf(Dec) == -1)
						super.insertString(offset, str, a);
				}
			} catch (Exception ex) {
			}
		}

	}
}

/*
 * Builds a Swing page-setup tab that edits page orientation and print scaling for one or more
 * ViewPrinter objects and shows the detected paper size. The constructor clones the first
 * printer's PageFormat and loads the localized bundle; _init then stacks up to four sections
 * chosen by the bit mask m_mask and by whether the printers hold graph or table views, and
 * _initiate copies the first printer's stored settings into the controls. While the panel is open,
 * actionPerformed only enables or disables dependent controls, and nothing reaches the printers
 * until apply writes orientation, a scale type from 0 to 4, zoom, fit counts and the font flag to
 * every printer. setUI, setViewPrinter and setLocale each rebuild every control through _init, so
 * unsaved edits are replaced by stored values. The nested document, text field, model and spin box
 * classes make the zoom field hold a whole number followed by a percent sign.
 */
package oracle.dss.dataView.gui;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.print.PageFormat;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParsePosition;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

import oracle.bali.ewt.graphics.ImageUtils;
import oracle.bali.ewt.spinBox.NumericSpinBox;
import oracle.bali.ewt.spinBox.SpinBox;
import oracle.bali.ewt.spinBox.SpinBoxModel;
import oracle.bali.ewt.spinBox.SpinBuddy;
import oracle.bali.ewt.spinBox.SpinButtonEvent;
import oracle.bali.share.nls.StringUtils;
import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.ViewPrinter;
import oracle.dss.util.ErrorHandler;

/**
 * The panel registers itself as action listener on its radio buttons and as property listener on
 * its three spin boxes, so every control event comes back to this one instance.
 */
@SuppressWarnings("serial")

public class PageSetupGeneralPanel extends JPanel implements ActionListener, PropertyChangeListener
{
	// common variable
	protected ViewPrinter[]       m_viewPrinter;
	/**
	 * Private copy of the first printer's page format; orientation edits go here and are handed to
	 * the printers only in apply.
	 */
	protected PageFormat          m_pageFormat;
		
	/**
	 * Section panels are kept as fields so _init can decide after building them which ones
	 * m_mainPanel actually shows.
	 */
	protected JPanel              m_orientationPanel;
	protected JLabel              m_orientationLabel;
	protected JPanel              m_graphScalePanel;
	protected JLabel              m_graphScaleLabel;
	
	protected JPanel              m_scaleLablePanel;
	protected JPanel              m_scalePanel;
	protected JLabel              m_scaleLabel;
	protected JPanel              m_paperSizePanel;
	
	protected JPanel              m_leftPanel; 
	protected JPanel              m_rightPanel; 
	protected JPanel              m_mainPanel;
	// controls
	protected JRadioButton        m_potraitRadioButton;
	protected JLabel              m_potraitLabel;
	protected JRadioButton        m_landscapeRadioButton;
	protected JLabel              m_landscapeLabel;
	protected JRadioButton        m_actualSizeRadioButton;
	protected JRadioButton        m_graphFitToRadioButton;
	protected JCheckBox           m_pRatioCheckBox;
	protected JCheckBox           m_pFontSizeCheckBox;
	protected JRadioButton        m_zoomRadioButton;
	protected JRadioButton        m_fullFitRadioButton;
	protected MyNumericSpinBox           m_zoomNumericSpinBox;
	protected JLabel              m_zoomLabel;
	protected NumericSpinBox      m_widthNumericSpinBox;
	protected JLabel              m_widthLabel;
	protected NumericSpinBox      m_heightNumericSpinBox;
	protected JLabel              m_heightLabel;
	protected JLabel              m_pageSizeLabel;
	protected JLabel              m_sizeLabel;
	
		
	protected String m_papeSize = "";
	/**
	 * Starts as -1, every bit set, so all sections are requested until setUI gives another mask;
	 * _init clears the scaling bits for view kinds that are absent.
	 */
	protected int              m_mask = -1;

	/** Indicates whether help is enabled. */
    protected boolean m_bHelpEnabled;
    /** An instance of error handler */
    protected ErrorHandler  m_eh = null;
	protected String m_strHelpContextID;

  private boolean isVersionSupportOrientation = false;
  /**
   * The bundle which contains the natively Locale-dependent information.
   */
  private ResourceBundle rBundle = null;

  /** The first Page Setup General panel; it provides the ability to set the
    paper orientation of a view.*/
    public static final int SHOW_ORITATION = 1;
    /** The second Page Setup General panel; it provides the ability to set the
        print scaling of a graph.*/
    public static final int SHOW_GRAPH_SCALING = 1 << 1;
    /** The third Page Setup General panel; it provides the ability to set the
        print scaling of a non-graph view  */
    public static final int SHOW_GRIDVIEW_SCALING = 1 << 2;
    /** The fourth Page Setup General panel; it provides information about the paper
        size of the current printer.*/
    public static final int SHOW_PAPER_SIZE = 1 << 3;

    /**
     * The array must hold at least one printer, since element 0 supplies the page format, locale
     * and all initial control values; an empty array throws ArrayIndexOutOfBoundsException here.
     */
    public PageSetupGeneralPanel(ViewPrinter[] viewPrinter)
    {
    	// A null array returns before any child or bundle is set up, leaving the panel empty.
    	if( viewPrinter == null )return;
    	
    	if(viewPrinter[0].getPageFormat()!= null)
        {
    		// Cloning keeps orientation changes away from the printer's own PageFormat until apply
    		// passes the edited copy back.
    		m_pageFormat = (PageFormat)viewPrinter[0].getPageFormat().clone();
        }
        else {m_pageFormat = new PageFormat();}
        m_viewPrinter = viewPrinter;
        
		// The bundle must be loaded before _init, because every label text and the panel height
		// are read from it.
		updateResourceBundle(m_viewPrinter[0].getDataview().getLocale());
        
		// layout
        this.setLayout(new BoxLayout(this, BoxLayout.Y_AXIS)); 
        
        m_mainPanel = new JPanel();
        m_mainPanel.setLayout(new BoxLayout(m_mainPanel, BoxLayout.Y_AXIS));
	    m_mainPanel.setBorder(BorderFactory.createEmptyBorder(10,10,10,10));  
	    
	    // Both values are parsed as integers from bundle strings; a missing key throws
	    // MissingResourceException and a non-numeric entry throws NumberFormatException.
	    int panelWidth = Integer.parseInt(rBundle.getString("PageSetupGeneralPanelWidth")),
		    	panelHeight = Integer.parseInt(rBundle.getString("PageSetupGeneralPanelHeight"));
	    // The width is the screen width so that, under the parent BoxLayout, the main panel can
	    // stretch across whatever width it is given while its height stays fixed at the bundle
	    // value.
	    m_mainPanel.setPreferredSize(new Dimension(getToolkit().getScreenSize().width, panelHeight));
        m_mainPanel.setMinimumSize(m_mainPanel.getPreferredSize());
        m_mainPanel.setMaximumSize(m_mainPanel.getPreferredSize());
		add(m_mainPanel);
        // gui init
        _init();
    }

    private void _init()
    {
    	// Clearing first lets setUI, setViewPrinter and setLocale call _init again without
    	// stacking a second copy of every section.
    	m_mainPanel.removeAll();
		m_orientationPanel = new JPanel();
        m_orientationPanel.setLayout(new BoxLayout(m_orientationPanel, BoxLayout.Y_AXIS));
        // Each section and row uses the screen width with equal preferred, minimum and maximum
        // sizes, so BoxLayout stretches rows sideways but keeps their heights fixed, here 60
        // pixels for the orientation block.
        m_orientationPanel.setPreferredSize(new Dimension(getToolkit().getScreenSize().width, 60));
        m_orientationPanel.setMinimumSize(m_orientationPanel.getPreferredSize());
        m_orientationPanel.setMaximumSize(m_orientationPanel.getPreferredSize());
        
        JPanel tmpPanel = new JPanel();
        tmpPanel.setLayout(new BoxLayout(tmpPanel, BoxLayout.X_AXIS));
        tmpPanel.setPreferredSize(new Dimension(getToolkit().getScreenSize().width, 20));
        tmpPanel.setMinimumSize(tmpPanel.getPreferredSize());
        tmpPanel.setMaximumSize(tmpPanel.getPreferredSize());
		String translatedText = rBundle.getString("Orientation");
        m_orientationLabel = new JLabel(translatedText);
        m_orientationLabel.setAlignmentX(LEFT_ALIGNMENT);
        // The label is sized to the measured text width plus 5 pixels and pinned there, so
        // BoxLayout neither stretches it across the row nor squeezes it.
        int labelWidth = getToolkit().getFontMetrics(m_orientationLabel.getFont()).stringWidth(m_orientationLabel.getText());
        m_orientationLabel.setPreferredSize(new Dimension(labelWidth+5, m_orientationLabel.getPreferredSize().height));
        m_orientationLabel.setMinimumSize(m_orientationLabel.getPreferredSize());
        m_orientationLabel.setMaximumSize(m_orientationLabel.getPreferredSize());
        tmpPanel.add(m_orientationLabel);
        m_orientationPanel.add(tmpPanel);
        
        tmpPanel = new JPanel();
        tmpPanel.setLayout(new BoxLayout(tmpPanel, BoxLayout.X_AXIS));
        tmpPanel.setPreferredSize(new Dimension(getToolkit().getScreenSize().width, 20));
        tmpPanel.setMinimumSize(tmpPanel.getPreferredSize());
        tmpPanel.setMaximumSize(tmpPanel.getPreferredSize());
        translatedText = rBundle.getString("Portrait");
        m_potraitRadioButton = new JRadioButton();
        // The same translated string supplies both the text shown on the label and the mnemonic
        // key code it displays.
        m_potraitLabel = new JLabel(StringUtils.stripMnemonic(translatedText)); 
        m_potraitLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(translatedText));
        m_potraitLabel.setAlignmentX(LEFT_ALIGNMENT);
        // The portrait image is looked up relative to the class held in
        // pageSetupGeneralPanelClass, which is loaded on first use and then reused by the
        // landscape icon.
        m_potraitLabel.setIcon(new ImageIcon(ImageUtils.getImageResource(
					 (pageSetupGeneralPanelClass==null?
							 pageSetupGeneralPanelClass=loadClass("oracle.dss.dataView.gui.PageSetupGeneralPanel"):
					pageSetupGeneralPanelClass), "images/portrait.gif")
        ));
        
        // Linking the label to the radio button lets the label's mnemonic move focus to the
        // button, and the button gets the same mnemonic so either route reaches it.
        m_potraitLabel.setLabelFor(m_potraitRadioButton);
        m_potraitRadioButton.setMnemonic(m_potraitLabel.getDisplayedMnemonic());
        tmpPanel.add(Box.createHorizontalStrut(12));
        tmpPanel.add(m_potraitRadioButton);
        tmpPanel.add(m_potraitLabel);
        m_orientationPanel.add(tmpPanel);
        
        tmpPanel = new JPanel();
        tmpPanel.setLayout(new BoxLayout(tmpPanel, BoxLayout.X_AXIS));
        tmpPanel.setPreferredSize(new Dimension(getToolkit().getScreenSize().width, 20));
        tmpPanel.setMinimumSize(tmpPanel.getPreferredSize());
        tmpPanel.setMaximumSize(tmpPanel.getPreferredSize());
        translatedText = rBundle.getString("Landscape"); 
        m_landscapeRadioButton = new JRadioButton();
        m_landscapeLabel = new JLabel(StringUtils.stripMnemonic(translatedText));
       	m_landscapeLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(translatedText));
        m_landscapeLabel.setAlignmentX(LEFT_ALIGNMENT); 
        m_landscapeLabel.setIcon(new ImageIcon(ImageUtils.getImageResource(
				 (pageSetupGeneralPanelClass==null?
						 pageSetupGeneralPanelClass=loadClass("oracle.dss.dataView.gui.PageSetupGeneralPanel"):
				pageSetupGeneralPanelClass), "images/landscape.gif")
        ));
        
        m_landscapeLabel.setLabelFor(m_landscapeRadioButton);
		m_landscapeRadioButton.setMnemonic(m_landscapeLabel.getDisplayedMnemonic());
        tmpPanel.add(Box.createHorizontalStrut(12));
        tmpPanel.add(m_landscapeRadioButton);
        tmpPanel.add(m_landscapeLabel);
        m_orientationPanel.add(tmpPanel);        
        
		// Grouping makes portrait and landscape mutually exclusive; apply treats anything but
		// portrait as landscape.
		ButtonGroup buttonGroup = new ButtonGroup();
        buttonGroup.add(m_potraitRadioButton);
        buttonGroup.add(m_landscapeRadioButton);
        
        m_scaleLablePanel = new JPanel();
        m_scaleLablePanel.setLayout(new BoxLayout(m_scaleLablePanel, BoxLayout.Y_AXIS));       
        m_scaleLablePanel.setPreferredSize(new Dimension(getToolkit().getScreenSize().width, 20));
        m_scaleLablePanel.setMinimumSize(m_scaleLablePanel.getPreferredSize());
        m_scaleLablePanel.setMaximumSize(m_scaleLablePanel.getPreferredSize());
        
    	tmpPanel = new JPanel();
        tmpPanel.setLayout(new BoxLayout(tmpPanel, BoxLayout.X_AXIS));
        tmpPanel.setPreferredSize(new Dimension(getToolkit().getScreenSize().width, 20));
        tmpPanel.setMinimumSize(tmpPanel.getPreferredSize());
        tmpPanel.setMaximumSize(tmpPanel.getPreferredSize());
        translatedText = rBundle.getString("Scaling");
        tmpPanel.add(new JLabel(translatedText));
        m_scaleLablePanel.add(tmpPanel);
        
        m_graphScalePanel = new JPanel();
        m_graphScalePanel.setLayout(new BoxLayout(m_graphScalePanel, BoxLayout.Y_AXIS));
        m_graphScalePanel.setPreferredSize(new Dimension(getToolkit().getScreenSize().width, 90));
        m_graphScalePanel.setMinimumSize(m_graphScalePanel.getPreferredSize());
        m_graphScalePanel.setMaximumSize(m_graphScalePanel.getPreferredSize());
        
        tmpPanel = new JPanel();
        tmpPanel.setLayout(new BoxLayout(tmpPanel, BoxLayout.X_AXIS));
        tmpPanel.setPreferredSize(new Dimension(getToolkit().getScreenSize().width, 18));
        tmpPanel.setMinimumSize(tmpPanel.getPreferredSize());
        tmpPanel.setMaximumSize(tmpPanel.getPreferredSize());
        translatedText = rBundle.getString("Graph Scaling");         
        m_graphScaleLabel = new JLabel(translatedText);
        m_graphScaleLabel.setAlignmentX(LEFT_ALIGNMENT);
        labelWidth = getToolkit().getFontMetrics(m_graphScaleLabel.getFont()).stringWidth(m_graphScaleLabel.getText());
        m_graphScaleLabel.setPreferredSize(new Dimension(labelWidth+5, m_graphScaleLabel.getPreferredSize().height));
        m_graphScaleLabel.setMinimumSize(m_graphScaleLabel.getPreferredSize());
        m_graphScaleLabel.setMaximumSize(m_graphScaleLabel.getPreferredSize());
        tmpPanel.add(Box.createHorizontalStrut(12));
        tmpPanel.add(m_graphScaleLabel);
        m_graphScalePanel.add(tmpPanel);
        
        tmpPanel = new JPanel();
        tmpPanel.setLayout(new BoxLayout(tmpPanel, BoxLayout.X_AXIS));
        tmpPanel.setPreferredSize(new Dimension(getToolkit().getScreenSize().width, 18));
        tmpPanel.setMinimumSize(tmpPanel.getPreferredSize());
        tmpPanel.setMaximumSize(tmpPanel.getPreferredSize());
        translatedText = rBundle.getString("Actual size(100%)"); 
        m_actualSizeRadioButton = new JRadioButton(StringUtils.stripMnemonic(translatedText));
        m_actualSizeRadioButton.setMnemonic(StringUtils.getMnemonicKeyCode(translatedText));
        tmpPanel.add(Box.createHorizontalStrut(12));
        tmpPanel.add(m_actualSizeRadioButton);
        m_graphScalePanel.add(tmpPanel);
        
        tmpPanel = new JPanel();
        tmpPanel.setLayout(new BoxLayout(tmpPanel, BoxLayout.X_AXIS));
        tmpPanel.setPreferredSize(new Dimension(getToolkit().getScreenSize().width, 18));
        tmpPanel.setMinimumSize(tmpPanel.getPreferredSize());
        tmpPanel.setMaximumSize(tmpPanel.getPreferredSize());
        translatedText = rBundle.getString("Fit to page"); 
		m_graphFitToRadioButton = new JRadioButton(StringUtils.stripMnemonic(translatedText));
        m_graphFitToRadioButton.setMnemonic(StringUtils.getMnemonicKeyCode(translatedText));
        tmpPanel.add(Box.createHorizontalStrut(12));
        tmpPanel.add(m_graphFitToRadioButton);
        m_graphScalePanel.add(tmpPanel);
        
        // Actual size and fit to page exclude each other; the two check boxes below only apply to
        // fit to page, which actionPerformed enforces by enabling them.
        ButtonGroup buttonGroup1 = new ButtonGroup();
        buttonGroup1.add(m_actualSizeRadioButton);
        buttonGroup1.add(m_graphFitToRadioButton);
               
        tmpPanel = new JPanel();
        tmpPanel.setLayout(new BoxLayout(tmpPanel, BoxLayout.X_AXIS));
        tmpPanel.setPreferredSize(new Dimension(getToolkit().getScreenSize().width, 18));
        tmpPanel.setMinimumSize(tmpPanel.getPreferredSize());
        tmpPanel.setMaximumSize(tmpPanel.getPreferredSize());
        translatedText = rBundle.getString("Preserve the ratio of height and width");
        m_pRatioCheckBox = new JCheckBox(StringUtils.stripMnemonic(translatedText));
        m_pRatioCheckBox.setMnemonic(StringUtils.getMnemonicKeyCode(translatedText));
        // A 28-pixel strut indents the check boxes further than the 12-pixel radio rows, showing
        // them as options of fit to page.
        tmpPanel.add(Box.createHorizontalStrut(28));
        tmpPanel.add(m_pRatioCheckBox);
        m_graphScalePanel.add(tmpPanel);
        
        tmpPanel = new JPanel();
        tmpPanel.setLayout(new BoxLayout(tmpPanel, BoxLayout.X_AXIS));
        tmpPanel.setPreferredSize(new Dimension(getToolkit().getScreenSize().width, 18));
        tmpPanel.setMinimumSize(tmpPanel.getPreferredSize());
        tmpPanel.setMaximumSize(tmpPanel.getPreferredSize());
        translatedText = rBundle.getString("Preserve the actual font size");
        m_pFontSizeCheckBox = new JCheckBox(StringUtils.stripMnemonic(translatedText));
        m_pFontSizeCheckBox.setMnemonic(StringUtils.getMnemonicKeyCode(translatedText));
        tmpPanel.add(Box.createHorizontalStrut(28));
        tmpPanel.add(m_pFontSizeCheckBox);
        m_graphScalePanel.add(tmpPanel);
        
        m_scalePanel = new JPanel();
        m_scalePanel.setLayout(new BoxLayout(m_scalePanel, BoxLayout.Y_AXIS));
        m_scalePanel.setPreferredSize(new Dimension(getToolkit().getScreenSize().width, 65));
        m_scalePanel.setMinimumSize(m_scalePanel.getPreferredSize());
        m_scalePanel.setMaximumSize(m_scalePanel.getPreferredSize());
        
    	tmpPanel = new JPanel();
        tmpPanel.setLayout(new BoxLayout(tmpPanel, BoxLayout.X_AXIS));
        tmpPanel.setPreferredSize(new Dimension(getToolkit().getScreenSize().width, 20));
        tmpPanel.setMinimumSize(tmpPanel.getPreferredSize());
        tmpPanel.setMaximumSize(tmpPanel.getPreferredSize());
        translatedText = rBundle.getString("Table/Crosstab Scaling");
        m_scaleLabel = new JLabel(translatedText);
        m_scaleLabel.setAlignmentX(LEFT_ALIGNMENT);
        labelWidth = getToolkit().getFontMetrics(m_scaleLabel.getFont()).stringWidth(m_scaleLabel.getText());
        m_scaleLabel.setPreferredSize(new Dimension(labelWidth+5, m_scaleLabel.getPreferredSize().height));
        m_scaleLabel.setMinimumSize(m_scaleLabel.getPreferredSize());
        m_scaleLabel.setMaximumSize(m_scaleLabel.getPreferredSize());
        tmpPanel.add(Box.createHorizontalStrut(12));
        tmpPanel.add(m_scaleLabel);
        m_scalePanel.add(tmpPanel);
        
        tmpPanel = new JPanel();
        tmpPanel.setLayout(new BoxLayout(tmpPanel, BoxLayout.X_AXIS));
        tmpPanel.setPreferredSize(new Dimension(getToolkit().getScreenSize().width, 22));
        tmpPanel.setMinimumSize(tmpPanel.getPreferredSize());
        tmpPanel.setMaximumSize(tmpPanel.getPreferredSize());
        translatedText = rBundle.getString("Adjust to");
        m_zoomRadioButton = new JRadioButton(StringUtils.stripMnemonic(translatedText));
        m_zoomRadioButton.setMnemonic(StringUtils.getMnemonicKeyCode(translatedText));
        // Adjust to starts selected, so the zoom and fit groups always have one choice even before
        // _initiate reads the stored type.
        m_zoomRadioButton.setSelected(true);
		// The custom spin box shows the zoom as a percentage; it needs this panel because its
		// model is an inner class of the panel.
		m_zoomNumericSpinBox = new MyNumericSpinBox(this, 1, 9999);
		m_zoomNumericSpinBox.setPreferredSize(new Dimension(50, 22));
        m_zoomNumericSpinBox.setMinimumSize(m_zoomNumericSpinBox.getPreferredSize());
        m_zoomNumericSpinBox.setMaximumSize(m_zoomNumericSpinBox.getPreferredSize());
	    tmpPanel.add(Box.createHorizontalStrut(12));
	    tmpPanel.add(m_zoomRadioButton);
	    tmpPanel.add(m_zoomNumericSpinBox);
	    m_scalePanel.add(tmpPanel);
	    tmpPanel = new JPanel();
        tmpPanel.setLayout(new BoxLayout(tmpPanel, BoxLayout.X_AXIS));
        tmpPanel.setPreferredSize(new Dimension(getToolkit().getScreenSize().width, 22));
        tmpPanel.setMinimumSize(tmpPanel.getPreferredSize());
        tmpPanel.setMaximumSize(tmpPanel.getPreferredSize());
        translatedText = rBundle.getString("Fit to");
	    m_fullFitRadioButton = new JRadioButton(StringUtils.stripMnemonic(translatedText));
	    m_fullFitRadioButton.setMnemonic(StringUtils.getMnemonicKeyCode(translatedText));
	    m_widthNumericSpinBox = new NumericSpinBox(1, 9999);
	    m_widthNumericSpinBox.setPreferredSize(new Dimension(50, 22));
        m_widthNumericSpinBox.setMinimumSize(m_widthNumericSpinBox.getPreferredSize());
        m_widthNumericSpinBox.setMaximumSize(m_widthNumericSpinBox.getPreferredSize());   
        translatedText = rBundle.getString("page(s) wide by");
        m_widthLabel = new JLabel(StringUtils.stripMnemonic(translatedText));
        m_widthLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(translatedText));
        m_widthLabel.setAlignmentX(LEFT_ALIGNMENT);  
	    m_heightNumericSpinBox = new NumericSpinBox(1, 9999);
	    m_heightNumericSpinBox.setPreferredSize(new Dimension(50, 22));
        m_heightNumericSpinBox.setMinimumSize(m_heightNumericSpinBox.getPreferredSize());
        m_heightNumericSpinBox.setMaximumSize(m_heightNumericSpinBox.getPreferredSize());        
        // The label between the two spin boxes points its mnemonic at the height box, the control
        // that follows it in the row.
        m_widthLabel.setLabelFor(m_heightNumericSpinBox);
        tmpPanel.add(Box.createHorizontalStrut(12));
	    tmpPanel.add(m_fullFitRadioButton);
	    tmpPanel.add(m_widthNumericSpinBox);
	    tmpPanel.add(Box.createHorizontalStrut(8));
	    tmpPanel.add(m_widthLabel);
	    tmpPanel.add(m_heightNumericSpinBox);
	    m_scalePanel.add(tmpPanel);
        
	    ButtonGroup buttonGroup2 = new ButtonGroup();
        buttonGroup2.add(m_zoomRadioButton);
        buttonGroup2.add(m_fullFitRadioButton);
        
        m_paperSizePanel = new JPanel();
        m_paperSizePanel.setLayout(new BoxLayout(m_paperSizePanel, BoxLayout.Y_AXIS));
        m_paperSizePanel.setPreferredSize(new Dimension(getToolkit().getScreenSize().width, 30));
        m_paperSizePanel.setMinimumSize(m_paperSizePanel.getPreferredSize());
        m_paperSizePanel.setMaximumSize(m_paperSizePanel.getPreferredSize());

        tmpPanel = new JPanel();
        tmpPanel.setLayout(new BoxLayout(tmpPanel, BoxLayout.X_AXIS));
        tmpPanel.setPreferredSize(new Dimension(getToolkit().getScreenSize().width, 22));
        tmpPanel.setMinimumSize(tmpPanel.getPreferredSize());
        tmpPanel.setMaximumSize(tmpPanel.getPreferredSize());
        translatedText = rBundle.getString("Paper Size");
        m_pageSizeLabel = new JLabel(StringUtils.stripMnemonic(translatedText));
	    m_pageSizeLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(translatedText));
	    m_pageSizeLabel.setAlignmentX(LEFT_ALIGNMENT);
        m_sizeLabel = new JLabel();
        // The paper size text is computed once per _init from the first printer's print job.
        m_sizeLabel.setText(getPaperSize());
	    tmpPanel.add(m_pageSizeLabel);
	    tmpPanel.add(m_sizeLabel);
	    m_paperSizePanel.add(tmpPanel);
	    
	    // adjust appearance
	    int radioButtonMax = m_fullFitRadioButton.getPreferredSize().width;
	    // Both scale radio buttons get the width of the wider one plus 3 pixels, so the spin boxes
	    // after them line up; for widths 60 and 72 both become 75.
	    if (m_zoomRadioButton.getPreferredSize().width > radioButtonMax)
        {
            radioButtonMax = m_zoomRadioButton.getPreferredSize().width;
        }
	    radioButtonMax +=3;
	    
	    m_zoomRadioButton.setPreferredSize(new Dimension(radioButtonMax, 22));
        m_zoomRadioButton.setMinimumSize(m_zoomRadioButton.getPreferredSize());
        m_zoomRadioButton.setMaximumSize(m_zoomRadioButton.getPreferredSize());
        
        m_fullFitRadioButton.setPreferredSize(new Dimension(radioButtonMax, 22));
        m_fullFitRadioButton.setMinimumSize(m_fullFitRadioButton.getPreferredSize());
        m_fullFitRadioButton.setMaximumSize(m_fullFitRadioButton.getPreferredSize());        
        
        boolean isGraph = false, isGridView = false;
    	// Each printer is classified, so a mix of graphs and tables keeps both scaling sections.
    	for( int i = 0; i < m_viewPrinter.length; i++ )
    	{
    		// view type 1 is a graph
    		if( m_viewPrinter[i].getDataview().getViewType() == Dataview.VIEW_TYPE_GRAPH )isGraph = true;
    		else									      isGridView = true;
    	}
    	// Clearing a bit writes it into m_mask itself: with only graphs, -1 & ~4 gives -5 and the
    	// table section stays hidden on later rebuilds until setUI supplies a new mask.
    	if( !isGridView )m_mask &= ~SHOW_GRIDVIEW_SCALING; 
    	if( !isGraph )   m_mask &= ~SHOW_GRAPH_SCALING;
    	
        if( (m_mask & SHOW_ORITATION) != 0 )
        {
        	m_mainPanel.add(m_orientationPanel);
        }
        // The shared Scaling heading appears when either scaling bit survives, followed by the
        // table section and then the graph section.
        if( (m_mask & (SHOW_GRAPH_SCALING + SHOW_GRIDVIEW_SCALING)) != 0 )
        {
        	m_mainPanel.add(m_scaleLablePanel); 
			if( (m_mask & SHOW_GRIDVIEW_SCALING) != 0 )m_mainPanel.add(m_scalePanel);
            if( (m_mask & SHOW_GRAPH_SCALING) != 0 )  m_mainPanel.add(m_graphScalePanel);	
        }  
        
        if( (m_mask & SHOW_PAPER_SIZE) != 0 )
        {
        	m_mainPanel.add(m_paperSizePanel);
        }
        // The glue is added to this panel, below m_mainPanel, so extra vertical space collects
        // under the fixed-height sections.
        add(Box.createVerticalGlue()); 
        
        this.setAlignmentX(LEFT_ALIGNMENT);
        m_mainPanel.setAlignmentX( LEFT_ALIGNMENT );
        
        m_potraitRadioButton.addActionListener(this);
        m_landscapeRadioButton.addActionListener(this);
        
		m_zoomRadioButton.addActionListener(this);
		m_fullFitRadioButton.addActionListener(this);
	    
	    m_zoomNumericSpinBox.addPropertyChangeListener(this);
	    m_widthNumericSpinBox.addPropertyChangeListener(this);
	    m_heightNumericSpinBox.addPropertyChangeListener(this);
	    
	    m_graphFitToRadioButton.addActionListener(this);
	    m_actualSizeRadioButton.addActionListener(this);
	    
	    // All spin boxes start disabled; _initiate enables only those matching the stored scale
	    // type.
	    m_zoomNumericSpinBox.setEnabled(false);
	    m_widthNumericSpinBox.setEnabled(false);
	    m_heightNumericSpinBox.setEnabled(false);
	    
	    // Must run after the controls and listeners exist; setSelected does not fire ActionEvents,
	    // so _initiate sets the enabled states itself instead of relying on actionPerformed.
	    _initiate();
    }    
    
    /**
     * Copies the stored settings into the controls: orientation from the panel's PageFormat copy
     * and everything else from the first printer only.
     */
    private void _initiate()
    {
    	
	    if(m_pageFormat.getOrientation() == PageFormat.PORTRAIT)
        {
            m_potraitRadioButton.setSelected(true);
        }
        else
        {
            m_landscapeRadioButton.setSelected(true);
        }
	    
	    // The stored zoom factor goes in first; scale type 0 below overwrites it with 100.
	    m_zoomNumericSpinBox.setIntValue(m_viewPrinter[0].getPrintZoomFactor());
	    
        // A fit count of zero or less is shown as 1, so the fit boxes never start empty or
        // negative.
        if (m_viewPrinter[0].getFitToNumPagesTall() > 0)
        {
        	m_heightNumericSpinBox.setIntValue(m_viewPrinter[0].getFitToNumPagesTall());
        }
        else
        {
        	m_heightNumericSpinBox.setIntValue(1);
        }
        if (m_viewPrinter[0].getFitToNumPagesWide() > 0)
        {
        	m_widthNumericSpinBox.setIntValue(m_viewPrinter[0].getFitToNumPagesWide());
        }
        else
        {
        	m_widthNumericSpinBox.setIntValue(1);
        }
        
        // One stored type sets both the table and graph controls: type 0 selects Adjust to at 100
        // and Actual size together, which apply maps back to type 0 for either view kind.
        switch( m_viewPrinter[0].getPrintScaleType() )
        {
        	case 0: // actual size
        		m_zoomRadioButton.setSelected(true);
        		m_zoomNumericSpinBox.setEnabled(true);
        		m_zoomNumericSpinBox.setIntValue(100);
        		m_fullFitRadioButton.setSelected(false);
                m_actualSizeRadioButton.setSelected(true);
	    		m_graphFitToRadioButton.setSelected(false);
	    		m_pRatioCheckBox.setEnabled(false);
	    		m_pFontSizeCheckBox.setEnabled(false);
        		break;
        	case 1: // zoom percent
        	    m_zoomRadioButton.setSelected(true);
                m_zoomNumericSpinBox.setEnabled(true);
                break;
        	case 2: // fit to a number of pages
        		m_fullFitRadioButton.setSelected(true);
        		m_widthNumericSpinBox.setEnabled(true);
	    		m_heightNumericSpinBox.setEnabled(true);
        		break;
        	case 3: // graph fit to page
        	    m_graphFitToRadioButton.setSelected(true);
	    		break;
        	case 4: // graph fit to page, preserving the ratio
        		m_graphFitToRadioButton.setSelected(true);
	    		m_pRatioCheckBox.setSelected(true);
	    		m_pRatioCheckBox.setEnabled(true);
	    		m_pFontSizeCheckBox.setEnabled(true);
        		break;
        	default:
        		break;		
        }
        
        // Only -1 ticks the font-size box; any other value, including 0, leaves it clear.
        if (m_viewPrinter[0].getScaleFontSize() == -1)
        {
            m_pFontSizeCheckBox.setSelected(true);
        }
        else
        {
            m_pFontSizeCheckBox.setSelected(false);
        }
    }
    
    /**
     * Converts the printer's page dimension to inches by dividing by the page resolution, then
     * matches known sizes with a tolerance of 0.1 inch; for example 612 by 792 at a resolution of
     * 72 gives 8.5 by 11 and returns Letter.
     */
    private String getPaperSize()
    {
    	// Without a print job no dimension is available, so the localized Unknown text is shown.
    	if( m_viewPrinter[0].getPrintJob() == null )return rBundle.getString("Unknown");
        
		// all in inches
        double width = (double)m_viewPrinter[0].getPrintJob().getPageDimension().width/m_viewPrinter[0].getPrintJob().getPageResolution();
        double height = (double)m_viewPrinter[0].getPrintJob().getPageDimension().height/m_viewPrinter[0].getPrintJob().getPageResolution();
        // Letter matches only portrait, 8.5 wide by 11 high; the A sizes below match either
        // orientation.
        if( (width < 8.6 && width > 8.4) && (height < 11.1 && height > 10.9) )
        {
        	return rBundle.getString("Letter");
        }
        else if( ((width < 11.79 && width > 11.59) && (height < 16.64 && height > 16.44)) ||
        		 ((height < 11.79 && height > 11.59) && (width < 16.64 && width > 16.44)) )
        {
        	return rBundle.getString("A3");
        }
        else if( ((height < 11.79 && height > 11.59) && (width < 8.37 && width > 8.17)) ||
        		 ((height < 8.37 && height > 8.17) && (width < 11.79 && width > 11.59)) )
        {
        	return rBundle.getString("A4");
        }
        else if( ((width < 5.93 && width > 5.73) && (height < 8.37 && height > 8.17)) ||
        	     ((height < 5.93 && height > 5.73) && (width < 8.37 && width > 8.17)) )
        {
        	return rBundle.getString("A5");
        }
        else
        {
			// Unmatched sizes are shown as truncated inches, so 8.5 by 14 appears as 8x14.
			return new String((int)width + "x" + (int)height);
        }
    }
    /**
     * Registered on all three spin boxes in _init; their values are read later in apply rather
     * than on each change.
     */
    public void propertyChange(PropertyChangeEvent e) 
    {
    	
	    if( e.getSource() == m_zoomNumericSpinBox || e.getSource() == m_widthNumericSpinBox || e.getSource() == m_heightNumericSpinBox )
	    {
	    	
	    }
    }
    
    /**
     * Replaces the whole mask, which also restores bits that _init cleared earlier, and rebuilds
     * the controls from stored values.
     */
    public void setUI(int mask)
    {
    	m_mask = mask;
    	_init();
    }
    
    /**
     * Returns the mask as it stands after _init, with the scaling bits cleared for view kinds that
     * are absent.
     */
    public int getUI_2()
    {
    	return m_mask;
    }
    /**
     * Keeps dependent controls consistent: only the spin boxes of the chosen table option are
     * enabled, and the graph check boxes are enabled only under fit to page.
     */
    public void actionPerformed(ActionEvent e) 
    {
	    if( e.getSource() == m_potraitRadioButton || e.getSource() == m_landscapeRadioButton )
	    {

	    }
	    else if( e.getSource() == m_zoomRadioButton )
	    {
			// The isSelected check matters because an action event can arrive when the button is
			// already selected.
			if( m_zoomRadioButton.isSelected() )
			{
				m_zoomNumericSpinBox.setEnabled(true);
	    		m_widthNumericSpinBox.setEnabled(false);
	    		m_heightNumericSpinBox.setEnabled(false);
			}
			
	    }
	    else if( e.getSource() == m_fullFitRadioButton )
	    {	
	    	if( m_fullFitRadioButton.isSelected() )
	    	{
	    		m_widthNumericSpinBox.setEnabled(true);
	    		m_heightNumericSpinBox.setEnabled(true);
	    		m_zoomNumericSpinBox.setEnabled(false);
	    	}
	    }
	    else if( e.getSource() == m_graphFitToRadioButton )
				{
                    // Both check boxes follow the fit-to-page button, so their states are not
                    // editable under actual size.
                    m_pRatioCheckBox.setEnabled(
                    m_graphFitToRadioButton.isSelected());
                    m_pFontSizeCheckBox.setEnabled(
                    m_graphFitToRadioButton.isSelected());
                }
                else if( e.getSource() == m_actualSizeRadioButton )
                {
                    m_pRatioCheckBox.setEnabled(
                    !m_actualSizeRadioButton.isSelected());
                    m_pFontSizeCheckBox.setEnabled(
                    !m_actualSizeRadioButton.isSelected());
                }	    
    }
    
    /**
     * Writes the panel's choices to every printer; graph printers get the graph options and all
     * others the table options.
     */
    public void apply()
    {
    	if(m_potraitRadioButton.isSelected())
        {
            m_pageFormat.setOrientation(PageFormat.PORTRAIT);
        }
        else
        {
            m_pageFormat.setOrientation(PageFormat.LANDSCAPE);
        }
    	for( int i = 0; i < m_viewPrinter.length; i++ )
    	{
    		// Every printer receives the same PageFormat instance, the panel's own edited copy.
    		m_viewPrinter[i].setPageFormat(m_pageFormat);
    		// view type 1 is a graph
    		if( m_viewPrinter[i].getDataview().getViewType() == Dataview.VIEW_TYPE_GRAPH )
    		{
                // When neither graph button is selected, a graph printer keeps its existing scale
                // type and font setting.
                if (m_actualSizeRadioButton.isSelected())
	    		{
	    			m_viewPrinter[i].setPrintScaleType(0);
	    		}
				else if(m_graphFitToRadioButton.isSelected())
				{
				    if(m_pRatioCheckBox.isSelected())
                    {
                        m_viewPrinter[i].setPrintScaleType(4);
                    }
                    else
                    {
                        m_viewPrinter[i].setPrintScaleType(3);
                    }
                    // -1 keeps the actual font size, as read back into the check box.
                    m_viewPrinter[i].setScaleFontSize(m_pFontSizeCheckBox.isSelected() ? -1 : 0);
                }
    		}
    		else
    		{
	    		if( m_zoomRadioButton.isSelected() )
	    		{
		    		// A zoom of exactly 100 is stored as scale type 0 with no zoom factor written,
		    		// matching how _initiate shows type 0 as 100.
		    		if( m_zoomNumericSpinBox.getIntValue() == 100 )
		    		{
		    			m_viewPrinter[i].setPrintScaleType(0);
		    		}
		    		else
		    		{
		    			m_viewPrinter[i].setPrintScaleType(1);
		    			// getIntValue throws NumberFormatException when the field holds no number,
		    			// such as an empty field, which aborts apply.
		    			int pzf = m_zoomNumericSpinBox.getIntValue();
	                    // Zoom values below 10 are raised to 10, so a typed 5 is stored as 10;
	                    // there is no upper limit here.
	                    if( pzf < 10 )pzf = 10;
                        m_viewPrinter[i].setPrintZoomFactor(pzf);    		
		    		}
		    		
	    		}
	    		else if( m_fullFitRadioButton.isSelected() )
	    		{
	    			// Type 2 stores both fit counts from the spin boxes, which start at 1 or the
	    			// stored count.
	    			m_viewPrinter[i].setPrintScaleType(2);
	    			m_viewPrinter[i].setFitToNumPagesTall(m_heightNumericSpinBox.getIntValue());
	    			m_viewPrinter[i].setFitToNumPagesWide(m_widthNumericSpinBox.getIntValue());
	    		}	    		
    		}    		
    	}
    	
    }
    
    /**
     * Size comes from the same bundle keys as the constructor, so it depends on rBundle having
     * been loaded.
     */
    public Dimension getPreferredSize()
	{
		int width = Integer.parseInt(rBundle.getString("PageSetupGeneralPanelWidth")), 
				height = Integer.parseInt(rBundle.getString("PageSetupGeneralPanelHeight"));
		
	    return new Dimension(width, height);
	}
    
    /**
     * A null argument keeps the current printers but still rebuilds; the PageFormat copy is not
     * taken again from the new printers.
     */
    public void setViewPrinter(ViewPrinter[] viewPrinter)
    {
    	if( viewPrinter != null )
    	{
            m_viewPrinter = viewPrinter;
    	}
    	
    	_init();
    }
    
  /**
   * The bundle must be replaced before _init because every label is read from it; the spin box
   * text fields still parse numbers with the default locale.
   */
  public void setLocale(Locale loc) {
	  super.setLocale(loc);
	  
	  updateResourceBundle(loc);
	  
	  _init();
  }
  
  /**
   * Get the bundle which contains the natively Locale-dependent information.
   */
  private void updateResourceBundle(Locale loc){
	  // A null locale falls back to the bundle for the default locale.
	  if(loc != null){
		  rBundle = ResourceBundle.getBundle("oracle.dss.dataView.gui.resource.DataviewGUIBundle", loc);
	  }
	  else{
		  rBundle = ResourceBundle.getBundle("oracle.dss.dataView.gui.resource.DataviewGUIBundle");
	  }
  }
	
	/**
	 * Cached Class used as the base for icon resource lookups; it is filled the first time an icon
	 * is loaded.
	 */
	static Class pageSetupGeneralPanelClass;
	
	/**
	 * Turns the checked ClassNotFoundException into the unchecked NoClassDefFoundError, so it can
	 * be used inside the expressions that load icons.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
	
  /**
   * Document filter for the zoom field: an insertion is kept only if the digits, with any trailing
   * percent sign removed, still parse completely in the given locale.
   */
  static class NumberLocaleDocument extends PlainDocument{
	  private DecimalFormat m_format; // the DecimalFormat for the locale
	  private JTextField m_text; // the text control that holds this document

	  private char Minus;
	  private char Dec;

	  /**
	   * The text field is kept so each insertion can test against the field's full current text.
	   */
	  public NumberLocaleDocument( JTextField text, Locale loc){
		  m_text = text;
		  // create number format
		  m_format = (DecimalFormat)NumberFormat.
						       getNumberInstance(loc);

		  Minus = m_format.getDecimalFormatSymbols().getMinusSign();
		  Dec = m_format.getDecimalFormatSymbols().getDecimalSeparator();

		  // With grouping off, a grouping separator is no longer part of a number, so it stops the
		  // parse early and is rejected.
		  m_format.setGroupingUsed(false);
		}
     
     public void insertString(int offset, String insertedText,AttributeSet attributes) 
			throws BadLocationException{
		 try {
			 StringBuffer oldText = new StringBuffer(m_text.getText());
			 // A trailing percent sign is dropped from the copy so only the number part is tested.
			 if( m_text.getText().endsWith("%") )oldText = new StringBuffer(m_text.getText().substring(0, m_text.getText().length()-1)); 
			 // A percent sign is accepted only when none is present yet, so the field holds at
			 // most one.
			 if( !m_text.getText().endsWith("%") && insertedText.equals("%") )
			 {
				 super.insertString(offset,insertedText,attributes);
				 return;
			 }
			 
			 // The offset counts the full text; inserting after an existing percent sign lies past
			 // the stripped copy, throws StringIndexOutOfBoundsException, and the catch below
			 // discards the insertion.
			 oldText.insert(offset, insertedText);
				  
			 // accept only text that still parses as a whole number
			 ParsePosition pos = new ParsePosition(0);
			 // Parsing records in pos how far the text was read; with 12% present, typing 3 before
			 // the sign tests 123, which parses to its end and is kept, while 12a stops at index 2
			 // and is refused.
			 m_format.parse(oldText.toString(), pos);
			 if(    (pos.getIndex() == oldText.length())
			     && !insertedText.equals(".")
			     && !insertedText.equals("-"))
			 {
			    // Only the typed text is inserted; the copy served only for the test.
			    super.insertString(offset, insertedText, attributes);
			 }
		 }
		 catch (Exception eNumber)
		 {
		 }
	} 
				
   }
   
	/**
	 * Text field shown inside the zoom spin box; its document filters input and its value always
	 * ends with a percent sign.
	 */
	static class MySpinBuddy extends JTextField implements SpinBuddy
	{
		int p; 
		MyNumericSpinBox m_myNumericSpinBox = null;
		NumberLocaleDocument m_numberLocaleDocument;
		MySpinBuddy(MyNumericSpinBox myNumericSpinBox)
		{ 
			p =0; 
			// Numbers are parsed with the default locale, not the panel's locale.
			m_numberLocaleDocument = new NumberLocaleDocument(this, Locale.getDefault());
			setBorder(null);
			setDocument(m_numberLocaleDocument);
			m_myNumericSpinBox = myNumericSpinBox;
			// Pressing Enter appends a percent sign through the filtering document, so a second
			// sign is refused.
			addKeyListener(new KeyAdapter()
			{
				
				public void keyTyped(KeyEvent e) 
				{
					// append the percent sign when Enter is typed
					if( e.getKeyChar() == '\n' )
					{
						try
						{
							m_numberLocaleDocument.insertString(m_numberLocaleDocument.getLength(), "%", null);
						}
						catch( BadLocationException eee ){} 
					}
					
				}
			});
		} 
	
		/**
		 * Replaces the text with the value and then appends the sign, so 150 becomes 150%; the
		 * first insert sees an empty field and therefore passes the filter.
		 */
		public void setValue(Object val)
		{
			try
			{
				m_numberLocaleDocument.remove(0, m_numberLocaleDocument.getLength());
				m_numberLocaleDocument.insertString(0, val.toString(), null);
				m_numberLocaleDocument.insertString(m_numberLocaleDocument.getLength(), "%", null);
			}
			catch( BadLocationException eee ){} 
		}
	}

	/**
	 * Inner model for the zoom spin box that steps by one; being non-static it needs a panel
	 * instance to be created.
	 */
	class MySpinBoxModel implements SpinBoxModel
	{
		/**
		 * Moves one step in the current direction; stepping down never goes below 0.
		 */
		public final Object nextElement()
		{
			if( m_forward )
			{
				m_value++;
			}
			else
			{
				m_value--;
				if( m_value < 0)m_value = 0;
			} 
			return new Integer(m_value);
		}
	
		/**
		 * Only the exact value 10 blocks a downward step, so a value already below 10, such as 9,
		 * can still step down to 8.
		 */
		public boolean hasMoreElements() 
		{ 
			// spinning down stops at 10
			if( !m_forward && m_value == 10 )
			{
				return false;
			}
			
			return true;
		}

		public void setIteratingForward(boolean forward){ m_forward = forward; }
		public boolean isIteratingForward(){ return m_forward; }
		
		/**
		 * Moves count steps at once with the same floor of 0 when going down; for example 100 with
		 * count 5 backward gives 95.
		 */
		public  Object skip(int count)
		{
			if( m_forward )
			{
				m_value += 1*count;
				return new Integer(m_value);
			}
			else
			{
				m_value -= 1*count;
				if( m_value < 0)m_value = 0; 
				return new Integer(m_value);
			}

		}
		/**
		 * Returns the distance from the current value to the desired one, negative when the value
		 * is already past it.
		 */
		public int remainingElements(int desired){ return desired - m_value; }
		public void setValue(int value){ m_value = value; }
		public int getValue(){ return m_value; }
		/**
		 * The model starts at 0 and moving forward until setValue or setIteratingForward changes
		 * it.
		 */
		int m_value = 0; boolean m_forward = true;
	}
	
	/**
	 * Spin box pairing the percent text field with the single-step model; callers set and read it
	 * as a plain int.
	 */
	static class MyNumericSpinBox extends SpinBox
	{
		private MySpinBuddy mySpinBuddy; private MySpinBoxModel mySpinBoxModel;
		MyNumericSpinBox(PageSetupGeneralPanel panel, int minimum, int maximum)
		{
			// The model is created through the panel instance because MySpinBoxModel is an inner
			// class of PageSetupGeneralPanel.
			mySpinBuddy = null; mySpinBoxModel = panel.new MySpinBoxModel();  
			mySpinBuddy = new MySpinBuddy(this);
			this.setSpinBuddy(mySpinBuddy);
			this.setModel(mySpinBoxModel);
		}

	    /**
	     * Strips the percent sign before parsing, so 150% reads as 150; empty or non-numeric text
	     * throws NumberFormatException.
	     */
	    public int getIntValue()
	    {
			String str = mySpinBuddy.getText();
			if( str.endsWith("%") )str = str.substring(0,str.length() - 1);
			return (new Integer(str)).intValue();
	    }
	    
	    public void setIntValue(int value)
	    {
	    	// Returns without effect until the constructor has assigned the private model.
	    	if( mySpinBoxModel == null )return;
	    	// Prefers the model actually installed, falling back to the private one if another
	    	// model was set.
	    	if( getModel() instanceof MySpinBoxModel )
	    	{
	    		((MySpinBoxModel)getModel()).setValue(value);
	    	}else mySpinBoxModel.setValue(value);
	    	// An UP and then a DOWN event go straight to the base SpinBox handler, bypassing this
	    	// class's override, so the text field is not read back between the two steps.
	    	super.spinButtonSpinning(new SpinButtonEvent(this, SpinButtonEvent.SPIN_BUTTON_SPINNING, SpinButtonEvent.UP));
	    	super.spinButtonSpinning(new SpinButtonEvent(this, SpinButtonEvent.SPIN_BUTTON_SPINNING, SpinButtonEvent.DOWN));
	    }
		
		/**
		 * Before a spin step, the typed text is adopted into the model so the step starts from
		 * what the user entered.
		 */
		public void spinButtonSpinning(SpinButtonEvent event)
		{
			String str = mySpinBuddy.getText();
			if( str.endsWith("%") )str = str.substring(0,str.length() - 1);
			Integer tmpFloat = null;
			// Text that is not a whole number is ignored and the model keeps its previous value.
			try{tmpFloat = new Integer(str);}catch( Exception eee ){}
			if( tmpFloat != null )
			{
				setIntValue(tmpFloat.intValue());
			}
			// The original event is passed on after the model is synchronized, so the step applies
			// to the adopted value.
			super.spinButtonSpinning(event);
		}
	}
	
}

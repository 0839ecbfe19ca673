/*
 * Builds a page setup tab with a "repeat headers" check box and two mutually exclusive page order
 * choices, for one or more view printers. The constructor loads the locale's resource bundle
 * before anything else, because _init reads every label text and size from it. _init builds the
 * controls and then calls _initiate, which copies the first printer's current settings into them.
 * apply writes the chosen settings back to every printer. setLocale and setViewPrinter rebuild the
 * whole panel through _init.
 */
package oracle.dss.dataView.gui;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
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

import oracle.bali.ewt.graphics.ImageUtils;
import oracle.bali.share.nls.StringUtils;
import oracle.dss.dataView.ViewPrinter;
import oracle.dss.util.ErrorHandler;

public class PageSetupSheetPanel extends JPanel implements ActionListener, PropertyChangeListener
{
	/**
	 * The printers this panel edits. Element 0 supplies the locale and the initial control state,
	 * so the array must hold at least one element, while apply writes to every element.
	 */
	protected ViewPrinter[] m_viewPrinter;

	protected JPanel m_printPanel;
	protected JLabel m_printLabel;

	protected JPanel m_pageOrderPanel;
	protected JLabel m_pageOrderLabel;

	protected JPanel m_leftPanel;
	protected JPanel m_rightPanel;
	protected JPanel m_mainPanel;

	protected JCheckBox m_repeatHeaderCheckBox;

	/**
	 * Both buttons join one ButtonGroup, so only one can be selected. The across button being
	 * selected means print by columns.
	 */
	protected JRadioButton m_downRadionButton;
	protected JRadioButton m_acrossRadionButton;

	protected JLabel m_downLabel;
	protected JLabel m_acrossLabel;

	protected boolean m_bHelpEnabled;
	protected ErrorHandler m_eh = null;
	protected String m_strHelpContextID;
	private ResourceBundle rBundle      = null;

	/**
	 * When viewPrinter is null the constructor returns before the bundle or any component exists,
	 * so the panel stays empty and later calls that rebuild it have no bundle to read from.
	 */
	public PageSetupSheetPanel(ViewPrinter[] viewPrinter)
	{
		if(viewPrinter == null) return; 

		m_viewPrinter = viewPrinter;
		// A null locale on the first printer's data view falls back to the default locale in
		// updateResourceBundle.
		updateResourceBundle(m_viewPrinter[0].getDataview().getLocale());
		setLayout( new BoxLayout(this, BoxLayout.Y_AXIS) ); 

		m_mainPanel = new JPanel();
		m_mainPanel.setLayout( new BoxLayout(m_mainPanel, BoxLayout.Y_AXIS));
		
		m_mainPanel.setBorder( BorderFactory.createEmptyBorder(10,10,10,10));
	
        Integer.parseInt(rBundle.getString("PageSetupSheetPanelWidth"));   
        
		// The height comes from the bundle. A missing key throws MissingResourceException and a
		// non-integer value throws NumberFormatException, and neither is caught here.
		int pageSetupSheetPanelHeight = Integer.parseInt(rBundle.getString("PageSetupSheetPanelHeight"));   
        
		// Setting minimum, preferred and maximum to one size pins the height under BoxLayout.
		// Using the screen width lets the row take the container's full width.
		m_mainPanel.setPreferredSize( new Dimension((getToolkit().getScreenSize().width), pageSetupSheetPanelHeight) );
		m_mainPanel.setMinimumSize( m_mainPanel.getPreferredSize() );
		m_mainPanel.setMaximumSize( m_mainPanel.getPreferredSize() );

		this.add(m_mainPanel);
		
		_init();
	}

	/**
	 * Rebuilds every child from scratch. removeAll comes first so repeated calls from setLocale or
	 * setViewPrinter do not stack duplicate rows in m_mainPanel.
	 */
	private void _init()
	{
		m_mainPanel.removeAll();

		// print panel
		m_printPanel = new JPanel();
		m_printPanel.setLayout(new BoxLayout(m_printPanel, BoxLayout.Y_AXIS));

		// The section height of 55 covers its two rows, 18 for the label and 36 for the check box,
		// plus 1 pixel.
		m_printPanel.setPreferredSize( new Dimension((getToolkit().getScreenSize().width), 55 ) );
		m_printPanel.setMinimumSize( m_printPanel.getPreferredSize() );
		m_printPanel.setMaximumSize( m_printPanel.getPreferredSize() );
		
		JPanel tmpPanel = new JPanel();
		tmpPanel.setLayout( new BoxLayout(tmpPanel, BoxLayout.X_AXIS) );
		
		tmpPanel.setPreferredSize( new Dimension((getToolkit().getScreenSize().width), 18) );
		tmpPanel.setMinimumSize( tmpPanel.getPreferredSize() );
		tmpPanel.setMaximumSize( tmpPanel.getPreferredSize() );

		// print label
		String translatedText = rBundle.getString("Print");
		m_printLabel = new JLabel(translatedText);
		m_printLabel.setAlignmentX(Component.LEFT_ALIGNMENT); // align left

		// The label is fixed to the measured pixel width of its own text plus 5. For example, text
		// 40 pixels wide gives a 45 pixel label that BoxLayout will not stretch.
		int labelWidth = getToolkit().getFontMetrics(m_printLabel.getFont()).stringWidth( m_printLabel.getText() );

		m_printLabel.setPreferredSize( new Dimension( labelWidth+5, m_printLabel.getPreferredSize().height) );
		m_printLabel.setMinimumSize( m_printLabel.getPreferredSize() );
		m_printLabel.setMaximumSize( m_printLabel.getPreferredSize() );

		tmpPanel.add(m_printLabel);
		m_printPanel.add( tmpPanel );
		
		tmpPanel = new JPanel();
		tmpPanel.setLayout( new BoxLayout(tmpPanel, BoxLayout.X_AXIS) );
		
		tmpPanel.setPreferredSize( new Dimension((getToolkit().getScreenSize().width), 36) );
		tmpPanel.setMinimumSize( tmpPanel.getPreferredSize() );
		tmpPanel.setMaximumSize( tmpPanel.getPreferredSize() );

		// repeat header check box		 
		translatedText = rBundle.getString("Repeat headers on every page");			
		// The bundle text carries a mnemonic marker. The box shows the text without it, and the
		// key code is set separately.
		m_repeatHeaderCheckBox = new JCheckBox( StringUtils.stripMnemonic(translatedText));
		m_repeatHeaderCheckBox.setMnemonic( StringUtils.getMnemonicKeyCode(translatedText) );
		
		tmpPanel.add( m_repeatHeaderCheckBox );
		m_printPanel.add( tmpPanel );

		// page order panel
		m_pageOrderPanel = new JPanel();
		m_pageOrderPanel.setLayout(new BoxLayout(m_pageOrderPanel, BoxLayout.Y_AXIS));

		m_pageOrderPanel.setPreferredSize( new Dimension((getToolkit().getScreenSize().width), 95 ) );
		m_pageOrderPanel.setMinimumSize( m_pageOrderPanel.getPreferredSize() );
		m_pageOrderPanel.setMaximumSize( m_pageOrderPanel.getPreferredSize() );

		tmpPanel = new JPanel();
		tmpPanel.setLayout( new BoxLayout(tmpPanel, BoxLayout.X_AXIS) );
		
		tmpPanel.setPreferredSize( new Dimension((getToolkit().getScreenSize().width), 18) );
		tmpPanel.setMinimumSize( tmpPanel.getPreferredSize() );
		tmpPanel.setMaximumSize( tmpPanel.getPreferredSize() );

		// page order label
		translatedText = rBundle.getString("Page Order");
		m_pageOrderLabel = new JLabel(translatedText);
		m_pageOrderLabel.setAlignmentX(Component.LEFT_ALIGNMENT); // align left

		labelWidth = getToolkit().getFontMetrics(m_printLabel.getFont()).stringWidth( m_pageOrderLabel.getText() );

		m_pageOrderLabel.setPreferredSize( new Dimension( labelWidth+5, m_pageOrderLabel.getPreferredSize().height) );
		m_pageOrderLabel.setMinimumSize( m_pageOrderLabel.getPreferredSize() );
		m_pageOrderLabel.setMaximumSize( m_pageOrderLabel.getPreferredSize() );

		tmpPanel.add(m_pageOrderLabel);
		m_pageOrderPanel.add( tmpPanel );
		
		tmpPanel = new JPanel();
		tmpPanel.setLayout( new BoxLayout(tmpPanel, BoxLayout.X_AXIS) );
		
		tmpPanel.setPreferredSize( new Dimension((getToolkit().getScreenSize().width), 20) );
		tmpPanel.setMinimumSize( tmpPanel.getPreferredSize() );
		tmpPanel.setMaximumSize( tmpPanel.getPreferredSize() );

		// radio button & labels
		
		translatedText = rBundle.getString("Down, then Across");
		// This radio button has no text of its own. The label beside it holds the text and icon,
		// and setLabelFor together with the copied mnemonic lets the label's key select the
		// button.
		m_downRadionButton = new JRadioButton();
		m_downLabel = new JLabel( StringUtils.stripMnemonic(translatedText) );
		m_downLabel.setDisplayedMnemonic( StringUtils.getMnemonicKeyCode(translatedText) );
		m_downLabel.setAlignmentX(Component.LEFT_ALIGNMENT);
		// The class object is looked up once, cached in the static field and reused for both
		// icons, as the anchor for the relative image path.
		m_downLabel.setIcon( new ImageIcon( ImageUtils.getImageResource(
				pageSetupSheetPanelClass == null ? (pageSetupSheetPanelClass = loadClass("oracle.dss.dataView.gui.PageSetupSheetPanel")) : pageSetupSheetPanelClass, "images/down_across.gif")) );
		m_downLabel.setLabelFor(m_downRadionButton);
		m_downRadionButton.setMnemonic( m_downLabel.getDisplayedMnemonic() );

		tmpPanel.add( m_downRadionButton );
		tmpPanel.add( m_downLabel );
		m_pageOrderPanel.add( tmpPanel );

		tmpPanel = new JPanel();
		tmpPanel.setLayout( new BoxLayout(tmpPanel, BoxLayout.X_AXIS) );
		
		tmpPanel.setPreferredSize( new Dimension((getToolkit().getScreenSize().width), 20) );
		tmpPanel.setMinimumSize( tmpPanel.getPreferredSize() );
		tmpPanel.setMaximumSize( tmpPanel.getPreferredSize() );

		translatedText = rBundle.getString("Across, then Down");			
		m_acrossRadionButton = new JRadioButton();
		m_acrossLabel = new JLabel( StringUtils.stripMnemonic(translatedText) );
		m_acrossLabel.setDisplayedMnemonic( StringUtils.getMnemonicKeyCode(translatedText) );
		m_acrossLabel.setAlignmentX(Component.LEFT_ALIGNMENT);
		m_acrossLabel.setIcon( new ImageIcon( ImageUtils.getImageResource(
				pageSetupSheetPanelClass == null ? (pageSetupSheetPanelClass = loadClass("oracle.dss.dataView.gui.PageSetupSheetPanel")) : pageSetupSheetPanelClass, "images/across_down.gif")) );
		m_acrossLabel.setLabelFor(m_acrossRadionButton);
		m_acrossRadionButton.setMnemonic( m_acrossLabel.getDisplayedMnemonic() );
		
		tmpPanel.add( m_acrossRadionButton );
		tmpPanel.add( m_acrossLabel );
		m_pageOrderPanel.add( tmpPanel );

		// Grouping makes the two choices exclusive. Selecting one clears the other.
		ButtonGroup buttonGroup = new ButtonGroup();
		buttonGroup.add(m_downRadionButton);
		buttonGroup.add(m_acrossRadionButton);

		m_mainPanel.add(m_printPanel);
		m_mainPanel.add(m_pageOrderPanel);

		// add some glue below m_mainPanel
		this.add( Box.createVerticalGlue() );	
		
		// set alignment
		setAlignmentX(Component.LEFT_ALIGNMENT);
		// Left alignment on both this panel and m_mainPanel keeps the fixed-size block flush left
		// inside the vertical BoxLayout.
		m_mainPanel.setAlignmentX(Component.LEFT_ALIGNMENT);		

		// Listeners are attached only after all controls exist.
		m_downRadionButton.addActionListener(this);
		m_acrossRadionButton.addActionListener(this);
		m_repeatHeaderCheckBox.addActionListener(this);

		// Selection state is set last, after the controls are grouped, so exactly one radio button
		// ends up selected.
		_initiate();
	}
	
	/**
	 * Only the first printer's settings are read. With several printers, the others' current
	 * values are not reflected in the controls.
	 */
	private void _initiate()
	{
		if( m_viewPrinter[0].isPrintByColumns() )
			m_acrossRadionButton.setSelected(true);
		else
			m_downRadionButton.setSelected(true);

		if( m_viewPrinter[0].isRepeatHeaders() )
			m_repeatHeaderCheckBox.setSelected(true);
		else
			m_repeatHeaderCheckBox.setSelected(false);	
	}
	
	public void propertyChange(PropertyChangeEvent e)
	{
	}
	
	public void actionPerformed(ActionEvent e)
	{
	}

	/**
	 * Every printer receives the same two values. "Down, then Across" selected gives
	 * setPrintByColumns(false), and "Across, then Down" gives true.
	 */
	public void apply()
	{
		// apply settings
		for(int i=0; i < m_viewPrinter.length; i++)
		{
			m_viewPrinter[i].setPrintByColumns(m_acrossRadionButton.isSelected());
			m_viewPrinter[i].setRepeatHeaders(m_repeatHeaderCheckBox.isSelected());
		}
	}
	
	/**
	 * The size does not depend on the children. It is read from the two General panel keys on each
	 * call, with the same missing-key and number-format exceptions as the constructor.
	 */
	public Dimension getPreferredSize()
    {
		// obtained from bundle
		int width = Integer.parseInt(rBundle.getString("PageSetupGeneralPanelWidth"));   
		int height = Integer.parseInt(rBundle.getString("PageSetupGeneralPanelHeight"));   
		return new Dimension(width,height);
    }  
	
	/**
	 * A null argument keeps the current printers but still rebuilds. Either way the controls are
	 * reset from element 0, so any changes not yet applied are lost.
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
     * The order matters: the bundle must be reloaded before _init so the rebuilt controls read
     * their texts in the new locale. Changes not yet applied are lost in the rebuild.
     */
    public void setLocale(Locale loc)
    {
    	super.setLocale(loc);
    	updateResourceBundle(loc);
    	_init();
    }

	/**
	 * internal method to reload resource bundle when locale is changed.
	 * It will use default locale if none is passed in.
     * @param loc The locale we're setting this object for
	 */    
    private void updateResourceBundle(Locale loc)
    {
    	if(loc != null)
    	{
    		// getBundle throws MissingResourceException if no bundle is found, and it is not
    		// caught here.
    		this.rBundle = ResourceBundle.getBundle("oracle.dss.dataView.gui.resource.DataviewGUIBundle", loc);	
    	}
    	else
    	{
    		this.rBundle = ResourceBundle.getBundle("oracle.dss.dataView.gui.resource.DataviewGUIBundle");	
    	}    	
    }
    
    /**
     * Filled lazily by the first icon lookup in _init and shared by all instances.
     */
    static Class pageSetupSheetPanelClass;

    // Loads a class by name; used to locate the image resources.
    static Class loadClass (String className) {
		try {
		    return Class.forName (className);
		} catch (ClassNotFoundException e) {
		    // The checked ClassNotFoundException is turned into an Error, so the icon expressions
		    // in _init need no throws clause.
		    throw new NoClassDefFoundError (e.getMessage ());
		}
    }       
}

package oracle.dss.dataView.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;

import oracle.bali.ewt.border.GrayPane;
import oracle.bali.ewt.button.DialogButtonBar;
import oracle.bali.ewt.button.PushButton;
import oracle.bali.ewt.help.HelpProvider;
import oracle.bali.ewt.help.HelpUnavailableException;
import oracle.bali.ewt.olaf.ColorScheme;
import oracle.bali.ewt.util.WindowUtils;
import oracle.bali.share.nls.StringUtils;
import oracle.dss.dataView.ViewPrinter;
import oracle.dss.util.help.HelpContext;

/**
 * PreviewDialog is a modal dialog class for previewing a ViewPrinter.
 * @see oracle.dss.dataView.ViewPrinter
 */
public class PreviewDialog extends JDialog implements  ActionListener, HelpContext
{
    /**
     * Constructor for the PreviewDialog.
     * 
     * @param frame - parent frame.
	 * @param title - title of the dialog.
     * @param printer - ViewPrinter of the DataView for previewing. 
	 * @param pdp - PrintDialogsProvider. 
     */ 
	public PreviewDialog(Frame frame, String title, ViewPrinter printer, PrintDialogsProvider pdp)
    {
		// Passing true makes the dialog modal.
		super(frame, title, true);

		// A single printer is wrapped so both constructors share the array-based setup.
		ViewPrinter[] printers = new ViewPrinter[1];
		printers[0] = printer;
		setResizable(true);
		
		constructDialog(frame, title, printers, pdp);
	}

    /**
     * Constructor for the PreviewDialog. This is for multi-view printing.
     * 
	 * @param frame
	 * @param title
     * @param printers - ViewPrinters
	 * @param pdp
     */ 
	public PreviewDialog(Frame frame, String title, ViewPrinter[] printers, PrintDialogsProvider pdp)
    {
		super(frame, title, true);
		setResizable(true);
		constructDialog(frame, title, printers, pdp);
	}
    
    public PreviewPanel getPreviewPanel() 
    {
    	return m_previewPanel;
    }
    
	/**
	 * printers must be non-empty. Index 0 supplies the locale and the window to center over.
	 */
	private void constructDialog(Frame frame, String title, ViewPrinter[] printers, PrintDialogsProvider pdp)
	{
		m_printers = printers;
		m_pdp = pdp;
		
		// The bundle must be loaded before the buttons are built, since their labels come from
		// getIntlString.
		updateResourceBundle(printers[0].getDataview().getLocale());
		
		// The size is set before centerWindow at the end so centering uses 700x700.
		setSize(700, 700);
		
		// build visual
		JComponent content = (JComponent)getContentPane();
		// The vertical gap equals the 6-pixel border inset between the preview and the button row.
		content.setLayout(new BorderLayout(0, _BORDER_INSET));
		content.setBorder(_sBorder);
		Color c = UIManager.getColor(ColorScheme.DARK_LOOK);    
		content.setBackground(c);        
			
		JPanel buttonPanel = new JPanel();
		buttonPanel.setLayout(new DataviewDialogBarLayout(buttonPanel));
			
		String m_translatedText = getIntlString("help");
		helpButton = new PushButton(StringUtils.stripMnemonic(m_translatedText));
		helpButton.setMnemonic( StringUtils.getMnemonicKeyCode(m_translatedText) );
		buttonPanel.add(helpButton, DialogButtonBar.CONSTRAINT_HELP);
		helpButton.addActionListener(this);
		helpButton.setLeftmost(true);
		helpButton.setRightmost(true);
			
		m_translatedText = getIntlString("pagesetup");
		pgButton = new PushButton(StringUtils.stripMnemonic(m_translatedText));
		pgButton.setMnemonic( StringUtils.getMnemonicKeyCode(m_translatedText) );
		buttonPanel.add(pgButton, DialogButtonBar.CONSTRAINT_FINISH);
		pgButton.addActionListener(this);
		pgButton.setLeftmost(true);
		pgButton.setRightmost(true);
			
		m_translatedText = getIntlString("pnt");
		printButton = new PushButton(StringUtils.stripMnemonic(m_translatedText));
		printButton.setMnemonic( StringUtils.getMnemonicKeyCode(m_translatedText) );
		buttonPanel.add(printButton, DialogButtonBar.CONSTRAINT_YES);
		printButton.addActionListener(this);
		printButton.setLeftmost(true);
		printButton.setRightmost(true);
			
		m_translatedText = getIntlString("Close");
		closeButton = new PushButton(StringUtils.stripMnemonic(m_translatedText));
		closeButton.setMnemonic( StringUtils.getMnemonicKeyCode(m_translatedText) );
		buttonPanel.add( closeButton, DialogButtonBar.CONSTRAINT_NO );
		closeButton.addActionListener(this);
		closeButton.setLeftmost(true);
		closeButton.setRightmost(true);
			
		getContentPane().add(buttonPanel, BorderLayout.SOUTH);
			
		m_previewPanel = new PreviewPanel(printers, m_pdp);
		GrayPane gp = new GrayPane(m_previewPanel);
		getContentPane().add(gp, BorderLayout.CENTER);

		// Button paths call endPrint and then setVisible(false), which also fires componentHidden,
		// so each printer sees endPrint twice on those paths.
		addComponentListener( new ComponentAdapter()
		{
			public void componentHidden(ComponentEvent event)
			{
				for(int i=0; i < m_printers.length; i++)
				{
					m_printers[i].endPrint();
				}				
			}

			public void componentResized(ComponentEvent event)
			{
				// Forwards resizes so the preview can lay out again at the new size.
				m_previewPanel.componentResized();				
			}						
		});
		 
		WindowUtils.centerWindow(this, WindowUtils.parentFrame(printers[0].getDataview()));				
	}

    /**
     * Returns the help context ID.
     * @return	java.lang.String The help context ID.
     */
    public String getHelpContextID() 
    {
	    if (m_strHelpContextID != null)
	      return m_strHelpContextID;
	    // The ID stored by setHelpContextID, else the runtime class name.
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

	public void setHelpProvider(HelpProvider helpProvider)
	{
		m_helpProvider = helpProvider;
	}    

	public HelpProvider getHelpProvider()
	{
		return m_helpProvider;
	}    
    
    /**
     * Actionlistener interface
     */
	public void actionPerformed(ActionEvent event)
    {
		// Printing ends and the modal dialog is hidden before the print dialog opens. Without a
		// provider the button does nothing.
		if(event.getSource() == printButton)
		{
			if(m_pdp != null)
			{
				for(int i=0; i < m_printers.length; i++)
				{
					m_printers[i].endPrint();
				}				
				setVisible(false);
				Frame frame = WindowUtils.parentFrame(printButton);
				m_pdp.showPrintDialog(frame);
			}
		}
		else if(event.getSource() == pgButton)
		{
			if(m_pdp != null)
			{
				for(int i=0; i < m_printers.length; i++)
				{
					m_printers[i].endPrint();
				}				
				Frame frame = WindowUtils.parentFrame(printButton);
				setVisible(false);
				m_pdp.showPageSetupDialog(frame);
			}	
		}
		else if(event.getSource() == helpButton)
		{
			// A missing provider or HelpUnavailableException leaves the dialog as is, with no
			// message.
			if( getHelpProvider() == null )
				return;
					
			// show help
			try
			{
				if( getHelpProvider() != null )
					getHelpProvider().showHelp(this);
			}
		    catch (HelpUnavailableException e1)
		    {}
		}
		else
		{		
			// Any other source, in practice the close button, ends printing and hides the dialog.
			for(int i=0; i < m_printers.length; i++)
			{
				m_printers[i].endPrint();
			}

			setVisible(false);
		}
    }
	
	/**
	 * Applies the cursor recursively to every descendant so no child keeps its own cursor.
	 */
	protected void setCursor(Component component, Cursor c)
	{		
        component.setCursor(c);
		
		if(component instanceof Container)
		{
			Container cont = (Container)component;		
			for(int i=0; i<cont.getComponentCount(); i++)
			{
				setCursor(cont.getComponent(i), c);
			}
		}
	}
	
    public void setLocale(Locale loc)
    {
    	super.setLocale(loc);
    	// Only the bundle is reloaded. Buttons already built keep their text.
    	updateResourceBundle(loc);
    }
   
	/**
	 * Gets an internationalized string from the resource bundle
   	 * @param key used to locate the string in the resource bundle.
     * @return a reference to the internationalized string.
	 */    
    public String getIntlString(String key)
    {
    	return getIntlString(key, dvStrings);
    } 

	/**
	 * Gets an internationalized string from the resource bundle
	 * this is an overloaded version of getIntlString above, which allows
	 * for choosing an external bundle to fetch the key value from. 
   	 * @param key The key used to locate the string in the resource bundle.
     * @return String The internationalized string.
	 */    
    public String getIntlString(String key, ResourceBundle rBundle)
    {
    	// A null bundle or a missing key returns the key itself, so the UI shows the key instead
    	// of failing.
    	if(rBundle == null)
    	{
    		return key;
    	}

    	try
    	{
    		return rBundle.getString(key);
    	}
    	catch(MissingResourceException mre)
    	{    		
    		return key;
    	}
    } 

	/**
	 * internal method to reload resource bundle when locale is changed.
	 * It will use default locale if none is passed in.
     * @param loc The locale we're setting this object for
	 */    
    private void updateResourceBundle(Locale loc)
    {
    	try
    	{
        	if(loc != null)
        	{
        		this.dvStrings = ResourceBundle.getBundle("oracle.dss.dataView.gui.resource.DataviewGUIBundle", loc);	
        	}
        	else
        	{
        		this.dvStrings = ResourceBundle.getBundle("oracle.dss.dataView.gui.resource.DataviewGUIBundle");	
        	}
    	}
    	catch(MissingResourceException mre)
    	{
    		// A missing bundle leaves dvStrings null, which makes getIntlString fall back to keys.
    		this.dvStrings = null;
    	}
    }    

    //data members
	private PrintDialogsProvider 	m_pdp = null;
    PreviewPanel 			m_previewPanel;
	ViewPrinter[] m_printers = null;
    
   	protected PushButton pgButton = null;
   	protected PushButton printButton = null;
	protected PushButton closeButton = null;   
	protected PushButton helpButton = null;   

	/**
	 * The 6-pixel inset is used both for the content border and the layout gap.
	 */
	private final int _BORDER_INSET = 6;
	private Locale m_locale = null;
	
   	private final Border _sBorder =
        new EmptyBorder(_BORDER_INSET, _BORDER_INSET, _BORDER_INSET, _BORDER_INSET);

	protected String m_strHelpContextID;  
	protected boolean m_bHelpEnabled;         
    protected HelpProvider m_helpProvider;    
    ResourceBundle dvStrings = null;    
}

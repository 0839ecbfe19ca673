/*
 * Shows a modal page-setup dialog for one or more `ViewPrinter`s. It has four tabs (page, margins,
 * header/footer, sheet), each built on the same printer array, and a button bar below. All
 * constructors end in `constructDialog`, which reads the locale from the first printer's
 * `Dataview`, loads the resource bundle and builds the layout. OK and Print Preview push each
 * panel's edits through `apply`, while Cancel closes without applying. The help context ID follows
 * the selected tab unless one has been set explicitly.
 */
package oracle.dss.dataView.gui;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.KeyStroke;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;

import oracle.bali.ewt.button.DialogButtonBar;
import oracle.bali.ewt.button.PushButton;
import oracle.bali.ewt.graphics.ImageUtils;
import oracle.bali.ewt.help.HelpProvider;
import oracle.bali.ewt.help.HelpUnavailableException;
import oracle.bali.ewt.olaf.ColorScheme;
import oracle.bali.share.nls.StringUtils;
import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.ViewPrinter;
import oracle.dss.util.help.HelpContext;

/** 
 * Class PageSetupDialog extends JDialog
 * PageSetupDialog contains a tabbed pane, which contains panels:
 * PageSetupGeneralPanel, PageSetupMarginsPanel, PageSetupSheetPanel, PageSetupHeaderFooterPanel.
 */
public class PageSetupDialog extends JDialog implements PropertyChangeListener, ActionListener, HelpContext
{
	// BEGIN Member Variables.

	protected ResourceBundle rBundle = null;
	/**
	 * Taken from the first printer's `Dataview` at construction, and replaced by `setLocale`.
	 */
	protected Locale m_locale = null;
	/**
	 * When non-null, this replaces the ID that `getHelpContextID` would derive from the selected
	 * tab.
	 */
	protected String m_strHelpContextID;
	protected boolean m_bHelpEnabled;
	protected HelpProvider m_helpProvider;
	protected String m_applicationName;
	protected PushButton m_PageSetupHelpButton;
	protected PushButton m_PageSetupPrintPreviewButton;
	protected PushButton m_PageSetupOKButton;
	protected PushButton m_PageSetupCancelButton;
	protected String m_translatedText;
	protected JTabbedPane m_tabbedPane = null;
	protected JPanel m_buttonPanel;
	/**
	 * Every tab panel receives this same array. Element 0 decides the locale and the first tab's
	 * help topic.
	 */
	protected ViewPrinter[] m_viewPrinter;
	protected PageSetupMarginsPanel m_PageSetupMarginsPanel = null;
	protected PageSetupGeneralPanel m_PageSetupGeneralPanel = null;
	protected PageSetupSheetPanel m_PageSetupSheetPanel = null;
	protected PageSetupHeaderFooterPanel m_PageSetupHeaderFooterPanel = null;
	protected JTabbedPane m_TabbedPane;
	/**
	 * May be null, in which case the Print Preview button does nothing.
	 */
	protected PreviewDialogProvider m_PreviewDialogProvider;
	protected Frame m_Frame;			
	protected JPanel m_mainPanel;

	private final Border _sBorderButtons = new EmptyBorder (8, 10, 0, 10);

	/**
	 * Constructor.  
	 * @param parentFrame Frame
	 * @param title String, title of this dialog
	 * @param helpEnabled boolean, turn on help
	 * @param printer ViewPrinter
	 * @param previewDialogProvider an implementation of the PreviewDialogProvider
	 */
	public PageSetupDialog(Frame parentFrame, String title, boolean helpEnabled, ViewPrinter[] printer, PreviewDialogProvider previewDialogProvider)
	{
		super(parentFrame);
		constructDialog(parentFrame, title, helpEnabled, printer, previewDialogProvider);
	}

	public PageSetupDialog(Frame parentFrame, String title, boolean helpEnabled, ViewPrinter printer, PreviewDialogProvider previewDialogProvider){
		super(parentFrame);
		// Wraps the single printer in a one-element array so that `constructDialog` handles both
		// forms the same way.
		ViewPrinter printers[] = new ViewPrinter[1];
		printers[0] = printer;
		constructDialog(parentFrame, title, helpEnabled, printers, previewDialogProvider);
	}

	public PageSetupDialog(Frame parentFrame, String title, boolean helpEnabled, ViewPrinter[] printer, PreviewDialogProvider previewDialogProvider
							,PageSetupGeneralPanel pageSetupGeneralPanel, PageSetupMarginsPanel pageSetupMarginsPanel, PageSetupHeaderFooterPanel pageSetupHeaderFooterPanel, PageSetupSheetPanel pageSetupSheetPanel)
	{
		super(parentFrame);
		// Panels are stored before `constructDialog` runs, so `createTabbedPane` keeps them. Any
		// panel passed as null is replaced by a default one.
		m_PageSetupGeneralPanel = pageSetupGeneralPanel;
		m_PageSetupMarginsPanel = pageSetupMarginsPanel;
		m_PageSetupHeaderFooterPanel = pageSetupHeaderFooterPanel;
		m_PageSetupSheetPanel = pageSetupSheetPanel;
		constructDialog(parentFrame, title, helpEnabled, printer, previewDialogProvider);
	} 

	/**
	 * This function will create the dialog.
	 * @param title String, title of this dialog
	 * @param helpEnabled boolean, turn on help
	 * @param printer ViewPrinter
	 * @param previewDialogProvider an implementation of the PreviewDialogProvider
	 */
	private void constructDialog(Frame parentFrame, String title, boolean helpEnabled, ViewPrinter[] printer, PreviewDialogProvider previewDialogProvider)
	{
		int i;
		// Requires a non-empty printer array whose first element has a `Dataview`; otherwise an
		// exception is thrown here.
		m_locale = printer[0].getDataview().getLocale();

		// Calls the `JDialog` version directly, because the overriding `setLocale` would load the
		// bundle a second time on the next line.
		super.setLocale(m_locale);
		// The bundle must be loaded before any of the `getString` calls below, including the size
		// keys.
		updateResourceBundle(m_locale);

		m_Frame = parentFrame;
		m_bHelpEnabled = helpEnabled;
		m_viewPrinter = printer;
		m_PreviewDialogProvider = previewDialogProvider;

		setTitle(title);

		setModal(true);
		
		// Width and height come from bundle strings, so a missing key or a non-numeric value
		// throws here.
		int iWidth = Integer.parseInt(rBundle.getString("PageSetupDialogWidth"));
		int iHeight = Integer.parseInt(rBundle.getString("PageSetupDialogHeight"));

		setSize(new Dimension(iWidth,iHeight));
		setResizable(true);

		// Keeps the dialog at least as large as its preferred size. For example, with a preferred
		// size of 400x300, resizing to 350x320 gives 400x320. The `setSize` call fires another
		// resize event, which finds nothing too small and only revalidates.
		addComponentListener(new ComponentAdapter()
		{
			public void componentResized(ComponentEvent e)
			{
				int preferredW = getPreferredSize().width;
				int preferredH = getPreferredSize().height;
				int currentW = getWidth();
				int currentH = getHeight();
	
				if ((currentH < preferredH) || (currentW < preferredW))
				{
					if (currentH < preferredH)
						currentH = preferredH;
					if (currentW < preferredW)
						currentW = preferredW;
					setSize(new Dimension(currentW,currentH));
				}
				validate();
			}
		} );
		
		setLocationRelativeTo(m_Frame);
		m_mainPanel = new JPanel();
		m_mainPanel.setBackground(UIManager.getColor(ColorScheme.DARK_LOOK));
		m_mainPanel.setLayout(new BorderLayout());
		m_mainPanel.setBorder(new EmptyBorder(6, 6 , 8 ,6));
		getContentPane().add(m_mainPanel);

		// Needs `m_mainPanel`, `m_viewPrinter` and `rBundle` to be set already, since it builds
		// the panels and buttons from them.
		_initiate();

		// Becomes true if any printer's view is not a graph. For example, graph plus grid gives
		// true, while graph only gives false.
		boolean isGridView = false;
		for(i = 0; i< printer.length;i++)
		{
			if( m_viewPrinter[i].getDataview().getViewType() != Dataview.VIEW_TYPE_GRAPH )	
				isGridView = true;
		}

		if( !isGridView )
		{
			// Index 3 is the Sheet tab, the fourth one added by `createTabbedPane`, and it is
			// disabled only when every view is a graph.
			m_tabbedPane.setEnabledAt(3, false);
		}
	}

    private void _initiate()
    {
        // Clearing first stops a repeated call from adding the components a second time.
        m_mainPanel.removeAll();

        // An existing tabbed pane is reused, but the button panel is rebuilt each time, replacing
        // the four button fields.
        if (m_tabbedPane == null)
           m_tabbedPane = createTabbedPane();

        // These buttons will always be present
        m_buttonPanel = createButtonPanel();

		// Add to dialog
        m_mainPanel.add(m_tabbedPane, BorderLayout.CENTER);
        m_mainPanel.add(m_buttonPanel, BorderLayout.SOUTH);
		// Must run after `createButtonPanel`, because it uses the button fields created there.
		_init();

        this.validate();
        this.repaint();
    }	 

	private void _init()
	{
		// Pressing Enter anywhere in the dialog activates OK.
		getRootPane().setDefaultButton(m_PageSetupOKButton);

		// Escape and F1 are sent to `actionPerformed` with the Cancel or Help button as the event
		// source, so they take the same branch as a click on that button.
		m_PageSetupCancelButton.
			registerKeyboardAction(this,
								   KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE,
														  0),
								   JComponent.WHEN_IN_FOCUSED_WINDOW);
		m_PageSetupHelpButton.
			registerKeyboardAction(this,
								   KeyStroke.getKeyStroke(KeyEvent.VK_F1,
														  0),
								   JComponent.WHEN_IN_FOCUSED_WINDOW);
	}

	/**
	 * Create a button panel for this dialog.
	 */
	protected JPanel createButtonPanel()
	{
		// Each label comes from the bundle with a mnemonic marker. The marker is removed for the
		// displayed text and turned into the mnemonic key code.
		m_translatedText = rBundle.getString("help");
		m_PageSetupHelpButton = new PushButton(StringUtils.stripMnemonic(m_translatedText));
        m_PageSetupHelpButton.setMnemonic(StringUtils.getMnemonicKeyCode(m_translatedText));
        m_PageSetupHelpButton.addActionListener(this);
		m_PageSetupHelpButton.setLeftmost(true);
		m_PageSetupHelpButton.setRightmost(true);
				
		m_translatedText = rBundle.getString("Print Prev");
		m_PageSetupPrintPreviewButton = new PushButton(StringUtils.stripMnemonic(m_translatedText));
        m_PageSetupPrintPreviewButton.setMnemonic(StringUtils.getMnemonicKeyCode(m_translatedText));
        m_PageSetupPrintPreviewButton.addActionListener(this);
		m_PageSetupPrintPreviewButton.setLeftmost(true);
		m_PageSetupPrintPreviewButton.setRightmost(true);

		m_translatedText = rBundle.getString("OK");
		m_PageSetupOKButton = new PushButton(StringUtils.stripMnemonic(m_translatedText));
        m_PageSetupOKButton.setMnemonic(StringUtils.getMnemonicKeyCode(m_translatedText));
        m_PageSetupOKButton.addActionListener(this);
		m_PageSetupOKButton.setLeftmost(true);
		m_PageSetupOKButton.setRightmost(true);

		m_translatedText = rBundle.getString("cancel");
		m_PageSetupCancelButton = new PushButton(StringUtils.stripMnemonic(m_translatedText));
        m_PageSetupCancelButton.setMnemonic(StringUtils.getMnemonicKeyCode(m_translatedText));
        m_PageSetupCancelButton.addActionListener(this);
		m_PageSetupCancelButton.setLeftmost(true);
		m_PageSetupCancelButton.setRightmost(true);

		// add buttons to bar
        JPanel buttonBar = new JPanel();
        buttonBar.setBorder(new EmptyBorder (8, 0, 0, 0));

		// Each button is added with a role constraint (help, none, yes, cancel) for the bar layout
		// to place it by.
		buttonBar.setLayout(new DataviewDialogBarLayout(buttonBar));
		buttonBar.add(m_PageSetupHelpButton, DialogButtonBar.CONSTRAINT_HELP);
		buttonBar.add(m_PageSetupPrintPreviewButton, DialogButtonBar.CONSTRAINT_NULL);
		buttonBar.add(m_PageSetupOKButton, DialogButtonBar.CONSTRAINT_YES);
		buttonBar.add(m_PageSetupCancelButton, DialogButtonBar.CONSTRAINT_CANCEL);

		return buttonBar;
	}


   	/**
     * Create tabbed panels
     */
	protected JTabbedPane createTabbedPane()
	{
		JTabbedPane tmpTabbedPane; 

		tmpTabbedPane = new JTabbedPane();

		// Create the tabbed panels
		if (m_PageSetupMarginsPanel == null)
			m_PageSetupMarginsPanel = new PageSetupMarginsPanel(m_viewPrinter);
		// Panels are created only if none was passed in, and each one is built on the shared
		// printer array.
		if (m_PageSetupGeneralPanel == null)	
			m_PageSetupGeneralPanel = new PageSetupGeneralPanel(m_viewPrinter);
		if (m_PageSetupSheetPanel == null)
			m_PageSetupSheetPanel = new PageSetupSheetPanel(m_viewPrinter);
		if (m_PageSetupHeaderFooterPanel == null)
			m_PageSetupHeaderFooterPanel = new PageSetupHeaderFooterPanel(m_viewPrinter);

		// The order of these adds fixes the tab indices (0 page, 1 margins, 2 header/footer, 3
		// sheet) used by `getHelpContextID` and `constructDialog`.
		m_translatedText = rBundle.getString("Page");
		tmpTabbedPane.add(m_translatedText, m_PageSetupGeneralPanel);
		m_translatedText = rBundle.getString("Margins");
		tmpTabbedPane.add(m_translatedText, m_PageSetupMarginsPanel);
		m_translatedText = rBundle.getString("Header/Footer");
		tmpTabbedPane.add(m_translatedText, m_PageSetupHeaderFooterPanel);
		m_translatedText = rBundle.getString("Sheet");
		tmpTabbedPane.add(m_translatedText, m_PageSetupSheetPanel);

		return tmpTabbedPane;
	}

	/**
	 * Get the help Context ID string, help system can use this ID 
	 * with the appropriate HelpProvider to get context sensitive help.
	 * @return help context ID string
	 */
	public String getHelpContextID()
	{
		// An explicitly set ID always wins over the tab-based one.
		if (m_strHelpContextID != null)
			return m_strHelpContextID;
		// The value stored by setHelpContextID, else an ID derived from the selected tab.
		boolean isGraph = false;
		// the first tab's help topic depends on the view type
		if( m_viewPrinter[0].getDataview().getViewType() == Dataview.VIEW_TYPE_GRAPH )
			isGraph = true;

		// Stays empty when no tab is selected, because the selected index is then -1 and matches
		// no branch.
		String strTemp = "";
		if (m_tabbedPane.getSelectedIndex() == 0)
		{
			if (isGraph)
				strTemp = "oracle.dss.dataView.gui.PageSetupGeneralPanel_Graph";
			else
				strTemp = "oracle.dss.dataView.gui.PageSetupGeneralPanel_Gridview";
		}
		else if (m_tabbedPane.getSelectedIndex() == 1)
			strTemp = "oracle.dss.dataView.gui.PageSetupMarginsPanel";
		else if (m_tabbedPane.getSelectedIndex() == 2)
			strTemp = "oracle.dss.dataView.gui.PageSetupHeaderFooterPanel";
		else if (m_tabbedPane.getSelectedIndex() == 3)
			strTemp = "oracle.dss.dataView.gui.PageSetupSheetPanel";

		return strTemp;
	}

	/**
	 * Set the help context ID string, help system can use this ID 
	 * with the appropriate HelpProvider to get context sensitive help.
	 * @param strHelpContextID help context ID string
	 */
	public void setHelpContextID(String strHelpContextID)
	{
		m_strHelpContextID = strHelpContextID;
	}

	/**
	 * Set the help feature to enabled or disabled.
	 * @param bValue turn on/off the help feature
	 */
	public void setHelpEnabled(boolean bValue)
	{
		m_bHelpEnabled = bValue;
	}

	/**
	 * @return whether the help feature is enabled or disabled.
	 * @see oracle.dss.util.help.HelpContext
	 */
	public boolean isHelpEnabled()
	{
		return m_bHelpEnabled;
	}

	/**
	 * Set the help prvider.
	 */
	public void setHelpProvider(HelpProvider helpProvider)
	{
		m_helpProvider = helpProvider;
	}

	/**
	 * Get the help provider
	 */
	public HelpProvider getHelpProvider()
	{
		return m_helpProvider;
	}

	/**
	 * set the application name.
	 */
	public void setApplicationName(String name)
	{
		m_applicationName = name;
	}

	/**
	 * Get the application name.
	 */
	public String getApplicationName()
	{
		return m_applicationName;
	}

	/**
	 * Method actionPerformed handles button events.
	 * @param e ActionEvent
	 */
	public void actionPerformed(ActionEvent e)
	{

		int i = 0;

		// With no help provider the click does nothing. A `HelpUnavailableException` is swallowed,
		// so the dialog stays open.
		if (e.getSource()==m_PageSetupHelpButton)
		{

			if( getHelpProvider() == null )
				return;

			try
			{
				if(getHelpProvider() != null)
					getHelpProvider().showHelp(this);
			}
			catch (HelpUnavailableException ex)
			{
			}
		}
		else if (e.getSource()==m_PageSetupPrintPreviewButton)
		{
			// Settings are applied before the dialog hides. The dialog is hidden but not disposed,
			// and the preview dialog is opened on the parent frame.
			if( m_PreviewDialogProvider == null )
				return;

			apply();

			setVisible(false);
			m_PreviewDialogProvider.showPreviewDialog(m_Frame);
		}
		else if (e.getSource()==m_PageSetupOKButton)
		{
			// Applies all panels, then hides and releases the dialog.
			apply();
			setVisible(false);
			dispose();
		}
		else if (e.getSource()==m_PageSetupCancelButton)
		{
			// Closes without calling `apply`, so edits made in the panels are not passed on, then
			// repaints the parent.
			setVisible(false);
			dispose();
			getParent().repaint();
		}
	}
	
	/**
	 * Method propertyChange.
	 * @param e
	 */
	public void propertyChange(PropertyChangeEvent e) 
	{
    }

	/**
	 * set properties
	 */
	public boolean apply()
	{
		// Calls every panel's `apply` in the order margins, general, sheet, header/footer, and
		// always returns true.
		boolean bReturn = true;

		m_PageSetupMarginsPanel.apply();
		m_PageSetupGeneralPanel.apply();
		m_PageSetupSheetPanel.apply();
		m_PageSetupHeaderFooterPanel.apply();

		return bReturn;
	}
	
	public void setLocale(Locale loc) 
	{
		// Stores the locale and reloads the bundle, so later `getString` calls use it. Labels
		// already built keep their current text.
		m_locale = loc;
		super.setLocale(loc);
		updateResourceBundle(loc);
	}
	
	protected void displayErrorMessage(String strMessage)
	{
		JDialog tmpDialog;
		// `strMessage` is a bundle key rather than the message text, and the dialog title is the
		// application name. `JOptionPane` dialogs are modal, so `show` blocks until the user
		// closes it.
		tmpDialog = new JOptionPane( rBundle.getString(strMessage),
									 JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION,
									 new ImageIcon(ImageUtils.getImageResource(PageSetupHeaderFooterPanel.class, "images/stop.gif")))
										 .createDialog(this,m_applicationName);
		tmpDialog.show();
	}
	
		protected void updateResourceBundle(Locale loc)
		{
		// A null locale falls back to the default-locale bundle.
		if(loc != null)
			rBundle = ResourceBundle.getBundle("oracle.dss.dataView.gui.resource.DataviewGUIBundle",loc);
		else
			rBundle = ResourceBundle.getBundle("oracle.dss.dataView.gui.resource.DataviewGUIBundle");
	}
}

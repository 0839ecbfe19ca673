package oracle.dss.dataView.gui;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.print.PrinterJob;
import java.io.PrintWriter;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.bali.ewt.graphics.ImageUtils;
import oracle.bali.ewt.help.HelpProvider;
import oracle.bali.ewt.util.WindowUtils;
import oracle.bali.share.nls.StringUtils;
import oracle.dss.dataView.ViewPrinter;

/**
 * A Tab Panel which contains the Print options for printing
 * the Current Members, All Members or Selected Members 
 * of a ViewPrinter.
 */

public class PrintPanel extends PageSelectionPanel
{

    private ResourceBundle rBundle = null;
    private JLabel m_whereToExportLabel;
    private JLabel m_whatNameLabel;
    private PageSetupDialog pageSetup = null;
    protected JComboBox m_exportFormatComboBox;
    protected int m_exportFormatComboOffset;
    protected JPanel m_WhereToExportPanel;
    protected JTextField m_WhereToExportTextField;
    protected JTextField m_WhatNameTextField;
    protected JButton m_BrowseButton;
    protected int m_layer;
    protected String m_lastDir = "";
    protected boolean m_bLocalFileAccess = true;
    protected String m_strPath = "";
    protected String m_strFilename = "";
    protected boolean m_bViewIsCrosstab = true;
    protected PrintWriter m_printWriter = null;
    protected Frame m_frame;
    protected ViewPrinter m_viewPrinter;
    protected PrinterJob m_printerJob;

    /**
     * PrintPanel constructor
     * @param printer the ViewPrinter to print
     */
    public PrintPanel(ViewPrinter printer)
    {
        m_viewPrinter = printer;
        // rBundle must be loaded before constructPanel reads its keys.
        updateResourceBundle(printer.getDataview().getLocale());
        m_dataAccess = m_viewPrinter.getDataview().getModel().getDataAccess();
        m_dataDirector = m_viewPrinter.getDataview().getModel().getDataDirector();
        // The data access and director are assigned before the inherited panel setup in
        // constructPanel and _init.
        constructPanel();
        _init();
    }

    /**
     * Initialization of Panel.
     */
    private void constructPanel()
    {
        super.constructPanel(0);

        String strInsert = "";

        // Set the Application Name.
        m_applicationName = rBundle.getString("title");

        // A missing key throws MissingResourceException, and a non-integer value throws
        // NumberFormatException. Both abort construction.
        int iWidth = (Integer.parseInt(rBundle.getString("PrintPanelWidth")));
        int iHeight = (Integer.parseInt(rBundle.getString("PrintPanelHeight")));
        this.setPreferredSize(new Dimension(iWidth, iHeight));
        // Preferred, minimum and maximum are equal, so layout managers cannot resize this panel.
        this.setMinimumSize(getPreferredSize());
        this.setMaximumSize(getPreferredSize());
        add(Box.createVerticalStrut(5));

        m_translatedText = rBundle.getString("pagesetup");
        // The resource text carries a mnemonic marker: it is stripped for the label and turned
        // into the key code.
        JButton pageBtn = new JButton(StringUtils.stripMnemonic(m_translatedText));
        pageBtn.setMnemonic(StringUtils.getMnemonicKeyCode(m_translatedText));
         JPanel pageSetupPanel = new JPanel (new FlowLayout(FlowLayout.RIGHT));
        pageSetupPanel.setAlignmentX(LEFT_ALIGNMENT);
        pageSetupPanel.add(pageBtn);
        add(pageSetupPanel);
        pageBtn.addActionListener(
            new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    // Store the current range before page setup so that dialog sees it.
                    apply();
                    if (m_printerJob == null)
                        m_printerJob = PrinterJob.getPrinterJob();
                    ViewPrinter[] prns = new ViewPrinter[1];
                    prns[0] = m_viewPrinter;
                    // A new adapter and dialog are built on every click, bound to the owning
                    // PrintDialog.
                    PrintDialogsAdapter pda = new PrintDialogsAdapter(m_viewPrinter, m_printDialog, m_printerJob);
                    pda.setHelpProvider(getHelpProvider());
                    pageSetup = new PageSetupDialog(WindowUtils.parentFrame(PrintPanel.this), rBundle.getString("pgsetup"), true, prns, pda);
                    pageSetup.setHelpProvider(getHelpProvider());
                    pageSetup.setVisible(true);
                }
            }
        );


         add(Box.createVerticalGlue());
    }

    /**
     * Initialization.
     */
    protected void _init()
    {
        super._init();

        // With no layers or only one page, the selection left by the base class is kept.
        if ((m_layerCount == 0) || (m_pageCount == 1))
        {
            return;
        }

        // Select the button matching the printer's range type
        if (m_viewPrinter.getRangeType() == 0)
        {
            m_CurrentSelectionsButton.setSelected(true);
        }
        else if (m_viewPrinter.getRangeType() == 1)
        {
            m_All28Button.setSelected(true);
        }
        else
        {
            m_SelectedCombinationsButton.setSelected(true);
        }
    }


    /**
     * The PrintDialog that invoked this panel
     */
    private PrintDialog m_printDialog;

    protected void setPrintDialog(PrintDialog dialog)
    {
        m_printDialog = dialog;
    }

    /**
     * Name of the window used as help context.
     */
    protected String m_strHelpContextID;

    /**
     * Gets the name of the window.
     * @return window name.
     */

    public String getHelpContextID ()
    {
    	    if (m_strHelpContextID != null)
    	      return m_strHelpContextID;
    	    return getClass().getName();
    }

    /**
     * Sets the name of the window.
     * @param strHelpContextID the name of the window.
     */
    public void setHelpContextID (String strHelpContextID)
    {
        m_strHelpContextID = strHelpContextID;
    }

    /**
     * Flag to determine whether help is enabled.
     */
    protected boolean m_bHelpEnabled;

    /**
     * Sets the enabled or disabled state of help for this component.
     * @param bValue <code>true</code> to enable help; <code>false</code> to disable help.
     */
    public void setHelpEnabled(boolean bValue)
    {
        m_bHelpEnabled = bValue;
    }

    /**
     * Gets the enabled or disabled state of help for this component.
     * True to enable help; false to disable help.
     * @return true if help is enabled; false if it's disabled.
     */
    public boolean isHelpEnabled()
    {
        return m_bHelpEnabled;
    }

    /**
     * Help provider to display context related help.
     */
    protected HelpProvider m_helpProvider;

    /**
     * Sets the <code>HelpProvider</code> for the component. The help provider can then show help for
     * any <code>HelpContext</code> instance.
     * @param helpProvider helpProvider instance that knows how to provide information
     * about a HelpContext.
     */
    public void setHelpProvider(HelpProvider helpProvider)
    {
        m_helpProvider = helpProvider;
    }

    /**
     * Gets the <code>HelpProvider</code> for the component.
     * @return helpProvider instance that knows how to provide information
     * about a HelpContext.
     */
    public HelpProvider getHelpProvider()
    {
        return m_helpProvider;
    }



    /**
     * Calls the action specific to this panel.
     */
    public boolean apply()
    {
        // If no button is selected, the range stays 0 (current selections).
        int range = 0;
        boolean bCanPrint = true;
        // 0: current selections, 1: all pages, 2: selected combinations
        if (m_CurrentSelectionsButton.isSelected())
        {
            range = 0;
        }
        else if (m_All28Button.isSelected())
        {
            range = 1;
        }
        else if (m_SelectedCombinationsButton.isSelected())
        {
            range = 2;
            // Returning false here leaves the printer's range type
            // unchanged.
            if (!isAllLayersSelected())
                return false;
        }

        // Get the information for print range...
        m_viewPrinter.setRangeType(range);

        try
        {
            if (range == 2)
            {
                Vector listPrintHPos=null;
                // If building the selection fails, setSelectedHPos is skipped and apply
                // returns false.
                bCanPrint = buildExportVectorArray();
                if(bCanPrint)
                {
                    listPrintHPos = buildListExportHPos();
                    m_viewPrinter.setSelectedHPos(listPrintHPos);
                }
            }

            if(bCanPrint)
                return true;
        }
        catch (Exception e)
        {
        }


        // Exceptions are swallowed, so callers see false when the selected positions were not
        // stored.
        return false;
    }

    /**
     * Sets the locale for all panels within the dialog.
     * @param loc a new locale.
     */
    public void setLocale(Locale loc)
    {
        m_locale = loc;
        updateResourceBundle(loc);
    }

    public void actionPerformed(ActionEvent e)
    {
        // Events from other sources are ignored here.
        if (e.getSource() == m_SelectAllButton)
            selectAllMembers();
        else if (e.getSource() == m_DeselectAllButton)
            deselectAllMembers();
    }

    /**
     * Sets the Print Job object used in printing
     */
    void setPrinterJob(PrinterJob printerJob)
    {
        m_printerJob = printerJob;
    }


    /**
     * Display an error message.
     * @param strError the resource key of the message to display.
     */
    private void displayErrorMessage(String strError)
    {
        String title = m_applicationName;
        // strError is a resource key; a missing key throws MissingResourceException.
        String message = rBundle.getString(strError);
        int optionType = JOptionPane.DEFAULT_OPTION;
        int messageType = JOptionPane.ERROR_MESSAGE;
        Icon icon = new ImageIcon(ImageUtils.getImageResource(PrintPanel.class, "images/stop.gif"));

        JOptionPane pane = new JOptionPane(message, messageType, optionType, icon);
        JDialog tmpDialog = pane.createDialog(this, title);
        tmpDialog.show();
    }

    /**
     * Updates the resource strings to the new locale.
     * @param loc the new locale. If loc is null, then the resource strings
     * of the default locale are used.
     */
    protected void updateResourceBundle(Locale loc)
    {
        super.updateResourceBundle(loc);

        // Unlike PrintDialog, a missing bundle is not caught here, so MissingResourceException
        // reaches the caller.
        if(loc!=null)
            rBundle = ResourceBundle.getBundle("oracle.dss.dataView.gui.resource.DataviewGUIBundle",loc);
        else
            rBundle = ResourceBundle.getBundle("oracle.dss.dataView.gui.resource.DataviewGUIBundle");
    }

}

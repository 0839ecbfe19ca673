package oracle.dss.dataView.gui;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import oracle.bali.ewt.border.GrayPane;
import oracle.bali.ewt.help.HelpProvider;
import oracle.bali.ewt.help.HelpUnavailableException;
import oracle.bali.ewt.util.WindowUtils;
import oracle.dss.dataView.ViewPrinter;
import oracle.dss.util.help.HelpContext;

/**
 * This dialog allows the user to print the data view.
 */
public class PrintDialog
  extends DefaultDialog implements HelpContext
{

    protected String            m_strHelpContextID;
    protected boolean           m_bHelpEnabled;
    protected HelpProvider      m_helpProvider;
    private PrinterJob          m_printerJob = null;
    private ViewPrinter         _printer = null;
    private Frame               _frame = null;
    private PrintDialogsAdapter m_adapter = null;
    private PageSetupDialog     pageSetup = null;
    private PrintPanel          m_printPanel = null;
    private Locale              m_locale = null;
    ResourceBundle				dvStrings = null;
    protected boolean           m_sysPrintDialog = true;

	/**
	 * Uses the default printer job.
	 * @param dialogFrame the parent frame.
	 * @param printer the ViewPrinter to print.
	 */
    public PrintDialog(Frame dialogFrame, ViewPrinter printer)
    {
        // The locale comes from the printer's data view, so printer must be non-null before
        // anything else runs.
        super(dialogFrame, true, printer.getDataview().getLocale());
        constructPanel(printer);
        m_printerJob = PrinterJob.getPrinterJob();
        // This runs after constructPanel because constructPanel assigns _printer. The print panel
        // received a null job during constructPanel, so its page-setup button creates its own job.
        _printer.setPageFormat(m_printerJob.defaultPage());
        // The adapter is created last, which is why setHelpProvider must allow m_adapter to still
        // be null.
        m_adapter = new PrintDialogsAdapter(printer, this, m_printerJob);
    }

    /**
     * @param dialogFrame the parent frame.
     * @param printer the ViewPrinter to print.
     * @param job the printer job used for printing.
     **/
    public PrintDialog(Frame dialogFrame, ViewPrinter printer, PrinterJob job)
    {
        super(dialogFrame, true, printer.getDataview().getLocale());
        // The job is assigned before constructPanel so the print panel shares this job. The
        // printer's existing page format is kept.
        m_printerJob = job;
        constructPanel(printer);
        m_adapter = new PrintDialogsAdapter(printer, this, job);
    }

	/**
	 * This listener allows you to perform the action associated with a user interface widget.
	 * @param e ActionEvent -- an object to store all of the information about an action.
	 */
    public void	actionPerformed(ActionEvent e)
    {
      	if (e.getSource().equals(previewButton))
      	{
       		// Apply first so the preview reflects the currently chosen page range.
       		m_printPanel.apply();
			Frame frame = WindowUtils.parentFrame(this);
		    ViewPrinter[] vp = new ViewPrinter[1];
		    vp[0] = _printer;
       		// The preview takes an array of printers; here it always holds one element.
       		PreviewDialog dialog = new PreviewDialog(frame, getIntlString("Print Preview"), vp, m_adapter);
			dialog.setHelpProvider(getHelpProvider());
			dialog.setVisible(true);
			return;
      	}
      	else if (e.getSource().equals(helpButton))
      	{
            if (getHelpProvider() == null)
            {
                return;
            }

            try
            {
                if (getHelpProvider() != null)
                    getHelpProvider().showHelp(this);
            }
            catch (HelpUnavailableException ex)
            {
            }
      	}
      	else if (e.getSource().equals(okButton)) {
            // apply returns false when "selected combinations" is chosen without every layer
            // selected. The dialog then stays open.
            if (!m_printPanel.apply())
                 return;
            // Cancelling the system dialog leaves this dialog open and prints nothing.
            if (m_sysPrintDialog && !m_printerJob.printDialog()) {
                return;
            }
            // When startPrint returns false, the dialog is only hidden and nothing is sent to the
            // job.
            if (_printer.startPrint(false))
            {
              try
              {
                m_printerJob.setPrintable(_printer, _printer.getPageFormat());
                m_printerJob.print();
              }
              catch (PrinterException pe)
              {
                // The failure is logged and not rethrown; the finally block still hides the
                // dialog.
                _printer.getDataview().getErrorHandler().log("java.awt.print.PrinterException", getClass().getName(), "actionPerformed(ActionEvent e)");
              }
              finally
              {
                // endPrint is paired with a successful startPrint and runs even if print throws.
                setVisible(false);
                _printer.endPrint();
              }
            }
            else
            {
              setVisible(false);
            }
            // Returning here keeps the base class from also handling the OK button.
            return;
        }
      	else if (e.getSource().equals(cancelButton))
      	{
		}

        // call the base class
      	super.actionPerformed(e);
    }

	/**
	 * Returns the internationalized value of the string passed in.
	 * @param key the key in the resource bundle.
	 * @return msgTxt the string found in the resource bundle, otherwise returns the input value.
	 */
    public String getIntlString(String key)
    {
        return getIntlString(key, dvStrings);
    }

	/**
	 * Returns the internationalized value of the string passed in.
	 * @param key the key in the resource bundle.
	 * @return msgTxt the string found in the resource bundle, otherwise returns the input value.
	 */
    public String getIntlString(String key, ResourceBundle rBundle)
    {
        // With no bundle or no entry, the key itself is shown. For example, "Print Preview"
        // appears verbatim.
        if(rBundle == null)
            return key;

        try
        {
            return rBundle.getString(key);
        }
        catch(MissingResourceException e)
        {
            return key;
        }
    }

    /**
     * Sets the locale for all panels within the dialog.
     * @param loc a new locale.
     */
    public void setLocale(Locale loc)
    {
        // Only this dialog's bundle is reloaded; the title set in constructPanel is not reread
        // here.
        m_locale = loc;
        super.setLocale(m_locale);
        updateResourceBundle(loc);
    }

    /**
     * Gets the name of the window.
     * @return window name.
     */

    public String getHelpContextID ()
    {
    	// A stored m_strHelpContextID comes first; else the context is the runtime class name.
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
     * Sets the <code>HelpProvider</code> for the component. The help provider can then show help for
     * any <code>HelpContext</code> instance.
     * @param helpProvider helpProvider instance that knows how to provide information
     * about a HelpContext.
     */
    public void setHelpProvider(HelpProvider helpProvider)
    {
        m_helpProvider = helpProvider;
        // Either target may still be null if this is called before the constructor finishes.
        if (m_adapter != null)
            m_adapter.setHelpProvider(m_helpProvider);
        if (m_printPanel != null)
            m_printPanel.setHelpProvider(m_helpProvider);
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
     * Set if System Print Dialog is displayed.
     * @param display true to display; false otherwise
     */
    public void setSystemPrintDialogDisplayed(boolean display)
    {
        m_sysPrintDialog = display;
    }

    /**
     * Get if System Print Dialog is displayed.
     * @return true to display; false otherwise
     */
    public boolean isSystemPrintDialogDisplayed()
    {
        return m_sysPrintDialog;
    }

	/**
	 * Updates the resource strings to the new locale.
	 * @param loc the new locale. If loc is null, then the resource strings
	 * of the default locale are used.
	 */
    protected void updateResourceBundle(Locale loc)
    {
        try
        {
            if(loc!=null)
                dvStrings = ResourceBundle.getBundle("oracle.dss.dataView.gui.resource.DataviewGUIBundle", loc);
            else
                dvStrings = ResourceBundle.getBundle("oracle.dss.dataView.gui.resource.DataviewGUIBundle");
        }
        catch(MissingResourceException e)
        {
            // A null bundle makes getIntlString fall back to returning keys.
            dvStrings = null;
        }
    }

	/**
	 * Create the print dialog.
	 * @param printer ViewPrinter needed to print.
	 */
    private void constructPanel(ViewPrinter printer)
    {
        addComponentListener(new ComponentAdapter()
            {
                public void componentShown(ComponentEvent e)
                {
                    // When shown, focus moves from the cancel button to the next focusable
                    // component.
                    cancelButton.transferFocus();
                }
            });
        _printer = printer;
        // The bundle must be loaded before setTitle reads the "title" key.
        updateResourceBundle(printer.getDataview().getLocale());
        setTitle(getIntlString("title"));
        setResizable(true);

        m_printPanel = new PrintPanel(printer);
        m_printPanel.setPrintDialog(this);
        m_printPanel.setPrinterJob(m_printerJob);

        GrayPane gp = new GrayPane (m_printPanel);
        getContentPane().add(gp, BorderLayout.CENTER);
        // Pack before centering so the window size is known.
        this.pack();
        Frame frame = WindowUtils.parentFrame(printer.getDataview());
        WindowUtils.centerWindow(this, frame);
    }
}

package oracle.dss.dataView.gui;

import java.awt.Frame;
import java.awt.print.PrinterJob;

import oracle.bali.ewt.help.HelpProvider;
import oracle.dss.dataView.ViewPrinter;

/**
 * Opens the print, page setup and preview dialogs of one view printer from one
 * another: the print dialog it was made for, and new page setup and preview
 * dialogs that come back to it. Titles come from the print dialog's strings.
 */
public class PrintDialogsAdapter implements PrintDialogsProvider, PreviewDialogProvider
{
  private ViewPrinter m_printer;
  private PrintDialog m_printDialog;
  private PrinterJob m_job;
  private HelpProvider m_helpProvider;

  public PrintDialogsAdapter(ViewPrinter printer, PrintDialog printDialog, PrinterJob job)
  {
    m_printer = printer;
    m_printDialog = printDialog;
    m_job = job;
  }

  public void setHelpProvider(HelpProvider helpProvider)
  {
    m_helpProvider = helpProvider;
  }

  public void showPrintDialog(Frame frame)
  {
    // The dialog given at construction is shown again each time, not a new one.
    m_printDialog.setVisible(true);
  }

  public void showPageSetupDialog(Frame frame)
  {
    // A new dialog on each call, for this one printer. Help is on only when a help provider is
    // set, and passing this adapter lets the dialog open the preview and print dialogs.
    PageSetupDialog dialog = new PageSetupDialog(frame, m_printDialog.getIntlString("pgsetup"), m_helpProvider != null,
                                                 new ViewPrinter[] {m_printer}, this);
    dialog.setHelpProvider(m_helpProvider);
    dialog.setVisible(true);
  }

  public void showPreviewDialog(Frame frame)
  {
    // Passing this lets the preview go on to the print or page setup dialog.
    PreviewDialog dialog = new PreviewDialog(frame, m_printDialog.getIntlString("Print Preview"), m_printer, this);
    dialog.setHelpProvider(m_helpProvider);
    dialog.setVisible(true);
  }
}

package oracle.dss.dataView.gui;

import java.awt.Frame;

/**
 * Shows the print and page setup dialogs of a view printer, as the preview needs them.
 */
public interface PrintDialogsProvider
{
  /**
   * PrintDialogsAdapter implements both methods, reusing one print dialog and opening a new page
   * setup dialog each time.
   */
  void showPrintDialog(Frame frame);

  void showPageSetupDialog(Frame frame);
}

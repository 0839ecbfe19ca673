package oracle.dss.dataView.gui;

import java.awt.Frame;

/**
 * Shows the print preview of a view printer, as the page setup dialog needs it.
 */
public interface PreviewDialogProvider
{
  /**
   * The frame owns the dialog; PrintDialogsAdapter builds a new preview on each call.
   */
  void showPreviewDialog(Frame frame);
}

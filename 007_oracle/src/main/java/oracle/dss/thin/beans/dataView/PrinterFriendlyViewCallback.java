package oracle.dss.thin.beans.dataView;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;

/**
 * Lets the page render the printer-friendly page of a view itself.
 */
public interface PrinterFriendlyViewCallback
{
  /**
   * Renders the page that shows viewNode, the view to print.
   */
  public void renderViewPage(RenderingContext context, PrinterFriendlyView print, UINode viewNode);
}

// Stand-in for the widget kit class oracle.bali.ewt.header.HeaderSelectionManager, written over Swing/AWT from what the callers use.
package oracle.bali.ewt.header;

import java.beans.PropertyVetoException;
import oracle.bali.ewt.selection.OneDSelection;

/** Keeps the selection of a header's items. */
public interface HeaderSelectionManager
{
  public void setHeader(Header header);

  public OneDSelection getSelection();

  public void setSelection(OneDSelection selection) throws PropertyVetoException;

  public void addSelection(OneDSelection selection) throws PropertyVetoException;

  public void deselectAll() throws PropertyVetoException;
}

// Stand-in for the widget kit class oracle.bali.ewt.header.GeneralHeaderSelectionManager, written over Swing/AWT from what the callers use.
package oracle.bali.ewt.header;

import java.beans.PropertyVetoException;
import oracle.bali.share.collection.Range;
import oracle.bali.ewt.selection.OneDSelection;

/**
 * The usual header selection. The mode says how many items may be
 * selected: SINGLE (1) or MULTIPLE (2).
 */
public class GeneralHeaderSelectionManager implements HeaderSelectionManager, java.io.Serializable
{
  public static final int SINGLE = 1;
  public static final int MULTIPLE = 2;

  private Header _header;
  private OneDSelection _selection = new OneDSelection();
  private int _mode;

  public GeneralHeaderSelectionManager()
  {
    this(MULTIPLE);
  }

  public GeneralHeaderSelectionManager(int mode)
  {
    _mode = mode;
  }

  public int getMode() { return _mode; }

  public void setHeader(Header header) { _header = header; }

  public OneDSelection getSelection() { return _selection; }

  public void setSelection(OneDSelection selection) throws PropertyVetoException
  {
    if (selection == null)
      selection = new OneDSelection();
    if (_mode == SINGLE && !selection.isEmpty())
      selection = new OneDSelection(selection.getSingleItem());
    OneDSelection old = _selection;
    if (old.equals(selection))
      return;
    if (_header != null)
      _header.fireSelectionVetoableChange(old, selection);
    _selection = selection;
    if (_header != null)
      _header.selectionChanged(old, selection);
  }

  public void addSelection(OneDSelection selection) throws PropertyVetoException
  {
    if (_mode == SINGLE || _selection.isEmpty())
    {
      setSelection(selection);
      return;
    }
    OneDSelection merged = (OneDSelection)_selection.clone();
    Range[] r = selection.getRanges();
    for (int i = 0; i < r.length; i++)
      merged.addRange(r[i].getLowerLimit(), r[i].getUpperLimit());
    setSelection(merged);
  }

  public void deselectAll() throws PropertyVetoException
  {
    setSelection(new OneDSelection());
  }
}

// Stand-in for the widget kit class oracle.bali.ewt.model.OneDModelEvent, written over Swing/AWT from what the callers use.
package oracle.bali.ewt.model;

import java.awt.AWTEvent;

/** A change of a OneDModel: ITEMS_INSERTED, ITEMS_REMOVED or ITEMS_CHANGED from start, count items. */
public class OneDModelEvent extends AWTEvent
{
  public static final int ITEMS_INSERTED = 2001;
  public static final int ITEMS_REMOVED = 2002;
  public static final int ITEMS_CHANGED = 2003;

  private int _start;
  private int _count;

  public OneDModelEvent(Object source, int id, int start, int count)
  {
    super(source, id);
    _start = start;
    _count = count;
  }

  public int getStart() { return _start; }
  public int getCount() { return _count; }
}

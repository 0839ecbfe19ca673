// Stand-in for the widget kit class oracle.bali.ewt.button.DialogButtonBar, written over Swing/AWT from what the callers use.
package oracle.bali.ewt.button;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager2;
import java.util.HashMap;
import oracle.bali.ewt.LWComponent;

/**
 * The row of buttons at the foot of a dialog. Each button is added with a
 * constraint saying its role; help buttons sit at the left, the others at
 * the right in the order: plain ones, back, next, finish, yes, no, apply,
 * cancel.
 */
public class DialogButtonBar extends LWComponent
{
  /** The roles a button is added with (Integer constraints). */
  public static final Integer CONSTRAINT_HELP = Integer.valueOf(0);
  public static final Integer CONSTRAINT_YES = Integer.valueOf(1);
  public static final Integer CONSTRAINT_NO = Integer.valueOf(2);
  public static final Integer CONSTRAINT_CANCEL = Integer.valueOf(3);
  public static final Integer CONSTRAINT_BACK = Integer.valueOf(4);
  public static final Integer CONSTRAINT_NEXT = Integer.valueOf(5);
  public static final Integer CONSTRAINT_FINISH = Integer.valueOf(6);
  public static final Integer CONSTRAINT_APPLY = Integer.valueOf(7);
  public static final Integer CONSTRAINT_NULL = Integer.valueOf(8);

  /** Left to right order of the buttons at the right. */
  private static final Integer[] _ORDER = { CONSTRAINT_NULL, CONSTRAINT_BACK, CONSTRAINT_NEXT,
                                            CONSTRAINT_FINISH, CONSTRAINT_YES, CONSTRAINT_NO,
                                            CONSTRAINT_APPLY, CONSTRAINT_CANCEL };

  private HashMap _constraints = new HashMap();

  public DialogButtonBar()
  {
    setLayout(new Layout());
  }

  /** The role the component was added with. */
  public Object getConstraint(Component c)
  {
    return _constraints.get(c);
  }

  private int _rank(Component c)
  {
    Object k = _constraints.get(c);
    for (int i = 0; i < _ORDER.length; i++)
      if (_ORDER[i].equals(k))
        return i;
    return _ORDER.length;
  }

  private class Layout implements LayoutManager2
  {
    private static final int _GAP = 5;

    public void addLayoutComponent(Component c, Object constraint)
    {
      _constraints.put(c, (constraint instanceof Integer) ? constraint : CONSTRAINT_NULL);
    }

    public void addLayoutComponent(String name, Component c)
    {
      addLayoutComponent(c, name);
    }

    public void removeLayoutComponent(Component c) { _constraints.remove(c); }

    public Dimension preferredLayoutSize(Container parent)
    {
      Insets in = parent.getInsets();
      int w = 0, h = 0, n = 0;
      for (int i = 0; i < parent.getComponentCount(); i++)
      {
        Component c = parent.getComponent(i);
        if (!c.isVisible())
          continue;
        Dimension d = c.getPreferredSize();
        w += d.width;
        h = Math.max(h, d.height);
        n++;
      }
      return new Dimension(w + Math.max(0, n - 1) * _GAP + 3 * _GAP + in.left + in.right,
                           h + in.top + in.bottom);
    }

    public Dimension minimumLayoutSize(Container parent) { return preferredLayoutSize(parent); }
    public Dimension maximumLayoutSize(Container parent) { return new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE); }
    public float getLayoutAlignmentX(Container parent) { return 0.5f; }
    public float getLayoutAlignmentY(Container parent) { return 0.5f; }
    public void invalidateLayout(Container parent) {}

    public void layoutContainer(Container parent)
    {
      Insets in = parent.getInsets();
      int height = parent.getHeight() - in.top - in.bottom;
      int x = in.left;
      java.util.ArrayList right = new java.util.ArrayList();
      for (int i = 0; i < parent.getComponentCount(); i++)
      {
        Component c = parent.getComponent(i);
        if (!c.isVisible())
          continue;
        if (CONSTRAINT_HELP.equals(_constraints.get(c)))
        {
          Dimension d = c.getPreferredSize();
          c.setBounds(x, in.top + (height - d.height) / 2, d.width, d.height);
          x += d.width + _GAP;
        }
        else
          right.add(c);
      }
      java.util.Collections.sort(right, new java.util.Comparator()
        {
          public int compare(Object a, Object b) { return _rank((Component)a) - _rank((Component)b); }
        });
      int rx = parent.getWidth() - in.right;
      for (int i = right.size() - 1; i >= 0; i--)
      {
        Component c = (Component)right.get(i);
        Dimension d = c.getPreferredSize();
        rx -= d.width;
        c.setBounds(rx, in.top + (height - d.height) / 2, d.width, d.height);
        rx -= _GAP;
      }
    }
  }
}

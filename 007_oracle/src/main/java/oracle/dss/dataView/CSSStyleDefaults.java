package oracle.dss.dataView;

import java.util.Iterator;
import java.util.TreeMap;

import oracle.dss.dataView.managers.ViewStyle;

/**
 * The default styles that a style sheet gives the components of a view, by component ID
 * (the view's component ID constants). GridView.applyCSSStyleDefaults merges each one under
 * the component's own style.
 */
public class CSSStyleDefaults
{
  /**
   * A TreeMap keeps the IDs sorted, which gives getComponentIDs its ascending order.
   */
  private TreeMap m_defaults = new TreeMap();

  /** Sets the defaults of a component; null removes them. */
  public void setCSSDefaults(int componentID, ViewStyle style)
  {
    // Null removes the entry instead of storing null, so a null from getCSSDefaults means only
    // that the component has no defaults.
    if (style == null)
      m_defaults.remove(Integer.valueOf(componentID));
    else
      m_defaults.put(Integer.valueOf(componentID), style);
  }

  /** The IDs of the components that have defaults, in ascending order. */
  public int[] getComponentIDs()
  {
    // The array is sized from the same map it is filled from, so every slot gets set.
    int[] ids = new int[m_defaults.size()];
    int i = 0;
    for (Iterator it = m_defaults.keySet().iterator(); it.hasNext(); )
      ids[i++] = ((Integer)it.next()).intValue();
    return ids;
  }

  /** The defaults of a component, or null when it has none. */
  public ViewStyle getCSSDefaults(int componentID)
  {
    return (ViewStyle)m_defaults.get(Integer.valueOf(componentID));
  }
}

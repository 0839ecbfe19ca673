package oracle.jbo.server;

import com.sun.java.util.collections.ArrayList;
import com.sun.java.util.collections.HashMap;

/**
 * A component that contains other components: it becomes their parent, keeps the plain
 * components by name and tells its listeners of additions and removals.
 */
public abstract class ContainerObjectImpl extends ComponentObjectImpl
{
  /** The plain (custom) components, by name and in the order added. */
  protected HashMap mComponents = new HashMap();
  protected ArrayList mComponentList = new ArrayList();

  private final ArrayList mContainerListeners = new ArrayList(2);

  public void addContainerListener(ContainerObjectListener listener)
  {
    // Each listener is registered once; adding it again has no effect.
    if (!mContainerListeners.contains(listener))
      mContainerListeners.add(listener);
  }

  public void removeContainerListener(ContainerObjectListener listener)
  {
    mContainerListeners.remove(listener);
  }

  protected void addChild(ComponentObjectImpl child)
  {
    // The parent is set before listeners hear of the child.
    child.setParent(this);
    ContainerObjectEvent event = new ContainerObjectEvent(this, child);
    // Listeners are copied first, so one may add or remove listeners while being told.
    Object[] ls = mContainerListeners.toArray();
    for (int i = 0; i < ls.length; i++)
      ((ContainerObjectListener) ls[i]).componentAdded(event);
  }

  protected void removeChild(ComponentObjectImpl child)
  {
    ContainerObjectEvent event = new ContainerObjectEvent(this, child);
    Object[] ls = mContainerListeners.toArray();
    for (int i = 0; i < ls.length; i++)
      ((ContainerObjectListener) ls[i]).componentRemoved(event);
    // Listeners hear of the removal before the parent is cleared. The parent is cleared only if it
    // is still this container.
    if (child.getParent() == this)
      child.setParent(null);
  }
}

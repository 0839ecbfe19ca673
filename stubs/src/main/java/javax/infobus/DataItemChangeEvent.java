// Stand-in for javax.infobus.DataItemChangeEvent (the InfoBus data-exchange API, not served): tells a listener how a data item changed.
package javax.infobus;

import java.util.Map;

public class DataItemChangeEvent extends java.util.EventObject
{
  private final Object changedItem;
  private final Object changedParent;
  private final Map properties;

  public DataItemChangeEvent(Object source, Object changedItem, Object changedParent, Map properties)
  {
    super(source);
    this.changedItem = changedItem;
    this.changedParent = changedParent;
    this.properties = properties;
  }

  public Object getChangedItem()
  {
    return changedItem;
  }

  public Object getChangedParent()
  {
    return changedParent;
  }

  /** A property the firer attached to the change, or null. */
  public Object getProperty(String name)
  {
    return properties == null ? null : properties.get(name);
  }
}

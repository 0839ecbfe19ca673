// Stand-in for javax.infobus.InfoBusItemRequestedEvent (the InfoBus data-exchange API, not served): a consumer's request for a named data item.
package javax.infobus;

public class InfoBusItemRequestedEvent extends java.util.EventObject
{
  private final String dataItemName;
  private Object dataItem;

  public InfoBusItemRequestedEvent(Object source, String dataItemName)
  {
    super(source);
    this.dataItemName = dataItemName;
  }

  public String getDataItemName()
  {
    return dataItemName;
  }

  /** The answer to the request; the first producer to answer wins. */
  public synchronized void setDataItem(Object item)
  {
    if (dataItem == null)
      dataItem = item;
  }

  public synchronized Object getDataItem()
  {
    return dataItem;
  }
}

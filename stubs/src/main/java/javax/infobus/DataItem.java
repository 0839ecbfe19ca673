// Stand-in for javax.infobus.DataItem (the InfoBus data-exchange API, not served): an item of data exchanged on the bus.
package javax.infobus;

public interface DataItem
{
  Object getProperty(String propertyName);

  InfoBusEventListener getSource();

  void release();
}

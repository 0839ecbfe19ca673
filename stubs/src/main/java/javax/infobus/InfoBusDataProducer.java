// Stand-in for javax.infobus.InfoBusDataProducer (the InfoBus data-exchange API, not served): a listener that answers requests for data items.
package javax.infobus;

public interface InfoBusDataProducer extends InfoBusEventListener
{
  /** Called when a consumer asks for a data item; a producer that has it sets it on the event. */
  void dataItemRequested(InfoBusItemRequestedEvent e);
}

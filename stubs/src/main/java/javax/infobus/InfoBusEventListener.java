// Stand-in for javax.infobus.InfoBusEventListener (the InfoBus data-exchange API, not served): a listener on the bus; bus properties arrive as property changes.
package javax.infobus;

public interface InfoBusEventListener extends java.beans.PropertyChangeListener, java.util.EventListener
{
}

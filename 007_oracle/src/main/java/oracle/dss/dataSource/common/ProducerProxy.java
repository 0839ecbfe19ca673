package oracle.dss.dataSource.common;

import java.beans.PropertyChangeEvent;

import javax.infobus.InfoBusDataProducer;
import javax.infobus.InfoBusItemRequestedEvent;

/**
 * ProducerProxy allows for other classes to attach to an InfoBus as a producer
 * but receive all the proper notifications from an InfoBusDataProducer without
 * needed to implement the InfoBusDataProducer themselves.
 * 
 * ProducerProxy acts essentially as a translation class.
 */
public class ProducerProxy implements InfoBusDataProducer {

	/** Reference to the true InfoBus producer.  We forward all methods on to it */
	private InfoBusDataProducer m_parent;
    
    /**
     * Constructor.
     * @param parent Reference to the true InfoBus producer.
     */
    public ProducerProxy(InfoBusDataProducer parent) {
        // Save the parent.
        m_parent = parent;
    }

    /**
     * Called when a data item is requested.   
     * @param e Event describing the request.
     */
    public void dataItemRequested(InfoBusItemRequestedEvent e) {
        // The request event is passed on unchanged, so the parent receives the same object the bus
        // delivered. The parent is not null-checked at construction, so a null parent fails here.
        m_parent.dataItemRequested(e);
    }

    /**
     * Called when a property is changed; forwarded to the true producer.
     * @param e The property change event.
     */
    public void propertyChange(PropertyChangeEvent e) {
        // Forwarded the same way as data requests, with no filtering or translation.
        m_parent.propertyChange(e);
    }

}

package oracle.dss.selection;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.Serializable;

import oracle.dss.util.VectorClone;
import oracle.dss.util.persistence.XMLContext;
import oracle.dss.util.persistence.XMLizable;

/**
 * This is the base abstract class for various Selection
 * specifications.
 * 
 * This base class also provides general property change
 * listening and notification to all derivative
 * specification classes. Therefore, all specification objects 
 * are themselves property change listeners and fire events on
 * change.
 */

public abstract class Specification implements Serializable, Cloneable,
        VectorClone, XMLizable, PropertyChangeListener
{

    // Metadata printer object
    protected transient MetadataPrinter m_metadataPrinter = new DefaultMetadataPrinter();

    /**
    * Property change support for this specification
    *
    */
    protected PropertySupport m_propSupport = new PropertySupport(this);

    /**
    * Set a metadata printer to span multiple Object levels.
    * Used to store metadata objects and print them out if needed.
    * If no metadata printer is given, a default
    * metadata printer will be set.
    *
    * @param metadataPrinter new metadata printer
    *
    */
    public void setMetadataPrinter(MetadataPrinter metadataPrinter)
    {
        // A null argument installs a new default printer, so this method never leaves the field
        // null.
        if (metadataPrinter != null)
            m_metadataPrinter = metadataPrinter;
        else
            m_metadataPrinter = new DefaultMetadataPrinter();
    }

    /**
    * Returns a copy of this object
    * @returns a copy of this object
    */
    public abstract Object clone() throws CloneNotSupportedException;

    /**
    * Registers the caller as a PropertyChange listener
    *
    */
    public void addPropertyChangeListener(PropertyChangeListener l)
    {
        m_propSupport.addPropertyChangeListener(l);
    }

    /**
    * Removes the caller as a PropertyChange listener
    *
    */
    public void removePropertyChangeListener(PropertyChangeListener l)
    {
        m_propSupport.removePropertyChangeListener(l);
    }

    /**
     * Remove all PropertyChangeListener from the listener list.
     */
    public void removeAllPropertyChangeListeners()
    {
        m_propSupport.removeAllPropertyChangeListeners();
    }

    /**
    * Returns the tag name associated with this object.
    *
    * Derived classes should give something nice and meaningful
    * to all "tag" properties.
    *
    * @return The tag name
    */
    public abstract String getTagName();

    /**
    * Sets the XML properties for the given node.
    *
    * @param context The XML context for this object
    * @param node An ObjectNode
    */
    public abstract void setXML(XMLContext context, Object node);

    /**
    * Generates an XML object that may contain nested XML objects.
    *
    * The generated ObjectNode will be added to a list that makes up the XML document.
    *
    * @return Object An XML representation of this object
    */
    public abstract Object getXML(XMLContext controls);

    /**
     * Property Listener for a Specification. Each derived
     * specification class should override this.
     * @param evt PropertyChangeEvent event object
     */
    public abstract void propertyChange(PropertyChangeEvent evt);

}

package oracle.dss.selection;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.Serializable;
import java.util.Vector;

/**
 * This class can be used to help implement PropertyChanged event propagation.
 */
public class PropertySupport implements java.io.Serializable, Cloneable
{
  /**
   * The source given here is the default source for every event fired through the two shorter
   * firePropertyChange overloads.
   */
  public PropertySupport(Object sourceBean) {
    source = sourceBean;
  }

  /**
   * Add a PropertyChangeListener to the listener list.
   * The listener is registered for all properties.
   *
   * @param listener  The PropertyChangeListener to be added
   */
  public synchronized void addPropertyChangeListener(
                                              PropertyChangeListener listener) {
    // The list is created lazily; a null list means no listeners, and every method here treats it
    // that way.
    if (listeners == null) {
      listeners = new java.util.Vector();
    }
    //make sure listener not already in list
    int index = listeners.indexOf(listener);
    // A listener already present, as judged by equals, is not added twice, so it gets each event
    // once.
    if (index == -1)
    {
      listeners.addElement(listener);
    }
  }

  /**
   * Remove a PropertyChangeListener from the listener list.
   * This removes a PropertyChangeListener that was registered
   * for all properties.
   *
   * @param listener  The PropertyChangeListener to be removed
   */
  public synchronized void removePropertyChangeListener(
                                              PropertyChangeListener listener) {
    if (listeners == null)
      return;
    listeners.removeElement(listener);
  }

  /**
   * Remove all PropertyChangeListener from the listener list.
   */
  public synchronized void removeAllPropertyChangeListeners() {
    // The list is dropped rather than emptied; a later add creates a fresh one.
    listeners = null;
  }

  /**
   * Report a property change event to any registered listeners.
   *
   * @param propertyName  The programmatic name of the property that was changed.
   * @param oldValue  The old value of the property.
   * @param newValue  The new value of the property.
   */
  public void firePropertyChange(String propertyName, Object oldValue, Object newValue)
  {
    firePropertyChange(source, propertyName, oldValue, newValue, null);
  }

  /**
   * Report a property change event to any registered listeners.
   *
   * @param propertyName  The programmatic name of the property that was changed.
   * @param oldValue  The old value of the property.
   * @param newValue  The new value of the property.
   */
  public void firePropertyChange(String propertyName, Object oldValue, Object newValue, Object propId)
  {
    firePropertyChange(source, propertyName, oldValue, newValue, propId);
  }

  /**
   * Report a property change event to any registered listeners.
   * If oldValue and newValue are not null, they are tested for equality
   *
   * @param propertyName  The programmatic name of the property that was changed.
   * @param oldValue  The old value of the property.
   * @param newValue  The new value of the property.
   * @param sourceObject PropertyChangeEvent source to override the one used when creating the PropertySupport instance.
   */
  public void firePropertyChange(Object sourceObject, String propertyName,
                                                Object oldValue, Object newValue, Object propId) {

    // Events fired while notification is off are discarded, not queued, so listeners never learn
    // of those changes.
    if (m_bNoNotification)
      return;

    // The same reference, including both null, is not a change and fires nothing.
    if (oldValue == newValue)
      return;

    if (oldValue != null)
    {
      // A null old value with a non-null new value still fires.
      if (oldValue.equals(newValue))
        return;
    }

    Vector targets;
    synchronized (this)
    {
      if (listeners == null)
      {
        return;
      }

      // Listeners are copied under the lock and called outside it. A listener may then add or
      // remove listeners without affecting this dispatch or deadlocking.
      targets = (Vector)listeners.clone();
    }

    PropertyChangeEvent evt = new PropertyChangeEvent(sourceObject,
                                                      propertyName, oldValue, newValue);
    // The propagation id is null when the three-argument overload is used.
    evt.setPropagationId(propId);

    for (int i = 0; i < targets.size(); i++) {
      PropertyChangeListener target =
                  (PropertyChangeListener)targets.elementAt(i);
      // An exception thrown by one listener stops delivery to the rest.
      target.propertyChange(evt);
    }
  }

  /**
   * Sets flag to determine if firing of event should take place.
   * By default, events will be fired. Set to true to temporarily
   * disable and then set back to false to resume.
   *
   * @param notify Whether to notify or not
   *
   */

  public void setNoNotification(boolean notify)
  {
    m_bNoNotification = notify;
  }

  /**
   * Returns a copy of this object.
   *
   * Creates and then clones the listeners and sets no notification.
   *
   * @param newSource Source for PropertySupport object clone
   *
   */
  public Object clone(Object newSource)
  {
    // The copy gets the given source, and its list holds the same listener objects, so they will
    // hear from both instances.
    PropertySupport newsupp = new PropertySupport(newSource);
    if (listeners != null)
    {
      newsupp.listeners = (Vector) listeners.clone();
    }
    newsupp.m_bNoNotification = m_bNoNotification;
    return newsupp;
  }


  private Object source;

  /**
   * Transient, so listeners are not serialized; after deserialization the list is null until a
   * listener is added.
   */
  private transient Vector listeners;
  private boolean m_bNoNotification = false;
}

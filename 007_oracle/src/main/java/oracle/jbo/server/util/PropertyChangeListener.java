package oracle.jbo.server.util;

/**
 * Told after an attribute of a row changed.
 */
public interface PropertyChangeListener extends java.util.EventListener
{
  /**
   * Unlike a vetoable listener, this one is told after the change.
   */
  void propertyChange(PropertyChangeEvent event);
}

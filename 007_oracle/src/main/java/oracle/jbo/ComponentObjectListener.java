package oracle.jbo;

import java.util.EventObject;

/**
 * Told of the events and exceptions of a component object.
 */
public interface ComponentObjectListener extends java.util.EventListener
{
  /**
   * The method names are spelled this way here, so implementations must match that spelling to
   * override them.
   */
  void eventOccured(EventObject event);

  void exceptionOccured(Exception ex);
}

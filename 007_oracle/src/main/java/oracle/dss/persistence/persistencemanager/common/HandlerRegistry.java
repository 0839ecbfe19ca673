package oracle.dss.persistence.persistencemanager.common;

/**
 * Maps object type strings to the StateHandler that saves and restores objects of that type.
 */
public interface HandlerRegistry {
  /**
   * Binds the handler that saves and restores objects of the type string.
   */
  public void bind(String type, StateHandler handler);
  public void unbind(String type);

  /**
   * Returns the handler bound to the type, or null when none is bound.
   */
  public StateHandler lookup(String type);
}

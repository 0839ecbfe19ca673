package oracle.jbo.server;

/**
 * An object validated when its validation manager validates.
 */
public interface ValidationListener extends java.util.EventListener
{
  /**
   * Called when the validation manager validates its listeners.
   */
  void validate();

  boolean isValid();
}

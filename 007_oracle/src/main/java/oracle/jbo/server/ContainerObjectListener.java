package oracle.jbo.server;

/**
 * Told when a component is added to or removed from a container (an application module).
 */
public interface ContainerObjectListener extends java.util.EventListener
{
  /**
   * Called after the child's parent has been set to the container.
   */
  void componentAdded(ContainerObjectEvent event);

  void componentRemoved(ContainerObjectEvent event);
}

package oracle.jbo.server;

/**
 * A component added to or removed from a container.
 */
public class ContainerObjectEvent extends java.util.EventObject
{
  /**
   * Transient, so the component is not written when the event is serialized.
   */
  private final transient ComponentObjectImpl mComponent;

  public ContainerObjectEvent(ContainerObjectImpl container, ComponentObjectImpl component)
  {
    super(container);
    mComponent = component;
  }

  public ComponentObjectImpl getComponentObject()
  {
    return mComponent;
  }
}

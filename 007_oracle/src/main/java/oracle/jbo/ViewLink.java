package oracle.jbo;

/**
 * A link between a source (master) and a destination (detail) view object.
 */
public interface ViewLink extends ComponentObject
{
  /**
   * Both ends are fixed by the link; the source is the master side.
   */
  ViewObject getSource();

  ViewObject getDestination();
}

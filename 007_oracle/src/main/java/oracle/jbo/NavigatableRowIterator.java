package oracle.jbo;

/**
 * A row iterator that tells registered listeners of its navigation and changes.
 */
public interface NavigatableRowIterator extends RowIterator
{
  /**
   * The listener is typed Object, so no type check happens at registration.
   */
  void addListener(Object listener);

  void removeListener(Object listener);
}

package oracle.jbo.server;

/**
 * Keeps the objects to validate together (such as the invalid entities of a transaction).
 */
public interface ValidationManager
{
  /**
   * Adds the object to those validated together.
   */
  void addToValidationListeners(ValidationListener listener);
}

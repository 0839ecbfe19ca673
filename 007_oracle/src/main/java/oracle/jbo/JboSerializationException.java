package oracle.jbo;

/**
 * Thrown when the state of an application module cannot be passivated to, or activated from, its store.
 */
public class JboSerializationException extends JboException
{
  /**
   * @param passivating true for a failed passivation, false for a failed activation
   * @param id the state id
   * @param storeName the kind of store, such as a database or file
   */
  public JboSerializationException(boolean passivating, int id, String storeName, Exception ex)
  {
    // The flag picks between two codes; the id is boxed as parameter {0}.
    super(CSMessageBundle.class, passivating ? "25032" : "25033",
          new Object[] { new Integer(id), storeName });
    // When the cause is null, no detail is recorded.
    if (ex != null)
    {
      addToDetails(ex);
    }
  }
}

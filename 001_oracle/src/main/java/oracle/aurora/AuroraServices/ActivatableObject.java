package oracle.aurora.AuroraServices;

/**
 * A server class published in the namespace that makes its own CORBA object when activated,
 * instead of being instantiated and tied by the server.
 */
public interface ActivatableObject
{
  /**
   * Called when the entry is activated; what it returns is the object handed back to the client.
   */
  public org.omg.CORBA.Object _initializeAuroraObject();
}

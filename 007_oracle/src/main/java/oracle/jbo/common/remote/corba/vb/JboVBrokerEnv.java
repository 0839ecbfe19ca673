package oracle.jbo.common.remote.corba.vb;

/**
 * The ORB of the process through which remote application modules are served and reached;
 * set when the ORB is started.
 */
public class JboVBrokerEnv
{
  /**
   * Null until assigned. Every user reads this one shared field.
   */
  public static org.omg.CORBA.ORB theORB;
}

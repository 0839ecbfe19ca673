package oracle.jbo.server.remote.corba.vb;

import oracle.jbo.common.remote.corba.vb.JboVBrokerEnv;
import oracle.jbo.server.remote.corba.RemoteApplicationModuleImpl;

/**
 * The remote application module served through the process's ORB (JboVBrokerEnv.theORB).
 */
public class VBrokerApplicationModule extends RemoteApplicationModuleImpl
{
  /**
   * Every module in the process shares this one static ORB, which the session sets up when it
   * connects.
   */
  protected org.omg.CORBA.ORB getORB()
  {
    return JboVBrokerEnv.theORB;
  }
}

package oracle.aurora.transaction.orb_dep;

import com.valrovio.vbroker.orb.ORB;
import com.valrovio.vbroker.orb.Service;

/**
 * The ORB service of this package (oracle.aurora.transaction.orb_dep in ORBservices): installs
 * the interceptors that carry the transaction context of the calling thread to the objects it
 * calls, and back in the replies.
 */
public class Init implements Service
{
  public void init (ORB orb)
  {
    // One interceptor for each direction: outgoing calls carry the context out, incoming ones
    // bring it in.
    orb.addInterceptor (new OracleJTAClientInterceptor (orb));
    orb.addInterceptor (new OracleJTAServerInterceptor (orb));
  }
}

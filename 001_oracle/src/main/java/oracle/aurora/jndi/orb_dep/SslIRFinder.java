package oracle.aurora.jndi.orb_dep;

import java.util.Properties;

import org.omg.CORBA.ORB;

/**
 * The IRFinder for SSL sessions: the ORB is set up with the SSL services, and with the user's
 * credentials when the environment gives them.
 */
public class SslIRFinder extends IRFinder
{
  protected ORB orb(Properties props)
  {
    // Principal, credentials and role are each null when the environment has no String entry for
    // them, since properties() drops other values.
    return Orb.init(props.getProperty(javax.naming.Context.SECURITY_PRINCIPAL),
		    props.getProperty(javax.naming.Context.SECURITY_CREDENTIALS),
		    props.getProperty("oracle.aurora.sess_iiop.role"), true, props);
  }
}

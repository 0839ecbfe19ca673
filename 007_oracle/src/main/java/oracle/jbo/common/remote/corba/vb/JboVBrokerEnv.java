package oracle.jbo.common.remote.corba.vb;

// SKELETON
public class JboVBrokerEnv 
{
}

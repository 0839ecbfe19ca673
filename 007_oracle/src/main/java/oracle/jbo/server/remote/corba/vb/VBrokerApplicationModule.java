package oracle.jbo.server.remote.corba.vb;

// SKELETON
public class VBrokerApplicationModule extends oracle.jbo.server.remote.corba.RemoteApplicationModuleImpl
{
}

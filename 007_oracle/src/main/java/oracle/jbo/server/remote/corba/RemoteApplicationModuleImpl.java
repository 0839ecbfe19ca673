package oracle.jbo.server.remote.corba;

// SKELETON
public class RemoteApplicationModuleImpl extends oracle.jbo.server.remote.AbstractRemoteApplicationModuleImpl
{
}

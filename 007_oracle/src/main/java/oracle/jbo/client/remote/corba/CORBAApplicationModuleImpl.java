package oracle.jbo.client.remote.corba;

// SKELETON
public class CORBAApplicationModuleImpl extends oracle.jbo.client.remote.ApplicationModuleImpl
{
}

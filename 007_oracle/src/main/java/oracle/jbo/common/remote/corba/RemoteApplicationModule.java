package oracle.jbo.common.remote.corba;

// SKELETON
public interface RemoteApplicationModule extends RemoteApplicationModuleOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}

package oracle.jbo.common.remote.corba;

/**
 * The CORBA object of a remote application module; its operations are those of
 * RemoteApplicationModuleOperations (repository id
 * IDL:oracle.jbo.common.remote.corba.RemoteApplicationModule:1.0).
 */
public interface RemoteApplicationModule
  extends RemoteApplicationModuleOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}

package oracle.dss.appmodule.common.corba;
import oracle.jbo.common.remote.ObjectHandle;
import oracle.jbo.common.remote.PiggybackBoolean;
import oracle.jbo.common.remote.PiggybackReturn;
import oracle.jbo.common.remote.corba.RemoteJboException;
import oracle.jbo.common.remote.corba._RemoteApplicationModuleStub;

/**
 * Client stub for DSSRemoteApplicationModule. Each operation either marshals its arguments into a
 * CORBA request or, when the servant is in the same ORB, calls it directly through
 * DSSRemoteApplicationModuleOperations.
 */
public class _DSSRemoteApplicationModuleStub extends _RemoteApplicationModuleStub
                                             implements DSSRemoteApplicationModule, DSSRemoteApplicationModuleOperations
{
                                // Cached value classes, resolved lazily through class$
                                static Class class$oracle$jbo$common$remote$PiggybackBoolean;
                                static Class class$oracle$jbo$common$remote$PiggybackReturn;
                                // Type-specific CORBA::Object operations
public PiggybackReturn PersistenceManager_copy(int arg0, byte[] arg1, ObjectHandle arg2, byte[] arg3, int arg4) throws RemoteJboException
    {
        // The loop ends only by return or throw. It repeats after a RemarshalException or when the
        // local servant cannot be obtained, and each pass re-checks whether the object is local.
        while(true) {
            if(!this._is_local()) {
                org.omg.CORBA.portable.InputStream $in = null;
                try {
                    // The true flag makes this a two-way call, so the stub waits for a reply.
                    org.omg.CORBA.portable.OutputStream $out = _request("PersistenceManager_copy", true);
                    // Arguments are written in declaration order, and the server reads them in
                    // that same order. Reordering them or changing a type breaks the wire format.
                    // Ints go out as 32-bit IDL longs; the arrays and the handle go out as
                    // valuetypes through the CORBA 2.3 stream.
                    $out.write_long(arg0);
                    ((org.omg.CORBA_2_3.portable.OutputStream)$out).write_value(arg1);
                    ((org.omg.CORBA_2_3.portable.OutputStream)$out).write_value(arg2);
                    ((org.omg.CORBA_2_3.portable.OutputStream)$out).write_value(arg3);
                    $out.write_long(arg4);
                    $in = _invoke($out);
                    // read_value is given the expected class so the reply is unmarshalled as
                    // PiggybackReturn.
                    PiggybackReturn $result = (PiggybackReturn)((org.omg.CORBA_2_3.portable.InputStream)$in).read_value((class$oracle$jbo$common$remote$PiggybackReturn == null) ?
                    (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn);
                    return $result;
                } catch(org.omg.CORBA.portable.ApplicationException $ex) {
                    org.omg.CORBA.portable.InputStream $exIn = $ex.getInputStream();
                    String _id = $ex.getId();
                    // Only the RemoteJboEx repository id is turned back into the declared
                    // RemoteJboException.
                    if(_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                        // The exception body starts with its repository id string, which must be
                        // consumed before the value can be read.
                        _id = $exIn.read_string();
                        throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)$exIn).read_value();
                    }
                    // This signature cannot throw any other user exception, so such an exception
                    // surfaces as CORBA UNKNOWN carrying the id.
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
                } catch(org.omg.CORBA.portable.RemarshalException $ex) {
                    // The request must be marshalled and sent again. The finally block still
                    // releases the reply before the retry.
                    continue;
                } finally {
                    // This runs on every path. $in is still null when _invoke failed before
                    // producing a reply.
                    _releaseReply($in);
                }
            } else {
                // On the local path there is no marshalling, so the servant receives the caller's
                // own array and handle references and the stub makes no copy.
                org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("PersistenceManager_copy", _opsClass);
                // A null servant means the local shortcut is unavailable. The loop then retries
                // and may take the remote path.
                if($so == null) continue;
                DSSRemoteApplicationModuleOperations $self = (DSSRemoteApplicationModuleOperations)$so.servant;
                try {
                    return $self.PersistenceManager_copy(arg0, arg1, arg2, arg3, arg4);
                } finally {
                    // Every successful _servant_preinvoke is paired with this call, even when the
                    // servant throws.
                    _servant_postinvoke($so);
                }
            }
        }
    }// PersistenceManager_copy
/**
 * Same call pattern as PersistenceManager_copy with a single int argument. The reply is read as
 * PiggybackBoolean rather than PiggybackReturn.
 */
public PiggybackBoolean Connection_isConnected(int arg0) throws RemoteJboException
    {
        while(true) {
            if(!this._is_local()) {
                org.omg.CORBA.portable.InputStream $in = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out = _request("Connection_isConnected", true);
                    $out.write_long(arg0);
                    $in = _invoke($out);
                    PiggybackBoolean $result = (PiggybackBoolean)((org.omg.CORBA_2_3.portable.InputStream)$in).read_value((class$oracle$jbo$common$remote$PiggybackBoolean == null) ?
                    (class$oracle$jbo$common$remote$PiggybackBoolean = class$("oracle.jbo.common.remote.PiggybackBoolean")) : class$oracle$jbo$common$remote$PiggybackBoolean);
                    return $result;
                } catch(org.omg.CORBA.portable.ApplicationException $ex) {
                    org.omg.CORBA.portable.InputStream $exIn = $ex.getInputStream();
                    String _id = $ex.getId();
                    if(_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                        _id = $exIn.read_string();
                        throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)$exIn).read_value();
                    }
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
                } catch(org.omg.CORBA.portable.RemarshalException $ex) {
                    continue;
                } finally {
                    _releaseReply($in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("Connection_isConnected", _opsClass);
                if($so == null) continue;
                DSSRemoteApplicationModuleOperations $self = (DSSRemoteApplicationModuleOperations)$so.servant;
                try {
                    return $self.Connection_isConnected(arg0);
                } finally {
                    _servant_postinvoke($so);
                }
            }
        }
    }// Connection_isConnected
/**
 * Same pattern: sends an int and one byte array and expects a PiggybackReturn.
 */
public PiggybackReturn MetadataManager_setMeasureDimensionLabels(int arg0, byte[] arg1) throws RemoteJboException
    {
        while(true) {
            if(!this._is_local()) {
                org.omg.CORBA.portable.InputStream $in = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out = _request("MetadataManager_setMeasureDimensionLabels", true);
                    $out.write_long(arg0);
                    ((org.omg.CORBA_2_3.portable.OutputStream)$out).write_value(arg1);
                    $in = _invoke($out);
                    PiggybackReturn $result = (PiggybackReturn)((org.omg.CORBA_2_3.portable.InputStream)$in).read_value((class$oracle$jbo$common$remote$PiggybackReturn == null) ?
                    (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn);
                    return $result;
                } catch(org.omg.CORBA.portable.ApplicationException $ex) {
                    org.omg.CORBA.portable.InputStream $exIn = $ex.getInputStream();
                    String _id = $ex.getId();
                    if(_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                        _id = $exIn.read_string();
                        throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)$exIn).read_value();
                    }
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
                } catch(org.omg.CORBA.portable.RemarshalException $ex) {
                    continue;
                } finally {
                    _releaseReply($in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("MetadataManager_setMeasureDimensionLabels", _opsClass);
                if($so == null) continue;
                DSSRemoteApplicationModuleOperations $self = (DSSRemoteApplicationModuleOperations)$so.servant;
                try {
                    return $self.MetadataManager_setMeasureDimensionLabels(arg0, arg1);
                } finally {
                    _servant_postinvoke($so);
                }
            }
        }
    }// MetadataManager_setMeasureDimensionLabels
/**
 * Same pattern. The String is written as a boxed wide-string valuetype through WStringValueHelper,
 * not as a plain wstring, so the server must read it the same way.
 */
public PiggybackReturn Acl_setGroup(int arg0, String arg1, byte[] arg2) throws RemoteJboException
    {
        while(true) {
            if(!this._is_local()) {
                org.omg.CORBA.portable.InputStream $in = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out = _request("Acl_setGroup", true);
                    $out.write_long(arg0);
                    org.omg.CORBA.WStringValueHelper.write($out, arg1);
                    ((org.omg.CORBA_2_3.portable.OutputStream)$out).write_value(arg2);
                    $in = _invoke($out);
                    PiggybackReturn $result = (PiggybackReturn)((org.omg.CORBA_2_3.portable.InputStream)$in).read_value((class$oracle$jbo$common$remote$PiggybackReturn == null) ?
                    (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn);
                    return $result;
                } catch(org.omg.CORBA.portable.ApplicationException $ex) {
                    org.omg.CORBA.portable.InputStream $exIn = $ex.getInputStream();
                    String _id = $ex.getId();
                    if(_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                        _id = $exIn.read_string();
                        throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)$exIn).read_value();
                    }
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
                } catch(org.omg.CORBA.portable.RemarshalException $ex) {
                    continue;
                } finally {
                    _releaseReply($in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("Acl_setGroup", _opsClass);
                if($so == null) continue;
                DSSRemoteApplicationModuleOperations $self = (DSSRemoteApplicationModuleOperations)$so.servant;
                try {
                    return $self.Acl_setGroup(arg0, arg1, arg2);
                } finally {
                    _servant_postinvoke($so);
                }
            }
        }
    }// Acl_setGroup
/**
 * Same pattern as MetadataManager_setMeasureDimensionLabels: an int and one byte array in, a
 * PiggybackReturn out.
 */
public PiggybackReturn MetadataManager_entries(int arg0, byte[] arg1) throws RemoteJboException
    {
        while(true) {
            if(!this._is_local()) {
                org.omg.CORBA.portable.InputStream $in = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out = _request("MetadataManager_entries", true);
                    $out.write_long(arg0);
                    ((org.omg.CORBA_2_3.portable.OutputStream)$out).write_value(arg1);
                    $in = _invoke($out);
                    PiggybackReturn $result = (PiggybackReturn)((org.omg.CORBA_2_3.portable.InputStream)$in).read_value((class$oracle$jbo$common$remote$PiggybackReturn == null) ?
                    (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn);
                    return $result;
                } catch(org.omg.CORBA.portable.ApplicationException $ex) {
                    org.omg.CORBA.portable.InputStream $exIn = $ex.getInputStream();
                    String _id = $ex.getId();
                    if(_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                        _id = $exIn.read_string();
                        throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)$exIn).read_value();
                    }
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
                } catch(org.omg.CORBA.portable.RemarshalException $ex) {
                    continue;
                } finally {
                    _releaseReply($in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("MetadataManager_entries", _opsClass);
                if($so == null) continue;
                DSSRemoteApplicationModuleOperations $self = (DSSRemoteApplicationModuleOperations)$so.servant;
                try {
                    return $self.MetadataManager_entries(arg0, arg1);
                } finally {
                    _servant_postinvoke($so);
                }
            }
        }
    }// MetadataManager_entries

}

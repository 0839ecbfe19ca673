package oracle.dss.appmodule.common.corba;
import oracle.jbo.common.remote.PiggybackInt;
import oracle.jbo.common.remote.PiggybackReturn;
import oracle.jbo.common.remote.corba.RemoteJboException;
import oracle.jbo.common.remote.corba._RemoteApplicationModuleStub;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.WStringValueHelper;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Client-side stub. Each method either marshals the call to the remote server or, when the target
 * lives in this process, calls the servant directly. It repeats until one of those paths returns
 * or throws.
 */
public class _DSSRemoteApplicationModuleStub extends _RemoteApplicationModuleStub implements DSSRemoteApplicationModule, DSSRemoteApplicationModuleOperations {
    /**
     * Class objects passed to read_value so replies unmarshal as the expected type. Each is looked
     * up by name on first use and then reused. Two threads racing here would store the same Class,
     * so no locking is used.
     */
    static Class class$oracle$jbo$common$remote$PiggybackInt;
    static Class class$oracle$jbo$common$remote$PiggybackReturn;

    public PiggybackInt MetadataManager_move(int clientCookie, byte[] mdObjCookieOld, byte[] pidCookieNew, byte[] tidCookieNew) throws RemoteJboException {
        // The loop runs again after a RemarshalException, or when _servant_preinvoke returns null.
        // _is_local() is checked again on each pass, so a retry may take the other path.
        do {
            if (!_is_local()) {
                InputStream $in = null;
                try {
                    // The second argument asks the ORB to wait for a reply; without it _invoke
                    // would not return a result stream.
                    OutputStream $out = _request("MetadataManager_move", true);
                    // Arguments must be written in the same order and with the same types that the
                    // server reads them. write_long writes a 32-bit value, matching a Java int.
                    $out.write_long(clientCookie);
                    ((org.omg.CORBA_2_3.portable.OutputStream)$out).write_value(mdObjCookieOld);
                    ((org.omg.CORBA_2_3.portable.OutputStream)$out).write_value(pidCookieNew);
                    ((org.omg.CORBA_2_3.portable.OutputStream)$out).write_value(tidCookieNew);
                    // For an ordinary return, $in is set here so the finally block releases the
                    // reply.
                    $in = _invoke($out);
                    PiggybackInt $result = (PiggybackInt)((org.omg.CORBA_2_3.portable.InputStream)$in).read_value(class$oracle$jbo$common$remote$PiggybackInt == null ? (class$oracle$jbo$common$remote$PiggybackInt = class$("oracle.jbo.common.remote.PiggybackInt")) : class$oracle$jbo$common$remote$PiggybackInt);
                    return $result;
                } catch (ApplicationException $ex) {
                    InputStream $exIn = $ex.getInputStream();
                    String _id = $ex.getId();
                    // Only the declared RemoteJboEx is turned back into a Java exception. Any
                    // other user exception id is reported as CORBA UNKNOWN and names the id.
                    if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                        // skip the exception's repository id
                        _id = $exIn.read_string();
                        // The stream has moved past the repository id, so read_value finds the
                        // exception's type from the value header itself.
                        throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)$exIn).read_value();
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } catch (RemarshalException $rm) {
                    // The ORB asked for the request to be sent again, so the whole call is rebuilt
                    // from the start of the loop.
                    continue;
                } finally {
                    // Runs on every exit, including thrown exceptions. $in is still null if the
                    // failure happened before _invoke returned.
                    _releaseReply($in);
                }
            }
            // Colocated path: the ORB hands out the servant only if it implements the operations
            // interface given by _opsClass.
            ServantObject $so = _servant_preinvoke("MetadataManager_move", _opsClass);
            // Null means local dispatch was refused, so the loop tries again instead of failing.
            if ($so == null) continue;
            DSSRemoteApplicationModuleOperations $self = (DSSRemoteApplicationModuleOperations)$so.servant;
            try {
                PiggybackInt piggybackInt = $self.MetadataManager_move(clientCookie, mdObjCookieOld, pidCookieNew, tidCookieNew);
                return piggybackInt;
            } finally {
                // Every successful _servant_preinvoke must be paired with this call, even when the
                // servant throws.
                _servant_postinvoke($so);
            }
        } while (true);
    }

    public PiggybackReturn Acl_getUserPrivilege(int clientCookie, byte[] iacl) throws RemoteJboException {
        do {
            if (!_is_local()) {
                InputStream $in = null;
                try {
                    OutputStream $out = _request("Acl_getUserPrivilege", true);
                    $out.write_long(clientCookie);
                    ((org.omg.CORBA_2_3.portable.OutputStream)$out).write_value(iacl);
                    $in = _invoke($out);
                    PiggybackReturn $result = (PiggybackReturn)((org.omg.CORBA_2_3.portable.InputStream)$in).read_value(class$oracle$jbo$common$remote$PiggybackReturn == null ? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn);
                    return $result;
                } catch (ApplicationException $ex) {
                    InputStream $exIn = $ex.getInputStream();
                    String _id = $ex.getId();
                    if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                        // skip the exception's repository id
                        _id = $exIn.read_string();
                        throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)$exIn).read_value();
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } catch (RemarshalException $rm) {
                    continue;
                } finally {
                    _releaseReply($in);
                }
            }
            ServantObject $so = _servant_preinvoke("Acl_getUserPrivilege", _opsClass);
            if ($so == null) continue;
            DSSRemoteApplicationModuleOperations $self = (DSSRemoteApplicationModuleOperations)$so.servant;
            try {
                PiggybackReturn piggybackReturn = $self.Acl_getUserPrivilege(clientCookie, iacl);
                return piggybackReturn;
            } finally {
                _servant_postinvoke($so);
            }
        } while (true);
    }

    public PiggybackReturn MetadataManager_getMDObjects(int clientCookie, byte[] pidCookieNew) throws RemoteJboException {
        do {
            if (!_is_local()) {
                InputStream $in = null;
                try {
                    OutputStream $out = _request("MetadataManager_getMDObjects", true);
                    $out.write_long(clientCookie);
                    ((org.omg.CORBA_2_3.portable.OutputStream)$out).write_value(pidCookieNew);
                    $in = _invoke($out);
                    PiggybackReturn $result = (PiggybackReturn)((org.omg.CORBA_2_3.portable.InputStream)$in).read_value(class$oracle$jbo$common$remote$PiggybackReturn == null ? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn);
                    return $result;
                } catch (ApplicationException $ex) {
                    InputStream $exIn = $ex.getInputStream();
                    String _id = $ex.getId();
                    if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                        // skip the exception's repository id
                        _id = $exIn.read_string();
                        throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)$exIn).read_value();
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } catch (RemarshalException $rm) {
                    continue;
                } finally {
                    _releaseReply($in);
                }
            }
            ServantObject $so = _servant_preinvoke("MetadataManager_getMDObjects", _opsClass);
            if ($so == null) continue;
            DSSRemoteApplicationModuleOperations $self = (DSSRemoteApplicationModuleOperations)$so.servant;
            try {
                PiggybackReturn piggybackReturn = $self.MetadataManager_getMDObjects(clientCookie, pidCookieNew);
                return piggybackReturn;
            } finally {
                _servant_postinvoke($so);
            }
        } while (true);
    }

    public PiggybackInt MetadataManager_setRelatedMDObject(int clientCookie, byte[] mdObjCookie, byte[] mdObjCookieNew, String relationType) throws RemoteJboException {
        do {
            if (!_is_local()) {
                InputStream $in = null;
                try {
                    OutputStream $out = _request("MetadataManager_setRelatedMDObject", true);
                    $out.write_long(clientCookie);
                    ((org.omg.CORBA_2_3.portable.OutputStream)$out).write_value(mdObjCookie);
                    ((org.omg.CORBA_2_3.portable.OutputStream)$out).write_value(mdObjCookieNew);
                    // The string is sent as a boxed wide-string value rather than a plain wstring,
                    // so a null relationType can still be marshalled.
                    WStringValueHelper.write($out, relationType);
                    $in = _invoke($out);
                    PiggybackInt $result = (PiggybackInt)((org.omg.CORBA_2_3.portable.InputStream)$in).read_value(class$oracle$jbo$common$remote$PiggybackInt == null ? (class$oracle$jbo$common$remote$PiggybackInt = class$("oracle.jbo.common.remote.PiggybackInt")) : class$oracle$jbo$common$remote$PiggybackInt);
                    return $result;
                } catch (ApplicationException $ex) {
                    InputStream $exIn = $ex.getInputStream();
                    String _id = $ex.getId();
                    if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                        // skip the exception's repository id
                        _id = $exIn.read_string();
                        throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)$exIn).read_value();
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } catch (RemarshalException $rm) {
                    continue;
                } finally {
                    _releaseReply($in);
                }
            }
            ServantObject $so = _servant_preinvoke("MetadataManager_setRelatedMDObject", _opsClass);
            if ($so == null) continue;
            DSSRemoteApplicationModuleOperations $self = (DSSRemoteApplicationModuleOperations)$so.servant;
            try {
                PiggybackInt piggybackInt = $self.MetadataManager_setRelatedMDObject(clientCookie, mdObjCookie, mdObjCookieNew, relationType);
                return piggybackInt;
            } finally {
                _servant_postinvoke($so);
            }
        } while (true);
    }

    public PiggybackReturn Acl_getAllUsers(int clientCookie) throws RemoteJboException {
        do {
            if (!_is_local()) {
                InputStream $in = null;
                try {
                    OutputStream $out = _request("Acl_getAllUsers", true);
                    // Only the cookie goes in the request body; everything else the server needs
                    // is tied to that cookie.
                    $out.write_long(clientCookie);
                    $in = _invoke($out);
                    PiggybackReturn $result = (PiggybackReturn)((org.omg.CORBA_2_3.portable.InputStream)$in).read_value(class$oracle$jbo$common$remote$PiggybackReturn == null ? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn);
                    return $result;
                } catch (ApplicationException $ex) {
                    InputStream $exIn = $ex.getInputStream();
                    String _id = $ex.getId();
                    if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                        // skip the exception's repository id
                        _id = $exIn.read_string();
                        throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)$exIn).read_value();
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } catch (RemarshalException $rm) {
                    continue;
                } finally {
                    _releaseReply($in);
                }
            }
            ServantObject $so = _servant_preinvoke("Acl_getAllUsers", _opsClass);
            if ($so == null) continue;
            DSSRemoteApplicationModuleOperations $self = (DSSRemoteApplicationModuleOperations)$so.servant;
            try {
                PiggybackReturn piggybackReturn = $self.Acl_getAllUsers(clientCookie);
                return piggybackReturn;
            } finally {
                _servant_postinvoke($so);
            }
        } while (true);
    }

}

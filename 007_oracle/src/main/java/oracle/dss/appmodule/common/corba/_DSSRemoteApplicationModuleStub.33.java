package oracle.dss.appmodule.common.corba;
import oracle.jbo.common.remote.PiggybackBoolean;
import oracle.jbo.common.remote.PiggybackReturn;
import oracle.jbo.common.remote.corba.RemoteJboException;
import oracle.jbo.common.remote.corba._RemoteApplicationModuleStub;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.WStringValueHelper;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Client stub for DSSRemoteApplicationModule. Each method either marshals the call through the ORB
 * or, when the object is co-located, calls the servant directly. Both paths sit in a retry loop
 * that runs until a result is returned or an exception escapes.
 */
public class _DSSRemoteApplicationModuleStub extends _RemoteApplicationModuleStub implements DSSRemoteApplicationModule, DSSRemoteApplicationModuleOperations {

    /**
     * Value classes used as read_value type hints. Each is looked up by name on first use and then
     * kept, so it stays null until the first remote reply of that type is read.
     */
    static Class class$oracle$jbo$common$remote$PiggybackBoolean;
    static Class class$oracle$jbo$common$remote$PiggybackReturn;

    @Override
    public PiggybackReturn QueryManager_setPageInformation(int pageStart, int pageSize, boolean modelSizeFound, int modelSize, byte[] data) throws RemoteJboException {
        try {
            // The loop repeats on remarshal requests and when the local servant cannot be
            // obtained. Each pass re-checks _is_local(), so a retry may switch between the remote
            // and the local path.
            while (true) {
                if (!_is_local()) {
                    InputStream input = null;
                    try {
                        // The operation name must match the skeleton's dispatch name exactly. The
                        // true flag means a reply is expected.
                        OutputStream output = this._request("QueryManager_setPageInformation", true);
                        // Arguments are written in declaration order: pageStart, pageSize,
                        // modelSizeFound, modelSize, data. The receiving side reads them in that
                        // same order, so reordering or inserting a field breaks every call. Each
                        // int goes out as a 32-bit IDL long.
                        output.write_long(pageStart);
                        output.write_long(pageSize);
                        output.write_boolean(modelSizeFound);
                        // The byte array is sent as a valuetype. write_value exists only on the
                        // CORBA 2.3 stream, hence the cast.
                        output.write_long(modelSize);
                        ((org.omg.CORBA_2_3.portable.OutputStream)output).write_value(data);

                        input = this._invoke(output);
                        // Blocks until the reply arrives, then reads a PiggybackReturn valuetype.
                        return (PiggybackReturn)((org.omg.CORBA_2_3.portable.InputStream)input).read_value((class$oracle$jbo$common$remote$PiggybackReturn == null) ? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn);
                    } catch (final ApplicationException appException) {
                        InputStream in = appException.getInputStream();
                        String exceptionId = appException.getId();
                        // Only RemoteJboException is declared for this operation. Its repository
                        // id is compared as an exact string.
                        if (exceptionId.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                            // The marshalled exception body starts with its repository id. Reading
                            // it here moves the stream to the value; the string itself is not used
                            // further.
                            exceptionId = in.read_string();
                            throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value();
                        }

                        // Any other user exception id becomes a CORBA UNKNOWN system exception
                        // that carries the id in its message.
                        throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
                    } catch (final RemarshalException remarshal) {
                        // the ORB asks for the request to be sent again
                        continue;
                    } finally {
                        // Runs on success, failure and remarshal alike. input is still null if the
                        // request failed before _invoke returned.
                        this._releaseReply(input);
                    }
                }

                // For a co-located object, this obtains the servant without marshalling.
                ServantObject servantObject = this._servant_preinvoke("QueryManager_setPageInformation", _opsClass);
                // A null result means the servant could not be obtained locally. The loop tries
                // again, and the next pass may take the remote path instead.
                if (servantObject == null) {
                    continue;
                }
                DSSRemoteApplicationModuleOperations self = (DSSRemoteApplicationModuleOperations)servantObject.servant;

                try {
                    return self.QueryManager_setPageInformation(pageStart, pageSize, modelSizeFound, modelSize, data);
                } finally {
                    // Must pair with _servant_preinvoke on every exit, including when the servant
                    // throws.
                    this._servant_postinvoke(servantObject);
                }
            }
        } catch (Throwable thrown) {
            // Every failure from either path, including RemoteJboException and CORBA system
            // exceptions, passes through rethrow$ before leaving the method.
            throw rethrow$(thrown);
        }
    }

    /**
     * Same call pattern as QueryManager_setPageInformation, but the reply is a PiggybackBoolean.
     */
    @Override
    public PiggybackBoolean Acl_checkPrivilege(int privilegeId, byte[] data) throws RemoteJboException {
        try {
            while (true) {
                if (!_is_local()) {
                    InputStream input = null;
                    try {
                        OutputStream output = this._request("Acl_checkPrivilege", true);
                        // Wire order is privilegeId, then data.
                        output.write_long(privilegeId);
                        ((org.omg.CORBA_2_3.portable.OutputStream)output).write_value(data);

                        input = this._invoke(output);
                        return (PiggybackBoolean)((org.omg.CORBA_2_3.portable.InputStream)input).read_value((class$oracle$jbo$common$remote$PiggybackBoolean == null) ? (class$oracle$jbo$common$remote$PiggybackBoolean = class$("oracle.jbo.common.remote.PiggybackBoolean")) : class$oracle$jbo$common$remote$PiggybackBoolean);
                    } catch (final ApplicationException appException) {
                        InputStream in = appException.getInputStream();
                        String exceptionId = appException.getId();
                        if (exceptionId.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                            exceptionId = in.read_string();
                            throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value();
                        }

                        throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
                    } catch (final RemarshalException remarshal) {
                        // the ORB asks for the request to be sent again
                        continue;
                    } finally {
                        this._releaseReply(input);
                    }
                }

                ServantObject servantObject = this._servant_preinvoke("Acl_checkPrivilege", _opsClass);
                if (servantObject == null) {
                    continue;
                }
                DSSRemoteApplicationModuleOperations self = (DSSRemoteApplicationModuleOperations)servantObject.servant;

                try {
                    return self.Acl_checkPrivilege(privilegeId, data);
                } finally {
                    this._servant_postinvoke(servantObject);
                }
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Same call pattern as QueryManager_setPageInformation. The int parameter is named name but is
     * sent as an IDL long.
     */
    @Override
    public PiggybackReturn MetadataManager_getRelatives(int name, byte[] data) throws RemoteJboException {
        try {
            while (true) {
                if (!_is_local()) {
                    InputStream input = null;
                    try {
                        OutputStream output = this._request("MetadataManager_getRelatives", true);
                        output.write_long(name);
                        ((org.omg.CORBA_2_3.portable.OutputStream)output).write_value(data);

                        input = this._invoke(output);
                        return (PiggybackReturn)((org.omg.CORBA_2_3.portable.InputStream)input).read_value((class$oracle$jbo$common$remote$PiggybackReturn == null) ? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn);
                    } catch (final ApplicationException appException) {
                        InputStream in = appException.getInputStream();
                        String exceptionId = appException.getId();
                        if (exceptionId.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                            exceptionId = in.read_string();
                            throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value();
                        }

                        throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
                    } catch (final RemarshalException remarshal) {
                        // the ORB asks for the request to be sent again
                        continue;
                    } finally {
                        this._releaseReply(input);
                    }
                }

                ServantObject servantObject = this._servant_preinvoke("MetadataManager_getRelatives", _opsClass);
                if (servantObject == null) {
                    continue;
                }
                DSSRemoteApplicationModuleOperations self = (DSSRemoteApplicationModuleOperations)servantObject.servant;

                try {
                    return self.MetadataManager_getRelatives(name, data);
                } finally {
                    this._servant_postinvoke(servantObject);
                }
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @Override
    public PiggybackReturn Test_setProfile(int profileTag, String stringTag, byte[] data) throws RemoteJboException {
        try {
            while (true) {
                if (!_is_local()) {
                    InputStream input = null;
                    try {
                        OutputStream output = this._request("Test_setProfile", true);
                        output.write_long(profileTag);
                        // The string goes out as a boxed wide-string value, between the int and
                        // the byte array. The receiving side must read it with the matching
                        // helper, in that position.
                        WStringValueHelper.write(output, stringTag);
                        ((org.omg.CORBA_2_3.portable.OutputStream)output).write_value(data);

                        input = this._invoke(output);
                        return (PiggybackReturn)((org.omg.CORBA_2_3.portable.InputStream)input).read_value((class$oracle$jbo$common$remote$PiggybackReturn == null) ? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn);
                    } catch (final ApplicationException appException) {
                        InputStream in = appException.getInputStream();
                        String exceptionId = appException.getId();
                        if (exceptionId.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                            exceptionId = in.read_string();
                            throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value();
                        }

                        throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
                    } catch (final RemarshalException remarshal) {
                        // the ORB asks for the request to be sent again
                        continue;
                    } finally {
                        this._releaseReply(input);
                    }
                }

                ServantObject servantObject = this._servant_preinvoke("Test_setProfile", _opsClass);
                if (servantObject == null) {
                    continue;
                }
                DSSRemoteApplicationModuleOperations self = (DSSRemoteApplicationModuleOperations)servantObject.servant;

                try {
                    return self.Test_setProfile(profileTag, stringTag, data);
                } finally {
                    this._servant_postinvoke(servantObject);
                }
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Same call pattern as QueryManager_setPageInformation. Wire order is listenerTag, then data.
     */
    @Override
    public PiggybackReturn PersistenceManager_addPersistenceManagerListener(int listenerTag, byte[] data) throws RemoteJboException {
        try {
            while (true) {
                if (!_is_local()) {
                    InputStream input = null;
                    try {
                        OutputStream output = this._request("PersistenceManager_addPersistenceManagerListener", true);
                        output.write_long(listenerTag);
                        ((org.omg.CORBA_2_3.portable.OutputStream)output).write_value(data);

                        input = this._invoke(output);
                        return (PiggybackReturn)((org.omg.CORBA_2_3.portable.InputStream)input).read_value((class$oracle$jbo$common$remote$PiggybackReturn == null) ? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn);
                    } catch (final ApplicationException appException) {
                        InputStream in = appException.getInputStream();
                        String exceptionId = appException.getId();
                        if (exceptionId.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                            exceptionId = in.read_string();
                            throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value();
                        }

                        throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
                    } catch (final RemarshalException remarshal) {
                        // the ORB asks for the request to be sent again
                        continue;
                    } finally {
                        this._releaseReply(input);
                    }
                }

                ServantObject servantObject = this._servant_preinvoke("PersistenceManager_addPersistenceManagerListener", _opsClass);
                if (servantObject == null) {
                    continue;
                }
                DSSRemoteApplicationModuleOperations self = (DSSRemoteApplicationModuleOperations)servantObject.servant;

                try {
                    return self.PersistenceManager_addPersistenceManagerListener(listenerTag, data);
                } finally {
                    this._servant_postinvoke(servantObject);
                }
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }
}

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

// Client-side stub for the remote application module: each call sends a request and reads
// the reply, or calls the servant directly when the object is local.
public class _DSSRemoteApplicationModuleStub extends _RemoteApplicationModuleStub implements DSSRemoteApplicationModule, DSSRemoteApplicationModuleOperations {
    /**
     * Cached Class objects used when reading reply values. Each field is filled on first use by
     * the ternary at the read site and reused after that.
     */
    static Class class$oracle$jbo$common$remote$PiggybackInt;
    static Class class$oracle$jbo$common$remote$PiggybackReturn;

    @Override // oracle.dss.appmodule.common.corba.DSSRemoteApplicationModuleOperations
    public PiggybackReturn PersistenceManager_search2(int id, byte[] name, String filter, byte[] filterArgs, byte[] controls) throws RemoteJboException {
        // retried after a remarshal, or while no local servant is available
        while (true) {
            try {
                // A remote reference sends the call over the wire. A collocated one skips
                // marshalling and calls the servant object directly.
                if (!((ObjectImpl) this)._is_local()) {
                    // Stays null until _invoke returns, so the finally block may be handed no
                    // reply to release.
                    InputStream in__ = null;
                    OutputStream out__ = null;
                    try {
                        // The true flag asks for a reply. The operation name must match the name
                        // the server dispatches on.
                        out__ = ((ObjectImpl) this)._request("PersistenceManager_search2", true);
                        // Arguments are written in declaration order, and the server reads them
                        // back in that same order. Reordering, adding or dropping a write breaks
                        // decoding. A Java int goes out as a 32-bit IDL long.
                        out__.write_long(id);
                        ((org.omg.CORBA_2_3.portable.OutputStream) out__).write_value(name);
                        WStringValueHelper.write(out__, filter);
                        ((org.omg.CORBA_2_3.portable.OutputStream) out__).write_value(filterArgs);
                        ((org.omg.CORBA_2_3.portable.OutputStream) out__).write_value(controls);
                        // Sends the request and waits for the reply. A declared user exception
                        // comes back as ApplicationException, and a request to resend comes back
                        // as RemarshalException.
                        in__ = ((ObjectImpl) this)._invoke(out__);
                        PiggybackReturn _result = (PiggybackReturn) ((org.omg.CORBA_2_3.portable.InputStream) in__).read_value(class$oracle$jbo$common$remote$PiggybackReturn == null ? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn);
                        return _result;
                    } catch (ApplicationException ex__) {
                        String _id = ex__.getId();
                        // RemoteJboException is the only user exception this call maps back to a
                        // Java type. Any other repository id is reported as UNKNOWN.
                        if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                            InputStream in__2 = ex__.getInputStream();
                            // the repository id precedes the exception value
                            in__2.read_string();
                            // The decoded exception leaves the loop through the outer Throwable
                            // handler.
                            throw ((RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream) in__2).read_value());
                        }
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                    } catch (RemarshalException e) {
                    } finally {
                        ((ObjectImpl) this)._releaseReply(in__);
                    }
                } else {
                    // Returns null when the servant cannot be used in-process. The loop then
                    // starts over and checks _is_local again.
                    ServantObject _so = ((ObjectImpl) this)._servant_preinvoke("PersistenceManager_search2", _opsClass);
                    if (_so != null) {
                        DSSRemoteApplicationModuleOperations local = (DSSRemoteApplicationModuleOperations) _so.servant;
                        // Calling postinvoke in finally keeps every non-null preinvoke paired with
                        // a postinvoke, even when the servant throws.
                        try {
                            PiggybackReturn piggybackReturnPersistenceManager_search2 = local.PersistenceManager_search2(id, name, filter, filterArgs, controls);
                            return piggybackReturnPersistenceManager_search2;
                        } finally {
                            ((ObjectImpl) this)._servant_postinvoke(_so);
                        }
                    }
                }
            } catch (Throwable th) {
                // Failures from both paths end up here, including the RemoteJboException and
                // UNKNOWN thrown above. Throwing the result keeps the loop from running again.
                // RemarshalException never reaches this handler because the inner catch takes it
                // first.
                throw rethrow$(th);
            }
        }
    }

    @Override // oracle.dss.appmodule.common.corba.DSSRemoteApplicationModuleOperations
    public PiggybackReturn Test_deposit(int id, long amount) throws RemoteJboException {
        // retried after a remarshal, or while no local servant is available
        while (true) {
            try {
                if (!((ObjectImpl) this)._is_local()) {
                    InputStream in__ = null;
                    OutputStream out__ = null;
                    try {
                        out__ = ((ObjectImpl) this)._request("Test_deposit", true);
                        out__.write_long(id);
                        // The Java long amount goes out as a 64-bit IDL long long, after the
                        // 32-bit id, matching the order the server reads.
                        out__.write_longlong(amount);
                        in__ = ((ObjectImpl) this)._invoke(out__);
                        PiggybackReturn _result = (PiggybackReturn) ((org.omg.CORBA_2_3.portable.InputStream) in__).read_value(class$oracle$jbo$common$remote$PiggybackReturn == null ? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn);
                        return _result;
                    } catch (ApplicationException ex__) {
                        String _id = ex__.getId();
                        if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                            InputStream in__2 = ex__.getInputStream();
                            // the repository id precedes the exception value
                            in__2.read_string();
                            throw ((RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream) in__2).read_value());
                        }
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                    } catch (RemarshalException e) {
                    } finally {
                        ((ObjectImpl) this)._releaseReply(in__);
                    }
                } else {
                    // Same local path as the other operations: a null servant object sends control
                    // back to the top of the loop.
                    ServantObject _so = ((ObjectImpl) this)._servant_preinvoke("Test_deposit", _opsClass);
                    if (_so != null) {
                        DSSRemoteApplicationModuleOperations local = (DSSRemoteApplicationModuleOperations) _so.servant;
                        try {
                            PiggybackReturn piggybackReturnTest_deposit = local.Test_deposit(id, amount);
                            return piggybackReturnTest_deposit;
                        } finally {
                            ((ObjectImpl) this)._servant_postinvoke(_so);
                        }
                    }
                }
            } catch (Throwable th) {
                throw rethrow$(th);
            }
        }
    }

    @Override // oracle.dss.appmodule.common.corba.DSSRemoteApplicationModuleOperations
    public PiggybackInt Connection_setApplet(int id, byte[] applet) throws RemoteJboException {
        // retried after a remarshal, or while no local servant is available
        while (true) {
            try {
                if (!((ObjectImpl) this)._is_local()) {
                    InputStream in__ = null;
                    OutputStream out__ = null;
                    try {
                        out__ = ((ObjectImpl) this)._request("Connection_setApplet", true);
                        out__.write_long(id);
                        ((org.omg.CORBA_2_3.portable.OutputStream) out__).write_value(applet);
                        in__ = ((ObjectImpl) this)._invoke(out__);
                        // This operation replies with a PiggybackInt rather than a
                        // PiggybackReturn, so it reads against the other cached class.
                        PiggybackInt _result = (PiggybackInt) ((org.omg.CORBA_2_3.portable.InputStream) in__).read_value(class$oracle$jbo$common$remote$PiggybackInt == null ? (class$oracle$jbo$common$remote$PiggybackInt = class$("oracle.jbo.common.remote.PiggybackInt")) : class$oracle$jbo$common$remote$PiggybackInt);
                        return _result;
                    } catch (ApplicationException ex__) {
                        String _id = ex__.getId();
                        if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                            InputStream in__2 = ex__.getInputStream();
                            // the repository id precedes the exception value
                            in__2.read_string();
                            throw ((RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream) in__2).read_value());
                        }
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                    } catch (RemarshalException e) {
                    } finally {
                        ((ObjectImpl) this)._releaseReply(in__);
                    }
                } else {
                    ServantObject _so = ((ObjectImpl) this)._servant_preinvoke("Connection_setApplet", _opsClass);
                    if (_so != null) {
                        DSSRemoteApplicationModuleOperations local = (DSSRemoteApplicationModuleOperations) _so.servant;
                        try {
                            PiggybackInt piggybackIntConnection_setApplet = local.Connection_setApplet(id, applet);
                            return piggybackIntConnection_setApplet;
                        } finally {
                            ((ObjectImpl) this)._servant_postinvoke(_so);
                        }
                    }
                }
            } catch (Throwable th) {
                throw rethrow$(th);
            }
        }
    }

    @Override // oracle.dss.appmodule.common.corba.DSSRemoteApplicationModuleOperations
    public PiggybackReturn PersistenceManager_setObjectDefName(int id, String name, String defName) throws RemoteJboException {
        // retried after a remarshal, or while no local servant is available
        while (true) {
            try {
                if (!((ObjectImpl) this)._is_local()) {
                    InputStream in__ = null;
                    OutputStream out__ = null;
                    try {
                        out__ = ((ObjectImpl) this)._request("PersistenceManager_setObjectDefName", true);
                        out__.write_long(id);
                        // name is written before defName. Both are written the same way, so
                        // swapping these two lines would not fail to decode; it would silently
                        // swap the values on the server.
                        WStringValueHelper.write(out__, name);
                        WStringValueHelper.write(out__, defName);
                        in__ = ((ObjectImpl) this)._invoke(out__);
                        PiggybackReturn _result = (PiggybackReturn) ((org.omg.CORBA_2_3.portable.InputStream) in__).read_value(class$oracle$jbo$common$remote$PiggybackReturn == null ? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn);
                        return _result;
                    } catch (ApplicationException ex__) {
                        String _id = ex__.getId();
                        if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                            InputStream in__2 = ex__.getInputStream();
                            // the repository id precedes the exception value
                            in__2.read_string();
                            throw ((RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream) in__2).read_value());
                        }
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                    } catch (RemarshalException e) {
                    } finally {
                        ((ObjectImpl) this)._releaseReply(in__);
                    }
                } else {
                    ServantObject _so = ((ObjectImpl) this)._servant_preinvoke("PersistenceManager_setObjectDefName", _opsClass);
                    if (_so != null) {
                        DSSRemoteApplicationModuleOperations local = (DSSRemoteApplicationModuleOperations) _so.servant;
                        try {
                            PiggybackReturn piggybackReturnPersistenceManager_setObjectDefName = local.PersistenceManager_setObjectDefName(id, name, defName);
                            return piggybackReturnPersistenceManager_setObjectDefName;
                        } finally {
                            ((ObjectImpl) this)._servant_postinvoke(_so);
                        }
                    }
                }
            } catch (Throwable th) {
                throw rethrow$(th);
            }
        }
    }

    @Override // oracle.dss.appmodule.common.corba.DSSRemoteApplicationModuleOperations
    public PiggybackReturn QueryManager_closeQueries(int id, int[] queryIds) throws RemoteJboException {
        // retried after a remarshal, or while no local servant is available
        while (true) {
            try {
                if (!((ObjectImpl) this)._is_local()) {
                    InputStream in__ = null;
                    OutputStream out__ = null;
                    try {
                        out__ = ((ObjectImpl) this)._request("QueryManager_closeQueries", true);
                        out__.write_long(id);
                        ((org.omg.CORBA_2_3.portable.OutputStream) out__).write_value(queryIds);
                        in__ = ((ObjectImpl) this)._invoke(out__);
                        // The reply is a single value read against the cached PiggybackReturn
                        // class.
                        PiggybackReturn _result = (PiggybackReturn) ((org.omg.CORBA_2_3.portable.InputStream) in__).read_value(class$oracle$jbo$common$remote$PiggybackReturn == null ? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn);
                        return _result;
                    } catch (ApplicationException ex__) {
                        String _id = ex__.getId();
                        if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                            InputStream in__2 = ex__.getInputStream();
                            // the repository id precedes the exception value
                            in__2.read_string();
                            throw ((RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream) in__2).read_value());
                        }
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                    } catch (RemarshalException e) {
                    } finally {
                        ((ObjectImpl) this)._releaseReply(in__);
                    }
                } else {
                    // The name passed here must equal the operation being called, because it
                    // selects the servant method to use locally.
                    ServantObject _so = ((ObjectImpl) this)._servant_preinvoke("QueryManager_closeQueries", _opsClass);
                    if (_so != null) {
                        DSSRemoteApplicationModuleOperations local = (DSSRemoteApplicationModuleOperations) _so.servant;
                        try {
                            PiggybackReturn piggybackReturnQueryManager_closeQueries = local.QueryManager_closeQueries(id, queryIds);
                            return piggybackReturnQueryManager_closeQueries;
                        } finally {
                            ((ObjectImpl) this)._servant_postinvoke(_so);
                        }
                    }
                }
            } catch (Throwable th) {
                throw rethrow$(th);
            }
        }
    }
}

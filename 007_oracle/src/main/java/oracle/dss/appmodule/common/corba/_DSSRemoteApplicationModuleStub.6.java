package oracle.dss.appmodule.common.corba;
import oracle.jbo.common.remote.corba._RemoteApplicationModuleStub;

/**
 * Client stub for the DSS application module. Every call goes either over the ORB to a remote
 * servant or straight to a servant in the same process, chosen again on each pass of the retry
 * loop.
 */
public class _DSSRemoteApplicationModuleStub
	extends _RemoteApplicationModuleStub implements DSSRemoteApplicationModule, DSSRemoteApplicationModuleOperations
{
/**
 * These Class objects are looked up by name on first use and then cached for read_value. Two
 * threads racing only repeat the lookup and store the same class.
 */
static Class class$oracle$jbo$common$remote$PiggybackInt;

static Class class$oracle$jbo$common$remote$PiggybackReturn;

static Class class$oracle$jbo$common$remote$ObjectHandle;



    /**
     * The shape is the same in every method here. Loop until a reply is read or an exception is
     * thrown, marshalling remotely or calling a co-located servant directly.
     */
    public oracle.jbo.common.remote.PiggybackReturn PersistenceManager_modifyAttributes(int arg0, byte[] arg1, byte[] arg2) throws oracle.jbo.common.remote.corba.RemoteJboException {
        // constants
        final String opName = "PersistenceManager_modifyAttributes";
        final String exName = "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0";

        org.omg.CORBA.portable.InputStream in = null;

        try {
            // The loop is left only by a return or a throw. A remarshal request or a missing local
            // servant sends control back to the _is_local check.
            while(true) {
                if (! this._is_local()) {
                    org.omg.CORBA.portable.OutputStream out = null;
                    try {
                        // The operation name must match the name the server dispatches on. The
                        // true flag asks for a reply.
                        out = this._request(opName, true);

											// The arguments are written in declaration order, and
											// the server reads them back in the same order.
											// Reordering or retyping any of them breaks the wire
											// format. The int goes out as a 32-bit CORBA long.
											out.write_long(arg0);

                    ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value((java.io.Serializable)arg1);

                    ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value((java.io.Serializable)arg2);

										in = _invoke(out);

                    // The reply is read as a value of the expected class. The cast fails if the
                    // server sends back a different type.
                    return (oracle.jbo.common.remote.PiggybackReturn )((org.omg.CORBA_2_3.portable.InputStream)in).read_value(class$oracle$jbo$common$remote$PiggybackReturn == null ? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn);


                    } catch(org.omg.CORBA.portable.ApplicationException ex) {
                        org.omg.CORBA.portable.InputStream exIn = ex.getInputStream();
                        String _id = ex.getId();
                        // Only the RemoteJboException repository id is turned back into its Java
                        // exception. Any other user exception id becomes CORBA UNKNOWN carrying
                        // that id.
                        if (_id.equals(exName)) {
                            // skip the repository id that precedes the value
                            exIn.read_string();
                            throw (oracle.jbo.common.remote.corba.RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream)exIn).read_value();

                        }
                        else {
                            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                        }
                    } catch(org.omg.CORBA.portable.RemarshalException ex) {
                        // The ORB asked for the request to be sent again, for example after a
                        // forward, so the whole request is rebuilt and resent.
                        continue;
                    } finally {
                        // This runs on every way out of the try, including the retry, so the reply
                        // stream is always handed back to the ORB.
                        this._releaseReply(in);
                    }
                } else { // local request

                    // Returns null when the servant cannot be used locally. The loop then
                    // re-checks _is_local and may go remote instead.
                    org.omg.CORBA.portable.ServantObject so = this._servant_preinvoke(opName, _opsClass);
                    if (so == null) continue;
                    DSSRemoteApplicationModuleOperations self = (DSSRemoteApplicationModuleOperations) so.servant;
                    try {
                        // Arguments go to the servant as the same objects, without marshalling.
                        // Changes the servant makes to the byte arrays are therefore visible to
                        // the caller.
                        return self.PersistenceManager_modifyAttributes(arg0, arg1, arg2);
                    } finally {
                        // This must pair with the successful _servant_preinvoke. It runs even if
                        // the servant throws.
                        this._servant_postinvoke(so);
                    }
                }
            }
    } catch (Throwable undeclared$) {
        // Every throwable passes through rethrow$, including the RemoteJboException decoded above
        // and the CORBA UNKNOWN.
        throw rethrow$(undeclared$);
        }
    }


    /**
     * Both ints are written as CORBA longs, first arg0 then arg1.
     */
    public oracle.jbo.common.remote.PiggybackReturn QueryManager_getMapSupport(int arg0, int arg1) throws oracle.jbo.common.remote.corba.RemoteJboException {
        // constants
        final String opName = "QueryManager_getMapSupport";
        final String exName = "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0";

        org.omg.CORBA.portable.InputStream in = null;

        try {
            while(true) {
                if (! this._is_local()) {
                    org.omg.CORBA.portable.OutputStream out = null;
                    try {
                        out = this._request(opName, true);

											out.write_long(arg0);

											out.write_long(arg1);

										in = _invoke(out);

                    return (oracle.jbo.common.remote.PiggybackReturn )((org.omg.CORBA_2_3.portable.InputStream)in).read_value(class$oracle$jbo$common$remote$PiggybackReturn == null ? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn);


                    } catch(org.omg.CORBA.portable.ApplicationException ex) {
                        org.omg.CORBA.portable.InputStream exIn = ex.getInputStream();
                        String _id = ex.getId();
                        if (_id.equals(exName)) {
                            // skip the repository id that precedes the value
                            exIn.read_string();
                            throw (oracle.jbo.common.remote.corba.RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream)exIn).read_value();

                        }
                        else {
                            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                        }
                    } catch(org.omg.CORBA.portable.RemarshalException ex) {
                        continue;
                    } finally {
                        this._releaseReply(in);
                    }
                } else { // local request

                    org.omg.CORBA.portable.ServantObject so = this._servant_preinvoke(opName, _opsClass);
                    if (so == null) continue;
                    DSSRemoteApplicationModuleOperations self = (DSSRemoteApplicationModuleOperations) so.servant;
                    try {
                        return self.QueryManager_getMapSupport(arg0, arg1);
                    } finally {
                        this._servant_postinvoke(so);
                    }
                }
            }
    } catch (Throwable undeclared$) {
        throw rethrow$(undeclared$);
        }
    }


    public oracle.jbo.common.remote.PiggybackReturn PersistenceManager_bindHandler(int arg0, java.lang.String arg1, byte[] arg2) throws oracle.jbo.common.remote.corba.RemoteJboException {
        // constants
        final String opName = "PersistenceManager_bindHandler";
        final String exName = "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0";

        org.omg.CORBA.portable.InputStream in = null;

        try {
            while(true) {
                if (! this._is_local()) {
                    org.omg.CORBA.portable.OutputStream out = null;
                    try {
                        out = this._request(opName, true);

											out.write_long(arg0);

										// The String is written as a boxed wide-string value, not
										// a plain wstring, so the server must read it as a value
										// too.
										org.omg.CORBA.WStringValueHelper.write(out, arg1);

                    ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value((java.io.Serializable)arg2);

										in = _invoke(out);

                    return (oracle.jbo.common.remote.PiggybackReturn )((org.omg.CORBA_2_3.portable.InputStream)in).read_value(class$oracle$jbo$common$remote$PiggybackReturn == null ? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn);


                    } catch(org.omg.CORBA.portable.ApplicationException ex) {
                        org.omg.CORBA.portable.InputStream exIn = ex.getInputStream();
                        String _id = ex.getId();
                        if (_id.equals(exName)) {
                            // skip the repository id that precedes the value
                            exIn.read_string();
                            throw (oracle.jbo.common.remote.corba.RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream)exIn).read_value();

                        }
                        else {
                            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                        }
                    } catch(org.omg.CORBA.portable.RemarshalException ex) {
                        continue;
                    } finally {
                        this._releaseReply(in);
                    }
                } else { // local request

                    org.omg.CORBA.portable.ServantObject so = this._servant_preinvoke(opName, _opsClass);
                    if (so == null) continue;
                    DSSRemoteApplicationModuleOperations self = (DSSRemoteApplicationModuleOperations) so.servant;
                    try {
                        return self.PersistenceManager_bindHandler(arg0, arg1, arg2);
                    } finally {
                        this._servant_postinvoke(so);
                    }
                }
            }
    } catch (Throwable undeclared$) {
        throw rethrow$(undeclared$);
        }
    }


    /**
     * This one returns an ObjectHandle rather than a PiggybackReturn. Its reply class has its own
     * cache field.
     */
    public oracle.jbo.common.remote.ObjectHandle riCreatePersistenceManagerObject1(java.lang.String arg0, java.lang.String arg1, boolean arg2, byte[] arg3) throws oracle.jbo.common.remote.corba.RemoteJboException {
        // constants
        final String opName = "riCreatePersistenceManagerObject1";
        final String exName = "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0";

        org.omg.CORBA.portable.InputStream in = null;

        try {
            while(true) {
                if (! this._is_local()) {
                    org.omg.CORBA.portable.OutputStream out = null;
                    try {
                        out = this._request(opName, true);

										org.omg.CORBA.WStringValueHelper.write(out, arg0);

										org.omg.CORBA.WStringValueHelper.write(out, arg1);

										// The boolean sits between the two strings and the byte
										// array, so the wire order is string, string, boolean,
										// value.
										out.write_boolean(arg2);

                    ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value((java.io.Serializable)arg3);

										in = _invoke(out);

                    return (oracle.jbo.common.remote.ObjectHandle )((org.omg.CORBA_2_3.portable.InputStream)in).read_value(class$oracle$jbo$common$remote$ObjectHandle == null ? (class$oracle$jbo$common$remote$ObjectHandle = class$("oracle.jbo.common.remote.ObjectHandle")) : class$oracle$jbo$common$remote$ObjectHandle);


                    } catch(org.omg.CORBA.portable.ApplicationException ex) {
                        org.omg.CORBA.portable.InputStream exIn = ex.getInputStream();
                        String _id = ex.getId();
                        if (_id.equals(exName)) {
                            // skip the repository id that precedes the value
                            exIn.read_string();
                            throw (oracle.jbo.common.remote.corba.RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream)exIn).read_value();

                        }
                        else {
                            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                        }
                    } catch(org.omg.CORBA.portable.RemarshalException ex) {
                        continue;
                    } finally {
                        this._releaseReply(in);
                    }
                } else { // local request

                    org.omg.CORBA.portable.ServantObject so = this._servant_preinvoke(opName, _opsClass);
                    if (so == null) continue;
                    DSSRemoteApplicationModuleOperations self = (DSSRemoteApplicationModuleOperations) so.servant;
                    try {
                        return self.riCreatePersistenceManagerObject1(arg0, arg1, arg2, arg3);
                    } finally {
                        this._servant_postinvoke(so);
                    }
                }
            }
    } catch (Throwable undeclared$) {
        throw rethrow$(undeclared$);
        }
    }


    /**
     * This reply is read as a PiggybackInt, using its own cached class.
     */
    public oracle.jbo.common.remote.PiggybackInt Connection_removeDriverSpecificObjects(int arg0, byte[] arg1) throws oracle.jbo.common.remote.corba.RemoteJboException {
        // constants
        final String opName = "Connection_removeDriverSpecificObjects";
        final String exName = "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0";

        org.omg.CORBA.portable.InputStream in = null;

        try {
            while(true) {
                if (! this._is_local()) {
                    org.omg.CORBA.portable.OutputStream out = null;
                    try {
                        out = this._request(opName, true);

											out.write_long(arg0);

                    ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value((java.io.Serializable)arg1);

										in = _invoke(out);

                    return (oracle.jbo.common.remote.PiggybackInt )((org.omg.CORBA_2_3.portable.InputStream)in).read_value(class$oracle$jbo$common$remote$PiggybackInt == null ? (class$oracle$jbo$common$remote$PiggybackInt = class$("oracle.jbo.common.remote.PiggybackInt")) : class$oracle$jbo$common$remote$PiggybackInt);


                    } catch(org.omg.CORBA.portable.ApplicationException ex) {
                        org.omg.CORBA.portable.InputStream exIn = ex.getInputStream();
                        String _id = ex.getId();
                        if (_id.equals(exName)) {
                            // skip the repository id that precedes the value
                            exIn.read_string();
                            throw (oracle.jbo.common.remote.corba.RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream)exIn).read_value();

                        }
                        else {
                            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                        }
                    } catch(org.omg.CORBA.portable.RemarshalException ex) {
                        continue;
                    } finally {
                        this._releaseReply(in);
                    }
                } else { // local request

                    org.omg.CORBA.portable.ServantObject so = this._servant_preinvoke(opName, _opsClass);
                    if (so == null) continue;
                    DSSRemoteApplicationModuleOperations self = (DSSRemoteApplicationModuleOperations) so.servant;
                    try {
                        return self.Connection_removeDriverSpecificObjects(arg0, arg1);
                    } finally {
                        this._servant_postinvoke(so);
                    }
                }
            }
    } catch (Throwable undeclared$) {
        throw rethrow$(undeclared$);
        }
    }


}

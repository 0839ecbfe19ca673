package oracle.dss.appmodule.common.corba;

import oracle.dss.appmodule.common.PiggybackLong;
import oracle.jbo.common.remote.PiggybackBoolean;
import oracle.jbo.common.remote.PiggybackReturn;
import oracle.jbo.common.remote.corba._RemoteApplicationModuleStub;

/**
 * Client stub for the DSS application module. Each operation either marshals a request to a remote
 * object or, when the servant lives in the same ORB, calls it directly through the operations
 * interface.
 */
public class _DSSRemoteApplicationModuleStub extends _RemoteApplicationModuleStub implements DSSRemoteApplicationModule, DSSRemoteApplicationModuleOperations {

    /**
     * Arguments are written in declared order and the server reads them in that same order, so
     * adding or reordering a parameter must change both sides together.
     */
    public oracle.jbo.common.remote.PiggybackReturn PersistenceManager_unbind(int handle, byte[] snapshotName) throws oracle.jbo.common.remote.corba.RemoteJboException {
        PiggybackReturn pr;
        if (!this._is_local()) {
            org.omg.CORBA.portable.OutputStream _output = null;
            org.omg.CORBA.portable.InputStream _input = null;
            try {
                // The operation name must match the server's dispatch name exactly; true asks for
                // a reply.
                _output = this._request("PersistenceManager_unbind", true);
                // A CORBA long is 32 bits, the same width as a Java int, so the handle is sent
                // without narrowing.
                _output.write_long(handle);
                ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(snapshotName);
                _input = this._invoke(_output);
                oracle.jbo.common.remote.PiggybackReturn pr_read = (oracle.jbo.common.remote.PiggybackReturn)((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(PiggybackReturn.class);
                pr = pr_read;
                return pr;
            } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                String _exception_id = _exception.getId();
                org.omg.CORBA.portable.InputStream in = _exception.getInputStream();
                // A user exception body begins with its repository id, so that string is consumed
                // before the exception value can be read.
                if (_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                    _exception_id = in.read_string();
                    oracle.jbo.common.remote.corba.RemoteJboException _ex2 = (oracle.jbo.common.remote.corba.RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value();
                    throw _ex2;
                }
                // Any other exception id is not declared for this operation and surfaces as a
                // CORBA system exception instead.
                throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_exception_id);
            } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                // The ORB asked for the request to be sent again, so the whole call is retried,
                // with no limit on the number of retries.
                return this.PersistenceManager_unbind(handle, snapshotName);
            } finally {
                // Runs on every path, including thrown exceptions, so the reply stream always goes
                // back to the ORB.
                this._releaseReply(_input);
            }
        } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("PersistenceManager_unbind", _opsClass);
            // The servant could not be used locally; restarting the call repeats the _is_local
            // test, which may now send it down the remote path.
            if (_so == null)
                return PersistenceManager_unbind(handle, snapshotName);
            DSSRemoteApplicationModuleOperations _self = (DSSRemoteApplicationModuleOperations)_so.servant;
            try {
                // Colocated call: arguments are passed as Java references, so the servant gets the
                // caller's own byte array, not a marshaled copy.
                return _self.PersistenceManager_unbind(handle, snapshotName);
            } finally {
                // Must pair with every successful _servant_preinvoke, even when the servant
                // throws.
                _servant_postinvoke(_so);
            }
        }
    }
    /**
     * Same marshaling, exception and colocated handling as PersistenceManager_unbind.
     */
    public oracle.jbo.common.remote.PiggybackReturn Acl_getEntry(int aclHandle, byte[] entryName) throws oracle.jbo.common.remote.corba.RemoteJboException {
        PiggybackReturn pr;
        if (!this._is_local()) {
            org.omg.CORBA.portable.OutputStream _output = null;
            org.omg.CORBA.portable.InputStream _input = null;
            try {
                _output = this._request("Acl_getEntry", true);
                _output.write_long(aclHandle);
                ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(entryName);
                _input = this._invoke(_output);
                oracle.jbo.common.remote.PiggybackReturn pr_read = (oracle.jbo.common.remote.PiggybackReturn)((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(PiggybackReturn.class);
                pr = pr_read;
                return pr;
            } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                String _exception_id = _exception.getId();
                org.omg.CORBA.portable.InputStream in = _exception.getInputStream();
                if (_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                    _exception_id = in.read_string();
                    oracle.jbo.common.remote.corba.RemoteJboException _ex2 = (oracle.jbo.common.remote.corba.RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value();
                    throw _ex2;
                }
                throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_exception_id);
            } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                return this.Acl_getEntry(aclHandle, entryName);
            } finally {
                this._releaseReply(_input);
            }
        } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("Acl_getEntry", _opsClass);
            if (_so == null)
                return Acl_getEntry(aclHandle, entryName);
            DSSRemoteApplicationModuleOperations _self = (DSSRemoteApplicationModuleOperations)_so.servant;
            try {
                return _self.Acl_getEntry(aclHandle, entryName);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }
    /**
     * The refresh flag is written after the name, and the reply is read as a PiggybackBoolean
     * rather than a PiggybackReturn.
     */
    public oracle.jbo.common.remote.PiggybackBoolean Acl_removeEntries(int aclHandle, byte[] entryName, boolean refresh) throws oracle.jbo.common.remote.corba.RemoteJboException {
        oracle.jbo.common.remote.PiggybackBoolean pr;
        if (!this._is_local()) {
            org.omg.CORBA.portable.OutputStream _output = null;
            org.omg.CORBA.portable.InputStream _input = null;
            try {
                _output = this._request("Acl_removeEntries", true);
                _output.write_long(aclHandle);
                ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(entryName);
                _output.write_boolean(refresh);
                _input = this._invoke(_output);
                oracle.jbo.common.remote.PiggybackBoolean pr_read = (oracle.jbo.common.remote.PiggybackBoolean)((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(PiggybackBoolean.class);
                pr = pr_read;
                return pr;
            } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                String _exception_id = _exception.getId();
                org.omg.CORBA.portable.InputStream in = _exception.getInputStream();
                if (_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                    _exception_id = in.read_string();
                    oracle.jbo.common.remote.corba.RemoteJboException _ex2 = (oracle.jbo.common.remote.corba.RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value();
                    throw _ex2;
                }
                throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_exception_id);
            } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                return this.Acl_removeEntries(aclHandle, entryName, refresh);
            } finally {
                this._releaseReply(_input);
            }
        } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("Acl_removeEntries", _opsClass);
            if (_so == null)
                return Acl_removeEntries(aclHandle, entryName, refresh);
            DSSRemoteApplicationModuleOperations _self = (DSSRemoteApplicationModuleOperations)_so.servant;
            try {
                return _self.Acl_removeEntries(aclHandle, entryName, refresh);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }
    /**
     * All four arguments travel as primitives in the order fromQuery, toQuery, copyType,
     * invokeVOAP, and the server must read them in that order.
     */
    public oracle.jbo.common.remote.PiggybackReturn QueryManager_copyQueryInto(int fromQuery, int toQuery, int copyType, boolean invokeVOAP) throws oracle.jbo.common.remote.corba.RemoteJboException {
        PiggybackReturn pr;
        if (!this._is_local()) {
            org.omg.CORBA.portable.OutputStream _output = null;
            org.omg.CORBA.portable.InputStream _input = null;
            try {
                _output = this._request("QueryManager_copyQueryInto", true);
                _output.write_long(fromQuery);
                _output.write_long(toQuery);
                _output.write_long(copyType);
                _output.write_boolean(invokeVOAP);
                _input = this._invoke(_output);
                oracle.jbo.common.remote.PiggybackReturn pr_read = (oracle.jbo.common.remote.PiggybackReturn)((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(PiggybackReturn.class);
                pr = pr_read;
                return pr;
            } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                String _exception_id = _exception.getId();
                org.omg.CORBA.portable.InputStream in = _exception.getInputStream();
                if (_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                    _exception_id = in.read_string();
                    oracle.jbo.common.remote.corba.RemoteJboException _ex2 = (oracle.jbo.common.remote.corba.RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value();
                    throw _ex2;
                }
                throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_exception_id);
            } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                return this.QueryManager_copyQueryInto(fromQuery, toQuery, copyType, invokeVOAP);
            } finally {
                this._releaseReply(_input);
            }
        } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("QueryManager_copyQueryInto", _opsClass);
            if (_so == null)
                return QueryManager_copyQueryInto(fromQuery, toQuery, copyType, invokeVOAP);
            DSSRemoteApplicationModuleOperations _self = (DSSRemoteApplicationModuleOperations)_so.servant;
            try {
                return _self.QueryManager_copyQueryInto(fromQuery, toQuery, copyType, invokeVOAP);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }
    /**
     * The only operation here whose reply is a PiggybackLong; the value read must be of that class
     * or the cast fails.
     */
    public oracle.dss.appmodule.common.PiggybackLong Test_balance(int element) throws oracle.jbo.common.remote.corba.RemoteJboException {
        PiggybackLong pl;
        if (!this._is_local()) {
            org.omg.CORBA.portable.OutputStream _output = null;
            org.omg.CORBA.portable.InputStream _input = null;
            try {
                _output = this._request("Test_balance", true);
                _output.write_long(element);
                _input = this._invoke(_output);
                oracle.dss.appmodule.common.PiggybackLong pl_read = (oracle.dss.appmodule.common.PiggybackLong)((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(PiggybackLong.class);
                pl = pl_read;
                return pl;
            } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                String _exception_id = _exception.getId();
                org.omg.CORBA.portable.InputStream in = _exception.getInputStream();
                if (_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                    _exception_id = in.read_string();
                    oracle.jbo.common.remote.corba.RemoteJboException _ex2 = (oracle.jbo.common.remote.corba.RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value();
                    throw _ex2;
                }
                throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_exception_id);
            } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                return this.Test_balance(element);
            } finally {
                this._releaseReply(_input);
            }
        } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("Test_balance", _opsClass);
            if (_so == null)
                return Test_balance(element);
            DSSRemoteApplicationModuleOperations _self = (DSSRemoteApplicationModuleOperations)_so.servant;
            try {
                return _self.Test_balance(element);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }
}

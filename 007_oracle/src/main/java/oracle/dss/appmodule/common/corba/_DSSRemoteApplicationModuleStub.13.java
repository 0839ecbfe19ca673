package oracle.dss.appmodule.common.corba;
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
 * Client-side CORBA stub for the DSS application module. Each call goes over the ORB when the
 * target is remote, or straight to the servant when it lives in the same process.
 */
public class _DSSRemoteApplicationModuleStub extends _RemoteApplicationModuleStub implements DSSRemoteApplicationModule, DSSRemoteApplicationModuleOperations {
  public PiggybackReturn Acl_getPrivilege(int privilegeId) throws RemoteJboException {
    // The loop exists only for retries. A RemarshalException or a null servant from
    // _servant_preinvoke sends control back here. Every other exit is a return or a throw.
    while (true) {
        // Decided on every pass, so a retry can switch between the remote path and the local path.
        if (!((ObjectImpl) this)._is_local()) {
          InputStream _input = null;
          OutputStream _output = null;
          try {
            // Passing true asks for a reply. A one-way request would leave no PiggybackReturn to
            // read.
            _output = ((ObjectImpl) this)._request("Acl_getPrivilege", true);
            // Arguments must be written in the same order and with the same types that the servant
            // skeleton reads them. An IDL long is 32 bits, matching a Java int.
            _output.write_long(privilegeId);
            // A call that needs to be resent surfaces here as a RemarshalException and is retried
            // by the loop.
            _input = ((ObjectImpl) this)._invoke(_output);
            // PiggybackReturn is read as a value type, with its Class looked up once and cached in
            // the static field below.
            return (PiggybackReturn)((org.omg.CORBA_2_3.portable.InputStream)_input).read_value((class$oracle$jbo$common$remote$PiggybackReturn == null) ? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn);
            } 
          catch (ApplicationException _exception) {
            InputStream in = _exception.getInputStream();
            String _id = _exception.getId();
            // Only this repository id is turned back into a RemoteJboException. Any other user
            // exception from the server becomes a CORBA UNKNOWN carrying the id.
            if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
              // skip the repository id preceding the value
              in.read_string();
              // No class is passed here, so the concrete exception type is taken from the stream.
              throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(); 
            }
            throw new UNKNOWN("Unexpected User Exception: " + _id);
            } 
          catch (RemarshalException remarshalException) {
            // The finally block still releases any reply before the retry starts.
            continue;
            } 
          finally {
            ((ObjectImpl) this)._releaseReply(_input);
          } 
        }
        // Passing _opsClass lets the ORB hand back only a servant of the operations type. A null
        // result means no usable local servant, so the loop goes round again.
        ServantObject _servantObject = ((ObjectImpl) this)._servant_preinvoke("Acl_getPrivilege", _opsClass);
        if (_servantObject == null) {
          continue;
        }
        // On this path the arguments and the result are passed by reference, not copied through a
        // stream.
        DSSRemoteApplicationModuleOperations _servant = (DSSRemoteApplicationModuleOperations)_servantObject.servant;
        try {
          // _servant_postinvoke runs even if the servant throws, pairing with the successful
          // _servant_preinvoke above.
          return _servant.Acl_getPrivilege(privilegeId);
          } 
        finally {
          ((ObjectImpl) this)._servant_postinvoke(_servantObject);
        } 
      } 
  }
  
  /**
   * Null until the first remote reply is decoded. It is then reused by every method in this stub.
   */
  static Class class$oracle$jbo$common$remote$PiggybackReturn;
  
  /**
   * Same retry, remote and local structure as Acl_getPrivilege. The second argument goes out as a
   * wide string.
   */
  public PiggybackReturn PersistenceManager_unbindHandler(int managerId, String arg1) throws RemoteJboException {
    while (true) {
        if (!((ObjectImpl) this)._is_local()) {
          InputStream _input = null;
          OutputStream _output = null;
          try {
            _output = ((ObjectImpl) this)._request("PersistenceManager_unbindHandler", true);
            _output.write_long(managerId);
            // Sent as a boxed wide-string value, not a plain string, so the receiving side must
            // read it with the matching helper.
            WStringValueHelper.write(_output, arg1);
            _input = ((ObjectImpl) this)._invoke(_output);
            return 
              (PiggybackReturn)((org.omg.CORBA_2_3.portable.InputStream)_input).read_value((class$oracle$jbo$common$remote$PiggybackReturn == null) ? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn);
            } 
          catch (ApplicationException _exception) {
            InputStream in = _exception.getInputStream();
            String _id = _exception.getId();
            if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
              // skip the repository id preceding the value
              in.read_string();
              throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(); 
            }
            throw new UNKNOWN("Unexpected User Exception: " + _id);
            } 
          catch (RemarshalException remarshalException) {
            continue;
            } 
          finally {
            ((ObjectImpl) this)._releaseReply(_input);
          } 
        }
        ServantObject _servantObject = ((ObjectImpl) this)._servant_preinvoke("PersistenceManager_unbindHandler", _opsClass);
        if (_servantObject == null) {
          continue;
        }
        DSSRemoteApplicationModuleOperations _servant = (DSSRemoteApplicationModuleOperations)_servantObject.servant;
        try {
          return _servant.PersistenceManager_unbindHandler(managerId, arg1);
          } 
        finally {
          ((ObjectImpl) this)._servant_postinvoke(_servantObject);
        } 
      } 
  }
  
  /**
   * The suppression array is marshalled as a value, after the two plain longs.
   */
  public PiggybackReturn QueryManager_setSuppressionState(int managerId, int arg1, int[] arg2) throws RemoteJboException {
    while (true) {
        if (!((ObjectImpl) this)._is_local()) {
          InputStream _input = null;
          OutputStream _output = null;
          try {
            _output = ((ObjectImpl) this)._request("QueryManager_setSuppressionState", true);
            _output.write_long(managerId);
            // Changing this write order breaks the call, because the servant reads managerId, then
            // arg1, then the array.
            _output.write_long(arg1);
            ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(arg2);
            _input = ((ObjectImpl) this)._invoke(_output);
            return 
              (PiggybackReturn)((org.omg.CORBA_2_3.portable.InputStream)_input).read_value((class$oracle$jbo$common$remote$PiggybackReturn == null) ? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn);
            } 
          catch (ApplicationException _exception) {
            InputStream in = _exception.getInputStream();
            String _id = _exception.getId();
            if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
              // skip the repository id preceding the value
              in.read_string();
              throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(); 
            }
            throw new UNKNOWN("Unexpected User Exception: " + _id);
            } 
          catch (RemarshalException remarshalException) {
            continue;
            } 
          finally {
            ((ObjectImpl) this)._releaseReply(_input);
          } 
        }
        ServantObject _servantObject = ((ObjectImpl) this)._servant_preinvoke("QueryManager_setSuppressionState", _opsClass);
        if (_servantObject == null) {
          continue;
        }
        DSSRemoteApplicationModuleOperations _servant = (DSSRemoteApplicationModuleOperations)_servantObject.servant;
        try {
          return _servant.QueryManager_setSuppressionState(managerId, arg1, arg2);
          } 
        finally {
          ((ObjectImpl) this)._servant_postinvoke(_servantObject);
        } 
      } 
  }
  
  /**
   * The three byte arrays are sent as separate values in argument order, after managerId.
   */
  public PiggybackReturn PersistenceManager_search(int managerId, byte[] arg1, byte[] arg2, byte[] arg3) throws RemoteJboException {
    while (true) {
        if (!((ObjectImpl) this)._is_local()) {
          InputStream _input = null;
          OutputStream _output = null;
          try {
            _output = ((ObjectImpl) this)._request("PersistenceManager_search", true);
            _output.write_long(managerId);
            ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(arg1);
            ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(arg2);
            ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(arg3);
            _input = ((ObjectImpl) this)._invoke(_output);
            return 
              (PiggybackReturn)((org.omg.CORBA_2_3.portable.InputStream)_input).read_value((class$oracle$jbo$common$remote$PiggybackReturn == null) ? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn);
            } 
          catch (ApplicationException _exception) {
            InputStream in = _exception.getInputStream();
            String _id = _exception.getId();
            if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
              // skip the repository id preceding the value
              in.read_string();
              throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(); 
            }
            throw new UNKNOWN("Unexpected User Exception: " + _id);
            } 
          catch (RemarshalException remarshalException) {
            continue;
            } 
          finally {
            ((ObjectImpl) this)._releaseReply(_input);
          } 
        }
        ServantObject _servantObject = ((ObjectImpl) this)._servant_preinvoke("PersistenceManager_search", _opsClass);
        if (_servantObject == null) {
          continue;
        }
        DSSRemoteApplicationModuleOperations _servant = (DSSRemoteApplicationModuleOperations)_servantObject.servant;
        try {
          return _servant.PersistenceManager_search(managerId, arg1, arg2, arg3);
          } 
        finally {
          ((ObjectImpl) this)._servant_postinvoke(_servantObject);
        } 
      } 
  }
  
  /**
   * Same pattern as the other methods: one int, then a byte array written as a value.
   */
  public PiggybackReturn PersistenceManager_addErrorHandler(int managerId, byte[] arg1) throws RemoteJboException {
    while (true) {
        if (!((ObjectImpl) this)._is_local()) {
          InputStream _input = null;
          OutputStream _output = null;
          try {
            _output = ((ObjectImpl) this)._request("PersistenceManager_addErrorHandler", true);
            _output.write_long(managerId);
            ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(arg1);
            _input = ((ObjectImpl) this)._invoke(_output);
            return 
              (PiggybackReturn)((org.omg.CORBA_2_3.portable.InputStream)_input).read_value((class$oracle$jbo$common$remote$PiggybackReturn == null) ? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn);
            } 
          catch (ApplicationException _exception) {
            InputStream in = _exception.getInputStream();
            String _id = _exception.getId();
            if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
              // skip the repository id preceding the value
              in.read_string();
              throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(); 
            }
            throw new UNKNOWN("Unexpected User Exception: " + _id);
            } 
          catch (RemarshalException remarshalException) {
            continue;
            } 
          finally {
            ((ObjectImpl) this)._releaseReply(_input);
          } 
        }
        ServantObject _servantObject = ((ObjectImpl) this)._servant_preinvoke("PersistenceManager_addErrorHandler", _opsClass);
        if (_servantObject == null) {
          continue;
        }
        DSSRemoteApplicationModuleOperations _servant = (DSSRemoteApplicationModuleOperations)_servantObject.servant;
        try {
          return _servant.PersistenceManager_addErrorHandler(managerId, arg1);
          } 
        finally {
          ((ObjectImpl) this)._servant_postinvoke(_servantObject);
        } 
      } 
  }
}

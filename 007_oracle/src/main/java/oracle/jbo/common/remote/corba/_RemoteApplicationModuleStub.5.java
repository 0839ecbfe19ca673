package oracle.jbo.common.remote.corba;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;

import javax.rmi.CORBA.Util;
import oracle.jbo.common.remote.PiggybackInt;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * This client stub for RemoteApplicationModule sends each call either over CORBA or straight to a
 * local servant. Every method follows the same retry and exception mapping.
 */
public class _RemoteApplicationModuleStub
  extends ObjectImpl
  implements RemoteApplicationModule, RemoteApplicationModuleOperations
{
  /**
   * These Class objects are looked up on the first read_value that needs them and cached
   * afterwards. The check and the assignment are not synchronized.
   */
  static Class class$oracle$jbo$common$remote$PiggybackInt;
  static Class array$B;

  public byte[] riGetProperties() throws RemoteJboException {
    // This loop ends only by returning or throwing. A RemarshalException, or a null servant on the
    // local path, starts the whole call again from the top.
    while(true) {
      if(!this._is_local()) {
        OutputStream _output = null;
        InputStream _input = null;
        try {
          // The second argument asks for a reply, which _invoke then waits for.
          _output = this._request("riGetProperties", true);
          _input = this._invoke(_output);
          byte[] _result = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (array$B = class$("[B")) : array$B);
          return _result;
        } catch(ApplicationException _exception) {
          InputStream in = _exception.getInputStream();
        String _exception_id = _exception.getId();
        if(_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
          // The user-exception body begins with its repository id, so that string has to be read
          // off the stream before read_value can decode the RemoteJboException that follows it.
          _exception_id = in.read_string();
          throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value();
        } else {
          // Any user exception other than RemoteJboEx reaches the caller as CORBA UNKNOWN carrying
          // the received id.
          throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
        }
        } catch(RemarshalException _exception) {
            continue ;
        } finally {
            // This runs on every exit, including when _request or _invoke threw before _input was
            // set, so it may be passed null.
            this._releaseReply(_input);
        }
      } else {
        // When the target is in the same process, the servant is called directly with the caller's
        // arguments and nothing is marshalled.
        ServantObject _so = this._servant_preinvoke("riGetProperties", _opsClass);
        // A null ServantObject sends control back to the loop, which checks _is_local again and
        // may take the remote path.
        if(_so == null) continue;
        RemoteApplicationModuleOperations _self = (RemoteApplicationModuleOperations)_so.servant;
        try {
          byte[] r = _self.riGetProperties();
          return r;
        } finally {
          // Every successful _servant_preinvoke is paired with this call, even when the servant
          // throws.
          this._servant_postinvoke(_so);
        }
      }
    }
  }

  public int riPassivateStateWithId(int p0, Object p1, byte[] p2) throws RemoteJboException {
    while(true) {
      if(!this._is_local()) {
        OutputStream _output = null;
        InputStream _input = null;
        try {
          _output = this._request("riPassivateStateWithId", true);
          // The server reads the arguments in exactly this order, so the writes must stay as int,
          // any, byte array. An IDL long is 32 bits and carries the whole Java int.
          _output.write_long(p0);
          // The Object argument is sent as a CORBA any, so its runtime type travels with it.
          Util.writeAny(_output, p1);
          ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(p2);
          _input = this._invoke(_output);
          int _result = _input.read_long();
          return _result;
        } catch(ApplicationException _exception) {
          InputStream in = _exception.getInputStream();
        String _exception_id = _exception.getId();
        if(_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
          _exception_id = in.read_string();
          throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value();
        } else {
          throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
        }
        } catch(RemarshalException _exception) {
            continue ;
        } finally {
            this._releaseReply(_input);
        }
      } else {
        ServantObject _so = this._servant_preinvoke("riPassivateStateWithId", _opsClass);
        if(_so == null) continue;
        RemoteApplicationModuleOperations _self = (RemoteApplicationModuleOperations)_so.servant;
        try {
          int r = _self.riPassivateStateWithId(p0, p1, p2);
          return r;
        } finally {
          this._servant_postinvoke(_so);
        }
      }
    }
  }

  public PiggybackInt riViewIteratorHasMore(int p0, boolean p1, boolean p2, byte[] p3) throws RemoteJboException {
    while(true) {
      if(!this._is_local()) {
        OutputStream _output = null;
        InputStream _input = null;
        try {
          _output = this._request("riViewIteratorHasMore", true);
          // The int comes first, then the two booleans, then the byte array, matching the order
          // the operation declares them.
          _output.write_long(p0);
          _output.write_boolean(p1);;
          _output.write_boolean(p2);;
          ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(p3);
          _input = this._invoke(_output);
          // The result is read as a valuetype of the expected class and cast without any further
          // check.
          PiggybackInt _result = (PiggybackInt)((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(class$oracle$jbo$common$remote$PiggybackInt == null ? (class$oracle$jbo$common$remote$PiggybackInt = class$("oracle.jbo.common.remote.PiggybackInt")) : class$oracle$jbo$common$remote$PiggybackInt);
          return _result;
        } catch(ApplicationException _exception) {
          InputStream in = _exception.getInputStream();
        String _exception_id = _exception.getId();
        if(_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
          _exception_id = in.read_string();
          throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value();
        } else {
          throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
        }
        } catch(RemarshalException _exception) {
            continue ;
        } finally {
            this._releaseReply(_input);
        }
      } else {
        ServantObject _so = this._servant_preinvoke("riViewIteratorHasMore", _opsClass);
        if(_so == null) continue;
        RemoteApplicationModuleOperations _self = (RemoteApplicationModuleOperations)_so.servant;
        try {
          PiggybackInt r = _self.riViewIteratorHasMore(p0, p1, p2, p3);
          return r;
        } finally {
          this._servant_postinvoke(_so);
        }
      }
    }
  }

  public byte[] riCreateRow(int p0, boolean p1, byte[] p2) throws RemoteJboException {
    while(true) {
      if(!this._is_local()) {
        OutputStream _output = null;
        InputStream _input = null;
        try {
          _output = this._request("riCreateRow", true);
          _output.write_long(p0);
          _output.write_boolean(p1);;
          ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(p2);
          _input = this._invoke(_output);
          byte[] _result = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (array$B = class$("[B")) : array$B);
          return _result;
        } catch(ApplicationException _exception) {
          InputStream in = _exception.getInputStream();
        String _exception_id = _exception.getId();
        if(_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
          _exception_id = in.read_string();
          throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value();
        } else {
          throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
        }
        } catch(RemarshalException _exception) {
            continue ;
        } finally {
            this._releaseReply(_input);
        }
      } else {
        ServantObject _so = this._servant_preinvoke("riCreateRow", _opsClass);
        if(_so == null) continue;
        RemoteApplicationModuleOperations _self = (RemoteApplicationModuleOperations)_so.servant;
        try {
          byte[] r = _self.riCreateRow(p0, p1, p2);
          return r;
        } finally {
          this._servant_postinvoke(_so);
        }
      }
    }
  }

  public PiggybackInt riIsTransactionDirty(boolean p0, byte[] p1) throws RemoteJboException {
    while(true) {
      if(!this._is_local()) {
        OutputStream _output = null;
        InputStream _input = null;
        try {
          _output = this._request("riIsTransactionDirty", true);
          _output.write_boolean(p0);;
          ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(p1);
          _input = this._invoke(_output);
          PiggybackInt _result = (PiggybackInt)((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(class$oracle$jbo$common$remote$PiggybackInt == null ? (class$oracle$jbo$common$remote$PiggybackInt = class$("oracle.jbo.common.remote.PiggybackInt")) : class$oracle$jbo$common$remote$PiggybackInt);
          return _result;
        } catch(ApplicationException _exception) {
          InputStream in = _exception.getInputStream();
        String _exception_id = _exception.getId();
        if(_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
          _exception_id = in.read_string();
          throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value();
        } else {
          throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
        }
        } catch(RemarshalException _exception) {
            continue ;
        } finally {
            this._releaseReply(_input);
        }
      } else {
        ServantObject _so = this._servant_preinvoke("riIsTransactionDirty", _opsClass);
        if(_so == null) continue;
        RemoteApplicationModuleOperations _self = (RemoteApplicationModuleOperations)_so.servant;
        try {
          PiggybackInt r = _self.riIsTransactionDirty(p0, p1);
          return r;
        } finally {
          this._servant_postinvoke(_so);
        }
      }
    }
  }

}

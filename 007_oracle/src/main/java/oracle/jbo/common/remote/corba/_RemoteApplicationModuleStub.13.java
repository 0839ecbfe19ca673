package oracle.jbo.common.remote.corba;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;

/**
 * Client-side CORBA stub for RemoteApplicationModule. Each method either marshals a request to a
 * remote object or, when the target is in the same process, calls the servant directly through
 * RemoteApplicationModuleOperations.
 */
public class _RemoteApplicationModuleStub extends ObjectImpl implements RemoteApplicationModule, RemoteApplicationModuleOperations {
  /**
   * These cache the Class objects for String[] and byte[], filled on first use and passed to
   * read_value so the reply is read as that array type.
   */
  static Class array$Ljava$lang$String;
  static Class array$B;

  public String[] riGetPackageNames() throws RemoteJboException {

    // The loop only repeats when a RemarshalException is caught, which is swallowed so the request
    // is rebuilt and sent again, or when the in-process servant cannot be obtained. Every other
    // path returns or throws.
    while (true) {
      // Same dispatch in every method. Remote targets take the marshalled path, and co-located
      // ones take the direct call below.
      if (!_is_local()) {
        org.omg.CORBA.portable.OutputStream _output = null;
        org.omg.CORBA.portable.InputStream _input = null;
        try {
          // The true flag means a reply is expected, so _invoke blocks until the server answers or
          // raises an exception.
          _output = _request("riGetPackageNames", true);
          _input = _invoke(_output);
          // The return value travels as a valuetype, so the reader needs the expected array class
          // to rebuild it.
          String[] _result = (String[])
              ((org.omg.CORBA_2_3.portable.InputStream)_input).read_value((array$Ljava$lang$String != null)? array$Ljava$lang$String : (array$Ljava$lang$String = class$("[Ljava.lang.String;")));
          return _result;
        } catch (org.omg.CORBA.portable.ApplicationException _exception) {
          org.omg.CORBA.portable.InputStream in = _exception.getInputStream();
          String _exception_id = _exception.getId();
          // Only the RemoteJboEx repository id is turned back into a RemoteJboException. Any other
          // user exception id becomes a CORBA UNKNOWN system exception.
          if (_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
            // This reads the repository id that comes first in the exception body, so the stream
            // is positioned at the value. The id string itself is not used.
            _exception_id = in.read_string();
            throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value();
          } else throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
        } catch (org.omg.CORBA.portable.RemarshalException _exception) {
        } finally {
          // This runs on every exit, including before a remarshal retry. _input is still null if
          // the failure came before _invoke.
          _releaseReply(_input);
        }
      } else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("riGetPackageNames", _opsClass);
        // A null ServantObject means the local servant is unavailable for this call, so the loop
        // tries again and may take the remote path.
        if (_so == null) continue;
        RemoteApplicationModuleOperations _self = (RemoteApplicationModuleOperations)_so.servant;
        try {
          return _self.riGetPackageNames();        
        } finally {
          // Pairs with _servant_preinvoke and always runs, even when the servant throws.
          _servant_postinvoke(_so);
        }
      }
    }
  }

  public int riGetLockingMode() throws RemoteJboException {

    while (true) {
      if (!_is_local()) {
        org.omg.CORBA.portable.OutputStream _output = null;
        org.omg.CORBA.portable.InputStream _input = null;
        try {
          _output = _request("riGetLockingMode", true);
          _input = _invoke(_output);
          // An IDL long is 32 bits and maps to Java int.
          int _result = _input.read_long();
          return _result;
        } catch (org.omg.CORBA.portable.ApplicationException _exception) {
          org.omg.CORBA.portable.InputStream in = _exception.getInputStream();
          String _exception_id = _exception.getId();
          if (_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
            _exception_id = in.read_string();
            throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value();
          } else throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
        } catch (org.omg.CORBA.portable.RemarshalException _exception) {
        } finally {
          _releaseReply(_input);
        }
      } else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("riGetLockingMode", _opsClass);
        if (_so == null) continue;
        RemoteApplicationModuleOperations _self = (RemoteApplicationModuleOperations)_so.servant;
        try {
          return _self.riGetLockingMode();        
        } finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  public String riWriteRowSetXML(int accessorHandle, int attribIndex, long entityToken) throws RemoteJboException {

    while (true) {
      if (!_is_local()) {
        org.omg.CORBA.portable.OutputStream _output = null;
        org.omg.CORBA.portable.InputStream _input = null;
        try {
          _output = _request("riWriteRowSetXML", true);
          // The server reads arguments in this exact order and these exact widths: two 32-bit
          // longs, then a 64-bit longlong for entityToken. Reordering them or changing a width
          // breaks the call.
          _output.write_long(accessorHandle);
          _output.write_long(attribIndex);
          _output.write_longlong(entityToken);
          _input = _invoke(_output);
          // The result is a boxed wide string value, so it can be null, unlike a plain IDL
          // wstring.
          String _result = org.omg.CORBA.WStringValueHelper.read(_input);
          return _result;
        } catch (org.omg.CORBA.portable.ApplicationException _exception) {
          org.omg.CORBA.portable.InputStream in = _exception.getInputStream();
          String _exception_id = _exception.getId();
          if (_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
            _exception_id = in.read_string();
            throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value();
          } else throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
        } catch (org.omg.CORBA.portable.RemarshalException _exception) {
        } finally {
          _releaseReply(_input);
        }
      } else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("riWriteRowSetXML", _opsClass);
        if (_so == null) continue;
        RemoteApplicationModuleOperations _self = (RemoteApplicationModuleOperations)_so.servant;
        try {
          return _self.riWriteRowSetXML(accessorHandle, attribIndex, entityToken);        
        } finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  public byte[] riApplyChangeSet(int accessorHandle, byte[] changeSet) throws RemoteJboException {

    while (true) {
      if (!_is_local()) {
        org.omg.CORBA.portable.OutputStream _output = null;
        org.omg.CORBA.portable.InputStream _input = null;
        try {
          _output = _request("riApplyChangeSet", true);
          // The handle comes first, then changeSet is written as a valuetype byte array, which can
          // be null.
          _output.write_long(accessorHandle);
          ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(changeSet);
          _input = _invoke(_output);
          byte[] _result = (byte[])
              ((org.omg.CORBA_2_3.portable.InputStream)_input).read_value((array$B != null)? array$B : (array$B = class$("[B")));
          return _result;
        } catch (org.omg.CORBA.portable.ApplicationException _exception) {
          org.omg.CORBA.portable.InputStream in = _exception.getInputStream();
          String _exception_id = _exception.getId();
          if (_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
            _exception_id = in.read_string();
            throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value();
          } else throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
        } catch (org.omg.CORBA.portable.RemarshalException _exception) {
        } finally {
          _releaseReply(_input);
        }
      } else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("riApplyChangeSet", _opsClass);
        if (_so == null) continue;
        RemoteApplicationModuleOperations _self = (RemoteApplicationModuleOperations)_so.servant;
        try {
          return _self.riApplyChangeSet(accessorHandle, changeSet);        
        } finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  public void riConnectUsingInfo(String contextJSON, byte[] info) throws RemoteJboException {

    while (true) {
      if (!_is_local()) {
        org.omg.CORBA.portable.OutputStream _output = null;
        org.omg.CORBA.portable.InputStream _input = null;
        try {
          _output = _request("riConnectUsingInfo", true);
          // A boxed wide string value is used so that contextJSON can be null.
          org.omg.CORBA.WStringValueHelper.write(_output,contextJSON);
          ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(info);
          _input = _invoke(_output);
          // A void operation has no reply body, so a normal return from _invoke means success.
          return;
        } catch (org.omg.CORBA.portable.ApplicationException _exception) {
          org.omg.CORBA.portable.InputStream in = _exception.getInputStream();
          String _exception_id = _exception.getId();
          if (_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
            _exception_id = in.read_string();
            throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value();
          } else throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
        } catch (org.omg.CORBA.portable.RemarshalException _exception) {
        } finally {
          _releaseReply(_input);
        }
      } else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("riConnectUsingInfo", _opsClass);
        if (_so == null) continue;
        RemoteApplicationModuleOperations _self = (RemoteApplicationModuleOperations)_so.servant;
        try {
          _self.riConnectUsingInfo(contextJSON, info);
          return;        
        } finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  public String[] riGetApplicationModuleNames() throws RemoteJboException {

    while (true) {
      if (!_is_local()) {
        org.omg.CORBA.portable.OutputStream _output = null;
        org.omg.CORBA.portable.InputStream _input = null;
        try {
          _output = _request("riGetApplicationModuleNames", true);
          _input = _invoke(_output);
          String[] _result = (String[])
              ((org.omg.CORBA_2_3.portable.InputStream)_input).read_value((array$Ljava$lang$String != null)? array$Ljava$lang$String : (array$Ljava$lang$String = class$("[Ljava.lang.String;")));
          return _result;
        } catch (org.omg.CORBA.portable.ApplicationException _exception) {
          org.omg.CORBA.portable.InputStream in = _exception.getInputStream();
          String _exception_id = _exception.getId();
          if (_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
            _exception_id = in.read_string();
            throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value();
          } else throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
        } catch (org.omg.CORBA.portable.RemarshalException _exception) {
        } finally {
          _releaseReply(_input);
        }
      } else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("riGetApplicationModuleNames", _opsClass);
        if (_so == null) continue;
        RemoteApplicationModuleOperations _self = (RemoteApplicationModuleOperations)_so.servant;
        try {
          return _self.riGetApplicationModuleNames();        
        } finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }

}

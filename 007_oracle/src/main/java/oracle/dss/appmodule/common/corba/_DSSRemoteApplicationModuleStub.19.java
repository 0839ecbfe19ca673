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
 * Client stub that sends each operation through the ORB, or calls the servant directly when it
 * lives in the same process.
 */
public class _DSSRemoteApplicationModuleStub extends _RemoteApplicationModuleStub implements DSSRemoteApplicationModule, DSSRemoteApplicationModuleOperations
{
  /**
   * Cached lazily: null until the first reply of that type is unmarshalled, then reused by every
   * later call.
   */
  static Class class$oracle$jbo$common$remote$PiggybackBoolean;
  static Class class$oracle$jbo$common$remote$PiggybackReturn;

  public PiggybackReturn MetadataManager_getConnectionObjects(int id)
    throws RemoteJboException
  {
    // Repeats until a result is returned or an exception is thrown. A remarshal or a refused local
    // dispatch starts a new attempt, which checks again whether the object is local.
    while (true) {
      if (!_is_local()) {
        // Remote call; a RemarshalException retries the request.
        OutputStream _output = null;
        InputStream _input = null;
        try
        {
          // The true flag asks for a reply, so _invoke blocks and returns the reply stream.
          _output = _request("MetadataManager_getConnectionObjects", true);
          // Arguments must be written in the order the server reads them: id first, then the rest
          // as declared.
          _output.write_long(id);
          _input = _invoke(_output);

          PiggybackReturn _result = (PiggybackReturn)((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(class$oracle$jbo$common$remote$PiggybackReturn == null ? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn);

          return _result;
        }
        catch (ApplicationException _exception)
        {
          InputStream in = _exception.getInputStream();
          String _exception_id = _exception.getId();
          // Only this repository id is turned back into a RemoteJboException; any other user
          // exception id becomes a CORBA UNKNOWN that carries the id in its message.
          if (_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
            // The exception body begins with its repository id string, which must be consumed
            // before the value can be read.
            _exception_id = in.read_string();
            throw ((RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value());
          }
          throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
        }
        catch (RemarshalException remarshalexception)
        {
          continue;
        } finally {
          // Runs on return, on throw and on retry. _input is still null if the failure came before
          // _invoke.
          _releaseReply(_input);
        }
      }

      // Local path: the servant is called in-process, with no marshalling. _opsClass limits
      // dispatch to the operations interface.
      ServantObject _so = _servant_preinvoke("MetadataManager_getConnectionObjects", _opsClass);

      // A null result means the servant cannot be used locally now, so the loop tries again.
      if (_so == null) continue;
      DSSRemoteApplicationModuleOperations _self = (DSSRemoteApplicationModuleOperations)_so.servant;
      PiggybackReturn result;
      try {
        result = _self.MetadataManager_getConnectionObjects(id);
      }
      catch (Throwable throwable) {
        // Postinvoke must follow every successful preinvoke, so it runs on the exception path as
        // well as after a normal return.
        _servant_postinvoke(_so);
        // Precise rethrow: only unchecked exceptions and RemoteJboException can reach here, which
        // keeps the throws clause valid.
        throw throwable;
      }
      _servant_postinvoke(_so);
      return result;
    }
  }

  public PiggybackBoolean MetadataManager_removeEntries(int id, byte[] firstBytes, byte[] secondBytes, boolean flag)
    throws RemoteJboException
  {
    while (true) {
      if (!_is_local()) {
        // Remote call; a RemarshalException retries the request.
        OutputStream _output = null;
        InputStream _input = null;
        try
        {
          _output = _request("MetadataManager_removeEntries", true);
          // Both byte arrays go as CORBA valuetypes after id and before flag. Changing their order
          // or their encoding breaks the exchange with the server.
          _output.write_long(id);
          ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(firstBytes);
          ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(secondBytes);
          _output.write_boolean(flag);
          _input = _invoke(_output);

          // The class argument tells read_value which type to expect. The reply must hold a
          // PiggybackBoolean, not a PiggybackReturn.
          PiggybackBoolean _result = (PiggybackBoolean)((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(class$oracle$jbo$common$remote$PiggybackBoolean == null ? (class$oracle$jbo$common$remote$PiggybackBoolean = class$("oracle.jbo.common.remote.PiggybackBoolean")) : class$oracle$jbo$common$remote$PiggybackBoolean);

          return _result;
        }
        catch (ApplicationException _exception)
        {
          InputStream in = _exception.getInputStream();
          String _exception_id = _exception.getId();
          if (_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
            _exception_id = in.read_string();
            throw ((RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value());
          }
          throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
        }
        catch (RemarshalException remarshalexception)
        {
          continue;
        } finally {
          _releaseReply(_input);
        }
      }

      ServantObject _so = _servant_preinvoke("MetadataManager_removeEntries", _opsClass);

      if (_so == null) continue;
      DSSRemoteApplicationModuleOperations _self = (DSSRemoteApplicationModuleOperations)_so.servant;
      PiggybackBoolean result;
      try {
        result = _self.MetadataManager_removeEntries(id, firstBytes, secondBytes, flag);
      }
      catch (Throwable throwable) {
        _servant_postinvoke(_so);
        throw throwable;
      }
      _servant_postinvoke(_so);
      return result;
    }
  }

  public PiggybackReturn QueryManager_setAlwaysRebuild(int id, int queryId, boolean alwaysRebuild)
    throws RemoteJboException
  {
    while (true) {
      if (!_is_local()) {
        // Remote call; a RemarshalException retries the request.
        OutputStream _output = null;
        InputStream _input = null;
        try
        {
          _output = _request("QueryManager_setAlwaysRebuild", true);
          // The two ints are written in order, id and then queryId. Swapping them still marshals
          // without error, but the server would read the values in swapped roles.
          _output.write_long(id);
          _output.write_long(queryId);
          _output.write_boolean(alwaysRebuild);
          _input = _invoke(_output);

          PiggybackReturn _result = (PiggybackReturn)((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(class$oracle$jbo$common$remote$PiggybackReturn == null ? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn);

          return _result;
        }
        catch (ApplicationException _exception)
        {
          InputStream in = _exception.getInputStream();
          String _exception_id = _exception.getId();
          if (_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
            _exception_id = in.read_string();
            throw ((RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value());
          }
          throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
        }
        catch (RemarshalException remarshalexception)
        {
          continue;
        } finally {
          _releaseReply(_input);
        }
      }

      ServantObject _so = _servant_preinvoke("QueryManager_setAlwaysRebuild", _opsClass);

      if (_so == null) continue;
      DSSRemoteApplicationModuleOperations _self = (DSSRemoteApplicationModuleOperations)_so.servant;
      PiggybackReturn result;
      try {
        result = _self.QueryManager_setAlwaysRebuild(id, queryId, alwaysRebuild);
      }
      catch (Throwable throwable) {
        _servant_postinvoke(_so);
        throw throwable;
      }
      _servant_postinvoke(_so);
      return result;
    }
  }

  public PiggybackReturn MetadataManager_attach(int id, byte[] firstBytes, byte[] secondBytes)
    throws RemoteJboException
  {
    while (true) {
      if (!_is_local()) {
        // Remote call; a RemarshalException retries the request.
        OutputStream _output = null;
        InputStream _input = null;
        try
        {
          _output = _request("MetadataManager_attach", true);
          _output.write_long(id);
          ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(firstBytes);
          ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(secondBytes);
          _input = _invoke(_output);

          PiggybackReturn _result = (PiggybackReturn)((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(class$oracle$jbo$common$remote$PiggybackReturn == null ? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn);

          return _result;
        }
        catch (ApplicationException _exception)
        {
          InputStream in = _exception.getInputStream();
          String _exception_id = _exception.getId();
          if (_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
            _exception_id = in.read_string();
            throw ((RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value());
          }
          throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
        }
        catch (RemarshalException remarshalexception)
        {
          continue;
        } finally {
          _releaseReply(_input);
        }
      }

      ServantObject _so = _servant_preinvoke("MetadataManager_attach", _opsClass);

      if (_so == null) continue;
      DSSRemoteApplicationModuleOperations _self = (DSSRemoteApplicationModuleOperations)_so.servant;
      PiggybackReturn result;
      try {
        result = _self.MetadataManager_attach(id, firstBytes, secondBytes);
      }
      catch (Throwable throwable) {
        _servant_postinvoke(_so);
        throw throwable;
      }
      _servant_postinvoke(_so);
      return result;
    }
  }

  public PiggybackReturn PersistenceManager_getObjectInstanceClassName(int id, String name)
    throws RemoteJboException
  {
    while (true) {
      if (!_is_local()) {
        // Remote call; a RemarshalException retries the request.
        OutputStream _output = null;
        InputStream _input = null;
        try
        {
          _output = _request("PersistenceManager_getObjectInstanceClassName", true);
          _output.write_long(id);
          // name is sent as a boxed wide-string value, not as a plain wstring, so it follows
          // valuetype encoding on the wire.
          WStringValueHelper.write(_output, name);
          _input = _invoke(_output);

          PiggybackReturn _result = (PiggybackReturn)((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(class$oracle$jbo$common$remote$PiggybackReturn == null ? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn);

          return _result;
        }
        catch (ApplicationException _exception)
        {
          InputStream in = _exception.getInputStream();
          String _exception_id = _exception.getId();
          if (_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
            _exception_id = in.read_string();
            throw ((RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value());
          }
          throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
        }
        catch (RemarshalException remarshalexception)
        {
          continue;
        } finally {
          _releaseReply(_input);
        }
      }

      ServantObject _so = _servant_preinvoke("PersistenceManager_getObjectInstanceClassName", _opsClass);

      if (_so == null) continue;
      DSSRemoteApplicationModuleOperations _self = (DSSRemoteApplicationModuleOperations)_so.servant;
      PiggybackReturn result;
      try {
        result = _self.PersistenceManager_getObjectInstanceClassName(id, name);
      }
      catch (Throwable throwable) {
        _servant_postinvoke(_so);
        throw throwable;
      }
      _servant_postinvoke(_so);
      return result;
    }
  }
}

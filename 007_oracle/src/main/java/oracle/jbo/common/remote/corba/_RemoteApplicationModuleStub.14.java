package oracle.jbo.common.remote.corba;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;
import oracle.jbo.common.remote.CompoundHandle;

/**
 * Client stub for RemoteApplicationModule. Each method either marshals a request to the remote
 * object or, when a servant lives in this process, calls it directly. The operation name given to
 * _request and _servant_preinvoke must match the name the server side dispatches on.
 */
public class _RemoteApplicationModuleStub extends ObjectImpl implements RemoteApplicationModule, RemoteApplicationModuleOperations 
{
 
    public CompoundHandle[] riGetViewLinks(int p1) throws RemoteJboException
    {
     while (true) {  // retried on remarshal or when no local servant is available
      if ( !_is_local()) 
      {
       org.omg.CORBA.portable.OutputStream _output = null;
       org.omg.CORBA.portable.InputStream _input = null;
       try 
       {
        // The true flag means a reply is expected, so _invoke waits for it.
        _output = _request("riGetViewLinks", true);
        // Arguments are written in declaration order, and the server reads them in the same order.
        // write_long carries a 32-bit int.
        _output.write_long( p1);
        _input = _invoke( _output);
        // The array comes back as a value type. The class passed in names the type to read, and it
        // is resolved once and cached in the static field.
        CompoundHandle[] _result = (CompoundHandle[]) ((org.omg.CORBA_2_3.portable.InputStream)_input).read_value( array$Loracle$jbo$common$remote$CompoundHandle == null ? (array$Loracle$jbo$common$remote$CompoundHandle = class$("[Loracle.jbo.common.remote.CompoundHandle;")) : array$Loracle$jbo$common$remote$CompoundHandle);
        return _result;
       } catch (org.omg.CORBA.portable.ApplicationException _exception) 
       {
        org.omg.CORBA.portable.InputStream in = _exception.getInputStream();
        String _exception_id = _exception.getId();
        { 
          if (_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
            // The reply still begins with the repository id, even though getId already returned
            // it. Reading it here moves the stream to the exception value, so read_value must come
            // after this line.
            _exception_id = in.read_string();
            throw (RemoteJboException)( (org.omg.CORBA_2_3.portable.InputStream) in ).read_value();
          } else { 
            // Any other user exception id reaches the caller as CORBA UNKNOWN. A new exception
            // type the server can raise needs its own branch above.
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+ _exception_id);
          } 
        } 
       } catch (org.omg.CORBA.portable.RemarshalException _exception) 
       {
        // The ORB asks for the whole request to be rebuilt. The loop starts over, and _is_local is
        // checked again.
        continue;
       } 
       finally 
       {
        // _input is still null if _request or _invoke failed. This also runs when a reply was read
        // successfully or an exception was thrown from it.
        _releaseReply( _input);
       } 
      } 
      else 
      {
       // A null result means the local servant cannot take this call. The loop then retries, and
       // may go remote if _is_local has changed.
       org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("riGetViewLinks", _opsClass);
       if (_so == null) 
        continue;
       RemoteApplicationModuleOperations _self = (RemoteApplicationModuleOperations) _so.servant;
       try 
       {
        return _self.riGetViewLinks( p1);
       } 
       finally 
       {
        // Every successful _servant_preinvoke is paired with this call, including when the servant
        // throws.
        _servant_postinvoke( _so);
       } 
      } 
     } 
    } 
 
    public void riSetLocale(byte[] p1) throws RemoteJboException
    {
     while (true) {  // retried on remarshal or when no local servant is available
      if ( !_is_local()) 
      {
       org.omg.CORBA.portable.OutputStream _output = null;
       org.omg.CORBA.portable.InputStream _input = null;
       try 
       {
        _output = _request("riSetLocale", true);
        ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value( p1);
        _input = _invoke( _output);
        // No reply value is read. The finally block still releases the reply stream.
        return;
       } catch (org.omg.CORBA.portable.ApplicationException _exception) 
       {
        org.omg.CORBA.portable.InputStream in = _exception.getInputStream();
        String _exception_id = _exception.getId();
        { 
          if (_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
            _exception_id = in.read_string();
            throw (RemoteJboException)( (org.omg.CORBA_2_3.portable.InputStream) in ).read_value();
          } else { 
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+ _exception_id);
          } 
        } 
       } catch (org.omg.CORBA.portable.RemarshalException _exception) 
       {
        continue;
       } 
       finally 
       {
        _releaseReply( _input);
       } 
      } 
      else 
      {
       org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("riSetLocale", _opsClass);
       if (_so == null) 
        continue;
       RemoteApplicationModuleOperations _self = (RemoteApplicationModuleOperations) _so.servant;
       try 
       {
        _self.riSetLocale( p1);
        return;
       } 
       finally 
       {
        _servant_postinvoke( _so);
       } 
      } 
     } 
    } 
 
    public byte[] riGetPropertiesForVO(int p1) throws RemoteJboException
    {
     while (true) {  // retried on remarshal or when no local servant is available
      if ( !_is_local()) 
      {
       org.omg.CORBA.portable.OutputStream _output = null;
       org.omg.CORBA.portable.InputStream _input = null;
       try 
       {
        _output = _request("riGetPropertiesForVO", true);
        _output.write_long( p1);
        _input = _invoke( _output);
        // The byte array arrives as a value type, matching how riSetLocale sends one.
        byte[] _result = (byte[]) ((org.omg.CORBA_2_3.portable.InputStream)_input).read_value( array$B == null ? (array$B = class$("[B")) : array$B);
        return _result;
       } catch (org.omg.CORBA.portable.ApplicationException _exception) 
       {
        org.omg.CORBA.portable.InputStream in = _exception.getInputStream();
        String _exception_id = _exception.getId();
        { 
          if (_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
            _exception_id = in.read_string();
            throw (RemoteJboException)( (org.omg.CORBA_2_3.portable.InputStream) in ).read_value();
          } else { 
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+ _exception_id);
          } 
        } 
       } catch (org.omg.CORBA.portable.RemarshalException _exception) 
       {
        continue;
       } 
       finally 
       {
        _releaseReply( _input);
       } 
      } 
      else 
      {
       org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("riGetPropertiesForVO", _opsClass);
       if (_so == null) 
        continue;
       RemoteApplicationModuleOperations _self = (RemoteApplicationModuleOperations) _so.servant;
       try 
       {
        return _self.riGetPropertiesForVO( p1);
       } 
       finally 
       {
        _servant_postinvoke( _so);
       } 
      } 
     } 
    } 
 
    public void riConnectUsingURL(String p1) throws RemoteJboException
    {
     while (true) {  // retried on remarshal or when no local servant is available
      if ( !_is_local()) 
      {
       org.omg.CORBA.portable.OutputStream _output = null;
       org.omg.CORBA.portable.InputStream _input = null;
       try 
       {
        _output = _request("riConnectUsingURL", true);
        // The URL is written as a boxed wide-string value, so the reader must use
        // WStringValueHelper and not read_wstring.
        org.omg.CORBA.WStringValueHelper.write(_output, p1);
        _input = _invoke( _output);
        return;
       } catch (org.omg.CORBA.portable.ApplicationException _exception) 
       {
        org.omg.CORBA.portable.InputStream in = _exception.getInputStream();
        String _exception_id = _exception.getId();
        { 
          if (_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
            _exception_id = in.read_string();
            throw (RemoteJboException)( (org.omg.CORBA_2_3.portable.InputStream) in ).read_value();
          } else { 
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+ _exception_id);
          } 
        } 
       } catch (org.omg.CORBA.portable.RemarshalException _exception) 
       {
        continue;
       } 
       finally 
       {
        _releaseReply( _input);
       } 
      } 
      else 
      {
       org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("riConnectUsingURL", _opsClass);
       if (_so == null) 
        continue;
       RemoteApplicationModuleOperations _self = (RemoteApplicationModuleOperations) _so.servant;
       try 
       {
        _self.riConnectUsingURL( p1);
        return;
       } 
       finally 
       {
        _servant_postinvoke( _so);
       } 
      } 
     } 
    } 
 
    public boolean riIsClearCacheOnCommit() throws RemoteJboException
    {
     while (true) {  // retried on remarshal or when no local servant is available
      if ( !_is_local()) 
      {
       org.omg.CORBA.portable.OutputStream _output = null;
       org.omg.CORBA.portable.InputStream _input = null;
       try 
       {
        // This call has no arguments, so the request body is empty apart from the header.
        _output = _request("riIsClearCacheOnCommit", true);
        _input = _invoke( _output);
        // The only reply content is a single boolean.
        boolean _result = _input.read_boolean();
        return _result;
       } catch (org.omg.CORBA.portable.ApplicationException _exception) 
       {
        org.omg.CORBA.portable.InputStream in = _exception.getInputStream();
        String _exception_id = _exception.getId();
        { 
          if (_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
            _exception_id = in.read_string();
            throw (RemoteJboException)( (org.omg.CORBA_2_3.portable.InputStream) in ).read_value();
          } else { 
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+ _exception_id);
          } 
        } 
       } catch (org.omg.CORBA.portable.RemarshalException _exception) 
       {
        continue;
       } 
       finally 
       {
        _releaseReply( _input);
       } 
      } 
      else 
      {
       org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("riIsClearCacheOnCommit", _opsClass);
       if (_so == null) 
        continue;
       RemoteApplicationModuleOperations _self = (RemoteApplicationModuleOperations) _so.servant;
       try 
       {
        return _self.riIsClearCacheOnCommit();
       } 
       finally 
       {
        _servant_postinvoke( _so);
       } 
      } 
     } 
    } 
 
    public CompoundHandle riGetDefaultRowSet(int p1) throws RemoteJboException
    {
     while (true) {  // retried on remarshal or when no local servant is available
      if ( !_is_local()) 
      {
       org.omg.CORBA.portable.OutputStream _output = null;
       org.omg.CORBA.portable.InputStream _input = null;
       try 
       {
        _output = _request("riGetDefaultRowSet", true);
        _output.write_long( p1);
        _input = _invoke( _output);
        // A single CompoundHandle value. The class is resolved once and reused.
        CompoundHandle _result = (CompoundHandle) ((org.omg.CORBA_2_3.portable.InputStream)_input).read_value( class$oracle$jbo$common$remote$CompoundHandle == null ? (class$oracle$jbo$common$remote$CompoundHandle = class$("oracle.jbo.common.remote.CompoundHandle")) : class$oracle$jbo$common$remote$CompoundHandle);
        return _result;
       } catch (org.omg.CORBA.portable.ApplicationException _exception) 
       {
        org.omg.CORBA.portable.InputStream in = _exception.getInputStream();
        String _exception_id = _exception.getId();
        { 
          if (_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
            _exception_id = in.read_string();
            throw (RemoteJboException)( (org.omg.CORBA_2_3.portable.InputStream) in ).read_value();
          } else { 
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+ _exception_id);
          } 
        } 
       } catch (org.omg.CORBA.portable.RemarshalException _exception) 
       {
        continue;
       } 
       finally 
       {
        _releaseReply( _input);
       } 
      } 
      else 
      {
       org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("riGetDefaultRowSet", _opsClass);
       if (_so == null) 
        continue;
       RemoteApplicationModuleOperations _self = (RemoteApplicationModuleOperations) _so.servant;
       try 
       {
        return _self.riGetDefaultRowSet( p1);
       } 
       finally 
       {
        _servant_postinvoke( _so);
       } 
      } 
     } 
    } 
 
    public void riRemoveState(int p1) throws RemoteJboException
    {
     while (true) {  // retried on remarshal or when no local servant is available
      if ( !_is_local()) 
      {
       org.omg.CORBA.portable.OutputStream _output = null;
       org.omg.CORBA.portable.InputStream _input = null;
       try 
       {
        _output = _request("riRemoveState", true);
        _output.write_long( p1);
        _input = _invoke( _output);
        return;
       } catch (org.omg.CORBA.portable.ApplicationException _exception) 
       {
        org.omg.CORBA.portable.InputStream in = _exception.getInputStream();
        String _exception_id = _exception.getId();
        { 
          if (_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
            _exception_id = in.read_string();
            throw (RemoteJboException)( (org.omg.CORBA_2_3.portable.InputStream) in ).read_value();
          } else { 
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+ _exception_id);
          } 
        } 
       } catch (org.omg.CORBA.portable.RemarshalException _exception) 
       {
        continue;
       } 
       finally 
       {
        _releaseReply( _input);
       } 
      } 
      else 
      {
       org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("riRemoveState", _opsClass);
       if (_so == null) 
        continue;
       RemoteApplicationModuleOperations _self = (RemoteApplicationModuleOperations) _so.servant;
       try 
       {
        _self.riRemoveState( p1);
        return;
       } 
       finally 
       {
        _servant_postinvoke( _so);
       } 
      } 
     } 
    } 
 

/**
 * Each field stays null until a read_value call first resolves it by name, and is reused after
 * that.
 */
static Class class$oracle$jbo$common$remote$CompoundHandle;
static Class array$B;
static Class array$Loracle$jbo$common$remote$CompoundHandle;
}

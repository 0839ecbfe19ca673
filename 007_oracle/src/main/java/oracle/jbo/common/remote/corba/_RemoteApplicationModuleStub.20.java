package oracle.jbo.common.remote.corba;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;
import com.sun.java.util.collections.HashMap;

import javax.rmi.CORBA.Util;
import oracle.jbo.common.remote.CompoundHandle;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.WStringValueHelper;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/*
 * Client-side CORBA stub for the remote application module. These methods
 * cover view link lookup and creation, disconnect, row set XML export and
 * domain method invocation, with local dispatch and exception mapping.
 */
public class _RemoteApplicationModuleStub
  extends ObjectImpl 
  implements RemoteApplicationModule, RemoteApplicationModuleOperations
{
  /**
   * Cached Class for CompoundHandle, loaded by name on first use and reused by every later
   * read_value call in this stub.
   */
  static Class class$oracle$jbo$common$remote$CompoundHandle;
  /**
   * Stub for the "riFindViewLink" operation.
   */
  public CompoundHandle riFindViewLink(String viewLinkName, boolean isDefinitionName) throws RemoteJboException
  {
    // Both paths can loop. A RemarshalException resends the remote request, and a null servant
    // from _servant_preinvoke makes the loop check _is_local() again.
    while (true)
    {
      if(!this._is_local())
      {
        org.omg.CORBA.portable.OutputStream _output = null;
        org.omg.CORBA.portable.InputStream _input = null;
        try
        {
          // The second argument asks for a reply, so _invoke waits for a result or an exception.
          _output = this._request("riFindViewLink", true);
          // The arguments must be written in the same order and with the same types that the
          // server side reads them. Reordering these writes corrupts the request.
          WStringValueHelper.write(_output, viewLinkName);
          _output.write_boolean(isDefinitionName);
          _input = this._invoke(_output);
          CompoundHandle _result = (CompoundHandle)((org.omg.CORBA_2_3.portable.InputStream) _input).read_value((class$oracle$jbo$common$remote$CompoundHandle == null ? (class$oracle$jbo$common$remote$CompoundHandle = class$("oracle.jbo.common.remote.CompoundHandle")) : class$oracle$jbo$common$remote$CompoundHandle));
          return _result;
        } catch(ApplicationException _exception) {
          InputStream in = _exception.getInputStream();
          String _exception_id = _exception.getId();
          // RemoteJboEx is the only user exception unmarshalled into a Java exception; any other
          // repository id becomes a CORBA UNKNOWN.
          if (_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
            // A user exception body starts with its repository id string. Reading it first leaves
            // the stream at the exception value, so this read cannot be dropped.
            _exception_id = in.read_string();
            throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream) in).read_value();
          } else {
            throw new UNKNOWN("Unexpected User Exception: " + _exception_id);} 
        } catch (RemarshalException _exception) {
          // retry the request
          continue;
        } finally {
          // This runs on success, on a thrown exception and before a retry. _input is still null
          // if the failure came before a reply arrived.
          this._releaseReply(_input);
        }
      }
      else
      {
        // local invocation
        ServantObject _so = _servant_preinvoke("riFindViewLink", _opsClass);
        // A null servant means the call cannot be made in-process. Looping lets _is_local() decide
        // again and may send the call remotely.
        if (_so == null)
        {
          continue;
        }
        try {
          // The colocated call goes straight to the servant's operations interface, so the
          // arguments are passed without marshalling.
          RemoteApplicationModuleOperations _self = (RemoteApplicationModuleOperations)_so.servant;
          return _self.riFindViewLink(viewLinkName, isDefinitionName);
        } finally {
          // Every successful _servant_preinvoke is paired with this call, even when the servant
          // throws.
          _servant_postinvoke(_so);
        }
      }
    }
  }


  /**
   * Stub for the "riCreateViewLinkBetweenViewObjects" operation.
   */
  public CompoundHandle riCreateViewLinkBetweenViewObjects(String viewLinkName, String viewLinkDefinitionName, int sourceViewObjectOwnerIndex, int[] sourceAttributeIndexes, int destinationViewObjectOwnerIndex, int[] destinationAttributeIndexes, String sourceAccessorNameHint, boolean isOuterJoin) throws RemoteJboException
  {
    while (true)
    {
      if(!this._is_local())
      {
        org.omg.CORBA.portable.OutputStream _output = null;
        org.omg.CORBA.portable.InputStream _input = null;
        try
        {
          _output = this._request("riCreateViewLinkBetweenViewObjects", true);
          WStringValueHelper.write(_output, viewLinkName);
          WStringValueHelper.write(_output, viewLinkDefinitionName);
          // Java int goes out as a CORBA long, which is 32 bits. The full range, for example -1 or
          // 2147483647, crosses unchanged.
          _output.write_long(sourceViewObjectOwnerIndex);
          ((org.omg.CORBA_2_3.portable.OutputStream) _output).write_value(sourceAttributeIndexes);
          // The destination owner index follows the source attribute array. The server expects
          // that interleaved order, not all indexes first.
          _output.write_long(destinationViewObjectOwnerIndex);
          ((org.omg.CORBA_2_3.portable.OutputStream) _output).write_value(destinationAttributeIndexes);
          WStringValueHelper.write(_output, sourceAccessorNameHint);
          // The outer-join flag is the last field. Appending new parameters after it needs the
          // same change on the reading side.
          _output.write_boolean(isOuterJoin);
          _input = this._invoke(_output);
          CompoundHandle _result = (CompoundHandle)((org.omg.CORBA_2_3.portable.InputStream) _input).read_value((class$oracle$jbo$common$remote$CompoundHandle == null ? (class$oracle$jbo$common$remote$CompoundHandle = class$("oracle.jbo.common.remote.CompoundHandle")) : class$oracle$jbo$common$remote$CompoundHandle));
          return _result;
        } catch(ApplicationException _exception) {
          InputStream in = _exception.getInputStream();
          String _exception_id = _exception.getId();
          if (_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
            _exception_id = in.read_string();
            throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream) in).read_value();
          } else {
            throw new UNKNOWN("Unexpected User Exception: " + _exception_id);} 
        } catch (RemarshalException _exception) {
          // retry the request
          continue;
        } finally {
          this._releaseReply(_input);
        }
      }
      else
      {
        // local invocation
        ServantObject _so = _servant_preinvoke("riCreateViewLinkBetweenViewObjects", _opsClass);
        if (_so == null)
        {
          continue;
        }
        try {
          RemoteApplicationModuleOperations _self = (RemoteApplicationModuleOperations)_so.servant;
          return _self.riCreateViewLinkBetweenViewObjects(viewLinkName, viewLinkDefinitionName, sourceViewObjectOwnerIndex, sourceAttributeIndexes, destinationViewObjectOwnerIndex, destinationAttributeIndexes, sourceAccessorNameHint, isOuterJoin);
        } finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }


  /**
   * Stub for the "riDisconnectWithRetainState" operation.
   */
  public void riDisconnectWithRetainState(boolean doRetainApplicationModule) throws RemoteJboException
  {
    while (true)
    {
      if(!this._is_local())
      {
        org.omg.CORBA.portable.OutputStream _output = null;
        org.omg.CORBA.portable.InputStream _input = null;
        try
        {
          _output = this._request("riDisconnectWithRetainState", true);
          _output.write_boolean(doRetainApplicationModule);
          _input = this._invoke(_output);
          // This void operation returns as soon as the reply arrives, without reading from _input.
          // The finally block still releases the reply.
          return;
        } catch(ApplicationException _exception) {
          InputStream in = _exception.getInputStream();
          String _exception_id = _exception.getId();
          if (_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
            // The repository id must be consumed before read_value, just as in riFindViewLink.
            _exception_id = in.read_string();
            throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream) in).read_value();
          } else {
            throw new UNKNOWN("Unexpected User Exception: " + _exception_id);} 
        } catch (RemarshalException _exception) {
          // retry the request
          continue;
        } finally {
          this._releaseReply(_input);
        }
      }
      else
      {
        // local invocation
        ServantObject _so = _servant_preinvoke("riDisconnectWithRetainState", _opsClass);
        if (_so == null)
        {
          continue;
        }
        try {
          RemoteApplicationModuleOperations _self = (RemoteApplicationModuleOperations)_so.servant;
          _self.riDisconnectWithRetainState(doRetainApplicationModule);
            return;
        } finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }


  /**
   * Stub for the "riWriteRowSetXMLWithMap" operation.
   */
  public String riWriteRowSetXMLWithMap(int viewObjectRowSetStackIndex, long startRow, HashMap xmlRepresentationOptions) throws RemoteJboException
  {
    while (true)
    {
      if(!this._is_local())
      {
        org.omg.CORBA.portable.OutputStream _output = null;
        org.omg.CORBA.portable.InputStream _input = null;
        try
        {
          _output = this._request("riWriteRowSetXMLWithMap", true);
          _output.write_long(viewObjectRowSetStackIndex);
          // startRow is a Java long, so it goes out as a 64-bit longlong. A 32-bit write_long
          // would truncate values above 2147483647.
          _output.write_longlong(startRow);
          ((org.omg.CORBA_2_3.portable.OutputStream) _output).write_value(xmlRepresentationOptions);
          _input = this._invoke(_output);
          // The result is read as a boxed wide string, matching how the server writes it.
          String _result = WStringValueHelper.read(_input);
          return _result;
        } catch(ApplicationException _exception) {
          InputStream in = _exception.getInputStream();
          String _exception_id = _exception.getId();
          if (_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
            _exception_id = in.read_string();
            throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream) in).read_value();
          } else {
            throw new UNKNOWN("Unexpected User Exception: " + _exception_id);} 
        } catch (RemarshalException _exception) {
          // retry the request
          continue;
        } finally {
          this._releaseReply(_input);
        }
      }
      else
      {
        // local invocation
        ServantObject _so = _servant_preinvoke("riWriteRowSetXMLWithMap", _opsClass);
        if (_so == null)
        {
          continue;
        }
        try {
          RemoteApplicationModuleOperations _self = (RemoteApplicationModuleOperations)_so.servant;
          return _self.riWriteRowSetXMLWithMap(viewObjectRowSetStackIndex, startRow, xmlRepresentationOptions);
        } finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }


  /**
   * Stub for the "riInvokeDomainMethod" operation.
   */
  public Object riInvokeDomainMethod(int nameSpaceId, int methodIndex, String name, boolean isTTS, String returnType, String[] argumentTypes, Object[] arguments, byte[] thisObject) throws RemoteJboException
  {
    while (true)
    {
      if(!this._is_local())
      {
        org.omg.CORBA.portable.OutputStream _output = null;
        org.omg.CORBA.portable.InputStream _input = null;
        try
        {
          _output = this._request("riInvokeDomainMethod", true);
          _output.write_long(nameSpaceId);
          _output.write_long(methodIndex);
          WStringValueHelper.write(_output, name);
          _output.write_boolean(isTTS);
          // argumentTypes, arguments and thisObject follow as value types, in that order. The
          // server reads them positionally.
          WStringValueHelper.write(_output, returnType);
          ((org.omg.CORBA_2_3.portable.OutputStream) _output).write_value(argumentTypes);
          ((org.omg.CORBA_2_3.portable.OutputStream) _output).write_value(arguments);
          ((org.omg.CORBA_2_3.portable.OutputStream) _output).write_value(thisObject);
          _input = this._invoke(_output);
          // The result comes back as a CORBA any, so the caller gets a plain Object and must cast
          // it according to returnType.
          Object _result = Util.readAny(_input);
          return _result;
        } catch(ApplicationException _exception) {
          InputStream in = _exception.getInputStream();
          String _exception_id = _exception.getId();
          if (_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
            _exception_id = in.read_string();
            throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream) in).read_value();
          } else {
            throw new UNKNOWN("Unexpected User Exception: " + _exception_id);} 
        } catch (RemarshalException _exception) {
          // retry the request
          continue;
        } finally {
          this._releaseReply(_input);
        }
      }
      else
      {
        // local invocation
        ServantObject _so = _servant_preinvoke("riInvokeDomainMethod", _opsClass);
        // A null servant here also falls back to re-checking locality rather than failing.
        if (_so == null)
        {
          continue;
        }
        try {
          RemoteApplicationModuleOperations _self = (RemoteApplicationModuleOperations)_so.servant;
          return _self.riInvokeDomainMethod(nameSpaceId, methodIndex, name, isTTS, returnType, argumentTypes, arguments, thisObject);
        } finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }


}

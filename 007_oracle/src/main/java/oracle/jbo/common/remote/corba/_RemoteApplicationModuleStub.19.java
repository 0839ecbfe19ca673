package oracle.jbo.common.remote.corba;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.WStringValueHelper;
import org.omg.CORBA.portable.InputStream;

/**
 * Client-side CORBA stub for a RemoteApplicationModule.
 * Remote calls are marshalled through the ORB; when the servant is local
 * the call goes to it directly.
 */
public class _RemoteApplicationModuleStub
extends
    ObjectImpl
implements
    RemoteApplicationModule,
    RemoteApplicationModuleOperations
{
    /**
     * Lazily cached Class for byte[] ("[B"). riValidate and riActivateState share it as the
     * expected type when reading their result value.
     */
    static Class array$B;
    /**
     * Lazily cached Class for int[] ("[I"). riGetAttrIndicesForEntityAttr uses it as the expected
     * type when reading its result value.
     */
    static Class array$I;

 /**
  * Sets whether the module should clear its cache on a rollback.
  * @param value true or false indicating the desired clear cache state
  */
    public void riSetClearCacheOnRollback(
               boolean value)
                throws RemoteJboException{
        // Loops only to retry. A RemarshalException from the ORB falls through to the next pass,
        // which rechecks whether the servant is local and builds a fresh request. Every successful
        // path returns and every failure throws.
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.OutputStream _output = null;
                org.omg.CORBA.portable.InputStream _input = null;
                try {
                    // The second argument true asks for a reply, so _invoke waits for the server's
                    // answer or exception before returning.
                    _output = _request("riSetClearCacheOnRollback", true);
                    _output.write_boolean( value);
                    _input = _invoke(_output);
                    return;
                }
                catch (org.omg.CORBA.portable.ApplicationException _exx) {
                    InputStream _in = (InputStream) _exx.getInputStream();
                    String _exception_id = _exx.getId();
                    // Only the RemoteJboException repository id is turned back into a checked
                    // exception. Any other user exception id becomes a CORBA UNKNOWN system
                    // exception that names the id.
                    if (_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                        // skip the repository id written ahead of the exception value
                        _in.read_string();
                        throw( (RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream)_in).read_value());
                    } else {
                        throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
                    }
                }
                catch (org.omg.CORBA.portable.RemarshalException _rx) {
                }
                finally {
                    // Runs on every exit, including a remarshal retry, so the reply from a failed
                    // attempt is released before the next request. _input is still null here when
                    // _invoke itself threw.
                    _releaseReply(_input);
                }
            }
            else {
                // _opsClass is passed as the expected servant type, and the cast below relies on
                // the servant matching it.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("riSetClearCacheOnRollback", _opsClass);
                if (_so == null) {
                    // A null ServantObject means the local servant cannot take this call. The loop
                    // goes round again and rechecks _is_local() instead of failing.
                    continue;
                }
                RemoteApplicationModuleOperations _self = (RemoteApplicationModuleOperations) _so.servant;
                try {
                    _self.riSetClearCacheOnRollback( value);
                    return;
                }
                finally {
                    // Always paired with the _servant_preinvoke above, whether the servant returns
                    // or throws. Exceptions thrown by the servant reach the caller as they are,
                    // without marshalling.
                    _servant_postinvoke(_so);
                }
            }
        }
    }
    
 /**
  * Checks if the driving table with the given index is executed.
  */
    public boolean riIsExecuted(
               int activeDriverTableIdx)
                throws RemoteJboException{
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.OutputStream _output = null;
                org.omg.CORBA.portable.InputStream _input = null;
                try {
                    _output = _request("riIsExecuted", true);
                    // A Java int is written as a CORBA long, which is 32 bits on the wire, so the
                    // full int range passes unchanged.
                    _output.write_long( activeDriverTableIdx);
                    _input = _invoke(_output);
                    // The result must be read inside the try, because the finally block releases
                    // the reply stream.
                    boolean _result = _input.read_boolean();
                    return _result;
                }
                catch (org.omg.CORBA.portable.ApplicationException _exx) {
                    InputStream _in = (InputStream) _exx.getInputStream();
                    String _exception_id = _exx.getId();
                    if (_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                        // skip the repository id written ahead of the exception value
                        _in.read_string();
                        throw( (RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream)_in).read_value());
                    } else {
                        throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
                    }
                }
                catch (org.omg.CORBA.portable.RemarshalException _rx) {
                }
                finally {
                    _releaseReply(_input);
                }
            }
            else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("riIsExecuted", _opsClass);
                if (_so == null) {
                    continue;
                }
                RemoteApplicationModuleOperations _self = (RemoteApplicationModuleOperations) _so.servant;
                try {
                    // On the local path the servant is called directly, with no marshalling of
                    // arguments or result.
                    return  _self.riIsExecuted( activeDriverTableIdx);
                }
                finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }
    
 /**
  * Validates the application module and returns the server's reply data.
  */
    public byte[] riValidate(
               boolean validateEntire, 
               byte[] hintXML)
                throws RemoteJboException{
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.OutputStream _output = null;
                org.omg.CORBA.portable.InputStream _input = null;
                try {
                    _output = _request("riValidate", true);
                    _output.write_boolean( validateEntire);
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value( hintXML);
                    _input = _invoke(_output);
                    // The byte[] Class is looked up on first use and kept in array$B for later
                    // calls.
                    byte[] _result = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value( array$B == null ? (array$B = oracle.jbo.common.remote.corba._RemoteApplicationModuleStub.class$("[B")) :  array$B);
                    return _result;
                }
                catch (org.omg.CORBA.portable.ApplicationException _exx) {
                    InputStream _in = (InputStream) _exx.getInputStream();
                    String _exception_id = _exx.getId();
                    if (_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                        // skip the repository id written ahead of the exception value
                        _in.read_string();
                        throw( (RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream)_in).read_value());
                    } else {
                        throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
                    }
                }
                catch (org.omg.CORBA.portable.RemarshalException _rx) {
                }
                finally {
                    _releaseReply(_input);
                }
            }
            else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("riValidate", _opsClass);
                if (_so == null) {
                    continue;
                }
                RemoteApplicationModuleOperations _self = (RemoteApplicationModuleOperations) _so.servant;
                try {
                    return  _self.riValidate( validateEntire, hintXML);
                }
                finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }
    
 /**
  * Finds the attribute indices for the given entity attribute.
  */
    public int[] riGetAttrIndicesForEntityAttr(
               int entityIndex, 
               java.lang.String entityName, 
               java.lang.String attrName)
            throws oracle.jbo.common.remote.corba.RemoteJboException {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.OutputStream _output = null;
                org.omg.CORBA.portable.InputStream _input = null;
                try {
                    _output = _request("riGetAttrIndicesForEntityAttr", true);
                    _output.write_long( entityIndex);
                    // Strings are written as boxed wide-string value types, which can carry null
                    // as well as text.
                    WStringValueHelper.write( _output, entityName);
                    WStringValueHelper.write( _output, attrName);
                    _input = _invoke(_output);
                    int[] _result = (int[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value( array$I == null ? (array$I = oracle.jbo.common.remote.corba._RemoteApplicationModuleStub.class$("[I")) :  array$I);
                    return _result;
                }
                catch (org.omg.CORBA.portable.ApplicationException _exx) {
                    InputStream _in = (InputStream) _exx.getInputStream();
                    String _exception_id = _exx.getId();
                    if (_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                        // skip the repository id written ahead of the exception value
                        _in.read_string();
                        throw( (RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream)_in).read_value());
                    } else {
                        throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
                    }
                }
                catch (org.omg.CORBA.portable.RemarshalException _rx) {
                }
                finally {
                    _releaseReply(_input);
                }
            }
            else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("riGetAttrIndicesForEntityAttr", _opsClass);
                if (_so == null) {
                    continue;
                }
                RemoteApplicationModuleOperations _self = (RemoteApplicationModuleOperations) _so.servant;
                try {
                    return  _self.riGetAttrIndicesForEntityAttr( entityIndex, entityName, attrName);
                }
                finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }
    
 /**
  * Connects to the named server data source.
  */
    public void riConnectToJServerDS(
               java.lang.String jservDataSourceName, 
               java.lang.String username, 
               java.lang.String password, 
               java.lang.String sessiondef)
                throws oracle.jbo.common.remote.corba.RemoteJboException{
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.OutputStream _output = null;
                org.omg.CORBA.portable.InputStream _input = null;
                try {
                    _output = _request("riConnectToJServerDS", true);
                    // The four strings are written in the operation's parameter order, since the
                    // server unmarshals them positionally.
                    WStringValueHelper.write( _output, jservDataSourceName);
                    WStringValueHelper.write( _output, username);
                    WStringValueHelper.write( _output, password);
                    WStringValueHelper.write( _output, sessiondef);
                    _input = _invoke(_output);
                    return;
                }
                catch (org.omg.CORBA.portable.ApplicationException _exx) {
                    InputStream _in = (InputStream) _exx.getInputStream();
                    String _exception_id = _exx.getId();
                    if (_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                        // skip the repository id written ahead of the exception value
                        _in.read_string();
                        throw( (RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream)_in).read_value());
                    } else {
                        throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
                    }
                }
                catch (org.omg.CORBA.portable.RemarshalException _rx) {
                }
                finally {
                    _releaseReply(_input);
                }
            }
            else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("riConnectToJServerDS", _opsClass);
                if (_so == null) {
                    continue;
                }
                RemoteApplicationModuleOperations _self = (RemoteApplicationModuleOperations) _so.servant;
                try {
                    _self.riConnectToJServerDS( jservDataSourceName, username, password, sessiondef);
                    return;
                }
                finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }
    
 /**
  * Sends saved state to the server for activation and returns the
  * server's reply data.
  */
    public byte[] riActivateState(
               int saReasonCode, 
               boolean saTransient, 
               byte[] saState)
                throws RemoteJboException{
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.OutputStream _output = null;
                org.omg.CORBA.portable.InputStream _input = null;
                try {
                    _output = _request("riActivateState", true);
                    // saReasonCode, saTransient and saState are written in declaration order, and
                    // the server reads them back in the same order.
                    _output.write_long( saReasonCode);
                    _output.write_boolean( saTransient);
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value( saState);
                    _input = _invoke(_output);
                    byte[] _result = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value( array$B == null ? (array$B = oracle.jbo.common.remote.corba._RemoteApplicationModuleStub.class$("[B")) :  array$B);
                    return _result;
                }
                catch (org.omg.CORBA.portable.ApplicationException _exx) {
                    InputStream _in = (InputStream) _exx.getInputStream();
                    String _exception_id = _exx.getId();
                    if (_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                        // skip the repository id written ahead of the exception value
                        _in.read_string();
                        throw( (RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream)_in).read_value());
                    } else {
                        throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
                    }
                }
                catch (org.omg.CORBA.portable.RemarshalException _rx) {
                }
                finally {
                    _releaseReply(_input);
                }
            }
            else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("riActivateState", _opsClass);
                if (_so == null) {
                    continue;
                }
                RemoteApplicationModuleOperations _self = (RemoteApplicationModuleOperations) _so.servant;
                try {
                    return  _self.riActivateState( saReasonCode, saTransient, saState);
                }
                finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

}

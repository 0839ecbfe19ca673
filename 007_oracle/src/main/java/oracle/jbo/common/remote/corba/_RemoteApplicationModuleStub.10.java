package oracle.jbo.common.remote.corba;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;

import javax.rmi.CORBA.Util;
import oracle.jbo.common.remote.CompoundHandle;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.WStringValueHelper;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Client-side stub for RemoteApplicationModule. Each call either goes out as a CORBA request or,
 * when the target lives in this VM, runs directly on the local servant. Every method uses the same
 * retry loop.
 */
public class _RemoteApplicationModuleStub extends ObjectImpl implements RemoteApplicationModule, RemoteApplicationModuleOperations 
{
  public void riSetIterMode(int mode, int mira) throws RemoteJboException
  {
    // The loop ends only by return or throw. It repeats when the request bounces
    // (RemarshalException) or when no local servant is handed out, and _is_local() is checked
    // again on each pass.
    while(true) { // ************** BEGIN CBD **************
        // Check whether the object (`this') is a local object instead of a
        // stub.  This will only happen when the remote object is located
        // in the same VM.
        if (! this._is_local()) {
            // These start as null so the finally block sees a null reply stream when _request or
            // _invoke fails before a reply exists.
            OutputStream _ostream = null;
            InputStream _istream = null;
            try {
                // Create the request stream for the call
                _ostream = this._request("riSetIterMode", true);
            
                // Setup the output stream with the argument values
                _ostream.write_long(mode);
                // Arguments must be written in the order the server reads them. Each Java int goes
                // out as a 32-bit CORBA long.
                _ostream.write_long(mira);
            
                // Invoke the call
                _istream = (InputStream)_invoke(_ostream);
                
                // This operation returns nothing, so the reply has no body to read. The finally
                // block still releases the reply.
                return;
            } catch(ApplicationException _ex) {
                InputStream _xistream = _ex.getInputStream();
                String _id = _ex.getId();
                
                // A user exception reply starts with its repository ID string. Only this ID is
                // turned back into a RemoteJboException.
                if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                	// This read consumes the leading ID string so the next read starts at the
                	// exception value. Both reads must stay in this order.
                	_id = _xistream.read_string();
                    // read_value for valuetypes is only on the CORBA 2.3 InputStream, so the cast
                    // is needed.
                    throw (RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream) _xistream).read_value();
                }
                // Any other user exception ID ends up as a CORBA UNKNOWN system exception that
                // carries the ID in its message.
                throw new UNKNOWN(("Unexpected User Exception: "+(_id)));
            } catch(RemarshalException _ex) {

                // The request bounced, try again
                continue;
            } finally {
                
                // Release the reply stream
                this._releaseReply(_istream);
            }
        } else { // ************** END CBD ****************
            // ********** BEGIN COLLOCATED SECTION ***************
            // `this' is a collocated object
            
            // Invoke on local servant
            ServantObject _so = this._servant_preinvoke("riSetIterMode",_opsClass);
            
            // A null ServantObject means the local servant cannot be used right now. The loop
            // tries again and may take the remote path instead.
            if (_so == null) continue;

            // This cast relies on the servant implementing the operations class passed to
            // _servant_preinvoke.
            RemoteApplicationModuleOperations _localServant = (RemoteApplicationModuleOperations) _so.servant;
            try {
                _localServant.riSetIterMode(mode,mira);
                
            }
            finally {
                // Every successful _servant_preinvoke must be matched here, even when the servant
                // throws.
                this._servant_postinvoke(_so);
            }
            return;
        } // *********** END COLLOCATED SECTION ****************
    }
    
  }

  /**
   * Reads from the object named by locator, passing off and len through unchanged. The result type
   * is whatever the server sends back.
   */
  public Object riReadLob(int mira, int fda_ea, String locator, int off, int len) throws RemoteJboException
  {
    while(true) { // ************** BEGIN CBD **************
        // Check whether the object (`this') is a local object instead of a
        // stub.  This will only happen when the remote object is located
        // in the same VM.
        if (! this._is_local()) {
            OutputStream _ostream = null;
            InputStream _istream = null;
            try {
                // Create the request stream for the call
                _ostream = this._request("riReadLob", true);
            
                // Setup the output stream with the argument values
                _ostream.write_long(mira);
                _ostream.write_long(fda_ea);
                // Strings are written as wstring value boxes, so a null locator can be sent. The
                // server must read it with the same helper.
                WStringValueHelper.write(_ostream, locator);
                _ostream.write_long(off);
                // Order on the wire: mira, fda_ea, locator, off, len.
                _ostream.write_long(len);
            
                // Invoke the call
                _istream = (InputStream)_invoke(_ostream);
            
                // Read the return value from the stream
                Object _ret = Util.readAny(_istream);
                // The result was read with Util.readAny, so the caller gets a plain Object and
                // must check its type.
                return _ret;
            } catch(ApplicationException _ex) {
                InputStream _xistream = _ex.getInputStream();
                String _id = _ex.getId();
                
                if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                	_id = _xistream.read_string();
                    throw (RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream) _xistream).read_value();
                }
                throw new UNKNOWN(("Unexpected User Exception: "+(_id)));
            } catch(RemarshalException _ex) {

                // The request bounced, try again
                continue;
            } finally {
                
                // Release the reply stream
                this._releaseReply(_istream);
            }
        } else { // ************** END CBD ****************
            // ********** BEGIN COLLOCATED SECTION ***************
            // `this' is a collocated object
            
            // Invoke on local servant
            ServantObject _so = this._servant_preinvoke("riReadLob",_opsClass);
            
            // If this happens, the loop retries the call from the top.
            if (_so == null) continue;

            RemoteApplicationModuleOperations _localServant = (RemoteApplicationModuleOperations) _so.servant;
            try {
                // On the local path no stream is used. The servant receives the same argument
                // references the caller passed.
                Object _struct = _localServant.riReadLob(mira,fda_ea,locator,off,len);
                return _struct;
            }
            finally {
                this._servant_postinvoke(_so);
            }
        } // *********** END COLLOCATED SECTION ****************
    }
    
  }

  /**
   * Returns the handles the server produces for the given mode. Remotely the array comes back as a
   * value read with the CompoundHandle[] class.
   */
  public CompoundHandle[] riGetRowSets(int mode) throws RemoteJboException
  {
    while(true) { // ************** BEGIN CBD **************
        // Check whether the object (`this') is a local object instead of a
        // stub.  This will only happen when the remote object is located
        // in the same VM.
        if (! this._is_local()) {
            OutputStream _ostream = null;
            InputStream _istream = null;
            try {
                // Create the request stream for the call
                _ostream = this._request("riGetRowSets", true);
            
                // Setup the output stream with the argument values
                _ostream.write_long(mode);
            
                // Invoke the call
                _istream = (InputStream)_invoke(_ostream);
            
                // Read the return value from the stream
                CompoundHandle[] _ret = (CompoundHandle[]) ((org.omg.CORBA_2_3.portable.InputStream) _istream).read_value( (array$Loracle$jbo$common$remote$CompoundHandle == null) ? (array$Loracle$jbo$common$remote$CompoundHandle = class$("[Loracle.jbo.common.remote.CompoundHandle;")) : array$Loracle$jbo$common$remote$CompoundHandle);
                // The class object used for read_value is cached in a static field after its first
                // lookup.
                return _ret;
            } catch(ApplicationException _ex) {
                InputStream _xistream = _ex.getInputStream();
                String _id = _ex.getId();
                
                if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                	_id = _xistream.read_string();
                    throw (RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream) _xistream).read_value();
                }
                throw new UNKNOWN(("Unexpected User Exception: "+(_id)));
            } catch(RemarshalException _ex) {

                // The request bounced, try again
                continue;
            } finally {
                
                // Release the reply stream
                this._releaseReply(_istream);
            }
        } else { // ************** END CBD ****************
            // ********** BEGIN COLLOCATED SECTION ***************
            // `this' is a collocated object
            
            // Invoke on local servant
            ServantObject _so = this._servant_preinvoke("riGetRowSets",_opsClass);
            
            if (_so == null) continue;

            RemoteApplicationModuleOperations _localServant = (RemoteApplicationModuleOperations) _so.servant;
            try {
                CompoundHandle[] _struct = _localServant.riGetRowSets(mode);
                return _struct;
            }
            finally {
                this._servant_postinvoke(_so);
            }
        } // *********** END COLLOCATED SECTION ****************
    }
    
  }

  /**
   * Clears the entity cache for name and returns the int array the server sends back.
   */
  public int[] riClearEntityCache(String name) throws RemoteJboException
  {
    while(true) { // ************** BEGIN CBD **************
        // Check whether the object (`this') is a local object instead of a
        // stub.  This will only happen when the remote object is located
        // in the same VM.
        if (! this._is_local()) {
            OutputStream _ostream = null;
            InputStream _istream = null;
            try {
                // Create the request stream for the call
                _ostream = this._request("riClearEntityCache", true);
            
                // Setup the output stream with the argument values
                WStringValueHelper.write(_ostream, name);
            
                // Invoke the call
                _istream = (InputStream)_invoke(_ostream);
            
                // Read the return value from the stream
                int[] _ret = (int[]) ((org.omg.CORBA_2_3.portable.InputStream) _istream).read_value( (array$I == null) ? (array$I = class$("[I")) : array$I);
                return _ret;
            } catch(ApplicationException _ex) {
                InputStream _xistream = _ex.getInputStream();
                String _id = _ex.getId();
                
                if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                	_id = _xistream.read_string();
                    throw (RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream) _xistream).read_value();
                }
                throw new UNKNOWN(("Unexpected User Exception: "+(_id)));
            } catch(RemarshalException _ex) {

                // The request bounced, try again
                continue;
            } finally {
                
                // Release the reply stream
                this._releaseReply(_istream);
            }
        } else { // ************** END CBD ****************
            // ********** BEGIN COLLOCATED SECTION ***************
            // `this' is a collocated object
            
            // Invoke on local servant
            ServantObject _so = this._servant_preinvoke("riClearEntityCache",_opsClass);
            
            if (_so == null) continue;

            RemoteApplicationModuleOperations _localServant = (RemoteApplicationModuleOperations) _so.servant;
            try {
                int[] _struct = _localServant.riClearEntityCache(name);
                return _struct;
            }
            finally {
                this._servant_postinvoke(_so);
            }
        } // *********** END COLLOCATED SECTION ****************
    }
    
  }

  /**
   * Wire order: assocName, viewLinkName, fda_ea, collectionModel, master. The server must read
   * them in this sequence.
   */
  public CompoundHandle riCreateViewLinkFromEntityAssocName(String assocName, String viewLinkName, int fda_ea, int collectionModel, boolean master) throws RemoteJboException
  {
    while(true) { // ************** BEGIN CBD **************
        // Check whether the object (`this') is a local object instead of a
        // stub.  This will only happen when the remote object is located
        // in the same VM.
        if (! this._is_local()) {
            OutputStream _ostream = null;
            InputStream _istream = null;
            try {
                // Create the request stream for the call
                _ostream = this._request("riCreateViewLinkFromEntityAssocName", true);
            
                // Setup the output stream with the argument values
                WStringValueHelper.write(_ostream, assocName);
                WStringValueHelper.write(_ostream, viewLinkName);
                _ostream.write_long(fda_ea);
                _ostream.write_long(collectionModel);
                // The boolean is written last. Moving it changes what the server reads for the
                // other arguments.
                _ostream.write_boolean(master);
            
                // Invoke the call
                _istream = (InputStream)_invoke(_ostream);
            
                // Read the return value from the stream
                CompoundHandle _ret = ((CompoundHandle)((org.omg.CORBA_2_3.portable.InputStream) _istream).read_value( (class$oracle$jbo$common$remote$CompoundHandle == null) ? (class$oracle$jbo$common$remote$CompoundHandle = class$("oracle.jbo.common.remote.CompoundHandle")) : class$oracle$jbo$common$remote$CompoundHandle));
                // The single CompoundHandle is read as a value, so it may be null if the server
                // sends null.
                return _ret;
            } catch(ApplicationException _ex) {
                InputStream _xistream = _ex.getInputStream();
                String _id = _ex.getId();
                
                if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                	_id = _xistream.read_string();
                    throw (RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream) _xistream).read_value();
                }
                throw new UNKNOWN(("Unexpected User Exception: "+(_id)));
            } catch(RemarshalException _ex) {

                // The request bounced, try again
                continue;
            } finally {
                
                // Release the reply stream
                this._releaseReply(_istream);
            }
        } else { // ************** END CBD ****************
            // ********** BEGIN COLLOCATED SECTION ***************
            // `this' is a collocated object
            
            // Invoke on local servant
            ServantObject _so = this._servant_preinvoke("riCreateViewLinkFromEntityAssocName",_opsClass);
            
            if (_so == null) continue;

            RemoteApplicationModuleOperations _localServant = (RemoteApplicationModuleOperations) _so.servant;
            try {
                CompoundHandle _struct = _localServant.riCreateViewLinkFromEntityAssocName(assocName,viewLinkName,fda_ea,collectionModel,master);
                return _struct;
            }
            finally {
                this._servant_postinvoke(_so);
            }
        } // *********** END COLLOCATED SECTION ****************
    }
    
  }

  /**
   * Returns the names the server provides for name, read as a String[] value.
   */
  public String[] riGetApplicationModuleDefNames(String name) throws RemoteJboException
  {
    while(true) { // ************** BEGIN CBD **************
        // Check whether the object (`this') is a local object instead of a
        // stub.  This will only happen when the remote object is located
        // in the same VM.
        if (! this._is_local()) {
            OutputStream _ostream = null;
            InputStream _istream = null;
            try {
                // Create the request stream for the call
                _ostream = this._request("riGetApplicationModuleDefNames", true);
            
                // Setup the output stream with the argument values
                WStringValueHelper.write(_ostream, name);
            
                // Invoke the call
                _istream = (InputStream)_invoke(_ostream);
            
                // Read the return value from the stream
                String[] _ret = (String[]) ((org.omg.CORBA_2_3.portable.InputStream) _istream).read_value( (array$Ljava$lang$String == null) ? (array$Ljava$lang$String = class$("[Ljava.lang.String;")) : array$Ljava$lang$String);
                return _ret;
            } catch(ApplicationException _ex) {
                InputStream _xistream = _ex.getInputStream();
                String _id = _ex.getId();
                
                if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                	_id = _xistream.read_string();
                    throw (RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream) _xistream).read_value();
                }
                throw new UNKNOWN(("Unexpected User Exception: "+(_id)));
            } catch(RemarshalException _ex) {

                // The request bounced, try again
                continue;
            } finally {
                
                // Release the reply stream
                this._releaseReply(_istream);
            }
        } else { // ************** END CBD ****************
            // ********** BEGIN COLLOCATED SECTION ***************
            // `this' is a collocated object
            
            // Invoke on local servant
            ServantObject _so = this._servant_preinvoke("riGetApplicationModuleDefNames",_opsClass);
            
            if (_so == null) continue;

            RemoteApplicationModuleOperations _localServant = (RemoteApplicationModuleOperations) _so.servant;
            try {
                String[] _struct = _localServant.riGetApplicationModuleDefNames(name);
                return _struct;
            }
            finally {
                this._servant_postinvoke(_so);
            }
        } // *********** END COLLOCATED SECTION ****************
    }
    
  }

  // Cached class objects used when reading values from the reply stream
  static Class array$Ljava$lang$String;
  /**
   * Each of these stays null until the first call that reads its type sets it. After that the same
   * Class object is reused.
   */
  static Class class$oracle$jbo$common$remote$CompoundHandle;
  static Class array$Loracle$jbo$common$remote$CompoundHandle;
  static Class array$I;

}

package oracle.jbo.common.remote.corba;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;
import oracle.jbo.common.remote.CompoundHandle;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.WStringValueHelper;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Client stub for RemoteApplicationModule. Each method sends the call through the ORB when the
 * target is remote, and calls the servant directly when it is local. Both paths run inside a retry
 * loop.
 */
public class _RemoteApplicationModuleStub extends ObjectImpl implements RemoteApplicationModule 
, RemoteApplicationModuleOperations
{
	// Cached array classes passed to read_value
	static Class array$Ljava$lang$String;
	static Class array$B;
	static Class array$Loracle$jbo$common$remote$CompoundHandle;

	public byte[] riRollback(boolean a_boolean, byte[] a_bytes)
		throws RemoteJboException
	{
		// The loop exits only by return or throw. A RemarshalException on the remote path and a
		// null servant on the local path both come back here, and each pass checks _is_local
		// again.
		while (true) {
		if (!_is_local()) {

			OutputStream _os = null;
			InputStream _is = null;

			try {
				// The second argument asks for a reply, so _invoke waits for the server's answer
				// or exception.
				_os = _request("riRollback", true);
				// Arguments are positional on the wire. They must be written in exactly the order
				// the server reads them, or the request is misread.
				_os.write_boolean( a_boolean );
				((org.omg.CORBA_2_3.portable.OutputStream)_os).write_value( a_bytes );
				_is = _invoke(_os);
				byte[] _result;
				// The array class is stored on first use and reused afterwards. It tells
				// read_value which value type to expect in the reply.
				_result = (byte[]) ((org.omg.CORBA_2_3.portable.InputStream)_is).read_value( array$B == null ? (array$B = class$("[B")) : array$B );
				return _result;
			}
			catch (ApplicationException _ax) {
				InputStream _isx = _ax.getInputStream();
				String _idx = _ax.getId();
				// Only the RemoteJboEx repository id is turned back into a Java exception. Any
				// other user exception reaches the caller as CORBA UNKNOWN carrying that id.
				if ( _idx.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
					// The exception body starts with its repository id again. It is read and
					// discarded so the stream is positioned at the exception value; without this
					// read, read_value would start at the wrong place.
					_idx = _isx.read_string();
					throw (RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream)_isx).read_value();
				}
				else throw new UNKNOWN("Unexpected User Exception: " + _idx);
			}
			catch (RemarshalException _rx) {
				// Fall through, then call again
			}
			finally {
				// This runs after success, after an exception and after a remarshal, so each pass
				// releases its reply before it retries or returns. _is is still null if the
				// failure came before _invoke returned.
				_releaseReply(_is);
			}

		}
		else {
			ServantObject _so = _servant_preinvoke("riRollback", _opsClass);
			// A null result means the servant cannot be called locally this time. The loop repeats
			// the whole decision, so the next pass may take the remote path.
			if (_so == null) continue;  // No local servant, try again
			RemoteApplicationModuleOperations _self = (RemoteApplicationModuleOperations) _so.servant;
			try {
				// The servant gets the caller's own array reference, not a marshalled copy. On
				// this path, changes made by either side are shared.
				return _self.riRollback(a_boolean, a_bytes);
			} finally {
				// Every non-null preinvoke is paired with this postinvoke, even when the servant
				// throws.
				_servant_postinvoke(_so);
			}
		}
		}
	}

    public java.lang.String[] riGetEntityAssociationDefNames(java.lang.String a_string)
                      throws RemoteJboException
    {
        while (true) {
        if (!_is_local()) {

            OutputStream _os = null;
            InputStream _is = null;

            try {
                _os = _request("riGetEntityAssociationDefNames", true);
                // Strings are sent as boxed wide-string values, so a null string can be carried.
                // The server must read them with the same helper and in the same position.
                WStringValueHelper.write(_os, a_string);
                _is = _invoke(_os);
                java.lang.String[] _result;
                _result = (java.lang.String[]) ((org.omg.CORBA_2_3.portable.InputStream)_is).read_value(
                                array$Ljava$lang$String == null ?
                                 (array$Ljava$lang$String = class$("[Ljava.lang.String;")):
                                 array$Ljava$lang$String);
                return _result;
            }
            catch (ApplicationException _ax) {
                InputStream _isx = _ax.getInputStream();
                String _idx = _ax.getId();
                if ( _idx.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                    _idx = _isx.read_string();
                    throw (RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream)_isx).read_value();
                }
                else throw new UNKNOWN("Unexpected User Exception: " + _idx);
            }
            catch (RemarshalException _rx) {
                // Fall through, then call again
            }
            finally {
                _releaseReply(_is);
            }

        }
        else {
            ServantObject _so = _servant_preinvoke("riGetEntityAssociationDefNames", _opsClass);
            if (_so == null) continue;  // No local servant, try again
            RemoteApplicationModuleOperations _self = (RemoteApplicationModuleOperations) _so.servant;
            try {
                return _self.riGetEntityAssociationDefNames(a_string);
            } finally {
                _servant_postinvoke(_so);
            }
        }
        }
    }	

	public void riLoadPackage(String packageName)
		throws RemoteJboException
	{
		while (true) {
		if (!_is_local()) {

			OutputStream _os = null;
			InputStream _is = null;

			try {
				_os = _request("riLoadPackage", true);
				WStringValueHelper.write( _os, packageName );
				_is = _invoke(_os);
				// No result is read. The reply still has to be released, which the finally block
				// does.
				return;
			}
			catch (ApplicationException _ax) {
				InputStream _isx = _ax.getInputStream();
				String _idx = _ax.getId();
				if ( _idx.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
					_idx = _isx.read_string();
					throw (RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream)_isx).read_value();
				}
				else throw new UNKNOWN("Unexpected User Exception: " + _idx);
			}
			catch (RemarshalException _rx) {
				// Fall through, then call again
			}
			finally {
				_releaseReply(_is);
			}

		}
		else {
			ServantObject _so = _servant_preinvoke("riLoadPackage", _opsClass);
			if (_so == null) {
				continue;  // No local servant, try again
			}
			RemoteApplicationModuleOperations _self = (RemoteApplicationModuleOperations) _so.servant;
			try {
				_self.riLoadPackage(packageName);
				return;
			} finally {
				_servant_postinvoke(_so);
			}
		}
		}
	}

    public CompoundHandle[] riGetDetailRowSets(int a_int)
                      throws RemoteJboException
    {
        while (true) {
        if (!_is_local()) {

            OutputStream _os = null;
            InputStream _is = null;

            try {
                _os = _request("riGetDetailRowSets", true);
                // A CORBA long is 32 bits, so every Java int value fits without loss.
                _os.write_long( a_int );
                _is = _invoke(_os);
                CompoundHandle[] _result;
                _result = (CompoundHandle[]) ((org.omg.CORBA_2_3.portable.InputStream)_is).read_value( array$Loracle$jbo$common$remote$CompoundHandle == null ? (array$Loracle$jbo$common$remote$CompoundHandle = class$("[Loracle.jbo.common.remote.CompoundHandle;")) : array$Loracle$jbo$common$remote$CompoundHandle );
                return _result;
            }
            catch (ApplicationException _ax) {
                InputStream _isx = _ax.getInputStream();
                String _idx = _ax.getId();
                if ( _idx.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                    _idx = _isx.read_string();
                    throw (RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream)_isx).read_value();
                }
                else throw new UNKNOWN("Unexpected User Exception: " + _idx);
            }
            catch (RemarshalException _rx) {
                // Fall through, then call again
            }
            finally {
                _releaseReply(_is);
            }

        }
        else {
            ServantObject _so = _servant_preinvoke("riGetDetailRowSets", _opsClass);
            if (_so == null) continue;  // No local servant, try again
            RemoteApplicationModuleOperations _self = (RemoteApplicationModuleOperations) _so.servant;
            try {
                return _self.riGetDetailRowSets(a_int);
            } finally {
                _servant_postinvoke(_so);
            }
        }
        }
    }

    public void riSetRowValidation(int a_int, boolean a_boolean)
                  throws RemoteJboException
    {
        while (true) {
        if (!_is_local()) {

            OutputStream _os = null;
            InputStream _is = null;

            try {
                _os = _request("riSetRowValidation", true);
                _os.write_long( a_int );
                _os.write_boolean( a_boolean );
                _is = _invoke(_os);
                return;
            }
            catch (ApplicationException _ax) {
                InputStream _isx = _ax.getInputStream();
                String _idx = _ax.getId();
                if ( _idx.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                    _idx = _isx.read_string();
                    throw (RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream)_isx).read_value();
                }
                else throw new UNKNOWN("Unexpected User Exception: " + _idx);
            }
            catch (RemarshalException _rx) {
                // Fall through, then call again
            }
            finally {
                _releaseReply(_is);
            }

        }
        else {
            ServantObject _so = _servant_preinvoke("riSetRowValidation", _opsClass);
            if (_so == null) {
                continue;  // No local servant, try again
            }
            RemoteApplicationModuleOperations _self = (RemoteApplicationModuleOperations) _so.servant;
            try {
                _self.riSetRowValidation(a_int, a_boolean);
                return;
            } finally {
                _servant_postinvoke(_so);
            }
        }
        }
    }

	/**
	 * Wire order is the byte array, the three strings, then the flag. The server must read them in
	 * that order.
	 */
	public void riConnectToDSUsingUserPasswd(byte[] a_bytes, String a_string, String a_string2, String a_string3, boolean a_boolean)
		throws RemoteJboException
	{
		while (true) {
		if (!_is_local()) {

			OutputStream _os = null;
			InputStream _is = null;

			try {
				_os = _request("riConnectToDSUsingUserPasswd", true);
				((org.omg.CORBA_2_3.portable.OutputStream)_os).write_value( a_bytes );
				WStringValueHelper.write( _os, a_string );
				WStringValueHelper.write( _os, a_string2 );
				WStringValueHelper.write( _os, a_string3 );
				_os.write_boolean( a_boolean );
				_is = _invoke(_os);
				return;
			}
			catch (ApplicationException _ax) {
				InputStream _isx = _ax.getInputStream();
				String _idx = _ax.getId();
				if ( _idx.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
					_idx = _isx.read_string();
					throw (RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream)_isx).read_value();
				}
				else throw new UNKNOWN("Unexpected User Exception: " + _idx);
			}
			catch (RemarshalException _rx) {
				// Fall through, then call again
			}
			finally {
				_releaseReply(_is);
			}

		}
		else {
			ServantObject _so = _servant_preinvoke("riConnectToDSUsingUserPasswd", _opsClass);
			if (_so == null) {
				continue;  // No local servant, try again
			}
			RemoteApplicationModuleOperations _self = (RemoteApplicationModuleOperations) _so.servant;
			try {
				_self.riConnectToDSUsingUserPasswd(a_bytes, a_string, a_string2, a_string3, a_boolean);
				return;
			} finally {
				_servant_postinvoke(_so);
			}
		}
		}
	}
	/**
	 * Wire order is int, string, int, and both ints are sent as CORBA long.
	 */
	public void riReadRowSetXML(int a_int, String a_string, int a_int2)
		throws RemoteJboException
	{
		while (true) {
		if (!_is_local()) {

			OutputStream _os = null;
			InputStream _is = null;

			try {
				_os = _request("riReadRowSetXML", true);
				_os.write_long( a_int );
				WStringValueHelper.write( _os, a_string );
				_os.write_long( a_int2 );
				_is = _invoke(_os);
				return;
			}
			catch (ApplicationException _ax) {
				InputStream _isx = _ax.getInputStream();
				String _idx = _ax.getId();
				if ( _idx.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
					_idx = _isx.read_string();
					throw (RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream)_isx).read_value();
				}
				else throw new UNKNOWN("Unexpected User Exception: " + _idx);
			}
			catch (RemarshalException _rx) {
				// Fall through, then call again
			}
			finally {
				_releaseReply(_is);
			}

		}
		else {
			ServantObject _so = _servant_preinvoke("riReadRowSetXML", _opsClass);
			if (_so == null) {
				continue;  // No local servant, try again
			}
			RemoteApplicationModuleOperations _self = (RemoteApplicationModuleOperations) _so.servant;
			try {
				_self.riReadRowSetXML(a_int, a_string, a_int2);
				return;
			} finally {
				_servant_postinvoke(_so);
			}
		}
		}
	}

}

package oracle.dss.appmodule.common.corba;

/**
 * Generated CORBA stub for the DSS remote application module. Each operation
 * is marshalled to the remote object, or handed straight to the servant when
 * the object is local.
 */
public class
		_DSSRemoteApplicationModuleStub
extends oracle.jbo.common.remote.corba._RemoteApplicationModuleStub
implements oracle.dss.appmodule.common.corba.DSSRemoteApplicationModule, oracle.dss.appmodule.common.corba.DSSRemoteApplicationModuleOperations
{
	/**
	 * Class passed to read_value for every reply in this stub. It is looked up on first use and
	 * reused afterwards.
	 */
	static Class class$oracle$jbo$common$remote$PiggybackReturn;

    // Type-specific operations
	public oracle.jbo.common.remote.PiggybackReturn MetadataManager_copy(int arg0, byte[] arg1, byte[] arg2, byte[] arg3) throws oracle.jbo.common.remote.corba.RemoteJboException{
		// Remote path: marshal the arguments into a request and wait for the reply. The local path
		// is below.
		if (!_is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			try {
				// true asks the ORB to expect a reply, which _invoke then returns as $in.
				org.omg.CORBA.portable.OutputStream $out = _request("MetadataManager_copy",true);
				// The write order and types must match the server's read order. Each int goes as a
				// 32-bit IDL long, and each byte array goes as a value, so a null array can be
				// sent.
				$out.write_long(arg0);
				((org.omg.CORBA_2_3.portable.OutputStream) $out).write_value(arg1);
				((org.omg.CORBA_2_3.portable.OutputStream) $out).write_value(arg2);
				((org.omg.CORBA_2_3.portable.OutputStream) $out).write_value(arg3);

				$in = _invoke($out);
				oracle.jbo.common.remote.PiggybackReturn $result = (oracle.jbo.common.remote.PiggybackReturn) ((org.omg.CORBA_2_3.portable.InputStream) $in).read_value((class$oracle$jbo$common$remote$PiggybackReturn == null ? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn));
				return $result;
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				org.omg.CORBA.portable.InputStream $exIn = $ex.getInputStream();
				String _id = $ex.getId();
				// Only the RemoteJboEx repository id is turned back into a RemoteJboException. Any
				// other user exception id surfaces as CORBA UNKNOWN with that id in the message.
				if(_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")){
					// The leading string is read only to move the stream past it to the exception
					// value. Its content is not used.
					String remoteId = $exIn.read_string();
					throw (oracle.jbo.common.remote.corba.RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)$exIn ).read_value();
				}
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				// The ORB asked for the request to be sent again, so the whole call restarts.
				// Nothing limits how many times this can repeat.
				return MetadataManager_copy(arg0,arg1,arg2,arg3);
			} finally {
				// Runs on success and on every exception. $in is still null if _invoke did not
				// return.
				_releaseReply($in);
			}
		}
		// Local path: the servant is called in-process without marshalling. It must implement the
		// operations interface given by _opsClass.
		org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("MetadataManager_copy", _opsClass);
		if ($so == null) {
			// No servant is available in-process, so the call starts again and tests _is_local
			// afresh.
			return MetadataManager_copy(arg0,arg1,arg2,arg3);
		}
		try {
			return ((oracle.dss.appmodule.common.corba.DSSRemoteApplicationModuleOperations) $so.servant).MetadataManager_copy(arg0,arg1,arg2,arg3);
		} finally {
			// Must pair with the successful _servant_preinvoke above, even when the servant
			// throws.
			_servant_postinvoke($so);
		}
	}
	/**
	 * Same request, exception and retry handling as MetadataManager_copy, with only the int
	 * argument marshalled.
	 */
	public oracle.jbo.common.remote.PiggybackReturn PersistenceManager_listHandler(int arg0) throws oracle.jbo.common.remote.corba.RemoteJboException{
		if (!_is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			try {
				org.omg.CORBA.portable.OutputStream $out = _request("PersistenceManager_listHandler",true);
				$out.write_long(arg0);

				$in = _invoke($out);
				oracle.jbo.common.remote.PiggybackReturn $result = (oracle.jbo.common.remote.PiggybackReturn) ((org.omg.CORBA_2_3.portable.InputStream) $in).read_value((class$oracle$jbo$common$remote$PiggybackReturn == null ? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn));
				return $result;
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				org.omg.CORBA.portable.InputStream $exIn = $ex.getInputStream();
				String _id = $ex.getId();
				if(_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")){
					String remoteId = $exIn.read_string();
					throw (oracle.jbo.common.remote.corba.RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)$exIn ).read_value();
				}
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				return PersistenceManager_listHandler(arg0);
			} finally {
				_releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("PersistenceManager_listHandler", _opsClass);
		if ($so == null) {
			return PersistenceManager_listHandler(arg0);
		}
		try {
			return ((oracle.dss.appmodule.common.corba.DSSRemoteApplicationModuleOperations) $so.servant).PersistenceManager_listHandler(arg0);
		} finally {
			_servant_postinvoke($so);
		}
	}
	/**
	 * Same pattern as MetadataManager_copy. The int is sent first and then the byte array, in that
	 * order.
	 */
	public oracle.jbo.common.remote.PiggybackReturn MetadataManager_getPrivilege(int arg0, byte[] arg1) throws oracle.jbo.common.remote.corba.RemoteJboException{
		if (!_is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			try {
				org.omg.CORBA.portable.OutputStream $out = _request("MetadataManager_getPrivilege",true);
				$out.write_long(arg0);
				((org.omg.CORBA_2_3.portable.OutputStream) $out).write_value(arg1);

				$in = _invoke($out);
				oracle.jbo.common.remote.PiggybackReturn $result = (oracle.jbo.common.remote.PiggybackReturn) ((org.omg.CORBA_2_3.portable.InputStream) $in).read_value((class$oracle$jbo$common$remote$PiggybackReturn == null ? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn));
				return $result;
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				org.omg.CORBA.portable.InputStream $exIn = $ex.getInputStream();
				String _id = $ex.getId();
				if(_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")){
					String remoteId = $exIn.read_string();
					throw (oracle.jbo.common.remote.corba.RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)$exIn ).read_value();
				}
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				return MetadataManager_getPrivilege(arg0,arg1);
			} finally {
				_releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("MetadataManager_getPrivilege", _opsClass);
		if ($so == null) {
			return MetadataManager_getPrivilege(arg0,arg1);
		}
		try {
			return ((oracle.dss.appmodule.common.corba.DSSRemoteApplicationModuleOperations) $so.servant).MetadataManager_getPrivilege(arg0,arg1);
		} finally {
			_servant_postinvoke($so);
		}
	}
	/**
	 * Same pattern as PersistenceManager_listHandler: one int argument and a PiggybackReturn
	 * reply.
	 */
	public oracle.jbo.common.remote.PiggybackReturn Connection_getLocale(int arg0) throws oracle.jbo.common.remote.corba.RemoteJboException{
		if (!_is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			try {
				org.omg.CORBA.portable.OutputStream $out = _request("Connection_getLocale",true);
				$out.write_long(arg0);

				$in = _invoke($out);
				oracle.jbo.common.remote.PiggybackReturn $result = (oracle.jbo.common.remote.PiggybackReturn) ((org.omg.CORBA_2_3.portable.InputStream) $in).read_value((class$oracle$jbo$common$remote$PiggybackReturn == null ? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn));
				return $result;
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				org.omg.CORBA.portable.InputStream $exIn = $ex.getInputStream();
				String _id = $ex.getId();
				if(_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")){
					String remoteId = $exIn.read_string();
					throw (oracle.jbo.common.remote.corba.RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)$exIn ).read_value();
				}
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				return Connection_getLocale(arg0);
			} finally {
				_releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("Connection_getLocale", _opsClass);
		if ($so == null) {
			return Connection_getLocale(arg0);
		}
		try {
			return ((oracle.dss.appmodule.common.corba.DSSRemoteApplicationModuleOperations) $so.servant).Connection_getLocale(arg0);
		} finally {
			_servant_postinvoke($so);
		}
	}
	public oracle.jbo.common.remote.PiggybackReturn QueryManager_setXML(int arg0, int arg1, byte[] arg2, String arg3, byte[] arg4) throws oracle.jbo.common.remote.corba.RemoteJboException{
		if (!_is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			try {
				org.omg.CORBA.portable.OutputStream $out = _request("QueryManager_setXML",true);
				// The two ints go before the byte array, then the string, then the second byte
				// array. The server must read them in this exact order.
				$out.write_long(arg0);
				$out.write_long(arg1);
				((org.omg.CORBA_2_3.portable.OutputStream) $out).write_value(arg2);
				// The string is sent as a boxed wide-string value rather than a plain wstring.
				// This lets a null arg3 cross the wire.
				org.omg.CORBA.WStringValueHelper.write($out,arg3);
				((org.omg.CORBA_2_3.portable.OutputStream) $out).write_value(arg4);

				$in = _invoke($out);
				oracle.jbo.common.remote.PiggybackReturn $result = (oracle.jbo.common.remote.PiggybackReturn) ((org.omg.CORBA_2_3.portable.InputStream) $in).read_value((class$oracle$jbo$common$remote$PiggybackReturn == null ? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn));
				return $result;
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				org.omg.CORBA.portable.InputStream $exIn = $ex.getInputStream();
				String _id = $ex.getId();
				if(_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")){
					String remoteId = $exIn.read_string();
					throw (oracle.jbo.common.remote.corba.RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)$exIn ).read_value();
				}
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				// A retry resends all five arguments unchanged.
				return QueryManager_setXML(arg0,arg1,arg2,arg3,arg4);
			} finally {
				_releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("QueryManager_setXML", _opsClass);
		if ($so == null) {
			return QueryManager_setXML(arg0,arg1,arg2,arg3,arg4);
		}
		try {
			return ((oracle.dss.appmodule.common.corba.DSSRemoteApplicationModuleOperations) $so.servant).QueryManager_setXML(arg0,arg1,arg2,arg3,arg4);
		} finally {
			_servant_postinvoke($so);
		}
	}
}

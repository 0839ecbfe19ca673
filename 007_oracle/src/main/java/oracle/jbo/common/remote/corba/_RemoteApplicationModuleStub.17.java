package oracle.jbo.common.remote.corba;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;

/**
 *  implements the Remote interfaces for the family of corba components
 */
public class _RemoteApplicationModuleStub extends ObjectImpl

  implements oracle.jbo.common.remote.corba.RemoteApplicationModule , oracle.jbo.common.remote.corba.RemoteApplicationModuleOperations
{
    /**
     * Each static field caches a Class used to unmarshal reply values. It starts null and is
     * filled on the first call that needs it, so later calls skip the lookup by name.
     */
    static Class array$Ljava$lang$String;
    static Class class$oracle$jbo$common$remote$ObjectHandle;

    // Corba Methods
    public  oracle.jbo.common.remote.ObjectHandle riCreateViewObject(String defName, String alias, boolean createBC) throws RemoteJboException

    {
	// Each pass makes one attempt, remote or local. A RemarshalException from the ORB, or a
	// servant that cannot be used locally, sends control back here so the whole call starts again
	// with freshly written arguments.
	while (true) {
	    // A remote target gets the call marshalled through the ORB. A target in this address space
	    // is called directly on the servant below.
	    if (!this._is_local()) {
		org.omg.CORBA.portable.OutputStream _output = null;
		org.omg.CORBA.portable.InputStream _input = null;
		try {
		    // The true flag asks for a reply, so _invoke blocks until the server answers or
		    // raises.
		    _output = this._request("riCreateViewObject", true);
		    // Arguments must be written in the exact order and types the server reads them.
		    // Reordering these writes breaks the operation without any compile error. Strings go
		    // as boxed wide-string values, so a null name can be passed.
		    org.omg.CORBA.WStringValueHelper.write(_output, defName);
		    org.omg.CORBA.WStringValueHelper.write(_output,alias);
		    _output.write_boolean(createBC);
		    _input = this._invoke(_output);
		    // The reply holds one value of the expected class, and the cast relies on the server
		    // sending an ObjectHandle.
		    oracle.jbo.common.remote.ObjectHandle _result = (oracle.jbo.common.remote.ObjectHandle)((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(((class$oracle$jbo$common$remote$ObjectHandle==null)?class$oracle$jbo$common$remote$ObjectHandle=class$("oracle.jbo.common.remote.ObjectHandle"):class$oracle$jbo$common$remote$ObjectHandle));
		    return _result;
		} catch(org.omg.CORBA.portable.ApplicationException _exception) {
		    org.omg.CORBA.portable.InputStream in = _exception.getInputStream();
		    String _exception_id = _exception.getId();

		    // Only the repository id of RemoteJboException is decoded. Any other user exception id
		    // is reported as CORBA UNKNOWN, carrying the id in its message.
		    if (_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
			        // The exception body starts with its repository id string. That string must be
			        // read off the stream first, so read_value starts at the exception value
			        // itself.
			        _exception_id = in.read_string();
			        throw (oracle.jbo.common.remote.corba.RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream)in).read_value();
			    } else {
			        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_exception_id);
			    }
		} catch(org.omg.CORBA.portable.RemarshalException _exception) {
		    // The ORB asks for the request to be rebuilt, for example after a location forward.
		    // The finally still releases the reply before the retry.
		    continue;
		} finally {
		    // This runs on every exit, including when _request or _invoke threw and _input is
		    // still null.
		    this._releaseReply(_input);
		}
	    } else {
		// A null result means the servant cannot be called in-process right now. The loop then
		// retries, and the call may go remote.
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("riCreateViewObject",_opsClass);
		if(_so==null) continue;
		RemoteApplicationModuleOperations _self = (RemoteApplicationModuleOperations) _so.servant;
		try {
		    return _self.riCreateViewObject(defName, alias, createBC);
		} finally {
		    // Each successful preinvoke must be paired with this postinvoke, even when the servant
		    // throws.
		    _servant_postinvoke(_so);
		}
	    }
	}
    }

    public  void riDisconnect() throws RemoteJboException

    {
	while (true) {
	    if (!this._is_local()) {
		org.omg.CORBA.portable.OutputStream _output = null;
		org.omg.CORBA.portable.InputStream _input = null;
		try {
		    _output = this._request("riDisconnect", true);
		    _input = this._invoke(_output);
		    return;
		} catch(org.omg.CORBA.portable.ApplicationException _exception) {
		    org.omg.CORBA.portable.InputStream in = _exception.getInputStream();
		    String _exception_id = _exception.getId();

		    if (_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
			        _exception_id = in.read_string();
			        throw (oracle.jbo.common.remote.corba.RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream)in).read_value();
			    } else {
			        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_exception_id);
			    }
		} catch(org.omg.CORBA.portable.RemarshalException _exception) {
		    continue;
		} finally {
		    this._releaseReply(_input);
		}
	    } else {
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("riDisconnect",_opsClass);
		if(_so==null) continue;
		RemoteApplicationModuleOperations _self = (RemoteApplicationModuleOperations) _so.servant;
		try {
		    _self.riDisconnect();
		} finally {
		    _servant_postinvoke(_so);
		}
	    }
	    // Without this return, a completed local call would fall to the end of the loop body and
	    // be repeated forever.
	    return;
	}
    }

    public  void riClearVOCache(int cacheFlags) throws RemoteJboException

    {
	while (true) {
	    if (!this._is_local()) {
		org.omg.CORBA.portable.OutputStream _output = null;
		org.omg.CORBA.portable.InputStream _input = null;
		try {
		    _output = this._request("riClearVOCache", true);
		    // write_long sends a 32-bit CORBA long, which matches Java int, so the flag bits pass
		    // unchanged.
		    _output.write_long(cacheFlags);
		    _input = this._invoke(_output);
		    return;
		} catch(org.omg.CORBA.portable.ApplicationException _exception) {
		    org.omg.CORBA.portable.InputStream in = _exception.getInputStream();
		    String _exception_id = _exception.getId();

		    if (_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
			        _exception_id = in.read_string();
			        throw (oracle.jbo.common.remote.corba.RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream)in).read_value();
			    } else {
			        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_exception_id);
			    }
		} catch(org.omg.CORBA.portable.RemarshalException _exception) {
		    continue;
		} finally {
		    this._releaseReply(_input);
		}
	    } else {
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("riClearVOCache",_opsClass);
		if(_so==null) continue;
		RemoteApplicationModuleOperations _self = (RemoteApplicationModuleOperations) _so.servant;
		try {
		    _self.riClearVOCache(cacheFlags);
		} finally {
		    _servant_postinvoke(_so);
		}
	    }
	    return;
	}
    }

    public  String[] riGetAllEntityAssociationDefNames() throws RemoteJboException

    {
	while (true) {
	    if (!this._is_local()) {
		org.omg.CORBA.portable.OutputStream _output = null;
		org.omg.CORBA.portable.InputStream _input = null;
		try {
		    _output = this._request("riGetAllEntityAssociationDefNames", true);
		    _input = this._invoke(_output);
		    // An empty array and a null reply both pass through the cast as they are, and callers
		    // must handle both.
		    String[] _result = (String[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(((array$Ljava$lang$String==null)?array$Ljava$lang$String=class$("[Ljava.lang.String;"):array$Ljava$lang$String));
		    return _result;
		} catch(org.omg.CORBA.portable.ApplicationException _exception) {
		    org.omg.CORBA.portable.InputStream in = _exception.getInputStream();
		    String _exception_id = _exception.getId();

		    if (_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
			        _exception_id = in.read_string();
			        throw (oracle.jbo.common.remote.corba.RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream)in).read_value();
			    } else {
			        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_exception_id);
			    }
		} catch(org.omg.CORBA.portable.RemarshalException _exception) {
		    continue;
		} finally {
		    this._releaseReply(_input);
		}
	    } else {
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("riGetAllEntityAssociationDefNames",_opsClass);
		if(_so==null) continue;
		RemoteApplicationModuleOperations _self = (RemoteApplicationModuleOperations) _so.servant;
		try {
		    return _self.riGetAllEntityAssociationDefNames();
		} finally {
		    _servant_postinvoke(_so);
		}
	    }
	}
    }

    public  oracle.jbo.common.remote.ObjectHandle riFindLocalApplicationModule(String amDefName, boolean rootOnly) throws RemoteJboException

    {
	while (true) {
	    if (!this._is_local()) {
		org.omg.CORBA.portable.OutputStream _output = null;
		org.omg.CORBA.portable.InputStream _input = null;
		try {
		    _output = this._request("riFindLocalApplicationModule", true);
		    org.omg.CORBA.WStringValueHelper.write(_output, amDefName);
		    _output.write_boolean(rootOnly);
		    _input = this._invoke(_output);
		    oracle.jbo.common.remote.ObjectHandle _result = (oracle.jbo.common.remote.ObjectHandle)((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(((class$oracle$jbo$common$remote$ObjectHandle==null)?class$oracle$jbo$common$remote$ObjectHandle=class$("oracle.jbo.common.remote.ObjectHandle"):class$oracle$jbo$common$remote$ObjectHandle));
		    return _result;
		} catch(org.omg.CORBA.portable.ApplicationException _exception) {
		    org.omg.CORBA.portable.InputStream in = _exception.getInputStream();
		    String _exception_id = _exception.getId();

		    if (_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
			        _exception_id = in.read_string();
			        throw (oracle.jbo.common.remote.corba.RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream)in).read_value();
			    } else {
			        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_exception_id);
			    }
		} catch(org.omg.CORBA.portable.RemarshalException _exception) {
		    continue;
		} finally {
		    this._releaseReply(_input);
		}
	    } else {
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("riFindLocalApplicationModule",_opsClass);
		if(_so==null) continue;
		RemoteApplicationModuleOperations _self = (RemoteApplicationModuleOperations) _so.servant;
		try {
		    return _self.riFindLocalApplicationModule(amDefName, rootOnly);
		} finally {
		    _servant_postinvoke(_so);
		}
	    }
	}
    }

    public  String[] riGetAllApplicationModuleDefNames() throws RemoteJboException

    {
	while (true) {
	    if (!this._is_local()) {
		org.omg.CORBA.portable.OutputStream _output = null;
		org.omg.CORBA.portable.InputStream _input = null;
		try {
		    _output = this._request("riGetAllApplicationModuleDefNames", true);
		    _input = this._invoke(_output);
		    String[] _result = (String[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(((array$Ljava$lang$String==null)?array$Ljava$lang$String=class$("[Ljava.lang.String;"):array$Ljava$lang$String));
		    return _result;
		} catch(org.omg.CORBA.portable.ApplicationException _exception) {
		    org.omg.CORBA.portable.InputStream in = _exception.getInputStream();
		    String _exception_id = _exception.getId();

		    if (_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
			        _exception_id = in.read_string();
			        throw (oracle.jbo.common.remote.corba.RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream)in).read_value();
			    } else {
			        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_exception_id);
			    }
		} catch(org.omg.CORBA.portable.RemarshalException _exception) {
		    continue;
		} finally {
		    this._releaseReply(_input);
		}
	    } else {
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("riGetAllApplicationModuleDefNames",_opsClass);
		if(_so==null) continue;
		RemoteApplicationModuleOperations _self = (RemoteApplicationModuleOperations) _so.servant;
		try {
		    return _self.riGetAllApplicationModuleDefNames();
		} finally {
		    _servant_postinvoke(_so);
		}
	    }
	}
    }

    /**
     * Argument order on the wire is startRow, endRow, vodefName, readFlags, and the server must
     * read them in that order. Nothing is returned, and any row data has to reach the caller some
     * other way.
     */
    public  void riReadRowXML(int startRow, int endRow, String vodefName, int readFlags) throws RemoteJboException

    {
	while (true) {
	    if (!this._is_local()) {
		org.omg.CORBA.portable.OutputStream _output = null;
		org.omg.CORBA.portable.InputStream _input = null;
		try {
		    _output = this._request("riReadRowXML", true);
		    _output.write_long(startRow);
		    _output.write_long(endRow);
		    org.omg.CORBA.WStringValueHelper.write(_output, vodefName);
		    _output.write_long(readFlags);
		    _input = this._invoke(_output);
		    return;
		} catch(org.omg.CORBA.portable.ApplicationException _exception) {
		    org.omg.CORBA.portable.InputStream in = _exception.getInputStream();
		    String _exception_id = _exception.getId();

		    if (_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
			        _exception_id = in.read_string();
			        throw (oracle.jbo.common.remote.corba.RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream)in).read_value();
			    } else {
			        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_exception_id);
			    }
		} catch(org.omg.CORBA.portable.RemarshalException _exception) {
		    continue;
		} finally {
		    this._releaseReply(_input);
		}
	    } else {
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("riReadRowXML",_opsClass);
		if(_so==null) continue;
		RemoteApplicationModuleOperations _self = (RemoteApplicationModuleOperations) _so.servant;
		try {
		    _self.riReadRowXML(startRow, endRow, vodefName, readFlags);
		} finally {
		    _servant_postinvoke(_so);
		}
	    }
	    // This exits the loop after a local call completes. It is the same rule as in
	    // riDisconnect.
	    return;
	}
    }
}

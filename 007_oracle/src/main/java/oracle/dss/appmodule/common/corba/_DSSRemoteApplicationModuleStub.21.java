package oracle.dss.appmodule.common.corba;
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
 * Client-side CORBA stub for the DSS application module operations. Every method follows one
 * pattern: marshal over the ORB when the target is remote, or call the servant directly when it is
 * collocated.
 */
public class _DSSRemoteApplicationModuleStub extends _RemoteApplicationModuleStub implements DSSRemoteApplicationModule, DSSRemoteApplicationModuleOperations{

 /**
  * Sends siteID and then metadata. The server must read the arguments in this same order and with
  * the same types.
  */
 public PiggybackReturn MetadataManager_setLocale(final int siteID, final byte[] metadata) throws RemoteJboException
  {
  try {
  // A remote target goes through request/reply marshalling. A collocated one skips the wire
  // through _servant_preinvoke.
  if (!this._is_local()) {
   OutputStream _out = null;
   InputStream _in = null;
   try {
    try {
    // The true flag means a reply is expected, so _invoke blocks until the server answers or
    // fails.
    _out = this._request("MetadataManager_setLocale", true);
    // write_long writes a 32-bit CORBA long, which matches the Java int exactly.
    _out.write_long(siteID);
    ((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(metadata);
    _in = this._invoke(_out);
    // The reply is a valuetype read against the PiggybackReturn class. That Class is looked up
    // once and then reused from the static field.
    return (PiggybackReturn) ((org.omg.CORBA_2_3.portable.InputStream) _in).read_value(class$oracle$jbo$common$remote$PiggybackReturn == null ? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn);
    } catch (ApplicationException _ax) {
    InputStream in = _ax.getInputStream();
    String _id = _ax.getId();
    // Only the RemoteJboEx repository id maps to the declared exception. Any other user exception
    // id becomes a CORBA UNKNOWN.
    if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
    // The exception stream begins with the repository id, so it must be consumed before read_value
    // can read the exception body.
    _id = in.read_string();
    throw (RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value();
    }
    else
    throw new UNKNOWN("Unexpected User Exception: " + _id);
    } catch (RemarshalException _rx) {
    // A RemarshalException means the ORB wants the request sent again. The recursive call builds a
    // fresh request, and nothing here bounds the number of retries.
    return MetadataManager_setLocale(siteID, metadata);
    }
    } finally {
    // Runs on every exit path. _in is still null if the failure happened before _invoke returned.
    this._releaseReply(_in);
    }
    } else {
    ServantObject _so = _servant_preinvoke("MetadataManager_setLocale", _opsClass);
    // A null result means the servant cannot be used in-process right now. The recursive call
    // re-checks _is_local and may take the remote path.
    if (_so == null)
    return MetadataManager_setLocale(siteID, metadata);
    DSSRemoteApplicationModuleOperations _self = (DSSRemoteApplicationModuleOperations) _so.servant;
    try {
    return _self.MetadataManager_setLocale(siteID, metadata);
    } finally {
    // Balances the successful _servant_preinvoke, even when the servant throws.
    _servant_postinvoke(_so);
    }
    }
  } catch (Throwable undeclared$) {
   // Every Throwable passes through rethrow$, including the RemoteJboException and UNKNOWN thrown
   // above.
   throw rethrow$(undeclared$);
  }
  }


 /**
  * Same pattern as MetadataManager_setLocale. The two ints are written siteID first, then
  * queryDef.
  */
 public PiggybackReturn QueryManager_removeQuery(final int siteID, final int queryDef)
    throws RemoteJboException {
    try {
      if (!this._is_local()) {
   OutputStream _out = null;
   InputStream _in = null;
   try {
    try {
    _out = this._request("QueryManager_removeQuery", true);
    _out.write_long(siteID);
    _out.write_long(queryDef);
    _in = this._invoke(_out);
    return (PiggybackReturn) ((org.omg.CORBA_2_3.portable.InputStream) _in).read_value(class$oracle$jbo$common$remote$PiggybackReturn == null ? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn);
    } catch (ApplicationException _ax) {
    InputStream in = _ax.getInputStream();
    String _id = _ax.getId();
    if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
    _id = in.read_string();
    throw (RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value();
    }
    else
    throw new UNKNOWN("Unexpected User Exception: " + _id);
    } catch (RemarshalException _rx) {
    return QueryManager_removeQuery(siteID, queryDef);
    }
    } finally {
    this._releaseReply(_in);
    }
    } else {
    ServantObject _so = _servant_preinvoke("QueryManager_removeQuery", _opsClass);
    if (_so == null)
    return QueryManager_removeQuery(siteID, queryDef);
    DSSRemoteApplicationModuleOperations _self = (DSSRemoteApplicationModuleOperations) _so.servant;
    try {
    return _self.QueryManager_removeQuery(siteID, queryDef);
    } finally {
    _servant_postinvoke(_so);
    }
    }
      
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }  
  
  /**
   * Same pattern. Argument order on the wire is siteID, groupName, removeMembersFromGroupArg.
   */
  public PiggybackReturn Acl_removeMembersFromGroup(final int siteID, final String groupName, final byte[] removeMembersFromGroupArg)
    throws RemoteJboException {
    try {
      if (!this._is_local()) {
   OutputStream _out = null;
   InputStream _in = null;
   try {
    try {
    _out = this._request("Acl_removeMembersFromGroup", true);
    _out.write_long(siteID);
    // groupName is written as a boxed wide-string value, not as a plain wstring. The server must
    // read it the same way.
    WStringValueHelper.write(_out, groupName);
    ((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(removeMembersFromGroupArg);
    _in = this._invoke(_out);
    return (PiggybackReturn) ((org.omg.CORBA_2_3.portable.InputStream) _in).read_value(class$oracle$jbo$common$remote$PiggybackReturn == null ? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn);
    } catch (ApplicationException _ax) {
    InputStream in = _ax.getInputStream();
    String _id = _ax.getId();
    if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
    _id = in.read_string();
    throw (RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value();
    }
    else
    throw new UNKNOWN("Unexpected User Exception: " + _id);
    } catch (RemarshalException _rx) {
    return Acl_removeMembersFromGroup(siteID, groupName, removeMembersFromGroupArg);
    }
    } finally {
    this._releaseReply(_in);
    }
    } else {
    ServantObject _so = _servant_preinvoke("Acl_removeMembersFromGroup", _opsClass);
    if (_so == null)
    return Acl_removeMembersFromGroup(siteID, groupName, removeMembersFromGroupArg);
    DSSRemoteApplicationModuleOperations _self = (DSSRemoteApplicationModuleOperations) _so.servant;
    try {
    return _self.Acl_removeMembersFromGroup(siteID, groupName, removeMembersFromGroupArg);
    } finally {
    _servant_postinvoke(_so);
    }
    }
      
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }  
  
  /**
   * Same pattern. The two ints are written siteID first, then queryContext.
   */
  public PiggybackReturn QueryManager_closeQuery(final int siteID, final int queryContext)
    throws RemoteJboException {
    try {
      if (!this._is_local()) {
   OutputStream _out = null;
   InputStream _in = null;
   try {
    try {
    _out = this._request("QueryManager_closeQuery", true);
    _out.write_long(siteID);
    _out.write_long(queryContext);
    _in = this._invoke(_out);
    return (PiggybackReturn) ((org.omg.CORBA_2_3.portable.InputStream) _in).read_value(class$oracle$jbo$common$remote$PiggybackReturn == null ? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn);
    } catch (ApplicationException _ax) {
    InputStream in = _ax.getInputStream();
    String _id = _ax.getId();
    if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
    _id = in.read_string();
    throw (RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value();
    }
    else
    throw new UNKNOWN("Unexpected User Exception: " + _id);
    } catch (RemarshalException _rx) {
    return QueryManager_closeQuery(siteID, queryContext);
    }
    } finally {
    this._releaseReply(_in);
    }
    } else {
    ServantObject _so = _servant_preinvoke("QueryManager_closeQuery", _opsClass);
    if (_so == null)
    return QueryManager_closeQuery(siteID, queryContext);
    DSSRemoteApplicationModuleOperations _self = (DSSRemoteApplicationModuleOperations) _so.servant;
    try {
    return _self.QueryManager_closeQuery(siteID, queryContext);
    } finally {
    _servant_postinvoke(_so);
    }
    }
      
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }    
  
  /**
   * Same pattern, with siteID as the only argument.
   */
  public PiggybackReturn QueryManager_getQueryIDs(final int siteID)
    throws RemoteJboException {
    try {
      if (!this._is_local()) {
   OutputStream _out = null;
   InputStream _in = null;
   try {
    try {
    _out = this._request("QueryManager_getQueryIDs", true);
    _out.write_long(siteID);
    _in = this._invoke(_out);
    return (PiggybackReturn) ((org.omg.CORBA_2_3.portable.InputStream) _in).read_value(class$oracle$jbo$common$remote$PiggybackReturn == null ? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn);
    } catch (ApplicationException _ax) {
    InputStream in = _ax.getInputStream();
    String _id = _ax.getId();
    if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
    _id = in.read_string();
    throw (RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value();
    }
    else
    throw new UNKNOWN("Unexpected User Exception: " + _id);
    } catch (RemarshalException _rx) {
    return QueryManager_getQueryIDs(siteID);
    }
    } finally {
    this._releaseReply(_in);
    }
    } else {
    ServantObject _so = _servant_preinvoke("QueryManager_getQueryIDs", _opsClass);
    if (_so == null)
    return QueryManager_getQueryIDs(siteID);
    DSSRemoteApplicationModuleOperations _self = (DSSRemoteApplicationModuleOperations) _so.servant;
    try {
    return _self.QueryManager_getQueryIDs(siteID);
    } finally {
    _servant_postinvoke(_so);
    }
    }
      
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }     
  /**
   * Cached Class for PiggybackReturn. It is filled in lazily the first time any method reads a
   * reply.
   */
  static Class class$oracle$jbo$common$remote$PiggybackReturn;
}

package oracle.dss.appmodule.common.corba;
import oracle.jbo.common.remote.PiggybackInt;
import oracle.jbo.common.remote.PiggybackReturn;
import oracle.jbo.common.remote.corba.RemoteJboException;
import oracle.jbo.common.remote.corba._RemoteApplicationModuleStub;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Client stub for DSSRemoteApplicationModule. Each method loops until it completes, either by
 * marshalling the call over the ORB or, when the target is co-located, by calling the servant
 * directly.
 */
public class _DSSRemoteApplicationModuleStub
    extends _RemoteApplicationModuleStub
    implements DSSRemoteApplicationModule, DSSRemoteApplicationModuleOperations {

  public PiggybackInt QueryManager_addQuery(int a1, byte[] a2) throws RemoteJboException {
    // The loop repeats when the ORB asks for a remarshal or a local servant cannot be obtained.
    // Each pass checks _is_local() again, so a retry may switch paths.
    while(true) {
	if(!_is_local()) {
	  OutputStream out = null;
          InputStream in = null;
	  try
          {
	    // The true flag marks the request as expecting a reply. The operation name must match the
	    // one the server dispatches on.
	    out = _request("QueryManager_addQuery", true); 
            // Arguments are written in declaration order. The server reads them in that same
            // order, so reordering any write corrupts the request.
            out.write_long(a1);
          ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(a2);

	    in = _invoke(out);
            // The reply is read as a value of the expected class. The class object is looked up
            // once and cached in the static field for later calls.
            oracle.jbo.common.remote.PiggybackInt __result= (oracle.jbo.common.remote.PiggybackInt)
			((org.omg.CORBA_2_3.portable.InputStream) in).read_value(class$oracle$jbo$common$remote$PiggybackInt==null?((class$oracle$jbo$common$remote$PiggybackInt=class$("oracle.jbo.common.remote.PiggybackInt"))):class$oracle$jbo$common$remote$PiggybackInt);

            return __result;
          }
          catch(ApplicationException _exception)
          {
	    InputStream exceptionIn = _exception.getInputStream();
            String _exception_id = _exception.getId();
            // Only RemoteJboEx is mapped back to a checked exception. Any other user exception id
            // surfaces as CORBA UNKNOWN carrying that id.
            if (_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
              // skip the repository id that precedes the value
              exceptionIn.read_string();
              // The string read above must come first. Without it, read_value would start at the
              // repository id rather than the exception value.
              throw (RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream) exceptionIn).read_value();
            }
            throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
          }
          catch(RemarshalException _exception)
          { 
            // A remarshal request discards this attempt. The next pass builds a new request and
            // writes every argument again.
            continue;
          }
	  finally
          {
            // The reply stream is released on every exit, including return, thrown exceptions and
            // remarshal. It is still null if _request or _invoke threw.
            _releaseReply(in);
          }
        }
        else
        {
	  // A null result means the servant is not available locally for this call, so the loop
	  // retries from the top.
	  ServantObject so = _servant_preinvoke("QueryManager_addQuery", _opsClass);
	  if(so == null)
            continue;
          DSSRemoteApplicationModuleOperations servant = (DSSRemoteApplicationModuleOperations)so.servant;
          try
          {   
            return servant.QueryManager_addQuery(a1, a2);
          }
          finally
          {
            // Every non-null preinvoke is paired with this postinvoke, even when the servant
            // throws.
            _servant_postinvoke(so);
          }
        }
      }
  }
  /**
   * Same remote/local pattern, but the second argument is marshalled as a CORBA boolean rather
   * than a value.
   */
  public oracle.jbo.common.remote.PiggybackReturn QueryManager_setPrintQueryState(int a1, boolean a2) throws RemoteJboException {
    while(true) {
	if(!_is_local()) {
	  OutputStream out = null;
          InputStream in = null;
	  try
          {
	    out = _request("QueryManager_setPrintQueryState", true); 
            out.write_long(a1);
            // Must follow a1 to match the server's read order.
            out.write_boolean(a2);
	    in = _invoke(out);
            oracle.jbo.common.remote.PiggybackReturn __result= (oracle.jbo.common.remote.PiggybackReturn)
			((org.omg.CORBA_2_3.portable.InputStream) in).read_value(class$oracle$jbo$common$remote$PiggybackReturn==null?((class$oracle$jbo$common$remote$PiggybackReturn=class$("oracle.jbo.common.remote.PiggybackReturn"))):class$oracle$jbo$common$remote$PiggybackReturn);

            return __result;
          }
          catch(ApplicationException _exception)
          {
	    InputStream exceptionIn = _exception.getInputStream();
            String _exception_id = _exception.getId();
            if (_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
              // skip the repository id that precedes the value
              exceptionIn.read_string();
              // Reached only after the repository id string has been consumed.
              throw (RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream) exceptionIn).read_value();
            }
            throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
          }
          catch(RemarshalException _exception)
          { 
            continue;
          }
	  finally
          {
            _releaseReply(in);
          }
        }
        else
        {
	  ServantObject so = _servant_preinvoke("QueryManager_setPrintQueryState", _opsClass);
	  if(so == null)
            continue;
          DSSRemoteApplicationModuleOperations servant = (DSSRemoteApplicationModuleOperations)so.servant;
          try
          {   
            return servant.QueryManager_setPrintQueryState(a1, a2);
          }
          finally
          {
            _servant_postinvoke(so);
          }
        }
      }
  }
  /**
   * Same pattern as QueryManager_addQuery, with a PiggybackReturn reply.
   */
  public PiggybackReturn MetadataManager_setMDObjectInCache(int a1, byte[] a2) throws RemoteJboException{
    while(true) {
	if(!_is_local()) {
	  OutputStream out = null;
          InputStream in = null;
	  try {
	    out = _request("MetadataManager_setMDObjectInCache", true); 
            out.write_long(a1);
            ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(a2);

	    in = _invoke(out);
            // Uses the same cached PiggybackReturn class as QueryManager_setPrintQueryState.
            PiggybackReturn __result= (PiggybackReturn)
			((org.omg.CORBA_2_3.portable.InputStream)in
                        ).read_value(class$oracle$jbo$common$remote$PiggybackReturn==null?(
                class$oracle$jbo$common$remote$PiggybackReturn=class$(
                "oracle.jbo.common.remote.PiggybackReturn")):class$oracle$jbo$common$remote$PiggybackReturn);
            return __result;
          }
          catch(ApplicationException _exception) {
	    InputStream exceptionIn = _exception.getInputStream();
            String _exception_id = _exception.getId();
            if (_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
              // skip the repository id that precedes the value
              exceptionIn.read_string();
              throw (RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream) exceptionIn).read_value();
            }
            throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
          }
          catch(RemarshalException _exception) { 
            continue;
          }
	  finally {
            _releaseReply(in);
          }
        }
        else {
	  ServantObject so = _servant_preinvoke("MetadataManager_setMDObjectInCache", _opsClass);
	  if(so == null) {
            continue;
          }
          DSSRemoteApplicationModuleOperations servant = (DSSRemoteApplicationModuleOperations)so.servant;
          try {    
            return servant.MetadataManager_setMDObjectInCache(a1, a2);
          }
          finally {
            _servant_postinvoke(so);
          }
        }
      }
  }
  /**
   * Same pattern, with a PiggybackInt reply.
   */
  public PiggybackInt MetadataManager_removeAllChildren(int a1, byte[] a2) throws RemoteJboException{
    while(true) {
	if(!_is_local()) {
	  OutputStream out = null;
          InputStream in = null;
	  try {
	    out = _request("MetadataManager_removeAllChildren", true); 
            out.write_long(a1);
            ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(a2);
	    in = _invoke(out);
            PiggybackInt __result= (PiggybackInt)
			((org.omg.CORBA_2_3.portable.InputStream) in).read_value(class$oracle$jbo$common$remote$PiggybackInt==null?(class$oracle$jbo$common$remote$PiggybackInt=class$("oracle.jbo.common.remote.PiggybackInt")):class$oracle$jbo$common$remote$PiggybackInt);
            return __result;
          }
          catch(ApplicationException _exception) {
	    InputStream exceptionIn = _exception.getInputStream();
            String _exception_id = _exception.getId();
            if (_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
              // skip the repository id that precedes the value
              exceptionIn.read_string();
              throw (RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream) exceptionIn).read_value();
            }
            throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
          }
          catch(RemarshalException _exception) { 
            continue;
          }
	  finally {
            _releaseReply(in);
          }
        }
        else {
	  ServantObject so = _servant_preinvoke("MetadataManager_removeAllChildren", _opsClass);
	  if(so == null) {
            continue;
          }
          DSSRemoteApplicationModuleOperations servant = (DSSRemoteApplicationModuleOperations)so.servant;
          try {    
            return servant.MetadataManager_removeAllChildren(a1, a2);
          }
          finally {
            _servant_postinvoke(so);
          }
        }
      }
  }
  /**
   * Four arguments: an int, then three byte arrays written as values in the order a2, a3, a4. The
   * server must read them in this order.
   */
  public PiggybackReturn PersistenceManager_search3(int a1, byte[] a2, byte[] a3, byte[] a4) throws RemoteJboException {
    while(true) {
	if(!_is_local()) {
	  OutputStream out = null;
          InputStream in = null;
	  try {
	    out = _request("PersistenceManager_search3", true); 
            out.write_long(a1);
            ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(a2);
            ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(a3);
            ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(a4);
	    in = _invoke(out);
            PiggybackReturn __result= (PiggybackReturn)
			((org.omg.CORBA_2_3.portable.InputStream)in).read_value(class$oracle$jbo$common$remote$PiggybackReturn==null?(class$oracle$jbo$common$remote$PiggybackReturn=class$("oracle.jbo.common.remote.PiggybackReturn")):class$oracle$jbo$common$remote$PiggybackReturn);
            return __result;
          }
          catch(ApplicationException _exception) {
	    InputStream exceptionIn = _exception.getInputStream();
            String _exception_id = _exception.getId();
            if (_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
              // skip the repository id that precedes the value
              exceptionIn.read_string();
              throw (RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream) exceptionIn).read_value();
            }
            throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
          }
          catch(RemarshalException _exception) { 
            continue;
          }
	  finally {
            _releaseReply(in);
          }
        }
        else {
	  ServantObject so = _servant_preinvoke("PersistenceManager_search3", _opsClass);
	  if(so == null) {
            continue;
          }
          DSSRemoteApplicationModuleOperations servant = (DSSRemoteApplicationModuleOperations)so.servant;
          try {    
            // The local path passes the arrays straight to the servant without marshalling them.
            return servant.PersistenceManager_search3(a1, a2, a3, a4);
          }
          finally {
            _servant_postinvoke(so);
          }
        }
      }
  }

  /**
   * Class caches shared by every method in this stub. Each is filled on first use by the reply
   * read that needs it.
   */
  static Class class$oracle$jbo$common$remote$PiggybackInt;
  static Class class$oracle$jbo$common$remote$PiggybackReturn;
}

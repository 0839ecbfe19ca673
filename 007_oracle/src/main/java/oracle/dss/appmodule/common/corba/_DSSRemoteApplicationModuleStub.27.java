package oracle.dss.appmodule.common.corba;
import oracle.jbo.common.remote.PiggybackReturn;
import oracle.jbo.common.remote.corba.RemoteJboException;
import oracle.jbo.common.remote.corba._RemoteApplicationModuleStub;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.WStringValueHelper;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Client stub for the DSS remote application module. Each method either marshals a request to a
 * remote object or, when the object lives in this process, calls the servant directly, and returns
 * the PiggybackReturn the server produced.
 */
public class _DSSRemoteApplicationModuleStub extends _RemoteApplicationModuleStub 
    implements DSSRemoteApplicationModule, DSSRemoteApplicationModuleOperations
{
  /**
   * Caches the PiggybackReturn class so the name lookup runs once. The check-then-set is
   * unsynchronized, so concurrent first calls may each do the lookup and store it.
   */
  static Class class$oracle$jbo$common$remote$PiggybackReturn;

  /**
   * Sends the manager id, associate code and DSS context, and returns the server's
   * PiggybackReturn. The loop repeats after a remarshal request or when no local servant is handed
   * out.
   */
  public PiggybackReturn PersistenceManager_getAssociateObject(int manager, byte associateCode[], byte dss_context[])
    throws RemoteJboException
  {
    try {
      while(true) {
        // This is re-evaluated on every pass of the loop, so a retry can take the other path.
        if(!this._is_local()) {
          InputStream _in = null;
          try {
            org.omg.CORBA.portable.OutputStream _out = 
              _request("PersistenceManager_getAssociateObject", true);
            // Arguments are written in the exact order the server reads them. Reordering or
            // retyping any write breaks decoding on the other side.
            _out.write_long(manager);
            org.omg.CORBA_2_3.portable.OutputStream _out_2 = 
              (org.omg.CORBA_2_3.portable.OutputStream)_out;
            _out_2.write_value(associateCode);
            _out_2 = (org.omg.CORBA_2_3.portable.OutputStream)_out;
            _out_2.write_value(dss_context);
            // If this throws before a reply arrives, _in stays null, and the finally block still
            // passes it to _releaseReply.
            _in = _invoke(_out);
            PiggybackReturn __result = null;
            org.omg.CORBA_2_3.portable.InputStream _in_2 = 
              (org.omg.CORBA_2_3.portable.InputStream)_in;
            Class cls;
            String className = "oracle.jbo.common.remote.PiggybackReturn";
            // Reads the reply as a PiggybackReturn value. The cast fails with ClassCastException
            // if the server sends any other type.
            if(class$oracle$jbo$common$remote$PiggybackReturn == null)
              cls = class$oracle$jbo$common$remote$PiggybackReturn = class$(className);
            else
              cls = class$oracle$jbo$common$remote$PiggybackReturn;
            __result = (PiggybackReturn)_in_2.read_value(cls);
            return __result;
          } catch(ApplicationException ex) {
            InputStream _in2 = ex.getInputStream();
            String _id = ex.getId();
            // Only this repository id is turned back into RemoteJboException. Any other user
            // exception id becomes a CORBA UNKNOWN carrying the id in its message.
            if(_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
              // The marshalled exception begins with its repository id. It has to be consumed
              // before the exception value can be read.
              _id = _in2.read_string();
              org.omg.CORBA_2_3.portable.InputStream _in_2 = 
                (org.omg.CORBA_2_3.portable.InputStream)_in2;
              throw (RemoteJboException)_in_2.read_value();
            }
            throw new UNKNOWN((new StringBuilder()).append("Unexpected User Exception: ").append(_id).toString());
          } catch(RemarshalException ex) {
            // request has to be sent again
            continue;
          } finally {
            // Runs on success, on the exception paths and before a remarshal retry, so every reply
            // is released.
            _releaseReply(_in);
          }
        } else {
          // collocated servant: call it directly
          ServantObject _so = 
            _servant_preinvoke("PersistenceManager_getAssociateObject", _opsClass);
          // A null servant means the call cannot be made locally right now. The loop goes round
          // again and checks _is_local once more.
          if(_so == null)
            continue;
          DSSRemoteApplicationModuleOperations _self = 
            (DSSRemoteApplicationModuleOperations)_so.servant;
          try {
            PiggybackReturn piggybackreturn1;
            PiggybackReturn __result = 
              _self.PersistenceManager_getAssociateObject(manager, associateCode, dss_context);
            piggybackreturn1 = __result;
            return piggybackreturn1;
          } finally {
            // Always pairs with the successful _servant_preinvoke above, even when the servant
            // throws.
            _servant_postinvoke(_so);
          }
        }
      }
    } catch(Throwable undeclared$) {
      // Every throwable, including the declared RemoteJboException, passes through rethrow$, so
      // what the caller finally sees depends on it.
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Same request, reply and retry handling as PersistenceManager_getAssociateObject, with only the
   * manager id and DSS context as arguments.
   */
  public PiggybackReturn MetadataManager_getAllUsers(int manager, byte dss_context[])
    throws RemoteJboException
  {
    try {
      while(true) {
        if(!this._is_local()) {
          InputStream _in = null;
          try {
            org.omg.CORBA.portable.OutputStream _out = 
              _request("MetadataManager_getAllUsers", true);
            // The manager id goes first, then the DSS context. The server must read them in this
            // order.
            _out.write_long(manager);
            org.omg.CORBA_2_3.portable.OutputStream _out_2 = 
              (org.omg.CORBA_2_3.portable.OutputStream)_out;
            _out_2.write_value(dss_context);
            _in = _invoke(_out);
            PiggybackReturn __result = null;
            org.omg.CORBA_2_3.portable.InputStream _in_2 = 
              (org.omg.CORBA_2_3.portable.InputStream)_in;
            Class cls;
            String className = "oracle.jbo.common.remote.PiggybackReturn";
            if(class$oracle$jbo$common$remote$PiggybackReturn == null)
              cls = class$oracle$jbo$common$remote$PiggybackReturn = class$(className);
            else
              cls = class$oracle$jbo$common$remote$PiggybackReturn;
            __result = (PiggybackReturn)_in_2.read_value(cls);
            return __result;
          } catch(ApplicationException ex) {
            InputStream _in2 = ex.getInputStream();
            String _id = ex.getId();
            if(_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
              _id = _in2.read_string();
              org.omg.CORBA_2_3.portable.InputStream _in_2 = 
                (org.omg.CORBA_2_3.portable.InputStream)_in2;
              throw (RemoteJboException)_in_2.read_value();
            }
            throw new UNKNOWN((new StringBuilder()).append("Unexpected User Exception: ").append(_id).toString());
          } catch(RemarshalException ex) {
            // request has to be sent again
            continue;
          } finally {
            _releaseReply(_in);
          }
        } else {
          // collocated servant: call it directly
          ServantObject _so = 
            _servant_preinvoke("MetadataManager_getAllUsers", _opsClass);
          if(_so == null)
            continue;
          DSSRemoteApplicationModuleOperations _self = 
            (DSSRemoteApplicationModuleOperations)_so.servant;
          try {
            PiggybackReturn piggybackreturn1;
            PiggybackReturn __result = 
              _self.MetadataManager_getAllUsers(manager, dss_context);
            piggybackreturn1 = __result;
            return piggybackreturn1;
          } finally {
            _servant_postinvoke(_so);
          }
        }
      }
    } catch(Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Same handling as PersistenceManager_getAssociateObject, with a user name and an object name
   * added between the associate code and the DSS context.
   */
  public PiggybackReturn MetadataManager_getUserObject(int manager, byte associateCode[], String userName, String objName, byte dss_context[])
    throws RemoteJboException
  {
    try {
      while(true) {
        if(!this._is_local()) {
          InputStream _in = null;
          try {
            org.omg.CORBA.portable.OutputStream _out = 
              _request("MetadataManager_getUserObject", true);
            _out.write_long(manager);
            org.omg.CORBA_2_3.portable.OutputStream _out_2 = 
              (org.omg.CORBA_2_3.portable.OutputStream)_out;
            _out_2.write_value(associateCode);
            // Both names go out as boxed wide-string values rather than plain IDL strings. The
            // server must decode them the same way and in this position.
            WStringValueHelper.write(_out, userName);
            WStringValueHelper.write(_out, objName);
            _out_2 = (org.omg.CORBA_2_3.portable.OutputStream)_out;
            _out_2.write_value(dss_context);
            _in = _invoke(_out);
            PiggybackReturn __result = null;
            org.omg.CORBA_2_3.portable.InputStream _in_2 = 
              (org.omg.CORBA_2_3.portable.InputStream)_in;
            Class cls;
            String className = "oracle.jbo.common.remote.PiggybackReturn";
            if(class$oracle$jbo$common$remote$PiggybackReturn == null)
              cls = class$oracle$jbo$common$remote$PiggybackReturn = class$(className);
            else
              cls = class$oracle$jbo$common$remote$PiggybackReturn;
            __result = (PiggybackReturn)_in_2.read_value(cls);
            return __result;
          } catch(ApplicationException ex) {
            InputStream _in2 = ex.getInputStream();
            String _id = ex.getId();
            if(_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
              _id = _in2.read_string();
              org.omg.CORBA_2_3.portable.InputStream _in_2 = 
                (org.omg.CORBA_2_3.portable.InputStream)_in2;
              throw (RemoteJboException)_in_2.read_value();
            }
            throw new UNKNOWN((new StringBuilder()).append("Unexpected User Exception: ").append(_id).toString());
          } catch(RemarshalException ex) {
            // request has to be sent again
            continue;
          } finally {
            _releaseReply(_in);
          }
        } else {
          // collocated servant: call it directly
          ServantObject _so = 
            _servant_preinvoke("MetadataManager_getUserObject", _opsClass);
          if(_so == null)
            continue;
          DSSRemoteApplicationModuleOperations _self = 
            (DSSRemoteApplicationModuleOperations)_so.servant;
          try {
            PiggybackReturn piggybackreturn1;
            PiggybackReturn __result = 
              _self.MetadataManager_getUserObject(manager, associateCode, userName, objName, dss_context);
            piggybackreturn1 = __result;
            return piggybackreturn1;
          } finally {
            _servant_postinvoke(_so);
          }
        }
      }
    } catch(Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Same handling as the other methods. Only the manager id is sent.
   */
  public PiggybackReturn QueryManager_close(int manager)
    throws RemoteJboException
  {
    try {
      while(true) {
        if(!this._is_local()) {
          InputStream _in = null;
          try {
            org.omg.CORBA.portable.OutputStream _out = 
              _request("QueryManager_close", true);
            _out.write_long(manager);
            _in = _invoke(_out);
            PiggybackReturn __result = null;
            org.omg.CORBA_2_3.portable.InputStream _in_2 = 
              (org.omg.CORBA_2_3.portable.InputStream)_in;
            Class cls;
            String className = "oracle.jbo.common.remote.PiggybackReturn";
            if(class$oracle$jbo$common$remote$PiggybackReturn == null)
              cls = class$oracle$jbo$common$remote$PiggybackReturn = class$(className);
            else
              cls = class$oracle$jbo$common$remote$PiggybackReturn;
            __result = (PiggybackReturn)_in_2.read_value(cls);
            return __result;
          } catch(ApplicationException ex) {
            InputStream _in2 = ex.getInputStream();
            String _id = ex.getId();
            if(_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
              _id = _in2.read_string();
              org.omg.CORBA_2_3.portable.InputStream _in_2 = 
                (org.omg.CORBA_2_3.portable.InputStream)_in2;
              throw (RemoteJboException)_in_2.read_value();
            }
            throw new UNKNOWN((new StringBuilder()).append("Unexpected User Exception: ").append(_id).toString());
          } catch(RemarshalException ex) {
            // request has to be sent again
            continue;
          } finally {
            _releaseReply(_in);
          }
        } else {
          // collocated servant: call it directly
          ServantObject _so = 
            _servant_preinvoke("QueryManager_close", _opsClass);
          if(_so == null)
            continue;
          DSSRemoteApplicationModuleOperations _self = 
            (DSSRemoteApplicationModuleOperations)_so.servant;
          try {
            PiggybackReturn piggybackreturn1;
            PiggybackReturn __result = 
              _self.QueryManager_close(manager);
            piggybackreturn1 = __result;
            return piggybackreturn1;
          } finally {
            _servant_postinvoke(_so);
          }
        }
      }
    } catch(Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Same handling as the other methods. The manager id and mode go out as IDL longs, followed by
   * the drilling flag as an IDL boolean.
   */
  public PiggybackReturn QueryManager_setHierarchicalDrilling(int manager, int mode, boolean hierarchicalDrillingEnabled)
    throws RemoteJboException
  {
    try {
      while(true) {
        if(!this._is_local()) {
          InputStream _in = null;
          try {
            org.omg.CORBA.portable.OutputStream _out = 
              _request("QueryManager_setHierarchicalDrilling", true);
            // The order is manager, mode, then flag. Swapping manager and mode would not fail to
            // decode, because both are longs, but the server would act on the wrong values.
            _out.write_long(manager);
            _out.write_long(mode);
            _out.write_boolean(hierarchicalDrillingEnabled);
            _in = _invoke(_out);
            PiggybackReturn __result = null;
            org.omg.CORBA_2_3.portable.InputStream _in_2 = 
              (org.omg.CORBA_2_3.portable.InputStream)_in;
            Class cls;
            String className = "oracle.jbo.common.remote.PiggybackReturn";
            if(class$oracle$jbo$common$remote$PiggybackReturn == null)
              cls = class$oracle$jbo$common$remote$PiggybackReturn = class$(className);
            else
              cls = class$oracle$jbo$common$remote$PiggybackReturn;
            __result = (PiggybackReturn)_in_2.read_value(cls);
            return __result;
          } catch(ApplicationException ex) {
            InputStream _in2 = ex.getInputStream();
            String _id = ex.getId();
            if(_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
              _id = _in2.read_string();
              org.omg.CORBA_2_3.portable.InputStream _in_2 = 
                (org.omg.CORBA_2_3.portable.InputStream)_in2;
              throw (RemoteJboException)_in_2.read_value();
            }
            throw new UNKNOWN((new StringBuilder()).append("Unexpected User Exception: ").append(_id).toString());
          } catch(RemarshalException ex) {
            // request has to be sent again
            continue;
          } finally {
            _releaseReply(_in);
          }
        } else {
          // collocated servant: call it directly
          ServantObject _so = 
            _servant_preinvoke("QueryManager_setHierarchicalDrilling", _opsClass);
          if(_so == null)
            continue;
          DSSRemoteApplicationModuleOperations _self = 
            (DSSRemoteApplicationModuleOperations)_so.servant;
          try {
            PiggybackReturn piggybackreturn1;
            PiggybackReturn __result = 
              _self.QueryManager_setHierarchicalDrilling(manager, mode, hierarchicalDrillingEnabled);
            piggybackreturn1 = __result;
            return piggybackreturn1;
          } finally {
            _servant_postinvoke(_so);
          }
        }
      }
    } catch(Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

}

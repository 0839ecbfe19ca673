package oracle.dss.appmodule.common.corba;
import oracle.jbo.common.remote.ObjectHandle;
import oracle.jbo.common.remote.PiggybackBoolean;
import oracle.jbo.common.remote.PiggybackInt;
import oracle.jbo.common.remote.PiggybackReturn;
import oracle.jbo.common.remote.corba.RemoteJboException;
import oracle.jbo.common.remote.corba._RemoteApplicationModuleStub;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.WStringValueHelper;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ServantObject;

/**
 * Client stub for DSSRemoteApplicationModule. Each method sends a CORBA request unless the ORB
 * reports the target as colocated. In that case it calls the servant directly through the
 * operations interface.
 */
public class _DSSRemoteApplicationModuleStub extends _RemoteApplicationModuleStub implements DSSRemoteApplicationModule,
      DSSRemoteApplicationModuleOperations {

   public String[] _ids() {
      return __ids;
   }

   public PiggybackReturn QueryManager_getQueryState(int handle0, int sessionId1) throws RemoteJboException {
      // Retried on remarshal or when no local servant is available
      while (true) {
         if (!_is_local()) {
            OutputStream output = null;
            InputStream input = null;
            try {
               // The second argument asks for a reply, so this is not a oneway call.
               output = _request("QueryManager_getQueryState", true);
               // Arguments are written in IDL parameter order, and write_long carries the Java int
               // as 32 bits. Changing the order or the types breaks the server side's
               // unmarshalling.
               output.write_long(handle0);
               output.write_long(sessionId1);
               input = this._invoke(output);
               // The expected value class is looked up once and cached in the static class$ field,
               // then passed so read_value can check the incoming value type.
               return (PiggybackReturn) ((org.omg.CORBA_2_3.portable.InputStream) input)
                     .read_value((class$oracle$jbo$common$remote$PiggybackReturn == null ? (Class) (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn));
            } catch (org.omg.CORBA.portable.ApplicationException ex) {
               InputStream _in = ex.getInputStream();
               String _id = ex.getId();
               if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                  // The exception body repeats its repository id before the value, so that string
                  // must be consumed first or read_value starts at the wrong position.
                  _id = _in.read_string();
                  throw (RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream) _in).read_value();
               } else {
                  // Only RemoteJboEx is declared for these operations, so any other user exception
                  // id surfaces as a CORBA UNKNOWN system exception.
                  throw new UNKNOWN("Unexpected User Exception: " + _id);
               }
            } catch (org.omg.CORBA.portable.RemarshalException _rm) {
               // A RemarshalException means the ORB wants the whole request sent again, so the
               // loop starts over and builds a fresh request from the same arguments.
               continue;
            } finally {
               // This runs on the normal return and on every exception path. input is still null
               // when the failure came before a reply was received.
               this._releaseReply(input);
            }
         } else {
            // _servant_preinvoke returns null when the local servant cannot take this call. The
            // loop then checks _is_local again and may fall back to the remote path.
            ServantObject _so = this._servant_preinvoke("QueryManager_getQueryState", _opsClass);
            if (_so == null) {
               continue;
            } else {
               DSSRemoteApplicationModuleOperations _self = (DSSRemoteApplicationModuleOperations) _so.servant;
               try {
                  return _self.QueryManager_getQueryState(handle0, sessionId1);
               } finally {
                  // Every non-null preinvoke must be paired with a postinvoke, including when the
                  // servant throws.
                  this._servant_postinvoke(_so);
               }
            }
         }
      }
   }

   public PiggybackReturn Acl_addUsers(int handle0, byte[] encodedArgs1) throws RemoteJboException {
      while (true) {
         if (!_is_local()) {
            OutputStream output = null;
            InputStream input = null;
            try {
               output = _request("Acl_addUsers", true);
               output.write_long(handle0);
               ((org.omg.CORBA_2_3.portable.OutputStream) output).write_value(encodedArgs1);
               input = this._invoke(output);
               return (PiggybackReturn) ((org.omg.CORBA_2_3.portable.InputStream) input)
                     .read_value((class$oracle$jbo$common$remote$PiggybackReturn == null ? (Class) (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn));
            } catch (org.omg.CORBA.portable.ApplicationException ex) {
               InputStream _in = ex.getInputStream();
               String _id = ex.getId();
               if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                  _id = _in.read_string();
                  throw (RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream) _in).read_value();
               } else {
                  throw new UNKNOWN("Unexpected User Exception: " + _id);
               }
            } catch (org.omg.CORBA.portable.RemarshalException _rm) {
               continue;
            } finally {
               this._releaseReply(input);
            }
         } else {
            ServantObject _so = this._servant_preinvoke("Acl_addUsers", _opsClass);
            if (_so == null) {
               continue;
            } else {
               DSSRemoteApplicationModuleOperations _self = (DSSRemoteApplicationModuleOperations) _so.servant;
               try {
                  return _self.Acl_addUsers(handle0, encodedArgs1);
               } finally {
                  this._servant_postinvoke(_so);
               }
            }
         }
      }
   }

   public PiggybackInt Connection_setDriverSpecificObject(int handle0, byte[] clientContext1, byte[] object2) throws RemoteJboException {
      while (true) {
         if (!_is_local()) {
            OutputStream output = null;
            InputStream input = null;
            try {
               output = _request("Connection_setDriverSpecificObject", true);
               output.write_long(handle0);
               ((org.omg.CORBA_2_3.portable.OutputStream) output).write_value(clientContext1);
               ((org.omg.CORBA_2_3.portable.OutputStream) output).write_value(object2);
               input = this._invoke(output);
               // This operation's reply is a PiggybackInt, not a PiggybackReturn, so the cached
               // class must match the return type.
               return (PiggybackInt) ((org.omg.CORBA_2_3.portable.InputStream) input)
                     .read_value((class$oracle$jbo$common$remote$PiggybackInt == null ? (Class) (class$oracle$jbo$common$remote$PiggybackInt = class$("oracle.jbo.common.remote.PiggybackInt")) : class$oracle$jbo$common$remote$PiggybackInt));
            } catch (org.omg.CORBA.portable.ApplicationException ex) {
               InputStream _in = ex.getInputStream();
               String _id = ex.getId();
               if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                  _id = _in.read_string();
                  throw (RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream) _in).read_value();
               } else {
                  throw new UNKNOWN("Unexpected User Exception: " + _id);
               }
            } catch (org.omg.CORBA.portable.RemarshalException _rm) {
               continue;
            } finally {
               this._releaseReply(input);
            }
         } else {
            ServantObject _so = this._servant_preinvoke("Connection_setDriverSpecificObject", _opsClass);
            if (_so == null) {
               continue;
            } else {
               DSSRemoteApplicationModuleOperations _self = (DSSRemoteApplicationModuleOperations) _so.servant;
               try {
                  return _self.Connection_setDriverSpecificObject(handle0, clientContext1, object2);
               } finally {
                  this._servant_postinvoke(_so);
               }
            }
         }
      }
   }

   public PiggybackBoolean PersistenceManager_transferSubcontext2(int handle0, ObjectHandle to1, byte[] subcontext2) throws RemoteJboException {
      while (true) {
         if (!_is_local()) {
            OutputStream output = null;
            InputStream input = null;
            try {
               output = _request("PersistenceManager_transferSubcontext2", true);
               output.write_long(handle0);
               ((org.omg.CORBA_2_3.portable.OutputStream) output).write_value(to1);
               ((org.omg.CORBA_2_3.portable.OutputStream) output).write_value(subcontext2);
               input = this._invoke(output);
               // This operation's reply is a PiggybackBoolean, read with its own cached class.
               return (PiggybackBoolean) ((org.omg.CORBA_2_3.portable.InputStream) input)
                     .read_value((class$oracle$jbo$common$remote$PiggybackBoolean == null ? (Class) (class$oracle$jbo$common$remote$PiggybackBoolean = class$("oracle.jbo.common.remote.PiggybackBoolean")) : class$oracle$jbo$common$remote$PiggybackBoolean));
            } catch (org.omg.CORBA.portable.ApplicationException ex) {
               InputStream _in = ex.getInputStream();
               String _id = ex.getId();
               if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                  _id = _in.read_string();
                  throw (RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream) _in).read_value();
               } else {
                  throw new UNKNOWN("Unexpected User Exception: " + _id);
               }
            } catch (org.omg.CORBA.portable.RemarshalException _rm) {
               continue;
            } finally {
               this._releaseReply(input);
            }
         } else {
            ServantObject _so = this._servant_preinvoke("PersistenceManager_transferSubcontext2", _opsClass);
            if (_so == null) {
               continue;
            } else {
               DSSRemoteApplicationModuleOperations _self = (DSSRemoteApplicationModuleOperations) _so.servant;
               try {
                  return _self.PersistenceManager_transferSubcontext2(handle0, to1, subcontext2);
               } finally {
                  this._servant_postinvoke(_so);
               }
            }
         }
      }
   }

   public PiggybackReturn Connection_executeCommand(int handle0, String command1, byte[] param2) throws RemoteJboException {
      while (true) {
         if (!_is_local()) {
            OutputStream output = null;
            InputStream input = null;
            try {
               output = _request("Connection_executeCommand", true);
               output.write_long(handle0);
               // The command is sent as a boxed wide string, which keeps a null command
               // representable on the wire.
               WStringValueHelper.write(output, command1);
               ((org.omg.CORBA_2_3.portable.OutputStream) output).write_value(param2);
               input = this._invoke(output);
               return (PiggybackReturn) ((org.omg.CORBA_2_3.portable.InputStream) input)
                     .read_value((class$oracle$jbo$common$remote$PiggybackReturn == null ? (Class) (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn));
            } catch (org.omg.CORBA.portable.ApplicationException ex) {
               InputStream _in = ex.getInputStream();
               String _id = ex.getId();
               if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                  _id = _in.read_string();
                  throw (RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream) _in).read_value();
               } else {
                  throw new UNKNOWN("Unexpected User Exception: " + _id);
               }
            } catch (org.omg.CORBA.portable.RemarshalException _rm) {
               continue;
            } finally {
               this._releaseReply(input);
            }
         } else {
            ServantObject _so = this._servant_preinvoke("Connection_executeCommand", _opsClass);
            if (_so == null) {
               continue;
            } else {
               DSSRemoteApplicationModuleOperations _self = (DSSRemoteApplicationModuleOperations) _so.servant;
               try {
                  return _self.Connection_executeCommand(handle0, command1, param2);
               } finally {
                  this._servant_postinvoke(_so);
               }
            }
         }
      }
   }

   /**
    * The interface a colocated servant must implement. It is passed to every _servant_preinvoke
    * call so the servant can be cast to it.
    */
   public static final Class _opsClass = (_DSSRemoteApplicationModuleStub.class$oracle$dss$appmodule$common$corba$DSSRemoteApplicationModuleOperations == null) ? (_DSSRemoteApplicationModuleStub.class$oracle$dss$appmodule$common$corba$DSSRemoteApplicationModuleOperations = class$("oracle.dss.appmodule.common.corba.DSSRemoteApplicationModuleOperations")) : _DSSRemoteApplicationModuleStub.class$oracle$dss$appmodule$common$corba$DSSRemoteApplicationModuleOperations;

   /**
    * Repository ids reported by _ids(), most derived first, so this stub also satisfies checks for
    * the base RemoteApplicationModule interface.
    */
   private static String[] __ids = new String[] {"IDL:oracle.dss.appmodule.common.corba.DSSRemoteApplicationModule:1.0", "IDL:oracle.jbo.common.remote.corba.RemoteApplicationModule:1.0"};

   static Class class$oracle$dss$appmodule$common$corba$DSSRemoteApplicationModuleOperations;

   static Class class$oracle$jbo$common$remote$PiggybackInt;

   static Class class$oracle$jbo$common$remote$PiggybackBoolean;

   static Class class$oracle$jbo$common$remote$PiggybackReturn;

   static Class class$oracle$dss$appmodule$common$PiggybackLong;

   static Class class$oracle$jbo$common$remote$ObjectHandle;
}

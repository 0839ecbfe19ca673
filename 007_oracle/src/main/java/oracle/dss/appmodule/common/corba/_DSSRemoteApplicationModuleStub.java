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
import oracle.dss.appmodule.common.PiggybackLong;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import java.io.Serializable;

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
                     .read_value((class$oracle$jbo$common$remote$PiggybackReturn == null ? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn));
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
                     .read_value((class$oracle$jbo$common$remote$PiggybackReturn == null ? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn));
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
                     .read_value((class$oracle$jbo$common$remote$PiggybackInt == null ? (class$oracle$jbo$common$remote$PiggybackInt = class$("oracle.jbo.common.remote.PiggybackInt")) : class$oracle$jbo$common$remote$PiggybackInt));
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
                     .read_value((class$oracle$jbo$common$remote$PiggybackBoolean == null ? (class$oracle$jbo$common$remote$PiggybackBoolean = class$("oracle.jbo.common.remote.PiggybackBoolean")) : class$oracle$jbo$common$remote$PiggybackBoolean));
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
                     .read_value((class$oracle$jbo$common$remote$PiggybackReturn == null ? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn));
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

	/**
	 * Throws RemoteJboException only when the server replies with the matching repository id; any
	 * other user exception surfaces as CORBA UNKNOWN.
	 */
	public PiggybackReturn QueryManager_sendQueue (int intations, byte[] queue) throws oracle.jbo.common.remote.corba.RemoteJboException
	{
		if (!_is_local()) 
		{
			OutputStream _output = null;
			InputStream _input = null;

			try 
			{
				// The true flag asks for a reply, which the return value needs.
				_output = _request ("QueryManager_sendQueue", true);
  			         // Write order is part of the wire contract: intations first, then queue. The
  			         // servant reads them in the same order.
  			         _output.write_long(intations);
              			           ((org.omg.CORBA_2_3.portable.OutputStream) _output).write_value(queue);
            			     _input = _invoke(_output);
			 // The reply body is a single value of the expected class; the explicit class tells
			 // the stream what type to read.
			 return  (PiggybackReturn    ) ((org.omg.CORBA_2_3.portable.InputStream) _input).read_value(class$oracle$jbo$common$remote$PiggybackReturn == null
					? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn"))
					: class$oracle$jbo$common$remote$PiggybackReturn);
			} 
			catch (ApplicationException ex) 
			{
				InputStream in = ex.getInputStream();
				String _id = ex.getId ();

				// The exact repository id string must match what the server sends, or the server
				// error is reported as UNKNOWN instead.
				if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0"))
				{
				   // skip the repository id preceding the exception value
				   in.read_string();
				   // No class is passed here, so the stream's own type information decides what
				   // gets read.
				   throw (RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream)in).read_value();
				}
				else
					       throw new UNKNOWN ("Unexpected User Exception: " + _id);
			}
			catch (RemarshalException _exception)
			{
				// A remarshal request is retried by calling the method again with the same
				// arguments. This builds a fresh request and may re-check locality. No retry limit
				// is kept here.
				return QueryManager_sendQueue( intations,  queue );
			}
			finally
			{
				// Runs on every exit, including after a retry or when _invoke threw before _input
				// was assigned, which leaves it null.
				_releaseReply (_input);
			}
		}
		else
		{
			// Local call path: the servant is used directly, with no marshalling.
			ServantObject _so = _servant_preinvoke ("QueryManager_sendQueue", _opsClass);
			// A null result means the servant cannot be used in-process now; calling again
			// re-tests _is_local and may take the remote path.
			if (_so == null)
				return QueryManager_sendQueue( intations,  queue );
			try 
			{
				DSSRemoteApplicationModuleOperations _self = (DSSRemoteApplicationModuleOperations)_so.servant;
				return _self.QueryManager_sendQueue( intations,  queue );
			} 
			finally
			{
				// Must pair with every successful _servant_preinvoke, even when the servant
				// throws.
				_servant_postinvoke (_so);
			}
		}
	} // QueryManager_sendQueue


	/**
	 * Same request, reply and retry pattern as QueryManager_sendQueue, with a PiggybackLong reply.
	 */
	public PiggybackLong MetadataManager_generateMDObjectID (int intations) throws oracle.jbo.common.remote.corba.RemoteJboException
	{
		if (!_is_local()) 
		{
			OutputStream _output = null;
			InputStream _input = null;

			try 
			{
				_output = _request ("MetadataManager_generateMDObjectID", true);
  			         _output.write_long(intations);
            			     _input = _invoke(_output);
			 return  (PiggybackLong    ) ((org.omg.CORBA_2_3.portable.InputStream) _input).read_value(class$oracle$dss$appmodule$common$PiggybackLong == null
					? (class$oracle$dss$appmodule$common$PiggybackLong = class$("oracle.dss.appmodule.common.PiggybackLong"))
					: class$oracle$dss$appmodule$common$PiggybackLong);
			} 
			catch (ApplicationException ex) 
			{
				InputStream in = ex.getInputStream();
				String _id = ex.getId ();

				if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0"))
				{
				   // skip the repository id preceding the exception value
				   in.read_string();
				   throw (RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream)in).read_value();
				}
				else
					       throw new UNKNOWN ("Unexpected User Exception: " + _id);
			}
			catch (RemarshalException _exception)
			{
				return MetadataManager_generateMDObjectID( intations );
			}
			finally
			{
				_releaseReply (_input);
			}
		}
		else
		{
			ServantObject _so = _servant_preinvoke ("MetadataManager_generateMDObjectID", _opsClass);
			if (_so == null)
				return MetadataManager_generateMDObjectID( intations );
			try 
			{
				DSSRemoteApplicationModuleOperations _self = (DSSRemoteApplicationModuleOperations)_so.servant;
				return _self.MetadataManager_generateMDObjectID( intations );
			} 
			finally
			{
				_servant_postinvoke (_so);
			}
		}
	} // MetadataManager_generateMDObjectID


	/**
	 * Same pattern; arguments go out as intations, intaMDImg, mdObjID.
	 */
	public PiggybackReturn MetadataManager_refresh (int intations, byte[] intaMDImg, int mdObjID) throws oracle.jbo.common.remote.corba.RemoteJboException
	{
		if (!_is_local()) 
		{
			OutputStream _output = null;
			InputStream _input = null;

			try 
			{
				_output = _request ("MetadataManager_refresh", true);
  			         _output.write_long(intations);
              			           ((org.omg.CORBA_2_3.portable.OutputStream) _output).write_value(intaMDImg);
   			         // mdObjID is sent after the byte value, matching the servant's read order.
   			         _output.write_long(mdObjID);
            			     _input = _invoke(_output);
			 return  (PiggybackReturn    ) ((org.omg.CORBA_2_3.portable.InputStream) _input).read_value(class$oracle$jbo$common$remote$PiggybackReturn == null
					? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn"))
					: class$oracle$jbo$common$remote$PiggybackReturn);
			} 
			catch (ApplicationException ex) 
			{
				InputStream in = ex.getInputStream();
				String _id = ex.getId ();

				if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0"))
				{
				   // skip the repository id preceding the exception value
				   in.read_string();
				   throw (RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream)in).read_value();
				}
				else
					       throw new UNKNOWN ("Unexpected User Exception: " + _id);
			}
			catch (RemarshalException _exception)
			{
				return MetadataManager_refresh( intations,  intaMDImg,  mdObjID );
			}
			finally
			{
				_releaseReply (_input);
			}
		}
		else
		{
			ServantObject _so = _servant_preinvoke ("MetadataManager_refresh", _opsClass);
			if (_so == null)
				return MetadataManager_refresh( intations,  intaMDImg,  mdObjID );
			try 
			{
				DSSRemoteApplicationModuleOperations _self = (DSSRemoteApplicationModuleOperations)_so.servant;
				return _self.MetadataManager_refresh( intations,  intaMDImg,  mdObjID );
			} 
			finally
			{
				_servant_postinvoke (_so);
			}
		}
	} // MetadataManager_refresh


	/**
	 * Same pattern with a PiggybackInt reply; the four arguments are sent in declaration order.
	 */
	public PiggybackInt MetadataManager_removeRelatedMDObject (int intations, byte[] onlyRefObj, byte[] intaMDImg, String myName) throws oracle.jbo.common.remote.corba.RemoteJboException
	{
		if (!_is_local()) 
		{
			OutputStream _output = null;
			InputStream _input = null;

			try 
			{
				_output = _request ("MetadataManager_removeRelatedMDObject", true);
  			         _output.write_long(intations);
              			           ((org.omg.CORBA_2_3.portable.OutputStream) _output).write_value(onlyRefObj);
              			           ((org.omg.CORBA_2_3.portable.OutputStream) _output).write_value(intaMDImg);
              			           // myName is written as a boxed wide-string value.
              			           WStringValueHelper.write( _output,  myName);
            			     _input = _invoke(_output);
			 return  (PiggybackInt    ) ((org.omg.CORBA_2_3.portable.InputStream) _input).read_value(class$oracle$jbo$common$remote$PiggybackInt == null
					? (class$oracle$jbo$common$remote$PiggybackInt = class$("oracle.jbo.common.remote.PiggybackInt"))
					: class$oracle$jbo$common$remote$PiggybackInt);
			} 
			catch (ApplicationException ex) 
			{
				InputStream in = ex.getInputStream();
				String _id = ex.getId ();

				if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0"))
				{
				   // skip the repository id preceding the exception value
				   in.read_string();
				   throw (RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream)in).read_value();
				}
				else
					       throw new UNKNOWN ("Unexpected User Exception: " + _id);
			}
			catch (RemarshalException _exception)
			{
				return MetadataManager_removeRelatedMDObject( intations,  onlyRefObj,  intaMDImg,  myName );
			}
			finally
			{
				_releaseReply (_input);
			}
		}
		else
		{
			ServantObject _so = _servant_preinvoke ("MetadataManager_removeRelatedMDObject", _opsClass);
			if (_so == null)
				return MetadataManager_removeRelatedMDObject( intations,  onlyRefObj,  intaMDImg,  myName );
			try 
			{
				DSSRemoteApplicationModuleOperations _self = (DSSRemoteApplicationModuleOperations)_so.servant;
				return _self.MetadataManager_removeRelatedMDObject( intations,  onlyRefObj,  intaMDImg,  myName );
			} 
			finally
			{
				_servant_postinvoke (_so);
			}
		}
	} // MetadataManager_removeRelatedMDObject


	/**
	 * Same pattern as QueryManager_sendQueue, sending intations and then userIdLists.
	 */
	public PiggybackReturn Acl_removeUsers (int intations, byte[] userIdLists) throws oracle.jbo.common.remote.corba.RemoteJboException
	{
		if (!_is_local()) 
		{
			OutputStream _output = null;
			InputStream _input = null;

			try 
			{
				_output = _request ("Acl_removeUsers", true);
  			         _output.write_long(intations);
              			           ((org.omg.CORBA_2_3.portable.OutputStream) _output).write_value(userIdLists);
            			     _input = _invoke(_output);
			 return  (PiggybackReturn    ) ((org.omg.CORBA_2_3.portable.InputStream) _input).read_value(class$oracle$jbo$common$remote$PiggybackReturn == null
					? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn"))
					: class$oracle$jbo$common$remote$PiggybackReturn);
			} 
			catch (ApplicationException ex) 
			{
				InputStream in = ex.getInputStream();
				String _id = ex.getId ();

				if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0"))
				{
				   // skip the repository id preceding the exception value
				   in.read_string();
				   throw (RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream)in).read_value();
				}
				else
					       throw new UNKNOWN ("Unexpected User Exception: " + _id);
			}
			catch (RemarshalException _exception)
			{
				return Acl_removeUsers( intations,  userIdLists );
			}
			finally
			{
				_releaseReply (_input);
			}
		}
		else
		{
			ServantObject _so = _servant_preinvoke ("Acl_removeUsers", _opsClass);
			if (_so == null)
				return Acl_removeUsers( intations,  userIdLists );
			try 
			{
				DSSRemoteApplicationModuleOperations _self = (DSSRemoteApplicationModuleOperations)_so.servant;
				return _self.Acl_removeUsers( intations,  userIdLists );
			} 
			finally
			{
				_servant_postinvoke (_so);
			}
		}
	} // Acl_removeUsers

/**
 * The int goes first and the cookie follows as a CORBA value; the server must read them in this
 * order.
 */
public oracle.jbo.common.remote.PiggybackReturn PersistenceManager_lookupDefinition(int __arg_0, byte[] cookie)
    throws oracle.jbo.common.remote.corba.RemoteJboException {
    try {
      // The loop retries the whole call when the ORB asks for remarshalling or when no local
      // servant can be obtained. Only a return or a throw leaves it.
      while (true) {
          // Colocation is checked again on every pass, so a retry may switch between the remote
          // and the local path.
          if (!((ObjectImpl) this)._is_local())
          {
              org.omg.CORBA.portable.OutputStream $out = null;
              InputStream $in = null;
        PiggybackReturn __result = null;
        try {
       // The true flag asks for a reply, so _invoke waits for the server's answer.
       $out = ((ObjectImpl) this)._request("PersistenceManager_lookupDefinition", true);
         
            // A Java int is sent as a 32-bit CORBA long.
            $out.write_long(__arg_0);
            ((org.omg.CORBA_2_3.portable.OutputStream)$out).write_value(cookie);
            // A user exception raised by the server surfaces here as ApplicationException rather
            // than as the declared type.
            $in = ((ObjectImpl) this)._invoke($out);
            __result = (oracle.jbo.common.remote.PiggybackReturn)((org.omg.CORBA_2_3.portable.InputStream)$in).read_value(class$oracle$jbo$common$remote$PiggybackReturn == null ? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn);
            return __result;
          } catch (ApplicationException $ex) {
            InputStream in = $ex.getInputStream();
            String _id = $ex.getId();
            // Only the declared RemoteJboException is unmarshalled; any other user exception id
            // becomes CORBA UNKNOWN carrying that id.
            if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
            // The repository id at the head of the exception stream must be consumed before the
            // exception value can be read.
            _id = in.read_string();
                throw (oracle.jbo.common.remote.corba.RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value();
            } else throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
          } catch (RemarshalException $rm) {
            // The request is rebuilt from scratch on the next pass. The finally block still
            // releases the reply, which is null if _invoke never returned.
            continue;
          } finally {
            ((ObjectImpl) this)._releaseReply($in);
          }
          }
              // A null servant means the direct call cannot be made now, so the loop starts over
              // and may take the remote path.
              org.omg.CORBA.portable.ServantObject $so = ((ObjectImpl) this)._servant_preinvoke("PersistenceManager_lookupDefinition", _opsClass);
              if (null == $so)
                  continue;
              DSSRemoteApplicationModuleOperations $self = (DSSRemoteApplicationModuleOperations) $so.servant;
            PiggybackReturn                 __result = null;
              // _servant_postinvoke in the finally pairs with each _servant_preinvoke that
              // returned a servant, even when the servant throws.
              try {
                  // On this path the servant receives this same cookie array object instead of one
                  // read back from a stream.
                  __result = $self.PersistenceManager_lookupDefinition( __arg_0, cookie );
                  return __result;
              } finally {
                  ((ObjectImpl) this)._servant_postinvoke($so);
              }
      }
      } catch (Throwable undeclared$) {
        // Every exception leaving the call, checked or unchecked, passes through the inherited
        // rethrow$ before propagating.
        throw rethrow$(undeclared$);
      }
    }

/**
 * Same call pattern, sending the two ints in this order.
 */
public oracle.jbo.common.remote.PiggybackReturn QueryManager_getPropertySupport(int __arg_0, int __querydef)
    throws oracle.jbo.common.remote.corba.RemoteJboException {
    try {
      while (true) {
          if (!((ObjectImpl) this)._is_local())
          {
              org.omg.CORBA.portable.OutputStream $out = null;
              InputStream $in = null;
        PiggybackReturn __result = null;
        try {
       $out = ((ObjectImpl) this)._request("QueryManager_getPropertySupport", true);
         
            $out.write_long(__arg_0);
            $out.write_long(__querydef);
            $in = ((ObjectImpl) this)._invoke($out);
            __result = (oracle.jbo.common.remote.PiggybackReturn)((org.omg.CORBA_2_3.portable.InputStream)$in).read_value(class$oracle$jbo$common$remote$PiggybackReturn == null ? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn);
            return __result;
          } catch (ApplicationException $ex) {
            InputStream in = $ex.getInputStream();
            String _id = $ex.getId();
            if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
            _id = in.read_string();
                throw (oracle.jbo.common.remote.corba.RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value();
            } else throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
          } catch (RemarshalException $rm) {
            continue;
          } finally {
            ((ObjectImpl) this)._releaseReply($in);
          }
          }
              org.omg.CORBA.portable.ServantObject $so = ((ObjectImpl) this)._servant_preinvoke("QueryManager_getPropertySupport", _opsClass);
              if (null == $so)
                  continue;
              DSSRemoteApplicationModuleOperations $self = (DSSRemoteApplicationModuleOperations) $so.servant;
            PiggybackReturn                 __result = null;
              try {
                  __result = $self.QueryManager_getPropertySupport( __arg_0, __querydef );
                  return __result;
              } finally {
                  ((ObjectImpl) this)._servant_postinvoke($so);
              }
      }
      } catch (Throwable undeclared$) {
        throw rethrow$(undeclared$);
      }
    }

/**
 * Same call pattern, with a single int argument.
 */
public oracle.jbo.common.remote.PiggybackReturn QueryManager_getCloneList(int __arg_0)
    throws oracle.jbo.common.remote.corba.RemoteJboException {
    try {
      while (true) {
          if (!((ObjectImpl) this)._is_local())
          {
              org.omg.CORBA.portable.OutputStream $out = null;
              InputStream $in = null;
        PiggybackReturn __result = null;
        try {
       $out = ((ObjectImpl) this)._request("QueryManager_getCloneList", true);
         
            $out.write_long(__arg_0);
            $in = ((ObjectImpl) this)._invoke($out);
            __result = (oracle.jbo.common.remote.PiggybackReturn)((org.omg.CORBA_2_3.portable.InputStream)$in).read_value(class$oracle$jbo$common$remote$PiggybackReturn == null ? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn);
            return __result;
          } catch (ApplicationException $ex) {
            InputStream in = $ex.getInputStream();
            String _id = $ex.getId();
            if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
            _id = in.read_string();
                throw (oracle.jbo.common.remote.corba.RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value();
            } else throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
          } catch (RemarshalException $rm) {
            continue;
          } finally {
            ((ObjectImpl) this)._releaseReply($in);
          }
          }
              org.omg.CORBA.portable.ServantObject $so = ((ObjectImpl) this)._servant_preinvoke("QueryManager_getCloneList", _opsClass);
              if (null == $so)
                  continue;
              DSSRemoteApplicationModuleOperations $self = (DSSRemoteApplicationModuleOperations) $so.servant;
            PiggybackReturn                 __result = null;
              try {
                  __result = $self.QueryManager_getCloneList( __arg_0 );
                  return __result;
              } finally {
                  ((ObjectImpl) this)._servant_postinvoke($so);
              }
      }
      } catch (Throwable undeclared$) {
        throw rethrow$(undeclared$);
      }
    }

/**
 * Same pattern, but the reply is read as a PiggybackInt rather than a PiggybackReturn.
 */
public oracle.jbo.common.remote.PiggybackInt Connection_setServerProperty(int __func, byte[] cookie)
    throws oracle.jbo.common.remote.corba.RemoteJboException {
    try {
      while (true) {
          if (!((ObjectImpl) this)._is_local())
          {
              org.omg.CORBA.portable.OutputStream $out = null;
              InputStream $in = null;
        PiggybackInt __result = null;
        try {
       $out = ((ObjectImpl) this)._request("Connection_setServerProperty", true);
         
            $out.write_long(__func);
            ((org.omg.CORBA_2_3.portable.OutputStream)$out).write_value(cookie);
            $in = ((ObjectImpl) this)._invoke($out);
            __result = (oracle.jbo.common.remote.PiggybackInt)((org.omg.CORBA_2_3.portable.InputStream)$in).read_value(class$oracle$jbo$common$remote$PiggybackInt == null ? (class$oracle$jbo$common$remote$PiggybackInt = class$("oracle.jbo.common.remote.PiggybackInt")) : class$oracle$jbo$common$remote$PiggybackInt);
            return __result;
          } catch (ApplicationException $ex) {
            InputStream in = $ex.getInputStream();
            String _id = $ex.getId();
            if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
            _id = in.read_string();
                throw (oracle.jbo.common.remote.corba.RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value();
            } else throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
          } catch (RemarshalException $rm) {
            continue;
          } finally {
            ((ObjectImpl) this)._releaseReply($in);
          }
          }
              org.omg.CORBA.portable.ServantObject $so = ((ObjectImpl) this)._servant_preinvoke("Connection_setServerProperty", _opsClass);
              if (null == $so)
                  continue;
              DSSRemoteApplicationModuleOperations $self = (DSSRemoteApplicationModuleOperations) $so.servant;
            PiggybackInt                 __result = null;
              try {
                  __result = $self.Connection_setServerProperty( __func, cookie );
                  return __result;
              } finally {
                  ((ObjectImpl) this)._servant_postinvoke($so);
              }
      }
      } catch (Throwable undeclared$) {
        throw rethrow$(undeclared$);
      }
    }

/**
 * Same pattern with one int argument; the reply is read as a PiggybackBoolean.
 */
public oracle.jbo.common.remote.PiggybackBoolean Connection_isAlive(int __func)
    throws oracle.jbo.common.remote.corba.RemoteJboException {
    try {
      while (true) {
          if (!((ObjectImpl) this)._is_local())
          {
              org.omg.CORBA.portable.OutputStream $out = null;
              InputStream $in = null;
        PiggybackBoolean __result = null;
        try {
       $out = ((ObjectImpl) this)._request("Connection_isAlive", true);
         
            $out.write_long(__func);
            $in = ((ObjectImpl) this)._invoke($out);
            __result = (oracle.jbo.common.remote.PiggybackBoolean)((org.omg.CORBA_2_3.portable.InputStream)$in).read_value(class$oracle$jbo$common$remote$PiggybackBoolean == null ? (class$oracle$jbo$common$remote$PiggybackBoolean = class$("oracle.jbo.common.remote.PiggybackBoolean")) : class$oracle$jbo$common$remote$PiggybackBoolean);
            return __result;
          } catch (ApplicationException $ex) {
            InputStream in = $ex.getInputStream();
            String _id = $ex.getId();
            if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
            _id = in.read_string();
                throw (oracle.jbo.common.remote.corba.RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value();
            } else throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
          } catch (RemarshalException $rm) {
            continue;
          } finally {
            ((ObjectImpl) this)._releaseReply($in);
          }
          }
              org.omg.CORBA.portable.ServantObject $so = ((ObjectImpl) this)._servant_preinvoke("Connection_isAlive", _opsClass);
              if (null == $so)
                  continue;
              DSSRemoteApplicationModuleOperations $self = (DSSRemoteApplicationModuleOperations) $so.servant;
            PiggybackBoolean                 __result = null;
              try {
                  __result = $self.Connection_isAlive( __func );
                  return __result;
              } finally {
                  ((ObjectImpl) this)._servant_postinvoke($so);
              }
      }
      } catch (Throwable undeclared$) {
        throw rethrow$(undeclared$);
      }
    }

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

    @Override // oracle.dss.appmodule.common.corba.DSSRemoteApplicationModuleOperations
    public PiggybackReturn PersistenceManager_search2(int id, byte[] name, String filter, byte[] filterArgs, byte[] controls) throws RemoteJboException {
        // retried after a remarshal, or while no local servant is available
        while (true) {
            try {
                // A remote reference sends the call over the wire. A collocated one skips
                // marshalling and calls the servant object directly.
                if (!((ObjectImpl) this)._is_local()) {
                    // Stays null until _invoke returns, so the finally block may be handed no
                    // reply to release.
                    InputStream in__ = null;
                    OutputStream out__ = null;
                    try {
                        // The true flag asks for a reply. The operation name must match the name
                        // the server dispatches on.
                        out__ = ((ObjectImpl) this)._request("PersistenceManager_search2", true);
                        // Arguments are written in declaration order, and the server reads them
                        // back in that same order. Reordering, adding or dropping a write breaks
                        // decoding. A Java int goes out as a 32-bit IDL long.
                        out__.write_long(id);
                        ((org.omg.CORBA_2_3.portable.OutputStream) out__).write_value(name);
                        WStringValueHelper.write(out__, filter);
                        ((org.omg.CORBA_2_3.portable.OutputStream) out__).write_value(filterArgs);
                        ((org.omg.CORBA_2_3.portable.OutputStream) out__).write_value(controls);
                        // Sends the request and waits for the reply. A declared user exception
                        // comes back as ApplicationException, and a request to resend comes back
                        // as RemarshalException.
                        in__ = ((ObjectImpl) this)._invoke(out__);
                        PiggybackReturn _result = (PiggybackReturn) ((org.omg.CORBA_2_3.portable.InputStream) in__).read_value(class$oracle$jbo$common$remote$PiggybackReturn == null ? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn);
                        return _result;
                    } catch (ApplicationException ex__) {
                        String _id = ex__.getId();
                        // RemoteJboException is the only user exception this call maps back to a
                        // Java type. Any other repository id is reported as UNKNOWN.
                        if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                            InputStream in__2 = ex__.getInputStream();
                            // the repository id precedes the exception value
                            in__2.read_string();
                            // The decoded exception leaves the loop through the outer Throwable
                            // handler.
                            throw ((RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream) in__2).read_value());
                        }
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                    } catch (RemarshalException e) {
                    } finally {
                        ((ObjectImpl) this)._releaseReply(in__);
                    }
                } else {
                    // Returns null when the servant cannot be used in-process. The loop then
                    // starts over and checks _is_local again.
                    ServantObject _so = ((ObjectImpl) this)._servant_preinvoke("PersistenceManager_search2", _opsClass);
                    if (_so != null) {
                        DSSRemoteApplicationModuleOperations local = (DSSRemoteApplicationModuleOperations) _so.servant;
                        // Calling postinvoke in finally keeps every non-null preinvoke paired with
                        // a postinvoke, even when the servant throws.
                        try {
                            PiggybackReturn piggybackReturnPersistenceManager_search2 = local.PersistenceManager_search2(id, name, filter, filterArgs, controls);
                            return piggybackReturnPersistenceManager_search2;
                        } finally {
                            ((ObjectImpl) this)._servant_postinvoke(_so);
                        }
                    }
                }
            } catch (Throwable th) {
                // Failures from both paths end up here, including the RemoteJboException and
                // UNKNOWN thrown above. Throwing the result keeps the loop from running again.
                // RemarshalException never reaches this handler because the inner catch takes it
                // first.
                throw rethrow$(th);
            }
        }
    }

    @Override // oracle.dss.appmodule.common.corba.DSSRemoteApplicationModuleOperations
    public PiggybackReturn Test_deposit(int id, long amount) throws RemoteJboException {
        // retried after a remarshal, or while no local servant is available
        while (true) {
            try {
                if (!((ObjectImpl) this)._is_local()) {
                    InputStream in__ = null;
                    OutputStream out__ = null;
                    try {
                        out__ = ((ObjectImpl) this)._request("Test_deposit", true);
                        out__.write_long(id);
                        // The Java long amount goes out as a 64-bit IDL long long, after the
                        // 32-bit id, matching the order the server reads.
                        out__.write_longlong(amount);
                        in__ = ((ObjectImpl) this)._invoke(out__);
                        PiggybackReturn _result = (PiggybackReturn) ((org.omg.CORBA_2_3.portable.InputStream) in__).read_value(class$oracle$jbo$common$remote$PiggybackReturn == null ? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn);
                        return _result;
                    } catch (ApplicationException ex__) {
                        String _id = ex__.getId();
                        if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                            InputStream in__2 = ex__.getInputStream();
                            // the repository id precedes the exception value
                            in__2.read_string();
                            throw ((RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream) in__2).read_value());
                        }
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                    } catch (RemarshalException e) {
                    } finally {
                        ((ObjectImpl) this)._releaseReply(in__);
                    }
                } else {
                    // Same local path as the other operations: a null servant object sends control
                    // back to the top of the loop.
                    ServantObject _so = ((ObjectImpl) this)._servant_preinvoke("Test_deposit", _opsClass);
                    if (_so != null) {
                        DSSRemoteApplicationModuleOperations local = (DSSRemoteApplicationModuleOperations) _so.servant;
                        try {
                            PiggybackReturn piggybackReturnTest_deposit = local.Test_deposit(id, amount);
                            return piggybackReturnTest_deposit;
                        } finally {
                            ((ObjectImpl) this)._servant_postinvoke(_so);
                        }
                    }
                }
            } catch (Throwable th) {
                throw rethrow$(th);
            }
        }
    }

    @Override // oracle.dss.appmodule.common.corba.DSSRemoteApplicationModuleOperations
    public PiggybackInt Connection_setApplet(int id, byte[] applet) throws RemoteJboException {
        // retried after a remarshal, or while no local servant is available
        while (true) {
            try {
                if (!((ObjectImpl) this)._is_local()) {
                    InputStream in__ = null;
                    OutputStream out__ = null;
                    try {
                        out__ = ((ObjectImpl) this)._request("Connection_setApplet", true);
                        out__.write_long(id);
                        ((org.omg.CORBA_2_3.portable.OutputStream) out__).write_value(applet);
                        in__ = ((ObjectImpl) this)._invoke(out__);
                        // This operation replies with a PiggybackInt rather than a
                        // PiggybackReturn, so it reads against the other cached class.
                        PiggybackInt _result = (PiggybackInt) ((org.omg.CORBA_2_3.portable.InputStream) in__).read_value(class$oracle$jbo$common$remote$PiggybackInt == null ? (class$oracle$jbo$common$remote$PiggybackInt = class$("oracle.jbo.common.remote.PiggybackInt")) : class$oracle$jbo$common$remote$PiggybackInt);
                        return _result;
                    } catch (ApplicationException ex__) {
                        String _id = ex__.getId();
                        if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                            InputStream in__2 = ex__.getInputStream();
                            // the repository id precedes the exception value
                            in__2.read_string();
                            throw ((RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream) in__2).read_value());
                        }
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                    } catch (RemarshalException e) {
                    } finally {
                        ((ObjectImpl) this)._releaseReply(in__);
                    }
                } else {
                    ServantObject _so = ((ObjectImpl) this)._servant_preinvoke("Connection_setApplet", _opsClass);
                    if (_so != null) {
                        DSSRemoteApplicationModuleOperations local = (DSSRemoteApplicationModuleOperations) _so.servant;
                        try {
                            PiggybackInt piggybackIntConnection_setApplet = local.Connection_setApplet(id, applet);
                            return piggybackIntConnection_setApplet;
                        } finally {
                            ((ObjectImpl) this)._servant_postinvoke(_so);
                        }
                    }
                }
            } catch (Throwable th) {
                throw rethrow$(th);
            }
        }
    }

    @Override // oracle.dss.appmodule.common.corba.DSSRemoteApplicationModuleOperations
    public PiggybackReturn PersistenceManager_setObjectDefName(int id, String name, String defName) throws RemoteJboException {
        // retried after a remarshal, or while no local servant is available
        while (true) {
            try {
                if (!((ObjectImpl) this)._is_local()) {
                    InputStream in__ = null;
                    OutputStream out__ = null;
                    try {
                        out__ = ((ObjectImpl) this)._request("PersistenceManager_setObjectDefName", true);
                        out__.write_long(id);
                        // name is written before defName. Both are written the same way, so
                        // swapping these two lines would not fail to decode; it would silently
                        // swap the values on the server.
                        WStringValueHelper.write(out__, name);
                        WStringValueHelper.write(out__, defName);
                        in__ = ((ObjectImpl) this)._invoke(out__);
                        PiggybackReturn _result = (PiggybackReturn) ((org.omg.CORBA_2_3.portable.InputStream) in__).read_value(class$oracle$jbo$common$remote$PiggybackReturn == null ? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn);
                        return _result;
                    } catch (ApplicationException ex__) {
                        String _id = ex__.getId();
                        if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                            InputStream in__2 = ex__.getInputStream();
                            // the repository id precedes the exception value
                            in__2.read_string();
                            throw ((RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream) in__2).read_value());
                        }
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                    } catch (RemarshalException e) {
                    } finally {
                        ((ObjectImpl) this)._releaseReply(in__);
                    }
                } else {
                    ServantObject _so = ((ObjectImpl) this)._servant_preinvoke("PersistenceManager_setObjectDefName", _opsClass);
                    if (_so != null) {
                        DSSRemoteApplicationModuleOperations local = (DSSRemoteApplicationModuleOperations) _so.servant;
                        try {
                            PiggybackReturn piggybackReturnPersistenceManager_setObjectDefName = local.PersistenceManager_setObjectDefName(id, name, defName);
                            return piggybackReturnPersistenceManager_setObjectDefName;
                        } finally {
                            ((ObjectImpl) this)._servant_postinvoke(_so);
                        }
                    }
                }
            } catch (Throwable th) {
                throw rethrow$(th);
            }
        }
    }

    @Override // oracle.dss.appmodule.common.corba.DSSRemoteApplicationModuleOperations
    public PiggybackReturn QueryManager_closeQueries(int id, int[] queryIds) throws RemoteJboException {
        // retried after a remarshal, or while no local servant is available
        while (true) {
            try {
                if (!((ObjectImpl) this)._is_local()) {
                    InputStream in__ = null;
                    OutputStream out__ = null;
                    try {
                        out__ = ((ObjectImpl) this)._request("QueryManager_closeQueries", true);
                        out__.write_long(id);
                        ((org.omg.CORBA_2_3.portable.OutputStream) out__).write_value(queryIds);
                        in__ = ((ObjectImpl) this)._invoke(out__);
                        // The reply is a single value read against the cached PiggybackReturn
                        // class.
                        PiggybackReturn _result = (PiggybackReturn) ((org.omg.CORBA_2_3.portable.InputStream) in__).read_value(class$oracle$jbo$common$remote$PiggybackReturn == null ? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn);
                        return _result;
                    } catch (ApplicationException ex__) {
                        String _id = ex__.getId();
                        if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                            InputStream in__2 = ex__.getInputStream();
                            // the repository id precedes the exception value
                            in__2.read_string();
                            throw ((RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream) in__2).read_value());
                        }
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                    } catch (RemarshalException e) {
                    } finally {
                        ((ObjectImpl) this)._releaseReply(in__);
                    }
                } else {
                    // The name passed here must equal the operation being called, because it
                    // selects the servant method to use locally.
                    ServantObject _so = ((ObjectImpl) this)._servant_preinvoke("QueryManager_closeQueries", _opsClass);
                    if (_so != null) {
                        DSSRemoteApplicationModuleOperations local = (DSSRemoteApplicationModuleOperations) _so.servant;
                        try {
                            PiggybackReturn piggybackReturnQueryManager_closeQueries = local.QueryManager_closeQueries(id, queryIds);
                            return piggybackReturnQueryManager_closeQueries;
                        } finally {
                            ((ObjectImpl) this)._servant_postinvoke(_so);
                        }
                    }
                }
            } catch (Throwable th) {
                throw rethrow$(th);
            }
        }
    }

    /**
     * The shape is the same in every method here. Loop until a reply is read or an exception is
     * thrown, marshalling remotely or calling a co-located servant directly.
     */
    public oracle.jbo.common.remote.PiggybackReturn PersistenceManager_modifyAttributes(int arg0, byte[] arg1, byte[] arg2) throws oracle.jbo.common.remote.corba.RemoteJboException {
        // constants
        final String opName = "PersistenceManager_modifyAttributes";
        final String exName = "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0";

        org.omg.CORBA.portable.InputStream in = null;

        try {
            // The loop is left only by a return or a throw. A remarshal request or a missing local
            // servant sends control back to the _is_local check.
            while(true) {
                if (! this._is_local()) {
                    org.omg.CORBA.portable.OutputStream out = null;
                    try {
                        // The operation name must match the name the server dispatches on. The
                        // true flag asks for a reply.
                        out = this._request(opName, true);

											// The arguments are written in declaration order, and
											// the server reads them back in the same order.
											// Reordering or retyping any of them breaks the wire
											// format. The int goes out as a 32-bit CORBA long.
											out.write_long(arg0);

                    ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value((java.io.Serializable)arg1);

                    ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value((java.io.Serializable)arg2);

										in = _invoke(out);

                    // The reply is read as a value of the expected class. The cast fails if the
                    // server sends back a different type.
                    return (oracle.jbo.common.remote.PiggybackReturn )((org.omg.CORBA_2_3.portable.InputStream)in).read_value(class$oracle$jbo$common$remote$PiggybackReturn == null ? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn);


                    } catch(org.omg.CORBA.portable.ApplicationException ex) {
                        org.omg.CORBA.portable.InputStream exIn = ex.getInputStream();
                        String _id = ex.getId();
                        // Only the RemoteJboException repository id is turned back into its Java
                        // exception. Any other user exception id becomes CORBA UNKNOWN carrying
                        // that id.
                        if (_id.equals(exName)) {
                            // skip the repository id that precedes the value
                            exIn.read_string();
                            throw (oracle.jbo.common.remote.corba.RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream)exIn).read_value();

                        }
                        else {
                            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                        }
                    } catch(org.omg.CORBA.portable.RemarshalException ex) {
                        // The ORB asked for the request to be sent again, for example after a
                        // forward, so the whole request is rebuilt and resent.
                        continue;
                    } finally {
                        // This runs on every way out of the try, including the retry, so the reply
                        // stream is always handed back to the ORB.
                        this._releaseReply(in);
                    }
                } else { // local request

                    // Returns null when the servant cannot be used locally. The loop then
                    // re-checks _is_local and may go remote instead.
                    org.omg.CORBA.portable.ServantObject so = this._servant_preinvoke(opName, _opsClass);
                    if (so == null) continue;
                    DSSRemoteApplicationModuleOperations self = (DSSRemoteApplicationModuleOperations) so.servant;
                    try {
                        // Arguments go to the servant as the same objects, without marshalling.
                        // Changes the servant makes to the byte arrays are therefore visible to
                        // the caller.
                        return self.PersistenceManager_modifyAttributes(arg0, arg1, arg2);
                    } finally {
                        // This must pair with the successful _servant_preinvoke. It runs even if
                        // the servant throws.
                        this._servant_postinvoke(so);
                    }
                }
            }
    } catch (Throwable undeclared$) {
        // Every throwable passes through rethrow$, including the RemoteJboException decoded above
        // and the CORBA UNKNOWN.
        throw rethrow$(undeclared$);
        }
    }


    /**
     * Both ints are written as CORBA longs, first arg0 then arg1.
     */
    public oracle.jbo.common.remote.PiggybackReturn QueryManager_getMapSupport(int arg0, int arg1) throws oracle.jbo.common.remote.corba.RemoteJboException {
        // constants
        final String opName = "QueryManager_getMapSupport";
        final String exName = "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0";

        org.omg.CORBA.portable.InputStream in = null;

        try {
            while(true) {
                if (! this._is_local()) {
                    org.omg.CORBA.portable.OutputStream out = null;
                    try {
                        out = this._request(opName, true);

											out.write_long(arg0);

											out.write_long(arg1);

										in = _invoke(out);

                    return (oracle.jbo.common.remote.PiggybackReturn )((org.omg.CORBA_2_3.portable.InputStream)in).read_value(class$oracle$jbo$common$remote$PiggybackReturn == null ? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn);


                    } catch(org.omg.CORBA.portable.ApplicationException ex) {
                        org.omg.CORBA.portable.InputStream exIn = ex.getInputStream();
                        String _id = ex.getId();
                        if (_id.equals(exName)) {
                            // skip the repository id that precedes the value
                            exIn.read_string();
                            throw (oracle.jbo.common.remote.corba.RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream)exIn).read_value();

                        }
                        else {
                            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                        }
                    } catch(org.omg.CORBA.portable.RemarshalException ex) {
                        continue;
                    } finally {
                        this._releaseReply(in);
                    }
                } else { // local request

                    org.omg.CORBA.portable.ServantObject so = this._servant_preinvoke(opName, _opsClass);
                    if (so == null) continue;
                    DSSRemoteApplicationModuleOperations self = (DSSRemoteApplicationModuleOperations) so.servant;
                    try {
                        return self.QueryManager_getMapSupport(arg0, arg1);
                    } finally {
                        this._servant_postinvoke(so);
                    }
                }
            }
    } catch (Throwable undeclared$) {
        throw rethrow$(undeclared$);
        }
    }


    public oracle.jbo.common.remote.PiggybackReturn PersistenceManager_bindHandler(int arg0, java.lang.String arg1, byte[] arg2) throws oracle.jbo.common.remote.corba.RemoteJboException {
        // constants
        final String opName = "PersistenceManager_bindHandler";
        final String exName = "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0";

        org.omg.CORBA.portable.InputStream in = null;

        try {
            while(true) {
                if (! this._is_local()) {
                    org.omg.CORBA.portable.OutputStream out = null;
                    try {
                        out = this._request(opName, true);

											out.write_long(arg0);

										// The String is written as a boxed wide-string value, not
										// a plain wstring, so the server must read it as a value
										// too.
										org.omg.CORBA.WStringValueHelper.write(out, arg1);

                    ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value((java.io.Serializable)arg2);

										in = _invoke(out);

                    return (oracle.jbo.common.remote.PiggybackReturn )((org.omg.CORBA_2_3.portable.InputStream)in).read_value(class$oracle$jbo$common$remote$PiggybackReturn == null ? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn);


                    } catch(org.omg.CORBA.portable.ApplicationException ex) {
                        org.omg.CORBA.portable.InputStream exIn = ex.getInputStream();
                        String _id = ex.getId();
                        if (_id.equals(exName)) {
                            // skip the repository id that precedes the value
                            exIn.read_string();
                            throw (oracle.jbo.common.remote.corba.RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream)exIn).read_value();

                        }
                        else {
                            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                        }
                    } catch(org.omg.CORBA.portable.RemarshalException ex) {
                        continue;
                    } finally {
                        this._releaseReply(in);
                    }
                } else { // local request

                    org.omg.CORBA.portable.ServantObject so = this._servant_preinvoke(opName, _opsClass);
                    if (so == null) continue;
                    DSSRemoteApplicationModuleOperations self = (DSSRemoteApplicationModuleOperations) so.servant;
                    try {
                        return self.PersistenceManager_bindHandler(arg0, arg1, arg2);
                    } finally {
                        this._servant_postinvoke(so);
                    }
                }
            }
    } catch (Throwable undeclared$) {
        throw rethrow$(undeclared$);
        }
    }


    /**
     * This one returns an ObjectHandle rather than a PiggybackReturn. Its reply class has its own
     * cache field.
     */
    public oracle.jbo.common.remote.ObjectHandle riCreatePersistenceManagerObject1(java.lang.String arg0, java.lang.String arg1, boolean arg2, byte[] arg3) throws oracle.jbo.common.remote.corba.RemoteJboException {
        // constants
        final String opName = "riCreatePersistenceManagerObject1";
        final String exName = "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0";

        org.omg.CORBA.portable.InputStream in = null;

        try {
            while(true) {
                if (! this._is_local()) {
                    org.omg.CORBA.portable.OutputStream out = null;
                    try {
                        out = this._request(opName, true);

										org.omg.CORBA.WStringValueHelper.write(out, arg0);

										org.omg.CORBA.WStringValueHelper.write(out, arg1);

										// The boolean sits between the two strings and the byte
										// array, so the wire order is string, string, boolean,
										// value.
										out.write_boolean(arg2);

                    ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value((java.io.Serializable)arg3);

										in = _invoke(out);

                    return (oracle.jbo.common.remote.ObjectHandle )((org.omg.CORBA_2_3.portable.InputStream)in).read_value(class$oracle$jbo$common$remote$ObjectHandle == null ? (class$oracle$jbo$common$remote$ObjectHandle = class$("oracle.jbo.common.remote.ObjectHandle")) : class$oracle$jbo$common$remote$ObjectHandle);


                    } catch(org.omg.CORBA.portable.ApplicationException ex) {
                        org.omg.CORBA.portable.InputStream exIn = ex.getInputStream();
                        String _id = ex.getId();
                        if (_id.equals(exName)) {
                            // skip the repository id that precedes the value
                            exIn.read_string();
                            throw (oracle.jbo.common.remote.corba.RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream)exIn).read_value();

                        }
                        else {
                            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                        }
                    } catch(org.omg.CORBA.portable.RemarshalException ex) {
                        continue;
                    } finally {
                        this._releaseReply(in);
                    }
                } else { // local request

                    org.omg.CORBA.portable.ServantObject so = this._servant_preinvoke(opName, _opsClass);
                    if (so == null) continue;
                    DSSRemoteApplicationModuleOperations self = (DSSRemoteApplicationModuleOperations) so.servant;
                    try {
                        return self.riCreatePersistenceManagerObject1(arg0, arg1, arg2, arg3);
                    } finally {
                        this._servant_postinvoke(so);
                    }
                }
            }
    } catch (Throwable undeclared$) {
        throw rethrow$(undeclared$);
        }
    }


    /**
     * This reply is read as a PiggybackInt, using its own cached class.
     */
    public oracle.jbo.common.remote.PiggybackInt Connection_removeDriverSpecificObjects(int arg0, byte[] arg1) throws oracle.jbo.common.remote.corba.RemoteJboException {
        // constants
        final String opName = "Connection_removeDriverSpecificObjects";
        final String exName = "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0";

        org.omg.CORBA.portable.InputStream in = null;

        try {
            while(true) {
                if (! this._is_local()) {
                    org.omg.CORBA.portable.OutputStream out = null;
                    try {
                        out = this._request(opName, true);

											out.write_long(arg0);

                    ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value((java.io.Serializable)arg1);

										in = _invoke(out);

                    return (oracle.jbo.common.remote.PiggybackInt )((org.omg.CORBA_2_3.portable.InputStream)in).read_value(class$oracle$jbo$common$remote$PiggybackInt == null ? (class$oracle$jbo$common$remote$PiggybackInt = class$("oracle.jbo.common.remote.PiggybackInt")) : class$oracle$jbo$common$remote$PiggybackInt);


                    } catch(org.omg.CORBA.portable.ApplicationException ex) {
                        org.omg.CORBA.portable.InputStream exIn = ex.getInputStream();
                        String _id = ex.getId();
                        if (_id.equals(exName)) {
                            // skip the repository id that precedes the value
                            exIn.read_string();
                            throw (oracle.jbo.common.remote.corba.RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream)exIn).read_value();

                        }
                        else {
                            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                        }
                    } catch(org.omg.CORBA.portable.RemarshalException ex) {
                        continue;
                    } finally {
                        this._releaseReply(in);
                    }
                } else { // local request

                    org.omg.CORBA.portable.ServantObject so = this._servant_preinvoke(opName, _opsClass);
                    if (so == null) continue;
                    DSSRemoteApplicationModuleOperations self = (DSSRemoteApplicationModuleOperations) so.servant;
                    try {
                        return self.Connection_removeDriverSpecificObjects(arg0, arg1);
                    } finally {
                        this._servant_postinvoke(so);
                    }
                }
            }
    } catch (Throwable undeclared$) {
        throw rethrow$(undeclared$);
        }
    }

    /**
     * Sends the id and both byte arrays as one request, in the order the servant reads them. A
     * remote failure comes back as RemoteJboException, and any other user exception id becomes a
     * CORBA UNKNOWN.
     */
    public PiggybackInt MetadataManager_modifyMDObject(int id, byte[] data, byte[] oldData) throws RemoteJboException {
        // A remote object is reached by marshalling over the ORB, while a colocated one is called
        // directly through its servant.
        if (!_is_local()) {
            OutputStream out = null;
            InputStream $in = null;
            try {
                // Passing true asks for a reply, so _invoke waits for the server's answer.
                out = _request("MetadataManager_modifyMDObject", true);
                // write_long carries a 32-bit IDL long, which matches a Java int.
                out.write_long(id);
                ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(data);
                ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(oldData);
                $in = _invoke(out);
                // Passing the expected class makes the stream unmarshal the reply value as that
                // type.
                PiggybackInt $result = (PiggybackInt) ((org.omg.CORBA_2_3.portable.InputStream) $in).read_value((class$oracle$jbo$common$remote$PiggybackInt == null ? (class$oracle$jbo$common$remote$PiggybackInt = class$("oracle.jbo.common.remote.PiggybackInt")) : class$oracle$jbo$common$remote$PiggybackInt));
                return $result;
            } catch (ApplicationException $ex) {
                InputStream in = $ex.getInputStream();
                String _id = $ex.getId();
                // RemoteJboEx is the only user exception this operation declares, and its value is
                // rethrown as the checked exception.
                if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                    // skip the exception's repository id
                    in.read_string();
                    throw (RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value();
                } else throw new UNKNOWN("Unexpected User Exception: " + _id);
            } catch (RemarshalException $rm) {
                // The ORB has asked for the request to be sent again, so the whole call is
                // reissued with the same arguments.
                return MetadataManager_modifyMDObject(id, data, oldData);
            } finally {
                // This runs on every path, including when _invoke failed and $in is still null.
                _releaseReply($in);
            }
        } else {
            ServantObject _so = _servant_preinvoke("MetadataManager_modifyMDObject", _opsClass);
            // A null result means the colocated servant cannot take the call. Calling again
            // re-tests _is_local and may take the remote path.
            if (_so == null) return MetadataManager_modifyMDObject(id, data, oldData);
            DSSRemoteApplicationModuleOperations _self = (DSSRemoteApplicationModuleOperations) _so.servant;
            try {
                return _self.MetadataManager_modifyMDObject(id, data, oldData);
            } finally {
                // Every preinvoke that returned a servant is paired with a postinvoke here, even
                // when the servant throws.
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * This follows the same pattern as MetadataManager_modifyMDObject, with one byte array after
     * the id, and the reply is read as PiggybackReturn.
     */
    public PiggybackReturn PersistenceManager_setLocale(int id, byte[] localeStr) throws RemoteJboException {
        if (!_is_local()) {
            OutputStream out = null;
            InputStream $in = null;
            try {
                out = _request("PersistenceManager_setLocale", true);
                out.write_long(id);
                ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(localeStr);
                $in = _invoke(out);
                PiggybackReturn $result = (PiggybackReturn) ((org.omg.CORBA_2_3.portable.InputStream) $in).read_value((class$oracle$jbo$common$remote$PiggybackReturn == null ? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn));
                return $result;
            } catch (ApplicationException $ex) {
                InputStream in = $ex.getInputStream();
                String _id = $ex.getId();
                if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                    // skip the exception's repository id
                    in.read_string();
                    throw (RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value();
                } else throw new UNKNOWN("Unexpected User Exception: " + _id);
            } catch (RemarshalException $rm) {
                return PersistenceManager_setLocale(id, localeStr);
            } finally {
                _releaseReply($in);
            }
        } else {
            ServantObject _so = _servant_preinvoke("PersistenceManager_setLocale", _opsClass);
            if (_so == null) return PersistenceManager_setLocale(id, localeStr);
            DSSRemoteApplicationModuleOperations _self = (DSSRemoteApplicationModuleOperations) _so.servant;
            try {
                return _self.PersistenceManager_setLocale(id, localeStr);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * This follows the same pattern, with the ObjectHandle marshalled as a value type after the
     * id.
     */
    public PiggybackInt MetadataManager_setConnectionObject(int id, ObjectHandle jdbcConnObject) throws RemoteJboException {
        if (!_is_local()) {
            OutputStream out = null;
            InputStream $in = null;
            try {
                out = _request("MetadataManager_setConnectionObject", true);
                out.write_long(id);
                ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(jdbcConnObject);
                $in = _invoke(out);
                PiggybackInt $result = (PiggybackInt) ((org.omg.CORBA_2_3.portable.InputStream) $in).read_value((class$oracle$jbo$common$remote$PiggybackInt == null ? (class$oracle$jbo$common$remote$PiggybackInt = class$("oracle.jbo.common.remote.PiggybackInt")) : class$oracle$jbo$common$remote$PiggybackInt));
                return $result;
            } catch (ApplicationException $ex) {
                InputStream in = $ex.getInputStream();
                String _id = $ex.getId();
                if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                    // skip the exception's repository id
                    in.read_string();
                    throw (RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value();
                } else throw new UNKNOWN("Unexpected User Exception: " + _id);
            } catch (RemarshalException $rm) {
                return MetadataManager_setConnectionObject(id, jdbcConnObject);
            } finally {
                _releaseReply($in);
            }
        } else {
            ServantObject _so = _servant_preinvoke("MetadataManager_setConnectionObject", _opsClass);
            if (_so == null) return MetadataManager_setConnectionObject(id, jdbcConnObject);
            DSSRemoteApplicationModuleOperations _self = (DSSRemoteApplicationModuleOperations) _so.servant;
            try {
                return _self.MetadataManager_setConnectionObject(id, jdbcConnObject);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * This follows the same pattern, with one byte array after the id, and the reply is read as
     * PiggybackReturn.
     */
    public PiggybackReturn Connection_disconnect(int id, byte[] remoteWMConn) throws RemoteJboException {
        if (!_is_local()) {
            OutputStream out = null;
            InputStream $in = null;
            try {
                out = _request("Connection_disconnect", true);
                out.write_long(id);
                ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(remoteWMConn);
                $in = _invoke(out);
                PiggybackReturn $result = (PiggybackReturn) ((org.omg.CORBA_2_3.portable.InputStream) $in).read_value((class$oracle$jbo$common$remote$PiggybackReturn == null ? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn));
                return $result;
            } catch (ApplicationException $ex) {
                InputStream in = $ex.getInputStream();
                String _id = $ex.getId();
                if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                    // skip the exception's repository id
                    in.read_string();
                    throw (RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value();
                } else throw new UNKNOWN("Unexpected User Exception: " + _id);
            } catch (RemarshalException $rm) {
                return Connection_disconnect(id, remoteWMConn);
            } finally {
                _releaseReply($in);
            }
        } else {
            ServantObject _so = _servant_preinvoke("Connection_disconnect", _opsClass);
            if (_so == null) return Connection_disconnect(id, remoteWMConn);
            DSSRemoteApplicationModuleOperations _self = (DSSRemoteApplicationModuleOperations) _so.servant;
            try {
                return _self.Connection_disconnect(id, remoteWMConn);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Two ints and then a boolean are written, and the servant must read them back in that same
     * order.
     */
    public PiggybackReturn QueryManager_setXMLValidated(int variant, int factorIndex, boolean validating) throws RemoteJboException {
        if (!_is_local()) {
            OutputStream out = null;
            InputStream $in = null;
            try {
                out = _request("QueryManager_setXMLValidated", true);
                out.write_long(variant);
                out.write_long(factorIndex);
                // An IDL boolean goes on the wire as a single octet.
                out.write_boolean(validating);
                $in = _invoke(out);
                PiggybackReturn $result = (PiggybackReturn) ((org.omg.CORBA_2_3.portable.InputStream) $in).read_value((class$oracle$jbo$common$remote$PiggybackReturn == null ? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn));
                return $result;
            } catch (ApplicationException $ex) {
                InputStream in = $ex.getInputStream();
                String _id = $ex.getId();
                if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                    // skip the exception's repository id
                    in.read_string();
                    throw (RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value();
                } else throw new UNKNOWN("Unexpected User Exception: " + _id);
            } catch (RemarshalException $rm) {
                return QueryManager_setXMLValidated(variant, factorIndex, validating);
            } finally {
                _releaseReply($in);
            }
        } else {
            ServantObject _so = _servant_preinvoke("QueryManager_setXMLValidated", _opsClass);
            if (_so == null) return QueryManager_setXMLValidated(variant, factorIndex, validating);
            DSSRemoteApplicationModuleOperations _self = (DSSRemoteApplicationModuleOperations) _so.servant;
            try {
                return _self.QueryManager_setXMLValidated(variant, factorIndex, validating);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Execute a "Get JBO object definition name" method
     *
     * @param id -- Identifier.
     * @param boName -- Object name.
     * @exception oracle.jbo.common.remote.corba.RemoteJboException
     * @return PiggybackReturn
    */
    public oracle.jbo.common.remote.PiggybackReturn PersistenceManager_getObjectDefName(int id, String boName) throws oracle.jbo.common.remote.corba.RemoteJboException
    {
        // Loops until a reply is returned or an exception thrown. A RemarshalException or a null
        // servant leaves the body without either, so the call is tried again from the start.
        do {
            // Re-checked on every pass, so a retried call may switch between the remote and the
            // collocated path.
            if (!_is_local())            
            {
                org.omg.CORBA.portable.OutputStream output = null;
                org.omg.CORBA.portable.InputStream input = null;
                 
                try
                {
                    // The true flag asks for a reply, so _invoke waits for the result instead of
                    // sending a one-way message.
                    output = _request("PersistenceManager_getObjectDefName", true);
                    // Arguments must be written in the same order and types the servant reads
                    // them: a 32-bit long, then the name.
                    output.write_long(id);
                    // The name is written as a boxed wide-string value, so a null name can be
                    // encoded.
                    org.omg.CORBA.WStringValueHelper.write(output, boName);
                    input = _invoke(output);
                    // The reply body holds only the result value, read as a PiggybackReturn.
                    return (oracle.jbo.common.remote.PiggybackReturn)((org.omg.CORBA_2_3.portable.InputStream)input).read_value(oracle.jbo.common.remote.PiggybackReturn.class);
                }
                catch (org.omg.CORBA.portable.ApplicationException ex)
                {
                    // The exception stream holds the repository id first, then the exception
                    // members.
                    org.omg.CORBA.portable.InputStream in = ex.getInputStream();
                    java.lang.String exId = ex.getId();
                    // RemoteJboException is the only user exception this operation declares. Any
                    // other id becomes CORBA UNKNOWN, which callers receive unchecked.
                    if(exId.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                        // Reading the id moves the stream past it so read_value starts at the
                        // exception value. The string itself is not used further.
                        exId = in.read_string();
                        throw (oracle.jbo.common.remote.corba.RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value();
                    } else {
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + exId);
                    }
                }
                catch (org.omg.CORBA.portable.RemarshalException ex)
                {
                }
                finally
                {
                    // Runs on every exit, including return, throw and the remarshal retry, so the
                    // reply stream is always handed back.
                    _releaseReply(input);
                }
            }
            else
            {
                // Returns null when the call cannot be made in-process. The loop then retries, and
                // the next pass may take the remote path.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("PersistenceManager_getObjectDefName",_opsClass);
                if (_so == null)
                   continue;
                // The collocated servant is called directly, with no marshalling of the arguments.
                oracle.dss.appmodule.common.corba.DSSRemoteApplicationModuleOperations _self = (oracle.dss.appmodule.common.corba.DSSRemoteApplicationModuleOperations)_so.servant;
                try
                {
                    return _self.PersistenceManager_getObjectDefName(id, boName);

                }
                finally
                {
                    // Pairs with the successful _servant_preinvoke above and runs even if the
                    // servant throws.
                    _servant_postinvoke(_so);

                }

            }

        }
        while (true);

    }

    /**
     * Execute a "Import JBO subcontext" method
     *
     * @param id -- Identifier.
     * @param bcName -- Subcontext (BC) name.
     * @exception oracle.jbo.common.remote.corba.RemoteJboException
     * @return PiggybackBoolean
    */
    public oracle.jbo.common.remote.PiggybackBoolean PersistenceManager_importSubcontext(int id, String bcName) throws oracle.jbo.common.remote.corba.RemoteJboException
    {
        // Same retry loop as PersistenceManager_getObjectDefName. It ends only by a return or a
        // throw.
        do {
            if (!_is_local())            
            {
                org.omg.CORBA.portable.OutputStream output = null;
                org.omg.CORBA.portable.InputStream input = null;
                 
                try
                {
                    // The operation name must match the one used by _servant_preinvoke below and
                    // by the server side.
                    output = _request("PersistenceManager_importSubcontext", true);
                    output.write_long(id);
                    org.omg.CORBA.WStringValueHelper.write(output, bcName);
                    // The reply is read as a PiggybackBoolean, not a PiggybackReturn.
                    input = _invoke(output);
                    return (oracle.jbo.common.remote.PiggybackBoolean)((org.omg.CORBA_2_3.portable.InputStream)input).read_value(oracle.jbo.common.remote.PiggybackBoolean.class);
                }
                catch (org.omg.CORBA.portable.ApplicationException ex)
                {
                    org.omg.CORBA.portable.InputStream in = ex.getInputStream();
                    java.lang.String exId = ex.getId();
                    // RemoteJboEx is unwrapped exactly as in PersistenceManager_getObjectDefName;
                    // other ids become UNKNOWN.
                    if(exId.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                        exId = in.read_string();
                        throw (oracle.jbo.common.remote.corba.RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value();
                    } else {
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + exId);
                    }
                }
                catch (org.omg.CORBA.portable.RemarshalException ex)
                {
                }
                finally
                {
                    // Releases the reply on every exit, as in the other operations.
                    _releaseReply(input);
                }
            }
            else
            {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("PersistenceManager_importSubcontext",_opsClass);
                // No in-process servant is available, so the call is retried, possibly remotely.
                if (_so == null)
                   continue;
                oracle.dss.appmodule.common.corba.DSSRemoteApplicationModuleOperations _self = (oracle.dss.appmodule.common.corba.DSSRemoteApplicationModuleOperations)_so.servant;
                try
                {
                    return _self.PersistenceManager_importSubcontext(id, bcName);

                }
                finally
                {
                    _servant_postinvoke(_so);

                }

            }

        }
        while (true);

    }

    /**
     * Execute a "Export JBO subcontext" method
     *
     * @param id -- Identifier.
     * @param subContextBits -- Subcontext (BC) bits.
     * @param bcName -- Subcontext (BC) name.
     * @exception oracle.jbo.common.remote.corba.RemoteJboException
     * @return PiggybackBoolean
    */
    public oracle.jbo.common.remote.PiggybackBoolean PersistenceManager_exportSubcontext(int id, byte subContextBits[], String bcName) throws oracle.jbo.common.remote.corba.RemoteJboException
    {
        // Same retry loop. It ends only by a return or a throw.
        do {
            if (!_is_local())            
            {
                org.omg.CORBA.portable.OutputStream output = null;
                org.omg.CORBA.portable.InputStream input = null;
                 
                try
                {
                    output = _request("PersistenceManager_exportSubcontext", true);
                    // The write order id, bits, name must match the servant's read order.
                    output.write_long(id);
                    ((org.omg.CORBA_2_3.portable.OutputStream)output).write_value(subContextBits);
                    org.omg.CORBA.WStringValueHelper.write(output, bcName);
                    input = _invoke(output);
                    return (oracle.jbo.common.remote.PiggybackBoolean)((org.omg.CORBA_2_3.portable.InputStream)input).read_value(oracle.jbo.common.remote.PiggybackBoolean.class);
                }
                catch (org.omg.CORBA.portable.ApplicationException ex)
                {
                    org.omg.CORBA.portable.InputStream in = ex.getInputStream();
                    java.lang.String exId = ex.getId();
                    // The repository id is read off before the exception value, as in the other
                    // operations.
                    if(exId.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                        exId = in.read_string();
                        throw (oracle.jbo.common.remote.corba.RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value();
                    } else {
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + exId);
                    }
                }
                catch (org.omg.CORBA.portable.RemarshalException ex)
                {
                }
                finally
                {
                    // Releases the reply on every exit, as in the other operations.
                    _releaseReply(input);
                }
            }
            else
            {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("PersistenceManager_exportSubcontext",_opsClass);
                // A null ServantObject means the call is retried.
                if (_so == null)
                   continue;
                oracle.dss.appmodule.common.corba.DSSRemoteApplicationModuleOperations _self = (oracle.dss.appmodule.common.corba.DSSRemoteApplicationModuleOperations)_so.servant;
                try
                {
                    return _self.PersistenceManager_exportSubcontext(id, subContextBits, bcName);

                }
                finally
                {
                    _servant_postinvoke(_so);

                }

            }

        }
        while (true);

    }

    /**
     * Execute a "Bind JBO object" method
     *
     * @param id -- Identifier.
     * @param ownerInfo -- Owner information.
     * @param dataBits -- Data bits.
     * @param boInfoBits -- Object information bits.
     * @exception oracle.jbo.common.remote.corba.RemoteJboException
     * @return PiggybackReturn
    */
    public oracle.jbo.common.remote.PiggybackReturn PersistenceManager_bind(int id, byte ownerInfo[], byte dataBits[], byte boInfoBits[]) throws oracle.jbo.common.remote.corba.RemoteJboException
    {
        // Same retry loop. It ends only by a return or a throw.
        do {
            if (!_is_local())            
            {
                org.omg.CORBA.portable.OutputStream output = null;
                org.omg.CORBA.portable.InputStream input = null;
                 
                try
                {
                    output = _request("PersistenceManager_bind", true);
                    // The three byte arrays follow the id as separate values, in the order
                    // ownerInfo, dataBits, boInfoBits. Reordering them on one side only would swap
                    // them on the server.
                    output.write_long(id);
                    ((org.omg.CORBA_2_3.portable.OutputStream)output).write_value(ownerInfo);
                    ((org.omg.CORBA_2_3.portable.OutputStream)output).write_value(dataBits);
                    ((org.omg.CORBA_2_3.portable.OutputStream)output).write_value(boInfoBits);
                    input = _invoke(output);
                    return (oracle.jbo.common.remote.PiggybackReturn)((org.omg.CORBA_2_3.portable.InputStream)input).read_value(oracle.jbo.common.remote.PiggybackReturn.class);
                }
                catch (org.omg.CORBA.portable.ApplicationException ex)
                {
                    org.omg.CORBA.portable.InputStream in = ex.getInputStream();
                    java.lang.String exId = ex.getId();
                    // The repository id is read off before the exception value, as in the other
                    // operations.
                    if(exId.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                        exId = in.read_string();
                        throw (oracle.jbo.common.remote.corba.RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value();
                    } else {
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + exId);
                    }
                }
                catch (org.omg.CORBA.portable.RemarshalException ex)
                {
                }
                finally
                {
                    // Releases the reply on every exit, as in the other operations.
                    _releaseReply(input);
                }
            }
            else
            {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("PersistenceManager_bind",_opsClass);
                // A null ServantObject means the call is retried.
                if (_so == null)
                   continue;
                oracle.dss.appmodule.common.corba.DSSRemoteApplicationModuleOperations _self = (oracle.dss.appmodule.common.corba.DSSRemoteApplicationModuleOperations)_so.servant;
                try
                {
                    return _self.PersistenceManager_bind(id, ownerInfo, dataBits, boInfoBits);

                }
                finally
                {
                    _servant_postinvoke(_so);

                }

            }

        }
        while (true);

    }

    /**
     * Execute a "Set JBO Object instance class name" method
    */
    public oracle.jbo.common.remote.PiggybackReturn PersistenceManager_setObjectInstanceClassName(int id, String key, String className) throws oracle.jbo.common.remote.corba.RemoteJboException
    {
        // Same retry loop. It ends only by a return or a throw.
        do {
            if (!_is_local())            
            {
                org.omg.CORBA.portable.OutputStream output = null;
                org.omg.CORBA.portable.InputStream input = null;
                 
                try
                {
                    output = _request("PersistenceManager_setObjectInstanceClassName", true);
                    output.write_long(id);
                    // key is written before className, and the server reads them in that order.
                    // Both are boxed wide strings.
                    org.omg.CORBA.WStringValueHelper.write(output, key);
                    org.omg.CORBA.WStringValueHelper.write(output, className);
                    input = _invoke(output);
                    return (oracle.jbo.common.remote.PiggybackReturn)((org.omg.CORBA_2_3.portable.InputStream)input).read_value(oracle.jbo.common.remote.PiggybackReturn.class);
                }
                catch (org.omg.CORBA.portable.ApplicationException ex)
                {
                    org.omg.CORBA.portable.InputStream in = ex.getInputStream();
                    java.lang.String exId = ex.getId();
                    // The repository id is read off before the exception value, as in the other
                    // operations.
                    if(exId.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                        exId = in.read_string();
                        throw (oracle.jbo.common.remote.corba.RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value();
                    } else {
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + exId);
                    }
                }
                catch (org.omg.CORBA.portable.RemarshalException ex)
                {
                }
                finally
                {
                    // Releases the reply on every exit, as in the other operations.
                    _releaseReply(input);
                }
            }
            else
            {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("PersistenceManager_setObjectInstanceClassName",_opsClass);
                // A null ServantObject means the call is retried.
                if (_so == null)
                   continue;
                oracle.dss.appmodule.common.corba.DSSRemoteApplicationModuleOperations _self = (oracle.dss.appmodule.common.corba.DSSRemoteApplicationModuleOperations)_so.servant;
                try
                {
                    return _self.PersistenceManager_setObjectInstanceClassName(id, key, className);

                }
                finally
                {
                    // Must run for every ServantObject obtained, whether the servant returns or
                    // throws.
                    _servant_postinvoke(_so);

                }

            }

        }
        while (true);

    }

  public PiggybackReturn Acl_setUserPrivilege(int ctx, byte[] user, byte[] group, boolean grant) throws RemoteJboException {
    if (!this._is_local()) {
      InputStream $in = null;
      try {
        // The true flag asks the ORB for a reply. The write order below must match the order the
        // server reads the arguments in.
        OutputStream $out = _request("Acl_setUserPrivilege", true);
        // ctx goes out as an IDL long, which is 32 bits and so holds any Java int.
        $out.write_long(ctx);
        ((org.omg.CORBA_2_3.portable.OutputStream)$out).write_value(user);
        ((org.omg.CORBA_2_3.portable.OutputStream)$out).write_value(group);
        $out.write_boolean(grant);
        // If this throws, $in stays null when the finally block releases the reply.
        $in = _invoke($out);
        // The reply body is a single valuetype of the expected PiggybackReturn class.
        PiggybackReturn $result = (PiggybackReturn)((org.omg.CORBA_2_3.portable.InputStream)$in).read_value(class$oracle$jbo$common$remote$PiggybackReturn == null ? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn);
        return $result;
      } catch(ApplicationException $ex) {
        // the user exception is read from the exception's own stream
        InputStream exceptionIn = $ex.getInputStream();
        // The repository id tells which user exception the server raised. Only RemoteJboEx is
        // mapped back to a Java exception.
        String _id = $ex.getId();
        if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
          // The exception stream begins with the repository id again. It must be read past before
          // the value itself can be read.
          _id = exceptionIn.read_string();
          throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)exceptionIn).read_value();
        } else
          throw new UNKNOWN("Unexpected User Exception: " + _id);
      } catch(RemarshalException $rm) {
        // the request has to be sent again
        return Acl_setUserPrivilege(ctx, user, group, grant);
      } finally {
        // Always hands the reply stream back to the ORB, whether the call returned normally or
        // threw.
        _releaseReply($in);
      }
    } else {
      // Asks to use the colocated servant for this one call.
      ServantObject _so = _servant_preinvoke("Acl_setUserPrivilege", _opsClass);
      // A null result means the servant cannot be used for this call. Calling again repeats the
      // _is_local check, so the call may go remote instead.
      if (_so == null)
        return Acl_setUserPrivilege(ctx, user, group, grant);
      try {
        DSSRemoteApplicationModuleOperations _self = (DSSRemoteApplicationModuleOperations)_so.servant;
        return _self.Acl_setUserPrivilege(ctx, user, group, grant);
      } finally {
        // Must pair with the preinvoke even when the servant throws.
        _servant_postinvoke(_so);
      }
    }
  }

  public PiggybackReturn PersistenceManager_listAssociates(int ctx, byte[] association, byte[] source, byte[] destination) throws RemoteJboException {
    if (!this._is_local()) {
      InputStream $in = null;
      try {
        // Same pattern as Acl_setUserPrivilege. The three byte arrays are written as valuetypes,
        // in parameter order.
        OutputStream $out = _request("PersistenceManager_listAssociates", true);
        $out.write_long(ctx);
        ((org.omg.CORBA_2_3.portable.OutputStream)$out).write_value(association);
        ((org.omg.CORBA_2_3.portable.OutputStream)$out).write_value(source);
        ((org.omg.CORBA_2_3.portable.OutputStream)$out).write_value(destination);
        $in = _invoke($out);
        PiggybackReturn $result = (PiggybackReturn)((org.omg.CORBA_2_3.portable.InputStream)$in).read_value(class$oracle$jbo$common$remote$PiggybackReturn == null ? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn);
        return $result;
      } catch(ApplicationException $ex) {
        // the user exception is read from the exception's own stream
        InputStream exceptionIn = $ex.getInputStream();
        String _id = $ex.getId();
        if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
          _id = exceptionIn.read_string();
          throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)exceptionIn).read_value();
        } else
          throw new UNKNOWN("Unexpected User Exception: " + _id);
      } catch(RemarshalException $rm) {
        // the request has to be sent again
        return PersistenceManager_listAssociates(ctx, association, source, destination);
      } finally {
        _releaseReply($in);
      }
    } else {
      ServantObject _so = _servant_preinvoke("PersistenceManager_listAssociates", _opsClass);
      if (_so == null)
        return PersistenceManager_listAssociates(ctx, association, source, destination);
      try {
        DSSRemoteApplicationModuleOperations _self = (DSSRemoteApplicationModuleOperations)_so.servant;
        return _self.PersistenceManager_listAssociates(ctx, association, source, destination);
      } finally {
        _servant_postinvoke(_so);
      }
    }
  }

  /**
   * Same pattern as Acl_setUserPrivilege, with moduleName as the only value argument.
   */
  public PiggybackReturn MetadataManager_detach(int ctx, byte[] moduleName) throws RemoteJboException {
    if (!this._is_local()) {
      InputStream $in = null;
      try {
        OutputStream $out = _request("MetadataManager_detach", true);
        $out.write_long(ctx);
        ((org.omg.CORBA_2_3.portable.OutputStream)$out).write_value(moduleName);
        $in = _invoke($out);
        PiggybackReturn $result = (PiggybackReturn)((org.omg.CORBA_2_3.portable.InputStream)$in).read_value(class$oracle$jbo$common$remote$PiggybackReturn == null ? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn);
        return $result;
      } catch(ApplicationException $ex) {
        // the user exception is read from the exception's own stream
        InputStream exceptionIn = $ex.getInputStream();
        String _id = $ex.getId();
        if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
          _id = exceptionIn.read_string();
          throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)exceptionIn).read_value();
        } else
          throw new UNKNOWN("Unexpected User Exception: " + _id);
      } catch(RemarshalException $rm) {
        // the request has to be sent again
        return MetadataManager_detach(ctx, moduleName);
      } finally {
        _releaseReply($in);
      }
    } else {
      ServantObject _so = _servant_preinvoke("MetadataManager_detach", _opsClass);
      if (_so == null)
        return MetadataManager_detach(ctx, moduleName);
      try {
        DSSRemoteApplicationModuleOperations _self = (DSSRemoteApplicationModuleOperations)_so.servant;
        return _self.MetadataManager_detach(ctx, moduleName);
      } finally {
        _servant_postinvoke(_so);
      }
    }
  }

  /**
   * Same marshalling as PersistenceManager_listAssociates, under a different operation name.
   */
  public PiggybackReturn PersistenceManager_associate(int ctx, byte[] association, byte[] source, byte[] destination) throws RemoteJboException {
    if (!this._is_local()) {
      InputStream $in = null;
      try {
        OutputStream $out = _request("PersistenceManager_associate", true);
        $out.write_long(ctx);
        ((org.omg.CORBA_2_3.portable.OutputStream)$out).write_value(association);
        ((org.omg.CORBA_2_3.portable.OutputStream)$out).write_value(source);
        ((org.omg.CORBA_2_3.portable.OutputStream)$out).write_value(destination);
        $in = _invoke($out);
        PiggybackReturn $result = (PiggybackReturn)((org.omg.CORBA_2_3.portable.InputStream)$in).read_value(class$oracle$jbo$common$remote$PiggybackReturn == null ? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn);
        return $result;
      } catch(ApplicationException $ex) {
        // the user exception is read from the exception's own stream
        InputStream exceptionIn = $ex.getInputStream();
        String _id = $ex.getId();
        if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
          _id = exceptionIn.read_string();
          throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)exceptionIn).read_value();
        } else
          throw new UNKNOWN("Unexpected User Exception: " + _id);
      } catch(RemarshalException $rm) {
        // the request has to be sent again
        return PersistenceManager_associate(ctx, association, source, destination);
      } finally {
        _releaseReply($in);
      }
    } else {
      ServantObject _so = _servant_preinvoke("PersistenceManager_associate", _opsClass);
      if (_so == null)
        return PersistenceManager_associate(ctx, association, source, destination);
      try {
        DSSRemoteApplicationModuleOperations _self = (DSSRemoteApplicationModuleOperations)_so.servant;
        return _self.PersistenceManager_associate(ctx, association, source, destination);
      } finally {
        _servant_postinvoke(_so);
      }
    }
  }

  /**
   * Unlike the other operations, this one sends its two strings as boxed wide string values rather
   * than byte arrays.
   */
  public PiggybackReturn Test_init(int ctx, String connManager, String appModule) throws RemoteJboException {
    if (!this._is_local()) {
      InputStream $in = null;
      try {
        OutputStream $out = _request("Test_init", true);
        $out.write_long(ctx);
        // connManager must be written before appModule to match the server's read order.
        WStringValueHelper.write($out, connManager);
        WStringValueHelper.write($out, appModule);
        $in = _invoke($out);
        PiggybackReturn $result = (PiggybackReturn)((org.omg.CORBA_2_3.portable.InputStream)$in).read_value(class$oracle$jbo$common$remote$PiggybackReturn == null ? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn);
        return $result;
      } catch(ApplicationException $ex) {
        // the user exception is read from the exception's own stream
        InputStream exceptionIn = $ex.getInputStream();
        String _id = $ex.getId();
        if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
          _id = exceptionIn.read_string();
          throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)exceptionIn).read_value();
        } else
          throw new UNKNOWN("Unexpected User Exception: " + _id);
      } catch(RemarshalException $rm) {
        // the request has to be sent again
        return Test_init(ctx, connManager, appModule);
      } finally {
        _releaseReply($in);
      }
    } else {
      ServantObject _so = _servant_preinvoke("Test_init", _opsClass);
      if (_so == null)
        return Test_init(ctx, connManager, appModule);
      try {
        DSSRemoteApplicationModuleOperations _self = (DSSRemoteApplicationModuleOperations)_so.servant;
        return _self.Test_init(ctx, connManager, appModule);
      } finally {
        _servant_postinvoke(_so);
      }
    }
  }

    /**
     * Sends the id and both byte arrays to the server and returns the PiggybackInt it replies
     * with. When the object is collocated, the local servant is called directly with no
     * marshaling.
     */
    public PiggybackInt MetadataManager_setDriverSpecificObject(int id, byte[] first, byte[] second) throws RemoteJboException {
        // When the target lives in this JVM, call the servant directly and skip marshaling.
        if (_is_local()) {
            ServantObject _so = _servant_preinvoke("MetadataManager_setDriverSpecificObject", _opsClass);
            if (_so == null) {
                // no local servant: check locality again and retry
                return MetadataManager_setDriverSpecificObject(id, first, second);
            }
            DSSRemoteApplicationModuleOperations servant = (DSSRemoteApplicationModuleOperations)_so.servant;
            // The finally block must always pair the _servant_postinvoke with the successful
            // _servant_preinvoke above, even when the servant throws.
            try {
                return servant.MetadataManager_setDriverSpecificObject(id, first, second);
            } finally {
                _servant_postinvoke(_so);
            }
        }
        PiggybackInt result;
        OutputStream _output = null;
        InputStream _input = null;
        try {
            // True requests a reply. The server must read the arguments in exactly the order they
            // are written below.
            _output = _request("MetadataManager_setDriverSpecificObject", true);
            // The Java int goes out as a 32-bit IDL long.
            _output.write_long(id);
            ((org.omg.CORBA_2_3.portable.OutputStream) _output).write_value(first);
            ((org.omg.CORBA_2_3.portable.OutputStream) _output).write_value(second);
            // Sends the request and blocks until the reply stream arrives. Application and
            // remarshal outcomes come back as the exceptions handled below.
            _input = _invoke(_output);
            // The reply is read as a valuetype of the cached class, so the server must write a
            // PiggybackInt value.
            result = (PiggybackInt)((org.omg.CORBA_2_3.portable.InputStream) _input).read_value(class$oracle$jbo$common$remote$PiggybackInt == null ? (class$oracle$jbo$common$remote$PiggybackInt = class$("oracle.jbo.common.remote.PiggybackInt")) : class$oracle$jbo$common$remote$PiggybackInt);
            return result;
        } catch(ApplicationException ex) {
            InputStream in = ex.getInputStream();
            String _id = ex.getId();
            // Only the RemoteJboEx repository id maps to a checked exception. Any other user
            // exception becomes a CORBA UNKNOWN system exception.
            if(_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0"))
            {
                // skip the repository id that precedes the exception value
                in.read_string();
                throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream) in).read_value();
            } else {
                throw new UNKNOWN("Unexpected User Exception: " + _id);
            }
        } catch(RemarshalException _exception) {
            // The ORB asked for the request to be sent again. The whole call is repeated,
            // including the locality check, with no limit on retries in this method.
            return MetadataManager_setDriverSpecificObject(id, first, second);
        } finally {
            // _input is still null if _request or _invoke threw. Otherwise this releases the reply
            // stream on every exit path.
            _releaseReply(_input);
        }
    }

    /**
     * Passes id, value and the separate flag to the server. The local, error and retry handling is
     * the same as in MetadataManager_setDriverSpecificObject.
     */
    public PiggybackReturn QueryManager_setSeparatePage(int id, int value, boolean separate) throws RemoteJboException {
        if (_is_local()) {
            ServantObject _so = _servant_preinvoke("QueryManager_setSeparatePage", _opsClass);
            if (_so == null) {
                // no local servant: check locality again and retry
                return QueryManager_setSeparatePage(id, value, separate);
            }
            DSSRemoteApplicationModuleOperations servant = (DSSRemoteApplicationModuleOperations)_so.servant;
            try {
                return servant.QueryManager_setSeparatePage(id, value, separate);
            } finally {
                _servant_postinvoke(_so);
            }
        }
        PiggybackReturn result;
        OutputStream _output = null;
        InputStream _input = null;
        try {
            _output = _request("QueryManager_setSeparatePage", true);
            // These are written as two longs followed by one boolean. This order must match the
            // server's reads.
            _output.write_long(id);
            _output.write_long(value);
            _output.write_boolean(separate);
            _input = _invoke(_output);
            result = (PiggybackReturn)((org.omg.CORBA_2_3.portable.InputStream) _input).read_value(class$oracle$jbo$common$remote$PiggybackReturn == null ? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn);
            return result;
        } catch(ApplicationException ex) {
            InputStream in = ex.getInputStream();
            String _id = ex.getId();
            if(_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0"))
            {
                // skip the repository id that precedes the exception value
                in.read_string();
                throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream) in).read_value();
            } else {
                throw new UNKNOWN("Unexpected User Exception: " + _id);
            }
        } catch(RemarshalException _exception) {
            return QueryManager_setSeparatePage(id, value, separate);
        } finally {
            _releaseReply(_input);
        }
    }

    /**
     * Asks the server for a property by name and returns its answer wrapped in a PiggybackReturn.
     */
    public PiggybackReturn MetadataManager_getServerProperty(int id, String name) throws RemoteJboException {
        if (_is_local()) {
            ServantObject _so = _servant_preinvoke("MetadataManager_getServerProperty", _opsClass);
            if (_so == null) {
                // no local servant: check locality again and retry
                return MetadataManager_getServerProperty(id, name);
            }
            DSSRemoteApplicationModuleOperations servant = (DSSRemoteApplicationModuleOperations)_so.servant;
            try {
                return servant.MetadataManager_getServerProperty(id, name);
            } finally {
                _servant_postinvoke(_so);
            }
        }
        PiggybackReturn result;
        OutputStream _output = null;
        InputStream _input = null;
        try {
            _output = _request("MetadataManager_getServerProperty", true);
            _output.write_long(id);
            // The name is sent as a boxed wide-string value rather than a plain IDL string, so the
            // server must read it as the same valuetype.
            WStringValueHelper.write(_output, name);
            _input = _invoke(_output);
            result = (PiggybackReturn)((org.omg.CORBA_2_3.portable.InputStream) _input).read_value(class$oracle$jbo$common$remote$PiggybackReturn == null ? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn);
            return result;
        } catch(ApplicationException ex) {
            InputStream in = ex.getInputStream();
            String _id = ex.getId();
            if(_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0"))
            {
                // skip the repository id that precedes the exception value
                in.read_string();
                throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream) in).read_value();
            } else {
                throw new UNKNOWN("Unexpected User Exception: " + _id);
            }
        } catch(RemarshalException _exception) {
            return MetadataManager_getServerProperty(id, name);
        } finally {
            _releaseReply(_input);
        }
    }

    /**
     * Sends the id, a byte array and an ObjectHandle to the server's move operation.
     */
    public PiggybackReturn PersistenceManager_move(int id, byte[] data, ObjectHandle handle) throws RemoteJboException {
        if (_is_local()) {
            ServantObject _so = _servant_preinvoke("PersistenceManager_move", _opsClass);
            if (_so == null) {
                // no local servant: check locality again and retry
                return PersistenceManager_move(id, data, handle);
            }
            DSSRemoteApplicationModuleOperations servant = (DSSRemoteApplicationModuleOperations)_so.servant;
            try {
                return servant.PersistenceManager_move(id, data, handle);
            } finally {
                _servant_postinvoke(_so);
            }
        }
        PiggybackReturn result;
        OutputStream _output = null;
        InputStream _input = null;
        try {
            _output = _request("PersistenceManager_move", true);
            _output.write_long(id);
            ((org.omg.CORBA_2_3.portable.OutputStream) _output).write_value(data);
            ((org.omg.CORBA_2_3.portable.OutputStream) _output).write_value(handle);
            _input = _invoke(_output);
            result = (PiggybackReturn)((org.omg.CORBA_2_3.portable.InputStream) _input).read_value(class$oracle$jbo$common$remote$PiggybackReturn == null ? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn);
            return result;
        } catch(ApplicationException ex) {
            InputStream in = ex.getInputStream();
            String _id = ex.getId();
            if(_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0"))
            {
                // skip the repository id that precedes the exception value
                in.read_string();
                throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream) in).read_value();
            } else {
                throw new UNKNOWN("Unexpected User Exception: " + _id);
            }
        } catch(RemarshalException _exception) {
            return PersistenceManager_move(id, data, handle);
        } finally {
            _releaseReply(_input);
        }
    }

    /**
     * Sends the id and three byte arrays. The server must read them back in the same order.
     */
    public PiggybackReturn PersistenceManager_listReferringAssociates(int id, byte[] first, byte[] second, byte[] third) throws RemoteJboException {
        if (_is_local()) {
            ServantObject _so = _servant_preinvoke("PersistenceManager_listReferringAssociates", _opsClass);
            if (_so == null) {
                // no local servant: check locality again and retry
                return PersistenceManager_listReferringAssociates(id, first, second, third);
            }
            DSSRemoteApplicationModuleOperations servant = (DSSRemoteApplicationModuleOperations)_so.servant;
            try {
                return servant.PersistenceManager_listReferringAssociates(id, first, second, third);
            } finally {
                _servant_postinvoke(_so);
            }
        }
        PiggybackReturn result;
        OutputStream _output = null;
        InputStream _input = null;
        try {
            _output = _request("PersistenceManager_listReferringAssociates", true);
            _output.write_long(id);
            ((org.omg.CORBA_2_3.portable.OutputStream) _output).write_value(first);
            ((org.omg.CORBA_2_3.portable.OutputStream) _output).write_value(second);
            ((org.omg.CORBA_2_3.portable.OutputStream) _output).write_value(third);
            _input = _invoke(_output);
            result = (PiggybackReturn)((org.omg.CORBA_2_3.portable.InputStream) _input).read_value(class$oracle$jbo$common$remote$PiggybackReturn == null ? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn);
            return result;
        } catch(ApplicationException ex) {
            InputStream in = ex.getInputStream();
            String _id = ex.getId();
            if(_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0"))
            {
                // skip the repository id that precedes the exception value
                in.read_string();
                throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream) in).read_value();
            } else {
                throw new UNKNOWN("Unexpected User Exception: " + _id);
            }
        } catch(RemarshalException _exception) {
            return PersistenceManager_listReferringAssociates(id, first, second, third);
        } finally {
            _releaseReply(_input);
        }
    }

  /**
   * Sends paramInt as an IDL long and returns the server's PiggybackReturn. A RemoteJboException
   * raised by the server is rethrown here.
   */
  public PiggybackReturn Connection_getRemoteConnection(int paramInt)
    throws RemoteJboException
  {
    // The loop repeats the whole call, local check included, after a RemarshalException and
    // whenever no local servant is handed out. Every other pass ends in a return or a throw.
    while (true)
    {
      if (_is_local())
      {
        ServantObject localServantObject = _servant_preinvoke("Connection_getRemoteConnection", _opsClass);
        if (localServantObject != null)
        {
          DSSRemoteApplicationModuleOperations localDSSRemoteApplicationModuleOperations = (DSSRemoteApplicationModuleOperations)localServantObject.servant;
          try
          {
            PiggybackReturn localPiggybackReturn = localDSSRemoteApplicationModuleOperations.Connection_getRemoteConnection(paramInt);
            return localPiggybackReturn;
          }
          finally
          {
            // This runs even when the servant throws, so each non-null _servant_preinvoke is
            // paired with exactly one postinvoke.
            _servant_postinvoke(localServantObject);
          }
        }
        // This goes back to the _is_local test, so the next attempt may take either the local or
        // the remote path.
        continue;
      }
      OutputStream localOutputStream = null;
      InputStream localInputStream = null;
      ApplicationException localApplicationException;
      try
      {
        // The true flag asks for a reply, which _invoke waits for and returns as the reply stream.
        localOutputStream = _request("Connection_getRemoteConnection", true);
        // Arguments must be written in the order and IDL types the skeleton reads them. Here that
        // is a single 32-bit IDL long.
        localOutputStream.write_long(paramInt);
        localInputStream = _invoke(localOutputStream);
        // The reply is a value type. Its Class object is looked up on first use and kept in the
        // static field for later calls.
        PiggybackReturn localPiggybackReturn2 = (PiggybackReturn)((org.omg.CORBA_2_3.portable.InputStream)localInputStream).read_value(class$oracle$jbo$common$remote$PiggybackReturn == null ? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn);
        PiggybackReturn localPiggybackReturn1 = localPiggybackReturn2;
        return localPiggybackReturn1;
      }
      catch (ApplicationException localApplicationException1)
      {
        localApplicationException = localApplicationException1;
        InputStream localExceptionInputStream = localApplicationException.getInputStream();
        String str1 = localApplicationException.getId();
        // Only the RemoteJboException repository ID becomes a Java exception. Any other user
        // exception ID ends as a CORBA UNKNOWN system exception, with that ID in its message.
        if (str1.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0"))
        {
          // The exception stream begins with the repository ID, so it must be read off before the
          // value can be unmarshalled. The string read here is not used afterwards.
          str1 = localExceptionInputStream.read_string();
          RemoteJboException localRemoteJboException = (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)localExceptionInputStream).read_value();
          throw localRemoteJboException;
        }
        throw new UNKNOWN("Unexpected User Exception: " + str1);
      }
      catch (RemarshalException localRemarshalException)
      {
        // the request is sent again
      }
      finally
      {
        // This runs on every exit, including a failure before any reply arrived, when the stream
        // is still null.
        _releaseReply(localInputStream);
      }
    }
  }

  /**
   * Sends paramInt and the byte array and returns the server's PiggybackReturn.
   */
  public PiggybackReturn PersistenceManager_destroySubcontext(int paramInt, byte[] paramArrayOfByte)
    throws RemoteJboException
  {
    while (true)
    {
      if (_is_local())
      {
        ServantObject localServantObject = _servant_preinvoke("PersistenceManager_destroySubcontext", _opsClass);
        if (localServantObject != null)
        {
          DSSRemoteApplicationModuleOperations localDSSRemoteApplicationModuleOperations = (DSSRemoteApplicationModuleOperations)localServantObject.servant;
          try
          {
            PiggybackReturn localPiggybackReturn = localDSSRemoteApplicationModuleOperations.PersistenceManager_destroySubcontext(paramInt, paramArrayOfByte);
            return localPiggybackReturn;
          }
          finally
          {
            _servant_postinvoke(localServantObject);
          }
        }
        continue;
      }
      OutputStream localOutputStream = null;
      InputStream localInputStream = null;
      ApplicationException localApplicationException;
      try
      {
        localOutputStream = _request("PersistenceManager_destroySubcontext", true);
        // The byte array follows the long as a value type, so a null array can also be marshalled.
        localOutputStream.write_long(paramInt);
        ((org.omg.CORBA_2_3.portable.OutputStream)localOutputStream).write_value(paramArrayOfByte);
        localInputStream = _invoke(localOutputStream);
        PiggybackReturn localPiggybackReturn2 = (PiggybackReturn)((org.omg.CORBA_2_3.portable.InputStream)localInputStream).read_value(class$oracle$jbo$common$remote$PiggybackReturn == null ? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn);
        PiggybackReturn localPiggybackReturn1 = localPiggybackReturn2;
        return localPiggybackReturn1;
      }
      catch (ApplicationException localApplicationException1)
      {
        localApplicationException = localApplicationException1;
        InputStream localExceptionInputStream = localApplicationException.getInputStream();
        String str1 = localApplicationException.getId();
        if (str1.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0"))
        {
          str1 = localExceptionInputStream.read_string();
          RemoteJboException localRemoteJboException = (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)localExceptionInputStream).read_value();
          throw localRemoteJboException;
        }
        throw new UNKNOWN("Unexpected User Exception: " + str1);
      }
      catch (RemarshalException localRemarshalException)
      {
        // the request is sent again
      }
      finally
      {
        _releaseReply(localInputStream);
      }
    }
  }

  /**
   * Sends paramInt, the string and the byte array, in that order, and returns the server's
   * PiggybackBoolean.
   */
  public PiggybackBoolean PersistenceManager_importSubcontext2(int paramInt, String paramString, byte[] paramArrayOfByte)
    throws RemoteJboException
  {
    while (true)
    {
      if (_is_local())
      {
        ServantObject localServantObject = _servant_preinvoke("PersistenceManager_importSubcontext2", _opsClass);
        if (localServantObject != null)
        {
          DSSRemoteApplicationModuleOperations localDSSRemoteApplicationModuleOperations = (DSSRemoteApplicationModuleOperations)localServantObject.servant;
          try
          {
            PiggybackBoolean localPiggybackBoolean = localDSSRemoteApplicationModuleOperations.PersistenceManager_importSubcontext2(paramInt, paramString, paramArrayOfByte);
            return localPiggybackBoolean;
          }
          finally
          {
            _servant_postinvoke(localServantObject);
          }
        }
        continue;
      }
      OutputStream localOutputStream = null;
      InputStream localInputStream = null;
      ApplicationException localApplicationException;
      try
      {
        localOutputStream = _request("PersistenceManager_importSubcontext2", true);
        localOutputStream.write_long(paramInt);
        // The String goes as a boxed wide-string value, which can carry null, unlike a plain
        // write_wstring.
        WStringValueHelper.write(localOutputStream, paramString);
        ((org.omg.CORBA_2_3.portable.OutputStream)localOutputStream).write_value(paramArrayOfByte);
        localInputStream = _invoke(localOutputStream);
        PiggybackBoolean localPiggybackBoolean2 = (PiggybackBoolean)((org.omg.CORBA_2_3.portable.InputStream)localInputStream).read_value(class$oracle$jbo$common$remote$PiggybackBoolean == null ? (class$oracle$jbo$common$remote$PiggybackBoolean = class$("oracle.jbo.common.remote.PiggybackBoolean")) : class$oracle$jbo$common$remote$PiggybackBoolean);
        PiggybackBoolean localPiggybackBoolean1 = localPiggybackBoolean2;
        return localPiggybackBoolean1;
      }
      catch (ApplicationException localApplicationException1)
      {
        localApplicationException = localApplicationException1;
        InputStream localExceptionInputStream = localApplicationException.getInputStream();
        String str1 = localApplicationException.getId();
        if (str1.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0"))
        {
          str1 = localExceptionInputStream.read_string();
          RemoteJboException localRemoteJboException = (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)localExceptionInputStream).read_value();
          throw localRemoteJboException;
        }
        throw new UNKNOWN("Unexpected User Exception: " + str1);
      }
      catch (RemarshalException localRemarshalException)
      {
        // the request is sent again
      }
      finally
      {
        _releaseReply(localInputStream);
      }
    }
  }

  /**
   * Same argument layout as PersistenceManager_importSubcontext2: long, boxed wide string, then
   * byte array value. Returns PiggybackBoolean.
   */
  public PiggybackBoolean PersistenceManager_exportSubcontext2(int paramInt, String paramString, byte[] paramArrayOfByte)
    throws RemoteJboException
  {
    while (true)
    {
      if (_is_local())
      {
        ServantObject localServantObject = _servant_preinvoke("PersistenceManager_exportSubcontext2", _opsClass);
        if (localServantObject != null)
        {
          DSSRemoteApplicationModuleOperations localDSSRemoteApplicationModuleOperations = (DSSRemoteApplicationModuleOperations)localServantObject.servant;
          try
          {
            PiggybackBoolean localPiggybackBoolean = localDSSRemoteApplicationModuleOperations.PersistenceManager_exportSubcontext2(paramInt, paramString, paramArrayOfByte);
            return localPiggybackBoolean;
          }
          finally
          {
            _servant_postinvoke(localServantObject);
          }
        }
        continue;
      }
      OutputStream localOutputStream = null;
      InputStream localInputStream = null;
      ApplicationException localApplicationException;
      try
      {
        localOutputStream = _request("PersistenceManager_exportSubcontext2", true);
        localOutputStream.write_long(paramInt);
        // The string must precede the byte array to match the order the skeleton reads them.
        WStringValueHelper.write(localOutputStream, paramString);
        ((org.omg.CORBA_2_3.portable.OutputStream)localOutputStream).write_value(paramArrayOfByte);
        localInputStream = _invoke(localOutputStream);
        PiggybackBoolean localPiggybackBoolean2 = (PiggybackBoolean)((org.omg.CORBA_2_3.portable.InputStream)localInputStream).read_value(class$oracle$jbo$common$remote$PiggybackBoolean == null ? (class$oracle$jbo$common$remote$PiggybackBoolean = class$("oracle.jbo.common.remote.PiggybackBoolean")) : class$oracle$jbo$common$remote$PiggybackBoolean);
        PiggybackBoolean localPiggybackBoolean1 = localPiggybackBoolean2;
        return localPiggybackBoolean1;
      }
      catch (ApplicationException localApplicationException1)
      {
        localApplicationException = localApplicationException1;
        InputStream localExceptionInputStream = localApplicationException.getInputStream();
        String str1 = localApplicationException.getId();
        if (str1.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0"))
        {
          str1 = localExceptionInputStream.read_string();
          RemoteJboException localRemoteJboException = (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)localExceptionInputStream).read_value();
          throw localRemoteJboException;
        }
        throw new UNKNOWN("Unexpected User Exception: " + str1);
      }
      catch (RemarshalException localRemarshalException)
      {
        // the request is sent again
      }
      finally
      {
        _releaseReply(localInputStream);
      }
    }
  }

  /**
   * Sends paramInt and two strings and returns the server's PiggybackInt.
   */
  public PiggybackInt Test_setReference(int paramInt, String paramString1, String paramString2)
    throws RemoteJboException
  {
    while (true)
    {
      if (_is_local())
      {
        ServantObject localServantObject = _servant_preinvoke("Test_setReference", _opsClass);
        if (localServantObject != null)
        {
          DSSRemoteApplicationModuleOperations localDSSRemoteApplicationModuleOperations = (DSSRemoteApplicationModuleOperations)localServantObject.servant;
          try
          {
            PiggybackInt localPiggybackInt = localDSSRemoteApplicationModuleOperations.Test_setReference(paramInt, paramString1, paramString2);
            return localPiggybackInt;
          }
          finally
          {
            _servant_postinvoke(localServantObject);
          }
        }
        continue;
      }
      OutputStream localOutputStream = null;
      InputStream localInputStream = null;
      ApplicationException localApplicationException;
      try
      {
        localOutputStream = _request("Test_setReference", true);
        localOutputStream.write_long(paramInt);
        // Both strings are boxed wide-string values, written first paramString1, then
        // paramString2. Swapping them changes which argument the server receives.
        WStringValueHelper.write(localOutputStream, paramString1);
        WStringValueHelper.write(localOutputStream, paramString2);
        localInputStream = _invoke(localOutputStream);
        PiggybackInt localPiggybackInt2 = (PiggybackInt)((org.omg.CORBA_2_3.portable.InputStream)localInputStream).read_value(class$oracle$jbo$common$remote$PiggybackInt == null ? (class$oracle$jbo$common$remote$PiggybackInt = class$("oracle.jbo.common.remote.PiggybackInt")) : class$oracle$jbo$common$remote$PiggybackInt);
        PiggybackInt localPiggybackInt1 = localPiggybackInt2;
        return localPiggybackInt1;
      }
      catch (ApplicationException localApplicationException1)
      {
        localApplicationException = localApplicationException1;
        InputStream localExceptionInputStream = localApplicationException.getInputStream();
        String str1 = localApplicationException.getId();
        if (str1.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0"))
        {
          str1 = localExceptionInputStream.read_string();
          RemoteJboException localRemoteJboException = (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)localExceptionInputStream).read_value();
          throw localRemoteJboException;
        }
        throw new UNKNOWN("Unexpected User Exception: " + str1);
      }
      catch (RemarshalException localRemarshalException)
      {
        // the request is sent again
      }
      finally
      {
        _releaseReply(localInputStream);
      }
    }
  }

    public PiggybackInt MetadataManager_move(int clientCookie, byte[] mdObjCookieOld, byte[] pidCookieNew, byte[] tidCookieNew) throws RemoteJboException {
        // The loop runs again after a RemarshalException, or when _servant_preinvoke returns null.
        // _is_local() is checked again on each pass, so a retry may take the other path.
        do {
            if (!_is_local()) {
                InputStream $in = null;
                try {
                    // The second argument asks the ORB to wait for a reply; without it _invoke
                    // would not return a result stream.
                    OutputStream $out = _request("MetadataManager_move", true);
                    // Arguments must be written in the same order and with the same types that the
                    // server reads them. write_long writes a 32-bit value, matching a Java int.
                    $out.write_long(clientCookie);
                    ((org.omg.CORBA_2_3.portable.OutputStream)$out).write_value(mdObjCookieOld);
                    ((org.omg.CORBA_2_3.portable.OutputStream)$out).write_value(pidCookieNew);
                    ((org.omg.CORBA_2_3.portable.OutputStream)$out).write_value(tidCookieNew);
                    // For an ordinary return, $in is set here so the finally block releases the
                    // reply.
                    $in = _invoke($out);
                    PiggybackInt $result = (PiggybackInt)((org.omg.CORBA_2_3.portable.InputStream)$in).read_value(class$oracle$jbo$common$remote$PiggybackInt == null ? (class$oracle$jbo$common$remote$PiggybackInt = class$("oracle.jbo.common.remote.PiggybackInt")) : class$oracle$jbo$common$remote$PiggybackInt);
                    return $result;
                } catch (ApplicationException $ex) {
                    InputStream $exIn = $ex.getInputStream();
                    String _id = $ex.getId();
                    // Only the declared RemoteJboEx is turned back into a Java exception. Any
                    // other user exception id is reported as CORBA UNKNOWN and names the id.
                    if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                        // skip the exception's repository id
                        _id = $exIn.read_string();
                        // The stream has moved past the repository id, so read_value finds the
                        // exception's type from the value header itself.
                        throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)$exIn).read_value();
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } catch (RemarshalException $rm) {
                    // The ORB asked for the request to be sent again, so the whole call is rebuilt
                    // from the start of the loop.
                    continue;
                } finally {
                    // Runs on every exit, including thrown exceptions. $in is still null if the
                    // failure happened before _invoke returned.
                    _releaseReply($in);
                }
            }
            // Colocated path: the ORB hands out the servant only if it implements the operations
            // interface given by _opsClass.
            ServantObject $so = _servant_preinvoke("MetadataManager_move", _opsClass);
            // Null means local dispatch was refused, so the loop tries again instead of failing.
            if ($so == null) continue;
            DSSRemoteApplicationModuleOperations $self = (DSSRemoteApplicationModuleOperations)$so.servant;
            try {
                PiggybackInt piggybackInt = $self.MetadataManager_move(clientCookie, mdObjCookieOld, pidCookieNew, tidCookieNew);
                return piggybackInt;
            } finally {
                // Every successful _servant_preinvoke must be paired with this call, even when the
                // servant throws.
                _servant_postinvoke($so);
            }
        } while (true);
    }

    public PiggybackReturn Acl_getUserPrivilege(int clientCookie, byte[] iacl) throws RemoteJboException {
        do {
            if (!_is_local()) {
                InputStream $in = null;
                try {
                    OutputStream $out = _request("Acl_getUserPrivilege", true);
                    $out.write_long(clientCookie);
                    ((org.omg.CORBA_2_3.portable.OutputStream)$out).write_value(iacl);
                    $in = _invoke($out);
                    PiggybackReturn $result = (PiggybackReturn)((org.omg.CORBA_2_3.portable.InputStream)$in).read_value(class$oracle$jbo$common$remote$PiggybackReturn == null ? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn);
                    return $result;
                } catch (ApplicationException $ex) {
                    InputStream $exIn = $ex.getInputStream();
                    String _id = $ex.getId();
                    if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                        // skip the exception's repository id
                        _id = $exIn.read_string();
                        throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)$exIn).read_value();
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } catch (RemarshalException $rm) {
                    continue;
                } finally {
                    _releaseReply($in);
                }
            }
            ServantObject $so = _servant_preinvoke("Acl_getUserPrivilege", _opsClass);
            if ($so == null) continue;
            DSSRemoteApplicationModuleOperations $self = (DSSRemoteApplicationModuleOperations)$so.servant;
            try {
                PiggybackReturn piggybackReturn = $self.Acl_getUserPrivilege(clientCookie, iacl);
                return piggybackReturn;
            } finally {
                _servant_postinvoke($so);
            }
        } while (true);
    }

    public PiggybackReturn MetadataManager_getMDObjects(int clientCookie, byte[] pidCookieNew) throws RemoteJboException {
        do {
            if (!_is_local()) {
                InputStream $in = null;
                try {
                    OutputStream $out = _request("MetadataManager_getMDObjects", true);
                    $out.write_long(clientCookie);
                    ((org.omg.CORBA_2_3.portable.OutputStream)$out).write_value(pidCookieNew);
                    $in = _invoke($out);
                    PiggybackReturn $result = (PiggybackReturn)((org.omg.CORBA_2_3.portable.InputStream)$in).read_value(class$oracle$jbo$common$remote$PiggybackReturn == null ? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn);
                    return $result;
                } catch (ApplicationException $ex) {
                    InputStream $exIn = $ex.getInputStream();
                    String _id = $ex.getId();
                    if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                        // skip the exception's repository id
                        _id = $exIn.read_string();
                        throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)$exIn).read_value();
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } catch (RemarshalException $rm) {
                    continue;
                } finally {
                    _releaseReply($in);
                }
            }
            ServantObject $so = _servant_preinvoke("MetadataManager_getMDObjects", _opsClass);
            if ($so == null) continue;
            DSSRemoteApplicationModuleOperations $self = (DSSRemoteApplicationModuleOperations)$so.servant;
            try {
                PiggybackReturn piggybackReturn = $self.MetadataManager_getMDObjects(clientCookie, pidCookieNew);
                return piggybackReturn;
            } finally {
                _servant_postinvoke($so);
            }
        } while (true);
    }

    public PiggybackInt MetadataManager_setRelatedMDObject(int clientCookie, byte[] mdObjCookie, byte[] mdObjCookieNew, String relationType) throws RemoteJboException {
        do {
            if (!_is_local()) {
                InputStream $in = null;
                try {
                    OutputStream $out = _request("MetadataManager_setRelatedMDObject", true);
                    $out.write_long(clientCookie);
                    ((org.omg.CORBA_2_3.portable.OutputStream)$out).write_value(mdObjCookie);
                    ((org.omg.CORBA_2_3.portable.OutputStream)$out).write_value(mdObjCookieNew);
                    // The string is sent as a boxed wide-string value rather than a plain wstring,
                    // so a null relationType can still be marshalled.
                    WStringValueHelper.write($out, relationType);
                    $in = _invoke($out);
                    PiggybackInt $result = (PiggybackInt)((org.omg.CORBA_2_3.portable.InputStream)$in).read_value(class$oracle$jbo$common$remote$PiggybackInt == null ? (class$oracle$jbo$common$remote$PiggybackInt = class$("oracle.jbo.common.remote.PiggybackInt")) : class$oracle$jbo$common$remote$PiggybackInt);
                    return $result;
                } catch (ApplicationException $ex) {
                    InputStream $exIn = $ex.getInputStream();
                    String _id = $ex.getId();
                    if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                        // skip the exception's repository id
                        _id = $exIn.read_string();
                        throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)$exIn).read_value();
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } catch (RemarshalException $rm) {
                    continue;
                } finally {
                    _releaseReply($in);
                }
            }
            ServantObject $so = _servant_preinvoke("MetadataManager_setRelatedMDObject", _opsClass);
            if ($so == null) continue;
            DSSRemoteApplicationModuleOperations $self = (DSSRemoteApplicationModuleOperations)$so.servant;
            try {
                PiggybackInt piggybackInt = $self.MetadataManager_setRelatedMDObject(clientCookie, mdObjCookie, mdObjCookieNew, relationType);
                return piggybackInt;
            } finally {
                _servant_postinvoke($so);
            }
        } while (true);
    }

    public PiggybackReturn Acl_getAllUsers(int clientCookie) throws RemoteJboException {
        do {
            if (!_is_local()) {
                InputStream $in = null;
                try {
                    OutputStream $out = _request("Acl_getAllUsers", true);
                    // Only the cookie goes in the request body; everything else the server needs
                    // is tied to that cookie.
                    $out.write_long(clientCookie);
                    $in = _invoke($out);
                    PiggybackReturn $result = (PiggybackReturn)((org.omg.CORBA_2_3.portable.InputStream)$in).read_value(class$oracle$jbo$common$remote$PiggybackReturn == null ? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn);
                    return $result;
                } catch (ApplicationException $ex) {
                    InputStream $exIn = $ex.getInputStream();
                    String _id = $ex.getId();
                    if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                        // skip the exception's repository id
                        _id = $exIn.read_string();
                        throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)$exIn).read_value();
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } catch (RemarshalException $rm) {
                    continue;
                } finally {
                    _releaseReply($in);
                }
            }
            ServantObject $so = _servant_preinvoke("Acl_getAllUsers", _opsClass);
            if ($so == null) continue;
            DSSRemoteApplicationModuleOperations $self = (DSSRemoteApplicationModuleOperations)$so.servant;
            try {
                PiggybackReturn piggybackReturn = $self.Acl_getAllUsers(clientCookie);
                return piggybackReturn;
            } finally {
                _servant_postinvoke($so);
            }
        } while (true);
    }

  public PiggybackReturn Acl_getPrivilege(int privilegeId) throws RemoteJboException {
    // The loop exists only for retries. A RemarshalException or a null servant from
    // _servant_preinvoke sends control back here. Every other exit is a return or a throw.
    while (true) {
        // Decided on every pass, so a retry can switch between the remote path and the local path.
        if (!((ObjectImpl) this)._is_local()) {
          InputStream _input = null;
          OutputStream _output = null;
          try {
            // Passing true asks for a reply. A one-way request would leave no PiggybackReturn to
            // read.
            _output = ((ObjectImpl) this)._request("Acl_getPrivilege", true);
            // Arguments must be written in the same order and with the same types that the servant
            // skeleton reads them. An IDL long is 32 bits, matching a Java int.
            _output.write_long(privilegeId);
            // A call that needs to be resent surfaces here as a RemarshalException and is retried
            // by the loop.
            _input = ((ObjectImpl) this)._invoke(_output);
            // PiggybackReturn is read as a value type, with its Class looked up once and cached in
            // the static field below.
            return (PiggybackReturn)((org.omg.CORBA_2_3.portable.InputStream)_input).read_value((class$oracle$jbo$common$remote$PiggybackReturn == null) ? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn);
            } 
          catch (ApplicationException _exception) {
            InputStream in = _exception.getInputStream();
            String _id = _exception.getId();
            // Only this repository id is turned back into a RemoteJboException. Any other user
            // exception from the server becomes a CORBA UNKNOWN carrying the id.
            if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
              // skip the repository id preceding the value
              in.read_string();
              // No class is passed here, so the concrete exception type is taken from the stream.
              throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(); 
            }
            throw new UNKNOWN("Unexpected User Exception: " + _id);
            } 
          catch (RemarshalException remarshalException) {
            // The finally block still releases any reply before the retry starts.
            continue;
            } 
          finally {
            ((ObjectImpl) this)._releaseReply(_input);
          } 
        }
        // Passing _opsClass lets the ORB hand back only a servant of the operations type. A null
        // result means no usable local servant, so the loop goes round again.
        ServantObject _servantObject = ((ObjectImpl) this)._servant_preinvoke("Acl_getPrivilege", _opsClass);
        if (_servantObject == null) {
          continue;
        }
        // On this path the arguments and the result are passed by reference, not copied through a
        // stream.
        DSSRemoteApplicationModuleOperations _servant = (DSSRemoteApplicationModuleOperations)_servantObject.servant;
        try {
          // _servant_postinvoke runs even if the servant throws, pairing with the successful
          // _servant_preinvoke above.
          return _servant.Acl_getPrivilege(privilegeId);
          } 
        finally {
          ((ObjectImpl) this)._servant_postinvoke(_servantObject);
        } 
      } 
  }
  
  
  /**
   * Same retry, remote and local structure as Acl_getPrivilege. The second argument goes out as a
   * wide string.
   */
  public PiggybackReturn PersistenceManager_unbindHandler(int managerId, String arg1) throws RemoteJboException {
    while (true) {
        if (!((ObjectImpl) this)._is_local()) {
          InputStream _input = null;
          OutputStream _output = null;
          try {
            _output = ((ObjectImpl) this)._request("PersistenceManager_unbindHandler", true);
            _output.write_long(managerId);
            // Sent as a boxed wide-string value, not a plain string, so the receiving side must
            // read it with the matching helper.
            WStringValueHelper.write(_output, arg1);
            _input = ((ObjectImpl) this)._invoke(_output);
            return 
              (PiggybackReturn)((org.omg.CORBA_2_3.portable.InputStream)_input).read_value((class$oracle$jbo$common$remote$PiggybackReturn == null) ? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn);
            } 
          catch (ApplicationException _exception) {
            InputStream in = _exception.getInputStream();
            String _id = _exception.getId();
            if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
              // skip the repository id preceding the value
              in.read_string();
              throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(); 
            }
            throw new UNKNOWN("Unexpected User Exception: " + _id);
            } 
          catch (RemarshalException remarshalException) {
            continue;
            } 
          finally {
            ((ObjectImpl) this)._releaseReply(_input);
          } 
        }
        ServantObject _servantObject = ((ObjectImpl) this)._servant_preinvoke("PersistenceManager_unbindHandler", _opsClass);
        if (_servantObject == null) {
          continue;
        }
        DSSRemoteApplicationModuleOperations _servant = (DSSRemoteApplicationModuleOperations)_servantObject.servant;
        try {
          return _servant.PersistenceManager_unbindHandler(managerId, arg1);
          } 
        finally {
          ((ObjectImpl) this)._servant_postinvoke(_servantObject);
        } 
      } 
  }
  
  /**
   * The suppression array is marshalled as a value, after the two plain longs.
   */
  public PiggybackReturn QueryManager_setSuppressionState(int managerId, int arg1, int[] arg2) throws RemoteJboException {
    while (true) {
        if (!((ObjectImpl) this)._is_local()) {
          InputStream _input = null;
          OutputStream _output = null;
          try {
            _output = ((ObjectImpl) this)._request("QueryManager_setSuppressionState", true);
            _output.write_long(managerId);
            // Changing this write order breaks the call, because the servant reads managerId, then
            // arg1, then the array.
            _output.write_long(arg1);
            ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(arg2);
            _input = ((ObjectImpl) this)._invoke(_output);
            return 
              (PiggybackReturn)((org.omg.CORBA_2_3.portable.InputStream)_input).read_value((class$oracle$jbo$common$remote$PiggybackReturn == null) ? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn);
            } 
          catch (ApplicationException _exception) {
            InputStream in = _exception.getInputStream();
            String _id = _exception.getId();
            if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
              // skip the repository id preceding the value
              in.read_string();
              throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(); 
            }
            throw new UNKNOWN("Unexpected User Exception: " + _id);
            } 
          catch (RemarshalException remarshalException) {
            continue;
            } 
          finally {
            ((ObjectImpl) this)._releaseReply(_input);
          } 
        }
        ServantObject _servantObject = ((ObjectImpl) this)._servant_preinvoke("QueryManager_setSuppressionState", _opsClass);
        if (_servantObject == null) {
          continue;
        }
        DSSRemoteApplicationModuleOperations _servant = (DSSRemoteApplicationModuleOperations)_servantObject.servant;
        try {
          return _servant.QueryManager_setSuppressionState(managerId, arg1, arg2);
          } 
        finally {
          ((ObjectImpl) this)._servant_postinvoke(_servantObject);
        } 
      } 
  }
  
  /**
   * The three byte arrays are sent as separate values in argument order, after managerId.
   */
  public PiggybackReturn PersistenceManager_search(int managerId, byte[] arg1, byte[] arg2, byte[] arg3) throws RemoteJboException {
    while (true) {
        if (!((ObjectImpl) this)._is_local()) {
          InputStream _input = null;
          OutputStream _output = null;
          try {
            _output = ((ObjectImpl) this)._request("PersistenceManager_search", true);
            _output.write_long(managerId);
            ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(arg1);
            ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(arg2);
            ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(arg3);
            _input = ((ObjectImpl) this)._invoke(_output);
            return 
              (PiggybackReturn)((org.omg.CORBA_2_3.portable.InputStream)_input).read_value((class$oracle$jbo$common$remote$PiggybackReturn == null) ? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn);
            } 
          catch (ApplicationException _exception) {
            InputStream in = _exception.getInputStream();
            String _id = _exception.getId();
            if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
              // skip the repository id preceding the value
              in.read_string();
              throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(); 
            }
            throw new UNKNOWN("Unexpected User Exception: " + _id);
            } 
          catch (RemarshalException remarshalException) {
            continue;
            } 
          finally {
            ((ObjectImpl) this)._releaseReply(_input);
          } 
        }
        ServantObject _servantObject = ((ObjectImpl) this)._servant_preinvoke("PersistenceManager_search", _opsClass);
        if (_servantObject == null) {
          continue;
        }
        DSSRemoteApplicationModuleOperations _servant = (DSSRemoteApplicationModuleOperations)_servantObject.servant;
        try {
          return _servant.PersistenceManager_search(managerId, arg1, arg2, arg3);
          } 
        finally {
          ((ObjectImpl) this)._servant_postinvoke(_servantObject);
        } 
      } 
  }
  
  /**
   * Same pattern as the other methods: one int, then a byte array written as a value.
   */
  public PiggybackReturn PersistenceManager_addErrorHandler(int managerId, byte[] arg1) throws RemoteJboException {
    while (true) {
        if (!((ObjectImpl) this)._is_local()) {
          InputStream _input = null;
          OutputStream _output = null;
          try {
            _output = ((ObjectImpl) this)._request("PersistenceManager_addErrorHandler", true);
            _output.write_long(managerId);
            ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(arg1);
            _input = ((ObjectImpl) this)._invoke(_output);
            return 
              (PiggybackReturn)((org.omg.CORBA_2_3.portable.InputStream)_input).read_value((class$oracle$jbo$common$remote$PiggybackReturn == null) ? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn);
            } 
          catch (ApplicationException _exception) {
            InputStream in = _exception.getInputStream();
            String _id = _exception.getId();
            if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
              // skip the repository id preceding the value
              in.read_string();
              throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(); 
            }
            throw new UNKNOWN("Unexpected User Exception: " + _id);
            } 
          catch (RemarshalException remarshalException) {
            continue;
            } 
          finally {
            ((ObjectImpl) this)._releaseReply(_input);
          } 
        }
        ServantObject _servantObject = ((ObjectImpl) this)._servant_preinvoke("PersistenceManager_addErrorHandler", _opsClass);
        if (_servantObject == null) {
          continue;
        }
        DSSRemoteApplicationModuleOperations _servant = (DSSRemoteApplicationModuleOperations)_servantObject.servant;
        try {
          return _servant.PersistenceManager_addErrorHandler(managerId, arg1);
          } 
        finally {
          ((ObjectImpl) this)._servant_postinvoke(_servantObject);
        } 
      } 
  }

  // declare MetadataManager getMDObjectByID
  public oracle.jbo.common.remote.PiggybackReturn 
  MetadataManager_getMDObjectByID(int mdType, long ID) throws oracle.jbo.common.remote.corba.RemoteJboException {   
    // The loop repeats only after a RemarshalException or when no local servant could be obtained.
    // Each pass checks _is_local again, so a retry may take the other path.
    while (true) {
      if (!this._is_local()) {
        org.omg.CORBA.portable.OutputStream _out = null;
        org.omg.CORBA.portable.InputStream _in = null;
        try {
          // true asks for a reply. The operation name must match the name the server dispatches
          // on.
          _out = this._request("MetadataManager_getMDObjectByID", true);
          // Argument order and widths must match what the server side reads. mdType goes as a
          // 32-bit IDL long and ID as a 64-bit long long.
          _out.write_long(mdType);
          _out.write_longlong(ID);
          _in = this._invoke(_out);
          // The reply class is looked up on first use and kept in the static field, then reused by
          // every later call.
          return (oracle.jbo.common.remote.PiggybackReturn)((org.omg.CORBA_2_3.portable.InputStream)_in).read_value((class$oracle$jbo$common$remote$PiggybackReturn == null?(class$oracle$jbo$common$remote$PiggybackReturn = _DSSRemoteApplicationModuleStub.class$("oracle.jbo.common.remote.PiggybackReturn")):class$oracle$jbo$common$remote$PiggybackReturn));
        } catch(org.omg.CORBA.portable.ApplicationException _ex) {
          org.omg.CORBA.portable.InputStream _exIn = _ex.getInputStream();
          String _id = _ex.getId();
          if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
            // The exception body starts with its repository id, so that id has to be read off the
            // stream before read_value can decode the RemoteJboException itself.
            _id = _exIn.read_string();
            throw (oracle.jbo.common.remote.corba.RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)_exIn).read_value();
          } else {
            // Any other user exception id is turned into a CORBA UNKNOWN that carries the id in
            // its message.
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
          }
        } catch(org.omg.CORBA.portable.RemarshalException _ex) {
          // The ORB asked for the request to be sent again, so the request is rebuilt from the
          // start on the next pass.
          continue;
        } finally {
          // Runs on every exit, including when _invoke threw and _in is still null.
          this._releaseReply(_in);
        }
      } else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("MetadataManager_getMDObjectByID", _opsClass);
        // Null means the servant cannot be called in-process for this request, so the loop starts
        // over.
        if (_so == null) {
           continue;
        }
        oracle.dss.appmodule.common.corba.DSSRemoteApplicationModuleOperations _localServant = (oracle.dss.appmodule.common.corba.DSSRemoteApplicationModuleOperations)_so.servant;
        try {
          // The arguments go straight to the servant without being marshalled here. A
          // RemoteJboException it throws reaches the caller unchanged.
          return _localServant.MetadataManager_getMDObjectByID(mdType, ID);
        } finally {
           // Each successful _servant_preinvoke must be paired with this call, even when the
           // servant throws.
           _servant_postinvoke(_so);
        }
      }
    }

  }    

  // declare Connection setLocale
  public oracle.jbo.common.remote.PiggybackReturn 
  Connection_setLocale(int sessionToken, byte[] dataBag) throws oracle.jbo.common.remote.corba.RemoteJboException {
    while (true) {
      if (!this._is_local()) {
        org.omg.CORBA.portable.OutputStream _out = null;
        org.omg.CORBA.portable.InputStream _in = null;
        try {
          _out = this._request("Connection_setLocale", true);
          // sessionToken goes first as a 32-bit long and dataBag follows as a value. The server
          // reads them in this order.
          _out.write_long(sessionToken);
          ((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value(dataBag);
          _in = this._invoke(_out);
          return (oracle.jbo.common.remote.PiggybackReturn)((org.omg.CORBA_2_3.portable.InputStream)_in).read_value((class$oracle$jbo$common$remote$PiggybackReturn == null?(class$oracle$jbo$common$remote$PiggybackReturn = _DSSRemoteApplicationModuleStub.class$("oracle.jbo.common.remote.PiggybackReturn")):class$oracle$jbo$common$remote$PiggybackReturn));
        } catch(org.omg.CORBA.portable.ApplicationException _ex) {
          org.omg.CORBA.portable.InputStream _exIn = _ex.getInputStream();
          String _id = _ex.getId();
          if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
            _id = _exIn.read_string();
            throw (oracle.jbo.common.remote.corba.RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)_exIn).read_value();
          } else {
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
          }
        } catch(org.omg.CORBA.portable.RemarshalException _ex) {
          continue;
        } finally {
          this._releaseReply(_in);
        }
      } else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("Connection_setLocale", _opsClass);
        if (_so == null) {
           continue;
        }
        oracle.dss.appmodule.common.corba.DSSRemoteApplicationModuleOperations _localServant = (oracle.dss.appmodule.common.corba.DSSRemoteApplicationModuleOperations)_so.servant;
        try {
          return _localServant.Connection_setLocale(sessionToken, dataBag);
        } finally {
           _servant_postinvoke(_so);
        }
      }
    }

  } 

  // declare PersisitenceManager extension bindFactory
  public oracle.jbo.common.remote.PiggybackReturn 
  PersistenceManager_bindFactory(int persistenceSessionToken, byte[] factoryData) throws oracle.jbo.common.remote.corba.RemoteJboException {
    while (true) {
      if (!this._is_local()) {
        org.omg.CORBA.portable.OutputStream _out = null;
        org.omg.CORBA.portable.InputStream _in = null;
        try {
          _out = this._request("PersistenceManager_bindFactory", true);
          // persistenceSessionToken comes before factoryData, matching the server's read order.
          _out.write_long(persistenceSessionToken);
          ((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value(factoryData);
          _in = this._invoke(_out);
          return (oracle.jbo.common.remote.PiggybackReturn)((org.omg.CORBA_2_3.portable.InputStream)_in).read_value((class$oracle$jbo$common$remote$PiggybackReturn == null?(class$oracle$jbo$common$remote$PiggybackReturn = _DSSRemoteApplicationModuleStub.class$("oracle.jbo.common.remote.PiggybackReturn")):class$oracle$jbo$common$remote$PiggybackReturn));
        } catch(org.omg.CORBA.portable.ApplicationException _ex) {
          org.omg.CORBA.portable.InputStream _exIn = _ex.getInputStream();
          String _id = _ex.getId();
          if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
            _id = _exIn.read_string();
            throw (oracle.jbo.common.remote.corba.RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)_exIn).read_value();
          } else {
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
          }
        } catch(org.omg.CORBA.portable.RemarshalException _ex) {
          continue;
        } finally {
          this._releaseReply(_in);
        }
      } else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("PersistenceManager_bindFactory", _opsClass);
        if (_so == null) {
           continue;
        }
        oracle.dss.appmodule.common.corba.DSSRemoteApplicationModuleOperations _localServant = (oracle.dss.appmodule.common.corba.DSSRemoteApplicationModuleOperations)_so.servant;
        try {
          return _localServant.PersistenceManager_bindFactory(persistenceSessionToken,factoryData);
        } finally {
           _servant_postinvoke(_so);
        }
      }
    }

  } 

  // declare addEntries
  public oracle.jbo.common.remote.PiggybackBoolean 
  MetadataManager_addEntries(int pmdSessionToken, byte[] pmdBytes, byte[] umdBytes, boolean isOverwrite) throws oracle.jbo.common.remote.corba.RemoteJboException {
    while (true) {
      if (!this._is_local()) {
        org.omg.CORBA.portable.OutputStream _out = null;
        org.omg.CORBA.portable.InputStream _in = null;
        try {
          _out = this._request("MetadataManager_addEntries", true);
          // The order is the token, then pmdBytes, then umdBytes, then isOverwrite as a boolean.
          // Swapping the two arrays would not fail on the wire but would hand each one to the
          // other parameter.
          _out.write_long(pmdSessionToken);
          ((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value(pmdBytes);
          ((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value(umdBytes);
          _out.write_boolean(isOverwrite);
          _in = this._invoke(_out);
          // Unlike the other operations, this one reads a PiggybackBoolean, which has its own
          // cached class field.
          return (oracle.jbo.common.remote.PiggybackBoolean)((org.omg.CORBA_2_3.portable.InputStream)_in).read_value((class$oracle$jbo$common$remote$PiggybackBoolean == null?(class$oracle$jbo$common$remote$PiggybackBoolean = _DSSRemoteApplicationModuleStub.class$("oracle.jbo.common.remote.PiggybackBoolean")):class$oracle$jbo$common$remote$PiggybackBoolean));
        } catch(org.omg.CORBA.portable.ApplicationException _ex) {
          org.omg.CORBA.portable.InputStream _exIn = _ex.getInputStream();
          String _id = _ex.getId();
          if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
            _id = _exIn.read_string();
            throw (oracle.jbo.common.remote.corba.RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)_exIn).read_value();
          } else {
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
          }
        } catch(org.omg.CORBA.portable.RemarshalException _ex) {
          continue;
        } finally {
          this._releaseReply(_in);
        }
      } else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("MetadataManager_addEntries", _opsClass);
        if (_so == null) {
           continue;
        }
        oracle.dss.appmodule.common.corba.DSSRemoteApplicationModuleOperations _localServant = (oracle.dss.appmodule.common.corba.DSSRemoteApplicationModuleOperations)_so.servant;
        try {
          return _localServant.MetadataManager_addEntries(pmdSessionToken, pmdBytes, umdBytes, isOverwrite);
        } finally {
           _servant_postinvoke(_so);
        }
      }
    }

  } 

  // declare Connection extension connect
  public oracle.jbo.common.remote.PiggybackReturn 
  Connection_connect(int connectionToken, byte[] pmdBytes, byte[] umdBytes) throws oracle.jbo.common.remote.corba.RemoteJboException {
    while (true) {
      if (!this._is_local()) {
        org.omg.CORBA.portable.OutputStream _out = null;
        org.omg.CORBA.portable.InputStream _in = null;
        try {
          _out = this._request("Connection_connect", true);
          // connectionToken is followed by pmdBytes and then umdBytes. Both arrays have the same
          // type, so a swapped order would pass unnoticed.
          _out.write_long(connectionToken);
          ((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value(pmdBytes);
          ((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value(umdBytes);
          _in = this._invoke(_out);
          return (oracle.jbo.common.remote.PiggybackReturn)((org.omg.CORBA_2_3.portable.InputStream)_in).read_value((class$oracle$jbo$common$remote$PiggybackReturn == null?(class$oracle$jbo$common$remote$PiggybackReturn = _DSSRemoteApplicationModuleStub.class$("oracle.jbo.common.remote.PiggybackReturn")):class$oracle$jbo$common$remote$PiggybackReturn));
        } catch(org.omg.CORBA.portable.ApplicationException _ex) {
          org.omg.CORBA.portable.InputStream _exIn = _ex.getInputStream();
          String _id = _ex.getId();
          if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
            _id = _exIn.read_string();
            throw (oracle.jbo.common.remote.corba.RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)_exIn).read_value();
          } else {
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
          }
        } catch(org.omg.CORBA.portable.RemarshalException _ex) {
          continue;
        } finally {
          this._releaseReply(_in);
        }
      } else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("Connection_connect", _opsClass);
        if (_so == null) {
           continue;
        }
        oracle.dss.appmodule.common.corba.DSSRemoteApplicationModuleOperations _localServant = (oracle.dss.appmodule.common.corba.DSSRemoteApplicationModuleOperations)_so.servant;
        try {
          return _localServant.Connection_connect(connectionToken, pmdBytes, umdBytes);
        } finally {
           _servant_postinvoke(_so);
        }
      }
    }

  } 

  /**
   * This sends Connection_free with one connection id and returns the PiggybackInt reply, either
   * through the ORB or straight to a colocated servant.
   */
  public PiggybackInt Connection_free(int connectionId) throws RemoteJboException
  {
    // Every path either returns or throws. The loop only serves to retry, after a
    // RemarshalException on the remote path or a null ServantObject on the local path, and neither
    // retry has a limit.
    while (true)
    {
      if (!_is_local())
      {
        // Despite its name, in is the request stream, while _in holds the reply.
        org.omg.CORBA.portable.OutputStream in = null;
        org.omg.CORBA.portable.InputStream _in = null;
        try
        {
          in =
              this._request("Connection_free",
                                                                  true);
          // The server reads arguments in the order they are written here. write_long carries the
          // Java int as a 32-bit CORBA long.
          in.write_long(connectionId);
          // _invoke raises ApplicationException for a user exception from the server, and
          // RemarshalException when the request must be sent again.
          _in =
              this._invoke(in);
          // The reply body is a single value read as PiggybackInt. The class field is filled on
          // the first reply and reused after that.
          return (PiggybackInt) ((org.omg.CORBA_2_3.portable.InputStream)_in).read_value((class$oracle$jbo$common$remote$PiggybackInt != null
                                                                                                                                   ? class$oracle$jbo$common$remote$PiggybackInt
                                                                                                                                   : (class$oracle$jbo$common$remote$PiggybackInt =
                                                                                                                                           class$("oracle.jbo.common.remote.PiggybackInt"))));
        }
        catch (org.omg.CORBA.portable.ApplicationException exception)
        {
          org.omg.CORBA.portable.InputStream exceptionIn = exception.getInputStream();
          String s = exception.getId();

          // This repository id must match the one the server sends for RemoteJboException. Any
          // other user exception id becomes a CORBA UNKNOWN carrying that id.
          if (s.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0"))
          {
            // The exception body starts with its repository id string, which has to be read before
            // the value that follows it. s is not used afterwards.
            s = exceptionIn.read_string();
            Serializable serializable = ((org.omg.CORBA_2_3.portable.InputStream)exceptionIn).read_value();
            throw (RemoteJboException)serializable;
          }
          else
          {
            String s1 = "Unexpected User Exception: " + s;
            throw new UNKNOWN(s1);
          }
        }
        catch (org.omg.CORBA.portable.RemarshalException exception)
        {
          // the request has to be sent again
          continue;
        }
        finally
        {
          // This runs on every exit, including the remarshal retry and exceptions raised before
          // _invoke, so _in may still be null here.
          this._releaseReply(_in);
        }

      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("Connection_free",
                                                                  _opsClass);
        // A null ServantObject means the colocated servant cannot take this call. The loop tries
        // again, and _is_local() is asked afresh.
        if (_so == null)
          continue;
        DSSRemoteApplicationModuleOperations  _self  = (DSSRemoteApplicationModuleOperations )_so.servant;
        try
        {
          // On the local path nothing is marshalled, and exceptions thrown by the servant reach
          // the caller unchanged.
          return _self.Connection_free(connectionId);
        }
        finally
        {
          // Each ServantObject taken from _servant_preinvoke is handed back here, whether the
          // servant call returns or throws.
          this._servant_postinvoke(_so);
        }

      }
    }
  }

  /**
   * This sends a connection id and a byte array and returns a PiggybackInt. The remote and local
   * paths follow the same retry rules as Connection_free.
   */
  public PiggybackInt Connection_setConnectionObj(int connectionId,
                                                  byte[] connectionObj) throws RemoteJboException
  {
    while (true)
    {
      if (!_is_local())
      {
        org.omg.CORBA.portable.OutputStream in = null;
        org.omg.CORBA.portable.InputStream _in = null;
        try
        {
          in =
              this._request("Connection_setConnectionObj",
                                                                  true);
          // connectionId goes first, then the array as a value type. write_value exists only on
          // the CORBA 2.3 stream, hence the cast.
          in.write_long(connectionId);
          ((org.omg.CORBA_2_3.portable.OutputStream)in).write_value(connectionObj);
          _in =
              this._invoke(in);
          return (PiggybackInt) ((org.omg.CORBA_2_3.portable.InputStream)_in).read_value((class$oracle$jbo$common$remote$PiggybackInt != null
                                                                                                                                   ? class$oracle$jbo$common$remote$PiggybackInt
                                                                                                                                   : (class$oracle$jbo$common$remote$PiggybackInt =
                                                                                                                                           class$("oracle.jbo.common.remote.PiggybackInt"))));
        }
        catch (org.omg.CORBA.portable.ApplicationException exception)
        {
          org.omg.CORBA.portable.InputStream exceptionIn = exception.getInputStream();
          String s = exception.getId();

          if (s.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0"))
          {
            s = exceptionIn.read_string();
            Serializable serializable = ((org.omg.CORBA_2_3.portable.InputStream)exceptionIn).read_value();
            throw (RemoteJboException)serializable;
          }
          else
          {
            String s1 = "Unexpected User Exception: " + s;
            throw new UNKNOWN(s1);
          }
        }
        catch (org.omg.CORBA.portable.RemarshalException exception)
        {
          // the request has to be sent again
          continue;
        }
        finally
        {
          this._releaseReply(_in);
        }

      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("Connection_setConnectionObj",
                                                                  _opsClass);
        if (_so == null)
          continue;
        DSSRemoteApplicationModuleOperations  _self  = (DSSRemoteApplicationModuleOperations )_so.servant;
        try
        {
          // The servant gets the same array object the caller holds. Only the remote path
          // serializes it.
          return _self.Connection_setConnectionObj(connectionId,
                                                   connectionObj);
        }
        finally
        {
          this._servant_postinvoke(_so);
        }

      }
    }
  }

  /**
   * This sends a manager id and three byte arrays and returns a PiggybackReturn. On the local path
   * the arrays reach the servant without being copied.
   */
  public PiggybackReturn MetadataManager_search(int metadataManagerId,
                                            byte[] keys, byte[] values,
                                            byte[] operations) throws RemoteJboException
 {
    while (true)
    {
      if (!_is_local())
      {
        org.omg.CORBA.portable.OutputStream in = null;
        org.omg.CORBA.portable.InputStream _in = null;
        try
        {
          in =
              this._request("MetadataManager_search",
                                                                  true);
          // The three arrays follow the id in the order keys, values, operations. They share one
          // type, so a swapped order would still marshal and would only go wrong on the server.
          in.write_long(metadataManagerId);
          ((org.omg.CORBA_2_3.portable.OutputStream)in).write_value(keys);
          ((org.omg.CORBA_2_3.portable.OutputStream)in).write_value(values);
          ((org.omg.CORBA_2_3.portable.OutputStream)in).write_value(operations);
          _in =
              this._invoke(in);
          return (PiggybackReturn) ((org.omg.CORBA_2_3.portable.InputStream)_in).read_value((class$oracle$jbo$common$remote$PiggybackReturn != null
                                                                                                                                   ? class$oracle$jbo$common$remote$PiggybackReturn
                                                                                                                                   : (class$oracle$jbo$common$remote$PiggybackReturn =
                                                                                                                                           class$("oracle.jbo.common.remote.PiggybackReturn"))));
        }
        catch (org.omg.CORBA.portable.ApplicationException exception)
        {
          org.omg.CORBA.portable.InputStream exceptionIn = exception.getInputStream();
          String s = exception.getId();

          if (s.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0"))
          {
            s = exceptionIn.read_string();
            Serializable serializable = ((org.omg.CORBA_2_3.portable.InputStream)exceptionIn).read_value();
            throw (RemoteJboException)serializable;
          }
          else
          {
            String s1 = "Unexpected User Exception: " + s;
            throw new UNKNOWN(s1);
          }
        }
        catch (org.omg.CORBA.portable.RemarshalException exception)
        {
          // the request has to be sent again
          continue;
        }
        finally
        {
          this._releaseReply(_in);
        }

      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("MetadataManager_search",
                                                                  _opsClass);
        if (_so == null)
          continue;
        DSSRemoteApplicationModuleOperations  _self  = (DSSRemoteApplicationModuleOperations )_so.servant;
        try
        {
          return _self.MetadataManager_search(metadataManagerId,
                                              keys, values,
                                              operations);
        }
        finally
        {
          this._servant_postinvoke(_so);
        }

      }
    }
  }

  /**
   * This sends four ints and returns a PiggybackReturn. The operation name and the argument order
   * must match what the server expects for QueryManager_setDefaultLayoutCounts.
   */
  public PiggybackReturn QueryManager_setDefaultLayoutCounts(int metadataManagerId,
                                                         int searchMask,
                                                         int searchOption,
                                                         int sortMask) throws RemoteJboException
  {
    while (true)
    {
      if (!_is_local())
      {
        org.omg.CORBA.portable.OutputStream in = null;
        org.omg.CORBA.portable.InputStream _in = null;
        try
        {
          in =
              this._request("QueryManager_setDefaultLayoutCounts",
                                                                  true);
          // All four ints are 32-bit longs, so their order is the only thing telling them apart on
          // the wire.
          in.write_long(metadataManagerId);
          in.write_long(searchMask);
          in.write_long(searchOption);
          in.write_long(sortMask);
          _in =
              this._invoke(in);
          return (PiggybackReturn) ((org.omg.CORBA_2_3.portable.InputStream)_in).read_value((class$oracle$jbo$common$remote$PiggybackReturn != null
                                                                                                                                   ? class$oracle$jbo$common$remote$PiggybackReturn
                                                                                                                                   : (class$oracle$jbo$common$remote$PiggybackReturn =
                                                                                                                                           class$("oracle.jbo.common.remote.PiggybackReturn"))));
        }
        catch (org.omg.CORBA.portable.ApplicationException exception)
        {
          org.omg.CORBA.portable.InputStream exceptionIn = exception.getInputStream();
          String s = exception.getId();

          if (s.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0"))
          {
            s = exceptionIn.read_string();
            Serializable serializable = ((org.omg.CORBA_2_3.portable.InputStream)exceptionIn).read_value();
            throw (RemoteJboException)serializable;
          }
          else
          {
            String s1 = "Unexpected User Exception: " + s;
            throw new UNKNOWN(s1);
          }
        }
        catch (org.omg.CORBA.portable.RemarshalException exception)
        {
          // the request has to be sent again
          continue;
        }
        finally
        {
          this._releaseReply(_in);
        }

      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("QueryManager_setDefaultLayoutCounts",
                                                                  _opsClass);
        if (_so == null)
          continue;
        DSSRemoteApplicationModuleOperations  _self  = (DSSRemoteApplicationModuleOperations )_so.servant;
        try
        {
          return _self.QueryManager_setDefaultLayoutCounts(metadataManagerId,
                                                           searchMask, searchOption,
                                                           sortMask);
        }
        finally
        {
          this._servant_postinvoke(_so);
        }

      }
    }
  }


  /**
   * This sends a connection id and a key array and returns a PiggybackReturn, retrying in the same
   * way as the other operations.
   */
  public PiggybackReturn Connection_getDriverSpecificObject(int connectionId, byte[] key) throws RemoteJboException
  {
    while (true)
    {
      if (!_is_local())
      {
        org.omg.CORBA.portable.OutputStream in = null;
        org.omg.CORBA.portable.InputStream _in = null;
        try
        {
          in = this._request("Connection_getDriverSpecificObject",true);
          in.write_long(connectionId);
          ((org.omg.CORBA_2_3.portable.OutputStream)in).write_value(key);
          _in = this._invoke(in);

          // The reply is read as PiggybackReturn, using the same cached class as the other
          // operations that return it.
          return (PiggybackReturn) ((org.omg.CORBA_2_3.portable.InputStream)_in).read_value((class$oracle$jbo$common$remote$PiggybackReturn != null
                                                                                                                                   ? class$oracle$jbo$common$remote$PiggybackReturn
                                                                                                                                   : (class$oracle$jbo$common$remote$PiggybackReturn =
                                                                                                                                           class$("oracle.jbo.common.remote.PiggybackReturn"))));
        }
        catch (org.omg.CORBA.portable.ApplicationException exception)
        {
          org.omg.CORBA.portable.InputStream exceptionIn = exception.getInputStream();
          String s = exception.getId();

          if (s.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0"))
          {
            s = exceptionIn.read_string();
            Serializable serializable = ((org.omg.CORBA_2_3.portable.InputStream)exceptionIn).read_value();
            throw (RemoteJboException)serializable;
          }
          else
          {
            String s1 = "Unexpected User Exception: " + s;
            throw new UNKNOWN(s1);
          }
        }
        catch (org.omg.CORBA.portable.RemarshalException exception)
        {
          // the request has to be sent again
          continue;
        }
        finally
        {
          this._releaseReply(_in);
        }

      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("Connection_getDriverSpecificObject",
                                                                  _opsClass);
        if (_so == null)
          continue;
        DSSRemoteApplicationModuleOperations  _self  = (DSSRemoteApplicationModuleOperations )_so.servant;
        try
        {
          return _self.Connection_getDriverSpecificObject(connectionId, key);
        }
        finally
        {
          this._servant_postinvoke(_so);
        }

      }
    }
  }

    public PiggybackReturn QueryManager_getXML (int dataModelId, int queryId, byte querySpecification[]) throws RemoteJboException {
        OutputStream _output = null;
        InputStream _input = null;
        // The loop is left only through a return or a thrown exception. A RemarshalException or a
        // null servant from preinvoke restarts it, so one call may be attempted more than once.
        while (true) {
            if (!_is_local ()) {
                try {
                    // The true flag asks for a reply; without it the invoke would not wait for the
                    // result or for a user exception.
                    _output = _request ("QueryManager_getXML", true);
                    // write_long carries 32 bits, matching a Java int.
                    _output.write_long (dataModelId);
                    // The byte array goes out as a CORBA value type rather than a plain sequence,
                    // so the server has to read it with read_value at the same position.
                    _output.write_long (queryId);
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value
                                (querySpecification);
                    _input = _invoke (_output);
                    // The class object is looked up once and kept in the static field, so later
                    // calls skip the lookup.
                    PiggybackReturn _result = (PiggybackReturn)((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(class$oracle$jbo$common$remote$PiggybackReturn == null ? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn);
                    return _result;
                    } catch (ApplicationException _ex) {
                        InputStream in = _ex.getInputStream ();
                        String _id = _ex.getId ();
                        // RemoteJboEx is the only declared user exception. Any other repository id
                        // is reported as CORBA UNKNOWN, with the id in the message.
                        if (_id.equals ("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                        // skip the repository id before the exception value
                        _id = in.read_string(); 
                        // The exception value follows the repository id in the same stream and
                        // reaches the caller as the declared RemoteJboException.
                        throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value();
                    }
                    else {
                        throw new UNKNOWN ("Unexpected User Exception: "+_id);
                    }
                } catch (RemarshalException _rm) {
                    // A RemarshalException means the ORB wants the request sent again. The loop
                    // rebuilds the whole request from the original arguments.
                    continue;
                } finally {
                    // This runs on every exit, including a retry, so each attempt's reply stream
                    // is released before the next attempt starts.
                    _releaseReply (_input);
                }
            }
            else {
                // A null result means the servant cannot be used locally right now. Continuing
                // re-checks _is_local and may take the remote path instead.
                ServantObject _so = _servant_preinvoke ("QueryManager_getXML", _opsClass);
                if (_so == null) {
                continue;
                }
                DSSRemoteApplicationModuleOperations _self = (DSSRemoteApplicationModuleOperations) _so.servant;
                try {
                    // On the local path the arrays reach the servant without marshalling. Any
                    // change the servant makes to them is therefore visible to the caller, unlike
                    // on the remote path.
                    return _self.QueryManager_getXML (dataModelId, queryId, querySpecification);
                }
                finally {
                    // Every non-null preinvoke must be paired with this call, including when the
                    // servant throws.
                    _servant_postinvoke (_so);
                }
            }
        }
    }
    
    /**
     * Same pattern as QueryManager_getXML, but the reply is read as a PiggybackInt.
     */
    public PiggybackInt MetadataManager_setServerProperty (int dataModelId, byte ssdCollection[]) throws RemoteJboException {
        OutputStream _output = null;
        InputStream _input = null;
        while (true) {
            if (!_is_local ()) {
                try {
                    _output = _request ("MetadataManager_setServerProperty", true);
                    _output.write_long (dataModelId);
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value (ssdCollection);
                    _input = _invoke (_output);
                    PiggybackInt _result = (PiggybackInt)((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(class$oracle$jbo$common$remote$PiggybackInt == null ? (class$oracle$jbo$common$remote$PiggybackInt = class$("oracle.jbo.common.remote.PiggybackInt")) : class$oracle$jbo$common$remote$PiggybackInt);
                    return _result;
                    } catch (ApplicationException _ex) {
                        InputStream in = _ex.getInputStream ();
                        String _id = _ex.getId ();
                        if (_id.equals ("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                            // skip the repository id before the exception value
                            _id = in.read_string();
                            throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(); 
                        }
                        else {
                            throw new UNKNOWN ("Unexpected User Exception: "+_id);
                        }
                    } catch (RemarshalException _rm) {
                        continue;
                    } finally {
                        _releaseReply (_input);
                    }
            }
            else {
                ServantObject _so = _servant_preinvoke ("MetadataManager_setServerProperty", _opsClass);
                if (_so == null) {
                    continue;
                }
                DSSRemoteApplicationModuleOperations _self = (DSSRemoteApplicationModuleOperations) _so.servant;
                try {
                    return _self.MetadataManager_setServerProperty (dataModelId, ssdCollection);
                } finally {
                    _servant_postinvoke (_so);
                }
            }
        }
    }

    /**
     * The two arrays are written in parameter order, result buffer first. Swapping them would
     * exchange them on the server without any error.
     */
    public PiggybackReturn PersistenceManager_lookup (int dataModelId, byte xmlDocumentResult[], byte xmlDocument[]) throws RemoteJboException {
        OutputStream _output = null;
        InputStream _input = null;
        while (true) {
            if (!_is_local ()) {
                try {
                    _output = _request ("PersistenceManager_lookup", true);
                    _output.write_long (dataModelId);
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value (xmlDocumentResult);
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value (xmlDocument);
                    _input = _invoke (_output);
                    PiggybackReturn _result = (PiggybackReturn)((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(class$oracle$jbo$common$remote$PiggybackReturn == null ? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn);
                    return _result;
                    } catch (ApplicationException _ex) {
                        InputStream in = _ex.getInputStream ();
                        String _id = _ex.getId ();
                        if (_id.equals ("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                            // skip the repository id before the exception value
                            _id = in.read_string();
                            throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(); }
                        else {
                            throw new UNKNOWN ("Unexpected User Exception: "+_id);
                        }
                    } catch (RemarshalException _rm) {
                        continue;
                    } finally {
                        _releaseReply (_input);
                    }
            }
            else {
                ServantObject _so = _servant_preinvoke ("PersistenceManager_lookup", _opsClass);
                if (_so == null) {
                    continue;
                }
                DSSRemoteApplicationModuleOperations _self = (DSSRemoteApplicationModuleOperations) _so.servant;
                try {
                    return _self.PersistenceManager_lookup (dataModelId, xmlDocumentResult, xmlDocument);
                } finally {
                    _servant_postinvoke (_so);
                }
            }
        }
    }

    /**
     * Only the int id is sent; this call has no value-type arguments.
     */
    public PiggybackReturn PersistenceManager_getAcl (int persistId) throws RemoteJboException
    {
      org.omg.CORBA.portable.OutputStream _output = null;
      org.omg.CORBA.portable.InputStream _input = null;
      while (true)
      {
        if (!_is_local ())
          try
          {
            _output = _request ("PersistenceManager_getAcl", true);
            _output.write_long (persistId);
            _input = _invoke (_output);
            PiggybackReturn _result = (PiggybackReturn)((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(class$oracle$jbo$common$remote$PiggybackReturn == null ? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn);
            return _result;
          }
          catch (ApplicationException _ex)
          {
            InputStream in = _ex.getInputStream ();
            String _id = _ex.getId ();
            if (_id.equals ("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
              // skip the repository id before the exception value
              _id = in.read_string();
              throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value();
            }
            else
              throw new UNKNOWN ("Unexpected User Exception: "+_id);
          }
          catch (RemarshalException _rm)
          {
            continue;
          }
          finally
          {
            _releaseReply (_input);
          }
        else
        {
          org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("PersistenceManager_getAcl", _opsClass);
          if (_so == null)
            continue;
          DSSRemoteApplicationModuleOperations _self = (DSSRemoteApplicationModuleOperations) _so.servant;
          try
          {
            return _self.PersistenceManager_getAcl (persistId);
          }
          finally
          {
            _servant_postinvoke (_so);
          }
        }
      }
    } 

    public PiggybackReturn Acl_addMembersToGroup(int groupId, String groupOwner, byte[] membersPid) 
       throws RemoteJboException
    { 
     org.omg.CORBA.portable.OutputStream _output = null;
     org.omg.CORBA.portable.InputStream _input = null;
     while (true)
     {
      if (!_is_local ())
        try
        {
             _output = _request ("Acl_addMembersToGroup", true);
             _output.write_long (groupId);
             // groupOwner is written as a boxed wide-string value, not a plain CORBA string. The
             // server must read it with the matching helper at this position.
             WStringValueHelper.write( _output, groupOwner);
             ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value (membersPid);
             _input = _invoke (_output);
             PiggybackReturn _result = (PiggybackReturn)((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(class$oracle$jbo$common$remote$PiggybackReturn == null ? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn);
             return _result;
        }
        catch (ApplicationException _ex)
        {
             InputStream in = _ex.getInputStream ();
             String _id = _ex.getId ();
             if (_id.equals ("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0"))
             {
                 // skip the repository id before the exception value
                 _id = in.read_string();
                 throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value();
             }
             else
                 throw new UNKNOWN ("Unexpected User Exception: "+_id);
        }
        catch (RemarshalException _rm)
        {
             continue;
        }
        finally
        {
             _releaseReply (_input);
        }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("Acl_addMembersToGroup", _opsClass);
        if (_so == null)
           continue;
        DSSRemoteApplicationModuleOperations _self = (DSSRemoteApplicationModuleOperations) _so.servant;
        try
        {
            return _self.Acl_addMembersToGroup(groupId, groupOwner, membersPid);
        }
        finally
        {
            _servant_postinvoke (_so);
        }
      }
     }
    }

    /**
     * Sends the int and then the byte array, in that order. The server must read them in the same
     * order.
     */
    public PiggybackReturn PersistenceManager_listBindings(int arg0, byte[] arg1) throws RemoteJboException
    {
        // The loop ends only by a return or a throw. A RemarshalException, or a local servant that
        // cannot be obtained, starts the call over from the local check.
        while(true)
        {
            // For a remote object the arguments are marshalled into a request. Otherwise the
            // servant in this process is called without marshalling.
            if(!this._is_local())
            {
                OutputStream output = null;
                InputStream input = null;

                try
                {
                    // The true flag marks this as a two-way call, so _invoke waits for and returns
                    // the reply stream.
                    output = this._request("PersistenceManager_listBindings", true);
                    // An IDL long is 32 bits, the same range as a Java int, so arg0 is written
                    // without narrowing. The byte array after it goes out as a value type, which
                    // needs the CORBA 2.3 stream.
                    output.write_long(arg0);
                    ((org.omg.CORBA_2_3.portable.OutputStream)output).write_value(arg1);
                    // A user exception raised by the server comes back as an ApplicationException.
                    // A request the ORB wants resent comes back as a RemarshalException.
                    input = this._invoke(output);
                    // The reply body is a single PiggybackReturn value. The class passed in tells
                    // the stream which type to read.
                    PiggybackReturn result = (PiggybackReturn)((org.omg.CORBA_2_3.portable.InputStream)input).read_value(class$oracle$jbo$common$remote$PiggybackReturn == null ? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn);
                    PiggybackReturn pr = result;
                    return pr;
                } catch(ApplicationException ex) {
                    InputStream in = ex.getInputStream();
                    String exceptionId = ex.getId();
                    // Only the RemoteJboEx repository id is turned back into a checked
                    // RemoteJboException. The id string must be consumed first, or read_value
                    // would start at the wrong position.
                    if(exceptionId.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0"))
                    {
                        // the repository id precedes the exception value
                        exceptionId = in.read_string();
                        throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value();
                    } else {
                        // Any other user exception id is not declared by this method, so it is
                        // reported as the unchecked CORBA UNKNOWN system exception with the id in
                        // its message.
                        throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
                    }
                } catch(RemarshalException remarshal) {
                    // Retry the whole call. The finally block still runs first, so the reply of
                    // this attempt is released.
                    continue;
                } finally {
                    // Runs on return, throw and retry alike. input is still null if _request or
                    // _invoke failed before a reply arrived.
                    this._releaseReply(input);
                }
            } else {
                // _opsClass is the type the servant must implement for the direct call to be
                // allowed.
                ServantObject servantObject = this._servant_preinvoke("PersistenceManager_listBindings", _opsClass);
                // A null servant means the direct call cannot be made now. The loop checks
                // _is_local again and may fall back to the remote path.
                if(servantObject == null)
                {
                    continue;
                }

                try
                {
                    DSSRemoteApplicationModuleOperations self = (DSSRemoteApplicationModuleOperations)servantObject.servant;
                    return self.PersistenceManager_listBindings(arg0, arg1);
                } finally {
                    // Every successful preinvoke is paired with a postinvoke, even when the
                    // servant throws.
                    this._servant_postinvoke(servantObject);
                }
            }
        }
    }

    /**
     * Same protocol as listBindings, with two byte arrays written after the int. Their order must
     * match the server.
     */
    public PiggybackReturn PersistenceManager_rename(int arg0, byte[] arg1, byte[] arg2) throws RemoteJboException
    {
        while(true)
        {
            if(!this._is_local())
            {
                OutputStream output = null;
                InputStream input = null;

                try
                {
                    output = this._request("PersistenceManager_rename", true);
                    output.write_long(arg0);
                    ((org.omg.CORBA_2_3.portable.OutputStream)output).write_value(arg1);
                    ((org.omg.CORBA_2_3.portable.OutputStream)output).write_value(arg2);
                    input = this._invoke(output);
                    PiggybackReturn result = (PiggybackReturn)((org.omg.CORBA_2_3.portable.InputStream)input).read_value(class$oracle$jbo$common$remote$PiggybackReturn == null ? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn);
                    PiggybackReturn pr = result;
                    return pr;
                } catch(ApplicationException ex) {
                    InputStream in = ex.getInputStream();
                    String exceptionId = ex.getId();
                    if(exceptionId.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0"))
                    {
                        // the repository id precedes the exception value
                        exceptionId = in.read_string();
                        throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value();
                    } else {
                        throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
                    }
                } catch(RemarshalException remarshal) {
                    continue;
                } finally {
                    this._releaseReply(input);
                }
            } else {
                ServantObject servantObject = this._servant_preinvoke("PersistenceManager_rename", _opsClass);
                if(servantObject == null)
                {
                    continue;
                }

                try
                {
                    DSSRemoteApplicationModuleOperations self = (DSSRemoteApplicationModuleOperations)servantObject.servant;
                    return self.PersistenceManager_rename(arg0, arg1, arg2);
                } finally {
                    this._servant_postinvoke(servantObject);
                }
            }
        }
    }

    /**
     * Two ints are written as IDL longs, arg0 first. Test_getProperty1 uses the same layout under
     * a different operation name.
     */
    public PiggybackReturn Test_getProperty2(int arg0, int arg1) throws RemoteJboException
    {
        while(true)
        {
            if(!this._is_local())
            {
                OutputStream output = null;
                InputStream input = null;

                try
                {
                    output = this._request("Test_getProperty2", true);
                    output.write_long(arg0);
                    output.write_long(arg1);
                    input = this._invoke(output);
                    PiggybackReturn result = (PiggybackReturn)((org.omg.CORBA_2_3.portable.InputStream)input).read_value(class$oracle$jbo$common$remote$PiggybackReturn == null ? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn);
                    PiggybackReturn pr = result;
                    return pr;
                } catch(ApplicationException ex) {
                    InputStream in = ex.getInputStream();
                    String exceptionId = ex.getId();
                    if(exceptionId.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0"))
                    {
                        // the repository id precedes the exception value
                        exceptionId = in.read_string();
                        throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value();
                    } else {
                        throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
                    }
                } catch(RemarshalException remarshal) {
                    continue;
                } finally {
                    this._releaseReply(input);
                }
            } else {
                ServantObject servantObject = this._servant_preinvoke("Test_getProperty2", _opsClass);
                if(servantObject == null)
                {
                    continue;
                }

                try
                {
                    DSSRemoteApplicationModuleOperations self = (DSSRemoteApplicationModuleOperations)servantObject.servant;
                    return self.Test_getProperty2(arg0, arg1);
                } finally {
                    this._servant_postinvoke(servantObject);
                }
            }
        }
    }

    public PiggybackReturn Test_getProperty1(int arg0, int arg1) throws RemoteJboException
    {
        while(true)
        {
            if(!this._is_local())
            {
                OutputStream output = null;
                InputStream input = null;

                try
                {
                    output = this._request("Test_getProperty1", true);
                    output.write_long(arg0);
                    output.write_long(arg1);
                    input = this._invoke(output);
                    PiggybackReturn result = (PiggybackReturn)((org.omg.CORBA_2_3.portable.InputStream)input).read_value(class$oracle$jbo$common$remote$PiggybackReturn == null ? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn);
                    PiggybackReturn pr = result;
                    return pr;
                } catch(ApplicationException ex) {
                    InputStream in = ex.getInputStream();
                    String exceptionId = ex.getId();
                    if(exceptionId.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0"))
                    {
                        // the repository id precedes the exception value
                        exceptionId = in.read_string();
                        throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value();
                    } else {
                        throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
                    }
                } catch(RemarshalException remarshal) {
                    continue;
                } finally {
                    this._releaseReply(input);
                }
            } else {
                ServantObject servantObject = this._servant_preinvoke("Test_getProperty1", _opsClass);
                if(servantObject == null)
                {
                    continue;
                }

                try
                {
                    DSSRemoteApplicationModuleOperations self = (DSSRemoteApplicationModuleOperations)servantObject.servant;
                    return self.Test_getProperty1(arg0, arg1);
                } finally {
                    this._servant_postinvoke(servantObject);
                }
            }
        }
    }

    /**
     * The ObjectHandle is sent as a value type after the int, so it is marshalled as a value and
     * not as an object reference.
     */
    public PiggybackReturn QueryManager_setMetadataManager(int arg0, ObjectHandle arg1) throws RemoteJboException
    {
        while(true)
        {
            if(!this._is_local())
            {
                OutputStream output = null;
                InputStream input = null;

                try
                {
                    output = this._request("QueryManager_setMetadataManager", true);
                    output.write_long(arg0);
                    ((org.omg.CORBA_2_3.portable.OutputStream)output).write_value(arg1);
                    input = this._invoke(output);
                    PiggybackReturn result = (PiggybackReturn)((org.omg.CORBA_2_3.portable.InputStream)input).read_value(class$oracle$jbo$common$remote$PiggybackReturn == null ? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn);
                    PiggybackReturn pr = result;
                    return pr;
                } catch(ApplicationException ex) {
                    InputStream in = ex.getInputStream();
                    String exceptionId = ex.getId();
                    if(exceptionId.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0"))
                    {
                        // the repository id precedes the exception value
                        exceptionId = in.read_string();
                        throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value();
                    } else {
                        throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
                    }
                } catch(RemarshalException remarshal) {
                    continue;
                } finally {
                    this._releaseReply(input);
                }
            } else {
                ServantObject servantObject = this._servant_preinvoke("QueryManager_setMetadataManager", _opsClass);
                if(servantObject == null)
                {
                    continue;
                }

                try
                {
                    DSSRemoteApplicationModuleOperations self = (DSSRemoteApplicationModuleOperations)servantObject.servant;
                    return self.QueryManager_setMetadataManager(arg0, arg1);
                } finally {
                    this._servant_postinvoke(servantObject);
                }
            }
        }
    }

    public PiggybackReturn Connection_getConnectionObj(int paramInt) throws RemoteJboException
    {
         try {
           // retry until the request is marshalled or a local servant is obtained
           while (true) {
             if (!_is_local())
               {
                 OutputStream localOutputStream = null;
                 InputStream localInputStream = null;
                 try
                   {
                     // True requests a two-way call, so _invoke blocks until a reply or an
                     // exception comes back.
                     localOutputStream = _request("Connection_getConnectionObj", true);
                     // The int goes out as a 32-bit CORBA long. Argument order on the wire must
                     // match the order the server reads them in.
                     localOutputStream.write_long(paramInt);
                     localInputStream = _invoke(localOutputStream);
                     // The reply carries one PiggybackReturn valuetype, decoded against the class
                     // cached in the static field.
                     return (PiggybackReturn)((org.omg.CORBA_2_3.portable.InputStream)localInputStream).read_value(class$oracle$jbo$common$remote$PiggybackReturn == null ? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn);
                   }
                 catch (ApplicationException localApplicationException) {
                     InputStream localInputStream2 = localApplicationException.getInputStream();
                     String localString = localApplicationException.getId();
                     if (localString.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                         // The exception body begins with its repository id, so the id must be
                         // read off the stream before read_value can decode the RemoteJboException
                         // itself. The id copy is discarded.
                         localString = localInputStream2.read_string();
                         throw ((RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)localInputStream2).read_value());
                     }
                     // Any user exception other than RemoteJboEx is surfaced as a CORBA UNKNOWN
                     // system exception that carries its id.
                     throw new UNKNOWN("Unexpected User Exception: " + localString);
                 } catch (RemarshalException localRemarshalException) {
                   // The ORB asked for the request to be sent again, so the loop builds a fresh
                   // request from the start. Arguments are re-marshalled each time.
                   continue;
                 }
                 finally {
                   // This runs on every exit, including retries and failures before any reply
                   // arrived, when localInputStream is still null.
                   _releaseReply(localInputStream);
                 }
               }
             else {
               ServantObject localServantObject = _servant_preinvoke("Connection_getConnectionObj", _opsClass);
               // Null means no servant is usable in process this time. The loop then checks
               // _is_local() again and may fall back to the remote path.
               if (localServantObject == null) continue;
               try {
                 // On the in-process path the servant gets the caller's own argument objects, with
                 // no marshalling in between.
                 return ((DSSRemoteApplicationModuleOperations)localServantObject.servant).Connection_getConnectionObj(paramInt);
               }
               finally
               {
                 // Every successful _servant_preinvoke must be matched by this call, even when the
                 // servant throws.
                 _servant_postinvoke(localServantObject);
               }
             }
           }
         }
         catch (Throwable localThrowable)
         {
           // Every failure from either path, including RemoteJboException and UNKNOWN, passes
           // through rethrow$, and its result is what the caller sees.
           throw rethrow$(localThrowable);
         }
    }
    public PiggybackInt MetadataManager_removeMDObject(int paramInt, byte[] paramArrayOfByte) throws RemoteJboException
    {
    try {
      while (true) {
        if (!_is_local())
          {
            OutputStream localOutputStream = null;
            InputStream localInputStream = null;
            try {
                localOutputStream = _request("MetadataManager_removeMDObject", true);
                localOutputStream.write_long(paramInt);
                ((org.omg.CORBA_2_3.portable.OutputStream)localOutputStream).write_value(paramArrayOfByte);
                localInputStream = _invoke(localOutputStream);
                // This reply is a PiggybackInt rather than the PiggybackReturn the other methods
                // read.
                return (PiggybackInt)((org.omg.CORBA_2_3.portable.InputStream)localInputStream).read_value(class$oracle$jbo$common$remote$PiggybackInt == null ? (class$oracle$jbo$common$remote$PiggybackInt = class$("oracle.jbo.common.remote.PiggybackInt")) : class$oracle$jbo$common$remote$PiggybackInt);
              }
            catch (ApplicationException localApplicationException) {
                InputStream localInputStream2 = localApplicationException.getInputStream();
                String localString = localApplicationException.getId();
                if (localString.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                    localString = localInputStream2.read_string();
                    throw ((RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)localInputStream2).read_value());
                }
                throw new UNKNOWN("Unexpected User Exception: " + localString);
            } catch (RemarshalException localRemarshalException) {
              continue;
            }
            finally {
              _releaseReply(localInputStream);
            }
          }
        else {
          ServantObject localServantObject = _servant_preinvoke("MetadataManager_removeMDObject", _opsClass);
          if (localServantObject == null) continue;
          try {
              return ((DSSRemoteApplicationModuleOperations)localServantObject.servant).MetadataManager_removeMDObject(paramInt, paramArrayOfByte);
          }
          finally
          {
            _servant_postinvoke(localServantObject);
          }
        }
      }
    }
    catch (Throwable localThrowable)
    {
      throw rethrow$(localThrowable);
    }
    }
    public PiggybackReturn QueryManager_setPrintQueryStateQuery(int paramInt1, int paramInt2, boolean paramBoolean) throws RemoteJboException
    {
    try {
      while (true) {
        if (!_is_local())
          {
            OutputStream localOutputStream = null;
            InputStream localInputStream = null;
            try
              {
                  localOutputStream = _request("QueryManager_setPrintQueryStateQuery", true);
                  // Both ints go out as 32-bit longs, in parameter order.
                  localOutputStream.write_long(paramInt1);
                  localOutputStream.write_long(paramInt2);
                  // The boolean is marshalled as a single octet after the two longs.
                  localOutputStream.write_boolean(paramBoolean);
                  localInputStream = _invoke(localOutputStream);
                  return (PiggybackReturn)((org.omg.CORBA_2_3.portable.InputStream)localInputStream).read_value(class$oracle$jbo$common$remote$PiggybackReturn == null ? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn);
              }
              catch (ApplicationException localApplicationException) {
                  InputStream localInputStream2 = localApplicationException.getInputStream();
                  String localString = localApplicationException.getId();
                  if (localString.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                      localString = localInputStream2.read_string();
                      throw ((RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)localInputStream2).read_value());
                  }
                  throw new UNKNOWN("Unexpected User Exception: " + localString);
              } catch (RemarshalException localRemarshalException) {
                continue;
              }
              finally {
                _releaseReply(localInputStream);
              }
          }
        else {
          ServantObject localServantObject = _servant_preinvoke("QueryManager_setPrintQueryStateQuery", _opsClass);
          if (localServantObject == null) continue;
          try {
            return ((DSSRemoteApplicationModuleOperations)localServantObject.servant).QueryManager_setPrintQueryStateQuery(paramInt1, paramInt2, paramBoolean);
          }
          finally
          {
            _servant_postinvoke(localServantObject);
          }
        }
      }
    }
    catch (Throwable localThrowable)
    {
      throw rethrow$(localThrowable);
    }
    }
    public PiggybackReturn QueryManager_setFetchSize(int paramInt1, int paramInt2, int paramInt3) throws RemoteJboException
    {
      try {
        while (true) {
          if (!_is_local())
            {
              OutputStream localOutputStream = null;
              InputStream localInputStream = null;
              try
                {
                    localOutputStream = _request("QueryManager_setFetchSize", true);
                    localOutputStream.write_long(paramInt1);
                    localOutputStream.write_long(paramInt2);
                    localOutputStream.write_long(paramInt3);
                    localInputStream = _invoke(localOutputStream);
                    return (PiggybackReturn)((org.omg.CORBA_2_3.portable.InputStream)localInputStream).read_value(class$oracle$jbo$common$remote$PiggybackReturn == null ? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn);
                }
                catch (ApplicationException localApplicationException) {
                    InputStream localInputStream2 = localApplicationException.getInputStream();
                    String localString = localApplicationException.getId();
                    if (localString.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                        localString = localInputStream2.read_string();
                        throw ((RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)localInputStream2).read_value());
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + localString);
                } catch (RemarshalException localRemarshalException) {
                  continue;
                }
                finally {
                  _releaseReply(localInputStream);
                }
            }
          else {
            ServantObject localServantObject = _servant_preinvoke("QueryManager_setFetchSize", _opsClass);
            if (localServantObject == null) continue;
            try {
              return ((DSSRemoteApplicationModuleOperations)localServantObject.servant).QueryManager_setFetchSize(paramInt1, paramInt2, paramInt3);
            }
            finally
            {
              _servant_postinvoke(localServantObject);
            }
          }
        }
      }
      catch (Throwable localThrowable)
      {
        throw rethrow$(localThrowable);
      }
    }
    public PiggybackReturn PersistenceManager_createSubcontext(int paramInt, byte[] paramArrayOfByte1, byte[] paramArrayOfByte2) throws RemoteJboException
    {
      try {
        while (true) {
          if (!_is_local())
            {
              OutputStream localOutputStream = null;
              InputStream localInputStream = null;
              try
                {
                    localOutputStream = _request("PersistenceManager_createSubcontext", true);
                    localOutputStream.write_long(paramInt);
                    ((org.omg.CORBA_2_3.portable.OutputStream)localOutputStream).write_value(paramArrayOfByte1);
                    ((org.omg.CORBA_2_3.portable.OutputStream)localOutputStream).write_value(paramArrayOfByte2);
                    localInputStream = _invoke(localOutputStream);
                    return (PiggybackReturn)((org.omg.CORBA_2_3.portable.InputStream)localInputStream).read_value(class$oracle$jbo$common$remote$PiggybackReturn == null ? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn);
                }
                catch (ApplicationException localApplicationException) {
                    InputStream localInputStream2 = localApplicationException.getInputStream();
                    String localString = localApplicationException.getId();
                    if (localString.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                        localString = localInputStream2.read_string();
                        throw ((RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)localInputStream2).read_value());
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + localString);
                } catch (RemarshalException localRemarshalException) {
                  continue;
                }
                finally {
                  _releaseReply(localInputStream);
                }
            }
          else {
            ServantObject localServantObject = _servant_preinvoke("PersistenceManager_createSubcontext", _opsClass);
            if (localServantObject == null) continue;
            try {
              return ((DSSRemoteApplicationModuleOperations)localServantObject.servant).PersistenceManager_createSubcontext(paramInt, paramArrayOfByte1, paramArrayOfByte2);
            }
            finally
            {
              _servant_postinvoke(localServantObject);
            }
          }
        }
      }
      catch (Throwable localThrowable)
      {
        throw rethrow$(localThrowable);
      }
    }

  public PiggybackReturn MetadataManager_getConnectionObjects(int id)
    throws RemoteJboException
  {
    // Repeats until a result is returned or an exception is thrown. A remarshal or a refused local
    // dispatch starts a new attempt, which checks again whether the object is local.
    while (true) {
      if (!_is_local()) {
        // Remote call; a RemarshalException retries the request.
        OutputStream _output = null;
        InputStream _input = null;
        try
        {
          // The true flag asks for a reply, so _invoke blocks and returns the reply stream.
          _output = _request("MetadataManager_getConnectionObjects", true);
          // Arguments must be written in the order the server reads them: id first, then the rest
          // as declared.
          _output.write_long(id);
          _input = _invoke(_output);

          PiggybackReturn _result = (PiggybackReturn)((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(class$oracle$jbo$common$remote$PiggybackReturn == null ? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn);

          return _result;
        }
        catch (ApplicationException _exception)
        {
          InputStream in = _exception.getInputStream();
          String _exception_id = _exception.getId();
          // Only this repository id is turned back into a RemoteJboException; any other user
          // exception id becomes a CORBA UNKNOWN that carries the id in its message.
          if (_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
            // The exception body begins with its repository id string, which must be consumed
            // before the value can be read.
            _exception_id = in.read_string();
            throw ((RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value());
          }
          throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
        }
        catch (RemarshalException remarshalexception)
        {
          continue;
        } finally {
          // Runs on return, on throw and on retry. _input is still null if the failure came before
          // _invoke.
          _releaseReply(_input);
        }
      }

      // Local path: the servant is called in-process, with no marshalling. _opsClass limits
      // dispatch to the operations interface.
      ServantObject _so = _servant_preinvoke("MetadataManager_getConnectionObjects", _opsClass);

      // A null result means the servant cannot be used locally now, so the loop tries again.
      if (_so == null) continue;
      DSSRemoteApplicationModuleOperations _self = (DSSRemoteApplicationModuleOperations)_so.servant;
      PiggybackReturn result;
      try {
        result = _self.MetadataManager_getConnectionObjects(id);
      }
      catch (Throwable throwable) {
        // Postinvoke must follow every successful preinvoke, so it runs on the exception path as
        // well as after a normal return.
        _servant_postinvoke(_so);
        // Precise rethrow: only unchecked exceptions and RemoteJboException can reach here, which
        // keeps the throws clause valid.
        throw throwable;
      }
      _servant_postinvoke(_so);
      return result;
    }
  }

  public PiggybackBoolean MetadataManager_removeEntries(int id, byte[] firstBytes, byte[] secondBytes, boolean flag)
    throws RemoteJboException
  {
    while (true) {
      if (!_is_local()) {
        // Remote call; a RemarshalException retries the request.
        OutputStream _output = null;
        InputStream _input = null;
        try
        {
          _output = _request("MetadataManager_removeEntries", true);
          // Both byte arrays go as CORBA valuetypes after id and before flag. Changing their order
          // or their encoding breaks the exchange with the server.
          _output.write_long(id);
          ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(firstBytes);
          ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(secondBytes);
          _output.write_boolean(flag);
          _input = _invoke(_output);

          // The class argument tells read_value which type to expect. The reply must hold a
          // PiggybackBoolean, not a PiggybackReturn.
          PiggybackBoolean _result = (PiggybackBoolean)((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(class$oracle$jbo$common$remote$PiggybackBoolean == null ? (class$oracle$jbo$common$remote$PiggybackBoolean = class$("oracle.jbo.common.remote.PiggybackBoolean")) : class$oracle$jbo$common$remote$PiggybackBoolean);

          return _result;
        }
        catch (ApplicationException _exception)
        {
          InputStream in = _exception.getInputStream();
          String _exception_id = _exception.getId();
          if (_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
            _exception_id = in.read_string();
            throw ((RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value());
          }
          throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
        }
        catch (RemarshalException remarshalexception)
        {
          continue;
        } finally {
          _releaseReply(_input);
        }
      }

      ServantObject _so = _servant_preinvoke("MetadataManager_removeEntries", _opsClass);

      if (_so == null) continue;
      DSSRemoteApplicationModuleOperations _self = (DSSRemoteApplicationModuleOperations)_so.servant;
      PiggybackBoolean result;
      try {
        result = _self.MetadataManager_removeEntries(id, firstBytes, secondBytes, flag);
      }
      catch (Throwable throwable) {
        _servant_postinvoke(_so);
        throw throwable;
      }
      _servant_postinvoke(_so);
      return result;
    }
  }

  public PiggybackReturn QueryManager_setAlwaysRebuild(int id, int queryId, boolean alwaysRebuild)
    throws RemoteJboException
  {
    while (true) {
      if (!_is_local()) {
        // Remote call; a RemarshalException retries the request.
        OutputStream _output = null;
        InputStream _input = null;
        try
        {
          _output = _request("QueryManager_setAlwaysRebuild", true);
          // The two ints are written in order, id and then queryId. Swapping them still marshals
          // without error, but the server would read the values in swapped roles.
          _output.write_long(id);
          _output.write_long(queryId);
          _output.write_boolean(alwaysRebuild);
          _input = _invoke(_output);

          PiggybackReturn _result = (PiggybackReturn)((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(class$oracle$jbo$common$remote$PiggybackReturn == null ? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn);

          return _result;
        }
        catch (ApplicationException _exception)
        {
          InputStream in = _exception.getInputStream();
          String _exception_id = _exception.getId();
          if (_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
            _exception_id = in.read_string();
            throw ((RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value());
          }
          throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
        }
        catch (RemarshalException remarshalexception)
        {
          continue;
        } finally {
          _releaseReply(_input);
        }
      }

      ServantObject _so = _servant_preinvoke("QueryManager_setAlwaysRebuild", _opsClass);

      if (_so == null) continue;
      DSSRemoteApplicationModuleOperations _self = (DSSRemoteApplicationModuleOperations)_so.servant;
      PiggybackReturn result;
      try {
        result = _self.QueryManager_setAlwaysRebuild(id, queryId, alwaysRebuild);
      }
      catch (Throwable throwable) {
        _servant_postinvoke(_so);
        throw throwable;
      }
      _servant_postinvoke(_so);
      return result;
    }
  }

  public PiggybackReturn MetadataManager_attach(int id, byte[] firstBytes, byte[] secondBytes)
    throws RemoteJboException
  {
    while (true) {
      if (!_is_local()) {
        // Remote call; a RemarshalException retries the request.
        OutputStream _output = null;
        InputStream _input = null;
        try
        {
          _output = _request("MetadataManager_attach", true);
          _output.write_long(id);
          ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(firstBytes);
          ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(secondBytes);
          _input = _invoke(_output);

          PiggybackReturn _result = (PiggybackReturn)((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(class$oracle$jbo$common$remote$PiggybackReturn == null ? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn);

          return _result;
        }
        catch (ApplicationException _exception)
        {
          InputStream in = _exception.getInputStream();
          String _exception_id = _exception.getId();
          if (_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
            _exception_id = in.read_string();
            throw ((RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value());
          }
          throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
        }
        catch (RemarshalException remarshalexception)
        {
          continue;
        } finally {
          _releaseReply(_input);
        }
      }

      ServantObject _so = _servant_preinvoke("MetadataManager_attach", _opsClass);

      if (_so == null) continue;
      DSSRemoteApplicationModuleOperations _self = (DSSRemoteApplicationModuleOperations)_so.servant;
      PiggybackReturn result;
      try {
        result = _self.MetadataManager_attach(id, firstBytes, secondBytes);
      }
      catch (Throwable throwable) {
        _servant_postinvoke(_so);
        throw throwable;
      }
      _servant_postinvoke(_so);
      return result;
    }
  }

  public PiggybackReturn PersistenceManager_getObjectInstanceClassName(int id, String name)
    throws RemoteJboException
  {
    while (true) {
      if (!_is_local()) {
        // Remote call; a RemarshalException retries the request.
        OutputStream _output = null;
        InputStream _input = null;
        try
        {
          _output = _request("PersistenceManager_getObjectInstanceClassName", true);
          _output.write_long(id);
          // name is sent as a boxed wide-string value, not as a plain wstring, so it follows
          // valuetype encoding on the wire.
          WStringValueHelper.write(_output, name);
          _input = _invoke(_output);

          PiggybackReturn _result = (PiggybackReturn)((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(class$oracle$jbo$common$remote$PiggybackReturn == null ? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn);

          return _result;
        }
        catch (ApplicationException _exception)
        {
          InputStream in = _exception.getInputStream();
          String _exception_id = _exception.getId();
          if (_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
            _exception_id = in.read_string();
            throw ((RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value());
          }
          throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
        }
        catch (RemarshalException remarshalexception)
        {
          continue;
        } finally {
          _releaseReply(_input);
        }
      }

      ServantObject _so = _servant_preinvoke("PersistenceManager_getObjectInstanceClassName", _opsClass);

      if (_so == null) continue;
      DSSRemoteApplicationModuleOperations _self = (DSSRemoteApplicationModuleOperations)_so.servant;
      PiggybackReturn result;
      try {
        result = _self.PersistenceManager_getObjectInstanceClassName(id, name);
      }
      catch (Throwable throwable) {
        _servant_postinvoke(_so);
        throw throwable;
      }
      _servant_postinvoke(_so);
      return result;
    }
  }

  public PiggybackReturn QueryManager_setDebugMode ( int mode, boolean enabled ) throws RemoteJboException
  {
    // Loops until a result is returned or an exception escapes. A RemarshalException or a null
    // ServantObject sends control back here to try again, with no limit on the number of retries.
    while (true) {
      if(!this._is_local()) {
        org.omg.CORBA.portable.OutputStream _output = null;
        org.omg.CORBA.portable.InputStream _input = null;
        try {
          _output = this._request("QueryManager_setDebugMode", true);
          // Arguments are written in parameter order, and the server reads them back in that
          // order, so reordering these writes breaks the call. A Java int goes out as an IDL long,
          // which is 32 bits.
          _output.write_long(mode);
          _output.write_boolean(enabled);
          _input = this._invoke(_output);
          // The Class object is fetched only while the static field is null and is reused after
          // that. The cast expects the reply to hold a PiggybackReturn.
          PiggybackReturn _result = (PiggybackReturn)((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(class$oracle$jbo$common$remote$PiggybackReturn==null ?
            (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn);
          return _result;
        } catch(final org.omg.CORBA.portable.ApplicationException _exception) {
          final org.omg.CORBA.portable.InputStream in = _exception.getInputStream();
          String _exception_id = _exception.getId();
          if (_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")){
            // The user exception stream begins with its repository id. This string must be
            // consumed first so that read_value starts at the marshalled RemoteJboException.
            _exception_id = ((org.omg.CORBA_2_3.portable.InputStream)in).read_string();
            throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value();
          }
          else {
            // Any other user exception id is not declared by this operation, so it surfaces as a
            // CORBA system exception that carries the id.
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_exception_id);
          }
        } catch(final org.omg.CORBA.portable.RemarshalException _exception) {
          // The ORB has asked for the request to be marshalled again, so the loop rebuilds it from
          // the start.
          continue;
        } finally {
          // Runs on every exit path, including when _invoke threw and _input is still null, so the
          // reply stream goes back to the ORB.
          this._releaseReply(_input);
        }
      }
      else {
        final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("QueryManager_setDebugMode", _opsClass);
        // A null ServantObject means the servant cannot be used in process. The retry re-checks
        // _is_local and may then take the remote path.
        if (_so == null)
           continue;
        final DSSRemoteApplicationModuleOperations _self = (DSSRemoteApplicationModuleOperations) _so.servant;
        try {
          return _self.QueryManager_setDebugMode ( mode, enabled );      
        } finally {
          // This call pairs with _servant_preinvoke and must run even when the servant throws.
          _servant_postinvoke(_so);
        }
        
      }
    }
  }
  public PiggybackReturn QueryManager_getPersistableComponents ( int offset, int limit ) throws RemoteJboException
  {
    while (true) {
      if(!this._is_local()) {
        org.omg.CORBA.portable.OutputStream _output = null;
        org.omg.CORBA.portable.InputStream _input = null;
        try {
          _output = this._request("QueryManager_getPersistableComponents", true);
          _output.write_long(offset);
          _output.write_long(limit);
          _input = this._invoke(_output);
          PiggybackReturn _result = (PiggybackReturn)((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(class$oracle$jbo$common$remote$PiggybackReturn==null ?
            (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn);
          return _result;
        } catch(final org.omg.CORBA.portable.ApplicationException _exception) {
          final org.omg.CORBA.portable.InputStream in = _exception.getInputStream();
          String _exception_id = _exception.getId();
          if (_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")){
            _exception_id = ((org.omg.CORBA_2_3.portable.InputStream)in).read_string();
            throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value();
          }
          else {
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_exception_id);
          }
        } catch(final org.omg.CORBA.portable.RemarshalException _exception) {
          continue;
        } finally {
          this._releaseReply(_input);
        }
      }
      else {
        final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("QueryManager_getPersistableComponents", _opsClass);
        if (_so == null)
           continue;
        final DSSRemoteApplicationModuleOperations _self = (DSSRemoteApplicationModuleOperations) _so.servant;
        try {
          return _self.QueryManager_getPersistableComponents ( offset, limit );      
        } finally {
          _servant_postinvoke(_so);
        }
        
      }
    }
  }
  public PiggybackReturn PersistenceManager_getAttributes ( int handle, byte[] key, byte[] data ) throws RemoteJboException
  {
    while (true) {
      if(!this._is_local()) {
        org.omg.CORBA.portable.OutputStream _output = null;
        org.omg.CORBA.portable.InputStream _input = null;
        try {
          _output = this._request("PersistenceManager_getAttributes", true);
          // The byte arrays are marshalled as values, after the handle and in declaration order.
          _output.write_long(handle);
          ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(key);
          ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(data);
          _input = this._invoke(_output);
          PiggybackReturn _result = (PiggybackReturn)((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(class$oracle$jbo$common$remote$PiggybackReturn==null ?
            (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn);
          return _result;
        } catch(final org.omg.CORBA.portable.ApplicationException _exception) {
          final org.omg.CORBA.portable.InputStream in = _exception.getInputStream();
          String _exception_id = _exception.getId();
          if (_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")){
            _exception_id = ((org.omg.CORBA_2_3.portable.InputStream)in).read_string();
            throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value();
          }
          else {
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_exception_id);
          }
        } catch(final org.omg.CORBA.portable.RemarshalException _exception) {
          continue;
        } finally {
          this._releaseReply(_input);
        }
      }
      else {
        final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("PersistenceManager_getAttributes", _opsClass);
        if (_so == null)
           continue;
        final DSSRemoteApplicationModuleOperations _self = (DSSRemoteApplicationModuleOperations) _so.servant;
        try {
          return _self.PersistenceManager_getAttributes ( handle, key, data );      
        } finally {
          _servant_postinvoke(_so);
        }
        
      }
    }
  }
  public PiggybackInt MetadataManager_setServerMDRoot ( int rootId, byte[] mdData ) throws RemoteJboException
  {
    while (true) {
      if(!this._is_local()) {
        org.omg.CORBA.portable.OutputStream _output = null;
        org.omg.CORBA.portable.InputStream _input = null;
        try {
          _output = this._request("MetadataManager_setServerMDRoot", true);
          _output.write_long(rootId);
          ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(mdData);
          _input = this._invoke(_output);
          // Same lazy Class lookup as the other methods use, but for the PiggybackInt reply type.
          PiggybackInt _result = (PiggybackInt)((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(class$oracle$jbo$common$remote$PiggybackInt==null ?
            (class$oracle$jbo$common$remote$PiggybackInt = class$("oracle.jbo.common.remote.PiggybackInt")) : class$oracle$jbo$common$remote$PiggybackInt);
          return _result;
        } catch(final org.omg.CORBA.portable.ApplicationException _exception) {
          final org.omg.CORBA.portable.InputStream in = _exception.getInputStream();
          String _exception_id = _exception.getId();
          if (_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")){
            _exception_id = ((org.omg.CORBA_2_3.portable.InputStream)in).read_string();
            throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value();
          }
          else {
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_exception_id);
          }
        } catch(final org.omg.CORBA.portable.RemarshalException _exception) {
          continue;
        } finally {
          this._releaseReply(_input);
        }
      }
      else {
        final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("MetadataManager_setServerMDRoot", _opsClass);
        if (_so == null)
           continue;
        final DSSRemoteApplicationModuleOperations _self = (DSSRemoteApplicationModuleOperations) _so.servant;
        try {
          return _self.MetadataManager_setServerMDRoot ( rootId, mdData );      
        } finally {
          _servant_postinvoke(_so);
        }
        
      }
    }
  }
  public PiggybackReturn PersistenceManager_dump ( int level ) throws RemoteJboException
  {
    while (true) {
      if(!this._is_local()) {
        org.omg.CORBA.portable.OutputStream _output = null;
        org.omg.CORBA.portable.InputStream _input = null;
        try {
          _output = this._request("PersistenceManager_dump", true);
          _output.write_long(level);
          _input = this._invoke(_output);
          PiggybackReturn _result = (PiggybackReturn)((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(class$oracle$jbo$common$remote$PiggybackReturn==null ?
            (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn);
          return _result;
        } catch(final org.omg.CORBA.portable.ApplicationException _exception) {
          final org.omg.CORBA.portable.InputStream in = _exception.getInputStream();
          String _exception_id = _exception.getId();
          if (_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")){
            _exception_id = ((org.omg.CORBA_2_3.portable.InputStream)in).read_string();
            throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value();
          }
          else {
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_exception_id);
          }
        } catch(final org.omg.CORBA.portable.RemarshalException _exception) {
          continue;
        } finally {
          this._releaseReply(_input);
        }
      }
      else {
        final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("PersistenceManager_dump", _opsClass);
        if (_so == null)
           continue;
        final DSSRemoteApplicationModuleOperations _self = (DSSRemoteApplicationModuleOperations) _so.servant;
        try {
          return _self.PersistenceManager_dump ( level );      
        } finally {
          _servant_postinvoke(_so);
        }
        
      }
    }
  }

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
     * Sends id, type and data to the server and returns its PiggybackReturn. A server-side
     * RemoteJboEx surfaces as RemoteJboException.
     */
    public PiggybackReturn QueryManager_evaluateDBObjectClient(int id, int type, byte[] data) throws RemoteJboException {
        // The loop exits only by returning or throwing. RemarshalException and a null
        // ServantObject both send the call round again.
        while (true) {
            try {
                // A remote target is marshalled over the wire. A colocated one is called directly
                // on its servant further down, with the same arguments and no marshalling.
                if (!((ObjectImpl)this)._is_local()) {
                    OutputStream out = null;
                    InputStream in = null;
                    try {
                        // The operation name must match the server's operation exactly. The true
                        // flag asks for a reply, which the result read depends on.
                        out = ((ObjectImpl)this)._request("QueryManager_evaluateDBObjectClient", true);
                        // Arguments are written in the order the server reads them: id and type as
                        // 32-bit CORBA longs, then the byte array as a value. Reordering them
                        // corrupts the request.
                        out.write_long(id);
                        out.write_long(type);
                        ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(data);
                        in = ((ObjectImpl)this)._invoke(out);
                        // The reply is read as a value of type PiggybackReturn. The Class handle
                        // is resolved by name on first use and cached in the static field; an
                        // unsynchronized race only resolves it twice.
                        PiggybackReturn result = (PiggybackReturn)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(class$oracle$jbo$common$remote$PiggybackReturn == null ? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn);
                        PiggybackReturn pr = result;
                        return pr;
                    }
                    catch (ApplicationException ae) {
                        InputStream in2 = ae.getInputStream();
                        String _id = ae.getId();
                        // Only the RemoteJboEx repository id maps to a typed exception. Any other
                        // user exception id becomes CORBA UNKNOWN, carrying that id in its
                        // message.
                        if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                            // The exception body starts with the repository id string, so this
                            // read only advances the stream past it; skipping it would make
                            // read_value decode the id bytes as the exception.
                            _id = in2.read_string();
                            throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in2).read_value();
                        }
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                    }
                    catch (RemarshalException e) {
                        // the ORB asks for the request to be sent again
                        continue;
                    }
                    finally {
                        ((ObjectImpl)this)._releaseReply(in);
                    }
                }
                ServantObject _so = ((ObjectImpl)this)._servant_preinvoke("QueryManager_evaluateDBObjectClient", _opsClass);
                // A null ServantObject means the colocated call cannot go ahead, so the loop
                // starts over and the _is_local test decides the path again.
                if (_so == null) continue;
                DSSRemoteApplicationModuleOperations _self = (DSSRemoteApplicationModuleOperations)_so.servant;
                try {
                    // The servant receives the caller's own array reference rather than a
                    // marshalled copy, so changes made on either side can be seen by the other.
                    PiggybackReturn pr = _self.QueryManager_evaluateDBObjectClient(id, type, data);
                    return pr;
                }
                finally {
                    ((ObjectImpl)this)._servant_postinvoke(_so);
                }
            }
            catch (Throwable thrown) {
                // Every throwable from either path passes through rethrow$, including the
                // RemoteJboException and UNKNOWN raised above.
                throw rethrow$(thrown);
            }
        }
    }

    /**
     * Same call pattern as QueryManager_evaluateDBObjectClient, with id and name as the arguments.
     */
    public PiggybackReturn Test_getProfile(int id, String name) throws RemoteJboException {
        while (true) {
            try {
                if (!((ObjectImpl)this)._is_local()) {
                    OutputStream out = null;
                    InputStream in = null;
                    try {
                        out = ((ObjectImpl)this)._request("Test_getProfile", true);
                        out.write_long(id);
                        // The name goes out as a boxed wide-string value, not a plain string, and
                        // it must follow id.
                        WStringValueHelper.write(out, name);
                        in = ((ObjectImpl)this)._invoke(out);
                        PiggybackReturn result = (PiggybackReturn)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(class$oracle$jbo$common$remote$PiggybackReturn == null ? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn);
                        PiggybackReturn pr = result;
                        return pr;
                    }
                    catch (ApplicationException ae) {
                        InputStream in2 = ae.getInputStream();
                        String _id = ae.getId();
                        if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                            // As above, this read skips the repository id before the exception
                            // value.
                            _id = in2.read_string();
                            throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in2).read_value();
                        }
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                    }
                    catch (RemarshalException e) {
                        continue;
                    }
                    finally {
                        ((ObjectImpl)this)._releaseReply(in);
                    }
                }
                ServantObject _so = ((ObjectImpl)this)._servant_preinvoke("Test_getProfile", _opsClass);
                // A null servant means the call goes round the loop again.
                if (_so == null) continue;
                DSSRemoteApplicationModuleOperations _self = (DSSRemoteApplicationModuleOperations)_so.servant;
                try {
                    PiggybackReturn pr = _self.Test_getProfile(id, name);
                    return pr;
                }
                finally {
                    ((ObjectImpl)this)._servant_postinvoke(_so);
                }
            }
            catch (Throwable thrown) {
                throw rethrow$(thrown);
            }
        }
    }

    /**
     * Same call pattern, fetching an object definition by id and name.
     */
    public PiggybackReturn PersistenceManager_getObjectDefinition(int id, String name) throws RemoteJboException {
        while (true) {
            try {
                if (!((ObjectImpl)this)._is_local()) {
                    OutputStream out = null;
                    InputStream in = null;
                    try {
                        out = ((ObjectImpl)this)._request("PersistenceManager_getObjectDefinition", true);
                        out.write_long(id);
                        WStringValueHelper.write(out, name);
                        in = ((ObjectImpl)this)._invoke(out);
                        PiggybackReturn result = (PiggybackReturn)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(class$oracle$jbo$common$remote$PiggybackReturn == null ? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn);
                        PiggybackReturn pr = result;
                        return pr;
                    }
                    catch (ApplicationException ae) {
                        InputStream in2 = ae.getInputStream();
                        String _id = ae.getId();
                        if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                            // Skips the repository id so that read_value starts at the exception
                            // body.
                            _id = in2.read_string();
                            throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in2).read_value();
                        }
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                    }
                    catch (RemarshalException e) {
                        continue;
                    }
                    finally {
                        ((ObjectImpl)this)._releaseReply(in);
                    }
                }
                ServantObject _so = ((ObjectImpl)this)._servant_preinvoke("PersistenceManager_getObjectDefinition", _opsClass);
                if (_so == null) continue;
                DSSRemoteApplicationModuleOperations _self = (DSSRemoteApplicationModuleOperations)_so.servant;
                try {
                    PiggybackReturn pr = _self.PersistenceManager_getObjectDefinition(id, name);
                    return pr;
                }
                finally {
                    ((ObjectImpl)this)._servant_postinvoke(_so);
                }
            }
            catch (Throwable thrown) {
                throw rethrow$(thrown);
            }
        }
    }

    /**
     * Same call pattern, looking up a user by id and name.
     */
    public PiggybackReturn Acl_getUser(int id, String name) throws RemoteJboException {
        while (true) {
            try {
                if (!((ObjectImpl)this)._is_local()) {
                    OutputStream out = null;
                    InputStream in = null;
                    try {
                        out = ((ObjectImpl)this)._request("Acl_getUser", true);
                        out.write_long(id);
                        WStringValueHelper.write(out, name);
                        in = ((ObjectImpl)this)._invoke(out);
                        PiggybackReturn result = (PiggybackReturn)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(class$oracle$jbo$common$remote$PiggybackReturn == null ? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn);
                        PiggybackReturn pr = result;
                        return pr;
                    }
                    catch (ApplicationException ae) {
                        InputStream in2 = ae.getInputStream();
                        String _id = ae.getId();
                        if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                            // Skips the repository id before reading the exception body.
                            _id = in2.read_string();
                            throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in2).read_value();
                        }
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                    }
                    catch (RemarshalException e) {
                        continue;
                    }
                    finally {
                        ((ObjectImpl)this)._releaseReply(in);
                    }
                }
                ServantObject _so = ((ObjectImpl)this)._servant_preinvoke("Acl_getUser", _opsClass);
                if (_so == null) continue;
                DSSRemoteApplicationModuleOperations _self = (DSSRemoteApplicationModuleOperations)_so.servant;
                try {
                    PiggybackReturn pr = _self.Acl_getUser(id, name);
                    return pr;
                }
                finally {
                    ((ObjectImpl)this)._servant_postinvoke(_so);
                }
            }
            catch (Throwable thrown) {
                throw rethrow$(thrown);
            }
        }
    }

    /**
     * Same call pattern; the listener travels as a byte-array value after id.
     */
    public PiggybackReturn PersistenceManager_removePersistenceManagerListener(int id, byte[] listener) throws RemoteJboException {
        while (true) {
            try {
                if (!((ObjectImpl)this)._is_local()) {
                    OutputStream out = null;
                    InputStream in = null;
                    try {
                        out = ((ObjectImpl)this)._request("PersistenceManager_removePersistenceManagerListener", true);
                        out.write_long(id);
                        ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(listener);
                        in = ((ObjectImpl)this)._invoke(out);
                        PiggybackReturn result = (PiggybackReturn)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(class$oracle$jbo$common$remote$PiggybackReturn == null ? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn);
                        PiggybackReturn pr = result;
                        return pr;
                    }
                    catch (ApplicationException ae) {
                        InputStream in2 = ae.getInputStream();
                        String _id = ae.getId();
                        if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                            // Skips the repository id before reading the exception body.
                            _id = in2.read_string();
                            throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in2).read_value();
                        }
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                    }
                    catch (RemarshalException e) {
                        continue;
                    }
                    finally {
                        ((ObjectImpl)this)._releaseReply(in);
                    }
                }
                ServantObject _so = ((ObjectImpl)this)._servant_preinvoke("PersistenceManager_removePersistenceManagerListener", _opsClass);
                // A null servant means the call goes round the loop again.
                if (_so == null) continue;
                DSSRemoteApplicationModuleOperations _self = (DSSRemoteApplicationModuleOperations)_so.servant;
                try {
                    PiggybackReturn pr = _self.PersistenceManager_removePersistenceManagerListener(id, listener);
                    return pr;
                }
                finally {
                    ((ObjectImpl)this)._servant_postinvoke(_so);
                }
            }
            catch (Throwable thrown) {
                throw rethrow$(thrown);
            }
        }
    }

  public PiggybackReturn MetadataManager_getMDObjectTable(int p1, byte[] p2) throws RemoteJboException {
    try {
      // This loop retries a call. A RemarshalException asks for the request to be rebuilt and sent
      // again. A null servant from _servant_preinvoke sends control back to the _is_local check.
      while (true) {
        if (!_is_local()) {
          InputStream _is = null;
          try {
            OutputStream _os= _request("MetadataManager_getMDObjectTable", true);
            // Arguments are written in the order the skeleton reads them. A Java int is sent as a
            // 32-bit CORBA long.
            _os.write_long(p1);
            ((org.omg.CORBA_2_3.portable.OutputStream) _os).write_value(p2);
            _is = _invoke(_os);
            // The cached Class is filled on the first reply and reused for later ones.
            return (PiggybackReturn)((org.omg.CORBA_2_3.portable.InputStream) _is).read_value(class$oracle$jbo$common$remote$PiggybackReturn==null? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")): class$oracle$jbo$common$remote$PiggybackReturn);
          } catch (ApplicationException EEend) {
            InputStream EEis = EEend.getInputStream();
            String EEid= EEend.getId();
            // Only the RemoteJboEx repository id maps to a declared exception. Any other user
            // exception becomes CORBA UNKNOWN with that id in the message.
            if (EEid.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
              // The reply body starts with the repository id string. It has to be read past before
              // the exception value can be read.
              EEid = EEis.read_string();
              throw (RemoteJboException)( (org.omg.CORBA_2_3.portable.InputStream) EEis).read_value();
            } else throw new UNKNOWN("Unexpected User Exception: "+ EEid);
          } catch (RemarshalException reha) {
            // Rebuild and resend the request from the start of the loop.
            continue;
          } finally {
            // The reply stream is released on every exit path. _is stays null if the call failed
            // before _invoke returned.
            _releaseReply(_is);
          }
        }
        // Colocated path: the servant is called directly and nothing is marshalled.
        ServantObject so = _servant_preinvoke("MetadataManager_getMDObjectTable", _opsClass);
        if (so == null) continue;
        DSSRemoteApplicationModuleOperations self = (DSSRemoteApplicationModuleOperations) so.servant;
        try {
          // The servant gets the caller's own argument objects, including the array, not
          // marshalled copies.
          return self.MetadataManager_getMDObjectTable(p1, p2);
        } finally {
          // Every non-null _servant_preinvoke must be matched by this call, even when the servant
          // throws.
          _servant_postinvoke(so);
        }
      }
    } catch (Throwable undeclared$) {
      // Every Throwable from either path, including RemoteJboException, goes through rethrow$.
      throw rethrow$(undeclared$);
    }
  }

  public PiggybackReturn QueryManager_setAsymmetricDrilling(int p1, int p2, boolean p3) throws RemoteJboException {
    try {
      while (true) {
        if (!_is_local()) {
          InputStream _is = null;
          try {
            OutputStream _os= _request("QueryManager_setAsymmetricDrilling", true);
            // Both ints and the boolean go in the same order as the method parameters.
            _os.write_long(p1);
            _os.write_long(p2);
            _os.write_boolean(p3);
            _is = _invoke(_os);
            return (PiggybackReturn)((org.omg.CORBA_2_3.portable.InputStream) _is).read_value(class$oracle$jbo$common$remote$PiggybackReturn==null? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")): class$oracle$jbo$common$remote$PiggybackReturn);
          } catch (ApplicationException EEend) {
            InputStream EEis = EEend.getInputStream();
            String EEid= EEend.getId();
            if (EEid.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
              EEid = EEis.read_string();
              throw (RemoteJboException)( (org.omg.CORBA_2_3.portable.InputStream) EEis).read_value();
            } else throw new UNKNOWN("Unexpected User Exception: "+ EEid);
          } catch (RemarshalException reha) {
            continue;
          } finally {
            _releaseReply(_is);
          }
        }
        ServantObject so = _servant_preinvoke("QueryManager_setAsymmetricDrilling", _opsClass);
        if (so == null) continue;
        DSSRemoteApplicationModuleOperations self = (DSSRemoteApplicationModuleOperations) so.servant;
        try {
          return self.QueryManager_setAsymmetricDrilling(p1, p2, p3);
        } finally {
          _servant_postinvoke(so);
        }
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  public PiggybackReturn MetadataManager_getConnectionObject(int p1, String p2) throws RemoteJboException {
    try {
      while (true) {
        if (!_is_local()) {
          InputStream _is = null;
          try {
            OutputStream _os= _request("MetadataManager_getConnectionObject", true);
            _os.write_long(p1);
            // The string is sent as a boxed wide-string value, so the server has to read it with
            // WStringValueHelper.
            WStringValueHelper.write(_os,p2);
            _is = _invoke(_os);
            return (PiggybackReturn)((org.omg.CORBA_2_3.portable.InputStream) _is).read_value(class$oracle$jbo$common$remote$PiggybackReturn==null? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")): class$oracle$jbo$common$remote$PiggybackReturn);
          } catch (ApplicationException EEend) {
            InputStream EEis = EEend.getInputStream();
            String EEid= EEend.getId();
            if (EEid.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
              EEid = EEis.read_string();
              throw (RemoteJboException)( (org.omg.CORBA_2_3.portable.InputStream) EEis).read_value();
            } else throw new UNKNOWN("Unexpected User Exception: "+ EEid);
          } catch (RemarshalException reha) {
            continue;
          } finally {
            _releaseReply(_is);
          }
        }
        ServantObject so = _servant_preinvoke("MetadataManager_getConnectionObject", _opsClass);
        if (so == null) continue;
        DSSRemoteApplicationModuleOperations self = (DSSRemoteApplicationModuleOperations) so.servant;
        try {
          return self.MetadataManager_getConnectionObject(p1, p2);
        } finally {
          _servant_postinvoke(so);
        }
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  public PiggybackReturn QueryManager_setDebugModeQuery(int p1, int p2, boolean p3) throws RemoteJboException {
    try {
      while (true) {
        if (!_is_local()) {
          InputStream _is = null;
          try {
            OutputStream _os= _request("QueryManager_setDebugModeQuery", true);
            _os.write_long(p1);
            _os.write_long(p2);
            _os.write_boolean(p3);
            _is = _invoke(_os);
            return (PiggybackReturn)((org.omg.CORBA_2_3.portable.InputStream) _is).read_value(class$oracle$jbo$common$remote$PiggybackReturn==null? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")): class$oracle$jbo$common$remote$PiggybackReturn);
          } catch (ApplicationException EEend) {
            InputStream EEis = EEend.getInputStream();
            String EEid= EEend.getId();
            if (EEid.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
              EEid = EEis.read_string();
              throw (RemoteJboException)( (org.omg.CORBA_2_3.portable.InputStream) EEis).read_value();
            } else throw new UNKNOWN("Unexpected User Exception: "+ EEid);
          } catch (RemarshalException reha) {
            continue;
          } finally {
            _releaseReply(_is);
          }
        }
        ServantObject so = _servant_preinvoke("QueryManager_setDebugModeQuery", _opsClass);
        if (so == null) continue;
        DSSRemoteApplicationModuleOperations self = (DSSRemoteApplicationModuleOperations) so.servant;
        try {
          return self.QueryManager_setDebugModeQuery(p1, p2, p3);
        } finally {
          _servant_postinvoke(so);
        }
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  public PiggybackBoolean MetadataManager_isDriverAttached(int p1, byte[] p2) throws RemoteJboException {
    try {
      while (true) {
        if (!_is_local()) {
          InputStream _is = null;
          try {
            OutputStream _os= _request("MetadataManager_isDriverAttached", true);
            _os.write_long(p1);
            ((org.omg.CORBA_2_3.portable.OutputStream) _os).write_value(p2);
            _is = _invoke(_os);
            // This reply is decoded as PiggybackBoolean, using its own cached Class.
            return (PiggybackBoolean)((org.omg.CORBA_2_3.portable.InputStream) _is).read_value(class$oracle$jbo$common$remote$PiggybackBoolean==null? (class$oracle$jbo$common$remote$PiggybackBoolean = class$("oracle.jbo.common.remote.PiggybackBoolean")): class$oracle$jbo$common$remote$PiggybackBoolean);
          } catch (ApplicationException EEend) {
            InputStream EEis = EEend.getInputStream();
            String EEid= EEend.getId();
            if (EEid.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
              EEid = EEis.read_string();
              throw (RemoteJboException)( (org.omg.CORBA_2_3.portable.InputStream) EEis).read_value();
            } else throw new UNKNOWN("Unexpected User Exception: "+ EEid);
          } catch (RemarshalException reha) {
            continue;
          } finally {
            _releaseReply(_is);
          }
        }
        ServantObject so = _servant_preinvoke("MetadataManager_isDriverAttached", _opsClass);
        if (so == null) continue;
        DSSRemoteApplicationModuleOperations self = (DSSRemoteApplicationModuleOperations) so.servant;
        try {
          return self.MetadataManager_isDriverAttached(p1, p2);
        } finally {
          _servant_postinvoke(so);
        }
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

                                // Type-specific CORBA::Object operations
public PiggybackReturn PersistenceManager_copy(int arg0, byte[] arg1, ObjectHandle arg2, byte[] arg3, int arg4) throws RemoteJboException
    {
        // The loop ends only by return or throw. It repeats after a RemarshalException or when the
        // local servant cannot be obtained, and each pass re-checks whether the object is local.
        while(true) {
            if(!this._is_local()) {
                org.omg.CORBA.portable.InputStream $in = null;
                try {
                    // The true flag makes this a two-way call, so the stub waits for a reply.
                    org.omg.CORBA.portable.OutputStream $out = _request("PersistenceManager_copy", true);
                    // Arguments are written in declaration order, and the server reads them in
                    // that same order. Reordering them or changing a type breaks the wire format.
                    // Ints go out as 32-bit IDL longs; the arrays and the handle go out as
                    // valuetypes through the CORBA 2.3 stream.
                    $out.write_long(arg0);
                    ((org.omg.CORBA_2_3.portable.OutputStream)$out).write_value(arg1);
                    ((org.omg.CORBA_2_3.portable.OutputStream)$out).write_value(arg2);
                    ((org.omg.CORBA_2_3.portable.OutputStream)$out).write_value(arg3);
                    $out.write_long(arg4);
                    $in = _invoke($out);
                    // read_value is given the expected class so the reply is unmarshalled as
                    // PiggybackReturn.
                    PiggybackReturn $result = (PiggybackReturn)((org.omg.CORBA_2_3.portable.InputStream)$in).read_value((class$oracle$jbo$common$remote$PiggybackReturn == null) ?
                    (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn);
                    return $result;
                } catch(org.omg.CORBA.portable.ApplicationException $ex) {
                    org.omg.CORBA.portable.InputStream $exIn = $ex.getInputStream();
                    String _id = $ex.getId();
                    // Only the RemoteJboEx repository id is turned back into the declared
                    // RemoteJboException.
                    if(_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                        // The exception body starts with its repository id string, which must be
                        // consumed before the value can be read.
                        _id = $exIn.read_string();
                        throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)$exIn).read_value();
                    }
                    // This signature cannot throw any other user exception, so such an exception
                    // surfaces as CORBA UNKNOWN carrying the id.
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
                } catch(org.omg.CORBA.portable.RemarshalException $ex) {
                    // The request must be marshalled and sent again. The finally block still
                    // releases the reply before the retry.
                    continue;
                } finally {
                    // This runs on every path. $in is still null when _invoke failed before
                    // producing a reply.
                    _releaseReply($in);
                }
            } else {
                // On the local path there is no marshalling, so the servant receives the caller's
                // own array and handle references and the stub makes no copy.
                org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("PersistenceManager_copy", _opsClass);
                // A null servant means the local shortcut is unavailable. The loop then retries
                // and may take the remote path.
                if($so == null) continue;
                DSSRemoteApplicationModuleOperations $self = (DSSRemoteApplicationModuleOperations)$so.servant;
                try {
                    return $self.PersistenceManager_copy(arg0, arg1, arg2, arg3, arg4);
                } finally {
                    // Every successful _servant_preinvoke is paired with this call, even when the
                    // servant throws.
                    _servant_postinvoke($so);
                }
            }
        }
    }// PersistenceManager_copy
/**
 * Same call pattern as PersistenceManager_copy with a single int argument. The reply is read as
 * PiggybackBoolean rather than PiggybackReturn.
 */
public PiggybackBoolean Connection_isConnected(int arg0) throws RemoteJboException
    {
        while(true) {
            if(!this._is_local()) {
                org.omg.CORBA.portable.InputStream $in = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out = _request("Connection_isConnected", true);
                    $out.write_long(arg0);
                    $in = _invoke($out);
                    PiggybackBoolean $result = (PiggybackBoolean)((org.omg.CORBA_2_3.portable.InputStream)$in).read_value((class$oracle$jbo$common$remote$PiggybackBoolean == null) ?
                    (class$oracle$jbo$common$remote$PiggybackBoolean = class$("oracle.jbo.common.remote.PiggybackBoolean")) : class$oracle$jbo$common$remote$PiggybackBoolean);
                    return $result;
                } catch(org.omg.CORBA.portable.ApplicationException $ex) {
                    org.omg.CORBA.portable.InputStream $exIn = $ex.getInputStream();
                    String _id = $ex.getId();
                    if(_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                        _id = $exIn.read_string();
                        throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)$exIn).read_value();
                    }
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
                } catch(org.omg.CORBA.portable.RemarshalException $ex) {
                    continue;
                } finally {
                    _releaseReply($in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("Connection_isConnected", _opsClass);
                if($so == null) continue;
                DSSRemoteApplicationModuleOperations $self = (DSSRemoteApplicationModuleOperations)$so.servant;
                try {
                    return $self.Connection_isConnected(arg0);
                } finally {
                    _servant_postinvoke($so);
                }
            }
        }
    }// Connection_isConnected
/**
 * Same pattern: sends an int and one byte array and expects a PiggybackReturn.
 */
public PiggybackReturn MetadataManager_setMeasureDimensionLabels(int arg0, byte[] arg1) throws RemoteJboException
    {
        while(true) {
            if(!this._is_local()) {
                org.omg.CORBA.portable.InputStream $in = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out = _request("MetadataManager_setMeasureDimensionLabels", true);
                    $out.write_long(arg0);
                    ((org.omg.CORBA_2_3.portable.OutputStream)$out).write_value(arg1);
                    $in = _invoke($out);
                    PiggybackReturn $result = (PiggybackReturn)((org.omg.CORBA_2_3.portable.InputStream)$in).read_value((class$oracle$jbo$common$remote$PiggybackReturn == null) ?
                    (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn);
                    return $result;
                } catch(org.omg.CORBA.portable.ApplicationException $ex) {
                    org.omg.CORBA.portable.InputStream $exIn = $ex.getInputStream();
                    String _id = $ex.getId();
                    if(_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                        _id = $exIn.read_string();
                        throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)$exIn).read_value();
                    }
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
                } catch(org.omg.CORBA.portable.RemarshalException $ex) {
                    continue;
                } finally {
                    _releaseReply($in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("MetadataManager_setMeasureDimensionLabels", _opsClass);
                if($so == null) continue;
                DSSRemoteApplicationModuleOperations $self = (DSSRemoteApplicationModuleOperations)$so.servant;
                try {
                    return $self.MetadataManager_setMeasureDimensionLabels(arg0, arg1);
                } finally {
                    _servant_postinvoke($so);
                }
            }
        }
    }// MetadataManager_setMeasureDimensionLabels
/**
 * Same pattern. The String is written as a boxed wide-string valuetype through WStringValueHelper,
 * not as a plain wstring, so the server must read it the same way.
 */
public PiggybackReturn Acl_setGroup(int arg0, String arg1, byte[] arg2) throws RemoteJboException
    {
        while(true) {
            if(!this._is_local()) {
                org.omg.CORBA.portable.InputStream $in = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out = _request("Acl_setGroup", true);
                    $out.write_long(arg0);
                    org.omg.CORBA.WStringValueHelper.write($out, arg1);
                    ((org.omg.CORBA_2_3.portable.OutputStream)$out).write_value(arg2);
                    $in = _invoke($out);
                    PiggybackReturn $result = (PiggybackReturn)((org.omg.CORBA_2_3.portable.InputStream)$in).read_value((class$oracle$jbo$common$remote$PiggybackReturn == null) ?
                    (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn);
                    return $result;
                } catch(org.omg.CORBA.portable.ApplicationException $ex) {
                    org.omg.CORBA.portable.InputStream $exIn = $ex.getInputStream();
                    String _id = $ex.getId();
                    if(_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                        _id = $exIn.read_string();
                        throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)$exIn).read_value();
                    }
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
                } catch(org.omg.CORBA.portable.RemarshalException $ex) {
                    continue;
                } finally {
                    _releaseReply($in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("Acl_setGroup", _opsClass);
                if($so == null) continue;
                DSSRemoteApplicationModuleOperations $self = (DSSRemoteApplicationModuleOperations)$so.servant;
                try {
                    return $self.Acl_setGroup(arg0, arg1, arg2);
                } finally {
                    _servant_postinvoke($so);
                }
            }
        }
    }// Acl_setGroup
/**
 * Same pattern as MetadataManager_setMeasureDimensionLabels: an int and one byte array in, a
 * PiggybackReturn out.
 */
public PiggybackReturn MetadataManager_entries(int arg0, byte[] arg1) throws RemoteJboException
    {
        while(true) {
            if(!this._is_local()) {
                org.omg.CORBA.portable.InputStream $in = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out = _request("MetadataManager_entries", true);
                    $out.write_long(arg0);
                    ((org.omg.CORBA_2_3.portable.OutputStream)$out).write_value(arg1);
                    $in = _invoke($out);
                    PiggybackReturn $result = (PiggybackReturn)((org.omg.CORBA_2_3.portable.InputStream)$in).read_value((class$oracle$jbo$common$remote$PiggybackReturn == null) ?
                    (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn);
                    return $result;
                } catch(org.omg.CORBA.portable.ApplicationException $ex) {
                    org.omg.CORBA.portable.InputStream $exIn = $ex.getInputStream();
                    String _id = $ex.getId();
                    if(_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                        _id = $exIn.read_string();
                        throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)$exIn).read_value();
                    }
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
                } catch(org.omg.CORBA.portable.RemarshalException $ex) {
                    continue;
                } finally {
                    _releaseReply($in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("MetadataManager_entries", _opsClass);
                if($so == null) continue;
                DSSRemoteApplicationModuleOperations $self = (DSSRemoteApplicationModuleOperations)$so.servant;
                try {
                    return $self.MetadataManager_entries(arg0, arg1);
                } finally {
                    _servant_postinvoke($so);
                }
            }
        }
    }// MetadataManager_entries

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

    /**
     * Sends the reference id and request bytes and returns the PiggybackInt read back.
     */
    public PiggybackInt Test_setReference2(int iNumRefId, byte[] bRequest) throws RemoteJboException
    {
        // The loop only ends by a return or a throw. A remarshal request or a failed local
        // preinvoke starts the call over, so the path choice is made again.
        while (true) {
            if (!_is_local()) {
                OutputStream output = null;
                InputStream input = null;

                try {
                    // The true flag asks for a reply, which the read below needs.
                    output = _request("Test_setReference2", true);
                    // The arguments must be written in the order the server reads them: the id as
                    // an IDL long, then the byte arrays as values.
                    output.write_long(iNumRefId);
                    ((org.omg.CORBA_2_3.portable.OutputStream)output).write_value(bRequest);
                    input = _invoke(output);
                    // The reply value is read as the declared return type, and the cast is checked
                    // against that type.
                    PiggybackInt result = (PiggybackInt)((org.omg.CORBA_2_3.portable.InputStream)input).read_value((class$oracle$jbo$common$remote$PiggybackInt == null)?(class$oracle$jbo$common$remote$PiggybackInt = class$("oracle.jbo.common.remote.PiggybackInt")):class$oracle$jbo$common$remote$PiggybackInt);
                    return result;
                } catch(ApplicationException ex) {
                    InputStream exIn = ex.getInputStream();
                    String id = ex.getId();
                    // Only this repository id is mapped back to a Java exception. Any other user
                    // exception id ends up as the unchecked UNKNOWN, so it is not declared in the
                    // throws clause.
                    if (id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) 
                    {
                        // The exception body starts with its repository id. It must be read off
                        // the stream before the value, or read_value would start at the wrong
                        // place.
                        id=exIn.read_string();
                        throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)exIn).read_value();

                    } else 
                    {
                        // The id is kept in the message so the unmapped exception can still be
                        // identified.
                        throw new UNKNOWN("Unexpected User Exception: " + id);   
                    }
                } catch(RemarshalException e) 
                {
                    // The ORB asked for the request to be sent again. The next pass builds a new
                    // request from scratch.
                    continue;
                } finally 
                {
                    // This runs on every exit, including a throw before _invoke, when input is
                    // still null.
                    _releaseReply(input);
                }

            } else 
            {
                // Same-process path: the servant is called directly with no marshalling.
                ServantObject so = _servant_preinvoke("Test_setReference2", _opsClass);
                // A null result means the servant cannot be used here right now. Looping back
                // re-checks _is_local.
                if (so == null)
                    continue;
                DSSRemoteApplicationModuleOperations self = (DSSRemoteApplicationModuleOperations)so.servant;
                try 
                {
                    return self.Test_setReference2(iNumRefId, bRequest);
                } finally 
                {
                    // Each successful preinvoke must be paired with this call, even when the
                    // servant throws.
                    _servant_postinvoke(so);
                }

            }
        }
    }

    /**
     * Same pattern as Test_setReference2, with two byte arrays written in parameter order and a
     * PiggybackReturn reply.
     */
    public PiggybackReturn MetadataManager_setMDObject(int iNumRefId, byte[] bSetMDObjectRequest, byte[] bDatabase) throws RemoteJboException
    {
        while (true) {
            if (!_is_local()) {
                OutputStream output = null;
                InputStream input = null;

                try {
                    output = _request("MetadataManager_setMDObject", true);
                    output.write_long(iNumRefId);
                    ((org.omg.CORBA_2_3.portable.OutputStream)output).write_value(bSetMDObjectRequest);
                    ((org.omg.CORBA_2_3.portable.OutputStream)output).write_value(bDatabase);
                    // Swapping the two write_value calls would hand the server the arrays in the
                    // wrong order. Both are byte[], so nothing would catch it.
                    input = _invoke(output);
                    PiggybackReturn result = (PiggybackReturn)((org.omg.CORBA_2_3.portable.InputStream)input).read_value((class$oracle$jbo$common$remote$PiggybackReturn == null)?(class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")):class$oracle$jbo$common$remote$PiggybackReturn);
                    return result;
                } catch(ApplicationException ex) {
                    InputStream exIn = ex.getInputStream();
                    String id = ex.getId();
                    if (id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) 
                    {
                        // The repository id must be consumed before the exception value is read.
                        id=exIn.read_string();
                        throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)exIn).read_value();

                    } else 
                    {
                        throw new UNKNOWN("Unexpected User Exception: " + id);   
                    }
                } catch(RemarshalException e) 
                {
                    continue;
                } finally 
                {
                    _releaseReply(input);
                }

            } else 
            {
                ServantObject so = _servant_preinvoke("MetadataManager_setMDObject", _opsClass);
                if (so == null)
                    continue;
                DSSRemoteApplicationModuleOperations self = (DSSRemoteApplicationModuleOperations)so.servant;
                try 
                {
                    return self.MetadataManager_setMDObject(iNumRefId, bSetMDObjectRequest, bDatabase);
                } finally 
                {
                    _servant_postinvoke(so);
                }

            }
        }
    }

    /**
     * Same request and reply pattern as MetadataManager_setMDObject, with its own operation name.
     */
    public PiggybackReturn PersistenceManager_dissociate(int iNumRefId, byte[] bPMDissRequest, byte[] bDatabase) throws RemoteJboException
    {
        while (true) {
            if (!_is_local()) {
                OutputStream output = null;
                InputStream input = null;

                try {
                    output = _request("PersistenceManager_dissociate", true);
                    output.write_long(iNumRefId);
                    ((org.omg.CORBA_2_3.portable.OutputStream)output).write_value(bPMDissRequest);
                    ((org.omg.CORBA_2_3.portable.OutputStream)output).write_value(bDatabase);
                    // Both arrays are written before the call is sent, in the same order the
                    // servant method takes them.
                    input = _invoke(output);
                    PiggybackReturn result = (PiggybackReturn)((org.omg.CORBA_2_3.portable.InputStream)input).read_value((class$oracle$jbo$common$remote$PiggybackReturn == null)?(class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")):class$oracle$jbo$common$remote$PiggybackReturn);
                    return result;
                } catch(ApplicationException ex) {
                    InputStream exIn = ex.getInputStream();
                    String id = ex.getId();
                    if (id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) 
                    {
                        // The repository id must be consumed before the exception value is read.
                        id=exIn.read_string();
                        throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)exIn).read_value();

                    } else 
                    {
                        throw new UNKNOWN("Unexpected User Exception: " + id);   
                    }
                } catch(RemarshalException e) 
                {
                    continue;
                } finally 
                {
                    _releaseReply(input);
                }

            } else 
            {
                ServantObject so = _servant_preinvoke("PersistenceManager_dissociate", _opsClass);
                if (so == null)
                    continue;
                DSSRemoteApplicationModuleOperations self = (DSSRemoteApplicationModuleOperations)so.servant;
                try 
                {
                    return self.PersistenceManager_dissociate(iNumRefId, bPMDissRequest, bDatabase);
                } finally 
                {
                    _servant_postinvoke(so);
                }

            }
        }
    }

    /**
     * Same request and reply pattern as MetadataManager_setMDObject, with its own operation name.
     */
    public PiggybackReturn MetadataManager_getDriverSpecificObject(int iNumRefId, byte[] bDriverSpecificObjectRequest, byte[] bDatabase) throws RemoteJboException
    {
        while (true) {
            if (!_is_local()) {
                OutputStream output = null;
                InputStream input = null;

                try {
                    output = _request("MetadataManager_getDriverSpecificObject", true);
                    output.write_long(iNumRefId);
                    ((org.omg.CORBA_2_3.portable.OutputStream)output).write_value(bDriverSpecificObjectRequest);
                    ((org.omg.CORBA_2_3.portable.OutputStream)output).write_value(bDatabase);
                    input = _invoke(output);
                    PiggybackReturn result = (PiggybackReturn)((org.omg.CORBA_2_3.portable.InputStream)input).read_value((class$oracle$jbo$common$remote$PiggybackReturn == null)?(class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")):class$oracle$jbo$common$remote$PiggybackReturn);
                    return result;
                } catch(ApplicationException ex) {
                    InputStream exIn = ex.getInputStream();
                    String id = ex.getId();
                    if (id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) 
                    {
                        // The repository id must be consumed before the exception value is read.
                        id=exIn.read_string();
                        throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)exIn).read_value();

                    } else 
                    {
                        throw new UNKNOWN("Unexpected User Exception: " + id);   
                    }
                } catch(RemarshalException e) 
                {
                    continue;
                } finally 
                {
                    _releaseReply(input);
                }

            } else 
            {
                ServantObject so = _servant_preinvoke("MetadataManager_getDriverSpecificObject", _opsClass);
                if (so == null)
                    continue;
                DSSRemoteApplicationModuleOperations self = (DSSRemoteApplicationModuleOperations)so.servant;
                try 
                {
                    return self.MetadataManager_getDriverSpecificObject(iNumRefId, bDriverSpecificObjectRequest, bDatabase);
                } finally 
                {
                    _servant_postinvoke(so);
                }

            }
        }
    }

    /**
     * Sends only the reference id. No byte arrays are written for this operation.
     */
    public PiggybackReturn MetadataManager_getServerMDRoot(int iNumRefId) throws RemoteJboException
    {
        while (true) {
            if (!_is_local()) {
                OutputStream output = null;
                InputStream input = null;

                try {
                    output = _request("MetadataManager_getServerMDRoot", true);
                    output.write_long(iNumRefId);
                    input = _invoke(output);
                    PiggybackReturn result = (PiggybackReturn)((org.omg.CORBA_2_3.portable.InputStream)input).read_value((class$oracle$jbo$common$remote$PiggybackReturn == null)?(class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")):class$oracle$jbo$common$remote$PiggybackReturn);
                    return result;
                } catch(ApplicationException ex) {
                    InputStream exIn = ex.getInputStream();
                    String id = ex.getId();
                    if (id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) 
                    {
                        // The repository id must be consumed before the exception value is read.
                        id=exIn.read_string();
                        throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)exIn).read_value();

                    } else 
                    {
                        throw new UNKNOWN("Unexpected User Exception: " + id);   
                    }
                } catch(RemarshalException e) 
                {
                    continue;
                } finally 
                {
                    _releaseReply(input);
                }

            } else 
            {
                // The operation name given here must match the one used on the remote path.
                ServantObject so = _servant_preinvoke("MetadataManager_getServerMDRoot", _opsClass);
                if (so == null)
                    continue;
                DSSRemoteApplicationModuleOperations self = (DSSRemoteApplicationModuleOperations)so.servant;
                try 
                {
                    return self.MetadataManager_getServerMDRoot(iNumRefId);
                } finally 
                {
                    _servant_postinvoke(so);
                }

            }
        }
    }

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

    @Override // DSSRemoteApplicationModuleOperations
    public PiggybackBoolean Acl_addEntries(int handle, byte[] entries, boolean replace) throws RemoteJboException {
        try {
            if (!_is_local()) {
                OutputStream _output = null;
                InputStream _input = null;
                try {
                    // The second argument asks for a reply; without it _invoke would not return
                    // the PiggybackBoolean.
                    _output = _request("Acl_addEntries", true);
                    // Arguments must be written in the order the server side reads them. A Java
                    // int goes out as a 32-bit IDL long.
                    _output.write_long(handle);
                    ((org.omg.CORBA_2_3.portable.OutputStream) _output).write_value(entries);
                    _output.write_boolean(replace);
                    // _invoke blocks for the reply. A declared user exception arrives as
                    // ApplicationException. A request that must be resent, for example after a
                    // location forward, arrives as RemarshalException.
                    _input = _invoke(_output);
                    PiggybackBoolean _result = (PiggybackBoolean) ((org.omg.CORBA_2_3.portable.InputStream) _input)
                            .read_value(class$oracle$jbo$common$remote$PiggybackBoolean == null
                            ? (class$oracle$jbo$common$remote$PiggybackBoolean = class$("oracle.jbo.common.remote.PiggybackBoolean"))
                            : class$oracle$jbo$common$remote$PiggybackBoolean);
                    return _result;
                } catch (ApplicationException _exception) {
                    InputStream in = _exception.getInputStream();
                    String _exception_id = _exception.getId();
                    // RemoteJboEx is the only user exception this operation declares; any other id
                    // is turned into a CORBA UNKNOWN system exception.
                    if (_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                        // the reply repeats the repository id before the exception value
                        in.read_string();
                        // No class is passed here, so the exception's type is taken from the
                        // value's own type information in the stream.
                        throw (RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value();
                    } else
                        throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
                } catch (RemarshalException _exception) {
                    // The request is rebuilt and marshalled again from the original arguments
                    // rather than reusing the old output stream.
                    return Acl_addEntries(handle, entries, replace);
                } finally {
                    // This also runs when _invoke failed before a reply existed. In that case
                    // _input is still null, and _releaseReply then does nothing.
                    _releaseReply(_input);
                }
            } else {
                // Colocated path. A null result means the servant cannot be used in place, and the
                // call is made again. On the retry _is_local is checked afresh, so the call may go
                // remote.
                ServantObject _so = _servant_preinvoke("Acl_addEntries", _opsClass);
                if (_so == null)
                    return Acl_addEntries(handle, entries, replace);
                try {
                    // No marshalling happens here, so the caller's arrays and strings reach the
                    // servant as the same objects.
                    DSSRemoteApplicationModuleOperations _self = (DSSRemoteApplicationModuleOperations) _so.servant;
                    return _self.Acl_addEntries(handle, entries, replace);
                } finally {
                    // Must pair with every successful _servant_preinvoke, even when the servant
                    // throws.
                    _servant_postinvoke(_so);
                }
            }
        } catch (Throwable undeclared$) {
            // Everything thrown on either path, including RemoteJboException and UNKNOWN, passes
            // through rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    @Override // DSSRemoteApplicationModuleOperations
    public PiggybackReturn QueryManager_cloneQM(int handle) throws RemoteJboException {
        try {
            if (!_is_local()) {
                OutputStream _output = null;
                InputStream _input = null;
                try {
                    _output = _request("QueryManager_cloneQM", true);
                    // The handle is the only argument; the reply is read as a PiggybackReturn
                    // rather than a PiggybackBoolean.
                    _output.write_long(handle);
                    _input = _invoke(_output);
                    PiggybackReturn _result = (PiggybackReturn) ((org.omg.CORBA_2_3.portable.InputStream) _input)
                            .read_value(class$oracle$jbo$common$remote$PiggybackReturn == null
                            ? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn"))
                            : class$oracle$jbo$common$remote$PiggybackReturn);
                    return _result;
                } catch (ApplicationException _exception) {
                    InputStream in = _exception.getInputStream();
                    String _exception_id = _exception.getId();
                    if (_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                        // the reply repeats the repository id before the exception value
                        in.read_string();
                        throw (RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value();
                    } else
                        throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
                } catch (RemarshalException _exception) {
                    return QueryManager_cloneQM(handle);
                } finally {
                    _releaseReply(_input);
                }
            } else {
                ServantObject _so = _servant_preinvoke("QueryManager_cloneQM", _opsClass);
                if (_so == null)
                    return QueryManager_cloneQM(handle);
                try {
                    DSSRemoteApplicationModuleOperations _self = (DSSRemoteApplicationModuleOperations) _so.servant;
                    return _self.QueryManager_cloneQM(handle);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override // DSSRemoteApplicationModuleOperations
    public PiggybackReturn Test_setProperty2(int handle, int handle2, String pn) throws RemoteJboException {
        try {
            if (!_is_local()) {
                OutputStream _output = null;
                InputStream _input = null;
                try {
                    _output = _request("Test_setProperty2", true);
                    _output.write_long(handle);
                    // handle goes before handle2; swapping these writes would silently swap them
                    // on the server.
                    _output.write_long(handle2);
                    // The property name is written as a wide-string value box, a value type, not a
                    // plain IDL string.
                    WStringValueHelper.write(_output, pn);
                    _input = _invoke(_output);
                    PiggybackReturn _result = (PiggybackReturn) ((org.omg.CORBA_2_3.portable.InputStream) _input)
                            .read_value(class$oracle$jbo$common$remote$PiggybackReturn == null
                            ? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn"))
                            : class$oracle$jbo$common$remote$PiggybackReturn);
                    return _result;
                } catch (ApplicationException _exception) {
                    InputStream in = _exception.getInputStream();
                    String _exception_id = _exception.getId();
                    if (_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                        // the reply repeats the repository id before the exception value
                        in.read_string();
                        throw (RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value();
                    } else
                        throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
                } catch (RemarshalException _exception) {
                    return Test_setProperty2(handle, handle2, pn);
                } finally {
                    _releaseReply(_input);
                }
            } else {
                ServantObject _so = _servant_preinvoke("Test_setProperty2", _opsClass);
                if (_so == null)
                    return Test_setProperty2(handle, handle2, pn);
                try {
                    DSSRemoteApplicationModuleOperations _self = (DSSRemoteApplicationModuleOperations) _so.servant;
                    return _self.Test_setProperty2(handle, handle2, pn);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override // DSSRemoteApplicationModuleOperations
    public PiggybackReturn Test_setProperty1(int handle, int newHandle, String pn) throws RemoteJboException {
        try {
            if (!_is_local()) {
                OutputStream _output = null;
                InputStream _input = null;
                try {
                    _output = _request("Test_setProperty1", true);
                    _output.write_long(handle);
                    // Same wire layout as Test_setProperty2: two longs, then the name as a
                    // wide-string value box.
                    _output.write_long(newHandle);
                    WStringValueHelper.write(_output, pn);
                    _input = _invoke(_output);
                    PiggybackReturn _result = (PiggybackReturn) ((org.omg.CORBA_2_3.portable.InputStream) _input)
                            .read_value(class$oracle$jbo$common$remote$PiggybackReturn == null
                            ? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn"))
                            : class$oracle$jbo$common$remote$PiggybackReturn);
                    return _result;
                } catch (ApplicationException _exception) {
                    InputStream in = _exception.getInputStream();
                    String _exception_id = _exception.getId();
                    if (_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                        // the reply repeats the repository id before the exception value
                        in.read_string();
                        throw (RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value();
                    } else
                        throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
                } catch (RemarshalException _exception) {
                    return Test_setProperty1(handle, newHandle, pn);
                } finally {
                    _releaseReply(_input);
                }
            } else {
                ServantObject _so = _servant_preinvoke("Test_setProperty1", _opsClass);
                if (_so == null)
                    return Test_setProperty1(handle, newHandle, pn);
                try {
                    DSSRemoteApplicationModuleOperations _self = (DSSRemoteApplicationModuleOperations) _so.servant;
                    return _self.Test_setProperty1(handle, newHandle, pn);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override // DSSRemoteApplicationModuleOperations
    public PiggybackReturn MetadataManager_getAttributes(int handle, byte[] names, byte[] options) throws RemoteJboException {
        try {
            if (!_is_local()) {
                OutputStream _output = null;
                InputStream _input = null;
                try {
                    _output = _request("MetadataManager_getAttributes", true);
                    _output.write_long(handle);
                    ((org.omg.CORBA_2_3.portable.OutputStream) _output).write_value(names);
                    ((org.omg.CORBA_2_3.portable.OutputStream) _output).write_value(options);
                    _input = _invoke(_output);
                    // Same lazy Class lookup as the other PiggybackReturn readers, sharing one
                    // cached field.
                    PiggybackReturn _result = (PiggybackReturn) ((org.omg.CORBA_2_3.portable.InputStream) _input)
                        .read_value(class$oracle$jbo$common$remote$PiggybackReturn == null ? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn);
                    return _result;
                } catch (ApplicationException _exception) {
                    InputStream in = _exception.getInputStream();
                    String _exception_id = _exception.getId();
                    if (_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                        // the reply repeats the repository id before the exception value
                        in.read_string();
                        throw (RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value();
                    } else
                        throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
                } catch (RemarshalException _exception) {
                    return MetadataManager_getAttributes(handle, names, options);
                } finally {
                    _releaseReply(_input);
                }
            } else {
                ServantObject _so = _servant_preinvoke("MetadataManager_getAttributes", _opsClass);
                if (_so == null)
                    return MetadataManager_getAttributes(handle, names, options);
                try {
                    DSSRemoteApplicationModuleOperations _self = (DSSRemoteApplicationModuleOperations) _so.servant;
                    return _self.MetadataManager_getAttributes(handle, names, options);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

  /**
   * Sends id and fullPath as MetadataManager_getMDObjectUsingFullPath and returns the
   * PiggybackReturn from the server, or from the local servant when the object is in-process.
   */
  public oracle.jbo.common.remote.PiggybackReturn MetadataManager_getMDObjectUsingFullPath(int id, String fullPath)
    throws oracle.jbo.common.remote.corba.RemoteJboException
  {
    // Loops until a reply or an exception comes back. A RemarshalException, or a null servant from
    // _servant_preinvoke, restarts the whole call, so the request stream is built afresh on each
    // pass.
    while (true)
    {
      if (!(this)._is_local())
      {
        org.omg.CORBA.portable.OutputStream _od = null;
        org.omg.CORBA.portable.InputStream _in = null;
        try
        {
          // Arguments must be written in the order the server reads them, id first and then
          // fullPath. The true flag asks for a reply.
          _od = this._request("MetadataManager_getMDObjectUsingFullPath",true);
          ( _od).write_long(id);
          // fullPath goes out as a boxed wide string value rather than a plain string.
          org.omg.CORBA.WStringValueHelper.write(_od,fullPath);
          _in = this._invoke(_od);
          // The reply is decoded as a PiggybackReturn value, using the cached Class field as the
          // expected type.
          return  (oracle.jbo.common.remote.PiggybackReturn)(( org.omg.CORBA_2_3.portable.InputStream) _in).read_value( class$oracle$jbo$common$remote$PiggybackReturn == null ? (class$oracle$jbo$common$remote$PiggybackReturn = class$( "oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn );
        }
        catch (org.omg.CORBA.portable.ApplicationException _ex)
        {
          org.omg.CORBA.portable.InputStream _exIn = _ex.getInputStream();
          String _id = _ex.getId();
          if (_id.equals( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0"))
          {
            // The exception body starts with its repository id. That id has to be read off before
            // read_value, or the value would be decoded from the wrong position.
            _id = _exIn.read_string();
            throw ( oracle.jbo.common.remote.corba.RemoteJboException)(( org.omg.CORBA_2_3.portable.InputStream) _exIn).read_value();
          }
          // Any user exception other than RemoteJboEx is not declared by this method, so it
          // surfaces as CORBA UNKNOWN with its id in the message.
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
        }
        catch (org.omg.CORBA.portable.RemarshalException _rm)
        {
        }
        finally
        {
          // Runs on every exit, including a remarshal retry and a failure before _invoke, when _in
          // is still null.
          this._releaseReply(_in);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("MetadataManager_getMDObjectUsingFullPath",_opsClass);
        // A null servant means the direct call cannot go ahead on this pass, so the loop checks
        // again whether the target is local.
        if (_so == null)
          continue;
        DSSRemoteApplicationModuleOperations _self = ( DSSRemoteApplicationModuleOperations) _so.servant;
        try
        {
          return _self.MetadataManager_getMDObjectUsingFullPath( id, fullPath);
        }
        finally
        {
          // Pairs with _servant_preinvoke and is reached only once a servant was obtained.
          this._servant_postinvoke(_so);
        }
      }
    }
  }


  /**
   * Same call pattern as MetadataManager_getMDObjectUsingFullPath, but data is written as a value
   * and the reply is a PiggybackInt.
   */
  public oracle.jbo.common.remote.PiggybackInt MetadataManager_removeDriverSpecificObjects(int id, byte[] data)
    throws oracle.jbo.common.remote.corba.RemoteJboException
  {
    while (true)
    {
      if (!(this)._is_local())
      {
        org.omg.CORBA.portable.OutputStream _od = null;
        org.omg.CORBA.portable.InputStream _in = null;
        try
        {
          // Write order must match the server, id and then data.
          _od = this._request("MetadataManager_removeDriverSpecificObjects",true);
          ( _od).write_long(id);
           (( org.omg.CORBA_2_3.portable.OutputStream) _od).write_value(data);
          _in = this._invoke(_od);
          return  (oracle.jbo.common.remote.PiggybackInt)(( org.omg.CORBA_2_3.portable.InputStream) _in).read_value( class$oracle$jbo$common$remote$PiggybackInt == null ? (class$oracle$jbo$common$remote$PiggybackInt = class$( "oracle.jbo.common.remote.PiggybackInt")) : class$oracle$jbo$common$remote$PiggybackInt );
        }
        catch (org.omg.CORBA.portable.ApplicationException _ex)
        {
          org.omg.CORBA.portable.InputStream _exIn = _ex.getInputStream();
          String _id = _ex.getId();
          if (_id.equals( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0"))
          {
            // Consumes the repository id that precedes the exception value.
            _id = _exIn.read_string();
            throw ( oracle.jbo.common.remote.corba.RemoteJboException)(( org.omg.CORBA_2_3.portable.InputStream) _exIn).read_value();
          }
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
        }
        catch (org.omg.CORBA.portable.RemarshalException _rm)
        {
        }
        finally
        {
          this._releaseReply(_in);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("MetadataManager_removeDriverSpecificObjects",_opsClass);
        if (_so == null)
          continue;
        DSSRemoteApplicationModuleOperations _self = ( DSSRemoteApplicationModuleOperations) _so.servant;
        try
        {
          return _self.MetadataManager_removeDriverSpecificObjects( id, data);
        }
        finally
        {
          this._servant_postinvoke(_so);
        }
      }
    }
  }


  /**
   * Same call pattern, with handle sent as a value and a PiggybackInt reply.
   */
  public oracle.jbo.common.remote.PiggybackInt MetadataManager_setConnectionObjects(int id, oracle.jbo.common.remote.CompoundHandle handle)
    throws oracle.jbo.common.remote.corba.RemoteJboException
  {
    while (true)
    {
      if (!(this)._is_local())
      {
        org.omg.CORBA.portable.OutputStream _od = null;
        org.omg.CORBA.portable.InputStream _in = null;
        try
        {
          // Write order must match the server, id and then handle.
          _od = this._request("MetadataManager_setConnectionObjects",true);
          ( _od).write_long(id);
           (( org.omg.CORBA_2_3.portable.OutputStream) _od).write_value(handle);
          _in = this._invoke(_od);
          return  (oracle.jbo.common.remote.PiggybackInt)(( org.omg.CORBA_2_3.portable.InputStream) _in).read_value( class$oracle$jbo$common$remote$PiggybackInt == null ? (class$oracle$jbo$common$remote$PiggybackInt = class$( "oracle.jbo.common.remote.PiggybackInt")) : class$oracle$jbo$common$remote$PiggybackInt );
        }
        catch (org.omg.CORBA.portable.ApplicationException _ex)
        {
          org.omg.CORBA.portable.InputStream _exIn = _ex.getInputStream();
          String _id = _ex.getId();
          if (_id.equals( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0"))
          {
            // Consumes the repository id that precedes the exception value.
            _id = _exIn.read_string();
            throw ( oracle.jbo.common.remote.corba.RemoteJboException)(( org.omg.CORBA_2_3.portable.InputStream) _exIn).read_value();
          }
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
        }
        catch (org.omg.CORBA.portable.RemarshalException _rm)
        {
        }
        finally
        {
          this._releaseReply(_in);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("MetadataManager_setConnectionObjects",_opsClass);
        if (_so == null)
          continue;
        DSSRemoteApplicationModuleOperations _self = ( DSSRemoteApplicationModuleOperations) _so.servant;
        try
        {
          return _self.MetadataManager_setConnectionObjects( id, handle);
        }
        finally
        {
          this._servant_postinvoke(_so);
        }
      }
    }
  }


  /**
   * Same call pattern, with the ObjectHandle sent as a value and a PiggybackReturn reply.
   */
  public oracle.jbo.common.remote.PiggybackReturn Connection_setRemoteConnection(int id, oracle.jbo.common.remote.ObjectHandle handle)
    throws oracle.jbo.common.remote.corba.RemoteJboException
  {
    while (true)
    {
      if (!(this)._is_local())
      {
        org.omg.CORBA.portable.OutputStream _od = null;
        org.omg.CORBA.portable.InputStream _in = null;
        try
        {
          // Write order must match the server, id and then handle.
          _od = this._request("Connection_setRemoteConnection",true);
          ( _od).write_long(id);
           (( org.omg.CORBA_2_3.portable.OutputStream) _od).write_value(handle);
          _in = this._invoke(_od);
          return  (oracle.jbo.common.remote.PiggybackReturn)(( org.omg.CORBA_2_3.portable.InputStream) _in).read_value( class$oracle$jbo$common$remote$PiggybackReturn == null ? (class$oracle$jbo$common$remote$PiggybackReturn = class$( "oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn );
        }
        catch (org.omg.CORBA.portable.ApplicationException _ex)
        {
          org.omg.CORBA.portable.InputStream _exIn = _ex.getInputStream();
          String _id = _ex.getId();
          if (_id.equals( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0"))
          {
            // Consumes the repository id that precedes the exception value.
            _id = _exIn.read_string();
            throw ( oracle.jbo.common.remote.corba.RemoteJboException)(( org.omg.CORBA_2_3.portable.InputStream) _exIn).read_value();
          }
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
        }
        catch (org.omg.CORBA.portable.RemarshalException _rm)
        {
        }
        finally
        {
          this._releaseReply(_in);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("Connection_setRemoteConnection",_opsClass);
        if (_so == null)
          continue;
        DSSRemoteApplicationModuleOperations _self = ( DSSRemoteApplicationModuleOperations) _so.servant;
        try
        {
          return _self.Connection_setRemoteConnection( id, handle);
        }
        finally
        {
          this._servant_postinvoke(_so);
        }
      }
    }
  }


  /**
   * Same call pattern, with data sent as a value and a PiggybackReturn reply.
   */
  public oracle.jbo.common.remote.PiggybackReturn PersistenceManager_list(int id, byte[] data)
    throws oracle.jbo.common.remote.corba.RemoteJboException
  {
    while (true)
    {
      if (!(this)._is_local())
      {
        org.omg.CORBA.portable.OutputStream _od = null;
        org.omg.CORBA.portable.InputStream _in = null;
        try
        {
          // Write order must match the server, id and then data.
          _od = this._request("PersistenceManager_list",true);
          ( _od).write_long(id);
           (( org.omg.CORBA_2_3.portable.OutputStream) _od).write_value(data);
          _in = this._invoke(_od);
          return  (oracle.jbo.common.remote.PiggybackReturn)(( org.omg.CORBA_2_3.portable.InputStream) _in).read_value( class$oracle$jbo$common$remote$PiggybackReturn == null ? (class$oracle$jbo$common$remote$PiggybackReturn = class$( "oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn );
        }
        catch (org.omg.CORBA.portable.ApplicationException _ex)
        {
          org.omg.CORBA.portable.InputStream _exIn = _ex.getInputStream();
          String _id = _ex.getId();
          if (_id.equals( "IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0"))
          {
            // Consumes the repository id that precedes the exception value.
            _id = _exIn.read_string();
            throw ( oracle.jbo.common.remote.corba.RemoteJboException)(( org.omg.CORBA_2_3.portable.InputStream) _exIn).read_value();
          }
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
        }
        catch (org.omg.CORBA.portable.RemarshalException _rm)
        {
        }
        finally
        {
          this._releaseReply(_in);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("PersistenceManager_list",_opsClass);
        if (_so == null)
          continue;
        DSSRemoteApplicationModuleOperations _self = ( DSSRemoteApplicationModuleOperations) _so.servant;
        try
        {
          return _self.PersistenceManager_list( id, data);
        }
        finally
        {
          this._servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * Sends schemaNumber and encBuf and returns the server's PiggybackInt. A RemoteJboException
   * raised by the server is rethrown here as the same type.
   */
  public PiggybackInt MetadataManager_detachDriver (int schemaNumber, byte[] encBuf) throws RemoteJboException
  {
    // The loop repeats only after a RemarshalException or when the local servant cannot be
    // obtained. Every other path returns or throws.
    while (true)
    {
      // When the servant lives in this process, the call goes straight to it and skips
      // marshalling.
      if (! _is_local ())
      {
        org.omg.CORBA.portable.OutputStream $out = null;
        org.omg.CORBA.portable.InputStream $in = null;
        try 
        {
          // The true flag asks for a reply. The operation name must match the server's name
          // exactly.
          $out = _request ("MetadataManager_detachDriver", true);
          // Arguments are written in the order the server reads them: schemaNumber as a 32-bit
          // CORBA long, then encBuf as a value type. Reordering them breaks unmarshalling.
          $out.write_long(schemaNumber);
          ((org.omg.CORBA_2_3.portable.OutputStream)$out).write_value(encBuf);
          
          // Throws ApplicationException for a user exception from the server, and
          // RemarshalException when the request has to be sent again. In both cases $in stays
          // null.
          $in = _invoke ($out);
          
          // The reply is read as a value of the cached PiggybackInt class.
          PiggybackInt e = (oracle.jbo.common.remote.PiggybackInt)((org.omg.CORBA_2_3.portable.InputStream)$in).read_value((class$oracle$jbo$common$remote$PiggybackInt != null)?class$oracle$jbo$common$remote$PiggybackInt:(class$oracle$jbo$common$remote$PiggybackInt=class$("oracle.jbo.common.remote.PiggybackInt")));
          return e;
        }
        catch(org.omg.CORBA.portable.ApplicationException $ex)
        {
          org.omg.CORBA.portable.InputStream in = $ex.getInputStream ();
          String id = $ex.getId ();
          
          // Only RemoteJboEx is mapped back to a checked exception. Any other user exception id
          // surfaces as the unchecked UNKNOWN.
          if (id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0"))
          {
            // skip the repository id that precedes the exception value
            in.read_string();
            throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(); 
          }
          else throw new UNKNOWN("Unexpected User Exception: "+$ex.getId());
        }
        catch (org.omg.CORBA.portable.RemarshalException $rm)
        {
          // retry... 
        }
        finally 
        {
          // Runs on every path, including a retry, so each reply stream is released. $in is null
          // when no reply was read.
          _releaseReply ($in);
        }
      }
      else 
      {
        // Returns null when the servant cannot be used locally. The loop then checks _is_local
        // again and may fall back to the remote path.
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("MetadataManager_detachDriver", _opsClass);
        if (_so == null) 
          continue;
        DSSRemoteApplicationModuleOperations _self = (DSSRemoteApplicationModuleOperations)_so.servant;
        try 
        {
          // The servant receives the caller's objects directly, so encBuf is the caller's own
          // array rather than an unmarshalled copy.
          return (_self.MetadataManager_detachDriver(schemaNumber, encBuf));
        }
        finally 
        {
          // Every non-null preinvoke needs this matching postinvoke, even when the servant throws.
          _servant_postinvoke(_so);
        }
      }
    }
  }
  
  /**
   * Same protocol as MetadataManager_detachDriver, with propName added between schemaNumber and
   * encBuf and a PiggybackReturn reply.
   */
  public PiggybackReturn Connection_evaluateExpression (int schemaNumber, String propName, byte[] encBuf) throws RemoteJboException
  {
    while (true)
    {
      if (! _is_local ())
      {
        org.omg.CORBA.portable.OutputStream $out = null;
        org.omg.CORBA.portable.InputStream $in = null;
        try 
        {
          $out = _request ("Connection_evaluateExpression", true);
          $out.write_long(schemaNumber);
          // propName is sent as a boxed wide string value, so the server must read a WStringValue
          // at this position.
          org.omg.CORBA.WStringValueHelper.write($out, propName);
          ((org.omg.CORBA_2_3.portable.OutputStream)$out).write_value(encBuf);
          
          $in = _invoke ($out);
          
          PiggybackReturn e = (oracle.jbo.common.remote.PiggybackReturn)((org.omg.CORBA_2_3.portable.InputStream)$in).read_value((class$oracle$jbo$common$remote$PiggybackReturn != null)?class$oracle$jbo$common$remote$PiggybackReturn:(class$oracle$jbo$common$remote$PiggybackReturn=class$("oracle.jbo.common.remote.PiggybackReturn")));
          return e;
        }
        catch(org.omg.CORBA.portable.ApplicationException $ex)
        {
          org.omg.CORBA.portable.InputStream in = $ex.getInputStream ();
          String id = $ex.getId ();
          
          if (id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0"))
          {
            // skip the repository id that precedes the exception value
            in.read_string();
            throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(); 
          }
          else throw new UNKNOWN("Unexpected User Exception: "+$ex.getId());
        }
        catch (org.omg.CORBA.portable.RemarshalException $rm)
        {
          // retry... 
        }
        finally 
        {
          _releaseReply ($in);
        }
      }
      else 
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("Connection_evaluateExpression", _opsClass);
        if (_so == null) 
          continue;
        DSSRemoteApplicationModuleOperations _self = (DSSRemoteApplicationModuleOperations)_so.servant;
        try 
        {
          return (_self.Connection_evaluateExpression(schemaNumber, propName, encBuf));
        }
        finally 
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }
  
  /**
   * Same protocol as MetadataManager_detachDriver: schemaNumber, then uid as a boxed wide string,
   * with a PiggybackReturn reply.
   */
  public PiggybackReturn PersistenceManager_getObject (int schemaNumber, String uid) throws RemoteJboException
  {
    while (true)
    {
      if (! _is_local ())
      {
        org.omg.CORBA.portable.OutputStream $out = null;
        org.omg.CORBA.portable.InputStream $in = null;
        try 
        {
          $out = _request ("PersistenceManager_getObject", true);
          $out.write_long(schemaNumber);
          org.omg.CORBA.WStringValueHelper.write($out, uid);
          
          $in = _invoke ($out);
          
          PiggybackReturn e = (oracle.jbo.common.remote.PiggybackReturn)((org.omg.CORBA_2_3.portable.InputStream)$in).read_value((class$oracle$jbo$common$remote$PiggybackReturn != null)?class$oracle$jbo$common$remote$PiggybackReturn:(class$oracle$jbo$common$remote$PiggybackReturn=class$("oracle.jbo.common.remote.PiggybackReturn")));
          return e;
        }
        catch(org.omg.CORBA.portable.ApplicationException $ex)
        {
          org.omg.CORBA.portable.InputStream in = $ex.getInputStream ();
          String id = $ex.getId ();
          
          if (id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0"))
          {
            // skip the repository id that precedes the exception value
            in.read_string();
            throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(); 
          }
          else throw new UNKNOWN("Unexpected User Exception: "+$ex.getId());
        }
        catch (org.omg.CORBA.portable.RemarshalException $rm)
        {
          // retry... 
        }
        finally 
        {
          _releaseReply ($in);
        }
      }
      else 
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("PersistenceManager_getObject", _opsClass);
        if (_so == null) 
          continue;
        DSSRemoteApplicationModuleOperations _self = (DSSRemoteApplicationModuleOperations)_so.servant;
        try 
        {
          return (_self.PersistenceManager_getObject(schemaNumber, uid));
        }
        finally 
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }
  
  /**
   * Same protocol as MetadataManager_detachDriver, sending mdBuf in place of encBuf and reading a
   * PiggybackReturn.
   */
  public PiggybackReturn MetadataManager_getMDObject (int schemaNumber, byte[] mdBuf) throws RemoteJboException
  {
    while (true)
    {
      if (! _is_local ())
      {
        org.omg.CORBA.portable.OutputStream $out = null;
        org.omg.CORBA.portable.InputStream $in = null;
        try 
        {
          $out = _request ("MetadataManager_getMDObject", true);
          $out.write_long(schemaNumber);
          ((org.omg.CORBA_2_3.portable.OutputStream)$out).write_value(mdBuf);
          
          $in = _invoke ($out);
          
          PiggybackReturn e = (oracle.jbo.common.remote.PiggybackReturn)((org.omg.CORBA_2_3.portable.InputStream)$in).read_value((class$oracle$jbo$common$remote$PiggybackReturn != null)?class$oracle$jbo$common$remote$PiggybackReturn:(class$oracle$jbo$common$remote$PiggybackReturn=class$("oracle.jbo.common.remote.PiggybackReturn")));
          return e;
        }
        catch(org.omg.CORBA.portable.ApplicationException $ex)
        {
          org.omg.CORBA.portable.InputStream in = $ex.getInputStream ();
          String id = $ex.getId ();
          
          if (id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0"))
          {
            // skip the repository id that precedes the exception value
            in.read_string();
            throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(); 
          }
          else throw new UNKNOWN("Unexpected User Exception: "+$ex.getId());
        }
        catch (org.omg.CORBA.portable.RemarshalException $rm)
        {
          // retry... 
        }
        finally 
        {
          _releaseReply ($in);
        }
      }
      else 
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("MetadataManager_getMDObject", _opsClass);
        if (_so == null) 
          continue;
        DSSRemoteApplicationModuleOperations _self = (DSSRemoteApplicationModuleOperations)_so.servant;
        try 
        {
          return (_self.MetadataManager_getMDObject(schemaNumber, mdBuf));
        }
        finally 
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }
  
  /**
   * Same protocol as Connection_evaluateExpression without the byte buffer: schemaNumber, then
   * propName.
   */
  public PiggybackReturn Connection_getServerProperty (int schemaNumber, String propName) throws RemoteJboException
  {
    while (true)
    {
      if (! _is_local ())
      {
        org.omg.CORBA.portable.OutputStream $out = null;
        org.omg.CORBA.portable.InputStream $in = null;
        try 
        {
          $out = _request ("Connection_getServerProperty", true);
          $out.write_long(schemaNumber);
          org.omg.CORBA.WStringValueHelper.write($out, propName);
          
          $in = _invoke ($out);
          
          PiggybackReturn e = (oracle.jbo.common.remote.PiggybackReturn)((org.omg.CORBA_2_3.portable.InputStream)$in).read_value((class$oracle$jbo$common$remote$PiggybackReturn != null)?class$oracle$jbo$common$remote$PiggybackReturn:(class$oracle$jbo$common$remote$PiggybackReturn=class$("oracle.jbo.common.remote.PiggybackReturn")));
          return e;
        }
        catch(org.omg.CORBA.portable.ApplicationException $ex)
        {
          org.omg.CORBA.portable.InputStream in = $ex.getInputStream ();
          String id = $ex.getId ();
          
          if (id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0"))
          {
            // skip the repository id that precedes the exception value
            in.read_string();
            throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(); 
          }
          else throw new UNKNOWN("Unexpected User Exception: "+$ex.getId());
        }
        catch (org.omg.CORBA.portable.RemarshalException $rm)
        {
          // retry... 
        }
        finally 
        {
          _releaseReply ($in);
        }
      }
      else 
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("Connection_getServerProperty", _opsClass);
        if (_so == null) 
          continue;
        DSSRemoteApplicationModuleOperations _self = (DSSRemoteApplicationModuleOperations)_so.servant;
        try 
        {
          return (_self.Connection_getServerProperty(schemaNumber, propName));
        }
        finally 
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

    /**
     * Same pattern as the other methods, with a single 32-bit localeIndex argument.
     */
    public PiggybackReturn MetadataManager_getLocale(int localeIndex) throws RemoteJboException {
        org.omg.CORBA.portable.InputStream _input = null;
        try {
            org.omg.CORBA.portable.OutputStream _output = null;
            // This loop is left only by return or throw. A RemarshalException or an unavailable
            // local servant sends it round again, re-checking _is_local each time.
            while (true) {
                if (!_is_local()) {
                    try {
                        // The true flag marks a two-way call, so _invoke waits for the reply.
                        _output = _request("MetadataManager_getLocale", true);
                        // Arguments must be written in the same order and with the same CORBA
                        // types the server reads them. write_long is a 32-bit value.
                        _output.write_long(localeIndex);
                        _input = _invoke(_output);
                        PiggybackReturn _result = (PiggybackReturn) ((org.omg.CORBA_2_3.portable.InputStream) _input)
                                .read_value(class$oracle$jbo$common$remote$PiggybackReturn == null ? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn"))
                                        : class$oracle$jbo$common$remote$PiggybackReturn);
                        return _result;

                    } catch (org.omg.CORBA.portable.ApplicationException ex) {
                        org.omg.CORBA.portable.InputStream in = ex.getInputStream();
                        String _id = ex.getId();
                        if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                            // This read consumes the repository id that precedes the exception
                            // value, so the following read_value starts at the value itself. The
                            // string stored in _id is not used afterwards.
                            _id = in.read_string();
                            throw (RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value();
                        }
                        // Any user exception other than RemoteJboEx becomes CORBA UNKNOWN, with
                        // the received id in the message.
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                    } catch (org.omg.CORBA.portable.RemarshalException ex) {
                        // The ORB asked for the request to be sent again. The loop rebuilds it
                        // from scratch, so all arguments are written anew.
                        continue;

                    } finally {
                        // Runs on return, throw and remarshal alike. _input is still null if
                        // _request or _invoke threw before a reply arrived.
                        _releaseReply(_input);
                    }

                }
                // Returns null when the local servant cannot be used for this call. The loop then
                // checks _is_local again and may go remote.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("MetadataManager_getLocale",
                        _opsClass);
                if (_so == null) {
                    continue;
                }
                // The colocated path skips marshalling, so arguments reach the servant as the same
                // objects the caller passed.
                DSSRemoteApplicationModuleOperations _self = (DSSRemoteApplicationModuleOperations) _so.servant;
                try {
                    PiggybackReturn _result = _self.MetadataManager_getLocale(localeIndex);
                    return _result;

                } finally {
                    // Must pair with the preinvoke above on every path, including when the servant
                    // throws.
                    _servant_postinvoke(_so);
                }

            }

        } catch (Throwable t) {
            // Every failure leaves through rethrow$, including the RemoteJboException and UNKNOWN
            // raised above.
            throw rethrow$(t);
        }
    }

    public PiggybackReturn PersistenceManager_rebind(int sessionId, byte[] firstValue, byte[] secondValue, byte[] thirdValue)
            throws RemoteJboException {
        org.omg.CORBA.portable.InputStream _input = null;
        try {
            org.omg.CORBA.portable.OutputStream _output = null;
            while (true) {
                if (!_is_local()) {
                    try {
                        _output = _request("PersistenceManager_rebind", true);
                        // The session id goes first, then the three arrays in parameter order. The
                        // server must read them in that sequence.
                        _output.write_long(sessionId);
                        ((org.omg.CORBA_2_3.portable.OutputStream) _output).write_value(firstValue);
                        ((org.omg.CORBA_2_3.portable.OutputStream) _output).write_value(secondValue);
                        ((org.omg.CORBA_2_3.portable.OutputStream) _output).write_value(thirdValue);

                        _input = _invoke(_output);
                        PiggybackReturn _result = (PiggybackReturn) ((org.omg.CORBA_2_3.portable.InputStream) _input)
                                .read_value(class$oracle$jbo$common$remote$PiggybackReturn == null ? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn"))
                                        : class$oracle$jbo$common$remote$PiggybackReturn);
                        return _result;

                    } catch (org.omg.CORBA.portable.ApplicationException ex) {
                        org.omg.CORBA.portable.InputStream in = ex.getInputStream();
                        String _id = ex.getId();
                        if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                            _id = in.read_string();
                            throw (RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value();
                        }
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                    } catch (org.omg.CORBA.portable.RemarshalException ex) {
                        continue;

                    } finally {
                        _releaseReply(_input);
                    }

                }
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("PersistenceManager_rebind",
                        _opsClass);
                if (_so == null) {
                    continue;
                }
                DSSRemoteApplicationModuleOperations _self = (DSSRemoteApplicationModuleOperations) _so.servant;
                try {
                    // The three arrays are handed over as they are, so changes the servant makes
                    // to them are visible to the caller.
                    PiggybackReturn _result = _self.PersistenceManager_rebind(sessionId, firstValue, secondValue, thirdValue);
                    return _result;

                } finally {
                    _servant_postinvoke(_so);
                }

            }

        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    public PiggybackReturn Test_withdrawl(int accountId, long amount) throws RemoteJboException {
        org.omg.CORBA.portable.InputStream _input = null;
        try {
            org.omg.CORBA.portable.OutputStream _output = null;
            while (true) {
                if (!_is_local()) {
                    try {
                        _output = _request("Test_withdrawl", true);
                        // accountId is written as a 32-bit long and amount as a 64-bit longlong.
                        // This keeps the full Java long range, for example 5000000000 passes
                        // without truncation.
                        _output.write_long(accountId);
                        _output.write_longlong(amount);
                        _input = _invoke(_output);
                        PiggybackReturn _result = (PiggybackReturn) ((org.omg.CORBA_2_3.portable.InputStream) _input)
                                .read_value(class$oracle$jbo$common$remote$PiggybackReturn == null ? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn"))
                                        : class$oracle$jbo$common$remote$PiggybackReturn);
                        return _result;

                    } catch (org.omg.CORBA.portable.ApplicationException ex) {
                        org.omg.CORBA.portable.InputStream in = ex.getInputStream();
                        String _id = ex.getId();
                        if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                            _id = in.read_string();
                            throw (RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value();
                        }
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                    } catch (org.omg.CORBA.portable.RemarshalException ex) {
                        continue;

                    } finally {
                        _releaseReply(_input);
                    }

                }
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("Test_withdrawl", _opsClass);
                if (_so == null) {
                    continue;
                }
                DSSRemoteApplicationModuleOperations _self = (DSSRemoteApplicationModuleOperations) _so.servant;
                try {
                    PiggybackReturn _result = _self.Test_withdrawl(accountId, amount);
                    return _result;

                } finally {
                    _servant_postinvoke(_so);
                }

            }

        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * Same pattern as the other methods, with a single 32-bit argument.
     */
    public PiggybackReturn Acl_entries(int entryId) throws RemoteJboException {
        org.omg.CORBA.portable.InputStream _input = null;
        try {
            org.omg.CORBA.portable.OutputStream _output = null;
            while (true) {
                if (!_is_local()) {
                    try {
                        _output = _request("Acl_entries", true);
                        _output.write_long(entryId);
                        _input = _invoke(_output);
                        PiggybackReturn _result = (PiggybackReturn) ((org.omg.CORBA_2_3.portable.InputStream) _input)
                                .read_value(class$oracle$jbo$common$remote$PiggybackReturn == null ? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn"))
                                        : class$oracle$jbo$common$remote$PiggybackReturn);
                        return _result;

                    } catch (org.omg.CORBA.portable.ApplicationException ex) {
                        org.omg.CORBA.portable.InputStream in = ex.getInputStream();
                        String _id = ex.getId();
                        if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                            _id = in.read_string();
                            throw (RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value();
                        }
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                    } catch (org.omg.CORBA.portable.RemarshalException ex) {
                        continue;

                    } finally {
                        _releaseReply(_input);
                    }

                }
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("Acl_entries", _opsClass);
                if (_so == null) {
                    continue;
                }
                DSSRemoteApplicationModuleOperations _self = (DSSRemoteApplicationModuleOperations) _so.servant;
                try {
                    PiggybackReturn _result = _self.Acl_entries(entryId);
                    return _result;

                } finally {
                    _servant_postinvoke(_so);
                }

            }

        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * Same pattern as the other methods. The id is written before the byte array.
     */
    public PiggybackReturn PersistenceManager_listDependents(int id, byte[] value) throws RemoteJboException {
        org.omg.CORBA.portable.InputStream _input = null;
        try {
            org.omg.CORBA.portable.OutputStream _output = null;
            while (true) {
                if (!_is_local()) {
                    try {
                        _output = _request("PersistenceManager_listDependents", true);
                        // The id must precede the array on the wire to match the server's read
                        // order.
                        _output.write_long(id);
                        ((org.omg.CORBA_2_3.portable.OutputStream) _output).write_value(value);

                        _input = _invoke(_output);
                        PiggybackReturn _result = (PiggybackReturn) ((org.omg.CORBA_2_3.portable.InputStream) _input)
                                .read_value(class$oracle$jbo$common$remote$PiggybackReturn == null ? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn"))
                                        : class$oracle$jbo$common$remote$PiggybackReturn);
                        return _result;

                    } catch (org.omg.CORBA.portable.ApplicationException ex) {
                        org.omg.CORBA.portable.InputStream in = ex.getInputStream();
                        String _id = ex.getId();
                        if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                            _id = in.read_string();
                            throw (RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value();
                        }
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                    } catch (org.omg.CORBA.portable.RemarshalException ex) {
                        continue;

                    } finally {
                        _releaseReply(_input);
                    }

                }
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("PersistenceManager_listDependents",
                        _opsClass);
                if (_so == null) {
                    continue;
                }
                DSSRemoteApplicationModuleOperations _self = (DSSRemoteApplicationModuleOperations) _so.servant;
                try {
                    // value is passed to the servant without a copy.
                    PiggybackReturn _result = _self.PersistenceManager_listDependents(id, value);
                    return _result;

                } finally {
                    _servant_postinvoke(_so);
                }

            }

        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * Same pattern as the other methods. The id is written first, then the byte array as a value
     * type.
     */
    public PiggybackReturn MetadataManager_getChildren(int id, byte[] value) throws RemoteJboException {
        org.omg.CORBA.portable.InputStream _input = null;
        try {
            org.omg.CORBA.portable.OutputStream _output = null;
            while (true) {
                if (!_is_local()) {
                    try {
                        _output = _request(
                                "MetadataManager_getChildren", true);
                        _output.write_long(id);
                        ((org.omg.CORBA_2_3.portable.OutputStream) _output).write_value(value);

                        _input = _invoke(_output);
                        PiggybackReturn _result = (PiggybackReturn) ((org.omg.CORBA_2_3.portable.InputStream) _input)
                                .read_value(class$oracle$jbo$common$remote$PiggybackReturn == null ? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn"))
                                        : class$oracle$jbo$common$remote$PiggybackReturn);
                        return _result;

                    } catch (org.omg.CORBA.portable.ApplicationException ex) {
                        org.omg.CORBA.portable.InputStream in = ex.getInputStream();
                        String _id = ex.getId();
                        if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                            _id = in.read_string();
                            throw (RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value();
                        }
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                    } catch (org.omg.CORBA.portable.RemarshalException ex) {
                        continue;

                    } finally {
                        _releaseReply(_input);
                    }

                }
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("MetadataManager_getChildren",
                        _opsClass);
                if (_so == null) {
                    continue;
                }
                DSSRemoteApplicationModuleOperations _self = (DSSRemoteApplicationModuleOperations) _so.servant;
                try {
                    // value is passed to the servant without a copy.
                    PiggybackReturn _result = _self.MetadataManager_getChildren(id, value);
                    return _result;

                } finally {
                    _servant_postinvoke(_so);
                }

            }

        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

  /**
   * Client stub for PersistenceManager_close. The remote path marshals the call through the ORB,
   * and the local path calls the servant in the same process directly. Each pass of the loop
   * returns, throws or retries from the top.
   */
  @Override
public PiggybackReturn PersistenceManager_close(int p1)
    throws RemoteJboException
  {
    org.omg.CORBA.portable.InputStream $in4;
    // The loop repeats only when the ORB asks for a remarshal or the local servant could not be
    // obtained. Every retry re-checks locality and rebuilds the request from scratch.
    do
    {
      if (!_is_local())
      {
        org.omg.CORBA.portable.OutputStream $out = null;
        $in4 = null;
        try
        {
          // Passing true tells the ORB a response is expected, so _invoke returns a stream holding
          // the result.
          $out = _request("PersistenceManager_close", true);
          // Arguments must be written in the order the server reads them. write_long carries a
          // 32-bit Java int.
          $out.write_long(p1);
          $in4 = _invoke($out);
          // The Class for PiggybackReturn is looked up on first use and kept in the static field
          // below for later calls.
          PiggybackReturn $res = (PiggybackReturn) ((org.omg.CORBA_2_3.portable.InputStream) $in4).read_value(
                  class$oracle$jbo$common$remote$PiggybackReturn == null ? (class$oracle$jbo$common$remote$PiggybackReturn =
                  class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn);
          return $res;
        }
        catch(ApplicationException _ex)
        {
          InputStream $_in = _ex.getInputStream();
          String $_id = _ex.getId();
          // Only the RemoteJboEx repository id is turned back into a RemoteJboException. Any other
          // user exception id surfaces as a CORBA UNKNOWN naming that id.
          if($_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0"))
          {
            // skip the repository id that precedes the exception value
            $_in.read_string();
            throw (RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream) $_in).read_value();
          } else
          {
            throw new UNKNOWN((new StringBuilder()).append("Unexpected User Exception: ").append($_id).toString());
          }
        }
        catch(RemarshalException _ex)
        {
          // The request must be sent again. The finally block still releases the reply before the
          // retry.
          continue;
        }
        finally
        {
          // $in4 may still be null here when the request failed before a reply arrived.
          _releaseReply($in4);
        }
      }
      // Null means the servant cannot be used locally, so the loop goes back and re-checks
      // _is_local.
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("PersistenceManager_close", _opsClass);
      if ($so == null)
        continue;
      DSSRemoteApplicationModuleOperations $self = (DSSRemoteApplicationModuleOperations) $so.servant;
      try
      {
        // The argument goes straight to the servant with no marshaling.
        PiggybackReturn generatedresult = $self.PersistenceManager_close(p1);
        return generatedresult;
      }
      finally
      {
        // Every successful preinvoke must be matched by this postinvoke, including when the
        // servant throws.
        _servant_postinvoke($so);
      }
    } while(true);
  }

  @Override
public PiggybackReturn MetadataManager_getChildrenTillDepth(int p1, byte p2[], int p3)
      throws RemoteJboException
  {
    org.omg.CORBA.portable.InputStream $in1;
    do{
      if (!_is_local()){
        org.omg.CORBA.portable.OutputStream $out = null;
        $in1 = null;
        try{
          $out = _request("MetadataManager_getChildrenTillDepth", true);
          // The order is long, then the byte array as a value, then long. The server must read
          // them in the same sequence.
          $out.write_long(p1);
          ((org.omg.CORBA_2_3.portable.OutputStream) $out).write_value(p2);
          $out.write_long(p3);
          $in1 = _invoke($out);
          PiggybackReturn $res = (PiggybackReturn) ((org.omg.CORBA_2_3.portable.InputStream) $in1).read_value(
                  class$oracle$jbo$common$remote$PiggybackReturn == null ? (class$oracle$jbo$common$remote$PiggybackReturn =
                  class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn);
          return $res;
        }
        catch(ApplicationException _ex){
          InputStream $_in = _ex.getInputStream();
          String $_id = _ex.getId();
          if($_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
            // skip the repository id that precedes the exception value
            $_in.read_string();
            throw (RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream) $_in).read_value();
          } else {
            throw new UNKNOWN((new StringBuilder()).append("Unexpected User Exception: ").append($_id).toString());
          }
        }
        catch(RemarshalException _ex) {
          continue;
        }
        finally{
          _releaseReply($in1);
        }
      }
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("MetadataManager_getChildrenTillDepth", _opsClass);
      if ($so == null)
        continue;
      DSSRemoteApplicationModuleOperations $self = (DSSRemoteApplicationModuleOperations) $so.servant;
      try {
        // The byte array reaches the servant as the same instance the caller passed, not as a
        // marshaled copy.
        PiggybackReturn generatedresult = $self.MetadataManager_getChildrenTillDepth(p1, p2, p3);
        return generatedresult;
      }
      finally{
        _servant_postinvoke($so);
      }
    } while(true);
  }

  @Override
public PiggybackInt MetadataManager_free(int p1, byte p2[])
      throws RemoteJboException
  {
    org.omg.CORBA.portable.InputStream $in3;
    do{
      if (!_is_local()){
        org.omg.CORBA.portable.OutputStream $out = null;
        $in3 = null;
        try {
          $out = _request("MetadataManager_free", true);
          $out.write_long(p1);
          ((org.omg.CORBA_2_3.portable.OutputStream) $out).write_value(p2);
          $in3 = _invoke($out);
          PiggybackInt $res = (PiggybackInt) ((org.omg.CORBA_2_3.portable.InputStream) $in3).read_value(
                  class$oracle$jbo$common$remote$PiggybackInt == null ? (class$oracle$jbo$common$remote$PiggybackInt =
                  class$("oracle.jbo.common.remote.PiggybackInt")) : class$oracle$jbo$common$remote$PiggybackInt);
          return $res;
        }
        catch(ApplicationException _ex) {
          InputStream $_in = _ex.getInputStream();
          String $_id = _ex.getId();
          if($_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
            // skip the repository id that precedes the exception value
            $_in.read_string();
            throw (RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream) $_in).read_value();
          } else {
            throw new UNKNOWN((new StringBuilder()).append("Unexpected User Exception: ").append($_id).toString());
          }
        }
        catch(RemarshalException _ex){
          continue;
        }
        finally{
          _releaseReply($in3);
        }
      }
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("MetadataManager_free", _opsClass);
      if ($so == null)
        continue;
      DSSRemoteApplicationModuleOperations $self = (DSSRemoteApplicationModuleOperations) $so.servant;
      try{
        PiggybackInt generatedresult = $self.MetadataManager_free(p1, p2);
        return generatedresult;
      }
      finally{
        _servant_postinvoke($so);
      }
    } while(true);
  }

  @Override
public PiggybackBoolean Acl_checkUserPrivilege(int p1, byte p2[], byte p3[])
      throws RemoteJboException
  {
    org.omg.CORBA.portable.InputStream $in9;
    do  {
      if (!_is_local()){
        org.omg.CORBA.portable.OutputStream $out = null;
        $in9 = null;
        try {
          $out = _request("Acl_checkUserPrivilege", true);
          $out.write_long(p1);
          ((org.omg.CORBA_2_3.portable.OutputStream) $out).write_value(p2);
          ((org.omg.CORBA_2_3.portable.OutputStream) $out).write_value(p3);
          $in9 = _invoke($out);
          PiggybackBoolean $res = (PiggybackBoolean) ((org.omg.CORBA_2_3.portable.InputStream) $in9).read_value(
                  class$oracle$jbo$common$remote$PiggybackBoolean == null ? (class$oracle$jbo$common$remote$PiggybackBoolean =
                  class$("oracle.jbo.common.remote.PiggybackBoolean")) : class$oracle$jbo$common$remote$PiggybackBoolean);
          return $res;
        }
        catch(ApplicationException _ex){
          InputStream $_in = _ex.getInputStream();
          String $_id = _ex.getId();
          if($_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
            // skip the repository id that precedes the exception value
            $_in.read_string();
            throw (RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream) $_in).read_value();
          } else {
            throw new UNKNOWN((new StringBuilder()).append("Unexpected User Exception: ").append($_id).toString());
          }
        }
        catch(RemarshalException _ex) {
          continue;
        }
        finally{
          _releaseReply($in9);
        }
      }
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("Acl_checkUserPrivilege", _opsClass);
      if ($so == null)
        continue;
      DSSRemoteApplicationModuleOperations $self = (DSSRemoteApplicationModuleOperations) $so.servant;
      try{
        PiggybackBoolean generatedresult = $self.Acl_checkUserPrivilege(p1, p2, p3);
        return generatedresult;
      }
      finally
      {
        _servant_postinvoke($so);
      }
    } while(true);
  }

  @Override
public PiggybackInt MetadataManager_attachDriver(int p1, byte p2[])
      throws RemoteJboException
  {
    org.omg.CORBA.portable.InputStream $in0;
    do  {
      if (!_is_local()) {
        org.omg.CORBA.portable.OutputStream $out = null;
        $in0 = null;
        try{
          $out = _request("MetadataManager_attachDriver", true);
          $out.write_long(p1);
          ((org.omg.CORBA_2_3.portable.OutputStream) $out).write_value(p2);
          $in0 = _invoke($out);
          PiggybackInt $res = (PiggybackInt) ((org.omg.CORBA_2_3.portable.InputStream) $in0).read_value(
                  class$oracle$jbo$common$remote$PiggybackInt == null ? (class$oracle$jbo$common$remote$PiggybackInt =
                  class$("oracle.jbo.common.remote.PiggybackInt")) : class$oracle$jbo$common$remote$PiggybackInt);
          return $res;
        }
        catch(ApplicationException _ex){
          InputStream $_in = _ex.getInputStream();
          String $_id = _ex.getId();
          if($_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
            // skip the repository id that precedes the exception value
            $_in.read_string();
            throw (RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream) $_in).read_value();
          } else {
            throw new UNKNOWN((new StringBuilder()).append("Unexpected User Exception: ").append($_id).toString());
          }
        }
        catch(RemarshalException _ex) {
          continue;
        }
        finally{
          _releaseReply($in0);
        }
      }
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("MetadataManager_attachDriver", _opsClass);
      if ($so == null)
        continue;
      DSSRemoteApplicationModuleOperations $self = (DSSRemoteApplicationModuleOperations) $so.servant;
      try {
        PiggybackInt generatedresult = $self.MetadataManager_attachDriver(p1, p2);
        return generatedresult;
      }
      finally{
        _servant_postinvoke($so);
      }
    } while(true);
  }

    @Override
    public PiggybackReturn QueryManager_setPageInformation(int pageStart, int pageSize, boolean modelSizeFound, int modelSize, byte[] data) throws RemoteJboException {
        try {
            // The loop repeats on remarshal requests and when the local servant cannot be
            // obtained. Each pass re-checks _is_local(), so a retry may switch between the remote
            // and the local path.
            while (true) {
                if (!_is_local()) {
                    InputStream input = null;
                    try {
                        // The operation name must match the skeleton's dispatch name exactly. The
                        // true flag means a reply is expected.
                        OutputStream output = this._request("QueryManager_setPageInformation", true);
                        // Arguments are written in declaration order: pageStart, pageSize,
                        // modelSizeFound, modelSize, data. The receiving side reads them in that
                        // same order, so reordering or inserting a field breaks every call. Each
                        // int goes out as a 32-bit IDL long.
                        output.write_long(pageStart);
                        output.write_long(pageSize);
                        output.write_boolean(modelSizeFound);
                        // The byte array is sent as a valuetype. write_value exists only on the
                        // CORBA 2.3 stream, hence the cast.
                        output.write_long(modelSize);
                        ((org.omg.CORBA_2_3.portable.OutputStream)output).write_value(data);

                        input = this._invoke(output);
                        // Blocks until the reply arrives, then reads a PiggybackReturn valuetype.
                        return (PiggybackReturn)((org.omg.CORBA_2_3.portable.InputStream)input).read_value((class$oracle$jbo$common$remote$PiggybackReturn == null) ? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn);
                    } catch (final ApplicationException appException) {
                        InputStream in = appException.getInputStream();
                        String exceptionId = appException.getId();
                        // Only RemoteJboException is declared for this operation. Its repository
                        // id is compared as an exact string.
                        if (exceptionId.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                            // The marshalled exception body starts with its repository id. Reading
                            // it here moves the stream to the value; the string itself is not used
                            // further.
                            exceptionId = in.read_string();
                            throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value();
                        }

                        // Any other user exception id becomes a CORBA UNKNOWN system exception
                        // that carries the id in its message.
                        throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
                    } catch (final RemarshalException remarshal) {
                        // the ORB asks for the request to be sent again
                        continue;
                    } finally {
                        // Runs on success, failure and remarshal alike. input is still null if the
                        // request failed before _invoke returned.
                        this._releaseReply(input);
                    }
                }

                // For a co-located object, this obtains the servant without marshalling.
                ServantObject servantObject = this._servant_preinvoke("QueryManager_setPageInformation", _opsClass);
                // A null result means the servant could not be obtained locally. The loop tries
                // again, and the next pass may take the remote path instead.
                if (servantObject == null) {
                    continue;
                }
                DSSRemoteApplicationModuleOperations self = (DSSRemoteApplicationModuleOperations)servantObject.servant;

                try {
                    return self.QueryManager_setPageInformation(pageStart, pageSize, modelSizeFound, modelSize, data);
                } finally {
                    // Must pair with _servant_preinvoke on every exit, including when the servant
                    // throws.
                    this._servant_postinvoke(servantObject);
                }
            }
        } catch (Throwable thrown) {
            // Every failure from either path, including RemoteJboException and CORBA system
            // exceptions, passes through rethrow$ before leaving the method.
            throw rethrow$(thrown);
        }
    }

    /**
     * Same call pattern as QueryManager_setPageInformation, but the reply is a PiggybackBoolean.
     */
    @Override
    public PiggybackBoolean Acl_checkPrivilege(int privilegeId, byte[] data) throws RemoteJboException {
        try {
            while (true) {
                if (!_is_local()) {
                    InputStream input = null;
                    try {
                        OutputStream output = this._request("Acl_checkPrivilege", true);
                        // Wire order is privilegeId, then data.
                        output.write_long(privilegeId);
                        ((org.omg.CORBA_2_3.portable.OutputStream)output).write_value(data);

                        input = this._invoke(output);
                        return (PiggybackBoolean)((org.omg.CORBA_2_3.portable.InputStream)input).read_value((class$oracle$jbo$common$remote$PiggybackBoolean == null) ? (class$oracle$jbo$common$remote$PiggybackBoolean = class$("oracle.jbo.common.remote.PiggybackBoolean")) : class$oracle$jbo$common$remote$PiggybackBoolean);
                    } catch (final ApplicationException appException) {
                        InputStream in = appException.getInputStream();
                        String exceptionId = appException.getId();
                        if (exceptionId.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                            exceptionId = in.read_string();
                            throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value();
                        }

                        throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
                    } catch (final RemarshalException remarshal) {
                        // the ORB asks for the request to be sent again
                        continue;
                    } finally {
                        this._releaseReply(input);
                    }
                }

                ServantObject servantObject = this._servant_preinvoke("Acl_checkPrivilege", _opsClass);
                if (servantObject == null) {
                    continue;
                }
                DSSRemoteApplicationModuleOperations self = (DSSRemoteApplicationModuleOperations)servantObject.servant;

                try {
                    return self.Acl_checkPrivilege(privilegeId, data);
                } finally {
                    this._servant_postinvoke(servantObject);
                }
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Same call pattern as QueryManager_setPageInformation. The int parameter is named name but is
     * sent as an IDL long.
     */
    @Override
    public PiggybackReturn MetadataManager_getRelatives(int name, byte[] data) throws RemoteJboException {
        try {
            while (true) {
                if (!_is_local()) {
                    InputStream input = null;
                    try {
                        OutputStream output = this._request("MetadataManager_getRelatives", true);
                        output.write_long(name);
                        ((org.omg.CORBA_2_3.portable.OutputStream)output).write_value(data);

                        input = this._invoke(output);
                        return (PiggybackReturn)((org.omg.CORBA_2_3.portable.InputStream)input).read_value((class$oracle$jbo$common$remote$PiggybackReturn == null) ? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn);
                    } catch (final ApplicationException appException) {
                        InputStream in = appException.getInputStream();
                        String exceptionId = appException.getId();
                        if (exceptionId.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                            exceptionId = in.read_string();
                            throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value();
                        }

                        throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
                    } catch (final RemarshalException remarshal) {
                        // the ORB asks for the request to be sent again
                        continue;
                    } finally {
                        this._releaseReply(input);
                    }
                }

                ServantObject servantObject = this._servant_preinvoke("MetadataManager_getRelatives", _opsClass);
                if (servantObject == null) {
                    continue;
                }
                DSSRemoteApplicationModuleOperations self = (DSSRemoteApplicationModuleOperations)servantObject.servant;

                try {
                    return self.MetadataManager_getRelatives(name, data);
                } finally {
                    this._servant_postinvoke(servantObject);
                }
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @Override
    public PiggybackReturn Test_setProfile(int profileTag, String stringTag, byte[] data) throws RemoteJboException {
        try {
            while (true) {
                if (!_is_local()) {
                    InputStream input = null;
                    try {
                        OutputStream output = this._request("Test_setProfile", true);
                        output.write_long(profileTag);
                        // The string goes out as a boxed wide-string value, between the int and
                        // the byte array. The receiving side must read it with the matching
                        // helper, in that position.
                        WStringValueHelper.write(output, stringTag);
                        ((org.omg.CORBA_2_3.portable.OutputStream)output).write_value(data);

                        input = this._invoke(output);
                        return (PiggybackReturn)((org.omg.CORBA_2_3.portable.InputStream)input).read_value((class$oracle$jbo$common$remote$PiggybackReturn == null) ? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn);
                    } catch (final ApplicationException appException) {
                        InputStream in = appException.getInputStream();
                        String exceptionId = appException.getId();
                        if (exceptionId.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                            exceptionId = in.read_string();
                            throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value();
                        }

                        throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
                    } catch (final RemarshalException remarshal) {
                        // the ORB asks for the request to be sent again
                        continue;
                    } finally {
                        this._releaseReply(input);
                    }
                }

                ServantObject servantObject = this._servant_preinvoke("Test_setProfile", _opsClass);
                if (servantObject == null) {
                    continue;
                }
                DSSRemoteApplicationModuleOperations self = (DSSRemoteApplicationModuleOperations)servantObject.servant;

                try {
                    return self.Test_setProfile(profileTag, stringTag, data);
                } finally {
                    this._servant_postinvoke(servantObject);
                }
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Same call pattern as QueryManager_setPageInformation. Wire order is listenerTag, then data.
     */
    @Override
    public PiggybackReturn PersistenceManager_addPersistenceManagerListener(int listenerTag, byte[] data) throws RemoteJboException {
        try {
            while (true) {
                if (!_is_local()) {
                    InputStream input = null;
                    try {
                        OutputStream output = this._request("PersistenceManager_addPersistenceManagerListener", true);
                        output.write_long(listenerTag);
                        ((org.omg.CORBA_2_3.portable.OutputStream)output).write_value(data);

                        input = this._invoke(output);
                        return (PiggybackReturn)((org.omg.CORBA_2_3.portable.InputStream)input).read_value((class$oracle$jbo$common$remote$PiggybackReturn == null) ? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn);
                    } catch (final ApplicationException appException) {
                        InputStream in = appException.getInputStream();
                        String exceptionId = appException.getId();
                        if (exceptionId.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                            exceptionId = in.read_string();
                            throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value();
                        }

                        throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
                    } catch (final RemarshalException remarshal) {
                        // the ORB asks for the request to be sent again
                        continue;
                    } finally {
                        this._releaseReply(input);
                    }
                }

                ServantObject servantObject = this._servant_preinvoke("PersistenceManager_addPersistenceManagerListener", _opsClass);
                if (servantObject == null) {
                    continue;
                }
                DSSRemoteApplicationModuleOperations self = (DSSRemoteApplicationModuleOperations)servantObject.servant;

                try {
                    return self.PersistenceManager_addPersistenceManagerListener(listenerTag, data);
                } finally {
                    this._servant_postinvoke(servantObject);
                }
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Arguments are written in declared order and the server reads them in that same order, so
     * adding or reordering a parameter must change both sides together.
     */
    public oracle.jbo.common.remote.PiggybackReturn PersistenceManager_unbind(int handle, byte[] snapshotName) throws oracle.jbo.common.remote.corba.RemoteJboException {
        PiggybackReturn pr;
        if (!this._is_local()) {
            org.omg.CORBA.portable.OutputStream _output = null;
            org.omg.CORBA.portable.InputStream _input = null;
            try {
                // The operation name must match the server's dispatch name exactly; true asks for
                // a reply.
                _output = this._request("PersistenceManager_unbind", true);
                // A CORBA long is 32 bits, the same width as a Java int, so the handle is sent
                // without narrowing.
                _output.write_long(handle);
                ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(snapshotName);
                _input = this._invoke(_output);
                oracle.jbo.common.remote.PiggybackReturn pr_read = (oracle.jbo.common.remote.PiggybackReturn)((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(PiggybackReturn.class);
                pr = pr_read;
                return pr;
            } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                String _exception_id = _exception.getId();
                org.omg.CORBA.portable.InputStream in = _exception.getInputStream();
                // A user exception body begins with its repository id, so that string is consumed
                // before the exception value can be read.
                if (_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                    _exception_id = in.read_string();
                    oracle.jbo.common.remote.corba.RemoteJboException _ex2 = (oracle.jbo.common.remote.corba.RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value();
                    throw _ex2;
                }
                // Any other exception id is not declared for this operation and surfaces as a
                // CORBA system exception instead.
                throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_exception_id);
            } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                // The ORB asked for the request to be sent again, so the whole call is retried,
                // with no limit on the number of retries.
                return this.PersistenceManager_unbind(handle, snapshotName);
            } finally {
                // Runs on every path, including thrown exceptions, so the reply stream always goes
                // back to the ORB.
                this._releaseReply(_input);
            }
        } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("PersistenceManager_unbind", _opsClass);
            // The servant could not be used locally; restarting the call repeats the _is_local
            // test, which may now send it down the remote path.
            if (_so == null)
                return PersistenceManager_unbind(handle, snapshotName);
            DSSRemoteApplicationModuleOperations _self = (DSSRemoteApplicationModuleOperations)_so.servant;
            try {
                // Colocated call: arguments are passed as Java references, so the servant gets the
                // caller's own byte array, not a marshaled copy.
                return _self.PersistenceManager_unbind(handle, snapshotName);
            } finally {
                // Must pair with every successful _servant_preinvoke, even when the servant
                // throws.
                _servant_postinvoke(_so);
            }
        }
    }
    /**
     * Same marshaling, exception and colocated handling as PersistenceManager_unbind.
     */
    public oracle.jbo.common.remote.PiggybackReturn Acl_getEntry(int aclHandle, byte[] entryName) throws oracle.jbo.common.remote.corba.RemoteJboException {
        PiggybackReturn pr;
        if (!this._is_local()) {
            org.omg.CORBA.portable.OutputStream _output = null;
            org.omg.CORBA.portable.InputStream _input = null;
            try {
                _output = this._request("Acl_getEntry", true);
                _output.write_long(aclHandle);
                ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(entryName);
                _input = this._invoke(_output);
                oracle.jbo.common.remote.PiggybackReturn pr_read = (oracle.jbo.common.remote.PiggybackReturn)((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(PiggybackReturn.class);
                pr = pr_read;
                return pr;
            } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                String _exception_id = _exception.getId();
                org.omg.CORBA.portable.InputStream in = _exception.getInputStream();
                if (_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                    _exception_id = in.read_string();
                    oracle.jbo.common.remote.corba.RemoteJboException _ex2 = (oracle.jbo.common.remote.corba.RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value();
                    throw _ex2;
                }
                throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_exception_id);
            } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                return this.Acl_getEntry(aclHandle, entryName);
            } finally {
                this._releaseReply(_input);
            }
        } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("Acl_getEntry", _opsClass);
            if (_so == null)
                return Acl_getEntry(aclHandle, entryName);
            DSSRemoteApplicationModuleOperations _self = (DSSRemoteApplicationModuleOperations)_so.servant;
            try {
                return _self.Acl_getEntry(aclHandle, entryName);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }
    /**
     * The refresh flag is written after the name, and the reply is read as a PiggybackBoolean
     * rather than a PiggybackReturn.
     */
    public oracle.jbo.common.remote.PiggybackBoolean Acl_removeEntries(int aclHandle, byte[] entryName, boolean refresh) throws oracle.jbo.common.remote.corba.RemoteJboException {
        oracle.jbo.common.remote.PiggybackBoolean pr;
        if (!this._is_local()) {
            org.omg.CORBA.portable.OutputStream _output = null;
            org.omg.CORBA.portable.InputStream _input = null;
            try {
                _output = this._request("Acl_removeEntries", true);
                _output.write_long(aclHandle);
                ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(entryName);
                _output.write_boolean(refresh);
                _input = this._invoke(_output);
                oracle.jbo.common.remote.PiggybackBoolean pr_read = (oracle.jbo.common.remote.PiggybackBoolean)((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(PiggybackBoolean.class);
                pr = pr_read;
                return pr;
            } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                String _exception_id = _exception.getId();
                org.omg.CORBA.portable.InputStream in = _exception.getInputStream();
                if (_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                    _exception_id = in.read_string();
                    oracle.jbo.common.remote.corba.RemoteJboException _ex2 = (oracle.jbo.common.remote.corba.RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value();
                    throw _ex2;
                }
                throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_exception_id);
            } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                return this.Acl_removeEntries(aclHandle, entryName, refresh);
            } finally {
                this._releaseReply(_input);
            }
        } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("Acl_removeEntries", _opsClass);
            if (_so == null)
                return Acl_removeEntries(aclHandle, entryName, refresh);
            DSSRemoteApplicationModuleOperations _self = (DSSRemoteApplicationModuleOperations)_so.servant;
            try {
                return _self.Acl_removeEntries(aclHandle, entryName, refresh);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }
    /**
     * All four arguments travel as primitives in the order fromQuery, toQuery, copyType,
     * invokeVOAP, and the server must read them in that order.
     */
    public oracle.jbo.common.remote.PiggybackReturn QueryManager_copyQueryInto(int fromQuery, int toQuery, int copyType, boolean invokeVOAP) throws oracle.jbo.common.remote.corba.RemoteJboException {
        PiggybackReturn pr;
        if (!this._is_local()) {
            org.omg.CORBA.portable.OutputStream _output = null;
            org.omg.CORBA.portable.InputStream _input = null;
            try {
                _output = this._request("QueryManager_copyQueryInto", true);
                _output.write_long(fromQuery);
                _output.write_long(toQuery);
                _output.write_long(copyType);
                _output.write_boolean(invokeVOAP);
                _input = this._invoke(_output);
                oracle.jbo.common.remote.PiggybackReturn pr_read = (oracle.jbo.common.remote.PiggybackReturn)((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(PiggybackReturn.class);
                pr = pr_read;
                return pr;
            } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                String _exception_id = _exception.getId();
                org.omg.CORBA.portable.InputStream in = _exception.getInputStream();
                if (_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                    _exception_id = in.read_string();
                    oracle.jbo.common.remote.corba.RemoteJboException _ex2 = (oracle.jbo.common.remote.corba.RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value();
                    throw _ex2;
                }
                throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_exception_id);
            } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                return this.QueryManager_copyQueryInto(fromQuery, toQuery, copyType, invokeVOAP);
            } finally {
                this._releaseReply(_input);
            }
        } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("QueryManager_copyQueryInto", _opsClass);
            if (_so == null)
                return QueryManager_copyQueryInto(fromQuery, toQuery, copyType, invokeVOAP);
            DSSRemoteApplicationModuleOperations _self = (DSSRemoteApplicationModuleOperations)_so.servant;
            try {
                return _self.QueryManager_copyQueryInto(fromQuery, toQuery, copyType, invokeVOAP);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }
    /**
     * The only operation here whose reply is a PiggybackLong; the value read must be of that class
     * or the cast fails.
     */
    public oracle.dss.appmodule.common.PiggybackLong Test_balance(int element) throws oracle.jbo.common.remote.corba.RemoteJboException {
        PiggybackLong pl;
        if (!this._is_local()) {
            org.omg.CORBA.portable.OutputStream _output = null;
            org.omg.CORBA.portable.InputStream _input = null;
            try {
                _output = this._request("Test_balance", true);
                _output.write_long(element);
                _input = this._invoke(_output);
                oracle.dss.appmodule.common.PiggybackLong pl_read = (oracle.dss.appmodule.common.PiggybackLong)((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(PiggybackLong.class);
                pl = pl_read;
                return pl;
            } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                String _exception_id = _exception.getId();
                org.omg.CORBA.portable.InputStream in = _exception.getInputStream();
                if (_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                    _exception_id = in.read_string();
                    oracle.jbo.common.remote.corba.RemoteJboException _ex2 = (oracle.jbo.common.remote.corba.RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value();
                    throw _ex2;
                }
                throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_exception_id);
            } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                return this.Test_balance(element);
            } finally {
                this._releaseReply(_input);
            }
        } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("Test_balance", _opsClass);
            if (_so == null)
                return Test_balance(element);
            DSSRemoteApplicationModuleOperations _self = (DSSRemoteApplicationModuleOperations)_so.servant;
            try {
                return _self.Test_balance(element);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }
  /**
   * Loads a class by its JVM name. A missing class is reported as NoClassDefFoundError with the
   * original message, so callers need no checked-exception handling.
   */
  static java.lang.Class class$(java.lang.String className) {
    try {
        return java.lang.Class.forName(className);
    } catch (java.lang.ClassNotFoundException e) {
        throw new java.lang.NoClassDefFoundError(e.getMessage());
    }
  }

  // Rethrows any throwable without wrapping it, bypassing checked-exception declarations.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }

}

package oracle.dss.appmodule.common.corba;

import oracle.dss.appmodule.common.PiggybackLong;
import oracle.jbo.common.remote.PiggybackInt;
import oracle.jbo.common.remote.PiggybackReturn;
import oracle.jbo.common.remote.corba.RemoteJboException;
import oracle.jbo.common.remote.corba._RemoteApplicationModuleStub;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.WStringValueHelper;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Client-side stub for the DSS application module; each operation runs remotely through the ORB,
 * or calls the servant directly when the object is local.
 */
public class _DSSRemoteApplicationModuleStub 
	extends _RemoteApplicationModuleStub
	implements DSSRemoteApplicationModule, DSSRemoteApplicationModuleOperations
{

	// Lazily resolved value classes used when reading replies
	static Class class$oracle$jbo$common$remote$PiggybackInt;
	/**
	 * Each of these fields is null until its first use and keeps the resolved Class after that, so
	 * the class lookup happens once per type.
	 */
	static Class class$oracle$jbo$common$remote$PiggybackReturn;
	static Class class$oracle$dss$appmodule$common$PiggybackLong;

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


} // class _DSSRemoteApplicationModuleStub

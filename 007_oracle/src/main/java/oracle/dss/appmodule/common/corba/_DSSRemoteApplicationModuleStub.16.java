package oracle.dss.appmodule.common.corba;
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
 * Client stub for the DSS application module. Every method follows the same pattern: write the
 * arguments in declaration order into a request, invoke it and read back a typed reply. When the
 * object is collocated, the stub calls the servant directly instead. The argument order must match
 * the server side exactly, because arguments are read back by position.
 */
public class _DSSRemoteApplicationModuleStub extends _RemoteApplicationModuleStub implements DSSRemoteApplicationModule, DSSRemoteApplicationModuleOperations
{

    // Cached classes used when reading value types from replies
    static Class class$oracle$jbo$common$remote$PiggybackInt;
    static Class class$oracle$jbo$common$remote$PiggybackReturn; 
    
                    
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

}

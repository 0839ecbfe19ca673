package oracle.dss.appmodule.common.corba;
import oracle.jbo.common.remote.ObjectHandle;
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
 * Client stub for the DSS application module. Each method sends one named operation over CORBA, or
 * calls the servant directly when the object is local. Both paths return a PiggybackReturn.
 */
public class _DSSRemoteApplicationModuleStub extends _RemoteApplicationModuleStub implements DSSRemoteApplicationModule,
                                                                                             DSSRemoteApplicationModuleOperations
{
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

    // lazily resolved class of PiggybackReturn, used when reading reply values
    static Class class$oracle$jbo$common$remote$PiggybackReturn;
}

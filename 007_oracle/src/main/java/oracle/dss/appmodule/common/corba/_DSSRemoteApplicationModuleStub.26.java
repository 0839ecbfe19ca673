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
 * Client stub that sends each call either through the ORB or straight to a servant in the same
 * process, picking the path again on each pass of its retry loop.
 */
public class _DSSRemoteApplicationModuleStub extends _RemoteApplicationModuleStub
       implements DSSRemoteApplicationModule , DSSRemoteApplicationModuleOperations
    {
    /**
     * Cached Class objects for the reply types, filled on first use so the lookup by name runs
     * once per type.
     */
    static Class class$oracle$jbo$common$remote$PiggybackInt;
    static Class class$oracle$jbo$common$remote$PiggybackReturn;
    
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

}

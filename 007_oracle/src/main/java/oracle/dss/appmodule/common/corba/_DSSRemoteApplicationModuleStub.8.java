package oracle.dss.appmodule.common.corba;
import oracle.jbo.common.remote.corba._RemoteApplicationModuleStub;

/**
 * CORBA client stub for DSSRemoteApplicationModule.
 */
public class _DSSRemoteApplicationModuleStub extends _RemoteApplicationModuleStub
        implements oracle.dss.appmodule.common.corba.DSSRemoteApplicationModule, oracle.dss.appmodule.common.corba.DSSRemoteApplicationModuleOperations
{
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
                    input = (org.omg.CORBA.portable.InputStream)_invoke(output);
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
                    input = (org.omg.CORBA.portable.InputStream)_invoke(output);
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
                    input = (org.omg.CORBA.portable.InputStream)_invoke(output);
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
                    input = (org.omg.CORBA.portable.InputStream)_invoke(output);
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
                    input = (org.omg.CORBA.portable.InputStream)_invoke(output);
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

}

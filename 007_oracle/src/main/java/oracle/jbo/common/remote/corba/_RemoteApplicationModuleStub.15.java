package oracle.jbo.common.remote.corba;

import javax.rmi.CORBA.Util;

import org.omg.CORBA.WStringValueHelper;

/**
 * Stub for interface: RemoteApplicationModule. <br>
 * <p>
 */
public class _RemoteApplicationModuleStub
    extends com.inprise.vbroker.CORBA.portable.ObjectImpl
    implements oracle.jbo.common.remote.corba.RemoteApplicationModule,
        oracle.jbo.common.remote.corba.RemoteApplicationModuleOperations
{


    /**
     * Sends both sizes to the application module, either through the ORB or straight to a servant
     * in this process. Failures surface as RemoteJboException or a CORBA system exception.
     */
    public void riSetMaxFetchSize(
        int fetchSize,
        int _maxRows
        )
        throws oracle.jbo.common.remote.corba.RemoteJboException
    {
        final String opName = "riSetMaxFetchSize";
        // The loop repeats only when the ORB asks for a remarshal or no local servant is handed
        // out. Every other path returns or throws.
        while (true) //Used for rebinding/reinvoke
        {
            // A servant in this same ORB is called directly, without marshaling.
            if (!_is_local()) // remote case
            {
                org.omg.CORBA.portable.OutputStream _out = null;
                // _in stays null if _invoke throws, so _releaseReply can receive null from the
                // finally block.
                org.omg.CORBA.portable.InputStream _in = null;
                // The request is two-way (true), so the call waits for a reply. Arguments must be
                // written in the exact order the server reads them.
                try {
                    // request header
                    _out = _request(opName, true);
                    // request arguments
                    _out.write_long(fetchSize);
                    _out.write_long(_maxRows);
                    // invoke method
                    _in = _invoke(_out);
                    // The finally block still runs after this return, so the reply is released.
                    return;  // no return value
                } catch (org.omg.CORBA.portable.ApplicationException _ae) {
                    org.omg.CORBA.portable.InputStream in = _ae.getInputStream();
                    String _id = _ae.getId();
                    // RemoteJboEx is the only user exception this operation declares. Any other
                    // repository id is turned into the UNKNOWN system exception.
                    if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0"))
                    {
                        // The exception stream starts with its repository id. Reading it first
                        // leaves the stream at the exception value. The id itself is not used
                        // again.
                        _id = in.read_string();
                        throw (oracle.jbo.common.remote.corba.RemoteJboException)(
                            (org.omg.CORBA_2_3.portable.InputStream)in).read_value();
                    }
                    else throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
                }
                catch (org.omg.CORBA.portable.RemarshalException _rm) {
                    // A remarshal means the request has to be sent again, for example after a
                    // location forward. The loop also re-checks whether the object is now local.
                    continue; // retry
                } finally {
                    // Runs on return, throw and continue alike, so every reply is released before
                    // the next attempt.
                    _releaseReply(_in);
                } // end try
            }
            else // local case
            {
                org.omg.CORBA.portable.ServantObject so =
                    _servant_preinvoke(opName, _opsClass);
                // Null means the servant cannot be used locally right now. Going round the loop
                // again may take the remote path instead.
                if (so == null) continue; // retry
                oracle.jbo.common.remote.corba.RemoteApplicationModuleOperations servant =
                    (oracle.jbo.common.remote.corba.RemoteApplicationModuleOperations)so.servant;
                // The postinvoke sits in finally so that every successful preinvoke is paired with
                // it, even when the servant throws.
                try {
                    servant.riSetMaxFetchSize(fetchSize, _maxRows);
                } finally {
                    _servant_postinvoke(so);
                } // end try
                return;
            } // end if local
        }// end while
    }




    /**
     * Passes voName and deep to the application module and returns the int array it sends back.
     */
    public int[] riClearVOCaches(
        String voName,
        boolean deep
    )
        throws oracle.jbo.common.remote.corba.RemoteJboException
    {
        final String opName = "riClearVOCaches";
        while (true) //Used for rebinding/reinvoke
        {
            if (!_is_local()) // remote case
            {
                org.omg.CORBA.portable.OutputStream _out = null;
                org.omg.CORBA.portable.InputStream _in = null;
                // voName is written as a boxed wide-string value, so a null name can be sent as
                // well as text.
                try {
                    // request header
                    _out = _request(opName, true);
                    // request arguments
                    WStringValueHelper.write(_out, voName);
                    _out.write_boolean(deep);
                    // invoke method
                    _in = _invoke(_out);
                    // return result
                    return (int[])
                        ((org.omg.CORBA_2_3.portable.InputStream)_in).read_value(
                        array$I == null 
                            ? array$I = class$("[I")
                            : array$I );
                } catch (org.omg.CORBA.portable.ApplicationException _ae) {
                    org.omg.CORBA.portable.InputStream in = _ae.getInputStream();
                    String _id = _ae.getId();
                    if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0"))
                    {
                        _id = in.read_string();
                        throw (oracle.jbo.common.remote.corba.RemoteJboException)(
                            (org.omg.CORBA_2_3.portable.InputStream)in).read_value();
                    }
                    else throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
                }
                catch (org.omg.CORBA.portable.RemarshalException _rm) {
                    continue; // retry
                } finally {
                    _releaseReply(_in);
                } // end try
            }
            else // local case
            {
                org.omg.CORBA.portable.ServantObject so =
                    _servant_preinvoke(opName, _opsClass);
                if (so == null) continue; // retry
                oracle.jbo.common.remote.corba.RemoteApplicationModuleOperations servant =
                    (oracle.jbo.common.remote.corba.RemoteApplicationModuleOperations)so.servant;
                int[] _result;
                try {
                    _result =
                         servant.riClearVOCaches(
                            voName,
                            deep
							);
                } finally {
                    _servant_postinvoke(so);
                } // end try
                return _result;
            } // end if local
        }// end while
    } // riClearVOCaches



    /**
     * Asks the application module for a view link between the two binding indexes and returns the
     * CompoundHandle it gives back.
     */
    public oracle.jbo.common.remote.CompoundHandle
    riCreateViewLink(
        String viewName,
        String linkName,
        int sourceBindingIdx,
        int destBindingIdx,
        boolean markDirty )
        throws oracle.jbo.common.remote.corba.RemoteJboException
    {
        final String opName = "riCreateViewLink";
        while (true) //Used for rebinding/reinvoke
        {
            if (!_is_local()) // remote case
            {
                org.omg.CORBA.portable.OutputStream _out = null;
                org.omg.CORBA.portable.InputStream _in = null;
                // Both names go as boxed wide-string values, then the two indexes as 32-bit CORBA
                // longs, then the flag. The server reads them in this order.
                try {
                    // request header
                    _out = _request(opName, true);
                    // request arguments
                    WStringValueHelper.write(_out, viewName);
                    WStringValueHelper.write(_out, linkName);
                    _out.write_long(sourceBindingIdx);
                    _out.write_long(destBindingIdx);
                    _out.write_boolean(markDirty);
                    // invoke method
                    _in = _invoke(_out);
                    // return result
                    return (oracle.jbo.common.remote.CompoundHandle)
                        ((org.omg.CORBA_2_3.portable.InputStream)_in).read_value(
                        class$oracle$jbo$common$remote$CompoundHandle == null 
                            ? class$oracle$jbo$common$remote$CompoundHandle = class$("oracle.jbo.common.remote.CompoundHandle")
                            : class$oracle$jbo$common$remote$CompoundHandle );
                } catch (org.omg.CORBA.portable.ApplicationException _ae) {
                    org.omg.CORBA.portable.InputStream in = _ae.getInputStream();
                    String _id = _ae.getId();
                    if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0"))
                    {
                        _id = in.read_string();
                        throw (oracle.jbo.common.remote.corba.RemoteJboException)(
                            (org.omg.CORBA_2_3.portable.InputStream)in).read_value();
                    }
                    else throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
                }
                catch (org.omg.CORBA.portable.RemarshalException _rm) {
                    continue; // retry
                } finally {
                    _releaseReply(_in);
                } // end try
            }
            else // local case
            {
                org.omg.CORBA.portable.ServantObject so =
                    _servant_preinvoke(opName, _opsClass);
                if (so == null) continue; // retry
                oracle.jbo.common.remote.corba.RemoteApplicationModuleOperations servant =
                    (oracle.jbo.common.remote.corba.RemoteApplicationModuleOperations)so.servant;
                oracle.jbo.common.remote.CompoundHandle _result;
                try {
                    _result =
                         servant.riCreateViewLink(
                            viewName,
                            linkName,
                            sourceBindingIdx,
                            destBindingIdx,
                            markDirty
							);
                } finally {
                    _servant_postinvoke(so);
                } // end try
                return _result;
            } // end if local
        }// end while
    } // riCreateViewLink



    /**
     * Looks up a component object by name. createIfMissing is passed through unchanged, and the
     * result is an ObjectHandle value.
     */
    public oracle.jbo.common.remote.ObjectHandle
    riFindComponentObject(
        java.lang.String name,
        boolean createIfMissing)
    
        throws oracle.jbo.common.remote.corba.RemoteJboException
    {
        final String opName = "riFindComponentObject";
        while (true) //Used for rebinding/reinvoke
        {
            if (!_is_local()) // remote case
            {
                org.omg.CORBA.portable.OutputStream _out = null;
                org.omg.CORBA.portable.InputStream _in = null;
                // The handle class is cached in a static field on first use and given to
                // read_value as the expected type.
                try {
                    // request header
                    _out = _request(opName, true);
                    // request arguments
                    WStringValueHelper.write(_out, name);
                    _out.write_boolean(createIfMissing);
                    // invoke method
                    _in = _invoke(_out);
                    // return result
                    return (oracle.jbo.common.remote.ObjectHandle)
                        ((org.omg.CORBA_2_3.portable.InputStream)_in).read_value(
                            class$oracle$jbo$common$remote$ObjectHandle == null 
                                ? class$oracle$jbo$common$remote$ObjectHandle = class$("oracle.jbo.common.remote.ObjectHandle")
                                : class$oracle$jbo$common$remote$ObjectHandle);
                } catch (org.omg.CORBA.portable.ApplicationException _ae) {
                    org.omg.CORBA.portable.InputStream in = _ae.getInputStream();
                    String _id = _ae.getId();
                    if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0"))
                    {
                        _id = in.read_string();
                        throw (oracle.jbo.common.remote.corba.RemoteJboException)(
                            (org.omg.CORBA_2_3.portable.InputStream)in).read_value();
                    }
                    else throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
                }
                catch (org.omg.CORBA.portable.RemarshalException _rm) {
                    continue; // retry
                } finally {
                    _releaseReply(_in);
                } // end try
            }
            else // local case
            {
                org.omg.CORBA.portable.ServantObject so =
                    _servant_preinvoke(opName, _opsClass);
                if (so == null) continue; // retry
                oracle.jbo.common.remote.corba.RemoteApplicationModuleOperations servant =
                    (oracle.jbo.common.remote.corba.RemoteApplicationModuleOperations)so.servant;
                oracle.jbo.common.remote.ObjectHandle _result;
                try {
                    _result =
                         servant.riFindComponentObject(
                             name,
                              createIfMissing
                              );
                } finally {
                    _servant_postinvoke(so);
                } // end try
                return _result;
            } // end if local
        }// end while
    } // riFindComponentObject



    /**
     * Sends the rowset name, key and parameter array, and returns the string the server produces.
     */
    public String riDumpQueryResult(
            java.lang.String rowsetName,
            java.lang.String uniqueKey,
            java.lang.String[] params)
    throws oracle.jbo.common.remote.corba.RemoteJboException
    {
        final String opName = "riDumpQueryResult";
        while (true) //Used for rebinding/reinvoke
        {
            if (!_is_local()) // remote case
            {
                org.omg.CORBA.portable.OutputStream _out = null;
                org.omg.CORBA.portable.InputStream _in = null;
                // The String[] goes as a single value, after the two strings. The result is read
                // back as a boxed wide string, so null can come back.
                try {
                    // request header
                    _out = _request(opName, true);
                    // request arguments
                    WStringValueHelper.write(_out, rowsetName);
                    WStringValueHelper.write(_out, uniqueKey);
                    ((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value(params);
                    // invoke method
                    _in = _invoke(_out);
                    // return result
                    return WStringValueHelper.read(_in);
                } catch (org.omg.CORBA.portable.ApplicationException _ae) {
                    org.omg.CORBA.portable.InputStream in = _ae.getInputStream();
                    String _id = _ae.getId();
                    if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0"))
                    {
                        _id = in.read_string();
                        throw (oracle.jbo.common.remote.corba.RemoteJboException)(
                            (org.omg.CORBA_2_3.portable.InputStream)in).read_value();
                    }
                    else throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
                }
                catch (org.omg.CORBA.portable.RemarshalException _rm) {
                    continue; // retry
                } finally {
                    _releaseReply(_in);
                } // end try
            }
            else // local case
            {
                org.omg.CORBA.portable.ServantObject so =
                    _servant_preinvoke(opName, _opsClass);
                if (so == null) continue; // retry
                oracle.jbo.common.remote.corba.RemoteApplicationModuleOperations servant =
                    (oracle.jbo.common.remote.corba.RemoteApplicationModuleOperations)so.servant;
                String _result;
                try {
                    _result =
                         servant.riDumpQueryResult(
                              rowsetName,
                              uniqueKey,
                              params
                              );
                } finally {
                    _servant_postinvoke(so);
                } // end try
                return _result;
            } // end if local
        }// end while
    } // riDumpQueryResult


    /**
     * Sends the row number and property name and returns whatever object the server sends back.
     */
    public Object riRefreshPropertyForVO(
            int currentRow,
            java.lang.String propertyName)

    throws oracle.jbo.common.remote.corba.RemoteJboException
    {
        final String opName = "riRefreshPropertyForVO";
        while (true) //Used for rebinding/reinvoke
        {
            if (!_is_local()) // remote case
            {
                org.omg.CORBA.portable.OutputStream _out = null;
                org.omg.CORBA.portable.InputStream _in = null;
                // The result is read as a CORBA any via Util.readAny, so its Java type depends on
                // what the server marshaled.
                try {
                    // request header
                    _out = _request(opName, true);
                    // request arguments
                    _out.write_long(currentRow);
                    WStringValueHelper.write(_out, propertyName);
                    // invoke method
                    _in = _invoke(_out);
                    // return result
                    return Util.readAny(_in);
                } catch (org.omg.CORBA.portable.ApplicationException _ae) {
                    org.omg.CORBA.portable.InputStream in = _ae.getInputStream();
                    String _id = _ae.getId();
                    if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0"))
                    {
                        _id = in.read_string();
                        throw (oracle.jbo.common.remote.corba.RemoteJboException)(
                            (org.omg.CORBA_2_3.portable.InputStream)in).read_value();
                    }
                    else throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
                }
                catch (org.omg.CORBA.portable.RemarshalException _rm) {
                    continue; // retry
                } finally {
                    _releaseReply(_in);
                } // end try
            }
            else // local case
            {
                org.omg.CORBA.portable.ServantObject so =
                    _servant_preinvoke(opName, _opsClass);
                if (so == null) continue; // retry
                oracle.jbo.common.remote.corba.RemoteApplicationModuleOperations servant =
                    (oracle.jbo.common.remote.corba.RemoteApplicationModuleOperations)so.servant;
                Object _result;
                try {
                    _result =
                         servant.riRefreshPropertyForVO(
                              currentRow,
                              propertyName);
                } finally {
                    _servant_postinvoke(so);
                } // end try
                return _result;
            } // end if local
        }// end while
    } // riRefreshPropertyForVO

   

    /**
     * Cached Class objects for the read_value calls. Each stays null until the first call that
     * needs it.
     */
    static Class class$oracle$jbo$common$remote$CompoundHandle;
    static Class class$oracle$jbo$common$remote$ObjectHandle;
    static Class array$I;
} // _RemoteApplicationModuleStub

package oracle.dss.appmodule.common.corba;
import oracle.jbo.common.remote.PiggybackReturn;
import oracle.jbo.common.remote.corba.RemoteJboException;
import oracle.jbo.common.remote.corba._RemoteApplicationModuleStub;

/**
 * Client-side stub for DSSRemoteApplicationModule. Every method follows one pattern: marshal the
 * arguments and send a remote request, or, when the object is colocated, call the servant
 * directly. Each result comes back as a PiggybackReturn.
 */
public class _DSSRemoteApplicationModuleStub extends _RemoteApplicationModuleStub implements DSSRemoteApplicationModule,
        DSSRemoteApplicationModuleOperations {
    /**
     * Caches the PiggybackReturn Class, filled on first use by any method. It is passed to
     * read_value so each reply is read as that type.
     */
    static Class class$oracle$jbo$common$remote$PiggybackReturn;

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
}

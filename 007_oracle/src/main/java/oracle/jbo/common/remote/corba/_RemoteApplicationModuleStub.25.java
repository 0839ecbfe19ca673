package oracle.jbo.common.remote.corba;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;
import oracle.jbo.common.remote.PiggybackInt;

import org.omg.CORBA.WStringValueHelper;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Client stub for the application module interface. Each call goes over the ORB when the target is
 * remote, or straight to the servant when it is in the same process. Every method loops until one
 * of the two paths returns or throws.
 */
public class _RemoteApplicationModuleStub extends ObjectImpl implements RemoteApplicationModule,
        RemoteApplicationModuleOperations {
    public RemoteApplicationModule riFindApplicationModule(String name) throws
            RemoteJboException {
        // The loop is the retry path. A RemarshalException on the remote side, or a null
        // ServantObject on the local side, falls through to the top, where _is_local is checked
        // again.
        while (true) {
            if (!this._is_local()) {
                OutputStream _output = null;
                InputStream _input = null;
                try {
                // Arguments are written in the order the server reads them. Changing the order or
                // the encoding (here a boxed wide string) breaks the call. The true flag asks for
                // a response.
                _output = this._request("riFindApplicationModule", true);WStringValueHelper
                    .write(_output, name);
                _input = this._invoke(_output);RemoteApplicationModule _result ;
                _result = RemoteApplicationModuleHelper.read(_input);
                return _result;
                } catch (ApplicationException _exception) {
                    InputStream in = _exception.getInputStream();
                    String _exception_id = _exception.getId();
                    if (_exception_id.
                        equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                        // The repository id comes first in the exception stream and must be read
                        // off before read_value, so that the stream is positioned at the exception
                        // value.
                        _exception_id = in.read_string();
                        throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value();

                    } else {
                        // A user exception id this interface does not declare is raised as the
                        // CORBA system exception UNKNOWN.
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "
                                          + _exception_id);

                    }
                } catch (RemarshalException _exception) {
                } finally {
                    // The reply is released on every exit, including a remarshal retry. _input is
                    // still null if the failure came before _invoke returned.
                    this._releaseReply(_input);
                }
            } else {
                ServantObject _so =
                    _servant_preinvoke("riFindApplicationModule", _opsClass);
                // A null ServantObject means local dispatch is not possible right now. The loop
                // retries, and may take the remote path instead.
                if (_so == null) {
                    continue;

                }
                RemoteApplicationModuleOperations _self =
                  (RemoteApplicationModuleOperations)_so.servant;
                try {
                    return _self.riFindApplicationModule(name);
                } finally {
                    // Paired with _servant_preinvoke in finally, so the servant is released even
                    // when the operation throws.
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    public byte[] riApplyViewCriteria(int viewId, byte[] projection,
                                      boolean filter, byte[] criteria) throws
            RemoteJboException {
        while (true) {
            if (!this._is_local()) {
                OutputStream _output = null;
                InputStream _input = null;
                try {
                // Wire order is viewId, projection, filter, criteria. The int goes out as a CORBA
                // long (32 bits), and the byte arrays go out as value types.
                _output = this._request("riApplyViewCriteria", true);_output.write_long(viewId);
                ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(projection);
		_output.write_boolean(filter);
                ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(criteria);
                _input = this._invoke(_output);byte[] _result ;
                // The byte[] Class ("[B") is looked up once and kept in array$B. read_value uses
                // it as the expected type of the returned value.
                _result = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (array$B = _RemoteApplicationModuleStub.class$("[B")) : array$B);
                return _result;
                } catch (ApplicationException _exception) {
                    InputStream in = _exception.getInputStream();
                    String _exception_id = _exception.getId();
                    if (_exception_id.
                        equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                        _exception_id = in.read_string();
                        throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value();

                    } else {
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "
                                          + _exception_id);

                    }
                } catch (RemarshalException _exception) {
                } finally {
                    this._releaseReply(_input);
                }
            } else {
                ServantObject _so =
                    _servant_preinvoke("riApplyViewCriteria", _opsClass);
                if (_so == null) {
                    continue;

                }
                RemoteApplicationModuleOperations _self =
                  (RemoteApplicationModuleOperations)_so.servant;
                try {
                    // The servant gets the caller's own array references. The remote path instead
                    // marshals them into the request stream.
                    return _self.riApplyViewCriteria(viewId, projection,
                                                     filter, criteria);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    public byte[] riGetRow(int viewId, byte[] key) throws RemoteJboException {
        while (true) {
            if (!this._is_local()) {
                OutputStream _output = null;
                InputStream _input = null;
                try {
                // Wire order is viewId, then key.
                _output = this._request("riGetRow", true);_output.write_long(viewId);
                ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(key);
                _input = this._invoke(_output);byte[] _result ;
                _result = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (array$B = _RemoteApplicationModuleStub.class$("[B")) : array$B);
                return _result;
                } catch (ApplicationException _exception) {
                    InputStream in = _exception.getInputStream();
                    String _exception_id = _exception.getId();
                    if (_exception_id.
                        equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                        _exception_id = in.read_string();
                        throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value();

                    } else {
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "
                                          + _exception_id);

                    }
                } catch (RemarshalException _exception) {
                } finally {
                    this._releaseReply(_input);
                }
            } else {
                ServantObject _so =
                    _servant_preinvoke("riGetRow", _opsClass);
                if (_so == null) {
                    continue;

                }
                RemoteApplicationModuleOperations _self =
                  (RemoteApplicationModuleOperations)_so.servant;
                try {
                    return _self.riGetRow(viewId, key);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    public void riSetStyles(String name, byte[] styles) throws RemoteJboException {
        while (true) {
            if (!this._is_local()) {
                OutputStream _output = null;
                InputStream _input = null;
                try {
                    _output = this._request("riSetStyles", true); WStringValueHelper.write(
                    _output, name);
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(styles);
                    // This operation has no result, so it returns as soon as _invoke comes back.
                    // The finally block still releases the reply.
                    _input = this._invoke(_output);
		    return;
                } catch (ApplicationException _exception) {
                    InputStream in = _exception.getInputStream();
                    String _exception_id = _exception.getId();
                    if (_exception_id.
                        equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                        _exception_id = in.read_string();
                        throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value();

                    } else {
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "
                                          + _exception_id);

                    }
                } catch (RemarshalException _exception) {
                } finally {
                    this._releaseReply(_input);
                }
            } else {
                ServantObject _so =
                    _servant_preinvoke("riSetStyles", _opsClass);
                if (_so == null) {
                    continue;

                }
                RemoteApplicationModuleOperations _self =
                  (RemoteApplicationModuleOperations)_so.servant;
                try {
                     _self.riSetStyles(name, styles);return;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    public PiggybackInt riViewIteratorRangeAt(int viewId, boolean params,
                                              boolean doForward,
                                              byte[] keyData) throws
            RemoteJboException {
        while (true) {
            if (!this._is_local()) {
                OutputStream _output = null;
                InputStream _input = null;
                try {
                // Wire order is viewId, params, doForward, keyData. params and doForward are both
                // booleans, so swapping them still goes through but reverses their meaning on the
                // server.
                _output = this._request("riViewIteratorRangeAt", true);_output.write_long(viewId);
                _output.write_boolean(params);
                _output.write_boolean(doForward);
                ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(keyData);
                _input = this._invoke(_output);PiggybackInt _result ;
                // The PiggybackInt Class is looked up on first use and kept in a static field, as
                // with array$B.
                _result = (PiggybackInt)((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(class$oracle$jbo$common$remote$PiggybackInt == null ? (class$oracle$jbo$common$remote$PiggybackInt = _RemoteApplicationModuleStub.class$("oracle.jbo.common.remote.PiggybackInt")) : class$oracle$jbo$common$remote$PiggybackInt);
                return _result;
                } catch (ApplicationException _exception) {
                    InputStream in = _exception.getInputStream();
                    String _exception_id = _exception.getId();
                    if (_exception_id.
                        equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                        _exception_id = in.read_string();
                        throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value();

                    } else {
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "
                                          + _exception_id);

                    }
                } catch (RemarshalException _exception) {
                } finally {
                    this._releaseReply(_input);
                }
            } else {
                ServantObject _so =
                    _servant_preinvoke("riViewIteratorRangeAt", _opsClass);
                if (_so == null) {
                    continue;

                }
                RemoteApplicationModuleOperations _self =
                  (RemoteApplicationModuleOperations)_so.servant;
                try {
                    return _self.riViewIteratorRangeAt(viewId, params,
                                                       doForward, keyData);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    public byte[] riGetWhereClauseParams(int viewId) throws RemoteJboException {
        while (true) {
            if (!this._is_local()) {
                OutputStream _output = null;
                InputStream _input = null;
                try {
                _output = this._request("riGetWhereClauseParams", true); _output.write_long(
                    viewId);
                _input = this._invoke(_output);byte[] _result ;
                _result = (byte[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(array$B == null ? (array$B = _RemoteApplicationModuleStub.class$("[B")) : array$B);
                return _result;
                } catch (ApplicationException _exception) {
                    InputStream in = _exception.getInputStream();
                    String _exception_id = _exception.getId();
                    if (_exception_id.
                        equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
                        _exception_id = in.read_string();
                        throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value();

                    } else {
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "
                                          + _exception_id);

                    }
                } catch (RemarshalException _exception) {
                } finally {
                    this._releaseReply(_input);
                }
            } else {
                ServantObject _so =
                    _servant_preinvoke("riGetWhereClauseParams", _opsClass);
                if (_so == null) {
                    continue;

                }
                RemoteApplicationModuleOperations _self =
                  (RemoteApplicationModuleOperations)_so.servant;
                try {
                    return _self.riGetWhereClauseParams(viewId);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Cached Class of PiggybackInt; null until the first riViewIteratorRangeAt reply is read.
     */
    static Class class$oracle$jbo$common$remote$PiggybackInt;
    /**
     * Cached Class of byte[]; null until the first byte-array reply is read.
     */
    static Class array$B;
}

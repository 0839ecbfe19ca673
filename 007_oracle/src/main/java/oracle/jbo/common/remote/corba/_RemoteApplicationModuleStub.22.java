package oracle.jbo.common.remote.corba;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;
import oracle.jbo.common.remote.ObjectHandle;
import oracle.jbo.common.remote.PiggybackReturn;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.WStringValueHelper;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

//The file generated from the IDL.


public class _RemoteApplicationModuleStub extends ObjectImpl implements RemoteApplicationModule, RemoteApplicationModuleOperations {

  /**
   * Class objects passed to read_value, filled on first use and reused after. "[B" is the JVM name
   * for byte[].
   */
  static Class array$B;
  static Class class$oracle$jbo$common$remote$ObjectHandle;
  static Class class$oracle$jbo$common$remote$PiggybackReturn;

  /**
   * Handles go out as 32-bit CORBA longs, while the row count comes back as a 64-bit long long.
   */
  public long riGetRowCount(int rowSetHandle, int iteratorHandle, int mode) throws RemoteJboException {
    try {
      // The loop re-runs the call after a RemarshalException, or when no local servant is handed
      // out. The locality check is repeated each time, so a retry can switch paths.
      while (true) {
        if (!this._is_local()) {
          OutputStream var_out = null;
          InputStream var_in = null;
          try {
            var_out = this._request("riGetRowCount", true);
            // Arguments must be written in the IDL parameter order, because the server reads them
            // back in that order.
            var_out.write_long(rowSetHandle);
            var_out.write_long(iteratorHandle);
            var_out.write_long(mode);
            var_in = this._invoke(var_out);
            long var_result = var_in.read_longlong();
            return var_result;
          } catch (ApplicationException var_ex) {
            InputStream var_in_cast = var_ex.getInputStream();
            String _id = var_ex.getId();
            if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
              // The repository id comes first in the exception body and must be consumed before
              // read_value can decode the exception value.
              _id = var_in_cast.read_string();
              throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)var_in_cast).read_value();
            } else
              throw new UNKNOWN("Unexpected User Exception: " +
                                _id);
          } catch (RemarshalException var_ex) {
            // retry the request
          } finally {
            // Runs on every exit, including a retry, so each reply stream is released before the
            // next request. var_in is still null if the call failed before a reply came back.
            this._releaseReply(var_in);
          }
        } else {
          ServantObject _so =
            this._servant_preinvoke("riGetRowCount", this._opsClass);
          // A null servant means the local call cannot go ahead right now, so the loop tries
          // again.
          if (_so == null)
            continue;
          RemoteApplicationModuleOperations var_local =
            (RemoteApplicationModuleOperations)_so.servant;
          try {
            long var_result =
              var_local.riGetRowCount(rowSetHandle, iteratorHandle, mode);
            return var_result;
          } finally {
            // Pairs with _servant_preinvoke and runs even if the servant throws.
            this._servant_postinvoke(_so);
          }
        }
      }
    } catch (Throwable thrown) {
      // Anything thrown, whether a remote exception, an UNKNOWN or a servant error, is passed to
      // rethrow$, and whatever it returns is thrown.
      throw rethrow$(thrown);
    }
  }

  public int riExecuteCommand(String command) throws RemoteJboException {
    try {
      while (true) {
        if (!this._is_local()) {
          OutputStream var_out = null;
          InputStream var_in = null;
          try {
            var_out = this._request("riExecuteCommand", true);
            // The command is sent as a boxed wide-string value, not a plain wstring. As a value
            // box it can also carry a null string.
            WStringValueHelper.write(var_out,
                                     command);
            var_in = this._invoke(var_out);
            int var_result = var_in.read_long();
            return var_result;
          } catch (ApplicationException var_ex) {
            InputStream var_in_cast = var_ex.getInputStream();
            String _id = var_ex.getId();
            if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
              _id = var_in_cast.read_string();
              throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)var_in_cast).read_value();
            } else
              throw new UNKNOWN("Unexpected User Exception: " +
                                _id);
          } catch (RemarshalException var_ex) {
            // retry the request
          } finally {
            this._releaseReply(var_in);
          }
        } else {
          ServantObject _so =
            this._servant_preinvoke("riExecuteCommand", this._opsClass);
          if (_so == null)
            continue;
          RemoteApplicationModuleOperations var_local =
            (RemoteApplicationModuleOperations)_so.servant;
          try {
            int var_result = var_local.riExecuteCommand(command);
            return var_result;
          } finally {
            this._servant_postinvoke(_so);
          }
        }
      }
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  public byte[] riPostChanges(boolean flag,
                              byte[] changes) throws RemoteJboException {
    try {
      while (true) {
        if (!this._is_local()) {
          OutputStream var_out = null;
          InputStream var_in = null;
          try {
            var_out = this._request("riPostChanges", true);
            // The boolean must be written before the byte array, in IDL order.
            var_out.write_boolean(flag);
            ((org.omg.CORBA_2_3.portable.OutputStream)var_out).write_value(changes);
            var_in = this._invoke(var_out);
            // The reply is a valuetype and is read with the byte[] class as the expected type.
            byte[] var_result =
              (byte[])((org.omg.CORBA_2_3.portable.InputStream)var_in).read_value((array$B ==
                                                                                   null ?
                                                                                   (array$B =
                                                                                    class$("[B")) :
                                                                                   array$B));

            return var_result;
          } catch (ApplicationException var_ex) {
            InputStream var_in_cast = var_ex.getInputStream();
            String _id = var_ex.getId();
            if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
              _id = var_in_cast.read_string();
              throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)var_in_cast).read_value();
            } else
              throw new UNKNOWN("Unexpected User Exception: " +
                                _id);
          } catch (RemarshalException var_ex) {
            // retry the request
          } finally {
            this._releaseReply(var_in);
          }
        } else {
          ServantObject _so =
            this._servant_preinvoke("riPostChanges", this._opsClass);
          if (_so == null)
            continue;
          RemoteApplicationModuleOperations var_local =
            (RemoteApplicationModuleOperations)_so.servant;
          try {
            byte[] var_result = var_local.riPostChanges(flag, changes);
            return var_result;
          } finally {
            this._servant_postinvoke(_so);
          }
        }
      }
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  public PiggybackReturn riGetKeyForRow(int rowSetHandle, int rowIndex, boolean flag,
                                        byte[] changes) throws RemoteJboException {
    try {
      while (true) {
        if (!this._is_local()) {
          OutputStream var_out = null;
          InputStream var_in = null;
          try {
            var_out = this._request("riGetKeyForRow", true);
            var_out.write_long(rowSetHandle);
            var_out.write_long(rowIndex);
            var_out.write_boolean(flag);
            ((org.omg.CORBA_2_3.portable.OutputStream)var_out).write_value(changes);
            var_in = this._invoke(var_out);
            // The PiggybackReturn class is passed so the value reader can build the expected type.
            PiggybackReturn var_result =
              (PiggybackReturn)((org.omg.CORBA_2_3.portable.InputStream)var_in).read_value((class$oracle$jbo$common$remote$PiggybackReturn ==
                                                                                            null ?
                                                                                            (class$oracle$jbo$common$remote$PiggybackReturn =
                                                                                             class$("oracle.jbo.common.remote.PiggybackReturn")) :
                                                                                            class$oracle$jbo$common$remote$PiggybackReturn));

            return var_result;
          } catch (ApplicationException var_ex) {
            InputStream var_in_cast = var_ex.getInputStream();
            String _id = var_ex.getId();
            if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
              _id = var_in_cast.read_string();
              throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)var_in_cast).read_value();
            } else
              throw new UNKNOWN("Unexpected User Exception: " +
                                _id);
          } catch (RemarshalException var_ex) {
            // retry the request
          } finally {
            this._releaseReply(var_in);
          }
        } else {
          ServantObject _so =
            this._servant_preinvoke("riGetKeyForRow", this._opsClass);
          if (_so == null)
            continue;
          RemoteApplicationModuleOperations var_local =
            (RemoteApplicationModuleOperations)_so.servant;
          try {
            PiggybackReturn var_result =
              var_local.riGetKeyForRow(rowSetHandle, rowIndex, flag, changes);
            return var_result;
          } finally {
            this._servant_postinvoke(_so);
          }
        }
      }
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  public ObjectHandle riGetApplicationModuleInfo() throws RemoteJboException {
    try {
      while (true) {
        if (!this._is_local()) {
          OutputStream var_out = null;
          InputStream var_in = null;
          try {
            var_out = this._request("riGetApplicationModuleInfo", true);
            // There are no arguments, so the request is sent as soon as it is opened.
            var_in = this._invoke(var_out);
            ObjectHandle var_result =
              (ObjectHandle)((org.omg.CORBA_2_3.portable.InputStream)var_in).read_value((class$oracle$jbo$common$remote$ObjectHandle ==
                                                                                         null ?
                                                                                         (class$oracle$jbo$common$remote$ObjectHandle =
                                                                                          class$("oracle.jbo.common.remote.ObjectHandle")) :
                                                                                         class$oracle$jbo$common$remote$ObjectHandle));
            return var_result;
          } catch (ApplicationException var_ex) {
            InputStream var_in_cast = var_ex.getInputStream();
            String _id = var_ex.getId();
            if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
              _id = var_in_cast.read_string();
              throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)var_in_cast).read_value();
            } else
              throw new UNKNOWN("Unexpected User Exception: " +
                                _id);
          } catch (RemarshalException var_ex) {
            // retry the request
          } finally {
            this._releaseReply(var_in);
          }
        } else {
          ServantObject _so =
            this._servant_preinvoke("riGetApplicationModuleInfo",
                                    this._opsClass);
          if (_so == null)
            continue;
          RemoteApplicationModuleOperations var_local =
            (RemoteApplicationModuleOperations)_so.servant;
          try {
            ObjectHandle var_result =
              var_local.riGetApplicationModuleInfo();
            return var_result;
          } finally {
            this._servant_postinvoke(_so);
          }
        }
      }
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  /**
   * Unlike the other calls, this one has no outer catch of Throwable. Only the exceptions raised
   * inside the loop reach the caller.
   */
  public void setStoreForPassiveState(byte iRemoteStore) throws RemoteJboException {
    while (true) {
      if (!this._is_local()) {
        OutputStream var_out = null;
        InputStream var_in = null;
        try {
          var_out =
              this._request("setStoreForPassiveState", true);
          // The single byte is sent as one CORBA octet.
          var_out.write_octet(iRemoteStore);
          // The reply carries no result. var_in is kept only so the finally block can release it.
          var_in = this._invoke(var_out);
          return;
        } catch (ApplicationException var_ex) {
          InputStream var_in_cast = var_ex.getInputStream();
          String _id = var_ex.getId();
          // A RemoteJboEx reply is decoded and thrown to the caller. Any other user exception id
          // becomes a CORBA UNKNOWN.
          if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
            _id = var_in_cast.read_string();
            throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)var_in_cast).read_value();
          } else
            throw new UNKNOWN("Unexpected User Exception: " +
                              _id);
        } catch (RemarshalException var_ex) {
          // retry the request
        } finally {
          this._releaseReply(var_in);
        }
      } else {
        ServantObject _so =
          this._servant_preinvoke("setStoreForPassiveState",
                                  this._opsClass);
        if (_so == null)
          continue;
        RemoteApplicationModuleOperations var_local =
          (RemoteApplicationModuleOperations)_so.servant;
        try {
          var_local.setStoreForPassiveState(iRemoteStore);
          return;
        } finally {
          this._servant_postinvoke(_so);
        }
      }
    }
  }
}

package oracle.jbo.common.remote.corba;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;
import oracle.jbo.common.remote.CompoundHandle;
import oracle.jbo.common.remote.PiggybackBoolean;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.WStringValueHelper;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Client stub for RemoteApplicationModule. When the target is remote, each method sends the call
 * through the ORB. When the servant lives in the same process, it calls the servant directly.
 */
public class _RemoteApplicationModuleStub extends ObjectImpl implements RemoteApplicationModule, RemoteApplicationModuleOperations {
  //See Remote Interface
  public byte[] riTransPostGetAttr(int paramInt1, int paramInt2, int paramInt3, String paramString)  throws  RemoteJboException  {
    // begin of generated code
    for (;;) {
      // The enclosing loop exits only by return or throw. A RemarshalException or a null servant
      // from preinvoke sends control round again to retry the call.
      if (!this._is_local()) {
        org.omg.CORBA.portable.OutputStream _os = null;
        org.omg.CORBA.portable.InputStream _is = null;
        try {
          // The true flag asks for a reply. The operation name must match the one the server side
          // dispatches on.
          _os = (org.omg.CORBA.portable.OutputStream)this._request("riTransPostGetAttr", true);
          // Arguments go out in declaration order and the receiver reads them in that same order,
          // so reordering any write breaks the call. Each int is sent as a 32-bit IDL long.
          _os.write_long(paramInt1);
          _os.write_long(paramInt2);
          _os.write_long(paramInt3);
          // The string is written as a boxed wstring value rather than a plain string.
          WStringValueHelper.write(_os, paramString);
          _is = ((org.omg.CORBA.portable.ObjectImpl)this)._invoke(_os);
          // The expected class is looked up once and kept in a static field, so later calls reuse
          // it.
          return (byte[]) ((org.omg.CORBA_2_3.portable.InputStream)_is).read_value((array$B == null) ? (array$B = class$("[B")) : array$B);
        } catch(ApplicationException _ec) {
          org.omg.CORBA.portable.InputStream _in = _ec.getInputStream();
          // RemoteJboEx is the only user exception recognised here. Any other id becomes a CORBA
          // UNKNOWN system exception.
          String _id = _ec.getId();
          if(_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
            // The exception stream still begins with the repository id, so it must be consumed
            // before the value. Skipping it would make read_value start at the wrong position.
            _id = _in.read_string();
            throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)_in).read_value();
          }
          else
            throw new UNKNOWN("Unexpected User Exception: " + _id);
        } catch(org.omg.CORBA.portable.RemarshalException _rx) {
          /* continue */
        } finally {
          // _is is still null when _invoke throws, as it does for ApplicationException and
          // RemarshalException.
          this._releaseReply(_is);
        }
      } else {
        // A null result means the collocated servant cannot take the call now, so the loop tries
        // again.
        ServantObject _so = this._servant_preinvoke("riTransPostGetAttr", _opsClass);
        if (_so == null) {
          continue;
        }
        RemoteApplicationModuleOperations impl = (RemoteApplicationModuleOperations) _so.servant;
        try {
          return impl.riTransPostGetAttr(paramInt1, paramInt2, paramInt3, paramString);
        } finally {
          // This runs even when the servant throws, so every successful preinvoke is paired with a
          // postinvoke.
          this._servant_postinvoke(_so);
        }
      }
    }
    // end of generated code
  }

  //See Remote Interface
  public void riConnectToJServerDSUsingUserPasswd(String paramString1, String paramString2, String paramString3, String paramString4, String paramString5, String paramString6)  throws  RemoteJboException  {
    // begin of generated code
    for (;;) {
      if (!this._is_local()) {
        org.omg.CORBA.portable.OutputStream _os = null;
        org.omg.CORBA.portable.InputStream _is = null;
        try {
          _os = (org.omg.CORBA.portable.OutputStream)this._request("riConnectToJServerDSUsingUserPasswd", true);
          WStringValueHelper.write(_os, paramString1);
          WStringValueHelper.write(_os, paramString2);
          WStringValueHelper.write(_os, paramString3);
          WStringValueHelper.write(_os, paramString4);
          WStringValueHelper.write(_os, paramString5);
          WStringValueHelper.write(_os, paramString6);
          // No value comes back, but _is is kept so the finally block can release the reply.
          _is = ((org.omg.CORBA.portable.ObjectImpl)this)._invoke(_os);
          return;
        } catch(ApplicationException _ec) {
          org.omg.CORBA.portable.InputStream _in = _ec.getInputStream();
          String _id = _ec.getId();
          if(_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
            _id = _in.read_string();
            throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)_in).read_value();
          }
          else
            throw new UNKNOWN("Unexpected User Exception: " + _id);
        } catch(org.omg.CORBA.portable.RemarshalException _rx) {
          /* continue */
        } finally {
          this._releaseReply(_is);
        }
      } else {
        ServantObject _so = this._servant_preinvoke("riConnectToJServerDSUsingUserPasswd", _opsClass);
        if (_so == null) {
          continue;
        }
        RemoteApplicationModuleOperations impl = (RemoteApplicationModuleOperations) _so.servant;
        try {
          impl.riConnectToJServerDSUsingUserPasswd(paramString1, paramString2, paramString3, paramString4, paramString5, paramString6);
        } finally {
          this._servant_postinvoke(_so);
        }
        // This return comes only after postinvoke has run.
        return;
      }
    }
    // end of generated code
  }

  //See Remote Interface
  public CompoundHandle riFindRSIForEntity(int[] paramArrayOfInt, int paramInt)  throws  RemoteJboException  {
    // begin of generated code
    for (;;) {
      if (!this._is_local()) {
        org.omg.CORBA.portable.OutputStream _os = null;
        org.omg.CORBA.portable.InputStream _is = null;
        try {
          // The int array is written as a value through the CORBA 2.3 stream, not element by
          // element.
          _os = (org.omg.CORBA.portable.OutputStream)this._request("riFindRSIForEntity", true);
          ((org.omg.CORBA_2_3.portable.OutputStream)_os).write_value(paramArrayOfInt);
          _os.write_long(paramInt);
          _is = ((org.omg.CORBA.portable.ObjectImpl)this)._invoke(_os);
          return (CompoundHandle) ((org.omg.CORBA_2_3.portable.InputStream)_is).read_value((class$oracle$jbo$common$remote$CompoundHandle == null) ? (class$oracle$jbo$common$remote$CompoundHandle = class$("oracle.jbo.common.remote.CompoundHandle")) : class$oracle$jbo$common$remote$CompoundHandle);
        } catch(ApplicationException _ec) {
          org.omg.CORBA.portable.InputStream _in = _ec.getInputStream();
          String _id = _ec.getId();
          if(_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
            _id = _in.read_string();
            throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)_in).read_value();
          }
          else
            throw new UNKNOWN("Unexpected User Exception: " + _id);
        } catch(org.omg.CORBA.portable.RemarshalException _rx) {
          /* continue */
        } finally {
          this._releaseReply(_is);
        }
      } else {
        ServantObject _so = this._servant_preinvoke("riFindRSIForEntity", _opsClass);
        if (_so == null) {
          continue;
        }
        RemoteApplicationModuleOperations impl = (RemoteApplicationModuleOperations) _so.servant;
        try {
          return impl.riFindRSIForEntity(paramArrayOfInt, paramInt);
        } finally {
          this._servant_postinvoke(_so);
        }
      }
    }
    // end of generated code
  }

  //See Remote Interface
  public String[] riGetViewLinkDefNames(String paramString)  throws  RemoteJboException  {
    // begin of generated code
    for (;;) {
      if (!this._is_local()) {
        org.omg.CORBA.portable.OutputStream _os = null;
        org.omg.CORBA.portable.InputStream _is = null;
        try {
          _os = (org.omg.CORBA.portable.OutputStream)this._request("riGetViewLinkDefNames", true);
          WStringValueHelper.write(_os, paramString);
          _is = ((org.omg.CORBA.portable.ObjectImpl)this)._invoke(_os);
          return (String[]) ((org.omg.CORBA_2_3.portable.InputStream)_is).read_value((array$Ljava$lang$String == null) ? (array$Ljava$lang$String = class$("[Ljava.lang.String;")) : array$Ljava$lang$String);
        } catch(ApplicationException _ec) {
          org.omg.CORBA.portable.InputStream _in = _ec.getInputStream();
          String _id = _ec.getId();
          if(_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
            _id = _in.read_string();
            throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)_in).read_value();
          }
          else
            throw new UNKNOWN("Unexpected User Exception: " + _id);
        } catch(org.omg.CORBA.portable.RemarshalException _rx) {
          /* continue */
        } finally {
          this._releaseReply(_is);
        }
      } else {
        ServantObject _so = this._servant_preinvoke("riGetViewLinkDefNames", _opsClass);
        if (_so == null) {
          continue;
        }
        RemoteApplicationModuleOperations impl = (RemoteApplicationModuleOperations) _so.servant;
        try {
          return impl.riGetViewLinkDefNames(paramString);
        } finally {
          this._servant_postinvoke(_so);
        }
      }
    }
    // end of generated code
  }

  //See Remote Interface
  public PiggybackBoolean riIsAttributeUpdateable(int paramInt1, int paramInt2, int paramInt3, boolean paramBoolean, byte[] paramArrayOfbyte)  throws  RemoteJboException  {
    // begin of generated code
    for (;;) {
      if (!this._is_local()) {
        org.omg.CORBA.portable.OutputStream _os = null;
        org.omg.CORBA.portable.InputStream _is = null;
        try {
          _os = (org.omg.CORBA.portable.OutputStream)this._request("riIsAttributeUpdateable", true);
          _os.write_long(paramInt1);
          _os.write_long(paramInt2);
          _os.write_long(paramInt3);
          // The boolean is written between the third int and the byte array, matching the
          // parameter order the receiver expects.
          _os.write_boolean(paramBoolean);
          ((org.omg.CORBA_2_3.portable.OutputStream)_os).write_value(paramArrayOfbyte);
          _is = ((org.omg.CORBA.portable.ObjectImpl)this)._invoke(_os);
          return (PiggybackBoolean) ((org.omg.CORBA_2_3.portable.InputStream)_is).read_value((class$oracle$jbo$common$remote$PiggybackBoolean == null) ? (class$oracle$jbo$common$remote$PiggybackBoolean = class$("oracle.jbo.common.remote.PiggybackBoolean")) : class$oracle$jbo$common$remote$PiggybackBoolean);
        } catch(ApplicationException _ec) {
          org.omg.CORBA.portable.InputStream _in = _ec.getInputStream();
          String _id = _ec.getId();
          if(_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
            _id = _in.read_string();
            throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)_in).read_value();
          }
          else
            throw new UNKNOWN("Unexpected User Exception: " + _id);
        } catch(org.omg.CORBA.portable.RemarshalException _rx) {
          /* continue */
        } finally {
          this._releaseReply(_is);
        }
      } else {
        ServantObject _so = this._servant_preinvoke("riIsAttributeUpdateable", _opsClass);
        if (_so == null) {
          continue;
        }
        RemoteApplicationModuleOperations impl = (RemoteApplicationModuleOperations) _so.servant;
        try {
          return impl.riIsAttributeUpdateable(paramInt1, paramInt2, paramInt3, paramBoolean, paramArrayOfbyte);
        } finally {
          this._servant_postinvoke(_so);
        }
      }
    }
    // end of generated code
  }

  
  /**
   * These are caches of the Class objects handed to read_value, each filled on first use.
   * "[Ljava.lang.String;" and "[B" are the JVM names for String[] and byte[].
   */
  static Class array$Ljava$lang$String;
  static Class class$oracle$jbo$common$remote$CompoundHandle;
  static Class array$B;
  static Class class$oracle$jbo$common$remote$PiggybackBoolean;

}

package oracle.dss.appmodule.common.corba;
import oracle.jbo.common.remote.PiggybackBoolean;
import oracle.jbo.common.remote.PiggybackReturn;
import oracle.jbo.common.remote.corba.RemoteJboException;
import oracle.jbo.common.remote.corba._RemoteApplicationModuleStub;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.WStringValueHelper;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Client stub for DSSRemoteApplicationModuleOperations. Each call goes to the remote object
 * through the ORB, or straight to the servant when the object is colocated.
 */
public class _DSSRemoteApplicationModuleStub extends _RemoteApplicationModuleStub implements DSSRemoteApplicationModule, DSSRemoteApplicationModuleOperations {

  /**
   * Class objects looked up on first use and then reused. read_value needs them to decode the
   * reply value.
   */
  static Class class$oracle$jbo$common$remote$PiggybackBoolean;
  static Class class$oracle$jbo$common$remote$PiggybackReturn;

  public PiggybackReturn MetadataManager_getMDObjectTable(int p1, byte[] p2) throws RemoteJboException {
    try {
      // This loop retries a call. A RemarshalException asks for the request to be rebuilt and sent
      // again. A null servant from _servant_preinvoke sends control back to the _is_local check.
      while (true) {
        if (!_is_local()) {
          InputStream _is = null;
          try {
            OutputStream _os= _request("MetadataManager_getMDObjectTable", true);
            // Arguments are written in the order the skeleton reads them. A Java int is sent as a
            // 32-bit CORBA long.
            _os.write_long(p1);
            ((org.omg.CORBA_2_3.portable.OutputStream) _os).write_value(p2);
            _is = _invoke(_os);
            // The cached Class is filled on the first reply and reused for later ones.
            return (PiggybackReturn)((org.omg.CORBA_2_3.portable.InputStream) _is).read_value(class$oracle$jbo$common$remote$PiggybackReturn==null? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")): class$oracle$jbo$common$remote$PiggybackReturn);
          } catch (ApplicationException EEend) {
            InputStream EEis = EEend.getInputStream();
            String EEid= EEend.getId();
            // Only the RemoteJboEx repository id maps to a declared exception. Any other user
            // exception becomes CORBA UNKNOWN with that id in the message.
            if (EEid.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
              // The reply body starts with the repository id string. It has to be read past before
              // the exception value can be read.
              EEid = EEis.read_string();
              throw (RemoteJboException)( (org.omg.CORBA_2_3.portable.InputStream) EEis).read_value();
            } else throw new UNKNOWN("Unexpected User Exception: "+ EEid);
          } catch (RemarshalException reha) {
            // Rebuild and resend the request from the start of the loop.
            continue;
          } finally {
            // The reply stream is released on every exit path. _is stays null if the call failed
            // before _invoke returned.
            _releaseReply(_is);
          }
        }
        // Colocated path: the servant is called directly and nothing is marshalled.
        ServantObject so = _servant_preinvoke("MetadataManager_getMDObjectTable", _opsClass);
        if (so == null) continue;
        DSSRemoteApplicationModuleOperations self = (DSSRemoteApplicationModuleOperations) so.servant;
        try {
          // The servant gets the caller's own argument objects, including the array, not
          // marshalled copies.
          return self.MetadataManager_getMDObjectTable(p1, p2);
        } finally {
          // Every non-null _servant_preinvoke must be matched by this call, even when the servant
          // throws.
          _servant_postinvoke(so);
        }
      }
    } catch (Throwable undeclared$) {
      // Every Throwable from either path, including RemoteJboException, goes through rethrow$.
      throw rethrow$(undeclared$);
    }
  }

  public PiggybackReturn QueryManager_setAsymmetricDrilling(int p1, int p2, boolean p3) throws RemoteJboException {
    try {
      while (true) {
        if (!_is_local()) {
          InputStream _is = null;
          try {
            OutputStream _os= _request("QueryManager_setAsymmetricDrilling", true);
            // Both ints and the boolean go in the same order as the method parameters.
            _os.write_long(p1);
            _os.write_long(p2);
            _os.write_boolean(p3);
            _is = _invoke(_os);
            return (PiggybackReturn)((org.omg.CORBA_2_3.portable.InputStream) _is).read_value(class$oracle$jbo$common$remote$PiggybackReturn==null? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")): class$oracle$jbo$common$remote$PiggybackReturn);
          } catch (ApplicationException EEend) {
            InputStream EEis = EEend.getInputStream();
            String EEid= EEend.getId();
            if (EEid.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
              EEid = EEis.read_string();
              throw (RemoteJboException)( (org.omg.CORBA_2_3.portable.InputStream) EEis).read_value();
            } else throw new UNKNOWN("Unexpected User Exception: "+ EEid);
          } catch (RemarshalException reha) {
            continue;
          } finally {
            _releaseReply(_is);
          }
        }
        ServantObject so = _servant_preinvoke("QueryManager_setAsymmetricDrilling", _opsClass);
        if (so == null) continue;
        DSSRemoteApplicationModuleOperations self = (DSSRemoteApplicationModuleOperations) so.servant;
        try {
          return self.QueryManager_setAsymmetricDrilling(p1, p2, p3);
        } finally {
          _servant_postinvoke(so);
        }
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  public PiggybackReturn MetadataManager_getConnectionObject(int p1, String p2) throws RemoteJboException {
    try {
      while (true) {
        if (!_is_local()) {
          InputStream _is = null;
          try {
            OutputStream _os= _request("MetadataManager_getConnectionObject", true);
            _os.write_long(p1);
            // The string is sent as a boxed wide-string value, so the server has to read it with
            // WStringValueHelper.
            WStringValueHelper.write(_os,p2);
            _is = _invoke(_os);
            return (PiggybackReturn)((org.omg.CORBA_2_3.portable.InputStream) _is).read_value(class$oracle$jbo$common$remote$PiggybackReturn==null? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")): class$oracle$jbo$common$remote$PiggybackReturn);
          } catch (ApplicationException EEend) {
            InputStream EEis = EEend.getInputStream();
            String EEid= EEend.getId();
            if (EEid.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
              EEid = EEis.read_string();
              throw (RemoteJboException)( (org.omg.CORBA_2_3.portable.InputStream) EEis).read_value();
            } else throw new UNKNOWN("Unexpected User Exception: "+ EEid);
          } catch (RemarshalException reha) {
            continue;
          } finally {
            _releaseReply(_is);
          }
        }
        ServantObject so = _servant_preinvoke("MetadataManager_getConnectionObject", _opsClass);
        if (so == null) continue;
        DSSRemoteApplicationModuleOperations self = (DSSRemoteApplicationModuleOperations) so.servant;
        try {
          return self.MetadataManager_getConnectionObject(p1, p2);
        } finally {
          _servant_postinvoke(so);
        }
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  public PiggybackReturn QueryManager_setDebugModeQuery(int p1, int p2, boolean p3) throws RemoteJboException {
    try {
      while (true) {
        if (!_is_local()) {
          InputStream _is = null;
          try {
            OutputStream _os= _request("QueryManager_setDebugModeQuery", true);
            _os.write_long(p1);
            _os.write_long(p2);
            _os.write_boolean(p3);
            _is = _invoke(_os);
            return (PiggybackReturn)((org.omg.CORBA_2_3.portable.InputStream) _is).read_value(class$oracle$jbo$common$remote$PiggybackReturn==null? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")): class$oracle$jbo$common$remote$PiggybackReturn);
          } catch (ApplicationException EEend) {
            InputStream EEis = EEend.getInputStream();
            String EEid= EEend.getId();
            if (EEid.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
              EEid = EEis.read_string();
              throw (RemoteJboException)( (org.omg.CORBA_2_3.portable.InputStream) EEis).read_value();
            } else throw new UNKNOWN("Unexpected User Exception: "+ EEid);
          } catch (RemarshalException reha) {
            continue;
          } finally {
            _releaseReply(_is);
          }
        }
        ServantObject so = _servant_preinvoke("QueryManager_setDebugModeQuery", _opsClass);
        if (so == null) continue;
        DSSRemoteApplicationModuleOperations self = (DSSRemoteApplicationModuleOperations) so.servant;
        try {
          return self.QueryManager_setDebugModeQuery(p1, p2, p3);
        } finally {
          _servant_postinvoke(so);
        }
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  public PiggybackBoolean MetadataManager_isDriverAttached(int p1, byte[] p2) throws RemoteJboException {
    try {
      while (true) {
        if (!_is_local()) {
          InputStream _is = null;
          try {
            OutputStream _os= _request("MetadataManager_isDriverAttached", true);
            _os.write_long(p1);
            ((org.omg.CORBA_2_3.portable.OutputStream) _os).write_value(p2);
            _is = _invoke(_os);
            // This reply is decoded as PiggybackBoolean, using its own cached Class.
            return (PiggybackBoolean)((org.omg.CORBA_2_3.portable.InputStream) _is).read_value(class$oracle$jbo$common$remote$PiggybackBoolean==null? (class$oracle$jbo$common$remote$PiggybackBoolean = class$("oracle.jbo.common.remote.PiggybackBoolean")): class$oracle$jbo$common$remote$PiggybackBoolean);
          } catch (ApplicationException EEend) {
            InputStream EEis = EEend.getInputStream();
            String EEid= EEend.getId();
            if (EEid.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
              EEid = EEis.read_string();
              throw (RemoteJboException)( (org.omg.CORBA_2_3.portable.InputStream) EEis).read_value();
            } else throw new UNKNOWN("Unexpected User Exception: "+ EEid);
          } catch (RemarshalException reha) {
            continue;
          } finally {
            _releaseReply(_is);
          }
        }
        ServantObject so = _servant_preinvoke("MetadataManager_isDriverAttached", _opsClass);
        if (so == null) continue;
        DSSRemoteApplicationModuleOperations self = (DSSRemoteApplicationModuleOperations) so.servant;
        try {
          return self.MetadataManager_isDriverAttached(p1, p2);
        } finally {
          _servant_postinvoke(so);
        }
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

}

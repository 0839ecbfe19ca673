package oracle.dss.appmodule.common.corba;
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
 * Client stub for the DSS remote application module. Each method either marshals the call through
 * the ORB or, when the object is colocated, calls the servant directly. Both paths return the same
 * PiggybackReturn.
 */
public class _DSSRemoteApplicationModuleStub extends _RemoteApplicationModuleStub implements DSSRemoteApplicationModule, DSSRemoteApplicationModuleOperations
{
  /**
   * Caches the PiggybackReturn class once it is first looked up, so later replies skip the lookup.
   */
  static Class class$oracle$jbo$common$remote$PiggybackReturn;
  public PiggybackReturn Acl_setUserPrivilege(int ctx, byte[] user, byte[] group, boolean grant) throws RemoteJboException {
    if (!this._is_local()) {
      InputStream $in = null;
      try {
        // The true flag asks the ORB for a reply. The write order below must match the order the
        // server reads the arguments in.
        OutputStream $out = _request("Acl_setUserPrivilege", true);
        // ctx goes out as an IDL long, which is 32 bits and so holds any Java int.
        $out.write_long(ctx);
        ((org.omg.CORBA_2_3.portable.OutputStream)$out).write_value(user);
        ((org.omg.CORBA_2_3.portable.OutputStream)$out).write_value(group);
        $out.write_boolean(grant);
        // If this throws, $in stays null when the finally block releases the reply.
        $in = _invoke($out);
        // The reply body is a single valuetype of the expected PiggybackReturn class.
        PiggybackReturn $result = (PiggybackReturn)((org.omg.CORBA_2_3.portable.InputStream)$in).read_value(class$oracle$jbo$common$remote$PiggybackReturn == null ? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn);
        return $result;
      } catch(ApplicationException $ex) {
        // the user exception is read from the exception's own stream
        InputStream exceptionIn = $ex.getInputStream();
        // The repository id tells which user exception the server raised. Only RemoteJboEx is
        // mapped back to a Java exception.
        String _id = $ex.getId();
        if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
          // The exception stream begins with the repository id again. It must be read past before
          // the value itself can be read.
          _id = exceptionIn.read_string();
          throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)exceptionIn).read_value();
        } else
          throw new UNKNOWN("Unexpected User Exception: " + _id);
      } catch(RemarshalException $rm) {
        // the request has to be sent again
        return Acl_setUserPrivilege(ctx, user, group, grant);
      } finally {
        // Always hands the reply stream back to the ORB, whether the call returned normally or
        // threw.
        _releaseReply($in);
      }
    } else {
      // Asks to use the colocated servant for this one call.
      ServantObject _so = _servant_preinvoke("Acl_setUserPrivilege", _opsClass);
      // A null result means the servant cannot be used for this call. Calling again repeats the
      // _is_local check, so the call may go remote instead.
      if (_so == null)
        return Acl_setUserPrivilege(ctx, user, group, grant);
      try {
        DSSRemoteApplicationModuleOperations _self = (DSSRemoteApplicationModuleOperations)_so.servant;
        return _self.Acl_setUserPrivilege(ctx, user, group, grant);
      } finally {
        // Must pair with the preinvoke even when the servant throws.
        _servant_postinvoke(_so);
      }
    }
  }

  public PiggybackReturn PersistenceManager_listAssociates(int ctx, byte[] association, byte[] source, byte[] destination) throws RemoteJboException {
    if (!this._is_local()) {
      InputStream $in = null;
      try {
        // Same pattern as Acl_setUserPrivilege. The three byte arrays are written as valuetypes,
        // in parameter order.
        OutputStream $out = _request("PersistenceManager_listAssociates", true);
        $out.write_long(ctx);
        ((org.omg.CORBA_2_3.portable.OutputStream)$out).write_value(association);
        ((org.omg.CORBA_2_3.portable.OutputStream)$out).write_value(source);
        ((org.omg.CORBA_2_3.portable.OutputStream)$out).write_value(destination);
        $in = _invoke($out);
        PiggybackReturn $result = (PiggybackReturn)((org.omg.CORBA_2_3.portable.InputStream)$in).read_value(class$oracle$jbo$common$remote$PiggybackReturn == null ? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn);
        return $result;
      } catch(ApplicationException $ex) {
        // the user exception is read from the exception's own stream
        InputStream exceptionIn = $ex.getInputStream();
        String _id = $ex.getId();
        if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
          _id = exceptionIn.read_string();
          throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)exceptionIn).read_value();
        } else
          throw new UNKNOWN("Unexpected User Exception: " + _id);
      } catch(RemarshalException $rm) {
        // the request has to be sent again
        return PersistenceManager_listAssociates(ctx, association, source, destination);
      } finally {
        _releaseReply($in);
      }
    } else {
      ServantObject _so = _servant_preinvoke("PersistenceManager_listAssociates", _opsClass);
      if (_so == null)
        return PersistenceManager_listAssociates(ctx, association, source, destination);
      try {
        DSSRemoteApplicationModuleOperations _self = (DSSRemoteApplicationModuleOperations)_so.servant;
        return _self.PersistenceManager_listAssociates(ctx, association, source, destination);
      } finally {
        _servant_postinvoke(_so);
      }
    }
  }

  /**
   * Same pattern as Acl_setUserPrivilege, with moduleName as the only value argument.
   */
  public PiggybackReturn MetadataManager_detach(int ctx, byte[] moduleName) throws RemoteJboException {
    if (!this._is_local()) {
      InputStream $in = null;
      try {
        OutputStream $out = _request("MetadataManager_detach", true);
        $out.write_long(ctx);
        ((org.omg.CORBA_2_3.portable.OutputStream)$out).write_value(moduleName);
        $in = _invoke($out);
        PiggybackReturn $result = (PiggybackReturn)((org.omg.CORBA_2_3.portable.InputStream)$in).read_value(class$oracle$jbo$common$remote$PiggybackReturn == null ? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn);
        return $result;
      } catch(ApplicationException $ex) {
        // the user exception is read from the exception's own stream
        InputStream exceptionIn = $ex.getInputStream();
        String _id = $ex.getId();
        if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
          _id = exceptionIn.read_string();
          throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)exceptionIn).read_value();
        } else
          throw new UNKNOWN("Unexpected User Exception: " + _id);
      } catch(RemarshalException $rm) {
        // the request has to be sent again
        return MetadataManager_detach(ctx, moduleName);
      } finally {
        _releaseReply($in);
      }
    } else {
      ServantObject _so = _servant_preinvoke("MetadataManager_detach", _opsClass);
      if (_so == null)
        return MetadataManager_detach(ctx, moduleName);
      try {
        DSSRemoteApplicationModuleOperations _self = (DSSRemoteApplicationModuleOperations)_so.servant;
        return _self.MetadataManager_detach(ctx, moduleName);
      } finally {
        _servant_postinvoke(_so);
      }
    }
  }

  /**
   * Same marshalling as PersistenceManager_listAssociates, under a different operation name.
   */
  public PiggybackReturn PersistenceManager_associate(int ctx, byte[] association, byte[] source, byte[] destination) throws RemoteJboException {
    if (!this._is_local()) {
      InputStream $in = null;
      try {
        OutputStream $out = _request("PersistenceManager_associate", true);
        $out.write_long(ctx);
        ((org.omg.CORBA_2_3.portable.OutputStream)$out).write_value(association);
        ((org.omg.CORBA_2_3.portable.OutputStream)$out).write_value(source);
        ((org.omg.CORBA_2_3.portable.OutputStream)$out).write_value(destination);
        $in = _invoke($out);
        PiggybackReturn $result = (PiggybackReturn)((org.omg.CORBA_2_3.portable.InputStream)$in).read_value(class$oracle$jbo$common$remote$PiggybackReturn == null ? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn);
        return $result;
      } catch(ApplicationException $ex) {
        // the user exception is read from the exception's own stream
        InputStream exceptionIn = $ex.getInputStream();
        String _id = $ex.getId();
        if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
          _id = exceptionIn.read_string();
          throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)exceptionIn).read_value();
        } else
          throw new UNKNOWN("Unexpected User Exception: " + _id);
      } catch(RemarshalException $rm) {
        // the request has to be sent again
        return PersistenceManager_associate(ctx, association, source, destination);
      } finally {
        _releaseReply($in);
      }
    } else {
      ServantObject _so = _servant_preinvoke("PersistenceManager_associate", _opsClass);
      if (_so == null)
        return PersistenceManager_associate(ctx, association, source, destination);
      try {
        DSSRemoteApplicationModuleOperations _self = (DSSRemoteApplicationModuleOperations)_so.servant;
        return _self.PersistenceManager_associate(ctx, association, source, destination);
      } finally {
        _servant_postinvoke(_so);
      }
    }
  }

  /**
   * Unlike the other operations, this one sends its two strings as boxed wide string values rather
   * than byte arrays.
   */
  public PiggybackReturn Test_init(int ctx, String connManager, String appModule) throws RemoteJboException {
    if (!this._is_local()) {
      InputStream $in = null;
      try {
        OutputStream $out = _request("Test_init", true);
        $out.write_long(ctx);
        // connManager must be written before appModule to match the server's read order.
        WStringValueHelper.write($out, connManager);
        WStringValueHelper.write($out, appModule);
        $in = _invoke($out);
        PiggybackReturn $result = (PiggybackReturn)((org.omg.CORBA_2_3.portable.InputStream)$in).read_value(class$oracle$jbo$common$remote$PiggybackReturn == null ? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn);
        return $result;
      } catch(ApplicationException $ex) {
        // the user exception is read from the exception's own stream
        InputStream exceptionIn = $ex.getInputStream();
        String _id = $ex.getId();
        if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
          _id = exceptionIn.read_string();
          throw (RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)exceptionIn).read_value();
        } else
          throw new UNKNOWN("Unexpected User Exception: " + _id);
      } catch(RemarshalException $rm) {
        // the request has to be sent again
        return Test_init(ctx, connManager, appModule);
      } finally {
        _releaseReply($in);
      }
    } else {
      ServantObject _so = _servant_preinvoke("Test_init", _opsClass);
      if (_so == null)
        return Test_init(ctx, connManager, appModule);
      try {
        DSSRemoteApplicationModuleOperations _self = (DSSRemoteApplicationModuleOperations)_so.servant;
        return _self.Test_init(ctx, connManager, appModule);
      } finally {
        _servant_postinvoke(_so);
      }
    }
  }
}

package oracle.dss.appmodule.common.corba;
import oracle.jbo.common.remote.PiggybackBoolean;
import oracle.jbo.common.remote.PiggybackInt;
import oracle.jbo.common.remote.PiggybackReturn;
import oracle.jbo.common.remote.corba._RemoteApplicationModuleStub;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;

/**
 * Client stub for the DSS application module. Each call is either marshalled over the ORB or, when
 * the servant is colocated, made directly through the operations interface.
 */
public class _DSSRemoteApplicationModuleStub extends _RemoteApplicationModuleStub implements DSSRemoteApplicationModule, DSSRemoteApplicationModuleOperations
{
  /**
   * Cached Class objects for the reply types. They are filled on first use and handed to
   * read_value so the expected value type is known.
   */
  static Class class$oracle$jbo$common$remote$PiggybackInt;
  static Class class$oracle$jbo$common$remote$PiggybackBoolean;
  static Class class$oracle$jbo$common$remote$PiggybackReturn;

/**
 * The int goes first and the cookie follows as a CORBA value; the server must read them in this
 * order.
 */
public oracle.jbo.common.remote.PiggybackReturn PersistenceManager_lookupDefinition(int __arg_0, byte[] cookie)
    throws oracle.jbo.common.remote.corba.RemoteJboException {
    try {
      // The loop retries the whole call when the ORB asks for remarshalling or when no local
      // servant can be obtained. Only a return or a throw leaves it.
      while (true) {
          // Colocation is checked again on every pass, so a retry may switch between the remote
          // and the local path.
          if (!((ObjectImpl) this)._is_local())
          {
              org.omg.CORBA.portable.OutputStream $out = null;
              InputStream $in = null;
        PiggybackReturn __result = null;
        try {
       // The true flag asks for a reply, so _invoke waits for the server's answer.
       $out = ((ObjectImpl) this)._request("PersistenceManager_lookupDefinition", true);
         
            // A Java int is sent as a 32-bit CORBA long.
            $out.write_long(__arg_0);
            ((org.omg.CORBA_2_3.portable.OutputStream)$out).write_value(cookie);
            // A user exception raised by the server surfaces here as ApplicationException rather
            // than as the declared type.
            $in = ((ObjectImpl) this)._invoke($out);
            __result = (oracle.jbo.common.remote.PiggybackReturn)((org.omg.CORBA_2_3.portable.InputStream)$in).read_value(class$oracle$jbo$common$remote$PiggybackReturn == null ? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn);
            return __result;
          } catch (ApplicationException $ex) {
            InputStream in = $ex.getInputStream();
            String _id = $ex.getId();
            // Only the declared RemoteJboException is unmarshalled; any other user exception id
            // becomes CORBA UNKNOWN carrying that id.
            if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
            // The repository id at the head of the exception stream must be consumed before the
            // exception value can be read.
            _id = in.read_string();
                throw (oracle.jbo.common.remote.corba.RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value();
            } else throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
          } catch (RemarshalException $rm) {
            // The request is rebuilt from scratch on the next pass. The finally block still
            // releases the reply, which is null if _invoke never returned.
            continue;
          } finally {
            ((ObjectImpl) this)._releaseReply($in);
          }
          }
              // A null servant means the direct call cannot be made now, so the loop starts over
              // and may take the remote path.
              org.omg.CORBA.portable.ServantObject $so = ((ObjectImpl) this)._servant_preinvoke("PersistenceManager_lookupDefinition", _opsClass);
              if (null == $so)
                  continue;
              DSSRemoteApplicationModuleOperations $self = (DSSRemoteApplicationModuleOperations) $so.servant;
            PiggybackReturn                 __result = null;
              // _servant_postinvoke in the finally pairs with each _servant_preinvoke that
              // returned a servant, even when the servant throws.
              try {
                  // On this path the servant receives this same cookie array object instead of one
                  // read back from a stream.
                  __result = $self.PersistenceManager_lookupDefinition( __arg_0, cookie );
                  return __result;
              } finally {
                  ((ObjectImpl) this)._servant_postinvoke($so);
              }
      }
      } catch (Throwable undeclared$) {
        // Every exception leaving the call, checked or unchecked, passes through the inherited
        // rethrow$ before propagating.
        throw rethrow$(undeclared$);
      }
    }

/**
 * Same call pattern, sending the two ints in this order.
 */
public oracle.jbo.common.remote.PiggybackReturn QueryManager_getPropertySupport(int __arg_0, int __querydef)
    throws oracle.jbo.common.remote.corba.RemoteJboException {
    try {
      while (true) {
          if (!((ObjectImpl) this)._is_local())
          {
              org.omg.CORBA.portable.OutputStream $out = null;
              InputStream $in = null;
        PiggybackReturn __result = null;
        try {
       $out = ((ObjectImpl) this)._request("QueryManager_getPropertySupport", true);
         
            $out.write_long(__arg_0);
            $out.write_long(__querydef);
            $in = ((ObjectImpl) this)._invoke($out);
            __result = (oracle.jbo.common.remote.PiggybackReturn)((org.omg.CORBA_2_3.portable.InputStream)$in).read_value(class$oracle$jbo$common$remote$PiggybackReturn == null ? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn);
            return __result;
          } catch (ApplicationException $ex) {
            InputStream in = $ex.getInputStream();
            String _id = $ex.getId();
            if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
            _id = in.read_string();
                throw (oracle.jbo.common.remote.corba.RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value();
            } else throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
          } catch (RemarshalException $rm) {
            continue;
          } finally {
            ((ObjectImpl) this)._releaseReply($in);
          }
          }
              org.omg.CORBA.portable.ServantObject $so = ((ObjectImpl) this)._servant_preinvoke("QueryManager_getPropertySupport", _opsClass);
              if (null == $so)
                  continue;
              DSSRemoteApplicationModuleOperations $self = (DSSRemoteApplicationModuleOperations) $so.servant;
            PiggybackReturn                 __result = null;
              try {
                  __result = $self.QueryManager_getPropertySupport( __arg_0, __querydef );
                  return __result;
              } finally {
                  ((ObjectImpl) this)._servant_postinvoke($so);
              }
      }
      } catch (Throwable undeclared$) {
        throw rethrow$(undeclared$);
      }
    }

/**
 * Same call pattern, with a single int argument.
 */
public oracle.jbo.common.remote.PiggybackReturn QueryManager_getCloneList(int __arg_0)
    throws oracle.jbo.common.remote.corba.RemoteJboException {
    try {
      while (true) {
          if (!((ObjectImpl) this)._is_local())
          {
              org.omg.CORBA.portable.OutputStream $out = null;
              InputStream $in = null;
        PiggybackReturn __result = null;
        try {
       $out = ((ObjectImpl) this)._request("QueryManager_getCloneList", true);
         
            $out.write_long(__arg_0);
            $in = ((ObjectImpl) this)._invoke($out);
            __result = (oracle.jbo.common.remote.PiggybackReturn)((org.omg.CORBA_2_3.portable.InputStream)$in).read_value(class$oracle$jbo$common$remote$PiggybackReturn == null ? (class$oracle$jbo$common$remote$PiggybackReturn = class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn);
            return __result;
          } catch (ApplicationException $ex) {
            InputStream in = $ex.getInputStream();
            String _id = $ex.getId();
            if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
            _id = in.read_string();
                throw (oracle.jbo.common.remote.corba.RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value();
            } else throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
          } catch (RemarshalException $rm) {
            continue;
          } finally {
            ((ObjectImpl) this)._releaseReply($in);
          }
          }
              org.omg.CORBA.portable.ServantObject $so = ((ObjectImpl) this)._servant_preinvoke("QueryManager_getCloneList", _opsClass);
              if (null == $so)
                  continue;
              DSSRemoteApplicationModuleOperations $self = (DSSRemoteApplicationModuleOperations) $so.servant;
            PiggybackReturn                 __result = null;
              try {
                  __result = $self.QueryManager_getCloneList( __arg_0 );
                  return __result;
              } finally {
                  ((ObjectImpl) this)._servant_postinvoke($so);
              }
      }
      } catch (Throwable undeclared$) {
        throw rethrow$(undeclared$);
      }
    }

/**
 * Same pattern, but the reply is read as a PiggybackInt rather than a PiggybackReturn.
 */
public oracle.jbo.common.remote.PiggybackInt Connection_setServerProperty(int __func, byte[] cookie)
    throws oracle.jbo.common.remote.corba.RemoteJboException {
    try {
      while (true) {
          if (!((ObjectImpl) this)._is_local())
          {
              org.omg.CORBA.portable.OutputStream $out = null;
              InputStream $in = null;
        PiggybackInt __result = null;
        try {
       $out = ((ObjectImpl) this)._request("Connection_setServerProperty", true);
         
            $out.write_long(__func);
            ((org.omg.CORBA_2_3.portable.OutputStream)$out).write_value(cookie);
            $in = ((ObjectImpl) this)._invoke($out);
            __result = (oracle.jbo.common.remote.PiggybackInt)((org.omg.CORBA_2_3.portable.InputStream)$in).read_value(class$oracle$jbo$common$remote$PiggybackInt == null ? (class$oracle$jbo$common$remote$PiggybackInt = class$("oracle.jbo.common.remote.PiggybackInt")) : class$oracle$jbo$common$remote$PiggybackInt);
            return __result;
          } catch (ApplicationException $ex) {
            InputStream in = $ex.getInputStream();
            String _id = $ex.getId();
            if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
            _id = in.read_string();
                throw (oracle.jbo.common.remote.corba.RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value();
            } else throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
          } catch (RemarshalException $rm) {
            continue;
          } finally {
            ((ObjectImpl) this)._releaseReply($in);
          }
          }
              org.omg.CORBA.portable.ServantObject $so = ((ObjectImpl) this)._servant_preinvoke("Connection_setServerProperty", _opsClass);
              if (null == $so)
                  continue;
              DSSRemoteApplicationModuleOperations $self = (DSSRemoteApplicationModuleOperations) $so.servant;
            PiggybackInt                 __result = null;
              try {
                  __result = $self.Connection_setServerProperty( __func, cookie );
                  return __result;
              } finally {
                  ((ObjectImpl) this)._servant_postinvoke($so);
              }
      }
      } catch (Throwable undeclared$) {
        throw rethrow$(undeclared$);
      }
    }

/**
 * Same pattern with one int argument; the reply is read as a PiggybackBoolean.
 */
public oracle.jbo.common.remote.PiggybackBoolean Connection_isAlive(int __func)
    throws oracle.jbo.common.remote.corba.RemoteJboException {
    try {
      while (true) {
          if (!((ObjectImpl) this)._is_local())
          {
              org.omg.CORBA.portable.OutputStream $out = null;
              InputStream $in = null;
        PiggybackBoolean __result = null;
        try {
       $out = ((ObjectImpl) this)._request("Connection_isAlive", true);
         
            $out.write_long(__func);
            $in = ((ObjectImpl) this)._invoke($out);
            __result = (oracle.jbo.common.remote.PiggybackBoolean)((org.omg.CORBA_2_3.portable.InputStream)$in).read_value(class$oracle$jbo$common$remote$PiggybackBoolean == null ? (class$oracle$jbo$common$remote$PiggybackBoolean = class$("oracle.jbo.common.remote.PiggybackBoolean")) : class$oracle$jbo$common$remote$PiggybackBoolean);
            return __result;
          } catch (ApplicationException $ex) {
            InputStream in = $ex.getInputStream();
            String _id = $ex.getId();
            if (_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
            _id = in.read_string();
                throw (oracle.jbo.common.remote.corba.RemoteJboException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value();
            } else throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
          } catch (RemarshalException $rm) {
            continue;
          } finally {
            ((ObjectImpl) this)._releaseReply($in);
          }
          }
              org.omg.CORBA.portable.ServantObject $so = ((ObjectImpl) this)._servant_preinvoke("Connection_isAlive", _opsClass);
              if (null == $so)
                  continue;
              DSSRemoteApplicationModuleOperations $self = (DSSRemoteApplicationModuleOperations) $so.servant;
            PiggybackBoolean                 __result = null;
              try {
                  __result = $self.Connection_isAlive( __func );
                  return __result;
              } finally {
                  ((ObjectImpl) this)._servant_postinvoke($so);
              }
      }
      } catch (Throwable undeclared$) {
        throw rethrow$(undeclared$);
      }
    }

}

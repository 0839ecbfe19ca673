package oracle.dss.appmodule.common.corba;
import oracle.jbo.common.remote.PiggybackBoolean;
import oracle.jbo.common.remote.PiggybackInt;
import oracle.jbo.common.remote.PiggybackReturn;
import oracle.jbo.common.remote.corba.RemoteJboException;
import oracle.jbo.common.remote.corba._RemoteApplicationModuleStub;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.RemarshalException;

/**
 * @hidden
 */

public class _DSSRemoteApplicationModuleStub
      extends _RemoteApplicationModuleStub
      implements DSSRemoteApplicationModule, DSSRemoteApplicationModuleOperations

{

  /**
   * Client stub for PersistenceManager_close. The remote path marshals the call through the ORB,
   * and the local path calls the servant in the same process directly. Each pass of the loop
   * returns, throws or retries from the top.
   */
  @Override
public PiggybackReturn PersistenceManager_close(int p1)
    throws RemoteJboException
  {
    org.omg.CORBA.portable.InputStream $in4;
    // The loop repeats only when the ORB asks for a remarshal or the local servant could not be
    // obtained. Every retry re-checks locality and rebuilds the request from scratch.
    do
    {
      if (!_is_local())
      {
        org.omg.CORBA.portable.OutputStream $out = null;
        $in4 = null;
        try
        {
          // Passing true tells the ORB a response is expected, so _invoke returns a stream holding
          // the result.
          $out = _request("PersistenceManager_close", true);
          // Arguments must be written in the order the server reads them. write_long carries a
          // 32-bit Java int.
          $out.write_long(p1);
          $in4 = _invoke($out);
          // The Class for PiggybackReturn is looked up on first use and kept in the static field
          // below for later calls.
          PiggybackReturn $res = (PiggybackReturn) ((org.omg.CORBA_2_3.portable.InputStream) $in4).read_value(
                  class$oracle$jbo$common$remote$PiggybackReturn == null ? (class$oracle$jbo$common$remote$PiggybackReturn =
                  class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn);
          return $res;
        }
        catch(ApplicationException _ex)
        {
          InputStream $_in = _ex.getInputStream();
          String $_id = _ex.getId();
          // Only the RemoteJboEx repository id is turned back into a RemoteJboException. Any other
          // user exception id surfaces as a CORBA UNKNOWN naming that id.
          if($_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0"))
          {
            // skip the repository id that precedes the exception value
            $_in.read_string();
            throw (RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream) $_in).read_value();
          } else
          {
            throw new UNKNOWN((new StringBuilder()).append("Unexpected User Exception: ").append($_id).toString());
          }
        }
        catch(RemarshalException _ex)
        {
          // The request must be sent again. The finally block still releases the reply before the
          // retry.
          continue;
        }
        finally
        {
          // $in4 may still be null here when the request failed before a reply arrived.
          _releaseReply($in4);
        }
      }
      // Null means the servant cannot be used locally, so the loop goes back and re-checks
      // _is_local.
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("PersistenceManager_close", _opsClass);
      if ($so == null)
        continue;
      DSSRemoteApplicationModuleOperations $self = (DSSRemoteApplicationModuleOperations) $so.servant;
      try
      {
        // The argument goes straight to the servant with no marshaling.
        PiggybackReturn generatedresult = $self.PersistenceManager_close(p1);
        return generatedresult;
      }
      finally
      {
        // Every successful preinvoke must be matched by this postinvoke, including when the
        // servant throws.
        _servant_postinvoke($so);
      }
    } while(true);
  }

  @Override
public PiggybackReturn MetadataManager_getChildrenTillDepth(int p1, byte p2[], int p3)
      throws RemoteJboException
  {
    org.omg.CORBA.portable.InputStream $in1;
    do{
      if (!_is_local()){
        org.omg.CORBA.portable.OutputStream $out = null;
        $in1 = null;
        try{
          $out = _request("MetadataManager_getChildrenTillDepth", true);
          // The order is long, then the byte array as a value, then long. The server must read
          // them in the same sequence.
          $out.write_long(p1);
          ((org.omg.CORBA_2_3.portable.OutputStream) $out).write_value(p2);
          $out.write_long(p3);
          $in1 = _invoke($out);
          PiggybackReturn $res = (PiggybackReturn) ((org.omg.CORBA_2_3.portable.InputStream) $in1).read_value(
                  class$oracle$jbo$common$remote$PiggybackReturn == null ? (class$oracle$jbo$common$remote$PiggybackReturn =
                  class$("oracle.jbo.common.remote.PiggybackReturn")) : class$oracle$jbo$common$remote$PiggybackReturn);
          return $res;
        }
        catch(ApplicationException _ex){
          InputStream $_in = _ex.getInputStream();
          String $_id = _ex.getId();
          if($_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
            // skip the repository id that precedes the exception value
            $_in.read_string();
            throw (RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream) $_in).read_value();
          } else {
            throw new UNKNOWN((new StringBuilder()).append("Unexpected User Exception: ").append($_id).toString());
          }
        }
        catch(RemarshalException _ex) {
          continue;
        }
        finally{
          _releaseReply($in1);
        }
      }
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("MetadataManager_getChildrenTillDepth", _opsClass);
      if ($so == null)
        continue;
      DSSRemoteApplicationModuleOperations $self = (DSSRemoteApplicationModuleOperations) $so.servant;
      try {
        // The byte array reaches the servant as the same instance the caller passed, not as a
        // marshaled copy.
        PiggybackReturn generatedresult = $self.MetadataManager_getChildrenTillDepth(p1, p2, p3);
        return generatedresult;
      }
      finally{
        _servant_postinvoke($so);
      }
    } while(true);
  }

  @Override
public PiggybackInt MetadataManager_free(int p1, byte p2[])
      throws RemoteJboException
  {
    org.omg.CORBA.portable.InputStream $in3;
    do{
      if (!_is_local()){
        org.omg.CORBA.portable.OutputStream $out = null;
        $in3 = null;
        try {
          $out = _request("MetadataManager_free", true);
          $out.write_long(p1);
          ((org.omg.CORBA_2_3.portable.OutputStream) $out).write_value(p2);
          $in3 = _invoke($out);
          PiggybackInt $res = (PiggybackInt) ((org.omg.CORBA_2_3.portable.InputStream) $in3).read_value(
                  class$oracle$jbo$common$remote$PiggybackInt == null ? (class$oracle$jbo$common$remote$PiggybackInt =
                  class$("oracle.jbo.common.remote.PiggybackInt")) : class$oracle$jbo$common$remote$PiggybackInt);
          return $res;
        }
        catch(ApplicationException _ex) {
          InputStream $_in = _ex.getInputStream();
          String $_id = _ex.getId();
          if($_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
            // skip the repository id that precedes the exception value
            $_in.read_string();
            throw (RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream) $_in).read_value();
          } else {
            throw new UNKNOWN((new StringBuilder()).append("Unexpected User Exception: ").append($_id).toString());
          }
        }
        catch(RemarshalException _ex){
          continue;
        }
        finally{
          _releaseReply($in3);
        }
      }
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("MetadataManager_free", _opsClass);
      if ($so == null)
        continue;
      DSSRemoteApplicationModuleOperations $self = (DSSRemoteApplicationModuleOperations) $so.servant;
      try{
        PiggybackInt generatedresult = $self.MetadataManager_free(p1, p2);
        return generatedresult;
      }
      finally{
        _servant_postinvoke($so);
      }
    } while(true);
  }

  @Override
public PiggybackBoolean Acl_checkUserPrivilege(int p1, byte p2[], byte p3[])
      throws RemoteJboException
  {
    org.omg.CORBA.portable.InputStream $in9;
    do  {
      if (!_is_local()){
        org.omg.CORBA.portable.OutputStream $out = null;
        $in9 = null;
        try {
          $out = _request("Acl_checkUserPrivilege", true);
          $out.write_long(p1);
          ((org.omg.CORBA_2_3.portable.OutputStream) $out).write_value(p2);
          ((org.omg.CORBA_2_3.portable.OutputStream) $out).write_value(p3);
          $in9 = _invoke($out);
          PiggybackBoolean $res = (PiggybackBoolean) ((org.omg.CORBA_2_3.portable.InputStream) $in9).read_value(
                  class$oracle$jbo$common$remote$PiggybackBoolean == null ? (class$oracle$jbo$common$remote$PiggybackBoolean =
                  class$("oracle.jbo.common.remote.PiggybackBoolean")) : class$oracle$jbo$common$remote$PiggybackBoolean);
          return $res;
        }
        catch(ApplicationException _ex){
          InputStream $_in = _ex.getInputStream();
          String $_id = _ex.getId();
          if($_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
            // skip the repository id that precedes the exception value
            $_in.read_string();
            throw (RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream) $_in).read_value();
          } else {
            throw new UNKNOWN((new StringBuilder()).append("Unexpected User Exception: ").append($_id).toString());
          }
        }
        catch(RemarshalException _ex) {
          continue;
        }
        finally{
          _releaseReply($in9);
        }
      }
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("Acl_checkUserPrivilege", _opsClass);
      if ($so == null)
        continue;
      DSSRemoteApplicationModuleOperations $self = (DSSRemoteApplicationModuleOperations) $so.servant;
      try{
        PiggybackBoolean generatedresult = $self.Acl_checkUserPrivilege(p1, p2, p3);
        return generatedresult;
      }
      finally
      {
        _servant_postinvoke($so);
      }
    } while(true);
  }

  @Override
public PiggybackInt MetadataManager_attachDriver(int p1, byte p2[])
      throws RemoteJboException
  {
    org.omg.CORBA.portable.InputStream $in0;
    do  {
      if (!_is_local()) {
        org.omg.CORBA.portable.OutputStream $out = null;
        $in0 = null;
        try{
          $out = _request("MetadataManager_attachDriver", true);
          $out.write_long(p1);
          ((org.omg.CORBA_2_3.portable.OutputStream) $out).write_value(p2);
          $in0 = _invoke($out);
          PiggybackInt $res = (PiggybackInt) ((org.omg.CORBA_2_3.portable.InputStream) $in0).read_value(
                  class$oracle$jbo$common$remote$PiggybackInt == null ? (class$oracle$jbo$common$remote$PiggybackInt =
                  class$("oracle.jbo.common.remote.PiggybackInt")) : class$oracle$jbo$common$remote$PiggybackInt);
          return $res;
        }
        catch(ApplicationException _ex){
          InputStream $_in = _ex.getInputStream();
          String $_id = _ex.getId();
          if($_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
            // skip the repository id that precedes the exception value
            $_in.read_string();
            throw (RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream) $_in).read_value();
          } else {
            throw new UNKNOWN((new StringBuilder()).append("Unexpected User Exception: ").append($_id).toString());
          }
        }
        catch(RemarshalException _ex) {
          continue;
        }
        finally{
          _releaseReply($in0);
        }
      }
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("MetadataManager_attachDriver", _opsClass);
      if ($so == null)
        continue;
      DSSRemoteApplicationModuleOperations $self = (DSSRemoteApplicationModuleOperations) $so.servant;
      try {
        PiggybackInt generatedresult = $self.MetadataManager_attachDriver(p1, p2);
        return generatedresult;
      }
      finally{
        _servant_postinvoke($so);
      }
    } while(true);
  }

  /**
   * Cached Class objects for the reply types. They are filled in lazily by the read_value calls
   * above and shared by all instances.
   */
  static Class class$oracle$jbo$common$remote$PiggybackInt;
  static Class class$oracle$jbo$common$remote$PiggybackBoolean;
  static Class class$oracle$jbo$common$remote$PiggybackReturn;

}

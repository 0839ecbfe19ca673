package oracle.jbo.common.remote.corba;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;

import org.omg.CORBA.WStringValueHelper;

/**
 * Client stub for RemoteApplicationModule. Each method marshals its arguments over IIOP when the
 * target is remote, or calls the servant directly when it is colocated.
 */
public class _RemoteApplicationModuleStub 
  extends ObjectImpl
  implements oracle.jbo.common.remote.corba.RemoteApplicationModule,RemoteApplicationModuleOperations{
  
  /**
   * Lazily filled cache of the Class for byte[], loaded by name "[B".
   */
  static Class array$B;

  /**
   * Invokes riCreateApplicationModule on the remote object, or on the local servant when colocated.
   * @throws RemoteJboException
   */
  public RemoteApplicationModule riCreateApplicationModule(String stringProperty, String fileSystem) throws RemoteJboException
  {
    // Each pass either completes the call or restarts it from the top. A RemarshalException or a
    // null servant from _servant_preinvoke sends control back here, and _is_local() is checked
    // again, so the next attempt can take the other path.
    while(true) {
	    if (!_is_local()) {
	      org.omg.CORBA.portable.OutputStream output = null;
	      org.omg.CORBA.portable.InputStream input = null;
	      try {
	        output = _request("riCreateApplicationModule",true);
	        // The servant reads arguments in declaration order, so these writes must keep that
	        // order. They are written as boxed wide strings, so a null string is encoded as a null
	        // value rather than failing.
	        WStringValueHelper.write(output,stringProperty);
	        WStringValueHelper.write(output,fileSystem);
	        input = _invoke(output);
	        oracle.jbo.common.remote.corba.RemoteApplicationModule _result = RemoteApplicationModuleHelper.read(input);
	        return _result;
	      }
	      catch(org.omg.CORBA.portable.ApplicationException _exception) {
	        org.omg.CORBA.portable.InputStream in = _exception.getInputStream();
	        String _exception_id = _exception.getId();
	        // Only the RemoteJboEx repository id is turned back into a RemoteJboException. Any
	        // other user exception surfaces as CORBA UNKNOWN carrying its id.
	        if (_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
	          // skip the repository id that precedes the exception value
	          in.read_string();
	          // read_value exists only on the CORBA 2.3 stream, so the cast is required to
	          // unmarshal the exception as a value type.
	          throw (RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value();
	        }
	        else
	          throw new org.omg.CORBA.UNKNOWN(
	            "Unexpected User Exception: " + _exception_id);
	      }
	      catch(org.omg.CORBA.portable.RemarshalException _exception) {
	        // The ORB asks for the request to be sent again. The output stream is discarded and a
	        // fresh one is built by _request on the next pass, so arguments are re-marshaled in
	        // full.
	        continue;
	      }
	      finally {
	        // This runs on success, on a thrown exception and on remarshal. If _invoke threw
	        // before a reply existed, input is still null and null is passed.
	        _releaseReply(input);
	      }
	    }
	    else {
	      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("riCreateApplicationModule",_opsClass);
	      // A null ServantObject means the colocated servant cannot be used for this call, so the
	      // loop retries instead of dereferencing it.
	      if (_so == null)
	          continue;
	      RemoteApplicationModuleOperations _self = (RemoteApplicationModuleOperations) _so.servant;
	      try {
	          return _self.riCreateApplicationModule(stringProperty, fileSystem);
	      }
	      finally {
	        // Every successful _servant_preinvoke must be paired with _servant_postinvoke, even
	        // when the servant throws. That is why this sits in finally.
	        _servant_postinvoke(_so);
	      }
	    }
	  } //end while
  }


  /**
   * Invokes riGetDomainValue on the remote object, or on the local servant when colocated.
   * @return  Object
   * @throws  RemoteJboException
   */
  public Object riGetDomainValue(String stringProperty, String[] stringArray, Object[] objectArray) throws RemoteJboException
  {
    while(true) {
	    if (!_is_local()) {
	      org.omg.CORBA.portable.OutputStream output = null;
	      org.omg.CORBA.portable.InputStream input = null;
	      try {
	        output = _request("riGetDomainValue", true);
	        WStringValueHelper.write(output,stringProperty);
	        ((org.omg.CORBA_2_3.portable.OutputStream)output).write_value(
	            (java.io.Serializable) stringArray);
	        ((org.omg.CORBA_2_3.portable.OutputStream)output).write_value(
	            (java.io.Serializable) objectArray);
	        input = _invoke(output);
	        // The result comes back as an any and is unwrapped into a Java object, so the caller
	        // receives whatever type the servant returned.
	        Object _result = javax.rmi.CORBA.Util.readAny(input);
	        return _result;
	      }
	      catch(org.omg.CORBA.portable.ApplicationException _exception) {
	        org.omg.CORBA.portable.InputStream in = _exception.getInputStream();
	        String _exception_id = _exception.getId();
	        if (_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
	          // skip the repository id that precedes the exception value
	          in.read_string();
	          throw (RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value();
	        }
	        else
	          throw new org.omg.CORBA.UNKNOWN(
	            "Unexpected User Exception: " + _exception_id);
	      }
	      catch(org.omg.CORBA.portable.RemarshalException _exception) {
	        continue;
	      }
	      finally {
	        _releaseReply(input);
	      }
	    }
	    else {
	      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("riGetDomainValue",_opsClass);
	      if (_so == null)
	          continue;
	      RemoteApplicationModuleOperations _self = (RemoteApplicationModuleOperations) _so.servant;
	      try {
	          return _self.riGetDomainValue(stringProperty, stringArray, objectArray);
	      }
	      finally {
	        _servant_postinvoke(_so);
	      }
	    }
	  } //end while
  }

  /**
   * Invokes riSetWhereClauseParam on the remote object, or on the local servant when colocated.
   * @return byte[]
   * @throws RemoteJboException
   */
  public byte[] riSetWhereClauseParam(int intProperty, int intProperty2, byte[] byteArray, boolean booleanProperty, byte[] byteArray2) throws RemoteJboException
  {
    while(true) {
	    if (!_is_local()) {
	      org.omg.CORBA.portable.OutputStream output = null;
	      org.omg.CORBA.portable.InputStream input = null;
	      try {
	        output = _request("riSetWhereClauseParam", true);
	        // An IDL long is 32 bits, matching Java int, so no value is narrowed or widened.
	        output.write_long(intProperty);
	        output.write_long(intProperty2);
	        ((org.omg.CORBA_2_3.portable.OutputStream)output).write_value(
	            (java.io.Serializable) byteArray);
	        output.write_boolean(booleanProperty);
	        ((org.omg.CORBA_2_3.portable.OutputStream)output).write_value(
	            (java.io.Serializable) byteArray2);
	        input = _invoke(output);
	        // The expected class tells the stream to unmarshal the value as byte[]. It is looked
	        // up once and cached in array$B. Concurrent first calls may each resolve it, but they
	        // store the same Class.
	        byte[] _result = (byte[])((org.omg.CORBA_2_3.portable.InputStream)input).read_value
	          (array$B != null ? array$B: 
	            (array$B = class$("[B")));
	        return _result;
	      }
	      catch(org.omg.CORBA.portable.ApplicationException _exception) {
	        org.omg.CORBA.portable.InputStream in = _exception.getInputStream();
	        String _exception_id = _exception.getId();
	        if (_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
	          // skip the repository id that precedes the exception value
	          in.read_string();
	          throw (RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value();
	        }
	        else
	          throw new org.omg.CORBA.UNKNOWN(
	            "Unexpected User Exception: " + _exception_id);
	      }
	      catch(org.omg.CORBA.portable.RemarshalException _exception) {
	        continue;
	      }
	      finally {
	        _releaseReply(input);
	      }
	    }
	    else {
	      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("riSetWhereClauseParam",_opsClass);
	      if (_so == null)
	          continue;
	      RemoteApplicationModuleOperations _self = (RemoteApplicationModuleOperations) _so.servant;
	      try {
	          return _self.riSetWhereClauseParam(intProperty, intProperty2, byteArray, booleanProperty, byteArray2);
	      }
	      finally {
	        _servant_postinvoke(_so);
	      }
	    }
	  } //end while
  }

  /**
   * Invokes riRemoveChangeSet on the remote object, or on the local servant when colocated.
   * @throws RemoteJboException
   */
  public void riRemoveChangeSet(int intProperty, byte[] byteArray) throws RemoteJboException
  {
    while(true) {
	    if (!_is_local()) {
	      org.omg.CORBA.portable.OutputStream output = null;
	      org.omg.CORBA.portable.InputStream input = null;
	      try {
	        output = _request("riRemoveChangeSet", true);
	        output.write_long(intProperty);
	        ((org.omg.CORBA_2_3.portable.OutputStream)output).write_value(
	            (java.io.Serializable) byteArray);
	        input = _invoke(output);
	        // The operation has no result, so the reply body is not read. The finally block still
	        // releases it.
	        return;
	      }
	      catch(org.omg.CORBA.portable.ApplicationException _exception) {
	        org.omg.CORBA.portable.InputStream in = _exception.getInputStream();
	        String _exception_id = _exception.getId();
	        if (_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
	          // skip the repository id that precedes the exception value
	          in.read_string();
	          throw (RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value();
	        }
	        else
	          throw new org.omg.CORBA.UNKNOWN(
	            "Unexpected User Exception: " + _exception_id);
	      }
	      catch(org.omg.CORBA.portable.RemarshalException _exception) {
	        continue;
	      }
	      finally {
	        _releaseReply(input);
	      }
	    }
	    else {
	      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("riRemoveChangeSet",_opsClass);
	      if (_so == null)
	          continue;
	      RemoteApplicationModuleOperations _self = (RemoteApplicationModuleOperations) _so.servant;
	      try {
	          _self.riRemoveChangeSet(intProperty, byteArray);
	      }
	      finally {
	        _servant_postinvoke(_so);
	      }
	      // Return only after _servant_postinvoke has run, so the loop is left with the servant
	      // released.
	      return;
	    }
	  } //end while
  }

  /**
   * Invokes riIsClearCacheOnRollback on the remote object, or on the local servant when colocated.
   * @return boolean
   * @throws RemoteJboException
   */
  public boolean riIsClearCacheOnRollback() throws RemoteJboException
  {
    while(true) {
	    if (!_is_local()) {
	      org.omg.CORBA.portable.OutputStream output = null;
	      org.omg.CORBA.portable.InputStream input = null;
	      try {
	        output = _request("riIsClearCacheOnRollback", true);
	        input = _invoke(output);
	        // The boolean is read straight from the reply stream with no value header, unlike the
	        // byte[] result above.
	        boolean _result = input.read_boolean();
	        return _result;
	      }
	      catch(org.omg.CORBA.portable.ApplicationException _exception) {
	        org.omg.CORBA.portable.InputStream in = _exception.getInputStream();
	        String _exception_id = _exception.getId();
	        if (_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
	          // skip the repository id that precedes the exception value
	          in.read_string();
	          throw (RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value();
	        }
	        else
	          throw new org.omg.CORBA.UNKNOWN(
	            "Unexpected User Exception: " + _exception_id);
	      }
	      catch(org.omg.CORBA.portable.RemarshalException _exception) {
	        continue;
	      }
	      finally {
	        _releaseReply(input);
	      }
	    }
	    else {
	      org.omg.CORBA.portable.ServantObject _so = 
	        _servant_preinvoke("riIsClearCacheOnRollback",_opsClass);
	      if (_so == null)
	          continue;
	      RemoteApplicationModuleOperations _self = 
	        (RemoteApplicationModuleOperations) _so.servant;
	      try {
	          return _self.riIsClearCacheOnRollback();
	      }
	      finally {
	        _servant_postinvoke(_so);
	      }
	    }
	  } //end while
  }

  /**
   * Invokes riReconnect on the remote object, or on the local servant when colocated.
   * @throws RemoteJboException
   */
  public void riReconnect(boolean booleanProperty) throws RemoteJboException
  {
    while(true) {
	    if (!_is_local()) {
	      org.omg.CORBA.portable.OutputStream output = null;
	      org.omg.CORBA.portable.InputStream input = null;
	      try {
	        output = _request("riReconnect", true);
	        output.write_boolean(booleanProperty);
	        input = _invoke(output);
	        return;
	      }
	      catch(org.omg.CORBA.portable.ApplicationException _exception) {
	        org.omg.CORBA.portable.InputStream in = _exception.getInputStream();
	        String _exception_id = _exception.getId();
	        if (_exception_id.equals("IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0")) {
	          // skip the repository id that precedes the exception value
	          in.read_string();
	          throw (RemoteJboException) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value();
	        }
	        else
	          throw new org.omg.CORBA.UNKNOWN(
	            "Unexpected User Exception: " + _exception_id);
	      }
	      catch(org.omg.CORBA.portable.RemarshalException _exception) {
	        continue;
	      }
	      finally {
	        _releaseReply(input);
	      }
	    }
	    else {
	      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("riReconnect",_opsClass);
	      if (_so == null)
	          continue;
	      RemoteApplicationModuleOperations _self = 
	        (RemoteApplicationModuleOperations) _so.servant;
	      try {
	          _self.riReconnect(booleanProperty);
	      }
	      finally {
	        _servant_postinvoke(_so);
	      }
	      return;
	    }
	  } //end while
  }

  /**
   * Loads a class by its JVM name. A missing class is reported as NoClassDefFoundError with the
   * original message, so callers need no checked-exception handling.
   */
  static java.lang.Class class$(java.lang.String className) {
    try {
        return java.lang.Class.forName(className);
    } catch (java.lang.ClassNotFoundException e) {
        throw new java.lang.NoClassDefFoundError(e.getMessage());
    }
  }

  // Rethrows any throwable without wrapping it, bypassing checked-exception declarations.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }

}

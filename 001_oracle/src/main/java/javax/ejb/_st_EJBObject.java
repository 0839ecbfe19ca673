/*
 * Client stub that sends the five EJBObject calls over CORBA and turns each reply back into a Java
 * result or exception. Each method builds a request by operation name, writes any argument,
 * invokes it, and reads the return value when no exception id comes back. When the reply names an
 * EjbRemoteException, the Java exception serialized inside it is read through exceptionClasses and
 * rethrown, with runtime exceptions wrapped, while other user exception ids end in MARSHAL. A
 * TRANSIENT failure makes a method rebuild and resend its whole request, with no limit on tries.
 */
package javax.ejb;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;

import java.io.IOException;
import java.io.ObjectInputFilter;
import java.rmi.RemoteException;

import oracle.aurora.ejb.CommunicationMarshallingException;
import oracle.aurora.ejb.EjbExceptions.EjbRemoteException;
import oracle.aurora.ejb.EjbExceptions.EjbRemoteExceptionHelper;
import oracle.aurora.ejb.RemoteRuntimeException;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public class _st_EJBObject
    extends ObjectImpl
    implements EJBObject
{
    protected EJBObject _wrapper = null;
    /**
     * Repository id list that _ids hands to the ORB to name the interface this stub stands for.
     */
    private static String  __ids[] = {
        "IDL:javax/ejb/EJBObject:1.0"
    };

  /**
   * The classes the serialized exception of an EjbRemoteException carries (here, in
   * _st_EJBHome and in the stubs EjbJavaTraverser writes): exceptions, the completion status of
   * CORBA system exceptions, and the JDK's own java.* values their fields hold (stack traces,
   * numbers, dates, strings, collections). Any other class is refused before an object of it
   * is made.
   */
  public static final ObjectInputFilter exceptionClasses = new ObjectInputFilter() {
    public Status checkInput(FilterInfo info)
    {
      // A null class means the filter is only being asked about limits such as depth or reference
      // count, so UNDECIDED defers that choice to other checks instead of refusing the stream.
      Class c = info.serialClass();
      if (c == null)
        return Status.UNDECIDED;
      // Arrays are judged by their innermost element type: a StackTraceElement[] or a String[][]
      // is allowed because its element lives in a java. package.
      while (c.isArray())
        c = c.getComponentType();
      if (Throwable.class.isAssignableFrom(c) || c == org.omg.CORBA.CompletionStatus.class
          || c.getPackageName().startsWith("java."))
        return Status.ALLOWED;
      return Status.REJECTED;
    }
  };


    public String[] _ids ()
    {
      return __ids;
    }

    /**
     * Returns the stub itself, so callers get the remote reference and not a local bean.
     */
    public EJBObject _this()
    {
        return this;
    }

  public EJBHome getEJBHome() throws RemoteException
  {
    // The loop only repeats when the catch for TRANSIENT swallows the failure; every return or
    // other exception leaves it, so an endless TRANSIENT condition keeps the caller waiting here.
    for (;;)
    try
    {
      // The true flag asks for a reply, which is needed both for the result and for the exception
      // id checked below.
      OutputStream _output = this._request("getEJBHome_",true);

      StringHolder _exception_id = new StringHolder();

      // A null holder value after the call means a normal reply; a non-null value is the
      // repository id of the user exception the server raised, and the stream is then positioned
      // at that exception's body.
      InputStream _input = this._invoke(_output,_exception_id);

      if(_exception_id.value == null)
      {
      // unmarshall normal return
        EJBHome _result = EJBHomeHelper.read(_input);

        return _result;
      }
      else
      {
        // Only EjbRemoteException is unpacked; any other id skips this block and reaches the
        // MARSHAL below.
        if(_exception_id.value.equals(EjbRemoteExceptionHelper.id()))
        {
          EjbRemoteException _exception = EjbRemoteExceptionHelper.read(_input);

          Object ex = null;

          // When the server could not serialize its exception, eBytes cannot be read, so the
          // wrapper is reported as it is.
          if (_exception.notSerializable) {
            throw new CommunicationMarshallingException(_exception);
          }

          try {
            java.io.ObjectInputStream _in = new java.io.ObjectInputStream(
                       new java.io.ByteArrayInputStream(_exception.eBytes));
            // The filter has to be installed before readObject so that classes outside
            // exceptionClasses are refused before any object of them is built.
            _in.setObjectInputFilter(exceptionClasses);
            ex = _in.readObject();
          }
          catch (IOException e) {
            // A read failure, including a class refused by the filter, only prints the trace and
            // leaves ex null, which then drops through to the MARSHAL throw.
            e.printStackTrace();
          }
          catch (ClassNotFoundException e) {
            e.printStackTrace();
          }

          // A RemoteException is rethrown as the server threw it, while a RuntimeException is
          // wrapped in RemoteRuntimeException built from the EjbRemoteException. Other types, such
          // as an Error or a checked exception, fall through to MARSHAL.
          if (ex instanceof RemoteException)
            throw (RemoteException) ex;
          else if (ex instanceof RuntimeException)
            throw new RemoteRuntimeException(_exception);
        }

        // Carries the unexpected id in the message, so a caller sees for example which user
        // exception name came back.
        throw new MARSHAL("Unexpected User Exception: "+_exception_id.value);
      }
    }
    catch(org.omg.CORBA.TRANSIENT _exception)     // try again
    {
    }
  }


  public Handle getHandle() throws RemoteException
  {
    for (;;)
    try
    {
      OutputStream _output = this._request("getHandle_",true);

      StringHolder _exception_id = new StringHolder();

      InputStream _input = this._invoke(_output,_exception_id);

      if(_exception_id.value == null)
      {
      // unmarshall normal return
        Handle _result =
               (javax.ejb.Handle) ((com.valrovio.vbroker.orb.GiopInputStream)_input).read_estruct("javax.ejb.Handle");

        return _result;
      }
      else
      {
        if(_exception_id.value.equals(EjbRemoteExceptionHelper.id()))
        {
          EjbRemoteException _exception = EjbRemoteExceptionHelper.read(_input);

          Object ex = null;

          if (_exception.notSerializable) {
            throw new CommunicationMarshallingException(_exception);
          }

          try {
            java.io.ObjectInputStream _in = new java.io.ObjectInputStream(
                       new java.io.ByteArrayInputStream(_exception.eBytes));
            _in.setObjectInputFilter(exceptionClasses);
            ex = _in.readObject();
          }
          catch (IOException e) {
            e.printStackTrace();
          }
          catch (ClassNotFoundException e) {
            e.printStackTrace();
          }

          if (ex instanceof RemoteException)
            throw (RemoteException) ex;
          else if (ex instanceof RuntimeException)
            throw new RemoteRuntimeException(_exception);
        }

        throw new MARSHAL("Unexpected User Exception: "+_exception_id.value);
      }
    }
    catch(org.omg.CORBA.TRANSIENT _exception)     // try again
    {
    }
  }


  public Object getPrimaryKey() throws RemoteException
  {
    for (;;)
    try
    {
      OutputStream _output = this._request("getPrimaryKey_",true);

      StringHolder _exception_id = new StringHolder();

      InputStream _input = this._invoke(_output,_exception_id);

      if(_exception_id.value == null)
      {
      // unmarshall normal return
        Object _result =
               ((com.valrovio.vbroker.orb.GiopInputStream)_input).read_estruct("java.lang.Object");

        return _result;
      }
      else
      {
        if(_exception_id.value.equals(EjbRemoteExceptionHelper.id()))
        {
          EjbRemoteException _exception = EjbRemoteExceptionHelper.read(_input);

          Object ex = null;

          if (_exception.notSerializable) {
            throw new CommunicationMarshallingException(_exception);
          }

          try {
            java.io.ObjectInputStream _in = new java.io.ObjectInputStream(
                       new java.io.ByteArrayInputStream(_exception.eBytes));
            _in.setObjectInputFilter(exceptionClasses);
            ex = _in.readObject();
          }
          catch (IOException e) {
            e.printStackTrace();
          }
          catch (ClassNotFoundException e) {
            e.printStackTrace();
          }

          if (ex instanceof RemoteException)
            throw (RemoteException) ex;
          else if (ex instanceof RuntimeException)
            throw new RemoteRuntimeException(_exception);
        }

        throw new MARSHAL("Unexpected User Exception: "+_exception_id.value);
      }
    }
    catch(org.omg.CORBA.TRANSIENT _exception)     // try again
    {
    }
  }


  public boolean isIdentical(javax.ejb.EJBObject _arg0) throws RemoteException
  {
    for (;;)
    try
    {
      OutputStream _output = this._request("isIdentical_javax_ejb_EJBObject",true);
      // The argument is written after the request header and before the invoke; because each retry
      // starts a new request, it is written again on every try.
      EJBObjectHelper.write(_output,_arg0);

      StringHolder _exception_id = new StringHolder();

      InputStream _input = this._invoke(_output,_exception_id);

      if(_exception_id.value == null)
      {
      // unmarshall normal return
        boolean _result = _input.read_boolean();

        return _result;
      }
      else
      {
        if(_exception_id.value.equals(EjbRemoteExceptionHelper.id()))
        {
          EjbRemoteException _exception = EjbRemoteExceptionHelper.read(_input);

          Object ex = null;

          if (_exception.notSerializable) {
            throw new CommunicationMarshallingException(_exception);
          }

          try {
            java.io.ObjectInputStream _in = new java.io.ObjectInputStream(
                       new java.io.ByteArrayInputStream(_exception.eBytes));
            _in.setObjectInputFilter(exceptionClasses);
            ex = _in.readObject();
          }
          catch (IOException e) {
            e.printStackTrace();
          }
          catch (ClassNotFoundException e) {
            e.printStackTrace();
          }

          if (ex instanceof RemoteException)
            throw (RemoteException) ex;
          else if (ex instanceof RuntimeException)
            throw new RemoteRuntimeException(_exception);
        }

        throw new MARSHAL("Unexpected User Exception: "+_exception_id.value);
      }
    }
    catch(org.omg.CORBA.TRANSIENT _exception)     // try again
    {
    }
  }


  public void remove() throws RemoteException, RemoveException
  {
    for (;;)
    try
    {
      OutputStream _output = this._request("remove_",true);

      StringHolder _exception_id = new StringHolder();

      InputStream _input = this._invoke(_output,_exception_id);

      if(_exception_id.value == null)
      {
      // unmarshall normal return
        return ;
      }
      else
      {
        if(_exception_id.value.equals(EjbRemoteExceptionHelper.id()))
        {
          EjbRemoteException _exception = EjbRemoteExceptionHelper.read(_input);

          Object ex = null;

          if (_exception.notSerializable) {
            throw new CommunicationMarshallingException(_exception);
          }

          try {
            java.io.ObjectInputStream _in = new java.io.ObjectInputStream(
                       new java.io.ByteArrayInputStream(_exception.eBytes));
            _in.setObjectInputFilter(exceptionClasses);
            ex = _in.readObject();
          }
          catch (IOException e) {
            e.printStackTrace();
          }
          catch (ClassNotFoundException e) {
            e.printStackTrace();
          }

          if (ex instanceof RemoteException)
            throw (RemoteException) ex;
          else if (ex instanceof RemoveException)
            throw (RemoveException) ex;
          else if (ex instanceof RuntimeException)
            throw new RemoteRuntimeException(_exception);
        }

        // Reached for foreign ids and for any unpacked exception that none of the three checks
        // above matched.
        throw new MARSHAL("Unexpected User Exception: "+_exception_id.value);
      }
    }
    catch(org.omg.CORBA.TRANSIENT _exception)     // try again
    {
    }
  }


}

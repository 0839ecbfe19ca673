/*
 * Server-side CORBA dispatch for the EJB home interface: the instance _execute checks the
 * request's interface id and passes its method id to the static _execute, which reads any
 * argument, calls the matching abstract home method that a subclass implements, and writes the
 * result. Any exception other than MARSHAL is packed into a remote exception struct and written in
 * place of the result. Each method id in _methods() must equal a case label in the static
 * _execute, because that number is all that links a request to its handler.
 */
package javax.ejb;

import java.rmi.RemoteException;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

public abstract class _EJBHomeImplBase
	extends org.omg.CORBA.portable.Skeleton
	implements EJBHome
{
	protected EJBHome _wrapper = null;

	public _EJBHomeImplBase()
	{
	}

	protected _EJBHomeImplBase(String name)
	{
		super(name);
	}

	/**
	 * Returns false when the call succeeded and its result, if any, was written, and true when an
	 * exception reply was written instead. MARSHAL escapes unchanged, including the one thrown for
	 * an unknown id. For example, id 3 reads a Handle, calls remove(handle), writes nothing,
	 * breaks and returns false.
	 */
	public static boolean _execute(EJBHome _self, int _method_id, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.OutputStream _output)
	{
		switch ( _method_id ) {
		case 0: // getEJBMetaData_ return javax.ejb.EJBMetaData
		try {
			// The result is written as an extensible struct tagged with its Java type name, which
			// needs the output to be the ORB's GIOP stream. Any other stream fails the cast, and
			// the catch below reports that as an exception reply.
			javax.ejb.EJBMetaData _result = _self.getEJBMetaData();
			((com.valrovio.vbroker.orb.GiopOutputStream)_output).write_estruct(_result, "javax.ejb.EJBMetaData");
		} catch( Exception _exception ) {
			_exception.printStackTrace(); //debug
			// Marshalling errors are rethrown as they are rather than wrapped, so the ORB handles
			// them itself.
			if( _exception instanceof MARSHAL ) throw (MARSHAL)_exception;
			// Class name, message and printed stack trace are captured as strings first, so they
			// reach the client even if the exception object cannot be serialized.
			java.io.ByteArrayOutputStream _o = new java.io.ByteArrayOutputStream();
			oracle.aurora.ejb.EjbExceptions.EjbRemoteException _e = null;
			String _eClassname = _exception.getClass().getName();
			String _eMessage = _exception.getMessage();
			java.io.PrintWriter _pw = new java.io.PrintWriter( _o );
			_exception.printStackTrace( _pw ); _pw.flush();
			String _eStacktrace = new String( _o.toByteArray() );
			try {
				_o = new java.io.ByteArrayOutputStream();
				(new java.io.ObjectOutputStream( _o )).writeObject(_exception);
				_e = new oracle.aurora.ejb.EjbExceptions.EjbRemoteException( _o.toByteArray(), false, _eClassname, _eMessage, _eStacktrace );
			} catch(java.io.IOException _ioexception) {
				// Serialization failed, for example with NotSerializableException, which is an
				// IOException. An empty byte array is sent with the flag true, and only the three
				// strings describe the error.
				_e = new oracle.aurora.ejb.EjbExceptions.EjbRemoteException( new byte[0], true, _eClassname, _eMessage, _eStacktrace );
			}
			oracle.aurora.ejb.EjbExceptions.EjbRemoteExceptionHelper.write(_output, _e);	    
			return true;
		}
			break;
		case 1: // getHomeHandle_ return javax.ejb.HomeHandle
		try {
			javax.ejb.HomeHandle _result = _self.getHomeHandle();
			((com.valrovio.vbroker.orb.GiopOutputStream)_output).write_estruct(_result, "javax.ejb.HomeHandle");
		} catch( Exception _exception ) {
			_exception.printStackTrace(); //debug
			if( _exception instanceof MARSHAL ) throw (MARSHAL)_exception;
			java.io.ByteArrayOutputStream _o = new java.io.ByteArrayOutputStream();
			oracle.aurora.ejb.EjbExceptions.EjbRemoteException _e = null;
			String _eClassname = _exception.getClass().getName();
			String _eMessage = _exception.getMessage();
			java.io.PrintWriter _pw = new java.io.PrintWriter( _o );
			_exception.printStackTrace( _pw ); _pw.flush();
			String _eStacktrace = new String( _o.toByteArray() );
			try {
				_o = new java.io.ByteArrayOutputStream();
				(new java.io.ObjectOutputStream( _o )).writeObject(_exception);
				_e = new oracle.aurora.ejb.EjbExceptions.EjbRemoteException( _o.toByteArray(), false, _eClassname, _eMessage, _eStacktrace );
			} catch(java.io.IOException _ioexception) {
				_e = new oracle.aurora.ejb.EjbExceptions.EjbRemoteException( new byte[0], true, _eClassname, _eMessage, _eStacktrace );
			}
			oracle.aurora.ejb.EjbExceptions.EjbRemoteExceptionHelper.write(_output, _e);	    
			return true;
		}
			break;
		case 2: // remove_java_lang_Object
		try {
			// The key arrives as a struct typed java.lang.Object and is passed to remove(Object)
			// unchanged.
			java.lang.Object key = ((com.valrovio.vbroker.orb.GiopInputStream)_input).read_estruct("java.lang.Object");
			_self.remove(key);
		} catch( Exception _exception ) {
			_exception.printStackTrace(); //debug
			if( _exception instanceof MARSHAL ) throw (MARSHAL)_exception;
			java.io.ByteArrayOutputStream _o = new java.io.ByteArrayOutputStream();
			oracle.aurora.ejb.EjbExceptions.EjbRemoteException _e = null;
			String _eClassname = _exception.getClass().getName();
			String _eMessage = _exception.getMessage();
			java.io.PrintWriter _pw = new java.io.PrintWriter( _o );
			_exception.printStackTrace( _pw ); _pw.flush();
			String _eStacktrace = new String( _o.toByteArray() );
			try {
				_o = new java.io.ByteArrayOutputStream();
				(new java.io.ObjectOutputStream( _o )).writeObject(_exception);
				_e = new oracle.aurora.ejb.EjbExceptions.EjbRemoteException( _o.toByteArray(), false, _eClassname, _eMessage, _eStacktrace );
			} catch(java.io.IOException _ioexception) {
				_e = new oracle.aurora.ejb.EjbExceptions.EjbRemoteException( new byte[0], true, _eClassname, _eMessage, _eStacktrace );
			}
			oracle.aurora.ejb.EjbExceptions.EjbRemoteExceptionHelper.write(_output, _e);	    
			return true;
		}
			break;
		case 3: // remove_javax_ejb_Handle
		try {
			// A struct of another type makes the cast throw ClassCastException, which becomes an
			// exception reply like any failure of remove.
			javax.ejb.Handle handle = (javax.ejb.Handle)((com.valrovio.vbroker.orb.GiopInputStream)_input).read_estruct("javax.ejb.Handle");
			_self.remove(handle);
		} catch( Exception _exception ) {
			_exception.printStackTrace(); //debug
			if( _exception instanceof MARSHAL ) throw (MARSHAL)_exception;
			java.io.ByteArrayOutputStream _o = new java.io.ByteArrayOutputStream();
			oracle.aurora.ejb.EjbExceptions.EjbRemoteException _e = null;
			String _eClassname = _exception.getClass().getName();
			String _eMessage = _exception.getMessage();
			java.io.PrintWriter _pw = new java.io.PrintWriter( _o );
			_exception.printStackTrace( _pw ); _pw.flush();
			String _eStacktrace = new String( _o.toByteArray() );
			try {
				_o = new java.io.ByteArrayOutputStream();
				(new java.io.ObjectOutputStream( _o )).writeObject(_exception);
				_e = new oracle.aurora.ejb.EjbExceptions.EjbRemoteException( _o.toByteArray(), false, _eClassname, _eMessage, _eStacktrace );
			} catch(java.io.IOException _ioexception) {
				_e = new oracle.aurora.ejb.EjbExceptions.EjbRemoteException( new byte[0], true, _eClassname, _eMessage, _eStacktrace );
			}
			oracle.aurora.ejb.EjbExceptions.EjbRemoteExceptionHelper.write(_output, _e);	    
			return true;
		}
			break;
		default:
			// Ids outside 0 to 3 are a protocol error, so MARSHAL is thrown instead of an
			// exception reply.
			throw new MARSHAL();
		}
		return false;
	}

	/**
	 * Only interface id 0, the one EJBHome id in __ids, is accepted, and the call runs against
	 * _this(), which is this object.
	 */
	public boolean _execute(MethodPointer method, InputStream input, OutputStream output)
	{
		switch( method.interface_id ) {
		case 0: // javax/ejb/EJBHome:1.0
		return _execute(_this(), method.method_id, input, output);
		default:
			throw new MARSHAL();
		}
	}

	private static String[] __ids = {
		"IDL:javax/ejb/EJBHome:1.0",
	};
	public String[] _ids() { return __ids; }

			/*
			 * EJBHome methods
			 */


			public MethodPointer[] _methods()
			{
				// Each entry is operation name, interface id and method id, and the method id is
				// the case label used by the static _execute.
				MethodPointer[] methods = {
					new MethodPointer("getEJBMetaData_", 0, 0),
					new MethodPointer("getHomeHandle_", 0, 1),
					new MethodPointer("remove_java_lang_Object", 0, 2),
					new MethodPointer("remove_javax_ejb_Handle", 0, 3),
				};
				return methods;
			}

			public EJBHome _this() { return this; }

			abstract public javax.ejb.EJBMetaData getEJBMetaData()
				throws RemoteException;
			abstract public javax.ejb.HomeHandle getHomeHandle()
				throws RemoteException;
			abstract public void remove(java.lang.Object key)
				throws RemoteException, javax.ejb.RemoveException;
			abstract public void remove(javax.ejb.Handle handle)
				throws RemoteException, javax.ejb.RemoveException;
	}

/*
 * Server-side CORBA dispatch for the EJB remote object interface follows the same scheme as the
 * home skeleton. The instance _execute accepts interface id 0 and passes the method id to the
 * static _execute. That method reads any argument from the input stream, calls one of five
 * abstract methods that a subclass implements, and writes the result. A failure other than MARSHAL
 * is written as a remote exception struct instead. The entries in _methods() and the switch cases
 * share the numbers 0 to 4 and must change together.
 */
package javax.ejb;

import java.rmi.RemoteException;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

public abstract class _EJBObjectImplBase
	extends org.omg.CORBA.portable.Skeleton
	implements EJBObject
{
	protected EJBObject _wrapper = null;

	public _EJBObjectImplBase()
	{
	}

	protected _EJBObjectImplBase(String name)
	{
		super(name);
	}

	/**
	 * Returns false after a normal reply and true after an exception reply has been written. An
	 * unknown id or a MARSHAL failure propagates as MARSHAL. For example, id 3 reads an object
	 * reference, calls isIdentical, writes one boolean and returns false.
	 */
	public static boolean _execute(EJBObject _self, int _method_id, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.OutputStream _output)
	{
		switch ( _method_id ) {
		case 0: // getEJBHome_ return javax.ejb.EJBHome
		try {
			javax.ejb.EJBHome _result = _self.getEJBHome();
			// The home is written through its CORBA helper as an object reference, not as an
			// extensible struct like the handle and primary key below.
			javax.ejb.EJBHomeHelper.write(_output,_result);
		} catch( Exception _exception ) {
			_exception.printStackTrace(); //debug
			// Marshalling errors leave unwrapped so the ORB handles them as system exceptions.
			if( _exception instanceof MARSHAL ) throw (MARSHAL)_exception;
			java.io.ByteArrayOutputStream _o = new java.io.ByteArrayOutputStream();
			oracle.aurora.ejb.EjbExceptions.EjbRemoteException _e = null;
			String _eClassname = _exception.getClass().getName();
			String _eMessage = _exception.getMessage();
			// The stack trace is printed into the same buffer that is replaced below for the
			// serialized form, so it is copied to a String first.
			java.io.PrintWriter _pw = new java.io.PrintWriter( _o );
			_exception.printStackTrace( _pw ); _pw.flush();
			String _eStacktrace = new String( _o.toByteArray() );
			try {
				_o = new java.io.ByteArrayOutputStream();
				(new java.io.ObjectOutputStream( _o )).writeObject(_exception);
				_e = new oracle.aurora.ejb.EjbExceptions.EjbRemoteException( _o.toByteArray(), false, _eClassname, _eMessage, _eStacktrace );
			} catch(java.io.IOException _ioexception) {
				// Used when serialization throws IOException, for example because the exception
				// holds a non-serializable field. No bytes are sent, the flag is true, and only
				// the strings remain.
				_e = new oracle.aurora.ejb.EjbExceptions.EjbRemoteException( new byte[0], true, _eClassname, _eMessage, _eStacktrace );
			}
			// The wrapped exception takes the place of the return value in the reply, and
			// returning true tells the caller this is an error reply.
			oracle.aurora.ejb.EjbExceptions.EjbRemoteExceptionHelper.write(_output, _e);	    
			return true;
		}
			break;
		case 1: // getHandle_ return javax.ejb.Handle
		try {
			javax.ejb.Handle _result = _self.getHandle();
			((com.valrovio.vbroker.orb.GiopOutputStream)_output).write_estruct(_result, "javax.ejb.Handle");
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
		case 2: // getPrimaryKey_ return java.lang.Object
		try {
			// The primary key is written with the generic java.lang.Object type name, so its
			// concrete class travels with the struct rather than being fixed by the operation.
			java.lang.Object _result = _self.getPrimaryKey();
			((com.valrovio.vbroker.orb.GiopOutputStream)_output).write_estruct(_result, "java.lang.Object");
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
		case 3: // isIdentical_javax_ejb_EJBObject return boolean
		try {
			// The argument is read before the call, so a failure to read it is handled like a
			// failure of isIdentical unless it is a MARSHAL.
			javax.ejb.EJBObject other = javax.ejb.EJBObjectHelper.read(_input);
			boolean _result = _self.isIdentical(other);
			_output.write_boolean(_result);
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
		case 4: // remove_
		try {
			// Takes no arguments and writes no result, so success leaves the reply empty.
			_self.remove();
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
			// Ids outside 0 to 4 have no handler.
			throw new MARSHAL();
		}
		// Reached only when a case finished without throwing.
		return false;
	}

	/**
	 * Rejects any interface id other than 0 with MARSHAL, and dispatches against _this(), which
	 * returns this object.
	 */
	public boolean _execute(MethodPointer method, InputStream input, OutputStream output)
	{
		switch( method.interface_id ) {
		case 0: // javax/ejb/EJBObject:1.0
		return _execute(_this(), method.method_id, input, output);
		default:
			throw new MARSHAL();
		}
	}

	private static String[] __ids = {
		"IDL:javax/ejb/EJBObject:1.0",
	};
	public String[] _ids() { return __ids; }

			/*
			 * EJBObject methods
			 */


			public MethodPointer[] _methods()
			{
				// Operation names carry an argument-type suffix such as
				// isIdentical_javax_ejb_EJBObject. Method ids 0 to 4 here must match the switch
				// cases, and a new array is built on every call.
				MethodPointer[] methods = {
					new MethodPointer("getEJBHome_", 0, 0),
					new MethodPointer("getHandle_", 0, 1),
					new MethodPointer("getPrimaryKey_", 0, 2),
					new MethodPointer("isIdentical_javax_ejb_EJBObject", 0, 3),
					new MethodPointer("remove_", 0, 4),
				};
				return methods;
			}

			public EJBObject _this() { return this; }

			abstract public javax.ejb.EJBHome getEJBHome()
				throws RemoteException;
			abstract public javax.ejb.Handle getHandle()
				throws RemoteException;
			abstract public java.lang.Object getPrimaryKey()
				throws RemoteException;
			abstract public boolean isIdentical(javax.ejb.EJBObject other)
				throws RemoteException;
			abstract public void remove()
				throws RemoteException, RemoveException;
	}

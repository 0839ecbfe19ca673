/*
 * Client-side CORBA stub for the EJB home interface: each remote method marshals its arguments,
 * calls the server through the ORB, and either decodes the typed reply or rebuilds the server's
 * exception. All four methods share one pattern inside an endless loop: a TRANSIENT system
 * exception ends the current attempt and sends a fresh request, while any other outcome returns or
 * throws. Server exceptions arrive wrapped in an EjbRemoteException whose bytes hold a
 * Java-serialized exception. Those bytes are deserialized through the input filter held in
 * _st_EJBObject.exceptionClasses, then rethrown as the declared type or wrapped.
 */
package javax.ejb;

import java.rmi.RemoteException;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * The ObjectImpl base supplies _request and _invoke, which carry every call over the ORB's
 * connection.
 */
public class _st_EJBHome
	extends com.inprise.vbroker.CORBA.portable.ObjectImpl
	implements EJBHome
{
	protected EJBHome _wrapper = null;

	/**
	 * Repository IDs the ORB uses to check this reference's type; _ids returns this array itself,
	 * so a caller that changes it changes it for every stub.
	 */
	private static String[] __ids = {
		"IDL:javax/ejb/EJBHome:1.0",
	};
	public String[] _ids() { return __ids; }

	public EJBHome _this() { return this; }

			public EJBMetaData getEJBMetaData()
				throws RemoteException
			{
				// There is no retry limit: each TRANSIENT restarts with a new request, and the
				// loop ends only on a return or a thrown exception.
				for (;;)
				try {
					// The operation string must match the name the server dispatches on; true asks
					// for a reply.
					OutputStream _output = this._request("getEJBMetaData_", true);
					org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
					// When the reply is a user exception, _invoke sets _exception_id to its
					// repository ID and _input is positioned at the exception body.
					InputStream _input = this._invoke(_output, _exception_id);
					// A null ID means a normal reply, so control skips to reading the result.
					if( _exception_id.value != null ) {
						if( _exception_id.value.equals( oracle.aurora.ejb.EjbExceptions.EjbRemoteExceptionHelper.id() ) ) {
							oracle.aurora.ejb.EjbExceptions.EjbRemoteException _exception = oracle.aurora.ejb.EjbExceptions.EjbRemoteExceptionHelper.read(_input);
							Object ex = null;
							// When the server could not serialize its exception, eBytes is not
							// read and a marshalling exception is thrown.
							if(_exception.notSerializable)
								throw new oracle.aurora.ejb.CommunicationMarshallingException(_exception);
							try {
								java.io.ObjectInputStream _in = new java.io.ObjectInputStream( new java.io.ByteArrayInputStream(_exception.eBytes) );
								// The filter is set before readObject, so it governs every class
								// the stream resolves.
								_in.setObjectInputFilter(_st_EJBObject.exceptionClasses);
								ex = _in.readObject();
							} catch( java.io.IOException e ) {
								e.printStackTrace();			    //debug
							} catch( java.lang.ClassNotFoundException c ) { 
								c.printStackTrace();			    //debug 
							}
							// If deserialization failed, ex stays null and neither branch matches,
							// so control reaches the MARSHAL throw below. A RuntimeException is
							// not rethrown directly but wrapped with the whole EjbRemoteException.
							if( ex instanceof RemoteException) throw (RemoteException)ex;
							else if( ex instanceof RuntimeException )
								throw new oracle.aurora.ejb.RemoteRuntimeException(_exception);
						}
						// Reached for any exception ID other than EjbRemoteException, and for a
						// recognised one whose payload is not a RemoteException or
						// RuntimeException.
						throw new MARSHAL("Unexpected User Exception: " + _exception_id.value);
					}
					javax.ejb.EJBMetaData _result;
					// The reply body is read as an encoded Java object of the named class, which
					// requires the ORB's own GIOP input stream type.
					_result = (javax.ejb.EJBMetaData)((com.valrovio.vbroker.orb.GiopInputStream)_input).read_estruct("javax.ejb.EJBMetaData");
					return _result;
				} catch( org.omg.CORBA.TRANSIENT t ) {
					// try again
				}
			}

			/**
			 * Same request, exception and retry handling as getEJBMetaData, decoding a HomeHandle
			 * instead.
			 */
			public javax.ejb.HomeHandle getHomeHandle()
				throws RemoteException
			{
				for (;;)
				try {
					OutputStream _output = this._request("getHomeHandle_", true);
					org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
					InputStream _input = this._invoke(_output, _exception_id);
					if( _exception_id.value != null ) {
						if( _exception_id.value.equals( oracle.aurora.ejb.EjbExceptions.EjbRemoteExceptionHelper.id() ) ) {
							oracle.aurora.ejb.EjbExceptions.EjbRemoteException _exception = oracle.aurora.ejb.EjbExceptions.EjbRemoteExceptionHelper.read(_input);
							Object ex = null;
							if(_exception.notSerializable)
								throw new oracle.aurora.ejb.CommunicationMarshallingException(_exception);
							try {
								java.io.ObjectInputStream _in = new java.io.ObjectInputStream( new java.io.ByteArrayInputStream(_exception.eBytes) );
								_in.setObjectInputFilter(_st_EJBObject.exceptionClasses);
								ex = _in.readObject();
							} catch( java.io.IOException e ) {
								e.printStackTrace();			    //debug
							} catch( java.lang.ClassNotFoundException c ) { 
								c.printStackTrace();			    //debug 
							}
							if( ex instanceof RemoteException) throw (RemoteException)ex;
							else if( ex instanceof RuntimeException )
								throw new oracle.aurora.ejb.RemoteRuntimeException(_exception);
						}
						throw new MARSHAL("Unexpected User Exception: " + _exception_id.value);
					}
					javax.ejb.HomeHandle _result;
					_result = (javax.ejb.HomeHandle)((com.valrovio.vbroker.orb.GiopInputStream)_input).read_estruct("javax.ejb.HomeHandle");
					return _result;
				} catch( org.omg.CORBA.TRANSIENT t ) {
					// try again
				}
			}

			/**
			 * Sends the key as an encoded java.lang.Object; the reply carries no value, so success
			 * is simply a return.
			 */
			public void remove(java.lang.Object key)
				throws RemoteException, RemoveException
			{
				for (;;)
				try {
					OutputStream _output = this._request("remove_java_lang_Object", true);
					((com.valrovio.vbroker.orb.GiopOutputStream)_output).write_estruct(key, "java.lang.Object");
					org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
					InputStream _input = this._invoke(_output, _exception_id);
					if( _exception_id.value != null ) {
						if( _exception_id.value.equals( oracle.aurora.ejb.EjbExceptions.EjbRemoteExceptionHelper.id() ) ) {
							oracle.aurora.ejb.EjbExceptions.EjbRemoteException _exception = oracle.aurora.ejb.EjbExceptions.EjbRemoteExceptionHelper.read(_input);
							Object ex = null;
							if(_exception.notSerializable)
								throw new oracle.aurora.ejb.CommunicationMarshallingException(_exception);
							try {
								java.io.ObjectInputStream _in = new java.io.ObjectInputStream( new java.io.ByteArrayInputStream(_exception.eBytes) );
								_in.setObjectInputFilter(_st_EJBObject.exceptionClasses);
								ex = _in.readObject();
							} catch( java.io.IOException e ) {
								e.printStackTrace();			    //debug
							} catch( java.lang.ClassNotFoundException c ) { 
								c.printStackTrace();			    //debug 
							}
							// RemoveException is checked after RemoteException and before
							// RuntimeException, and is thrown as the deserialized object itself.
							if( ex instanceof RemoteException) throw (RemoteException)ex;
							else if( ex instanceof RemoveException) throw (RemoveException)ex;
							else if( ex instanceof RuntimeException )
								throw new oracle.aurora.ejb.RemoteRuntimeException(_exception);
						}
						throw new MARSHAL("Unexpected User Exception: " + _exception_id.value);
					}
					return;
				} catch( org.omg.CORBA.TRANSIENT t ) {
					// try again
				}
			}

			/**
			 * Same flow as remove(Object), but the argument is written as a Handle under its own
			 * operation name so the server can tell the two overloads apart.
			 */
			public void remove(javax.ejb.Handle handle)
				throws RemoteException, RemoveException
			{
				for (;;)
				try {
					OutputStream _output = this._request("remove_javax_ejb_Handle", true);
					((com.valrovio.vbroker.orb.GiopOutputStream)_output).write_estruct(handle, "javax.ejb.Handle");
					org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
					InputStream _input = this._invoke(_output, _exception_id);
					if( _exception_id.value != null ) {
						if( _exception_id.value.equals( oracle.aurora.ejb.EjbExceptions.EjbRemoteExceptionHelper.id() ) ) {
							oracle.aurora.ejb.EjbExceptions.EjbRemoteException _exception = oracle.aurora.ejb.EjbExceptions.EjbRemoteExceptionHelper.read(_input);
							Object ex = null;
							if(_exception.notSerializable)
								throw new oracle.aurora.ejb.CommunicationMarshallingException(_exception);
							try {
								java.io.ObjectInputStream _in = new java.io.ObjectInputStream( new java.io.ByteArrayInputStream(_exception.eBytes) );
								_in.setObjectInputFilter(_st_EJBObject.exceptionClasses);
								ex = _in.readObject();
							} catch( java.io.IOException e ) {
								e.printStackTrace();			    //debug
							} catch( java.lang.ClassNotFoundException c ) { 
								c.printStackTrace();			    //debug 
							}
							if( ex instanceof RemoteException) throw (RemoteException)ex;
							else if( ex instanceof RemoveException) throw (RemoveException)ex;
							else if( ex instanceof RuntimeException )
								throw new oracle.aurora.ejb.RemoteRuntimeException(_exception);
						}
						throw new MARSHAL("Unexpected User Exception: " + _exception_id.value);
					}
					// An empty reply means the removal succeeded.
					return;
				} catch( org.omg.CORBA.TRANSIENT t ) {
					// try again
				}
			}

	}

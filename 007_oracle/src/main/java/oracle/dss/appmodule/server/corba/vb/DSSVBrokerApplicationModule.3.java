package oracle.dss.appmodule.server.corba.vb;

import javax.naming.Name;
import javax.naming.directory.Attribute;

import oracle.dss.appmodule.common.ArrayMarshaller;
import oracle.dss.appmodule.common.DSSExceptionCarrier;
import oracle.dss.appmodule.common.corba.DSSRemoteApplicationModuleOperations;
import oracle.dss.persistence.persistencemanager.common.PersistenceManagerObject;
import oracle.dss.persistence.persistencemanager.common.TransferControl;
import oracle.dss.persistence.persistencemanager.server.PersistenceManagerObjectImpl;
import oracle.dss.persistence.state.StateAgent;
import oracle.jbo.JboException;
import oracle.jbo.common.DebugDiagnostic;
import oracle.jbo.common.TypeMarshaller;
import oracle.jbo.common.remote.ObjectHandle;
import oracle.jbo.common.remote.PiggybackBoolean;
import oracle.jbo.common.remote.PiggybackReturn;
import oracle.jbo.common.remote.corba.RemoteJboException;
import oracle.jbo.server.remote.corba.vb.VBrokerApplicationModule;

public class DSSVBrokerApplicationModule extends VBrokerApplicationModule implements DSSRemoteApplicationModuleOperations
{
	// Lazily resolved class references, filled in through class$ on first use
	static Class class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl;
	static Class class$javax$naming$Name;
	static Class class$javax$naming$directory$Attribute;
	static Class class$java$lang$Object;
	static Class class$oracle$jbo$common$remote$ObjectHandle;
	static Class class$oracle$dss$persistence$persistencemanager$common$TransferControl;
	static Class class$java$lang$String;
	static Class class$java$util$Vector;

	public PiggybackReturn PersistenceManager_getObject(
		int objId, String inPath) throws RemoteJboException
	{
		DebugDiagnostic.println(
			this.getClass().getName() + " getObject invoked");
		try
		{
			String path = inPath;
			Object _obj0 =
				((PersistenceManagerObjectImpl) getMarshaller().getObject(
					objId,
					class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl == null
						? class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl =
								class$(
										"oracle.dss.persistence.persistencemanager.server.PersistenceManagerObjectImpl")
						: class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl)).getObject(
					path);
			if (null == _obj0)
			{
				return new PiggybackReturn(null, getPiggyback());
			}
			else if (_obj0 instanceof PersistenceManagerObject)
			{
				ObjectHandle _handle =
					(ObjectHandle) getMarshaller().marshal(_obj0);
				return new PiggybackReturn(
					TypeMarshaller.createStream(
						class$oracle$jbo$common$remote$ObjectHandle == null
							? class$oracle$jbo$common$remote$ObjectHandle =
									class$("oracle.jbo.common.remote.ObjectHandle")
							: class$oracle$jbo$common$remote$ObjectHandle,
						_handle),
					getPiggyback());
			}
			else
			{
				if (_obj0 instanceof StateAgent)
				{
					lookupHelper((StateAgent) _obj0);
				}
				return new PiggybackReturn(
					TypeMarshaller.createStream(
						class$java$lang$Object == null
							? class$java$lang$Object = class$("java.lang.Object")
							: class$java$lang$Object,
						_obj0),
					getPiggyback());
			}

		}
		catch (JboException jboEx)
		{
			processException(jboEx);
		}
		catch (Exception ex)
		{
			processException(new DSSExceptionCarrier(ex));
		}
		return null;
	}

	public PiggybackReturn PersistenceManager_getObjectDefName(
		int objId, String inPath)
		throws RemoteJboException
	{
		DebugDiagnostic.println(
			this.getClass().getName() + " getObjectDefName invoked");
		try
		{
			String path = inPath;
			String _obj0 =
				((PersistenceManagerObjectImpl) getMarshaller().getObject(
					objId,
					class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl == null
						? class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl =
								class$(
										"oracle.dss.persistence.persistencemanager.server.PersistenceManagerObjectImpl")
						: class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl)).getObjectDefName(
					path);
			if (null == _obj0)
			{
				return new PiggybackReturn(null, getPiggyback());
			}
			return new PiggybackReturn(
				TypeMarshaller.createStream(
					class$java$lang$String == null
						? class$java$lang$String = class$("java.lang.String")
						: class$java$lang$String,
					_obj0),
				getPiggyback());
		}
		catch (JboException jboEx)
		{
			processException(jboEx);
		}
		catch (Exception ex)
		{
			processException(ex);
		}
		return null;
	}

	public PiggybackReturn PersistenceManager_getObjectDefinition(
		int objId, String inPath)
		throws RemoteJboException
	{
		DebugDiagnostic.println(
			this.getClass().getName() + " getObjectDefinition invoked");
		try
		{
			String path = inPath;
			Object _obj0 =
				((PersistenceManagerObjectImpl) getMarshaller().getObject(
					objId,
					class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl == null
						? class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl =
								class$(
										"oracle.dss.persistence.persistencemanager.server.PersistenceManagerObjectImpl")
						: class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl)).getObjectDefinition(
					path);
			if (null == _obj0)
			{
				return new PiggybackReturn(null, getPiggyback());
			}
			return new PiggybackReturn(
				TypeMarshaller.createStream(
					class$java$lang$Object == null
						? class$java$lang$Object = class$("java.lang.Object")
						: class$java$lang$Object,
					_obj0),
				getPiggyback());
		}
		catch (JboException jboEx)
		{
			processException(jboEx);
		}
		catch (Exception ex)
		{
			processException(new DSSExceptionCarrier(ex));
		}
		return null;
	}

	public PiggybackReturn PersistenceManager_getObjectInstanceClassName(
		int objId, String inPath)
		throws RemoteJboException
	{
		DebugDiagnostic.println(
			this.getClass().getName()
				+ " getObjectInstanceClassName invoked");
		try
		{
			String path = inPath;
			String _obj0 =
				((PersistenceManagerObjectImpl) getMarshaller().getObject(
					objId,
					class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl == null
						? class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl =
								class$(
										"oracle.dss.persistence.persistencemanager.server.PersistenceManagerObjectImpl")
						: class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl)).getObjectInstanceClassName(
					path);
			if (null == _obj0)
			{
				return new PiggybackReturn(null, getPiggyback());
			}
			return new PiggybackReturn(
				TypeMarshaller.createStream(
					class$java$lang$String == null
						? class$java$lang$String = class$("java.lang.String")
						: class$java$lang$String,
					_obj0),
				getPiggyback());
		}
		catch (JboException jboEx)
		{
			processException(jboEx);
		}
		catch (Exception ex)
		{
			processException(ex);
		}
		return null;
	}

	public PiggybackBoolean PersistenceManager_importSubcontext(
		int objId, String inPath)
		throws RemoteJboException
	{
		DebugDiagnostic.println(
			this.getClass().getName() + " importSubcontext invoked");
		try
		{
			String path = inPath;
			boolean _obj0 =
				((PersistenceManagerObjectImpl) getMarshaller().getObject(
					objId,
					class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl == null
						? class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl =
								class$(
										"oracle.dss.persistence.persistencemanager.server.PersistenceManagerObjectImpl")
						: class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl))
					.importSubcontext(
					path);
			return new PiggybackBoolean(_obj0, getPiggyback());
		}
		catch (JboException jboEx)
		{
			processException(jboEx);
		}
		catch (Exception ex)
		{
			processException(ex);
		}
		return null;
	}

	public PiggybackBoolean PersistenceManager_importSubcontext2(
		int objId, String inPath, byte[] controlBytes)
		throws RemoteJboException
	{
		DebugDiagnostic.println(
			this.getClass().getName() + " importSubcontext2 invoked");
		try
		{
			String path = inPath;

			// An empty byte array stands for a null argument
			TransferControl control = null;
			if (controlBytes.length != 0)
				control =
					(TransferControl) TypeMarshaller.readObject(
						class$oracle$dss$persistence$persistencemanager$common$TransferControl
							== null
							? class$oracle$dss$persistence$persistencemanager$common$TransferControl =
									class$(
											"oracle.dss.persistence.persistencemanager.common.TransferControl")
							: class$oracle$dss$persistence$persistencemanager$common$TransferControl,
						controlBytes);

			boolean _obj0 =
				((PersistenceManagerObjectImpl) getMarshaller().getObject(
					objId,
					class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl == null
						? class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl =
								class$(
										"oracle.dss.persistence.persistencemanager.server.PersistenceManagerObjectImpl")
						: class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl))
					.importSubcontext2(
					path, control);
			return new PiggybackBoolean(_obj0, getPiggyback());
		}
		catch (JboException jboEx)
		{
			processException(jboEx);
		}
		catch (Exception ex)
		{
			processException(new DSSExceptionCarrier(ex));
		}
		return null;
	}

	public PiggybackReturn PersistenceManager_list(int objId, byte[] nameBytes)
		throws RemoteJboException
	{
		DebugDiagnostic.println(this.getClass().getName() + " list invoked");
		try
		{
			Name name = null;
			if (nameBytes.length != 0)
				name =
					(Name) TypeMarshaller.readObject(
						class$javax$naming$Name == null
							? class$javax$naming$Name = class$("javax.naming.Name")
							: class$javax$naming$Name,
						nameBytes);

			java.util.Vector _obj0 =
				((PersistenceManagerObjectImpl) getMarshaller().getObject(
					objId,
					class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl == null
						? class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl =
								class$(
										"oracle.dss.persistence.persistencemanager.server.PersistenceManagerObjectImpl")
						: class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl)).list(
					name);
			if (null == _obj0)
			{
				return new PiggybackReturn(null, getPiggyback());
			}
			return new PiggybackReturn(
				TypeMarshaller.createStream(
					class$java$util$Vector == null
						? class$java$util$Vector = class$("java.util.Vector")
						: class$java$util$Vector,
					_obj0),
				getPiggyback());
		}
		catch (JboException jboEx)
		{
			processException(jboEx);
		}
		catch (Exception ex)
		{
			processException(new DSSExceptionCarrier(ex));
		}
		return null;
	}

	public PiggybackReturn PersistenceManager_listAssociates(
		int objId, byte[] nameBytes, byte[] attrNamesBytes, byte[] attrBytes)
		throws RemoteJboException
	{
		DebugDiagnostic.println(
			this.getClass().getName() + " listAssociates invoked");
		try
		{
			Name name = null;
			if (nameBytes.length != 0)
				name =
					(Name) TypeMarshaller.readObject(
						class$javax$naming$Name == null
							? class$javax$naming$Name = class$("javax.naming.Name")
							: class$javax$naming$Name,
						nameBytes);

			String _attrNames[] = null;
			if (attrNamesBytes.length != 0)
			{
				Object _localobjs[] =
					((Object[]) ArrayMarshaller.readObject(
						class$java$lang$String == null
							? class$java$lang$String = class$("java.lang.String")
							: class$java$lang$String,
						attrNamesBytes));
				_attrNames = new String[_localobjs.length];
				for (int t1 = 0; t1 < _localobjs.length; t1++)
				{
					_attrNames[t1] = (String) _localobjs[t1];
				}
			}

			Attribute attr = null;
			if (attrBytes.length != 0)
				attr =
					(Attribute) TypeMarshaller.readObject(
						class$javax$naming$directory$Attribute == null
							? class$javax$naming$directory$Attribute =
									class$(
											"javax.naming.directory.Attribute")
							: class$javax$naming$directory$Attribute,
						attrBytes);

			java.util.Vector _obj0 =
				((PersistenceManagerObjectImpl) getMarshaller().getObject(
					objId,
					class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl == null
						? class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl =
								class$(
										"oracle.dss.persistence.persistencemanager.server.PersistenceManagerObjectImpl")
						: class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl)).listAssociates(
					name, _attrNames, attr);
			if (null == _obj0)
			{
				return new PiggybackReturn(null, getPiggyback());
			}
			return new PiggybackReturn(
				TypeMarshaller.createStream(
					class$java$util$Vector == null
						? class$java$util$Vector = class$("java.util.Vector")
						: class$java$util$Vector,
					_obj0),
				getPiggyback());
		}
		catch (JboException jboEx)
		{
			processException(jboEx);
		}
		catch (Exception ex)
		{
			processException(new DSSExceptionCarrier(ex));
		}
		return null;
	}

	public PiggybackReturn PersistenceManager_listBindings(
		int objId, byte[] nameBytes)
		throws RemoteJboException
	{
		DebugDiagnostic.println(
			this.getClass().getName() + " listBindings invoked");
		try
		{
			Name name = null;
			if (nameBytes.length != 0)
				name =
					(Name) TypeMarshaller.readObject(
						class$javax$naming$Name == null
							? class$javax$naming$Name = class$("javax.naming.Name")
							: class$javax$naming$Name,
						nameBytes);

			java.util.Vector _obj0 =
				((PersistenceManagerObjectImpl) getMarshaller().getObject(
					objId,
					class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl == null
						? class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl =
								class$(
										"oracle.dss.persistence.persistencemanager.server.PersistenceManagerObjectImpl")
						: class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl)).listBindings(
					name);
			if (null == _obj0)
			{
				return new PiggybackReturn(null, getPiggyback());
			}
			return new PiggybackReturn(
				TypeMarshaller.createStream(
					class$java$util$Vector == null
						? class$java$util$Vector = class$("java.util.Vector")
						: class$java$util$Vector,
					_obj0),
				getPiggyback());
		}
		catch (JboException jboEx)
		{
			processException(jboEx);
		}
		catch (Exception ex)
		{
			processException(new DSSExceptionCarrier(ex));
		}
		return null;
	}

	public PiggybackReturn PersistenceManager_listDependents(
		int objId, byte[] nameBytes)
		throws RemoteJboException
	{
		DebugDiagnostic.println(
			this.getClass().getName() + " listDependents invoked");
		try
		{
			Name name = null;
			if (nameBytes.length != 0)
				name =
					(Name) TypeMarshaller.readObject(
						class$javax$naming$Name == null
							? class$javax$naming$Name = class$("javax.naming.Name")
							: class$javax$naming$Name,
						nameBytes);

			java.util.Vector _obj0 =
				((PersistenceManagerObjectImpl) getMarshaller().getObject(
					objId,
					class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl == null
						? class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl =
								class$(
										"oracle.dss.persistence.persistencemanager.server.PersistenceManagerObjectImpl")
						: class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl)).listDependents(
					name);
			if (null == _obj0)
			{
				return new PiggybackReturn(null, getPiggyback());
			}
			return new PiggybackReturn(
				TypeMarshaller.createStream(
					class$java$util$Vector == null
						? class$java$util$Vector = class$("java.util.Vector")
						: class$java$util$Vector,
					_obj0),
				getPiggyback());
		}
		catch (JboException jboEx)
		{
			processException(jboEx);
		}
		catch (Exception ex)
		{
			processException(new DSSExceptionCarrier(ex));
		}
		return null;
	}

	public PiggybackReturn PersistenceManager_listHandler(int objId)
		throws RemoteJboException
	{
		DebugDiagnostic.println(
			this.getClass().getName() + " listHandler invoked");
		try
		{
			String _obj0[] =
				((PersistenceManagerObjectImpl) getMarshaller().getObject(
					objId,
					class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl == null
						? class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl =
								class$(
										"oracle.dss.persistence.persistencemanager.server.PersistenceManagerObjectImpl")
						: class$oracle$dss$persistence$persistencemanager$server$PersistenceManagerObjectImpl)).listHandler();
			if (null == _obj0)
			{
				return new PiggybackReturn(null, getPiggyback());
			}
			return new PiggybackReturn(
				ArrayMarshaller.createStream(
					class$java$lang$String == null
						? class$java$lang$String = class$("java.lang.String")
						: class$java$lang$String,
					_obj0),
				getPiggyback());
		}
		catch (JboException jboEx)
		{
			processException(jboEx);
		}
		catch (Exception ex)
		{
			processException(ex);
		}
		return null;
	}

}

package oracle.dss.appmodule.server.corba.vb;
import java.util.Vector;
import oracle.dss.appmodule.common.DSSExceptionCarrier;
import oracle.dss.appmodule.common.corba.DSSRemoteApplicationModuleOperations;
import oracle.dss.connection.common.ConnectionObject;
import oracle.dss.metadataManager.common.MDObject;
import oracle.dss.metadataManager.common.MDRoot;
import oracle.dss.metadataManager.server.MetadataManagerImpl;
import oracle.dss.metadataUtil.Property;
import oracle.dss.metadataUtil.PropertyBag;
import oracle.jbo.JboException;
import oracle.jbo.common.DebugDiagnostic;
import oracle.jbo.common.TypeMarshaller;
import oracle.jbo.common.remote.CompoundHandle;
import oracle.jbo.common.remote.ObjectHandle;
import oracle.jbo.common.remote.PiggybackBoolean;
import oracle.jbo.common.remote.PiggybackInt;
import oracle.jbo.common.remote.PiggybackReturn;
import oracle.jbo.common.remote.corba.RemoteJboException;
import oracle.jbo.server.remote.corba.vb.VBrokerApplicationModule;

// Remote metadata manager operations, which forward each call to the server-side manager object
// and wrap the result with its piggyback data.
public class DSSVBrokerApplicationModule extends VBrokerApplicationModule implements DSSRemoteApplicationModuleOperations
{
	//---------------------------------------------------------------------------
	// PUBLIC INTERFACE METHODS
	//---------------------------------------------------------------------------

	public PiggybackInt MetadataManager_setConnectionObject(int oid, ObjectHandle cos) throws RemoteJboException
	{
		DebugDiagnostic.println(this.getClass().getName()+" setConnectionObject invoked");

		try
		{
			ConnectionObject con = (ConnectionObject)getMarshaller().unMarshal(cos);
			int key;
			MetadataManagerImpl mgr = (MetadataManagerImpl)getMarshaller().getObject(oid,MetadataManagerImpl.class);
			key = mgr.setConnectionObject(con);

			return new PiggybackInt(key,getPiggyback());
		}
		catch (JboException jbo)
		{
			processException(jbo);
		}
		catch (Exception ex)
		{
			processException(new DSSExceptionCarrier(ex));
		}
		return null;
	}

	public PiggybackInt MetadataManager_setConnectionObjects(int oid, CompoundHandle coss) throws RemoteJboException
	{
		DebugDiagnostic.println(this.getClass().getName()+" setConnectionObjects invoked");

		try
		{
			ObjectHandle[] coscoss = coss.hObjArray;
			int len = coscoss.length;
			ConnectionObject[] connObjArray = new ConnectionObject[len];

			for (int i=0; i<len; i++)
			{
				ConnectionObject con = (ConnectionObject)getMarshaller().unMarshal(coscoss[i]);
				connObjArray[i] = con;
			}

			int key;
			MetadataManagerImpl mgr = (MetadataManagerImpl)getMarshaller().getObject(oid,MetadataManagerImpl.class);
			key = mgr.setConnectionObjects(connObjArray);

			return new PiggybackInt(key,getPiggyback());
		}
		catch (JboException jbo)
		{
			processException(jbo);
		}
		catch (Exception ex)
		{
			processException(new DSSExceptionCarrier(ex));
		}
		return null;
	}

	public PiggybackReturn MetadataManager_setMDObjectInCache(int oid, byte[] mdObjectData) throws RemoteJboException
	{
		DebugDiagnostic.println(this.getClass().getName()+" setMDObjectInCache invoked");

		try
		{
			MDObject mdObject = null;
			if (mdObjectData.length != 0)
			{
				mdObject = (MDObject)TypeMarshaller.readObject(MDObject.class,mdObjectData);
			}

			MetadataManagerImpl mgr = (MetadataManagerImpl)getMarshaller().getObject(oid,MetadataManagerImpl.class);
			mgr.setMDObjectInCache(mdObject);

			return new PiggybackReturn(null,getPiggyback());
		}
		catch (JboException jbo)
		{
			processException(jbo);
		}
		catch (Exception ex)
		{
			processException(new DSSExceptionCarrier(ex));
		}
		return null;
	}

	public PiggybackReturn MetadataManager_setMeasureDimensionLabels(int oid, byte[] infoData) throws RemoteJboException
	{
		DebugDiagnostic.println(this.getClass().getName()+" setMeasureDimensionLabels invoked");

		try
		{
			PropertyBag propertyBag = null;
			if (infoData.length != 0)
			{
				propertyBag = (PropertyBag)TypeMarshaller.readObject(PropertyBag.class,infoData);
			}

			MetadataManagerImpl mgr = (MetadataManagerImpl)getMarshaller().getObject(oid,MetadataManagerImpl.class);
			mgr.setMeasureDimensionLabels(propertyBag);

			return new PiggybackReturn(null,getPiggyback());
		}
		catch (JboException jbo)
		{
			processException(jbo);
		}
		catch (Exception ex)
		{
			processException(new DSSExceptionCarrier(ex));
		}
		return null;
	}

	public PiggybackInt MetadataManager_setServerMDRoot(int oid, byte[] mdRootInfo) throws RemoteJboException
	{
		DebugDiagnostic.println(this.getClass().getName()+" setServerMDRoot invoked");

		try
		{
			MDRoot mdRoot = null;
			if (mdRootInfo.length != 0)
			{
				mdRoot = (MDRoot)TypeMarshaller.readObject(MDRoot.class,mdRootInfo);
			}

			int key;
			MetadataManagerImpl mgr = (MetadataManagerImpl)getMarshaller().getObject(oid,MetadataManagerImpl.class);
			key = mgr.setServerMDRoot(mdRoot);

			return new PiggybackInt(key,getPiggyback());
		}
		catch (JboException jbo)
		{
			processException(jbo);
		}
		catch (Exception ex)
		{
			processException(ex);
		}

		return null;
	}

	public PiggybackInt MetadataManager_setServerProperty(int oid, byte[] pObjectData) throws RemoteJboException
	{
		DebugDiagnostic.println(this.getClass().getName()+" setServerProperty invoked");

		try
		{
			Property propertyObject = null;
			if (pObjectData.length != 0)
			{
				propertyObject = (Property)TypeMarshaller.readObject(Property.class,pObjectData);
			}

			int key;
			MetadataManagerImpl mgr = (MetadataManagerImpl)getMarshaller().getObject(oid,MetadataManagerImpl.class);
			key = mgr.setServerProperty(propertyObject);

			return new PiggybackInt(key,getPiggyback());
		}
		catch (JboException jbo)
		{
			processException(jbo);
		}
		catch (Exception ex)
		{
			processException(ex);
		}

		return null;
	}

	public PiggybackBoolean MetadataManager_addEntries(int oid, byte[] mdoData, byte[] entriesData, boolean overwrite) throws RemoteJboException
	{
		DebugDiagnostic.println(this.getClass().getName()+" addEntries invoked");

		try
		{
			MDObject mdo = null;
			if (mdoData.length != 0)
			{
				mdo = (MDObject)TypeMarshaller.readObject(MDObject.class,mdoData);
			}

			Vector vVec = null;
			if (entriesData.length != 0)
			{
				vVec = (Vector)TypeMarshaller.readObject(Vector.class,entriesData);
			}

			boolean controlFlag = overwrite;

			boolean result;
			MetadataManagerImpl mgr = (MetadataManagerImpl)getMarshaller().getObject(oid,MetadataManagerImpl.class);
			result = mgr.addEntries(mdo,vVec,controlFlag);

			return new PiggybackBoolean(result,getPiggyback());
		}
		catch (JboException jbo)
		{
			processException(jbo);
		}
		catch (Exception ex)
		{
			processException(new DSSExceptionCarrier(ex));
		}

		return null;
	}

	public PiggybackReturn MetadataManager_copy(int oid, byte[] mdoData, byte[] mdoDataTarget, byte[] infoData) throws RemoteJboException
	{
		DebugDiagnostic.println(this.getClass().getName()+" copy invoked");

		try
		{
			MDObject source = null;
			if (mdoData.length != 0)
			{
				source = (MDObject)TypeMarshaller.readObject(MDObject.class,mdoData);
			}

			MDObject target = null;
			if (mdoDataTarget.length != 0)
			{
				target = (MDObject)TypeMarshaller.readObject(MDObject.class,mdoDataTarget);
			}

			PropertyBag pb = null;
			if (infoData.length != 0)
			{
				pb = (PropertyBag)TypeMarshaller.readObject(PropertyBag.class,infoData);
			}

			MDObject mdoretval;	
			MetadataManagerImpl mgr = (MetadataManagerImpl)getMarshaller().getObject(oid,MetadataManagerImpl.class);
			mdoretval = mgr.copy(source,target,pb);
			if (mdoretval == null)
				return new PiggybackReturn(null,getPiggyback());
			return new PiggybackReturn(TypeMarshaller.createStream(MDObject.class,mdoretval),getPiggyback());
		}
		catch (JboException jbo)
		{
			processException(jbo);
		}
		catch (Exception ex)
		{
			processException(new DSSExceptionCarrier(ex));
		}
		return null;
	}

	public PiggybackReturn MetadataManager_entries(int oid, byte[] mdoData) throws RemoteJboException
	{
		DebugDiagnostic.println(this.getClass().getName()+" entries invoked");

		try
		{
			MDObject mdObject = null;
			if (mdoData.length != 0)
			{
				mdObject = (MDObject)TypeMarshaller.readObject(MDObject.class,mdoData);
			}

			Vector vRes=null;
			MetadataManagerImpl mgr = (MetadataManagerImpl)getMarshaller().getObject(oid,MetadataManagerImpl.class);
			vRes = mgr.entries(mdObject);
			if (vRes == null)
				return new PiggybackReturn(null,getPiggyback());

			byte vRetval[] = TypeMarshaller.createStream(Vector.class,vRes);
			return new PiggybackReturn(vRetval,getPiggyback());
		}
		catch (JboException jbo)
		{
			processException(jbo);
		}
		catch (Exception ex)
		{
			processException(new DSSExceptionCarrier(ex));
		}

		return null;
	}

	public PiggybackInt MetadataManager_free(int oid, byte[] mdoData) throws RemoteJboException
	{
		DebugDiagnostic.println(this.getClass().getName()+" free invoked");

		try
		{
			MDObject mdObject = null;
			if (mdoData.length != 0)
			{
				mdObject = (MDObject)TypeMarshaller.readObject(MDObject.class,mdoData);
			}

			int key;
			MetadataManagerImpl mgr = (MetadataManagerImpl)getMarshaller().getObject(oid,MetadataManagerImpl.class);
			key = mgr.free(mdObject);

			return new PiggybackInt(key,getPiggyback());
		}
		catch (JboException jbo)
		{
			processException(jbo);
		}
		catch (Exception ex)
		{
			processException(new DSSExceptionCarrier(ex));
		}
		return null;
	}

	public PiggybackReturn MetadataManager_getAllUsers(int oid, byte[] infoData) throws RemoteJboException
	{
		DebugDiagnostic.println(this.getClass().getName()+" getAllUsers invoked");

		try
		{
			MDObject mdoValue = null;
			if (infoData.length != 0)
			{
				mdoValue = (MDObject)TypeMarshaller.readObject(MDObject.class,infoData);
			}

			Vector res=null;
			MetadataManagerImpl mgr = (MetadataManagerImpl)getMarshaller().getObject(oid,MetadataManagerImpl.class);
			res = mgr.getAllUsers(mdoValue);
			if (res == null)
				return new PiggybackReturn(null,getPiggyback());

			byte retval[] = TypeMarshaller.createStream(Vector.class,res);
			return new PiggybackReturn(retval,getPiggyback());
		}
		catch (JboException jbo)
		{
			processException(jbo);
		}
		catch (Exception ex)
		{
			processException(new DSSExceptionCarrier(ex));
		}
		return null;
	}
}

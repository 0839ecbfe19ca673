package oracle.dss.appmodule.server.corba.vb;
import java.util.Locale;
import java.util.Vector;
import javax.naming.NamingException;
import oracle.dss.appmodule.common.DSSExceptionCarrier;
import oracle.dss.appmodule.common.corba.DSSRemoteApplicationModuleOperations;
import oracle.dss.bicontext.BISearchControls;
import oracle.dss.metadataManager.common.MDObject;
import oracle.dss.metadataManager.server.MetadataManagerImpl;
import oracle.dss.metadataUtil.PropertyBag;
import oracle.dss.persistence.state.StateAgent;
import oracle.dss.persistence.state.StateAggregate;
import oracle.jbo.ComponentObject;
import oracle.jbo.JboException;
import oracle.jbo.common.DebugDiagnostic;
import oracle.jbo.common.TypeMarshaller;
import oracle.jbo.common.remote.ObjectHandle;
import oracle.jbo.common.remote.PiggybackBoolean;
import oracle.jbo.common.remote.PiggybackInt;
import oracle.jbo.common.remote.PiggybackReturn;
import oracle.jbo.common.remote.corba.RemoteJboException;
import oracle.jbo.server.remote.AbstractRemoteApplicationModuleImpl;
import oracle.jbo.server.remote.corba.RemoteApplicationModuleImpl;
import oracle.jbo.server.remote.corba.vb.VBrokerApplicationModule;

public class DSSVBrokerApplicationModule extends VBrokerApplicationModule implements DSSRemoteApplicationModuleOperations
{
  static Class class$java$lang$Object;
  static Class class$java$util$Vector;
  static Class class$java$util$Locale;
  static Class class$oracle$dss$metadataUtil$PropertyBag;
  static Class class$oracle$dss$metadataManager$server$MetadataManagerImpl;
  static Class class$oracle$dss$metadataManager$common$MDObject;
  static Class class$oracle$dss$bicontext$BISearchControls;

  public PiggybackReturn MetadataManager_refresh(int _objId, byte[] mdObjectData, int mode) throws RemoteJboException
  {
    DebugDiagnostic.println(this.getClass().getName() + " refresh invoked");
    try
    {
      MDObject mdObject = null;
      if (mdObjectData.length != 0)
        mdObject = (MDObject)TypeMarshaller.readObject((class$oracle$dss$metadataManager$common$MDObject == null
            ? class$oracle$dss$metadataManager$common$MDObject = class$("oracle.dss.metadataManager.common.MDObject")
                : class$oracle$dss$metadataManager$common$MDObject), mdObjectData);
      int refreshMode = mode;
      MDObject retVal = (((MetadataManagerImpl)((AbstractRemoteApplicationModuleImpl)this).getMarshaller().getObject(_objId,
          (class$oracle$dss$metadataManager$server$MetadataManagerImpl == null
          ? class$oracle$dss$metadataManager$server$MetadataManagerImpl = class$("oracle.dss.metadataManager.server.MetadataManagerImpl")
              : class$oracle$dss$metadataManager$server$MetadataManagerImpl)))).refresh(mdObject, refreshMode);
      if (retVal == null)
        return new PiggybackReturn((byte[])null, ((AbstractRemoteApplicationModuleImpl)this).getPiggyback());
      else return new PiggybackReturn(
          TypeMarshaller.createStream(class$oracle$dss$metadataManager$common$MDObject == null
          ? class$oracle$dss$metadataManager$common$MDObject = class$("oracle.dss.metadataManager.common.MDObject")
              : class$oracle$dss$metadataManager$common$MDObject, retVal), ((AbstractRemoteApplicationModuleImpl)this).getPiggyback());
    }
    catch (JboException jboEx)
    {
      ((RemoteApplicationModuleImpl)this).processException(jboEx);
    }
    catch (Exception ex)
    {
      ((RemoteApplicationModuleImpl)this).processException(new DSSExceptionCarrier(ex));
    }
    return null;
  }

  public PiggybackInt MetadataManager_removeAllChildren(int _objId, byte[] mdObjectData) throws RemoteJboException
  {
    DebugDiagnostic.println(this.getClass().getName() + " removeAllChildren invoked");
    try
    {
      MDObject mdObject = null;
      if (mdObjectData.length != 0)
        mdObject = (MDObject)TypeMarshaller.readObject((class$oracle$dss$metadataManager$common$MDObject == null
            ?
                class$oracle$dss$metadataManager$common$MDObject = class$("oracle.dss.metadataManager.common.MDObject")
                    :
                        class$oracle$dss$metadataManager$common$MDObject), mdObjectData);
      int retVal = (((MetadataManagerImpl)((AbstractRemoteApplicationModuleImpl)this).getMarshaller().getObject(_objId,
          class$oracle$dss$metadataManager$server$MetadataManagerImpl == null
          ? class$oracle$dss$metadataManager$server$MetadataManagerImpl = class$("oracle.dss.metadataManager.server.MetadataManagerImpl")
              : class$oracle$dss$metadataManager$server$MetadataManagerImpl))).removeAllChildren(mdObject);
      return new PiggybackInt(retVal, ((AbstractRemoteApplicationModuleImpl)this).getPiggyback());
    }
    catch (JboException jboEx)
    {
      ((RemoteApplicationModuleImpl)this).processException(jboEx);
    }
    catch (Exception ex)
    {
      ((RemoteApplicationModuleImpl)this).processException(new DSSExceptionCarrier(ex));
    }
    return null;
  }

  public PiggybackInt MetadataManager_removeDriverSpecificObjects(int _objId, byte[] propertyBagData) throws RemoteJboException
  {
    DebugDiagnostic.println(this.getClass().getName() + " removeDriverSpecificObjects invoked");
    try
    {
      PropertyBag propertyBag = null;
      if (propertyBagData.length != 0)
        propertyBag = (PropertyBag)TypeMarshaller.readObject((class$oracle$dss$metadataUtil$PropertyBag == null
            ? class$oracle$dss$metadataUtil$PropertyBag = class$("oracle.dss.metadataUtil.PropertyBag")
                : class$oracle$dss$metadataUtil$PropertyBag), propertyBagData);
      int retVal = (((MetadataManagerImpl)((AbstractRemoteApplicationModuleImpl)this).getMarshaller().getObject(_objId,
          (class$oracle$dss$metadataManager$server$MetadataManagerImpl == null
          ? class$oracle$dss$metadataManager$server$MetadataManagerImpl = class$("oracle.dss.metadataManager.server.MetadataManagerImpl")
              : class$oracle$dss$metadataManager$server$MetadataManagerImpl)))).removeDriverSpecificObjects(propertyBag);
      return new PiggybackInt(retVal, ((AbstractRemoteApplicationModuleImpl)this).getPiggyback());
    }
    catch (JboException jboEx)
    {
      ((RemoteApplicationModuleImpl)this).processException(jboEx);
    }
    catch (Exception ex)
    {
      ((RemoteApplicationModuleImpl)this).processException(new DSSExceptionCarrier(ex));
    }
    return null;
  }

  public PiggybackBoolean MetadataManager_removeEntries(int _objId, byte[] mdObjectData, byte[] vectorData, boolean flag) throws RemoteJboException
  {
    DebugDiagnostic.println(this.getClass().getName() + " removeEntries invoked");
    try
    {
      MDObject mdObject = null;
      if (mdObjectData.length != 0)
        mdObject = (MDObject)TypeMarshaller.readObject((class$oracle$dss$metadataManager$common$MDObject == null
            ? class$oracle$dss$metadataManager$common$MDObject = class$("oracle.dss.metadataManager.common.MDObject")
                : class$oracle$dss$metadataManager$common$MDObject), mdObjectData);
      Vector entries = null;
      if (vectorData.length != 0)
        entries = (Vector)TypeMarshaller.readObject((class$java$util$Vector == null
            ? class$java$util$Vector = class$("java.util.Vector")
                : class$java$util$Vector), vectorData);
      boolean recursive = flag;
      boolean retVal = ((MetadataManagerImpl)((AbstractRemoteApplicationModuleImpl)this).getMarshaller().getObject(_objId,
          (class$oracle$dss$metadataManager$server$MetadataManagerImpl == null
          ? class$oracle$dss$metadataManager$server$MetadataManagerImpl = class$("oracle.dss.metadataManager.server.MetadataManagerImpl")
              : class$oracle$dss$metadataManager$server$MetadataManagerImpl))).removeEntries(mdObject, entries, recursive);
      return new PiggybackBoolean(retVal, ((AbstractRemoteApplicationModuleImpl)this).getPiggyback());
    }
    catch (JboException jboEx)
    {
      ((RemoteApplicationModuleImpl)this).processException(jboEx);
    }
    catch (Exception ex)
    {
      ((RemoteApplicationModuleImpl)this).processException(new DSSExceptionCarrier(ex));
    }
    return null;
  }

  public PiggybackInt MetadataManager_removeMDObject(int _objId, byte[] mdObjectData) throws RemoteJboException
  {
    DebugDiagnostic.println(this.getClass().getName() + " removeMDObject invoked");
    try
    {
      MDObject mdObject = null;
      if (mdObjectData.length != 0)
        mdObject = (MDObject)TypeMarshaller.readObject((class$oracle$dss$metadataManager$common$MDObject == null
            ? class$oracle$dss$metadataManager$common$MDObject = class$("oracle.dss.metadataManager.common.MDObject")
                : class$oracle$dss$metadataManager$common$MDObject), mdObjectData);
      int retVal = ((MetadataManagerImpl)((AbstractRemoteApplicationModuleImpl)this).getMarshaller().getObject(_objId,
          (class$oracle$dss$metadataManager$server$MetadataManagerImpl == null
          ? class$oracle$dss$metadataManager$server$MetadataManagerImpl = class$("oracle.dss.metadataManager.server.MetadataManagerImpl")
              : class$oracle$dss$metadataManager$server$MetadataManagerImpl))).removeMDObject(mdObject);
      return new PiggybackInt(retVal, ((AbstractRemoteApplicationModuleImpl)this).getPiggyback());
    }
    catch (JboException jboEx)
    {
      ((RemoteApplicationModuleImpl)this).processException(jboEx);
    }
    catch (Exception ex)
    {
      ((RemoteApplicationModuleImpl)this).processException(new DSSExceptionCarrier(ex));
    }
    return null;
  }

  public PiggybackInt MetadataManager_removeRelatedMDObject(int _objId, byte[] mdObjectData, byte[]
      relatedData, String relationName) throws RemoteJboException
  {
    DebugDiagnostic.println(this.getClass().getName() + " removeRelatedMDObject invoked");
    try
    {
      MDObject mdObject = null;
      if (mdObjectData.length != 0)
        mdObject = (MDObject)TypeMarshaller.readObject((class$oracle$dss$metadataManager$common$MDObject == null
            ? class$oracle$dss$metadataManager$common$MDObject = class$("oracle.dss.metadataManager.common.MDObject")
                : class$oracle$dss$metadataManager$common$MDObject), mdObjectData);
      MDObject relatedObject = null;
      if (relatedData.length != 0)
        relatedObject = (MDObject)TypeMarshaller.readObject((class$oracle$dss$metadataManager$common$MDObject == null
            ? class$oracle$dss$metadataManager$common$MDObject = class$("oracle.dss.metadataManager.common.MDObject")
                : class$oracle$dss$metadataManager$common$MDObject), relatedData);
      String relation = relationName;
      int retVal = (((MetadataManagerImpl)((AbstractRemoteApplicationModuleImpl)this).getMarshaller().getObject(_objId,
          class$oracle$dss$metadataManager$server$MetadataManagerImpl == null
          ? class$oracle$dss$metadataManager$server$MetadataManagerImpl = class$("oracle.dss.metadataManager.server.MetadataManagerImpl")
              : class$oracle$dss$metadataManager$server$MetadataManagerImpl))).removeRelatedMDObject(mdObject, relatedObject, relation);
      return new PiggybackInt(retVal, ((AbstractRemoteApplicationModuleImpl)this).getPiggyback());
    }
    catch (JboException jboEx)
    {
      ((RemoteApplicationModuleImpl)this).processException(jboEx);
    }
    catch (Exception ex)
    {
      ((RemoteApplicationModuleImpl)this).processException(new DSSExceptionCarrier(ex));
    }
    return null;
  }

  public PiggybackReturn MetadataManager_search(int _objId, byte[] mdObjectData, byte[] propertyBagData, byte[] searchControlsData) throws RemoteJboException
  {
    DebugDiagnostic.println(this.getClass().getName() + " search invoked");
    try
    {
      MDObject mdObject = null;
      if (mdObjectData.length != 0)
        mdObject = (MDObject)TypeMarshaller.readObject((class$oracle$dss$metadataManager$common$MDObject == null
            ? class$oracle$dss$metadataManager$common$MDObject = class$("oracle.dss.metadataManager.common.MDObject")
                : class$oracle$dss$metadataManager$common$MDObject), mdObjectData);
      PropertyBag propertyBag = null;
      if (propertyBagData.length != 0)
        propertyBag = (PropertyBag)TypeMarshaller.readObject((class$oracle$dss$metadataUtil$PropertyBag == null
            ? class$oracle$dss$metadataUtil$PropertyBag = class$("oracle.dss.metadataUtil.PropertyBag")
                : class$oracle$dss$metadataUtil$PropertyBag), propertyBagData);
      BISearchControls searchControls = null;
      if (searchControlsData.length != 0)
        searchControls = (BISearchControls)TypeMarshaller.readObject((class$oracle$dss$bicontext$BISearchControls == null
            ? class$oracle$dss$bicontext$BISearchControls = class$("oracle.dss.bicontext.BISearchControls")
                : class$oracle$dss$bicontext$BISearchControls), searchControlsData);
      Vector retVal = (((MetadataManagerImpl)((AbstractRemoteApplicationModuleImpl)this).getMarshaller().getObject(_objId,
          (class$oracle$dss$metadataManager$server$MetadataManagerImpl == null
              ? class$oracle$dss$metadataManager$server$MetadataManagerImpl = class$("oracle.dss.metadataManager.server.MetadataManagerImpl")
                  : class$oracle$dss$metadataManager$server$MetadataManagerImpl)))).search(mdObject, propertyBag, searchControls);
      if (retVal == null)
        return new PiggybackReturn((byte[])null, ((AbstractRemoteApplicationModuleImpl)this).getPiggyback());
      else return new PiggybackReturn(
          TypeMarshaller.createStream(class$java$util$Vector == null
          ? class$java$util$Vector = class$("java.util.Vector")
              : class$java$util$Vector, retVal), ((AbstractRemoteApplicationModuleImpl)this).getPiggyback());
    }
    catch (JboException jboEx)
    {
      ((RemoteApplicationModuleImpl)this).processException(jboEx);
    }
    catch (Exception ex)
    {
      ((RemoteApplicationModuleImpl)this).processException(new DSSExceptionCarrier(ex));
    }
    return null;
  }

  public PiggybackInt MetadataManager_setDriverSpecificObject(int _objId, byte[] objectData, byte[]
      propertyBagData) throws RemoteJboException
  {
    DebugDiagnostic.println(this.getClass().getName() + " setDriverSpecificObject invoked");
    try
    {
      Object key = null;
      if (objectData.length != 0)
        key = TypeMarshaller.readObject((class$java$lang$Object == null
            ? class$java$lang$Object = class$("java.lang.Object")
                : class$java$lang$Object), objectData);
      PropertyBag propertyBag = null;
      if (propertyBagData.length != 0)
        propertyBag = (PropertyBag)TypeMarshaller.readObject((class$oracle$dss$metadataUtil$PropertyBag == null
            ? class$oracle$dss$metadataUtil$PropertyBag = class$("oracle.dss.metadataUtil.PropertyBag")
                : class$oracle$dss$metadataUtil$PropertyBag), propertyBagData);
      int retVal = (((MetadataManagerImpl)((AbstractRemoteApplicationModuleImpl)this).getMarshaller().getObject(_objId,
          class$oracle$dss$metadataManager$server$MetadataManagerImpl == null
          ? class$oracle$dss$metadataManager$server$MetadataManagerImpl = class$("oracle.dss.metadataManager.server.MetadataManagerImpl")
              : class$oracle$dss$metadataManager$server$MetadataManagerImpl))).setDriverSpecificObject(key, propertyBag);
      return new PiggybackInt(retVal, ((AbstractRemoteApplicationModuleImpl)this).getPiggyback());
    }
    catch (JboException jboEx)
    {
      ((RemoteApplicationModuleImpl)this).processException(jboEx);
    }
    catch (Exception ex)
    {
      ((RemoteApplicationModuleImpl)this).processException(new DSSExceptionCarrier(ex));
    }
    return null;
  }

  public PiggybackReturn MetadataManager_setLocale(int _objId, byte[] localeData) throws RemoteJboException
  {
    DebugDiagnostic.println(this.getClass().getName() + " setLocale invoked");
    try
    {

      Locale locale = null;
      if (localeData.length != 0)
        locale = (Locale)TypeMarshaller.readObject((class$java$util$Locale == null
            ? class$java$util$Locale = class$("java.util.Locale")
                : class$java$util$Locale), localeData);
      ((MetadataManagerImpl)((AbstractRemoteApplicationModuleImpl)this).getMarshaller().getObject(_objId, (class$oracle$dss$metadataManager$server$MetadataManagerImpl ==
          null ? class$oracle$dss$metadataManager$server$MetadataManagerImpl = class$("oracle.dss.metadataManager.server.MetadataManagerImpl") : class$oracle$dss$metadataManager$server$MetadataManagerImpl))).setLocale(locale);
      return new PiggybackReturn((byte[])null, ((AbstractRemoteApplicationModuleImpl)this).getPiggyback());
    }
    catch (JboException jboEx)
    {
      ((RemoteApplicationModuleImpl)this).processException(jboEx);
    }
    catch (Exception ex)
    {
      ((RemoteApplicationModuleImpl)this).processException(ex);
    }
    return null;
  }

  // Records the agent as visited, turns its object handles back into component objects
  // and walks into children that were not visited yet.
  private void setMDObjectHelper(StateAgent agent, Vector agents) throws NamingException
  {
    agents.addElement(agent);

    Object _ref = agent.getReference();
    if (_ref != null && _ref instanceof ObjectHandle)
    {
      DebugDiagnostic.println("Resolving reference object");
      ComponentObject _obj = (ComponentObject)((AbstractRemoteApplicationModuleImpl)this).
          getMarshaller().unMarshal((ObjectHandle)_ref);
      agent.setReference(_obj);
    }

    Object _resolver = agent.getReferenceResolver();
    if (_resolver != null && _resolver instanceof ObjectHandle)
    {
      DebugDiagnostic.println("Resolving reference resolver object");
      ComponentObject _obj = (ComponentObject)((AbstractRemoteApplicationModuleImpl)this).
          getMarshaller().unMarshal((ObjectHandle)_resolver);
      agent.setReferenceResolver(_obj);
    }

    StateAggregate[] _aggregates = agent.getAggregates();
    for (int i = 0; i < _aggregates.length; ++i)
    {
      StateAgent _child = _aggregates[i].getChild();
      if (!agents.contains(_child))
        setMDObjectHelper(_child, agents);
    }
  }


  public PiggybackReturn MetadataManager_setMDObject(int _objId, byte[] mdObjectData, byte[] propertyBagData) throws RemoteJboException
  {
    DebugDiagnostic.println(this.getClass().getName() + " setMDObject invoked");
    try
    {
      MDObject mdObject = null;
      if (mdObjectData.length != 0)
        mdObject = (MDObject)TypeMarshaller.readObject((class$oracle$dss$metadataManager$common$MDObject == null
            ? class$oracle$dss$metadataManager$common$MDObject = class$("oracle.dss.metadataManager.common.MDObject")
                : class$oracle$dss$metadataManager$common$MDObject), mdObjectData);
      PropertyBag propertyBag = null;
      if (propertyBagData.length != 0)
        propertyBag = (PropertyBag)TypeMarshaller.readObject((class$oracle$dss$metadataUtil$PropertyBag == null
            ? class$oracle$dss$metadataUtil$PropertyBag = class$("oracle.dss.metadataUtil.PropertyBag")
                : class$oracle$dss$metadataUtil$PropertyBag), propertyBagData);

      // resolve the object handles held by the state agent tree
      StateAgent _agent = (StateAgent) mdObject.getObject("StateAgent");
      if (_agent != null)
        setMDObjectHelper(_agent, new Vector(10));

      MDObject retVal = ((MetadataManagerImpl)((AbstractRemoteApplicationModuleImpl)this).getMarshaller().getObject(_objId,
          class$oracle$dss$metadataManager$server$MetadataManagerImpl == null
          ? class$oracle$dss$metadataManager$server$MetadataManagerImpl = class$("oracle.dss.metadataManager.server.MetadataManagerImpl")
              : class$oracle$dss$metadataManager$server$MetadataManagerImpl)).setMDObject(mdObject, propertyBag);
      if (retVal == null)
        return new PiggybackReturn((byte[])null, ((AbstractRemoteApplicationModuleImpl)this).getPiggyback());
      else return new PiggybackReturn(
          TypeMarshaller.createStream(class$oracle$dss$metadataManager$common$MDObject == null
          ? class$oracle$dss$metadataManager$common$MDObject = class$("oracle.dss.metadataManager.common.MDObject")
              : class$oracle$dss$metadataManager$common$MDObject, retVal), ((AbstractRemoteApplicationModuleImpl)this).getPiggyback());
    }
    catch (JboException jboEx)
    {
      ((RemoteApplicationModuleImpl)this).processException(jboEx);
    }
    catch (Exception ex)
    {
      ((RemoteApplicationModuleImpl)this).processException(new DSSExceptionCarrier(ex));
    }
    return null;
  }

}

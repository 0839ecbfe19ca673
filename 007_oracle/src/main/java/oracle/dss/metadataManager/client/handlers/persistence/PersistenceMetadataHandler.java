package oracle.dss.metadataManager.client.handlers.persistence;

import java.util.Date;
import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.Name;
import javax.naming.NamingException;
import javax.naming.directory.Attributes;

import oracle.dss.appmodule.client.JboContainer;
import oracle.dss.bicontext.BINamingException;
import oracle.dss.bicontext.ObjectFactory;
import oracle.dss.metadataManager.client.handlers.MetadataHandler;
import oracle.dss.metadataManager.common.MDMeasure;
import oracle.dss.metadataManager.common.MDObject;
import oracle.dss.metadataManager.common.MMUtilities;
import oracle.dss.metadataManager.common.MetadataManagerException;
import oracle.dss.metadataManager.common.MetadataManagerServices;
import oracle.dss.metadataUtil.MDAggregateInfo;
import oracle.dss.metadataUtil.MDPersistable;
import oracle.dss.metadataUtil.PropertyBag;
import oracle.dss.metadataUtil.UserObject;
import oracle.dss.persistence.persistencemanager.client.DefaultObjectFactory;
import oracle.dss.persistence.persistencemanager.client.DefaultStateHandler;
import oracle.dss.persistence.persistencemanager.common.HandlerRegistry;
import oracle.dss.persistence.persistencemanager.common.HandlerRegistryImpl;
import oracle.dss.persistence.persistencemanager.common.SUIDGenerator;
import oracle.dss.persistence.persistencemanager.common.StateHandler;
import oracle.dss.persistence.persistencemanager.common.StateObjectManager;
import oracle.dss.persistence.persistencemanager.common.StateObjectManagerImpl;
import oracle.dss.persistence.state.StateAgent;
import oracle.dss.persistence.state.StateAgentImpl;
import oracle.dss.persistence.state.StateAggregate;
import oracle.dss.persistence.state.StateAggregateImpl;
import oracle.dss.persistence.storagemanager.bi.resource.BIStorageManagerBundle;
import oracle.dss.util.DefaultErrorHandler;
import oracle.dss.util.ErrorHandler;
import oracle.dss.util.persistence.Persistable;
import oracle.dss.util.persistence.PersistableAttributes;
import oracle.dss.util.persistence.Referenceable;

/**
 * This class is the defacto implementation of MetadataHandler through
 * {@link oracle.dss.persistence.state.StateAgent} and generic util.persistence
 * implementation.
 *
 */
public class PersistenceMetadataHandler implements MetadataHandler
{
  private ObjectFactory m_factory;
  private HandlerRegistry m_registry;
  private ErrorHandler m_handler;
  /**
   * One StateObjectManager is shared by every bind and dereference done through this handler
   * instance, so state agents built in separate calls are managed together.
   */
  private StateObjectManager m_manager =
    new StateObjectManagerImpl(new SUIDGenerator(0));


  /**
   * This method sets the ErrorHandler object. Null values will be ignored.
   *
   * @param   handler   the ErrorHandler object.
   */
  public void setErrorHandler(ErrorHandler handler)
  {
    // A null argument keeps the current handler. If none was ever set, getErrorHandler creates a
    // default one on first use.
    if (handler != null)
    {
      m_handler = handler;
    }
  }


  /**
   * This method retrieves the ErrorHandler object.
   *
   * @return  The ErrorHandler object.
   */
  private ErrorHandler getErrorHandler()
  {
    // The registry and the default factory capture this handler when they are first built. A later
    // setErrorHandler does not reach objects created before it.
    if (m_handler == null)
    {
      m_handler = new DefaultErrorHandler();
    }

    return m_handler;
  }


  /**
   * This method retrieves a handler registry object.
   *
   * @return  The handler registry object.
   */
  private HandlerRegistry getHandlerRegistry()
  {
    // Created once on first use and reused by every later lookup.
    if (m_registry == null)
    {
      m_registry = new HandlerRegistryImpl(getErrorHandler());
    }

    return m_registry;
  }


  /**
   * This method retrieves the registered object factory
   * or a default one.
   *
   * @return   The object factory
   */
  public ObjectFactory getObjectFactory()
  {
    // The default factory is only a fallback. registerObjectFactory with a non-null factory
    // replaces it, including after this default has been created.
    if (m_factory == null)
    {
      m_factory = new DefaultObjectFactory(getErrorHandler());
    }

    return m_factory;
  }


  /**
   * This functions registers the object factory with the handler which will
   * be used for creating both Persistable and StateAgent objects.
   * If factory is null, this function call is ignored.
   * @param   factory the ObjectFactory object.
   */
  public void registerObjectFactory(ObjectFactory factory)
  {
    if (factory != null)
    {
      m_factory = factory;
    }
  }


  /**
   * This method is called for naming and binding. It tells the handler
   * to save the passed object as defined by the interface. It returns
   * either an interface specific reference or the passed object itself.
   *
   * @param   mdObj   the meta data object which represents the passed object
   * @param   obj     the object to bind
   * @param   name    the name to bind
   * @param   nameCtx the name context of the name
   * @param   attrs   the optional attributes to be associated with the passed object and
   *                  to be returned with at deferencing
   * @param   env     optional objects to be used by the registries to delay
   *                  the dereferencing of the externally stored ojbects
   * @return  an  interface specific reference or the passed object itself
   *                  This object may be saved in jndi.
   * @exception NamingException  naming exception.
   */
  public Object getStateBeforeBind(MDObject mdObj, Object obj, Name name,
                                   Context nameCtx, Attributes attrs, Hashtable env) throws NamingException
  {
    // Set class_name
    if (mdObj != null)
    {
      // The factory maps the metadata object type to the class name that dereferencing will
      // instantiate.
      String className = getObjectFactory().getObjectInstanceClassName(mdObj.getObjectType());
      mdObj.setStrPropertyValue("class_name", className);
    }

    Persistable _persistable = null;

    // Only Persistable objects are bound through state agents. Any other object makes this method
    // return null.
    if (obj instanceof Persistable)
    {
      _persistable = (Persistable) obj;

      PersistableAttributes _appAttrs = null;

      if (attrs != null)
      {
        // Caller attributes are converted so that the persistable can report its object type with
        // them.
        _appAttrs = StateAgentImpl.attributesToPersistableAttributes(attrs);
      }

      // The handler is chosen by the persistable's object type. Types with no registered handler
      // fall back to a new MDStateHandler.
      String _type = _persistable.getPersistableAttributes(_appAttrs).getObjectType();
      StateHandler _handler = getHandlerRegistry().lookup(_type);

      if (_handler == null)
      {
        // A fresh MDStateHandler is made per call, so its agent cache never carries over between
        // binds. Its constructor reads mdObj's services, so this path needs a non-null mdObj.
        _handler = new MDStateHandler(mdObj, getErrorHandler());
      }

      StateAgent _agent = null;

      try
      {
        // true marks this as the top-level component. Its XML is always saved, and the handler's
        // agent cache is cleared once the agent is built.
        _agent = _handler.createStateAgentForPersistable(getHandlerRegistry(), _persistable, m_manager, attrs, true);

        PersistableAttributes _attrs = _agent.getPersistableAttributes();
        // The object name always comes from mdObj. The attributes are then written back so that
        // the returned persistable carries them.
        _attrs.setObjectName(mdObj.getName());
        _persistable.setPersistableAttributes(_attrs);
      }
      catch (Exception e)
      {
        // Any failure is rethrown as a naming exception, keeping the original as its cause.
        throw new BINamingException(e.getMessage(), e);
      }

      // update properties
      if (obj instanceof MDPersistable)
      {
        // set the ones listed in the interface
        String _props = "";
        // Each component becomes "id:position", joined by commas. For example, ids A and B at
        // positions 0 and 2 give "A:0,B:2", and no components give "". This string is set after
        // the agent was created, so it replaces any comp subtype 3 set during creation.
        MDAggregateInfo[] _mdComps = ((MDPersistable)obj).getMDComponents();
        MetadataManagerServices _mdms = mdObj.getMetadataManagerServices();

        for (int i = 0; i < _mdComps.length; i++)
        {
          if (i != 0)
          {
            _props = _props + ",";
          }

          String _id = _mdComps[i].getOLAPid();
          int _pos =  _mdComps[i].getPosition();

          _props = _props + _id + ":" + _pos;

          // IMPORTANT NOTE: in order for this to work, the component must already
          // exist in the Metadata Manager file or the call to setDependent below
          // will fail. In order to prevent any runtime exception to be thrown, you
          // must save the component objects before you save the container objects.
          PropertyBag _pb = new PropertyBag();
          // Each dependent is looked up by its runtime id stored under this property.
          _pb.setStrPropertyValue("Olapi Runtime ID",  _id);

          // A component not yet saved makes the lookup fail, and the exception is swallowed. That
          // dependent is then not linked, but its id stays in the string.
          try
          {
            // update MDObject to reflect this component
            mdObj.setDependent(_mdms.getMDObject(_pb), _pos);
          }
          catch (MetadataManagerException e)
          {
          }
        }

        // update state agent to reflect this component
        _agent.getPersistableAttributes().setCompSubType3(_props);
      }

      // add runtime StateAgent as user object to allow hookup later
      mdObj.addUserObject("StateAgent", new UserObject(_agent, "PERSISTENCE", 4));

      // The same object that was passed in is returned. The agent travels as the "StateAgent" user
      // object on mdObj.
      return _persistable;
    }
    else
    {
      return null;
    }
  }


  /**
   * This method is the interface to dereferencing. It is called to tell the interface-specific
   * persistent service handler to recreate the the object which may have been persisted
   * either in the static mode or in the dynamic mode.
   * This interface may choose to do something at either one or both occasions.
   *
   * @param   mdObj       the meta data object which represents the passed object
   * @param   obj         the object from which to get the instance; it may have been advertized or bound.
   *                          This object may be from jndi.
   * @param   persistable the recreated Persistable object; it may be null if it does not originate from properties
   *                          (which is the case for compound objects where component objects of a compound object
   *                          are separately stored). The value of this parametert should have precedence over,
   *                          if it is not null, the value "obj" will produce even if "obj" is a Persistable object.
   * @param   name        the name
   * @param   nameCtx     the name context of the name
   * @param   env         optional objects to be used by the services to delay
   *                          the dereferencing of the externally stored ojbects
   * @return  the dereferenced object, or a persistable (object), or a JndiProxy
   * @exception Exception if any of error occur during the operation
   */
  public Object getObjectInstance(MDObject mdObj, Object obj, Persistable persistable, Name name,
                                  Context nameCtx, Hashtable env)   throws Exception
  {
    // Only a StateAgent is recreated. A Persistable is returned unchanged, and anything else
    // yields null.
    if (obj instanceof StateAgent)
    {
      StateAgent _agent = (StateAgent) obj;

      // set the persistable object passed in to the agent, this may be just the top level
      // container object, or null
      if (persistable != null)
      {
        // A non-null persistable is handed to the agent before recreation. This may be only the
        // top-level container.
        _agent.setPersistable(persistable);
      }

      String _type = _agent.getPersistableAttributes().getObjectType();
      StateHandler _handler = getHandlerRegistry().lookup(_type);

      if (_handler == null)
      {
        _handler = new MDStateHandler(mdObj, getErrorHandler());
      }

      if (_handler != null)
      {
        // Recreation runs as a top-level component, using the shared manager and the current
        // object factory.
        Persistable _persistable = _handler.recreatePersistableFromStateAgent(getHandlerRegistry(), _agent,
                                                                              m_manager, getObjectFactory(), env, true);

        return _persistable;
      }
    }
    else if (obj instanceof Persistable)
    {
      // The object is returned as is, and the persistable argument is not consulted.
      return obj;
    }

    return null;
  }


  /**
   * This is a handler specifically for the Metadata Manager; it takes advantage of Metadata
   * driver type to store aggregated components in two ways: use aggregation mechanism
   * if the components are of Persistable type and save them as part of the attribute values
   * if they are referenced onlny by Metadata Manager Ids.
   */
  private class MDStateHandler extends DefaultStateHandler
  {
    /**
     * The metadata object given at construction is used for the circular dependency check,
     * whatever object a later call passes.
     */
    MDObject m_mdObj;
    Hashtable m_agents;

    MDStateHandler(MDObject obj, ErrorHandler handler)
    {
      super(handler);
      m_mdObj = obj;
      // The locale comes from the metadata services and is used for localized exception messages.
      setLocale(m_mdObj.getMetadataManagerServices().getLocale());
      // Capacity 10 with load factor 10 puts the first rehash at 10 * 10 = 100 entries.
      m_agents = new Hashtable(10, 10);
    }


    /**
     * This implementation checks both Persistable-type aggregates and the ones that are
     * referenced only by Metadata Manager Ids. The former type are saved using the aggregation
     * mechanism and the latter type are saved as part of the attribute values.
     *
     * @param   mdObj     The metadata object.
     * @param   persistable   The persistable object.
     * @param   agent     The agent for this persistable.
     * @param   registry  The handler registry.
     * @param   manager   The state object manager.
     * @exception Exception Exception occurs while saving aggregates
     */
    public void saveAggregates(MDObject mdObj, Persistable persistable, StateAgent agent,
                                HandlerRegistry registry, StateObjectManager manager)  throws Exception
    {
      // how to handle dependents?
      // use a string property to indicate all the Metadata Ids for the dependents

      // how to handle aggregates?
      // see if the aggregates are Persistable objects, if so, use aggregate facility
      // otherwise, use the metadata id string
      // if Hybrid objects of SDS has components that are persistable objects, then
      // MUST set the Reference
      MDObject [] _depObjs = mdObj.getDependents();
      // Positions are read as parallel to the dependents: index i gives the position of dependent
      // i.
      int [] _depPos = mdObj.getDependentPositions();

      // With no dependents, aggregates are saved the default way, and no reference or comp subtype
      // 3 is set here.
      if ((_depObjs == null) || (_depObjs.length == 0))
      {
        super.saveAggregates(persistable, agent, registry, manager);
        return;
      }

      if (persistable instanceof oracle.dss.appmodule.client.JboContainer)
      {
        // For a JboContainer, the stored reference is its component object, not the container.
        agent.setReference(((JboContainer)persistable).getComponentObject());
      }
      else if (persistable instanceof oracle.dss.util.persistence.Referenceable)
      {
        Referenceable _ref = (Referenceable)persistable;
        agent.setReference(_ref.getReference());
        Object _resolver = _ref.getReferenceResolver();

        if (_resolver instanceof oracle.dss.appmodule.client.JboContainer)
        {
          // A container resolver is unwrapped the same way before it is stored.
          _resolver = ((JboContainer)_resolver).getComponentObject();
        }

        agent.setReferenceResolver(_resolver);
      }

      // loop through each MDObject dependent
      if ((_depObjs == null) || (_depObjs.length != _depPos.length))
      {
        // On a length mismatch, the reference set above is kept, but no aggregates or id string
        // are stored.
        return;
      }

      // collect all the ids into a string
      StringBuffer _ids = new StringBuffer();

      for (int i = 0; i < _depObjs.length; i++)
      {
        MDObject _childMDObj = _depObjs[i];

        // check the driver type
        // 1. if it is persistence driver, then we create a separate state agent for the dependent component
        // 2. if it is MDM driver then we have to get the OLAPI ID and use that to construct the string
        if (_childMDObj.getDriverType().equals("PERSISTENCE"))
        {
          Object _obj = null;
          // Persistence-driver dependents carry their object as a "Persistence Object" user
          // object. Without one, they are only traced.
          UserObject _usrObj = _childMDObj.getUserObject("Persistence Object", "PERSISTENCE");

          if (_usrObj != null)
          {
            _obj = _usrObj.getObject();
          }

          if (_obj != null)
          {
            PersistenceMetadataHandler.this.getErrorHandler().trace("handling Persistable dependent object",
                                                                    this.getClass().getName(), "saveAggregates");
            StateAgent _childAgent = null;

            if (_obj instanceof StateAgent)
            {
              // An existing agent is reused as the child directly.
              _childAgent = (StateAgent) _obj;
            }
            else if (_obj instanceof Persistable)
            {
              Persistable _childObj = (Persistable) _obj;
              // A child agent is built as a non-top component. Its XML is saved only if it is
              // unnamed, and the shared cache is not cleared.
              _childAgent = createStateAgentForPersistable(registry, _childMDObj, _childObj, manager, null, false);
            }

            StateAggregate _aggregate = new StateAggregateImpl();
            _aggregate.setParent(agent);
            _aggregate.setChild(_childAgent);
            // The aggregate records the dependent's position in the parent.
            _aggregate.setAggregateInfo(_depPos[i]);
            ((StateAgentImpl) agent).addAggregate(_aggregate);
          }
          else
          {
            // It is possible that the dependent MDObject may have a State Agent or
            // Persistable object associated with it as a user object; if the user
            // object is not found, we ignore it
            PersistenceMetadataHandler.this.getErrorHandler().trace("no Persistable object found in dependent object, ignore object",
                                                                    this.getClass().getName(), "saveAggregates");
          }
        }
        else if (_childMDObj.getDriverType().equals("MDM"))
        {
          // since it only has an OLAPI ID (outside of IOR expression), just save the id string
          if (_childMDObj.getOLAPIMetadataID() != null)
          {
            // MDM dependents add "uniqueID:position" entries joined by commas. For example, two
            // MDM children at positions 1 and 3 give "X:1,Y:3". Persistence dependents add nothing
            // here.
            if (_ids.length() > 0)
            {
              _ids.append(",");
            }

            _ids.append(_childMDObj.getUniqueID("MDM"));
            _ids.append(":");
            _ids.append(_depPos[i]);
          }
          else
          {
            // It is possible that the dependent MDObject does not have OLAP API Metadata ID
            // if it is MDM driver type; we ignore it
            PersistenceMetadataHandler.this.getErrorHandler().trace("no Metadata ID found in dependent object, ignore object",
                                                                    this.getClass().getName(), "saveAggregates");
          }
        }
        else
        {
          // It is possible that the dependent MDObject is not of the understandable driver types
          PersistenceMetadataHandler.this.getErrorHandler().trace("do not know how to handle the MDObject driver type, ignore object",
                                                                  this.getClass().getName(), "saveAggregates");
        }
      }

      String _compsubtype3 = _ids.toString();

      // This becomes "" when no MDM dependent qualified.
      agent.getPersistableAttributes().setCompSubType3(_compsubtype3);
    }

    /**
     * Creates an StateAgent for the Model object from initial values
     *
     * @param   registry  handler registry.
     * @param   persistable  persistable opbject.
     * @param   manager   state manager.
     * @param   clientInfo  client information.
     * @param   isTopComponent true if this is a top level component.
     * @return  The created StateAgent.
     * @exception Exception thrown if any exception occurs in creating the StateAgent.
     */
    public StateAgent createStateAgentForPersistable(HandlerRegistry registry, Persistable persistable,
                                                     StateObjectManager manager, Object clientInfo, boolean isTopComponent) throws Exception
    {
      // The agent is built and cached before the check, so a detected cycle throws only after
      // aggregation has already run.
      StateAgent _agent = createStateAgentForPersistable(registry, m_mdObj, persistable, manager, clientInfo, isTopComponent);

      // check for somehow circular dependency
      if (!PersistenceMetadataHandler.this.checkCircularDependency(m_mdObj))
      {
        // need to notify the user
        throw new BINamingException(BIStorageManagerBundle.class, "14584",
                                    null, getLocale(), null);
      }

      return _agent;
    }

    /**
     * Creates an StateAgent for the Model object from initial values
     *
     * @param   registry  handler registry.
     * @param   mdObj mdobject.
     * @param   persistable  persistable opbject.
     * @param   manager   state manager.
     * @param   clientInfo  client information.
     * @param   isTopComponent true if this is a top level component.
     * @return  The created StateAgent; if a StateAgent has already been created
     * for the persistable object, the cached one is returned. The cache is
     * cleared once a top level component has been handled.
     * @exception Exception thrown if any exception occurs in creating the StateAgent.
     */
    public StateAgent createStateAgentForPersistable(HandlerRegistry registry, MDObject mdObj, Persistable persistable,
                                                     StateObjectManager manager, Object clientInfo, boolean isTopComponent) throws Exception
    {
      // if there is something cached yet, just return it.
      StateAgent _agent = (StateAgent) m_agents.get(persistable);

      // A cached agent is returned without saving its attributes, XML or aggregates again. The
      // cache is not cleared, even when isTopComponent is true.
      if (_agent != null)
      {
        PersistenceMetadataHandler.this.getErrorHandler().trace("Returning an existing StateAgent = " + _agent,
                                                                this.getClass().getName(), "createStateAgentForPersistable");

        return _agent;
      }

      _agent = new StateAgentImpl();
      PersistenceMetadataHandler.this.getErrorHandler().trace("Created a new StateAgent = " + _agent,
                                                              this.getClass().getName(), "createStateAgentForPersistable");
      // The agent is cached before aggregates are saved. A persistable reached again during that
      // recursion then gets this partly built agent instead of recursing again.
      m_agents.put(persistable, _agent);
      // clientInfo must be Attributes or null; any other type fails this cast.
      Attributes _attrs = (Attributes) clientInfo;
      saveAttributes(persistable, _agent, _attrs);

      // always save the XML if it is not a named object or if isTopComponent==true
      if (!(_agent.isNamedObject()) || isTopComponent)
      {
        // Named non-top objects skip XML. Unnamed ones and the top component always save it.
        saveXML(persistable, _agent, manager);
      }

      saveAggregates(mdObj, persistable, _agent, registry, manager);

      // clean up the cache
      if (isTopComponent)
      {
        // Nested calls pass false and keep their entries, so shared children map to one agent
        // until the top-level call finishes.
        m_agents.clear();
      }

      // handling MDMeasure
      if (mdObj instanceof MDMeasure)
      {
        // A measure's data type is stored in comp subtype 1 after the aggregates are saved.
        _agent.getPersistableAttributes().setCompSubType1(((MDMeasure)mdObj).getDataType());
      }

      return _agent;
    }

  }  // end of MDStateHandler class


  /**
   * Handlers implement this function to do something after the state for the
   * passed object is read in from the metadata repository.
   * @param   mdObj   the meta data object for the passed object.
   * @param   obj     the object whose state has been read in.
   * @param   env     some general runtime data used by the framework to save some general data.
   * @exception NamingException  naming exception.
   */
  public void setStateAfterBind(MDObject mdObj, Object obj, Hashtable env) throws NamingException
  {
    // A null argument makes this a no-op.
    if ((mdObj == null) || (obj == null))
    {
      return;
    }

    String _name = mdObj.getStrPropertyValue("object_name");
    String _oid = mdObj.getStrPropertyValue("object_id");
    String _path = mdObj.getStrPropertyValue("obj_fullpath_name");
    Date _dateCreated = (Date) mdObj.getObjPropertyValue("time_date_created");
    Date _dateModified = (Date) mdObj.getObjPropertyValue("time_date_modified");
    String _creator = mdObj.getStrPropertyValue("created_by");
    String _modifier = mdObj.getStrPropertyValue("modified_by");
    boolean _visible = false;
    Object _visibleObj = mdObj.getObjPropertyValue("user_visible");

    // A missing or non-Boolean value leaves the object not user visible.
    if ((_visibleObj != null) && (_visibleObj instanceof Boolean))
    {
      _visible = ((Boolean)_visibleObj).booleanValue();
    }

    // The attributes are built fresh from mdObj properties, so every earlier attribute on obj is
    // replaced.
    PersistableAttributes _perAttr = new PersistableAttributes(_name, _oid, _dateCreated, _dateModified,
                                                               _creator, _modifier, _visible, _path);

    // other attributes such as title, description, etc.
    // These attributes are used by the persistence framework implementation.
    String _str;

    _str = mdObj.getStrPropertyValue("description");
    _perAttr.setDescription(_str);
    _str = mdObj.getStrPropertyValue("keywords");
    _perAttr.setKeywords(_str);
    _str = mdObj.getStrPropertyValue("application");
    _perAttr.setApplication(_str);
    _str = mdObj.getStrPropertyValue("database");
    _perAttr.setDatabase(_str);
    _str = mdObj.getStrPropertyValue("application_subtype1");
    _perAttr.setApplicationSubType(_str);
    _str = mdObj.getStrPropertyValue("object_type");
    _perAttr.setObjectType(_str);
    _str = mdObj.getStrPropertyValue("title");
    _perAttr.setTitle(_str);
    _str = mdObj.getStrPropertyValue("comp_subtype1");
    _perAttr.setCompSubType1(_str);
    _str = mdObj.getStrPropertyValue("comp_subtype2");
    _perAttr.setCompSubType2(_str);
    _str = mdObj.getStrPropertyValue("comp_subtype3");
    _perAttr.setCompSubType3(_str);

    // object type version has been made part of MDObject
    // by default set it to -1, objects with the default value may have been created
    // before the version attribute was introduced into the attribute list
    int _version = -1;
    Object _versionObj = mdObj.getObjPropertyValue("version");

    // A missing or non-Integer version is stored as -1.
    if ((_versionObj != null) && (_versionObj instanceof Integer))
    {
      _version = ((Integer)_versionObj).intValue();
    }

    _perAttr.setObjectTypeVersion(_version);

    // The Persistable branch is checked first, so an object that is both never takes the
    // StateAgent branch.
    if (obj instanceof Persistable)
    {
      ((Persistable)obj).setPersistableAttributes(_perAttr);
    }
    else if (obj instanceof StateAgent)
    {
      ((StateAgent)obj).setPersistableAttributes(_perAttr);
    }
    else
    {
      // An unrecognized object is only logged, and no exception is thrown.
      getErrorHandler().log("Object is not regonized by the system; it must be either a Persistable or StateAgent object",
                            this.getClass().getName(), "setStateAfterBind");
    }
  }


  /**
   * This method checks whether any direct or indirect dependent of the object
   * has the same ID as the object itself.
   * @param mdObj the MDObject.
   * @return true if no circular dependency is found; false otherwise
   * @throws Exception if the ID of an object cannot be computed
   */
  private boolean checkCircularDependency(MDObject mdObj) throws Exception
  {
    // The ID is the parent path composed with the object's string form. If it cannot be composed,
    // an IllegalStateException is thrown.
    String _uniqueID = MMUtilities.composePath(mdObj.getParent(), mdObj.toString());

    if (_uniqueID == null)
    {
      // something is not right
      throw new IllegalStateException();
    }

    // check each dependent object to make sure that its ID is not the same as the ID above
    MDObject[] _mdObjs = mdObj.getDependents();

    // An object with no dependents has no cycle.
    if ((_mdObjs == null) || (_mdObjs.length <= 0))
    {
      return true;
    }

    for (int i = 0; i < _mdObjs.length; i++)
    {
      boolean _flag = checkCircularDependencyRecursive(_uniqueID, _mdObjs[i]);

      if (!_flag)
      {
        return false;
      }
    }

    return true;
  }


  /**
   * This method recursively checks the MDObject hierarchy if the ID for a lower level object
   * is the same as the ID for an upper level object. The ID is computed from the parent
   * path and the object name. We need a recursion here.
   * @param uniqueID the metadata identifier for an MDObject.
   * @param mdObj the MDObject.
   * @return true if the path is unique; false if the ID is found again
   * @throws Exception if the ID of an object cannot be computed
   */
  private boolean checkCircularDependencyRecursive(String uniqueID, MDObject mdObj) throws Exception
  {
    String _uniqueID = MMUtilities.composePath(mdObj.getParent(), mdObj.toString());

    if (_uniqueID == null)
    {
      // something is not right
      throw new IllegalStateException();
    }

    // A dependent whose ID equals the starting object's ID closes a cycle.
    if (uniqueID.equals(_uniqueID))
    {
      return false;
    }

    MDObject[] _mdObjs = mdObj.getDependents();

    if ((_mdObjs == null) || (_mdObjs.length <= 0))
    {
      return true;
    }

    for (int i = 0; i < _mdObjs.length; i++)
    {
      // Depth-first search stops at the first match and reports false.
      boolean _flag = checkCircularDependencyRecursive(uniqueID, _mdObjs[i]);

      if (!_flag)
      {
        return false;
      }
    }

    return true;
  }

}

package oracle.dss.persistence.persistencemanager.server;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import javax.naming.Name;
import javax.naming.NameAlreadyBoundException;
import javax.naming.NameNotFoundException;
import javax.naming.NamingException;
import javax.naming.NoPermissionException;
import javax.naming.NotContextException;
import javax.naming.OperationNotSupportedException;
import javax.naming.directory.Attribute;
import javax.naming.directory.AttributeModificationException;
import javax.naming.directory.Attributes;
import javax.naming.directory.InvalidAttributesException;
import javax.naming.directory.InvalidSearchControlsException;
import javax.naming.directory.InvalidSearchFilterException;
import javax.naming.directory.ModificationItem;
import javax.naming.directory.SearchControls;

import oracle.dss.appmodule.common.Initializable;
import oracle.dss.bicontext.BIAttributeModificationException;
import oracle.dss.bicontext.BIInvalidAttributesException;
import oracle.dss.bicontext.BIInvalidSearchControlsException;
import oracle.dss.bicontext.BIInvalidSearchFilterException;
import oracle.dss.bicontext.BINameAlreadyBoundException;
import oracle.dss.bicontext.BINameNotFoundException;
import oracle.dss.bicontext.BINamingException;
import oracle.dss.bicontext.BINoPermissionException;
import oracle.dss.bicontext.BINotContextException;
import oracle.dss.bicontext.BIOperationNotSupportedException;
import oracle.dss.bicontext.ObjectFactory;
import oracle.dss.persistence.LocaleHelper;
import oracle.dss.persistence.administration.Transfer;
import oracle.dss.persistence.persistencemanager.common.PersistenceManagerListener;
import oracle.dss.persistence.persistencemanager.common.PersistenceManagerObject;
import oracle.dss.persistence.persistencemanager.common.StateHandler;
import oracle.dss.persistence.persistencemanager.common.TransferControl;
import oracle.dss.persistence.security.common.AclObject;
import oracle.dss.persistence.security.common.UserImpl;
import oracle.dss.persistence.security.server.AclImpl;
import oracle.dss.persistence.state.StateAgent;
import oracle.dss.persistence.state.StateAgentImpl;
import oracle.dss.persistence.state.StateAggregate;
import oracle.dss.persistence.storagemanager.StorageManager;
import oracle.dss.security.SecurityDriverManager;
import oracle.dss.util.DefaultErrorHandler;
import oracle.dss.util.ErrorHandler;
import oracle.dss.util.ErrorHandlerCallback;
import oracle.dss.util.persistence.Persistable;
import oracle.dss.util.persistence.PersistableAttributes;
import oracle.dss.util.persistence.Reference;
import oracle.dss.util.persistence.ReferenceResolver;
import oracle.jbo.ComponentObject;
import oracle.jbo.server.ComponentObjectImpl;

/**
 * Server-side persistence manager component that delegates to an underlying
 * <code>StorageManager</code>.
 */
public class PersistenceManagerObjectImpl
    extends ComponentObjectImpl
    implements Initializable,
               PersistenceManagerObject,
               ErrorHandlerCallback
{
  //---------------------------------------------------------------------------
  public PersistenceManagerObjectImpl()
  {
    // VB and 8i clients share the same CORBA proxy class; Ejb clients get a separate one.
    setProxyClassName("VB", "oracle.dss.appmodule.client.corba.PersistenceManagerObjectImpl");
    setProxyClassName("8i", "oracle.dss.appmodule.client.corba.PersistenceManagerObjectImpl");
    setProxyClassName("Ejb", "oracle.dss.appmodule.client.ejb.PersistenceManagerObjectImpl");
  }

  //---------------------------------------------------------------------------
  /**
   * Initializes this object with the given storage manager and environment.
   *
   * @param _sImpl    The storage manager to delegate to
   * @param env       The environment
   */
  public void init(StorageManager _sImpl, Hashtable env)
  {
    // env is modified in place. A locale helper built from the session locale is added only when
    // the caller did not supply one, so a helper passed down from a parent context is kept.
    if( env.get("locale_helper") == null )
    {
      // Add the LocaleHelper used by the Resources.
      Locale _locale = getApplicationModule().getSession().getLocale();
      env.put( "locale_helper",
               new LocaleHelper( "oracle.dss.persistence.resource.PersistenceServerBundle", _locale ));
    }
    // The support object is built last, after env already holds the locale helper.
    m_support = new PersistenceManagerSupport(_sImpl,env);
  }

  //---------------------------------------------------------------------------
  /**
   * @param params    <code>Object[]</code> whose first element is the
   *                  environment <code>Hashtable</code>
   */
  public void init(Object[] params)
  {
    // params must hold the environment Hashtable at index 0. A shorter array or another type there
    // fails with an unchecked exception.
    Hashtable env = (Hashtable)params[0];
    if( env.get("locale_helper") == null )
    {
      // Add the LocaleHelper used by the Resources.
      Locale _locale = getApplicationModule().getSession().getLocale();
      env.put( "locale_helper",
               new LocaleHelper( "oracle.dss.persistence.resource.PersistenceServerBundle", _locale ));
    }
    // The application module must also implement SecurityDriverManager. It is put into env before
    // the support object is built from env.
    SecurityDriverManager _manager = (SecurityDriverManager)getApplicationModule();
    env.put( "securityDriverManager", _manager );
    m_support = new PersistenceManagerSupport(env,getApplicationModule());
  }

  //---------------------------------------------------------------------------
  /**
   * Adds the specified error handler callback to this object.
   *
   * @param eh       An error handler object
   */
  public void addErrorHandler(ErrorHandler eh)
  {
    m_support.addErrorHandler(eh);
  }

  //---------------------------------------------------------------------------
  /**
   * Restores the default error handler callback.
   */
  public void removeErrorHandler()
  {
    // Nothing is removed as such: a new DefaultErrorHandler is passed to addErrorHandler.
    this.addErrorHandler(new DefaultErrorHandler());
  }

  //--------------------------------------------------------------------------
  /**
   * Returns the <code>PersistenceManagerObject</code>'s error handler callback.
   *
   * @return The <code>ErrorHandler</code> for this
   *         <code>PersistenceManagerObject</code>
   */
  public ErrorHandler getErrorHandler()
  {
    return m_support.getErrorHandler();
  }

  //---------------------------------------------------------------------------
  /**
   * Returns the underlying storage manager.
   *
   * @return The underlying <code>StorageManager</code>
   */
  public StorageManager getStorageManager()
  {
    return m_support.getStorageManager();
  }

  //---------------------------------------------------------------------------
  private StateAgent bindHelper(StateAgent agent, Vector agents)
    throws NamingException
  {
    // Turns the caller's agent graph into the graph that gets stored. An agent whose reference
    // yields a Persistable is replaced by an agent that its StateHandler builds from that
    // Persistable. Any other agent is kept, and its aggregate children go through the same step.
    // The agents vector holds every agent already handled, so a child shared by several parents,
    // or reached again through a cycle, is processed only once.
    Persistable _persistable = null;
    Object _ref = agent.getReference();
    Object _resolver = agent.getReferenceResolver();

    try
    {
      // A reference resolver takes precedence over the reference itself. With a resolver present,
      // the reference must be a Reference; a failed cast counts as a resolve failure and is
      // wrapped below. With neither a resolver nor a Persistable reference, the persistable stays
      // null and the agent is kept as it is.
      if( _resolver != null )
        _persistable = ((ReferenceResolver)_resolver).resolveReference((Reference)_ref);
      else if ( _ref instanceof Persistable )
        _persistable = (Persistable)_ref;
    }
    catch( Exception e )
    {
      // Every exception from resolving, checked or unchecked, becomes a BINamingException from the
      // common bundle, with the original as its cause.
      throw new BINamingException( commonBundleClass == null? commonBundleClass=classForName("oracle.dss.persistence.resource.PersistenceCommonBundle") : commonBundleClass,
                                   "14060",
                                   null, getLocale(), e );
    }

    // A persistable was found: let its StateHandler create a new StateAgent
    // for it.
    if (_persistable != null)
    {
      // A Persistable already converted through another parent reuses the agent built for it.
      for (int j = 0; j < agents.size(); j++)
      {
        StateAgent _seen = (StateAgent)agents.elementAt(j);
        if (_seen.getPersistable() == _persistable)
          return _seen;
      }

      // The handler is chosen by the object type in the incoming agent's persistable attributes. A
      // type with no registered handler falls back to the default handler.
      StateHandler _handler =
        m_support.getHandlerRegistry(true).lookup(
                          agent.getPersistableAttributes().getObjectType());
      if (_handler == null)
        _handler = m_support.getDefaultStateHandler();
      StateAgent _agent = null;

      // NamingException is caught before Exception so that naming errors from the handler pass up
      // with their own type, and only other failures are wrapped. Java also rejects a catch of a
      // subclass placed after its superclass.
      try
      {
        _agent =
          _handler.createStateAgentForPersistable(
                m_support.getHandlerRegistry(true),
                _persistable,
                m_support.getStateObjectManager(),
                agent,true);
        // The Persistable is kept on the new agent so that bind and rebind can copy the stored
        // attributes back to it after the write.
        _agent.setPersistable(_persistable);
      }
      catch (NamingException ne)
      {
        // Any naming exceptions from lower layers, re-throw to alert the
        // client.
        throw ne;
      }
      catch (Exception e)
      {
        throw new BINamingException ( commonBundleClass == null? commonBundleClass=classForName("oracle.dss.persistence.resource.PersistenceCommonBundle") : commonBundleClass,
                                      "14060",
                                      null, getLocale(),e );
      }

      // The handler-built agent, not the original, is recorded and returned. The caller puts it
      // into the parent's aggregate in place of the original child. Its own children are not
      // walked here.
      agents.addElement(_agent);
      return _agent;
    }

    // The agent is recorded before its children are walked, so a child that leads back to it stops
    // at the contains check instead of recursing without end.
    agents.addElement(agent);
    StateAggregate[] _aggrs = agent.getAggregates();
    for ( int i=0 ; i < _aggrs.length; ++i )
    {
      StateAgent _agent = _aggrs[i].getChild();
      // Vector.contains compares with equals, so the visited test is only as strict as the
      // StateAgent's equals. A child already seen keeps its current slot unchanged.
      if (!agents.contains(_agent))
      {
        StateAgent _newAgent = bindHelper ( _agent, agents );
        // Writes back the child that bindHelper returned. For a child without a Persistable, this
        // is the same agent.
        _aggrs[i].setChild(_newAgent);
      }
    }

    return agent;
  }

  //---------------------------------------------------------------------------
  /**
   * Binds the given StateAgent to the specified name in the underlying storage.
   *
   * <P>This is a public implementation of the <code>PersistenceManagerObject</code>
   * method.
   *
   * This method uses the <code>StorageManager</code> embedded in this
   * <code>PersistenceManagerObjectImpl</code> object to store the given StateAgent
   * object in the storage manager with the name.</P>
   *
   * <P>For example,</P>
   * <PRE>
   * Name name = new Name(nameString, Name.STYLE_WINDOWS16);
   * PersistenceManagerObject persistenceContext =
   *   (PersistenceManagerObject)session.createComponentObject(null, "myschema.Persistence");
   * StateAgent spObjA = ...;
   * persistenceContext.bind(name, spObjA, attribs);
   * </PRE>
   *
   * @param name        The name of the StateAgent to be stored in to the underlying
   *                    storage
   * @param object      StateAgent object
   * @param attribs     The java.naming.directory.Attributes for this object
   * @return            The PersistableAttributes of the bound StateAgent, or
   *                    null if the object is not a StateAgent.
   * @exception         BINamingException
   */
  public PersistableAttributes bind(Name name,
                                    Object object,
                                    Attributes attribs )
    throws NamingException
  {
    Attributes _attrs = null;

    if (object instanceof StateAgent)
    {
      // The graph is rewritten before the storage call, so storage receives the handler-built
      // agents. A new vector for each call keeps one bind's visited set from affecting another.
      StateAgent _agent = bindHelper((StateAgent)object, new Vector(5));

      try
      {
        Attributes[] _retVal =
          m_support.getStorageManager().bind( name, _agent, attribs );
        // Only the first entry of the array that storage returns is used; it is applied to the
        // bound agent.
        _attrs = _retVal[0];

        // The storage attributes are set on the agent first, and then its persistable attributes
        // are copied to the Persistable, so the caller's object reflects what was stored. The same
        // persistable attributes are returned.
        _agent.setAttributes(_attrs);
        Persistable _per = _agent.getPersistable();
        if (_per != null)
          _per.setPersistableAttributes(_agent.getPersistableAttributes());
        return _agent.getPersistableAttributes();
      }
      catch (NamingException ne)
      {
        // Each known JNDI subtype maps to its BI counterpart, with a server-bundle message and the
        // original as the cause. Mapped errors are not logged. Only the remaining ones reach the
        // log call and become a generic BINamingException from the common bundle.
        if (ne instanceof NameAlreadyBoundException)
        {
          throw new BINameAlreadyBoundException(
                    serverBundleClass== null? serverBundleClass=classForName("oracle.dss.persistence.resource.PersistenceServerBundle") : serverBundleClass,
                             "14110",
                             new Object[] {name.toString()},
                             getLocale(), ne );
        }
        else if (ne instanceof InvalidAttributesException)
        {
          throw new BIInvalidAttributesException(
                    serverBundleClass==null? serverBundleClass=classForName("oracle.dss.persistence.resource.PersistenceServerBundle") : serverBundleClass,
                              "14100", null,
                              getLocale(), ne );
          }
          else if (ne instanceof NoPermissionException)
          {
            throw new BINoPermissionException(
                      serverBundleClass==null? serverBundleClass=classForName("oracle.dss.persistence.resource.PersistenceServerBundle") : serverBundleClass,
                               "14102", null,
                               getLocale(), ne );
          }

          getErrorHandler().log(ne.toString(),
                                       this.getClass().getName(),
                                    "bind");
          throw new BINamingException(commonBundleClass == null? commonBundleClass=classForName("oracle.dss.persistence.resource.PersistenceCommonBundle") : commonBundleClass,
                                      "14099", null,
                                      getLocale(),ne );
      }
    }

    // An object that is not a StateAgent is never stored. The call logs, throws nothing and
    // returns null, so callers must check the result.
    getErrorHandler().log("Object bind is not StateAgent, internal error!",
                          this.getClass().getName(),
                          "bind");
    return null;


  }

  //---------------------------------------------------------------------------
  /**
   * Rebinds the given StateAgent to the specified name in the underlying storage.
   *
   * This method uses the <code>StorageManager</code> embedded in this
   * <code>PersistenceManagerObjectImpl</code> object to store the given StateAgent
   * object in the storage manager with the name. If an existing object is bound
   * to the name, this method will replace the existing object.
   *
   * @param name      The name of the StateAgent to be stored in to the underlying
   *                  storage
   * @param object    StateAgent object
   * @param attrs     The java.naming.directory.Attributes for this object
   * @return          The PersistableAttributes of the bound StateAgent, or
   *                  null if the object is not a StateAgent.
   * @exception       NamingException
   */
  public PersistableAttributes rebind(Name name,
                                      Object object,
                                      Attributes attrs)
    throws NamingException
  {
    // If the Object bind is a StateAgent.
    if (object instanceof StateAgent)
    {
      // As in bind, the graph is rewritten before storage, with a new visited set for this call.
      StateAgent _agent = bindHelper ( (StateAgent)object, new Vector(5));

      try
      {
        Attributes[] _retVal =
          m_support.getStorageManager().rebind(name, _agent, attrs);
        Attributes _attrs = _retVal[0];

        // Storage attributes go on the agent before they are copied to the Persistable, as in
        // bind.
        _agent.setAttributes(_attrs);
        Persistable _per = _agent.getPersistable();
        if (_per != null)
          _per.setPersistableAttributes(_agent.getPersistableAttributes());
        return _agent.getPersistableAttributes();
      }
      catch (NamingException ne)
      {
        if (ne instanceof NameAlreadyBoundException)
        {
          throw new BINameAlreadyBoundException(
                     serverBundleClass==null? serverBundleClass=classForName("oracle.dss.persistence.resource.PersistenceServerBundle") : serverBundleClass,
                               "14110",
                               new Object[] {name.toString()},
                               getLocale(), ne );
        }
        else if (ne instanceof InvalidAttributesException)
        {
          throw new BIInvalidAttributesException(
                     serverBundleClass==null? serverBundleClass=classForName("oracle.dss.persistence.resource.PersistenceServerBundle") : serverBundleClass,
                                "14100", null,
                                getLocale(), ne );
        }
        else if (ne instanceof NoPermissionException)
        {
          throw new BINoPermissionException(
                     serverBundleClass==null? serverBundleClass=classForName("oracle.dss.persistence.resource.PersistenceServerBundle") : serverBundleClass,
                                "14102", null,
                                getLocale(), ne );
        }

        getErrorHandler().log(ne.toString(),
                              this.getClass().getName(),
                              "rebind");
        throw new BINamingException(
                   commonBundleClass== null? commonBundleClass=classForName("oracle.dss.persistence.resource.PersistenceCommonBundle") : commonBundleClass,
                   "14060", null,
                   getLocale(),ne );
      }
    }

    // As in bind, a non-StateAgent is logged and null is returned without touching storage.
    getErrorHandler().log("Object bind is not StateAgent, internal error!",
                          this.getClass().getName(),
                          "bind");
    return null;
  }

  //---------------------------------------------------------------------------
  /**
   * Removes the named object from the underlying storage.
   *
   * This method uses the <code>StorageManager</code> embedded in this
   * <code>PersistenceManagerObjectImpl</code> object to remove the StateAgent
   * object from the storage manager with the name.
   *
   * @param name  The name of the StateAgent to be removed from the underlying
   *              storage
   * @exception   NamingException
   */
  public void unbind(Name name) throws NamingException
  {
    try
    {
      m_support.getStorageManager().unbind(name);
    }
    catch (NamingException ne)
    {
      if (ne instanceof NameNotFoundException)
      {
        throw new BINameNotFoundException(
                   serverBundleClass==null? serverBundleClass=classForName("oracle.dss.persistence.resource.PersistenceServerBundle") : serverBundleClass,
                             "14111",
                             new Object[] {name.toString()},
                             getLocale(), ne );
      }
      else if (ne instanceof NoPermissionException)
      {
        throw new BINoPermissionException(
                   serverBundleClass==null? serverBundleClass=classForName("oracle.dss.persistence.resource.PersistenceServerBundle") : serverBundleClass,
                              "14102", null,
                              getLocale(), ne );
      }

      getErrorHandler().log(ne.toString(),
                            this.getClass().getName(),
                            "unbind");
      throw new BINamingException( commonBundleClass==null? commonBundleClass=classForName("oracle.dss.persistence.resource.PersistenceCommonBundle") : commonBundleClass,
                                   "14099", null,
                                   getLocale(),ne );
    }
  }

  //---------------------------------------------------------------------------
  /**
   * Renames the existing opbject in the underlying storage.
   *
   * This method uses the <code>StorageManager</code> embedded in this
   * <code>PersistenceManagerObjectImpl</code> object to remove an existing name and
   * then bind the existing object to a new name.
   *
   * @param oldName         The name of the StateAgent to be renamed in the
   *                        underlying storage.
   * @param newName         The new name of the StateAgent.
   * @exception NamingException
   */
  public void rename(Name oldName, Name newName) throws NamingException
  {
    try
    {
      m_support.getStorageManager().rename(oldName, newName);
    }
    catch (NamingException ne)
    {
      // The messages here receive the Name objects themselves as arguments, not their strings.
      if (ne instanceof NameNotFoundException)
      {
        throw new BINameNotFoundException(
                   serverBundleClass==null? serverBundleClass=classForName("oracle.dss.persistence.resource.PersistenceServerBundle") : serverBundleClass,
                             "14111",
                             new Object[] { oldName },getLocale(), ne );
      }
      else if (ne instanceof NameAlreadyBoundException)
      {
        throw new BINameAlreadyBoundException(
                   serverBundleClass==null? serverBundleClass=classForName("oracle.dss.persistence.resource.PersistenceServerBundle") : serverBundleClass,
                              "14110",
                              new Object[] { newName },
                              getLocale(), ne );
      }
      else if (ne instanceof NoPermissionException)
      {
        throw new BINoPermissionException(
                   serverBundleClass==null? serverBundleClass=classForName("oracle.dss.persistence.resource.PersistenceServerBundle") : serverBundleClass,
                              "14102", null,
                              getLocale(), ne );
      }

      getErrorHandler().log(ne.toString(),
                            this.getClass().getName(),
                            "rename");
      throw new BINamingException( commonBundleClass==null? commonBundleClass=classForName("oracle.dss.persistence.resource.PersistenceCommonBundle") : commonBundleClass,
                                   "14099",
                                   null, getLocale(),ne );
    }
  }

  //---------------------------------------------------------------------------
  /**
   * Destroys the entire folder from the underlying storage.
   *
   * @param name          The name of the folder to be destroyed
   * @exception NamingException
   */
  public void destroySubcontext(Name name) throws NamingException
  {
    try
    {
      m_support.getStorageManager().destroySubcontext(name);
    }
    catch (NamingException ne)
    {
      if (ne instanceof NameNotFoundException)
      {
        throw new BINameNotFoundException(
                     serverBundleClass==null? serverBundleClass=classForName("oracle.dss.persistence.resource.PersistenceServerBundle") : serverBundleClass,
                               "14111",
                               new Object[] {name.toString()},
                               getLocale(), ne );
      }
      else if (ne instanceof NoPermissionException)
      {
        throw new BINoPermissionException(
                    serverBundleClass==null? serverBundleClass=classForName("oracle.dss.persistence.resource.PersistenceServerBundle") : serverBundleClass,
                               "14102", null,
                               getLocale(), ne );
      }

      getErrorHandler().log(ne.toString(),
                            this.getClass().getName(),
                            "destroySubcontext");
      throw new BINamingException( commonBundleClass==null? commonBundleClass=classForName("oracle.dss.persistence.resource.PersistenceCommonBundle") : commonBundleClass,
                                   "14099", null,
                                   getLocale(),ne );
    }
  }

  //---------------------------------------------------------------------------
  private void lookupHelper (StateAgent agent)
  {
    // The walk descends only through agents that have no reference and no persistable, or a
    // persistable that is not a ComponentObject. An agent with either is where pruning happens,
    // and nothing below it is searched further. The recursion keeps no visited set, so it relies
    // on the aggregate graph having no cycles.
    if (!(agent.getPersistable() instanceof ComponentObject) &&
        agent.getReference() == null)
    {
      StateAggregate[] _aggrs = agent.getAggregates();
      for ( int i = 0; i < _aggrs.length ; ++i)
        lookupHelper(_aggrs[i].getChild());
      return;
    }

    // The agent is expected to be a StateAgentImpl here.
    Vector _aggrs = ((StateAgentImpl)agent).getAggregateVector();

    // Walk backwards so that removing an element does not skip the next one.
    for (int i = _aggrs.size() - 1; i >= 0; i--)
    {
      StateAggregate _aggr = (StateAggregate)_aggrs.elementAt(i);

      StateAgent _childAgent = _aggr.getChild();

      // Removes every aggregate whose child carries a Persistable, so the agent returned to the
      // client no longer holds those children. Children without a Persistable stay.
      if (_childAgent.getPersistable() != null)
        _aggrs.removeElementAt(i);
    }
  }

  //---------------------------------------------------------------------------
  /**
   * Retrieves the StateAgent object stored in the underlying storage with the name.
   *
   * This method uses the <code>StorageManager</code> embedded in this
   * <code>PersistenceManagerObjectImpl</code> object to retrieve the StateAgent
   * object from the storage manager with the name.
   *
   * @param name  The name of the StateAgent to be retrieved from the underlying
   *              storage
   * @param env   Environment entries to merge into the current environment
   * @return      The StateAgent object with the given name
   * @exception   NamingException
   */
  public Object lookup(Name name, Hashtable env) throws NamingException
  {
    Object _obj = null;

    try {

      // The caller's entries are merged before the lookup and are not removed afterwards. A null
      // env changes nothing.
      mergeToEnvironment(env);

      _obj = m_support.getStorageManager().lookup(name);

      // The raw storage result is post-processed before it is returned: a folder becomes a new
      // PersistenceManagerObjectImpl, and a StateAgent has its Persistable recreated and its
      // aggregates pruned.
      return handleResultObject(_obj);

    }
    catch (NamingException ne)
    {
      if (ne instanceof NameNotFoundException)
      {
        throw new BINameNotFoundException(
                     serverBundleClass==null? serverBundleClass=classForName("oracle.dss.persistence.resource.PersistenceServerBundle") : serverBundleClass,
                               "14111",
                               new Object[] {name.toString()},
                               getLocale(),ne );
      }
      else if (ne instanceof NoPermissionException)
      {
        throw new BINoPermissionException(
                   serverBundleClass==null? serverBundleClass=classForName("oracle.dss.persistence.resource.PersistenceServerBundle") : serverBundleClass,
                              "14102", null,
                              getLocale(), ne );
      }

      getErrorHandler().log(ne.toString(),
                            this.getClass().getName(),
                            "lookup");
      throw new BINamingException( commonBundleClass==null? commonBundleClass=classForName("oracle.dss.persistence.resource.PersistenceCommonBundle") : commonBundleClass,
                                   "14099", null,
                                   getLocale(),ne );
    }
  }

  //---------------------------------------------------------------------------
  private void lookupDefinitionHelper(StateAgent agent)
  {
    // Clears every link from the stored definition to a live object, recursively through all
    // children, so the caller gets only the definition. Like lookupHelper, it relies on the
    // aggregate graph having no cycles.
    agent.setPersistable(null);
    agent.setReference(null);
    agent.setReferenceResolver(null);

    StateAggregate[] _aggrs = agent.getAggregates();
    for (int i = 0; i < _aggrs.length; ++i)
      lookupDefinitionHelper (_aggrs[i].getChild());
  }

  //---------------------------------------------------------------------------
  /**
   * Retrieves the StateAgent object from the underlying storage with the name.
   *
   * This method uses the <code>StorageManager</code> embedded in this
   * <code>PersistenceManagerObjectImpl</code> object to retrieve the StateAgent
   * object from the storage manager with the name.
   *
   * @param name  The name of the StateAgent to be retrieved from the underlying
   *              storage
   * @return      The StateAgent object with the given name
   * @exception   NamingException
   */
  public Object lookupDefinition(Name name) throws NamingException
  {
    try
    {
      // Unlike lookup, no environment is merged and no StateHandler runs. Only a StateAgent result
      // is changed; any other result, including a folder's StorageManager, is returned as storage
      // gave it.
      Object _obj = m_support.getStorageManager().lookup(name);
      if (_obj instanceof StateAgent)
        lookupDefinitionHelper((StateAgent)_obj);

      return _obj;
    }
    catch (NamingException ne)
    {
      if (ne instanceof NameNotFoundException)
      {
        throw new BINameNotFoundException(
                   serverBundleClass==null? serverBundleClass=classForName("oracle.dss.persistence.resource.PersistenceServerBundle") : serverBundleClass,
                             "14111",
                             new Object[] {name.toString()},
                             getLocale(),ne );
      }
      else if (ne instanceof NoPermissionException)
      {
        throw new BINoPermissionException(
                   serverBundleClass==null? serverBundleClass=classForName("oracle.dss.persistence.resource.PersistenceServerBundle") : serverBundleClass,
                              "14102", null,
                              getLocale(), ne );
      }

      getErrorHandler().log(ne.toString(),
                            this.getClass().getName(),
                            "lookupDefinition");
      throw new BINamingException( commonBundleClass==null? commonBundleClass=classForName("oracle.dss.persistence.resource.PersistenceCommonBundle") : commonBundleClass,
                                   "14099",
                                   null, getLocale(),ne );
    }
  }

  //---------------------------------------------------------------------------
  /**
   * Creates a new folder in the underlying storage.
   *
   * @param name       The name of the folder to be created.
   * @param attrs      The attributes to set for the newly created folder.
   * @return           The newly created folder.
   * @exception NamingException
   */
  public PersistenceManagerObject createSubcontext(Name name,
                                                   Attributes attrs)
    throws NamingException
  {
    Object _sImpl = null;

    try
    {
      _sImpl = m_support.getStorageManager().createSubcontext(name, attrs);
    }
    catch (NamingException ne)
    {
      if (ne instanceof NameAlreadyBoundException)
      {
        throw new BINameAlreadyBoundException(
                     serverBundleClass==null? serverBundleClass=classForName("oracle.dss.persistence.resource.PersistenceServerBundle") : serverBundleClass,
                              "14110",
                              new Object[] {name.toString()},
                              getLocale(), ne );
      }
      else if (ne instanceof NoPermissionException)
      {
        throw new BINoPermissionException(
                     serverBundleClass==null? serverBundleClass=classForName("oracle.dss.persistence.resource.PersistenceServerBundle") : serverBundleClass,
                              "14102", null,
                              getLocale(), ne );
      }

      getErrorHandler().log(ne.toString(),
                            this.getClass().getName(),
                            "createSubcontext");
      throw new BINamingException( commonBundleClass==null? commonBundleClass=classForName("oracle.dss.persistence.resource.PersistenceCommonBundle") : commonBundleClass,
                                   "14099", null,
                                   getLocale(),ne );
    }

    // The folder component is created only after the storage call succeeds, and it is cast to this
    // class, so the definition must produce a PersistenceManagerObjectImpl.
    PersistenceManagerObjectImpl _dir = (PersistenceManagerObjectImpl)
      getApplicationModule().createComponentObject(
        null, PERSIST_DEFN_NAME);

    // Storage must return a StorageManager here, or the cast throws ClassCastException. The new
    // context receives this context's environment; its init adds a locale helper only if that
    // environment lacks one.
    _dir.init((StorageManager)_sImpl, m_support.getEnvironment2());
    return _dir;
  }

  //---------------------------------------------------------------------------
  /**
   * Creates and returns an enumeration of the names bound in the underlying
   * storage.
   *
   * @param name         The name of the folder to be listed in the underlying storage
   * @return Vector      The enumeration of names in the underlying storage
   * @exception NamingException
   */
  public Vector list(Name name) throws NamingException
  {
    try
    {
      return m_support.getStorageManager().list(name);
    }
    catch (NamingException ne)
    {
      // A NotContextException, raised when the name does not refer to a folder, is mapped with a
      // common-bundle message rather than a server-bundle one.
      if (ne instanceof NameNotFoundException)
      {
        throw new BINameNotFoundException(
                     serverBundleClass==null? serverBundleClass=classForName("oracle.dss.persistence.resource.PersistenceServerBundle") : serverBundleClass,
                               "14111",
                               new Object[] { name.toString() },
                               getLocale(),ne );
      }
      else if (ne instanceof NoPermissionException)
      {
        throw new BINoPermissionException(
                     serverBundleClass==null? serverBundleClass=classForName("oracle.dss.persistence.resource.PersistenceServerBundle") : serverBundleClass,
                               "14102", null,
                               getLocale(), ne );
      }
      else if (ne instanceof NotContextException)
      {
        throw new BINotContextException(
                   commonBundleClass==null? commonBundleClass=classForName("oracle.dss.persistence.resource.PersistenceCommonBundle") : commonBundleClass,
                              "14073", null,
                              getLocale(), ne );
      }

      getErrorHandler().log(ne.toString(),
                            this.getClass().getName(),
                            "list");
      throw new BINamingException( commonBundleClass==null? commonBundleClass=classForName("oracle.dss.persistence.resource.PersistenceCommonBundle") : commonBundleClass,
                                   "14099", null, getLocale(),ne );
    }
  }

  //---------------------------------------------------------------------------
  /**
   * Creates an enumeration of the contents of the named folder in the underlying
   * storage.
   *
   * @param name                The name of the folder to be listed in the underlying storage
   * @return The enumeration of contents in the underlying storage
   * @exception NamingException
   */
  public Vector listBindings(Name name) throws NamingException
  {
    try
    {
      return m_support.getStorageManager().listBindings(name);
    }
    catch (NamingException ne)
    {
      // The same mapping as list, NotContextException included.
      if (ne instanceof NameNotFoundException)
      {
        throw new BINameNotFoundException(
                     serverBundleClass==null? serverBundleClass=classForName("oracle.dss.persistence.resource.PersistenceServerBundle") : serverBundleClass,
                               "14111",
                               new Object[] { name.toString() },
                               getLocale(),ne );
      }
      else if (ne instanceof NoPermissionException)
      {
        throw new BINoPermissionException(
                  serverBundleClass==null? serverBundleClass=classForName("oracle.dss.persistence.resource.PersistenceServerBundle") : serverBundleClass,
                              "14102", null,
                              getLocale(), ne );
      }
      else if (ne instanceof NotContextException)
      {
        throw new BINotContextException(
                  commonBundleClass==null? commonBundleClass=classForName("oracle.dss.persistence.resource.PersistenceCommonBundle") : commonBundleClass,
                              "14073", null,
                              getLocale(), ne );
      }

      getErrorHandler().log(ne.toString(),
                            this.getClass().getName(),
                            "listBindings");
      throw new BINamingException(commonBundleClass==null? commonBundleClass=classForName("oracle.dss.persistence.resource.PersistenceCommonBundle") : commonBundleClass,
                                  "14099", null,
                                  getLocale(),ne );
    }
  }

  //---------------------------------------------------------------------------
  /**
   * Searches the designated folder and returns all objects that match the
   * criteria in the <code>matchingAttributes</code> parameter.
   *
   * @param name             The name of the folder to be searched.
   * @param matchingAttrs    The attributes used to match.
   * @param attrsReturn      The attributes to be returned from the search.
   * @return The vector of objects that match matching the matching attributes.
   * @exception NamingException
   */
  public Vector search(Name name,
                       Attributes matchingAttrs,
                       String[] attrsReturn)
    throws NamingException
  {
    try
    {
      // The search goes through the support object rather than straight to storage.
      return m_support.searchDelegate( name, matchingAttrs, attrsReturn );
    }
    catch (NamingException ne)
    {
      if (ne instanceof NameNotFoundException)
      {
        throw new BINameNotFoundException(
                     serverBundleClass==null? serverBundleClass=classForName("oracle.dss.persistence.resource.PersistenceServerBundle") : serverBundleClass,
                               "14111",
                               new Object[] { name.toString() },
                               getLocale(),ne );
      }
      else if (ne instanceof NoPermissionException)
      {
        throw new BINoPermissionException(
                     serverBundleClass==null? serverBundleClass=classForName("oracle.dss.persistence.resource.PersistenceServerBundle") : serverBundleClass,
                              "14102", null,
                              getLocale(), ne );
      }

      getErrorHandler().log(ne.toString(),
                            this.getClass().getName(),
                            "search");
      throw new BINamingException( commonBundleClass==null? commonBundleClass=classForName("oracle.dss.persistence.resource.PersistenceCommonBundle") : commonBundleClass,
                                   "14099", null,
                                   getLocale(),ne );
    }
  }

  //---------------------------------------------------------------------------
  /**
   * Searches in a single context for objects that contain a set of attributes,
   * specified as a search expression and a list of arguments.
   *
   * @param name                   The name of the context to search
   * @param filterExpr             The filter expression to use for the search.
   * @param filterArgs             The arguments for the filter expression.
   * @param searchControls         Controls for the search.
   * @return An enumeration of <code>Object</code> objects returned from the<br>
   *         search.
   * @exception NamingException
   */
  public Vector search2(Name name, String filterExpr,
                        Object[] filterArgs,
                        SearchControls searchControls)
    throws NamingException
  {
    try
    {
      return m_support.searchDelegate( name, filterExpr, filterArgs, searchControls );
    }
    catch (NamingException isfe)
    {
      // NameNotFoundException is not mapped here; it is logged and wrapped as a generic error.
      if (isfe instanceof InvalidSearchFilterException)
      {
        throw new BIInvalidSearchFilterException(
                     serverBundleClass==null? serverBundleClass=classForName("oracle.dss.persistence.resource.PersistenceServerBundle") : serverBundleClass,
                                  "14120", null,
                                  getLocale(), isfe );
      }
      else if (isfe instanceof NoPermissionException)
      {
        throw new BINoPermissionException(
                     serverBundleClass==null? serverBundleClass=classForName("oracle.dss.persistence.resource.PersistenceServerBundle") : serverBundleClass,
                              "14102", null,
                              getLocale(), isfe );
      }

      getErrorHandler().log(isfe.toString(),
                            this.getClass().getName(),
                            "search2");
      throw new BINamingException( commonBundleClass==null? commonBundleClass=classForName("oracle.dss.persistence.resource.PersistenceCommonBundle") : commonBundleClass,
                                   "14099", null,
                                   getLocale(),isfe );
    }
  }

  //---------------------------------------------------------------------------
  /**
   * Searches the designated folder and returns all objects that match the
   * criteria in the <code>matchingAttributes</code> parameter.
   *
   * @param name                 The name of the folder to be searched.
   * @param matchingAttributes   The attributes used to match.
   * @param searchControls       The SearchControls.
   * @return The objects that match the attributes.
   * @exception NamingException
   */
  public Vector search3(Name name, Attributes matchingAttributes,
                        SearchControls searchControls)
    throws NamingException
  {
    try
    {
      return m_support.searchDelegate(name, matchingAttributes, searchControls);
    }
    catch (NamingException isfe)
    {
      // Only invalid search controls and permission errors are mapped; a missing folder is logged
      // and wrapped as a generic error.
      if (isfe instanceof InvalidSearchControlsException)
      {
        throw new BIInvalidSearchControlsException(
                      serverBundleClass==null? serverBundleClass=classForName("oracle.dss.persistence.resource.PersistenceServerBundle") : serverBundleClass,
                                   "14121", null, getLocale(), isfe );
      }
      else if (isfe instanceof NoPermissionException)
      {
        throw new BINoPermissionException(
                   serverBundleClass==null? serverBundleClass=classForName("oracle.dss.persistence.resource.PersistenceServerBundle") : serverBundleClass,
                              "14102", null,
                              getLocale(), isfe );
      }

      getErrorHandler().log(isfe.toString(),
                            this.getClass().getName(),
                            "search3");
      throw new BINamingException( commonBundleClass==null? commonBundleClass=classForName("oracle.dss.persistence.resource.PersistenceCommonBundle") : commonBundleClass,
                                   "14099", null,
                                   getLocale(),isfe );
    }
  }

  //---------------------------------------------------------------------------
  /**
   * Copies the designated StateAgent object from an underlying storage manager to
   * the other underlying storage manager.
   *
   * This method uses the <code>StorageManager</code> embedded in the source
   * <code>PersistenceManagerObjectImpl</code> and target
   * <code>PersistenceManagerObjectImpl</code> objects to copy the StateAgent object
   * to the target storage manager.
   *
   * The new name parameter is used to copy the StateAgent object from the system to
   * itself, with a possible different name.
   *
   * @param sourceName        The name of the source object to be copied.
   * @param target            The target context into which to copy the source
   *                          underlying storage.
   * @param newName           The new name of the StateAgent object being copied into
   *                          the target.
   * @param mode              Switch indicating how to handle naming conflicts.
   * @exception NamingException
   */
  public void copy(Name sourceName,
                   PersistenceManagerObject target,
                   Name newName,
                   int mode)
    throws NamingException
  {
    try
    {
      // target must be a PersistenceManagerObjectImpl; any other PersistenceManagerObject throws
      // ClassCastException before storage is called. newName and mode go to storage unchanged.
      m_support.getStorageManager().copy(
         sourceName,
         ((PersistenceManagerObjectImpl)target).getStorageManager(),
         newName,mode);
    }
    catch (NamingException ne)
    {
      // Both the conflict message and the not-found message name the source, not newName.
      if (ne instanceof NameAlreadyBoundException)
      {
        throw new BINameAlreadyBoundException(
                              serverBundleClass==null? serverBundleClass=classForName("oracle.dss.persistence.resource.PersistenceServerBundle") : serverBundleClass,
                                    "14110",
                                    new Object[] { sourceName.toString() },
                                    getLocale(), ne );
      }
      else if (ne instanceof NameNotFoundException)
      {
        throw new BINameNotFoundException(
                   serverBundleClass==null? serverBundleClass=classForName("oracle.dss.persistence.resource.PersistenceServerBundle") : serverBundleClass,
                             "14111",
                             new Object[] { sourceName.toString() },
                             getLocale(), ne );
      }
      else if (ne instanceof NoPermissionException)
      {
        throw new BINoPermissionException(
                       serverBundleClass==null? serverBundleClass=classForName("oracle.dss.persistence.resource.PersistenceServerBundle") : serverBundleClass,
                              "14102", null,
                              getLocale(), ne );
      }

      getErrorHandler().log(ne.toString(),
                            this.getClass().getName(),
                            "copy");
      throw new BINamingException( commonBundleClass==null? commonBundleClass=classForName("oracle.dss.persistence.resource.PersistenceCommonBundle") : commonBundleClass,
                                   "14070", null,
                                   getLocale(),ne );
    }
  }

  //---------------------------------------------------------------------------
  /**
   * Moves the designated StateAgent object from an underlying storage manager to
   * the other underlying storage manger.
   *
   * This method uses the <code>StorageManager</code> embedded in the moving
   * <code>PersistenceManagerObjectImpl</code> and target
   * <code>PersistenceManagerObjectImpl</code> objects to move the StateAgent object
   * to the target storage manager.
   *
   * @param sourceName          The name of the source object to be moved.
   * @param target              The target context into which to move the source
   *                            underlying storage.
   * @exception NamingException
   */
  public void move(Name sourceName,
                   PersistenceManagerObject target)
     throws NamingException
  {
    try
    {
      // target must be a PersistenceManagerObjectImpl, as in copy; both mapped messages name the
      // source.
      m_support.getStorageManager().move(
             sourceName,
             ((PersistenceManagerObjectImpl)target).getStorageManager());
    }
    catch (NamingException ne)
    {
      if (ne instanceof NameAlreadyBoundException)
      {
        throw new BINameAlreadyBoundException(
                              serverBundleClass==null? serverBundleClass=classForName("oracle.dss.persistence.resource.PersistenceServerBundle") : serverBundleClass,
                                    "14110",
                                    new Object[] { sourceName.toString() },
                                    getLocale(), ne );
      }
      else if (ne instanceof NameNotFoundException)
      {
        throw new BINameNotFoundException(
                   serverBundleClass==null? serverBundleClass=classForName("oracle.dss.persistence.resource.PersistenceServerBundle") : serverBundleClass,
                             "14111",
                             new Object[] { sourceName.toString() },
                             getLocale(), ne );
      }
      else if (ne instanceof NoPermissionException)
      {
        throw new BINoPermissionException(
                       serverBundleClass==null? serverBundleClass=classForName("oracle.dss.persistence.resource.PersistenceServerBundle") : serverBundleClass,
                                "14102", null,
                                getLocale(), ne );
      }

      getErrorHandler().log(ne.toString(),
                            this.getClass().getName(),
                            "move");
      throw new BINamingException( commonBundleClass==null? commonBundleClass=classForName("oracle.dss.persistence.resource.PersistenceCommonBundle") : commonBundleClass,
                                   "14072", null,
                                   getLocale(),ne );
    }
  }

  //---------------------------------------------------------------------------
  /**
   * Retrieves the named objects attributes in the underlying storage.
   *
   * This method uses the <code>StorageManager</code> embedded in this
   * <code>PersistenceManagerObjectImpl</code> object to retrieve the attributes of
   * the StateAgent object from the storage manager with the name.
   *
   * @param name            The name of the object whose attributes will be
   *                        returned.
   * @param attrsToReturn   The attributes to return.
   * @return                The named objects attributes in the underlying
   *                        storage.
   */
  public Attributes getAttributes(Name name,
                                  String[] attrsToReturn)
    throws NamingException
  {
    try
    {
      return m_support.getStorageManager().getAttributes(name, attrsToReturn);
    }
    catch (NamingException ne)
    {
      if (ne instanceof NameNotFoundException)
      {
        throw new BINameNotFoundException(
                   serverBundleClass==null? serverBundleClass=classForName("oracle.dss.persistence.resource.PersistenceServerBundle") : serverBundleClass,
                             "14111",
                             new Object[] {name.toString()},
                             getLocale(), ne );
      }
      else if (ne instanceof NoPermissionException)
      {
        throw new BINoPermissionException(
                   serverBundleClass==null? serverBundleClass=classForName("oracle.dss.persistence.resource.PersistenceServerBundle") : serverBundleClass,
                              "14102", null,
                              getLocale(), ne );
      }

      getErrorHandler().log(ne.toString(),
                            this.getClass().getName(),
                            "getAttributes");
      throw new BINamingException( commonBundleClass==null? commonBundleClass=classForName("oracle.dss.persistence.resource.PersistenceCommonBundle") : commonBundleClass,
                                   "14099", null,
                                   getLocale(),ne );
    }

  }

  //---------------------------------------------------------------------------
  /**
   * Modifies the named objects attributes in the underlying storage.
   *
   * This method uses the <code>StorageManager</code> embedded in this
   * <code>PersistenceManagerObjectImpl</code> object to modify the attributes of
   * the StateAgent object from the storage manager with the name.
   *
   * @param name                  The name of the object whose attributes will be
   *                              modified.
   * @param mods                  The attribute modifications to apply.
   * @exception NamingException
   */
  public void modifyAttributes(Name name,
                               ModificationItem[] mods)
    throws NamingException
  {
     try
     {
      m_support.getStorageManager().modifyAttributes(name, mods);
     }
     catch (NamingException ne)
     {
      // AttributeModificationException and OperationNotSupportedException take common-bundle
      // messages, unlike the other mapped errors.
      if (ne instanceof NameNotFoundException)
      {
        throw new BINameNotFoundException(
                       serverBundleClass==null? serverBundleClass=classForName("oracle.dss.persistence.resource.PersistenceServerBundle") : serverBundleClass,
                                 "14111",
                                 new Object[] { name.toString() },
                                 getLocale(),ne );
      }
      else if (ne instanceof AttributeModificationException)
      {
        throw new BIAttributeModificationException(
                         commonBundleClass==null? commonBundleClass=classForName("oracle.dss.persistence.resource.PersistenceCommonBundle") : commonBundleClass,
                                   "14085", null,
                                   getLocale(), ne );
      }
      else if (ne instanceof NoPermissionException)
      {
        throw new BINoPermissionException(
                   serverBundleClass==null? serverBundleClass=classForName("oracle.dss.persistence.resource.PersistenceServerBundle") : serverBundleClass,
                              "14102", null,
                              getLocale(), ne );
      }
      else if (ne instanceof OperationNotSupportedException)
      {
        throw new BIOperationNotSupportedException(
                      commonBundleClass==null? commonBundleClass=classForName("oracle.dss.persistence.resource.PersistenceCommonBundle") : commonBundleClass,
                                 "14098", null,
                                 getLocale(), ne );
      }

      getErrorHandler().log(ne.toString(),
                            this.getClass().getName(),
                            "modifyAttributes");
      throw new BINamingException( commonBundleClass==null? commonBundleClass=classForName("oracle.dss.persistence.resource.PersistenceCommonBundle") : commonBundleClass,
                                   "14099", null,
                                   getLocale(),ne );
     }
  }

  //---------------------------------------------------------------------------
  /**
   * Closes the underlying storage manager.
   */
  public void close()
  {
    try
    {
      // m_support is cleared only after the storage manager closes without error. When close
      // throws a NamingException, m_support is kept, which is also what lets getErrorHandler in
      // the catch work. After a successful close, every method that uses m_support, getLocale
      // included, throws NullPointerException.
      m_support.getStorageManager().close();
      m_support = null;
    }
    catch (NamingException ne)
    {
      getErrorHandler().log(ne.toString(),
                            this.getClass().getName(),
                            "close");
    }
  }

  //---------------------------------------------------------------------------
  /**
   * Returns an <code>AclObject</code> that implements
   * <code>PersistenceManagerObject</code>'s <code>AclInterface</code>.
   *
   * @return <code>AclObject</code> that implements
   * <code>PersistenceManagerObject</code>'s <code>AclInterface</code>
   */
  public AclObject getAcl()
  {
    // The ACL is built once and cached. Later calls return the same object, set up with the
    // storage manager, principal, error handler and locale that were in effect at the first call.
    if (m_acl == null)
    {
      AclImpl _acl = (AclImpl)getApplicationModule().createComponentObject(
        null, ACL_DEFN_NAME);
      _acl.setStorageManager(m_support.getStorageManager());
      // The principal comes from the standard JNDI security principal entry. The value must be a
      // String or absent; when it is absent, null is passed to UserImpl.
      _acl.setPrincipal( new UserImpl((String)m_support.getEnvironment2().get("java.naming.security.principal")) );
      _acl.setErrorHandler(m_support.getErrorHandler());
      _acl.setLocale(m_support.getLocale());

      m_acl = _acl;
    }

    return m_acl;
  }

  //---------------------------------------------------------------------------
  /**
   * Retrieves the object with the given storage manager id.
   *
   * @param smId    The storage manager id of the object
   * @return        The retrieved object
   */
  public Object getObject(String smId) throws NamingException
  {
    try
    {
      // This is the same storage call as getObjectDefinition, but the result is post-processed
      // like lookup.
      Object _obj = m_support.getStorageManager().getObject(smId);
      return handleResultObject(_obj);
    }
    catch (NamingException ne)
    {
      // Only NoPermissionException is mapped here. An unknown id surfaces as whatever
      // NamingException storage raises, which is logged and wrapped as a generic error.
      if (ne instanceof NoPermissionException)
      {
        throw new BINoPermissionException(
                      serverBundleClass==null? serverBundleClass=classForName("oracle.dss.persistence.resource.PersistenceServerBundle") : serverBundleClass,
                              "14102", null,
                              getLocale(), ne );
      }

      getErrorHandler().log(ne.toString(),
                            this.getClass().getName(),
                            "getObject");
      throw new BINamingException( commonBundleClass==null? commonBundleClass=classForName("oracle.dss.persistence.resource.PersistenceCommonBundle") : commonBundleClass,
                                   "14099", null,
                                   getLocale(),ne );
    }

  }

  //---------------------------------------------------------------------------
  /**
   * Gets the object definition from the underlying storage manager.
   *
   * This method uses the <code>StorageManager</code> embedded in this
   * <code>PersistenceManagerObjectImpl</code> object and fetches the object
   * definition from the storage manager.
   *
   * @param smId       The name of the object to be retrieved
   * @return           The object definition from the underlying storage.
   */
  public Object getObjectDefinition(String smId) throws NamingException
  {
    try
    {
      // The result is returned as storage gave it, with no StateHandler run and no folder wrapper.
      return m_support.getStorageManager().getObject(smId);
    }
    catch (NamingException ne)
    {
      if (ne instanceof NoPermissionException)
      {
        throw new BINoPermissionException(
                      serverBundleClass==null? serverBundleClass=classForName("oracle.dss.persistence.resource.PersistenceServerBundle") : serverBundleClass,
                              "14102", null,
                              getLocale(), ne );
      }

      getErrorHandler().log(ne.toString(),
                            this.getClass().getName(),
                            "getObjectDefinition");
      throw new BINamingException( commonBundleClass==null? commonBundleClass=classForName("oracle.dss.persistence.resource.PersistenceCommonBundle") : commonBundleClass,
                                   "14099", null,
                                   getLocale(),ne );
    }
  }

  //---------------------------------------------------------------------------
  /**
   * Exports the namespace<br>
   *
   * @param filterAttrs            Attributes used to filter the exported objects
   * @param exportFileName         Name of the file to be exported
   * @return TRUE if successful, FALSE if not.
   */
  public boolean exportSubcontext(Attributes filterAttrs, String exportFileName)
  {
    return m_support.exportSubcontext(filterAttrs, exportFileName);
  }

  //---------------------------------------------------------------------------
  /**
   * Imports the namespace<br>
   *
   * @param importFileName           Name of the file to be imported
   * @return TRUE if successful, FALSE if not.
   */
  public boolean importSubcontext(String importFileName)
  {
    return m_support.importSubcontext(importFileName);
  }

  //---------------------------------------------------------------------------
  /**
   * Adds a state handler to the registry.
   * <br>
   *
   * Registers the <code>StateHandler</code> <var>handler</var> as the handler
   * to use for state objects whose type equals <var>type</var>.
   *
   * @param type          Type of object the state handler will handle
   * @param handler       State Handler
   */
  public void bindHandler(String type, StateHandler handler)
  {
    m_support.getHandlerRegistry(true).bind( type, handler );
  }

  //---------------------------------------------------------------------------
  /**
   * Removes a state handler from the registry.
   *
   * Unregisters the handler for <var>type</var>.
   *
   * @param type       Type of object for which to remove the handler
   */
  public void unbindHandler(String type)
  {
    m_support.getHandlerRegistry(true).unbind( type );
  }

  //---------------------------------------------------------------------------
  /**
   * Not supported.
   *
   * @return always <code>null</code>
   */
  public String[] listHandler()
  {
    // Always returns null; registered handlers cannot be listed through this method.
    return null;
  }

  //---------------------------------------------------------------------------
  /**
   * Adds an ObjectFactory mapping.
   *
   * @param factory - the factory to bind
   */
  public void bindFactory(ObjectFactory factory)
  {
    m_support.registerObjectFactory(factory,true);
  }

  //---------------------------------------------------------------------------
  /**
   * Returns an object's instance class name.
   *
   * Returns <code>null</code> if the name doesn't exist in the table.
   * <code>ObjectFactory</code> holds a table containing three bindings:
   * <ol>
   *    <li>the persistable class name to the ObjectDefinition name
   *    <li>the ObjectDefinition name to the persistable class name
   *    <li>the ObjectDefinition name to the StateHandler name
   * </ol>
   *
   * This method returns the persistable class name stored in the registry while
   * <code>getObjectDefName</code> returns an <code>ObjectDefinition</code> name
   * for a persistable class name.
   *
   * @param objType     Type of the object for which to return name of the class
   *                    that will handle the persistable
   * @return Name of the class that will handle the persistable specified by the
   *         <var>objType</var> parameter
   *
   * @see #getObjectDefName
   */
  public String getObjectInstanceClassName(String objType)
  {
    return m_support.getObjectFactory(true).getObjectInstanceClassName(objType);
  }

  //---------------------------------------------------------------------------
  /**
   * Adds an instance class name in the table with a given
   * <code>ObjectDefinition</code> name key.
   *
   * @param objType         Type of the object for which to set the instance class
   *                        name
   * @param className       Name of the class that will handle the persistable
   *                        specified by the <var>objType</var> parameter
   */
  public void setObjectInstanceClassName(String objType, String className)
  {
    m_support.getObjectFactory(true).setObjectInstanceClassName(objType,
                                                                className);
  }

  //---------------------------------------------------------------------------
  /**
   * Returns the <code>ObjectDefinition</code> name for a given class name.
   *
   * The method returns null if the name doesn't exist in the the table.
   *
   * @param objType         Type of the object for which to return the
   *                        <code>ObjectDefinition</code> name
   * @return The name of the <code>ObjectDefinition</code>
   *
   * @see #getObjectInstanceClassName
   */
  public String getObjectDefName(String objType)
  {
    return m_support.getObjectFactory(true).getObjectDefName(objType);
  }

  //---------------------------------------------------------------------------
  /**
   * Sets the object definition name for a persistable class name.
   *
   * @param objType    Type of the object for which to set the object
   *                   definition name
   * @param defName    The name of the <code>ObjectDefinition</code>
   */
  public void setObjectDefName(String objType, String defName)
  {
    m_support.getObjectFactory(true).setObjectDefName(objType, defName);
  }

  //---------------------------------------------------------------------------
  /**
   * Dumps a table of the known factories.
   */
  public void dump()
  {
    m_support.getObjectFactory(true).dump();
  }

  //---------------------------------------------------------------------------
  /**
   * Gets the locale used by this <code>PersistenceManagerObject</code>.
   *
   * @return The <code>Locale</code> object used by this
   *         <code>PersistenceManagerObject</code>
   * @see #setLocale
   */
  public Locale getLocale()
  {
    return m_support.getLocale();
  }

  //---------------------------------------------------------------------------
  /**
   * Sets the locale used to create error message strings.
   *
   * @param locale     The <code>Locale</code> object to use with the
   *                   <code>PersistenceManagerObject</code>
   * @see #getLocale
   */
  public void setLocale (Locale locale)
  {
    m_support.setLocale(locale);
  }

  //---------------------------------------------------------------------------
  /**
   * Retrieves the environment that is used to create this context.
   *
   * @return The environment used to create this context.
   *
   * @throws NamingException If cannot get the environment.
   */
  public Hashtable getEnvironment() throws NamingException
  {
    return (m_support.getEnvironment());
  }

  //---------------------------------------------------------------------------
  /**
   * List, given the name, the data dependents of an object.
   *
   * @param name Name of the object.
   *
   * @return Vector of the object's data dependents.
   *
   * @throws NamingException
   */
  public Vector listDependents(Name name) throws NamingException
  {
    Vector _retVal = null;
    try
    {
       // No exception type is mapped here; every NamingException is logged and wrapped.
       _retVal = m_support.getStorageManager().listDependents(name);
       return _retVal;
    }
    catch (NamingException ne)
    {
      getErrorHandler().log(ne.toString(),
                                this.getClass().getName(),
                             "listDependents");
      throw new BINamingException( commonBundleClass==null? commonBundleClass=classForName("oracle.dss.persistence.resource.PersistenceCommonBundle") : commonBundleClass,
                                   "14099", null,
                                   getLocale(),ne );
    }
  }

  //---------------------------------------------------------------------------
  /**
   * Establish a relationship between an object and some attributes.
   *
   * @param relativeSourceName  Name of the first object in the relationship.
   * @param fullNameOfTarget    Full names of the second objects in the relationship.
   * @param identifiers         Identifiers of the relationship.
   *
   * @throws NamingException
   *
   */
  public void associate(Name relativeSourceName,
                        Name[] fullNameOfTarget,
                        Attribute[] identifiers)
    throws NamingException
  {
     try
     {
       m_support.getStorageManager().associate(relativeSourceName,
                                             fullNameOfTarget,
                                             identifiers);
     }
     catch (NamingException ne)
     {
       // The not-found message here gets no arguments, unlike the name-based methods.
       if (ne instanceof NameNotFoundException)
       {
         throw new BINameNotFoundException(
                       serverBundleClass== null? serverBundleClass=classForName("oracle.dss.persistence.resource.PersistenceServerBundle") : serverBundleClass,
                                "14111", null, getLocale(), ne );
       }
       else if (ne instanceof NoPermissionException)
       {
         throw new BINoPermissionException(
                      serverBundleClass==null? serverBundleClass=classForName("oracle.dss.persistence.resource.PersistenceServerBundle") : serverBundleClass,
                               "14102", null, getLocale(), ne );
       }

       getErrorHandler().log(ne.toString(),
                             this.getClass().getName(),
                           "associate");
       throw new BINamingException( commonBundleClass==null? commonBundleClass=classForName("oracle.dss.persistence.resource.PersistenceCommonBundle") : commonBundleClass,
                                    "14099", null,
                                    getLocale(),ne );
     }
  }

  //---------------------------------------------------------------------------
  /**
   * Removes an association.
   *
   * @param relativeSourceName  Name of the first object in the relationship.
   * @param identifiers         Identifiers of the relationship.
   *
   * @throws NamingException
   */
  public void dissociate( Name relativeSourceName,
                         Attribute[] identifiers)
    throws NamingException
  {
    try
    {
      m_support.getStorageManager().dissociate( relativeSourceName,
                                               identifiers);
    }
    catch (NamingException ne)
    {
      if (ne instanceof NameNotFoundException)
      {
        throw new BINameNotFoundException(
                     serverBundleClass==null? serverBundleClass=classForName("oracle.dss.persistence.resource.PersistenceServerBundle") : serverBundleClass,
                              "14111", null, getLocale(), ne );
      }
      else if (ne instanceof NoPermissionException)
      {
        throw new BINoPermissionException(
                      serverBundleClass==null? serverBundleClass=classForName("oracle.dss.persistence.resource.PersistenceServerBundle") : serverBundleClass,
                              "14102", null, getLocale(), ne );
      }

       getErrorHandler().log(ne.toString(),
                             this.getClass().getName(),
                           "dissociate");
       throw new BINamingException (commonBundleClass==null? commonBundleClass=classForName("oracle.dss.persistence.resource.PersistenceCommonBundle") : commonBundleClass,
                                    "14099", null,
                                    getLocale(),ne );
     }
  }

  //---------------------------------------------------------------------------
  /**
   * List, given the id of a relationship, all the relationships of an object.
   *
   * @param relativeSourceName  Name of the first object in the relationship.
   * @param attrsToReturn       The attributes to return.
   * @param identifier          Identifier of the relationship.
   *
   * @return Vector of the associates of the object.
   *
   * @throws NamingException
   */
  public Vector listAssociates( Name relativeSourceName,
                               String[] attrsToReturn,
                               Attribute identifier)
     throws NamingException
  {
    Vector _retVal = null;
    try
    {
      _retVal = m_support.getStorageManager().listAssociates( relativeSourceName,
                                                          attrsToReturn,
                                                          identifier);
      return _retVal;
    }
    catch (NamingException ne)
    {
      if (ne instanceof NameNotFoundException)
      {
        throw new BINameNotFoundException(
                     serverBundleClass==null? serverBundleClass=classForName("oracle.dss.persistence.resource.PersistenceServerBundle") : serverBundleClass,
                              "14111", null, getLocale(), ne );
      }
      else if (ne instanceof NoPermissionException)
      {
        throw new BINoPermissionException(
                    serverBundleClass==null? serverBundleClass=classForName("oracle.dss.persistence.resource.PersistenceServerBundle") : serverBundleClass,
                              "14102", null, getLocale(), ne );
      }

       getErrorHandler().log(ne.toString(),
                             this.getClass().getName(),
                           "listAssociates");
       throw new BINamingException(commonBundleClass==null? commonBundleClass=classForName("oracle.dss.persistence.resource.PersistenceCommonBundle") : commonBundleClass,
                                   "14099",null,
                                   getLocale(),ne );
     }
  }

  //---------------------------------------------------------------------------
  /**
   * List, given the id of a relationship, all the objects that refer to an
   * object through that relationship.
   *
   * @param relativeSourceName  Name of the second object in the relationship.
   * @param attrsToReturn       The attributes to return.
   * @param identifier          Identifier of the relationship.
   *
   * @return Vector of the referring associates of the object.
   *
   * @throws NamingException
   */
   public Vector listReferringAssociates(Name relativeSourceName,
                                        String[] attrsToReturn,
                                        Attribute identifier)
      throws NamingException
   {
     Vector _retVal = null;
     try
     {
       _retVal = m_support.getStorageManager().listReferringAssociates(relativeSourceName,
                                                                     attrsToReturn,
                                                                     identifier);
       return _retVal;
     }
     catch (NamingException ne)
     {
       if (ne instanceof NameNotFoundException)
       {
         throw new BINameNotFoundException(
                      serverBundleClass==null? serverBundleClass=classForName("oracle.dss.persistence.resource.PersistenceServerBundle") : serverBundleClass,
                               "14111", null, getLocale(), ne );
       }
       else if (ne instanceof NoPermissionException)
       {
         throw new BINoPermissionException(
                       serverBundleClass==null? serverBundleClass=classForName("oracle.dss.persistence.resource.PersistenceServerBundle") : serverBundleClass,
                           "14102", null, getLocale(), ne );
       }

       getErrorHandler().log(ne.toString(),
                               this.getClass().getName(),
                            "listAssociates");
       throw new BINamingException(commonBundleClass==null? commonBundleClass=classForName("oracle.dss.persistence.resource.PersistenceCommonBundle") : commonBundleClass,
                                   "14099", null,
                                   getLocale(),ne );
     }
  }

  //---------------------------------------------------------------------------
  /**
   * Retrieves the associated object of an object.
   *
   * @param relativeSourceName  The name of an object to look up.
   * @param identifier          Identifier of the association.
   *
   * @return The associated object.
   *
   * @throws NamingException
   */
  public Object getAssociateObject( Name relativeSourceName,
                                   Attribute identifier)
    throws NamingException
  {
    try
    {
      Object _obj = m_support.getStorageManager().getAssociateObject(
                                                  relativeSourceName, identifier);
      // The associated object is post-processed like a lookup result.
      return handleResultObject(_obj);
    }
    catch (NamingException ne)
    {
      if (ne instanceof NameNotFoundException)
      {
        throw new BINameNotFoundException(
                      serverBundleClass==null? serverBundleClass=classForName("oracle.dss.persistence.resource.PersistenceServerBundle") : serverBundleClass,
                               "14111", null, getLocale(), ne);
      }
      else if (ne instanceof NoPermissionException)
      {
        throw new BINoPermissionException(
                       serverBundleClass==null? serverBundleClass=classForName("oracle.dss.persistence.resource.PersistenceServerBundle") : serverBundleClass,
                              "14102", null, getLocale(), ne);
      }

      getErrorHandler().log(ne.toString(),
                            this.getClass().getName(),
                            "getAssociateObject");
      throw new BINamingException(commonBundleClass==null? commonBundleClass=classForName("oracle.dss.persistence.resource.PersistenceCommonBundle") : commonBundleClass,
                                  "14099", null,
                                  getLocale(),ne);
    }
  }

  //---------------------------------------------------------------------------
  /**
   * Retrieves the definition of the associated object of an object.
   *
   * @param relativeSourceName  Name of the object to look up.
   * @param identifier          Identifier of association.
   *
   * @return The associated object definition.
   *
   * @throws NamingException
   */
  public Object getAssociateDefinition( Name relativeSourceName,
                                       Attribute identifier)
    throws NamingException
  {
    try
    {
      // This is the same storage call as getAssociateObject, but the result is returned raw.
      return m_support.getStorageManager().getAssociateObject(relativeSourceName,
                                                              identifier);
    }
    catch (NamingException ne)
    {
      if (ne instanceof NameNotFoundException)
      {
        throw new BINameNotFoundException(
                      serverBundleClass==null? serverBundleClass=classForName("oracle.dss.persistence.resource.PersistenceServerBundle") : serverBundleClass,
                               "14111", null, getLocale(), ne);
      }
      else if (ne instanceof NoPermissionException)
      {
        throw new BINoPermissionException(
                      serverBundleClass==null? serverBundleClass=classForName("oracle.dss.persistence.resource.PersistenceServerBundle") : serverBundleClass,
                              "14102", null, getLocale(), ne);
      }

      getErrorHandler().log(ne.toString(),
                            this.getClass().getName(),
                            "getAssociateObject");
      throw new BINamingException(commonBundleClass==null? commonBundleClass=classForName("oracle.dss.persistence.resource.PersistenceCommonBundle") : commonBundleClass,
                                  "14099", null,
                                  getLocale(),ne);
    }
  }

  //---------------------------------------------------------------------------
  /**
   * Adds a persistence manager listener.
   *
   * @param listener    The listener to add
   */
  public void addPersistenceManagerListener(PersistenceManagerListener listener)
    throws NamingException
  {
    m_support.addPersistenceManagerListener(listener);
  }

  //---------------------------------------------------------------------------
  /**
   * Removes a persistence manager listener.
   *
   * @param listener    The listener to remove
   */
  public void removePersistenceManagerListener(PersistenceManagerListener listener)
    throws NamingException
  {
    m_support.removePersistenceManagerListener(listener);
  }

  //---------------------------------------------------------------------------
  /**
   * Exports the namespace to the given file.
   *
   * @param fileName                   Name of the file to export to
   * @param tc                         Controls the transfer
   * @return boolean                   TRUE if successful, FALSE if not
   */
  public boolean exportSubcontext2(String fileName, TransferControl tc)
    throws NamingException
  {
    return m_support.exportSubcontext(fileName, tc);
  }

  //---------------------------------------------------------------------------
  /**
   * Imports the namespace from the given file.
   *
   * @param importFileName            Name of the file to import
   * @param tc                        Controls the transfer
   * @return boolean                  TRUE if successful, FALSE if not
   */
  public boolean importSubcontext2(String importFileName, TransferControl tc)
    throws NamingException
  {
    return m_support.importSubcontext(importFileName, tc);
  }

  //---------------------------------------------------------------------------
  /**
   * Transfers the contents of this context to the target context.
   *
   * @param dst                    The target context
   * @param tc                     Controls the transfer
   * @return boolean               The result of the transfer
   */
  public boolean transferSubcontext2(PersistenceManagerObject dst,
                                TransferControl tc)
    throws NamingException
  {
    // The Transfer gets the source listeners first, then the target listeners. Both lists are read
    // once here, so listeners added while the transfer runs are not included.
    Transfer _transfer = new Transfer();

    Vector _sourceListeners =
      m_support.getEventSupport().getPersistenceManagerListeners();
    for (int i = 0; i < _sourceListeners.size(); i++)
    {
      _transfer.addPersistenceManagerListener((PersistenceManagerListener)_sourceListeners.elementAt(i));
    }

    // dst must be a PersistenceManagerObjectImpl; its support object is read directly, and this
    // fails with NullPointerException if dst has been closed.
    Vector _targetListeners =
      ((PersistenceManagerObjectImpl)dst).m_support.getEventSupport().getPersistenceManagerListeners();
    for (int j = 0; j < _targetListeners.size(); j++)
    {
      _transfer.addPersistenceManagerListener((PersistenceManagerListener)_targetListeners.elementAt(j));
    }

    // Data moves from this context's storage manager to dst's.
    return _transfer.Transfer(m_support.getStorageManager(),
                             ((PersistenceManagerObjectImpl)dst).getStorageManager(), tc);
  }

  //***************************************************************************
  // Private methods
  //***************************************************************************
  private Object handleResultObject(Object obj)
    throws NamingException
  {
    // Storage may return a folder's StorageManager, a StateAgent, or some other object; only the
    // first two are changed here.
    if (obj instanceof StorageManager)
    {
      // If this is a direct lookup of a PMO, just create the Java proxy here.
      PersistenceManagerObjectImpl _dir =
        (PersistenceManagerObjectImpl)
          getApplicationModule().createComponentObject(
             null, PERSIST_DEFN_NAME);

      // A folder result becomes a new PersistenceManagerObjectImpl built through the application
      // module. It is initialized with getEnvironment(), while createSubcontext passes
      // getEnvironment2().
      _dir.init((StorageManager)obj,m_support.getEnvironment());      return _dir;
    }
    else if (obj instanceof StateAgent)
    {
      //
      // Call this in order to notify the StateHandler that a StateAgent is being
      // retrieved from the M/W layer.
      //

      StateAgent _agent = (StateAgent)obj;

      // The handler is chosen in the same way as in bindHelper: by the agent's object type, with
      // the default handler when none is registered.
      StateHandler _handler =
        m_support.getHandlerRegistry(true).lookup(
          _agent.getPersistableAttributes().getObjectType());
      if (_handler == null)
        _handler = m_support.getDefaultStateHandler();
      try
      {
        // The client-request flag is set before the handler runs, so it is already in place while
        // the Persistable is recreated.
        _agent.setClientRequest(true);
        _handler.recreatePersistableFromStateAgent(
                       m_support.getHandlerRegistry(true),
                       _agent,
                       m_support.getStateObjectManager(),
                       m_support.getObjectFactory(true),
                       m_support.getEnvironment2(),
                       true);
      }
      catch (NamingException ne)
      {
        // Any naming exceptions from lower layers, re-throw to alert the
        // client.
        throw ne;
      }
      catch (Exception e)
      {
        // Failures other than NamingException are logged with the exception class and message
        // before being wrapped. The log always names getObject as the method, whichever public
        // method called in.
        getErrorHandler().log(new StringBuffer()
          .append("StateHandler/Object Factory failed with the following exception: ")
          .append( e.getClass().getName() ).append(" message: ")
          .append( e.getLocalizedMessage() ).toString(), getClass().getName(), "getObject");
        throw new BINamingException ( commonBundleClass == null? commonBundleClass=classForName("oracle.dss.persistence.resource.PersistenceCommonBundle") : commonBundleClass,
                                     "14065",
                                     null, getLocale(),e );
      }

      // Pruning runs only after recreation succeeds. The same agent object is returned, not the
      // recreated Persistable.
      lookupHelper(_agent);
    }

    // Objects of any other type, and null, pass through unchanged.
    return obj;
  }

  //---------------------------------------------------------------------------
  // This method merges in the given environment to the existing current
  // environment.
  //
  private void mergeToEnvironment(Hashtable env)
  {
    // Entries from env overwrite existing entries with the same key. Existing keys that env lacks
    // are kept.
    Hashtable _currEnv = m_support.getEnvironment2();

    if ( env != null )
    {
      Enumeration _enum = env.keys();
      while ( _enum.hasMoreElements() )
      {
        Object _key = _enum.nextElement();
        Object _val = env.get(_key);
        // Hashtable.put throws on a null key or value, so such entries are skipped instead of
        // failing the call.
        if( _key != null && _val != null )
        _currEnv.put(_key,_val);
      }
    }
  }

  //---------------------------------------------------------------------------
  // Loads the named class, used to lazily resolve the resource bundle classes.
  //
  static Class classForName(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      // A missing bundle class becomes an Error, so the throw sites need no checked exception. The
      // Error is not caught by the NamingException handlers and reaches the caller.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  //***************************************************************************
  // MEMBER VARIABLES
  //***************************************************************************
  protected AclObject m_acl;

  /**
   * Set by either init and cleared by a successful close; every delegating method dereferences it.
   */
  private PersistenceManagerSupport m_support;

  //***************************************************************************
  // CONSTANTS
  //***************************************************************************
  private static final String PERSIST_DEFN_NAME = "oracle.dss.appmodule.Persistence";
  /**
   * Definition used by getAcl; the component it creates must be an AclImpl.
   */
  private static final String ACL_DEFN_NAME = "oracle.dss.appmodule.AccessControl";
    /**
     * Each bundle class is loaded on first use by the conditional expression at a throw site.
     * Access is not synchronized, so concurrent first uses may each load the class, but
     * Class.forName yields the same Class for the same loader.
     */
    static Class commonBundleClass;
    static Class serverBundleClass;
}

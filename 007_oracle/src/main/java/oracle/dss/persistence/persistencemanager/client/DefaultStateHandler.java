package oracle.dss.persistence.persistencemanager.client;

import java.util.Hashtable;
import java.util.Locale;

import javax.naming.directory.Attributes;

import oracle.dss.appmodule.client.JboContainer;
import oracle.dss.bicontext.BINamingException;
import oracle.dss.bicontext.ObjectFactory;
import oracle.dss.persistence.persistencemanager.common.HandlerRegistry;
import oracle.dss.persistence.persistencemanager.common.StateHandler;
import oracle.dss.persistence.persistencemanager.common.StateObjectManager;
import oracle.dss.persistence.state.StateAgent;
import oracle.dss.persistence.state.StateAgentImpl;
import oracle.dss.persistence.state.StateAggregate;
import oracle.dss.persistence.state.StateAggregateImpl;
import oracle.dss.util.ErrorHandler;
import oracle.dss.util.persistence.AggregateInfo;
import oracle.dss.util.persistence.Persistable;
import oracle.dss.util.persistence.PersistableAttributes;
import oracle.dss.util.persistence.Reference;
import oracle.dss.util.persistence.Referenceable;

/**
 * Builds StateAgents from Persistables on save and rebuilds Persistables from StateAgents on load.
 * Two identity caches make sure an object reached twice within one top-level call is converted
 * only once.
 */
public class DefaultStateHandler implements StateHandler
{
    private Locale m_locale;
    private ErrorHandler m_eh;
    /**
     * Maps each Persistable to its StateAgent during a save. It is cleared when the top component
     * finishes.
     */
    private Hashtable m_agents;
    /**
     * Maps each StateAgent to its recreated Persistable during a load. It is cleared when the top
     * component finishes.
     */
    private Hashtable m_persistables;

    /**
     * Constructs a DefaultStateHandler. Initializes internal data structures.
     *
     * @param eh ErrorHandler
     */
    public DefaultStateHandler(ErrorHandler eh)
    {
        m_eh = eh;
        m_agents = new Hashtable(10);
        m_persistables = new Hashtable(10);
    }

    void setErrorHandler(ErrorHandler eh)
    {
        if(eh != null)
        {
            m_eh = eh;
        }
    }

    /**
     * Sets the locale used to for all Locale sensitive methods.
     * @param locale Locale
     */
    public void setLocale(Locale locale)
    {
        m_locale = locale;
    }

    /**
     * Returns the locale used to for all Locale sensitive methods.
     * @return Locale Locale sensitive method.
     */
    public Locale getLocale()
    {
        if (m_locale == null)
        {
            return Locale.getDefault();
        }
        return m_locale;
    }

    /**
     * Saves an XML String.
     * @param persistable Interface for objects wanting to persist state.
     * @param agent Represents a reference to the class object that has been saved to the
     *              business context.
     * @param manager Represents interface implemented on classes that manipulate state of
     *                the objects.
     * @throws java.lang.Exception
     */
    protected void saveXML(Persistable persistable, StateAgent agent, StateObjectManager manager) throws Exception
    {
        String _xml = null;
        try
        {
            _xml = persistable.getXMLAsString();
        }
        catch (Exception ex)
        {
            throw new BINamingException(persistenceCommonBundleClass == null ? (persistenceCommonBundleClass = classForName("oracle.dss.persistence.resource.PersistenceCommonBundle")) : persistenceCommonBundleClass, "14066", new Object[] { "getXMLAsString", persistable.getClass().getName(), ex.getClass().getName(), }, getLocale(), ex);
        }

        // A null string is only logged. The agent then carries no state object and no stream, so a
        // later loadXML also just logs.
        if (_xml == null)
        {
            m_eh.log("Warning: XML string is empty", getClass().getName(), "saveXML");
        }
        else
        {
            ((StateAgentImpl)agent).setStateObject(_xml);
            // The same string is stored both as the state object and as the XML stream. The cast
            // above requires the agent to be a StateAgentImpl.
            agent.setXMLStream(_xml);
        }
    }

    /**
     * Loads an XML string.
     * @param persistable Interface for objects wanting to persist state.
     * @param agent Represents a reference to the class object that has been saved to the
     *              business context.
     * @param manager Represents interface implemented on classes that manipulate state of
     *                the objects.
     * @throws java.lang.Exception
     */
    protected void loadXML(Persistable persistable, StateAgent agent, StateObjectManager manager) throws Exception
    {
        String _xml = agent.getXMLStream();

        if (_xml == null)
        {
            m_eh.log("Warning: XML string is empty", getClass().getName(), "loadXML");
        }
        else
        {
            m_eh.trace("XML stream: " + agent.getXMLStream(), getClass().getName(), "loadXML");
            try
            {
                persistable.setXMLAsString(agent.getXMLStream());
            }
            catch (Exception ex)
            {
                throw new BINamingException(persistenceCommonBundleClass == null ? (persistenceCommonBundleClass = classForName("oracle.dss.persistence.resource.PersistenceCommonBundle")) : persistenceCommonBundleClass, "14067", new Object[] { "setXMLAsString", persistable.getClass().getName(), ex.getClass().getName(), }, getLocale(), ex);
            }
        }
    }

    /**
     * Saves the objects attributes.
     *
     * @param persistable  Interface for objects wanting to persist state.
     * @param agent Represents a reference to the class object that has been saved to the
     *              business context.
     * @param appAttrs Represents application attributes too.
     * @throws Exception
     */
    protected void saveAttributes(Persistable persistable, StateAgent agent, Attributes appAttrs) throws Exception
    {
        PersistableAttributes _appAttrs = null;
        // Without application attributes, null is passed to getPersistableAttributes.
        if (appAttrs != null)
        {
            _appAttrs = StateAgentImpl.attributesToPersistableAttributes(appAttrs);
        }

        try
        {
            PersistableAttributes _attrs = persistable.getPersistableAttributes(_appAttrs);
            agent.setPersistableAttributes(_attrs);
        }
        catch (Exception ex)
        {
            throw new BINamingException(persistenceCommonBundleClass == null ? (persistenceCommonBundleClass = classForName("oracle.dss.persistence.resource.PersistenceCommonBundle")) : persistenceCommonBundleClass, "14066", new Object[] { "getPersistableAttributes", persistable.getClass().getName(), ex.getClass().getName(), }, getLocale(), ex);
        }
    }

    /**
     * Loads the objects attributes.
     * @param persistable Interface for objects wanting to persist state.
     * @param agent Represents a reference to the class object that has been saved to the
     *              business context.
     * @throws Exception
     */
    protected void loadAttributes(Persistable persistable, StateAgent agent) throws Exception
    {
        PersistableAttributes _attrs = agent.getPersistableAttributes();
        if (_attrs != null)
        {
            try
            {
                persistable.setPersistableAttributes(_attrs);
            }
            catch (Exception ex)
            {
                throw new BINamingException(persistenceCommonBundleClass == null ? (persistenceCommonBundleClass = classForName("oracle.dss.persistence.resource.PersistenceCommonBundle")) : persistenceCommonBundleClass, "14067", new Object[] { "setPersistableAttributes", persistable.getClass().getName(), ex.getClass().getName(), }, getLocale(), ex);
            }
        }
    }

    /**
     * Has a client supplied Persistable object with aggregate children produce StateAgents and StateObjects to represent
     * those children.
     *
     * @param persistable Interface for objects wanting to persist state.
     * @param agent Represents a reference to the class object that has been saved a business context.
     * @param registry Represents handler set by the objects.
     * @param manager Represents interface implemented on classes that manipulate state of objects.
     * @throws Exception
     */
    public void saveAggregates(Persistable persistable, StateAgent agent, HandlerRegistry registry, StateObjectManager manager) throws Exception
    {
        // JboContainer is tested first. An object that is also Referenceable stores only its
        // component object, and no resolver is set.
        if (persistable instanceof JboContainer)
        {
            agent.setReference(((JboContainer)persistable).getComponentObject());
        }
        else if (persistable instanceof Referenceable)
        {
            Referenceable _ref = (Referenceable)persistable;
            agent.setReference(_ref.getReference());
            Object _resolver = _ref.getReferenceResolver();
            // The resolver is unwrapped to its component object before it is stored on the agent.
            if (_resolver instanceof JboContainer)
            {
              _resolver = ((JboContainer)_resolver).getComponentObject();
            }
            agent.setReferenceResolver(_resolver);
        }
        AggregateInfo[] _aggregates = null;

        try
        {
            _aggregates = persistable.getPersistableComponents();
        }
        catch (Exception ex)
        {
            throw new BINamingException(persistenceCommonBundleClass == null ? (persistenceCommonBundleClass = classForName("oracle.dss.persistence.resource.PersistenceCommonBundle")) : persistenceCommonBundleClass, "14066", new Object[] { "getPersistableComponents", persistable.getClass().getName(), ex.getClass().getName(), }, getLocale(), ex);
        }

        // A null or empty component list adds no aggregates.
        if (_aggregates != null && _aggregates.length > 0)
        {
            for (int i = 0; i < _aggregates.length; i++)
            {
                Persistable _childObj = _aggregates[i].getPersistable();
                // The handler is chosen by the parent's object type, not the child's. This
                // requires saveAttributes to have run on the parent agent first.
                StateHandler handler = registry.lookup(agent.getPersistableAttributes().getObjectType());
                // if parent handler does not register any, we will use default
                if (handler == null)
                {
                    handler = this;
                }
                // Passing false keeps the shared agent cache alive, so a child reached twice gets
                // the same agent. Children get no client attributes.
                StateAgent _childAgent = handler.createStateAgentForPersistable(registry, _childObj, manager, null, false);
                StateAggregate _aggregate = new StateAggregateImpl();
                _aggregate.setParent(agent);
                _aggregate.setChild(_childAgent);
                // The sequence info is stored so that loadAggregates can hand it back alongside
                // the recreated child.
                _aggregate.setAggregateInfo(_aggregates[i].getSequenceInfo());
                ((StateAgentImpl)agent).addAggregate(_aggregate);
            }
        }
    }

    /**
     * Asks an agent to retrieve children of that state aware object and restore them via aggregation mechanisms associated with
     * that parent object.
     * In other words client-aware Persistable class may have build its own child components by this time but
     * StateAgent may morph additional childrent into a parent object.
     * @param persistable Interface for objects wanting to persist state.
     * @param agent Represents a reference to the class object that has been saved a business context.
     * @param registry Represents handler set by the objects.
     * @param manager Represents interface implemented on classes that manipulate state of objects.
     * @param factory  Defines a factory interface for creating an object.
     * @param clientInfo  ClientInfo parameter.
     * @throws Exception
     */
    public void loadAggregates(Persistable persistable, StateAgent agent, HandlerRegistry registry, StateObjectManager manager, ObjectFactory factory, Object clientInfo) throws Exception
    {
        m_eh.trace("loading aggregate for: " + persistable, getClass().getName(), "loadAggregate");
        StateAggregate[] _aggregates = agent.getAggregates();
        // getAggregates must not return null. The result array lines up index for index with the
        // aggregates.
        AggregateInfo[] _aggrInfo = new AggregateInfo[_aggregates.length];
        for (int i = 0; i < _aggregates.length; i++)
        {
            StateAgent _childAgent = _aggregates[i].getChild();
            int _seqInfo = _aggregates[i].getAggregateInfo();
            // Children are recreated as non-top components, so one child agent shared by several
            // aggregates becomes a single object.
            Persistable _childObj = recreatePersistableFromStateAgent(registry, _childAgent, manager, factory, clientInfo, false);
            _aggrInfo[i] = new AggregateInfo(_childObj, _seqInfo);
        }

        m_eh.trace("setting aggregate for: " + persistable, getClass().getName(), "loadAggregate");
        try
        {
            // Components are set once, only after every child has been recreated.
            persistable.setPersistableComponents(_aggrInfo);
        }
        catch (Exception ex)
        {
            throw new BINamingException(persistenceCommonBundleClass == null ? (persistenceCommonBundleClass = classForName("oracle.dss.persistence.resource.PersistenceCommonBundle")) : persistenceCommonBundleClass, "14067", new Object[] { "setPersistableComponents", persistable.getClass().getName(), ex.getClass().getName(), }, getLocale(), ex);
        }
    }

    // persistence manager methods (client)
    /**
     * Creates a StateAgent to a client-supplied Persistable object.
     * @param registry  Represents a handler set for objects.
     * @param persistable Represents a client-supplied <i>persistence bean</i>.
     * @param manager Represents interface implemented on classes that manipulate state of the objects.
     * @param clientInfo Parameters supplied by client.
     * @param isTopComponent boolean
     * @throws Exception
     * @return StateAgent Context.
     */
    public StateAgent createStateAgentForPersistable(HandlerRegistry registry, Persistable persistable, StateObjectManager manager, Object clientInfo, boolean isTopComponent) throws Exception
    {
        // The agent is cached before its children are saved, so a path leading back to this
        // Persistable returns the partly built agent instead of recursing again.
        StateAgent _agent = (StateAgent)m_agents.get(persistable);

        if (_agent == null)
        {
            _agent = new StateAgentImpl();
            m_eh.trace("Created a new StateAgent = " + _agent, getClass().getName(), "createStateAgentForPersistable");
            m_agents.put(persistable, _agent);
            try
            {
                // Attributes are saved before the isNamedObject test and before saveAggregates, which
                // reads the object type from them.
                saveAttributes(persistable, _agent, (Attributes)clientInfo);
                // Named objects below the top level get no XML. The top component always gets XML.
                if (!_agent.isNamedObject() || isTopComponent)
                {
                    saveXML(persistable, _agent, manager);
                }
                saveAggregates(persistable, _agent, registry, manager);
            }
            finally
            {
                if (isTopComponent)
                {
                    // The cache lives only for one top-level save, so the next save starts with new
                    // agents.
                    m_agents.clear();
                }
            }
        }
        else
        {
            m_eh.trace("Returning an existing StateAgent = " + _agent, getClass().getName(), "createStateAgentForPersistable");
        }
        return _agent;
    }

    /**
     * Creates an instance of an object whose state is represented by the associated StateAgent which was constructed by preceding environment..
     *
     * @param registry  Represents a handler set for objects.
     * @param agent Context.
     * @param manager Represents interface implemented on classes that manipulate state of the objects.
     * @param factory  Defines a factory interface for creating an object.
     * @param clientInfo  Parameters supplied by client.
     * @param isTopComponent boolean
     * @return Persistable - client-supplied Persistence Bean.
     * @exception Exception
     */
    public Persistable recreatePersistableFromStateAgent(HandlerRegistry registry, StateAgent agent, StateObjectManager manager, ObjectFactory factory, Object clientInfo, boolean isTopComponent)  throws Exception
    {
        Persistable _persistable = null;
        if (isTopComponent)
        {
            // A top component may arrive with a prebuilt Persistable. It is taken from the agent
            // and detached so the agent no longer holds it.
            if (agent.getPersistable() != null)
            {
                _persistable = agent.getPersistable();
                agent.setPersistable(null);
            }
        }
        else
        {
            // A non-top agent that was already recreated in this load returns the same object.
            _persistable = (Persistable)m_persistables.get(agent);
            if (_persistable != null)
            {
                m_eh.trace("Returning an existing object: " + _persistable, getClass().getName(), "recreatePersistableFromStateAgent");
                return _persistable;
            }
        }

        if (_persistable == null)
        {
            long _creation = System.currentTimeMillis();
            _persistable = factory.getObjectInstance(agent, (Hashtable)clientInfo);
            // Logs how long the factory took to create the object, in milliseconds.
            m_eh.trace("object materialization of type = " + agent.getPersistableAttributes().getObjectType() + " takes "
                    + (System.currentTimeMillis() - _creation) + "ms ", getClass().getName(), "lookup");
        }

        // The object is cached before its children are loaded, so a path leading back to this
        // agent returns this object.
        if (_persistable != null)
        {
            //cache the object
            m_persistables.put(agent, _persistable);
            // Only the top component is initialized here with the client info. Child objects get
            // no initialize call from this method.
            if (isTopComponent)
            {
                _persistable.initialize((Hashtable)clientInfo);
            }

            if (_persistable instanceof Referenceable)
            {
                // The stored reference must be a Reference, or the cast throws ClassCastException.
                Reference _ref = (Reference)agent.getReference();
                ((Referenceable)_persistable).setReference(_ref);
            }
            // load XML
            loadXML(_persistable, agent, manager);
            // Attributes are applied after the XML state and before children are attached.
            loadAttributes(_persistable, agent);
            loadAggregates(_persistable, agent, registry, manager, factory, clientInfo);
        }
        if (isTopComponent)
        {
            // The cache is cleared even when no object could be created, so the next load starts
            // fresh.
            m_persistables.clear();
        }
        return _persistable;
    }

    static Class persistenceCommonBundleClass;

    static Class classForName(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}

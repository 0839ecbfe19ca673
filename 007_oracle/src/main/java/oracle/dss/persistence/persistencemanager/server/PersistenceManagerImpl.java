package oracle.dss.persistence.persistencemanager.server;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import javax.naming.Context;
import javax.naming.Name;
import javax.naming.NameParser;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.ModificationItem;
import javax.naming.directory.SearchControls;

import oracle.dss.bicontext.Acl;
import oracle.dss.bicontext.BIInvalidNameException;
import oracle.dss.bicontext.BINamingException;
import oracle.dss.bicontext.BIOperationNotSupportedException;
import oracle.dss.persistence.LocaleHelper;
import oracle.dss.persistence.persistencemanager.common.PersistenceBindingImpl;
import oracle.dss.persistence.persistencemanager.common.PersistenceManager;
import oracle.dss.persistence.persistencemanager.common.PersistenceNameClassPairImpl;
import oracle.dss.persistence.persistencemanager.common.PersistenceNameParserImpl;
import oracle.dss.persistence.persistencemanager.common.PersistenceNamingEnumerationImpl;
import oracle.dss.persistence.persistencemanager.common.PersistenceSearchResultImpl;
import oracle.dss.persistence.persistencemanager.common.StateHandler;
import oracle.dss.persistence.security.common.UserImpl;
import oracle.dss.persistence.security.server.AclImpl;
import oracle.dss.persistence.state.StateAgent;
import oracle.dss.persistence.state.StateAgentImpl;
import oracle.dss.persistence.state.StateAggregate;
import oracle.dss.persistence.storagemanager.StorageManager;
import oracle.dss.util.DefaultErrorHandler;
import oracle.dss.util.ErrorHandler;
import oracle.dss.util.persistence.Persistable;
import oracle.dss.util.persistence.PersistableAttributes;
import oracle.dss.util.persistence.Reference;
import oracle.dss.util.persistence.ReferenceResolver;
import oracle.jbo.ApplicationModule;
import oracle.jbo.ComponentObject;

/*  PersistenceManagerImpl is the persistence implementation of PersistenceManager */
public class PersistenceManagerImpl extends PersistenceManagerSupport implements PersistenceManager {

    private NameParser m_nameParser;
    /**
     * Stamped into every agent by bindHelper and added as a search filter when non-empty.
     */
    private String m_appContext = ""; //default in case the client doesn't set it in the environment
    private String m_dbContext = "";
    /**
     * When true, lookups return the StateAgent rather than the persistable rebuilt from it.
     */
    private boolean m_mmUsage = false;

    /**
     * Stores the parser in the caller's Hashtable under NameParser, so managers later built from
     * this environment by the second constructor reuse it.
     */
    public PersistenceManagerImpl(Hashtable env, ApplicationModule appModule) {
        super(env, appModule);
        m_nameParser = new PersistenceNameParserImpl();
        env.put("NameParser", m_nameParser); //share the name parser
        Object _bool = env.get("mm");
        // The mm entry must be a Boolean, or the cast throws ClassCastException.
        if (_bool != null)
            m_mmUsage = ((Boolean) _bool).booleanValue();
        // A locale helper supplied by the caller is kept. The default bundle is installed only
        // when none is present.
        Object _helper = env.get("locale_helper");
        if (_helper == null)
            env.put("locale_helper", new LocaleHelper("oracle.dss.persistence.resource.PersistenceServerBundle", Locale.getDefault()));
    }
    /**
     * Used for child contexts. Missing application or database entries become empty strings, which
     * disables those search filters. A parser is created only if the environment lacks one.
     */
    public PersistenceManagerImpl(StorageManager sImpl, Hashtable env) {
        super(sImpl, env);

        m_appContext = (String)env.get("application"); //get the app and db name from the environment
        if (m_appContext == null)
            m_appContext = "";
        m_dbContext = (String)env.get("database");
        if (m_dbContext == null)
            m_dbContext = "";
        m_nameParser = (NameParser)env.get("NameParser");

        if (m_nameParser == null)
            m_nameParser = new PersistenceNameParserImpl();

        Object _bool = env.get("mm");
        if (_bool != null)
            m_mmUsage = ((Boolean) _bool).booleanValue();
    }

    /**
     * Sets the error handler for this persistence manager
     * @param eh          ErrorHandler to capture log and trace statements.
     */
    public void addErrorHandler(ErrorHandler eh) {
        super.addErrorHandler(eh);
    }

    /**
     * Removes the error handler set using addErrorHandler method
     */
    public void removeErrorHandler() {
        // A default handler is installed instead of null so that the log and trace calls in this
        // class still have a handler.
        addErrorHandler(new DefaultErrorHandler());
    }

    /**
     * This version of lookup takes a String instead of a Name
     *
     * @param name  The String name of the object to look up
     * @return  Object the object found, null if none
     * @exception NamingException if there is a naming exception
     */
    public Object lookup(String name) throws NamingException {
        // The String overloads parse outside the lock and then call the synchronized Name
        // overload.
        return lookup(m_nameParser.parse(name));
    }

    /**
     * Recursively remove any residual pointers to persistables
     * that could drive memory demands.
     * @param agent The StateAgent for which References need to be cleared.
     */
    private void lookupHelper(StateAgent agent) {

        if (agent.getPersistable() instanceof ComponentObject || (agent.getReference() != null)) {
            // The cast requires a StateAgentImpl here. The live Vector is edited so that the
            // removals reach the agent itself.
            Vector _aggrs = ((StateAgentImpl) agent).getAggregateVector();
            // iterate over a copy so that removals don't skip elements
            Enumeration _enum = ((Vector) _aggrs.clone()).elements();

            while (_enum.hasMoreElements()) {
                StateAggregate _aggr = (StateAggregate) _enum.nextElement();

                StateAgent _childAgent = _aggr.getChild();

                // Only children still holding a persistable are detached. Children with a null
                // persistable stay attached.
                if (_childAgent.getPersistable() != null)
                    _aggrs.removeElement(_aggr);

            }
        } else {

            StateAggregate[] _aggrs = agent.getAggregates();

            for (int i = 0; i < _aggrs.length; i++) {
                lookupHelper(_aggrs[i].getChild());
            }
        }
    }

    /**
     * Looks up the object with the given name.
     *
     * This may cause an expensive or long-running operation if the
     * object is very large, a persistence engine, or located elsewhere on the network.
     *
     * @param name The non-null object name to look up
     * @return the object found
     * @exception NamingException if there is a naming exception
     */
    public synchronized Object lookup(Name name) throws NamingException {
        checkNullName(name);
        Object _obj = getStorageManager().lookup(name);

        // use the handler registry to translate obj
        return handleResultObject(_obj);
    }

    /**
     * Converts a raw storage result into what callers receive. A StateAgent becomes a rebuilt
     * persistable, or the agent itself when m_mmUsage is set. A StorageManager becomes a child
     * manager. Anything else, including null, comes back as null. lookup(Name), getObject and
     * getAssociateObject all go through here.
     */
    private Object handleResultObject(Object obj) throws NamingException {
        if (obj instanceof StateAgent) {
            StateAgent _agent = (StateAgent) obj;

            StateHandler _handler = getHandlerRegistry(true).lookup(_agent.getPersistableAttributes().getObjectType());

            if (_handler == null)
                _handler = getDefaultStateHandler();

            Persistable _persistable = null;

            try {
                // check if client or engine
                if (m_mmUsage) {
                    // Client mode hands the full environment to the handler and returns the agent,
                    // not the persistable it rebuilt.
                    _agent.setClientRequest(true);
                    _handler.recreatePersistableFromStateAgent(
                        getHandlerRegistry(true),
                        _agent,
                        getStateObjectManager(),
                        getObjectFactory(true),
                        getEnvironment(),
                        true);

                    // Runs after recreation so that aggregates holding freshly rebuilt
                    // persistables are detached before the agent is returned.
                    lookupHelper(_agent);

                    return _agent;
                } else {
                    _agent.setClientRequest(false);

                    // Engine mode passes null as the handler's args, where client mode passes the
                    // environment.
                    _persistable =
                        _handler.recreatePersistableFromStateAgent(
                            getHandlerRegistry(true),
                            _agent,
                            getStateObjectManager(),
                            getObjectFactory(true),
                            null,
                            true);

                    return _persistable;
                }
            } catch (NamingException ne) {
                // NamingException subclasses pass through unchanged. Every other failure is logged
                // and then wrapped as message 14065, with the cause kept.
                throw ne;
            } catch (Exception e) {

                getErrorHandler().log(
                    "StateHandler/Object Factory failed with the following message: " + e.getMessage(),
                    getClass().getName(),
                    "lookup");

                throw new BINamingException(persistenceCommonBundleClass == null?(persistenceCommonBundleClass = classForName("oracle.dss.persistence.resource.PersistenceCommonBundle")):persistenceCommonBundleClass, "14065", null, getLocale(), e);
            }

        } else if (obj instanceof StorageManager) {
            // This uses super.getEnvironment(), so the child gets the same Hashtable instance
            // rather than the clone returned by this class's getEnvironment(). createSubcontext
            // and the three-argument lookup pass a clone instead.
            return new PersistenceManagerImpl((StorageManager) obj, super.getEnvironment());
        }

        return null;
    }

    /**
     * Looks up the object definition with the given name.
     *
     * @param name The non-null object definition name to look up
     * @return the object found
     * @exception NamingException if there is a naming exception
     */
    public Object lookupDefinition(String name) throws NamingException {

        return lookupDefinition(m_nameParser.parse(name));
    }

    /**
     * Looks up the object definition with the given name.
     *
     * @param name The non-null object definition name to look up
     * @return the object found
     * @exception NamingException if there is a naming exception
     */
    public synchronized Object lookupDefinition(Name name) throws NamingException {
        // Returns the raw storage result with no handler translation and no null-name check.
        return getStorageManager().lookup(name);
    }

    /**
     * Binds the name to the specified non-null object.
     *
     * @param name The non-null object name to bind.
     * @param object The non-null object to bind.
     * @exception NamingException if there is a naming exception
     */
    public void bind(Name name, Object object) throws NamingException {
        bind(name, object, null);
    }

    /**
     * Binds the name to the specified non-null object.
     *
     * @param name The non-null object name to bind.
     * @param object The non-null object to bind.
     * @exception NamingException if there is a naming exception
     */
    public void bind(String name, Object object) throws NamingException {
        bind(m_nameParser.parse(name), object);
    }

    /**
     * Binds the name to the specified non-null object.
     *
     * @param name The non-null object name to bind.
     * @param object The non-null object to bind.
     * @exception NamingException if there is a naming exception
     */
    public void rebind(Name name, Object object) throws NamingException {
        rebind(name, object, null);
    }

    /**
     * Binds the name to the specified non-null object.
     *
     * @param name The non-null object name to bind.
     * @param object The non-null object to bind.
     * @exception NamingException if there is a naming exception
     */
    public void rebind(String name, Object object) throws NamingException {
        Name newName = m_nameParser.parse(name);
        rebind(newName, object);
    }

    /**
     * Unbinds the named object.
     *
     * @param name The non-null object name to unbind.
     * @exception NamingException if there is a naming exception
     */
    public void unbind(String name) throws NamingException {
        unbind(m_nameParser.parse(name));
    }

    /**
     * Unbinds the named object.
     *
     * @param name The non-null object name to unbind.
     * @exception NamingException if there is a naming exception
     */
    public synchronized void unbind(Name name) throws NamingException {
        getStorageManager().unbind(name);
    }

    /**
     * Rebinds the new name to the specified non-null object.
     *
     * @param oldName The old, non null object, name to bind.
     * @param newName The new, non-null object name to bind.
     * @exception NamingException if there is a naming exception
     */
    public void rename(String oldName, String newName) throws NamingException {
        rename(m_nameParser.parse(oldName), m_nameParser.parse(newName));
    }

    /**
     * Rebinds the new name to the specified non-null object.
     *
     * @param oldName The old, non null object, name to bind.
     * @param newName The new, non-null object name to bind.
     * @exception NamingException if there is a naming exception
     */
    public synchronized void rename(Name oldName, Name newName) throws NamingException {
        getStorageManager().rename(oldName, newName);
    }

    /**
     * Lists the objects under the given name.
     *
     * @param name The non-null object name to list.
     * @return NamingEnum the objects or subcontexts bound to this name.
     * @exception NamingException if there is a naming exception
     */
    public synchronized NamingEnumeration list(Name name) throws NamingException {
        // Class names come from the object factory by each pair's object type. Elements of other
        // types pass through unchanged.
        checkNullName(name);

        // get the naming enum from the storage manager
        Vector _ncPairs = getStorageManager().list(name);

        // Does it have any Persistables to replace?
        for (int i = 0; i < _ncPairs.size(); i++) {
            Object _obj = _ncPairs.elementAt(i);

            if (_obj instanceof PersistenceNameClassPairImpl) {
                PersistenceNameClassPairImpl _ncPair = (PersistenceNameClassPairImpl) _obj;

                String _clsName = getObjectFactory(true).getObjectInstanceClassName(
                    _ncPair.getObjectType());

                _ncPair.setClassName(_clsName);
            }
        }

        return new PersistenceNamingEnumerationImpl(_ncPairs);
    }

    /**
     * Lists the objects under the given name.
     *
     * @param name The non-null object name to list.
     * @return NamingEnum the objects or subcontexts bound to this name.
     * @exception NamingException if there is a naming exception
     */
    public NamingEnumeration list(String name) throws NamingException {
        return list(m_nameParser.parse(name));
    }

    /**
     * Lists the bindings under the given name.
     *
     * @param name The non-null object name.
     * @return NamingEnum the objects or subcontexts bound to this name.
     * @exception NamingException if there is a naming exception
     */
    public NamingEnumeration listBindings(String name) throws NamingException {
        return listBindings(m_nameParser.parse(name));
    }

    /**
     * Lists the bindings under the given name.
     *
     * @param name The non-null object name.
     * @return NamingEnum the objects or subcontexts bound to this name.
     * @exception NamingException if there is a naming exception
     */
    public synchronized NamingEnumeration listBindings(Name name) throws NamingException {

        checkNullName(name);
        Vector _bindings = getStorageManager().listBindings(name);

        //Does it have any Persistables to replace?
        for (int i = 0; i < _bindings.size(); i++) {
            // Every element must be a PersistenceBindingImpl, or the cast throws
            // ClassCastException.
            PersistenceBindingImpl _binding = (PersistenceBindingImpl)_bindings.elementAt(i);

            String _clsName = getObjectFactory(true).getObjectInstanceClassName(
                _binding.getObjectType());

            _binding.setClassName(_clsName);

            // set the loader in the binding for lazy loading
            _binding.setObjectLoader(this);
        }

        return new PersistenceNamingEnumerationImpl(_bindings);
    }

    /**
     * Destroy the subcontext with the specified name.
     *
     * @param name The non-null subcontext name
     * @exception NamingException if there is a naming exception
     */
    public void destroySubcontext(String name) throws NamingException {
        destroySubcontext(m_nameParser.parse(name));
    }

    /**
     * Destroy the subcontext with the specified name.
     *
     * @param name The non-null subcontext name
     * @exception NamingException if there is a naming exception
     */
    public synchronized void destroySubcontext(Name name) throws NamingException {

        getStorageManager().destroySubcontext(name);
    }

    /**
     * Create the subcontext with the specified name.
     *
     * @param name The non-null subcontext name
     * @return Context the non-null subcontext created
     * @exception NamingException if there is a naming exception
     */
    public Context createSubcontext(Name name) throws NamingException {
    	return createSubcontext(name, null);
    }

    /**
     * Create the subcontext with the specified name.
     *
     * @param name The non-null subcontext name
     * @return Context the non-null subcontext created
     * @exception NamingException if there is a naming exception
     */
    public Context createSubcontext(String name) throws NamingException {
        return createSubcontext(m_nameParser.parse(name));
    }

    /**
     * Look up the link with the given name.
     *
     * @param name The non-null object name.
     * @return Object  The non-null object the link points to.
     * @exception NamingException if there is a naming exception
     */
    public Object lookupLink(Name name) throws NamingException {
        return lookup(name);
    }

    /**
     * Look up the link with the given name.
     *
     * @param name The non-null object name.
     * @return Object  The non-null object the link points to.
     * @exception NamingException if there is a naming exception
     */
    public Object lookupLink(String name) throws NamingException {
        return lookup(name);
    }

    /**
     * Get the name parser for the given name. The given level of the
     * object part of the name is not used to implement this.
     *
     * @param name The non-null object name to parse.
     * @return NameParser  The non-null name parser.
     * @exception NamingException if there is a naming exception
     */
    public NameParser getNameParser(Name name) throws NamingException {
        return m_nameParser;
    }

    /**
     * Get the name parser for the given name. The given level of the
     * object part of the name is not used to implement this.
     *
     * @param name The non-null object name to parse.
     * @return NameParser  The non-null name parser.
     * @exception NamingException if there is a naming exception
     */
    public NameParser getNameParser(String name) throws NamingException {
        // The string is parsed even though the result ignores it, so an unparsable string still
        // throws.
        return getNameParser(m_nameParser.parse(name));
    }

    /**
     * Compose the two names.
     *
     * @param name The non-null object name.
     * @return Name  The non-null composed name.
     * @exception NamingException if there is a naming exception
     */
    public Name composeName(Name name, Name prefix) throws NamingException {
        // Name.addAll appends name's components to prefix and returns prefix, so the caller's
        // prefix object is modified. For example, prefix [a, b] and name [c] give [a, b, c].
        return prefix.addAll(name);
    }

    /**
     * Compose the two names.
     *
     * @param name The non-null object name.
     * @return Name  The non-null composed name.
     * @exception NamingException if there is a naming exception
     */
    public String composeName(String name, String prefix) throws NamingException {
        return composeName(m_nameParser.parse(name), m_nameParser.parse(prefix)).toString();
    }

    /**
     * Add to our environment.
     *
     * @param propName The non-null propname. This cannot be null
     * @param propval The propval.
     * @return The previous value of the property or null.
     * @exception NamingException if there is a naming exception
     */
    public synchronized Object addToEnvironment(String propName, Object propValue) throws NamingException {
        // Nulls are refused before reaching Hashtable.put, which would throw NullPointerException.
        // In that case nothing changes and null is returned.
        if (propName == null || propValue == null)
            return null;

        // Writes go to the live table from the superclass because this class's getEnvironment()
        // returns a copy.
        Hashtable _env = super.getEnvironment();
        Object oldValue = _env.get(propName);
        _env.put(propName, propValue);

        return oldValue;
    }

    /**
     * Remove from our environment.
     *
     * @param propName The non-null propname.
     * @return The previous value of the property or null.
     * @exception NamingException if there is a naming exception
     */
    public synchronized Object removeFromEnvironment(String propName) throws NamingException {
        // Returns null instead of letting Hashtable.remove throw on a null key.
        if (propName == null)
            return null;

        return super.getEnvironment().remove(propName);
    }

    /**
     * Get the whole environment.
     *
     * @return The environment.
     * @exception NamingException if there is a naming exception
     */
    public Hashtable getEnvironment() throws NamingException {
        // This is a shallow copy. Changing the table does not affect the manager, but mutable
        // values in it are shared.
        return (Hashtable)super.getEnvironment().clone();
    }

    /**
     * Close this context.
     *
     * @exception NamingException if there is a naming exception
     */
    public synchronized void close() throws NamingException {
        // Closes the underlying storage manager, which may also back other managers built over it.
        getStorageManager().close();
    }

    /**
     * Get the attributes for the given name.
     *
     * @param name The non-null non-empty object name.
     * @return Attributes The attributes.
     * @exception NamingException if there is a naming exception
     */
    public Attributes getAttributes(Name name) throws NamingException {
    	// The result is cloned so the caller can edit it without touching the object the storage
    	// manager returned.
    	return (Attributes) getAttributes(name, null).clone();
    }

    /**
     * Get the attributes for the given name.
     *
     * @param name The non-null non-empty object name.
     * @return Attributes The attributes.
     * @exception NamingException if there is a naming exception
     */
    public Attributes getAttributes(String name) throws NamingException {
        return getAttributes(m_nameParser.parse(name));
    }

    /**
     * Get the subset of attributes for the given name.
     *
     * @param name The non-null non-empty object name.
     * @param attrIds   The strings containing ids of attributes to get.
     * @return Attributes The subset of attributes.
     * @exception NamingException if there is a naming exception
     */
    public synchronized Attributes getAttributes(Name name, String[] attrIds) throws NamingException {

        return getStorageManager().getAttributes(name, attrIds);
    }

    /**
     * Get the subset of attributes for the given name.
     *
     * @param name The non-null non-empty object name.
     * @param attrIds   The strings containing ids of attributes to get.
     * @return Attributes The subset of attributes.
     * @exception NamingException if there is a naming exception
     */
    public Attributes getAttributes(String name, String[] attrIds) throws NamingException {
        return getAttributes(m_nameParser.parse(name), attrIds);
    }

    /**
     * Modify the attributes for the given name.
     *
     * @param name The non-null non-empty object name.
     * @param mod_op The possible values: ADD_ATTRIBUTE, REPLACE_ATTRIBUTE, REMOVE_ATTRIBUTE.
     * @param attrs ModificationItem the items to modify.
     * @exception NamingException if there is a naming exception
     */
    public void modifyAttributes(Name name, int mod_op, Attributes attrs) throws NamingException {
        // Each attribute becomes one item carrying the same operation. For example, three
        // attributes with REPLACE_ATTRIBUTE give three REPLACE_ATTRIBUTE items, in enumeration
        // order.
        ModificationItem[] _mods = new ModificationItem[attrs.size()];
        int i = 0;

        for (NamingEnumeration en = attrs.getAll(); en.hasMore();)
            _mods[i++] = new ModificationItem(mod_op, (Attribute) en.next());

        modifyAttributes(name, _mods);
    }

    /**
     * Modify the attributes for the given name.
     *
     * @param name The non-null non-empty object name.
     * @param mod_op The possible values: ADD_ATTRIBUTE, REPLACE_ATTRIBUTE, REMOVE_ATTRIBUTE.
     * @param attrs ModificationItem the items to modify.
     * @exception NamingException if there is a naming exception
     */
    public void modifyAttributes(String name, int mod_op, Attributes attrs) throws NamingException {
        modifyAttributes(m_nameParser.parse(name), mod_op, attrs);
    }

    /**
     * Modify the attributes for the given name.
     *
     * @param name The non-null non-empty object name.
     * @param attrs ModificationItem the items to modify.
     * @exception NamingException if there is a naming exception
     */
    public synchronized void modifyAttributes(Name name, ModificationItem[] items) throws NamingException {
        getStorageManager().modifyAttributes(name, items);
    }

    /**
     * Modify the attributes for the given name.
     *
     * @param name The non-null non-empty object name.
     * @param attrs ModificationItem the items to modify.
     * @exception NamingException if there is a naming exception
     */
    public void modifyAttributes(String name, ModificationItem[] mods) throws NamingException {
        modifyAttributes(m_nameParser.parse(name), mods);
    }

    /**
     * Walks the agent graph before storage. Each agent visited gets this manager's application and
     * database stamped into its attributes. An agent whose reference resolves to a Persistable is
     * swapped for a fresh agent built by its handler, and its children are not walked. Any other
     * agent is recorded in agents and its children are walked, each child slot taking back
     * whatever agent the recursive call returns.
     */
    private StateAgent bindHelper(StateAgent agent, Vector agents) throws NamingException {
        Persistable _persistable = null;

        PersistableAttributes _attrs = agent.getPersistableAttributes();
        _attrs.setApplication(m_appContext);
        _attrs.setDatabase(m_dbContext);

        Object _ref = agent.getReference();
        Object _resolver = agent.getReferenceResolver();

        try {

            // A resolver takes precedence over the reference, and the reference is then cast to
            // Reference. A failed cast or a failing resolver lands in the catch below and becomes
            // message 14060.
            if (_resolver != null)
                _persistable = ((ReferenceResolver) _resolver).resolveReference((Reference) _ref);
            else if (_ref instanceof Persistable)
                _persistable = (Persistable) _ref;

        } catch (Exception e) {
            throw new BINamingException(persistenceCommonBundleClass == null?(persistenceCommonBundleClass = classForName("oracle.dss.persistence.resource.PersistenceCommonBundle")):persistenceCommonBundleClass, "14060", null, getLocale(), e);
        }

        if (_persistable != null) {

            StateHandler _handler = getHandlerRegistry(true).lookup(agent.getPersistableAttributes().getObjectType());

            if (_handler == null)
                _handler = getDefaultStateHandler();

            StateAgent _agent = null;

            try {
                _agent = _handler.createStateAgentForPersistable(
                    getHandlerRegistry(true),
                    _persistable,
                    getStateObjectManager(),
                    agent,
                    true);

            } catch (NamingException ne) {
                throw ne;
            } catch (Exception e) {
                throw new BINamingException(persistenceCommonBundleClass == null?(persistenceCommonBundleClass = classForName("oracle.dss.persistence.resource.PersistenceCommonBundle")):persistenceCommonBundleClass, "14060", null, getLocale(), e);
            }

            // We replace the old agent with the field agent.
            agents.addElement(_agent);

            return _agent;
        }

        // Let's watch for loops....
        agents.addElement(agent);

        StateAggregate[] _aggrs = agent.getAggregates();

        for (int i = 0; i < _aggrs.length; i++) {
            StateAgent _agent = _aggrs[i].getChild();

            if (!agents.contains(_agent)) {

                StateAgent _newAgent = bindHelper(_agent, agents);

                _aggrs[i].setChild(_newAgent);
            }
        }

        return agent;
    }

    public void bind(String name, Object object, Attributes attrs) throws NamingException {
        bind(m_nameParser.parse(name), object, attrs);
    }

    /**
     * Bind the name to the specified object.
     *
     * @param name The non-null non-empty object name.
     * @param object Must be a Persistable or StateAgent
     * @paran attrs The attributes to associate with this name
     * @exception NamingException if there is a naming exception
     */
    public synchronized void bind(Name name, Object object, Attributes attrs) throws NamingException {

        // Null is tested first because the final branch calls object.getClass(). Null and an
        // unsupported type share message 14062.
        if (object == null)
            throw new BINamingException(persistenceCommonBundleClass == null?(persistenceCommonBundleClass = classForName("oracle.dss.persistence.resource.PersistenceCommonBundle")):persistenceCommonBundleClass, "14062", null, null);

        // A manager cannot be stored as a value in another manager.
        if (object instanceof PersistenceManagerImpl)
            throw new BINamingException(persistenceCommonBundleClass == null?(persistenceCommonBundleClass = classForName("oracle.dss.persistence.resource.PersistenceCommonBundle")):persistenceCommonBundleClass, "14061", null, null);

        StateAgent _agent = null;

        if (object instanceof Persistable) {
            long _start = System.currentTimeMillis();

            getErrorHandler().trace(
                "binding object type is PERSISTABLE",
                getClass().getName(),
                "bind");

            Persistable _persistable = (Persistable) object;

            // The attributes fetched here only choose the handler by object type. A missing
            // handler falls back to the default one.
            StateHandler _handler = getHandlerRegistry(true).lookup(_persistable.getPersistableAttributes(null).getObjectType());

            if (_handler == null)
                _handler = getDefaultStateHandler();

            try {

                _agent = _handler.createStateAgentForPersistable(
                    getHandlerRegistry(true),
                    _persistable,
                    getStateObjectManager(),
                    attrs,
                    true);

            } catch (NamingException ne) {
                throw ne;
            } catch (Exception e) {

                throw new BINamingException(persistenceCommonBundleClass == null?(persistenceCommonBundleClass = classForName("oracle.dss.persistence.resource.PersistenceCommonBundle")):persistenceCommonBundleClass, "14060", null, e);
            }

            // Recursive call
            bind(name, _agent, attrs);

            // This must follow the recursive bind, which set the object name and the stored
            // attributes on _agent. The persistable then carries the same attributes that were
            // stored.
            PersistableAttributes _attrs = _agent.getPersistableAttributes();
            _persistable.setPersistableAttributes(_attrs);

            getErrorHandler().trace(
                "[" + name + "] " + (System.currentTimeMillis() - _start) + "ms ",
                getClass().getName(),
                "bind");

        } else if (object instanceof StateAgent) {

            _agent = (StateAgent) object;

            PersistableAttributes _attrs = _agent.getPersistableAttributes();

            //@@@ we should throw an exception here if name is relative? It would not be an absolute path in the state agent!
            _attrs.setObjectName(name.toString());

            // The object name is set before the walk so the root agent carries it. Each bind
            // starts with an empty visited list.
            StateAgent _agent2 = bindHelper(_agent, new Vector(5));

            // The storage manager returns an array whose first element is applied to the caller's
            // agent, even when bindHelper substituted a different root.
            Attributes[] _retVal = getStorageManager().bind(name, _agent2, attrs);

            _agent.setAttributes(_retVal[0]);

        } else {

            // Logged with the offending class name before the same 14062 failure that a null
            // object gets.
            getErrorHandler().log(
                "Invalid type = " + object.getClass().getName(),
                getClass().getName(),
                "bind");

            throw new BINamingException(persistenceCommonBundleClass == null?(persistenceCommonBundleClass = classForName("oracle.dss.persistence.resource.PersistenceCommonBundle")):persistenceCommonBundleClass, "14062", null, null);
        }
    }

    public void rebind(String name, Object object, Attributes attrs) throws NamingException {
        rebind(m_nameParser.parse(name), object, attrs);
    }

    /**
     * Bind the name to the specified object.
     *
     * @param name The non-null non-empty object name.
     * @param object Must be a Persistable or StateAgent
     * @paran attrs The attributes to associate with this name
     * @exception NamingException if there is a naming exception
     */
    public synchronized void rebind(Name name, Object object, Attributes attrs) throws NamingException {
        // Rebind validates the name up front. A null object reaches the final else and fails with
        // 14062 without being logged. The handler receives null rather than attrs, and afterwards
        // the persistable is not given the agent's attributes, unlike bind.
        checkValidName(name);

        if (object instanceof PersistenceManagerImpl) {
            throw new BINamingException(persistenceCommonBundleClass == null?(persistenceCommonBundleClass = classForName("oracle.dss.persistence.resource.PersistenceCommonBundle")):persistenceCommonBundleClass, "14061", null, null);
        }

        StateAgent _agent = null;

        if (object instanceof Persistable) {

            Persistable _persistable = (Persistable) object;

            StateHandler _handler = getHandlerRegistry(true).lookup(_persistable.getPersistableAttributes(null).getObjectType());

            if (_handler == null)
                _handler = getDefaultStateHandler();

            try {
                _agent = _handler.createStateAgentForPersistable(
                    getHandlerRegistry(true),
                    _persistable,
                    getStateObjectManager(),
                    null,
                    true);

            } catch (NamingException ne) {
                throw ne;
            } catch (Exception e) {
                throw new BINamingException(persistenceCommonBundleClass == null?(persistenceCommonBundleClass = classForName("oracle.dss.persistence.resource.PersistenceCommonBundle")):persistenceCommonBundleClass, "14060", null, e);
            }

        } else if (object instanceof StateAgent) {
            _agent = (StateAgent) object;
        } else {
            throw new BINamingException(persistenceCommonBundleClass == null?(persistenceCommonBundleClass = classForName("oracle.dss.persistence.resource.PersistenceCommonBundle")):persistenceCommonBundleClass, "14062", null, null);
        }

        //@@@ we should throw an exception here if name is relative?
        PersistableAttributes _attrs = _agent.getPersistableAttributes();
        // The object name is set before bindHelper so a replacement root is built from an agent
        // that already has it.
        _attrs.setObjectName(name.toString());

        StateAgent _agent2 = bindHelper(_agent, new Vector(5));

        Attributes[] _retAttrs = getStorageManager().rebind(name, _agent2, attrs);

        _agent.setAttributes(_retAttrs[0]);
    }

    public DirContext createSubcontext(String name, Attributes attrs) throws NamingException {
        return createSubcontext(m_nameParser.parse(name), attrs);
    }

    /**
     * Create a subcontext with the given name and attributes
     *
     * @param name The non-null non-empty object name.
     * @param attrs The attributes to associate with this name
     * @return DirContext The object created.
     * @exception NamingException if there is a naming exception
     */
    public synchronized DirContext createSubcontext(Name name, Attributes attrs) throws NamingException {
		// The new manager receives a clone of the environment, so later changes made through
		// either manager do not show in the other's table.
		checkValidName(name);
        // Create a new subcontext context in storage manager.
        Object _sImpl = getStorageManager().createSubcontext(name, attrs);

		return new PersistenceManagerImpl((StorageManager)_sImpl, getEnvironment());
	}

    public NamingEnumeration search(String name, Attributes matchingAttributes, String[] attributesToReturn) throws NamingException {
        return search(m_nameParser.parse(name), matchingAttributes, attributesToReturn);
    }

    /**
     * Do a search for attributes.
     *
     * @param name The non-null object name
     * @param matchingAttributes Attributes that should match object to be returned
     * @param attributesToReturn what attributes to return
     * @return NamingEnumeration the objects found
     * @exception NamingException if there is a naming exception
     */
    public synchronized NamingEnumeration search(Name name, Attributes matchingAttributes, String[] attributesToReturn)
        throws NamingException {

        // A null attribute set is replaced so that the context filters can be added. When
        // application or database is non-empty, put replaces any caller value of the same id. The
        // caller's Attributes object is modified in place.
        if (matchingAttributes == null)
            matchingAttributes = new BasicAttributes();

        if (m_appContext.length() > 0)
            matchingAttributes.put("application", m_appContext);

        if (m_dbContext.length() > 0)
            matchingAttributes.put("database", m_dbContext);

        Vector _searchResults = searchDelegate(name, matchingAttributes, attributesToReturn);

        //Does it have any Persistables to replace?
        for (int i = 0; i < _searchResults.size(); i++) {
            // Every result must be a PersistenceSearchResultImpl, or the cast throws
            // ClassCastException. Class names are not filled in on this path, unlike the
            // SearchControls search.
            PersistenceSearchResultImpl _result = (PersistenceSearchResultImpl) _searchResults.elementAt(i);

            // set the loader in the binding for lazy loading
            _result.setObjectLoader(this);
        }

        return new PersistenceNamingEnumerationImpl(_searchResults);
    }

    public NamingEnumeration search(Name name, Attributes matchingAttributes) throws NamingException {
        return search(name, matchingAttributes, (String[]) null);
    }

    public NamingEnumeration search(String name, Attributes matchingAttributes) throws NamingException {
        return search(m_nameParser.parse(name), matchingAttributes, (String[]) null);
    }

    /**
     * Do a search for attributes.
     *
     * @param name The non-null object name
     * @param filterExpr    The non-null filter expression
     * @param searchControls The search controls
     * @return NamingEnumeration the objects found
     * @exception NamingException if there is a naming exception
     */
    public NamingEnumeration search(Name name, String filterExpr, SearchControls searchControls)
        throws NamingException {
        return search(name, filterExpr, null, searchControls);
    }

    /**
     * Do a search for attributes.
     *
     * @param name The non-null object name
     * @param filterExpr    The non-null filter expression
     * @param searchControls The search controls
     * @return NamingEnumeration the objects found
     * @exception NamingException if there is a naming exception
     */
    public NamingEnumeration search(String name, String filterExpr, SearchControls searchControls)
        throws NamingException {

        return search(m_nameParser.parse(name), filterExpr, searchControls);
    }

    /**
     * Do a search with a filter
     *
     * @param name Post to search at
     * @param filterExpr    The filter expression
     * @param filterArgs    The filter args - atts or arrays of atts
     * @param searchControls The search controls
     * @return NamingEnumeration the objects found
     * @exception NamingException if there is a naming exception
     */
    public NamingEnumeration search(
        Name name,
        String filterExpr,
        Object[] filterArgs,
        SearchControls searchControls) throws NamingException {

        // Filter-expression searches are unsupported. The two SearchControls filter overloads
        // delegate here, so every filter search ends in BIOperationNotSupportedException.
        throw new BIOperationNotSupportedException(persistenceCommonBundleClass == null?(persistenceCommonBundleClass = classForName("oracle.dss.persistence.resource.PersistenceCommonBundle")):persistenceCommonBundleClass, "14098", null, getLocale(), null);
    }

    /**
     * Do a search with a filter
     *
     * @param name Post to search at
     * @param filterExpr    The filter expression
     * @param filterArgs    The filter args - atts or arrays of atts
     * @param searchControls The search controls
     * @return NamingEnumeration the objects found
     * @exception NamingException if there is a naming exception
     */
    public NamingEnumeration search(String name, String filterExpr, Object[] filterArgs, SearchControls searchControls)
        throws NamingException {
        return search(m_nameParser.parse(name), filterExpr, filterArgs, searchControls);
    }

    /**
     * Do a search for attributes.
     *
     * @param name The non-null object name
     * @param matchingAttributes Attributes that should match object to be returned
     * @param searchControls The search controls
     * @return NamingEnumeration the objects found
     * @exception NamingException if there is a naming exception
     */
    public NamingEnumeration search(String name, Attributes matchingAttributes, SearchControls searchControls)
        throws NamingException {
        return search(m_nameParser.parse(name), matchingAttributes, searchControls);
    }

    /**
     * Do a search for attributes.
     *
     * @param name The non-null object name
     * @param matchingAttributes Attributes that should match object to be returned
     * @param searchControls The search controls
     * @return NamingEnumeration the objects found
     * @exception NamingException if there is a naming exception
     */
    public synchronized NamingEnumeration search(Name name, Attributes matchingAttributes, SearchControls searchControls)
        throws NamingException {

        // This variant adds no application or database filter and passes matchingAttributes on
        // even when null. Results of other types are returned untouched.
        Vector _searchResults = searchDelegate(name, matchingAttributes, searchControls);

        //Does it have any Persistables to replace?
        for (int i = 0; i < _searchResults.size(); i++) {
            Object _obj = _searchResults.elementAt(i);

            if (_obj instanceof PersistenceSearchResultImpl) {
                PersistenceSearchResultImpl _result = (PersistenceSearchResultImpl) _obj;

                String _clsName = getObjectFactory(true).getObjectInstanceClassName(_result.getObjectType());

                _result.setClassName(_clsName);

                // set the loader in the binding for lazy loading
                _result.setObjectLoader(this);
            }
        }

        return new PersistenceNamingEnumerationImpl(_searchResults, false);
    }

    /**
     * Get the object metadata for the given object with this name.
     *
     * @param name The non-null object name (can be empty context)
     * @return DirContext The object metadata.
     * @exception NamingException if there is a naming exception
     */
    public DirContext getSchema(Name name) throws NamingException {
        throw new BIOperationNotSupportedException(persistenceCommonBundleClass == null?(persistenceCommonBundleClass = classForName("oracle.dss.persistence.resource.PersistenceCommonBundle")):persistenceCommonBundleClass, "14098", null, getLocale(), null);
    }

    /**
     * Get the object metadata for the given object with this name.
     *
     * @param name The non-null object name (can be empty context)
     * @return DirContext The object metadata.
     * @exception NamingException if there is a naming exception
     */
    public DirContext getSchema(String name) throws NamingException {
        throw new BIOperationNotSupportedException(persistenceCommonBundleClass == null?(persistenceCommonBundleClass = classForName("oracle.dss.persistence.resource.PersistenceCommonBundle")):persistenceCommonBundleClass, "14098", null, getLocale(), null);
    }

    /**
     * Get the object metadata for the given object class with this name.
     *
     * @param name The non-null object name (can be empty context)
     * @return DirContext The object metadata.
     * @exception NamingException if there is a naming exception
     */
    public DirContext getSchemaClassDefinition(Name name) throws NamingException {
        throw new BIOperationNotSupportedException(persistenceCommonBundleClass == null?(persistenceCommonBundleClass = classForName("oracle.dss.persistence.resource.PersistenceCommonBundle")):persistenceCommonBundleClass, "14098", null, getLocale(), null);
    }

    /**
     * Get the object metadata for the given object class with this name.
     *
     * @param name The non-null object name (can be empty context)
     * @return DirContext The object metadata.
     * @exception NamingException if there is a naming exception
     */
    public DirContext getSchemaClassDefinition(String name) throws NamingException {
        throw new BIOperationNotSupportedException(persistenceCommonBundleClass == null?(persistenceCommonBundleClass = classForName("oracle.dss.persistence.resource.PersistenceCommonBundle")):persistenceCommonBundleClass, "14098", null, getLocale(), null);
    }

    /**
     * Copy the persistence objects with this name to the target context.
     *
     * @param name The non-null name
     * @param context       The non-null new location
     * @param newName       The new name
     * @param mode          The copy mode
     * @exception NamingException if there is a naming exception
     */
    public synchronized void copy(Name name, DirContext context, Name newName, int mode) throws NamingException {
		// Arguments are validated before the context type is inspected, so a bad name or mode
		// fails even for an unhandled context.
		checkValidName(name);

        // Only modes 0 and 1 are accepted. Any other value fails with 14071.
        if (mode != 1 && mode != 0)
            throw new BINamingException(persistenceCommonBundleClass == null?(persistenceCommonBundleClass = classForName("oracle.dss.persistence.resource.PersistenceCommonBundle")):persistenceCommonBundleClass, "14071", null, getLocale(), null);

        if (newName != null && newName.equals(""))
            throw new BIInvalidNameException(persistenceCommonBundleClass == null?(persistenceCommonBundleClass = classForName("oracle.dss.persistence.resource.PersistenceCommonBundle")):persistenceCommonBundleClass, "14050", null, getLocale(), null);

        // Only these two context types have a storage manager to copy into. Any other DirContext
        // leaves storage unchanged and raises no error.
        if (context instanceof PersistenceManagerImpl) {
            getStorageManager().copy(name, ((PersistenceManagerImpl)context).getStorageManager(), newName, mode);
        } else if (context instanceof InitialPersistenceManager) {
            getStorageManager().copy(name, ((InitialPersistenceManager)context).getStorageManager(), newName, mode);

        }
    }

    /**
     * Copy the persistence objects with this name to the target context.
     *
     * @param name The non-null name
     * @param context       The non-null new location
     * @param newName       The new name
     * @param mode          The copy mode
     * @exception NamingException if there is a naming exception
     */
    public void copy(String name, DirContext context, String newName, int mode) throws NamingException {
        copy(m_nameParser.parse(name), context, m_nameParser.parse(newName), mode);
    }

    /**
     * Move the persistence objects with this name to the new context.
     *
     * @param name The non-null name
     * @param context       The new location
     * @exception NamingException if there is a naming exception
     */
    public synchronized void move(Name name, DirContext context) throws NamingException {
		
		checkValidName(name);
		
		// As with copy, any context other than these two types leaves storage unchanged.
		if (context instanceof PersistenceManagerImpl) {
			getStorageManager().move(name, ((PersistenceManagerImpl)context).getStorageManager());
		} else if (context instanceof InitialPersistenceManager) {
            getStorageManager().move(name, ((InitialPersistenceManager)context).getStorageManager());
		}
    }

    /**
     * Moves the persistence objects with this name to the new context.
     *
     * @param name The non-null name
     * @param context       The new location
     * @exception NamingException if there is a naming exception
     */
    public void move(String name, DirContext context) throws NamingException {

    	move(m_nameParser.parse(name), context); 
    }

    /**
     * Link the persistence objects with this name to the new context but 
     * do not delete the existing entry.
     *
     * @param name The non-null name
     * @param dirContext       The object we are linking to.
     * @exception NamingException if there is a naming exception
     */
    public void link(Name name, DirContext dirContext) throws NamingException {
        throw new BIOperationNotSupportedException(persistenceCommonBundleClass == null?(persistenceCommonBundleClass = classForName("oracle.dss.persistence.resource.PersistenceCommonBundle")):persistenceCommonBundleClass, "14098", null, getLocale(), null);
    }

    /**
     * Links the persistence objects with this name to the new context but 
     * does not delete the existing entry.
     *
     * @param name The non-null name
     * @param dirContext       The context we are linking to.
     * @exception NamingException if there is a naming exception
     */
    public void link(String name, DirContext dirContext) throws NamingException {
        throw new BIOperationNotSupportedException(persistenceCommonBundleClass == null?(persistenceCommonBundleClass = classForName("oracle.dss.persistence.resource.PersistenceCommonBundle")):persistenceCommonBundleClass, "14098", null, getLocale(), null);
    }

    /**
     * Refresh extensions state. Does nothing.
     *
     */
    public void refresh() throws NamingException {
    }

    /**
     * Looks up the object with the given name.
     *
     * This may cause an expensive or long-running operation if the
     * object is very large, a persistence engine, or located elsewhere on the network.
     *
     * @param name The non-null object name to look up
     * @param persistable the object found, null if none
     * @return the object found
     * @exception NamingException if there is a naming exception
     */
    public Object lookup(String name, Persistable persistable) throws NamingException {
        return lookup(m_nameParser.parse(name), persistable);
    }

    /**
     * Looks up the object with the given name.
     *
     * This may cause an expensive or long-running operation if the
     * object is very large, a persistence engine, or located elsewhere on the network.
     *
     * @param name The non-null object name to look up
     * @param persistable the object found, null if none
     * @return the object found
     * @exception NamingException if there is a naming exception
     */
    public Object lookup(Name name, Persistable persistable) throws NamingException {
        return lookup(name, persistable, null);
    }

    /**
     * Looks up the object with the given name.
     *
     * This may cause an expensive or long-running operation if the
     * object is very large, a persistence engine, or located elsewhere on the network.
     *
     * @param name The non-null object name to look up
     * @param persistable the object found, null if none
     * @param args objects used to translate pointers for transient attributes
     * @return the object found
     * @exception NamingException if there is a naming exception
     */
    public Object lookup(String name, Persistable persistable, Hashtable args) throws NamingException {

        return lookup(m_nameParser.parse(name), persistable, args);
    }

    /**
     * Looks up the object with the given name.
     *
     * This may cause an expensive or long-running operation if the
     * object is very large, a persistence engine, or located elsewhere on the network.
     *
     * @param name The non-null object name to look up
     * @param persistable the object found, null if none
     * @param args objects used to translate pointers for transient attributes
     * @return the object found
     * @exception NamingException if there is a naming exception
     */
    public synchronized Object lookup(Name name, Persistable persistable, Hashtable args) throws NamingException {
        long _start = System.currentTimeMillis();
        checkNullName(name);
        if (name.toString() == "")
            return new PersistenceManagerImpl(getStorageManager(), getEnvironment());

        Object _obj = getStorageManager().lookup(name);

        if (_obj instanceof StorageManager) {
            _obj = new PersistenceManagerImpl((StorageManager)_obj, getEnvironment());
        } else if (_obj instanceof StateAgent) {
            StateAgent _agent = (StateAgent) _obj;
            StateHandler _handler = getHandlerRegistry(true).lookup(_agent.getPersistableAttributes().getObjectType());

            if (_handler == null) {
				_handler = getDefaultStateHandler();
			}

            Persistable _persistable = null;

            try {
                // check if client or engine
                if (m_mmUsage) {
                    _agent.setClientRequest(true);

                    // In client mode the supplied persistable is not set on the agent, and the
                    // agent is returned after pruning.
                    _handler.recreatePersistableFromStateAgent(
                        getHandlerRegistry(true),
                        _agent,
                        getStateObjectManager(),
                        getObjectFactory(true),
                        args,
                        true);

                    lookupHelper(_agent);

                    return _agent;
                }

                _agent.setClientRequest(false);
                // The caller's persistable, which may be null, is set before recreation so the
                // handler can fill that instance instead of building a new one.
                _agent.setPersistable(persistable);

                _persistable = _handler.recreatePersistableFromStateAgent(
                        getHandlerRegistry(true),
                        _agent,
                        getStateObjectManager(),
                        getObjectFactory(true),
                        args,
                        true);

                return _persistable;

            } catch (NamingException ne) {
                throw ne;
            } catch (Exception e) {
                getErrorHandler().log(
                    "StateHandler/Object Factory failed with the following message: " + e.getMessage(),
                    getClass().getName(),
                    "lookup");

                throw new BINamingException(persistenceCommonBundleClass == null?(persistenceCommonBundleClass = classForName("oracle.dss.persistence.resource.PersistenceCommonBundle")):persistenceCommonBundleClass, "14065", null, getLocale(), e);
            }

        }
         // Only results that are not agents reach this trace, because both agent paths return
         // early.
         getErrorHandler().trace("[" + name + "] " + (System.currentTimeMillis() - _start) + "ms ",
          getClass().getName(),
          "lookup");

        return _obj;
    }

    /**
     * Confirm that the name is a valid parameter.
     *
     * @param name The non-null object name to check
     * @exception NamingException if there is a naming exception
     */
    private void checkNullName(Name name) throws NamingException {

        if (name == null)
            throw new BIInvalidNameException(persistenceCommonBundleClass == null?(persistenceCommonBundleClass = classForName("oracle.dss.persistence.resource.PersistenceCommonBundle")):persistenceCommonBundleClass, "14050", null, getLocale(), null);
    }

    /**
     * Adds a second test to the null check. Both failures report message 14050.
     */
    private void checkValidName(Name name) throws NamingException {
		checkNullName(name);
		
		if (name.toString() == "") {
			throw new BIInvalidNameException(persistenceCommonBundleClass == null?(persistenceCommonBundleClass = classForName("oracle.dss.persistence.resource.PersistenceCommonBundle")):persistenceCommonBundleClass, "14050", null, getLocale(), null);
		}    	
    }
    
    /**
     * The user comes from the standard JNDI principal entry, and the cast requires a String or
     * null. The ACL works on this manager's storage manager, error handler and locale.
     */
    public Acl getAcl() {
        UserImpl _user = new UserImpl((String) getEnvironment2().get("java.naming.security.principal"));
        AclImpl _acl = new AclImpl(_user);
        StorageManager _sm = getStorageManager();
        _acl.setStorageManager(_sm);
        _acl.setErrorHandler(getErrorHandler());
        _acl.setLocale(getLocale());
        return _acl;
    }

    /**
     * Look up the object defined with the given id.
     *
     * @param smId The storage manager id of the object to look up
     * @return the object found
     * @exception NamingException if there is a naming exception
     */
    public synchronized Object getObject(String smId) throws NamingException {
    	Object obj = getStorageManager().getObject(smId);
        return handleResultObject(obj);
    }

    /**
     * Raw counterpart of getObject, with no handler translation.
     */
    public synchronized Object getObjectDefinition(String smId) throws NamingException {
        return getStorageManager().getObject(smId);
    }

    /**
     * Lists the objects under the given name.
     *
     * @param name The non-null object name to list.
     * @return NamingEnum the objects or subcontexts bound to this name.
     * @exception NamingException if there is a naming exception
     */
    public synchronized NamingEnumeration listDependents(Name name) throws NamingException {
        checkNullName(name);

        // get the naming enum from the storage manager
        Vector _ncPairs = getStorageManager().listDependents(name);

        // Does it have any Persistables to replace?
        for (int i = 0; i < _ncPairs.size(); i++) {
            Object _obj = _ncPairs.elementAt(i);

            if (_obj instanceof PersistenceNameClassPairImpl) {
                PersistenceNameClassPairImpl _ncPair = (PersistenceNameClassPairImpl) _obj;

                String _clsName = getObjectFactory(true).getObjectInstanceClassName(
                    _ncPair.getObjectType());

                _ncPair.setClassName(_clsName);
            }
        }

        return new PersistenceNamingEnumerationImpl(_ncPairs);
    }

    /**
     * Lists the objects under the given name.
     *
     * @param name The non-null object name to list.
     * @return NamingEnum the objects or subcontexts bound to this name.
     * @exception NamingException if there is a naming exception
     */
    public NamingEnumeration listDependents(String name) throws NamingException {
        return listDependents(m_nameParser.parse(name));
    }

    /**
     * Associates a set of objects with the identifiers.  This method is used
     * in cases where the associates is not a persistable and the identifier
     * is a value object.
     *
     * @param relativeSourceName The non-null relative object name
     * @param fullyQualifiedTargetName The array of non-null fully qualified
     *                          names that is to be associated with
     * @param identifier The array of non-null identifiers that specifies
     *                              the identifier for this associate
     * @return none
     * @exception javax.naming.NamingException if there is a naming exception
     */
    public void associate(String relativeSourceName, String[] fullNameOfTarget, Attribute[] identifier)
        throws NamingException {

        // Empty or null target lists fail with the same 14074 as the Name overload, before any
        // string is parsed.
        if (fullNameOfTarget != null && fullNameOfTarget.length > 0) {
            Name[] _names = new Name[fullNameOfTarget.length];
            for (int i = 0; i < fullNameOfTarget.length; i++) {
                _names[i] = m_nameParser.parse(fullNameOfTarget[i]);
            }
            associate(m_nameParser.parse(relativeSourceName), _names, identifier);
        } else {
            throw new BINamingException(persistenceCommonBundleClass == null?(persistenceCommonBundleClass = classForName("oracle.dss.persistence.resource.PersistenceCommonBundle")):persistenceCommonBundleClass, "14074", null, getLocale(), null);
        }
    }

    /**
     * Associates the identifier with an object
     *
     * @param relativeSourceName The non-null relative object name
     * @param fullyQualifiedTargetName The optional target object.
     * @param identifier The optional identifier for this associate
     * @return none
     * @exception javax.naming.NamingException if there is a naming exception
     */
    public void associate(Name relativeSourceName, Name fullNameOfTarget, Attribute identifier)
        throws NamingException {

		// A null target or identifier still becomes a one-element array, so it passes the length
		// checks downstream.
		associate(relativeSourceName, new Name[] { fullNameOfTarget }, new Attribute[] { identifier });
    }

    /**
     * Associates the identifier with an object
     *
     * @param relativeSourceName The non-null relative object name
     * @param fullyQualifiedTargetName The optional target object.
     * @param identifier The optional identifier for this associate
     * @return none
     * @exception javax.naming.NamingException if there is a naming exception
     */
    public void associate(String relativeSourceName, String fullNameOfTarget, Attribute identifier)
        throws NamingException {

		associate(relativeSourceName, new String[] { fullNameOfTarget }, new Attribute[] { identifier });
    }

    /**
     * Associates a set of objects with the identifiers.  This method is used
     * in cases where the associates is not a persistable and the identifier
     * is a value object.
     *
     * @param relativeSourceName The non-null fully qualified object name
     * @param fullyQualifiedTargetName The array of non-null fully qualified
     *                          names that is to be associated with
     * @param identifier The array of non-null identifiers that specifies
     *                              the identifier for this associate
     * @return none
     * @exception javax.naming.NamingException if there is a naming exception
     */
    public synchronized void associate(Name relativeSourceName, Name[] fullNameOfTarget, Attribute[] identifiers)
        throws NamingException {
        // Checks run in this order: the source name, a non-empty target list (14074), a non-empty
        // identifier list (14075), then each target name. The storage manager is called only after
        // all of them pass.
        checkValidName(relativeSourceName);

        if (fullNameOfTarget == null || fullNameOfTarget.length == 0)
            throw new BINamingException(persistenceCommonBundleClass == null?(persistenceCommonBundleClass = classForName("oracle.dss.persistence.resource.PersistenceCommonBundle")):persistenceCommonBundleClass, "14074", null, getLocale(), null);

        if (identifiers == null || identifiers.length == 0)
            throw new BINamingException(persistenceCommonBundleClass == null?(persistenceCommonBundleClass = classForName("oracle.dss.persistence.resource.PersistenceCommonBundle")):persistenceCommonBundleClass, "14075", null, getLocale(), null);

		for ( int i = 0; i < fullNameOfTarget.length; i++ ) {
			checkValidName(fullNameOfTarget[i]);
		}
		
        getStorageManager().associate(relativeSourceName, fullNameOfTarget, identifiers);
     }

    /**
     * Removes the OID pointing to the associate.  Note that the associate must
     * implement equals method so that the ValueObject attribute may be compared.
     *
     * @param relativeSourceName The non-null fully qualified object name
     * @param identifier The non-null identifier for the associate
     * @return none
     * @exception javax.naming.NamingException if there is a naming exception
     */
    public void dissociate(String relativeSourceName, Attribute identifier) throws NamingException {
        // call the equivalent method that takes an Attribute array.
        dissociate(relativeSourceName, new Attribute[]{identifier});
    }

    /**
     * Removes the OID pointing to the associate.  Note that the associate must
     * implement equals method so that the ValueObject attribute may be compared.
     * This method deletes all the identifier specified in the attributes.
     * Note that the identifier must be unique for it to be deleted.
     *
     * @param relativeSourceName The non-null fully qualified object name
     * @param identifier The non-null identifier for the associate
     * @return none
     * @exception javax.naming.NamingException if there is a naming exception
     */
    public void dissociate(Name relativeSourceName, Attribute identifier) throws NamingException {
        dissociate(relativeSourceName, new Attribute[]{identifier});
    }

    /**
     * Dissociates an associate from the association list.  This method is used
     * in cases where an entire set of associates need to be removed.
     *
     * @param relativeSourceName The non-null fully qualified object name.
     * @param identifiers The non-null of non-null identifiers for the associate.
     * @return none
     * @exception javax.naming.NamingException if there is a naming exception
     */
    public void dissociate(String relativeSourceName, Attribute[] identifiers) throws NamingException {
        dissociate(m_nameParser.parse(relativeSourceName), identifiers);
    }

    /**
     * Disssociates an associate to the association list.  This method is used
     * in cases where an entire set of associates need to be removed.
     *
     * @param relativeSourceName The non-null fully qualified object name.
     * @param identifiers The the non-null array of non-null identifiers for the associate.
     * @return none
     * @exception javax.naming.NamingException if there is a naming exception
     */
    public synchronized void dissociate(Name relativeSourceName, Attribute[] identifiers) throws NamingException {
        checkValidName(relativeSourceName);

        // Null and empty identifier arrays are both rejected with 14075.
        if (identifiers == null || identifiers.length == 0)
            throw new BINamingException(persistenceCommonBundleClass == null?(persistenceCommonBundleClass = classForName("oracle.dss.persistence.resource.PersistenceCommonBundle")):persistenceCommonBundleClass, "14075", null, getLocale(), null);

        getStorageManager().dissociate(relativeSourceName, identifiers);
    }

    /**
     * List the associations under this source name
     *
     * @param relativeSourceName The source object name
     * @param attrsToReturn What attributes to return
     * @param identifier Any optional identifier
     * @return the Vector of pairs
     * @exception NamingException if there is a naming exception
     */
    public Vector listAssociates(String relativeSourceName, String[] attrsToReturn, Attribute identifier)
        throws NamingException {

        return listAssociates(m_nameParser.parse(relativeSourceName), attrsToReturn, identifier);
    }

    /**
     * List the associations under this source name
     *
     * @param relativeSourceName The source object name
     * @param attrsToReturn What attributes to return
     * @param identifier Any optional identifier
     * @return the Vector of associate name class pairs
     * @exception NamingException if there is a naming exception
     */
    public synchronized Vector listAssociates(Name relativeSourceName, String[] attrsToReturn, Attribute identifier)
        throws NamingException {
        checkValidName(relativeSourceName);

        return getStorageManager().listAssociates(relativeSourceName, attrsToReturn, identifier);
    }

    /**
     * List the referringassociations under this source name (i.e. who refers
     * to this relativeSourceName as an associate.)
     *
     * @param relativeSourceName The source object name
     * @param attrsToReturn What attributes to return
     * @param identifier Any optional identifier
     * @return the Vector of referring associates
     * @exception NamingException if there is a naming exception
     */
    public Vector listReferringAssociates(String relativeSourceName, String[] attrsToReturn, Attribute identifier)
        throws NamingException {

        return listReferringAssociates(m_nameParser.parse(relativeSourceName), attrsToReturn, identifier);

    }

    /**
     * List the referring associations under this source name
     *
     * @param relativeSourceName The source object name
     * @param attrsToReturn What attributes to return
     * @param identifier Any optional identifier
     * @return the Vector of names and class names
     * @exception NamingException if there is a naming exception
     */
    public synchronized Vector listReferringAssociates(Name relativeSourceName, String[] attrsToReturn, Attribute identifier)
        throws NamingException {
        checkValidName(relativeSourceName);

        return getStorageManager().listReferringAssociates(relativeSourceName, attrsToReturn, identifier);
    }

    /**
     * Gets the associate/target object of this object with the specified
     * identifier.  Note that the associate object must implement
     * equals method in order to be searched through
     *
     * @param relativeSourceName The non-null object name
     * @param identifier         This is the identifier value object
     * @return Object The object to look up
     * @exception javax.naming.NamingException if there is a naming exception
     */
    public Object getAssociateObject(String relativeSourceName, Attribute identifier) throws NamingException {

        return getAssociateObject(m_nameParser.parse(relativeSourceName), identifier);
    }

    /**
     * Gets the associate/target object of this object with the specified
     * identifier.  Note that the associate object must implement
     * equals method in order to be searched through
     *
     * @param relativeSourceName The non-null object name
     * @param identifier         This is the identifier value object
     * @return Object The object to look up
     * @exception javax.naming.NamingException if there is a naming exception
     */
    public synchronized Object getAssociateObject(Name relativeSourceName, Attribute identifier) throws NamingException {
        checkValidName(relativeSourceName);

        Object _obj = getStorageManager().getAssociateObject(relativeSourceName, identifier);
        return handleResultObject(_obj); // use the handler registry to translate obj
    }

    /**
     * Always null. This context reports no full name.
     */
    public String getNameInNamespace() {
		return null;
    }

    /**
     * Filled in lazily by the inline expressions without synchronization. If two threads load it
     * at the same time, both assignments store the same loaded class.
     */
    static Class persistenceCommonBundleClass;
    /**
     * Converts the checked ClassNotFoundException into an Error, so the inline expressions need no
     * try block.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
}

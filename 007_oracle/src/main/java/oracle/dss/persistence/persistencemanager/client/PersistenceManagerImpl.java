package oracle.dss.persistence.persistencemanager.client;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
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

import oracle.dss.appmodule.client.BISession;
import oracle.dss.appmodule.client.JboContainer;
import oracle.dss.bicontext.Acl;
import oracle.dss.bicontext.BIComparator;
import oracle.dss.bicontext.BIInvalidNameException;
import oracle.dss.bicontext.BINamingException;
import oracle.dss.bicontext.BINotContextException;
import oracle.dss.bicontext.BIOperationNotSupportedException;
import oracle.dss.bicontext.BISearchControls;
import oracle.dss.bicontext.BISortUtils;
import oracle.dss.bicontext.ObjectFactory;
import oracle.dss.bicontext.StateObject;
import oracle.dss.persistence.LocaleHelper;
import oracle.dss.persistence.persistencemanager.common.HandlerRegistry;
import oracle.dss.persistence.persistencemanager.common.PersistenceBindingImpl;
import oracle.dss.persistence.persistencemanager.common.PersistenceManager;
import oracle.dss.persistence.persistencemanager.common.PersistenceManagerListener;
import oracle.dss.persistence.persistencemanager.common.PersistenceManagerObject;
import oracle.dss.persistence.persistencemanager.common.PersistenceNameClassPairImpl;
import oracle.dss.persistence.persistencemanager.common.PersistenceNameParserImpl;
import oracle.dss.persistence.persistencemanager.common.PersistenceNamingEnumerationImpl;
import oracle.dss.persistence.persistencemanager.common.PersistenceSearchResultImpl;
import oracle.dss.persistence.persistencemanager.common.SUIDGenerator;
import oracle.dss.persistence.persistencemanager.common.StateHandler;
import oracle.dss.persistence.persistencemanager.common.StateObjectManager;
import oracle.dss.persistence.persistencemanager.common.StateObjectManagerImpl;
import oracle.dss.persistence.persistencemanager.common.TransferControl;
import oracle.dss.persistence.security.common.AclObject;
import oracle.dss.persistence.state.StateAgent;
import oracle.dss.persistence.state.StateAggregate;
import oracle.dss.util.DefaultErrorHandler;
import oracle.dss.util.ErrorHandler;
import oracle.dss.util.ErrorHandlerCallback;
import oracle.dss.util.persistence.Persistable;
import oracle.dss.util.persistence.PersistableAttributes;
import oracle.jbo.ComponentObject;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNSNode;
import oracle.xml.parser.v2.XMLParser;
import oracle.xml.parser.v2.XMLText;

import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * A proxy object to the remote PersistenceManager
 */

public class PersistenceManagerImpl implements PersistenceManager, JboContainer, ErrorHandlerCallback
{
  /**
   * Per-instance clone of the environment. It also carries the shared registry, manager, parser
   * and factories under the keys set in the constructor.
   */
  protected Hashtable               m_env;
  protected PersistenceManagerObject m_pmProxy;
  protected AclObject               m_aclProxy;

  protected HandlerRegistry         m_registry;
  protected HandlerRegistry         m_registryProxy;
  protected ObjectFactory           m_factory;
  protected ObjectFactory           m_factoryProxy;

  protected StateObjectManager      m_manager;
  protected NameParser              m_nameParser;
  /**
   * Created on first use by bind, rebind, lookup or handleResultObject for object types with no
   * registered handler.
   */
  protected StateHandler            m_defHandler;

  private String                    m_appContext;
  private String                    m_dbContext;

  private boolean                   m_closed = false;
  private ErrorHandler              m_eh;
  private Name                      m_fullPathName;

  private static final String       DEF_PROP_FILE = 
                                    "/oracle/dss/persistence/persistencemanager/client/property.xml";
  private static final String       DEF_APP_CONTEXT = "";
  private static final String       DEF_DB_CONTEXT = "";
  private static final String       HANDLER_TAG = "handler";
  private static final String       FACTORY_TAG = "factory";

  /**
   * Builds a context over one remote proxy. The environment is cloned, so later puts here do not
   * reach the caller's table, but the values inside are the same objects. refreshEnvironment runs
   * before the check below. That way a context built from another context's environment takes over
   * that context's registry, state object manager, name parser and factory instead of making new
   * ones.
   */
  public PersistenceManagerImpl(Name fullPathName, Hashtable env, PersistenceManagerObject proxy)
  {
    m_fullPathName = fullPathName;
    m_env = (Hashtable)env.clone();
    refreshEnvironment();
    m_pmProxy = proxy;
    // True only when none of the three shared objects were found in the environment, which happens
    // for the first context built from a fresh environment. Child contexts skip this whole block
    // and reuse what the first context stored.
    if (m_manager == null && m_nameParser == null && m_registry == null)
    {
      // initialize objects for this unique instance
      m_eh = (ErrorHandler)m_env.get("error_handler");
      if (m_eh == null)
      {
        m_eh = new DefaultErrorHandler();
        // Stored back so that contexts built later from this environment use the same handler.
        m_env.put("error_handler", m_eh);
      }
      m_registry = new ClientHandlerRegistryImpl(m_eh);
      m_registryProxy = new RegistryProxy();

      m_nameParser = new PersistenceNameParserImpl();
      m_manager = new StateObjectManagerImpl(new SUIDGenerator(0));
      // Must run after m_eh and m_registry exist, because it logs through the one and binds
      // handlers into the other. It must run before the factory check below, because the
      // configuration may supply the factory.
      loadFromXML();
      // These fixed keys are what refreshEnvironment looks up in child contexts, so contexts built
      // from this environment share the same objects.
      m_env.put("NameParser", m_nameParser);
      m_env.put("CSStateObjectManager", m_manager);
      m_env.put("CSHandlerRegistry", m_registry);
      m_env.put("HandlerRegistryProxy", m_registryProxy);
      m_factoryProxy = new FactoryProxy();
      // Only reached when the configuration named no factory or that class failed to load.
      if (m_factory == null)
      {
        m_factory = new DefaultObjectFactory(m_eh);
        ((DefaultObjectFactory)m_factory).setLocale(getLocale());
      }
      m_env.put("CSObjectFactory", m_factory);
      m_env.put("ObjectFactoryProxy", m_factoryProxy);
    }
  }

  /**
   * Reads the client configuration. Each child of the first handler element maps an object type,
   * its tag name, to a StateHandler class, its text. The text of the first factory element names
   * an ObjectFactory class. Every failure is only logged, and the context is built anyway.
   */
  private void loadFromXML()
  {
    // locate the configuration file first
    String client_xml = null;
    // The client_xml environment entry overrides the bundled resource path.
    if (m_env.get("client_xml") != null)
    {
      client_xml = (String)m_env.get("client_xml");
    }
    else
    {
      client_xml = DEF_PROP_FILE;
    }

    // try opening up the file at code base and parse the content
    InputStream is = getClass().getResourceAsStream(client_xml);
    // getResourceAsStream resolves a path that starts with a slash from the classpath root; a null
    // stream means no such resource was found.
    if (is != null)
    {
      try
      {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte buf[] = new byte[4096];
        int n;
        while ((n = is.read(buf)) != -1)
          bos.write(buf, 0, n);
        byte ba[] = bos.toByteArray();
        ByteArrayInputStream inp = new ByteArrayInputStream(ba);
        DOMParser parser = new DOMParser();
        parser.setErrorStream(System.err);
        ((XMLParser)parser).setValidationMode(false);
        parser.showWarnings(false);
        ((XMLParser)parser).parse(inp);
        XMLDocument doc = parser.getDocument();
        XMLElement elem = (XMLElement)doc.getDocumentElement();
        // item(0) yields null when the element is absent, so a file without a handler or factory
        // section is accepted.
        XMLElement handlers = (XMLElement)elem.getChildrenByTagName(HANDLER_TAG).item(0);
        XMLElement factory = (XMLElement)elem.getChildrenByTagName(FACTORY_TAG).item(0);

        if (handlers != null)
        {
          NodeList list = ((XMLNSNode)handlers).getChildNodes();
          for (int i = 0; i < list.getLength(); i++)
          {
            XMLElement handlerNode = (XMLElement)list.item(i);
            // The tag name is used as the object type under which the handler is bound.
            String type = handlerNode.getTagName();
            m_eh.trace("Registering handler type: " + type, getClass().getName(), 
              "loadFromXML");
            XMLText handlerClass = (XMLText)((XMLNSNode)handlerNode).getFirstChild();
            String className = handlerClass.getNodeValue();
            if (className != null)
            {
              // newInstance needs a public no-argument constructor. A failure here ends the loop,
              // and handlers bound earlier in it stay registered.
              StateHandler handler = (StateHandler) Class.forName(className).newInstance();
              m_registry.bind(handlerNode.getTagName(), handler);
              m_eh.trace("Handler registered", getClass().getName(), "loadFromXML");
            }
          }
        }
        if (factory != null)
        {
          XMLText factoryClass = (XMLText)((XMLNSNode)factory).getFirstChild();
          if (factoryClass != null)
          {
            // If this class cannot be loaded or created, m_factory stays null and the constructor
            // falls back to DefaultObjectFactory.
            m_factory = (ObjectFactory) Class.forName(factoryClass.getNodeValue()).newInstance();
          }
        }
      }
      catch (InstantiationException ie)
      {
        m_eh.log("Failed to instantiate handler or factory class", 
          "PersistenceManagerImpl", "loadFromXML");
      }
      catch (ClassNotFoundException cnfe)
      {
        m_eh.log("Handler or factory class cannot be found", 
          "PersistenceManagerImpl", "loadFromXML");
      }
      catch (IllegalAccessException iae)
      {
        m_eh.log("Cannot access configuration file", 
          "PersistenceManagerImpl", "loadFromXML");
      }
      catch (IOException ioe)
      {
        m_eh.log("Cannot open configuration file", 
          "PersistenceManagerImpl", "loadFromXML");
      }
      catch (SAXException saxe)
      {
        m_eh.log("Parsing XML file failed", 
          "PersistenceManagerImpl", "loadFromXML");
      }
    }
    else
    {
      // A missing file is only logged. Construction continues with no handlers bound from
      // configuration and with the default factory.
      m_eh.log("Configuration file is missing, cannot proceed", 
        "PersistenceManagerImpl", "loadFromXML");
    }
  }

  /**
   * Implementation of JboContainer
   * @return ComponentObject
   */
  public ComponentObject getComponentObject()
  {
    // Other contexts reach this context's remote object through this method in copy, move and
    // transfer.
    return m_pmProxy;
  }

  /**
   * Adds an error handler to be notified of caught or uncaught exceptions that
   * occur while loading or storing StateAgents and Persistable objects. 
   * @param eh an ErrorHandler
   */
  public void addErrorHandler(ErrorHandler eh)
  {
    // A null handler is ignored. A new handler goes to the registry, the default handler, the
    // default factory, the proxy and the environment, so contexts created later from this
    // environment inherit it.
    if (eh != null)
    {
      m_eh = eh;
      if (m_registry != null && m_registry instanceof ClientHandlerRegistryImpl)
        ((ClientHandlerRegistryImpl)m_registry).setErrorHandler(m_eh);
      if (m_defHandler != null && m_defHandler instanceof DefaultStateHandler)
        ((DefaultStateHandler)m_defHandler).setErrorHandler(m_eh);
      if (m_factory != null && m_factory instanceof DefaultObjectFactory)
        ((DefaultObjectFactory)m_factory).setErrorHandler(m_eh);
      m_pmProxy.addErrorHandler(m_eh);
      m_env.put("error_handler", m_eh);
    }
    return;
  }

  /**
   * Removes the currently set ErrorHandler.
   */
  public void removeErrorHandler()
  {
    // Replaces the handler rather than clearing it, so m_eh is never null after this call.
    addErrorHandler(new DefaultErrorHandler());
    return;
  }

  private ErrorHandler getErrorHandler()
  {
    return m_eh;
  }

  /**
   * Lookup Persistable or PersistenceManager object stored in a context at the specified name
   * @param name the name of the Persistable or PersistenceManager to be retrieved.
   * @return the Persistable or PersistenceManager for the specified name
   * @exception NamingException if lookup operation failed
   */
  public Object lookup(Name name) throws NamingException
  {
    return lookup(name, null, null);
  }

  /**
   * Lookup Persistable or PersistenceManager object stored in a context at the specified name
   * @param name the name for the Persistable or PersistenceManager to be retrieved.
   * @return the Persistable or PersistenceManager for the specified name
   * @exception NamingException if lookup operation failed
   */
  public Object lookup(String name) throws NamingException
  {
    return lookup(m_nameParser.parse(name));
  }

  /**
   * Stores a Persistable or StateAgent object under the specified name.
   * @param name the name for the Persistable or StateAgent to be stored.
   * @param object the Persistable or StateAgent to be stored.
   * @exception NamingException if store operation failed
   */
  public void bind(Name name, Object object) throws NamingException
  {
    bind(name, object, null);
  }

  /**
   * Stores a Persistable or StateAgent object under the specified name.
   * @param name the name for the Persistable or StateAgent to be stored.
   * @param object the Persistable or StateAgent to be stored.
   * @exception NamingException if store operation failed
   */
  public void bind(String name, Object object) throws NamingException
  {
    bind(m_nameParser.parse(name), object);
  }

  /**
   * Stores a Persistable or StateAgent object under the specified name, replacing
   * any existing entry under the name.
   * @param name the name for the Persistable or StateAgent to be stored.
   * @param object the Persistable or StateAgent to be stored.
   * @exception NamingException if store operation failed
   */
  public void rebind(Name name, Object object) throws NamingException
  {
    rebind(name, object, null);
  }

  /**
   * Stores a Persistable or StateAgent object under the specified name, replacing
   * any existing entry under the name.
   * @param name the name for the Persistable or StateAgent to be stored.
   * @param object the Persistable or StateAgent to be stored.
   * @exception NamingException if store operation failed
   */
  public void rebind(String name, Object object) throws NamingException
  {
    rebind(m_nameParser.parse(name), object);
  }

  /**
   * Unbinds the Persistable or PersistenceManager object associated with the specified name.
   * @param name the name for the Persistable or PersistenceManager to be unbinded.
   * @exception NamingException if remove operation failed
   */
  public void unbind(Name name) throws NamingException
  {
    checkValidName(name);
    /**
     * This operation is allowed even if the current object is closed,
     * so we do not verify that fact in the code.
     */
    m_pmProxy.unbind(name);
  }

  /**
   * Unbinds the Persistable or PersistenceManager object associated with the specified name.
   * @param name the name for the Persistable or PersistenceManager to be unbinded.
   * @exception NamingException if remove operation failed
   */
  public void unbind(String name) throws NamingException
  {
    unbind(m_nameParser.parse(name));
  }

  /**
   * Renames the Persistable or PersistenceManager object stored under the specified oldName to newName
   * @param oldName the old name of an existing object.
   * @param newName the new name for the Persistable or PersistenceManager to be renamed. 
   * @exception NamingException if rename operation failed
   */
  public synchronized void rename(Name oldName, Name newName) throws NamingException
  {
    checkValidName(oldName);
    checkValidName(newName);
    /**
     * This operation is allowed even if the current object is closed,
     * so we do not verify that fact in the code.
     */
    m_pmProxy.rename(oldName, newName);
  }

  /**
   * Renames the Persistable or PersistenceManager object stored under the specified oldName to newName
   * @param oldName the old name of an existing object.
   * @param newName the new name for the Persistable or PersistenceManager to be renamed. 
   * @exception NamingException if rename operation failed
   */
  public void rename(String oldName, String newName) throws NamingException
  {
    rename(m_nameParser.parse(oldName), m_nameParser.parse(newName));
  }

  /**
   * Lists the names and classes of the Persistable or PersistenceManager objects that are contained
   * in the context with the given name.
   * @param name the context to list.
   * @return a NamingEnumeration of NameClassPair objects
   * @exception NamingException if list operation failed
   */
  public synchronized NamingEnumeration list(Name name) throws NamingException
  {
    checkNullName(name);
    /**
     * This operation is allowed even if the current object is closed,
     * so we do not verify that fact in the code.
     */
    Vector _ncPairs =  m_pmProxy.list(name);
    // Entries of other types pass through unchanged. For name-class pairs the class name is
    // resolved on the client from each entry's object type.
    for (int i=0; i<_ncPairs.size(); i++)
    {
      Object _obj = _ncPairs.elementAt(i);
      if (_obj instanceof PersistenceNameClassPairImpl)
      {
        PersistenceNameClassPairImpl _ncPair = (PersistenceNameClassPairImpl) _obj;
        String _clsName = m_factory.getObjectInstanceClassName(_ncPair.getObjectType());
        _ncPair.setClassName(_clsName);
      }
    }
    return new PersistenceNamingEnumerationImpl(_ncPairs);
  }

  /**
   * Lists the names and classes of the Persistable or PersistenceManager objects that are contained
   * in the context with the given name.
   * @param name the context to list.
   * @return a NamingEnumeration of NameClassPair objects
   * @exception NamingException if list operation failed
   */
  public NamingEnumeration list(String name) throws NamingException
  {
    return list(m_nameParser.parse(name));
  }

  /**
   * Lists the names, classes, and actual Persistable (or PersistenceManager) objects that are contained
   * in the context with the given name.
   * @param name the context to list.
   * @return a NamingEnumeration of Binding objects
   * @exception NamingException if list operation failed
   */
  public synchronized NamingEnumeration listBindings(Name name) throws NamingException
  {
    checkNullName(name);
    Vector _bindings = m_pmProxy.listBindings(name);
    for (int i=0; i<_bindings.size(); i++)
    {
      Object _obj = _bindings.elementAt(i);
      if (_obj instanceof PersistenceBindingImpl)
      {
        PersistenceBindingImpl _binding = (PersistenceBindingImpl) _obj;
        String _clsName = m_factory.getObjectInstanceClassName(_binding.getObjectType());
        _binding.setClassName(_clsName);
        // Each binding is given this context as its loader, so its object is loaded through this
        // context.
        _binding.setObjectLoader((JboContainer)this);
      }
    }
    return new PersistenceNamingEnumerationImpl(_bindings);
  }

  /**
   * Lists the names, classes, and actual Persistable (or PersistenceManager) objects that are contained
   * in the context with the given name.
   * @param name the context to list.
   * @return a NamingEnumeration of Binding objects
   * @exception NamingException if list operation failed
   */
  public NamingEnumeration listBindings(String name) throws NamingException
  {
    return listBindings(m_nameParser.parse(name));
  }

  /**
   * Destroys the named context and removes it from the namespace.
   * @param name the context to be removed.
   * @exception NamingException if the remove operation for the context failed.
   */
  public synchronized void destroySubcontext(Name name) throws NamingException
  {
    checkValidName(name);
    m_pmProxy.destroySubcontext(name);
  }

  /**
   * Destroys the named context and removes it from the namespace.
   * @param name the context to be removed.
   * @exception NamingException if the remove operation for the context failed.
   */
  public void destroySubcontext(String name) throws NamingException
  {
    destroySubcontext(m_nameParser.parse(name));
  }

  /**
   * Creates a subcontext using the given name and return it
   * Creates a subcontext with object type 'Folder'.
   * @param name the new subcontext name
   * @return created subcontext object
   * @exception NamingException if the create operation for the context failed.
   */
  public Context createSubcontext(Name name) throws NamingException
  {
    checkValidName(name);
    BasicAttributes attrs = new BasicAttributes();
    // Default attributes for a plain folder. created_by takes the user_name entry, which is null
    // if that entry is missing.
    attrs.put("object_name", name.toString());
    attrs.put("object_type", "Folder");
    attrs.put("user_visible", new Boolean(true));
    attrs.put("created_by", m_env.get("user_name"));
    return createSubcontext(name, attrs);
  }

  /**
   * Creates a subcontext using the given name and return it
   * Creates a subcontext with object type 'Folder'.
   * @param name the new subcontext name
   * @return created subcontext object
   * @exception NamingException if the create operation for the context failed.
   */
  public Context createSubcontext(String name) throws NamingException
  {
    return createSubcontext(m_nameParser.parse(name));
  }

  /**
   * Retrieves the named object. If name is empty, returns a new instance of this context (which
   * represents the same naming context as this context, but its environment may be modified
   * independently and it may be accessed concurrently).
   * @param name the name of the object to look up.
   * @return the object bound to name.
   * @exception NamingException if the lookup operation failed.
   * @see PersistenceManager#lookup(Name name)
   */
  public Object lookupLink(Name name) throws NamingException
  {
    // No separate link resolution is done; this is a plain lookup.
    return lookup(name);
  }

  /**
   * Retrieves the named object. If name is empty, returns a new instance of this context (which
   * represents the same naming context as this context, but its environment may be modified
   * independently and it may be accessed concurrently).
   * @param name the name of the object to look up.
   * @return the object bound to name.
   * @exception NamingException if the lookup operation failed.
   * @see PersistenceManager#lookup(String name)
   */
  public Object lookupLink(String name) throws NamingException
  {
    return lookup(name);
  }

  /**
   * Retrieve the parser associated with the named context.
   * @param name the name to be looked up.
   * @return a name parser associated with the named context.
   * @see PersistenceManager#getNameParser(String)
   */
  public NameParser getNameParser(Name name) throws NamingException
  {
    // The same parser serves every name; the argument is ignored.
    return m_nameParser;
  }

  /**
   * Retrieve the parser associated with the named context.
   * @param name the name to be looked up.
   * @return a name parser associated with the named context.
   * @see PersistenceManager#getNameParser(String)
   */
  public NameParser getNameParser(String name) throws NamingException
  {
    return getNameParser(m_nameParser.parse(name));
  }

  /**
   * Appends name to prefix and returns the modified prefix.
   * @param name the name to be appended to the prefix.
   * @param prefix the name to which name is appended.
   * @return the composition prefix + name.
   */
  public Name composeName(Name name, Name prefix) throws NamingException
  {
    // Name.addAll changes prefix itself and returns it, so the caller's prefix is modified. The
    // String form parses fresh names and leaves the caller's strings alone.
    return prefix.addAll(name);
  }

  /**
   * Appends name to prefix and returns the composite name.
   * @param name the name to be appended to the prefix.
   * @param prefix the name to which name is appended.
   * @return the composition prefix + name.
   */
  public String composeName(String name, String prefix) throws NamingException
  {
    return composeName(m_nameParser.parse(name), m_nameParser.parse(prefix)).toString();
  }

  /**
   * Copies environment entries into fields. The registry, registry proxy, manager and factory
   * proxy are always replaced, so they become null if their key is gone. The error handler, name
   * parser and factory are filled only while still null, so values already set on this instance
   * survive a refresh.
   */
  private void refreshEnvironment()
  {
    m_appContext = (String) m_env.get("application");
    if (m_appContext == null)
      m_appContext = DEF_APP_CONTEXT;
    m_dbContext  = (String) m_env.get("database");
    if (m_dbContext == null)
      m_dbContext = DEF_DB_CONTEXT;
    m_registry = (HandlerRegistry) m_env.get("CSHandlerRegistry");
    m_registryProxy = (HandlerRegistry) m_env.get("HandlerRegistryProxy");
    m_manager = (StateObjectManager) m_env.get("CSStateObjectManager");
    m_factoryProxy = (ObjectFactory) m_env.get("ObjectFactoryProxy");
    if (m_eh == null)
      m_eh  = (ErrorHandler) m_env.get("error_handler");
    if (m_nameParser == null)
      m_nameParser = (NameParser)m_env.get("NameParser");
    if (m_factory == null)
      m_factory = (ObjectFactory) m_env.get("CSObjectFactory");
  }

  /**
   * Adds a new property name and value to the current environment. It also
   * return the old value of the property.
   * @param propName name of the property to add
   * @param propValue value of the property to be added
   * @return the old value
   * @exception NamingException if there is an error in adding to environment
   */
  public synchronized Object addToEnvironment(String propName, Object propValue) 
    throws NamingException
  {
    // A null name or value changes nothing and returns null. After the put, refreshEnvironment
    // makes the fields follow the new value.
    if (propName == null || propValue == null)
      return null;
    Object oldValue = m_env.get(propName);
    m_env.put(propName, propValue);
    refreshEnvironment();
    return oldValue;
  }

  /**
   * Removes an existing property from current environment and returns the old 
   * value. If the property is not found on the environment, null is returned.
   * @param propName name of the property to remove
   * @returns the old value
   * @exception NamingException if there is an error in removing from environment
   */
  public synchronized Object removeFromEnvironment(String propName) throws NamingException
  {
    // Fields already read from the removed entry keep their values until the next refresh through
    // addToEnvironment.
    if (propName != null)
      return m_env.remove(propName);
    return null;
  }

  /**
   * Retrieves a copy of the environment in effect for this context.
   * @return a clone of the environment Hashtable for this context; never null.
   * @exception NamingException if there is an error in retrieving the environment
   */
  public Hashtable getEnvironment() throws NamingException
  {
    // The clone is shallow: the registry, manager, factories and locale helper inside it are the
    // same objects this context uses.
    return (Hashtable) m_env.clone();
  }

  /**
   * Closes this context. This method releases this context's resources immediately.
   * @exception NamingException if there is an error closing the context
   */
  public synchronized void close() throws NamingException
  {
    // The flag is set first. A second close finds m_pmProxy null and only sets the flag again. The
    // ACL proxy is released only while a remote proxy is still held.
    m_closed = true;
    if (m_pmProxy != null)
    {
      m_pmProxy.close();
      getErrorHandler().trace("removing PersistenceManager proxy", getClass().getName(), "close");
      m_pmProxy.remove();
      m_pmProxy = null;
      if (m_aclProxy != null)
      {
        getErrorHandler().trace("removing Acl proxy", getClass().getName(), "close");
        m_aclProxy.remove();
      }
      m_aclProxy = null;
    }
  }

  /**
   * Retrieves a copy of the named object's attributes.
   * @param name the name of the object to get attributes for.
   * @return attributes bound to name.
   * @exception NamingException if this operation failed.
   */
  public Attributes getAttributes(Name name) throws NamingException
  {
    return (Attributes) getAttributes(name, null).clone();
  }

  /**
   * Retrieves a copy of the named object's attributes.
   * @param name the name of the object to get attributes for.
   * @return attributes bound to name.
   * @exception NamingException if this operation failed.
   */
  public Attributes getAttributes(String name) throws NamingException
  {
    return getAttributes(m_nameParser.parse(name));
  }

  /**
   * Retrieves the named object's attributes.
   * @param name the name of the object to get attributes for.
   * @param attrIds an array of Attribute IDs.
   * @return attributes bound to name.
   * @exception NamingException if this operation failed.
   */
  public synchronized Attributes getAttributes(Name name, String[] attrIds) throws NamingException
  {
    checkNullName(name);
    return m_pmProxy.getAttributes(name, attrIds);
  }

  /**
   * Retrieves the named object's attributes.
   * @param name the name of the object to get attributes for.
   * @param attrIds an array of Attribute IDs.
   * @return attributes bound to name.
   * @exception NamingException if this operation failed.
   */
  public Attributes getAttributes(String name, String[] attrIds) throws NamingException
  {
    return getAttributes(m_nameParser.parse(name), attrIds);
  }

  /**
   * Modifies the named object's attributes. The name may not be empty.
   * @param name the name of the object whose attributes are modified.
   * @param mod_op the modification operation applied to every attribute.
   * @param attrs a list of attribute values for add/remove/replace.
   * @exception NamingException if this operation failed.
   */
  public void modifyAttributes(Name name, int mod_op, Attributes attrs) throws NamingException
  {
    checkValidName(name);
    // One ModificationItem per attribute, all with the same operation. For example, three
    // attributes with REPLACE_ATTRIBUTE give three REPLACE items. The array is sized from
    // attrs.size(), which must match the count that getAll yields.
    ModificationItem[] _mods = new ModificationItem[attrs.size()];
    int i = 0;
    NamingEnumeration en = attrs.getAll();
    while (en.hasMore())
    {
      _mods[i++] = new ModificationItem(mod_op, (Attribute)en.next());
    }
    modifyAttributes(name, _mods);
  }

  /**
   * Modifies the named object's attributes. The name may not be empty.
   * @param name the name of the object whose attributes are modified.
   * @param mod_op the modification operation applied to every attribute.
   * @param attrs a list of attribute values for add/remove/replace.
   * @exception NamingException if this operation failed.
   */
  public void modifyAttributes(String name, int mod_op, Attributes attrs) throws NamingException
  {
    modifyAttributes(m_nameParser.parse(name), mod_op, attrs);
  }

  /**
   * Modifies the named object's attributes.
   * @param name the name of the object whose attributes are modified.
   * @param mods the specified ModificationItems for add/remove/replace.
   * @exception NamingException if this operation failed.
   */
  public synchronized void modifyAttributes(Name name, ModificationItem[] mods) throws NamingException
  {
    checkNullName(name);
    m_pmProxy.modifyAttributes(name, mods);
  }

  /**
   * Modifies the named object's attributes.
   * @param name the name of the object whose attributes are modified.
   * @param mods the specified ModificationItems for add/remove/replace.
   * @exception NamingException if this operation failed.
   */
  public void modifyAttributes(String name, ModificationItem[] mods) throws NamingException
  {
    modifyAttributes(m_nameParser.parse(name), mods);
  }

  /**
   * Walks the agent and all of its aggregate children depth first, stamping each with this
   * context's application and database. agents collects the agents already visited, so a child
   * reached twice, or through a cycle, is handled once.
   */
  private void bindHelper(StateAgent agent, boolean isModified, Vector agents)
  {
    // Vector.contains compares with equals, so an agent equal to one already visited is skipped
    // together with its children.
    if (agents.contains(agent))
      return;
    //set the app and db name here
    PersistableAttributes _attrs = agent.getPersistableAttributes();
    _attrs.setApplication(m_appContext);
    _attrs.setDatabase(m_dbContext);
    //keep a reference to each agent so that we can track them
    agents.addElement(agent);

    StateAggregate[] _aggregates = agent.getAggregates();
    if (_aggregates != null)
    {
      for (int i=0; i<_aggregates.length; i++)
      {
        StateAgent _child = _aggregates[i].getChild();
        bindHelper(_child, isModified, agents);
      }
    }
  }

  /**
   * Binds a Persistable or StateAgent object together with attributes under the specified name. 
   * The name may not be null or empty. If attrs is null, this method is equivalent 
   * to bind(name, object).
   * @param name the name for the Persistable or StateAgent to be stored.
   * @param object the Persistable or StateAgent to be stored.
   * @param attrs the persistence attributes to associate with the object.
   * @exception NamingException if store operation failed
   */
  public synchronized void bind(Name name, Object object, Attributes attrs) throws NamingException
  {
    checkValidName(name);

    // Null is rejected with 14062 and a context with 14061, before any handler work starts.
    if (object == null)
      throw new BINamingException(persistenceCommonBundleClass == null ?
          (persistenceCommonBundleClass = classForName("oracle.dss.persistence.resource.PersistenceCommonBundle")) :
          persistenceCommonBundleClass, "14062", null, getLocale(), null);
    else if (object instanceof PersistenceManagerImpl)
      throw new BINamingException(persistenceCommonBundleClass == null ?
          (persistenceCommonBundleClass = classForName("oracle.dss.persistence.resource.PersistenceCommonBundle")) :
          persistenceCommonBundleClass, "14061", null, getLocale(), null);

    // A Persistable is turned into a StateAgent and stored through the recursive call below; a
    // StateAgent is stored directly.
    StateAgent _agent = null;
    if (object instanceof Persistable)
    {
      long _start = System.currentTimeMillis();
      m_eh.trace("binding object type is PERSISTABLE", getClass().getName(), "bind");
      Persistable _persistable = (Persistable) object;
      String _type = null;
      try
      {
        // A failure in the Persistable's own getPersistableAttributes is reported as 14066, naming
        // the method, the class and the exception.
        _type = _persistable.getPersistableAttributes(null).getObjectType();
      }
      catch (Exception ex)
      {
        throw new BINamingException(persistenceCommonBundleClass == null ?
            (persistenceCommonBundleClass = classForName("oracle.dss.persistence.resource.PersistenceCommonBundle")) :
            persistenceCommonBundleClass, "14066", new Object[]
          {"getPersistableAttributes", _persistable.getClass().getName(), 
           ex.getClass().getName(), ex.getLocalizedMessage()}, getLocale(), ex );
      }
      StateHandler _handler = null;
      try
      {
        _handler = m_registry.lookup(_type);
        // Types with no registered handler share one DefaultStateHandler, created on first need,
        // which takes the locale current at that moment.
        if (_handler == null)
        {
          // use default handler
          if (m_defHandler == null)
          {
            m_defHandler = new DefaultStateHandler(m_eh);
            ((DefaultStateHandler)m_defHandler).setLocale(getLocale());
          }
          _handler = m_defHandler;
        }
        _agent = _handler.createStateAgentForPersistable(m_registry, _persistable, m_manager, attrs, true);
      }
      catch (NamingException ne)
      {
        // NamingExceptions pass through unchanged; any other failure becomes 14060 and carries the
        // cause.
        throw ne;
      }
      catch (Exception e)
      {
        throw new BINamingException(persistenceCommonBundleClass == null ?
            (persistenceCommonBundleClass = classForName("oracle.dss.persistence.resource.PersistenceCommonBundle")) :
            persistenceCommonBundleClass, "14060", new Object[]
                {e.getLocalizedMessage()}, getLocale(), e);
      }
      // Re-enters this method with the agent, which then takes the StateAgent branch. Java
      // monitors are reentrant, so the nested synchronized call does not block.
      bind(name, _agent, attrs);

      PersistableAttributes _attrs = _agent.getPersistableAttributes();
      try
      {
        // This step is reached only after a successful store. The Persistable receives the
        // attributes the agent got back from the proxy, and a failed store leaves the Persistable
        // untouched.
        _persistable.setPersistableAttributes(_attrs);
      }
      catch (Exception e)
      {
        if (e instanceof NamingException)
          throw (NamingException)e;
        else
          throw new BINamingException(persistenceCommonBundleClass == null ?
              (persistenceCommonBundleClass = classForName("oracle.dss.persistence.resource.PersistenceCommonBundle")) :
              persistenceCommonBundleClass, "14060", new Object[]
              {e.getLocalizedMessage()}, getLocale(), e);
      }
      getErrorHandler().trace("[" + name + "] " + (System.currentTimeMillis() -_start) + "ms ", getClass().getName(), "bind");
    }
    else if (object instanceof StateAgent)
    {
      _agent = (StateAgent) object;
      PersistableAttributes _attrs = _agent.getPersistableAttributes();
      // The agent's object name is always overwritten with the full string form of the bind name.
      _attrs.setObjectName(name.toString());
      bindHelper(_agent, false, new Vector(10, 10));
      PersistableAttributes _retAttrs = m_pmProxy.bind(name, _agent, attrs);
      // The agent is left holding the attributes returned by the proxy rather than the ones it was
      // sent with.
      _agent.setPersistableAttributes(_retAttrs);
    }
    else
    {
      // Anything that is neither a Persistable nor a StateAgent is logged and rejected with 14062.
      m_eh.log("Invalid type = " + object.getClass().getName(), getClass().getName(), "bind");
      throw new BINamingException(persistenceCommonBundleClass == null ?
          (persistenceCommonBundleClass = classForName("oracle.dss.persistence.resource.PersistenceCommonBundle")) :
          persistenceCommonBundleClass, "14062", null, getLocale(), null);
    }
  }

  /**
   * Binds a Persistable or StateAgent object together with attributes under the specified name. 
   * The name may not be null or empty. If attrs is null, this method is equivalent 
   * to bind(name, object).
   * @param name the name for the Persistable or StateAgent to be stored.
   * @param object the Persistable or StateAgent to be stored.
   * @param attrs the persistence attributes to associate with the object.
   * @exception NamingException if store operation failed
   */
  public void bind(String name, Object object, Attributes attrs) throws NamingException
  {
    bind(m_nameParser.parse(name), object, attrs);
  }

  /**
   * Binds a Persistable or StateAgent object together with attributes under the specified name, 
   * overwriting any previous binding of the name. The name may not be null or empty.
   * If attrs is null, this method is equivalent to rebind(name, object).
   * @param name the name for the Persistable or StateAgent to be stored.
   * @param object the Persistable or StateAgent to be stored.
   * @param attrs the persistence attributes to associate with the object.
   * @exception NamingException if store operation failed
   */
  public synchronized void rebind(Name name, Object object, Attributes attrs) throws NamingException
  {
    checkValidName(name);

    // Contexts are refused here with 14062, where bind uses 14061.
    if (object instanceof PersistenceManagerImpl)
      throw new BINamingException(persistenceCommonBundleClass == null ?
          (persistenceCommonBundleClass = classForName("oracle.dss.persistence.resource.PersistenceCommonBundle")) :
          persistenceCommonBundleClass, "14062", null, getLocale(), null);

    // A null object fails both instanceof tests and ends in the 14062 branch.
    StateAgent _agent = null;
    if (object instanceof Persistable)
    {
      Persistable _persistable = (Persistable) object;
      StateHandler _handler = m_registry.lookup(_persistable.getPersistableAttributes(null).getObjectType());
      if (_handler == null)
      {
        // use default handler
        if (m_defHandler == null)
        {
          m_defHandler = new DefaultStateHandler(m_eh);
          ((DefaultStateHandler)m_defHandler).setLocale(getLocale());
        }
        _handler = m_defHandler;
      }
      try
      {
        // attrs is not given to the handler here; it reaches only the proxy call below.
        _agent = _handler.createStateAgentForPersistable(m_registry, _persistable, m_manager, null, true);
      }
      catch (Exception e)
      {
        throw new BINamingException(persistenceCommonBundleClass == null ?
            (persistenceCommonBundleClass = classForName("oracle.dss.persistence.resource.PersistenceCommonBundle")) :
            persistenceCommonBundleClass, "14060", new Object[]
                {e.getLocalizedMessage()}, getLocale(), e);
      }
    }
    else if (object instanceof StateAgent)
    {
      _agent = (StateAgent) object;
    }
    else
    {
      throw new BINamingException(persistenceCommonBundleClass == null ?
          (persistenceCommonBundleClass = classForName("oracle.dss.persistence.resource.PersistenceCommonBundle")) :
          persistenceCommonBundleClass, "14062", null, getLocale(), null);
    }
    PersistableAttributes _attrs = _agent.getPersistableAttributes();
    _attrs.setObjectName(name.toString());
    bindHelper(_agent, true, new Vector(10, 10));
    PersistableAttributes _retAttrs = m_pmProxy.rebind(name, _agent, attrs);
    // Unlike bind, the Persistable itself is not updated afterwards; only the agent receives the
    // returned attributes.
    _agent.setPersistableAttributes(_retAttrs);
  }

  /**
   * Binds a Persistable or StateAgent object together with attributes under the specified name, 
   * overwriting any previous binding of the name. The name may not be null or empty.
   * If attrs is null, this method is equivalent to rebind(name, object).
   * @param name the name for the Persistable or StateAgent to be stored.
   * @param object the Persistable or StateAgent to be stored.
   * @param attrs the persistence attributes to associate with the object.
   * @exception NamingException if store operation failed
   */
  public void rebind(String name, Object object, Attributes attrs) throws NamingException
  {
    rebind(m_nameParser.parse(name), object, attrs);
  }

  /**
   * Creates a new context with the given name and attributes.
   * @param name the name of the context to create; may not be empty
   * @param attrs the persistence attributes to associate with the newly created context
   * @return the newly created context
   * @exception NamingException if store operation failed
   */
  public synchronized DirContext createSubcontext(Name name, Attributes attrs) throws NamingException
  {
    checkValidName(name);

    PersistenceManagerObject _proxy = m_pmProxy.createSubcontext(name, attrs);
    // The path is cloned because Name.addAll changes the name it is called on; without the clone
    // this context's own path would grow.
    Name _newPathName = ((Name)m_fullPathName.clone()).addAll(name);
    // The child receives this environment, so its constructor reuses this context's registry,
    // manager, parser and factory rather than loading the configuration again.
    return new PersistenceManagerImpl(_newPathName, m_env, _proxy);
  }

  /**
   * Creates a new context with the given name and attributes.
   * @param name the name of the context to create; may not be empty
   * @param attrs the persistence attributes to associate with the newly created context
   * @return the newly created context
   * @exception NamingException if store operation failed
   */
  public DirContext createSubcontext(String name, Attributes attrs) throws NamingException
  {
    return createSubcontext(m_nameParser.parse(name), attrs);
  }

  /**
   * Searches in a single context for objects that match a set of attributes, returning the
   * attributes specified in attributesToReturn. The application and database of this
   * context, if set, are added to the matching attributes.
   * @param name the name of the context to search
   * @param matchingAttributes the attributes to search for
   * @param attributesToReturn the attributes to return
   * @return an enumeration of SearchResults of the objects that contained in the named context
   * @exception NamingException if search operation failed
   */
  public synchronized NamingEnumeration search(Name name, Attributes matchingAttributes, 
    String[] attributesToReturn) throws NamingException
  {
    // The caller's matchingAttributes object is changed in place. Application and database are put
    // in when they hold at least one character, replacing any values the caller had under those
    // ids. A null set is passed on without these filters.
    if (matchingAttributes != null)
    {
      if (m_appContext.length() > 0)
        matchingAttributes.put("application", m_appContext);
      if (m_dbContext.length() > 0)
        matchingAttributes.put("database", m_dbContext);
    }
    Vector _searchResults = m_pmProxy.search(name, matchingAttributes, attributesToReturn);
    // Each result's class name is taken from the client-side factory by object type, and the
    // result is given this context as its loader.
    for (int i=0; i<_searchResults.size(); i++)
    {
      Object _obj = _searchResults.elementAt(i);
      if (_obj instanceof PersistenceSearchResultImpl)
      {
        PersistenceSearchResultImpl _result = (PersistenceSearchResultImpl) _obj;
        String _clsName = m_factory.getObjectInstanceClassName(_result.getObjectType());
        _result.setClassName(_clsName);
        _result.setObjectLoader((JboContainer)this);
      }
    }
    return new PersistenceNamingEnumerationImpl(_searchResults);
  }

  /**
   * Searches in a single context for objects that match a set of attributes, returning the
   * attributes specified in attributesToReturn.
   * @param name the name of the context to search
   * @param matchingAttributes the attributes to search for
   * @param attributesToReturn the attributes to return
   * @return an enumeration of SearchResults of the objects that contained in the named context
   * @exception NamingException if search operation failed
   */
  public NamingEnumeration search(String name, Attributes matchingAttributes, 
    String[] attributesToReturn) throws NamingException
  {
    return search(m_nameParser.parse(name), matchingAttributes, attributesToReturn);
  }

  /**
   * Searches in a single context for objects with the given matching attributes.
   * This operation is synonymous to search(name, matchingAttributes, null).
   * @param name the name of the context to search
   * @param matchingAttributes the attributes to search for
   * @return an enumeration of SearchResults of the objects that contained in the named context
   * @exception NamingException if search operation failed
   */
  public NamingEnumeration search(Name name, Attributes matchingAttributes) throws NamingException
  {
    return search(name, matchingAttributes, (String[])null);
  }

  /**
   * Searches in a single context for objects with the given matching attributes.
   * This operation is synonymous to search(name, matchingAttributes, null).
   * @param name the name of the context to search
   * @param matchingAttributes the attributes to search for
   * @return an enumeration of SearchResults of the objects that contained in the named context
   * @exception NamingException if search operation failed
   */
  public NamingEnumeration search(String name, Attributes matchingAttributes) throws NamingException
  {
    return search(m_nameParser.parse(name), matchingAttributes, (String[])null);
  }

  /**
   * Searches in a single context for objects with the given matching attributes.
   * @param name the name of the context to search
   * @param matchingAttributes the attributes to search for
   * @param searchControls used to control the search
   * @return an enumeration of SearchResults of the objects that contained in the named context
   * @exception NamingException if search operation failed
   */
  public NamingEnumeration search(String name, Attributes matchingAttributes,
    SearchControls searchControls) throws NamingException
  {
    return search(m_nameParser.parse(name), matchingAttributes, searchControls);
  }

  /**
   * Searches in a single context for objects with the given matching attributes.
   * If the search controls are BISearchControls with sorting on, the results are sorted.
   * @param name the name of the context to search
   * @param matchingAttributes the attributes to search for
   * @param searchControls used to control the search
   * @return an enumeration of SearchResults of the objects that contained in the named context
   * @exception NamingException if search operation failed
   */
  public synchronized NamingEnumeration search(Name name, Attributes matchingAttributes,
    SearchControls searchControls) throws NamingException
  {
    if (matchingAttributes != null)
    {
      if (m_appContext.length() > 0)
        matchingAttributes.put("application", m_appContext);
      if (m_dbContext.length() > 0)
        matchingAttributes.put("database", m_dbContext);
    }
    Vector _searchResults = m_pmProxy.search3(name, matchingAttributes, searchControls);
    for (int i=0; i<_searchResults.size(); i++)
    {
      Object _obj = _searchResults.elementAt(i);
      if (_obj instanceof PersistenceSearchResultImpl)
      {
        PersistenceSearchResultImpl _result = (PersistenceSearchResultImpl) _obj;
        String _clsName = m_factory.getObjectInstanceClassName(_result.getObjectType());
        _result.setClassName(_clsName);
        _result.setObjectLoader((JboContainer)this);
      }
    }

    // look for ordering criterions if any and resort results accordingly
    if (searchControls instanceof BISearchControls)
    {
      BISearchControls sc = (BISearchControls) searchControls;
      if (sc.isSortingOn())
      {
        BIComparator comp = sc.getSortingComparator();
        if (comp != null)
        {
          if (comp.getErrorHandler() == null)
            comp.setErrorHandler(m_eh);
          comp.setLocale(getLocale());
        }
        BISortUtils _sortUtils = new BISortUtils();
        _searchResults = _sortUtils.sortSearchResults(_searchResults, comp);
      }
    }
    return new PersistenceNamingEnumerationImpl(_searchResults, false);
  }

  /**
   * Searches in a single context for objects using a string filter.
   * Not supported; always throws.
   * @param name the name of the context to search
   * @param filterExpr the filter expression to use for the search
   * @param searchControls used to control the search
   * @exception OperationNotSupportedException always thrown
   */
  public NamingEnumeration search(Name name, String filterExpr, SearchControls searchControls)
    throws NamingException
  {
    // Delegates to the form with filter arguments, which always throws 14098.
    return search(name, filterExpr, null, searchControls);
  }

  /**
   * Searches in a single context for objects using a string filter.
   * Not supported; always throws.
   * @param name the name of the context to search
   * @param filterExpr the filter expression to use for the search
   * @param searchControls used to control the search
   * @exception OperationNotSupportedException always thrown
   */
  public NamingEnumeration search(String name, String filterExpr, SearchControls searchControls) 
    throws NamingException
  {
    return search(m_nameParser.parse(name), filterExpr, searchControls);
  }

  /**
   * Searches in a single context for objects using a Filter-based Search
   * @param name the name of the context to search
   * @param filterExpr the filter expression to use for the search
   * @param filterArgs the expression arguments for the search
   * @param searchControls used to control the search
   * @return an enumeration of SearchResults of the objects that contained in the named context
   * @exception OperationNotSupportedException always thrown
   */
  public NamingEnumeration search(Name name, String filterExpr, Object[] filterArgs, 
    SearchControls searchControls) throws NamingException
  {
    throw new BIOperationNotSupportedException(persistenceCommonBundleClass == null ?
        (persistenceCommonBundleClass = classForName("oracle.dss.persistence.resource.PersistenceCommonBundle")) :
        persistenceCommonBundleClass, "14098", null, getLocale(), null);
  }

  /**
   * Searches in a single context for objects using a Filter-based Search
   * @param name the name of the context to search
   * @param filterExpr the filter expression to use for the search
   * @param filterArgs the expression arguments for the search
   * @param searchControls used to control the search
   * @return an enumeration of SearchResults of the objects that contained in the named context
   * @exception OperationNotSupportedException always thrown
   */
  public NamingEnumeration search(String name, String filterExpr, 
    Object[] filterArgs, SearchControls searchControls) throws NamingException
  {
    return search(m_nameParser.parse(name), filterExpr, filterArgs, searchControls);
  }

  /**
   * Retrieves the schema associated with the named Persistable object.
   * @param name the name of the context to search
   * @return This default implement always throw OperationNotSupportedException
   * @exception NamingException always thrown
   */
  public DirContext getSchema(Name name) throws NamingException
  {
    throw new BIOperationNotSupportedException(persistenceCommonBundleClass == null ?
        (persistenceCommonBundleClass = classForName("oracle.dss.persistence.resource.PersistenceCommonBundle")) :
        persistenceCommonBundleClass, "14098", null, getLocale(), null);
  }

  /**
   * Retrieves the schema associated with the named Persistable object.
   * @param name the name of the context to search
   * @return This default implement always throw OperationNotSupportedException
   * @exception NamingException always thrown
  */
  public DirContext getSchema(String name) throws NamingException
  {
    throw new BIOperationNotSupportedException(persistenceCommonBundleClass == null ?
        (persistenceCommonBundleClass = classForName("oracle.dss.persistence.resource.PersistenceCommonBundle")) :
        persistenceCommonBundleClass, "14098", null, getLocale(), null);
  }

  /**
   * Retrieves the schema definition associated with the named Persistable instance.
   * @param name the name of the context to search
   * @return This default implement always throw OperationNotSupportedException
   * @exception NamingException always thrown
   */
  public DirContext getSchemaClassDefinition(Name name) throws NamingException
  {
    throw new BIOperationNotSupportedException(persistenceCommonBundleClass == null ?
        (persistenceCommonBundleClass = classForName("oracle.dss.persistence.resource.PersistenceCommonBundle")) :
        persistenceCommonBundleClass, "14098", null, getLocale(), null);
  }

  /**
   * Retrieves the schema definition associated with the named Persistable instance.
   * @param name the name of the context to search
   * @return This default implement always throw OperationNotSupportedException
   * @exception NamingException always thrown
   */
  public DirContext getSchemaClassDefinition(String name) throws NamingException
  {
    throw new BIOperationNotSupportedException(persistenceCommonBundleClass == null ?
        (persistenceCommonBundleClass = classForName("oracle.dss.persistence.resource.PersistenceCommonBundle")) :
        persistenceCommonBundleClass, "14098", null, getLocale(), null);
  }

  /**
   * Copies a Persistable definition into a specified container.
   * @param name the name of the Persistable definition to be copied
   * @param destContainer the target Persistable container into which the object will
   *                      be copied
   * @param newName the name that this Persistable definition will have once its copied.
   * @param copyDepth the copy mode; only 0 and 1 are accepted.
   * @exception NamingException if copy operation failed or not required.
   */
  public synchronized void copy(Name name, DirContext destContainer, Name newName, int copyDepth)
    throws NamingException
  {
    checkValidName(name);

    // A null newName passes; only a name whose string form is empty is rejected.
    if (newName != null && newName.toString().equals(""))
      throw new BIInvalidNameException(persistenceCommonBundleClass == null ?
          (persistenceCommonBundleClass = classForName("oracle.dss.persistence.resource.PersistenceCommonBundle")) :
          persistenceCommonBundleClass, "14050", new Object[] {""}, getLocale(), null);

    if (destContainer == null)
      throw new BINotContextException(persistenceCommonBundleClass == null ?
          (persistenceCommonBundleClass = classForName("oracle.dss.persistence.resource.PersistenceCommonBundle")) :
          persistenceCommonBundleClass, "14073", null, getLocale(), null);

    // Only depths 0 and 1 are accepted; a depth of 2, for example, fails with 14071.
    if (copyDepth != 1 &&
        copyDepth != 0)
      throw new BINamingException(persistenceCommonBundleClass == null ?
          (persistenceCommonBundleClass = classForName("oracle.dss.persistence.resource.PersistenceCommonBundle")) :
          persistenceCommonBundleClass, "14071", null, getLocale(), null);

    // A destination that is not a JboContainer is skipped without an error. Otherwise its
    // component object must be a PersistenceManagerObject, or the cast throws ClassCastException.
    if (destContainer instanceof JboContainer)
      m_pmProxy.copy(name, (PersistenceManagerObject) (((JboContainer)destContainer).
        getComponentObject()), newName, copyDepth);
  }

  /**
   * Copies a Persistable definition into a specified container.
   * @param name the name of the Persistable definition to be copied
   * @param destContainer the target Persistable container into which the object will
   *                      be copied
   * @param newName the name that this Persistable definition will have once its copied.
   * @param copyDepth the copy mode; only 0 and 1 are accepted.
   * @exception NamingException if copy operation failed or not required.
   */
  public void copy(String name, DirContext destContainer, String newName, int copyDepth)
    throws NamingException
  {
    copy(m_nameParser.parse(name), destContainer, m_nameParser.parse(newName), copyDepth);
  }

  /**
   * Moves a Persistable definition to the destination Persistable container.
   * @param name the name of the Persistable definition to be moved
   * @param destContainer the target Persistable container into which the object will be
   *                      moved
   * @exception NamingException if move operation failed
   */
  public synchronized void move(Name name, DirContext destContainer) throws NamingException
  {
    checkValidName(name);

    if (destContainer == null)
      throw new BINotContextException(persistenceCommonBundleClass == null ?
          (persistenceCommonBundleClass = classForName("oracle.dss.persistence.resource.PersistenceCommonBundle")) :
          persistenceCommonBundleClass, "14073", null, getLocale(), null);

    // As in copy, a destination that is not a JboContainer is skipped without an error, and the
    // cast requires a PersistenceManagerObject.
    if (destContainer instanceof JboContainer)
      m_pmProxy.move(name, (PersistenceManagerObject) (((JboContainer)destContainer).
        getComponentObject()));
  }

  /**
   * Moves a Persistable definition to the destination Persistable container.
   * @param name the name of the Persistable definition to be moved
   * @param destContainer the target Persistable container into which the object will be
   *                      moved
   * @exception NamingException if move operation failed
   */
  public void move(String name, DirContext destContainer) throws NamingException
  {
    move(m_nameParser.parse(name), destContainer);
  }

  /**
   * Links the object of this container to the specified destination container.
   * Not supported; always throws.
   * @param name the name of the Persistable definition to be linked.
   * @param destContainer the target Persistable container to which this object will be linked.
   * @exception NamingException always thrown.
   */
  public void link(Name name, DirContext destContainer) throws NamingException
  {
    throw new BIOperationNotSupportedException(persistenceCommonBundleClass == null ?
        (persistenceCommonBundleClass = classForName("oracle.dss.persistence.resource.PersistenceCommonBundle")) :
        persistenceCommonBundleClass, "14098", null, getLocale(), null);
  }

  /**
   * Links the object of this container to the specified destination container.
   * Not supported; always throws.
   * @param name the name of the Persistable definition to be linked.
   * @param destContainer the target Persistable container to which this object will be linked.
   * @exception NamingException always thrown.
   */
  public void link(String name, DirContext destContainer) throws NamingException
  {
    throw new BIOperationNotSupportedException(persistenceCommonBundleClass == null ?
        (persistenceCommonBundleClass = classForName("oracle.dss.persistence.resource.PersistenceCommonBundle")) :
        persistenceCommonBundleClass, "14098", null, getLocale(), null);
  }

  /**
   * Returns the Acl of this context, fetched from the proxy if no Acl proxy is held.
   * @return Acl interface to access and manage the object ACL.
   */
  public Acl getAcl() throws NamingException
  {
    // While no ACL proxy is held, every call asks the remote proxy again.
    if (m_aclProxy == null)
      return m_pmProxy.getAcl();
    return m_aclProxy;
  }
  

  /**
   * Does nothing in this implementation.
   * @see PersistenceManager#refresh()
   */
  public void refresh()
  {}

  ///////////////////////////////////////////////////////////////////////////////////////
  ////////////////////////// BI Extension APIs beyond JNDI SPI //////////////////////////
  ///////////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns the Persistable or PersistenceManager stored under the specified name.
   * @param name the name of the Persistable or PersistenceManager to be retrieved.
   * @param persistable the Persistable to be set on the loaded StateAgent.
   * @return the Persistable or PersistenceManager for the specified name
   * @exception NamingException if lookup operation failed
   */
  public Object lookup(String name, Persistable persistable) throws NamingException
  {
    return lookup(m_nameParser.parse(name), persistable);
  }

  /**
   * Returns the Persistable or PersistenceManager stored under the specified name.
   * @param name the name of the Persistable or PersistenceManager to be retrieved.
   * @param persistable the Persistable to be set on the loaded StateAgent.
   * @return the Persistable or PersistenceManager for the specified name
   * @exception NamingException if lookup operation failed
   */
  public Object lookup(Name name, Persistable persistable) throws NamingException
  {
    return lookup(name, persistable, null);
  }

  /**
   * Returns the Persistable or PersistenceManager stored under the specified name.
   * @param name the name of the Persistable or PersistenceManager to be retrieved.
   * @param persistable the Persistable to be set on the loaded StateAgent.
   * @param args additional arguments, merged into the environment.
   * @return the Persistable or PersistenceManager for the specified name
   * @exception NamingException if lookup operation failed
   */
  public Object lookup(String name, Persistable persistable, Hashtable args) throws NamingException
  {
    return lookup(m_nameParser.parse(name), persistable, args);
  }

  /**
   * Returns the Persistable or PersistenceManager stored under the specified name.
   * If the name is empty, a new instance of this context is returned.
   * @param name the name of the Persistable or PersistenceManager to be retrieved.
   * @param persistable the Persistable to be set on the loaded StateAgent.
   * @param args additional arguments, merged into the environment.
   * @return the Persistable or PersistenceManager for the specified name
   * @exception NamingException if lookup operation failed
   */
  public synchronized Object lookup(Name name, Persistable persistable, Hashtable args)
    throws NamingException
  {
    long _start = System.currentTimeMillis();
    checkNullName(name);
    // An empty name returns a fresh context over the same proxy and environment. Its path is the
    // empty name, not this context's path.
    if (name.toString().equals(""))
      return new PersistenceManagerImpl(name, m_env, m_pmProxy);

    // args is merged before it is resolved. This environment therefore keeps the original
    // JboContainer values, while the proxy receives their component objects. Merged keys stay in
    // the environment after the call and overwrite earlier values, and no field is refreshed from
    // them.
    mergeToEnvironment(args);
    resolveEnvironment(args);
    Object _obj = m_pmProxy.lookup(name, args);
    // A folder comes back as a proxy and is wrapped in a child context whose path is this path
    // followed by name.
    if (_obj instanceof PersistenceManagerObject)
    {
      PersistenceManagerObject _proxy = (PersistenceManagerObject) _obj;
      Name _newPathName = ((Name)m_fullPathName.clone()).addAll(name);
      PersistenceManagerImpl _dir = new PersistenceManagerImpl(_newPathName, m_env, _proxy);
      _obj = _dir;
    }
    else if (_obj instanceof StateAgent)
    {
      StateAgent _agent = (StateAgent) _obj;
      StateHandler _handler = m_registry.lookup(_agent.getPersistableAttributes().getObjectType());
      if (_handler == null)
      {
        // use default handler
        if (m_defHandler == null)
        {
          m_defHandler = new DefaultStateHandler(m_eh);
          ((DefaultStateHandler)m_defHandler).setLocale(getLocale());
        }
        _handler = m_defHandler;
      }
      try
      {
        // The supplied Persistable, which may be null, is attached to the agent before the handler
        // recreates the object from it.
        _agent.setPersistable(persistable);
        _obj = _handler.recreatePersistableFromStateAgent(m_registry, _agent, 
          m_manager, m_factory, m_env, true);
      }
      catch (NamingException ne)
      {
        throw ne;
      }
      catch (Exception e)
      {
        throw new BINamingException(persistenceCommonBundleClass == null ?
            (persistenceCommonBundleClass = classForName("oracle.dss.persistence.resource.PersistenceCommonBundle")) :
            persistenceCommonBundleClass, "14065", new Object[]
                {e.getLocalizedMessage()}, getLocale(), e);
      }
    }

    getErrorHandler().trace("[" + name + "] " + 
          (System.currentTimeMillis() - _start) + "ms ", getClass().getName(), "lookup");
    return _obj;
  }

  /**
   * Returns the object definition for the specified persistable name.
   * @param name the name of the Persistable to be retrieved.
   * @return the StateAgent definition for the specified name, or null if the result
   * is not a StateAgent.
   * @exception NamingException if lookup operation failed
   */
  public synchronized Object lookupDefinition(Name name) throws NamingException
  {
    // Unlike lookup, an empty name is rejected here, and any result that is not a StateAgent comes
    // back as null.
    checkValidName(name);
    Object _obj = m_pmProxy.lookupDefinition(name);
    if (_obj instanceof StateAgent)
      return _obj;
    else
      return null;
  }

  /**
   * Returns the object definition for the specified persistable name.
   * @param name the name of the Persistable to be retrieved.
   * @return the StateAgent definition for the specified name, or null if the result
   * is not a StateAgent.
   * @exception NamingException if lookup operation failed
   */
  public Object lookupDefinition(String name) throws NamingException
  {
    return lookupDefinition(m_nameParser.parse(name));
  }

  /**
   * Returns the object stored under the specified object ID.
   * @param oid a valid object id in the repository
   * @return the Persistable or PersistenceManager for the specified ID
   * @exception NamingException if lookup operation failed
   */
  public synchronized Object getObject(String oid) throws NamingException
  {
    Object _obj = m_pmProxy.getObject(oid);
    return handleResultObject(_obj);
  }

  /**
   * Returns the object definition for the specified object ID.
   * @param oid a valid object id in the repository
   * @return the object definition for the specified ID
   * @exception NamingException if lookup operation failed
   */
  public synchronized Object getObjectDefinition(String oid) throws NamingException
  {
    return m_pmProxy.getObjectDefinition(oid);
  }

  /**
   * Exports the objects of this context that satisfy filterAttrs to an xml file.
   * @param filterAttrs the objects to be exported attributes, can be null
   * @param exportFileName The XML file to which the data is exported.
   * @returns the operation result
   */
  public synchronized boolean exportSubcontext(Attributes filterAttrs, String exportFileName)
  {
    return m_pmProxy.exportSubcontext(filterAttrs, exportFileName);
  }

  /**
   * Imports objects from an xml file into this context.
   * @param importFileName The XML file from which the data is imported.
   * @returns the operation result
   */
  public synchronized boolean importSubcontext(String importFileName)
  {
    return m_pmProxy.importSubcontext(importFileName);
  }

  ///////////////////////////////////////////////////////////////////////////////////////////
  ////////////////////// Internationalization and Localization APIs /////////////////////////
  ///////////////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns the current locale set in this PersistenceManager
   */
  public Locale getLocale()
  {
    // Falls back to the JVM default locale when there is no locale_helper in the environment.
    if (m_env.get("locale_helper") == null)
      return Locale.getDefault();
    else
      return ((LocaleHelper) m_env.get("locale_helper")).getLocale();
  }

  /**
   * Sets the new locale in this persistence manager's environment
   * @param locale the new locale to be set
   */
  public synchronized void setLocale(Locale locale)
  {
    // A null locale means the JVM default. The locale goes to the default handler and factory, the
    // proxy and the environment's locale_helper.
    if (locale == null)
      locale = Locale.getDefault();

    if (m_defHandler != null && m_defHandler instanceof DefaultStateHandler)
      ((DefaultStateHandler)m_defHandler).setLocale(locale);
    if (m_factory != null && m_factory instanceof DefaultObjectFactory)
      ((DefaultObjectFactory)m_factory).setLocale(locale);
    m_pmProxy.setLocale(locale);

    // Hashtable.clone is shallow, so an existing helper may be shared with other contexts built
    // from the same environment, and they see the new locale as well. A helper created here is
    // stored only in this context's table.
    if (m_env.get("locale_helper") == null)
    {
      m_env.put("locale_helper", 
        new LocaleHelper("oracle.dss.persistence.resource.PersistenceClientBundle", locale));
    }
    else
    {
      ((LocaleHelper) m_env.get("locale_helper")).setLocale(locale);
    }
    return;
  }

  ///////////////////////////////////////////////////////////////////////////////////////
  ////////////////////////////////////// Extended APIs //////////////////////////////////
  ///////////////////////////////////////////////////////////////////////////////////////

  public synchronized NamingEnumeration listDependents(Name name) throws NamingException
  {
    /**
     * This operation is allowed even if the current object is closed,
     * so we do not verify that fact in the code.
     */
    Vector _ncPairs = m_pmProxy.listDependents(name);
    for (int i=0; i<_ncPairs.size(); i++)
    {
      Object _obj = _ncPairs.elementAt(i);
      if (_obj instanceof PersistenceNameClassPairImpl)
      {
        PersistenceNameClassPairImpl _ncPair = (PersistenceNameClassPairImpl) _obj;
        String _type = _ncPair.getObjectType();
        // Folders are reported as DirContext without asking the factory. Other types go to the
        // local factory, which is created on demand.
        if (_type.equals("Folder"))
          _ncPair.setClassName("javax.naming.directory.DirContext");
        else
        {
          String _clsName = getObjectFactory(false).getObjectInstanceClassName(_ncPair.getObjectType());
          _ncPair.setClassName(_clsName);
        }
      }
    }
    return new PersistenceNamingEnumerationImpl(_ncPairs);
  }


  /**
   * Associates the persistable(source) reference with the target(s) referenced.
   * @param relativeSourceName The source of the association
   * @param fullNameOfTarget The target(s) of the association; may not be empty
   * @param identifier The identifiers which identify the referenced targets
   * @exception  NamingException if source of this association is not valid, if targets cannot be associated
   * or if attribute is invalid
   */
  public void associate(String relativeSourceName, String[] fullNameOfTarget, Attribute[] identifier)
    throws NamingException
  {
    // A null or empty target list is rejected with 14074 before any name is parsed.
    if (fullNameOfTarget != null && fullNameOfTarget.length > 0)
    {
      Name[] _names = new Name[fullNameOfTarget.length];
      for (int i=0; i<fullNameOfTarget.length; i++)
        _names[i] = m_nameParser.parse(fullNameOfTarget[i]);
      associate(m_nameParser.parse(relativeSourceName), _names, identifier);
    }
    else
    {
      throw new BINamingException(persistenceCommonBundleClass == null ?
          (persistenceCommonBundleClass = classForName("oracle.dss.persistence.resource.PersistenceCommonBundle")) :
          persistenceCommonBundleClass, "14074", null, getLocale(), null);
    }
  }

  /**
   * Associates the persistable(source) reference with the target referenced.
   * @param relativeSourceName The source of the association
   * @param fullNameOfTarget The target of the association
   * @param identifier The identifier which identifies the referenced target
   * @exception  NamingException if source of this association is not valid, if targets cannot be associated
   * or if attribute is invalid
   */
  public void associate(Name relativeSourceName, Name fullNameOfTarget, Attribute identifier)
    throws NamingException
  {
    // A null identifier becomes a one-element array holding null, which passes the emptiness and
    // length checks.
    associate(relativeSourceName, new Name[] {fullNameOfTarget}, new Attribute[] {identifier});
  }

  /**
   * Associates the persistable(source) reference with the target referenced.
   * @param relativeSourceName The source of the association
   * @param fullNameOfTarget The target of the association
   * @param identifier The identifier which identifies the referenced target
   * @exception  NamingException if source of this association is not valid, if targets cannot be associated
   * or if attribute is invalid
   */
  public void associate(String relativeSourceName, String fullNameOfTarget, Attribute identifier)
    throws NamingException
  {
    associate(relativeSourceName, new String[] {fullNameOfTarget}, new Attribute[] {identifier});
  }

  /**
   * Associates the persistable(source) reference with the target(s) referenced.
   * @param relativeSourceName The source of the association
   * @param fullNameOfTarget The target(s) of the association; may not be empty
   * @param identifiers identifiers which identify the referenced targets; one per target
   * @exception  NamingException if source of this association is not valid, if targets cannot be associated
   * or if attribute is invalid
   */
  public synchronized void associate(Name relativeSourceName, Name[] fullNameOfTarget, Attribute[] identifiers)
    throws NamingException
  {
    // Checks run in this order: source name, targets present (14074), identifiers present (14075),
    // equal lengths (14076), then each target name. The proxy is called only if all of them pass.
    // Two targets with one identifier, for example, fail with 14076.
    checkValidName(relativeSourceName);

    if (fullNameOfTarget == null || fullNameOfTarget.length == 0)
      throw new BINamingException(persistenceCommonBundleClass == null ?
          (persistenceCommonBundleClass = classForName("oracle.dss.persistence.resource.PersistenceCommonBundle")) :
          persistenceCommonBundleClass, "14074", null, getLocale(), null);
    else if (identifiers == null || identifiers.length == 0)
      throw new BINamingException(persistenceCommonBundleClass == null ?
          (persistenceCommonBundleClass = classForName("oracle.dss.persistence.resource.PersistenceCommonBundle")) :
          persistenceCommonBundleClass, "14075", null, getLocale(), null);
    else if (identifiers.length != fullNameOfTarget.length)
      throw new BINamingException(persistenceCommonBundleClass == null ?
          (persistenceCommonBundleClass = classForName("oracle.dss.persistence.resource.PersistenceCommonBundle")) :
          persistenceCommonBundleClass, "14076", null, getLocale(), null);

    for (int i=0; i<fullNameOfTarget.length; i++)
      checkValidName(fullNameOfTarget[i]);

    m_pmProxy.associate(relativeSourceName, fullNameOfTarget, identifiers);
  }

  /**
   * Dissociates the persistable(source) reference from referenced targets.
   * @param relativeSourceName The source of the dissociated association
   * @param identifier The identifier which identifies the referenced target
   * @exception  NamingException if source of this association is not valid,
   * or if identifier is not valid.
   */
  public void dissociate(String relativeSourceName, Attribute identifier)
    throws NamingException
  {
    dissociate(relativeSourceName, new Attribute[] {identifier});
  }

  /**
   * Dissociates the persistable(source) reference from referenced targets.
   * @param relativeSourceName The source of the dissociated association
   * @param identifier The identifier which identifies the referenced target
   * @exception  NamingException if source of this association is not valid,
   * or if identifier is not valid.
   */
  public void dissociate(Name relativeSourceName, Attribute identifier)
    throws NamingException
  {
    dissociate(relativeSourceName, new Attribute[] {identifier});
  }

  /**
   * Dissociates the persistable(source) reference from referenced targets.
   * @param relativeSourceName The source of the dissociated association
   * @param identifiers The identifiers which identify the referenced targets
   * @exception  NamingException if source of this association is not valid,
   * or if identifier is not valid.
   */
  public void dissociate(String relativeSourceName, Attribute[] identifiers)
    throws NamingException
  {
    dissociate(m_nameParser.parse(relativeSourceName), identifiers);
  }

  /**
   * Dissociates the persistable(source) reference from referenced targets.
   * @param relativeSourceName The source of the dissociated association
   * @param identifiers The identifiers which identify the referenced targets; may not be empty
   * @exception  NamingException if source of this association is not valid,
   * or if identifier is not valid.
   */
  public synchronized void dissociate(Name relativeSourceName, Attribute[] identifiers)
    throws NamingException
  {
    checkValidName(relativeSourceName);

    // At least one identifier is required; the elements themselves are not checked here.
    if (identifiers == null || identifiers.length == 0)
      throw new BINamingException(persistenceCommonBundleClass == null ?
          (persistenceCommonBundleClass = classForName("oracle.dss.persistence.resource.PersistenceCommonBundle")) :
          persistenceCommonBundleClass, "14075", null, getLocale(), null);

    m_pmProxy.dissociate(relativeSourceName, identifiers);
  }

  /**
   * Returns the associated members of the specified source.
   * @param relativeSourceName The source of the association
   * @param attrsToReturn The array of attributes or column names to retrieve
   * @param identifier The identifier which identifies the relation
   * @exception   NamingException if source of this association is not valid,
   * or if identifier is not valid.
   */
  public Vector listAssociates(String relativeSourceName, 
    String[] attrsToReturn, Attribute identifier) throws NamingException
  {
    return listAssociates(m_nameParser.parse(relativeSourceName), 
      attrsToReturn, identifier);
  }

  /**
   * Returns the associated members of the specified source.
   * @param relativeSourceName The source of the association
   * @param attrsToReturn The array of attributes or column names to retrieve
   * @param identifier The identifier which identifies the relation
   * @exception   NamingException if source of this association is not valid,
   * or if identifier is not valid.
   */
  public synchronized Vector listAssociates(Name relativeSourceName, 
    String[] attrsToReturn, Attribute identifier) throws NamingException
  {
    checkValidName(relativeSourceName);
    return m_pmProxy.listAssociates(relativeSourceName, attrsToReturn, identifier);
  }

  /**
   * Returns the source objects which refer to the specified target.
   * @param relativeTargetName The name of the referenced object
   * @param attrsToReturn The array of attributes or column names to retrieve
   * @param sourceIdentifier The identifier which identifies the relation
   * @exception   NamingException if relativeTargetName is not valid,
   * or if identifier is not valid.
   */
  public Vector listReferringAssociates(String relativeTargetName, 
    String[] attrsToReturn, Attribute sourceIdentifier) throws NamingException
  {
    return listReferringAssociates(m_nameParser.parse(relativeTargetName), 
      attrsToReturn, sourceIdentifier);
  }

  /**
   * Returns the source objects which refer to the specified target.
   * @param relativeTargetName The name of the referenced object
   * @param attrsToReturn The array of attributes or column names to retrieve
   * @param sourceIdentifier The identifier which identifies the relation
   * @exception   NamingException if relativeTargetName is not valid,
   * or if identifier is not valid.
   */
  public synchronized Vector listReferringAssociates(Name relativeTargetName, 
    String[] attrsToReturn, Attribute sourceIdentifier) throws NamingException
  {
    checkValidName(relativeTargetName);
    return m_pmProxy.listReferringAssociates(relativeTargetName, attrsToReturn, sourceIdentifier);
  }

  /**
   * Obtain a single referenced target object.
   * @param relativeSourceName The source of the association
   * @param identifier The identifier which identifies the relation; may not be null
   * @exception   NamingException if relativeSourceName is not valid
   * or if identifier is not valid
   */
  public Object getAssociateObject(String relativeSourceName, Attribute identifier) throws NamingException
  {
    return getAssociateObject(m_nameParser.parse(relativeSourceName), identifier);
  }

  /**
   * Obtain a single referenced target object.
   * @param relativeSourceName The source of the association
   * @param identifier The identifier which identifies the relation; may not be null
   * @exception   NamingException if relativeSourceName is not valid
   * or if identifier is not valid
   */
  public synchronized Object getAssociateObject(Name relativeSourceName, Attribute identifier) throws NamingException
  {
    checkValidName(relativeSourceName);
    // Only a null identifier is rejected here; the result is converted the same way as in
    // getObject.
    if (identifier == null)
      throw new BINamingException(persistenceCommonBundleClass == null ?
          (persistenceCommonBundleClass = classForName("oracle.dss.persistence.resource.PersistenceCommonBundle")) :
          persistenceCommonBundleClass, "14075", null, getLocale(), null);
    Object _obj = m_pmProxy.getAssociateObject(relativeSourceName, identifier);
    return handleResultObject(_obj);
  }

  /**
   * Registers for notification of persistence events.
   * @param listener: An object that implements the Persistence Events interface.
   * @exception OperationNotSupportedException if not called in local mode.
   */
  public void addPersistenceManagerListener(PersistenceManagerListener listener)
    throws NamingException
  {
    // Listeners, and export, import and transfer with TransferControl, work only in local mode;
    // otherwise they throw 14098.
    if (isLocalMode())
      m_pmProxy.addPersistenceManagerListener(listener);
    else
      throw new BIOperationNotSupportedException(
        persistenceCommonBundleClass == null ?
        (persistenceCommonBundleClass = classForName("oracle.dss.persistence.resource.PersistenceCommonBundle")) :
        persistenceCommonBundleClass, "14098", null, getLocale(), null);
  }

  /**
   * Removes registration for notification of persistence events.
   * @param listener: An object that implements the Persistence Events interface.
   * @exception OperationNotSupportedException if not called in local mode.
   */
  public void removePersistenceManagerListener(PersistenceManagerListener listener)
    throws NamingException
  {
    if (isLocalMode())
      m_pmProxy.removePersistenceManagerListener(listener);
    else
      throw new BIOperationNotSupportedException(
        persistenceCommonBundleClass == null ?
        (persistenceCommonBundleClass = classForName("oracle.dss.persistence.resource.PersistenceCommonBundle")) :
        persistenceCommonBundleClass, "14098", null, getLocale(), null);
  }

  /**
   * Exports the content of this context to an XML file.
   * @param fileName: The name of the xml file to export transfered content to.
   * @param control: an object that defines transfer options.
   * @return the operation result
   * @exception OperationNotSupportedException if not called in local mode.
   */
  public boolean exportContext(String fileName, TransferControl control)
    throws NamingException
  {
    if (isLocalMode())
      return m_pmProxy.exportSubcontext2(fileName, control);
    else
      throw new BIOperationNotSupportedException(
        persistenceCommonBundleClass == null ?
        (persistenceCommonBundleClass = classForName("oracle.dss.persistence.resource.PersistenceCommonBundle")) :
        persistenceCommonBundleClass, "14098", null, getLocale(), null);
  }

  /**
   * Imports the content of the specified xml file into this context.
   * @param fileName: The name of the xml file from which the content has to be
   * imported.
   * @param control: an object that defines transfer options.
   * @return the operation result
   * @exception OperationNotSupportedException if not called in local mode.
   */
  public boolean importContext(String fileName, TransferControl control)
    throws NamingException
  {
    if (isLocalMode())
      return m_pmProxy.importSubcontext2(fileName, control);
    else
      throw new BIOperationNotSupportedException(
        persistenceCommonBundleClass == null ?
        (persistenceCommonBundleClass = classForName("oracle.dss.persistence.resource.PersistenceCommonBundle")) :
        persistenceCommonBundleClass, "14098", null, getLocale(), null);
  }

  /**
   * Transfers the content of this context to another PersistenceManager.
   * Returns false if the target is not a JboContainer.
   * @param targetContext: A <PersistenceManager> object to which the
   * extracted data will be imported.
   * @param control: an object that defines transfer options.
   * @return the operation result
   * @exception OperationNotSupportedException if not called in local mode.
   */
  public boolean transferContext(PersistenceManager targetContext, TransferControl control)
    throws NamingException
  {
    if (isLocalMode())
    {
      // A target that is not a JboContainer returns false without an error.
      if (targetContext instanceof JboContainer)
        return m_pmProxy.transferSubcontext2((PersistenceManagerObject)
          ((JboContainer)targetContext).getComponentObject(),  control);
      else
        return false;
    }
    else
    {
      throw new BIOperationNotSupportedException(
        persistenceCommonBundleClass == null ?
        (persistenceCommonBundleClass = classForName("oracle.dss.persistence.resource.PersistenceCommonBundle")) :
        persistenceCommonBundleClass, "14098", null, getLocale(), null);
    }
  }

  /**
   * Exports the content of this context to an XML file.
   * @param fileName: The name of the xml file to export transfered content to.
   * @param control: an object that defines transfer options.
   * @return the operation result
   * @exception OperationNotSupportedException if not called in local mode.
   */
  public boolean exportSubcontext(String fileName, TransferControl control)
    throws NamingException
  {
    if (isLocalMode())
      return m_pmProxy.exportSubcontext2(fileName, control);
    else
      throw new BIOperationNotSupportedException(
        persistenceCommonBundleClass == null ?
        (persistenceCommonBundleClass = classForName("oracle.dss.persistence.resource.PersistenceCommonBundle")) :
        persistenceCommonBundleClass, "14098", null, getLocale(), null);
  }

  /**
   * Imports the content of the specified xml file into this context.
   * @param fileName: The name of the xml file from which the content has to be
   * imported.
   * @param control: an object that defines transfer options.
   * @return the operation result
   * @exception OperationNotSupportedException if not called in local mode.
   */
  public boolean importSubcontext(String fileName, TransferControl control)
    throws NamingException
  {
    if (isLocalMode())
      return m_pmProxy.importSubcontext2(fileName, control);
    else
      throw new BIOperationNotSupportedException(
        persistenceCommonBundleClass == null ?
        (persistenceCommonBundleClass = classForName("oracle.dss.persistence.resource.PersistenceCommonBundle")) :
        persistenceCommonBundleClass, "14098", null, getLocale(), null);
  }

  /**
   * Transfers the content of this context to another PersistenceManager.
   * Returns false if the target is not a JboContainer.
   * @param targetContext: A <PersistenceManager> object to which the
   * extracted data will be imported.
   * @param control: an object that defines transfer options.
   * @return the operation result
   * @exception OperationNotSupportedException if not called in local mode.
   */
  public boolean transferSubcontext(PersistenceManager targetContext, TransferControl control)
    throws NamingException
  {
    if (isLocalMode())
    {
      if (targetContext instanceof JboContainer)
        return m_pmProxy.transferSubcontext2((PersistenceManagerObject)
          ((JboContainer)targetContext).getComponentObject(),  control);
      else
        return false;
    }
    else
    {
      throw new BIOperationNotSupportedException(
        persistenceCommonBundleClass == null ?
        (persistenceCommonBundleClass = classForName("oracle.dss.persistence.resource.PersistenceCommonBundle")) :
        persistenceCommonBundleClass, "14098", null, getLocale(), null);
    }
  }

  /**
   * Local mode requires a BISession under the session entry whose deployment option equals LOCAL
   * exactly, case included. Without a session the mode counts as remote.
   */
  private boolean isLocalMode()
  {
    BISession _session = (BISession) m_env.get("session");
    if (_session != null)
    {
      if (_session.getDeploymentOption().equals("LOCAL"))
        return true;
      else
        return false;
    }
    return false;
  }

  /**
   * Converts a proxy result into client objects in the same way as lookup, for results found by id
   * or by association.
   */
  private Object handleResultObject(Object obj) throws NamingException
  {
    if (obj instanceof PersistenceManagerObject)
    {
      PersistenceManagerObject _proxy = (PersistenceManagerObject) obj;
      // The object was found by id, without a name, so the child path gets one empty component
      // appended rather than a name.
      Name _newPathName = ((Name)m_fullPathName.clone()).add("");
      return new PersistenceManagerImpl(_newPathName, m_env, _proxy);
    }
    else if (obj instanceof StateAgent)
    {
      StateAgent _agent = (StateAgent) obj;
      StateHandler _handler = m_registry.lookup(_agent.getPersistableAttributes().getObjectType());
      if (_handler == null)
      {
        // use default handler
        if (m_defHandler == null)
        {
          m_defHandler = new DefaultStateHandler(m_eh);
          ((DefaultStateHandler)m_defHandler).setLocale(getLocale());
        }
        _handler = m_defHandler;
      }
      Persistable _persistable = null;
      try
      {
        _persistable = _handler.recreatePersistableFromStateAgent(m_registry, _agent, 
          m_manager, m_factory, m_env, true);
        return _persistable;
      }
      catch (NamingException ne)
      {
        throw ne;
      }
      catch (Exception e)
      {
        throw new BINamingException(persistenceCommonBundleClass == null ?
            (persistenceCommonBundleClass = classForName("oracle.dss.persistence.resource.PersistenceCommonBundle")) :
            persistenceCommonBundleClass, "14065", new Object[]
                {e.getLocalizedMessage()}, getLocale(), e);
      }
    }
    // Any other result is returned unchanged.
    return obj;
  }

  /**
   * Copies each non-null key and value of env into this environment, replacing existing entries.
   * Fields are not refreshed from them.
   */
  private void mergeToEnvironment(Hashtable env)
  {
    if (env != null)
    {
      Enumeration _enum = env.keys();
      while (_enum.hasMoreElements())
      {
        Object _key = _enum.nextElement();
        Object _val = env.get(_key);
        if (_key == null || _val == null)
          continue;
        else
        {
          // existing properties are overwritten
          m_env.put(_key, _val);
        }
      }
    }
  }

  /**
   * remote selects the registry proxy, which forwards to the server; otherwise the local registry
   * is returned.
   */
  HandlerRegistry getHandlerRegistry(boolean remote)
  {
    if (remote)
      return m_registryProxy;
    else
      return m_registry;
  }

  /**
   * A remote factory is bound on the server through the proxy. A local factory replaces m_factory
   * and the environment entry, so contexts created later from this environment use it too.
   */
  void registerObjectFactory(ObjectFactory factory, boolean remote)
  {
    if (remote)
      m_pmProxy.bindFactory(factory);
    else
    {
      m_factory = factory;
      m_env.put("CSObjectFactory", factory);
    }
  }

  ObjectFactory getObjectFactory(boolean remote)
  {
    if (remote)
      return m_factoryProxy;
    else
    {
      // Created on demand and published in the environment. Unlike in the constructor, no locale
      // is set on it here.
      if (m_factory == null)
      {
        m_factory = new DefaultObjectFactory(m_eh);
        m_env.put("CSObjectFactory", m_factory);
      }
      return m_factory;
    }
  }

  /**
   * Rejects only null, with message 14050 and no arguments.
   */
  private void checkNullName(Name name) throws NamingException
  {
    if (name == null)
      throw new BIInvalidNameException(persistenceCommonBundleClass == null ?
          (persistenceCommonBundleClass = classForName("oracle.dss.persistence.resource.PersistenceCommonBundle")) :
          persistenceCommonBundleClass, "14050", null, getLocale(), null);
  }

  /**
   * Also rejects a name whose string form is empty, passing an empty argument to message 14050.
   */
  private void checkValidName(Name name) throws NamingException
  {
    checkNullName(name);
    if (name.toString().equals(""))
      throw new BIInvalidNameException(persistenceCommonBundleClass == null ?
          (persistenceCommonBundleClass = classForName("oracle.dss.persistence.resource.PersistenceCommonBundle")) :
          persistenceCommonBundleClass, "14050", new Object[] {""}, getLocale(), null);
  }

  protected Name getPathName()
  {
    return m_fullPathName;
  }

  /**
   * Always null; the full path is kept in m_fullPathName and returned by getPathName.
   */
  public String getNameInNamespace()
  {
    return null;
  }

  /**
   * Forwards handler registration and listing to the remote proxy. lookup always returns null, so
   * handlers cannot be fetched back through this object.
   */
  class RegistryProxy implements HandlerRegistry
  {
    public RegistryProxy(){}

    public void bind(String type, StateHandler handler)
    {
      m_pmProxy.bindHandler(type, handler);
      return;
    }

    public void unbind(String type)
    {
      m_pmProxy.unbindHandler(type);
      return;
    }

    public StateHandler lookup(String type)
    {
      return null;
    }

    public String[] list()
    {
      return m_pmProxy.listHandler();
    }
  }

  /**
   * Forwards class and definition name mappings to the remote proxy, and refuses to build
   * instances with 14098.
   */
  class FactoryProxy implements ObjectFactory
  {
    public FactoryProxy(){}

    public Persistable getObjectInstance(StateObject agent, Hashtable appEnv) throws Exception
    {
      throw new BIOperationNotSupportedException(
        persistenceCommonBundleClass == null ?
        (persistenceCommonBundleClass = classForName("oracle.dss.persistence.resource.PersistenceCommonBundle")) :
        persistenceCommonBundleClass, "14098", null, getLocale(), null);
    }

    public String getObjectInstanceClassName(String objType)
    {
      return m_pmProxy.getObjectInstanceClassName(objType);
    }

    public void setObjectInstanceClassName(String objType, String instanceClassName)
    {
      m_pmProxy.setObjectInstanceClassName(objType, instanceClassName);
    }

    public String getObjectDefName(String objType)
    {
      return m_pmProxy.getObjectDefName(objType);
    }

    public void setObjectDefName(String objType, String defName)
    {
      m_pmProxy.setObjectDefName(objType, defName);
    }

    public void dump()
    {
      m_pmProxy.dump();
    }
  }

  /**
   * Replaces JboContainer values in env with their component objects, in place. Only existing keys
   * are written, so the key enumeration stays valid.
   */
  private void resolveEnvironment(Hashtable env)
  {
    if (env != null)
    {
      Enumeration _keys = env.keys();
      while (_keys.hasMoreElements())
      {
        Object _key = _keys.nextElement();
        Object _val = env.get(_key);
        if (_val instanceof JboContainer)
        {
          ComponentObject _comp = ((JboContainer)_val).getComponentObject();
          env.put(_key, _comp);
        }
      }
    }
  }

/**
 * Loaded on first use by the conditional expression at each throw site and cached after that.
 */
static Class persistenceCommonBundleClass;
/**
 * Turns ClassNotFoundException into the unchecked NoClassDefFoundError, so it can be called inside
 * expressions without a try block.
 */
static Class classForName(String className)
{
  try
  {
    return Class.forName(className);
  }
  catch (ClassNotFoundException cnfe)
  {
    throw new NoClassDefFoundError(cnfe.getMessage());
  }
}

}

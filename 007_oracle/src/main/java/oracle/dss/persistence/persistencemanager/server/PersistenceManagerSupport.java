/*
 * Sets up and holds the server side of the persistence manager: an environment Hashtable, an error
 * handler, a handler registry, a state object manager, an object factory, event support and a
 * storage manager. The first constructor reads an XML configuration resource and creates handlers,
 * a factory and a storage adapter by reflection. It then publishes the shared objects into the
 * environment under "MT..." keys. The second constructor rebuilds an instance from such an
 * environment plus a given storage manager. Searches, export, import and transfer are delegated to
 * the storage manager and the administration classes, which are handed the registered listeners.
 */
package oracle.dss.persistence.persistencemanager.server;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.StringReader;
import java.io.Writer;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import javax.naming.Name;
import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import javax.naming.directory.SearchControls;

import oracle.dss.bicontext.BIFilter;
import oracle.dss.bicontext.BIInvalidSearchFilterException;
import oracle.dss.bicontext.BISearchControls;
import oracle.dss.bicontext.BISearchResult;
import oracle.dss.bicontext.ObjectFactory;
import oracle.dss.persistence.LocaleHelper;
import oracle.dss.persistence.administration.Export;
import oracle.dss.persistence.administration.Import;
import oracle.dss.persistence.administration.Transfer;
import oracle.dss.persistence.persistencemanager.common.HandlerRegistry;
import oracle.dss.persistence.persistencemanager.common.PersistenceManager;
import oracle.dss.persistence.persistencemanager.common.PersistenceManagerEventSupport;
import oracle.dss.persistence.persistencemanager.common.PersistenceManagerListener;
import oracle.dss.persistence.persistencemanager.common.PersistenceManagerRuntimeException;
import oracle.dss.persistence.persistencemanager.common.SUIDGenerator;
import oracle.dss.persistence.persistencemanager.common.StateHandler;
import oracle.dss.persistence.persistencemanager.common.StateObjectManager;
import oracle.dss.persistence.persistencemanager.common.StateObjectManagerImpl;
import oracle.dss.persistence.persistencemanager.common.TransferControl;
import oracle.dss.persistence.storagemanager.StorageManager;
import oracle.dss.util.BIException;
import oracle.dss.util.DefaultErrorHandler;
import oracle.dss.util.ErrorHandler;
import oracle.jbo.ApplicationModule;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNSNode;
import oracle.xml.parser.v2.XMLText;

import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

class PersistenceManagerSupport
        
{
    /**
     * Order matters here: the error handler must exist before the registry, the XML loaders and
     * the default factory use it. The locale helper must be in the environment before getLocale is
     * called for the default factory. The env table is stored by reference, so every put below
     * also changes the caller's table.
     */
    public PersistenceManagerSupport( Hashtable env, ApplicationModule appModule)
    {
        m_env = env;
        // When the environment has no "error_handler" entry, a DefaultErrorHandler is used
        // instead.
        m_eh = (ErrorHandler)env.get("error_handler");
                
        if (m_eh == null)
            m_eh = new DefaultErrorHandler();

        m_registry = new ServerHandlerRegistryImpl(m_eh);
        m_manager  = new StateObjectManagerImpl(new SUIDGenerator(1));

        m_eventSupport = new PersistenceManagerEventSupport();

        // A locale helper is installed only when none is present. Its locale comes from the
        // application module's session when one is given, otherwise from the JVM default, and both
        // branches use the same resource bundle.
        if (m_env.get("locale_helper") == null)
        {
            if ( appModule != null )
            {
                Locale _locale = appModule.getSession().getLocale();                    

                m_env.put( "locale_helper",
                           new LocaleHelper("oracle.dss.persistence.resource.PersistenceServerBundle", _locale) );
            }
            else
            {
                Locale _locale = Locale.getDefault();

                m_env.put( "locale_helper",
                           new LocaleHelper("oracle.dss.persistence.resource.PersistenceServerBundle", _locale) );
            }
        }

        // loadXML returns null when the resource is missing or fails to parse. In that case the
        // handler and factory loaders return at once, and the storage adapter still resolves from
        // "sm_driver" or the default.
        XMLElement _root = loadXML();
        loadHandlersFromXML(_root);    // fill the handler registry (with default handlers)
        loadFactoryFromXML(_root);     // register the factory

        // An "sm_driver" entry in the environment takes precedence over any adapter named in the
        // XML.
        String _storageAdapter = (String)env.get("sm_driver");
        loadStorageAdapterFromXML(_root, _storageAdapter);

        // These "MT" keys are the ones the second constructor reads back to share the same
        // objects.
        m_env.put("MTEventSupport",         m_eventSupport);    
        m_env.put("MTStateObjectManager",   m_manager);
        m_env.put("MTHandlerRegistry",      m_registry);

        // This is the fallback when the XML named no factory or it failed to load, because
        // m_factory is still null at this point. The default factory takes the locale from the
        // helper installed above.
        if (m_factory == null)
        {
            m_factory = new DefaultObjectFactory(m_eh, appModule);
            ((DefaultObjectFactory)m_factory).setLocale(getLocale());
        }

        m_env.put("MTObjectFactory",        m_factory);
        m_env.put("ErrorHandler",           m_eh);
    }

    /**
     * Builds an instance that shares the registry, factory, state object manager, event support
     * and error handler stored in env by the first constructor; any missing key leaves that field
     * null. The table is cloned (a shallow copy), so later puts made here do not reach the
     * caller's table, though the objects inside it are shared.
     */
    public PersistenceManagerSupport( StorageManager sImpl, Hashtable env)
    {
        m_sImpl                        = sImpl;    
        m_env                          = (Hashtable)env.clone();
        m_eventSupport                 = (PersistenceManagerEventSupport)env.get("MTEventSupport");
        m_registry                     = (HandlerRegistry)m_env.get("MTHandlerRegistry");
        m_factory                      = (ObjectFactory)m_env.get("MTObjectFactory");
        m_manager                      = (StateObjectManager)m_env.get("MTStateObjectManager");
        m_eh                           = (ErrorHandler)m_env.get("ErrorHandler");
    }

    /**
     * A null handler is ignored. The new handler is pushed into the registry, the default state
     * handler and the factory only when they are the default implementation types; other types
     * keep their own handler.
     */
    void addErrorHandler(ErrorHandler eh)
    {
        if (eh == null)
            return;

        m_eh = eh;
    
        if (m_registry != null)
        {
            if (m_registry instanceof ServerHandlerRegistryImpl)
                ((ServerHandlerRegistryImpl)m_registry).setErrorHandler(m_eh);
        }

        if (m_defHandler != null)
        {
            if (m_defHandler instanceof DefaultStateHandler)
                ((DefaultStateHandler)m_defHandler).setErrorHandler(m_eh);
        }
    
        if (m_factory != null)
        {
            if (m_factory instanceof DefaultObjectFactory)
                ((DefaultObjectFactory)m_factory).setErrorHandler(m_eh);
        }

        m_env.put("ErrorHandler",           m_eh);
    }

    ErrorHandler getErrorHandler()
    {
        return m_eh;
    }

    public StorageManager getStorageManager()
    {
        return m_sImpl;
    }
    
    /**
     * Created lazily on the first call with the current error handler and locale. Later
     * addErrorHandler and setLocale calls update it once it exists.
     */
    StateHandler getDefaultStateHandler()
    {
        if (m_defHandler == null)
        {
            m_defHandler = new DefaultStateHandler(m_eh);
            ((DefaultStateHandler)m_defHandler).setLocale(getLocale());
        }

        return m_defHandler;
    }

    StateObjectManager getStateObjectManager()
    {
        return m_manager;
    }

    /**
     * The flag has no effect; the same registry is returned either way.
     */
    HandlerRegistry getHandlerRegistry(boolean remote)
    {
        return m_registry;
    }

    /**
     * The flag has no effect; the same factory is returned either way.
     */
    ObjectFactory getObjectFactory(boolean remote)
    {
        return m_factory; 
    }
    
    /**
     * A null factory is ignored. The environment entry is updated too, so instances built
     * afterwards from this environment pick up the new factory.
     */
    void registerObjectFactory(ObjectFactory factory, boolean remote)
    {
        if (factory != null)
        {
            m_factory = factory;
            m_env.put("MTObjectFactory", factory);
        }
    }

    // Load the configuration information from the XML configuration file
    XMLElement loadXML()
    {
        // A "server_xml" environment entry names the resource path; otherwise the built-in default
        // path is used.
        String server_xml = null;
        if ( m_env.get("server_xml") != null )
            server_xml = (String)m_env.get("server_xml");
        else
            server_xml = DEF_PROP_FILE;
        
        // The path is resolved as a class resource, so a leading "/" makes it relative to the
        // classpath root.
        InputStream is=getClass().getResourceAsStream(server_xml);
        if (is != null)
        {
            try
            {
                // The whole stream is read into memory in 4096-byte chunks before parsing begins.
                ByteArrayOutputStream bos = new ByteArrayOutputStream();      //copy the inputstream to ByteArrayStream
                byte[] buf = new byte[4096];
                int n;
                while ((n = is.read(buf)) != -1)
                    bos.write(buf, 0, n);
                byte[] ba = bos.toByteArray();
                ByteArrayInputStream inp = new ByteArrayInputStream(ba);
                
                DOMParser parser = new DOMParser();
                parser.setErrorStream(System.err);
                // Parsing is non-validating with warnings off. Parser errors go to System.err, and
                // a SAXException is logged and leads to a null return.
                parser.setValidationMode(false);
                parser.showWarnings(false);
                parser.parse(inp);
                
                XMLDocument doc = parser.getDocument();
                // The callers look up the "handler", "factory" and "adapter" children of this root
                // element.
                return (XMLElement)doc.getDocumentElement();
            }
            catch (IOException ioe)
            {
                m_eh.log("Cannot open configuration file",
                         this.getClass().getName(), "loadFromXML");
            }
            catch (SAXException saxe)
            {
                m_eh.log("Parsing XML file failed",
                         this.getClass().getName(), "loadFromXML");
            }
        }
        else
            m_eh.log("No configuration file found",
                     this.getClass().getName(), "loadFromXML");
        
        return null;
    }

    /**
     **   --------------------+--- Root Element ----+
     **                       |                    |
     **                    <handler>       <factory>  
     **                       |                    |
     **            <DefaultStateHandler>      [ class ]
     **                       |     
     **                  [ class ]
     **
     **/

    void loadHandlersFromXML(XMLElement rootElement)
    {
        if (rootElement == null)
            return;

        // Only the first <handler> element is read. The tag name of each child element becomes the
        // handler type key, and its first text child gives the class name.
        XMLElement handlers = (XMLElement)rootElement.getChildrenByTagName(HANDLER_TAG).item(0);
        if (handlers != null)
        {
            NodeList list = ((XMLNSNode)handlers).getChildNodes();
        
            for (int i=0;i < list.getLength(); i++)
            {
                // Every child node is cast to an element, so the handler section must contain only
                // element children.
                XMLElement handlerNode = (XMLElement)list.item(i);
                String type = handlerNode.getTagName();
                m_eh.trace("Registering handler type: " + type, this.getClass().getName(), "loadFromXML");
    
                XMLText handlerClass = (XMLText)(((XMLNSNode)handlerNode).getFirstChild());  
    
                String className = handlerClass.getNodeValue();
                if (className != null)
                {
                    try
                    {
                        // The class needs an accessible no-argument constructor. Any failure below
                        // is logged, that entry is skipped and the loop moves on to the next
                        // handler.
                        StateHandler handler = (StateHandler)(Class.forName(className).newInstance());
                        m_registry.bind(type, handler);
                    
                        m_eh.trace("Handler registered", this.getClass().getName(), "loadFromXML");
                    }
                    catch (InstantiationException ie)
                    {
                        m_eh.log("Failed to instantiate handler class",
                                 this.getClass().getName(), "loadFromXML");
                    }
                    catch (IllegalAccessException iae)
                    {
                        m_eh.log("Cannot access configuration file",
                                 this.getClass().getName(), "loadFromXML");
                    }
                    catch (ClassNotFoundException cnfe)
                    {
                        m_eh.log("Handler class cannot be found",
                                 this.getClass().getName(), "loadFromXML");
                    }
                }
            }
        }
    }

    void loadFactoryFromXML(XMLElement rootElement)
    {
        if (rootElement == null)
            return;

        // Only the first <factory> element is read, and its text names the factory class. On
        // failure the error is logged and m_factory stays unset, so the constructor falls back to
        // DefaultObjectFactory.
        XMLElement factory = (XMLElement)rootElement.getChildrenByTagName(FACTORY_TAG).item(0);        
        if (factory != null)
        {
            try
            {
                XMLText factoryClass = (XMLText)(((XMLNSNode)factory).getFirstChild());  

                if (factoryClass != null)
                    m_factory = (ObjectFactory)(Class.forName(factoryClass.getNodeValue()).newInstance());
            }
            catch (InstantiationException ie)
            {
                m_eh.log("Failed to instantiate handler class",
                         this.getClass().getName(), "loadFromXML");
            }
            catch (ClassNotFoundException cnfe)
            {
                m_eh.log("Handler class cannot be found",
                         this.getClass().getName(), "loadFromXML");
            }
            catch (IllegalAccessException iae)
            {
                m_eh.log("Cannot access configuration file",
                         this.getClass().getName(), "loadFromXML");
            }
        }
    }

    /**
     * The adapter class is resolved in this order: the storageAdapter argument, then the text of
     * the first <adapter> element, then DEF_SM_ADAPTER. For example, with no "sm_driver" entry and
     * no <adapter> element, a message is logged and DirectoryAdapter is used.
     */
    void loadStorageAdapterFromXML(XMLElement rootElement, String storageAdapter)
    {
        NodeList adapterList = rootElement != null ? rootElement.getChildrenByTagName(ADAPTER_TAG) : null;

        if (storageAdapter == null) 
        {
            if (adapterList != null && adapterList.getLength() > 0)
            {
                XMLElement adapter = (XMLElement)adapterList.item(0);
                storageAdapter = ((XMLText)(((XMLNSNode)adapter).getFirstChild())).getNodeValue();
            }
            else 
            {
                m_eh.log("No Storage Manager adapter specified.", this.getClass().getName(), "loadFromXML");
            }
        }

        if (storageAdapter == null) 
            storageAdapter = DEF_SM_ADAPTER;

        try
        {
            Class cls = null;
            Object intf = null;

            cls = Class.forName(storageAdapter);

            // The default adapter is obtained from its static getStorageManager(Hashtable) method,
            // invoked with a null target. Any other adapter needs a public no-argument constructor
            // plus a public init(Hashtable) method, which is called after construction.
            if (storageAdapter.equals(DEF_SM_ADAPTER))
            {
                m_eh.trace("PM: Creating reference implementation", this.getClass().getName(), DEF_SM_METH);

                Method m = cls.getMethod(DEF_REF_SM_METH, Class.forName("java.util.Hashtable"));
                intf = (StorageManager)(m.invoke(null, m_env));
            }
            else
            {
                intf = (StorageManager)cls.newInstance();
                Method m = cls.getMethod(DEF_SM_METH,
                    hashtableClass == null ? (hashtableClass = classForName("java.util.Hashtable")) : hashtableClass);

                m.invoke(intf, m_env);
            }

            if ((intf instanceof StorageManager) && (intf != null))
            {
                // On success this becomes the storage manager that every search, export, import
                // and transfer in this class goes through.
                m_sImpl = (StorageManager)intf;
                m_eh.trace("SM: Loaded storagemanager, class= " + intf.getClass().getName(), this.getClass().getName(), DEF_SM_METH);
            }
            else
            {
                throw new PersistenceManagerRuntimeException(
                        persistenceServerBundleClass == null ?
                        (persistenceServerBundleClass = classForName("oracle.dss.persistence.resource.PersistenceServerBundle")) :
                                persistenceServerBundleClass,
                        "14122", null );
            }
        }
        catch (ClassNotFoundException exc)
        {
            // Each reflection failure below is logged and rethrown as a
            // PersistenceManagerRuntimeException with the same server-bundle resource key and the
            // cause attached. Because of that, the first constructor itself fails when no storage
            // manager can be loaded.
            m_eh.log("StorageManager class cannot be found",
                     this.getClass().getName(), "loadFromXML");

            m_eh.log(exc.getMessage(),
                     this.getClass().getName(), "loadFromXML");

            throw new PersistenceManagerRuntimeException(
                    persistenceServerBundleClass == null ?
                            (persistenceServerBundleClass = classForName("oracle.dss.persistence.resource.PersistenceServerBundle")) :
                            persistenceServerBundleClass,
                    "14122", null, exc );
        }
        catch (NoSuchMethodException nme)
        {
            m_eh.log("StorageManager class does not have the initialize method",
                     this.getClass().getName(), "loadFromXML");

            m_eh.log(nme.getMessage(),
                     this.getClass().getName(), "loadFromXML");

            throw new PersistenceManagerRuntimeException(
                    persistenceServerBundleClass == null ?
                            (persistenceServerBundleClass = classForName("oracle.dss.persistence.resource.PersistenceServerBundle")) :
                            persistenceServerBundleClass,
                    "14122", null, nme );
        }
        catch (InstantiationException ie)
        {
            m_eh.log("StorageManager cannot be instantiated",
                     this.getClass().getName(), "loadFromXML");

            m_eh.log(ie.getMessage(),
                     this.getClass().getName(), "loadFromXML");

            throw new PersistenceManagerRuntimeException(
                    persistenceServerBundleClass == null ?
                            (persistenceServerBundleClass = classForName("oracle.dss.persistence.resource.PersistenceServerBundle")) :
                            persistenceServerBundleClass,
                    "14122", null, ie );
        }
        catch (IllegalAccessException iae)
        {
            m_eh.log(iae.getMessage(),
                     this.getClass().getName(), "loadFromXML");

            throw new PersistenceManagerRuntimeException(
                    persistenceServerBundleClass == null ?
                            (persistenceServerBundleClass = classForName("oracle.dss.persistence.resource.PersistenceServerBundle")) :
                            persistenceServerBundleClass,
                    "14122", null, iae );
        }
        catch (InvocationTargetException ite)
        {
            // When the adapter method threw a BIException that wraps an earlier exception, that
            // inner exception becomes the cause. In every other case the exception thrown by the
            // invoked method is attached instead.
            if (ite.getTargetException() instanceof BIException)
            {
                String _msg = null;
                Exception _e = (Exception)((BIException)ite.getTargetException()).getPreviousException();
                if (_e != null)
                {
                    throw
                        new PersistenceManagerRuntimeException(
                            persistenceServerBundleClass == null ?
        	                    (persistenceServerBundleClass = classForName("oracle.dss.persistence.resource.PersistenceServerBundle")) :
                    	            persistenceServerBundleClass,
                            "14122", null, _e );
                }
            }

            throw new PersistenceManagerRuntimeException(
                    persistenceServerBundleClass == null ?
	                    (persistenceServerBundleClass = classForName("oracle.dss.persistence.resource.PersistenceServerBundle")) :
        	            persistenceServerBundleClass,
                    "14122", null, ite.getTargetException() );
        }
    }

    /**
     * A null result from the storage manager is turned into an empty Vector, so callers can always
     * iterate over the result.
     */
    Vector searchDelegate(javax.naming.Name name, Attributes matchingAttrs, String[] attrsReturn) throws NamingException
    {
        Vector _searchResults = m_sImpl.search( name, matchingAttrs, attrsReturn);
        if (_searchResults == null)
        {
            // create an empty one
            _searchResults = new Vector();
        }
        return _searchResults;
    }

    Vector searchDelegate(javax.naming.Name name, Attributes matchingAttrs, SearchControls controls) throws NamingException
    {
        // A null result becomes an empty Vector; otherwise the controls are cast to
        // BISearchControls, and each result to BISearchResult. When a result filter is set, only
        // the results it accepts are kept, in their original order. For example, 5 results of
        // which the filter accepts the 2nd and 4th give a Vector of those 2.
        Vector _searchResults = m_sImpl.search( name, matchingAttrs, controls);
        if (_searchResults == null)
        {
            // create an empty one
            _searchResults = new Vector();
        }
        else
        {
            // apply the final filter to these results
            BIFilter _filter = ((BISearchControls)controls).getResultFilter();
            if (_filter != null)
            {
                Vector _finalResults = new Vector(_searchResults.size());
                for (int i=0;i<_searchResults.size();i++)
                {
                    boolean _addme = _filter.evaluate( (BISearchResult)_searchResults.elementAt(i) );
                    if (_addme)
                        _finalResults.addElement(_searchResults.elementAt(i));
                }
        
                // final result
                _searchResults = _finalResults;
            }
        }
        return _searchResults;
    }
    
    /**
     * The expression is parsed into a tree rooted at ASTStart, whose node kinds are numbered in
     * SearchFilterParserTreeConstants. Any parse failure is rethrown as
     * BIInvalidSearchFilterException carrying the cause. Unlike the other overloads, a null result
     * from the storage manager is passed through unchanged.
     */
    Vector searchDelegate(Name name, String filterExpr, Object[] filterArgs, 
                                                    SearchControls searchControls)
                                                        throws NamingException
    {
        StringReader reader = new StringReader(filterExpr);
        SearchFilterParser parser = new SearchFilterParser(reader);
        
        // pass the parse tree onto the storage manager
        ASTStart node = null;
        try {
            node = parser.Start();
            node.dump("");
        } catch (Exception e) {
            throw new BIInvalidSearchFilterException("Invalid filter", e);
        }
                
        // pass the parsed filter and its arguments to the SM
        return m_sImpl.search(name, node, filterArgs, searchControls);
    }


    /**
     * Returns the live table, not a copy, so changes the caller makes to it affect this instance.
     */
    public Hashtable getEnvironment() throws NamingException
    {
        return m_env;
    }

    Hashtable getEnvironment2() 
    {
        return m_env;
    }

    /**
     * Writes a UTF-8 file. Any exception, including failing to create the file, yields false;
     * otherwise Export's own result is returned.
     */
    public boolean exportSubcontext(Attributes filterAttrs,
                                       String exportFileName)
    {
        Export _export = new Export();
        Writer _writer = null;
        boolean _result = false;
        
        try
        {
            _writer =  new OutputStreamWriter( new FileOutputStream(exportFileName), "UTF8" );
            _result = _export.Export( m_sImpl, filterAttrs, _writer );
            _writer.flush();
            _writer.close();
    
            return _result;
        }
        catch ( Exception e )
        {
            return false;
        }
    }


    /**
     * The file is passed to Import as a raw byte stream. Only a failure to open it returns false;
     * otherwise Import's result is returned.
     */
    public boolean importSubcontext(String importFileName)
    {
        Import _import = new Import();
        
        FileInputStream _inputStream=null;

        try
        {
            _inputStream = new FileInputStream( importFileName );
        }
        catch ( Exception e )
        {
            return false;
        }

        return _import.Import( m_sImpl, _inputStream );
    }


    /**
     * Uses the locale helper's locale when one is present, otherwise the JVM default.
     */
    public Locale getLocale()
    {
        LocaleHelper _helper = (LocaleHelper)m_env.get("locale_helper");
        if (_helper != null)
            return _helper.getLocale();

        return Locale.getDefault();
    }

    /**
     * The locale is pushed to the default state handler and factory only when they are the default
     * types. The final step needs a "locale_helper" entry in the environment, which the first
     * constructor always ensures exists.
     */
    public void setLocale(Locale locale)
    {
        if (m_defHandler != null)
        {
            if (m_defHandler instanceof DefaultStateHandler)
                ((DefaultStateHandler)m_defHandler).setLocale(locale);
        }
        if (m_factory != null)
        {
            if (m_factory instanceof DefaultObjectFactory)
                ((DefaultObjectFactory)m_factory).setLocale(locale);
        }

        ((LocaleHelper)m_env.get("locale_helper")).setLocale(locale);
    }

    /**
     * A null listener is ignored.
     */
    public synchronized void addPersistenceManagerListener(PersistenceManagerListener listener) throws NamingException
    {
        if (listener != null)
        {
            m_eventSupport.addPersistenceManagerListener(listener);
        }
    }

    public synchronized void removePersistenceManagerListener(PersistenceManagerListener listener) throws NamingException
    {
        if (listener != null)
        {
            m_eventSupport.removePersistenceManagerListener(listener);
        } 
    }

    /**
     * The context-level export, import and transfer methods simply forward to the matching
     * subcontext methods.
     */
    public synchronized boolean exportContext(String fileName, 
                                          TransferControl control) throws NamingException
    {
        return exportSubcontext(fileName, control);
    }

    public synchronized boolean importContext(String fileName,
                                          TransferControl control) throws NamingException
    {
        return importSubcontext(fileName, control);
    }

    public synchronized boolean transferContext (PersistenceManager targetContext, TransferControl control) 
        throws NamingException
    {
        return transferSubcontext(targetContext, control);
    }

    /**
     * The currently registered listeners are added to the Export object before the UTF-8 file is
     * written. Any exception during setup, writing or closing results in false.
     */
    public synchronized boolean exportSubcontext(String fileName,
                                                 TransferControl control) throws NamingException
    {
        Export _export = new Export();
        Writer _writer = null;
        boolean _result = false;
    
        try
        {
            Vector _listeners = m_eventSupport.getPersistenceManagerListeners();
            for (int i=0;i<_listeners.size();i++)
                _export.addPersistenceManagerListener((PersistenceManagerListener)_listeners.elementAt(i));

            _writer =  new OutputStreamWriter(new FileOutputStream(fileName), "UTF8");
            _result = _export.Export( m_sImpl, _writer, control );
            _writer.flush();
            _writer.close();
            
            return _result;
        }
        catch ( Exception e )
        {
            return false;
        }
    }

    /**
     * The file is read as UTF-8 text. Only a failure to open it returns false; the current
     * listeners are then added to Import, and its result is returned.
     */
    public synchronized boolean importSubcontext(String fileName,
                                                 TransferControl control) throws NamingException
    {
        Import _import = new Import();
        Reader _reader = null;   

        try
        {
            _reader = new InputStreamReader( new FileInputStream( fileName ), "UTF8" );
        }
        catch ( Exception e )
        {
            return false;
        }

        // add any listeners to the import object
        Vector _listeners = m_eventSupport.getPersistenceManagerListeners();
        for (int i=0;i<_listeners.size();i++)
            _import.addPersistenceManagerListener((PersistenceManagerListener)_listeners.elementAt(i));

        return _import.Import( m_sImpl, _reader, control );
    }

    /**
     * Listeners from both the source and the target are added to the Transfer, and data moves from
     * this storage manager to the target's. A target that is neither a PersistenceManagerSupport
     * nor an InitialPersistenceManager returns false without any transfer.
     */
    public synchronized boolean transferSubcontext(PersistenceManager targetContext, TransferControl control) 
        throws javax.naming.NamingException
    {
        Transfer _transfer = new Transfer();

        Vector _sourceListeners = getEventSupport().getPersistenceManagerListeners();
        for (int i=0;i<_sourceListeners.size();i++)
            _transfer.addPersistenceManagerListener((PersistenceManagerListener)_sourceListeners.elementAt(i));

        // Allow for either a PersistenceManagerSupport or an InitialPersistenceManager parameter
        if (targetContext instanceof PersistenceManagerSupport)
        {
            PersistenceManagerSupport _targetContext = (PersistenceManagerSupport)targetContext;

            Vector _targetListeners = _targetContext.getEventSupport().getPersistenceManagerListeners();
            for (int i=0;i<_targetListeners.size();i++)
                _transfer.addPersistenceManagerListener((PersistenceManagerListener)_targetListeners.elementAt(i));
    
            return _transfer.Transfer( m_sImpl, ((PersistenceManagerSupport)targetContext).getStorageManager(), control);
        }
        else if(targetContext instanceof InitialPersistenceManager)
        {
            InitialPersistenceManager _targetContext = (InitialPersistenceManager)targetContext;

            Vector _targetListeners = _targetContext.getEventSupport().getPersistenceManagerListeners();
            for (int i=0;i<_targetListeners.size();i++)
                _transfer.addPersistenceManagerListener((PersistenceManagerListener)_targetListeners.elementAt(i));
    
            return _transfer.Transfer( m_sImpl, ((InitialPersistenceManager)targetContext).getStorageManager(), control);
        }

        return false;
    }

    PersistenceManagerEventSupport getEventSupport()
    {
       return m_eventSupport;
    }

    /**
     * Turns ClassNotFoundException into NoClassDefFoundError, an unchecked Error, so the lazy
     * static class lookups can be written inline without a checked exception.
     */
    static Class classForName(String className)
    {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException cause) {
            throw new NoClassDefFoundError(cause.getMessage());
        }
    }
    
    /**
     * Set by loadStorageAdapterFromXML in the first constructor, or passed in to the second one.
     */
    private StorageManager                  m_sImpl;
    private ErrorHandler                    m_eh;
    private ObjectFactory                   m_factory;
    private HandlerRegistry                 m_registry;
    private StateObjectManager              m_manager;
    private Hashtable                       m_env;
    /**
     * Created lazily by getDefaultStateHandler; null until that method is first called.
     */
    private StateHandler                    m_defHandler;
    private PersistenceManagerEventSupport  m_eventSupport;

    /**
     ** Class variables
     **/
    private final static String  DEF_PROP_FILE      = "/oracle/dss/persistence/persistencemanager/server/property.xml";
    /**
     * The fallback adapter, which is obtained through DEF_REF_SM_METH rather than its constructor.
     */
    private final static String  DEF_SM_ADAPTER     = "oracle.dss.persistence.storagemanager.reference.DirectoryAdapter";
    private final static String  DEF_REF_SM_METH    = "getStorageManager";

    /**
     * Called reflectively with the environment on any adapter other than the default one.
     */
    private final static String  DEF_SM_METH        = "init";

    private final static String  HANDLER_TAG        = "handler";
    private final static String  FACTORY_TAG        = "factory";
    private final static String  ADAPTER_TAG        = "adapter";
    
    /**
     * Lazily filled caches used by the reflective lookups in loadStorageAdapterFromXML.
     */
    static Class hashtableClass;
    static Class persistenceServerBundleClass;
}

package oracle.dss.datautil.client;

import java.util.Enumeration;
import java.util.Hashtable;

import javax.naming.directory.InitialDirContext;

import oracle.dss.appmodule.client.BISession;
import oracle.dss.dataSource.client.QueryManager;
import oracle.dss.metadataManager.client.MetadataManager;
import oracle.dss.persistence.persistencemanager.client.InitialPersistenceManager;
import oracle.dss.util.ErrorHandler;

import org.w3c.dom.Element;

/**
 * The ManagerFactory provides an easy-to-use interface for developers to access
 * the default QueryManager or MetadataManager.
 */
public class ManagerFactoryImpl implements oracle.dss.bicontext.ManagerFactory
{
	/**
	 * Stands in for a null or empty name, so both map to the same pool entry.
	 */
	static final String DEFAULT_NAME = "default";
	private String m_managerFolderPath;
	private String m_persistenceConnectionPath;
	private boolean m_createPersistenceConnection;
	protected Hashtable m_queryManagerPool = new Hashtable(10,10);
	private ManagerFactoryHelper m_helper;

	/**
	 * Constructs a ManagerFactoryImpl instance.
	 * @param s the session
	 * @param config the config file
	 */
	public ManagerFactoryImpl(BISession s, String config)
	{
		 // The helper reads its configuration, then gets the session's locale and error handler.
		 m_helper = new XMLManagerFactory(s, config);
		 setLocale(s.getLocale());
		 setErrorHandler(s.getErrorHandler());
	}

	/**
	 * Constructs a ManagerFactoryImpl instance.
	 * @param s the session
	 * @param rootNode the root node
	 */
	public ManagerFactoryImpl(BISession s, Element rootNode)
	{
		 m_helper = new XMLManagerFactory(s, rootNode);
		 setLocale(s.getLocale());
		 setErrorHandler(s.getErrorHandler());
	}


	/**
	 * Constructs a ManagerFactoryImpl instance.
	 * @param s the session
	 * @param pm initial persistence manager
	 */
	public ManagerFactoryImpl(BISession s, InitialDirContext pm)
	{
		 // No locale or error handler is set here. The helper falls back to the default locale and
		 // a DefaultErrorHandler. A pm that is not an InitialPersistenceManager fails the cast
		 // with ClassCastException.
		 m_helper = new PSRManagerFactory(s, ((InitialPersistenceManager)pm));
	}

	/**
	 * Set the locale for error messages.
	 * @param locale
	 */
	public void setLocale(java.util.Locale locale)
	{
		m_helper.setLocale(locale);
	}

	/**
	 * Set the error handler.
	 * @param eh
	 */
	public void setErrorHandler(ErrorHandler eh)
	{
		m_helper.setErrorHandler(eh);
	}

	/**
	 * Set the persistence path where the query managers and metadata managers are bound.
	 * @param path the persistence path.
	 */
	public void setManagerFolderPath(String path)
	{
		m_managerFolderPath = path;
		m_helper.setManagerFolderPath(path);
	}

	/**
	 * Specifies whether the PersistenceManager should be used to create a Connection object.
	 * @param createConnection true if a Connection should be created, false otherwise.
	 */
	public void setCreatePersistenceConnection(boolean createConnection)
	{
		m_createPersistenceConnection = createConnection;
		m_helper.setCreatePersistenceConnection(createConnection);
	}

	/**
	 * Set the persistence path for lookup of a persistence manager.
	 * @param path the persistence path.
	 */
	public void setPersistenceConnection(String path)
	{
		m_persistenceConnectionPath = path;
		m_helper.setPersistenceConnection(path);
	}

	/**
	 * Looks up a manager from the initial persistence manager and
	 * optional persistence manager.
	 * @param manager the type of manager: 0 persistence, 1 metadata, 2 query manager
	 * @param name persistence path to a metadata manager.
	 * @param useSharedPool true if the query manager may come from a shared pool.
	 * @return the manager instance, or null for an unknown type.
	 * @exception ManagerFactoryException if an error occurs while creating
	 * the query manager or metadata manager.
	 */
	public Object lookupManager(int manager, String name, boolean useSharedPool) throws ManagerFactoryException
	{
		// 0 persistence, 1 metadata, 2 query manager. Any other value returns null.
		if( manager == 0 )
			return getInitialPersistenceManager();
		else if( manager == 1 )
			return lookupMetadataManager(name, useSharedPool);
		else if( manager == 2 )
			return lookupQueryManager(name, useSharedPool);

		return null;
	}

	/**
	 * Get the initial persistence manager.
	 * @return InitialPersistenceManager for the application.
	 */
	public InitialPersistenceManager getInitialPersistenceManager() throws ManagerFactoryException
	{
		// true lets the helper create a manager if it has none.
		return m_helper.getInitialPersistenceManager(true);
	}

	/**
	 * Looks up a query manager from the initial persistence manager and
	 * optional persistence manager.
	 * @param name persistence path to a query manager.
	 * @param useSharedPool true if the query manager may come from a shared pool.
	 * @return a query manager instance.
	 * @exception ManagerFactoryException if an error occurs while creating
	 * the query manager or metadata manager.
	 */
	public QueryManager lookupQueryManager(String name, boolean useSharedPool) throws ManagerFactoryException
	{
		if( name == null || name.equals("") )
			name = DEFAULT_NAME;

		if( useSharedPool )
		{
			QueryManager queryManager = (QueryManager)m_queryManagerPool.get(name);
			if( queryManager == null )
			{
				queryManager = m_helper.createQueryManager(name);
				// A null result is returned but not pooled, so the next lookup tries again.
				if( queryManager != null )
				{
					m_helper.getErrorHandler().trace("Putting QueryManager into the pool: "+name,this.getClass().getName(),"lookupQueryManager");
					m_queryManagerPool.put(name,queryManager);
				}
			    return queryManager;
			}
			else
			{
				m_helper.getErrorHandler().trace("Returning QueryManager from the pool: "+name,this.getClass().getName(),"lookupQueryManager");
				return queryManager;
			}
		}
		else
		{
			// Each unpooled call creates a new query manager. The caller owns it, and cleanup
			// never closes it.
			return m_helper.createQueryManager(name);
		}
	}

	/**
	 * Looks up a metadata manager from the initial persistence manager and
	 * optional persistence manager.
	 * @param name persistence path to a metadata manager.
	 * @param useSharedPool true if the metadata manager may come from a shared pool.
	 * @return a metadata manager instance.
	 * @exception ManagerFactoryException if an error occurs while creating
	 * the query manager or metadata manager.
	 */
	public MetadataManager lookupMetadataManager(String name, boolean useSharedPool) throws ManagerFactoryException
	{
		QueryManager queryManager = lookupQueryManager(name, useSharedPool);
		// With no query manager, this falls back to the helper's direct lookup. PSRManagerFactory
		// returns null there.
		if( queryManager == null )
			return m_helper.getMetadataManager(name);

		return queryManager.getMetadataManager();
	}

	/**
	 * Cleanup factory.
	 * @exception Exception if an error occurs while closing
	 * the query managers, metadata managers or persistence manager.
	 */
	public void cleanup() throws Exception
	{
		// Free the MetadataManagers for each QueryManagers in the pool.
		Enumeration keys = m_queryManagerPool.keys();
		while(keys.hasMoreElements())
		{
			Object key = keys.nextElement();
			Object obj = m_queryManagerPool.get(key);
			if( obj instanceof QueryManager )
			{
				QueryManager queryManager = (QueryManager)obj;
				if( queryManager != null )
				{
					// The query manager is closed before its metadata manager is freed.
					queryManager.close();

					MetadataManager mm = queryManager.getMetadataManager();
					if( mm != null )
						mm.free();

					queryManager = null;
				}
				m_queryManagerPool.remove(key);
			}
		}

		// false keeps cleanup from creating a persistence manager only to close it.
		InitialPersistenceManager pm = m_helper.getInitialPersistenceManager(false);
		if( pm != null )
			pm.close();

		// The helper is cleaned up last, after the pool and the persistence manager are closed.
		m_helper.cleanup();
	}
}

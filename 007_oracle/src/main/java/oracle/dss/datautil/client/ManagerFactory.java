package oracle.dss.datautil.client;

import java.util.Hashtable;

import javax.naming.NamingException;

import oracle.dss.connection.client.Connection;
import oracle.dss.connection.common.ConnectionException;
import oracle.dss.dataSource.client.QueryManager;
import oracle.dss.metadataManager.client.MetadataManager;
import oracle.dss.metadataManager.common.MetadataManagerException;
import oracle.dss.persistence.persistencemanager.client.InitialPersistenceManager;
import oracle.dss.persistence.persistencemanager.common.PersistenceManager;

/**
 * The ManagerFactory provides an easy-to-use interface for developers to access
 * the default QueryManager or MetadataManager.
 */
public class ManagerFactory
{
	/**
	 * Created eagerly. The private constructor leaves getInstance as the only way in, so every
	 * caller shares this state.
	 */
	private static ManagerFactory s_factory = new ManagerFactory();
	protected InitialPersistenceManager m_pm;
	/**
	 * Keyed by the name passed to lookupQueryManager. Entries are added only on shared-pool
	 * lookups, and nothing in this class removes them.
	 */
	protected Hashtable m_queryManagerPool = new Hashtable(10,10);
	/**
	 * Empty means the top folder of the initial persistence manager. The setters ignore null, so
	 * these paths are never null.
	 */
	protected String m_managerFolderPath = "";
	protected String m_persistenceConnectionPath = "";
	protected boolean m_createPersistenceConnection = false;

	private ManagerFactory()
	{
	}

	private java.util.Locale getLocale()
	{
        return java.util.Locale.getDefault();
	}

	/**
	 * Set the initial persistence manager.
	 * @param manager InitialPersistenceManager for the application.
	 */
	public void setInitialPersistenceManager(InitialPersistenceManager manager)
	{
		// A null argument is ignored, so a manager that has been set cannot be cleared.
		if( manager != null )
			m_pm = manager;
	}

	/**
	 * Get the initial persistence manager.
	 * @return InitialPersistenceManager for the application.
	 */
	public InitialPersistenceManager getInitialPersistenceManager()
	{
		return m_pm;
	}

	/**
	 * Set the persistence path where the query managers and metadata managers are bound.
	 * @param path the persistence path.
	 */
	public void setManagerFolderPath(String path)
	{
		if( path != null )
			m_managerFolderPath = path;
	}

	/**
	 * Specifies whether the PersistenceManager should be used to create a Connection object. Default false.
	 * @param createConnection true if a Connection should be created, false otherwise.
	 */
	public void setCreatePersistenceConnection(boolean createConnection)
	{
		m_createPersistenceConnection = createConnection;
	}

	/**
	 * Set the persistence path for lookup of a persistence manager.
	 * @param path the persistence path.
	 */
	public void setPersistenceConnection(String path)
	{
		if( path != null )
			m_persistenceConnectionPath = path;
	}

	/**
	 * Set the initial persistence manager and get the shared factory.
	 * @param manager InitialPersistenceManager for the application.
	 * @return the shared ManagerFactory.
	 */
	public static ManagerFactory getInstance(InitialPersistenceManager manager)
	{
		// This replaces the manager for every caller of the shared instance, unless manager is
		// null.
		s_factory.setInitialPersistenceManager(manager);
		return s_factory;
	}

	/**
	 * Get the shared factory.
	 * @return the shared ManagerFactory.
	 */
	public static ManagerFactory getInstance()
	{
		return s_factory;
	}

	/**
	 * Looks up a query manager from the initial persistence manager and
	 * optional persistence manager.
	 * @param name persistence path to a metadata manager.
	 * @param useSharedPool true if the query manager may come from a shared pool.
	 * @return a query manager instance.
	 * @exception ManagerFactoryException if an error occurs while creating
	 * the query manager or metadata manager.
	 */
	public QueryManager lookupQueryManager(String name, boolean useSharedPool) throws ManagerFactoryException
	{
		// A pool hit returns before the persistence manager check, so pooled names still resolve
		// after m_pm is unset.
		if( useSharedPool )
		{
			QueryManager pooled = (QueryManager)m_queryManagerPool.get(name);
			if( pooled != null )
				return pooled;
		}

		// Every lookup that is not served from the pool needs the initial persistence manager.
		if( m_pm == null )
			throw new ManagerFactoryException("BIB-18000",null,getLocale(),null);

		QueryManager queryManager = null;
		try
		{
			Object mmFolder = null;
			Object conFolder = null;
			if( m_managerFolderPath.equals("") )
				mmFolder = m_pm;	// If no folder, then look for metadata manager in top-folder.
			else
				mmFolder = m_pm.lookup(m_managerFolderPath);

			if( m_persistenceConnectionPath.equals("") )
				conFolder = m_pm;	// If no folder, then look for persistence manager in top-folder.
			else
				conFolder = m_pm.lookup(m_persistenceConnectionPath);

			// Both paths must resolve to persistence managers. The metadata lookup and the
			// connection use them.
			if( !(mmFolder instanceof PersistenceManager) || !(conFolder instanceof PersistenceManager) )
				throw new ManagerFactoryException("BIB-18001",null,getLocale(),null);

			PersistenceManager mmPm = (PersistenceManager)mmFolder;
			PersistenceManager conPm = (PersistenceManager)conFolder;
			Object obj = mmPm.lookup(name);
			if( !(obj instanceof MetadataManager) )
				throw new ManagerFactoryException("BIB-18002",null,getLocale(),null);

			MetadataManager mm = (MetadataManager)obj;
			// The connection is built on the connection folder and set before attach, so that
			// attach uses it.
			if( m_createPersistenceConnection )
			{
				Connection con = new Connection();
				con.setDriverType("PERSISTENCE");
				con.setRemoteConnection(conPm);
				con.connect();
				mm.setConnection(con);
			}

			mm.attach();

			queryManager = new QueryManager();
			queryManager.setMetadataManager(mm);

			// Only a fully attached query manager is pooled. An exception above leaves the pool
			// unchanged.
			if( useSharedPool )
				m_queryManagerPool.put(name,queryManager);
		}
		catch(NamingException ne)
		{
			// Each checked failure maps to its own code, and the cause's localized message is the
			// format argument.
			throw new ManagerFactoryException("BIB-18003",new Object[]{ne.getLocalizedMessage()},getLocale(),ne);
		}
		catch(MetadataManagerException mme)
		{
			throw new ManagerFactoryException("BIB-18005",new Object[]{mme.getLocalizedMessage()},getLocale(),mme);
		}
		catch(ConnectionException ce)
		{
			throw new ManagerFactoryException("BIB-18004",new Object[]{ce.getLocalizedMessage()},getLocale(),ce);
		}

		return queryManager;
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
		// Builds a query manager, and pools it when useSharedPool is true, just to reach its
		// metadata manager.
		QueryManager queryManager = lookupQueryManager(name, useSharedPool);
		if( queryManager == null )
			return null;

		return queryManager.getMetadataManager();
	}

}

package oracle.dss.datautil.client;

import java.util.Locale;

import javax.naming.NamingException;

import oracle.dss.appmodule.client.BISession;
import oracle.dss.connection.client.Connection;
import oracle.dss.connection.common.ConnectionException;
import oracle.dss.dataSource.client.QueryManager;
import oracle.dss.metadataManager.client.MetadataManager;
import oracle.dss.metadataManager.common.MetadataManagerException;
import oracle.dss.persistence.persistencemanager.client.InitialPersistenceManager;
import oracle.dss.persistence.persistencemanager.common.PersistenceManager;
import oracle.dss.util.DefaultErrorHandler;
import oracle.dss.util.ErrorHandler;

/**
 * Persistence based manager factory.
 */
class PSRManagerFactory implements ManagerFactoryHelper
{
	/**
	 * Set only at construction. createQueryManager throws BIB-18000 while it is null.
	 */
	private InitialPersistenceManager m_pm;
	private String m_managerFolderPath;
	private String m_persistenceConnectionPath;
	private boolean m_createPersistenceConnection;
	private Locale m_locale;
	private ErrorHandler m_eh;
	private BISession m_session;

	PSRManagerFactory(BISession s, InitialPersistenceManager pm)
	{
		m_session = s;
		m_pm = pm;
	}

	/**
	 * Get the session.
	 * @return the session
	 */
	public BISession getSession()
	{
		return m_session;
	}

	/**
	 * Set the locale for error messages.
	 * @param locale
	 */
	public void setLocale(java.util.Locale locale)
	{
		m_locale = locale;
	}

	/**
	 * Get the locale for error messages.
	 * @return locale
	 */
	public java.util.Locale getLocale()
	{
		// Created lazily and then cached, so later calls return the same locale.
		if (m_locale == null)
			m_locale = java.util.Locale.getDefault();
			
		return m_locale;
	}

	/**
	 * Set the error handler.
	 * @param eh
	 */
	public void setErrorHandler(ErrorHandler eh)
	{
		m_eh = eh;
	}

	/**
	 * Get the error handler, creates a default one if none is set.
	 * @return eh
	 */
	public ErrorHandler getErrorHandler()
	{
		// Created lazily, so callers can trace without a null check.
		if (m_eh == null)
			m_eh = new DefaultErrorHandler();
			
		return m_eh;
	}

	/**
	 * Set the persistence path where the query managers and metadata managers are bound.
	 * @param path the persistence path.
	 */
	public void setManagerFolderPath(String path)
	{
		// null is ignored. The paths start null, and createQueryManager treats null like empty.
		if( path != null )
			m_managerFolderPath = path;
	}

	/**
	 * Specifies whether the PersistenceManager should be used to create a Connection object.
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
	 * Get the InitialPersistenceManager given at construction.
	 * @param createIfNull ignored
	 * @return a persistence manager instance.
	 */
	public InitialPersistenceManager getInitialPersistenceManager(boolean createIfNull)
	{
		// createIfNull has no effect. This never creates a manager and may return null.
		return m_pm;
	}


	/**
	 * Create a QueryManager
	 * @param name persistence path to a metadata manager.
	 * @return a query manager instance.
	 * @exception ManagerFactoryException if an error occurs while creating
	 * the query manager or metadata manager.
	 */
	public QueryManager createQueryManager(String name) throws ManagerFactoryException
	{
		if( m_pm == null )
			throw new ManagerFactoryException("BIB-18000",null,getLocale(),null);

		QueryManager queryManager = null;
		try
		{
			Object mmFolder = null;
			Object conFolder = null;
			// A null or empty path means the top folder of the initial persistence manager.
			if( m_managerFolderPath == null || m_managerFolderPath.equals("") )
				mmFolder = m_pm;	// If no folder, then look for metadata manager in top-folder.
			else
				mmFolder = m_pm.lookup(m_managerFolderPath);

			if( m_persistenceConnectionPath == null || m_persistenceConnectionPath.equals("") )
				conFolder = m_pm;	// If no folder, then look for persistence manager in top-folder.
			else
				conFolder = m_pm.lookup(m_persistenceConnectionPath);

			if( !(mmFolder instanceof PersistenceManager) || !(conFolder instanceof PersistenceManager) )
				throw new ManagerFactoryException("BIB-18001",null,getLocale(),null);

			PersistenceManager mmPm = (PersistenceManager)mmFolder;
			PersistenceManager conPm = (PersistenceManager)conFolder;
			Object obj = mmPm.lookup(name);
			if( !(obj instanceof MetadataManager) )
				throw new ManagerFactoryException("BIB-18002",null,getLocale(),null);

			MetadataManager mm = (MetadataManager)obj;
			if( m_createPersistenceConnection )
			{
				Connection con = new Connection();
				// The session goes to both the connection and the query manager.
				con.setSession(m_session);
				con.setDriverType("PERSISTENCE");
				con.setRemoteConnection(conPm);
				con.connect();
				mm.setConnection(con);
			}

			// attach runs after the connection is set, so that it uses it.
			mm.attach();

			// Nothing is pooled here. Each call builds a new query manager, and pooling is up to
			// the caller.
			queryManager = new QueryManager();
			queryManager.setSession(m_session);
			queryManager.setMetadataManager(mm);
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
	 * Get the MetadataManager.
	 * Not supported by this factory; always returns null.
	 */
	public MetadataManager getMetadataManager(String name)
	{
		return null;
	}

	/**
	 * Cleanup factory, noop.
	 */
	public void cleanup()
	{
	}

}

package oracle.dss.datautil.client;

import oracle.dss.appmodule.client.BISession;
import oracle.dss.dataSource.client.QueryManager;
import oracle.dss.metadataManager.client.MetadataManager;
import oracle.dss.persistence.persistencemanager.client.InitialPersistenceManager;
import oracle.dss.util.ErrorHandler;

/**
 * The ManagerFactoryHelper interface provides access via implementers to create query managers and metadata managers.
 */
public interface ManagerFactoryHelper 
{
	/**
	 * Set the locale for error messages.
	 * @param locale
	 */
	public void setLocale(java.util.Locale locale);

	/**
	 * Get the locale for error messages.
	 * @return locale
	 */
	public java.util.Locale getLocale();

	/**
	 * Set the error handler.
	 * @param eh
	 */
	public void setErrorHandler(ErrorHandler eh);

	/**
	 * Get the error handler.
	 * @return eh
	 */
	public ErrorHandler getErrorHandler();

	/**
	 * Get the session.
	 * @return the session
	 */
	public BISession getSession();

	/**
	 * Set the persistence path where the query managers and metadata managers are bound.
	 * @param path the persistence path.
	 */
	public void setManagerFolderPath(String path);

	/**
	 * Specifies whether the PersistenceManager should be used to create a Connection object.
	 * @param createConnection true if a Connection should be created, false otherwise.
	 */
	public void setCreatePersistenceConnection(boolean createConnection);

	/**
	 * Set the persistence path for lookup of a persistence manager.
	 * @param path the persistence path.
	 */
	public void setPersistenceConnection(String path);

	/**
	 * Create a QueryManager
	 * @param name persistence path to a metadata manager.
	 * @return a query manager instance.
	 * @exception ManagerFactoryException if an error occurs while creating
	 * the query manager or metadata manager.
	 */
	public QueryManager createQueryManager(String name) throws ManagerFactoryException;

	/**
	 * Get/Create a InitialPersistenceManager
	 * @param createIfNull create a manager if needed
	 * @return a persistence manager instance.
	 * @exception ManagerFactoryException if an error occurs while creating
	 * the manager.
	 */
	public InitialPersistenceManager getInitialPersistenceManager(boolean createIfNull) throws ManagerFactoryException;

	/**
	 * Looks up a metadata manager from the initial persistence manager and
	 * optional persistence manager.
	 * @param name persistence path to a metadata manager.
	 * @return a metadata manager instance.
	 * @exception ManagerFactoryException if an error occurs while creating
	 * the query manager or metadata manager.
	 */
	public MetadataManager getMetadataManager(String name) throws ManagerFactoryException;

	/**
	 * Cleanup factory.
	 * @exception ManagerFactoryException if an error occurs during cleanup.
	 */
	public void cleanup() throws ManagerFactoryException;
}

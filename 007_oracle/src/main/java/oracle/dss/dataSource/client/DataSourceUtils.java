/*
 * Builds a connected BI session and then, depending on two boolean init parameters, an OLAP
 * metadata manager with a query manager and query, a persistence manager, or both, all from the
 * constructor. Settings are read from the parameter dictionary by key, and each key has its own
 * fallback value. The session is created first because every connection, manager and the
 * persistence environment are given it. getOlapDataSource later fills the one shared query with
 * one of three fixed cube layouts, and cleanup releases what was built. Failures go to the error
 * handler instead of being thrown, so a failed step can leave later fields null.
 */
package oracle.dss.dataSource.client;

import java.applet.Applet;
import java.util.Dictionary;
import java.util.Hashtable;
import java.util.Properties;

import javax.naming.Context;

import oracle.dss.appmodule.client.BISession;
import oracle.dss.bicontext.ObjectFactory;
import oracle.dss.connection.client.Connection;
import oracle.dss.dataSource.common.Query;
import oracle.dss.datautil.ParamConstants;
import oracle.dss.metadataManager.client.MetadataManager;
import oracle.dss.metadataManager.common.MDDimension;
import oracle.dss.metadataManager.common.MDHierarchy;
import oracle.dss.metadataManager.common.MDObject;
import oracle.dss.metadataManager.common.MetadataManagerException;
import oracle.dss.persistence.persistencemanager.client.InitialPersistenceManager;
import oracle.dss.persistence.persistencemanager.common.PersistenceManager;
import oracle.dss.security.BIUser;
import oracle.dss.selection.Selection;
import oracle.dss.selection.step.MemberStep;
import oracle.dss.util.BIBaseException;
import oracle.dss.util.DataSource;
import oracle.dss.util.DefaultErrorHandler;
import oracle.dss.util.ErrorHandler;
import oracle.dss.util.MetadataMap;

/**
 * <code>DataSourceUtils</code> is the base class that sets up the Olap data
 * source, the Persistence Manager or both for a BI bean's instantiation.
 */
public              class DataSourceUtils
    implements ParamConstants
{
    /** do we need to set up persistence manager */
    private boolean persistenceAllowed = false;
     /** do we need to set up OLAP data source */
    private boolean useOlapDataSource = false;

    // -- debug flag
    private static final boolean DEBUG = true;

    // -- member variables
    Dictionary			_params = null;
    /**
     * Receives every log and error call made during setup, so the constructor assigns it before
     * running any initialization step.
     */
    ErrorHandler		_errorHandler = null;

    /**
     * One session shared by the connections, the metadata manager, the query manager and the
     * persistence environment; it is created in initAppModule before any of them.
     */
    private BISession m_bisession = null;
    private PersistenceManager           m_persistenceManager = null;
    /**
     * Created only on the OLAP path when persistence is allowed; otherwise it stays null, and
     * cleanup skips it.
     */
    private Connection                   m_connectionPersistence = null;
    private Connection                   m_connectionMDM = null;
    private MetadataManager              m_metadataManager = null;
    private QueryManager                 m_queryManager = null;
    /**
     * The single query object that getOlapDataSource reconfigures and returns on each call, so
     * every caller holds the same instance.
     */
    private Query                        m_query = null;

    /**
     * Constructor. Do the following:
     *
     * <ul>
     * <li>Use <code>initParams</code> as the run-time initialization parameters.</li>
     * <li>Use <code>theErrorHandler</code> as the error-handling mechanism.</li>
     * </ul>
     *
     * @param initParams The dictionary that contains the
     * initialization parameters (persistence, <code>OLAP</code>, etc.).
     * @param theErrorHandler The error-handling
     * mechanism. If <code>null</code>, a default is created.
     */
    public DataSourceUtils(Dictionary initParams,
                           ErrorHandler theErrorHandler)
    {
        // initParams must not be null: the boolean lookups below sit outside any try block, so a
        // null dictionary makes the constructor throw NullPointerException.
        _params = initParams;
        setErrorHandler (theErrorHandler == null ? new DefaultErrorHandler()
                         : theErrorHandler);
        // The session must exist before initOlap or initPersistenceManager run, because both hand
        // it to the objects they build.
        initAppModule();

        // Both flags default to true when the key is absent, so an empty dictionary selects the
        // OLAP path with persistence.
        persistenceAllowed = getBooleanProperty("PersistenceAllowed", true);
        useOlapDataSource = getBooleanProperty("UseOlapDataSource", true);
        // When both flags are on, persistence is set up inside initOlap after the query manager
        // exists. The persistence-only branch runs without a query manager, and with both flags
        // off only the session is built.
        if ( useOlapDataSource )
            initOlap();
        else if ( persistenceAllowed )
            initPersistenceManager();
    }

    /**
     * Get the error-handling mechanism.
     * @return The error-handling mechanism.
     */
    public ErrorHandler getErrorHandler()
    {
        return _errorHandler;
    }

    /**
     * Set the error-handling mechanism.
     * @param eh The <code>ErrorHandler</code>.
     */
    public void setErrorHandler(ErrorHandler eh)
    {
        _errorHandler = eh;
    }

    // -- olap stuff
    /**
     * Get the data source.
     * @param nQuery The query type.
     * @return The data source.
     */
    public DataSource getOlapDataSource(int nQuery)
    {
        // Returns null when OLAP was never set up or when building the metadata manager failed.
        if(m_metadataManager != null)
        {
            try
            {
                // Any value other than 1 or 2, including 0 or a negative number, selects the third
                // layout.
                switch(nQuery)
                {
                    case 1:
                        doFirstQuery();
                        break;
                    case 2:
                        doSecondQuery();
                        break;
                    case 3:
                    default:
                        doThirdQuery();
                        break;
                }
                // The same m_query instance is returned each time, reconfigured in place by the
                // chosen layout method.
                return m_query;
            }
            catch(Exception e)
            {
                // A failed lookup or query setup is reported here, and the method then falls
                // through and returns null. This includes a null m_query left behind when initOlap
                // stopped early.
                getErrorHandler().error(e, getClass().getName(),
                                        "getOlapDataSource");
            }
        }
        return null;
    }
    /**
     * Get the MetadataManager.
     * @return The <code>MetadataManager</code>.
      */
    public MetadataManager getMetadataManager()
    {
        return m_metadataManager;
    }
    /**
     * Get the QueryManager.
     * @return The <code>QueryManager</code>.
      */
    public QueryManager getQueryManager()
    {
        return m_queryManager;
    }
    /**
     * Get the PersistenceManager.
     * @return The <code>PersistenceManager</code>.
      */
    public PersistenceManager getPersistenceManager()
    {
        return m_persistenceManager;
    }

    // -- Helper routines.
    /**
     * The helper routine to get a string property.
     * @param key The property to get.
     * @param defaultVal The default to use.
     * @return The String property.
     */
    private String getStringProperty(String key, String defaultVal)
    {
        // A stored value that is not a String throws ClassCastException. An empty string counts as
        // present and is not replaced by the default.
        String value = (String) _params.get (key);
        if (value == null)
            value = defaultVal;
        return value;
    }

    /**
     * A helper routine to get a boolean property.
     * @param key The property to get.
     * @param defaultVal The default to use.
     * @return The boolean property.
     */
    private boolean getBooleanProperty(String key, boolean defaultVal)
    {
        // For example, "TRUE" or "true" yields true, "yes" or "1" yields false, and an absent key
        // yields defaultVal.
        String value = (String) _params.get(key);
        boolean bool = defaultVal;

        if (value != null)
            bool = value.equalsIgnoreCase ("true");
        return bool;
    }
    /**
     * The helper routine to get an applet.
     * @return The applet.
      */
    private Object getApplet()
    {
        // Returned untyped; the callers cast it to Applet, so any other object stored under this
        // key would fail there.
        return _params.get ("Applet");
    }

    //
    // initOlap -- create everything we need for Olap
    //
    /**
     * Initialize Olap
     */
    private void initOlap()
    {
        // The MDM connection comes first because getMetadataManager builds nothing without it.
        m_connectionMDM = getMDMConnection();
        if(persistenceAllowed)
        {
            m_connectionPersistence = getPersistenceConnection();
        }
        // A null persistence connection is accepted; getMetadataManager adds it only when it is
        // present.
        m_metadataManager = getMetadataManager(m_connectionMDM,
                                               m_connectionPersistence);
        // A null return means the failure was already reported, so the query manager and the query
        // are left unset.
        if (m_metadataManager == null)
            return;
        try {
            // If attach or any later step throws, the catch ends the method, so the query manager,
            // the query and persistence may all stay unset.
            m_metadataManager.attach();
            getErrorHandler().log("AttachDatabase success", getClass().getName(), "initOlap");
            m_queryManager = new QueryManager();
            // The query manager gets the same session and metadata manager that were built above,
            // before any query is created from it.
            m_queryManager.setSession(m_bisession);
            m_queryManager.setMetadataManager(m_metadataManager);
            getErrorHandler().log("setMetadataManager success", getClass().getName(), "initOlap");
            m_query = m_queryManager.createQuery();
            getErrorHandler().log("createQuery success", getClass().getName(), "initOlap");
            // The map read with a null key is written back on the same null key.
            MetadataMap map = m_query.getMetadataMap(null);
            m_query.setMetadataMap(null, map);
            getErrorHandler().log("setMetadataMap success", getClass().getName(), "initOlap");
            // Persistence is set up last so that initPersistenceManager can place the now-created
            // query manager in its environment.
            if(persistenceAllowed)
            {
                initPersistenceManager();
            }
        }catch (BIBaseException e){
            getErrorHandler().error(e, getClass().getName(), "initOlap");
        }
    }

    /**
     * Clean-up routine. Closes the query manager and releases the
     * metadata manager and the connections.
     */
     public void cleanup()
    {
        // Each resource is checked for null, so cleanup can run after a partial initialization.
        // Each one also has its own try, so a failure on one does not stop the others from being
        // released.
        if(m_queryManager != null)
            m_queryManager.close();
        if(m_metadataManager != null)
        {
            try {
                // detach comes before free; if detach throws, free is skipped for this manager.
                m_metadataManager.detach();
                m_metadataManager.free();
            } catch(MetadataManagerException e){
                getErrorHandler().error(e, getClass().getName(), "cleanup");
            }
        }
        if(m_connectionMDM != null)
        {
            try
            {
                // The same disconnect-then-free order applies here; an exception skips free and is
                // reported.
                m_connectionMDM.disconnect();
                m_connectionMDM.free();
            }
            catch(Exception e)
            {
                getErrorHandler().error(e, getClass().getName(), "cleanup");
            }
        }
        if(m_connectionPersistence != null)
        {
            try
            {
                m_connectionPersistence.disconnect();
                m_connectionPersistence.free();
            }
            catch(Exception e)
            {
                getErrorHandler().error(e, getClass().getName(), "cleanup");
            }
        }
    }

    /**
     *  A routine to initialize the appModule.
     */
    private void initAppModule()
    {
        // The session is created outside the try, so the field is non-null even when connecting
        // fails.
        m_bisession = new BISession();
        try
        {
            String mode     = getStringProperty("AppModuleMode", "LOCAL");
            String host     = getStringProperty("AppModuleVBHost", "apphost.example");
            // The same key and default are used by the persistence setup, so the session user
            // matches the persistence user.
            String user     = getStringProperty("PersistenceUser", "REL2");

            // Only the exact, case-sensitive mode "VB" uses the host name; every other mode value
            // falls into the else branch.
            if(host != null && "VB".equals(mode))
                m_bisession.setHostName(host);
            else
            {
                // Any mode other than "VB" is normalized, for example "vb" or "REMOTE" becomes
                // "LOCAL", before it is passed to setDeploymentOption.
                mode = "LOCAL";

                Object applet = getApplet();
                if (applet != null)
                    m_bisession.setApplet((Applet) applet);
            }
            m_bisession.setDeploymentOption(mode);
            // The user name is wrapped in a BIUser and stored as the session property "user"
            // before connect is called.
            m_bisession.setProperty ("user", new BIUser (user));
            // A failed connect is reported below, and the unconnected session is still shared with
            // everything built later.
            m_bisession.connect();
            getErrorHandler().log("initAppmodule success", getClass().getName(), "initAppmodule");
        } catch(Exception e) {
            getErrorHandler().error(e, getClass().getName(), "initAppmodule");
        }
    }

    //
    // initPersistenceManager -- create PersistenceManager
    //
    /**
     * Initialize the PersistenceManager.
     */
    private void initPersistenceManager()
    {
        //
        // init persistence manager
        //
        String user = getStringProperty("PersistenceUser", "REL2");
        // Read with the same keys that getPersistenceConnection uses, so both persistence setups
        // share one user, password and service.
        String password = getStringProperty("PersistencePassword", "<password>");
        String service = getStringProperty("PersistenceService", "SONGO");
        // JNDI-style environment: the standard Context keys name the factory class and the
        // credentials, and the other keys are plain entries read by the persistence layer.
        Hashtable env = new Hashtable (8);
        env.put (Context.INITIAL_CONTEXT_FACTORY,
                 "oracle.dss.persistence.persistencemanager.client.InitPersistenceManagerFactory");
        env.put("sm_driver", "oracle.dss.persistence.storagemanager.bi.BIStorageManagerImpl");
        // The credentials are stored twice, once under the Context keys and once under the plain
        // "user_name" and "password" keys.
        env.put(Context.SECURITY_PRINCIPAL, user);
        env.put(Context.SECURITY_CREDENTIALS, password);
        env.put("user_name", user);
        env.put("password", password);
        env.put("service", service);
        env.put("session", m_bisession);
        // Only on the OLAP path, where this method runs after m_queryManager was created, so the
        // value placed in the Hashtable is not null.
        if(useOlapDataSource) // pass in queryManager
            env.put("QueryManager", getQueryManager());
        try
        {
            // Any failure while constructing the manager or configuring the object factory is
            // caught below, and m_persistenceManager may then be left null.
            m_persistenceManager = new InitialPersistenceManager (env);
            getErrorHandler().log("InitialPersistenceManager success", getClass().getName(), "initPersistenceManager");
            String bibeanMode = getStringProperty("PersistenceBIBeanMode", "Thin");
            // The comparison ignores case; any other mode leaves the object factory's class
            // mappings unchanged.
            if(bibeanMode.equalsIgnoreCase("Thin"))
            {
                ObjectFactory objectFactory = ((InitialPersistenceManager)m_persistenceManager).getObjectFactory(false);
                // Maps the object types "Crosstab", "Table" and "Graph" to thin bean classes for
                // objects created through this factory.
                objectFactory.setObjectInstanceClassName("Crosstab","oracle.dss.thin.beans.crosstab.ThinCrosstab");
                objectFactory.setObjectInstanceClassName("Table","oracle.dss.thin.beans.table.ThinTable");
                objectFactory.setObjectInstanceClassName("Graph","oracle.dss.thin.beans.graph.ThinGraph");
            }
        } catch (Exception e) {
            getErrorHandler().error(e, getClass().getName(), "initPersistenceManager");
        }
    }

    // -- helper routines for olap
    //
    // getMDMConnection -- get a MDM Connection
    //
    /**
     * The helper method to get a MDM Connection.
     * @return The MDM <code>Connection</code>.
     */
    private Connection getMDMConnection()
    {
        Connection connectionMDM = null;
        String strServer = getStringProperty("OlapServerName", "olaphost.example:OLAPServer_demo");
        String strServerType = getStringProperty("OlapServerType", "OLAPServer");
        String strDriverType = getStringProperty("OlapDriverType", "MDM");
        String strUser = getStringProperty("OlapUser", "xademo");
        String strPassword = getStringProperty("OlapPassword","<password>");

        try {
            // With an applet in the parameters, the applet-aware Connection constructor is used;
            // otherwise the no-argument one is used.
            Object applet = getApplet();
            if(applet == null)
                connectionMDM = new Connection();
            else
                connectionMDM = new Connection( (Applet)applet);
            // The connection is bound to the shared session and then configured with server, types
            // and credentials.
            connectionMDM.setSession(m_bisession);
            connectionMDM.setConnectionString(strServer);
            connectionMDM.setServerType(strServerType);
            connectionMDM.setDriverType(strDriverType);
            connectionMDM.setUsername(strUser);
            connectionMDM.setPassword(strPassword);
            getErrorHandler().log("getMDMConnection success", getClass().getName(), "getMDMConnection");
            return connectionMDM;
        }catch(Exception e){
            getErrorHandler().error(e, getClass().getName(), "getMDMConnection");
            // A null result makes getMetadataManager skip building a manager, which ends initOlap
            // early.
            return null;
        }
    }

    //
    // getPersistenceConnection -- get an Persistence Connection
    //
    /**
     * A helper method to get an Persistence <code>Connection</code>.
     * @return The Persistence <code>Connection</code>.
    */
    private Connection getPersistenceConnection()
    {
        String strUser = getStringProperty("PersistenceUser", "REL2");
        String strPassword = getStringProperty("PersistencePassword","<password>");
        String strService = getStringProperty("PersistenceService", "SONGO");

        Connection connectionPersistence = null;
        try {
            // A fresh Properties object is passed in; the settings are then added one by one
            // through setProperty.
            connectionPersistence = new Connection(null, new Properties());
            connectionPersistence.setSession(m_bisession);

            connectionPersistence.setProperty(Context.SECURITY_PRINCIPAL, strUser,
                                              1, 1);
            connectionPersistence.setProperty(Context.SECURITY_CREDENTIALS, strPassword,
                                              1, 8);
            connectionPersistence.setProperty("user_name", strUser,
                                              1, 1);
            connectionPersistence.setProperty("password", strPassword,
                                              1, 8);
            connectionPersistence.setProperty("service", strService,
                                              1, 1);
            // The driver type is set last, after the session and every credential property are in
            // place.
            connectionPersistence.setDriverType("PERSISTENCE");
            if(!persistenceAllowed)
            {
                connectionPersistence.setProperty("sm_driver", "oracle.dss.persistence.storagemanager.bi.BIFileStorageManagerImpl",
                                          1, 1);
                String initPath = getStringProperty("InitialPathname", null);
                if(initPath != null)
                    connectionPersistence.setProperty("path", initPath,
                                          1, 1);
            }
            getErrorHandler().log("getPersistenceConnection success", getClass().getName(), "getPersistenceConnection");
            return connectionPersistence;

        }catch(Exception e){
            getErrorHandler().error(e, getClass().getName(), "getPersistenceConnection");
            return null;
        }
    }

    //
    // getMetadataManager -- get a MetadataManager instance
    //
    /**
     * A helper method to get an instance of a <code>MetadataManager</code>.
     * @param connectionMDM The <code>MDM</code> connection.
     * @param connectionPersistence The Persistence connection
     * @return The <code>MetadataManager</code>.
    */
    private MetadataManager getMetadataManager(Connection connectionMDM, Connection connectionPersistence)
    {
        String strDbName = getStringProperty("OlapDatabaseName", "xademo");

        MetadataManager metadataManager = null;
        // The setter calls report failure by returning 0; each such result is turned into an
        // exception and handled by the catch.
        int nRet = 0;
        try {
            // With a null MDM connection no manager is built, and the still-null variable is
            // returned after the success log.
            if(strDbName!=null && connectionMDM != null)
            {
                metadataManager = new MetadataManager();
                metadataManager.setSession(m_bisession);
System.out.println("BEEN HERE ====");
                // The database string is set before the MDM connection is registered; a 0 result
                // at any step aborts the whole build.
                nRet = metadataManager.setDatabaseString(strDbName, connectionMDM);

                if (nRet == 0) {
                    throw new Exception("SetDatabaseString failed.");
                }

                nRet = metadataManager.setConnection(connectionMDM);
                if (nRet == 0) {
                    throw new Exception("set MetadataManager connection failed.");
                                }

                // The persistence connection is registered on the same manager as a second
                // connection, only when one was created.
                if (connectionPersistence != null) {
                    nRet = metadataManager.setConnection(connectionPersistence);
                                        if (nRet == 0) {
                        throw new Exception("set persistence connection failed.");
                    }
                                }
            }
            getErrorHandler().log("getMetadataManager success", getClass().getName(), "getMetadataManager");
            return metadataManager;
        }catch(Exception e){
            getErrorHandler().error(e, getClass().getName(), "getMetadataManager");
            // Returning null drops any partly configured manager; nothing here detaches or frees
            // it.
            return null;
        }
    }

    /**
     * The method to perform the first query.
     * @exception java.lang.Exception
     */
    protected void doFirstQuery() throws Exception
    {
        //
        // cube query
        //
        Selection[] sels = new Selection[2];
        // Restricts TIME to the single member CURRENT.YTD and PRODUCT to three division members
        // before the cube layout is defined.
        sels[0] = new Selection(lookupMetadata("TIME", "Dimension"));
        MemberStep vs = new MemberStep(sels[0].getDimension());
        vs.addMember("CURRENT.YTD");
        sels[0].addStep(vs);
        sels[1] = new Selection(lookupMetadata("PRODUCT", "Dimension"));
        vs = new MemberStep(sels[1].getDimension());
        vs.addMember("AUDIODIV");
        vs.addMember("VIDEODIV");
        vs.addMember("ACCDIV");
        sels[1].addStep(vs);

        // Three groups of dimension IDs: PRODUCT and GEOGRAPHY, then the measure dimension and
        // TIME, then CHANNEL alone.
        String[][] dimensions = new String[3][];
        dimensions[0] = new String[2];
        dimensions[1] = new String[2];
        dimensions[2] = new String[1];
        // lookupMetadata returns null for an unknown name, and that null is stored in the array as
        // is.
        dimensions[0][0] = lookupMetadata("PRODUCT", "Dimension");
        dimensions[0][1] = lookupMetadata("GEOGRAPHY", "Dimension");
        dimensions[1][0] = getMeasDim();
        dimensions[1][1] = lookupMetadata("TIME", "Dimension");
        dimensions[2][0] = lookupMetadata("CHANNEL", "Dimension");
        String[] measures;
        measures = measures = new String[2];
        measures[0] = lookupMetadata("F.SALES", "Measure");
        measures[1] = lookupMetadata("F.UNITS", "Measure");
        // The selections are applied before initCubeQuery in this layout method.
        m_query.applySelections(sels);
        m_query.initCubeQuery(measures, dimensions);
    }

    /**
     * Perform the second query.
     * @exception java.lang.Exception
     */
    protected void doSecondQuery() throws Exception
    {
        // Groups are the measure dimension with TIME, then PRODUCT alone, then GEOGRAPHY with
        // CHANNEL, with one measure and no selections applied here.
        String[][] dimensions = new String[3][];
        dimensions[0] = new String[2];
        dimensions[1] = new String[1];
        dimensions[2] = new String[2];
        dimensions[0][0] =
                getMeasDim();
        dimensions[0][1] = lookupMetadata("TIME", "Dimension");
        dimensions[1][0] = lookupMetadata("PRODUCT", "Dimension");
        dimensions[2][0] = lookupMetadata("GEOGRAPHY", "Dimension");
        dimensions[2][1] = lookupMetadata("CHANNEL", "Dimension");
        String[] measures = new String[1];
        measures[0] = lookupMetadata("F.SALES", "Measure");
        m_query.initCubeQuery(measures, dimensions);
    }

    /**
     * Perform the Third query, testing higher-level groups.
     * @exception java.lang.Exception
     */
    protected void doThirdQuery() throws Exception
    {
        // try a query that does higher-level groups in the ColDimension
        String[][] dimensions = new String[3][];
        // Groups are TIME with the measure dimension, then PRODUCT with GEOGRAPHY, then CHANNEL,
        // with two measures.
        dimensions[0] = new String[2];
        dimensions[0][0] = lookupMetadata("TIME", "Dimension");
        dimensions[0][1] = getMeasDim();
        dimensions[1] = new String[2];
        dimensions[1][0] = lookupMetadata("PRODUCT", "Dimension");
        dimensions[1][1] = lookupMetadata("GEOGRAPHY", "Dimension");
        dimensions[2] = new String[1];
        dimensions[2][0] = lookupMetadata("CHANNEL", "Dimension");

        String[] measures = new String[2];
        measures[0] = lookupMetadata("F.SALES", "Measure");
        measures[1] = lookupMetadata("F.QUOTA", "Measure");

        Selection[] selections = new Selection[1];
        selections[0] = new Selection(lookupMetadata("PRODUCT",
                "Dimension"));
        // getHierarchyID returns null when the dimension or the "STANDARD" hierarchy is not found,
        // and that null is passed on.
        selections[0].setHierarchy(getHierarchyID("PRODUCT", "STANDARD"));
        MemberStep memberStep = new MemberStep(selections[0].getDimension());
        // The member step takes its hierarchy from the selection, so both refer to the same
        // hierarchy ID.
        memberStep.setHierarchy(selections[0].getHierarchy());
        // Five PRODUCT members are listed in one step: the three divisions plus TV and VCR.
        memberStep.addMember("AUDIODIV");
        memberStep.addMember("VIDEODIV");
        memberStep.addMember("ACCDIV");
        memberStep.addMember("TV");
        memberStep.addMember("VCR");
        selections[0].addStep(memberStep);
        m_query.applySelections(selections);
        m_query.initCubeQuery(measures, dimensions);
    }

    // -- helper routines for getting metadata info
    /**
     * Get the measure dimension.
     * @return The measure dimension.
     * @exception oracle.dss.metadataManager.common.MetadataManagerException
     */
    private String getMeasDim() throws MetadataManagerException
    {
          // Requires m_queryManager to be set; the measure dimension is looked up for the query
          // manager's database string and returned as its unique ID.
          return m_metadataManager.getMeasureDimension(m_queryManager.
                getDatabaseString()).getUniqueID();
    }

    /**
     * Get a hierarchy.
     * @param dim The dimension name.
     * @param hier The hierarchy name.
     * @return The hierarchy.
     * @exception oracle.dss.metadataManager.common.MetadataManagerException
     */
    private MDHierarchy _getHierarchy(String dim, String hier) throws
            MetadataManagerException
    {
        // Looks the dimension up by object name; the result is cast to MDDimension.
        MDDimension obj = (MDDimension)m_metadataManager.getMDObject("object_name",
                dim, "Dimension");
        // find the hierarchy by name among the dimension's hierarchies
        if (obj != null) {
            MDHierarchy[] hierarchies = obj.getHierarchies();
            if (hierarchies != null) {
                for (int i = 0; i < hierarchies.length; i++) {
                    // The match is exact and case-sensitive, and the first hierarchy with that
                    // name is returned.
                    if (hierarchies[i].getName().equals(hier)) {
                        return hierarchies[i];
                    }
                }
                // null is returned when there is no matching name, no hierarchy array, or no
                // dimension.
                return null;
            }
            return null;
        }
        return null;
    }

    /**
     * Return the hierarchy ID.
     * @param dim The dimension name.
     * @param hier The hierarchy name.
     * @return The ID.
     * @exception oracle.dss.metadataManager.common.MetadataManagerException
     */
    private String getHierarchyID(String dim, String hier) throws
            MetadataManagerException
    {
        // Yields the hierarchy's unique ID, or null when _getHierarchy found nothing.
        MDHierarchy hierarchy = _getHierarchy(dim, hier);
        if (hierarchy != null) {
            return hierarchy.getUniqueID();
        }
        return null;
    }

    /**
     * Lookup the object ID.
     * @param name The object name.
     * @param type The object type.
     * @return The object ID.
     */
    public String lookupMetadata(String name,String type)
    {
        MDObject obj = null;
        try
        {
            // For example, lookupMetadata("PRODUCT", "Dimension") returns the unique ID of the
            // object named PRODUCT of type Dimension.
            obj =
            m_metadataManager.getMDObject("object_name", name,
                    type);
        } catch (MetadataManagerException mme)
        {
            // A lookup failure is printed to standard error instead of going to the error handler,
            // and the method then returns null.
            mme.printStackTrace();
        }
        if (obj != null)
        {
            // Only the unique ID is returned, so callers get a string and not the metadata object.
            return obj.getUniqueID();
        }
        return null;
    }
}

package oracle.jbo.server;

import com.sun.java.util.collections.ArrayList;
import com.sun.java.util.collections.HashMap;
import com.sun.java.util.collections.Iterator;

import java.io.PrintWriter;
import java.io.Writer;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Hashtable;
import java.util.Properties;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

import oracle.jbo.AfterCommitException;
import oracle.jbo.AfterPostException;
import oracle.jbo.AfterRollbackException;
import oracle.jbo.AlreadyConnectedException;
import oracle.jbo.ApplicationModule;
import oracle.jbo.AttributeDef;
import oracle.jbo.AttributeList;
import oracle.jbo.CSMessageBundle;
import oracle.jbo.ConnectionMetadata;
import oracle.jbo.CustomClassNotFoundException;
import oracle.jbo.DMLException;
import oracle.jbo.InvalidObjNameException;
import oracle.jbo.InvalidOperException;
import oracle.jbo.InvalidParamException;
import oracle.jbo.JboException;
import oracle.jbo.JboWarning;
import oracle.jbo.Key;
import oracle.jbo.Row;
import oracle.jbo.RowSet;
import oracle.jbo.SQLStmtException;
import oracle.jbo.Session;
import oracle.jbo.TransactionStateEvent;
import oracle.jbo.TransactionStateListener;
import oracle.jbo.TxnValException;
import oracle.jbo.ViewLink;
import oracle.jbo.ViewObject;
import oracle.jbo.common.Diagnostic;
import oracle.jbo.common.EventGroup;
import oracle.jbo.common.InstrumentedEvent;
import oracle.jbo.common.JBOClass;
import oracle.jbo.common.JboEnvUtil;
import oracle.jbo.common.PropertyMetadata;
import oracle.jbo.common.StringManager;
import oracle.jbo.domain.DataCreationException;
import oracle.jbo.pcoll.PCollManager;
import oracle.sql.REF;
import oracle.sql.StructDescriptor;

/**
 * Default implementation of the DBTransaction interface over a JDBC connection.
 */
public class DBTransactionImpl implements DBTransaction {
    /** SQL builder for the database in use */
    protected SQLBuilder mSQLBuilder = SQLBuilderFactory.create();
    /** value indicating that the jbo.max.cursors property hasn't been loaded from
     *  jbo.properties into the mDefaultMaxCursors variable, yet */
    public static final int MAX_CURSORS_UNINITIALIZED = -1;

    static final String MTH_executeCommand = "DBTransactionImpl.executeCommand";
    static final String MTH_dumpQueryResult = "DBTransactionImpl.dumpQueryResult";

    private Connection mjdbcConnection = null;
    private String mConnectionPoolKey = null;
    private String mInternalConnectionPoolKey = null;
    protected ConnectionCredentials mConnectionCredentials = new ConnectionCredentials();
    protected ConnectionCredentials mInternalCredentials = null; // only create on first use
    private HashMap mRowCache = new HashMap(); // entity caches keyed by entity definition name
    private boolean mIsDirty = false;
    ArrayList mTransListeners = new ArrayList();
    // The mTransPostHdl is an unique handle assigned to each TransactionPostListener
    // for post changes. This int is used only in methods that need efficient way
    // to reference a listener: the way mTransPostListenerHash works is that the key
    // of the hashmap is this value, and the value of the hashmap is the listener.
    private int mTransPostHdl = 0;
    ArrayList mTransPostListeners = new ArrayList();
    private HashMap mTransPostListenerHash = new HashMap();
    /**
     * Suffix of the next savepoint name (see getSavepointId); it advances after every post that
     * used a savepoint and is reset to 0 on commit and rollback.
     */
    private int mSavepointCtr = 0;
    /**
     * Starts at 1, so initTransaction calls setLockingMode only when the configured mode differs
     * from 1.
     */
    private int mLockingMode = LOCK_PESSIMISTIC;
    HashMap mValidationListeners = new HashMap();
    /**
     * Cap on validate() calls per post round in commitInternal; the setter turns values below 1
     * into 1.
     */
    private int mValidationThreshold = 10;
    /**
     * Cap on post rounds in commitInternal; clamped the same way as mValidationThreshold.
     */
    private int mPostThreshold = 10;
    /**
     * Static, so every transaction in the JVM shares it; the first initTransaction loads it from
     * jbo.max.cursors and later ones reuse that value.
     */
    private static int mDefaultMaxCursors = MAX_CURSORS_UNINITIALIZED;
    /**
     * Per-transaction copy of mDefaultMaxCursors taken in initTransaction;
     * createReUsePreparedStatement keeps 10 of these in reserve.
     */
    private int mMaxCursors;
    /**
     * Prepared statements from createReUsePreparedStatement that were created near the cursor
     * limit; together with mMultiUseStmts this is the open-cursor count shown by showCursorUsage.
     */
    private ArrayList mSingleUseStmts = new ArrayList();
    /**
     * Prepared statements from createReUsePreparedStatement created while cursors were still
     * plentiful.
     */
    private ArrayList mMultiUseStmts = new ArrayList();
    private ApplicationModuleImpl mCallback; // owning application module
    private TransactionHandler mTxnHandler = null;
    private PCollManager mPCollMgr = null;
    /**
     * Tri-state: -1 defers to the application module definition, 0 and 1 are explicit settings
     * from the setters; mClearCacheOnRollback works the same way.
     */
    private int mClearCacheOnCommit = -1;
    private int mClearCacheOnRollback = -1;
    /**
     * Set by closeTransaction and never cleared, so every later doRollback on this object passes
     * false as the second argument to handleRollback.
     */
    private boolean mClosing = false;
    /**
     * Full names of entity definitions in batch mode; null until batch mode is first switched on.
     */
    private ArrayList mBatchStmtOwners = null;
    static final String SQLSTATE_72000 = "72000"; 
    static final int ERRORCODE_17002 = 17002;
    
    /**
     * Bind variable name generator/numbering
     */
    int mBindVarNum = 1;
    
    boolean mUseCallableStmt = false;
    boolean mDeferValidation = false;
    private static final String JDBC_URL_PREFIX = "jdbc:";

    /**
    * Constructs a DBTransactionImpl object.
    */

    public DBTransactionImpl(DataSource dataSource) {
        mConnectionCredentials.mDataSource = dataSource;
    }
    /**
     * The password is sent to the DataSource only when user is non-null; see
     * establishNewConnection.
     */
    public DBTransactionImpl(DataSource dataSource, String user, String password) {
        mConnectionCredentials.mDataSource = dataSource;
        mConnectionCredentials.mjdbcUser = user;
        mConnectionCredentials.mjdbcPassword = password;
    }
    public DBTransactionImpl(Connection connection) {
        // Credentials stay empty, so initTransaction never sets mCredentialsOK and reconnect()
        // cannot log in again for this transaction.
        mjdbcConnection = connection; // assume already logged in
    }

    public DBTransactionImpl(String url) {
        mConnectionCredentials.mjdbcURL = url;
    }
    public DBTransactionImpl(String url, Properties info) {
        mConnectionCredentials.mjdbcURL = url;
        mConnectionCredentials.mjdbcInfo = info;
    }
    public DBTransactionImpl(String url, String user, String password) {
        mConnectionCredentials.mjdbcURL = url;
        mConnectionCredentials.mjdbcUser = user;
        mConnectionCredentials.mjdbcPassword = password;
    }
    public DBTransactionImpl(String url, String user, String password, Properties info) {
        mConnectionCredentials.mjdbcURL = url;
        mConnectionCredentials.mjdbcUser = user;
        mConnectionCredentials.mjdbcPassword = password;
        mConnectionCredentials.mjdbcInfo = info;
    }

    /** Returns a unique new number to use to name a bind variable */
    int getNextBindVarNum() {
        // Post-increment: returns the current number and then advances, so the first call yields
        // 1.
        return mBindVarNum++;
    }
    
    /** extract prop from connection properties or env, or default if not found */
    String getConnProperty(String key, PropertyMetadata pm) {
        // The first source with a non-null value wins: JDBC properties, then the session
        // environment, then the default from pm. A hit in the JDBC properties is consumed, so a
        // second lookup of the same key falls through to the environment.
        String rtn = null;
        // first priority: check in JDBC connection properties
        Properties jdbcInfo = mConnectionCredentials.mjdbcInfo;
        if (jdbcInfo != null) {
          rtn = jdbcInfo.getProperty(key);
          if (rtn != null) {
            // success:  remove it from conn props, since it should
            // not be included in conn strings used on actual conn
            jdbcInfo.remove(key);
          }
        }
        if (rtn == null) {
            // 2nd priority:  look in application module state
            rtn = (String) getSession().getEnvironment().get(key);
        }
        if (rtn == null) {
            // 3rd priority:  look in default value
            rtn = pm.getProperty();
        }
        return rtn;
    }

    /**
     * Writes static ViewObjectImpl defaults, so values read here affect every view object in the
     * JVM, not just this transaction. It runs before the connection is opened, so the keys it
     * consumes are gone from the JDBC properties passed to the driver and to the pool key.
     */
    private void processConnProperties() {
        // first check if pooling is disabled:  overrides everything.
        final String USE_PERS_COLL_KEY = "jbo.use.pers.coll";
        String val = getConnProperty(USE_PERS_COLL_KEY, PropertyMetadata.ENV_USE_PERS_COLL);
        // Only the exact string "false" disables persistent collections; any other value leaves
        // the current static setting, even one turned off by an earlier transaction.
        if ((val != null) && val.equals("false")) {
            ViewObjectImpl.mUsePersColl = false;
        }
        final String ROWS_PER_NODE_KEY = "jbo.pers.max.rows.per.node";
        val = getConnProperty(ROWS_PER_NODE_KEY, PropertyMetadata.ENV_PERS_MAX_ROWS_PER_NODE);
        if ((val != null) && val.length() > 0) {
            // A non-numeric value throws NumberFormatException here. Example: "3" is raised to the
            // minimum of 5.
            int rpn = (new Integer(val)).intValue();
            final int MIN_ROWS_PER_NODE = 5;
            if (rpn < MIN_ROWS_PER_NODE) {
                if (Diagnostic.isOn()) {
                    Diagnostic.println("Specified " + ROWS_PER_NODE_KEY + " " + rpn + " too small.  Defaulting to minimum of " + MIN_ROWS_PER_NODE);
                }
                rpn = MIN_ROWS_PER_NODE;
            }
            ViewObjectImpl.mDefaultMaxRowsPerNode = rpn;
        }
        final String ACTIVE_NODES_KEY = "jbo.pers.max.active.nodes";
        val = getConnProperty(ACTIVE_NODES_KEY, PropertyMetadata.ENV_PERS_MAX_ACTIVE_NODES);
        if ((val != null) && val.length() > 0) {
            int can = (new Integer(val)).intValue();
            final int MIN_ACTIVE_NODES = 2;
            // -1 is exempt from the minimum and kept as is. Example: 1 becomes 2, -1 stays -1.
            if (can != -1 && can < MIN_ACTIVE_NODES) {
                if (Diagnostic.isOn()) {
                    Diagnostic.println("Specified " + ACTIVE_NODES_KEY + " " + can + " too small.  Defaulting to minimum of " + MIN_ACTIVE_NODES);
                }
                can = MIN_ACTIVE_NODES;
            }
            ViewObjectImpl.mDefaultMaxActiveNodes = can;
        }
        if (Diagnostic.isOn()) {
            Diagnostic.println("ViewObjectImpl.mUsePersColl is " + ViewObjectImpl.mUsePersColl);
            Diagnostic.println("ViewObjectImpl.mDefaultMaxRowsPerNode is " + ViewObjectImpl.mDefaultMaxRowsPerNode);
            Diagnostic.println("ViewObjectImpl.mDefaultMaxActiveNodes is " + ViewObjectImpl.mDefaultMaxActiveNodes);
        }
    }


    /**
     * Exactly one branch applies, chosen by which credentials are set: a DataSource; a URL alone;
     * a URL with properties; a URL with user and password. Any other combination, such as a URL
     * with a user and no password, matches nothing, and null is returned without an error. Pooling
     * applies only to the URL branches, and only when the pool manager's max size is positive.
     */
    Connection establishNewConnection(ConnectionCredentials creds, StringBuffer connPoolKey) {
        int pe = 0;
        if (InstrumentedEvent.isActive) {
            pe = InstrumentedEvent.startEvent(EventGroup.JDBC_CONNECT);
        }
        Connection conn = null;
        try {
            if (creds.mDataSource != null) {
                diagnose(pe, "Trying connection: DataSource='" + creds.mDataSource + "'...");
                if (creds.mjdbcUser != null) {
                  // With a user set, the password is passed as is, even when it is null.
                  conn = creds.mDataSource.getConnection(creds.mjdbcUser,
                                                         creds.mjdbcPassword);
                } else {
                  conn = creds.mDataSource.getConnection();
                }
            }
            String connPoolKeyStr = null;
            if (creds.mDataSource == null &&
                creds.mjdbcURL != null && creds.mjdbcInfo == null &&
                creds.mjdbcUser == null && creds.mjdbcPassword == null) {
                ConnectionPoolManager cpMgr = ConnectionPoolManagerFactory.getConnectionPoolManager();
                if (cpMgr.getMaxPoolSize() > 0) {
                    connPoolKeyStr = cpMgr.generatePoolKey(creds.mjdbcURL, null); 
                    conn = cpMgr.getConnection(connPoolKeyStr, creds.mjdbcURL, null, null, null);
                } else {
                    diagnose(pe, "Trying connection/1: url='" + creds.mjdbcURL + "'...");
                    conn = DriverManager.getConnection(creds.mjdbcURL);
                }
                
                if (JDBCInteract.mDoTrace) {
                    JDBCInteract.connect(creds.mjdbcURL);
                }
            }
            
            if (creds.mDataSource == null &&
                creds.mjdbcURL != null && creds.mjdbcInfo != null &&
                creds.mjdbcUser == null && creds.mjdbcPassword == null) {
                ConnectionPoolManager cpMgr = ConnectionPoolManagerFactory.getConnectionPoolManager();
                if (cpMgr.getMaxPoolSize() > 0) {
                    connPoolKeyStr = cpMgr.generatePoolKey(creds.mjdbcURL, creds.mjdbcInfo);
                    conn = cpMgr.getConnection(connPoolKeyStr, creds.mjdbcURL, creds.mjdbcInfo, null, null);
                } else {
                    diagnose(pe, "Trying connection/2: url='" + creds.mjdbcURL + 
                             "' info='" + creds.mjdbcInfo + "' ...");
                    conn = DriverManager.getConnection(creds.mjdbcURL, creds.mjdbcInfo);
                }
                
                if (JDBCInteract.mDoTrace) {
                    JDBCInteract.connect(creds.mjdbcURL, creds.mjdbcInfo);
                }
            }
            
            if (creds.mDataSource == null &&
                creds.mjdbcURL != null && creds.mjdbcInfo == null &&
                creds.mjdbcUser != null && creds.mjdbcPassword != null) { 
                ConnectionPoolManager cpMgr = ConnectionPoolManagerFactory.getConnectionPoolManager();
                if (cpMgr.getMaxPoolSize() > 0) {
                    connPoolKeyStr = cpMgr.generatePoolKey(creds.mjdbcURL, creds.mjdbcUser, creds.mjdbcPassword);
                    conn = cpMgr.getConnection(connPoolKeyStr, creds.mjdbcURL, null, creds.mjdbcUser, creds.mjdbcPassword);
                } else {
                    diagnose(pe, "Trying connection/3: url='" + creds.mjdbcURL + 
                             "' user='" + creds.mjdbcUser + "' password='*****' ...");      
                    conn = DriverManager.getConnection(creds.mjdbcURL, creds.mjdbcUser, creds.mjdbcPassword);
                }
                
                if (JDBCInteract.mDoTrace) {
                    JDBCInteract.connect(creds.mjdbcURL, creds.mjdbcUser, "*****");
                }
            }
            if (conn == null)
                throw new SQLException("Unsupported combination of connection arguments");
            // Only pooled URL connections produce a key; otherwise connPoolKeyStr is null and
            // StringBuffer.append writes the text "null", so callers see "null" rather than an
            // empty string.
            connPoolKey.append(connPoolKeyStr);
           
        } catch (SQLException ex) {
            if (Diagnostic.isOn() || InstrumentedEvent.isActive) {
                diagnose(pe, "DBTransactionImpl.initTransaction: Login failed");
            }
            if (Diagnostic.isOn()) {
                Diagnostic.printStackTrace(ex);
            }
            throw new DMLException(CSMessageBundle.class, "26061", null, ex);
        }
        if (InstrumentedEvent.isActive) {
            InstrumentedEvent.endEvent(pe);
        }
        return conn;
    }
    
    private static void diagnose(int pe, String msg) {
        if (Diagnostic.isOn()) {
            Diagnostic.println(msg);
        }
        if (InstrumentedEvent.isActive) {
            InstrumentedEvent.addComment(pe, msg);
        }
    }

    /**
     * Requires the transaction handler to be set first, since txnHandler.begin() is called without
     * a null check. Order matters: properties are processed before the connection is opened, and
     * the main connection must exist before getInternalConnection, which may ask it for the
     * product name.
     */
    void initTransaction() {
        processConnProperties();
        // Loaded once per JVM; a non-numeric jbo.max.cursors throws NumberFormatException here.
        if (mDefaultMaxCursors == MAX_CURSORS_UNINITIALIZED) {
            String rc = JboEnvUtil.getProperty("jbo.max.cursors");
            if (rc == null) {
                // no special setting found on a system or user basis:
                // use default value for number of open cursors before
                // we start closing them ourselves
                rc = "50";
                mDefaultMaxCursors = new Integer(rc);
            } else {
                mDefaultMaxCursors = new Integer(rc);
            }
            if (Diagnostic.isOn()) {
                Diagnostic.println("DBTransactionImpl Max Cursors is " + mDefaultMaxCursors);
            }
        }
        mMaxCursors = mDefaultMaxCursors;

        // set the default locking mode, as configured via jbo.properties
        String lmstr = JboEnvUtil.getProperty("jbo.locking.mode");
        int lockmode = LOCK_NONE; // default to no locking

        // Mapping: "pessimistic" is 1, "optimistic" is 2, "none" is 0. Any other value warns and
        // falls back to 0, and that warning is printed even with diagnostics off.
        if (lmstr.equalsIgnoreCase("pessimistic")) {
            lockmode = LOCK_PESSIMISTIC;
        } else if (lmstr.equalsIgnoreCase("optimistic")) {
            lockmode = LOCK_OPTIMISTIC;
        } else if (lmstr.equalsIgnoreCase("none")) {
            lockmode = LOCK_NONE;
        } else {
            Diagnostic.println("WARNING: bad lockingmode specified: " + lmstr + " (using NONE)");
        }
        // Runs on every initTransaction, reconnect included, so the configured mode overwrites any
        // mode set earlier through setLockingMode.
        if (lockmode != mLockingMode) {
            setLockingMode(lockmode);
            Diagnostic.println("Default locking mode changed to: " + lmstr);
        }

        // Attempt to load the default JDBC Driver
        if (mjdbcConnection == null) {
            // A connection passed to the constructor skips driver registration, login, pooling and
            // the persistent-collection manager; only the metadata logging below still runs.
            try {
                mSQLBuilder.doRegisterDefaultDriver();
            } catch (Exception ex) {
                if (Diagnostic.isOn()) {
                    Diagnostic.println("DBTransactionImpl.initTransaction: Error in DriverManager.registerDriver");
                    Diagnostic.printStackTrace(ex);
                }
                throw new DMLException(CSMessageBundle.class, "26060", null, ex);
            }

            // Initialize connection to the database
            StringBuffer connPoolKey = new StringBuffer();
            TransactionHandler txnHandler = getTransactionHandler();
            // begin comes before the connection is opened, and handleOpen comes after, so the
            // handler sees the new connection.
            txnHandler.begin();
            mjdbcConnection = establishNewConnection(mConnectionCredentials, connPoolKey);
            txnHandler.handleOpen(mjdbcConnection);
            mConnectionPoolKey = connPoolKey.toString();
            
            // Created once per transaction object. The internal connection can be null (inside
            // JServer without force, or on databases other than Oracle and DB2), and it is handed
            // to the manager as is.
            if (ViewObjectImpl.mUsePersColl && mPCollMgr == null) {
                Connection connectionForPersCollMgr = getInternalConnection(false);
                // First see if the pcoll manager has been explicitly specified
                String mgrClass = getConnProperty("jbo.pcoll.mgr", PropertyMetadata.ENV_PCOLL_MGR);
                if (mgrClass == null) {
                   // If it hasn't been explicitly specified, see if the SQLBuilder
                   // has an entry
                   if (mSQLBuilder != null) {
                      mgrClass = mSQLBuilder.getPersistManagerClassName();
                   }
                   // Otherwise default to the Oracle manager
                   if (mgrClass == null) {
                      mgrClass = "oracle.jbo.pcoll.OraclePersistManager";
                   }
                }
                // The name may be null when no application module is attached yet;
                // setTxnApplicationModuleImpl renames the manager later.
                String dbTxName = ((mCallback == null) ? null : mCallback.getName());
                mPCollMgr = new PCollManager(connectionForPersCollMgr, dbTxName, mgrClass);
            }

            if (mjdbcConnection != null) {
                if (Diagnostic.isOn()) {
                    Diagnostic.println("Successfully logged in");
                }
                // reconnect() refuses to log in again unless this flag is set, and this is the
                // only place that sets it.
                mConnectionCredentials.mCredentialsOK = true; // we've now established that the creds work!
            } else // Expected procedure was a failure send an error
            { 
                Diagnostic.ASSERT(false, "Unexpected error.  Connection should have been established");
            }
        }

        // Log vendor/version info
        try {
            // Runs for supplied connections too, so a dead supplied connection fails here with the
            // same message as a failed login.
            DatabaseMetaData dmd = mjdbcConnection.getMetaData();

            if (Diagnostic.isOn()) {
                Diagnostic.println("JDBCDriverVersion: " + dmd.getDriverVersion());
                Diagnostic.println("DatabaseProductName: " + dmd.getDatabaseProductName());
            }

            // the product version may contain newlines
            String versionCall = dmd.getDatabaseProductVersion();

            if (Diagnostic.isOn()) {
                Diagnostic.println("DatabaseProductVersion: " + versionCall.replace('\n', ' '));
            }
        } catch (SQLException ex) {
            if (Diagnostic.isOn()) {
                Diagnostic.println("DBTransactionImpl.initTransaction: Initial connection problems");
                Diagnostic.printStackTrace(ex);
            }
            throw new DMLException(CSMessageBundle.class, "26061", null, ex);
        }

    }

    /** Only valid to call after a successful connection has been achieved.
     */
    String getDatabaseProductName() {
        // Only valid after initTransaction has set the connection; getInternalConnection relies on
        // that ordering.
        if (mjdbcConnection == null) {
            throw new IllegalStateException();
        }
        try {
            DatabaseMetaData dmd = mjdbcConnection.getMetaData();
       
            String prodName = dmd.getDatabaseProductName();
            // keep only the part before the first slash
            int slash = prodName.indexOf('/');
            // Example: a product name "A/B" becomes "A"; a name without a slash is returned whole.
            // getInternalConnection compares the result case-insensitively with "Oracle" and
            // "DB2".
            if (slash >= 0) {
                prodName = prodName.substring(0,slash);
            }
            return prodName;
        } catch (SQLException e) {
            throw new JboException(e);
        }
    }

    PCollManager getPCollManager() {
        return mPCollMgr;
    }
    
    /**
     * Connections still owned by the persistent-collection manager are kept unless always is true;
     * closeTransaction passes true once the manager is closed. Needs mInternalCredentials, so it
     * is only valid after getInternalConnection has created them.
     */
    void releaseInternalConnection(Connection connection, boolean always) {
        if (always || mPCollMgr == null) {
            ConnectionPoolManager cpMgr = ConnectionPoolManagerFactory.getConnectionPoolManager();
            // The pool return uses the key of the most recently created internal connection.
            if (mInternalCredentials.mDataSource == null && cpMgr.getMaxPoolSize() > 0) {
                cpMgr.returnConnection(mInternalConnectionPoolKey, connection, mInternalCredentials.mjdbcInfo);
            } else {
                try {
                    connection.close();
                } catch (SQLException e) {
                    // ignore exceptions on closing
                }
            }
        }
    }

    /**
     * Reuses the persistent-collection manager's connection when there is one; otherwise each call
     * opens a separate connection that the caller must release. Internal credentials are resolved
     * once and cached, but the JServer and non-Oracle paths return without caching, so those
     * checks repeat on every call.
     */
    Connection getInternalConnection(boolean force) {
        Connection internalConnection = null;
        if (mPCollMgr != null) {
            internalConnection = mPCollMgr.getConnection();
        }

        if (internalConnection == null) {
            if (Diagnostic.isOn()) {
                Diagnostic.println("Getting a connection for internal use...");
            }
            if (mInternalCredentials == null) {
                // if this is the first use of the internal connection,
                // then set up mInternalCredentials
                String jdbcCon = PropertyMetadata.INTERNAL_CONNECTION_PARAMS.getProperty();
                if (jdbcCon == null) {
                    // Default internal connection specification applies
                    // when no connection param override is explicitly set
                    if ((JboEnvUtil.inJServer())) {
                        // With force inside JServer, the main connection itself is returned and
                        // stays shared with the transaction.
                        if (force) {
                            if (Diagnostic.isOn()) {
                                Diagnostic.println("   Using main conn as internal conn for running inside JServer, force=" + force);
                            }
                            return mjdbcConnection;
                        } else {
                            if (Diagnostic.isOn()) {
                                Diagnostic.println("   No internal conn for running inside JServer, force=" + force);
                            }
                            // postpone using the main connection for internal
                            // use until it is forced
                            return null;
                        }
                    } else {
                        // not running in JServer: let's exclude non-Oracle
                        // DBs from the internal-conn-by-default requirement
                        if (mTxnHandler instanceof JTATransactionHandler) {
                            // The JTA check comes before the database type check, so JTA
                            // transactions outside JServer always throw here when no override is
                            // configured.
                            throw new JboException(CSMessageBundle.class, "27203", null);
                        }
                        String dbtype = getDatabaseProductName();
                        if (dbtype.equalsIgnoreCase("Oracle") ||
                            dbtype.equalsIgnoreCase("DB2")) {
                            // Same credentials object as the main connection, so a second,
                            // separate connection is opened with the main login.
                            mInternalCredentials = mConnectionCredentials;
                        } else {
                          // for non-oracle DB / not running in JServer,
                          // return no internal conn by default (skip
                          // creating / configuring private connection)
                          if (Diagnostic.isOn()) {
                              Diagnostic.println("   No internal conn for dbtype " + dbtype);
                          }
                          return null;
                        }
                    }
                } else {
                    // App has elected to override user-tables db conn params
                    mInternalCredentials = new ConnectionCredentials(); 
                    // The override is read as a JDBC URL when it starts with "jdbc:", and
                    // otherwise as a JNDI DataSource name.
                    if (jdbcCon.startsWith(JDBC_URL_PREFIX)) {
                        mInternalCredentials.mjdbcURL = jdbcCon;
                    } else {
                        mInternalCredentials.mDataSource = lookupDataSource(jdbcCon);
                    }
                }
            }
            StringBuffer connPoolKey = new StringBuffer();
            if (Diagnostic.isOn()) {
                Diagnostic.println("   Creating internal connection...");
            }
            internalConnection = establishNewConnection(mInternalCredentials, connPoolKey);
            // Overwrites the previous key, so releaseInternalConnection uses whichever key was set
            // last.
            mInternalConnectionPoolKey = connPoolKey.toString();
        }
        return internalConnection;
    }
    
    private DataSource lookupDataSource(String dbName) {
        try {
            // A new InitialContext with the default environment is built on every lookup; a naming
            // failure becomes a JboException that carries the name.
            return (DataSource ) new InitialContext().lookup(dbName);
        } catch (NamingException e) {
            String txt = StringManager.getString(
                    CSMessageBundle.class.getName(), "01309", null, null);
            throw new JboException(CSMessageBundle.class, "27200",
                                    new String[] {txt, dbName}, new Exception[] {e});
        }
    }

    /**
     * Closes the globalTransaction connection.
     */
    public void closeTransaction() {
        // Once the connection and the manager are gone, further calls do nothing. Rollback and
        // beforeDisconnect errors are swallowed, so the finally block always releases the
        // connection.
        if (Diagnostic.isOn()) {
            Diagnostic.println("*** closing jdbc connection now **** (" + mjdbcConnection + ")");
        }
        if (mjdbcConnection != null) {
            try {
                // Set before doRollback, so handleRollback receives false as its second argument
                // during close.
                mClosing = true;
                doRollback();
                if (mCallback != null) {
                    mCallback.beforeDisconnect();
                }
            } catch (Exception e) {
                // ignore exceptions while closing
            } finally {
                ConnectionPoolManager cpMgr = ConnectionPoolManagerFactory.getConnectionPoolManager();
                if (cpMgr.getMaxPoolSize() > 0 && mConnectionPoolKey != null) {
                    // only pooled connections not taken from a data source go back to the pool
                    if (mConnectionCredentials.mDataSource == null) {
                        cpMgr.returnConnection(mConnectionPoolKey, mjdbcConnection, mConnectionCredentials.mjdbcInfo);
                    } else {
                        try {
                            mTxnHandler.handleClose(mjdbcConnection);
                        } catch (Exception e) {
                          // ignore exceptions while closing
                        }
                    }
                } else {
                    // Unpooled connections go to the transaction handler to be closed; its errors
                    // are ignored.
                    try {
                        mTxnHandler.handleClose(mjdbcConnection);
                    } catch (Exception e) {
                      // ignore exceptions while closing
                    }
                }
                // Cleared so that isConnected reports false and a later initTransaction opens a
                // new connection.
                mjdbcConnection = null;
                mConnectionPoolKey = null;
            }
        }

        try {
            if (ViewObjectImpl.mUsePersColl && mPCollMgr != null) {
                // The manager's connection is read before close(). It is released with always true
                // because releaseInternalConnection would otherwise keep it while mPCollMgr is
                // still set.
                Connection connectionForPcoll = mPCollMgr.getConnection();
                mPCollMgr.close();
                if (connectionForPcoll != null) {
                    releaseInternalConnection(connectionForPcoll, true);
                }
                mPCollMgr = null;
            }
        } catch (Exception e) {
            // Ignore exceptions
        }
    }
 
    /**
     * Indicates whether validation should be deferred.
     * @param deferValidation <tt>true</tt> means no validation for this resource
     * until commit or explicit validate called by app. <tt>false</tt> means revert
     * to immediate validation mode which is the default, so that constraint
     * violations are detected as early as possible.
     */
    public void setBundledExceptionMode(boolean deferValidation){
      // True makes validate() collect every listener's JboException into one TxnValException
      // instead of stopping at the first.
      mDeferValidation = deferValidation;
    }
    
    /**
     * Indicates whether validation should be deferred.
     * @return <tt>true</tt> means no validation for this resource
     * until commit or explicit validate called by app. <tt>false</tt> means revert
     * to immediate validation mode which is the default, so that constraint
     * violations are detected as early as possible.
     */
    public final boolean isBundledExceptionMode() {
      return mDeferValidation;
    }

    public SQLBuilder getSQLBuilder() {
        return mSQLBuilder;
    }

    /**
     * Controls whether the cache of Entity/View row in memory is cleared
     * after a successful commit.
     *
     * @return boolean. True means clear cache when a successful commit
     * is done.
     */
    public boolean isClearCacheOnCommit() {
        boolean commitCacheFlag = false;
        // -1 means no explicit setting, so the application module definition decides; without an
        // application module the answer is false.
        if (mClearCacheOnCommit == -1) {
            ApplicationModuleImpl callback = getTxnApplicationModuleImpl();
            if (callback != null) {
                ApplicationModuleDefImpl amd = callback.getApplicationModuleDef();
                commitCacheFlag = amd.isClearCacheOnCommit();
            }
        } else {
            commitCacheFlag = mClearCacheOnCommit == 1;
        }
        return commitCacheFlag;
    }

    /**
     * Explicitly sets whether the cache of Entity/View row in memory is cleared
     * after a successful commit.
     *
     * @param inCommitClearCache boolean. True means clear cache when a successful commit
     * is done
     */
    public void setClearCacheOnCommit(boolean inCommitClearCache) {
        mClearCacheOnCommit = (inCommitClearCache ? 1 : 0);
    }

    /**
     * Controls whether the cache of Entity/View row in memory is cleared
     * after a rollback.
     *
     * @return boolean. True means clear cache when a rollback is done
     */
    public boolean isClearCacheOnRollback() {
        boolean rbcacheFlag = true;
        // Same rule as for commit, but without an application module the answer is true.
        if (mClearCacheOnRollback == -1) {
            ApplicationModuleImpl callback = getTxnApplicationModuleImpl();
            if (callback != null) {
                ApplicationModuleDefImpl amd = callback.getApplicationModuleDef();
                rbcacheFlag = amd.isClearCacheOnRollback();
            }
        } else {
            rbcacheFlag = mClearCacheOnRollback == 1;
        }
        return rbcacheFlag;
    }

    /**
     * Explicitly sets whether the cache of Entity/View row in memory is cleared
     * after a rollback.
     *
     * @param inRollbackCacheFlag boolean. True means clear cache when a rollback
     * is done
     */
    public void setClearCacheOnRollback(boolean inRollbackCacheFlag) {
        mClearCacheOnRollback = (inRollbackCacheFlag ? 1 : 0);
    }

    /**
     * Returns -1 unless saveChangeSet is set, in which case it returns the serializer's change-set
     * id. The steps keep this order: validate and post until nothing is pending, beforeCommit,
     * database commit, afterCommit, cache clear, state event.
     */
    int commitInternal(boolean saveChangeSet) {
        int changeSetId = -1;
        TransactionEvent txnEvent = new TransactionEvent(this, this);

        // Each round validates up to the validation threshold and then posts, and posting can
        // create new pending work, hence the outer loop. Example with both thresholds at 10: at
        // most 10 post rounds and 100 validate() calls before commit gives up.
        int loopCount = getPostThreshold();
        while (loopCount > 0 && hasObjectsToPost()) {
            int loopCount2 = getValidationThreshold();
            while (loopCount2 > 0 && mValidationListeners.size() > 0) {
                validate();
                loopCount2--;
            }
            // we called validate up to the validation threshold times.
            // If we're still here, the conditions for a valid commit
            // are not met.
            if (mValidationListeners.size() > 0) {
                throw new JboException(CSMessageBundle.class, "28200", null);
            }
            postChanges(txnEvent);
            loopCount--;
        }
        if (hasObjectsToPost()) { /** still some objects that are not post **/
            throw new JboException(CSMessageBundle.class, "28201", null);
        }
  
        // After called all the Entity/View beforePost/.. Fire TransactionListener's beforeCommit
        // first do the transient TransactionListeners (EO/VOs) then the non-
        // transient ones (RowSets)
        TransactionListener[] list;
        // The snapshot is taken under the lock, so listeners may add or remove listeners during
        // their callbacks.
        synchronized(mTransListeners) {
          list = (TransactionListener[]) mTransListeners.toArray(new TransactionListener[mTransListeners.size()]);
        }
        // Runs exactly two passes: transient listeners first, then non-transient ones.
        for (boolean transTime = true;; transTime = !transTime) {
            for (int i = 0; i < list.length; i++) {
                if (list[i].isTransientTransactionListener() == transTime) {
                    list[i].beforeCommit(txnEvent);
                }
            }
            if (transTime == false) {
                break;
            }
        }
        // beforeCommit handlers may register new work; transient post listeners left unposted at
        // this point abort before the database commit.
        if (hasTransientTransactionPostListeners()) { /** still some objects that are not post **/
            throw new JboException(CSMessageBundle.class, "28202", null);
        }
        /*
       * Start the commit phase.  Commit in the database,
       * update cached objects, etc...
       */
        doCommit();
        // The database commit has already happened here, so failures from this point on do not
        // undo it.
        if (saveChangeSet) {
          AMSerializer serializer = getTxnApplicationModuleImpl().getAMSerializer();
          changeSetId = serializer.snapCommittedEOs();      
        }
        // The next post after a commit uses savepoint "BO_0" again.
        mSavepointCtr = 0;
        // After commit is done fire TransactionListener's afterCommit
        // first do the transient TransactionListeners (EO/VOs) and then the
        // non-transient ones (RowSets)
        ArrayList except = new ArrayList();
        TransactionListener[] list2;
        synchronized(mTransListeners) {
          list2 = (TransactionListener[]) mTransListeners.toArray(new TransactionListener[mTransListeners.size()]);
        }
        for (boolean transTime2 = true;; transTime2 = !transTime2) {
            for (int i = 0; i < list2.length; i++) {
                if (list2[i].isTransientTransactionListener() == transTime2) {
                    try {
                        list2[i].afterCommit(txnEvent);
                        // A transient listener is removed only after its afterCommit returns
                        // normally; one that throws stays registered.
                        if (transTime2) {
                            synchronized(mTransListeners) {
                              removeTransactionListener(list2[i]);
                            }
                        }
                    } catch (JboException e) {
                        // Errors are collected so that every listener is called; they are thrown
                        // together after the loop.
                        except.add(e);
                    }
                }
            }
            if (transTime2 == false) {
                break;
            }
        }
                
        // When this is thrown, the cache clear and the commit state event below are skipped.
        if (except.size() != 0) {
            throw new AfterCommitException((Exception[]) except.toArray(new Exception[except.size()]));
        }
        if (isClearCacheOnCommit()) {
            clearECacheWithCheck(null, false);
        }
        
        fireTxnEvent(TransactionStateEvent.EVENT_TYPE_COMMIT);
        return changeSetId;
    }
    
    /**
     * Commits the JDBC Transaction.
     */
    public void commit() {
        commitInternal(false);
    }
        
    public int commitAndSaveChangeSet() {
        return commitInternal(true);
    }
    
    public void applyChangeSet(int changeId) {
        ApplicationModuleImpl callback = getTxnApplicationModuleImpl();    
        AMSerializer serializer = callback.getAMSerializer();
        serializer.replayCommittedEOs(changeId);
    }    
    
    public void removeChangeSet(int changeId) {
        ApplicationModuleImpl callback = getTxnApplicationModuleImpl();    
        AMSerializer serializer = callback.getAMSerializer();
        serializer.removeCommittedEOs(changeId);
    }
    
    /**
     * Notifies validation listeners that are also transaction listeners but are absent from
     * mTransListeners; those in the list are called by rollback's own loops, so none is called
     * twice.
     */
    void rollbackValidationListeners(TransactionEvent event, boolean beforeEvent) {
      // Don't bother cloning and iterating over an empty hashmap.
      if (mValidationListeners.size() <= 0)
        return;

      Iterator it;

      synchronized(mValidationListeners) {
        // Cloned under the lock so that callbacks can change mValidationListeners during
        // iteration.
        HashMap clone = (HashMap) mValidationListeners.clone();
        it = clone.values().iterator();
      }

      while (it.hasNext()) {
        Object value = it.next();
        if (value instanceof TransactionListener && !mTransListeners.contains(value)) {
          if (beforeEvent)
            ((TransactionListener) value).beforeRollback(event);
          else 
            ((TransactionListener) value).afterRollback(event);
        }
      }
    }
    
    /**
     * Rolls back the transaction.
     */
    public void rollback() {
        // Order: before-notifications, database rollback, savepoint counter reset, statement
        // close, after-notifications, removal of transient listeners, then dropping pending
        // validations. An exception from any beforeRollback propagates before the database
        // rollback runs.
        TransactionEvent txnEvent = new TransactionEvent(this);

        // notify validation listeners that are transaction listeners
        // but are not registered in mTransListeners
        rollbackValidationListeners(txnEvent, true);

        // After called all the Entity/View beforePost/.. Fire TransactionListener's beforeRollback
        // first do the transient TransactionListeners (EO/VOs) then the non-
        // transient ones (RowSets)
        TransactionListener[] list;
        synchronized(mTransListeners) {        
          list = (TransactionListener[]) mTransListeners.toArray(new TransactionListener[mTransListeners.size()]);
        }
        for (boolean transTime = true;; transTime = !transTime) {
            for (int i = 0; i < list.length; i++) {
                if (list[i].isTransientTransactionListener() == transTime) {
                    list[i].beforeRollback(txnEvent);
                }
            }
            if (transTime == false) {
                break;
            }
        }
        /*
       * Start the rollback phase.  Rollback in the database,
       * update cached objects, etc...
       */
        doRollback();
        mSavepointCtr = 0;
        // After rollback is done fire TransactionListener's afterRollback
        // first do the transient TransactionListeners (EO/VOs) and then the
        // non-transient ones (RowSets)
        closeStatements();
        // afterRollback errors are collected so every listener runs, and the listener cleanup
        // below still happens before they are thrown.
        ArrayList except = new ArrayList();
        rollbackValidationListeners(txnEvent, false);
        TransactionListener[] list2;
        synchronized(mTransListeners) {        
          list2 = (TransactionListener[]) mTransListeners.toArray(new TransactionListener[mTransListeners.size()]);
        }     
        for (boolean transTime2 = true;; transTime2 = !transTime2) {
            for (int i = 0; i < list2.length; i++) {
                if (list2[i].isTransientTransactionListener() == transTime2) {
                    try {
                        list2[i].afterRollback(txnEvent);
                    } catch (JboException e) {
                        except.add(e);
                    }
                }
            }
            if (transTime2 == false) {
                break;
            }
        }

        // any transient listeners (eg, EOs participating in txn)
        // appear in either of the above lists (either mTransListeners or mValidationListeners).
        removeTransientTransactionListeners();
        removeTransientTransactionPostListeners();
        
        // Every pending validation is dropped.
        mValidationListeners = new HashMap();
        
        // When this is thrown, the cache clear and rollback state event are skipped, but the
        // listener cleanup above has already run.
        if (except.size() != 0) {
            throw new AfterRollbackException((Exception[]) except.toArray(new Exception[except.size()]));
        }
        if (isClearCacheOnRollback()) {
            clearECacheWithCheck(null, false);
        }
        fireTxnEvent(TransactionStateEvent.EVENT_TYPE_ROLLBACK);
    }

    /**
     * Registers a listener for transaction state, unless it is
     * already registered.
     *
     * @param listener DBTransactionListener to add.
     */
    public void addTransactionListener(TransactionListener listener) {
      synchronized(mTransListeners) {
        // The duplicate check holds the same lock as the snapshots taken in commit and rollback.
        if (!mTransListeners.contains(listener)) {
          mTransListeners.add(listener);
        }
      }
    }

    /**
     * @param listener TransactionListener
     * @see #addTransactionListener
     */
    public void addTransactionListenerNoCheck(TransactionListener listener) {
        // No duplicate check and no lock; a listener added twice receives each event twice.
        mTransListeners.add(listener);
    }

    /**
     * @param listener to remove
     */
    public void removeTransactionListener(TransactionListener listener) {
        // skip redundant contains check
        mTransListeners.remove(listener);
        // afterRemove is called even when the listener was not registered, and ArrayList.remove
        // drops only the first occurrence.
        listener.afterRemove(new TransactionEvent(this));
    }

    /**
     * Register a listener for transaction postChanges/afterCommit, unless it
     * is already registered.
     *
     * @param listener TransactionPostListener to add.
     */
    public void addTransactionPostListener(TransactionPostListener listener) {
        // ignore duplicate additions
        synchronized(mTransPostListeners) {
          // Only transient listeners mark the transaction dirty and get a post handle;
          // non-transient ones never enter the handle map.
          if (!mTransPostListeners.contains(listener)) {
            mTransPostListeners.add(listener);
            if (listener.isTransientTransactionPostListener()) {
              mIsDirty = true;
              listener.setPostedToDB(false);
              setNextTransactionPostHandle(listener);
            }
          }
        }
    }
    
    public void addTransactionPostListenerNoCheck(TransactionPostListener listener) {
      mTransPostListeners.add(listener);
      if (listener.isTransientTransactionPostListener()) {
        mIsDirty = true;
        listener.setPostedToDB(false);
        setNextTransactionPostHandle(listener);
      }          
    }
    
    /**
     * -1 marks a listener without a handle, and an existing handle is kept. Handles count up from
     * 0 and this object never reuses them: three entities get 0, 1 and 2, and a fourth added after
     * one is removed gets 3.
     */
    void setNextTransactionPostHandle(TransactionPostListener listener) {
      if (listener.getTransPostHandle() == -1) {
        listener.setTransPostHandle(mTransPostHdl);
        mTransPostListenerHash.put(new Integer(mTransPostHdl), listener);
        mTransPostHdl++;
      }      
    }
    
    /**
     * @param listener actual listener object to remove
     */
    public void removeTransactionPostListener(TransactionPostListener listener) {
        int indx = mTransPostListeners.indexOf(listener);
        if (indx >= 0) { // only remove if it's still present
          if (listener.isTransientTransactionPostListener()) {
            mTransPostListenerHash.remove(new Integer(listener.getTransPostHandle()));
          }
          mTransPostListeners.remove(indx);
        } else {
          // The listener may already have been removed from the list,
          // e.g. after an exception during postChanges.
          if (listener.isTransientTransactionPostListener()) 
          {
            // only transient post listeners are kept in the handle hashmap
            mTransPostListenerHash.remove(new Integer(listener.getTransPostHandle()));
          } else if (Diagnostic.isOn()) {
            Diagnostic.println("###removeTransactionPostListener --- not found###");
          }
        }
        // Reset so that a later add assigns a fresh handle.
        listener.setTransPostHandle(-1);
    }

    /**
     * The application can call this method when it wishes to control the
     * life cycle of a transaction more precisely, posting changes to the
     * database without committing them.
     */
    public void postChanges() {
        TransactionEvent txnEvent = new TransactionEvent(this, this);
        postChanges(txnEvent);
    }

    Entity getTransPostListener(int handle) {
        // Only Entity listeners are returned; any other listener with a handle yields null.
        Object o = mTransPostListenerHash.get(new Integer(handle));
        if (o instanceof Entity) {
          return (Entity) o;
        } else {
          return null;
        }
    }

    boolean getBatchModeForEntity(EntityDefImpl def) {
        boolean batchMode = false;
        if (mBatchStmtOwners != null) {
          batchMode = mBatchStmtOwners.contains(def.getFullName());
        }
        return batchMode;
    }
    
    public void setBatchModeForEntity(EntityDefImpl def, boolean newBatchMode) {
        // The list is created only when batch mode is switched on; switching it off for an unknown
        // definition does nothing.
        if (mBatchStmtOwners == null && newBatchMode) {
            mBatchStmtOwners = new ArrayList(10);
        }
        if (mBatchStmtOwners != null) {
          String keyName = def.getFullName();
          int keyIdx = mBatchStmtOwners.indexOf(keyName);
          if (keyIdx > -1) { // already registered
              if (!newBatchMode) {
                  mBatchStmtOwners.remove(keyName);
                  // Expects the cache to exist; findEntityCache created it when batch mode was
                  // first enabled for this name.
                  EntityCache ec = (EntityCache) mRowCache.get(keyName);
                  ec.mBatchMode = false;
               } else {
                   // just need to update the mBatchMode value
                   EntityCache ec = (EntityCache) mRowCache.get(keyName);
                   ec.mBatchMode = true;
               }
           } else if (newBatchMode) {
            // value not found, new key, true
            mBatchStmtOwners.add(keyName);
            EntityCache ec = findEntityCache(def);
            ec.mBatchMode = true;
           }
        }
    }

    /**
     * Nothing happens with no post listeners, not even the savepoint. The live list is passed on,
     * and doPostTransactionListeners snapshots it, so removals during afterPost do not disturb
     * iteration.
     */
    protected void postChanges(TransactionEvent txnEvent) {
        if (mTransPostListeners.size() == 0) {
            return;
        }
        ArrayList listeners = mTransPostListeners;
        ArrayList batchCaches = null;
        Object o;
        if (mBatchStmtOwners != null) {
          if (mBatchStmtOwners.size() > 0) {
            for (int i = 0; i < listeners.size(); i++) {
              o = listeners.get(i);
              // batchCaches is filled only if at least one listener is an EntityImpl; otherwise it
              // stays null and no batch runs. Each EntityImpl rebuilds the list with the same
              // caches in mBatchStmtOwners order.
              if (o instanceof EntityImpl) {
                EntityImpl owner = (EntityImpl)o;
                owner.prepareForBatch(null,owner.getTransactionListenersList());
                batchCaches = new ArrayList(mBatchStmtOwners.size());
                for (int j = 0; j < mBatchStmtOwners.size(); j++) {
                  batchCaches.add(mRowCache.get(mBatchStmtOwners.get(j)));
                }
              }
            }
          }
        }
        doPostTransactionListeners(txnEvent, listeners, mTransPostListenerHash,
                                   batchCaches, true, true);
    }
    
    /**
     * Every post listener must also implement TransactionListener, because the afterPost loop
     * casts to it unconditionally. With useSavepoint, all posts are undone together on failure by
     * rolling back to one savepoint.
     */
    void doPostTransactionListeners(TransactionEvent txnEvent, ArrayList txnListeners,
                                    HashMap txnListenerHashMap, ArrayList batchStmtCaches,
                                    boolean useSavepoint, boolean isPost) {
        int i = 0;
                          
        TransactionPostListener[] list = (TransactionPostListener[]) txnListeners.toArray(new TransactionPostListener[txnListeners.size()]);
        // A savepoint failure happens before anything is posted, so there is nothing to reset.
        if (useSavepoint) {
            try {
                // Create a savepoint so all invocations of Entity/View postChanges may be rolled back
                // as one unit.
                getSQLBuilder().setSavepoint(mjdbcConnection, getSavepointId());
            } catch (SQLException ex) {
                if (Diagnostic.isOn()) {
                    Diagnostic.println("DBTransactionImpl.postChanges failed...");
                    Diagnostic.printStackTrace(ex);
                }
                throw new DMLException(6, getSavepointId(), ex);
            }
        }        
        boolean isBatchMode = false;
        EntityCache[] statementCache = null;
        try {
            if (batchStmtCaches != null) {
              statementCache = (EntityCache[])batchStmtCaches.toArray(new EntityCache[batchStmtCaches.size()]);
              if (statementCache != null && statementCache.length > 0) {
                isBatchMode = true;
              }
            }
            // first the transient post listeners, then the others
            for (boolean trans = true;; trans = !trans) {
                // i holds the index of the failing listener when an exception escapes this loop.
                for (i = 0; i < list.length; i++) {
                    TransactionPostListener l = list[i];
                    if (l.isTransientTransactionPostListener() == trans) {
                        l.postChanges(txnEvent);
                    }
                }
                if (trans == false) {
                    break;
                }
            }
            if (isBatchMode) {
              // now execute the batches accumulated
              int operation = 3;
              // Reported in the DMLException: it stays 3 while deletes run, becomes 1 for inserts
              // and 2 for updates.
              try {
                  // Deletes run over the caches in reverse registration order, then inserts and
                  // updates in forward order, with inserts before updates within each cache;
                  // reordering changes the statement order the database sees.
                  for (int j = statementCache.length - 1; j >= 0 ; j--) {
                      EntityCache ec = statementCache[j];
                      if (ec.mDeleteStatement != null) {
                          mSQLBuilder.executeBatch(ec.mDeleteStatement);
                      }
                  }

                  for (int j = 0; j < statementCache.length; j++) {
                      EntityCache ec = statementCache[j];
                      if (ec.mInsertStatement != null) {
                          operation = 1;
                          mSQLBuilder.executeBatch(ec.mInsertStatement);
                      }
                      if (ec.mUpdateStatement != null) {
                          operation = 2;
                          mSQLBuilder.executeBatch(ec.mUpdateStatement);
                      }
                  }
                  // Reuses i, so a failure during refresh leaves i at the refresh position, which
                  // the reset loop below then uses.
                  for (i = 0; i < list.length; i++) {
                    TransactionPostListener postListener = list[i];
                    if (postListener instanceof EntityImpl) {
                      ((EntityImpl)postListener).doRefreshAfterBatch();
                    }
                  }
              } catch(SQLException ex) {
                  if (Diagnostic.isOn()) {
                    Diagnostic.println("Transaction postChanges failed...");
                    Diagnostic.println("X/Open SQL State is: " + ex.getSQLState());
    
                    Diagnostic.printStackTrace(ex);
                  }
                  if (ex.getNextException() != null && Diagnostic.isOn()) {
                    Diagnostic.println("more sqlerrors on stack");
                  } 
                  throw new DMLException(operation, ex.getMessage(), ex);
              } finally {
                  // Clear batch cache
                  for (int j = 0; j < statementCache.length; j++) {
                    // Batch state is reset even on failure, so the next post starts with empty
                    // batches.
                    EntityCache ec = statementCache[j];
                    ec.resetBatchVariables();
                  }
              }
            }           
        } catch (Throwable e) {
            RuntimeException cause;
            try {
                // Errors and checked exceptions are wrapped in JboException, so a RuntimeException
                // is always rethrown.
                if (e instanceof RuntimeException) {
                    cause = (RuntimeException)e;
                } else {
                    cause = new JboException(e);
                }
                // Reset the state of the listeners already posted.
                for (int j = 0; j < i; j++) {
                    // Only listeners before index i in the snapshot are reset through
                    // handlePostChangesError.
                    TransactionPostListener postListener = list[j];
                    if (postListener instanceof EntityImpl) {
                      EntityImpl eo = (EntityImpl)postListener;
                      eo.handlePostChangesError();
                    }
                }
            } finally {
              if (useSavepoint) {
                  // Roll back to savepoint.
                  try {
                      // The counter advances after the rollback, so the next post uses a new
                      // savepoint name. If the rollback itself fails, that DMLException is thrown
                      // instead of the original cause.
                      getSQLBuilder().rollbackToSavepoint(mjdbcConnection, getSavepointId());
                      mSavepointCtr++;
                  } catch (SQLException ex) {
                      if (Diagnostic.isOn()) {
                          Diagnostic.println("DBTransactionImpl.postChanges failed...");
                          Diagnostic.printStackTrace(ex);
                      }
                      throw new DMLException(7, getSavepointId(), ex);
                  }
              }
            }
            // outside batch mode the failing listener is the one at index i
            if (!isBatchMode && cause instanceof DMLException) {
              DMLException de = (DMLException)cause;
              de.setEntityRowHandle(list[i].getTransPostHandle());
              if (list[i] instanceof Row) {
                  de.setEntityRow((Row)list[i]);
              }
            }    
            throw cause;
        }

        if (useSavepoint) {
            // If success, release the savepoint.
            try {
                // Released only on success. Example: the first post sets and releases "BO_0", and
                // the counter becomes 1.
                getSQLBuilder().releaseSavepoint(mjdbcConnection, getSavepointId());
            } catch (SQLException ex) {
                if (Diagnostic.isOn()) {
                    Diagnostic.println("DBTransactionImpl.postChanges failed...");
                    Diagnostic.printStackTrace(ex);
                }
                throw new DMLException(8, getSavepointId(), ex);
            }
            mSavepointCtr++;
        }
        // post to DB succeeded and hence call the afterPost
        ArrayList beingPosted = new ArrayList();
        if (isPost)
        {
          for (int i2 = 0; i2 < list.length; i2++) {
              try {
                  TransactionPostListener tl = list[i2];
                  // This cast requires every post listener to be a TransactionListener.
                  boolean isTrans = ((TransactionListener)tl).isTransientTransactionListener();
                  if (tl instanceof EntityImpl) {
                      // valid entities are taken out of the post manager here
                      isTrans = ((EntityImpl)tl).isValid();                      
                      // Valid entities leave the post manager; invalid ones stay registered.
                      if (isTrans) {
                        ((EntityImpl)tl).removeFromTransactionPostManager();
                        isTrans = false;
                      }
                      ((EntityImpl)tl).setPostedToDB(false);
                  } else if (tl instanceof ViewObjectImpl) {
                      // all VO TransactionListeners receive afterPost
                      ((ViewObjectImpl)tl).afterPost(txnEvent);
                  }
                  // Non-entity transient listeners are dropped from both the handle map and the
                  // live list; the loop walks the snapshot array, so it is unaffected.
                  if (isTrans) {
                      // transient listeners can be removed after the
                      // postChanges
                      txnListenerHashMap.remove(new Integer(tl.getTransPostHandle()));
                      txnListeners.remove(tl);
                  }
              } catch (JboException e) {
                  beingPosted.add(e);
              }
          }
        }
        // afterPost errors are thrown only after every listener ran, and the savepoint has already
        // been released.
        if (beingPosted.size() != 0) {
            throw new AfterPostException((Exception[])beingPosted.toArray(new Exception[beingPosted.size()]));
        }
    }

    private void removeTransientTransactionPostListeners() {
        // Remove all transient transaction listeners.

        synchronized(mTransPostListeners) {
          // Walks backwards so that removal by index does not skip the next element. Entities are
          // removed through removeFromTransactionPostManager, other listeners directly here.
          for (int i = mTransPostListeners.size()-1; i >=  0; i--) {
              TransactionPostListener tl = (TransactionPostListener)mTransPostListeners.get(i);
              if (tl.isTransientTransactionPostListener()) {
                if (tl instanceof EntityImpl) {
                  ((EntityImpl)tl).removeFromTransactionPostManager();
                } else {
                  mTransPostListenerHash.remove(new Integer(tl.getTransPostHandle()));
                  mTransPostListeners.remove(i);
                }
              }
          }
        }
    }

    private void removeTransientTransactionListeners() {
        TransactionEvent txnEvent = new TransactionEvent(this);
        // Remove all transient transaction listeners.

        synchronized(mTransListeners) {
          // Walks backwards for index removal; afterRemove follows each removal.
          for (int i = mTransListeners.size()-1; i >=  0; i--) {
              TransactionListener tl = (TransactionListener)mTransListeners.get(i);
              if (tl.isTransientTransactionListener()) {
                  mTransListeners.remove(i);
                  tl.afterRemove(txnEvent);
              }
          }
        }          
    }

    /**
     * Creates a Statement object on this Transaction's JDBC connection.
     *
     * @return Statement
     */
    public Statement createStatement(int fetchSize) {
        int pe = 0;
        if (InstrumentedEvent.isActive) {
            pe = InstrumentedEvent.startEvent(EventGroup.JDBC_CREATE_STATEMENT, "createStatement - prefetch size: "+fetchSize);
        }
        Statement stmt = null;
        try {
            stmt = mjdbcConnection.createStatement();
            if (JDBCInteract.mDoTrace) {
                JDBCInteract.createStatement();
            }
            // -1 leaves the prefetch size untouched
            if (fetchSize != -1) {
                mSQLBuilder.doStatementSetRowPrefetch(stmt, fetchSize);
            }
        } catch (SQLException ex) {
            if (Diagnostic.isOn()) {
                Diagnostic.println("DBTransactionImpl.createStatement failed...");
                Diagnostic.printStackTrace(ex);
            }
            throw new SQLStmtException(CSMessageBundle.class, "27124", "", ex);
        }
        if (InstrumentedEvent.isActive) {
            InstrumentedEvent.endEvent(pe);
        }
        return stmt;
    }

    /**
     * Creates a callable Statement object on this Transaction's JDBC connection.
     *
     * @return CallableStatement
     */
    public CallableStatement createCallableStatement(String sql, int fetchSize) {
        int pe = 0;
        if (InstrumentedEvent.isActive) {
            pe = InstrumentedEvent.startEvent(EventGroup.JDBC_CREATE_STATEMENT, "createCallableStatement - prefetch size: "+fetchSize);
        }
        CallableStatement stmt = null;
        try {
            stmt = mjdbcConnection.prepareCall(sql);
            if (JDBCInteract.mDoTrace) {
                JDBCInteract.prepareCall(sql);
            }
            // -1 leaves the prefetch size untouched
            if (fetchSize != -1) {
                mSQLBuilder.doStatementSetRowPrefetch(stmt, fetchSize);
            }
        } catch (SQLException ex) {
            try {
                if (stmt != null) {
                    stmt.close();
                    if (JDBCInteract.mDoTrace) {
                        JDBCInteract.closeStmt(stmt);
                    }
                }
            } catch (SQLException ex1) {/* ignore */
            }
            if (Diagnostic.isOn()) {
                Diagnostic.println("DBTransactionImpl.createCallableStatement failed...");
                Diagnostic.printStackTrace(ex);
            }
            throw new SQLStmtException(CSMessageBundle.class, "27123", sql, ex);
        }
        if (InstrumentedEvent.isActive) {
            InstrumentedEvent.endEvent(pe);
        }
        return stmt;
    }

    /**
     * Creates a PreparedStatement object on this Transaction's JDBC connection.
     *
     * @return PreparedStatement
     */
    public PreparedStatement createPreparedStatement(String sql, int fetchSize) {
        int pe = 0;
        if (InstrumentedEvent.isActive) {
            pe = InstrumentedEvent.startEvent(EventGroup.JDBC_CREATE_STATEMENT, "createPreparedStatement - prefetch size: "+fetchSize);
        }
        PreparedStatement stmt = null;
        try {
            stmt = mjdbcConnection.prepareStatement(sql);
            if (JDBCInteract.mDoTrace) {
                JDBCInteract.prepareStatement(sql);
            }
            // Unlike createStatement and createCallableStatement, fetchSize is passed through even
            // when it is -1.
            mSQLBuilder.doStatementSetRowPrefetch(stmt, fetchSize);
        } catch (SQLException ex) {
            try {
                if (stmt != null) {
                    stmt.close();
                    if (JDBCInteract.mDoTrace) {
                        JDBCInteract.closeStmt(stmt);
                    }
                }
            } catch (SQLException ex1) {/* ignore */
            }
            if (Diagnostic.isOn()) {
                Diagnostic.println("DBTransactionImpl.createPreparedStatement failed...");
                Diagnostic.printStackTrace(ex);
            }
            throw new SQLStmtException(CSMessageBundle.class, "27122", sql, ex);
        }
        if (InstrumentedEvent.isActive) {
            InstrumentedEvent.endEvent(pe);
        }
        return stmt;
    }

    /**
     * Executes an SQL statement on this Transaction's JDBC connection.
     *
     * @return int.  Number of rows affected by execution of this statement.
     */
    public int executeCommand(String query) {
        int pe = 0;
        if (InstrumentedEvent.isActive) {
            pe = InstrumentedEvent.startEvent(EventGroup.JDBC_EXECUTE, "Raw JDBC execute: '" + query + "'");
        }
        Statement stmt;
        int rows = -1;
        // Null or empty commands are rejected.
        if (query == null || query.length() == 0) {
            throw new InvalidParamException(MTH_executeCommand, "command", null, "null command not allowed");
        }

        // A prefetch of 1 is enough, since executeUpdate returns no rows.
        stmt = createStatement(1);
        if (JDBCInteract.mDoTrace) {
            JDBCInteract.createStatement();
        }
        // bind the statement to the default style at this level.
        // If the command contains anything that needs bind variables, this should not
        // be used in this fashion
        getSQLBuilder().doStatementSetBindingStyleDefault(stmt);

        try {
            rows = stmt.executeUpdate(query);
            if (JDBCInteract.mDoTrace) {
                JDBCInteract.executeUpdate(stmt, query);
            }
            stmt.close();
            if (JDBCInteract.mDoTrace) {
                JDBCInteract.closeStmt(stmt);
            }
        } catch (SQLException ex) {
            try {
                if (stmt != null) {
                    stmt.close();
                    if (JDBCInteract.mDoTrace) {
                        JDBCInteract.closeStmt(stmt);
                    }
                }
            } catch (SQLException ex1) {/* ignore */
            }
            if (Diagnostic.isOn()) {
                Diagnostic.println("DBTransactionImpl.executeCommand failed...");
                Diagnostic.printStackTrace(ex);
            }
            throw new SQLStmtException(CSMessageBundle.class, "27121", query, ex);
        }
        stmt = null;
        if (InstrumentedEvent.isActive) {
            InstrumentedEvent.endEvent(pe);
        }
        return rows;
    }

    /**
     * Executes an SQL statement on this Transaction's JDBC connection and returns result as a String.
     *
     * @return String encoding of the query result.
     */
    public String dumpQueryResult(String query, String driver, String[] istringParams) {
        QueryDump qd;
        // Default dumper when none is given; the class is loaded by name, so any QueryDump
        // implementation on the classpath can be used.
        if (driver == null || driver.length() == 0) {
            driver = "oracle.jbo.server.QueryDumpTab";
        }

        try {
            // the query dump class is loaded by name
            qd = (QueryDump) JBOClass.forName(driver).newInstance();
            // A non-null result from initialize is returned at once, and the query is never run.
            String rc = qd.initialize(query, istringParams);
            if (rc != null) {
                return rc;
            }
        } catch (Exception ex) {
            if (Diagnostic.isOn()) {
                Diagnostic.println("DBTransactionImpl.dumpQueryResult failed...");
                Diagnostic.printStackTrace(ex);
            }
            throw new SQLStmtException(CSMessageBundle.class, "27120", query, ex);
        }

        ResultSet rset = null;
        Statement stmt = null;

        if (query == null || query.length() == 0) {
            throw new InvalidParamException(MTH_dumpQueryResult, "query", null, "null query not allowed");
        }

        stmt = createStatement(10);

        // bind the statement to the default style at this level.
        // If the query contains anything that needs bind variables, this should not
        // be used in this fashion
        getSQLBuilder().doStatementSetBindingStyleDefault(stmt);
        try {
            rset = stmt.executeQuery(query);
            String rslt = qd.dumpQueryResult(rset, istringParams);

            rset.close();
            stmt.close();

            return rslt;
        } catch (Exception ex) {
            // Any exception, including one from the dumper, closes the result set and statement
            // before it is rethrown as SQLStmtException.
            try {
                if (rset != null) {
                    rset.close();
                }

                if (stmt != null) {
                    stmt.close();
                }
            } catch (SQLException ex1) {/* ignore */
            }

            if (Diagnostic.isOn()) {
                Diagnostic.println("DBTransactionImpl.dumpQueryResult failed...");
                Diagnostic.printStackTrace(ex);
            }
            throw new SQLStmtException(CSMessageBundle.class, "27120", query, ex);
        }
    }

    /**
     * Returns the locking mode of this DBTransaction.
     *
     * @return int  The locking mode of this DBTrasaction.
     */
    public int getLockingMode() {
        return mLockingMode;
    }

    /**
     * Sets the locking mode of this DBTransaction.
     *
     * @param lockingMode int locking mode.  Must be 0 (none), 1 (pessimistic)
     * or 2 (optimistic).
     */
    public void setLockingMode(int lockingMode) {
        if (lockingMode != LOCK_PESSIMISTIC && lockingMode != LOCK_OPTIMISTIC &&
            lockingMode != LOCK_NONE) {
            throw new IllegalArgumentException();
        }
        mLockingMode = lockingMode;
    }

    /**
     * Given an entityDef, the corresponding EntityCache is returned.
     * If one is not found is created.
     *
     * @param def entity definition whose cache is wanted.
     *
     * @return <code>EntityCache</code> found or created.
     */
    EntityCache findEntityCache(EntityDefImpl def) {
        
        // One cache per entity definition full name per transaction. The cache is initialised
        // before it is stored, so a lookup never finds an uninitialised one.
        String cacheName = def.getFullName();
        EntityCache ec = (EntityCache)mRowCache.get(cacheName);
        if (ec == null) {
            try {
                ec = (EntityCache)def.getCollClass().newInstance();
            } catch (Exception e) {
                // A collection class that cannot be instantiated surfaces as
                // CustomClassNotFoundException naming that class.
                throw new CustomClassNotFoundException(def.getCollClass().getName(), e);
            }
            ec.init(this, def);
            mRowCache.put(cacheName, ec);
        }
        return ec;
    }

    /**
     * Clears the Entity cache either for the Entity with the given cacheName or
     * all Entities in the DBTransactionImpl object.
     * If report323Exception is true, Entity rows modified in this Transaction
     * object cause an InvalidOperException (or a rollback in 3.2.3
     * compatibility mode).
     *
     * @param cacheName name of cache to clear.  If passed in
     *   as null or empty string ("") then all Entites in this DBTransactionImpl
     *   object are cleared.
     */
    void clearECacheWithCheck(String cacheName, boolean report323Exception) {
        // Null or empty clears all caches one by one. In checking mode, a cache with modified rows
        // throws before it is cleared, and caches visited earlier stay cleared.
        if (cacheName == null || cacheName.length() == 0) {
            // iterate over all of the caches and clear each one
            Iterator keys = mRowCache.keySet().iterator();

            while (keys.hasNext()) {
                String key = (String)keys.next();

                if (key != null) {
                    clearECacheWithCheck(key, report323Exception);
                }
            }
        } else {
            EntityCache ec = (EntityCache)mRowCache.get(cacheName);

            if (report323Exception && ec != null) {
                if (ec.getModifiedRows() != null && ec.getModifiedRows().size() > 0) {
                    // In compatibility mode the whole transaction is rolled back instead, and the
                    // cache is then cleared.
                    if (!MetaObjectManager.getSingleton().is323Compatible()) {
                        throw new InvalidOperException(CSMessageBundle.class, "25303", new Object[] {cacheName});
                    } else {
                        rollback();
                    }
                }
            }
            if (ec != null) {
                if (Diagnostic.isOn()) {
                    Diagnostic.println("Clearing EO cache for " + cacheName);
                }
                // View object caches built on this entity are cleared before the entity cache
                // itself.
                ApplicationModuleImpl callback = getTxnApplicationModuleImpl();
                if (callback != null)
                  callback.clearVOCaches(cacheName, true);
                ec.clearCache();
            }
        }
    }

    /**
     * Clears the Entity cache either for the Entity with the given cacheName or
     * all Entities in the DBTransactionImpl object.
     * Entity rows modified in this Transaction object cause an
     * InvalidOperException.
     *
     * @param cacheName name of cache to clear.  If passed in
     *   as null or empty string ("") then all Entites in this DBTransactionImpl
     *   object are cleared.
     */
    public void clearEntityCache(String cacheName) {
        clearECacheWithCheck(cacheName, true);
    }

    /**
     * Adds a new JDBC Driver to the System
     *
     * @param driverClassName String - contains new class name
     */
    private void addDriver(String driverClassName) {
        if (Diagnostic.isOn()) {
            Diagnostic.println("addDriver(" + driverClassName + ")");
        }

        // protect existing one
        try {
            // jdbc.drivers is a colon-separated list. Example: an existing "a.B" plus "c.D"
            // becomes "a.B:c.D". Any failure while updating system properties is ignored, and the
            // class is loaded regardless.
            Properties prop = System.getProperties();
            String jdbcDrivers = prop.getProperty("jdbc.drivers");
            String pre = "";
            if (jdbcDrivers != null) {
                pre = jdbcDrivers + ":";
            }
            // A substring test, so a name already contained anywhere in the list is not added
            // again.
            if (pre.indexOf(driverClassName) < 0) {
                if (Diagnostic.isOn()) {
                    Diagnostic.println("*** adding JDBC driver: " + driverClassName);
                }
                prop.put("jdbc.drivers", pre + driverClassName);
            }
        } catch (Exception ex) {/* ignore */
        }

        try {
            // Loading the class lets the driver register itself with DriverManager.
            JBOClass.forName(driverClassName);
            if (Diagnostic.isOn()) {
                Diagnostic.println("Successfully loaded JDBC driver class " + driverClassName);
            }
        } catch (java.lang.ClassNotFoundException ex) {
            if (Diagnostic.isOn()) {
                Diagnostic.println("DBTransactionImpl.addDriver failed...");
                Diagnostic.printStackTrace(ex);
            }
            throw new DMLException(CSMessageBundle.class, "26060", null, ex);
        }
    }

    public void addToValidationListeners(ValidationListener listener) {
      // Keyed by the listener itself, so adding it twice keeps one entry; it still marks the
      // transaction dirty.
      mValidationListeners.put(listener, listener);
      mIsDirty = true;
    }

    void removeFromValidationListeners(ValidationListener listener) {
        mValidationListeners.remove(listener);
    }

    public synchronized void validate() {
        // Iterates a clone because valid listeners are removed during the pass; listeners added
        // during the pass wait for the next call, which commitInternal's loop provides. In
        // deferred mode every JboException is collected and thrown as one TxnValException after
        // all listeners ran; otherwise the first exception stops the pass.
        HashMap clone = (HashMap) mValidationListeners.clone();
        ArrayList deferedExceptions = null;
        Iterator it = clone.values().iterator();

        if (mDeferValidation) {
          while (it.hasNext()) {
            ValidationListener l = (ValidationListener)it.next();
            try {
              l.validate();
              if (l.isValid()) {
                removeFromValidationListeners(l);
              }
            } catch (JboException jboe) {
              if (deferedExceptions == null)
                deferedExceptions = new ArrayList();
              deferedExceptions.add(jboe);
            }
          }
          if (deferedExceptions != null) {
            throw new TxnValException(deferedExceptions);
          }
        } else {
          while (it.hasNext()) {
            ValidationListener l = (ValidationListener)it.next();
            l.validate();
            if (l.isValid()) {
              removeFromValidationListeners(l);
            }
          }        
        }
    }

    /**
     * Sets the number of time the listeners should be validated at commit time.
     */
    public void setValidationThreshold(int threshold) {
        // Zero or negative becomes 1, so commit always validates at least once per round.
        mValidationThreshold = threshold > 0 ? threshold : 1;
    }

    public int getValidationThreshold() {
        return mValidationThreshold;
    }

    public void setPostThreshold(int threshold) {
        mPostThreshold = threshold > 0 ? threshold : 1;
    }

    public int getPostThreshold() {
        return mPostThreshold;
    }

    private boolean hasTransientTransactionPostListeners() {
        for (int i = 0; i < mTransPostListeners.size(); i++) {
            TransactionPostListener tl = (TransactionPostListener)mTransPostListeners.get(i);
            if (tl.isTransientTransactionPostListener()) 
              return true;
        }
        return false;
    }
    
    boolean hasObjectsToPost() {
        // Pending work means unposted transient post listeners or listeners still awaiting
        // validation.
        return hasTransientTransactionPostListeners() || mValidationListeners.size() > 0;        
    }

    public boolean isDirty() {
        return mIsDirty;
    }

    public void dumpEntityCaches(Writer writer) {
        Iterator it = mRowCache.values().iterator();
        while (it.hasNext()) {
            EntityCache cache = (EntityCache)it.next();
            cache.dump(writer);
        }
    }

    void closeStatement(PreparedStatement stmt, boolean isPreparedStmt) {
        // Only prepared statements are tracked. A statement in neither list counts as single-use,
        // and removing it changes nothing.
        if (stmt == null) return;
        if (isPreparedStmt) {
            removeStatement(stmt, isSingleUseStatement(stmt));
        }
        try {
            stmt.close();
            if (JDBCInteract.mDoTrace) {
                JDBCInteract.closeStmt(stmt);
            }
        } catch (SQLException ex) {
          // ignore close errors with SQL state 72000 or error code 17002,
          // raised when the underlying connection is already gone
          String xOpenState = ex.getSQLState();
            
          // Either the SQL state or the error code matching is enough to ignore the failure.
          if (!SQLSTATE_72000.equals(xOpenState) && ERRORCODE_17002 != ex.getErrorCode())
          {
            if (Diagnostic.isOn()) {
              Diagnostic.println("DBTransactionImpl.closeStatement failed...");
              Diagnostic.printStackTrace(ex);
            }
            throw new DMLException(CSMessageBundle.class, "26064", null, ex);
          }
        }
    }

    PreparedStatement createReUsePreparedStatement(String sql, int fetchSize) {
        PreparedStatement stmt = createPreparedStatement(sql, fetchSize);
        // Counts tracked statements before this one is added, although the new statement is
        // already open.
        int totalCasesIndex = mMultiUseStmts.size()+mSingleUseStmts.size();
        // Keeps 10 cursors in reserve. Example with mMaxCursors 50 and 40 tracked statements: 41 >
        // 40, so freed statements are closed and the new one is recorded as single-use.
        if (totalCasesIndex + 1 > mMaxCursors - 10) {
            if (Diagnostic.isOn()) {
                Diagnostic.println("Number of cursor available: " + (mMaxCursors - totalCasesIndex));
            }

            closeFreedStatements();
            if (Diagnostic.isOn()) {
                Diagnostic.println("Number of cursor available: " + (mMaxCursors - totalCasesIndex));
            }
        }
        // Uses the count from before closeFreedStatements, so near the limit the statement is
        // single-use even when closing freed some cursors.
        addStatement(stmt, totalCasesIndex+1 > mMaxCursors - 10);
        return stmt;
    }

    boolean isSingleUseStatement(PreparedStatement stmt) {
        return !mMultiUseStmts.contains(stmt);
    }

    void removeStatement(PreparedStatement stmt, boolean isSingleUseStmt) {
        if (isSingleUseStmt) {
            mSingleUseStmts.remove(stmt);
        } else {
            mMultiUseStmts.remove(stmt);
        }
    }

    void addStatement(PreparedStatement stmt, boolean isSingleUseStmt) {
        if (isSingleUseStmt) {
            mSingleUseStmts.add(stmt);
        } else {
            mMultiUseStmts.add(stmt);
        }
    }

    private void closeFreedStatements() {
        if (Diagnostic.isOn()) {
            Diagnostic.println("Closing freed statements...");
        }

        // Entity caches first, then view objects reached through non-transient ViewRowSetImpl
        // listeners; no other listener is touched.
        Iterator it = mRowCache.values().iterator();
        while (it.hasNext()) {
            EntityCache cache = (EntityCache)it.next();
            cache.closeStatements();
        }

        TransactionListener[] list;
        synchronized(mTransListeners) {
          list = (TransactionListener[]) mTransListeners.toArray(new TransactionListener[mTransListeners.size()]);
        }
        for (int i = 0; i < list.length; i++) {
            if (list[i].isTransientTransactionListener() == false) {
                if (list[i] instanceof ViewRowSetImpl) {
                    ((ViewRowSetImpl)list[i]).getViewObjectImpl().closeFreedStatements();
                }
            }
        }
    }

    private void closeStatements() {
        // Same walk as closeFreedStatements, but closes all statements; rollback calls it before
        // its after-notifications.
        Iterator it = mRowCache.values().iterator();
        while (it.hasNext()) {
            EntityCache cache = (EntityCache)it.next();
            cache.closeStatements();
        }

        TransactionListener[] list;
        synchronized(mTransListeners) {
          list = (TransactionListener[]) mTransListeners.toArray(new TransactionListener[mTransListeners.size()]);
        }
        for (int i = 0; i < list.length; i++) {
            if (list[i].isTransientTransactionListener() == false) {
                if (list[i] instanceof ViewRowSetImpl) {
                    ((ViewRowSetImpl)list[i]).getViewObjectImpl().closeStatements();
                }
            }
        }
    }

    public void showCursorUsage(java.io.Writer out) {
        PrintWriter pw = new PrintWriter(out, true);
        pw.println("Number of max cursors: " + mMaxCursors);
        pw.println("Number of open cursors: " + (mMultiUseStmts.size()+mSingleUseStmts.size()));

        // Needs an attached application module. Each entity definition is listed once even when
        // several view objects use it, and only definitions with a cache are printed.
        ViewObject [] vos = mCallback.getViewObjects();
        ArrayList ents = new ArrayList();
        for(int i=0;i<vos.length;i++) {
            ViewDefImpl vdd = ((ViewObjectImpl)vos[i]).getViewDef();
            EntityDefImpl[] eds = vdd.getEntityDefs();
            for(int j=0;j<eds.length;j++) {
                if(!ents.contains(eds[j])) {
                    ents.add(eds[j]);
                }
            }
        }

        for(int i=0;i<ents.size();i++) {
            String name = (((EntityDefImpl)ents.get(i)).getFullName());
            EntityCache c = (EntityCache)mRowCache.get(name);
            if (c != null) {
                pw.println("+++++ " + name + " +++++");
                c.showCursorUsage(out);
            }
        }
    }

    protected void doCommit() {
        // The dirty flag clears only after the handler commit returns; a failing commit leaves it
        // set.
        mTxnHandler.handleCommit(mjdbcConnection, true);
        mIsDirty = false;
    }

    protected void doRollback() {
        // handleRollback gets false once closeTransaction has started.
        mTxnHandler.handleRollback(mjdbcConnection, !mClosing);
        mIsDirty = false;
    }

    /**
     * Always throws AlreadyConnectedException: this transaction is
     * already connected.
     *
     * @param connection Database connection in use.
     */

    public void connect(Connection connection) {
        // Every connect variant throws, because this object is bound to its connection details at
        // construction.
        throw new AlreadyConnectedException();
    }

    public void connect(String jdbcURL) {
        throw new AlreadyConnectedException();
    }

    public void connect(String jdbcURL, Properties jdbcProperties) {
        throw new AlreadyConnectedException();
    }

    public void connect(String jdbcURL, String jdbcUserName, String jdbcPassword) {
        throw new AlreadyConnectedException();
    }

    public void connectToDataSource(String dataSourceJNDI, String userName, String password, String xaFactoryClassName) {
        throw new AlreadyConnectedException();
    }

    public void connectToDataSource(String dataSourceJNDI, String userName, String password, String xaFactoryClassName,
        String driverURL, String driverClassName) {
        throw new AlreadyConnectedException();
    }

    /**
     * Always throws AlreadyConnectedException: this transaction is
     * already connected.
     *
     * @param ds a javax.sql.DataSource.
     */

    public void connectToDataSource(DataSource ds, boolean isCursorSharable) {
        throw new AlreadyConnectedException();
    }

    public void connectToDataSource(DataSource ds, String username, String password, boolean isCursorSharable) {
        throw new AlreadyConnectedException();
    }

    public void connectToDataSource(Hashtable env, String dsName, String username, String password, boolean isCursorSharable) {
        throw new AlreadyConnectedException();
    }

    public void connectToDataSource(Hashtable env, String dsName, boolean isCursorSharable) {
        throw new AlreadyConnectedException();
    }

    public ConnectionMetadata getConnectionMetadata() {
        ConnectionMetadata rtn = null;
        // Null when not connected. A DataSource is identified only by its hash code, and without
        // an explicit user the "user" entry of the JDBC properties is reported.
        if (mjdbcConnection != null) {
            String ds = null;
            if (mConnectionCredentials.mDataSource != null) {
                ds = String.valueOf(mConnectionCredentials.mDataSource.hashCode());
            }
            String u = mConnectionCredentials.mjdbcUser;
            if (u == null || u.length() <= 0) {
              if (mConnectionCredentials.mjdbcInfo != null) {
                u = (String)mConnectionCredentials.mjdbcInfo.get("user");
              }
            }
            rtn = new ConnectionMetadata(u, mConnectionCredentials.mjdbcURL, ds);
        }
        return rtn;
    }

    /** Returns <code>true</code> if a valid connection has been established to the
      * database.
      *
      * @return boolean.
      */
    public boolean isConnected() {
        boolean rtn = false;
        try {
            if (mjdbcConnection != null) {
                // Probes the connection by opening a statement; any SQLException means not
                // connected. rtn is set before close, so a failure in close still reports true.
                Statement stmt = mjdbcConnection.createStatement();
                rtn = true;
                stmt.close();
            }
        } catch (SQLException ex) {
        }
        return rtn;
    }

    /** Drops a connection to a database.
      *
      * @return void.
      */
    public void disconnect(boolean withException) {
        // Nothing is closed until every row set has been checked, so a refusal leaves the
        // transaction intact. Unlike the other branch, this one neither resets the application
        // module nor calls txnRemoved.
        if (withException) {
            TransactionListener[] list;
            synchronized(mTransListeners) {
               list = (TransactionListener[]) mTransListeners.toArray(new TransactionListener[mTransListeners.size()]);
            }
            for (int i =0;i<list.length;i++) {
                if (list[i].isTransientTransactionListener() == false) {
                    if (list[i] instanceof ViewObjectImpl) {
                        RowSet[] rs = ((ViewObjectImpl)list[i]).getRowSets();
                        for (int j = 0; j < rs.length; j++) {
                            ViewRowSetImpl vrs = null;
                            if (rs[j] instanceof ViewObjectImpl) {
                                vrs = ((ViewObjectImpl)rs[j]).getDefaultRowSet();
                            } else {
                                vrs = (ViewRowSetImpl)rs[j];
                            }
                            if (vrs != null && vrs.mQC != null) {
                                // Refuses when a scrollable row set has fetched some but not all
                                // of its rows, since closing statements would end that fetch.
                                if (!vrs.isForwardOnly() && !vrs.mQC.isFetchComplete() && vrs.mQC.getFetchedRowCount() > 0) {
                                    throw new JboException(CSMessageBundle.class, "25224", null);
                                }
                            }
                        }
                    }
                }
            }
            Iterator it = mRowCache.values().iterator();
            while (it.hasNext()) {
                EntityCache cache = (EntityCache)it.next();
                cache.closeStatements();
            }
            for (int i =0;i<list.length;i++) {
                if (list[i].isTransientTransactionListener() == false && (list[i] instanceof ViewObjectImpl)) {
                    ((ViewObjectImpl)list[i]).closeFreedStatements();
                    ((ViewObjectImpl)list[i]).closeStatements();
                }
            }

            closeTransaction();
        } else {
            // get rid of all the RowSets and then release the data sources.
            mCallback.resetState(false);
            // resetState runs before closing, and txnRemoved runs even if closing fails.
            try {
              closeTransaction();
            } finally {
              mCallback.txnRemoved(this);
            }
        }
    }

    /**
      * Reconnects a Disconnected Application Module.
      */
    public void reconnect() {
        // Does nothing while the connection still answers. A transaction built from a Connection
        // never sets mCredentialsOK, so it cannot reconnect this way.
        if (!isConnected()) {
          if (mjdbcConnection != null) {
            if(Diagnostic.isOn()) 
              Diagnostic.println("DBTransactionImpl reconnect has detected a dead JDBC connection");
            disconnect(true); // Close would not complain in the case of a dead connection.
          }
          if (!mConnectionCredentials.mCredentialsOK) {
              throw new JboException("Established Credentials are invalid!");
          }
          // resetState runs only when the application module is not loaded.
          if (!mCallback.isLoaded()) {
            mCallback.resetState(true);
          }
          initTransaction();
          // Register the JDBC connection with the transaction handler
          getTransactionHandler().handleOpen(getJdbcConnection());
          // register with the JTA transaction
          registerSynchronization();    
          // invoke AM.afterConnect()
          mCallback.afterConnect();
        }
    }
    
    /**
      * Reconnects a Disconnected Application Module.
      * @param force force the recreation of the JDBC database connection.
      */    
    public void reconnect(boolean force) {
        // This object is closed first, and a new transaction is built from the stored URL, user,
        // password and properties. A DataSource is not carried over, and the properties lack any
        // keys getConnProperty consumed.
        if (force || !isConnected()) {
           mCallback.resetState(true);
           closeTransaction();
           String url = mConnectionCredentials.mjdbcURL;
           String user = mConnectionCredentials.mjdbcUser;
           String pwd  = mConnectionCredentials.mjdbcPassword;
           Properties prop = mConnectionCredentials.mjdbcInfo;
           DBTransactionImpl txn = DatabaseTransactionFactory.getFactory().create(url, user, pwd, prop);
           NullDBTransactionImpl.initTxn(mCallback, txn, mTxnHandler);
        }
    }
    

    /**
     * Disconnects an Application Module.
     */
    public void disconnect() {
        // get rid of all the RowSets and then release the data sources.
        mCallback.resetState(false);
        try{
          closeTransaction();
        } finally {
          mCallback.txnRemoved(this);
        }        
    }

    public TransactionHandler getTransactionHandler() {
        return mTxnHandler;
    }

    public void setTransactionHandler(TransactionHandler txnHandler) {
        // Null is rejected. Each call registers again with JTA when the handler is a
        // JTATransactionHandler.
        if (txnHandler == null) {
            throw new IllegalArgumentException();
        }
        mTxnHandler = txnHandler;

        registerSynchronization();
    }

    void setTxnApplicationModuleImpl(ApplicationModuleImpl callback) {
        mCallback = callback;
        // Renames the persistent-collection manager, which may have been created before an
        // application module name was known.
        if (mCallback != null && mPCollMgr != null) {
            mPCollMgr.setName(mCallback.getName());
        }
    }

    protected ApplicationModuleImpl getTxnApplicationModuleImpl() {
        return mCallback;
    }

    public EntityImpl createEntityInstance(EntityDefImpl def, AttributeList attrs) {
        return def.createInstance(this, attrs);
    }

    public EntityImpl createEntityInstance(String name, AttributeList attrs) {
        EntityDefImpl def = EntityDefImpl.findDefObject(name);
        return (def.createInstance(this, attrs));
    }

    public EntityImpl findByPrimaryKey(EntityDefImpl def, Key key) {
        return def.findByPrimaryKey(this, key);
    }

    public EntityImpl findByPrimaryKey(String name, Key key) {
        EntityDefImpl def = EntityDefImpl.findDefObject(name);
        return def.findByPrimaryKey(this, key);
    }

    public ApplicationModule createApplicationModule(String instanceName, String definitionName) {
        // Blank names are rejected. The "TXN_" prefix is added on both create and find, so "Foo"
        // is stored as "TXN_Foo".
        if (instanceName == null || instanceName.trim().length() == 0) {
            throw new InvalidObjNameException(101, instanceName);
        } 

        return mCallback.createApplicationModule("TXN_" + instanceName, definitionName);
    }
    
    public ApplicationModule findApplicationModule(String amInstanceName) {
        if (amInstanceName == null || amInstanceName.trim().length() == 0) {
            throw new InvalidObjNameException(101, amInstanceName);
        }         
        return mCallback.findApplicationModule("TXN_"+amInstanceName);
    }
        
    /** Factory Method to create a View Object from a ViewDef.
     *
     * @param viewObjectName  The name of the view definition to use.
     * @return ViewObject.
     */
    public ViewObject createViewObject(String viewObjectName) {
        return mCallback.createViewObject(null, viewObjectName);
    }
    
    public ViewObject createViewObjectFromQueryClauses(String name,
                                                       String colItems,
                                                       String tables,
                                                       String predicates,
                                                       String order) {
       return mCallback.createViewObjectFromQueryClauses("", name, colItems,
	                                                   tables, predicates, order);
    }

    public ViewObject createViewObjectFromQueryStmt(String sql) {
        return mCallback.createViewObjectFromQueryStmt("", sql);
    }
    
    /** Factory Method to create an Application Module from an ApplicationModuleDef.
     *
     * @param applicationModuleDefName  The name of the application module definition to use.
     * @return ApplicationModule.
     */
    public ApplicationModule createApplicationModule(String applicationModuleDefName) {
        int pe = 0;
        if (InstrumentedEvent.isActive) {
            pe = InstrumentedEvent.startEvent(EventGroup.BC4J_CREATE_AM, "Create Application Module '"+applicationModuleDefName+"'");
        }
        ApplicationModule am = mCallback.createApplicationModule(null, applicationModuleDefName);
        if (InstrumentedEvent.isActive) {
            InstrumentedEvent.endEvent(pe);
        }
        return am;
    }

    /** Factory Method to create a View Link from a View Link Definition.
     *
     * @param viewLinkName  The name of the view link definition to use.
     * @return ViewLink.
     */
    public ViewLink createViewLink(String viewLinkName, ViewObject srcView, ViewObject destView) {
        return mCallback.createViewLink(null, viewLinkName, srcView, destView);
    }

    public ViewLink createViewLinkFromEntityAssocName(String viewLinkDefName, ViewObject fromViewObj,
                                                      ViewObject toViewObj) {
        return mCallback.createViewLinkFromEntityAssocName(null, viewLinkDefName, fromViewObj, toViewObj);
    }

    public ViewLink createViewLinkBetweenViewObjects(String viewLinkDefName, ViewObject sourceViewObj,
                                                     AttributeDef[] srcViewAttrs, ViewObject destViewObj,
                                                     AttributeDef[] destViewAttrs, String cardinality) {
        return mCallback.createViewLinkBetweenViewObjects(null, viewLinkDefName, sourceViewObj,
                                                          srcViewAttrs, destViewObj, destViewAttrs, cardinality);
    }

    /**
     * Adds a warning to be returned from an ApplicationModule operation.
     *
     * @param sqlwarn JboWarning object to be added as a warning to be return from an AM method.
     */
    public void addWarning(JboWarning sqlwarn) {
        mCallback.addWarning(sqlwarn);
    }

    /**
     * Gets the Session for this Transaction
     *
     *@return Session object
     */
    public Session getSession() {
        return mCallback.getSession();
    }

    protected Connection getJdbcConnection() {
        return mjdbcConnection;
    }

    /**
     * Emulate method of the same name in Connection class
     *
     */
    public Object createRef(String name, byte[] objBytes) {
        Object o = null;
        // Any failure while building the REF, including an unknown type name, becomes a
        // DataCreationException.
        try {
            o = new REF(new StructDescriptor(name, mjdbcConnection),
                                   mjdbcConnection, objBytes);
        } catch (Exception e) {
            throw new DataCreationException(REF.class.getName(), e);
        }
        return o;
    }

    private void registerSynchronization() {
        if (mTxnHandler instanceof JTATransactionHandler) {
            ((JTATransactionHandler)mTxnHandler).registerSynchronization(this);
        }
    }

    private String getSavepointId() {
        // Example: counter 3 gives "BO_3".
        return "BO_" + Integer.toString(mSavepointCtr);
    }
    
    /**
     * List of transaction state listeners.
     */
    protected ArrayList mTxnListeners = null;
    
    public void addTransactionStateListener(TransactionStateListener listener) {
        // The list exists only while it has listeners; it is set back to null when the last one is
        // removed.
        if (mTxnListeners == null)
            mTxnListeners = new ArrayList();
            
        if (!mTxnListeners.contains(listener))
            mTxnListeners.add(listener);      
    }
    
    public void removeTransactionStateListener(TransactionStateListener listener) {
        if (mTxnListeners != null && mTxnListeners.contains(listener)) {
            mTxnListeners.remove(listener);
            if (mTxnListeners.size() == 0) {
                mTxnListeners = null;
            }
        }
    }

    void fireTxnEvent(int type) {
        // With no listeners, nothing is created or called. commitInternal sends type 1 and
        // rollback sends 0.
        if (mTxnListeners != null) {
            TransactionStateListener[] list;
            synchronized(mTxnListeners) {
              list = (TransactionStateListener[]) mTxnListeners.toArray(new TransactionStateListener[mTxnListeners.size()]);        
            }          
            TransactionStateEvent t = new TransactionStateEvent(this, type); 
            
            // 1 is commit, anything else is rollback
            if (type == TransactionStateEvent.EVENT_TYPE_COMMIT) {
              for (int i=0; i < list.length; i++) {
                TransactionStateListener l = list[i];          
                l.doneCommit(t);
              }
            } else {
              for (int i=0; i < list.length; i++) {
                TransactionStateListener l = list[i];          
                l.doneRollback(t);
              }
            }
        }
    }    
}

package oracle.dss.persistence.storagemanager.bi.mapping;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Hashtable;
import java.util.Locale;
import java.util.StringTokenizer;
import javax.naming.NamingException;
import oracle.dss.bicontext.BINamingException;
import oracle.dss.persistence.storagemanager.bi.Adapter;
import oracle.dss.persistence.storagemanager.bi.BIStorageManagerID;
import oracle.dss.security.BIUser;
import oracle.dss.security.ConnectionProvider;
import oracle.dss.security.SecurityDriverManager;
import oracle.dss.security.UserCommunityProvider;
import oracle.dss.util.ErrorHandler;
import oracle.jdbc.driver.OracleCallableStatement;
import oracle.jdbc.driver.OracleDriver;
import oracle.jdbc.driver.OraclePreparedStatement;
import oracle.sql.ArrayDescriptor;
import oracle.sql.StructDescriptor;
import java.math.BigInteger;
import javax.naming.directory.Attribute;
import oracle.dss.bicontext.BINameNotFoundException;
import oracle.dss.bicontext.BINoPermissionException;
import oracle.dss.persistence.LocaleHelper;
import oracle.dss.persistence.util.PersistenceVersionInfo;
import oracle.dss.security.AuthenticationProvider;
import oracle.dss.security.BISecurityException;
import oracle.dss.util.VersionInfo;
import oracle.jdbc.driver.OracleConnection;
import java.sql.Timestamp;
import java.util.Enumeration;
import java.util.Vector;
import javax.naming.directory.BasicAttributes;
import oracle.dss.bicontext.BICannotProceedException;
import oracle.dss.bicontext.BINameAlreadyBoundException;
import oracle.dss.persistence.state.StateAgent;
import oracle.jdbc.driver.OracleResultSet;
import oracle.sql.CLOB;
import java.sql.Types;
import java.util.Date;
import javax.naming.NamingEnumeration;
import javax.naming.directory.BasicAttribute;
import oracle.dss.persistence.state.StateAggregate;
import oracle.sql.ARRAY;
import javax.naming.Name;
import javax.naming.directory.Attributes;
import oracle.dss.persistence.state.StateAgentImpl;
import oracle.dss.persistence.state.StateAggregateImpl;
import javax.naming.directory.DirContext;
import oracle.dss.persistence.persistencemanager.common.PersistenceBindingImpl;
import oracle.dss.persistence.persistencemanager.common.PersistenceNameClassPairImpl;
import javax.naming.directory.ModificationItem;
import oracle.dss.bicontext.BIInvalidAttributesException;
import java.math.BigDecimal;
import oracle.dss.bicontext.BISearchControls;
import oracle.dss.persistence.persistencemanager.common.PersistenceSearchResultImpl;
import oracle.jdbc.driver.OracleStatement;
import oracle.sql.STRUCT;
import javax.naming.directory.SearchControls;
import oracle.dss.bicontext.BITimeLimitExceededException;
import oracle.dss.persistence.persistencemanager.common.PersistenceNameParserImpl;
import oracle.dss.persistence.storagemanager.StorageManager;
import javax.naming.CompoundName;
import oracle.jdbc.driver.OracleResultSetMetaData;
import oracle.dss.persistence.security.common.AclEntry;
import oracle.dss.bicontext.BINamingSecurityException;
import oracle.dss.bicontext.Group;
import oracle.dss.bicontext.Privilege;
import oracle.dss.bicontext.User;
import oracle.dss.persistence.security.common.AclEntryImpl;
import oracle.dss.persistence.security.common.GroupImpl;
import oracle.dss.persistence.security.common.UserImpl;
import java.io.StringReader;
import java.io.Reader;
import java.io.Writer;

/**
 * JDBCAdapter implements the basic functionalities of the
 * JDBC storage manager.
 *
 * Adapter that maps BI storage operations onto a JDBC repository. Each instance owns one
 * connection with auto-commit off. It also holds the statements prepared in init(), so init() must
 * run before any other call.
 *
 * Statements, helpers and save counters are per-instance state shared by every call, so bindCommon
 * is synchronized and relies on resetCount to clear the counters left by an earlier persist.
 *
 * Adapter that runs stored procedures and queries over a JDBC connection. The statements live in
 * fields and are reused, with parameters cleared before each use.
 *
 * Maps naming operations onto statements run over one JDBC connection. The callable statements are
 * fields that every call reuses, so calls on one instance must not run at the same time.
 *
 * Adapter that runs persistence searches through Oracle JDBC callable statements and reuses
 * generated SQL across calls with the same search shape.
 *
 * JDBC based implementation of the storage manager Adapter.
 *
 * JDBC-backed Adapter. Subtree searches run as stored calls whose generated SQL is cached, at most
 * m_cacheLimit entries, keyed by the shape of the search rather than its values.
 *
 * Adapter that searches the bism_objects table through a JDBC connection and caches the prepared
 * subtree-search statements it generates.
 *
 * This adapter runs JDBC queries for lookups and one-level searches. Prepared statements are held
 * on the instance and reused, so calls share bound state.
 *
 * Adapter that reads stored objects and edits their access entries over one JDBC connection. It
 * keeps subject id/name caches in both directions, and both add and remove update or read them.
 *
 * Answers privilege and ACL questions through prepared JDBC statements held as fields. Each
 * statement is reused across calls, so two calls on one instance must not run at the same time.
 *
 * Binds BI object and folder attributes to the parameters of Oracle statements. The save
 * statements in the fields are reused across calls.
 *
 * Adapter over a JDBC connection. Object type names and subject names are resolved to ids through
 * the two caches while queries are built.
 *
 * Builds the JDBC SQL text for stored objects. buildQueryStmt2 records the position of each
 * selected column in IndexPositions. addIntoClause uses those positions to name the matching
 * into-variables, so the two methods must stay in step.
 *
 * Adapter over a single JDBC connection. Its caches map object type names and subject names to the
 * ids bound into generated queries.
 *
 * Maps the metadata attribute names to single-bit flags, and builds the PL/SQL constructor
 * argument list for bism_objects_obj_t from a flag pattern.
 */
public class JdbcAdapter implements Adapter
{


    /**
     * Tracing happens only when this flag is set and an error handler is present.
     */
    private boolean TRACE = false;
	public Locale m_locale = null;

    /*--------------------------
     * Private Member Variables
     *--------------------------*/
    /**
     * Placeholder value stored for attribute IDs already processed
     */
    private final Object m_dummyObject = new Object();

	private boolean isWildCardPresent(String ogidPattern)
	{
		// Null or empty patterns count as having no wildcard; only '*' is recognised.
		if (ogidPattern == null || ogidPattern.length() == 0)
		{
			return false;
		}
		return (ogidPattern.indexOf('*') != -1);
	}

	// Maps an attribute bit to its position in the attribute array
	private final int getArrayIndex(int attrName)
	{
		// Each attribute constant is a single power of two, and its index is that bit's position,
		// e.g. UV = 1 = 2^0 gives 0 and CST3 = 262144 = 2^18 gives 18. A combined mask such as
		// UV|OTI = 3 matches no case and throws.
		switch (attrName)
		{
			case UV:
				return 0;
			case OTI:
				return 1;
			case V:
				return 2;
			case TDC:
				return 3;
			case TDM:
				return 4;
			case OID:
				return 5;
			case FID:
				return 6;
			case CB:
				return 7;
			case LMB:
				return 8;
			case ON:
				return 9;
			case T:
				return 10;
			case APP:
				return 11;
			case DB:
				return 12;
			case DESC:
				return 13;
			case KEY:
				return 14;
			case AST1:
				return 15;
			case CST1:
				return 16;
			case CST2:
				return 17;
			case CST3:
				return 18;
			default:
				throw new RuntimeException("Unknown Attribute");
		}
	}

	private final void trace(Throwable ex, String msg, String mname)
	{
		// The throwable is not passed on; tracing happens only when an error handler is set.
		if(m_errorHandler != null) m_errorHandler.trace(msg, m_thisClassName, mname);
	}
	private final void log(Throwable ex, String msg, String mname)
	{
		m_jdbcSessionVariables.getCommonUtil().log(ex, msg, mname);
	}
	public String getVersion()
	{
		String version = null;
		Statement stmt = null;
		try
		{
			// Without a connection there is no version to read, so null is returned.
			if (m_conn == null) return null;
			stmt = m_conn.createStatement();
			String str = "select name, value from BISM_PARAMETERS"
			+ " where name = 'ComponentBuildVersion'";
			ResultSet rs = stmt.executeQuery(str);
			// Only the first matching row is used; with no row the result stays null.
			while (rs.next())
			{
				version = rs.getString(2);
				break;
			}
			rs.close();
			rs = null;
			stmt.close();
			stmt = null;
		}
		catch (Exception ex)
		{
			try
			{
				stmt.close();
			}
			catch (Exception e)
			{
			}
		}
		return version;
	}

	private Hashtable m_env = null;
	private String m_user = null;
	private String m_password = null;
	private String m_service = null;
	private String m_principal = null;
	private OracleDriver m_ora = null;

    /**
     * The connection to the database.
     */
    private Connection m_conn = null;

    /**
     * The JDBC SQL output builder
     */
    private SQLBuilder m_sqlBuilder = null;
	private String m_lookupSQL = null;
	private OracleCallableStatement m_folderSaveStmt = null;

    /**
     * This user's ID in the SubjectStore (RDBMS)
     */
    private BIStorageManagerID m_thisUserId = null;
	private byte[] m_thisUserIdByteArray = null;
	private String m_jdbcAdapterId = null;
	private BIStorageManagerID m_thisdbId = null;
  /**
   * Maps a Long type id to its name for reading rows; m_objectTypeCache holds the reverse, name to
   * Long id, for writing.
   */
  private Hashtable m_classNamesCache = null;
	private Hashtable m_errorMessages = null;

    /**
     * Maps subject ids to names; entries() uses it to turn each row's subject id into a name.
     */
    private Hashtable m_subjectIdToNameCache = null;

    /**
     * Maps user names to subject ids. A user missing here is reported as not found before any
     * query runs.
     */
    private Hashtable m_subjectNameToIdCache = null;
    /**
     * Maps an object_type name (String) to its numeric type id (Long).
     */
    private Hashtable           m_objectTypeCache       = null;
	private Hashtable m_objectsAddedToCheckObjectsStmt = null;
	private OracleCallableStatement m_deleteFolderStmt = null;

    /**
     * The prepared statement to retrieve atributes
     */
    private CallableStatement m_getAttrStmt = null;

    // statement to set the privilege of a given user.
    private CallableStatement m_setPrivStmt = null;
	private PreparedStatement m_entriesStmt = null;
	private OracleCallableStatement m_insertObjectProc = null;
	private OracleCallableStatement m_fetchObjectIds = null;
	private CallableStatement m_renameStmt = null;
	private OracleCallableStatement m_deleteFolderStmt2 = null;
	private boolean ThickDriver = true;
  
  /*Prepared statements used*/
  private OraclePreparedStatement m_saveAggregatesStmt = null;
	private OraclePreparedStatement m_objectExistsStmt = null;
	private OraclePreparedStatement m_objectSaveStmt = null;
	private OraclePreparedStatement m_objectLookupStmt = null;
	private OraclePreparedStatement m_fetchObjectsStmt1 = null;
	private OraclePreparedStatement m_fetchObjectsStmt2 = null;
	private OraclePreparedStatement m_getObjectStmt = null;
	private OraclePreparedStatement m_getFolderStmt = null;
  
  /*Callable Statements used*/
  private OracleCallableStatement m_unbindObjectStmt      = null;
	private OracleCallableStatement m_prepareRebindStmt = null;

    /**
     * Shared by checkUserPrivilege() and getUserPrivilege(), which bind the same four parameters
     * in the same order.
     */
    private PreparedStatement m_checkUserPrivilegeStmt = null;
	private PreparedStatement m_getAllUsersStmt = null;
	private OracleCallableStatement m_addEntriesStmt = null;
	private ArrayDescriptor m_lookupInArrayDescriptor = null;
	private ArrayDescriptor m_arrayDescriptor = null;
	private StructDescriptor m_structDescriptor = null;
	private StructDescriptor m_lookupInStructDescriptor = null;
	private OracleCallableStatement m_removeEntriesStmt = null;
	private OracleCallableStatement m_moveObjectStmt = null;
	private OracleCallableStatement m_copyObjectStmt = null;
  
  /**
   * One statement is reused by every call: setObjectAttributes sets its parameters and then
   * executes it, so two calls must not interleave on it.
   */
  private OracleCallableStatement m_rebindTopLevelObjStmt = null;
	private OracleCallableStatement m_lookupStmt = null;
	private BIUser m_BIuser = null;
	private String m_smallerXML = null;
	private String m_biggerXML = null;
	private int m_seqNum = 0;

	// this is the cached generic checkObjectExists stmt
	private String m_CheckObjectExistsStmt = null;

    // debugging handlers.
    private ErrorHandler m_errorHandler = null;

	// state variables for the lookups
	private int m_cacheLimit = 3;

	private Hashtable m_deepSearchGeneratedSqlCache = new Hashtable();
  /**
   * Maps the key built in buildSubTreeSQL to its prepared Query; a later put with an equal key
   * replaces the earlier entry.
   */
  private Hashtable m_subTreeSearchGeneratedSqlCache = new Hashtable();
    /**
     * These two tables use the same keys and are kept in step: one holds the queries and the other
     * holds their usage counts for eviction.
     */
    private Hashtable m_oneLevelSearchGeneratedSqlCache = new Hashtable();

	private Hashtable m_deepSearchCacheTimesUsed = new Hashtable();

	private Hashtable m_subTreeSearchCacheTimesUsed = new Hashtable();

	private Hashtable m_oneLevelSearchCacheTimesUsed = new Hashtable();

	private JdbcListAssociatesHelper m_jdbcListAssociatesHelper = null;
	private JdbcGetAssociateHelper m_jdbcGetAssociateHelper = null;
	private JdbcDissociateHelper m_jdbcDissociateHelper = null;
	private JdbcAssociateHelper m_jdbcAssociateHelper = null;
	private JdbcSessionVariables m_jdbcSessionVariables = null;

	// Attributes Bitmap

	public static final int UV = 1;

	public static final int OTI = 2;

	public static final int V = 4;

	public static final int TDC = 8;

	public static final int TDM = 16;

	public static final int OID = 32;

	public static final int FID = 64;

	public static final int CB = 128;

	public static final int LMB = 256;

	public static final int ON = 512;

	public static final int T = 1024;

	public static final int APP = 2048;

	public static final int DB = 4096;

	public static final int DESC = 8192;

	public static final int KEY = 16384;

	public static final int AST1 = 32768;

	public static final int CST1 = 65536;

	public static final int CST2 = 131072;

	public static final int CST3 = 262144;

	public static final String MAJOR_VERSION = "1.0";

	public static final String MINOR_VERSION = "1.0";

	/**
	 * Taken once when the class loads, so every adapter in the same JVM shares this value.
	 */
	public static final long REPOS_CREATION_TIME = System
		.currentTimeMillis();

	private String m_thisClassName = null;

	private UserCommunityProvider m_userComm = null;

	private int m_saveAggCount = 0;

	private int m_saveObjectCount = 0;

	private int m_checkObjectExistsCount = 0;

	/**
	 * Constructor.
	 */
	public JdbcAdapter()
	{
		// the adapter id is the hash part of Object.toString()
		StringTokenizer st = new StringTokenizer(this.toString(), "@");
		st.nextToken();
		m_jdbcAdapterId = st.nextToken();
	}

	/** {@inheritDoc} */
	public final void close() throws NamingException
	{
		if (TRACE) trace(null, "Entered", "close()");

		BINamingException namingExcptn = null;
		// Each statement is closed in its own try so that one failure does not stop the rest from
		// closing; every failure is folded into namingExcptn and raised only after all steps have
		// run.
		try
		{
			m_folderSaveStmt.close();
		}
		catch (SQLException sqlex)
		{
			namingExcptn = JdbcAdapterExceptionHandler.getBINamingException(
				sqlex, namingExcptn);
		}

		try
		{
			m_insertObjectProc.close();
		}
		catch (SQLException sqlex)
		{
			namingExcptn = JdbcAdapterExceptionHandler.getBINamingException(
				sqlex, namingExcptn);
		}

		try
		{
			m_fetchObjectIds.close();
		}
		catch (SQLException sqlex)
		{
			namingExcptn = JdbcAdapterExceptionHandler.getBINamingException(
				sqlex, namingExcptn);
		}

		try
		{
			if (m_saveAggregatesStmt != null) m_saveAggregatesStmt.close();
		}
		catch (SQLException sqlex)
		{
			namingExcptn = JdbcAdapterExceptionHandler.getBINamingException(
				sqlex, namingExcptn);
		}

		try
		{
			m_objectExistsStmt.close();
		}
		catch (SQLException sqlex)
		{
			namingExcptn = JdbcAdapterExceptionHandler.getBINamingException(
				sqlex, namingExcptn);
		}

		try
		{
			if (m_objectSaveStmt != null) m_objectSaveStmt.close();
		}
		catch (SQLException sqlex)
		{
			namingExcptn = JdbcAdapterExceptionHandler.getBINamingException(
				sqlex, namingExcptn);
		}

		try
		{
			m_objectLookupStmt.close();
		}
		catch (SQLException sqlex)
		{
			namingExcptn = JdbcAdapterExceptionHandler.getBINamingException(
				sqlex, namingExcptn);
		}

		try
		{
			m_fetchObjectsStmt1.close();
		}
		catch (SQLException sqlex)
		{
			namingExcptn = JdbcAdapterExceptionHandler.getBINamingException(
				sqlex, namingExcptn);
		}

		try
		{
			m_fetchObjectsStmt2.close();
		}
		catch (SQLException sqlex)
		{
			namingExcptn = JdbcAdapterExceptionHandler.getBINamingException(
				sqlex, namingExcptn);
		}

		try
		{
			m_getObjectStmt.close();
		}
		catch (SQLException sqlex)
		{
			namingExcptn = JdbcAdapterExceptionHandler.getBINamingException(
				sqlex, namingExcptn);
		}

		try
		{
			m_unbindObjectStmt.close();
		}
		catch (SQLException sqlex)
		{
			namingExcptn = JdbcAdapterExceptionHandler.getBINamingException(
				sqlex, namingExcptn);
		}

		try
		{
			m_prepareRebindStmt.close();
		}
		catch (SQLException sqlex)
		{
			namingExcptn = JdbcAdapterExceptionHandler.getBINamingException(
				sqlex, namingExcptn);
		}

		try
		{
			m_rebindTopLevelObjStmt.close();
		}
		catch (SQLException sqlex)
		{
			namingExcptn = JdbcAdapterExceptionHandler.getBINamingException(
				sqlex, namingExcptn);
		}

		try
		{
			m_checkUserPrivilegeStmt.close();
		}
		catch (SQLException sqlex)
		{
			namingExcptn = JdbcAdapterExceptionHandler.getBINamingException(
				sqlex, namingExcptn);
		}

		try
		{
			m_addEntriesStmt.close();
		}
		catch (SQLException sqlex)
		{
			namingExcptn = JdbcAdapterExceptionHandler.getBINamingException(
				sqlex, namingExcptn);
		}

		try
		{
			m_removeEntriesStmt.close();
		}
		catch (SQLException sqlex)
		{
			namingExcptn = JdbcAdapterExceptionHandler.getBINamingException(
				sqlex, namingExcptn);
		}

		try
		{
			m_moveObjectStmt.close();
		}
		catch (SQLException sqlex)
		{
			namingExcptn = JdbcAdapterExceptionHandler.getBINamingException(
				sqlex, namingExcptn);
		}

		try
		{
			m_jdbcSessionVariables.close();
		}
		catch (BINamingException ne)
		{
			namingExcptn = JdbcAdapterExceptionHandler.getBINamingException(
				ne, namingExcptn);
		}

		try
		{
			// The driver is deregistered before the connection is released.
			if (m_ora != null)
			{
				java.sql.DriverManager.deregisterDriver(m_ora);
			}
			ConnectionProvider pConnDriver = null;
			SecurityDriverManager securityDriverManager = (SecurityDriverManager) m_env
				.get("securityDriverManager");

			if (securityDriverManager != null)
			{
				pConnDriver = securityDriverManager
					.getPluggableConnDriver("bicatalog");
			}

			// A connection from the pluggable "bicatalog" provider is handed back through that
			// provider; otherwise it is closed directly.
			if (pConnDriver != null)
			{
				pConnDriver.disconnect(m_conn);
				pConnDriver = null;
				securityDriverManager = null;
			}
			else
			{
				m_conn.close();
			}
			m_conn = null;
			m_BIuser = null;
			m_thisUserId = null;
			m_thisUserIdByteArray = null;
			m_jdbcAdapterId = null;
			m_thisdbId = null;
			m_classNamesCache = null;
			m_errorMessages = null;
			m_subjectIdToNameCache = null;
			m_subjectNameToIdCache = null;
			m_objectTypeCache = null;
			m_env.clear();
			// These collections and sleeps block the caller for roughly 300 ms on every close that
			// gets this far.
			System.gc();
			Thread.currentThread().sleep(200L);
			System.gc();
			Thread.currentThread().sleep(100L);
			System.gc();
		}
		catch (Exception ex)
		{
			namingExcptn = JdbcAdapterExceptionHandler.getBINamingException(
				ex, namingExcptn);
		}

		// Runs whether or not an earlier step failed.
		m_deepSearchGeneratedSqlCache.clear();

		if (namingExcptn != null) throw namingExcptn;

		// Reached only when nothing failed, because any accumulated exception was thrown just
		// above.
		if (TRACE && namingExcptn == null) trace(null,
			"Sucessfully closed all cursors and connection", "close()");
		else if (TRACE && m_errorHandler != null && namingExcptn != null) trace(
			null, "Problems closing cursors and/or connection", "close()");
	}

	/** {@inheritDoc} */
	public boolean isBitSet(int attributeValue, int bitPosition)
	{
		// True only when every bit of bitPosition is set, e.g. attributeValue 6 (OTI|V) with
		// bitPosition 4 gives true, and with 5 (UV|V) gives false. A bitPosition of 0 is always
		// true.
		return ((attributeValue & bitPosition) == bitPosition);
	}
		
	private void clearCheckObjectExistsStmt()
	{
		// The cached SQL and the set of objects added to it are reset together so that they stay
		// consistent with each other.
		this.m_CheckObjectExistsStmt = null;
		this.m_objectsAddedToCheckObjectsStmt.clear();		
	}

	
  /**
   * Initializes the <code>JdbcAdapter</code> with a hashtable of environment
   * variables, which include the user name and password to be used in order
   * to connect to the JDBC datastore.
   *
   * @param a_env <code>Hashtable</code> containing environment variables to 
   *              be used inorder to connect to and work with the JDBC 
   *              datastore.
   *              
   * @throws NamingException whenever a problem occurs while initializing the
   *                         adapter.
   */
  public final void init(Hashtable a_env) throws NamingException
  {
    String                             b_s;        // Scratch Variable
    if (a_env == null)
    {
      throw JdbcAdapterExceptionHandler.getBINamingException("14655",
        "ENV_IS_NULL", null);
    }

    m_thisClassName = getClass().getName();
    // The adapter keeps a clone, but the providers below get a_env itself. So "user" and
    // "connection" are added to the caller's table and never appear in m_env.
    m_env = (Hashtable)a_env.clone();
    m_user = (String)m_env.get("user_name");
    m_password = (String)m_env.get("password");
    // trace is for jdbc adapter only
    TRACE = (new Boolean(System.getProperty("STORAGE_MANAGER_TRACE"))).
      booleanValue();
    if (m_env.containsKey("error_handler"))
    {
      m_errorHandler = (ErrorHandler)m_env.get("error_handler");
    }
    if (m_env.containsKey("search_cache_limit"))
    {
      try
      {
        // The value must be an Integer. A negative value is ignored, and any other type keeps the
        // default of 3.
        int i = ((Integer)m_env.get("search_cache_limit")).intValue();
        if (i >= 0) 
        { 
          m_cacheLimit = i; 
        }
      }
      catch (java.lang.ClassCastException e)
      {
        if (TRACE)
        {
          trace(null, "Encountered ClassCastException in reading "+
            "SEARCH_CACHE_LIMIT, using default value (3)", 
            "init()");
        }
      }
    }
    
    // connect to data store.
    m_conn = null;
    
    // start setting connection-specific stuff.
    
    // get the securitydrivermanager out of the ENV
    // need this guy to get auth and conn drivers as pluggable

    // Find out whether the SecurityDriverManager is specified.
    if(!m_env.containsKey("securityDriverManager"))
    {
      throw JdbcAdapterExceptionHandler.getBINamingException(
        "14655", "SECURITY_DRIVER_MGR_NOT_SPECIFIED", 
        null);
    }

    SecurityDriverManager _manager = null;
    AuthenticationProvider _auth = null;
    ConnectionProvider _conn = null;

    // Get the SecurityDriverManager from the Environment.
    try
    {
      // The ClassCastException caught below comes from this cast when the entry has the wrong
      // type.
      _manager = (SecurityDriverManager)
        a_env.get("securityDriverManager");
    }
    // Throw a Naming Exception if its of the wrong type.
    catch (ClassCastException e)
    {
      throw JdbcAdapterExceptionHandler.getBINamingException(
        "14655", 
        "SECURITY_DRIVER_MGR_NOT_PROPER_TYPE", null);
    }

    // Get the pluggable Authentication and Connection Providers.
    try
    {
      _auth = _manager.getPluggableAuthDriver("bicatalog");
      _conn = _manager.getPluggableConnDriver("bicatalog");
    }
    // Encountered a security error--Stop initialization!
    catch (BISecurityException be)
    {
      throw JdbcAdapterExceptionHandler.getBINamingException("14655", be.toString(), null);
    }

    // Try to get the user from the security driver manager
    if( (m_BIuser = _manager.getUser()) != null )
    {
      // If a user was returned, stuff it into the Environment!
      a_env.put("user", _manager.getUser());
    }
    else
    {
      // Otherwise build the user from the naming principal
      m_principal = (String) a_env.get("java.naming.security.principal");
      // Without a user from the manager, the naming principal is required.
      if( m_principal == null )
      {
        throw JdbcAdapterExceptionHandler.getBICannotProceedException("init()", 
          "SEC_PRINCIPAL_NOT_SPECIFIED", null);
      }
      a_env.put("user", m_BIuser = new BIUser(m_principal));
    }

    // Now, perform User Authentication.
    try
    {
      // With no authentication provider, no authentication is done.
      if( _auth != null ) _auth.authenticate(a_env);
    }
    catch (BISecurityException se)
    {
      throw JdbcAdapterExceptionHandler.getBINamingException("14655", 
        "AUTHENTICATION_DRIVER_EXCEPTION", se);
    }

    // Get the connection to the DB.
    try
    {
      if( _conn != null )
      {
        // The object is put into the environment before the cast. A result that is not a
        // Connection throws ClassCastException, which is not caught here.
        Object _con = _conn.connect(a_env);
        if( _con != null ) 
        {
          // Whatever the connection is, stuff it into the Env.
          a_env.put("connection", _con);
          m_conn = (Connection)_con;
        }
      }
    }
    catch (BISecurityException se)
    {
      throw JdbcAdapterExceptionHandler.getBINamingException("14655", 
        "CONNECTION_DRIVER_EXCEPTION", se);
    }

    // Set up the user community driver.
    try
    {
      // The user community driver is set up after "connection" is stored, so its init() can see
      // that connection.
      m_userComm = _manager.getPluggableUserCommunityDriver("session");
      if( m_userComm != null ) m_userComm.init(a_env);
    }
    catch (BISecurityException se)
    {
      throw JdbcAdapterExceptionHandler.getBINamingException("14655", 
        "USERCOMM_DRIVER_EXCEPTION", se);
    }


    // Only create a JDBC connection if one was not provided!!
    try 
    {
      // The fallback connection is opened only when no provider returned one.
      if( m_conn == null )
      {
        String l_dbConnectString = null;
        // The "service" entry takes priority. Otherwise the descriptor is built from hostname,
        // port and sid, and a missing entry appears as the text "null".
        if ((l_dbConnectString = (String)a_env.get("service")) == null)
        {
          l_dbConnectString = new StringBuffer().
            append("(DESCRIPTION=(ADDRESS=(HOST=").
            append(a_env.get("hostname")).
            append(")").
            append("(PROTOCOL=tcp)").
            append("(PORT=").
            append(a_env.get("port")).
            append("))").
            append("(CONNECT_DATA=(SID=").
            append(a_env.get("sid")).
            append(")))").toString();
        }

        m_ora = new OracleDriver();
        DriverManager.registerDriver(m_ora);
        if (TRACE && m_errorHandler != null)
        {
          trace(null,"JdbcAdapter creation time = "+REPOS_CREATION_TIME, 
            "init()");
        }

        if (TRACE && m_errorHandler != null)
        {
          trace(null,"Preparing to connect to database using " +
            "connect_string = "+l_dbConnectString, "init()");
        }
        // This uses the OCI driver. User name and password come from "user_name" and "password"
        // and may be null.
        m_conn = DriverManager.getConnection(new StringBuffer().
          append("jdbc:oracle:oci8:@").append(l_dbConnectString).toString(),
          m_user, m_password);
        m_conn.setAutoCommit(false);
        ((OracleConnection)m_conn).setDefaultRowPrefetch(20);
        if (TRACE && m_errorHandler != null)
        {
          trace(null, "Connection to database successfull", "init()");
        }

      }

    } 
    catch (SQLException e) 
    {
      // Create a Naming Exception to handle the error
      throw JdbcAdapterExceptionHandler.getBINamingException("14655", 
        "CONNECTION_FAILED", e);
    }

    // end setting connection-specific stuff.

    try
    {
      // These settings are applied again here because the connection may have come from the
      // ConnectionProvider rather than the fallback branch. The cast requires an Oracle
      // connection.
      m_conn.setAutoCommit(false);
      ((OracleConnection)m_conn).setDefaultRowPrefetch(20);

      // set up session variables:
      m_jdbcSessionVariables = new JdbcSessionVariables();
      m_jdbcSessionVariables.setConnection(m_conn);
  
      m_sqlBuilder = new SQLBuilder();
  
      // Create the callable statement that is used when saving a folder.
      m_folderSaveStmt = (OracleCallableStatement)
        m_conn.prepareCall(m_sqlBuilder.getFolderSaveSQL());

      // Initialize a few data structures.
      m_objectsAddedToCheckObjectsStmt = new Hashtable();

      // Set up BIUser.
      String l_initUserSQL = "{ ? = call bism_utils.init_user(?) }";
      OracleCallableStatement l_cstmt = 
        (OracleCallableStatement)m_conn.prepareCall(l_initUserSQL);
      l_cstmt.registerOutParameter(1, oracle.jdbc.driver.OracleTypes.BINARY);
      // bism_utils.init_user needs a non-empty name. The connection is closed first, so this
      // instance cannot be reused after the exception.
      if( m_BIuser == null || m_BIuser.getName() == null 
        || m_BIuser.getName().equals("") )
      {
        if(m_conn!=null)
          m_conn.close();
        throw JdbcAdapterExceptionHandler.getBINamingException(
          "14655", "BIUSER_NOT_SPECIFIED", null);
      }

      ((OraclePreparedStatement)l_cstmt).setString(2, m_BIuser.getName());
      ((OraclePreparedStatement)l_cstmt).execute();

      // When the security manager supplied the user, m_principal is still null here, so the id
      // carries a null name. The id bytes come from the BINARY out parameter registered above.
      m_thisUserId = new BIStorageManagerID(m_principal, l_cstmt.getBytes(1));
      m_jdbcSessionVariables.setUser(m_thisUserId);

      m_thisUserIdByteArray = m_thisUserId.toByteArray();
      l_cstmt.close();
  
      // == Set up caches.
  
      // Get all the class names.
      m_classNamesCache = new Hashtable();
      // Object type ids and names are cached both ways. If two rows share a name, the later one
      // wins in the name-to-id map.
      b_s = "select OBJECT_TYPE_ID,OBJECT_TYPE_NAME from bism_object_types";
      PreparedStatement l_pstmt = m_conn.prepareStatement(b_s);
      ResultSet l_r = l_pstmt.executeQuery();
      m_objectTypeCache= new Hashtable();
      while (l_r.next())
      {
        long l_objTypeId = l_r.getLong(1);
        String l_objTypeName = l_r.getString(2);
        m_classNamesCache.put(new Long(l_objTypeId), l_objTypeName);
        m_objectTypeCache.put(l_objTypeName, new Long(l_objTypeId));
      }
      l_r.close();
      l_pstmt.close();
  
      // Set up statements for getting attributes, permissions, entries and 
      // inserting object.
      String l_sql1 = m_sqlBuilder.getAttributesSQL();
      m_getAttrStmt = m_conn.prepareCall(l_sql1);
  
      // Statements are prepared once and reused for the life of the adapter.
      String l_sql2 = "begin bism_core.set_privilege(?,?,?,?);end;";
      m_setPrivStmt = m_conn.prepareCall(l_sql2);
  
      String l_sql3 = "select t1.subject_id,t1.privilege,t2.subject_type from bism_permissions t1,bism_subjects t2 where 'y' = bism_access_control.check_show_entries_access(?,?) and t1.object_id = ? and t2.subject_id = t1.subject_id";
      m_entriesStmt = m_conn.prepareStatement(l_sql3);     
  
      String l_sql4 = "begin ? := bism_core.insert_object(?); end;";
      m_insertObjectProc = 
        (OracleCallableStatement)m_conn.prepareCall(l_sql4);
  
      String l_sql7 = "begin ? := bism_utils.get_object_ids_and_time(?,?); end;";
      m_fetchObjectIds = 
        (OracleCallableStatement)m_conn.prepareCall(l_sql7);
  
      // Get the parametrized SQL statements for the various operations.
  
      String l_sql8 = m_sqlBuilder.getObjectExistsSQL();
      m_objectExistsStmt = 
        (OraclePreparedStatement)m_conn.prepareStatement(l_sql8);
  
      String l_sql9 = m_sqlBuilder.getObjectLookupSQL();
      m_objectLookupStmt = 
        (OraclePreparedStatement)m_conn.prepareStatement(l_sql9);
  
      boolean b_withCheckForUserVisible = false;
      // The false and true flags give the fetch statements without and with the user-visibility
      // check.
      String l_sql10 = m_sqlBuilder.getFetchObjectsSQL(b_withCheckForUserVisible);
      m_fetchObjectsStmt1 = (OraclePreparedStatement)m_conn.prepareStatement(l_sql10);
  
      b_withCheckForUserVisible = true;
      String l_sql11 = m_sqlBuilder.getFetchObjectsSQL(b_withCheckForUserVisible);
      m_fetchObjectsStmt2 = (OraclePreparedStatement)m_conn.prepareStatement(l_sql11);
  
      boolean b_forObjectFetch = true;
      // true gives the statement for objects, false the statement for folders.
      String l_sql12 = m_sqlBuilder.getObjectSQL(b_forObjectFetch);
      m_getObjectStmt = (OraclePreparedStatement)m_conn.prepareStatement(l_sql12);
  
      b_forObjectFetch = false;
      String l_sql13 = m_sqlBuilder.getObjectSQL(b_forObjectFetch);
      m_getFolderStmt = (OraclePreparedStatement)m_conn.prepareStatement(l_sql13);
  
      // UnbindObject
      String l_sql14 = m_sqlBuilder.getUnbindObjectSQL();
      m_unbindObjectStmt = (OracleCallableStatement)m_conn.prepareCall(l_sql14);
  
      // PrepareRebindObject
      String l_sql15 = m_sqlBuilder.getRebindObjectSQL();
      m_prepareRebindStmt = (OracleCallableStatement)m_conn.prepareCall(l_sql15);
  
      // prepared statement to update object name
      StringBuffer l_buffer = new StringBuffer(m_sqlBuilder.getModifyAttrsPreSQL());
      l_buffer.append("update bism_objects set object_name = ? ");
      l_buffer.append(" , ").append(m_sqlBuilder.getModifyAttrsPostSQL());
      String l_sql16 = l_buffer.toString();
      m_renameStmt = m_conn.prepareCall(l_sql16);
  
      String l_sql17 = "select max(privilege) from bism_permissions where " +
        "object_id = ? and subject_id in (select group_id from bism_groups " +
        "where user_id = ?) and  'y' = " +
        "bism_access_control.check_list_access(?,?)";
      m_checkUserPrivilegeStmt = m_conn.prepareStatement(l_sql17);
  
      // push-down of MoveObject, Copy
  
      String l_sql19 = m_sqlBuilder.getMoveObjectSQL();
      m_moveObjectStmt = (OracleCallableStatement)m_conn.prepareCall(l_sql19);
  
      String l_sql20 = m_sqlBuilder.getCopyObjectSQL();
      m_copyObjectStmt = (OracleCallableStatement)m_conn.prepareCall(l_sql20);
  
      String l_sql21 = m_sqlBuilder.getRebindTopObjectSQL();
      m_rebindTopLevelObjStmt = 
        (OracleCallableStatement)m_conn.prepareCall(l_sql21);
  
      // push-down of DeleteFolder
      // 1. deleting object and children
  
      String l_sql22 = "begin bism_core.delete_folder(?,?,?); end;";
      m_deleteFolderStmt = 
        (OracleCallableStatement)m_conn.prepareCall(l_sql22);
  
      // 2. lookup helper
  
      m_lookupStmt = (OracleCallableStatement)m_conn.prepareCall("begin bism_core.lookuphelper(?,?,?,?,?,?); end;");
  
      // 3. deleting all children in a folder
      String l_sql23 = "begin bism_core.delete_folder(?,?); end;";
      m_deleteFolderStmt2 = 
        (OracleCallableStatement)m_conn.prepareCall(l_sql23);
  
      // push-down of DeleteFolder ends--------
  
      // Get the subjectNameToIdCache and subjectIdToNameCache
      b_s = "select subject_id,subject_name from bism_subjects";
      PreparedStatement l_pstmt2 = m_conn.prepareStatement(b_s);
      ResultSet l_rset2 = l_pstmt2.executeQuery();
      m_subjectIdToNameCache=new Hashtable();
      m_subjectNameToIdCache=new Hashtable();
      while (l_rset2.next()) {
        byte[] b_subId = l_rset2.getBytes(1);
        String b_subName = l_rset2.getString(2);
        // Subject ids are keyed by their string form, because byte arrays compare by identity in a
        // Hashtable. If two subjects share a name, the later row wins in the name-to-id map.
        m_subjectIdToNameCache.put(toString(b_subId), b_subName);
        m_subjectNameToIdCache.put(b_subName, toString(b_subId));
      }
      l_rset2.close();
      l_pstmt2.close();
  
      JdbcCommonUtil b_jdbcCommonUtil = new JdbcCommonUtil(
        m_subjectIdToNameCache,
        m_subjectNameToIdCache, 
        m_classNamesCache);
      b_jdbcCommonUtil.setErrorHandler(m_errorHandler);
      m_jdbcSessionVariables.setCommonUtil(b_jdbcCommonUtil);
  
      if (TRACE && m_errorHandler != null)
      {
        trace(null, "Initialization done", "init()");
      }
  
      // Creation of the callable statements for add/remove entries.
  
      m_addEntriesStmt = (OracleCallableStatement)m_conn.prepareCall(
      "begin ? := bism_core.add_entries(?,?,?,?,?); end;");
  
      m_removeEntriesStmt = (OracleCallableStatement)m_conn.prepareCall(
      "begin ? := bism_core.remove_entries(?,?,?,?,?); end;");
    }
    catch (SQLException e)
    {
      // Map the known ORA error keys; anything else cannot proceed.
      StringTokenizer b_st = new StringTokenizer(e.getMessage(), ":");
      if(b_st.hasMoreTokens())
      {
        String b_key = b_st.nextToken();
        if(b_key.equals("ORA-20501"))
        {
          throw JdbcAdapterExceptionHandler.getBINamingException("ORA-20501",null);
        }
        else if(b_key.equals("ORA-20502"))
        {
          throw JdbcAdapterExceptionHandler.getBINamingException("ORA-20502",null);
        }
        else if(b_key.equals("ORA-20404"))
        {
          throw JdbcAdapterExceptionHandler.getBINoPermissionException("ORA-20404",null);
        }
      }

      throw JdbcAdapterExceptionHandler.getBICannotProceedException("init()","UNKNOWN_SQLEXCEPTION_OCCURRED",e);
    }

    // other initialization
    LocaleHelper b_localeHelper = (LocaleHelper)m_env.get("locale_helper");
    if (b_localeHelper!=null) 
    {
      setLocale(b_localeHelper.getLocale());
    }
    else
    {
      setLocale(Locale.getDefault());
    }

    String b_plsqlVersion;
    String b_javaVersion;

    // Detect version mismatches between the PLSQL and java parts
    b_plsqlVersion = getVersion();

    new PersistenceVersionInfo();
    b_javaVersion = null;
      try
      {
        b_javaVersion = VersionInfo.getProperty(this, "ComponentBuildVersion");
      }
      catch (Exception e)
      {
      }

    if (b_plsqlVersion == null)
    {
      log(null, "PLSQL version could not be detected", "init()");
    }
    if (b_javaVersion == null)
    {
      log(null, "Java version could not be detected", "init()");
    }

    String b_lineSeparator = null;
    try
    {
      // If the property cannot be read, the separator stays null and shows as "null" in the
      // warning.
      b_lineSeparator = System.getProperty ("line.separator");
    }
    catch (Exception e)
    {
    }

    // The versions are compared ignoring case. A warning is logged only when both versions are
    // known and differ.
    if (b_plsqlVersion != null && b_javaVersion != null && 
    !b_plsqlVersion.equalsIgnoreCase(b_javaVersion))
    {
      String b_msg = b_lineSeparator+
      "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX"+
      b_lineSeparator+
      "WARNING : Detected version mismatch between PLSQL (PLSQL version "+
      b_plsqlVersion+
      ")"+
      b_lineSeparator+
      "and Java (Java version "+
      b_javaVersion+
      ")."+
      b_lineSeparator+
      "Please upgrade to make the versions match."+
      b_lineSeparator+
      "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX"+
      b_lineSeparator;
      log(null, b_msg, "");
    }
  }


  /**
   * Method to get the Root Object's <code>BIStorageManagerID</code> that 
   * specifies the location for the root of the JDBC datastore.
   *
   * @return <code>BIStorageManagerID</code> representing the location 'ROOT'
   *         for the JDBC datastore.
   */
  public final BIStorageManagerID getRoot()
  {
    // Builds a new id for the fixed root each call. The bytes are the string "1" in the platform's
    // default charset.
    return (new BIStorageManagerID("ROOT",(new String("1")).getBytes()));
  }


  /**
   * Method to get the repository's Id with which a connection to the JDBC 
   * store is established.
   *
   *
   * @return <code>String</code> representing the repository's Id.
   */
  public final String getDatabaseId()
  {
    try
    {
      // The database id is read once and then cached.
      if (m_thisdbId==null)
      {
        String l_SQL = "select database_id from bism_database";
        OraclePreparedStatement l_pstmt = 
          (OraclePreparedStatement)m_conn.prepareStatement(l_SQL);
        ResultSet l_rset = l_pstmt.executeQuery();
        // If the table has no row, getBytes throws SQLException and null is returned.
        l_rset.next();
        byte[] l_dbid = l_rset.getBytes(1);
        m_thisdbId = new BIStorageManagerID("",l_dbid);
        l_rset.close();
        l_pstmt.close();
      }
      return (m_thisdbId.toId());
    }
    catch (SQLException e)
    {
      // The cache is cleared on failure, so the next call queries again.
      m_thisdbId = null;
      return (null);
    }
  }

  /**
   * Converts a hex string to bytes through BigInteger(a_str, 16). A null or empty string gives
   * null, and a string that is not hex throws NumberFormatException. When the top bit of the value
   * is set, BigInteger adds a leading zero sign byte, so a 32-digit key such as "FF" followed by
   * 30 more digits gives 17 bytes instead of 16. Leading zero digits are dropped, so "00AB" gives
   * one byte, not two.
   */
  private final byte[] toByteArray(String a_str) 
  {
    if( a_str == null || a_str.length() < 1 ) return null;

    BigInteger bigInt = new BigInteger(a_str, 16);

    // A 17 byte array carries a leading sign byte, as we use it as
    // BigInteger(string, hexa-decimal). So we chop it off.
    if (bigInt.toByteArray().length == 17)
    {
      // length in bytes
      int b_len = a_str.length()/2; 
      byte[] b_arr = new byte[b_len];
      System.arraycopy (bigInt.toByteArray(), 1, b_arr, 0 , b_len);
      return b_arr;
    }

    return bigInt.toByteArray();
  }

  // Helper Function to convert byte[]'s to string
  private final String toString(byte[] a_bArray)
  {
    // Relies on the common util already being set in the session variables.
    JdbcCommonUtil b_jdbcCommonUtil = m_jdbcSessionVariables.getCommonUtil();
    return b_jdbcCommonUtil.toString(a_bArray);
  }

  //**********************************************************************
  // namespace manipulation methods
  //**********************************************************************


  /**
   * Associate a resource with the namespace under <code>a_name</code>.
   *
   * @param a_bmid       <code>BIStorageManagerID</code> representing the 
   *                     resource to be associated
   * @param a_srcname    <code>String []</code> representing names of the nodes 
   *                     that make up the path to be followed in order to reach 
   *                     the resource
   * @param a_tgtnames   <code>String []</code> representing names of the nodes 
   *                     that make up the path to be followed in 
   *                     order to reach the target
   * @param a_attrs      <code>Attribute []</code> containing key-value pairs 
   *                     giving locale specific names to use for the target 
   *                     node
   *
   * @exception BINoPermissionException thrown for the cases where there is no 
   *                                    sufficient permission to associate
   * @exception BINameNotFoundException thrown for the cases where the name 
   *                                    that is being searched for could not 
   *                                    be found
   * @exception BINamingException thrown for cases where generic naming 
   *                              exceptions need to be thrown.
   */
  public void associate (BIStorageManagerID a_bmid, String[] a_srcname, 
    String[] a_tgtnames, Attribute[] a_attrs) throws BINoPermissionException, 
    BINameNotFoundException, BINamingException
  {
    // Lazy initialization.
    if (m_jdbcAssociateHelper == null)
    {
      m_jdbcAssociateHelper = new JdbcAssociateHelper(m_jdbcSessionVariables);
    }

    // the names are stored in individual array cells
    String l_srcpath = constructPath(a_srcname);
    String l_tgtpath = constructPath(a_tgtnames);

    // call associate
    m_jdbcAssociateHelper.associate(a_bmid, l_srcpath, 
      new String[]{l_tgtpath}, a_attrs);
  } 

    
    /**
     * @see oracle.dss.persistence.storagemanager.bi.Adapter#associate(BIStorageManagerID, String[], String[][], Attribute[])
     */
    public void associate(BIStorageManagerID a_bmid,
                String[] a_srcname,
                String[][] a_tgtnames,
                Attribute[] a_attrs)    	
        throws BINoPermissionException,
            BINameNotFoundException,
            BINamingException
    {
    	if(a_bmid == null || a_srcname == null || a_tgtnames == null || a_attrs == null)
    		throw JdbcAdapterExceptionHandler.getBINamingException("GENERAL_INVALID_ARGUMENTS",null);
    	
        // Targets and attributes are paired by index, so both arrays must have the same length.
        if (a_tgtnames.length != a_attrs.length)
        {
            throw JdbcAdapterExceptionHandler.getBINamingException("SPECIFIC_INVALID_ARGUMENTS",
                "ASSN_AND_RELATIONSHIPID_MISMATCH",null);
        }
        // Helpers are created on first use and share the same session variables.
        if(m_jdbcAssociateHelper == null)
        	m_jdbcAssociateHelper = new JdbcAssociateHelper(m_jdbcSessionVariables);
        String l_srcpath = constructPath(a_srcname);
        String l_tgtPaths[] = new String[a_tgtnames.length];
        for(int i=0;i<a_tgtnames.length;i++)
        	l_tgtPaths[i] = constructPath(a_tgtnames[i]);
        m_jdbcAssociateHelper.associate(a_bmid,l_srcpath,l_tgtPaths,a_attrs);
    }//end method associate()
    
    
    /**
     * @see oracle.dss.persistence.storagemanager.bi.Adapter#dissociate(BIStorageManagerID, String, Attribute[])
     */
    public void dissociate(BIStorageManagerID a_bmid,
                String a_srcname,
                Attribute[] a_attrs)
        throws BINoPermissionException,
            BINameNotFoundException,
            BINamingException
    {
    	if(a_bmid == null || a_srcname == null)
    		throw JdbcAdapterExceptionHandler.getBINamingException("GENERAL_INVALID_ARGUMENTS",null);
    	
    	// a_attrs is not checked here and may be passed on as null, unlike in associate.
    	if(m_jdbcDissociateHelper == null)
    		m_jdbcDissociateHelper = new JdbcDissociateHelper(m_jdbcSessionVariables);
        m_jdbcDissociateHelper.dissociate(a_bmid,a_srcname,a_attrs);
    }
    
    
    public Vector listAssociates(BIStorageManagerID a_bmid,
                            String a_name,
                            String a_attrsToReturn[],
                            Attribute a_filter)
        throws BINamingException,
            BINoPermissionException,
            BINameNotFoundException
    {
    	if(a_bmid == null || a_name == null)
    		throw JdbcAdapterExceptionHandler.getBINamingException("GENERAL_INVALID_ARGUMENTS",null);
    	
    	if(m_jdbcListAssociatesHelper == null)
    		m_jdbcListAssociatesHelper = new JdbcListAssociatesHelper(m_jdbcSessionVariables);
        // The final flag picks the direction. true lists the object's own associates, and
        // listReferringAssociates passes false.
        return m_jdbcListAssociatesHelper.listAssociates(a_bmid,a_name,a_attrsToReturn,a_filter,true);        
    }
    
    public Vector listReferringAssociates(BIStorageManagerID a_bmid,
                            String a_name,
                            String a_attrsToReturn[],
                            Attribute a_filter)
        throws BINamingException,
            BINoPermissionException,
            BINameNotFoundException
    {
    	if(a_bmid == null || a_name == null)
    		throw JdbcAdapterExceptionHandler.getBINamingException("GENERAL_INVALID_ARGUMENTS",null);
    	
    	if(m_jdbcListAssociatesHelper == null)
    		m_jdbcListAssociatesHelper = new JdbcListAssociatesHelper(m_jdbcSessionVariables);        
    	return m_jdbcListAssociatesHelper.listAssociates(a_bmid,a_name,a_attrsToReturn,a_filter,false);        
    }
    /**
     * @see oracle.dss.persistence.storagemanager.bi.Adapter#getAssociateObject(BIStorageManagerID, String, Attribute)
     */
    public Object getAssociateObject(BIStorageManagerID a_bmid, String a_name, Attribute a_filter)
        throws BINamingException,
            BINoPermissionException,
            BINameNotFoundException
    {
    	// Unlike listAssociates, this lookup needs a non-null filter.
    	if(a_bmid == null || a_name == null || a_filter == null)
    		throw JdbcAdapterExceptionHandler.getBINamingException("GENERAL_INVALID_ARGUMENTS",null);
    	
    	if(m_jdbcGetAssociateHelper == null)
    		m_jdbcGetAssociateHelper = new JdbcGetAssociateHelper(m_jdbcSessionVariables);        
        return m_jdbcGetAssociateHelper.getAssociateObject(a_bmid,a_name,a_filter);
    }

    public Object getAssociateObject(String a_bmid)
    	throws BICannotProceedException,
    		BINamingException,
    		BINoPermissionException,
    		BINameNotFoundException
    {
    	return getObject(a_bmid);    	
    }

	/**
	 * @see oracle.dss.persistence.storagemanager.bi.Adapter#resolveFolderPath(BIStorageManagerID, String[])
	 */
	public final BIStorageManagerID[] resolveFolderPath(BIStorageManagerID a_smid, String[] a_folders) 
		throws BINamingException, BINoPermissionException, BINameNotFoundException 
	{
    	// A null or empty folder list returns null, not an empty array, so callers must check for
    	// null.
    	BIStorageManagerID[] l_array = null;
        if (a_folders == null || a_folders.length == 0)
        	return l_array;
        
        try
        {
            StringBuffer l_buffer = new StringBuffer();
            l_buffer.append("select t.object_name,t.object_id,t.object_type_id,t.user_visible,t.folder_id from ");
            l_buffer.append("(select object_name,object_id,object_type_id,user_visible,folder_id from bism_objects where ");
            int j = 0;
            
            // Each folder name must match at its own depth in the tree: with three folders this
            // adds "(object_name = ? and level = 1) or ... level = 2) or ... level = 3)".
            for(int i=0;i<a_folders.length;i++)
            {
            	j++;
                l_buffer.append(" (object_name = ? and level = "+ j  + ")");
                if(i < a_folders.length-1)
                	l_buffer.append(" or ");
            }
            l_buffer.append(" start with folder_id = ? and object_name = ? connect by folder_id = prior object_id) t ");
            // Only rows that pass the lookup access check for this adapter's user are kept, so a
            // folder the user cannot see counts as not found.
            l_buffer.append(" where 'y' = bism_core.check_lookup_access(t.object_id,t.folder_id,t.object_type_id,t.user_visible,'" + m_thisUserId.toId() +"')");
            
            String l_SQL = l_buffer.toString();
            
            PreparedStatement l_pstmt = m_conn.prepareStatement(l_SQL);
            
            // The parameter order must follow the SQL text: the folder names first, then the
            // starting folder id, then the first folder name again for the start-with clause. For
            // three folders that gives names at 1 to 3, the id at 4 and the name at 5.
            int l_param = 1;
            for(int k=0;k<a_folders.length;k++)
            	l_pstmt.setString(l_param++,a_folders[k]);
            l_pstmt.setBytes(l_param++,a_smid.toByteArray());
            l_pstmt.setString(l_param,a_folders[0]);

            ResultSet l_rset = l_pstmt.executeQuery();
            
            String b_name = null;
            byte[] b_bArray = null;
            long b_type = -1;
            l_array = new BIStorageManagerID[a_folders.length];
            int i = 0;
            while(l_rset.next())
            {            	
            	b_name = l_rset.getString(1);  
            	b_bArray = l_rset.getBytes(2);
            	b_type = l_rset.getLong(3);                	
                l_rset.getBytes(5); // folder id                
                // Results fill the array in the order the query returns them.
                l_array[i++] = new BIStorageManagerID(b_name, b_bArray, b_type);     
            }
            
            l_rset.close();
            l_pstmt.close();
            
            // Fewer rows than folders means part of the path did not resolve, so partial matches
            // fail the same way as no match.
            if(i == 0)
            	throw JdbcAdapterExceptionHandler.getBINameNotFoundException("JDBC_PATH_NOT_FOUND",null);
            else if( i > 0 && i < a_folders.length)
            	throw JdbcAdapterExceptionHandler.getBINameNotFoundException("JDBC_PATH_NOT_FOUND",null);
            
            return l_array;
        }
        catch(SQLException e)
        {
            JdbcAdapterExceptionHandler.throwException(e);
            return null;
        }
        catch(Exception e)
        {
            throw JdbcAdapterExceptionHandler.getBINamingException(e,null);
        }
	}

    public synchronized BasicAttributes[] bindCommon(BIStorageManagerID a_smid, StateAgent a_object,
      byte[][] a_objIds, Timestamp a_date, int a_count,boolean a_useUpdStmtForTopObj)
      throws BINamingException, BINoPermissionException, BINameAlreadyBoundException, BICannotProceedException, SQLException, java.lang.Exception 
    {        
        // A one-element holder that bindHelper fills with the attributes to return.
        BasicAttributes[] b_attrs = new BasicAttributes[1];
        
        resetCount(); // needs to recount for multiple persists
        
        // make sure we are doing things in a transaction
        m_conn.setAutoCommit(false);
        
        String l_sql5 = m_sqlBuilder.getObjectSaveSQL();
        m_objectSaveStmt = (OraclePreparedStatement)m_conn.prepareStatement(l_sql5);
        m_objectSaveStmt.clearParameters();
        String l_sql6 = m_sqlBuilder.getSaveAggregateSQL();
        m_saveAggregatesStmt = (OraclePreparedStatement)m_conn.prepareStatement(l_sql6);
        m_saveAggregatesStmt.clearParameters();
        
        clearCheckObjectExistsStmt();
        // Both statements send on their own after a_count queued rows. The sendBatch calls further
        // down flush whatever is still queued.
        m_objectSaveStmt.setExecuteBatch(a_count);
        m_saveAggregatesStmt.setExecuteBatch(a_count);
        // When a_useUpdStmtForTopObj is true, m_rebindTopLevelObjStmt must already be prepared,
        // because it is used here without a null check.
        if(a_useUpdStmtForTopObj)
        	m_rebindTopLevelObjStmt.clearParameters();
        boolean b_isTopLevelObject = true;
                
        Hashtable b_stateAgentsCache = new Hashtable();
        byte[] b_contId = null;
        
        // key is the object id and value is the xml to be written to its clob
        Hashtable l_xmlHolder = new Hashtable();
        
        Hashtable l_registeredIds = new Hashtable();        
        
        // key is a state agent and value is the corresponding tree node
        Hashtable l_stateAgentTreeNodeCache = new Hashtable();
        TreeNode b_root = new TreeNode(a_object);
        b_root.setParent(null);                        
        l_stateAgentTreeNodeCache.put(a_object,b_root);
        
        bindHelper(a_smid,a_object,b_isTopLevelObject,a_objIds,b_contId,a_date,b_attrs,0,b_stateAgentsCache,
            l_xmlHolder,null,a_object,l_registeredIds,l_stateAgentTreeNodeCache,0,a_useUpdStmtForTopObj);

        b_stateAgentsCache.clear();
        l_stateAgentTreeNodeCache.clear();
        l_registeredIds.clear();
        
        b_stateAgentsCache=null;
                
        b_root.destroy();

            String b_SQL;

        try
        {
            // The existence check runs before any batch is sent, so a missing named object stops
            // the bind before its queued rows are sent. It compares how many named objects were
            // registered with how many rows the count query finds.
            if(getCheckObjectExistsCount() != 0)
            {
                b_SQL = getCheckObjectExistsStmt();
                int b_numRows = 0;
                try
                {
                    PreparedStatement p_s = m_conn.prepareStatement(b_SQL);
                    ResultSet b_rs = p_s.executeQuery();
                    
                    if (b_rs.next())
                        b_numRows = (int)b_rs.getLong(1);
                    
                    b_rs.close();
                    p_s.close();
                } catch (SQLException e) // reset out stmts here
                {
                    resetCount();
                    m_objectSaveStmt.clearParameters();
                    m_saveAggregatesStmt.clearParameters();
                    clearCheckObjectExistsStmt();
                    JdbcAdapterExceptionHandler.throwException(e);
                    return null;
                }
                
                clearCheckObjectExistsStmt();
                
                // For example, 5 registered named objects and 3 rows found gives b_diff = 2, and
                // the bind is refused.
                if (getCheckObjectExistsCount() != b_numRows)
                {
                    int b_diff = getCheckObjectExistsCount() - b_numRows;
                    
                    System.out.println( "**PANIC : (" + b_diff +
                        ") named object(s) of the given hierarchy do not exist"
                                        );
                    throw JdbcAdapterExceptionHandler.getBICannotProceedException("bindCommon()","NAMED_OBJ_DONT_EXIST",null);
                } // end if
            } // end if

            if(getSaveObjectCount() != 0)
                m_objectSaveStmt.sendBatch();
            
            if(getSaveAggCount() != 0)
            {
                m_saveAggregatesStmt.sendBatch();
                // The aggregate counter is zeroed right after its batch is sent, so a later
                // failure cannot leave it counting rows that were already sent.
                this.m_saveAggCount = 0;
            }

            long t1 = System.currentTimeMillis();

            // XML content is not part of the batched inserts. Each object's XML is written
            // afterwards into the CLOB of the row just saved, which is why this comes after
            // sendBatch.
            Enumeration e = l_xmlHolder.keys();

            // need to write clobs if any
            if(e != null && e.hasMoreElements())
            {
            	StringBuffer l_sqlBuffer = new StringBuffer("select object_id, xml from bism_objects where object_id in (");
            	
            	boolean b_isFirst = true;
            	while(e.hasMoreElements())
            	{
            		if(b_isFirst)
            		{
            			l_sqlBuffer.append("'" + e.nextElement() + "'");
            			b_isFirst = false;
            		}
            		else
            			l_sqlBuffer.append(" , '" + e.nextElement() + "' ");
            	}
                // "for update" locks the selected rows so their CLOBs can be written in place
                // within this transaction.
                l_sqlBuffer.append(") for update");
                
                String l_SQL = l_sqlBuffer.toString();
                
                PreparedStatement b_ps = m_conn.prepareStatement(l_SQL);
                
                ResultSet b_rs = b_ps.executeQuery();
                
                long t2 = System.currentTimeMillis();
                
                while(b_rs.next())
                {
                	byte[] b_id = b_rs.getBytes(1);
                	
                	CLOB b_clob = ((OracleResultSet)b_rs).getCLOB(2);
                    
                    // l_xmlHolder maps each object id to the XML for its CLOB, and b_id selects
                    // the entry for this row.
                    writeClob(b_clob,b_id,l_xmlHolder,32501);
                }
                
                b_rs.close();
                b_ps.close();
                
                long t3 = System.currentTimeMillis();
                long time1 = (t2 - t1);
                long time2 = (t3 - t2);
            }        
            
            l_xmlHolder.clear();
            l_xmlHolder=null;
        }
        catch(SQLException b)
        {
            resetCount();
            throw JdbcAdapterExceptionHandler.getBINamingException(b,null);
        } // end except
        
        m_conn.commit();
        
        
        // The counters are reset once more after commit so the next persist starts from zero.
        resetCount();
        
        return b_attrs;
    } // end bindCommon

    /**
    *  This function binds the system with the object given as input
    *  It sets the attributes of a named and an anonymous object each in
    *  its own way, and assures that all of the objects of a hierarchy
    *  are saved into database
    */
    public synchronized BasicAttributes[] bind(BIStorageManagerID a_smid, StateAgent a_object, int a_count )
				throws NamingException, BINoPermissionException, BINameAlreadyBoundException {

	// The method is synchronized because the statements, caches and the accumulated query are
	// instance fields shared by all calls.
	BasicAttributes[] attrsOut      = null;
	Exception	  l_exception   = null;
	boolean   l_exceptionOccured    = false;
	boolean   b_useUpdStmtForTopLevelObj = false;

	try {
	    if (TRACE && m_errorHandler != null) {
		trace(null, "Entered", "bind()");
	    }
	    //-------  The following lines get requested number of object ids
	    byte[][] b_objIds	 = new byte[a_count][];
	    {
		m_fetchObjectIds.clearParameters();
		m_fetchObjectIds.registerOutParameter(1, Types.ARRAY, "BISM_OBJECT_IDS");
		((OraclePreparedStatement)m_fetchObjectIds).setLong(2, a_count);
		m_fetchObjectIds.registerOutParameter(3, Types.TIMESTAMP);
		((OraclePreparedStatement)m_fetchObjectIds).execute();
		// The procedure returns the new ids in out parameter 1 and the database time in out
		// parameter 3. That one time becomes the created and modified date of every object bound
		// in this call.
		ARRAY r_array = m_fetchObjectIds.getARRAY(1);

		// Read the object_ids returned from the SM.
		java.lang.Object[] b_objs = (java.lang.Object[])r_array.getArray();
		// If fewer ids come back than a_count, the remaining slots stay null. More than a_count
		// overflows b_objIds.
		for (int i = 0; i < b_objs.length; i++) {
		    b_objIds[i] = (byte[])b_objs[i];
		}

		// Read the correct time stamp from the database.
		java.sql.Timestamp f_date = m_fetchObjectIds.getTimestamp(3);

		// In bind the update statement is never used for the top-level object, since this flag is
		// always false here.
		attrsOut = bindCommon(a_smid, a_object, b_objIds, f_date, a_count, b_useUpdStmtForTopLevelObj);

	    }
	} catch (BICannotProceedException bicpe) {
	    // The specific BI exceptions are caught before BINamingException and Exception, so they
	    // are rethrown unchanged rather than wrapped.
	    l_exceptionOccured = true;
	    l_exception = bicpe;
	    throw bicpe;
	} catch (BINameAlreadyBoundException bnabe) {
	    l_exceptionOccured = true;
	    l_exception = bnabe;
	    throw bnabe;
	}catch (BINoPermissionException bnpe) {
	    l_exceptionOccured = true;
	    l_exception = bnpe;
	    throw bnpe;
	} catch (BINamingException bnme) {
	    l_exceptionOccured = true;
	    l_exception = bnme;
	    throw bnme;
	} catch (SQLException sqle) {
	    l_exceptionOccured = true;
	    l_exception = sqle;
	    String b_msg = sqle.getMessage();
	    // Oracle messages put the error code before the first colon, e.g. "ORA-00001: unique
	    // constraint (...) violated" gives "ORA-00001".
	    StringTokenizer l_st = new StringTokenizer(b_msg, ":");
	    String l_key = "";
	    if (l_st.hasMoreTokens()) {
		l_key = l_st.nextToken(); // Read the error code.
	    }

	    // Check whether the error code is unique constraint error and
	    // name of the constraint.
	    if (l_key.equals("ORA-00001") && b_msg.indexOf("BISM_OBJECTS_UK1") != -1) {
		// Reached the error condition stating that SO is violating
		// unique constraint bism_objects_uk1.
		throw JdbcAdapterExceptionHandler.getBINameAlreadyBoundException("JDBC_OBJ_EXISTS", null);
	    } else {
		JdbcAdapterExceptionHandler.throwException(sqle);
	    }
	} catch (Exception e) {
	    l_exceptionOccured = true;
	    l_exception = e;
	    throw JdbcAdapterExceptionHandler.getBINamingException(e, null);

	} finally {
	    try {

		// On failure, aggregate rows still queued in the batch are sent first so the rollback
		// below covers them. Errors from that send are ignored.
		if(l_exceptionOccured) {
		    if (getSaveAggCount() != 0) {
			try {
			    m_saveAggregatesStmt.sendBatch();
			} catch (Exception e1 ) {}
		    }
		}
		
		// This cleanup runs on success and failure alike: the counters and the accumulated
		// existence check are reset, and both statements are closed after every call.
		resetCount();

		clearCheckObjectExistsStmt();

		try {
		    if (m_objectSaveStmt != null) {
			m_objectSaveStmt.clearParameters();
			m_objectSaveStmt.close();
		    }
		} catch (SQLException _se) {
		    _se.printStackTrace();
		}

		try {
		    if (m_saveAggregatesStmt != null) {
			m_saveAggregatesStmt.clearParameters();
			m_saveAggregatesStmt.close();
		    }
		} catch (SQLException _se) {
		    _se.printStackTrace();
		}
		// Only failures roll back. Nothing in this method commits.
		if (l_exceptionOccured)
		    m_conn.rollback();

	    } catch (SQLException sqle1) {
		// An exception thrown here replaces whatever the try block was throwing. The earlier
		// exception is passed along as the second argument.
		throw JdbcAdapterExceptionHandler.getBINamingException(sqle1, l_exception);
	    }
	}

	return attrsOut;
    }

    /*************************************************************
    *	The bind function internal implementation
    *****************************************************************/

    private int bindHelper
	  (
		BIStorageManagerID	    a_smid,
		StateAgent		    a_object,
		boolean			    a_isTopLevelObject,
		byte[][]		    a_ids,
		byte[]			    a_contId,
		java.sql.Timestamp	    a_date,
		BasicAttributes[]	    a_attrsOut,
		int             	    a_index,
		Hashtable		    a_stateAgentsCache,
		Hashtable		    a_xmlHolder,
		StateAgent		    a_myContainer,
		StateAgent		    a_topLevelObject,
		Hashtable		    a_registeredIds,
		Hashtable		    a_stateAgentTreeNodeCache,
		int			    a_aggregateInfo,
		boolean			    a_useUpdStmtForTopObj
	   )

    throws BICannotProceedException, BINameAlreadyBoundException, Exception {
	if (TRACE && m_errorHandler != null) {
	    trace(null, "Entered (is top level object = " + a_isTopLevelObject + ")", "bindHelper()");
	}
	boolean		b_bindThisObject  = true;
	String		f_OID		  = null;

	// If this is an anonymous object its object ID should be set to the object ID
	// of its closest named parent.
	byte[] b_objId = null;

	// Check if the object is anonymous.  If so, its name should not be saved.
	Attribute b_userVis = a_object.getAttributes().get("user_visible");
	// Only nested objects can be anonymous. A missing user_visible attribute, or a value of false,
	// clears the name; the top-level object keeps its name either way.
	if ( !a_isTopLevelObject && (b_userVis == null ||
	     (b_userVis != null && b_userVis.get().equals(new Boolean(false)))) ) {
	    // The current node is anonymous.
	    a_object.getPersistableAttributes().setObjectName(null);
	}

	if ( a_object.isNamedObject() ) {

	    if ( (f_OID = a_object.getOID()) != null ) {

		if ( a_isTopLevelObject ) {

			// This is the top-level object as for bind calls the top-level
			// object ID belongs to a new object which does not have an
			// object ID; otherwise use the "rebind" call.

			b_bindThisObject = true;

		} else {

			b_bindThisObject = false;

			// A nested named object with an OID already exists, so it is not inserted. Its id is
			// the second colon-separated token of the OID, e.g. "5:ABC" gives "ABC".
			StringTokenizer b_st = new StringTokenizer(a_object.getOID(), ":");

			// Parse the object_type out
			b_st.nextToken();

			String b_id  = b_st.nextToken();
			b_objId = toByteArray(b_id);

		}

	    } else {

		// Object_id ought to exist if a_isTopLevelObject is false
		if ( !a_isTopLevelObject ) {
		    // A named object below the top level must already carry an OID.
		    throw JdbcAdapterExceptionHandler.getBICannotProceedException("bindHelper()", "OBJ_HIER_HAS_NO_OBJ_ID", null);

		} else {

		    // This is the top-level object as for bind calls the top-level
		    // object ID belongs to a new object which does not have an
		    // object ID; otherwise use the "rebind" call.

		    // There might also be a named parent who does not have an 
		    // object ID set yet, but bind of the top-level object might
		    // be taking place before its other parents; 
		    b_bindThisObject = true;
		}

	    }

	}


	if (b_bindThisObject) {

	    if (TRACE && m_errorHandler != null) {
		trace(null, "Bind this object = true", "bindHelper()");
	    }

	    //	Check if the requested object , by its StateAgent, is
	    //	already cached (has been seen) in this or other hierarchy
	    //	definitions.

	    if ( a_stateAgentsCache.get(a_object) == null ) {

		b_objId = a_ids[a_index];

		if (a_isTopLevelObject && a_useUpdStmtForTopObj) {
		    if (TRACE && m_errorHandler != null) {
			trace(null, "Calling set object attributes using update statement", "bindHelper()");
		    }
		    setObjectAttributes( a_smid, a_object, a_isTopLevelObject, b_objId, a_contId, a_date, a_xmlHolder, a_aggregateInfo, a_useUpdStmtForTopObj);
		}
		else  {
		    if (TRACE && m_errorHandler != null) {
			trace(null, "Calling set object attributes", "bindHelper()");
		    }
		    setObjectAttributes( a_smid, a_object, a_isTopLevelObject, b_objId, a_contId, a_date, a_xmlHolder, a_aggregateInfo);
		}

		a_registeredIds.put(a_object, toString(b_objId));

		// If this is the top-level object we need to create a list of atrributes
		// with new values to be returned to the state-agent in order to sync it
		// with the persistable attributes stored in the database.
		try {

		    if ( a_isTopLevelObject ) {

			// Make a new list of Attributes based on the PersistableAttributes.
			BasicAttributes b_attrs = new BasicAttributes();

			// Add object ID. 			
			String b_objectTypeName = (String) a_object.getAttributes().get("object_type").get();
			// The object type name must already be in m_objectTypeCache, or the unboxing throws.
			// The returned id is type id, colon, object id, e.g. 5 and "ABC" give "5:ABC".
			long b_objectTypeId = ((Long)m_objectTypeCache.get(b_objectTypeName)).longValue();
			b_attrs.put(new BasicAttribute("object_id", b_objectTypeId + ":" + toString(b_objId)));

			// Add date created and date modified.
			b_attrs.put(new BasicAttribute("time_date_created", new Date(a_date.getTime())));
			b_attrs.put(new BasicAttribute("time_date_modified", new Date(a_date.getTime())));

			// Add created by and modified by.
			String b_subName = (String) m_subjectIdToNameCache.get(m_thisUserId.toId());
			b_attrs.put(new BasicAttribute("created_by", b_subName));
			b_attrs.put(new BasicAttribute("modified_by", b_subName));

			// Set anonymous to false.
			b_attrs.put(new BasicAttribute("user_visible", new Boolean(true)));

			// Add the remaining attributes.
			NamingEnumeration b_enum = a_object.getAttributes().getAll();
			// The six attributes set above are skipped, so the old values on the agent cannot
			// replace the ones just computed.
			while ( b_enum.hasMore() ) {

			    Attribute attr = (Attribute) b_enum.next();
			    String attrId = attr.getID();

			    // Make sure we're not overiding the attributes we've already set.
			    if (!attrId.equals("time_date_created") &&
				!attrId.equals("time_date_modified") &&
				!attrId.equals("created_by")	     &&
				!attrId.equals("modified_by")	     &&
				!attrId.equals("object_id")	     &&
				!attrId.equals("user_visible"))  {

				b_attrs.put(attr);

			    }

			}

			// Set new values.
			a_object.setAttributes(b_attrs);
			// Only the top-level object fills the result. Nested objects leave a_attrsOut
			// untouched.
			a_attrsOut[0] = b_attrs;

		    }

		} catch (Exception e) {
			throw e;
		}

	    } else {

		if (TRACE && m_errorHandler != null) {
		    trace(null, "Checking to see if it has named parent", "bindHelper()");
		}

		// An agent met a second time is shared. Sharing is refused when the agent is reachable
		// through a named parent other than the top-level object and other than the current
		// container.
		if ( hasNamedParent(a_object, a_myContainer, a_topLevelObject, a_stateAgentTreeNodeCache) ) {
		    throw JdbcAdapterExceptionHandler.getBICannotProceedException("bindHelper()", "ANON_OBJ_CANT_BE_SHARED_BETWEEN_NAMED_AND_ANON", null);

		}
		String b_id = (String)a_registeredIds.get(a_object);

		// For a shared agent only another aggregate row from the current container to its
		// registered id is written. No new id is taken and its children are not bound again.
		if ( b_id != null ) {
		    m_saveAggregatesStmt.setString(1, toString(a_contId));
		    m_saveAggregatesStmt.setString(2, b_id);
		    m_saveAggregatesStmt.setLong(3, a_aggregateInfo);
		    m_saveAggregatesStmt.executeUpdate();
		    setSaveAggCount();
		    return a_index;

		} else {
		    if (m_errorHandler != null)
		      log(null, "Could not find object_id of anonymous object", "bindHelper()");
		    System.out.println("***PANIC : Could not find object_id of anonymous object");
		}

	    }

	    // The agent is marked as seen before its children are bound, so a child that refers back
	    // to it takes the shared-agent path instead of recursing again.
	    a_stateAgentsCache.put(a_object, m_dummyObject);
	    // Bind its sub-objects (its aggregates)

	    {
		StateAggregate[] f_agg = a_object.getAggregates();
		// The index moves past this object's id before its children are bound, and each recursive
		// call returns the index after its own subtree, so ids are handed out in depth-first
		// order.
		a_index++;
		for (int i = 0; f_agg != null && i < f_agg.length; i++) {

			if (f_agg[i] != null) {

			    if (f_agg[i].getChild() != null) {

				setParentChild(a_object, f_agg[i].getChild(), a_stateAgentTreeNodeCache);

				a_index = bindHelper(a_smid, f_agg[i].getChild(), false, a_ids, b_objId, a_date, a_attrsOut, a_index, a_stateAgentsCache, a_xmlHolder, a_object, a_topLevelObject, a_registeredIds, a_stateAgentTreeNodeCache, f_agg[i].getAggregateInfo(), a_useUpdStmtForTopObj);

			    }
			}
		    }
	    }
	    return a_index;

	} else {

	    if (TRACE && m_errorHandler != null) {
		trace(null, "Bind this object = false", "bindHelper()");
	    }
	    // We have to check the existence the object
	    // in terms of the specified object id in the object
	    walkNamedHierarchy(a_object, a_contId, a_stateAgentsCache, a_stateAgentTreeNodeCache, true, true, a_aggregateInfo);

	    return a_index;
	}
    }

    /**
     * Connects the parent and child tree node objects. The parent argument is necessary
     * as it is possible for a StateAgent object to be contained in multiple parents.
     * @param a_stateAgentTreeNodeCache the cache of tree nodes, keyed on the agent.
     *	(used for checking annonymous sharing)
     * @param a_parent the parent of the node being inserted to the tree.
     * @param a_child the node being inserted to the tree.
     */
    private void setParentChild(StateAgent a_parent, StateAgent a_child, Hashtable a_stateAgentTreeNodeCache) {

	TreeNode b_newNode = null;

	if (a_child == null)
	    return;

	// An agent reached from several parents keeps its single node, and the new parent is set on
	// that node.
	if ( (b_newNode = (TreeNode)a_stateAgentTreeNodeCache.get(a_child)) != null ) {

	    // If a tree node has already been ascribed to this agent then just
	    // update the parents.
	    TreeNode b_parentNode = (TreeNode)a_stateAgentTreeNodeCache.get(a_parent);
	    b_newNode.setParent(b_parentNode);

	} else {

	    TreeNode b_parentNode = (TreeNode)a_stateAgentTreeNodeCache.get(a_parent);
	    b_newNode = new TreeNode(a_child);
	    b_newNode.setParent(b_parentNode);
	    a_stateAgentTreeNodeCache.put(a_child, b_newNode);

	}

    }

	/**
	 * Checks for anonymous/named parents.
	 */
	private boolean hasNamedParent(StateAgent a_object, StateAgent a_myContainer, StateAgent a_topLevelObject, Hashtable a_stateAgentTreeNodeCache) {

	    // Get the associated tree node.
	    TreeNode b_me = (TreeNode)a_stateAgentTreeNodeCache.get(a_object);

	    // Get the node's parents.
	    TreeNode[] b_parentArray = b_me.getParents();
	    int b_parentCount	     = b_me.getParentCount();

	    // Walk up the node's parents until we encounter the root.
	    boolean ret = false;
	    for (int i = 0; !ret && i < b_parentCount; i++) {

	      // The current container is skipped. An anonymous parent is searched further up with no
	      // container excluded. Reaching the top-level object counts as having no named parent.
	      if ( b_parentArray[i].getStateAgent() != a_myContainer ) {

		if ( b_parentArray[i].getStateAgent().isNamedObject() ) {

		    if ( b_parentArray[i].getStateAgent() == a_topLevelObject )
			return false;

		    return true;

		}else{
		    ret = hasNamedParent(b_parentArray[i].getStateAgent(), null, a_topLevelObject, a_stateAgentTreeNodeCache);
		}

	      }

	    }

	    return ret;

	}

	//**************************************************
	//*
	//* Method getCheckObjectExistsStmt.
	//*
	//***************************************************

	private String getCheckObjectExistsStmt(){
	    return m_CheckObjectExistsStmt;
	}

	private static String quoteLiteral(String a_value) {
	    if (a_value == null)
		return null;
	    StringBuffer b_buf = new StringBuffer(a_value.length());
	    for (int i = 0; i < a_value.length(); i++) {
		char c = a_value.charAt(i);
		// Each single quote is doubled so the value stays inside its SQL literal, e.g. O'Neil
		// becomes O''Neil.
		if (c == '\'')
		    b_buf.append('\'');
		b_buf.append(c);
	    }
	    return b_buf.toString();
	}

	//**************************************************
	//*
	//* Method setCheckObjectExistsStmt.
	//* inserts keywords for checking existence of an id
	//* in the bism_objects table.
	//*
	//***************************************************


private void setCheckObjectExistsStmt(String a_objId1, String a_objId2, String val, String a_userId){

    // The first id starts a new count(*) query. Later ids add an OR term, so one query checks all
    // referenced named objects at once.
    if (getCheckObjectExistsStmt() == null){

	m_CheckObjectExistsStmt = new StringBuffer()
	    .append("select count(*) from bism_objects where (object_id = '")
		.append(quoteLiteral(a_objId1))
		    .append("' and 'y' = bism_access_control.check_read_access(null,(select folder_id from bism_objects where object_id = '")
		      .append(quoteLiteral(a_objId1))
			.append("'),'")
			  .append(quoteLiteral(val))
			    .append("','")
			      .append(quoteLiteral(a_userId))
				.append("')")
				  .append(")")
				    .toString();
    // The set of ids already in the query is reset together with the query text.
    m_objectsAddedToCheckObjectsStmt.clear();
    m_objectsAddedToCheckObjectsStmt.put(a_objId1, m_dummyObject);

    }
    else {
	    m_CheckObjectExistsStmt = new StringBuffer()
	    .append(m_CheckObjectExistsStmt)
	      .append(" or (object_id = '")
		.append(quoteLiteral(a_objId1))
		  .append("' and 'y' = bism_access_control.check_read_access(null,(select folder_id from bism_objects where object_id = '")
		      .append(quoteLiteral(a_objId1))
			.append("'),'")
			  .append(quoteLiteral(val))
			    .append("','")
			      .append(quoteLiteral(a_userId))
				.append("')")
				  .append(")")
				    .toString();
	m_objectsAddedToCheckObjectsStmt.put(a_objId1, m_dummyObject);

    }
}


	//**************************************************
	//*
	//* Method walkNamedHierarchy.
	//* This function walks the hierarchy objects to determine
	//* which are named and have their 'check exists' statement
	//* inserted into the m_CheckObjectExistsStmt string.
	//*
	//***************************************************

	private void walkNamedHierarchy(StateAgent a_object, byte[] a_contId, Hashtable a_stateAgentsCache, Hashtable a_stateAgentTreeNodeCache, boolean a_checkIfExists, boolean a_saveAggInfo, int a_aggregateInfo) throws BINamingException{

	    if (a_object == null) {
		return;
	    }

	    if (TRACE && m_errorHandler != null) {
		trace(null, "Entered", "walkNamedHierarchy()");
	    }
	    String b_id = null;

	    // Parse the id out of the OID in the stateagent
	    // and get it's byte[] representation so that we
	    // can verify existence of the object in the ISM.
	    if ( a_object.getOID() != null ) {
		   StringTokenizer b_st = new StringTokenizer(a_object.getOID(), ":");
		   // Parse the object_type out.
		   b_st.nextToken();

		   b_id = b_st.nextToken();
	    }

	    try {

	     if( a_checkIfExists ) {

		 toByteArray(b_id);
		 // An id already in the query is not added again, so the check count matches the number of
		 // OR terms.
		 if (m_objectsAddedToCheckObjectsStmt.get(b_id) == null){ //is it in there already?
		     setCheckObjectExistsStmt(b_id, b_id, "N", m_thisUserId.toId());
		     setCheckObjectExistsCount();
		 }
		// If this is an anonymous object save the parent and child relationship.
		 if (a_saveAggInfo) {

		     m_saveAggregatesStmt.setBytes(1, a_contId);
		     m_saveAggregatesStmt.setBytes(2, toByteArray(b_id));
		     m_saveAggregatesStmt.setLong(3, a_aggregateInfo);
		     // Only the call coming from bindHelper writes an aggregate row. Named descendants are
		     // checked without one.
		     m_saveAggregatesStmt.executeUpdate();
		     setSaveAggCount();

		 }

	     }

	    a_stateAgentsCache.put(a_object, m_dummyObject);

	    // Walk its sub-objects (its aggregates)

		StateAggregate[] f_agg = a_object.getAggregates();

	       for (int i = 0; f_agg != null && i < f_agg.length; i++) {

		setParentChild(a_object, f_agg[i].getChild(), a_stateAgentTreeNodeCache);

		// Named children are checked for existence. Anonymous children are only walked, so named
		// objects below them are still checked.
		if ( f_agg[i].getChild() != null && f_agg[i].getChild().isNamedObject() )
			walkNamedHierarchy(f_agg[i].getChild(), toByteArray(b_id) , a_stateAgentsCache, a_stateAgentTreeNodeCache, true, false, 0);

		else
			walkNamedHierarchy(f_agg[i].getChild(), null, a_stateAgentsCache, a_stateAgentTreeNodeCache, false, false, 0);

	       }


	    } catch (SQLException sqle)
	    {
		throw JdbcAdapterExceptionHandler.getBINamingException(sqle, null);
	    }
    }
  
  /**
   * This method is currently not implemented; it always returns null.
   */
  public final BIStorageManagerID[] resolveOID
  (BIStorageManagerID a_smid,
   String             a_OID,
   oracle.dss.persistence.storagemanager.bi.StateAgentHolder   a_agentHolder)
  {
	return null;
  }
  
  
  /**
   * Delegates to the common utility of the session variables.
   */
  private final String replaceStringTerminator(String a_str)
  {
    return m_jdbcSessionVariables.getCommonUtil().replaceStringTerminator(a_str);
    
  }//end replaceStringTerminator

  /**
   * Joins the folder names into a path separated by "/".
   * @param a_folders the names of the folders, in hierarchical order
   * @throws BINamingException if a folder name is null or empty
   * @return  The composed path.
   */
  private final String constructPath
  (String[] a_folders)
  throws BINamingException
  {
    String b_path = null;

    // An empty array gives the empty path. Otherwise every name must be non-null and non-empty,
    // else GENERAL_INVALID_ARGUMENTS is thrown.
    if (a_folders  != null && a_folders.length == 0)
      return "";
    
    for (int i=0; a_folders != null && i < a_folders.length; i++)
    {
      if (a_folders[i] == null || a_folders[i].length() == 0)
      {
        throw JdbcAdapterExceptionHandler.getBINamingException("GENERAL_INVALID_ARGUMENTS",null);
      }
      
    }
    
    // Names are joined with "/": {"a","b","c"} gives "a/b/c".
    b_path = a_folders[0];
    
    for (int i=1; i < a_folders.length; i++)
      b_path = b_path + "/" + a_folders[i];

    return b_path;
    
  }//end constructPath() method
     
  public final BIStorageManagerID resolvePath
  (BIStorageManagerID             a_smid,
   String[]                       a_folders,
   oracle.dss.persistence.storagemanager.bi.StateAgentHolder               a_agentHolder)
  throws BICannotProceedException,
   BINoPermissionException,
   BINameNotFoundException,
   BINamingException
  {

    BIStorageManagerID l_smid = null;

    if (TRACE && m_errorHandler != null)
      trace(null,"Entered","resolvePath()");
    
    // Null or empty folder arrays resolve to null without touching the database or the holder.
    if (a_folders == null || a_folders.length == 0)
    return l_smid;
    
    // Cleared up front so the holder never keeps an agent from an earlier call when the lookup
    // fails or finds nothing.
    if (a_agentHolder != null)
      a_agentHolder.setStateAgent(null);

     try
     {
            String b_path = constructPath(a_folders);
       if (b_path == null || b_path.length()==0)
       {
        return l_smid;
       }
      
        // Paths longer than 2000 characters are rejected before any statement runs.
        if (b_path.length() > 2000){
          throw JdbcAdapterExceptionHandler.getBICannotProceedException("resolvePath()","JDBC_PATH_GREATER_THAN_2000",null);
          

        }
         m_lookupStmt.clearParameters();
         ((OraclePreparedStatement)m_lookupStmt).setBytes(1,a_smid.toByteArray());
         ((OraclePreparedStatement)m_lookupStmt).setString(2,b_path);
         m_lookupStmt.registerOutParameter(3,java.sql.Types.VARCHAR);
         // The object id comes back as a binary value of up to 16 bytes.
         m_lookupStmt.registerOutParameter(4,java.sql.Types.BINARY,16);
         m_lookupStmt.registerOutParameter(5,java.sql.Types.NUMERIC);
         ((OraclePreparedStatement)m_lookupStmt).setBytes(6,m_thisUserId.toByteArray());

         if (TRACE && m_errorHandler != null)
           trace(null,"Executing query","resolvePath()");
         
         ((OraclePreparedStatement)m_lookupStmt).execute();

         if (TRACE && m_errorHandler != null)
           trace(null,"Packing results","resolvePath()");

         String b_objname = m_lookupStmt.getString(3);
         byte[] b_oid  = m_lookupStmt.getBytes(4);
         long   b_typeid = m_lookupStmt.getLong(5);
         
         // A null name from the procedure means no match, and null is returned.
         if (b_objname != null)
         {
           l_smid = new BIStorageManagerID(b_objname,b_oid,b_typeid);
         }

         /* START populating state agent for object. */

         /* Builds a state agent for every fetched object, then links each container
            to its containee through a state aggregate. */

         Hashtable l_aggInfoCache = new Hashtable();
         String a_topLevelAgentId = null;
         if (l_smid != null)
         {
           a_topLevelAgentId = l_smid.toId();
           
         }
         // Objects of type 100 get no state agent, and the holder stays null.
         if (l_smid != null && l_smid.getType() != 100L)
         {
           if (a_agentHolder != null)
           {
             //fetch object info
             m_fetchObjectsStmt1.clearParameters();
             m_fetchObjectsStmt1.setBytes(1,l_smid.toByteArray());
             m_fetchObjectsStmt1.setBytes(2,m_thisUserIdByteArray);

             if (TRACE && m_errorHandler != null)
               trace(null,"Fetching object","resolvePath()");

             OracleResultSet l_rset2 = (OracleResultSet)m_fetchObjectsStmt1.executeQuery();

             Attributes l_attrs = null;
             StateAgent l_topeLevelStateAgent = null;
             Hashtable l_stateAgentsCache = new Hashtable();
             Map l_containerContaineeMap = new Map();
             while (l_rset2 != null && l_rset2.next())
             {
            l_attrs = m_jdbcSessionVariables.getCommonUtil().retrieveObjectAttributes(l_rset2,true,true);
            /*Add the complete path of the object*/
            String b_fullName = l_rset2.getString(23);
            if (b_fullName != null){
              l_attrs.put("obj_fullpath_name", b_fullName);
            }

            //moves the XML stream from the attributes into the state agent

            if (l_attrs != null)
            {
              try{                
                String b_xml = null;

                try{
                  // A missing XML attribute is tolerated and leaves the agent's stream null.
                  b_xml = (String)l_attrs.remove("XML").get();
                } catch(Exception e){
                    
                }

              String b_objectId = (String)l_attrs.get("object_id").get();
              // The id used as the agent cache key is the second ":"-separated token of object_id.
              // A value with fewer than two tokens throws here, escapes the inner NamingException
              // catch, and surfaces as a BINamingException from the outer catch.
              java.util.StringTokenizer b_st = new java.util.StringTokenizer(b_objectId,":");
              String b_id = b_st.nextToken();
              b_id = b_st.nextToken();

              StateAgentImpl b_stateAgent = new StateAgentImpl();              
              b_stateAgent.setAttributes(l_attrs);
              b_stateAgent.setXMLStream(b_xml);

              l_stateAgentsCache.put(b_id,b_stateAgent);
                
	        }catch(NamingException e){
                  e.printStackTrace();
                }
              
             } //if

             byte[] b_containerIdBytes = l_rset2.getBytes(21);

             byte[] b_containeeIdBytes = l_rset2.getBytes(6);

             long b_aggInfo = l_rset2.getLong(22);

             String b_containerId = toString(b_containerIdBytes);
             String b_containeeId = toString(b_containeeIdBytes);
                          
             // Aggregate info is keyed by "container:containee" so the linking loop can find it
             // for each pair.
             l_aggInfoCache.put(b_containerId + ":" + b_containeeId,new Long(b_aggInfo));

             if (b_containerId != null && b_containeeId != null)
               l_containerContaineeMap.put(b_containerId, b_containeeId);
             else
				System.out.println("***PANIC : Containee and Container Ids cannot be null");
			
            
           } //while

           // Keys and values are consumed in step below, so both enumerations must walk the
           // entries in the same order.
           Enumeration b_values = l_containerContaineeMap.elements();
           Enumeration b_keys = l_containerContaineeMap.keys();
           /*retrieve the associations from the info obtained */
           while (b_values.hasMoreElements())
           {
           
             String b_container = (String)b_keys.nextElement();
             String b_containee = (String)b_values.nextElement();
             StateAgentImpl b_crStateAgent = (StateAgentImpl)l_stateAgentsCache.get(b_container);
             StateAgentImpl b_ceStateAgent = (StateAgentImpl)l_stateAgentsCache.get(b_containee);
             StateAggregateImpl agg = new StateAggregateImpl();
             agg.setParent(b_crStateAgent);
             agg.setChild(b_ceStateAgent);

             Long b_aggInfo = (Long)l_aggInfoCache.get(b_container + ":"  +b_containee);
             if (b_aggInfo != null)
                agg.setAggregateInfo(b_aggInfo.intValue());
             
             // A container with no cached agent gets no aggregate, and the pair is dropped.
             if (b_crStateAgent != null)
               b_crStateAgent.addAggregate(agg);

           } //while

           
           //pass the top level object's state agent into the user's state agent holder.
           
           StateAgent b_agent = (StateAgent)l_stateAgentsCache.get(a_topLevelAgentId);           
           a_agentHolder.setStateAgent(b_agent);           
           l_stateAgentsCache.clear();
           l_stateAgentsCache = null;
           l_rset2.close();
           l_rset2 = null;
           
         } /*if (a_agentHolder != null */
          else
          {
             // This message is written whenever an error handler exists, regardless of TRACE.
             if (m_errorHandler != null)
               trace(null,"Error : StateAgentHolder is null, not fetching object","resolvePath()");
             
             return l_smid;

          } /*if (a_agentHolder == null*/

         /*END populating state agent for object*/

       } //if

     }
     
     catch (SQLException e)
     {
       String b_msg = e.getMessage();
    
       java.util.StringTokenizer l_st = new java.util.StringTokenizer(b_msg,":");

       String l_key = "";

        if (l_st.hasMoreTokens())
           l_key = l_st.nextToken();
        
        // The ORA code is the text before the first colon. ORA-01436 is Oracle's CONNECT BY loop
        // error, reported here as a circular reference.
        if (l_key.equals("ORA-01436")){
          throw JdbcAdapterExceptionHandler.getBICannotProceedException("resolvePath()","CIRCULAR_REFERENCE",e);
        }

        JdbcAdapterExceptionHandler.throwException(e);
        // Reached only if throwException returns without throwing.
        return null;
     }
     catch(Exception e){
      throw JdbcAdapterExceptionHandler.getBINamingException(e,null);
       
     }
       
     if (TRACE && m_errorHandler != null)
       trace(null,"Exiting","resolvePath()");
     
     return l_smid;
     
    
  }//end resolvePath() method

   public final synchronized BasicAttributes[] rebind
  (BIStorageManagerID             a_smid,
   StateAgent                     a_object,
   int                            a_count)
  throws BINameNotFoundException,
   BICannotProceedException,
   BINameAlreadyBoundException,
   BINoPermissionException,
   BINamingException
  {
     if (TRACE && m_errorHandler != null)
       trace(null,"Entered","rebind()");
     
    boolean l_exceptionOccured = false;
    Exception l_exception = null;
    boolean b_useUpdStmtForTopLevelObj = false;

   
    
    // A null parent id or object yields null and touches no statement.
    if (a_smid == null || a_object == null)
     return null;

     // Sized by the caller's count. It must cover the top-level object plus every id the procedure
     // returns.
     byte[][] b_objIds = new byte[a_count][];

     try
     {
       boolean b_objectFound = false;
       byte[] b_topLevelObjectId = null;
       String b_objectName = (String)a_object.getAttributes().get("object_name").get();
       m_prepareRebindStmt.clearParameters();
       m_prepareRebindStmt.registerOutParameter(1,java.sql.Types.BINARY,16);
       ((OraclePreparedStatement)m_prepareRebindStmt).setBytes(2,a_smid.toByteArray());
       ((OraclePreparedStatement)m_prepareRebindStmt).setString(3,b_objectName);
       ((OraclePreparedStatement)m_prepareRebindStmt).setBytes(4,m_thisUserId.toByteArray());
       m_prepareRebindStmt.registerOutParameter(5, java.sql.Types.ARRAY, "BISM_OBJECT_IDS");
       m_prepareRebindStmt.registerOutParameter(6, java.sql.Types.TIMESTAMP);
       ((OraclePreparedStatement)m_prepareRebindStmt).setLong(7,a_count);
       m_prepareRebindStmt.registerOutParameter(8, java.sql.Types.INTEGER);


       ((OraclePreparedStatement)m_prepareRebindStmt).execute();

      //status code returned by the stored procedure
      int status = m_prepareRebindStmt.getInt(8);
      
      String b_msg = null;
      switch(status)
      {
        // Exceptions thrown for these status codes are caught below and rethrown unchanged, which
        // marks the call as failed so the finally block rolls back.
        case 1 :
           b_msg = "Parent folder not found";
           throw JdbcAdapterExceptionHandler.getBINameNotFoundException("JDBC_PARENT_FOLDER_NOT_FOUND",null);
        case 2     :
           b_msg = "Insufficient privileges for folder";
           throw JdbcAdapterExceptionHandler.getBINoPermissionException("JDBC_INSUFF_PRIVS",null);
        case 4:
           b_msg = "Object cannot be rebound as a folder";
          throw JdbcAdapterExceptionHandler.getBINamingException("JDBC_OBJ_CANT_BE_REBOUND_AS_FOLDER",null);
          
      
      }
           
           // Status 5 means the object already exists. Its id fills slot 0 and the top-level
           // object is updated instead of inserted. Statuses not handled in the switch carry on as
           // a new bind.
           b_objectFound = (status == 5) ? true : false;

           if (b_objectFound)
           {
            b_topLevelObjectId = m_prepareRebindStmt.getBytes(1);
            b_useUpdStmtForTopLevelObj = true;
           }
           
           //fetch the array of object ids
            ARRAY r_array = m_prepareRebindStmt.getARRAY(5);
            Object[] b_objs = (Object[])r_array.getArray();

            
           int b_startIndex = 0;            
            if (b_objectFound)
            {
              b_objIds[0] = b_topLevelObjectId;
              b_startIndex = 1;
            }
            
            //copy the returned ids after the top level object's id
            int i = b_startIndex;
            // Procedure ids follow any reused id. With a_count 3 and the object found, slot 0
            // holds the existing id and slots 1 and 2 take a two-element array. The ids must fit
            // in a_count slots.
            for (int j=0; j< b_objs.length; j++){
              b_objIds[i] = (byte[])b_objs[j];
              i++;

            }
           
           Timestamp f_date = m_prepareRebindStmt.getTimestamp(6);

          //make call to procedure common
          return bindCommon(a_smid,a_object,b_objIds,f_date,a_count, b_useUpdStmtForTopLevelObj);
        
        
      }       

      catch (SQLException e)
      {
          l_exceptionOccured = true;
          l_exception = e;
          String b_msg = e.getMessage();

          java.util.StringTokenizer l_st = new java.util.StringTokenizer(b_msg,":");

          String l_key = "";

          if (l_st.hasMoreTokens())
             l_key = l_st.nextToken();

          // A unique-key violation on BISM_OBJECTS_UK1 is reported as the name already being
          // bound. Every other SQL error goes to the generic handler.
          if (l_key.equals("ORA-00001") && b_msg.indexOf("BISM_OBJECTS_UK1") != -1){
             throw JdbcAdapterExceptionHandler.getBINameAlreadyBoundException("JDBC_OBJ_EXISTS",null);
             
              
          }
          
              
          JdbcAdapterExceptionHandler.throwException(e);

      }
      
      catch (BICannotProceedException e)
      {
        l_exceptionOccured = true;
        l_exception = e;
        throw e;
      }
      catch (BINameAlreadyBoundException e)
      {
        l_exceptionOccured = true;
        l_exception = e;
        throw e;
      }
      catch(BINamingException e){
         l_exceptionOccured = true;
        l_exception = e;
        throw e;
        
      }

      catch(Exception e){
        l_exceptionOccured = true;
        l_exception = e;
        throw JdbcAdapterExceptionHandler.getBINamingException(e,null);
        
      }
      finally{
       try{
         if (TRACE && m_errorHandler != null)
      trace(null,"Exiting","rebind()");

       // On failure, aggregate rows still waiting in the batch are sent before the rollback
       // further down, so that rollback also covers them.
       if (l_exceptionOccured && getSaveAggCount() != 0)
       {
         try{
           m_saveAggregatesStmt.sendBatch();
         } catch(Exception e){
           
         }
         
       }
       
       // The save counters are reset on every exit, success or failure.
       resetCount();

       //clear prepared statement for cursor       
       clearCheckObjectExistsStmt();
       
       try{
         // Both save statements are closed after every rebind. Close errors are printed and do not
         // change the outcome.
         if (m_objectSaveStmt != null)
       {
           m_objectSaveStmt.clearParameters();
           m_objectSaveStmt.close();
         }       
       } catch(SQLException se){
         se.printStackTrace();
       }
       
       try{
         if (m_saveAggregatesStmt != null)
       {
           m_saveAggregatesStmt.clearParameters();
           m_saveAggregatesStmt.close();
         }       
       } catch(SQLException se){
         se.printStackTrace();
       }

       // Rollback happens only on failure. This method never commits.
       if (l_exceptionOccured)
          m_conn.rollback();
         
       } catch(Exception e2){
         // Errors raised during cleanup are wrapped, and the exception that caused the failure is
         // passed along with them.
         throw JdbcAdapterExceptionHandler.getBINamingException(e2,l_exception);
       }

       
      }
      
     
     // Reached only when the SQL error handler returns without throwing.
     return null;
  }//end rebind() method

  public final Object lookup(Name a_name)
  throws NamingException
  {
    /*Method not supported; always returns null*/
    
    return null;

    
  }//end lookup() method

  public final void unbind(BIStorageManagerID a_smid,String a_objectName)
  throws BINamingException,
   BINoPermissionException,
   BINameNotFoundException
  {
    try
    {
    if (TRACE && m_errorHandler != null)
      trace(null,"Entered","unbind()");
    // Parameters are the parent id, the object name and the current user's id. SQL errors are
    // passed to the shared handler.
    m_unbindObjectStmt.clearParameters();
    ((OraclePreparedStatement)m_unbindObjectStmt).setBytes(1,a_smid.toByteArray());
    ((OraclePreparedStatement)m_unbindObjectStmt).setString(2,a_objectName);
    ((OraclePreparedStatement)m_unbindObjectStmt).setBytes(3,m_thisUserId.toByteArray());

    if (TRACE && m_errorHandler != null)
      trace(null,"Executing statement","unbind()");
    
    ((OraclePreparedStatement)m_unbindObjectStmt).execute();

    if (TRACE && m_errorHandler != null)
      trace(null,"Exiting","unbind()");
    
  }catch(SQLException e){
     JdbcAdapterExceptionHandler.throwException(e);
  }

    
  }//end unbind() method

  /**
   * rename
   * @param a_smid input parameter of type BIStorageManagerID
   * @param a_oldName input parameter of type String
   * @param a_newName input parameter of type String
   */
  public final void rename(BIStorageManagerID a_smid, String a_oldName, String a_newName) throws BINamingException, BINameAlreadyBoundException, BINameNotFoundException, BINoPermissionException
  {
    String b_msg = null;
    int status, b_rowCount = 0;

    try{
         // Tracing runs only when TRACE is set and an error handler is present.
         if(TRACE && m_errorHandler!=null)trace(null,"Entered","rename()");

         // The statement is a shared field, so parameters left over from the previous call are
         // cleared before new ones are bound.
         m_renameStmt.clearParameters();
         // Eight inputs are bound. The source id and old name go in twice (1/2 and 7/8), the
         // caller's user id goes in twice (3 and 6), and parameter 4 is fixed at 0. The SQL
         // expects exactly this order.
         m_renameStmt.setBytes(1,a_smid.toByteArray());
         m_renameStmt.setString(2,a_oldName);
         m_renameStmt.setBytes(3,m_thisUserId.toByteArray());
         
         m_renameStmt.setLong(4,0);
         
         m_renameStmt.setString(5,a_newName);
         m_renameStmt.setBytes(6,m_thisUserId.toByteArray());
         
         m_renameStmt.setBytes(7,a_smid.toByteArray());
         m_renameStmt.setString(8,a_oldName);
                       
         m_renameStmt.registerOutParameter(9,Types.NUMERIC);

         if(TRACE && m_errorHandler!=null)trace(null,"Executing update","rename()");
         b_rowCount =  m_renameStmt.executeUpdate();
         // The commit happens only when the update reports at least one row. The status
         // out-parameter is read after that.
         if(b_rowCount >0)m_conn.commit();
         status = m_renameStmt.getInt(9);
         b_msg = null;
         m_renameStmt.clearParameters();
        
         if(TRACE && m_errorHandler!=null)trace(null,"Exiting","rename()");      
         // Status 1 (parent folder not found), 2 (insufficient privileges) and 3 (object not
         // found) are mapped to exceptions. Any other value counts as success.
         switch(status)
         {
            case 1:
                 b_msg  = "Parent folder not found";
                 throw JdbcAdapterExceptionHandler.getBINameNotFoundException("JDBC_PARENT_FOLDER_NOT_FOUND",null);
            case 2:
                 b_msg  = "Insufficient privileges to folder";
                 throw JdbcAdapterExceptionHandler.getBINoPermissionException("JDBC_INSUFF_PRIVS",null);
            case 3:
                 b_msg  = "Object not found";
                 throw JdbcAdapterExceptionHandler.getBINameNotFoundException("JDBC_OBJ_NOT_FOUND",null);
            default: 
                 break;
		 }
    }catch(SQLException e)
    { 
    	 b_msg = e.getMessage();
    	 StringTokenizer l_st = new StringTokenizer(b_msg,":");
    	 String l_key = ""; 
    	 if(l_st.hasMoreTokens())
    	 {
    	 	l_key = l_st.nextToken();
    	 } 
    	 // The first colon-separated token of the driver message is the Oracle error code.
    	 // ORA-00001 (unique constraint violated) on BISM_OBJECTS_UK1 means the target name is
    	 // already taken, so it becomes a name-already-bound error. Any other SQL error goes to
    	 // the general handler.
    	 if(l_key.equals("ORA-00001")  && b_msg.indexOf("BISM_OBJECTS_UK1") != -1) {
    	    throw JdbcAdapterExceptionHandler.getBINameAlreadyBoundException("JDBC_OBJ_EXISTS",null); 
    	 }
         JdbcAdapterExceptionHandler.throwException(e);    	 
    }
    catch(Exception e)
    {
        throw JdbcAdapterExceptionHandler.getBINamingException(e,null);
    }  
            
  }

  /**
   * list
   * @param a_smid input parameter of type BIStorageManagerID
   * @return java.util.Vector
   */
  public final Vector list(BIStorageManagerID a_smid) throws BINamingException, BINoPermissionException, BINameNotFoundException
  {
    
    ResultSet l_rset = null;
    Vector r_listResults = null; 
    PreparedStatement l_pstmt = null;
    String l_SQL = null;             
    try
    {

       if(TRACE && m_errorHandler!=null)trace(null,"Entered","list()");
       l_SQL =  m_sqlBuilder.getListSQL();
       l_pstmt =  m_conn.prepareStatement(l_SQL);
       // The folder id is bound twice, then the caller's user id. This positional order is fixed
       // by the SQL from getListSQL().
       l_pstmt.setBytes(1,a_smid.toByteArray());
       l_pstmt.setBytes(2,a_smid.toByteArray());
       l_pstmt.setBytes(3,m_thisUserId.toByteArray());
       if(TRACE && m_errorHandler!=null)trace(null,"Executing query","list()"); 
       l_rset = l_pstmt.executeQuery();           
       if(l_rset != null)
       {
          r_listResults = new Vector();
       }
       while(l_rset.next())
       { 
           String b_objectName = l_rset.getString(1);
           long b_objectTypeId = l_rset.getLong(2);
           // The class name is looked up by object type id. A type id missing from the cache gives
           // a null class name.
           String b_className = (String)m_classNamesCache.get(new Long(b_objectTypeId));
           PersistenceNameClassPairImpl b_nc =  new PersistenceNameClassPairImpl(b_objectName, "", b_className);
           r_listResults.addElement(b_nc);           
       } 
       if(l_rset!=null) l_rset.close();
       l_pstmt.close();
       if(TRACE && m_errorHandler!=null)trace(null,"Exiting","list()");       
    }
    catch(SQLException sqle)                 
    {
        JdbcAdapterExceptionHandler.throwException(sqle);
        return null;
    }
    finally
    {
      // Closing again after the explicit close in the try block has no effect, because JDBC close
      // on an already closed object does nothing. This block covers the exception path.
      try{ if(l_rset!=null) l_rset.close();
           if(l_pstmt!=null) l_pstmt.close();
      }catch(SQLException sqle)             
       {
          throw JdbcAdapterExceptionHandler.getBINamingException(sqle,null);
       }  
    }
    
    return r_listResults;
  }

  /**
   * listBindings
   * @param a_smid input parameter of type BIStorageManagerID
   * @return java.util.Vector
   */
  public final Vector listBindings(BIStorageManagerID a_smid) throws BINamingException, BINoPermissionException, BINameNotFoundException
  {
    
    ResultSet l_rset = null;
    Vector r_listResults = null; 
    PreparedStatement l_pstmt = null;
    String l_SQL = null;    
         
    try
    {

       if(TRACE && m_errorHandler!=null)trace(null,"Entered","listBindings()");
       l_SQL =  m_sqlBuilder.getListBindingsSQL();
       l_pstmt =  m_conn.prepareStatement(l_SQL);
       l_pstmt.setBytes(1,a_smid.toByteArray());
       l_pstmt.setBytes(2,a_smid.toByteArray());
       l_pstmt.setBytes(3,m_thisUserId.toByteArray());
      
       if(TRACE && m_errorHandler!=null)trace(null,"Executing query","listBindings()"); 
      
       l_rset = l_pstmt.executeQuery();
          
       
       if(l_rset != null)
       {
          r_listResults = new Vector();
       }
       int z=0;
       while(l_rset!=null && l_rset.next())
       {
           
           z++; 
           String b_objectName = l_rset.getString(1);
           long b_objectTypeId = l_rset.getLong(2);
           byte[] b_objectId = l_rset.getBytes(3);
           // The binding's object string is "<type id>:<text form of the id bytes>". For example,
           // type id 7 gives "7:" followed by the converted bytes.
           String b_objId = (new StringBuffer().append(b_objectTypeId).append(":").append(toString(b_objectId))).toString();
           String b_className = (String)m_classNamesCache.get(new Long(b_objectTypeId));
           PersistenceBindingImpl b_bind = new PersistenceBindingImpl(b_objectName, b_objId, b_className);
           r_listResults.addElement(b_bind);
       } 
       if(l_rset!=null) l_rset.close();
       l_pstmt.close();
       if(TRACE && m_errorHandler!=null)trace(null,"Exiting","listBindings()");       
    }
    catch(SQLException sqle)                 
    {
       JdbcAdapterExceptionHandler.throwException(sqle);
       return null;
      }
     finally
     {
       try{ if(l_rset!=null) l_rset.close();
            if(l_pstmt!=null) l_pstmt.close();
       }catch(SQLException sqle)             
       {
          throw JdbcAdapterExceptionHandler.getBINamingException(sqle,null);
       }  
     }
    return r_listResults;
  }

  /**
   * createSubcontext
   * @param a_smid input parameter of type BIStorageManagerID
   * @param a_name input parameter of type String
   * @param a_attrs input parameter of type Attributes
   * @return BIStorageManagerID
   */
  public final BIStorageManagerID createSubcontext(BIStorageManagerID a_smid,String a_name, Attributes a_attrs)
      throws BINameAlreadyBoundException, BINameNotFoundException,
             BINoPermissionException, BINamingException
  {
    
    Attribute l_bAttribute = null;

    try
    {
     if(TRACE && m_errorHandler!=null)trace(null,"Entered","createSubcontext()");
     // A null name is rejected before the shared statement is touched.
     if(a_name == null)
     {
       throw JdbcAdapterExceptionHandler.getBIInvalidNameException("JDBC_ATTRB_NOT_SPECIFIED",new Object[] {"object_name"},null);
    }
      m_folderSaveStmt.clearParameters();
      // setAttributes fills the input parameters. Outputs 17 to 19 are registered after it, and
      // only 17 (id bytes) and 18 (object name) are read back.
      setAttributes(m_folderSaveStmt,a_smid, a_name,true,a_attrs);
      
      m_folderSaveStmt.registerOutParameter (17, Types.BINARY);
      m_folderSaveStmt.registerOutParameter (18, Types.VARCHAR);
      m_folderSaveStmt.registerOutParameter (19, Types.BINARY);           
      if(TRACE && m_errorHandler!=null)trace(null,"Executing statement","createSubcontext()");
         OraclePreparedStatement l_pstmt =  (OraclePreparedStatement )m_folderSaveStmt;
         l_pstmt.execute();      
         // The commit happens before the out-parameters are read. The returned id is built from
         // the name and bytes the database assigned.
         m_conn.commit();
         byte[] l_bArray = m_folderSaveStmt.getBytes(17);
         String l_objName = m_folderSaveStmt.getString(18);
       if(TRACE && m_errorHandler!=null)trace(null,"Exiting","createSubcontext()");            
         return new BIStorageManagerID(l_objName,l_bArray,100L);
    }
    catch(SQLException e)
    { 
    	 String b_msg = e.getMessage();
       	 StringTokenizer l_st = new StringTokenizer(b_msg,":");
       	 String l_key = ""; 
       	 if(l_st.hasMoreTokens())
       	 {
       	 	l_key = l_st.nextToken();
       	 } 
       	 if(l_key.equals("ORA-00001")  && b_msg.indexOf("BISM_OBJECTS_UK1") != -1) {
       	    throw JdbcAdapterExceptionHandler.getBINameAlreadyBoundException("JDBC_OBJ_EXISTS",null); 
       	 }
         JdbcAdapterExceptionHandler.throwException(e);
        return null;
    }
    catch(Exception e)
    {
        throw JdbcAdapterExceptionHandler.getBINamingException(e,null);
    }  
  }

  /**
   * destroySubcontext
   * @param a_smid input parameter of type BIStorageManagerID
   */
  public final void destroySubcontext(BIStorageManagerID a_smid)
      throws BINamingException, BINoPermissionException, BINameNotFoundException
  {
    try
    {
     if(TRACE && m_errorHandler!=null)trace(null,"Entered","destroySubcontext()");           
       // Deletes the folder by id on behalf of the current user and commits at once.
       m_deleteFolderStmt2.clearParameters();
       ((OraclePreparedStatement )m_deleteFolderStmt2).setBytes(1,a_smid.toByteArray());
       ((OraclePreparedStatement )m_deleteFolderStmt2).setBytes(2,m_thisUserId.toByteArray());

      if(TRACE && m_errorHandler!=null)trace(null,"Executing update","destroySubcontext()");
       ((OraclePreparedStatement )m_deleteFolderStmt2).execute();
       m_conn.commit();
     if(TRACE && m_errorHandler!=null)trace(null,"Exiting","destroySubcontext()");
    }
    catch(SQLException e)
    {
      JdbcAdapterExceptionHandler.throwException(e);
    }
  }

  /**
   * destroySubcontext
   * @param a_smid input parameter of type BIStorageManagerID
   * @param a_folders input parameter of type String[]
   */
  public final void destroySubcontext(BIStorageManagerID a_smid,  String[] a_folders)
      throws BINamingException, BINoPermissionException, BINameNotFoundException, BICannotProceedException
  {
      try{
         if(TRACE && m_errorHandler!=null)trace(null,"Entered","destroySubcontext()");
         // Path checks run before the statement is touched. A null or empty path is rejected, and
         // so is a path longer than 2000 characters.
         String b_path = constructPath(a_folders);
         if(b_path==null || b_path.length()==0)
         {
           throw JdbcAdapterExceptionHandler.getBICannotProceedException("destroySubcontext()","INVALID_FOLDER_PATH",null);
         }
         if(b_path.length()>2000)
         {
           throw JdbcAdapterExceptionHandler.getBICannotProceedException("destroySubcontext()","JDBC_PATH_GREATER_THAN_2000",null);  
         }
         m_deleteFolderStmt.clearParameters();
         ((OraclePreparedStatement )m_deleteFolderStmt).setBytes(1,a_smid.toByteArray());
         ((OraclePreparedStatement )m_deleteFolderStmt).setString(2,b_path);         
         ((OraclePreparedStatement )m_deleteFolderStmt).setBytes(3,m_thisUserId.toByteArray());
         
         if(TRACE && m_errorHandler!=null)trace(null,"Executing update","destroySubcontext()");
         ((OraclePreparedStatement )m_deleteFolderStmt).execute();
         m_conn.commit();
         m_deleteFolderStmt.clearParameters();

         if(TRACE && m_errorHandler!=null)trace(null,"Exiting","destroySubcontext()");
     }
     catch(SQLException e)
     {
        JdbcAdapterExceptionHandler.throwException(e);
     }

  }

  /**
   * copy
   * @param a_srcName input parameter of type String
   * @param a_srcFid input parameter of type BIStorageManagerID
   * @param a_tgtName input parameter of type String
   * @param a_tgtFid input parameter of type BIStorageManagerID
   * @param a_copyType input parameter of type int
   */
  public final void copy(String a_srcName, BIStorageManagerID a_srcFid,String a_tgtName, BIStorageManagerID a_tgtFid, int a_copyType)
      throws BINamingException, BINameAlreadyBoundException, BINameNotFoundException, BINoPermissionException
  {
      if(TRACE && m_errorHandler!=null)trace(null,"Entered","copy()");
      // First make sure that the source and target folder ids and names are not null
      
      if( a_srcFid == null ||
          a_tgtFid == null ||
          a_srcName== null ||
          a_tgtName== null)
      {
         // If any source or target argument is null, the method returns quietly: nothing is copied
         // and no error is raised.
         return;
      }
      // Only copy types 0 and 1 are accepted. The value is passed to the statement as parameter 6.
      if(a_copyType != 0 && a_copyType != 1) { 
      	throw JdbcAdapterExceptionHandler.getBINamingException("INVALID_COPY_TYPE",null);
      }
      // Copying is refused only when the source name is "ROOT" and the source folder id is "30".
      if(a_srcName.equals("ROOT") && a_srcFid.toId().equals("30"))
       {
           throw JdbcAdapterExceptionHandler.getBINamingException("JDBC_CANNOT_COPY_ROOT",null);
       }
      
      try
      {       
        // Unlike rename and the deletes, this method issues no commit of its own.
        m_copyObjectStmt.clearParameters();
        ((OraclePreparedStatement )m_copyObjectStmt).setBytes(1,a_srcFid.toByteArray());
        ((OraclePreparedStatement )m_copyObjectStmt).setBytes(2,a_tgtFid.toByteArray());
        ((OraclePreparedStatement )m_copyObjectStmt).setString(3,a_srcName);
        ((OraclePreparedStatement )m_copyObjectStmt).setString(4,a_tgtName);
        ((OraclePreparedStatement )m_copyObjectStmt).setBytes(5,m_thisUserId.toByteArray());
        ((OraclePreparedStatement )m_copyObjectStmt).setInt(6,a_copyType);
        if(TRACE && m_errorHandler!=null)trace(null,"Executing statement","copy()");
        ((OraclePreparedStatement )m_copyObjectStmt).execute();
        m_copyObjectStmt.clearParameters();
        if(TRACE && m_errorHandler!=null)trace(null,"Exiting","copy()");       
      }
      catch(SQLException e)
      { 
      	 String b_msg = e.getMessage();
      	 StringTokenizer l_st = new StringTokenizer(b_msg,":");
       	 String l_key = ""; 
       	 if(l_st.hasMoreTokens())
       	 {
       	 	l_key = l_st.nextToken();
       	 } 
       	 if(l_key.equals("ORA-00001")  && b_msg.indexOf("BISM_OBJECTS_UK1") != -1) {
       	    throw JdbcAdapterExceptionHandler.getBINameAlreadyBoundException("JDBC_OBJ_EXISTS",null); 
       	 }
         JdbcAdapterExceptionHandler.throwException(e);
      }
      catch(Exception e)
      {
          throw JdbcAdapterExceptionHandler.getBINamingException(e,null);
      }
 
  }

  /**
   * move
   * @param a_name input parameter of type String
   * @param a_srcFid input parameter of type BIStorageManagerID
   * @param a_tgtFid input parameter of type BIStorageManagerID
   */
  public final void move(String a_name, BIStorageManagerID a_srcFid, BIStorageManagerID a_tgtFid)
      throws BINamingException, BINameAlreadyBoundException, BINameNotFoundException, BINoPermissionException
  {
     try
      { 
          if(TRACE && m_errorHandler!=null)trace(null,"Entered","move()");
          // First make sure that the source and target folder ids are not null
          if(a_srcFid == null ||
             a_tgtFid == null ||
             a_name == null)
          {
             // If any argument is null, the method returns quietly and nothing is moved.
             return;
          }
      
          // Moving into the folder the object is already in does nothing.
          if(a_srcFid.equals(a_tgtFid))
          {
             return;
          }
          // Moving is refused only when the name is "ROOT" and the source folder id is "30".
          if(a_name.equals("ROOT") && a_srcFid.toId().equals("30"))
          {
              throw JdbcAdapterExceptionHandler.getBINamingException("JDBC_CANNOT_MOVE_ROOT",null);
          }
          
         
            // Source folder, target folder, name and user id are bound in that order. No commit is
            // issued here.
            m_moveObjectStmt.clearParameters();
            ((OraclePreparedStatement )m_moveObjectStmt).setBytes(1,a_srcFid.toByteArray());
            ((OraclePreparedStatement )m_moveObjectStmt).setBytes(2,a_tgtFid.toByteArray());
            ((OraclePreparedStatement )m_moveObjectStmt).setString(3,a_name);
            ((OraclePreparedStatement )m_moveObjectStmt).setBytes(4,m_thisUserId.toByteArray());
           
            if(TRACE && m_errorHandler!=null)trace(null,"Executing statement","move()");
            ((OraclePreparedStatement )m_moveObjectStmt).execute();
            m_moveObjectStmt.clearParameters();
          
            if(TRACE && m_errorHandler!=null)trace(null,"Exiting","move()");
       
      }
      catch(SQLException e)
      {       
          String b_msg = e.getMessage();
       	  StringTokenizer l_st = new StringTokenizer(b_msg,":");
          String l_key = ""; 
       	  if(l_st.hasMoreTokens())
          {
       	 	l_key = l_st.nextToken();
          } 
          if(l_key.equals("ORA-00001")  && b_msg.indexOf("BISM_OBJECTS_UK1") != -1) {
             throw JdbcAdapterExceptionHandler.getBINameAlreadyBoundException("JDBC_OBJ_EXISTS",null); 
       	  }
          JdbcAdapterExceptionHandler.throwException(e);
      }
      catch(Exception e)
      {
          throw JdbcAdapterExceptionHandler.getBINamingException(e,null);
      }
  }

  /**
   * link
   * @param a_name input parameter of type Name
   * @param a_dirContext input parameter of type DirContext
   */
  public final void link(Name a_name, DirContext a_dirContext)
      throws NamingException
  {}

    /**
     *
     * Returns the attributes for the specified storage manager object ID. The
     * attributes to be retrieved are specified in the attribute set.
     *
     * @param a_smid the storage manager ID whose specified attributes are to be
     *        retrieved.
     * @param a_name The name of the object whose specified attributes are to be retrieved.
     * @param a_attrIds The attributes representing the attributes to be fetched. It
     *        is assumed that the attrIDs correspond to a valid BISM attribute type name.
     *        If a_attrIds is null, then all the attributes are returned.
     *
     * @return The attributes for the specified storage manager object ID, or null if there was no
     *         attributes corresponding to the attribute set in a_attrIds.
     *
     * @exception BINamingException If there are problems in the underlying data store. The reason
     *         string describes the error.
     * @exception BINoPermissionException If the user does not have permission to perform the operation.
     * @exception BINameNotFoundException If some portion of the BI subject name is not found.
     */
    public final Attributes getAttributes(BIStorageManagerID a_smid, String a_name, String[] a_attrIds)
        throws BINamingException, BINoPermissionException, BINameNotFoundException {

        // Any throwable, checked or not, is passed on unchanged
        try {
            if ( TRACE && m_errorHandler != null ) {
                trace(null, "Entered", "getAttributes()");
            }

            // Caller is retrieving no attributes!
            if ( a_attrIds != null && a_attrIds.length == 0 ) {
                return new BasicAttributes();
            }

            OracleResultSet l_rset = null;
            try {
                Attributes l_attrs = null;

                // build attribute matches from the attribute IDs
                if ( a_attrIds == null ) { // Caller is retrieving all attributes!

                    // get the attributes for the object
                    m_getAttrStmt.clearParameters();
                    m_getAttrStmt.setBytes(1, a_smid.toByteArray());
                    m_getAttrStmt.setString(2, a_name);
                    m_getAttrStmt.setBytes(3, m_thisUserId.toByteArray());
                    m_getAttrStmt.setBytes(4, a_smid.toByteArray());
                    m_getAttrStmt.setString(5, a_name);

                    if ( TRACE && m_errorHandler != null ) {
                        trace(null, "Executing query", "getAttributes()");
                    }

                    l_rset = (OracleResultSet)m_getAttrStmt.executeQuery();

                    if ( l_rset != null && l_rset.next() ) {
                        boolean b_retrieveAllAttribs = true;
                        boolean b_xmlRetrieved = false;

                        l_attrs = retrieveAttributes(l_rset, b_retrieveAllAttribs, b_xmlRetrieved);
                    }

                    l_rset.close();
                    m_getAttrStmt.clearParameters();

                } else if ( a_attrIds.length > 0 ) {

                    String b_SQL = buildSQL(a_attrIds);
                    CallableStatement b_getSelectAttrStmt = m_conn.prepareCall(b_SQL);
                    b_getSelectAttrStmt.setBytes(1, a_smid.toByteArray());
                    b_getSelectAttrStmt.setString(2, a_name);
                    b_getSelectAttrStmt.setBytes(3, m_thisUserId.toByteArray());
                    b_getSelectAttrStmt.setBytes(4, a_smid.toByteArray());
                    b_getSelectAttrStmt.setString(5, a_name);

                    if ( TRACE && m_errorHandler != null ) {
                        trace(null, "Executing query", "getAttributes()");
                    }

                    l_rset = (OracleResultSet)b_getSelectAttrStmt.executeQuery();

                    if ( l_rset != null && l_rset.next() ) {
                       l_attrs = m_jdbcSessionVariables.getCommonUtil().retrieveDynamicAttributes(l_rset);
                    }
                    b_getSelectAttrStmt.close();

                    l_rset.close();
                }

                return l_attrs;
            } catch (SQLException e) {
                JdbcAdapterExceptionHandler.throwException(e);
                return null;
            } finally {
                try {
                    if(TRACE && m_errorHandler !=null){
                        trace(null, "Exiting", "getAttributes()");
                    }
                    m_getAttrStmt.clearParameters();
                    if(l_rset != null){
                        l_rset.close();
                    }
                }  catch (SQLException ex) {
                    throw JdbcAdapterExceptionHandler.getBINamingException(ex, null);
                }

            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Returns the SQL to get the attributes. Attribute IDs that are not
     * recognized are left out of the select list.
     *
     * @param a_attrs the attributes to be retrieved, where each string represents
     *        a corresponding BISM attribute type name.
     *
     * @return the SQL to get the specified attributes, or null if no attributes were given.
     */
    private final String buildSQL(String[] a_attrs) {

        if ( TRACE && m_errorHandler != null ) {
            trace(null, "Entered", "buildSQL()");
        }

        if ( a_attrs == null || a_attrs.length == 0 ) {
            return null;
        }

        String l_SQL = null;
        int b_numElements = a_attrs.length;
        int[] l_dataTypes = new int[b_numElements];
        int[] l_dataSizes = new int[b_numElements];

        l_SQL = "select ";

        for ( int i = 0; i < b_numElements; i++ ) {
            String b_attribId = a_attrs[i];

            if ( b_attribId.equalsIgnoreCase("user_visible") ) { // Char(1)
                l_dataTypes[i] = Types.VARCHAR;
                l_dataSizes[i] = 1;
            } else if ( b_attribId.equalsIgnoreCase("object_name") ) { // Varchar2(64)
                l_dataTypes[i] = Types.VARCHAR;
                l_dataSizes[i] = 64;
            } else if ( b_attribId.equalsIgnoreCase("description") ) { // Varchar2(2000)
                l_dataTypes[i] = Types.VARCHAR;
                l_dataSizes[i] = 2000;
            } else if ( b_attribId.equalsIgnoreCase("application") ) { // Varchar2(256)
                l_dataTypes[i] = Types.VARCHAR;
                l_dataSizes[i] = 256;
            } else if ( b_attribId.equalsIgnoreCase("title") ) { // Varchar2(128)
                l_dataTypes[i] = Types.VARCHAR;
                l_dataSizes[i] = 128;
            } else if ( b_attribId.equalsIgnoreCase("keywords") ) { // Varchar2(2000)
                l_dataTypes[i] = Types.VARCHAR;
                l_dataSizes[i] = 2000;
            } else if ( b_attribId.equalsIgnoreCase("database") ) { // Varchar2(256)
                l_dataTypes[i] = Types.VARCHAR;
                l_dataSizes[i] = 256;
            } else if ( b_attribId.equalsIgnoreCase("application_subtype1") ) { // Varchar2(32)
                l_dataTypes[i] = Types.VARCHAR;
                l_dataSizes[i] = 32;
            } else if ( b_attribId.equalsIgnoreCase("comp_subtype1") ) { // Varchar2(32)
                l_dataTypes[i] = Types.VARCHAR;
                l_dataSizes[i] = 32;
            } else if ( b_attribId.equalsIgnoreCase("comp_subtype2") ) { // Varchar2(256)
                l_dataTypes[i] = Types.VARCHAR;
                l_dataSizes[i] = 256;
            } else if ( b_attribId.equalsIgnoreCase("comp_subtype3") ) { // Varchar2(512)
                l_dataTypes[i] = Types.VARCHAR;
                l_dataSizes[i] = 512;
            } else if ( b_attribId.equalsIgnoreCase("object_id")
                        || b_attribId.equalsIgnoreCase("created_by")
                        || b_attribId.equalsIgnoreCase("modified_by") ) { // RAW(16)
                l_dataTypes[i] = Types.BINARY;
                l_dataSizes[i] = 16;
            } else if ( b_attribId.equalsIgnoreCase("version") ) { // NUMBER(6)
                l_dataTypes[i] = Types.NUMERIC;
                l_dataSizes[i] = 6;
            } else if ( b_attribId.equalsIgnoreCase("object_type") ) { // NUMBER(5)
                l_dataTypes[i] = Types.NUMERIC;
                l_dataSizes[i] = 5;
            } else if ( b_attribId.equalsIgnoreCase("time_date_created")
                        || b_attribId.equalsIgnoreCase("time_date_modified") ) { // DATE
                l_dataTypes[i] = Types.DATE;
                l_dataSizes[i] = -1;
            } else {
                if ( b_attribId.equalsIgnoreCase("XML") ) {

                }
                // Not a selectable column
                continue;
            }

            if ( b_attribId.equalsIgnoreCase("modified_by") ) { // BISM attrribute renamed column name)
                l_SQL += "last_modified_by";
            } else if ( b_attribId.equalsIgnoreCase("object_type") ) { // BISM attrribute renamed column name)
                l_SQL += "object_type_id";
            } else {
                l_SQL += b_attribId;
            }

            if ( i+1 < b_numElements ) {
                l_SQL += " , ";
            }
        }

        if ( l_SQL != null ) {
            l_SQL += " "
                     + "from bism_objects "
                     + "where 'y' = bism_core.check_get_attrs_access(?,?,?) and user_visible = 'Y' "
                     + "and folder_id = ? "
                     + "and object_name = ? ";
        }

        return (l_SQL);
    }

    /**
     * modifyAttributes() : This method modifies the attributes of the specified object in the
     * storage manager.
     *
     * @param a_smid the SMID of the object in the storage manager.
     * @param a_name The name of the object whose attributes are to be modified.
     * @param a_items the array of attributes to be modified. Only
     *        DirContext.REPLACE_ATTRIBUTE operations with a single value are accepted.
     *
     * @exception BINamingException If there are problems in the underlying
     *        data store in performing the operation. The reason string describes
     *        the error.
     * @exception BIInvalidAttributesException If an illegal attribute was specified.
     * @exception BINameAlreadyBoundException If the object name was already
     *        bound to an object in the caller's current folder.
     * @exception BINameNotFoundException If the object was not found by name.
     * @exception BINoPermissionException If the user does not have permission
     *        to perform the operation.
     */
    public final void modifyAttributes(BIStorageManagerID a_smid, String a_name, ModificationItem[] a_items)
        throws BINameAlreadyBoundException, BINameNotFoundException, BINoPermissionException, BINamingException,
               BIInvalidAttributesException {

        CallableStatement l_cstmt = null;
        try {

            if ( TRACE && m_errorHandler != null ) {
                trace(null, "Entered", "modifyAttributes()");
            }

            // Validate parameters
            if ( a_items == null ) {
                throw JdbcAdapterExceptionHandler.getBINamingException("JDBC_MOD_ITEMS_CANT_BE_NULL", null);
            } else if ( a_items != null && a_items.length == 0 ) {
                return;
            }

            int l_opType = 0;
            Attribute l_attr = null;
            long l_checkAccess = 1L;

            // Build the set of inserted attributes and associated commas
            int b_rowCount = 0;
            Hashtable b_attrbsSoFar = new Hashtable();
            int b_numItems = a_items.length;

            StringBuffer l_buffer = new StringBuffer (m_sqlBuilder.getModifyAttrsPreSQL());
            l_buffer.append("update bism_objects set ");

            for (int i = 0; i < b_numItems; i++) {

                // Process modify attributes operations
                l_opType = a_items[i].getModificationOp();

                // Make sure that the add/remove operations are not used.
                if ( l_opType == DirContext.ADD_ATTRIBUTE ) {
                    throw JdbcAdapterExceptionHandler.getBINamingException("JDBC_OPERATION_NOT_SUPPORTED", new Object[]{"DirContext.ADD_ATTRIBUTE"}, null);
                } else if ( l_opType == DirContext.REMOVE_ATTRIBUTE ) {
                    throw JdbcAdapterExceptionHandler.getBINamingException("JDBC_OPERATION_NOT_SUPPORTED", new Object[]{"DirContext.REMOVE_ATTRIBUTE"}, null);
                }

                // Build the set attributes for each item.
                l_attr = a_items[i].getAttribute();
                int b_numVals = l_attr.size();

                switch(b_numVals) {

                    case 1: // Case of a single non-null value being supplied

                        // Check for attribute repeated
                        if ( b_attrbsSoFar.get(l_attr.getID()) == null ) { // not already inserted

                            b_attrbsSoFar.put(l_attr.getID(), m_dummyObject);
                            String b_val = getAttributeValue(l_attr);

                            // Append attribute name and attribute value
                            if ( l_attr.getID().equals("object_type") ) {
                                l_buffer.append("object_type_id = " + b_val);
                            } else {
                                l_buffer.append(l_attr.getID() + " = " + b_val);
                            }

                            // If not last attribute, put a comma as separator
                            if ( i+1 < b_numItems ) {
                                l_buffer.append(" , ");
                            }

                        } else { // Attribute was already inserted!

                            throw JdbcAdapterExceptionHandler.getBINamingException("JDBC_ATTRB_INSERTED_MULT", new Object[]{l_attr.getID()}, null);
                        }

                        break;

                    case 0: // Empty values being supplied

                        // Error! No values being inserted
                        throw JdbcAdapterExceptionHandler.getBINamingException("JDBC_MOD_VAL_NOT_SUPPLIED", new Object[]{l_attr.getID()}, null);

                    default: // More than 1 value being supplied

                        throw JdbcAdapterExceptionHandler.getBINamingException("JDBC_MULTVALS_SUPPLIED", new Object[]{l_attr.getID()}, null);

                }
            }
            l_buffer.append(" , " + m_sqlBuilder.getModifyAttrsPostSQL());
            String l_SQL = l_buffer.toString();

            try {
                l_cstmt = m_conn.prepareCall(l_SQL);
                l_cstmt.setBytes(1, a_smid.toByteArray());
                l_cstmt.setString(2, a_name);
                l_cstmt.setBytes(3, m_thisUserId.toByteArray());
                l_cstmt.setLong(4, l_checkAccess);
                l_cstmt.setBytes(5, m_thisUserId.toByteArray());
                l_cstmt.setBytes(6, a_smid.toByteArray());
                l_cstmt.setString(7, a_name);
                l_cstmt.registerOutParameter(8, Types.NUMERIC);

                if (TRACE && m_errorHandler != null) {
                    trace(null, "Executing update", "modifyAttributes()");
                }

                b_rowCount = l_cstmt.executeUpdate();

                if ( b_rowCount > 0 ) {
                    m_conn.commit();
                }

                int status = l_cstmt.getInt(8);
                String b_msg = null;

                // Check the status and return appropriate error strings.
                switch (status) {
                    case 0:
                        b_msg = "no errors";
                        break;
                    case 1:
                        b_msg = "Parent folder not found";
                        throw JdbcAdapterExceptionHandler.getBINameNotFoundException("JDBC_PARENT_FOLDER_NOT_FOUND", null);
                    case 2:
                        b_msg = "Insufficient privileges for folder";
                        throw JdbcAdapterExceptionHandler.getBINoPermissionException("JDBC_INSUFF_PRIVS", null);
                    case 3:
                        b_msg = "Object not found";
                        throw JdbcAdapterExceptionHandler.getBINameNotFoundException("JDBC_OBJ_NOT_FOUND", null);
                }
            } finally {
                if(TRACE && m_errorHandler != null){
                    trace(null, "Exiting", "modifyAttributes()");
                }
                if(l_cstmt != null){
                    l_cstmt.close();
                }
                if(b_attrbsSoFar != null){
                    b_attrbsSoFar.clear();
                    b_attrbsSoFar = null;
                }
            }

        } catch (SQLException e) {
            String b_msg = e.getMessage();
            StringTokenizer l_st = new StringTokenizer(b_msg, ":");
            String l_key = "";

            if (l_st.hasMoreTokens()) {
                l_key = l_st.nextToken();
            }

            if (l_key.equals("ORA-00001") && b_msg.indexOf("BISM_OBJECTS_UK1") != -1) {
                throw JdbcAdapterExceptionHandler.getBINameAlreadyBoundException("JDBC_OBJ_EXISTS", null);
            }
            JdbcAdapterExceptionHandler.throwException(e);
        } catch (NamingException e) {
            throw JdbcAdapterExceptionHandler.getBINamingException(e, null);
        } catch (Exception e) {
            throw JdbcAdapterExceptionHandler.getBINamingException(e, null);
        }

        return;
    }

    /**
     * Returns the processed attribute value for each BISM attribute, which depends
     * on the type of attribute.
     *
     * @param a_attr the attribute whose value needs processing.
     *
     * @return the updated attribute value.
     */
    private final String getAttributeValue(Attribute a_attr)
        throws BINamingException, BIInvalidAttributesException, Exception {
        String l_val = null;
        String l_attrId = a_attr.getID();

        if ( l_attrId.equals("time_date_created") ) {
            throw JdbcAdapterExceptionHandler.getBINamingException("JDBC_CANT_MODIFY_ATTRB", new Object[]{"time_date_created"}, null);
        }
        else if ( l_attrId.equals("time_date_modified") ) {
            throw JdbcAdapterExceptionHandler.getBINamingException("JDBC_CANT_MODIFY_ATTRB", new Object[]{"time_date_modified"}, null);
        }
        else if ( l_attrId.equals("object_id") ) {
            throw JdbcAdapterExceptionHandler.getBINamingException("JDBC_CANT_MODIFY_ATTRB", new Object[]{"object_id"}, null);
        }
        else if ( l_attrId.equals("modified_by") ) {
            throw JdbcAdapterExceptionHandler.getBINamingException("JDBC_CANT_MODIFY_ATTRB", new Object[]{"modified_by"}, null);
        }
        else if ( l_attrId.equals("object_type") ){
            String b_value = (String)a_attr.get();
            Long b_TypeId = (Long)m_objectTypeCache.get(b_value);

            if(b_TypeId == null){
                throw JdbcAdapterExceptionHandler.getBIInvalidAttributesException("JDBC_INVALID_ATTRB_VAL", new Object[]{b_value, "object_type"}, null);
            }
            else{
                l_val = b_TypeId.toString();
            }
        }
        else if ( l_attrId.equals("object_name")
                  || l_attrId.equals("application")
                  || l_attrId.equals("database")
                  || l_attrId.equals("description")
                  || l_attrId.equals("keywords")
                  || l_attrId.equals("title")
                  || l_attrId.equals("application_subtype1")
                  || l_attrId.equals("comp_subtype1")
                  || l_attrId.equals("comp_subtype2")
                  || l_attrId.equals("comp_subtype3")) { // Varchar2
            try {
                String b_str = (String)a_attr.get();
                b_str = "'" + stringReplace(b_str, "'", "''", true) + "'";
                l_val = b_str;
            } catch(ClassCastException ce) {
                throw JdbcAdapterExceptionHandler.getBIInvalidAttributesException("JDBC_INVALID_ATTRB_VAL", new Object[]{a_attr.get(), l_attrId}, null);
            }
        }
        else if ( l_attrId.equals("user_visible") ) { // Char(1)
            try {
                Boolean b = (Boolean)a_attr.get();
                l_val = b.booleanValue() ? "Y" : "N";
            } catch(ClassCastException ce) {
                throw JdbcAdapterExceptionHandler.getBIInvalidAttributesException("JDBC_INVALID_ATTRB_VAL", new Object[]{a_attr.get(), l_attrId}, null);
            }
        }
        else if ( l_attrId.equals("version") ) { // Numeric(6)
            try {
                Integer b_value = (Integer)a_attr.get();
                l_val = b_value.toString();
            } catch(ClassCastException ce) {
                throw JdbcAdapterExceptionHandler.getBIInvalidAttributesException("JDBC_INVALID_ATTRB_VAL", new Object[]{a_attr.get(), l_attrId}, null);
            }
        }
        else if ( l_attrId.equals("created_by") ) {
            String b_value = null;

            try {
                b_value = (String)a_attr.get();
            } catch(ClassCastException ce) {
                throw JdbcAdapterExceptionHandler.getBIInvalidAttributesException("JDBC_INVALID_ATTRB_VAL", new Object[]{a_attr.get(), l_attrId}, null);
            }
            l_val = (String)m_subjectNameToIdCache.get(b_value);
        }
        else if ( "XML".equalsIgnoreCase(l_attrId) ) {
            try {
                String b_XML = (String)a_attr.get();
                l_val = "'" + stringReplace(b_XML, "'", "''", true) + "'";
            } catch(ClassCastException ce) {
                throw JdbcAdapterExceptionHandler.getBIInvalidAttributesException("JDBC_INVALID_ATTRB_VAL", new Object[]{a_attr.get(), l_attrId}, null);
            }
        } else {
            System.out.println("Attribute not recognized");
            return null;
        }
        return l_val;
    }

	// Mutable int wrapper used to pass bit patterns back from helper methods.
	class IntHolder {
		public int i = 0;
		public IntHolder(int i) {this.i = i;}

		public void setInt(int i) {this.i = i;}
	}

	/*==================================================================
	 *
	 * Do deep search.
	 */
	private final Vector search_deep_return_top_level(BIStorageManagerID a_smid, Attributes a_matchingAttrs, BISearchControls a_searchControls) throws SQLException, BIInvalidAttributesException, BINamingException
	{
		Vector r_vector = new Vector();
		byte[]   l_bArray = null;
		String   l_objectId = null;
		long     l_objectType = 0;
		String   l_objectName = null;
		PersistenceSearchResultImpl b_sr = null;

		try
		{
			if(TRACE && m_errorHandler != null)
			{
				trace(null, "Entered", "search_deep_return_top_level()");
			}

			boolean l_returnAllAtrrbs = false;
			boolean l_returnAllObjects = false;
			// A null list of returning attributes means all attributes are requested.
			String[] a_attrsReturn = a_searchControls.getReturningAttributes();
			if(a_attrsReturn == null)
				l_returnAllAtrrbs = true;
			// Null or empty matching attributes mean every object matches.
			if(a_matchingAttrs == null || a_matchingAttrs.size() == 0)
				l_returnAllObjects = true;

			IntHolder b_userSuppliedAttrbs2ReturnBitPattern = new IntHolder(0);
			IntHolder b_userSuppliedMatchAttrbsBitPattern = new IntHolder(0);
			//Generate bitpattern for the requested attributes
			generateAttrbs2ReturnBitPattern(b_userSuppliedAttrbs2ReturnBitPattern, a_attrsReturn);
			//Generate bitpattern for the matching attributes
			char[] b_operArray = new char[19];
			// All 19 operator slots start as '0', so slots for attributes that are not matched
			// stay fixed in the cache key.
			for(int i = 0; i < 19; i++) b_operArray[i] = '0';
			generateMatchAttrbsBitPattern(b_userSuppliedMatchAttrbsBitPattern, b_operArray, a_matchingAttrs);

			//Check if we already have a query generated with same input params.
			String b_key =  new StringBuffer().
							append(new Boolean(a_searchControls.isCaseSensitive()).toString()).append(":").
							append(Integer.toBinaryString(b_userSuppliedAttrbs2ReturnBitPattern.i)).
							append(Integer.toBinaryString(b_userSuppliedMatchAttrbsBitPattern.i)).
							append(new String(b_operArray)).
							toString();
			Query b_cachedQuery = null;
			Vector b_vector = null;
			IndexPositions b_matchAttrbsPositions = null;
			b_cachedQuery = (Query)m_deepSearchGeneratedSqlCache.get(b_key);
			if(b_cachedQuery == null)//not cached
			{
				//Shall we make room in the cache first?
				if(m_cacheLimit == m_deepSearchGeneratedSqlCache.size())
				{
					//Remove one entry that has been used the fewest times.
					CacheHelper.removeLeastUsedEntry(m_deepSearchCacheTimesUsed, m_deepSearchGeneratedSqlCache);
				}

				//Generate SQL
				b_vector = generateDeepSearchSQL(a_smid,
												b_userSuppliedAttrbs2ReturnBitPattern,
												b_userSuppliedMatchAttrbsBitPattern,
												l_returnAllAtrrbs,
												l_returnAllObjects,
												a_matchingAttrs,
												a_attrsReturn,
												a_searchControls.isCaseSensitive(),
												b_operArray);
				// generateDeepSearchSQL is expected to have stored the new Query under this same
				// key; the line below would fail with a NullPointerException if it had not.
				b_cachedQuery = (Query)m_deepSearchGeneratedSqlCache.get(b_key);
				b_matchAttrbsPositions = b_cachedQuery.getMatchAttrbsPositions();
				// A new entry starts its usage count only after the query exists, so the eviction
				// helper sees matching keys in both tables.
				CacheHelper.insertNewEntry(m_deepSearchCacheTimesUsed, b_key);
			}
			else
			{
				//if already cached,no need to generate SQL. Retrieve it and bump it's usage count by one
				CacheHelper.updateTimesUsed(m_deepSearchCacheTimesUsed, b_key);
				b_matchAttrbsPositions = b_cachedQuery.getMatchAttrbsPositions();
				// On a cache hit only the values are rebuilt, laid out by the positions that were
				// stored with the query.
				b_vector = getMatchArgsVector(a_searchControls.isCaseSensitive(), a_matchingAttrs, b_matchAttrbsPositions);
			}

			IntHolder b_attrbs2ReturnBitPattern = new IntHolder(0);
			IntHolder b_matchAttrbsBitPattern = new IntHolder(0);
			//Everthing ready, execute the query generated.
			OracleCallableStatement cs = b_cachedQuery.getCallableStatement();
			// The statement is reused from the cache, so values bound by the previous search must
			// be cleared first.
			cs.clearParameters();
			// Which struct fields are read below is decided by the cached query's patterns, not
			// the user-supplied ones computed above.
			b_attrbs2ReturnBitPattern.i = b_cachedQuery.getAttrb2ReturnBitPattern();
			b_matchAttrbsBitPattern.i = b_cachedQuery.getMatchAttrbBitPattern();
			LocalInserts l_localInsert = b_cachedQuery.getLocalInsert();

			//set query timeout to what user asked for
			((OracleStatement)cs).setQueryTimeout(a_searchControls.getTimeLimit() / 1000);
			long tIn = System.currentTimeMillis();

			((OraclePreparedStatement)cs).setBytes(1, a_smid.toByteArray());
			((OraclePreparedStatement)cs).setBytes(2, m_thisUserId.toByteArray());

			//The following will be for matching criteria.
			int position = 3;

			// Each match value is bound twice, at position and at position + count, because the
			// generated SQL uses every criterion in two places. With count 2, the values go to 3
			// and 4, then again to 5 and 6. Element i-1 of b_vector belongs to the slot whose
			// index equals i.
			for(int i = 1; i <= b_matchAttrbsPositions.count; i++)
			{
				if(b_matchAttrbsPositions.UV == i)
				{
					((OraclePreparedStatement)cs).setString(position, (String)b_vector.elementAt(i - 1));
					((OraclePreparedStatement)cs).setString(position + b_matchAttrbsPositions.count, (String)b_vector.elementAt(i - 1));
					position++;
				}
				else
				if(b_matchAttrbsPositions.OTI == i)
				{
					((OraclePreparedStatement)cs).setLong(position, ((Long)b_vector.elementAt(i - 1)).longValue());
					((OraclePreparedStatement)cs).setLong(position + b_matchAttrbsPositions.count, ((Long)b_vector.elementAt(i - 1)).longValue());
					position++;
				}
				else
				if(b_matchAttrbsPositions.V == i)
				{
					((OraclePreparedStatement)cs).setLong(position, ((Integer)b_vector.elementAt(i - 1)).intValue());
					((OraclePreparedStatement)cs).setLong(position + b_matchAttrbsPositions.count, ((Integer)b_vector.elementAt(i - 1)).intValue());
					position++;
				}
				else
				if(b_matchAttrbsPositions.TDC == i)
				{
					((OraclePreparedStatement)cs).setDate(position, ((java.sql.Date)b_vector.elementAt(i - 1)));
					((OraclePreparedStatement)cs).setDate(position + b_matchAttrbsPositions.count, ((java.sql.Date)b_vector.elementAt(i - 1)));
					position++;
				}
				else
				if(b_matchAttrbsPositions.TDM == i)
				{
					((OraclePreparedStatement)cs).setDate(position, ((java.sql.Date)b_vector.elementAt(i - 1)));
					((OraclePreparedStatement)cs).setDate(position + b_matchAttrbsPositions.count, ((java.sql.Date)b_vector.elementAt(i - 1)));
					position++;
				}
				else
				if(b_matchAttrbsPositions.OID == i)
				{
					((OraclePreparedStatement)cs).setString(position, (String)b_vector.elementAt(i - 1));
					((OraclePreparedStatement)cs).setString(position + b_matchAttrbsPositions.count, (String)b_vector.elementAt(i - 1));
					position++;
				}
				else
				if(b_matchAttrbsPositions.CB == i)
				{
					((OraclePreparedStatement)cs).setString(position, (String)b_vector.elementAt(i - 1));
					((OraclePreparedStatement)cs).setString(position + b_matchAttrbsPositions.count, (String)b_vector.elementAt(i - 1));
					position++;
				}
				else
				if(b_matchAttrbsPositions.LMB == i)
				{
					((OraclePreparedStatement)cs).setString(position, (String)b_vector.elementAt(i - 1));
					((OraclePreparedStatement)cs).setString(position + b_matchAttrbsPositions.count, (String)b_vector.elementAt(i - 1));
					position++;
				}
				else
				if(b_matchAttrbsPositions.ON == i)
				{
					((OraclePreparedStatement)cs).setString(position, (String)b_vector.elementAt(i - 1));
					((OraclePreparedStatement)cs).setString(position + b_matchAttrbsPositions.count, (String)b_vector.elementAt(i - 1));
					position++;
				}
				else
				if(b_matchAttrbsPositions.T == i)
				{
					((OraclePreparedStatement)cs).setString(position, (String)b_vector.elementAt(i - 1));
					((OraclePreparedStatement)cs).setString(position + b_matchAttrbsPositions.count, (String)b_vector.elementAt(i - 1));
					position++;
				}
				else
				if(b_matchAttrbsPositions.APP == i)
				{
					((OraclePreparedStatement)cs).setString(position, (String)b_vector.elementAt(i - 1));
					((OraclePreparedStatement)cs).setString(position + b_matchAttrbsPositions.count, (String)b_vector.elementAt(i - 1));
					position++;
				}
				else
				if(b_matchAttrbsPositions.DB == i)
				{
					((OraclePreparedStatement)cs).setString(position, (String)b_vector.elementAt(i - 1));
					((OraclePreparedStatement)cs).setString(position + b_matchAttrbsPositions.count, (String)b_vector.elementAt(i - 1));
					position++;
				}
				else
				if(b_matchAttrbsPositions.DESC == i)
				{
					((OraclePreparedStatement)cs).setString(position, (String)b_vector.elementAt(i - 1));
					((OraclePreparedStatement)cs).setString(position + b_matchAttrbsPositions.count, (String)b_vector.elementAt(i - 1));
					position++;
				}
				else
				if(b_matchAttrbsPositions.KEY == i)
				{
					((OraclePreparedStatement)cs).setString(position, (String)b_vector.elementAt(i - 1));
					((OraclePreparedStatement)cs).setString(position + b_matchAttrbsPositions.count, (String)b_vector.elementAt(i - 1));
					position++;
				}
				else
				if(b_matchAttrbsPositions.AST1 == i)
				{
					((OraclePreparedStatement)cs).setString(position, (String)b_vector.elementAt(i - 1));
					((OraclePreparedStatement)cs).setString(position + b_matchAttrbsPositions.count, (String)b_vector.elementAt(i - 1));
					position++;
				}
				else
				if(b_matchAttrbsPositions.CST1 == i)
				{
					((OraclePreparedStatement)cs).setString(position, (String)b_vector.elementAt(i - 1));
					((OraclePreparedStatement)cs).setString(position + b_matchAttrbsPositions.count, (String)b_vector.elementAt(i - 1));
					position++;
				}
				else
				if(b_matchAttrbsPositions.CST2 == i)
				{
					((OraclePreparedStatement)cs).setString(position, (String)b_vector.elementAt(i - 1));
					((OraclePreparedStatement)cs).setString(position + b_matchAttrbsPositions.count, (String)b_vector.elementAt(i - 1));
					position++;
				}
				else
				if(b_matchAttrbsPositions.CST3 == i)
				{
					((OraclePreparedStatement)cs).setString(position, (String)b_vector.elementAt(i - 1));
					((OraclePreparedStatement)cs).setString(position + b_matchAttrbsPositions.count, (String)b_vector.elementAt(i - 1));
					position++;
				}

			}

			//Register out parameter, an array (2003) of structs describing the found objects.
			cs.registerOutParameter(2 + 2 * b_matchAttrbsPositions.count + 1, 2003, "BISM_OBJECTS_TABLE_T");

			if(TRACE && m_errorHandler != null)
			{
				trace(null, "Executing sql", "search_deep_return_top_level()");
			}

			cs.execute();
			long t = System.currentTimeMillis() - tIn;
			ARRAY r_array = cs.getARRAY(2 + 2 * b_matchAttrbsPositions.count + 1);
			Object[] b_objs = (Object[])r_array.getArray();

			//Ids of objects already returned, used to skip duplicates.
			Hashtable b_temp = new Hashtable();
			Object b_putDummy = new Object();
			long b_maxCount = a_searchControls.getCountLimit();
			// A count limit of 0 means no limit.
			boolean b_isCountLimitSet = (b_maxCount == 0) ? false : true;
		
			if(TRACE && m_errorHandler != null)
			{
				trace(null, "Packing results", "search_deep_return_top_level()");
			}
			for(int i = 0; b_objs != null && i < b_objs.length; i++)
			{
				STRUCT b_struct = (STRUCT)b_objs[i];
				Object[] b_objAttribs = b_struct.getAttributes();  

				b_sr = null;
				l_objectType = 0;
				l_objectId = null;
				l_objectName = null;
				l_bArray = null;
				// Column 5 holds the object id bytes. Rows whose id is already recorded in b_temp
				// are skipped.
				if(b_temp.get(toString((byte[])b_objAttribs[5])) == null)
				{
					BasicAttributes b_attrs = new BasicAttributes();

					if(isBitSet(b_attrbs2ReturnBitPattern.i, 1)) {String b_value = (String)b_objAttribs[0]; b_attrs.put(new BasicAttribute("user_visible", b_value.equalsIgnoreCase("Y") ? new Boolean(true) : new Boolean(false)));}
					if(isBitSet(b_attrbs2ReturnBitPattern.i, 2))
					{
						l_objectType = ((BigDecimal)b_objAttribs[1]).longValue();
						if(l_localInsert.m_objectTypeInsertedByCaller)
						{
							//Retrieve mapped class name and put it into the attribute
							String b_typeName = (String)m_classNamesCache.get(new Long(l_objectType));
							b_attrs.put(new BasicAttribute("object_type", b_typeName));
						}
						if(l_objectId != null)
							if(l_localInsert.m_objectIdInsertedByCaller)
								b_attrs.put(new BasicAttribute("object_id", new StringBuffer().append(l_objectType).append(":").append(l_objectId).toString()));
					}
					// The version is narrowed to int.
					if(isBitSet(b_attrbs2ReturnBitPattern.i, 4)) {long b_ver = ((BigDecimal)b_objAttribs[2]).longValue(); b_attrs.put(new BasicAttribute("version", new Integer((int)b_ver)));}
					if(isBitSet(b_attrbs2ReturnBitPattern.i, 8)) {java.sql.Timestamp b_date = (java.sql.Timestamp)b_objAttribs[3]; b_attrs.put(new BasicAttribute("time_date_created", new java.util.Date(b_date.getTime())));}
					if(isBitSet(b_attrbs2ReturnBitPattern.i, 16)) {java.sql.Timestamp b_date = (java.sql.Timestamp)b_objAttribs[4]; b_attrs.put(new BasicAttribute("time_date_modified", new java.util.Date(b_date.getTime())));}
					// object_id is formed here only if bit 2 already supplied the type, as
					// "type:id".
					if(isBitSet(b_attrbs2ReturnBitPattern.i, 32)) {byte[] b_value = (byte[])b_objAttribs[5]; l_bArray = b_value; l_objectId = toString(b_value); if(l_objectType != 0) if(l_localInsert.m_objectIdInsertedByCaller) b_attrs.put(new BasicAttribute("object_id", new StringBuffer().append(l_objectType).append(":").append(toString(b_value)).toString()));}
					// Subject ids are turned into names through the cache. An id that is not in
					// the cache gives a null value.
					if(isBitSet(b_attrbs2ReturnBitPattern.i, 128)) {byte[] b_value = (byte[])b_objAttribs[8]; String b_subName = (String)m_subjectIdToNameCache.get(toString(b_value)); b_attrs.put(new BasicAttribute("created_by", b_subName));}
					if(isBitSet(b_attrbs2ReturnBitPattern.i, 256)) {byte[] b_value = (byte[])b_objAttribs[9];  String b_subName = (String)m_subjectIdToNameCache.get(toString(b_value)); b_attrs.put(new BasicAttribute("modified_by", b_subName));}
					if(isBitSet(b_attrbs2ReturnBitPattern.i, 512))
					{
						l_objectName = (String)b_objAttribs[10];
						if(l_objectName != null)
							if(l_localInsert.m_objectNameInsertedByCaller)
								b_attrs.put(new BasicAttribute("object_name", l_objectName));
					}
					if(isBitSet(b_attrbs2ReturnBitPattern.i, 1024)) {String b_value = (String)b_objAttribs[11]; b_attrs.put(new BasicAttribute("title", b_value));}
					if(isBitSet(b_attrbs2ReturnBitPattern.i, 2048)) {String b_value = (String)b_objAttribs[12]; b_attrs.put(new BasicAttribute("application", b_value));}
					if(isBitSet(b_attrbs2ReturnBitPattern.i, 4096)) {String b_value = (String)b_objAttribs[13]; b_attrs.put(new BasicAttribute("database", b_value));}
					if(isBitSet(b_attrbs2ReturnBitPattern.i, 8192)) {String b_value = (String)b_objAttribs[14]; b_attrs.put(new BasicAttribute("description", b_value));}
					if(isBitSet(b_attrbs2ReturnBitPattern.i, 16384)) {String b_value = (String)b_objAttribs[15]; b_attrs.put(new BasicAttribute("keywords", b_value));}
					if(isBitSet(b_attrbs2ReturnBitPattern.i, 32768)) {String b_value = (String)b_objAttribs[17]; b_attrs.put(new BasicAttribute("application_subtype1", b_value));}
					if(isBitSet(b_attrbs2ReturnBitPattern.i, 65536)) {String b_value = (String)b_objAttribs[18]; b_attrs.put(new BasicAttribute("comp_subtype1", b_value));}
					if(isBitSet(b_attrbs2ReturnBitPattern.i, 131072)) {String b_value = (String)b_objAttribs[19]; b_attrs.put(new BasicAttribute("comp_subtype2", b_value));}
					if(isBitSet(b_attrbs2ReturnBitPattern.i, 262144)) {String b_value = (String)b_objAttribs[20]; b_attrs.put(new BasicAttribute("comp_subtype3", b_value));}

					BIStorageManagerID l_smid = new BIStorageManagerID(l_objectName, l_bArray);
					String b_typeName = null;
					// A result is only built when the type was read, that is when bit 2 is in the
					// cached pattern. Rows without it are reported but not returned.
					if(l_objectType != 0)
					{
						b_typeName = (String)m_classNamesCache.get(new Long(l_objectType));

						//Pick the result's class name from the object type
						if(l_objectType == 100)
							b_sr = new PersistenceSearchResultImpl(l_objectName,
															oracle.dss.persistence.storagemanager.StorageManager.class.getName(),
															new StringBuffer().append(l_objectType).append(":").append(l_smid.toId()).toString(),
															b_attrs, b_typeName);
						else
							b_sr = new PersistenceSearchResultImpl(l_objectName,
															oracle.dss.persistence.state.StateAgent.class.getName(),
															new StringBuffer().append(l_objectType).append(":").append(l_smid.toId()).toString(),
															b_attrs, b_typeName);
						r_vector.addElement(b_sr);
						b_temp.put(l_smid.toId(), b_putDummy);
					}
					else
					{
						System.out.println("***PANIC : Type is 0, PersistenceSearchResultImpl may not have been inserted");
					}

					// The limit is compared with the row index, so duplicate rows that were
					// skipped still count toward it. Reaching it on the last row still marks the
					// limit as exceeded.
					if(b_isCountLimitSet)
						if(b_maxCount == i + 1)
						{
							// Setting i past the end stops the loop without a break.
							i = b_objs.length;//Break out of loop
							a_searchControls.setLimitExceeded(true);
						}
				}
			}//for loop
			// The result set behind the ARRAY is closed once all rows are copied.
			r_array.getResultSet().close();

			b_temp.clear();
			b_temp = null;
		}
		catch(SQLException e)
		{
			throw e;
		}
		finally
		{
			if(TRACE && m_errorHandler != null)
			{
				trace(null, "Exiting", "search_deep_return_top_level()");
			}
		}

		return r_vector;
	}

	/**
	 * Searches for objects that contain a specified set of attributes.
	 * 
	 * @param a_smid
	 *            the storage manager id of the context to search
	 * @param a_matchingAttrs
	 *            the attributes to search for
	 * @param a_searchControls
	 *            the search controls; the search scope picks the kind of search
	 */
	public Vector search(final BIStorageManagerID a_smid,
			final Attributes a_matchingAttrs, final BISearchControls a_searchControls)
			throws BINamingException, BINoPermissionException,
			BINameNotFoundException, BITimeLimitExceededException,
			BIInvalidAttributesException {
		try {
			if (TRACE && m_errorHandler != null)
				trace(null, "Entered", "search()");

			Vector vec;

			// Without search controls the result is an empty Vector.
			if (a_searchControls == null) {
				vec = new Vector();
				return vec;
			} else {
				
	
				// Deep search (scope 100) with matching attributes
			if ((a_searchControls.getSearchScope() == 100)
					&& (a_matchingAttrs != null)
					&& (a_matchingAttrs.size() != 0)) {
			
					return (search_deep_return_top_level(a_smid,
							a_matchingAttrs, a_searchControls));
				
			// ONE LEVEL SEARCH, also used for a deep search without matching attributes
			} else if (a_searchControls.getSearchScope() == SearchControls.ONELEVEL_SCOPE
					|| ((a_searchControls.getSearchScope() == 100) && 
						(a_matchingAttrs == null || a_matchingAttrs.size() == 0 ) )) {
				
					return (search_one_level(a_smid, a_matchingAttrs,
							a_searchControls));
				
			}
			// SUBTREE SEARCH
			else if (a_searchControls.getSearchScope() == SearchControls.SUBTREE_SCOPE) {
					return (search_sub_tree(a_smid, a_matchingAttrs, a_searchControls));
			}
			// Any other scope, such as object scope, returns null rather than an empty Vector.
			return null;

		}
		} catch (SQLException sqle) { // capture ORA-01013 error & throw BITimeLimitExceededException
			String b_msg = sqle.getMessage();
			StringTokenizer l_st = new StringTokenizer(b_msg, ":");
			String l_key = "";
			if (l_st.hasMoreTokens())
				l_key = l_st.nextToken();

			// The message is split on ':' and only its first token is compared, so "ORA-01013:
			// ..." yields the key "ORA-01013". An empty message leaves the key as "" and matches
			// nothing.
			if (l_key.equals("ORA-01013"))
				throw JdbcAdapterExceptionHandler.getBITimeLimitExceededException(
							"JDBC_TIME_LIMIT_EXCEEDED", null);
			// Other SQL errors are handed on here. If this call returns without throwing,
			// execution reaches the final return null.
			JdbcAdapterExceptionHandler.throwException(sqle);

		} catch (BIInvalidAttributesException bie) {
			// Both exception types are rethrown unchanged so the generic catch below does not wrap
			// them again.
			throw bie;
		} catch (BINamingException bne) {
			throw bne;
		} catch (Exception e) {
			throw JdbcAdapterExceptionHandler.getBINamingException(e, null);
		} finally {
			// This runs on both normal return and exception, so the exit trace always pairs with
			// the entry trace.
			if (TRACE && m_errorHandler != null)
				trace(null, "Exiting", "search()");
		}
		return null;
	}


  // Runs a subtree search: builds or reuses a cached query, binds the search
  // arguments, executes the call and turns the returned rows into search results.
  private final Vector search_sub_tree(BIStorageManagerID a_smid, Attributes a_matchingAttrs,
                                       BISearchControls a_searchControls)
      throws SQLException, BIInvalidAttributesException,
      BINamingException {

    Vector r_vector = new Vector();
    boolean l_returnAllAtrrbs = false;
    boolean l_returnAllObjects = false;
    String[] a_attrsReturn = null;

    a_attrsReturn = a_searchControls.getReturningAttributes();

    if (TRACE) {
      if (m_errorHandler != null) {
        trace(null, "Entered", "search_sub_tree()");
      }
    }

    if (a_attrsReturn == null) {
      l_returnAllAtrrbs = true;
    }

    if (a_matchingAttrs == null || a_matchingAttrs.size() == 0) {
      l_returnAllObjects = true;
    }


    //will be set depending on the user supplied matching attributes
    //and attributes to be returned
    IntHolder b_userSuppliedAttrbs2ReturnBitPattern = new IntHolder(0);
    IntHolder b_userSuppliedMatchAttrbsBitPattern = new IntHolder(0);


    generateAttrbs2ReturnBitPattern(b_userSuppliedAttrbs2ReturnBitPattern, a_attrsReturn);


    // One slot per matchable attribute. Unused slots stay '0' so they add a fixed character to the
    // cache key.
    char[] b_operArray = new char[19];
    for (int i = 0; i < 19; i++) {
      b_operArray[i] = '0';
    }
    generateMatchAttrbsBitPattern(b_userSuppliedMatchAttrbsBitPattern, b_operArray, a_matchingAttrs);

    //take bitpattern representing user attributes to be returned and supplied
    //matching attributes as the key into the hashtable
    String b_key = new StringBuffer().
        append(new Boolean(a_searchControls.isCaseSensitive()).toString()).
        append(":").
        append(Integer.toBinaryString(b_userSuppliedAttrbs2ReturnBitPattern.i)).
        append(Integer.toBinaryString(b_userSuppliedMatchAttrbsBitPattern.i)).
        append(new String(b_operArray)).
        toString();
    // The key joins the case flag, the two patterns in binary and the 19 operator characters. For
    // a case-insensitive search returning pattern 5, matching pattern 2, with no operators set, it
    // is "false:10110" followed by nineteen '0's.
    Query b_cachedQuery = null;
    Vector b_vector = null;

    LocalInserts l_localInsert = new LocalInserts();

    IntHolder b_attrbs2ReturnBitPattern = new IntHolder(0);
    IntHolder b_matchAttrbsBitPattern = new IntHolder(0);


    new IndexPositions();
    IndexPositions b_matchAttrbsPositions = new IndexPositions();

    b_cachedQuery = (Query)m_subTreeSearchGeneratedSqlCache.get(b_key);

    if (b_cachedQuery == null) {

      //evict the least used sql when the cache is full
      if (m_cacheLimit == m_subTreeSearchGeneratedSqlCache.size()) {
        // Evicting before the new query is generated keeps the cache at no more than m_cacheLimit
        // (3) entries.
        CacheHelper.removeLeastUsedEntry(m_subTreeSearchCacheTimesUsed, m_subTreeSearchGeneratedSqlCache);
      }

      //generate a new sql
      b_vector =
          buildSubTreeSQL(a_smid, b_userSuppliedAttrbs2ReturnBitPattern,
                          b_userSuppliedMatchAttrbsBitPattern,
                          l_returnAllAtrrbs, l_returnAllObjects, a_matchingAttrs,
                          a_searchControls, b_operArray);


      // This relies on buildSubTreeSQL having stored the Query under b_key. A null here would fail
      // on the next line.
      b_cachedQuery = (Query)m_subTreeSearchGeneratedSqlCache.get(b_key);
      b_matchAttrbsPositions = b_cachedQuery.getMatchAttrbsPositions();

      l_localInsert = b_cachedQuery.getLocalInsert();

      //after creating a new query start counting its uses
      CacheHelper.insertNewEntry(m_subTreeSearchCacheTimesUsed, b_key);

    }
    else {

      // On a hit only the argument values are rebuilt. SQL, bind positions and patterns are
      // reused, because the key already fixes which attributes and operators appear.
      CacheHelper.updateTimesUsed(m_subTreeSearchCacheTimesUsed, b_key);
      b_matchAttrbsPositions = b_cachedQuery.getMatchAttrbsPositions();
      b_vector =
          getMatchArgsVector(a_searchControls.isCaseSensitive(), a_matchingAttrs,
                             b_matchAttrbsPositions);
      l_localInsert = b_cachedQuery.getLocalInsert();


    }

    OracleCallableStatement cs = b_cachedQuery.getCallableStatement();
    cs.clearParameters();

//Turn off timeout
    ((OracleStatement)cs).setQueryTimeout(0);

    // The limit is in milliseconds but JDBC takes whole seconds, so 2500 becomes 2. Anything under
    // 1000 becomes 0, which means no timeout.
    int b_timeLimitInMilliSecs = a_searchControls.getTimeLimit();
    if (b_timeLimitInMilliSecs != 0) {
      ((OracleStatement)cs).setQueryTimeout(b_timeLimitInMilliSecs / 1000);
    }

    //set the value of user supplied bitpattern values
    b_attrbs2ReturnBitPattern.i = b_cachedQuery.getAttrb2ReturnBitPattern();
    //set the value of matching attribut positions
    b_matchAttrbsBitPattern.i = b_cachedQuery.getMatchAttrbBitPattern();
    //b_matchAttrbsPositions is already set

    cs.clearParameters();
    long tIn = System.currentTimeMillis();

    ((OraclePreparedStatement)cs).setBytes(1, a_smid.toByteArray());
    ((OraclePreparedStatement)cs).setBytes(2, m_thisUserId.toByteArray());

    // Binds 1 and 2 are the search root and the current user. Match arguments follow from 3, in
    // position order, with b_vector element i-1 holding the value for position i.
    int position = 3;
    //fill in the bind variables

    for (int i = 1; i <= b_matchAttrbsPositions.count; i++) {
      if (b_matchAttrbsPositions.UV == i) {
        ((OraclePreparedStatement)cs).setString(position, (String)b_vector.elementAt(i - 1));
        position++;
      }
      else if (b_matchAttrbsPositions.OTI == i) {
        ((OraclePreparedStatement)cs).setLong(position, (Long)b_vector.elementAt(i - 1));
        position++;
      }
      else if (b_matchAttrbsPositions.V == i) {
        ((OraclePreparedStatement)cs).setLong(position, ( (Integer)b_vector.elementAt(i - 1)).intValue());
        position++;
      }
      else if (b_matchAttrbsPositions.TDC == i) {
        ((OraclePreparedStatement)cs).setDate(position, (java.sql.Date)b_vector.elementAt(i - 1));
        position++;
      }
      else if (b_matchAttrbsPositions.TDM == i) {
        ((OraclePreparedStatement)cs).setDate(position, (java.sql.Date)b_vector.elementAt(i - 1));
        position++;
      }
      else if (b_matchAttrbsPositions.OID == i) {
        ((OraclePreparedStatement)cs).setString(position, (String)b_vector.elementAt(i - 1));
        position++;
      }
      else if (b_matchAttrbsPositions.FID == i) {
        ((OraclePreparedStatement)cs).setString(position, (String)b_vector.elementAt(i - 1));
        position++;
      }
      else if (b_matchAttrbsPositions.CB == i) {
        ((OraclePreparedStatement)cs).setString(position, (String)b_vector.elementAt(i - 1));
        position++;
      }
      else if (b_matchAttrbsPositions.LMB == i) {
        ((OraclePreparedStatement)cs).setString(position, (String)b_vector.elementAt(i - 1));
        position++;
      }
      else if (b_matchAttrbsPositions.ON == i) {
        ((OraclePreparedStatement)cs).setString(position, (String)b_vector.elementAt(i - 1));
        position++;
      }
      else if (b_matchAttrbsPositions.T == i) {
        ((OraclePreparedStatement)cs).setString(position, (String)b_vector.elementAt(i - 1));
        position++;
      }
      else if (b_matchAttrbsPositions.APP == i) {
        ((OraclePreparedStatement)cs).setString(position, (String)b_vector.elementAt(i - 1));
        position++;
      }
      else if (b_matchAttrbsPositions.DB == i) {
        ((OraclePreparedStatement)cs).setString(position, (String)b_vector.elementAt(i - 1));
        position++;
      }
      else if (b_matchAttrbsPositions.DESC == i) {
        ((OraclePreparedStatement)cs).setString(position, (String)b_vector.elementAt(i - 1));
        position++;
      }
      else if (b_matchAttrbsPositions.KEY == i) {
        ((OraclePreparedStatement)cs).setString(position, (String)b_vector.elementAt(i - 1));
        position++;
      }
      else if (b_matchAttrbsPositions.AST1 == i) {
        ((OraclePreparedStatement)cs).setString(position, (String)b_vector.elementAt(i - 1));
        position++;
      }
      else if (b_matchAttrbsPositions.CST1 == i) {
        ((OraclePreparedStatement)cs).setString(position, (String)b_vector.elementAt(i - 1));
        position++;
      }
      else if (b_matchAttrbsPositions.CST2 == i) {
        ((OraclePreparedStatement)cs).setString(position, (String)b_vector.elementAt(i - 1));
        position++;
      }
      else if (b_matchAttrbsPositions.CST3 == i) {
        ((OraclePreparedStatement)cs).setString(position, (String)b_vector.elementAt(i - 1));
        position++;
      }
    }

    //register the out variable with the correct object out variable
    cs.registerOutParameter(2 + b_matchAttrbsPositions.count + 1, Types.ARRAY, "BISM_OBJECTS_TABLE_T"); //$NON-NLS-1$

    //execute the stored query
    if (TRACE) {
      if (m_errorHandler != null) {
        trace(null, "Executing sql", "search_sub_tree()");
      }
    }


    ((OraclePreparedStatement)cs).execute();
    long t = (System.currentTimeMillis() - tIn);

    if (TRACE) {
      if (m_errorHandler != null) {
        trace(null, "Packing results", "search_sub_tree()");
      }
    }

    // The result array is the out parameter right after the last match argument. With 3 match
    // arguments that is index 6.
    ARRAY r_array = cs.getARRAY(2 + b_matchAttrbsPositions.count + 1);

    Object[] b_objs = (Object[])r_array.getArray();
    long b_maxCount = a_searchControls.getCountLimit();
    // A count limit of 0 means unlimited.
    boolean b_isCountLimitSet = (b_maxCount != 0);

    for (int i = 0; b_objs != null && i < b_objs.length; i++) {

      STRUCT b_struct = (STRUCT)b_objs[i];
      Object[] b_objAttribs = b_struct.getAttributes();

      PersistenceSearchResultImpl b_sr = null;
      long l_objectType = 0;
      String l_objectId = null;
      String l_objectName = null;
      byte[] l_bArray = null;

      BasicAttributes b_attrs = new BasicAttributes();

      //According the the position of the bit insert the corresponding attribute.
      if (isBitSet(b_attrbs2ReturnBitPattern.i, 1)) {
        // Only "Y", in either case, maps to true. Any other value maps to false.
        String b_value = (String)b_objAttribs[0];
        b_attrs.put(new BasicAttribute("user_visible",
                                       b_value.equalsIgnoreCase("Y") ? new Boolean(true) : new Boolean(false))); //$NON-NLS-1$ //$NON-NLS-2$
      }

      if (isBitSet(b_attrbs2ReturnBitPattern.i, 2)) {
        //the object_type column
        l_objectType = ( (BigDecimal)b_objAttribs[1]).longValue();
        // The type name comes from m_classNamesCache and is null for a type not cached there.
        if (l_localInsert.m_objectTypeInsertedByCaller) {
          //the following class name is derived from the cache
          String b_typeName = (String)m_classNamesCache.get(new Long(l_objectType));

          b_attrs.put(new BasicAttribute("object_type", b_typeName)); //$NON-NLS-1$
        }
        if (l_objectId != null) {
          if (l_localInsert.m_objectIdInsertedByCaller) {
            b_attrs.put(new BasicAttribute("object_id",
                                           new StringBuffer().append(l_objectType).append(":"). //$NON-NLS-1$
                                           append(l_objectId).toString()));
          }
        }
      }

      if (isBitSet(b_attrbs2ReturnBitPattern.i, 4)) {
        //the version column
        long b_ver = ( (BigDecimal)b_objAttribs[2]).longValue();
        // The version is narrowed to int.
        b_attrs.put(new BasicAttribute("version", new Integer( (int)b_ver))); //$NON-NLS-1$
      }

      if (isBitSet(b_attrbs2ReturnBitPattern.i, 8)) {
        //the time date created column
        Timestamp b_date = (Timestamp)b_objAttribs[3];
        // The Timestamp becomes a java.util.Date, so precision below a millisecond is lost.
        b_attrs.put(new BasicAttribute("time_date_created", new Date(b_date.getTime()))); //$NON-NLS-1$
      }
      if (isBitSet(b_attrbs2ReturnBitPattern.i, 16)) {
        //the time date modified column
        Timestamp b_date = (Timestamp)b_objAttribs[4];
        b_attrs.put(new BasicAttribute("time_date_modified", new Date(b_date.getTime()))); //$NON-NLS-1$
      }

      if (isBitSet(b_attrbs2ReturnBitPattern.i, 32)) {
        //the object_id column
        byte[] b_value = (byte[])b_objAttribs[5];
        l_bArray = b_value;
        l_objectId = toString(b_value);
        // object_id is written as "type:id", for example "7:" plus the id string, and only when
        // the type bit was also requested and gave a nonzero type.
        if (l_objectType != 0) {

          if (l_localInsert.m_objectIdInsertedByCaller) {
            b_attrs.put(new BasicAttribute("object_id",
                                           new StringBuffer().append(l_objectType).append(":").
                                           append(toString(b_value)).toString()));
          }
        }
      }

      if (isBitSet(b_attrbs2ReturnBitPattern.i, 128)) {
        //the created by column
        byte[] b_value = (byte[])b_objAttribs[8];
        // A subject id missing from m_subjectIdToNameCache gives a null created_by value.
        String b_subName = (String)m_subjectIdToNameCache.get(toString(b_value));
        b_attrs.put(new BasicAttribute("created_by", b_subName)); //$NON-NLS-1$
      }

      if (isBitSet(b_attrbs2ReturnBitPattern.i, 256)) {
        //the modified by column
        byte[] b_value = (byte[])b_objAttribs[9];
        String b_subName = (String)m_subjectIdToNameCache.get(toString(b_value));
        b_attrs.put(new BasicAttribute("modified_by", b_subName)); //$NON-NLS-1$
      }


      if (isBitSet(b_attrbs2ReturnBitPattern.i, 512)) {
        //the object_name column
        l_objectName = (String)b_objAttribs[10];
        if (l_objectName != null) {
          if (l_localInsert.m_objectNameInsertedByCaller) {
            Name b_name = null;
            try {
              // A name that fails to parse is ignored, and object_name is then stored as null.
              // Otherwise only the last name component is kept.
              b_name = PersistenceNameParserImpl.parseName(l_objectName);
            }
            catch (Exception e) {}
            String b_atomicName = null;
            if (b_name != null && !b_name.isEmpty()) {
              b_atomicName = b_name.get(b_name.size() - 1);
            }
            b_attrs.put(new BasicAttribute("object_name", b_atomicName));
          }
        }
      }

      if (isBitSet(b_attrbs2ReturnBitPattern.i, 1024)) {
        //the title column
        String b_value = (String)b_objAttribs[11];
        b_attrs.put(new BasicAttribute("title", b_value)); //$NON-NLS-1$
      }

      if (isBitSet(b_attrbs2ReturnBitPattern.i, 2048)) {
        //the application column
        String b_value = (String)b_objAttribs[12];
        b_attrs.put(new BasicAttribute("application", b_value)); //$NON-NLS-1$
      }

      if (isBitSet(b_attrbs2ReturnBitPattern.i, 4096)) {
        //the database column
        String b_value = (String)b_objAttribs[13];
        b_attrs.put(new BasicAttribute("database", b_value)); //$NON-NLS-1$
      }

      if (isBitSet(b_attrbs2ReturnBitPattern.i, 8192)) {
        //the description column
        String b_value = (String)b_objAttribs[14];
        b_attrs.put(new BasicAttribute("description", b_value)); //$NON-NLS-1$
      }

      if (isBitSet(b_attrbs2ReturnBitPattern.i, 16384)) {
        //the keywords column
        String b_value = (String)b_objAttribs[15];
        b_attrs.put(new BasicAttribute("keywords", b_value)); //$NON-NLS-1$
      }

      if (isBitSet(b_attrbs2ReturnBitPattern.i, 32768)) {
        //the application subtype1 column
        String b_value = (String)b_objAttribs[17];
        b_attrs.put(new BasicAttribute("application_subtype1", b_value)); //$NON-NLS-1$
      }

      if (isBitSet(b_attrbs2ReturnBitPattern.i, 65536)) {
        //the comp subtype1 column
        String b_value = (String)b_objAttribs[18];
        b_attrs.put(new BasicAttribute("comp_subtype1", b_value)); //$NON-NLS-1$
      }

      if (isBitSet(b_attrbs2ReturnBitPattern.i, 131072)) {
        //the comp subtype2 column
        String b_value = (String)b_objAttribs[19];
        b_attrs.put(new BasicAttribute("comp_subtype2", b_value)); //$NON-NLS-1$
      }

      if (isBitSet(b_attrbs2ReturnBitPattern.i, 262144)) {
        //the comp subtype3 column
        String b_value = (String)b_objAttribs[20];
        b_attrs.put(new BasicAttribute("comp_subtype3", b_value)); //$NON-NLS-1$
      }

      // Name and id bytes stay null when their bits were not requested.
      BIStorageManagerID l_smid = new BIStorageManagerID(l_objectName, l_bArray);

      String b_typeName = null;

      // Rows with type 0 are not returned. That includes every row when the object_type bit was
      // not requested, since l_objectType then stays 0.
      if (l_objectType != 0) {
        //get the class name from the object type
        //the following class name is derived from the cache
        b_typeName = (String)m_classNamesCache.get(new Long(l_objectType));

        //If the object type is of class StorageManager then we can always return
        //StorageManager.class.getName(); all other objects are reported as StateAgent

        if (l_objectType == 100) //hardcoded  object type for StorageManager
        {
          b_sr =
              new PersistenceSearchResultImpl(l_objectName, StorageManager.class.getName(), new StringBuffer().append(l_objectType).append(":").append(l_smid.toId()).toString(),
                                              b_attrs, b_typeName);
        }

        else {
          b_sr =
              new PersistenceSearchResultImpl(l_objectName, StateAgent.class.getName(), new StringBuffer().append(l_objectType).append(":").append(l_smid.toId()).toString(),
                                              b_attrs, b_typeName);
        }

        b_sr.setRelative(true);
        //add the search result to the vector to be returned
        r_vector.addElement(b_sr);

      }

      else {
        System.out.println("***PANIC : Type is 0, PersistenceSearchResultImpl may not have been inserted");
      }

      //check for any countlimit exceeded exception
      if (b_isCountLimitSet) {
        // The limit counts rows examined, not results added. With a limit of 2 the loop ends after
        // the second row and setLimitExceeded(true) is set, even when exactly two rows came back.
        // Setting i to the array length ends the loop.
        if (b_maxCount == i + 1) {
          i = b_objs.length;
          //the search reached the count limit
          a_searchControls.setLimitExceeded(true);
        }
      }

    }

    //release all the resources associated with the result array, that is, client-side
    //cursors
    r_array.getResultSet().close();

    //return the vector
    return r_vector;
  }
  
  /**
   * Builds the PL/SQL subtree search, prepares it and caches it as a Query, but does not run it;
   * the returned Vector holds whatever generateMatchingAttrbsStmt adds.
   */
  private final Vector buildSubTreeSQL(BIStorageManagerID a_smid, IntHolder b_userSuppliedAttrbs2ReturnBitPattern, IntHolder b_userSuppliedMatchAttrbsBitPattern, boolean l_returnAllAtrrbs, boolean l_returnAllObjects, Attributes a_matchingAttrs, BISearchControls a_searchControls, char[] a_operArray) throws SQLException, BIInvalidAttributesException, BINamingException 
  {
    if (TRACE && m_errorHandler != null)
      trace( null, "Entered","buildSubTreeSQL()");
    
    String[] a_attrsReturn = a_searchControls.getReturningAttributes();
    boolean b_isSubTreeSearch = true;
    String sql2  = "";
    Vector b_vector = new Vector();    
    
    // The insert list and the position tables are passed to buildQueryStmt2 and then to
    // addIntoClause, so the select list and the into targets come from the same state.
    LocalInserts l_localInsert = new LocalInserts();
    IntHolder b_attrbs2ReturnBitPattern  = new IntHolder(0);
    IntHolder b_matchAttrbsBitPattern = new IntHolder(0);
    IndexPositions b_attrb2ReturnPositions = new IndexPositions();
    IndexPositions b_matchAttrbsPositions = new IndexPositions();
    
    String l_sql = "";
    

    l_sql  = buildQueryStmt2(a_smid,a_matchingAttrs,a_attrsReturn,l_returnAllAtrrbs,l_returnAllObjects,l_localInsert,b_attrbs2ReturnBitPattern,b_attrb2ReturnPositions);

    
    
    // folder_id is always collected because the block loops over fid_var and checks access per
    // folder.
    l_sql = l_sql + ", " + "folder_id bulk collect  ";
    l_sql = addIntoClause(l_sql,l_localInsert,0,b_attrb2ReturnPositions);
    l_sql = l_sql +  " from " + "bism_objects" + "  "; 

    // The fragment is followed directly by " and ", so it has to open the where clause itself.
    if (!l_returnAllObjects)
       sql2 = generateMatchingAttrbsStmt(a_searchControls.isCaseSensitive(),a_matchingAttrs,b_vector,b_matchAttrbsPositions);

    // The order by folder_id puts each folder's objects next to each other, so
    // check_access_super_tree runs once per distinct folder and later rows reuse
    // checkedfolderresult. Without it, one folder could be checked again many times. The connect
    // by keeps only folders at or below topfolderid.
    if(!l_returnAllObjects)
      l_sql = l_sql  + sql2 + " and " + "folder_id in (select object_id from " + "bism_objects where object_type_id = 100 start with object_id = topfolderid connect by folder_id = prior object_id ) order by folder_id; ";    
    else
    {
     b_isSubTreeSearch = false;
     // With no matching filter, only rows with user_visible = 'Y' are kept.
     l_sql = l_sql  + " where user_visible = 'Y' and " + "folder_id in (select object_id from " + "bism_objects where object_type_id = 100 start with object_id = topfolderid connect by folder_id = prior object_id ) order by folder_id; ";
    }
    
    boolean b_bulkCollect = true;
    // Built from the pattern buildQueryStmt2 computed, not from the caller's pattern.
    String b_populateStmt = createPlsqlBismObjTypePopulateStmt(b_attrbs2ReturnBitPattern.i,b_bulkCollect);

    // PL/SQL block: bulk-collects the candidate objects, checks folder access once per folder
    // and builds each accessible object's path below the top folder
    String l_SQL ="declare \n"+
                  "type uv_var_t is table of BISM_OBJECTS.USER_VISIBLE%type; \n" +
                  "type otypeid_var_t  is table of BISM_OBJECTS.OBJECT_TYPE_ID%type; \n" +
                  "type ver_var_t is table of  BISM_OBJECTS.VERSION%type; \n" +
                  "type tdc_var_t is table of  BISM_OBJECTS.TIME_DATE_CREATED%type; \n" +
                  "type tdm_var_t  is table of BISM_OBJECTS.TIME_DATE_MODIFIED%type; \n" +
                  "type oid_var_t  is table of BISM_OBJECTS.OBJECT_ID%type; \n" +
                  "type fid_var_t  is table of BISM_OBJECTS.FOLDER_ID%type; \n" +
                  "type cb_var_t  is table of BISM_OBJECTS.CREATED_BY%type; \n" +
                  "type lmb_var_t  is table of BISM_OBJECTS.LAST_MODIFIED_BY%type; \n" +
                  "type oname_var_t  is table of BISM_OBJECTS.OBJECT_NAME%type; \n" +
                  "type t_var_t  is table of BISM_OBJECTS.TITLE%type; \n" +
                  "type a_var_t  is table of BISM_OBJECTS.APPLICATION%type; \n" +
                  "type db_var_t is table of BISM_OBJECTS.DATABASE%type; \n" +
                  "type desc_var_t  is table of BISM_OBJECTS.DESCRIPTION%type; \n" +
                  "type k_var_t  is table of BISM_OBJECTS.KEYWORDS%type; \n" +
                  "type appstype_var_t  is table of BISM_OBJECTS.APPLICATION_SUBTYPE1%type; \n" +
                  "type ct1_var_t  is table of BISM_OBJECTS.COMP_SUBTYPE1%type; \n" +
                  "type ct2_var_t  is table of BISM_OBJECTS.COMP_SUBTYPE2%type; \n" +
                  "type ct3_var_t  is table of BISM_OBJECTS.COMP_SUBTYPE3%type; \n" +
                  "uv_var uv_var_t := uv_var_t(); \n" +
                  "otypeid_var otypeid_var_t := otypeid_var_t(); \n" +
                  "ver_var ver_var_t := ver_var_t(); \n" +
                  "tdc_var tdc_var_t := tdc_var_t(); \n" +
                  "tdm_var tdm_var_t := tdm_var_t(); \n" +
                  "oid_var oid_var_t := oid_var_t(); \n" +
                  "fid_var fid_var_t := fid_var_t(); \n" +
                  "cb_var cb_var_t := cb_var_t(); \n" +
                  "lmb_var  lmb_var_t := lmb_var_t(); \n" +
                  "oname_var oname_var_t := oname_var_t(); \n" +
                  "t_var  t_var_t := t_var_t(); \n" +
                  "a_var a_var_t := a_var_t(); \n" +
                  "db_var db_var_t := db_var_t(); \n" +
                  "desc_var  desc_var_t := desc_var_t(); \n" +
                  "k_var k_var_t := k_var_t(); \n" +
                  "appstype_var appstype_var_t := appstype_var_t(); \n" +
                  "ct1_var ct1_var_t := ct1_var_t(); \n" +
                  "ct2_var ct2_var_t :=ct2_var_t(); \n" +
                  "ct3_var ct3_var_t := ct3_var_t(); \n" +
                  "ret varchar2(1) := 'n'; \n" + 
                  "checkedfolderid raw(16) := '0'; \n" +
                  "checkedfolderresult varchar2(1):='n'; \n" +
                  "topfolderid BISM_OBJECTS.OBJECT_ID%type; \n" +
                  "myid raw(16); \n" +
                  "is_sub_tree_search varchar2(1); \n" +
                  "matching_objects bism_objects_table_t := bism_objects_table_t(); \n" +
                  "isfirst boolean ; \n" +
                  "objfullname varchar2(2000); \n" +
                  "begin \n" +
                  "topfolderid := ? ; \n" +
                  "myid := ?; \n" +
                  "begin " + l_sql + "\n" +
                  "if fid_var.count >  0 then " + "\n" +
                  "for i in fid_var.first..fid_var.last loop "+ "\n" + 
                  "ret := 'n'; " + "\n" +
                  "if checkedfolderid <> fid_var(i) then " + "\n" +
                  "ret := bism_core.check_access_super_tree(fid_var(i),topfolderid,myid); " + "\n" + 
                  "checkedfolderid := fid_var(i); " + "\n" +
                  "checkedfolderresult := ret; "+ "\n" +
                  "else " + "\n" + 
                  "ret := checkedfolderresult; " + "\n" + 
                  "end if; " + "\n" +
                  "if ret = 'y' then  " + "\n" +
                  "objfullname := ' '; " + "\n" +
                  "isfirst := true; " + "\n" +
                  "for j in (select object_name from bism_objects start with object_id = oid_var(i) connect by prior folder_id = object_id and object_id != topfolderid order by level desc) loop " + "\n" +
                  "if length(j.object_name) + length(objfullname) <= 2000 then " + "\n" +
                  "if isfirst = true then " + "\n" +
                  "objfullname := j.object_name ; " + "\n" + 
                  "isfirst := false; " + "\n" +
                  "else " + "\n" +
                  "objfullname := objfullname||'/'||j.object_name ; " + "\n" +
                  "end if; " + "\n" +
                  "else " + "\n" +
                  "objfullname := objfullname||'...'; " + "\n" +
                  "goto exit_loop; " + "\n" +
                  "end if; " + "\n" +
                  "end loop; " + "\n" +
                  "<<exit_loop>> " + "\n" +
                  "matching_objects.extend(); " + "\n" +
                  "matching_objects(matching_objects.COUNT) := " + b_populateStmt + "\n" +
                  "end if; " +
                  "end loop; " + 
                  "end if; " +
                  "exception " + "\n" +
                  "when no_data_found then " + "\n" +
                  "matching_objects := null; " + "\n" +
                  "end; " + "\n" +
                  " ? := matching_objects; " + "\n" +
                  "end;";
    
    // The block has three placeholders in order: top folder id, caller id, then the out
    // collection. The out value is null when no_data_found reaches the inner block.
    OracleCallableStatement cs = (OracleCallableStatement) m_conn.prepareCall(l_SQL);        
    
    ((OracleStatement)cs).setQueryTimeout(0); 
    
    // The time limit is in milliseconds and the query timeout is in seconds; 2500 ms becomes 2 s.
    // A limit of 0 keeps the 0 timeout set above, which JDBC treats as no limit.
    int b_timeLimitInMilliSecs = a_searchControls.getTimeLimit();     
    if( b_timeLimitInMilliSecs != 0)
      ((OracleStatement)cs).setQueryTimeout(b_timeLimitInMilliSecs/1000);
    
    Query b_newPreparedQuery =  new Query(cs,b_attrbs2ReturnBitPattern.i,
                                b_matchAttrbsBitPattern.i,
                                null,
                                b_matchAttrbsPositions,l_localInsert);
    
    // Key format is case flag, ":", both user bit patterns in binary, then the operator chars. For
    // example, true, 5, 3 and "=" give "true:10111=".
    String b_newKey = new StringBuffer().append(new Boolean(a_searchControls.isCaseSensitive()).toString()).append(":").
    append(Integer.toBinaryString(b_userSuppliedAttrbs2ReturnBitPattern.i)).
    append(Integer.toBinaryString(b_userSuppliedMatchAttrbsBitPattern.i)).
    append(new String(a_operArray)).toString();
    
    m_subTreeSearchGeneratedSqlCache.put(b_newKey,b_newPreparedQuery);
        
    if (TRACE && m_errorHandler != null)
      trace(  null, "Exiting","buildSubTreeSQL()" );

    // Empty when all objects are returned, since no matching statement is generated then.
    return b_vector;
  }

    /**
     * Searches the direct children of the given container for objects matching
     * the supplied attributes. The generated query is cached per combination of
     * case sensitivity, returned attributes, matched attributes and operators.
     */
    private final Vector search_one_level(
        final BIStorageManagerID a_smid,
        final Attributes a_matchingAttrs,
        final BISearchControls a_searchControls)
        throws  BIInvalidAttributesException, BINamingException, SQLException {

        if (TRACE && m_errorHandler != null) {
            trace(null, "Entered", "search_one_level()");
        }

        Vector r_vector = new Vector();
        String[] a_attrsReturn = a_searchControls.getReturningAttributes();
        boolean l_returnAllAtrrbs = false;
        boolean l_returnAllObjects = false;

        /**
         * No returning attributes given means all attributes are returned.
         */
        if (a_attrsReturn == null) {
            l_returnAllAtrrbs = true;
        }

        /**
         * We have to take care of another case and that is the user can pass null for the attribute
         * list or can pass empty attribute list
         */
        if ((a_matchingAttrs == null) || (a_matchingAttrs.size() == 0)){
            l_returnAllObjects = true;
        }

        PreparedStatement l_pstmt = null;
        // These holders receive bit patterns for the attributes to return and to match, and both
        // patterns go into the cache key.
        IntHolder b_userSuppliedAttrbs2ReturnBitPattern = new IntHolder(0);
        IntHolder b_userSuppliedMatchAttrbsBitPattern = new IntHolder(0);
        generateAttrbs2ReturnBitPattern(b_userSuppliedAttrbs2ReturnBitPattern, a_attrsReturn);

        /**
            <p>The user can attr=good but the user can also specify atttr=*good, atttr=good*,
            atttr=*good*. For this we need to maintain 'operator' in our caching scheme.
         */
        char[] b_operArray = new char[19];
        // Every operator slot starts as '0', so slots without an operator still add fixed
        // characters to the cache key.
        for (int i = 0; i < 19; i++) {
            b_operArray[i] = '0';
        }

        generateMatchAttrbsBitPattern(b_userSuppliedMatchAttrbsBitPattern, b_operArray, a_matchingAttrs);

        /**
            <p>Lets form the hash key by concatinating the result of getAttrbs2ReturnBitPattern
            and getMatchAttrbsBitPattern results since this wil reflect just the user supplied
            attributes that must be returned and the ones that must be matched against.
         */
        String b_key =
            new StringBuffer().
                append(new Boolean(a_searchControls.isCaseSensitive()).toString()).
                append(":").
                append(Integer.toBinaryString(b_userSuppliedAttrbs2ReturnBitPattern.i)).
                append(Integer.toBinaryString(b_userSuppliedMatchAttrbsBitPattern.i)).
                append(new String(b_operArray)).
                toString();

        Query b_cachedQuery = null;
        LocalInserts l_localInsert = new LocalInserts();
        IndexPositions b_matchAttrbsPositions = new IndexPositions();
        Vector b_bindVariables = null;
        // The cache is keyed only by the search shape; the container id and match values are bound
        // on every call.
        b_cachedQuery = (Query)m_oneLevelSearchGeneratedSqlCache.get(b_key);
        if (b_cachedQuery == null) {
            // The cache holds at most m_cacheLimit statements, and the least used one is evicted
            // before a new one is added.
            if (m_cacheLimit == m_oneLevelSearchGeneratedSqlCache.size()) {
                CacheHelper.removeLeastUsedEntry(m_oneLevelSearchCacheTimesUsed, m_oneLevelSearchGeneratedSqlCache);
            }

            b_bindVariables = new Vector();
            l_pstmt =
                buildQueryStmt(
                    a_smid,
                    a_matchingAttrs,
                    a_attrsReturn,
                    l_returnAllAtrrbs,
                    l_returnAllObjects,
                    l_localInsert,
                    b_matchAttrbsPositions,
                    b_bindVariables,
                    a_searchControls.isCaseSensitive());

            // The two -1 values and null are passed as they stand; only the statement, the match
            // positions and the local inserts are read back here.
            b_cachedQuery = new Query(l_pstmt, -1, -1, null, b_matchAttrbsPositions, l_localInsert);
            m_oneLevelSearchGeneratedSqlCache.put(b_key, b_cachedQuery);
            CacheHelper.insertNewEntry(m_oneLevelSearchCacheTimesUsed, b_key);
        } else {
            CacheHelper.updateTimesUsed(m_oneLevelSearchCacheTimesUsed, b_key);
            b_matchAttrbsPositions = b_cachedQuery.getMatchAttrbsPositions();
            // On a cache hit the SQL is reused, but the values come from this call's matching
            // attributes, laid out by the cached positions.
            b_bindVariables = this.getMatchArgsVector(a_searchControls.isCaseSensitive(),a_matchingAttrs, b_matchAttrbsPositions);
            l_localInsert = b_cachedQuery.getLocalInsert();
        }

        l_pstmt = b_cachedQuery.getPreparedStatement();

        // The statement is shared through the cache, so values bound by an earlier search are
        // cleared before binding.
        if(l_pstmt != null)
        	l_pstmt.clearParameters();

        /**
         * Set the identifier(s) first
         */
        l_pstmt.setBytes(1, a_smid.toByteArray());
        l_pstmt.setBytes(2, a_smid.toByteArray());
        l_pstmt.setBytes(3, m_thisUserId.toByteArray());

        /**
         * Bind every match attribute the user supplied, in the order of its position;
         * these follow the three identifier parameters.
         */
        int position = 4;
        // Each position field holds the 1-based slot of its attribute in b_bindVariables. For
        // example, with count 2, UV 1 and ON 2, parameter 4 gets the user-visible string and
        // parameter 5 gets the name.
        for (int i = 1; i <= b_matchAttrbsPositions.count; i++) {
            if (b_matchAttrbsPositions.UV == i) {
                l_pstmt.setString(position, (String)b_bindVariables.elementAt(i - 1));
                position++;
            }
            else if (b_matchAttrbsPositions.OTI == i) {
                l_pstmt.setLong(position, ((Long)b_bindVariables.elementAt(i - 1)).longValue());
                position++;
            }
            else if (b_matchAttrbsPositions.V == i) {
                // V is held as an Integer but bound with setLong.
                l_pstmt.setLong(position, ((Integer)b_bindVariables.elementAt(i - 1)).intValue());
                position++;
            }
            else if (b_matchAttrbsPositions.TDC == i) {
                l_pstmt.setDate(position, (java.sql.Date)b_bindVariables.elementAt(i - 1));
                position++;
            }
            else if (b_matchAttrbsPositions.TDM == i) {
                l_pstmt.setDate(position, (java.sql.Date)b_bindVariables.elementAt(i - 1));
                position++;
            }
            else if (b_matchAttrbsPositions.OID == i) {
                l_pstmt.setString(position, (String)b_bindVariables.elementAt(i - 1));
                position++;
            }
            else if (b_matchAttrbsPositions.FID == i) {
                l_pstmt.setString(position, (String)b_bindVariables.elementAt(i - 1));
                position++;
            }
            else if (b_matchAttrbsPositions.CB == i) {
                l_pstmt.setString(position, (String)b_bindVariables.elementAt(i - 1));
                position++;
            }
            else if (b_matchAttrbsPositions.LMB == i) {
                l_pstmt.setString(position, (String)b_bindVariables.elementAt(i - 1));
                position++;
            }
            else if (b_matchAttrbsPositions.ON == i) {
                l_pstmt.setString(position, (String)b_bindVariables.elementAt(i - 1));
                position++;
            }
            else if (b_matchAttrbsPositions.T == i) {
                l_pstmt.setString(position, (String)b_bindVariables.elementAt(i - 1));
                position++;
            }
            else if (b_matchAttrbsPositions.APP == i) {
                l_pstmt.setString(position, (String)b_bindVariables.elementAt(i - 1));
                position++;
            }
            else if (b_matchAttrbsPositions.DB == i) {
                l_pstmt.setString(position, (String)b_bindVariables.elementAt(i - 1));
                position++;
            }
            else if (b_matchAttrbsPositions.DESC == i) {
                l_pstmt.setString(position, (String)b_bindVariables.elementAt(i - 1));
                position++;
            }
            else if (b_matchAttrbsPositions.KEY == i) {
                l_pstmt.setString(position, (String)b_bindVariables.elementAt(i - 1));
                position++;
            }
            else if (b_matchAttrbsPositions.AST1 == i) {
                l_pstmt.setString(position, (String)b_bindVariables.elementAt(i - 1));
                position++;
            }
            else if (b_matchAttrbsPositions.CST1 == i) {
                l_pstmt.setString(position, (String)b_bindVariables.elementAt(i - 1));
                position++;
            }
            else if (b_matchAttrbsPositions.CST2 == i) {
                l_pstmt.setString(position, (String)b_bindVariables.elementAt(i - 1));
                position++;
            }
            else if (b_matchAttrbsPositions.CST3 == i) {
                l_pstmt.setString(position, (String)b_bindVariables.elementAt(i - 1));
                position++;
            }
        }

        ResultSet l_rset = null;
        OracleResultSetMetaData l_rsetMetaData = null;
        int l_columnCount = 0;
    
        if(l_pstmt != null){
            /**
             * The time limit is given in milliseconds, the query timeout in seconds.
             */
            l_pstmt.setQueryTimeout(a_searchControls.getTimeLimit()/1000);
            
            l_rset = l_pstmt.executeQuery();
            l_rsetMetaData = (OracleResultSetMetaData)l_rset.getMetaData();
            l_columnCount = l_rsetMetaData.getColumnCount();
        }
        /**
         * We need a count enforcer for limiting the result set.
         */
        long b_maxCount = a_searchControls.getCountLimit();
        // A count limit of 0 means no limit, so every row is read.
        boolean b_isCountLimitSet = (b_maxCount == 0) ? false : true;

        /**
         * End of initialization. Let us now loop through the rows.
         */
        boolean b_stoploop = false;
        int count = 0;
        while ((!b_stoploop) && (l_rset != null && l_rset.next())) {

            PersistenceSearchResultImpl b_sr = null;
            long l_objectType = 0;
            String l_objectId = null;
            String l_objectName = null;
            byte[] l_bArray = null;
            BasicAttributes b_attrs = new BasicAttributes();

            // JDBC column indexes are 1-based, hence i + 1. Columns are sorted by SQL type first
            // and then by name.
            for (int i = 0; i < l_columnCount; i++) {
                if (l_rsetMetaData.getColumnType(i + 1) == java.sql.Types.VARCHAR) {
                    String b_name = l_rsetMetaData.getColumnName(i + 1);
                    String b_value = l_rset.getString(i+1);
                    if (b_name.equalsIgnoreCase("object_name")) {
                        l_objectName = b_value;
                        if (l_objectName != null) {
                            /**
                             * Only put this attribute if the user has specified it as one of
                             * the attribute names.
                             */
                            if (l_localInsert.m_objectNameInsertedByCaller) {
                                b_attrs.put(new BasicAttribute("object_name", l_objectName));
                            }
                        }
                    }
                    else if (b_name.equals("USER_VISIBLE")) {
                        // Only "Y" in any case gives true; every other value gives false.
                        b_attrs.put(new BasicAttribute("user_visible",(b_value.equalsIgnoreCase("Y")) ? new Boolean(true) : new Boolean(false)));
                    }
                    else if (b_name.equals("TITLE")) {
                        b_attrs.put(new BasicAttribute("title", b_value));
                    }
                    else if (b_name.equals("APPLICATION")) {
                        b_attrs.put(new BasicAttribute("application", b_value));
                    }
                    else if (b_name.equals("DATABASE")) {
                        b_attrs.put(new BasicAttribute("database", b_value));
                    }
                    else if (b_name.equals("DESCRIPTION")) {
                        b_attrs.put(new BasicAttribute("description", b_value));
                    }
                    else if (b_name.equals("KEYWORDS")) {
                        b_attrs.put(new BasicAttribute("keywords", b_value));
                    }
                    else if (b_name.equals("APPLICATION_SUBTYPE1")) {
                        b_attrs.put(new BasicAttribute("application_subtype1", b_value));
                    }
                    else if (b_name.equals("COMP_SUBTYPE1")) {
                        b_attrs.put(new BasicAttribute("comp_subtype1", b_value));
                    }
                    else if (b_name.equals("COMP_SUBTYPE2")) {
                        b_attrs.put(new BasicAttribute("comp_subtype2", b_value));
                    }
                    else if (b_name.equals("COMP_SUBTYPE3")) {
                        b_attrs.put(new BasicAttribute("comp_subtype3", b_value));
                    }
                }
                else if (l_rsetMetaData.getColumnType(i + 1) == java.sql.Types.VARBINARY) {
                    String b_name = l_rsetMetaData.getColumnName(i + 1);
                    byte[] b_value = l_rset.getBytes(i + 1);
                    if (b_name.equalsIgnoreCase("object_id")) {
                        l_bArray = b_value;
                        l_objectId = toString(b_value);
                        /**
                            <p>Set the object_id only if user has inserted it along with the
                            object_type_id which is the first part of object id.
                         */
                        if (l_objectType != 0) {
                            if (l_localInsert.m_objectIdInsertedByCaller) {
                                b_attrs.put(new BasicAttribute("object_id", new StringBuffer().append(l_objectType).
                                    append(":").
                                    append(toString(b_value)).toString()));
                            }
                        }
                    }
                    else {
                        // Every other VARBINARY column is taken as a subject id and resolved by
                        // name through the cache; a missing entry yields a null attribute value.
                        // Only LAST_MODIFIED_BY maps to modified_by; any other column maps to
                        // created_by.
                        String b_subId = toString(b_value);
                        String b_subName = (b_subId == null) ? null : (String) m_subjectIdToNameCache.get(b_subId);
                        if (b_name.equalsIgnoreCase("LAST_MODIFIED_BY")) {
                            b_attrs.put(new BasicAttribute("modified_by", b_subName));
                        }
                        else {
                            b_attrs.put(new BasicAttribute("created_by", b_subName));
                        }
                    }
                }
                else if (l_rsetMetaData.getColumnType(i + 1) == java.sql.Types.TIMESTAMP) {
                    String b_name = l_rsetMetaData.getColumnName(i + 1);
                    if (b_name.equalsIgnoreCase("TIME_DATE_CREATED")) {
                        // Timestamps are returned as java.util.Date with millisecond precision.
                        b_attrs.put(new BasicAttribute("time_date_created", new java.util.Date(l_rset.getTimestamp(i + 1).getTime())));
                    }
                    else if (b_name.equalsIgnoreCase("TIME_DATE_MODIFIED")) {
                        b_attrs.put(new BasicAttribute("time_date_modified", new java.util.Date(l_rset.getTimestamp(i + 1).getTime())));
                    }
                }
                else if (l_rsetMetaData.getColumnType(i + 1) == java.sql.Types.NUMERIC) {
                    String b_name = l_rsetMetaData.getColumnName(i + 1);
                    if (b_name.equalsIgnoreCase("object_type_id")) {
                        l_objectType = l_rset.getLong(i + 1);
                        if (l_localInsert.m_objectTypeInsertedByCaller) {
                            String b_typeName = (String) m_classNamesCache.get(new Long(l_objectType));
                            b_attrs.put(new BasicAttribute("object_type", b_typeName));
                        }

                        // This is the other half of the object_id pairing and runs when object_id
                        // was read before object_type_id.
                        if (l_objectId != null) {
                            if (l_localInsert.m_objectIdInsertedByCaller) {
                                b_attrs.put(new BasicAttribute("object_id", new StringBuffer().append(l_objectType).
                                    append(":").
                                    append(l_objectId).toString()));
                            }
                        }
                    }
                    else {
                        // Any NUMERIC column other than object_type_id is returned as the version,
                        // narrowed to an int.
                        long b_ver = l_rset.getLong(i + 1);
                        b_attrs.put(new BasicAttribute("version", new Integer((int)b_ver)));
                    }
                }
                else {
                    // Columns of any other JDBC type are reported on standard output and left out
                    // of the attributes.
                    String b_name = l_rsetMetaData.getColumnName(i + 1);
                    System.out.println(new StringBuffer().
                        append("***PANIC : Search operation is ignoring attribute = ").
                        append(b_name).
                        append(" Data Type = ").
                        append(l_rsetMetaData.getColumnType(i + 1)).toString());
                }
            }

            // The storage id is built from the row's name and raw id bytes, both of which may
            // still be null if the columns were absent.
            BIStorageManagerID l_smid = new BIStorageManagerID(l_objectName, l_bArray);
            String b_typeName = null;
            // A row whose object_type_id is 0 or was never read produces no search result.
            if (l_objectType != 0) {
                b_typeName = (String) m_classNamesCache.get(new Long(l_objectType));
                // Type 100 is reported with the StorageManager class name and any other type with
                // StateAgent. Either way the id is "type:" followed by the storage id, for example
                // "100:" plus toId().
                if ( l_objectType == 100 ) {
                    b_sr = new PersistenceSearchResultImpl(
                        l_objectName,
                        oracle.dss.persistence.storagemanager.StorageManager.class.getName(),
                        new StringBuffer().append(l_objectType).append(":").append(l_smid.toId()).toString(),
                        b_attrs, b_typeName);
                } else {
                    b_sr = new PersistenceSearchResultImpl(
                        l_objectName,
                        oracle.dss.persistence.state.StateAgent.class.getName(),
                        new StringBuffer().append(l_objectType).append(":").append(l_smid.toId()).toString(),
                        b_attrs, b_typeName);
                }
                r_vector.addElement(b_sr);
            }
            else {
                System.out.println("***PANIC : Type is 0, PersistenceSearchResultImpl may not have been inserted");
            }

            /**
             * Check the count limit
             */
            if (b_isCountLimitSet) {
                // The limit is reached when the row just handled is the b_maxCount-th one, so with
                // a limit of 5 the loop stops after the fifth row (count is still 4 here) and the
                // controls are flagged as exceeded.
                if (b_maxCount == count + 1) {
                    b_stoploop = true;
                    a_searchControls.setLimitExceeded(true);
                }
            }

            count++;
        }

        if (l_rset != null) {
            // Only the result set is closed; the statement stays open in the cache for later
            // searches.
            l_rset.close();
        }

        if (TRACE && m_errorHandler != null) {
            trace(null, "Exiting", "search_one_level()");
        }

        return r_vector;
    }

	public final Vector search(Name a_name, Object a_filterExpr, Object[] a_fitlerArgs, SearchControls a_cons)
			throws NamingException {
		return null;
	}

	public final CompoundName composeName(Name a_name1, Name a_name2) {
		return null;
	}

	/**
	 * Get the object that corresponds to an id of the form "type:objectId".
	 *
	 * @param a_id  the id
	 * @return Object
	 */
	@Override
	public final Object getObject(String a_id)
			throws BICannotProceedException, BINamingException, BINoPermissionException, BINameNotFoundException {
		Object r_obj = null;
        long b_type = 0;
        String b_objId = null;
        OraclePreparedStatement l_pstmt = null;
        String l_topLevelAgentId = null;

        if (TRACE && m_errorHandler != null) {
            trace(null, "Entered", "getObject()");
        }

        String b_msg = null;
        try {
            try {
                // The id must have the form "type:objectId". A type that is not a number raises
                // NumberFormatException, which is reported as a BINamingException.
                StringTokenizer l_st = new StringTokenizer(a_id, ":");
                b_type = Long.valueOf(l_st.nextToken()).longValue();
                b_objId = l_st.nextToken();

                // Type 100 uses m_getFolderStmt and any other type uses m_getObjectStmt, and the
                // same flag is passed to executeGetObject.
                l_pstmt = b_type == 100L ? m_getFolderStmt : m_getObjectStmt;
                l_topLevelAgentId = b_objId;
                l_pstmt.clearParameters();
                // This overload binds the object id as a string, whereas the BIStorageManagerID
                // overload binds bytes.
                l_pstmt.setString(1, b_objId);
                l_pstmt.setString(2, b_objId);
                l_pstmt.setBytes(3, m_thisUserId.toByteArray());
                r_obj = executeGetObject(l_pstmt, b_type == 100L, l_topLevelAgentId);
            }
            catch (SQLException eIgnore) {
                b_msg = eIgnore.getMessage();
                // Only the first colon-separated token of the driver message is compared.
                // ORA-01436 is reported as CIRCULAR_REFERENCE, and every other SQL error goes to
                // the shared handler.
                StringTokenizer l_st = new StringTokenizer(b_msg, ":");
                String l_key = "";
                if (l_st.hasMoreTokens()) {
                    l_key = l_st.nextToken();
                }
                if (l_key.equals("ORA-01436")) {
                    throw JdbcAdapterExceptionHandler.getBICannotProceedException("getObject()", "CIRCULAR_REFERENCE", eIgnore);
                }else{
                	JdbcAdapterExceptionHandler.throwException(eIgnore);
                }
            }
            catch (NumberFormatException e) {
                throw JdbcAdapterExceptionHandler.getBINamingException(e, null);
            }
        }
        finally {
            // Because this is in finally, the exit trace is written even when an exception is
            // thrown.
            if (TRACE && m_errorHandler != null) {
                trace(null, "Exiting", "getObject()");
            }
        }
        return r_obj;
	}

	/**
	 * Get the object that corresponds to a BIStorageManagerID.
	 *
	 * @param a_smid  a BIStorageManagerID
	 * @return Object
	 */
	public final Object getObject(BIStorageManagerID a_smid)
			throws BICannotProceedException, BINamingException, BINoPermissionException, BINameNotFoundException {
		Object r_obj = null;
        long b_type = 0;
        OraclePreparedStatement l_pstmt = null;
        String l_topLevelAgentId = null;

        if (TRACE && m_errorHandler != null) {
            trace(null, "Entered", "getObject()");
        }

        String b_msg = null;
        try {
            try {
                b_type = a_smid.getType();
                // The type comes from the id object itself; type 100 again selects
                // m_getFolderStmt.
                l_pstmt = b_type == 100L ? m_getFolderStmt : m_getObjectStmt;
                l_topLevelAgentId = a_smid.toId();
                l_pstmt.clearParameters();
                // The first two parameters both take the id bytes, and the third takes the current
                // user's id, the same order as the string overload.
                l_pstmt.setBytes(1, a_smid.toByteArray());
                l_pstmt.setBytes(2, a_smid.toByteArray());
                l_pstmt.setBytes(3, m_thisUserId.toByteArray());
                r_obj = executeGetObject(l_pstmt, b_type == 100L, l_topLevelAgentId);
            }
            catch (SQLException eIgnore) {
                b_msg = eIgnore.getMessage();
                StringTokenizer l_st = new StringTokenizer(b_msg, ":");
                String l_key = "";
                if (l_st.hasMoreTokens()) {
                    l_key = l_st.nextToken();
                }
                if (l_key.equals("ORA-01436")) {
                    throw JdbcAdapterExceptionHandler.getBICannotProceedException("getObject()", "CIRCULAR_REFERENCE", eIgnore);
                } else{
                	JdbcAdapterExceptionHandler.throwException(eIgnore);
                }
            }
        }
        finally {
            if (TRACE && m_errorHandler != null) {
                trace(null, "Exiting", "getObject()");
            }
        }
        return r_obj;
	}


  /**
   * Runs an already-bound query and builds the result from every row. With a_isFolder, only the
   * first row is read and a BIStorageManagerID is returned. Otherwise each row yields a
   * StateAgentImpl, the agents are linked through their aggregates, and the agent whose id equals
   * a_topLevelObjectId is returned, or null if none matches. A null statement returns null without
   * touching the database.
   */
  private final Object executeGetObject(oracle.jdbc.driver.OraclePreparedStatement a_getXXXStmt,  boolean a_isFolder, String a_topLevelObjectId)
     throws BINamingException, BINoPermissionException, BINameNotFoundException
  {
         try{

             Object objectToBeReturned = null;
             if(a_getXXXStmt == null) {
                return null;
             }

             if(TRACE && m_errorHandler != null)
                trace(null, "Executing query", "executeGetObject()");

             oracle.jdbc.driver.OracleResultSet l_rset = (oracle.jdbc.driver.OracleResultSet)a_getXXXStmt.executeQuery(); 

             boolean b_done = false;

             boolean b_retrieveAllAttribs;
             boolean b_xmlRetrieved;
             boolean b_isFolder = false;
             Attributes l_attrs;
             Hashtable l_stateAgentsCache = new Hashtable();
             Map l_containerContaineeMap = new Map();
             Hashtable l_aggInfoCache = new Hashtable();

             // For folders, b_done is set on the first row, so any later rows are never read.
             while(!b_done && l_rset != null && l_rset.next()) {

                if(a_isFolder) b_done = true;

                /**
                 * Retrieve the attributes from the result set. 
                 **/
                b_retrieveAllAttribs = !a_isFolder;
                b_xmlRetrieved = true;

                l_attrs = retrieveAttributes(l_rset, b_retrieveAllAttribs, b_xmlRetrieved);

                if(l_attrs != null)
                {
                    try {
                       // A missing object_type attribute, or a type absent from m_objectTypeCache,
                       // ends in a runtime exception. The last catch rewraps it as a
                       // BINamingException.
                       if(l_attrs.get("object_type").get().equals("Folder"))
                       {
                          Long b_typeId = (Long)m_objectTypeCache.get(l_attrs.get("object_type").get());
                          String b_objId = (String)l_attrs.get("object_id").get();
                          if(b_objId != null)
                          {
                            // object_id is split on ':' and only the second token is used as the
                            // id. For "a:b" the id is "b", and later tokens are ignored. A value
                            // with no ':' throws when the second token is read.
                            StringTokenizer b_st = new StringTokenizer(b_objId, ":");
                            b_st.nextToken();
                            // In the folder query, column 22 holds the full name. In the object
                            // query the same column holds container id bytes.
                            String b_objectName = l_rset.getString(22);
                            String b_name = (String)l_attrs.get("object_name").get();
                            BIStorageManagerID b_smid = new BIStorageManagerID(b_name, toByteArray(b_st.nextToken()), b_typeId.longValue());
                            b_smid.setObjectFullName(b_objectName);
                            objectToBeReturned = b_smid;
                          }
                       }
                       else
                       {
                            if(a_isFolder) {
                                 // The mismatch is only printed; the row is still handled as an
                                 // ordinary object.
                                 System.out.println("***PANIC : Assumed folder, but object_type_id does not represent folder");
                            }
                         
                            // The object query puts the full path in column 25.
                            String b_objectName = l_rset.getString(25);//Set fullpath name
                            if(b_objectName != null)
                                l_attrs.put("obj_fullpath_name", b_objectName);

                            StateAgentImpl b_stateAgent = new StateAgentImpl();
                            b_stateAgent.setAttributes(l_attrs);
                            String b_xml = null;
                            try{
                               // XML is moved out of the attributes and handed over as the stream
                               // instead. A missing XML attribute makes remove return null, the
                               // exception is swallowed, and the stream stays null.
                               b_xml = (String)l_attrs.remove("XML").get(); //  not to keep the xml attribute
                            }
                            catch(Exception e) {}
                            b_stateAgent.setXMLStream(b_xml);
                            String b_objectId = (String)l_attrs.get("object_id").get();
                            StringTokenizer b_st = new StringTokenizer(b_objectId, ":");
                            b_st.nextToken();
                            String b_id = b_st.nextToken();
                            // Agents are keyed by the same id token that a_topLevelObjectId and
                            // the container/containee ids must match.
                            l_stateAgentsCache.put(b_id, b_stateAgent);
                       }
                    }catch(javax.naming.NamingException e)
                    {
                      throw e;
                    }
                }

                if(!a_isFolder)
                {
                   // cache the aggregates
                   byte[] b_containerIdBytes = l_rset.getBytes(22);
                   // Columns 22 to 24 describe one container-to-containee link per row.
                   byte[] b_containeeIdBytes = l_rset.getBytes(23);
                   long b_aggInfo = l_rset.getLong(24);
                   String b_containerId = toString(b_containerIdBytes);
                   String b_containeeId = toString(b_containeeIdBytes);
                   // The key is "container:containee", and the lookup while linking must build it
                   // the same way.
                   l_aggInfoCache.put(b_containerId+":"+b_containeeId, new Long(b_aggInfo));
                   if(b_containerId != null && b_containeeId != null) 
                      l_containerContaineeMap.put(b_containerId, b_containeeId);
                   else
                     System.out.println("***PANIC : Containee and Container Ids cannot be null");
                }
             }// end of while

             if(!a_isFolder) {
                // Link up the aggregates by making the required calls to state agents
                Enumeration b_values =  l_containerContaineeMap.elements();
                Enumeration b_keys =  l_containerContaineeMap.keys();
                // Keys and values are walked in step, so both enumerations of the map must yield
                // entries in matching order.
                while(b_values.hasMoreElements())
                {
                    String b_container = (String)b_keys.nextElement();
                    String b_containee = (String)b_values.nextElement();
                    StateAgentImpl b_crStateAgent = (StateAgentImpl)l_stateAgentsCache.get(b_container);
                    // An id with no agent in this result gives a null child. A container with no
                    // agent drops the aggregate entirely.
                    StateAgentImpl b_ceStateAgent = (StateAgentImpl)l_stateAgentsCache.get(b_containee);
                    StateAggregateImpl agg = new StateAggregateImpl();
                    agg.setParent(b_crStateAgent);
                    agg.setChild(b_ceStateAgent);
                    Long b_aggInfo = (Long)l_aggInfoCache.get(b_container+":"+b_containee);
                    if(b_aggInfo != null)
                       agg.setAggregateInfo(b_aggInfo.intValue());
                    if(b_crStateAgent != null)
                      b_crStateAgent.addAggregate(agg);
                }
                StateAgent b_agent = (StateAgent)l_stateAgentsCache.get(a_topLevelObjectId);
                objectToBeReturned = b_agent;
                l_stateAgentsCache.clear();
                l_stateAgentsCache = null;
             }

             l_rset.close();
             return objectToBeReturned;

         }catch(java.sql.SQLException e){
           // The following return is reached only if throwException returns.
           JdbcAdapterExceptionHandler.throwException(e);
           return null;
         }catch(javax.naming.NamingException e){
          throw JdbcAdapterExceptionHandler.getBINamingException(e, null);
         }catch(Exception e){
          throw JdbcAdapterExceptionHandler.getBINamingException(e, null);
         }
  }
// API for adding and removing access entries
  
       public final boolean addEntries(BIStorageManagerID   a_smid, 
                               Vector                       a_entries,
                               boolean                      a_cascade) 
         throws BINamingException, BINoPermissionException, BINameNotFoundException
	  {
         try{
                  if(TRACE && m_errorHandler != null)
                     trace(null, "Entered", "addEntries()");

                  try{

                  if(a_entries != null && a_entries.size() != 0)
                  {
                        // Descriptors are created once on first use and then shared by add and
                        // remove.
                        if(m_arrayDescriptor == null)
                           m_arrayDescriptor = ArrayDescriptor.createDescriptor("BISM_ACL_OBJ_T", m_conn);

                        if(m_structDescriptor == null)
                           m_structDescriptor = StructDescriptor.createDescriptor("BISM_ACL_OBJ", m_conn);

	                // Clearing first keeps bindings from a previous call from leaking into this
	                // one.
	                m_addEntriesStmt.clearParameters();
	                // Parameter layout: 1 is the returned entry array, 2 is the object id, 3 is
	                // the entries, 4 is the acting user, 5 is the cascade flag and 6 is a fixed
	                // "Y".
	                m_addEntriesStmt.registerOutParameter(1, Types.ARRAY, "BISM_ACL_OBJ_T");

	                ((oracle.jdbc.driver.OraclePreparedStatement)m_addEntriesStmt).setBytes(2, a_smid.toByteArray());
                        Object []       b_structArray = new Object[a_entries.size()];
                        Object []       b_attributes = new Object[3];
                        for(int i = 0; i < a_entries.size(); i++) 
                        {                          
                           AclEntry b_aclEntry = (AclEntry)a_entries.elementAt(i);
                           String b_username = b_aclEntry.getUser().getName();
                           int priv = b_aclEntry.getPrivilege().getValue();
                           b_attributes[0] = b_username;
                           b_attributes[1] = new Integer(priv);
                           // Each struct is (user name, privilege value, object id). The id slot
                           // is left null on input.
                           b_attributes[2] = null; // for object id
                           STRUCT b_struct = new STRUCT(m_structDescriptor, m_conn, b_attributes);
                           b_structArray[i] = b_struct;
                        }

                        ARRAY b_array = new ARRAY(m_arrayDescriptor, m_conn, b_structArray);
                        ((oracle.jdbc.driver.OraclePreparedStatement)m_addEntriesStmt).setARRAY(3, b_array);
                        ((oracle.jdbc.driver.OraclePreparedStatement)m_addEntriesStmt).setBytes(4, m_thisUserId.toByteArray());
	                ((oracle.jdbc.driver.OraclePreparedStatement)m_addEntriesStmt).setString(5, a_cascade ? "Y" : "N");
	                ((oracle.jdbc.driver.OraclePreparedStatement)m_addEntriesStmt).setString(6, "Y");
	                ((oracle.jdbc.driver.OraclePreparedStatement)m_addEntriesStmt).execute();

                        // process the returned array
	                 ARRAY b_array2 = (ARRAY)m_addEntriesStmt.getObject(1);  
                         Object [] b_aclObjects = (Object[])b_array2.getArray();
                         for(int i = 0; i < b_aclObjects.length; i++)
                         {
                            String b_temp = null;
                            STRUCT b_struct = ((STRUCT)(b_aclObjects[i]));
                            Object[] b_objAttribs = b_struct.getAttributes();
                            byte[]  b_bArray = null;
                            String b_userName = null;
                            // Returned structs carry the user name in slot 0 and the subject id
                            // bytes in slot 2. Both caches are refreshed from them.
                            b_userName = (String)b_objAttribs[0];
                            b_bArray = (byte[])b_objAttribs[2];

                        if(m_subjectIdToNameCache != null)
                              m_subjectIdToNameCache.put(toString(b_bArray), b_userName);
                        if(m_subjectNameToIdCache != null)
                              m_subjectNameToIdCache.put(b_userName, toString(b_bArray));
                         }

	                 // Commit happens only after the out array is processed. Any earlier exception
	                 // leaves the work uncommitted here.
	                 m_conn.commit();
                         return true;
                  }
                  else
                  return false;
              }
              catch(java.sql.SQLException e){
                 JdbcAdapterExceptionHandler.throwException(e);
                 return false;
         }catch(Exception e){
          throw JdbcAdapterExceptionHandler.getBINamingException(e, null);
         }
              finally{ 
                  if(TRACE && m_errorHandler != null)
                     trace(null, "Exiting", "addEntries()");
              }
          }catch(Throwable t){throw rethrow$(t);}
          }

       /**
        * Removes the named users' entries on a_smid. Parameters are laid out as in addEntries, but
        * the out array is of type BISM_CHARARRAY_T. Returns false with no database call when the
        * list is null or empty.
        */
       public final boolean removeEntries(BIStorageManagerID   a_smid, 
                               Vector                       a_entries,
                               boolean                      a_cascade) 
         throws BINamingException, BINoPermissionException, BINameNotFoundException
      {
         try{
                  if(TRACE && m_errorHandler != null)
                     trace(null, "Entered", "removeEntries()");

                  try{

                  if(a_entries != null && a_entries.size() != 0) 
                  {
                        if(m_arrayDescriptor == null)
                           m_arrayDescriptor = ArrayDescriptor.createDescriptor("BISM_ACL_OBJ_T", m_conn);

                        if(m_structDescriptor == null)
                           m_structDescriptor = StructDescriptor.createDescriptor("BISM_ACL_OBJ", m_conn);

	                m_removeEntriesStmt.clearParameters();
	                m_removeEntriesStmt.registerOutParameter(1, Types.ARRAY, "BISM_CHARARRAY_T");

	                ((oracle.jdbc.driver.OraclePreparedStatement)m_removeEntriesStmt).setBytes(2, a_smid.toByteArray());

                        Object []       b_structArray = new Object[a_entries.size()];
                        Object []       b_attributes = new Object[3];
                        for(int i = 0; i < a_entries.size(); i++) 
                        {                          
                           AclEntry b_aclEntry = (AclEntry)a_entries.elementAt(i);
                           String b_username = b_aclEntry.getUser().getName();
                           int priv = b_aclEntry.getPrivilege().getValue();
                           // Only the user name is sent; the privilege is always passed as 0.
                           priv = 0;
                           b_attributes[0] = b_username;
                           b_attributes[1] = new Integer(priv);
                           b_attributes[2] = null; // for object id
                           STRUCT b_struct = new STRUCT(m_structDescriptor, m_conn, b_attributes);
                           b_structArray[i] = b_struct;
                        }

                        ARRAY b_array = new ARRAY(m_arrayDescriptor, m_conn, b_structArray);
                        ((oracle.jdbc.driver.OraclePreparedStatement)m_removeEntriesStmt).setARRAY(3, b_array);
                        ((oracle.jdbc.driver.OraclePreparedStatement)m_removeEntriesStmt).setBytes(4, m_thisUserId.toByteArray());
	                ((oracle.jdbc.driver.OraclePreparedStatement)m_removeEntriesStmt).setString(5, a_cascade ? "Y" : "N");
	                ((oracle.jdbc.driver.OraclePreparedStatement)m_removeEntriesStmt).setString(6, "Y");
	                ((oracle.jdbc.driver.OraclePreparedStatement)m_removeEntriesStmt).execute();

                        // process the returned array
	                 ARRAY b_array2 = (ARRAY)m_removeEntriesStmt.getObject(1);  
                         Object [] b_charArray  = (Object[])b_array2.getArray();

                         // Each returned element is logged as a failed removal. The call still
                         // commits and returns true.
                         for(int i = 0; i < b_charArray.length; i++)
                         {
                           if(m_errorHandler != null)
                             log(null, "Error Occured in RemoveEntries ["+b_charArray[i]+"]", "remooveEntries()");
                         }

	                 m_conn.commit();
                         return true;
                  }
                  else
                     return false;
              }
              catch(java.sql.SQLException e){
                 JdbcAdapterExceptionHandler.throwException(e);
                 return false;
         }catch(Exception e){
          throw JdbcAdapterExceptionHandler.getBINamingException(e, null);
         }
              finally{ 
                  if(TRACE && m_errorHandler != null)
                     trace(null, "Exiting", "removeEntries()");
              }
          }catch(Throwable t){throw rethrow$(t);}
          }

    /**
     * Returns false for null arguments, for no matching row, for a stored privilege of 0 and for
     * the database codes ORA-20400 and ORA-20401. Otherwise it returns whether the stored
     * privilege implies the requested one.
     */
    public final boolean checkUserPrivilege(oracle.dss.persistence.storagemanager.bi.BIStorageManagerID a_smid,
                                            oracle.dss.bicontext.User a_user,
                                            oracle.dss.bicontext.Privilege a_privilege)
        throws oracle.dss.bicontext.BINamingException, oracle.dss.bicontext.BINamingSecurityException {

        if (TRACE && m_errorHandler != null)
            this.trace(null, "Entered", "checkUserPrivilege()");

        try {
            if (a_smid == null || a_user == null ||
                a_privilege == null) {
                return false;
            }

            String b_userId = (String) m_subjectNameToIdCache.get(a_user.getName());
            if (b_userId == null) {
                throw JdbcAdapterExceptionHandler.getBIUserNotFoundException(
                      "JDBC_USER_NOT_FOUND",
                      new Object[] {a_user.getName()}, null);
            }

            int b_priv;
            m_checkUserPrivilegeStmt.clearParameters();
            // The object id is bound twice, at positions 1 and 3, with the target user's id
            // between them. Position 4 is the calling user's id, so the query runs on behalf of
            // the current user.
            m_checkUserPrivilegeStmt.setBytes(1, a_smid.toByteArray());
            m_checkUserPrivilegeStmt.setString(2, b_userId);
            m_checkUserPrivilegeStmt.setBytes(3, a_smid.toByteArray());
            m_checkUserPrivilegeStmt.setBytes(4, m_thisUserId.toByteArray());
            ResultSet b_rset = null;
            try {
                b_rset = m_checkUserPrivilegeStmt.executeQuery();
            } catch (SQLException SqlEx) {
                // the error code is the text before the first colon
                String b_msg = SqlEx.getMessage();
                // A message with no colon yields the whole message as the key. An empty message
                // leaves the key as "", which falls through to the general naming exception.
                StringTokenizer st = new StringTokenizer(b_msg, ":");
                String l_key = "";
                if (st.hasMoreTokens()) {
                    l_key = st.nextToken();
                }
                // Parameters are cleared on every exit path, so the next call never sees values
                // left over from this one.
                m_checkUserPrivilegeStmt.clearParameters();
                if (b_rset != null)
                    b_rset.close();
                if (l_key.equals("ORA-20400") || l_key.equals("ORA-20401"))
                    return false;
                else if (l_key.equals("ORA-20300"))
                    throw JdbcAdapterExceptionHandler.getBINameNotFoundException("ORA-20300", null);
                else
                    throw JdbcAdapterExceptionHandler.getBINamingException(SqlEx, null);
            }
            
            // Only the first row is read. Any further rows are ignored.
            if (!b_rset.next()) {
                m_checkUserPrivilegeStmt.clearParameters();
                b_rset.close();
                return false;

            } else {
                b_priv = b_rset.getInt(1);
                m_checkUserPrivilegeStmt.clearParameters();
                b_rset.close();
                // A stored value of 0 means no privilege, so it returns false without calling
                // Privilege.getPrivilege().
                if (b_priv == 0) {
                    return false;
                } else {
                    return Privilege.getPrivilege(b_priv).implies(a_privilege);
                }
            }

        } catch ( SQLException e ) {
            throw JdbcAdapterExceptionHandler.getBINamingException(e, null);
        } catch ( Exception e ) {
            // Any other failure, including the user-not-found exception thrown above, is reported
            // as a BINamingException.
            throw JdbcAdapterExceptionHandler.getBINamingException(e, null);
        } finally {
            if (TRACE && m_errorHandler != null)
                this.trace(null, "Exiting", "checkUserPrivilege()");

        }
    }

    /**
      * Get the privilege of a user for a specific BIStorageManagerID
      *
      * @return Privilege, or null if the user has none
      *
      * @param a_smid    the object id
      * @param a_user    the user
      * @throws BINamingException
      */
    public final Privilege getUserPrivilege(BIStorageManagerID a_smid,
                                            User a_user)
        throws BINamingException {

        if (TRACE && m_errorHandler != null)
            this.trace(null, "Entered", "getUserPrivilege()");

        try {    

            // Mirrors checkUserPrivilege(), but it returns null where that method returns false.
            if (a_smid == null || a_user == null) {
                return null;
            }

            String b_userId = (String) m_subjectNameToIdCache.get(a_user.getName());
            if (b_userId == null) {
                throw JdbcAdapterExceptionHandler.getBIUserNotFoundException(
                      "JDBC_USER_NOT_FOUND",
                      new Object[] {a_user.getName()}, null);
            }

            int b_priv;
            m_checkUserPrivilegeStmt.clearParameters();
            m_checkUserPrivilegeStmt.setBytes(1, a_smid.toByteArray());
            m_checkUserPrivilegeStmt.setString(2, b_userId);
            m_checkUserPrivilegeStmt.setBytes(3, a_smid.toByteArray());
            m_checkUserPrivilegeStmt.setBytes(4, m_thisUserId.toByteArray());
            ResultSet b_rset = null;
            try {
                b_rset = m_checkUserPrivilegeStmt.executeQuery();
            } catch (SQLException SqlEx) {
                // the error code is the text before the first colon
                String b_msg = SqlEx.getMessage();
                String l_key = "";
                StringTokenizer st = new StringTokenizer(b_msg, ":");
                if (st.hasMoreTokens()) {
                    l_key = st.nextToken();
                }
                m_checkUserPrivilegeStmt.clearParameters();
                if (b_rset != null)
                    b_rset.close();
                if (l_key.equals("ORA-20400") || l_key.equals("ORA-20401"))
                    return null;
                else if (l_key.equals("ORA-20300"))
                    throw JdbcAdapterExceptionHandler.getBINameNotFoundException("ORA-20300", null);
                else
                    throw JdbcAdapterExceptionHandler.getBINamingException(SqlEx, null);
            }
            
            if (!b_rset.next()) {
                m_checkUserPrivilegeStmt.clearParameters();
                b_rset.close();
                return null;

            } else {
                b_priv = b_rset.getInt(1);
                m_checkUserPrivilegeStmt.clearParameters();
                b_rset.close();
                if (b_priv == 0) {
                    return null;
                } else {
                    // A fresh Privilege is built from the raw value here, where
                    // checkUserPrivilege() looks it up with Privilege.getPrivilege().
                    return new Privilege (b_priv);
                }
            }

        } catch ( SQLException e ) {
            throw JdbcAdapterExceptionHandler.getBINamingException(e, null);
        } catch ( Exception e ) {
            throw JdbcAdapterExceptionHandler.getBINamingException(e, null);
        } finally {
            if (TRACE && m_errorHandler != null)
                this.trace(null, "Exiting", "getUserPrivilege()");
        }
    }


    /**
      * Gets the AclEntry for a specific user; always returns null.
      *
      * @param a_name
      * @param a_user
      * @return AclEntry
      */
    public final AclEntry getEntry( Name a_name,
                                    User   a_user) {
        return null;
    }


    public final Vector entries ( BIStorageManagerID a_smid) 
        throws BINamingException,
               BINameNotFoundException,
               BINoPermissionException {

        if (TRACE && m_errorHandler != null)
            this.trace(null, "Entered", "entries()");

        Vector r_entries = null;
        ResultSet l_rset = null;

        try {
            m_entriesStmt.clearParameters();
            // The parameter order is object id, calling user id, then object id again.
            m_entriesStmt.setBytes(1, a_smid.toByteArray());
            m_entriesStmt.setBytes(2, m_thisUserId.toByteArray());
            m_entriesStmt.setBytes(3, a_smid.toByteArray());
            l_rset = m_entriesStmt.executeQuery();
            if (r_entries == null) {
                r_entries = new Vector();
            }
            while (l_rset.next()) {
                byte[] b_subId = l_rset.getBytes(1);
                // The value is read as a long and narrowed to int for Privilege.getPrivilege().
                long   _priv   = l_rset.getLong(2);
                String b_subType=l_rset.getString(3);
                String b_userName = (String) m_subjectIdToNameCache.get(toString(b_subId));

                // Rows whose subject id has no cached name, or whose type is null or empty, are
                // skipped and never turned into entries.
                if ((b_userName == null) || (b_subType == null) || (b_userName.length() == 0) || (b_subType.length() == 0)) {
                    System.out.println("Unrecognized subject name or subject type found");
                    continue;
                }

                // Type "u" or "U" becomes a user entry and "g" or "G" becomes a group entry. Any
                // other type is logged only when an error handler is set, and the row is dropped.
                if (b_subType.equalsIgnoreCase("u")) {
                    r_entries.addElement (new AclEntryImpl (new UserImpl (b_userName), Privilege.getPrivilege ((int)_priv)));
                }
                else if (b_subType.equalsIgnoreCase("g")) {
                    r_entries.addElement (new AclEntryImpl (new GroupImpl (b_userName), Privilege.getPrivilege ((int)_priv)));
                }
                else {
                    if (m_errorHandler != null) {
                        this.log(null, "Unrecognized subject type found : ["+b_subType+"]", "entries()");
                    }
                }
            }
            l_rset.close();
        } catch ( SQLException e ) {
            JdbcAdapterExceptionHandler.throwException(e);
            // Reached only if throwException() returns without throwing.
            return null;
        } catch ( Exception e) {
            throw JdbcAdapterExceptionHandler.getBINamingException(e, null);
        } finally {
            if (TRACE && m_errorHandler != null)
                this.trace(null, "Exiting", "entries()");
        }

        // An empty Vector, not null, is returned when the query yields no usable rows.
        return r_entries;
    }


    /**
      * Sets privilege of a user for a BIStorageManagerID
      *
      * @param a_smid
      * @param a_user
      * @param a_privilege
      * @param a_cascade
      */
    public final void setUserPrivilege (BIStorageManagerID a_smid,
                                        User               a_user,
                                        Privilege          a_privilege,
                                        boolean            a_cascade)
        throws BINamingException,
               BINameNotFoundException,
               BINoPermissionException {

        if (TRACE && m_errorHandler != null)
            this.trace(null, "Entered", "setUserPrivilege()");

        try {    
            m_setPrivStmt.clearParameters();
            // This statement takes the user's name, not the cached subject id. Parameters are
            // object id, calling user id, user name, then the privilege value.
            m_setPrivStmt.setBytes(1, a_smid.toByteArray());
            m_setPrivStmt.setBytes(2, m_thisUserId.toByteArray());
            m_setPrivStmt.setString(3, a_user.getName());
            m_setPrivStmt.setLong(4, a_privilege.getValue());
            m_setPrivStmt.execute();

        } catch (SQLException e) {
           JdbcAdapterExceptionHandler.throwException(e);
           
        } finally {
            if (TRACE && m_errorHandler != null)
                this.trace(null, "Exiting", "setUserPrivilege()");
        }
    }


    public final void addUsers ( Vector a_users) 
        throws SecurityException {
    }

    public final void removeUsers ( String[] a_name)
        throws SecurityException {
    }
    
    public final Vector getAllUsers ()
        throws BINamingException{
        if (TRACE && m_errorHandler != null)
            this.trace(null, "Entered", "getAllUsers()");

        // There is no fallback source of users, so a missing provider raises an exception instead
        // of returning an empty list.
        if (m_userComm == null) {
            throw JdbcAdapterExceptionHandler.getBINamingException("14675",
                                                "JDBC_UC_DRIVER_IS_NULL", null);
        }
        try {
            return m_userComm.getAllUsers();
        } catch (BISecurityException e) {
            // The original exception is kept as the cause.
            throw new BINamingException(e.getMessage(), e);
        } finally {
            if (TRACE && m_errorHandler != null)
                this.trace(null, "Exiting", "getAllUsers()");
        }
    }
    
    public final User getUser (String a_name) {
      return null;
    }

    public final void addMembersToGroup ( String a_groupName, 
                                          Vector a_users)
        throws SecurityException {
    }

    public final void removeMembersFromGroup ( String a_groupName,
                                               String[] a_name)
        throws SecurityException {
    }

    public final void setGroup ( String a_groupName, 
                                 Group  a_group) 
        throws SecurityException {
    }

    /**
     * The function setAttributes sets the corresponding attributes for a
     * folder to the specific column in the database series of statements.
     *
     * @param a_pstmt Prepared statement, folder attributes corresponding to this
     *      statement are written out to the database.
     * @param a_smid BIStorageManagerID ID object representing the folder.
     * @param a_attrs Attributes The attributes of a folder that are to be bound to the
     *      specific column in the database series of statements.
     * @param a_isFolder boolean true if setting attributes for a folder, false otherwise.
     * @exception BINamingException Thrown in case of any naming exceptions.
     */
    protected final void setAttributes(OracleCallableStatement a_pstmt,
                                       BIStorageManagerID a_smid,
                                       String a_object_name,
                                       boolean a_isFolder,
                                       Attributes a_attrs) throws BINameAlreadyBoundException, BINamingException, SQLException
    {
        Attribute l_bAttribute = null;

        try {
            // Parameters are bound only for folders. When a_isFolder is false, no parameter of
            // a_pstmt is set by this method. Columns 1 and 4 both take the folder id, and columns
            // 2, 5 and 6 the current user id.
            if (a_isFolder) {
                a_pstmt.setBytes(1, (a_smid.toByteArray()));
                a_pstmt.setBytes(4, (a_smid.toByteArray()));

                a_pstmt.setBytes(2, (m_thisUserId.toByteArray()));
                a_pstmt.setBytes(5, (m_thisUserId.toByteArray()));
                a_pstmt.setBytes(6, (m_thisUserId.toByteArray()));
            }

            // Each absent attribute is bound as SQL NULL. JDBC keeps a parameter's value until it
            // is set again, so skipping the bind would reuse the value from the previous folder.
            if ((a_attrs != null) && ((l_bAttribute = a_attrs.get("application")) != null)) {
                String b_value;

                b_value = (String) l_bAttribute.get();

                if (a_isFolder) {
                    a_pstmt.setString(9, b_value);
                }
            } else {
                if (a_isFolder) {
                    a_pstmt.setString(9, null);
                }
            }

            if ((a_attrs != null) && ((l_bAttribute = a_attrs.get("database")) != null)) {
                String b_value;

                b_value = (String) l_bAttribute.get();

                if (a_isFolder) {
                    a_pstmt.setString(10, b_value);
                }
            } else {
                if (a_isFolder) {
                    a_pstmt.setString(10, null);
                }
            }

            if ((a_attrs != null) && ((l_bAttribute = a_attrs.get("description")) != null)) {
                String b_value;

                b_value = (String) l_bAttribute.get();

                if (a_isFolder) {
                    a_pstmt.setString(11, b_value);
                }
            } else {
                if (a_isFolder) {
                    a_pstmt.setString(11, null);
                }
            }

            if ((a_attrs != null) && ((l_bAttribute = a_attrs.get("keywords")) != null)) {
                String b_value;

                b_value = (String) l_bAttribute.get();

                if (a_isFolder) {
                    a_pstmt.setString(12, b_value);
                }
            } else {
                if (a_isFolder) {
                    a_pstmt.setString(12, null);
                }
            }

            // A folder's name (column 7) comes from a_object_name, not from the object_name
            // attribute.
            if (a_isFolder && (a_object_name != null)) {
                a_pstmt.setString(7, a_object_name);
            } else if ((a_isFolder == false) && (a_attrs != null) && ((l_bAttribute = a_attrs.get("object_name")) == null)) {
                new Integer((int) (Math.random() * 1E08));
            } else {
                String b_value;

                b_value = (String) l_bAttribute.get();
            }

            if ((a_attrs != null) && ((l_bAttribute = a_attrs.get("modified_by")) != null)) {
                String b_value;

                b_value = (String) l_bAttribute.get();
            }

            if ((a_attrs != null) && ((l_bAttribute = a_attrs.get("title")) != null)) {
                String b_value;

                b_value = (String) l_bAttribute.get();

                if (a_isFolder) {
                    a_pstmt.setString(8, b_value);
                }
            } else {
                if (a_isFolder) {
                    a_pstmt.setString(8, null);
                }
            }

            // version must hold an Integer, or the cast throws ClassCastException. Without a
            // version attribute, column 3 is -1.
            if ((a_attrs != null) && ((l_bAttribute = a_attrs.get("version")) != null)) {
                Integer b_value;

                b_value = (Integer) l_bAttribute.get();

                if (a_isFolder) {
                    a_pstmt.setLong(3, b_value.intValue());
                }
            } else {
                if (a_isFolder) {
                    a_pstmt.setLong(3, (long) -1);
                }
            }

            if ((a_attrs != null) && ((l_bAttribute = a_attrs.get("created_by")) != null)) {
            }

            if ((a_attrs != null) && ((l_bAttribute = a_attrs.get("object_type_id")) != null)) {
                String b_value;

                b_value = (String) l_bAttribute.get();
            }

            if ((a_attrs != null) && ((l_bAttribute = a_attrs.get("user_visible")) != null)) {
                Boolean b_value;

                b_value = (Boolean) l_bAttribute.get();
            }

            if ((a_attrs != null) && ((l_bAttribute = a_attrs.get("application_subtype1")) != null)) {
                String b_value;

                b_value = (String) l_bAttribute.get();

                if (a_isFolder) {
                    a_pstmt.setString(13, b_value);
                }
            } else {
                if (a_isFolder) {
                    a_pstmt.setString(13, null);
                }
            }

            if ((a_attrs != null) && ((l_bAttribute = a_attrs.get("comp_subtype1")) != null)) {
                String b_value;

                b_value = (String) l_bAttribute.get();

                if (a_isFolder) {
                    a_pstmt.setString(14, b_value);
                }
            } else {
                if (a_isFolder) {
                    a_pstmt.setString(14, null);
                }
            }

            if ((a_attrs != null) && ((l_bAttribute = a_attrs.get("comp_subtype2")) != null)) {
                String b_value;

                b_value = (String) l_bAttribute.get();

                if (a_isFolder) {
                    a_pstmt.setString(15, b_value);
                }
            } else {
                if (a_isFolder) {
                    a_pstmt.setString(15, null);
                }
            }

            if ((a_attrs != null) && ((l_bAttribute = a_attrs.get("comp_subtype3")) != null)) {
                String b_value;

                b_value = (String) l_bAttribute.get();

                if (a_isFolder) {
                    a_pstmt.setString(16, b_value);
                }
            } else {
                if (a_isFolder) {
                    a_pstmt.setString(16, null);
                }
            }
        } catch (SQLException sqle) {
            // SQLExceptions pass through unchanged, while NamingExceptions from Attribute.get()
            // are converted to BINamingException.
            throw sqle;
        } catch (NamingException ne) {
            throw JdbcAdapterExceptionHandler.getBINamingException(ne, null);
        }

        return;
    }

    /**
     * The function setObjectAttributes sets the corresponding attributes for an
     * object to the specific column in the database series of statements.
     *
     * @param a_smid BIStorageManagerID ID bound to the object's save statement.
     * @param a_object StateAgent The object for whom the attributes are to be bound to
     *      the specific column in the database series of statements.
     * @param a_isTopLevelObject boolean true if the object being set is a top-level
     *      object, false otherwise.
     * @param a_objId byte[] ID of the object to save.
     * @param a_contId byte[] ID of the container holding the object.
     * @param a_xmlHolder Hashtable Collects, keyed by object id, the objects whose
     *      XML is longer than 32500 characters.
     * @exception BINamingException Thrown in case of any naming exceptions.
     */
    private final void setObjectAttributes(BIStorageManagerID a_smid,
                                           StateAgent a_object,
                                           boolean a_isTopLevelObject,
                                           byte[] a_objId,
                                           byte[] a_contId,
                                           Timestamp a_date,
                                           Hashtable a_xmlHolder,
                                           int a_aggregateInfo) throws BINameAlreadyBoundException,
                                                                       BICannotProceedException,
                                                                       BINamingException,
                                                                       SQLException
    {
        // Objects start out anonymous. Only the user_visible and top-level checks below make one
        // named.
        boolean b_isAnonymous = true;
        Attribute l_bAttribute = null;
        String b_name = null;

        try {
            // a_object must be non-null. Its attributes are read before a_smid is checked.
            Attributes f_attrsIn = a_object.getAttributes();

            // A save without a storage-manager id is refused before any parameter is bound.
            if (a_smid == null) {
                throw JdbcAdapterExceptionHandler.getBICannotProceedException("setObjectAttributes()",
                                                      "FID_NOT_SPECIFIED_IN_BIND",
                                                      null);
            } else {
                m_objectSaveStmt.setBytes(1, (a_smid.toByteArray()));
            }

            m_objectSaveStmt.setBytes(2, (m_thisUserId.toByteArray()));
            // Column 10 repeats the id bound in column 1.
            m_objectSaveStmt.setBytes ( 10, (a_smid.toByteArray()) );

            // When a_objId is null, column 8 is not set here.
            if (a_objId != null) {
                m_objectSaveStmt.setBytes(8, a_objId);
            }

            m_objectSaveStmt.setBytes(9, a_contId);
            m_objectSaveStmt.setBytes(11, m_thisUserId.toByteArray());
            m_objectSaveStmt.setBytes(12, m_thisUserId.toByteArray());

            // The same timestamp is bound to both columns 6 and 7.
            m_objectSaveStmt.setTimestamp(6, a_date);
            m_objectSaveStmt.setTimestamp(7, a_date);

            String a_xml = a_object.getXMLStream();
            if ( a_xml != null) {
                // 32500 is the cutoff for binding the whole XML. A 40000-character XML binds its
                // first 32500 characters, and the object goes into a_xmlHolder. A 32500-character
                // XML binds in full and is not held.
                if ( a_xml.length() <= 32500) {
                    m_objectSaveStmt.setCharacterStream(19,
                                                        new StringReader(a_xml),
                                                        a_xml.length());
                } else {
                    // Only the first 32500 characters are bound here; the object is kept for later
                    m_objectSaveStmt.setCharacterStream(19,
                                                        new StringReader(a_xml),
                                                        32500);
                    // The held object is keyed by toString(a_objId), so callers look it up by the
                    // same object id.
                    a_xmlHolder.put(toString(a_objId), a_object);
                }
            } else {
                // A null XML stream is stored as an empty character stream of length 0, not as SQL
                // NULL.
                m_objectSaveStmt.setCharacterStream(19,
                                                    new StringReader(new String("")),
                                                    0);

            }

            // This decides column 3 and b_isAnonymous. user_visible true on a top-level object
            // gives "Y" and a named object. user_visible false gives "N". A user-visible nested
            // object leaves b_isAnonymous at its initial true. With no user_visible attribute,
            // only top-level objects are "Y".
            if ((f_attrsIn != null) && ((l_bAttribute = f_attrsIn.get("user_visible")) != null)) {
                Boolean b_value;

                b_value = (Boolean) l_bAttribute.get();


                if (b_value.booleanValue()) {
                    // only a user-visible top-level object is stored as non-anonymous
                    if (a_isTopLevelObject) {
                        m_objectSaveStmt.setString(3, "Y");
                        b_isAnonymous = false;
                    }
                } else {
                    m_objectSaveStmt.setString(3, "N");
                    b_isAnonymous = true;
                }
            } else {
                if (a_isTopLevelObject) {
                        m_objectSaveStmt.setString(3, "Y");
                        b_isAnonymous = false;
                } else {
                        m_objectSaveStmt.setString(3, "N");
                        b_isAnonymous = true;
                }
            }

            // As in setAttributes, each missing attribute binds NULL so values from the previous
            // object do not carry over.
            if ((f_attrsIn != null) && ((l_bAttribute = f_attrsIn.get("application")) != null)) {
                String b_value;

                b_value = (String) l_bAttribute.get();

                m_objectSaveStmt.setString(15, b_value);
            } else {
                m_objectSaveStmt.setString(15, null);
            }

            if ((f_attrsIn != null) && ((l_bAttribute = f_attrsIn.get("database")) != null)) {
                String b_value;

                b_value = (String) l_bAttribute.get();

                m_objectSaveStmt.setString(16, b_value);
            } else {
                m_objectSaveStmt.setString(16, null);
            }

            if ((f_attrsIn != null) && ((l_bAttribute = f_attrsIn.get("description")) != null)) {
                String b_value;

                b_value = (String) l_bAttribute.get();

                m_objectSaveStmt.setString(17, b_value);
            } else {
                m_objectSaveStmt.setString(17, null);
            }

            if ((f_attrsIn != null) && ((l_bAttribute = f_attrsIn.get("keywords")) != null)) {
                String b_value;

                b_value = (String) l_bAttribute.get();

                m_objectSaveStmt.setString(18, b_value);
            } else {
                m_objectSaveStmt.setString(18, null);
            }

            // This must run after the user_visible block, because the chosen name depends on
            // b_isAnonymous. A non-anonymous object with no object_name attribute still gets a
            // "SYS-" name.
            if ((f_attrsIn != null) && ((l_bAttribute = f_attrsIn.get("object_name")) != null)) {
                String b_value;

                b_value = (String) l_bAttribute.get();

                // anonymous objects are stored under a generated "SYS-" name
                if (!b_isAnonymous) {
                    b_name = b_value;
                    m_objectSaveStmt.setString(13, b_value);
                } else {
                    b_name = ("SYS-" + toString(a_objId));
                    m_objectSaveStmt.setString(13, b_name);
                    b_isAnonymous = true;
                }
            } else {
                b_isAnonymous = true;
                b_name = ("SYS-" + toString(a_objId));
                m_objectSaveStmt.setString(13, b_name);
            }

            if ((f_attrsIn != null) && ((l_bAttribute = f_attrsIn.get("modified_by")) != null)) {
            }

            if ((f_attrsIn != null) && ((l_bAttribute = f_attrsIn.get("title")) != null)) {
                String b_value;

                b_value = (String) l_bAttribute.get();

                m_objectSaveStmt.setString(14, b_value);
            } else {
                m_objectSaveStmt.setString(14, null);
            }

            // Without a version attribute, column 5 is -1.
            if ((f_attrsIn != null) && ((l_bAttribute = f_attrsIn.get("version")) != null)) {
                Integer b_value;

                b_value = (Integer) l_bAttribute.get();

                m_objectSaveStmt.setLong(5, b_value.intValue());
            } else {
                m_objectSaveStmt.setLong(5, (long) -1);
            }

            if ((f_attrsIn != null) && ((l_bAttribute = f_attrsIn.get("created_by")) != null)) {
                String b_value;

                b_value = (String) l_bAttribute.get();
            }

            // object_type is mandatory and must be a key of m_objectTypeCache, which maps the type
            // name to the Long id bound in column 4. An unknown name raises an invalid-attributes
            // exception. A missing one stops the save.
            if ((f_attrsIn != null) && ((l_bAttribute = f_attrsIn.get("object_type")) != null)) {
                String b_value = (String) l_bAttribute.get();
                Long b_i = (Long) m_objectTypeCache.get(b_value);

                if (b_i == null) {
                    throw JdbcAdapterExceptionHandler.getBIInvalidAttributesException("JDBC_INVALID_ATTRB_VAL",
                                                           new Object[] {
                                                               b_value, "object_type"
                                                           },
                                                           null);
                }

                m_objectSaveStmt.setLong(4, b_i.longValue());
            } else {
                // Without object_type the row is not inserted at all.
                System.out.println("\n\n***PANIC : OBJECT_TYPE not specified, integrity check will fail\n\n");
                throw JdbcAdapterExceptionHandler.getBICannotProceedException("JDBC_ATTRB_NOT_SPECIFIED",
                                                      new Object[] {
                                                          "object_type"
                                                      },
                                                      null);
            }

            if ((f_attrsIn != null) && ((l_bAttribute = f_attrsIn.get("application_subtype1")) != null)) {
                String b_value1;

                b_value1 = (String) l_bAttribute.get();

                m_objectSaveStmt.setString(20, b_value1);
            } else {
                m_objectSaveStmt.setString(20, null);
            }

            if ((f_attrsIn != null) && ((l_bAttribute = f_attrsIn.get("comp_subtype1")) != null)) {
                String b_value1;

                b_value1 = (String) l_bAttribute.get();

                m_objectSaveStmt.setString(21, b_value1);
            } else {
                m_objectSaveStmt.setString(21, null);
            }

            if ((f_attrsIn != null) && ((l_bAttribute = f_attrsIn.get("comp_subtype2")) != null)) {
                String b_value1;

                b_value1 = (String) l_bAttribute.get();

                m_objectSaveStmt.setString(22, b_value1);
            } else {
                m_objectSaveStmt.setString(22, null);
            }

            if ((f_attrsIn != null) && ((l_bAttribute = f_attrsIn.get("comp_subtype3")) != null)) {
                String b_value1;

                b_value1 = (String) l_bAttribute.get();

                m_objectSaveStmt.setString(23, b_value1);
            } else {
                m_objectSaveStmt.setString(23, null);
            }

            // The object row is inserted before its aggregate row. If the aggregate insert then
            // fails, the object row has already been executed on this statement.
            m_objectSaveStmt.executeUpdate();
            setSaveObjectCount();

            // A top-level object gets an aggregate row whose container id is the bytes of the
            // string "0". This is unlike a nested object, whose row uses a_contId.
            if (a_isTopLevelObject) {
                m_saveAggregatesStmt.setBytes(1, (new String("0").getBytes()));
                m_saveAggregatesStmt.setBytes(2, a_objId);
                m_saveAggregatesStmt.setLong(3, a_aggregateInfo);
                m_saveAggregatesStmt.executeUpdate();
                setSaveAggCount();
            }
            if (!a_isTopLevelObject) {
                  // Do not entertain any changes in the relation type
                  // between object pairs. If a pair exists, just return
                  // an exception.
                  m_saveAggregatesStmt.setBytes(1, a_contId);
                  m_saveAggregatesStmt.setBytes(2, a_objId);
                  m_saveAggregatesStmt.setLong(3, a_aggregateInfo);
                  m_saveAggregatesStmt.executeUpdate();
                  setSaveAggCount();
            }
        } catch (SQLException sqle) {
            // ORA-00001 is Oracle's unique-constraint error. The constraint name in the message
            // tells a duplicate object name (BISM_OBJECTS_UK1) apart from a duplicate
            // container/object pair (BISM_AGGREGATES_PK). Any other SQLException is rethrown
            // unchanged. Renaming either constraint in the schema stops this translation.
            String b_msg = sqle.getMessage();

            if (b_msg.startsWith("ORA-00001:") && (b_msg.indexOf("BISM_OBJECTS_UK1") != -1)) {
                throw JdbcAdapterExceptionHandler.getBINameAlreadyBoundException("JDBC_OBJ_EXISTS", null);
            } else if (b_msg.startsWith("ORA-00001:") &&
                           (b_msg.indexOf("BISM_AGGREGATES_PK") != -1)) {
                throw JdbcAdapterExceptionHandler.getBICannotProceedException("setObjectAttributes()",
                                                                              "RELATION_EXISTS",
                                                                              null);
            } else {
                throw sqle;
            }
        } catch (NamingException ne) {
            throw JdbcAdapterExceptionHandler.getBINamingException(ne, null);
        }

        return;
    }
    
  /**
   * Binds every parameter of m_rebindTopLevelObjStmt from the object's attributes and runs it
   * once. Parameters 1 and 10 hold the target id; 2, 11 and 12 the current user; 3 the visibility
   * flag; 4 the type id; 5 the version; 6 and 7 a_date; 8 and 24 the object id; 9 the container
   * id. Then 13 holds the name; 14 to 18 title, application, database, description and keywords;
   * 19 the XML; 20 to 23 the subtypes.
   */
  private final void setObjectAttributes(BIStorageManagerID a_smid,
                                         StateAgent a_object,
                                         boolean a_isTopLevelObject,
                                         byte[] a_objId,
                                         byte[] a_contId,
                                         Timestamp a_date,
                                         Hashtable a_xmlHolder,
                                         int a_aggregateInfo,
                                         boolean a_useUpdStmtForTopObj)
         throws BINameAlreadyBoundException, BICannotProceedException, 
                BINamingException
  {
    boolean b_isAnonymous = true;
    Attribute l_bAttribute = null;
    String b_name = null;
    try
    {
      Attributes f_attrsIn = a_object.getAttributes();
      // A null a_smid is rejected before any parameter is bound.
      if( a_smid == null) 
         throw JdbcAdapterExceptionHandler.getBICannotProceedException("setObjectAttributes()", "FID_NOT_SPECIFIED_IN_BIND", null);
      
      ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setBytes(1, a_smid.toByteArray());
      ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setBytes(2, m_thisUserId.toByteArray());
      
      ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setBytes(10, a_smid.toByteArray());
      
      // Parameters 8 and 24 are bound only for a non-null a_objId; otherwise the shared statement
      // keeps whatever an earlier call bound there.
      if( a_objId != null )
      {
        ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setBytes(8, a_objId);
        ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setBytes(24, a_objId);
      }
      ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setBytes(9, a_contId);
      ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setBytes(11, m_thisUserId.toByteArray());
      ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setBytes(12, m_thisUserId.toByteArray());
      ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setTimestamp(6, a_date);
      ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setTimestamp(7, a_date);
      
      String a_xml = a_object.getXMLStream();
      
      if( a_xml != null )
      {          
        // Up to 32500 characters are streamed whole. Anything longer, say 40000 characters, binds
        // only the first 32500 and records the object in a_xmlHolder, which must then be non-null.
        if(a_xml.length() <= 32500)
           ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setCharacterStream(19, new StringReader(a_xml), a_xml.length());
        else
        {
           // only the first 32500 characters go in here; the object is kept for the rest
           ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setCharacterStream(19, new StringReader(a_xml), 32500);
           a_xmlHolder.put(toString(a_objId), a_object);
         }
      }
      else
         ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setCharacterStream(19, new StringReader(new String("")), 0);

      // Parameter 3 becomes "N" for an explicit false. It becomes "Y" for a top-level object
      // flagged true or with no flag, and "N" for a nested object with no flag. A nested object
      // flagged true leaves parameter 3 as bound before and stays anonymous.
      if(( f_attrsIn != null ) && ((l_bAttribute = f_attrsIn.get("user_visible")) != null))
      {
        Boolean b_value = (Boolean)l_bAttribute.get();

        if( b_value.booleanValue() )
        {
          if(a_isTopLevelObject)
          {
            ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setString(3, "Y");
            b_isAnonymous = false;
          }
        }
        else
        {
          ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setString(3, "N");
          b_isAnonymous = true;
        }
      }
      else
      {
        if(a_isTopLevelObject)
        {
          ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setString(3, "Y");
          b_isAnonymous = false;
        }
        else
        {
          ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setString(3, "N");
          b_isAnonymous = true;
        }
      }
      if(( f_attrsIn != null ) && ((l_bAttribute = f_attrsIn.get("application")) != null))
      {
        String b_value = (String)l_bAttribute.get();
        ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setString(15, b_value);
      }
      else
      {
        ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setString(15, null);
      }      
      if(( f_attrsIn != null ) && ((l_bAttribute = f_attrsIn.get("database")) != null))
      {
        String b_value = (String)l_bAttribute.get();
        ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setString(16, b_value);
      }
      else
      {
        ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setString(16, null);
      }      
      if(( f_attrsIn != null ) && ((l_bAttribute = f_attrsIn.get("description")) != null))
      {
        String b_value = (String)l_bAttribute.get();
        ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setString(17, b_value);
      }
      else
      {
        ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setString(17, null);
      }      
      if(( f_attrsIn != null ) && ((l_bAttribute = f_attrsIn.get("keywords")) != null))
      {
        String b_value = (String)l_bAttribute.get();
        ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setString(18, b_value);
      }
      else
      {
        ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setString(18, null);
      }      
      if(( f_attrsIn != null ) && ((l_bAttribute = f_attrsIn.get("object_name")) != null))
      {
        String b_value = (String)l_bAttribute.get();
        // The name depends on b_isAnonymous from the user_visible step, so that step must run
        // first. Only a visible top-level object keeps its object_name; any other gets "SYS-" plus
        // its id, and the given name is dropped.
        if( !b_isAnonymous )
        {
          b_name = b_value;
          ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setString(13, b_value);
        }
        else
        {
          b_name = new StringBuffer().append("SYS-").append(toString(a_objId)).toString();
          ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setString(13, b_name);
          b_isAnonymous = true;
        }
      }
      else 
      {
        b_isAnonymous    = true;
        b_name           = new StringBuffer().append("SYS-").append(toString(a_objId)).toString();
        ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setString(13, b_name);
      }
      // modified_by is not written here
      if(( f_attrsIn != null ) && ((l_bAttribute = f_attrsIn.get("modified_by")) != null))
      {
      }
      if(( f_attrsIn != null ) && ((l_bAttribute = f_attrsIn.get("title")) != null))
      {
        String b_value = (String)l_bAttribute.get();
        ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setString(14, b_value);
      }
      else
      {
        ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setString(14, null);
      }
      // A missing version is stored as -1.
      if(( f_attrsIn != null ) && ((l_bAttribute = f_attrsIn.get("version")) != null))
      {
        Integer b_value = (Integer)l_bAttribute.get();
        ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setLong(5, b_value.intValue());
      }
      else
      {
        ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setLong(5, -1);
      }
      
      // Ignore created_by
      if(( f_attrsIn != null ) && ((l_bAttribute = f_attrsIn.get("created_by")) != null))
      {
        String b_value = (String)l_bAttribute.get();
      }
      
      // object_type is required and must be a key of m_objectTypeCache. A missing or unknown type
      // throws before executeUpdate, so nothing is written.
      if(( f_attrsIn != null ) && ((l_bAttribute = f_attrsIn.get("object_type")) != null))
      {
        String b_value = (String)l_bAttribute.get();

        Long b_i = (Long)m_objectTypeCache.get(b_value);

        if( b_i == null )
          throw JdbcAdapterExceptionHandler.getBIInvalidAttributesException("JDBC_INVALID_ATTRB_VAL", new Object[] {b_value, "object_type"}, null);

        ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setLong(4, b_i.longValue());
      }
      else
      {
        System.out.println("\n\n***PANIC2 : OBJECT_TYPE not specified, integrity check will fail\n\n");
        throw JdbcAdapterExceptionHandler.getBICannotProceedException("rebind()", new Object[] { "JDBC_ATTRB_NOT_SPECIFIED", "object_type" }, null);
      }
      
      if(( f_attrsIn != null ) && ((l_bAttribute = f_attrsIn.get("application_subtype1")) != null))
      {
        String b_value = (String)l_bAttribute.get();
        ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setString(20, b_value);
      }
      else
      {
        ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setString(20, null);
      }
      if(( f_attrsIn != null ) && ((l_bAttribute = f_attrsIn.get("comp_subtype1")) != null))
      {
        String b_value = (String)l_bAttribute.get();
        ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setString(21, b_value);
      }
      else
      {
        ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setString(21, null);
      }
      if(( f_attrsIn != null ) && ((l_bAttribute = f_attrsIn.get("comp_subtype2")) != null))
      {
        String b_value = (String)l_bAttribute.get();
        ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setString(22, b_value);
      }
      else
      {
        ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setString(22, null);
      }
      if(( f_attrsIn != null ) && ((l_bAttribute = f_attrsIn.get("comp_subtype3")) != null))
      {
        String b_value = (String)l_bAttribute.get();
        ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setString(23, b_value);
      }
      else
      {
        ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setString(23, null);
      }
     
      ((OraclePreparedStatement)m_rebindTopLevelObjStmt).executeUpdate();
    }
    catch(SQLException sqle)
    {
        // ORA-00001 is split by constraint name: a clash on BISM_OBJECTS_UK1 means the name is
        // taken, and one on BISM_AGGREGATES_PK means the relation already exists. Every other SQL
        // error is wrapped as a naming exception.
        String b_msg = sqle.getMessage();
        if(b_msg.startsWith("ORA-00001:") && (b_msg.indexOf("BISM_OBJECTS_UK1") != -1))
          throw JdbcAdapterExceptionHandler.getBINameAlreadyBoundException("JDBC_OBJ_EXISTS", null);
        else if(b_msg.startsWith("ORA-00001:") && (b_msg.indexOf("BISM_AGGREGATES_PK") != -1))
          throw JdbcAdapterExceptionHandler.getBICannotProceedException("setObjectAttributes()", "RELATION_EXISTS", null);
        else
          throw JdbcAdapterExceptionHandler.getBINamingException(sqle, null);
    }
    catch( NamingException ne ) 
    {
       throw JdbcAdapterExceptionHandler.getBINamingException(ne, null);
    }
  }
  /**
   * Reads the current row into attributes. Column 1 is the flag, 2 the type id, 3 the version, 4
   * and 5 the times, 6 the object id, 8 the folder id and 9 and 10 the creator and modifier. Then
   * 11 holds the name, 12 to 16 the text fields, then the optional XML and four subtypes. A folder
   * row read without a_retrieveAllAttrbs yields only object_type, object_id and object_name.
   */
  private final Attributes retrieveAttributes(OracleResultSet a_rset, 
                                              boolean a_retrieveAllAttrbs, 
                                              boolean a_xmlRetrieved)
  {
    if( a_rset == null )
      return null;

    try {
      boolean b_currentRowIsObject = false;

      Reader l_xmlReader = null;
      BasicAttributes l_battrs = new BasicAttributes();

      long l_objectTypeId = a_rset.getLong(2);
      String object_type = (String)m_classNamesCache.get(new Long(l_objectTypeId));
      l_battrs.put("object_type", object_type);

      // rows of type 100 are folders, everything else is an object
      if(l_objectTypeId != 100)
        b_currentRowIsObject = true;

      if(a_retrieveAllAttrbs || b_currentRowIsObject)
      {
        String l_userVisible = a_rset.getString(1);
        l_battrs.put("user_visible", new Boolean(l_userVisible.equals("Y")));

        long l_version = a_rset.getLong(3);
        // The version is narrowed to int, matching the Integer written by setObjectAttributes; a
        // stored value beyond int range wraps.
        l_battrs.put("version", new Integer((int)l_version));

        Timestamp l_d1 = a_rset.getTimestamp(4);
        Date l_d11 = new Date(l_d1.getTime());
        l_battrs.put("time_date_created", l_d11);

        Timestamp l_d2 = a_rset.getTimestamp(5);
        Date l_d21 = new Date(l_d2.getTime());
        l_battrs.put("time_date_modified", l_d21);
      }

      byte[] l_bArrayObjId = a_rset.getBytes(6);
      l_battrs.put("object_id", new BIStorageManagerID("", l_bArrayObjId, l_objectTypeId).toString());

      if(a_retrieveAllAttrbs || b_currentRowIsObject)
      {
        byte[] l_bArrayFolderId = a_rset.getBytes(8);
        l_battrs.put("FOLDER_ID", new BIStorageManagerID("", l_bArrayFolderId, 100).toString());  // FOLDER_ID object type

        byte[] l_bCreatedBy = a_rset.getBytes(9);
        String b_createdBy = toString(l_bCreatedBy);
        if ( b_createdBy != null )
        {
          // An id absent from m_subjectIdToNameCache still adds the attribute, with a null value.
          String b_subName = (String)m_subjectIdToNameCache.get(b_createdBy);
          l_battrs.put("created_by", b_subName);
        }

        byte[] l_bModifiedBy = a_rset.getBytes(10);
        String b_ModifiedBy = toString(l_bModifiedBy);
        if ( b_ModifiedBy != null )
        {
          String b_subName = (String)m_subjectIdToNameCache.get(b_ModifiedBy);
          l_battrs.put("modified_by", b_subName);
        }
      }

      String l_objectName = a_rset.getString(11);
      l_battrs.put("object_name", l_objectName);

      if(a_retrieveAllAttrbs || b_currentRowIsObject)
      {
        String l_title = a_rset.getString(12);
        l_battrs.put("title", l_title);

        String l_application = a_rset.getString(13);
        l_battrs.put("application", l_application);

        String l_database = a_rset.getString(14);
        l_battrs.put("database", l_database);

        String l_description = a_rset.getString(15);
        l_battrs.put("description", l_description);

        String l_keywords = a_rset.getString(16);
        l_battrs.put("keywords", l_keywords);

        // The XML column is read only for object rows when a_xmlRetrieved is set, so the subtypes
        // start at column 18 then and at 17 otherwise. A folder row must therefore not carry an
        // XML column even when a_xmlRetrieved is true.
        int b_colNumber = 17;

        if( b_currentRowIsObject && a_xmlRetrieved )
        {
          int b_length = 0;
          // The XML is copied in chunks of 20000 characters, so 45000 characters take reads of
          // 20000, 20000 and 5000. A null or empty column leaves the XML attribute unset.
          char b_buffer[] = new char[20000];
          StringBuffer b_tempBuffer = new StringBuffer();

          l_xmlReader = a_rset.getCharacterStream(b_colNumber++);
          boolean b_xmlDataRead = false;
          while( (l_xmlReader != null) && ((b_length = l_xmlReader.read(b_buffer)) != -1) )
          {
            b_xmlDataRead = true;
            b_tempBuffer.append(b_buffer, 0, b_length);
          }

          if( l_xmlReader != null )
            l_xmlReader.close();

          if( b_xmlDataRead )
            l_battrs.put("XML", b_tempBuffer.toString());
        }

        String l_appType1 = a_rset.getString(b_colNumber++);
        l_battrs.put("application_subtype1", l_appType1);

        String l_compType1 = a_rset.getString(b_colNumber++);
        l_battrs.put("comp_subtype1", l_compType1);

        String l_compType2 = a_rset.getString(b_colNumber++);
        l_battrs.put("comp_subtype2", l_compType2);

        String l_compType3 = a_rset.getString(b_colNumber++);
        l_battrs.put("comp_subtype3", l_compType3);
      }
      return l_battrs;
    }
    catch(java.lang.Exception e)
    {
      // Any failure, such as a null flag or timestamp being dereferenced, is printed, and the
      // method returns null rather than throwing.
      e.printStackTrace();
    }
    return null;
  }
  /**
   * Replaces the whole table on each call; keys are the bare codes that getErrorMessage cuts from
   * a message.
   */
  private final void populateErrorMessages()
  {
     m_errorMessages = new Hashtable();
     m_errorMessages.put("ORA-00001", "Object already exists");
     m_errorMessages.put("ORA-20000", "Insufficient Privileges to Delete Folder");
     m_errorMessages.put("ORA-20333", "User Could Not Be Authenticated");
     m_errorMessages.put("ORA-20334", "User Exists Multiple Times in BISM_SUBJECTS");
     m_errorMessages.put("ORA-20337", "Grantee Not Found in BISM_SUBJECTS table");
     m_errorMessages.put("ORA-01692", "Cannot extend lob segment in tablespace");
  }  
  /**
   * Picks the exception by the text before the first colon: "ORA-20200: ..." gives name-not-found,
   * "ORA-20201: ..." gives already-bound, anything else a general naming exception. The exception
   * is returned, not thrown.
   */
  private final Exception throwException(Exception e)
  {
    String l_key = null;
    StringTokenizer l_st = new StringTokenizer(e.getMessage(), ":");
    if(l_st.hasMoreTokens())
      l_key = l_st.nextToken();
    if("ORA-20200".equals(l_key))
      return new BINameNotFoundException(e.getMessage(), null);
    if("ORA-20201".equals(l_key))
      return new BINameAlreadyBoundException(e.getMessage(), null);

    return new BINamingException(e.getMessage(), null);
  }
  /**
   * Looks up the code before the first colon, so "ORA-00001: ..." becomes "Object already exists",
   * and an unknown code returns a_msg unchanged. populateErrorMessages must have run first, or the
   * lookup hits a null table.
   */
  private final String getErrorMessage(String a_msg)
  {
    String l_key = null;
    String l_error = null;
    StringTokenizer l_st = new StringTokenizer(a_msg, ":");
    if(l_st.hasMoreTokens())
      l_key = l_st.nextToken();
    if( l_key != null )
      l_error = (String)m_errorMessages.get(l_key);
    if(l_error == null)
      l_error = a_msg;
    return l_error;
  }

  /**
   * Builds and prepares the select over one folder's rows, filtered by the attributes in a_attrs
   * unless a_returnAllObjs is true. It fills a_matchAttrbsPositions and a_matchArgsVector so the
   * caller can bind the filter values in order.
   */
  private final PreparedStatement buildQueryStmt(	BIStorageManagerID a_smid, 
													Attributes a_attrs, 
													String[] a_attrsReturn, 
													boolean a_returnAllAttrbs, 
													boolean a_returnAllObjs, 
													LocalInserts a_localInsert, 
													IndexPositions a_matchAttrbsPositions, 
													Vector a_matchArgsVector,
													boolean a_isCaseSens) 
    throws BIInvalidAttributesException, BINamingException, SQLException
  {
    PreparedStatement l_pstmt = null;
    
    // A null storage manager id yields null rather than an exception, so callers must check the
    // result.
    if ( a_smid == null ) {
      return null;
    }
    
    String l_SQL = "select ";
    try 
    {
      int[] l_dataTypes = null;
      int[] l_dataSizes = null;
      Attribute l_bAttribute = null;
      
      IntArrayHolder b_dataTypes = new IntArrayHolder();
      IntArrayHolder b_dataSizes = new IntArrayHolder();
      
      // buildSqlKeywords replaces the initial "select " with the full select list and fills the
      // type and size arrays used when defining columns below.
      l_SQL = m_jdbcSessionVariables.getCommonUtil().buildSqlKeywords(a_attrsReturn, a_returnAllAttrbs, a_localInsert, b_dataTypes, b_dataSizes);
      
      l_dataTypes = b_dataTypes.array;
      l_dataSizes = b_dataSizes.array;

      boolean l_objectIdInsertedByCaller = false;
      boolean l_objectTypeIdInsertedByCaller = false;
      boolean l_objectNameInsertedByCaller = false;
      
      l_objectNameInsertedByCaller = a_localInsert.m_objectNameInsertedByCaller;
      l_objectIdInsertedByCaller = a_localInsert.m_objectIdInsertedByCaller;
      l_objectTypeIdInsertedByCaller = a_localInsert.m_objectTypeInsertedByCaller;
      
      // These three placeholders are left for the caller: the folder id and the two arguments of
      // bism_access_control.check_list_access. Only rows where that call yields 'y' and
      // user_visible is 'Y' are returned.
      l_SQL = l_SQL + " where folder_id = ? and user_visible = 'Y' ";
      l_SQL = l_SQL + " and 'y' = bism_access_control.check_list_access(?,?)  ";
      boolean b_bind_timeDateCreated = false;
      boolean b_bind_timeDateModified = false;
      java.sql.Date b_timeDateCreated_Object = null;
      java.sql.Date b_timeDateModified_Object = null;

      if ( a_returnAllObjs == false ) {
        boolean b_firstPredicateAdded = false;
        l_SQL = l_SQL + " and " ;
        // Positions count only the filter placeholders added below, starting at 1; the three
        // placeholders in the where clause written above are not counted. For example, object_type
        // plus a title containing a wildcard, case-insensitive, appends "object_type_id = ? and
        // UPPER(title) LIKE ? ESCAPE '#'". It sets OTI to 1 and T to 2, raises count by 2, and
        // appends the type id and then the uppercased title to the vector.
        int position = 1;
        
        // Check if the select list should be fetched based on object_type
        if ( (a_attrs !=null ) && (l_bAttribute = a_attrs.get("object_type")) != null )
        {
          String b_value = (String)l_bAttribute.get();
          
          Long b_TypeId =  (Long) m_objectTypeCache.get(b_value);
          // An object_type name not found in m_objectTypeCache is rejected with
          // JDBC_INVALID_ATTRB_VAL before any statement is prepared.
          if (b_TypeId == null) {
            throw JdbcAdapterExceptionHandler.getBIInvalidAttributesException("JDBC_INVALID_ATTRB_VAL",new Object[] {b_value,"object_type"},null);
          }
          
          if (b_firstPredicateAdded == true) {
            l_SQL = l_SQL + " and object_type_id = ? ";
          }
          else {
            l_SQL = l_SQL + " object_type_id = ? ";
            b_firstPredicateAdded = true;
          }
          a_matchAttrbsPositions.count++;
          a_matchAttrbsPositions.OTI = position;
          position++;
          
          a_matchArgsVector.addElement(b_TypeId);
          
          
        } // end if for object_type
        
        // Check if the select list should be fetched based on application
        if ( (a_attrs !=null ) && (l_bAttribute = a_attrs.get("application")) != null )
        {
          String b_value = (String)l_bAttribute.get();
          
          BooleanHolder b_wildCardPresent = new BooleanHolder();
          // replaceWildCard rewrites the value and sets the flag. With the flag set, the match
          // becomes LIKE with '#' as the escape character. Uppercasing happens after the rewrite
          // and leaves '#' unchanged, so the escape still holds in case-insensitive mode.
          b_value = WildCardProcessor.replaceWildCard(b_value,b_wildCardPresent);
          String b_operator = b_wildCardPresent.value ? "LIKE" : "=";
          String keyword = " application ";
          String escape  = (b_wildCardPresent.value ? " ESCAPE '#' " : "");
          String and     = (b_firstPredicateAdded  ? " and "         : "");
          b_firstPredicateAdded = true;
          if (!a_isCaseSens)
          {       
            // Both column and value are uppercased so the comparison ignores case; with
            // a_isCaseSens true the raw column is compared to the value as given.
            keyword = " UPPER(application) ";
            b_value = b_value.toUpperCase();
          }
          l_SQL = l_SQL + and + keyword + b_operator + " ? " + escape;

          a_matchAttrbsPositions.count++;
          a_matchAttrbsPositions.APP = position;
          position++;

          a_matchArgsVector.addElement(b_value);

        } // end if for application
        
        // Check if the select list should be fetched based on database
        if ( (a_attrs !=null ) && (l_bAttribute = a_attrs.get("database")) != null )
        {
          String b_value = (String)l_bAttribute.get();

          BooleanHolder b_wildCardPresent = new BooleanHolder();
          b_value = WildCardProcessor.replaceWildCard(b_value,b_wildCardPresent);
          String b_operator = b_wildCardPresent.value ? "LIKE" : "=";
          String keyword = " database ";
          String escape  = (b_wildCardPresent.value ? " ESCAPE '#' " : "");
          String and     = (b_firstPredicateAdded  ? " and "         : "");
          b_firstPredicateAdded = true;
          if (!a_isCaseSens)
          {
            keyword = " UPPER(database) ";
            b_value = b_value.toUpperCase();
          }
          l_SQL = l_SQL + and + keyword + b_operator + " ? " + escape;
          a_matchAttrbsPositions.count++;
          a_matchAttrbsPositions.DB = position;
          position++;
          
          a_matchArgsVector.addElement(b_value);
          
          
        } // end if for database

        // Check if the select list should be fetched based on description
        if ( (a_attrs !=null ) && (l_bAttribute = a_attrs.get("description")) != null )
        {
          String b_value = (String)l_bAttribute.get();
          
          BooleanHolder b_wildCardPresent = new BooleanHolder();
          b_value = WildCardProcessor.replaceWildCard(b_value,b_wildCardPresent);
          String b_operator = b_wildCardPresent.value ? "LIKE" : "=";
          String keyword = " description ";
          String escape  = (b_wildCardPresent.value ? " ESCAPE '#' " : "");
          String and     = (b_firstPredicateAdded  ? " and "         : "");
          b_firstPredicateAdded = true;
          if (!a_isCaseSens)
          {
            keyword = " UPPER(description) ";
            b_value = b_value.toUpperCase();
          }
          l_SQL = l_SQL + and + keyword + b_operator + " ? " + escape;
          a_matchAttrbsPositions.count++;
          a_matchAttrbsPositions.DESC = position;
          position++;
          
          a_matchArgsVector.addElement(b_value);
          
          
        } // end if for description

        // Check if the select list should be fetched based on keywords
        if ( (a_attrs !=null ) && (l_bAttribute = a_attrs.get("keywords")) != null )
        {
          String b_value = (String)l_bAttribute.get();
          
          BooleanHolder b_wildCardPresent = new BooleanHolder();
          b_value = WildCardProcessor.replaceWildCard(b_value,b_wildCardPresent);
          String b_operator = b_wildCardPresent.value ? "LIKE" : "=";
          String keyword = " keywords ";
          String escape  = (b_wildCardPresent.value ? " ESCAPE '#' " : "");
          String and     = (b_firstPredicateAdded  ? " and "         : "");
          b_firstPredicateAdded = true;
          if (!a_isCaseSens)
          {
            keyword = " UPPER(keywords) ";
            b_value = b_value.toUpperCase();
          }
          l_SQL = l_SQL + and + keyword + b_operator + " ? " + escape;

          a_matchAttrbsPositions.count++;
          a_matchAttrbsPositions.KEY = position;
          position++;

          a_matchArgsVector.addElement(b_value);

        } // end if for keywords

        // Check if the select list should be fetched based on object_name
        if ( (a_attrs !=null ) && (l_bAttribute = a_attrs.get("object_name")) != null )
        {
          String b_value = (String)l_bAttribute.get();
          
          BooleanHolder b_wildCardPresent = new BooleanHolder();
          b_value = WildCardProcessor.replaceWildCard(b_value,b_wildCardPresent);
          String b_operator = b_wildCardPresent.value ? "LIKE" : "=";
          String keyword = " object_name ";
          String escape  = (b_wildCardPresent.value ? " ESCAPE '#' " : "");
          String and     = (b_firstPredicateAdded  ? " and "         : "");
          b_firstPredicateAdded = true;
          if (!a_isCaseSens)
          {
            keyword = " UPPER(object_name) ";
            b_value = b_value.toUpperCase();
          }
          l_SQL = l_SQL + and + keyword + b_operator + " ? " + escape;

          a_matchAttrbsPositions.count++;
          a_matchAttrbsPositions.ON = position;
          position++;
          
          a_matchArgsVector.addElement(b_value);
          
          
        } // end if for object_name

        // Check if the select list should be fetched based on modified_by
        if ( (a_attrs !=null ) && (l_bAttribute = a_attrs.get("modified_by")) != null )
        {
          String b_value = (String)l_bAttribute.get();
          
          // The name is mapped to a subject id through m_subjectNameToIdCache. A name missing from
          // the cache puts null in the vector at this position.
          String b_subId = (String)m_subjectNameToIdCache.get(b_value);
          
          if (b_firstPredicateAdded == true) {
            l_SQL = l_SQL + " and last_modified_by = ? ";
          }
          else {
            l_SQL = l_SQL + " last_modified_by = ? ";
            b_firstPredicateAdded = true;
          }
          a_matchAttrbsPositions.count++;
          a_matchAttrbsPositions.LMB = position;
          position++;
          
          a_matchArgsVector.addElement(b_subId);
          
          
        } // end if for modified_by        

        // Check if the select list should be fetched based on title
        if ( (a_attrs !=null ) && (l_bAttribute = a_attrs.get("title")) != null )
        {
          String b_value = (String)l_bAttribute.get();

          BooleanHolder b_wildCardPresent = new BooleanHolder();
          b_value = WildCardProcessor.replaceWildCard(b_value,b_wildCardPresent);
          String b_operator = b_wildCardPresent.value ? "LIKE" : "=";
          String keyword = " title ";
          String escape  = (b_wildCardPresent.value ? " ESCAPE '#' " : "");
          String and     = (b_firstPredicateAdded  ? " and "         : "");
          b_firstPredicateAdded = true;
          if (!a_isCaseSens)
          {
            keyword = " UPPER(title) ";
            b_value = b_value.toUpperCase();
          }
          l_SQL = l_SQL + and + keyword + b_operator + " ? " + escape;
          a_matchAttrbsPositions.count++;
          a_matchAttrbsPositions.T = position;
          position++;
          
          a_matchArgsVector.addElement(b_value);
          
          
        } // end if for title

        // Check if the select list should be fetched based on version
        if ( (a_attrs !=null ) && (l_bAttribute = a_attrs.get("version")) != null )
        {
          // The version value must be an Integer; any other type fails with a ClassCastException
          // here.
          Integer b_value = (Integer)l_bAttribute.get();

          if (b_firstPredicateAdded == true) {
            l_SQL = l_SQL + " and version = ? ";
          }
          else {
            l_SQL = l_SQL + " version = ? ";
            b_firstPredicateAdded = true;
          }
          a_matchAttrbsPositions.count++;
          a_matchAttrbsPositions.V = position;
          position++;
          
          
          a_matchArgsVector.addElement(b_value);
          
          
        } // end if for version
        
        // Check if the select list should be fetched based on created_by
        if ( (a_attrs !=null ) && (l_bAttribute = a_attrs.get("created_by")) != null )
        {
          String b_value = (String)l_bAttribute.get();
          
          // Same name-to-id lookup as for modified_by; an unknown name likewise yields null.
          String b_subId = (String)m_subjectNameToIdCache.get(b_value);
          if (b_firstPredicateAdded == true) {
            l_SQL = l_SQL + " and created_by = ? ";
          }
          else {
            b_firstPredicateAdded = true;
            l_SQL = l_SQL + " created_by = ? ";
          }
          a_matchAttrbsPositions.count++;
          a_matchAttrbsPositions.CB = position;
          position++;
          
          a_matchArgsVector.addElement(b_subId);
          
          
        } // end if for created_by        

        // Check if the select list should be fetched based on time_date_created
        if ( (a_attrs !=null ) && (l_bAttribute = a_attrs.get("time_date_created")) != null )
        {
          Date b_value = (Date)l_bAttribute.get();

          b_bind_timeDateCreated = true;
          // The java.util.Date is carried over by its millisecond value into a java.sql.Date for
          // JDBC binding.
          b_timeDateCreated_Object = new java.sql.Date(b_value.getTime());

          if (b_firstPredicateAdded == true) {
            // trunc drops the column's time of day, so rows are matched on the day.
            l_SQL = l_SQL + " and trunc(time_date_created) = ? ";
          }
          else {
            l_SQL = l_SQL + " trunc(time_date_created) = ? ";
            b_firstPredicateAdded = true;
          }
          a_matchAttrbsPositions.count++;
          a_matchAttrbsPositions.TDC = position;
          position++;
          
          a_matchArgsVector.addElement(b_timeDateCreated_Object);
          
          
        } // end if for time_date_created        

        // Check if the select list should be fetched based on time_date_modified
        if ( (a_attrs !=null ) && (l_bAttribute = a_attrs.get("time_date_modified")) != null )
        {
          Date b_value = (Date)l_bAttribute.get();
          
          b_bind_timeDateModified = true;
          b_timeDateModified_Object = new java.sql.Date(b_value.getTime());

          if (b_firstPredicateAdded == true) {
            l_SQL = l_SQL + " and trunc(time_date_modified) = ? ";
          }
          else {
            l_SQL = l_SQL + " trunc(time_date_modified) = ? ";
            b_firstPredicateAdded = true;
          }
          a_matchAttrbsPositions.count++;
          a_matchAttrbsPositions.TDM = position;
          position++;
          
          a_matchArgsVector.addElement(b_timeDateModified_Object);
          
          
        } // end if for time_date_modified        
        
        // Check if the select list should be fetched based on object_id
        if ( (a_attrs !=null ) && (l_bAttribute = a_attrs.get("object_id")) != null )
        {
          String b_value = (String)l_bAttribute.get();
          
          if (b_firstPredicateAdded == true) {
            l_SQL = l_SQL + " and object_id =  ? ";
          }
          else {
            l_SQL = l_SQL + " object_id = ? ";
            b_firstPredicateAdded = true;
          }
          a_matchAttrbsPositions.count++;
          a_matchAttrbsPositions.OID = position;
          position++;
          
          a_matchArgsVector.addElement(b_value);
          
        } // end if for object_id

        // Check if the select list should be fetched based on application_subtype1
        if ( (a_attrs !=null ) && (l_bAttribute = a_attrs.get("application_subtype1")) != null )
        {
          String b_value = (String)l_bAttribute.get();
          
          BooleanHolder b_wildCardPresent = new BooleanHolder();
          b_value = WildCardProcessor.replaceWildCard(b_value,b_wildCardPresent);
          String b_operator = b_wildCardPresent.value ? "LIKE" : "=";
          String keyword = " application_subtype1 ";
          String escape  = (b_wildCardPresent.value ? " ESCAPE '#' " : "");
          String and     = (b_firstPredicateAdded  ? " and "         : "");
          b_firstPredicateAdded = true;
          if (!a_isCaseSens)
          {
            keyword = " UPPER(application_subtype1) ";
            b_value = b_value.toUpperCase();
          }
          l_SQL = l_SQL + and + keyword + b_operator + " ? " + escape;

          a_matchAttrbsPositions.count++;
          a_matchAttrbsPositions.AST1 = position;
          position++;

          a_matchArgsVector.addElement(b_value);

        } // end if for application_subtype1
        
        // Check if the select list should be fetched based on comp_subtype1
        if ( (a_attrs !=null ) && (l_bAttribute = a_attrs.get("comp_subtype1")) != null )
        {
          String b_value = (String)l_bAttribute.get();

          BooleanHolder b_wildCardPresent = new BooleanHolder();
          b_value = WildCardProcessor.replaceWildCard(b_value,b_wildCardPresent);
          String b_operator = b_wildCardPresent.value ? "LIKE" : "=";
          String keyword = " comp_subtype1 ";
          String escape  = (b_wildCardPresent.value ? " ESCAPE '#' " : "");
          String and     = (b_firstPredicateAdded  ? " and "         : "");
          b_firstPredicateAdded = true;
          if (!a_isCaseSens)
          {
            keyword = " UPPER(comp_subtype1) ";
            b_value = b_value.toUpperCase();
          }
          l_SQL = l_SQL + and + keyword + b_operator + " ? " + escape;
          a_matchAttrbsPositions.count++;
          a_matchAttrbsPositions.CST1 = position;
          position++;
          
          a_matchArgsVector.addElement(b_value);
          
          
        } // end if for comp_subtype1
        
        // Check if the select list should be fetched based on comp_subtype2
        if ( (a_attrs !=null ) && (l_bAttribute = a_attrs.get("comp_subtype2")) != null )
        {
          String b_value = (String)l_bAttribute.get();

          BooleanHolder b_wildCardPresent = new BooleanHolder();
          b_value = WildCardProcessor.replaceWildCard(b_value,b_wildCardPresent);
          String b_operator = b_wildCardPresent.value ? "LIKE" : "=";
          String keyword = " comp_subtype2 ";
          String escape  = (b_wildCardPresent.value ? " ESCAPE '#' " : "");
          String and     = (b_firstPredicateAdded  ? " and "         : "");
          b_firstPredicateAdded = true;
          if (!a_isCaseSens)
          {
            keyword = " UPPER(comp_subtype2) ";
            b_value = b_value.toUpperCase();
          }
          l_SQL = l_SQL + and + keyword + b_operator + " ? " + escape;

          a_matchAttrbsPositions.count++;
          a_matchAttrbsPositions.CST2 = position;
          position++;

          a_matchArgsVector.addElement(b_value);

        } // end if for comp_subtype2
        
        // Check if the select list should be fetched based on comp_subtype3
        if ( (a_attrs !=null ) && (l_bAttribute = a_attrs.get("comp_subtype3")) != null )
        {
          String b_value = (String)l_bAttribute.get();

          BooleanHolder b_wildCardPresent = new BooleanHolder();
          b_value = WildCardProcessor.replaceWildCard(b_value,b_wildCardPresent);
          String b_operator = b_wildCardPresent.value ? "LIKE" : "=";
          String keyword = " comp_subtype3 ";
          String escape  = (b_wildCardPresent.value ? " ESCAPE '#' " : "");
          String and     = (b_firstPredicateAdded  ? " and "         : "");
          b_firstPredicateAdded = true;
          if (!a_isCaseSens)
          {       
            keyword = " UPPER(comp_subtype3) ";
            b_value = b_value.toUpperCase();
          }
          l_SQL = l_SQL + and + keyword + b_operator + " ? " + escape;
          a_matchAttrbsPositions.count++;
          a_matchAttrbsPositions.CST3 = position;
          position++;
          
          a_matchArgsVector.addElement(b_value);
          
          
        } // end if for comp_subtype3
        
      }
      
      // The statement is only prepared here; none of the placeholders are bound, that is left to
      // the caller using the recorded positions and values.
      l_pstmt = m_conn.prepareStatement(l_SQL);
      
      // Column types are predefined for each select-list column, 1-based, from the arrays filled
      // by buildSqlKeywords. l_dataSizes must be at least as long as l_dataTypes, and a size of -1
      // means the type is defined without a size. The cast needs the statement to come from the
      // Oracle driver.
      for (int i=0;i<l_dataTypes.length;i++) {
        
        if (l_dataSizes[i] != -1) {
          ( (OracleStatement)l_pstmt).defineColumnType(i+1,l_dataTypes[i], l_dataSizes[i]);
        }
        else {
          ( (OracleStatement)l_pstmt).defineColumnType(i+1,l_dataTypes[i]);
        }
      }
    }
    catch (SQLException e)
    {
      l_pstmt = null;
      throw e;
    }
    catch (BIInvalidAttributesException e) {
      // Rethrown as is, so the wrapping below applies only to other naming errors, such as those
      // from Attribute.get().
      throw e;
    }
    catch (NamingException ne) {
      if(l_pstmt!= null) {
        l_pstmt = null;
      }
      // Naming errors leave the method as BINamingException, and no statement is returned.
      throw JdbcAdapterExceptionHandler.getBINamingException(ne, null);
    }
    
    return l_pstmt;
  }

// Figure out what attributes need to be returned and update the
//  local-inserts bitPattern while constructing the SQL string.
  private final String buildQueryStmt2(BIStorageManagerID a_smid,
                                       Attributes a_attrs,
                                       String[] a_attrsReturn,
                                       boolean a_returnAllAttrbs,
                                       boolean a_returnAllObjs,
                                       LocalInserts a_localInsert,
                                       IntHolder a_iHolder,
                                       IndexPositions a_iPos)
                                       throws BINamingException
  {
    // A null id returns null before the holder, the positions or the local-insert flags are
    // touched.
    if (a_smid == null) {
      return null;
    }
    StringBuffer b_buffer = new StringBuffer("select ");
    try
    {
      Attribute l_bAttribute = null;
      boolean l_objectIdInsertedByCaller = false;
      boolean l_objectTypeIdInsertedByCaller = false;
      boolean l_objectNameInsertedByCaller = false;
      if (!a_returnAllAttrbs)
      {
        // Resets the holder so bits from a previous use do not carry over. Each recognized name
        // then ORs in its own bit.
        a_iHolder.i = 0;
        // Decides whether a separator goes before the next column, so the select list never starts
        // with a comma.
        boolean b_firstAttrbAdded = false;
        int j = 0;
        int i;
        for (i = 0; i< a_attrsReturn.length; i++)
        {
          // Names are matched ignoring case, and a name that matches no branch appends nothing. A
          // name repeated in the array appends its column again and bumps count again, and the
          // later index overwrites the position.
          if (a_attrsReturn[i].equalsIgnoreCase("user_visible"))
          {
            if (b_firstAttrbAdded)
            {
              b_buffer.append(" , ").append(a_attrsReturn[i]);
            }
            else
            {
              b_buffer.append(a_attrsReturn[i]);
              b_firstAttrbAdded = true;
            }
            a_iHolder.i |= 1;
            // Positions are one-based and taken from the caller's array index, not from how many
            // columns have been appended so far. addIntoClause later emits variables by walking
            // positions 1 to count.
            a_iPos.UV = i+1;
            a_iPos.count++;
          }
          else if (a_attrsReturn[i].equalsIgnoreCase("object_type"))
          {
            l_objectTypeIdInsertedByCaller = true;
            a_iHolder.i |= 2;
            a_iPos.OTI = i+1;
            if (b_firstAttrbAdded)
            {
              // The caller's "object_type" is selected as the object_type_id column.
              b_buffer.append(" , ").append("object_type_id");
            }
            else
            {
              b_buffer.append("object_type_id");
              b_firstAttrbAdded = true;
            }
            a_iPos.count++;
          }
          else if (a_attrsReturn[i].equalsIgnoreCase("version"))
          {
            a_iHolder.i |= 4;
            a_iPos.V = i+1;
            a_iPos.count++;
            if (b_firstAttrbAdded)
            {
              b_buffer.append(" , ").append(a_attrsReturn[i]);
            }
            else
            {
              b_buffer.append(a_attrsReturn[i]);
              b_firstAttrbAdded = true;
            }
          }
          else if (a_attrsReturn[i].equalsIgnoreCase("time_date_created"))
          {
            a_iHolder.i |= 8;
            a_iPos.TDC = i+1;
            a_iPos.count++;
            if (b_firstAttrbAdded)
            {
              b_buffer.append(" , ").append(a_attrsReturn[i]);
            }
            else
            {
              b_buffer.append(a_attrsReturn[i]);
              b_firstAttrbAdded = true;
            }
          }
          else if (a_attrsReturn[i].equalsIgnoreCase("time_date_modified"))
          {
            a_iHolder.i |= 0x10;
            a_iPos.TDM = i+1;
            a_iPos.count++;
            if (b_firstAttrbAdded)
            {
              b_buffer.append(" , ").append(a_attrsReturn[i]);
            }
            else
            {
              b_buffer.append(a_attrsReturn[i]);
              b_firstAttrbAdded = true;
            }
          }
          else if (a_attrsReturn[i].equalsIgnoreCase("object_id"))
          {
            l_objectIdInsertedByCaller = true;
            a_iHolder.i |= 0x20;
            a_iPos.OID = i+1;
            a_iPos.count++;
            if (b_firstAttrbAdded)
            {
              b_buffer.append(" , ").append(a_attrsReturn[i]);
            }
            else
            {
              b_buffer.append(a_attrsReturn[i]);
              b_firstAttrbAdded = true;
            }
          }
          else if (a_attrsReturn[i].equalsIgnoreCase("created_by"))
          {
            a_iHolder.i |= 0x80;
            a_iPos.CB = i+1;
            a_iPos.count++;
            if (b_firstAttrbAdded)
            {
              b_buffer.append(" , ").append(a_attrsReturn[i]);
            }
            else
            {
              b_buffer.append(a_attrsReturn[i]);
              b_firstAttrbAdded = true;
            }
          }
          else if (a_attrsReturn[i].equalsIgnoreCase("modified_by"))
          {
            a_iHolder.i |= 0x100;
            a_iPos.LMB = i+1;
            a_iPos.count++;
            if (b_firstAttrbAdded)
            {
              // The caller's "modified_by" is selected as the last_modified_by column.
              b_buffer.append(" , ").append("last_modified_by");
            }
            else
            {
              b_buffer.append("last_modified_by");
              b_firstAttrbAdded = true;
            }
          }
          else if (a_attrsReturn[i].equalsIgnoreCase("object_name"))
          {
            l_objectNameInsertedByCaller = true;
            a_iHolder.i |= 0x200;
            a_iPos.ON = i+1;
            a_iPos.count++;
            if (b_firstAttrbAdded)
            {
              b_buffer.append(" , ").append(a_attrsReturn[i]);
            }
            else
            {
              b_buffer.append(a_attrsReturn[i]);
              b_firstAttrbAdded = true;
            }
          }
          else if (a_attrsReturn[i].equalsIgnoreCase("title"))
          {
            a_iHolder.i |= 0x400;
            a_iPos.T = i+1;
            a_iPos.count++;
            if (b_firstAttrbAdded)
            {
              b_buffer.append(" , ").append(a_attrsReturn[i]);
            }
            else
            {
              b_buffer.append(a_attrsReturn[i]);
              b_firstAttrbAdded = true;
            }
          }
          else if (a_attrsReturn[i].equalsIgnoreCase("application"))
          {
            a_iHolder.i |= 0x800;
            a_iPos.APP = i+1;
            a_iPos.count++;
            if (b_firstAttrbAdded)
            {
              b_buffer.append(" , ").append(a_attrsReturn[i]);
            }
            else
            {
              b_buffer.append(a_attrsReturn[i]);
              b_firstAttrbAdded = true;
            }
          }
          else if (a_attrsReturn[i].equalsIgnoreCase("database"))
          {
            a_iHolder.i |= 0x1000;
            a_iPos.DB = i+1;
            a_iPos.count++;
            if (b_firstAttrbAdded)
            {
              b_buffer.append(" , ").append(a_attrsReturn[i]);
            }
            else
            {
              b_buffer.append(a_attrsReturn[i]);
              b_firstAttrbAdded = true;
            }
          }
          else if (a_attrsReturn[i].equalsIgnoreCase("description"))
          {
            a_iHolder.i |= 0x2000;
            a_iPos.DESC = i+1;
            a_iPos.count++;
            if (b_firstAttrbAdded)
            {
              b_buffer.append(" , ").append(a_attrsReturn[i]);
            }
            else
            {
              b_buffer.append(a_attrsReturn[i]);
              b_firstAttrbAdded = true;
            }
          }
          else if (a_attrsReturn[i].equalsIgnoreCase("keywords"))
          {
            a_iHolder.i |= 0x4000;
            a_iPos.KEY = i+1;
            a_iPos.count++;
            if (b_firstAttrbAdded)
            {
              b_buffer.append(" , ").append(a_attrsReturn[i]);
            }
            else
            {
              b_buffer.append(a_attrsReturn[i]);
              b_firstAttrbAdded = true;
            }
          }
          else if (a_attrsReturn[i].equalsIgnoreCase("application_subtype1"))
          {
            a_iHolder.i |= 0x8000;
            a_iPos.AST1 = i+1;
            a_iPos.count++;
            if (b_firstAttrbAdded)
            {
              b_buffer.append(" , ").append(a_attrsReturn[i]);
            }
            else
            {
              b_buffer.append(a_attrsReturn[i]);
              b_firstAttrbAdded = true;
            }
          }
          else if (a_attrsReturn[i].equalsIgnoreCase("comp_subtype1"))
          {
            a_iHolder.i |= 0x10000;
            a_iPos.CST1 = i+1;
            a_iPos.count++;
            if (b_firstAttrbAdded)
            {
              b_buffer.append(" , ").append(a_attrsReturn[i]);
            }
            else
            {
              b_buffer.append(a_attrsReturn[i]);
              b_firstAttrbAdded = true;
            }
          }
          else if (a_attrsReturn[i].equalsIgnoreCase("comp_subtype2"))
          {
            a_iHolder.i |= 0x20000;
            a_iPos.CST2 = i+1;
            a_iPos.count++;
            if (b_firstAttrbAdded)
            {
              b_buffer.append(" , ").append(a_attrsReturn[i]);
            }
            else
            {
              b_buffer.append(a_attrsReturn[i]);
              b_firstAttrbAdded = true;
            }
          }
          else if (a_attrsReturn[i].equalsIgnoreCase("comp_subtype3"))
          {
            a_iHolder.i |= 0x40000;
            a_iPos.CST3 = i+1;
            a_iPos.count++;
            if (b_firstAttrbAdded)
            {
              b_buffer.append(" , ").append(a_attrsReturn[i]);
            }
            else
            {
              b_buffer.append(a_attrsReturn[i]);
              b_firstAttrbAdded = true;
            }
          }
          // Advances for every caller entry, including names that match no branch, so j ends equal
          // to the array length.
          j++;
        } // End for loop through all attribs

        // Always select the object id, type id and name, appending them
        // after the caller's attributes when the caller did not ask for them.
        if (!l_objectIdInsertedByCaller)
        {
          if (b_firstAttrbAdded)
          {
            b_buffer.append(" , ").append("object_id");
          }
          else
          {
            b_buffer.append("object_id");
            b_firstAttrbAdded = true;
          }
          // A local-insert flag is cleared only when this method adds the column itself. When the
          // caller named the column, the flag is left as the caller set it.
          a_localInsert.m_objectIdInsertedByCaller = false;
          a_iHolder.i |= 0x20;
          // j equals a_attrsReturn.length here, because it advanced once for every caller entry.
          // The forced columns therefore take the positions after the caller's array. With
          // {"title","version"}, T=1 and V=2, then OID=3, OTI=4, ON=5 and count=5.
          a_iPos.OID = j+1;
          j++;
          a_iPos.count++;
        }
        if (!l_objectTypeIdInsertedByCaller)
        {
          if (b_firstAttrbAdded)
          {
            b_buffer.append(" , ").append("object_type_id");
          }
          else
          {
            b_buffer.append("object_type_id");
            b_firstAttrbAdded = true;
          }
          a_localInsert.m_objectTypeInsertedByCaller = false;
          a_iHolder.i |= 2;
          a_iPos.OTI = j+1;
          j++;
          a_iPos.count++;
        }
        if (!l_objectNameInsertedByCaller)
        {
          if (b_firstAttrbAdded)
          {
            b_buffer.append(" , ").append("object_name");
          }
          else
          {
            b_buffer.append("object_name");
            b_firstAttrbAdded = true;
          }
          a_localInsert.m_objectNameInsertedByCaller = false;
          a_iHolder.i |= 0x200;
          a_iPos.ON = j+1;
          j++;
          a_iPos.count++;
        }
      } // End !a_returnAllAttrbs
      else
      // Select every attribute in a fixed order.
      {
        // The leading space keeps the first column apart from "select".
        b_buffer.append(" user_visible,object_type_id,version,time_date_created,");
        b_buffer.append(" time_date_modified,object_id,created_by,last_modified_by,");
        b_buffer.append(" object_name,title,application,database,description,keywords,");
        b_buffer.append(" application_subtype1,comp_subtype1,comp_subtype2,comp_subtype3");

        // Every column is requested on this path, so none of the three counts as a local insert.
        a_localInsert.m_objectNameInsertedByCaller = true;
        a_localInsert.m_objectIdInsertedByCaller = true;
        a_localInsert.m_objectTypeInsertedByCaller = true;

        // These positions follow the order of the column list above, so changing one means
        // changing the other.
        a_iPos.count = 18;
        a_iPos.UV = 1;
        a_iPos.OTI = 2;
        a_iPos.V = 3;
        a_iPos.TDC = 4;
        a_iPos.TDM = 5;
        a_iPos.OID = 6;
        a_iPos.CB = 7;
        a_iPos.LMB = 8;
        a_iPos.ON = 9;
        a_iPos.T = 10;
        a_iPos.APP = 11;
        a_iPos.DB = 12;
        a_iPos.DESC = 13;
        a_iPos.KEY = 14;
        a_iPos.AST1 = 15;
        a_iPos.CST1 = 16;
        a_iPos.CST2 = 17;
        a_iPos.CST3 = 18;

        // Clears any earlier pattern so the result does not depend on what the holder held before.
        a_iHolder.i = 0;
        a_iHolder.i |= 1;
        a_iHolder.i |= 2;
        a_iHolder.i |= 4;
        a_iHolder.i |= 8;
        a_iHolder.i |= 0x10;
        a_iHolder.i |= 0x20;
        // 0x40 is set only on this path, because no caller-named attribute maps to it. Together
        // the bits set here make 0x7FFFF.
        a_iHolder.i |= 0x40;
        a_iHolder.i |= 0x80;
        a_iHolder.i |= 0x100;
        a_iHolder.i |= 0x200;
        a_iHolder.i |= 0x400;
        a_iHolder.i |= 0x800;
        a_iHolder.i |= 0x1000;
        a_iHolder.i |= 0x2000;
        a_iHolder.i |= 0x4000;
        a_iHolder.i |= 0x8000;
        a_iHolder.i |= 0x10000;
        a_iHolder.i |= 0x20000;
        a_iHolder.i |= 0x40000;
      }
      return b_buffer.toString();
    }
    catch (Exception e)
    {
      // Any runtime failure while building is rethrown as a BINamingException. This includes a
      // null a_attrsReturn or a null entry in it.
      throw JdbcAdapterExceptionHandler.getBINamingException(e, null);
    }
  }

  /**
   * Appends an into clause to a_sql that names one variable per selected column, in select-list
   * order, and always ends with fid_var. Each step copies the whole string into a new buffer.
   */
  private final String addIntoClause(String a_sql, LocalInserts a_localInsert, int a_bitPattern, IndexPositions a_iPos)
  {
      int i=1;
      boolean b_firstValHolderAdded = false;
      // Each position from 1 to count is checked against the fields in a fixed order, and the
      // first field holding that position emits its variable. A position held by no field emits
      // nothing.
      while ( i <= a_iPos.count)
      {
        // The first variable emitted is introduced by " into " and every later one by ", ",
        // matching how the select list separates its columns.
        if (a_iPos.UV == i)
        {
          if (!b_firstValHolderAdded)
          {
            a_sql = new StringBuffer().append(a_sql).append(" into uv_var ").toString();
            b_firstValHolderAdded = true;
          }
          else
          {
            a_sql = new StringBuffer().append(a_sql).append(", uv_var ").toString();
          }
        }
        else if (a_iPos.OTI == i)
        {
          if (!b_firstValHolderAdded)
          {
            a_sql = new StringBuffer().append(a_sql).append(" into otypeid_var ").toString();
            b_firstValHolderAdded = true;
          }
          else
          {
            a_sql = new StringBuffer().append(a_sql).append(", otypeid_var ").toString();
          }
        }
        else if (a_iPos.V == i)
        {
          if (!b_firstValHolderAdded)
          {
            a_sql = new StringBuffer().append(a_sql).append(" into ver_var ").toString();
            b_firstValHolderAdded = true;
          }
          else
          {
            a_sql = new StringBuffer().append(a_sql).append(", ver_var ").toString();
          }
        }
        else if (a_iPos.TDC == i)
        {
          if (!b_firstValHolderAdded)
          {
            a_sql = new StringBuffer().append(a_sql).append(" into tdc_var ").toString();
            b_firstValHolderAdded = true;
          }
          else
          {
            a_sql = new StringBuffer().append(a_sql).append(", tdc_var ").toString();
          }
        }
        else if (a_iPos.TDM == i)
        {
          if (!b_firstValHolderAdded)
          {
            a_sql = new StringBuffer().append(a_sql).append(" into tdm_var ").toString();
            b_firstValHolderAdded = true;
          }
          else
          {
            a_sql = new StringBuffer().append(a_sql).append(", tdm_var ").toString();
          }
        }
        else if (a_iPos.OID == i)
        {
          if (!b_firstValHolderAdded)
          {
            a_sql = new StringBuffer().append(a_sql).append(" into oid_var ").toString();
            b_firstValHolderAdded = true;
          }
          else
          {
            a_sql = new StringBuffer().append(a_sql).append(", oid_var ").toString();
          }
        }
        else if (a_iPos.CB == i)
        {
          if (!b_firstValHolderAdded)
          {
            a_sql = new StringBuffer().append(a_sql).append(" into cb_var ").toString();
            b_firstValHolderAdded = true;
          }
          else
          {
            a_sql = new StringBuffer().append(a_sql).append(", cb_var ").toString();
          }
        }
        else if (a_iPos.LMB == i)
        {
          if (!b_firstValHolderAdded)
          {
            a_sql = new StringBuffer().append(a_sql).append(" into lmb_var ").toString();
            b_firstValHolderAdded = true;
          }
          else
          {
            a_sql = new StringBuffer().append(a_sql).append(", lmb_var ").toString();
          }
        }
        else if (a_iPos.ON == i)
        {
          if (!b_firstValHolderAdded)
          {
            a_sql = new StringBuffer().append(a_sql).append(" into oname_var ").toString();
            b_firstValHolderAdded = true;
          }
          else
          {
            a_sql = new StringBuffer().append(a_sql).append(", oname_var ").toString();
          }
        }
        else if (a_iPos.T == i)
        {
          if (!b_firstValHolderAdded)
          {
            a_sql = new StringBuffer().append(a_sql).append(" into t_var ").toString();
            b_firstValHolderAdded = true;
          }
          else
          {
            a_sql = new StringBuffer().append(a_sql).append(", t_var ").toString();
          }
        }
        else if (a_iPos.APP == i)
        {
          if (!b_firstValHolderAdded)
          {
            a_sql = new StringBuffer().append(a_sql).append(" into a_var ").toString();
            b_firstValHolderAdded = true;
          }
          else
          {
            a_sql = new StringBuffer().append(a_sql).append(", a_var ").toString();
          }
        }
        else if (a_iPos.DB == i)
        {
          if (!b_firstValHolderAdded)
          {
            a_sql = new StringBuffer().append(a_sql).append(" into db_var ").toString();
            b_firstValHolderAdded = true;
          }
          else
          {
            a_sql = new StringBuffer().append(a_sql).append(", db_var ").toString();
          }
        }
        else if (a_iPos.DESC == i)
        {
          if (!b_firstValHolderAdded)
          {
            a_sql = new StringBuffer().append(a_sql).append(" into desc_var ").toString();
            b_firstValHolderAdded = true;
          }
          else
          {
            a_sql = new StringBuffer().append(a_sql).append(", desc_var ").toString();
          }
        }
        else if (a_iPos.KEY == i)
        {
          if (!b_firstValHolderAdded)
          {
            a_sql = new StringBuffer().append(a_sql).append(" into k_var ").toString();
            b_firstValHolderAdded = true;
          }
          else
          {
            a_sql = new StringBuffer().append(a_sql).append(", k_var ").toString();
          }
        }
        else if (a_iPos.AST1 == i)
        {
          if (!b_firstValHolderAdded)
          {
            a_sql = new StringBuffer().append(a_sql).append(" into appstype_var ").toString();
            b_firstValHolderAdded = true;
          }
          else
          {
            a_sql = new StringBuffer().append(a_sql).append(", appstype_var ").toString();
          }
        }
        else if (a_iPos.CST1 == i)
        {
          if (!b_firstValHolderAdded)
          {
            a_sql = new StringBuffer().append(a_sql).append(" into ct1_var ").toString();
            b_firstValHolderAdded = true;
          }
          else
          {
            a_sql = new StringBuffer().append(a_sql).append(", ct1_var ").toString();
          }
        }
        else if (a_iPos.CST2 == i)
        {
          if (!b_firstValHolderAdded)
          {
            a_sql = new StringBuffer().append(a_sql).append(" into ct2_var ").toString();
            b_firstValHolderAdded = true;
          }
          else
          {
            a_sql = new StringBuffer().append(a_sql).append(", ct2_var ").toString();
          }
        }
        else if (a_iPos.CST3 == i)
        {
          if (!b_firstValHolderAdded)
          {
            a_sql = new StringBuffer().append(a_sql).append(" into ct3_var ").toString();
            b_firstValHolderAdded = true;
          }
          else
          {
            a_sql = new StringBuffer().append(a_sql).append(", ct3_var ").toString();
          }
        }
        i++;
      }
      // fid_var always comes last, after the select-list variables, so the into list names count
      // plus one variables at most. With count 0 the result gains only " into fid_var ".
      if (!b_firstValHolderAdded)
      {
        a_sql = new StringBuffer().append(a_sql).append(" into fid_var ").toString();
      }
      else
      {
        a_sql = new StringBuffer().append(a_sql).append(", fid_var ").toString();
      }
      return a_sql;
  }

  /**
   * Creates the WHERE clause of an SQL statement from the given attributes and replaces
   * wildcard characters with the appropriate string characters for the underlying DB.
   * The clause always restricts the rows to user visible objects.
   * @param a_isCaseSens the database is case sensitive.
   * @param a_attrs the attributes specifying the filter criteria.
   * @param a_matchArgsVector the parameters to be bound.
   * @param a_matchAttrbsPositioins receives the bind position of each attribute.
   * @return the WHERE clause or an empty string.
   * @exception  BINamingException.
   * @exception  BIInvalidAttributesException.
   */

  private final String generateMatchingAttrbsStmt(boolean a_isCaseSens,
                                                  Attributes a_attrs,
                                                  Vector a_matchArgsVector,
                                                  IndexPositions a_matchAttrbsPositioins)
  throws BIInvalidAttributesException, BINamingException
  {
    try{
      // A null or empty attribute set returns "" with no user_visible filter. Any non-empty set
      // yields at least " where user_visible = 'Y' ", even one with no recognised names.
      if (a_attrs == null || a_attrs.size() == 0)
          return "";
      Attribute l_bAttribute=null;
      boolean   b_bind_timeDateCreated       = false;
      boolean   b_bind_timeDateModified      = false;
      java.sql.Date  b_timeDateCreated_Object     = null;
      java.sql.Date  b_timeDateModified_Object    = null;
      boolean b_firstPredicateAdded = false;
      // Bind positions are 1-based, as JDBC requires. Each predicate takes the next position in
      // the fixed order of the blocks below, so element i-1 of the argument vector always belongs
      // to position i. For example, object_type plus title give OTI 1, T 2, count 2 and the vector
      // [type id, title value].
      int position = 1;
      String a_sql = " where ";

        if((l_bAttribute=a_attrs.get("object_type"))!=null){
          String b_value = (String) l_bAttribute.get();
          Long b_TypeId = (Long) m_objectTypeCache.get(b_value);
          // An unknown type name is rejected here. The catch at the end rethrows this exception
          // unchanged, while any other failure, such as a value of the wrong class, is wrapped as
          // a BINamingException.
          if (b_TypeId == null)
            throw JdbcAdapterExceptionHandler.getBIInvalidAttributesException("JDBC_INVALID_ATTRB_VAL",new Object [] {b_value,"object_type"}, null);
          // keep track of which positions in the array
          // get mapped into which attributes.
          a_matchAttrbsPositioins.count++;
          a_matchAttrbsPositioins.OTI = position;
          position++;
          a_matchArgsVector.addElement(b_TypeId);
          if(b_firstPredicateAdded)
          {
            a_sql += " and object_type_id = ? ";
          }
          else
          {
            a_sql += " object_type_id = ? "     ;
            b_firstPredicateAdded = true;
          }
        }


        // This predicate is always added before every optional one. Each later block therefore
        // finds b_firstPredicateAdded true, and the clause never ends in a bare " where ".
        if(b_firstPredicateAdded)
        {
            a_sql += " and user_visible = 'Y' ";
        }
        else
        {
            a_sql += " user_visible = 'Y' ";
            b_firstPredicateAdded = true;
        }

        if((l_bAttribute=a_attrs.get("application"))!=null){
          String b_value = (String) l_bAttribute.get();
          BooleanHolder b_wildCardPresent  = new BooleanHolder();
          b_value = WildCardProcessor.replaceWildCard(b_value, b_wildCardPresent);
          // LIKE and the ESCAPE '#' clause are used only when the wildcard processor reports a
          // wildcard. Otherwise a plain equality compares the value as given.
          String b_operator     = (b_wildCardPresent.value?"LIKE":"=");
          String keyword        = " application ";
          String escape         = (b_wildCardPresent.value?" ESCAPE '#' ":"");
          String and     = (b_firstPredicateAdded?" and " : "");
          b_firstPredicateAdded = true;
          // For a case-insensitive database both the column and the bound value are upper-cased,
          // so the case of neither side affects the match.
          if (!a_isCaseSens) {
            keyword     = " UPPER(application) ";
            b_value     = b_value.toUpperCase();
            }
          // The placeholder always precedes the optional ESCAPE clause, so the bound value is the
          // LIKE pattern the escape applies to.
          a_sql += and + keyword +  b_operator  + " ? "   + escape;
          a_matchAttrbsPositioins.count++;
          a_matchAttrbsPositioins.APP = position;
          position++;
          a_matchArgsVector.addElement(b_value);
        }

        //Add the predicates for database attribute
        if((l_bAttribute=a_attrs.get("database"))!=null){
          String b_value = (String) l_bAttribute.get();
          BooleanHolder b_wildCardPresent  = new BooleanHolder();
          b_value = WildCardProcessor.replaceWildCard(b_value, b_wildCardPresent);
          String b_operator     = (b_wildCardPresent.value?"LIKE":"=");
          String keyword        = " database ";
          String escape         = (b_wildCardPresent.value?" ESCAPE '#' ":"");
          String and     = (b_firstPredicateAdded?" and " : "");
          b_firstPredicateAdded = true;
          if (!a_isCaseSens) {
            keyword     = " UPPER(database) ";
            b_value     = b_value.toUpperCase();
            }
          a_sql += and + keyword +  b_operator  + " ? "   + escape;
          a_matchAttrbsPositioins.count++;
          a_matchAttrbsPositioins.DB = position;
          position++;
          a_matchArgsVector.addElement(b_value);
        }

        //Add the predicates for description attribute
        if((l_bAttribute=a_attrs.get("description"))!=null){
          String b_value = (String) l_bAttribute.get();
          BooleanHolder b_wildCardPresent  = new BooleanHolder();
          b_value = WildCardProcessor.replaceWildCard(b_value, b_wildCardPresent);
          String b_operator     = (b_wildCardPresent.value?"LIKE":"=");
          String keyword        = " description ";
          String escape         = (b_wildCardPresent.value?" ESCAPE '#' ":"");
          String and     = (b_firstPredicateAdded?" and " : "");
          b_firstPredicateAdded = true;
          if (!a_isCaseSens) {
            keyword     = " UPPER(description) ";
            b_value     = b_value.toUpperCase();
            }
          a_sql += and + keyword +  b_operator  + " ? "   + escape;
          a_matchAttrbsPositioins.count++;
          a_matchAttrbsPositioins.DESC = position;
          position++;
          a_matchArgsVector.addElement(b_value);
        }

        //Add the predicates for keywords attribute
        if((l_bAttribute=a_attrs.get("keywords"))!=null){

          String b_value = (String) l_bAttribute.get();
          BooleanHolder b_wildCardPresent  = new BooleanHolder();
          b_value = WildCardProcessor.replaceWildCard(b_value, b_wildCardPresent);
          String b_operator     = (b_wildCardPresent.value?"LIKE":"=");
          String keyword        = " keywords ";
          String escape         = (b_wildCardPresent.value?" ESCAPE '#' ":"");
          String and     = (b_firstPredicateAdded?" and " : "");
          b_firstPredicateAdded = true;
          if (!a_isCaseSens) {
            keyword     = " UPPER(keywords) ";
            b_value     = b_value.toUpperCase();
            }
          a_sql += and + keyword +  b_operator  + " ? "   + escape;
          a_matchAttrbsPositioins.count++;
          a_matchAttrbsPositioins.KEY = position;
          position++;
          a_matchArgsVector.addElement(b_value);
        }

        //Add the predicates for object_name attribute
        if((l_bAttribute=a_attrs.get("object_name"))!=null){
          String b_value = (String) l_bAttribute.get();
          BooleanHolder b_wildCardPresent  = new BooleanHolder();
          b_value = WildCardProcessor.replaceWildCard(b_value, b_wildCardPresent);
          String b_operator     = (b_wildCardPresent.value?"LIKE":"=");
          String keyword        = " object_name ";
          String escape         = (b_wildCardPresent.value?" ESCAPE '#' ":"");
          String and     = (b_firstPredicateAdded?" and " : "");
          b_firstPredicateAdded = true;
          if (!a_isCaseSens) {
            keyword     = " UPPER(object_name) ";
            b_value     = b_value.toUpperCase();
            }
          a_sql += and + keyword +  b_operator  + " ? "   + escape;
          a_matchAttrbsPositioins.count++;
          a_matchAttrbsPositioins.ON = position;
          position++;
          a_matchArgsVector.addElement(b_value);
        }

        if((l_bAttribute=a_attrs.get("modified_by"))!=null){
          String b_value = (String) l_bAttribute.get();
          // A name missing from the cache leaves null in the argument vector. In SQL "= null" is
          // never true, so such a filter matches no rows.
          String b_subId = (String) m_subjectNameToIdCache.get(b_value);
          a_matchAttrbsPositioins.count++;
          a_matchAttrbsPositioins.LMB = position;
          position++;
          a_matchArgsVector.addElement(b_subId);
          if(b_firstPredicateAdded)
          {
            a_sql += " and last_modified_by = ? ";
          }
          else
          {
            a_sql += " last_modified_by = ? ";
            b_firstPredicateAdded = true;
          }
        }

        //Add the predicates for title attribute
        if((l_bAttribute=a_attrs.get("title"))!=null){
          String b_value = (String) l_bAttribute.get();
          BooleanHolder b_wildCardPresent  = new BooleanHolder();
          b_value = WildCardProcessor.replaceWildCard(b_value, b_wildCardPresent);
          String b_operator     = (b_wildCardPresent.value?"LIKE":"=");
          String keyword        = " title ";
          String escape         = (b_wildCardPresent.value?" ESCAPE '#' ":"");
          String and     = (b_firstPredicateAdded?" and " : "");
          b_firstPredicateAdded = true;
          if (!a_isCaseSens) {
            keyword     = " UPPER(title) ";
            b_value     = b_value.toUpperCase();
            }
          a_sql += and + keyword +  b_operator  + " ? "   + escape;
          a_matchAttrbsPositioins.count++;
          a_matchAttrbsPositioins.T = position;
          position++;
          a_matchArgsVector.addElement(b_value);
        }

        //Add the predicates for version attribute
        if((l_bAttribute=a_attrs.get("version"))!=null){
          // The value must be an Integer. Anything else fails the cast and surfaces as a
          // BINamingException.
          Integer b_value = (Integer) l_bAttribute.get();
          a_matchAttrbsPositioins.count++;
          a_matchAttrbsPositioins.V = position;
          position++;
          a_matchArgsVector.addElement(b_value);
          if(b_firstPredicateAdded)
          {
            a_sql += " and version = ? ";
          }
          else
          {
            a_sql += " version = ? ";
            b_firstPredicateAdded = true;
          }
        }

        //Add the predicates for created_by attribute
        if((l_bAttribute=a_attrs.get("created_by"))!=null){
          String b_value = (String) l_bAttribute.get();
          String b_subId = (String) m_subjectNameToIdCache.get(b_value);
          a_matchAttrbsPositioins.count++;
          a_matchAttrbsPositioins.CB = position;
          position++;
          a_matchArgsVector.addElement(b_subId);
          if(b_firstPredicateAdded)
          {
            a_sql += " and created_by = ? ";
          }
          else
          {
            b_firstPredicateAdded = true;
            a_sql += " created_by = ? ";
          }
        }
        //Add the predicates for time_date_created attribute
        if((l_bAttribute=a_attrs.get("time_date_created"))!=null){
          Date b_value = (Date) l_bAttribute.get();
          b_bind_timeDateCreated = true;
          // The java.util.Date is converted so it can be bound as an SQL DATE.
          b_timeDateCreated_Object = new java.sql.Date(b_value.getTime());
          a_matchAttrbsPositioins.count++;
          a_matchAttrbsPositioins.TDC = position;
          position++;
          a_matchArgsVector.addElement(b_timeDateCreated_Object);
          if(b_firstPredicateAdded){
            // trunc drops the time of day from the column, so any row stamped on the same calendar
            // day as the bound date matches.
            a_sql += " and trunc(time_date_created) = ? "  ;
          }
          else{
            a_sql += " trunc(time_date_created) = ? "  ;
            b_firstPredicateAdded = true;
          }
        }

        //Add the predicates for time_date_modified attribute
        if((l_bAttribute=a_attrs.get("time_date_modified"))!=null){
          Date b_value = (Date) l_bAttribute.get();
          b_bind_timeDateModified = true;
          b_timeDateModified_Object = new java.sql.Date(b_value.getTime());
          a_matchAttrbsPositioins.count++;
          a_matchAttrbsPositioins.TDM = position;
          position++;
          a_matchArgsVector.addElement(b_timeDateModified_Object);
          if(b_firstPredicateAdded)
            a_sql += " and trunc(time_date_modified) = ? "  ;
          else{
            a_sql += " trunc(time_date_modified) = ? "  ;
            b_firstPredicateAdded = true;
          }
        }

        //Add the predicates for object_id attribute
        if((l_bAttribute=a_attrs.get("object_id"))!=null){
          String b_value = (String) l_bAttribute.get();
          a_matchAttrbsPositioins.count++;
          a_matchAttrbsPositioins.OID = position;
          position++;
          a_matchArgsVector.addElement(b_value);
          if(b_firstPredicateAdded){
            a_sql += " and object_id = ? ";
          }
          else{
            a_sql += " object_id = ? "     ;
            b_firstPredicateAdded = true;
          }
        }

        //Add the predicates for application_subtype1 attribute
        if((l_bAttribute=a_attrs.get("application_subtype1"))!=null){
          String b_value = (String) l_bAttribute.get();
          BooleanHolder b_wildCardPresent  = new BooleanHolder();
          b_value = WildCardProcessor.replaceWildCard(b_value, b_wildCardPresent);
          String b_operator     = (b_wildCardPresent.value?"LIKE":"=");
          String keyword        = " application_subtype1 ";
          String escape         = (b_wildCardPresent.value?" ESCAPE '#' ":"");
          String and     = (b_firstPredicateAdded?" and " : "");
          b_firstPredicateAdded = true;
          if (!a_isCaseSens) {
            keyword     = " UPPER(application_subtype1) ";
            b_value     = b_value.toUpperCase();
            }
          a_sql += and + keyword +  b_operator  + " ? "   + escape;
          a_matchAttrbsPositioins.count++;
          a_matchAttrbsPositioins.AST1 = position;
          position++;
          a_matchArgsVector.addElement(b_value);
        }

        //Add the predicates for comp_subtype1 attribute
        if((l_bAttribute=a_attrs.get("comp_subtype1"))!=null){
          String b_value = (String) l_bAttribute.get();
          BooleanHolder b_wildCardPresent  = new BooleanHolder();
          b_value = WildCardProcessor.replaceWildCard(b_value, b_wildCardPresent);
          String b_operator     = (b_wildCardPresent.value?"LIKE":"=");
          String keyword        = " comp_subtype1 ";
          String escape         = (b_wildCardPresent.value?" ESCAPE '#' ":"");
          String and     = (b_firstPredicateAdded?" and " : "");
          b_firstPredicateAdded = true;
          if (!a_isCaseSens) {
            keyword     = " UPPER(comp_subtype1) ";
            b_value     = b_value.toUpperCase();
            }
          a_sql += and + keyword +  b_operator  + " ? "   + escape;
          a_matchAttrbsPositioins.count++;
          a_matchAttrbsPositioins.CST1 = position;
          position++;
          a_matchArgsVector.addElement(b_value);
        }

        //Add the predicates for comp_subtype2 attribute
        if((l_bAttribute=a_attrs.get("comp_subtype2"))!=null){
          String b_value = (String) l_bAttribute.get();
          BooleanHolder b_wildCardPresent  = new BooleanHolder();
          b_value = WildCardProcessor.replaceWildCard(b_value, b_wildCardPresent);
          String b_operator     = (b_wildCardPresent.value?"LIKE":"=");
          String keyword        = " comp_subtype2 ";
          String escape         = (b_wildCardPresent.value?" ESCAPE '#' ":"");
          String and     = (b_firstPredicateAdded?" and " : "");
          b_firstPredicateAdded = true;
          if (!a_isCaseSens) {
            keyword     = " UPPER(comp_subtype2) ";
            b_value     = b_value.toUpperCase();
            }
          a_sql += and + keyword +  b_operator  + " ? "   + escape;
          a_matchAttrbsPositioins.count++;
          a_matchAttrbsPositioins.CST2 = position;
          position++;
          a_matchArgsVector.addElement(b_value);
        }

        //Add the predicates for comp_subtype3 attribute
        if((l_bAttribute=a_attrs.get("comp_subtype3"))!=null){
          String b_value = (String) l_bAttribute.get();
          BooleanHolder b_wildCardPresent  = new BooleanHolder();
          b_value = WildCardProcessor.replaceWildCard(b_value, b_wildCardPresent);
          String b_operator     = (b_wildCardPresent.value?"LIKE":"=");
          String keyword        = " comp_subtype3 ";
          String escape         = (b_wildCardPresent.value?" ESCAPE '#' ":"");
          String and     = (b_firstPredicateAdded?" and " : "");
          b_firstPredicateAdded = true;
          if (!a_isCaseSens) {
            keyword     = " UPPER(comp_subtype3) ";
            b_value     = b_value.toUpperCase();
            }
          a_sql += and + keyword +  b_operator  + " ? "   + escape;
          a_matchAttrbsPositioins.count++;
          a_matchAttrbsPositioins.CST3 = position;
          position++;
          a_matchArgsVector.addElement(b_value);
        }


       return a_sql;
      }
      catch(BIInvalidAttributesException e){
          throw e;
      }
      catch(Exception e){
          throw JdbcAdapterExceptionHandler.getBINamingException(e,null);
      }
  }


  /**
  * Any SQL statement which doesn't return data can be executed using
  * this function.
  */
  public final void executeSQL(String a_sql) throws SQLException {
    try {
      // For statements that return no result set; each call prepares a fresh statement on the
      // shared connection.
      PreparedStatement l_pstmt = m_conn.prepareStatement(a_sql);
      l_pstmt.execute();
      l_pstmt.close();
    }
    catch(SQLException e){
        throw e;
      }
   }

  /**
  * Any SQL prepared statement is created by calling this function.
  */
  public final PreparedStatement createPreparedStatement(String a_sql) throws Exception {
    try {
      // The caller owns the returned statement and must close it.
      return m_conn.prepareStatement(a_sql);
    }
    catch(SQLException e){
      throw e;
    }
    catch(Exception e){
      throw e;
    }
  }

  /**
   * the synchronized method getNextSeq returns an int value that represents
   * a sequential sequence number. At the point the sequence number gets the max
   * value 9999, the counter is reset to 0.
   */
  private synchronized int getNextSeq()
  {
    m_seqNum++;
    // Values run 1 to 9999 and then 0: after 9999 the next call returns 0, then 1 again.
    // Synchronization keeps concurrent callers from getting the same number.
    if (m_seqNum >= 10000)
      m_seqNum = 0;
    return m_seqNum;
  }

  private void setCheckObjectExistsCount()
  {
    m_checkObjectExistsCount++;
  }

  private int getCheckObjectExistsCount()
  {
    return m_checkObjectExistsCount;
  }

  private void setSaveObjectCount()
  {
    m_saveObjectCount++;
  }

  private int getSaveObjectCount()
  {
    return m_saveObjectCount;
  }

  private void setSaveAggCount()
  {
    m_saveAggCount++;
  }

  private int getSaveAggCount()
  {
    return m_saveAggCount;
  }

  /**
   * Zeroes all three counters together; the set methods only ever increment them.
   */
  private void resetCount()
  {
    m_saveAggCount = 0;
    m_saveObjectCount = 0;
    m_checkObjectExistsCount = 0;
  }


  private void writeClob(CLOB clob, byte[] a_id, Hashtable a_xmlHolder, int a_startPos) throws Exception {
    try {
    StateAgent f_stateAgent = (StateAgent) a_xmlHolder.get(toString(a_id));
    String b_XML    = null;
    if (f_stateAgent != null) {
      b_XML = f_stateAgent.getXMLStream();
    }
    // A missing state agent, or one with no XML, leaves the CLOB untouched.
    if(b_XML == null) {
      return;
    }
    if(ThickDriver)
    {
      // the thick driver writes the XML in chunks of at most 32767 characters
      long blobOfs = a_startPos;
      // a_startPos is 1-based like CLOB offsets, so this is the count of characters from that
      // position to the end. a_startPos must lie in 1..length+1; length+1 gives 0 and writes
      // nothing.
      int buflen = b_XML.length() - a_startPos + 1, bufOfs = 0, bufSize = 0;
      char[] workBuf = b_XML.substring(a_startPos-1).toCharArray();
      while ( bufOfs != buflen ) {
        // For example, 70000 characters from position 1 go out as 32767, 32767 and 2466 characters
        // at CLOB offsets 1, 32768 and 65535.
        bufSize = Math.min(32767, buflen - bufOfs);
        clob.putChars(blobOfs, workBuf, bufOfs, bufSize);
        blobOfs += bufSize;
        bufOfs += bufSize;
      }
    }
   else
   {
     Writer outstream = clob.getCharacterOutputStream();
     outstream.write(b_XML.substring(a_startPos-1));
     // Closing the writer flushes the buffered characters into the CLOB.
     outstream.close();
   }
  }

  catch(SQLException e){
    throw e;
  }
  catch(Exception e){
    throw e;
  }
  }

  protected void dumpStack() {
    int count = 0;
    Thread  b_threadList[] = null;
    ThreadGroup parentGroup = null;
    ThreadGroup rootGroup = null;
    int b_numThreads = 0;

    parentGroup = Thread.currentThread().getThreadGroup();
    rootGroup = parentGroup;
    // The walk starts at the parent, so the current group is counted only through its ancestors.
    // Each ancestor's count already includes its descendants, so the sum over-allocates rather
    // than falling short.
    while((parentGroup = parentGroup.getParent()) != null) {
      count = count + parentGroup.activeCount();
      rootGroup = parentGroup;
    }
    // This is zero only when the current thread's group has no parent.
    if(count == 0)
      return;
    b_threadList = new Thread[count];
    // Recursive enumeration fills the array from the root group down. It returns how many threads
    // were actually stored, which can be fewer than count.
    b_numThreads = rootGroup.enumerate(b_threadList, true);
    for(int i=0; i<b_numThreads; i++) {
      int i1 = i;
      // Thread.dumpStack prints the calling thread's trace, so that one trace is written once per
      // enumerated thread.
      Thread.dumpStack();
    }
  }

   
  // bit values of the match / return attributes
  private final static int VISIBLE_MATCH_ATTRB_NUM        = 1;
  private final static int OBJ_TYPE_MATCH_ATTRB_NUM       = 2;
  private final static int APPLICATION_MATCH_ATTRB_NUM    = 2048;
  private final static int DATABASE_MATCH_ATTRB_NUM       = 4096;
  private final static int DESCRIPTION_MATCH_ATTRB_NUM    = 8192; 

  private final static int KEYWORDS_MATCH_ATTRB_NUM       = 16384;
  private final static int OBJECT_NAME_MATCH_ATTRB_NUM    = 512;
  private final static int MODIFIED_BY_MATCH_ATTRB_NUM    = 256;

  private final static int TITLE_MATCH_ATTRB_NUM          = 1024;

  private final static int VERSION_MATCH_ATTRB_NUM        = 4;
       
  private final static int CREATED_BY_MATCH_ATTRB_NUM     = 128;
   
  private final static int TIME_DATE_CREATED_NUM          = 8;
       
  private final static int TIME_DATE_MODIFIED_NUM         = 16;
       
  private final static int OBJ_ID_MATCH_ATTRB_NUM         = 32;

  private final static int APPLICATION_SUBTYPE1_MATCH_ATTRB_NUM = 32768; 
        
  private final static int COMP_SUBTYPE1_MATCH_ATTRB_NUM        =  65536;
       
  private final static int COMP_SUBTYPE2_MATCH_ATTRB_NUM        =  131072;

  private final static int COMP_SUBTYPE3_MATCH_ATTRB_NUM        =  262144;

  /**
   * These are the attribute IDs looked up in the given Attributes. They are also the names
   * accepted, ignoring case, in the list of attributes to return.
   */
  private final static String USER_VISIBLE_MATCH_ATTRB_STR        = "user_visible";
  private final static String OBJ_TYPE_MATCH_ATTRB_STR            = "object_type";
  private final static String APPLICATION_MATCH_ATTRB_STR         = "application";
  private final static String DATABASE_MATCH_ATTRB_STR            = "database";
  private final static String DESCRIPTION_MATCH_ATTRB_STR         = "description";
  private final static String KEYWORDS_MATCH_ATTRB_STR            = "keywords";
  private final static String OBJECT_NAME_MATCH_ATTRB_STR         = "object_name"; 
  private final static String MODIFIED_BY_MATCH_ATTRB_STR         = "modified_by";
  private final static String TITLE_MATCH_ATTRB_STR               = "title"; 
  private final static String VERSION_MATCH_ATTRB_STR             = "version";
  private final static String CREATED_BY_MATCH_ATTRB_STR          = "created_by";
  private final static String TIME_DATE_CREATED_MATCH_ATTRB_STR   = "time_date_created"; 
  private final static String TIME_DATE_MODIFIED_MATCH_ATTRB_STR  = "time_date_modified"; 
  private final static String OBJ_ID_MATCH_ATTRB_STR              = "object_id";
  private final static String APPLICATION_SUBTYPE1_MATCH_ATTRB_STR = "application_subtype1";
  private final static String COMP_SUBTYPE1_MATCH_ATTRB_STR       = "comp_subtype1";   
  private final static String COMP_SUBTYPE2_MATCH_ATTRB_STR       = "comp_subtype2";   
  private final static String COMP_SUBTYPE3_MATCH_ATTRB_STR       = "comp_subtype3";   
  

  // Generate the bit pattern that describes which match attributes were given, and set
  // the operator for each of them: '1' for equality, '2' when a wildcard is present.

  private final void generateMatchAttrbsBitPattern(IntHolder a_matchAttrbsBitPattern, char[] a_operators, Attributes a_attrs) 
  {
     // Cleared first so a reused holder never keeps flags from an earlier call. With null or empty
     // attributes the pattern stays 0 and no operator is written.
     a_matchAttrbsBitPattern.i = 0;
     if(a_attrs != null) {
        if(a_attrs.size() > 0) {
           Attribute l_bAttribute = null; 
           // For object_type, user_visible, modified_by, version, created_by, both timestamps and
           // object_id, only the presence of the attribute is checked. Their operator is always
           // '1', whatever the value.
           if((l_bAttribute = a_attrs.get(OBJ_TYPE_MATCH_ATTRB_STR)) != null) {
              a_operators[getArrayIndex(OBJ_TYPE_MATCH_ATTRB_NUM)] = '1';
              a_matchAttrbsBitPattern.i |= OBJ_TYPE_MATCH_ATTRB_NUM;
           } 
           if((l_bAttribute = a_attrs.get(USER_VISIBLE_MATCH_ATTRB_STR)) != null) {
              a_operators[getArrayIndex(VISIBLE_MATCH_ATTRB_NUM)] = '1';
              a_matchAttrbsBitPattern.i |= VISIBLE_MATCH_ATTRB_NUM;
           } 
	   // The value is cast to String before the wildcard test. Only a NamingException falls back
	   // to equality; any other exception from the cast or the test leaves this method. Slots in
	   // a_operators for attributes that are absent keep whatever they held before, so the caller
	   // must read them only where the matching bit is set.
	   if((l_bAttribute = a_attrs.get(APPLICATION_MATCH_ATTRB_STR)) != null) {  
	      try {
	      	if(!isWildCardPresent((String)l_bAttribute.get())) {
                   a_operators[getArrayIndex(APPLICATION_MATCH_ATTRB_NUM)] = '1';
		} else {
                   a_operators[getArrayIndex(APPLICATION_MATCH_ATTRB_NUM)] = '2';
		}

	      }
	      catch(NamingException e) {
		// fall back to equality
                a_operators[getArrayIndex(APPLICATION_MATCH_ATTRB_NUM)] = '1';
              
	      }
	      // The bit is set whichever operator was chosen, including after the fallback.
	      a_matchAttrbsBitPattern.i |= APPLICATION_MATCH_ATTRB_NUM;
           }  
	   if((l_bAttribute = a_attrs.get(DATABASE_MATCH_ATTRB_STR)) != null){
	       	try { 
                    if(!isWildCardPresent((String)l_bAttribute.get())) {
                       a_operators[getArrayIndex(DATABASE_MATCH_ATTRB_NUM)] = '1';
                    } else {
                       a_operators[getArrayIndex(DATABASE_MATCH_ATTRB_NUM)] = '2';
                    }
   	 	} catch(NamingException e) {
	    		// fall back to equality
                        a_operators[getArrayIndex(DATABASE_MATCH_ATTRB_NUM)] = '1';
	  	}
                a_matchAttrbsBitPattern.i |= DATABASE_MATCH_ATTRB_NUM;
	   } 
           if((l_bAttribute = a_attrs.get(DESCRIPTION_MATCH_ATTRB_STR)) != null) {
                try {
                    if(!isWildCardPresent((String) l_bAttribute.get())) {
                       a_operators[getArrayIndex(DESCRIPTION_MATCH_ATTRB_NUM)] = '1';
                    } else {
                       a_operators[getArrayIndex(DESCRIPTION_MATCH_ATTRB_NUM)] = '2';
                    }
                } catch(NamingException e) {
                       a_operators[getArrayIndex(DESCRIPTION_MATCH_ATTRB_NUM)] = '1';
                }
                a_matchAttrbsBitPattern.i |= DESCRIPTION_MATCH_ATTRB_NUM;
           }
           if((l_bAttribute = a_attrs.get(KEYWORDS_MATCH_ATTRB_STR)) != null) {
                try {
                    if(!isWildCardPresent((String) l_bAttribute.get())) {
                       a_operators[getArrayIndex(KEYWORDS_MATCH_ATTRB_NUM)] = '1';
                    } else {
                       a_operators[getArrayIndex(KEYWORDS_MATCH_ATTRB_NUM)] = '2';
                    }
                } catch(NamingException e) {
                       a_operators[getArrayIndex(KEYWORDS_MATCH_ATTRB_NUM)] = '1';
                }
                a_matchAttrbsBitPattern.i |= KEYWORDS_MATCH_ATTRB_NUM;
           }
           if((l_bAttribute = a_attrs.get(OBJECT_NAME_MATCH_ATTRB_STR)) != null) {
		try{
	  	      if(!isWildCardPresent((String)l_bAttribute.get())) {
		         a_operators[getArrayIndex(OBJECT_NAME_MATCH_ATTRB_NUM)] = '1'; 
              	      } else {
		         a_operators[getArrayIndex(OBJECT_NAME_MATCH_ATTRB_NUM)] = '2'; 
		      }
		} catch(NamingException e) {
	  		// fall back to equality
	         	a_operators[getArrayIndex(OBJECT_NAME_MATCH_ATTRB_NUM)] = '1'; 
		} 
              a_matchAttrbsBitPattern.i |= OBJECT_NAME_MATCH_ATTRB_NUM;
           }
	   if((l_bAttribute = a_attrs.get(MODIFIED_BY_MATCH_ATTRB_STR)) != null){
		a_operators[getArrayIndex(MODIFIED_BY_MATCH_ATTRB_NUM)] = '1';
              a_matchAttrbsBitPattern.i |= MODIFIED_BY_MATCH_ATTRB_NUM;
           } 
	   if((l_bAttribute = a_attrs.get(TITLE_MATCH_ATTRB_STR)) != null){ 
		try{
			if(!isWildCardPresent((String)l_bAttribute.get())) {
		 	   a_operators[getArrayIndex(TITLE_MATCH_ATTRB_NUM)] = '1';
			} else {
			   a_operators[getArrayIndex(TITLE_MATCH_ATTRB_NUM)] = '2';
			}
		}catch(NamingException e){
			// fall back to equality
		        a_operators[getArrayIndex(TITLE_MATCH_ATTRB_NUM)] = '1';
		}
              a_matchAttrbsBitPattern.i |= TITLE_MATCH_ATTRB_NUM;
          } 
          if((l_bAttribute = a_attrs.get(VERSION_MATCH_ATTRB_STR)) != null) { 
	  	a_operators[getArrayIndex(VERSION_MATCH_ATTRB_NUM)] = '1';
                a_matchAttrbsBitPattern.i |= VERSION_MATCH_ATTRB_NUM;
          } 
          if((l_bAttribute = a_attrs.get(CREATED_BY_MATCH_ATTRB_STR)) != null) { 
          	a_operators[getArrayIndex(CREATED_BY_MATCH_ATTRB_NUM)] = '1';
                a_matchAttrbsBitPattern.i |= CREATED_BY_MATCH_ATTRB_NUM;
          } 
          if((l_bAttribute = a_attrs.get(TIME_DATE_CREATED_MATCH_ATTRB_STR)) != null){  
          	a_operators[getArrayIndex(TIME_DATE_CREATED_NUM)] = '1';
                a_matchAttrbsBitPattern.i |= TIME_DATE_CREATED_NUM;
          } 
          if((l_bAttribute = a_attrs.get(TIME_DATE_MODIFIED_MATCH_ATTRB_STR)) != null) { 
          	a_operators[getArrayIndex(TIME_DATE_MODIFIED_NUM)] = '1';
                a_matchAttrbsBitPattern.i |= TIME_DATE_MODIFIED_NUM;
          } 
          if((l_bAttribute = a_attrs.get(OBJ_ID_MATCH_ATTRB_STR)) != null) { 
          	a_operators[getArrayIndex(OBJ_ID_MATCH_ATTRB_NUM)] = '1';
                a_matchAttrbsBitPattern.i |= OBJ_ID_MATCH_ATTRB_NUM;
          } 
          if((l_bAttribute = a_attrs.get(APPLICATION_SUBTYPE1_MATCH_ATTRB_STR)) != null) {  
          	try {
                    if(!isWildCardPresent((String) l_bAttribute.get())) {
                        a_operators[getArrayIndex(APPLICATION_SUBTYPE1_MATCH_ATTRB_NUM)] = '1';
                    } else {
                        a_operators[getArrayIndex(APPLICATION_SUBTYPE1_MATCH_ATTRB_NUM)] = '2';
                    }
                } catch(NamingException e) {
                        a_operators[getArrayIndex(APPLICATION_SUBTYPE1_MATCH_ATTRB_NUM)] = '1';
                } 
                a_matchAttrbsBitPattern.i |= APPLICATION_SUBTYPE1_MATCH_ATTRB_NUM;
          } 
          if((l_bAttribute = a_attrs.get(COMP_SUBTYPE1_MATCH_ATTRB_STR)) != null) {  
          	try {
                    if(!isWildCardPresent((String) l_bAttribute.get())) {
                        a_operators[getArrayIndex(COMP_SUBTYPE1_MATCH_ATTRB_NUM)] = '1';
                    } else {
                        a_operators[getArrayIndex(COMP_SUBTYPE1_MATCH_ATTRB_NUM)] = '2';
                    }
                } catch(NamingException e) {
                        a_operators[getArrayIndex(COMP_SUBTYPE1_MATCH_ATTRB_NUM)] = '1';
                } 

                a_matchAttrbsBitPattern.i |= COMP_SUBTYPE1_MATCH_ATTRB_NUM;
          }   
          if((l_bAttribute = a_attrs.get(COMP_SUBTYPE2_MATCH_ATTRB_STR)) != null) {  
          	try {
                    if(!isWildCardPresent((String) l_bAttribute.get())) {
                        a_operators[getArrayIndex(COMP_SUBTYPE2_MATCH_ATTRB_NUM)] = '1';
                    } else {
                        a_operators[getArrayIndex(COMP_SUBTYPE2_MATCH_ATTRB_NUM)] = '2';
                    }
                } catch(NamingException e) {
                        a_operators[getArrayIndex(COMP_SUBTYPE2_MATCH_ATTRB_NUM)] = '1';
                } 
          	a_matchAttrbsBitPattern.i |= COMP_SUBTYPE2_MATCH_ATTRB_NUM;
          }   
	  if((l_bAttribute = a_attrs.get(COMP_SUBTYPE3_MATCH_ATTRB_STR)) != null) {  
          	try {
                    if(!isWildCardPresent((String) l_bAttribute.get())) {
                        a_operators[getArrayIndex(COMP_SUBTYPE3_MATCH_ATTRB_NUM)] = '1';
                    } else {
                        a_operators[getArrayIndex(COMP_SUBTYPE3_MATCH_ATTRB_NUM)] = '2';
                    }
                } catch(NamingException e) {
                        a_operators[getArrayIndex(COMP_SUBTYPE3_MATCH_ATTRB_NUM)] = '1';
                } 
          	a_matchAttrbsBitPattern.i |= COMP_SUBTYPE3_MATCH_ATTRB_NUM;
          } 
       }
    }
  }

  // Generate the bit pattern that describes which metadata attributes are to be returned.
  // If null - set all of the bits, which indicates _all_ metadata attributes are to be returned.

  private final void generateAttrbs2ReturnBitPattern(IntHolder a_attrbs2ReturnBitPattern, String a_attrsReturn[])
  { 
     // 0 is the result for an empty array. Every argument in the constructor string then becomes
     // null except the EMPTY_CLOB() slot.
     a_attrbs2ReturnBitPattern.i = 0;
     if(a_attrsReturn != null) {
     	a_attrbs2ReturnBitPattern.i = 0;
     	// Names are compared ignoring case, and unknown names are skipped without error.
     	// Duplicates are harmless because the flags are ORed. A null element throws
     	// NullPointerException on the equalsIgnoreCase call.
     	for(int i = 0; i< a_attrsReturn.length; i++) {
        	if((a_attrsReturn[i]).equalsIgnoreCase(USER_VISIBLE_MATCH_ATTRB_STR)) {
           		a_attrbs2ReturnBitPattern.i |= VISIBLE_MATCH_ATTRB_NUM;
        	} else if((a_attrsReturn[i]).equalsIgnoreCase(OBJ_TYPE_MATCH_ATTRB_STR)) {
           		a_attrbs2ReturnBitPattern.i |= OBJ_TYPE_MATCH_ATTRB_NUM;
        	} else if((a_attrsReturn[i]).equalsIgnoreCase(VERSION_MATCH_ATTRB_STR)) {
           		a_attrbs2ReturnBitPattern.i |= VERSION_MATCH_ATTRB_NUM;
        	} else if((a_attrsReturn[i]).equalsIgnoreCase(TIME_DATE_CREATED_MATCH_ATTRB_STR)) {
           		a_attrbs2ReturnBitPattern.i |= TIME_DATE_CREATED_NUM;
        	} else if((a_attrsReturn[i]).equalsIgnoreCase(TIME_DATE_MODIFIED_MATCH_ATTRB_STR)) {
           		a_attrbs2ReturnBitPattern.i |= TIME_DATE_MODIFIED_NUM;
        	} else if((a_attrsReturn[i]).equalsIgnoreCase(OBJ_ID_MATCH_ATTRB_STR)) { 
           		a_attrbs2ReturnBitPattern.i |= OBJ_ID_MATCH_ATTRB_NUM;
        	} else if((a_attrsReturn[i]).equalsIgnoreCase(CREATED_BY_MATCH_ATTRB_STR)) {
           		a_attrbs2ReturnBitPattern.i |= CREATED_BY_MATCH_ATTRB_NUM;
        	} else if((a_attrsReturn[i]).equalsIgnoreCase(MODIFIED_BY_MATCH_ATTRB_STR)) {
           		a_attrbs2ReturnBitPattern.i |= MODIFIED_BY_MATCH_ATTRB_NUM; 
        	} else if((a_attrsReturn[i]).equalsIgnoreCase(OBJECT_NAME_MATCH_ATTRB_STR)) {
           		a_attrbs2ReturnBitPattern.i |= OBJECT_NAME_MATCH_ATTRB_NUM;
	   	} else if((a_attrsReturn[i]).equalsIgnoreCase(TITLE_MATCH_ATTRB_STR)) {
           		a_attrbs2ReturnBitPattern.i |= TITLE_MATCH_ATTRB_NUM;
        	} else if((a_attrsReturn[i]).equalsIgnoreCase(APPLICATION_MATCH_ATTRB_STR)) { 
           		a_attrbs2ReturnBitPattern.i |= APPLICATION_MATCH_ATTRB_NUM;
        	} else if((a_attrsReturn[i]).equalsIgnoreCase(DATABASE_MATCH_ATTRB_STR)) {
           		a_attrbs2ReturnBitPattern.i |= DATABASE_MATCH_ATTRB_NUM;
        	} else if((a_attrsReturn[i]).equalsIgnoreCase(DESCRIPTION_MATCH_ATTRB_STR)) {
           		a_attrbs2ReturnBitPattern.i |= DESCRIPTION_MATCH_ATTRB_NUM;
        	} else if((a_attrsReturn[i]).equalsIgnoreCase(KEYWORDS_MATCH_ATTRB_STR)) {
           		a_attrbs2ReturnBitPattern.i |= KEYWORDS_MATCH_ATTRB_NUM;
        	} else if((a_attrsReturn[i]).equalsIgnoreCase(APPLICATION_SUBTYPE1_MATCH_ATTRB_STR)) { 
           		a_attrbs2ReturnBitPattern.i |= APPLICATION_SUBTYPE1_MATCH_ATTRB_NUM;
        	} else if((a_attrsReturn[i]).equalsIgnoreCase(COMP_SUBTYPE1_MATCH_ATTRB_STR)) {
           		a_attrbs2ReturnBitPattern.i |= COMP_SUBTYPE1_MATCH_ATTRB_NUM;
        	} else if((a_attrsReturn[i]).equalsIgnoreCase(COMP_SUBTYPE2_MATCH_ATTRB_STR)) {
           		a_attrbs2ReturnBitPattern.i |= COMP_SUBTYPE2_MATCH_ATTRB_NUM; 
        	} else if((a_attrsReturn[i]).equalsIgnoreCase(COMP_SUBTYPE3_MATCH_ATTRB_STR)) {
           		a_attrbs2ReturnBitPattern.i |= COMP_SUBTYPE3_MATCH_ATTRB_NUM;
        	}
    	} 
     }  else {
        // A null list means "return everything". Every flag plus 0x40 is set, giving
        // 1+2+4+...+262144 = 2^19 - 1 = 524287.
        a_attrbs2ReturnBitPattern.i |= VISIBLE_MATCH_ATTRB_NUM;
        a_attrbs2ReturnBitPattern.i |= OBJ_TYPE_MATCH_ATTRB_NUM;
        a_attrbs2ReturnBitPattern.i |= VERSION_MATCH_ATTRB_NUM;
        a_attrbs2ReturnBitPattern.i |= TIME_DATE_CREATED_NUM;
        a_attrbs2ReturnBitPattern.i |= TIME_DATE_MODIFIED_NUM;
        a_attrbs2ReturnBitPattern.i |= OBJ_ID_MATCH_ATTRB_NUM; 
        // isBitSet is never asked about this bit in the constructor builders, so it adds no column
        // to the generated statement.
        a_attrbs2ReturnBitPattern.i |= 0x40;
        a_attrbs2ReturnBitPattern.i |= CREATED_BY_MATCH_ATTRB_NUM;
        a_attrbs2ReturnBitPattern.i |= MODIFIED_BY_MATCH_ATTRB_NUM; 
        a_attrbs2ReturnBitPattern.i |= OBJECT_NAME_MATCH_ATTRB_NUM;
        a_attrbs2ReturnBitPattern.i |= TITLE_MATCH_ATTRB_NUM;
        a_attrbs2ReturnBitPattern.i |= APPLICATION_MATCH_ATTRB_NUM; 
        a_attrbs2ReturnBitPattern.i |= DATABASE_MATCH_ATTRB_NUM;
        a_attrbs2ReturnBitPattern.i |= DESCRIPTION_MATCH_ATTRB_NUM;
        a_attrbs2ReturnBitPattern.i |= KEYWORDS_MATCH_ATTRB_NUM;
        a_attrbs2ReturnBitPattern.i |= APPLICATION_SUBTYPE1_MATCH_ATTRB_NUM;
        a_attrbs2ReturnBitPattern.i |= COMP_SUBTYPE1_MATCH_ATTRB_NUM;
        a_attrbs2ReturnBitPattern.i |= COMP_SUBTYPE2_MATCH_ATTRB_NUM;
        a_attrbs2ReturnBitPattern.i |= COMP_SUBTYPE3_MATCH_ATTRB_NUM; 
     }

  }

  /**
   * Builds " bism_objects_obj_t( ... ); " from fields of the row i, putting null for each
   * attribute whose bit is clear. The 21 arguments are positional, so their order must match the
   * type's attribute order and the bulk-collect version below. Example: with only bit 512 set,
   * argument 11 is i.object_name and all other arguments are null except argument 17.
   */
  private final String createPlsqlBismObjTypePopulateStmt(int a_attrbs2RetBitPattern)
  {
     StringBuffer b_sql = new StringBuffer(" bism_objects_obj_t( ");
     if(isBitSet(a_attrbs2RetBitPattern, VISIBLE_MATCH_ATTRB_NUM)) {
        b_sql.append("i.user_visible,");
     } else {
        b_sql.append("null,");
     }
     if(isBitSet(a_attrbs2RetBitPattern, OBJ_TYPE_MATCH_ATTRB_NUM)) {
        // The object_type flag selects the object_type_id column, and further down modified_by
        // selects last_modified_by. The flag names and the column names differ in these places.
        b_sql.append("i.object_type_id,");
     } else {
        b_sql.append("null,");
     }
     if(isBitSet(a_attrbs2RetBitPattern,VERSION_MATCH_ATTRB_NUM)) {
        b_sql.append("i.version,");
     } else {
        b_sql.append("null,");
     }
     if(isBitSet(a_attrbs2RetBitPattern, TIME_DATE_CREATED_NUM)) {
        b_sql.append("i.time_date_created,");
     } else {
        b_sql.append("null,");
     }
     if(isBitSet(a_attrbs2RetBitPattern, TIME_DATE_MODIFIED_NUM)) {
        b_sql.append("i.time_date_modified,"); 
     } else {
        b_sql.append("null,");
     }
     if(isBitSet(a_attrbs2RetBitPattern, OBJ_ID_MATCH_ATTRB_NUM)) {
        b_sql.append("i.object_id,"); 
     } else {
        b_sql.append("null,");
     }
     // Arguments 7 and 8 are always null, whatever the pattern. Removing them would shift every
     // later argument by two positions.
     b_sql.append("null,");
     b_sql.append("null,");
     if(isBitSet(a_attrbs2RetBitPattern, CREATED_BY_MATCH_ATTRB_NUM)) {
        b_sql.append("i.created_by,");      
     } else {
        b_sql.append("null,");
     }
     if(isBitSet(a_attrbs2RetBitPattern, MODIFIED_BY_MATCH_ATTRB_NUM)) { 
        b_sql.append("i.last_modified_by,");  
     } else {
        b_sql.append("null,");
     }
     if(isBitSet(a_attrbs2RetBitPattern, OBJECT_NAME_MATCH_ATTRB_NUM)) {
        b_sql.append("i.object_name,"); 
     } else {
        b_sql.append("null,");
     }
     if(isBitSet(a_attrbs2RetBitPattern, TITLE_MATCH_ATTRB_NUM)) {
        b_sql.append("i.title,");
     } else {
        b_sql.append("null,");
     }
     if(isBitSet(a_attrbs2RetBitPattern, APPLICATION_MATCH_ATTRB_NUM)) {
        b_sql.append("i.application,");
     }  else {
        b_sql.append("null,");
     }
     if(isBitSet(a_attrbs2RetBitPattern, DATABASE_MATCH_ATTRB_NUM)) {
        b_sql.append("i.database,");
     } else {
        b_sql.append("null,");
     }
     if(isBitSet(a_attrbs2RetBitPattern, DESCRIPTION_MATCH_ATTRB_NUM)) {
        b_sql.append("i.description,"); 
     } else {
        b_sql.append("null,");
     }
     if(isBitSet(a_attrbs2RetBitPattern, KEYWORDS_MATCH_ATTRB_NUM)) {
        b_sql.append("i.keywords,");
     } else {
        b_sql.append("null,");
     }          
     // Argument 17 is always EMPTY_CLOB(), even when no other attribute is requested.
     b_sql.append("EMPTY_CLOB(),");
     if(isBitSet(a_attrbs2RetBitPattern, APPLICATION_SUBTYPE1_MATCH_ATTRB_NUM)) {
        b_sql.append("i.application_subtype1,");
     } else {
        b_sql.append("null,");
     }
     if(isBitSet(a_attrbs2RetBitPattern, COMP_SUBTYPE1_MATCH_ATTRB_NUM)) { 
        b_sql.append("i.comp_subtype1,");
     } else {
        b_sql.append("null,");
     }
     if(isBitSet(a_attrbs2RetBitPattern, COMP_SUBTYPE2_MATCH_ATTRB_NUM)) { 
        b_sql.append("i.comp_subtype2,");  
     } else {
        b_sql.append("null,");
     }     
     // This is the last argument, so it has no trailing comma. The statement is closed by ");"
     // with a trailing semicolon and space so it can be spliced into a PL/SQL block.
     if(isBitSet(a_attrbs2RetBitPattern, COMP_SUBTYPE3_MATCH_ATTRB_NUM)) { 
        b_sql.append("i.comp_subtype3");
     } else {
        b_sql.append("null");
     }
     b_sql.append("); ");
    
     return b_sql.toString();

  }


  // With bulk collect the object type is populated from the collection variables
  // indexed by i instead of from the cursor row.

  private final String createPlsqlBismObjTypePopulateStmt(int a_attrbs2RetBitPattern, boolean a_bulkCollect)
  {
	// Without bulk collect this falls back to the row-based version above, so both versions must
	// keep the same argument order.
	if(!a_bulkCollect)
		return createPlsqlBismObjTypePopulateStmt(a_attrbs2RetBitPattern);
     	// Same 21 positional arguments as the row-based version, each read from element i of a
     	// collection variable. The collection names must match those declared in the surrounding
     	// PL/SQL.
     	StringBuffer b_sql = new StringBuffer(" bism_objects_obj_t( ");
     	if(isBitSet(a_attrbs2RetBitPattern, VISIBLE_MATCH_ATTRB_NUM)) {
       		b_sql.append("uv_var(i),");
     	} else {
        	b_sql.append("null,");
     	}
     	if(isBitSet(a_attrbs2RetBitPattern, OBJ_TYPE_MATCH_ATTRB_NUM)) {
        	b_sql.append("otypeid_var(i),");
     	} else {
        	b_sql.append("null,");
     	}
     	if(isBitSet(a_attrbs2RetBitPattern, VERSION_MATCH_ATTRB_NUM)) {
        	b_sql.append("ver_var(i),");
     	} else {
        	b_sql.append("null,");
     	}
     	if(isBitSet(a_attrbs2RetBitPattern, TIME_DATE_CREATED_NUM)) {
        	b_sql.append("tdc_var(i),");
     	} else {
        	b_sql.append("null,");
     	}
     	if(isBitSet(a_attrbs2RetBitPattern, TIME_DATE_MODIFIED_NUM)) {
        	b_sql.append("tdm_var(i),"); 
     	} else {
        	b_sql.append("null,");
     	}
     	if(isBitSet(a_attrbs2RetBitPattern, OBJ_ID_MATCH_ATTRB_NUM)) {
        	b_sql.append("oid_var(i),"); 
     	} else {
        	b_sql.append("null,");
     	}
     	b_sql.append("null,");
     	b_sql.append("null,");
     	if(isBitSet(a_attrbs2RetBitPattern, CREATED_BY_MATCH_ATTRB_NUM)) {
        	b_sql.append("cb_var(i),");       
     	} else {
        	b_sql.append("null,");
     	}
     	if(isBitSet(a_attrbs2RetBitPattern, MODIFIED_BY_MATCH_ATTRB_NUM)) { 
        	b_sql.append("lmb_var (i),"); 
     	} else {
        	b_sql.append("null,");
     	}
     	if(isBitSet(a_attrbs2RetBitPattern, OBJECT_NAME_MATCH_ATTRB_NUM)) {
        	// objfullname has no (i), so it is read as a single variable rather than as a
        	// collection element, unlike every other argument here.
        	b_sql.append("objfullname,"); 
     	} else {
        	b_sql.append("null,");
     	}
     	if(isBitSet(a_attrbs2RetBitPattern, TITLE_MATCH_ATTRB_NUM)) {
       		b_sql.append("t_var(i),");
     	} else {
        	b_sql.append("null,");
     	}
     	if(isBitSet(a_attrbs2RetBitPattern, APPLICATION_MATCH_ATTRB_NUM)) {
        	b_sql.append("a_var(i),");
     	}  else {
        	b_sql.append("null,");
     	}
     	if(isBitSet(a_attrbs2RetBitPattern, DATABASE_MATCH_ATTRB_NUM)) {
        	b_sql.append("db_var(i),");
     	} else {
        	b_sql.append("null,");
     	}
     	if(isBitSet(a_attrbs2RetBitPattern, DESCRIPTION_MATCH_ATTRB_NUM)) {
        	b_sql.append("desc_var(i),"); 
     	} else {
        	b_sql.append("null,");
     	}
     	if(isBitSet(a_attrbs2RetBitPattern, KEYWORDS_MATCH_ATTRB_NUM)) {
        	b_sql.append("k_var(i),");
     	} else {
        	b_sql.append("null,");
     	}          
     	b_sql.append("EMPTY_CLOB(),");
     	if(isBitSet(a_attrbs2RetBitPattern, APPLICATION_SUBTYPE1_MATCH_ATTRB_NUM)) {
        	b_sql.append("appstype_var(i),");
     	} else {
        	b_sql.append("null,");
     	}
     	if(isBitSet(a_attrbs2RetBitPattern, COMP_SUBTYPE1_MATCH_ATTRB_NUM)) { 
        	b_sql.append("ct1_var(i),");
     	} else {
        	b_sql.append("null,");
     	}
     	if(isBitSet(a_attrbs2RetBitPattern, COMP_SUBTYPE2_MATCH_ATTRB_NUM)) { 
        	b_sql.append("ct2_var(i),");  
     	} else {
        	b_sql.append("null,");
     	}     
     	if(isBitSet(a_attrbs2RetBitPattern, COMP_SUBTYPE3_MATCH_ATTRB_NUM)) { 
        	b_sql.append("ct3_var(i)");
     	} else {
        	b_sql.append("null");
     	}
     	b_sql.append("); ");
    	return b_sql.toString();
  }

    public Locale getLocale ()
    {
        return m_locale;
    }
    //end getLocale()

    public void setLocale ( Locale a_locale )
    {
        // A null locale means the VM default.
        if ( a_locale == null )
            a_locale = Locale.getDefault ();
        m_locale = a_locale;
        // The exception handler takes the requested locale even if the session change below fails;
        // it is reset only on a successful fallback.
        JdbcAdapterExceptionHandler.setLocale ( m_locale );
        boolean b_setDefaultLocale = false;
        try
        {
            // Session NLS settings are changed only when the locale differs from the VM default.
            if ( !Locale.getDefault ().equals ( m_locale ) )
            {
                m_jdbcSessionVariables.getCommonUtil ().changeNLSSettings ( m_locale, m_conn );
            }
        }
        catch ( java.sql.SQLException e )
        {
            log ( e, "Problem occured while applying locale " + m_locale.toString () + " reason : " + e.getMessage (), "setLocale()" );
            log ( null, "Applying default locale of the VM", "setLocale()" );
            b_setDefaultLocale = true;
        }
        try
        {
            // fall back to the default locale of the VM
            if ( b_setDefaultLocale )
            {
                // If this fallback also fails, m_locale and the handler keep the requested locale.
                m_jdbcSessionVariables.getCommonUtil ().changeNLSSettings ( Locale.getDefault (), m_conn );
                m_locale = Locale.getDefault ();
                JdbcAdapterExceptionHandler.setLocale ( m_locale );
            }
        }
        catch ( java.sql.SQLException e )
        {
            log ( e, "Problem occured applying default locale reason : " + e.getMessage (), "setLocale()" );
        }
    }

    //end setLocale()
    /**
     * generate the sql for the deep search and cache the prepared call
     */
    private final Vector generateDeepSearchSQL ( BIStorageManagerID a_smid, IntHolder b_userSuppliedAttrbs2ReturnBitPattern, IntHolder b_userSuppliedMatchAttrbsBitPattern,
                                           boolean l_returnAllAtrrbs, boolean l_returnAllObjects, Attributes a_matchingAttrs, String[] a_attrsReturn,
                                           boolean a_isCaseSens, char[] a_operArray ) throws SQLException, BIInvalidAttributesException, BINamingException
    {
        Vector b_vector = new Vector ();
        StringBuffer b_buffQuerySqlMiddle = null;
        // Next are used to build the local inserts that are needed to be passsed as part of the return value.
        LocalInserts l_localInsert = new LocalInserts ();
        IntHolder b_attrbs2ReturnBitPattern = new IntHolder ( 0 );
        IntHolder b_matchAttrbsBitPattern = new IntHolder ( 0 );
        IndexPositions b_attrb2ReturnPositions = new IndexPositions ();
        IndexPositions b_matchAttrbsPositions = new IndexPositions ();
        // Working copies, so buildQueryStmt2 may adjust the return pattern without touching the
        // caller's values used in the cache key below. The Query stores the adjusted pattern.
        b_attrbs2ReturnBitPattern.i = b_userSuppliedAttrbs2ReturnBitPattern.i;
        b_matchAttrbsBitPattern.i = b_userSuppliedMatchAttrbsBitPattern.i;
        b_buffQuerySqlMiddle = new StringBuffer ( "select folder_id bulk collect into fids from bism_objects " );
        StringBuffer l_buffFolderQuerySql = null;
        StringBuffer l_buffObjectQuerySql = null;

        String l_matchingAttributesSQL = "";
        if ( !l_returnAllObjects )
        {
            // get the sql for the matching attributes
            l_matchingAttributesSQL = generateMatchingAttrbsStmt ( a_isCaseSens, a_matchingAttrs, b_vector, b_matchAttrbsPositions );
        }
        // The " and ..." clauses appended here and below rely on the matching SQL having opened a
        // where clause.
        b_buffQuerySqlMiddle = new StringBuffer ( b_buffQuerySqlMiddle.append ( l_matchingAttributesSQL )
                .append ( " and folder_id in (select object_id from bism_objects where object_type_id = 100 start with object_id = i.object_id connect by folder_id = prior object_id ); " ).toString () );

        // add all selected attributes into this sql.
        String l_folderQuerySql = buildQueryStmt2 ( a_smid, a_matchingAttrs, a_attrsReturn, l_returnAllAtrrbs, l_returnAllObjects, l_localInsert,
                                                    b_attrbs2ReturnBitPattern, b_attrb2ReturnPositions );
        // also build the statement to populate the varray for BISMOBJ_TABLE_T oracle object
        String b_populateStmt = createPlsqlBismObjTypePopulateStmt ( b_attrbs2ReturnBitPattern.i );
        l_buffObjectQuerySql = new StringBuffer ( l_folderQuerySql ).append ( " from bism_objects " );
        l_buffFolderQuerySql = new StringBuffer ( l_folderQuerySql ).append ( " from bism_objects " );
        if ( !l_returnAllObjects )
        {
            l_buffObjectQuerySql.append ( l_matchingAttributesSQL );
        }
        l_buffFolderQuerySql.append ( " where object_type_id = 100 and folder_id = topfolderid " );
        l_buffObjectQuerySql.append ( " and folder_id = topfolderid " );
        // build the final sql from all the intermediate ones.
        String m_anonDeepSearchSQL = new StringBuffer ().append("declare topfolderid BISM_OBJECTS.OBJECT_ID%type; myid raw(16); ret varchar2(1) := 'n'; matching_objects bism_objects_table_t := bism_objects_table_t(); oname bism_objects.object_name%type; type fid_array is table of raw(16); fids fid_array := fid_array(); begin topfolderid := ? ; myid := ?; ret := bism_access_control.check_list_access(topfolderid,myid); if ret = 'y' then begin for i in (").append( l_buffObjectQuerySql.toString()).append(") loop ").append("matching_objects.extend(); ").append("\n").append("matching_objects(matching_objects.COUNT) := ").append(b_populateStmt).append("\n").append("end loop; ").append("exception ").append("when no_data_found then ").append("null; ").append("end ; ").append("for i in (").append(l_buffFolderQuerySql.toString()).append(") loop ").append("\n").append("begin ").append("\n").append(b_buffQuerySqlMiddle.toString()).append("\n").append(" ret := 'n'; ").append("\n").append("if fids.count <> 0 then ").append("\n").append("for j in 1..fids.count loop ").append("\n").append("ret := bism_core.check_access_super_tree(fids(j),i.object_id,myid); ").append("\n").append("if ret = 'y' then ").append("\n").append("goto add_this_object; ").append("\n").append("end if; ").append("\n").append("end loop; ").append("\n").append("<<add_this_object>> ").append("\n").append("if ret = 'y' then ").append("\n").append("matching_objects.extend(); ").append("\n").append("matching_objects(matching_objects.COUNT) := ").append(b_populateStmt).append("\n").append("end if; ").append("\n").append("end if; ").append("\n").append("exception ").append("\n").append("when no_data_found then ").append("\n").append("null; ").append("\n").append("end; ").append("\n").append("end loop; ").append("\n").append("end if; ").append("\n").append("? := matching_objects; ").append("\n").append("end; ").toString();

        // now create the Query object that holds all the necessary information for later execution of this query
        // create callable statement from the above sql.
        OracleCallableStatement cs = (OracleCallableStatement) m_conn.prepareCall ( m_anonDeepSearchSQL );
        Query b_newPreparedQuery = new Query ( cs, b_attrbs2ReturnBitPattern.i, b_matchAttrbsBitPattern.i, null, b_matchAttrbsPositions, l_localInsert );
        // cache the query using case sensitivity and bit patterns as search parameters...
        String b_newKey = new StringBuffer ().append( ( new Boolean ( a_isCaseSens ) ).toString() ).append(":").append( Integer.toBinaryString( b_userSuppliedAttrbs2ReturnBitPattern.i ) ).append(Integer.toBinaryString( b_userSuppliedMatchAttrbsBitPattern.i ) ).append( new String ( a_operArray ) ).toString(); 
        // The cached Query owns the prepared callable statement; an entry with the same key is
        // replaced.
        m_deepSearchGeneratedSqlCache.put ( b_newKey, b_newPreparedQuery );
        // Holds whatever generateMatchingAttrbsStmt added; stays empty when all objects are
        // returned.
        return b_vector;
    }

    public Vector getMatchArgsVector ( boolean a_caseSens, Attributes a_attrs, IndexPositions a_matchAttrbsPositioins ) throws BIInvalidAttributesException, BINamingException
    {
        try
        {
            String b_value;
            Vector a_matchArgsVector = new Vector ();
            Attribute l_bAttribute = null;
            // Positions are 1-based and each index adds at most one element, so the vector's order
            // matches the placeholder order. An index claimed by no field adds nothing. If two
            // fields share an index, only the first branch in this chain is used.
            for ( int i = 1; i <= a_matchAttrbsPositioins.count; i++ )
            {

                if ( a_matchAttrbsPositioins.OTI == i ) // 'object_type'
                {
                    l_bAttribute = a_attrs.get ( "object_type" );
                    b_value = (String) l_bAttribute.get ();
                    // existence of the object type will be sanity checked here, and by
                    // throwing an exception.
                    Long b_TypeId = (Long) m_objectTypeCache.get ( b_value );
                    // An unknown object type name is rejected here with its value and attribute
                    // name, before any SQL runs.
                    if ( b_TypeId == null )
                        throw JdbcAdapterExceptionHandler.getBIInvalidAttributesException ( "JDBC_INVALID_ATTRB_VAL", new Object[] { b_value, "object_type" }, null );
                    a_matchArgsVector.addElement ( b_TypeId );
                }// end if(OTI)
                else if ( a_matchAttrbsPositioins.APP == i ) // 'application'
                {
                    l_bAttribute = a_attrs.get ( "application" );
                    b_value = (String) l_bAttribute.get ();
                    // Free-text values get '*' turned into '%' and are upper-cased when the search
                    // is case-insensitive.
                    b_value = WildCardProcessor.replaceWildCard ( b_value );
                    if ( !a_caseSens ) b_value = b_value.toUpperCase ();
                    a_matchArgsVector.addElement ( b_value );
                }
                else if ( a_matchAttrbsPositioins.DB == i ) // 'database'
                {
                    l_bAttribute = a_attrs.get ( "database" );
                    b_value = (String) l_bAttribute.get ();
                    b_value = WildCardProcessor.replaceWildCard ( b_value );
                    if ( !a_caseSens ) b_value = b_value.toUpperCase ();
                    a_matchArgsVector.addElement ( b_value );
                }
                else if ( a_matchAttrbsPositioins.DESC == i ) // 'description'
                {
                    l_bAttribute = a_attrs.get ( "description" );
                    b_value = (String) l_bAttribute.get ();
                    b_value = WildCardProcessor.replaceWildCard ( b_value );
                    if ( !a_caseSens ) b_value = b_value.toUpperCase ();
                    a_matchArgsVector.addElement ( b_value );
                }
                else if ( a_matchAttrbsPositioins.KEY == i ) // 'keywords'
                {
                    l_bAttribute = a_attrs.get ( "keywords" );
                    b_value = (String) l_bAttribute.get ();
                    b_value = WildCardProcessor.replaceWildCard ( b_value );
                    if ( !a_caseSens ) b_value = b_value.toUpperCase ();
                    a_matchArgsVector.addElement ( b_value );
                }
                else if ( a_matchAttrbsPositioins.ON == i ) // 'object_name'
                {
                    l_bAttribute = a_attrs.get ( "object_name" );
                    b_value = (String) l_bAttribute.get ();
                    b_value = WildCardProcessor.replaceWildCard ( b_value );
                    if ( !a_caseSens ) b_value = b_value.toUpperCase ();
                    a_matchArgsVector.addElement ( b_value );
                }
                else if ( a_matchAttrbsPositioins.LMB == i ) // 'modified_by'
                {
                    l_bAttribute = a_attrs.get ( "modified_by" );
                    b_value = (String) l_bAttribute.get ();
                    // normalize the names to storage manager ids.
                    String b_subId = (String) m_subjectNameToIdCache.get ( b_value );
                    a_matchArgsVector.addElement ( b_subId );
                }
                else if ( a_matchAttrbsPositioins.T == i ) // 'title'
                {

                    l_bAttribute = a_attrs.get ( "title" );
                    b_value = (String) l_bAttribute.get ();
                    b_value = WildCardProcessor.replaceWildCard ( b_value );
                    if ( !a_caseSens ) b_value = b_value.toUpperCase ();
                    a_matchArgsVector.addElement ( b_value );
                }
                else if ( a_matchAttrbsPositioins.V == i ) // 'version'
                {
                    l_bAttribute = a_attrs.get ( "version" );
                    Integer b_value2 = (Integer) l_bAttribute.get ();
                    a_matchArgsVector.addElement ( b_value2 );
                }
                else if ( a_matchAttrbsPositioins.CB == i ) // 'created_by'
                {
                    l_bAttribute = a_attrs.get ( "created_by" );
                    b_value = (String) l_bAttribute.get ();
                    // normalize the names to storage manager ids.
                    String b_subId = (String) m_subjectNameToIdCache.get ( b_value );
                    a_matchArgsVector.addElement ( b_subId );
                }
                else if ( a_matchAttrbsPositioins.TDC == i ) // 'time_date_created'
                {
                    l_bAttribute = a_attrs.get ( "time_date_created" );
                    Date b_value2 = (Date) l_bAttribute.get ();
                    // The attribute must hold a java.util.Date; only its millisecond value is
                    // carried over.
                    java.sql.Date b_timeDateCreated_Object = new java.sql.Date ( b_value2.getTime () );
                    a_matchArgsVector.addElement ( b_timeDateCreated_Object );
                }
                else if ( a_matchAttrbsPositioins.TDM == i ) // 'time_date_modified'
                {
                    l_bAttribute = a_attrs.get ( "time_date_modified" );
                    Date b_value2 = (Date) l_bAttribute.get ();
                    java.sql.Date b_timeDateModified_Object = new java.sql.Date ( b_value2.getTime () );
                    a_matchArgsVector.addElement ( b_timeDateModified_Object );
                }
                else if ( a_matchAttrbsPositioins.OID == i ) // 'object_id'
                {
                    l_bAttribute = a_attrs.get ( "object_id" );
                    b_value = (String) l_bAttribute.get ();
                    a_matchArgsVector.addElement ( b_value );
                }
                else if ( a_matchAttrbsPositioins.AST1 == i ) // 'application_subtype1'
                {
                    l_bAttribute = a_attrs.get ( "application_subtype1" );
                    b_value = (String) l_bAttribute.get ();
                    b_value = WildCardProcessor.replaceWildCard ( b_value );
                    if ( !a_caseSens ) b_value = b_value.toUpperCase ();
                    a_matchArgsVector.addElement ( b_value );
                }
                else if ( a_matchAttrbsPositioins.CST1 == i ) // 'comp_subtype1'
                {
                    l_bAttribute = a_attrs.get ( "comp_subtype1" );
                    b_value = (String) l_bAttribute.get ();
                    b_value = WildCardProcessor.replaceWildCard ( b_value );
                    if ( !a_caseSens ) b_value = b_value.toUpperCase ();
                    a_matchArgsVector.addElement ( b_value );
                }
                else if ( a_matchAttrbsPositioins.CST2 == i ) // 'comp_subtype2'
                {
                    l_bAttribute = a_attrs.get ( "comp_subtype2" );
                    b_value = (String) l_bAttribute.get ();
                    b_value = WildCardProcessor.replaceWildCard ( b_value );
                    if ( !a_caseSens ) b_value = b_value.toUpperCase ();
                    a_matchArgsVector.addElement ( b_value );
                }
                else if ( a_matchAttrbsPositioins.CST3 == i ) // 'comp_subtype3'
                {
                    l_bAttribute = a_attrs.get ( "comp_subtype3" );
                    b_value = (String) l_bAttribute.get ();
                    b_value = WildCardProcessor.replaceWildCard ( b_value );
                    if ( !a_caseSens ) b_value = b_value.toUpperCase ();
                    a_matchArgsVector.addElement ( b_value );
                }
                // folder id is not added as an argument here.
            } // end for(int i = 1; i <= a_matchAttrbsPositioins.count; i++ )
            return a_matchArgsVector;
        }
        catch(BIInvalidAttributesException e)
        {
            throw e;
        }
        catch ( Exception e )
        {
            // BINamingException will be thrown for all the other exceptions.
            throw JdbcAdapterExceptionHandler.getBINamingException ( e, null );
        }
    }
    // end getMatchArgsVector()

    // -----------------------------------------------------------------------------------------------------------------------
    // ---- Implement the query object. -------------------------------
    // The query object stores the result of preparing a sql statement together with the bit patterns
    // and positions of its attributes, so that the statement can be cached and reused.
    class Query
    {
        private int m_attrbs2ReturnBitPattern = 0; // DB return attribute bit pattern
        private int m_matchAttrbsBitPattern = 0; // DB match attr bit pattern
        private OracleCallableStatement m_cs = null; // the actual callable statement object.
        private PreparedStatement m_ps = null;
        private int m_stmtType = 0; // the statement type: 1 prepared, 2 callable.
        private IndexPositions m_attrbs2ReturnPositions = null; // stores information about which atribute
        // ... must be returned
        private IndexPositions m_matchAttrbsPositions = null; // stores info about which attributes came in for
        // ... search criteria.
        private LocalInserts m_localInsert = null; // stores information for the local inserts
        /**
         * Statement type 1; m_cs stays null.
         */
        public Query ( PreparedStatement a_ps, int a_attrbs2ReturnBitPattern, int a_matchAttrbsBitPattern, IndexPositions a_attrbs2ReturnPositions,
                       IndexPositions a_matchAttrbsPositions, LocalInserts a_localInsert )
        {
            m_localInsert = a_localInsert;
            m_stmtType = 1;
            m_ps = a_ps;
            m_matchAttrbsBitPattern = a_matchAttrbsBitPattern;
            m_attrbs2ReturnBitPattern = a_attrbs2ReturnBitPattern;
            m_matchAttrbsPositions = a_matchAttrbsPositions;
            m_attrbs2ReturnPositions = a_attrbs2ReturnPositions;
        } // end Query(.....)

        /**
         * Statement type 2; m_ps stays null.
         */
        public Query ( OracleCallableStatement a_cs, int a_attrbs2ReturnBitPattern, int a_matchAttrbsBitPattern, IndexPositions a_attrbs2ReturnPositions,
                       IndexPositions a_matchAttrbsPositions, LocalInserts a_localInsert )
        {
            m_localInsert = a_localInsert;
            m_cs = a_cs;
            m_matchAttrbsBitPattern = a_matchAttrbsBitPattern;
            m_attrbs2ReturnBitPattern = a_attrbs2ReturnBitPattern;
            m_matchAttrbsPositions = a_matchAttrbsPositions;
            m_attrbs2ReturnPositions = a_attrbs2ReturnPositions;
            m_stmtType = 2;
        } // end Query(.....)

        public Statement getStatement ()
        {
            // The prepared statement wins when set, otherwise the callable one.
            return m_ps != null ? m_ps : (Statement) m_cs;
        }// end getStatement(...)

        public int getMatchAttrbBitPattern ()
        {
            return m_matchAttrbsBitPattern;
        } // end getMatchAttrbBitPattern()

        public int getAttrb2ReturnBitPattern ()
        {
            return m_attrbs2ReturnBitPattern;
        } // end getAttrb2ReturnBitPattern()

        public IndexPositions getAttrbs2ReturnPositions ()
        {
            // Shared reference, not a copy; null when the query was built without return
            // positions.
            return m_attrbs2ReturnPositions;
        } // end getAttrbs2ReturnPositions()

        public IndexPositions getMatchAttrbsPositions ()
        {
            // Returns a copy so callers may change positions without altering the cached query;
            // throws if no match positions were stored.
            return (IndexPositions) m_matchAttrbsPositions.clone ();
        } // end getMatchAttrbsPositions()

        public OracleCallableStatement getCallableStatement ()
        {
            return m_cs;
        } // end getCallableStatement()

        public PreparedStatement getPreparedStatement ()
        {
            return m_ps;
        } // end getPreparedStatement()

        public int getStatementType ()
        {
            return m_stmtType;
        } // end getStatementType()

        public LocalInserts getLocalInsert ()
        {
            return m_localInsert;
        } // end getLocalInsert()

    } // end class Query
    // -----------------------------------------------------------------------------------------------------------------------
    // ---- end of the query object.

    /**
     * Holds the positions of the attributes in a statement; 0 means the attribute is not present.
     */
    class IndexPositions implements Cloneable
    {
        public int UV = 0;
        public int OTI = 0;
        public int V = 0;
        public int TDC = 0;
        public int TDM = 0;
        public int OID = 0;
        public int FID = 0;
        public int CB = 0;
        public int LMB = 0;
        public int ON = 0;
        public int T = 0;
        public int APP = 0;
        public int DB = 0;
        public int DESC = 0;
        public int KEY = 0;
        public int AST1 = 0;
        public int CST1 = 0;
        public int CST2 = 0;
        public int CST3 = 0;
        public int count = 0;

        public IndexPositions ()
        {
        }

        /**
         * Every field must be copied here; a new field left out would be reset to 0 in copies.
         */
        public Object clone ()
        {
            IndexPositions b_iPos = new IndexPositions ();
            b_iPos.UV = UV;
            b_iPos.OTI = OTI;
            b_iPos.V = V;
            b_iPos.TDC = TDC;
            b_iPos.TDM = TDM;
            b_iPos.OID = OID;
            b_iPos.FID = FID;
            b_iPos.CB = CB;
            b_iPos.LMB = LMB;
            b_iPos.ON = ON;
            b_iPos.T = T;
            b_iPos.APP = APP;
            b_iPos.DB = DB;
            b_iPos.DESC = DESC;
            b_iPos.KEY = KEY;
            b_iPos.AST1 = AST1;
            b_iPos.CST1 = CST1;
            b_iPos.CST2 = CST2;
            b_iPos.CST3 = CST3;
            b_iPos.count = count;
            return b_iPos;
        }
    } // end class IndexPositions

    /**
     * Replaces '*' with '%' in the passed string; a_retValue tells whether a new string was produced.
     */
    private String isWildCardReplaced ( String a_str, BooleanHolder a_retValue )
    {
        // A null input gives null and reports no replacement.
        if ( a_str == null )
        {
            a_retValue.value = false;
            return null;
        }
        String b_str = a_str;
        String b_newStr = a_str.replace ( '*', '%' );
        // replace returns the same instance when nothing was replaced
        if ( b_newStr != b_str )
        {
            a_retValue.value = true;
            return b_newStr;
        }
        a_retValue.value = false;
        return b_str;
    }

    /**
     * Replaces a_strReplace in a_orig with a_strWith, only the first occurrence unless a_all is set.
     * Returns null if any of the strings is null or a_strReplace is empty.
     */
    public String stringReplace ( String a_orig, String a_strReplace, String a_strWith, boolean a_all )
    {
        // An empty pattern is refused because it would never advance the scan.
        if ( a_orig == null || a_strReplace == null || a_strReplace.length () == 0 || a_strWith == null )
            return null;
        StringBuffer b_buffOrig = new StringBuffer ( a_orig );
        int i = 0;
        // Indices move over the buffer as it grows or shrinks with each replacement.
        while ( ( i + a_strReplace.length () ) <= b_buffOrig.length () )
        {
            String b_subString = b_buffOrig.substring ( i, i + a_strReplace.length () );
            if ( b_subString.equals ( a_strReplace ) )
            {
                b_buffOrig.replace ( i, i + a_strReplace.length (), a_strWith );
                if ( a_all )
                    i += a_strWith.length ();
                else
                    break;
            }
            else
                i++;
        } // end while( (i + a_strReplace.length() ) <= b_buffOrig.length() )
        return b_buffOrig.toString ();
    } // end stringReplace

  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }

}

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

public class JdbcAdapter implements Adapter
{
	private boolean TRACE = false;
	public Locale m_locale = null;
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
	private Connection m_conn = null;
	private SQLBuilder m_sqlBuilder = null;
	private String m_lookupSQL = null;
	private OracleCallableStatement m_folderSaveStmt = null;
	private BIStorageManagerID m_thisUserId = null;
	private byte[] m_thisUserIdByteArray = null;
	private String m_jdbcAdapterId = null;
	private BIStorageManagerID m_thisdbId = null;
	private Hashtable m_classNamesCache = null;
	private Hashtable m_errorMessages = null;
	private Hashtable m_subjectIdToNameCache = null;
	private Hashtable m_subjectNameToIdCache = null;
	private Hashtable m_objectTypeCache = null;
	private Hashtable m_objectsAddedToCheckObjectsStmt = null;
	private OracleCallableStatement m_deleteFolderStmt = null;
	private CallableStatement m_getAttrStmt = null;
	private CallableStatement m_setPrivStmt = null;
	private PreparedStatement m_entriesStmt = null;
	private OracleCallableStatement m_insertObjectProc = null;
	private OracleCallableStatement m_fetchObjectIds = null;
	private CallableStatement m_renameStmt = null;
	private OracleCallableStatement m_deleteFolderStmt2 = null;
	private boolean ThickDriver = true;
	private OraclePreparedStatement m_saveAggregatesStmt = null;
	private OraclePreparedStatement m_objectExistsStmt = null;
	private OraclePreparedStatement m_objectSaveStmt = null;
	private OraclePreparedStatement m_objectLookupStmt = null;
	private OraclePreparedStatement m_fetchObjectsStmt1 = null;
	private OraclePreparedStatement m_fetchObjectsStmt2 = null;
	private OraclePreparedStatement m_getObjectStmt = null;
	private OraclePreparedStatement m_getFolderStmt = null;
	private OracleCallableStatement m_unbindObjectStmt = null;
	private OracleCallableStatement m_prepareRebindStmt = null;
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
	private OracleCallableStatement m_rebindTopLevelObjStmt = null;
	private OracleCallableStatement m_lookupStmt = null;
	private BIUser m_BIuser = null;
	private String m_smallerXML = null;
	private String m_biggerXML = null;
	private int m_seqNum = 0;

	// this is the cached generic checkObjectExists stmt
	private String m_CheckObjectExistsStmt = null;

	private ErrorHandler m_errorHandler = null;

	// state variables for the lookups
	private int m_cacheLimit = 3;

	private Hashtable m_deepSearchGeneratedSqlCache = new Hashtable();

	private Hashtable m_subTreeSearchGeneratedSqlCache = new Hashtable();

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
}

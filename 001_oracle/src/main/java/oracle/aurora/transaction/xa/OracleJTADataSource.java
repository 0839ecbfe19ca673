package oracle.aurora.transaction.xa;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Hashtable;

import javax.sql.DataSource;
import javax.transaction.RollbackException;
import javax.transaction.SystemException;
import javax.transaction.xa.XAException;

import oracle.aurora.jndi.sess_iiop.SystemProperties;
import oracle.aurora.transaction.OracleTransaction;
import oracle.aurora.transaction.OracleTransactionManager;
import oracle.jdbc.driver.OracleConnection;
import oracle.jdbc.pool.OracleConnectionCacheImpl;
import oracle.jdbc.pool.OracleDataSource;
import oracle.jdbc.xa.client.OracleXAResource;

/**
 * An OracleJTADataSource is a factory for connections for an XA data
 * source that is implemented as an relational database.
 */
public class OracleJTADataSource extends OracleDataSource {

	protected static final String PATTERN = "__$$@@%$$";

	protected String dblink = null;

	static final boolean JTAdebug = OracleTransactionManager.getJTAdebug();

	String serverXA = "oracle.jdbc.xa.server.OracleXAResource";

	String clientXA = "oracle.jdbc.xa.client.OracleXAResource";

	/**
	 * Static registry shared by every instance, keyed as in addObjectToDSTable, so the factory
	 * methods hand back one object per URL and user pair; created lazily on first insert and not
	 * synchronized across instances.
	 */
	protected static Hashtable DSTable = null;

	// Object that's used as the closeCallback
	private OracleJTACloseCallback callbackObj = new OracleJTACloseCallback();

	// the datasource used (OracleConnectionCacheImpl)
	protected DataSource datasource = null;

	public OracleJTADataSource() throws SQLException {
	}

	public OracleJTADataSource(String url) throws SQLException {
		this(null, 0, null, null, null, null, null, url, null, null);
	}

	/**
	 * Every constructor with arguments ends here: the object registers itself in DSTable, so a null or
	 * non-"jdbc:oracle:" url makes construction throw IllegalArgumentException.
	 */
	protected OracleJTADataSource(String host, int port, String sid,
			String JDBCdriver, String dblink, String protocol, String tnsEntry,
			String url, String user, String pwd) throws SQLException {
		super.setURL(url);
		// The user is stored upper-cased so later key lookups match regardless of the caller's
		// case.
		if (user != null)
			super.m_user = user.toUpperCase();
		super.m_password = pwd;
		super.m_serverName = host;
		super.m_portNumber = port;
		super.m_databaseName = sid;
		super.m_driverType = JDBCdriver;
		super.m_networkProtocol = protocol;
		super.m_tnsentry = tnsEntry;
		this.dblink = dblink;
		// Connections for non-kprb URLs come from this cache; setDataSourceInfo must run after the
		// fields above are set, since it copies them into the cache.
		datasource = new OracleConnectionCacheImpl();
		setDataSourceInfo();
		addObjectToDSTable(url, user, this);
	}

	protected OracleJTADataSource(String url, String dblink)
			throws SQLException {
		this(null, 0, null, null, dblink, null, null, url, null, null);
	}

	/**
	 * Registers obj under the key built from url and user; a later put with the same key replaces
	 * the earlier object without notice.
	 */
	void addObjectToDSTable(String url, String user, Object obj) {
		if (JTAdebug)
			System.out
					.println("OracleJTADataSource.addObjectToDSTable (" + url
							+ ", " + user + ", " + obj + "): begin");
		if (obj == null)
			throw new IllegalArgumentException("NULL OBJECT");
		if (url == null || !url.startsWith("jdbc:oracle:"))
			throw new IllegalArgumentException("Wrong URL: " + url);

		if (DSTable == null)
			DSTable = new Hashtable();

		// kprb URLs ignore the user, so all server-side sources with the same URL share one entry.
		if (user == null || url.startsWith("jdbc:oracle:kprb:"))
			DSTable.put(url, obj);
		else
			DSTable.put(url + PATTERN + user.toUpperCase(), obj);
		if (JTAdebug)
			System.out
					.println("OracleJTADataSource.addObjectToDSTable (" + url
							+ ", " + user + ", obj): end");
	}

	private static boolean alreadyCreated(String url, String user) {
		if (getAlreadyCreatedDS(url, user) != null)
			return true;
		return false;
	}

	/**
	 * Builds a URL from parts. kprb always gives "jdbc:oracle:kprb:@" and oci8 over ipc gives
	 * "jdbc:oracle:oci8:@", ignoring host and sid; otherwise tnsEntry wins, else a DESCRIPTION
	 * string such as
	 * "jdbc:oracle:thin:@(DESCRIPTION=(ADDRESS=(PROTOCOL=tcp)(PORT=1521)(HOST=h))(CONNECT_DATA=(SID=orcl)))".
	 */
	protected static String constructURL(String host, int port, String sid,
			String JDBCdriver, String protocol, String tnsEntry)
			throws SQLException {
		// state of arguments dictates form of URL
		// OCI, Thin or kprb driver accepted
		if (JDBCdriver != null &&
				(JDBCdriver.equals("oci8") || JDBCdriver.equals("thin") || JDBCdriver
						.equals("kprb"))) {
			if (JDBCdriver.equals("kprb")) {
				return "jdbc:oracle:kprb:@";
			} else if (JDBCdriver.equals("oci8") && protocol != null &&
					protocol.equals("ipc")) {
				return "jdbc:oracle:oci8:@";
			}
			// the "real" thing --- used tnsEntry
			else if (tnsEntry != null) {
				return "jdbc:oracle:" + JDBCdriver + ":@" + tnsEntry;
			}
			// the "real" thing --- no tnsEntry
			else {
				String s = "jdbc:oracle:" + JDBCdriver + ":@" + "(DESCRIPTION="
						+ "(ADDRESS=" + "(PROTOCOL=" + protocol + ")" + "(PORT="
						+ port + ")" + "(HOST=" + host + ")" + ")" + "(CONNECT_DATA="
						+ "(SID=" + sid + ")" + ")" + ")";
				return s;
			}
		} else
			throw new SQLException("Improper JDBCdriver");
	}

	/**
	 * Makes an XA resource for conn and switches the connection to manual commit with the XA flag
	 * set, so the transaction manager rather than the JDBC caller controls commits. kprb needs to
	 * run inside the server and loads the server resource class by name.
	 */
	private Object createAResource(Connection conn) throws SQLException {
		if (JTAdebug) {
			System.out.println("OracleJTADataSource.createAResource (): begin");
			System.out.println("  url = " + super.m_url);
		}
		Object resource = null;
		// Only kprb, oci8 and thin URLs are accepted; anything else throws before the connection
		// is touched.
		if (super.m_url == null || (!super.m_url.startsWith("jdbc:oracle:kprb:") &&
				!super.m_url.startsWith("jdbc:oracle:oci8:") &&
				!super.m_url.startsWith("jdbc:oracle:thin:")))
			throw new SQLException("Use prope URL (kprb/thin/oci8)");

		try {
			((OracleConnection) conn).setAutoCommit(false);
			if (super.m_url.startsWith("jdbc:oracle:kprb:")) {
				if (!inServer())
					throw new SQLException("use a proper client-side connect url");
				else
					resource = Class.forName(serverXA).newInstance();
			} else
			// standard process
			if (super.m_url.startsWith("jdbc:oracle:oci8:") ||
					super.m_url.startsWith("jdbc:oracle:thin:")) {
				resource = new OracleXAResource((OracleConnection) conn);
			}
			((OracleConnection) conn).setUsingXAFlag(true);
		} catch (ClassNotFoundException e) {
			throw new SQLException("ClassNotFoundException: " + e.toString());
		} catch (IllegalAccessException e) {
			throw new SQLException("IllegalAccessException: " + e.toString());
		} catch (InstantiationException e) {
			throw new SQLException("InstantiationException: " + e.toString());
		} catch (XAException e) {
			throw new SQLException("ClassNotFoundException: " + e.toString());
		}
		if (JTAdebug)
			System.out.println("OracleJTADataSource.createAResource (): end");
		return resource;
	}

	/**
	 * Enlists the given connection in the current transaction, or
	 * pre-enlists it when no transaction is active.
	 * 
	 * @return true if the connection was enlisted, or if the current
	 *         transaction is being rolled back.
	 */
	protected boolean enlistConnection(Connection conn)
			throws SQLException {
		if (conn == null)
			return false;

		OracleTransactionManager tm = OracleTransactionManager.
				getOracleTransactionManager();
		if (tm == null)
			throw new IllegalStateException("Transaction Manager NOT initialized");

		boolean enlisted = false;
		// Throws the same SQLException as createAResource for an unsupported URL, before any
		// transaction lookup.
		Object resource = createAResource(conn);

		// The cast assumes both resource classes extend oracle.jdbc.xa.OracleXAResource; anything
		// else fails with ClassCastException.
		oracle.jdbc.xa.OracleXAResource xar = (oracle.jdbc.xa.OracleXAResource) resource;

		if (dblink != null)
			xar.setDBLink(dblink.toUpperCase());

		try {
			OracleTransaction txn = (OracleTransaction) tm.getTransaction();
			// With no active transaction the resource is held by the manager to be enlisted when a
			// transaction begins.
			if (txn == null)
				enlisted = tm.preEnlistResource(xar);
			else
				enlisted = txn.enlistResource(xar);
		} catch (IllegalStateException e) {
			e.printStackTrace();
			throw new SQLException(e.getMessage());
		} catch (RollbackException e) {
			e.printStackTrace();
			// if rollback raise in process, returns a non-enlisted connection
			return true;
		} catch (SystemException e) {
			e.printStackTrace();
			throw new SQLException(e.getMessage());
		}
		// The close callback is registered only for enlisted connections, together with their XA
		// resource.
		if (enlisted)
			((OracleConnection) conn).registerCloseCallback(callbackObj, xar);
		return enlisted;
	}

	/**
	 * Lookup mirrors the key rule of addObjectToDSTable, including upper-casing the user.
	 */
	private static Object getAlreadyCreatedDS(String url, String user) {
		if (JTAdebug)
			System.out.println("OracleJTADataSource.getAlreadyCreatedDS (" +
					url + ", " + user + "): begin");
		if (DSTable == null || url == null)
			return null;
		if (user == null || url.startsWith("jdbc:oracle:kprb:"))
			return DSTable.get(url);
		return DSTable.get(url + PATTERN + user.toUpperCase());
	}

	public synchronized int getCacheScheme()
			throws SQLException {
		if (!(datasource instanceof OracleConnectionCacheImpl))
			throw new SQLException("Wrong DataSource instance");
		else
			return ((OracleConnectionCacheImpl) datasource).getCacheScheme();
	}

	/**
	 * Synchronous and thread-safe getConnection method.
	 * Retrieves a connection from the appropriate data source, and enlists
	 * it in the current transaction.
	 * 
	 * @return the connection, or null if it could not be obtained or
	 *         enlisted
	 */
	public synchronized Connection getConnection() throws SQLException {
		Connection conn = null;
		conn = getConnectionFromDS();
		if (conn != null) {
			if (enlistOrClose(conn))
				return conn;
		}
		return null;
	}

	/**
	 * Synchronous and thread-safe getConnection method.
	 * Retrieves a connection from the appropriate data source, and enlists
	 * it in the current transaction.
	 * 
	 * @return the connection, or null if it could not be obtained or
	 *         enlisted
	 */
	public synchronized Connection getConnection(String user, String pwd)
			throws SQLException {
		Connection conn = null;
		conn = getConnectionFromDS(user, pwd);
		if (conn != null) {
			if (enlistOrClose(conn))
				return conn;
		}
		return null;
	}

	/**
	 * Enlists the connection, and closes it when it is not enlisted or enlisting fails.
	 */
	private boolean enlistOrClose(Connection conn) throws SQLException {
		boolean enlisted = false;
		try {
			enlisted = enlistConnection(conn);
		} finally {
			if (!enlisted)
				conn.close();
		}
		return enlisted;
	}

	/**
	 * Retrieves a connection from the appropriate data source, only.
	 * Connection retrieved is not enlisted in the current Transaction
	 * 
	 * @return the connection
	 */
	public Connection getConnectionFromDS() throws SQLException {
		if (JTAdebug)
			System.out.println("OracleJTADataSource.getConnectionFromDS (): begin");
		Connection conn = null;
		// Stored credentials take precedence; otherwise kprb goes through DriverManager and other
		// URLs use the cache's defaults.
		if (super.m_user != null && super.m_password != null)
			conn = getConnectionFromDS(super.m_user, super.m_password);
		else {
			if (JTAdebug)
				printLocalValues();
			if (super.m_url != null && super.m_url.startsWith("jdbc:oracle:kprb:"))
				conn = DriverManager.getConnection(super.m_url);
			else {
				makeDataSourceIfNone();
				conn = datasource.getConnection();
			}
		}
		if (JTAdebug)
			System.out.println("OracleJTADataSource.getConnectionFromDS (): end");
		return conn;
	}

	/**
	 * Retrieves a connection from the appropriate data source, only.
	 * Connection retrieved is not enlisted in the current Transaction
	 * 
	 * @return the connection, or null if user or password is missing
	 *         outside the server.
	 */
	public Connection getConnectionFromDS(String user, String pwd)
			throws SQLException {
		if (JTAdebug) {
			System.out.println("OracleJTADataSource.getConnectionFromDS (" +
					user + ", ****): begin");
			printLocalValues();
			if (user == null || pwd == null)
				System.out.println("user Or pwd is null");
		}
		makeDataSourceIfNone();
		OracleConnectionCacheImpl ccds = null;
		if (datasource instanceof OracleConnectionCacheImpl)
			ccds = (OracleConnectionCacheImpl) datasource;

		Connection conn = null;
		// kprb connects through the default server-side connection and ignores user and pwd.
		if (super.m_url != null && super.m_url.startsWith("jdbc:oracle:kprb:")) {
			conn = DriverManager.getConnection(super.m_url);
			return conn;
		}
		if (user == null || pwd == null)
			return null;

		String old_user = null;
		if (super.m_user != null)
			old_user = super.m_user.substring(0);

		if (super.m_user == null) {
			super.m_user = user.toUpperCase();
		}

		// ccds is null if the datasource is not a connection cache, which makes this call throw
		// NullPointerException.
		if (((OracleDataSource) ccds).getUser() == null)
			((OracleDataSource) ccds).setUser(user.toUpperCase());

		if (super.m_password == null)
			super.m_password = pwd;
		// The password is copied only when the cache's user is still null; since the user was set
		// just above, this normally does not copy it.
		if (((OracleDataSource) ccds).getUser() == null)
			((OracleDataSource) ccds).setPassword(pwd);
		conn = datasource.getConnection(user.toUpperCase(), pwd);

		// The first login, or a login as a different user, moves this object's DSTable entry to
		// the key for super.m_user, which is the first user ever seen rather than necessarily the
		// current one.
		if (old_user == null || !old_user.equalsIgnoreCase(user)) {
			Object obj = removeFromDSTable(super.m_url, old_user);
			addObjectToDSTable(super.m_url, super.m_user, obj);
		}
		if (JTAdebug)
			System.out.println("OracleJTADataSource.getConnectionFromDS(" + user +
					", ****): end");
		return conn;
	}

	/**
	 * A data source made with no arguments gets its cache on first use, from the values set since.
	 */
	private void makeDataSourceIfNone() throws SQLException {
		if (datasource == null) {
			datasource = new OracleConnectionCacheImpl();
			setDataSourceInfo();
		}
	}

	public synchronized String getDBLink() {
		return dblink;
	}

	private DataSource getDataSourceInstance() {
		return datasource;
	}

	public synchronized int getMaxLimit() throws SQLException {
		if (!(datasource instanceof OracleConnectionCacheImpl))
			throw new SQLException("Wrong DataSource instance");
		else
			return ((OracleConnectionCacheImpl) datasource).getMaxLimit();
	}

	public synchronized int getMinLimit() throws SQLException {
		if (!(datasource instanceof OracleConnectionCacheImpl))
			throw new SQLException("Wrong DataSource instance");
		else
			return ((OracleConnectionCacheImpl) datasource).getMinLimit();
	}

	public static OracleJTADataSource getOracleJTADataSource(String url)
			throws SQLException {
		// test for null URL
		if (url == null)
			return null;
		// Delegates with all parts null, so the given URL is used as is.
		return getOracleJTADataSource(null, 0, null, null, null, null, null, url,
				null, null);
	}

	public static OracleJTADataSource getOracleJTADataSource(String host,
			int port, String sid, String JDBCdriver, String dblink,
			String protocol, String tnsEntry, String url, String user, String pwd)
			throws SQLException {
		if (JTAdebug)
			System.out
					.println("OracleJTADataSource.getOracleJTADataSource: begin");
		// set / reset url if necessary
		if (url == null)
			url = constructURL(host, port, sid, JDBCdriver, protocol, tnsEntry);
		// use a pre-existent OJTADS if it matches url and user
		if (alreadyCreated(url, user)) {
			if (JTAdebug) {
				System.out.println("  returning already created OracleJTADataSource");
				System.out
						.println("OracleJTADataSource.getOracleJTADataSource: end");
			}
			return (OracleJTADataSource) getAlreadyCreatedDS(url, user);
		}
		// no previously built object fits -> make a new one
		if (JTAdebug) {
			System.out.println("  creating a new OracleJTADataSource");
			System.out.println("OracleJTADataSource.getOracleJTADataSource: end");
		}
		return new OracleJTADataSource(host, port, sid, JDBCdriver, dblink,
				protocol, tnsEntry, url, user, pwd);
	}

	public static OracleJTADataSource getOracleJTADataSource(String url,
			String user) throws SQLException {
		// test for null URL
		if (url == null)
			return null;
		return getOracleJTADataSource(null, 0, null, null, null, null, null, url,
				user, null);
	}

	public boolean inServer() // true (in-server), false (client-to-server, or client-side)
	{
		// The server sets this property, which is how kprb use is told apart from client use.
		return SystemProperties.getProperty("oracle.server.version") != null;
	}

	void printLocalValues() throws SQLException {
		System.out.println("  url  = " + super.m_url);
		System.out.println("  user = " + super.m_user);
		System.out.println("  pwd = ****");
		System.out.println("  pwd = ****");
		System.out.println("  host = " + super.m_serverName);
		System.out.println("  port = " + super.m_portNumber);
		System.out.println("  sid  = " + super.m_databaseName);
		System.out.println("  drvr = " + super.m_driverType);
		System.out.println("  dblink  = " + dblink);
	}

	private Object removeFromDSTable(String url, String user) {
		if (JTAdebug)
			System.out
					.println("OracleJTADataSource.removeFromDSTable (" + url + ", " +
							user + "): begin");
		if (DSTable == null || url == null)
			return null;
		if (user == null || url.startsWith("jdbc:oracle:kprb:"))
			return DSTable.remove(url);
		return DSTable.remove(url + PATTERN + user.toUpperCase());
	}

	public synchronized void setCacheScheme(int scheme)
			throws SQLException {
		if (!(datasource instanceof OracleConnectionCacheImpl))
			throw new SQLException("Wrong DataSource instance");
		else
			((OracleConnectionCacheImpl) datasource).setCacheScheme(scheme);
	}

	public synchronized void setDBLink(String dblink) {
		this.dblink = dblink;
	}

	private void setDataSourceInfo() {
		OracleConnectionCacheImpl ccds = null;
		if (datasource instanceof OracleConnectionCacheImpl)
			ccds = (OracleConnectionCacheImpl) datasource;
		else
			return;

		// Only non-null and non-zero values are copied, so the cache keeps its own defaults for
		// missing parts; the server name is always copied, even null.
		if (super.m_tnsentry != null)
			((OracleDataSource) ccds).setTNSEntryName(super.m_tnsentry);
		if (super.m_databaseName != null)
			((OracleDataSource) ccds).setDatabaseName(super.m_databaseName);

		((OracleDataSource) ccds).setServerName(super.m_serverName);

		if (super.m_url != null)
			((OracleDataSource) ccds).setURL(super.m_url);

		// The user itself is not copied here; getConnectionFromDS sets it on the cache on first
		// use.
		if (super.m_user != null && super.m_password != null)
			((OracleDataSource) ccds).setPassword(super.m_password);

		if (super.m_driverType != null)
			((OracleDataSource) ccds).setDriverType(super.m_driverType);

		if (super.m_networkProtocol != null)
			((OracleDataSource) ccds).setNetworkProtocol(super.m_networkProtocol);

		if (super.m_portNumber != 0)
			((OracleDataSource) ccds).setPortNumber(super.m_portNumber);
	}

	public synchronized void setMaxLimit(int limit)
			throws SQLException {
		if (!(datasource instanceof OracleConnectionCacheImpl))
			throw new SQLException("Wrong DataSource instance");
		else
			((OracleConnectionCacheImpl) datasource).setMaxLimit(limit);
	}

	public synchronized void setMinLimit(int limit)
			throws SQLException {
		// Unlike the other cache setters, this one silently does nothing instead of throwing.
		if (!(datasource instanceof OracleConnectionCacheImpl))
			return;
		else
			((OracleConnectionCacheImpl) datasource).setMinLimit(limit);
	}

	/**
	 * Re-keys the DSTable entry; when no entry existed, as for a data source made with no
	 * arguments, this object is registered. A null url leaves everything unchanged.
	 */
	public synchronized void setURL(String url) {
		if (url == null)
			return;
		Object obj = removeFromDSTable(super.m_url, super.m_user);
		if (obj == null)
			obj = this;
		super.m_url = url;
		DataSource ds = null;
		if (obj instanceof OracleJTADataSource)
			ds = ((OracleJTADataSource) obj).getDataSourceInstance();

		// test for datasource validity
		if (ds != null && ds instanceof OracleConnectionCacheImpl) {
			((OracleConnectionCacheImpl) ds).setURL(url);
		}
		addObjectToDSTable(super.m_url, super.m_user, obj);
	}

	/**
	 * Same re-keying as setURL; the new user is stored upper-cased both here and in the cache.
	 * Without a url yet nothing is registered; setURL does it.
	 */
	public synchronized void setUser(String user) {
		if (user == null)
			return;

		Object obj = removeFromDSTable(super.m_url, super.m_user);
		if (obj == null)
			obj = this;
		super.m_user = user.toUpperCase();
		DataSource ds = null;
		if (obj instanceof OracleJTADataSource)
			ds = ((OracleJTADataSource) obj).getDataSourceInstance();

		// test for datasource validity
		if (ds != null && ds instanceof OracleConnectionCacheImpl) {
			((OracleConnectionCacheImpl) ds).setUser(user.toUpperCase());
		}
		if (super.m_url != null)
			addObjectToDSTable(super.m_url, super.m_user, obj);
	}
}

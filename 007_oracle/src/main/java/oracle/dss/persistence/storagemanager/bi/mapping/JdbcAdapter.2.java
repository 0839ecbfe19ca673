package oracle.dss.persistence.storagemanager.bi.mapping;

import java.math.BigInteger;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Locale;
import java.util.StringTokenizer;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import oracle.dss.bicontext.BINameNotFoundException;
import oracle.dss.bicontext.BINamingException;
import oracle.dss.bicontext.BINoPermissionException;
import oracle.dss.persistence.LocaleHelper;
import oracle.dss.persistence.storagemanager.bi.Adapter;
import oracle.dss.persistence.storagemanager.bi.BIStorageManagerID;
import oracle.dss.persistence.util.PersistenceVersionInfo;
import oracle.dss.security.AuthenticationProvider;
import oracle.dss.security.BISecurityException;
import oracle.dss.security.BIUser;
import oracle.dss.security.ConnectionProvider;
import oracle.dss.security.SecurityDriverManager;
import oracle.dss.security.UserCommunityProvider;
import oracle.dss.util.ErrorHandler;
import oracle.dss.util.VersionInfo;
import oracle.jdbc.driver.OracleCallableStatement;
import oracle.jdbc.driver.OracleConnection;
import oracle.jdbc.driver.OracleDriver;
import oracle.jdbc.driver.OraclePreparedStatement;

/**
 * Adapter that maps BI storage operations onto a JDBC repository. Each instance owns one
 * connection with auto-commit off. It also holds the statements prepared in init(), so init() must
 * run before any other call.
 */
public class JdbcAdapter implements Adapter
{

  private boolean                      TRACE = false;    
  private Hashtable                    m_env = null;
  private String                       m_user = null;
  private String                       m_password = null;
  private String                       m_principal = null;
  private OracleDriver                 m_ora = null; 
  private Connection                   m_conn = null;
  private SQLBuilder                   m_sqlBuilder = null;
  private OracleCallableStatement      m_folderSaveStmt = null;
  private BIStorageManagerID           m_thisUserId = null;
  private byte[]                       m_thisUserIdByteArray = null;
  private BIStorageManagerID           m_thisdbId = null;
  private Hashtable                    m_classNamesCache = null;
  private Hashtable                    m_subjectIdToNameCache = null;
  private Hashtable                    m_subjectNameToIdCache = null;
  private Hashtable                    m_objectTypeCache = null;
  private Hashtable                    m_objectsAddedToCheckObjectsStmt = null;
  private OracleCallableStatement      m_deleteFolderStmt = null;
  private CallableStatement            m_getAttrStmt = null;
  private CallableStatement            m_setPrivStmt = null;
  private PreparedStatement            m_entriesStmt = null;
  private OracleCallableStatement      m_insertObjectProc = null;
  private OracleCallableStatement      m_fetchObjectIds = null;
  private CallableStatement            m_renameStmt = null;
  private OracleCallableStatement      m_deleteFolderStmt2 = null;
  private OraclePreparedStatement      m_objectExistsStmt = null;
  private OraclePreparedStatement      m_objectLookupStmt = null;
  private OraclePreparedStatement      m_fetchObjectsStmt1 = null;
  private OraclePreparedStatement      m_fetchObjectsStmt2 = null;
  private OraclePreparedStatement      m_getObjectStmt = null;
  private OraclePreparedStatement      m_getFolderStmt = null;
  private OracleCallableStatement      m_unbindObjectStmt = null;
  private OracleCallableStatement      m_prepareRebindStmt = null;
  private PreparedStatement            m_checkUserPrivilegeStmt = null;
  private OracleCallableStatement      m_addEntriesStmt = null;
  private OracleCallableStatement      m_removeEntriesStmt = null;
  private OracleCallableStatement      m_moveObjectStmt = null;     
  private OracleCallableStatement      m_copyObjectStmt = null;
  private OracleCallableStatement      m_rebindTopLevelObjStmt = null;  
  private OracleCallableStatement      m_lookupStmt = null;
  private BIUser                       m_BIuser = null;
  private ErrorHandler                 m_errorHandler = null;
  private int                          m_cacheLimit = 3;
  private JdbcAssociateHelper          m_jdbcAssociateHelper  = null;
  private JdbcSessionVariables         m_jdbcSessionVariables = null;
	/**
	 * Set once when the class loads and shared by every instance. It is used only in trace output.
	 */
	public static final long             REPOS_CREATION_TIME = 
                                                System.currentTimeMillis();
  private String                       m_thisClassName = null;
  private UserCommunityProvider        m_userComm = null;

	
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
}

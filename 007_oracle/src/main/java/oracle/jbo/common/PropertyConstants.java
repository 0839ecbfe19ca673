/*
 * Collects the string keys used to look up configuration properties, most of them next to a value
 * or default written as a string, plus a few int limits and codes and some fixed class and method
 * names. Every field of an interface is implicitly public, static and final, and a class that
 * implements the interface can use the names unqualified. Fields with literal initializers are
 * compile-time constants that the compiler copies into each class using them, so changing a value
 * here reaches those classes only once they are recompiled.
 */
package oracle.jbo.common;

/**
  Property file constants.
 */
public interface PropertyConstants
{
  /**
   * Several values below use these same lowercase literals, so String.equals treats, for example,
   * DO_FAILOVER_DEFAULT and TRUE as equal; the comparison is case-sensitive, so "True" matches
   * neither.
   */
  public final static String TRUE                     = "true";
  public final static String FALSE                    = "false";
    
  public final static String KEY_PRIVATE              = "private";
  public final static String KEY_PUBLIC               = "public";
  public final static String KEY_JDBC                 = "jdbc"; 
  public final static String KEY_POOL                 = "pool";


  /**
   * Names only pair keys with their values by convention; nothing in this interface ties a key
   * constant to the constants meant as its values or default.
   */
  public final static String ENV_DEFAULT_LANGUAGE     = "jbo.default.language";
  public final static String ENV_DEFAULT_COUNTRY      = "jbo.default.country";

  public final static String ENV_USE_PERS_COLL        = "jbo.use.pers.coll";
  public final static String ENV_PERS_MAX_ROWS_PER_NODE = "jbo.pers.max.rows.per.node";

  /**
   * Unlike most defaults here these are ints, usable without parsing.
   */
  public final static int DEFAULT_MAX_ROWS_PER_NODE = 70;
  public final static int DEFAULT_MAX_ACTIVE_NODES = 30;
    
  public final static String ENV_PERS_MAX_ACTIVE_NODES = "jbo.pers.max.active.nodes";
  public final static String ENV_PCOLL_MGR            = "jbo.pcoll.mgr";
  public final static String ENV_STRINGMANAGER_FACTORY_CLASS = "jbo.stringmanager.factory.class";
  /**
   * Holds a literal marker word rather than a class name.
   */
  public final static String STRINGMANAGER_FACTORY_CLASS_DEFAULT  = "use_default";

  public final static String ENV_FETCH_MODE           = "jbo.fetch.mode";
  /**
   * The three mode values are literal uppercase strings and are compared exactly as written.
   */
  public final static String ENV_FETCH_AS_NEEDED      = "AS.NEEDED";
  public final static String ENV_FETCH_ALL            = "ALL";
  public final static String ENV_FETCH_DEFAULT        = "DEFAULT";

  public final static String PN_LOCKING_MODE          = "jbo.locking.mode";

  public final static String ENV_ENTITYROWSET_MODE    = "jbo.assoc.consistent";
  /**
   * These values equal FALSE and TRUE respectively, so a check against either pair gives the same
   * answer.
   */
  public final static String ENV_ENTITYROWSET_INCONSISTENT     = "false";
  public final static String ENV_ENTITYROWSET_NEW_AND_MODIFIED = "true";

  public final static String ENV_VIEWLINK_MODE         = "jbo.viewlink.consistent";
  public final static String ENV_VIEWLINK_INCONSISTENT = "false";
  public final static String ENV_VIEWLINK_CONSISTENT   = "true";

  public final static String ENV_MAX_CURSORS         = "jbo.max.cursors";
  /**
   * Numeric defaults are kept as strings, so a reader has to parse them; Integer.parseInt on this
   * value yields 50, while a non-numeric text put in its place would throw NumberFormatException
   * there.
   */
  public final static String MAX_CURSORS_DEFAULT     = "50";

  public final static String ENV_MAX_JDBC_POOL_SIZE  = "jbo.maxpoolsize";
  public final static String MAX_JDBC_POOL_SIZE_DEFAULT = "2147483647"; // integer max

  public final static String ENV_INIT_JDBC_POOL_SIZE  = "jbo.initpoolsize";
  public final static String INIT_JDBC_POOL_SIZE_DEFAULT = "0";
  
  public final static String ENV_JDBC_POOL_REQUEST_TIMEOUT = "jbo.poolrequesttimeout";
  public final static String JDBC_POOL_REQUEST_TIMEOUT_DEFAULT = "30000";

  public final static String ENV_JDBC_POOL_MONITOR_SLEEP_INTERVAL = "jbo.poolmonitorsleepinterval";
  public final static String JDBC_POOL_MONITOR_SLEEP_INTERVAL_DEFAULT = "600000";

  public final static String ENV_JDBC_POOL_MIN_AVAIL_SIZE = "jbo.poolminavailablesize";
  public final static String JDBC_POOL_MIN_AVAIL_SIZE_DEFAULT = "5";
  
  public final static String ENV_JDBC_POOL_MAX_AVAIL_SIZE = "jbo.poolmaxavailablesize";
  public final static String JDBC_POOL_MAX_AVAIL_SIZE_DEFAULT = "25";  
  
  public final static String ENV_JDBC_POOL_MAX_INACTIVE_AGE = "jbo.poolmaxinactiveage";
  public final static String JDBC_POOL_MAX_INACTIVE_AGE_DEFAULT = "600000";  
  
  public final static String PN_POOL_MANAGER = "jbo.ConnectionPoolManager";
  /**
   * A fully qualified class name held as plain text; nothing here checks that such a class exists,
   * so a typo only shows where the name is used.
   */
  public final static String JBO_POOL_MANAGER = "oracle.jbo.server.ConnectionPoolManagerImpl";

  public final static String ENV_DO_FAILOVER = "jbo.dofailover";
  public final static String DO_FAILOVER_DEFAULT = "true";
    
  public final static String ENV_POOL_RECYCLE_THRESHOLD = "jbo.recyclethreshold";
  public final static String POOL_RECYCLE_THRESHOLD_DEFAULT = "10";
    
  public final static String ENV_DO_CONNECTION_POOLING = "jbo.doconnectionpooling";
  public final static String DO_CONNECTION_POOLING_DEFAULT = "false";
  
  public final static String ENV_AMPOOL_DYNAMIC_JDBC_CREDENTIALS = "jbo.ampool.dynamicjdbccredentials";
  /**
   * Holds the same text as TRUE.
   */
  public final static String AMPOOL_DYNAMIC_JDBC_CREDENTIALS = "true";

  public final static String ENV_AMPOOL_RESET_NON_TRANSACTIONAL_STATE = "jbo.ampool.resetnontransactionalstate";
  public final static String AMPOOL_RESET_NON_TRANSACTIONAL_STATE = "true";  
 
  public final static String ENV_AMPOOL_CONNECTION_STRATEGY_CLASS_NAME = "jbo.ampool.connectionstrategyclass";
  public final static String AMPOOL_CONNECTION_STRATEGY_CLASS_NAME = "oracle.jbo.common.ampool.DefaultConnectionStrategy";

  public final static String ENV_AMPOOL_COOKIE_FACTORY_CLASS_NAME = "jbo.ampool.sessioncookiefactoryclass";
  public final static String AMPOOL_COOKIE_FACTORY_CLASS_NAME = "oracle.jbo.common.ampool.DefaultSessionCookieFactory";
    
  /**
   * These keys repeat the JDBC pool keys under a jbo.ampool. prefix, and their defaults use the
   * same literals: "0", "5", "25", "600000".
   */
  public final static String ENV_AMPOOL_MAX_POOL_SIZE  = "jbo.ampool.maxpoolsize";
  /**
   * The same literal as MAX_JDBC_POOL_SIZE_DEFAULT; parsed as an int it is Integer.MAX_VALUE, the
   * largest value an int holds.
   */
  public final static String AMPOOL_MAX_POOL_SIZE_DEFAULT = "2147483647";

  public final static String ENV_AMPOOL_INIT_POOL_SIZE  = "jbo.ampool.initpoolsize";
  public final static String AMPOOL_INIT_POOL_SIZE_DEFAULT = "0";
  
  public final static String ENV_AMPOOL_MONITOR_SLEEP_INTERVAL = "jbo.ampool.monitorsleepinterval";
  public final static String AMPOOL_MONITOR_SLEEP_INTERVAL_DEFAULT = "600000";

  public final static String ENV_AMPOOL_MIN_AVAIL_SIZE = "jbo.ampool.minavailablesize";
  public final static String AMPOOL_MIN_AVAIL_SIZE_DEFAULT = "5";

  public final static String ENV_AMPOOL_MAX_AVAIL_SIZE = "jbo.ampool.maxavailablesize";
  public final static String AMPOOL_MAX_AVAIL_SIZE_DEFAULT = "25";

  public final static String ENV_AMPOOL_MAX_INACTIVE_AGE = "jbo.ampool.maxinactiveage";
  public final static String AMPOOL_MAX_INACTIVE_AGE_DEFAULT = "600000";

  public final static String ENV_VO_TRACK_INSERT  = "jbo.passivation.TrackInsert";

  public final static String ENV_PASSIVATION_STORE = "jbo.passivationstore";
  public final static String PASSIVATION_STORE_DATABASE = "database";
  public final static String PASSIVATION_STORE_FILE = "file";
  public final static String PASSIVATION_STORE_NULL = "null";
  /**
   * Defined by reference, so it always equals PASSIVATION_STORE_NULL; its value is the four-letter
   * text null, not a Java null reference.
   */
  public final static String PASSIVATION_STORE_DEFAULT = PASSIVATION_STORE_NULL;

  public final static String AM_RELEASE_MODE = "RELEASE_MODE";
  public final static String AM_RELEASE_RESERVED = "Reserved";
  public final static String AM_RELEASE_STATEFUL = "Stateful";
  public final static String AM_RELEASE_STATELESS = "Stateless";
  /**
   * Follows AM_RELEASE_STATEFUL; these values are mixed case and an exact match is needed.
   */
  public final static String AM_RELEASE_DEFAULT = AM_RELEASE_STATEFUL;

  public final static String ENV_MAX_POOL_COOKIE_AGE = "jbo.maxpoolcookieage";
  public final static String MAX_POOL_COOKIE_AGE_DEFAULT = "-1";

  /**
   * Not every key here starts with jbo., for example PoolClassName, SessionClass and
   * TransactionFactory.
   */
  public final static String ENV_POOL_CLASS_NAME = "PoolClassName";
  public final static String POOL_CLASS_NAME_DEFAULT = "oracle.jbo.common.ampool.ApplicationPoolImpl";

  public final static String IS_STATELESS_RUNTIME = "IsStateLessRuntime";    

  public final static String PN_VIEWCRITERIA_ADAPTER = "jbo.ViewCriteriaAdapter";

  public final static String PN_SQLTYPEMAP        = "jbo.TypeMapEntries";

  public final static String PN_SQLBUILDERIMPL    = "jbo.SQLBuilder";

  public final static String PN_JDBC_DRIVER_CLASS = "jbo.sql92.JdbcDriverClass";
  public final static String JDBC_ODBC_DRIVER_CLASS = "sun.jdbc.odbc.JdbcOdbcDriver";

  /*
   *  Datasource types.
   */
  public final static String ORACLEDB             = "Oracle";
  /**
   * ORACLEDB and ORACLE hold the same text, so a value matches both; editing only one would make
   * them differ.
   */
  public final static String ORACLE               = "Oracle";
  public final static String OLITE                = "OLite";
  public final static String SQL92                = "SQL92";
  public final static String DB2                  = "DB2";
  public final static String JAVA                 = "Java";

  /*
   *  Name of the DataSource implementor initialization method.
   */
  public final static String PV_IMPL_CREATE_METHODNAME = "getInterface";
  
  public final static String XML_CONTEXT              = "XMLContext";

  public final static String PN_JBO_JDBC_TRACE        = "jbo.jdbc.trace";
  /**
   * The literal starts with two spaces and a line-comment marker, and is used whole.
   */
  public final static String JDBC_MARKER              = "  // JBO-JDBC-INTERACT";

  public final static String JBO_323_COMPATIBLE       = "jbo.323.compatible";
  public final static String DYNAMIC_PKG_NAME         = "JBODynamicObjectsPackage";
  
  public final static String MOM_CONTEXT_FACTORY      = "MetaObjectContextFactory";
  public final static String MOM_CONTEXT_FACTORY_DEFAULT
                                                      = "oracle.jbo.mom.xml.DefaultMomContextFactory";
                                                      
  public final static String MOM_INITIAL_CONTEXT      = "MetaObjectContext";
  public final static String MOM_INITIAL_CONTEXT_DEFAULT
                                                      = "oracle.jbo.mom.xml.XMLContextImpl";
  public final static String IS_LAZY_LOADING_TRUE     = "IsLazyLoadingTrue";
  public final static String GLOBAL_SUBSTITUTION      = "Factory-Substitution-List";
                                                      
  public final static String JBO_PROJECT              = "jbo.project";
  public final static String SHARED_DATA_HANDLE       = "ActivateSharedDataHandle";
  public final static String HANDLE_NAME              = "HandleName";
  
  public final static String USE_DEFINE_COLUMN_LENGTH = "oracle.jbo.defineColumnLength";
  
  public final static String ENV_EJB_TRANSACTION_TIMEOUT = "jbo.ejb.txntimeout";
  public final static String ENV_EJB_TRANSACTION_TIMEOUT_DEFAULT = "1830";
      
  public final static String TEMPORARY_FILES_HOME     = "jbo.tmpdir";
    
  public final static String INTERNAL_CONNECTION_PARAMS = "jbo.server.internal_connection";
  
  public final static String ENV_EJB_TXN_TYPE         = "jbo.ejb.txntype";
  public final static String EJB_TXN_TYPE_GLOBAL      = "global";
  public final static String EJB_TXN_TYPE_LOCAL       = "local";
  /**
   * Defined by reference, so it always equals EJB_TXN_TYPE_GLOBAL.
   */
  public final static String ENV_EJB_TXN_TYPE_DEFAULT = EJB_TXN_TYPE_GLOBAL;

  public final static String PERSIST_MGR_ORACLE       = "oracle.jbo.pcoll.OraclePersistManager";
  public final static String PERSIST_MGR_NONE         = "None";
  
  public final static String ENV_SESSION_CLASS        = "SessionClass";
  public final static String ENV_DBTRANSACTION_FACTORY_CLASS = "TransactionFactory";
  public final static String ENV_JBO_SCHEMA           = "oracle.jbo.schema";
  public final static String ENV_JBO_XML_VALIDATION   = "jbo.xml.validation";
  
  public final static String BEANMANAGED_SESSIONBEAN        = "BeanManaged";
  public final static String CONTAINERMANAGED_SESSIONBEAN   = "ContainerManaged";
  public final static String BEANMANAGED_SERVICE_SB         = "BeanManagedService";
  public final static String CONTAINERMANAGED_SERVICE_SB    = "ContainerManagedService";
  public final static String PN_APPMODULE_EJB_TYPE          = "jbo.server.ejb.beantype";

  public final static String ENV_TRANSACTION_LOCKINGMODE    = "jbo.txn.lockingmode";
  public final static String TRANSACTION_LOCKINGMODE_NONE        = "none";
  public final static String TRANSACTION_LOCKINGMODE_OPTIMISTIC  = "optimistic";
  public final static String TRANSACTION_LOCKINGMODE_PESSIMISTIC = "pessimistic";
  
  public final static String ENV_JBO_IN_OC4J                          = "jbo.server.in_oc4j";
  public final static String ENV_JBO_EJB_SERVER_VENDOR                = "jbo.server.ejb.vendor";
  /**
   * Distinct int codes; UNKNOWN is 0, which is also the value of an int field that was never
   * assigned.
   */
  public final static int EJB_SERVER_VENDOR_UNKNOWN                   = 0;
  public final static int EJB_SERVER_VENDOR_IAS                 = 1;
  public final static int EJB_SERVER_VENDOR_WEBLOGIC      = 2;  
  
  /**
   * These keys use an ord. prefix rather than jbo.
   */
  public final static String ORD_HTTP_MAX_MEMORY            = "ord.HttpMaxMemory";
  public final static String ORD_HTTP_TEMP_DIR              = "ord.HttpTempDir";
}

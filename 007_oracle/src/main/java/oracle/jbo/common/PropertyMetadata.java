/*
 * Builds a fixed registry of named configuration properties, each carrying an owner, a default
 * value, a keyword set and a description looked up from a message bundle. Every public constant is
 * created during class initialization through a private constructor that rejects duplicate names,
 * records the instance in a name table, hands it the next ordinal and appends it to a doubly
 * linked chain. The chain keeps declaration order and drives first/next/prev navigation, the
 * elements() enumeration and listProperties(). Because static fields initialize in textual order,
 * the table and chain fields must stay above the constants, and the initialized flag flips only
 * after the last constant exists. Actual values are read through JboEnvUtil using the property
 * name.
 */
package oracle.jbo.common;

import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Hashtable;

import oracle.jbo.JboContext;

/**
 * Both constructors are private, so the set of instances is exactly the constants declared below;
 * nothing outside can add to the registry.
 */
public class PropertyMetadata {
  /**
   * Property name used as the lookup key in the name table and in JboEnvUtil; also what toString()
   * returns.
   */
  public String pName;

  public Owner pOwner;

  /**
   * Default as text; the constructor turns a null default into "", so this is never null after
   * construction.
   */
  public String pDefault;

  /**
   * The two-argument-style constructor supplies { "public" }; getMetaDesc() prints only the first
   * entry.
   */
  public String[] pKeywords;

  public String pDescription;

  // Ordinal id of this property
  public final int ord;

  /**
   * Link to the previously declared property; null for the first one in the chain.
   */
  private PropertyMetadata m_prev = null;

  /**
   * Link to the next declared property; set when the following constant is constructed, and null
   * for the last one.
   */
  private PropertyMetadata m_next = null;

  /**
   * Next ordinal to hand out; after initialization it equals the number of properties created. Its
   * explicit initializer must stay above the constants, or running it afterwards would reset the
   * counter back to 0.
   */
  private static int s_upperbound = 0;

  /**
   * Head and tail of the chain. Like s_upperbound, these explicit null initializers must run
   * before the constants, otherwise they would wipe out the links built by the constructor.
   */
  private static PropertyMetadata s_first = null;

  private static PropertyMetadata s_last = null;

  // Hash Table for Name -> Metadata object
  private static Hashtable s_nameTable = new Hashtable(50);

  /**
   * False while the constants are being constructed; set to true by the static block at the end of
   * the class.
   */
  public static boolean initialized = false;

  // ----------------------------------------------------
  // Defined Properties
  // ----------------------------------------------------
  public static final PropertyMetadata ENV_DEFAULT_LANGUAGE =
    new PropertyMetadata("jbo.default.language", Owner.MOM, "en",
                         getResourceString("02340"));

  /**
   * Second constant declared, so its ord is 1; ENV_DEFAULT_LANGUAGE gets 0.
   */
  public static final PropertyMetadata ENV_DEFAULT_COUNTRY =
    new PropertyMetadata("jbo.default.country", Owner.MOM, "US",
                         getResourceString("02341"));

  public static final PropertyMetadata DEPLOY_PLATFORM =
    new PropertyMetadata("DeployPlatform", Owner.SESSION, "LOCAL",
                         getResourceString("02300"));

  /**
   * A null default is accepted here and stored as "" by the constructor.
   */
  public static final PropertyMetadata CONNECTION_MODE =
    new PropertyMetadata("ConnectionMode", Owner.SESSION, null,
                         getResourceString("02301"));

  public static final PropertyMetadata HOST_NAME =
    new PropertyMetadata("HostName", Owner.SESSION, null,
                         getResourceString("02302"));

  public static final PropertyMetadata CONNECTION_PORT =
    new PropertyMetadata("ConnectionPort", Owner.SESSION, null,
                         getResourceString("02303"));

  public static final PropertyMetadata PN_LOCKING_MODE =
    new PropertyMetadata("jbo.locking.mode", Owner.MOM, "pessimistic",
                         getResourceString("02400"));

  public static final PropertyMetadata APPLICATION_PATH =
    new PropertyMetadata("ApplicationPath", Owner.SESSION, "",
                         getResourceString("02304"));

  public static final PropertyMetadata SECURITY_PRINCIPAL =
    new PropertyMetadata("java.naming.security.principal", Owner.SESSION, null,
                         getResourceString("02366"));

  public static final PropertyMetadata SECURITY_CREDENTIALS =
    new PropertyMetadata("java.naming.security.credentials", Owner.SESSION, null,
                         getResourceString("02367"));

  public static final PropertyMetadata ENV_USE_PERS_COLL = //default=true
  new PropertyMetadata("jbo.use.pers.coll", Owner.SESSION, "true",
                       getResourceString("02305"));

  /**
   * new Integer(70).toString() yields the default string "70", the same as writing the literal.
   */
  public static final PropertyMetadata ENV_PERS_MAX_ROWS_PER_NODE =
    new PropertyMetadata("jbo.pers.max.rows.per.node", Owner.SESSION,
                         new Integer(70).toString(),
                         getResourceString("02306"));

  public static final PropertyMetadata ENV_PERS_MAX_ACTIVE_NODES =
    new PropertyMetadata("jbo.pers.max.active.nodes", Owner.SESSION,
                         new Integer(30).toString(),
                         getResourceString("02307"));

  public static final PropertyMetadata ENV_PCOLL_MGR =
    new PropertyMetadata("jbo.pcoll.mgr", Owner.SESSION, null,
                         getResourceString("02308"));

  public static final PropertyMetadata ENV_STRINGMANAGER_FACTORY_CLASS =
    new PropertyMetadata("jbo.stringmanager.factory.class",
                         Owner.SESSION, "use_default",
                         getResourceString("02309"));

  public static final PropertyMetadata ENV_FETCH_MODE =
    new PropertyMetadata("jbo.fetch.mode", Owner.MOM, "AS.NEEDED",
                         getResourceString("02342"));

  public static final PropertyMetadata JBO_323_COMPATIBLE =
    new PropertyMetadata("jbo.323.compatible", Owner.MOM, "false",
                         getResourceString("02320"));

  /**
   * Reuses the description key of JBO_323_COMPATIBLE; only names must be unique, descriptions may
   * repeat.
   */
  public static final PropertyMetadata DYNAMIC_PACKAGE_NAME =
    new PropertyMetadata("JBODynamicObjectsPackage", Owner.MOM, "",
                         getResourceString("02320"));

  public static final PropertyMetadata MOM_CONTEXT_FACTORY =
    new PropertyMetadata("MetaObjectContextFactory", Owner.MOM,
                         "oracle.jbo.mom.xml.DefaultMomContextFactory",
                         getResourceString("02321"));

  public static final PropertyMetadata MOM_INITIAL_CONTEXT =
    new PropertyMetadata("MetaObjectContext", Owner.MOM,
                         "oracle.jbo.mom.xml.XMLContextImpl",
                         getResourceString("02323"));

  public static final PropertyMetadata INITIAL_CONTEXT_FACTORY =
    new PropertyMetadata("java.naming.factory.initial", Owner.SESSION,
                         JboContext.JBO_CONTEXT_FACTORY,
                         getResourceString("02322"));

  public static final PropertyMetadata IS_LAZY_LOADING_TRUE =
    new PropertyMetadata("IsLazyLoadingTrue", Owner.MOM, "true",
                         getResourceString("02330"));

  public static final PropertyMetadata SHARED_DATA_HANDLE =
    new PropertyMetadata("ActivateSharedDataHandle", Owner.MOM,
                         "false", getResourceString("02343"));

  public static final PropertyMetadata HANDLE_NAME =
    new PropertyMetadata("HandleName", Owner.MOM, "",
                         getResourceString("02344"));

  public static final PropertyMetadata GLOBAL_SUBSTITUTION =
    new PropertyMetadata("Factory-Substitution-List", Owner.MOM, "",
                         getResourceString("02345"));

  public static final PropertyMetadata JBO_PROJECT =
    new PropertyMetadata("jbo.project", Owner.MOM, "",
                         getResourceString("02346"));

  public static final PropertyMetadata ENV_MAX_CURSORS =
    new PropertyMetadata("jbo.max.cursors", Owner.MOM, "50",
                         getResourceString("02347"));

  public static final PropertyMetadata ENV_DO_FAILOVER =
    new PropertyMetadata("jbo.dofailover", Owner.MOM, "true",
                         getResourceString("02348"));

  public static final PropertyMetadata ENV_DO_CONNECTION_POOLING =
    new PropertyMetadata("jbo.doconnectionpooling", Owner.MOM,
                         "false", getResourceString("02382"));

  public static final PropertyMetadata ENV_POOL_RECYCLE_THRESHOLD =
    new PropertyMetadata("jbo.recyclethreshold", Owner.MOM, "10",
                         getResourceString("02368"));

  // AM APPLICATION POOL PROPERTIES
  public static final PropertyMetadata ENV_AMPOOL_DYNAMIC_JDBC_CREDENTIALS =
    new PropertyMetadata("jbo.ampool.dynamicjdbccredentials", Owner.MOM,
                         "true", getResourceString("02402"));

  public static final PropertyMetadata
  ENV_AMPOOL_RESET_NON_TRANSACTIONAL_STATE =
    new PropertyMetadata("jbo.ampool.resetnontransactionalstate",
                         Owner.MOM, "true", getResourceString("02386"));

  public static final PropertyMetadata
  ENV_AMPOOL_COOKIE_FACTORY_CLASS_NAME =
    new PropertyMetadata("jbo.ampool.sessioncookiefactoryclass", Owner.MOM,
                         "oracle.jbo.common.ampool.DefaultSessionCookieFactory",
                         getResourceString("02388"));

  public static final PropertyMetadata
  ENV_AMPOOL_CONNECTION_STRATEGY_CLASS_NAME =
    new PropertyMetadata("jbo.ampool.connectionstrategyclass",
                         Owner.MOM,
                         "oracle.jbo.common.ampool.DefaultConnectionStrategy",
                         getResourceString("02387"));

  /**
   * "2147483647" is Integer.MAX_VALUE written as a string.
   */
  public static final PropertyMetadata ENV_AMPOOL_MAX_POOL_SIZE =
    new PropertyMetadata("jbo.ampool.maxpoolsize", Owner.MOM, "2147483647",
                         getResourceString("02389"));

  public static final PropertyMetadata ENV_AMPOOL_INIT_POOL_SIZE =
    new PropertyMetadata("jbo.ampool.initpoolsize", Owner.MOM, "0",
                         getResourceString("02390"));

  public static final PropertyMetadata ENV_AMPOOL_MONITOR_SLEEP_INTERVAL =
    new PropertyMetadata("jbo.ampool.monitorsleepinterval", Owner.MOM,
                         "600000", getResourceString("02391"));

  public static final PropertyMetadata ENV_AMPOOL_MIN_AVAIL_SIZE =
    new PropertyMetadata("jbo.ampool.minavailablesize", Owner.MOM, "5",
                         getResourceString("02392"));

  public static final PropertyMetadata ENV_AMPOOL_MAX_AVAIL_SIZE =
    new PropertyMetadata("jbo.ampool.maxavailablesize", Owner.MOM,
                         "25", getResourceString("02393"));

  public static final PropertyMetadata ENV_AMPOOL_MAX_INACTIVE_AGE =
    new PropertyMetadata("jbo.ampool.maxinactiveage", Owner.MOM,
                         "600000", getResourceString("02394"));

  /**
   * The default here is the four-character string "null", kept as is; only a real null default
   * becomes "".
   */
  public static final PropertyMetadata ENV_PASSIVATION_STORE =
    new PropertyMetadata("jbo.passivationstore", Owner.MOM,
                         "null", getResourceString("02373"));

  public static final PropertyMetadata AM_RELEASE_MODE =
    new PropertyMetadata("RELEASE_MODE", Owner.MOM, "Stateful",
                         getResourceString("02365"));

  public static final PropertyMetadata ENV_MAX_POOL_COOKIE_AGE =
    new PropertyMetadata("jbo.maxpoolcookieage", Owner.MOM, "-1",
                         getResourceString("02379"));

  public static final PropertyMetadata ENV_POOL_CLASS_NAME =
    new PropertyMetadata("PoolClassName", Owner.MOM,
                         "oracle.jbo.common.ampool.ApplicationPoolImpl",
                         getResourceString("02380"));

  public static final PropertyMetadata ENV_MAX_JDBC_POOL_SIZE =
    new PropertyMetadata("jbo.maxpoolsize", Owner.MOM, "2147483647",
                         getResourceString("02349"));

  public static final PropertyMetadata ENV_INIT_JDBC_POOL_SIZE =
    new PropertyMetadata("jbo.initpoolsize", Owner.MOM, "0",
                         getResourceString("02350"));

  public static final PropertyMetadata ENV_JDBC_POOL_REQUEST_TIMEOUT =
    new PropertyMetadata("jbo.poolrequesttimeout", Owner.MOM,
                         "30000", getResourceString("02372"));

  public static final PropertyMetadata ENV_JDBC_POOL_MONITOR_SLEEP_INTERVAL =
    new PropertyMetadata("jbo.poolmonitorsleepinterval", Owner.MOM,
                         "600000", getResourceString("02395"));

  public static final PropertyMetadata ENV_JDBC_POOL_MIN_AVAIL_SIZE =
    new PropertyMetadata("jbo.poolminavailablesize", Owner.MOM,
                         "5", getResourceString("02396"));


  public static final PropertyMetadata ENV_JDBC_POOL_MAX_AVAIL_SIZE =
    new PropertyMetadata("jbo.poolmaxavailablesize", Owner.MOM,
                         "25", getResourceString("02397"));

  public static final PropertyMetadata ENV_JDBC_POOL_MAX_INACTIVE_AGE =
    new PropertyMetadata("jbo.poolmaxinactiveage", Owner.MOM,
                         "600000", getResourceString("02398"));

  public static final PropertyMetadata ENV_ENTITYROWSET_MODE =
    new PropertyMetadata("jbo.assoc.consistent", Owner.MOM, "true",
                         getResourceString("02351"));

  public static final PropertyMetadata ENV_VIEWLINK_MODE =
    new PropertyMetadata("jbo.viewlink.consistent", Owner.MOM, "false",
                         getResourceString("02383"));

  public static final PropertyMetadata ENV_VO_TRACK_INSERT =
    new PropertyMetadata("jbo.passivation.TrackInsert", Owner.MOM, "true",
                         getResourceString("02401"));

  public static final PropertyMetadata PN_VIEWCRITERIA_ADAPTER =
    new PropertyMetadata("jbo.ViewCriteriaAdapter", Owner.MOM,
                         null, getResourceString("02399"));

  public static final PropertyMetadata PN_SQLBUILDERIMPL =
  new PropertyMetadata("jbo.SQLBuilder", Owner.MOM, "Oracle",
                       getResourceString("02331"));

  public static final PropertyMetadata PN_POOL_MANAGER =
    new PropertyMetadata("jbo.ConnectionPoolManager", Owner.MOM,
                         "oracle.jbo.server.ConnectionPoolManagerImpl",
                         getResourceString("02352"));

  public static final PropertyMetadata PN_SQLTYPEMAP =
    new PropertyMetadata("jbo.TypeMapEntries", Owner.MOM, null,
                         getResourceString("02332"));

  public static final PropertyMetadata PN_JDBC_DRIVER_CLASS =
    new PropertyMetadata("jbo.sql92.JdbcDriverClass", Owner.MOM,
                         "sun.jdbc.odbc.JdbcOdbcDriver",
                         getResourceString("02333"));

  /**
   * Uses the five-argument constructor with the keyword "private", so its getMetaDesc() line ends
   * in "private" instead of "public".
   */
  public static final PropertyMetadata PN_JBO_JDBC_TRACE =
    new PropertyMetadata("jbo.jdbc.trace", Owner.MOM, "false",
                         new String[] { "private" },
                         getResourceString("02353"));

  public static final PropertyMetadata USE_DEFINE_COLUMN_LENGTH =
    new PropertyMetadata("oracle.jbo.defineColumnLength", Owner.MOM,
                         "true", getResourceString("02354"));

  public static final PropertyMetadata TEMPORARY_FILES_HOME =
    new PropertyMetadata("jbo.tmpdir", Owner.MOM, "",
                         getResourceString("02355"));

  public static final PropertyMetadata INTERNAL_CONNECTION_PARAMS =
    new PropertyMetadata("jbo.server.internal_connection", Owner.MOM, null,
                         getResourceString("02356"));

  public static final PropertyMetadata ENV_SESSION_CLASS =
    new PropertyMetadata("SessionClass", Owner.MOM, null,
                         getResourceString("02370"));

  public static final PropertyMetadata ENV_DBTRANSACTION_FACTORY_CLASS =
    new PropertyMetadata("TransactionFactory", Owner.MOM, null,
                         getResourceString("02371"));

  // ----------------------------------------------------
  // Debugging properties
  // ----------------------------------------------------
  public static final PropertyMetadata PN_DEBUG_TYPE =
    new PropertyMetadata("jbo.debugoutput", Owner.DIAGNOSTIC,
                         "console", getResourceString("02357"));

  public static final PropertyMetadata PN_DEBUG_PREFIX =
    new PropertyMetadata("jbo.debug.prefix", Owner.DIAGNOSTIC, "*",
                         getResourceString("02358"));

  public static final PropertyMetadata PN_SHOW_TIMING =
    new PropertyMetadata("jbo.logging.show.timing", Owner.DIAGNOSTIC, "false",
                         getResourceString("02359"));

  public static final PropertyMetadata PN_SHOW_FUNCTION =
    new PropertyMetadata("jbo.logging.show.function", Owner.DIAGNOSTIC, "false",
                         getResourceString("02360"));

  public static final PropertyMetadata PN_SHOW_LEVEL =
    new PropertyMetadata("jbo.logging.show.level", Owner.DIAGNOSTIC, "false",
                         getResourceString("02361"));

  public static final PropertyMetadata PN_SHOW_LINECOUNT =
    new PropertyMetadata("jbo.logging.show.linecount", Owner.DIAGNOSTIC, "true",
                         getResourceString("02362"));

  public static final PropertyMetadata PN_TRACE_THRESHOLD =
    new PropertyMetadata("jbo.logging.trace.threshold", Owner.DIAGNOSTIC, "3",
                         getResourceString("02363"));

  public static final PropertyMetadata PN_JDBC_DRIVER_VERBOSE =
    new PropertyMetadata("jbo.jdbc.driver.verbose",
                         Owner.DIAGNOSTIC, "false",
                         getResourceString("02364"));

  public static final PropertyMetadata ENV_EJB_TRANSACTION_TIMEOUT =
    new PropertyMetadata("jbo.ejb.txntimeout", Owner.SESSION,
                         "1830", getResourceString("02369"));

  public static final PropertyMetadata ENV_EJB_TXN_TYPE =
    new PropertyMetadata("jbo.ejb.txntype", Owner.MOM, "global",
                         getResourceString("02381"));


  // Location of the XML Schema used for validation of XML messages
  public static final PropertyMetadata ENV_JBO_SCHEMA =
    new PropertyMetadata("oracle.jbo.schema", Owner.MOM, null,
                         getResourceString("02374"));

  // Switch for XML schema validation
  public static final PropertyMetadata ENV_JBO_XML_VALIDATION =
    new PropertyMetadata("jbo.xml.validation", Owner.MOM, "false",
                         getResourceString("02385"));

  /**
   * Last constants declared; the static block below must follow them to report that initialization
   * is complete.
   */
  public final static PropertyMetadata ORD_HTTP_MAX_MEMORY =
    new PropertyMetadata("ord.HttpMaxMemory", Owner.MOM, "",
                         getResourceString("33009"));

  public final static PropertyMetadata ORD_HTTP_TEMP_DIR =
    new PropertyMetadata("ord.HttpTempDir", Owner.MOM, "",
                         getResourceString("33010"));

  // All properties above have been created
  static {
    // Static blocks run in textual order with the field initializers, so this executes only after
    // every constant above was constructed without throwing.
    initialized = true;
  }

  /**
   * Convenience constructor that fills in the keyword set { "public" } and delegates.
   */
  private PropertyMetadata(String name, Owner owner, String def, String description) {
    this(name, owner, def, new String[] { "public" }, description);
  }


  // Private Constructor
  private PropertyMetadata(String name, Owner owner, String def,
                           String[] keywordSet, String description) {
    // If the lookup table is null then initialization is occuring out of order
    if (s_nameTable == null) {
      // Guards against a constant being built before the name table initializer has run, which
      // would happen if the table field were moved below the constants.
      throw new IllegalArgumentException("Out of order call to constructor");
    }

    // Duplicate Name Check
    if (!s_nameTable.containsKey(name)) {
      // Fields are assigned only after the duplicate check passes, so a rejected name never
      // reaches the table or the chain.
      pName = name;
      pOwner = owner;
      pKeywords = keywordSet;
      // Normalizes a missing default to "", so getMetaDesc() prints '' and getPropertyAsBoolean()
      // sees "" instead of null.
      if(def == null) {
          pDefault = "";
      } else {
          pDefault = def;
      }
      pDescription = description;
      // Ordinals are 0-based and consecutive in declaration order; post-increment returns the old
      // value, e.g. the third constant takes 2 and leaves the counter at 3.
      ord = s_upperbound++;
      s_nameTable.put(name, this);
      // The first constant constructed becomes the head and stays there.
      if (s_first == null) s_first = this;
      // Appends to the tail: the new node points back to the old tail and the old tail points
      // forward to it, before the tail moves.
      if (s_last != null) {
        m_prev = s_last;
        s_last.m_next = this;
      }
      s_last = this;
    } else {
      // A repeated name aborts construction; during static initialization this makes class
      // initialization fail.
      throw new IllegalArgumentException("Name: \'" + name + "\' already used");
    }
  }

  public String toString() {
    return pName;
  }

  public String getMetaDesc() {
    StringBuffer sbuffer = new StringBuffer(80);
    sbuffer.append(pName);
    // Produces the default in quotes followed by a spaced separator, e.g.
    // "jbo.default.language['en']          -       " before the description.
    sbuffer.append("['" + pDefault + "']          -       ");
    sbuffer.append(pDescription);
    String keyword = null;
    // With a null keyword set the text "null" is appended; for the constants above this prints the
    // first keyword, "public" or "private".
    if (pKeywords != null) {
      keyword = pKeywords[0];
    }
    // Ends with the owner abbreviation in parentheses and the keyword, e.g. ". (XYZ)public" for an
    // owner whose abbreviation is XYZ.
    sbuffer.append(". (" + pOwner.pAbbreviation + ")" + keyword);
    return sbuffer.toString();
  }


  // Return current UpperBound of Ordinal
  public static int getExtentSize() {
    // Equals the highest ord plus one, so it can size an array indexed by ord.
    return s_upperbound;
  }

  /**
   * Quick List of Metadata Properties
   */
  public static void listProperties(PrintStream ps) {
    // Prints one getMetaDesc() line per property in declaration order, walking the chain through
    // elements().
    for (Enumeration e = PropertyMetadata.elements(); e.hasMoreElements(); ) {
      ps.println(((PropertyMetadata)e.nextElement()).getMetaDesc());
    }
  }


  // Navigatable Metadata Chain
  public PropertyMetadata prev() {
    // Returns null for the first property in the chain.
    return m_prev;
  }

  public PropertyMetadata next() {
    // Returns null for the last property in the chain.
    return m_next;
  }

  public static PropertyMetadata first() {
    return s_first;
  }

  /**
   * Returns the static tail, so every instance gives the same result regardless of which one it is
   * called on.
   */
  public PropertyMetadata last() {
    return s_last;
  }

  // Enumeration routine
  public static Enumeration elements() {
    // Each call returns a new enumeration starting at the current head; it walks the chain and
    // does not read the name table.
    return (new Enumeration() {
        private
        PropertyMetadata curr = PropertyMetadata.first();

        public boolean hasMoreElements() {
          return (curr != null);
        }

        public Object nextElement() {
          // Callers must check hasMoreElements() first: at the end curr is null and curr.next()
          // would throw NullPointerException.
          PropertyMetadata next = curr;
          curr = curr.next();
          return next;
        }
      });
  }

  // Lookup by property name
  public static PropertyMetadata findProperty(String name) {
    // Exact, case-sensitive match on the name; an unknown name returns null, and a null name
    // throws NullPointerException from Hashtable.
    return (PropertyMetadata)s_nameTable.get(name);
  }

  //------------------------------------------------------------------------
  // Public Property Accessor Routines - Hides actual environment lookup.
  //------------------------------------------------------------------------
  public String getProperty() {
    // Delegates the lookup by name to JboEnvUtil; pDefault is not passed in this call.
    return JboEnvUtil.getProperty(pName);
  }

  public boolean getPropertyAsBoolean() {
    // new Boolean(String) is true only for "true" ignoring case, so defaults like "true" give TRUE
    // while "false", "" or "50" give FALSE as the fallback passed along with the name.
    return JboEnvUtil.getPropertyAsBoolean(pName, new Boolean(pDefault));
  }

  private static String getResourceString(String key) {
    try {
      // Class.forName loads the bundle class and getName() returns the same name, so a missing
      // bundle class fails here with ClassNotFoundException before any string lookup.
      String bundle =
        Class.forName("oracle.jbo.common.CommonMessageBundle").getName();
      return StringManager.getString(bundle, key, null, null);
    } catch (Throwable t) {
      // Any failure, checked or not, is rethrown unwrapped; because this runs from the constant
      // initializers, it aborts class initialization.
      throw sneakyThrow(t);
    }
  }

  // Rethrows the given throwable unchanged, checked or not
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased at runtime, so the original throwable is thrown as is;
    // the RuntimeException return type only lets callers write "throw sneakyThrow(t)" so the
    // compiler accepts that the method ends there.
    throw (T) thrown;
  }
}

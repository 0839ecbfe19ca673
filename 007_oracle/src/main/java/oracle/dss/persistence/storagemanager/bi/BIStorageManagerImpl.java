/*
 * Stores named objects and folders through an adapter, which is a JdbcAdapter unless createAdapter
 * is overridden, and presents them as a hierarchical naming context. Each instance stands for one
 * folder: it holds that folder's ID and its path from the root, and shares the adapter and locale
 * helper with the root instance that init prepared. Most public operations follow one pattern:
 * check that an adapter and folder ID exist, validate the name, resolve the parent folder through
 * lookupHelper, call the adapter, and then tag the results with class names, an object loader or a
 * full path name. init must run on a root instance before anything else, because the checks and
 * every localized error message read state that init sets up.
 */
package oracle.dss.persistence.storagemanager.bi;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.naming.CompoundName;
import javax.naming.InvalidNameException;
import javax.naming.Name;
import javax.naming.NameClassPair;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.ModificationItem;
import javax.naming.directory.SearchControls;

import oracle.dss.bicontext.BICannotProceedException;
import oracle.dss.bicontext.BIInvalidAttributesException;
import oracle.dss.bicontext.BIInvalidNameException;
import oracle.dss.bicontext.BINameNotFoundException;
import oracle.dss.bicontext.BINamingException;
import oracle.dss.bicontext.BINoPermissionException;
import oracle.dss.bicontext.BINotContextException;
import oracle.dss.bicontext.BIOperationNotSupportedException;
import oracle.dss.bicontext.BISearchControls;
import oracle.dss.bicontext.BISearchResult;
import oracle.dss.bicontext.Group;
import oracle.dss.bicontext.Privilege;
import oracle.dss.bicontext.User;
import oracle.dss.persistence.LocaleHelper;
import oracle.dss.persistence.persistencemanager.common.PersistenceAssociationImpl;
import oracle.dss.persistence.persistencemanager.common.PersistenceBindingImpl;
import oracle.dss.persistence.persistencemanager.common.PersistenceNameClassPairImpl;
import oracle.dss.persistence.persistencemanager.common.PersistenceSearchResultImpl;
import oracle.dss.persistence.security.common.AclEntry;
import oracle.dss.persistence.security.common.UserImpl;
import oracle.dss.persistence.state.StateAgent;
import oracle.dss.persistence.state.StateAggregate;
import oracle.dss.persistence.storagemanager.StorageManager;
import oracle.dss.persistence.storagemanager.bi.mapping.JdbcAdapter;
import oracle.dss.util.DefaultErrorHandler;
import oracle.dss.util.ErrorHandler;

public class BIStorageManagerImpl implements StorageManager {

  /**
   * Environment table for this instance. For the root it is a clone of the table passed to init,
   * with a LocaleHelper stored under "locale_helper". getBundle, getLocale and setLocale read that
   * entry, so it must be present before any error message can be built.
   */
  protected Hashtable m_env = null;

  /**
   * Adapter that performs the actual storage work. The root and every instance derived from it
   * hold the same adapter by reference, so a call on any folder reaches the same store.
   */
  private Adapter m_adapter = null;
  /**
   * Child instances built by the parent-taking constructors, keyed by the name of their folder ID.
   * A later child with the same folder name replaces the earlier entry. clearFolderCache walks
   * this table recursively.
   */
  private Hashtable m_folders = new Hashtable();
  /**
   * Folder that this instance represents. The root gets it from the adapter's getRoot in init, and
   * derived instances receive it from lookups, getObject or createSubcontext.
   */
  private BIStorageManagerID m_folderID = null;
  private ErrorHandler m_errorHandler = new DefaultErrorHandler();
  /**
   * Set only by the constructors that take a parent. getAttributes and modifyAttributes use it for
   * an empty name, and refuse the request when it is null, as it is for the root.
   */
  private BIStorageManagerImpl m_parent = null;


  /**
   * Maps every attribute ID that is accepted to the exact class its value must have.
   * isValidAttribute compares classes with equals, so "version" accepts an Integer but rejects a
   * Long holding the same number.
   */
  static Hashtable s_validAttributeKeys = new Hashtable();
  /**
   * IDs that modifyAttributes refuses to replace. Only the keys are consulted in this class; the
   * class values mirror the valid-attribute table.
   */
  static Hashtable s_readonlyAttributes = new Hashtable();

  /**
   * Lazily loaded Class objects used for the attribute type tables and loader class names.
   **/
  static Class stringClass;
  static Class dateClass;
  static Class booleanClass;
  static Class integerClass;

  /**
   * Cached on first use by the listing and search methods, which stamp each result with one of
   * these two class names according to its object type.
   */
  static Class biStorageManagerClass;
  static Class stateAgentImplClass;

  static {
    // Each entry reads the cached class field and loads the class only while that field is still
    // null. The first put therefore loads String and the later String entries reuse it. A missing
    // class surfaces as NoClassDefFoundError from loadClass.
    s_validAttributeKeys.put("object_name", stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass);
    s_validAttributeKeys.put("description", stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass);
    s_validAttributeKeys.put("keywords", stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass);
    s_validAttributeKeys.put("application", stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass);
    s_validAttributeKeys.put("database", stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass);
    s_validAttributeKeys.put("application_subtype1", stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass);
    s_validAttributeKeys.put("object_id", stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass);
    s_validAttributeKeys.put("time_date_created", dateClass == null ? (dateClass = loadClass("java.util.Date")) : dateClass);
    s_validAttributeKeys.put("time_date_modified", dateClass == null ? (dateClass = loadClass("java.util.Date")) : dateClass);
    s_validAttributeKeys.put("created_by", stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass);
    s_validAttributeKeys.put("modified_by", stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass);
    s_validAttributeKeys.put("user_visible", booleanClass == null ? (booleanClass = loadClass("java.lang.Boolean")) : booleanClass);
    s_validAttributeKeys.put("obj_fullpath_name", stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass);
    s_validAttributeKeys.put("title", stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass);
    s_validAttributeKeys.put("object_type", stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass);
    s_validAttributeKeys.put("version", integerClass == null ? (integerClass = loadClass("java.lang.Integer")) : integerClass);
    s_validAttributeKeys.put("comp_subtype1", stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass);
    s_validAttributeKeys.put("comp_subtype2", stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass);
    s_validAttributeKeys.put("comp_subtype3", stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass);


    // Every read-only key is also a valid key. modifyAttributes first runs isValidAttribute on an
    // item and then checks it against this table, so a well-typed replacement of one of these IDs
    // is still dropped.
    s_readonlyAttributes.put("object_name", stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass);
    s_readonlyAttributes.put("object_id", stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass);
    s_readonlyAttributes.put("time_date_created", dateClass == null ? (dateClass = loadClass("java.util.Date")) : dateClass);
    s_readonlyAttributes.put("time_date_modified", dateClass == null ? (dateClass = loadClass("java.util.Date")) : dateClass);
    s_readonlyAttributes.put("created_by", stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass);
    s_readonlyAttributes.put("modified_by", stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass);
    s_readonlyAttributes.put("user_visible", booleanClass == null ? (booleanClass = loadClass("java.lang.Boolean")) : booleanClass);
    s_readonlyAttributes.put("obj_fullpath_name", stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass);
    s_readonlyAttributes.put("object_type", stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass);
  }
  /**
   * Path of this folder from the root, as a "/"-separated compound name that is empty for the
   * root. getAbsoluteName prepends it and getRelativeName strips it. Callers clone it before
   * appending so that the field itself stays unchanged.
   */
  private Name m_fullPathName = null;
  /**
   * True only on an instance that has run init. close uses it so that derived instances, which
   * share the root's adapter, do not close that adapter.
   */
  boolean isRoot = false;
  /**
   * Bundle class handed to the LocaleHelper that init creates; every localized error text is
   * looked up in it through getBundle.
   */
  protected static String LOCALE_BUNDLE_CLASSNAME = "oracle.dss.persistence.storagemanager.bi.resource.BIStorageManagerBundle";

  /**
   * Leaves the adapter, environment and folder ID null. init or initializeWith must run before
   * use, or the constraint checks will throw.
   */
  public BIStorageManagerImpl() {
  }

  /**
   * The two-argument constructor sets an empty path first; this one then overwrites it with the
   * given full name.
   */
  public BIStorageManagerImpl(BIStorageManagerImpl parent, BIStorageManagerID smID, Name fullName) {
    this(parent, smID);
    m_fullPathName = fullName;
  }

  /**
   * The environment is cloned with Hashtable.clone, which is shallow. Later puts into this table
   * do not reach the parent's table, but the LocaleHelper object inside is shared, so setLocale on
   * either instance affects both. The parent must already have an environment, since it is cloned
   * without a null check.
   */
  public BIStorageManagerImpl(BIStorageManagerImpl parent, BIStorageManagerID smID) {
    m_adapter = parent.m_adapter;
    m_env = (Hashtable) parent.m_env.clone();
    m_parent = parent;
    m_fullPathName = newCompoundName("");
    m_folderID = smID;
    // Registers this child in the parent's folder cache under its folder ID name, replacing any
    // earlier child of the same name.
    parent.m_folders.put(m_folderID.getName(), this);
    // A handler named in the inherited environment overrides the default handler created with the
    // field.
    if (m_env.containsKey("error_handler")) {
      setErrorHandler((ErrorHandler)m_env.get("error_handler"));
    }
  }

  public void setErrorHandler(ErrorHandler _handler) {
    m_errorHandler = _handler;
  }

  /**
   * Factory hook called once by init. A subclass can return another Adapter, and every instance
   * derived from this root then shares that adapter.
   */
  protected Adapter createAdapter() {
    return (new JdbcAdapter());
  }

  public void init(Hashtable env) throws NamingException {
    long _start = System.currentTimeMillis();

    // We clone the env hashtable so that the locale helper we install
    // doesn't change the caller's table.
    if (env != null) {
      env = (Hashtable) env.clone();

      if (env.containsKey("error_handler")) {
        setErrorHandler((ErrorHandler)env.get("error_handler"));
      }

      Locale _locale = null;
      // Only the locale is taken from a caller-supplied helper. A fresh helper bound to this
      // class's bundle is then stored in the cloned table, replacing the caller's helper there.
      if (env.containsKey("locale_helper")) {
        _locale = ((LocaleHelper)env.get("locale_helper")).getLocale();
      }
      else {
        _locale = Locale.getDefault();
      }
      LocaleHelper _helper = new LocaleHelper(LOCALE_BUNDLE_CLASSNAME, _locale);
      env.put("locale_helper", _helper);
    }
    
    m_errorHandler.trace("[Initializing " + getClass().getName() + ", env:" + env, getClass().getName(), "init");

    // The adapter is created and initialised with the cloned environment, so it sees the locale
    // helper installed above.
    m_adapter = createAdapter();
    m_adapter.init(env);
    isRoot = true;
    // The root folder ID comes from the adapter. This instance stands for that folder and every
    // relative name resolves from it.
    m_folderID = m_adapter.getRoot();
    // m_env is assigned before the null-root check below, because that check builds its message
    // through getBundle, which reads the locale helper from m_env.
    m_env = env;
    m_fullPathName = newCompoundName("");

    // A missing root makes the instance unusable, since every later operation requires a folder
    // ID. init fails here instead.
    if (m_folderID == null) {
      throw (new BINamingException(LocaleHelper.getResourceString("14586", getBundle()), null));
    }

    m_errorHandler.trace("[init]" + (System.currentTimeMillis() - _start) + "ms", getClass().getName(), "init");
  }

  /**
   * Shared by bind and rebind; doRebind only chooses which adapter call is made. The steps run in
   * order: name checks, the 64-character limit on the last component, the StateAgent type check,
   * merging caller attributes, verifying the agent tree, resolving the parent folder, stamping
   * object_name and user_visible, and finally the adapter call. For example, binding "reports/q1"
   * relative to the root stores "q1" in the folder "reports", and the first returned Attributes
   * gets obj_fullpath_name "reports/q1".
   */
  private Attributes[] bindHelper(Name name, Object object, Attributes attrs, boolean doRebind) throws
      NamingException {

    constraintCheck(m_adapter != null, "14552");
    constraintCheck(m_folderID != null, "14553");

    // An empty name has no last component to bind under, so it is rejected before anything is
    // resolved.
    if (name == null || name.size() == 0) {
      NamingException ne = new BIInvalidNameException(LocaleHelper.getResourceString("14550", getBundle()), null);
      ne.setRemainingName(name);
      throw (ne);
    }

    if (! oracle.dss.persistence.NameChecker.isValid(name) ) {
      NamingException ne = new BIInvalidNameException(LocaleHelper.getResourceString("14587", new Object[]{oracle.dss.persistence.NameChecker.getInvalidNames()}, getBundle()), null);
      ne.setRemainingName(name);
      throw (ne);
    }

    // The last component becomes the stored object name; every earlier component only locates the
    // parent folder.
    String _objectName = name.getSuffix(name.size() - 1).toString();

    // Only the last component is limited to 64 characters: a 64-character name passes and a
    // 65-character one fails. Folder components in the prefix are not measured here.
    if (_objectName.length() > 64) {
      NamingException ne = new BIInvalidNameException(LocaleHelper.getResourceString("14564", getBundle()), null);
      ne.setRemainingName(name.getSuffix(name.size() - 1));
      throw (ne);
    }

    if (! (object instanceof StateAgent)) {
      NamingException ne = new BINamingException(LocaleHelper.getResourceString("14557", getBundle()), null);
      ne.setRemainingName(name);
      throw (ne);
    }

    // Caller attributes are merged before verification so that the tree check sees them. Invalid
    // entries are removed from attrs and logged rather than rejected.
    mergeAttributesIntoStateAgent((StateAgent) object, attrs);

    // will throw an exception if the StateAgents aren't proper
    int _count = verifyStateAgents(getAbsoluteName(name).toString(), (StateAgent) object, 0, new Hashtable());

    // For a one-component name the prefix is empty and lookupHelper returns this instance, so the
    // object is stored directly in this folder.
    BIStorageManagerImpl _parent = (BIStorageManagerImpl) lookupHelper(name.getPrefix(name.size() - 1));

    // We set user_visible onto the attrs of the stateagent, this requires getting rid of old
    // attributes and putting in the revised set.
    Attributes _attrs = ((StateAgent) object).getAttributes();

    // object_name is taken from the bound name and user_visible is forced to true, overriding
    // whatever the caller supplied for either.
    _attrs.put("object_name", _objectName);
    _attrs.put("user_visible", new Boolean(true));

    ((StateAgent) object).setAttributes(_attrs);

    if (_parent != null) {
      Attributes[] returnAttrs = null;
      if (doRebind) {
        returnAttrs = m_adapter.rebind(_parent.m_folderID, (StateAgent) object, _count);
      }
      else {
        returnAttrs = m_adapter.bind(_parent.m_folderID, (StateAgent) object, _count);
      }
      // The adapter must report at least one Attributes. The first one describes the bound object
      // and is the one that receives the computed full path.
      if (returnAttrs == null || returnAttrs.length < 1) {
        throw (new BINamingException(LocaleHelper.getResourceString("14560", getBundle())));
      }

      // The full path is this folder's path followed by the bound name, built on a clone. For
      // example, an instance at "a" binding "b/c" reports "a/b/c".
      returnAttrs[0] = mergeFullPath(returnAttrs[0], ((Name)m_fullPathName.clone()).addAll(name));
      return (returnAttrs);
    }

    // Reached when the parent could not be resolved. The exception records the last component as
    // the remaining name and, for names with more than one component, the prefix as the resolved
    // name.
    NamingException ne = new NamingException(LocaleHelper.getResourceString("14551", getBundle()));
    ne.setRemainingName(name.getSuffix(name.size() - 1));
    if (name.size() > 1) {
      ne.setResolvedName(name.getPrefix(name.size() - 1));
    }
    throw (ne);
  }

  /**
   * Binds without replacing an existing entry. After the bind, the trace records the elapsed time
   * and the per-agent type and XML-length summary from stateAgentStatistics.
   */
  public Attributes[] bind(Name name, Object object, Attributes attrs) throws NamingException {
    long _start = System.currentTimeMillis();

    Attributes[] returnAttrs = bindHelper(name, object, attrs, false);

    m_errorHandler.trace("[" + name + "] " + (System.currentTimeMillis() - _start) + "ms " + stateAgentStatistics((StateAgent)object, new StringBuffer()).toString(), getClass().getName(), "bind");
    return returnAttrs;
  }

  /**
   * Merges the Atributes from the specification into the StateAgent.
   *
   * Invalid attributes are removed from the attrs parameter.
   **/
  private void mergeAttributesIntoStateAgent(StateAgent agent, Attributes attrs) {

    // bindHelper already rejects anything that is not a StateAgent, including null, so this branch
    // matters only for other callers; it logs and returns without changes.
    if (agent == null) {
      m_errorHandler.log(LocaleHelper.getResourceString("14562", getBundle()), getClass().getName(), "private void mergeAttributesIntoStateAgent(StateAgent agent, Attributes attrs)");
      return;
    }

    if (attrs == null || attrs.size() <= 0) {
      return;
    }

    // Clean-up any invalid attributes
    attrs = filterInvalidAttributes(attrs);

    // Attributes.put replaces an attribute with the same ID, so caller values win over the agent's
    // own. When the agent has no attributes yet, the filtered caller object itself becomes the
    // agent's attribute set.
    Attributes mergeAttrs = agent.getAttributes();
    if (mergeAttrs != null) {
      Enumeration en = attrs.getAll();
      while (en.hasMoreElements()) {
        mergeAttrs.put((Attribute) en.nextElement());
      }
    }
    else {
      mergeAttrs = attrs;
    }
    agent.setAttributes(mergeAttrs);
  }





  /**
   * Returns the instance's own Name object rather than a copy, so a caller that modifies it
   * changes this folder's recorded path.
   */
  public Name getFullPath() throws NamingException {
    return m_fullPathName;
  }

  /**
   * This method walks the tree structure of the object and makes sure it is
   * constructed properly (indirectly recursive). If any object is found to be
   * incorrectly structured then an exception is thrown and processing stops.
   **/
  private int verifyStateAgents(String fullname, StateAgent agent, int count, Hashtable activeAggregates) throws
      NamingException {

    // mark that we are in this aggregate
    activeAggregates.put(agent, agent);

    // check and make sure the top-level meets our requirements
    Attributes _attrs = agent.getAttributes();
    // Only user visible agents below the top-level agent are checked for an object id
    // and for a reference back to the object being bound.
    if (count != 0 && _attrs.get("user_visible") != null && ((java.lang.Boolean)_attrs.get("user_visible").get()).booleanValue()) {
      if (_attrs.get("object_id") == null || _attrs.get("object_id").get() == null) {
        throw (new BIInvalidAttributesException(LocaleHelper.getResourceString("14558", getBundle()), null));
      }

      // A child's obj_fullpath_name that equals the path being bound means the object would
      // contain itself. For example, binding "a/b" with a visible child recorded at "a/b" throws.
      String agentPathname = _attrs.get("obj_fullpath_name") != null? (String)_attrs.get("obj_fullpath_name").get() : null;

      if( fullname.equals(agentPathname) ) {
        throw( new BICannotProceedException("Circular reference in the StateAgent aggregate tree",null));
      }
    }

    // count is incremented once for each agent visited, and the top-level agent is counted as
    // well. A top agent with two children, one of which has a child of its own, returns 4. An
    // agent reached through two separate aggregates is counted twice.
    count++;

    // Invalid entries are removed from the agent's own attribute set, because
    // filterInvalidAttributes returns and edits the same instance.
    _attrs = filterInvalidAttributes(_attrs);

    // Every agent, the top one included, needs an object_type. The check runs after filtering, so
    // an object_type whose value is not a String also fails here.
    if (_attrs.get("object_type") == null || _attrs.get("object_type").get() == null) {
      throw (new BIInvalidAttributesException(LocaleHelper.getResourceString("14559", getBundle()), null));
    }

    StateAggregate[] _aggs = agent.getAggregates();
    if (_aggs != null) {
      int _len = _aggs.length;
      for (int i = 0; i < _len; i++) {
        if (_aggs[i] != null && _aggs[i].getChild() != null) {
          // Encountered another state agent, recurse deeper
          StateAgent _child = _aggs[i].getChild();
          // activeAggregates holds only the agents on the current recursion path, because each
          // agent is removed again when its subtree is done. A child that points back to an
          // ancestor is therefore caught, while a child shared by two sibling branches is allowed
          // and visited twice.
          if (activeAggregates.containsKey(_child)) {
            throw (new BICannotProceedException(
                "Circular reference in the StateAgent aggregate tree", null));
          }
          count = verifyStateAgents(fullname, _aggs[i].getChild(), count, activeAggregates);
        }
        else {
          // A null aggregate or an aggregate with no child is logged with its index and skipped;
          // it does not stop verification.
          m_errorHandler.log(LocaleHelper.getResourceString("14583", new Object[] {("" + i)}, getBundle()), getClass().getName(), "private int verifyStateAgents(StateAgent agent, int count) throws NamingException");
        }
      }
    }

    // remove from active aggregates
    activeAggregates.remove(agent);

    return (count);
  }

  /**
   * Returns the Attributes instance that was sent in with any invalid attributes
   * removed. The attrs instance IS dirtied by this method.
   **/
  private Attributes filterInvalidAttributes(Attributes attrs) {
    // Null or empty input is returned as it is, so callers get null back for null.
    if (attrs == null || attrs.size() == 0) {
      return (attrs);
    }
    try {
      int _len = attrs.size();
      Enumeration en = attrs.getIDs();
      for (int i = 0; i < _len; i++) {
        String _id = (String) en.nextElement();
        if (!isValidAttribute(attrs.get(_id))) {
          attrs.remove(_id);
        }
      }
    }
    catch (Exception e) {
      // Any exception raised while checking is reported to the error handler, and the partly
      // filtered set is returned instead of propagating the exception.
      m_errorHandler.error(e, getClass().getName(), "filterInvalidAttributes");
    }
    return (attrs);
  }

  /**
   * Returns false, and logs the reason, if the requested id/value isn't proper
   * according to the Attributes specification
   **/
  private boolean isValidAttribute(Attribute attr) throws NamingException {
    // Three checks run in order: the ID must be a known key, the first value must be non-null, and
    // that value's class must equal the registered class. Only the first value of a multi-valued
    // attribute is examined. For example, "user_visible" holding Boolean.TRUE passes, while the
    // String "true" fails the class check.
    String _id = attr.getID();

    if (!s_validAttributeKeys.containsKey(_id)) {
      m_errorHandler.log(LocaleHelper.getResourceString("14563", new Object[] {_id}, getBundle()), getClass().getName(), "private static int verifyStateAgents(StateAgent agent, int count) throws NamingException");
      m_errorHandler.trace("VALID ATTRIBUTE DUMP:" + s_validAttributeKeys, getClass().getName(), "private static int verifyStateAgents(StateAgent agent, int count) throws NamingException");
      return (false);
    }

    Object _value;
    if ( (_value = attr.get()) == null) {
      m_errorHandler.log(LocaleHelper.getResourceString("14565", new Object[] {_id}, getBundle()), getClass().getName(), "private static int verifyStateAgents(StateAgent agent, int count) throws NamingException");
      return (false);
    }

    if (!s_validAttributeKeys.get(_id).equals(_value.getClass())) {
      m_errorHandler.log(LocaleHelper.getResourceString("14566", new Object[] {_id, _value.getClass().getName(), ((Class)s_validAttributeKeys.get(_id)).getName()}, getBundle()), getClass().getName(), "private static int verifyStateAgents(StateAgent agent, int count) throws NamingException");
      m_errorHandler.trace("VALID ATTRIBUTE DUMP:" + s_validAttributeKeys, getClass().getName(), "private static int verifyStateAgents(StateAgent agent, int count) throws NamingException");
      return (false);
    }

    return (true);
  }

  /**
   * Same checks and flow as bind, but asks the adapter to replace any existing entry with the same
   * name.
   */
  public Attributes[] rebind(Name name, Object object, Attributes attrs) throws NamingException {
    long _start = System.currentTimeMillis();

    Attributes[] returnAttrs = bindHelper(name, object, attrs, true);

    m_errorHandler.trace("[" + name + "] " + (System.currentTimeMillis() - _start) + "ms " + stateAgentStatistics((StateAgent)object, new StringBuffer()).toString(), getClass().getName(), "rebind");
    return returnAttrs;
  }

  /**
   * Resolves a relative name to what it denotes. An empty name yields this instance, a path ending
   * at a stored object yields that StateAgent stamped with its full path, and a path ending at a
   * folder yields a new instance for that folder. An unresolvable path throws, so the method
   * returns a value or throws and never yields null.
   */
  private Object lookupHelper(Name name) throws NamingException {
    constraintCheck(m_adapter != null, "14552");
    constraintCheck(m_folderID != null, "14553");

    if (name == null) {
      NamingException ne = new BIInvalidNameException(LocaleHelper.getResourceString("14567", getBundle()), null);
      ne.setRemainingName(name);
      throw (ne);
    }

    // For a lookup of an empty name, we return the StorageManager we're
    // working off of.
    if (name.size() == 0) {
      return this;
    }

    // The holder is an out parameter: the adapter fills it when the path ends at an object, and
    // otherwise returns the folder ID.
    StateAgentHolder _stateAgentHolder = new StateAgentHolder();


    BIStorageManagerID smID = m_adapter.resolvePath(m_folderID, nameAsStringArray(name), _stateAgentHolder);
    if ( _stateAgentHolder.getStateAgent() != null ) {
      StateAgent _sa = _stateAgentHolder.getStateAgent();
      Attributes _attrs = _sa.getAttributes();
      // The object's obj_fullpath_name is set to this folder's path plus the looked-up name before
      // it is returned.
      _attrs = mergeFullPath(_attrs, ((Name)m_fullPathName.clone()).addAll(name) );
      _sa.setAttributes(_attrs);
      return _sa;
    }
    else if (smID == null) {
      NamingException ne = new BINameNotFoundException(LocaleHelper.getResourceString("14555", getBundle()), null);
      ne.setRemainingName(name);
      throw (ne);
    }

    // The instance is made through the getNewStorageManager hook, so subclasses get their own
    // type. It is not added to m_folders and its m_parent stays null, so an empty-name
    // getAttributes on it is refused as for the root.
    BIStorageManagerImpl _id = (BIStorageManagerImpl) getNewStorageManager();
    _id.initializeWith(this, smID, ((Name)m_fullPathName.clone()).addAll(name) );

    // Determine if we have an error handler setting from our port and apply ourselves acordingly.
    if (_id.m_env.containsKey("error_handler")) {
      _id.setErrorHandler( (ErrorHandler) _id.m_env.get("error_handler"));
    }
    return (_id);
  }

  /**
   * Copies the components in order. For example, "a/b/c" becomes {"a", "b", "c"}, and an empty
   * name becomes an empty array.
   */
  private String[] nameAsStringArray(Name name) {
    int nameLength = name.size();
    String[] _names = new String[nameLength];
    for (int i = 0; i < nameLength; i++) {
      _names[i] = name.get(i);
    }
    return _names;
  }

  /**
   * Public entry point that times lookupHelper. Its result is this instance, a StateAgent, or a
   * new folder instance.
   */
  public Object lookup(Name name) throws NamingException {
    long _start = System.currentTimeMillis();

    Object v_return = lookupHelper(name);
    m_errorHandler.trace("[" + name + "] " + (System.currentTimeMillis() - _start) + "ms", getClass().getName(), "lookup");

    return (v_return);
  }



  /**
   * Removes the last component from its parent folder through the adapter. Unlike bind, the name
   * is not run through NameChecker, but the 64-character limit is still applied.
   */
  public void unbind(Name name) throws NamingException {
    long _start = System.currentTimeMillis();

    constraintCheck(m_adapter != null, "14552");
    constraintCheck(m_folderID != null, "14553");

    if (name == null || name.size() == 0) {
      NamingException ne = new BIInvalidNameException(LocaleHelper.getResourceString("14550", getBundle()), null);
      ne.setRemainingName(name);
      throw (ne);
    }

    String _objectName = name.getSuffix(name.size() - 1).toString();

    if (_objectName.length() > 64) {
      NamingException ne = new BIInvalidNameException(LocaleHelper.getResourceString("14564", getBundle()), null);
      ne.setRemainingName(name.getSuffix(name.size() - 1));
      throw (ne);
    }

    // The prefix is resolved relative to this folder; a one-component name unbinds from this
    // folder itself.
    BIStorageManagerImpl _parent = (BIStorageManagerImpl) lookupHelper(name.getPrefix(name.size() - 1));

    if (_parent != null) {
      m_adapter.unbind(_parent.getFolderID(), _objectName);
      m_errorHandler.trace("[" + name + "] " + (System.currentTimeMillis() - _start) + "ms", getClass().getName(), "unbind");
      return;
    }

    NamingException ne = new NamingException(LocaleHelper.getResourceString("14551", getBundle()));
    ne.setRemainingName(name.getSuffix(name.size() - 1));
    if (name.size() > 1) {
      ne.setResolvedName(name.getPrefix(name.size() - 1));
    }
    throw (ne);

  }




  /**
   * Renames in place: only the last component may change. Both names must have the same number of
   * components and share the same prefix, must differ, and only the new name is validated. For
   * example, "a/b" to "a/c" passes, "a/b" to "x/c" fails the prefix check, and "a/b" to "a/b/c"
   * fails the size check.
   */
  public void rename(Name oldName, Name newName) throws NamingException {
    long _start = System.currentTimeMillis();

    constraintCheck(m_adapter != null, "14552");
    constraintCheck(m_folderID != null, "14553");

    if (oldName == null || oldName.size() == 0 || newName == null || newName.size() == 0) {
      NamingException ne = new BIInvalidNameException(LocaleHelper.getResourceString("14550", getBundle()), null);
      throw (ne);
    }
    if (oldName.size() != newName.size()) {
      NamingException ne = new BIInvalidNameException(LocaleHelper.getResourceString("14570", getBundle()), null);
      throw (ne);
    }
    
    if (! oracle.dss.persistence.NameChecker.isValid(newName) ) {
      NamingException ne = new BIInvalidNameException(LocaleHelper.getResourceString("14587", new Object[]{oracle.dss.persistence.NameChecker.getInvalidNames()}, getBundle()), null);
      ne.setRemainingName(newName);
      throw (ne);
    }

    // Single-component names skip this test because both prefixes are empty.
    if (oldName.size() > 1 && !oldName.getPrefix(oldName.size() - 1).equals(newName.getPrefix(newName.size() - 1))) {
      NamingException ne = new BIInvalidNameException(LocaleHelper.getResourceString("14570", getBundle()), null);
      throw (ne);
    }

    if (newName.equals(oldName)) {
      NamingException ne = new BIInvalidNameException(LocaleHelper.getResourceString("14571", getBundle()), null);
      throw (ne);
    }

    String _oldName = oldName.getSuffix(oldName.size() - 1).toString();
    String _newName = newName.getSuffix(newName.size() - 1).toString();

    if (_newName.length() > 64) {
      NamingException ne = new BIInvalidNameException(LocaleHelper.getResourceString("14564", getBundle()), null);
      ne.setRemainingName(newName.getSuffix(newName.size() - 1));
      throw (ne);
    }

    BIStorageManagerImpl _parent = (BIStorageManagerImpl) lookupHelper(oldName.getPrefix(oldName.size() -
        1));

    if (_parent != null) {
      m_adapter.rename(_parent.getFolderID(), _oldName, _newName);
      m_errorHandler.trace("[" + oldName + "][" + newName + "]  " + (System.currentTimeMillis() - _start) + "ms", getClass().getName(), "rename");
      return;
    }
    NamingException ne = new NamingException(LocaleHelper.getResourceString("14551", getBundle()));
    ne.setRemainingName(oldName.getSuffix(oldName.size() - 1));
    if (oldName.size() > 1) {
      ne.setResolvedName(oldName.getPrefix(oldName.size() - 1));
    }
    throw (ne);

  }



  /**
   * Lists the direct entries of the named folder. Each entry's class name is set from its object
   * type: "Folder" maps to this class and anything else to StateAgentImpl.
   */
  public Vector list(Name name) throws NamingException {
    long _start = System.currentTimeMillis();

    constraintCheck(m_adapter != null, "14552");
    constraintCheck(m_folderID != null, "14553");

    if (name == null) {
      NamingException ne = new BIInvalidNameException(LocaleHelper.getResourceString("14550", getBundle()), null);
      ne.setRemainingName(name);
      throw (ne);
    }

    BIStorageManagerImpl _dir = (BIStorageManagerImpl) lookupHelper(name);

    if (_dir != null) {
      // The adapter lists by folder ID, so the name is first resolved to a folder instance; an
      // empty name lists this folder.
      Vector _results = m_adapter.list(_dir.m_folderID);
      int _resultSize = _results.size();
      PersistenceNameClassPairImpl _ncp = null;

      for (int i = 0; i < _resultSize; i++) {
        _ncp = (PersistenceNameClassPairImpl) _results.elementAt(i);
        if (_ncp.getObjectType().equals("Folder")) {
          _ncp.setClassName( (biStorageManagerClass == null ? (biStorageManagerClass = loadClass("oracle.dss.persistence.storagemanager.bi.BIStorageManagerImpl")): biStorageManagerClass).getName());
        }
        else {
          _ncp.setClassName( (stateAgentImplClass == null ? (stateAgentImplClass = loadClass("oracle.dss.persistence.state.StateAgentImpl")): stateAgentImplClass).getName());
        }
      }
      m_errorHandler.trace("[" + name + "]  " + (System.currentTimeMillis() - _start) + "ms", getClass().getName(), "list");
      return (_results);
    }
    else {
      NamingException ne = new BINamingException(LocaleHelper.getResourceString("14575", getBundle()), null);
      ne.setRemainingName(name);
      throw (ne);
    }

  }


  /**
   * Same as list, but each binding also gets this instance as its object loader, so its object can
   * be fetched later through this storage manager.
   */
  public Vector listBindings(Name name) throws NamingException {
    long _start = System.currentTimeMillis();

    constraintCheck(m_adapter != null, "14552");
    constraintCheck(m_folderID != null, "14553");

    if (name == null) {
      NamingException ne = new BIInvalidNameException(LocaleHelper.getResourceString("14550", getBundle()), null);
      ne.setRemainingName(name);
      throw (ne);
    }

    BIStorageManagerImpl _dir = (BIStorageManagerImpl) lookupHelper(name);

    if (_dir != null) {
      Vector _results = m_adapter.listBindings(_dir.m_folderID);
      int _resultSize = _results.size();
      PersistenceBindingImpl _pb = null;

      for (int i = 0; i < _resultSize; i++) {
        _pb = (PersistenceBindingImpl) _results.elementAt(i);
        if (_pb.getObjectType().equals("Folder")) {
          _pb.setClassName( (biStorageManagerClass == null ? (biStorageManagerClass = loadClass("oracle.dss.persistence.storagemanager.bi.BIStorageManagerImpl")): biStorageManagerClass).getName());
        }
        else {
          _pb.setClassName( (stateAgentImplClass == null ? (stateAgentImplClass = loadClass("oracle.dss.persistence.state.StateAgentImpl")): stateAgentImplClass).getName());
        }
        _pb.setObjectLoader(this);
      }
      m_errorHandler.trace("[" + name + "]  " + (System.currentTimeMillis() - _start) + "ms", getClass().getName(), "listBindings");
      return (_results);
    }
    else {
      NamingException ne = new BINamingException(LocaleHelper.getResourceString("14575", getBundle()), null);
      ne.setRemainingName(name);
      throw (ne);
    }

  }



  /**
   * Only the root instance, the one that ran init, closes the shared adapter; derived instances
   * merely drop their reference. After close, every operation guarded by constraintCheck fails on
   * this instance.
   */
  public void close() throws NamingException {
    long _start = System.currentTimeMillis();

    if (isRoot && m_adapter != null) {
      m_adapter.close();
      m_errorHandler.trace( (System.currentTimeMillis() - _start) + "ms", getClass().getName(), "close");
    }
    m_adapter = null;
  }



  /**
   * Creates a folder under the parent of the name. attrs go to the adapter without filtering. The
   * returned instance is built by the three-argument hook, so it is registered in the parent's
   * folder cache, and its path is this folder's path plus the name.
   */
  public Object createSubcontext(Name name, Attributes attrs) throws NamingException {
    long _start = System.currentTimeMillis();

    constraintCheck(m_adapter != null, "14552");
    constraintCheck(m_folderID != null, "14553");

    if (name == null || name.size() == 0) {
      NamingException ne = new BIInvalidNameException(LocaleHelper.getResourceString("14550", getBundle()), null);
      ne.setRemainingName(name);
      throw (ne);
    }
    
    if (! oracle.dss.persistence.NameChecker.isValid(name) ) {
      NamingException ne = new BIInvalidNameException(LocaleHelper.getResourceString("14587", new Object[]{oracle.dss.persistence.NameChecker.getInvalidNames()}, getBundle()), null);
      ne.setRemainingName(name);
      throw (ne);
    }

    BIStorageManagerImpl _parent = (BIStorageManagerImpl) lookupHelper(name.getPrefix(name.size() - 1));
    if (_parent != null) {
      // A null ID from the adapter means no folder was created, and falls through to the exception
      // below.
      BIStorageManagerID newSMId = m_adapter.createSubcontext(_parent.m_folderID, name.getSuffix(name.size() - 1).toString(), attrs);
      if (newSMId != null) {
        m_errorHandler.trace("[" + name + "] " + (System.currentTimeMillis() - _start) + "ms", getClass().getName(), "createSubcontext");
        return (getNewStorageManager(_parent, newSMId, ((Name)m_fullPathName.clone()).addAll( name) ));
      }
      NamingException ne = new BINamingException(LocaleHelper.getResourceString("14554", getBundle()), null);
      ne.setRemainingName(name.getSuffix(name.size() - 1));
      if (name.size() > 1) {
        ne.setResolvedName(name.getPrefix(name.size() - 1));
      }
      throw (ne);
    }
    else {
      NamingException ne = new BINamingException(LocaleHelper.getResourceString("14551", getBundle()), null);
      ne.setRemainingName(name.getSuffix(name.size() - 1));
      if (name.size() > 1) {
        ne.setResolvedName(name.getPrefix(name.size() - 1));
      }
      throw (ne);
    }


  }

  /**
   * The name must resolve to a folder instance, not a stored object. The adapter then receives
   * this folder's ID with the full component list instead of the parent folder and last component.
   */
  public void destroySubcontext(Name name) throws NamingException {
    long _start = System.currentTimeMillis();

    constraintCheck(m_adapter != null, "14552");
    constraintCheck(m_folderID != null, "14553");

    if (name == null || name.size() == 0) {
      NamingException ne = new BIInvalidNameException(LocaleHelper.getResourceString("14550", getBundle()), null);
      ne.setRemainingName(name);
      throw (ne);
    }

    Object _object = lookupHelper(name);

    if (_object == null) {
      NamingException ne = new BINameNotFoundException(LocaleHelper.getResourceString("14555", getBundle()), null);
      ne.setRemainingName(name);
      throw (ne);
    }

    if (! (_object instanceof BIStorageManagerImpl)) {
      NamingException ne = new BINotContextException(LocaleHelper.getResourceString("14556", getBundle()), null);
      ne.setRemainingName(name);
      throw (ne);
    }

    BIStorageManagerImpl _dir = (BIStorageManagerImpl) _object;
    if (! (_dir instanceof StorageManager)) {
      NamingException ne = new BINotContextException(LocaleHelper.getResourceString("14556", getBundle()), null);
      ne.setRemainingName(name);
      throw (ne);
    }
    m_adapter.destroySubcontext(m_folderID, nameAsStringArray(name));

    m_errorHandler.trace("[" + name + "] " + (System.currentTimeMillis() - _start) + "ms", getClass().getName(), "destroySubcontext");
  }




  /**
   * Copies the entry named by the last component of name from its parent folder into a folder of
   * the target manager. copyMode must be 0 or 1, and the meaning of each value is left to the
   * adapter. For example, copying "a/r" to target T with targetName "b/r2" uses source folder "a",
   * name "r", destination folder "T/b" and new name "r2".
   */
  public void copy(Name name, StorageManager storageManager, Name targetName, int copyMode) throws
      NamingException {
    long _start = System.currentTimeMillis();

    constraintCheck(m_adapter != null, "14552");
    constraintCheck(m_folderID != null, "14553");

    if (name == null || name.size() == 0) {
      NamingException ne = new BIInvalidNameException(LocaleHelper.getResourceString("14550", getBundle()), null);
      throw (ne);
    }

    if (storageManager == null || !(storageManager instanceof BIStorageManagerImpl)) {
      NamingException ne = new BINotContextException(LocaleHelper.getResourceString("14581", getBundle()), null);
      throw (ne);
    }

    if (copyMode != 0 &&
        copyMode != 1) {
      NamingException ne = new BINamingException(LocaleHelper.getResourceString("14582", getBundle()), null);
      throw (ne);
    }

    BIStorageManagerImpl _target = (BIStorageManagerImpl) storageManager;
    String _name = name.getSuffix(name.size() - 1).toString();

    BIStorageManagerImpl _parent = (BIStorageManagerImpl) lookupHelper(name.getPrefix(name.size() - 1));

    if (_parent != null) {
      String _targetName;
      if (targetName != null && targetName.size() != 0) {
    	  
        // The target name is checked with NameChecker only when one is supplied; otherwise the
        // copy keeps the source name.
        if (! oracle.dss.persistence.NameChecker.isValid(targetName) ) {
          NamingException ne = new BIInvalidNameException(LocaleHelper.getResourceString("14587", new Object[]{oracle.dss.persistence.NameChecker.getInvalidNames()}, getBundle()), null);
          ne.setRemainingName(name);
          throw (ne);
        }
      	  
        _targetName = targetName.getSuffix(targetName.size() - 1).toString();
        // The target's prefix is resolved on the target manager, not on this one, so targetName is
        // relative to the target folder.
        _target = (BIStorageManagerImpl) _target.lookupHelper(targetName.getPrefix(targetName.size() -
            1));
        if (_target == null) {
          NamingException ne = new NamingException(LocaleHelper.getResourceString("14551", getBundle()));
          ne.setRemainingName(targetName.getSuffix(targetName.size() - 1));
          if (targetName.size() > 1) {
            ne.setResolvedName(targetName.getPrefix(targetName.size() - 1));
          }
          throw (ne);
        }
      }
      else {
        // With no target name, the copy lands directly in the target manager's own folder under
        // the source name.
        _targetName = _name;
      }
      m_adapter.copy(_name, _parent.getFolderID(), _targetName, _target.getFolderID(), copyMode);
      m_errorHandler.trace("[" + name + "][" + _target.getFullPath() + "]  " + (System.currentTimeMillis() - _start) + "ms", getClass().getName(), "copy");
      return;
    }
    NamingException ne = new NamingException(LocaleHelper.getResourceString("14551", getBundle()));
    ne.setRemainingName(name.getSuffix(name.size() - 1));
    if (name.size() > 1) {
      ne.setResolvedName(name.getPrefix(name.size() - 1));
    }
    throw (ne);
  }



  /**
   * Moves the entry into the target manager's own folder under the same name. No rename takes
   * place and the name is not run through NameChecker.
   */
  public void move(Name name, StorageManager storageManager) throws NamingException {
    long _start = System.currentTimeMillis();

    constraintCheck(m_adapter != null, "14552");
    constraintCheck(m_folderID != null, "14553");

    if (name == null || name.size() == 0) {
      NamingException ne = new BIInvalidNameException(LocaleHelper.getResourceString("14550", getBundle()), null);
      throw (ne);
    }

    if (storageManager == null || !(storageManager instanceof BIStorageManagerImpl)) {
      NamingException ne = new BINotContextException(LocaleHelper.getResourceString("14581", getBundle()), null);
      throw (ne);

    }

    BIStorageManagerImpl _target = (BIStorageManagerImpl) storageManager;
    String _name = name.getSuffix(name.size() - 1).toString();

    BIStorageManagerImpl _parent = (BIStorageManagerImpl) lookupHelper(name.getPrefix(name.size() - 1));

    if (_parent != null) {
      m_adapter.move(_name, _parent.getFolderID(), _target.getFolderID());
      m_errorHandler.trace("[" + name + "][" + _target.getFullPath() + "]  " + (System.currentTimeMillis() - _start) + "ms", getClass().getName(), "move");

      return;
    }
    NamingException ne = new NamingException(LocaleHelper.getResourceString("14551", getBundle()));
    ne.setRemainingName(name.getSuffix(name.size() - 1));
    if (name.size() > 1) {
      ne.setResolvedName(name.getPrefix(name.size() - 1));
    }
    throw (ne);

  }


  /**
   * Accepts the call and does nothing.
   */
  public void link(Name name, StorageManager storageManager) throws NamingException {}

  /**
   * Three cases decide where the attributes come from. A non-empty name reads the last component
   * from its parent folder. An empty name on an instance without a parent, such as the root, is
   * refused. An empty name on a constructed child reads this folder's own entry from its parent.
   */
  public Attributes getAttributes(Name name, String[] filters) throws NamingException {
    long _start = System.currentTimeMillis();

    constraintCheck(m_adapter != null, "14552");
    constraintCheck(m_folderID != null, "14553");

    if (name == null) {
      NamingException ne = new BIInvalidNameException(LocaleHelper.getResourceString("14550", getBundle()), null);
      ne.setRemainingName(name);
      throw (ne);
    }

    String _objectName;
    BIStorageManagerImpl _parent;
    if (name.size() != 0) {
      _objectName = name.getSuffix(name.size() - 1).toString();
      _parent = (BIStorageManagerImpl) lookupHelper(name.getPrefix(name.size() - 1));
    }
    else if (m_parent == null) {
      //Someone is trying to get the attributes of the Root of the BIContext
      NamingException ne = new BINoPermissionException(LocaleHelper.getResourceString("14574", getBundle()), null);
      ne.setRemainingName(name);
      throw (ne);
    }
    else {
      _objectName = getFolderID().getName();
      _parent = m_parent;
    }

    if (_parent != null) {
      Attributes _attrs = null;
      // A null filter array counts as containing every ID, so requesting all attributes also
      // produces the computed full path.
      boolean _fullpathNameRequested = filterArrayContains( filters, "obj_fullpath_name" );
      // When obj_fullpath_name is the only attribute wanted, the adapter is skipped and the result
      // holds just the computed path.
      if ( _fullpathNameRequested && filters != null && filters.length == 1 ) {
        // Short-circut. No other attributes are wanted beside this one.
        _attrs = new BasicAttributes();
      }
      else {
        // The full path name is computed here, so it isn't requested from the adapter.
        _attrs = m_adapter.getAttributes(_parent.getFolderID(), _objectName, removeFromFilterArray(filters, "obj_fullpath_name" ));
      }

      // The path is computed locally as this folder's path plus name. For an empty name on a child
      // this is the folder's own path.
      if ( _fullpathNameRequested ) {
        _attrs = mergeFullPath(_attrs, filters, ((Name)m_fullPathName.clone()).addAll(name) );
      }
      
      m_errorHandler.trace("[" + name + "] " + (System.currentTimeMillis() - _start) + "ms", getClass().getName(), "getAttributes");
      return (_attrs);
    }
    else {
      NamingException ne = new NamingException(LocaleHelper.getResourceString("14551", getBundle()));
      ne.setRemainingName(name.getSuffix(name.size() - 1));
      if (name.size() > 1) {
        ne.setResolvedName(name.getPrefix(name.size() - 1));
      }
      throw (ne);
    }

  }


  /**
   * A null set contains every value and a null value is in no non-null set. For example,
   * ({"title"}, "title") gives true, (null, "x") gives true, and ({"a"}, null) gives false.
   */
  boolean filterArrayContains( String[] strings, String value ) {
    if ( strings == null ) {
      return true;    // All strings are included in a null string set
    }
    if ( value == null ) {
      return false;   // Null cannot be included in a non-null string set
    }
    int _len = strings.length;
    for(int i = 0; i < _len; i++) {
      if (strings[i] != null && strings[i].equals(value)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Returns the input array unchanged when there is nothing to remove, and null stays null.
   * Otherwise it builds an array one element shorter without the value. For example, {"title",
   * "obj_fullpath_name"} becomes {"title"}.
   */
  String[] removeFromFilterArray( String[] strings, String value ) {
     if (strings == null || value == null || strings.length == 0 || !filterArrayContains( strings, value) ) {
        return strings;
     }
     String[] newStrings = new String[ strings.length - 1 ];
     int _len = strings.length;
     int counter = 0;
     for(int i = 0; i < _len; i++) {
       if ( !strings[i].equals(value) ) {
         newStrings[counter++] = strings[i];
       }
     }
     return newStrings;
  }

  /**
   * Forwards only REPLACE_ATTRIBUTE items whose attribute passes isValidAttribute and is not
   * read-only; every other item is logged and dropped. For example, [replace title, replace
   * object_name, add description] forwards only the title replacement. A null or empty array
   * returns before the name is resolved, while an array that filters down to nothing still reaches
   * the adapter as an empty array.
   */
  public void modifyAttributes(Name name, ModificationItem[] items) throws NamingException {
    long _start = System.currentTimeMillis();

    constraintCheck(m_adapter != null, "14552");
    constraintCheck(m_folderID != null, "14553");

    if (name == null) {
      NamingException ne = new BIInvalidNameException(LocaleHelper.getResourceString("14550", getBundle()), null);
      ne.setRemainingName(name);
      throw (ne);
    }

    if (items == null || items.length == 0) {
      m_errorHandler.trace("[" + name + "] " + (System.currentTimeMillis() - _start) + "ms", getClass().getName(), "modifyAttributes");
      return;
    }

    // The types of modifications that we support are SPECIFICALLY not read-only attributes, invalid attributes
    // and only ones that we actually need to do
    ModificationItem[] _cloneItems = new ModificationItem[items.length];
    // Filtering nulls out entries in this copy, so the caller's array is left untouched.
    System.arraycopy(items, 0, _cloneItems, 0, items.length);

    int _len = _cloneItems.length;
    int _ignoreCount = 0;
    // Since we filter them out, I copied this and marked entries to null
    for (int i = 0; i < _len; i++) {
      if (_cloneItems[i] != null) {
        switch (_cloneItems[i].getModificationOp()) {
          case DirContext.REPLACE_ATTRIBUTE:
            if (isValidAttribute( _cloneItems[i].getAttribute())) {
              if (s_readonlyAttributes.containsKey( (_cloneItems[i].getAttribute()).getID())) {
                m_errorHandler.log(LocaleHelper.getResourceString("14573", new Object[] {(_cloneItems[i].getAttribute()).getID()}, getBundle()), getClass().getName(), "public void modifyAttributes(Name name, ModificationItem[] items) throws NamingException");
                _cloneItems[i] = null;
              }
            }
            else {
              _cloneItems[i] = null;
            }
            break;

          default:
            m_errorHandler.log(LocaleHelper.getResourceString("14572", new Object[] {("" + _cloneItems[i].getModificationOp())}, getBundle()), getClass().getName(), "public void modifyAttributes(Name name, ModificationItem[] items) throws NamingException");
            _cloneItems[i] = null;
        }
        // Counts the items dropped in this pass, so the compacted array can be sized to the items
        // that survived.
        _ignoreCount += (_cloneItems[i] == null ? 1 : 0);
      }
    }

    // Compacts the surviving items, keeping their original order.
    ModificationItem[] newModItems = new ModificationItem[_cloneItems.length - _ignoreCount];
    int j = 0;
    for (int i = 0; i < _len; i++) {
      if (_cloneItems[i] != null) {
        newModItems[j++] = _cloneItems[i];
      }
    }

    // Resolves the target the same way getAttributes does, including the refusal for an instance
    // without a parent.
    String _objectName;
    BIStorageManagerImpl _parent;
    if (name.size() != 0) {
      _objectName = name.getSuffix(name.size() - 1).toString();
      _parent = (BIStorageManagerImpl) lookupHelper(name.getPrefix(name.size() - 1));
    }
    else if (m_parent == null) {
      //Someone is trying to modify the attributes of the Root of the BIContext
      NamingException ne = new BINoPermissionException(LocaleHelper.getResourceString("14574", getBundle()), null);
      ne.setRemainingName(name);
      throw (ne);
    }
    else {
      _objectName = getFolderID().getName();
      _parent = m_parent;
    }

    if (_parent != null) {
      m_adapter.modifyAttributes(_parent.getFolderID(), _objectName, newModItems);
      m_errorHandler.trace("[" + name + "] " + (System.currentTimeMillis() - _start) + "ms", getClass().getName(), "modifyAttributes");
      return;
    }
    else {
      NamingException ne = new NamingException(LocaleHelper.getResourceString("14551", getBundle()));
      ne.setRemainingName(name.getSuffix(name.size() - 1));
      if (name.size() > 1) {
        ne.setResolvedName(name.getPrefix(name.size() - 1));
      }
      throw (ne);
    }

  }



  /**
   * Fixed controls: no count or time limit, one-level scope, and the caller's returning
   * attributes. Everything else is done by searchHelper.
   */
  public Vector search(Name name, Attributes matchingAttrs, String[] attrsReturn) throws
      NamingException {
    long _start = System.currentTimeMillis();

    BISearchControls _controls = new BISearchControls();
    _controls.setCountLimit(0);
    _controls.setTimeLimit(0);
    _controls.setSearchScope(SearchControls.ONELEVEL_SCOPE);
    _controls.setReturningAttributes(attrsReturn);
    Vector _searchResults = searchHelper( name, matchingAttrs, _controls );
    m_errorHandler.trace("["+name+ "] " + (System.currentTimeMillis() -_start) + "ms " + "result size:" + _searchResults.size(), getClass().getName(),"search");
    return( _searchResults );
  }


  public Vector search(Name name, Attributes matchingAttrs, SearchControls cons) throws
      NamingException {
    long _start = System.currentTimeMillis();

    // Null controls become a one-level search with BISearchControls defaults.
    if (cons == null) {
      cons = new BISearchControls();
      cons.setSearchScope(SearchControls.ONELEVEL_SCOPE);
    }

    // Create an instance of BISearchControl
    // We pass it to adapter
    if (!(cons instanceof BISearchControls)) {
      BISearchControls _biControl = new BISearchControls();
      _biControl.setCountLimit(cons.getCountLimit());
      _biControl.setDerefLinkFlag(cons.getDerefLinkFlag());
      _biControl.setReturningAttributes(cons.getReturningAttributes());
      _biControl.setReturningObjFlag(cons.getReturningObjFlag());
      _biControl.setSearchScope(cons.getSearchScope());
      _biControl.setTimeLimit(cons.getTimeLimit());
      cons = _biControl;
    }

    Vector _searchResults = searchHelper( name, matchingAttrs, (BISearchControls)cons );
    m_errorHandler.trace("["+name+ "] " + (System.currentTimeMillis() -_start) + "ms " + "result size:" + _searchResults.size(), getClass().getName(),"search");
    return ( _searchResults );

  }

  /**
   * Resolves the folder, copies the controls, maps scope 101, strips obj_fullpath_name from the
   * returning attributes so the path can be computed here, calls the adapter, and optionally
   * merges in the folders. Finally it tags each result with a class name, this instance as object
   * loader and, when requested, its full path.
   */
  private Vector searchHelper( Name name, Attributes matchingAttrs, SearchControls cons ) throws
      NamingException {
    constraintCheck(m_adapter != null, "14552");
    constraintCheck(m_folderID != null, "14553");

    if (name == null) {
      NamingException ne = new BIInvalidNameException(LocaleHelper.getResourceString("14550", getBundle()), null);
      ne.setRemainingName(name);
      throw (ne);
    }

    BIStorageManagerImpl _dir = (BIStorageManagerImpl) lookupHelper(name);

    if (_dir == null) {
      NamingException ne = new BINamingException(LocaleHelper.getResourceString("14575", getBundle()), null);
      ne.setRemainingName(name);
      throw (ne);
    }

    // Work on a copy of the controls so the caller's instance isn't modified.
    if (cons == null) {
      cons = new BISearchControls();
    }

    BISearchControls _biControl = new BISearchControls();
    _biControl.setCountLimit(cons.getCountLimit());
    _biControl.setDerefLinkFlag(cons.getDerefLinkFlag());
    _biControl.setReturningAttributes(cons.getReturningAttributes());
    _biControl.setReturningObjFlag(cons.getReturningObjFlag());
    _biControl.setSearchScope(cons.getSearchScope());
    _biControl.setTimeLimit(cons.getTimeLimit());
    // The cast requires BISearchControls; both public search methods guarantee that before
    // calling.
    _biControl.setCaseSensitive( ((BISearchControls)cons).isCaseSensitive() );
    cons = _biControl;

    // Scope 101 is a one level search that also returns the folders.
    boolean oneLevelScopeWithFolders = false;
    if (cons.getSearchScope() == 101) {
      cons.setSearchScope(SearchControls.ONELEVEL_SCOPE);
      oneLevelScopeWithFolders = true;
    }

    Vector _searchResults;
    String[] returnAttrs = cons.getReturningAttributes();
    
    // A null returning-attributes array means all attributes, so the full path is added in that
    // case too.
    boolean _fullPath = checkFullPathNameRequired(returnAttrs);
    
    // Remove the full path entry since we want to get full name ourselves.
    if (_fullPath && returnAttrs != null ) {
       // For example, {"title", "obj_fullpath_name"} becomes {"title"}, while
       // {"obj_fullpath_name"} becomes an empty array, so the adapter is asked for no other
       // attributes. A null array stays null.
       if ( returnAttrs.length > 1 ) {
          String[] _temp = new String[ returnAttrs.length - 1];
          int _pos = 0;
          for(int i = 0; i < returnAttrs.length; i++) {
            if (!returnAttrs[i].equals("obj_fullpath_name")) {
              _temp[_pos] = returnAttrs[i];
              _pos++;   
            }
         }
         returnAttrs = _temp;
       }
       else {
         returnAttrs = new String[0];
       }
    }
    
    cons.setReturningAttributes( returnAttrs );
    _searchResults = m_adapter.search( _dir.m_folderID, matchingAttrs, (BISearchControls) cons);
    if (oneLevelScopeWithFolders) {
      Vector _mergedResults;
      // Without match attributes the first search already returns every entry in the folder,
      // folders included, so no second search is needed.
      if (matchingAttrs == null || matchingAttrs.size() == 0) {
        _mergedResults = _searchResults;
      }
      else {
        Vector[] _results = new Vector[] {
            m_adapter.search( _dir.m_folderID, new BasicAttributes("object_type",
                "Folder"), (BISearchControls)cons),
            _searchResults
        };

        // Results are keyed by name, so an entry found by both searches appears once, and the copy
        // from the main search replaces the folder copy because it is put second. For example,
        // folders {F1, F2} and matches {R1, F1} merge to three results. Their order follows the
        // Hashtable enumeration, not the adapter's order.
        Hashtable _mergeTable = new Hashtable();
        NameClassPair _ncp;

        for (int i = 0; i < _results.length; i++) {
          int _resLen = _results[i].size();
          for (int j = 0; j < _resLen; j++) {
            _ncp = (NameClassPair) _results[i].elementAt(j);
            _mergeTable.put(_ncp.getName(), _ncp);
          }
        }
        int _mergeLen = _mergeTable.size();
        _mergedResults = new Vector(_mergeLen);
        Enumeration _mergedEnum = _mergeTable.elements();
        for (int i = 0; i < _mergeLen; i++) {
          _mergedResults.addElement(_mergedEnum.nextElement());
        }
      }
      _searchResults = _mergedResults;
    }

    int _resultSize = _searchResults.size();
    PersistenceSearchResultImpl _psr = null;
    for (int i = 0; i < _resultSize; i++) {
      _psr = (PersistenceSearchResultImpl) _searchResults.elementAt(i);
      if (_psr.getObjectType().equals("Folder")) {
        _psr.setClassName( (biStorageManagerClass == null ? (biStorageManagerClass = loadClass("oracle.dss.persistence.storagemanager.bi.BIStorageManagerImpl")): biStorageManagerClass).getName());
      }
      else {
        _psr.setClassName( (stateAgentImplClass == null ? (stateAgentImplClass = loadClass("oracle.dss.persistence.state.StateAgentImpl")): stateAgentImplClass).getName());
      }
      _psr.setObjectLoader(this);
      // The path is this folder's path, then the searched name, then the result name. For example,
      // an instance at "a" searching "b" and finding "r" records "a/b/r".
      if ( _fullPath ) {
        _psr.setAttributes( mergeFullPath( _psr.getAttributes(), ((Name) m_fullPathName.clone()).addAll(name).add(_psr.getName()) ));
      }
    }
    return (_searchResults);
    
  }

  /**
   * Filter-expression search is not implemented here and returns null instead of a Vector.
   */
  public Vector search(Name name, Object filterExpr, Object[] filterArgs,
                       SearchControls cons) throws
      NamingException {
    // not supported
    return (null);
  }

  /**
   * Fetches by object ID instead of by path. The adapter returns either a StateAgent, which is
   * returned directly, or a folder ID, which is wrapped in a new instance.
   */
  public Object getObject(String objectID) throws NamingException {
    long _start = System.currentTimeMillis();

    constraintCheck(m_adapter != null, "14552");
    constraintCheck(m_folderID != null, "14553");

    if (objectID == null) {
      NamingException ne = new BINamingException(LocaleHelper.getResourceString("14568", getBundle()), null);
      throw (ne);
    }

    Object _object = m_adapter.getObject(objectID);
    if (_object == null) {
      NamingException ne = new BINameNotFoundException(LocaleHelper.getResourceString("14569", getBundle()), null);
      throw (ne);
    }

    if (_object instanceof StateAgent) {
      StateAgent _sa = (StateAgent) _object;
      Attributes _attrs = _sa.getAttributes();
      String _objectName = (String) _attrs.get("object_name").get();
      m_errorHandler.trace("[" + _objectName + "] " + (System.currentTimeMillis() - _start) + "ms " + stateAgentStatistics(_sa, new StringBuffer()).toString(), getClass().getName(), "getObject Object");
      return (_sa);
    }
    // Any non-null result that is not a StateAgent is treated as a folder ID.
    BIStorageManagerID _bismID = (BIStorageManagerID) _object;
    BIStorageManagerImpl _bism = (BIStorageManagerImpl) getNewStorageManager();

    // The folder's path is rebuilt by parsing the full name string that the ID carries with the
    // "/" compound syntax.
    _bism.initializeWith(this, _bismID, newCompoundName(_bismID.getObjectFullName()));

    // Determine if we have an error handler setting from our port and apply ourselves acordingly.
    if (_bism.m_env.containsKey("error_handler")) {
      _bism.setErrorHandler( (ErrorHandler) _bism.m_env.get("error_handler"));
    }

    m_errorHandler.trace("[" + _bism.m_folderID.getName() + "] " + (System.currentTimeMillis() - _start) + "ms", getClass().getName(), "getObject Folder");
    return (_bism);

  }

  /**
   * This is a hook so that if we need to modify the type of object we create
   * as a holder for our cache, we can.
   **/
  protected StorageManager getNewStorageManager() {
    return (new BIStorageManagerImpl());
  }

  /**
   * Hook used by createSubcontext. The constructor it calls registers the new instance in the
   * parent's folder cache.
   */
  protected StorageManager getNewStorageManager(BIStorageManagerImpl parent, BIStorageManagerID smID, Name fullName) {
    return (new BIStorageManagerImpl(parent, smID, fullName));
  }

  /**
   * Shares the adapter and environment of the source and sets the folder id and full path.
   **/
  protected void initializeWith(BIStorageManagerImpl source, BIStorageManagerID id, Name fullName) {
    // Unlike the two-argument constructor, this shares the source's environment table instead of
    // cloning it. It also leaves m_parent and isRoot unset and does not register the instance
    // anywhere.
    BIStorageManagerImpl _bismSource = source;
    m_adapter = _bismSource.m_adapter;
    m_env = _bismSource.m_env;
    m_folderID = id;
    m_fullPathName = fullName;
  }



  /**
   * Same result as getObject for the same ID.
   */
  public Object getObjectDefinition(String objectID) throws NamingException {
    return getObject(objectID);
  }

  /**
   * Adds access-control entries to the named folder. Entries are filtered first, and the method
   * returns true only when the adapter reports success and no entry was dropped. For example,
   * three entries with one duplicate user give false even if the adapter succeeds.
   */
  public boolean addEntries(Name name, Vector entries, boolean cascading) throws NamingException {
    long _start = System.currentTimeMillis();

    constraintCheck(m_adapter != null, "14552");
    constraintCheck(m_folderID != null, "14553");

    if (name == null) {
      NamingException ne = new BIInvalidNameException(LocaleHelper.getResourceString("14550", getBundle()), null);
      ne.setRemainingName(name);
      throw (ne);
    }

    Object _object = lookupHelper(name);

    if (_object == null) {
      NamingException ne = new BINameNotFoundException(LocaleHelper.getResourceString("14555", getBundle()), null);
      ne.setRemainingName(name);
      throw (ne);
    }

    if (! (_object instanceof StorageManager)) {
      NamingException ne = new BINotContextException(LocaleHelper.getResourceString("14556", getBundle()), null);
      ne.setRemainingName(name);
      throw (ne);
    }

    BIStorageManagerImpl _dir = (BIStorageManagerImpl) _object;

    // verifyEntries cannot handle a null vector
    if (entries == null) {
      NamingException ne = new BINamingException(LocaleHelper.getResourceString("14576", getBundle()), null);
      ne.setRemainingName(name);
      throw (ne);
    }

    Vector filteredEntries = verifyEntries(entries);

    boolean _result = m_adapter.addEntries(_dir.m_folderID, filteredEntries, cascading);
    // The adapter result is combined with a comparison of counts, so silently filtered entries
    // still make the call report failure.
    _result &= filteredEntries.size() == entries.size();

    m_errorHandler.trace("[" + name + "] " + (System.currentTimeMillis() - _start) + "ms", getClass().getName(), "addEntries");
    return (_result);
  }

  /**
   * Drops and logs, by index, entries that are not AclEntry objects, that lack a user or a
   * privilege, that repeat a user already seen (the first one is kept), or that name the current
   * principal from the environment. The current principal's entry is still recorded as seen, so a
   * later duplicate of it is also dropped.
   */
  private Vector verifyEntries(Vector original) {
    User _currentUser = new UserImpl( (String) m_env.get("java.naming.security.principal"));
    Vector _filteredEntries = new Vector(original.size());
    Hashtable _userEntries = new Hashtable();
    int _len = original.size();
    Object _object;
    AclEntry _entry;
    for (int i = 0; i < _len; i++) {
      _object = original.elementAt(i);
      if (! (_object instanceof AclEntry)) {
        m_errorHandler.log(LocaleHelper.getResourceString("14577", new Object[] {new Integer(i)}, getBundle()), getClass().getName(), "    private Vector verifyEntries(Vector original)");
      }
      else {
        _entry = (AclEntry) _object;

        // Check for Valid Entries. Remove users with null values for privileges
        if (_entry.getUser() == null ||
            _entry.getPrivilege() == null) {
          m_errorHandler.log(LocaleHelper.getResourceString("14577", new Object[] {new Integer(i)}, getBundle()), getClass().getName(), "    private Vector verifyEntries(Vector original)");
        }

        // Check for duplicate user entry
        else if (_userEntries.containsKey(_entry.getUser())) {
          m_errorHandler.log(LocaleHelper.getResourceString("14577", new Object[] {new Integer(i)}, getBundle()), getClass().getName(), "    private Vector verifyEntries(Vector original)");
        }
        else {
          _userEntries.put(_entry.getUser(), _entry);
          if (_entry.getUser().equals(_currentUser)) {
            m_errorHandler.log(LocaleHelper.getResourceString("14578", new Object[] {new Integer(i)}, getBundle()), getClass().getName(), "    private Vector verifyEntries(Vector original)");
          }
          else {
            _filteredEntries.addElement(_entry);
          }
        }
      }
    }
    return (_filteredEntries);
  }

  /**
   * Mirror of addEntries: the same filtering, and true only if the adapter succeeds and nothing
   * was filtered out.
   */
  public boolean removeEntries(Name name, Vector entries, boolean cascading) throws NamingException {
    long _start = System.currentTimeMillis();

    constraintCheck(m_adapter != null, "14552");
    constraintCheck(m_folderID != null, "14553");

    if (name == null) {
      NamingException ne = new BIInvalidNameException(LocaleHelper.getResourceString("14550", getBundle()), null);
      ne.setRemainingName(name);
      throw (ne);
    }

    Object _object = lookupHelper(name);

    if (_object == null) {
      NamingException ne = new BINameNotFoundException(LocaleHelper.getResourceString("14555", getBundle()), null);
      ne.setRemainingName(name);
      throw (ne);
    }

    if (! (_object instanceof StorageManager)) {
      NamingException ne = new BINotContextException(LocaleHelper.getResourceString("14556", getBundle()), null);
      ne.setRemainingName(name);
      throw (ne);
    }

    BIStorageManagerImpl _dir = (BIStorageManagerImpl) _object;

    // verifyEntries cannot handle a null vector
    if (entries == null) {
      NamingException ne = new BINamingException(LocaleHelper.getResourceString("14576", getBundle()), null);
      ne.setRemainingName(name);
      throw (ne);
    }

    Vector filteredEntries = verifyEntries(entries);

    boolean _result = m_adapter.removeEntries(_dir.m_folderID, filteredEntries, cascading);
    _result &= filteredEntries.size() == entries.size();

    m_errorHandler.trace("[" + name + "] " + (System.currentTimeMillis() - _start) + "ms", getClass().getName(), "removeEntries");
    return (_result);
  }

  /**
   * Requires a non-null user and privilege, and the name must resolve to a folder; the decision
   * itself is made by the adapter.
   */
  public boolean checkUserPrivilege(Name name, User user, Privilege privilege) throws
      NamingException {
    long _start = System.currentTimeMillis();

    constraintCheck(m_adapter != null, "14552");
    constraintCheck(m_folderID != null, "14553");

    if (name == null) {
      NamingException ne = new BIInvalidNameException(LocaleHelper.getResourceString("14550", getBundle()), null);
      ne.setRemainingName(name);
      throw (ne);
    }

    if (user == null) {
      NamingException ne = new BINamingException(LocaleHelper.getResourceString("14579", getBundle()), null);
      ne.setRemainingName(name);
      throw (ne);
    }

    if (privilege == null) {
      NamingException ne = new BINamingException(LocaleHelper.getResourceString("14580", getBundle()), null);
      ne.setRemainingName(name);
      throw (ne);
    }

    Object _object = lookupHelper(name);

    if (_object == null) {
      NamingException ne = new BINameNotFoundException(LocaleHelper.getResourceString("14555", getBundle()), null);
      ne.setRemainingName(name);
      throw (ne);
    }

    if (! (_object instanceof StorageManager)) {
      NamingException ne = new BINotContextException(LocaleHelper.getResourceString("14556", getBundle()), null);
      ne.setRemainingName(name);
      throw (ne);
    }

    BIStorageManagerImpl _dir = (BIStorageManagerImpl) _object;
    boolean _result = m_adapter.checkUserPrivilege(_dir.m_folderID, user, privilege);

    m_errorHandler.trace("[" + name + "] " + (System.currentTimeMillis() - _start) + "ms", getClass().getName(), "checkUserPrivileges");
    return (_result);
  }

  /**
   * Same checks as checkUserPrivilege, without the privilege argument; returns whatever privilege
   * the adapter reports for the user on that folder.
   */
  public Privilege getUserPrivilege(Name name, User user) throws NamingException {
    long _start = System.currentTimeMillis();

    constraintCheck(m_adapter != null, "14552");
    constraintCheck(m_folderID != null, "14553");

    if (name == null) {
      NamingException ne = new BIInvalidNameException(LocaleHelper.getResourceString("14550", getBundle()), null);
      ne.setRemainingName(name);
      throw (ne);
    }

    if (user == null) {
      NamingException ne = new BINamingException(LocaleHelper.getResourceString("14579", getBundle()), null);
      ne.setRemainingName(name);
      throw (ne);
    }

    Object _object = lookupHelper(name);

    if (_object == null) {
      NamingException ne = new BINameNotFoundException(LocaleHelper.getResourceString("14555", getBundle()), null);
      ne.setRemainingName(name);
      throw (ne);
    }

    if (! (_object instanceof StorageManager)) {
      NamingException ne = new BINotContextException(LocaleHelper.getResourceString("14556", getBundle()), null);
      ne.setRemainingName(name);
      throw (ne);
    }

    BIStorageManagerImpl _dir = (BIStorageManagerImpl) _object;
    Privilege _result = m_adapter.getUserPrivilege(_dir.m_folderID, user);

    m_errorHandler.trace("[" + name + "] " + (System.currentTimeMillis() - _start) + "ms", getClass().getName(), "getUserPrivileges");
    return (_result);
  }

  /**
   * Returns null for every name and user.
   */
  public AclEntry getEntry(Name name, User user) throws NamingException {
    return (null);
  }

  /**
   * Returns the adapter's entry list for the resolved folder; the name must resolve to a folder,
   * not a stored object.
   */
  public Vector entries(Name name) throws NamingException {
    long _start = System.currentTimeMillis();

    constraintCheck(m_adapter != null, "14552");
    constraintCheck(m_folderID != null, "14553");

    if (name == null) {
      NamingException ne = new BIInvalidNameException(LocaleHelper.getResourceString("14550", getBundle()), null);
      ne.setRemainingName(name);
      throw (ne);
    }

    Object _object = lookupHelper(name);

    if (_object == null) {
      NamingException ne = new BINameNotFoundException(LocaleHelper.getResourceString("14555", getBundle()), null);
      ne.setRemainingName(name);
      throw (ne);
    }

    if (! (_object instanceof StorageManager)) {
      NamingException ne = new BINotContextException(LocaleHelper.getResourceString("14556", getBundle()), null);
      ne.setRemainingName(name);
      throw (ne);
    }

    BIStorageManagerImpl _dir = (BIStorageManagerImpl) _object;
    Vector _result = m_adapter.entries(_dir.m_folderID);

    m_errorHandler.trace("[" + name + "] " + (System.currentTimeMillis() - _start) + "ms", getClass().getName(), "entries");
    return (_result);
  }

  /**
   * The user, group and privilege setters below are empty and return without effect.
   */
  public void setUserPrivilege(Name name, User user, Privilege privilege,
                               boolean cascading) throws SecurityException {

  }

  public void addUsers(Vector users) throws SecurityException {

  }

  public void removeUsers(String[] name) throws SecurityException {

  }

  /**
   * Delegates directly to the adapter without the constraint checks the other methods make.
   */
  public Vector getAllUsers() throws NamingException {
    return (m_adapter.getAllUsers());
  }

  public User getUser(String name) {
    return null;

  }

  public void addMembersToGroup(String groupName, Vector users) throws SecurityException {

  }

  public void removeMembersFromGroup(String groupName, String[] name) throws SecurityException {

  }

  public void setGroup(String groupName, Group group) throws SecurityException {

  }

  /**
   * The source and every target are passed as component arrays relative to this folder, and the
   * adapter resolves them. Targets and attributes are paired by index, so their arrays must be the
   * same length. For example, two target names need exactly two attributes.
   */
  public void associate(Name name, Name[] targetNames, Attribute[] attr) throws NamingException {
    long _start = System.currentTimeMillis();

    constraintCheck(m_adapter != null, "14552");
    constraintCheck(m_folderID != null, "14553");

    if (name == null) {
      NamingException ne = new BIInvalidNameException(LocaleHelper.getResourceString("14550", getBundle()), null);
      ne.setRemainingName(name);
      throw (ne);
    }

    String[] srcName = nameAsStringArray(name);

    if (targetNames == null || attr == null || targetNames.length != attr.length) {
      // cannot process names with diff number of targetNames and attributes
      NamingException ne = new BIInvalidNameException("Bad targets or attributes", null);
      ne.setRemainingName(name);
      throw (ne);
    }

    String[][] tgtNames = new String[targetNames.length][];
    for (int i = 0; i < tgtNames.length; i++) {
      tgtNames[i] = nameAsStringArray(targetNames[i]);
    }

    m_adapter.associate(m_folderID, srcName, tgtNames, attr);

    m_errorHandler.trace("[" + name + "] " + (System.currentTimeMillis() - _start) + "ms", getClass().getName(), "associate");
    return;
  }

  /**
   * Always throws; only the name-based associate overload is supported.
   */
  public void associate(Name name, BISearchResult[] targetObjects,
                        Attribute[] attr) throws NamingException {
    throw (new BIOperationNotSupportedException("Not supported yet"));
  }


  /**
   * Removes associations of the last component within its parent folder; an empty name is rejected
   * before anything is resolved.
   */
  public void dissociate(Name name, Attribute[] attr) throws NamingException {
    long _start = System.currentTimeMillis();

    constraintCheck(m_adapter != null, "14552");
    constraintCheck(m_folderID != null, "14553");

    if (name == null || name.size() == 0) {
      NamingException ne = new BIInvalidNameException(LocaleHelper.getResourceString("14550", getBundle()), null);
      ne.setRemainingName(name);
      throw (ne);
    }

    BIStorageManagerImpl _dir = (BIStorageManagerImpl) lookupHelper(name.getPrefix(name.size() - 1));
    String _objectName = name.getSuffix(name.size() - 1).toString();

    if (_dir != null) {
      m_adapter.dissociate(_dir.m_folderID, _objectName, attr);
      m_errorHandler.trace("[" + name + "] " + (System.currentTimeMillis() - _start) + "ms", getClass().getName(), "dissociate");
      return;
    }
    else {
      NamingException ne = new NamingException(LocaleHelper.getResourceString("14551", getBundle()));
      ne.setRemainingName(name.getSuffix(name.size() - 1));
      if (name.size() > 1) {
        ne.setResolvedName(name.getPrefix(name.size() - 1));
      }
      throw (ne);
    }
  }

  public Vector listAssociates(Name name, String[] attrsToReturn,
                               Attribute filter) throws NamingException {
    long _start = System.currentTimeMillis();

    constraintCheck(m_adapter != null, "14552");
    constraintCheck(m_folderID != null, "14553");

    if (name == null) {
      NamingException ne = new BIInvalidNameException(LocaleHelper.getResourceString("14550", getBundle()), null);
      ne.setRemainingName(name);
      throw (ne);
    }

    BIStorageManagerImpl _dir;
    String _objectName;
    // An empty name queries this folder with an empty object name. A one-component name is looked
    // up in this folder directly, with no resolution step. Longer names resolve their prefix
    // first.
    if (name.size() == 0) {
      _dir = this;
      _objectName = "";
    }
    else if (name.size() == 1) {
      _dir = this;
      _objectName = name.toString();
    }
    else {
      _dir = (BIStorageManagerImpl) lookupHelper(name.getPrefix(name.size() - 1));
      _objectName = name.getSuffix(name.size() - 1).toString();
    }

    if (_dir != null) {

      Vector _results = m_adapter.listAssociates(_dir.m_folderID, _objectName, attrsToReturn, filter);
      int _resultSize = _results.size();
      PersistenceAssociationImpl _pb = null;

      for (int i = 0; i < _resultSize; i++) {
        _pb = (PersistenceAssociationImpl) _results.elementAt(i);
        if (_pb.getObjectType().equals("Folder")) {
          _pb.setClassName( (biStorageManagerClass == null ? (biStorageManagerClass = loadClass("oracle.dss.persistence.storagemanager.bi.BIStorageManagerImpl")): biStorageManagerClass).getName());
        }
        else {
          _pb.setClassName( (stateAgentImplClass == null ? (stateAgentImplClass = loadClass("oracle.dss.persistence.state.StateAgentImpl")): stateAgentImplClass).getName());
        }
        _pb.setObjectLoader(this);
      }
      m_errorHandler.trace("[" + name + "]  " + (System.currentTimeMillis() - _start) + "ms", getClass().getName(), "listAssociates");
      return (_results);
    }
    else {
      NamingException ne = new BINamingException(LocaleHelper.getResourceString("14575", getBundle()), null);
      ne.setRemainingName(name);
      throw (ne);
    }

  }

  public Vector listReferringAssociates(Name name, String[] attrsToReturn,
                                        Attribute filter) throws NamingException {
    long _start = System.currentTimeMillis();

    constraintCheck(m_adapter != null, "14552");
    constraintCheck(m_folderID != null, "14553");

    if (name == null) {
      NamingException ne = new BIInvalidNameException(LocaleHelper.getResourceString("14550", getBundle()), null);
      ne.setRemainingName(name);
      throw (ne);
    }

    // Same folder and object-name resolution as listAssociates; only the adapter call differs.
    BIStorageManagerImpl _dir;
    String _objectName;
    if (name.size() == 0) {
      _dir = this;
      _objectName = "";
    }
    else if (name.size() == 1) {
      _dir = this;
      _objectName = name.toString();
    }
    else {
      _dir = (BIStorageManagerImpl) lookupHelper(name.getPrefix(name.size() - 1));
      _objectName = name.getSuffix(name.size() - 1).toString();
    }
    if (_dir != null) {
      Vector _results = m_adapter.listReferringAssociates(_dir.m_folderID, _objectName, attrsToReturn,
          filter);
      int _resultSize = _results.size();
      PersistenceAssociationImpl _pb = null;

      for (int i = 0; i < _resultSize; i++) {
        _pb = (PersistenceAssociationImpl) _results.elementAt(i);
        if (_pb.getObjectType().equals("Folder")) {
          _pb.setClassName( (biStorageManagerClass == null ? (biStorageManagerClass = loadClass("oracle.dss.persistence.storagemanager.bi.BIStorageManagerImpl")): biStorageManagerClass).getName());
        }
        else {
          _pb.setClassName( (stateAgentImplClass == null ? (stateAgentImplClass = loadClass("oracle.dss.persistence.state.StateAgentImpl")): stateAgentImplClass).getName());
        }
        _pb.setObjectLoader(this);
      }

      m_errorHandler.trace("[" + name + "]  " + (System.currentTimeMillis() - _start) + "ms", getClass().getName(), "listReferringAssociates");
      return (_results);
    }
    else {
      NamingException ne = new BINamingException(LocaleHelper.getResourceString("14575", getBundle()), null);
      ne.setRemainingName(name);
      throw (ne);
    }

  }

  public Object getAssociateObject(Name name, Attribute attr) throws NamingException {
    long _start = System.currentTimeMillis();

    constraintCheck(m_adapter != null, "14552");
    constraintCheck(m_folderID != null, "14553");

    if (name == null) {
      NamingException ne = new BIInvalidNameException(LocaleHelper.getResourceString("14550", getBundle()), null);
      ne.setRemainingName(name);
      throw (ne);
    }
    // Both the attribute and its value must be present before the adapter is asked for the
    // associated object.
    if (attr == null || attr.get() == null) {
      // name of the key and the unique value has to be given
      NamingException ne = new BINamingException(LocaleHelper.getResourceString("14585", getBundle()), null);
      ne.setRemainingName(name);
      throw (ne);
    }

    BIStorageManagerImpl _dir = (BIStorageManagerImpl) lookupHelper(name.getPrefix(name.size() - 1));
    String _objectName = name.getSuffix(name.size() - 1).toString();
    Object _returnObject = null;
    if (_dir != null) {
      _returnObject = m_adapter.getAssociateObject(_dir.m_folderID, _objectName, attr);
      m_errorHandler.trace("[" + name + "] " + (System.currentTimeMillis() - _start) + "ms", getClass().getName(), "getAssociateObject");
      return (_returnObject);
    }
    else {
      NamingException ne = new NamingException(LocaleHelper.getResourceString("14551", getBundle()));
      ne.setRemainingName(name.getSuffix(name.size() - 1));
      if (name.size() > 1) {
        ne.setResolvedName(name.getPrefix(name.size() - 1));
      }
      throw (ne);
    }

  }
  /**
   * Returns the folder ID for a relative name. An empty name gives this folder's ID. Any
   * exception, including a cast failure when the name denotes a stored object, is printed and
   * turned into a null result.
   */
  public BIStorageManagerID getFolderid(Name name){
        BIStorageManagerImpl bismImpl=null;
        try{
                bismImpl=(BIStorageManagerImpl)lookupHelper(name);
        }
        catch(Exception e){
                e.printStackTrace();
        }
        if(bismImpl==null)
                return null;
        return(bismImpl.m_folderID);
  }

  /**
   * Clears descendants depth first, then drops this instance's table. Only instances made through
   * the parent-taking constructors are held in these tables.
   */
  public void clearFolderCache() {
    for ( Enumeration en = m_folders.keys(); en.hasMoreElements();) {
      ( (BIStorageManagerImpl) m_folders.get(en.nextElement())).clearFolderCache();
    }
    m_folders = new Hashtable();
  }

  /**
   * Builds a left-to-right name with "/" as separator. For example, "a/b" has two components and
   * "" has none. Invalid input prints its stack trace and yields null.
   */
  public static Name newCompoundName(String name) {
    Properties s_env = new Properties();
    s_env.put("jndi.syntax.direction", "left_to_right");
    s_env.put("jndi.syntax.separator", "/");
    Name _name = null;
    try {
      _name = new CompoundName(name, s_env);
    }
    catch (InvalidNameException e) {
      e.printStackTrace();
    }
    return (_name);
  }

  /**
   * Throws the localized message for errorID when the condition is false; the message lookup needs
   * the locale helper in m_env.
   */
  public void constraintCheck(boolean valid, String errorID) throws BINamingException {
    if (!valid) {
      throw (new BINamingException(LocaleHelper.getResourceString(errorID, getBundle()), null));
    }
  }

  public BIStorageManagerID getFolderID() {
    return (m_folderID);
  }


  /**
   * Appends "[type:length" for each agent, recurses into the children, then appends "]". For
   * example, a Report with 120 characters of XML and one Query child with no XML gives
   * "[Report:120[Query:NULL]]". An exception while reading attributes or XML is printed, and the
   * traversal still continues.
   */
  private StringBuffer stateAgentStatistics(StateAgent agent, StringBuffer results) {
    // Get the object_type of the folder.
    try {
      Attributes _attrs = agent.getAttributes();
      if (_attrs.get("object_type") != null && _attrs.get("object_type").get() != null) {
        results.append("[");
        results.append(_attrs.get("object_type").get());
        results.append(":");
      }
      else {
        results.append("[Unknown type:");
      }

      String _xml = agent.getXMLStream();
      if (_xml == null) {
        results.append("NULL");
      }
      else {
        results.append(_xml.length());
      }
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    StateAggregate[] _aggs = agent.getAggregates();
    if (_aggs != null) {
      int _len = _aggs.length;
      for (int i = 0; i < _len; i++) {
        if (_aggs[i] != null && _aggs[i].getChild() != null) {
          stateAgentStatistics(_aggs[i].getChild(), results);
        }
      }
    }
    results.append("]");
    return (results);
  }

  /**
   * For a stored object, queries the objects whose aggregates contain it and returns their names
   * and types; a folder yields an empty Vector. The direct SQL requires the adapter to be a
   * JdbcAdapter, because of the cast below.
   */
  public Vector listDependents(Name name) throws NamingException {
    long _start = System.currentTimeMillis();

    Object _object = lookupHelper(name);

    if (_object == null) {
      throw (new BINameNotFoundException("Name not found", null));
    }

    if (_object instanceof StateAgent) {
      StateAgent _sa = (StateAgent) _object;
      StringTokenizer _st = new StringTokenizer(_sa.getOID(), ":");
      // the object id is the second token of the OID
      _st.nextToken();
      String _id = _st.nextToken();

      String _command =
          "SELECT OBJECT_NAME, object_type_name FROM bism_objects o, bism_aggregates a, bism_object_types t where o.object_id =a.container_id and a.containee_id = ?" +
          " and o.object_id <> '30' and o.object_type_id = t.object_Type_id";
      Vector _result = new Vector(5);
      try {
        PreparedStatement _statement = ( (JdbcAdapter) m_adapter).createPreparedStatement(
            _command);
        // The object ID parsed from the OID is bound as the query's only parameter.
        _statement.setString(1, _id);

        ResultSet _set = _statement.executeQuery();
        String _name;
        String _objectType;
        // Each row supplies the container's name and type name, wrapped with the StateAgentImpl
        // class name.
        while (_set.next()) {
          _name = _set.getString(1);
          _objectType = _set.getString(2);
          _result.addElement(new PersistenceNameClassPairImpl(_name, (stateAgentImplClass == null ? (stateAgentImplClass = loadClass("oracle.dss.persistence.state.StateAgentImpl")): stateAgentImplClass).getName(), _objectType));
        }
        _set.close();
        _statement.close();
      }
      catch (Exception e) {
        e.printStackTrace();
        throw (new BINamingException("Error retrieving dependents", e));
      }
      m_errorHandler.trace("[listDependents]" + (System.currentTimeMillis() - _start) + "ms", getClass().getName(), "listDependents");

      return (_result);
    }

    return (new Vector());
  }

  /**
   * Every localized message passes through here, so it needs the locale helper that init places in
   * the environment.
   */
  private ResourceBundle getBundle() {
    return ( ( (LocaleHelper) m_env.get("locale_helper")).getBundle());
  }

  /**
   * The helper object is shared with every instance whose environment came from the same table, so
   * the new locale applies to all of them as well as to the adapter.
   */
  public void setLocale(Locale locale) {
    ( (LocaleHelper) m_env.get("locale_helper")).setLocale(locale);
    m_adapter.setLocale(locale);
  }

  public Locale getLocale() {
    return ( ( (LocaleHelper) m_env.get("locale_helper")).getLocale());
  }

  public Hashtable getEnvironment() {
    return (m_env);
  }

  // Adds the full path name to attrs when the filters ask for it.
  Attributes mergeFullPath(Attributes attrs, String[] filters, Name fullPathName ) {
    // Adds the path only when the filters ask for it; a null filter array counts as asking.
    if(checkFullPathNameRequired(filters)) {
      mergeFullPath( attrs, fullPathName );
    }
    return(attrs);
  }

  /**
   * Writes obj_fullpath_name into attrs, replacing any earlier value, and returns the same object;
   * attrs must be non-null.
   */
  Attributes mergeFullPath(Attributes attrs, Name fullPathName ) {
    attrs.put( "obj_fullpath_name", fullPathName.toString() );
    return(attrs);
  }

  /**
   * Null filters mean all attributes and so require the path; otherwise the ID must appear
   * literally, and elements must be non-null for the equals call.
   */
  boolean checkFullPathNameRequired(String[] filters) {
    boolean _addFullpathname = false;
    if(filters!=null) {
      for(int i=0;i<filters.length;i++) {
        if(filters[i].equals("obj_fullpath_name")) {
          _addFullpathname = true;
          break;
        }
      }
    }
    else {
      _addFullpathname = true;
    }
    return( _addFullpathname );
  }

  public Name getRelativeName(Name absoluteName) throws NamingException {
    // Return the relative name: everything from this instance of StorageManager that remains after removing
    // the absoluteName prefix from the argument name.
    if ( absoluteName == null ) {
      throw( new BIInvalidNameException("Name argument cannot be null") );
    }
    else if ( m_fullPathName.size() > absoluteName.size() || !m_fullPathName.equals( absoluteName.getPrefix( m_fullPathName.size() ) ) ) {
      throw( new BIInvalidNameException("Absolute name argument does not match the folder name") );
    }
    else {
      return ( absoluteName.getSuffix( m_fullPathName.size() ) );
    }
  }

  public Name getAbsoluteName(Name relativeName) throws NamingException {
    // Built on a clone, so the field is unchanged. For example, an instance at "a" maps "b/c" to
    // "a/b/c".
    Name _absolute = ((Name)m_fullPathName.clone()).addAll( relativeName );
    return ( _absolute );
  }

  /**
   * A missing class is rethrown as the unchecked NoClassDefFoundError, so callers such as the
   * static initializer need no exception handling.
   */
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
  
}
